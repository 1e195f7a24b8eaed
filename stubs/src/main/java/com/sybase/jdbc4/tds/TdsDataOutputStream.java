package com.sybase.jdbc4.tds;

import java.io.OutputStream;

/**
 * Stand-in for the driver core's TDS data stream, which is not in this tree: a TdsOutputStream
 * that knows its protocol, as BCPToken reads it.
 */
public class TdsDataOutputStream extends TdsOutputStream {

    public Tds _tds;

    public TdsDataOutputStream(Tds tds, OutputStream out) {
        super(out);
        _tds = tds;
    }
}
