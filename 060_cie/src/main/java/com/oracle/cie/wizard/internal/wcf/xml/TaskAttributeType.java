/*
 * Binds one XML element whose name and value are both required attributes; plain getters and
 * setters expose them to callers.
 */
package com.oracle.cie.wizard.internal.wcf.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TaskAttributeType complex type: the value of one task attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskAttributeType")
public class TaskAttributeType {

    /**
     * Field access means JAXB fills both fields directly while reading, without calling the
     * setters.
     */
    @XmlAttribute(required = true)
    protected String name;
    @XmlAttribute(required = true)
    protected String value;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
