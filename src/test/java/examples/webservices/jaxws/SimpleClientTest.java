/*
 * Publishes the service host's endpoints on a free local port and points a generated Simple client
 * at the Simple path there. It checks both greetings, then stops every endpoint. Next it runs
 * ServiceHost.main with a fresh port passed through the examples.webservices.port system property,
 * capturing standard output to look for the greeting and shipment lines it prints. System.out and
 * the property are restored in finally blocks, so later tests see the usual console and no stale
 * port.
 */
package examples.webservices.jaxws;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.Map;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Endpoint;

import org.junit.jupiter.api.Test;

/**
 * WS-SIMPLE-CLIENT: the generated client calls the Simple service published on localhost; the
 * host run on another port answers its own calls.
 */
public class SimpleClientTest
{
    @Test
    void callsTheSimpleService() throws Exception
    {
        int port;
        // Binding to port 0 lets the system pick a free port. Closing the socket at once frees
        // that port for the endpoints, though another process could take it in between.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        Endpoint[] endpoints = ServiceHost.publish(port, Map.of());
        try {
            // The client comes from the WSDL beside the generated service class. Its endpoint
            // address is then overridden, so calls reach the port just published rather than
            // whatever address the WSDL names.
            Simple simple = new SimpleEjbService(SimpleEjbService.class.getResource("SimpleEjbService.wsdl")).getSimpleEJBPort();
            ((BindingProvider) simple).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY,
                                                               "http://localhost:" + port + ServiceHost.SIMPLE_PATH);
            simple.postConstruct();
            assertEquals("Hello Ann", simple.sayHello("Ann"));
            assertEquals("Hello Bo, without a transaction", simple.sayHelloNoTrans("Bo"));
        } finally {
            // Each endpoint is stopped even when an assertion fails, which frees the port and the
            // server threads before main starts its own host.
            for (Endpoint e : endpoints) e.stop();
        }

        // the host on another port: its clients call the addresses it published
        try (ServerSocket s = new ServerSocket(0)) {
            System.setProperty("examples.webservices.port", String.valueOf(s.getLocalPort()));
        }
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush and UTF-8 make sure everything main prints is in the buffer and decodes the
        // same way when read back below.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            ServiceHost.main(new String[] { "Cy", "gadget", "1" });
        } finally {
            System.setOut(out);
            System.clearProperty("examples.webservices.port");
        }
        // The arguments Cy, gadget and 1 reappear as the greeted name and as one shipped gadget.
        // The whole captured output is the failure message, so a miss shows what was printed.
        assertTrue(printed.toString("UTF-8").contains("Hello Cy"), printed.toString("UTF-8"));
        assertTrue(printed.toString("UTF-8").contains("Shipped 1 gadget, 3 left"), printed.toString("UTF-8"));
    }
}
