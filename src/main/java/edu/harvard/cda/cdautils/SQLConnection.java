package edu.harvard.cda.cdautils;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Properties;

/**
 * A SQLConnection object is used as a "helper" class to create and close
 * jdbc connections to a Sybase database.
 */
public class SQLConnection {

    /**
     * Attribute for debug mode
     */
    static final boolean VERBOSE = true;

    /**
     * Attribute for the class name of the Sybase jConnect driver
     */
    private static final String connectionDriver = "com.sybase.jdbc4.jdbc.SybDriver";

    /**
     * This static flag makes sure we only register the driver once
     */
    private static boolean driverRegistered = false;

    /**
     * Obtains a new java.sql.Connection object to the database given by the
     * sql2Host and sql2Port entries of initProperties.
     * @param user The user name
     * @param pass The password associated with the user name
     * @param initProperties Properties holding sql2Host and sql2Port
     * @return A valid connection to the database
     */
    public static Connection create(String user, String pass, Properties initProperties) throws SQLException, IllegalArgumentException {
        Connection sqlConnection = null;

        /* get the connection to the DB */
        if (!driverRegistered) {
            try {
                registerDriver(connectionDriver);
                // if something quits waiting, this will let go.
                DriverManager.setLoginTimeout(10);
            }
            catch (Throwable throwable) {
                System.out.println("SQLConnection: Error loading jconnect");
                // The cause is dropped, so class-loading failures show up only as this message.
                throw new SQLException("Cannot access SQL server");
            }
        }

        String connectionURL = new String("jdbc:sybase:Tds:"+initProperties.getProperty("sql2Host")+":"+initProperties.getProperty("sql2Port"));

        Properties connectionProperties = SQLConnection.getConnectionProperties(user, pass, initProperties.getProperty("sql2Host"), initProperties.getProperty("sql2Port"));
        try {
            sqlConnection = DriverManager.getConnection(connectionURL, connectionProperties);
            System.out.println("SQLConnection succeeded for " + connectionURL);
            return sqlConnection;
        }
        catch (SQLException sqle) {
            System.out.println("SQLConnection failed for " + connectionURL + ": " + sqle.getMessage());
            throw sqle;
        }

    }

    /**
     * Convenience method to close a connection and release any other network
     * resources associated with that connection.
     *
     * @param connection
     *        The local connection object to release
     */
    public static void close(Connection connection) {
        try {
            // Every close waits one second, even when the connection is null, so it should not be
            // called on hot paths.
            Thread.currentThread().sleep(1000);
            if (connection != null) {
                connection.close();
            }
        }
        catch (Exception e) {
            // things could go wrong here on closes....
        }
    }

    /**
     * A helper method to create the Properties object which is used during the
     * creation of a connection.
     *
     * @param user
     *        The user name to be used for this connection.
     * @param pass
     *        The password associated with the user name.
     * @param host
     *        The database host.
     * @param port
     *        The database port.
     * @return A java.util.Properties object to be used in the creation of the connection.
     */
    private static Properties getConnectionProperties(String user, String pass, String host, String port) {
        Properties connectionProperties = new Properties();
        try {
            connectionProperties.put("user", user);
            connectionProperties.put("password", pass);
            connectionProperties.put("host", host);
            connectionProperties.put("port", port);
            // The host and port are passed both in the URL and as properties.
            connectionProperties.put("timeout", "10");
        }
        catch (Exception e) {
            System.out.println("SQLConnection: " + e.getMessage());
            connectionProperties = null;
        }
        return connectionProperties;
    }

    /**
     * A helper method which registers a given JDBC driver with the Driver
     * manager. If the driver has already been 'registered' then no action is
     * taken.
     *
     * @param driverClassName
     *        The class name of the driver to be instantiated
     */
    private static synchronized void registerDriver(String driverClassName) throws Throwable {
        boolean driverFound = false;
        // A throwaway instance is made only so its class can be compared with the drivers already
        // registered.
        Driver driver = (Driver)Class.forName(driverClassName).getDeclaredConstructor().newInstance();
        Enumeration<Driver> drivers = DriverManager.getDrivers();
        while (drivers.hasMoreElements() && !driverFound) {
            Driver candidateDriver = drivers.nextElement();
            driverFound = (candidateDriver.getClass().equals(driver.getClass()));
        }

        if (!driverFound) {
            DriverManager.registerDriver(driver);
        }
        // This is set even when an equal driver was already present, so later calls to create skip
        // the whole step.
        driverRegistered = true;
    }
}
