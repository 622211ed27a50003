/*
 * Backs a realm element of a security configuration XML document with typed accessors and keeps no
 * Java fields of its own: every read and write goes through the XMLBeans store from get_store(),
 * keyed by the static element-name constants. Most methods lock monitor() and call
 * check_orphaned() before touching the store, so a detached object fails at once instead of
 * working on a stale tree. Repeated children (auditors, providers, mappers, key stores, password
 * validators) get index-based get, set, insert, add and remove calls, and a missing index raises
 * IndexOutOfBoundsException. Optional single children and simple values get get/xget, set/xset,
 * isSet and unset calls, plus isNil/setNil for some; the primitive getters report false or 0 when
 * the element is absent. The nested SecurityDdModelImpl holds the string enumeration used for
 * security-dd-model.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.AdjudicatorType;
import com.oracle.cie.domain.xml.configxb.AuditorType;
import com.oracle.cie.domain.xml.configxb.AuthenticationProviderType;
import com.oracle.cie.domain.xml.configxb.AuthorizerType;
import com.oracle.cie.domain.xml.configxb.CertPathProviderType;
import com.oracle.cie.domain.xml.configxb.CredentialMapperType;
import com.oracle.cie.domain.xml.configxb.KeyStoreType;
import com.oracle.cie.domain.xml.configxb.PasswordValidatorType;
import com.oracle.cie.domain.xml.configxb.RDBMSSecurityStoreType;
import com.oracle.cie.domain.xml.configxb.RealmType;
import com.oracle.cie.domain.xml.configxb.RoleMapperType;
import com.oracle.cie.domain.xml.configxb.UserLockoutManagerType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML realmType(@http://xmlns.oracle.com/weblogic/security).
 *
 * This is a complex type.
 */
public class RealmTypeImpl extends XmlComplexContentImpl implements RealmType
{
    private static final long serialVersionUID = 1L;

    /**
     * The object keeps nothing beyond what the superclass holds for sType; all content lives in
     * the store, so construction sets up no child elements and each accessor looks its element up
     * on every call.
     */
    public RealmTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Element names used as store keys, all in the realm's security namespace; each accessor group
     * below uses one of them, so a wrong local name or namespace here makes the store silently
     * miss that element rather than fail.
     */
    private static final javax.xml.namespace.QName AUDITOR$0 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security", "auditor");
    /**
     * Key for the repeated authentication-provider children; order among them is kept by the store
     * and is what the index-based methods count.
     */
    private static final javax.xml.namespace.QName AUTHENTICATIONPROVIDER$2 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security", "authentication-provider");
    private static final javax.xml.namespace.QName ROLEMAPPER$4 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security", "role-mapper");
    private static final javax.xml.namespace.QName AUTHORIZER$6 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security", "authorizer");
    private static final javax.xml.namespace.QName ADJUDICATOR$8 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security", "adjudicator");
    /**
     * Key for the repeated credential-mapper children, used by the array, index, insert, add and
     * remove methods of that group.
     */
    private static final javax.xml.namespace.QName CREDENTIALMAPPER$10 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security", "credential-mapper");
    private static final javax.xml.namespace.QName CERTPATHPROVIDER$12 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security", "cert-path-provider");
    /**
     * Key for a single string child, unlike the cert-path-provider key above it, which names a
     * repeated complex child.
     */
    private static final javax.xml.namespace.QName CERTPATHBUILDER$14 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security", "cert-path-builder");
    private static final javax.xml.namespace.QName KEYSTORE$16 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security", "key-store");
    private static final javax.xml.namespace.QName USERLOCKOUTMANAGER$18 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security", "user-lockout-manager");
    /**
     * The first of several boolean keys; their getters return false when the element is absent, so
     * only the matching isSet method can tell absent from false.
     */
    private static final javax.xml.namespace.QName DEPLOYROLEIGNORED$20 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security", "deploy-role-ignored");
    private static final javax.xml.namespace.QName DEPLOYPOLICYIGNORED$22 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security", "deploy-policy-ignored");
    private static final javax.xml.namespace.QName DEPLOYCREDENTIALMAPPINGIGNORED$24 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security", "deploy-credential-mapping-ignored");
    private static final javax.xml.namespace.QName FULLYDELEGATEAUTHORIZATION$26 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security", "fully-delegate-authorization");
    private static final javax.xml.namespace.QName VALIDATEDDSECURITYDATA$28 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security", "validate-dd-security-data");
    /**
     * Key for the enumerated child whose value type is the nested SecurityDdModelImpl enumeration.
     */
    private static final javax.xml.namespace.QName SECURITYDDMODEL$30 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security", "security-dd-model");
    private static final javax.xml.namespace.QName COMBINEDROLEMAPPINGENABLED$32 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security", "combined-role-mapping-enabled");
    private static final javax.xml.namespace.QName ENABLEWEBLOGICPRINCIPALVALIDATORCACHE$34 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security", "enable-web-logic-principal-validator-cache");
    /**
     * Key for an int child; its getter returns 0 when the element is absent, so isSet is needed to
     * tell absent from an explicit 0.
     */
    private static final javax.xml.namespace.QName MAXWEBLOGICPRINCIPALSINCACHE$36 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security", "max-web-logic-principals-in-cache");
    /**
     * The realm's name is a child element under this key, not an attribute, so it is added, found
     * and removed like the other simple values.
     */
    private static final javax.xml.namespace.QName NAME$38 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security", "name");
    private static final javax.xml.namespace.QName DELEGATEMBEANAUTHORIZATION$40 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security", "delegate-m-bean-authorization");
    private static final javax.xml.namespace.QName AUTHMETHODS$42 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security", "auth-methods");
    private static final javax.xml.namespace.QName COMPATIBILITYOBJECTNAME$44 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security", "compatibility-object-name");
    /**
     * Key for a single optional complex child, handled with the same get, set, add, nil and unset
     * pattern as adjudicator and user-lockout-manager.
     */
    private static final javax.xml.namespace.QName RDBMSSECURITYSTORE$46 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security", "rdbms-security-store");
    private static final javax.xml.namespace.QName PASSWORDVALIDATOR$48 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security", "password-validator");
    private static final javax.xml.namespace.QName DEPLOYABLEPROVIDERSYNCHRONIZATIONENABLED$50 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security", "deployable-provider-synchronization-enabled");
    /**
     * Key for the second int child; like max-web-logic-principals-in-cache it reads as 0 when
     * missing.
     */
    private static final javax.xml.namespace.QName DEPLOYABLEPROVIDERSYNCHRONIZATIONTIMEOUT$52 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security", "deployable-provider-synchronization-timeout");

    /**
     * Gets array of all "auditor" elements
     */
    @Override
    public AuditorType[] getAuditorArray()
    {
        // The whole read runs under the store's monitor, so the list the store fills and the array
        // built from it reflect one state of the tree even if another thread edits it.
        synchronized (monitor())
        {
            // check_orphaned throws when this object has been detached from its document, so the
            // store is never touched through a stale object.
            check_orphaned();
            @SuppressWarnings("rawtypes")
            java.util.List targetList = new java.util.ArrayList();
            // Fills targetList with every auditor child in document order; with none present the
            // list stays empty and an empty array comes back, never null.
            get_store().find_all_element_users(AUDITOR$0, targetList);
            // Sizing the typed array to the list lets toArray fill it in place, so the result has
            // element type AuditorType; e.g. three auditors give an array of length 3.
            AuditorType[] result = new AuditorType[targetList.size()];
            targetList.toArray(result);
            // The array is created anew on each call, so reassigning its slots does not change the
            // document; setAuditorArray is the way to write a whole list back.
            return result;
        }
    }

    /**
     * Gets ith "auditor" element
     */
    @Override
    public AuditorType getAuditorArray(int i)
    {
        // Index i counts only auditor children: with children auditor, role-mapper, auditor, index
        // 1 is the second auditor, not the role-mapper.
        synchronized (monitor())
        {
            check_orphaned();
            AuditorType target = null;
            // The store gives null rather than throwing when fewer than i+1 auditors exist, which
            // the check below turns into an exception.
            target = (AuditorType) get_store().find_element_user(AUDITOR$0, i);
            if (target == null)
            {
                // With two auditors, i equal to 2 lands here; callers should bound i by
                // sizeOfAuditorArray.
                throw new IndexOutOfBoundsException();
            }
            // The object returned is the one held by the store for that position, so calls on it
            // act on this document.
            return target;
        }
    }

