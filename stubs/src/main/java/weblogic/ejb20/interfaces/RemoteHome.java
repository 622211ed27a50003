/*
 * Stand-in for the server's internal view of an EJB 2.x remote home
 * (weblogic.ejb20.interfaces.RemoteHome), which every generated home stub implements next to the
 * bean's own home interface.
 */
package weblogic.ejb20.interfaces;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface RemoteHome extends Remote
{
  /** An EJB object for a new bean instance. */
  EJBObject allocateEJBObject() throws RemoteException;

  /** The EJB object of the entity with this primary key. */
  EJBObject allocateEJBObject(Object primaryKey) throws RemoteException;

  /** A key that is the same for every reference to this home. */
  String getIsIdenticalKey() throws RemoteException;

  void undeploy() throws RemoteException;

  boolean usesBeanManagedTx() throws RemoteException;
}
