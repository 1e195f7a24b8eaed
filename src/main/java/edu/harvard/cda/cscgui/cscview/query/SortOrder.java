package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.ColumnInfoParser;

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

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 *
 * An implementation of the query component for the sort order panel.
 *
 */
@SuppressWarnings("serial")
public class SortOrder extends JPanel implements QueryComponent {

  public static final String SORT_PREFIX = "sort.";

  String ascendingString = "ascending";

  String descendingString = "descending";

  String[] sortDirectionSelection = { ascendingString, descendingString };

  SortOrderTable sortOrderTable;

  SortOrderTableModel sortOrderTableModel;

  SortOrderCellRenderer cellRenderer;

  JScrollPane sortOrderScrollPane;

  JViewport sortOrderViewport;

  JLabel sortOrderLabel;

  CSCComponents comps;

  final static int PROPERTY_NAME_COL = 0;

  final static int DIRECTIONS_COL = 1;

  public static DataFlavor sortOrderRowSelectionFlavor = new DataFlavor(
          SortOrderRowSelection.class, "Sort Order Row Selection");

  /*
   * The CSCComponents instance gives access to the column information of the
   * current catalog.
   */
  public SortOrder(CSCComponents comps) {
    this.comps = comps;
    init();
  }

  public void init() {

    cellRenderer = new SortOrderCellRenderer();
    sortOrderTableModel = new SortOrderTableModel();

    sortOrderTable = new SortOrderTable(sortOrderTableModel);

    sortOrderTable.setDefaultRenderer(Object.class, cellRenderer);
    sortOrderTable.setSurrendersFocusOnKeystroke(true);
    sortOrderTable.setListenForRollover(true);

    // We hide the header and set the preferred column widths ourselves.
    sortOrderTable.setTableHeader(null);
    // With the header hidden, resetColumnWidths sets the widths from the viewport.
    sortOrderTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

    // We override selection behaviors to prevent column selection. Users
    // access the contents of the cells by rolling over and opening an editor.
    sortOrderTable.setColumnSelectionAllowed(false);
    sortOrderTable.setRowSelectionAllowed(true);

    sortOrderLabel = new JLabel("Sort Order:");

    sortOrderScrollPane = new JScrollPane(sortOrderTable);
    sortOrderViewport = sortOrderScrollPane.getViewport();
    sortOrderViewport.addChangeListener(new ChangeListener() {
      private int lastWidth = 0;

      public void stateChanged(ChangeEvent e) {
        // Column widths are recomputed only when the viewport width actually changes, not on every
        // scroll event.
        if (lastWidth != sortOrderViewport.getWidth()) {
          lastWidth = sortOrderViewport.getWidth();
          sortOrderTable.resetColumnWidths();
          sortOrderTable.revalidate();
        }
      }
    });

    sortOrderScrollPane.setOpaque(false);
    sortOrderScrollPane
            .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    sortOrderScrollPane
            .setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

    TableColumn directionCol = sortOrderTable.getColumnModel().getColumn(
            DIRECTIONS_COL);
    JComboBox directionComboBox = new FireableJComboBox(sortDirectionSelection);
    directionCol.setCellEditor(new DefaultCellEditor(directionComboBox));

    // Layout.
    setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.insets = new Insets(2, 2, 0, 2);

    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.gridwidth = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.FIRST_LINE_START;
    add(sortOrderLabel, gbc);

    gbc.gridx = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    add(new JLabel(""), gbc);

    gbc.gridx = 2;
    gbc.weighty = 0.0;
    gbc.weightx = 0.0;
    gbc.anchor = GridBagConstraints.LINE_END;
    add(sortOrderTable.getControlToolBar(), gbc);

    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.gridwidth = 3;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    add(sortOrderScrollPane, gbc);

    setOpaque(false);

  }

  public void setFrozen(boolean isFrozen) {

    sortOrderLabel.setEnabled(!isFrozen);
    sortOrderTable.setEnabled(!isFrozen);
    sortOrderTable.setFrozen(isFrozen);
    sortOrderTable.setListenForRollover(!isFrozen);
    sortOrderScrollPane.setEnabled(!isFrozen);

    // A full data change makes the cells repaint with the new enabled state.
    sortOrderTableModel.fireTableDataChanged();

  }

