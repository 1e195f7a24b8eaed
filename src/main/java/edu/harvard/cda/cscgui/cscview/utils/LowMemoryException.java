/*
 * Checked exception with an optional message and no further state.
 */
package edu.harvard.cda.cscgui.cscview.utils;

public class LowMemoryException extends Exception
{
   
   public LowMemoryException() 
   {
      super(); 
   }
   public LowMemoryException(String s)
   {
      super(s);
   }
}
