package edu.harvard.cda.csccli.ejb;

/**
 * Master sources of one catalog release, staged under stageDir.
 */
public abstract class MasterSourcesBean {

	protected String stageDir;

	/**
	 * stageDir is stored as given, and subclasses read it directly.
	 */
	public MasterSourcesBean (String stageDir) {
	    this.stageDir = stageDir;
	}

	public abstract String getName ();

	protected abstract String getQuery ();

}
