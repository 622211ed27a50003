/*
 * Holds one band's name, founder, start date, artist and recording sets and fan club as a single
 * serializable object. toPK builds a BandPK from only the name and founder. equals and hashCode
 * cover every field, using a null-tolerant helper and a hash that is recomputed on each call.
 */
package examples.ejb.ejb20.relationships.bands;

import java.io.Serializable;
import java.sql.Date;
import java.util.Set;

/**
 * Value object for a band, including its artists, recordings and
 * fan club. Note the use of composite primary keys.
 */

public class
        BandInfo
        implements Serializable
{

  // instance members -------------------------------------------------------

  private String                m_name;
  private String                m_founder;
  private Date                  m_startDate;
  /**
   * The sets are stored and returned exactly as given, with no copy made here.
   */
  private Set                   m_artists;
  private Set                   m_recordings;
  private FanClubInfo           m_fanClub;

  // constructors ----------------------------------------------------------

    public
    BandInfo()
    {}

    public
    BandInfo(String name, String founder, Date startDate, Set artists, Set recordings, FanClubInfo fanClub)
    {
		m_name          = name;
		m_founder       = founder;
		m_startDate     = startDate;
		m_artists       = artists;
		m_recordings    = recordings;
		m_fanClub       = fanClub;
    }

    public BandPK
    toPK()
    {
      // Only name and founder are copied, since those two fields make up the key.
      BandPK result = new BandPK();
      result.name = m_name;
      result.founder = m_founder;
      return result;
    } // toPK()

  // getters/setters ------------------------------------------------------------

    public String getName()  {return m_name;}
    public void   setName(String n) {m_name = n;}
    public String getFounder()  {return m_founder;}
    public void   setFounder(String n) {m_founder = n;}

    public Date getStartDate()  {return m_startDate;}
    public void   setStartDate(Date n) {m_startDate = n;}

    public Set getArtists()  {return m_artists;}
    public void   setArtists(Set n) {m_artists = n;}

    public Set getRecordings()  {return m_recordings;}
    public void   setRecordings(Set n) {m_recordings = n;}

    public FanClubInfo getFanClub()  {return m_fanClub;}
    public void   setFanClub(FanClubInfo n) {m_fanClub = n;}

  //------ toString ----

    public String
    toString()
    {
      StringBuffer result = new StringBuffer("[BandInfo ");
      result.append(
        " name:" + m_name
        + " founder:" + m_founder
        + " startDate:" + m_startDate
        + " artists:" + m_artists
        + " recordings:" + m_recordings
        + " fanClub:" + (null != m_fanClub
            ? m_fanClub.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(m_fanClub))
            : null)
        );
      result.append("]");
      return result.toString();
    }

  //------ Compare ----

    private int m_hashCode = 0;

    public int
    hashCode()
    {
      // The hash is recomputed on every call, so it follows changes made through the setters or to
      // the stored sets. Null fields contribute 0. The fan club is left out, since it may point back
      // to this band; equals still compares its fields, all but its band.
      // Example: with name "a" (97) and founder "b" (98) set and all else null, the hash is 97 ^
      // 98 = 3.
        m_hashCode=
        (null != m_name      ? m_name.hashCode()      : 0)
        ^ (null != m_founder   ? m_founder.hashCode()   : 0)
        ^ (null != m_startDate ? m_startDate.hashCode() : 0)
        ^ (null != m_artists   ? m_artists.hashCode()   : 0)
        ^ (null != m_recordings ? m_recordings.hashCode() : 0)
        ;
      return m_hashCode;
    } // hashCode()

    public boolean
    equals(Object other)
    {
      if (other == this) return true;
      if (null == other) return false;
      // Objects whose hashes differ cannot pass the field test below, so this rejects them before
      // the cast. XOR is symmetric, so swapping name and founder gives the same hash, and only the
      // field test tells those objects apart.
      if (other.hashCode() != this.hashCode())
        return false;
      try {
        // A non-BandInfo whose hash happens to match fails this cast, and the catch turns that
        // into false.
        BandInfo other2 = (BandInfo) other;

        return ( safeEquals(m_name,      other2.m_name)
                 && safeEquals(m_founder,   other2.m_founder)
                 && safeEquals(m_startDate, other2.m_startDate)
                 && safeEquals(m_artists, other2.m_artists)
                 && safeEquals(m_recordings, other2.m_recordings)
                 // the fan club's own band is left out, since it may point back to this band
                 && (null == m_fanClub || null == other2.m_fanClub ? m_fanClub == other2.m_fanClub
                     : safeEquals(m_fanClub.getBandName(), other2.m_fanClub.getBandName())
                       && safeEquals(m_fanClub.getBandFounder(), other2.m_fanClub.getBandFounder())
                       && safeEquals(m_fanClub.getText(), other2.m_fanClub.getText())
                       && safeEquals(m_fanClub.getMemberCount(), other2.m_fanClub.getMemberCount()))
        );
      }
      catch (ClassCastException ex) { return false; }
    } // equals

    private boolean
    safeEquals(Object o1, Object o2)
    {
      // Two nulls count as equal and a single null as unequal, so o1.equals is only reached with
      // o1 non-null.
      if (null == o1 && null == o2) return true;
      if (null == o1 && null != o2) return false;
      if (null !=   o1 && null == o2) return false;
      return o1.equals(o2);
    }
} // BandInfo
