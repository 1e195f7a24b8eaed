/*
 * Builds a catalog query from three list components (result set, sort order and property search),
 * a position search, and controls for row limit, distinct rows and saving to a file. Items reach
 * the components from partial queries, property lists, saved Properties or position-search card
 * changes. generateADQLString merges their state into one ADQL SELECT, taking join clauses from a
 * TableJoiner that is filled from tableset.xml. setCatalog must run before a query is generated,
 * because the join step reads the catalog. The three components share selection and add-button
 * state through the array indexed by RESULT_SET, SORT_ORDER and PROPERTY_SEARCH.
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.CSCException;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchClientUploadResource;
import edu.harvard.cda.cscgui.cscview.task.LoadTableJoinerTask;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.ColumnInfoParser;
import edu.harvard.cda.cscgui.cscview.utils.TableAbbreviation;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.SortedSet;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Query builder panel where the user sets the maximum rows shown in the
 * result, whether the result should have distinct rows, and whether the
 * results are saved to a file.  It holds the result set, sort order,
 * property search and position search components of the query.
 *
 */
public class QueryForm extends JPanel {
    /**
     * Prefix for every key this form writes to or reads from saved Properties, for example
     * "qb.maxRows".
     */
    static final String QUERY_FORM_PREFIX = "qb.";
    /**
     * Returned by generateADQLString in place of a query when either search clause is null.
     */
    static final String QUERY_VALIDATION_ERROR =
	"ERROR validating query";
    static final String DISTINCT_TRUE = "true";
    PropertySearch propertySearch;
    SortOrder sortOrder;
    ResultSet resultSet;
    JLabel selectLabel;
    JSplitPane columnSplitPane;
    /**
     * Last max-rows choice, used on each combo action to detect entering or leaving count mode; it
     * starts empty, so a first choice of count freezes the sort order.
     */
    String prevMaxRowsSelection;
    /**
     * Holds the three list components at RESULT_SET, SORT_ORDER and PROPERTY_SEARCH; the position
     * search is kept apart and is never looped over with them.
     */
    QueryComponent[] queryComponent;
    /**
     * Read when an add button is pressed, not when the listener is built, so the latest query
     * given to updateAddPartialQueryAction is the one added.
     */
    PartialQuery queryToAdd;
    ActionListener addQueryActionListener;
    /**
     * Read at click time by the properties add listener, like queryToAdd.
     */
    QueryItem[] itemsToAdd;
    ActionListener addPropertiesActionListener;
    private PartialQuery defaultPartialQuery;
    TotalCountColumnInfo countColumnInfo;
    PositionSearch positionSearch;
    JLabel matchLabel;
    JSplitPane querySplitPane;

    /**
     * Each split pane gives half of any extra space to each side.
     */
    private static final double query_pane_weight = .5;
    private static final double column_pane_weight = .5;
    static final String ALL_ROWS_STRING = "all";
    final static String COUNT_ROWS_STRING = "count";
    /**
     * Entries appear in this order; "count" wraps the query in a count, "all" adds no row limit,
     * and any other entry is appended to the SELECT as written, e.g. "top 50".
     */
    String[] maxRowsDisplayValues = {
	COUNT_ROWS_STRING,
	"top 10",
	"top 50",
	"top 100",
	"top 500",
	"top 1000",
	"top 5000",
	ALL_ROWS_STRING
    };
    final static String MAX_ROWS_DEFAULT = "top 1000";
    static final String NOT_DISTINCT_STRING = "rows";
    static final String DISTINCT_STRING = "distinct rows";
    String[] distinctDisplayValues = {
	NOT_DISTINCT_STRING,
	DISTINCT_STRING
    };
    private TableJoiner tableJoiner;
    
    JComboBox<String> distinctCombo;
    JComboBox<String> maxRowsDisplayedCombo;
    JCheckBox saveToFileOption;
    CSCComponents comps;
    /**
     * Indexes into queryComponent; NUM_QUERY_COMPONENTS is that array's length.
     */
    public static final int RESULT_SET = 0;
    public static final int SORT_ORDER = 1;
    public static final int PROPERTY_SEARCH = 2;
    public static final int NUM_QUERY_COMPONENTS = 3;
    
