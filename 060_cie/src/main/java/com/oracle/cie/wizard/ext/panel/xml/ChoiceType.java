package com.oracle.cie.wizard.ext.panel.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ChoiceType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ChoiceType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://xmlns.oracle.com/nginst/wizard/extension}InputType">
 *       &lt;sequence>
 *         &lt;element name="option" type="{http://xmlns.oracle.com/nginst/wizard/extension}OptionType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="workflow_property" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChoiceType", propOrder = {
    "option"
})
@XmlSeeAlso({
    // Registers the subclass with the JAXB context, so a context built from ChoiceType can also
    // bind EditableChoiceType content.
    EditableChoiceType.class
})
public class ChoiceType
    extends InputType
{

    // Has no annotation, so with FIELD access it binds to the "option" child element under the
    // field name, which propOrder must repeat.
    protected List<OptionType> option;
    // Optional attribute, so this stays null when the XML omits it.
    @XmlAttribute(name = "workflow_property")
    protected String workflowProperty;

    /**
     * Gets the value of the option property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the option property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOption().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OptionType }
     * 
     * 
     */
    public List<OptionType> getOption() {
        // Created on first access, so callers never get null. The schema requires at least one
        // option, but an object built in code may still have none.
        if (option == null) {
            option = new ArrayList<OptionType>();
        }
        return this.option;
    }

    /**
     * Gets the value of the workflowProperty property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkflowProperty() {
        return workflowProperty;
    }

    /**
     * Sets the value of the workflowProperty property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkflowProperty(String value) {
        this.workflowProperty = value;
    }

}
