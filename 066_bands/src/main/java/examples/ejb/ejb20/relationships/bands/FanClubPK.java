/*
 * A fan club's primary key is its band's name and founder, held in public fields. Keys are
 * compared on both fields, and the hash is cached after first use.
 */
package examples.ejb.ejb20.relationships.bands;

import java.io.Serializable;

/**
 * Primary key for FanClub
 */

public class
        FanClubPK
        implements Serializable
{
  public String bandName;
  public String bandFounder;

  public
  FanClubPK () {}

  public
  FanClubPK (String bandName, String bandFounder)
  {
    this.bandName = bandName;
    this.bandFounder = bandFounder;
  }

  private int m_hashCode = 0;

  public int
  hashCode()
  {
    // bandName and bandFounder must both be non-null here and in equals, or NullPointerException
    // is thrown. Zero means the hash has not yet been computed.
    if (0 == m_hashCode)
      m_hashCode =
      bandName.hashCode()
              ^ bandFounder.hashCode()
              ;
    return m_hashCode;
  } // hashCode()

  public String
  toString()
  {
    StringBuffer result = new StringBuffer("[FanClubPK ");
    result.append("bandName:"  + (null == bandName ? "null" : bandName.toString())).append(" ");
    result.append("bandFounder:"   + (null == bandFounder ? "null" : bandFounder.toString())).append(" ");
    result.append("] ");
    return result.toString();
  }

  public boolean
  equals(Object other)
  {
    if (other == this) return true;
    if (null == other) return false;
    if (other.hashCode() != this.hashCode())
      return false;
    try {
      FanClubPK other2 = (FanClubPK) other;
      // The hash check above has already rejected most mismatches, so this field test settles the
      // cases where the hashes match.
      return bandName.equals(other2.bandName) && bandFounder.equals(other2.bandFounder);
    } catch (ClassCastException ex) { return false; }
  }
} // FanClubPK