    /** Creates a new query form. */
    public QueryForm(CSCComponents comps) throws CSCException {
	// comps must be set before init, which passes it to every component.
	this.comps = comps;
	initProperties();
	init();
	// Fires on setCatalog; Swing sends no event when the old and new catalog are equal, so setting
	// the same catalog again does not revalidate. Validation here only logs to stderr and blocks
	// nothing.
	addPropertyChangeListener(CATALOG_CHANGED_PROPERTY, 
		new PropertyChangeListener() {
	    @Override
	    public void propertyChange(PropertyChangeEvent e) {
		try {
		    // Builds the joiner only when it is absent, so after construction this call does no
		    // more work.
		    initProperties();
		    QueryErrors queryErrors = new QueryErrors();
		    QueryErrors queryWarnings = new QueryErrors();
		    validate(queryErrors, queryWarnings);
		    List<String> errors = queryErrors.getErrors();
		    for (String error : errors) {
			System.err.println("query error: " + error);
		    }
		    List<String> queryWarningList = queryWarnings.getErrors();
		    for (String warning : queryWarningList) {
			System.err.println("query warning: " + warning);
		    }
		} catch (CSCException ex) {
		    ex.printStackTrace();
		}
	    }
	});
    }
    
    private CSCCatalog catalog;
    private ColumnInfoParser columnInfoParser;
    private static final String CATALOG_CHANGED_PROPERTY = 
             "edu.harvard.cda.cscgui.cscview.query.QueryForm."
	     + "CATALOG_CHANGED_PROPERTY";
    public CSCCatalog getCatalog() {
	return catalog;
    }
    public void setCatalog(CSCCatalog newCatalog, 
	    			ColumnInfoParser newColumnInfoParser) {
	// Both fields are stored before the event fires, so the listener validates against the new
	// catalog.
	CSCCatalog oldValue = catalog;
	catalog = newCatalog;
	columnInfoParser = newColumnInfoParser;
	firePropertyChange(CATALOG_CHANGED_PROPERTY, 
		oldValue, catalog);
    }
    
