/*
 * Stand-in for the server's query executor of an entity home
 * (weblogic.ejb20.interfaces.QueryHandler): runs a query built through QueryHome.
 */
package weblogic.ejb20.interfaces;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Map;

import javax.ejb.FinderException;

import weblogic.ejb.PreparedQuery;
import weblogic.ejb.WLQueryProperties;

public interface QueryHandler extends Remote
{
  Object executeQuery(String query, WLQueryProperties props, boolean isSql)
    throws RemoteException, FinderException;

  Object executeQuery(String query, WLQueryProperties props, boolean isSql, boolean isResultSet)
    throws RemoteException, FinderException;

  Object executePreparedQuery(String query, PreparedQuery prepared, Map parameters, Map properties, boolean isSql)
    throws RemoteException, FinderException;
}
