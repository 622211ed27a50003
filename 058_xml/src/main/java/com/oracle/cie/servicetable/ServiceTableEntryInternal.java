/*
 * Holds one stored row as the DAO's select reads it: id, service type, endpoint XML, last-updated
 * time and the two flags, all set once in the constructor.
 */
package com.oracle.cie.servicetable;

import java.util.Date;

/**
 * One row of the service table as stored: the endpoint is its XML text.
 */
public class ServiceTableEntryInternal {

    private final String _urn;
    private final String _serviceType;
    private final String _endPoint;
    /**
     * Stored as given; select passes the Timestamp read from LASTUPDATED.
     */
    private final Date _lastUpdated;
    /**
     * Boxed, so a caller may pass null; select passes an evaluated boolean.
     */
    private final Boolean _promoted;
    private final Boolean _valid;

    public ServiceTableEntryInternal(String urn, String serviceType, String endPoint, Date lastUpdated,
                                     Boolean promoted, Boolean valid) {
        _urn = urn;
        _serviceType = serviceType;
        _endPoint = endPoint;
        _lastUpdated = lastUpdated;
        _promoted = promoted;
        _valid = valid;
    }

    public String getUrn() {
        return _urn;
    }

    public String getServiceType() {
        return _serviceType;
    }

    public String getEndPoint() {
        return _endPoint;
    }

    public Date getLastUpdated() {
        return _lastUpdated;
    }

    public Boolean getPromoted() {
        return _promoted;
    }

    public Boolean getValid() {
        return _valid;
    }
}
