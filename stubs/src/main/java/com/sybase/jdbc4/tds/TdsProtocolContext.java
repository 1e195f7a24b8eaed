package com.sybase.jdbc4.tds;

import com.sybase.jdbc4.jdbc.SybConnection;

/**
 * Stand-in for the driver core's TDS protocol context, which is not in this tree: only the members
 * the fragments use, with plain bodies.
 */
public class TdsProtocolContext {

    public Tds _protocol;
    public SybConnection _conn;
    public TdsInputStream _in;
    public RowFormatToken _paramFmts;
    public int _lastResult;
    public int _lastTds;
    public boolean _haveDone;

    public RowFormatToken getFormat() {
        return null;
    }

    public void setState(int state) {
    }
}
