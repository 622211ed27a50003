/*
 * Reads every row of the component schema table over a given JDBC connection and turns each row
 * into a ComponentSchemaInfoImpl. Each row's password column holds a wallet. Its bytes are opened
 * through WalletHandler, and the secret stored under SCHEMA_PASS_ALIAS becomes the plain password.
 * The connection is handed to each result so that later status updates run on it. SQL, I/O and
 * wallet errors are all rethrown as ComponentSchemaException.
 */
package com.oracle.cie.rcu;

import com.oracle.cie.wallet.WalletHandler;
import com.oracle.cie.wallet.WalletHandlerException;
import com.oracle.cie.wallet.WalletHandlerFactory;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class ComponentSchemaInfoFactory {
    /**
     * Wallet alias for the schema password; ComponentSchemaUtil builds its wallets with this same
     * alias, so writer and reader must agree on it.
     */
    public static final String SCHEMA_PASS_ALIAS = "schemaPass";

    /**
     * Same as the two-argument form, with no middleware home.
     */
    public static List<ComponentSchemaInfo> getComponentSchemaInfos(Connection conn) throws ComponentSchemaException {
        return getComponentSchemaInfos(conn, null);
    }

    public static List<ComponentSchemaInfo> getComponentSchemaInfos(Connection conn, String mwHome)
            throws ComponentSchemaException {
        ResultSet rs = null;
        Statement st = null;
        try {
            st = conn.createStatement();
            // The table name is unqualified, so it resolves in the connection's current schema;
            // the columns below are read mostly by position, so the table's column order matters.
            rs = st.executeQuery("select * from COMPONENT_SCHEMA_INFO");
            List<ComponentSchemaInfo> list = new ArrayList<ComponentSchemaInfo>();

            while (rs.next()) {
                String schemaUser = rs.getString(1);
                Blob blob = rs.getBlob("SCHEMA_PASSWORD");
                // Copies the whole wallet into memory; blob positions start at 1.
                byte[] theBytes = blob.getBytes(1, (int) blob.length());

                // Get the password so we can set it in ComponentSchemaInfoImpl
                char[] schemaPassword = getPassword(new ByteArrayInputStream(theBytes));

                // Positions 3 to 9 are comp id, prefix, host, service, port, database name and
                // status; the password column is read above by name.
                String compId = rs.getString(3);
                String prefixName = rs.getString(4);
                String dbHostName = rs.getString(5);
                String dbService = rs.getString(6);
                String dbPortNumber = rs.getString(7);
                String dbName = rs.getString(8);
                String status = rs.getString(9);
                // The port stays a string here; ComponentSchemaInfoImpl parses it only when it is
                // asked for.
                list.add(new ComponentSchemaInfoImpl(conn, schemaUser, new String(schemaPassword), prefixName,
                        dbHostName, dbService, dbPortNumber, dbName, compId, status));
            }
            return list;
        } catch (SQLException sqle) {
            throw new ComponentSchemaException("SQLException thrown", sqle);
        } catch (IOException ioe) {
            throw new ComponentSchemaException("IOException thrown", ioe);
        } catch (WalletHandlerException e) {
            throw new ComponentSchemaException("WalletHandlerException thrown", e);
        } finally {
            // Close errors are swallowed so they cannot replace the returned list or the exception
            // already being thrown.
            try {
                if (rs != null)
                    rs.close();
            } catch (Exception e) {
            }
            try {
                if (st != null)
                    st.close();
            } catch (Exception e) {
            }
        }
    }

    private static void checkExistence(File file) throws IOException {
        if (null == file || !file.exists()) {
            throw new IOException(null == file ? "file is null" : file.getAbsolutePath() + " does not exist.");
        }
    }

    /**
     * Reads the schema password secret from the wallet held in the given stream.
     * The stream is closed afterwards.
     * 
     * @param is
     *            InputStream containing the wallet.
     */
    private static char[] getPassword(InputStream is) throws WalletHandlerException, IOException {
        char[] schemaPassword = null;
        try {
            WalletHandler walletHandler = WalletHandlerFactory.getWalletHandler();
            schemaPassword = walletHandler.getSecret(is, SCHEMA_PASS_ALIAS);
        } finally {
            if (is != null) {
                is.close();
            }
        }

        return schemaPassword;
    }

    /**
     * Manual run: loads the Oracle thin driver, connects, and prints each row's decoded password.
     */
    public static void main(String[] args) throws Exception {
        Class.forName("oracle.jdbc.driver.OracleDriver");
        Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@10.159.222.181:1522:XE", "DEV45_SVCTBL",
                "<password>");
        List<ComponentSchemaInfo> list = getComponentSchemaInfos(conn, "D:\\WLS_JRF_NG_08_06");
        for (ComponentSchemaInfo csi : list) {
            System.out.println(csi.getSchemaPassword());
        }
    }
}
