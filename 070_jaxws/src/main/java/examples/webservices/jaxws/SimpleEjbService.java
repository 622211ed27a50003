/*
 * JAX-WS client for the SimpleEjbService service. It locates the service's WSDL, chooses the
 * service name, and hands out proxies that implement Simple for the SimpleEJBPort port. A static
 * initializer resolves the default WSDL location once per class load. The constructors either use
 * that default or take a caller-supplied location, service name or features. Callers construct the
 * service first and then call getSimpleEJBPort to get a proxy for invoking operations.
 */
package examples.webservices.jaxws;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "SimpleEjbService", targetNamespace = "http://www.bea.com/wls/samples", wsdlLocation = "SimpleEjbService.wsdl")
public class SimpleEjbService
    extends Service
{

    private final static URL SIMPLEEJBSERVICE_WSDL_LOCATION;
    private final static Logger logger = java.util.logging.Logger.getLogger(examples.webservices.jaxws.SimpleEjbService.class.getName());
    private final static QName SIMPLEEJBSERVICE_QNAME = new QName("http://www.bea.com/wls/samples", "SimpleEjbService");

    static {
        URL url = null;
        try {
            // The WSDL is looked up next to this class on the classpath. If getResource returns
            // null, the relative URL below cannot be resolved and throws, so the location is
            // logged and left null.
            URL baseUrl = examples.webservices.jaxws.SimpleEjbService.class.getResource(".");
            url = new URL(baseUrl, "SimpleEjbService.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'SimpleEjbService.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        SIMPLEEJBSERVICE_WSDL_LOCATION = url;
    }

    public SimpleEjbService() {
        // The no-location constructors all inherit the static location, including the null left by
        // a failed lookup.
        super(SIMPLEEJBSERVICE_WSDL_LOCATION, SIMPLEEJBSERVICE_QNAME);
    }

    public SimpleEjbService(WebServiceFeature... features) {
        super(SIMPLEEJBSERVICE_WSDL_LOCATION, SIMPLEEJBSERVICE_QNAME, features);
    }

    public SimpleEjbService(URL wsdlLocation) {
        super(wsdlLocation, SIMPLEEJBSERVICE_QNAME);
    }

    public SimpleEjbService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SIMPLEEJBSERVICE_QNAME, features);
    }

    /**
     * Only these two overloads let the caller replace the service name; the others always use
     * SIMPLEEJBSERVICE_QNAME.
     */
    public SimpleEjbService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SimpleEjbService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return returns Simple
     */
    @WebEndpoint(name = "SimpleEJBPort")
    public Simple getSimpleEJBPort() {
        // The port name must match a port in the loaded WSDL. getPort returns a dynamic proxy
        // implementing Simple, and the features overload applies the given features to that proxy.
        return super.getPort(new QName("http://www.bea.com/wls/samples", "SimpleEJBPort"), Simple.class);
    }

    /**
     *
     * @return returns Simple
     */
    @WebEndpoint(name = "SimpleEJBPort")
    public Simple getSimpleEJBPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.bea.com/wls/samples", "SimpleEJBPort"), Simple.class, features);
    }

}
