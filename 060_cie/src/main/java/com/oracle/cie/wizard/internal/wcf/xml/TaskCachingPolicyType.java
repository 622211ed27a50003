package com.oracle.cie.wizard.internal.wcf.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TaskCachingPolicyType simple type: whether the engine keeps one instance of a task.
 */
@XmlType(name = "TaskCachingPolicyType", namespace = "http://xmlns.oracle.com/cie/wizard/task-defs")
@XmlEnum
public enum TaskCachingPolicyType {

    NONE,
    REUSE;

    public String value() {
        return name();
    }

    public static TaskCachingPolicyType fromValue(String v) {
        return valueOf(v);
    }
}
