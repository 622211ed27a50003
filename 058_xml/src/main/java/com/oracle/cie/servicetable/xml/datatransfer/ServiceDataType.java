/*
 * Holds one service record for JAXB, which binds it directly through its fields in propOrder
 * order: an id, a type, an endpoint, a last-updated date and two flags. The accessors only read
 * and write fields. clone copies the record, then uses reflection to replace each object field
 * that has a public clone with a clone of it.
 */
package com.oracle.cie.servicetable.xml.datatransfer;

import com.oracle.cie.servicetable.xml.endpoint.EndpointType;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceDataType", propOrder = {
    "id",
    "stype",
    "endpoint",
    "lastupdated",
    "promoted",
    "valid"
})
public class ServiceDataType implements Cloneable {

    // Required marks the element mandatory in the schema mapping only; the setters still accept
    // null.
    @XmlElement(required = true)
    protected String id;
    @XmlElement(required = true)
    protected String stype;
    @XmlElement(required = true)
    protected EndpointType endpoint;
    // The date schema type makes JAXB handle the calendar as an xs:date rather than a dateTime.
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar lastupdated;
    // Primitive flags start false, so an unset flag reads false, never null.
    protected boolean promoted;
    protected boolean valid;

    public ServiceDataType() {
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getStype() {
        return stype;
    }

    public void setStype(String value) {
        this.stype = value;
    }

    public EndpointType getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(EndpointType value) {
        this.endpoint = value;
    }

    public XMLGregorianCalendar getLastupdated() {
        return lastupdated;
    }

    public void setLastupdated(XMLGregorianCalendar value) {
        this.lastupdated = value;
    }

    public boolean isPromoted() {
        return promoted;
    }

    public void setPromoted(boolean value) {
        this.promoted = value;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean value) {
        this.valid = value;
    }
    
    // Reflective deep copy: collections are refilled through their getters, other fields cloned when they can be
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies each field value, so until the loop runs the copy shares every object
        // with the original.
        Object clone = super.clone();
        Field[] fields = getClass().getDeclaredFields();
        if (fields != null && fields.length > 0) {
            try {
                for (Field field : fields) {
                    // No field of this class is a Collection, so each one takes the else branch.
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
                            // For promoted and valid, field.get returns a boxed Boolean that has
                            // no public clone, so the catch keeps the primitive that super.clone
                            // already copied.
                            Object o = field.get(this);
                            if (o != null) {
                                // getMethod sees only public methods, so the strings stay shared.
                                // endpoint is copied through EndpointType.clone and lastupdated
                                // through its public clone.
                                field.set(clone, o.getClass().getMethod("clone").invoke(o));
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            } catch(Exception e) {
                throw new CloneNotSupportedException(e.getMessage());
            }
        }
        // The copy's endpoint is a separate EndpointType, so setting its service id on the copy
        // leaves the original record unchanged.
        return clone;
    }    

}
