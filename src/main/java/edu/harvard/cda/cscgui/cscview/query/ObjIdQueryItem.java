/*
 * Column query item that reports a fixed name and origin table, whatever column info it holds.
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.ColumnInfo;

import java.io.Serializable;

public class ObjIdQueryItem extends ColumnQueryItem implements Serializable {

	public ObjIdQueryItem(ColumnInfo colInfo) {
		super(colInfo);
	}
	
	/**
	 * Swaps the held column info; the name and table stay fixed.
	 */
	protected void setColumnInfo(ColumnInfo value) {
		colInfo = value;
	}

	public String getName() {
		return "usrid";
	}
	
	public String getTableOfOrigin() {
		return "cross_match";
	}

}
