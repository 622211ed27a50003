package com.oracle.cie.wizard.ext.panel.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ComponentsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ComponentsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice maxOccurs="unbounded" minOccurs="0">
 *         &lt;element name="file" type="{http://xmlns.oracle.com/nginst/wizard/extension}FileType"/>
 *         &lt;element name="radio-choices" type="{http://xmlns.oracle.com/nginst/wizard/extension}ChoiceType"/>
 *         &lt;element name="text-input" type="{http://xmlns.oracle.com/nginst/wizard/extension}TextInputType"/>
 *         &lt;element name="checkbox" type="{http://xmlns.oracle.com/nginst/wizard/extension}InputType"/>
 *         &lt;element name="text" type="{http://xmlns.oracle.com/nginst/wizard/extension}TextType"/>
 *         &lt;element name="drop-down-list" type="{http://xmlns.oracle.com/nginst/wizard/extension}EditableChoiceType"/>
 *         &lt;element name="label" type="{http://xmlns.oracle.com/nginst/wizard/extension}DisplayType"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComponentsType", propOrder = {
    "textInputOrLabelOrText"
})
public class ComponentsType {

    // Each element name is tied to exactly one class. On read, the element name picks the class.
    // On write, the object's exact class picks the name, so a plain InputType is written as
    // "checkbox" and an EditableChoiceType as "drop-down-list". The list may hold all seven
    // classes, and it keeps the document order of mixed elements.
    @XmlElements({
        @XmlElement(name = "file", type = FileType.class),
        @XmlElement(name = "radio-choices", type = ChoiceType.class),
        @XmlElement(name = "text-input", type = TextInputType.class),
        @XmlElement(name = "checkbox", type = InputType.class),
        @XmlElement(name = "text", type = TextType.class),
        @XmlElement(name = "drop-down-list", type = EditableChoiceType.class),
        @XmlElement(name = "label", type = DisplayType.class)
    })
    protected List<UIType> textInputOrLabelOrText;

    /**
     * Gets the value of the textInputOrLabelOrText property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the textInputOrLabelOrText property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTextInputOrLabelOrText().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FileType }
     * {@link ChoiceType }
     * {@link TextInputType }
     * {@link InputType }
     * {@link TextType }
     * {@link DisplayType }
     * 
     * 
     */
    public List<UIType> getTextInputOrLabelOrText() {
        // Created on first access. A components element with no children, which the schema allows,
        // gives an empty list, never null.
        if (textInputOrLabelOrText == null) {
            textInputOrLabelOrText = new ArrayList<UIType>();
        }
        return this.textInputOrLabelOrText;
    }

}
