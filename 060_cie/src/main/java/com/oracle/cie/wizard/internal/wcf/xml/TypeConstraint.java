package com.oracle.cie.wizard.internal.wcf.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for TypeConstraint complex type: an allowed value of an ENUM property, or the
 * type a CLASS property must be of.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TypeConstraint", namespace = "http://xmlns.oracle.com/cie/wizard/task-defs")
public class TypeConstraint {

    @XmlValue
    protected String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
