/*
 * Gives each table name a short alias: null for null or empty names, "a" or "b" for three
 * association tables, otherwise the first character. It also reports whether a name takes an alias
 * at all, which excludes master_source.
 */
package edu.harvard.cda.cscgui.cscview.utils;

public class TableAbbreviation {

    /**
     * Two different tables map to "a"; any other name uses its first letter, e.g. "master_source"
     * gives "m".
     */
    public static String getTableAbbreviation(String tableName) {
	if (tableName == null || tableName.length() == 0) {
	    return null;
	} else {
	    if (tableName.equals("master_stack_assoc")) {
		return "a";
	    } else if (tableName.equals("stack_observation_assoc")) {
		return "b";
	    } else if (tableName.equals("master_obi_assoc")) {
		return "a";
	    }
	    return tableName.substring(0,1);
	}
    }

    /**
     * Return true iff tableName is non-empty and is not master_source.
     */
    public static boolean hasAbbreviation(String tableName) {
	if (tableName == null ||
	    tableName.length() == 0 ||
	    tableName.equals("master_source"))
	{
	    return false;
	} else {
	    return true;
	}
    }

}
