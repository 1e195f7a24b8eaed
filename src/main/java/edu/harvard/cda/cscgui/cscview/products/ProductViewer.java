/*
 * Shows the data products found for a set of catalog package requests in a sortable table and lets
 * the user pick rows, then download them, write a download script, or send them to SAMP clients.
 * browse() installs a fresh ProductTableModel and starts a LoadProductsTask that fills it in the
 * background. Its finish callback turns on selection, sorting and the actions. Row choice is kept
 * in a RowSelectionModel indexed by unsorted model rows rather than the table's own selection.
 * Every change to it repaints the table, which in turn refreshes the select-all box, the byte
 * total and the SAMP action state.
 */
package edu.harvard.cda.cscgui.cscview.products;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.DataProduct;
import edu.harvard.cda.cscattributes.L3CatalogPackageRequest;
import edu.harvard.cda.cscgui.cscview.task.DownloadPackageTask;
import edu.harvard.cda.cscgui.cscview.task.DownloadSingleFileTask;
import edu.harvard.cda.cscgui.cscview.task.GenerateScriptTask;
import edu.harvard.cda.cscgui.cscview.task.LoadProductsTask;
import edu.harvard.cda.cscgui.cscview.task.SendSampMessageTask;
import edu.harvard.cda.cscgui.cscview.task.WorkerFinishedEvent;
import edu.harvard.cda.cscgui.cscview.utils.AppAction;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.RowSelectionModel;
import edu.harvard.cda.cscgui.cscview.utils.SampAction;
import edu.harvard.cda.cscgui.cscview.utils.SortableTable;
import edu.harvard.cda.cscgui.cscview.utils.TableUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingWorker;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.event.MouseInputAdapter;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultTreeCellRenderer;

public class ProductViewer extends JPanel {

    /**
     * Groups digits with commas, so 1234567 is shown as "1,234,567"; used for the total size
     * label.
     */
    DecimalFormat byteFormat;
    ProductTableModel productTableModel = null;
    SortableTable productTable = null;
    JLabel progressLabel;
    JLabel totalSizeLabel;
    JScrollPane tableScrollPane;
    LoadProductsTask loader = null;
    /**
     * Sum of the sizes of the chosen rows, rebuilt by updateFileSize; sendProducts and
     * DownloadAction read it, so it is only current after that method has run.
     */
    BigInteger totalSelectedFileSize;
    /**
     * Byte ceiling for a send or a package download; a chosen total above 30,000,000,000 bytes
     * turns the size label red and blocks both.
     */
    static BigInteger MAX_FILESIZE = new BigInteger("30000000000");
    CSCComponents comps;
    /**
     * The caller's callback from browse(), passed every finish state of the load after this viewer
     * has handled it.
     */
    WorkerFinishedEvent finishEvent;
    AppAction sendAction;
    AppAction downloadAction;
    AppAction generateScriptAction;
    /**
     * View row where a mouse press started in a column other than 0, or -1 when no press is in
     * progress; a release on the same row toggles it.
     */
    int pressingRow;
    /**
     * View row under the pointer during a drag; the renderer shades the pressed row only while
     * this still equals pressingRow.
     */
    int draggingRow;
    /**
     * False while products load or a SAMP send runs; mouse toggling and all actions are ignored or
     * disabled until it is true.
     */
    boolean isActive;
    /**
     * Set by populateSendMenu from the SAMP client list, so it stays false until a send menu has
     * been given through setSendMenu.
     */
    boolean hasProductsClients;
    SendSampMessageTask sendTask;
    JMenu sendMenu;
    ListModel productsListModel;
    JCheckBox selectAllRows;
    EventListenerList eventListenerList;
    /**
     * Holds the chosen rows by unsorted model index, so a choice survives re-sorting of the table.
     */
    RowSelectionModel rowSelectionModel;
    /**
     * The table's stock Boolean renderer, saved before being replaced so the wrapper below can
     * delegate to it.
     */
    TableCellRenderer booleanRend;

    public ProductViewer(final CSCComponents comps) {
        this.comps = comps;
        isActive = false;
        hasProductsClients = false;
        pressingRow = -1;
        draggingRow = -1;
        eventListenerList = new EventListenerList();
        init();
    }

