/*
 * Stand-in for the server's RMI method descriptor (weblogic.rmi.internal.MethodDescriptor) that
 * generated stubs build once per remote method. It keeps the method, its remote interface and the
 * call settings the stub passes.
 */
package weblogic.rmi.internal;

import java.lang.reflect.Method;

import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;

public class MethodDescriptor implements RuntimeMethodDescriptor
{
  private final Method method;
  private final Class remoteInterface;
  private final boolean oneway;
  private final boolean transactional;
  private final boolean idempotent;
  private final boolean homeMethod;
  private final int timeOut;
  private final int objectID;
  private final boolean secure;
  private final String exceptionWrapperClassName;

  public MethodDescriptor(Method method, Class remoteInterface, boolean oneway, boolean transactional,
                          boolean idempotent, boolean homeMethod, int timeOut, int objectID,
                          boolean secure, String exceptionWrapperClassName)
  {
    this.method = method;
    this.remoteInterface = remoteInterface;
    this.oneway = oneway;
    this.transactional = transactional;
    this.idempotent = idempotent;
    this.homeMethod = homeMethod;
    this.timeOut = timeOut;
    this.objectID = objectID;
    this.secure = secure;
    this.exceptionWrapperClassName = exceptionWrapperClassName;
  }

  public String toString()
  {
    return remoteInterface.getName() + "." + method.getName() + " (object " + objectID + ")";
  }
}
