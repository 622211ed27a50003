package com.oracle.cie.servicetable.xml.endpoint;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for t3PoliciesType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "t3PoliciesType", propOrder = {
    "t3Policy"
})
public class T3PoliciesType
    implements Cloneable
{

    // With field access, JAXB reads and writes this list directly, so the getter plays no part in
    // binding.
    @XmlElement(required = true)
    protected List<T3PolicyType> t3Policy;

    /**
     * Gets the value of the t3Policy property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the t3Policy property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getT3Policy().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link T3PolicyType }
     * 
     * 
     */
    public List<T3PolicyType> getT3Policy() {
        // clone relies on this lazy creation: after it nulls the copy's field, calling this getter
        // on the copy gives a fresh empty list instead of the original one.
        if (t3Policy == null) {
            t3Policy = new ArrayList<T3PolicyType>();
        }
        return this.t3Policy;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        T3PoliciesType thisClone = (T3PoliciesType)super.clone();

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
                // The getter name comes from the field name, so t3Policy gives getT3Policy. A
                // Collection field without such a public getter is left pointing at the original's
                // list.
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
                    // getMethod finds only a public clone. Entries without one, and null entries,
                    // are added to the copy as the same reference.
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
                if (thisValue != null) {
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
          // Any reflection failure aborts the whole clone and keeps only the message, not the
          // cause.
          throw new CloneNotSupportedException(MyException.getMessage());
        }

        return thisClone;
}

}