  public void addComponentFocusListener(FocusListener list) {
    sortOrderTable.addFocusListener(list);
  }

  public void addListSelectionListener(ListSelectionListener list) {

    sortOrderTable.getSelectionModel().addListSelectionListener(list);
  }

  public boolean isFocusedComponent(Component comp) {
    return sortOrderTable.equals(comp);
  }

  /**
   * Builds e.g. "ORDER BY ra ASC, dec DESC" from the rows in table order. Returns "" when there
   * are no rows, so the clause can be left out.
   */
  public String getAdqlString() {
    int numClauses = sortOrderTableModel.getRowCount();
    if (numClauses == 0)
      return "";
    StringBuilder sortOrderString = new StringBuilder("ORDER BY ");

    for (int sortIndex = 0; sortIndex < numClauses; sortIndex++) {
      if (sortIndex > 0)
        sortOrderString.append(", ");
      sortOrderString.append(sortOrderTableModel.getRowAsString(sortIndex));

    }

    return sortOrderString.toString();
  }

  public void save(Properties saveProperties) {

    int numClauses = sortOrderTableModel.getRowCount();
    // With an empty table nothing is written, and add() then treats the missing property as an
    // empty sort order.
    if (numClauses == 0)
      return;

    // Sort keys are saved in the order in which they appear in the sort
    // table view.
    StringBuilder properties = new StringBuilder();
    StringBuilder directions = new StringBuilder();

    for (int index = 0; index < numClauses; index++) {
      QueryItem col = sortOrderTableModel.getQueryItem(index);

      // If the tableOfOrigin is null, we just use the name. If it's set, we
      // save in the form tableOfOrigin.columnName.

      if (col.getTableOfOrigin() == null)
        properties.append(col.getName());
      else
        properties.append(col.getTableOfOrigin() + "." + col.getName());

      directions.append(sortOrderTableModel.getDirection(index));

      // No trailing comma, so splitting on "," later yields exactly one entry per row.
      if (index < (numClauses - 1)) {
        properties.append(",");
        directions.append(",");
      }

    }
    // The two properties are parallel lists: the nth direction belongs to the nth column
    // identifier.
    saveProperties.setProperty(SORT_PREFIX + "properties", properties
            .toString());
    saveProperties.setProperty(SORT_PREFIX + "directions", directions
            .toString());

  }

  public void clearSelection() {
    sortOrderTable.clearSelection();
  }

  public void addAddActionListener(ActionListener list) {
    sortOrderTable.addAddActionListener(list);
  }

  public void removeAddActionListener(ActionListener list) {
    sortOrderTable.removeAddActionListener(list);
  }

  public boolean isAddButton(Object obj) {

    return obj == sortOrderTable.addButton;
  }

  public RearrangeableTable getTable() {
    return sortOrderTable;
  }

  public boolean isQueryRowSelected() {

    return !sortOrderTable.getSelectionModel().isSelectionEmpty();
  }

  public void clear() {
    // Any active edit is finished first so the editor doesn't write into a row that is being
    // cleared.
    sortOrderTable.finishEditing();
    sortOrderTableModel.clear();
    sortOrderTableModel.fireTableDataChanged();
  }

  public void addItems(QueryItem[] newItems, boolean addAtTop,
          boolean showSelection) {

    int insertIndex;
    if (addAtTop)
      insertIndex = 0;
    else
      insertIndex = sortOrderTableModel.getRowCount();

    sortOrderTable.insertRows(insertIndex, newItems, showSelection);
  }

  public void removeItems(java.util.List<QueryItem> oldItems) {

    java.util.List<QueryItem> sortOrderList = sortOrderTableModel.getAllItems();
    // Iterates backwards so removing a row doesn't shift the indices still to be visited.
    for (int ind = sortOrderList.size() - 1; ind >= 0; ind--) {
      if (oldItems.contains(sortOrderList.get(ind))) {
        sortOrderTable.removeRow(ind);
        sortOrderTableModel.fireTableDataChanged();
      }
    }
  }

