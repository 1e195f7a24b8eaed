package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.ColumnInfo;

import java.io.Serializable;

/**
 * Implements ColumnInfo for the total_count column of a count query
 * ("SELECT count(1) as total_count from (...) RESULTS").
 */
public class TotalCountColumnInfo implements ColumnInfo, Serializable {

    public String getName() { return "total_count"; }
    public String getTableOfOrigin (){ return null; }
    public String getDescription (){
	return "Number of rows matching the query";
    }
    public String getUnitString (){ return null; }
    public String getUcd (){ return "meta.number"; }
    public String getPrecision (){ return null; }
    /**
     * Eleven characters hold any int in decimal, sign included: -2147483648.
     */
    public Integer getWidth (){ return 11; };
    public Class getContentClass (){ return Integer.class; }
    public String getUtype (){ return null; }
    public String getStcGroup (){ return null; }

    /**
     * Every TotalCountColumnInfo describes the same fixed column, so all compare equal.
     */
    public boolean equals (Object aThat){
	return aThat instanceof TotalCountColumnInfo;
    }

    /**
     * All instances are equal, so they all need one hash. The fixed name gives that.
     */
    public int hashCode (){ return getName().hashCode(); }

} // end class TotalCountColumnInfo
