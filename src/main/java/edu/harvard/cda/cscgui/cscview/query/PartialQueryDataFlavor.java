package edu.harvard.cda.cscgui.cscview.query;

import java.awt.datatransfer.DataFlavor;

/*
 * a DataFlavor to hold items of type PartialQuery
 */

class PartialQueryDataFlavor extends DataFlavor {

	public PartialQueryDataFlavor() {
		// Serialized-object flavor for PartialQuery; "Partial Query" is only the display name.
		super(PartialQuery.class, "Partial Query");
	}

	static DataFlavor getFlavor() {
		return new PartialQueryDataFlavor();
	}
}
