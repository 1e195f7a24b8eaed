package com.sybase.jdbcx;

import java.sql.CallableStatement;

/**
 * Stand-in for the driver core's SybCallableStatement interface, which is not in this tree: the
 * driver-specific members that SybCallableStatementProxy implements.
 */
public interface SybCallableStatement extends CallableStatement, SybPreparedStatement {

    void setParameterName(int parameterIndex, String paramName);
}
