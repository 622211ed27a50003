/*
 * Stand-in for the server's security service type (weblogic.security.service): the kinds of
 * service a realm offers.
 */
package weblogic.security.service;

public interface SecurityService {

  enum ServiceType { AUTHENTICATION }
}
