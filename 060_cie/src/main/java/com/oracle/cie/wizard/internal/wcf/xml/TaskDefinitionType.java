package com.oracle.cie.wizard.internal.wcf.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TaskDefinitionType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskDefinitionType", namespace = "http://xmlns.oracle.com/cie/wizard/task-defs", propOrder = {
    "properties"
})
public class TaskDefinitionType {

    // Each property child element becomes one entry, in document order. Duplicate names are not
    // rejected here.
    @XmlElement(name = "property")
    protected List<TaskPropertyType> properties;
    // Fields are bound directly (FIELD access), so unmarshalling bypasses the setters. If the
    // attribute is missing and no schema validation ran, this stays null despite required = true.
    @XmlAttribute(required = true)
    protected String name;
    // The field is named clazz because class is a Java keyword. The XML attribute name stays
    // "class".
    @XmlAttribute(name = "class", required = true)
    protected String clazz;
    // The field is left null when the attribute is absent, so marshalling omits it. The default is
    // applied only in the getter.
    @XmlAttribute(name = "caching-policy")
    protected TaskCachingPolicyType cachingPolicy;

    /**
     * Gets the value of the properties property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the properties property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getProperties().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TaskPropertyType }
     * 
     * 
     */
    public List<TaskPropertyType> getProperties() {
        // The list is created lazily, so the getter never returns null. Items added to it are
        // written out on the next marshal.
        if (properties == null) {
            properties = new ArrayList<TaskPropertyType>();
        }
        return this.properties;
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
     * Gets the value of the clazz property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClazz() {
        return clazz;
    }

    /**
     * Sets the value of the clazz property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClazz(String value) {
        this.clazz = value;
    }

    /**
     * Gets the value of the cachingPolicy property.
     * 
     * @return
     *     possible object is
     *     {@link TaskCachingPolicyType }
     *     
     */
    public TaskCachingPolicyType getCachingPolicy() {
        // An absent attribute reads as NONE, but the field stays null. Calling
        // setCachingPolicy(NONE) therefore changes the output by writing the attribute, while
        // setCachingPolicy(null) removes it.
        if (cachingPolicy == null) {
            return TaskCachingPolicyType.NONE;
        } else {
            return cachingPolicy;
        }
    }

    /**
     * Sets the value of the cachingPolicy property.
     * 
     * @param value
     *     allowed object is
     *     {@link TaskCachingPolicyType }
     *     
     */
    public void setCachingPolicy(TaskCachingPolicyType value) {
        this.cachingPolicy = value;
    }

}
