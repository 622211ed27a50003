package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.CachingRealmType;
import com.oracle.cie.domain.xml.configxb.CustomRealmType;
import com.oracle.cie.domain.xml.configxb.LDAPRealmType;
import com.oracle.cie.domain.xml.configxb.NTRealmType;
import com.oracle.cie.domain.xml.configxb.OldRealmType;
import com.oracle.cie.domain.xml.configxb.PasswordPolicyType;
import com.oracle.cie.domain.xml.configxb.RDBMSRealmType;

/**
 * Typed view of a domain element that holds repeated child elements for each realm kind and for
 * the password policy. Every accessor reads or writes the underlying XMLBeans store by element
 * name, so the data lives in the store rather than in any field of this class. Most methods follow
 * one pattern: lock the monitor, call check_orphaned to reject an object detached from its
 * document, then act on the store.
 */
public class DomainTypeImpl extends ConfigurationTypeImpl implements com.oracle.cie.domain.xml.configxb.DomainType {
  /**
   * These names are what the store looks up children by. The namespace and local name must match
   * the schema exactly. Otherwise existing documents read as having no such children, and new
   * children are written under a name nothing else reads.
   */
  private static final javax.xml.namespace.QName FILEREALM$86 =
      new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "file-realm");
  private static final javax.xml.namespace.QName CACHINGREALM$88 =
      new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "caching-realm");
  /**
   * Elements with the plain local name "realm" are typed as OldRealmType in the accessors below.
   */
  private static final javax.xml.namespace.QName REALM$90 =
      new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "realm");
  private static final javax.xml.namespace.QName PASSWORDPOLICY$92 =
      new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "password-policy");
  private static final javax.xml.namespace.QName CUSTOMREALM$94 =
      new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "custom-realm");
  private static final javax.xml.namespace.QName LDAPREALM$96 =
      new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "ldap-realm");
  private static final javax.xml.namespace.QName NTREALM$98 =
      new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "nt-realm");
  private static final javax.xml.namespace.QName RDBMSREALM$100 =
      new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "rdbms-realm");

  @Override
  public void setFileRealmArray(int i, com.oracle.cie.domain.xml.configxb.FileRealmType fileRealm) {
    // The ARRAYITEM kind writes over the element already at index i rather than adding one, so i
    // must name an existing file-realm element.
    generatedSetterHelperImpl(
        fileRealm,
        FILEREALM$86,
        i,
        org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
  }

  @Override
  public void setNilFileRealmArray(int i) {
    // The lock and the orphan check come before the lookup so that finding the element and marking
    // it nil happen as one step on a live store. No other caller holding the same monitor can
    // shift indexes in between.
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.FileRealmType target = null;
      // find_element_user gives null when no element sits at index i, and the check below turns
      // that into IndexOutOfBoundsException. Valid indexes run from 0 to the matching sizeOf...
      // result minus one.
      target =
          (com.oracle.cie.domain.xml.configxb.FileRealmType)
              get_store().find_element_user(FILEREALM$86, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      // The element is marked nil in place and stays in the document. The count is unchanged and
      // no later index moves.
      target.setNil();
    }
  }

  @Override
  public com.oracle.cie.domain.xml.configxb.FileRealmType insertNewFileRealm(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.FileRealmType target = null;
      // A new element is inserted at position i, and the one that was there, plus everything after
      // it, moves up one place. With three elements, inserting at 1 moves the old index-1 element
      // to index 2.
      target =
          (com.oracle.cie.domain.xml.configxb.FileRealmType)
              get_store().insert_element_user(FILEREALM$86, i);
      return target;
    }
  }

  @Override
  public com.oracle.cie.domain.xml.configxb.FileRealmType addNewFileRealm() {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.FileRealmType target = null;
      // The new element goes after the last one of this name, so its index equals the count taken
      // just before the call.
      target =
          (com.oracle.cie.domain.xml.configxb.FileRealmType)
              get_store().add_element_user(FILEREALM$86);
      return target;
    }
  }

  @Override
  public void removeFileRealm(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Every later element of this name moves down one place. Any index a caller saved before the
      // removal may now point at a different element.
      get_store().remove_element(FILEREALM$86, i);
    }
  }

  /**
   * Caching-realm accessors follow the same pattern, keyed on the caching-realm element name.
   */
  @Override
  public CachingRealmType[] getCachingRealmArray() {
    synchronized (monitor()) {
      check_orphaned();
      // Matches are gathered into a list first so the result array can be sized exactly. With no
      // matching children the result is a zero-length array, never null.
      java.util.List targetList = new java.util.ArrayList();
      get_store().find_all_element_users(CACHINGREALM$88, targetList);
      com.oracle.cie.domain.xml.configxb.CachingRealmType[] result =
          new com.oracle.cie.domain.xml.configxb.CachingRealmType[targetList.size()];
      // The returned array is a new copy. Adding or removing elements later does not change it,
      // but its entries are the live element objects, so edits through them reach the document.
      targetList.toArray(result);
      return result;
    }
  }

  @Override
  public CachingRealmType getCachingRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CachingRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.CachingRealmType)
              get_store().find_element_user(CACHINGREALM$88, i);
      // An index with no element throws instead of returning null, so this getter never hands back
      // null.
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return (com.oracle.cie.domain.xml.configxb.CachingRealmType) target;
    }
  }

  @Override
  public boolean isNilCachingRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CachingRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.CachingRealmType)
              get_store().find_element_user(CACHINGREALM$88, i);
      // An index with no element throws here too rather than answering false. A false result
      // therefore always means an element exists and is not nil.
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }

  @Override
  public int sizeOfCachingRealmArray() {
    synchronized (monitor()) {
      check_orphaned();
      // Only children with this exact name are counted. Other realm kinds and password policies
      // are not included.
      return get_store().count_elements(CACHINGREALM$88);
    }
  }

  @Override
  public void setCachingRealmArray(
      com.oracle.cie.domain.xml.configxb.CachingRealmType[] cachingRealmArray) {
    // The orphan check runs before arraySetterHelper replaces every caching-realm element with the
    // contents of the given array, in array order.
    check_orphaned();
    arraySetterHelper(cachingRealmArray, CACHINGREALM$88);
  }

  @Override
  public void setCachingRealmArray(
      int i, com.oracle.cie.domain.xml.configxb.CachingRealmType cachingRealm) {
    // The ARRAYITEM kind overwrites the existing element at index i, so an index outside 0 to size
    // minus one cannot be used to append.
    generatedSetterHelperImpl(
        cachingRealm,
        CACHINGREALM$88,
        i,
        org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
  }

  @Override
  public void setNilCachingRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CachingRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.CachingRealmType)
              get_store().find_element_user(CACHINGREALM$88, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }

  @Override
  public com.oracle.cie.domain.xml.configxb.CachingRealmType insertNewCachingRealm(int i) {
    synchronized (monitor()) {
      // Checking for detachment before inserting keeps a new child from being added through an
      // object that no longer belongs to a document.
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CachingRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.CachingRealmType)
              get_store().insert_element_user(CACHINGREALM$88, i);
      return target;
    }
  }

  @Override
  public com.oracle.cie.domain.xml.configxb.CachingRealmType addNewCachingRealm() {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CachingRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.CachingRealmType)
              get_store().add_element_user(CACHINGREALM$88);
      return target;
    }
  }

  @Override
  public void removeCachingRealm(int i) {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(CACHINGREALM$88, i);
    }
  }

  /**
   * Accessors for the plain realm element follow the same pattern, returning OldRealmType.
   */
  @Override
  public OldRealmType[] getRealmArray() {
    synchronized (monitor()) {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      get_store().find_all_element_users(REALM$90, targetList);
      com.oracle.cie.domain.xml.configxb.OldRealmType[] result =
          new com.oracle.cie.domain.xml.configxb.OldRealmType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  @Override
  public OldRealmType getRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.OldRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.OldRealmType)
              get_store().find_element_user(REALM$90, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return (com.oracle.cie.domain.xml.configxb.OldRealmType) target;
    }
  }

  @Override
  public boolean isNilRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.OldRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.OldRealmType)
              get_store().find_element_user(REALM$90, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }

  @Override
  public int sizeOfRealmArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(REALM$90);
    }
  }

  @Override
  public void setRealmArray(com.oracle.cie.domain.xml.configxb.OldRealmType[] realmArray) {
    check_orphaned();
    // The whole set of realm elements is replaced by the given array, in its order. Only realm
    // elements are affected, not the other realm kinds.
    arraySetterHelper(realmArray, REALM$90);
  }

  @Override
  public void setRealmArray(int i, com.oracle.cie.domain.xml.configxb.OldRealmType realm) {
    generatedSetterHelperImpl(
        realm,
        REALM$90,
        i,
        org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
  }

  @Override
  public void setNilRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.OldRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.OldRealmType)
              get_store().find_element_user(REALM$90, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }

  @Override
  public com.oracle.cie.domain.xml.configxb.OldRealmType insertNewRealm(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.OldRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.OldRealmType)
              get_store().insert_element_user(REALM$90, i);
      return target;
    }
  }

  @Override
  public com.oracle.cie.domain.xml.configxb.OldRealmType addNewRealm() {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.OldRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.OldRealmType)
              get_store().add_element_user(REALM$90);
      return target;
    }
  }

  @Override
  public void removeRealm(int i) {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(REALM$90, i);
    }
  }

  /**
   * Password-policy accessors follow the same pattern, keyed on the password-policy element name.
   */
  @Override
  public PasswordPolicyType[] getPasswordPolicyArray() {
    synchronized (monitor()) {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      get_store().find_all_element_users(PASSWORDPOLICY$92, targetList);
      com.oracle.cie.domain.xml.configxb.PasswordPolicyType[] result =
          new com.oracle.cie.domain.xml.configxb.PasswordPolicyType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  @Override
  public PasswordPolicyType getPasswordPolicyArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.PasswordPolicyType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.PasswordPolicyType)
              get_store().find_element_user(PASSWORDPOLICY$92, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return (com.oracle.cie.domain.xml.configxb.PasswordPolicyType) target;
    }
  }

  @Override
  public boolean isNilPasswordPolicyArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.PasswordPolicyType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.PasswordPolicyType)
              get_store().find_element_user(PASSWORDPOLICY$92, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }

  @Override
  public int sizeOfPasswordPolicyArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(PASSWORDPOLICY$92);
    }
  }

  @Override
  public void setPasswordPolicyArray(
      com.oracle.cie.domain.xml.configxb.PasswordPolicyType[] passwordPolicyArray) {
    check_orphaned();
    // Every password-policy element is replaced by the given array, in its order.
    arraySetterHelper(passwordPolicyArray, PASSWORDPOLICY$92);
  }

  @Override
  public void setPasswordPolicyArray(
      int i, com.oracle.cie.domain.xml.configxb.PasswordPolicyType passwordPolicy) {
    generatedSetterHelperImpl(
        passwordPolicy,
        PASSWORDPOLICY$92,
        i,
        org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
  }

  @Override
  public void setNilPasswordPolicyArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.PasswordPolicyType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.PasswordPolicyType)
              get_store().find_element_user(PASSWORDPOLICY$92, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }

  @Override
  public com.oracle.cie.domain.xml.configxb.PasswordPolicyType insertNewPasswordPolicy(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.PasswordPolicyType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.PasswordPolicyType)
              get_store().insert_element_user(PASSWORDPOLICY$92, i);
      return target;
    }
  }

  @Override
  public com.oracle.cie.domain.xml.configxb.PasswordPolicyType addNewPasswordPolicy() {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.PasswordPolicyType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.PasswordPolicyType)
              get_store().add_element_user(PASSWORDPOLICY$92);
      return target;
    }
  }

  @Override
  public void removePasswordPolicy(int i) {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(PASSWORDPOLICY$92, i);
    }
  }

  /**
   * Custom-realm accessors follow the same pattern, keyed on the custom-realm element name.
   */
  @Override
  public CustomRealmType[] getCustomRealmArray() {
    synchronized (monitor()) {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      get_store().find_all_element_users(CUSTOMREALM$94, targetList);
      com.oracle.cie.domain.xml.configxb.CustomRealmType[] result =
          new com.oracle.cie.domain.xml.configxb.CustomRealmType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  @Override
  public CustomRealmType getCustomRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CustomRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.CustomRealmType)
              get_store().find_element_user(CUSTOMREALM$94, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return (com.oracle.cie.domain.xml.configxb.CustomRealmType) target;
    }
  }

  @Override
  public boolean isNilCustomRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CustomRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.CustomRealmType)
              get_store().find_element_user(CUSTOMREALM$94, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }

  @Override
  public int sizeOfCustomRealmArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(CUSTOMREALM$94);
    }
  }

  @Override
  public void setCustomRealmArray(
      com.oracle.cie.domain.xml.configxb.CustomRealmType[] customRealmArray) {
    check_orphaned();
    arraySetterHelper(customRealmArray, CUSTOMREALM$94);
  }

  @Override
  public void setCustomRealmArray(
      int i, com.oracle.cie.domain.xml.configxb.CustomRealmType customRealm) {
    generatedSetterHelperImpl(
        customRealm,
        CUSTOMREALM$94,
        i,
        org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
  }

  @Override
  public void setNilCustomRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CustomRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.CustomRealmType)
              get_store().find_element_user(CUSTOMREALM$94, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }

  @Override
  public com.oracle.cie.domain.xml.configxb.CustomRealmType insertNewCustomRealm(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CustomRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.CustomRealmType)
              get_store().insert_element_user(CUSTOMREALM$94, i);
      return target;
    }
  }

  @Override
  public com.oracle.cie.domain.xml.configxb.CustomRealmType addNewCustomRealm() {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CustomRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.CustomRealmType)
              get_store().add_element_user(CUSTOMREALM$94);
      return target;
    }
  }

  @Override
  public void removeCustomRealm(int i) {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(CUSTOMREALM$94, i);
    }
  }

  /**
   * LDAP-realm accessors follow the same pattern, keyed on the ldap-realm element name.
   */
  @Override
  public LDAPRealmType[] getLDAPRealmArray() {
    synchronized (monitor()) {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      get_store().find_all_element_users(LDAPREALM$96, targetList);
      com.oracle.cie.domain.xml.configxb.LDAPRealmType[] result =
          new com.oracle.cie.domain.xml.configxb.LDAPRealmType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  @Override
  public LDAPRealmType getLDAPRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.LDAPRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.LDAPRealmType)
              get_store().find_element_user(LDAPREALM$96, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return (com.oracle.cie.domain.xml.configxb.LDAPRealmType) target;
    }
  }

  @Override
  public boolean isNilLDAPRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.LDAPRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.LDAPRealmType)
              get_store().find_element_user(LDAPREALM$96, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }

  @Override
  public int sizeOfLDAPRealmArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(LDAPREALM$96);
    }
  }

  @Override
  public void setLDAPRealmArray(
      com.oracle.cie.domain.xml.configxb.LDAPRealmType[] ldapRealmArray) {
    check_orphaned();
    arraySetterHelper(ldapRealmArray, LDAPREALM$96);
  }

  @Override
  public void setLDAPRealmArray(
      int i, com.oracle.cie.domain.xml.configxb.LDAPRealmType ldapRealm) {
    generatedSetterHelperImpl(
        ldapRealm,
        LDAPREALM$96,
        i,
        org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
  }

  @Override
  public void setNilLDAPRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.LDAPRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.LDAPRealmType)
              get_store().find_element_user(LDAPREALM$96, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }

  @Override
  public com.oracle.cie.domain.xml.configxb.LDAPRealmType insertNewLDAPRealm(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.LDAPRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.LDAPRealmType)
              get_store().insert_element_user(LDAPREALM$96, i);
      return target;
    }
  }

  @Override
  public com.oracle.cie.domain.xml.configxb.LDAPRealmType addNewLDAPRealm() {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.LDAPRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.LDAPRealmType)
              get_store().add_element_user(LDAPREALM$96);
      return target;
    }
  }

  @Override
  public void removeLDAPRealm(int i) {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(LDAPREALM$96, i);
    }
  }

  /**
   * NT-realm accessors follow the same pattern, keyed on the nt-realm element name.
   */
  @Override
  public NTRealmType[] getNTRealmArray() {
    synchronized (monitor()) {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      get_store().find_all_element_users(NTREALM$98, targetList);
      com.oracle.cie.domain.xml.configxb.NTRealmType[] result =
          new com.oracle.cie.domain.xml.configxb.NTRealmType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  @Override
  public NTRealmType getNTRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.NTRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.NTRealmType)
              get_store().find_element_user(NTREALM$98, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return (com.oracle.cie.domain.xml.configxb.NTRealmType) target;
    }
  }

  @Override
  public boolean isNilNTRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.NTRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.NTRealmType)
              get_store().find_element_user(NTREALM$98, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }

  @Override
  public int sizeOfNTRealmArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(NTREALM$98);
    }
  }

  @Override
  public void setNTRealmArray(
      com.oracle.cie.domain.xml.configxb.NTRealmType[] ntRealmArray) {
    check_orphaned();
    arraySetterHelper(ntRealmArray, NTREALM$98);
  }

  @Override
  public void setNTRealmArray(
      int i, com.oracle.cie.domain.xml.configxb.NTRealmType ntRealm) {
    generatedSetterHelperImpl(
        ntRealm,
        NTREALM$98,
        i,
        org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
  }

  @Override
  public void setNilNTRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.NTRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.NTRealmType)
              get_store().find_element_user(NTREALM$98, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }

  @Override
  public com.oracle.cie.domain.xml.configxb.NTRealmType insertNewNTRealm(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.NTRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.NTRealmType)
              get_store().insert_element_user(NTREALM$98, i);
      return target;
    }
  }

  @Override
  public com.oracle.cie.domain.xml.configxb.NTRealmType addNewNTRealm() {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.NTRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.NTRealmType)
              get_store().add_element_user(NTREALM$98);
      return target;
    }
  }

  @Override
  public void removeNTRealm(int i) {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(NTREALM$98, i);
    }
  }

  /**
   * RDBMS-realm accessors follow the same pattern, keyed on the rdbms-realm element name.
   */
  @Override
  public RDBMSRealmType[] getRDBMSRealmArray() {
    synchronized (monitor()) {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      get_store().find_all_element_users(RDBMSREALM$100, targetList);
      com.oracle.cie.domain.xml.configxb.RDBMSRealmType[] result =
          new com.oracle.cie.domain.xml.configxb.RDBMSRealmType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }

  @Override
  public RDBMSRealmType getRDBMSRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.RDBMSRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.RDBMSRealmType)
              get_store().find_element_user(RDBMSREALM$100, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return (com.oracle.cie.domain.xml.configxb.RDBMSRealmType) target;
    }
  }

  @Override
  public boolean isNilRDBMSRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.RDBMSRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.RDBMSRealmType)
              get_store().find_element_user(RDBMSREALM$100, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }

  @Override
  public int sizeOfRDBMSRealmArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(RDBMSREALM$100);
    }
  }

  @Override
  public void setRDBMSRealmArray(
      com.oracle.cie.domain.xml.configxb.RDBMSRealmType[] rdbmsRealmArray) {
    check_orphaned();
    arraySetterHelper(rdbmsRealmArray, RDBMSREALM$100);
  }

  @Override
  public void setRDBMSRealmArray(
      int i, com.oracle.cie.domain.xml.configxb.RDBMSRealmType rdbmsRealm) {
    // The ARRAYITEM kind overwrites the existing rdbms-realm element at index i rather than adding
    // one.
    generatedSetterHelperImpl(
        rdbmsRealm,
        RDBMSREALM$100,
        i,
        org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
  }

}
