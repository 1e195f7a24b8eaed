/*
 * Holds the column metadata and the rows of one query, adding rows in batches and firing property
 * changes that listeners use to track progress. The column info must be set once, before any rows
 * are added; setColumnInfo enforces the single call and addRows enforces the order. When the
 * column info is set, the first RA and Dec columns are located by exact UCD, and a set of
 * identifier columns is chosen from the columns' names and tables of origin. Cross-match counts
 * are stored separately and announced on their own property.
 */
package edu.harvard.cda.cscgui.cscview.results;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.LowMemoryException;
import edu.harvard.cda.cscgui.cscview.utils.MemoryManager;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

/**
 * A class for containing query results.
 *
 * <P>A <code>Results</code> object contains data for a single query.
 * It supports incremental addition of data in groups of rows.
 * <code>PropertyChangeListener</code>s can be added to receive
 * notification when data is available.
 *
 * The object also keeps track of the dataset_id column and the sky
 * coordinate pairs of sources in the (initial) catalog query.
 *
 * The object also keeps track of the number of sources found in the
 * (initial) catalog query and the number of input sources in the (CDA
 * VO web service cross match) CrossMatch.
 */
public class Results {

    /**
     * Each array is one row indexed by column, kept in the order in which rows were added.
     */
    List<Object[]> values;
    ColumnInfo[] colInfo;
    /**
     * Zero doubles as the "column info not yet set" flag checked by setColumnInfo and addRows.
     */
    int colCount;
    MemoryManager memManager;
    /**
     * Columns that together identify a row's dataset, as chosen by createDatasetColIndices; empty
     * when none qualify.
     */
    int [] datasetColIndices;
    /**
     * -1 until a column with the matching UCD is found.
     */
    int raColIndex;
    int decColIndex;
    CSCComponents comps;
    
    /**
     * Both counts stay -1 until setCrossMatchStatistics is called.
     */
    long numUserTableRows;
    long numMatches;

    private PropertyChangeSupport support;
    /**
     * Property names for listeners; they are instance fields, so they are read through a Results
     * object.
     */
    public final String NUM_ROWS = "numRows";
    public final String NUM_COLUMNS = "columnCount";
    public final String NUM_MATCHES = "numMatches";
    /**
     * Compared for exact equality with ColumnInfo.getUcd.
     */
    static final String RA_UCD = "pos.eq.ra;meta.main";
    static final String DEC_UCD = "pos.eq.dec;meta.main";


    public Results(CSCComponents comps) {
        // comps may be null; then memory checks are skipped and no catalog version is consulted.
        memManager = comps != null ? comps.getMemoryManager() : null;
        this.comps = comps;
        
        support = new PropertyChangeSupport(this);
        colCount = 0;
        datasetColIndices = new int[0];
        raColIndex = -1;
        decColIndex = -1;
        numUserTableRows = -1;
        numMatches = -1;
        values = new ArrayList<Object[]>();
    }

    public void setColumnInfo(ColumnInfo[] colInfo) {
        // A second call throws because colCount is already non-zero.
        if (this.colCount != 0) {
            throw new IllegalStateException("Can't set column info after column info" +
                                            " has already been set.");
        }
        if (colInfo == null || colInfo.length == 0) {
            throw new IllegalArgumentException("Column info must be non-empty.");
        }
        this.colCount = colInfo.length;
        this.colInfo = colInfo;

        String datasetId = "dataset_id";
        boolean foundDatasetId = false;

        datasetColIndices = createDatasetColIndices(this.colInfo);

        // Keeps the first column for each UCD; later matches are ignored because the index is no
        // longer negative.
        for (int i = 0; i < this.colCount; i++) {
            if (raColIndex < 0 &&
                (RA_UCD.equals(this.colInfo[i].getUcd()))) {
                raColIndex = i;
            }
            else if (decColIndex < 0 &&
                     (DEC_UCD.equals(this.colInfo[i].getUcd()))) {
                decColIndex = i;
            }
        }
        // Old value 0 and new value colCount differ (colCount is at least 1), so the event is
        // always delivered.
        support.firePropertyChange(NUM_COLUMNS, 0, colCount);
    }

