/*
 * Names the service table and its columns and builds the CREATE TABLE column definitions for one
 * database type. The column names are the same for every type; only TABLE_COLUMNS_DEF changes, and
 * its flag column types match the literals ServiceTableDAOImpl writes.
 */
package com.oracle.cie.servicetable;

/**
 * The name and columns of the service table in one type of database.
 */
public class ServiceTableProperties {

    /**
     * These names must match those in TABLE_COLUMNS_DEF, since the DAO builds every statement from
     * them.
     */
    public final String TABLE_NAME = "SERVICETABLE";
    public final String ID = "ID";
    public final String STYPE = "STYPE";
    public final String ENDPOINT = "ENDPOINT";
    public final String LASTUPDATED = "LASTUPDATED";
    public final String PROMOTED = "PROMOTED";
    public final String VALID = "VALID";

    /** The column definitions of the table, as ServiceTableUtil.createTable writes them. */
    public final String TABLE_COLUMNS_DEF;

    private final ServiceTableDBType _type;

    public ServiceTableProperties(ServiceTableDBType type) {
        _type = type;
        switch (type) {
        case Oracle:
            TABLE_COLUMNS_DEF = "ID VARCHAR2(50) PRIMARY KEY, STYPE VARCHAR2(50) NOT NULL, ENDPOINT clob NOT NULL, "
                + "LASTUPDATED TIMESTAMP NOT NULL, PROMOTED CHAR(1) check (PROMOTED in ( 'Y', 'N' )) NOT NULL, "
                + "VALID CHAR(1) check (VALID in ( 'Y', 'N' )) NOT NULL";
            break;
        // bit columns hold the 1 and 0 that ServiceTableDAOImpl writes for SQL Server.
        case SQLServer:
            TABLE_COLUMNS_DEF = "ID VARCHAR(50) PRIMARY KEY, STYPE VARCHAR(50) NOT NULL, ENDPOINT VARCHAR(MAX) NOT NULL, "
                + "LASTUPDATED datetime NOT NULL, PROMOTED bit NOT NULL, VALID bit NOT NULL";
            break;
        case MySql:
            TABLE_COLUMNS_DEF = "ID VARCHAR(50) PRIMARY KEY, STYPE VARCHAR(50) NOT NULL, ENDPOINT TEXT NOT NULL, "
                + "LASTUPDATED datetime NOT NULL, PROMOTED BOOLEAN NOT NULL, VALID BOOLEAN NOT NULL";
            break;
        // Reached by DB2 and JavaDB: CHAR(1) flags limited to 'Y' and 'N' as in Oracle, but
        // PROMOTED and VALID are not declared NOT NULL here.
        default:
            TABLE_COLUMNS_DEF = "ID VARCHAR(50) PRIMARY KEY, STYPE VARCHAR(50) NOT NULL, ENDPOINT CLOB NOT NULL, "
                + "LASTUPDATED TIMESTAMP NOT NULL, PROMOTED CHAR(1) CHECK (PROMOTED IN ('Y', 'N')), "
                + "VALID CHAR(1) CHECK (VALID in ( 'Y', 'N' ))";
            break;
        }
    }

    public ServiceTableDBType getType() {
        return _type;
    }
}
