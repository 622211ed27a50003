package com.oracle.cie.wizard.internal.wcf.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TaskDefFileType complex type: a task definition file, by its path on the
 * class path.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskDefFileType")
public class TaskDefFileType {

    @XmlAttribute(required = true)
    protected String path;

    public String getPath() {
        return path;
    }

    public void setPath(String value) {
        this.path = value;
    }
}
