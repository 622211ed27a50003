/*
 * Publishes the Simple and Warehouse web services on the JAX-WS runtime's own HTTP server at
 * localhost and calls each through its generated client: ./run examples.webservices.jaxws.ServiceHost
 * [name] [item quantity]. The clients read the WSDLs that the services publish, which name their port.
 */
package examples.webservices.jaxws;

import java.net.URL;
import java.util.Map;

import javax.xml.ws.Endpoint;

import examples.webservices.jaxws.wsdl2Service.WarehouseShipmentsImpl;
import examples.webservices.jaxws.wsdl2Service.client.WarehouseService;

public class ServiceHost {
    public static final String SIMPLE_PATH = "/SimpleEjbService/SimpleEjbService";
    public static final String WAREHOUSE_PATH = "/WarehouseService";

    /** Publishes both services on localhost:port; the warehouse starts with the given stock. */
    public static Endpoint[] publish(int port, Map<String, Integer> stock) {
        String base = "http://localhost:" + port;
        return new Endpoint[] {
            Endpoint.publish(base + SIMPLE_PATH, new SimpleEjb()),
            Endpoint.publish(base + WAREHOUSE_PATH, new WarehouseShipmentsImpl(stock))
        };
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("examples.webservices.port", 7001);
        Endpoint[] endpoints = publish(port, Map.of("widget", 10, "gadget", 4));
        String base = "http://localhost:" + port;
        try {
            Simple simple = new SimpleEjbService(new URL(base + SIMPLE_PATH + "?wsdl")).getSimpleEJBPort();
            String name = args.length > 0 ? args[0] : "World";
            System.out.println(simple.sayHello(name));
            System.out.println(simple.sayHelloNoTrans(name));
            String item = args.length > 2 ? args[1] : "widget";
            int quantity = args.length > 2 ? Integer.parseInt(args[2]) : 3;
            int left = new WarehouseService(new URL(base + WAREHOUSE_PATH + "?wsdl")).getWarehouseShipmentsPort().shipItem(item, quantity);
            System.out.println("Shipped " + quantity + " " + item + ", " + left + " left");
        } finally {
            for (Endpoint e : endpoints) e.stop();
        }
    }
}
