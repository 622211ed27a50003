package com.oracle.cie.wizard.ext.panel.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TextInputType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TextInputType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://xmlns.oracle.com/nginst/wizard/extension}InputType">
 *       &lt;attribute name="type" use="required" type="{http://xmlns.oracle.com/nginst/wizard/extension}SupportedInputType" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TextInputType")
public class TextInputType
    extends InputType
{

    /**
     * Bound to the SupportedInputType enum and required in the schema. The getter still returns
     * null when the attribute is absent and the input was not validated.
     */
    @XmlAttribute(required = true)
    protected SupportedInputType type;

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link SupportedInputType }
     *     
     */
    public SupportedInputType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link SupportedInputType }
     *     
     */
    public void setType(SupportedInputType value) {
        this.type = value;
    }

}
