/*
 * Stand-in for the server's stub information (weblogic.rmi.internal.StubInfo): the remote
 * reference a generated stub calls through and the remote interfaces whose methods it forwards.
 * Calls have no timeout (0) and no exception wrapper class (null).
 */
package weblogic.rmi.internal;

import java.lang.reflect.Method;

import weblogic.rmi.extensions.server.RemoteReference;

public class StubInfo
{
  private final RemoteReference remoteRef;
  private final Class[] interfaces;

  public StubInfo(RemoteReference remoteRef, Class[] interfaces)
  {
    this.remoteRef = remoteRef;
    this.interfaces = interfaces;
  }

  public RemoteReference getRemoteRef()
  {
    return remoteRef;
  }

  public Class[] getInterfaces()
  {
    return interfaces;
  }

  public int getTimeOut(Method method)
  {
    return 0;
  }

  public String getRemoteExceptionWrapperClassName(Method method)
  {
    return null;
  }
}
