package com.oracle.cie.servicetable.external;

import java.net.URI;

/**
 * A published service: its id, type, connection and policies.
 */
public interface EndPoint {

    URI getServiceId();

    String getServiceType();

    void setConnection(EndPointConnection connection);

    EndPointConnection getConnection();

    void setPolicies(Policy[] policies);

    Policy[] getPolicies();
}
