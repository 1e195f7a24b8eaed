/*
 * Shows catalog query results as a table with a checkbox row-header table, a select-all box, a
 * status label and a limiting sensitivity viewer, stacked in a vertical split pane. startLoading
 * builds a new Results with its two table models and listens for changes to its column count, row
 * count and match count. Each change is handled later on the Swing event thread: new columns
 * install the models and the row header, and new rows fire insert events. startLoading and
 * finishLoading must alternate, which the isLoading flag enforces. ViewAction copies one row, in
 * the displayed column order, into a new one-row Results and opens it as a source preview.
 */
package edu.harvard.cda.cscgui.cscview.results;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchClientUploadResource;
import edu.harvard.cda.cscgui.cscview.results.preview.SourcePreview;
import edu.harvard.cda.cscgui.cscview.results.preview.SourcePreviewManager;
import edu.harvard.cda.cscgui.cscview.task.LoadLSTask;
import edu.harvard.cda.cscgui.cscview.utils.AppAction;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.LowMemoryException;
import edu.harvard.cda.cscgui.cscview.utils.RowSelectionModel;
import edu.harvard.cda.cscgui.cscview.utils.TableUtils;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

/**
 * Viewer for results
 *
 * 1) Main panel holds table of results
 * 2) Selection table in the row header allows user to select rows and view sources
 * 3) Status label reports data retrieval
 * 4) Split pane shows the limiting sensitivity viewer below the results
 *
 */
public class ResultsViewer extends JPanel {

    /**
     * Fully qualified class name, used to name the logger below.
     */
    private static final String CLASSNAME = ResultsViewer.class.getCanonicalName();
    private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

    /** Holds the actual result rows */
    Results results;
    /** SAMP messaging for the results */
    ResultsSamp resultsSamp;
    /** Manages the open source previews */
    SourcePreviewManager spManager;
    /** Model for results data values */
    ResultsTableModel resultsTableModel;
    /** Table showing the results */
    ResultsTable resultsTable;
    /** Model for table with selected row info */
    SelectionTableModel selectionTableModel;
    /** Row selector table */
    SelectionTable selectionTable;
    /** Selection state of the result rows */
    RowSelectionModel rowSelectionModel;
    /** Displays the limiting sensitivity metadata */
    LSViewer lsViewer;
    /** true if limiting sensitivity (LS_Report) is being collected and is available */
    boolean limitingSensitivityAvailable;
    /** Status pane reports results retrieval */
    JLabel progressLabel;

    JScrollPane tableScrollPane;
    JCheckBox selectAllRowsCheckBox;
    AppAction saveAction;

    /**
     * Shared application components that supply properties, the current catalog, preferences and
     * action resources.
     */
    CSCComponents comps;
    /** Used when doing a cross-match */
    CrossMatchClientUploadResource uploadResource;

    /**
     * Number of rows already announced to both table models, which is where the next insert event
     * starts; it is reset to 0 whenever columns arrive.
     */
    int prevRowsRead;
    /**
     * True between startLoading and finishLoading; both methods check it, and it keeps the
     * select-all box disabled.
     */
    boolean isLoading;
    /**
     * Cleared by each startLoading and set once the current Results reports a match count; it
     * switches the status text to include cross-match counts.
     */
    boolean includeCrossMatch;
    /**
     * Code passed to finishLoading; only 2 and 3 add a suffix to the status text.
     */
    int finishState;

    /** pane for results table and LS report */
    JSplitPane splitPane;

    /**
     * init must run first because initListeners and initLayout use the components it creates; with
     * results still null, the final call leaves the select-all box disabled and unchecked.
     */
    public ResultsViewer(CSCComponents comps) {
        super();
        results = null;
        this.comps = comps;

        selectionTableModel = null;
        resultsTableModel = null;

        prevRowsRead = 0;
        isLoading = false;
        includeCrossMatch = false;

        limitingSensitivityAvailable = false;

        init();
        initListeners();
        initLayout();

        updateSelectAllCheckbox();
    }

