/*
 * Renders each table cell by passing its value through the formatter for that cell's column, then
 * letting the default label renderer show the formatted text; the formatter array can be swapped
 * after construction.
 */
package edu.harvard.cda.cscgui.cscview.results;

import edu.harvard.cda.cscout.ValueFormatter;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Formats table cell values using a value formatter per column
 */
public class ValueFormatterTableCellRenderer extends DefaultTableCellRenderer {
    private ValueFormatter valueFormatters[];
    public ValueFormatterTableCellRenderer(ValueFormatter [] valueFormatters) {
        this.valueFormatters = valueFormatters;
    }
    public void setValueFormatters(ValueFormatter [] valueFormatters) {
        this.valueFormatters = valueFormatters;
    }
    public Component getTableCellRendererComponent (JTable table,
    		   Object value, boolean isSelected, boolean hasFocus, int row, int column){
        // The table's column index selects the formatter directly, so the array needs one
        // formatter per displayed column, in that order.
        Object formattedValue = this.valueFormatters[column].getFormattedText(value);
        return super.getTableCellRendererComponent(table, formattedValue, isSelected, hasFocus,         
                row, column);
    }
}