    /**
     * Tests for nil ith "auditor" element
     */
    @Override
    public boolean isNilAuditorArray(int i)
    {
        // Same lookup and bounds rule as getAuditorArray(int): a missing index throws instead of
        // answering false.
        synchronized (monitor())
        {
            check_orphaned();
            AuditorType target = null;
            target = (AuditorType) get_store().find_element_user(AUDITOR$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // isNil reports whether the present element is marked xsi:nil, which is a different
            // state from the element being absent.
            return target.isNil();
        }
    }

    /**
     * Returns number of "auditor" element
     */
    @Override
    public int sizeOfAuditorArray()
    {
        // The count is taken under the monitor so it matches what the index-based calls see while
        // the lock is held.
        synchronized (monitor())
        {
            check_orphaned();
            // Counts auditor children only; valid indexes for the get, isNil, set, setNil and
            // remove calls run from 0 to this count minus one.
            return get_store().count_elements(AUDITOR$0);
        }
    }

    /**
     * Sets array of all "auditor" element
     */
    @Override
    public void setAuditorArray(AuditorType[] auditorArray)
    {
        // No synchronized block is opened here, unlike the per-index methods; the detachment check
        // runs, then the whole array goes to arraySetterHelper.
        check_orphaned();
        // arraySetterHelper makes the auditor children match the array in count and order, so a
        // shorter array drops trailing auditors and an empty one removes them all.
        arraySetterHelper(auditorArray, AUDITOR$0);
    }

    /**
     * Sets ith "auditor" element
     */
    @Override
    public void setAuditorArray(int i, AuditorType auditor)
    {
        // Only an existing slot can be set: with three auditors index 3 throws, so growing the
        // list needs addNewAuditor or insertNewAuditor.
        synchronized (monitor())
        {
            check_orphaned();
            AuditorType target = null;
            // The element at i is reused, so its position among the other realm children stays
            // where it was.
            target = (AuditorType) get_store().find_element_user(AUDITOR$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // set replaces the content of the element found at i with that of the argument; the
            // element object in the tree stays the same one.
            target.set(auditor);
        }
    }

    /**
     * Nils the ith "auditor" element
     */
    @Override
    public void setNilAuditorArray(int i)
    {
        // Marking nil needs an existing element; unlike the single-element setNil methods further
        // down, no element is added for a missing index.
        synchronized (monitor())
        {
            check_orphaned();
            AuditorType target = null;
            target = (AuditorType) get_store().find_element_user(AUDITOR$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The element stays in place and is still counted by sizeOfAuditorArray; only its
            // content is replaced by the nil marker.
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "auditor" element
     */
    @Override
    public AuditorType insertNewAuditor(int i)
    {
        // The insert and the return of the new element happen under one lock, so no other thread
        // can shift indexes between them.
        synchronized (monitor())
        {
            check_orphaned();
            AuditorType target = null;
            // The new auditor becomes index i and those from i onward move up one: with three
            // auditors, insertNewAuditor(1) moves the old indexes 1 and 2 to 2 and 3.
            target = (AuditorType) get_store().insert_element_user(AUDITOR$0, i);
            // The element comes back empty; the caller fills it through the returned object, which
            // is already part of the document.
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "auditor" element
     */
    @Override
    public AuditorType addNewAuditor()
    {
        // Appending needs no index, so it cannot fail on bounds the way the index-based calls can.
        synchronized (monitor())
        {
            check_orphaned();
            AuditorType target = null;
            // The new auditor's index equals the count before the call: with two auditors it
            // becomes index 2.
            target = (AuditorType) get_store().add_element_user(AUDITOR$0);
            return target;
        }
    }

    /**
     * Removes the ith "auditor" element
     */
    @Override
    public void removeAuditor(int i)
    {
        // Removal shifts later auditors down by one, so a loop removing by ascending index skips
        // every other one; removing from the highest index down avoids that.
        synchronized (monitor())
        {
            check_orphaned();
            // Only auditor children are affected; other children of the realm keep their order.
            get_store().remove_element(AUDITOR$0, i);
        }
    }

    /**
     * Gets array of all "authentication-provider" elements
     */
    @Override
    public AuthenticationProviderType[] getAuthenticationProviderArray()
    {
        // Same snapshot pattern as getAuditorArray: one lock covers both the store query and the
        // building of the array.
        synchronized (monitor())
        {
            check_orphaned();
            @SuppressWarnings("rawtypes")
            java.util.List targetList = new java.util.ArrayList();
            // Authentication providers come back in document order, and that order is the one
            // every index below refers to.
            get_store().find_all_element_users(AUTHENTICATIONPROVIDER$2, targetList);
            // An empty list yields a zero-length array, so callers can loop over the result
            // without a null check.
            AuthenticationProviderType[] result = new AuthenticationProviderType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "authentication-provider" element
     */
    @Override
    public AuthenticationProviderType getAuthenticationProviderArray(int i)
    {
        // Provider lookups use their own index space, separate from auditors and every other
        // repeated child.
        synchronized (monitor())
        {
            check_orphaned();
            AuthenticationProviderType target = null;
            // A null from the store means fewer than i+1 providers exist, including any
            // negative-free index past the end.
            target = (AuthenticationProviderType) get_store().find_element_user(AUTHENTICATIONPROVIDER$2, i);
            if (target == null)
            {
                // For example, with one provider only index 0 succeeds; index 1 ends here.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Tests for nil ith "authentication-provider" element
     */
    @Override
    public boolean isNilAuthenticationProviderArray(int i)
    {
        // Absent and nil are kept apart: an out-of-range index throws, while an existing nil
        // provider returns true.
        synchronized (monitor())
        {
            check_orphaned();
            AuthenticationProviderType target = null;
            target = (AuthenticationProviderType) get_store().find_element_user(AUTHENTICATIONPROVIDER$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Returns the nil marker of the provider at i, not whether it has any child content.
            return target.isNil();
        }
    }

    /**
     * Returns number of "authentication-provider" element
     */
    @Override
    public int sizeOfAuthenticationProviderArray()
    {
        // Useful as the loop bound for the index-based provider calls, read under the same monitor
        // they use.
        synchronized (monitor())
        {
            check_orphaned();
            // Counts authentication-provider children only.
            return get_store().count_elements(AUTHENTICATIONPROVIDER$2);
        }
    }

    /**
     * Sets array of all "authentication-provider" element
     */
    @Override
    public void setAuthenticationProviderArray(AuthenticationProviderType[] authenticationProviderArray)
    {
        // The array setter checks for detachment but leaves locking and the replacement work to
        // arraySetterHelper.
        check_orphaned();
        // After this call sizeOfAuthenticationProviderArray equals the array's length and the
        // providers appear in array order.
        arraySetterHelper(authenticationProviderArray, AUTHENTICATIONPROVIDER$2);
    }

    /**
     * Sets ith "authentication-provider" element
     */
    @Override
    public void setAuthenticationProviderArray(int i, AuthenticationProviderType authenticationProvider)
    {
        // Replacing requires the provider to exist already; there is no fall-through to appending.
        synchronized (monitor())
        {
            check_orphaned();
            AuthenticationProviderType target = null;
            // Looked up under the monitor so the element cannot be removed between the lookup and
            // the set.
            target = (AuthenticationProviderType) get_store().find_element_user(AUTHENTICATIONPROVIDER$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The provider at i takes the argument's content while keeping its place among its
            // siblings.
            target.set(authenticationProvider);
        }
    }

    /**
     * Nils the ith "authentication-provider" element
     */
    @Override
    public void setNilAuthenticationProviderArray(int i)
    {
        // Setting nil on a missing index throws, matching the other per-index methods rather than
        // creating an element.
        synchronized (monitor())
        {
            check_orphaned();
            AuthenticationProviderType target = null;
            target = (AuthenticationProviderType) get_store().find_element_user(AUTHENTICATIONPROVIDER$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The provider remains counted after being marked nil.
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "authentication-provider" element
     */
    @Override
    public AuthenticationProviderType insertNewAuthenticationProvider(int i)
    {
        // Insert places the new provider at i; providers earlier in the list keep their indexes.
        synchronized (monitor())
        {
            check_orphaned();
            AuthenticationProviderType target = null;
            // With four providers, insertNewAuthenticationProvider(0) puts the new one first and
            // the old ones become 1 to 4.
            target = (AuthenticationProviderType) get_store().insert_element_user(AUTHENTICATIONPROVIDER$2, i);
            // Returned empty; it is part of the document at once, so an unfilled provider would be
            // written out as an empty element.
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "authentication-provider" element
     */
    @Override
    public AuthenticationProviderType addNewAuthenticationProvider()
    {
        // Appending after the last provider keeps all existing indexes unchanged.
        synchronized (monitor())
        {
            check_orphaned();
            AuthenticationProviderType target = null;
            // The store creates and attaches the new provider; its index is the previous count.
            target = (AuthenticationProviderType) get_store().add_element_user(AUTHENTICATIONPROVIDER$2);
            return target;
        }
    }

    /**
     * Removes the ith "authentication-provider" element
     */
    @Override
    public void removeAuthenticationProvider(int i)
    {
        // Later providers slide down one index once this removal completes.
        synchronized (monitor())
        {
            check_orphaned();
            // Only the provider at i is removed; other children of the realm keep their order.
            get_store().remove_element(AUTHENTICATIONPROVIDER$2, i);
        }
    }

    /**
     * Gets array of all "role-mapper" elements
     */
    @Override
    public RoleMapperType[] getRoleMapperArray()
    {
        // Role mappers follow the same snapshot pattern: the list is filled and turned into a
        // typed array while the monitor is held.
        synchronized (monitor())
        {
            check_orphaned();
            @SuppressWarnings("rawtypes")
            java.util.List targetList = new java.util.ArrayList();
            // Role-mapper children are gathered in document order, independent of the other
            // repeated children.
            get_store().find_all_element_users(ROLEMAPPER$4, targetList);
            RoleMapperType[] result = new RoleMapperType[targetList.size()];
            targetList.toArray(result);
            // A fresh array each call; changing its slots leaves the document untouched.
            return result;
        }
    }

    /**
     * Gets ith "role-mapper" element
     */
    @Override
    public RoleMapperType getRoleMapperArray(int i)
    {
        // Index i selects among role mappers only.
        synchronized (monitor())
        {
            check_orphaned();
            RoleMapperType target = null;
            // The store returns null past the last role mapper instead of throwing.
            target = (RoleMapperType) get_store().find_element_user(ROLEMAPPER$4, i);
            if (target == null)
            {
                // With zero role mappers any index ends here, including 0.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Tests for nil ith "role-mapper" element
     */
    @Override
    public boolean isNilRoleMapperArray(int i)
    {
        // A missing role mapper throws here rather than reporting false, so the index must be
        // valid.
        synchronized (monitor())
        {
            check_orphaned();
            RoleMapperType target = null;
            target = (RoleMapperType) get_store().find_element_user(ROLEMAPPER$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Reports the nil marker of an existing role mapper.
            return target.isNil();
        }
    }

    /**
     * Returns number of "role-mapper" element
     */
    @Override
    public int sizeOfRoleMapperArray()
    {
        // Count read under the monitor, consistent with the index-based role-mapper calls.
        synchronized (monitor())
        {
            check_orphaned();
            // The returned count is the exclusive upper bound for get, set, setNil and remove.
            return get_store().count_elements(ROLEMAPPER$4);
        }
    }

    /**
     * Sets array of all "role-mapper" element
     */
    @Override
    public void setRoleMapperArray(RoleMapperType[] roleMapperArray)
    {
        // Replaces the role-mapper list as a whole after the detachment check; the per-index lock
        // pattern is not used here.
        check_orphaned();
        // An empty array clears every role mapper; a longer one adds elements to reach the new
        // length.
        arraySetterHelper(roleMapperArray, ROLEMAPPER$4);
    }

    /**
     * Sets ith "role-mapper" element
     */
    @Override
    public void setRoleMapperArray(int i, RoleMapperType roleMapper)
    {
        // Only an existing role mapper can be replaced.
        synchronized (monitor())
        {
            check_orphaned();
            RoleMapperType target = null;
            // Looked up and set under one lock so the target cannot vanish in between.
            target = (RoleMapperType) get_store().find_element_user(ROLEMAPPER$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Content is replaced in place, leaving the role mapper at the same index.
            target.set(roleMapper);
        }
    }

    /**
     * Nils the ith "role-mapper" element
     */
    @Override
    public void setNilRoleMapperArray(int i)
    {
        // Missing index throws instead of adding a nil role mapper.
        synchronized (monitor())
        {
            check_orphaned();
            RoleMapperType target = null;
            target = (RoleMapperType) get_store().find_element_user(ROLEMAPPER$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The nil-marked role mapper still counts in sizeOfRoleMapperArray.
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "role-mapper" element
     */
    @Override
    public RoleMapperType insertNewRoleMapper(int i)
    {
        // Insert and return happen under one lock so the returned element is the one now at index
        // i.
        synchronized (monitor())
        {
            check_orphaned();
            RoleMapperType target = null;
            // Existing role mappers at i and above move up by one.
            target = (RoleMapperType) get_store().insert_element_user(ROLEMAPPER$4, i);
            // The caller receives the new, empty role mapper and fills it in place.
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "role-mapper" element
     */
    @Override
    public RoleMapperType addNewRoleMapper()
    {
        // Appending never shifts existing role-mapper indexes.
        synchronized (monitor())
        {
            check_orphaned();
            RoleMapperType target = null;
            // The new role mapper's index is the previous count.
            target = (RoleMapperType) get_store().add_element_user(ROLEMAPPER$4);
            return target;
        }
    }

    /**
     * Removes the ith "role-mapper" element
     */
    @Override
    public void removeRoleMapper(int i)
    {
        // Role mappers after i move down one index after removal.
        synchronized (monitor())
        {
            check_orphaned();
            // Removal is keyed by the role-mapper name, so other children are untouched.
            get_store().remove_element(ROLEMAPPER$4, i);
        }
    }

    /**
     * Gets array of all "authorizer" elements
     */
    @Override
    public AuthorizerType[] getAuthorizerArray()
    {
        // Authorizers are read as one consistent snapshot under the monitor.
        synchronized (monitor())
        {
            check_orphaned();
            @SuppressWarnings("rawtypes")
            java.util.List targetList = new java.util.ArrayList();
            // The store fills the list in document order.
            get_store().find_all_element_users(AUTHORIZER$6, targetList);
            // With no authorizers the array has length 0.
            AuthorizerType[] result = new AuthorizerType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "authorizer" element
     */
    @Override
    public AuthorizerType getAuthorizerArray(int i)
    {
        // Index i counts authorizers only.
        synchronized (monitor())
        {
            check_orphaned();
            AuthorizerType target = null;
            // Null from the store means no authorizer at i.
            target = (AuthorizerType) get_store().find_element_user(AUTHORIZER$6, i);
            if (target == null)
            {
                // With three authorizers, i of 3 or more ends here.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Tests for nil ith "authorizer" element
     */
    @Override
    public boolean isNilAuthorizerArray(int i)
    {
        // Bounds are enforced the same way as in getAuthorizerArray(int).
        synchronized (monitor())
        {
            check_orphaned();
            AuthorizerType target = null;
            target = (AuthorizerType) get_store().find_element_user(AUTHORIZER$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // True only when the existing authorizer is marked nil.
            return target.isNil();
        }
    }

    /**
     * Returns number of "authorizer" element
     */
    @Override
    public int sizeOfAuthorizerArray()
    {
        // The count is read under the same monitor as the other authorizer calls.
        synchronized (monitor())
        {
            check_orphaned();
            // Valid authorizer indexes run from 0 to this count minus one.
            return get_store().count_elements(AUTHORIZER$6);
        }
    }

    /**
     * Sets array of all "authorizer" element
     */
    @Override
    public void setAuthorizerArray(AuthorizerType[] authorizerArray)
    {
        // Detachment check first, then arraySetterHelper reshapes the authorizer list to match the
        // array.
        check_orphaned();
        // Authorizers end up in the array's order, replacing the previous list.
        arraySetterHelper(authorizerArray, AUTHORIZER$6);
    }

    /**
     * Sets ith "authorizer" element
     */
    @Override
    public void setAuthorizerArray(int i, AuthorizerType authorizer)
    {
        // The authorizer at i must already exist.
        synchronized (monitor())
        {
            check_orphaned();
            AuthorizerType target = null;
            // Lookup and set share one lock so the element cannot move between them.
            target = (AuthorizerType) get_store().find_element_user(AUTHORIZER$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The authorizer keeps its index while its content is replaced.
            target.set(authorizer);
        }
    }

    /**
     * Nils the ith "authorizer" element
     */
    @Override
    public void setNilAuthorizerArray(int i)
    {
        // No element is created for a missing index; the call throws instead.
        synchronized (monitor())
        {
            check_orphaned();
            AuthorizerType target = null;
            target = (AuthorizerType) get_store().find_element_user(AUTHORIZER$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The marked authorizer still counts in the size.
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "authorizer" element
     */
    @Override
    public AuthorizerType insertNewAuthorizer(int i)
    {
        // Insert is done under the monitor so concurrent calls cannot shift i between insert and
        // return.
        synchronized (monitor())
        {
            check_orphaned();
            AuthorizerType target = null;
            // Authorizers at i and later move up one.
            target = (AuthorizerType) get_store().insert_element_user(AUTHORIZER$6, i);
            // The new authorizer is empty until the caller fills it.
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "authorizer" element
     */
    @Override
    public AuthorizerType addNewAuthorizer()
    {
        // Appending leaves all existing authorizer indexes as they were.
        synchronized (monitor())
        {
            check_orphaned();
            AuthorizerType target = null;
            // The appended authorizer's index is the count before the call.
            target = (AuthorizerType) get_store().add_element_user(AUTHORIZER$6);
            return target;
        }
    }

    /**
     * Removes the ith "authorizer" element
     */
    @Override
    public void removeAuthorizer(int i)
    {
        // Later authorizers move down one after this.
        synchronized (monitor())
        {
            check_orphaned();
            // Only the authorizer at i is removed.
            get_store().remove_element(AUTHORIZER$6, i);
        }
    }

    /**
     * Gets the "adjudicator" element
     */
    @Override
    public AdjudicatorType getAdjudicator()
    {
        // At most one adjudicator is read: the lookup always uses index 0.
        synchronized (monitor())
        {
            check_orphaned();
            AdjudicatorType target = null;
            // A missing adjudicator yields null here, unlike the array getters, which throw for a
            // missing index.
            target = (AdjudicatorType) get_store().find_element_user(ADJUDICATOR$8, 0);
            if (target == null)
            {
                return null;
            }
            // The adjudicator returned is the object in the tree, so edits through it change the
            // document.
            return target;
        }
    }

    /**
     * Tests for nil "adjudicator" element
     */
    @Override
    public boolean isNilAdjudicator()
    {
        // An absent adjudicator reads as not nil: this returns false when isSetAdjudicator would
        // also be false.
        synchronized (monitor())
        {
            check_orphaned();
            AdjudicatorType target = null;
            target = (AdjudicatorType) get_store().find_element_user(ADJUDICATOR$8, 0);
            if (target == null)
            {
                return false;
            }
            // True only when the adjudicator exists and carries the nil marker.
            return target.isNil();
        }
    }

    /**
     * True if has "adjudicator" element
     */
    @Override
    public boolean isSetAdjudicator()
    {
        // Presence test by count, so a nil adjudicator still counts as set.
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero means set.
            return get_store().count_elements(ADJUDICATOR$8) != 0;
        }
    }

    /**
     * Sets the "adjudicator" element
     */
    @Override
    public void setAdjudicator(AdjudicatorType adjudicator)
    {
        // generatedSetterHelperImpl with the singleton kind reuses the adjudicator at index 0 if
        // there is one and adds it otherwise, then sets it from the argument; no lock or
        // detachment check is written here.
        generatedSetterHelperImpl(adjudicator, ADJUDICATOR$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "adjudicator" element
     */
    @Override
    public AdjudicatorType addNewAdjudicator()
    {
        // Appends without looking for an existing adjudicator; setAdjudicator is the call that
        // reuses index 0.
        synchronized (monitor())
        {
            check_orphaned();
            AdjudicatorType target = null;
            // The store creates the new adjudicator element and returns it empty.
            target = (AdjudicatorType) get_store().add_element_user(ADJUDICATOR$8);
            return target;
        }
    }

    /**
     * Nils the "adjudicator" element
     */
    @Override
    public void setNilAdjudicator()
    {
        // Nil marking of the single adjudicator may create the element, unlike the per-index
        // setNil methods, which throw.
        synchronized (monitor())
        {
            check_orphaned();
            AdjudicatorType target = null;
            // Index 0 is tried first so an existing adjudicator is reused rather than a second one
            // added.
            target = (AdjudicatorType) get_store().find_element_user(ADJUDICATOR$8, 0);
            if (target == null)
            {
                // With no adjudicator present, one is added solely to carry the nil marker, so
                // afterwards isSetAdjudicator is true.
                target = (AdjudicatorType) get_store().add_element_user(ADJUDICATOR$8);
            }
            // The result is a present element with xsi:nil; unsetAdjudicator is the way to make it
            // absent.
            target.setNil();
        }
    }

    /**
     * Unsets the "adjudicator" element
     */
    @Override
    public void unsetAdjudicator()
    {
        // Removes the adjudicator under the monitor, so readers never see it half removed.
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at index 0; afterwards getAdjudicator returns null and
            // isSetAdjudicator false.
            get_store().remove_element(ADJUDICATOR$8, 0);
        }
    }

    /**
     * Gets array of all "credential-mapper" elements
     */
    @Override
    public CredentialMapperType[] getCredentialMapperArray()
    {
        // Credential mappers are read as one snapshot under the monitor.
        synchronized (monitor())
        {
            check_orphaned();
            @SuppressWarnings("rawtypes")
            java.util.List targetList = new java.util.ArrayList();
            // The list is filled in document order.
            get_store().find_all_element_users(CREDENTIALMAPPER$10, targetList);
            // Array length equals the number of credential mappers, 0 when none.
            CredentialMapperType[] result = new CredentialMapperType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "credential-mapper" element
     */
    @Override
    public CredentialMapperType getCredentialMapperArray(int i)
    {
        // Index i counts credential mappers only.
        synchronized (monitor())
        {
            check_orphaned();
            CredentialMapperType target = null;
            // The store answers null for an index past the end.
            target = (CredentialMapperType) get_store().find_element_user(CREDENTIALMAPPER$10, i);
            if (target == null)
            {
                // With two credential mappers, i of 2 ends here.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Tests for nil ith "credential-mapper" element
     */
    @Override
    public boolean isNilCredentialMapperArray(int i)
    {
        // Out-of-range indexes throw rather than reporting false.
        synchronized (monitor())
        {
            check_orphaned();
            CredentialMapperType target = null;
            target = (CredentialMapperType) get_store().find_element_user(CREDENTIALMAPPER$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Reports the nil marker on the existing credential mapper.
            return target.isNil();
        }
    }

    /**
     * Returns number of "credential-mapper" element
     */
    @Override
    public int sizeOfCredentialMapperArray()
    {
        // Count read under the monitor shared with the other credential-mapper calls.
        synchronized (monitor())
        {
            check_orphaned();
            // Exclusive upper bound for the index-based credential-mapper calls.
            return get_store().count_elements(CREDENTIALMAPPER$10);
        }
    }

    /**
     * Sets array of all "credential-mapper" element
     */
    @Override
    public void setCredentialMapperArray(CredentialMapperType[] credentialMapperArray)
    {
        // Checks for detachment, then arraySetterHelper replaces the whole credential-mapper list.
        check_orphaned();
        // Afterwards the list matches the array in length and order.
        arraySetterHelper(credentialMapperArray, CREDENTIALMAPPER$10);
    }

    /**
     * Sets ith "credential-mapper" element
     */
    @Override
    public void setCredentialMapperArray(int i, CredentialMapperType credentialMapper)
    {
        // The credential mapper at i must exist already.
        synchronized (monitor())
        {
            check_orphaned();
            CredentialMapperType target = null;
            // Lookup and set share one lock.
            target = (CredentialMapperType) get_store().find_element_user(CREDENTIALMAPPER$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Content is replaced while the element keeps its index.
            target.set(credentialMapper);
        }
    }

    /**
     * Nils the ith "credential-mapper" element
     */
    @Override
    public void setNilCredentialMapperArray(int i)
    {
        // No element is added for a missing index; the call throws.
        synchronized (monitor())
        {
            check_orphaned();
            CredentialMapperType target = null;
            target = (CredentialMapperType) get_store().find_element_user(CREDENTIALMAPPER$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The nil-marked credential mapper remains counted.
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "credential-mapper" element
     */
    @Override
    public CredentialMapperType insertNewCredentialMapper(int i)
    {
        // Insert and return are done under one lock.
        synchronized (monitor())
        {
            check_orphaned();
            CredentialMapperType target = null;
            // Credential mappers at i and later move up one index.
            target = (CredentialMapperType) get_store().insert_element_user(CREDENTIALMAPPER$10, i);
            // The new credential mapper is returned empty for the caller to fill.
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "credential-mapper" element
     */
    @Override
    public CredentialMapperType addNewCredentialMapper()
    {
        // Appending keeps all existing credential-mapper indexes.
        synchronized (monitor())
        {
            check_orphaned();
            CredentialMapperType target = null;
            // The new credential mapper's index equals the previous count.
            target = (CredentialMapperType) get_store().add_element_user(CREDENTIALMAPPER$10);
            return target;
        }
    }

    /**
     * Removes the ith "credential-mapper" element
     */
    @Override
    public void removeCredentialMapper(int i)
    {
        // Later credential mappers move down one.
        synchronized (monitor())
        {
            check_orphaned();
            // Only the credential mapper at i is removed.
            get_store().remove_element(CREDENTIALMAPPER$10, i);
        }
    }

    /**
     * Gets array of all "cert-path-provider" elements
     */
    @Override
    public CertPathProviderType[] getCertPathProviderArray()
    {
        // Cert path providers are read as one snapshot under the monitor.
        synchronized (monitor())
        {
            check_orphaned();
            @SuppressWarnings("rawtypes")
            java.util.List targetList = new java.util.ArrayList();
            // Filled in document order.
            get_store().find_all_element_users(CERTPATHPROVIDER$12, targetList);
            // Zero-length result when no cert path provider exists.
            CertPathProviderType[] result = new CertPathProviderType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "cert-path-provider" element
     */
    @Override
    public CertPathProviderType getCertPathProviderArray(int i)
    {
        // Index i counts cert path providers only, separate from the single cert-path-builder
        // value.
        synchronized (monitor())
        {
            check_orphaned();
            CertPathProviderType target = null;
            // Null from the store signals no provider at i.
            target = (CertPathProviderType) get_store().find_element_user(CERTPATHPROVIDER$12, i);
            if (target == null)
            {
                // With one provider, any i above 0 ends here.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Tests for nil ith "cert-path-provider" element
     */
    @Override
    public boolean isNilCertPathProviderArray(int i)
    {
        // Bounds are checked as in getCertPathProviderArray(int).
        synchronized (monitor())
        {
            check_orphaned();
            CertPathProviderType target = null;
            target = (CertPathProviderType) get_store().find_element_user(CERTPATHPROVIDER$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Reports the nil marker on the existing provider.
            return target.isNil();
        }
    }

    /**
     * Returns number of "cert-path-provider" element
     */
    @Override
    public int sizeOfCertPathProviderArray()
    {
        // Count taken under the same monitor as the index-based calls.
        synchronized (monitor())
        {
            check_orphaned();
            // Counts cert-path-provider children only; the cert-path-builder element is not
            // included.
            return get_store().count_elements(CERTPATHPROVIDER$12);
        }
    }

    /**
     * Sets array of all "cert-path-provider" element
     */
    @Override
    public void setCertPathProviderArray(CertPathProviderType[] certPathProviderArray)
    {
        // Detachment check, then arraySetterHelper rewrites the provider list.
        check_orphaned();
        // The provider list takes the array's length and order.
        arraySetterHelper(certPathProviderArray, CERTPATHPROVIDER$12);
    }

    /**
     * Sets ith "cert-path-provider" element
     */
    @Override
    public void setCertPathProviderArray(int i, CertPathProviderType certPathProvider)
    {
        // Replacing needs an existing provider at i.
        synchronized (monitor())
        {
            check_orphaned();
            CertPathProviderType target = null;
            // Looked up under the monitor so it cannot be removed before the set.
            target = (CertPathProviderType) get_store().find_element_user(CERTPATHPROVIDER$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The provider keeps its place while its content is replaced.
            target.set(certPathProvider);
        }
    }

    /**
     * Nils the ith "cert-path-provider" element
     */
    @Override
    public void setNilCertPathProviderArray(int i)
    {
        // Throws for a missing index instead of adding an element.
        synchronized (monitor())
        {
            check_orphaned();
            CertPathProviderType target = null;
            target = (CertPathProviderType) get_store().find_element_user(CERTPATHPROVIDER$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The marked provider still counts in the size.
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "cert-path-provider" element
     */
    @Override
    public CertPathProviderType insertNewCertPathProvider(int i)
    {
        // Insert and return happen under one lock.
        synchronized (monitor())
        {
            check_orphaned();
            CertPathProviderType target = null;
            // Providers at i and later move up one index.
            target = (CertPathProviderType) get_store().insert_element_user(CERTPATHPROVIDER$12, i);
            // The new provider is returned empty.
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "cert-path-provider" element
     */
    @Override
    public CertPathProviderType addNewCertPathProvider()
    {
        // Appending leaves existing provider indexes unchanged.
        synchronized (monitor())
        {
            check_orphaned();
            CertPathProviderType target = null;
            // The new provider's index equals the previous count.
            target = (CertPathProviderType) get_store().add_element_user(CERTPATHPROVIDER$12);
            return target;
        }
    }

    /**
     * Removes the ith "cert-path-provider" element
     */
    @Override
    public void removeCertPathProvider(int i)
    {
        // Later providers move down one after removal.
        synchronized (monitor())
        {
            check_orphaned();
            // Only the provider at i is removed.
            get_store().remove_element(CERTPATHPROVIDER$12, i);
        }
    }

    /**
     * Gets the "cert-path-builder" element
     */
    @Override
    public String getCertPathBuilder()
    {
        // A plain string read of the single cert-path-builder element at index 0.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The element is read as a SimpleValue so its text can be taken directly as a String.
            target = (SimpleValue) get_store().find_element_user(CERTPATHBUILDER$14, 0);
            if (target == null)
            {
                // Absent element gives null, which callers cannot tell from a nil element without
                // isNilCertPathBuilder.
                return null;
            }
            // Returns the element's text content.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "cert-path-builder" element
     */
    @Override
    public XmlString xgetCertPathBuilder()
    {
        // Gives the XML-typed view of the same element for callers that need schema-level access.
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // No null check: an absent element yields null rather than an exception.
            target = (XmlString) get_store().find_element_user(CERTPATHBUILDER$14, 0);
            return target;
        }
    }

    /**
     * Tests for nil "cert-path-builder" element
     */
    @Override
    public boolean isNilCertPathBuilder()
    {
        // Absent and nil are told apart here: absent gives false.
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CERTPATHBUILDER$14, 0);
            if (target == null)
            {
                return false;
            }
            // True only when the element exists and is marked nil.
            return target.isNil();
        }
    }

    /**
     * True if has "cert-path-builder" element
     */
    @Override
    public boolean isSetCertPathBuilder()
    {
        // Presence test by count; a nil element still counts as set.
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero means set.
            return get_store().count_elements(CERTPATHBUILDER$14) != 0;
        }
    }

    /**
     * Sets the "cert-path-builder" element
     */
    @Override
    public void setCertPathBuilder(String certPathBuilder)
    {
        // Find-or-add keeps a single element: a second call reuses index 0 instead of appending a
        // duplicate.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 is looked up first so an existing value is overwritten in place.
            target = (SimpleValue) get_store().find_element_user(CERTPATHBUILDER$14, 0);
            if (target == null)
            {
                // With no element yet, one is added and then given the text below.
                target = (SimpleValue) get_store().add_element_user(CERTPATHBUILDER$14);
            }
            // Writes the string as the element's text content.
            target.setStringValue(certPathBuilder);
        }
    }

    /**
     * Sets (as xml) the "cert-path-builder" element
     */
    @Override
    public void xsetCertPathBuilder(XmlString certPathBuilder)
    {
        // Same find-or-add as setCertPathBuilder, but takes an XmlString instead of a Java String.
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Existing element at index 0 is reused.
            target = (XmlString) get_store().find_element_user(CERTPATHBUILDER$14, 0);
            if (target == null)
            {
                // Added only when missing, so at most one cert-path-builder element results from
                // this call.
                target = (XmlString) get_store().add_element_user(CERTPATHBUILDER$14);
            }
            // The element takes the content of the given XmlString.
            target.set(certPathBuilder);
        }
    }

    /**
     * Nils the "cert-path-builder" element
     */
    @Override
    public void setNilCertPathBuilder()
    {
        // Nil marking may create the element, as in the single-element setters.
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // An existing element is reused rather than duplicated.
            target = (XmlString) get_store().find_element_user(CERTPATHBUILDER$14, 0);
            if (target == null)
            {
                // When absent, an element is added just to carry the nil marker, so
                // isSetCertPathBuilder becomes true.
                target = (XmlString) get_store().add_element_user(CERTPATHBUILDER$14);
            }
            // The element stays present with xsi:nil; unsetCertPathBuilder removes it.
            target.setNil();
        }
    }

    /**
     * Unsets the "cert-path-builder" element
     */
    @Override
    public void unsetCertPathBuilder()
    {
        // Removal happens under the monitor.
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at index 0; afterwards getCertPathBuilder returns null.
            get_store().remove_element(CERTPATHBUILDER$14, 0);
        }
    }

    /**
     * Gets array of all "key-store" elements
     */
    @Override
    public KeyStoreType[] getKeyStoreArray()
    {
        // Key stores are read as one snapshot under the monitor.
        synchronized (monitor())
        {
            check_orphaned();
            @SuppressWarnings("rawtypes")
            java.util.List targetList = new java.util.ArrayList();
            // Filled in document order.
            get_store().find_all_element_users(KEYSTORE$16, targetList);
            // Zero-length when no key store exists.
            KeyStoreType[] result = new KeyStoreType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "key-store" element
     */
    @Override
    public KeyStoreType getKeyStoreArray(int i)
    {
        // Index i counts key stores only.
        synchronized (monitor())
        {
            check_orphaned();
            KeyStoreType target = null;
            // Null from the store signals no key store at i.
            target = (KeyStoreType) get_store().find_element_user(KEYSTORE$16, i);
            if (target == null)
            {
                // With two key stores, i of 2 ends here.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Tests for nil ith "key-store" element
     */
    @Override
    public boolean isNilKeyStoreArray(int i)
    {
        // Bounds are enforced like getKeyStoreArray(int).
        synchronized (monitor())
        {
            check_orphaned();
            KeyStoreType target = null;
            target = (KeyStoreType) get_store().find_element_user(KEYSTORE$16, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Reports the nil marker on the existing key store.
            return target.isNil();
        }
    }

    /**
     * Returns number of "key-store" element
     */
    @Override
    public int sizeOfKeyStoreArray()
    {
        // Count taken under the monitor shared with the other key-store calls.
        synchronized (monitor())
        {
            check_orphaned();
            // Valid key-store indexes run from 0 to this count minus one.
            return get_store().count_elements(KEYSTORE$16);
        }
    }

    /**
     * Sets array of all "key-store" element
     */
    @Override
    public void setKeyStoreArray(KeyStoreType[] keyStoreArray)
    {
        // Detachment check, then arraySetterHelper reshapes the key-store list.
        check_orphaned();
        // The key stores take the array's length and order.
        arraySetterHelper(keyStoreArray, KEYSTORE$16);
    }

    /**
     * Sets ith "key-store" element
     */
    @Override
    public void setKeyStoreArray(int i, KeyStoreType keyStore)
    {
        // Replacing requires an existing key store at i.
        synchronized (monitor())
        {
            check_orphaned();
            KeyStoreType target = null;
            // Lookup and set share one lock.
            target = (KeyStoreType) get_store().find_element_user(KEYSTORE$16, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The key store keeps its index while its content is replaced.
            target.set(keyStore);
        }
    }

    /**
     * Nils the ith "key-store" element
     */
    @Override
    public void setNilKeyStoreArray(int i)
    {
        // Throws for a missing index instead of creating a key store.
        synchronized (monitor())
        {
            check_orphaned();
            KeyStoreType target = null;
            target = (KeyStoreType) get_store().find_element_user(KEYSTORE$16, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The nil-marked key store remains counted.
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "key-store" element
     */
    @Override
    public KeyStoreType insertNewKeyStore(int i)
    {
        // Insert and return happen under one lock.
        synchronized (monitor())
        {
            check_orphaned();
            KeyStoreType target = null;
            // Key stores at i and later move up one.
            target = (KeyStoreType) get_store().insert_element_user(KEYSTORE$16, i);
            // Returned empty for the caller to fill.
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "key-store" element
     */
    @Override
    public KeyStoreType addNewKeyStore()
    {
        // Appending keeps existing key-store indexes.
        synchronized (monitor())
        {
            check_orphaned();
            KeyStoreType target = null;
            // The new key store's index is the previous count.
            target = (KeyStoreType) get_store().add_element_user(KEYSTORE$16);
            return target;
        }
    }

    /**
     * Removes the ith "key-store" element
     */
    @Override
    public void removeKeyStore(int i)
    {
        // Later key stores move down one after removal.
        synchronized (monitor())
        {
            check_orphaned();
            // Only the key store at i is removed.
            get_store().remove_element(KEYSTORE$16, i);
        }
    }

    /**
     * Gets the "user-lockout-manager" element
     */
    @Override
    public UserLockoutManagerType getUserLockoutManager()
    {
        // Reads the single user-lockout-manager child at index 0.
        synchronized (monitor())
        {
            check_orphaned();
            UserLockoutManagerType target = null;
            // A missing element yields null here rather than an exception.
            target = (UserLockoutManagerType) get_store().find_element_user(USERLOCKOUTMANAGER$18, 0);
            if (target == null)
            {
                return null;
            }
            // The object returned is the one in the tree, so edits through it reach the document.
            return target;
        }
    }

    /**
     * Tests for nil "user-lockout-manager" element
     */
    @Override
    public boolean isNilUserLockoutManager()
    {
        // Absent reads as not nil, returning false.
        synchronized (monitor())
        {
            check_orphaned();
            UserLockoutManagerType target = null;
            target = (UserLockoutManagerType) get_store().find_element_user(USERLOCKOUTMANAGER$18, 0);
            if (target == null)
            {
                return false;
            }
            // True only when the element exists and is marked nil.
            return target.isNil();
        }
    }

    /**
     * True if has "user-lockout-manager" element
     */
    @Override
    public boolean isSetUserLockoutManager()
    {
        // Presence by count; a nil element still counts as set.
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero means set.
            return get_store().count_elements(USERLOCKOUTMANAGER$18) != 0;
        }
    }

    /**
     * Sets the "user-lockout-manager" element
     */
    @Override
    public void setUserLockoutManager(UserLockoutManagerType userLockoutManager)
    {
        // The singleton kind makes generatedSetterHelperImpl reuse the element at index 0 or add
        // one if missing before setting it from the argument; locking is not done in this method's
        // own code.
        generatedSetterHelperImpl(userLockoutManager, USERLOCKOUTMANAGER$18, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "user-lockout-manager" element
     */
    @Override
    public UserLockoutManagerType addNewUserLockoutManager()
    {
        // Appends without checking for an existing element; setUserLockoutManager reuses index 0.
        synchronized (monitor())
        {
            check_orphaned();
            UserLockoutManagerType target = null;
            // The new element comes back empty.
            target = (UserLockoutManagerType) get_store().add_element_user(USERLOCKOUTMANAGER$18);
            return target;
        }
    }

    /**
     * Nils the "user-lockout-manager" element
     */
    @Override
    public void setNilUserLockoutManager()
    {
        // Nil marking may create the element, unlike the per-index setNil calls.
        synchronized (monitor())
        {
            check_orphaned();
            UserLockoutManagerType target = null;
            // An existing element is reused so no second one is added.
            target = (UserLockoutManagerType) get_store().find_element_user(USERLOCKOUTMANAGER$18, 0);
            if (target == null)
            {
                // Added only to hold the nil marker when absent; afterwards
                // isSetUserLockoutManager is true.
                target = (UserLockoutManagerType) get_store().add_element_user(USERLOCKOUTMANAGER$18);
            }
            // The element stays present with xsi:nil; unsetUserLockoutManager removes it.
            target.setNil();
        }
    }

    /**
     * Unsets the "user-lockout-manager" element
     */
    @Override
    public void unsetUserLockoutManager()
    {
        // Removal under the monitor.
        synchronized (monitor())
        {
            check_orphaned();
            // After this, getUserLockoutManager returns null and isSetUserLockoutManager returns
            // false.
            get_store().remove_element(USERLOCKOUTMANAGER$18, 0);
        }
    }

    /**
     * Gets the "deploy-role-ignored" element
     */
    @Override
    public boolean getDeployRoleIgnored()
    {
        // A missing element and an explicit false both read as false; isSetDeployRoleIgnored
        // distinguishes them.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The element is read through SimpleValue so its text converts straight to a boolean.
            target = (SimpleValue) get_store().find_element_user(DEPLOYROLEIGNORED$20, 0);
            if (target == null)
            {
                // The default returned for an absent element.
                return false;
            }
            // Converts the element's text to a boolean.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "deploy-role-ignored" element
     */
    @Override
    public XmlBoolean xgetDeployRoleIgnored()
    {
        // XML-typed view of the same element; null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // No null check, so absence shows as a null return.
            target = (XmlBoolean) get_store().find_element_user(DEPLOYROLEIGNORED$20, 0);
            return target;
        }
    }

    /**
     * True if has "deploy-role-ignored" element
     */
    @Override
    public boolean isSetDeployRoleIgnored()
    {
        // The only way to tell an absent element from an explicit false.
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero means set.
            return get_store().count_elements(DEPLOYROLEIGNORED$20) != 0;
        }
    }

    /**
     * Sets the "deploy-role-ignored" element
     */
    @Override
    public void setDeployRoleIgnored(boolean deployRoleIgnored)
    {
        // Find-or-add keeps one element: repeated calls overwrite index 0.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 is looked up first so an existing value is reused.
            target = (SimpleValue) get_store().find_element_user(DEPLOYROLEIGNORED$20, 0);
            if (target == null)
            {
                // Added when missing, so after this isSetDeployRoleIgnored is true even when false
                // was written.
                target = (SimpleValue) get_store().add_element_user(DEPLOYROLEIGNORED$20);
            }
            // Writes the boolean as the element's text.
            target.setBooleanValue(deployRoleIgnored);
        }
    }

    /**
     * Sets (as xml) the "deploy-role-ignored" element
     */
    @Override
    public void xsetDeployRoleIgnored(XmlBoolean deployRoleIgnored)
    {
        // Same find-or-add, but the value comes as an XmlBoolean.
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Existing element is reused.
            target = (XmlBoolean) get_store().find_element_user(DEPLOYROLEIGNORED$20, 0);
            if (target == null)
            {
                // Added only when missing.
                target = (XmlBoolean) get_store().add_element_user(DEPLOYROLEIGNORED$20);
            }
            // The element takes the content of the given XmlBoolean.
            target.set(deployRoleIgnored);
        }
    }

    /**
     * Unsets the "deploy-role-ignored" element
     */
    @Override
    public void unsetDeployRoleIgnored()
    {
        // Removal under the monitor.
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getDeployRoleIgnored returns false by default and isSetDeployRoleIgnored
            // returns false.
            get_store().remove_element(DEPLOYROLEIGNORED$20, 0);
        }
    }

    /**
     * Gets the "deploy-policy-ignored" element
     */
    @Override
    public boolean getDeployPolicyIgnored()
    {
        // Absent and false read the same; use isSetDeployPolicyIgnored to separate them.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Read as SimpleValue for direct boolean conversion.
            target = (SimpleValue) get_store().find_element_user(DEPLOYPOLICYIGNORED$22, 0);
            if (target == null)
            {
                // Default for an absent element.
                return false;
            }
            // Converts the element's text to a boolean.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "deploy-policy-ignored" element
     */
    @Override
    public XmlBoolean xgetDeployPolicyIgnored()
    {
        // XML-typed view; null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns whatever the store finds at index 0, null included.
            target = (XmlBoolean) get_store().find_element_user(DEPLOYPOLICYIGNORED$22, 0);
            return target;
        }
    }

    /**
     * True if has "deploy-policy-ignored" element
     */
    @Override
    public boolean isSetDeployPolicyIgnored()
    {
        // Separates an absent element from an explicit false.
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero means set.
            return get_store().count_elements(DEPLOYPOLICYIGNORED$22) != 0;
        }
    }

    /**
     * Sets the "deploy-policy-ignored" element
     */
    @Override
    public void setDeployPolicyIgnored(boolean deployPolicyIgnored)
    {
        // Repeated calls overwrite the same element at index 0.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Existing element is reused.
            target = (SimpleValue) get_store().find_element_user(DEPLOYPOLICYIGNORED$22, 0);
            if (target == null)
            {
                // Added when missing, so isSet turns true.
                target = (SimpleValue) get_store().add_element_user(DEPLOYPOLICYIGNORED$22);
            }
            // Writes the boolean as text.
            target.setBooleanValue(deployPolicyIgnored);
        }
    }

    /**
     * Sets (as xml) the "deploy-policy-ignored" element
     */
    @Override
    public void xsetDeployPolicyIgnored(XmlBoolean deployPolicyIgnored)
    {
        // Find-or-add taking an XmlBoolean.
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Existing element reused.
            target = (XmlBoolean) get_store().find_element_user(DEPLOYPOLICYIGNORED$22, 0);
            if (target == null)
            {
                // Added only when missing.
                target = (XmlBoolean) get_store().add_element_user(DEPLOYPOLICYIGNORED$22);
            }
            // The element takes the given XmlBoolean's content.
            target.set(deployPolicyIgnored);
        }
    }

    /**
     * Unsets the "deploy-policy-ignored" element
     */
    @Override
    public void unsetDeployPolicyIgnored()
    {
        // Removal under the monitor.
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards the getter falls back to false.
            get_store().remove_element(DEPLOYPOLICYIGNORED$22, 0);
        }
    }

    /**
     * Gets the "deploy-credential-mapping-ignored" element
     */
    @Override
    public boolean getDeployCredentialMappingIgnored()
    {
        // Absent reads as false; isSetDeployCredentialMappingIgnored tells absent from false.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Read as SimpleValue for boolean conversion.
            target = (SimpleValue) get_store().find_element_user(DEPLOYCREDENTIALMAPPINGIGNORED$24, 0);
            if (target == null)
            {
                // Default when the element is missing.
                return false;
            }
            // Converts the element's text to a boolean.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "deploy-credential-mapping-ignored" element
     */
    @Override
    public XmlBoolean xgetDeployCredentialMappingIgnored()
    {
        // XML-typed view; null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the store's result directly.
            target = (XmlBoolean) get_store().find_element_user(DEPLOYCREDENTIALMAPPINGIGNORED$24, 0);
            return target;
        }
    }

    /**
     * True if has "deploy-credential-mapping-ignored" element
     */
    @Override
    public boolean isSetDeployCredentialMappingIgnored()
    {
        // Separates absent from explicit false.
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero means set.
            return get_store().count_elements(DEPLOYCREDENTIALMAPPINGIGNORED$24) != 0;
        }
    }

    /**
     * Sets the "deploy-credential-mapping-ignored" element
     */
    @Override
    public void setDeployCredentialMappingIgnored(boolean deployCredentialMappingIgnored)
    {
        // Repeated calls overwrite the one element at index 0.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Existing element reused.
            target = (SimpleValue) get_store().find_element_user(DEPLOYCREDENTIALMAPPINGIGNORED$24, 0);
            if (target == null)
            {
                // Added when missing.
                target = (SimpleValue) get_store().add_element_user(DEPLOYCREDENTIALMAPPINGIGNORED$24);
            }
            // Writes the boolean as text.
            target.setBooleanValue(deployCredentialMappingIgnored);
        }
    }

    /**
     * Sets (as xml) the "deploy-credential-mapping-ignored" element
     */
    @Override
    public void xsetDeployCredentialMappingIgnored(XmlBoolean deployCredentialMappingIgnored)
    {
        // Find-or-add taking an XmlBoolean.
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Existing element reused.
            target = (XmlBoolean) get_store().find_element_user(DEPLOYCREDENTIALMAPPINGIGNORED$24, 0);
            if (target == null)
            {
                // Added only when missing.
                target = (XmlBoolean) get_store().add_element_user(DEPLOYCREDENTIALMAPPINGIGNORED$24);
            }
            // The element takes the given value's content.
            target.set(deployCredentialMappingIgnored);
        }
    }

    /**
     * Unsets the "deploy-credential-mapping-ignored" element
     */
    @Override
    public void unsetDeployCredentialMappingIgnored()
    {
        // Removal under the monitor.
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards the getter reports false and isSet reports false.
            get_store().remove_element(DEPLOYCREDENTIALMAPPINGIGNORED$24, 0);
        }
    }

    /**
     * Gets the "fully-delegate-authorization" element
     */
    @Override
    public boolean getFullyDelegateAuthorization()
    {
        // Absent reads as false; isSetFullyDelegateAuthorization separates absent from false.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Read as SimpleValue for boolean conversion.
            target = (SimpleValue) get_store().find_element_user(FULLYDELEGATEAUTHORIZATION$26, 0);
            if (target == null)
            {
                // Default for a missing element.
                return false;
            }
            // Converts the element's text to a boolean.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "fully-delegate-authorization" element
     */
    @Override
    public XmlBoolean xgetFullyDelegateAuthorization()
    {
        // XML-typed view; null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the store's result at index 0 directly.
            target = (XmlBoolean) get_store().find_element_user(FULLYDELEGATEAUTHORIZATION$26, 0);
            return target;
        }
    }

    /**
     * True if has "fully-delegate-authorization" element
     */
    @Override
    public boolean isSetFullyDelegateAuthorization()
    {
        // Separates absent from explicit false.
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero means set.
            return get_store().count_elements(FULLYDELEGATEAUTHORIZATION$26) != 0;
        }
    }

    /**
     * Sets the "fully-delegate-authorization" element
     */
    @Override
    public void setFullyDelegateAuthorization(boolean fullyDelegateAuthorization)
    {
        // Repeated calls overwrite the same element.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Existing element reused.
            target = (SimpleValue) get_store().find_element_user(FULLYDELEGATEAUTHORIZATION$26, 0);
            if (target == null)
            {
                // Added when missing.
                target = (SimpleValue) get_store().add_element_user(FULLYDELEGATEAUTHORIZATION$26);
            }
            // Writes the boolean as text.
            target.setBooleanValue(fullyDelegateAuthorization);
        }
    }

    /**
     * Sets (as xml) the "fully-delegate-authorization" element
     */
    @Override
    public void xsetFullyDelegateAuthorization(XmlBoolean fullyDelegateAuthorization)
    {
        // Find-or-add taking an XmlBoolean.
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Existing element reused.
            target = (XmlBoolean) get_store().find_element_user(FULLYDELEGATEAUTHORIZATION$26, 0);
            if (target == null)
            {
                // Added only when missing.
                target = (XmlBoolean) get_store().add_element_user(FULLYDELEGATEAUTHORIZATION$26);
            }
            // The element takes the given value's content.
            target.set(fullyDelegateAuthorization);
        }
    }

    /**
     * Unsets the "fully-delegate-authorization" element
     */
    @Override
    public void unsetFullyDelegateAuthorization()
    {
        // Removal under the monitor.
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards the getter falls back to false.
            get_store().remove_element(FULLYDELEGATEAUTHORIZATION$26, 0);
        }
    }

    /**
     * Gets the "validate-dd-security-data" element
     */
    @Override
    public boolean getValidateDdSecurityData()
    {
        // Absent reads as false; isSetValidateDdSecurityData separates absent from false.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Read as SimpleValue for boolean conversion.
            target = (SimpleValue) get_store().find_element_user(VALIDATEDDSECURITYDATA$28, 0);
            if (target == null)
            {
                // Default for a missing element.
                return false;
            }
            // Converts the element's text to a boolean.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "validate-dd-security-data" element
     */
    @Override
    public XmlBoolean xgetValidateDdSecurityData()
    {
        // XML-typed view; null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the store's result directly.
            target = (XmlBoolean) get_store().find_element_user(VALIDATEDDSECURITYDATA$28, 0);
            return target;
        }
    }

    /**
     * True if has "validate-dd-security-data" element
     */
    @Override
    public boolean isSetValidateDdSecurityData()
    {
        // Separates absent from explicit false.
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero means set.
            return get_store().count_elements(VALIDATEDDSECURITYDATA$28) != 0;
        }
    }

    /**
     * Sets the "validate-dd-security-data" element
     */
    @Override
    public void setValidateDdSecurityData(boolean validateDdSecurityData)
    {
        // Repeated calls overwrite index 0.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Existing element reused.
            target = (SimpleValue) get_store().find_element_user(VALIDATEDDSECURITYDATA$28, 0);
            if (target == null)
            {
                // Added when missing.
                target = (SimpleValue) get_store().add_element_user(VALIDATEDDSECURITYDATA$28);
            }
            // Writes the boolean as text.
            target.setBooleanValue(validateDdSecurityData);
        }
    }

    /**
     * Sets (as xml) the "validate-dd-security-data" element
     */
    @Override
    public void xsetValidateDdSecurityData(XmlBoolean validateDdSecurityData)
    {
        // Find-or-add taking an XmlBoolean.
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Existing element reused.
            target = (XmlBoolean) get_store().find_element_user(VALIDATEDDSECURITYDATA$28, 0);
            if (target == null)
            {
                // Added only when missing.
                target = (XmlBoolean) get_store().add_element_user(VALIDATEDDSECURITYDATA$28);
            }
            // The element takes the given value's content.
            target.set(validateDdSecurityData);
        }
    }

    /**
     * Unsets the "validate-dd-security-data" element
     */
    @Override
    public void unsetValidateDdSecurityData()
    {
        // Removal under the monitor.
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards the getter falls back to false.
            get_store().remove_element(VALIDATEDDSECURITYDATA$28, 0);
        }
    }

    /**
     * Gets the "security-dd-model" element
     */
    @Override
    public SecurityDdModel.Enum getSecurityDdModel()
    {
        // Reads the single enumerated security-dd-model value at index 0.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Read as SimpleValue so its text can be turned into an enumeration constant.
            target = (SimpleValue) get_store().find_element_user(SECURITYDDMODEL$30, 0);
            if (target == null)
            {
                // Absent element gives null, which callers cannot tell from nil without
                // isNilSecurityDdModel.
                return null;
            }
            // The cast matches the enumeration declared by RealmType.SecurityDdModel, the
            // interface the nested SecurityDdModelImpl implements.
            return (SecurityDdModel.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "security-dd-model" element
     */
    @Override
    public SecurityDdModel xgetSecurityDdModel()
    {
        // XML-typed view as SecurityDdModel; null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            SecurityDdModel target = null;
            // Returns the store's result at index 0 directly.
            target = (SecurityDdModel) get_store().find_element_user(SECURITYDDMODEL$30, 0);
            return target;
        }
    }

    /**
     * Tests for nil "security-dd-model" element
     */
    @Override
    public boolean isNilSecurityDdModel()
    {
        // Absent reads as not nil.
        synchronized (monitor())
        {
            check_orphaned();
            SecurityDdModel target = null;
            target = (SecurityDdModel) get_store().find_element_user(SECURITYDDMODEL$30, 0);
            if (target == null)
            {
                return false;
            }
            // True only when the element exists and is marked nil.
            return target.isNil();
        }
    }

    /**
     * True if has "security-dd-model" element
     */
    @Override
    public boolean isSetSecurityDdModel()
    {
        // Presence by count; a nil element counts as set.
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero means set.
            return get_store().count_elements(SECURITYDDMODEL$30) != 0;
        }
    }

    /**
     * Sets the "security-dd-model" element
     */
    @Override
    public void setSecurityDdModel(SecurityDdModel.Enum securityDdModel)
    {
        // Find-or-add keeps one security-dd-model element.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Existing element at index 0 is reused.
            target = (SimpleValue) get_store().find_element_user(SECURITYDDMODEL$30, 0);
            if (target == null)
            {
                // Added when missing, then given the enumeration value below.
                target = (SimpleValue) get_store().add_element_user(SECURITYDDMODEL$30);
            }
            // Stores the given enumeration constant as the element's value.
            target.setEnumValue(securityDdModel);
        }
    }

    /**
     * Sets (as xml) the "security-dd-model" element
     */
    @Override
    public void xsetSecurityDdModel(SecurityDdModel securityDdModel)
    {
        // Same find-or-add, taking an XML-typed SecurityDdModel.
        synchronized (monitor())
        {
            check_orphaned();
            SecurityDdModel target = null;
            // Existing element reused.
            target = (SecurityDdModel) get_store().find_element_user(SECURITYDDMODEL$30, 0);
            if (target == null)
            {
                // Added only when missing.
                target = (SecurityDdModel) get_store().add_element_user(SECURITYDDMODEL$30);
            }
            // The element takes the given value's content.
            target.set(securityDdModel);
        }
    }

    /**
     * Nils the "security-dd-model" element
     */
    @Override
    public void setNilSecurityDdModel()
    {
        // Nil marking may create the element.
        synchronized (monitor())
        {
            check_orphaned();
            SecurityDdModel target = null;
            // Existing element reused so no duplicate is added.
            target = (SecurityDdModel) get_store().find_element_user(SECURITYDDMODEL$30, 0);
            if (target == null)
            {
                // Added just to carry the nil marker when absent; isSetSecurityDdModel then
                // returns true.
                target = (SecurityDdModel) get_store().add_element_user(SECURITYDDMODEL$30);
            }
            // The element stays present with xsi:nil; unsetSecurityDdModel removes it.
            target.setNil();
        }
    }

    /**
     * Unsets the "security-dd-model" element
     */
    @Override
    public void unsetSecurityDdModel()
    {
        // Removal under the monitor.
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getSecurityDdModel returns null.
            get_store().remove_element(SECURITYDDMODEL$30, 0);
        }
    }

    /**
     * Gets the "combined-role-mapping-enabled" element
     */
    @Override
    public boolean getCombinedRoleMappingEnabled()
    {
        // Absent reads as false; isSetCombinedRoleMappingEnabled separates absent from false.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Read as SimpleValue for boolean conversion.
            target = (SimpleValue) get_store().find_element_user(COMBINEDROLEMAPPINGENABLED$32, 0);
            if (target == null)
            {
                // Default for a missing element.
                return false;
            }
            // Converts the element's text to a boolean.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "combined-role-mapping-enabled" element
     */
    @Override
    public XmlBoolean xgetCombinedRoleMappingEnabled()
    {
        // XML-typed view; null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the store's result directly.
            target = (XmlBoolean) get_store().find_element_user(COMBINEDROLEMAPPINGENABLED$32, 0);
            return target;
        }
    }

    /**
     * True if has "combined-role-mapping-enabled" element
     */
    @Override
    public boolean isSetCombinedRoleMappingEnabled()
    {
        // Separates absent from explicit false.
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero means set.
            return get_store().count_elements(COMBINEDROLEMAPPINGENABLED$32) != 0;
        }
    }

    /**
     * Sets the "combined-role-mapping-enabled" element
     */
    @Override
    public void setCombinedRoleMappingEnabled(boolean combinedRoleMappingEnabled)
    {
        // Repeated calls overwrite index 0.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Existing element reused.
            target = (SimpleValue) get_store().find_element_user(COMBINEDROLEMAPPINGENABLED$32, 0);
            if (target == null)
            {
                // Added when missing.
                target = (SimpleValue) get_store().add_element_user(COMBINEDROLEMAPPINGENABLED$32);
            }
            // Writes the boolean as text.
            target.setBooleanValue(combinedRoleMappingEnabled);
        }
    }

    /**
     * Sets (as xml) the "combined-role-mapping-enabled" element
     */
    @Override
    public void xsetCombinedRoleMappingEnabled(XmlBoolean combinedRoleMappingEnabled)
    {
        // Find-or-add taking an XmlBoolean.
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Existing element reused.
            target = (XmlBoolean) get_store().find_element_user(COMBINEDROLEMAPPINGENABLED$32, 0);
            if (target == null)
            {
                // Added only when missing.
                target = (XmlBoolean) get_store().add_element_user(COMBINEDROLEMAPPINGENABLED$32);
            }
            // The element takes the given value's content.
            target.set(combinedRoleMappingEnabled);
        }
    }

    /**
     * Unsets the "combined-role-mapping-enabled" element
     */
    @Override
    public void unsetCombinedRoleMappingEnabled()
    {
        // Removal under the monitor.
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards the getter falls back to false.
            get_store().remove_element(COMBINEDROLEMAPPINGENABLED$32, 0);
        }
    }

    /**
     * Gets the "enable-web-logic-principal-validator-cache" element
     */
    @Override
    public boolean getEnableWebLogicPrincipalValidatorCache()
    {
        // Absent reads as false; isSetEnableWebLogicPrincipalValidatorCache separates absent from
        // false.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Read as SimpleValue for boolean conversion.
            target = (SimpleValue) get_store().find_element_user(ENABLEWEBLOGICPRINCIPALVALIDATORCACHE$34, 0);
            if (target == null)
            {
                // Default for a missing element.
                return false;
            }
            // Converts the element's text to a boolean.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "enable-web-logic-principal-validator-cache" element
     */
    @Override
    public XmlBoolean xgetEnableWebLogicPrincipalValidatorCache()
    {
        // XML-typed view; null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the store's result directly.
            target = (XmlBoolean) get_store().find_element_user(ENABLEWEBLOGICPRINCIPALVALIDATORCACHE$34, 0);
            return target;
        }
    }

    /**
     * True if has "enable-web-logic-principal-validator-cache" element
     */
    @Override
    public boolean isSetEnableWebLogicPrincipalValidatorCache()
    {
        // Separates absent from explicit false.
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero means set.
            return get_store().count_elements(ENABLEWEBLOGICPRINCIPALVALIDATORCACHE$34) != 0;
        }
    }

    /**
     * Sets the "enable-web-logic-principal-validator-cache" element
     */
    @Override
    public void setEnableWebLogicPrincipalValidatorCache(boolean enableWebLogicPrincipalValidatorCache)
    {
        // Repeated calls overwrite index 0.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Existing element reused.
            target = (SimpleValue) get_store().find_element_user(ENABLEWEBLOGICPRINCIPALVALIDATORCACHE$34, 0);
            if (target == null)
            {
                // Added when missing.
                target = (SimpleValue) get_store().add_element_user(ENABLEWEBLOGICPRINCIPALVALIDATORCACHE$34);
            }
            // Writes the boolean as text.
            target.setBooleanValue(enableWebLogicPrincipalValidatorCache);
        }
    }

    /**
     * Sets (as xml) the "enable-web-logic-principal-validator-cache" element
     */
    @Override
    public void xsetEnableWebLogicPrincipalValidatorCache(XmlBoolean enableWebLogicPrincipalValidatorCache)
    {
        // Find-or-add taking an XmlBoolean.
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Existing element reused.
            target = (XmlBoolean) get_store().find_element_user(ENABLEWEBLOGICPRINCIPALVALIDATORCACHE$34, 0);
            if (target == null)
            {
                // Added only when missing.
                target = (XmlBoolean) get_store().add_element_user(ENABLEWEBLOGICPRINCIPALVALIDATORCACHE$34);
            }
            // The element takes the given value's content.
            target.set(enableWebLogicPrincipalValidatorCache);
        }
    }

    /**
     * Unsets the "enable-web-logic-principal-validator-cache" element
     */
    @Override
    public void unsetEnableWebLogicPrincipalValidatorCache()
    {
        // Removal under the monitor.
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards the getter falls back to false.
            get_store().remove_element(ENABLEWEBLOGICPRINCIPALVALIDATORCACHE$34, 0);
        }
    }

    /**
     * Gets the "max-web-logic-principals-in-cache" element
     */
    @Override
    public int getMaxWebLogicPrincipalsInCache()
    {
        // Absent reads as 0, the same as an explicit 0; isSetMaxWebLogicPrincipalsInCache and
        // isNilMaxWebLogicPrincipalsInCache separate the cases.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Read as SimpleValue so its text converts directly to an int.
            target = (SimpleValue) get_store().find_element_user(MAXWEBLOGICPRINCIPALSINCACHE$36, 0);
            if (target == null)
            {
                // Default for a missing element: e.g. with no such child, this returns 0 while
                // isSet returns false.
                return 0;
            }
            // Converts the element's text to an int.
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "max-web-logic-principals-in-cache" element
     */
    @Override
    public XmlInt xgetMaxWebLogicPrincipalsInCache()
    {
        // XML-typed view as XmlInt; null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            // Returns the store's result directly.
            target = (XmlInt) get_store().find_element_user(MAXWEBLOGICPRINCIPALSINCACHE$36, 0);
            return target;
        }
    }

    /**
     * Tests for nil "max-web-logic-principals-in-cache" element
     */
    @Override
    public boolean isNilMaxWebLogicPrincipalsInCache()
    {
        // Absent reads as not nil.
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(MAXWEBLOGICPRINCIPALSINCACHE$36, 0);
            if (target == null)
            {
                return false;
            }
            // True only when the element exists and is marked nil.
            return target.isNil();
        }
    }

    /**
     * True if has "max-web-logic-principals-in-cache" element
     */
    @Override
    public boolean isSetMaxWebLogicPrincipalsInCache()
    {
        // Presence by count; a nil element counts as set.
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero means set.
            return get_store().count_elements(MAXWEBLOGICPRINCIPALSINCACHE$36) != 0;
        }
    }

    /**
     * Sets the "max-web-logic-principals-in-cache" element
     */
    @Override
    public void setMaxWebLogicPrincipalsInCache(int maxWebLogicPrincipalsInCache)
    {
        // Find-or-add keeps one element at index 0.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Existing element reused.
            target = (SimpleValue) get_store().find_element_user(MAXWEBLOGICPRINCIPALSINCACHE$36, 0);
            if (target == null)
            {
                // Added when missing, so isSet becomes true even when 0 is written.
                target = (SimpleValue) get_store().add_element_user(MAXWEBLOGICPRINCIPALSINCACHE$36);
            }
            // Writes the int as the element's text.
            target.setIntValue(maxWebLogicPrincipalsInCache);
        }
    }

    /**
     * Sets (as xml) the "max-web-logic-principals-in-cache" element
     */
    @Override
    public void xsetMaxWebLogicPrincipalsInCache(XmlInt maxWebLogicPrincipalsInCache)
    {
        // Same find-or-add, taking an XmlInt.
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            // Existing element reused.
            target = (XmlInt) get_store().find_element_user(MAXWEBLOGICPRINCIPALSINCACHE$36, 0);
            if (target == null)
            {
                // Added only when missing.
                target = (XmlInt) get_store().add_element_user(MAXWEBLOGICPRINCIPALSINCACHE$36);
            }
            // The element takes the given XmlInt's content.
            target.set(maxWebLogicPrincipalsInCache);
        }
    }

    /**
     * Nils the "max-web-logic-principals-in-cache" element
     */
    @Override
    public void setNilMaxWebLogicPrincipalsInCache()
    {
        // Nil marking may create the element.
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            // Existing element reused so no duplicate results.
            target = (XmlInt) get_store().find_element_user(MAXWEBLOGICPRINCIPALSINCACHE$36, 0);
            if (target == null)
            {
                // Added just to carry the nil marker when absent.
                target = (XmlInt) get_store().add_element_user(MAXWEBLOGICPRINCIPALSINCACHE$36);
            }
            // The element stays present with xsi:nil; unsetMaxWebLogicPrincipalsInCache removes
            // it.
            target.setNil();
        }
    }

    /**
     * Unsets the "max-web-logic-principals-in-cache" element
     */
    @Override
    public void unsetMaxWebLogicPrincipalsInCache()
    {
        // Removal under the monitor.
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards the getter falls back to 0.
            get_store().remove_element(MAXWEBLOGICPRINCIPALSINCACHE$36, 0);
        }
    }

    /**
     * Gets the "name" element
     */
    @Override
    public String getName()
    {
        // Reads the realm name from the single name child at index 0.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Read as SimpleValue so its text comes back as a String.
            target = (SimpleValue) get_store().find_element_user(NAME$38, 0);
            if (target == null)
            {
                // Absent gives null; a nil name also cannot be told apart here without isNilName.
                return null;
            }
            // Returns the element's text.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "name" element
     */
    @Override
    public XmlString xgetName()
    {
        // XML-typed view as XmlString; null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the store's result directly.
            target = (XmlString) get_store().find_element_user(NAME$38, 0);
            return target;
        }
    }

    /**
     * Tests for nil "name" element
     */
    @Override
    public boolean isNilName()
    {
        // Absent reads as not nil.
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(NAME$38, 0);
            if (target == null)
            {
                return false;
            }
            // True only when the name element exists and is marked nil.
            return target.isNil();
        }
    }

    /**
     * True if has "name" element
     */
    @Override
    public boolean isSetName()
    {
        // Presence by count; a nil name counts as set.
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero means set.
            return get_store().count_elements(NAME$38) != 0;
        }
    }

    /**
     * Sets the "name" element
     */
    @Override
    public void setName(String name)
    {
        // Find-or-add keeps a single name element.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Existing element reused.
            target = (SimpleValue) get_store().find_element_user(NAME$38, 0);
            if (target == null)
            {
                // Added when missing, then given the text below.
                target = (SimpleValue) get_store().add_element_user(NAME$38);
            }
            // Writes the string as the element's text.
            target.setStringValue(name);
        }
    }

    /**
     * Sets (as xml) the "name" element
     */
    @Override
    public void xsetName(XmlString name)
    {
        // Same find-or-add, taking an XmlString.
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Existing element reused.
            target = (XmlString) get_store().find_element_user(NAME$38, 0);
            if (target == null)
            {
                // Added only when missing.
                target = (XmlString) get_store().add_element_user(NAME$38);
            }
            // The element takes the given value's content.
            target.set(name);
        }
    }

    /**
     * Nils the "name" element
     */
    @Override
    public void setNilName()
    {
        // Nil marking may create the name element.
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Existing element reused.
            target = (XmlString) get_store().find_element_user(NAME$38, 0);
            if (target == null)
            {
                // Added just to carry the nil marker when absent.
                target = (XmlString) get_store().add_element_user(NAME$38);
            }
            // The name stays present with xsi:nil; unsetName removes it.
            target.setNil();
        }
    }

    /**
     * Unsets the "name" element
     */
    @Override
    public void unsetName()
    {
        // Removal under the monitor.
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getName returns null.
            get_store().remove_element(NAME$38, 0);
        }
    }

    /**
     * Gets the "delegate-m-bean-authorization" element
     */
    @Override
    public boolean getDelegateMBeanAuthorization()
    {
        // Absent reads as false; isSetDelegateMBeanAuthorization separates absent from false.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Read as SimpleValue for boolean conversion.
            target = (SimpleValue) get_store().find_element_user(DELEGATEMBEANAUTHORIZATION$40, 0);
            if (target == null)
            {
                // Default for a missing element.
                return false;
            }
            // Converts the element's text to a boolean.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "delegate-m-bean-authorization" element
     */
    @Override
    public XmlBoolean xgetDelegateMBeanAuthorization()
    {
        // XML-typed view; null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the store's result directly.
            target = (XmlBoolean) get_store().find_element_user(DELEGATEMBEANAUTHORIZATION$40, 0);
            return target;
        }
    }

    /**
     * True if has "delegate-m-bean-authorization" element
     */
    @Override
    public boolean isSetDelegateMBeanAuthorization()
    {
        // Separates absent from explicit false.
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero means set.
            return get_store().count_elements(DELEGATEMBEANAUTHORIZATION$40) != 0;
        }
    }

    /**
     * Sets the "delegate-m-bean-authorization" element
     */
    @Override
    public void setDelegateMBeanAuthorization(boolean delegateMBeanAuthorization)
    {
        // Repeated calls overwrite index 0.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Existing element reused.
            target = (SimpleValue) get_store().find_element_user(DELEGATEMBEANAUTHORIZATION$40, 0);
            if (target == null)
            {
                // Added when missing.
                target = (SimpleValue) get_store().add_element_user(DELEGATEMBEANAUTHORIZATION$40);
            }
            // Writes the boolean as text.
            target.setBooleanValue(delegateMBeanAuthorization);
        }
    }

    /**
     * Sets (as xml) the "delegate-m-bean-authorization" element
     */
    @Override
    public void xsetDelegateMBeanAuthorization(XmlBoolean delegateMBeanAuthorization)
    {
        // Find-or-add taking an XmlBoolean.
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Existing element reused.
            target = (XmlBoolean) get_store().find_element_user(DELEGATEMBEANAUTHORIZATION$40, 0);
            if (target == null)
            {
                // Added only when missing.
                target = (XmlBoolean) get_store().add_element_user(DELEGATEMBEANAUTHORIZATION$40);
            }
            // The element takes the given value's content.
            target.set(delegateMBeanAuthorization);
        }
    }

    /**
     * Unsets the "delegate-m-bean-authorization" element
     */
    @Override
    public void unsetDelegateMBeanAuthorization()
    {
        // Removal under the monitor.
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards the getter falls back to false.
            get_store().remove_element(DELEGATEMBEANAUTHORIZATION$40, 0);
        }
    }

    /**
     * Gets the "auth-methods" element
     */
    @Override
    public String getAuthMethods()
    {
        // Reads the auth-methods text from the single element at index 0.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Read as SimpleValue so its text comes back as a String, with no splitting or
            // parsing.
            target = (SimpleValue) get_store().find_element_user(AUTHMETHODS$42, 0);
            if (target == null)
            {
                // Absent gives null; nil needs isNilAuthMethods to tell apart.
                return null;
            }
            // Returns the element's text.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "auth-methods" element
     */
    @Override
    public XmlString xgetAuthMethods()
    {
        // XML-typed view; null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the store's result directly.
            target = (XmlString) get_store().find_element_user(AUTHMETHODS$42, 0);
            return target;
        }
    }

    /**
     * Tests for nil "auth-methods" element
     */
    @Override
    public boolean isNilAuthMethods()
    {
        // Absent reads as not nil.
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(AUTHMETHODS$42, 0);
            if (target == null)
            {
                return false;
            }
            // True only when the element exists and is marked nil.
            return target.isNil();
        }
    }

    /**
     * True if has "auth-methods" element
     */
    @Override
    public boolean isSetAuthMethods()
    {
        // Presence by count; nil counts as set.
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero means set.
            return get_store().count_elements(AUTHMETHODS$42) != 0;
        }
    }

    /**
     * Sets the "auth-methods" element
     */
    @Override
    public void setAuthMethods(String authMethods)
    {
        // Find-or-add keeps one auth-methods element.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Existing element reused.
            target = (SimpleValue) get_store().find_element_user(AUTHMETHODS$42, 0);
            if (target == null)
            {
                // Added when missing.
                target = (SimpleValue) get_store().add_element_user(AUTHMETHODS$42);
            }
            // Writes the string as text.
            target.setStringValue(authMethods);
        }
    }

    /**
     * Sets (as xml) the "auth-methods" element
     */
    @Override
    public void xsetAuthMethods(XmlString authMethods)
    {
        // Same find-or-add, taking an XmlString.
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Existing element reused.
            target = (XmlString) get_store().find_element_user(AUTHMETHODS$42, 0);
            if (target == null)
            {
                // Added only when missing.
                target = (XmlString) get_store().add_element_user(AUTHMETHODS$42);
            }
            // The element takes the given value's content.
            target.set(authMethods);
        }
    }

    /**
     * Nils the "auth-methods" element
     */
    @Override
    public void setNilAuthMethods()
    {
        // Nil marking may create the element.
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Existing element reused.
            target = (XmlString) get_store().find_element_user(AUTHMETHODS$42, 0);
            if (target == null)
            {
                // Added just to carry the nil marker when absent.
                target = (XmlString) get_store().add_element_user(AUTHMETHODS$42);
            }
            // Stays present with xsi:nil until unsetAuthMethods removes it.
            target.setNil();
        }
    }

    /**
     * Unsets the "auth-methods" element
     */
    @Override
    public void unsetAuthMethods()
    {
        // Removal under the monitor.
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getAuthMethods returns null.
            get_store().remove_element(AUTHMETHODS$42, 0);
        }
    }

    /**
     * Gets the "compatibility-object-name" element
     */
    @Override
    public String getCompatibilityObjectName()
    {
        // Reads the compatibility-object-name text from index 0.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Read as SimpleValue for direct string access.
            target = (SimpleValue) get_store().find_element_user(COMPATIBILITYOBJECTNAME$44, 0);
            if (target == null)
            {
                // Absent gives null; nil needs isNilCompatibilityObjectName to tell apart.
                return null;
            }
            // Returns the element's text.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "compatibility-object-name" element
     */
    @Override
    public XmlString xgetCompatibilityObjectName()
    {
        // XML-typed view; null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the store's result directly.
            target = (XmlString) get_store().find_element_user(COMPATIBILITYOBJECTNAME$44, 0);
            return target;
        }
    }

    /**
     * Tests for nil "compatibility-object-name" element
     */
    @Override
    public boolean isNilCompatibilityObjectName()
    {
        // Absent reads as not nil.
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(COMPATIBILITYOBJECTNAME$44, 0);
            if (target == null)
            {
                return false;
            }
            // True only when the element exists and is marked nil.
            return target.isNil();
        }
    }

    /**
     * True if has "compatibility-object-name" element
     */
    @Override
    public boolean isSetCompatibilityObjectName()
    {
        // Presence by count; nil counts as set.
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero means set.
            return get_store().count_elements(COMPATIBILITYOBJECTNAME$44) != 0;
        }
    }

    /**
     * Sets the "compatibility-object-name" element
     */
    @Override
    public void setCompatibilityObjectName(String compatibilityObjectName)
    {
        // Find-or-add keeps one element.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Existing element reused.
            target = (SimpleValue) get_store().find_element_user(COMPATIBILITYOBJECTNAME$44, 0);
            if (target == null)
            {
                // Added when missing.
                target = (SimpleValue) get_store().add_element_user(COMPATIBILITYOBJECTNAME$44);
            }
            // Writes the string as text.
            target.setStringValue(compatibilityObjectName);
        }
    }

    /**
     * Sets (as xml) the "compatibility-object-name" element
     */
    @Override
    public void xsetCompatibilityObjectName(XmlString compatibilityObjectName)
    {
        // Same find-or-add, taking an XmlString.
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Existing element reused.
            target = (XmlString) get_store().find_element_user(COMPATIBILITYOBJECTNAME$44, 0);
            if (target == null)
            {
                // Added only when missing.
                target = (XmlString) get_store().add_element_user(COMPATIBILITYOBJECTNAME$44);
            }
            // The element takes the given value's content.
            target.set(compatibilityObjectName);
        }
    }

    /**
     * Nils the "compatibility-object-name" element
     */
    @Override
    public void setNilCompatibilityObjectName()
    {
        // Nil marking may create the element.
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Existing element reused.
            target = (XmlString) get_store().find_element_user(COMPATIBILITYOBJECTNAME$44, 0);
            if (target == null)
            {
                // Added just to carry the nil marker when absent.
                target = (XmlString) get_store().add_element_user(COMPATIBILITYOBJECTNAME$44);
            }
            // Stays present with xsi:nil until unsetCompatibilityObjectName removes it.
            target.setNil();
        }
    }

    /**
     * Unsets the "compatibility-object-name" element
     */
    @Override
    public void unsetCompatibilityObjectName()
    {
        // Removal under the monitor.
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getCompatibilityObjectName returns null.
            get_store().remove_element(COMPATIBILITYOBJECTNAME$44, 0);
        }
    }

    /**
     * Gets the "rdbms-security-store" element
     */
    @Override
    public RDBMSSecurityStoreType getRDBMSSecurityStore()
    {
        // Reads the single rdbms-security-store child at index 0.
        synchronized (monitor())
        {
            check_orphaned();
            RDBMSSecurityStoreType target = null;
            // A missing element yields null.
            target = (RDBMSSecurityStoreType) get_store().find_element_user(RDBMSSECURITYSTORE$46, 0);
            if (target == null)
            {
                return null;
            }
            // The object returned is the one in the tree, so edits through it reach the document.
            return target;
        }
    }

    /**
     * Tests for nil "rdbms-security-store" element
     */
    @Override
    public boolean isNilRDBMSSecurityStore()
    {
        // Absent reads as not nil.
        synchronized (monitor())
        {
            check_orphaned();
            RDBMSSecurityStoreType target = null;
            target = (RDBMSSecurityStoreType) get_store().find_element_user(RDBMSSECURITYSTORE$46, 0);
            if (target == null)
            {
                return false;
            }
            // True only when the element exists and is marked nil.
            return target.isNil();
        }
    }

    /**
     * True if has "rdbms-security-store" element
     */
    @Override
    public boolean isSetRDBMSSecurityStore()
    {
        // Presence by count; nil counts as set.
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero means set.
            return get_store().count_elements(RDBMSSECURITYSTORE$46) != 0;
        }
    }

    /**
     * Sets the "rdbms-security-store" element
     */
    @Override
    public void setRDBMSSecurityStore(RDBMSSecurityStoreType rdbmsSecurityStore)
    {
        // The singleton kind makes generatedSetterHelperImpl reuse the element at index 0 or add
        // it before setting it from the argument.
        generatedSetterHelperImpl(rdbmsSecurityStore, RDBMSSECURITYSTORE$46, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "rdbms-security-store" element
     */
    @Override
    public RDBMSSecurityStoreType addNewRDBMSSecurityStore()
    {
        // Appends without checking for an existing element; setRDBMSSecurityStore reuses index 0.
        synchronized (monitor())
        {
            check_orphaned();
            RDBMSSecurityStoreType target = null;
            // The new element comes back empty.
            target = (RDBMSSecurityStoreType) get_store().add_element_user(RDBMSSECURITYSTORE$46);
            return target;
        }
    }

    /**
     * Nils the "rdbms-security-store" element
     */
    @Override
    public void setNilRDBMSSecurityStore()
    {
        // Nil marking may create the element.
        synchronized (monitor())
        {
            check_orphaned();
            RDBMSSecurityStoreType target = null;
            // Existing element reused.
            target = (RDBMSSecurityStoreType) get_store().find_element_user(RDBMSSECURITYSTORE$46, 0);
            if (target == null)
            {
                // Added just to carry the nil marker; isSetRDBMSSecurityStore then returns true.
                target = (RDBMSSecurityStoreType) get_store().add_element_user(RDBMSSECURITYSTORE$46);
            }
            // Stays present with xsi:nil until unsetRDBMSSecurityStore removes it.
            target.setNil();
        }
    }

    /**
     * Unsets the "rdbms-security-store" element
     */
    @Override
    public void unsetRDBMSSecurityStore()
    {
        // Removal under the monitor.
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getRDBMSSecurityStore returns null.
            get_store().remove_element(RDBMSSECURITYSTORE$46, 0);
        }
    }

    /**
     * Gets array of all "password-validator" elements
     */
    @Override
    public PasswordValidatorType[] getPasswordValidatorArray()
    {
        // Password validators are read as one snapshot under the monitor.
        synchronized (monitor())
        {
            check_orphaned();
            @SuppressWarnings("rawtypes")
            java.util.List targetList = new java.util.ArrayList();
            // Filled in document order.
            get_store().find_all_element_users(PASSWORDVALIDATOR$48, targetList);
            // Zero-length when none exist.
            PasswordValidatorType[] result = new PasswordValidatorType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "password-validator" element
     */
    @Override
    public PasswordValidatorType getPasswordValidatorArray(int i)
    {
        // Index i counts password validators only.
        synchronized (monitor())
        {
            check_orphaned();
            PasswordValidatorType target = null;
            // Null from the store means no validator at i.
            target = (PasswordValidatorType) get_store().find_element_user(PASSWORDVALIDATOR$48, i);
            if (target == null)
            {
                // With two validators, i of 2 ends here.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Tests for nil ith "password-validator" element
     */
    @Override
    public boolean isNilPasswordValidatorArray(int i)
    {
        // Bounds are enforced as in getPasswordValidatorArray(int).
        synchronized (monitor())
        {
            check_orphaned();
            PasswordValidatorType target = null;
            target = (PasswordValidatorType) get_store().find_element_user(PASSWORDVALIDATOR$48, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Reports the nil marker on the existing validator.
            return target.isNil();
        }
    }

    /**
     * Returns number of "password-validator" element
     */
    @Override
    public int sizeOfPasswordValidatorArray()
    {
        // Count taken under the monitor shared with the other validator calls.
        synchronized (monitor())
        {
            check_orphaned();
            // Valid validator indexes run from 0 to this count minus one.
            return get_store().count_elements(PASSWORDVALIDATOR$48);
        }
    }

    /**
     * Sets array of all "password-validator" element
     */
    @Override
    public void setPasswordValidatorArray(PasswordValidatorType[] passwordValidatorArray)
    {
        // Detachment check, then arraySetterHelper reshapes the validator list.
        check_orphaned();
        // Validators take the array's length and order.
        arraySetterHelper(passwordValidatorArray, PASSWORDVALIDATOR$48);
    }

    /**
     * Sets ith "password-validator" element
     */
    @Override
    public void setPasswordValidatorArray(int i, PasswordValidatorType passwordValidator)
    {
        // Replacing requires an existing validator at i.
        synchronized (monitor())
        {
            check_orphaned();
            PasswordValidatorType target = null;
            // Lookup and set share one lock.
            target = (PasswordValidatorType) get_store().find_element_user(PASSWORDVALIDATOR$48, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The validator keeps its index while its content is replaced.
            target.set(passwordValidator);
        }
    }

    /**
     * Nils the ith "password-validator" element
     */
    @Override
    public void setNilPasswordValidatorArray(int i)
    {
        // Throws for a missing index instead of creating a validator.
        synchronized (monitor())
        {
            check_orphaned();
            PasswordValidatorType target = null;
            target = (PasswordValidatorType) get_store().find_element_user(PASSWORDVALIDATOR$48, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The nil-marked validator remains counted.
            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "password-validator" element
     */
    @Override
    public PasswordValidatorType insertNewPasswordValidator(int i)
    {
        // Insert and return happen under one lock.
        synchronized (monitor())
        {
            check_orphaned();
            PasswordValidatorType target = null;
            // Validators at i and later move up one index.
            target = (PasswordValidatorType) get_store().insert_element_user(PASSWORDVALIDATOR$48, i);
            // Returned empty for the caller to fill.
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "password-validator" element
     */
    @Override
    public PasswordValidatorType addNewPasswordValidator()
    {
        // Appending keeps existing validator indexes.
        synchronized (monitor())
        {
            check_orphaned();
            PasswordValidatorType target = null;
            // The new validator's index is the previous count.
            target = (PasswordValidatorType) get_store().add_element_user(PASSWORDVALIDATOR$48);
            return target;
        }
    }

    /**
     * Removes the ith "password-validator" element
     */
    @Override
    public void removePasswordValidator(int i)
    {
        // Later validators move down one after removal.
        synchronized (monitor())
        {
            check_orphaned();
            // Only the validator at i is removed.
            get_store().remove_element(PASSWORDVALIDATOR$48, i);
        }
    }

    /**
     * Gets the "deployable-provider-synchronization-enabled" element
     */
    @Override
    public boolean getDeployableProviderSynchronizationEnabled()
    {
        // Absent reads as false; isSetDeployableProviderSynchronizationEnabled separates absent
        // from false.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Read as SimpleValue for boolean conversion.
            target = (SimpleValue) get_store().find_element_user(DEPLOYABLEPROVIDERSYNCHRONIZATIONENABLED$50, 0);
            if (target == null)
            {
                // Default for a missing element.
                return false;
            }
            // Converts the element's text to a boolean.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "deployable-provider-synchronization-enabled" element
     */
    @Override
    public XmlBoolean xgetDeployableProviderSynchronizationEnabled()
    {
        // XML-typed view; null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the store's result directly.
            target = (XmlBoolean) get_store().find_element_user(DEPLOYABLEPROVIDERSYNCHRONIZATIONENABLED$50, 0);
            return target;
        }
    }

    /**
     * True if has "deployable-provider-synchronization-enabled" element
     */
    @Override
    public boolean isSetDeployableProviderSynchronizationEnabled()
    {
        // Separates absent from explicit false.
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero means set.
            return get_store().count_elements(DEPLOYABLEPROVIDERSYNCHRONIZATIONENABLED$50) != 0;
        }
    }

    /**
     * Sets the "deployable-provider-synchronization-enabled" element
     */
    @Override
    public void setDeployableProviderSynchronizationEnabled(boolean deployableProviderSynchronizationEnabled)
    {
        // Repeated calls overwrite index 0.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Existing element reused.
            target = (SimpleValue) get_store().find_element_user(DEPLOYABLEPROVIDERSYNCHRONIZATIONENABLED$50, 0);
            if (target == null)
            {
                // Added when missing.
                target = (SimpleValue) get_store().add_element_user(DEPLOYABLEPROVIDERSYNCHRONIZATIONENABLED$50);
            }
            // Writes the boolean as text.
            target.setBooleanValue(deployableProviderSynchronizationEnabled);
        }
    }

    /**
     * Sets (as xml) the "deployable-provider-synchronization-enabled" element
     */
    @Override
    public void xsetDeployableProviderSynchronizationEnabled(XmlBoolean deployableProviderSynchronizationEnabled)
    {
        // Find-or-add taking an XmlBoolean.
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Existing element reused.
            target = (XmlBoolean) get_store().find_element_user(DEPLOYABLEPROVIDERSYNCHRONIZATIONENABLED$50, 0);
            if (target == null)
            {
                // Added only when missing.
                target = (XmlBoolean) get_store().add_element_user(DEPLOYABLEPROVIDERSYNCHRONIZATIONENABLED$50);
            }
            // The element takes the given value's content.
            target.set(deployableProviderSynchronizationEnabled);
        }
    }

    /**
     * Unsets the "deployable-provider-synchronization-enabled" element
     */
    @Override
    public void unsetDeployableProviderSynchronizationEnabled()
    {
        // Removal under the monitor.
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards the getter falls back to false.
            get_store().remove_element(DEPLOYABLEPROVIDERSYNCHRONIZATIONENABLED$50, 0);
        }
    }

    /**
     * Gets the "deployable-provider-synchronization-timeout" element
     */
    @Override
    public int getDeployableProviderSynchronizationTimeout()
    {
        // Absent reads as 0, the same as an explicit 0; isSet and isNil for this element separate
        // the cases.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Read as SimpleValue for direct int conversion.
            target = (SimpleValue) get_store().find_element_user(DEPLOYABLEPROVIDERSYNCHRONIZATIONTIMEOUT$52, 0);
            if (target == null)
            {
                // Default for a missing element: with no such child this returns 0 and
                // isSetDeployableProviderSynchronizationTimeout returns false.
                return 0;
            }
            // Converts the element's text to an int.
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "deployable-provider-synchronization-timeout" element
     */
    @Override
    public XmlInt xgetDeployableProviderSynchronizationTimeout()
    {
        // XML-typed view as XmlInt; null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            // Returns the store's result directly.
            target = (XmlInt) get_store().find_element_user(DEPLOYABLEPROVIDERSYNCHRONIZATIONTIMEOUT$52, 0);
            return target;
        }
    }

    /**
     * Tests for nil "deployable-provider-synchronization-timeout" element
     */
    @Override
    public boolean isNilDeployableProviderSynchronizationTimeout()
    {
        // Absent reads as not nil.
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(DEPLOYABLEPROVIDERSYNCHRONIZATIONTIMEOUT$52, 0);
            if (target == null)
            {
                return false;
            }
            // True only when the element exists and is marked nil.
            return target.isNil();
        }
    }

    /**
     * True if has "deployable-provider-synchronization-timeout" element
     */
    @Override
    public boolean isSetDeployableProviderSynchronizationTimeout()
    {
        // Presence by count; nil counts as set.
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero means set.
            return get_store().count_elements(DEPLOYABLEPROVIDERSYNCHRONIZATIONTIMEOUT$52) != 0;
        }
    }

    /**
     * Sets the "deployable-provider-synchronization-timeout" element
     */
    @Override
    public void setDeployableProviderSynchronizationTimeout(int deployableProviderSynchronizationTimeout)
    {
        // Find-or-add keeps one element at index 0.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Existing element reused.
            target = (SimpleValue) get_store().find_element_user(DEPLOYABLEPROVIDERSYNCHRONIZATIONTIMEOUT$52, 0);
            if (target == null)
            {
                // Added when missing, so isSet becomes true even when 0 is written.
                target = (SimpleValue) get_store().add_element_user(DEPLOYABLEPROVIDERSYNCHRONIZATIONTIMEOUT$52);
            }
            // Writes the int as the element's text.
            target.setIntValue(deployableProviderSynchronizationTimeout);
        }
    }

    /**
     * Sets (as xml) the "deployable-provider-synchronization-timeout" element
     */
    @Override
    public void xsetDeployableProviderSynchronizationTimeout(XmlInt deployableProviderSynchronizationTimeout)
    {
        // Same find-or-add, taking an XmlInt.
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            // Existing element reused.
            target = (XmlInt) get_store().find_element_user(DEPLOYABLEPROVIDERSYNCHRONIZATIONTIMEOUT$52, 0);
            if (target == null)
            {
                // Added only when missing.
                target = (XmlInt) get_store().add_element_user(DEPLOYABLEPROVIDERSYNCHRONIZATIONTIMEOUT$52);
            }
            // The element takes the given XmlInt's content.
            target.set(deployableProviderSynchronizationTimeout);
        }
    }

    /**
     * Nils the "deployable-provider-synchronization-timeout" element
     */
    @Override
    public void setNilDeployableProviderSynchronizationTimeout()
    {
        // Nil marking may create the element.
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            // Existing element reused.
            target = (XmlInt) get_store().find_element_user(DEPLOYABLEPROVIDERSYNCHRONIZATIONTIMEOUT$52, 0);
            if (target == null)
            {
                // Added just to carry the nil marker when absent.
                target = (XmlInt) get_store().add_element_user(DEPLOYABLEPROVIDERSYNCHRONIZATIONTIMEOUT$52);
            }
            // Stays present with xsi:nil until the unset method removes it.
            target.setNil();
        }
    }

    /**
     * Unsets the "deployable-provider-synchronization-timeout" element
     */
    @Override
    public void unsetDeployableProviderSynchronizationTimeout()
    {
        // Removal under the monitor.
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards the getter falls back to 0.
            get_store().remove_element(DEPLOYABLEPROVIDERSYNCHRONIZATIONTIMEOUT$52, 0);
        }
    }

    /**
     * An XML security-dd-model(@http://xmlns.oracle.com/weblogic/security).
     *
     * This is an atomic type that is a restriction of realmType$SecurityDdModel.
     */
    public static class SecurityDdModelImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements RealmType.SecurityDdModel
    {
        /**
         * Value holder for the security-dd-model element: the superclass keeps the string value
         * and maps it to the constants of RealmType.SecurityDdModel, which getSecurityDdModel
         * casts to.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The one-argument form passes false as the second superclass argument; the two-argument
         * form below lets the caller choose it.
         */
        public SecurityDdModelImpl(SchemaType sType)
        {
            super(sType, false);
        }

        /**
         * Forwards both arguments unchanged to JavaStringEnumerationHolderEx.
         */
        protected SecurityDdModelImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
