/*
 * Keeps selected row indices in a DefaultListSelectionModel along with a running count, so the
 * size of the selection is known without scanning. Listeners register on the inner model and hear
 * its changes. The count matches the model only while selection changes go through this class's
 * methods.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import javax.swing.DefaultListSelectionModel;
import javax.swing.event.ListSelectionListener;

public class RowSelectionModel {

   int numSelected;
   DefaultListSelectionModel selectionModel = new DefaultListSelectionModel();
   
   public RowSelectionModel()
   {
      selectionModel.setSelectionMode(DefaultListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
      numSelected = 0;
   }
   
   
   
   public void addListSelectionListener(ListSelectionListener list)
   {
      selectionModel.addListSelectionListener(list);
   }
   
   public void removeListSelectionListener(ListSelectionListener list)
   {
      selectionModel.removeListSelectionListener(list);
   }
   
   
   /**
    * Counting only when the state actually changes keeps repeated select or unselect calls on the
    * same index from drifting the count.
    */
   public void select(int index)
   {
      if(!selectionModel.isSelectedIndex(index))
      {
         numSelected++;
         selectionModel.addSelectionInterval(index, index);
      }
   }
   public void unselect(int index)
   {
      if(selectionModel.isSelectedIndex(index))
      {
         numSelected--;
         selectionModel.removeSelectionInterval(index, index);
      }
   }
   
   public boolean isSelected(int index)
   {
      return selectionModel.isSelectedIndex(index);
   }
   
   /**
    * Selects indices 0 through numRows-1 and sets the count to numRows outright, replacing any
    * earlier count.
    */
   public void selectAll(int numRows)
   {
      numSelected = numRows;
      selectionModel.addSelectionInterval(0, numRows-1);
   }

   
   public void unselectAll()
   {
      numSelected = 0;
      selectionModel.clearSelection();
   }
   
   
   public int getNumSelected()
   {
      return numSelected;
   }
   
   /**
    * Sizes the array from the count, then fills it by scanning from the lowest to the highest
    * selected index. For example, rows 2, 5 and 7 selected give a count of 3 and a scan of 2
    * through 7 that yields [2, 5, 7]. A count of zero returns an empty array.
    */
   public int[] getSelectedRows()
   {
      int[] selectedRows;
      synchronized(this)
      {
         selectedRows = new int[numSelected];
         if(numSelected == 1) 
         {
            selectedRows[0] = selectionModel.getMinSelectionIndex();
         }
         else if(numSelected > 1)
         {
            int selectedIndex = 0;
            int startIndex = selectionModel.getMinSelectionIndex();
            int endIndex   = selectionModel.getMaxSelectionIndex();
            
            for(int row = startIndex; row <= endIndex; row++)
            {
               if(selectionModel.isSelectedIndex(row))
               {
                  selectedRows[selectedIndex] = row;
                  selectedIndex++;
               }
            }
         }
      }
      return selectedRows;
   }
   
   
   
}
