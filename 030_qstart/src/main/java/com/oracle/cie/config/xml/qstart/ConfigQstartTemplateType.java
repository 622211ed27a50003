/*
 * Models one template entry bound from XML by JAXB with a single required location attribute and
 * no child elements. Its clone uses the same reflective field walk as the other types here, but
 * with only a String field the walk changes nothing after the shallow copy made by super.clone.
 */
package com.oracle.cie.config.xml.qstart;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * No propOrder is given because the type has no child elements, only the location attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "config-qstart-template-type")
public class ConfigQstartTemplateType
    implements Cloneable
{

    /**
     * Null until set or unmarshalled; the required flag is schema metadata for JAXB and is not
     * enforced by the setter.
     */
    @XmlAttribute(name = "location", required = true)
    protected String location;

    public String getLocation() {
        return location;
    }

    public void setLocation(String value) {
        this.location = value;
    }

    public Object clone()

  throws CloneNotSupportedException
    {
        Object clone_ = super.clone();
        Field[] declaredFields = com.oracle.cie.config.xml.qstart.ConfigQstartTemplateType.class.getDeclaredFields();
        if ((declaredFields!= null)&&(declaredFields.length> 0)) {
            try {
                Field[] fieldArray;
                int fieldCount = (fieldArray = declaredFields).length;
                for (int index = 0; index < fieldCount; index++) { Field declaredField = fieldArray[index];
                    // No field of this class is a Collection, so this branch is never taken here.
                    if (Collection.class.isAssignableFrom(declaredField.getType())) {
                        String fieldName = declaredField.getName();
                        try {
                            Method getter = com.oracle.cie.config.xml.qstart.ConfigQstartTemplateType.class.getMethod(new StringBuilder("get").append(fieldName.substring(0, 1).toUpperCase()).append(fieldName.substring(1)).toString());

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
                            // location is a String, and getMethod finds no public clone on String,
                            // so NoSuchMethodException is swallowed and the copy keeps the same
                            // reference; a null location is skipped before the lookup.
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
                // Reached only by exceptions not already caught in the loop; the cause is reduced
                // to its message.
                throw new CloneNotSupportedException(e.getMessage());
            }
        }
        return clone_;
    }
}
