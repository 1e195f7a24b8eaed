package edu.harvard.cda.coords;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CoordTransformerTest {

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
        assertEquals(Coordinate.getDegreesFromHMS("12 29 06.6997"), fk5.getLon(), ARCSEC);
        assertEquals(Coordinate.getDegreesFromDMS("+02 03 08.598"), fk5.getLat(), ARCSEC);
    }
}
