package edu.harvard.cda.coords;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.StringTokenizer;

/**
 * Class representing a coordinate, including a longitude, latitude, and 
 * CoordSystem.  
 */

public class Coordinate implements Serializable {

    // initialize variables to NaN instead of 0 to ensure client specifies 
    // actual values

    /**
     * Longitude, degrees.
     */
    private double lon = Double.NaN;

    /**
     * Latitude, degrees.
     */
    private double lat = Double.NaN;

    /**
     * The Coordinate System used for longitude and latitude.
     */
    private CoordSystem coordSystem = null;

    /**
     * Initialize a coordinate at longitude 0 and latitude 0 in J2000.
     */
    public Coordinate() { 
	// Delegates to the J2000 string constructor, so the system is parsed from "J2000" as FK5 with
	// epoch 2000.
	this(0.0, 0.0);
    }


    /**
     * Initialize a coordinate, given longitude and latitude expressed as
     * double-precision floating point values of degrees.
     *
     * @param ra the J2000 Longitude in degrees.
     * @param dec the J2000 Latitude in degrees.
     *
     * @exception IllegalArgmentException may be thrown if longitude or
     *       latitude values are out of range.
     */

    public Coordinate(double ra, double dec) {
	// "J2000" parses to frame FK5 with epoch 2000, the same system as CoordTransformer's pivot.
	this(ra, dec, "J2000");
    }


    /**
     * Initialize a coordinate, given longitude, latitude, and a String 
     * representing the CoordSystem.  Longitude and latitude are expressed as
     * double-precision floating point values of degrees.
     *
     * @param lon the Longitude in degrees.
     * @param lat the Latitude in degrees.
     * @param coordSystemStr a String indicating the Coordinate System in which 
     *      lon and lat are expressed.
     *
     * @exception IllegalArgmentException may be thrown if longitude or
     *       latitude values are out of range.
     */

    public Coordinate(double lon, double lat, String coordSystemStr) {
	this(lon, lat, new CoordSystem(coordSystemStr));
    }


    /**
     * Initialize a coordinate, given longitude, latitude, and the 
     * CoordSystem.  Longitude and latitude are expressed as
     * double-precision floating point values of degrees.
     *
     * @param lon the Longitude in degrees.
     * @param lat the Latitude in degrees.
     * @param coordSystem the Coordinate System in which lon and lat are 
     *      expressed.
     *
     * @exception IllegalArgmentException may be thrown if longitude or
     *       latitude values are out of range.
     * @exception NullPointerException if coordSystem is null.
     */

    public Coordinate(double lon, double lat, CoordSystem coordSystem) {

	if (coordSystem == null) {
	    throw new NullPointerException("Null parameter passed in constructor");
	}

	// Longitude is checked before latitude, so when both are out of range the longitude error is
	// reported.
	setLon(lon);
	setLat(lat);
	setCoordSystem(coordSystem);
    }


