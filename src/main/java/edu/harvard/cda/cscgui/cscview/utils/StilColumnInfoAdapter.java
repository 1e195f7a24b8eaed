package edu.harvard.cda.cscgui.cscview.utils;

import edu.harvard.cda.cscattributes.CSCColumnInfo;

import uk.ac.starlink.table.ColumnInfo;
import uk.ac.starlink.votable.VOStarTable;

/**
 * Builds a CSCColumnInfo from a STIL column, taking datatype, precision and width from VOTable
 * auxiliary data.
 */
public class StilColumnInfoAdapter extends CSCColumnInfo {

    public StilColumnInfoAdapter (ColumnInfo stilColumnInfo,
	    String stcGroup, String tableOfOrigin) {
	super(stilColumnInfo.getName(),
	      tableOfOrigin,
	      asSqlDataType((String)stilColumnInfo.getAuxDatumValue(
		VOStarTable.DATATYPE_INFO,
		VOStarTable.DATATYPE_INFO.getContentClass())),
	      stilColumnInfo.getUnitString(),
	      stilColumnInfo.getDescription(),
	      stilColumnInfo.getUCD(),
	      (String)stilColumnInfo.getAuxDatumValue(
		VOStarTable.PRECISION_INFO, String.class),
	      (Integer)stilColumnInfo.getAuxDatumValue(
		VOStarTable.WIDTH_INFO, Integer.class),
	      stilColumnInfo.getUtype(),
	      stcGroup);
    }

    /**
     * Map VOTable (and corresponding STIL) datatypes to SQL datatypes.
     * Only returns types that are different than VOTable, otherwise returns
     * unmodified dataType.
     *
     * @param dataType VOTable datatype
     * @return corresponding SQL datatype
     */
    static String asSqlDataType(String dataType) {
	// For example "double" becomes "double precision"; other types such as "int" pass through
	// unchanged, and null stays null.
	if ("double".equals(dataType)) {
	    return "double precision";
	} else if ("short".equals(dataType)) {
	    return "smallint";
	} else if ("long".equals(dataType)) {
	    return "bigint";
	} else {
	    return dataType;
	}
    }

}
