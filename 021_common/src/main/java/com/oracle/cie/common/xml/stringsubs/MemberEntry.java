/*
 * Maps the XML element "member-entry" and its required "name" attribute onto a Java object, and
 * gives it a deep-ish clone. Object.clone makes a shallow copy first. Reflection then walks the
 * fields declared on the runtime class. Collection fields are rebuilt through their getter, with
 * each element cloned when it can be. Other non-null fields are replaced by their own clone when
 * they have a public clone method, and are left shared otherwise.
 */
package com.oracle.cie.common.xml.stringsubs;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}token" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "member-entry")
public class MemberEntry implements Cloneable {

    /**
     * Field access is set on the class, so JAXB reads and writes this field directly, without the
     * getter and setter.
     */
    @XmlAttribute(required = true)
    protected String name;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    @Override
    public Object clone()
        throws CloneNotSupportedException
    {
        Object clone = super.clone();
        Field[] fields = getClass().getDeclaredFields();
        if (fields != null && fields.length > 0)
        {
            try
            {
                for (Field field : fields)
                {
                   // Collections are handled apart because the shallow copy would leave the
                   // original and the clone pointing at one list.
                   if (java.util.Collection.class.isAssignableFrom(field.getType()))
                   {
                        String name = field.getName();
                        try 
                        {
                            // The getter name is built from the field name; for example,
                            // "component" becomes "getComponent". If there is no such public
                            // getter, the field keeps the shared collection.
                            Method getMethod =  getClass().getMethod("get" + name.substring(0, 1).toUpperCase() + 
                                                                     name.substring(1));
                            Collection thisCollection = (Collection)field.get(this);
                            if (thisCollection != null)
                            {
                                // Nulling the clone's field lets a lazily creating getter, like
                                // those in StringsubsDefinition, hand back a fresh list instead of
                                // the original's.
                                field.set(clone, null);
                                Collection collection = (Collection)getMethod.invoke(clone);
                                for (Object o : thisCollection) 
                                {
                                    try 
                                    {
                                        // If an element lacks a public clone method or the call
                                        // fails, that element is shared by reference instead.
                                        collection.add(o.getClass().getMethod("clone").invoke(o));
                                    } 
                                    catch (Exception e) 
                                    {
                                        // ignore, element is not cloneable
                                        collection.add(o);
                                    }
                                }
                            }
                        }
                        catch (NoSuchMethodException e) 
                        {
                            // Ignore, getMethod does not exist
                        }
                    }
                    else
                    {
                        try
                        {
                            Object o = field.get(this);
                            if (o != null)
                            {
                                // String has no public clone method, so getMethod fails here and
                                // the name field stays shared, which is harmless for an immutable
                                // value.
                                field.set(clone, o.getClass().getMethod("clone").invoke(o));
                            }
                        }
                        catch (Exception e) 
                        {
                            // ignore, field is not cloneable
                        }
                    }
                }
            }
            catch (Exception e)
            {
                // Only the exception's message is kept; its type and stack trace are dropped.
                throw new CloneNotSupportedException (e.getMessage());
            }
        }
        return clone;
    }
}
