package com.sybase.jdbc4.tds;

import java.io.DataOutputStream;
import java.io.OutputStream;

/**
 * Stand-in for the driver core's TDS output stream, which is not in this tree: a plain
 * DataOutputStream, which has the write calls the tokens make.
 */
public class TdsOutputStream extends DataOutputStream {

    public TdsOutputStream(OutputStream out) {
        super(out);
    }
}
