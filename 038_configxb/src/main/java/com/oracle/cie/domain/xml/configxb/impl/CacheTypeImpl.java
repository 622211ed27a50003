/*
 * Maps the cache element of the domain XML schema to Java accessors for nine child elements, on
 * top of the inherited deployment binding. Most accessors lock monitor(), call check_orphaned(),
 * and then find, count, add or remove a child in the store from get_store() by its qualified name,
 * always at index 0, so only the first occurrence of each child is read or written. Simple
 * children come as pairs: get/set use plain Java values and xget/xset use typed XML objects.
 * Complex children instead have addNew, nil and helper-based setters. Two nested classes implement
 * the restricted int and string-enumeration types used by the max-cache-units and eviction-policy
 * accessors.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.CacheAsyncListenersType;
import com.oracle.cie.domain.xml.configxb.CacheExpirationType;
import com.oracle.cie.domain.xml.configxb.CacheLoaderType;
import com.oracle.cie.domain.xml.configxb.CacheStoreType;
import com.oracle.cie.domain.xml.configxb.CacheTransactionType;
import com.oracle.cie.domain.xml.configxb.CacheType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML cache.
 *
 * This is a complex type.
 */
public class CacheTypeImpl extends DeploymentTypeImpl implements CacheType {
  private static final long serialVersionUID = 1L;
  
  /**
   * Only forwards the schema type. The class declares no instance fields, so all element state
   * lives in the store reached through get_store().
   */
  public CacheTypeImpl(SchemaType sType) {
    super(sType);
  }
  
