/*
 * Hosts the catalog results screen: a product selector on the left, a card area on the right that
 * switches between a blank notice and the results viewer, and a metadata table underneath for the
 * selected product types. A query load runs through loadResults, which prepares the viewer and
 * returns a background task; when that task is done, the selector is enabled and the viewer is
 * told how the load ended. Product choices and the selected result rows are then validated and
 * turned into batched package requests. The current card, held in currentCard, decides whether
 * searches and requests are allowed.
 */
package edu.harvard.cda.cscgui.cscview.results;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscattributes.DataProduct;
import edu.harvard.cda.cscattributes.L3CatalogPackageRequest;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchClientUploadResource;
import edu.harvard.cda.cscgui.cscview.task.LoadCSCResultsTask;
import edu.harvard.cda.cscgui.cscview.task.LoadLSTask;
import edu.harvard.cda.cscgui.cscview.task.WorkerFinishedEvent;
import edu.harvard.cda.cscgui.cscview.utils.AppPanel;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.MetadataTable;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingWorker;

public class ResultsPanel extends AppPanel
{
    private static final Logger  LOGGER = Logger.getLogger(ResultsPanel.class
                                                .getCanonicalName());

    public static final String   DATA_PRODUCTS_CHANGED_PROPERTY 
                                        = "DATA_PRODUCTS_CHANGED_PROPERTY";

    /**
     * Switches rightPanel between the blank notice and the results viewer, keyed by the BLANK_CARD
     * and VIEWER_CARD names.
     */
    CardLayout                   resultsCards;
    ResultsViewer                resultsViewer;
    JPanel                       blankPanel;
    public String                BLANK_CARD            = "blank";
    public String                VIEWER_CARD           = "viewer";
    /**
     * Only viewCard sets this, and every call passes the BLANK_CARD or VIEWER_CARD field itself,
     * so the identity comparisons elsewhere match those same string references.
     */
    String                       currentCard;
    JLabel                       blankLabel;

    ProductSelector              productSelector;
    JPanel                       rightPanel;
    JSplitPane                   horizontalSplitPane;
    JSplitPane                   verticalSplitPane;

    ProductMetadataModel         productMetadataModel;
    MetadataTable                productMetadataTable;
    JScrollPane                  productMetadataTableScrollPane;

    /**
     * The most recent task built by loadResults; a new call replaces it.
     */
    volatile LoadCSCResultsTask  loader;
    /**
     * The caller's completion callback from the latest loadResults call, read later by the wrapper
     * event when a load finishes.
     */
    WorkerFinishedEvent          loadedEvent;
    CSCComponents                comps;

    /**
     * The latest array given to setDataProducts, kept as the old value for the next change event.
     */
    private DataProduct[]        dataProducts;

    /**
     * Resize weight of the vertical split: the results area on top gets 80% of any extra height
     * and the metadata table gets 20%.
     */
    private static final double pane_weight = 0.8;
	
    public ResultsPanel(CSCComponents comps)
    {
        super(comps);
        this.comps = comps;
        init();
        initListeners();
        initLayout();
        viewCard(BLANK_CARD);

        // This needs to follow init()
        this.addPropertyChangeListener(DATA_PRODUCTS_CHANGED_PROPERTY,
            new PropertyChangeListener()
            {
                @Override
                public void propertyChange(PropertyChangeEvent e)
                {
                    ResultsPanel.this.productSelector
                        .setDataProducts((DataProduct[])e.getNewValue());
                }
            }
        );
    }

    /**
     * Stores the array and fires a change event; the constructor's listener then passes the new
     * array to the product selector. Component.firePropertyChange sends nothing when both values
     * are non-null and equal, and arrays compare by identity, so passing the same array instance
     * again does not reach the selector.
     */
    public void setDataProducts(DataProduct[] value)
    {
        if ( LOGGER.isLoggable(Level.FINER) )
            LOGGER.entering("ResultsPanel","setDataProducts",value); 

        DataProduct[] oldValue = this.dataProducts;
        this.dataProducts = value;
        this.firePropertyChange( "DATA_PRODUCTS_CHANGED_PROPERTY"
                                , oldValue, this.dataProducts
                               );
    }

