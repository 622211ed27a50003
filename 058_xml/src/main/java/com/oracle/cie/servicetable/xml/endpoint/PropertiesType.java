/*
 * Holds a list of named properties, each written as a property element, and serves as the
 * properties of a JAX-WS policy. The list is built lazily by getProperty and changed only through
 * the list it returns. clone gives the copy a fresh list of cloned PropertyType objects.
 */
package com.oracle.cie.servicetable.xml.endpoint;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "propertiesType", propOrder = {
    "property"
})
public class PropertiesType implements Cloneable {

    @XmlElement(required = true)
    protected List<PropertyType> property;

    public PropertiesType() {
    }

    // The returned list is the field itself, so two calls on an empty object return the same new
    // ArrayList.
    public List<PropertyType> getProperty() {
        if (property == null) {
            property = new ArrayList<PropertyType>();
        }
        return this.property;
    }

    // Reflective deep copy: collections are refilled through their getters, other fields cloned when they can be
    public Object clone() throws CloneNotSupportedException {
        Object clone = super.clone();
        Field[] fields = getClass().getDeclaredFields();
        if (fields != null && fields.length > 0) {
            try {
                for (Field field : fields) {
                    if (Collection.class.isAssignableFrom(field.getType())) {
                        String name = field.getName();
                        try {
                            // The name built from the field property is getProperty.
                            Method getMethod = getClass().getMethod("get" + name.substring(0, 1).toUpperCase() + name.substring(1));
                            Collection thisCollection = (Collection) field.get(this);
                            if (thisCollection != null) {
                                // super.clone left the copy pointing at the original list; nulling
                                // it makes getProperty on the copy create its own empty list to
                                // fill.
                                field.set(clone, null);
                                Collection collection = (Collection) getMethod.invoke(clone);
                                for (Object o: thisCollection) {
                                    try {
                                        // With two properties in the original, the copy ends with
                                        // two new PropertyType objects in the same order, since
                                        // the list is walked in iteration order.
                                        collection.add(o.getClass().getMethod("clone").invoke(o));
                                    } catch (Exception e) {
                                        // Elements whose clone cannot be invoked, including null
                                        // entries, go into the copy unchanged and are shared.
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
