/*
 * Declares no methods, so implementing it requires nothing.
 */
package examples.webservices.jaxws.wsdl2Service.client;

public interface WarehouseShipmentsPortTypeAsyncHandler {
}
