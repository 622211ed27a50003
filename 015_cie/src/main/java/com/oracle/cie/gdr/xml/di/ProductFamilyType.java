/*
 * Binds an XML element whose only content is a required name attribute, and deep-copies itself by
 * reflection: clone takes a shallow copy, then replaces each field declared on the runtime class
 * with a cloned value where a public clone method exists.
 */
package com.oracle.cie.gdr.xml.di;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "productFamilyType")
public class ProductFamilyType implements java.lang.Cloneable
{

    @XmlAttribute(name = "name", required = true)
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
    

    /**
     * Copies fields through their clone methods where available;
     * collections are copied element by element.
     */
   public Object clone() throws CloneNotSupportedException {
      // Starts from a field-by-field copy, so any value not replaced below stays shared with the
      // original.
      Object clone = super.clone();
      java.lang.reflect.Field[] fields = getClass().getDeclaredFields();
      if (fields != null && fields.length > 0) {
         try {
            for (java.lang.reflect.Field field : fields) {
               if (java.util.Collection.class.isAssignableFrom(field.getType())) {
                  String name = field.getName();
                  java.lang.reflect.Method getMethod = null;
                  try {
                     // The getter name is built from the field name, so a field productFamily is
                     // read through getProductFamily; without such a getter the field is skipped.
                     getMethod = getClass().getMethod("get" + name.substring(0, 1).toUpperCase() + name.substring(1));
                     java.util.Collection  thisCollection = (java.util.Collection) field.get(this); 
                     if (thisCollection != null) {
                        // Clearing the copy's field makes a lazily creating getter hand back a
                        // fresh empty list instead of the shared one.
                        field.set(clone, null);
                        java.util.Collection collection = (java.util.Collection) getMethod.invoke(clone);
                        for (Object o : thisCollection) {
                           try {
                              collection.add(o.getClass().getMethod("clone").invoke(o));
                           } catch (Exception e) {
                              // An element without a public clone is added as the same object.
                              collection.add(o);
                           }
                        }
                     }
                  } catch (java.lang.NoSuchMethodException nsme) {
                  }
               } else {
                  try {
                     Object o = field.get(this);
                     if (o != null) {
                        // For name the lookup fails, since String has no public clone, so the copy
                        // keeps the same String.
                        field.set(clone, o.getClass().getMethod("clone").invoke(o));
                     }
                  } catch (Exception e) {
                  }
               }
            }
         } catch (Exception e) {
            // Only failures the inner handlers don't catch, such as an access error while reading
            // a field, reach here.
            throw new CloneNotSupportedException(e.getMessage());
         }
      }
      return clone;
   }

}