  public void add(Properties loadProperties, QueryItem[] extraItems,
          boolean showSelection) throws LoadQueryException {

    ColumnInfoParser colInfoParser = comps.getColumnInfoParser(comps
            .getCurrentCatalog());

    String properties = loadProperties.getProperty(SORT_PREFIX + "properties");
    // A missing or empty property means save wrote no sort clauses, so nothing is loaded and the
    // directions are not read.
    if ((properties == null) || properties.length() == 0)
      return;

    String[] columnIdentifier = properties.split(",");
    java.util.List<QueryItem> queryItemList = new ArrayList<QueryItem>();
    java.util.List<Integer> savedIndexList = new ArrayList<Integer>();

    for (int index = 0; index < columnIdentifier.length; index++) {
      QueryItem queryItem = ResultSet.toQueryItem(columnIdentifier[index],
              colInfoParser, extraItems);

      // Falls back to an equivalent match when there is no exact one. Identifiers that match
      // neither way are dropped silently.
      if (queryItem == null)
        queryItem = ResultSet.toEquivalentQueryItem(columnIdentifier[index],
                colInfoParser, extraItems);

      if (queryItem != null) {
        queryItemList.add(queryItem);
        savedIndexList.add(index);
      }

    }

    // Read the directions before anything goes into the table.

    String directions = loadProperties.getProperty(SORT_PREFIX + "directions");

    if (directions == null)
      throw new LoadQueryException("Couldn't find directions during load.");

    // The limit of -1 keeps trailing empty fields, so the count check below sees every saved
    // entry, including empty ones.
    String[] directionsValues = directions.split(",", -1);

    // The count is compared with the saved identifiers, so an identifier that failed to resolve
    // does not fail the load, and a mismatch fails before any row is inserted.
    if (directionsValues.length != columnIdentifier.length)
      throw new LoadQueryException(
              "Unexpected number of directions values found. Expected "
                      + columnIdentifier.length + ", found " + directionsValues.length);

    // Now get them into the table.
    int startingIndex = sortOrderTableModel.getRowCount();
    int[] addedRowIndex = sortOrderTable.insertRows(startingIndex, queryItemList
            .toArray(new QueryItem[0]), showSelection);

    int numItems = queryItemList.size();
    for (int index = 0; index < numItems; index++) {
      // A negative index from insertRows marks an item that wasn't placed, so its direction is
      // skipped. Directions pair with items by their saved position.
      if (addedRowIndex[index] > -1) {
        sortOrderTableModel.setValueAt(directionsValues[savedIndexList.get(index)],
                addedRowIndex[index], DIRECTIONS_COL);
      }

    }

  }

  public void validate(QueryErrors errors, QueryItem[] resultSetItems) {

    int numClauses = sortOrderTableModel.getRowCount();
    if (numClauses == 0)
      return;

    for (int index = 0; index < numClauses; index++) {
      QueryItem item = sortOrderTableModel.getQueryItem(index);
      // Each item is compared only with earlier rows, so a duplicate is reported once per later
      // repeat.
      for (int colIndex = 0; colIndex < index; colIndex++) {

        QueryItem item2 = sortOrderTableModel.getQueryItem(colIndex);
        if (item.equals(item2))
          errors.addError("The property " + item2.getName()
                  + " can only be in the Sort Order once.");

      }

      int matchingItemIndex = -1;
      // Must be in result set. If yes, then can't appear earlier in list.
      for (int colIndex = 0; (matchingItemIndex < 0)
              && (colIndex < resultSetItems.length); colIndex++)
        if (resultSetItems[colIndex].equals(item))
          matchingItemIndex = colIndex;

      if (matchingItemIndex < 0) {
        errors.addError("The property " + item.getName()
                + " is in the Sort Order but not in the Result Set.");
      } else {
        // Only columns before the match are checked, so a name clash is reported only when an
        // earlier result column shares the name and would make the sort key ambiguous.
        for (int colIndex = 0; colIndex < matchingItemIndex; colIndex++)
          if (resultSetItems[colIndex].getName().equals(item.getName()))
            errors
                    .addError("The property "
                            + item.getName()
                            + " can not be in the Sort Order due to another column with the same name earlier in the Result Set.");
      }
    }

  }

  public QueryItem[] getSelectedItems() {
    int[] selectedRows = sortOrderTable.getSelectedRows();

    QueryItem[] selectedCol = new QueryItem[selectedRows.length];

    for (int ind = 0; ind < selectedRows.length; ind++)
      selectedCol[ind] = (QueryItem) sortOrderTableModel
              .getQueryItem(selectedRows[ind]);
    return selectedCol;
  }

