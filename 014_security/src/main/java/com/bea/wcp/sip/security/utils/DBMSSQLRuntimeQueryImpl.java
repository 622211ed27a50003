/*
 * Runs three configured SQL lookups for a WebLogic DBMS authentication provider over one
 * caller-supplied JDBC connection: whether a user exists, the user's password, and the user's
 * groups. Each public execute method checks the name's characters with DBMSUtils, then hands its
 * SQL to a helper that prepares a statement, binds the name with asterisks turned into '%', runs
 * it and closes the statement. Results come back as a single string that rejects a second row, as
 * a string array, or as a password read from a character or binary column. The connection itself
 * is never closed here.
 */
package com.bea.wcp.sip.security.utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

import sun.misc.BASE64Encoder;

import weblogic.security.providers.authentication.shared.DBMSRuntimeQuery;
import weblogic.security.providers.authentication.shared.DBMSUtils;
import weblogic.security.providers.authentication.shared.NotUniqueException;
import weblogic.security.providers.authentication.shared.UnknownPasswordTypeException;
import weblogic.security.shared.LoggerWrapper;

public class DBMSSQLRuntimeQueryImpl implements DBMSRuntimeQuery {

	/**
	 * Held for the object's life; isValid only reports whether it is non-null.
	 */
	protected java.sql.Connection connection = null;
	
	/**
	 * Each of these SQL strings must take the user name as parameter 1, the only parameter the
	 * helpers bind.
	 */
	private String queryUserExistsSQL;
	private String queryUserPasswordSQL;
	private String queryMemberGroupsSQL;
	
	private static LoggerWrapper log = LoggerWrapper.getInstance("SecurityAtn");
	
	
	public DBMSSQLRuntimeQueryImpl(String queryUserExistsSQL,
			String queryUserPasswordSQL, String queryMemberGroupsSQL,
			java.sql.Connection connection) {
		super();
		this.queryUserExistsSQL = queryUserExistsSQL;
		this.queryUserPasswordSQL = queryUserPasswordSQL;
		this.queryMemberGroupsSQL = queryMemberGroupsSQL;
		this.connection = connection;
	}
	
	public boolean isValid() throws SQLException
	{
	    return connection != null;
	}
	
	/* (non-Javadoc)
	 * @see weblogic.security.providers.authentication.shared.DBMSRuntimeQuery#handlesRecursionInternally()
	 */
	public boolean handlesRecursionInternally() {
		return false;
	}
	
	protected final void logDebug(String message)
	{
	    if (log.isDebugEnabled())
	    {
	        log.debug(message);
	    }
	}
	
	
	/* (non-Javadoc)
	 * @see weblogic.security.providers.authentication.shared.DBMSRuntimeQuery#executeUserExists(java.lang.String)
	 */
	public boolean executeUserExists(String userName) 
	throws SQLException, NotUniqueException {
		DBMSUtils.verifyInputCharactersName(userName);
	    // The user exists when the query yields a non-null string in one row; a second row raises
	    // NotUniqueException.
	    return somethingExistsQuery(queryUserExistsSQL, userName);
	}
	
	/* (non-Javadoc)
	 * @see weblogic.security.providers.authentication.shared.DBMSRuntimeQuery#executeMemberGroups(java.lang.String)
	 */
	public String[] executeMemberGroups(String userName) throws SQLException {
		DBMSUtils.verifyInputCharactersName(userName);
	    // -1 means no row limit, both for the driver and for the read loop.
	    return stringArrayQuery(queryMemberGroupsSQL, userName, -1);
	}
	
	/* (non-Javadoc)
	 * @see weblogic.security.providers.authentication.shared.DBMSRuntimeQuery#executeUserPassword(java.lang.String)
	 */
	public String executeUserPassword(String userName) throws SQLException,
			NotUniqueException, UnknownPasswordTypeException {
		DBMSUtils.verifyInputCharactersName(userName);
	    return passwordStringQuery(queryUserPasswordSQL, userName);
	}
	
