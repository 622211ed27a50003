/*
 * Models one distribution entry that JAXB fills from XML: a required list of featureset children
 * and required name and version attributes. The list is created on demand by its getter and handed
 * out live, so entries are added to it directly rather than through a setter. Cloning starts from
 * a shallow copy and then, by reflection over the declared fields, gives the copy its own list of
 * cloned featuresets.
 */
package com.oracle.cie.config.xml.qstart;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB bind the protected fields themselves, not the getter and setter pairs.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "config-qstart-distribution-type", propOrder = {
    "featureset"
})
public class ConfigQstartDistributionType
    implements Cloneable
{

    @XmlElement(required = true)
    protected List<ConfigQstartFeaturesetType> featureset;
    @XmlAttribute(name = "name", required = true)
    protected String name;
    @XmlAttribute(name = "version", required = true)
    protected String version;

    // Never returns null: the first call stores an empty ArrayList and later calls return that
    // same list, so changes made by the caller change this object.
    public List<ConfigQstartFeaturesetType> getFeatureset() {
        if (featureset == null) {
            featureset = new ArrayList<ConfigQstartFeaturesetType>();
        }
        return this.featureset;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    public Object clone()
        throws CloneNotSupportedException
    {
        Object clone_ = super.clone();
        Field[] declaredFields = com.oracle.cie.config.xml.qstart.ConfigQstartDistributionType.class.getDeclaredFields();
        if ((declaredFields!= null)&&(declaredFields.length> 0)) {
            try {
                Field[] fieldArray;
                int fieldCount = (fieldArray = declaredFields).length;
                for (int index = 0; index < fieldCount; index++) { Field declaredField = fieldArray[index];
                    if (Collection.class.isAssignableFrom(declaredField.getType())) {
                        String fieldName = declaredField.getName();
                        try {
                            Method getter = com.oracle.cie.config.xml.qstart.ConfigQstartDistributionType.class.getMethod(new StringBuilder("get").append(fieldName.substring(0, 1).toUpperCase()).append(fieldName.substring(1)).toString());

                            Collection collectionC = (Collection)declaredField.get(this);
                            if (collectionC != null) {
                                // super.clone left the copy pointing at this object's list;
                                // clearing the field makes the getter below create a fresh
                                // ArrayList for the copy, otherwise the cloned elements would be
                                // appended to the original list.
                                declaredField.set(clone_, null);
                                Collection collectionA = (Collection)getter.invoke(clone_);

                                for (Object elementC : collectionC) {
                                    try {
                                        // With two featuresets, each is copied through its public
                                        // clone method, so the copy ends up with a new list of two
                                        // new featuresets; an element whose clone cannot be found
                                        // or throws is added as the same reference.
                                        Method cloneMethod = elementC.getClass().getMethod("clone");
                                        collectionA.add(cloneMethod.invoke(elementC));
                                    } catch (Exception e) {
                                        collectionA.add(elementC);
                                    }
                                }
                            }
                        } catch (NoSuchMethodException ignored) {
                        }
                    } else {
                        try {
                            Object objectC = declaredField.get(this);
                            if (objectC != null) {
                                Method cloneMethod = objectC.getClass().getMethod("clone");
                                declaredField.set(clone_, cloneMethod.invoke(objectC));
                            }
                        } catch (Exception ignored)
                        {
                        }
                    }
                }
            }
            catch (Exception e) {
                throw new CloneNotSupportedException(e.getMessage());
            }
        }
        return clone_;
    }
}
