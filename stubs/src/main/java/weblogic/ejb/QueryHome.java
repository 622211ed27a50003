/*
 * Stand-in for the server's dynamic-query view of an entity home (weblogic.ejb.QueryHome).
 */
package weblogic.ejb;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Properties;

public interface QueryHome extends Remote
{
  Query createQuery() throws RemoteException;

  Query createSqlQuery() throws RemoteException;

  PreparedQuery prepareQuery(String query) throws RemoteException;

  PreparedQuery prepareQuery(String query, Properties props) throws RemoteException;

  /** The SQL that the container runs for an EJB-QL query. */
  String nativeQuery(String query) throws RemoteException;

  String getDatabaseProductName() throws RemoteException;

  String getDatabaseProductVersion() throws RemoteException;
}
