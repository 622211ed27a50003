/*
 * Runs the stock adapter and its back end in-process. A trade goes out through a connection from
 * the adapter's factory, and the back end reports the result to the adapter's inbound port. The
 * activated endpoint puts each delivered message into a queue, which the test polls. A second test
 * feeds the inbound port directly while another client holds a connection open.
 */
package examples.javaee6.jca.adapter;

import static org.junit.jupiter.api.Assertions.*;

import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.resource.cci.ConnectionFactory;
import javax.validation.ValidationException;

import org.junit.jupiter.api.Test;

import examples.javaee6.jca.adapter.inbound.ActivationSpecImpl;
import examples.javaee6.jca.adapter.interfaces.ConnectionInterface;
import examples.javaee6.jca.adapter.outbound.TransactionRequestInfo;
import examples.javaee6.jca.backend.BackendHost;

/** JCA-ADAPTER: a trade goes out through an adapter connection and its result comes back to the endpoint. */
public class StockAdapterTest
{
    @Test
    void executesTradesAndDeliversTheResults() throws Exception
    {
        int inbound;
        // Binds and releases a free port, so both the adapter and the back end can be told it
        // before either starts.
        try (ServerSocket s = new ServerSocket(0)) {
            inbound = s.getLocalPort();
        }
        // The back end learns the adapter's inbound port from this property. It is set before the
        // back end is built and cleared in finally.
        System.setProperty("examples.javaee6.jca.adapter.port", Integer.toString(inbound));
        BackendHost backend = new BackendHost(0);
        AdapterHost host = new AdapterHost(Map.of("demoUserA", "PASSWORD_PLACEHOLDER_1"));
        BlockingQueue<Properties> messages = new LinkedBlockingQueue<Properties>();
        // messages::add is the endpoint, so each delivered result lands in the queue.
        ActivationSpecImpl spec = host.activate(messages::add, inbound);
        try {
            ConnectionFactory cf = host.connectionFactory("localhost", backend.getPort(), "stock", "DealAcceptorServlet");

            trade(cf, new TransactionRequestInfo("GLOBEX", 3, "demoUserA", "PASSWORD_PLACEHOLDER_1"));
            Properties result = messages.poll(10, TimeUnit.SECONDS);
            assertEquals("success", result.getProperty("result"));
            // A fresh back end holds no shares yet, so the first trade of 3 reports 3.
            assertEquals("3", result.getProperty("stockQuantity"));

            // the back end reports a wrong password; the inbound security context refuses it too
            trade(cf, new TransactionRequestInfo("GLOBEX", 3, "demoUserA", "wrong"));
            assertEquals("Error account name or password", messages.poll(10, TimeUnit.SECONDS).getProperty("message"));

            // A null stock name fails validation in sendRequest. No message follows within half a
            // second, so nothing reached the back end.
            assertThrows(ValidationException.class, () -> trade(cf, new TransactionRequestInfo(null, 1, "demoUserA", "x")));
            assertNull(messages.poll(500, TimeUnit.MILLISECONDS));
        } finally {
            // Stops the adapter first, then the back end.
            host.stop(spec);
            backend.stop();
            System.clearProperty("examples.javaee6.jca.adapter.port");
        }
    }

    /** A client that connects and stays silent keeps no later result from the endpoint. */
    @Test
    void deliversResultsWhileAnotherClientStaysConnected() throws Exception
    {
        int inbound;
        try (ServerSocket s = new ServerSocket(0)) {
            inbound = s.getLocalPort();
        }
        AdapterHost host = new AdapterHost(Map.of("demoUserA", "PASSWORD_PLACEHOLDER_1"));
        BlockingQueue<Properties> messages = new LinkedBlockingQueue<Properties>();
        ActivationSpecImpl spec = host.activate(messages::add, inbound);
        // The idle socket stays open for the whole exchange. The result socket writes key=value
        // lines and closes, which ends its message.
        try (Socket idle = new Socket("localhost", inbound)) {
            try (Socket result = new Socket("localhost", inbound); OutputStream out = result.getOutputStream()) {
                out.write("result=success\nuser=demoUserA\npassword=PASSWORD_PLACEHOLDER_1\n".getBytes());
            }
            assertEquals("success", messages.poll(10, TimeUnit.SECONDS).getProperty("result"));
        } finally {
            host.stop(spec);
        }
    }

    /**
     * The connection is closed even when sendRequest throws, as in the validation case.
     */
    private static void trade(ConnectionFactory cf, TransactionRequestInfo info) throws Exception
    {
        ConnectionInterface con = (ConnectionInterface) cf.getConnection();
        try {
            con.sendRequest(info);
        } finally {
            con.close();
        }
    }
}