	protected String passwordStringQuery(String sql, String name)
	throws SQLException, NotUniqueException, UnknownPasswordTypeException
	{
	    PreparedStatement statement = null;
	    
	    try
	    {
	        statement = connection.prepareStatement(sql);
	        // Turns a null from the driver into an SQLException instead of a NullPointerException
	        // on the next line.
	        if (statement == null)
	        {
	            logDebug("Failed to retrieve prepared statement for " + sql);
	            throw new SQLException("Failed to retrieve prepared statement for " + sql);
	        }
	        // "jo*" becomes "jo%", which acts as a wildcard only when the configured SQL compares
	        // with LIKE.
	        name = fixupName(name);
	        statement.setString(1,name);
	        return executeSingleStringResultStatement(statement, true);
	    }
	    finally
	    {
	        // A failure to close is swallowed so it cannot replace the returned value or the
	        // exception already propagating.
	        try
	        {
	            if (statement != null)
	            {
	                statement.close();
	            }
	        }
	        catch (SQLException e)
	        {
	        }
	    }
	}
	
	protected boolean somethingExistsQuery(String sql, String name)
	throws SQLException, NotUniqueException
	{
	    boolean ret = false;
	    PreparedStatement statement = null;
	    
	    try
	    {
	        statement = connection.prepareStatement(sql);
	        if (statement == null)
	        {
	            logDebug("Failed to retrieve prepared statement for " + sql);
	            throw new SQLException("Failed to retrieve prepared statement for " + sql);
	        }
	        name = fixupName(name);
	        statement.setString(1,name);
	        // false skips password handling and requires a CHAR or VARCHAR column; a wrong type,
	        // no rows or a SQL NULL value all yield null, which reads as "does not exist".
	        String tmp = executeSingleStringResultStatement(statement, false);
	        if (tmp != null)
	        {
	            ret = true;
	        }
	    }
	    catch (UnknownPasswordTypeException e)
	    {
	        // The existence path never reads a password column, so this is not expected; it is
	        // rewrapped to fit this method's declared exceptions.
	        logDebug("Internal error, caught unknown password type exception, but not reading a password");
	        throw new SQLException(e.getMessage());
	    }
	    finally
	    {
	        try
	        {
	            if (statement != null)
	            {
	                statement.close();
	            }
	        }
	        catch (SQLException e)
	        {
	        }
	    }
	    return ret;
	}
	
	private String[] stringArrayQuery(String sql, String name, int maxRows)
	throws SQLException
	{
	    PreparedStatement statement = null;
	    
	    try
	    {
	        statement = connection.prepareStatement(sql);
	        if (statement == null)
	        {
	            logDebug("Failed to retrieve prepared statement for " + sql);
	            throw new SQLException("Failed to retrieve prepared statement for " + sql);
	        }
	        name = fixupName(name);
	        statement.setString(1,name);
	        return executeStringArrayResultStatement(statement, maxRows);
	    }
	    finally
	    {
	        try
	        {
	            if (statement != null)
	            {
	                statement.close();
	            }
	        }
	        catch (SQLException e)
	        {
	        }
	    }
	}
	
	private String[] executeStringArrayResultStatement(PreparedStatement statement, int maxRows)
	throws SQLException
	{
	    String[] ret = null;
	    ResultSet rs = null;
	    
	    // Set before execute so the driver can apply the limit.
	    setStatementMaxRows(statement, maxRows);
	    
	    try
	    {
	        boolean result = statement.execute();
	        // execute returns false when the statement produced an update count rather than a
	        // result set.
	        if (!result)
	        {
	            logDebug("No result found for query");
	            return null;
	        }
	        rs = statement.getResultSet();
	        if (rs == null)
	        {
	            logDebug("No results specified");
	            return null;
	        }
	        if (!verifyStringResultMetadata(rs))
	        {
	            logDebug("Result type doesn't match expected type (VARCHAR / CHAR)");
	            return null;
	        }
	        Vector results = new Vector();
	        int resultCount = 0;
	        while (rs.next())
	        {
	            resultCount++;
	            // With maxRows 2 the third row makes the count 3, so the loop stops with two
	            // values even if the driver ignored its limit.
	            if (maxRows != -1 && resultCount > maxRows)
	            {
	                logDebug("Maximum result limit reached");
	                break;
	            }
	            String tmp = rs.getString(1);
	            results.add(tmp);
	        }
	        // An empty result gives null, not an empty array, so callers of executeMemberGroups
	        // must handle null.
	        if (results.size() > 0)
	        {
	            ret = new String[results.size()];
	            for (int lcv=0;lcv<results.size();lcv++)
	            {
	                ret[lcv] = (String)results.elementAt(lcv);
	            }
	        }
	    }
	    finally
	    {
	        try
	        {
	            if (rs != null)
	            {
	                rs.close();
	            }
	        }
	        catch (SQLException e)
	        {
	        }
	    }
	    return ret;
	}
	
