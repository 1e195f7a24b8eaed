/*
 * A JTable without row or column selection in which one chosen column wraps its text and each row
 * grows tall enough to show that column's full text. The cell renderer draws the chosen column
 * with a word-wrapping JTextArea and the other columns with the default label renderer.
 * updateTableRowHeight measures the text area at the column's width to set each row height, and a
 * column-model listener reruns it whenever column margins change, so rows reflow after a resize.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class MetadataTable extends JTable
{
   AbstractTableModel model;
   int varHeightColumnIndex;
   
   
   public MetadataTable(AbstractTableModel model, int varHeightColumnIndex)
   {
      super(model);
      this.model = model;
      this.varHeightColumnIndex = varHeightColumnIndex;
      
      
      setColumnSelectionAllowed(false);
      setRowSelectionAllowed(false);
      setDragEnabled(false);
      setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
      getTableHeader().setReorderingAllowed(false);
      setDefaultRenderer(Object.class, new MetadataCellRenderer());
      
      
      getColumnModel().addColumnModelListener
      (new TableColumnModelListener()
            {
               public void columnAdded(TableColumnModelEvent e) {}
               // A column width change is reported as a margin change, so this is the hook that
               // reflows row heights.
               public void columnMarginChanged(ChangeEvent e) {updateTableRowHeight();}
               public void columnMoved(TableColumnModelEvent e) {}
               public void columnRemoved(TableColumnModelEvent e) {}
               public void columnSelectionChanged(ListSelectionEvent e) {}
            }
      );
   }
   
   
   
   public void updateTableRowHeight()
   {
      if(model.getRowCount() > 0)
      {
         TableColumn varHeightColumn = getColumnModel().getColumn(varHeightColumnIndex);
         JTextArea textArea;
         int rowInd;
         
         for(rowInd = 0; rowInd < model.getRowCount(); rowInd++)
         {
            // The cast holds only while this column renders through MetadataCellRenderer, which
            // returns the text area for the variable-height column.
            textArea = (JTextArea)prepareRenderer(getCellRenderer(rowInd, varHeightColumnIndex), rowInd, varHeightColumnIndex);
            // Fixing the width to the column's width and the height to 32767 lets the wrapping
            // text area report a preferred height that fits all its lines at that width.
            textArea.setSize(varHeightColumn.getWidth(), 32767);
            setRowHeight(rowInd, textArea.getPreferredSize().height);
         }
      }
   }
   
   
   public class MetadataCellRenderer extends DefaultTableCellRenderer
   {
      JTextArea textRenderer;
      
      public MetadataCellRenderer()
      {
            textRenderer = new JTextArea();
            textRenderer.setLineWrap(true);
            textRenderer.setWrapStyleWord(true);
            textRenderer.setEditable(false);
      }
      
      
      public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int rowIndex, int colIndex)
      {
         
         if(colIndex == varHeightColumnIndex)
         {
            textRenderer.setText((value == null) ? "" : value.toString());
            return textRenderer;
         }
         
         // Passing false for selection and focus draws the other columns without highlight or
         // focus border.
         super.getTableCellRendererComponent(table, value, false, false, rowIndex, colIndex);
         return this;
      }
   }
   
}
