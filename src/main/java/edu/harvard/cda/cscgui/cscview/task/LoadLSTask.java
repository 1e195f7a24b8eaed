/*
 * Posts a position, search radius and uploaded resource to a server as a multipart form in the
 * background, then streams the VOTable reply row by row into a Swing table. The response handler
 * receives this task as its TableHandler. startTable builds the column descriptions, rowData
 * publishes each row from the worker thread, and process appends the published batches on the
 * event thread, setting up columns and renderers on the first batch. done then sorts, sizes the
 * columns and reports failures. The column descriptions from startTable must exist before the
 * first batch reaches process.
 */
package edu.harvard.cda.cscgui.cscview.task;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.CSCColumnInfo;
import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchClientUploadResource;
import edu.harvard.cda.cscgui.cscview.results.LSTableModel;
import edu.harvard.cda.cscgui.cscview.results.ValueFormatterTableCellRenderer;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.StilColumnInfoAdapter;
import edu.harvard.cda.cscgui.cscview.utils.TableInfos;
import edu.harvard.cda.cscgui.cscview.utils.TableUtils;
import edu.harvard.cda.cscout.ValueFormatter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.SwingWorker;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.apache.hc.client5.http.classic.methods.HttpPost;
import org.apache.hc.client5.http.entity.mime.MultipartEntityBuilder;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.HttpClients;
import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.io.HttpClientResponseHandler;
import org.xml.sax.SAXException;

import uk.ac.starlink.table.DescribedValue;
import uk.ac.starlink.table.StarTable;
import uk.ac.starlink.votable.TableHandler;
import uk.ac.starlink.votable.VOStarTable;

