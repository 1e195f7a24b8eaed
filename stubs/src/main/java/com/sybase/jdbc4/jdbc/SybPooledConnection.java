package com.sybase.jdbc4.jdbc;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Stand-in for the driver core's pooled connection, which is not in this tree: only the members
 * SybConnectionPoolDataSource and the statement proxies call, with plain bodies.
 */
public class SybPooledConnection extends SybConnection {

    public SybPooledConnection(SybUrlProvider urlProvider, int durationSeconds) {
    }

    public Connection getConnectionProxy() {
        return null;
    }

    public void notifyPreparedStatementListeners(SybPreparedStatement statement) {
    }

    public void notifyPreparedStatementListeners(SybPreparedStatement statement, SQLException e) {
    }

    public void notifyCallableStatementListeners(SybCallableStatement statement) {
    }

    public void notifyCallableStatementListeners(SybCallableStatement statement, SQLException e) {
    }
}
