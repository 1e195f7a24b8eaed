/*
 * Hosts the query panel's result set, a one-column table of QueryItem rows with a toolbar above
 * it, and answers the QueryComponent calls. The inner ResultSetTableModel owns the item list, and
 * every read, insert, remove and reorder reaches that list, either directly or through the inner
 * ResultSetTable. Items become an ADQL select list, are saved to and loaded from the
 * "rs.properties" entry as comma-separated identifiers, and are dragged or copied as a
 * ResultSetTransferable that offers row indices, the items or text. Loading resolves each
 * identifier against the current catalog's column info, then against caller-supplied extra items,
 * then with the observation_source/obi_source prefix swapped.
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.ColumnInfoParser;

import java.awt.Component;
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

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

/**
 * This class implements the Result Set for the Query Panel.  This includes the
 * actual Object/Component, along with whatever interface methods are necessary.
 */
public class ResultSet extends JPanel implements QueryComponent {

    /**
     * Prefix for the keys this class writes to and reads from saved query properties; only
     * "rs.properties" is used here.
     */
    public static final String RS_PROP_PREFIX = "rs.";

    ResultSetTable resultSetTable;
    ResultSetTableModel resultSetTableModel;
    DefaultListModel itemListModel;
    JScrollPane resultSetPane;
    CSCComponents comps;

    /**
     * Flavor of the ResultSetRowSelection payload; getRowSelectionFromTransferable looks for it to
     * recover the row indices of a transfer.
     */
    public static DataFlavor resultSetRowSelectionFlavor =
	    new DataFlavor(ResultSetRowSelection.class,
			    "Result Set Row Selection");
    public ResultSet (CSCComponents comps){
	// Kept for add(), which asks it for the column info parser of the current catalog.
	this.comps = comps;
	init();
    }

