/*
 * Checked exception that carries an optional message and adds no behaviour of its own.
 */
package edu.harvard.cda.cscgui.cscview.query;

public class LoadCrossMatchException extends Exception {

	public LoadCrossMatchException(){
		super();
	}
	
	public LoadCrossMatchException(String s){
		super(s);
	}
}