  public QueryItem[] getAllItems() {
    return sortOrderTableModel.getAllItems().toArray(new QueryItem[0]);
  }

  public QueryItem getTopSortItem() {
    if (sortOrderTableModel.getRowCount() == 0)
      return null;
    else
      return sortOrderTableModel.getQueryItem(0);
  }

  /**
   * An empty table reports ascending. Otherwise any direction starting with "asc" counts as
   * ascending.
   */
  public boolean getTopSortDirection() {
    if (sortOrderTableModel.getRowCount() == 0)
      return true;
    else
      return sortOrderTableModel.getDirection(0).startsWith("asc");
  }

  /** A simple wrapper to communicate row selection data. */
  class SortOrderRowSelection {

    int[] indices;

    StringBuilder selectionAsString;

    QueryItem[] queryItem;

    public SortOrderRowSelection(int[] indices) {
      this.indices = indices;
      selectionAsString = new StringBuilder();

      queryItem = new QueryItem[indices.length];
      for (int index = 0; index < indices.length; index++) {

        if (index > 0)
          selectionAsString.append(",");
        queryItem[index] = sortOrderTableModel.getQueryItem(indices[index]);
        selectionAsString.append(sortOrderTableModel
                .getRowAsString(indices[index]));
      }

    }

    public int[] getIndices() {
      return this.indices;
    }

    public QueryItem[] getSelectedItems() {
      return this.queryItem;
    }

    public String getSelectionAsText() {
      return this.selectionAsString.toString();
    }

  }

  /**
   * SortOrderTransferable, which makes the interface between the internal state
   * of the sort table and transfers external to the system (e.g., between
   * applications).
   */
  class SortOrderTransferable implements Transferable {

    SortOrderRowSelection rowSelection;

    public SortOrderTransferable(SortOrderRowSelection rowSelection) {
      this.rowSelection = rowSelection;
    }

    public Object getTransferData(DataFlavor flavor) {
      if (flavor.equals(sortOrderRowSelectionFlavor))
        return rowSelection;
      else if (flavor.equals(QueryItemListDataFlavor.getFlavor()))
        return rowSelection.getSelectedItems();
      else if (flavor.equals(DataFlavor.stringFlavor))
        return rowSelection.getSelectionAsText();
      else
        return null;
    }

    public DataFlavor[] getTransferDataFlavors() {
      DataFlavor[] set = new DataFlavor[3];
      set[0] = sortOrderRowSelectionFlavor;
      set[1] = QueryItemListDataFlavor.getFlavor();
      set[2] = DataFlavor.stringFlavor;

      return set;
    }

    public boolean isDataFlavorSupported(DataFlavor flavor) {
      return flavor.equals(sortOrderRowSelectionFlavor)
              || flavor.equals(QueryItemListDataFlavor.getFlavor())
              || flavor.equals(DataFlavor.stringFlavor);
    }

  }

  /**
   * A simple table subclass to bind standard table functionality to the
   * underlying model.
   */
  class SortOrderTable extends RearrangeableTable {

    static final int editorFudgeFactor = 25;

    SortOrderTableModel model;

    public SortOrderTable(SortOrderTableModel model) {
      super(model);
      this.model = model;
    }

    @Override
    public void insertRow(int index, Object rowData) {
      QueryItem item = (QueryItem) rowData;

      model.insertRow(index, item);

    }

    @Override
    public void removeRow(int index) {
      model.removeRow(index);
    }

    @Override
    public int findRowIndex(Object row) {

      if (row instanceof QueryItem) {
        java.util.List<QueryItem> queryItemList = sortOrderTableModel
                .getAllItems();

        return queryItemList.indexOf(row);
      }
      return -1;
    }

