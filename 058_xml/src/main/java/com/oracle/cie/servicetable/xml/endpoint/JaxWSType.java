/*
 * Holds the JAX-WS part of a connection: a required urls element followed by optional policies, in
 * that order. It sits between ConnectionType and JaxWSPoliciesType. Cloning a ConnectionType
 * reaches this clone, which then copies the policy list through JaxWSPoliciesType.clone.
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
@XmlType(name = "jaxWSType", propOrder = {
    "urls",
    "jaxWSPolicies"
})
public class JaxWSType implements Cloneable {

    // Declared required in the schema mapping, though setUrls still accepts null.
    @XmlElement(required = true)
    protected UrlsType urls;
    // Without XmlElement, the element is named jaxWSPolicies after the field and may be left out.
    protected JaxWSPoliciesType jaxWSPolicies;

    public JaxWSType() {
    }

    public UrlsType getUrls() {
        return urls;
    }

    public void setUrls(UrlsType value) {
        this.urls = value;
    }

    public JaxWSPoliciesType getJaxWSPolicies() {
        return jaxWSPolicies;
    }

    public void setJaxWSPolicies(JaxWSPoliciesType value) {
        this.jaxWSPolicies = value;
    }

    // Reflective deep copy: collections are refilled through their getters, other fields cloned when they can be
    public Object clone() throws CloneNotSupportedException {
        Object clone = super.clone();
        Field[] fields = getClass().getDeclaredFields();
        if (fields != null && fields.length > 0) {
            try {
                for (Field field : fields) {
                    // Both fields are single objects, so the collection branch is never taken
                    // here.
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
                            // A null field is skipped and stays null in the copy, as super.clone
                            // already set it.
                            Object o = field.get(this);
                            if (o != null) {
                                // jaxWSPolicies is replaced by a copy holding its own cloned
                                // policies. urls is copied only when UrlsType has a public clone;
                                // otherwise the catch keeps the shared reference.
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
        // The copy has the same runtime class as this object because super.clone produced it.
        return clone;
    }    
    
}