    /**
     * Initialize a coordinate, given Strings representing a longitude,
     * latitude, and specification of the coordinate system.
     * 
     * The String for the longitude and latitude may be in one
     * of three formats:
     *      <UL>
     *          <LI>
     *          <em>double.double</em> - The number of hours or degrees
     *          (depending on context) as a double-precisionfloating point 
     *          number.  
     *              <UL>
     *                  <LI><em>[sd,e]</em>: any series of digits in this
     *                                       range can immediately precede the
     *                                       "." character.</LI>
     *                  <LI><em>[ed]</em>: any digit can immediately follow the
     *                                     "." character.</LI>
     *              </UL>
     *   These formats use "h" and "d" as abbreviations for hour and degree,
     *   respectively.
     *          </LI>
     *          <LI>
     *          <em>{[sd,e]}{hd}[ed,ee]{md}[ed,ee]{sd}[ed,ed[.[ed , ..., ed]]]</em> -
     *   The charactersequence {} is used to group things; the [] encompass a
     *   set of allowed things in a single-character position.
     *              <UL>
     *                  <LI>character sequence <em>{[sd,e]}</em> :
     *                      Immediately preceding the following series is the signed
     *                      number of whole hours or degrees.  <em>[sd,e]</em> allows one
     *                      optional digit.  This must be followed by one of the
     *                      separator characters: h,d,:</LI>
     *                  <LI>character sequence <em>[ed,ee]</em> :
     *                  The sequence allows a single digit, followed by
     *                  an extra optional digit, followed by the mandatory hour
     *                  indicator(h) or degree(d).</LI>
     *                  <LI>sequences <em>{md}[ed,ee]</em> and
     *                                      <em>{sd}[ed,ed[.[ed , ..., ed]]]</em>
     *                      have the rules described above.  In addition, the
     *                      latter of these sequences allows any number of
     *                      digits after the ".". These provide the shortest
     *                      possible precision given the digits provided.</LI>
     *              </UL>
     *          </LI>
     *          <LI>
     *         <em>{[sd,e]}{hd}[ed,ee]{:}[ed,ee]{:}[ed,ed[.[ed , ..., ed]]]</em> - The
     *                  character sequence {} is used to group things; the []
     *                  encompass a set of allowed things in a
     *                  single-character position.
     *              <UL>
     *                  <LI>sequences <em>{[sd,e]}{hd}</em> and
     *                                <em>[ed,ee]{:}[ed,ee]</em> have the rules
     *                                described above.
     *                  In addition, the latter of these sequences allows any
     *                  number of digits after the ".". These provide the
     *                  shortest possible precision given the digits provided.
     *                  </LI>
     *              </UL>
     *          </LI>
     *      </UL>
     *
     * @param lonString a String representing the longitude expressed in one of the above
     *        formats.
     * @param latString a String representing the latitude expressed in one of the above
     *        formats.
     * @param coordSystemStr a String indicating the Coordinate System in which 
     *      lon and lat are expressed.
     *
     * @exception IllegalArgmentException may be thrown if longitude or
     *       latitude values are out of range, or error in parsing longitude and
     *       latitude, or format is unrecognized.
     * @exception NullPointerException if any input is null.
     */

    public Coordinate(String lonString, String latString, 
		      String coordSystemStr) {
	this(lonString, latString, new CoordSystem(coordSystemStr));
    }


    /**
     * Initialize a coordinate, given Strings representing a longitude,
     * latitude, and the CoordSystem in which they are expressed.
     * 
     * @param lonString a String representing the longitude expressed in one of the above
     *        formats.
     * @param latString a String representing the latitude expressed in one of the above
     *        formats.
     * @param coordSystem the Coordinate System in which lon and lat are 
     *      expressed.
     *
     * @exception IllegalArgmentException may be thrown if longitude or
     *       latitude values are out of range, or error in parsing longitude and
     *       latitude, or format is unrecognized.
     * @exception NullPointerException if any input is null.
     *
     * @see Coordinate(String, String, String)
     */


