package edu.harvard.cda.cdautils;

import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/*
 * This provides a jdbc data base connection from a data source looked up by its JNDI name.
*/
public class ConnectionProviderDsFromCtx implements ConnectionProviderInterface {
	private String jndiDatasourceName;

	public ConnectionProviderDsFromCtx(String jndiDatasourceName) {
		this.jndiDatasourceName = jndiDatasourceName;	
	}	
	
	/* (non-Javadoc)
	 * This method specifies the only way to create a connection for this class.
	 * @see edu.harvard.cda.cdautils.ConnectionProviderInterface#getConnection()
	 */
	@Override
	public Connection getConnection() throws SQLException {
		Context loadContext = null;
		DataSource loadDS = null;
		Connection sqlConnection = null;

		try {
			loadContext = new InitialContext();
			loadDS = (DataSource) loadContext.lookup(jndiDatasourceName);
			sqlConnection = loadDS.getConnection();
		} 
		catch (NamingException ne) {
			// The NamingException's cause is dropped, so the JNDI name and the reason for the
			// failure are lost.
			throw (new SQLException("Error obtaining SQL connection from pool"));
		}

		return sqlConnection;
	}
}
