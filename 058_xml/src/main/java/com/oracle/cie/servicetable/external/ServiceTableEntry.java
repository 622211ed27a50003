package com.oracle.cie.servicetable.external;

import java.net.URI;
import java.util.Date;

/**
 * One row of a service table as a query returns it.
 */
public interface ServiceTableEntry {

    Date getLastPublishedDate();

    EndPoint getEndPoint();

    String getServiceType();

    URI getServiceId();

    boolean isPromoted();

    boolean isValid();
}
