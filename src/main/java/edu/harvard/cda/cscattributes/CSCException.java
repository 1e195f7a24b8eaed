/*
 * Checked exception thrown when catalog data cannot be loaded; the no-argument form uses a generic
 * message.
 */
package edu.harvard.cda.cscattributes;

public class CSCException extends Exception {
   
   
   public CSCException() {
     super("Error occurred in application.");
   }
   
   
   public CSCException(String message) {
      super(message);
   }

   
   public CSCException(String message, Throwable cause) {
      super(message, cause);
   }
   
   
   public CSCException(Throwable cause) {
        super(cause);
    }
    
}
