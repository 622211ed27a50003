/*
 * Stand-in for the server's stub-information accessor (weblogic.rmi.internal.StubInfoIntf),
 * implemented by every generated stub.
 */
package weblogic.rmi.internal;

public interface StubInfoIntf
{
  StubInfo getStubInfo();
}
