/*
 * Remote interface of an account entity: its balance and its type (which may be null).
 */
package examples.ejb.ejb21.ejbql;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface Account extends EJBObject
{
  double balance() throws RemoteException;

  String accountType() throws RemoteException;
}
