package com.oracle.cie.servicetable.xml.endpoint;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The policy names a JaxWS policy element can hold (the constants of the service table's
 * JaxWSPolicyName).
 */
@XmlType(name = "jaxWSPolicyNameType")
@XmlEnum
public enum JaxWSPolicyNameType {

    WSS_USERNAME_TOKEN_SERVICE_POLICY;

    public String value() {
        return name();
    }

    public static JaxWSPolicyNameType fromValue(String v) {
        return valueOf(v);
    }
}
