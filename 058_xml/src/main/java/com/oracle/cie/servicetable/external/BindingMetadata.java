package com.oracle.cie.servicetable.external;

import java.net.URI;

/**
 * What a lookup asks for: a service id or a service type, and optionally policies the endpoint
 * must carry.
 */
public interface BindingMetadata {

    URI getServiceId();

    String getServiceType();

    void setPolicies(Policy[] policies);

    Policy[] getPolicies();
}
