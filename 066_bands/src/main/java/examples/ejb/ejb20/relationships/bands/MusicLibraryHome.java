/*
 * Remote home of the music library session bean.
 */
package examples.ejb.ejb20.relationships.bands;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface MusicLibraryHome extends EJBHome
{
  MusicLibrary create() throws CreateException, RemoteException;
}
