package edu.harvard.cda.csccli.ejb;

/**
 *
 * Exception thrown from archive server.
 *
 * 
 */
public class ArchiveServerException extends Exception {

	/**
    *
    * Public constructor.
    */
   public ArchiveServerException () {
      // Default message used when the failure has no more specific description; the cause stays
      // null.
      super ("Error occurred accessing archive server.");
   }
   
	/**
	 * 
	 * Public constructor.
	 */
	public ArchiveServerException (String msg) {
		super (msg);
	}

	/**
	 * 
	 * Public constructor.
	 */
	public ArchiveServerException (String msg, Throwable cause) {
		super (msg, cause);
	}

	/**
	 * 
	 * Public constructor.
	 */
	public ArchiveServerException (Throwable cause) {
		super (cause);
	}

}
