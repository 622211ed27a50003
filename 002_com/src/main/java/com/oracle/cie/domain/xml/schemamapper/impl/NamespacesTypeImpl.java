package com.oracle.cie.domain.xml.schemamapper.impl;

import com.oracle.cie.domain.xml.schemamapper.NamespaceMapType;
import com.oracle.cie.domain.xml.schemamapper.NamespacesType;
import com.oracle.cie.domain.xml.schemamapper.SchemaLocationsType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A Java content interface implementation.
 */
public class NamespacesTypeImpl extends XmlComplexContentImpl implements
	NamespacesType
{
  private static final long serialVersionUID = 1L;

  public NamespacesTypeImpl(SchemaType sType)
  {
    super(sType);
  }

  private static final QName MAP = new QName("schemamapper.xml.domain.cie.oracle.com", "map");
  private static final QName SCHEMALOCATIONS = new QName("schemamapper.xml.domain.cie.oracle.com", "schema-locations");
  /**
   * The id attribute is unqualified, hence the empty namespace, unlike the child elements, which
   * are all in the schemamapper namespace.
   */
  private static final QName ID = new QName("", "id");


  /**
   * Gets array of all "map" elements
   */
  public NamespaceMapType[] getMapArray()
  {
    // Returns a fresh array of the map elements in document order. Adding or removing maps later
    // does not resize it.
    synchronized (monitor())
    {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      get_store().find_all_element_users(MAP, targetList);
      NamespaceMapType[] result = new NamespaceMapType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  /**
   * Gets ith "map" element
   */
  public NamespaceMapType getMapArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      NamespaceMapType target = null;
      target = (NamespaceMapType)get_store().find_element_user(MAP, i);
      // A missing map at index i, such as one at or past sizeOfMapArray(), is reported as
      // IndexOutOfBoundsException rather than null.
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }

  /**
   * Returns number of "map" element
   */
  public int sizeOfMapArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(MAP);
    }
  }

  /**
   * Sets array of all "map" element    WARNING: This method is not atomicaly synchronized.
   */
  public void setMapArray(NamespaceMapType[] mapArray)
  {
    check_orphaned();
    arraySetterHelper(mapArray, MAP);
  }

  /**
   * Sets ith "map" element
   */
  public void setMapArray(int i, NamespaceMapType map)
  {
    synchronized (monitor())
    {
      check_orphaned();
      NamespaceMapType target = null;
      target = (NamespaceMapType)get_store().find_element_user(MAP, i);
      if (target == null)
      {
        throw new IndexOutOfBoundsException();
      }
      // Replaces the contents of the existing ith map. It never appends, so i must be below
      // sizeOfMapArray().
      target.set(map);
    }
  }

  /**
   * Inserts and returns a new empty value (as xml) as the ith "map" element
   */
  public NamespaceMapType insertNewMap(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      NamespaceMapType target = null;
      // Maps at i and beyond shift up by one. The returned map is empty and already part of this
      // document.
      target = (NamespaceMapType)get_store().insert_element_user(MAP, i);
      return target;
    }
  }

  /**
   * Appends and returns a new empty value (as xml) as the last "map" element
   */
  public NamespaceMapType addNewMap()
  {
    synchronized (monitor())
    {
      check_orphaned();
      NamespaceMapType target = null;
      target = (NamespaceMapType)get_store().add_element_user(MAP);
      return target;
    }
  }

  /**
   * Removes the ith "map" element
   */
  public void removeMap(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Later maps shift down by one, so indexes read earlier past i no longer refer to the same
      // map.
      get_store().remove_element(MAP, i);
    }
  }

  /**
   * Gets the "schema-locations" element
   */
  public SchemaLocationsType getSchemaLocations()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SchemaLocationsType target = null;
      target = (SchemaLocationsType)get_store().find_element_user(SCHEMALOCATIONS, 0);
      // Null when schema-locations is absent; isSetSchemaLocations tests presence without
      // fetching.
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }

  /**
   * True if has "schema-locations" element
   */
  public boolean isSetSchemaLocations()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(SCHEMALOCATIONS) != 0;
    }
  }

  /**
   * Sets the "schema-locations" element
   */
  public void setSchemaLocations(SchemaLocationsType schemaLocations)
  {
    // Replaces the single schema-locations element, creating it if absent, through the library
    // helper instead of a local find-or-add.
    generatedSetterHelperImpl(schemaLocations, SCHEMALOCATIONS, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
  }

  /**
   * Appends and returns a new empty "schema-locations" element
   */
  public SchemaLocationsType addNewSchemaLocations()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SchemaLocationsType target = null;
      // Appends unconditionally. If one already exists, a second is added, and getSchemaLocations
      // keeps returning the first.
      target = (SchemaLocationsType)get_store().add_element_user(SCHEMALOCATIONS);
      return target;
    }
  }

  /**
   * Unsets the "schema-locations" element
   */
  public void unsetSchemaLocations()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes only the first schema-locations element.
      get_store().remove_element(SCHEMALOCATIONS, 0);
    }
  }

  /**
   * Gets the "id" attribute
   */
  public String getId()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Attribute lookup takes no index because an element carries at most one id.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID);
      if (target == null)
      {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "id" attribute
   */
  public XmlString xgetId()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_attribute_user(ID);
      return target;
    }
  }

  /**
   * Sets the "id" attribute
   */
  public void setId(String id)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ID);
      if (target == null)
      {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ID);
      }
      target.setStringValue(id);
    }
  }

  /**
   * Sets (as xml) the "id" attribute
   */
  public void xsetId(XmlString id)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_attribute_user(ID);
      if (target == null)
      {
        target = (XmlString)get_store().add_attribute_user(ID);
      }
      target.set(id);
    }
  }

}
