package edu.harvard.cda.coords;

import cds.astro.Astroframe;

/**
 * Class providing means to transform coordinates to/from different coordinate 
 * systems.  Coordinates are assumed to be given in/expected to be provided in 
 * the usual coordinate units for the coordinate system.  Internally coordinates
 * are converted into cartesian coordinates on the unit sphere.
 */

public class CoordTransformer {

    /**
     * Shared pivot system; every transform goes through FK5 at epoch 2000. Coordinate.equals and
     * the FK5 checks below compare against it.
     */
    private static CoordSystem fk5System = 
	new CoordSystem(CoordSystem.EQUATORIAL_FK5, 2000);

    /** 
     * Transform coordinates to a new system.  The input coordinates and
     * output coordinates are assumed to be given in the natural units for
     * their respective coordinate systems (e.g. longitude in degrees for 
     * spherical coordinates).  
     *
     * @param coord the input Coordinate.
     * @param outSystem the Coordinate System in which the returned 
     *      coordinates will be expressed.
     *
     * @return a new transformed Coordinate in the requested coordinate system.
     *
     * @exception NullPointerException if coords or outSystem is null.
     */

    public static Coordinate transform(Coordinate coord, 
				       CoordSystem outSystem) { 

	// Null is rejected before outSystem.equals, which would accept a null argument and return
	// false, letting a null outSystem reach the later steps.
	if (coord == null || outSystem == null) {
	    throw new NullPointerException("Parameters to transform must not " + 
					   "be null.");
	}

	// if both systems are equivalent, return a clone of the input
	if (outSystem.equals(coord.getCoordSystem())) {
	    // Equal systems skip all rotation, so the result has exactly the input lon and lat with no
	    // rounding from a round trip.
	    return ((Coordinate)coord.clone());
	}

	// to convert between any two systems, convert to FK5 and then to the
	// final output system.  EQ->EC, G<->SG, B->J, etc.  

	Coordinate fk5Coord = transformToFK5(coord);
	// Two-step routing means N systems need only to-FK5 and from-FK5 paths, not one per pair, at
	// the cost of two rotations per call.
	Coordinate finalCoord = transformFromFK5(fk5Coord, outSystem);

	return finalCoord;
    }


    /*
     * Transform coordinates to FK5.
     */

    private static Coordinate transformToFK5(Coordinate coord) { 

	// An FK5 coordinate at any epoch other than 2000 does not match here and is precessed through
	// transformNonEcliptic.
	if (coord.getCoordSystem().equals(fk5System)) { 
	    return ((Coordinate)coord.clone());
	} else if (coord.getCoordSystem().getFrame() == CoordSystem.ECLIPTIC) {
	    // Ecliptic input must avoid transformNonEcliptic, which rejects the ecliptic frame, so it
	    // uses the rotation in EclipticTransformer instead.
	    return transformEC2EQ(coord);
	} else {
	    return transformNonEcliptic(coord, fk5System);
	}
    }


    /*
     * Transform coordinates from FK5 to the requested system.
     */

    private static Coordinate transformFromFK5(Coordinate coord, 
					       CoordSystem outSystem) { 

	// perform some checks to make sure input is what we expect

	if (!coord.getCoordSystem().equals(fk5System)) {
	    // transformToFK5 always returns fk5System coordinates, so this throws only if that rule is
	    // broken.
	    throw new InternalError("transformFromFK5: input wasn't in fk5 system " +
				    "but was in " + coord.getCoordSystem());
	}

	if (outSystem.equals(fk5System)) {
	    return ((Coordinate)coord.clone());
	}

	if (outSystem.getFrame() == CoordSystem.ECLIPTIC) {
	    // The output ecliptic takes the requested epoch, which sets both the obliquity and the
	    // precession applied.
	    return transformEQ2EC(coord, outSystem.getEpoch());
	} else {
	    return transformNonEcliptic(coord, outSystem);
	}
    }


    /* 
     * Transform coordinates between any two non-ecliptic systems.  Will throw
     * an Exception if either input or output coordinate system parameters are 
     * ecliptic.
     */
    private static Coordinate transformNonEcliptic(Coordinate coord,
						   CoordSystem outSystem) {
	// assert some things
	CoordSystem inSystem = coord.getCoordSystem();
	if (inSystem.getFrame() == CoordSystem.ECLIPTIC ||
	    outSystem.getFrame() == CoordSystem.ECLIPTIC) {
	    // Ecliptic is excluded because ecliptic paths use EclipticTransformer, even though
	    // findAFFrame has a code for it.
	    throw new InternalError("transformNonEcliptic: input or output " + 
				    "coordinate system was ecliptic: " +
				    "input " + inSystem + 
				    " output " + outSystem);
	}
	
	// use AF to do conversions

	Astroframe inFrame = new Astroframe(findAFFrame(inSystem), 
					    inSystem.getEpoch());
	// Epochs are passed as ints because CoordSystem stores only whole-year epochs.
	Astroframe outFrame = new Astroframe(findAFFrame(outSystem), 
					    outSystem.getEpoch());
	
	// Astroframe carries the converted position inside outFrame; lon and lat are read from
	// outFrame after convert.
	inFrame.set(coord.getLon(), coord.getLat());
	inFrame.convert(outFrame);

	// Coordinate's constructor range-checks lon to 0..360 and lat to -90..90, so converted values
	// outside those ranges throw here.
	return (new Coordinate(outFrame.getLon(), outFrame.getLat(),
			       outSystem));
    }		 


