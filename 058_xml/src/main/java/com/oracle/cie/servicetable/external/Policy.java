package com.oracle.cie.servicetable.external;

import java.util.Properties;

/**
 * A named security policy attached to an endpoint, with its properties.
 */
public interface Policy {

    String getPolicyName();

    void setProperties(Properties prop);

    Properties getProperties();

    void setRequired(boolean required);

    boolean isRequried();
}
