/*
 * Stores ten optional child elements of an XML credential-mapper configuration and exposes each
 * one through typed Java getters and setters. No value is kept in fields: every accessor reads or
 * writes the XMLBeans store returned by get_store(), locating its element by one of the QName
 * constants below and working only on the first occurrence. Each accessor takes the monitor() lock
 * and calls check_orphaned() before touching the store, so callers sharing that monitor see each
 * lookup-and-update as one step. The five string elements also support xsi:nil. Four of the five
 * integer elements use the nested restricted-int holder classes at the end for their typed XML
 * views, while default-time-to-live-delta uses plain XmlInt.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperV2Type;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

/**
 * This is a complex type.
 */
public class SAMLCredentialMapperV2TypeImpl extends CredentialMapperTypeImpl implements SAMLCredentialMapperV2Type {
	/**
	 * Fixed Java serialization version id. Changing it makes instances serialized under the old
	 * value unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The schema type passed here describes this complex type. The instance holds no element data
	 * itself; all of it lives in the store reached through get_store().
	 */
	public SAMLCredentialMapperV2TypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * These element names drive every store lookup. A wrong local name does not fail: getters
     * return null or 0, and setters create an element under the wrong name.
     */
    private static final QName ISSUERURI = new QName("http://xmlns.oracle.com/weblogic/security/wls", "issuer-uri");
    private static final QName NAMEQUALIFIER = new QName("http://xmlns.oracle.com/weblogic/security/wls", "name-qualifier");
    private static final QName SIGNINGKEYALIAS = new QName("http://xmlns.oracle.com/weblogic/security/wls", "signing-key-alias");
    private static final QName DEFAULTTIMETOLIVE = new QName("http://xmlns.oracle.com/weblogic/security/wls", "default-time-to-live");
    private static final QName DEFAULTTIMETOLIVEDELTA = new QName("http://xmlns.oracle.com/weblogic/security/wls", "default-time-to-live-delta");
    private static final QName NAMEMAPPERCLASSNAME = new QName("http://xmlns.oracle.com/weblogic/security/wls", "name-mapper-class-name");
    private static final QName MINIMUMPARSERPOOLSIZE = new QName("http://xmlns.oracle.com/weblogic/security/wls", "minimum-parser-pool-size");
    private static final QName CREDCACHESIZE = new QName("http://xmlns.oracle.com/weblogic/security/wls", "cred-cache-size");
    private static final QName CREDCACHEMINVIABLETTL = new QName("http://xmlns.oracle.com/weblogic/security/wls", "cred-cache-min-viable-ttl");
    /**
     * String element like the other four string ones, with get, set, nil and unset accessors. Its
     * text is stored and returned exactly as given.
     */
    private static final QName SIGNINGKEYPASSPHRASEENCRYPTED = new QName("http://xmlns.oracle.com/weblogic/security/wls", "signing-key-pass-phrase-encrypted");


