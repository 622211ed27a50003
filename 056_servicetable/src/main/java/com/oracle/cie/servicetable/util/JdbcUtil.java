/*
 * Hands out JDBC connections to the service tables and creates or drops a table on a given
 * connection. Online connections come from a JNDI lookup of a data source name, retried with a
 * "domain:" prefix; offline callers share one connection held statically after setTestConnection.
 * dropTable swallows only the error that the given database type raises for a missing table, so a
 * drop can run before a create.
 */
package com.oracle.cie.servicetable.util;

import com.oracle.cie.servicetable.ServiceTableDBType;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Connections to the service tables: online through the server's JNDI data sources
 * jdbc/LocalSvcTblDataSource and jdbc/SharedSvcTblDataSource, offline through a connection set for
 * tests; and creating and dropping a table.
 */
public final class JdbcUtil {

    /**
     * Held statically and shared by every caller; null until setTestConnection runs, and a later
     * call replaces it without closing the old one.
     */
    private static Connection _testConnection;

    private JdbcUtil() {
    }

    public static Connection getOnlineLocalSvcTblConnection() throws SQLException, NamingException {
        return getDataSource("jdbc/LocalSvcTblDataSource", "Local").getConnection();
    }

    public static Connection getOnlineSharedSvcTblConnection() throws SQLException, NamingException {
        return getDataSource("jdbc/SharedSvcTblDataSource", "Shared").getConnection();
    }

    /**
     * Looks up name first and, when that returns null or throws NamingException, looks up
     * "domain:" + name; a NamingException from that second lookup propagates. The context is
     * closed before the result is checked, and a null result becomes an SQLException such as
     * "Local DataSource not available."
     */
    private static DataSource getDataSource(String name, String kind) throws SQLException, NamingException {
        Context context = new InitialContext();
        DataSource ds = null;
        try {
            ds = (DataSource) context.lookup(name);
            if (ds == null) {
                ds = (DataSource) context.lookup("domain:" + name);
            }
        } catch (NamingException namingException) {
            ds = (DataSource) context.lookup("domain:" + name);
        } finally {
            context.close();
        }
        if (ds == null) {
            throw new SQLException(kind + " DataSource not available.");
        }
        return ds;
    }

    public static Connection getTestConnection() {
        return _testConnection;
    }

    public static void setTestConnection(Connection conn) {
        _testConnection = conn;
    }

    public static void createTable(Connection conn, String tableName, String columnsDef, ServiceTableDBType type)
        throws SQLException {
        try (Statement stmt = conn.createStatement()) {
            stmt.executeUpdate("create table " + tableName + " (" + columnsDef + ")");
        }
    }

    /**
     * Drops the table; a table that is not there is no error (see ServiceTableUtil.dropTable).
     */
    public static void dropTable(Connection conn, String tableName, ServiceTableDBType type) throws SQLException {
        try (Statement stmt = conn.createStatement()) {
            stmt.executeUpdate("drop table " + tableName);
        } catch (SQLException e) {
            // Oracle and MySQL are matched by vendor error code, JavaDB by its SQLState, and every
            // other type, DB2 and SQL Server included, by SQLState 42S02; any other failure is
            // rethrown.
            boolean missing = type == ServiceTableDBType.Oracle ? e.getErrorCode() == 942
                : type == ServiceTableDBType.JavaDB ? "42Y55".equals(e.getSQLState())
                : type == ServiceTableDBType.MySql ? e.getErrorCode() == 1051 : "42S02".equals(e.getSQLState());
            if (!missing) {
                throw e;
            }
        }
    }
}
