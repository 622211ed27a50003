package com.oracle.cie.wizard.internal.wcf.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PropertyType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PropertyType", namespace = "http://xmlns.oracle.com/cie/wizard/task-defs", propOrder = {
    "typeConstraints"
})
public class TaskPropertyType {

    // Each type-constraint child becomes one entry, in document order. The list may be empty.
    @XmlElement(name = "type-constraint")
    protected List<TypeConstraint> typeConstraints;
    @XmlAttribute(required = true)
    protected String name;
    // The field is boxed so an absent attribute stays distinguishable from an explicit false and
    // is left out on output. isRequired maps absent to false.
    @XmlAttribute
    protected Boolean required;
    // There is no default here: getType returns null when the attribute is absent.
    @XmlAttribute
    protected TaskAttributesType type;
    // The value is kept as the raw attribute string. Nothing here converts it or checks it against
    // type.
    @XmlAttribute(name = "default-value")
    protected String defaultValue;

    /**
     * Gets the value of the typeConstraints property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the typeConstraints property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getTypeConstraints().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TypeConstraint }
     * 
     * 
     */
    public List<TypeConstraint> getTypeConstraints() {
        // The list is created lazily, so the getter never returns null.
        if (typeConstraints == null) {
            typeConstraints = new ArrayList<TypeConstraint>();
        }
        return this.typeConstraints;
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
     * Gets the value of the required property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isRequired() {
        // Absent reads as false. Passing null to setRequired restores that default and drops the
        // attribute on output, while passing false writes it.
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

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link TaskAttributesType }
     *     
     */
    public TaskAttributesType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link TaskAttributesType }
     *     
     */
    public void setType(TaskAttributesType value) {
        this.type = value;
    }

    /**
     * Gets the value of the defaultValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * Sets the value of the defaultValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultValue(String value) {
        this.defaultValue = value;
    }

}
