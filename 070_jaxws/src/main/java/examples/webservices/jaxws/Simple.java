/*
 * Service endpoint interface for the Simple web service; clients get a proxy implementing it from
 * SimpleEjbService.getSimpleEJBPort(). Each method becomes a WSDL operation. The request and
 * response wrapper annotations name the beans that carry the argument and return value on the
 * wire, and @Action fixes the addressing action for input, output and, where present, the
 * SystemException fault. Both sayHello operations take one string and may raise
 * SystemException_Exception. postConstruct takes and returns nothing but still has its own request
 * and response elements.
 */
package examples.webservices.jaxws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.FaultAction;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The target namespace here is the same one used by ObjectFactory's QNames and SimpleEjbService,
 * so the port proxy and the wrapper elements line up under one namespace.
 */
@WebService(name = "Simple", targetNamespace = "http://www.bea.com/wls/samples")
@XmlSeeAlso({
    // Listing ObjectFactory pulls its registry into the JAXB context, so the wrapper beans and the
    // SystemException element are known even though no method signature names them.
    ObjectFactory.class
})
public interface Simple {


    /**
     * Java method implemented by ServiceEndpoint: sayHello The @WebMethod
     * annotation maps the Java method to a WSDL operation.
     *
     * @return returns java.lang.String
     * @param arg0
     * @throws SystemException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "sayHello", targetNamespace = "http://www.bea.com/wls/samples", className = "examples.webservices.jaxws.SayHello")
    @ResponseWrapper(localName = "sayHelloResponse", targetNamespace = "http://www.bea.com/wls/samples", className = "examples.webservices.jaxws.SayHelloResponse")
    @Action(input = "http://www.bea.com/wls/samples/Simple/sayHelloRequest", output = "http://www.bea.com/wls/samples/Simple/sayHelloResponse", fault = {
        @FaultAction(className = SystemException_Exception.class, value = "http://www.bea.com/wls/samples/Simple/sayHello/Fault/SystemException")
    })
    public String sayHello(@WebParam(name = "arg0", targetNamespace = "") String arg0)
    throws SystemException_Exception
    ;

    /**
     * Java method implemented by ServiceEndpoint: sayHelloNoTrans The
     * @WebMethod annotation maps the Java method to a WSDL operation.
     *
     * @return returns java.lang.String
     * @param arg0
     * @throws SystemException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "sayHelloNoTrans", targetNamespace = "http://www.bea.com/wls/samples", className = "examples.webservices.jaxws.SayHelloNoTrans")
    @ResponseWrapper(localName = "sayHelloNoTransResponse", targetNamespace = "http://www.bea.com/wls/samples", className = "examples.webservices.jaxws.SayHelloNoTransResponse")
    @Action(input = "http://www.bea.com/wls/samples/Simple/sayHelloNoTransRequest", output = "http://www.bea.com/wls/samples/Simple/sayHelloNoTransResponse", fault = {
        @FaultAction(className = SystemException_Exception.class, value = "http://www.bea.com/wls/samples/Simple/sayHelloNoTrans/Fault/SystemException")
    })
    public String sayHelloNoTrans(@WebParam(name = "arg0", targetNamespace = "") String arg0)
    throws SystemException_Exception
    ;

    /**
     * Java method implemented by ServiceEndpoint: postConstruct The @WebMethod
     * annotation maps the Java method to a WSDL operation.
     *
     */
    @WebMethod
    @RequestWrapper(localName = "postConstruct", targetNamespace = "http://www.bea.com/wls/samples", className = "examples.webservices.jaxws.jaxws.PostConstruct")
    @ResponseWrapper(localName = "postConstructResponse", targetNamespace = "http://www.bea.com/wls/samples", className = "examples.webservices.jaxws.jaxws.PostConstructResponse")
    @Action(input = "http://www.bea.com/wls/samples/Simple/postConstructRequest", output = "http://www.bea.com/wls/samples/Simple/postConstructResponse")
    public void postConstruct()
    ;

}
