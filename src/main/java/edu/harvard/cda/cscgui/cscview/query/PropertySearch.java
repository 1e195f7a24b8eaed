package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.ColumnInfoParser;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * A panel containing a table which represents the search criteria
 * (the WHERE clause) of the query.
 */
public class PropertySearch extends JPanel implements QueryComponent
    {
    public static final String PROP_PREFIX = "prop.";
    // We can't use raw JTables here.  So we subclass
    // TableModel and create an instance of it and its associated
    // table.
    PropertySearchTable propertySearchTable;
    PropertySearchTableModel propertySearchTableModel;
    PropertySearchCellRenderer cellRenderer;
    JScrollPane propertySearchScrollPane;
    JViewport propertySearchViewport;
    final String[] openParenOptions = new String[] {"", "(", "((", "(((", "(((("};
    final String[] closedParenOptions = new String[] {"", ")", "))", ")))", "))))"};
    JLabel headerLabel;
    CSCComponents comps;

    /**
     * Local drags are recognised by this flavor, whose representation class is the inner selection
     * class.
     */
    static public DataFlavor propertySearchRowSelectionFlavor = new DataFlavor(PropertySearchRowSelection.class, "Property Search Row Selection");


    /** Instantiate a PropertySearch panel using the given shared components. */
    public PropertySearch(CSCComponents comps)
	{
	super();
	this.comps = comps;
	init();
	}

    /** Instantiate the table model, the associated PropertySearchTable,
     * and layout the toolbar above the table. */
    public void init()
	{
	headerLabel = new JLabel("Search Criteria:");

	propertySearchTableModel = new PropertySearchTableModel();
	propertySearchTable = new PropertySearchTable(propertySearchTableModel);
	cellRenderer = new PropertySearchCellRenderer();
	propertySearchTable.setDefaultRenderer(Object.class, cellRenderer);
	
	// The following turns on edit shortcuts (typing
	// any keyboard key puts you into edit mode:
	propertySearchTable.setSurrendersFocusOnKeystroke(true);

	propertySearchTable.setShowVerticalLines(true);
	propertySearchTable.setShowHorizontalLines(true);
	// Without a header the table shows no column titles. Column roles come from the fixed indices
	// only.
	propertySearchTable.setTableHeader(null);
	propertySearchTable.setListenForRollover(true);
	propertySearchTable.setColumnSelectionAllowed(false);
	propertySearchTable.setRowSelectionAllowed(true);
	propertySearchScrollPane = new JScrollPane(propertySearchTable);
	propertySearchViewport = propertySearchScrollPane.getViewport();
	propertySearchViewport.addChangeListener(new ChangeListener()
		{
		private int lastWidth = 0;

		/** If we haven't already done it, call
		 * resetColumnWidths, so that the value column
		 * can grow to fill empty space.*/
		@Override
		public void stateChanged(ChangeEvent e)
		    {
		    // A viewport fires change events on scrolling as well as on resizing. The width check
		    // limits column recomputation to real width changes.
		    if (lastWidth != propertySearchViewport.getWidth())
			{
			lastWidth = propertySearchViewport.getWidth();
			propertySearchTable.resetColumnWidths();
			propertySearchTable.revalidate();
			}
		    }
		});
	propertySearchScrollPane.setOpaque(false);
	// Keeping the vertical bar always shown means adding or removing rows never changes the
	// viewport width, so it never triggers a column recompute.
	propertySearchScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	propertySearchScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

	// Here we separate out the open parenthesis column and put a pulldown
	// menu up so the user can choose how many open parens to put in. 
	TableColumn openParenCol = propertySearchTable.getColumnModel().
	    getColumn(0);
	JComboBox openParenComboBox = new FireableJComboBox(openParenOptions);
	openParenCol.setCellEditor(new DefaultCellEditor(openParenComboBox));

	// Same with closed parens.
	TableColumn closedParenCol = propertySearchTable.getColumnModel().
	    getColumn(4);
	JComboBox closedParenComboBox = new FireableJComboBox(closedParenOptions);
	closedParenCol.setCellEditor(new DefaultCellEditor(closedParenComboBox));

	// Same with the logical column.
	TableColumn logicalCol = propertySearchTable.getColumnModel().
	    getColumn(5);
	String logicalOptions[] = new String[] {"AND", "OR"};
	JComboBox logicalComboBox = new FireableJComboBox(logicalOptions);
	logicalCol.setCellEditor(new DefaultCellEditor(logicalComboBox));

	TableColumn operationCol = propertySearchTable.getColumnModel().
	    getColumn(2);
	JComboBox operationComboBox = new FireableJComboBox();
	operationCol.setCellEditor(new OperationCellEditor(operationComboBox));
	
	TableColumn valueCol = propertySearchTable.getColumnModel().
	    getColumn(3);

	// The value column puts the text component into edit mode on the first click
	DefaultCellEditor cellEd = new DefaultCellEditor(new JTextField());
	// One click starts editing the value column, instead of the default of two.
	cellEd.setClickCountToStart(1);
	valueCol.setCellEditor(cellEd);

	setLayout(new GridBagLayout());
	GridBagConstraints gbc = new GridBagConstraints();
	gbc.insets = new Insets(2, 2, 0, 2);
	gbc.gridx = 0;
	gbc.gridy = 0;
	gbc.gridwidth = 1;
	gbc.weightx = 1;
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.FIRST_LINE_START;
	add(headerLabel, gbc);
	// The empty label takes the spare width, which pushes the toolbar to the right edge.
	gbc.gridx = 1;
	gbc.weightx = 1;
	gbc.weighty = 0;
	JLabel temp = new JLabel("");
	add(temp, gbc);
	gbc.gridx = 2;
	gbc.weighty = 0;
	gbc.weightx = 0;
	gbc.anchor = GridBagConstraints.LINE_END;
	add(propertySearchTable.getControlToolBar(), gbc);
	// The scroll pane spans all three header cells and takes all the extra height.
	gbc.gridwidth = 3;
	gbc.gridx = 0;
	gbc.gridy = 1;
	gbc.fill = GridBagConstraints.BOTH;
	gbc.weightx = 1;
	gbc.weighty = 1;
	add(propertySearchScrollPane, gbc);
	setOpaque(false);
	}

    /** Add a focus listener to the PropertySearchTable. */
    @Override
    public void addComponentFocusListener(FocusListener list)
	{
	propertySearchTable.addFocusListener(list);
	}

    /** Add a list selection listener. */
    @Override
    public void addListSelectionListener(ListSelectionListener list)
	{
	propertySearchTable.getSelectionModel().addListSelectionListener(list);
	}

    /** Returns true if the given component is the one currently
     *  having the focus. */
    @Override
    public boolean isFocusedComponent(Component comp)
	{
	return propertySearchTable.equals(comp);
	}

    /**
     * Calls propertySearchTable.finishEditing() to commit anything that's
     * still in edit mode. Also calls propertySearchTableModel.validate() to
     * record any invalid values in the given errors object.
     */
    public void validate(final QueryErrors errors)
	{
	propertySearchTable.finishEditing();
	propertySearchTableModel.validate(errors);
	}

    /** Return a list of selected items (QueryItems). */
    @Override
    public QueryItem[] getSelectedItems()
	{
	// Items come back in the order the selection model reports the rows.
	int[] selectedRows = propertySearchTable.getSelectedRows();
	QueryItem[] selectedCol = new QueryItem[selectedRows.length];
	for (int ind = 0; ind < selectedRows.length; ind++)
	    selectedCol[ind] = propertySearchTableModel.getQueryItem(selectedRows[ind]);

	return selectedCol;
	}

    /** Returns the last cached value (as opposed to what's in the table, so
     * make sure you call finishEditing() before calling this!) rather than calling
     * for each row in the propsearch table. */
    public QueryItem[] getAllItems()
	{
	return (QueryItem[])propertySearchTableModel.getAllItems().toArray(new QueryItem[0]);
	}

    /**
     * Extract from each QueryItem the origin (name of table) and return that as a string.
     * Since we're returning a SortedSet, we only get 1 entry per table (no duplicates).
     */
    public SortedSet<String> getItemTablesOfOrigin()
	{
	SortedSet<String> set = new TreeSet<String>();
	int numClauses = propertySearchTableModel.getRowCount();

	// Rows with no table of origin are left out. The set is sorted and holds each table once.
	if (numClauses == 0) return set;

	for (int index = 0;
	     index < numClauses; 
	     index++)
	    {
	    String tableName = propertySearchTableModel.getQueryItem(index).getTableOfOrigin();
	    if (tableName != null) set.add(tableName);
	    }

	return set;
	}

    /**
     * Translate the contents of PropertySearch into a nice ADQL WHERE clause string.
     * If there is no value, return the empty string.
     */
    public String getAdqlString()
	{
	propertySearchTable.finishEditing();
	int numClauses = propertySearchTableModel.getRowCount();

	if (numClauses == 0) return "";

	StringBuffer clauseString = new StringBuffer();
	for (int index = 0;
	     index < numClauses; 
	     index++)
	    {
	    // Each row supplies its own parentheses and connector, so the rows are joined with no
	    // separator added here.
	    clauseString.append(propertySearchTableModel.getRowAsString(index));
	    }
	return clauseString.toString();
	}

    /**
     * Save out what's currently in this object into the given
     * properties object to be saved.
     */
    public void save(Properties saveProperties)
	{
	// Commits any cell still being edited, so the saved state includes it. getAdqlString() and
	// clear() do the same before reading or emptying the model.
	propertySearchTable.finishEditing();
	int numClauses = propertySearchTableModel.getRowCount();

	if (numClauses == 0) return;


	StringBuilder properties = new StringBuilder();
	int index;
	for (index = 0; // All columns but the last need a comma.
	     index < numClauses; 
	     index++)
	    {
	    // A name is written as "table.name" when its table of origin is known, and as the bare
	    // name otherwise. add() maps both forms back through ResultSet.
	    QueryItem item = propertySearchTableModel.getQueryItem(index);
	    String tableName = propertySearchTableModel.getQueryItem(index).getTableOfOrigin();
	    if (tableName != null) properties.append(tableName + "." + item.getName());
	    else		   properties.append(item.getName());
	    // Items are comma-joined with no trailing comma, so three rows give "a,b,c".
	    if (index < numClauses - 1) properties.append(",");
	    }

	saveProperties.setProperty(PROP_PREFIX + "properties", properties.toString());

	for (index = 0;
	     index < numClauses;
	     index++)
	    {
	    String propertyValue = propertySearchTableModel.getPropertyValue(index);
	    // Blank values are not stored. On load, their rows keep whatever value the model gives a
	    // new row.
	    if ((propertyValue != null) && (propertyValue.trim().length() > 0))
		saveProperties.setProperty(PROP_PREFIX + "value" + index, propertyValue);
	    }

	StringBuilder operators = new StringBuilder();
	StringBuilder openParen = new StringBuilder();
	StringBuilder closedParen = new StringBuilder();
	StringBuilder logical = new StringBuilder();


	for (index = 0; // All entries but the last need a comma.
	     index < numClauses;
	     index++)
	    {
	    operators.append(propertySearchTableModel.getOperator(index));
	    openParen.append(propertySearchTableModel.getOpenParens(index));
	    closedParen.append(propertySearchTableModel.getClosedParens(index));
	    // There is one connector fewer than rows, but the comma is still appended after it. Three
	    // rows give "AND,OR,", which add() relies on when splitting with -1.
	    if (index < numClauses - 1) 
		logical.append(propertySearchTableModel.getLogical(index));
	    if (index < numClauses - 1) 
		{
		openParen.append(",");
		closedParen.append(",");
		operators.append(",");
		logical.append(",");
		}
	    }

	saveProperties.setProperty(PROP_PREFIX + "openParen", openParen.toString());
	saveProperties.setProperty(PROP_PREFIX + "closedParen", closedParen.toString());
	saveProperties.setProperty(PROP_PREFIX + "logical", logical.toString());
	saveProperties.setProperty(PROP_PREFIX + "operators", operators.toString());
	}

    /** Zap everything that is currently in the list. */
    public void clear()
	{
	propertySearchTable.finishEditing();
	propertySearchTableModel.clear();
	// The model is emptied first and the table notified afterwards, so listeners see the cleared
	// state.
	propertySearchTableModel.fireTableDataChanged();
	}

    /**
     * Clear all selections from my table.
     */
    @Override
    public void clearSelection()
	{
	propertySearchTable.clearSelection();
	}

    /**
     * Add an action listener to the table's "add" button.
     */
    @Override
    public void addAddActionListener(ActionListener list)
	{
	propertySearchTable.addAddActionListener(list);
	}

    /**
     * Remove the action listener from the table's "add" button.
     */
    @Override
    public void removeAddActionListener(ActionListener list)
	{
	propertySearchTable.removeAddActionListener(list);
	}

    /**
     * Return TRUE if the given object is the "add" button for the given table,
     * FALSE otherwise.
     */
    @Override
    public boolean isAddButton(Object obj)
	{
	return (obj == propertySearchTable.addButton);
	}

    /**
     * Return this table for the purpose of placing within our own QueryComponent
     * protocol.
     */
    @Override
    public RearrangeableTable getTable()
	{
	return propertySearchTable;
	}

    /**
     * Return TRUE if the table has any selection set against it,
     * false otherwise.
     */
    @Override
    public boolean isQueryRowSelected()
	{
	return (propertySearchTable.getSelectionModel().isSelectionEmpty() ? false : true);
	}

    /**
     * Add the given items to the beginning or end of my table.
     * <p>
     * @param showSelection whether to auto-scroll (!showSelection) & highlight (showSelection)
     * the new rows that were just added.
     */
    @Override
    public void addItems(QueryItem[] propList, boolean addAtTop, boolean showSelection)
	{
	// Appending uses the current row count, so new rows go after all existing ones.
	int insertIndex = 0;
	if (addAtTop) { insertIndex = 0; }
	else { insertIndex = propertySearchTableModel.getRowCount(); }

	propertySearchTable.insertRows(insertIndex, propList, showSelection);
	}

    /** Remove the given list of items from my table. */
    public void removeItems(List<QueryItem> oldItems)
	{
	List<QueryItem> propertyItems = propertySearchTableModel.getAllItems();
	// Walking backwards keeps the indices of rows not yet visited valid as earlier removals shift
	// the list.
	for (int ind = propertyItems.size() - 1; ind >= 0; ind--)
	    {
	    if (oldItems.contains(propertyItems.get(ind)))
		{
		propertySearchTable.removeRow(ind);
		// The table is notified after each single removal, while the next index is visited.
		propertySearchTableModel.fireTableDataChanged();
		}
	    }
	}


    /**
     * Adds the given table and column names (comma-separated) to the end of the current selection.
     *
     * Each name is mapped to a QueryItem of the current catalog (or of the extra items).
     * If no mapping is found, the name is skipped.
     * <p>
     * The values, parentheses, operators and logical connectors saved with the
     * query are loaded as well.
     *
     * @param loadProperties a set of properties that we will extract our properties value out of.
     * @param extraItems a set of runtime-only extra QueryItems that we
     *        allow the user to add to the query.
     * @param showSelection is passed on to insertRows(). Basically, we don't make changes to
     * the table's selection model if showSelection is FALSE.
     *
     * @throws LoadQueryException if something unsuspected come to pass during loading.
     */
    public void add(Properties loadProperties, QueryItem[] extraItems, boolean showSelection) throws LoadQueryException
	{
	ColumnInfoParser colInfoParser = comps.getColumnInfoParser(comps.getCurrentCatalog());
	// This literal key must stay equal to PROP_PREFIX + "properties" as written by save(). The
	// same goes for the other "prop." keys read here.
	String properties = loadProperties.getProperty("prop.properties");
	if ((properties == null) || (properties.length() == 0)) return;

	String columnIdentifier[] = properties.split(",");
	int index;
	List<QueryItem> queryItemList = new ArrayList<QueryItem>();
	for (index = 0;
	     index < columnIdentifier.length; 
	     index++)
	    {
	    // Returns a single QueryItem (if found), otherwise NULL
	    QueryItem queryItem = ResultSet.toQueryItem(columnIdentifier[index], 
							colInfoParser,
							extraItems);
	    if (queryItem == null)
		{
		queryItem = ResultSet.toEquivalentQueryItem(columnIdentifier[index], colInfoParser, extraItems);
		}
	    if (queryItem != null)
		{
		queryItemList.add(queryItem);
		}
	    }
	// Now, we add all the rows to the table and get the associated row indices that are added,
	// then march along the table filling in the saved values.
	int startingIndex = propertySearchTableModel.getRowCount();
	int[] addedRowIndex = propertySearchTable.insertRows(startingIndex,
							     queryItemList.toArray(new QueryItem[0]), showSelection);
	
	int numProperties = queryItemList.size();
	
	for (index = 0; index < numProperties; index++)
	    {
	    // Only rows that were actually added
	    if (addedRowIndex[index] > -1)
		{
		// Values are saved under their position in the saved list, and only when non-blank. A
		// missing key leaves the new row's value as it is.
		String value = loadProperties.getProperty("prop.value" + index);
		if (value != null)
		    {
		    propertySearchTableModel.setValueAt(value,
							addedRowIndex[index],
							3);
		    }
		}
	    }

	// Now, snarf the rest of it out.
	String openParen = loadProperties.getProperty("prop.openParen");
	String closedParen = loadProperties.getProperty("prop.closedParen");
	String logical = loadProperties.getProperty("prop.logical");
	String operators = loadProperties.getProperty("prop.operators");

	if (openParen == null) throw new LoadQueryException("Couldn't find openParen during load.");
	if (closedParen == null) throw new LoadQueryException("Couldn't find closedParen during load.");
	if (logical == null) throw new LoadQueryException("Couldn't find logical during load.");
	if (operators == null) throw new LoadQueryException("Couldn't find operators during load.");

	// The -1 limit keeps trailing empty fields, so a saved "(,," still gives three entries for
	// three rows. Without it the count checks below would fail whenever the last rows have no
	// parentheses.
	String[] openParenValues = openParen.split(",", -1);
	String[] closedParenValues= closedParen.split(",", -1);
	String[] logicalValues = logical.split(",", -1);
	String[] operatorsValues = operators.split(",", -1);


	// The four null checks come before this return, so a load with no mapped items still throws if
	// any of those keys is missing.
	if (numProperties <= 0) return; // Nothing more to do.

	// These counts are compared with the items that were mapped, not with the names that were
	// saved. A saved name that maps to no QueryItem therefore makes these checks throw, and the
	// rows inserted above stay in the table.
	if (openParenValues.length != numProperties) 
	    throw new LoadQueryException("Unexpected number of openParen values found. Expected " + numProperties + ", found " + openParenValues.length);

	if (closedParenValues.length != numProperties)
	    throw new LoadQueryException("Unexpected number of closedParen values found. Expected " + numProperties + ", found " + closedParenValues.length);

	// The saved logical string has one connector fewer than rows but still ends with a comma:
	// three rows save "AND,OR,", which splits into "AND", "OR" and "" and matches the count. One
	// row saves "", which splits into a single empty entry.
	if (logicalValues.length != numProperties)
	    throw new LoadQueryException("Unexpected number of logical values found. Expected " + numProperties + ", found " + logicalValues.length);

	if (operatorsValues.length != numProperties)
	    throw new LoadQueryException("Unexpected number of operators values found. Expected " + numProperties + ", found " + operatorsValues.length);

	for (index = 0;
	     index < numProperties; 
	     index++)
	    {
	    if (addedRowIndex[index] > -1)
		{
		propertySearchTableModel.setValueAt(openParenValues[index], addedRowIndex[index], 0);
		propertySearchTableModel.setValueAt(closedParenValues[index], addedRowIndex[index], 4);
		propertySearchTableModel.setValueAt(operatorsValues[index], addedRowIndex[index], 2);
		
		// One less of these guys...
		if (index < numProperties - 1)
		    propertySearchTableModel.setValueAt(logicalValues[index], addedRowIndex[index], 5);
		}
	    }
	}


    /** The capsule object containing all the information we need to pass around via 
     * Drag and Drop. */
    class PropertySearchRowSelection
	{ 
	QueryItem queryItemList[];
	StringBuilder selectionAsString;
	int indices[];

        /**
         * Items and row text are captured when the drag starts, so later table edits do not change
         * what is transferred. The indices array is kept as passed.
         */
        public PropertySearchRowSelection(int[] indices) 
	    { 
	    this.indices = indices;
	    selectionAsString = new StringBuilder();
	    queryItemList = new QueryItem[indices.length];
	    for (int index = 0; index < indices.length; index++)
		{
		queryItemList[index] = propertySearchTableModel.getQueryItem(indices[index]);
		selectionAsString.append(propertySearchTableModel.getRowAsString(indices[index]));
		}
	    }

	/** Return the PropertySearch's indices. */
	public int[] getIndices() { return indices; }
	
	/** Return the QueryItems from the PropertySearch's indices. */
	public QueryItem[] getSelectedProperties() { return queryItemList; }

	/** Return the Text string of the property (so we can come in usefully if someone
	 * dumps us into a text editor. */
	public String getSelectionAsText() { return selectionAsString.toString(); }
	}


    /** This is the object carrying the PropertySearch row data around. 
     *  It offers the row selection, the QueryItems and the text of the rows. */
    class PropertySearchTransferable implements Transferable 
	{ 
	PropertySearchRowSelection rowSelection;

	public PropertySearchTransferable(PropertySearchRowSelection rowSelection) 
	    {
	    this.rowSelection = rowSelection;
	    }

	// Returns an object which represents the data to be transferred. The class
	// of the object returned is defined by the representation class of the flavor.
	@Override
	public Object getTransferData(DataFlavor flavor) 
	    { 
	    // A flavor not listed returns null rather than data.
	    if (flavor.equals(propertySearchRowSelectionFlavor)) 
		return rowSelection;
	    else if (flavor.equals(QueryItemListDataFlavor.getFlavor()))
		{
		return rowSelection.getSelectedProperties();
		}
	    else if (flavor.equals(DataFlavor.stringFlavor))
		{
		return rowSelection.getSelectionAsText();
		}
	    return null; 
	    }
	    
	// Returns an array of DataFlavor objects indicating the flavors the data
	// can be provided in. The array should be ordered according to preference
	// for providing the data (from most richly descriptive to least descriptive).
	@Override
	public DataFlavor[] getTransferDataFlavors() 
	    { 
	    // Flavors are listed richest first: the row selection, then the QueryItem list, then plain
	    // text.
	    DataFlavor set[] = new DataFlavor[3];
	    set[0] = propertySearchRowSelectionFlavor;
	    set[1] = QueryItemListDataFlavor.getFlavor();
	    set[2] = DataFlavor.stringFlavor;
	    return set;
	    }
	    
	// Returns whether or not the specified data flavor is supported for
	// this object.
	@Override
	public boolean isDataFlavorSupported(DataFlavor flavor) 
	    { return (flavor.equals(propertySearchRowSelectionFlavor) ||
		      flavor.equals(QueryItemListDataFlavor.getFlavor()) ||
		      flavor.equals(DataFlavor.stringFlavor)); }
	
	}

    /**
     * The table where the search criteria lie in
     *  all their glory.
     */
    class PropertySearchTable extends RearrangeableTable
	{
	static final int editorFudgeFactor = 20;
	static final int separatorFudgeFactor = 5;
	PropertySearchTableModel model;


	public PropertySearchTable(PropertySearchTableModel model)
	    {
	    super(model);
	    this.model = model;
	    // Rows here are reordered by drag only, so the move buttons are hidden.
	    moveUpButton.setVisible(false);
	    moveDownButton.setVisible(false);
	    }

	/** Insert the given QueryItem into the model at the given row. */
	@Override
	public void insertRow(int index, Object rowData)
	    {
	    QueryItem prop = (QueryItem)rowData;
	    ((PropertySearchTableModel)model).insertRow(index, prop);
	    }

	/** Remove the given row from the model. */
	@Override
	public void removeRow(int index)
	    {
	    ((PropertySearchTableModel)model).removeRow(index);
	    }


	/** Return the row index of the given "match_type" item if it already
	 *  exists in the table, -1 otherwise. */
	@Override
	public int findRowIndex(Object row)
	    {
	    if ((row != null) && (row instanceof QueryItem))
		{
		QueryItem item = (QueryItem)row;
		// Only "match_type" rows are reported as already present. Every other item returns -1,
		// whether or not it is already in the table.
		if (item.getName().equals("match_type"))
		    {
		    List<QueryItem> columnInfoList = propertySearchTableModel.getAllItems();
		    return columnInfoList.indexOf(row);
		    }
		}
	    return -1;
	    }
	    
	/** Return the QueryItems that are contained in the given
	 *  transferable. Returns NULL if there is no such information
	 *  or it is not understood by the flavors recognized by PropertySearch. */
	@Override
	public Object[] getRowDataFromTransferable(Transferable tran)
        {
	QueryItem[] queryItemList = null; 
        try 
	    {
	    DataFlavor[] flavors = tran.getTransferDataFlavors();
	    // The loop stops at the first QueryItem-list flavor. A transferable without one leaves
	    // queryItemList null, and null is returned.
	    for (int findex = 0; (queryItemList == null) && (findex < flavors.length); findex++)
		{
		// If the flavor could be of interest...
		if (flavors[findex].equals(QueryItemListDataFlavor.getFlavor()))
		    queryItemList = (QueryItem[])tran.getTransferData(flavors[findex]);
		}
	    
	    if (queryItemList == null)
		{
		// Can we accomodate any form of text, primarily for easy copy and paste
		DataFlavor flavor = DataFlavor.selectBestTextFlavor(flavors);
		if (flavor != null)
		    {
		    String transferData = (String)tran.getTransferData(flavor);
		    }
		}
	    } 
        catch (IOException ioe) 
	    {
	    System.out.println("importData: I/O exception:" + ioe);
	    }
        catch (UnsupportedFlavorException ufe) 
	    {
	    System.out.println("importData: unsupported data flavor");
	    }

	return queryItemList;
	}
	    

	/** From the given Transferable, pulls out the associated array of integers
	 * which represents the indices which are being dragged.
	 * This is used for local (self) drags. */
	@Override
	public int[] getRowSelectionFromTransferable(Transferable tran)
	    {
	    try
		{
		DataFlavor[] flavors = tran.getTransferDataFlavors();
		for (int index = 0; index < flavors.length; index++) 
		    {
		    // Only a transferable carrying this row-selection flavor yields indices. Any other
		    // source returns null.
		    if (flavors[index].equals(propertySearchRowSelectionFlavor)) 
			{
			PropertySearchRowSelection psrs = (PropertySearchRowSelection)tran.getTransferData(flavors[index]);
			return psrs.getIndices();
			}
		    }
		}
	    catch (IOException ioe) 
		{
		System.out.println("importData: I/O exception");
		}
	    catch (UnsupportedFlavorException ufe) 
		{
		System.out.println("importData: unsupported data flavor");
		}
	    

	    return null;
	    }


	/** Convert a set of selected rows into a transferable, ready for
	 *  DnD.
	 */
	@Override
	public Transferable getTransferable(int[] selectedRows)
	    {
	    PropertySearchRowSelection sel = new PropertySearchRowSelection(selectedRows);
	    return new PropertySearchTransferable(sel);
	    }


	/** Move the selected rows to the given destination row. */
	@Override
	public int rearrangeRows(int[] selectedIndices,
				 int order)
	    {
	    return model.rearrangeRows(selectedIndices, order);
	    }

	/** Set the preferred width for the given column index in the table, according
	 * to the renderer, the given text, plus a few separator pixels.
	 */
	private void adjustColumnWidth(int colIndex, String text)
	    {
	    Component comp = cellRenderer.getTableCellRendererComponent(this, text, false, false, -1, 0);
	    // Width is the rendered text plus 25 pixels. For example, "BETWEEN" rendering 50 pixels
	    // wide gives a 75-pixel column.
	    getColumnModel().getColumn(colIndex).setPreferredWidth(comp.getPreferredSize().width + editorFudgeFactor + separatorFudgeFactor);
	    }

	/** Set the column widths to be their preferred sizes. The parenthesis,
	 * logical and operation columns are sized for their widest choices.
	 * The width of the name column is determined by looking at each row
	 * in the table. The value column gets the remaining space in the pane. */
	@Override
	public void resetColumnWidths()
	    {
	    // These samples are the widest entries in the combo options. A longer option added to
	    // openParenOptions, closedParenOptions or the operator list needs a matching sample here.
	    adjustColumnWidth(0, "((((");
	    adjustColumnWidth(4, "))))");
	    adjustColumnWidth(5, "AND");
	    adjustColumnWidth(2, "BETWEEN");

	    // The name column only needs the widest name plus the separator, with no editor allowance.
	    // With no rows it gets a preferred width of 0.
	    int minWidth = 0;
	    for (int rowIndex = 0; rowIndex < getRowCount(); rowIndex++)
		{
		Component comp = cellRenderer.getTableCellRendererComponent(this, 
									    model.getPropertyName(rowIndex), 
									    false, false, 
									    rowIndex, 1);
		minWidth = Math.max(minWidth, comp.getPreferredSize().width + separatorFudgeFactor);
		}
	    getColumnModel().getColumn(1).setPreferredWidth(minWidth);

	    // Reset value to be the rest of the space (if any)
	    int width = 0;
	    for (int col = 0; col < model.getColumnCount(); col++)
		{
		if (col != 3)
		    width += getColumnModel().getColumn(col).getPreferredWidth();
		}
	    // Before the pane is laid out, or when it is narrower than the other columns, this is zero
	    // or negative. TableColumn clamps the preferred width to the column's minimum.
	    int valueWidth = propertySearchViewport.getWidth() - width;
	    getColumnModel().getColumn(3).setPreferredWidth(valueWidth);
	    }

	}


    /**
     * Custom editor that presents the operator comboBox that's appropriate
     * for the current QueryItem's type.
     */
    class OperationCellEditor extends DefaultCellEditor
	{
        public OperationCellEditor(JComboBox box)
	    {
            super(box);
	    }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value,
						     boolean isSelected, int row, int column)
	    {
	    // The shared combo box is given a fresh model on every edit. This way each row offers only
	    // the operators its QueryItem allows, in the order added here.
	    JComboBox combobox = (JComboBox)super.getTableCellEditorComponent(table, value, 
									      isSelected,
									      row, column);
	    
	    // Pick up the QueryItem for which the editor is launched
	    QueryItem item = propertySearchTableModel.getQueryItem(row);

	    DefaultComboBoxModel<String> operatorModel = new DefaultComboBoxModel<String>();

	    if (item.allowsEquality())
		{
		operatorModel.addElement("=");
		operatorModel.addElement("!=");
		}

	    if (item.allowsComparison())
		{
		operatorModel.addElement(">");
		operatorModel.addElement("<");
		operatorModel.addElement(">=");
		operatorModel.addElement("<=");
		operatorModel.addElement("IN");
		}

	    if (item.allowsBetween())
		{
		operatorModel.addElement("BETWEEN");
		}

	    if (item.allowsLike())
		{
		operatorModel.addElement("LIKE");
		}

	    if (item.allowsNull())
		{
		operatorModel.addElement("NULL");
		operatorModel.addElement("NOT NULL");
		}

	    combobox.setModel(operatorModel);
	    combobox.setSelectedItem(value);
	    // Sizing the popup to the model lets every allowed operator show without scrolling.
	    combobox.setMaximumRowCount(operatorModel.getSize());

	    return combobox;
	    }
	}


    /** Take our QueryItem and render it in a reasonable fashion. */
    class PropertySearchCellRenderer extends DefaultTableCellRenderer
	{
	Font mainFont = new Font("SansSerif", Font.PLAIN, 12);
	Font nameFont = new Font("SansSerif", Font.BOLD, 12);
	Color selectedBackground, background;

	public PropertySearchCellRenderer()
	    {
	    // We really want a JTree's selection color here...
	    DefaultTreeCellRenderer sampleRenderer = new DefaultTreeCellRenderer();
	    selectedBackground = sampleRenderer.getBackgroundSelectionColor();
	    }

	/** 
	 * Fill in the renderer with the appropriate information.
	 */
	@Override
	public Component getTableCellRendererComponent(JTable aTable,
						       Object value,
						       boolean aIsSelected,
						       boolean aHasFocus,
						       int aRow,
						       int aColumn)
            {
	    // The superclass resets the border on each call. Without that reset, the rollover bevel
	    // would stay on cells after the pointer leaves.
	    super.getTableCellRendererComponent(aTable, value, aIsSelected, aHasFocus, aRow, aColumn);
	    if (propertySearchTable.isRolloverCell(aRow, aColumn)) 
		{
                setBorder(new SoftBevelBorder(javax.swing.border.BevelBorder.LOWERED));
		}

	    // Name and value columns are left justified, the others centered
	    if ((aColumn == 3) ||
		(aColumn == 1))
		setHorizontalAlignment(JLabel.LEFT);
	    else
		{
		setHorizontalAlignment(JLabel.CENTER);
		}
	    return this;
	    }

	}

    }
