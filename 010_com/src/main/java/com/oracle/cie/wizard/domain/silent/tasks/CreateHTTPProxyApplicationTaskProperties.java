/*
 * Declares setters for the two object store keys that name the selected cluster and server.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

public interface CreateHTTPProxyApplicationTaskProperties
{

  public void setSelectedClusterKey(String key);

  public void setSelectedServerKey(String key);

}
