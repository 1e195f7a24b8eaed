package edu.harvard.cda.cscquery;

import edu.harvard.cda.cscattributes.CSCException;
import edu.harvard.cda.cscattributes.ColumnInfo;

import java.rmi.RemoteException;
import java.util.List;

/**
 * A catalog query request whose result table is read page by page.
 */
public interface CatQueryRequest {

    /**
     * The metadata of the result table's columns, in column order.
     */
    public ColumnInfo[] getColumnInfo() throws RemoteException;

    /**
     * Runs the next page of the query. Returns the page's rows, one value per column in the
     * content class of its ColumnInfo, or null once no rows are left; a page is never empty.
     */
    public List<Object[]> getRows() throws RemoteException, CSCException;
}
