/*
 * Maps an XMLBeans complex-content node onto two optional string child elements, src and dest,
 * each readable and writable as plain text or as an XmlString. Every accessor locks the node's
 * monitor, checks that the node is still attached, then asks the backing store for the first child
 * with the matching qualified name. Getters report a missing child as null, while setters create
 * the child on first use, so repeated sets overwrite one element instead of appending more.
 */
package com.oracle.cie.domain.xml.schemamapper.impl;

import com.oracle.cie.domain.xml.schemamapper.MapType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A Java content interface implementation.
 */
public class MapTypeImpl extends XmlComplexContentImpl implements MapType
{
  private static final long serialVersionUID = 1L;
    
  public MapTypeImpl(SchemaType sType)
  {
    super(sType);
  }
    
  /**
   * Both names carry the same namespace URI, so a src or dest child in any other namespace is
   * never matched.
   */
  private static final QName SRC = new QName("schemamapper.xml.domain.cie.oracle.com", "src");
  private static final QName DEST = new QName("schemamapper.xml.domain.cie.oracle.com", "dest");
    
    
  /**
   * Gets the "src" element
   */
  public String getSrc()
  {
    synchronized (monitor())
    {
      // Runs before the store is touched, so a node detached from its document is rejected before
      // anything is read.
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Index 0 selects the first src child; any further src children are invisible to all of
      // these accessors.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SRC, 0);
      if (target == null)
      {
        return null;
      }
      return target.getStringValue();
    }
  }
    
  /**
   * Gets (as xml) the "src" element
   */
  public XmlString xgetSrc()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      // Returns null when no src child is present, so callers must test the result before using
      // it.
      target = (XmlString)get_store().find_element_user(SRC, 0);
      return target;
    }
  }
    
  /**
   * Sets the "src" element
   */
  public void setSrc(String src)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SRC, 0);
      // Adding only when the lookup fails means that calling setSrc twice on the same node leaves
      // one src child holding the second value.
      if (target == null)
      {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SRC);
      }
      target.setStringValue(src);
    }
  }
    
  /**
   * Sets (as xml) the "src" element
   */
  public void xsetSrc(XmlString src)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(SRC, 0);
      if (target == null)
      {
        target = (XmlString)get_store().add_element_user(SRC);
      }
      target.set(src);
    }
  }
    
  /**
   * Gets the "dest" element
   */
  public String getDest()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEST, 0);
      if (target == null)
      {
        return null;
      }
      return target.getStringValue();
    }
  }
    
  /**
   * Gets (as xml) the "dest" element
   */
  public XmlString xgetDest()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(DEST, 0);
      return target;
    }
  }
    
  /**
   * Sets the "dest" element
   */
  public void setDest(String dest)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEST, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DEST);
      }
      target.setStringValue(dest);
    }
  }
    
  /**
   * Sets (as xml) the "dest" element
   */
  public void xsetDest(XmlString dest)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(DEST, 0);
      if (target == null)
      {
        target = (XmlString)get_store().add_element_user(DEST);
      }
      target.set(dest);
    }
  }
    
}
