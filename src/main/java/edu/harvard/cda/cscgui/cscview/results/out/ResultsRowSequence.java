/*
 * Presents query results as a forward-only row sequence: next advances a cursor, while getCell and
 * getRow read the current row, remapping row and column indexes through the order arrays when they
 * are non-null.
 */
package edu.harvard.cda.cscgui.cscview.results.out;

import edu.harvard.cda.cscgui.cscview.results.Results;

import uk.ac.starlink.table.RowSequence;

/**
 * RowSequence adapter for query Results
 */
class ResultsRowSequence implements RowSequence {
    Results results;
    int rowIndex;
    long rowCount;
    int columnCount;
    Object [] row;
    int[] columnOrder;
    int[] rowOrder;

    ResultsRowSequence(Results results, int[] columnOrder, int[] rowOrder) {
        this.results = results;
        // Starting at -1 means the first call to next moves to row 0, so next must run before any
        // cell is read.
        this.rowIndex = -1;
        this.rowCount = results.getRowCount();
        this.columnCount = results.getColumnCount();
        this.columnOrder = columnOrder;
        this.rowOrder = rowOrder;
        this.row = new Object[columnCount];
    }
    /* (non-Javadoc)
     * @see uk.ac.starlink.table.RowSequence#close()
     */
    public void close() {
    }

    /* (non-Javadoc)
     * @see uk.ac.starlink.table.RowSequence#getCell(int)
     */
    public Object getCell(int icol) {
        // Example: with rowOrder {2,0,1}, the second row read comes from results row 0.
        Object value = this.results.getValueAt(rowOrder == null ? this.rowIndex  : rowOrder[this.rowIndex], 
                                         columnOrder == null ? icol : columnOrder[icol]);
        return value;
    }

    /* (non-Javadoc)
     * @see uk.ac.starlink.table.RowSequence#getRow()
     */
    public Object[] getRow() {
        for (int icol=0; icol<columnCount; icol++) {
            row[icol] = null;
            row[icol] = getCell(icol);
        }
        return row;
    }

    /* (non-Javadoc)
     * @see uk.ac.starlink.table.RowSequence#next()
     */
    public boolean next() {
        // Pre-increments, so with 3 rows it returns true three times and then false.
        return ++rowIndex < rowCount;
    }
}
