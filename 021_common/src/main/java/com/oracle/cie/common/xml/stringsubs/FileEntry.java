/*
 * JAXB binding of file-entry: a required name and an optional regex attribute, null when absent.
 * regex is kept as text rather than a boolean, so any value is stored just as written. Clone
 * copies fields only, which is enough for these immutable Strings.
 */
package com.oracle.cie.common.xml.stringsubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A file the substitutions of a group apply to; with regex "true", the name is a pattern.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "file-entry")
public class FileEntry implements Cloneable {

    @XmlAttribute(required = true)
    protected String name;
    @XmlAttribute
    protected String regex;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getRegex() {
        return regex;
    }

    public void setRegex(String value) {
        this.regex = value;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
