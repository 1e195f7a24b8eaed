/*
 * Checked exception for failed service calls that keeps its cause in its own field and returns it
 * from getCause, instead of passing it to the Exception constructor.
 */
package edu.harvard.cda.client;

public class ServiceUnavailableException extends Exception {
    Throwable rootCause = null;
    public ServiceUnavailableException() {
        super();
    }
    
    public ServiceUnavailableException(Throwable cause) {
        super();
        rootCause = cause;
    }
    
    public ServiceUnavailableException(String s) {
        super(s);
    }
    
    public ServiceUnavailableException(String s, Throwable cause) {
        super(s);
        rootCause = cause;
    }
    
    @Override
    public Throwable getCause() {
        return rootCause;
    }
}
