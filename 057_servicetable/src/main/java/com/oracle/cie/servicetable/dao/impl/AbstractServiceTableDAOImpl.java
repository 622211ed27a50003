/*
 * Runs the service table's reads and writes over a JDBC connection, naming the table and columns
 * through a ServiceTableProperties. Subclasses must set conn and properties before any call and
 * supply the database-specific flag literals and row readers. Reads go through select, which turns
 * each row into a ServiceTableEntryInternal; writes go through update, which binds values by
 * position and commits when auto-commit is off. addEntry and updateEndPoint also log a literal
 * form of their statement at FINE.
 */
package com.oracle.cie.servicetable.dao.impl;

import com.oracle.cie.servicetable.ServiceTableEntryInternal;
import com.oracle.cie.servicetable.ServiceTableProperties;
import com.oracle.cie.servicetable.dao.ServiceTableDAO;
import com.oracle.cie.servicetable.external.ServiceTableException;

import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The service table's SQL. Values go in as statement parameters; each database type gives the
 * literals of its PROMOTED and VALID flags and reads flags and endpoints back in its own way. The
 * literal forms of the other values serve the trace of each statement.
 */
public abstract class AbstractServiceTableDAOImpl implements ServiceTableDAO {

    private static final Logger _trace = Logger.getLogger(AbstractServiceTableDAOImpl.class.getName());

    /**
     * Set by the subclass constructor; every statement is prepared on it and update may commit it.
     */
    protected Connection conn;

    protected ServiceTableProperties properties;

    /** @return the SQL literal of a PROMOTED flag */
    protected abstract String formatPromoted(boolean promoted);

    /** @return the SQL literal of a VALID flag */
    protected abstract String formatValid(boolean valid);

    /** @return the SQL literal of the current time */
    protected abstract String formatTimestamp();

    /** @return the SQL literal of an endpoint's XML */
    protected abstract String formatEndpoint(String endpoint);

    protected abstract String formatUrn(String urn);

    protected abstract String formatStype(String stype);

    /** @return whether a stored PROMOTED value means promoted */
    protected abstract boolean evaluatePromoted(String promoted);

    /** @return whether a stored VALID value means valid */
    protected abstract boolean evaluateValid(String valid);

    /** @return the endpoint XML of the current row */
    protected abstract String evaluateEndpoint(ResultSet rs) throws SQLException;

    /**
     * This column order fixes the placeholder order of addEntry's insert: id, type, endpoint,
     * time, then the two flags.
     */
    private String columns() {
        ServiceTableProperties p = properties;
        return p.ID + ", " + p.STYPE + ", " + p.ENDPOINT + ", " + p.LASTUPDATED + ", " + p.PROMOTED + ", " + p.VALID;
    }

    /**
     * Takes the first row, or null when there is none; ID is declared PRIMARY KEY in
     * TABLE_COLUMNS_DEF, so at most one row is expected.
     */
    public ServiceTableEntryInternal getServiceTableEntry(URI urn) throws ServiceTableException {
        List<ServiceTableEntryInternal> rows = select(" where " + properties.ID + " = ?", urn.toString());
        return rows.isEmpty() ? null : rows.get(0);
    }

    public List<ServiceTableEntryInternal> getServiceTableEntries(String stype) throws ServiceTableException {
        return select(" where " + properties.STYPE + " = ?", stype);
    }

    /**
     * An empty where clause and a null value make select bind no parameter.
     */
    public List<ServiceTableEntryInternal> getAllServiceTableEntries() throws ServiceTableException {
        return select("", null);
    }

    public void addEntry(String urn, String stype, String endpoint, boolean promoted, boolean valid)
        throws ServiceTableException {
        // Only the logged text formats every value as a literal; the executed insert below binds
        // urn, stype, endpoint and the current time and inlines just the two flag literals.
        trace("insert into " + properties.TABLE_NAME + " values (" + formatUrn(urn) + ", " + formatStype(stype) + ", " +
              formatEndpoint(endpoint) + ", " + formatTimestamp() + ", " + formatPromoted(promoted) + ", " +
              formatValid(valid) + ")");
        update("insert into " + properties.TABLE_NAME + " (" + columns() + ") values (?, ?, ?, ?, " +
               formatPromoted(promoted) + ", " + formatValid(valid) + ")", urn, stype, endpoint, now());
    }

