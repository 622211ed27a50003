/*
 * Holds the connection settings of an endpoint as an optional t3 part and an optional jaxWS part,
 * written in that order. The two fields are independent: setting one does not clear the other, and
 * either or both may be null. clone copies each part through that part's public clone when it has
 * one.
 */
package com.oracle.cie.servicetable.xml.endpoint;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "connectionType", propOrder = {
    "t3",
    "jaxWS"
})
public class ConnectionType implements Cloneable {

    // Neither field carries XmlElement, so JAXB names the elements after the fields and treats
    // both as optional.
    protected T3Type t3;
    protected JaxWSType jaxWS;

    public ConnectionType() {
    }

    public T3Type getT3() {
        return t3;
    }

    public void setT3(T3Type value) {
        this.t3 = value;
    }

    public JaxWSType getJaxWS() {
        return jaxWS;
    }

    public void setJaxWS(JaxWSType value) {
        this.jaxWS = value;
    }
    
     // Reflective deep copy: collections are refilled through their getters, other fields cloned when they can be
     public Object clone() throws CloneNotSupportedException {
        Object clone = super.clone();
        Field[] fields = getClass().getDeclaredFields();
        if (fields != null && fields.length > 0) {
            try {
                for (Field field : fields) {
                    // Neither field is a Collection, so both go through the else branch below.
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
                            // A null part is skipped, so it stays null in the copy, as super.clone
                            // left it.
                            if (o != null) {
                                // jaxWS is copied through JaxWSType.clone. t3 is copied only if
                                // T3Type declares a public clone; otherwise the exception is
                                // swallowed and the copy keeps the original's object.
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
        return clone;
    }    
    
}
