/*
 * Wraps one driver prepared statement created through a pooled connection and forwards each JDBC
 * Statement and PreparedStatement call to it. Most forwarding methods catch an SQLException,
 * report it together with the wrapped statement to the pooled connection's prepared-statement
 * listeners, and then rethrow the same exception, so the caller sees the failure only after the
 * listeners have. Closing goes through close, which first drops this proxy from the connection
 * proxy's remembered statements and then closes the wrapped statement, notifying the listeners of
 * the close. The proxy holds no state of its own beyond the two references set at construction, so
 * every value it returns comes from the wrapped statement.
 */
package com.sybase.jdbc4.jdbc;

import com.sybase.jdbcx.SybMessageHandler;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

/**
 * Each instance is bound to one real statement and one pooled connection for its whole life;
 * neither field is reassigned after the constructor, so every call made on a given proxy reaches
 * the same statement.
 */
public class SybPreparedStatementProxy implements com.sybase.jdbcx.SybPreparedStatement 
{
    /**
     * The driver statement that does the actual work; every method uses it as the call target, and
     * the failure paths also pass it to the listeners, so listeners see the real statement rather
     * than this proxy.
     */
    private SybPreparedStatement _realPreparedStatement;
    /**
     * Source of the listener notifications and of the connection proxy consulted on close; the
     * catch blocks and close dereference it, so it must be non-null before any call that can fail
     * or close.
     */
    private SybPooledConnection _pooledConn;

    /**
     * Create a new SybPreparedStatementProxy.
     * @param preparedStatement The actual SybPreparedStatement.
     * @param pooledConn The pooled connection that created the PreparedStatement.
     */
    public SybPreparedStatementProxy(SybPreparedStatement preparedStatement, 
           SybPooledConnection pooledConn)
    {
        // Both references are stored exactly as given with no null check, so a null argument is
        // only noticed later, as a NullPointerException from the first method that dereferences
        // it.
        _realPreparedStatement = preparedStatement;
        _pooledConn = pooledConn;
    }

    /**
     * Get the actual SybPreparedStatement.
     * @return The actual SybPreparedStatement. 
     */
    public SybPreparedStatement getSybPreparedStatement()
    {
        // Exposes the wrapped statement; calls made directly on the returned object skip the
        // listener notification that this proxy's methods add, and a close made that way also
        // skips the removal from the connection proxy.
        return _realPreparedStatement;
    }

