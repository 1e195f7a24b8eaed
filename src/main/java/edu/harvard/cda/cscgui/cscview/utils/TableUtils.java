/*
 * Sets the preferred width of each visible column to fit both its header and its widest cell among
 * the first 100 rows, padding each measurement by 8 pixels. Both are measured with the renderers
 * the table itself uses, so the widths match what the table draws.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class TableUtils {
    
    static final int MAX_NUM_ROWS = 100;
    
    /*
     *  Set the preferred widths of the visible columns
     */
    public static void initColumnSizes(JTable table)
    {
        TableModel tableModel = table.getModel();  // our table's model
        // With no rows, only the header width counts and the cell loop is skipped.
        boolean headerOnly = (tableModel.getRowCount() <= 0);
        TableColumn column = null;
        Component comp = null;
        int headerWidth = 0;
        int cellWidth = 0;
        int fudgefactor = 8;
 
        int numCols = table.getColumnModel().getColumnCount();
        int numRows = tableModel.getRowCount();
        int minCellWidth = fudgefactor;
        int modelIndex = 0;
 
        // iterate over the columns
        for (int colIndex = 0; colIndex < numCols; colIndex++) {
            column = table.getColumnModel().getColumn(colIndex);
            // Columns may be reordered in the view, so data is fetched by model index while
            // renderers take the view index.
            modelIndex = column.getModelIndex();  // not necessarily = colIndex
 
            TableCellRenderer headerRenderer = column.getHeaderRenderer();
            if (headerRenderer == null)
                headerRenderer = table.getTableHeader().getDefaultRenderer();
 
            // first compute width of header
            comp = headerRenderer.getTableCellRendererComponent(table,
                    column.getHeaderValue(), false, false, -1, colIndex);
            headerWidth = comp.getPreferredSize().width + fudgefactor;
 
            // then compute width of widest cell in col. (or at least first maxrow cells)
            cellWidth = 0;
            if (!headerOnly) {
                // Sampling is capped at MAX_NUM_ROWS to keep large tables cheap to size, so wider
                // values further down are not measured.
                for (int rowIndex = 0; (rowIndex < MAX_NUM_ROWS) && (rowIndex < numRows); rowIndex++) {
                    TableCellRenderer cellRenderer = table.getCellRenderer(rowIndex, colIndex);
                    comp = cellRenderer.getTableCellRendererComponent(
                            table, tableModel.getValueAt(rowIndex, modelIndex), false, false, rowIndex, colIndex);
                    cellWidth = Math.max(cellWidth, comp.getPreferredSize().width + fudgefactor);
                }
            }
 
            // For example, a header of 60 pads to 68 and a widest cell of 90 pads to 98, giving
            // 98; minCellWidth keeps an empty header at 8 or more.
            column.setPreferredWidth(Math.max(Math.max(headerWidth, minCellWidth), cellWidth));
        }
    }

}
