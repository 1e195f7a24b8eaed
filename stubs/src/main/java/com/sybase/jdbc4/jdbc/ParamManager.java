package com.sybase.jdbc4.jdbc;

import com.sybase.jdbc4.tds.TdsProtocolContext;

import java.sql.SQLException;

/**
 * Stand-in for the driver core's parameter list, which is not in this tree: only the members the
 * fragments call, with plain bodies.
 */
public class ParamManager {

    public Param[] _params;

    public ParamManager(int count, TdsProtocolContext tpc) {
        _params = new Param[count];
    }

    public void setParam(int index, int type, Object value, int scale) throws SQLException {
    }

    public void doSetParam(int index, int type, Object value, int scale) throws SQLException {
    }
}
