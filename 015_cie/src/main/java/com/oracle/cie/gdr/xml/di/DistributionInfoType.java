package com.oracle.cie.gdr.xml.di;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access JAXB binds the fields directly, not the getters. An unannotated field such as
 * shiphomeproperties or patches maps to an element of the same name, so renaming the field changes
 * the XML. propOrder fixes the order of child elements on output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "distribution-infoType", propOrder = {
    "oraparam",
    "shiphomeproperties",
    "patches",
    "productFamilies",
    "responseFiles"
})
public class DistributionInfoType implements java.lang.Cloneable
{

    // required=true appears in a generated schema only. Unmarshalling without schema validation
    // still accepts a document that has no oraparam, and leaves the field null.
    @XmlElement(required = true)
    protected OraparamType oraparam;
    protected ShiphomepropertiesType shiphomeproperties;
    protected PatchesType patches;
    @XmlElement(name = "product-families")
    protected ProductFamiliesType productFamilies;
    @XmlElement(name = "response-files")
    protected ResponseFilesType responseFiles;
    // name and version are attributes, not child elements, so propOrder does not cover them.
    @XmlAttribute(name = "name", required = true)
    protected String name;
    @XmlAttribute(name = "version", required = true)
    protected String version;


    /**
     * Gets the value of the oraparam property.
     * 
     * @return
     *     possible object is
     *     {@link OraparamType }
     *     
     */
    public OraparamType getOraparam() {
        return oraparam;
    }

    /**
     * Sets the value of the oraparam property.
     * 
     * @param value
     *     allowed object is
     *     {@link OraparamType }
     *     
     */
    public void setOraparam(OraparamType value) {
        this.oraparam = value;
    }

    /**
     * Gets the value of the shiphomeproperties property.
     * 
     * @return
     *     possible object is
     *     {@link ShiphomepropertiesType }
     *     
     */
    public ShiphomepropertiesType getShiphomeproperties() {
        return shiphomeproperties;
    }

    /**
     * Sets the value of the shiphomeproperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link ShiphomepropertiesType }
     *     
     */
    public void setShiphomeproperties(ShiphomepropertiesType value) {
        this.shiphomeproperties = value;
    }

    /**
     * Gets the value of the patches property.
     * 
     * @return
     *     possible object is
     *     {@link PatchesType }
     *     
     */
    public PatchesType getPatches() {
        return patches;
    }

    /**
     * Sets the value of the patches property.
     * 
     * @param value
     *     allowed object is
     *     {@link PatchesType }
     *     
     */
    public void setPatches(PatchesType value) {
        this.patches = value;
    }

    /**
     * Gets the value of the productFamilies property.
     * 
     * @return
     *     possible object is
     *     {@link ProductFamiliesType }
     *     
     */
    public ProductFamiliesType getProductFamilies() {
        return productFamilies;
    }

    /**
     * Sets the value of the productFamilies property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProductFamiliesType }
     *     
     */
    public void setProductFamilies(ProductFamiliesType value) {
        this.productFamilies = value;
    }

    /**
     * Gets the value of the responseFiles property.
     * 
     * @return
     *     possible object is
     *     {@link ResponseFilesType }
     *     
     */
    public ResponseFilesType getResponseFiles() {
        return responseFiles;
    }

    /**
     * Sets the value of the responseFiles property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResponseFilesType }
     *     
     */
    public void setResponseFiles(ResponseFilesType value) {
        this.responseFiles = value;
    }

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
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        this.version = value;
    }


    /**
     * Copies fields through their clone methods where available;
     * collections are copied element by element.
     */
   public Object clone() throws CloneNotSupportedException {
      // super.clone() makes a shallow copy, and the loop below replaces each reference it can
      // deep-copy. Only fields declared on the runtime class are visited, not inherited ones.
      Object clone = super.clone();
      java.lang.reflect.Field[] fields = getClass().getDeclaredFields();
      if (fields != null && fields.length > 0) {
         try {
            for (java.lang.reflect.Field field : fields) {
               // A collection field needs a getter named "get" plus the capitalized field name,
               // and that getter must create the list when the field is null. The clone's field is
               // nulled first so that this getter hands back a new list instead of the one shared
               // with this object.
               if (java.util.Collection.class.isAssignableFrom(field.getType())) {
                  String name = field.getName();
                  java.lang.reflect.Method getMethod = null;
                  try {
                     // The getter is looked up before anything is changed. If it is missing, the
                     // NoSuchMethodException is ignored and the clone keeps the collection it
                     // shares through super.clone().
                     getMethod = getClass().getMethod("get" + name.substring(0, 1).toUpperCase() + name.substring(1));
                     java.util.Collection  thisCollection = (java.util.Collection) field.get(this); 
                     if (thisCollection != null) {
                        field.set(clone, null);
                        java.util.Collection collection = (java.util.Collection) getMethod.invoke(clone);
                        for (Object o : thisCollection) {
                           try {
                              // An element without a public clone(), or whose clone fails, is
                              // added by reference.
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
                     // Any failure here is ignored, and the clone keeps the reference copied by
                     // super.clone(). This covers types such as String, whose clone() is not
                     // public.
                     Object o = field.get(this);
                     if (o != null) {
                        field.set(clone, o.getClass().getMethod("clone").invoke(o));
                     }
                  } catch (Exception e) {
                  }
               }
            }
         } catch (Exception e) {
            // Only failures outside the per-element and per-field catches reach here, such as
            // reflective access errors or a getter that throws.
            throw new CloneNotSupportedException(e.getMessage());
         }
      }
      return clone;
   }

}
