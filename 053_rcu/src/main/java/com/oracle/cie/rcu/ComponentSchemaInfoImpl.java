/*
 * Holds one component schema row, built by ComponentSchemaInfoFactory together with the connection
 * the row was read from. The getters return the loaded values as they are; only the port is
 * converted. Only updateStatus touches the database, and it writes and commits through that shared
 * connection.
 */
package com.oracle.cie.rcu;

import java.sql.Connection;
import java.sql.PreparedStatement;

public class ComponentSchemaInfoImpl implements ComponentSchemaInfo {
    private String schemaUser;

    private String schemaPassword;

    private String compId;

    private String prefixName;

    private String dbHost;

    private String dbService;

    private String portNumber;

    private String dbName;

    private String status;

    /**
     * Connection the row was read from; updateStatus writes and commits on it, so it must still be
     * open at that point.
     */
    private Connection conn;

    /**
     * Package-private, so instances come from the factory; every value is stored as given,
     * including nulls.
     */
    ComponentSchemaInfoImpl(Connection conn, String schemaUser, String schemaPassword, String prefixName,
            String dbHost, String dbService, String portNumber, String dbName, String compId, String status) {
        super();
        this.conn = conn;
        this.schemaUser = schemaUser;
        this.schemaPassword = schemaPassword;
        this.compId = compId;
        this.prefixName = prefixName;
        this.dbHost = dbHost;
        this.dbService = dbService;
        this.portNumber = portNumber;
        this.dbName = dbName;
        this.status = status;
    }

    public String getSchemaUser() {
        return schemaUser;
    }

    public String getSchemaPassword() {
        return schemaPassword;
    }

    public String getCompId() {
        return compId;
    }

    public String getPrefixName() {
        return prefixName;
    }

    public String getDbHost() {
        return dbHost;
    }

    public String getDbService() {
        return dbService;
    }

    /**
     * Parses the stored string on every call; null or non-numeric text yields 0. For example,
     * "1522" gives 1522 and "abc" gives 0.
     */
    public int getDbPortNumder() {
        try {
            return Integer.parseInt(portNumber);
        } catch (Exception e) {
        }
        return 0;
    }

    public String getDbName() {
        return dbName;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Writes the enum name to this component's row, found by its schema user, and commits on the
     * connection shared with the factory. Any failure, not only SQL errors, is wrapped. The status
     * field read at load time is left unchanged, so getStatus keeps returning it.
     */
    public void updateStatus(Status status) throws ComponentSchemaException {
        try {
            // Rows are matched by schema user alone, so every row with that user receives the new
            // status.
            PreparedStatement stmt = conn.prepareStatement("update COMPONENT_SCHEMA_INFO set status = ? where SCHEMA_USER = ?");
            try {
                stmt.setString(1, status.toString());
                stmt.setString(2, schemaUser);
                stmt.executeUpdate();
            } finally {
                stmt.close();
            }
            conn.commit();
        } catch (Exception e) {
            throw new ComponentSchemaException("Unable to update status", e);
        }
    }

}
