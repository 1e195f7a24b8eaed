package edu.harvard.cda.cscgui.cscview.utils;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/**
 * Header renderer for sortable columns: a button showing the column name, with an arrow on the
 * column the table's SortableTableModel is sorted by (up for ascending, down for descending).
 * SortableTableHeaderListener tells it which column is being pressed, so that one is drawn pushed.
 */
public class SortButtonRenderer extends JButton implements TableCellRenderer {

    /** View index of the header column under a held mouse button, or -1. */
    private int pressedColumn = -1;

    /**
     * The zero margin keeps the button as small as a plain header cell. The text sits left of the
     * sort icon.
     */
    public SortButtonRenderer() {
	setMargin(new Insets(0, 0, 0, 0));
	setHorizontalTextPosition(SwingConstants.LEFT);
    }

    public void setPressedColumn(int column) {
	pressedColumn = column;
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
						   boolean isSelected, boolean hasFocus,
						   int row, int column) {
	setText(value == null ? "" : value.toString());
	// One renderer draws every header cell, so the icon is cleared on each call and set again only
	// for the sorted column.
	setIcon(null);
	if (table != null) {
	    setFont(table.getTableHeader().getFont());
	    TableModel model = table.getModel();
	    // The model sorts by model column, so the view column is converted before comparing.
	    if (model instanceof SortableTableModel) {
		SortableTableModel sortableModel = (SortableTableModel)model;
		Integer sortColumn = sortableModel.getCurrentSortColumnIndex();
		if (sortColumn != null &&
		    sortColumn.intValue() == table.convertColumnIndexToModel(column)) {
		    setIcon(UIManager.getIcon(sortableModel.isAscending() ?
					      "Table.ascendingSortIcon" :
					      "Table.descendingSortIcon"));
		}
	    }
	}
	// Both the pressed column and column are view indexes, so they are compared without
	// conversion. Armed and pressed are both set so the button draws pushed.
	boolean pressed = (column == pressedColumn);
	getModel().setArmed(pressed);
	getModel().setPressed(pressed);
	return this;
    }
}
