/*
 * Presents an LSTableModel through the Results type: the column info is copied from the model
 * once, at construction, and the row count, column count and cell values are read from the model
 * on every call. Adding rows and the cross-match statistics methods are not supported and throw
 * UnsupportedOperationException.
 */
package edu.harvard.cda.cscgui.cscview.results;

import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.LowMemoryException;

import java.util.List;

public class LSResultsAdapter extends Results {


	LSTableModel tableModel;

	public LSResultsAdapter(CSCComponents comps, LSTableModel tableModel) {
		super(comps);
		this.tableModel = tableModel;

		int columnCount = tableModel.getColumnCount();

		/** Manually adapt LSTableModel to a Results table */
		ColumnInfo columnInfos[] = new ColumnInfo[columnCount];
		// Column infos are copied by index, so the Results columns keep the model's column order.
		for (int columnIndex = 0; columnIndex < columnCount; columnIndex++) {
			columnInfos[columnIndex] = tableModel.getColumnInfo(columnIndex);
		}
		setColumnInfo(columnInfos);
	}

	/**
	 * Rows come only from the wrapped model, so this and the statistics methods below throw
	 * instead of storing anything.
	 */
	public void addRows(List<Object[]> rows) throws LowMemoryException {
		throw new UnsupportedOperationException();
	}

	public void setCrossMatchStatistics(long numUserTableRows, long numMatches) {
		throw new UnsupportedOperationException();
	}

	@Override
	public long getUserTableRows() {
		throw new UnsupportedOperationException();
	}

	@Override
	public long getNumMatches() {
		throw new UnsupportedOperationException();
	}

	public int getColumnCount() {
		return tableModel.getColumnCount();
	}

	public int getRowCount() {
		// Returns 0 when no model is held; otherwise the count comes from the model.
		if (tableModel == null) {
			return 0;
		} else {
			return tableModel.getRowCount();
		}
	}

	public Object getValueAt(int row, int col) {
		return tableModel.getValueAt(row, col);
	}

}
