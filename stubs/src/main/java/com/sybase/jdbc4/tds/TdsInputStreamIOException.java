package com.sybase.jdbc4.tds;

import java.io.IOException;

/**
 * Stand-in for the driver core's exception for a failed read of a value's input stream, which is
 * not in this tree.
 */
public class TdsInputStreamIOException extends IOException {

    private static final long serialVersionUID = 1L;

    public TdsInputStreamIOException(String message) {
        super(message);
    }
}
