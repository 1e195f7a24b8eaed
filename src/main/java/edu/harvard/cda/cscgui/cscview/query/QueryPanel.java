/*
 * Builds the query page as a panel with two nested card layouts: an outer one that switches
 * between an instruction card and the full editor, and an inner one that switches between the form
 * editor and the free-text ADQL editor. In the full editor, a partial query selector and a
 * property tree sit beside the active editor, above a metadata table. Three selection sources
 * (property tree, partial query selector, form rows) are kept mutually exclusive by listeners, and
 * whichever one was last selected fills the metadata table. Most public methods dispatch on the
 * two stored card names. Menu actions in the action map handle new, open, save, export and the
 * form/text switch.
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.CSCException;
import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscattributes.TableInfo;
import edu.harvard.cda.cscgui.cscview.dialog.ValidationErrorDialog;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchClientUploadResource;
import edu.harvard.cda.cscgui.cscview.utils.AppAction;
import edu.harvard.cda.cscgui.cscview.utils.AppPanel;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.ColumnInfoParser;
import edu.harvard.cda.cscgui.cscview.utils.MetadataTable;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.AbstractAction;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The two mode fields, currentPanelMode and currentQueryMode, are the shared state behind every
 * isEmpty/isForm/isText check, and nearly every public method uses them to choose between the form
 * and the text editor.
 */
public class QueryPanel extends AppPanel {

    /**
     * Prefix for keys this panel adds to a saved query file; the query mode is stored under
     * "qp.mode" next to whatever keys the active editor writes.
     */
    static final String QUERY_PANEL_PREFIX = "qp.";
    //INSTANCE VARIABLES /////////////////////////////////////////////////
    CardLayout queryPanelCards;
    JPanel queryEmptyPanel;
    JPanel queryFullPanel;
    /**
     * isEmpty and isFull compare currentPanelMode with these fields by reference, so the mode must
     * always be assigned from these exact String objects and never from an equal copy.
     */
    public String EMPTY_CARD = "empty";
    public String FULL_CARD = "full";
    /**
     * Stays null until init calls showFull, so before that isEmpty and isFull both return false.
     */
    String currentPanelMode;
    /**
     * Extra column descriptions (separation and total count) that this page exposes alongside the
     * catalog's own columns.
     */
    ColumnInfo columnsNotInCatalog[];
    CardLayout queryFullCards;
    JPanel queryModePanel;
    QueryForm queryForm;
    QueryText queryText;
    /**
     * Card names for the inner layout; isForm and isText compare currentQueryMode with them by
     * reference, and save writes them to the file as the mode value.
     */
    public final static String FORM_CARD = "form";
    public final static String TEXT_CARD = "text";
    String currentQueryMode;
    MetadataTable metadataTable;
    JScrollPane metadataTableScrollPane;
    QueryItemMetadataModel queryItemMetadataModel;
    PropertySelectionManager propertySelectionManager;
    PartialQuerySelector partialQuerySelector;
    /**
     * Resize weights give the share of extra space that goes to the top or left side of each
     * split: 40% to the partial query selector, 50% to the tree column and 70% to the upper area
     * above the metadata table.
     */
    private static final double pane1_weight = .40;
    private static final double pane2_weight = .50;
    private static final double pane3_weight = .70;
    JSplitPane splitPane1;
    JSplitPane splitPane2;
    JSplitPane splitPane3;
    private CSCComponents comps;
    protected AppAction showFormAction;
    protected AppAction showTextAction;
    protected AppAction newEmptyQueryAction;
    protected AppAction newDefaultQueryAction;
    protected AppAction saveDocumentAction;
    protected AppAction exportADQLAction;
    protected AppAction openDocumentAction;

    //INITIALIZATION METHODS /////////////////////////////////////////////
    public QueryPanel(CSCComponents comps) throws CSCException {
        super(comps);
        this.comps = comps;
        // All component construction happens here, so a CSCException from catalog lookups
        // propagates out of the constructor.
        init();
    }

    public void init() throws CSCException {

        // Fixed two-element array; getColumnsNotInCatalog returns this same array rather than a
        // copy.
        columnsNotInCatalog = new ColumnInfo[2];
        columnsNotInCatalog[0] = new SeparationColumnInfo();
        columnsNotInCatalog[1] = new TotalCountColumnInfo();

        queryEmptyPanel = new JPanel();
        queryEmptyPanel.setOpaque(false);
        queryEmptyPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(2, 2, 2, 2);
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.anchor = GridBagConstraints.CENTER;
        JLabel instructions = new JLabel("To use this page, you must first select a catalog and hit Search on the Catalog page.");
        instructions.setOpaque(false);
        queryEmptyPanel.add(instructions, gbc);

        /* Refreshes the metadata table whenever the form reports an objId change. */
        PropertyChangeListener objIdListener = new PropertyChangeListener() {

            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                if (evt.getNewValue() instanceof Class) {
                    queryItemMetadataModel.fireTableDataChanged();
                }
            }
        };

