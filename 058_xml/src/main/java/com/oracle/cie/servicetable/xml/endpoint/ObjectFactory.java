/*
 * Provides JAXB with the endpoint binding types, each create method returning a new empty object.
 * createEndpoint wraps an EndpointType as the global endpoint element named by _Endpoint_QNAME, so
 * it can be marshalled as a document root.
 */
package com.oracle.cie.servicetable.xml.endpoint;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _Endpoint_QNAME = new QName("http://xmlns.oracle.com/servicetable/endpoint", "endpoint");

    public ObjectFactory() {
    }

    public UrlsType createUrlsType() {
        return new UrlsType();
    }

    public JaxWSType createJaxWSType() {
        return new JaxWSType();
    }

    public JaxWSPolicyType createJaxWSPolicyType() {
        return new JaxWSPolicyType();
    }

    public T3PoliciesType createT3PoliciesType() {
        return new T3PoliciesType();
    }

    public PropertiesType createPropertiesType() {
        return new PropertiesType();
    }

    public T3PolicyType createT3PolicyType() {
        return new T3PolicyType();
    }

    public ConnectionType createConnectionType() {
        return new ConnectionType();
    }

    public T3Type createT3Type() {
        return new T3Type();
    }

    public PropertyType createPropertyType() {
        return new PropertyType();
    }

    public JaxWSPoliciesType createJaxWSPoliciesType() {
        return new JaxWSPoliciesType();
    }

    public EndpointType createEndpointType() {
        return new EndpointType();
    }
    
    /**
     * The namespace and name here must match _Endpoint_QNAME, since JAXB maps the element through
     * this annotation while the wrapper carries the QName field.
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/servicetable/endpoint", name = "endpoint")
    public JAXBElement<EndpointType> createEndpoint(EndpointType value) {
        // The null scope marks the element as global rather than local to a containing type.
        return new JAXBElement<EndpointType>(_Endpoint_QNAME, EndpointType.class, null, value);
    }

}
