package edu.harvard.cda.cscgui.cscview.utils;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;

/**
 * Mouse and mouse-motion listener on a table header. A click on a sortable column sorts the model
 * by it, ascending the first time and flipping the direction on each further click on the same
 * column. While the button is held, the renderer draws the column pushed; a drag (moving or
 * resizing a column) releases it without sorting.
 */
public class SortableTableHeaderListener extends MouseAdapter {

    private SortButtonRenderer renderer;
    private SortableTableModel model;

    public SortableTableHeaderListener(SortButtonRenderer renderer) {
	this.renderer = renderer;
    }

    public void setModel(SortableTableModel model) {
	this.model = model;
    }

    public void unsetModel() {
	model = null;
    }

    @Override
    public void mousePressed(MouseEvent e) {
	JTableHeader header = (JTableHeader)e.getComponent();
	int column = getSortableColumn(e);
	if (column >= 0) {
	    // The renderer compares view columns, so it gets the view index, not the model index found
	    // above.
	    renderer.setPressedColumn(header.columnAtPoint(e.getPoint()));
	    header.repaint();
	}
    }

    @Override
    public void mouseReleased(MouseEvent e) {
	// This runs after every press, including one on an unsortable column where nothing was set.
	renderer.setPressedColumn(-1);
	e.getComponent().repaint();
    }

    @Override
    public void mouseDragged(MouseEvent e) {
	// Moving or resizing a column drops the pushed look at once.
	mouseReleased(e);
    }

    @Override
    public void mouseClicked(MouseEvent e) {
	int column = getSortableColumn(e);
	if (column >= 0) {
	    // The model is not null here, since getSortableColumn returns -1 without one.
	    Integer current = model.getCurrentSortColumnIndex();
	    // Example: the first click on column 3 sorts ascending, the second descending, the third
	    // ascending again. A click on another column always starts ascending.
	    boolean ascending = !(current != null && current.intValue() == column &&
				  model.isAscending());
	    model.setNewSortOrder(column, ascending);
	    e.getComponent().repaint();
	}
    }

    /**
     * The model index of the sortable column under the mouse, or -1 (no model or no such column).
     */
    private int getSortableColumn(MouseEvent e) {
	JTableHeader header = (JTableHeader)e.getComponent();
	JTable table = header.getTable();
	int viewColumn = header.columnAtPoint(e.getPoint());
	if (model == null || table == null || viewColumn < 0) {
	    return -1;
	}
	int column = table.convertColumnIndexToModel(viewColumn);
	return model.isSortableColumn(column) ? column : -1;
    }
}
