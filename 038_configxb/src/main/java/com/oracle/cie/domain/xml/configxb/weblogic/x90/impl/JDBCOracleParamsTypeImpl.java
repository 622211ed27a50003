/*
 * Maps one complex XML element in the jdbc-data-source namespace onto typed Java accessors that
 * read and write ten possible child elements held in the XMLBeans store behind the object. Each
 * child is keyed by a QName constant, and each accessor takes the object's monitor, checks that
 * the object is still attached to its document, then finds, counts, appends or removes children
 * with that name. Five children carry text and get String and XmlString views plus nil handling;
 * five are TrueFalseType objects assigned through the library's singleton setter helper. The
 * instance caches nothing, so a change made through one accessor is seen at once by every other
 * accessor and by anyone else holding the same store.
 */
package com.oracle.cie.domain.xml.configxb.weblogic.x90.impl;

import com.oracle.cie.domain.xml.configxb.weblogic.x90.JDBCOracleParamsType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.TrueFalseType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML JDBCOracleParamsType(@http://xmlns.oracle.com/weblogic/jdbc-data-source).
 *
 * This is a complex type.
 */
public class JDBCOracleParamsTypeImpl extends XmlComplexContentImpl implements JDBCOracleParamsType
{
  private static final long serialVersionUID = 1L;
  
  /**
   * The schema type passed here decides which classes the store builds for child elements, which
   * is what keeps the casts to SimpleValue, XmlString and TrueFalseType in the accessors below
   * valid.
   */
  public JDBCOracleParamsTypeImpl(SchemaType sType)
  {
    super(sType);
  }
  
  /**
   * Every lookup matches namespace URI and local name together, so a wrong local part here would
   * make finds return null and isSet checks return false without raising any error.
   */
  private static final QName FAN_ENABLED_QNAME = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source", "fan-enabled");

  /**
   * The text-valued children (ons-node-list, ons-wallet-file, ons-wallet-password-encrypted,
   * connection-initialization-callback, affinity-policy) each get get, xget, isNil, isSet, set,
   * xset, setNil and unset.
   */
  private static final QName ONS_NODE_LIST_QNAME = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source", "ons-node-list");

  private static final QName ONS_WALLET_FILE_QNAME = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source", "ons-wallet-file");

  private static final QName ONS_WALLET_PASSWORD_ENCRYPTED_QNAME = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source", "ons-wallet-password-encrypted");

  /**
   * The TrueFalseType children get get, isSet, set, addNew and unset, and all except fan-enabled
   * also get isNil and setNil.
   */
  private static final QName ORACLE_ENABLE_JAVA_NET_FAST_PATH_QNAME = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source", "oracle-enable-java-net-fast-path");

  private static final QName ORACLE_OPTIMIZE_UTF8_CONVERSION_QNAME = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source", "oracle-optimize-utf8-conversion");

  private static final QName CONNECTION_INITIALIZATION_CALLBACK_QNAME = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source", "connection-initialization-callback");

  private static final QName AFFINITY_POLICY_QNAME = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source", "affinity-policy");

  private static final QName ORACLE_PROXY_SESSION_QNAME = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source", "oracle-proxy-session");

  private static final QName USE_DATABASE_CREDENTIALS_QNAME = new QName("http://xmlns.oracle.com/weblogic/jdbc-data-source", "use-database-credentials");
  
  /**
   * Gets the "fan-enabled" element
   */
  public TrueFalseType getFanEnabled()
  {
    // Locking the monitor keeps this lookup from interleaving with writers on other threads that
    // lock the same monitor, as every accessor here does.
    synchronized (monitor())
    {
      // Runs before any store access so that a detached object fails with an exception instead of
      // reading from a store it no longer belongs to.
      check_orphaned();
      TrueFalseType target = null;
      // Index 0 picks the first fan-enabled child, so any later duplicates are invisible to this
      // getter.
      target = (TrueFalseType)get_store().find_element_user(FAN_ENABLED_QNAME, 0);
      // An absent element yields null, so callers must test for null or call isSetFanEnabled
      // first.
      if (target == null)
      {
        return null;
      }
      // This is the store's own child object, so calls made on it change the document directly.
      return target;
    }
  }
  
  /**
   * True if has "fan-enabled" element
   */
  public boolean isSetFanEnabled()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Counting rather than finding means duplicates still report true: with two fan-enabled
      // children the count is 2 and the result is true.
      return get_store().count_elements(FAN_ENABLED_QNAME) != 0;
    }
  }
  
  /**
   * Sets the "fan-enabled" element
   */
  public void setFanEnabled(TrueFalseType fanEnabled)
  {
    // The helper takes its own lock, finds child 0 or appends one when none exists, and writes the
    // given value into it, so it never adds a second fan-enabled child when one is already
    // present.
    generatedSetterHelperImpl(fanEnabled, FAN_ENABLED_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
  }
  
  /**
   * Appends and returns a new empty "fan-enabled" element
   */
  public TrueFalseType addNewFanEnabled()
  {
    synchronized (monitor())
    {
      check_orphaned();
      TrueFalseType target = null;
      // add_element_user always appends, so calling this while a fan-enabled child exists leaves
      // two, and getFanEnabled keeps returning the older first one.
      target = (TrueFalseType)get_store().add_element_user(FAN_ENABLED_QNAME);
      return target;
    }
  }
  
  /**
   * Unsets the "fan-enabled" element
   */
  public void unsetFanEnabled()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Only the first matching child is removed; if there were two, the second becomes index 0
      // and isSetFanEnabled still returns true.
      get_store().remove_element(FAN_ENABLED_QNAME, 0);
    }
  }
  
  /**
   * Gets the "ons-node-list" element
   */
  public String getOnsNodeList()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      // Casting to SimpleValue lets the text be read without depending on the concrete string
      // subtype the store created.
      target = (SimpleValue)get_store().find_element_user(ONS_NODE_LIST_QNAME, 0);
      if (target == null)
      {
        // Null here means only that the element is missing; a present element returns whatever
        // text it holds.
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "ons-node-list" element
   */
  public XmlString xgetOnsNodeList()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      // Returning the schema-typed object, or null when absent, lets callers inspect nil state or
      // validate the value instead of only reading its text.
      target = (XmlString)get_store().find_element_user(ONS_NODE_LIST_QNAME, 0);
      return target;
    }
  }
  
  /**
   * True if has nil "ons-node-list" element
   */
  public boolean isNilOnsNodeList()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(ONS_NODE_LIST_QNAME, 0);
      // A missing element counts as not nil, so false does not prove the element exists; combine
      // with isSetOnsNodeList to tell missing, nil and valued apart.
      if (target == null) return false;
      return target.isNil();
    }
  }
  
  /**
   * True if has "ons-node-list" element
   */
  public boolean isSetOnsNodeList()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // True as soon as one ons-node-list child exists, whatever its content or nil state.
      return get_store().count_elements(ONS_NODE_LIST_QNAME) != 0;
    }
  }
  
  /**
   * Sets the "ons-node-list" element
   */
  public void setOnsNodeList(String onsNodeList)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      // Find-or-create: an existing first child is updated in place instead of another being
      // appended, so repeated calls never raise the count above one when it started at zero or
      // one.
      target = (SimpleValue)get_store().find_element_user(ONS_NODE_LIST_QNAME, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(ONS_NODE_LIST_QNAME);
      }
      // The string is written through the typed value, so the element's schema type governs how
      // the text is held.
      target.setStringValue(onsNodeList);
    }
  }
  
  /**
   * Sets (as xml) the "ons-node-list" element
   */
  public void xsetOnsNodeList(XmlString onsNodeList)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      // Same find-or-create order as setOnsNodeList, so this never appends a second ons-node-list
      // child when one exists.
      target = (XmlString)get_store().find_element_user(ONS_NODE_LIST_QNAME, 0);
      if (target == null)
      {
        target = (XmlString)get_store().add_element_user(ONS_NODE_LIST_QNAME);
      }
      target.set(onsNodeList);
    }
  }
  
  /**
   * Nils the "ons-node-list" element
   */
  public void setNilOnsNodeList()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      // Nil is a marker carried by an element, so a missing element is created first; afterwards
      // isSetOnsNodeList and isNilOnsNodeList both return true.
      target = (XmlString)get_store().find_element_user(ONS_NODE_LIST_QNAME, 0);
      if (target == null)
      {
        target = (XmlString)get_store().add_element_user(ONS_NODE_LIST_QNAME);
      }
      target.setNil();
    }
  }
  
  /**
   * Unsets the "ons-node-list" element
   */
  public void unsetOnsNodeList()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes the element outright, whereas setNilOnsNodeList keeps it and marks it nil.
      get_store().remove_element(ONS_NODE_LIST_QNAME, 0);
    }
  }
  
  /**
   * Gets the "ons-wallet-file" element
   */
  public String getOnsWalletFile()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      // The cast assumes the schema maps ons-wallet-file to a string-based type; if it did not,
      // the failure would show up here as a ClassCastException.
      target = (SimpleValue)get_store().find_element_user(ONS_WALLET_FILE_QNAME, 0);
      if (target == null)
      {
        return null;
      }
      // The text is returned exactly as the document holds it; nothing here interprets it as a
      // path or checks that it exists.
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "ons-wallet-file" element
   */
  public XmlString xgetOnsWalletFile()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      // Returns null rather than creating the element, so reading never changes the document.
      target = (XmlString)get_store().find_element_user(ONS_WALLET_FILE_QNAME, 0);
      return target;
    }
  }
  
  /**
   * True if has nil "ons-wallet-file" element
   */
  public boolean isNilOnsWalletFile()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(ONS_WALLET_FILE_QNAME, 0);
      // Returning false on a missing element avoids calling isNil on null.
      if (target == null) return false;
      return target.isNil();
    }
  }
  
  /**
   * True if has "ons-wallet-file" element
   */
  public boolean isSetOnsWalletFile()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Presence test only; a nil ons-wallet-file element still counts as set.
      return get_store().count_elements(ONS_WALLET_FILE_QNAME) != 0;
    }
  }
  
  /**
   * Sets the "ons-wallet-file" element
   */
  public void setOnsWalletFile(String onsWalletFile)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      // Looking up index 0 before adding is what keeps this a replace rather than an append.
      target = (SimpleValue)get_store().find_element_user(ONS_WALLET_FILE_QNAME, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(ONS_WALLET_FILE_QNAME);
      }
      // If the element was created just above, this call gives it its first content; otherwise it
      // overwrites the old text.
      target.setStringValue(onsWalletFile);
    }
  }
  
  /**
   * Sets (as xml) the "ons-wallet-file" element
   */
  public void xsetOnsWalletFile(XmlString onsWalletFile)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      // The XmlString form lets a caller pass a value taken from another document, and the
      // find-or-create step keeps a single target element.
      target = (XmlString)get_store().find_element_user(ONS_WALLET_FILE_QNAME, 0);
      if (target == null)
      {
        target = (XmlString)get_store().add_element_user(ONS_WALLET_FILE_QNAME);
      }
      target.set(onsWalletFile);
    }
  }
  
  /**
   * Nils the "ons-wallet-file" element
   */
  public void setNilOnsWalletFile()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      // Creating the element when absent means setNil turns missing into present and nil, which
      // the unset method below reverses.
      target = (XmlString)get_store().find_element_user(ONS_WALLET_FILE_QNAME, 0);
      if (target == null)
      {
        target = (XmlString)get_store().add_element_user(ONS_WALLET_FILE_QNAME);
      }
      target.setNil();
    }
  }
  
  /**
   * Unsets the "ons-wallet-file" element
   */
  public void unsetOnsWalletFile()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // After this isSetOnsWalletFile returns false unless a duplicate remained behind the removed
      // first child.
      get_store().remove_element(ONS_WALLET_FILE_QNAME, 0);
    }
  }
  
  /**
   * Gets the "ons-wallet-password-encrypted" element
   */
  public String getOnsWalletPasswordEncrypted()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      // The value is read as plain text; no decryption or decoding takes place in this class
      // despite the element name.
      target = (SimpleValue)get_store().find_element_user(ONS_WALLET_PASSWORD_ENCRYPTED_QNAME, 0);
      if (target == null)
      {
        return null;
      }
      // The returned string is the stored text as is, so callers see whatever encoded form was
      // written.
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "ons-wallet-password-encrypted" element
   */
  public XmlString xgetOnsWalletPasswordEncrypted()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      // Gives schema-level access to the same first child that the String getter reads.
      target = (XmlString)get_store().find_element_user(ONS_WALLET_PASSWORD_ENCRYPTED_QNAME, 0);
      return target;
    }
  }
  
  /**
   * True if has nil "ons-wallet-password-encrypted" element
   */
  public boolean isNilOnsWalletPasswordEncrypted()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(ONS_WALLET_PASSWORD_ENCRYPTED_QNAME, 0);
      // Guarding null first makes a missing element report false instead of throwing.
      if (target == null) return false;
      return target.isNil();
    }
  }
  
  /**
   * True if has "ons-wallet-password-encrypted" element
   */
  public boolean isSetOnsWalletPasswordEncrypted()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // count_elements sees every child with this name, not just the first one the getter and
      // setter use.
      return get_store().count_elements(ONS_WALLET_PASSWORD_ENCRYPTED_QNAME) != 0;
    }
  }
  
  /**
   * Sets the "ons-wallet-password-encrypted" element
   */
  public void setOnsWalletPasswordEncrypted(String onsWalletPasswordEncrypted)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      // Reuses the first existing child, so setting the value twice replaces the first value
      // rather than adding a sibling.
      target = (SimpleValue)get_store().find_element_user(ONS_WALLET_PASSWORD_ENCRYPTED_QNAME, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(ONS_WALLET_PASSWORD_ENCRYPTED_QNAME);
      }
      // The string is stored as given, with no transformation in this class.
      target.setStringValue(onsWalletPasswordEncrypted);
    }
  }
  
  /**
   * Sets (as xml) the "ons-wallet-password-encrypted" element
   */
  public void xsetOnsWalletPasswordEncrypted(XmlString onsWalletPasswordEncrypted)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      // Same replace-or-append rule as the String setter, applied to a typed value.
      target = (XmlString)get_store().find_element_user(ONS_WALLET_PASSWORD_ENCRYPTED_QNAME, 0);
      if (target == null)
      {
        target = (XmlString)get_store().add_element_user(ONS_WALLET_PASSWORD_ENCRYPTED_QNAME);
      }
      target.set(onsWalletPasswordEncrypted);
    }
  }
  
  /**
   * Nils the "ons-wallet-password-encrypted" element
   */
  public void setNilOnsWalletPasswordEncrypted()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      // After this the element exists and is nil; getOnsWalletPasswordEncrypted then returns the
      // element's text rather than null.
      target = (XmlString)get_store().find_element_user(ONS_WALLET_PASSWORD_ENCRYPTED_QNAME, 0);
      if (target == null)
      {
        target = (XmlString)get_store().add_element_user(ONS_WALLET_PASSWORD_ENCRYPTED_QNAME);
      }
      target.setNil();
    }
  }
  
  /**
   * Unsets the "ons-wallet-password-encrypted" element
   */
  public void unsetOnsWalletPasswordEncrypted()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removing index 0 is the only deletion these accessors make, so duplicates must be removed
      // by repeated calls.
      get_store().remove_element(ONS_WALLET_PASSWORD_ENCRYPTED_QNAME, 0);
    }
  }
  
  /**
   * Gets the "oracle-enable-java-net-fast-path" element
   */
  public TrueFalseType getOracleEnableJavaNetFastPath()
  {
    synchronized (monitor())
    {
      check_orphaned();
      TrueFalseType target = null;
      // The boolean-like value is returned as a TrueFalseType object, not unwrapped, so null still
      // signals absence.
      target = (TrueFalseType)get_store().find_element_user(ORACLE_ENABLE_JAVA_NET_FAST_PATH_QNAME, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }
  
  /**
   * True if has nil "oracle-enable-java-net-fast-path" element
   */
  public boolean isNilOracleEnableJavaNetFastPath()
  {
    synchronized (monitor())
    {
      check_orphaned();
      TrueFalseType target = null;
      target = (TrueFalseType)get_store().find_element_user(ORACLE_ENABLE_JAVA_NET_FAST_PATH_QNAME, 0);
      // With no element there is nothing to be nil, hence false.
      if (target == null) return false;
      return target.isNil();
    }
  }
  
  /**
   * True if has "oracle-enable-java-net-fast-path" element
   */
  public boolean isSetOracleEnableJavaNetFastPath()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Nonzero count means present, including when that element is nil.
      return get_store().count_elements(ORACLE_ENABLE_JAVA_NET_FAST_PATH_QNAME) != 0;
    }
  }
  
  /**
   * Sets the "oracle-enable-java-net-fast-path" element
   */
  public void setOracleEnableJavaNetFastPath(TrueFalseType oracleEnableJavaNetFastPath)
  {
    // Same singleton helper as the other TrueFalseType setters: it reuses child 0 if present,
    // otherwise appends one, then assigns the value.
    generatedSetterHelperImpl(oracleEnableJavaNetFastPath, ORACLE_ENABLE_JAVA_NET_FAST_PATH_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
  }
  
  /**
   * Appends and returns a new empty "oracle-enable-java-net-fast-path" element
   */
  public TrueFalseType addNewOracleEnableJavaNetFastPath()
  {
    synchronized (monitor())
    {
      check_orphaned();
      TrueFalseType target = null;
      // Appends unconditionally; use setOracleEnableJavaNetFastPath instead when at most one
      // element must exist.
      target = (TrueFalseType)get_store().add_element_user(ORACLE_ENABLE_JAVA_NET_FAST_PATH_QNAME);
      return target;
    }
  }
  
  /**
   * Nils the "oracle-enable-java-net-fast-path" element
   */
  public void setNilOracleEnableJavaNetFastPath()
  {
    synchronized (monitor())
    {
      check_orphaned();
      TrueFalseType target = null;
      // The lookup-then-add order means repeated setNil calls touch the same single element
      // instead of appending.
      target = (TrueFalseType)get_store().find_element_user(ORACLE_ENABLE_JAVA_NET_FAST_PATH_QNAME, 0);
      if (target == null)
      {
        target = (TrueFalseType)get_store().add_element_user(ORACLE_ENABLE_JAVA_NET_FAST_PATH_QNAME);
      }
      target.setNil();
    }
  }
  
  /**
   * Unsets the "oracle-enable-java-net-fast-path" element
   */
  public void unsetOracleEnableJavaNetFastPath()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Deletes the first child; if the element was absent the store has nothing at index 0 to
      // delete.
      get_store().remove_element(ORACLE_ENABLE_JAVA_NET_FAST_PATH_QNAME, 0);
    }
  }
  
  /**
   * Gets the "oracle-optimize-utf8-conversion" element
   */
  public TrueFalseType getOracleOptimizeUtf8Conversion()
  {
    synchronized (monitor())
    {
      check_orphaned();
      TrueFalseType target = null;
      // Index 0 is the only position any getter reads, which matches a schema allowing at most one
      // such child.
      target = (TrueFalseType)get_store().find_element_user(ORACLE_OPTIMIZE_UTF8_CONVERSION_QNAME, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }
  
  /**
   * True if has nil "oracle-optimize-utf8-conversion" element
   */
  public boolean isNilOracleOptimizeUtf8Conversion()
  {
    synchronized (monitor())
    {
      check_orphaned();
      TrueFalseType target = null;
      target = (TrueFalseType)get_store().find_element_user(ORACLE_OPTIMIZE_UTF8_CONVERSION_QNAME, 0);
      // Distinguishes an explicit nil element from a missing one only in combination with
      // isSetOracleOptimizeUtf8Conversion.
      if (target == null) return false;
      return target.isNil();
    }
  }
  
  /**
   * True if has "oracle-optimize-utf8-conversion" element
   */
  public boolean isSetOracleOptimizeUtf8Conversion()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Example: one nil child gives a count of 1, so this returns true while isNil also returns
      // true.
      return get_store().count_elements(ORACLE_OPTIMIZE_UTF8_CONVERSION_QNAME) != 0;
    }
  }
  
  /**
   * Sets the "oracle-optimize-utf8-conversion" element
   */
  public void setOracleOptimizeUtf8Conversion(TrueFalseType oracleOptimizeUtf8Conversion)
  {
    // The lock is taken inside the helper, which is why this setter has no synchronized block of
    // its own.
    generatedSetterHelperImpl(oracleOptimizeUtf8Conversion, ORACLE_OPTIMIZE_UTF8_CONVERSION_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
  }
  
  /**
   * Appends and returns a new empty "oracle-optimize-utf8-conversion" element
   */
  public TrueFalseType addNewOracleOptimizeUtf8Conversion()
  {
    synchronized (monitor())
    {
      check_orphaned();
      TrueFalseType target = null;
      // The new element is empty until a value is set on it, and it is returned so the caller can
      // fill it in.
      target = (TrueFalseType)get_store().add_element_user(ORACLE_OPTIMIZE_UTF8_CONVERSION_QNAME);
      return target;
    }
  }
  
  /**
   * Nils the "oracle-optimize-utf8-conversion" element
   */
  public void setNilOracleOptimizeUtf8Conversion()
  {
    synchronized (monitor())
    {
      check_orphaned();
      TrueFalseType target = null;
      // Creating before setting nil is required because setNil acts on an element object, not on
      // the parent.
      target = (TrueFalseType)get_store().find_element_user(ORACLE_OPTIMIZE_UTF8_CONVERSION_QNAME, 0);
      if (target == null)
      {
        target = (TrueFalseType)get_store().add_element_user(ORACLE_OPTIMIZE_UTF8_CONVERSION_QNAME);
      }
      target.setNil();
    }
  }
  
  /**
   * Unsets the "oracle-optimize-utf8-conversion" element
   */
  public void unsetOracleOptimizeUtf8Conversion()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes the element entirely, unlike setNilOracleOptimizeUtf8Conversion, which keeps it
      // marked nil.
      get_store().remove_element(ORACLE_OPTIMIZE_UTF8_CONVERSION_QNAME, 0);
    }
  }
  
  /**
   * Gets the "connection-initialization-callback" element
   */
  public String getConnectionInitializationCallback()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      // A callback name stored as text; this class only reads the string and never loads or calls
      // anything it names.
      target = (SimpleValue)get_store().find_element_user(CONNECTION_INITIALIZATION_CALLBACK_QNAME, 0);
      if (target == null)
      {
        return null;
      }
      // Returns null for a missing element, so callers needing a default must supply it
      // themselves.
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "connection-initialization-callback" element
   */
  public XmlString xgetConnectionInitializationCallback()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      // Null is returned as is when the element is missing; no element is created by reading.
      target = (XmlString)get_store().find_element_user(CONNECTION_INITIALIZATION_CALLBACK_QNAME, 0);
      return target;
    }
  }
  
  /**
   * True if has nil "connection-initialization-callback" element
   */
  public boolean isNilConnectionInitializationCallback()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(CONNECTION_INITIALIZATION_CALLBACK_QNAME, 0);
      // The early return keeps the nil test from dereferencing a missing element.
      if (target == null) return false;
      return target.isNil();
    }
  }
  
  /**
   * True if has "connection-initialization-callback" element
   */
  public boolean isSetConnectionInitializationCallback()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Reports presence of any connection-initialization-callback child, even one whose text is
      // empty.
      return get_store().count_elements(CONNECTION_INITIALIZATION_CALLBACK_QNAME) != 0;
    }
  }
  
  /**
   * Sets the "connection-initialization-callback" element
   */
  public void setConnectionInitializationCallback(String connectionInitializationCallback)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      // Finding first avoids a duplicate element when the value is changed on a document that
      // already has one.
      target = (SimpleValue)get_store().find_element_user(CONNECTION_INITIALIZATION_CALLBACK_QNAME, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(CONNECTION_INITIALIZATION_CALLBACK_QNAME);
      }
      // The string is stored as given; nothing here checks that it names anything.
      target.setStringValue(connectionInitializationCallback);
    }
  }
  
  /**
   * Sets (as xml) the "connection-initialization-callback" element
   */
  public void xsetConnectionInitializationCallback(XmlString connectionInitializationCallback)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      // Typed variant of the setter, with identical element selection: first child, or a newly
      // appended one.
      target = (XmlString)get_store().find_element_user(CONNECTION_INITIALIZATION_CALLBACK_QNAME, 0);
      if (target == null)
      {
        target = (XmlString)get_store().add_element_user(CONNECTION_INITIALIZATION_CALLBACK_QNAME);
      }
      target.set(connectionInitializationCallback);
    }
  }
  
  /**
   * Nils the "connection-initialization-callback" element
   */
  public void setNilConnectionInitializationCallback()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      // An absent element is created so that it can carry the nil marker.
      target = (XmlString)get_store().find_element_user(CONNECTION_INITIALIZATION_CALLBACK_QNAME, 0);
      if (target == null)
      {
        target = (XmlString)get_store().add_element_user(CONNECTION_INITIALIZATION_CALLBACK_QNAME);
      }
      target.setNil();
    }
  }
  
  /**
   * Unsets the "connection-initialization-callback" element
   */
  public void unsetConnectionInitializationCallback()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // After removal both isSet and isNil report false for a document that had a single callback
      // element.
      get_store().remove_element(CONNECTION_INITIALIZATION_CALLBACK_QNAME, 0);
    }
  }
  
  /**
   * Gets the "affinity-policy" element
   */
  public String getAffinityPolicy()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      // The policy is read as free text; this class does not limit which values are allowed.
      target = (SimpleValue)get_store().find_element_user(AFFINITY_POLICY_QNAME, 0);
      if (target == null)
      {
        return null;
      }
      // Returned as stored text, so any allowed values come from the schema type, not from this
      // getter.
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "affinity-policy" element
   */
  public XmlString xgetAffinityPolicy()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      // Returning the XmlString allows schema validation of the policy value by the caller.
      target = (XmlString)get_store().find_element_user(AFFINITY_POLICY_QNAME, 0);
      return target;
    }
  }
  
  /**
   * True if has nil "affinity-policy" element
   */
  public boolean isNilAffinityPolicy()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      target = (XmlString)get_store().find_element_user(AFFINITY_POLICY_QNAME, 0);
      // Null-safe: a missing affinity-policy counts as not nil.
      if (target == null) return false;
      return target.isNil();
    }
  }
  
  /**
   * True if has "affinity-policy" element
   */
  public boolean isSetAffinityPolicy()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Counts all affinity-policy children, so duplicates keep this true after one unset.
      return get_store().count_elements(AFFINITY_POLICY_QNAME) != 0;
    }
  }
  
  /**
   * Sets the "affinity-policy" element
   */
  public void setAffinityPolicy(String affinityPolicy)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue target = null;
      // Update in place when present, append only when absent, so one call never leaves two
      // affinity-policy elements where there was one.
      target = (SimpleValue)get_store().find_element_user(AFFINITY_POLICY_QNAME, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(AFFINITY_POLICY_QNAME);
      }
      // Overwrites the text; any nil marker on the element is left to the store's handling of
      // setStringValue.
      target.setStringValue(affinityPolicy);
    }
  }
  
  /**
   * Sets (as xml) the "affinity-policy" element
   */
  public void xsetAffinityPolicy(XmlString affinityPolicy)
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      // Same element choice as setAffinityPolicy, so String and XmlString writes hit the same
      // child.
      target = (XmlString)get_store().find_element_user(AFFINITY_POLICY_QNAME, 0);
      if (target == null)
      {
        target = (XmlString)get_store().add_element_user(AFFINITY_POLICY_QNAME);
      }
      target.set(affinityPolicy);
    }
  }
  
  /**
   * Nils the "affinity-policy" element
   */
  public void setNilAffinityPolicy()
  {
    synchronized (monitor())
    {
      check_orphaned();
      XmlString target = null;
      // The element is created when absent, so setNil always leaves exactly one addressable first
      // child.
      target = (XmlString)get_store().find_element_user(AFFINITY_POLICY_QNAME, 0);
      if (target == null)
      {
        target = (XmlString)get_store().add_element_user(AFFINITY_POLICY_QNAME);
      }
      target.setNil();
    }
  }
  
  /**
   * Unsets the "affinity-policy" element
   */
  public void unsetAffinityPolicy()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes only index 0; callers wanting every duplicate gone must loop on
      // isSetAffinityPolicy.
      get_store().remove_element(AFFINITY_POLICY_QNAME, 0);
    }
  }
  
  /**
   * Gets the "oracle-proxy-session" element
   */
  public TrueFalseType getOracleProxySession()
  {
    synchronized (monitor())
    {
      check_orphaned();
      TrueFalseType target = null;
      // Returns the live TrueFalseType child, or null when no oracle-proxy-session element exists.
      target = (TrueFalseType)get_store().find_element_user(ORACLE_PROXY_SESSION_QNAME, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }
  
  /**
   * True if has nil "oracle-proxy-session" element
   */
  public boolean isNilOracleProxySession()
  {
    synchronized (monitor())
    {
      check_orphaned();
      TrueFalseType target = null;
      target = (TrueFalseType)get_store().find_element_user(ORACLE_PROXY_SESSION_QNAME, 0);
      // Missing is not nil, so this returns false for an absent element.
      if (target == null) return false;
      return target.isNil();
    }
  }
  
  /**
   * True if has "oracle-proxy-session" element
   */
  public boolean isSetOracleProxySession()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // True for any present child, nil or not.
      return get_store().count_elements(ORACLE_PROXY_SESSION_QNAME) != 0;
    }
  }
  
  /**
   * Sets the "oracle-proxy-session" element
   */
  public void setOracleProxySession(TrueFalseType oracleProxySession)
  {
    // The singleton helper replaces the first child's value or appends one when none exists, under
    // its own lock.
    generatedSetterHelperImpl(oracleProxySession, ORACLE_PROXY_SESSION_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
  }
  
  /**
   * Appends and returns a new empty "oracle-proxy-session" element
   */
  public TrueFalseType addNewOracleProxySession()
  {
    synchronized (monitor())
    {
      check_orphaned();
      TrueFalseType target = null;
      // Always appends, so two calls produce two oracle-proxy-session elements of which the getter
      // sees only the first.
      target = (TrueFalseType)get_store().add_element_user(ORACLE_PROXY_SESSION_QNAME);
      return target;
    }
  }
  
  /**
   * Nils the "oracle-proxy-session" element
   */
  public void setNilOracleProxySession()
  {
    synchronized (monitor())
    {
      check_orphaned();
      TrueFalseType target = null;
      // Find first so that nilling an existing element does not append another.
      target = (TrueFalseType)get_store().find_element_user(ORACLE_PROXY_SESSION_QNAME, 0);
      if (target == null)
      {
        target = (TrueFalseType)get_store().add_element_user(ORACLE_PROXY_SESSION_QNAME);
      }
      target.setNil();
    }
  }
  
  /**
   * Unsets the "oracle-proxy-session" element
   */
  public void unsetOracleProxySession()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removing the first child restores the missing state when there was only one.
      get_store().remove_element(ORACLE_PROXY_SESSION_QNAME, 0);
    }
  }
  
  /**
   * Gets the "use-database-credentials" element
   */
  public TrueFalseType getUseDatabaseCredentials()
  {
    synchronized (monitor())
    {
      check_orphaned();
      TrueFalseType target = null;
      // Null means absent; an explicit nil element is returned as an object and must be checked
      // with isNilUseDatabaseCredentials.
      target = (TrueFalseType)get_store().find_element_user(USE_DATABASE_CREDENTIALS_QNAME, 0);
      if (target == null)
      {
        return null;
      }
      return target;
    }
  }
  
  /**
   * True if has nil "use-database-credentials" element
   */
  public boolean isNilUseDatabaseCredentials()
  {
    synchronized (monitor())
    {
      check_orphaned();
      TrueFalseType target = null;
      target = (TrueFalseType)get_store().find_element_user(USE_DATABASE_CREDENTIALS_QNAME, 0);
      // With no element found the method answers false rather than failing.
      if (target == null) return false;
      return target.isNil();
    }
  }
  
  /**
   * True if has "use-database-credentials" element
   */
  public boolean isSetUseDatabaseCredentials()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Presence means at least one use-database-credentials child, regardless of its value.
      return get_store().count_elements(USE_DATABASE_CREDENTIALS_QNAME) != 0;
    }
  }
  
  /**
   * Sets the "use-database-credentials" element
   */
  public void setUseDatabaseCredentials(TrueFalseType useDatabaseCredentials)
  {
    // Locking and the find-or-append step both happen inside the helper, giving the same
    // single-element result as the other TrueFalseType setters.
    generatedSetterHelperImpl(useDatabaseCredentials, USE_DATABASE_CREDENTIALS_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
  }
  
  /**
   * Appends and returns a new empty "use-database-credentials" element
   */
  public TrueFalseType addNewUseDatabaseCredentials()
  {
    synchronized (monitor())
    {
      check_orphaned();
      TrueFalseType target = null;
      // Unconditional append; prefer setUseDatabaseCredentials when at most one element should
      // exist.
      target = (TrueFalseType)get_store().add_element_user(USE_DATABASE_CREDENTIALS_QNAME);
      return target;
    }
  }
  
  /**
   * Nils the "use-database-credentials" element
   */
  public void setNilUseDatabaseCredentials()
  {
    synchronized (monitor())
    {
      check_orphaned();
      TrueFalseType target = null;
      // Lookup before add keeps setNil idempotent: calling it twice still leaves one nil element.
      target = (TrueFalseType)get_store().find_element_user(USE_DATABASE_CREDENTIALS_QNAME, 0);
      if (target == null)
      {
        target = (TrueFalseType)get_store().add_element_user(USE_DATABASE_CREDENTIALS_QNAME);
      }
      target.setNil();
    }
  }
  
  /**
   * Unsets the "use-database-credentials" element
   */
  public void unsetUseDatabaseCredentials()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes the first use-database-credentials child; afterwards getUseDatabaseCredentials
      // returns null unless a duplicate remained.
      get_store().remove_element(USE_DATABASE_CREDENTIALS_QNAME, 0);
    }
  }
}