    /**
     * Builds the child components in dependency order: the selector and viewer first, then the
     * metadata table, then the card panel that holds the blank panel and the viewer. The
     * constructor's listener and initLayout both rely on these fields being set.
     */
    private void init()
    {
        // Collect together all data products.
        productSelector = new ProductSelector(
            comps.getDataProductList().toArray(new DataProduct[0])
        );

        resultsViewer = new ResultsViewer(comps);
        resultsViewer.addToActionMap(actionMap);

        productMetadataModel = new ProductMetadataModel();
        productMetadataTable = new MetadataTable(productMetadataModel, 3);
        // Show whole metadata string by default.
        productMetadataTableScrollPane = new JScrollPane(
                productMetadataTable,
                JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // Makes column 3 at least as wide as the scroll pane's preferred width, so its text starts
        // out unclipped and the horizontal scrollbar appears when it does not fit.
        productMetadataTable.getColumnModel()
                .getColumn(3)
                .setPreferredWidth(
                        (int) productMetadataTableScrollPane
                                .getPreferredSize().getWidth());

        blankPanel = new JPanel();
        blankPanel.setOpaque(false);
        blankLabel = new JLabel("You must perform a query search on the Query"
                + " page to view results.");
        blankLabel.setOpaque(false);

        rightPanel = new JPanel();
        resultsCards = new CardLayout();
        rightPanel.setOpaque(false);
        rightPanel.setLayout(resultsCards);
        rightPanel.add(blankPanel, BLANK_CARD);
        rightPanel.add(resultsViewer, VIEWER_CARD);
    }

    /**
     * Keeps the metadata table in step with the selector: any change to the chosen product types
     * rebuilds or clears the table.
     */
    private void initListeners()	
    {
        productSelector.addPropertyChangeListener(
            "ProductSelector.SELECTED_DATA_PRODUCTS_CHANGED_PROPERTY",
            new PropertyChangeListener()
            {
                public void propertyChange(PropertyChangeEvent evt)
                {
                    updateProductMetadata();
                }
            }
        );
    }

    private void initLayout()
    {
        blankPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(2, 2, 2, 2);
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.anchor = GridBagConstraints.CENTER;

        blankPanel.add(blankLabel, gbc);

        horizontalSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,productSelector, rightPanel);
        horizontalSplitPane.setOneTouchExpandable(true);
        horizontalSplitPane.setOpaque(false);
        // give most of the resize weight to the right split
        horizontalSplitPane.setResizeWeight((double)0.2);

        // The top part is the selector and card split; the bottom part is the product metadata
        // table.
        verticalSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT,horizontalSplitPane,
            productMetadataTableScrollPane);
        verticalSplitPane.setResizeWeight(pane_weight);
        verticalSplitPane.setOpaque(false);

