package edu.harvard.cda.cscgui.cscview.utils;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

/**
 * An extension of JTable which handles column sortability.
 */
public class SortableTable extends JTable {

    private SortableTableHeaderListener headerListener;
    private SortButtonRenderer sortButtonRenderer;

    /**
     * An empty model is installed so the table has a model before any data arrives.
     */
    public SortableTable() {
	super();
	super.setModel(new DefaultTableModel());
	sortButtonRenderer = new SortButtonRenderer();
	headerListener = new SortableTableHeaderListener(sortButtonRenderer);
    }

    /**
     * Unset the model when there's no data to display.
     */
    public void unsetModel() {
	// Mouse listeners are detached first so header clicks cannot sort while the empty model is
	// shown.
	setListenForSorts(false);
	super.setModel(new DefaultTableModel());
	headerListener.unsetModel();
    }

    /**
     * Set the Sortable model.
     *
     * @param model the model (or null)
     */
    public void setSortableModel(SortableTableModel model) {
	// Header renderers must be reassigned after setModel because the column model is rebuilt;
	// non-sortable columns get the default renderer.
	super.setModel(model != null ? model : new DefaultTableModel());
	TableColumnModel cm = getColumnModel();
	for (int i = 0; i < cm.getColumnCount(); i++) {
	    if (model != null && model.isSortableColumn(i)) {
		cm.getColumn(i).setHeaderRenderer(sortButtonRenderer);
	    } else {
		cm.getColumn(i).setHeaderRenderer(null);
	    }
	}
	headerListener.setModel(model);
    }

    /**
     * Set whether or not to listen for mouse events on column headers.
     *
     * @param listen flag value
     */
    public void setListenForSorts(boolean listen) {
	JTableHeader header = getTableHeader();
	if (listen) {
	    header.addMouseListener(headerListener);
	    header.addMouseMotionListener(headerListener);
	} else {
	    header.removeMouseListener(headerListener);
	    header.removeMouseMotionListener(headerListener);
	}
    }

}