    /**
     * @see java.sql.Statement#executeQuery(String).
     */
    public ResultSet executeQuery(String sql) throws SQLException
    {
        // The SQL-string form is handed to the real statement unchanged, and the result set it
        // returns reaches the caller without being wrapped.
        try 
        {
            return _realPreparedStatement.executeQuery(sql);
        }
        catch (SQLException ex) 
        {
            // Listeners are told before the rethrow, so by the time the caller's catch block runs
            // the pooled connection has already seen the failure; every other wrapped method in
            // this class repeats this same two-step catch.
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            // The same exception object is rethrown rather than a new one, so its SQLState, vendor
            // code and chained exceptions reach the caller intact.
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#executeUpdate(String).
     */
    public int executeUpdate(String sql) throws SQLException
    {
        try 
        {
            // The row count from the real statement is returned as is; for example an update that
            // changes 3 rows returns 3, and a failure is reported to listeners before the caller
            // sees it.
            return _realPreparedStatement.executeUpdate(sql);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * Closes the prepared statement.
     */
    public void close() throws SQLException
    {
        // The cast assumes the pooled connection's current proxy is a SybConnectionProxy; any
        // other type throws ClassCastException here, before the statement is removed or closed.
        SybConnectionProxy proxy = (SybConnectionProxy) _pooledConn.getConnectionProxy();
        // Removal comes before the close, so this proxy is no longer remembered by the connection
        // proxy even when the close below throws.
        proxy.removeRememberPreparedStatements(this);
        // The actual close and its notifications live in closeImplicitly, so close adds only the
        // removal step in front of them.
        closeImplicitly();
    }

    /**
     * Closes the wrapped statement without the removal step that close performs; on success
     * listeners get the one-argument close notification, on failure the error notification
     * followed by a rethrow.
     */
    protected void closeImplicitly() throws SQLException
    {
        try 
        {
            // The close notification on the next line runs only after this returns normally; if
            // this throws, control jumps to the catch, so the success notification is skipped and
            // the error notification is sent instead.
            _realPreparedStatement.close();
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#getMaxFieldSize().
     */
    public int getMaxFieldSize() throws SQLException
    {
        try 
        {
            // Under JDBC the value is the byte limit applied to character and binary column
            // values, with 0 meaning no limit; the proxy keeps no copy, so each call asks the real
            // statement.
            return _realPreparedStatement.getMaxFieldSize();
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#setMaxFieldSize(int).
     */
    public void setMaxFieldSize(int max) throws SQLException
    {
        try 
        {
            // The limit is forwarded with no range check of its own; any check belongs to the real
            // statement, and if it throws the listeners are notified like any other failure.
            _realPreparedStatement.setMaxFieldSize(max);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#getMaxRows().
     */
    public int getMaxRows() throws SQLException
    {
        try 
        {
            // The proxy does not remember values set through it, so this reads the current limit
            // from the real statement, including one set directly on the object returned by
            // getSybPreparedStatement.
            return _realPreparedStatement.getMaxRows();
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#setMaxRows(int).
     */
    public void setMaxRows(int max) throws SQLException
    {
        try 
        {
            // Under JDBC 0 means no row limit; for example setMaxRows(50) asks that each later
            // result set hold at most 50 rows, a limit kept by the real statement, not by this
            // proxy.
            _realPreparedStatement.setMaxRows(max);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#setEscapeProcessing(boolean).
     */
    public void setEscapeProcessing(boolean enable) throws SQLException
    {
        try 
        {
            // The flag is passed on unchanged; under JDBC it controls whether escape syntax in the
            // SQL text is translated before the statement runs.
            _realPreparedStatement.setEscapeProcessing(enable);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /** 
     * @see java.sql.Statement#getQueryTimeout().
     */
    public int getQueryTimeout() throws SQLException
    {
        try 
        {
            // Reads the timeout, in seconds, from the real statement; under JDBC 0 means there is
            // no limit.
            return _realPreparedStatement.getQueryTimeout();
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#setQueryTimeout(int).
     */
    public void setQueryTimeout(int seconds) throws SQLException
    {
        try 
        {
            // The number of seconds is forwarded unchanged; for example 30 asks the real statement
            // to limit execution to 30 seconds, and 0 means no limit under JDBC.
            _realPreparedStatement.setQueryTimeout(seconds);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#cancel().
     */
    public void cancel() throws SQLException
    {
        try 
        {
            // Cancel goes through the same catch as every other call, so a failed cancel request
            // is also reported to the listeners before being rethrown.
            _realPreparedStatement.cancel();
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#getWarnings().
     */
    public SQLWarning getWarnings() throws SQLException
    {
        try 
        {
            // The warning chain comes straight from the real statement, so clearWarnings on this
            // proxy clears the same chain that this method reads.
            return _realPreparedStatement.getWarnings();
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#clearWarnings().
     */
    public void clearWarnings() throws SQLException
    {
        try 
        {
            // Clears the warnings on the real statement; since getWarnings also reads from there,
            // a later getWarnings call reflects this.
            _realPreparedStatement.clearWarnings();
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#setCursorName(String).
     */
    public void setCursorName(String name) throws SQLException
    {
        try 
        {
            // The cursor name is forwarded unchanged; under JDBC it applies to result sets the
            // statement produces afterwards.
            _realPreparedStatement.setCursorName(name);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#execute(String).
     */
    public boolean execute(String sql) throws SQLException
    {
        try 
        {
            // Under JDBC true means the first result is a result set and false means an update
            // count or no result; the boolean is returned as the real statement reports it.
            return _realPreparedStatement.execute(sql);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#getResultSet().
     */
    public ResultSet getResultSet() throws SQLException
    {
        try 
        {
            // Under JDBC this is null when the current result is an update count or no results
            // remain; the proxy passes that null through and does not wrap a returned result set.
            return _realPreparedStatement.getResultSet();
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#getUpdateCount().
     */
    public int getUpdateCount() throws SQLException
    {
        try 
        {
            // Under JDBC this is -1 when the current result is a result set or no results remain;
            // a loop over results usually ends when getMoreResults is false and this returns -1.
            return _realPreparedStatement.getUpdateCount();
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#getMoreResults().
     */
    public boolean getMoreResults() throws SQLException
    {
        try 
        {
            // Moves the real statement to its next result; under JDBC the current result set is
            // closed and the return value follows the same true or false meaning as execute.
            return _realPreparedStatement.getMoreResults();
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#setFetchDirection(int).
     */
    public void setFetchDirection(int direction) throws SQLException
    {
        try 
        {
            // Takes one of the ResultSet FETCH_ constants and forwards it unchanged; rejecting a
            // direction is left to the real statement.
            _realPreparedStatement.setFetchDirection(direction);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#getFetchDirection().
     */
    public int getFetchDirection() throws SQLException
    {
        try 
        {
            // Returns the direction held by the real statement, which reflects a setFetchDirection
            // call made through this proxy since both act on that one object.
            return _realPreparedStatement.getFetchDirection();
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#setFetchSize(int).
     */
    public void setFetchSize(int rows) throws SQLException
    {
        try 
        {
            // A hint only under JDBC; for example 100 suggests fetching 100 rows per round trip,
            // and 0 tells the driver to ignore the hint.
            _realPreparedStatement.setFetchSize(rows);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#getFetchSize().
     */
    public int getFetchSize() throws SQLException
    {
        try 
        {
            return _realPreparedStatement.getFetchSize();
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#getResultSetConcurrency().
     */
    public int getResultSetConcurrency() throws SQLException
    {
        try 
        {
            // The concurrency, such as ResultSet.CONCUR_READ_ONLY, is fixed when the real
            // statement is created; this just reads it back.
            return _realPreparedStatement.getResultSetConcurrency();
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#getResultSetType().
     */
    public int getResultSetType() throws SQLException
    {
        try 
        {
            // The result set type, such as ResultSet.TYPE_FORWARD_ONLY, likewise comes from how
            // the real statement was created.
            return _realPreparedStatement.getResultSetType();
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#addBatch(String).
     */
    public void addBatch(String sql) throws SQLException
    {
        try 
        {
            // The SQL text is appended to the real statement's batch, which this proxy never
            // inspects.
            _realPreparedStatement.addBatch(sql);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#clearBatch().
     */
    public void clearBatch() throws SQLException
    {
        try 
        {
            // Empties the real statement's batch, whether its commands were added through this
            // proxy or directly on the wrapped object.
            _realPreparedStatement.clearBatch();
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#executeBatch().
     */
    public int[] executeBatch() throws SQLException
    {
        try 
        {
            // Returns one entry per batched command in the order they were added, so three
            // addBatch calls give an array of length 3; a BatchUpdateException is an SQLException,
            // so it is also reported to listeners and rethrown.
            return _realPreparedStatement.executeBatch();
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#getConnection().
     */
    public Connection getConnection() throws SQLException
    {
        try 
        {
            // Returns whatever the real statement reports; this method does not substitute the
            // pooled connection's proxy for it.
            return _realPreparedStatement.getConnection();
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#getMoreResults(int).
     */
    public boolean getMoreResults(int current) throws SQLException
    {
        try 
        {
            // current is one of Statement.CLOSE_CURRENT_RESULT, KEEP_CURRENT_RESULT or
            // CLOSE_ALL_RESULTS under JDBC, and it is forwarded unchanged.
            return _realPreparedStatement.getMoreResults(current);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#getGeneratedKeys().
     */
    public ResultSet getGeneratedKeys() throws SQLException
    {
        try 
        {
            // The generated-keys result set comes back from the real statement unwrapped; under
            // JDBC it holds keys only when key retrieval was requested.
            return _realPreparedStatement.getGeneratedKeys();
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#executeUpdate(String,int).
     */
    public int executeUpdate(String sql, int autoGeneratedKeys) throws SQLException
    {
        try 
        {
            return _realPreparedStatement.executeUpdate(sql, autoGeneratedKeys);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#executeUpdate(String,int[]).
     */
    public int executeUpdate(String sql, int[] columnIndexes) throws SQLException
    {
        try 
        {
            // The column indexes name which generated columns to return, 1-based under JDBC; the
            // array is handed to the real statement as given.
            return _realPreparedStatement.executeUpdate(sql, columnIndexes);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }
 
    /**
     * @see java.sql.Statement#executeUpdate(String,String[]).
     */
    public int executeUpdate(String sql, String[] columnNames) throws SQLException
    {
        try 
        {
            // Same as the index form, except that the generated columns are chosen by name.
            return _realPreparedStatement.executeUpdate(sql, columnNames);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#execute(String,int).
     */
    public boolean execute(String sql, int autoGeneratedKeys) throws SQLException
    {
        try 
        {
            // Combines execute with the generated-keys flag; the boolean means the same as for
            // execute(String).
            return _realPreparedStatement.execute(sql, autoGeneratedKeys);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#execute(String,int[]).
     */
    public boolean execute(String sql, int[] columnIndexes) throws SQLException
    {
        try 
        {
            return _realPreparedStatement.execute(sql, columnIndexes);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#execute(String,String[]).
     */
    public boolean execute(String sql, String[] columnNames) throws SQLException
    {
        try 
        {
            return _realPreparedStatement.execute(sql, columnNames);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#getResultSetHoldability().
     */
    public int getResultSetHoldability() throws SQLException
    {
        try 
        {
            return _realPreparedStatement.getResultSetHoldability();
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#isClosed().
     */
    public boolean isClosed() throws SQLException
    {
        // Unlike most methods here there is no catch, so an exception from the real statement
        // reaches the caller without any listener notification.
        return _realPreparedStatement.isClosed();
    }

    /**
     * @see java.sql.Statement#setPoolable(boolean).
     */
    public void setPoolable(boolean poolable) throws SQLException
    {
        try 
        {
            // The flag is only forwarded; this proxy does not read it back, so any pooling
            // decision based on it is made elsewhere.
            _realPreparedStatement.setPoolable(poolable);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#isPoolable().
     */
    public boolean isPoolable() throws SQLException
    {
        try 
        {
            return _realPreparedStatement.isPoolable();
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#closeOnCompletion().
     */
    public void closeOnCompletion() throws SQLException
    {
        try 
        {
            // Under JDBC this makes the real statement close itself once all of its result sets
            // are closed; that close is made by the real statement, not through closeImplicitly.
            _realPreparedStatement.closeOnCompletion();
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#isCloseOnCompletion().
     */
    public boolean isCloseOnCompletion() throws SQLException
    {
        try 
        {
            // Reports the flag set by closeOnCompletion on the real statement.
            return _realPreparedStatement.isCloseOnCompletion();
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#unwrap(Class)
     */
    public <T> T unwrap(Class<T> iface) throws SQLException
    {
        try 
        {
            // The request is answered by the real statement alone, without first checking whether
            // this proxy itself implements iface.
            return _realPreparedStatement.unwrap(iface);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.Statement#isWrapperFor(Class).
     */
    public boolean isWrapperFor(Class<?> iface) throws SQLException
    {
        try 
        {
            // Like unwrap, this asks only the real statement and does not test the proxy's own
            // type.
            return _realPreparedStatement.isWrapperFor(iface);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    //PreparedStatement methods
    /**
     * Executes the prepared statement.
     * @return The ResultSet produced by the statement.
     */
    public ResultSet executeQuery() throws SQLException
    {
        try 
        {
            // Runs the prepared SQL with the parameters bound so far; the result set is returned
            // unwrapped, and a failure is reported to listeners first.
            return _realPreparedStatement.executeQuery();
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * Executes the preparedStatement. See Statement.executeUpdate 
     * for more information.
     * @return The number of rows updated by the statement.
     */
    public int executeUpdate() throws SQLException
    {
        try 
        {
            // Runs the prepared SQL with the current parameters and returns the row count from the
            // real statement; for example an insert of one row returns 1.
            return _realPreparedStatement.executeUpdate();
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        } 
    }

    /**
     * @see java.sql.PreparedStatement#setNull(int,int).
     */
    public void setNull(int parameterIndex, int sqlType) throws SQLException
    {
        try 
        {
            // Parameter indexes are 1-based under JDBC and are passed on unchanged, so the second
            // ? in the SQL text is index 2.
            _realPreparedStatement.setNull(parameterIndex, sqlType);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.PreparedStatement#setBoolean(int,boolean).
     */
    public void setBoolean(int parameterIndex, boolean x) throws SQLException
    {
        try 
        {
            // The value is bound on the real statement; binding the same index again replaces the
            // earlier value under JDBC.
            _realPreparedStatement.setBoolean(parameterIndex, x);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.PreparedStatement#setByte(int,byte).
     */
    public void setByte(int parameterIndex, byte x) throws SQLException
    {
        try 
        {
            _realPreparedStatement.setByte(parameterIndex, x);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /** 
     * @see java.sql.PreparedStatement#setShort(int,short).
     */
    public void setShort(int parameterIndex, short x) throws SQLException
    {
        try 
        {
            _realPreparedStatement.setShort(parameterIndex, x);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.PreparedStatement#setInt(int,int).
     */
    public void setInt(int parameterIndex, int x) throws SQLException
    {
        try 
        {
            // Forwards the int unchanged; for example setInt(1, 42) binds 42 to the first ?, and
            // an out-of-range index fails in the real statement and is reported to listeners.
            _realPreparedStatement.setInt(parameterIndex, x);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.PreparedStatement#setLong(int,long).
     */
    public void setLong(int parameterIndex, long x) throws SQLException
    {
        try 
        {
            // Forwards the full 64-bit value with no narrowing in this proxy.
            _realPreparedStatement.setLong(parameterIndex, x);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.PreparedStatement#setFloat(int,float).
     */
    public void setFloat(int parameterIndex, float x) throws SQLException
    {
        try 
        {
            _realPreparedStatement.setFloat(parameterIndex, x);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.PreparedStatement#setDouble(int,double).
     */
    public void setDouble(int parameterIndex, double x) throws SQLException
    {
        try 
        {
            // The double is passed as is; any conversion to the column's SQL type is the real
            // statement's work.
            _realPreparedStatement.setDouble(parameterIndex, x);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.PreparedStatement#setBigDecimal(int,BigDecimal).
     */
    public void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException
    {
        try 
        {
            // The BigDecimal object is forwarded as is, including its scale; for example 12.50
            // keeps a scale of 2.
            _realPreparedStatement.setBigDecimal(parameterIndex, x);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.PreparedStatement#setString(int,String).
     */
    public void setString(int parameterIndex, String x) throws SQLException
    {
        try 
        {
            // A null string is passed on as is; how it is bound is decided by the real statement.
            _realPreparedStatement.setString(parameterIndex, x);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /** 
     * @see java.sql.PreparedStatement#setBytes(int,byte[]).
     */
    public void setBytes(int parameterIndex, byte[] x) throws SQLException
    {
        try 
        {
            // The array reference is handed over as is, so the caller should not change its
            // contents until the statement has run.
            _realPreparedStatement.setBytes(parameterIndex, x);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        } 
    }

    /**
     * @see java.sql.PreparedStatement#setDate(int,Date).
     */
    public void setDate(int parameterIndex, Date x) throws SQLException
    {
        try 
        {
            // Binds the date using the real statement's default handling; the Calendar overload
            // further down lets the caller choose the time zone.
            _realPreparedStatement.setDate(parameterIndex, x);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.PreparedStatement#setTime(int,Time).
     */
    public void setTime(int parameterIndex, Time x) throws SQLException
    {
        try 
        {
            _realPreparedStatement.setTime(parameterIndex, x);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /** 
     * @see java.sql.PreparedStatement#setTimestamp(int,Timestamp).
     */
    public void setTimestamp(int parameterIndex, Timestamp x) throws SQLException
    {
        try 
        {
            // Forwards the timestamp, including its nanosecond part, to the real statement.
            _realPreparedStatement.setTimestamp(parameterIndex, x);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.PreparedStatement#setAsciiStream(int,InputStream,int).
     */
    public void setAsciiStream(int parameterIndex, InputStream x, 
           int length) throws SQLException
    {
        try 
        {
            // Java picks this int-length overload when length is an int expression such as 10; a
            // long argument such as 10L selects the long overload further down instead.
            _realPreparedStatement.setAsciiStream(parameterIndex, x, length);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /** 
     * @see java.sql.PreparedStatement#setUnicodeStream(int,InputStream,int).
     */
    public void setUnicodeStream(int parameterIndex, InputStream x, 
           int length) throws SQLException
    {
        try 
        {
            // Forwarded like the other stream setters; length is the number of bytes to read from
            // the stream.
            _realPreparedStatement.setUnicodeStream(parameterIndex, x, length);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.PreparedStatement#setBinaryStream(int,InputStream,int).
     */
    public void setBinaryStream(int parameterIndex, InputStream x, 
           int length) throws SQLException
    {
        try 
        {
            // The stream is not read here; under JDBC it is consumed when the statement runs, so
            // it must stay open until then.
            _realPreparedStatement.setBinaryStream(parameterIndex, x, length);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /** 
     * @see java.sql.PreparedStatement#clearParameters().
     */
    public void clearParameters() throws SQLException
    {
        try 
        {
            // Clears all values bound on the real statement, including ones set directly on the
            // object from getSybPreparedStatement, since both paths target the same statement.
            _realPreparedStatement.clearParameters();
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /** 
     * @see java.sql.PreparedStatement#setObject(int,Object,int).
     */
    public void setObject(int parameterIndex, Object x, int targetSqlType) throws SQLException
    {
        try 
        {
            // targetSqlType is a java.sql.Types constant; the conversion of x to that type is done
            // by the real statement.
            _realPreparedStatement.setObject(parameterIndex, x, targetSqlType);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /** 
     * @see java.sql.PreparedStatement#setObject(int,Object).
     */
    public void setObject(int parameterIndex, Object x) throws SQLException
    {
        try 
        {
            // Without a target type the real statement chooses the SQL type from the Java class of
            // x.
            _realPreparedStatement.setObject(parameterIndex, x);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.PreparedStatement#execute().
     */
    public boolean execute() throws SQLException
    {
        try 
        {
            // Runs the prepared SQL once with the current parameters; the boolean means the same
            // as for execute(String).
            return _realPreparedStatement.execute();
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.PreparedStatement#addBatch().
     */
    public void addBatch() throws SQLException
    {
        try 
        {
            // Adds the current parameter set to the real statement's batch; for example binding
            // and adding twice makes executeBatch return two counts.
            _realPreparedStatement.addBatch();
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.PreparedStatement#setCharacterStream(int,Reader,int).
     */
    public void setCharacterStream(int parameterIndex, Reader reader, int length) throws SQLException
    {
        try 
        {
            // length is a count of characters, not bytes, for this Reader-based setter under JDBC.
            _realPreparedStatement.setCharacterStream(parameterIndex, reader, length);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /** 
     * @see java.sql.PreparedStatement#setRef(int,Ref).
     */
    public void setRef(int parameterIndex, Ref x) throws SQLException
    {
        try 
        {
            _realPreparedStatement.setRef(parameterIndex, x);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /** 
     * @see java.sql.PreparedStatement#setBlob(int,Blob).
     */
    public void setBlob(int parameterIndex, Blob x) throws SQLException
    {
        try 
        {
            // The Blob is forwarded as is, and it is the real statement that reads its contents.
            _realPreparedStatement.setBlob(parameterIndex, x);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /** 
     * @see java.sql.PreparedStatement#setClob(int,Clob).
     */
    public void setClob(int parameterIndex, Clob x) throws SQLException
    {
        try 
        {
            _realPreparedStatement.setClob(parameterIndex, x);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }
 
    /** 
     * @see java.sql.PreparedStatement#setArray(int,Array).
     */
    public void setArray(int parameterIndex, Array x) throws SQLException
    {
        try 
        {
            _realPreparedStatement.setArray(parameterIndex, x);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }
                                    
    /** 
     * @see java.sql.PreparedStatement#getMetaData().
     */
    public ResultSetMetaData getMetaData() throws SQLException
    {
        try 
        {
            // Under JDBC this may be null when the column layout is not known before the statement
            // runs; the value is returned as the real statement gives it.
            return _realPreparedStatement.getMetaData();
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /** 
     * @see java.sql.PreparedStatement#setDate(int,Date,Calendar).
     */
    public void setDate(int parameterIndex, Date x, Calendar cal) throws SQLException
    {
        try 
        {
            // Under JDBC the Calendar supplies the time zone used to build the value, so the same
            // Date can bind differently with a UTC calendar than with the default zone.
            _realPreparedStatement.setDate(parameterIndex, x, cal);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.PreparedStatement#setTime(int,Time,Calendar).
     */
    public void setTime(int parameterIndex, Time x, Calendar cal) throws SQLException
    {
        try 
        {
            _realPreparedStatement.setTime(parameterIndex, x, cal);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.PreparedStatement#setTimestamp(int,Timestamp,Calendar).
     */
    public void setTimestamp(int parameterIndex, Timestamp x, Calendar cal) throws SQLException
    {
        try 
        {
            _realPreparedStatement.setTimestamp(parameterIndex, x, cal);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /** 
     * @see java.sql.PreparedStatement#setNull(int,int,String).
     */
    public void setNull(int parameterIndex, int sqlType, String typeName) throws SQLException
    {
        try 
        {
            // typeName is used for user-defined and REF parameters under JDBC; for other types it
            // is passed on but has no effect in this proxy.
            _realPreparedStatement.setNull(parameterIndex, sqlType, typeName);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /** 
     * @see java.sql.PreparedStatement#setURL(int,URL).
     */
    public void setURL(int parameterIndex, URL x) throws SQLException
    {
        _realPreparedStatement.setURL(parameterIndex, x);
    }

    /**
     * @see java.sql.PreparedStatement#getParameterMetaData().
     */
    public ParameterMetaData getParameterMetaData() throws SQLException
    {
        try 
        {
            // Describes the ? parameters of the prepared SQL, such as their count and types, as
            // reported by the real statement.
            return _realPreparedStatement.getParameterMetaData();
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /** 
     * @see java.sql.PreparedStatement#setRowId(int,RowId).
     */
    public void setRowId(int parameterIndex, RowId x) throws SQLException
    {
        try 
        {
            _realPreparedStatement.setRowId(parameterIndex, x);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.PreparedStatement#setNString(int,String).
     */
    public void setNString(int parameterIndex, String value) throws SQLException
    {
        try 
        {
            // Binds national character data; the String is forwarded unchanged.
            _realPreparedStatement.setNString(parameterIndex, value);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /** 
     * @see java.sql.PreparedStatement#setNCharacterStream(int,Reader,long).
     */
    public void setNCharacterStream(int parameterIndex, Reader value, long length) throws SQLException
    {
        try 
        {
            // This overload takes a long length in characters, so lengths above the int range can
            // be expressed.
            _realPreparedStatement.setNCharacterStream(parameterIndex, value, length);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.PreparedStatement#setNClob(int,NClob).
     */
    public void setNClob(int parameterIndex, NClob x) throws SQLException
    {
        try 
        {
            _realPreparedStatement.setNClob(parameterIndex, x);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.PreparedStatement#setClob(int,Reader,long).
     */
    public void setClob(int parameterIndex, Reader reader, long length) throws SQLException
    {
        try 
        {
            // The Reader supplies length characters of clob data, read by the real statement when
            // it needs them.
            _realPreparedStatement.setClob(parameterIndex, reader, length);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.PreparedStatement#setBlob(int,InputStream,long).
     */
    public void setBlob(int parameterIndex, InputStream inputStream, long length) throws SQLException
    {
        try 
        {
            _realPreparedStatement.setBlob(parameterIndex, inputStream, length);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.PreparedStatement#setNClob(int,Reader,long).
     */
    public void setNClob(int parameterIndex, Reader reader, long length) throws SQLException
    {
        try 
        {
            _realPreparedStatement.setNClob(parameterIndex, reader, length);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }
    
    /**
     * @see java.sql.PreparedStatement#setSQLXML(int,SQLXML).
     */
    public void setSQLXML(int parameterIndex, SQLXML xmlObject) throws SQLException
    {
        try 
        {
            _realPreparedStatement.setSQLXML(parameterIndex, xmlObject);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.PreparedStatement#setObject(int,Object,int,int).
     */
    public void setObject(int parameterIndex, Object x, int targetSqlType, int scaleOrLength) throws SQLException
    {
        try 
        {
            // Under JDBC scaleOrLength is the digit count after the decimal point for DECIMAL or
            // NUMERIC targets and the length for stream or reader values; for example
            // Types.DECIMAL with 2 asks for two decimal digits.
            _realPreparedStatement.setObject(parameterIndex, x, targetSqlType, scaleOrLength);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /** 
     * @see java.sql.PreparedStatement#setAsciiStream(int,InputStream,long).
     */
    public void setAsciiStream(int parameterIndex, InputStream x, long length) throws SQLException
    {
        try 
        {
            // Java selects this overload whenever the length argument is a long, such as 10L.
            _realPreparedStatement.setAsciiStream(parameterIndex, x, length);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.PreparedStatement#setBinaryStream(int,InputStream,long).
     */
    public void setBinaryStream(int parameterIndex, InputStream x, long length) throws SQLException
    {
        try 
        {
            _realPreparedStatement.setBinaryStream(parameterIndex, x, length);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.PreparedStatement#setCharacterStream(int,Reader,long).
     */
    public void setCharacterStream(int parameterIndex, Reader reader, long length) throws SQLException
    {
        try 
        {
            _realPreparedStatement.setCharacterStream(parameterIndex, reader, length);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }
     
    /** 
     * @see java.sql.PreparedStatement#setAsciiStream(int,InputStream).
     */
    public void setAsciiStream(int parameterIndex, InputStream x) throws SQLException
    {
        try 
        {
            // No length is given, so under JDBC the data is read from the stream until its end
            // when the statement runs.
            _realPreparedStatement.setAsciiStream(parameterIndex, x);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.PreparedStatement#setBinaryStream(int,InputStream).
     */
    public void setBinaryStream(int parameterIndex, InputStream x) throws SQLException
    {
        try 
        {
            _realPreparedStatement.setBinaryStream(parameterIndex, x);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.PreparedStatement#setCharacterStream(int,Reader).
     */
    public void setCharacterStream(int parameterIndex, Reader x) throws SQLException
    {
        try 
        {
            // Without a length the whole Reader is consumed by the real statement.
            _realPreparedStatement.setCharacterStream(parameterIndex, x);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.PreparedStatement#setNCharacterStream(int,Reader).
     */
    public void setNCharacterStream(int parameterIndex, Reader x) throws SQLException
    {
        try 
        {
            _realPreparedStatement.setNCharacterStream(parameterIndex, x);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /** 
     * @see java.sql.PreparedStatement#setClob(int,Reader).
     */
    public void setClob(int parameterIndex, Reader x) throws SQLException
    {
        try 
        {
            _realPreparedStatement.setClob(parameterIndex, x);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * @see java.sql.PreparedStatement#setBlob(int,InputStream).
     */
    public void setBlob(int parameterIndex, InputStream x) throws SQLException
    {
        try 
        {
            // Same as the length form, except that the stream is read to its end.
            _realPreparedStatement.setBlob(parameterIndex, x);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /** 
     * @see java.sql.PreparedStatement#setNClob(int,Reader).
     */
    public void setNClob(int parameterIndex, Reader x) throws SQLException
    {
        try 
        {
            _realPreparedStatement.setNClob(parameterIndex, x);
        }
        catch (SQLException ex) 
        {
            _pooledConn.notifyPreparedStatementListeners(_realPreparedStatement, ex);
            throw ex;
        }
    }

    /**
     * Plain delegation: the handler belongs to the real statement, and neither this getter nor the
     * setter below goes through the listener notification.
     */
    public SybMessageHandler getSybMessageHandler()
    {
        return _realPreparedStatement.getSybMessageHandler();
    }

    public void setSybMessageHandler(SybMessageHandler handler)
    {
        _realPreparedStatement.setSybMessageHandler(handler);
    }

    public void setBigDecimal(int parameterIndex, BigDecimal x, int precision, int scale)
                    throws SQLException
    {
		// Precision and scale are forwarded unchanged with no catch; for example precision 5 and
		// scale 2 describe values up to 999.99.
		_realPreparedStatement.setBigDecimal(parameterIndex, x, precision, scale);
    }
}
