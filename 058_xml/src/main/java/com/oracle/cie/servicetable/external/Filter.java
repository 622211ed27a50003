/*
 * Carries the criteria of a query as pairs of setters and getters: service ids, a service type, a
 * publish-date range, and shared and valid flags, boxed so each can stay null.
 */
package com.oracle.cie.servicetable.external;

import java.net.URI;
import java.util.Date;

/**
 * Criteria of a query; a null criterion matches every entry.
 */
public interface Filter {

    void setServiceIds(URI[] urns);

    URI[] getServiceIds();

    void setServiceType(String type);

    String getServiceType();

    void setMinLastPublishedDate(Date minLastPublishedDate);

    Date getMinLastPublishedDate();

    void setMaxLastPublishedDate(Date maxLastPublishedDate);

    Date getMaxLastPublishedDate();

    void setShared(Boolean isShared);

    Boolean getShared();

    void setValid(Boolean isValid);

    Boolean getValid();
}
