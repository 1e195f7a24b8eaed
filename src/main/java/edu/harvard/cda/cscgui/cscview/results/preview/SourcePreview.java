package edu.harvard.cda.cscgui.cscview.results.preview;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.DataProduct;
import edu.harvard.cda.cscattributes.L3CatalogPackageRequest;
import edu.harvard.cda.cscgui.cscview.results.Results;
import edu.harvard.cda.cscgui.cscview.results.ResultsTable;
import edu.harvard.cda.cscgui.cscview.results.ResultsTableModel;
import edu.harvard.cda.cscgui.cscview.task.LoadImagesTask;
import edu.harvard.cda.cscgui.cscview.task.RetrievePreviewImagesTask;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.CatalogContextPanel;
import edu.harvard.cda.cscgui.cscview.utils.StatusBar;
import edu.harvard.cda.cscgui.cscview.utils.TableUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * Provides a browser interface to the preview images of a source.
 */
public class SourcePreview extends JFrame {
    
    private static final String CLASSNAME = SourcePreview.class.getCanonicalName();
    private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

    // data from the ResultsSet that describe this source
    ResultsTableModel sourceResultsTableModel;
    
    // table of source property data
    ResultsTable propertiesTable;
    
    // catalog currently being queried in main CSCView window
    CSCCatalog catalog;
    
    // data products supported for this catalog version
    DataProduct[] dataProducts;

    
    
    // unique identifier for this source within the catalog of interest
    Object sourceDatasetId;
    
    // scale for displayed images
    int currentImageScale;
    
    // CSCComponents object has information about CSCView state and utilities
    CSCComponents comps;
    
    // SourcePreviewSelector determines which images are displayed in this window
    SourcePreviewSelector selector;
    
    // list of all the panels which show individual images
    List<SourcePreviewDisplay> displays;

    // the panel that displays the image panels
    JPanel displayPanel;
    
    // the scroll pane for displayPanel
    JScrollPane displayScrollPane;
    
    // paging control buttons  
    JButton nextPageButton;
    JButton previousPageButton;    
    
    // paging control label
    JLabel pageLabel;
    
    // index of first image in selectedFileNames to display
    int selectedFilenamesOffset;
    
    // number of images to display; not implemented by user
    int selectedFilenamesLength;
    
    // scroll pane for top of source preview
    JScrollPane propertiesScrollPane;
    
    // header panel displays catalog info
    CatalogContextPanel catalogPanel;
    
    // action to close this window
    AbstractAction closeAction;
    
    // action to save images to disk
    AbstractAction saveAction;
    
    // save menu item; needs to be modifiable
    JMenuItem saveMenuItem;
    
    // the status bar is used to indicate loading or saving image files
    StatusBar statusBar;
    
    // task to load images when first displayed
    LoadImagesTask browseImagesTask;
    
    // retrieves images on an as-needed basis
    RetrievePreviewImagesTask retrievePreviewImagesTask;
    


    /**
     * Creates a new preview window.
     * @param comps the application components needed by the Source Preview window
     * @param catalog the catalog to search
     * @param results the data about the source for which to search 
     * (also gives the context of the query that generated the results
     * @param products the set of possible DataProducts to retrieve
     */
    public SourcePreview(CSCComponents comps, CSCCatalog catalog,
            Results results, DataProduct[] products) {
        super("Source Preview - CSCview");
        
        this.comps = comps;
        this.catalog = catalog;
        this.dataProducts = products;
        
        Color appColor = (Color) UIManager.get("TabbedPane.contentAreaColor");
        if (appColor != null) {
            getContentPane().setBackground(appColor);
        }

        setIconImage(new ImageIcon(getClass().getResource(
                "/images/cscicon.gif")).getImage());
        setSize(600, 600);
        setLocationByPlatform(true);
        init();
        createActions();
        createMenu();
        initLayout();
        
        // This must come after init, createActions, createMenu and initLayout. It calls
        // updateDisplay, which needs the selector, status bar, page buttons and saveMenuItem to
        // exist.
        setSourceInternal(catalog, results, products);
        
        // now, at last, show the window
        setVisible(true);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        
        // The paging fields are assigned only after setSourceInternal has run. Until then both
        // hold 0, so any updateDisplay call made during construction pages with length 0.
        selectedFilenamesOffset = 0;
        selectedFilenamesLength = 10;   // fixed for now
    }
    
