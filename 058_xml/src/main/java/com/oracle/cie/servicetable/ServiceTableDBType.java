package com.oracle.cie.servicetable;

/**
 * The databases a service table can live in; each has its own column types (see ServiceTableUtil
 * and ServiceTableProperties).
 */
public enum ServiceTableDBType {
    Oracle, DB2, SQLServer, MySql, JavaDB;

    /**
     * @return the type of the database that a connection's product name names, or null
     */
    public static ServiceTableDBType fromProductName(String productName) {
        String name = productName == null ? "" : productName.toUpperCase();
        if (name.contains("ORACLE")) {
            return Oracle;
        } else if (name.contains("DB2")) {
            return DB2;
        } else if (name.contains("MICROSOFT")) {
            return SQLServer;
        } else if (name.contains("MYSQL")) {
            return MySql;
        } else if (name.contains("DERBY")) {
            return JavaDB;
        }
        return null;
    }
}
