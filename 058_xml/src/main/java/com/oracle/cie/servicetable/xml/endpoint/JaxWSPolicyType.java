/*
 * Describes one JAX-WS policy: its policy name, optional properties and a required attribute.
 * policyName and properties are elements, while required is written as an attribute and omitted
 * when null. isRequired turns the three-state Boolean into a plain boolean. clone copies the name
 * and properties through their own public clone methods when they have them.
 */
package com.oracle.cie.servicetable.xml.endpoint;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "jaxWSPolicyType", propOrder = {
    "policyName",
    "properties"
})
public class JaxWSPolicyType implements Cloneable {

    @XmlElement(name = "policy-name", required = true)
    protected JaxWSPolicyNameType policyName;
    protected PropertiesType properties;
    // Boolean rather than boolean lets an absent attribute stay null, and JAXB does not write a
    // null attribute back on marshal.
    @XmlAttribute
    protected Boolean required;

    public JaxWSPolicyType() {
    }

    public JaxWSPolicyNameType getPolicyName() {
        return policyName;
    }

    public void setPolicyName(JaxWSPolicyNameType value) {
        this.policyName = value;
    }

    public PropertiesType getProperties() {
        return properties;
    }

    public void setProperties(PropertiesType value) {
        this.properties = value;
    }

    // An absent attribute counts as false: null gives false, TRUE gives true and FALSE gives
    // false.
    public boolean isRequired() {
        if (required == null) {
            return false;
        } else {
            return required;
        }
    }

    // Passing null removes the attribute from the output, while isRequired still reads false.
    public void setRequired(Boolean value) {
        this.required = value;
    }

    // Reflective deep copy: collections are refilled through their getters, other fields cloned when they can be
    public Object clone() throws CloneNotSupportedException {
        Object clone = super.clone();
        Field[] fields = getClass().getDeclaredFields();
        if (fields != null && fields.length > 0) {
            try {
                for (Field field : fields) {
                    // No field is a Collection here, so all three take the else branch.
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
                            // For required, field.get returns the Boolean object, which has no
                            // public clone, so it stays shared; Boolean values cannot change, so
                            // sharing does not link the two objects.
                            Object o = field.get(this);
                            if (o != null) {
                                // properties gets a new PropertiesType with its own property list
                                // through PropertiesType.clone; policyName is copied only if
                                // JaxWSPolicyNameType exposes a public clone.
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
