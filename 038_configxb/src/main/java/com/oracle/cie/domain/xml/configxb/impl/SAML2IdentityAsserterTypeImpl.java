/*
 * Exposes two optional child elements of an identity-asserter node in the saml2 namespace, a
 * string and a boolean, as typed Java accessors over the XmlBeans store inherited through
 * IdentityAsserterTypeImpl. Each accessor takes the object's monitor and checks that the node is
 * still attached. It then finds, adds, counts or removes children with the matching qualified
 * name. Getters and setters act only on the first matching child. Setters reuse that child or
 * append one if none exists. Absent elements read as null or false rather than raising an error.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;

public class SAML2IdentityAsserterTypeImpl extends IdentityAsserterTypeImpl implements com.oracle.cie.domain.xml.configxb.SAML2IdentityAsserterType {
    private static final long serialVersionUID = 1L;

    public SAML2IdentityAsserterTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Both names are in the saml2 namespace, so an element with the same local name in another
     * namespace, such as the one used by SAMLIdentityAsserterV2TypeImpl, is not matched by any
     * accessor here.
     */
    private static final QName NAME_MAPPER_CLASS_NAME$0 =
            new QName("http://xmlns.oracle.com/weblogic/security/saml2", "name-mapper-class-name");
    private static final QName REPLICATED_CACHE_ENABLED$2 =
            new QName("http://xmlns.oracle.com/weblogic/security/saml2", "replicated-cache-enabled");

    /**
     * Gets the "name-mapper-class-name" element
     */
    public String getNameMapperClassName() {
        // Holding the store monitor serializes access to the shared document. check_orphaned runs
        // before any store call, so a node already removed from its document is rejected before it
        // is read or written.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(NAME_MAPPER_CLASS_NAME$0, 0);
            // An absent element yields null; isSetNameMapperClassName is the way to tell absence
            // apart from presence.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "name-mapper-class-name" element
     */
    public XmlString xgetNameMapperClassName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the live child bound to this document, or null when the element is absent,
            // so edits to the returned object change the document directly.
            target = (XmlString) get_store().find_element_user(NAME_MAPPER_CLASS_NAME$0, 0);
            return target;
        }
    }

    /**
     * Tests for nil "name-mapper-class-name" element
     */
    public boolean isNilNameMapperClassName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(NAME_MAPPER_CLASS_NAME$0, 0);
            // An absent element reports false, so false means either missing or present and not
            // nil.
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * True if has "name-mapper-class-name" element
     */
    public boolean isSetNameMapperClassName() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts every matching child, so this is true whenever at least one exists, even
            // though the other accessors only touch the first.
            return get_store().count_elements(NAME_MAPPER_CLASS_NAME$0) != 0;
        }
    }

    /**
     * Sets the "name-mapper-class-name" element
     */
    public void setNameMapperClassName(String nameMapperClassName) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(NAME_MAPPER_CLASS_NAME$0, 0);
            // Create on demand: the first set on an empty node appends the element, and later sets
            // overwrite that same child instead of adding duplicates.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(NAME_MAPPER_CLASS_NAME$0);
            }
            target.setStringValue(nameMapperClassName);
        }
    }

    /**
     * Sets (as xml) the "name-mapper-class-name" element
     */
    public void xsetNameMapperClassName(XmlString nameMapperClassName) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(NAME_MAPPER_CLASS_NAME$0, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(NAME_MAPPER_CLASS_NAME$0);
            }
            // set copies the argument's content into the stored child; the argument object itself
            // is not attached to this document.
            target.set(nameMapperClassName);
        }
    }

    /**
     * Nils the "name-mapper-class-name" element
     */
    public void setNilNameMapperClassName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(NAME_MAPPER_CLASS_NAME$0, 0);
            // Nilling also creates the element if it is missing, so afterwards both isSet and
            // isNil report true.
            if (target == null) {
                target = (XmlString) get_store().add_element_user(NAME_MAPPER_CLASS_NAME$0);
            }
            target.setNil();
        }
    }

    /**
     * Unsets the "name-mapper-class-name" element
     */
    public void unsetNameMapperClassName() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first matching child.
            get_store().remove_element(NAME_MAPPER_CLASS_NAME$0, 0);
        }
    }

    /**
     * Gets the "replicated-cache-enabled" element
     */
    public boolean getReplicatedCacheEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(REPLICATED_CACHE_ENABLED$2, 0);
            // Absence reads as false, exactly like an explicit false. For example, an empty node
            // gives false here and false from isSetReplicatedCacheEnabled. After
            // setReplicatedCacheEnabled(false), this still gives false but isSet gives true.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "replicated-cache-enabled" element
     */
    public XmlBoolean xgetReplicatedCacheEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(REPLICATED_CACHE_ENABLED$2, 0);
            return target;
        }
    }

    /**
     * True if has "replicated-cache-enabled" element
     */
    public boolean isSetReplicatedCacheEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(REPLICATED_CACHE_ENABLED$2) != 0;
        }
    }

    /**
     * Sets the "replicated-cache-enabled" element
     */
    public void setReplicatedCacheEnabled(boolean replicatedCacheEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(REPLICATED_CACHE_ENABLED$2, 0);
            // Appends the element only when none exists yet, so repeated sets keep a single child.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(REPLICATED_CACHE_ENABLED$2);
            }
            target.setBooleanValue(replicatedCacheEnabled);
        }
    }

    /**
     * Sets (as xml) the "replicated-cache-enabled" element
     */
    public void xsetReplicatedCacheEnabled(XmlBoolean replicatedCacheEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(REPLICATED_CACHE_ENABLED$2, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(REPLICATED_CACHE_ENABLED$2);
            }
            target.set(replicatedCacheEnabled);
        }
    }

    /**
     * Unsets the "replicated-cache-enabled" element
     */
    public void unsetReplicatedCacheEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal the getter falls back to false and isSet reports false unless another
            // matching child remains.
            get_store().remove_element(REPLICATED_CACHE_ENABLED$2, 0);
        }
    }
}
