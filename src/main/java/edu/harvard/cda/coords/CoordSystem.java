package edu.harvard.cda.coords;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Class representing a coordinate system, including coordinate frame and 
 * epoch.
 */

public class CoordSystem implements Serializable {

    /** Frame of FK4 equatorial system */
    public static final int EQUATORIAL_FK4 = 0;

    /** Frame of FK5 equatorial system */
    public static final int EQUATORIAL_FK5 = 1;

    /** Frame of ecliptic system */
    public static final int ECLIPTIC = 2;

    /** Frame of galactic system */
    public static final int GALACTIC = 3;

    /** Frame of supergalactic system */
    public static final int SUPERGALACTIC = 4;

    /**
     * MAX_SYSTEM must equal the highest frame constant, because the int constructors check against
     * it before indexing frameInitials and defaultEpoch.
     */
    private static final int MAX_SYSTEM = 4;


    /**
     * Initialize the coordinate system with user-supplied String describing
     * it.
     *
     * @param inString should be either a frame, e.g. "G", or frame+epoch,  
     *        e.g. "B1950"
     *
     * @exception IllegalArgumentException may be thrown if inString is not 
     *       recognized.
     * @exception NullPointerException may be thrown if inString is null
     */

    public CoordSystem(String inString) {
	if (inString == null) {
	    throw new NullPointerException("Null parameter passed in constructor");
	}

	// foundDigit stays false for "FK4", "FK5" and digit-free strings, which sends all of them to
	// the default-epoch branch below.
	boolean foundDigit = false;
	int index;

	// make a direct check for "FK4" or "FK5"

	if (!inString.equals("FK4") && !inString.equals("FK5")) {

	    // see if inString has an epoch--assume it's the first digit in
	    // the string

	    for (index = 0; index < inString.length(); index++) {
		// The first digit splits frame from epoch, so "B1950" gives frame "B" and epoch 1950, and
		// "J2000" gives "J" and 2000. A string that starts with a digit yields an empty frame and
		// is rejected by findframeType.
		if (Character.isDigit(inString.charAt(index))) {
		    foundDigit = true;
		    break;
		}
	    }

	    if (foundDigit) {
		// trim the string for the frame and try to set it
		String frameString = inString.substring(0,index);
		// The frame is resolved before the epoch is parsed, so an unknown frame is reported even
		// when the epoch is also bad.
		frame = findframeType(frameString);
		
		try {
		    // Integer.valueOf also accepts a trailing sign-free run such as "2000", but anything
		    // like "2000.5" or "20x0" fails here and is rethrown as IllegalArgumentException.
		    Integer epochInteger = Integer.valueOf(inString.substring(index));
		    epoch = epochInteger.intValue();
		} catch (NumberFormatException e) {
		    throw new IllegalArgumentException ("Invalid epoch: " + 
							inString.substring(index));
		}
	    }
	}

	// Without a digit the whole string is the frame, and the epoch comes from the per-frame
	// default table, e.g. "G" gives 1950 and "FK5" gives 2000.
	if (!foundDigit) {
	    frame = findframeType(inString);
	    epoch = defaultEpoch[frame];
	}
    }


    /**
     * Initialize the coordinate system with frame and epoch.
     *
     * @param frameString String with frame of system described.  Must be one
     *        of: G/GAL/GALACTIC, SG/SUPERGALACTIC, EC/ECLIPTIC, J/FK5,
     *        B/FK4/C
     * @param epoch Epoch of coordinate system.
     *
     * @exception IllegalArgumentException may be thrown if frameString is not
     *              recognized.
     * @exception NullPointerException may be thrown if frameString is null
     */

    public CoordSystem(String frameString, int epoch) {
	if (frameString == null) {
	    throw new NullPointerException("Null parameter passed in constructor");
	}

	// No range check is made on epoch; any int is kept as given.
	this.frame = findframeType(frameString);
	this.epoch = epoch;
    }


    /**
     * Initialize the coordinate system with frame and epoch.  
     *
     * @param frame Integer coordinate frame.  Must be one of the integer
     *        constants representing the coordinate frames, e.g.
     *        EQUATORIAL_FK5, ECLIPTIC, SUPERGALACTIC.
     *
     * @param epoch Epoch of coordinate system.
     *
     * @exception IllegalArgumentException may be thrown if frame is not
     *       recognized.
     */

