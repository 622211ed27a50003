/*
 * JAX-WS client for the WarehouseService service in its own namespace, separate from the Simple
 * service's namespace. It resolves WarehouseService.wsdl once, in a static block, relative to this
 * class's package on the classpath. Each instance is bound to a WSDL location and service name,
 * and getWarehouseShipmentsPort returns a proxy of WarehouseShipmentsPortType for invoking the
 * port's operations. Constructors without a location fall back to the static one.
 */
package examples.webservices.jaxws.wsdl2Service.client;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "WarehouseService", targetNamespace = "http://www.bea.com/samples/", wsdlLocation = "WarehouseService.wsdl")
public class WarehouseService
    extends Service
{

    private final static URL WAREHOUSESERVICE_WSDL_LOCATION;
    private final static Logger logger = java.util.logging.Logger.getLogger(examples.webservices.jaxws.wsdl2Service.client.WarehouseService.class.getName());
    private final static QName WAREHOUSESERVICE_QNAME = new QName("http://www.bea.com/samples/", "WarehouseService");

    static {
        URL url = null;
        try {
            // If the class's own directory cannot be found as a resource, the base is null and the
            // relative WSDL name cannot form a URL. The warning is logged and the location stays
            // null.
            URL baseUrl = examples.webservices.jaxws.wsdl2Service.client.WarehouseService.class.getResource(".");
            url = new URL(baseUrl, "WarehouseService.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'WarehouseService.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        WAREHOUSESERVICE_WSDL_LOCATION = url;
    }

    public WarehouseService() {
        // Default constructors pass WAREHOUSESERVICE_WSDL_LOCATION, so a null from the static
        // lookup reaches Service unchanged.
        super(WAREHOUSESERVICE_WSDL_LOCATION, WAREHOUSESERVICE_QNAME);
    }

    public WarehouseService(WebServiceFeature... features) {
        super(WAREHOUSESERVICE_WSDL_LOCATION, WAREHOUSESERVICE_QNAME, features);
    }

    public WarehouseService(URL wsdlLocation) {
        super(wsdlLocation, WAREHOUSESERVICE_QNAME);
    }

    public WarehouseService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, WAREHOUSESERVICE_QNAME, features);
    }

    /**
     * These two overloads accept any service name; the others always use WAREHOUSESERVICE_QNAME.
     */
    public WarehouseService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public WarehouseService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return returns WarehouseShipmentsPortType
     */
    @WebEndpoint(name = "WarehouseShipmentsPort")
    public WarehouseShipmentsPortType getWarehouseShipmentsPort() {
        // The QName is rebuilt on each call and must name a port in the loaded WSDL. The features
        // variant configures the returned proxy with the features it is given.
        return super.getPort(new QName("http://www.bea.com/samples/", "WarehouseShipmentsPort"), WarehouseShipmentsPortType.class);
    }

    /**
     *
     * @return returns WarehouseShipmentsPortType
     */
    @WebEndpoint(name = "WarehouseShipmentsPort")
    public WarehouseShipmentsPortType getWarehouseShipmentsPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.bea.com/samples/", "WarehouseShipmentsPort"), WarehouseShipmentsPortType.class, features);
    }

}
