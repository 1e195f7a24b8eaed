package com.sybase.jdbc4.jdbc;

/**
 * Stand-in for the driver core's callable statement, which is not in this tree: abstract over the
 * java.sql interface, so that SybCallableStatementProxy can delegate to it.
 */
public abstract class SybCallableStatement extends SybPreparedStatement implements com.sybase.jdbcx.SybCallableStatement {
}