  /**
   * Every child name below uses this same namespace, so a child with a matching local name in
   * another namespace is never found by these accessors.
   */
  private static final QName JNDI_NAME_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "jndi-name");
  private static final QName MAX_CACHE_UNITS_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "max-cache-units");
  private static final QName EXPIRATION_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "expiration");
  private static final QName EVICTION_POLICY_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "eviction-policy");
  private static final QName WORK_MANAGER_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "work-manager");
  private static final QName LOADER_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "loader");
  private static final QName STORE_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "store");
  private static final QName TRANSACTIONAL_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "transactional");
  private static final QName ASYNC_LISTENERS_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "async-listeners");
  
  /**
   * Gets the "jndi-name" element
   */
  public String getJNDIName() {
    // The lock on monitor() is shared with the other accessors on the same document, so a read
    // cannot interleave with a find-or-add setter. check_orphaned() runs first so that an object
    // detached from its document is rejected before the store is touched.
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Index 0 selects the first jndi-name child. A missing element gives null here, and the
      // getter then returns null rather than an empty string.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JNDI_NAME_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "jndi-name" element
   */
  public org.apache.xmlbeans.XmlString xgetJNDIName() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      // Returns the typed object found at index 0 without converting it, or null when the element
      // is absent.
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JNDI_NAME_QNAME, 0);
      return target;
    }
  }
  
  /**
   * True if has "jndi-name" element
   */
  public boolean isSetJNDIName() {
    synchronized (monitor()) {
      check_orphaned();
      // Counts every jndi-name child, so the result is true whenever at least one exists, even
      // though the getters and setters only ever use the first.
      return get_store().count_elements(JNDI_NAME_QNAME) != 0;
    }
  }
  
  /**
   * Sets the "jndi-name" element
   */
  public void setJNDIName(String jndiName) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Find-or-add: an existing first jndi-name is overwritten in place, and a new element is
      // appended only when none exists, so repeated calls never add more children.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JNDI_NAME_QNAME, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JNDI_NAME_QNAME);
      }
      target.setStringValue(jndiName);
    }
  }
  
  /**
   * Sets (as xml) the "jndi-name" element
   */
  public void xsetJNDIName(org.apache.xmlbeans.XmlString jndiName) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JNDI_NAME_QNAME, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JNDI_NAME_QNAME);
      }
      // set() copies the content of the argument into the stored element, rather than inserting
      // the argument object itself into the document.
      target.set(jndiName);
    }
  }
  
  /**
   * Unsets the "jndi-name" element
   */
  public void unsetJNDIName() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes only the child at index 0. If the document holds several jndi-name elements, the
      // next one becomes the first.
      get_store().remove_element(JNDI_NAME_QNAME, 0);
    }
  }
  
  /**
   * Gets the "max-cache-units" element
   */
  public int getMaxCacheUnits() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAX_CACHE_UNITS_QNAME, 0);
      // Absence maps to 0, which a stored element can also produce. With no max-cache-units child
      // and with a child holding 0, both calls return 0, so use isSetMaxCacheUnits to tell the two
      // cases apart.
      if (target == null) {
        return 0;
      }
      return target.getIntValue();
    }
  }
  
  /**
   * Gets (as xml) the "max-cache-units" element
   */
  public com.oracle.cie.domain.xml.configxb.CacheType.MaxCacheUnits xgetMaxCacheUnits() {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CacheType.MaxCacheUnits target = null;
      // The cast targets the restricted MaxCacheUnits type rather than a plain XML int, so the
      // returned object carries this element's schema restriction.
      target = (com.oracle.cie.domain.xml.configxb.CacheType.MaxCacheUnits)get_store().find_element_user(MAX_CACHE_UNITS_QNAME, 0);
      return target;
    }
  }
  
  /**
   * True if has "max-cache-units" element
   */
  public boolean isSetMaxCacheUnits() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(MAX_CACHE_UNITS_QNAME) != 0;
    }
  }
  
  /**
   * Sets the "max-cache-units" element
   */
  public void setMaxCacheUnits(int maxCacheUnits) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAX_CACHE_UNITS_QNAME, 0);
      // Same find-or-add as the string setters. After setMaxCacheUnits(5) on a cache with no such
      // child, isSetMaxCacheUnits becomes true and getMaxCacheUnits returns 5.
      if (target == null) {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAX_CACHE_UNITS_QNAME);
      }
      target.setIntValue(maxCacheUnits);
    }
  }
  
  /**
   * Sets (as xml) the "max-cache-units" element
   */
  public void xsetMaxCacheUnits(com.oracle.cie.domain.xml.configxb.CacheType.MaxCacheUnits maxCacheUnits) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CacheType.MaxCacheUnits target = null;
      target = (com.oracle.cie.domain.xml.configxb.CacheType.MaxCacheUnits)get_store().find_element_user(MAX_CACHE_UNITS_QNAME, 0);
      if (target == null) {
        target = (com.oracle.cie.domain.xml.configxb.CacheType.MaxCacheUnits)get_store().add_element_user(MAX_CACHE_UNITS_QNAME);
      }
      target.set(maxCacheUnits);
    }
  }
  
  /**
   * Unsets the "max-cache-units" element
   */
  public void unsetMaxCacheUnits() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes only the first max-cache-units child. Afterwards getMaxCacheUnits falls back to 0
      // unless a further occurrence remains.
      get_store().remove_element(MAX_CACHE_UNITS_QNAME, 0);
    }
  }
  
  /**
   * Gets the "expiration" element
   */
  public CacheExpirationType getExpiration() {
    synchronized (monitor()) {
      check_orphaned();
      CacheExpirationType target = null;
      // The returned object is the element held in the store, so edits made through it change this
      // cache element.
      target = (CacheExpirationType)get_store().find_element_user(EXPIRATION_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }
  
  /**
   * True if "expiration" element is nil
   */
  public boolean isNilExpiration() {
    synchronized (monitor()) {
      check_orphaned();
      CacheExpirationType target = null;
      // An absent expiration reports false, so a false result does not mean the element exists;
      // combine it with isSetExpiration.
      target = (CacheExpirationType)get_store().find_element_user(EXPIRATION_QNAME, 0);
      if (target == null) {
        return false;
      }
      return target.isNil();
    }
  }
  
  /**
   * True if has "expiration" element
   */
  public boolean isSetExpiration() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(EXPIRATION_QNAME) != 0;
    }
  }
  
  /**
   * Sets the "expiration" element
   */
  public void setExpiration(CacheExpirationType expiration) {
    // Hands the value, index 0 and the singleton setter kind to the inherited helper, which
    // replaces or creates the single expiration slot. The lock and orphan check written out in the
    // other accessors do not appear in this method.
    generatedSetterHelperImpl(expiration, EXPIRATION_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
  }
  
  /**
   * Appends and returns a new empty "expiration" element
   */
  public CacheExpirationType addNewExpiration() {
    synchronized (monitor()) {
      check_orphaned();
      CacheExpirationType target = null;
      // Appends without looking for an existing expiration. Called when one is already present, it
      // adds a second element, while getExpiration and setExpiration keep working on the first.
      target = (CacheExpirationType)get_store().add_element_user(EXPIRATION_QNAME);
      return target;
    }
  }
  
  /**
   * Nils the "expiration" element
   */
  public void setNilExpiration() {
    synchronized (monitor()) {
      check_orphaned();
      CacheExpirationType target = null;
      // Creates the element when missing before marking it nil. So after setNilExpiration on an
      // empty cache, both isSetExpiration and isNilExpiration return true; only unsetExpiration
      // removes the element.
      target = (CacheExpirationType)get_store().find_element_user(EXPIRATION_QNAME, 0);
      if (target == null) {
        target = (CacheExpirationType)get_store().add_element_user(EXPIRATION_QNAME);
      }
      target.setNil();
    }
  }
  
  /**
   * Unsets the "expiration" element
   */
  public void unsetExpiration() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(EXPIRATION_QNAME, 0);
    }
  }
  
  /**
   * Gets the "eviction-policy" element
   */
  public com.oracle.cie.domain.xml.configxb.CacheType.EvictionPolicy.Enum getEvictionPolicy() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Absence returns null, as for the other object-typed getters, rather than a default policy.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EVICTION_POLICY_QNAME, 0);
      if (target == null) {
        return null;
      }
      // getEnumValue yields the enumeration constant for the stored text, and the cast narrows it
      // to the eviction-policy enum type declared on CacheType.
      return (com.oracle.cie.domain.xml.configxb.CacheType.EvictionPolicy.Enum)target.getEnumValue();
    }
  }
  
  /**
   * Gets (as xml) the "eviction-policy" element
   */
  public com.oracle.cie.domain.xml.configxb.CacheType.EvictionPolicy xgetEvictionPolicy() {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CacheType.EvictionPolicy target = null;
      target = (com.oracle.cie.domain.xml.configxb.CacheType.EvictionPolicy)get_store().find_element_user(EVICTION_POLICY_QNAME, 0);
      return target;
    }
  }
  
  /**
   * True if "eviction-policy" element is nil
   */
  public boolean isNilEvictionPolicy() {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CacheType.EvictionPolicy target = null;
      // Reads the nil flag of the first eviction-policy element. An absent element gives false,
      // the same as a present, non-nil one.
      target = (com.oracle.cie.domain.xml.configxb.CacheType.EvictionPolicy)get_store().find_element_user(EVICTION_POLICY_QNAME, 0);
      if (target == null) {
        return false;
      }
      return target.isNil();
    }
  }
  
  /**
   * True if has "eviction-policy" element
   */
  public boolean isSetEvictionPolicy() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(EVICTION_POLICY_QNAME) != 0;
    }
  }
  
  /**
   * Sets the "eviction-policy" element
   */
  public void setEvictionPolicy(com.oracle.cie.domain.xml.configxb.CacheType.EvictionPolicy.Enum evictionPolicy) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EVICTION_POLICY_QNAME, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EVICTION_POLICY_QNAME);
      }
      // The enum constant is written through setEnumValue on the first eviction-policy child,
      // which is created here if it did not exist.
      target.setEnumValue(evictionPolicy);
    }
  }
  
  /**
   * Sets (as xml) the "eviction-policy" element
   */
  public void xsetEvictionPolicy(com.oracle.cie.domain.xml.configxb.CacheType.EvictionPolicy evictionPolicy) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CacheType.EvictionPolicy target = null;
      target = (com.oracle.cie.domain.xml.configxb.CacheType.EvictionPolicy)get_store().find_element_user(EVICTION_POLICY_QNAME, 0);
      if (target == null) {
        target = (com.oracle.cie.domain.xml.configxb.CacheType.EvictionPolicy)get_store().add_element_user(EVICTION_POLICY_QNAME);
      }
      // Copies the given enumeration object's content into the stored child, which keeps the
      // restricted EvictionPolicy type whatever type the argument has.
      target.set(evictionPolicy);
    }
  }
  
  /**
   * Nils the "eviction-policy" element
   */
  public void setNilEvictionPolicy() {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CacheType.EvictionPolicy target = null;
      // Find-or-add, then nil: a present eviction-policy keeps its position and is only marked
      // nil, while a missing one is appended and marked.
      target = (com.oracle.cie.domain.xml.configxb.CacheType.EvictionPolicy)get_store().find_element_user(EVICTION_POLICY_QNAME, 0);
      if (target == null) {
        target = (com.oracle.cie.domain.xml.configxb.CacheType.EvictionPolicy)get_store().add_element_user(EVICTION_POLICY_QNAME);
      }
      target.setNil();
    }
  }
  
  /**
   * Unsets the "eviction-policy" element
   */
  public void unsetEvictionPolicy() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(EVICTION_POLICY_QNAME, 0);
    }
  }
  
  /**
   * Gets the "work-manager" element
   */
  public String getWorkManager() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Returns null both when work-manager is absent and before any value is set.
      // isSetWorkManager and isNilWorkManager separate missing from nil.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WORK_MANAGER_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }
  
  /**
   * Gets (as xml) the "work-manager" element
   */
  public org.apache.xmlbeans.XmlString xgetWorkManager() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(WORK_MANAGER_QNAME, 0);
      return target;
    }
  }
  
  /**
   * True if "work-manager" element is nil
   */
  public boolean isNilWorkManager() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(WORK_MANAGER_QNAME, 0);
      if (target == null) {
        return false;
      }
      return target.isNil();
    }
  }
  
  /**
   * True if has "work-manager" element
   */
  public boolean isSetWorkManager() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(WORK_MANAGER_QNAME) != 0;
    }
  }
  
  /**
   * Sets the "work-manager" element
   */
  public void setWorkManager(String workManager) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      // Writes into the first work-manager element whatever its current state, including one
      // created by setNilWorkManager.
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WORK_MANAGER_QNAME, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(WORK_MANAGER_QNAME);
      }
      target.setStringValue(workManager);
    }
  }
  
  /**
   * Sets (as xml) the "work-manager" element
   */
  public void xsetWorkManager(org.apache.xmlbeans.XmlString workManager) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(WORK_MANAGER_QNAME, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(WORK_MANAGER_QNAME);
      }
      // Like the other xset methods, copies the XmlString's content into the stored work-manager
      // rather than attaching the given object.
      target.set(workManager);
    }
  }
  
  /**
   * Nils the "work-manager" element
   */
  public void setNilWorkManager() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(WORK_MANAGER_QNAME, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(WORK_MANAGER_QNAME);
      }
      target.setNil();
    }
  }
  
  /**
   * Unsets the "work-manager" element
   */
  public void unsetWorkManager() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes the first work-manager, whether it held a string or was nil.
      get_store().remove_element(WORK_MANAGER_QNAME, 0);
    }
  }
  
  /**
   * Gets the "loader" element
   */
  public CacheLoaderType getLoader() {
    synchronized (monitor()) {
      check_orphaned();
      CacheLoaderType target = null;
      // Returns the loader element held in the store, or null when no loader child exists.
      target = (CacheLoaderType)get_store().find_element_user(LOADER_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }
  
  /**
   * True if "loader" element is nil
   */
  public boolean isNilLoader() {
    synchronized (monitor()) {
      check_orphaned();
      CacheLoaderType target = null;
      target = (CacheLoaderType)get_store().find_element_user(LOADER_QNAME, 0);
      if (target == null) {
        return false;
      }
      // Reports whether the first loader carries the nil marker. A missing loader reports false.
      return target.isNil();
    }
  }
  
  /**
   * True if has "loader" element
   */
  public boolean isSetLoader() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(LOADER_QNAME) != 0;
    }
  }
  
  /**
   * Sets the "loader" element
   */
  public void setLoader(CacheLoaderType loader) {
    // Same inherited singleton helper as setExpiration, here targeting the first loader child.
    generatedSetterHelperImpl(loader, LOADER_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
  }
  
  /**
   * Appends and returns a new empty "loader" element
   */
  public CacheLoaderType addNewLoader() {
    synchronized (monitor()) {
      check_orphaned();
      CacheLoaderType target = null;
      // Always appends a new, empty loader. A second call therefore leaves two loader children,
      // while getLoader still returns the first one.
      target = (CacheLoaderType)get_store().add_element_user(LOADER_QNAME);
      return target;
    }
  }
  
  /**
   * Nils the "loader" element
   */
  public void setNilLoader() {
    synchronized (monitor()) {
      check_orphaned();
      CacheLoaderType target = null;
      // Reuses the first loader when present and appends one otherwise, so the nil marker always
      // ends up on the element that getLoader returns.
      target = (CacheLoaderType)get_store().find_element_user(LOADER_QNAME, 0);
      if (target == null) {
        target = (CacheLoaderType)get_store().add_element_user(LOADER_QNAME);
      }
      target.setNil();
    }
  }
  
  /**
   * Unsets the "loader" element
   */
  public void unsetLoader() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(LOADER_QNAME, 0);
    }
  }
  
  /**
   * Gets the "store" element
   */
  public CacheStoreType getStore() {
    synchronized (monitor()) {
      check_orphaned();
      CacheStoreType target = null;
      // The store child is read at index 0, as everywhere in this class, so only the first store
      // element is visible through these accessors.
      target = (CacheStoreType)get_store().find_element_user(STORE_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }
  
  /**
   * True if "store" element is nil
   */
  public boolean isNilStore() {
    synchronized (monitor()) {
      check_orphaned();
      CacheStoreType target = null;
      target = (CacheStoreType)get_store().find_element_user(STORE_QNAME, 0);
      if (target == null) {
        return false;
      }
      return target.isNil();
    }
  }
  
  /**
   * True if has "store" element
   */
  public boolean isSetStore() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(STORE_QNAME) != 0;
    }
  }
  
  /**
   * Sets the "store" element
   */
  public void setStore(CacheStoreType store) {
    // Replaces or creates the first store child through the inherited singleton helper.
    generatedSetterHelperImpl(store, STORE_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
  }
  
  /**
   * Appends and returns a new empty "store" element
   */
  public CacheStoreType addNewStore() {
    synchronized (monitor()) {
      check_orphaned();
      CacheStoreType target = null;
      // Appends unconditionally, unlike the find-or-add setters, so a caller wanting a single
      // store child should check isSetStore first.
      target = (CacheStoreType)get_store().add_element_user(STORE_QNAME);
      return target;
    }
  }
  
  /**
   * Nils the "store" element
   */
  public void setNilStore() {
    synchronized (monitor()) {
      check_orphaned();
      CacheStoreType target = null;
      target = (CacheStoreType)get_store().find_element_user(STORE_QNAME, 0);
      if (target == null) {
        target = (CacheStoreType)get_store().add_element_user(STORE_QNAME);
      }
      target.setNil();
    }
  }
  
  /**
   * Unsets the "store" element
   */
  public void unsetStore() {
    synchronized (monitor()) {
      check_orphaned();
      // Removing the store child leaves isSetStore false only if no other store element followed
      // it.
      get_store().remove_element(STORE_QNAME, 0);
    }
  }
  
  /**
   * Gets the "transactional" element
   */
  public CacheTransactionType getTransactional() {
    synchronized (monitor()) {
      check_orphaned();
      CacheTransactionType target = null;
      // The transactional getter follows the same pattern: the stored element at index 0, or null.
      target = (CacheTransactionType)get_store().find_element_user(TRANSACTIONAL_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }
  
  /**
   * True if "transactional" element is nil
   */
  public boolean isNilTransactional() {
    synchronized (monitor()) {
      check_orphaned();
      CacheTransactionType target = null;
      target = (CacheTransactionType)get_store().find_element_user(TRANSACTIONAL_QNAME, 0);
      if (target == null) {
        return false;
      }
      return target.isNil();
    }
  }
  
  /**
   * True if has "transactional" element
   */
  public boolean isSetTransactional() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(TRANSACTIONAL_QNAME) != 0;
    }
  }
  
  /**
   * Sets the "transactional" element
   */
  public void setTransactional(CacheTransactionType transactional) {
    // Delegates to the inherited helper with index 0 and the singleton kind, as the other
    // complex-child setters do.
    generatedSetterHelperImpl(transactional, TRANSACTIONAL_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
  }
  
  /**
   * Appends and returns a new empty "transactional" element
   */
  public CacheTransactionType addNewTransactional() {
    synchronized (monitor()) {
      check_orphaned();
      CacheTransactionType target = null;
      // Appends a new, empty transactional element and returns it for the caller to fill in.
      target = (CacheTransactionType)get_store().add_element_user(TRANSACTIONAL_QNAME);
      return target;
    }
  }
  
  /**
   * Nils the "transactional" element
   */
  public void setNilTransactional() {
    synchronized (monitor()) {
      check_orphaned();
      CacheTransactionType target = null;
      // Find-or-add before setNil, so isNilTransactional afterwards returns true for the same
      // element.
      target = (CacheTransactionType)get_store().find_element_user(TRANSACTIONAL_QNAME, 0);
      if (target == null) {
        target = (CacheTransactionType)get_store().add_element_user(TRANSACTIONAL_QNAME);
      }
      target.setNil();
    }
  }
  
  /**
   * Unsets the "transactional" element
   */
  public void unsetTransactional() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(TRANSACTIONAL_QNAME, 0);
    }
  }
  
  /**
   * Gets the "async-listeners" element
   */
  public CacheAsyncListenersType getAsyncListeners() {
    synchronized (monitor()) {
      check_orphaned();
      CacheAsyncListenersType target = null;
      // Returns the first async-listeners element, or null when absent.
      target = (CacheAsyncListenersType)get_store().find_element_user(ASYNC_LISTENERS_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }
  
  /**
   * True if "async-listeners" element is nil
   */
  public boolean isNilAsyncListeners() {
    synchronized (monitor()) {
      check_orphaned();
      CacheAsyncListenersType target = null;
      target = (CacheAsyncListenersType)get_store().find_element_user(ASYNC_LISTENERS_QNAME, 0);
      if (target == null) {
        return false;
      }
      return target.isNil();
    }
  }
  
  /**
   * True if has "async-listeners" element
   */
  public boolean isSetAsyncListeners() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(ASYNC_LISTENERS_QNAME) != 0;
    }
  }
  
  /**
   * Sets the "async-listeners" element
   */
  public void setAsyncListeners(CacheAsyncListenersType asyncListeners) {
    // Replaces or creates the first async-listeners child through the inherited singleton helper.
    generatedSetterHelperImpl(asyncListeners, ASYNC_LISTENERS_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
  }
  
  /**
   * Appends and returns a new empty "async-listeners" element
   */
  public CacheAsyncListenersType addNewAsyncListeners() {
    synchronized (monitor()) {
      check_orphaned();
      CacheAsyncListenersType target = null;
      // Appends regardless of existing children. The new element is only the one the getters use
      // when no async-listeners was present before.
      target = (CacheAsyncListenersType)get_store().add_element_user(ASYNC_LISTENERS_QNAME);
      return target;
    }
  }
  
  /**
   * Nils the "async-listeners" element
   */
  public void setNilAsyncListeners() {
    synchronized (monitor()) {
      check_orphaned();
      CacheAsyncListenersType target = null;
      // Reuses the first async-listeners child or appends one, then marks it nil.
      target = (CacheAsyncListenersType)get_store().find_element_user(ASYNC_LISTENERS_QNAME, 0);
      if (target == null) {
        target = (CacheAsyncListenersType)get_store().add_element_user(ASYNC_LISTENERS_QNAME);
      }
      target.setNil();
    }
  }
  
  /**
   * Unsets the "async-listeners" element
   */
  public void unsetAsyncListeners() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes the first async-listeners child, undoing a prior setNilAsyncListeners or
      // addNewAsyncListeners.
      get_store().remove_element(ASYNC_LISTENERS_QNAME, 0);
    }
  }
  /**
   * An XML max-cache-units.
   *
   * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.CacheType$MaxCacheUnits.
   */
  public static class MaxCacheUnitsImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements MaxCacheUnits {
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes false as the second flag to JavaIntHolderEx. The int value and the restriction checks
     * are handled by that inherited holder.
     */
    public MaxCacheUnitsImpl(SchemaType sType) {
      super(sType, false);
    }
    
    /**
     * The protected overload lets a subclass choose the flag value instead of false.
     */
    protected MaxCacheUnitsImpl(SchemaType sType, boolean b) {
      super(sType, b);
    }
  }
  /**
   * An XML eviction-policy.
   *
   * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.CacheType$EvictionPolicy.
   */
  public static class EvictionPolicyImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements EvictionPolicy {
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes false as the second flag. Enumeration handling for the string value comes from
     * JavaStringEnumerationHolderEx.
     */
    public EvictionPolicyImpl(SchemaType sType) {
      super(sType, false);
    }
    
    /**
     * Lets a subclass pass its own flag value to the enumeration holder.
     */
    protected EvictionPolicyImpl(SchemaType sType, boolean b) {
      super(sType, b);
    }
  }
}
