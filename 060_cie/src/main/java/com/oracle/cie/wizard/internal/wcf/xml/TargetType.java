package com.oracle.cie.wizard.internal.wcf.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TargetType complex type: a named sequence of entries that the wizard can
 * run.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TargetType")
public class TargetType
    extends EntrySequenceType
{

    @XmlAttribute(required = true)
    protected String name;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }
}
