package com.oracle.cie.wizard.ext.panel.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for InputType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="InputType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://xmlns.oracle.com/nginst/wizard/extension}UIType">
 *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="label-name-key" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InputType")
@XmlSeeAlso({
    // Lists the subclasses so a context built from InputType also knows them. ComponentsType
    // relies on this to tell "checkbox" apart from its subtypes.
    FileType.class,
    TextInputType.class,
    ChoiceType.class
})
public class InputType
    extends UIType
{

    // Required only in the schema. The setter accepts null, and unvalidated input may leave this
    // null.
    @XmlAttribute(required = true)
    protected String id;
    // Optional attribute. It shares its XML name with DisplayType's field, but it is a separate
    // field, because both classes extend UIType directly.
    @XmlAttribute(name = "label-name-key")
    protected String labelNameKey;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the labelNameKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLabelNameKey() {
        return labelNameKey;
    }

    /**
     * Sets the value of the labelNameKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLabelNameKey(String value) {
        this.labelNameKey = value;
    }

}
