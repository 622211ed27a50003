package com.oracle.cie.servicetable.xml.endpoint;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for t3PolicyType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "t3PolicyType", propOrder = {
    "policyName",
    "properties"
})
public class T3PolicyType
    implements Cloneable
{

    @XmlElement(name = "policy-name", required = true)
    protected T3PolicyNameType policyName;
    protected PropertiesType properties;
    // This stays null when the attribute is absent, and isRequired reports null as false.
    @XmlAttribute
    protected Boolean required;

    /**
     * Gets the value of the policyName property.
     * 
     * @return
     *     possible object is
     *     {@link T3PolicyNameType }
     *     
     */
    public T3PolicyNameType getPolicyName() {
        return policyName;
    }

    /**
     * Sets the value of the policyName property.
     * 
     * @param value
     *     allowed object is
     *     {@link T3PolicyNameType }
     *     
     */
    public void setPolicyName(T3PolicyNameType value) {
        this.policyName = value;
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

    /**
     * Gets the value of the required property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isRequired() {
        // Unset reads as false, so callers cannot tell an absent attribute from an explicit false.
        if (required == null) {
            return false;
        } else {
            return required;
        }
    }

    /**
     * Sets the value of the required property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRequired(Boolean value) {
        this.required = value;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone gives a shallow copy. The loop below then replaces each field whose value
        // has a public clone with a copy of it.
        T3PolicyType thisClone = (T3PolicyType)super.clone();

        // Only fields declared by the runtime class are visited; inherited fields keep the shallow
        // value.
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
              // No field of this class is a Collection, so this branch never runs here.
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
                // A null field stays null in the copy.
                if (thisValue != null) {
                  // Boolean has no public clone, so getMethod throws and required stays shared.
                  // policyName and properties are copied only if their types have a public clone.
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
          // A failure here drops the cause and keeps only its message.
          throw new CloneNotSupportedException(MyException.getMessage());
        }

        return thisClone;
    }

}