        queryForm = new QueryForm(comps);
        queryText = new QueryText(comps);
        queryForm.setObjIdListener(objIdListener);
        queryModePanel = new JPanel();
        queryFullCards = new CardLayout();
        queryModePanel.setLayout(queryFullCards);
        queryModePanel.add(queryForm, FORM_CARD);
        queryModePanel.add(queryText, TEXT_CARD);
        queryModePanel.setOpaque(false);
        queryModePanel.setBorder(null);

        queryFullPanel = new JPanel();
        queryFullPanel.setOpaque(false);
        // The selector, tree and metadata model are first built for the catalog that is current at
        // construction time; setCatalog later swaps in another catalog.
        partialQuerySelector = new PartialQuerySelector(comps.getCurrentCatalog(),
            comps.getColumnInfoParser(comps.getCurrentCatalog()));
        partialQuerySelector.setBorder(null);
        propertySelectionManager = new PropertySelectionManager(comps);
        propertySelectionManager.setBorder(null);
        queryItemMetadataModel = new QueryItemMetadataModel(comps.getTableInfo(comps.getCurrentCatalog()));
        metadataTable = new MetadataTable(queryItemMetadataModel, 4);
        metadataTableScrollPane = new JScrollPane(metadataTable);
        TableColumnModel columnModel = metadataTable.getColumnModel();
        // Column index 4 is the fifth column, so the metadata model must supply at least five
        // columns or this lookup fails.
        TableColumn column = columnModel.getColumn(4);

        //this sets the column to be wide to match the size of the jScrollPane
        int halfPane = (int) metadataTableScrollPane.getPreferredSize().getWidth();
        column.setPreferredWidth(halfPane);
        // The three splits nest as follows: the selector is stacked over the property tree, that
        // stack sits left of the editor cards, and all of that sits above the metadata table.
        splitPane1 = new JSplitPane(JSplitPane.VERTICAL_SPLIT,
                partialQuerySelector, propertySelectionManager);
        splitPane1.setResizeWeight(pane1_weight);
        splitPane1.setOpaque(false);
        splitPane1.setOneTouchExpandable(true);
        splitPane1.setBorder(null);