        this.setLayout(new GridBagLayout());
        gbc = new GridBagConstraints();
        gbc.insets = new Insets(2, 2, 2, 2);
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        add(verticalSplitPane, gbc);
    }

    private void updateActions()
    {
        resultsViewer.updateActions();
    }

    public void setSendMenu(JMenu menu)
    {
        resultsViewer.setSendMenu(menu);
    }

    /**
     * True only while the viewer card is showing and the viewer reports data; on the blank card it
     * is false whatever the viewer holds.
     */
    public boolean hasLoadedData()
    {
        return currentCard == VIEWER_CARD && resultsViewer.hasLoadedData();
    }

    /**
     * Puts the screen back to its starting state: default divider positions, the blank card, and a
     * reset selector and viewer.
     */
    public void reset()
    {
        horizontalSplitPane.resetToPreferredSizes();
        verticalSplitPane.resetToPreferredSizes();
        viewCard(BLANK_CARD);
        productSelector.reset();
        resultsViewer.reset();
    }

    /**
     * Shows the named card and then refreshes the viewer's actions, so their enabled state matches
     * what is visible.
     */
    private void viewCard(String whichCard)
    {
        currentCard = whichCard;
        resultsCards.show(rightPanel, currentCard);
        updateActions();
    }

    public boolean isBlank()
    {
        return currentCard == BLANK_CARD;
    }

    /**
     * Besides showing the notice, it disables product selection and refreshes the metadata table
     * so it matches the selector's current state.
     */
    public void showBlank()
    {
        viewCard(BLANK_CARD);
        productSelector.setEnabled(false);
        updateProductMetadata();
    }

    public boolean isViewer()
    {
        return currentCard == VIEWER_CARD;
    }

    public void showViewer()
    {
        viewCard(VIEWER_CARD);
    }

    /**
     * Prepares the viewer for a new load and returns the task without starting it, so the caller
     * must execute it. Product selection stays disabled until the task reports DONE with a
     * dataset, which stops product choices being made against partial results.
     */
    public LoadCSCResultsTask loadResults(String query, Integer sortIndex,
            boolean isAscending, ColumnInfo[] extraColumns,
            WorkerFinishedEvent event, CrossMatchClientUploadResource uploadResource,
            boolean queryLimSen )
    {
        productSelector.setEnabled(false);
        updateProductMetadata();
        if (isBlank()) {
            showViewer();
        }
        loadedEvent = event;

        // Forwards every outcome except cancellation (state 2) to the caller's event. It reads
        // loadedEvent when finish runs, not when it is created, so it reports to the event stored
        // by the latest loadResults call.
        WorkerFinishedEvent finalEvent = new WorkerFinishedEvent() {
            public void finish(int state) {
                // state 2 is a cancelled load
                if (state != 2
                        && loadedEvent != null) {
                    loadedEvent.finish(state);
                }
            }
        };
        // The viewer hands back the Results object that the task fills, tying the task's output to
        // what the viewer shows.
        Results results = resultsViewer.startLoading(sortIndex, isAscending,
                uploadResource, queryLimSen);
        loader = new LoadCSCResultsTask(query, extraColumns, results,
                finalEvent, comps, uploadResource);
        loader.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                // SwingWorker fires state changes on the event dispatch thread, so the selector
                // and viewer can be updated here directly.
                if ("state".equals(evt.getPropertyName())
                        && SwingWorker.StateValue.DONE == evt.getNewValue()) {
                    LoadCSCResultsTask task = (LoadCSCResultsTask) evt
                            .getSource();
                    if (resultsViewer.hasDataset()) {
                        productSelector.setEnabled(true);
                        updateProductMetadata();
                    }
                    // 2 = cancelled, 3 = error, 1 = finished
                    if (task.isCancelled()) {
                        resultsViewer
                                .finishLoading(2);
                    } else if (task.hadError()) {
                        resultsViewer
                                .finishLoading(3);
                    } else {
                        resultsViewer
                                .finishLoading(1);
                    }
                }
            }
        });
        return loader;
    }

    public LoadLSTask createLoadLSTask(CrossMatchClientUploadResource uploadResource) {
        return resultsViewer.createLoadLSTask(uploadResource);
    }

    /**
     * An empty selection clears the table; otherwise the rows are rebuilt and the row heights
     * recalculated to fit the new contents.
     */
    private void updateProductMetadata() {
        DataProduct[] dps = productSelector.getSelectedDataProducts();
        if (dps.length == 0) {
            productMetadataModel.clear();
        }
        else {
            productMetadataModel.setContents(dps);
            productMetadataTable.updateTableRowHeight();
        }
    }

    /**
     * Runs the checks in order and stops at the first failure: results must be loaded, they must
     * carry a dataset, at least one product type must be chosen, and at least one result row must
     * be selected. A failure shows an error dialog, sets the status bar and returns false.
     */
    public boolean validateSearch()
    {
        String errorText = null;
        String errorSummary = null;
        if (currentCard == VIEWER_CARD && hasLoadedData()) {
            if (!resultsViewer.hasDataset()) {
                CSCCatalog catalog = comps.getCurrentCatalog();
                // Version 1 catalogs need dataset_id added as a column; other versions accept a
                // source, stack or observation identifier, so the guidance text differs.
                if (catalog.isVersion1()) {
                    errorText = "There are no products available for your search results. You must either use a Standard Query, or\n"
                        + "you must add dataset_id to your Result Set from the Data Products section of the Source Properties.";
                }
                else {
                    errorText = "There are no products available for your search results. You must either use a Standard Query, or\n"
                        + "you must add a source, stack, or observation identifier to your Result Set.";
                }
                errorSummary = "Products unavailable";
            }
            else if (productSelector.getSelectedDataProducts().length == 0) {
                errorText = "You must select at least one data product to search for.";
                errorSummary = "No product type selected";
            }
            else if (!resultsViewer.isDatasetSelected()) {
                errorText = "You must select at least one source from the search results to find products for.";
                errorSummary = "No source selected";
            }
        }
        else {
            errorText = "The results are currently unavailable for a search.";
            errorSummary = "Results unavailable";
        }

        if (errorText != null) {
            JOptionPane.showMessageDialog(this, errorText, errorSummary,
                    JOptionPane.ERROR_MESSAGE);
            comps.getStatusBar().setStatus("Product search failed");
            return false;
        }

        return true;
    }
    
    /**
     * Combines the browse text of every package request into one number, in the style of
     * List.hashCode, so callers can tell whether the selection has changed. Null requests or texts
     * are skipped; when the panel is blank the result is 1. For one request with text hash h, the
     * result is 31 + h.
     */
    public int getSelectionCode() {
        int hash = 1;
        L3CatalogPackageRequest[] packageRequests = getPackageRequests();
        if (packageRequests != null) {
            for (L3CatalogPackageRequest packageRequest : packageRequests) {
                if (packageRequest != null) {
                    String browseText = packageRequest.getBrowseText();
                    if (browseText != null) {
                        hash = hash * 31 + browseText.hashCode();
                    }
                }
            }
        }
        return hash;
    }

    /**
     * Returns null on the blank card, but an empty array when no result rows are selected. Each
     * selected row adds one entry per chosen product type; with two rows and three product types,
     * the request gets six entries.
     */
    public L3CatalogPackageRequest[] getPackageRequests() {
        List<L3CatalogPackageRequest> packageRequests = new ArrayList<L3CatalogPackageRequest>();
        if (isBlank()) return null;
        CSCCatalog catalog = comps.getCurrentCatalog();
        DataProduct[] curProducts = productSelector.getSelectedDataProducts();
        int numFiletypes = curProducts.length;

        List<Object[]> idsList = resultsViewer.getSelectedDatasetIds();
        
        L3CatalogPackageRequest pkgRequest = null;
        int idx = 0;
        for (idx = 0; idx < idsList.size(); idx++) {
            // start a new request every 10000 ids
            if (idx % 10000 == 0) {
                pkgRequest = new L3CatalogPackageRequest();
                packageRequests.add(pkgRequest);
                pkgRequest.setVersion(catalog.getPackageRequestVersion());
            }
            
            // Join the components of the composite key with '.' to construct
            // the IDs.
            Object[] ids = idsList.get(idx);
            // The composite id is rebuilt for each product type from the same key parts, so every
            // product for a row gets the same id.
            for (int jdx = 0; jdx < numFiletypes; jdx++) {
                StringBuilder compositeId = new StringBuilder();
                for (Object id : ids) {
                    // Null key parts are skipped, so {"a", null, 7} becomes "a.7", with no empty
                    // segment between the dots.
                    if (id != null) {
                        if (compositeId.length() > 0) {
                            compositeId.append(".");
                        }
                        compositeId.append(id.toString());
                    }                    
                }
                
                // Pass the band or blocking factor, if the product has one.
                String band = curProducts[jdx].getBand();
                Integer blkf = curProducts[jdx].getBlockingFactor();
                // When a product has a band, the band is sent and its blocking factor is ignored;
                // the blocking factor is sent only when there is no band.
                if (band != null) {
                    pkgRequest.add(compositeId.toString(),
                                   curProducts[jdx].getProductType(),
                                   band);                
                } else if (blkf != null) {
                    pkgRequest.add(compositeId.toString(),
                                   curProducts[jdx].getProductType(),
                                   blkf.toString());                                
                } else {
                    pkgRequest.add(compositeId.toString(),
                                   curProducts[jdx].getProductType()); 
                }
            }
        }

        return packageRequests.toArray(new L3CatalogPackageRequest[0]);
    }
}
