/*
 * Stand-in for the server's security context handler (weblogic.security.service): named values
 * handed to security providers.
 */
package weblogic.security.service;

public interface ContextHandler {
  int size();

  String[] getNames();

  Object getValue(String name);

  ContextElement[] getValues(String[] names);
}
