package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.CustomRealmType;
import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.JMSServerType;
import com.oracle.cie.domain.xml.configxb.LDAPRealmType;
import com.oracle.cie.domain.xml.configxb.NTRealmType;
import com.oracle.cie.domain.xml.configxb.OldRealmType;
import com.oracle.cie.domain.xml.configxb.PasswordPolicyType;
import com.oracle.cie.domain.xml.configxb.RDBMSRealmType;
import com.oracle.cie.domain.xml.configxb.UnixRealmType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Holds the repeated children of a domain element. Each child name gets its own accessors, keyed
 * by one of the names below. An index counts only children of that one name, starting at zero. The
 * second "ldap-realm" is index 1 however many other elements come before it.
 */
public class DomainTypeImpl
    extends ConfigurationTypeImpl
    implements DomainType
{

    /**
     * Each name matches on both this namespace and the local part. An element with the same local
     * name in another namespace is seen by none of these accessors.
     */
    private final static QName REALM$84 = new QName( "http://xmlns.oracle.com/weblogic/domain", "realm");
    private final static QName PASSWORDPOLICY$86 = new QName( "http://xmlns.oracle.com/weblogic/domain", "password-policy");
    private final static QName CUSTOMREALM$88 = new QName( "http://xmlns.oracle.com/weblogic/domain", "custom-realm");
    private final static QName LDAPREALM$90 = new QName( "http://xmlns.oracle.com/weblogic/domain", "ldap-realm");
    private final static QName NTREALM$92 = new QName( "http://xmlns.oracle.com/weblogic/domain", "nt-realm");
    private final static QName RDBMSREALM$94 = new QName( "http://xmlns.oracle.com/weblogic/domain", "rdbms-realm");
    private final static QName UNIXREALM$96 = new QName( "http://xmlns.oracle.com/weblogic/domain", "unix-realm");
    /**
     * All eight names share one namespace. If it changes here but not in the schema, the affected
     * accessors count zero elements and every index throws.
     */
    private final static QName JMSSERVER$98 = new QName( "http://xmlns.oracle.com/weblogic/domain", "jms-server");


    /**
     * Nils the ith "realm" element
     */
    public void setNilRealmArray(
        final int i) {
        // The lookup, the null check and the change all run under the one monitor. Another thread
        // using the same document cannot remove the element between finding it and changing it.
        synchronized (monitor()) {
            // This runs before any store access, so an object cut from its document fails at once
            // instead of acting on content it no longer belongs to.
            check_orphaned();
            OldRealmType target = null;
            // This returns null, not an exception, when fewer than i+1 "realm" elements exist.
            // With two present, i = 2 comes back null, as does any negative i.
            target = (OldRealmType) get_store().find_element_user(REALM$84, i);
            // A missing element becomes IndexOutOfBoundsException here, so every index-taking
            // accessor in this class fails the same way on a bad index.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Nil only marks the element. It stays in place, so the count and the indices of later
            // "realm" elements are unchanged.
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "realm" element
     */
    public OldRealmType insertNewRealm(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            OldRealmType target = null;
            // Later "realm" elements move up one. Inserting at 1 into a, b, c gives a, new, b, c,
            // and the old index-1 element is now at 2. The returned object is the new element
            // itself.
            target = (OldRealmType) get_store().insert_element_user(REALM$84, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "realm" element
     */
    public OldRealmType addNewRealm() {
        synchronized (monitor()) {
            check_orphaned();
            OldRealmType target = null;
            // The new element always lands after the last existing "realm", so it becomes index
            // sizeOf - 1 for this name.
            target = (OldRealmType) get_store().add_element_user(REALM$84);
            return target;
        }
    }

    /**
     * Removes the ith "realm" element
     */
    public void removeRealm(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later "realm" elements move down one. Removing index 0 from a, b, c leaves b at 0
            // and c at 1. A loop that removes by rising index therefore skips every other element;
            // removing from the highest index down does not.
            get_store().remove_element(REALM$84, i);
        }
    }

    /**
     * Gets array of all "password-policy" elements
     */
    public PasswordPolicyType[] getPasswordPolicyArray() {
        synchronized (monitor()) {
            check_orphaned();
            // This is filled in document order. With no "password-policy" elements the result is
            // an empty array, never null.
            List<PasswordPolicyType> targetList = new ArrayList<PasswordPolicyType>();
            get_store().find_all_element_users(PASSWORDPOLICY$86, targetList);
            // The array is sized to the list, so toArray fills this very array. Three matches give
            // a length-3 array with no trailing null.
            PasswordPolicyType[] result = new PasswordPolicyType[targetList.size()];
            targetList.toArray(result);
            // The array is a snapshot. Adding or removing elements afterwards does not change its
            // length, but its entries are the elements themselves, so changes made through them
            // reach the document.
            return result;
        }
    }

    /**
     * Gets ith "password-policy" element
     */
    public PasswordPolicyType getPasswordPolicyArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            PasswordPolicyType target = null;
            target = (PasswordPolicyType) get_store().find_element_user(PASSWORDPOLICY$86, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Tests for nil ith "password-policy" element
     */
    public boolean isNilPasswordPolicyArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            PasswordPolicyType target = null;
            target = (PasswordPolicyType) get_store().find_element_user(PASSWORDPOLICY$86, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // A bad index throws rather than answering false. A missing element and a present,
            // non-nil one are never reported the same way.
            return target.isNil();
        }
    }

    /**
     * Gets the count of "password-policy" element
     */
    public int sizeOfPasswordPolicyArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Only "password-policy" children are counted; the result is zero when there are none.
            // Valid indices for the index-taking accessors run from 0 to this count minus 1.
            return get_store().count_elements(PASSWORDPOLICY$86);
        }
    }

    /**
     * Sets array of all "password-policy" element
     */
    public void setPasswordPolicyArray(
        final PasswordPolicyType[] passwordPolicyArray) {
        // The orphan check runs before arraySetterHelper, so an object that is no longer attached
        // to its document fails before the whole run of "password-policy" elements is touched.
        check_orphaned();
        arraySetterHelper(passwordPolicyArray, PASSWORDPOLICY$86);
    }

    /**
     * Sets ith "password-policy" element
     */
    public void setPasswordPolicyArray(
        final int i,
        final PasswordPolicyType passwordPolicy) {
        synchronized (monitor()) {
            check_orphaned();
            PasswordPolicyType target = null;
            // This setter never adds an element. With three present, i = 3 throws; use
            // addNewPasswordPolicy or insertNewPasswordPolicy to grow the list.
            target = (PasswordPolicyType) get_store().find_element_user(PASSWORDPOLICY$86, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // The given value is written into the element already at i, so its position among the
            // other children stays the same.
            target.set(passwordPolicy);
        }
    }

    /**
     * Nils the ith "password-policy" element
     */
    public void setNilPasswordPolicyArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            PasswordPolicyType target = null;
            target = (PasswordPolicyType) get_store().find_element_user(PASSWORDPOLICY$86, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // As with "realm", the nil element keeps its slot and is still counted by
            // sizeOfPasswordPolicyArray.
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "password-policy" element
     */
    public PasswordPolicyType insertNewPasswordPolicy(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            PasswordPolicyType target = null;
            // Valid positions run from 0 to the current count. Inserting at the count puts the new
            // element after the last one, like addNewPasswordPolicy.
            target = (PasswordPolicyType) get_store().insert_element_user(PASSWORDPOLICY$86, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "password-policy" element
     */
    public PasswordPolicyType addNewPasswordPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            PasswordPolicyType target = null;
            // The returned element is empty and already in the document, so whatever is set on it
            // is what gets written.
            target = (PasswordPolicyType) get_store().add_element_user(PASSWORDPOLICY$86);
            return target;
        }
    }

    /**
     * Removes the ith "password-policy" element
     */
    public void removePasswordPolicy(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Each later "password-policy" moves down one index, so indices held from before the
            // removal may now name a different element or none.
            get_store().remove_element(PASSWORDPOLICY$86, i);
        }
    }

    /**
     * Gets array of all "custom-realm" elements
     */
    public CustomRealmType[] getCustomRealmArray() {
        synchronized (monitor()) {
            check_orphaned();
            List<CustomRealmType> targetList = new ArrayList<CustomRealmType>();
            // Same rules as for "password-policy": document order, and an empty array rather than
            // null when there are none.
            get_store().find_all_element_users(CUSTOMREALM$88, targetList);
            CustomRealmType[] result = new CustomRealmType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "custom-realm" element
     */
    public CustomRealmType getCustomRealmArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            CustomRealmType target = null;
            target = (CustomRealmType) get_store().find_element_user(CUSTOMREALM$88, i);
            if (target == null) {
                // The index counts "custom-realm" elements only, so i = 0 is the first of them
                // even if other realm kinds come earlier in the document.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Tests for nil ith "custom-realm" element
     */
    public boolean isNilCustomRealmArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            CustomRealmType target = null;
            target = (CustomRealmType) get_store().find_element_user(CUSTOMREALM$88, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /**
     * Gets the count of "custom-realm" element
     */
    public int sizeOfCustomRealmArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CUSTOMREALM$88);
        }
    }

    /**
     * Sets array of all "custom-realm" element
     */
    public void setCustomRealmArray(
        final CustomRealmType[] customRealmArray) {
        check_orphaned();
        // The orphan check again comes before arraySetterHelper touches the "custom-realm"
        // elements.
        arraySetterHelper(customRealmArray, CUSTOMREALM$88);
    }

    /**
     * Sets ith "custom-realm" element
     */
    public void setCustomRealmArray(
        final int i,
        final CustomRealmType customRealm) {
        synchronized (monitor()) {
            check_orphaned();
            CustomRealmType target = null;
            target = (CustomRealmType) get_store().find_element_user(CUSTOMREALM$88, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Writes into the existing element at i; an index at or past sizeOfCustomRealmArray
            // has already thrown above.
            target.set(customRealm);
        }
    }

    /**
     * Nils the ith "custom-realm" element
     */
    public void setNilCustomRealmArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            CustomRealmType target = null;
            target = (CustomRealmType) get_store().find_element_user(CUSTOMREALM$88, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "custom-realm" element
     */
    public CustomRealmType insertNewCustomRealm(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            CustomRealmType target = null;
            // Inserting shifts every "custom-realm" from i onward up by one.
            target = (CustomRealmType) get_store().insert_element_user(CUSTOMREALM$88, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "custom-realm" element
     */
    public CustomRealmType addNewCustomRealm() {
        synchronized (monitor()) {
            check_orphaned();
            CustomRealmType target = null;
            target = (CustomRealmType) get_store().add_element_user(CUSTOMREALM$88);
            return target;
        }
    }

    /**
     * Removes the ith "custom-realm" element
     */
    public void removeCustomRealm(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removing shifts every later "custom-realm" down by one.
            get_store().remove_element(CUSTOMREALM$88, i);
        }
    }

    /**
     * Gets array of all "ldap-realm" elements
     */
    public LDAPRealmType[] getLDAPRealmArray() {
        synchronized (monitor()) {
            check_orphaned();
            List<LDAPRealmType> targetList = new ArrayList<LDAPRealmType>();
            get_store().find_all_element_users(LDAPREALM$90, targetList);
            LDAPRealmType[] result = new LDAPRealmType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "ldap-realm" element
     */
    public LDAPRealmType getLDAPRealmArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            LDAPRealmType target = null;
            // With one "ldap-realm" present, i = 0 finds it and i = 1 yields null, which the next
            // check turns into an exception.
            target = (LDAPRealmType) get_store().find_element_user(LDAPREALM$90, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Tests for nil ith "ldap-realm" element
     */
    public boolean isNilLDAPRealmArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            LDAPRealmType target = null;
            target = (LDAPRealmType) get_store().find_element_user(LDAPREALM$90, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Throws on a bad index rather than returning false.
            return target.isNil();
        }
    }

    /**
     * Gets the count of "ldap-realm" element
     */
    public int sizeOfLDAPRealmArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(LDAPREALM$90);
        }
    }

    /**
     * Sets array of all "ldap-realm" element
     */
    public void setLDAPRealmArray(
        final LDAPRealmType[] ldapRealmArray) {
        check_orphaned();
        arraySetterHelper(ldapRealmArray, LDAPREALM$90);
    }

    /**
     * Sets ith "ldap-realm" element
     */
    public void setLDAPRealmArray(
        final int i,
        final LDAPRealmType ldapRealm) {
        synchronized (monitor()) {
            check_orphaned();
            LDAPRealmType target = null;
            target = (LDAPRealmType) get_store().find_element_user(LDAPREALM$90, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Position unchanged; only the content of the element at i is replaced.
            target.set(ldapRealm);
        }
    }

    /**
     * Nils the ith "ldap-realm" element
     */
    public void setNilLDAPRealmArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            LDAPRealmType target = null;
            target = (LDAPRealmType) get_store().find_element_user(LDAPREALM$90, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "ldap-realm" element
     */
    public LDAPRealmType insertNewLDAPRealm(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            LDAPRealmType target = null;
            // Inserting shifts every "ldap-realm" from i onward up by one.
            target = (LDAPRealmType) get_store().insert_element_user(LDAPREALM$90, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "ldap-realm" element
     */
    public LDAPRealmType addNewLDAPRealm() {
        synchronized (monitor()) {
            check_orphaned();
            LDAPRealmType target = null;
            target = (LDAPRealmType) get_store().add_element_user(LDAPREALM$90);
            return target;
        }
    }

    /**
     * Removes the ith "ldap-realm" element
     */
    public void removeLDAPRealm(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later "ldap-realm" indices drop by one after this.
            get_store().remove_element(LDAPREALM$90, i);
        }
    }

    /**
     * Gets array of all "nt-realm" elements
     */
    public NTRealmType[] getNTRealmArray() {
        synchronized (monitor()) {
            check_orphaned();
            List<NTRealmType> targetList = new ArrayList<NTRealmType>();
            get_store().find_all_element_users(NTREALM$92, targetList);
            NTRealmType[] result = new NTRealmType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "nt-realm" element
     */
    public NTRealmType getNTRealmArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            NTRealmType target = null;
            // The index counts "nt-realm" elements only; a miss comes back as null and is reported
            // as IndexOutOfBoundsException.
            target = (NTRealmType) get_store().find_element_user(NTREALM$92, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Tests for nil ith "nt-realm" element
     */
    public boolean isNilNTRealmArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            NTRealmType target = null;
            target = (NTRealmType) get_store().find_element_user(NTREALM$92, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /**
     * Gets the count of "nt-realm" element
     */
    public int sizeOfNTRealmArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(NTREALM$92);
        }
    }

    /**
     * Sets array of all "nt-realm" element
     */
    public void setNTRealmArray(
        final NTRealmType[] ntRealmArray) {
        check_orphaned();
        arraySetterHelper(ntRealmArray, NTREALM$92);
    }

    /**
     * Sets ith "nt-realm" element
     */
    public void setNTRealmArray(
        final int i,
        final NTRealmType ntRealm) {
        synchronized (monitor()) {
            check_orphaned();
            NTRealmType target = null;
            target = (NTRealmType) get_store().find_element_user(NTREALM$92, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(ntRealm);
        }
    }

    /**
     * Nils the ith "nt-realm" element
     */
    public void setNilNTRealmArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            NTRealmType target = null;
            target = (NTRealmType) get_store().find_element_user(NTREALM$92, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // The element stays counted after being marked nil.
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "nt-realm" element
     */
    public NTRealmType insertNewNTRealm(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            NTRealmType target = null;
            // Inserting shifts every "nt-realm" from i onward up by one.
            target = (NTRealmType) get_store().insert_element_user(NTREALM$92, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "nt-realm" element
     */
    public NTRealmType addNewNTRealm() {
        synchronized (monitor()) {
            check_orphaned();
            NTRealmType target = null;
            target = (NTRealmType) get_store().add_element_user(NTREALM$92);
            return target;
        }
    }

    /**
     * Removes the ith "nt-realm" element
     */
    public void removeNTRealm(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later "nt-realm" indices drop by one after this.
            get_store().remove_element(NTREALM$92, i);
        }
    }

    /**
     * Gets array of all "rdbms-realm" elements
     */
    public RDBMSRealmType[] getRDBMSRealmArray() {
        synchronized (monitor()) {
            check_orphaned();
            List<RDBMSRealmType> targetList = new ArrayList<RDBMSRealmType>();
            get_store().find_all_element_users(RDBMSREALM$94, targetList);
            RDBMSRealmType[] result = new RDBMSRealmType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "rdbms-realm" element
     */
    public RDBMSRealmType getRDBMSRealmArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            RDBMSRealmType target = null;
            // The index counts "rdbms-realm" elements only; a miss comes back as null and is
            // reported as IndexOutOfBoundsException.
            target = (RDBMSRealmType) get_store().find_element_user(RDBMSREALM$94, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Tests for nil ith "rdbms-realm" element
     */
    public boolean isNilRDBMSRealmArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            RDBMSRealmType target = null;
            target = (RDBMSRealmType) get_store().find_element_user(RDBMSREALM$94, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /**
     * Gets the count of "rdbms-realm" element
     */
    public int sizeOfRDBMSRealmArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(RDBMSREALM$94);
        }
    }

    /**
     * Sets array of all "rdbms-realm" element
     */
    public void setRDBMSRealmArray(
        final RDBMSRealmType[] rdbmsRealmArray) {
        check_orphaned();
        arraySetterHelper(rdbmsRealmArray, RDBMSREALM$94);
    }

    /**
     * Sets ith "rdbms-realm" element
     */
    public void setRDBMSRealmArray(
        final int i,
        final RDBMSRealmType rdbmsRealm) {
        synchronized (monitor()) {
            check_orphaned();
            RDBMSRealmType target = null;
            target = (RDBMSRealmType) get_store().find_element_user(RDBMSREALM$94, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Position unchanged; only the content of the element at i is replaced.
            target.set(rdbmsRealm);
        }
    }

    /**
     * Nils the ith "rdbms-realm" element
     */
    public void setNilRDBMSRealmArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            RDBMSRealmType target = null;
            target = (RDBMSRealmType) get_store().find_element_user(RDBMSREALM$94, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "rdbms-realm" element
     */
    public RDBMSRealmType insertNewRDBMSRealm(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            RDBMSRealmType target = null;
            // Inserting shifts every "rdbms-realm" from i onward up by one.
            target = (RDBMSRealmType) get_store().insert_element_user(RDBMSREALM$94, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "rdbms-realm" element
     */
    public RDBMSRealmType addNewRDBMSRealm() {
        synchronized (monitor()) {
            check_orphaned();
            RDBMSRealmType target = null;
            target = (RDBMSRealmType) get_store().add_element_user(RDBMSREALM$94);
            return target;
        }
    }

    /**
     * Removes the ith "rdbms-realm" element
     */
    public void removeRDBMSRealm(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later "rdbms-realm" indices drop by one after this.
            get_store().remove_element(RDBMSREALM$94, i);
        }
    }

    /**
     * Gets array of all "unix-realm" elements
     */
    public UnixRealmType[] getUnixRealmArray() {
        synchronized (monitor()) {
            check_orphaned();
            List<UnixRealmType> targetList = new ArrayList<UnixRealmType>();
            get_store().find_all_element_users(UNIXREALM$96, targetList);
            UnixRealmType[] result = new UnixRealmType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "unix-realm" element
     */
    public UnixRealmType getUnixRealmArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            UnixRealmType target = null;
            // The index counts "unix-realm" elements only; a miss comes back as null and is
            // reported as IndexOutOfBoundsException.
            target = (UnixRealmType) get_store().find_element_user(UNIXREALM$96, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Tests for nil ith "unix-realm" element
     */
    public boolean isNilUnixRealmArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            UnixRealmType target = null;
            target = (UnixRealmType) get_store().find_element_user(UNIXREALM$96, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /**
     * Gets the count of "unix-realm" element
     */
    public int sizeOfUnixRealmArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(UNIXREALM$96);
        }
    }

    /**
     * Sets array of all "unix-realm" element
     */
    public void setUnixRealmArray(
        final UnixRealmType[] unixRealmArray) {
        check_orphaned();
        arraySetterHelper(unixRealmArray, UNIXREALM$96);
    }

    /**
     * Sets ith "unix-realm" element
     */
    public void setUnixRealmArray(
        final int i,
        final UnixRealmType unixRealm) {
        synchronized (monitor()) {
            check_orphaned();
            UnixRealmType target = null;
            target = (UnixRealmType) get_store().find_element_user(UNIXREALM$96, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(unixRealm);
        }
    }

    /**
     * Nils the ith "unix-realm" element
     */
    public void setNilUnixRealmArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            UnixRealmType target = null;
            target = (UnixRealmType) get_store().find_element_user(UNIXREALM$96, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // The element stays counted after being marked nil.
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "unix-realm" element
     */
    public UnixRealmType insertNewUnixRealm(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            UnixRealmType target = null;
            // Inserting shifts every "unix-realm" from i onward up by one.
            target = (UnixRealmType) get_store().insert_element_user(UNIXREALM$96, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "unix-realm" element
     */
    public UnixRealmType addNewUnixRealm() {
        synchronized (monitor()) {
            check_orphaned();
            UnixRealmType target = null;
            target = (UnixRealmType) get_store().add_element_user(UNIXREALM$96);
            return target;
        }
    }

    /**
     * Removes the ith "unix-realm" element
     */
    public void removeUnixRealm(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later "unix-realm" indices drop by one after this.
            get_store().remove_element(UNIXREALM$96, i);
        }
    }

    /**
     * Gets array of all "jms-server" elements
     */
    public JMSServerType[] getJMSServerArray() {
        synchronized (monitor()) {
            check_orphaned();
            List<JMSServerType> targetList = new ArrayList<JMSServerType>();
            // The "jms-server" entries come back in document order; the array is empty, not null,
            // when there are none.
            get_store().find_all_element_users(JMSSERVER$98, targetList);
            JMSServerType[] result = new JMSServerType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "jms-server" element
     */
    public JMSServerType getJMSServerArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            JMSServerType target = null;
            // The index counts "jms-server" elements only; a miss comes back as null and is
            // reported as IndexOutOfBoundsException.
            target = (JMSServerType) get_store().find_element_user(JMSSERVER$98, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

}
