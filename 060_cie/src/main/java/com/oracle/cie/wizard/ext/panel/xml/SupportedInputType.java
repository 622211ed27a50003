package com.oracle.cie.wizard.ext.panel.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SupportedInputType simple type: a plain or a masked text input of a custom
 * panel.
 */
@XmlType(name = "SupportedInputType")
@XmlEnum
public enum SupportedInputType {

    TEXT,
    PASSWORD;

    public String value() {
        return name();
    }

    public static SupportedInputType fromValue(String v) {
        return valueOf(v);
    }
}
