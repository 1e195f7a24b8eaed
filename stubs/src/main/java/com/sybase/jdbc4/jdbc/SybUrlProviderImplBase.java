package com.sybase.jdbc4.jdbc;

import com.sybase.jdbc4.tds.Tds;

import java.util.Vector;

/**
 * Stand-in for the driver core's URL provider base, which is not in this tree: the fields
 * SybSqlIniProvider fills in.
 */
public abstract class SybUrlProviderImplBase implements SybUrlProvider {

    protected SybProperty _sybProps;
    protected Vector<Object> _hostportList;
    protected Vector<Object> _secondaryHostportList;
    protected Tds _protocol;
    protected String _dbName;
}
