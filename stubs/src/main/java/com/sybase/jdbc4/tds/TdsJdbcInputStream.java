package com.sybase.jdbc4.tds;

import java.io.IOException;
import java.sql.SQLException;

/**
 * Stand-in for the driver core's TDS value reader, which is not in this tree: the members
 * SecLoginContext and KerberosSessionContext use, with plain bodies.
 */
public class TdsJdbcInputStream {

    public DataFormat _dataFmt;

    public TdsJdbcInputStream(Object owner, TdsProtocolContext tpc, Tds protocol) {
    }

    public byte[] getBytes() throws IOException, SQLException {
        return null;
    }

    public void open(boolean b) throws IOException, SQLException {
    }

    public void resetInputStream(TdsInputStream in) {
    }

    public void clear() throws IOException, SQLException {
    }
}
