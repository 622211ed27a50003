package com.oracle.cie.wizard.ext.summary.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SubItemType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="SubItemType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://xmlns.oracle.com/nginst/wizard/summary}BaseType">
 *       &lt;attribute name="font-type">
 *         &lt;simpleType base="{http://www.w3.org/2001/XMLSchema}string">
 *           &lt;enumeration value="PLAIN"/>
 *           &lt;enumeration value="BOLD"/>
 *           &lt;enumeration value="ITALIC"/>
 *           &lt;enumeration value="BOLD_AND_ITALIC"/>
 *         &lt;/simpleType>
 *       &lt;/attribute>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubItemType")
public class SubItemType extends BaseType {

    /**
     * SubItemType extends BaseType, not NodeType, so this field is separate from NodeType's font
     * type. Besides this it carries id and use-variable-api.
     */
    @XmlAttribute(name = "font-type")
    protected FontType fontType;

    /**
     * Gets the value of the fontType property.
     *
     * @return possible object is
     * {@link FontType }
     */
    public FontType getFontType() {
        // A missing font-type attribute is reported as PLAIN, so this getter never returns null.
        if (fontType == null) {
            return FontType.PLAIN;
        } else {
            return fontType;
        }
    }

    /**
     * Sets the value of the fontType property.
     *
     * @param value
     *            allowed object is
     *            {@link FontType }
     */
    public void setFontType(FontType value) {
        this.fontType = value;
    }

}
