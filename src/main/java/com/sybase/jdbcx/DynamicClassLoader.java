package com.sybase.jdbcx;

import java.sql.SQLException;

/**
 * A DynamicClassLoader performs run-time resolution of server-interpreted code.
 * An instance of DynamicClassLoader resolves Java class names embedded in other
 * queries sent to a jConnect driver.
 */
public interface DynamicClassLoader 
{
  /**
   * Use static caches to look for class definitions. This routine is called
   * before resolving imported classes. It maintains a collection of imported
   * classes that have already been resolved.
   */
  Class<?> findClass(String name);
  /**
   * Create a static cache for a set of classes specified in a jar set. Only
   * jars containing definitions of one or more of the listed classes will be
   * loaded; the rest will be ignored.
   */
  void preloadJars(String[] classNames) throws SQLException;
  /**
   * Prepare this DynamicClassLoader for a remote call. Some DynamicClassLoader
   * implementations must open a database connection if they have not already done so.
   */
  void openConnection() throws SQLException;
  /**
   * Let this DynamicClassLoader know that the current remote call is finished. 
   */
  void closeConnection() throws SQLException;
  /**
   * Let this DynamicClassLoader control the database connection. If a 
   * DynamicClassLoader holds a database connection, it should not allow
   * the driver to close the connection between remote service requests.
   */
  void setKeepConnectionAlive(boolean keepItAlive);
  /**
   * Whether this loader has been told to keep its database connection open between remote calls,
   * as last set by setKeepConnectionAlive.
   */
  boolean getKeepConnectionAlive();
  /**
   * Reports whether the named class has already been resolved by this loader; callers can check
   * this before asking it to load the class again.
   */
  boolean hasClassBeenLoaded(String className);
}
