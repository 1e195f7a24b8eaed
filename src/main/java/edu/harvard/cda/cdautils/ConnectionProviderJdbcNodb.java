package edu.harvard.cda.cdautils;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

/*
 * This tries to provide a jdbc data base connection to a database that does not exist, so tests
 * can be developed for error handling.
*/
public class ConnectionProviderJdbcNodb implements ConnectionProviderInterface {
	
	/* (non-Javadoc)
	 * This method specifies the only way to create a connection for this class.
	 * @see edu.harvard.cda.cdautils.ConnectionProviderInterface#getConnection()
	 */
	@Override
	public Connection getConnection() throws SQLException {
		// The host name is meant never to resolve, so callers always get the wrapped SQLException
		// from the catch below.
		Properties initProperties = new Properties();
		initProperties.put("user", "userDoesNotExist");
		initProperties.put("password", "passwordDoesNotExist");
		initProperties.put("sql2Host", "host.does.not.exist");
		initProperties.put("sql2Port", "2545");
		Connection sqlconnection = null;

		try {
			sqlconnection = SQLConnection.create(initProperties.getProperty("user"), initProperties.getProperty("password"), initProperties);
		} 
		catch (SQLException ne) {
			// The original driver error is replaced by a generic message.
			throw (new SQLException("Error obtaining SQL connection from pool"));
		}

		return sqlconnection;
	}



}
