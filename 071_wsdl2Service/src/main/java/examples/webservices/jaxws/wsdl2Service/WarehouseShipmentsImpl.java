/*
 * The WarehouseService, implemented from its WSDL (/wsdls/WarehouseService.wsdl): keeps the
 * stock of each item and ships from it. Shipping more than is in stock, or an item the warehouse
 * does not keep, fails with a SOAP fault.
 */
package examples.webservices.jaxws.wsdl2Service;

import java.util.HashMap;
import java.util.Map;

import javax.jws.WebService;

@WebService(serviceName = "WarehouseService", portName = "WarehouseShipmentsPort", targetNamespace = "http://www.bea.com/samples/",
            endpointInterface = "examples.webservices.jaxws.wsdl2Service.WarehouseShipmentsPortType",
            wsdlLocation = "wsdls/WarehouseService.wsdl")
public class WarehouseShipmentsImpl implements WarehouseShipmentsPortType {

    private final Map<String, Integer> stock = new HashMap<String, Integer>();

    public WarehouseShipmentsImpl(Map<String, Integer> stock) {
        this.stock.putAll(stock);
    }

    public synchronized int shipItem(String item, int quantity) {
        Integer inStock = stock.get(item);
        if (inStock == null) {
            throw new IllegalArgumentException("The warehouse keeps no " + item);
        }
        if (quantity < 1 || quantity > inStock) {
            throw new IllegalArgumentException("Cannot ship " + quantity + " of " + item + ": " + inStock + " in stock");
        }
        stock.put(item, inStock - quantity);
        return inStock - quantity;
    }
}
