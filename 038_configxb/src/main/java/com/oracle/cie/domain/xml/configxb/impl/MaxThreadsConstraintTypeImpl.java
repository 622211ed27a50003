/*
 * Reads and writes the count and connection-pool-name children of a max threads constraint element
 * stored in an XMLBeans document, alongside the fields inherited from the superclass. Each
 * accessor locks on monitor(), checks that the object is still attached, and works only on the
 * first child with the matching qualified name. Getters convert that child to int or String, the
 * x-prefixed accessors return or copy the XML value object, setters create the child when it is
 * absent, and unset methods remove it. The connection pool name can also be marked nil, which is a
 * separate state from being absent.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.MaxThreadsConstraintType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;

/**
 * Implementation of MaxThreadsConstraintType in the http://xmlns.oracle.com/weblogic/domain namespace.
 *
 * This is a complex type.
 */
public class MaxThreadsConstraintTypeImpl extends DeploymentTypeImpl implements MaxThreadsConstraintType
{
  private static final long serialVersionUID = 1L;

  public MaxThreadsConstraintTypeImpl(SchemaType sType)
  {
    super(sType);
  }

  /**
   * Lookups compare both namespace and local name, so these strings must match the element names
   * in the documents exactly.
   */
  private static final QName COUNT_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "count");
  private static final QName CONNECTIONPOOLNAME_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "connection-pool-name");

  /**
   * Gets the "count" element
   */
  public int getCount()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      // A missing count reads as 0, exactly like an explicit 0; isSetCount tells the two apart.
      target = (SimpleValue)get_store().find_element_user(COUNT_QNAME, 0);
      if (target == null)
      {
        return 0;
      }
      return target.getIntValue();
    }
  }

  /**
   * Gets (as xml) the "count" element
   */
  public XmlInt xgetCount()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInt target = null;
      // Returns the stored XmlInt itself, or null when absent, so changes to it change the
      // document.
      target = (XmlInt)get_store().find_element_user(COUNT_QNAME, 0);
      return target;
    }
  }

  /**
   * True if has "count" element
   */
  public boolean isSetCount()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(COUNT_QNAME) != 0;
    }
  }

  /**
   * Sets the "count" element
   */
  public void setCount(int count)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      // Find-then-add keeps one count child: setting 4 and then 8 leaves a single element holding
      // 8.
      target = (SimpleValue)get_store().find_element_user(COUNT_QNAME, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(COUNT_QNAME);
      }
      target.setIntValue(count);
    }
  }

  /**
   * Sets (as xml) the "count" element
   */
  public void xsetCount(XmlInt count)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlInt target = null;
      target = (XmlInt)get_store().find_element_user(COUNT_QNAME, 0);
      if (target == null)
      {
        target = (XmlInt)get_store().add_element_user(COUNT_QNAME);
      }
      // set copies the given value into the stored element; the argument object is not inserted.
      target.set(count);
    }
  }

  /**
   * Unsets the "count" element
   */
  public void unsetCount()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(COUNT_QNAME, 0);
    }
  }

  /**
   * Gets the "connection-pool-name" element
   */
  public String getConnectionPoolName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(CONNECTIONPOOLNAME_QNAME, 0);
      // An absent pool name returns null, so use isSetConnectionPoolName to tell absent from other
      // results.
      if (target == null)
      {
        return null;
      }
      return target.getStringValue();
    }
  }

  /**
   * Gets (as xml) the "connection-pool-name" element
   */
  public XmlString xgetConnectionPoolName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(CONNECTIONPOOLNAME_QNAME, 0);
      return target;
    }
  }

  /**
   * Tests for nil "connection-pool-name" element
   */
  public boolean isNilConnectionPoolName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(CONNECTIONPOOLNAME_QNAME, 0);
      // An absent element is reported as not nil; only a present element carrying the nil marker
      // gives true.
      if (target == null)
      {
        return false;
      }
      return target.isNil();
    }
  }

  /**
   * True if has "connection-pool-name" element
   */
  public boolean isSetConnectionPoolName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(CONNECTIONPOOLNAME_QNAME) != 0;
    }
  }

  /**
   * Sets the "connection-pool-name" element
   */
  public void setConnectionPoolName(String connectionPoolName)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(CONNECTIONPOOLNAME_QNAME, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(CONNECTIONPOOLNAME_QNAME);
      }
      target.setStringValue(connectionPoolName);
    }
  }

  /**
   * Sets (as xml) the "connection-pool-name" element
   */
  public void xsetConnectionPoolName(XmlString connectionPoolName)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(CONNECTIONPOOLNAME_QNAME, 0);
      if (target == null)
      {
        target = (XmlString)get_store().add_element_user(CONNECTIONPOOLNAME_QNAME);
      }
      target.set(connectionPoolName);
    }
  }

  /**
   * Nils the "connection-pool-name" element
   */
  public void setNilConnectionPoolName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(CONNECTIONPOOLNAME_QNAME, 0);
      // Adding the element when missing means that calling setNilConnectionPoolName on an unset
      // name leaves a present element marked nil, so isSetConnectionPoolName then returns true.
      if (target == null)
      {
        target = (XmlString)get_store().add_element_user(CONNECTIONPOOLNAME_QNAME);
      }
      target.setNil();
    }
  }

  /**
   * Unsets the "connection-pool-name" element
   */
  public void unsetConnectionPoolName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes only the first connection-pool-name child; any duplicates after it remain.
      get_store().remove_element(CONNECTIONPOOLNAME_QNAME, 0);
    }
  }
}
