/*
 * JAXB binding of change-pair, made of three required string attributes: id, before and after. A
 * field-by-field clone gives an independent copy, because every field is an immutable String.
 */
package com.oracle.cie.common.xml.stringsubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A substitution: the text before and the text after, under an id that groups refer to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "change-pair")
public class ChangePair implements Cloneable {

    @XmlAttribute(required = true)
    protected String id;
    @XmlAttribute(required = true)
    protected String before;
    @XmlAttribute(required = true)
    protected String after;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getBefore() {
        return before;
    }

    public void setBefore(String value) {
        this.before = value;
    }

    public String getAfter() {
        return after;
    }

    public void setAfter(String value) {
        this.after = value;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies the three String references. Strings cannot change, so the copy
        // shares nothing mutable.
        return super.clone();
    }
}
