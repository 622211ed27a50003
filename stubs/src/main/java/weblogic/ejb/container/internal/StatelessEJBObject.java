/*
 * Stand-in for the server's base class of stateless session EJB objects
 * (weblogic.ejb.container.internal.StatelessEJBObject). All EJB objects of one home are identical;
 * remove has nothing to release; a session object has no primary key and this container hands out
 * no handles.
 */
package weblogic.ejb.container.internal;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

public abstract class StatelessEJBObject
{
  private EJBHome home;

  public void setEJBHome(EJBHome home)
  {
    this.home = home;
  }

  protected void remove(MethodDescriptor md) throws RemoveException, RemoteException
  {
  }

  protected EJBHome getEJBHome(MethodDescriptor md) throws RemoteException
  {
    return home;
  }

  protected Handle getHandle(MethodDescriptor md) throws RemoteException
  {
    throw new RemoteException("This container hands out no handles");
  }

  protected Object getPrimaryKey(MethodDescriptor md) throws RemoteException
  {
    throw new RemoteException("A session bean has no primary key");
  }

  protected boolean isIdentical(MethodDescriptor md, javax.ejb.EJBObject other) throws RemoteException
  {
    return other instanceof StatelessEJBObject && ((StatelessEJBObject) other).home == home;
  }

  /** Throws a checked exception that the caller's method declares, through a method that does not. */
  @SuppressWarnings("unchecked")
  static <T extends Throwable> T rethrow(Throwable t) throws T
  {
    throw (T) t;
  }
}