    /**
     * Initializes GUI components for Source Preview
     */
    private void init() {
        selector = new SourcePreviewSelector(dataProducts);
        currentImageScale = selector.getImageScale();
        displays = new ArrayList<>();
        displayPanel = new JPanel();
        displayPanel.setOpaque(false);
        // Zero rows with two columns lets the grid grow by as many rows as the images need.
        displayPanel.setLayout(new GridLayout(0, 2));
        displayScrollPane = new JScrollPane(displayPanel);
        
        // These icons are optional resources on the classpath. When a resource is absent, the
        // button falls back to plain text.
        URL previousIconURL = getClass().getResource("/javax/help/plaf/basic/images/Back.gif");
        if(null == previousIconURL) {
            previousPageButton = new JButton("Prev");
        } else {
            previousPageButton = new JButton("Prev", new ImageIcon(previousIconURL, "Back"));
        }
        previousPageButton.setEnabled(false);
        URL nextIconURL = getClass().getResource("/javax/help/plaf/basic/images/Forward.gif");
        if(null == nextIconURL) {
            nextPageButton = new JButton("Next");
        } else {
            nextPageButton = new JButton("Next", new ImageIcon(nextIconURL, "Forward"));
        }
        nextPageButton.setEnabled(false);
        pageLabel = new JLabel("");
        JPanel pageControlPanel = new JPanel();
        pageControlPanel.add(previousPageButton);
        pageControlPanel.add(pageLabel);
        pageControlPanel.add(nextPageButton);

        // Using the page controls as the column header keeps them fixed above the images while the
        // images scroll.
        JViewport columnHeader = new JViewport();
        columnHeader.add(pageControlPanel);
        displayScrollPane.setColumnHeader(columnHeader);
        
        
        propertiesTable = new ResultsTable(comps, null);
        propertiesTable.setOpaque(false);
        // With resizing off, columns keep their own widths and the table scrolls horizontally
        // instead.
        propertiesTable.setAutoResizeMode(ResultsTable.AUTO_RESIZE_OFF);
        propertiesScrollPane = new JScrollPane(propertiesTable);
        propertiesScrollPane.setMinimumSize(new Dimension(70, 70));
        propertiesScrollPane.setPreferredSize(new Dimension(70, 70));
        catalogPanel = new CatalogContextPanel();
        statusBar = new StatusBar();
        
        
        nextPageButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                // Next is enabled only while another page exists. With 23 names, offset 10 gives
                // 20 < 23, so it stays enabled; offset 20 gives 30 < 23, so it turns off.
                selectedFilenamesOffset += selectedFilenamesLength;
                previousPageButton.setEnabled(0 < selectedFilenamesOffset);
                nextPageButton.setEnabled((selectedFilenamesOffset + selectedFilenamesLength) < selector.getSelectedFileNames().length);
                updateDisplay();
            }
        });
        
        previousPageButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                selectedFilenamesOffset -= selectedFilenamesLength;
                previousPageButton.setEnabled(0 < selectedFilenamesOffset);
                nextPageButton.setEnabled((selectedFilenamesOffset + selectedFilenamesLength) < selector.getSelectedFileNames().length);
                updateDisplay();
            }
        });
        
        selector.addPropertyChangeListener("selectedFileNames",
                new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                // A new file selection always restarts at the first page. The buttons are
                // recomputed when the retrieval finishes.
                selectedFilenamesOffset = 0;
                previousPageButton.setEnabled(false);
                nextPageButton.setEnabled(false);
                updateDisplay();
            }
        });

        selector.addPropertyChangeListener("imageScale",
                new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                // Existing panels are rescaled in place. Panels added later pick up
                // currentImageScale in addSourcePreviewDisplay.
                currentImageScale = selector.getImageScale();
                for(SourcePreviewDisplay display : displays) {
                    display.setImageScale(currentImageScale);
                }
            }
        });
    }
    
    
    /**
     * Updates the SourcePreviewDisplay panels with necessary content
     */
    public void updateDisplay() {
        String[] filenames = selector.getSelectedFileNames();
        DataProduct product = selector.getSelectedProduct();
        String version = catalog.getPackageRequestVersion();
        
        int numImages = filenames.length;
        int numImagesToDisplay = numImages;
        // Rounds an odd count above 2 up to even to suit the two-column grid: 5 becomes 6, while 1
        // stays 1. The result is zero only when there are no names, and zero is all the check
        // below tests.
        if((2 < numImages) && (1 == numImages % 2)) {
            numImagesToDisplay++;
        }
        
        displays.clear();
        displayPanel.removeAll();
        if(0 == numImagesToDisplay) {
            displayPanel.add(new JLabel(""));
        } else {
            // Cancels the previous page's retrieval so its late results are not mixed into the new
            // page. cancel(false) does not interrupt a worker that is already running.
            if(null != retrievePreviewImagesTask) {
                retrievePreviewImagesTask.cancel(false);
                statusBar.clearStatus();
                statusBar.stopProgress();
            }
            // Only the current page is requested. With 23 names, offset 20 and length 10,
            // copyOfRange takes indices 20 to 22, which is 3 files.
            retrievePreviewImagesTask = new RetrievePreviewImagesTask(comps.getAppProperties().getProperty("serverURLBase") + "/csccli/retrieveFile",
                java.util.Arrays.copyOfRange(filenames, selectedFilenamesOffset, calculatePageMaximum(filenames.length, selectedFilenamesOffset, selectedFilenamesLength)),
                product, version, this);
            retrievePreviewImagesTask.addPropertyChangeListener(new PropertyChangeListener() {
                @Override
                public void propertyChange(PropertyChangeEvent evt) {
                    if("state".equals(evt.getPropertyName())) {
                        if(SwingWorker.StateValue.DONE == evt.getNewValue()) {
                            statusBar.clearStatus();
                            statusBar.stopProgress();
                            previousPageButton.setEnabled(0 < selectedFilenamesOffset);
                            nextPageButton.setEnabled((selectedFilenamesOffset + selectedFilenamesLength) < selector.getSelectedFileNames().length);
                            // The listener captures this call's filenames array, so the label
                            // counts the names as they were when the task was built, for example
                            // "Images 21 through 23 of 23".
                            pageLabel.setText("Images " + (selectedFilenamesOffset + 1) + " through " + calculatePageMaximum(filenames.length, selectedFilenamesOffset, selectedFilenamesLength) + " of " + filenames.length);
                        } else if(SwingWorker.StateValue.STARTED == evt.getNewValue()) {
                            pageLabel.setText("Images " + (selectedFilenamesOffset + 1) + " through " + calculatePageMaximum(filenames.length, selectedFilenamesOffset, selectedFilenamesLength) + " of " + filenames.length);
                            statusBar.setStatus("Retrieving images " + (selectedFilenamesOffset + 1) + " through " + calculatePageMaximum(filenames.length, selectedFilenamesOffset, selectedFilenamesLength) + " of " + filenames.length);
                            statusBar.startProgress();
                        }
                    }
                }
            });
            // Both page buttons stay disabled while a page is loading. The DONE branch of the
            // state listener turns them back on.
            previousPageButton.setEnabled(false);
            nextPageButton.setEnabled(false);
            retrievePreviewImagesTask.execute();
        }
        displayPanel.revalidate();
        // Save follows the full selection, not just the current page.
        saveMenuItem.setEnabled(0 < filenames.length);
    }
    

    /**
     * Defines window-specific actions initially.
     */
    private void createActions() {
        closeAction = new AbstractAction("Close") {
            @Override
            public void actionPerformed(ActionEvent evt) {
                dispose();
            }
        };
        
        saveAction = new AbstractAction("Save File") {
            @Override
            public void actionPerformed(ActionEvent evt) {
                saveFiles();
            }
        };
    }
    
    
    /**
     * Defines the menu bar for this window.
     */
    private void createMenu() {
        // setup File menu items; add File menu to menu bar; add menu bar to this window
        JMenuItem closeMenuItem = new JMenuItem("Close");
        // createActions must run before this, because the menu items register closeAction and
        // saveAction.
        closeMenuItem.addActionListener(closeAction);
        closeMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_W,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        saveMenuItem = new JMenuItem("Save");
        saveMenuItem.addActionListener(saveAction);
        saveMenuItem.setEnabled(false);
        saveMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));

        JMenu fileMenu = new JMenu("File");
        fileMenu.add(saveMenuItem);
        fileMenu.addSeparator();
        fileMenu.add(closeMenuItem);

        JMenuBar menuBar = new JMenuBar();
        menuBar.add(fileMenu);
        setJMenuBar(menuBar);
    }
    
    
    /**
     * Configures the layout of all of the AWT components within this dialog.
     */
    private void initLayout() {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(2, 2, 2, 2);
        
        getContentPane().setLayout(new GridBagLayout());
        
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        // A width of 3 spans the selector, the separator and the image column in the row below.
        gbc.gridwidth = 3;
        gbc.fill = GridBagConstraints.BOTH;
        
        // the header panel displaying the catalog's info spans the full length of the window
        getContentPane().add(catalogPanel, gbc);

        gbc.gridy = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.gridwidth = 3;
        
        // the properties panel spans the length of the window, too
        getContentPane().add(propertiesScrollPane, gbc);

        gbc.gridy = 2;
        // The selector takes no extra width, so any spare horizontal space goes to the image
        // scroll pane.
        gbc.weightx = 0.0;
        gbc.weighty = 1.0;
        gbc.gridwidth = 1;
        
        // the selector panel gets no extra horizontal space
        getContentPane().add(selector, gbc);
        
        gbc.gridx = 1;
        getContentPane().add(new JSeparator(JSeparator.VERTICAL), gbc);
        
        gbc.gridx = 2;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        
        // the image panels get extra weight compared to the selector panel
        getContentPane().add(displayScrollPane, gbc);

        gbc.gridx = 0;
        gbc.gridy = 3;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.gridwidth = 3;
        
        // the status bar gets the full width at the bottom
        getContentPane().add(statusBar, gbc);

}    
    /**
     * Returns the unique ID of the source currently displayed in this window,
     * in terms of the catalog type being searched.
     * @return the unique ID of the source currently displayed in this window
     */
    public Object getDatasetId() {
        return sourceDatasetId;
    }
    
    /**
     * Sets window source information to the specified results.
     * The search itself uses the given catalog and data products.
     * @param catalog the catalog to record for this window
     * @param results the data about the source for which to search 
     * (also gives the context of the query that generated the results
     * @param products the set of possible DataProducts to record for this window
     */
    public void setSource(CSCCatalog catalog, Results results, DataProduct[] products) {
        this.catalog = catalog;
        this.dataProducts = products;
        // The given catalog and products are stored on the window, and the search runs against
        // them, so the header, package request and page retrieval all agree with the results.
        setSourceInternal(catalog, results, products);
    }
 
    /**
     * Does the actual work for the constructor and setSource. This parameter shadows the catalog
     * field: the package request below takes its version from this parameter, while updateDisplay
     * reads the version from the field.
     */
    private void setSourceInternal(CSCCatalog catalog, Results results, DataProduct[] products) {
        // A new source cancels a search still in progress for the previous one.
        if(null != browseImagesTask) {
            browseImagesTask.cancel(false);
            statusBar.clearStatus();
            statusBar.stopProgress();
        }

        catalogPanel.setCatalog(catalog);

        Object newDatasetId = null;

        // populate attribute results
        sourceResultsTableModel = new ResultsTableModel(results, null, false);
        propertiesTable.setSortableModel(sourceResultsTableModel);
        TableUtils.initColumnSizes(propertiesTable);
        // disable image retrieval capabilities if products are not available
        if(0 > sourceResultsTableModel.getDatasetColumn()) {
            // A negative dataset column means the results carry no dataset id. The selector is
            // emptied, and sourceDatasetId keeps its previous value.
            JOptionPane.showMessageDialog(null,
                    "There are no products associated with this source.", "No products for source", JOptionPane.ERROR_MESSAGE);
            selector.clear();
            saveMenuItem.setEnabled(false);
            return;
        } else {
                  
            Object[] newDatasetIds = null;

            // collect the dataset id parts from the first row
            int[] datasetColIndices =  (null == sourceResultsTableModel) 
                    ? new int[0] 
                    : sourceResultsTableModel.getDatasetColumns();
            if(0 < datasetColIndices.length) {
                newDatasetIds = new Object[datasetColIndices.length];
                int columnIndex = 0;
                for(int col : datasetColIndices) {
                    // The id parts are read from the first result row only.
                    newDatasetIds[columnIndex++] = results.getValueAt(0, col);
                }
            }
            
            // newDatasetIds stays null only when the model reports no dataset columns.
            if(null == newDatasetIds) {
                JOptionPane.showMessageDialog(null,
                        "There are no products associated with this source. If you are using 'Current Database', try rerunning your query.", "No products for source", JOptionPane.ERROR_MESSAGE);
                selector.clear();
                saveMenuItem.setEnabled(false);
                return;
            }
            
            // The non-null parts are joined with ".", so parts "a", null, "b" give "a.b". If every
            // part is null, the id is the empty string.
            StringBuilder sb = new StringBuilder();
            for(Object idToken : newDatasetIds) {
                if(null != idToken) {
                    if(0 < sb.length()) {
                        sb.append(".");
                    }
                    sb.append(idToken.toString());
                }
            }
            newDatasetId = sb.toString();
        }
        // newDatasetId is never null here, because every path that leaves it null has already
        // returned. Reselecting the same source reloads nothing and keeps the current page.
        if(!newDatasetId.equals(sourceDatasetId)) {
            
            sourceDatasetId = newDatasetId;
            selector.clear();
            selector.setDataProducts(products);
            updateDisplay();
            
            CSCCatalog catalogToSearch = catalog;
            Object datasetIdToSearch = sourceDatasetId;

            L3CatalogPackageRequest archiveRequest =
                    new L3CatalogPackageRequest();
            archiveRequest.setVersion(catalog.getPackageRequestVersion());

            archiveRequest.add(datasetIdToSearch.toString(), "ecorrimg_jpg");
            archiveRequest.add(datasetIdToSearch.toString(), "psf_jpg");
            archiveRequest.add(datasetIdToSearch.toString(), "regimg_jpg");
            archiveRequest.add(datasetIdToSearch.toString(), "reg3img_jpg");

            // Four image products are always requested. The three stacked products are added only
            // when the catalog is not version 1.
            if (!catalog.isVersion1()) {
                archiveRequest.add(datasetIdToSearch.toString(),
                        "stkecorrimg_jpg");
                archiveRequest.add(datasetIdToSearch.toString(),
                        "stkregimg_jpg");
                archiveRequest.add(datasetIdToSearch.toString(),
                        "stkregimg3_jpg");
            }

            

            // The LoadImagesTask receives the selector, which is what ties the loaded results to
            // the selector's file list.
            browseImagesTask = new LoadImagesTask(comps.getAppProperties().getProperty("serverURLBase"),
                    new L3CatalogPackageRequest[]{archiveRequest}, java.util.Arrays.asList(products),
                    selector);
            browseImagesTask.addPropertyChangeListener(new PropertyChangeListener() {
                @Override
                public void propertyChange(PropertyChangeEvent evt) {
                    if("state".equals(evt.getPropertyName())) {
                        if(SwingWorker.StateValue.DONE == evt.getNewValue()) {
                            statusBar.clearStatus();
                            statusBar.stopProgress();
                        } else if(SwingWorker.StateValue.STARTED == evt.getNewValue()) {
                            statusBar.setStatus("Searching...");
                            statusBar.startProgress();
                        }
                    }
                }
            });
            browseImagesTask.execute();
        }

    }
    
    
    /**
     * Saves current image file(s) to disk (after prompting for save location).
     */
    private void saveFiles() {
        String[] filenames = selector.getSelectedFileNames();
        if(0 == filenames.length) {
            return;
        }
        
        String saveDialogTitle = 1 == filenames.length ? "Save Image" : "Save " + filenames.length + " Images";

        ConcurrentHashMap<String, BufferedImage> loadedImages = comps.getLoadedImages();
        File requestedDir;

        // The dialog is offered only the first name, and only the parent directory of the chosen
        // file is used. Every image, including the first, is written under its own name, so a name
        // typed into the dialog is ignored.
        File outDirFile = comps.getFileManager().getSaveFile(saveDialogTitle,
                filenames[0]);
        if (null == outDirFile) {
            // This reports on the application's status bar, not on this window's statusBar.
            comps.getStatusBar().setStatus("Save canceled");
            return;
        }
        requestedDir = outDirFile.getParentFile();

        int numSaved = 0;
        for(int ind = 0; ind < filenames.length; ind++) {
            BufferedImage bi = loadedImages.get(filenames[ind]);
            // A missing image can come from a display built with a null image, since
            // addSourcePreviewDisplay caches only non-null images.
            if (null == bi) {
                // report the error, but keep trying to save the other files
                JOptionPane.showMessageDialog(null,
                        "Unable to save file " + filenames[ind] + ".",
                        "Save error", JOptionPane.ERROR_MESSAGE);
            } else {
                File outFile = new File(requestedDir, filenames[ind]);
                // the first file's overwrite is confirmed by the save dialog
                if ((0 < ind) && outFile.exists()) {
                    int confirm = JOptionPane.showConfirmDialog(null,
                            "The file " + filenames[ind] + " exists and will be overwritten.", 
                            "File exists", JOptionPane.OK_CANCEL_OPTION);
                    // Declining an overwrite stops the whole save. Files already written stay on
                    // disk, and "Save canceled" is shown only when nothing was saved.
                    if (JOptionPane.OK_OPTION != confirm) {
                        if (0 == numSaved) {
                            comps.getStatusBar().setStatus("Save canceled");
                        }
                        break;
                    }
                } 
                try {
                    ImageIO.write(bi, "jpeg", outFile);
                    numSaved++;
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(null,
                            "Error trying to save image.", 
                            "Save error", JOptionPane.ERROR_MESSAGE);
                    System.out.println(e);
                }
            }
        }    
        if(0 < numSaved) {
            String statusBarMessage = (1 == numSaved) ? "Image saved" : (numSaved + " images saved");
            comps.getStatusBar().setStatus(statusBarMessage);
        }
    }
  



    /**
     * Renders a JLabel in a JTable header.
     */
    public class SPHeaderRenderer implements TableCellRenderer {
        private Border border;
        private JLabel label;

        /**
         * Constructs a new SPHeaderRenderer.
         */
        public SPHeaderRenderer() {
            border = UIManager.getBorder("TableHeader.cellBorder");
            label = new JLabel();
            label.setHorizontalAlignment(SwingConstants.CENTER);
            // This reads propertiesTable, so the renderer can be created only after init. The
            // header's colours and font are copied once, and later header changes are not picked
            // up.
            JTableHeader header = propertiesTable.getTableHeader();
            label.setForeground(header.getForeground());
            label.setBackground(header.getBackground());
            label.setFont(header.getFont());
            label.setBorder(border);
        }

        /**
         * Gets the component that will render the header.
         * @param table the table in which the header is being rendered
         * @param value the object to render
         * @param isSelected unused
         * @param hasFocus unused
         * @param rowIndex the index of the row to render
         * @param vColIndex the index of the column to render
         * @return the rendered header
         */
        @Override
        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus,
                int rowIndex, int vColIndex) {
            // The one label is reused for every header cell, and each call overwrites its text.
            label.setText((value == null) ? "" : value.toString());
            return label;
        }
    }
    
    /**
     * Add a single image to the set currently being reviewed.
     */
    public void addSourcePreviewDisplay(BufferedImage image, String filename, DataProduct product) {
        SourcePreviewDisplay display = new SourcePreviewDisplay();
        // Only non-null images are cached by filename. A null image still gets a panel, but
        // saveFiles will report it as unable to save.
        if(null != image) {
            comps.getLoadedImages().put(filename, image);
        }
        display.setBufferedImage(image, filename, product);
        display.setImageScale(currentImageScale);
        display.setBorder(new javax.swing.border.EtchedBorder(EtchedBorder.LOWERED));
        displays.add(display);
        displayPanel.add(display);
        displayPanel.revalidate();
    }

    /**
     * Returns the smaller of total and offset + length. The result serves both as the exclusive
     * end index for copyOfRange and as the 1-based number of the last image on the page. For total
     * 23, offset 20 and length 10 it returns 23.
     */
    private static int calculatePageMaximum(int total, int offset, int length) {
        return total < (offset + length) ? total : (offset + length);
    }
}