    public void addRows(List<Object[]> rows) throws LowMemoryException {
        if (colCount == 0) {
            throw new IllegalStateException("Can't add rows until the column info has been set.");
        }
        if (rows == null) {
            throw new IllegalArgumentException("Can't add an empty set of rows.");
        }
        // An empty batch returns without firing any event.
        if (rows.size() == 0) {
            return;
        }

        // The count is captured before the append so that the event carries both the before and
        // after counts.
        int oldRowCount = getRowCount();
        // When memory is low, the manager is asked to clear memory and is checked again; if memory
        // is still low, LowMemoryException is thrown and the batch is not added.
        if (memManager != null && ! memManager.hasMemory()) {
            memManager.clearMemory();
            if (! memManager.hasMemory()) {
                throw new LowMemoryException();
            }
        }
        values.addAll(rows);
        support.firePropertyChange(NUM_ROWS, oldRowCount, getRowCount());
    }

    public void setCrossMatchStatistics(long numUserTableRows, long numMatches) {
        this.numUserTableRows = numUserTableRows;
        this.numMatches = numMatches;
        // The old value is fixed at -1, and PropertyChangeSupport drops events whose old and new
        // values are equal, so a numMatches of -1 notifies no one.
        support.firePropertyChange(NUM_MATCHES, -1, numMatches);
    }

    public long getUserTableRows() {
        return this.numUserTableRows;
    }

    public long getNumMatches() {
        return this.numMatches;
    }

    public int getColumnCount() {

        return colCount;
    }

    public int getRowCount() {
        if (values == null) {
            return 0;
        }
        return values.size();
    }

    public ColumnInfo getColumnInfo(int col) {

        // Before setColumnInfo, colInfo is null and this throws NullPointerException.
        return colInfo[col];
    }

    public int getDatasetColumn() {
        // Returns the "primary" dataset column;
        // the first one found if there are many
        return datasetColIndices.length > 0 ? datasetColIndices[0] : -1;
    }

    public int[] getDatasetColumns() {
        return datasetColIndices;
    }

    public int getRaColumn() {
        return raColIndex;
    }

    public int getDecColumn() {
        return decColIndex;
    }


    public Object getValueAt(int row, int column) {

        // row indexes the list in insertion order; column indexes the stored array.
        return values.get(row)[column];
    }

