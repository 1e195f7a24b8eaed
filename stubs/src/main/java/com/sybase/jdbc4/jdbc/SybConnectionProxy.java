package com.sybase.jdbc4.jdbc;

import java.sql.Connection;

/**
 * Stand-in for the driver core's connection proxy, which is not in this tree: abstract over
 * java.sql.Connection, with the members the statement proxies call.
 */
public abstract class SybConnectionProxy implements Connection {

    public void removeRememberPreparedStatements(SybPreparedStatementProxy statement) {
    }

    public void removeRememberCallableStatements(SybCallableStatementProxy statement) {
    }
}
