package com.oracle.cie.gdr.xml.di;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The list field is bound directly, so each ProductFamilyType is written as a repeated
 * product-family element inside this type's element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "productFamiliesType", propOrder = {
    "productFamily"
})
public class ProductFamiliesType implements java.lang.Cloneable
{

    @XmlElement(name = "product-family")
    protected java.util.List<ProductFamilyType> productFamily;


    /**
     * Gets the value of the productFamily property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the productFamily property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProductFamily().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProductFamilyType }
     * 
     * 
     */
    public java.util.List<ProductFamilyType> getProductFamily() {
        // Because the list is created lazily, this getter never returns null. clone() below relies
        // on that: it nulls the clone's field and calls this getter to obtain a fresh list for the
        // copied elements.
        if (productFamily == null) {
            productFamily = new java.util.ArrayList<ProductFamilyType>();
        }
        return this.productFamily;
    }
    

    /**
     * Copies fields through their clone methods where available;
     * collections are copied element by element.
     */
   public Object clone() throws CloneNotSupportedException {
      // The copy is shallow except for productFamily. That field gets a new ArrayList holding a
      // clone of each ProductFamilyType, or the same element where cloning it fails.
      Object clone = super.clone();
      java.lang.reflect.Field[] fields = getClass().getDeclaredFields();
      if (fields != null && fields.length > 0) {
         try {
            for (java.lang.reflect.Field field : fields) {
               if (java.util.Collection.class.isAssignableFrom(field.getType())) {
                  String name = field.getName();
                  java.lang.reflect.Method getMethod = null;
                  try {
                     // The getter name is built from the field name, so "productFamily" becomes
                     // "getProductFamily". If either is renamed without the other, the list stays
                     // shared between original and clone.
                     getMethod = getClass().getMethod("get" + name.substring(0, 1).toUpperCase() + name.substring(1));
                     java.util.Collection  thisCollection = (java.util.Collection) field.get(this); 
                     if (thisCollection != null) {
                        field.set(clone, null);
                        java.util.Collection collection = (java.util.Collection) getMethod.invoke(clone);
                        for (Object o : thisCollection) {
                           try {
                              collection.add(o.getClass().getMethod("clone").invoke(o));
                           } catch (Exception e) {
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
                        field.set(clone, o.getClass().getMethod("clone").invoke(o));
                     }
                  } catch (Exception e) {
                  }
               }
            }
         } catch (Exception e) {
            throw new CloneNotSupportedException(e.getMessage());
         }
      }
      return clone;
   }

}
