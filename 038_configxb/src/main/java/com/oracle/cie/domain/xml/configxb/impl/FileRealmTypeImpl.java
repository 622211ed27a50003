/*
 * Reads and writes three int limits of a file realm entry, "max-users", "max-groups" and
 * "max-ac-ls", alongside what ConfigurationTypeImpl already provides. Each limit has the same set
 * of accessors: read as int or as its schema-typed holder, test presence, write as int or holder,
 * and remove. Every accessor locks the XMLBeans monitor and checks that this object is still
 * attached before touching the backing store, and each works only on the first child with its
 * element name. The three nested holder classes implement the typed values as int holders governed
 * by their own schema types.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

/**
 * An XML file-realmType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class FileRealmTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.ConfigurationTypeImpl implements com.oracle.cie.domain.xml.configxb.FileRealmType {
  private static final long serialVersionUID = 1L;
  
  public FileRealmTypeImpl(final SchemaType sType) {
    super(sType);
  }
  
  /**
   * Each constant binds one limit to its element name; the accessors never share names, so
   * changing one limit's value never touches another.
   */
  private static final QName MAXUSERS_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "max-users");
  private static final QName MAXGROUPS_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "max-groups");
  /**
   * The local name is "max-ac-ls" exactly as written, and only elements with that spelling are
   * found.
   */
  private static final QName MAXACLS_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "max-ac-ls");
  
  
  /**
   * Gets the "max-users" element
   *
   */
  public int getMaxUsers() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(MAXUSERS_QNAME, 0);
      // An absent "max-users" reads as 0, the same as an explicit 0; isSetMaxUsers is the only way
      // to tell these apart.
      if (target == null) {
        return 0;
      }
      return target.getIntValue();
    }
  }
  
  /**
   * Gets (as xml) the "max-users" element
   *
   */
  public com.oracle.cie.domain.xml.configxb.FileRealmType.MaxUsers xgetMaxUsers() {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.FileRealmType.MaxUsers target = null;
      target = (com.oracle.cie.domain.xml.configxb.FileRealmType.MaxUsers)get_store().find_element_user(MAXUSERS_QNAME, 0);
      // Returns null when the element is absent, unlike getMaxUsers, which returns 0.
      return target;
    }
  }

  /**
   * Presence test by element name only; the stored value plays no part.
   */
  public boolean isSetMaxUsers() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(MAXUSERS_QNAME) != 0;
    }
  }
  
  /**
   * Example: on an entry with no "max-users", setMaxUsers(5) appends one element holding 5; a
   * later setMaxUsers(7) overwrites that same element instead of adding a second.
   */
  public void setMaxUsers(int maxUsers) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(MAXUSERS_QNAME, 0);
      // The lookup and the append run under one lock, so concurrent setters cannot each append
      // their own copy.
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(MAXUSERS_QNAME);
      }

      target.setIntValue(maxUsers);
    }
  }
  
  /**
   * Sets (as xml) the "max-users" element
   *
   */
  public void xsetMaxUsers(com.oracle.cie.domain.xml.configxb.FileRealmType.MaxUsers maxUsers)
  {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.FileRealmType.MaxUsers target = null;
      target = (com.oracle.cie.domain.xml.configxb.FileRealmType.MaxUsers)get_store().find_element_user(MAXUSERS_QNAME, 0);
      if (target == null) {
        target = (com.oracle.cie.domain.xml.configxb.FileRealmType.MaxUsers)get_store().add_element_user(MAXUSERS_QNAME);
      }

      // The given holder is not attached to this document; the element owned here receives its
      // value.
      target.set(maxUsers);
    }
  }

  /**
   * Removes the first "max-users" child; afterwards getMaxUsers reads 0 and xgetMaxUsers reads
   * null unless another copy remains.
   */
  public void unsetMaxUsers() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(MAXUSERS_QNAME, 0);
    }
  }


        
  /**
   * Gets the "max-groups" element
   *
   */
  public int getMaxGroups() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(MAXGROUPS_QNAME, 0);
      // Same defaulting rule as max-users: absent reads as 0.
      if (target == null) {
        return 0;
      }
      return target.getIntValue();
    }
  }
  
  /**
   * Gets (as xml) the "max-groups" element
   *
   */
  public com.oracle.cie.domain.xml.configxb.FileRealmType.MaxGroups xgetMaxGroups() {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.FileRealmType.MaxGroups target = null;
      target = (com.oracle.cie.domain.xml.configxb.FileRealmType.MaxGroups)get_store().find_element_user(MAXGROUPS_QNAME, 0);
      return target;
    }
  }

  /**
   * Checked by name only, independent of the other two limits.
   */
  public boolean isSetMaxGroups() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(MAXGROUPS_QNAME) != 0;
    }
  }
  
  /**
   * Creates the element on first use, otherwise overwrites the existing first one.
   */
  public void setMaxGroups(int maxGroups) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(MAXGROUPS_QNAME, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(MAXGROUPS_QNAME);
      }

      target.setIntValue(maxGroups);
    }
  }
  
  /**
   * Sets (as xml) the "max-groups" element
   *
   */
  public void xsetMaxGroups(com.oracle.cie.domain.xml.configxb.FileRealmType.MaxGroups maxGroups)
  {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.FileRealmType.MaxGroups target = null;
      target = (com.oracle.cie.domain.xml.configxb.FileRealmType.MaxGroups)get_store().find_element_user(MAXGROUPS_QNAME, 0);
      if (target == null) {
        // Appended only when no "max-groups" child exists yet, so repeated calls keep a single
        // element.
        target = (com.oracle.cie.domain.xml.configxb.FileRealmType.MaxGroups)get_store().add_element_user(MAXGROUPS_QNAME);
      }

      target.set(maxGroups);
    }
  }

  /**
   * Removes only the first match by name.
   */
  public void unsetMaxGroups() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(MAXGROUPS_QNAME, 0);
    }
  }


        
  /**
   * Gets the "max-ac-ls" element
   *
   */
  public int getMaxACLs() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(MAXACLS_QNAME, 0);
      // Absent reads as 0; check isSetMaxACLs when 0 could also be a real value.
      if (target == null) {
        return 0;
      }
      return target.getIntValue();
    }
  }
  
  /**
   * Gets (as xml) the "max-ac-ls" element
   *
   */
  public com.oracle.cie.domain.xml.configxb.FileRealmType.MaxACLs xgetMaxACLs() {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.FileRealmType.MaxACLs target = null;
      target = (com.oracle.cie.domain.xml.configxb.FileRealmType.MaxACLs)get_store().find_element_user(MAXACLS_QNAME, 0);
      return target;
    }
  }

  /**
   * Presence of the element by name, whatever its value.
   */
  public boolean isSetMaxACLs() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(MAXACLS_QNAME) != 0;
    }
  }
  
  /**
   * Find-or-append, then write, all inside the monitor so the sequence is not interleaved with
   * other accessors on this store.
   */
  public void setMaxACLs(int maxACLs) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue)get_store().find_element_user(MAXACLS_QNAME, 0);
      if (target == null) {
        target = (SimpleValue)get_store().add_element_user(MAXACLS_QNAME);
      }

      target.setIntValue(maxACLs);
    }
  }
  
  /**
   * Sets (as xml) the "max-ac-ls" element
   *
   */
  public void xsetMaxACLs(com.oracle.cie.domain.xml.configxb.FileRealmType.MaxACLs maxACLs)
  {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.FileRealmType.MaxACLs target = null;
      target = (com.oracle.cie.domain.xml.configxb.FileRealmType.MaxACLs)get_store().find_element_user(MAXACLS_QNAME, 0);
      if (target == null) {
        // Created here only when missing; otherwise the existing first element is reused.
        target = (com.oracle.cie.domain.xml.configxb.FileRealmType.MaxACLs)get_store().add_element_user(MAXACLS_QNAME);
      }

      target.set(maxACLs);
    }
  }

  /**
   * Removes only the first "max-ac-ls" child.
   */
  public void unsetMaxACLs() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(MAXACLS_QNAME, 0);
    }
  }


    
  /**
   * An XML max-users(@http://xmlns.oracle.com/weblogic/domain).
   *
   * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.FileRealmType$MaxUsers.
   */
  public static class MaxUsersImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.FileRealmType.MaxUsers {
    private static final long serialVersionUID = 1L;
    
    public MaxUsersImpl(SchemaType sType) {
      // false marks the holder as simple content; the public constructor always uses it.
      super(sType, false);
    }
    
    protected MaxUsersImpl(SchemaType sType, boolean b) {
      super(sType, b);
    }
  }

    
  /**
   * An XML max-groups(@http://xmlns.oracle.com/weblogic/domain).
   *
   * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.FileRealmType$MaxGroups.
   */
  public static class MaxGroupsImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.FileRealmType.MaxGroups {
    private static final long serialVersionUID = 1L;
    
    public MaxGroupsImpl(SchemaType sType) {
      // Simple-content holder for the "max-groups" value, built the same way as MaxUsersImpl.
      super(sType, false);
    }
    
    protected MaxGroupsImpl(SchemaType sType, boolean b) {
      super(sType, b);
    }
  }

    
  /**
   * An XML max-ac-ls(@http://xmlns.oracle.com/weblogic/domain).
   *
   * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.FileRealmType$MaxACLs.
   */
  public static class MaxACLsImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.FileRealmType.MaxACLs {
    private static final long serialVersionUID = 1L;
    
    public MaxACLsImpl(SchemaType sType) {
      // Simple-content holder for the "max-ac-ls" value; the protected constructor lets callers
      // choose the flag instead.
      super(sType, false);
    }
    
    protected MaxACLsImpl(SchemaType sType, boolean b) {
      super(sType, b);
    }
  }

}
