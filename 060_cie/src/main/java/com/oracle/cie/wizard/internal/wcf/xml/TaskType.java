package com.oracle.cie.wizard.internal.wcf.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TaskType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskType", propOrder = {
    "attributes"
})
@XmlSeeAlso({
    // Listing the subclasses here lets the generic and UI task forms be bound wherever a TaskType
    // is expected.
    GenericTaskType.class,
    UITaskType.class
})
public class TaskType
    extends EntryType
{

    // Each attribute child element becomes one entry, in document order.
    @XmlElement(name = "attribute")
    protected List<TaskAttributeType> attributes;
    // Binding is field-based and bypasses the setters, so without schema validation this can still
    // be null after unmarshalling.
    @XmlAttribute(required = true)
    protected String name;
    @XmlAttribute
    protected String namespace;
    // This is boxed with no default, unlike the defaulting getters in UITaskType.
    @XmlAttribute(name = "reverse-disallowed")
    protected Boolean reverseDisallowed;

    /**
     * Gets the value of the attributes property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the attributes property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAttributes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TaskAttributeType }
     * 
     * 
     */
    public List<TaskAttributeType> getAttributes() {
        // The list is created lazily, so the getter never returns null.
        if (attributes == null) {
            attributes = new ArrayList<TaskAttributeType>();
        }
        return this.attributes;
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
     * Gets the value of the namespace property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNamespace() {
        return namespace;
    }

    /**
     * Sets the value of the namespace property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNamespace(String value) {
        this.namespace = value;
    }

    /**
     * Gets the value of the reverseDisallowed property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isReverseDisallowed() {
        // This returns the boxed value, which is null when the attribute is absent. Unboxing it
        // directly, as in an if condition, throws NullPointerException.
        return reverseDisallowed;
    }

    /**
     * Sets the value of the reverseDisallowed property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setReverseDisallowed(Boolean value) {
        this.reverseDisallowed = value;
    }

}
