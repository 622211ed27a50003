package com.oracle.cie.domain.aspect;

import org.apache.xmlbeans.XmlObject;

/**
 * Keeps the descriptors (the beans of their descriptor files) of one kind of system resource of
 * a domain, by resource name, for the aspects over the resources (see
 * XBeanSystemResourceConfigAspect). A handler is cloned with the domain aspect that holds it.
 */
public interface ISystemResourceHandler extends Cloneable {

    /** The descriptor of the named resource, or null. */
    XmlObject getSystemResourceType(String name);

    /** Replaces the descriptor of the named resource. */
    void setSystemResourceType(String name, XmlObject value);

    /** Hands the handler a mapped type of its resources (e.g. a JMS destination). */
    void setMapType(XmlObject type);

    /** Adds the resource (the domain's entry), or updates the entry of the same name. */
    void setConfigResource(XmlObject resource);
}
