/*
 * JAXB binding of change-pair-ref, whose single required name attribute holds the id of the
 * referenced pair. A field copy is enough for clone, since that field is a String.
 */
package com.oracle.cie.common.xml.stringsubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A reference from a group to a change pair, by the pair's id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "change-pair-ref")
public class ChangePairRef implements Cloneable {

    @XmlAttribute(required = true)
    protected String name;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
