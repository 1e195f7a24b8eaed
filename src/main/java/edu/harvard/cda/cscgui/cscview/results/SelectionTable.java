package edu.harvard.cda.cscgui.cscview.results;

import edu.harvard.cda.cscgui.cscview.results.preview.SourcePreviewManager;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.MouseInputAdapter;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

/**
 * <p>Class to specify the <code>JTable</code> associated with the <code>SelectionTableModel</code></p>
 * <p>The table shows checkboxes visible to the user indicating selection status
 * and a View Column for SourcePreview.
 *
 * @see SelectionTableModel
 *
 */
public class SelectionTable extends JTable {

    /**
     * A value of -1 means no row hovered, no row pressed, or no view column, respectively.
     */
    int hoveringOverRow;
    int pressingRow;
    int viewCol;
    Action viewAction;

    TableRolloverListener rolloverListener;
    SelectionTableModel selectionTableModel;

    TableCellRenderer booleanRend;

    CSCComponents comps;
    SourcePreviewManager spManager;

    /**
     * Constructor for the class.
     *
     * @param spManager Manager of the open source previews.
     * @param comps Application components.
     */
    public SelectionTable(SourcePreviewManager spManager, CSCComponents comps) {
        super();

        this.comps = comps;
        this.spManager = spManager;

        hoveringOverRow = -1;
        pressingRow = -1;
        viewCol = -1;

        selectionTableModel = null;

        init();
        initRenderers();
    }

    private void init() {
        rolloverListener = new TableRolloverListener();
        // The header is fixed and JTable selection is off. Selection goes through the checkbox
        // column and RowSelectionModel instead. AUTO_RESIZE_OFF keeps the widths that
        // ResultsViewer caps.
        super.getTableHeader().setReorderingAllowed(false);
        super.getTableHeader().setResizingAllowed(false);
        super.setRowSelectionAllowed(false);
        super.setColumnSelectionAllowed(false);
        super.setAutoscrolls(false);
        super.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    }

    private void initRenderers() {
        // Get standard renderer for boolean columns
        booleanRend = getDefaultRenderer( Boolean.class );


        // Create local cell renderers to add a tooltip text.
        TableCellRenderer newBooleanRend = new TableCellRenderer()
        {
            public Component getTableCellRendererComponent( JTable table,
                    Object value,
                    boolean isSelected,
                    boolean hasFocus,
                    int row,
                    int column )
            {
                // Get renderer itself and try to customise it
                Component renderedComponent = booleanRend
                        .getTableCellRendererComponent( table,
                        value,
                        false, // not selected, so we don't get grey lines on our cells
                        false, // not focused, so it isn't mistaken for the selection marker
                        row,
                        column );

                // Set tooltip text, if renderer really is a JCheckBox.
                if (renderedComponent instanceof JCheckBox) {
                    JCheckBox checkBox = (JCheckBox)renderedComponent;
                    checkBox.setToolTipText("Select source");
                }
                return renderedComponent;
            }

        };

        // Install renderer for booleans.
        super.setDefaultRenderer( Boolean.class, newBooleanRend);
        // Every non-Boolean column is drawn as the view icon cell.
        super.setDefaultRenderer( Object.class, new ViewSourceRenderer());

    }

    /**
     * Used to set the underlying Model for the table.
     */
    public void setSelectorModel(SelectionTableModel model ) {

        setModel(model);
        selectionTableModel = model;
        viewCol = model.getViewColumn();
        // Rollover and press tracking are installed only when the model has a view column.
        if ( viewCol > -1 ) {
            addMouseListener(rolloverListener);
            addMouseMotionListener(rolloverListener);
        }

    }

    public void unsetModel() {
        // Removing listeners that were never added has no effect, so this is fine to call before
        // any model is set.
        setModel(new DefaultTableModel());
        removeMouseListener(rolloverListener);
        removeMouseMotionListener(rolloverListener);
    }

    /**
     * Sets the View action performed when the user presses the column cell.
     *
     * @param viewAction Action to execute
     */
    public void setViewAction(Action viewAction) {
        this.viewAction = viewAction;
    }

    /**
     * Change style of the row rendered when the mouse has moved onto the
     * View Source cell.
     */
    private void setHoveringOver(int row, int col, int keyboardModifiers) {
        // Acts when the mouse changes row, or leaves the view column while hovering. It repaints
        // the old cell, any pressed cell and the new cell.
        if ( row != hoveringOverRow || hoveringOverRow > -1 && col != viewCol ) {
            // Mouse has left cell
            if ( hoveringOverRow > -1 ) {
                selectionTableModel.fireTableCellUpdated(hoveringOverRow, viewCol );
            }

            // Cancel the pressing
            if ( pressingRow > -1 ) {
                selectionTableModel.fireTableCellUpdated(pressingRow, viewCol );
            }

            // Mouse has moved onto cell
            if ( row >= 0 && col == viewCol ) {
                selectionTableModel.fireTableCellUpdated(row, col );
                hoveringOverRow = row;
            } else {  // mouse has left any cell
                hoveringOverRow = -1;
            }
        }
    }

