/*
 * Stand-in for the server's remote-call path of a session bean
 * (weblogic.ejb.container.internal.SessionRemoteMethodInvoker): takes a bean for the call's method,
 * dispatches through the generated EJB object, rethrows what the method declares and wraps
 * anything else in a RemoteException.
 */
package weblogic.ejb.container.internal;

import java.rmi.RemoteException;

import weblogic.ejb.container.interfaces.Invokable;

public final class SessionRemoteMethodInvoker
{
  private SessionRemoteMethodInvoker() {}

  public static Object invoke(StatelessEJBObject eo, Invokable invokable, InvocationWrapper wrap,
                              Object[] args, int methodIndex) throws RemoteException
  {
    MethodDescriptor md = wrap.getMethodDescriptor();
    if (md == null) {
      throw new RemoteException("Method " + methodIndex + " is not deployed");
    }
    Object bean = md.getBean();
    try {
      return invokable.__WL_invoke(bean, args, methodIndex);
    } catch (Throwable t) {
      try {
        invokable.__WL_handleException(methodIndex, t);
      } catch (Throwable declared) {
        throw StatelessEJBObject.<RuntimeException>rethrow(declared);
      }
      if (t instanceof RemoteException) throw (RemoteException) t;
      throw new RemoteException("EJB exception in " + md.getSignature(), t);
    }
  }
}
