package com.oracle.cie.wizard.ext.summary.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BaseType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="BaseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="use-variable-api" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseType")
@XmlSeeAlso({
        // Listing the subclasses here makes a JAXB context built from BaseType also bind
        // ArgumentType and SubItemType.
        ArgumentType.class,
        SubItemType.class
})
public class BaseType {

    // The required flag does not by itself reject a document without id unless the unmarshaller
    // validates against a schema, so getId can still return null.
    @XmlAttribute(required = true)
    protected String id;
    // This is a boxed Boolean so an absent attribute stays null and stays apart from an explicit
    // false. isUseVariableApi turns null into false.
    @XmlAttribute(name = "use-variable-api")
    protected Boolean useVariableApi;

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the useVariableApi property.
     * Defaults to false when the attribute is not set.
     */
    public boolean isUseVariableApi() {
        if (useVariableApi == null) {
            return false;
        } else {
            return useVariableApi;
        }
    }

    /**
     * Sets the value of the useVariableApi property.
     *
     * @param value
     *            allowed object is
     *            {@link Boolean }
     */
    public void setUseVariableApi(Boolean value) {
        this.useVariableApi = value;
    }

}
