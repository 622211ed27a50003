package com.oracle.cie.wizard.ext.summary.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * <p>Java class for NodeType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="NodeType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice maxOccurs="unbounded">
 *         &lt;element ref="{http://xmlns.oracle.com/nginst/wizard/summary}node"/>
 *         &lt;element ref="{http://xmlns.oracle.com/nginst/wizard/summary}arg"/>
 *         &lt;element ref="{http://xmlns.oracle.com/nginst/wizard/summary}sub-item"/>
 *       &lt;/choice>
 *       &lt;attribute name="font-type">
 *         &lt;simpleType base="{http://www.w3.org/2001/XMLSchema}string">
 *           &lt;enumeration value="PLAIN"/>
 *           &lt;enumeration value="BOLD"/>
 *           &lt;enumeration value="ITALIC"/>
 *           &lt;enumeration value="BOLD_AND_ITALIC"/>
 *         &lt;/simpleType>
 *       &lt;/attribute>
 *       &lt;attribute name="font-size">
 *         &lt;simpleType base="{http://www.w3.org/2001/XMLSchema}string">
 *           &lt;pattern value="([+-][0-9])?\p{Digit}*"/>
 *         &lt;/simpleType>
 *       &lt;/attribute>
 *       &lt;attribute name="title-key" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NodeType", propOrder = {

        "argAndSubItemAndNode"
})
public class NodeType {

    // Each child element name maps to its own class. The single list keeps node, arg and sub-item
    // children in document order, so readers must test each item with instanceof. Nested node
    // elements bind to NodeType again, so the tree can be any depth.
    @XmlElements({
            @XmlElement(name = "node", type = NodeType.class),
            @XmlElement(name = "arg", type = ArgumentType.class),
            @XmlElement(name = "sub-item", type = SubItemType.class)
    })
    protected List<Object> argAndSubItemAndNode;
    // The field is null when the attribute is absent. getFontType reports PLAIN in that case, and
    // setFontType(null) brings that default back.
    @XmlAttribute(name = "font-type")
    protected FontType fontType;
    // No default is applied here. getFontSize returns null when the attribute is absent, and
    // callers must handle that.
    @XmlAttribute(name = "font-size")
    protected Integer fontSize;
    @XmlAttribute(name = "title-key", required = true)
    protected String titleKey;

    /**
     * Gets the value of the argAndSubItemAndNode property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the argAndSubItemAndNode property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getArgAndSubItemAndNode().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link NodeType }
     * {@link ArgumentType }
     * {@link SubItemType }
     */
    public List<Object> getArgAndSubItemAndNode() {
        // The list is created on first access, so an element with no children gives an empty list,
        // never null. Changes to the returned list change this object.
        if (argAndSubItemAndNode == null) {
            argAndSubItemAndNode = new ArrayList<Object>();
        }
        return this.argAndSubItemAndNode;
    }

    /**
     * Gets the value of the fontType property.
     *
     * @return possible object is
     * {@link FontType }
     */
    public FontType getFontType() {
        // An absent attribute and an explicit PLAIN both come back as PLAIN, so callers cannot
        // tell them apart.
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

    /**
     * Gets the value of the fontSize property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getFontSize() {
        return fontSize;
    }

    /**
     * Sets the value of the fontSize property.
     *
     * @param value
     *            allowed object is
     *            {@link Integer }
     */
    public void setFontSize(Integer value) {
        this.fontSize = value;
    }

    /**
     * Gets the value of the titleKey property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTitleKey() {
        return titleKey;
    }

    /**
     * Sets the value of the titleKey property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setTitleKey(String value) {
        this.titleKey = value;
    }

}