    public Coordinate(String lonString, String latString, 
		      CoordSystem coordSystem) {

	if (lonString == null || latString == null || coordSystem == null) {
	    throw new NullPointerException("Null parameter passed in constructor");
	}

	// The system must be set before parsing, because isLongitudeInTimeMeasure below reads its
	// frame.
	setCoordSystem(coordSystem);

	String lonStringTrimmed = lonString.trim();
	String latStringTrimmed = latString.trim();

	// throw a NumberFormatException if string was empty or was just whitespace

	if (lonStringTrimmed.length() == 0 || latStringTrimmed.length() == 0) {
	    // A NumberFormatException is a subclass of IllegalArgumentException, so callers catching
	    // the latter also catch this.
	    throw new NumberFormatException("Longitude or Latitude is empty");
	}

	// handle the most easy cases

	if (isNumber(lonStringTrimmed) && isNumber(latStringTrimmed)) {
	    // Both fields must look numeric for decimal degrees; if either does not, both go to
	    // sexagesimal parsing. A string that isNumber accepts but parseDouble rejects, such as
	    // "1-2", throws NumberFormatException here.
	    setLon(Double.valueOf(lonStringTrimmed).doubleValue());
	    setLat(Double.valueOf(latStringTrimmed).doubleValue());
	} else {
	    // Sexagesimal longitude is read as hours for FK4 and FK5 and as degrees otherwise;
	    // latitude is always degrees. For example "12 30 00" gives 187.5 in equatorial frames and
	    // 12.5 otherwise.
	    if (isLongitudeInTimeMeasure()) {
		setLon(getDegreesFromHMS(lonStringTrimmed));
	    } else {
		setLon(getDegreesFromDMS(lonStringTrimmed));
	    }
	    setLat(getDegreesFromDMS(latStringTrimmed));
	}
    }

    
    /**
     * @return a clone of this object.
     */

    public Object clone() {
	// The CoordSystem reference is shared, not copied, which holds because CoordSystem has no
	// setters.
	return new Coordinate(lon, lat, coordSystem);
    }

    /**
     * Test equality with another object.
     */

    public boolean equals(Object obj) {
	return (obj instanceof Coordinate) && equals((Coordinate) obj);
    }

    /**
     * Hash code consistent with equals.
     */

    public int hashCode() {
	// Adding 0.0 maps -0.0 to 0.0, which compare equal with ==.
	long bits = Double.doubleToLongBits(lon + 0.0) * 31 + 
	    Double.doubleToLongBits(lat + 0.0);
	return (int)(bits ^ (bits >>> 32));
    }

    /**
     * Test equality with another Coordinate.
     */

    public boolean equals(Coordinate aCoord) {
	if (aCoord == null)
	    return false;
	else {
	    // Compares exactly with ==. NaN never equals itself, and small rounding differences after
	    // a transform make coordinates unequal.
	    return aCoord.lon == lon && 
		aCoord.lat == lat && 
		aCoord.coordSystem.equals(coordSystem);
	}
    }	


    /**
     * Returns the longitude for this Coordinate, expressed in degrees in 
     * the range 0 to 360.
     */

    public double getLon() {
	return lon;
    }


    /**
     * Returns the latitude for this Coordinate, expressed in degrees in 
     * the range -90 to 90.
     */

    public double getLat() {
	return lat;
    }


    /**
     * Returns the Coordinate System for this Coordinate.
     */

    public CoordSystem getCoordSystem() {
	return coordSystem;
    }


    /*
     * Sets the longitude.
     */

    private void setLon(double lon) {
    	// 360 is accepted and folded to 0 below; NaN fails both comparisons and is therefore
    	// stored unchanged.
    	if (lon < 0. || lon > 360.) {
	    throw new IllegalArgumentException("Longitude out of range: " + lon);
	}
    	if (lon == 360.) {
	    // equivalent to 0 but make 0 so that equality with another
	    // coordinate where lon = 0 will work correctly.
	    lon = 0;
	}
	this.lon = lon;
    }		


    /*
     * Sets the latitude.
     */

    private void setLat(double lat) {
    	// NaN passes this check because every comparison with NaN is false.
    	if (lat < -90. || lat > 90.) {
	    throw new IllegalArgumentException("Latitude out of range: " + lat);
	}
			
    	this.lat = lat;
    }

					 
    /*
     * Set the coordinate system.
     */

    private void setCoordSystem(CoordSystem coordSystem) {
	this.coordSystem = coordSystem;
    }


    /**
     * Provides a convenience method for converting to a different coordinate
     * system.
     *
     * @param newCoordSystem The new Coordinate System to which to transform
     *       the coordinates.
     *
     * @return the transformed Coordinate
     */
    
