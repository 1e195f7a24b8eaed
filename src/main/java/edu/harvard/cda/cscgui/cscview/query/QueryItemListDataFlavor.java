package edu.harvard.cda.cscgui.cscview.query;

import java.awt.datatransfer.DataFlavor;

/**
 *  DataFlavor for transferring arrays of QueryItems.
 */
class QueryItemListDataFlavor extends DataFlavor {

    /**
     *  Constructor that instantiates a DataFlavor for QueryItem arrays.
     */
	public QueryItemListDataFlavor() {
        // Representation class is the QueryItem array type, so drag and drop transfers whole
        // arrays of items.
        super(edu.harvard.cda.cscgui.cscview.query.QueryItem[].class, "Query Item Array");
    }
	
	/**
	 * Creates the DataFlavor for QueryItem arrays.
	 * @return the DataFlavor.
	 */
	static DataFlavor getFlavor() {
		return new QueryItemListDataFlavor();
	}

	
	
}
