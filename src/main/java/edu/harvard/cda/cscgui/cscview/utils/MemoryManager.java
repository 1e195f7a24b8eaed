/*
 * Compares heap use against a limit just under the JVM maximum, and holds registered Clearable
 * objects that clearMemory empties before requesting garbage collection.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import java.util.ArrayList;
import java.util.List;

public class MemoryManager 
{
   double maxMemoryUsed;
   List<Clearable>clearableList;
   
   
   public MemoryManager() 
   {
      
      // The limit keeps 2,000,000 bytes in reserve: with a maximum of 536,870,912 bytes, hasMemory
      // turns false above 534,870,912 bytes in use.
      maxMemoryUsed = Runtime.getRuntime().maxMemory() - 2000000;
      clearableList = new ArrayList<Clearable>();
   }
   
   
   public boolean hasMemory()
   {
      double memoryUsed = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
      return memoryUsed <= maxMemoryUsed;
   }
   
   
   public void clearMemory()
   {
      for (Clearable clearable : clearableList)
      {
         clearable.clear();
      }
      Runtime.getRuntime().gc();
   }
   
   
   public void addClearable(Clearable clearable)
   {
      clearableList.add(clearable);
   }
}