    public Coordinate transformTo(CoordSystem newCoordSystem) {
	return (CoordTransformer.transform(this, newCoordSystem));
    }


    /**
     * Returns the longitude for this Coordinate expressed in sexagesimal 
     * format.
     * Longitudes in time measure are expressed with the following hours,
     * minutes, and seconds breakdown:
     * <blockquote>
     * hh: 00-23<br>
     * mm: 00-59<br>
     * ss.ss 00.00-59.99<br>
     * </blockquote>
     * 
     * <p>Longitudes in angle measure are expressed with the following degrees,
     * minutes, and seconds breakdown:
     * <blockquote>
     * dd: 00-359<br>
     * mm: 00-59<br>
     * ss.ss 00.00-59.99<br>
     * </blockquote>
     * 
     * Single digit hours, degrees, minutes and seconds values are padded
     * with a leading 0.
     *
     * @return the sexagesimal format of the Coordinate's longitude.
     */

    public String getSexagesimalLon() {
	String returnString;

	if (isLongitudeInTimeMeasure()) {
	    returnString = getHMSFromDegrees(lon);
	} else {
	    returnString = getDMSFromDegrees(lon);
	}

	return returnString;
    }
    

    /**
     * Returns the latitude for this Coordinate expressed in sexagesimal format.
     * Latitudes are expressed with the following degrees breakdown:
     * <blockquote>
     * dd: 00-90 ("+" sign if positive, "-" sign if negative)<br>
     * mm: 00-59<br>
     * ss.ss 00.00-59.99<br>
     * </blockquote>
     *
     * Single-digit degrees are padded with a single leading zero.
     * Single-digit minutes and seconds values are padded with a leading 0.
     *
     * @return the sexagesimal format of the Coordinate's latitude.
     */

    public String getSexagesimalLat() {
	// Negative latitudes get their "-" from getSexageximalFromDegrees; zero gets no sign.
	String signSymbol = "";
	if (lat > 0) {
	    signSymbol = "+";
	}
	String returnString = signSymbol + getDMSFromDegrees(lat);

	return returnString;
    }
    

    /*
     * Renders the sexagesimal degrees in a String.
     *
     * @param degreeValue the degree value to convert to D:M:S notation.
     *
     * @return the sexagesimal format of the degree value.
     */

    private String getDMSFromDegrees(double degreeValue) {
	return (getSexageximalFromDegrees(degreeValue, false));
    }


    /*
     * Renders the sexagesimal hour-equivalent in a String.
     *
     * @param degreeValue the degree value to convert to H:M:S notation.
     *
     * @return the sexagesimal format of the degree value in time measure.
     */

    private String getHMSFromDegrees(double degreeValue) {
	// 15 degrees per hour, e.g. 187.5 degrees becomes 12.5 hours, shown as "12 30 00.00".
	return (getSexageximalFromDegrees(degreeValue / 15.0, true));
    }


    /* Do the work of getting the sexagesimal from the degrees value. */

    private String getSexageximalFromDegrees(double degreeValue, boolean isHours) {
	int maxDegrees = isHours ? 24 : 360;
	DecimalFormat degreeFormat = new DecimalFormat("00");
	DecimalFormat minuteFormat = new DecimalFormat("00");
	DecimalFormat secondsFormat = new DecimalFormat("00.00");
	StringBuffer buf = new StringBuffer();

	double t;

	int dd = (int)Math.abs(degreeValue);
	// t keeps the fractional minutes so seconds come from the same remainder. For 12.5: dd 12, t
	// 30.0, mm 30, ss 0.0.
	int mm = (int)(t = (Math.abs(degreeValue) - dd) * 60.0);
	double ss = (t - mm) * 60.0;

	// Seconds that would print as 60.00 after rounding to two decimals carry into minutes. For
	// example 59.996 becomes 0.00 and one more minute.
	if (ss >= 59.995) {
	    ss = 0.0;
	    mm++;
	}

	// if we have 60 for mm, increment degree, set mm to 0
	if (mm == 60) {
	    mm = 0;
	    dd++;
	}

	// After carrying, 360 degrees or 24 hours wrap to 0, e.g. 359.99999 degrees prints as "00 00
	// 00.00". Negative values never reach the maximum since latitude is within 90.
	if (dd == maxDegrees) {
	    dd = 0;
	}

	// The sign is taken from the original value, so -0.5 prints as "-00 30 00.00" even though dd
	// is 0.
	if (degreeValue < 0.0) {
	    buf.append('-');
	}

	buf.append(degreeFormat.format(dd));
	buf.append(" ");
	buf.append(minuteFormat.format(mm));
	buf.append(" ");
	buf.append(secondsFormat.format(ss));

	return (buf.toString());
    }


