package com.oracle.cie.servicetable.xml.endpoint;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for t3Type complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "t3Type", propOrder = {
    "urls",
    "t3Policies"
})
public class T3Type
    implements Cloneable
{

    // required=true marks the element as mandatory for JAXB, but the setter still accepts null.
    @XmlElement(required = true)
    protected UrlsType urls;
    protected T3PoliciesType t3Policies;

    /**
     * Gets the value of the urls property.
     * 
     * @return
     *     possible object is
     *     {@link UrlsType }
     *     
     */
    public UrlsType getUrls() {
        return urls;
    }

    /**
     * Sets the value of the urls property.
     * 
     * @param value
     *     allowed object is
     *     {@link UrlsType }
     *     
     */
    public void setUrls(UrlsType value) {
        this.urls = value;
    }

    /**
     * Gets the value of the t3Policies property.
     * 
     * @return
     *     possible object is
     *     {@link T3PoliciesType }
     *     
     */
    public T3PoliciesType getT3Policies() {
        return t3Policies;
    }

    /**
     * Sets the value of the t3Policies property.
     * 
     * @param value
     *     allowed object is
     *     {@link T3PoliciesType }
     *     
     */
    public void setT3Policies(T3PoliciesType value) {
        this.t3Policies = value;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Start from a shallow copy, then replace the fields below with their own clones.
        T3Type thisClone = (T3Type)super.clone();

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
                // A null urls or t3Policies stays null in the copy.
                if (thisValue != null) {
                  // urls goes through UrlsType.clone, and t3Policies through T3PoliciesType.clone,
                  // which builds a new list and clones each T3PolicyType. The copy therefore gets
                  // its own objects down to each policy; anything deeper depends on those classes'
                  // clone.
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
          // Any access or invocation failure aborts the whole clone and does not return a partial
          // copy.
          throw new CloneNotSupportedException(MyException.getMessage());
        }

        return thisClone;
    }

}