    public void addPropertyChangeListener(String name, PropertyChangeListener listener) {
        support.addPropertyChangeListener(name, listener);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        support.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(String name, PropertyChangeListener listener) {
        support.removePropertyChangeListener(name, listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        support.removePropertyChangeListener(listener);
    }


    /**
     * Scans the columns once and keeps the first index for each identifier role. A column named
     * dataset_id counts from any table; the other roles need both the right name and the right
     * table of origin. The roles are then tried in fixed priority order.
     */
    protected int[] createDatasetColIndices(ColumnInfo[] colInfoArray) {

        int cdaDbIdCol = -1;
        int masterCol = -1;
        int detectStackIdCol = -1;
        int regionIdCol = -1;
        int obsidCol = -1;
        int obiCol = -1;
        int obsSrRegionIdCol = -1;
        for (int i = 0; i < colInfoArray.length; i++) {
            ColumnInfo colInfo = colInfoArray[i];
            String toOrig = colInfo.getTableOfOrigin();
            String name = colInfo.getName();
            if ("dataset_id".equals(name)) {
                if (0 > cdaDbIdCol) cdaDbIdCol = i;
                continue;
            }
            if ("master_source".equals(toOrig)) {
                if ("name".equals(name)) {
                    if (0 > masterCol) masterCol = i;
                    continue;
                }
            }
            if ("stack_source".equals(toOrig)) {
                if ("detect_stack_id".equals(name)) {
                    if (0 > detectStackIdCol) detectStackIdCol = i;
                    continue;
                }
                if ("region_id".equals(name)) {
                    if (0 > regionIdCol) regionIdCol = i;
                    continue;
                }
            }
            if ("observation_source".equals(toOrig)) {
                if ("obsid".equals(name)) {
                    if (0 > obsidCol) obsidCol = i;
                    continue;
                }
                if ("obi".equals(name)) {
                    if (0 > obiCol) obiCol = i;
                    continue;
                }
                if ("region_id".equals(name)) {
                    if (0 > obsSrRegionIdCol) obsSrRegionIdCol = i;
                    continue;
                }
            }
            if ("detect_stack".equals(toOrig)) {
                if ("detect_stack_id".equals(name)) {
                    if (0 > detectStackIdCol) detectStackIdCol = i;
                    continue;
                }
                if ("obsid".equals(name)) {
                    if (0 > obsidCol) obsidCol = i;
                    continue;
                }
                if ("obi".equals(name)) {
                    if (0 > obiCol) obiCol = i;
                    continue;
                }
            }
            if ("valid_stack".equals(toOrig)) {
                if ("detect_stack_id".equals(name)) {
                    if (0 > detectStackIdCol) detectStackIdCol = i;
                    continue;
                }
                if ("obsid".equals(name)) {
                    if (0 > obsidCol) obsidCol = i;
                    continue;
                }
                if ("obi".equals(name)) {
                    if (0 > obiCol) obiCol = i;
                    continue;
                }
                if ("region_id".equals(name)) {
                    // A valid_stack region_id fills both region roles, and it overwrites a
                    // regionIdCol already taken from stack_source whenever obsSrRegionIdCol is
                    // still unset.
                    if (0 > obsSrRegionIdCol) {
                        regionIdCol = i;
                        obsSrRegionIdCol = i;
                    }
                    continue;
                }
            }
            if ("likely_stack".equals(toOrig)) {
                if ("detect_stack_id".equals(name)) {
                    if (0 > detectStackIdCol) detectStackIdCol = i;
                    continue;
                }
                if ("obsid".equals(name)) {
                    if (0 > obsidCol) obsidCol = i;
                    continue;
                }
                if ("obi".equals(name)) {
                    if (0 > obiCol) obiCol = i;
                    continue;
                }
                if ("region_id".equals(name)) {
                    if (0 > obsSrRegionIdCol) {
                        regionIdCol = i;
                        obsSrRegionIdCol = i;
                    }
                    continue;
                }
            }
        }

        // For a version-1 catalog, only dataset_id is used, and an empty array is returned if that
        // column is absent.
        CSCCatalog catalog = comps!=null ? comps.getCurrentCatalog() : null;
        if (catalog!=null && catalog.isVersion1()) {
            return cdaDbIdCol>=0 ? new int[] {cdaDbIdCol} : new int[] {};
        }
        // Priority order: master name, then detect_stack_id with region_id, then obsid, obi and
        // region_id, then detect_stack_id alone, then obsid with obi. For example, detect_stack_id
        // at 0 and region_id at 3 give {0,3}. With obsid at 1 and obi at 2 but no region_id, the
        // result is {1,2}, unless a detect_stack_id exists, which then wins alone.
        if (masterCol>=0) {
            return new int[] {masterCol};
        }
        if (detectStackIdCol>=0 && regionIdCol>=0) {
            return new int[] {detectStackIdCol,regionIdCol};
        }
        if (obsidCol>=0 && obiCol>=0 && obsSrRegionIdCol>=0) {
            return new int[] {obsidCol,obiCol,obsSrRegionIdCol};
        }
        if (detectStackIdCol>=0) {
            return new int[] {detectStackIdCol};
        }
        if (obsidCol>=0 && obiCol>=0) {
            return new int[] {obsidCol,obiCol};
        }

        return new int[] {};
    }
}
