package edu.harvard.cda.cscout;

import edu.harvard.cda.cscattributes.CSCException;
import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscquery.CatQueryRequest;

import java.rmi.RemoteException;
import java.util.Properties;

/**
 * This is a StarTable for a CatQueryRequest's result table.
 * It supplies a RowSequence that executes the query request.
 * It also supplies formatters for column values for TSV and display.
 */
public class CatQueryRequestStarTable extends CSCStarTable {

    /**
     * Constructor for a catalog query request
     * @param catQueryRequest The catalog query request
     * @param displayProperties The optional display properties (used to control formatting for TSV/display)
     * @throws RemoteException Thrown if an error occurs in the database connection
     * @throws CSCException Thrown if an error occurs in the CSC software
     */
    public CatQueryRequestStarTable(CatQueryRequest catQueryRequest, Properties displayProperties) throws RemoteException, CSCException {
        this(catQueryRequest, catQueryRequest.getColumnInfo(), displayProperties);
    }

    /**
     * Constructor for a catalog query request where result table column metadata is provided separately
     * This is useful for subsetted tables where column metadata must be subsetted also.
     * @param catQueryRequest The catalog query request
     * @param queryColumnInfo The column metadata of the result table
     * @param displayProperties The optional display properties (used to control formatting for TSV/display)
     * @throws RemoteException Thrown if an error occurs in the database connection
     * @throws CSCException Thrown if an error occurs in the CSC software
     */
    public CatQueryRequestStarTable(CatQueryRequest catQueryRequest, ColumnInfo[] queryColumnInfo, Properties displayProperties) throws RemoteException, CSCException {
        ValueFormatterFactory factory = new ValueFormatterFactory(displayProperties);
        this.columnCount = queryColumnInfo.length;
        // The row count stays unknown because the rows arrive page by page.
        this.rowCount = -1;  // -1 means unknown
        this.columnInfo = new uk.ac.starlink.table.ColumnInfo[columnCount];
        for (int index=0; index < columnCount; index++) {
            this.columnInfo[index] = new FormattedColumnInfo(queryColumnInfo[index], factory.getValueFormatter(queryColumnInfo[index]));
        }
        // The query starts on the first next() call, not here.
        this.rowSequence = new CatQueryRequestRowSequence(catQueryRequest);
    }
}
