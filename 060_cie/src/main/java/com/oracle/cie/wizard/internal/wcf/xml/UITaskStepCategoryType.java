package com.oracle.cie.wizard.internal.wcf.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UITaskStepCategoryType simple type: the category of a wizard screen.
 */
@XmlType(name = "UITaskStepCategoryType")
@XmlEnum
public enum UITaskStepCategoryType {

    GENERIC;

    public String value() {
        return name();
    }

    public static UITaskStepCategoryType fromValue(String v) {
        return valueOf(v);
    }
}
