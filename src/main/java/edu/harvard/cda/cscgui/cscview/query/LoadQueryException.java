/*
 * Checked exception that carries an optional message and adds no behaviour of its own.
 */
package edu.harvard.cda.cscgui.cscview.query;

public class LoadQueryException extends Exception {

	public LoadQueryException() {
		super();
	}

	public LoadQueryException(String s) {
		super(s);
	}
	
}