    /*
     * Returns true if longitude should be represented in time measure
     * (e.g. hours, time minutes, time seconds)
     */
    
    private boolean isLongitudeInTimeMeasure() {
	boolean returnVal;
	int frame = getCoordSystem().getFrame();

	// for now, assume only equatorial coordinates are represented in
	// time measure.

	returnVal = (frame == CoordSystem.EQUATORIAL_FK4 || 
			      frame == CoordSystem.EQUATORIAL_FK5);

	return returnVal;
    }


    /**
     * Does a rough test to see if string is number-like.
     */

    private boolean isNumber(String element) {
	// An empty string counts as non-numeric, which sends it to sexagesimal parsing.
	if (null == element || "".equals(element)) {
	    return false;
        } else {
	    try {
	        Double.parseDouble(element);
		return true;
	    } catch (Exception e) {
	    	// Any string made only of digits, signs and dots counts as a number even if
	    	// parseDouble rejected it, e.g. "1.2.3". The caller then calls Double.valueOf on it
	    	// and gets a NumberFormatException.
	    	boolean isNumber = true;
		char[] digits = element.toCharArray();
                int index = 0;
                for (; isNumber && index < digits.length; ++index) {
                    isNumber = isNumber && (Character.isDigit(digits[index])
                            || digits[index] == '+' || digits[index] == '-' || digits[index] == '.');
		}
                return isNumber;
	    }
	}
    }

    
    /**
     * Converts an sexagesimal String into the corresponding number of degrees.
     * The String may be in one of three formats:
     *      <UL>
     *          <LI>
     *          <em>double.double</em> - The number of hours or degrees
     *          (depending on context) as a double-precisionfloating point 
     *          number.  
     *              <UL>
     *                  <LI><em>[sd,e]</em>: any series of digits in this
     *                                       range can immediately precede the
     *                                       "." character.</LI>
     *                  <LI><em>[ed]</em>: any digit can immediately follow the
     *                                     "." character.</LI>
     *              </UL>
     *   These formats use "h" and "d" as abbreviations for hour and degree,
     *   respectively.
     *          </LI>
     *          <LI>
     *          <em>{[sd,e]}{hd}[ed,ee]{md}[ed,ee]{sd}[ed,ed[.[ed , ..., ed]]]</em> -
     *   The charactersequence {} is used to group things; the [] encompass a
     *   set of allowed things in a single-character position.
     *              <UL>
     *                  <LI>character sequence <em>{[sd,e]}</em> :
     *                      Immediately preceding the following series is the signed
     *                      number of whole hours or degrees.  <em>[sd,e]</em> allows one
     *                      optional digit.  This must be followed by one of the
     *                      separator characters: h,d,:</LI>
     *                  <LI>character sequence <em>[ed,ee]</em> :
     *                  The sequence allows a single digit, followed by
     *                  an extra optional digit, followed by the mandatory hour
     *                  indicator(h) or degree(d).</LI>
     *                  <LI>sequences <em>{md}[ed,ee]</em> and
     *                                      <em>{sd}[ed,ed[.[ed , ..., ed]]]</em>
     *                      have the rules described above.  In addition, the
     *                      latter of these sequences allows any number of
     *                      digits after the ".". These provide the shortest
     *                      possible precision given the digits provided.</LI>
     *              </UL>
     *          </LI>
     *          <LI>
     *         <em>{[sd,e]}{hd}[ed,ee]{:}[ed,ee]{:}[ed,ed[.[ed , ..., ed]]]</em> - The
     *                  character sequence {} is used to group things; the []
     *                  encompass a set of allowed things in a
     *                  single-character position.
     *              <UL>
     *                  <LI>sequences <em>{[sd,e]}{hd}</em> and
     *                                <em>[ed,ee]{:}[ed,ee]</em> have the rules
     *                                described above.
     *                  In addition, the latter of these sequences allows any
     *                  number of digits after the ".". These provide the
     *                  shortest possible precision given the digits provided.
     *                  </LI>
     *              </UL>
     *          </LI>
     *      </UL>
     * @param dmsString the String to parse.
     *
     * @exception if there was an error parsing the number, a 
     *            NumberFormatException will be thrown.
     *
     * @see Coordinate(String, String, String)
     */

