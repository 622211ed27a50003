package com.oracle.cie.wizard.ext.summary.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the font-type attribute of nodes and sub-items: the font of a summary tree
 * item.
 */
@XmlType(name = "FontType")
@XmlEnum
public enum FontType {

    PLAIN,
    BOLD,
    ITALIC,
    BOLD_AND_ITALIC;

    public String value() {
        return name();
    }

    public static FontType fromValue(String v) {
        return valueOf(v);
    }
}
