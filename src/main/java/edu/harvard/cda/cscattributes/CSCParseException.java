/*
 * Parsing-specific subtype of CSCException, so handlers that catch CSCException also catch it. Its
 * constructors mirror the parent's.
 */
package edu.harvard.cda.cscattributes;

public class CSCParseException extends CSCException {


    public CSCParseException() {
        super("Error occurred in parsing.");
    }

    public CSCParseException(String message) {
        super(message);
    }

    public CSCParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public CSCParseException(Throwable cause) {
        super(cause);
    }

}
