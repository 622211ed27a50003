package com.oracle.cie.servicetable.xml.endpoint;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The policy names a T3 policy element can hold (the constants of the service table's
 * T3PolicyName).
 */
@XmlType(name = "t3PolicyNameType")
@XmlEnum
public enum T3PolicyNameType {

    TEST_T3_POLICY;

    public String value() {
        return name();
    }

    public static T3PolicyNameType fromValue(String v) {
        return valueOf(v);
    }
}
