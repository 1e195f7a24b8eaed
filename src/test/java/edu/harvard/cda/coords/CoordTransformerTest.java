/*
 * Checks Coordinate and CoordSystem. The transform tests take known points from galactic, FK4
 * B1950, supergalactic and ecliptic frames into another frame, within arcsecond or tighter
 * tolerances. The parsing tests read sexagesimal and decimal input and format it back. Longitudes
 * given in hours are used only in equatorial frames, and out-of-range or malformed fields are
 * refused with an exception.
 */
package edu.harvard.cda.coords;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class CoordTransformerTest {

    /**
     * One arcsecond in degrees; the tolerances below are given as fractions or multiples of it.
     */
    private static final double ARCSEC = 1.0 / 3600.0;

    @Test
    void galacticCentreToFK5() {
        Coordinate fk5 = new Coordinate(0.0, 0.0, "G").transformTo(new CoordSystem("J2000"));
        // IAU galactic centre in FK5 J2000: RA 266.40499, Dec -28.93617
        assertEquals(266.40499, fk5.getLon(), 0.1 * ARCSEC);
        assertEquals(-28.93617, fk5.getLat(), 0.1 * ARCSEC);
    }

    @Test
    void fk4B1950ToFK5J2000() {
        // 3C 273, B1950 12 26 33.246 +02 19 43.29, J2000 12 29 06.6997 +02 03 08.598
        Coordinate fk5 = new Coordinate("12 26 33.246", "+02 19 43.29", "B1950")
            .transformTo(new CoordSystem("J2000"));
        // The expected J2000 values are converted with the same parsing helpers under test, so the
        // tolerance measures the transform alone.
        assertEquals(Coordinate.getDegreesFromHMS("12 29 06.6997"), fk5.getLon(), ARCSEC);
        assertEquals(Coordinate.getDegreesFromDMS("+02 03 08.598"), fk5.getLat(), ARCSEC);
    }

    @Test
    void supergalacticOriginAndPoleInGalactic() {
        // de Vaucouleurs: SGL=0, SGB=0 at l 137.37, b 0; the SG north pole at l 47.37, b 6.32
        Coordinate gal = new Coordinate(0.0, 0.0, "SG").transformTo(new CoordSystem("G"));
        assertEquals(137.37, gal.getLon(), ARCSEC);
        assertEquals(0.0, gal.getLat(), ARCSEC);
        // A point on the supergalactic pole must come out at latitude 90 whatever its longitude.
        assertEquals(90.0, new Coordinate(47.37, 6.32, "G").transformTo(new CoordSystem("SG")).getLat(), ARCSEC);
    }

    @Test
    void eclipticPoleOfEquinox2000() {
        // north ecliptic pole, J2000: RA 18h (270), Dec 66.5607 (90 - obliquity 23.4393)
        Coordinate fk5 = new Coordinate(0.0, 90.0, "EC2000").transformTo(new CoordSystem("J2000"));
        assertEquals(270.0, fk5.getLon(), 1e-6);
        assertEquals(66.5607, fk5.getLat(), 1e-4);
        // RA 90, Dec 0 lies on the equator a quarter turn from the equinox. In ecliptic
        // coordinates that is longitude 90 at latitude minus the obliquity, 0 - 23.4393 =
        // -23.4393.
        Coordinate ec = new Coordinate(90.0, 0.0, "J2000").transformTo(new CoordSystem("EC", 2000));
        assertEquals(90.0, ec.getLon(), 1e-6);
        assertEquals(-23.4393, ec.getLat(), 1e-4);
    }

    @Test
    void parsesAndFormatsSexagesimalAndDegrees() {
        // 12h30m00s is 12.5 hours times 15 = 187.5 degrees. -30:15:00 is -(30 + 15/60) = -30.25.
        Coordinate c = new Coordinate("12h30m00s", "-30:15:00", "J2000");
        assertEquals(187.5, c.getLon(), 1e-9);
        assertEquals(-30.25, c.getLat(), 1e-9);
        assertEquals("12 30 00.00", c.getSexagesimalLon());
        assertEquals("-30 15 00.00", c.getSexagesimalLat());
        // A plain decimal string is read as degrees even for RA, yet it is still formatted in
        // hours: 187.5 / 15 = 12.5 h, shown as 12 30 00.00.
        Coordinate deg = new Coordinate("187.5", "-30.25", "J2000");
        assertEquals(187.5, deg.getLon(), 1e-9);
        assertEquals("12 30 00.00", deg.getSexagesimalLon());
        // galactic longitude is in degrees, not hours; seconds rounding to 60 carry into minutes
        Coordinate gal = new Coordinate("12 30 00", "10 59 59.999", "G");
        assertEquals(12.5, gal.getLon(), 1e-9);
        assertEquals("12 30 00.00", gal.getSexagesimalLon());
        assertEquals("+11 00 00.00", gal.getSexagesimalLat());
    }

    @Test
    void refusesOutOfRangeValues() {
        // RA 25 hours and Dec +91 are out of range and give IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new Coordinate("25 00 00", "0", "J2000"));
        assertThrows(IllegalArgumentException.class, () -> new Coordinate("12 00 00", "+91 00 00", "J2000"));
        // A minutes field of 60 fails with NumberFormatException instead, a different exception
        // type from the range errors above.
        assertThrows(NumberFormatException.class, () -> new Coordinate("12 60 00", "0", "J2000"));
    }
}
