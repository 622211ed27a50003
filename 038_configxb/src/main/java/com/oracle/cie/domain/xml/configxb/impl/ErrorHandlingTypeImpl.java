/*
 * Holds the "policy" and "log-policy" child elements of an XML error-handling configuration
 * element and gives typed access to them on top of an XMLBeans store. Each element has one group
 * of methods: a plain string getter and setter, an XmlString getter and setter, nil test and nil
 * setter, a presence test, and a remover. Each accessor takes the shared monitor lock, checks that
 * this object is still attached to its document, and then works only on the first child whose name
 * matches the QName constant for that element.
 */
package com.oracle.cie.domain.xml.configxb.impl;

/**
 * An XML ErrorHandlingType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class ErrorHandlingTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.ConfigurationTypeImpl implements com.oracle.cie.domain.xml.configxb.ErrorHandlingType
{
  private static final long serialVersionUID = 1L;
  
  /**
   * The XMLBeans runtime passes in the schema type it resolved for this element, and the base
   * class binds this object to that type.
   */
  public ErrorHandlingTypeImpl(org.apache.xmlbeans.SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * The namespace URI and local name must match the document's element names exactly. If either
   * string changes, every accessor below looks for, and creates, a different element.
   */
  private static final javax.xml.namespace.QName POLICY$0 = 
    new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "policy");
  private static final javax.xml.namespace.QName LOGPOLICY$2 = 
    new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "log-policy");
  
  /**
   * Gets the "policy" element
   */
  public java.lang.String getPolicy()
  {
    // The monitor is shared with the rest of the document, so the lookup and the read happen as
    // one step with respect to other threads that use the same lock.
    synchronized (monitor())
    {
      // Fails fast if this object has been detached from its document, before the store is
      // touched.
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(POLICY$0, 0);
      // When there is no "policy" child, the result is null rather than an empty string, so
      // callers can tell "absent" apart from "present but empty".
      if (target == null)
      {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "policy" element
   */
  public org.apache.xmlbeans.XmlString xgetPolicy()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(POLICY$0, 0);
      // Gives back the store's own child object, or null if the child is absent. Writing through
      // the returned XmlString changes the document itself.
      return target;
    }
  }
  
  /**
   * True if has nil value the "policy" element
   */
  public boolean isNilPolicy()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(POLICY$0, 0);
      // An absent element counts as not nil, so isSetPolicy and isNilPolicy together cover three
      // states: absent, present and nil, present with a value.
      if (target == null) return false;
      return target.isNil();
    }
  }
  
  /**
   * True if has "policy" element
   */
  public boolean isSetPolicy()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Any count of one or more means present, so duplicate "policy" children still give true.
      return get_store().count_elements(POLICY$0) != 0;
    }
  }
  
  /**
   * Sets the "policy" element
   */
  public void setPolicy(java.lang.String policy)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(POLICY$0, 0);
      // Find-or-append keeps this setter from adding duplicates. The first call on an element with
      // no "policy" child appends one and writes the text, and later calls overwrite that same
      // child. The lock is what stops two threads from both seeing null and both appending.
      if (target == null)
      {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(POLICY$0);
      }
      target.setStringValue(policy);
    }
  }
  
  /**
   * Sets (as xml) the "policy" element
   */
  public void xsetPolicy(org.apache.xmlbeans.XmlString policy)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(POLICY$0, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(POLICY$0);
      }
      // Copies the contents of the given XmlString into the existing or newly added child. The
      // argument object itself is not placed into the tree.
      target.set(policy);
    }
  }
  
  /**
   * Nils the "policy" element
   */
  public void setNilPolicy()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(POLICY$0, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(POLICY$0);
      }
      // Creates the child first if it is missing, so after this call isSetPolicy and isNilPolicy
      // both return true.
      target.setNil();
    }
  }
  
  /**
   * Unsets the "policy" element
   */
  public void unsetPolicy()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes only the first matching child, at index 0.
      get_store().remove_element(POLICY$0, 0);
    }
  }
  
  /**
   * Gets the "log-policy" element
   */
  public java.lang.String getLogPolicy()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Follows the same rules as getPolicy, but for the "log-policy" child: null when absent,
      // otherwise its text.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOGPOLICY$2, 0);
      if (target == null)
      {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "log-policy" element
   */
  public org.apache.xmlbeans.XmlString xgetLogPolicy()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LOGPOLICY$2, 0);
      return target;
    }
  }
  
  /**
   * True if has nil value the "log-policy" element
   */
  public boolean isNilLogPolicy()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LOGPOLICY$2, 0);
      if (target == null) return false;
      return target.isNil();
    }
  }
  
  /**
   * True if has "log-policy" element
   */
  public boolean isSetLogPolicy()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(LOGPOLICY$2) != 0;
    }
  }
  
  /**
   * Sets the "log-policy" element
   */
  public void setLogPolicy(java.lang.String logPolicy)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Uses the same find-or-append order as setPolicy, so one "log-policy" child is reused
      // across calls.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOGPOLICY$2, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LOGPOLICY$2);
      }
      target.setStringValue(logPolicy);
    }
  }
  
  /**
   * Sets (as xml) the "log-policy" element
   */
  public void xsetLogPolicy(org.apache.xmlbeans.XmlString logPolicy)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LOGPOLICY$2, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(LOGPOLICY$2);
      }
      target.set(logPolicy);
    }
  }
  
  /**
   * Nils the "log-policy" element
   */
  public void setNilLogPolicy()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LOGPOLICY$2, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(LOGPOLICY$2);
      }
      target.setNil();
    }
  }
  
  /**
   * Unsets the "log-policy" element
   */
  public void unsetLogPolicy()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes only the first "log-policy" child; "policy" is left as it is.
      get_store().remove_element(LOGPOLICY$2, 0);
    }
  }
}