    public void updateEndPoint(String urn, String endpoint) throws ServiceTableException {
        trace("update " + properties.TABLE_NAME + " set " + properties.ENDPOINT + " = " + formatEndpoint(endpoint) +
              ", " + properties.LASTUPDATED + " = " + formatTimestamp() + " where " + properties.ID + " = " +
              formatUrn(urn));
        // Parameters go in the order endpoint, time, urn to match the three placeholders.
        update("update " + properties.TABLE_NAME + " set " + properties.ENDPOINT + " = ?, " + properties.LASTUPDATED +
               " = ? where " + properties.ID + " = ?", endpoint, now(), urn);
    }

    /**
     * Not traced; the flag goes in as a literal and only the urn is bound.
     */
    public void updateValid(String urn, boolean valid) throws ServiceTableException {
        update("update " + properties.TABLE_NAME + " set " + properties.VALID + " = " + formatValid(valid) + " where " +
               properties.ID + " = ?", urn);
    }

    public void updatePromoted(String urn, boolean promoted) throws ServiceTableException {
        update("update " + properties.TABLE_NAME + " set " + properties.PROMOTED + " = " + formatPromoted(promoted) +
               " where " + properties.ID + " = ?", urn);
    }

    /**
     * A urn with no row deletes nothing and raises no error, as the update count is not checked.
     */
    public void removeEntry(String urn) throws ServiceTableException {
        update("delete from " + properties.TABLE_NAME + " where " + properties.ID + " = ?", urn);
    }

    private static Timestamp now() {
        return new Timestamp(System.currentTimeMillis());
    }

    private void trace(String statement) {
        if (_trace.isLoggable(Level.FINE)) {
            _trace.fine(statement);
        }
    }

    /**
     * where must hold exactly one placeholder when value is non-null and none when it is null.
     * Endpoint and flags pass through the subclass hooks, and rows come back in the database's
     * order since no ORDER BY is given. Any SQLException from preparing, binding or reading
     * becomes a ServiceTableException carrying the table name and the driver's message.
     */
    private List<ServiceTableEntryInternal> select(String where, String value) throws ServiceTableException {
        String sql = "select " + columns() + " from " + properties.TABLE_NAME + where;
        List<ServiceTableEntryInternal> rows = new ArrayList<ServiceTableEntryInternal>();
        try (PreparedStatement stmt = conn.prepareStatement(sql)) {
            if (value != null) {
                stmt.setString(1, value);
            }
            try (ResultSet rs = stmt.executeQuery()) {
                while (rs.next()) {
                    rows.add(new ServiceTableEntryInternal(rs.getString(properties.ID), rs.getString(properties.STYPE),
                                                           evaluateEndpoint(rs), rs.getTimestamp(properties.LASTUPDATED),
                                                           evaluatePromoted(rs.getString(properties.PROMOTED)),
                                                           evaluateValid(rs.getString(properties.VALID))));
                }
            }
        } catch (SQLException e) {
            throw new ServiceTableException("Failed to read " + properties.TABLE_NAME + ": " + e.getMessage(), e);
        }
        return rows;
    }

    /**
     * Binds values to placeholders 1..n with setObject, so a Timestamp goes in as an SQL
     * timestamp. With auto-commit off, the commit also covers any other pending work on the same
     * connection.
     */
    private void update(String sql, Object... values) throws ServiceTableException {
        try (PreparedStatement stmt = conn.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                stmt.setObject(i + 1, values[i]);
            }
            stmt.executeUpdate();
            if (!conn.getAutoCommit()) {
                conn.commit();
            }
        } catch (SQLException e) {
            throw new ServiceTableException("Failed to update " + properties.TABLE_NAME + ": " + e.getMessage(), e);
        }
    }
}
