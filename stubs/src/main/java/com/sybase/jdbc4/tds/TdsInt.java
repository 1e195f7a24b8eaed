package com.sybase.jdbc4.tds;

import java.io.IOException;
import java.sql.SQLException;

/**
 * Stand-in for the driver core's TDS integer reader, which is not in this tree: the members
 * SecLoginContext uses, with plain bodies.
 */
public class TdsInt {

    public DataFormat _dataFmt;

    public TdsInt(TdsProtocolContext tpc) {
    }

    public int getInt() throws IOException, SQLException {
        return 0;
    }
}
