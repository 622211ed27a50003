package com.oracle.cie.servicetable.xml.endpoint;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for urlsType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "urlsType", propOrder = {
    "_default",
    "plain",
    "ssl",
    "cluster",
    "properties"
})
public class UrlsType
    implements Cloneable
{

    // default is a Java keyword, so the field is _default and the element name is given
    // explicitly. propOrder lists the field name, not the element name.
    @XmlElement(name = "default", required = true)
    protected String _default;
    protected String plain;
    protected String ssl;
    protected String cluster;
    protected PropertiesType properties;

    /**
     * Gets the value of the default property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefault() {
        // The accessor is named after the property "default", not after the field.
        return _default;
    }

    /**
     * Sets the value of the default property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefault(String value) {
        this._default = value;
    }

    /**
     * Gets the value of the plain property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPlain() {
        return plain;
    }

    /**
     * Sets the value of the plain property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPlain(String value) {
        this.plain = value;
    }

    /**
     * Gets the value of the ssl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSsl() {
        return ssl;
    }

    /**
     * Sets the value of the ssl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSsl(String value) {
        this.ssl = value;
    }

    /**
     * Gets the value of the cluster property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCluster() {
        return cluster;
    }

    /**
     * Sets the value of the cluster property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCluster(String value) {
        this.cluster = value;
    }

    /**
     * Gets the value of the properties property.
     * 
     * @return
     *     possible object is
     *     {@link PropertiesType }
     *     
     */
    public PropertiesType getProperties() {
        return properties;
    }

    /**
     * Sets the value of the properties property.
     * 
     * @param value
     *     allowed object is
     *     {@link PropertiesType }
     *     
     */
    public void setProperties(PropertiesType value) {
        this.properties = value;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Start from a shallow copy; the loop then tries to give each field its own clone.
        UrlsType thisClone = (UrlsType)super.clone();

        Field[] fields = this.getClass().getDeclaredFields();
        if (fields == null || fields.length <= 0) {
          // no properties for the class.
          return thisClone;
        }

        try {
          for(Field field : fields) {
            // Check if this field is a Collection. If so, do special processing
            if (Collection.class.isAssignableFrom(field.getType())) {
              // Get the corresponding getCollection method in this class
              String collectionName = field.getName();
              // UrlsType has no Collection fields, so this branch is never entered for this class.
              Method getCollection = null;
              try {
                getCollection = this.getClass().getMethod("get" + (collectionName.substring(0,1).toUpperCase()) + (collectionName.substring(1)));
              }
              catch(NoSuchMethodException nsme) {
                // Not a property by JavaBean conventions. Ignore it
                continue;
              }
              Collection thisCollection = (Collection)field.get(this);
              if (thisCollection != null) {
                // Manually clone it to prevent sharing the original collection list
                field.set(thisClone, null);
                Collection clonedCollection = (Collection)getCollection.invoke(thisClone);
                for(Object entry : thisCollection) {
                  try {
                    clonedCollection.add(entry.getClass().getMethod("clone").invoke((entry)));
                  }
                  catch (Exception MyException) {
                    clonedCollection.add(entry);
                  }
                }
              }
            }
            else {
              // For all non-collection objects, try clone
              try {
                // Does object support clone?
                Object thisValue = field.get(this);
                // A null URL string or properties stays null in the copy.
                if (thisValue != null) {
                  // String has no public clone, so getMethod throws and the four URL strings stay
                  // shared with the original, which is harmless because strings are immutable.
                  // Only properties can be copied, and only if PropertiesType has a public clone.
                  field.set(thisClone, thisValue.getClass().getMethod("clone").invoke(thisValue));
                }
              }
              catch (Exception MyException) {
                // Class does not support clone interface.
                // Ignore it. It will default to what super.clone gave us
              }
            }
          }
        }
        catch(Exception MyException) {
          // Failures from field access or a getter end the clone with only the exception message
          // kept.
          throw new CloneNotSupportedException(MyException.getMessage());
        }

        return thisClone;
    }

}
