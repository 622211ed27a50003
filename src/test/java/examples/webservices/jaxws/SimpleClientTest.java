package examples.webservices.jaxws;

import static org.junit.jupiter.api.Assertions.*;

import java.net.ServerSocket;
import java.util.Map;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Endpoint;

import org.junit.jupiter.api.Test;

/** WS-SIMPLE-CLIENT: the generated client calls the Simple service published on localhost. */
public class SimpleClientTest
{
    @Test
    void callsTheSimpleService() throws Exception
    {
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        Endpoint[] endpoints = ServiceHost.publish(port, Map.of());
        try {
            Simple simple = new SimpleEjbService(SimpleEjbService.class.getResource("SimpleEjbService.wsdl")).getSimpleEJBPort();
            ((BindingProvider) simple).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY,
                                                               "http://localhost:" + port + ServiceHost.SIMPLE_PATH);
            simple.postConstruct();
            assertEquals("Hello Ann", simple.sayHello("Ann"));
            assertEquals("Hello Bo, without a transaction", simple.sayHelloNoTrans("Bo"));
        } finally {
            for (Endpoint e : endpoints) e.stop();
        }
    }
}
