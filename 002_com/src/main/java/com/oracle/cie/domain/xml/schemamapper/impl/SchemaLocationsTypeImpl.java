package com.oracle.cie.domain.xml.schemamapper.impl;

import com.oracle.cie.domain.xml.schemamapper.SchemaLocationsType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A Java content interface implementation.
 */
public class SchemaLocationsTypeImpl extends XmlComplexContentImpl implements
	SchemaLocationsType
{
  private static final long serialVersionUID = 1L;

  public SchemaLocationsTypeImpl(SchemaType sType)
  {
    super(sType);
  }

  private static final QName LOCATION = new QName("schemamapper.xml.domain.cie.oracle.com", "location");


  /**
   * Gets array of all "location" elements
   */
  public String[] getLocationArray()
  {
    // Builds a snapshot of the text of every location in document order. With no location elements
    // the result is an empty array, not null.
    synchronized (monitor())
    {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      get_store().find_all_element_users(LOCATION, targetList);
      String[] result = new String[targetList.size()];
      for (int i=0, len=targetList.size() ; i<len ; i++)
      {
        // Each entry is read through SimpleValue, so the result holds plain strings; editing the
        // array changes nothing stored.
        result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
      }
      return result;
    }
  }

  /**
   * Gets ith "location" element
   */
  public String getLocationArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOCATION, i);
      // A missing ith location is an IndexOutOfBoundsException, never a null return.
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) array of all "location" elements
   */
  public XmlString[] xgetLocationArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      get_store().find_all_element_users(LOCATION, targetList);
      // Unlike getLocationArray, this returns the element objects themselves rather than their
      // text.
      XmlString[] result = new XmlString[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  /**
   * Gets (as xml) ith "location" element
   */
  public XmlString xgetLocationArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(LOCATION, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  /**
   * Returns number of "location" element
   */
  public int sizeOfLocationArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(LOCATION);
    }
  }

  /**
   * Sets array of all "location" element
   */
  public void setLocationArray(String[] locationArray)
  {
    // Replacing all location elements with the array contents runs under a single hold of
    // monitor().
    synchronized (monitor())
    {
      check_orphaned();
      arraySetterHelper(locationArray, LOCATION);
    }
  }

  /**
   * Sets ith "location" element
   */
  public void setLocationArray(int i, String location)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOCATION, i);
      if (target == null)
      {
        // Setting by index only overwrites; insertLocation or addLocation grow the list.
        throw new IndexOutOfBoundsException();
      }
      target.setStringValue(location);
    }
  }

  /**
   * Sets (as xml) array of all "location" element
   */
  public void xsetLocationArray(XmlString[] locationArray)
  {
    synchronized (monitor())
    {
      check_orphaned();
      arraySetterHelper(locationArray, LOCATION);
    }
  }

  /**
   * Sets (as xml) ith "location" element
   */
  public void xsetLocationArray(int i, XmlString location)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(LOCATION, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      target.set(location);
    }
  }

  /**
   * Inserts the value as the ith "location" element
   */
  public void insertLocation(int i, String location)
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Locations at i and beyond shift up by one before the new one receives its text.
      org.apache.xmlbeans.SimpleValue target =
	(org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(LOCATION, i);
      target.setStringValue(location);
    }
  }

  /**
   * Appends the value as the last "location" element
   */
  public void addLocation(String location)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Always appends, even if an equal location is already present, so duplicates are kept.
      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LOCATION);
      target.setStringValue(location);
    }
  }

  /**
   * Inserts and returns a new empty value (as xml) as the ith "location" element
   */
  public XmlString insertNewLocation(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().insert_element_user(LOCATION, i);
      return target;
    }
  }

  /**
   * Appends and returns a new empty value (as xml) as the last "location" element
   */
  public XmlString addNewLocation()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().add_element_user(LOCATION);
      return target;
    }
  }

  /**
   * Removes the ith "location" element
   */
  public void removeLocation(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Later locations shift down, so indexes read earlier past i become stale.
      get_store().remove_element(LOCATION, i);
    }
  }

}