    //creates the query components and lays out the form
    public void init() {
        
        // The array must be filled before the listener loops below index into it.
        positionSearch = new PositionSearch(comps);
	queryComponent = new QueryComponent[NUM_QUERY_COMPONENTS];
	queryComponent[RESULT_SET] = resultSet = new ResultSet(comps);
	queryComponent[SORT_ORDER] = sortOrder = new SortOrder(comps);
	queryComponent[PROPERTY_SEARCH] = propertySearch = 
                new PropertySearch(comps);
	countColumnInfo = new TotalCountColumnInfo();
	
	//selection listeners for QueryComponents
	FocusListener fl = new FocusListener() {
	    public void focusGained(FocusEvent evt) {
		Component comp = evt.getComponent();
		int compIndex = -1;
		for (int ind = 0; ind < NUM_QUERY_COMPONENTS; ind++) {
		    if (queryComponent[ind].isFocusedComponent(comp)) {
			compIndex = ind;
			break;
		    }
		}
		if (compIndex > -1 && 
		    queryComponent[compIndex].isQueryRowSelected()) {
		    for (int ind = 0; ind < NUM_QUERY_COMPONENTS; ind++) {
			if (ind != compIndex) {
			    queryComponent[ind].clearSelection();
    			}
		    }
		}
	    }
	    
	    public void focusLost(FocusEvent evt) {
	    }
	};
	for (int ind = 0; ind < NUM_QUERY_COMPONENTS; ind++) {
	    queryComponent[ind].addComponentFocusListener(fl);
	}
	
	ListSelectionListener lsl = new ListSelectionListener() {
	    public void valueChanged(ListSelectionEvent evt) {
		updateActions();
	    }
	};
	for (int ind = 0; ind < NUM_QUERY_COMPONENTS; ind++) {
	    queryComponent[ind].addListSelectionListener(lsl);
	}
	// On a position-search card change, items the old card placed are removed from all three
	// components before the new card's items go into the result set and sort order, so an item in
	// both lists is present afterwards.
	positionSearch.addPropertyChangeListener("currentCard", 
		new PropertyChangeListener() {
	    @Override
	    public void propertyChange(PropertyChangeEvent evt) {
		List<QueryItem> oldList = 
			positionSearch.getRemovableItems();
		if (oldList.size() > 0) {
		    resultSet.removeItems(oldList);
		    sortOrder.removeItems(oldList);
		    propertySearch.removeItems(oldList);
		}
		clearSelections();
		List<QueryItem> resultSetList = 
			positionSearch.getResultSetAdditions();
		if (resultSetList.size() > 0) {
		    resultSet.addItems(
			    resultSetList.toArray(new QueryItem[0]), 
			    true, true);
		}
		List<QueryItem> sortOrderList = 
			positionSearch.getSortOrderAdditions();
		if (sortOrderList.size() > 0) {
		    sortOrder.addItems(
			    sortOrderList.toArray(new QueryItem[0]), 
			    true, true);
		}
	    }
	});
	// No add action is wired until updateAddPartialQueryAction or updateAddPropertiesAction
	// supplies one.
	queryToAdd = null;
	addQueryActionListener = null;

	itemsToAdd = null;
	addPropertiesActionListener = null;
	
	saveToFileOption = new JCheckBox("Save results to file");
	saveToFileOption.setOpaque(false);
	
	distinctCombo = new JComboBox<>(distinctDisplayValues);
	distinctCombo.setOpaque(false);
	prevMaxRowsSelection = "";
	maxRowsDisplayedCombo = new JComboBox<>(maxRowsDisplayValues); 
	maxRowsDisplayedCombo.setEditable(false);
	maxRowsDisplayedCombo.setOpaque(false);
	// Entering count mode freezes the sort order, because the count query drops the sort; leaving
	// it unfreezes. Moving between two row limits, or from count to count, changes nothing.
	// Example: top 1000 then count freezes; count then top 50 unfreezes.
	maxRowsDisplayedCombo.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		String newSelection = 
			(String)maxRowsDisplayedCombo.getSelectedItem();
		if (newSelection.equals(COUNT_ROWS_STRING)) {
		    if (prevMaxRowsSelection.equals(COUNT_ROWS_STRING)) {
		    } else {
			sortOrder.setFrozen(true);
		    }
		} else {
		    if (prevMaxRowsSelection.equals(COUNT_ROWS_STRING)) {
			sortOrder.setFrozen(false);
		    }
		}
		prevMaxRowsSelection = newSelection;
	    }
	});
	// Runs after the listener is attached, so the default "top 1000" selection passes through it
	// and is recorded in prevMaxRowsSelection.
	resetCombos();
	// Result set and sort order sit side by side above the search criteria.
	columnSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, 
		resultSet, sortOrder);
	columnSplitPane.setResizeWeight(column_pane_weight);
        columnSplitPane.setOpaque(false);
        columnSplitPane.setBorder(new EmptyBorder(1, 1, 1, 1));
	// One constraints object is reused; GridBagLayout copies it on each add, so any field not
	// reset, such as insets or anchor, carries over to the next cell.
	GridBagConstraints gbc = new GridBagConstraints();
	JPanel searchCriteriaPane = new JPanel();
	searchCriteriaPane.setOpaque(false);
	searchCriteriaPane.setLayout(new GridBagLayout());
	gbc.insets = new Insets(2, 2, 2, 2);
	gbc.gridx = 0;
	gbc.gridy = 0;
        gbc.weightx = 1.0;
	gbc.weighty = 1.0;
	gbc.fill = GridBagConstraints.BOTH;
	searchCriteriaPane.add(propertySearch, gbc);
	gbc.gridx = 0;
	gbc.gridy = 1;
	gbc.weightx = 1.0;
	gbc.weighty = 0.0;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.anchor = GridBagConstraints.LINE_START;
	searchCriteriaPane.add(positionSearch, gbc);
	querySplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, 
		columnSplitPane, searchCriteriaPane);
	querySplitPane.setResizeWeight(query_pane_weight);
	querySplitPane.setOpaque(false);

	selectLabel = new JLabel("Select: ");
	setLayout(new GridBagLayout());
	gbc.insets = new Insets(2, 2, 2, 2);
	gbc.gridy = 0;
	gbc.gridx = 0;
	gbc.weightx = 0.0;
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.LINE_START;
	add(selectLabel, gbc);
	gbc.gridx = 1;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	add(maxRowsDisplayedCombo, gbc);
	gbc.gridx = 2;
	add(distinctCombo, gbc);
	gbc.gridx = 3;
	gbc.weightx = 1.0;
	// An empty label takes all extra width, which pushes the save checkbox to the right edge.
	add(new JLabel(""), gbc);
	gbc.gridx = 4;
	gbc.weightx = 0.0;
	add(saveToFileOption, gbc);
	gbc.gridx = 0;
	gbc.gridy = 1;
	// The split pane spans all five columns under the control row and takes all vertical growth.
	gbc.gridwidth = 5;
	gbc.weightx = 1.0;
	gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
	add(querySplitPane, gbc);
	    
        setOpaque(false);
	// During construction defaultPartialQuery is still null, so this adds nothing; the default is
	// added when setDefaultQuery runs.
	checkForStartingQuery();
	updateActions();
    }
    
    private void initProperties() throws CSCException {
	// The guard means the table-set file is loaded into a joiner once, shared by the constructor
	// and every catalog change.
	if (tableJoiner == null) {
	    tableJoiner = new TableJoiner();
	    LoadTableJoinerTask task =
		new LoadTableJoinerTask(
		    getClass().getResource("/properties/tableset.xml"),
		    tableJoiner);
	    task.execute();
	}
    }
    
    public void updateActions() {
	boolean isSelected = false;
	int ind = 0;
	while (!isSelected && ind < NUM_QUERY_COMPONENTS) {
	    isSelected = queryComponent[ind].isQueryRowSelected();
	    ind++;
	}
    }
    
    public void setObjIdListener(PropertyChangeListener list) {
	positionSearch.setObjIdListener(list);
    }
    
    /**
     * Clears everything, then re-adds the starting query and restores both split panes to
     * preferred sizes.
     */
    public void reset() {
	clear();
	checkForStartingQuery();
        columnSplitPane.resetToPreferredSizes();
	querySplitPane.resetToPreferredSizes();
    }
    /**
     * Returns all four parts and both combos to their defaults, "rows" and "top 1000".
     */
    public void clear() {
	positionSearch.clear();
	propertySearch.clear();
	resultSet.clear();
	sortOrder.clear();
	resetCombos();
    }

    public CrossMatchChooser getCrossMatchChooser() {
	return positionSearch.getCrossMatchChooser();
    }
    
    public void resetCombos() {
	// "rows" is NOT_DISTINCT_STRING.
	distinctCombo.setSelectedItem("rows");
	maxRowsDisplayedCombo.setSelectedItem(MAX_ROWS_DEFAULT);
    }
    
    /**
     * Add the query specified in prefs to the
     * Query Form.
     */
    public void checkForStartingQuery() {
	
	// Only the value "default" adds anything; any other preference leaves the form as it is.
	String startingQuery = 
		comps.getCSCPreferences().getStartingQuery();
	if (startingQuery.equals("default")) {
	    addPartialQuery(defaultPartialQuery, false);
	}
    }
    
    public void setDefaultQuery(PartialQuery value) {
	// Stored for later resets and also added at once, with no selection shown.
	defaultPartialQuery = value;
	addPartialQuery(defaultPartialQuery, false);
    }
   
    //Copies the cone search separation into the separation query items
    public void setSeparationText() {
	// Does nothing without a cone search; otherwise every separation item in the three components
	// gets the same string.
	ConeSearch coneSearch = positionSearch.getConeSearch();
	if (coneSearch != null) {
	    String separationText = coneSearch.getSeparationString();
	    QueryItem[] items = getComponentItems();
	    for (int ind = 0; ind < items.length; ind++) {
		if (items[ind] instanceof SeparationQueryItem) {
		    SeparationQueryItem sqi = 
			    (SeparationQueryItem)items[ind];
		    sqi.setSeparationString(separationText);
		}
	    }
	}
    }
    
    /**
     * Replaces any earlier partial-query listener: the old one is removed from all three
     * components, and the new one goes only to components for which the query has a part. A null
     * query leaves no listener attached.
     */
    public void updateAddPartialQueryAction(PartialQuery query) {
	queryToAdd = query;
	if (addQueryActionListener != null) {
	    for (int ind = 0; ind < NUM_QUERY_COMPONENTS; ind++) {
		queryComponent[ind].removeAddActionListener(
		    addQueryActionListener);
	    }
	    addQueryActionListener = null;
	}
	if (query != null) {
	    addQueryActionListener = new ActionListener() {
		public void actionPerformed(ActionEvent evt) {
		    addPartialQuery(queryToAdd, true);
		}
	    };
	    if (query.hasResultSet()) {
		resultSet.addAddActionListener(addQueryActionListener);
	    }
	    if (query.hasSortOrder()) {
		sortOrder.addAddActionListener(addQueryActionListener);
	    }
	    if (query.hasSearchCriteria()) {
		propertySearch.addAddActionListener(addQueryActionListener);
	    }
	}

    }
    
    /**
     * Uses the same replace pattern for a property list; the new listener adds the items to
     * whichever component owns the pressed button. With no selection it goes on all three; with
     * one component selected, on the two without a selection plus the property search; with two or
     * more, on none. Example: only the sort order is selected, so the result set and property
     * search get it.
     */
    public void updateAddPropertiesAction(QueryItem[] items) {
	itemsToAdd = items;
	if (addPropertiesActionListener != null) {
	    for (int ind = 0; ind < NUM_QUERY_COMPONENTS; ind++) {
		queryComponent[ind].removeAddActionListener(
		    addPropertiesActionListener);
	    }
	
	    addPropertiesActionListener = null;
	}
	// A null or empty list both mean no listener.
	int numItems = (itemsToAdd == null) ? 0 : itemsToAdd.length;
	if (numItems > 0) {
	    addPropertiesActionListener = new ActionListener() {
		public void actionPerformed(ActionEvent evt) {
		    Object addButton = evt.getSource();
		    for (int ind = 0; ind < NUM_QUERY_COMPONENTS; ind++) {
			if (queryComponent[ind].isAddButton(addButton)) {
			    addItems(itemsToAdd, ind);
			}
		    }
		}
	    };
	    int numComponents = numComponentsWithSelection();
	    if (numComponents == 0) {
		for (int ind = 0; ind < NUM_QUERY_COMPONENTS; ind++) {
		    queryComponent[ind].addAddActionListener(
		    	addPropertiesActionListener);
		}
	    }
	    else if (numComponents == 1) {
		for (int ind = 0; ind < NUM_QUERY_COMPONENTS; ind++) {
		    if (!queryComponent[ind].isQueryRowSelected() ||
			ind == PROPERTY_SEARCH) {
			queryComponent[ind].addAddActionListener(
			    addPropertiesActionListener);
		    }
		}
	    }
	}
    }
    
    public boolean isSaveToFile() {
	return saveToFileOption.isSelected();
    }
    
    public void setSaveToFile(boolean save) {
	saveToFileOption.setSelected(save);
    }
    
    //builds the ADQL query string from the query form components
    public String generateADQLString() {
	String maxRowString = 
		(String)maxRowsDisplayedCombo.getSelectedItem();
	String distinctString = (String)distinctCombo.getSelectedItem();
	boolean distinct = distinctString.equals(DISTINCT_STRING);
	boolean allRows = maxRowString.equals(ALL_ROWS_STRING);
	boolean count = maxRowString.equals(COUNT_ROWS_STRING);
	boolean emptyResultSet = resultSet.getAllItems().length == 0;

	TableAbbreviation.getTableAbbreviation("obi_source");
	TableAbbreviation.getTableAbbreviation("master_source");
	TableAbbreviation.getTableAbbreviation("master_obi_assoc");
	TableAbbreviation.getTableAbbreviation("dataset");
	TableAbbreviation.getTableAbbreviation("user_table");
	TableAbbreviation.getTableAbbreviation("cross_match");
	
	// Runs before the clauses are read, so separation items carry the cone search's current
	// separation.
	setSeparationText();//set the separation text for querycomponent

	// Tables come from property, position and result-set items; sort-order items do not add
	// tables.
	SortedSet<String> itemSourceTables = 
		propertySearch.getItemTablesOfOrigin();
	itemSourceTables.addAll(positionSearch.getItemTablesOfOrigin());
	itemSourceTables.addAll(resultSet.getItemTablesOfOrigin());
	
	// The joiner sees the set before the FROM list is built, so any table it adds also appears in
	// FROM and in the join clauses.
	tableJoiner.addTablesToCompletePaths(itemSourceTables);
    	// Example: "top 100", "distinct rows", tables {master_source} gives SELECT DISTINCT top
    	// 100 <items> FROM master_source <abbrev> WHERE ...; "count" gives SELECT count(1) as
    	// total_count from (select <items> FROM ... ) RESULTS, with no row limit and no sort.
    	StringBuilder adqlString = new StringBuilder("SELECT ");
    	if (count) {
    	    adqlString.append("count(1) as total_count from (select ");
	}
	if (distinct) {
	    adqlString.append("DISTINCT ");
	}
	if (!allRows && !count) {
	    adqlString.append(maxRowString + " ");
	}
	// Added after the joiner call, so a form whose items name no table still selects from
	// master_source.
	if (itemSourceTables.size() == 0) {
	    itemSourceTables.add("master_source");
	}

	// validate accepts an empty result set only in count mode with plain rows; a literal blank
	// column then fills the select list.
	if (emptyResultSet) {
	    adqlString.append("' '");
	}

	adqlString.append(resultSet.getItemsAsADQLString());

	adqlString.append(" FROM ");
	int index = 0;
	// Tables are listed in the set's sorted order with a comma between entries and none after the
	// last: {a, b} gives "a A , b B ".
	for (String itemSourceTable : itemSourceTables) {
	    String abbrev = TableAbbreviation.getTableAbbreviation(itemSourceTable);
	    adqlString.append(itemSourceTable + " " + abbrev + " ");
	    index += 1;
	    if (index < itemSourceTables.size()) {
		adqlString.append(", ");
	    }
	}
	
	String propString = propertySearch.getAdqlString();
	String posString = positionSearch.getAdqlString();
	String clauseString = null;
	// When both parts are non-empty they become "pos AND (prop)"; when one is empty, concatenation
	// leaves the other alone; when both are empty no search WHERE is written.
	if (propString != null && posString != null) {
	    if (propString.length() > 0 && posString.length() > 0) {
		clauseString = posString + " AND (" + propString + ")";
	    }
	    else {
		clauseString = posString + propString;
	    }
	
	    int clauseCount;
	    if (clauseString.length() > 0) {
		adqlString.append("WHERE (" + clauseString + ") ");
            }
	    // Join clauses join the search clause with AND, or start the WHERE when there was none,
	    // and are separated from each other by AND.
	    List<String> clauseList = getJoinClauses(itemSourceTables);
	    if (clauseList.size() > 0) {
		if (clauseString.length() == 0) {
		    adqlString.append("WHERE ");
		}
		else {
		    adqlString.append("AND ");
		}
		clauseCount = 0;
		for (String clause : clauseList) {
		    adqlString.append(clause);
		    if (++clauseCount < clauseList.size()) {
			adqlString.append(" AND ");
		    }
		}
	    }
        
    	    // Count mode closes the subquery and skips sorting; otherwise the sort order's string
    	    // is appended as it is returned.
    	    if (count) {
    		adqlString.append(") RESULTS");
    	    } else {
    		String sortOrderString = sortOrder.getAdqlString();
    		if (sortOrderString.length() > 0) {
    		    adqlString.append(sortOrderString);
    		}
    	    }
    	    return adqlString.toString();
	}
	return QUERY_VALIDATION_ERROR;
    }
	
    /**
     * Collects items from the three components in order, keeping duplicates; position-search items
     * are not included.
     */
    private QueryItem[] getComponentItems() {
	List<QueryItem> itemInfoList = new ArrayList<>();
	itemInfoList.addAll(Arrays.asList(resultSet.getAllItems()));
	itemInfoList.addAll(Arrays.asList(sortOrder.getAllItems()));
	itemInfoList.addAll(Arrays.asList(propertySearch.getAllItems()));
	return itemInfoList.toArray(new QueryItem[0]);
    }
    
    private List<String> getJoinClauses(SortedSet<String> itemSourceTables) {
	// Dereferences catalog, so setCatalog must have run. Release catalogs use their database name
	// as schema; others use "cur".
	tableJoiner.setSchemaName(
	    catalog.isRelease()?catalog.getDatabaseName():"cur");
	// Each table's alias is put in the joiner's map first, so join clauses use the same
	// abbreviations as the FROM list.
	for (String tableName : itemSourceTables) {
	    tableJoiner.getAliases().put(
		tableName,
		TableAbbreviation.getTableAbbreviation(tableName));
	}
	return tableJoiner.getJoinClauses(itemSourceTables);
    }

    public void validateConeSearch(
	    QueryErrors errors, QueryErrors warnings) {
	positionSearch.validate(errors, warnings);
    }

    public boolean isEmpty() {
	// Empty only when the three components hold no items and the position search is empty as well.
	boolean emptyForm = getComponentItems().length == 0;
	return emptyForm && positionSearch.isEmpty();
    }
    
    public void validate(QueryErrors errors, QueryErrors warnings) {
	// Checked first; an empty result set fails unless in count mode with plain rows, and returns
	// early so no other part is checked. Example: count with rows passes, top 10 fails.
	resultSet.validate(errors);
	String maxRowString = 
		(String)maxRowsDisplayedCombo.getSelectedItem();
	String distinctString = (String)distinctCombo.getSelectedItem();
	boolean count = maxRowString.equals(COUNT_ROWS_STRING);
	boolean distinct = distinctString.equals(DISTINCT_STRING);
	boolean emptyResultSet = resultSet.getAllItems().length == 0;
	if (emptyResultSet && (distinct || !count)) {
		errors.addError("The Result Set can not be empty. "
	    	    + "Try adding a Standard Query.");
	    return;
	}
	// The sort order is checked against result-set items only outside count mode, since count
	// drops the sort.
	if (!count) {
	    sortOrder.validate(errors, resultSet.getAllItems());
	}
	propertySearch.validate(errors);
	positionSearch.validate(errors, warnings);
    }
    
    public Integer getTopSortIndex() {
	// Returns the position of the first result-set item equal to the top sort item, or null when
	// there is none or it is absent. Example: result set [ra, dec, flux] with top sort dec gives
	// 1.
	QueryItem topSortItem = sortOrder.getTopSortItem();
	if (topSortItem == null) {
	    return null;
	}
	QueryItem[] resultSetItems = resultSet.getAllItems();
	int matchingItemIndex = -1;
	int colIndex = 0;
	while (matchingItemIndex < 0 && 
	       colIndex < resultSetItems.length) {
	    if (resultSetItems[colIndex].equals(topSortItem)) {
		matchingItemIndex = colIndex;
	    }
	    colIndex++;
	}
	if (matchingItemIndex > -1) {
	    return Integer.valueOf(matchingItemIndex);
	}
	return null;
    }
    
    public boolean getTopSortDirection() {
	return sortOrder.getTopSortDirection();
    }
    
    public void save(Properties saveProperties) {
	String distinctString = (String)distinctCombo.getSelectedItem();
	// Distinct is stored only when true. On load, a missing key selects plain rows.
	if (distinctString.equals(DISTINCT_STRING)) {
	    saveProperties.setProperty(QUERY_FORM_PREFIX + "distinct",
		    DISTINCT_TRUE);
	}
	String maxRowString = 
		(String)maxRowsDisplayedCombo.getSelectedItem();
	saveProperties.setProperty(QUERY_FORM_PREFIX + "maxRows",
		maxRowString);
	// Reads the current catalog from comps, not the field set by setCatalog; a release name is
	// stored only for release catalogs.
	CSCCatalog curCatalog = comps.getCurrentCatalog();
	if (curCatalog.isRelease()) {
	    saveProperties.setProperty(QUERY_FORM_PREFIX + "catalogRelease",
		    curCatalog.getReleaseName());
	}
	resultSet.save(saveProperties);
	positionSearch.save(saveProperties);
	propertySearch.save(saveProperties);
	sortOrder.save(saveProperties);
    }
    
    public void load(Properties loadProperties) 
	    throws LoadQueryException, LoadCrossMatchException {
	String maxRowString = 
		loadProperties.getProperty(QUERY_FORM_PREFIX + "maxRows");
	// maxRows changes only when the key is present, but distinct is always set, falling back to
	// plain rows.
	if (maxRowString != null) {
	    maxRowsDisplayedCombo.setSelectedItem(maxRowString);
	}
	String distinctString =
		loadProperties.getProperty(QUERY_FORM_PREFIX + "distinct");
	if (distinctString != null &&
	    distinctString.equals(DISTINCT_TRUE)) {
	    distinctCombo.setSelectedItem(DISTINCT_STRING);
	}
	else {
	    distinctCombo.setSelectedItem(NOT_DISTINCT_STRING);
	}
	// A cross-match failure is held back so the rest of the form still loads, then rethrown at the
	// end.
	LoadCrossMatchException crossMatchException = null;
	try {
	    positionSearch.load(loadProperties);
	}
	catch (LoadCrossMatchException ex) {
	    crossMatchException = ex;
	}
	// The other three components are cleared before adding, so loading replaces rather than
	// merges; the position search's result-set items go in as extras.
	propertySearch.clear();
	resultSet.clear();
	sortOrder.clear();
	List<QueryItem> extraItems = positionSearch.getResultSetAdditions();
	add(loadProperties, extraItems.toArray(new QueryItem[0]), false);
	if (crossMatchException != null) {
	    throw crossMatchException;
	}
    }
    
    public void add(Properties loadProperties, 
	    		QueryItem[] extraItems, boolean showSelection) 
	    		throws LoadQueryException {
	// Appends without clearing; used by load with extra items and by addPartialQuery with null.
	resultSet.add(loadProperties, extraItems, showSelection);
	propertySearch.add(loadProperties, extraItems, showSelection);
	sortOrder.add(loadProperties, extraItems, showSelection);
    }
    
    public void addItems(QueryItem[] itemInfoList, int component) {
	// An empty array is ignored; otherwise the items go into one component, its table gets focus,
	// and the other components lose their selections.
	if (itemInfoList.length > 0) {
	    queryComponent[component].addItems(itemInfoList, false, true);
	    queryComponent[component].getTable().requestFocus();
	    for (int ind = 0; ind < NUM_QUERY_COMPONENTS; ind++) {
		if (ind != component) {
		    queryComponent[ind].clearSelection();
    		}
	    }
	}
    }
    
    public void addQueryRowSelectionListener(ListSelectionListener list) {
	for (int ind = 0; ind < NUM_QUERY_COMPONENTS; ind++) {
	    queryComponent[ind].addListSelectionListener(list);
	}
    }
    
    public void clearSelections() {
	for (int ind = 0; ind < NUM_QUERY_COMPONENTS; ind++) {
	    queryComponent[ind].clearSelection();
	}
    }
    
    public int numComponentsWithSelection() {
	int numComponents = 0;
	for (int ind = 0; ind < NUM_QUERY_COMPONENTS; ind++) {
	    if (queryComponent[ind].isQueryRowSelected()) {
		numComponents++;
	    }
	}
	return numComponents;
    }
    
    public QueryItem[] getSelectedItems() {
	// Merges selected items in component order, dropping duplicates by equals; returns null, not
	// an empty array, when nothing is selected.
	List<QueryItem> itemInfoList = new ArrayList<>();
	for (int ind = 0; ind < NUM_QUERY_COMPONENTS; ind++) {
	    if (queryComponent[ind].isQueryRowSelected()) {
		QueryItem[] selectedItems = 
		    queryComponent[ind].getSelectedItems();
		for (int ii = 0; ii < selectedItems.length; ii++) {
		    if (!itemInfoList.contains(selectedItems[ii])) {
			itemInfoList.add(selectedItems[ii]);
		    }
    		}
	    }
	}
	if (itemInfoList.size() == 0) {
	    return null;
	}
	return itemInfoList.toArray(new QueryItem[0]);
    }
    
    /** This method will take the properties (ADQL) of the query given, and
     *  add each part to the corresponding QueryComponent of the QueryForm.
     **/
    public void addPartialQuery(PartialQuery query, boolean showSelection) {
	// A null query is ignored; selections are cleared before the query's parts are added.
	if (query == null) {
	    return;
	}
	clearSelections();
	try {
	    add(query.getProperties(), null, showSelection);

	    // If the result set selects from master_source but not from
	    // obi_source or master_obi_assoc, select distinct rows.
	    SortedSet<String> ResultTypes 
		= resultSet.getItemTablesOfOrigin();
	    if (ResultTypes.contains("master_source") 
		&& !ResultTypes.contains("obi_source")
		&& !ResultTypes.contains("master_obi_assoc")) {
		distinctCombo.setSelectedItem("distinct rows");
	    }
	    else {
		distinctCombo.setSelectedItem("rows");
	    }

	} catch (LoadQueryException ex) {
	    // The failure is reported by dialog, console and status bar and is not rethrown, so the
	    // form keeps whatever was added before it.
	    JOptionPane.showMessageDialog(this, 
		    "Internal error adding partial query", 
		    "Partial query error", JOptionPane.ERROR_MESSAGE);
	    System.out.println(ex.toString());
            comps.getStatusBar().setStatus("Error adding partial query");
	}
    } 

    public CrossMatchClientUploadResource getUploadResource() {
	return positionSearch.getUploadResource();
    }

    public boolean isQueryLimSen() {
	return positionSearch.isQueryLimSen();
    }
    
    public void applyLimSenMaximums() {
	positionSearch.applyLimSenMaximums();
    }
}