    /**
     * Initialize this object.
     */
    public void init () {
	// setup the properties display table
	this.setOpaque(false);
	// The model is built first because the table, the selection payload and most methods here read
	// items from it.
	resultSetTableModel = new ResultSetTableModel();
	resultSetTable = new ResultSetTable(resultSetTableModel);

	// The table shows no column header row.
	resultSetTable.setTableHeader(null);
	resultSetTable.setColumnSelectionAllowed(false);
	resultSetTable.setRowSelectionAllowed(true);
	resultSetTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	resultSetPane = new JScrollPane(resultSetTable);
	resultSetPane.setOpaque(false);
	resultSetPane.setVerticalScrollBarPolicy(
		ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

	this.setLayout(new GridBagLayout());
	GridBagConstraints gbc = new GridBagConstraints();
	Insets gbcInsets = new Insets(2,2,0,2);
	gbc.insets = gbcInsets;

	gbc.gridy = 0;
	gbc.gridx = 0;
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.LINE_START;
	JLabel label = new JLabel("Result Set:");
	this.add(label, gbc);
	
	// The empty label takes all spare width (weightx 1), which pushes the toolbar to the right end
	// of row 0.
	gbc.gridx = 1;
	gbc.weightx = 1;
	gbc.weighty = 0.0;
	this.add(new JLabel(""), gbc);

	gbc.gridx = 2;
	gbc.weighty = 0.0;
	gbc.weightx = 0.0;
	gbc.anchor = GridBagConstraints.LINE_END;
	this.add(this.resultSetTable.getControlToolBar(), gbc);
	
	// Row 1 spans all three columns and takes all extra width and height, so the scroll pane grows
	// with the panel.
	gbc.gridy = 1;
	gbc.gridx = 0;
	gbc.gridwidth = 3;
	gbc.fill = GridBagConstraints.BOTH;
	gbc.weightx = 1;
	gbc.weighty = 1;
	this.add(this.resultSetPane, gbc);
    }

    //-------------------------------------------------------------------------
    // methods implementing QueryComponent interface

    public void addComponentFocusListener (FocusListener list){
	resultSetTable.addFocusListener(list);
    }

    public void addListSelectionListener (ListSelectionListener list){
	// Listeners hear row selection changes of the table, not of this panel.
	resultSetTable.getSelectionModel().addListSelectionListener(list);
    }

    public boolean isFocusedComponent (Component comp){
	// True only for the table itself; the scroll pane, labels and toolbar do not count.
	return resultSetTable.equals(comp);
    }

    public void clearSelection () {
	resultSetTable.clearSelection();
    }
    
    public void addAddActionListener (ActionListener list){
	resultSetTable.addAddActionListener(list);
    }

    public void removeAddActionListener (ActionListener list){
	resultSetTable.removeAddActionListener(list);
    }

    public boolean isAddButton (Object obj){
	// Identity comparison, so only that exact button object matches.
	return obj == resultSetTable.addButton;
    }

    //-------------------------------------------------------------------------
    // RearrangeableTable implementation

    public RearrangeableTable getTable (){
	return resultSetTable;
    }

    //-------------------------------------------------------------------------
    // @QueryComponent methods

    /**
     * Indicate whether or not any query rows are selected.  Returns the
     * equivalent of resultSetTable.getSelectedRowCount() != 0.
     */
    public boolean isQueryRowSelected (){
	return ! resultSetTable.getSelectionModel().isSelectionEmpty();
    }

    //-------------------------------------------------------------------------
    // Other result set methods

    public String getItemsAsADQLString(){
	// Joins every row in table order with commas, each as its ADQL expression plus " as label"
	// when it has a label; expressions X and Y, where Y has label L, give "X,Y as L". An empty
	// table gives "".
	List<QueryItem> queryItemList = resultSetTableModel.getAllItems();
	StringBuilder listString = new StringBuilder();
	int index = 0;
	for (QueryItem queryItem : queryItemList) {
	    if ( index > 0 ) { listString.append(","); }
	    listString.append(queryItem.convertToADQL());
	    if ( queryItem.getADQLLabel() != null ) {
		listString.append(" as " + queryItem.getADQLLabel());
	    }
	    ++index;
	}
	return listString.toString();
    }

    /**
     * Return, as a Set, a list of all tables of origin for all current items.
     */
    public SortedSet<String> getItemTablesOfOrigin() {
	// The TreeSet sorts the names and drops duplicates, and items with no table of origin are left
	// out; rows from tables b, a, b and one with no table yield {a, b}.
	SortedSet<String> set = new TreeSet<String>();
	int numClauses = resultSetTableModel.getRowCount();
	if ( numClauses == 0 ) { return set; }
	for ( int index = 0; index < numClauses; ++index ) {
	    String tableName =
		    resultSetTableModel.getQueryItem(index).getTableOfOrigin();
	    if (tableName != null) {
		set.add(tableName);
	    }
	}
	return set;
    }

    /**
     * Validates the entire set of result set items.
     */
    public void validate (QueryErrors errors){
	// eventually add something here to parse for independent ResultSet
	// validation errors.
    }

    /**
     * Get the list of selected Query Items the user has currently highlighted.
     */
    public QueryItem[] getSelectedItems () {
	// Selected view row indices are used directly as indices into the model's item list.
	int[] selectedRows = resultSetTable.getSelectedRows();
	QueryItem[] selectedItem = new QueryItem[selectedRows.length];
	for (int ind = 0; ind < selectedRows.length; ++ind) {
	    selectedItem[ind] =
		    resultSetTableModel.getQueryItem(selectedRows[ind]);
	}
	return selectedItem;
    }

    public QueryItem[] getAllItems () {
	return resultSetTableModel.getAllItems().toArray(new QueryItem[0]);
    }

    /**
     * what are all the 'results'? -- in this case its really just a list of
     * the 'attributes' and where they've come from.
     */
    public void save (Properties saveProperties){
	// Nothing is written when the table is empty, so an earlier rs.properties value in
	// saveProperties stays. Each item becomes "table.name", or just "name" when it has no table of
	// origin, joined by commas with none trailing, e.g. "t1.ra,separation"; add() splits this
	// format back apart.
	int numProperties = resultSetTableModel.getRowCount();
	if ( numProperties > 0) {
	    resultSetTableModel.getAllItems();
	    StringBuilder properties = new StringBuilder();
	    for (int index = 0; index < numProperties; ++index ) {
		QueryItem queryItem = resultSetTableModel.getQueryItem(index);
		String tableName = queryItem.getTableOfOrigin();
		if (tableName != null) {
		    properties.append(tableName + "." + queryItem.getName());
		} else {
		    properties.append(queryItem.getName());
		}
		if (index < numProperties - 1) {
		    properties.append(",");
		}
	    }
	    saveProperties.setProperty(RS_PROP_PREFIX + "properties",
		    properties.toString());
	}
    }

    /**
     * remove or 'clear' all current content for this query session.
     */
    public void clear (){
	resultSetTable.finishEditing();
	// The model's clear() fires no table event, so fireTableDataChanged is needed for the view to
	// drop its rows.
	resultSetTableModel.clear();
	resultSetTableModel.fireTableDataChanged();
    }

    /**
     * If any Query Items are passed in, they will be added to this result set.
     */
    public void addItems (QueryItem[] newItems, boolean addAtTop,
		    boolean showSelection){
	int insertIndex;
	if (addAtTop) { insertIndex = 0; }
	else { insertIndex = resultSetTableModel.getRowCount(); }
	
	// addAtTop puts the new items at row 0, otherwise after the last current row.
	resultSetTable.insertRows(insertIndex, newItems, showSelection);
    }

    /**
     * Remove the listed items from Query Items in this result set.
     */
    public void removeItems (List<QueryItem> oldItems) {
	List<QueryItem> queryItemList = resultSetTableModel.getAllItems();
	// Walks from the last row backward so removing a row does not shift rows not yet checked.
	// Matching uses the items' equals, so any row equal to an entry of oldItems is removed.
	for (int ind = queryItemList.size() - 1; ind >= 0; --ind){
	    if (oldItems.contains(queryItemList.get(ind))) {
		resultSetTable.removeRow(ind);
		resultSetTableModel.fireTableDataChanged();
	    }
	}
    }

    /**
     * Allow for the loading of the current query.
     */
    public void add (Properties loadProperties, QueryItem[] extraItems,
		    boolean showSelection)
	    throws LoadQueryException {

	// Identifiers are resolved against the column info of the catalog that is current at load
	// time.
	ColumnInfoParser colInfoParser =
		comps.getColumnInfoParser(comps.getCurrentCatalog());

	// result set items are saved as the property list with key "rs.properties"
	String propertiesString =
		loadProperties.getProperty(RS_PROP_PREFIX + "properties");
	// fail quietly.
	if ((propertiesString == null)
		|| (propertiesString.length() == 0)) { return; }

	String columnIdentifier[] = propertiesString.split(",");
	List<QueryItem> queryItemList = new ArrayList<QueryItem>();
	// Each identifier is tried as written, then with its source table prefix swapped; one matching
	// neither is skipped after a printed message, so a load can add fewer rows than there are
	// identifiers.
	for (int index = 0; index < columnIdentifier.length; ++index ) {
	    QueryItem queryItem = toQueryItem( columnIdentifier[ index ],
		    colInfoParser, extraItems ); // 'null' if colInfo lacks name
	    if ( queryItem == null ) {
		queryItem = toEquivalentQueryItem( columnIdentifier[ index ],
			colInfoParser, extraItems ); // 'null' if no equivalent found
	    }
	    if ( queryItem != null ) { queryItemList.add( queryItem ); }
	}
	// Loaded items go after the existing rows; the table is not cleared first.
	int startingIndex = resultSetTableModel.getRowCount();
	resultSetTable.insertRows(startingIndex,
		queryItemList.toArray(new QueryItem[0]), showSelection);
    }

    protected static QueryItem toQueryItem ( String columnIdentifier,
	    ColumnInfoParser colInfoParser, QueryItem[] extraItems ){
	QueryItem queryItem = null;
	// Catalog column info wins and is wrapped in a new ColumnQueryItem. Otherwise extraItems (null
	// treated as empty) are searched by exact name and the first match is returned as that same
	// object. Returns null, after printing a message, when neither matches.
	ColumnInfo colInfo = colInfoParser.get(columnIdentifier);
	if (colInfo != null){
	    queryItem = new ColumnQueryItem(colInfo);
	} else{
	    boolean isFound = false;
	    int numExtra = (extraItems == null) ? 0 : extraItems.length;
	    for ( int itemIndex = 0; ! isFound && itemIndex < numExtra;
	    ++itemIndex ) {
		if (columnIdentifier
			.equals(extraItems[ itemIndex ].getName())) {
		    queryItem = extraItems[ itemIndex ];
		    isFound = true;
		}
	    }
	    if (!isFound) {
		System.out.println("Couldn't add property " + columnIdentifier);
	    }
	}
	return queryItem;
    }

    // Retry with the observation_source / obi_source table prefix swapped.
    protected static QueryItem toEquivalentQueryItem ( String columnIdentifier,
	    ColumnInfoParser colInfoParser, QueryItem[] extraItems ){
	QueryItem queryItem = null;
	// Only these two prefixes are swapped: "observation_source.x" is retried as "obi_source.x" and
	// the reverse. Any other identifier yields null. A failed retry prints toQueryItem's message
	// and then this one.
	if ( columnIdentifier.startsWith("observation_source.") ){
	    queryItem = toQueryItem(
		    columnIdentifier.replace("observation_source.",  "obi_source."),
		    colInfoParser, extraItems);
	} else if ( columnIdentifier.startsWith("obi_source.")) {
	    queryItem = toQueryItem(
		    columnIdentifier.replace("obi_source.", "observation_source."),
		    colInfoParser, extraItems);
	}
	if (queryItem == null) {
	    System.out.println("Couldn't add equivalent of property " +
		    columnIdentifier);
	}
	return queryItem;
    }

    // Transferable payload holding the selected row indices as well as
    // their query items.
    class ResultSetRowSelection {

	int[] indices;
	QueryItem[] queryItemList;

	/**
	 * Items are read from the model when the selection is built, so the payload keeps the same
	 * item objects even if rows later move or are removed; indices still name the rows as they
	 * were then.
	 */
	public ResultSetRowSelection(int[] indices) {
	    this.indices = indices;
	    queryItemList = new QueryItem[indices.length];
	    for (int index = 0; index < indices.length; ++index) {
		queryItemList[ index ] =
			resultSetTableModel.getQueryItem(indices[ index ]);
	    }
	}

	public int[] getIndices () { return indices; }
	public QueryItem[] getSelectedItems () { return queryItemList; }

	/**
	 * Same format as getItemsAsADQLString, limited to the selected items; this is the text offered
	 * under stringFlavor.
	 */
	public String getSelectionAsText () {
	    final StringBuilder properties = new StringBuilder();
	    for (int index = 0; index < queryItemList.length; ++index) {
		if (index > 0) { properties.append(","); }
		QueryItem queryItem = queryItemList[index];
		properties.append(queryItem.convertToADQL());
		if (queryItem.getADQLLabel() != null) {
		    properties.append(" as " + queryItem.getADQLLabel());
		}
	    }
	    return properties.toString();
	}
    }

    class ResultSetTransferable implements Transferable {

	ResultSetRowSelection rowSelection;

	public ResultSetTransferable(ResultSetRowSelection rowSelection) {
	    this.rowSelection = rowSelection;
	}

	/**
	 * Returns the payload for its own flavor, the item array for the query item list flavor, the
	 * ADQL text for plain strings, and null for any other flavor.
	 */
	public Object getTransferData(DataFlavor flavor) {
	    if (flavor.equals(resultSetRowSelectionFlavor)) {
		return rowSelection;
	    } else if (flavor.equals(QueryItemListDataFlavor.getFlavor())) {
		return rowSelection.getSelectedItems();
	    } else if (flavor.equals(DataFlavor.stringFlavor)) {
		return rowSelection.getSelectionAsText();
	    } else { return null; }
	}

	/**
	 * The same three flavors that getTransferData and isDataFlavorSupported accept.
	 */
	public DataFlavor[] getTransferDataFlavors() {
	    final DataFlavor[] set = new DataFlavor[3];
	    set[0] = resultSetRowSelectionFlavor;
	    set[1] = QueryItemListDataFlavor.getFlavor();
	    set[2] = DataFlavor.stringFlavor;
	    return set;
	}

	public boolean isDataFlavorSupported(DataFlavor flavor) {
	    return flavor.equals(resultSetRowSelectionFlavor)
		    || flavor.equals(QueryItemListDataFlavor.getFlavor())
		    || flavor.equals(DataFlavor.stringFlavor);
	}
    }

    class ResultSetTable extends RearrangeableTable {

	/**
	 * The same object as the outer resultSetTableModel, kept here so insert, remove and reorder
	 * reach the model's own methods.
	 */
	ResultSetTableModel model;

	public ResultSetTable (ResultSetTableModel model){
	    super(model);
	    this.model = model;
	}

	public void insertRow (int index, Object rowData) {
	    // rowData must be a QueryItem, otherwise the cast throws ClassCastException.
	    QueryItem queryItem = (QueryItem) rowData;
	    model.insertRow(index, queryItem);
	}

	public void removeRow (int index) { model.removeRow(index); }

	/**
	 * Index found by equals in the model's list, or -1 for non-items and items not present.
	 */
	public int findRowIndex (Object row) {
	    if (row instanceof QueryItem) {
		List<QueryItem> itemInfoList = resultSetTableModel.getAllItems();
		return itemInfoList.indexOf(row);

	    } else { return -1; }
	}

	// This will allow us to communicate with any other tables that want to
	// come in and obtain query items from this one.
	public Object[] getRowDataFromTransferable(Transferable tran) {
	    // Takes the first offered flavor equal to QueryItemListDataFlavor; returns null when none
	    // is offered or reading fails, after printing the error.
	    QueryItem[] queryItemList = null;
	    try {
		final DataFlavor[] flavors = tran.getTransferDataFlavors();
		for (int findex = 0;
		queryItemList == null && findex < flavors.length;
		++findex) {
		    if (flavors[findex].equals(
			    QueryItemListDataFlavor.getFlavor())) {
			queryItemList =
				(QueryItem[]) tran.getTransferData(flavors[findex]);
		    }
		}
	    } catch (IOException ioe) {
		System.out.println("importData: I/O exception: " + ioe);
	    } catch (UnsupportedFlavorException ufe) {
		System.out.println("importData: unsupported data flavor");
	    }
	    return queryItemList;
	}

	// This will allow us to communicate with other tables.
	public int[] getRowSelectionFromTransferable(Transferable tran) {
	    // Only the row selection flavor carries indices; for any other transferable, or when
	    // reading fails, null is returned.
	    try {
		final DataFlavor[] flavors = tran.getTransferDataFlavors();
		for (int findex = 0; findex < flavors.length; ++findex) {
		    if (flavors[findex].equals(resultSetRowSelectionFlavor)) {
			ResultSetRowSelection sel =
				(ResultSetRowSelection) tran.getTransferData(flavors[findex]);
			return sel.getIndices();
		    }
		}
	    } catch (IOException ioe) {
		System.out.println("importData: I/O exception");
		return null;
	    } catch (UnsupportedFlavorException ufe) {
		System.out.println("importData: unsupported data flavor");
		return null;
	    }
	    return null;
	}

	public Transferable getTransferable (int[] selectedRows) {
	    ResultSetRowSelection sel =
		    new ResultSetRowSelection(selectedRows);
	    return new ResultSetTransferable(sel);
	}

	public int rearrangeRows (int[] selectedIndices, int destinationRow){
	    return model.rearrangeRows(selectedIndices, destinationRow);
	}
    } 

    public class ResultSetTableModel extends AbstractTableModel {

	/**
	 * Backing list for every row: row i shows queryItems.get(i).
	 */
	List<QueryItem> queryItems;

	public ResultSetTableModel(){
	    queryItems = new ArrayList<QueryItem>();
	}

	/**
	 * 1-based label, so row 0 gives "ITEM 1".
	 */
	public String getItemName(int i) {
	    return "ITEM " + (i+1);
	}

	public int getColumnCount() { return 1; }

	/**
	 * insertRow, removeRow and clear change the list without firing table events.
	 */
	public void insertRow(int index, QueryItem prop){
	    queryItems.add(index, prop);
	}
	public void removeRow(int index) { queryItems.remove(index); }
	public void clear() { queryItems.clear(); }
	public QueryItem getQueryItem(int row) { return queryItems.get(row); }
	List<QueryItem> getAllItems() { return queryItems; }
	public String getRowAsString(int row) {
	    return queryItems.get(row).getName();
	}
	public int getRowCount() { return queryItems.size(); }
	/**
	 * There is one column, so col is ignored and each row shows its item's toString().
	 */
	public Object getValueAt(int row, int col) {
	    QueryItem queryItem = queryItems.get(row);
	    return queryItem.toString();
	}

	/**
	 * Moves the rows in fromRows as one block to just before old row toRow, keeping their order.
	 * With rows A..F, fromRows {1,3} and toRow 5, two moved rows lie above 5, so the block goes in
	 * at 3: B and D are copied, removed to leave A,C,E,F, and reinserted to give A,C,E,B,D,F, and
	 * 3 is returned.
	 */
	public int rearrangeRows(int[] fromRows, int toRow) {
	    int finalInsertRow = toRow;
	    // Each moved row above toRow vanishes before the insert, so the target shifts up by one
	    // for each.
	    for (int index = fromRows.length-1;index >= 0; --index) {
		if (fromRows[index] < finalInsertRow) {
		    --finalInsertRow;
		}
	    }
	    List<QueryItem> copyItemInfos = new ArrayList<QueryItem>();
	    for (int index = 0; index < fromRows.length; index++ ) {
		copyItemInfos.add(queryItems.get(fromRows[index]));
	    }
	    // Removing from the last index back keeps the earlier indices valid, provided fromRows is
	    // ascending.
	    for (int index = fromRows.length-1; index >= 0; --index) {
		queryItems.remove(fromRows[index]);
	    }
	    queryItems.addAll(finalInsertRow, copyItemInfos);
	    return finalInsertRow;
	}

	public boolean isCellEditable(int row, int col) {
	    return false;
	}


    } // end class ResultSetTableModel

} // end of ResultSet