        splitPane2 = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
                splitPane1, queryModePanel);
        splitPane2.setResizeWeight(pane2_weight);
        splitPane2.setOpaque(false);
        splitPane2.setBorder(null);
        splitPane2.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));

        splitPane3 = new JSplitPane(JSplitPane.VERTICAL_SPLIT,
                splitPane2, metadataTableScrollPane);
        splitPane3.setResizeWeight(pane3_weight);
        splitPane3.setOpaque(false);
        splitPane3.setBorder(null);
        splitPane3.setOneTouchExpandable(true);

        queryFullPanel.setLayout(new GridBagLayout());
        // Reuses the constraints from the empty card, so insets of 2 and a centered anchor carry
        // over; only fill BOTH is added so the split pane stretches to the whole card.
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        queryFullPanel.add(splitPane3, gbc);

        queryPanelCards = new CardLayout();
        setLayout(queryPanelCards);
        add(queryEmptyPanel, EMPTY_CARD);
        add(queryFullPanel, FULL_CARD);

        setOpaque(false);

        // The actions must exist before showForm and showFull run below, because both methods
        // enable and disable them.
        showFormAction = new ViewAsFormAction();
        showTextAction = new ViewAsTextAction();
        newDefaultQueryAction = new NewDefaultQueryAction();
        newEmptyQueryAction = new NewEmptyQueryAction();
        openDocumentAction = new OpenDocumentAction();
        saveDocumentAction = new SaveDocumentAction();
        exportADQLAction = new ExportADQLAction();
        actionMap.put("new empty query", newEmptyQueryAction);
        actionMap.put("new default query", newDefaultQueryAction);
        actionMap.put("open", openDocumentAction);
        actionMap.put("save", saveDocumentAction);
        actionMap.put("export", exportADQLAction);
        actionMap.put("view query text", showTextAction);
        actionMap.put("view query form", showFormAction);

        // The three property view actions belong to the property selection manager; they are only
        // registered here so the menus can find them by name.
        actionMap.put("view properties by group",
            propertySelectionManager.viewPropertiesByGroupAction);
        actionMap.put("view properties by band",
            propertySelectionManager.viewPropertiesByBandAction);
        actionMap.put("view properties by name",
            propertySelectionManager.viewPropertiesByNameAction);

        // Puts the page in form mode on the full card; showForm also copies the text editor's
        // save-to-file flag into the form.
        showForm();
        showFull();


        /**
         * listens to changes in the property tree. When a node is selected
         * the metadata model is updated with the selected properties
         *
         */
        TreeSelectionListener tsl = new TreeSelectionListener() {

            @Override
            public void valueChanged(TreeSelectionEvent evt) {
                JTree tree = (JTree) evt.getSource();
                // An empty tree selection is ignored, so when another listener clears the tree,
                // the contents that listener put in the metadata table are kept. The other two
                // sources are cleared before the model is filled, so anything their own listeners
                // write is then overwritten by the selected properties.
                if (!tree.isSelectionEmpty()) {
                    partialQuerySelector.setSelectedPartialQuery(null);
                    queryForm.clearSelections();
                    queryForm.updateAddPropertiesAction(
                        propertySelectionManager.getSelectedProperties());
                    queryItemMetadataModel.setContents(propertySelectionManager.getSelectedProperties());
                    metadataTable.updateTableRowHeight();

                }
            }
        };

        propertySelectionManager.addPropertySelectionListener(tsl);

        partialQuerySelector.addPropertyChangeListener(
            "PARTIAL_QUERIES_CHANGED_PROPERTY",
            new PropertyChangeListener() {

                @Override
                public void propertyChange(PropertyChangeEvent evt) {
                    // Whenever the list of partial queries changes, the active editor is cleared
                    // and reloaded with the selector's default partial query; the new array
                    // carried by the event is not consulted.
                    PartialQuery[] newValue =
                        (PartialQuery[]) evt.getNewValue();
                    if (isForm()) {
                        queryForm.clear();
                        queryForm.setDefaultQuery(
                            partialQuerySelector.getDefaultPartialQuery());
                    } else {
                        queryText.clear();
                        queryText.setDefaultQuery(
                            partialQuerySelector.getDefaultPartialQuery());
                    }
                }
            }
        );

        partialQuerySelector.addPropertyChangeListener(
            "SELECTED_PARTIAL_QUERY_CHANGED_PROPERTY",
            new PropertyChangeListener() {

                @Override
                public void propertyChange(PropertyChangeEvent evt) {
                    PartialQuery newValue =
                        (PartialQuery) evt.getNewValue();
                    // A non-null selection clears the tree and form selections and shows the
                    // partial query's items. A null selection (which the other listeners set) only
                    // disables the add action and leaves the metadata table as the other source
                    // filled it.
                    if (newValue != null) {
                        queryForm.clearSelections();
                        propertySelectionManager.clearSelection();
                        queryForm.updateAddPartialQueryAction(newValue);
                        QueryItem[] items = newValue.getItems();
                        queryItemMetadataModel.setContents(items);
                        metadataTable.updateTableRowHeight();

                    } else {   //selected PartialQuery is null
                        queryForm.updateAddPartialQueryAction(newValue);
                    }
                }
            }
        );

        /**
         * Listens to changes in the form's selection, and updates the metadata
         * window to display the newly selected items
         */
        ListSelectionListener lsl = new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent evt) {
                // Skips intermediate events while a drag is in progress, so the table is rebuilt
                // once when the selection settles.
                if (evt.getValueIsAdjusting()) {
                    return;
                }
                // The event source must be a DefaultListSelectionModel; any other source type
                // causes a ClassCastException here.
                DefaultListSelectionModel changedModel = (DefaultListSelectionModel) evt.getSource();


                // Only a non-empty row selection clears the other two sources. The table is
                // refilled from the form either way, so deselecting every row empties the metadata
                // table.
                if (!changedModel.isSelectionEmpty()) {
                    propertySelectionManager.clearSelection();
                    partialQuerySelector.setSelectedPartialQuery(null);
                }
                queryForm.updateAddPropertiesAction(queryForm.getSelectedItems());

                queryItemMetadataModel.setContents(queryForm.getSelectedItems());
                metadataTable.updateTableRowHeight();
            }
        };

        queryForm.addQueryRowSelectionListener(lsl);

        //initial query
        if (isForm()) {
            queryForm.setDefaultQuery(
                partialQuerySelector.getDefaultPartialQuery());
        } else {
            queryText.setDefaultQuery(
                partialQuerySelector.getDefaultPartialQuery());
        }
    }

    //METHODS ////////////////////////////////////////////////////////////
    /**
     * This prepares this panel for a new catalog.
     * Various components have to be initialized with information specific to
     * the new catalog.
     * The given catalog cannot be null.
     * The given parser cannot be null.
     */
    public void setCatalog(CSCCatalog newCatalog,
        ColumnInfoParser newColumnInfoParser) {
        // Every catalog-dependent component is updated first, and reset comes last, so the page is
        // emptied against the new catalog's metadata.
        queryItemMetadataModel.setTableInfos(comps.getTableInfo(newCatalog).toArray(new TableInfo[0]));
        propertySelectionManager.setCatalog(newCatalog, newColumnInfoParser);
        partialQuerySelector.setCatalog(newCatalog, newColumnInfoParser);
        queryForm.setCatalog(newCatalog, newColumnInfoParser);
        reset();
    }

    /**
     * Clears the data and puts the query panel in form mode with no selections
     * made.  Should make this page as empty as possible;
     */
    public void reset() {
        // Returns to the form card on the full panel, empties both editors and all selections, and
        // restores the three divider positions to their preferred sizes.
        showForm();
        showFull();
        queryForm.reset();
        queryText.clear();

        propertySelectionManager.reset();
        partialQuerySelector.reset();
        queryForm.reset();

        splitPane1.resetToPreferredSizes();
        splitPane2.resetToPreferredSizes();
        splitPane3.resetToPreferredSizes();
    }

    public String generateADQLString() {
        // Returns null on the empty card. In form mode the form builds the ADQL; in text mode the
        // user's text is returned as typed, without any check.
        if (isEmpty()) {
            return null;
        } else if (isForm()) {
            return queryForm.generateADQLString();
        } else if (isText()) {
            return queryText.getText();
        } else {
            return null;
        }
    }

    public int getSelectionCode() {
        // Mixes the ADQL text and the cross-match resource code into one int with the usual
        // 31-multiplier scheme, and overflow simply wraps. Example: with no ADQL and no chooser
        // the code is 1; with ADQL whose hashCode is h and no chooser it is 31 + h; adding a
        // chooser with code r gives 31 × (31 + h) + r.
        int hash = 1;
        String adql = generateADQLString();
        if (adql != null) {
            hash = (31 * hash) + adql.hashCode();
        }
        CrossMatchChooser chooser = getCrossMatchChooser();
        if (chooser != null) {
            hash = (31 * hash) + chooser.getResourceCode();
        }
        return hash;
    }

    /** Returns the cross match chooser just as the panel stands right now.
     *
     */
    public CrossMatchChooser getCrossMatchChooser() {
        // Null only on the empty card; otherwise the form's chooser in form mode and the text
        // editor's chooser in any other mode.
        if (isEmpty()) {
            return null;
        } else if (isForm()) {
            return queryForm.getCrossMatchChooser();
        } else {
            return queryText.getCrossMatchChooser();
        }
    }

    /*VIEWPANEL METHODS_____________________________________________________*/
    public void showFull() {
        // Entering the full card enables open, save and export; showEmpty disables the same three
        // actions.
        currentPanelMode = FULL_CARD;
        queryPanelCards.show(this, currentPanelMode);

        openDocumentAction.setEnabled(true);
        saveDocumentAction.setEnabled(true);
        exportADQLAction.setEnabled(true);
    }

    public void showEmpty() {
        currentPanelMode = EMPTY_CARD;
        queryPanelCards.show(this, currentPanelMode);

        openDocumentAction.setEnabled(false);
        saveDocumentAction.setEnabled(false);
        exportADQLAction.setEnabled(false);
    }

    /*QUERYFORM METHODS_____________________________________________________*/
    public void showForm() {
        currentQueryMode = FORM_CARD;
        queryFullCards.show(queryModePanel, currentQueryMode);
        // The save-to-file flag travels from the text editor to the form, so the setting survives
        // the switch. The form's query content is not rebuilt from the text, so it comes back as
        // it was left.
        queryForm.setSaveToFile(queryText.isSaveToFile());
        showFormAction.setEnabled(false);
        showTextAction.setEnabled(true);
    }

    public void setQueryText(String adqlString, CrossMatchChooser chooser) {
        // Replaces the text editor's contents and cross-match chooser but does not switch cards;
        // callers invoke showText separately.
        queryText.clear();
        queryText.setText(adqlString);
        queryText.setCrossMatchChooser(chooser);
    }

    public void showText() {
        // Form row selections are cleared first so the metadata table no longer reflects rows that
        // are hidden, and the save-to-file flag is copied from the form into the text editor.
        queryForm.clearSelections();
        queryText.setSaveToFile(queryForm.isSaveToFile());
        currentQueryMode = TEXT_CARD;
        queryFullCards.show(queryModePanel, currentQueryMode);
        showFormAction.setEnabled(true);
        showTextAction.setEnabled(false);
    }

    public Integer getTopSortIndex() {
        // Sorting comes only from the form; in text mode there is no sort index (null), and the
        // direction defaults to false.
        if (isText()) {
            return null;
        }
        return queryForm.getTopSortIndex();
    }

    public boolean getTopSortDirection() {
        if (isText()) {
            return false;
        }
        return queryForm.getTopSortDirection();
    }

    public ColumnInfo[] getColumnsNotInCatalog() {
        return columnsNotInCatalog;
    }

    /*QUERYPANEL METHODS_____________________________________________________*/
    /** Returns true iff the panel is showing its empty card. */
    public boolean isEmpty() {
        return currentPanelMode == EMPTY_CARD;
    }

    public boolean isFull() {
        return currentPanelMode == FULL_CARD;
    }

    public boolean isForm() {
        return currentQueryMode == FORM_CARD;
    }

    public boolean isText() {
        return currentQueryMode == TEXT_CARD;
    }

    /**
     * False on the empty card or when neither mode is set; otherwise the active editor's flag is
     * returned.
     */
    public boolean isSaveToFile() {
        if (isFull()) {
            if (isForm()) {
                return queryForm.isSaveToFile();
            } else if (isText()) {
                return queryText.isSaveToFile();
            }
        }
        return false;
    }

    public void validateSearch(QueryErrors errors, QueryErrors warnings) {
        // Adds nothing to the lists on the empty card. The text editor fills only the error list.
        // The cross-match chooser is checked last, and it is told whether this is a
        // limiting-sensitivity query.
        if (isEmpty()) {
            return;
        }
        if (isForm()) {
            queryForm.validate(errors, warnings);
        } else {
            queryText.validate(errors);
        }

        CrossMatchChooser chooser = getCrossMatchChooser();
        if (chooser != null) {
            chooser.validate(errors, warnings, isQueryLimSen());
        }
    }

    public CrossMatchClientUploadResource getUploadResource() {
        // Unlike generateADQLString, these methods do not check the empty card and send every
        // non-form case to the text editor.
        if (isForm()) {
            return queryForm.getUploadResource();
        } else {
            return queryText.getUploadResource();
        }
    }

    /** Returns true iff this query is a Limiting Sensitivity Query.
     */
    public boolean isQueryLimSen() {
        if (isForm()) {
            return queryForm.isQueryLimSen();
        } else {
            return queryText.isQueryLimSen();
        }
    }

    public void applyLimSenMaximums() {
        if (isForm()) {
            queryForm.applyLimSenMaximums();
        } else {
            queryText.applyLimSenMaximums();
        }
    }
    //INNERCLASSES///////////////////////////////////////////////////////
    //ViewPropertySelectorAction///////////////////////////////////////////

    public class ViewPropertySelectorAction extends AbstractAction {

        /**
         * Name of the property selection manager card that this action brings to the front when it
         * is performed.
         */
        String propertySelectionManagerName;

        public ViewPropertySelectorAction(String propertySelectionManagerName) {
            this.propertySelectionManagerName = propertySelectionManagerName;
        }

        public String getName() {
            return propertySelectionManagerName;
        }

        @Override
        public void actionPerformed(ActionEvent ae) {
            propertySelectionManager.viewCard(propertySelectionManagerName);
        }
    }

    //ViewAsTextAction///////////////////////////////////////////////////
    public class ViewAsTextAction
        extends AppAction {

        public ViewAsTextAction() {
            super("view query text", QueryPanel.this.comps.getActionResources());
        }

        @Override
        public void actionPerformed(ActionEvent ae) {
            // Only the cone-search part of the form is validated before the switch; if there is
            // any error, a dialog is shown and the page stays in form mode.
            QueryErrors errors = new QueryErrors();
            QueryErrors warnings = new QueryErrors();
            queryForm.validateConeSearch(errors, warnings);
            if (errors.hasErrors()) {
                ValidationErrorDialog.showErrorDialog(errors, comps);
                comps.getStatusBar().setStatus("Query failed validation");
                return;
            }
            // An empty form produces empty text with no chooser; otherwise the form's generated
            // ADQL and its chooser are copied into the text editor before the card changes.
            if (queryForm.isEmpty()) {
                setQueryText("", null);
            } else {
                setQueryText(queryForm.generateADQLString(),
                    queryForm.getCrossMatchChooser());
            }
            showText();
        }
    }

    //ViewAsFormAction///////////////////////////////////////////////////
    public class ViewAsFormAction
        extends AppAction {

        public ViewAsFormAction() {
            super("view query form", QueryPanel.this.comps.getActionResources());
        }

        @Override
        public void actionPerformed(ActionEvent ae) {
            // No conversion happens from text back to form; the form shows whatever it held before
            // the switch to text.
            showForm();
        }
    }

    //NewEmptyQueryAction///////////////////////////////////////////////////
    public class NewEmptyQueryAction
        extends AppAction {

        public NewEmptyQueryAction() {
            super("new empty query", QueryPanel.this.comps.getActionResources());
        }

        @Override
        public void actionPerformed(ActionEvent ae) {

            int confirm =
                JOptionPane.showConfirmDialog(QueryPanel.this,
                "Are you sure you wish to start a new empty form?",
                "New confirmation", JOptionPane.OK_CANCEL_OPTION);
            // Only OK proceeds. Only the editor on screen is cleared, and the tree and partial
            // query selections are dropped so the metadata table no longer describes old items.
            if (confirm == JOptionPane.OK_OPTION) {
                if (isForm()) {
                    queryForm.clear();
                } else if (isText()) {
                    queryText.clear();
                }
                propertySelectionManager.clearSelection();
                partialQuerySelector.setSelectedPartialQuery(null);
            }
        }
    }

    //NewDefaultQueryAction///////////////////////////////////////////////////
    public class NewDefaultQueryAction
        extends AppAction {

        public NewDefaultQueryAction() {
            super("new default query", QueryPanel.this.comps.getActionResources());
        }

        @Override
        public void actionPerformed(ActionEvent ae) {

            int confirm =
                JOptionPane.showConfirmDialog(QueryPanel.this,
                "Are you sure you wish to start a new default query?",
                "New confirmation", JOptionPane.OK_CANCEL_OPTION);
            if (confirm == JOptionPane.OK_OPTION) {
                if (isForm()) {
                    // Same as the empty query action, except that after clearing, the active
                    // editor loads its starting query.
                    queryForm.clear();
                    queryForm.checkForStartingQuery();
                } else if (isText()) {
                    queryText.clear();
                    queryText.checkForStartingQuery();
                }
                propertySelectionManager.clearSelection();
                partialQuerySelector.setSelectedPartialQuery(null);
            }
        }
    }

    //OpenDocumentAction///////////////////////////////////////////////////
    public class OpenDocumentAction
        extends AppAction {

        public OpenDocumentAction() {
            super("open", QueryPanel.this.comps.getActionResources());
            putValue(SHORT_DESCRIPTION, "Open saved query");
        }

        @Override
        public void actionPerformed(ActionEvent ae) {
            open();
        }
    }

    //SaveDocumentAction///////////////////////////////////////////////////
    public class SaveDocumentAction
        extends AppAction {

        public SaveDocumentAction() {
            super("save", QueryPanel.this.comps.getActionResources());
            putValue(SHORT_DESCRIPTION, "Save query");
        }

        @Override
        public void actionPerformed(ActionEvent ae) {
            save();
        }
    }

    //ExportADQLAction///////////////////////////////////////////////////
    public class ExportADQLAction
        extends AppAction {

        public ExportADQLAction() {
            super("export", QueryPanel.this.comps.getActionResources());
            putValue(SHORT_DESCRIPTION, "Export ADQL");
        }

        @Override
        public void actionPerformed(ActionEvent ae) {
            exportADQL();
        }
    }

    private void save() {
        // Does nothing on the empty card, and a null file from the chooser dialog means the user
        // cancelled.
        if (isEmpty()) {
            return;
        }

        FileOutputStream out;
        File outFile = comps.getFileManager().getSaveFile("Save Query", "cscquery", ".prop");
        if (null == outFile) {
            comps.getStatusBar().setStatus("Save of query canceled");
            return;
        }

        try {
            Properties outProps = new Properties();
            // Only the active editor writes its state, so a saved file holds one mode. load later
            // reads that mode from the "qp.mode" key.
            if (isForm()) {
                queryForm.save(outProps);
            } else {
                queryText.save(outProps);
            }

            outProps.setProperty(QUERY_PANEL_PREFIX + "mode", currentQueryMode);
            // The application properties must contain "version", since Properties rejects a null
            // value with a NullPointerException.
            outProps.setProperty("cscview_version", comps.getAppProperties().getProperty("version"));

            out = new FileOutputStream(outFile);
            // Properties.store writes the comment line and a timestamp header, followed by the
            // key/value pairs in escaped form.
            outProps.store(out, "CSCview Query");
            out.close();
            comps.getStatusBar().setStatus("Query saved");
        } catch (IOException e) {
            comps.getStatusBar().setStatus("Error writing to file");
            System.out.println(e.toString());
            JOptionPane.showMessageDialog(this, "Error writing to file " + outFile,
                "File i/o error", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void open() {
        BufferedReader bufin;

        boolean isOpened = false;
        File infile = comps.getFileManager().getLoadFile("Open Query");
        if (null == infile) {
            comps.getStatusBar().setStatus("Open Query canceled");
            return;
        }

        String loadFileContents;
        try {
            // Reads the whole file into memory and rejoins its lines with "\n", so the original
            // line endings are normalized.
            bufin = new BufferedReader(new FileReader(infile));
            StringBuilder builder = new StringBuilder();
            final int MAXLINESIZE = 10000000;
            String text;
            while ((text = bufin.readLine()) != null) {
                // The size limit is checked before each line is appended, so reading stops once
                // more than 10,000,000 characters have been collected. The last line appended can
                // still carry the total past the limit without an error.
                if (builder.length() > MAXLINESIZE) {
                    throw new IOException("File too large.");
                }

                builder.append(text + "\n");
            }

            bufin.close();

            loadFileContents = builder.toString();
        } catch (IOException e) {
            JOptionPane.showMessageDialog(this, "Error reading from file " + infile.toString(),
                "File i/o error", JOptionPane.ERROR_MESSAGE);
            System.out.println(e.toString());
            comps.getStatusBar().setStatus("Error loading file");
            return;
        }

        // Files that contain the version key are treated as saved properties files. Anything else
        // is taken as raw ADQL, which is accepted only in text mode.
        if (loadFileContents.contains("cscview_version")) {
            Properties inProps;
            try {
                StringReader in = new StringReader(loadFileContents);
                inProps = new Properties();
                inProps.load(in);
                in.close();
            } catch (IOException ex) {
                JOptionPane.showMessageDialog(this, "Invalid file format", "File format error",
                    JOptionPane.ERROR_MESSAGE);
                System.out.println(ex.toString());
                comps.getStatusBar().setStatus("Error loading file");
                return;
            }

            // Files whose version the query file helper rejects are refused before any editor
            // state is changed.
            if (!QueryFile.checkQueryVersion(inProps, comps)) {
                JOptionPane.showMessageDialog(this,
                    "This file has an outdated version and can not be read into cscview.",
                    "Outdated query", JOptionPane.ERROR_MESSAGE);
                comps.getStatusBar().setStatus("Invalid query file");
                return;
            }


            try {
                String queryMode = inProps.getProperty(QUERY_PANEL_PREFIX + "mode");
                // The stored mode chooses the editor; that editor is shown and cleared before it
                // loads. A missing or unknown mode is reported as a load failure.
                if (QueryPanel.FORM_CARD.equals(queryMode)) {
                    showForm();
                    queryForm.clear();
                    queryForm.load(inProps);
                } else if (QueryPanel.TEXT_CARD.equals(queryMode)) {
                    showText();
                    queryText.clear();
                    queryText.load(inProps);
                } else {
                    throw new LoadQueryException("Unable to find query mode.");
                }
            } catch (LoadCrossMatchException e) {
                // A cross-match failure keeps the loaded query but clears the chooser. After the
                // dialog, control falls through to the final selection clearing and the "Query
                // loaded" status.
                CrossMatchChooser chooser = getCrossMatchChooser();
                if (chooser != null) {
                    chooser.clear();
                }
                JOptionPane.showMessageDialog(this,
                    "Although the query could be loaded, the crossmatch could not be loaded:\n" + e.getMessage(),
                    "Load crossmatch error", JOptionPane.ERROR_MESSAGE);
                System.out.println(e.toString());

            } catch (LoadQueryException e) {
                // On any other load error, the editor that is now showing is emptied so no
                // half-loaded query remains, and the method returns without the final cleanup.
                if (isForm()) {
                    queryForm.clear();
                } else if (isText()) {
                    queryText.clear();
                }
                JOptionPane.showMessageDialog(this, "This file had unexpected data and can not be loaded.",
                    "Load query error", JOptionPane.ERROR_MESSAGE);
                System.out.println(e.toString());
                comps.getStatusBar().setStatus("Error loading query");
                return;
            }

        } else {
            if (isForm()) {
                JOptionPane.showMessageDialog(this,
                    "This file is not a CSCview query save file and can not be opened.",
                    "Invalid Query File", JOptionPane.ERROR_MESSAGE);
                comps.getStatusBar().setStatus("Invalid query save file");
                return;
            }
            // Raw text is loaded without switching cards; the earlier form-mode check means the
            // text editor is the one showing here.
            queryText.clear();
            queryText.setText(loadFileContents);
        }

        // Every successful path ends here, so no earlier tree, partial query or row selection
        // stays in the metadata table.
        propertySelectionManager.clearSelection();
        partialQuerySelector.setSelectedPartialQuery(null);
        queryForm.clearSelections();
        comps.getStatusBar().setStatus("Query loaded");
    }

    private void exportADQL() {
        if (isEmpty()) {
            return;
        }

        // Only form mode is validated before export; text-mode ADQL is written exactly as typed.
        if (isForm()) {
            QueryErrors errors = new QueryErrors();
            QueryErrors warnings = new QueryErrors();
            queryForm.validate(errors, warnings);
            if (errors.hasErrors()) {
                ValidationErrorDialog.showErrorDialog(errors, comps);
                comps.getStatusBar().setStatus("Export failed: query failed validation");
                return;
            }
        }

        FileWriter out;
        File outFile = comps.getFileManager().getSaveFile("Export ADQL", "cscquery", ".adql");
        if (null == outFile) {
            comps.getStatusBar().setStatus("Export ADQL canceled");
            return;
        }

        try {
            out = new FileWriter(outFile);
            // Writes the query followed by one newline; FileWriter replaces any existing file and
            // uses the platform's default charset.
            out.write(generateADQLString() + "\n");
            out.close();
            comps.getStatusBar().setStatus("Export completed");
        } catch (IOException e) {
            comps.getStatusBar().setStatus("Error writing to file");
            System.out.println(e.toString());
            JOptionPane.showMessageDialog(this, "Error writing to file " + outFile,
                "File i/o error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Reads a list resource in the current catalog release's partialQueries classpath folder. Each
     * non-blank line that does not start with "#" names a properties file in that same folder, and
     * each file becomes one PartialQuery, kept in list order.
     */
    private synchronized List<PartialQuery> loadPartialQueries() throws CSCException {
        List<PartialQuery> partialQueryList = new ArrayList<PartialQuery>();
        String querySetURLString = this.getClass().getResource("/properties/"
            + comps.getCurrentCatalog().getURLPathRelease() + "/partialQueries/list").toString();

        InputStreamReader isr = null;
        BufferedReader reader = null;
        try {
            // Going through URI first means a malformed resource location surfaces as
            // URISyntaxException, which is wrapped in CSCException like I/O errors.
            URL querySetURL = new URI(querySetURLString).toURL();
            isr = new InputStreamReader(querySetURL.openStream());
            reader = new BufferedReader(isr);

            ColumnInfoParser colInfoParser =
                comps.getColumnInfoParser(comps.getCurrentCatalog());

            String newQueryFileName;
            while ((newQueryFileName = reader.readLine()) != null) {
                newQueryFileName = newQueryFileName.trim();
                if (newQueryFileName.length() == 0 || newQueryFileName.startsWith("#")) {
                    continue;
                }

                URL queryURL = this.getClass().getResource("/properties/"
                    + comps.getCurrentCatalog().getURLPathRelease() + "/partialQueries/"
                    + newQueryFileName);
                InputStream in = queryURL.openStream();

                Properties inProps = new Properties();
                inProps.load(in);
                in.close();

                PartialQuery query = new PartialQuery(inProps, colInfoParser);
                partialQueryList.add(query);
            }
        } catch (IOException ex) {
            System.out.println("Error initializing partial queries: " + ex);
            throw new CSCException(ex);
        } catch (URISyntaxException ex) {
            System.out.println("Error initializing partial queries: " + ex);
            throw new CSCException(ex);
        } finally {
            // The reader and the underlying stream reader are closed separately, and errors while
            // closing are ignored, so a close failure never hides the result or the original
            // exception.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException ex) {
            }
            try {
                if (isr != null) {
                    isr.close();
                }
            } catch (IOException ex) {
            }
        }

        return partialQueryList;
    }
}
