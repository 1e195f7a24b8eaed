package com.sybase.jdbc4.jdbc;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.logging.Logger;

import javax.sql.ConnectionPoolDataSource;
import javax.sql.PooledConnection;

/**
 * ConnectionPoolDatasource implementation
 */
public class SybConnectionPoolDataSource extends SybDataSource implements
	ConnectionPoolDataSource {

	private static final long serialVersionUID = -4324677155769545083L;

	/**
	 * Attempt to establish a database connection with the values in the
	 * properties for this data source.
	 *
	 * @return The open database connection
	 *
	 * @throws SQLException
	 *             if an error happens trying to connect
	 */
	public PooledConnection getPooledConnection() throws SQLException {
		return (PooledConnection) super.getConnection();
	}

	/**
	 * Attempt to establish a database connection with the given username and
	 * password and the other values in the properties for this data source.
	 *
	 * @param user
	 *            The username for the database
	 * @param password
	 *            The password for the database
	 * @return The open database connection
	 *
	 * @throws SQLException
	 *             if an error happens trying to connect
	 */
	public PooledConnection getPooledConnection(String user, String password)
			throws SQLException {
		return (PooledConnection) super.getConnection(user, password);
	}

	/**
	 * Get a connection from this data source
	 *
	 * @see javax.sql.DataSource#getConnection()
	 */
	public Connection getConnection() throws SQLException {
		ErrorMessage.raiseError("", "getConnection()");
		return null;
	}

	/**
	 * Get a connection from this data source
	 *
	 * @see javax.sql.DataSource#getConnection(String,String)
	 */
	public Connection getConnection(String user, String password)
			throws SQLException {
		return getConnection();
	}
	
	/**
	 * The parent of the loggers the driver's classes log to, which are named after the classes.
	 *
	 * @see javax.sql.CommonDataSource#getParentLogger()
	 */
	public Logger getParentLogger() {
		return Logger.getLogger("com.sybase.jdbc4");
	}

	/**
	 * Version of createConnection that always returns a pooled connection
	 * 
	 * @see SybDataSource#createConnection(String, SybUrlProvider, int)
	 */
	protected SybConnection createConnection(String user, SybUrlProvider urlProvider, int durationSeconds)
			throws SQLException {
		return new SybPooledConnection(urlProvider, durationSeconds);
	}
}
