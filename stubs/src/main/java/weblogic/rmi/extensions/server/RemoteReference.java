/*
 * Stand-in for the server's remote reference (weblogic.rmi.extensions.server.RemoteReference):
 * the object a generated stub sends each call through, with the call's descriptor, arguments and
 * method.
 */
package weblogic.rmi.extensions.server;

import java.lang.reflect.Method;
import java.rmi.Remote;

public interface RemoteReference
{
  int getObjectID();

  Object invoke(Remote stub, RuntimeMethodDescriptor descriptor, Object[] args, Method method)
    throws Throwable;
}
