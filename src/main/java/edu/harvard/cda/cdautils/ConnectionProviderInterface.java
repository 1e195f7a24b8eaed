package edu.harvard.cda.cdautils;

import java.sql.Connection;
import java.sql.SQLException;

/*
 * This interface, and the classes that implement it, provide jdbc data base connections
 * to a sybase data base.
 */
public interface ConnectionProviderInterface {
	/*
	 * This provides the only way to create a jdbc connection for all classes implementing
	 * this interface.
	 */
	public Connection getConnection() throws SQLException;

}
