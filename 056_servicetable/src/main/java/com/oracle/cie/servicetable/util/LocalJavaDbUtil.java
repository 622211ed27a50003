package com.oracle.cie.servicetable.util;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * A local JavaDB (Derby, embedded in this JVM) for an offline service table: the database
 * LocalSvcTbl under derby.system.home (by default the temporary folder).
 */
public final class LocalJavaDbUtil {

    private static final String DATABASE = "LocalSvcTbl";

    private LocalJavaDbUtil() {
    }

    /** Starts the embedded engine. */
    public static void startLocalServer() throws SQLException {
        if (System.getProperty("derby.system.home") == null) {
            System.setProperty("derby.system.home", new File(System.getProperty("java.io.tmpdir")).getAbsolutePath());
        }
        DriverManager.getDriver("jdbc:derby:");
    }

    /** @return a connection to the local database, made on first use */
    public static Connection getConnection() throws SQLException {
        return DriverManager.getConnection("jdbc:derby:" + DATABASE + ";create=true");
    }

    /** Shuts the embedded engine down; it starts again on the next connection. */
    public static void stopLocalServer() throws SQLException {
        try {
            DriverManager.getConnection("jdbc:derby:;shutdown=true;deregister=false");
        } catch (SQLException e) {
            // a clean shutdown is reported as XJ015
            if (!"XJ015".equals(e.getSQLState())) {
                throw e;
            }
        }
    }
}
