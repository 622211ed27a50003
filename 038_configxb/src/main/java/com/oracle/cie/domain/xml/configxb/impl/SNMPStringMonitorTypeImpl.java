/*
 * Extends the JMX monitor configuration handled by SNMPJMXMonitorTypeImpl with three child
 * elements: string-to-compare, notify-differ and notify-match. All three are kept in the inherited
 * Apache XMLBeans store. Every accessor locks monitor(), runs check_orphaned(), then finds the
 * first child with the matching QName. Setters create that child only when it is missing, and
 * unset removes the first one. String-to-compare can also be marked nil and has its own restricted
 * holder class, while the two flags use plain XmlBoolean.
 */
package com.oracle.cie.domain.xml.configxb.impl;

/**
 * An XML monitor of an SNMP string matching.
 */
public class SNMPStringMonitorTypeImpl extends SNMPJMXMonitorTypeImpl implements com.oracle.cie.domain.xml.configxb.SNMPStringMonitorType
{
  private static final long serialVersionUID = 1L;
  
  /**
   * Passes the schema type unchanged to SNMPJMXMonitorTypeImpl, which handles the elements
   * inherited from that level.
   */
  public SNMPStringMonitorTypeImpl(org.apache.xmlbeans.SchemaType sType)
  {
    super(sType);
  }
  /**
   * Keys for this level's three elements, in the same namespace the store searches; changing a
   * local part would stop existing documents from matching.
   */
  private static final javax.xml.namespace.QName STRINGTOCOMPARE$0 = 
      new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "string-to-compare");
  private static final javax.xml.namespace.QName NOTIFYDIFFER$2 = 
      new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "notify-differ");
  private static final javax.xml.namespace.QName NOTIFYMATCH$4 = 
      new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "notify-match");
  
  
  /**
   * Gets the "string-to-compare" element
   */
  public java.lang.String getStringToCompare()
  {
    // Holding the document lock across find and read stops another thread from removing the
    // element in between.
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Reads only the first string-to-compare child, so a later duplicate has no effect.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STRINGTOCOMPARE$0, 0);
      if (target == null)
      {
        // Null means the element is absent; a nil element is reported by isNilStringToCompare
        // instead.
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "string-to-compare" element
   */
  public com.oracle.cie.domain.xml.configxb.SNMPStringMonitorType.StringToCompare xgetStringToCompare()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.SNMPStringMonitorType.StringToCompare target = null;
      target = (com.oracle.cie.domain.xml.configxb.SNMPStringMonitorType.StringToCompare)get_store().find_element_user(STRINGTOCOMPARE$0, 0);
      return target;
    }
  }
  
  /**
   * True if nil "string-to-compare" element
   */
  public boolean isNilStringToCompare()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.SNMPStringMonitorType.StringToCompare target = null;
      target = (com.oracle.cie.domain.xml.configxb.SNMPStringMonitorType.StringToCompare)get_store().find_element_user(STRINGTOCOMPARE$0, 0);
      if (target == null)
      {
        // False when the element is missing as well as when it holds a string, so false does not
        // show that it exists.
        return false;
      }
      return target.isNil();
    }
  }
  
  /**
   * True if has "string-to-compare" element
   */
  public boolean isSetStringToCompare()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // A nil string-to-compare still counts as set, because this counts children instead of
      // checking their values.
      return get_store().count_elements(STRINGTOCOMPARE$0) != 0;
    }
  }
  
  /**
   * Sets the "string-to-compare" element
   */
  public void setStringToCompare(java.lang.String stringToCompare)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STRINGTOCOMPARE$0, 0);
      // Finding before adding keeps a single child across repeated sets; a new element is appended
      // only on the first call.
      if (target == null)
      {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STRINGTOCOMPARE$0);
      }
      target.setStringValue(stringToCompare);
    }
  }
  
  /**
   * Sets (as xml) the "string-to-compare" element
   */
  public void xsetStringToCompare(com.oracle.cie.domain.xml.configxb.SNMPStringMonitorType.StringToCompare stringToCompare)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.SNMPStringMonitorType.StringToCompare target = null;
      target = (com.oracle.cie.domain.xml.configxb.SNMPStringMonitorType.StringToCompare)get_store().find_element_user(STRINGTOCOMPARE$0, 0);
      if (target == null)
      {
        target = (com.oracle.cie.domain.xml.configxb.SNMPStringMonitorType.StringToCompare)get_store().add_element_user(STRINGTOCOMPARE$0);
      }
      // Copies the value of the given holder into the document's element; the argument does not
      // become part of the document.
      target.set(stringToCompare);
    }
  }
  
  /**
   * Nils the "string-to-compare" element
   */
  public void setNilStringToCompare()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.SNMPStringMonitorType.StringToCompare target = null;
      target = (com.oracle.cie.domain.xml.configxb.SNMPStringMonitorType.StringToCompare)get_store().find_element_user(STRINGTOCOMPARE$0, 0);
      if (target == null)
      {
        // Creates the element when missing so there is a child to carry the nil mark; after this,
        // isSetStringToCompare is true.
        target = (com.oracle.cie.domain.xml.configxb.SNMPStringMonitorType.StringToCompare)get_store().add_element_user(STRINGTOCOMPARE$0);
      }
      target.setNil();
    }
  }
  
  /**
   * Unsets the "string-to-compare" element
   */
  public void unsetStringToCompare()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(STRINGTOCOMPARE$0, 0);
    }
  }
  
  /**
   * Gets the "notify-differ" element
   */
  public boolean getNotifyDiffer()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NOTIFYDIFFER$2, 0);
      if (target == null)
      {
        // A missing notify-differ reads as false, the same as an explicit false; isSetNotifyDiffer
        // separates the two.
        return false;
      }
      return target.getBooleanValue();
    }
  }
  
  /**
   * Gets (as xml) the "notify-differ" element
   */
  public org.apache.xmlbeans.XmlBoolean xgetNotifyDiffer()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean target = null;
      // Returns the live XmlBoolean in the document, or null when absent, so changes to it change
      // the configuration.
      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(NOTIFYDIFFER$2, 0);
      return target;
    }
  }
  
  /**
   * True if has "notify-differ" element
   */
  public boolean isSetNotifyDiffer()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(NOTIFYDIFFER$2) != 0;
    }
  }
  
  /**
   * Sets the "notify-differ" element
   */
  public void setNotifyDiffer(boolean notifyDiffer)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NOTIFYDIFFER$2, 0);
      if (target == null)
      {
        // Adds the flag element only when missing, then writes the boolean into it under the same
        // lock.
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NOTIFYDIFFER$2);
      }
      target.setBooleanValue(notifyDiffer);
    }
  }
  
  /**
   * Sets (as xml) the "notify-differ" element
   */
  public void xsetNotifyDiffer(org.apache.xmlbeans.XmlBoolean notifyDiffer)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean target = null;
      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(NOTIFYDIFFER$2, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(NOTIFYDIFFER$2);
      }
      // Copies the content of the XmlBoolean passed in instead of attaching the object itself.
      target.set(notifyDiffer);
    }
  }
  
  /**
   * Unsets the "notify-differ" element
   */
  public void unsetNotifyDiffer()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes the first notify-differ child; getNotifyDiffer then falls back to false.
      get_store().remove_element(NOTIFYDIFFER$2, 0);
    }
  }
  
  /**
   * Gets the "notify-match" element
   */
  public boolean getNotifyMatch()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NOTIFYMATCH$4, 0);
      if (target == null)
      {
        // Same default as notify-differ: absent reads as false, so use isSetNotifyMatch to check
        // whether the flag was written.
        return false;
      }
      return target.getBooleanValue();
    }
  }
  
  /**
   * Gets (as xml) the "notify-match" element
   */
  public org.apache.xmlbeans.XmlBoolean xgetNotifyMatch()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean target = null;
      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(NOTIFYMATCH$4, 0);
      return target;
    }
  }
  
  /**
   * True if has "notify-match" element
   */
  public boolean isSetNotifyMatch()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // True for one or more notify-match children.
      return get_store().count_elements(NOTIFYMATCH$4) != 0;
    }
  }
  
  /**
   * Sets the "notify-match" element
   */
  public void setNotifyMatch(boolean notifyMatch)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NOTIFYMATCH$4, 0);
      if (target == null)
      {
        // The element is created on first use, so the first set call both adds the child and
        // stores the flag.
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NOTIFYMATCH$4);
      }
      target.setBooleanValue(notifyMatch);
    }
  }
  
  /**
   * Sets (as xml) the "notify-match" element
   */
  public void xsetNotifyMatch(org.apache.xmlbeans.XmlBoolean notifyMatch)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean target = null;
      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(NOTIFYMATCH$4, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(NOTIFYMATCH$4);
      }
      target.set(notifyMatch);
    }
  }
  
  /**
   * Unsets the "notify-match" element
   */
  public void unsetNotifyMatch()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes the first notify-match child only.
      get_store().remove_element(NOTIFYMATCH$4, 0);
    }
  }
  /**
   * An XML string-to-compare (@http://xmlns.oracle.com/weblogic/domain).
   */
  public static class StringToCompareImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.oracle.cie.domain.xml.configxb.SNMPStringMonitorType.StringToCompare
  {
    private static final long serialVersionUID = 1L;
    
    public StringToCompareImpl(org.apache.xmlbeans.SchemaType sType)
    {
      // The string holder base keeps the text under the rules of sType, with the base class flag
      // fixed to false.
      super(sType, false);
    }
    
    /**
     * Protected form that lets a subclass pass the base class flag explicitly instead of taking
     * false.
     */
    protected StringToCompareImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
      super(sType, b);
    }
  }
}
