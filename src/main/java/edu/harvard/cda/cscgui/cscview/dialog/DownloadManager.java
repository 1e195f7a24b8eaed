package edu.harvard.cda.cscgui.cscview.dialog;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * This class is used to display the files downloaded during an active CSCView
 * session. It is used to track the state, size and name of each file
 * downloaded.
 */
public class DownloadManager extends javax.swing.JFrame {

  // Dialog GUI components:
  private javax.swing.JMenuBar menuBar;
  private javax.swing.JMenuItem closeMenuItem;
  private javax.swing.JMenuItem clearMenuItem;
  private javax.swing.JMenuItem getInfoMenuItem;
  private javax.swing.JMenuItem stopMenuItem;
  private javax.swing.AbstractAction closeAction;
  private javax.swing.AbstractAction clearAction;
  private javax.swing.AbstractAction stopAction;
  private javax.swing.AbstractAction getInfoAction;
  JScrollPane dmScrollPane;
  DownloadManagerTableModel dmTableModel;
  DownloadManagerTable dmTable;
  JButton stopButton;
  JButton clearButton;
  JButton getInfoButton;
  JToolBar toolBar;
  
  // constants for the below Columns.
  private final int FILENAME_COL = 0;
  private final int PROGRESS_COL = 1;
  private final int BYTES_COL = 2;
  
  // Constants for sizing:
  private final int ROW_HEIGHT = 35;
  private final int WINDOW_HEIGHT= 200;
  private final int WINDOW_WIDTH= 400;
  
  /**
   * This constructor creates a Download Manager frame and calls routines
   * to setup the various components in the frame.
   */
  public DownloadManager() {
    // Order matters: init builds the table that the actions read, and the menu and toolbar need
    // the actions. updateActions comes last because it enables the menu items and buttons created
    // in between.
    super("Download Manager - CSCview");
    init();
    setupActions();
    setupMenu();
    setupToolbar();
    setupLayout();
    updateActions();
  }
  
