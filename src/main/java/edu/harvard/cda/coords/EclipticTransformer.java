package edu.harvard.cda.coords;

import java.util.HashMap;

/**
 * Class for transforming between equatorial and ecliptic coordinates.
 */


class EclipticTransformer {

    /**
     * JD_J2000 is midnight, not noon. eclipticRotMat subtracts 0.5 day to measure from noon, the
     * start of the J2000 epoch.
     */
    private static final double JD_J2000 = 2451544.5;
    private static final double Y_J2000 = 2000.0;
    private static final double YL_J2000 = 365.25;
    private static final int DEG_AS = 3600;

    /*
     * Transform equatorial coordinate to ecliptic (simply apply appropriate
     * rotation).
     *
     * @param ecCoords list of coordinates to transform.  Currently in Cartesian form.
     * @param epoch the epoch of the ecliptic coordinates.
     *
     * @return arrays of double coordinates in format {{x0,y0,z0}, {x1,y1,z1}...}.
     * @exception will throw a IllegalArgumentException if not a 3xN matrix.
     * @exception NullPointException if ecCoords is null.
     */
    public static Matrix eq2ec(Matrix ecCoords, double epoch) {
	// returnVal is never read; the result is the matrix product below.
	HashMap<String,double[]> returnVal = new HashMap<String,double[]>();

	// Columns hold x, y, z, so the input must have exactly 3 columns and any number of rows.
	if (ecCoords.getNumCols() != 3) {
	    throw new IllegalArgumentException("EcTransform.eq2ec requires matrix " +
					       "with 3 columns");
	}

	Matrix ecMat = eclipticRotMat(epoch);
	Matrix precMat = precRotMat(epoch);
	// combMat first precesses J2000 equatorial vectors to the epoch, then rotates them by that
	// epoch's obliquity.
	Matrix combMat = precMat.multiply(ecMat);

	// Each row vector is multiplied on the left of combMat, keeping the result as one vector per
	// row.
	return ecCoords.multiply(combMat);
    }



    /*
     * Transform ecliptic coordinate (simple rotation) to equatorial.
     *
     * @param eqCoords list of coordinates to transform.  Currently in Cartesian
     *   form.
     * @param epoch the epoch of the ecliptic coordinates.
     *
     * @return arrays of double coordinates in format {{x0,y0,z0}, {x1,y1,z1}...}.
     * @exception will throw a IllegalArgumentException if not a 3xN matrix.
     */

    public static Matrix ec2eq(Matrix eqCoords, double epoch) {

	if (eqCoords.getNumCols() != 3) {
	    throw new IllegalArgumentException("EcTransform.ec2eq requires matrix " +
					       "with 3 columns");
	}

	Matrix ecMat = eclipticRotMat(epoch);
	Matrix precMat = precRotMat(epoch);
	Matrix combMat = precMat.multiply(ecMat);
	// Both factors are rotations, so the transpose is the inverse and undoes eq2ec at the same
	// epoch.
	Matrix combMatT = combMat.transpose();

	return eqCoords.multiply(combMatT);       // apply inverse translation
    }



    // polynomial coefficients, in arcseconds, for the obliquity of the
    // ecliptic as a function of Julian centuries since J2000

    private static final double[] EPSCOEFF = 
    {  84381.448, -46.815, -0.00059, 0.001813};
    /**
     * NUM_EPSCOEFF is the highest polynomial power, not the array length; the loop runs from 0 to
     * 3 inclusive over all four terms.
     */
    private static final int NUM_EPSCOEFF = 3;
    /**
     * AS2R is the radians in one arcsecond, pi / (180 * 3600).
     */
    private static final double AS2R = 4.848136811095360e-06;


    /*
     * Rotation matrix from equatorial to ecliptic coordinates.
     *
     * @param epoch the epoch of the ecliptic coordinates.
     */

    private static Matrix eclipticRotMat(double epoch) {
	Matrix rotMat = new Matrix(3,3,0.0);

	// rotate about the first axis for this...
	rotMat.set(0,0,1.0);  // orig x doesn't change

	// get Julian centuries relative to J2000
	double jDate = JD_J2000 + ((epoch - Y_J2000) * YL_J2000);
	// For epoch 2000 this gives jCent = -0.5/36525, about -1.4e-5 centuries, not exactly zero.
	double jCent = (jDate - JD_J2000 - 0.5)/36525.0;
	
	// compute obliquity of the ecliptic
	double obl_ecliptic = 0.0;
	// Horner evaluation from the highest coefficient down: ((c3*T + c2)*T + c1)*T + c0.
	for (int index = 0; index <= NUM_EPSCOEFF; index++) {
	    obl_ecliptic = obl_ecliptic * jCent + EPSCOEFF[NUM_EPSCOEFF - index];
	}
	// At T = 0 the result is 84381.448 arcseconds, about 23.439 degrees.
	obl_ecliptic /= DEG_AS;  // convert to degrees

	// populate matrix	
	double oblsine = Math.sin(Math.toRadians(obl_ecliptic));
	double oblcosine = Math.cos(Math.toRadians(obl_ecliptic));

	// Rotation about x by the obliquity. The signs match eq2ec, where the row vector is multiplied
	// on the left.
	rotMat.set(1,1,oblcosine); 
	rotMat.set(2,2,oblcosine); 
	rotMat.set(1,2,oblsine); 
	rotMat.set(2,1,-oblsine); 

	return rotMat;
    }

    
    /* 
     * Constructs a rotation matrix to take coordinates from J2000.0
     * to the coordinate system at the input epoch.
     *
     * @param outEpoch the epoch of the ecliptic coordinates.
     *
     * @return the 3x3 rotation matrix.
     */

    private static Matrix precRotMat(double outEpoch) {
	// get Julian centuries relative to J2000
	double precInt = (outEpoch - Y_J2000)/100.0;

	// The angles are cubic in T. Factoring out one T and scaling by AS2R yields radians, e.g.
	// epoch 2100 gives T = 1 and zeta of about 2306.52 arcseconds.
	double tas2r = precInt * AS2R;
	double w = 2306.2181;
	double zeta = (w + (0.30188 + 0.017998 * precInt) * precInt) * tas2r;
	// z shares w with zeta and differs only in the higher-order terms.
	double z = (w + (1.09468 + 0.018203 * precInt) * precInt) * tas2r;
	
	double theta = (2004.3109 + (-0.42665 - 0.041833 * precInt) * precInt) *
	    tas2r;

	double sze = Math.sin(zeta);
	double cze = Math.cos(zeta);
	double sz = Math.sin(z);
	double cz = Math.cos(z);
	double sth = Math.sin(theta);
	double cth = Math.cos(theta);

	Matrix rotMax = new Matrix(3,3);
	// Indices are (col, row). The entries form the precession matrix built from zeta, z and theta,
	// and every entry is set, so the NaN fill from the constructor never survives.
	rotMax.set(0,0,cze * cth * cz - sze * sz);
	rotMax.set(1,0,cze * cth * sz + sze * cz);
	rotMax.set(2,0,cze * sth);
       
	rotMax.set(0,1,-sze * cth * cz - cze * sz);
	rotMax.set(1,1,-sze * cth * sz + cze * cz);
	rotMax.set(2,1,-sze * sth);
       
	rotMax.set(0,2,-sth * cz);
     	rotMax.set(1,2,-sth * sz);
	rotMax.set(2,2,cth);
       
	return rotMax;
    }
}
