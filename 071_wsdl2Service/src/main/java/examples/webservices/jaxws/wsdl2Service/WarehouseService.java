/*
 * Provides the JAX-WS client entry point for the WarehouseService service and hands out typed
 * proxies for its WarehouseShipmentsPort endpoint. A static initializer resolves the WSDL URL
 * once, and the shared constructors use it; the other constructors take the caller's WSDL URL and,
 * optionally, service name. Callers build a service object first, then call
 * getWarehouseShipmentsPort to get a proxy.
 */
package examples.webservices.jaxws.wsdl2Service;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "WarehouseService", targetNamespace = "http://www.bea.com/samples/", wsdlLocation = "/wsdls/WarehouseService.wsdl")
public class WarehouseService
    extends Service
{

    /**
     * Shared by the no-URL constructors; null if building the URL failed in the static block.
     */
    private final static URL WAREHOUSESERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(examples.webservices.jaxws.wsdl2Service.WarehouseService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = examples.webservices.jaxws.wsdl2Service.WarehouseService.class.getResource(".");
            // The leading slash makes the path absolute, so only the protocol and authority of
            // baseUrl are kept and its package path is replaced.
            url = new URL(baseUrl, "/wsdls/WarehouseService.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: '/wsdls/WarehouseService.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // Assigned after the try so the final field is set exactly once, as null when the URL
        // could not be built.
        WAREHOUSESERVICE_WSDL_LOCATION = url;
    }

    public WarehouseService() {
        super(WAREHOUSESERVICE_WSDL_LOCATION, new QName("http://www.bea.com/samples/", "WarehouseService"));
    }

    public WarehouseService(WebServiceFeature... features) {
        super(WAREHOUSESERVICE_WSDL_LOCATION, new QName("http://www.bea.com/samples/", "WarehouseService"), features);
    }

    /**
     * The service name stays fixed; only the WSDL source changes.
     */
    public WarehouseService(URL wsdlLocation) {
        super(wsdlLocation, new QName("http://www.bea.com/samples/", "WarehouseService"));
    }

    public WarehouseService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, new QName("http://www.bea.com/samples/", "WarehouseService"), features);
    }

    public WarehouseService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public WarehouseService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns WarehouseShipmentsPortType
     */
    @WebEndpoint(name = "WarehouseShipmentsPort")
    public WarehouseShipmentsPortType getWarehouseShipmentsPort() {
        // The port QName picks the WSDL endpoint, and the interface class types the returned
        // proxy.
        return super.getPort(new QName("http://www.bea.com/samples/", "WarehouseShipmentsPort"), WarehouseShipmentsPortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns WarehouseShipmentsPortType
     */
    @WebEndpoint(name = "WarehouseShipmentsPort")
    public WarehouseShipmentsPortType getWarehouseShipmentsPort(WebServiceFeature... features) {
        // Features given here configure only this proxy.
        return super.getPort(new QName("http://www.bea.com/samples/", "WarehouseShipmentsPort"), WarehouseShipmentsPortType.class, features);
    }

}
