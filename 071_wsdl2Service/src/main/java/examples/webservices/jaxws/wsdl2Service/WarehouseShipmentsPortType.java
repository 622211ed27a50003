/*
 * Port type of the WarehouseService (WarehouseService.wsdl, RPC/literal): shipItem takes an item
 * out of the warehouse's stock and returns how many of it are left.
 */
package examples.webservices.jaxws.wsdl2Service;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WebService(name = "WarehouseShipmentsPortType", targetNamespace = "http://www.bea.com/samples/")
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface WarehouseShipmentsPortType {

    @WebMethod
    @WebResult(name = "itemsLeft", partName = "itemsLeft")
    public int shipItem(@WebParam(name = "item", partName = "item") String item,
                        @WebParam(name = "quantity", partName = "quantity") int quantity);
}
