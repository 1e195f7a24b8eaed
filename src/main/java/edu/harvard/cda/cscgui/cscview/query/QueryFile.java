package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.util.Properties;

/**
 * Not much in this class yet.
 */
public class QueryFile {

    /**
     * This is a method that returns void, not a constructor, so the class keeps its implicit
     * no-argument constructor.
     */
    public void QueryFile() {
    }

	public static final String versionPropertyName = "cscview_version";
	
	/**
	 * Checks the version number for this query file.
	 * If it is an older version, then upgrade the query to the current version.
	 * @param inProps the loaded properties of the query.
	 * @param comps the CSCComponents object holding current parameters.
	 * @return true if successful.
	 */
	public static boolean checkQueryVersion(Properties inProps, CSCComponents comps) {
		// Assumes the version key is present; a query file without it fails with a
		// NullPointerException at the startsWith check below.
		String loadedVersion = inProps.getProperty(QueryFile.versionPropertyName);
		String cscviewVersion = comps.getAppProperties().getProperty("version");
		// Only 1.0.x and 1.1.x files are upgraded; any other version string is passed through
		// untouched and still reported as success.
		if (loadedVersion.startsWith("1.0") || loadedVersion.startsWith("1.1")) {
			QueryFile.upgradeLoadedQuery(inProps, comps);
			loadedVersion = inProps.getProperty(QueryFile.versionPropertyName);
		}
		return true;
	}
	
	// list of the properties that need to be upgraded.
	static String rsProperties = "rs.properties";
	/**
	 * Property keys whose comma-separated column lists carry table prefixes that the upgrades
	 * rewrite.
	 */
	static String listOfProps[] = { QueryFile.rsProperties, "sort.properties", "prop.properties" };
	
	/**
	 * Upgrades a loaded query.
	 * @param inProps the upgraded properties.
	 * @param comps the CSCComponents object holding current parameters.
	 */
	private static void upgradeLoadedQuery(Properties inProps, CSCComponents comps) {
		// Steps run in order and each re-reads the version it just wrote, so a 1.0 file passes
		// through 1.1.0, 1.1.1 and 1.2.0 in one call.
		String loadedVersion = inProps.getProperty(QueryFile.versionPropertyName);
		if (loadedVersion.startsWith("1.0")) {
			QueryFile.upgradeTo1_1_0(inProps, comps);
			loadedVersion = inProps.getProperty(QueryFile.versionPropertyName);
		}
		// Exact match: a file already at 1.1.1 skips the cone rewrite but still falls through to
		// the 1.2.0 step.
		if (loadedVersion.equals("1.1.0")) {
			QueryFile.upgradeTo1_1_1(inProps, comps);
			loadedVersion = inProps.getProperty(QueryFile.versionPropertyName);
		}
		if (loadedVersion.startsWith("1.1")) {
			QueryFile.upgradeTo1_2_0(inProps, comps);
			loadedVersion = inProps.getProperty(QueryFile.versionPropertyName);
		}
	}

	/**
     * 
     * @param inProps the loaded Properties.
     * @param comps the CSCComponents object holding the current catalog.
     */
    private static void upgradeTo1_1_0(Properties inProps, CSCComponents comps) {
    	// First: change the table reference to the new convention.
    	for (String propString : QueryFile.listOfProps) {
    		String propList = inProps.getProperty(propString);
    		if (propList != null) {
    			// Plain substring replacement, so any column name ending in "a.", "o." or "m." is
    			// rewritten too; the order matters because "master_obi_assoc." itself contains
    			// "o." and is then rewritten again by the next line.
    			propList = propList.replace("a.", "master_obi_assoc.");
    			propList = propList.replace("o.", "obi_source.");
    			propList = propList.replace("m.", "master_source.");
    			inProps.setProperty(propString, propList);
    		}
    	}
    	// Second: Check to see if distinct is in use
    	String maxRows = inProps.getProperty("qb.maxRows");
		// Count queries return no column list, so the dataset id column is only prepended for row
		// queries.
		if (!"count".equals(maxRows)) {
			String distinct = inProps.getProperty("qb.distinct");
			String resultSetList = inProps.getProperty(QueryFile.rsProperties);
			if ( (resultSetList != null)) {
				// The id column is added when source names are selected or when distinct is off;
				// with distinct on and no names the list is left as is.
				if ((resultSetList.contains("master_source.name")) || (!"true".equals(distinct)) )  {
					resultSetList = "dataset.dataset_id," + resultSetList;
					inProps.setProperty(QueryFile.rsProperties, resultSetList);
				}
			}
		}			
    	
    	// third: add the catalog this query was made with to the properties.
    	    	
        CSCCatalog curCatalog = comps.getCurrentCatalog();
        // The catalog release is recorded only when the current catalog is a release; otherwise no
        // qb.catalogRelease key is written.
        if (curCatalog.isRelease() == true) {
        	inProps.setProperty("qb.catalogRelease", curCatalog.getReleaseName());
        }
        
    	// change version
    	inProps.setProperty(QueryFile.versionPropertyName, "1.1.0");
    }

    /**
     * The cone area query parameters are different in version 1.1.1
     * @param inProps
     * @param comps
     */
    private static void upgradeTo1_1_1(Properties inProps, CSCComponents comps) {
    	// upgrade the saved query mode properties.
    	inProps.setProperty("qp.mode", "form");
    	String coneLon = inProps.getProperty("pos.lon");
    	String coneLat = inProps.getProperty("pos.lat");
    	// Both coordinates must be non-empty for a cone search; otherwise the position filter is
    	// turned off.
    	if (  (coneLon == null) || (coneLat ==  null) || (coneLon.length() <= 0) || (coneLat.length() <= 0)) {
        	inProps.setProperty("pos.type", "none");
    	} else {
    		inProps.setProperty("pos.type", "cone");
    		String coordSystem = inProps.getProperty("pos.coordSystem");
    		String radius = inProps.getProperty("pos.radius");
    		String units = inProps.getProperty("pos.units");
    		inProps.setProperty("pos.cone.mode", "coordinates");
    		// Properties.setProperty throws a NullPointerException for a null value, so a 1.1.0
    		// file with coordinates but no coordSystem, radius or units key fails here.
    		inProps.setProperty("pos.cone.coordSystem", coordSystem);
    		inProps.setProperty("pos.cone.radius", radius);
    		inProps.setProperty("pos.cone.lon", coneLon);
    		inProps.setProperty("pos.cone.lat", coneLat);
    		inProps.setProperty("pos.cone.units", units);
    	}
    	// change version
    	inProps.setProperty(QueryFile.versionPropertyName, "1.1.1");
	}

    /**
     * In 1.2 crossmatch queries refer to 'cross_match.usrid' instead of 'user_table.objid'.
     * @param inProps
     * @param comps
     */
    private static void upgradeTo1_2_0(Properties inProps, CSCComponents comps) {
    	// rename the user table id column in crossmatch queries.
    	String type = inProps.getProperty("pos.type");
    	// Only crossmatch queries are rewritten; other query types get just the version bump.
    	if ("crossmatch".equals(type)) {
    		for (String key: QueryFile.listOfProps) {
    			String value = inProps.getProperty(key);
    			if (value != null) {
    				inProps.setProperty(key, value.replace("user_table.objid", "cross_match.usrid"));
    			}
    		}
    		
    	}
    	// change version
    	inProps.setProperty(QueryFile.versionPropertyName, "1.2.0");
	}

}
