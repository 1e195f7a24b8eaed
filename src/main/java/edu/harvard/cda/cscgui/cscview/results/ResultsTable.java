package edu.harvard.cda.cscgui.cscview.results;

import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.task.SaveTablePropertiesTask;
import edu.harvard.cda.cscgui.cscview.utils.AppAction;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.FileFormatChooser;
import edu.harvard.cda.cscgui.cscview.utils.RowSelectionModel;
import edu.harvard.cda.cscgui.cscview.utils.SortButtonRenderer;
import edu.harvard.cda.cscgui.cscview.utils.SortableTable;
import edu.harvard.cda.cscgui.cscview.utils.TableAbbreviation;
import edu.harvard.cda.cscgui.cscview.utils.TableUtils;
import edu.harvard.cda.cscout.ValueFormatter;
import edu.harvard.cda.cscout.ValueFormatterFactory;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.MouseInputAdapter;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultTreeCellRenderer;

import uk.ac.starlink.table.TableFormatException;

public class ResultsTable extends SortableTable
{

    /**
     * <code>formatters</code> is the list of value formatters for the columns
     * in the table. This list starts out null and is instantiated when the first
     * ResultsTableModel is set, but it can be re-instantiated if the user
     * changes the formatting preferences (so that changes take effect immediately).
     */
	private ValueFormatter[] formatters;
    
	/**
     * <code>resultsHeaderRenderer</code> is an instance of <code>ResultsHeaderRenderer</code>
     * which is set to be used as the header renderer for all the columns in the
     * table.  It prints the column names and units centered in the header cell.
     */
    private ResultsHeaderRenderer resultsHeaderRenderer;
    /* The friend user-interface components */
    private CSCComponents comps;
    
    
    /**
     * <code>resultsTableModel</code> is a specialized type of TableModel which
     * is able to sort, and so wraps around the data Results object.
     */
    private ResultsTableModel resultsTableModel;
    
    /**
     * <code>rowSelectionModel</code> keeps track of the selected rows for the table.
     */
    private RowSelectionModel rowSelectionModel;
    
    /**
     * <code>saveAction</code> is the action for saving the results. This
     * action is added to the actionMap by
     * <a href=addToActionMap>addToActionMap</a>, and is enabled
     * or disabled when the table is notified by the view via a call to its
     * <a href=updateActions>updateActions</a> method.
     */
    private AppAction saveAction;
    
    /**
     * <code>draggingRow</code> is the location of the row currently being
     * dragged by the mouse, or -1 if there is no row currently being dragged.
     */
    private int draggingRow;
    
    /**
     * <code>pressingRow</code> is the location of the row over which the
     * mouse button is currently being held down, or -1 if there is no row
     * currently being pressed down.
     */
    private int pressingRow;
	
    /**
     * <code>isLoading</code> is a flag stating whether or not the data results
     * set is being loaded.  The flag is only true after startLoading() and
     * before finishLoading().
     */
    private boolean isLoading;
    

