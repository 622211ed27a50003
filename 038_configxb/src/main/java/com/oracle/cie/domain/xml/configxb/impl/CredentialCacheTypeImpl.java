/*
 * Binds the credential-cache XML element to three optional child elements: a caching flag, a cache
 * size and a time-to-live, each read and written through this node's XmlBeans store. Each property
 * has a primitive getter and setter, x-variants that return or take the XmlBoolean or XmlInt node,
 * an isSet test, and an unset that removes the child. Every accessor first locks the shared
 * monitor and checks that the node is still attached, so calls on one document from several
 * threads are serialized. Setters create the child on first use, so a value does not have to exist
 * before it is set.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.CredentialCacheType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class CredentialCacheTypeImpl extends XmlComplexContentImpl implements CredentialCacheType {

    private static final long serialVersionUID = 1L;

    /**
     * The given schema type is handed to the base class, which uses it to decide how this node's
     * content is typed and validated.
     */
    public CredentialCacheTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Each lookup matches both namespace and local name, so a child with the same local name in a
     * different namespace is not found by these accessors.
     */
    private static final QName CREDENTIALCACHINGENABLED = new QName(
            "http://xmlns.oracle.com/weblogic/security", "credential-caching-enabled");
    private static final QName CREDENTIALSCACHESIZE = new QName(
            "http://xmlns.oracle.com/weblogic/security", "credentials-cache-size");
    private static final QName CREDENTIALCACHETTL = new QName(
            "http://xmlns.oracle.com/weblogic/security", "credential-cache-ttl");

    @Override
    public boolean getCredentialCachingEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CREDENTIALCACHINGENABLED, 0);
            // An absent element reads as false, so a false result can mean unset or explicitly
            // false; isSetCredentialCachingEnabled tells the two apart.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    @Override
    public XmlBoolean xgetCredentialCachingEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            // Unlike the primitive getter, this returns null when the element is absent instead of
            // falling back to a default.
            target = (XmlBoolean) get_store().find_element_user(CREDENTIALCACHINGENABLED, 0);
            return target;
        }
    }

    @Override
    public boolean isSetCredentialCachingEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts matching children instead of reading one, so an element that is present but
            // empty still reports as set.
            return get_store().count_elements(CREDENTIALCACHINGENABLED) != 0;
        }
    }

    @Override
    public void setCredentialCachingEnabled(boolean credentialCachingEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The first existing element is reused and a new one is appended only when none
            // exists, so repeated calls overwrite in place and never add duplicates.
            target = (SimpleValue) get_store().find_element_user(CREDENTIALCACHINGENABLED, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(CREDENTIALCACHINGENABLED);
            }
            target.setBooleanValue(credentialCachingEnabled);
        }
    }

    @Override
    public void xsetCredentialCachingEnabled(XmlBoolean credentialCachingEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(CREDENTIALCACHINGENABLED, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(CREDENTIALCACHINGENABLED);
            }
            // Writes the argument's value into the stored node; the argument object itself is not
            // what gets placed in the tree.
            target.set(credentialCachingEnabled);
        }
    }

    @Override
    public void unsetCredentialCachingEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // Index 0 removes the first matching child, the same one the getters read.
            get_store().remove_element(CREDENTIALCACHINGENABLED, 0);
        }
    }

    @Override
    public int getCredentialsCacheSize() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CREDENTIALSCACHESIZE, 0);
            // Absent reads as 0. For example, a document with no credentials-cache-size child
            // gives getCredentialsCacheSize() == 0 and isSetCredentialsCacheSize() == false, while
            // an explicit child holding 0 gives 0 and true.
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    @Override
    public XmlInt xgetCredentialsCacheSize() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(CREDENTIALSCACHESIZE, 0);
            return target;
        }
    }

    @Override
    public boolean isSetCredentialsCacheSize() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CREDENTIALSCACHESIZE) != 0;
        }
    }

    @Override
    public void setCredentialsCacheSize(int credentialsCacheSize) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CREDENTIALSCACHESIZE, 0);
            // This is the same find-then-append step as the boolean setter, so the cache size is
            // stored in at most one element that this method writes.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(CREDENTIALSCACHESIZE);
            }
            target.setIntValue(credentialsCacheSize);
        }
    }

    @Override
    public void xsetCredentialsCacheSize(XmlInt credentialsCacheSize) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(CREDENTIALSCACHESIZE, 0);
            if (target == null) {
                target = (XmlInt) get_store().add_element_user(CREDENTIALSCACHESIZE);
            }
            // The typed variant keeps the XmlInt form of the value rather than converting through
            // a Java int first.
            target.set(credentialsCacheSize);
        }
    }

    @Override
    public void unsetCredentialsCacheSize() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(CREDENTIALSCACHESIZE, 0);
        }
    }

    @Override
    public int getCredentialCacheTtl() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CREDENTIALCACHETTL, 0);
            // A missing TTL also reads as 0 and cannot be told apart from an explicit 0 without
            // isSetCredentialCacheTtl.
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    @Override
    public XmlInt xgetCredentialCacheTtl() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(CREDENTIALCACHETTL, 0);
            return target;
        }
    }

    @Override
    public boolean isSetCredentialCacheTtl() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CREDENTIALCACHETTL) != 0;
        }
    }

    @Override
    public void setCredentialCacheTtl(int credentialCacheTtl) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CREDENTIALCACHETTL, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(CREDENTIALCACHETTL);
            }
            target.setIntValue(credentialCacheTtl);
        }
    }

    @Override
    public void xsetCredentialCacheTtl(XmlInt credentialCacheTtl) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(CREDENTIALCACHETTL, 0);
            if (target == null) {
                target = (XmlInt) get_store().add_element_user(CREDENTIALCACHETTL);
            }
            target.set(credentialCacheTtl);
        }
    }

    @Override
    public void unsetCredentialCacheTtl() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(CREDENTIALCACHETTL, 0);
        }
    }
}
