/*
 * A band's primary key is its name and founder, held in public fields. Keys are compared on both
 * fields, and the hash is cached after first use.
 */
package examples.ejb.ejb20.relationships.bands;

import java.io.Serializable;

/**
 * Primary key for Band
 */

public class
        BandPK
        implements Serializable
{
  public String name;
  public String founder;

  public
  BandPK () {}

  public
  BandPK (String name, String founder)
  {
    this.name = name;
    this.founder = founder;
  }

  private int m_hashCode = 0;

  public int
  hashCode()
  {
    // Both fields must be non-null here and in equals, or a NullPointerException is thrown;
    // toString alone prints "null" for a missing field. Zero marks the hash as not yet computed.
    if (0 == m_hashCode)
      m_hashCode =
      name.hashCode()
              ^ founder.hashCode()
              ;
    return m_hashCode;
  } // hashCode()

  public String
  toString()
  {
    StringBuffer result = new StringBuffer("[BandPK ");
    result.append("name:"  + (null == name ? "null" : name.toString())).append(" ");
    result.append("founder:"   + (null == founder ? "null" : founder.toString())).append(" ");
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
      BandPK other2 = (BandPK) other;
      return name.equals(other2.name) &&
              founder.equals(other2.founder);
    } catch (ClassCastException ex) { return false; }
  }
} // BandPK
