/*
 * Remote home of the account entity: creates accounts and finds them by key, by balance, by a
 * missing type, or all in order of balance.
 */
package examples.ejb.ejb21.ejbql;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface AccountHome extends EJBHome
{
  Account create(String accountId, double initialBalance, String type) throws CreateException, RemoteException;

  Account findByPrimaryKey(String accountId) throws FinderException, RemoteException;

  /** The one account whose balance equals the given amount. */
  Account findAccount(double balanceEqual) throws FinderException, RemoteException;

  /** The accounts whose balance is greater than the given amount. */
  Collection findBigAccounts(double balanceGreaterThan) throws FinderException, RemoteException;

  /** The accounts that have no type. */
  Collection findNullAccounts() throws FinderException, RemoteException;

  /** All accounts, in ascending order of balance. */
  Collection findOrderedAccounts() throws FinderException, RemoteException;
}
