/*
 * Empty interface in the client package, declaring no methods.
 */
package examples.webservices.jaxws.wsdl2Service;

public interface WarehouseShipmentsPortTypeAsyncHandler
{


}