    public static double getDegreesFromDMS (String dmsString) {
	String ddStr = "";
	String mmStr = "";
	String ssStr = "";

	double degreeValue = 0.0;

	// parse the string for numbers
	
	StringBuffer cleanString = new StringBuffer(dmsString);
	// Letters, colons and quote marks become spaces, so "12h30m15s", "12:30:15" and 12°30'15"
	// style strings all split into the same tokens.
	int length = cleanString.length();
	int index;

	for (index = 0; index < length; index++) {
	    char indexChar = cleanString.charAt(index);

	    if (Character.isLetter(indexChar) || indexChar == ':' || 
		indexChar == '"' || indexChar == '\'') {
		cleanString.setCharAt(index,' ');
	    }
	}

	StringTokenizer st = new StringTokenizer(cleanString.toString());
	int tokenCount = st.countTokens();

	// Only one to three fields are allowed: degrees, then optional minutes and seconds.
	if (tokenCount == 0 || tokenCount > 3) {
	    throw new NumberFormatException("Not in sexagesimal format: " + 
					    dmsString);
	}

	ddStr = st.nextToken();
	// The first field may carry a fraction, e.g. "12.5", and is not range-checked here. Setters
	// range-check it later.
	degreeValue = Double.parseDouble(ddStr);

	// use the sign of the first sign for the subsequent ones, as well
	double sign = (ddStr.charAt(0) == '-')? -1.0:1.0;
		
	if (tokenCount > 1) {
	    mmStr = st.nextToken();
	    double mm = Double.parseDouble(mmStr);
	    if (mm < 0.0 || mm >= 60.0) {
		throw new NumberFormatException ("Minutes out of range: " + 
						 dmsString);
	    }
	    // The first field's sign is applied to minutes and seconds, so "-12 30" gives -12.5 rather
	    // than -11.5. The sign is taken from the text, so "-0 30" gives -0.5 even though the
	    // parsed degrees are zero.
	    degreeValue += (mm / 60.0) * sign;
	}

	if (tokenCount > 2) {
	    ssStr = st.nextToken();
	    double ss = Double.parseDouble(ssStr);
	    if (ss < 0.0 || ss >= 60.0) {
		throw new NumberFormatException ("Seconds out of range: " + 
						 dmsString);
	    }
	    // Example: "10 30 36" gives 10 + 0.5 + 0.01 = 10.51.
	    degreeValue += (ss / 3600.0) * sign;
	}
    
	return degreeValue;
    }

    public static double getDegreesFromHMS (String dmsString) {
	double value = getDegreesFromDMS(dmsString);

	// Hours are parsed like degrees and then scaled by 15, so "12 30 00" gives 187.5 degrees.
	return (value * 15.0);
    }
}
