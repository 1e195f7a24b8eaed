package com.sybase.jdbc4.jdbc;

import com.sybase.jdbc4.tds.Tds;
import com.sybase.jdbc4.tds.TdsProtocolContext;

import java.sql.SQLException;
import java.util.Vector;

/**
 * Stand-in for the driver core's prepared statement, which is not in this tree: abstract over the
 * java.sql interface, so that SybPreparedStatementProxy can delegate to it, plus the members
 * SybBCP uses, with plain bodies.
 */
public abstract class SybPreparedStatement implements com.sybase.jdbcx.SybPreparedStatement {

    public TdsProtocolContext _context;
    public String _query;
    public String _table;
    public ParamManager _paramMgr;
    public Vector<Integer> _literalIdxList;
    public Vector<String> _literalValueList;

    public String getDbName() throws SQLException {
        return null;
    }

    public Tds getProtocol() {
        return null;
    }

    public void processEscapes(String query) throws SQLException {
    }

    public void handleSQLE(SQLException sqlE) throws SQLException {
        throw sqlE;
    }
}
