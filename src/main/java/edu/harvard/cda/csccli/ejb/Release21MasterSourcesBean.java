/*
 * Supplies the MasterSourcesBean superclass with the name cscrel2_1 and a query for every master
 * source's radian position, name and error radius, ordered by name.
 */
package edu.harvard.cda.csccli.ejb;

public class Release21MasterSourcesBean extends MasterSourcesBean {

	public Release21MasterSourcesBean (String stageDir) {
	    super (stageDir);
	}

	@Override
	public String getName () {
	    return "cscrel2_1";
	}

	@Override
	protected String getQuery () {
	    return "SELECT radians(ra), radians(dec), name, err_ellipse_r0 "
		+ "FROM master_source ORDER BY name";
	}

}
