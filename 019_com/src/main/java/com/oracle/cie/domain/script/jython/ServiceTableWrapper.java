/*
 * Adapts a service table to script-friendly arguments: end point wrappers are unwrapped and URN
 * strings become URIs before each call is forwarded. The table's ServiceTableException reaches the
 * caller unchanged.
 */
package com.oracle.cie.domain.script.jython;

import com.oracle.cie.servicetable.external.ServiceTable;
import com.oracle.cie.servicetable.external.ServiceTableException;

import java.net.URI;

/**
 * A service table for scripts: end points made with createServiceTableEndPoint are published
 * through it.
 */
public class ServiceTableWrapper {
  private final ServiceTable _serviceTable;

  public ServiceTableWrapper(ServiceTable serviceTable) {
    _serviceTable = serviceTable;
  }

  public ServiceTable getServiceTable() {
    return _serviceTable;
  }

  public void publish(ServiceTableEndPointWrapper endPoint) throws ServiceTableException {
    _serviceTable.publish(endPoint.getEndPoint());
  }

  /**
   * URI.create throws IllegalArgumentException on a malformed URN, before the table is reached.
   */
  public void publish(String urn, String xpath, String value) throws ServiceTableException {
    _serviceTable.publish(URI.create(urn), xpath, value);
  }

  public boolean delete(String urn) throws ServiceTableException {
    // Deletes a single URN by wrapping it in a one-element array; the result is what the table's
    // delete returns.
    return _serviceTable.delete(new URI[] { URI.create(urn) });
  }

  public void setValid(String urn, boolean isValid) throws ServiceTableException {
    _serviceTable.setValid(URI.create(urn), isValid);
  }

  public void share(String urn, boolean share) throws ServiceTableException {
    _serviceTable.share(URI.create(urn), share);
  }
}
