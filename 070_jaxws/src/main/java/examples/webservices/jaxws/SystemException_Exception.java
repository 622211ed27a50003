/*
 * The SystemException fault as a Java exception, carrying its fault bean.
 */
package examples.webservices.jaxws;

import javax.xml.ws.WebFault;

@WebFault(name = "SystemException", targetNamespace = "http://www.bea.com/wls/samples")
public class SystemException_Exception extends Exception {

    /**
     * The fault bean the runtime puts in the SOAP fault detail. Both constructors take it, so
     * every thrown instance can report its message to the client.
     */
    private SystemException faultInfo;

    public SystemException_Exception(String message, SystemException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public SystemException_Exception(String message, SystemException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public SystemException getFaultInfo() {
        return faultInfo;
    }
}
