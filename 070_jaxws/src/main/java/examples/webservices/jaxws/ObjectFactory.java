/*
 * Registers the element types of the Simple service's namespace with JAXB so the runtime can
 * create and name them. The no-argument factories return new, empty beans. Each @XmlElementDecl
 * method wraps an existing bean in a JAXBElement that carries the matching element name, which is
 * how a bean gets marshalled as a named top-level element. The static QNames used by the wrapping
 * methods repeat the namespace and names written in the annotations, so renaming an element means
 * changing both. Simple's @XmlSeeAlso is what brings this registry into the JAXB context.
 */
package examples.webservices.jaxws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

import examples.webservices.jaxws.jaxws.PostConstruct;
import examples.webservices.jaxws.jaxws.PostConstructResponse;

@XmlRegistry
public class ObjectFactory {

    private final static QName _SystemException_QNAME = new QName("http://www.bea.com/wls/samples", "SystemException");
    private final static QName _PostConstruct_QNAME = new QName("http://www.bea.com/wls/samples", "postConstruct");
    private final static QName _SayHelloNoTrans_QNAME = new QName("http://www.bea.com/wls/samples", "sayHelloNoTrans");
    private final static QName _SayHelloNoTransResponse_QNAME = new QName("http://www.bea.com/wls/samples", "sayHelloNoTransResponse");
    private final static QName _SayHello_QNAME = new QName("http://www.bea.com/wls/samples", "sayHello");
    private final static QName _PostConstructResponse_QNAME = new QName("http://www.bea.com/wls/samples", "postConstructResponse");
    private final static QName _SayHelloResponse_QNAME = new QName("http://www.bea.com/wls/samples", "sayHelloResponse");

    public ObjectFactory() {
    }

    /**
     * The no-argument factories only return fresh beans; JAXB can call them when it needs an
     * instance of one of these types while unmarshalling.
     */
    public PostConstruct createPostConstruct() {
        return new PostConstruct();
    }

    public SystemException createSystemException() {
        return new SystemException();
    }

    public SayHelloNoTrans createSayHelloNoTrans() {
        return new SayHelloNoTrans();
    }

    public SayHelloResponse createSayHelloResponse() {
        return new SayHelloResponse();
    }

    public PostConstructResponse createPostConstructResponse() {
        return new PostConstructResponse();
    }

    public SayHello createSayHello() {
        return new SayHello();
    }

    public SayHelloNoTransResponse createSayHelloNoTransResponse() {
        return new SayHelloNoTransResponse();
    }

    @XmlElementDecl(namespace = "http://www.bea.com/wls/samples", name = "SystemException")
    public JAXBElement<SystemException> createSystemException(SystemException value) {
        // A null scope makes JAXBElement record the global scope, matching the top-level element
        // the annotation declares. The value is wrapped as given, and the constant QName supplies
        // its element name.
        return new JAXBElement<SystemException>(_SystemException_QNAME, SystemException.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.bea.com/wls/samples", name = "postConstruct")
    public JAXBElement<PostConstruct> createPostConstruct(PostConstruct value) {
        return new JAXBElement<PostConstruct>(_PostConstruct_QNAME, PostConstruct.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.bea.com/wls/samples", name = "sayHelloNoTrans")
    public JAXBElement<SayHelloNoTrans> createSayHelloNoTrans(SayHelloNoTrans value) {
        return new JAXBElement<SayHelloNoTrans>(_SayHelloNoTrans_QNAME, SayHelloNoTrans.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.bea.com/wls/samples", name = "sayHelloNoTransResponse")
    public JAXBElement<SayHelloNoTransResponse> createSayHelloNoTransResponse(SayHelloNoTransResponse value) {
        return new JAXBElement<SayHelloNoTransResponse>(_SayHelloNoTransResponse_QNAME, SayHelloNoTransResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.bea.com/wls/samples", name = "sayHello")
    public JAXBElement<SayHello> createSayHello(SayHello value) {
        return new JAXBElement<SayHello>(_SayHello_QNAME, SayHello.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.bea.com/wls/samples", name = "postConstructResponse")
    public JAXBElement<PostConstructResponse> createPostConstructResponse(PostConstructResponse value) {
        return new JAXBElement<PostConstructResponse>(_PostConstructResponse_QNAME, PostConstructResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.bea.com/wls/samples", name = "sayHelloResponse")
    public JAXBElement<SayHelloResponse> createSayHelloResponse(SayHelloResponse value) {
        return new JAXBElement<SayHelloResponse>(_SayHelloResponse_QNAME, SayHelloResponse.class, null, value);
    }

}
