/*
 * The Simple web service, a stateless session bean: its container calls postConstruct once the
 * bean is made (it is also an operation of the service), after which sayHello and sayHelloNoTrans
 * greet the name they are given; sayHelloNoTrans runs outside any transaction.
 */
package examples.webservices.jaxws;

import javax.annotation.PostConstruct;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.jws.WebService;

@Stateless
@WebService(serviceName = "SimpleEjbService", portName = "SimpleEJBPort", targetNamespace = "http://www.bea.com/wls/samples",
            endpointInterface = "examples.webservices.jaxws.Simple")
public class SimpleEjb implements Simple {

    private String greeting;

    @PostConstruct
    public void postConstruct() {
        greeting = "Hello";
    }

    public String sayHello(String arg0) {
        return greeting + " " + arg0;
    }

    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public String sayHelloNoTrans(String arg0) {
        return greeting + " " + arg0 + ", without a transaction";
    }
}
