/*
 * Describes one service endpoint: a service id, an optional service type and a connection, written
 * as service-id, service-type and connection elements in that order. ServiceDataType holds one of
 * these, and this class holds a ConnectionType. A clone started from a service record therefore
 * runs through this clone into ConnectionType.clone and the types below it.
 */
package com.oracle.cie.servicetable.xml.endpoint;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "endpointType", propOrder = {
    "serviceId",
    "serviceType",
    "connection"
})
public class EndpointType implements Cloneable {

    // The name attribute maps the Java field to the hyphenated XML element. Renaming the field
    // keeps the XML name, but propOrder lists the field name and must change with it.
    @XmlElement(name = "service-id", required = true)
    protected String serviceId;
    // Without required, service-type may be absent from the document, leaving the field null.
    @XmlElement(name = "service-type")
    protected String serviceType;
    @XmlElement(required = true)
    protected ConnectionType connection;

    public EndpointType() {
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String value) {
        this.serviceId = value;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String value) {
        this.serviceType = value;
    }

    public ConnectionType getConnection() {
        return connection;
    }

    public void setConnection(ConnectionType value) {
        this.connection = value;
    }
    
     // Reflective deep copy: collections are refilled through their getters, other fields cloned when they can be
     public Object clone() throws CloneNotSupportedException {
        Object clone = super.clone();
        Field[] fields = getClass().getDeclaredFields();
        if (fields != null && fields.length > 0) {
            try {
                for (Field field : fields) {
                    // No field here is a Collection, so each is handled by the else branch.
                    if (Collection.class.isAssignableFrom(field.getType())) {
                        String name = field.getName();
                        try {
                            Method getMethod = getClass().getMethod("get" + name.substring(0, 1).toUpperCase() + name.substring(1));
                            Collection thisCollection = (Collection) field.get(this);
                            if (thisCollection != null) {
                                field.set(clone, null);
                                Collection collection = (Collection) getMethod.invoke(clone);
                                for (Object o: thisCollection) {
                                    try {
                                        collection.add(o.getClass().getMethod("clone").invoke(o));
                                    } catch (Exception e) {
                                        collection.add(o);
                                    }
                                }
                            }
                        } catch (NoSuchMethodException e) {
                        }
                    } else {
                        try {
                            Object o = field.get(this);
                            if (o != null) {
                                // The two strings have no public clone and stay shared through the
                                // catch; String objects are immutable, so sharing them does not
                                // link the copies. connection gets a new ConnectionType from its
                                // public clone.
                                field.set(clone, o.getClass().getMethod("clone").invoke(o));
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            } catch(Exception e) {
                // A rethrown failure keeps only its message text, not its cause or stack.
                throw new CloneNotSupportedException(e.getMessage());
            }
        }
        return clone;
    }    
    
}