  /**
   * This method initializes the Download Manager frame object.
   */
  private void init() {

    setSize(WINDOW_WIDTH, WINDOW_HEIGHT);
    setLocationByPlatform(true);
    
    dmTableModel = new DownloadManagerTableModel();
    dmTable = new DownloadManagerTable(dmTableModel);
    dmScrollPane = new JScrollPane(dmTable);
    dmScrollPane.setOpaque(false);
    
    // Create Selection Listener for Table:
    ListSelectionListener lsl = new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent evt) {
        updateActions();
      }
    };
    
    // Add Selection Listener to Table:
    dmTable.getSelectionModel().addListSelectionListener(lsl);
    
    // The frame starts hidden and is first shown by addItem.
    setVisible( false );
  }
  
  /**
   * This method creates the Action objects and ActionListeners for the
   * various buttons and menu items in the Download Manager frame.
   */
  private void setupActions() {

    clearAction = new javax.swing.AbstractAction("Clear") {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        dmTableModel.clearSelected();
      }
    };
    
    getInfoAction = new javax.swing.AbstractAction("GetInfo") {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        int[] selectedRows = dmTable.getSelectedRows();
        // Info opens only for exactly one selected row, which matches the enabling rule in
        // updateActions.
        if ( selectedRows.length == 1 ) {
          new DownloadManagerItemInfoDialog(dmTableModel.getItem(selectedRows[0]),
          DownloadManager.this);
        }
      }
    };
    
    stopAction = new javax.swing.AbstractAction("Stop") {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        int[] selectedRows = dmTable.getSelectedRows();
        // The selected rows are read once, before the loop. Each fireTableDataChanged makes the
        // JTable clear its selection, so reading them again inside the loop would see nothing.
        for (int index=0; index < selectedRows.length; index++) {
          int selectedRowIndex = selectedRows[index];
          DownloadManagerItem item = dmTableModel.getItem(selectedRowIndex);
          // Only active items may be stopped. stop() on a finished, stopped or failed item throws
          // IllegalStateException.
          if (item.isActive()) {
            item.stop();
            dmTableModel.fireTableDataChanged();
          }
        }
      }
    };
    
    closeAction = new javax.swing.AbstractAction("Close") {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        setVisible( false );
      }
    };
  }
  
  /**
   * This method creates the Download Manager menu bar and its components.
   */
  private void setupMenu() {

    closeMenuItem = new javax.swing.JMenuItem("Close");
    closeMenuItem.addActionListener(closeAction);
    // The menu shortcut mask is Command on macOS and Ctrl elsewhere.
    closeMenuItem.setAccelerator(KeyStroke.getKeyStroke (KeyEvent.VK_W, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
    
    // If the resource is missing, getResource returns null and the ImageIcon constructor fails, so
    // construction of the frame fails too.
    ImageIcon clearSmallIcon = new ImageIcon( getClass().getResource( "/images/Clear16.png" ));
    clearMenuItem = new javax.swing.JMenuItem("Clear", clearSmallIcon);
    clearMenuItem.addActionListener(clearAction);
    clearMenuItem.setAccelerator(KeyStroke.getKeyStroke (KeyEvent.VK_DELETE, 0));
    
    ImageIcon infoSmallIcon = new ImageIcon( getClass().getResource( "/images/Info16.png" ));
    getInfoMenuItem = new javax.swing.JMenuItem("Info", infoSmallIcon);
    getInfoMenuItem.addActionListener(getInfoAction);
    getInfoMenuItem.setAccelerator(KeyStroke.getKeyStroke (KeyEvent.VK_I, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
    
    ImageIcon stopSmallIcon = new ImageIcon( getClass().getResource( "/images/Stop16.gif" ));
    stopMenuItem = new javax.swing.JMenuItem("Stop", stopSmallIcon);
    stopMenuItem.addActionListener(stopAction);
    
    javax.swing.JMenu fileMenu = new javax.swing.JMenu("File");
    fileMenu.add(getInfoMenuItem);
    fileMenu.addSeparator();
    fileMenu.add(stopMenuItem);
    fileMenu.addSeparator();
    fileMenu.add(closeMenuItem);
    
    javax.swing.JMenu editMenu = new javax.swing.JMenu("Edit");
    editMenu.add(clearMenuItem);
    
    menuBar = new javax.swing.JMenuBar();
    menuBar.add(fileMenu);
    menuBar.add(editMenu);
    setJMenuBar(menuBar);
  }
  
  /**
   * This method creates the Download Manager toolbar.
   */
  private void setupToolbar() {

    ImageIcon stopLargeIcon = new ImageIcon( getClass().getResource( "/images/Stop24.gif" ));
    stopButton = new javax.swing.JButton("Stop", stopLargeIcon);
    stopButton.addActionListener(stopAction);
    stopButton.setToolTipText("Stop download");
    
    ImageIcon clearLargeIcon = new ImageIcon( getClass().getResource( "/images/Clear24.png" ));
    clearButton = new javax.swing.JButton("Clear", clearLargeIcon);
    clearButton.addActionListener(clearAction);
    clearButton.setToolTipText("Clear entry");
    
    ImageIcon infoLargeIcon = new ImageIcon( getClass().getResource( "/images/Info24.png" ));
    getInfoButton = new javax.swing.JButton("Info",infoLargeIcon);
    getInfoButton.addActionListener(getInfoAction);
    getInfoButton.setToolTipText("Get info on file");
    
    toolBar = new javax.swing.JToolBar();
    toolBar.add(stopButton);
    toolBar.add(clearButton);
    toolBar.add(getInfoButton);
    
    toolBar.setFloatable(false);
    toolBar.setRollover(true);
    toolBar.setOpaque(false);
  }
  
  /**
   * This method creates the layout for the components in
   * the Download Manager frame.
   */
  private void setupLayout() {
    
    /*
     * Layout of the dialog will be based on GridBagConstraints. Define them
     * here, and use as appropriate below.
     */
    
    GridBagConstraints gbc = new GridBagConstraints();
    getContentPane().setLayout(new GridBagLayout());
    
    /*
     * Place the ToolBar at the top.
     */
    gbc.gridx = 0; gbc.gridy = 0; 
    // The toolbar row has no weight, so it keeps its natural height. Row 1 below takes all the
    // extra space.
    gbc.fill = GridBagConstraints.BOTH; gbc.anchor = GridBagConstraints.NORTHWEST;
    getContentPane().add(toolBar,gbc);
    
    gbc.gridy = 1; 
    gbc.weighty = 1.0;gbc.weightx = 1.0;
    getContentPane().add(dmScrollPane,gbc);
    
    setIconImage(new ImageIcon( getClass().getResource( "/images/cscicon48.png" )).getImage());
    
  }
  
  /**
   * This method updates the state of buttons and menu items in the Download
   * Manager frame based on the selected files in the table.
   */
  private void updateActions() {
    // The selected indices must be valid rows in dmTableModel, or getItem throws.
    int[] selectedRows = dmTable.getSelectedRows();
    int activeCount = 0;
    for (int ind=0; ind<selectedRows.length; ind++) {
      DownloadManagerItem item = dmTableModel.getItem(selectedRows[ind]);
      if (item.isActive()) {
        activeCount++;
      }
    }
    getInfoMenuItem.setEnabled(selectedRows.length == 1);
    getInfoButton.setEnabled(selectedRows.length == 1);
    // Clear is enabled when at least one selected item is inactive, because clearSelected skips
    // active rows. For example, with 3 selected and 1 active it is enabled and removes 2 rows.
    clearMenuItem.setEnabled(activeCount < selectedRows.length && selectedRows.length > 0);
    clearButton.setEnabled(activeCount < selectedRows.length && selectedRows.length > 0);
    // Stop is enabled when any selected item is still active.
    stopMenuItem.setEnabled(activeCount > 0 && selectedRows.length > 0);
    stopButton.setEnabled(activeCount > 0 && selectedRows.length > 0);
  }
  
  /**
   * This method removes all items from the Download Manager table.
   */
  public void reset() {
    dmTableModel.removeAll();
    dmTableModel.fireTableDataChanged();
  }
  
  /**
   * This method stops the download of all items from the Download Manager table.
   */
  public void stopAll() {
    dmTableModel.stopAll();
    dmTableModel.fireTableDataChanged();
  }
  
  /**
   * This method adds an item to the top of the Download Manager table
   * and selects it.
   *
   * @param item The item to be added.
   */
  public void addItem(DownloadManagerItem item) {
    // Adding an item always brings the hidden frame back into view.
    if ( !this.isVisible() ) {
          this.setVisible(true);
    }
    dmTableModel.addItemToTop(item);
    // The selection is set after the insert because addItemToTop fires a full data change, which
    // clears any earlier selection. Row 0 is the item just added.
    dmTable.getSelectionModel().setSelectionInterval(0,0);
  }
  
  /**
   * This method updates an item in the Download Manager table.
   *
   * @param item The item to be updated.
   */
  public void updateItem(DownloadManagerItem item) {
    dmTableModel.updateItem(item);
    // Progress updates do not change which actions are allowed. Only leaving the active state
    // does, so the actions are recomputed only then.
    if ( !item.isActive() ) {
      updateActions();
    }
  }
  
  
  /**
   * This table is used to display the files downloaded during
   * an active CSCView session.
   */
  public class DownloadManagerTable extends JTable {
    
    /**
     * This constructor creates the Download Manager table.
     *
     * @param tableModel The data for the table.
     */
    public DownloadManagerTable(AbstractTableModel tableModel) {
      super(tableModel);
      
      setOpaque(false);
      // Only the last column absorbs width changes, so the filename column keeps its preferred 200
      // pixels.
      setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
      setDefaultRenderer(java.lang.Object.class, new DownloadManagerCellRenderer());
      // A height of 35 pixels applies to every row.
      setRowHeight(ROW_HEIGHT);
      
      TableColumn column = null;
      column = this.getColumnModel().getColumn(FILENAME_COL);
      column.setPreferredWidth(200);
      setRowSelectionAllowed(true);
      setColumnSelectionAllowed(false);
    }
  }
  
  /**
   * This class renders the cells of the Download Manager table.
   */
  public class DownloadManagerCellRenderer extends DefaultTableCellRenderer {
    Font nameFont;
    Font otherFont;
    
    /**
     * This constructor instantiates the Font objects to be used and
     * sets the horizontal alignment of the Download Manager table
     * to be centered.
     */
    public DownloadManagerCellRenderer() {
      nameFont = new Font("SansSerif", Font.BOLD, 12);
      otherFont = new Font("SansSerif", Font.PLAIN, 12);
      setHorizontalAlignment(SwingConstants.CENTER);
    }
    
    /**
     * This method sets the font based on the column number.
     *
     * @param aTable The Download Manager table.
     * @param value The value of the data cell
     * @param aIsSelected is the cell selected?
     * @param aHasFocus does the cell have focus?
     * @param aRow What row is the cell in?
     * @param aColumn What column is the cell in?
     */
    public Component getTableCellRendererComponent( JTable aTable,
    Object value, boolean aIsSelected, boolean aHasFocus, int aRow, int aColumn )
    {
      // Focus is passed as false, so the focused cell never gets its focus border.
      super.getTableCellRendererComponent( aTable, value,
      aIsSelected, false, aRow, aColumn );
      
      // Column 0 is the filename column and is drawn bold. All other columns use the plain font.
      if (aColumn == 0) {
        setFont( nameFont );
      } else {
        setFont( otherFont );
      }
      return this;
    }
  }
  
  /**
   * This class creates the table model and specifies the column names and
   * routines to modify items and to obtain the column information from the
   * table.
   */
  public class DownloadManagerTableModel extends AbstractTableModel {
    
    java.util.List<DownloadManagerItem> itemList;
    /**
     * The pattern adds grouping separators only: 1234567 bytes shows as "1,234,567" in a locale
     * that uses commas.
     */
    DecimalFormat byteFormat = new DecimalFormat ("###,###,###,###,###");
    String colName[] = { "Filename", "Progress", "Filesize"};
    
    /**
     * This constructor instantiates a list that will be used to
     * store the items.
     */
    public DownloadManagerTableModel() {
      itemList = new ArrayList<DownloadManagerItem>();
    }
    
    /**
     * This method returns the name of the column.
     *
     * @param i The column number.
     * @return String The column name.
     */
    public String getColumnName(int i) {
      return this.colName[i];
    }
    
    /**
     * This method obtains the number of columns in the table.
     *
     * @return int The number of columns in the table.
     */
    public int getColumnCount() {
      return this.colName.length;
    }
    
    /**
     * This method obtains the number of rows in the table.
     *
     * @return int The number of rows in the table.
     */
    public int getRowCount() {
      return itemList.size();
    }
    
    /**
     * This method takes an index and returns the corresponding
     * item from the itemList list.
     *
     * @param row The row number.
     * @return DownloadManagerItem The DownloadManagerItem at the selected row.
     */
    public DownloadManagerItem getItem(int row) {
      // An out-of-range row throws IndexOutOfBoundsException from the list.
      return (DownloadManagerItem) itemList.get(row);
    }
    
    /**
     * This method obtains the corresponding value for a given
     * row and column of the table.
     *
     * @param row The row number.
     * @param col The column number.
     * @return Object The corresponding value for the given row and column.
     */
    public Object getValueAt(int row, int col) {
      // The case labels are private final int fields with constant initializers. They must stay
      // compile-time constants, or this switch will not compile.
      DownloadManagerItem item = (DownloadManagerItem) itemList.get(row);
      switch (col) {
        case FILENAME_COL :
          // Stopped and failed items no longer have a destination
          if (item.getDestination() == null) {
            return "";
          }
          return item.getDestination().getName();
        case PROGRESS_COL :
          return getStateForDisplay(item);
        case BYTES_COL :
          return byteFormat.format(item.getDownloadedBytes());
        default:
          // Valid columns are 0 to 2, the length of colName.
          throw new ArrayIndexOutOfBoundsException(col);
      }
    }
    
    /**
     * This method obtains the corresponding message for a given
     * state of a downloaded file.
     *
     * @param item The DownloadManagerItem to be checked.
     * @return String The corresponding message for the given item.
     */
    public String getStateForDisplay(DownloadManagerItem item) {
      // Exactly one of these checks matches for the four known states. "Unknown" covers any other
      // int that setState was given.
      if (item.isActive()) {
        return "Downloading...";
      } else if (item.isFinished()) {
        return "Downloaded";
      } else if (item.isError()) {
        return "Error";
      } else if (item.isStopped()) {
        return "Stopped";
      }
      return "Unknown";
    }
    
    /**
     * This method removes the selected, no longer active file downloads
     * from the Download Manager table.
     */
    public void clearSelected() {
      int[] selectedRows = dmTable.getSelectedRows();
      // Rows are removed from the highest index down, so each removal leaves the lower indices
      // still to visit unchanged. With [1, 3] selected, removing 1 first would make index 3 point
      // at what was row 4.
      for (int index = selectedRows.length -1; index >= 0; index--) {
        if ( !itemList.get(selectedRows[index]).isActive()) {
          itemList.remove(selectedRows[index]);
          // This event clears the table selection, but the indices were already captured above.
          dmTableModel.fireTableDataChanged();
        }
      }
    }
    
    /**
     * This method stops all the active file downloads.
     */
    public void stopAll() {
      // The loop does not fire a table event itself. DownloadManager.stopAll fires one afterwards.
      for (int index = 0; index <= itemList.size()-1; index++) {
        DownloadManagerItem item = dmTableModel.getItem(index);
        if (item.isActive())
          item.stop();
      }
    }
    
    /**
     * This method removes all the file downloads from the Download Manager table.
     */
    public void removeAll() {
      // The table is not notified here. The caller must fire the change, as reset() does.
      for (int index = itemList.size() -1; index >= 0; index--) {
        itemList.remove(index);
      }
    }
    
    /**
     * This method checks the cells of the Download Manager table
     * for editability.
     *
     * @param row The row number.
     * @param col The column number.
     * @return boolean Returns false since we don't want to edit the cells.
     */
    public boolean isCellEditable(int row, int col) {
      return false;
    }
    
    /**
     * This method adds the given item (i.e. row) to the top of
     * the Download Manager table.
     *
     * @param item The DownloadMangerItem to be added.
     */
    public void addItemToTop(final DownloadManagerItem item) {
      // Inserting at 0 shifts every existing row down by one, so any stored row index becomes
      // stale.
      itemList.add(0, item);
      // Destination and state changes each repaint the whole table, and byte-count changes repaint
      // only the item's row. Start and end date
      // changes are not listened to.
      item.addPropertyChangeListener(
      DownloadManagerItem.DESTINATION_CHANGED_PROPERTY,
      new PropertyChangeListener() {
        public void propertyChange(PropertyChangeEvent event) {
          fireTableDataChanged();
        }
      }
      );
      item.addPropertyChangeListener(
      DownloadManagerItem.STATE_CHANGED_PROPERTY,
      new PropertyChangeListener() {
        public void propertyChange(PropertyChangeEvent event) {
          fireTableDataChanged();
        }
      }
      );
      item.addPropertyChangeListener(
      DownloadManagerItem.DOWNLOADED_BYTES_CHANGED_PROPERTY,
      new PropertyChangeListener() {
        public void propertyChange(PropertyChangeEvent event) {
          updateItem(item);
        }
      }
      );
      fireTableDataChanged();
    }
    
    /**
     * This method updates the row of the given item in the table.
     *
     * @param item The DownloadManagerItem to be updated.
     */
    public void updateItem(DownloadManagerItem item) {
      // DownloadManagerItem does not override equals, so this is an identity search. An item
      // already cleared from the list gets -1 and no event.
      int rowIndex = itemList.indexOf(item);
      if (rowIndex >= 0) {
        fireTableRowsUpdated(rowIndex, rowIndex);
      }
    }
  }
  
}
