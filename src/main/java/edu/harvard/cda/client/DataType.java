package edu.harvard.cda.client;

import java.util.Hashtable;

/***
 * Simple helper class to identify the data type ("primary" or "secondary") of a given file type
 */
public class DataType {
	/**
	 * Lookups are exact and case-sensitive. Hashtable rejects a null key, so getDataType(null)
	 * throws NullPointerException.
	 */
	private static final Hashtable<String, String> filetypes = new Hashtable<String, String>();
	
	static {
		/* Most of the data types are primary */
		filetypes.put("aspsol", "primary");
		filetypes.put("aspsolobi", "primary");
		filetypes.put("bkg", "primary");
		filetypes.put("src", "primary");
		filetypes.put("asphist", "primary");
		filetypes.put("dtf", "primary");
		filetypes.put("badpix", "primary");
		filetypes.put("orbitephem1", "primary");
		filetypes.put("evt2", "primary");
		filetypes.put("exp", "primary");
		filetypes.put("hiresimg", "primary");
		filetypes.put("loresimg", "primary");
		filetypes.put("slinelist", "primary");
		filetypes.put("spectrum", "primary");
		filetypes.put("hegplt_jpg", "primary");
		filetypes.put("legplt_jpg", "primary");
		filetypes.put("megplt_jpg", "primary");
		filetypes.put("srcimg_jpg", "primary");
		filetypes.put("hiresimg_jpg", "primary");
		filetypes.put("loresimg_jpg", "primary");
		filetypes.put("fov", "primary");
		filetypes.put("mt_ephem", "primary");
	
		/* Listed below are secondary data types */
		filetypes.put("alignmoffs", "secondary");
		filetypes.put("aspoffs", "secondary");
		filetypes.put("bias1", "secondary");
		filetypes.put("expstats", "secondary");
		filetypes.put("msk", "secondary");
		filetypes.put("angleephem", "secondary");
		filetypes.put("lunarephem1", "secondary");
		filetypes.put("solarephem1", "secondary");
		filetypes.put("dtfstats", "secondary");
		filetypes.put("obcsol", "secondary");
		filetypes.put("aspqual", "secondary");
		filetypes.put("evt1", "secondary");
		filetypes.put("gti", "secondary");
		filetypes.put("mtl", "secondary");
		filetypes.put("pbk", "secondary");
		filetypes.put("bias0", "secondary");
		filetypes.put("tgevt1", "secondary");
	}
	
	/**
	 * Return the filetype "primary" or "secondary".  If the filetype is neither one of these, return null.
	 * @param filetype short representation of the type of data to return e.g. "evt1", "bias0" etc.
	 * @return "primary", "secondary" or null
	 */
	public static String getDataType(String filetype) {
		// Any name not listed here, including a different case such as "EVT2", yields null rather
		// than an error.
		return filetypes.get(filetype);
	}
	
	/**
	 * Find out if a given filetype is primary
	 * @param filetype must not be null
	 * @throws NullPointerException if filetype is null
	 * @return true if it is primary, false otherwise
	 */
	public static boolean isPrimary(String filetype) {
		String dataType = getDataType(filetype);
		// The null check turns an unknown filetype into false instead of a NullPointerException
		// from compareTo.
		if (dataType != null && dataType.compareTo("primary") == 0) {
			return true;
		} else {
			return false;
		}
	}	
	
	/**
	 * Find out if a given filetype is secondary
	 * @param filetype must not be null
	 * @throws NullPointerException if filetype is null
	 * @return true if it is secondary, false otherwise
	 */
	public static boolean isSecondary(String filetype) {
		String dataType = getDataType(filetype);		
		// A filetype is never both primary and secondary, because each key holds one value.
		if (dataType != null && dataType.compareTo("secondary") == 0) {
			return true;
		} else {
			return false;
		}
	}	
}
