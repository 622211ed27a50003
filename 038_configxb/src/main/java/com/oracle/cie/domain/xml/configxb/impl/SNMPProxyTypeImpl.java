/*
 * Maps an SNMP proxy configuration element to typed Java accessors over an Apache XMLBeans store.
 * It reads and writes six child elements that share one namespace: port, oid-root, community,
 * timeout, security-name and security-level. Each accessor takes the lock from monitor(), calls
 * check_orphaned() to confirm the object is still attached to its document, and then finds the
 * first child with the matching QName through get_store(). Plain getters convert that child to an
 * int, long, String or enum, while x-getters return the XML object itself. Setters add the child
 * only when it is missing, unset removes the first one, and the nested holder classes carry the
 * restricted schema types for five of the six elements.
 */
package com.oracle.cie.domain.xml.configxb.impl;

/**
 * An XML configuration of an SNMP proxy.
 */
public class SNMPProxyTypeImpl extends ConfigurationTypeImpl implements com.oracle.cie.domain.xml.configxb.SNMPProxyType
{
  /**
   * Pinned at 1 so the serialized form does not rest on a hash computed from the class shape.
   */
  private static final long serialVersionUID = 1L;
  
  /**
   * Passes the schema type to ConfigurationTypeImpl unchanged; this class keeps no per-instance
   * state of its own, because every value lives in the store.
   */
  public SNMPProxyTypeImpl(org.apache.xmlbeans.SchemaType sType)
  {
    super(sType);
  }
  /**
   * These names are the keys for every find, count, add and remove on the store. All six share one
   * namespace URI, so changing a local part would stop the accessors from matching elements
   * already in existing documents.
   */
  private static final javax.xml.namespace.QName PORT$0 = 
      new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "port");
  private static final javax.xml.namespace.QName OIDROOT$2 = 
      new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "oid-root");
  private static final javax.xml.namespace.QName COMMUNITY$4 = 
      new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "community");
  private static final javax.xml.namespace.QName TIMEOUT$6 = 
      new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "timeout");
  private static final javax.xml.namespace.QName SECURITYNAME$8 = 
      new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "security-name");
  private static final javax.xml.namespace.QName SECURITYLEVEL$10 = 
      new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "security-level");
  
  
  /**
   * Gets the "port" element
   */
  public int getPort()
  {
    // The lock covers both the lookup and the read, so another thread working on the same document
    // cannot remove the element between those two steps.
    synchronized (monitor())
    {
      // Throws if this object has been detached from its document, before the store is touched.
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Index 0 selects the first port child, so any later duplicates are ignored by every
      // accessor here.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PORT$0, 0);
      if (target == null)
      {
        // A missing port reads as 0, the same as an explicit port of 0; isSetPort is the only way
        // to tell the two apart.
        return 0;
      }
      // Converts the element's text to an int through the XMLBeans simple-value view.
      return target.getIntValue();
    }
  }
  
  /**
   * Gets (as xml) the "port" element
   */
  public com.oracle.cie.domain.xml.configxb.SNMPProxyType.Port xgetPort()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.SNMPProxyType.Port target = null;
      target = (com.oracle.cie.domain.xml.configxb.SNMPProxyType.Port)get_store().find_element_user(PORT$0, 0);
      // Returns the live element inside the document, so changing it changes the configuration;
      // the result is null when port is absent.
      return target;
    }
  }
  
  /**
   * True if has "port" element
   */
  public boolean isSetPort()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Counts matching children instead of fetching one, so one or several port elements all
      // report true.
      return get_store().count_elements(PORT$0) != 0;
    }
  }
  
  /**
   * Sets the "port" element
   */
  public void setPort(int port)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PORT$0, 0);
      // Reuses an existing element so that repeated calls keep a single port child; a new one is
      // appended only when none is found.
      if (target == null)
      {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PORT$0);
      }
      target.setIntValue(port);
    }
  }
  
  /**
   * Sets (as xml) the "port" element
   */
  public void xsetPort(com.oracle.cie.domain.xml.configxb.SNMPProxyType.Port port)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.SNMPProxyType.Port target = null;
      target = (com.oracle.cie.domain.xml.configxb.SNMPProxyType.Port)get_store().find_element_user(PORT$0, 0);
      if (target == null)
      {
        target = (com.oracle.cie.domain.xml.configxb.SNMPProxyType.Port)get_store().add_element_user(PORT$0);
      }
      // Copies the content of the given object into the store's own element; the argument itself
      // is not attached to the document.
      target.set(port);
    }
  }
  
  /**
   * Unsets the "port" element
   */
  public void unsetPort()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes only the first port child, which is the one the getters read.
      get_store().remove_element(PORT$0, 0);
    }
  }
  
  /**
   * Gets the "oid-root" element
   */
  public java.lang.String getOidRoot()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OIDROOT$2, 0);
      // Unlike port, a missing oid-root reads as null, so null here means absent rather than
      // empty.
      if (target == null)
      {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "oid-root" element
   */
  public com.oracle.cie.domain.xml.configxb.SNMPProxyType.OidRoot xgetOidRoot()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.SNMPProxyType.OidRoot target = null;
      target = (com.oracle.cie.domain.xml.configxb.SNMPProxyType.OidRoot)get_store().find_element_user(OIDROOT$2, 0);
      return target;
    }
  }
  
  /**
   * True if nil "oid-root" element
   */
  public boolean isNilOidRoot()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.SNMPProxyType.OidRoot target = null;
      target = (com.oracle.cie.domain.xml.configxb.SNMPProxyType.OidRoot)get_store().find_element_user(OIDROOT$2, 0);
      // Returns false both for a non-nil element and for a missing one, so false does not prove
      // that oid-root exists.
      if (target == null)
      {
        return false;
      }
      return target.isNil();
    }
  }
  
  /**
   * True if has "oid-root" element
   */
  public boolean isSetOidRoot()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // A child that is present but marked nil still counts, so isSetOidRoot can be true while
      // getOidRoot yields no useful text.
      return get_store().count_elements(OIDROOT$2) != 0;
    }
  }
  
  /**
   * Sets the "oid-root" element
   */
  public void setOidRoot(java.lang.String oidRoot)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OIDROOT$2, 0);
      // Same find-or-add order as setPort: a setter never leaves two oid-root children behind.
      if (target == null)
      {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(OIDROOT$2);
      }
      target.setStringValue(oidRoot);
    }
  }
  
  /**
   * Sets (as xml) the "oid-root" element
   */
  public void xsetOidRoot(com.oracle.cie.domain.xml.configxb.SNMPProxyType.OidRoot oidRoot)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.SNMPProxyType.OidRoot target = null;
      target = (com.oracle.cie.domain.xml.configxb.SNMPProxyType.OidRoot)get_store().find_element_user(OIDROOT$2, 0);
      if (target == null)
      {
        target = (com.oracle.cie.domain.xml.configxb.SNMPProxyType.OidRoot)get_store().add_element_user(OIDROOT$2);
      }
      target.set(oidRoot);
    }
  }
  
  /**
   * Nils the "oid-root" element
   */
  public void setNilOidRoot()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.SNMPProxyType.OidRoot target = null;
      target = (com.oracle.cie.domain.xml.configxb.SNMPProxyType.OidRoot)get_store().find_element_user(OIDROOT$2, 0);
      // Marking nil needs an element to carry the mark, so a missing oid-root is created first and
      // then set nil; after this, isSetOidRoot is true.
      if (target == null)
      {
        target = (com.oracle.cie.domain.xml.configxb.SNMPProxyType.OidRoot)get_store().add_element_user(OIDROOT$2);
      }
      target.setNil();
    }
  }
  
  /**
   * Unsets the "oid-root" element
   */
  public void unsetOidRoot()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(OIDROOT$2, 0);
    }
  }
  
  /**
   * Gets the "community" element
   */
  public java.lang.String getCommunity()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMMUNITY$4, 0);
      // Community follows the oid-root rules: null when absent, with nil handled by the separate
      // isNil and setNil methods.
      if (target == null)
      {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "community" element
   */
  public com.oracle.cie.domain.xml.configxb.SNMPProxyType.Community xgetCommunity()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.SNMPProxyType.Community target = null;
      target = (com.oracle.cie.domain.xml.configxb.SNMPProxyType.Community)get_store().find_element_user(COMMUNITY$4, 0);
      return target;
    }
  }
  
  /**
   * True if nil "community" element
   */
  public boolean isNilCommunity()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.SNMPProxyType.Community target = null;
      target = (com.oracle.cie.domain.xml.configxb.SNMPProxyType.Community)get_store().find_element_user(COMMUNITY$4, 0);
      // False when community is absent as well as when it holds a value.
      if (target == null)
      {
        return false;
      }
      return target.isNil();
    }
  }
  
  /**
   * True if has "community" element
   */
  public boolean isSetCommunity()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(COMMUNITY$4) != 0;
    }
  }
  
  /**
   * Sets the "community" element
   */
  public void setCommunity(java.lang.String community)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMMUNITY$4, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COMMUNITY$4);
      }
      target.setStringValue(community);
    }
  }
  
  /**
   * Sets (as xml) the "community" element
   */
  public void xsetCommunity(com.oracle.cie.domain.xml.configxb.SNMPProxyType.Community community)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.SNMPProxyType.Community target = null;
      target = (com.oracle.cie.domain.xml.configxb.SNMPProxyType.Community)get_store().find_element_user(COMMUNITY$4, 0);
      // Creates community before copying when absent, so xsetCommunity also turns isSetCommunity
      // true.
      if (target == null)
      {
        target = (com.oracle.cie.domain.xml.configxb.SNMPProxyType.Community)get_store().add_element_user(COMMUNITY$4);
      }
      target.set(community);
    }
  }
  
  /**
   * Nils the "community" element
   */
  public void setNilCommunity()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.SNMPProxyType.Community target = null;
      target = (com.oracle.cie.domain.xml.configxb.SNMPProxyType.Community)get_store().find_element_user(COMMUNITY$4, 0);
      // Creates the element if needed and marks it nil, so the child is present but carries no
      // value.
      if (target == null)
      {
        target = (com.oracle.cie.domain.xml.configxb.SNMPProxyType.Community)get_store().add_element_user(COMMUNITY$4);
      }
      target.setNil();
    }
  }
  
  /**
   * Unsets the "community" element
   */
  public void unsetCommunity()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(COMMUNITY$4, 0);
    }
  }
  
  /**
   * Gets the "timeout" element
   */
  public long getTimeout()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TIMEOUT$6, 0);
      // Absent timeout reads as 0L, which an explicit timeout of 0 also returns; call isSetTimeout
      // to separate the two cases.
      if (target == null)
      {
        return 0L;
      }
      // Read as a long, unlike port, which is read as an int.
      return target.getLongValue();
    }
  }
  
  /**
   * Gets (as xml) the "timeout" element
   */
  public com.oracle.cie.domain.xml.configxb.SNMPProxyType.Timeout xgetTimeout()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.SNMPProxyType.Timeout target = null;
      target = (com.oracle.cie.domain.xml.configxb.SNMPProxyType.Timeout)get_store().find_element_user(TIMEOUT$6, 0);
      return target;
    }
  }
  
  /**
   * True if has "timeout" element
   */
  public boolean isSetTimeout()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(TIMEOUT$6) != 0;
    }
  }
  
  /**
   * Sets the "timeout" element
   */
  public void setTimeout(long timeout)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TIMEOUT$6, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TIMEOUT$6);
      }
      // The long is written into an element that is found or added in the same locked step.
      target.setLongValue(timeout);
    }
  }
  
  /**
   * Sets (as xml) the "timeout" element
   */
  public void xsetTimeout(com.oracle.cie.domain.xml.configxb.SNMPProxyType.Timeout timeout)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.SNMPProxyType.Timeout target = null;
      target = (com.oracle.cie.domain.xml.configxb.SNMPProxyType.Timeout)get_store().find_element_user(TIMEOUT$6, 0);
      if (target == null)
      {
        target = (com.oracle.cie.domain.xml.configxb.SNMPProxyType.Timeout)get_store().add_element_user(TIMEOUT$6);
      }
      target.set(timeout);
    }
  }
  
  /**
   * Unsets the "timeout" element
   */
  public void unsetTimeout()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(TIMEOUT$6, 0);
    }
  }
  
  /**
   * Gets the "security-name" element
   */
  public java.lang.String getSecurityName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SECURITYNAME$8, 0);
      if (target == null)
      {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "security-name" element
   */
  public org.apache.xmlbeans.XmlString xgetSecurityName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Security-name is typed as a plain XmlString, not as a nested restricted holder like
      // oid-root and community.
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SECURITYNAME$8, 0);
      return target;
    }
  }
  
  /**
   * True if nil "security-name" element
   */
  public boolean isNilSecurityName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SECURITYNAME$8, 0);
      if (target == null)
      {
        // A missing security-name gives false here, the same answer as a security-name that has a
        // value.
        return false;
      }
      return target.isNil();
    }
  }
  
  /**
   * True if has "security-name" element
   */
  public boolean isSetSecurityName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(SECURITYNAME$8) != 0;
    }
  }
  
  /**
   * Sets the "security-name" element
   */
  public void setSecurityName(java.lang.String securityName)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SECURITYNAME$8, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SECURITYNAME$8);
      }
      target.setStringValue(securityName);
    }
  }
  
  /**
   * Sets (as xml) the "security-name" element
   */
  public void xsetSecurityName(org.apache.xmlbeans.XmlString securityName)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SECURITYNAME$8, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SECURITYNAME$8);
      }
      target.set(securityName);
    }
  }
  
  /**
   * Nils the "security-name" element
   */
  public void setNilSecurityName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SECURITYNAME$8, 0);
      if (target == null)
      {
        // Adds the security-name child when missing so there is an element to mark nil.
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SECURITYNAME$8);
      }
      target.setNil();
    }
  }
  
  /**
   * Unsets the "security-name" element
   */
  public void unsetSecurityName()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(SECURITYNAME$8, 0);
    }
  }
  
  /**
   * Gets the "security-level" element
   */
  public com.oracle.cie.domain.xml.configxb.SNMPProxyType.SecurityLevel.Enum getSecurityLevel()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SECURITYLEVEL$10, 0);
      if (target == null)
      {
        // Null signals an absent security-level; there are no nil accessors for this element.
        return null;
      }
      // The store returns a generic enum value, which is cast to the SecurityLevel enum the schema
      // allows for this element.
      return (com.oracle.cie.domain.xml.configxb.SNMPProxyType.SecurityLevel.Enum)target.getEnumValue();
    }
  }
  
  /**
   * Gets (as xml) the "security-level" element
   */
  public com.oracle.cie.domain.xml.configxb.SNMPProxyType.SecurityLevel xgetSecurityLevel()
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.SNMPProxyType.SecurityLevel target = null;
      target = (com.oracle.cie.domain.xml.configxb.SNMPProxyType.SecurityLevel)get_store().find_element_user(SECURITYLEVEL$10, 0);
      return target;
    }
  }
  
  /**
   * True if has "security-level" element
   */
  public boolean isSetSecurityLevel()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(SECURITYLEVEL$10) != 0;
    }
  }
  
  /**
   * Sets the "security-level" element
   */
  public void setSecurityLevel(com.oracle.cie.domain.xml.configxb.SNMPProxyType.SecurityLevel.Enum securityLevel)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SECURITYLEVEL$10, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SECURITYLEVEL$10);
      }
      // The enum is stored through its string form inside the element found or created just above.
      target.setEnumValue(securityLevel);
    }
  }
  
  /**
   * Sets (as xml) the "security-level" element
   */
  public void xsetSecurityLevel(com.oracle.cie.domain.xml.configxb.SNMPProxyType.SecurityLevel securityLevel)
  {
    synchronized (monitor())
    {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.SNMPProxyType.SecurityLevel target = null;
      target = (com.oracle.cie.domain.xml.configxb.SNMPProxyType.SecurityLevel)get_store().find_element_user(SECURITYLEVEL$10, 0);
      if (target == null)
      {
        target = (com.oracle.cie.domain.xml.configxb.SNMPProxyType.SecurityLevel)get_store().add_element_user(SECURITYLEVEL$10);
      }
      // Copies the given SecurityLevel object's value into the element held by the document.
      target.set(securityLevel);
    }
  }
  
  /**
   * Unsets the "security-level" element
   */
  public void unsetSecurityLevel()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Drops the first security-level child, after which getSecurityLevel returns null.
      get_store().remove_element(SECURITYLEVEL$10, 0);
    }
  }
  /**
   * An XML port (@http://xmlns.oracle.com/weblogic/domain).
   */
  public static class PortImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.SNMPProxyType.Port
  {
    private static final long serialVersionUID = 1L;
    
    /**
     * The public constructor fixes the base class flag to false; the protected two-argument form
     * lets a subclass choose it.
     */
    public PortImpl(org.apache.xmlbeans.SchemaType sType)
    {
      // The int holder base holds the port value and takes the rules for that value from sType.
      super(sType, false);
    }
    
    protected PortImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
      super(sType, b);
    }
  }
  /**
   * An XML oid-root (@http://xmlns.oracle.com/weblogic/domain).
   */
  public static class OidRootImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.oracle.cie.domain.xml.configxb.SNMPProxyType.OidRoot
  {
    private static final long serialVersionUID = 1L;
    
    public OidRootImpl(org.apache.xmlbeans.SchemaType sType)
    {
      // The string holder base keeps oid-root text under the rules of sType, with the flag fixed
      // to false.
      super(sType, false);
    }
    
    protected OidRootImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
      super(sType, b);
    }
  }
  /**
   * An XML community (@http://xmlns.oracle.com/weblogic/domain).
   */
  public static class CommunityImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.oracle.cie.domain.xml.configxb.SNMPProxyType.Community
  {
    private static final long serialVersionUID = 1L;
    
    public CommunityImpl(org.apache.xmlbeans.SchemaType sType)
    {
      // Same construction as OidRootImpl, applied to the community element's schema type.
      super(sType, false);
    }
    
    protected CommunityImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
      super(sType, b);
    }
  }
  /**
   * An XML timeout (@http://xmlns.oracle.com/weblogic/domain).
   */
  public static class TimeoutImpl extends org.apache.xmlbeans.impl.values.JavaLongHolderEx implements com.oracle.cie.domain.xml.configxb.SNMPProxyType.Timeout
  {
    private static final long serialVersionUID = 1L;
    
    public TimeoutImpl(org.apache.xmlbeans.SchemaType sType)
    {
      // The long holder base matches getTimeout and setTimeout, which work in long values.
      super(sType, false);
    }
    
    protected TimeoutImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
      super(sType, b);
    }
  }
  /**
   * An XML security-level (@http://xmlns.oracle.com/weblogic/domain).
   */
  public static class SecurityLevelImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.oracle.cie.domain.xml.configxb.SNMPProxyType.SecurityLevel
  {
    private static final long serialVersionUID = 1L;
    
    public SecurityLevelImpl(org.apache.xmlbeans.SchemaType sType)
    {
      // The string-enumeration holder base limits the value to the enum constants declared for
      // sType; getSecurityLevel relies on this when it casts the result.
      super(sType, false);
    }
    
    protected SecurityLevelImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
      super(sType, b);
    }
  }
}
