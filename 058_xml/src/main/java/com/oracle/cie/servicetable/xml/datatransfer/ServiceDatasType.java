/*
 * Wraps a list of ServiceDataType records, each written as a service-data element. The list exists
 * only after getServiceData runs, and it is changed through the list that getter returns, as there
 * is no setter. clone calls that getter on the copy to give it a separate list.
 */
package com.oracle.cie.servicetable.xml.datatransfer;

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
@XmlType(name = "serviceDatasType", propOrder = {
    "serviceData"
})
public class ServiceDatasType implements Cloneable {

    @XmlElement(name = "service-data", required = true)
    protected List<ServiceDataType> serviceData;

    public ServiceDatasType() {
    }

    // Returns the field itself, so edits to the result change this object; the first call on an
    // unset field stores a new ArrayList.
    public List<ServiceDataType> getServiceData() {
        if (serviceData == null) {
            serviceData = new ArrayList<ServiceDataType>();
        }
        return this.serviceData;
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
                            // The getter name is built from the field name, so serviceData becomes
                            // getServiceData; if no such method existed, the catch would leave the
                            // copy sharing the original list.
                            Method getMethod = getClass().getMethod("get" + name.substring(0, 1).toUpperCase() + name.substring(1));
                            Collection thisCollection = (Collection) field.get(this);
                            if (thisCollection != null) {
                                // Nulling first makes the clone's getter create its own list;
                                // otherwise it would return the original one and the copies would
                                // be added to the list being iterated.
                                field.set(clone, null);
                                Collection collection = (Collection) getMethod.invoke(clone);
                                for (Object o: thisCollection) {
                                    try {
                                        // A list of two records yields two new ServiceDataType
                                        // copies; a null element, or one whose clone fails, is
                                        // added as is.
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
