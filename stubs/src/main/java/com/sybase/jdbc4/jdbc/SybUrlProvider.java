package com.sybase.jdbc4.jdbc;

import java.sql.SQLException;
import java.util.Properties;

/**
 * Stand-in for the driver core's URL provider interface, which is not in this tree: the member
 * SybSqlIniProvider implements.
 */
public interface SybUrlProvider {

    void init(String subProtocol, String url, Properties props, SybProperty sybProps) throws SQLException;
}
