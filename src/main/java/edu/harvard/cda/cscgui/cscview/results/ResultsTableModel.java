package edu.harvard.cda.cscgui.cscview.results;

import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.utils.LowMemoryException;
import edu.harvard.cda.cscgui.cscview.utils.SortableTableModel;

import java.util.List;

/**
 * This model adds no sort logic of its own. SortableTableModel maps view rows to the unsorted row
 * indices of Results.
 */
public class ResultsTableModel extends SortableTableModel
{
	private Results results;
 
    /**
     * <code>ResultsTableModel</code>, a table model for the Results that sorts
     * the Results object based on the input sort column and direction.
     *
     * @param aResults an instance of <code>Results</code> which hold the query
     * results
     * @param aSortColIndex the before-sort column index to sort the results
     * object by
     * @param aIsAscending true to sort results in ascending order (on the
     * value in aSortColIndex column), false for descending order
     */
    public ResultsTableModel(Results aResults, Integer aSortColIndex, boolean aIsAscending)
    {
        // aSortColIndex is an Integer, so it can presumably be null; the superclass interprets it.
        super(aSortColIndex, aIsAscending);
        results = aResults;
    }
    
    /**
     * <code>getResults</code> returns the Results object for this model
     *
     * @return the instance of Results that this object models
     */
    public Results getResults()
    {
    	return results;
    }
    
    /**
     * <code>setColumnInfo</code> sets the column information of the
     * underlying Results object.
     *
     * @param resultsColInfo the column information for the columns in the
     * results table
     */
    public void setColumnInfo(ColumnInfo[] resultsColInfo)
    {
    	results.setColumnInfo(resultsColInfo);
    }

    /**
	 *  Add rows of query results to this table model.
	 *
     *
     * @param newRows List of rows added to the model
     */
    public void addRows(List<Object[]> newRows) 
    throws LowMemoryException
    {
        // An empty batch fires no event, which avoids an insert range whose last row comes before
        // its first.
        if (newRows.size() > 0) 
        {
            // The row count is read before the rows are added, so it is the index of the first new
            // row. For example, with 10 rows already present and 5 added, rows 10 to 14 are
            // reported.
            int rowCount = getRowCount();
            // If this throws LowMemoryException, no insert event is fired.
            results.addRows(newRows);
            fireTableRowsInserted(rowCount, rowCount + newRows.size() - 1);
        }
    }
    
    /**
     * <code>getRowCount</code> returns the number of rows in the table
     * model.  It just returns the number of rows in the Results object.
     *
     * @return the number of rows in the Results object
     */
    public int getRowCount()
    {
        return results.getRowCount();
    }
    
    /**
     * <code>getColumnCount</code> returns the number of columns in the table
     * model; it just returns the number of columns in the Results object.
     *
     * @return the number of columns in the Results object
     */
    public int getColumnCount()
    {
        return results.getColumnCount();
    }
    
    /**
     * <code>getColumnInfo</code> gets the column information of the column
     * specified by column index from the Results object.
     *
     * @param colIndex table column index of the information returned
     * @return the column information of the column at column index colIndex
     */
    public ColumnInfo getColumnInfo(int colIndex)
    {
        return results.getColumnInfo(colIndex);
    }
    
    /**
     * <code>getColumnName</code> gets the name of the column specified by
     * column index.  This returns the name from the column information of
     * the Results object at that colIndex.
     *
     * @param colIndex table column index of the name returned
     * @return the name of the column at column index colIndex
     */
    public String getColumnName(int colIndex)
    {
        return results.getColumnInfo(colIndex).getName();
    }
    
    
    /**
     * <code>getUnsortedValueAt</code> returns the value at the table position
     * specified by row and column.
     *
     * @param row row in the table holding the value (row 0 is the first row
     * in the table)
     * @param col column in the table holding the value (column 0 is the first
     * column in the table)
     * @return the Object at the specified row and column, without adjusting
     * the row index for the sort
     */
    public Object getUnsortedValueAt(int row, int col)
    {
        // row is an unsorted index, so callers holding a view row must map it with
        // getUnsortedRowIndex first.
        return results.getValueAt(row, col);
    }

    /**
     * <code>isSortableColumn</code> returns true since all columns in the
     * ResultsTableModel can be sorted.
     *
     * @return true
     */
    public boolean isSortableColumn(int colIndex)
    {
        // Every column is reported as sortable, whatever the type of its values.
        return true;
    }
    
    /**
     * <code>getDatasetColumn</code> returns the column number of the first
     * dataset id column.
     *
     * @return the column number of the first dataset id column
     */
    public int getDatasetColumn()
    {
        return results.getDatasetColumn();
    }
    
    /**
     * <code>getDatasetColumns</code> returns the column numbers of the all
     * dataset id columns.
     *
     * @return the column numbers of all the dataset id columns
     */
    public int[] getDatasetColumns()
    {
        return results.getDatasetColumns();
    }
    
    /**
     * <code>getRaColumn</code> returns the column number of the right
     * ascencion column.
     *
     * @return the column number of the right ascencion column or -1 if there
     * is no ra column
     */
    public int getRaColumn()
    {
        return results.getRaColumn();
    }
    
    /**
     * <code>getDecColumn</code> returns the column number of the declination
     * column.
     *
     * @return the column number of the declination column or -1 if there is no
     * dec column
     */
    public int getDecColumn()
    {
        return results.getDecColumn();
    }
}