    /** Handles mouse press */
    private void setPressing(int row, int col, int keyboardModifiers ) {
        // If press starts in cell
        if ( col == viewCol ) {
            pressingRow = row;
            // Press only until release or exit
            selectionTableModel.fireTableCellUpdated(pressingRow, viewCol );
        }
    }

    /** Handles mouse release */
    private void setReleased(int row, int col, int keyboardModifiers ) {
        // If release is in the pressed cell
        if ( col == viewCol && row == pressingRow ) {
            if ( viewAction != null ) {
                // the event id carries the row index
                ActionEvent viewEvent = new ActionEvent(this, row, "view", keyboardModifiers);
                viewAction.actionPerformed( viewEvent );
                // Everything is repainted because the action may have opened a preview, which
                // changes the borders on other rows.
                selectionTableModel.fireTableDataChanged();            
            }
            
        } else if ( pressingRow > -1 ) {
            selectionTableModel.fireTableCellUpdated(pressingRow, viewCol );
        }
        // The press always ends on release, whether or not the action ran.
        pressingRow = -1;
    }

    /** Mouse tracker for cell rendering */
    private boolean isHoveringOverCell(int row, int col) {
        return row == hoveringOverRow && col == viewCol;
    }

    private boolean isPressingCell(int row, int col) {
        return row == pressingRow && col == viewCol;
    }

    /*
     * Class to handle mouse events.
     * Possible events are: mouse rollover, clicking directly on cell
     */
    class TableRolloverListener extends MouseInputAdapter {

        public void mouseEntered(MouseEvent me) { trackMouse(me); }

        public void mouseMoved(MouseEvent me) { trackMouse(me); }

        public void mouseDragged(MouseEvent me) { trackMouse(me); }

        public void trackMouse(MouseEvent me) {
            // rowAtPoint and columnAtPoint return -1 off the cells, which clears the hover.
            final int row = rowAtPoint( me.getPoint() );
            final int col = columnAtPoint( me.getPoint() );

            //Row<0 when transitioning from header to cell
            setHoveringOver(row,col,me.getModifiers());
        }

        // Start of press
        public void mousePressed(MouseEvent me) {
            int row = rowAtPoint( me.getPoint() );
            int col = columnAtPoint( me.getPoint() );

            setPressing(row,col,me.getModifiers());
        }

        // End of press
        public void mouseReleased(MouseEvent me) {

            final int row = rowAtPoint( me.getPoint() );
            final int col = columnAtPoint( me.getPoint() );

            // action can resulting in a non selectionTable change -- like opening SourcePreview
            // need to trigger update to rollover lookup/border, this should do it
            setReleased(row,col,me.getModifiers());
        }

        public void mouseExited(MouseEvent me) {
            setHoveringOver(-1,-1,me.getModifiers());
        }

    }

    /*
     *
     * Implement the TableCellRenderer
     */
    class ViewSourceRenderer extends JLabel implements TableCellRenderer {

        ImageIcon viewIcon;

        public ViewSourceRenderer() {
            super();

            // The icon is loaded once and reused for every cell.
            viewIcon = new javax.swing.ImageIcon(getClass().getResource("/images/View10.gif"));

            setOpaque(true);

            setIcon(viewIcon);
            setToolTipText("View images in this source");
            setHorizontalAlignment(SwingConstants.CENTER);

        }


        /**
         * One label is reused for all cells, so every call must set both the background and the
         * border.
         */
        public java.awt.Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int aRow, int aColumn) {

            // PRESSING
            if ( isPressingCell( aRow, aColumn ) ) {
                // Pressing cell, darken background
                setBackground(Color.lightGray);
            } else {
                setBackground(Color.white);
            }

            // Pressing in *another* cell, or not hovering in this cell
            if ( (pressingRow >= 0 && !isPressingCell( aRow, aColumn )) || !isHoveringOverCell( aRow, aColumn ) ) {
                // Get row's current dataset id
                Object thisDatasetId = selectionTableModel.getDatasetId( aRow );

                // If non null and this id is in SP list
                if ( thisDatasetId != null && spManager.isInList( thisDatasetId )) {
                    // Add border to indicate it is already open
                    setBorder(new LineBorder(Color.lightGray, 1) );
                } else {
                    setBorder(null);
                }

            } else {
                // Hovering in cell: add border for 3d effect
                setBorder(new SoftBevelBorder(BevelBorder.LOWERED));
            }


            return this;
        }

    }

}