    /*
     * Find the corresponding Astroframe coordinate system code for the
     * given CoordSystem.
     */

    private static byte findAFFrame(CoordSystem coordSystem) {
	byte frame;

	// Each byte is the Astroframe frame code that findAFFrame hands to the Astroframe constructor.
	// Changing a CoordSystem constant requires matching cases here.
	switch (coordSystem.getFrame()) {
	case CoordSystem.EQUATORIAL_FK4:
	    frame = 1;
	    break;
	case CoordSystem.EQUATORIAL_FK5:
	    frame = 5;
	    break;
	case CoordSystem.ECLIPTIC:
	    frame = 4;
	    break;
	case CoordSystem.GALACTIC:
	    frame = 2;
	    break;
	case CoordSystem.SUPERGALACTIC:
	    frame = 3;
	    break;
	default:
	    // should happen only if serious change in CoordSystem class
	    throw new InternalError("findAFFrame: Did not recognize CoordSystem type " + 
				    coordSystem);
	}
	return frame;
    }


    /*
     * Transform ecliptic coordinate (simple rotation) to equatorial.
     * Currently checks are not made to ensure that coordSystem contains ecliptic coordinates.
     */


    private static Coordinate transformEC2EQ(Coordinate coord) {

	if (coord == null) {
	    throw new NullPointerException("coords must not be null");
	}

	// The input epoch selects both the obliquity and the precession undone by ec2eq; the result is
	// always labeled FK5 J2000.
	double inEpoch = coord.getCoordSystem().getEpoch();

	// transform into cartesian coordinates--one coord per row
	
	Matrix cartCoords = angles2Cartesian(coord);

	// perform inverse transformation and convert back into spherical coords
	
	Matrix transformedCoords = EclipticTransformer.ec2eq(cartCoords,
							     inEpoch);
	// With one input vector the array holds exactly {lon, lat}, so only indexes 0 and 1 are read.
	double[] finalCoords = cartesian2Angles(transformedCoords);

	return (new Coordinate(finalCoords[0], finalCoords[1], 
			       fk5System));
    }


    /*
     * Transform equatorial coordinate to ecliptic (simply apply appropriate
     * rotation).
     * Currently checks are not made to ensure that coordSystem contains equatorial coordinates.
     */

    private static Coordinate transformEQ2EC(Coordinate coord, int outEpoch) {

	if (coord == null) {
	    throw new NullPointerException("coords must not be null");
	}

	// transform longitude and latitude into cartesian coordinates
	
	Matrix cartCoords = angles2Cartesian(coord);

	// perform transformation and convert back into spherical coords
	
	Matrix transformedCoords = EclipticTransformer.eq2ec(cartCoords,
							     outEpoch);
	// Same as ec2eq: one input vector yields {lon, lat} in elements 0 and 1.
	double[] finalCoords = cartesian2Angles(transformedCoords);

	return (new Coordinate(finalCoords[0], finalCoords[1], 
			       new CoordSystem(CoordSystem.ECLIPTIC, 
					       outEpoch)));
    }


    /*
     * Convert spherical angle-based coordinates into cartesian coordinates.
     * Currently checks are not made to ensure that coordSystem contains spherical coordinates.
     */
    private static Matrix angles2Cartesian(Coordinate coord) {

	if (coord == null) {
	    throw new NullPointerException("coords must not be null");
	}


	// A default Astroframe is used only to turn lon and lat into a unit vector; the frame of the
	// input does not matter for this step.
	Astroframe aframe = new Astroframe();
	aframe.set(coord.getLon(), coord.getLat());
	// The matrix is 3 columns by 1 row, one vector per row, matching the 3xN layout that
	// EclipticTransformer and cartesian2Angles require.
	Matrix cartCoords = new Matrix(3, 1);
	cartCoords.setRow(0, aframe.getUvector());

	return (cartCoords);
    }


    /*
     * Convert vectors to appropriate spherical coordinates--output is 
     * {lon0, lat0, lon1, lat1...}.  
     * Currently checks are not made to ensure that coordSystem contains rectangular coordinates.
     *
     * @param cartCoords must be a 3xN matrix.
     */

    private static double[] cartesian2Angles(Matrix cartCoords) {

	if (cartCoords == null) {
	    throw new NullPointerException("coords must not be null");
	}

	// Matrix dimensions are (columns, rows), so "3xN" here means 3 columns x, y, z with one
	// coordinate per row.
	if (cartCoords.getNumCols() != 3) {
	    throw new IllegalArgumentException("cartCoords must be a 3xN matrix");
	}

	Astroframe aframe = new Astroframe();
	int numCoords = cartCoords.getNumRows();
	double[] coords = new double[2 * numCoords];

	for (int ind = 0; ind < numCoords; ind++) {
	    // get takes (col, row), so columns 0..2 give x, y, z of vector ind.
	    aframe.set(cartCoords.get(0, ind), cartCoords.get(1, ind), 
		       cartCoords.get(2, ind));
	    // Output interleaves the values: two vectors give {lon0, lat0, lon1, lat1}.
	    coords[ind * 2] = aframe.getLon();
	    coords[ind * 2 + 1] = aframe.getLat();
	}

	return (coords);
    }
}
