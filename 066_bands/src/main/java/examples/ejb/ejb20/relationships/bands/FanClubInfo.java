/*
 * Holds a fan club's band name, band founder, text, member count and owning band as one
 * serializable object. toPK builds a FanClubPK from the band name and founder. equals and hashCode
 * compare every field through a null-tolerant helper, and the hash is cached after first use.
 */
package examples.ejb.ejb20.relationships.bands;

import java.io.Serializable;

/**
 * Value object for a fan club, including the band it belongs to.
 */

public class
        FanClubInfo
        implements Serializable
{

  // instance members -------------------------------------------------------

  private String                m_bandName;
  private String                m_bandFounder;
  private String                m_text;
  /**
   * The member count is a String, so it is hashed and compared as text: "10" and "010" are
   * unequal.
   */
  private String                m_memberCount;
  private BandInfo              m_band;

  // constructors ----------------------------------------------------------

    public
    FanClubInfo()
    {}

    public
    FanClubInfo(String bandName, String bandFounder, String text, String memberCount, BandInfo band)
    {
		m_bandName     = bandName;
		m_bandFounder        = bandFounder;
		m_text         = text;
      m_memberCount  = memberCount;
		m_band         = band;
    }

    public FanClubPK
    toPK()
    {
      // The key reuses the band's name and founder, so a fan club is identified by the band it
      // belongs to.
      FanClubPK result = new FanClubPK();
      result.bandName = m_bandName;
      result.bandFounder = m_bandFounder;
      return result;
    } // toPK()

  // getters/setters ------------------------------------------------------------

    public String getBandName() { return m_bandName; }
    public void setBandName(String n) {m_bandName=n; m_hashCode=0; }

    public String getBandFounder() { return m_bandFounder; }
    public void setBandFounder(String n) {m_bandFounder=n; m_hashCode=0; }

    public String getText() { return m_text; }
    public void setText(String n) {m_text=n; m_hashCode=0; }

    public String getMemberCount() { return m_memberCount; }
    public void setMemberCount(String n) {m_memberCount=n; m_hashCode=0; }

    public BandInfo getBand() { return m_band; }
    public void setBand(BandInfo n) {m_band=n; m_hashCode=0; }

  //------ toString ----

    public String
    toString()
    {
      StringBuffer result = new StringBuffer("[FanClubInfo ");
      result.append(
        " bandName:" + m_bandName
        + " bandFounder:" + m_bandFounder
        + " text:" + m_text
        + " memberCount:" + m_memberCount
        + " band:" + m_band
        );
      result.append("]");
      return result.toString();
    }

  //------ Compare ----

    private int m_hashCode = 0;

    public int
    hashCode()
    {
      // Zero means not yet computed, so the value is built once and reused until a setter clears
      // it, and null fields add 0.
      // Example: bandName "a" (97) and bandFounder "b" (98) with the rest null give 97 ^ 98 = 3.
      if (0 == m_hashCode)
        m_hashCode=
          (null != m_bandName    ? m_bandName.hashCode()    : 0)
          ^ (null != m_bandFounder    ? m_bandFounder.hashCode()       : 0)
          ^ (null != m_text      ? m_text.hashCode()      : 0)
          ^ (null != m_memberCount    ? m_memberCount.hashCode()       : 0)
          ^ (null != m_band      ? m_band.hashCode()      : 0)
          ;
      return m_hashCode;
    } // hashCode()

    public boolean
    equals(Object other)
    {
      if (other == this) return true;
      if (null == other) return false;
      // A differing hash rules out equality before any cast or field comparison.
      if (other.hashCode() != this.hashCode())
        return false;
      try {
        // A non-FanClubInfo with a matching hash fails the cast, and the catch returns false.
        FanClubInfo other2 = (FanClubInfo) other;

        return ( safeEquals(m_bandName,    other2.m_bandName)
                 && safeEquals(m_bandFounder,    other2.m_bandFounder)
                 && safeEquals(m_text,      other2.m_text)
                 && safeEquals(m_memberCount,    other2.m_memberCount)
                 && safeEquals(m_band,      other2.m_band)
                 );
      }
      catch (ClassCastException ex) { return false; }
    } // equals

    private boolean
    safeEquals(Object o1, Object o2)
    {
      // Two nulls are equal and one null is unequal, so o1.equals only runs on a non-null o1.
      if (null == o1 && null == o2) return true;
      if (null == o1 && null != o2) return false;
      if (null !=   o1 && null == o2) return false;
      return o1.equals(o2);
    }
} // FanClubInfo