    /**
     * <code>ResultsTable</code> is the constructor for the ResultsTable.
     *
     * @param aComps an instance of <code>CSCComponents</code>, the friend
     * user-interface components
     * @param aRowSelectionModel an instance of <code>RowSelectionModel</code>
     * which keeps track of the selected rows in the table
     */
    public ResultsTable(CSCComponents aComps, RowSelectionModel aRowSelectionModel)
	{
        // The preference listeners registered below call comps, so it must be assigned before
        // initListeners runs; a null comps fails in the constructor.
        comps = aComps;
        rowSelectionModel = aRowSelectionModel;
        
        // draggingRow is not reset here, so it starts at 0 rather than -1; the renderer only uses
        // it together with pressingRow, which starts at -1, so no row is drawn as pressed before
        // the first click.
        resultsTableModel = null;
        formatters = null;
        pressingRow = -1;
        isLoading = false;
        
        // Order matters: init creates saveAction, which updateActions enables or disables, and
        // initListeners relies on fields set above.
        init();
        initListeners();
        updateActions();
	 }
    /**
     * <code>init</code> initializes the table with the ResultsCellRenderer and
     * ResultsHeaderRenderer classes, as well as making sure it starts out knowing
     * nothing about columns or rows being selected.
     *
     */
    private void init()
    {
        resultsHeaderRenderer = new ResultsHeaderRenderer();
        saveAction = new SaveDocumentAction();
        // Columns keep their own widths, and a horizontal scroll bar appears instead of the
        // columns being squeezed to fit; TableUtils.initColumnSizes sets the widths.
        super.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        super.setColumnSelectionAllowed(false);
        // JTable's own selection is turned off because selection is kept in rowSelectionModel by
        // unsorted row index, so it survives re-sorting; the renderer paints it.
        super.setRowSelectionAllowed(false);
        // One renderer instance serves every cell of every column, so it must reset all of its
        // state on each call.
        super.setDefaultRenderer(Object.class, new ResultsCellRenderer());
    }
    /**
     * <code>initListeners</code> initializes various listeners that can update
     * the contents of the table and that can tell it to update
     * column sizes: namely, mouse actions on the header and the rows, and
     * changes of the display preferences and the row selection.
     *
     */
    private void initListeners()
    {

        // When the header is dragged, the table is scrolled so that the
        // dragged point stays visible.
        JTableHeader header = getTableHeader();
        header.addMouseMotionListener(new MouseMotionAdapter()
        {
            public void mouseDragged(MouseEvent e)
            {
                // A 1x1 rectangle at the pointer is enough to make the enclosing scroll pane
                // follow a header drag past the visible edge.
                Rectangle r = new Rectangle(e.getX(), e.getY(), 1, 1);
                scrollRectToVisible(r);
            }
        });
        // Resize columns when the user double clicks on the table header
        header.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                if (e.getClickCount() == 2)
                {
                    // A double click on any header resizes every column, not only the one clicked.
                    TableUtils.initColumnSizes(ResultsTable.this);
                }
            }
        });
        //Listen for any change to the preferences and if the preference is
        // for a property that causes a change in the display value, repaint
        // the contents of the table and the colums in the header to be sure that
        // changes are displayed immediately.
        PropertyChangeListener displayFormatChangedListener = new PropertyChangeListener(){
            // Formatters are rebuilt from the current display properties, so the new format
            // applies at once; a full data-changed event repaints every cell.
            public void propertyChange(PropertyChangeEvent evt) {
                if (resultsTableModel != null) 
                {
                    initFormatters();
                    resultsTableModel.fireTableDataChanged();
                }
            }};
        // the formatters also handle the appearance of null values, so
        // those changes are repainted with the same listener:
        comps.getCSCPreferences().addPropertyChangeListener("nullAppearance", displayFormatChangedListener);
        // coordFormat goes to both this listener and the header listener below, because it changes
        // cell text as well as the RA/Dec units in the header.
        comps.getCSCPreferences().addPropertyChangeListener("coordFormat", displayFormatChangedListener);
        comps.getCSCPreferences().addPropertyChangeListener("floatFormat", displayFormatChangedListener);
        
        // We'll want to update the table header when the coordinate system is changed
        // since the units for the RA Dec headers can change
        comps.getCSCPreferences().addPropertyChangeListener("coordFormat", new PropertyChangeListener(){
            public void propertyChange(PropertyChangeEvent evt) {
                // This can run before a header exists, or after it is removed, hence the null
                // check.
                if (getTableHeader() != null) 
                {
                    // if there's a header to update:
                    getTableHeader().repaint();
                }
            }});

        // Without a row selection model, no mouse selection handling is installed and rows are
        // always painted unselected.
        if (rowSelectionModel != null ) 
        {
            // Repaint the results table whenever the selection model is updated
            // (Cell renderer will take care of displaying individual cells as selected or not)
            rowSelectionModel.addListSelectionListener(new ListSelectionListener()
            {
                public void valueChanged(ListSelectionEvent e)
                {
                    // This fires even when no model is set; selection changes are expected only
                    // while a ResultsTableModel is installed.
                    resultsTableModel.fireTableDataChanged();
                }
            });

            // Repaint the row when the pointer is pressed down, dragged, and let up
            // in order to manage the pressing color:
            
            // - pressing on a row will change the color of that row to the 
            // pressing color (see ResultsCellRenderer) while the pointer
            // stays over it
            // - releasing over the same row toggles its selection; releasing
            // elsewhere leaves the selection unchanged
            addMouseListener(new MouseInputAdapter()
            {
                public void mousePressed(MouseEvent me)
                {
                    if (resultsTableModel != null)
                    {
                        // rowAtPoint returns -1 below the last row. draggingRow is set to match,
                        // so the renderer shows the pressing colour at once.
                        pressingRow = rowAtPoint(me.getPoint());
                        draggingRow = pressingRow;
                        resultsTableModel.fireTableRowsUpdated(pressingRow, pressingRow);
                    }
                }
                public void mouseReleased(MouseEvent me)
                {
                    // Selection toggles only when the press and release fall on the same real row;
                    // dragging off the row and releasing cancels the click.
                    if (resultsTableModel != null && pressingRow > -1 && pressingRow == rowAtPoint(me.getPoint()))
                    {
                        // The view row is mapped to its unsorted index, because rowSelectionModel
                        // stores unsorted indices. For example, view row 0 may be unsorted row 7
                        // after a sort.
                        int unsortedRowIndex = resultsTableModel.getUnsortedRowIndex(pressingRow);
                        Boolean addSelection = !rowSelectionModel.isSelected(unsortedRowIndex);
                        if (addSelection) {
                            rowSelectionModel.select(unsortedRowIndex);
                        } else {
                            rowSelectionModel.unselect(unsortedRowIndex);
                        }
                        // The anchor and lead are set to the view row, so keyboard and scroll
                        // behaviour of JTable track the row that was last clicked.
                        getSelectionModel().setAnchorSelectionIndex(pressingRow);
                        getSelectionModel().setLeadSelectionIndex(pressingRow);
                    }
                    // Both are reset on every release, so a later press starts clean even if the
                    // release was ignored.
                    pressingRow = -1;
                    draggingRow = -1;
                }
            });

            addMouseMotionListener(new MouseInputAdapter() {
                public void mouseDragged(MouseEvent me)
                {
                    // Only the pressed row is repainted, because its colour depends on whether
                    // draggingRow still equals it. Other rows are unaffected by the drag.
                    if (pressingRow > -1)
                    {
                        draggingRow = rowAtPoint(me.getPoint());
                        resultsTableModel.fireTableRowsUpdated(pressingRow, pressingRow);
                    }
                }
            });
        }        
    }

    /**
     * <code>initFormatters</code> instantiates the list of formatters for the
     * results table columns, based on the ValueFormatter objects returned
     * by ValueFormatterFactory.getValueFormatter(colInfo) for each column in the results.
     * This is called when a new model is set or when user
     * preferences change.
     *
     * <p>The formatters are left null if no model is set.
     *
     */
    private void initFormatters()
    {
        TableColumnModel cm = getColumnModel();
        // The array is sized by the model column count when a model is set, because the renderers
        // index it by model index.
        formatters = new ValueFormatter[resultsTableModel != null ? resultsTableModel.getColumnCount() : cm.getColumnCount()];
        // With no model, the array stays full of nulls; the renderers would fail if they were
        // asked to paint it.
        if (resultsTableModel != null)
        {
            Properties displayProperties = comps.getCSCPreferences().getDisplayProperties();
            ValueFormatterFactory vffactory = new ValueFormatterFactory(displayProperties);
            for (int ind = 0; ind < resultsTableModel.getColumnCount(); ind++) 
            {
                formatters[ind] = vffactory.getValueFormatter(resultsTableModel.getColumnInfo(ind));
            }
        }
    }

    /**
     * <code>addToActionMap</code> adds
     * the <a href="#SaveDocumentAction">save</a> action to the shared
     * actionMap.
     *
     * @param actionMap a Map of string action names to <code>AppAction</code>s
     */
    public void addToActionMap(Map<String,AppAction> actionMap)
    {
        actionMap.put("save", saveAction);
    }
    
    /**
     * <code>updateActions</code> enables or disables shared actions according
     * to the state of the results query:
     * <ul>
     * <li><a href="SaveDocumentAction">save</a>: 
     * enabled if a model is set, not busy loading (as given by loading == false)
     * and showing (isShowing() == true)</li>
     * </ul>.
     *
     */
    public void updateActions(){
        // Saving is blocked while rows are still arriving, so a partial result set is never
        // written.
        saveAction.setEnabled(isShowing() && resultsTableModel != null && !isLoading);
    }
    
    /**
     * <code>setSortableModel</code> sets the sortable model of the table,
     * re-instantiates the formatter objects for each column in the table
     * and sets the header renderer of every column.
     *
     * @param model a
     * <code>ResultsTableModel</code> value
     */
    public void setSortableModel(ResultsTableModel model)
    {
        // The superclass installs the model first, so the column model below already holds the new
        // model's columns.
        super.setSortableModel(model);
        
        resultsTableModel = model;
        
        // Formatters must be rebuilt before the header renderers run, because the headers read
        // units through them.
        initFormatters();
        
        // For each column, set the header renderer.
        // This will add the sort buttons and center the name and units
        TableColumnModel cm = getColumnModel();
        // The header renderers are set again for each model, because installing a model rebuilds
        // the TableColumns and drops the renderers on the old ones.
        for (int i = 0; i < cm.getColumnCount(); i++){
            cm.getColumn(i).setHeaderRenderer(resultsHeaderRenderer);
        }
    }
    
    /**
     * <code>unsetModel</code> sets the model for the table to null.
     * resultsTableModel and formatters are both set to null.
     */
    public void unsetModel()
    {
        super.unsetModel();
        resultsTableModel = null;
        formatters = null;
    }
    
    
    /**
     * <code>isLoading</code> returns whether or not the results set is still
     * being loaded.
     *
     * @return true if the table is still loading the current data set; false
     * otherwise
     */
    public boolean isLoading()
    {
        return isLoading;
    }
    
    /**
     * <code>startLoading</code> sets loading to true and updates actions;
     * an IllegalStateException will be thrown if loading is already true.
     *
     */
     public void startLoading()
    {
        // Calls must alternate start/finish; nesting is rejected rather than counted.
        if (isLoading)
            throw new IllegalStateException("Can't start loading while loading");
        isLoading = true;
        updateActions();
    }
    
    /**
     * <code>finishLoading</code> sets loading to false, turns on listening
     * for sorts if there is more than one row, and updates actions;
     * an IllegalStateException will be thrown if loading is already false.
     *
     */
    public void finishLoading()
    {
        if (!isLoading)
            throw new IllegalStateException("Can't finish loading unless already loading");
        isLoading = false;
        // Sorting is enabled only after loading ends, and only when there are at least two rows to
        // order. With 0 or 1 rows, header clicks do not re-sort.
        if (resultsTableModel != null && resultsTableModel.getRowCount() > 1) 
        {
            setListenForSorts(true);
        }
        updateActions();
    }
    
   /**
     * <code>hasCoords</code> checks whether a results model has been set and
     * that it has both Declination and Right Ascension columns.
     *
     * @return true if there is a results model with coordinate columns
     */
    public boolean hasCoords()
    {
        return resultsTableModel != null && resultsTableModel.getRaColumn() > -1 && resultsTableModel.getDecColumn() > -1;
    }
    
    /**
     * <code>hasColumns</code> checks whether a results model has been set and
     * that it has columns
     *
     * @return true if there is a results model with at least one column
     */
    public boolean hasColumns()
    {
        return resultsTableModel != null && resultsTableModel.getColumnCount() > 0;
    }
    
    /**
     * <code>hasDataset</code> checks whether a results model has been set and
     * that it has dataset column
     *
     * @return true if there is a results model with a dataset column
     */
    public boolean hasDataset()
    {
        return resultsTableModel != null && resultsTableModel.getDatasetColumn() > -1;
    }
    
    
    /**
     * <code>createDefaultTableHeader</code> creates default header for
     * the Results table: a JTableHeader which generates a tooltip explaining
     * how to sort and rearrange the columns.
     *
     * @return a JTableHeader that uses the same tooltip for all columns
     */
    protected JTableHeader createDefaultTableHeader() {
        // columnModel is the protected JTable field. It holds the column model that this header is
        // tied to.
        return new JTableHeader(columnModel) {
            public String getToolTipText(MouseEvent e) {
                return "Click on column header to re-sort, or drag column headers to rearrange columns";
                }};
    }    
    
    /**
     * <code>getSelectedDatasetIds</code> returns the dataset ids for the
     * currently selected rows. The list returned contains one entry for every
     * selected row in the results, with the value of that entry being an array
     * of Object with one entry for each dataset id column in the result set.
     * @return a List of Object arrays where the Object arrays hold the full
     *         dataset ids.
     */
    public List<Object[]> getSelectedDatasetIds()
    {
        List<Object[]> idList = new ArrayList<Object[]>();
        
        // With no model, or no dataset columns, an empty list is returned.
        int[] datasetColIndices = resultsTableModel == null ? new int[0] : resultsTableModel.getDatasetColumns();
        if (datasetColIndices.length > 0)
        {
            // Selected rows are already unsorted indices, so getUnsortedValueAt is used without
            // mapping. The ids follow the selection model's order, not the view order.
            int[] selectedRows = rowSelectionModel.getSelectedRows();
            
            for (int ind = 0; ind < selectedRows.length; ind++) 
            {
                Object[] values = new Object[datasetColIndices.length];
                for (int columnIndex = 0; columnIndex < datasetColIndices.length; columnIndex++) {
                    values[columnIndex] = resultsTableModel.getUnsortedValueAt(selectedRows[ind], datasetColIndices[columnIndex]);
                }
                idList.add(values);
            }
        }
        return idList;
    }
    
    /**
     * <code>ResultsHeaderRenderer</code> is an instance of SortButtonRenderer
     * which contains the same method of assigning the button a position and
     * width as the parent class, but its getTableCellRendererComponent method
     * is overridden: it shows the column name, prefixed by the table
     * abbreviation where there is one, centered above the units. The units
     * are those of the ColumnInfo object for that column as transformed by
     * the column's formatter.
     *
     *
     */
    class ResultsHeaderRenderer extends SortButtonRenderer
    {
        public Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus,
                                                       int row, int column) 
        {
            // value can be null, for example for an empty header, and the renderer can be shared
            // with another table; in either case the default rendering is used.
            if (value != null && resultsTableModel != null && table instanceof ResultsTable) 
            {
                ResultsTable resultsTable = (ResultsTable)table;
                
                // The view column is mapped to its model column, because the user can drag columns
                // into a new order.
                int unsortedColumnIndex = resultsTable.getColumnModel().getColumn(column).getModelIndex();
                String colName = resultsTableModel.getColumnName(unsortedColumnIndex);
                
                ColumnInfo colInfo = resultsTableModel.getColumnInfo(unsortedColumnIndex);
                String tableSource = colInfo.getTableOfOrigin();
                // A table-qualified name such as abbreviation.name replaces the plain column name
                // only when the originating table has an abbreviation.
                if (tableSource != null && TableAbbreviation.hasAbbreviation(tableSource))
                {
                	colName = TableAbbreviation.getTableAbbreviation(tableSource) + "." + colInfo.getName();
                }

                ValueFormatter formatter = formatters[unsortedColumnIndex];
                String units = formatter.getTransformedUnits(colInfo.getUnitString());
                
                // When there are no units, an empty centred line is used instead, so all headers
                // keep the same two-line height.
                if (units == null) {
                    value = "<html><center>" + colName + "</center><center>&nbsp;</center></html>";
                } else {
                    value = "<html><center>" + colName + "</center><center>(" + units + ")</center></html>";
                }
                    
            }
            return super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
                                                       row, column);
        }
    }
    
    /**
     * <code>ResultsCellRenderer</code> is an instance of DefaultTableCellRenderer
     * which formats the values with the column formatters and sets the
     * background color of the view rows for the results Table. It has special
     * behavior for a row being pressed.
     *
     */
    class ResultsCellRenderer extends DefaultTableCellRenderer
    {
        /**
         * These colours are taken once, from the look and feel current when the table is built.
         */
        Color selectedBackground, unselectedBackground, pressingBackground;
        
        public ResultsCellRenderer()
        {
            // Use DefaultTreeCellRenderer because it has getters for the
            // selected and unselected colors, and get from it colors for
            // ours to use
            DefaultTreeCellRenderer sampleRenderer = new DefaultTreeCellRenderer();
            selectedBackground = sampleRenderer.getBackgroundSelectionColor();
            unselectedBackground = sampleRenderer.getBackgroundNonSelectionColor();
            // Create a very light grey for a row being pressed
            pressingBackground = new Color(238, 238, 238);
        }

        public Component getTableCellRendererComponent(JTable aTable, Object value,
                                                       boolean aIsSelected, boolean aHasFocus,
                                                       int aRow, int aColumn) 
        {
            // Get text and other state information from JLabel superclass
            super.getTableCellRendererComponent(aTable, value, false, false, aRow, aColumn);
            
            // Formatters are indexed by model column, so each value keeps its own formatter
            // however the columns are reordered.
            int unsortedColumnIndex = getColumnModel().getColumn(aColumn).getModelIndex();
            setText(formatters[unsortedColumnIndex].getFormattedText(value));
            
            if (value == null || value instanceof String || value instanceof Boolean || value instanceof Timestamp)
            // these are always centered
            {
                // This needs to be reset every time because there is only one cell
                // renderer created for the table:
                setHorizontalAlignment(SwingConstants.CENTER);
            } 
            else
            {
                setHorizontalAlignment(SwingConstants.RIGHT);
            }
            
            if (rowSelectionModel != null && resultsTableModel != null) 
            {
                // Set background, based on row
                if (aRow == pressingRow && aRow == draggingRow) 
                {
                    // Special status: the pressed row while the pointer is still over it
                    setBackground(pressingBackground);
                }
                else
                {
                    // Regular row coloring
                    setBackground(rowSelectionModel.isSelected(
                            resultsTableModel.getUnsortedRowIndex(aRow)) ? selectedBackground : unselectedBackground);
                }
            } 
            else
            {
                // Unselected if there's no row selection model available
                setBackground(unselectedBackground);
            }

            return this;
        }
    }
    
    /**
     * <code>save</code> saves the current results in the table. The user is
     * prompted for a file name and file format, and a
     * <a href="SaveTablePropertiesTask">save task</a> is instantiated
     * to save the results.
     *
     * <p>Note that only the columns in the table's column model will be saved
     * and that sorting and column ordering for the table will be honored.
     */
    public void save()
    {
    	if (!hasColumns()) {
    		JOptionPane.showMessageDialog(this, "There are no results to save.",
    				"No Results", JOptionPane.ERROR_MESSAGE);
    		return;
    	}
        
        File outFile = null;
        String outFormat = null;
        
        FileFormatChooser fileFormatChooser = new FileFormatChooser(comps);
        FileFormatChooser.FileFormat tsv = fileFormatChooser.new FileFormat("Tab Separated Values",".tsv");//NON-NLS
        FileFormatChooser.FileFormat vot = fileFormatChooser.new FileFormat("VOTable TABLEDATA",".vot"); //NON-NLS
        fileFormatChooser.setDialogTitle("Save Results"); //NON-NLS
        fileFormatChooser.addChoosableFileFormat(tsv);
        fileFormatChooser.addChoosableFileFormat(vot);
        fileFormatChooser.setSelectedFile(
            new File(fileFormatChooser.getCurrentDirectory(),
            "cscresults")); //NON-NLS
        fileFormatChooser.setFileFormat(tsv);
        
        // The dialog has no parent component. Cancelling leaves outFile null, which is handled
        // below.
        if (JFileChooser.APPROVE_OPTION == fileFormatChooser.showSaveDialog(null))
        {
            outFile = fileFormatChooser.getSelectedFile();
            outFormat = fileFormatChooser.getFileFormat().toString();
        }
        
        if (outFile == null) {
            comps.getStatusBar().setStatus("Save of query canceled");
            return;
        }
        
        // Create an array with column indices as ordered in the result displays
        int columnCount = getColumnModel().getColumnCount();
        int[] columnOrder = new int[columnCount];
        for (int index = 0; index < columnCount; index++)
        {
            // Columns are written in their on-screen order, and hidden columns are left out.
            columnOrder[index] = getColumnModel().getColumn(index).getModelIndex();
        }
        
        // Create an array with the row indices from the unsorted results model
        // as ordered by the sorting
        int[] rowOrder = null;
        // rowOrder stays null when the table is unsorted; in that case the save task uses the
        // natural order.
        if (resultsTableModel.isSorting()) 
        {
            int rowCount = getRowCount();
            rowOrder = new int[rowCount];
            for (int index = 0; index < rowCount; index++) 
            {
                rowOrder[index] = resultsTableModel.getUnsortedRowIndex(index);
            }
        }
        SwingWorker saver = new SaveTablePropertiesTask(resultsTableModel.getResults(), columnOrder, rowOrder, outFile, outFormat, comps);
        // The file is written on a background thread, so the user interface does not block; its
        // progress and errors are reported by the task.
        saver.execute();
    }
    
    
    public class SaveDocumentAction extends AppAction 
    {
        public SaveDocumentAction() 
        {
            // The name "save" selects this action's text and icon from the action resources. It
            // also matches the key used in addToActionMap.
            super("save", comps.getActionResources()); //NON-NLS
            putValue(SHORT_DESCRIPTION, "Save results");
        }
        public void actionPerformed(ActionEvent ae) 
        {
            save();
        }
    }
      
    /**
     * <code>sampSend</code> sends the results table out in votable format using
     * the SAMP resource key as id and name. All connected clients are notified or
     * if <code>clientId</code> is specified, it will only be sent 
     * to the client with that key. If sending fails, an error dialog is
     * shown to the user.
     *
     * @param clientId an instance of <code>String</code> which can be null,
     * but, if not, it specifies which client to send the results to.
     * @param resourceKey an instance of <code>String</code> specifying the
     * key to the SAMP shared resource (i.e. the full id of the results table on
     * the host side).
     */
    public void sampSend(String clientId, String resourceKey)
    {
        try {
            if (clientId == null) {
                // The resource key serves as both the table id and its display name.
                comps.getSampClient().tableLoadVotable(resultsTableModel.getResults(),
                        resourceKey, resourceKey);
            } else {
                comps.getSampClient().tableLoadVotable(clientId, resultsTableModel.getResults(),
                        resourceKey, resourceKey);
            }
        } catch (TableFormatException ex) {
            // Only formatting and input/output failures are caught. Other exceptions propagate to
            // the caller.
            ex.printStackTrace(System.out);
            JOptionPane.showMessageDialog(this, "Error formatting temporary file to send; send failed.",
            "Results not sent",JOptionPane.ERROR_MESSAGE);
        } catch (IOException ex) {
            ex.printStackTrace(System.out);
            JOptionPane.showMessageDialog(this, "Error sending message; send failed.",
            "Results not sent",JOptionPane.ERROR_MESSAGE);
        }
    }
    
    /**
     * <code>sampSendRows</code> sends the row selection of the results table
     * using the existing resource, which has id key. All connected clients
     * are notified (as selected rows) or if <code>clientId</code> is specified, 
     * it will only be sent to the client with that key. If sending fails,
     * an error dialog is shown to the user.
     *
     * @param clientId an instance of <code>String</code> which can be null,
     * but, if not, it specifies which client to send the results to.
     * @param resourceKey an instance of <code>String</code> specifying the
     * key to the SAMP shared resource (i.e. the full id of the results table on
     * the host side).
     */
    public void sampSendRows(String clientId, String resourceKey)
    {
        // The URL is looked up outside the try block. The row indices sent are unsorted indices,
        // which match the rows as the table was shared, not the on-screen order.
        URL url = comps.getSampClient().getSharedResource(resourceKey);
        try {
            int[] selectedRows = rowSelectionModel.getSelectedRows();
            if (clientId == null) {
                comps.getSampClient().tableSelectRowList(resourceKey, url, selectedRows);
            } else {
                comps.getSampClient().tableSelectRowList(clientId, resourceKey, url, selectedRows);
            }
        } catch (IOException ex) {
            ex.printStackTrace(System.out);
            JOptionPane.showMessageDialog(this, "Error sending message; send failed.",
            "Results not sent",JOptionPane.ERROR_MESSAGE);
        }
    }
    
    /**
     * <code>sampSendCoords</code> sends a coordinate point for the ra
     * and dec of each selected row of the results table. All connected clients
     * are notified or if <code>clientId</code> is specified, 
     * it will only be sent to the client with that key. If sending fails,
     * an error dialog is shown to the user.
     *
     * @param clientId an instance of <code>String</code> which can be null,
     * but, if not, it specifies which client to send the results to.
     */
    public void sampSendCoords(String clientId)
    {
        try {
            int[] selectedRows = rowSelectionModel.getSelectedRows();
            
            int raColIndex = resultsTableModel.getRaColumn();
            int decColIndex = resultsTableModel.getDecColumn();
            // Without both an RA and a Dec column, nothing is sent and no error is shown.
            if (raColIndex > -1 && decColIndex > -1) 
            {
                for (int index = 0; index < selectedRows.length; index++) 
                {
                    // The casts assume the coordinate columns hold Double values. A null cell
                    // would throw when doubleValue is called.
                    Double ra = (Double)resultsTableModel.getUnsortedValueAt(selectedRows[index], raColIndex);
                    Double dec = (Double)resultsTableModel.getUnsortedValueAt(selectedRows[index], decColIndex);
                    if (clientId == null) {
                        // One message is sent per selected row, so selecting many rows sends many
                        // point-at-sky messages.
                        comps.getSampClient().coordPointAtSky(ra.doubleValue(), dec.doubleValue());
                    } else {
                        comps.getSampClient().coordPointAtSky(clientId, ra.doubleValue(), dec.doubleValue());
                    }
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace(System.out);
            JOptionPane.showMessageDialog(this, "Error sending message; send failed.",
            "Results not sent",JOptionPane.ERROR_MESSAGE);
        }
    }}
