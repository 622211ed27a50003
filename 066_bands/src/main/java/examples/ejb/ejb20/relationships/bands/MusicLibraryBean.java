/*
 * Stateless session bean behind MusicLibrary. A band is added with its recordings and fan club and
 * kept by BandPK, its recordings by RecordingPK (the band-recordings relationship) and its fan club
 * with it (the band-fan club relationship), in one library shared by all bean instances. A band read back carries its
 * recordings; each of those points to the band without its recordings, so the values stay acyclic.
 */
package examples.ejb.ejb20.relationships.bands;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class MusicLibraryBean implements SessionBean
{
  private static final Map<BandPK, BandInfo> bands = new HashMap<BandPK, BandInfo>();
  private static final Map<BandPK, Map<RecordingPK, RecordingInfo>> recordings =
    new HashMap<BandPK, Map<RecordingPK, RecordingInfo>>();

  private SessionContext ctx;

  public void ejbCreate() throws CreateException {}
  public void setSessionContext(SessionContext ctx) { this.ctx = ctx; }
  public void ejbRemove() {}
  public void ejbActivate() {}
  public void ejbPassivate() {}

  public void addBand(BandInfo band) throws CreateException
  {
    BandPK key = band.toPK();
    synchronized (bands) {
      if (bands.containsKey(key)) {
        throw new DuplicateKeyException("Band already exists: " + key);
      }
      bands.put(key, new BandInfo(band.getName(), band.getFounder(), band.getStartDate(),
                                  band.getArtists(), null, band.getFanClub()));
      recordings.put(key, new LinkedHashMap<RecordingPK, RecordingInfo>());
      try {
        if (band.getRecordings() != null) {
          for (Object r : band.getRecordings()) {
            addRecording((RecordingInfo) r, key);
          }
        }
      } catch (CreateException e) {
        bands.remove(key);
        recordings.remove(key);
        throw e;
      }
    }
  }

  private void addRecording(RecordingInfo recording, BandPK key) throws CreateException
  {
    Map<RecordingPK, RecordingInfo> ofBand = recordings.get(key);
    RecordingPK rkey = recording.toPK();
    if (ofBand.containsKey(rkey)) {
      throw new DuplicateKeyException("Recording already exists: " + rkey);
    }
    ofBand.put(rkey, new RecordingInfo(recording.getTitle(), key.name, key.founder, recording.getSales(),
                                       recording.getNumberSold(), recording.getRecordingDate(), null));
  }

  public BandInfo getBand(BandPK key) throws FinderException
  {
    synchronized (bands) {
      BandInfo band = bands.get(key);
      if (band == null) {
        throw new ObjectNotFoundException("No band " + key);
      }
      Set<RecordingInfo> result = new HashSet<RecordingInfo>();
      for (RecordingInfo r : recordings.get(key).values()) {
        result.add(new RecordingInfo(r.getTitle(), r.getBandName(), r.getBandFounder(), r.getSales(),
                                     r.getNumberSold(), r.getRecordingDate(), band));
      }
      return new BandInfo(band.getName(), band.getFounder(), band.getStartDate(), band.getArtists(),
                          result, band.getFanClub());
    }
  }
}