	protected boolean verifyStringResultMetadata(ResultSet rs)
	throws SQLException
	{
	    ResultSetMetaData metaData = rs.getMetaData();
	    // Only the first column is inspected; JDBC column indexes start at 1.
	    int type = metaData.getColumnType(1);
	    if (type == Types.VARCHAR || type == Types.CHAR)
	    {
	        return true;
	    }
	    return false;
	}
	
	protected String executeSingleStringResultStatement(PreparedStatement statement, boolean isPassword)
	throws SQLException, NotUniqueException, UnknownPasswordTypeException
	{
	    // Execution happens before the try, so the finally block only covers the result set
	    // obtained afterwards.
	    boolean result = statement.execute();
	    String ret = null;
	    ResultSet rs = null;
	    
	    try
	    {
	        if (!result)
	        {
	            logDebug("No result found for query");
	            return null;
	        }
	        rs = statement.getResultSet();
	        if (rs == null)
	        {
	            logDebug("No results specified");
	            return null;
	        }
	        // Password columns skip this check because getPasswordResult also accepts binary
	        // types.
	        if (!isPassword)
	        {
	            if (!verifyStringResultMetadata(rs))
	            {
	                logDebug("Result type doesn't match expected type (VARCHAR / CHAR)");
	                return null;
	            }
	        }
	        int resultCount = 0;
	        while (rs.next())
	        {
	            resultCount++;
	            // The first row's value is already read, but a second row still fails the whole
	            // lookup; the result set is closed in finally.
	            if (resultCount > 1)
	            {
	                logDebug("More than one result found");
	                throw new NotUniqueException();
	            }
	            if (isPassword)
	    	    {
	    	    	logDebug("call get password result.");
	    	    	ret = getPasswordResult(rs);
	    	    }
	    	    else
	    	    {
	    	    	logDebug("not a password search");
			        ret = rs.getString(1);
	    	    }
	        }
	    }
	    finally
	    {
	        try
	        {
	            if (rs != null)
	            {
	                rs.close();
	            }
	        }
	        catch (SQLException e)
	        {
	        }
	    }
	    
	    return ret;
	}
	
	private String getPasswordResult(ResultSet rs)
	throws SQLException, UnknownPasswordTypeException
	{
	    ResultSetMetaData metaData = rs.getMetaData();
	    int type = metaData.getColumnType(1);
	    String password = null;
	    // Binary passwords are returned as base64 text; CHAR and VARCHAR are returned as stored;
	    // any other column type raises UnknownPasswordTypeException.
	    if ((type == Types.BINARY) || (type == Types.VARBINARY))
	    {
	    	byte[] bpassword = rs.getBytes(1);
	        BASE64Encoder encoder = new BASE64Encoder();
	        password = encoder.encode(bpassword);
	    }
	    else
	    {
		    if (type == Types.VARCHAR || type == Types.CHAR)
		    {
		    	password = rs.getString(1);
		    }
		    else
		    {
		    	throw new UnknownPasswordTypeException();
		    }
	    }
	    return password;
	}   
	
	/**
	 * Replaces every asterisk, e.g. "ad*min*" becomes "ad%min%"; null passes through as null.
	 */
	public String fixupName(String name)  
	{
	    if (name != null)
	    {
	        return name.replace('*', '%');
	    }
	    
	    return null;
	}
	   
	protected void setStatementMaxRows(PreparedStatement statement, int maxRows)
	{
	    // Both -1 and a positive limit the driver rejects fall through to 0, which JDBC treats as
	    // no limit; if that also fails it is only logged.
	    if (maxRows != -1)
	    {
	        try
	        {
	            statement.setMaxRows(maxRows);
	            return;
	        }
	        catch (SQLException e)
	        {
	            logDebug("Caught exception setting max rows to " + maxRows + ", assuming it exceeded actual limit, setting to unlimited: " + e.getMessage());
	        }
	    }
	    try
	    {
	        statement.setMaxRows(0);
	    }
	    catch (SQLException e)
	    {
	        logDebug("Caught exception setting max rows to unlimited: " + e.getMessage());
	    }
	}
}
