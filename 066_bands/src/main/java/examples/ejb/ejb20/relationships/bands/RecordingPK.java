/*
 * Composite primary key for a recording: title, band name and band founder. The fields are public
 * and are filled either by the three-argument constructor or directly after the no-argument one,
 * as RecordingInfo.toPK does. hashCode XORs the three strings' hashes and caches the result, and
 * equals checks hash codes before comparing each field.
 */
package examples.ejb.ejb20.relationships.bands;

import java.io.Serializable;

/******************************************************************
 * This class is a manual JavaBean implementation of
 * RecordingPK custom primary key class.
 *****************************************************************/
public class RecordingPK implements Serializable
{
  public String title;
  public String bandName;
  public String bandFounder;

  public RecordingPK(String title,
	      String bandName,
		    String bandFounder) {
    this.title = title;
    this.bandName = bandName;
    this.bandFounder = bandFounder;
  }

  public RecordingPK(){
  }

  private int m_hashCode = 0;

  @Override
  public int hashCode() {
    // All three fields must be non-null when this runs, or it throws NullPointerException. Because
    // the result is cached, the fields need their final values before the first call.
    if (0==m_hashCode)
      m_hashCode = (title.hashCode() ^
                    bandName.hashCode() ^
                    bandFounder.hashCode());
    return m_hashCode;
  }

  @Override
  public String toString() {
    StringBuffer result = new StringBuffer("[RecordingPK ");

    // Null fields print as "null" rather than failing on toString.
    result.append("title:" +(null==title?"null":title.toString())).append(" ");
    result.append("bandName:" +(null==bandName?"null":bandName.toString())).append(" ");
    result.append("bandFounder:"+(null==bandFounder?"null":bandFounder.toString())).append(" ");
    result.append("] ");

    return result.toString();
  }

  @Override
  public boolean equals(Object other) {
    if (other == this)
      return true;

    if (null == other)
      return false;

    if (other.hashCode() != hashCode())
      return false;

    try {
      RecordingPK other2 = (RecordingPK) other;

      // True only when all three fields are equal. A null field would already have thrown in the
      // hashCode call above.
      return !(!title.equals(other2.title) ||
              !bandName.equals(other2.bandName) ||
              !bandFounder.equals(other2.bandFounder));

    } catch (ClassCastException ex) {
      return false;
    }
  }

}
