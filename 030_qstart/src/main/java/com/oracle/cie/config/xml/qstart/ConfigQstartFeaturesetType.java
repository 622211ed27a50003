/*
 * Models one featureset entry bound from XML by JAXB: a required list of domain children and
 * required name and version attributes. The domain list is built lazily by its getter and returned
 * live for callers to fill. Cloning produces an independent domain list by cloning each domain,
 * which in turn clones its own templates, so copying a featureset copies the whole subtree below
 * it, with strings shared rather than copied.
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
 * propOrder lists domain as the only child element; name and version are written as attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "config-qstart-featureset-type", propOrder = {
    "domain"
})
public class ConfigQstartFeaturesetType
    implements Cloneable
{

    @XmlElement(required = true)
    protected List<ConfigQstartDomainType> domain;
    @XmlAttribute(name = "name", required = true)
    protected String name;
    @XmlAttribute(name = "version", required = true)
    protected String version;

    public List<ConfigQstartDomainType> getDomain() {
        if (domain == null) {
            domain = new ArrayList<ConfigQstartDomainType>();
        }
        return this.domain;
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
        Field[] declaredFields = com.oracle.cie.config.xml.qstart.ConfigQstartFeaturesetType.class.getDeclaredFields();
        if ((declaredFields!= null)&&(declaredFields.length> 0)) {
            try {
                Field[] fieldArray;
                int fieldCount = (fieldArray = declaredFields).length;
                for (int index = 0; index < fieldCount; index++) { Field declaredField = fieldArray[index];
                    // Only collection-typed fields take this branch; here that is the domain list,
                    // while name and version fall to the else branch.
                    if (Collection.class.isAssignableFrom(declaredField.getType())) {
                        String fieldName = declaredField.getName();
                        try {
                            Method getter = com.oracle.cie.config.xml.qstart.ConfigQstartFeaturesetType.class.getMethod(new StringBuilder("get").append(fieldName.substring(0, 1).toUpperCase()).append(fieldName.substring(1)).toString());

                            Collection collectionC = (Collection)declaredField.get(this);
                            if (collectionC != null) {
                                declaredField.set(clone_, null);
                                // Because the field was just set to null, this getter call
                                // allocates a new empty ArrayList on the copy and returns it, so
                                // the loop fills the copy's own list.
                                Collection collectionA = (Collection)getter.invoke(clone_);

                                for (Object elementC : collectionC) {
                                    try {
                                        Method cloneMethod = elementC.getClass().getMethod("clone");
                                        collectionA.add(cloneMethod.invoke(elementC));
                                    } catch (Exception e) {
                                        // If an element has no public clone or its clone throws,
                                        // the same object is shared between both lists instead of
                                        // failing the whole clone.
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
                                // Only values whose class exposes a public clone are replaced; the
                                // strings keep their references since String has none.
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
