/*
 * Publishes the service host's endpoints on a free port with a stock of ten widgets, then ships
 * through two generated clients of the warehouse service. One client is built from the WSDL beside
 * the client class and the other from /wsdls on the class path. Both clients share one stock, so
 * each call sees what the previous one left. An over-large request and an unknown item each come
 * back as a SOAP fault.
 */
package examples.webservices.jaxws.wsdl2Service.client;

import static org.junit.jupiter.api.Assertions.*;

import java.net.ServerSocket;
import java.util.Map;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Endpoint;
import javax.xml.ws.soap.SOAPFaultException;

import org.junit.jupiter.api.Test;

import examples.webservices.jaxws.ServiceHost;

/** WS-WAREHOUSE-CLIENT: both generated clients ship from the warehouse service published on localhost. */
public class WarehouseClientTest
{
    @Test
    void shipsThroughBothClients() throws Exception
    {
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        String address = "http://localhost:" + port + ServiceHost.WAREHOUSE_PATH;
        // The map of ten widgets is the shared stock that every later count depends on.
        Endpoint[] endpoints = ServiceHost.publish(port, Map.of("widget", 10));
        try {
            WarehouseShipmentsPortType client = new WarehouseService(WarehouseService.class.getResource("WarehouseService.wsdl")).getWarehouseShipmentsPort();
            ((BindingProvider) client).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, address);
            // The call returns the remaining stock: 10 - 3 = 7.
            assertEquals(7, client.shipItem("widget", 3));

            examples.webservices.jaxws.wsdl2Service.WarehouseShipmentsPortType other =
                new examples.webservices.jaxws.wsdl2Service.WarehouseService(getClass().getResource("/wsdls/WarehouseService.wsdl"))
                    .getWarehouseShipmentsPort();
            ((BindingProvider) other).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, address);
            // Through the second client, 7 - 5 = 2, which shows both clients reach the same stock.
            assertEquals(2, other.shipItem("widget", 5));

            // With only 2 left, shipping 3 faults, and the fault text names the stock on hand.
            SOAPFaultException e = assertThrows(SOAPFaultException.class, () -> client.shipItem("widget", 3));
            assertTrue(e.getMessage().contains("2 in stock"), e.getMessage());
            // An item that is not in the published map also faults.
            assertThrows(SOAPFaultException.class, () -> client.shipItem("gizmo", 1));
        } finally {
            for (Endpoint e : endpoints) e.stop();
        }
    }
}
