/*
 * Holds one name-value property, written as a property element whose text is the value and whose
 * name attribute is the name. It has only two strings, so clone ends up as a plain field copy.
 */
package com.oracle.cie.servicetable.xml.endpoint;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "propertyType", propOrder = {
    "value"
})
public class PropertyType implements Cloneable {

    // XmlValue makes this string the element's text content, so the class can have no other
    // element fields.
    @XmlValue
    protected String value;
    // Attributes are not part of element order, so name is absent from propOrder; required marks
    // the attribute mandatory in the schema mapping.
    @XmlAttribute(required = true)
    protected String name;

    public PropertyType() {
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    // Reflective deep copy: collections are refilled through their getters, other fields cloned when they can be
    public Object clone() throws CloneNotSupportedException {
        Object clone = super.clone();
        Field[] fields = getClass().getDeclaredFields();
        if (fields != null && fields.length > 0) {
            try {
                for (Field field : fields) {
                    // Neither field is a Collection, so the list branch never runs for this class.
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
                            // field.get returns each String, and String declares no public clone,
                            // so getMethod throws. The catch swallows that exception and the copy
                            // keeps the same String object.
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
        // For a property named timeout with value 30, the returned copy holds those same two
        // String objects.
        return clone;
    }    
    
}
