package com.sybase.jdbc4.jdbc;

import com.sybase.jdbc4.tds.TdsProtocolContext;

import java.sql.SQLException;
import java.sql.Statement;

/**
 * Stand-in for the driver core's connection, which is not in this tree: only the members the
 * fragments call, with plain bodies.
 */
public class SybConnection {

    public SybProperty _props;

    public MdaManager getMDA(TdsProtocolContext context) throws SQLException {
        return null;
    }

    public Statement createStatement() throws SQLException {
        return null;
    }

    public boolean getAutoCommit() throws SQLException {
        return false;
    }
}