    public Object[] getRowDataFromTransferable(Transferable tran) {
      QueryItem[] propList = null;

      try {

        DataFlavor[] flavors = tran.getTransferDataFlavors();

        // Prefers the QueryItem list flavor. The text fallback below does not fill propList, so a
        // transfer without that flavor yields null.
        for (int findex = 0; (propList == null) && (findex < flavors.length); findex++) {

          if (flavors[findex].equals(QueryItemListDataFlavor.getFlavor())) {

            propList = (QueryItem[]) tran.getTransferData(flavors[findex]);

          }
        }

        // If we didn't get the object, let's try to get it as a string flavor
        if (propList == null) {

          // try to extract a text flavor


            DataFlavor flavor = DataFlavor.selectBestTextFlavor(flavors);
            
            if (flavor != null) {
                System.out.println("FLAVOR NULL");
                
              String transferData = (String)tran.getTransferData(flavor);
              
            }
        }

      } catch (java.io.IOException ioe) {
        System.out.println("importData: I/O exception");
      } catch (java.awt.datatransfer.UnsupportedFlavorException ufe) {
        System.out.println("importData: unsupported data flavor");
      }
      return propList;
    }

    public int[] getRowSelectionFromTransferable(Transferable tran) {
      try {
        DataFlavor[] flavors = tran.getTransferDataFlavors();

        for (int findex = 0; findex < flavors.length; findex++) {

          // Only an internal row selection carries indices; other transfers return null.
          if (flavors[findex].equals(sortOrderRowSelectionFlavor)) {

            SortOrderRowSelection sors = (SortOrderRowSelection) tran
                    .getTransferData(flavors[findex]);
            return sors.getIndices();
          }

        }
      } catch (java.io.IOException ioe) {
        System.out.println("importData: I/O exception");
      } catch (java.awt.datatransfer.UnsupportedFlavorException ufe) {
        System.out.println("importData: unsupported data flavor");
      }
      return null;
    }

    public Transferable getTransferable(int[] selectedRows) {
      SortOrderRowSelection sel = new SortOrderRowSelection(selectedRows);
      return new SortOrderTransferable(sel);
    }

    public int rearrangeRows(int[] selectedIndices, int destinationRow) {
      return model.rearrangeRows(selectedIndices, destinationRow);
    }

    /**
     * This method makes sure that the widths of the columns are set according
     * to what we want. The name column gets the width of the container minus
     * the width of the directions column.
     */

    public void resetColumnWidths() {

      // We need to set the bounds for the directions to the maximum width
      // required by either of the two possibilities. We account for the
      // editor fudge factor here. Note that we use the descendingString
      // to get the maximal length.

      Component comp = cellRenderer.getTableCellRendererComponent(this,
              descendingString, false, false, -1, 0);

      // Measured with descendingString, the longer label, plus room for the combo box editor, so
      // either value fits.
      int directionsWidth = comp.getPreferredSize().width + editorFudgeFactor;
      getColumnModel().getColumn(DIRECTIONS_COL).setPreferredWidth(
              directionsWidth);

      // Example: a 400-pixel viewport and an 80-pixel directions column leave 320 pixels for the
      // name column.
      int nameWidth = sortOrderViewport.getWidth() - directionsWidth;

      getColumnModel().getColumn(PROPERTY_NAME_COL).setPreferredWidth(
              nameWidth);

    }
  }

  class SortOrderCellRenderer extends DefaultTableCellRenderer {

    Font mainFont;

    Font nameFont;
    {
      mainFont = new Font("SansSerif", Font.PLAIN, 12);
      nameFont = new Font("SansSerif", Font.BOLD, 12);
    }

    /**
     *
     * SortOrderCellRenderer is a simple subclass of the standard
     * DefaultTableCellRenderer. It aligns the cell text to the left, marks
     * rollover cells with a border and disables the cells while the table is
     * frozen.
     *
     */
    public SortOrderCellRenderer() {
    }

    public Component getTableCellRendererComponent(JTable aTable, Object value,
            boolean aIsSelected, boolean aHasFocus, int aRow, int aColumn) {

      // Just so that the default renderer can handle things like focus and
      // selection
      super.getTableCellRendererComponent(aTable, value, aIsSelected, aHasFocus,
              aRow, aColumn);

      // If we hit this, then we want to format the cell as rollover.
      if (sortOrderTable.isRolloverCell(aRow, aColumn))
        this.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));

      // The text starts from the left of the cell.

      this.setHorizontalAlignment(LEFT);

      // Set the font choices
      this.setFont(mainFont);

      // Set the enabled state of the cells to match the frozen state of the
      // table
      this.setEnabled(!sortOrderTable.isFrozen());

