/*
 * Models one domain entry bound from XML by JAXB: a required list of template children and a
 * required name attribute. The template list is created on demand and returned live. Cloning
 * copies the object shallowly, then uses reflection to give the copy a new template list whose
 * elements are cloned templates, while the name string is shared with the original.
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "config-qstart-domain-type", propOrder = {
    "template"
})
public class ConfigQstartDomainType
    implements Cloneable
{

    @XmlElement(required = true)
    protected List<ConfigQstartTemplateType> template;
    @XmlAttribute(name = "name", required = true)
    protected String name;

    // Lazily creates the list so callers can always add to the result; the reflective clone below
    // also depends on this to build the copy's list after setting the field to null.
    public List<ConfigQstartTemplateType> getTemplate() {
        if (template == null) {
            template = new ArrayList<ConfigQstartTemplateType>();
        }
        return this.template;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public Object clone()
        throws CloneNotSupportedException
    {
        Object clone_ = super.clone();
        Field[] declaredFields = com.oracle.cie.config.xml.qstart.ConfigQstartDomainType.class.getDeclaredFields();
        if ((declaredFields!= null)&&(declaredFields.length> 0)) {
            try {
                Field[] fieldArray;
                int fieldCount = (fieldArray = declaredFields).length;
                for (int index = 0; index < fieldCount; index++) { Field declaredField = fieldArray[index];
                    if (Collection.class.isAssignableFrom(declaredField.getType())) {
                        String fieldName = declaredField.getName();
                        try {
                            // The getter name is derived from the field name by upper-casing its
                            // first letter, so template becomes getTemplate; if no public method
                            // of that name exists the field is skipped and the copy keeps sharing
                            // the original list.
                            Method getter = com.oracle.cie.config.xml.qstart.ConfigQstartDomainType.class.getMethod(new StringBuilder("get").append(fieldName.substring(0, 1).toUpperCase()).append(fieldName.substring(1)).toString());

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
                                // For name this lookup fails because String has no public clone
                                // method; the exception is ignored and the copy keeps the same
                                // string.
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
                // Exceptions escaping the inner handlers, such as one thrown inside the getter,
                // become a CloneNotSupportedException that keeps only the message.
                throw new CloneNotSupportedException(e.getMessage());
            }
        }
        return clone_;
    }
}
