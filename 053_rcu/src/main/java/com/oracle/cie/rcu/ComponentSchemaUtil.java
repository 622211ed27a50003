/*
 * Writes and removes component schema rows. The load methods parse a delimited list of comp-id,
 * schema-user and password entries. They take the table owner from the STB entry, or else from
 * schema_version_registry, and insert one row per new schema user into
 * owner.COMPONENT_SCHEMA_INFO. Each row is inserted first, and then its password is stored as a
 * wallet under the alias the factory reads back; both steps share one transaction.
 * dropCompSchemaInfoTable detects the database type from connection metadata and drops the shadow
 * and service tables, logging failures instead of throwing.
 */
package com.oracle.cie.rcu;

import com.oracle.cie.wallet.WalletHandler;
import com.oracle.cie.wallet.WalletHandlerFactory;

import java.io.ByteArrayInputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ComponentSchemaUtil {

    /**
     * Shared across the process; a debug run lowers its level to FINE for every later use, since
     * nothing here resets it.
     */
    protected static Logger logger = Logger.getLogger(ComponentSchemaUtil.class.getName());

    /**
     * Holds one row per component schema; it is always qualified with the owning schema user.
     */
    final static String SHADOW_TABLE = "COMPONENT_SCHEMA_INFO";

    final static String SERVICE_TABLE = "SERVICETABLE";
    
    /**
     * Comp id that marks the entry whose schema user owns the tables; it is also the comp_id
     * searched in schema_version_registry.
     */
    private final static String SVCTBL   = "STB";

    /**
     * @param conn
     * @param compIds_schemaUsers_schemaPass
     *            comp1:schema1:pass1;comp2:schema2:pass2
     * @param prefixName
     * @param dbHostName
     * @param dbService
     *            usually the SID
     */
    public void loadCompSchemaInfo(Connection conn, String compIds_schemaUsers_schemaPass, String prefixName,
            String dbHostName, String dbService, String dbPort) throws ComponentSchemaException {
        // Stores the literal %DATABASE_NAME% as every row's database name and uses ':' within an
        // entry and ';' between entries.
        loadCompSchemaInfo(conn, compIds_schemaUsers_schemaPass, prefixName, dbHostName, dbService, dbPort,
                "%DATABASE_NAME%", ":", ";");
    }

    /**
     * @param conn
     * @param compIds_schemaUsers_schemaPass
     *            comp1:schema1:pass1;comp2:schema2:pass2
     * @param prefixName
     * @param dbHostName
     * @param dbService
     * @param dbPort
     * @param dbName
     */
    public void loadCompSchemaInfo(Connection conn, String compIds_schemaUsers_schemaPass, String prefixName,
            String dbHostName, String dbService, String dbPort, String dbName) throws ComponentSchemaException {
        loadCompSchemaInfo(conn, compIds_schemaUsers_schemaPass, prefixName, dbHostName, dbService, dbPort, dbName, ":", ";");
    }

    /**
     * For non-Oracle databases
     * 
     * @param conn
     * @param compIds_schemaUsers_schemaPass
     * @param prefixName
     * @param dbHostName
     * @param dbPort
     * @param dbName
     * @throws ComponentSchemaException
     */
    public void loadNonOracleCompSchemaInfo(Connection conn, String compIds_schemaUsers_schemaPass, String prefixName,
            String dbHostName, String dbPort, String dbName) throws ComponentSchemaException {
        // Stores the literal %DB_SERVICE% in the service column of every row.
        loadCompSchemaInfo(conn, compIds_schemaUsers_schemaPass, prefixName, dbHostName, "%DB_SERVICE%", dbPort, dbName, ":", ";");
    }

    /**
     * For MySQL databases
     * 
     * @param conn
     * @param compIds_schemaUsers_schemaPass
     * @param prefixName
     * @param dbHostName
     * @param dbPort
     * @throws ComponentSchemaException
     */
    public void loadMySqlCompSchemaInfo(Connection conn, String compIds_schemaUsers_schemaPass, String prefixName,
            String dbHostName, String dbPort) throws ComponentSchemaException {
        // The service column gets %DB_SERVICE%, and the null database name is replaced per row in
        // the nine-argument form.
        loadCompSchemaInfo(conn, compIds_schemaUsers_schemaPass, prefixName, dbHostName, "%DB_SERVICE%", dbPort, null, ":", ";");
    }

    public void loadCompSchemaInfo(Connection conn, String compIds_schemaUsers_schemaPass, String prefixName,
            String dbHostName, String dbService, String dbPort, String dbName, String delim1, String delim2) throws ComponentSchemaException {

        // Only the value true, in any letter case, switches on FINE logging; any other value
        // leaves the level as it is.
        String debug = System.getProperty("debug", "false");
        if (debug.equalsIgnoreCase("TRUE"))
            logger.setLevel(Level.FINE);

        // Parsing runs before any database work, so a malformed list fails without touching the
        // table.
        TableCompInfo cis = getCompInfos(compIds_schemaUsers_schemaPass, delim1, delim2); // comp_id, schemauser, schemapass
        String svctblSchemaUser = cis.getSchemaUser();
        // An STB entry in the list takes priority; the registry is queried by prefix only when the
        // list has none.
        if (svctblSchemaUser == null)
            svctblSchemaUser = getSvctblSchemaUser(conn, prefixName);
        if (svctblSchemaUser == null) {
            throw new ComponentSchemaException("No schemauser found in schema_version_registry with comp_id "+SVCTBL+" and mrc_name="+prefixName); 
        }
        String tableName = svctblSchemaUser + "." + SHADOW_TABLE;
        logger.log(Level.FINE, "tableName: " + tableName);
        // Entries are inserted in list order, each in its own transaction, so a failure leaves the
        // earlier rows committed. For example, owner DEV1_STB targets
        // DEV1_STB.COMPONENT_SCHEMA_INFO.
        for (CompInfo ci : cis.getCompInfoArray()) {
            String compId = ci.getCompId();
            logger.log(Level.FINE, "compId: " + compId);
            String schemaUser = ci.getSchemaUser();
            String schemaPass = ci.getSchemaPass();
            // A null dbName gives each row its own schema user as its database name.
            String rowDbName = dbName;
            if (rowDbName == null)
                rowDbName = schemaUser;

            insertCompSchemaInfo(tableName, conn, compId, schemaUser, schemaPass, prefixName, dbHostName, dbService, dbPort, rowDbName);
        }
    }

    /**
     * Get svctbl_schema_user from schema_version_registry table
     * 
     * @param conn
     * @param prefixName
     * @return the owner, or null if none is found or the query fails
     */
    private String getSvctblSchemaUser(Connection conn, String prefixName) {
        PreparedStatement stmt = null;
        try {
            // The comp id is fixed in the SQL text; only the prefix is bound.
            stmt = conn.prepareStatement("select owner from schema_version_registry where comp_id='"+SVCTBL+"' and mrc_name=?");
            stmt.setString(1, prefixName);
            ResultSet rs = stmt.executeQuery();
            String schemaUser = null;
            // Only the first matching row is used; when no row matches, the result is null.
            if (rs.next())
                schemaUser = rs.getString("OWNER");
            rs.close();
            stmt.close();
            return schemaUser;
        } catch (SQLException sqle) {
            logger.log(Level.SEVERE, sqle.getMessage());
            return null;
        } finally {
            // Covers the failure path; closing an already closed statement has no effect.
            closeQuietly(stmt);
        }
    }

    /**
     * @param compIds_schemaUsers_schemaPass
     *            (i.e., comp1:schema1:pass1;comp2:schema2:pass2 e.g.,
     *            SVCTBL:DEV1_SVCTBL:sa;IAU:DEV1_IAU_APPEND:sa;IAU:DEV1_IAU_VIEWER:sa;)
     * @return the component infos, each parsed from the format
     *         'comp_id:schemauser:schemapass', with the schema user of the STB component
     * @throws ComponentSchemaException
     */
    private TableCompInfo getCompInfos(String compIds_schemaUsers_schemaPass, String delim1, String delim2) throws ComponentSchemaException {
        if (compIds_schemaUsers_schemaPass == null) {
        	throw new ComponentSchemaException("Null Argument Found."); 
        }

        // The delimiters are regular expressions for split, and ':' and ';' match themselves.
        // Trailing empty pieces are dropped by split, and blank pieces in the middle are skipped
        // below.
        String[] cssArray = compIds_schemaUsers_schemaPass.split(delim2);
        String schemaUser = null;
        List<CompInfo> ciList = new ArrayList<CompInfo>();
        logger.log(Level.FINE, "entries: " + cssArray.length);
        for (int i = 0; i < cssArray.length; i++) {
            if (cssArray[i].trim().isEmpty())
                continue;
            // Exactly three parts are required. "MDS:DEV1_MDS:a:b" splits into four, and
            // "MDS:DEV1_MDS:" into two, so a password containing ':' or an empty password is
            // rejected.
            String[] ci = cssArray[i].split(delim1);
            if (ci.length != 3) {
                throw new ComponentSchemaException("Invalid format - " + cssArray[i] + ". Expected comp1:schemauser:schemapass");
            }
            // Logs the comp id and user but leaves the password out.
            logger.log(Level.FINE, ci[0] + delim1 + ci[1]);
            ciList.add(new CompInfo(ci[0], ci[1], ci[2]));
            // Matched case-insensitively; if several entries are STB, the last one's user is kept.
            if (ci[0].equalsIgnoreCase(SVCTBL))
                schemaUser = ci[1];
        }
        // Example: "STB:DEV1_STB:pw;MDS:DEV1_MDS:pw" gives two entries and the table owner
        // DEV1_STB.
        CompInfo[] cis = ciList.toArray(new CompInfo[0]);
        return new TableCompInfo(schemaUser, cis);
    }

    /**
     * @param tableName
     * @param conn
     * @param compId
     * @param schemaUser
     * @param schemaPass
     * @param prefixName
     * @param dbHostName
     * @param dbService
     * @param dbPort
     * @param dbName
     */
    private void insertCompSchemaInfo(String tableName, Connection conn, String compId,
        String schemaUser,
        String schemaPass, String prefixName, String dbHostName, String dbService, String dbPort,
        String dbName) throws ComponentSchemaException {
        String createText = null;
        PreparedStatement selectStmt = null;
        PreparedStatement insertStmt = null;
        PreparedStatement pstmt = null;

        try {
            // With auto-commit off, the insert and the password update commit or roll back
            // together; the finally block turns auto-commit back on.
            conn.setAutoCommit(false);
            String selectText = "select * from " + tableName + " where SCHEMA_USER=?";
            selectStmt = conn.prepareStatement(selectText);
            selectStmt.setString(1, schemaUser);
            ResultSet rs = selectStmt.executeQuery();
            // An existing row for this schema user is left untouched, including its password and
            // status, and nothing is written.
            if (rs.next()) {
                Level loggerLevel = logger.getLevel();
                logger.setLevel(Level.INFO);
                logger.log(Level.FINE, "schemauser " + schemaUser + " already exists, so returning.");
                logger.setLevel(loggerLevel);
                return;
            }

            // the password blob is set by a separate update after the other columns are inserted
            createText = "insert into " + tableName
                + " (SCHEMA_USER,COMP_ID,PREFIX_NAME,DB_HOSTNAME,DB_SERVICE,DB_PORTNUMBER,DATABASE_NAME,STATUS ) "
                + "values ( ?,?,?,?,?,?,?,'INITIALIZED')";

            // STATUS starts as INITIALIZED, the name Status.INITIALIZED produces, so updateStatus
            // can later move it to LOADED.
            insertStmt = conn.prepareStatement(createText);
            insertStmt.setString(1, schemaUser);
            insertStmt.setString(2, compId);
            insertStmt.setString(3, prefixName);
            insertStmt.setString(4, dbHostName);
            insertStmt.setString(5, dbService);
            insertStmt.setString(6, dbPort);
            insertStmt.setString(7, dbName);
            insertStmt.execute();
            // The password is wrapped in a wallet under SCHEMA_PASS_ALIAS, the alias
            // ComponentSchemaInfoFactory uses to read it back.
            byte[] data = getWalletInBytes(schemaPass.toCharArray());
            // A missing wallet is raised as a SQLException so that the catch below rolls back the
            // row just inserted.
            if (data == null)
                throw new SQLException("Unable to get oracle wallet");

            String query = "UPDATE " + tableName + " SET SCHEMA_PASSWORD = ? WHERE SCHEMA_USER = ?";

            pstmt = conn.prepareStatement(query);
            pstmt.setBinaryStream(1, new ByteArrayInputStream(data), data.length);
            pstmt.setString(2, schemaUser);

            pstmt.execute();
            pstmt.close();
            conn.commit();
        } catch (SQLException e) {
            try {
                conn.rollback();
            } catch (SQLException se) {
            }
            // createText is still null if the lookup failed before the insert was built, so the
            // message then reads "Exception with null".
            throw new ComponentSchemaException("Exception with " + createText, e);
        } finally {
            closeQuietly(selectStmt);
            closeQuietly(insertStmt);
            closeQuietly(pstmt);
            // Restores auto-commit even after the early return or a rollback; errors here are
            // ignored so they cannot hide the outcome.
            try {
                if (conn != null && !conn.isClosed()) {
                    conn.setAutoCommit(true);
                }
            } catch (SQLException e) {
            }
        }
    }

    private static void closeQuietly(Statement stmt) {
        if (stmt != null) {
            try {
                stmt.close();
            } catch (SQLException e) {
            }
        }
    }

    /**
     * Any wallet failure is logged and turned into null, which the caller treats as an error.
     */
    private byte[] getWalletInBytes(char[] schemaPass) {
        byte[] byteArray = null;
        try {
            WalletHandler walletHandler = WalletHandlerFactory.getWalletHandler();
            byteArray = walletHandler.getWallet(ComponentSchemaInfoFactory.SCHEMA_PASS_ALIAS, schemaPass, true);
        } catch (Exception e) {
            logger.log(Level.WARNING, "Unable to get oracle wallet", e);
        }
        return byteArray;
    }

    /**
     * Drops SCHEMA_USER.COMPONENT_SCHEMA_INFO and SCHEMA_USER.SERVICETABLE.
     * 
     * @param conn
     *            A connection to the database as DBA
     * @param schemaUser
     *            The schema user owning the tables
     * @throws ComponentSchemaException
     */
    public void dropCompSchemaInfoTable(Connection conn, String schemaUser) throws ComponentSchemaException {
        // Example: schema user DEV1_STB drops DEV1_STB.COMPONENT_SCHEMA_INFO and then
        // DEV1_STB.SERVICETABLE.
        String tableName = schemaUser + "." + SHADOW_TABLE;
        // The type is resolved once, before any drop, so an unrecognised database fails without
        // dropping anything.
        DBType dbType = getDBType(conn);
        
        // A failed first drop is only logged, so the second drop still runs.
        dropTable(conn, tableName, dbType);
        tableName = schemaUser + "." + SERVICE_TABLE;
        dropTable(conn, tableName, dbType);
    }

    /**
     * Used only to decide which error identifies a missing table during a drop.
     */
    private enum DBType {
        ORACLE, DB2, MYSQL, MSSQL, DERBY
    }

    private DBType getDBType(Connection conn) throws ComponentSchemaException {
        String dbProductName = null;
        String driverName = null;
        try {
            dbProductName = conn.getMetaData().getDatabaseProductName();
            driverName = conn.getMetaData().getDriverName();
        } catch (SQLException e) {
            String msg = "Failed to get dbProductName and driverName from connection." + e.getLocalizedMessage();
            ComponentSchemaException ex = new ComponentSchemaException(msg, e);
            logger.throwing(ComponentSchemaUtil.class.getName(), "getDBType", ex);
            throw ex;
        }
        return getDBType(dbProductName, driverName);
    }

    /**
     * Checks run in a fixed order and the first match wins, case-insensitively, in either name.
     * Product "Apache Derby" gives DERBY, but a driver name containing "Oracle" gives ORACLE
     * whatever the product says.
     */
    private DBType getDBType(String dbProductName, String driverName) throws ComponentSchemaException {
        if (dbProductName == null || driverName == null)
            throw new ComponentSchemaException("Database ProductName and/or driver name is null");
        DBType db;
        if (dbProductName.toUpperCase().indexOf("ORACLE") >= 0 || driverName.toUpperCase().indexOf("ORACLE") >= 0)
            db = DBType.ORACLE;
        else if (dbProductName.toUpperCase().indexOf("DB2") >= 0 || driverName.toUpperCase().indexOf("DB2") >= 0)
            db = DBType.DB2;
        else if (dbProductName.toUpperCase().indexOf("MICROSOFT") >= 0 || driverName.toUpperCase().indexOf("MICROSOFT") >= 0)
            db = DBType.MSSQL;
        else if (dbProductName.toUpperCase().indexOf("DERBY") >= 0 || driverName.toUpperCase().indexOf("DERBY") >= 0)
            db = DBType.DERBY;
        else if (dbProductName.toUpperCase().indexOf("MYSQL") >= 0 || driverName.toUpperCase().indexOf("MYSQL") >= 0)
            db = DBType.MYSQL;
        else {
            throw new ComponentSchemaException("Unknown ProductName: " + dbProductName + " and driver name: " + driverName);
        }
        return db;
    }

    private void dropTable(Connection conn, String tableName, DBType dbType) throws ComponentSchemaException {
        Statement stmt = null;
        try {
            // The table name is placed directly into the SQL text, so it must be a plain
            // identifier such as OWNER.TABLE.
            String dropString = String.format("drop table %s", tableName);
            logger.log(Level.FINE, String.format("SQL:\t%s", dropString));
            stmt = conn.createStatement();
            stmt.executeUpdate(dropString);
            logger.log(Level.FINE, String.format("Dropped %s.", tableName));
        } catch (SQLException e) {
            // These defaults give DB2 and MySQL no not-found marker, so for them any error with a
            // non-zero code and a SQL state other than "" is logged.
            int notFoundErrorCode = 0;
            String notFoundSqlState = "";

            // Chooses what marks a missing table: Oracle error code 942, SQL state 42S02 for SQL
            // Server, and 42Y07 for Derby.
            switch (dbType) {
            case ORACLE:
                notFoundErrorCode = 942;
                break;
            case MSSQL:
                notFoundSqlState = "42S02";
                break;
            case DERBY:
                notFoundSqlState = "42Y07";
                break;
            default:
                break;
            }

            // a missing table is not reported
            if ((e.getErrorCode() != notFoundErrorCode) && // ORA-942
                (e.getErrorCode() != 0) &&
                (!notFoundSqlState.equals(e.getSQLState()))
                ) {
                // Reached only when the code is neither the not-found code nor 0 and the state
                // differs from the not-found state. An Oracle code 942, or any code 0, stays
                // silent; drop failures are logged, never thrown.
                String msg = String.format("Unable to drop %s." +
                                       "ErrorCode: %d SQLState: %s\n%s",
                                       tableName, e.getErrorCode(), e.getSQLState(),
                                       e.getMessage());
                logger.warning(msg);
            }
        } finally {
            // Unlike a drop failure, a close failure is thrown as ComponentSchemaException.
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e) {
                    String msg = "Failed to close statement. " + e.getLocalizedMessage();
                    ComponentSchemaException ex = new ComponentSchemaException(msg, e);
                    logger.throwing(ComponentSchemaUtil.class.getName(), "dropTable", ex);
                    throw ex;
                }
            }
        }
    }

    /**
     * Result of parsing: the STB entry's schema user, or null when the list has none, plus every
     * entry in input order.
     */
    class TableCompInfo {
        String schemaUser;

        CompInfo cis[];

        TableCompInfo(String schemaUser, CompInfo[] cis) {
            super();
            this.schemaUser = schemaUser;
            this.cis = cis;
        }

        String getSchemaUser() {
            return schemaUser;
        }

        CompInfo[] getCompInfoArray() {
            return cis;
        }
    }

    /**
     * One parsed comp-id, schema-user and password triple.
     */
    class CompInfo {
        String compId;

        String schemaUser;

        String schemaPass;

        CompInfo(String compId, String schemaUser, String schemaPass) {
            super();
            this.compId = compId;
            this.schemaUser = schemaUser;
            this.schemaPass = schemaPass;
        }

        String getCompId() {
            return compId;
        }

        String getSchemaUser() {
            return schemaUser;
        }

        String getSchemaPass() {
            return schemaPass;
        }
    }

    /**
     * Manual run that loads two lists with prefix DEV45. Neither list has an STB entry, so both
     * calls look up the owner in schema_version_registry, and a rerun skips the rows that already
     * exist.
     */
    public static void main(String[] args) throws Exception {
        Class.forName("oracle.jdbc.driver.OracleDriver");
        Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1522:XE", "system", "<password>");
        ComponentSchemaUtil csu = new ComponentSchemaUtil();
        csu.loadCompSchemaInfo(conn, "SVCTBL:DEV45_SVCTBL:testPass;MDS:DEV45_MDS:testPass", "DEV45",
                "localhost", "xe", "1522", "DB_NAME");
        csu.loadCompSchemaInfo(conn,
                "MDS:DEV45_MDS:sa;IAU:DEV1_IAU:sa;IAU:DEV1_IAU_Append:sa;IAU:DEV1_IAU_Viewer:sa;", "DEV45", "localhost", "xe", "1522", "DB_NAME");
    }
}
