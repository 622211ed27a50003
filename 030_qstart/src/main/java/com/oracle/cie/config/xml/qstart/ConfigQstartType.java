/*
 * Root content of a qstart configuration document: it holds the single required distribution
 * element that JAXB binds by field. It has no XmlRootElement annotation; ObjectFactory supplies
 * the config-qstart element that wraps it in a JAXBElement. Its clone calls the distribution's own
 * clone, so copying the root copies the whole distribution, featureset, domain and template tree
 * beneath it.
 */
package com.oracle.cie.config.xml.qstart;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "config-qstart-type", propOrder = {
    "distribution"
})

public class ConfigQstartType
    implements Cloneable
{

    // A single element, not a list, so clone handles it in the non-collection branch and there is
    // no lazy creation; it stays null until set or unmarshalled.
    @XmlElement(required = true)
    protected ConfigQstartDistributionType distribution;

    public ConfigQstartDistributionType getDistribution() {
        return distribution;
    }

    public void setDistribution(ConfigQstartDistributionType value) {
        this.distribution = value;
    }

    public Object clone()
        throws CloneNotSupportedException
    {
        Object clone_ = super.clone();
        Field[] declaredFields = com.oracle.cie.config.xml.qstart.ConfigQstartType.class.getDeclaredFields();
        if ((declaredFields!= null)&&(declaredFields.length> 0)) {
            try {
                Field[] fieldArray;
                int fieldCount = (fieldArray = declaredFields).length;
                for (int index = 0; index < fieldCount; index++) { Field declaredField = fieldArray[index];
                    // The distribution field is not a Collection, so for this class the
                    // getter-name lookup never happens.
                    if (Collection.class.isAssignableFrom(declaredField.getType())) {
                        String fieldName = declaredField.getName();
                        try {
                            Method getter = com.oracle.cie.config.xml.qstart.ConfigQstartType.class.getMethod(new StringBuilder("get").append(fieldName.substring(0, 1).toUpperCase()).append(fieldName.substring(1)).toString());

                            Collection collectionC = (Collection)declaredField.get(this);
                            if (collectionC != null) {
                                declaredField.set(clone_, null);
                                Collection collectionA = (Collection)getter.invoke(clone_);

                                for (Object elementC : collectionC) {
                                    try {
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
                                // Finds ConfigQstartDistributionType's public clone and calls it
                                // reflectively; if that clone throws, the
                                // InvocationTargetException is swallowed below and the copy keeps
                                // pointing at the original distribution.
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
                // Any exception outside the per-field handlers surfaces as
                // CloneNotSupportedException with the original message.
                throw new CloneNotSupportedException(e.getMessage());
            }
        }
        return clone_;
    }
}
