package edu.harvard.cda.cscout;

import edu.harvard.cda.cscattributes.CSCException;
import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscquery.CatQueryRequest;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.List;

import uk.ac.starlink.table.RowSequence;

/**
 * This is a RowSequence for a CatQueryRequest's result table.
 * It repeatedly executes the next page of the query to get the next set of rows.
 */
public class CatQueryRequestRowSequence implements RowSequence {
    protected CatQueryRequest queryRequest;
    protected List<Object[]> rows;
    protected boolean started;
    Object[] row;
    protected int index;    

    int columnCount;
    /** The metadata information for each of the columns. */
    protected ColumnInfo[] columnInfo;

    /**
     * Reading column info can raise RemoteException, so construction itself needs the remote
     * connection.
     */
    public CatQueryRequestRowSequence(CatQueryRequest queryRequest) throws RemoteException {
        this.queryRequest = queryRequest;
        this.columnInfo = queryRequest.getColumnInfo();
        this.columnCount = columnInfo.length;
        this.rows = null;
        this.row = new Object[columnCount];
        this.index = -1;
        this.started = false;
    }
    
    @Override
    public void close() {
    }

    @Override
    public Object getCell(int icol) {
        Object value = rows.get(index)[icol];
        return value;
    }

    @Override
    public Object[] getRow() {
        for (int icol = 0; icol < columnCount; icol++) {
            row[icol] = null;
            row[icol] = getCell(icol);
        }
        return row;
    }

    @Override
    public boolean next() throws IOException {
        if (started) { // not the first time
            if (rows != null) { // rows exists so which row
                // Moving past the last row of the current page fetches the next page and restarts
                // the index at 0.
                if (++index >= rows.size()) {
                    // get the next set of rows
                    try {
                        rows = queryRequest.getRows();
                    } catch (RemoteException ex) {
                        // RemoteException is passed on as message text only; CSCException also
                        // keeps its cause.
                        throw new IOException(ex.toString());
                    } catch (CSCException ex) {
                        throw new IOException(ex.toString(),ex);
                    }
                    index = 0;
                }
            } // else rows is null which means at the end
        } else { // first time
            // get the next set of rows
            try {
                rows = queryRequest.getRows();
            } catch (RemoteException ex) {
                throw new IOException(ex.toString());
            } catch (CSCException ex) {
                throw new IOException(ex.toString(),ex);
            }
            started = true;
            index = 0;
        }
        // Stays false once a null page has been seen, because rows are no longer fetched after
        // that.
        return rows != null;
    }
}
