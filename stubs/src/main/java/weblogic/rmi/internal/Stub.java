/*
 * Stand-in for the server's base class of generated RMI stubs (weblogic.rmi.internal.Stub). Two
 * stubs are equal when they call through the same remote reference.
 */
package weblogic.rmi.internal;

import java.rmi.Remote;

public abstract class Stub implements Remote
{
  private final StubInfo info;

  protected Stub(StubInfo info)
  {
    this.info = info;
  }

  public boolean equals(Object other)
  {
    return other instanceof Stub && ((Stub) other).info.getRemoteRef() == info.getRemoteRef();
  }

  public int hashCode()
  {
    return info.getRemoteRef().getObjectID();
  }
}
