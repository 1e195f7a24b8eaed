/*
 * Collects error message strings in the order they are added, and hasErrors reports whether any
 * exist. getErrors returns the internal list itself, so changes made through it affect this
 * object.
 */
package edu.harvard.cda.cscgui.cscview.query;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QueryErrors implements Serializable {
    
	List<String> errorList;
	
	public QueryErrors() {
		errorList = new ArrayList<String>();
	}
	
	public boolean hasErrors() {
		return errorList.size() > 0;
	}
	
	public void addError(String errString) {
		errorList.add(errString);
	}
	
	public List<String> getErrors() {
		return errorList;
	}
}
