package com.sybase.jdbc4.tds;

import java.io.IOException;

/**
 * Stand-in for the driver core's TDS token base, which is not in this tree: the members its
 * subclasses in this tree override or call.
 */
public class Token {

    public void send(TdsOutputStream out) throws IOException {
    }

    /** Passes on an error met while writing the token. */
    protected void writeSQE(IOException e) throws IOException {
        throw e;
    }
}
