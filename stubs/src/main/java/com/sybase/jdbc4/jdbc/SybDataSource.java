/*
 * getConnection returns null, unlike a DataSource, which gives a connection or throws; unwrap
 * throws ClassCastException, not the SQLException that java.sql.Wrapper requires.
 */
package com.sybase.jdbc4.jdbc;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

/**
 * Stand-in for the driver core's data source, which is not in this tree: abstract over
 * javax.sql.DataSource, with the members SybConnectionPoolDataSource uses, with plain bodies.
 */
public abstract class SybDataSource implements DataSource {

    private PrintWriter _logWriter;
    private int _loginTimeout;

    public Connection getConnection() throws SQLException {
        return null;
    }

    public Connection getConnection(String user, String password) throws SQLException {
        return null;
    }

    protected SybConnection createConnection(String user, SybUrlProvider urlProvider, int durationSeconds) throws SQLException {
        return null;
    }

    public PrintWriter getLogWriter() {
        return _logWriter;
    }

    public void setLogWriter(PrintWriter out) {
        _logWriter = out;
    }

    public int getLoginTimeout() {
        return _loginTimeout;
    }

    public void setLoginTimeout(int seconds) {
        _loginTimeout = seconds;
    }

    public <T> T unwrap(Class<T> iface) throws SQLException {
        return iface.cast(this);
    }

    public boolean isWrapperFor(Class<?> iface) {
        return iface.isInstance(this);
    }
}
