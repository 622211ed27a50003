/*
 * Holds the list of JAX-WS policies for a jaxWS connection, each written as a jaxWSPolicy element.
 * The list exists only once getJaxWSPolicy has run, and it is read and changed through that
 * getter. clone calls the getter on the copy to build a separate list of cloned policies.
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
@XmlType(name = "jaxWSPoliciesType", propOrder = {
    "jaxWSPolicy"
})

public class JaxWSPoliciesType implements Cloneable  {

    // A new object holds null here until getJaxWSPolicy is called.
    @XmlElement(required = true)
    protected List<JaxWSPolicyType> jaxWSPolicy;

    public JaxWSPoliciesType() {
    }

    public List<JaxWSPolicyType> getJaxWSPolicy() {
        if (jaxWSPolicy == null) {
            jaxWSPolicy = new ArrayList<JaxWSPolicyType>();
        }
        return this.jaxWSPolicy;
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
                            // Only the first letter is upper-cased, so the field jaxWSPolicy maps
                            // to the getter getJaxWSPolicy.
                            Method getMethod = getClass().getMethod("get" + name.substring(0, 1).toUpperCase() + name.substring(1));
                            Collection thisCollection = (Collection) field.get(this);
                            if (thisCollection != null) {
                                // super.clone copied the list reference, so without this reset the
                                // clone's getter would return the original list and the copies
                                // would join the list being iterated.
                                field.set(clone, null);
                                Collection collection = (Collection) getMethod.invoke(clone);
                                for (Object o: thisCollection) {
                                    try {
                                        // JaxWSPolicyType declares a public clone, so each policy
                                        // is deep-copied. If the call fails, the original element
                                        // is added instead and both lists share it.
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
