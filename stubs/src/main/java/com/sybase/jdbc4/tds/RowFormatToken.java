package com.sybase.jdbc4.tds;

import java.sql.SQLException;

/**
 * Stand-in for the driver core's row format token, which is not in this tree: the members
 * AltFormatToken, SecLoginContext and KerberosSessionContext use, with plain bodies.
 */
public class RowFormatToken {

    protected TdsProtocolContext _tpc;
    protected int _numColumns;
    protected int _numUserColumns;

    public int getColumnCount() throws SQLException {
        return _numUserColumns;
    }

    public DataFormat getDataFormat(int n) {
        return null;
    }

    protected int mapColumn(int i) throws SQLException {
        return i - 1;
    }
}