      return this;
    }
  }

  public class SortOrderTableModel extends AbstractTableModel {

    java.util.List<QueryItem> items;

    java.util.List<String> directions;

    int colCount = 2;

    public SortOrderTableModel() {

      directions = new ArrayList<String>();
      items = new ArrayList<QueryItem>();

    }

    public String getColumnName(int i) {
      return "COLUMN " + (i + 1);
    }

    public int getColumnCount() {
      return colCount;
    }

    public void insertRow(int index, QueryItem prop) {

      // New rows default to ascending, keeping directions the same length as items.
      items.add(index, prop);
      directions.add(index, ascendingString);

    }

    public void removeRow(int index) {
      items.remove(index);
      directions.remove(index);
    }

    public void clear() {

      items.clear();
      directions.clear();

    }

    public QueryItem getQueryItem(int row) {

      return (QueryItem) items.get(row);
    }

    public java.util.List<QueryItem> getAllItems() {

      // Returns the live list, so callers see later changes and can change the model through it.
      return items;
    }

    public String getDirection(int row) {
      return directions.get(row);
    }

    public String getRowAsString(int row) {

      // Any direction other than ascendingString becomes DESC, so an unexpected value loaded from
      // properties sorts descending.
      String sortDirection = getDirection(row).equals(ascendingString) ? "ASC"
              : "DESC";
      return getQueryItem(row).getName() + " " + sortDirection;
    }

    public int getRowCount() {
      return items.size();
    }

    public Object getValueAt(int row, int col) {
      if (col == DIRECTIONS_COL)
        return directions.get(row);
      else if (col == PROPERTY_NAME_COL)
        return items.get(row);
      else
        return null;
    }

    /**
     *
     * Moves the given rows, together with their directions, so that they are
     * inserted as one block at the destination row.
     *
     * @param fromRows
     *          the list of rows to move
     * @param toRow
     *          The row (before the rearrangment, so assume that the selected
     *          rows are still there) to move to. It will handle computing the
     *          now previous location as a separate value.
     * @return the new index of the final insertion row
     */

    public int rearrangeRows(int[] fromRows, int toRow) {

      // Adjust the toRow. This is a complicated task because of the
      // non-contiguous nature of selections, etc. In particular, if some
      // of the selected rows are located before the toRow, then the toRow
      // must be adjusted down to account for them being removed.

      int finalInsertRow = toRow;

      // Counts selected rows that sit above the drop point, since each one removed shifts the
      // target up by one. Example: moving rows {1,3} to row 4 gives 4-2=2, so the block lands at
      // index 2 of the shortened list. Assumes fromRows holds distinct valid indices.
      for (int index = fromRows.length - 1; index >= 0; index--)
        if (fromRows[index] < finalInsertRow)
          finalInsertRow--;

      // Rows are copied before any removal, because removal would change what the later indices
      // point at.
      java.util.List<QueryItem> copyItems = new ArrayList<QueryItem>();
      java.util.List<String> copyDirections = new ArrayList<String>();

      for (int index = 0; index < fromRows.length; index++) {
        copyItems.add(items.get(fromRows[index]));
        copyDirections.add(directions.get(fromRows[index]));
      }

      // Removal runs from the last index to the first so earlier removals don't shift the indices
      // still to be removed; this is only right when fromRows is in ascending order. Items and
      // directions are removed in step so the two lists stay row-aligned.
      for (int index = fromRows.length - 1; index >= 0; index--) { // go in reverse

        items.remove(fromRows[index]);
        directions.remove(fromRows[index]);

      }

      // The block is reinserted at the adjusted row, keeping the selection's relative order and
      // each row's direction.
      items.addAll(finalInsertRow, copyItems);
      directions.addAll(finalInsertRow, copyDirections);

      return finalInsertRow;

    }

    public boolean isCellEditable(int row, int col) {

      return (col != PROPERTY_NAME_COL);

    }

    @Override
    public void setValueAt(Object value, int row, int col) {

      // Only string values for the directions column are stored; other edits are ignored, and
      // property names can't be edited.
      if ((col == DIRECTIONS_COL) && (value instanceof String)) {
        directions.set(row, (String) value);
      }

    }

  }

}
