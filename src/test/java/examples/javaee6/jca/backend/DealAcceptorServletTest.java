/*
 * Starts the back end on a free port, with a plain ServerSocket standing in for the adapter. It
 * posts deals to the servlet and reads what the back end reports to that socket as Properties. The
 * tests cover cumulative holdings and the account balance, a failing deal, a wrong password, a
 * stock with no price, and a deal of zero shares. The adapter port travels through a system
 * property that each test sets before starting the back end and clears in finally.
 */
package examples.javaee6.jca.backend;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Properties;

import org.junit.jupiter.api.Test;

/** JCA-BACKEND: a deal posted to the servlet updates the account and is reported to the adapter's port. */
public class DealAcceptorServletTest
{
    @Test
    void postsDealsAndReportsTheResults() throws Exception
    {
        // The socket is only a listener; nothing connects to it until the back end reports a deal.
        try (ServerSocket adapter = new ServerSocket(0)) {
            System.setProperty("examples.javaee6.jca.adapter.port", Integer.toString(adapter.getLocalPort()));
            BackendHost host = new BackendHost(0);
            try {
                Properties ok = post(host, adapter, "ACME", "10", "demoUserA", "PASSWORD_PLACEHOLDER_1");
                assertEquals("success", ok.getProperty("result"));
                assertEquals("10", ok.getProperty("stockQuantity"));
                // A second deal of 10 adds to the first, so the holding reports 20.
                assertEquals("20", post(host, adapter, "ACME", "10", "demoUserA", "PASSWORD_PLACEHOLDER_1").getProperty("stockQuantity"));
                try (Connection con = host.getDataSource().getConnection();
                     ResultSet rs = con.createStatement().executeQuery("select balance from bankaccount where owner='demoUserA'")) {
                    rs.next();
                    // Starting from 10000, 20 shares at 25.5 each cost 510, which leaves 9490.
                    assertEquals(10000 - 20 * 25.5, rs.getDouble(1), 0.001);
                }

                // A deal the back end refuses reports 'fail' in result.
                assertEquals("fail", post(host, adapter, "GLOBEX", "10", "demoUserB", "PASSWORD_PLACEHOLDER_2").getProperty("result"));
                Properties refused = post(host, adapter, "ACME", "1", "demoUserA", "wrong");
                // With a wrong password no result is reported, but the user still is.
                assertNull(refused.getProperty("result"));
                assertEquals("demoUserA", refused.getProperty("user"));
            } finally {
                host.stop();
                System.clearProperty("examples.javaee6.jca.adapter.port");
            }
        }
    }

    @Test
    void reportsAStockWithoutPriceAsADatabaseError() throws Exception
    {
        try (ServerSocket adapter = new ServerSocket(0)) {
            System.setProperty("examples.javaee6.jca.adapter.port", Integer.toString(adapter.getLocalPort()));
            BackendHost host = new BackendHost(0);
            try {
                Properties error = post(host, adapter, "INITECH", "1", "demoUserA", "PASSWORD_PLACEHOLDER_1");
                // A stock with no price reports errmsg instead of result.
                assertEquals("DB exception occurs, please check the log!", error.getProperty("errmsg"));
            } finally {
                host.stop();
                System.clearProperty("examples.javaee6.jca.adapter.port");
            }
        }
    }

    @Test
    void aDealOfNoSharesStoresNothing() throws Exception
    {
        try (ServerSocket adapter = new ServerSocket(0)) {
            System.setProperty("examples.javaee6.jca.adapter.port", Integer.toString(adapter.getLocalPort()));
            BackendHost host = new BackendHost(0);
            try {
                // Zero shares reports fail. The later deal of 2 still succeeds and reports a
                // holding of 2.
                assertEquals("fail", post(host, adapter, "ACME", "0", "demoUserB", "PASSWORD_PLACEHOLDER_2").getProperty("result"));
                Properties later = post(host, adapter, "ACME", "2", "demoUserB", "PASSWORD_PLACEHOLDER_2");
                assertEquals("success", later.getProperty("result"));
                assertEquals("2", later.getProperty("stockQuantity"));
            } finally {
                host.stop();
                System.clearProperty("examples.javaee6.jca.adapter.port");
            }
        }
    }

    private static Properties post(BackendHost host, ServerSocket adapter, String stock, String amount, String user,
                                   String password) throws Exception
    {
        // The deal fields go as request headers, not as a form body.
        HttpURLConnection con = (HttpURLConnection) new URL("http://localhost:" + host.getPort() + BackendHost.CONTEXT
                                                           + "/DealAcceptorServlet").openConnection();
        con.setRequestMethod("POST");
        con.setDoOutput(true);
        con.setRequestProperty("stockName", stock);
        con.setRequestProperty("amount", amount);
        con.setRequestProperty("user", user);
        con.setRequestProperty("password", password);
        // Closing the empty body sends the POST, and getResponseCode then waits for the answer.
        con.getOutputStream().close();
        assertEquals(200, con.getResponseCode());
        // Each report arrives on a new connection. accept fails after 10 seconds if none comes,
        // and readAllBytes reads until the back end closes the connection.
        adapter.setSoTimeout(10000);
        try (Socket s = adapter.accept()) {
            Properties p = new Properties();
            p.load(new ByteArrayInputStream(s.getInputStream().readAllBytes()));
            return p;
        }
    }
}
