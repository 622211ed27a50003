/*
 * Reads the product name from the connection's metadata, maps it to a ServiceTableDBType and pairs
 * that type's properties with a DAO bound to the same connection.
 */
package com.oracle.cie.servicetable.dao;

import com.oracle.cie.servicetable.ServiceTableDBType;
import com.oracle.cie.servicetable.ServiceTableProperties;
import com.oracle.cie.servicetable.dao.impl.DB2ServiceTableDAOImpl;
import com.oracle.cie.servicetable.dao.impl.ServiceTableDAOImpl;
import com.oracle.cie.servicetable.external.ServiceTableException;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Makes the DAO for the type of database a connection leads to.
 */
public final class ServiceTableDAOFactory {

    private ServiceTableDAOFactory() {
    }

    public static ServiceTableDAO createServiceTableDAO(Connection conn) throws ServiceTableException {
        // A null connection is rejected before any metadata call.
        if (conn == null) {
            throw new ServiceTableException("Connection is null.");
        }
        String product;
        try {
            product = conn.getMetaData().getDatabaseProductName();
        } catch (SQLException e) {
            throw new ServiceTableException("Cannot read the database type of the connection.", e);
        }
        // Matching is by substring of the upper-cased name, so "Apache Derby" gives JavaDB and
        // "Microsoft SQL Server" gives SQLServer; an unknown name gives null.
        ServiceTableDBType type = ServiceTableDBType.fromProductName(product);
        if (type == null) {
            throw new ServiceTableException("Unsupported service table database: " + product);
        }
        ServiceTableProperties props = new ServiceTableProperties(type);
        // DB2 gets its own class; every other type shares ServiceTableDAOImpl.
        return type == ServiceTableDBType.DB2 ? new DB2ServiceTableDAOImpl(conn, props) : new ServiceTableDAOImpl(conn, props);
    }
}
