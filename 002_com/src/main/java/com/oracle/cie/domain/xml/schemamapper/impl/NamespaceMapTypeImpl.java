/*
 * Exposes the src and dest child elements of an XMLBeans node as strings, both through plain
 * String accessors and through XmlString views. Each call holds the node's monitor for its whole
 * lookup and update, verifies that the node is not orphaned, and then works on the first child
 * whose qualified name matches. Absent children read back as null and are created by the first
 * setter that needs them.
 */
package com.oracle.cie.domain.xml.schemamapper.impl;

import com.oracle.cie.domain.xml.schemamapper.NamespaceMapType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A Java content interface implementation.
 */
public class NamespaceMapTypeImpl extends XmlComplexContentImpl implements
	NamespaceMapType
{
  private static final long serialVersionUID = 1L;

  public NamespaceMapTypeImpl(SchemaType sType)
  {
    super(sType);
  }

  /**
   * Both QNames use the same namespace URI, so only children in that namespace are looked up or
   * created.
   */
  private static final QName SRC = new QName("schemamapper.xml.domain.cie.oracle.com", "src");
  private static final QName DEST = new QName("schemamapper.xml.domain.cie.oracle.com", "dest");


  /**
   * Gets the "src" element
   */
  public String getSrc()
  {
    // Holding the monitor makes the find-then-read in each accessor atomic with respect to other
    // accessors on the same document.
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Asking for index 0 means only the first src child is ever read, even if the document holds
      // several.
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
      if (target == null)
      {
        // Only reached when no src child exists yet; otherwise the existing child is reused and
        // its text replaced.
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
      // Gives back the dest child itself or null; unlike xsetDest, it never creates one.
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
        // Creating on demand means a dest element appears in the XML only after a setter has run.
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
