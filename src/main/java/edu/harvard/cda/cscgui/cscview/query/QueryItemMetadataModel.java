package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.TableInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.table.AbstractTableModel;

/** 
 * This table holds the QueryItem list from the query builder to display them in the second window of the query panel. 
 * It also is used to hold the results of a query for the metadata.
 * 
 */
public class QueryItemMetadataModel extends AbstractTableModel {
	/**
	 * Never null; constructor and setContents store an empty array instead.
	 */
	private QueryItem[] queryItem;

	private final static String colNames[] = { "Table", "Name", "Datatype", "Units", "Description" };

	public final static int TABLE_COL = 0;
	public final static int NAME_COL = 1;
	public final static int DATATYPE_COL = 2;
	public final static int UNITS_COL = 3;	
	public final static int DESCRIPTION_COL = 4;

	public final static int NUM_COLUMNS = 5;
	
	Map<String,String> tableDescription;
	
	/**
	 * @param infoList the information list from the catalog.
	 */
	public QueryItemMetadataModel(List<TableInfo>infoList) {
		tableDescription = new HashMap<String, String>();
		queryItem = new QueryItem[0];
		// Builds the table-name to description map that the Table column displays.
		setTableInfos(infoList.toArray(new TableInfo[0]));
	}
	
	
	/**
	 * @param infoList the information list from the catalog.
	 */
	public void setTableInfos(TableInfo[]infoList) {
		// Replaces rather than merges, so tables absent from the new list lose their description.
		tableDescription.clear();
		for (TableInfo tinfo : infoList) {
			tableDescription.put(tinfo.getName(), tinfo.getDescription());
		}
	}

	/**
	 * @param qItem the new QueryItem contents.
	 */
	public void setContents(QueryItem[] qItem) {
		if (qItem == null) {
			queryItem = new QueryItem[0];
		} else {
			// The array is kept, not copied; later changes by the caller show up in the table
			// without a change event.
			queryItem = qItem;
		}
		fireTableDataChanged();
	}

	/**
	 * Clears the table.
	 */
	public void clear() {
		setContents(null);
	}
	
	
	public String getColumnName(int i) {
		return colNames[i];
	}



	public int getColumnCount() {
		return colNames.length;
	}

	public int getRowCount() {
		return queryItem.length;
	}

	public Object getValueAt(int row, int col) {
		// Guards against stale row indexes requested after the contents shrink.
		if (row >= getRowCount()) {
			return null;
		}
		QueryItem item = queryItem[row];
		if (col == TABLE_COL) {
			// Shows the table's description, not its name; null when the table is not in the map.
			return tableDescription.get(item.getTableOfOrigin());
		} else if (col == NAME_COL) {
			return item.getName();
		} else if (col == DESCRIPTION_COL) {
			return item.getDescription();
		} else if (col == UNITS_COL) { 
			return item.getUnitString();
		} else if (col == DATATYPE_COL) {
			return item.getVODataType();
		} else {
			return null;
		}
	}
	
}