    public CoordSystem(int frame, int epoch) {
	// Fields are assigned before the range check, but the throw discards the object, so no invalid
	// instance escapes.
	this.frame = frame;
	this.epoch = epoch;

	if (frame < 0 || frame > MAX_SYSTEM) {
	    throw new IllegalArgumentException("Frame not recognized: "+frame);
	}
    }


    /**
     * Initialize the coordinate system with frame only--epoch will be 
     * initialized to a default value.
     *
     * @param frame Integer coordinate frame.  Must be one of the integer
     *        constants representing the coordinate frames, e.g.
     *        EQUATORIAL_FK5, ECLIPTIC, SUPERGALACTIC.
     *
     * @exception IllegalArgumentException may be thrown if frame is not
     *       recognized.
     */

    public CoordSystem(int frame) {
	this.frame = frame;
	// The range check must come before indexing defaultEpoch, which would otherwise throw
	// ArrayIndexOutOfBoundsException for frames outside 0..MAX_SYSTEM.
	if (frame >= 0 && frame <= MAX_SYSTEM)
	    epoch = defaultEpoch[this.frame];
	else
	    throw new IllegalArgumentException("Frame not recognized: "+frame);
    }


    /**
     * Get integer frame of object.
     */

    public int getFrame() { return frame; }  


    /**
     * Get epoch of object.
     */

    public int getEpoch() { return epoch; }  


    /**
     * Get String representation of object.
     */ 

    public String toString() {
	// Galactic and supergalactic strings omit the epoch, e.g. "G", while others append it, e.g.
	// "J2000". Two galactic systems that differ only in epoch therefore print alike but are not
	// equal.
	if (frame == GALACTIC || frame == SUPERGALACTIC)
	    return (frameInitials[frame]);
	else
	    return (frameInitials[frame] + epoch);
    }


    /**
     * Test equality with another CoordSystem.
     */

    public boolean equals(CoordSystem aSystem) {
	// This overloads rather than overrides Object.equals, so collections and equals(Object) calls
	// use identity instead. Equality requires both frame and epoch to match.
	if (aSystem == null)
	    return false;
	else {
	    return aSystem.frame == frame && 
		aSystem.epoch == epoch;
	}
    }	


    // map of inputs --> frame identifiers
    private static final HashMap<String,Integer> frameLookup = 
        new HashMap<String,Integer>();

    static {
	// Keys are stored upper case because findframeType upper-cases and trims input before lookup,
	// so "gal" and " G " also match.
	frameLookup.put( new String("B"), EQUATORIAL_FK4); 
	frameLookup.put( new String("C"), EQUATORIAL_FK4);
	frameLookup.put( new String("FK4"), EQUATORIAL_FK4);

	frameLookup.put( new String("J"), EQUATORIAL_FK5); 
	frameLookup.put( new String("FK5"), EQUATORIAL_FK5);

	frameLookup.put( new String("EC"), ECLIPTIC);
	frameLookup.put( new String("ECLIPTIC"), ECLIPTIC);

	frameLookup.put( new String("G"), GALACTIC); 
	frameLookup.put( new String("GAL"), GALACTIC);
	frameLookup.put( new String("GALACTIC"), GALACTIC);

	frameLookup.put( new String("SG"), SUPERGALACTIC);
	frameLookup.put( new String("SUPERGALACTIC"), SUPERGALACTIC);
    }

    private int frame;
    private int epoch;

    /**
     * Both arrays are indexed by the frame constants, so their order must follow
     * EQUATORIAL_FK4..SUPERGALACTIC.
     */
    private static final String[] frameInitials = { "B", "J", "EC", "G", "SG" };
    private static final int[] defaultEpoch = { 1950, 2000, 1950, 1950, 1950 };


    private int findframeType(String frameString) {
	// Upper-casing and trimming make frame names case- and whitespace-insensitive. A null
	// frameString throws NullPointerException here.
	String compareString = frameString.toUpperCase().trim();

	if (frameLookup.containsKey(compareString))
	    return((frameLookup.get(compareString)).intValue());
	else
	    throw new IllegalArgumentException("Invalid system string:"+frameString);
    }

}
