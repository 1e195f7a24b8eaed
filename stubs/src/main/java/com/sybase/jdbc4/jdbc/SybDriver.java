package com.sybase.jdbc4.jdbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Stand-in for the database driver class that edu.harvard.cda.cdautils.SQLConnection loads by
 * name; the real driver is not in the tree and no registry serves it. It takes
 * jdbc:sybase:Tds:host:port[/database] URLs and hands them on to H2's driver as
 * jdbc:h2:tcp://host:port/mem:database (database "master" when the URL names none), with the
 * user and password properties. The H2 TCP server and its in-memory database are the stand-in
 * catalog server's (stubs.CatalogServer).
 */
public class SybDriver implements Driver {

    private static final String URL_PREFIX = "jdbc:sybase:Tds:";

    private static final String DEFAULT_DATABASE = "master";

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        String hostPort = url.substring(URL_PREFIX.length());
        String database = DEFAULT_DATABASE;
        int slash = hostPort.indexOf('/');
        if (slash >= 0) {
            database = hostPort.substring(slash + 1);
            hostPort = hostPort.substring(0, slash);
        }
        Properties h2Info = new Properties();
        h2Info.setProperty("user", info.getProperty("user", ""));
        h2Info.setProperty("password", info.getProperty("password", ""));
        return org.h2.Driver.load().connect("jdbc:h2:tcp://" + hostPort + "/mem:" + database, h2Info);
    }

    @Override
    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(URL_PREFIX);
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