    /**
     * Gets the "issuer-uri" element
     */
    public String getIssuerUri() {
        // Holding monitor() keeps the find and the read together against writers using the same
        // lock. check_orphaned() throws if this object has been detached from its document.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects the first "issuer-uri" child. Every accessor for this element
            // ignores any later duplicates.
            target = (SimpleValue)get_store().find_element_user(ISSUERURI, 0);
            // An absent element yields null rather than an exception. Use isSetIssuerUri() to test
            // presence without reading the value.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "issuer-uri" element
     */
    public org.apache.xmlbeans.XmlString xgetIssuerUri() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the store's own node, or null when the element is absent. Nothing is created
            // on read.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ISSUERURI, 0);
            return target;
        }
    }

    /**
     * True if nil "issuer-uri" element
     */
    public boolean isNilIssuerUri() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ISSUERURI, 0);
            // A missing element reports false. A false result therefore does not prove the element
            // exists.
            if (target == null) return false;
            return target.isNil();
        }
    }

    /**
     * True if has "issuer-uri" element
     */
    public boolean isSetIssuerUri() {
        synchronized (monitor()) {
            check_orphaned();
            // True for any present element, including one that is nil or has empty text, because
            // only the count is checked.
            return get_store().count_elements(ISSUERURI) != 0;
        }
    }

    /**
     * Sets the "issuer-uri" element
     */
    public void setIssuerUri(String issuerUri) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first existing occurrence, so repeated calls overwrite instead of adding
            // duplicates.
            target = (SimpleValue)get_store().find_element_user(ISSUERURI, 0);
            if (target == null) {
                // Only reached when the element is absent. For example, a fresh object followed by
                // setIssuerUri("x") ends up with exactly one "issuer-uri" element.
                target = (SimpleValue)get_store().add_element_user(ISSUERURI);
            }
            // Example: setIssuerUri("a") then setIssuerUri("b") leaves one element whose text is
            // "b".
            target.setStringValue(issuerUri);
        }
    }

    /**
     * Sets (as xml) the "issuer-uri" element
     */
    public void xsetIssuerUri(org.apache.xmlbeans.XmlString issuerUri) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same find-or-create step as setIssuerUri, but the target is typed as XmlString so
            // the whole XML value can be copied in.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ISSUERURI, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ISSUERURI);
            }
            // XmlObject.set copies the source's value into the stored node. Later changes to the
            // argument do not reach the document.
            target.set(issuerUri);
        }
    }

    /**
     * Nils the "issuer-uri" element
     */
    public void setNilIssuerUri() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ISSUERURI, 0);
            // Nilling a missing element creates it first. Afterwards both isSetIssuerUri() and
            // isNilIssuerUri() are true.
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ISSUERURI);
            }
            // Marks the existing node as nil in place. The element stays in the document, unlike
            // after unsetIssuerUri().
            target.setNil();
        }
    }

    /**
     * Unsets the "issuer-uri" element
     */
    public void unsetIssuerUri() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first occurrence at index 0. Afterwards getIssuerUri() returns null
            // if no duplicate remained.
            get_store().remove_element(ISSUERURI, 0);
        }
    }

    /**
     * Gets the "name-qualifier" element
     */
    public String getNameQualifier() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // First "name-qualifier" occurrence only, read under the same lock-then-check sequence
            // as the issuer-uri getter.
            target = (SimpleValue)get_store().find_element_user(NAMEQUALIFIER, 0);
            if (target == null) {
                // Null here means absent. Presence is reported separately by isSetNameQualifier().
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "name-qualifier" element
     */
    public org.apache.xmlbeans.XmlString xgetNameQualifier() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Null when absent. A non-null result is the live node the setters below write into.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAMEQUALIFIER, 0);
            return target;
        }
    }

    /**
     * True if nil "name-qualifier" element
     */
    public boolean isNilNameQualifier() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAMEQUALIFIER, 0);
            // Absent is reported as not nil, so pair this with isSetNameQualifier() to tell the
            // three states apart: absent, nil, or holding text.
            if (target == null) return false;
            return target.isNil();
        }
    }

    /**
     * True if has "name-qualifier" element
     */
    public boolean isSetNameQualifier() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts occurrences without reading them, so a nil element still counts as set.
            return get_store().count_elements(NAMEQUALIFIER) != 0;
        }
    }

    /**
     * Sets the "name-qualifier" element
     */
    public void setNameQualifier(String nameQualifier) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Lookup before insert keeps at most one "name-qualifier" element created by this
            // setter.
            target = (SimpleValue)get_store().find_element_user(NAMEQUALIFIER, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(NAMEQUALIFIER);
            }
            // Overwrites any earlier text in the single reused element.
            target.setStringValue(nameQualifier);
        }
    }

    /**
     * Sets (as xml) the "name-qualifier" element
     */
    public void xsetNameQualifier(org.apache.xmlbeans.XmlString nameQualifier) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAMEQUALIFIER, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NAMEQUALIFIER);
            }
            // Copies the argument's value. The argument object itself is not attached to the
            // document.
            target.set(nameQualifier);
        }
    }

    /*
     * Nils the "name-qualifier" element
     */
    public void setNilNameQualifier() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAMEQUALIFIER, 0);
            // Creates the element if needed, so nilling an unset qualifier makes it present.
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NAMEQUALIFIER);
            }
            target.setNil();
        }
    }

    /**
     * Unsets the "name-qualifier" element
     */
    public void unsetNameQualifier() {
        synchronized (monitor()) {
            check_orphaned();
            // Only index 0 is removed. If the document held two occurrences, the second becomes
            // the one the getters read.
            get_store().remove_element(NAMEQUALIFIER, 0);
        }
    }

    /**
     * Gets the "signing-key-alias" element
     */
    public String getSigningKeyAlias() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // First "signing-key-alias" occurrence. The same locking and orphan check guard it as
            // the other getters.
            target = (SimpleValue)get_store().find_element_user(SIGNINGKEYALIAS, 0);
            if (target == null) {
                // Missing alias returns null. Callers must treat null as "not configured".
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "signing-key-alias" element
     */
    public org.apache.xmlbeans.XmlString xgetSigningKeyAlias() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The returned node, if any, belongs to the store. Setting values on it changes the
            // document directly.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SIGNINGKEYALIAS, 0);
            return target;
        }
    }

    /**
     * True if nil "signing-key-alias" element
     */
    public boolean isNilSigningKeyAlias() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SIGNINGKEYALIAS, 0);
            // Missing element gives false, not an exception.
            if (target == null) return false;
            return target.isNil();
        }
    }

    /**
     * True if has "signing-key-alias" element
     */
    public boolean isSetSigningKeyAlias() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence test that does not depend on the text. Empty or nil content still counts as
            // set.
            return get_store().count_elements(SIGNINGKEYALIAS) != 0;
        }
    }

    /**
     * Sets the "signing-key-alias" element
     */
    public void setSigningKeyAlias(String signingKeyAlias) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create, so repeated calls keep a single alias element.
            target = (SimpleValue)get_store().find_element_user(SIGNINGKEYALIAS, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(SIGNINGKEYALIAS);
            }
            target.setStringValue(signingKeyAlias);
        }
    }

    /**
     * Sets (as xml) the "signing-key-alias" element
     */
    public void xsetSigningKeyAlias(org.apache.xmlbeans.XmlString signingKeyAlias) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Typed lookup so xset can copy a full XmlString value rather than plain text.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SIGNINGKEYALIAS, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SIGNINGKEYALIAS);
            }
            target.set(signingKeyAlias);
        }
    }

    /**
     * Nils the "signing-key-alias" element
     */
    public void setNilSigningKeyAlias() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SIGNINGKEYALIAS, 0);
            // Creating before nilling means setNilSigningKeyAlias() on an empty object leaves one
            // nil element behind.
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SIGNINGKEYALIAS);
            }
            target.setNil();
        }
    }

    /**
     * Unsets the "signing-key-alias" element
     */
    public void unsetSigningKeyAlias() {
        synchronized (monitor()) {
            check_orphaned();
            // Drops the first occurrence. Subsequent getSigningKeyAlias() returns null unless a
            // duplicate existed.
            get_store().remove_element(SIGNINGKEYALIAS, 0);
        }
    }

    /**
     * Gets the "default-time-to-live" element
     */
    public int getDefaultTimeToLive() {
        // Integer getters follow the same lock, orphan check and first-occurrence lookup as the
        // string getters.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DEFAULTTIMETOLIVE, 0);
            // An absent element returns 0, which cannot be told apart from a stored 0. For
            // example, both a fresh object and one after setDefaultTimeToLive(0) return 0. Check
            // isSetDefaultTimeToLive() when the difference matters.
            if (target == null) {
                return 0;
            }
            // Converts the stored element text to a Java int through the SimpleValue interface.
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "default-time-to-live" element
     */
    public DefaultTimeToLive xgetDefaultTimeToLive() {
        synchronized (monitor()) {
            check_orphaned();
            DefaultTimeToLive target = null;
            // The cast relies on the store creating this element with the nested DefaultTimeToLive
            // type, which DefaultTimeToLiveImpl below implements. Null when absent.
            target = (DefaultTimeToLive)get_store().find_element_user(DEFAULTTIMETOLIVE, 0);
            return target;
        }
    }

    /**
     * True if has "default-time-to-live" element
     */
    public boolean isSetDefaultTimeToLive() {
        synchronized (monitor()) {
            check_orphaned();
            // Integer elements have no nil accessors in this class, so presence and value are the
            // only states to manage.
            return get_store().count_elements(DEFAULTTIMETOLIVE) != 0;
        }
    }

    /**
     * Sets the "default-time-to-live" element
     */
    public void setDefaultTimeToLive(int defaultTimeToLive) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first element when present. Otherwise one is created, so the value is
            // never lost on a fresh object.
            target = (SimpleValue)get_store().find_element_user(DEFAULTTIMETOLIVE, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(DEFAULTTIMETOLIVE);
            }
            // Writes the primitive as the element's value. Calling it with 0 still makes the
            // element present, unlike leaving it unset.
            target.setIntValue(defaultTimeToLive);
        }
    }

    /**
     * Sets (as xml) the "default-time-to-live" element
     */
    public void xsetDefaultTimeToLive(DefaultTimeToLive defaultTimeToLive) {
        synchronized (monitor()) {
            check_orphaned();
            DefaultTimeToLive target = null;
            target = (DefaultTimeToLive)get_store().find_element_user(DEFAULTTIMETOLIVE, 0);
            if (target == null) {
                target = (DefaultTimeToLive)get_store().add_element_user(DEFAULTTIMETOLIVE);
            }
            // Copies the typed value into the stored node. The argument must be the nested
            // DefaultTimeToLive type, not a plain XmlInt.
            target.set(defaultTimeToLive);
        }
    }

    /**
     * Unsets the "default-time-to-live" element
     */
    public void unsetDefaultTimeToLive() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal the getter falls back to 0 and isSetDefaultTimeToLive() reports false,
            // unless a duplicate remains.
            get_store().remove_element(DEFAULTTIMETOLIVE, 0);
        }
    }

    /**
     * Gets the "default-time-to-live-delta" element
     */
    public int getDefaultTimeToLiveDelta() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DEFAULTTIMETOLIVEDELTA, 0);
            if (target == null) {
                // Absent delta reads as 0, the same as an explicit 0. Use
                // isSetDefaultTimeToLiveDelta() to distinguish them.
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "default-time-to-live-delta" element
     */
    public org.apache.xmlbeans.XmlInt xgetDefaultTimeToLiveDelta() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            // Unlike its sibling elements, the delta is typed as plain XmlInt and has no nested
            // restricted type of its own.
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(DEFAULTTIMETOLIVEDELTA, 0);
            return target;
        }
    }

    /**
     * True if has "default-time-to-live-delta" element
     */
    public boolean isSetDefaultTimeToLiveDelta() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DEFAULTTIMETOLIVEDELTA) != 0;
        }
    }

    /**
     * Sets the "default-time-to-live-delta" element
     */
    public void setDefaultTimeToLiveDelta(int defaultTimeToLiveDelta) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DEFAULTTIMETOLIVEDELTA, 0);
            // Find-or-create keeps one delta element. A second call replaces its value.
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(DEFAULTTIMETOLIVEDELTA);
            }
            // Example: setDefaultTimeToLiveDelta(5) on a fresh object adds one element, and
            // getDefaultTimeToLiveDelta() then returns 5.
            target.setIntValue(defaultTimeToLiveDelta);
        }
    }

    /**
     * Sets (as xml) the "default-time-to-live-delta" element
     */
    public void xsetDefaultTimeToLiveDelta(org.apache.xmlbeans.XmlInt defaultTimeToLiveDelta) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(DEFAULTTIMETOLIVEDELTA, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(DEFAULTTIMETOLIVEDELTA);
            }
            // Copies the XmlInt's value into the stored node rather than attaching the argument.
            target.set(defaultTimeToLiveDelta);
        }
    }

    /**
     * Unsets the "default-time-to-live-delta" element
     */
    public void unsetDefaultTimeToLiveDelta() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first delta element, so the getter returns 0 again afterwards.
            get_store().remove_element(DEFAULTTIMETOLIVEDELTA, 0);
        }
    }

    /**
     * Gets the "name-mapper-class-name" element
     */
    public String getNameMapperClassName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // First "name-mapper-class-name" occurrence. The text is returned as stored, with no
            // class loading or checking here.
            target = (SimpleValue)get_store().find_element_user(NAMEMAPPERCLASSNAME, 0);
            if (target == null) {
                // Missing element yields null, so callers need their own default when no mapper
                // class is configured.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "name-mapper-class-name" element
     */
    public org.apache.xmlbeans.XmlString xgetNameMapperClassName() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAMEMAPPERCLASSNAME, 0);
            return target;
        }
    }

    /**
     * True if nil "name-mapper-class-name" element
     */
    public boolean isNilNameMapperClassName() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAMEMAPPERCLASSNAME, 0);
            // Absent counts as not nil, mirroring the other string elements.
            if (target == null) return false;
            return target.isNil();
        }
    }

    /**
     * True if has "name-mapper-class-name" element
     */
    public boolean isSetNameMapperClassName() {
        synchronized (monitor()) {
            check_orphaned();
            // True for nil or empty elements as well, since only the count matters.
            return get_store().count_elements(NAMEMAPPERCLASSNAME) != 0;
        }
    }

    /**
     * Sets the "name-mapper-class-name" element
     */
    public void setNameMapperClassName(String nameMapperClassName) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NAMEMAPPERCLASSNAME, 0);
            if (target == null) {
                // Created only when missing, keeping at most one element from this setter.
                target = (SimpleValue)get_store().add_element_user(NAMEMAPPERCLASSNAME);
            }
            target.setStringValue(nameMapperClassName);
        }
    }

    /**
     * Sets (as xml) the "name-mapper-class-name" element
     */
    public void xsetNameMapperClassName(org.apache.xmlbeans.XmlString nameMapperClassName) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAMEMAPPERCLASSNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NAMEMAPPERCLASSNAME);
            }
            target.set(nameMapperClassName);
        }
    }

    /*
     * Nils the "name-mapper-class-name" element
     */
    public void setNilNameMapperClassName() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAMEMAPPERCLASSNAME, 0);
            // Nilling an absent element first adds it, so isSetNameMapperClassName() becomes true.
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NAMEMAPPERCLASSNAME);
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
            // Index 0 only. A later duplicate would then become the value the getters see.
            get_store().remove_element(NAMEMAPPERCLASSNAME, 0);
        }
    }

    /**
     * Gets the "minimum-parser-pool-size" element
     */
    public int getMinimumParserPoolSize() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Integer lookup for the pool-size element, guarded like the other accessors.
            target = (SimpleValue)get_store().find_element_user(MINIMUMPARSERPOOLSIZE, 0);
            if (target == null) {
                // Absent reads as 0. Example: a configuration without this element and one holding
                // 0 both return 0.
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "minimum-parser-pool-size" element
     */
    public MinimumParserPoolSize xgetMinimumParserPoolSize() {
        synchronized (monitor()) {
            check_orphaned();
            MinimumParserPoolSize target = null;
            // The cast expects the nested MinimumParserPoolSize type, implemented by
            // MinimumParserPoolSizeImpl below. Null when absent.
            target = (MinimumParserPoolSize)get_store().find_element_user(MINIMUMPARSERPOOLSIZE, 0);
            return target;
        }
    }

    /**
     * True if has "minimum-parser-pool-size" element
     */
    public boolean isSetMinimumParserPoolSize() {
        synchronized (monitor()) {
            check_orphaned();
            // The only way to tell "not configured" from an explicit 0 for this element.
            return get_store().count_elements(MINIMUMPARSERPOOLSIZE) != 0;
        }
    }

    /**
     * Sets the "minimum-parser-pool-size" element
     */
    public void setMinimumParserPoolSize(int minimumParserPoolSize) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MINIMUMPARSERPOOLSIZE, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(MINIMUMPARSERPOOLSIZE);
            }
            // Stores the primitive in the single reused or newly created element.
            target.setIntValue(minimumParserPoolSize);
        }
    }

    /**
     * Sets (as xml) the "minimum-parser-pool-size" element
     */
    public void xsetMinimumParserPoolSize(MinimumParserPoolSize minimumParserPoolSize) {
        synchronized (monitor()) {
            check_orphaned();
            MinimumParserPoolSize target = null;
            target = (MinimumParserPoolSize)get_store().find_element_user(MINIMUMPARSERPOOLSIZE, 0);
            if (target == null) {
                target = (MinimumParserPoolSize)get_store().add_element_user(MINIMUMPARSERPOOLSIZE);
            }
            // Copies the typed value. The argument must be the nested MinimumParserPoolSize type.
            target.set(minimumParserPoolSize);
        }
    }

    /**
     * Unsets the "minimum-parser-pool-size" element
     */
    public void unsetMinimumParserPoolSize() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal the getter returns 0 and isSetMinimumParserPoolSize() reports false,
            // assuming no duplicate.
            get_store().remove_element(MINIMUMPARSERPOOLSIZE, 0);
        }
    }

    /**
     * Gets the "cred-cache-size" element
     */
    public int getCredCacheSize() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // First "cred-cache-size" occurrence under the usual lock and orphan check.
            target = (SimpleValue)get_store().find_element_user(CREDCACHESIZE, 0);
            if (target == null) {
                // Missing element and stored 0 both return 0. Consult isSetCredCacheSize() to
                // separate them.
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "cred-cache-size" element
     */
    public CredCacheSize xgetCredCacheSize() {
        synchronized (monitor()) {
            check_orphaned();
            CredCacheSize target = null;
            // Cast to the nested CredCacheSize type implemented by CredCacheSizeImpl. Null when
            // absent.
            target = (CredCacheSize)get_store().find_element_user(CREDCACHESIZE, 0);
            return target;
        }
    }

    /**
     * True if has "cred-cache-size" element
     */
    public boolean isSetCredCacheSize() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CREDCACHESIZE) != 0;
        }
    }

    /**
     * Sets the "cred-cache-size" element
     */
    public void setCredCacheSize(int credCacheSize) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CREDCACHESIZE, 0);
            if (target == null) {
                // Created only if absent, so calling the setter twice still leaves one element.
                target = (SimpleValue)get_store().add_element_user(CREDCACHESIZE);
            }
            // Example: setCredCacheSize(100) then setCredCacheSize(200) leaves one element, and
            // getCredCacheSize() returns 200.
            target.setIntValue(credCacheSize);
        }
    }

    /**
     * Sets (as xml) the "cred-cache-size" element
     */
    public void xsetCredCacheSize(CredCacheSize credCacheSize) {
        synchronized (monitor()) {
            check_orphaned();
            CredCacheSize target = null;
            target = (CredCacheSize)get_store().find_element_user(CREDCACHESIZE, 0);
            if (target == null) {
                target = (CredCacheSize)get_store().add_element_user(CREDCACHESIZE);
            }
            // Copies the value from the typed argument into the stored node.
            target.set(credCacheSize);
        }
    }

    /**
     * Unsets the "cred-cache-size" element
     */
    public void unsetCredCacheSize() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first occurrence, restoring the getter's 0 fallback.
            get_store().remove_element(CREDCACHESIZE, 0);
        }
    }

    /**
     * Gets the "cred-cache-min-viable-ttl" element
     */
    public int getCredCacheMinViableTtl() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // First "cred-cache-min-viable-ttl" occurrence, read with the same pattern as the
            // other integer getters.
            target = (SimpleValue)get_store().find_element_user(CREDCACHEMINVIABLETTL, 0);
            if (target == null) {
                // Absent returns 0, the same as an explicit 0.
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "cred-cache-min-viable-ttl" element
     */
    public CredCacheMinViableTtl xgetCredCacheMinViableTtl() {
        synchronized (monitor()) {
            check_orphaned();
            CredCacheMinViableTtl target = null;
            // Cast to the nested CredCacheMinViableTtl type implemented by
            // CredCacheMinViableTtlImpl. Null when absent.
            target = (CredCacheMinViableTtl)get_store().find_element_user(CREDCACHEMINVIABLETTL, 0);
            return target;
        }
    }

    /**
     * True if has "cred-cache-min-viable-ttl" element
     */
    public boolean isSetCredCacheMinViableTtl() {
        synchronized (monitor()) {
            check_orphaned();
            // Separates "not configured" from a stored 0, which the int getter cannot do.
            return get_store().count_elements(CREDCACHEMINVIABLETTL) != 0;
        }
    }

    /**
     * Sets the "cred-cache-min-viable-ttl" element
     */
    public void setCredCacheMinViableTtl(int credCacheMinViableTtl) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CREDCACHEMINVIABLETTL, 0);
            if (target == null) {
                // Find-or-create keeps at most one element from this setter.
                target = (SimpleValue)get_store().add_element_user(CREDCACHEMINVIABLETTL);
            }
            target.setIntValue(credCacheMinViableTtl);
        }
    }

    /**
     * Sets (as xml) the "cred-cache-min-viable-ttl" element
     */
    public void xsetCredCacheMinViableTtl(CredCacheMinViableTtl credCacheMinViableTtl) {
        synchronized (monitor()) {
            check_orphaned();
            CredCacheMinViableTtl target = null;
            target = (CredCacheMinViableTtl)get_store().find_element_user(CREDCACHEMINVIABLETTL, 0);
            if (target == null) {
                target = (CredCacheMinViableTtl)get_store().add_element_user(CREDCACHEMINVIABLETTL);
            }
            // Copies the typed value into the stored node. The argument itself stays detached.
            target.set(credCacheMinViableTtl);
        }
    }

    /**
     * Unsets the "cred-cache-min-viable-ttl" element
     */
    public void unsetCredCacheMinViableTtl() {
        synchronized (monitor()) {
            check_orphaned();
            // Index 0 removal. The getter then falls back to 0 if no duplicate remains.
            get_store().remove_element(CREDCACHEMINVIABLETTL, 0);
        }
    }

    /**
     * Gets the "signing-key-pass-phrase-encrypted" element
     */
    public String getSigningKeyPassPhraseEncrypted() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // First "signing-key-pass-phrase-encrypted" occurrence. The text is returned exactly
            // as stored, with no decoding here.
            target = (SimpleValue)get_store().find_element_user(SIGNINGKEYPASSPHRASEENCRYPTED, 0);
            if (target == null) {
                // Null means the element is absent, not that its text is empty.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "signing-key-pass-phrase-encrypted" element
     */
    public org.apache.xmlbeans.XmlString xgetSigningKeyPassPhraseEncrypted() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SIGNINGKEYPASSPHRASEENCRYPTED, 0);
            return target;
        }
    }

    /**
     * True if nil "signing-key-pass-phrase-encrypted" element
     */
    public boolean isNilSigningKeyPassPhraseEncrypted() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SIGNINGKEYPASSPHRASEENCRYPTED, 0);
            // Absent reports false, as for the other nillable string elements.
            if (target == null) return false;
            return target.isNil();
        }
    }

    /**
     * True if has "signing-key-pass-phrase-encrypted" element
     */
    public boolean isSetSigningKeyPassPhraseEncrypted() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts presence only, so a nil element still reports true.
            return get_store().count_elements(SIGNINGKEYPASSPHRASEENCRYPTED) != 0;
        }
    }

    /**
     * Sets the "signing-key-pass-phrase-encrypted" element
     */
    public void setSigningKeyPassPhraseEncrypted(String signingKeyPassPhraseEncrypted) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SIGNINGKEYPASSPHRASEENCRYPTED, 0);
            if (target == null) {
                // Creates the element only when missing, so the setter never duplicates it.
                target = (SimpleValue)get_store().add_element_user(SIGNINGKEYPASSPHRASEENCRYPTED);
            }
            // Stores the given string as-is. No transformation happens in this method.
            target.setStringValue(signingKeyPassPhraseEncrypted);
        }
    }

    /**
     * Sets (as xml) the "signing-key-pass-phrase-encrypted" element
     */
    public void xsetSigningKeyPassPhraseEncrypted(org.apache.xmlbeans.XmlString signingKeyPassPhraseEncrypted) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SIGNINGKEYPASSPHRASEENCRYPTED, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SIGNINGKEYPASSPHRASEENCRYPTED);
            }
            // Copies the XmlString argument's value into the stored node.
            target.set(signingKeyPassPhraseEncrypted);
        }
    }

    /*
     * Nils the "signing-key-pass-phrase-encrypted" element
     */
    public void setNilSigningKeyPassPhraseEncrypted() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SIGNINGKEYPASSPHRASEENCRYPTED, 0);
            // Nilling an absent element first creates it, leaving it present but nil.
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SIGNINGKEYPASSPHRASEENCRYPTED);
            }
            target.setNil();
        }
    }

    /**
     * Unsets the "signing-key-pass-phrase-encrypted" element
     */
    public void unsetSigningKeyPassPhraseEncrypted() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first occurrence. getSigningKeyPassPhraseEncrypted() then returns null
            // unless a duplicate existed.
            get_store().remove_element(SIGNINGKEYPASSPHRASEENCRYPTED, 0);
        }
    }
    /**
     * An XML default-time-to-live(@http://xmlns.oracle.com/weblogic/security/wls).
     *
     * This is an atomic type that is a restriction of SAMLCredentialMapperV2Type$DefaultTimeToLive.
     */
    public static class DefaultTimeToLiveImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements DefaultTimeToLive {
		/**
		 * Restricted-int holder that the store instantiates for "default-time-to-live" elements.
		 * The xget and xset methods above cast to its interface.
		 */
		private static final long serialVersionUID = 1L;

			/**
			 * The public constructor fixes JavaIntHolderEx's boolean flag to false for the given
			 * schema type.
			 */
			public DefaultTimeToLiveImpl(SchemaType sType) {
            super(sType, false);
        }

        /**
         * The protected variant lets subclasses pass the JavaIntHolderEx flag themselves.
         */
        protected DefaultTimeToLiveImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }


    /**
     * An XML minimum-parser-pool-size(@http://xmlns.oracle.com/weblogic/security/wls).
     *
     * This is an atomic type that is a restriction of SAMLCredentialMapperV2Type$MinimumParserPoolSize.
     */
    public static class MinimumParserPoolSizeImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements MinimumParserPoolSize {
		/**
		 * Holder backing "minimum-parser-pool-size". xgetMinimumParserPoolSize() returns instances
		 * of its interface.
		 */
		private static final long serialVersionUID = 1L;

			/**
			 * Passes false as the JavaIntHolderEx flag, like the other nested holders.
			 */
			public MinimumParserPoolSizeImpl(SchemaType sType) {
            super(sType, false);
        }

        /**
         * Subclass hook that forwards a caller-chosen flag.
         */
        protected MinimumParserPoolSizeImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }


    /**
     * An XML cred-cache-size(@http://xmlns.oracle.com/weblogic/security/wls).
     *
     * This is an atomic type that is a restriction of SAMLCredentialMapperV2Type$CredCacheSize.
     */
    public static class CredCacheSizeImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements CredCacheSize {
		/**
		 * Holder backing "cred-cache-size". It is what the xget and xset accessors for that
		 * element work with.
		 */
		private static final long serialVersionUID = 1L;

			/**
			 * Same constructor shape as the other holders: schema type plus a fixed false flag.
			 */
			public CredCacheSizeImpl(SchemaType sType) {
            super(sType, false);
        }

        /**
         * Lets subclasses choose the JavaIntHolderEx flag.
         */
        protected CredCacheSizeImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }


    /**
     * An XML cred-cache-min-viable-ttl(@http://xmlns.oracle.com/weblogic/security/wls).
     *
     * This is an atomic type that is a restriction of SAMLCredentialMapperV2Type$CredCacheMinViableTtl.
     */
    public static class CredCacheMinViableTtlImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements CredCacheMinViableTtl {
		/**
		 * Holder backing "cred-cache-min-viable-ttl", the last of the four nested integer types.
		 */
		private static final long serialVersionUID = 1L;

			/**
			 * Public entry fixing the flag to false for this schema type.
			 */
			public CredCacheMinViableTtlImpl(SchemaType sType) {
            super(sType, false);
        }

        /**
         * Protected constructor forwarding the subclass-supplied flag unchanged.
         */
        protected CredCacheMinViableTtlImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }

}
