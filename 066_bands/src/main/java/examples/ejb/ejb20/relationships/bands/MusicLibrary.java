/*
 * Remote interface of the music library session bean: adds a band with its recordings and fan club,
 * and reads a band back with its recordings.
 */
package examples.ejb.ejb20.relationships.bands;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;

public interface MusicLibrary extends EJBObject
{
  void addBand(BandInfo band) throws CreateException, RemoteException;

  BandInfo getBand(BandPK key) throws FinderException, RemoteException;
}
