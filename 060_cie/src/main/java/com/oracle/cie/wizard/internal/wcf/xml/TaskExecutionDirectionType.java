package com.oracle.cie.wizard.internal.wcf.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TaskExecutionDirectionType simple type: the directions in which a wizard screen is shown.
 */
@XmlType(name = "TaskExecutionDirectionType")
@XmlEnum
public enum TaskExecutionDirectionType {

    ALWAYS,
    FORWARD,
    REVERSE;

    public String value() {
        return name();
    }

    public static TaskExecutionDirectionType fromValue(String v) {
        return valueOf(v);
    }
}
