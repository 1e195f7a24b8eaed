package com.sybase.jdbc4.tds;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the driver core's TDS input stream, which is not in this tree: a plain
 * DataInputStream, plus the string read the tokens call.
 */
public class TdsInputStream extends DataInputStream {

    public TdsInputStream(InputStream in) {
        super(in);
    }

    public String readString(int length) throws IOException {
        byte[] bytes = new byte[length];
        readFully(bytes);
        return new String(bytes);
    }
}
