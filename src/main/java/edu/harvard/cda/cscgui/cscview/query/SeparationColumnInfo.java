/*
 * Supplies fixed column metadata for a computed separation value: a Double in arcsec with
 * precision "F2", width 9, and no table of origin, utype or STC group.
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.ColumnInfo;

import java.io.Serializable;

/**
 * Implements ColumnInfo for use in providing the QueryItem SeparationQueryItem.
 */
public class SeparationColumnInfo implements ColumnInfo, Serializable {

    public String getName() { return "separation"; }
    /**
     * With no table of origin, ResultSet.save writes this column as bare "separation".
     */
    public String getTableOfOrigin (){ return null; }
    public String getDescription (){
	return "Distance from master source to center of cone search";
    }
    public String getUnitString (){ return "arcsec"; }
    public String getUcd (){ return "pos.angDistance"; }
    public String getPrecision (){ return "F2"; }
    public Integer getWidth (){ return 9; };
    public Class getContentClass (){ return Double.class; }
    public String getUtype (){ return null; }
    public String getStcGroup (){ return null; }
    
    /**
     * Any two instances are equal, since each returns the same fixed values.
     */
    public boolean equals (Object aThat){
	if ( this == aThat ) { return true; }
	return (aThat instanceof SeparationColumnInfo ) ? true : false;
    }

} // end class SeparationColumnInfo
