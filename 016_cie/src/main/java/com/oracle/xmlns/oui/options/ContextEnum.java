package com.oracle.xmlns.oui.options;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Where an operation may run: before the product is installed (from the installer's stage),
 * after (from an installed home), or both.
 */
@XmlType(name = "ContextEnum")
@XmlEnum
public enum ContextEnum {

    @XmlEnumValue("all")
    ALL("all"),
    @XmlEnumValue("preInstall")
    PRE_INSTALL("preInstall"),
    @XmlEnumValue("postInstall")
    POST_INSTALL("postInstall");

    private final String value;

    ContextEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ContextEnum fromValue(String v) {
        for (ContextEnum c : ContextEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