public class LoadLSTask
    extends SwingWorker<Void, Object[]>
    implements TableHandler { 

    private String url;
    private CrossMatchClientUploadResource uploadResource;
    private ColumnInfo[] extraColumns;
    /**
     * Per-column STC group names, indexed like the result columns. Nothing in this class adds to
     * it; it is passed to the response handler and read by startTable with get(index), so it needs
     * an entry per column before startTable runs.
     */
    private List<String> stcGroups;
    /**
     * Catalog captured at construction; createRequestEntity derives the version form field from
     * it.
     */
    private CSCCatalog catalog;
    private CSCComponents comps;
    private JTable table;
    private LSTableModel tableModel;
    private JLabel label;
    /**
     * True until the first published batch has been processed; it gates the one-time model and
     * renderer setup.
     */
    private boolean firstRow;
    private int numUserTableRows;
    /**
     * Distinct matches reported in the reply header and used as the denominator of the status
     * label; stays 0 if the header lacks either count parameter.
     */
    private int numMatches;
    /**
     * Column descriptions built by startTable; process takes the column count, identifiers and
     * formatters from it.
     */
    private ColumnInfo[] columnInfos;

    public LoadLSTask(String url, CrossMatchClientUploadResource uploadResource, ColumnInfo[] extraColumns,
                      CSCComponents comps, JTable table, LSTableModel tableModel, JLabel label) {
        this.url = url;
        this.uploadResource = uploadResource;
        this.extraColumns = extraColumns;
        this.stcGroups = new ArrayList<String>();
        this.catalog = comps.getCurrentCatalog();
        this.comps = comps;
        this.table = table;
        this.tableModel = tableModel;
        this.label = label;
        this.firstRow = true;
    }
  
    @Override
    protected Void doInBackground() throws Exception {
        // A fresh client per run, closed in the finally block even when the request or parsing
        // fails; a failure to close is only printed, so it cannot replace the request's own
        // exception.
        CloseableHttpClient httpclient = HttpClients.createDefault();
        try {
            HttpPost httpPost = new HttpPost(url);
            httpPost.addHeader("User-Agent", "CSCview");
            httpPost.setEntity(createRequestEntity());

            HttpClientResponseHandler<Void> responseHandler = createResponseHandler();
            // Parsing happens inside the handler during execute, so startTable and rowData run on
            // this worker thread while the response streams in; any exception propagates to done
            // through get.
            httpclient.execute(httpPost, responseHandler);
        } finally {
            try {
                httpclient.close();
            } catch (IOException ex) {
                System.out.println("Can't close httpclient: " + ex);
            }
        }
        return null;
    }

    @Override
    protected void process(List<Object[]> rows) {
        try {
            if (firstRow) {
                // The model is cleared and its columns replaced only on the first batch, so rows
                // from later batches keep accumulating.
                tableModel.setRowCount(0);
                tableModel.setColumnCount(this.columnInfos.length);
                tableModel.setColumnIdentifiers(this.columnInfos);
                ValueFormatter[] valueFormatters = new ValueFormatter[this.columnInfos.length];
                for (int columnIndex = 0; columnIndex < valueFormatters.length; columnIndex++) {
                    // Formatters are fetched per column index after the identifiers are set, so
                    // the renderer formats each cell according to its column.
                    valueFormatters[columnIndex] = tableModel.getValueFormatter(columnIndex);
                }
                table.setDefaultRenderer(Object.class, new ValueFormatterTableCellRenderer(valueFormatters));
                table.setAutoCreateRowSorter(true);    
            }

            for (Object[] row : rows) {
                tableModel.addRow(row);
            }
        
            if (firstRow) {
                firstRow = false;
            }

            final StringBuilder sb = new StringBuilder();
            // For 25 rows loaded of 40 matches this reads "25 of 40 rows returned"; the plural s
            // is added only when numMatches exceeds 1, so a single match reads "1 of 1 row
            // returned".
            sb.append(tableModel.getRowCount()).append(" of ").append(numMatches).append(" row")
                .append(1 < numMatches ? "s" : "").append(" returned");
            if (this.isCancelled()) {
                // After cancellation rowData stops publishing, so the count shown is the rows that
                // arrived before it.
                sb.append(", remaining rows canceled");
            }
            label.setText(sb.toString());
        } catch (Exception ex) {
            // A failure in one batch is reported and swallowed; later batches still reach process.
            ex.printStackTrace();
            JOptionPane.showMessageDialog(null, "error adding rows", "error", JOptionPane.ERROR_MESSAGE);
        }
    }

    @Override
    protected void done() {
        try {
            // get rethrows a doInBackground failure wrapped in ExecutionException, or throws
            // CancellationException after cancel, either way jumping to the catch block and
            // skipping the sort and sizing.
            Void v = get();

            // Sorts by the first column once all rows have arrived; relies on the row sorter
            // installed during the first process batch, so it is skipped when no rows arrived.
            if (null != table.getRowSorter()) {
                table.getRowSorter().setSortKeys(Collections.singletonList(new RowSorter.SortKey(0, SortOrder.ASCENDING)));
            }

            TableUtils.initColumnSizes(table);
            final TableColumnModel columnModel = table.getColumnModel();
            for (int columnIndex = 0; columnIndex < columnModel.getColumnCount(); columnIndex++) {
                TableColumn column = columnModel.getColumn(columnIndex);
                // Capping each column at its computed preferred width keeps it from being dragged
                // wider than its content sizing.
                column.setMaxWidth(column.getPreferredWidth());
            }
        } catch (Exception ex) {
            // A cancelled task arrives here through CancellationException and shows no dialog.
            if (!this.isCancelled()) {
                final Throwable cause = ex.getCause();
                // The cause of an ExecutionException carries the server or parsing error, so its
                // message is preferred over the wrapper's.
                JOptionPane.showMessageDialog(null, "error loading limiting sensitivity results: " + ((null != cause) ? cause.getMessage() : ex.getMessage()), "error", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    protected HttpEntity createRequestEntity() throws IOException {
        String version = null;
        // Catalog type 0 sends the literal version "current", type 2 sends the catalog's package
        // request version, and any other type throws, which fails doInBackground and surfaces in
        // done's error dialog.
        switch (catalog.getCatalogType()) {
        case 0:
            version = "current";
            break;
        case 2:
            version = catalog.getPackageRequestVersion();
            break;
        default:
            throw new IllegalArgumentException("unsupported catalog type: " + catalog.getCatalogType());
        }

        MultipartEntityBuilder builder = 
            MultipartEntityBuilder.create()
            .addTextBody("RA", uploadResource.getRa())
            .addTextBody("DEC", uploadResource.getDec())
            .addTextBody("SR", uploadResource.getRadius())
            .addTextBody("SR_UNITS", uploadResource.getRadiusUnits())
            .addTextBody("RESPONSEFORMAT", "votable")
            .addTextBody("version", version);
        // ID is optional and is sent only when the upload resource has one.
        if (uploadResource.getId() != null) {
            builder = builder.addTextBody("ID", uploadResource.getId());
        }
        
        // The uploaded resource goes in the multipart part named file, after all the text fields.
        return builder.addPart("file", new UploadResourceContentBody(uploadResource))
            .build();
    }

    protected HttpClientResponseHandler<Void> createResponseHandler() {
        // The handler gets this task as its TableHandler, plus the shared stcGroups list that
        // startTable later indexes.
        return new VOTableResponseHandler(this, this.stcGroups);
    }

    @Override
    public void startTable(StarTable metadata) throws SAXException {
        // Column metadata of the catalog that is current when the header arrives, keyed by table
        // name and then column name.
        final Map<String, Map<String, ColumnInfo>> tables = TableInfos.toMap(comps.getTableInfo(comps.getCurrentCatalog()));

        try {
            final DescribedValue numUserTableRowsDescribedValue = metadata.getParameterByName("userTableRowCount");
            final DescribedValue numMatchesDescribedValue = metadata.getParameterByName("distinctUserTableMatches");
            // Both counts are set only when both parameters are present; otherwise they keep their
            // earlier values, 0 for a new task.
            if ((null != numUserTableRowsDescribedValue) && (null != numMatchesDescribedValue)) {
                this.numUserTableRows = (Integer) numUserTableRowsDescribedValue.getValue();
                this.numMatches = (Integer) numMatchesDescribedValue.getValue();
            }
            final int columnCount = metadata.getColumnCount();
            this.columnInfos = new CSCColumnInfo[columnCount];
            for (int index = 0; index < columnCount; index++) {
                final uk.ac.starlink.table.ColumnInfo columnInfo = metadata.getColumnInfo(index);
                String name = columnInfo.getName();
                // Qualified names are split on dots: "t.c" gives table t and column c, "s.t.c"
                // also gives table t and column c, and any other token count keeps the name as it
                // is with no table of origin.
                final String[] tokens = name.split("\\.");
                String tableOfOrigin = null;
                if (2 == tokens.length) {
                    tableOfOrigin = tokens[0];
                    // The STIL column is renamed in place to its bare name, which the precision
                    // lookup below and the adapter then use.
                    columnInfo.setName(tokens[1]);
                    name = tokens[1];
                } else if (3 == tokens.length) {
                    tableOfOrigin = tokens[1];
                    columnInfo.setName(tokens[2]);
                    name = tokens[2];
                }
                final Map<String, ColumnInfo> cscColumnInfos = tables.get(tableOfOrigin);
                if (null != cscColumnInfos) {
                    final ColumnInfo cscColumnInfo = cscColumnInfos.get(columnInfo.getName());
                    if ((null != cscColumnInfo) && (null != cscColumnInfo.getPrecision())) {
                        // When the catalog defines a precision for this column, it is attached as
                        // the VOTable precision aux datum so the cell formatting follows the
                        // catalog.
                        columnInfo.setAuxDatum(new DescribedValue(VOStarTable.PRECISION_INFO, cscColumnInfo.getPrecision()));
                    }
                }
                // stcGroups.get(index) requires the shared list to hold at least columnCount
                // entries.
                this.columnInfos[index] = new StilColumnInfoAdapter(columnInfo, this.stcGroups.get(index), tableOfOrigin);
                // backdoor to add extra columns
                if (null == columnInfo.getDescription()) {
                    // Columns without a description are matched by bare name against extraColumns,
                    // and the first match replaces the adapter.
                    for (int extraIndex = 0; extraIndex < extraColumns.length; extraIndex++) {
                        if (extraColumns[extraIndex].getName().equals(name)) {
                            String sqlDataType = null;
                            final Class contentClass = extraColumns[extraIndex].getContentClass();
                            // Only the Integer and Double content classes map to an SQL type; any
                            // other class leaves sqlDataType null.
                            if (Integer.class.equals(contentClass)) {
                                sqlDataType = "int";
                            }
                            else if (Double.class.equals(contentClass)) {
                                sqlDataType = "double precision";
                            }
                            this.columnInfos[index] = new CSCColumnInfo(extraColumns[extraIndex].getName(),
                                                                        extraColumns[extraIndex].getTableOfOrigin(), 
                                                                        sqlDataType, 
                                                                        extraColumns[extraIndex].getUnitString(), 
                                                                        extraColumns[extraIndex].getDescription(), 
                                                                        extraColumns[extraIndex].getUcd(),
                                                                        extraColumns[extraIndex].getPrecision(), 
                                                                        extraColumns[extraIndex].getWidth(), 
                                                                        extraColumns[extraIndex].getUtype(), 
                                                                        extraColumns[extraIndex].getStcGroup());
                            // Setting the index to the array length ends the loop after the first
                            // match.
                            extraIndex = extraColumns.length;
                        }
                    }
                }
            }
        } catch (RuntimeException ex) {
            // Runtime failures while building columns are printed and not rethrown, so row
            // streaming goes on.
            ex.printStackTrace();
        }
    }

    @Override
    public void rowData(Object[] row) throws SAXException {
        if (!this.isCancelled()) {
            // Each row is published as a one-element batch, and SwingWorker may merge several
            // batches into one process call; after cancellation rows are dropped instead of
            // published.
            publish(new Object[][] { row });
        }
    }

    @Override
    public void endTable() throws SAXException {
        // nothing to be done here
    }

}
