package com.oracle.cie.wizard.internal.wcf.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TaskAttributesType simple type: the type of a task property.
 */
@XmlType(name = "TaskAttributesType", namespace = "http://xmlns.oracle.com/cie/wizard/task-defs")
@XmlEnum
public enum TaskAttributesType {

    LITERAL,
    BOOLEAN,
    ENUM,
    CLASS,
    RESOURCE,
    RESOURCE_KEY,
    OBJECT_STORE_KEY;

    public String value() {
        return name();
    }

    public static TaskAttributesType fromValue(String v) {
        return valueOf(v);
    }
}