    public void init() {

        // Built first because the renderer, mouse handlers and select-all box all consult it.
        rowSelectionModel = new RowSelectionModel();
        // Any change in the chosen rows repaints the whole table. The model's listener, added in
        // browse(), then updates the size label and SAMP actions as a side effect.
        rowSelectionModel.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {

                if (productTableModel != null) {
                    productTableModel.fireTableDataChanged();
                }
                updateSelectAllCheckbox();
            }
        });

        byteFormat = new DecimalFormat("###,###,###,###");
        productTable = new SortableTable();
        JTableHeader header = productTable.getTableHeader();
        header.setReorderingAllowed(false);
        // The table's own selection is switched off for rows and columns; it is only used below to
        // hold anchor and lead indexes, while the shading comes from rowSelectionModel.
        productTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        productTable.setColumnSelectionAllowed(false);
        productTable.setRowSelectionAllowed(false);

        productTable.setDefaultRenderer(Object.class, new ProductRenderer());
        // Must run before the actions are used, because it creates sendAction and the SAMP client
        // list that updateSampActions reads.
        initSamp();

        productTable.addMouseListener(new MouseInputAdapter() {

            // A press in any column but 0 records the row and repaints it in the pressed color. A
            // press in column 0 leaves pressingRow at -1, so the release below toggles nothing.
            public void mousePressed(MouseEvent me) {
                if (isActive) {
                    int col = productTable.columnAtPoint(me.getPoint());
                    if (col != 0) {
                        pressingRow = productTable.rowAtPoint(me.getPoint());
                        draggingRow = pressingRow;
                        productTableModel.fireTableRowsUpdated(pressingRow, pressingRow);
                    }
                }
            }

            public void mouseReleased(MouseEvent me) {
                if (isActive) {
                    // Toggles only when the release lands on the same row as the press. Pressing
                    // row 3 and releasing on row 5 just clears the press state.
                    if (pressingRow > -1 && pressingRow == productTable.rowAtPoint(me.getPoint())) {
                        // The view row is mapped back to the model row because rowSelectionModel
                        // is indexed by unsorted rows.
                        int unsortedRowIndex = productTableModel.getUnsortedRowIndex(pressingRow);
                        Boolean shouldSelect = !rowSelectionModel.isSelected(unsortedRowIndex);
                        if (shouldSelect) {
                            rowSelectionModel.select(unsortedRowIndex);
                        } else {
                            rowSelectionModel.unselect(unsortedRowIndex);
                        }
                        productTable.getSelectionModel().setAnchorSelectionIndex(pressingRow);
                        productTable.getSelectionModel().setLeadSelectionIndex(pressingRow);
                    }
                    pressingRow = -1;
                    draggingRow = -1;
                }
            }
        });

        productTable.addMouseMotionListener(new MouseInputAdapter() {

            // Only the pressed row is repainted, since it is the only row whose color depends on
            // where the drag is.
            public void mouseDragged(MouseEvent me) {
                if (pressingRow > -1) {
                    draggingRow = productTable.rowAtPoint(me.getPoint());
                    productTableModel.fireTableRowsUpdated(pressingRow, pressingRow);
                }
            }
        });

        booleanRend = productTable.getDefaultRenderer(Boolean.class);
        // Wraps the saved Boolean renderer, always passing it false for selected and focus so
        // checkbox cells keep a plain look, and adds a tooltip to them.
        TableCellRenderer newBooleanRend = new TableCellRenderer() {
            public Component getTableCellRendererComponent(JTable jTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                Component renderedComponent = booleanRend.getTableCellRendererComponent(jTable, value, false, false, row, column);
                if (renderedComponent instanceof JCheckBox) {
                    JCheckBox checkBox = (JCheckBox) renderedComponent;
                    checkBox.setToolTipText("Select source");
                }
                return renderedComponent;
            }
        };
        productTable.setDefaultRenderer(Boolean.class, newBooleanRend);
        productTable.getSelectionModel();

        tableScrollPane = new JScrollPane(productTable);
        tableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        selectAllRows = new JCheckBox("Select all", false);
        selectAllRows.setOpaque(false);
        selectAllRows.setBorder(null);
        selectAllRows.setFont(new Font("SansSerif", Font.PLAIN, 12));
        // Choosing "Select all" marks rows 0 to getRowCount()-1; clearing it empties the
        // selection. The selection listener then repaints and re-syncs this box.
        selectAllRows.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                boolean selectAll = selectAllRows.isSelected();
                if (selectAll) {
                    rowSelectionModel.selectAll(productTableModel.getRowCount());
                } else {
                    rowSelectionModel.unselectAll();
                }
            }
        });

        progressLabel = new JLabel("");
        totalSizeLabel = new JLabel("");
        totalSizeLabel.setHorizontalAlignment(JLabel.CENTER);
        // A single space rather than empty text keeps the label's height, so the layout does not
        // jump when a size appears.
        totalSizeLabel.setText(" ");

        downloadAction = new DownloadAction();
        generateScriptAction = new GenerateScriptAction();

        // Row 0 holds the select-all box, the centered size label, which takes the spare width,
        // and the progress label. Row 1 holds the table, spanning all three columns and taking all
        // extra space.
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(2, 2, 2, 2);

        setLayout(new GridBagLayout());
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.LINE_START;
        add(selectAllRows, gbc);

        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.anchor = GridBagConstraints.CENTER;
        add(totalSizeLabel, gbc);

        gbc.gridx = 2;
        gbc.weightx = 0.0;
        add(progressLabel, gbc);

        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.gridwidth = 3;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor = GridBagConstraints.CENTER;
        add(tableScrollPane, gbc);

        setOpaque(false);

    }

    /**
     * Publishes the three actions under the keys "download", "script" and "send" so outside menus
     * or toolbars can share them.
     */
    public void addToActionMap(Map<String, AppAction> actionMap) {
        actionMap.put("download", downloadAction);
        actionMap.put("script", generateScriptAction);
        actionMap.put("send", sendAction);
    }

    public void setActive(boolean newValue) {
        isActive = newValue;
    }

    /**
     * Download and script need the viewer to be active and to have at least one row; the send
     * action adds a SAMP client check in updateSampActions.
     */
    public void updateActions() {
        boolean actionsEnabled = isActive && (productTableModel != null) && (productTableModel.getRowCount() > 0);
        downloadAction.setEnabled(actionsEnabled);
        generateScriptAction.setEnabled(actionsEnabled);
        updateSampActions();
    }

    /**
     * Adds up the sizes of the chosen rows as BigInteger and writes the label. For example, rows
     * of 1,000 and 2,500 bytes give "2 files selected: 3,500 bytes". With no rows, or no model
     * yet, the label goes blank and the total is zero.
     */
    public void updateFileSize() {
        totalSelectedFileSize = BigInteger.ZERO;
        int numRows = 0;
        if (productTableModel != null) {
            Integer[] rowIndex = productTableModel.getSelectedRows();
            numRows = rowIndex.length;
            for (int ind = 0; ind < numRows; ind++) {
                int unsortedRowIndex = productTableModel.getUnsortedRowIndex(rowIndex[ind]);
                BigInteger sizeBI = BigInteger.valueOf(productTableModel.getFileSize(unsortedRowIndex));
                totalSelectedFileSize = totalSelectedFileSize.add(sizeBI);
            }
        }
        if (numRows == 0) {
            totalSizeLabel.setText(" ");
            totalSizeLabel.setForeground(Color.BLACK);
        } else {
            String totalSizeString = byteFormat.format(totalSelectedFileSize);
            String fileString;
            if (numRows == 1) {
                fileString = "file";
            } else {
                fileString = "files";
            }
            totalSizeLabel.setText(numRows + " " + fileString + " selected: " + totalSizeString + " bytes");
            // Only a total strictly above MAX_FILESIZE turns red; a total exactly equal stays
            // black and is still allowed by the send and download checks.
            if (totalSelectedFileSize.compareTo(MAX_FILESIZE) > 0) {
                totalSizeLabel.setForeground(Color.RED);
            } else {
                totalSizeLabel.setForeground(Color.BLACK);
            }
        }
        totalSizeLabel.revalidate();
    }

    public void setLabelText() {
        // The label stays blank until a load has finished without error. After that it reads, for
        // example, "1 file found" or "12 files found".
        if (productTableModel == null || loader == null || loader.hadError() || !loader.isDone()) {
            progressLabel.setText(" ");
        } else {
            String productNoun = "files";
            if (productTableModel.getRowCount() == 1) {
                productNoun = "file";
            }
            progressLabel.setText(productTableModel.getRowCount() + " " + productNoun + " found");
        }
        progressLabel.revalidate();
    }

    /**
     * The box is ticked only when every row is chosen, for example 5 of 5. It is disabled and
     * unticked when there is no model or no rows.
     */
    public void updateSelectAllCheckbox() {
        boolean isEnabled = ((productTableModel != null) && (productTableModel.getRowCount() > 0));
        selectAllRows.setEnabled(isEnabled);
        selectAllRows.setSelected(isEnabled && (rowSelectionModel.getNumSelected() == productTableModel.getRowCount()));
    }

    /**
     * Starts a new product load and returns the running worker. Old selections are cleared and
     * actions turned off first, so nothing can act on the previous table while the new one fills.
     */
    public SwingWorker browse(L3CatalogPackageRequest[] archiveRequests, WorkerFinishedEvent callerEvent) {
        rowSelectionModel.unselectAll();
        setActive(false);
        updateActions();
        finishEvent = callerEvent;
        WorkerFinishedEvent event = new WorkerFinishedEvent() {

            // Only state 1 enables the table and actions. Any other state only refreshes the label
            // before the caller's callback runs.
            public void finish(int state) {
                setLabelText();
                if (state == 1) {
                    productTableModel.fireTableDataChanged();
                    TableUtils.initColumnSizes(productTable);
                    setActive(true);
                    updateActions();
                    productTableModel.allowSelectionEdits(true);
                    // Sorting is switched on only when there is more than one row to order.
                    if (productTableModel.getRowCount() > 1) {
                        productTable.setListenForSorts(true);
                    }
                }
                finishEvent.finish(state);
            }
        };
        // Each browse gets a fresh model sharing the same rowSelectionModel. That selection was
        // cleared above, so no old row indexes carry over.
        productTableModel = new ProductTableModel(rowSelectionModel, comps);
        updateSelectAllCheckbox();
        updateFileSize();
        productTableModel.addTableModelListener(new TableModelListener() {
            public void tableChanged(TableModelEvent e) {
                updateSelectAllCheckbox();
                updateFileSize();
                updateSampActions();
            }
        });
        // The old model is detached before the new one is set as the sort source.
        productTable.unsetModel();
        productTable.setSortableModel(productTableModel);
        TableUtils.initColumnSizes(productTable);

        // The task fills productTableModel in the background and calls the event above when done;
        // setLabelText blanks the label while it runs.
        loader = new LoadProductsTask(archiveRequests, productTableModel, event, comps);
        setLabelText();
        loader.execute();
        return loader;
    }

    /**
     * Sends the chosen rows to one SAMP client, or to all when id is null. The checks run in
     * order: load finished, any rows at all, any chosen, total within MAX_FILESIZE. Each failure
     * shows a dialog and sends nothing.
     */
    public void sendProducts(String id) {
        if (!loader.isDone()) {
            JOptionPane.showMessageDialog(this, "The products have not finished loading; broadcast canceled.", "Products not loaded", JOptionPane.ERROR_MESSAGE);
            return;
        }
        Integer rowIndex[] = productTableModel.getSelectedRows();
        if (productTableModel.getRowCount() == 0) {
            JOptionPane.showMessageDialog(this, "There are no products to send.", "No products to send", JOptionPane.ERROR_MESSAGE);
            return;
        }
        if (rowIndex.length == 0) {
            JOptionPane.showMessageDialog(this, "You must select one product to send.", "No products selected", JOptionPane.ERROR_MESSAGE);
            return;
        }
        if (totalSelectedFileSize.compareTo(MAX_FILESIZE) > 0) {
            JOptionPane.showMessageDialog(this, "You have too many files selected for send. Please select fewer files", "Too many products selected", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // The table is frozen while the send runs, so the chosen rows passed to the task cannot
        // change under it.
        setActive(false);
        updateActions();
        productTableModel.allowSelectionEdits(false);
        productTable.setListenForSorts(false);
        selectAllRows.setEnabled(false);

        // Re-enables everything when the send ends and tells change listeners, using the task as
        // the event source.
        WorkerFinishedEvent finalEvent = new WorkerFinishedEvent() {

            public void finish(int state) {
                setActive(true);
                updateActions();
                productTableModel.allowSelectionEdits(true);
                productTable.setListenForSorts(true);
                selectAllRows.setEnabled(true);
                fireStateChanged(new ChangeEvent(getSendTask()));
            }
        };
        sendTask = new SendSampMessageTask(id, productTableModel, rowIndex, finalEvent, comps);
        // Listeners hear once as the task starts and again from finalEvent when it ends.
        fireStateChanged(new ChangeEvent(sendTask));
        sendTask.execute();
    }

    private SendSampMessageTask getSendTask() {
        return sendTask;
    }

    /**
     * Paints every non-Boolean cell. Background comes from the press state first, then from
     * rowSelectionModel, ignoring the table's own selection flags.
     */
    public class ProductRenderer extends DefaultTableCellRenderer {

        /**
         * Separate from the viewer's formatter; used for the size column.
         */
        DecimalFormat byteFormat = new DecimalFormat("###,###,###,###");
        Color selectedBackgroundColor;
        Color unselectedBackgroundColor;
        Color pressingBackgroundColor;

        public ProductRenderer() {
            DefaultTreeCellRenderer sampleRenderer = new DefaultTreeCellRenderer();
            selectedBackgroundColor = sampleRenderer.getBackgroundSelectionColor();
            unselectedBackgroundColor = sampleRenderer.getBackgroundNonSelectionColor();
            // A light gray that marks a row while the mouse is held down on it.
            pressingBackgroundColor = new Color(238, 238, 238);
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            super.getTableCellRendererComponent(table, value, false, false, row, column);
            // The view column is mapped to the model column, so formatting stays with the data if
            // columns move. Model column 2 holds sizes and is right-aligned with grouped digits,
            // column 1 is left-aligned, and all others are centered.
            int actualColumnIndex = productTable.getColumnModel().getColumn(column).getModelIndex();
            if (actualColumnIndex == 2) {
                setText((value == null) ? "" : byteFormat.format(value));
                setHorizontalAlignment(JLabel.RIGHT);
            } else if (actualColumnIndex == 1) {
                setHorizontalAlignment(JLabel.LEFT);
            } else {
                setHorizontalAlignment(JLabel.CENTER);
            }
            // The pressed shade wins only while the pointer is still on the pressed row. Dragging
            // away shows the row's normal color again.
            if (row == pressingRow && row == draggingRow) {
                setBackground(pressingBackgroundColor);
            } else if (rowSelectionModel.isSelected(productTableModel.getUnsortedRowIndex(row))) {
                setBackground(selectedBackgroundColor);
            } else {
                setBackground(unselectedBackgroundColor);
            }
            return (this);
        }
    }

    /**
     * Writes a text script listing the chosen files and their product types, to be saved where the
     * user picks. Unlike download and send, it has no size limit.
     */
    class GenerateScriptAction extends AppAction {

        public GenerateScriptAction() {
            super("script", comps.getActionResources());
        }

        public void actionPerformed(ActionEvent ae) {
            if (!loader.isDone()) {
                JOptionPane.showMessageDialog(ProductViewer.this, "The products have not finished loading; generate script canceled.", "Products still loading", JOptionPane.ERROR_MESSAGE);
                return;
            } else if (productTableModel.getRowCount() == 0) {
                JOptionPane.showMessageDialog(ProductViewer.this, "There are no products to use to generate script.", "No products for script", JOptionPane.ERROR_MESSAGE);
                return;
            }

            // Each chosen row gives its file name and product type at the same position in the two
            // lists, which GenerateScriptTask receives together.
            Integer rowIndex[] = productTableModel.getSelectedRows();
            List<String> fileList = new ArrayList<>();
            List<String> fileTypeList = new ArrayList<>();

            for (int ind = 0; ind < rowIndex.length; ind++) {
                int unsortedRowIndex = productTableModel.getUnsortedRowIndex(rowIndex[ind]);
                DataProduct product = productTableModel.getDataProduct(unsortedRowIndex);
                String fileName = productTableModel.getFileName(unsortedRowIndex);
                String fileType = product.getProductType();
                fileList.add(fileName);
                fileTypeList.add(fileType);
            }
            // An empty list means rows exist but none is chosen; the user gets a dialog instead of
            // a file prompt.
            if (fileList.size() > 0) {
                File outFile = comps.getFileManager().getSaveFile("Create Download Script", "cscdownload", ".txt");
                if (outFile == null) {
                    comps.getStatusBar().setStatus("Create script canceled");
                    return;
                }
                GenerateScriptTask task = new GenerateScriptTask(fileList, fileTypeList, outFile, comps);
                task.execute();
            } else {
                JOptionPane.showMessageDialog(ProductViewer.this, "There were no files selected to generate a script with.", "No files selected", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    /**
     * Downloads the chosen products. One row is fetched as a single named file; two or more are
     * bundled into tar package requests.
     */
    class DownloadAction extends AppAction {

        public DownloadAction() {
            super("download", comps.getActionResources());
            putValue(AppAction.SHORT_DESCRIPTION, "Download products");
        }

        public void actionPerformed(ActionEvent ae) {
            if (!loader.isDone()) {
                JOptionPane.showMessageDialog(ProductViewer.this, "The products have not finished loading; download canceled.", "Products not loaded", JOptionPane.ERROR_MESSAGE);
                return;
            } else if (productTableModel.getRowCount() == 0) {
                JOptionPane.showMessageDialog(ProductViewer.this, "There are no products to download.", "No products to download", JOptionPane.ERROR_MESSAGE);
                return;
            }

            Integer rowIndex[] = productTableModel.getSelectedRows();
            if (rowIndex.length == 0) {
                JOptionPane.showMessageDialog(ProductViewer.this, "You must select at least one product to download.", "No products selected", JOptionPane.ERROR_MESSAGE);
                return;
            }

            // The single-file path returns before the MAX_FILESIZE check, so one row is never
            // blocked by size.
            if (rowIndex.length == 1) {
                int unsortedRowIndex = productTableModel.getUnsortedRowIndex(rowIndex[0]);
                DataProduct product = productTableModel.getDataProduct(unsortedRowIndex);
                String fileName = productTableModel.getFileName(unsortedRowIndex);
                String fileType = product.getProductType();
                CSCCatalog catalog = comps.getCurrentCatalog();
                String version = catalog.getPackageRequestVersion();
                downloadSingleFile(fileName, fileType, version);
                return;
            }

            // The requests are built before the size check; if the total is too large they are
            // simply dropped.
            List<L3CatalogPackageRequest> archiveRequests = getSelectedPackages();

            if (totalSelectedFileSize.compareTo(MAX_FILESIZE) > 0) {
                JOptionPane.showMessageDialog(ProductViewer.this, "You have too many files selected for download. Please select fewer files or use Script to generate a download script.", "Too many products selected", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // A null file means the user canceled the save dialog; only the status bar notes it.
            File outFile = comps.getFileManager().getSaveFile("Download Products", "cscpackage", ".tar");
            if (outFile == null) {
                comps.getStatusBar().setStatus("Download canceled");
                return;
            }
            DownloadPackageTask task = new DownloadPackageTask(archiveRequests, outFile, comps);
            task.execute();
        }
    }

    /**
     * Splits the chosen rows into package requests that each stay under 2,000,000,000 bytes, all
     * tagged with the current catalog's request version. At least one request is always returned.
     * For example, sizes 1.5e9, 0.8e9 and 0.3e9 give two requests: the first holds file 1, and the
     * second holds files 2 and 3.
     */
    private List<L3CatalogPackageRequest> getSelectedPackages() {
        List<L3CatalogPackageRequest> pkgRequests = new ArrayList<>();

        long totalFilesize = 0;
        long maximumFilesize = 2000000000L; // 2 GB

        CSCCatalog catalog = comps.getCurrentCatalog();
        L3CatalogPackageRequest pkgRequest = new L3CatalogPackageRequest();
        pkgRequest.setVersion(catalog.getPackageRequestVersion());
        pkgRequests.add(pkgRequest);

        Integer rowIndex[] = productTableModel.getSelectedRows();
        for (int ind = 0; ind < rowIndex.length; ind++) {

            // get the next file to go into the package
            int unsortedRowIndex = productTableModel.getUnsortedRowIndex(rowIndex[ind]);
            DataProduct product = productTableModel.getDataProduct(unsortedRowIndex);
            String fileType = product.getProductType();
            String specifier = productTableModel.getSpecifier(unsortedRowIndex);
            String productid = productTableModel.getProductID(unsortedRowIndex);
            Long filesize = productTableModel.getFileSize(unsortedRowIndex);

            // start a new request once the current one would reach the size limit
            totalFilesize += filesize;
            // When the running total reaches the limit, the current file opens a new request and
            // the total restarts at that file's size.
            if (totalFilesize >= maximumFilesize) {
                totalFilesize = filesize;
                pkgRequest = new L3CatalogPackageRequest();
                pkgRequest.setVersion(catalog.getPackageRequestVersion());
                pkgRequests.add(pkgRequest);
            }

            // Rows with a specifier add it as a third argument; rows without use the two-argument
            // form.
            if (specifier != null) {
                pkgRequest.add(productid, fileType, specifier);
            } else {
                pkgRequest.add(productid, fileType);
            }
        }
        return pkgRequests;
    }

    /**
     * Asks where to save, offering the product's file name, then runs the download in the
     * background. A null file means the dialog was canceled.
     */
    private void downloadSingleFile(String fileName, String fileType, String version) {

        File outFile = comps.getFileManager().getSaveFile("Download Product", fileName);
        if (outFile == null) {
            comps.getStatusBar().setStatus("Download canceled");
            return;
        }
        DownloadSingleFileTask task = new DownloadSingleFileTask(fileName, fileType, version, outFile, comps);
        task.execute();

    }

    //
    // The following code handles the inclusion of SAMP functionality in
    // the product viewer
    //
    //
    // Updates the enabled state of all SAMP-related Actions.
    public void updateSampActions() {
        // Send is enabled only if the viewer is active, has rows, and populateSendMenu has found
        // at least one suitable client.
        boolean hasClients = hasProductsClients;
        boolean actionsEnabled = (isActive && (productTableModel != null) && (productTableModel.getRowCount() > 0));
        sendAction.setEnabled(actionsEnabled && hasClients);
    }

    /**
     * The order matters: sendAction must exist before the list listener runs its first update, and
     * the client list model must exist before the listener is attached to it.
     */
    private void initSamp() {
        hasProductsClients = false;
        initSampActions();
        initSampMenus();
        initSampListModels();
        initSampListDataListeners();
    }

    private void initSampActions() {
        sendAction = new SendAction();
    }

    private void initSampMenus() {
        initSampSendMenu();
    }

    // No-op here; subclasses may override.
    public void initSampSendMenu() {
    }

    // Sets the menu used to send products via SAMP.
    public void setSendMenu(JMenu menu) {

        // Fills the menu from the current client list right away, because the list listener only
        // rebuilds it on later changes.
        sendMenu = menu;
        populateSendMenu();

        // The popup is shown and hidden by hand when the menu is selected or left.
        sendMenu.addMenuListener(new MenuListener() {
            public void menuCanceled(MenuEvent evt) {
                sendMenu.getPopupMenu().setVisible(false);
            }

            public void menuDeselected(MenuEvent evt) {
                sendMenu.getPopupMenu().setVisible(false);
            }

            public void menuSelected(MenuEvent evt) {
                // The popup opens to the right of the menu item, at the menu's width.
                sendMenu.getPopupMenu().show(sendMenu, sendMenu.getWidth(), 0);
            }
        });
    }

    /**
     * Asks the SAMP client for a live list of clients that accept FITS tables or FITS images; its
     * changes drive populateSendMenu.
     */
    private void initSampListModels() {
        String[] mtypes = {
            "table.load.fits",
            "image.load.fits",};
        productsListModel = comps.getSampClient().getClientListModel(mtypes);
    }

    /**
     * Rebuilds the menu from scratch: an "All" broadcast item, a separator, then one item per
     * client. With no clients, the menu is left empty and sending stays disabled.
     */
    private void populateSendMenu() {
        if (sendMenu != null) {
            sendMenu.removeAll();
            hasProductsClients = (productsListModel.getSize() > 0);
            if (hasProductsClients) {
                JMenuItem allMenuItem = new JMenuItem("All");
                allMenuItem.setAction(new BroadcastProductsAction());
                sendMenu.add(allMenuItem);
                sendMenu.addSeparator();
                for (int index = 0; index < productsListModel.getSize(); index++) {
                    sendMenu.add(new JMenuItem(new SendProductsAction(productsListModel.getElementAt(index))));
                }
            }
        }
    }

    private void initSampListDataListeners() {
        // Every kind of list change is treated as a full refresh of the menu and the send action's
        // state.
        ListDataListener productsListDataListener = new ListDataListener() {

            public void contentsChanged(ListDataEvent evt) {
                populateSendMenu();
                updateSampActions();
            }

            public void intervalAdded(ListDataEvent evt) {
                contentsChanged(evt);
            }

            public void intervalRemoved(ListDataEvent evt) {
                contentsChanged(evt);
            }
        };
        // Runs once by hand so the action state matches the list before any change arrives. The
        // null event is never read.
        productsListDataListener.contentsChanged(null);
        productsListModel.addListDataListener(productsListDataListener);
    }

    /**
     * Action to bring up the menu listing clients to send messages to.
     */
    public class SendAction extends AppAction {

        public SendAction() {
            super("send", comps.getActionResources());
            putValue(AppAction.SHORT_DESCRIPTION, "Send single data product via SAMP");
        }

        /**
         * Opens the send menu's popup next to whatever fired the action: below a button, to the
         * right of a menu, or at the viewer's top-left corner otherwise.
         */
        public void actionPerformed(ActionEvent e) {
            Object source = e.getSource();
            int x = 0;
            int y = 0;
            Component invoker = ProductViewer.this;
            if (source instanceof JButton) {
                invoker = (JButton) source;
                x = 0;
                y = invoker.getHeight();
            } else if (source instanceof JMenu) {
                invoker = (JMenu) source;
                x = invoker.getWidth();
                y = 0;
            } else {
                invoker = ProductViewer.this;
                x = 0;
                y = 0;
            }
            sendMenu.getPopupMenu().show(invoker, x, y);
        }
    }

    /**
     * Action to send messages to particular client.
     */
    public class SendProductsAction extends SampAction {

        /**
         * Builds the tooltip from the short description set by SampAction, falling back to
         * "client" when there is none.
         */
        public SendProductsAction(Object client) {
            super(client, comps.getActionResources());
            String name = (String) getValue(SHORT_DESCRIPTION);
            putValue(SHORT_DESCRIPTION, "Send single FITS data product via SAMP to "
                    + ((name == null) ? "client" : name));
        }

        public void actionPerformed(ActionEvent e) {
            // Passes the id stored under SAMP_CLIENT_ID, so only that client is targeted.
            sendProducts((String) getValue("SAMP_CLIENT_ID"));
        }
    }

    /**
     * Action to broadcast messages to everyone that's listening.
     */
    public class BroadcastProductsAction extends AppAction {

        public BroadcastProductsAction() {
            super("broadcast", comps.getActionResources());
            putValue(AppAction.SHORT_DESCRIPTION, "Send single FITS data product via SAMP to all");
        }

        public void actionPerformed(ActionEvent e) {
            // A null id makes sendProducts address every listening client.
            sendProducts(null);
        }
    }

    /**
     * ChangeListeners can be added and will receive events whenever
     * a SAMP send task starts or finishes.
     */
    public void addChangeListener(ChangeListener l) {
        // Uses the listener list inherited from JComponent; the same list is read by
        // fireStateChanged.
        listenerList.add(ChangeListener.class, l);
    }

    public void removeChangeListener(ChangeListener l) {
        listenerList.remove(ChangeListener.class, l);
    }

    /**
     * Informs all registered listeners of a state-change.
     */
    protected void fireStateChanged(ChangeEvent event) {
        // The array holds class and listener pairs, so the loop steps by two from the end.
        // Listeners added last are told first.
        Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == ChangeListener.class) {
                ((ChangeListener) listeners[i + 1])
                        .stateChanged(event);
            }
        }
    }

}
