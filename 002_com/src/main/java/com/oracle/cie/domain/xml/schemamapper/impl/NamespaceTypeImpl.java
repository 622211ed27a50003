/*
 * Stores a name and a value as optional string child elements of an XMLBeans node, with text
 * accessors and XmlString accessors for each. All accessors serialize on the node's monitor and
 * reject an orphaned node before asking the backing store for the first child with the matching
 * qualified name. Reading an absent child gives null, and writing an absent child adds it first,
 * so these setters never give the node a second name or value.
 */
package com.oracle.cie.domain.xml.schemamapper.impl;

import com.oracle.cie.domain.xml.schemamapper.NamespaceType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A Java content interface implementation.
 */
public class NamespaceTypeImpl extends XmlComplexContentImpl implements
	NamespaceType
{
  private static final long serialVersionUID = 1L;

  public NamespaceTypeImpl(SchemaType sType)
  {
    super(sType);
  }

  /**
   * The element names are namespace-qualified, so an unqualified name or value child in the
   * document does not match these QNames.
   */
  private static final QName NAME = new QName("schemamapper.xml.domain.cie.oracle.com", "name");
  private static final QName VALUE = new QName("schemamapper.xml.domain.cie.oracle.com", "value");


  /**
   * Gets the "name" element
   */
  public String getName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Only index 0 is consulted, so a document carrying several name children exposes just the
      // first here.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME, 0);
      if (target == null)
      {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "name" element
   */
  public XmlString xgetName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      // Hands back the stored element or null; callers that want to write should use xsetName,
      // which creates the child when it is missing.
      target = (XmlString)get_store().find_element_user(NAME, 0);
      return target;
    }
  }

  /**
   * Sets the "name" element
   */
  public void setName(String name)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME, 0);
      if (target == null)
      {
        // Creating the child here means a later getName returns the string just set instead of
        // null.
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NAME);
      }
      target.setStringValue(name);
    }
  }

  /**
   * Sets (as xml) the "name" element
   */
  public void xsetName(XmlString name)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(NAME, 0);
      if (target == null)
      {
        target = (XmlString)get_store().add_element_user(NAME);
      }
      target.set(name);
    }
  }

  /**
   * Gets the "value" element
   */
  public String getValue()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VALUE, 0);
      if (target == null)
      {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "value" element
   */
  public XmlString xgetValue()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(VALUE, 0);
      return target;
    }
  }

  /**
   * Sets the "value" element
   */
  public void setValue(String value)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VALUE, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VALUE);
      }
      target.setStringValue(value);
    }
  }

  /**
   * Sets (as xml) the "value" element
   */
  public void xsetValue(XmlString value)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(VALUE, 0);
      if (target == null)
      {
        // The XmlString path and setValue both target the same single child, so whichever call
        // runs later wins.
        target = (XmlString)get_store().add_element_user(VALUE);
      }
      target.set(value);
    }
  }

}
