package com.sybase.jdbcx;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Stand-in for the driver core's SybPreparedStatement interface, which is not in this tree: the
 * driver-specific members that SybPreparedStatementProxy implements.
 */
public interface SybPreparedStatement extends PreparedStatement {

    SybMessageHandler getSybMessageHandler();

    void setSybMessageHandler(SybMessageHandler handler);

    void setBigDecimal(int parameterIndex, BigDecimal x, int precision, int scale) throws SQLException;
}
