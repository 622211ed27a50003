/*
 * Holds one recording's title, band name, band founder, sales, quantity sold, date and band as a
 * serializable value with plain getters and setters. toPK copies the three key fields into a new
 * RecordingPK, so a key can be built from this value object. equals and hashCode both use all
 * seven fields and handle nulls. hashCode is computed once and cached, and equals compares hash
 * codes before it compares fields.
 */
package examples.ejb.ejb20.relationships.bands;

import java.io.Serializable;
import java.sql.Date;

/**
 * A serializable value class holding the data of one recording. A recording
 * is identified by the composite key of title, band name and band founder
 * (see <code>toPK</code>).
 */
public class RecordingInfo implements Serializable 
{

  /**
   * <code>RecordingInfo</code> - Construct a new, empty RecordingInfo.
   */
  public RecordingInfo() {
  } 


  /**
   * <code>RecordingInfo</code> - Construct a new RecordingInfo from its values.
   */
  public RecordingInfo(String title, String bandName, String bandFounder, double sales, long numberSold, Date recordingDate, BandInfo band) {

    // The three key strings are stored as given, nulls included, and toPK later copies exactly
    // these three into a RecordingPK.
    m_title = title;
    m_bandName = bandName;
    m_bandFounder = bandFounder;

    m_sales = sales;
    m_numberSold = numberSold;

    m_recordingDate = recordingDate;

    m_band = band;

  }


  /**
   * Builds a fresh key through the no-argument constructor and its public fields. Later setter
   * calls on this object do not change a key already returned, because only the string references
   * are copied.
   */
  public RecordingPK toPK () {
    RecordingPK result = new RecordingPK();

    result.title = m_title;
    result.bandName = m_bandName;
    result.bandFounder = m_bandFounder;

    return result;
  }


  public String getTitle() {
    return m_title;
  }


  public void setTitle(String title) {
    m_title = title;
    m_hashCode = 0;
  }


  public String getBandName() {
    return m_bandName;
  }


  public void setBandName(String bandName) { 
    m_bandName = bandName; 
    m_hashCode = 0;
  }


  public String getBandFounder() {
    return m_bandFounder;
  }


  public void setBandFounder(String bandFounder) {
    m_bandFounder = bandFounder;
    m_hashCode = 0;
  }


  public double getSales() {
    return m_sales;
  }


  public void setSales(double sales) {
    m_sales = sales;
    m_hashCode = 0;
  }


  public long getNumberSold() {
    return m_numberSold;
  }


  public void setNumberSold(long numberSold) {
    m_numberSold = numberSold;
    m_hashCode = 0;
  }


  public Date getRecordingDate() {
    return m_recordingDate;
  }


  public void setRecordingDate(Date recordingDate) {
    m_recordingDate = recordingDate;
    m_hashCode = 0;
  }


  public  BandInfo getBand() {
    return m_band;
  }


  public void setBand(BandInfo band) {
    m_band = band;
    m_hashCode = 0;
  }
    
  @Override
  public String toString() {
    StringBuffer result = new StringBuffer("[RecordingInfo ");

    // String concatenation prints any null field as "null", and the band appears through
    // BandInfo's own toString.
    result.append(" title:" + m_title +
                  " bandName:" + m_bandName +
                  " bandFounder:"+ m_bandFounder +
                  " sales:" + m_sales +
                  " numberSold:" + m_numberSold +
                  " recordingDate:" + m_recordingDate +
                  " band:" + m_band);

    result.append("]");

    return result.toString();
  }

  
  /**
   * <code>m_hashCode</code> - The cached hash code; zero means it has not
   * been computed yet.
   */
  private int m_hashCode = 0;

  
  /**
   * <code>hashCode</code>-Return the hash code for this bean. The value is
   * computed once and then cached.
   *
   * @return <code>int</code>-The hash code for this object.
   */
  @Override
  public int hashCode() {
    // Zero also means "not yet computed", so an object whose fields happen to XOR to zero
    // recomputes on every call. The int casts truncate sales and quantity: sales 12.9 contributes
    // 12, numberSold 5 contributes 5, and 12 ^ 5 = 9 before the other fields are mixed in.
    if (0 == m_hashCode)
      m_hashCode = (null != m_title ? m_title.hashCode() : 0) ^
        (null != m_bandName ? m_bandName.hashCode() : 0) ^
        (null != m_bandFounder ? m_bandFounder.hashCode() : 0) ^
        (int) m_sales ^
        (int) m_numberSold ^
        (null != m_recordingDate ? m_recordingDate.hashCode() : 0) ^
        (null != m_band ? m_band.hashCode() : 0);

    return m_hashCode;
  }

  
  /**
   * <code>equals</code> - Compares all fields, treating two nulls as equal.
   *
   * @param other <code>Object</code> - the object to compare with
   * @return <code>boolean</code>- true if all fields are equal
   */
  @Override
  public boolean equals(Object other) {
    if (other == this)
      return true;
    
    if (null == other)
      return false;

    // Comparing hash codes first rejects most unequal objects cheaply. For an object of another
    // type this calls that object's own hashCode.
    if (other.hashCode() != hashCode())
      return false; 

    try {
		// Other types are screened out by the failing cast rather than instanceof, and the catch
		// below turns that into false.
		RecordingInfo other2 = (RecordingInfo) other;
      
      // These are the same seven fields that hashCode mixes, so equal field values give equal hash
      // codes.
      return  safeEquals(m_title, other2.m_title) &&
              safeEquals(m_bandName, other2.m_bandName) &&
              safeEquals(m_bandFounder, other2.m_bandFounder) &&
              m_sales == other2.m_sales &&
              m_numberSold == other2.m_numberSold &&
              safeEquals(m_recordingDate, other2.m_recordingDate) &&
              safeEquals(m_band, other2.m_band);
    } 
    catch (ClassCastException ex) { 
      return false;
    }
  }

  private boolean safeEquals(Object o1, Object o2) {
    
    if (null == o1  && null == o2)
      return true;
    
    if (null == o1 && null != o2)
      return false;
    
    if (null != o1 && null == o2)
      return false;
    
    return o1.equals(o2);
  }


  //
  // Implementation
  //

  /**
   * <code>m_title</code> - The title of the recording; part of the composite key.
   */
  private String m_title;


  /**
   * <code>m_bandName</code> - The name of the band; part of the composite key.
   */
  private String m_bandName;


  /**
   * <code>m_bandFounder</code> - The founder of the band; part of the composite key.
   */
  private String m_bandFounder;


  /**
   * <code>m_sales</code> - The sales of the recording.
   */
  private double m_sales;


  /**
   * <code>m_numberSold</code> - Quantity of the recording sold.
   */
  private long m_numberSold;


  /**
   * <code>m_recordingDate</code> - The date of the recording.
   */
  private Date m_recordingDate;


  /**
   * <code>m_band</code> - The band this recording belongs to.
   */
  private BandInfo m_band;


}
