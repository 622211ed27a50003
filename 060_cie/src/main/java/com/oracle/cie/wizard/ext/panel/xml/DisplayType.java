package com.oracle.cie.wizard.ext.panel.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DisplayType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DisplayType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://xmlns.oracle.com/nginst/wizard/extension}UIType">
 *       &lt;attribute name="label-name-key" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DisplayType")
@XmlSeeAlso({
    // Registers TextType with the context, so "text" content can bind to this subclass.
    TextType.class
})
public class DisplayType
    extends UIType
{

    // Marked required only in the schema, and nothing here checks it. The value can be null on an
    // object built in code or read without schema validation.
    @XmlAttribute(name = "label-name-key", required = true)
    protected String labelNameKey;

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