    /** Create mvc objects */
    private void init() {
        // The results table and the SAMP handler share this one row selection model, and each new
        // selection table model does too, so all of them see the same selected rows.
        rowSelectionModel = new RowSelectionModel();
        resultsTable = new ResultsTable(comps, rowSelectionModel);
        tableScrollPane = new JScrollPane(resultsTable);
        tableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        tableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

        lsViewer = new LSViewer(comps, comps.getAppProperties().getProperty("serverURLBase") + "/csclimsen/limsen");

        resultsSamp = new ResultsSamp(resultsTable, rowSelectionModel, lsViewer, comps);
        spManager = new SourcePreviewManager(comps);
        selectionTable = new SelectionTable(spManager, comps);
        // Clicks in the selection table's view column reach ViewAction, which opens source
        // previews.
        selectionTable.setViewAction(new ViewAction());

        selectAllRowsCheckBox = new JCheckBox("Select all");
        selectAllRowsCheckBox.setOpaque(false);
        selectAllRowsCheckBox.setBorder(null);
        selectAllRowsCheckBox.setFont(new Font("SansSerif", Font.PLAIN, 12));

        progressLabel = new JLabel(" ");

        saveAction = new SaveDocumentAction();
    }

    /** Listeners to check box actions. */
    private void initListeners() {
        // Any selection change re-syncs the select-all box, so it is checked only while every
        // loaded row is selected.
        rowSelectionModel.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                updateSelectAllCheckbox();
            }
        });

        selectAllRowsCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The box is enabled only when results is non-null and has rows, so the current
                // row count is always available here.
                if (selectAllRowsCheckBox.isSelected()) {
                    rowSelectionModel.selectAll(results.getRowCount());
                } else {
                    rowSelectionModel.unselectAll();
                }
            }
        });
    }

    /** Create the GUI component shape */
    private void initLayout() {
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(2, 2, 2, 2);

        setLayout(new GridBagLayout());
        setOpaque(false);
        
        // Top row: the checkbox on the left, then an empty label with weightx 1 that takes up the
        // extra width and pushes the progress label to the right edge.
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 0.0;
        gbc.anchor = GridBagConstraints.CENTER;
        add(selectAllRowsCheckBox, gbc);

        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.anchor = GridBagConstraints.CENTER;
        add(new JLabel(""), gbc);

        gbc.gridx = 2;
        gbc.weightx = 0.0;
        add(progressLabel, gbc);

        // Continuous layout with the results above and the LS viewer below; startLoading hides the
        // viewer until an LS task starts.
        splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, true, tableScrollPane, lsViewer);
        splitPane.setOneTouchExpandable(true);
        splitPane.setOpaque(false);
        
        // The split pane spans all three columns and takes all extra width and height.
        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.gridwidth = 3;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor = GridBagConstraints.CENTER;
        add(splitPane, gbc);
    }

    /** Enables and checks the select-all box according to the loaded and selected rows */
    private void updateSelectAllCheckbox() {
        // Example: with 10 rows loaded and loading finished, 10 selected rows give an enabled,
        // checked box; 9 give enabled and unchecked; during loading the box is disabled and
        // unchecked.
        boolean isEnabled = !isLoading && results != null && results.getRowCount() > 0;

        selectAllRowsCheckBox.setEnabled(isEnabled);
        selectAllRowsCheckBox.setSelected(isEnabled && rowSelectionModel != null
                && rowSelectionModel.getNumSelected() == results.getRowCount());
    }

    public boolean isLimitingSensitivityAvailable() {
        return limitingSensitivityAvailable;
    }

    /** Sets whether the limiting sensitivity is available
     * @param value true if available
     */
    public void setLimitingSensitivityAvailable(boolean value) {
        limitingSensitivityAvailable = value;
    }

    /**
     * Registers the save action under "save", then lets the SAMP handler add its own actions.
     */
    public void addToActionMap(Map<String, AppAction> actionMap) {
        actionMap.put("save", saveAction);
        resultsSamp.addToActionMap(actionMap);
    }

    /** Enables the actions according to the current state */
    public void updateActions() {
        // Save is enabled only while the table is on screen, a model exists and the table is not
        // loading.
        saveAction.setEnabled(resultsTable.isShowing() && resultsTableModel != null && !resultsTable.isLoading());
        resultsSamp.updateActions();
    }

    /** Passes the send menu on to the SAMP handler */
    public void setSendMenu(JMenu menu) {
        resultsSamp.setSendMenu(menu);
    }

    /**
     * reset does not clear results, so after one completed load this stays true until the next
     * startLoading.
     */
    public boolean hasLoadedData() {
        return ((results != null) && (!isLoading));
    }

    public boolean hasDataset() {
        return resultsTable.hasDataset();
    }

    public boolean isDatasetSelected() {
        return hasDataset() && rowSelectionModel.getNumSelected() > 0;
    }

    public List<Object[]> getSelectedDatasetIds() {
        return resultsTable.getSelectedDatasetIds();
    }

    /**
     * Clears the display window and any held internal objects.
     */
    public void reset() {
        // Closes every preview, clears the selection and swaps in empty models, then recomputes
        // the checkbox and status text from the current results and isLoading.
        spManager.disposeAll();
        rowSelectionModel.unselectAll();
        resultsTable.unsetModel();
        selectionTable.unsetModel();
        updateSelectAllCheckbox();
        updateProgressText();
    }

    /**
     * Update status message with statistics.
     */
    public void updateProgressText() {
        // Blank text when there is no cross-match and no columns yet, or when there is a
        // cross-match but the match count is still negative. Example of the full text: 3 matches
        // of 5 user rows, 3 rows loaded and finishState 2 give "3 of 5 rows matched, 3 rows
        // returned, remaining rows canceled".
        if ((!includeCrossMatch) && ((results == null) || (results.getColumnCount() == 0))) {
            progressLabel.setText(" ");
        } else if ((includeCrossMatch) && (results.getNumMatches() < 0)) {
            progressLabel.setText(" ");
        } else {

            StringBuffer progressText;
            progressText = new StringBuffer();

            if (includeCrossMatch) {
                progressText.append(results.getNumMatches() + " of " + results.getUserTableRows());
                if (results.getUserTableRows() == 1) {
                    progressText.append(" row matched, ");
                } else {
                    progressText.append(" rows matched, ");
                }
            }

            if (results == null) {
                progressText.append("0 rows returned");
            } else if (results.getRowCount() == 1) {
                progressText.append("1 row returned");
            } else {
                progressText.append(results.getRowCount() + " rows returned");
            }

            // 2: loading canceled, 3: remaining rows unavailable
            if (!isLoading && (finishState == 2)) {
                progressText.append(", remaining rows canceled");
            } else if (!isLoading && (finishState == 3)) {
                progressText.append(", remaining rows unavailable");
            }

            progressLabel.setText(progressText.toString());
        }

        // Revalidate so the layout adjusts to the label's new width.
        progressLabel.revalidate();
    }

    /**
     * Reset the panels.
     */
    public Results startLoading(Integer sortIndex, boolean isAscending, CrossMatchClientUploadResource uploadResource, boolean queryLimSen) {
        // Only one load may run at a time; finishLoading must come first.
        if (isLoading) {
            throw new IllegalStateException("Can't start loading while loading");
        }

        isLoading = true;
        // The cross-match flag is set again only when the new Results reports a match count.
        includeCrossMatch = false;
        this.uploadResource = uploadResource;

        // Each load gets a new Results, and the listeners below are added to it.
        results = new Results(comps);

        rowSelectionModel.unselectAll();
        resultsTable.unsetModel();
        selectionTable.unsetModel();
        // Hidden until an LS task from createLoadLSTask enters its STARTED state.
        lsViewer.setVisible(false);

        CSCCatalog catalog = comps.getCurrentCatalog();

        boolean supportsSourcePreview = true;

        // Version 1 catalogs never offer limiting sensitivity; for other catalogs the caller's
        // queryLimSen decides.
        if (catalog.isVersion1()) {
            limitingSensitivityAvailable = false;

        } else {
            limitingSensitivityAvailable = queryLimSen;
        }

        // The table model wraps the results with the initial sort column and direction; the
        // selection model wraps the table model together with the shared row selection.
        resultsTableModel = new ResultsTableModel(results, sortIndex, isAscending);
        selectionTableModel = new SelectionTableModel(resultsTableModel, rowSelectionModel, supportsSourcePreview);

        // Each change goes through SwingUtilities.invokeLater, so the table updates run on the
        // event dispatch thread whichever thread fires the change.
        results.addPropertyChangeListener("numRows", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        updateViewerWithNewRows();
                    }
                });
            }
        });

        results.addPropertyChangeListener("columnCount", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        updateViewerWithNewColumns();
                    }
                });
            }
        });

        results.addPropertyChangeListener("numMatches", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        includeCrossMatch = true;
                        updateProgressText();
                    }
                });
            }
        });

        // The SAMP handler and the table are told first, then actions, status text and checkbox
        // are refreshed; the checkbox ends up disabled because isLoading is now true.
        resultsSamp.startLoading();
        resultsTable.startLoading();
        updateActions();
        updateProgressText();
        updateSelectAllCheckbox();

        return results;
    }

    /**
     * Triggered at completion of data loading.
     */
    public void finishLoading(int finishState) {
        if (!isLoading) {
            throw new IllegalStateException("Can't finish loading unless already loading");
        }
        isLoading = false;
        // Stored before the status text is updated, so the canceled or unavailable suffix shows
        // right away.
        this.finishState = finishState;
        resultsSamp.finishLoading();
        resultsTable.finishLoading();
        updateActions();
        updateProgressText();
        updateSelectAllCheckbox();
    }

    /** Creates and returns a new task loading the limiting sensitivity.
     * The viewer is shown once the task starts.
     * @return the task, or null if there is no upload resource or limiting
     * sensitivity is not available; caller decides when to schedule it
     */
    public LoadLSTask createLoadLSTask(final CrossMatchClientUploadResource uploadResource) {
        LoadLSTask result = null;

        if (null != uploadResource) {
            if (isLimitingSensitivityAvailable()) {
                result = lsViewer.createLoadLSTask(uploadResource);
                // When the task enters STARTED, the LS viewer is shown and the divider is placed
                // at 75% of the pane, leaving the results table on top.
                result.addPropertyChangeListener(new PropertyChangeListener() {

                    public void propertyChange(PropertyChangeEvent evt) {
                        if ("state".equals(evt.getPropertyName())
                                && SwingWorker.StateValue.STARTED == evt.getNewValue()) {
                            lsViewer.setVisible(true);
                            splitPane.setDividerLocation(0.75D);
                        }

                    }
                });
            }
        }

        return result;
    }

    /** Invoked (through Swing) when a property of interest changes. */
    private void updateViewerWithNewColumns() {

        // CREATE AND SETUP SELECTOR TABLE
        selectionTable.setSelectorModel(selectionTableModel);
        // Both models are installed only once columns exist; until then the tables hold whatever
        // unsetModel left in them.
        resultsTable.setSortableModel(resultsTableModel);

        // RESIZE TABLES.
        TableUtils.initColumnSizes(selectionTable);

        // FIX SELECTOR TABLE COLUMN WIDTH (NON-RESIZABLE)
        for (int colIndex = 0; colIndex < selectionTable.getColumnCount(); colIndex++) {
            TableColumn col = selectionTable.getColumnModel().getColumn(colIndex);
            col.setMaxWidth(col.getPreferredWidth());
        }

        // WIRE SELECTOR TABLE AS ROW HEADER AND RESULTS TABLE INTO PANE
        JViewport vp = new JViewport();
        vp.setView(selectionTable);
        vp.setPreferredSize(selectionTable.getMaximumSize());
        tableScrollPane.setRowHeader(vp);
        tableScrollPane.setCorner(JScrollPane.UPPER_LEFT_CORNER, selectionTable.getTableHeader());
        tableScrollPane.setViewportView(resultsTable);

        TableUtils.initColumnSizes(resultsTable);
        updateProgressText();
        // Resetting this to 0 makes the next row event insert from the first row and size the
        // result columns again.
        prevRowsRead = 0;
    }

    /** Invoked (through Swing) when a property of interest changes. */
    private void updateViewerWithNewRows() {
        int newRowCount = results.getRowCount();
        // Both models announce rows from prevRowsRead up to the new count; for example, after 100
        // rows a change to 250 fires (100, 250) and stores 250.
        resultsTableModel.fireTableRowsInserted(prevRowsRead, newRowCount);
        selectionTableModel.fireTableRowsInserted(prevRowsRead, newRowCount);
        // Columns are sized to their content once, when the first batch of rows arrives.
        if (prevRowsRead == 0) {
            TableUtils.initColumnSizes(resultsTable);
        }
        prevRowsRead = newRowCount;
        updateProgressText();
    }

    /**
     * Handles action to view a source
     */
    public class ViewAction extends AbstractAction {

        public void actionPerformed(ActionEvent actionEvent) {
            SourcePreview newSP;

            // the event id carries the sorted row index
            int sortedRowIndex = actionEvent.getID();

            // The sorted index from the event is mapped back to the row's index in the unsorted
            // data.
            int unsortedRowIndex = resultsTableModel.getUnsortedRowIndex(sortedRowIndex);
            int unsortedColIndex;
            int numCols;

            numCols = resultsTableModel.getColumnCount();

            ColumnInfo[] colInfo = new ColumnInfo[numCols];
            Object[] properties = new Object[numCols];

            // The loop walks the columns in displayed order and maps each one to its model column
            // with getModelIndex, so the preview keeps the user's column order; if model column 4
            // was dragged to the front, properties[0] holds its value.
            for (int i = 0; i < numCols; i++) {
                unsortedColIndex = resultsTable.getColumnModel().getColumn(i).getModelIndex();
                properties[i] = resultsTableModel.getUnsortedValueAt(
                        unsortedRowIndex, unsortedColIndex);
                colInfo[i] = resultsTableModel.getColumnInfo(unsortedColIndex);
            }

            // The "new window" preference always forces a new preview window; otherwise holding
            // Shift forces one.
            boolean forceNew = comps.getCSCPreferences().getSourcePreviewLaunch().equals("new window");

            Results spResults;
            // A one-row Results that holds only this source, with matching column info.
            spResults = new Results(comps);
            spResults.setColumnInfo(colInfo);
            List<Object[]> spRows = new ArrayList<Object[]>();
            spRows.add(properties);

            try {
                // A LowMemoryException is only printed, and the preview is still opened.
                spResults.addRows(spRows);
            } catch (LowMemoryException ex) {
                ex.printStackTrace();
            }

            newSP = spManager.openPreview(spResults,
                    forceNew || ((actionEvent.getModifiers() & ActionEvent.SHIFT_MASK) == ActionEvent.SHIFT_MASK));

            // openPreview may return null. When the preview window closes, the selection model is
            // redrawn, so the view cell's open-preview border goes away.
            if (newSP != null) {
                newSP.addWindowListener(new WindowAdapter() {

                    public void windowClosed(WindowEvent e) {
                        if (selectionTableModel != null) {
                            selectionTableModel.fireTableDataChanged();
                        }
                    }
                });
            }
        }
    }

    public class SaveDocumentAction extends AppAction {

        public SaveDocumentAction() {
            super("save", comps.getActionResources());
            putValue("ShortDescription", "Save results");
        }

        /**
         * Saves the results table, and also the LS report when limiting sensitivity is available.
         */
        public void actionPerformed(ActionEvent ae) {
            resultsTable.save();
            if (isLimitingSensitivityAvailable()) {
                lsViewer.save();
            }
        }
    }
}
