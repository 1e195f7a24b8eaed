package edu.harvard.cda.cscgui.cscview.results;

import edu.harvard.cda.cscgui.cscview.utils.RowSelectionModel;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

/**
 * Table model that allows users to select/unselect table rows and preview
 * selected rows. Data is fetched from a parent table model: ResultsTableModel.
 */
public class SelectionTableModel extends AbstractTableModel {
    /**
     * Column indexes are fixed, so the View column, when shown, is always the second column.
     */
    static final int SELECTION_COL = 0;
    static final int VIEW_COL = 1;
    ResultsTableModel resultsTableModel;
    private static final String[] colNames = new String[] { "Select", "View" };
    RowSelectionModel rowSelectionModel;
    private boolean supportsSourcePreview = false;

	/**
	 * @param resultsTableModel backing data used by this table model
	 * @param rowSelectionModel holds the selected rows
	 * @param supportsSourcePreview whether the view column may be shown
	 */
	public SelectionTableModel(ResultsTableModel resultsTableModel, RowSelectionModel rowSelectionModel, boolean supportsSourcePreview) {
        this.resultsTableModel = resultsTableModel;
		this.rowSelectionModel = rowSelectionModel;
		this.supportsSourcePreview = supportsSourcePreview;
		
		// forward row selection changes made elsewhere in Table 
        rowSelectionModel.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Any selection change, including ones made outside this table, repaints every
                // checkbox; the listener's index range refers to unsorted rows and is never passed
                // on.
                fireTableDataChanged();
            }
        });
        
        // when the results table changes, repaint table
        resultsTableModel.addTableModelListener(new TableModelListener() {

            public void tableChanged(TableModelEvent e) {
                // A change in the results can alter row count and sort order, so all rows are
                // reported changed.
                fireTableDataChanged();
            }
        });
	}
	
	/**
	 * Returns -1 when there is no View column, either because preview is off or because the
	 * results have no dataset column.
	 */
	public int getViewColumn() {
		if (supportsSourcePreview && resultsTableModel.getDatasetColumn() > -1) 
			return VIEW_COL ;
		return -1;
	}
    public String getColumnName(int colIndex) {
        // centered header
        return "<html><center>" + colNames[colIndex] + "</center><center>&nbsp;</center></html>";
    }
    public int getColumnCount() {
        // With no View column the table has only the Select column.
        return getViewColumn() > -1 ? 2 : 1;
    }
    public int getRowCount() {
        return resultsTableModel.getRowCount();
    }
	public Class<?> getColumnClass (int colIndex) {
	    if (colIndex == SELECTION_COL)
	        return Boolean.class;
	    else
	        return Object.class;
	}
    public Object getValueAt(int row, int col) {
        if (col == VIEW_COL)
            return " ";
        // The row is a sorted view index, but selection is stored by unsorted index, so it is
        // mapped first.
        return rowSelectionModel.isSelected(resultsTableModel.getUnsortedRowIndex(row));
    }
	public boolean isCellEditable (int row, int col) {
		return (col == SELECTION_COL);
	}
	public void setValueAt (Object value, int row, int col) {
		if (col == SELECTION_COL)  {
            int unsortedRowIndex = resultsTableModel.getUnsortedRowIndex(row);
            // This cast relies on the Boolean column class of the Select column, which JTable
            // edits with a checkbox.
            boolean isSelected = ((Boolean)value).booleanValue();
            if (isSelected)
                rowSelectionModel.select(unsortedRowIndex);
            else
                rowSelectionModel.unselect(unsortedRowIndex);
        }
	}
	
	/**
	 * @param rowIndex 
	 * @return Dataset ID value in selected row
	 */
	Object getDatasetId(int rowIndex) {
      // Returns null when the results have no dataset column; rowIndex is used as given, without
      // mapping to an unsorted index.
      if (resultsTableModel.getDatasetColumn() > -1) 
		return resultsTableModel.getValueAt(rowIndex, resultsTableModel.getDatasetColumn());
      return null;
	}
}
