/*
 * Exposes fifteen child elements of an XML configuration element as typed Java values, reading and
 * writing each one through an XMLBeans store. Each element has one QName constant and a family of
 * accessors: a plain getter and setter that convert to int, boolean or an enum, an x-prefixed pair
 * that works with XmlObject wrappers, an isSet test and an unset. The five enum-valued elements
 * also get nil handling. Every accessor locks the store's monitor, checks that this object is
 * still attached, and then looks up the first child with that element's QName. Setters find that
 * child or add one, so a value is always written to a single, first occurrence, and nested holder
 * classes at the end supply the value types for the restricted int and enumerated elements.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.IIOPType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * Store access, monitor() and check_orphaned are inherited rather than declared here. The class
 * holds no instance fields of its own, so every value read or written below lives in the store,
 * and two wrappers over the same store see the same data.
 */
public class IIOPTypeImpl extends ConfigurationTypeImpl implements IIOPType
{
    /**
     * Kept fixed so serialized forms stay compatible. Each nested holder class declares its own
     * separate value.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes straight to the superclass, which binds this object to that type.
     * Nothing else needs initialising because no per-instance state exists here.
     */
    public IIOPTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All fifteen constants share one namespace and differ only in local name. Each constant is
     * the only key used to find, count, add and remove its child, so a misspelt local name would
     * make that property silently read as absent and write a stray element.
     */
    private static final QName IDLECONNECTIONTIMEOUT$0 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "idle-connection-timeout");
    private static final QName COMPLETEMESSAGETIMEOUT$2 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "complete-message-timeout");
    private static final QName MAXMESSAGESIZE$4 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "max-message-size");
    private static final QName DEFAULTMINORVERSION$6 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "default-minor-version");
    private static final QName USELOCATEREQUEST$8 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "use-locate-request");
    private static final QName TXMECHANISM$10 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "tx-mechanism");
    private static final QName LOCATIONFORWARDPOLICY$12 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "location-forward-policy");
    private static final QName DEFAULTWIDECHARCODESET$14 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "default-wide-char-codeset");
    private static final QName DEFAULTCHARCODESET$16 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "default-char-codeset");
    private static final QName USEFULLREPOSITORYIDLIST$18 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "use-full-repository-id-list");
    private static final QName USESTATEFULAUTHENTICATION$20 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "use-stateful-authentication");
    private static final QName USESERIALFORMATVERSION2$22 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "use-serial-format-version2");
    private static final QName ENABLEIORSERVLET$24 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "enable-ior-servlet");
    private static final QName USEJAVASERIALIZATION$26 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "use-java-serialization");
    private static final QName SYSTEMSECURITY$28 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "system-security");


    /**
     * Gets the "idle-connection-timeout" element
     */
    public int getIdleConnectionTimeout()
    {
        // Every accessor in this class locks the same monitor. The lookup and any later write
        // therefore act as one step relative to other accessors on the same store.
        synchronized (monitor())
        {
            // Runs before the store is touched, so using a wrapper that has been detached fails at
            // once instead of reading stale data.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects only the first matching child. If a parsed document holds several
            // idle-connection-timeout elements, the later ones are never read by this getter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(IDLECONNECTIONTIMEOUT$0, 0);
            // Absence and an explicit zero look the same here. An empty parent and one containing
            // idle-connection-timeout with text 0 both return 0, and only
            // isSetIdleConnectionTimeout tells them apart.
            if (target == null)
            {
                return 0;
            }
            // Converts the element's text to an int. The fallback of 0 above is used only when no
            // element exists at all.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "idle-connection-timeout" element
     */
    public com.oracle.cie.domain.xml.configxb.IIOPType.IdleConnectionTimeout xgetIdleConnectionTimeout()
    {
        synchronized (monitor())
        {
            // Same attachment check as the plain getter, so both forms behave alike on a detached
            // wrapper.
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.IIOPType.IdleConnectionTimeout target = null;
            // Unlike the int getter, a missing element gives null here rather than a default
            // value, so callers must check before use.
            target = (com.oracle.cie.domain.xml.configxb.IIOPType.IdleConnectionTimeout)get_store().find_element_user(IDLECONNECTIONTIMEOUT$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "idle-connection-timeout" element
     */
    public boolean isSetIdleConnectionTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // count_elements counts every child with this name. The result is therefore true for
            // one copy or several, even though the getters read only the first.
            return get_store().count_elements(IDLECONNECTIONTIMEOUT$0) != 0;
        }
    }
    
    /**
     * Sets the "idle-connection-timeout" element
     */
    public void setIdleConnectionTimeout(int idleConnectionTimeout)
    {
        synchronized (monitor())
        {
            // The find-then-add below depends on the lock taken above. Without it, two threads
            // could both see no element and both append one, leaving duplicates.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reusing the first existing child keeps repeated calls from growing the document.
            // Calling the setter with 5 and then 7 leaves a single element holding 7.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(IDLECONNECTIONTIMEOUT$0, 0);
            if (target == null)
            {
                // Only reached when the element is absent. After this line the element exists, so
                // isSetIdleConnectionTimeout turns true as a side effect of any set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(IDLECONNECTIONTIMEOUT$0);
            }
            // Writes the int as the element's content, replacing whatever text the first child
            // held before.
            target.setIntValue(idleConnectionTimeout);
        }
    }
    
    /**
     * Sets (as xml) the "idle-connection-timeout" element
     */
    public void xsetIdleConnectionTimeout(com.oracle.cie.domain.xml.configxb.IIOPType.IdleConnectionTimeout idleConnectionTimeout)
    {
        synchronized (monitor())
        {
            // The typed variant keeps the same order of steps: attachment check, look up the first
            // child, add one only if missing, then write.
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.IIOPType.IdleConnectionTimeout target = null;
            target = (com.oracle.cie.domain.xml.configxb.IIOPType.IdleConnectionTimeout)get_store().find_element_user(IDLECONNECTIONTIMEOUT$0, 0);
            if (target == null)
            {
                // The new child is cast to the nested restricted type, so the store must yield an
                // object implementing IdleConnectionTimeout for this name.
                target = (com.oracle.cie.domain.xml.configxb.IIOPType.IdleConnectionTimeout)get_store().add_element_user(IDLECONNECTIONTIMEOUT$0);
            }
            // Copies the argument's value into the existing or new child through set, rather than
            // replacing the child object itself.
            target.set(idleConnectionTimeout);
        }
    }
    
    /**
     * Unsets the "idle-connection-timeout" element
     */
    public void unsetIdleConnectionTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first matching child. If duplicates existed, a second copy would
            // then become index 0 and the getter would report its value instead of 0.
            get_store().remove_element(IDLECONNECTIONTIMEOUT$0, 0);
        }
    }
    
    /**
     * Gets the "complete-message-timeout" element
     */
    public int getCompleteMessageTimeout()
    {
        synchronized (monitor())
        {
            // Like every accessor here, this fails on a detached wrapper before any lookup takes
            // place.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up complete-message-timeout with the same first-occurrence rule as the other
            // int properties.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMPLETEMESSAGETIMEOUT$2, 0);
            if (target == null)
            {
                // Missing means 0, which matches the default of an int field. Use
                // isSetCompleteMessageTimeout when an explicit 0 must be told apart from nothing
                // being configured.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "complete-message-timeout" element
     */
    public com.oracle.cie.domain.xml.configxb.IIOPType.CompleteMessageTimeout xgetCompleteMessageTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.IIOPType.CompleteMessageTimeout target = null;
            // Returns the first child typed as CompleteMessageTimeout, or null when none exists.
            // This is the form to use when schema-level validation or the raw XML value is needed.
            target = (com.oracle.cie.domain.xml.configxb.IIOPType.CompleteMessageTimeout)get_store().find_element_user(COMPLETEMESSAGETIMEOUT$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "complete-message-timeout" element
     */
    public boolean isSetCompleteMessageTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as at least one copy is present; the count is never compared with 1.
            return get_store().count_elements(COMPLETEMESSAGETIMEOUT$2) != 0;
        }
    }
    
    /**
     * Sets the "complete-message-timeout" element
     */
    public void setCompleteMessageTimeout(int completeMessageTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps at most one element created by this class. For example, three
            // successive calls still leave one child, holding the last value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMPLETEMESSAGETIMEOUT$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COMPLETEMESSAGETIMEOUT$2);
            }
            // The plain setter writes through the generic SimpleValue view. Any range that the
            // restricted type declares is not checked on this line by this code.
            target.setIntValue(completeMessageTimeout);
        }
    }
    
    /**
     * Sets (as xml) the "complete-message-timeout" element
     */
    public void xsetCompleteMessageTimeout(com.oracle.cie.domain.xml.configxb.IIOPType.CompleteMessageTimeout completeMessageTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.IIOPType.CompleteMessageTimeout target = null;
            target = (com.oracle.cie.domain.xml.configxb.IIOPType.CompleteMessageTimeout)get_store().find_element_user(COMPLETEMESSAGETIMEOUT$2, 0);
            if (target == null)
            {
                // A missing element is created first so the typed value always has a place to
                // land.
                target = (com.oracle.cie.domain.xml.configxb.IIOPType.CompleteMessageTimeout)get_store().add_element_user(COMPLETEMESSAGETIMEOUT$2);
            }
            target.set(completeMessageTimeout);
        }
    }
    
    /**
     * Unsets the "complete-message-timeout" element
     */
    public void unsetCompleteMessageTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal the element is absent, so getCompleteMessageTimeout returns 0 and
            // xgetCompleteMessageTimeout returns null, unless another copy remained.
            get_store().remove_element(COMPLETEMESSAGETIMEOUT$2, 0);
        }
    }
    
    /**
     * Gets the "max-message-size" element
     */
    public int getMaxMessageSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // max-message-size uses the built-in XmlInt type instead of a nested restricted
            // holder, which is why no MaxMessageSizeImpl class appears below.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXMESSAGESIZE$4, 0);
            if (target == null)
            {
                // The same zero-on-absence rule applies. A caller reading 0 cannot tell whether
                // the size was set to 0 or never configured.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "max-message-size" element
     */
    public org.apache.xmlbeans.XmlInt xgetMaxMessageSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            // The cast is to org.apache.xmlbeans.XmlInt, so callers receive the library's generic
            // int wrapper rather than a type of this schema.
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(MAXMESSAGESIZE$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "max-message-size" element
     */
    public boolean isSetMaxMessageSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This is the only reliable presence test for this property, since the plain getter
            // folds absence into 0.
            return get_store().count_elements(MAXMESSAGESIZE$4) != 0;
        }
    }
    
    /**
     * Sets the "max-message-size" element
     */
    public void setMaxMessageSize(int maxMessageSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXMESSAGESIZE$4, 0);
            if (target == null)
            {
                // The new element is appended only when the lookup found none, preserving the
                // single-occurrence pattern.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAXMESSAGESIZE$4);
            }
            // setIntValue on the SimpleValue view stores the number as the element's text.
            target.setIntValue(maxMessageSize);
        }
    }
    
    /**
     * Sets (as xml) the "max-message-size" element
     */
    public void xsetMaxMessageSize(org.apache.xmlbeans.XmlInt maxMessageSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(MAXMESSAGESIZE$4, 0);
            if (target == null)
            {
                // As with the plain setter, the element is created before the wrapper's value is
                // copied in with set.
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(MAXMESSAGESIZE$4);
            }
            target.set(maxMessageSize);
        }
    }
    
    /**
     * Unsets the "max-message-size" element
     */
    public void unsetMaxMessageSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first max-message-size child; the parent keeps all its other children
            // untouched.
            get_store().remove_element(MAXMESSAGESIZE$4, 0);
        }
    }
    
    /**
     * Gets the "default-minor-version" element
     */
    public int getDefaultMinorVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The element is read by its QName only, so its position among siblings does not
            // matter for lookup.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEFAULTMINORVERSION$6, 0);
            if (target == null)
            {
                // Returns 0 when the element is missing, the same value as an explicit zero.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "default-minor-version" element
     */
    public com.oracle.cie.domain.xml.configxb.IIOPType.DefaultMinorVersion xgetDefaultMinorVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.IIOPType.DefaultMinorVersion target = null;
            // The cast targets the nested DefaultMinorVersion interface, implemented by the int
            // holder class declared below.
            target = (com.oracle.cie.domain.xml.configxb.IIOPType.DefaultMinorVersion)get_store().find_element_user(DEFAULTMINORVERSION$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "default-minor-version" element
     */
    public boolean isSetDefaultMinorVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // count_elements is used instead of a lookup because only presence, not the value, is
            // needed.
            return get_store().count_elements(DEFAULTMINORVERSION$6) != 0;
        }
    }
    
    /**
     * Sets the "default-minor-version" element
     */
    public void setDefaultMinorVersion(int defaultMinorVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEFAULTMINORVERSION$6, 0);
            if (target == null)
            {
                // Appended only on first use; later calls overwrite this same child in place.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DEFAULTMINORVERSION$6);
            }
            // The new or reused child receives the int as text. No bounds are applied on this
            // line.
            target.setIntValue(defaultMinorVersion);
        }
    }
    
    /**
     * Sets (as xml) the "default-minor-version" element
     */
    public void xsetDefaultMinorVersion(com.oracle.cie.domain.xml.configxb.IIOPType.DefaultMinorVersion defaultMinorVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.IIOPType.DefaultMinorVersion target = null;
            target = (com.oracle.cie.domain.xml.configxb.IIOPType.DefaultMinorVersion)get_store().find_element_user(DEFAULTMINORVERSION$6, 0);
            if (target == null)
            {
                // Typed setter path: creates the child if needed so set always has a target.
                target = (com.oracle.cie.domain.xml.configxb.IIOPType.DefaultMinorVersion)get_store().add_element_user(DEFAULTMINORVERSION$6);
            }
            target.set(defaultMinorVersion);
        }
    }
    
    /**
     * Unsets the "default-minor-version" element
     */
    public void unsetDefaultMinorVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Clears the first occurrence. A subsequent getDefaultMinorVersion falls back to 0.
            get_store().remove_element(DEFAULTMINORVERSION$6, 0);
        }
    }
    
    /**
     * Gets the "use-locate-request" element
     */
    public boolean getUseLocateRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Boolean properties follow the same first-child lookup as the int ones.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USELOCATEREQUEST$8, 0);
            if (target == null)
            {
                // A missing element reads as false. A caller seeing false cannot tell whether it
                // was explicitly disabled or never set without isSetUseLocateRequest.
                return false;
            }
            // Converts the element's text with XML Schema boolean rules, the lexical forms true,
            // false, 1 and 0.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "use-locate-request" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetUseLocateRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Returns the generic XmlBoolean wrapper, or null on absence, unlike the plain
            // getter's false.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(USELOCATEREQUEST$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "use-locate-request" element
     */
    public boolean isSetUseLocateRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more use-locate-request children.
            return get_store().count_elements(USELOCATEREQUEST$8) != 0;
        }
    }
    
    /**
     * Sets the "use-locate-request" element
     */
    public void setUseLocateRequest(boolean useLocateRequest)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USELOCATEREQUEST$8, 0);
            if (target == null)
            {
                // Created only when absent, so toggling the flag repeatedly still leaves exactly
                // one element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USELOCATEREQUEST$8);
            }
            // Stores the boolean as the element's text, overwriting the previous value.
            target.setBooleanValue(useLocateRequest);
        }
    }
    
    /**
     * Sets (as xml) the "use-locate-request" element
     */
    public void xsetUseLocateRequest(org.apache.xmlbeans.XmlBoolean useLocateRequest)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(USELOCATEREQUEST$8, 0);
            if (target == null)
            {
                // The typed setter shares the find-or-add step, then copies the wrapper's value
                // in.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(USELOCATEREQUEST$8);
            }
            target.set(useLocateRequest);
        }
    }
    
    /**
     * Unsets the "use-locate-request" element
     */
    public void unsetUseLocateRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this the getter reads false again, now by absence rather than by value.
            get_store().remove_element(USELOCATEREQUEST$8, 0);
        }
    }
    
    /**
     * Gets the "tx-mechanism" element
     */
    public com.oracle.cie.domain.xml.configxb.IIOPType.TxMechanism.Enum getTxMechanism()
    {
        synchronized (monitor())
        {
            // Enum-valued elements add a third state besides absent and valued: present but nil.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First child only, as for the other properties.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TXMECHANISM$10, 0);
            if (target == null)
            {
                // Absence gives null rather than a default constant, so callers must handle null
                // before switching on the result.
                return null;
            }
            // getEnumValue returns the library's generic enum object, which is cast to the
            // schema's TxMechanism.Enum.
            return (com.oracle.cie.domain.xml.configxb.IIOPType.TxMechanism.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "tx-mechanism" element
     */
    public com.oracle.cie.domain.xml.configxb.IIOPType.TxMechanism xgetTxMechanism()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.IIOPType.TxMechanism target = null;
            // Gives the typed element, which also exposes nil state and the raw text; the result
            // is null when the element is missing.
            target = (com.oracle.cie.domain.xml.configxb.IIOPType.TxMechanism)get_store().find_element_user(TXMECHANISM$10, 0);
            return target;
        }
    }
    
    /**
     * True if the "tx-mechanism" element is nil
     */
    public boolean isNilTxMechanism()
    {
        synchronized (monitor())
        {
            // Nil is checked on the element object itself, so the element must exist first.
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.IIOPType.TxMechanism target = null;
            target = (com.oracle.cie.domain.xml.configxb.IIOPType.TxMechanism)get_store().find_element_user(TXMECHANISM$10, 0);
            if (target == null)
            {
                // Absent is reported as not nil. An empty parent gives isSetTxMechanism false and
                // isNilTxMechanism false, while a nil element gives true for both.
                return false;
            }
            // True only when the existing element carries the schema nil marker.
            return target.isNil();
        }
    }
    
    /**
     * True if has "tx-mechanism" element
     */
    public boolean isSetTxMechanism()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the element even when it is nil, since a nil element is still present.
            return get_store().count_elements(TXMECHANISM$10) != 0;
        }
    }
    
    /**
     * Sets the "tx-mechanism" element
     */
    public void setTxMechanism(com.oracle.cie.domain.xml.configxb.IIOPType.TxMechanism.Enum txMechanism)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TXMECHANISM$10, 0);
            if (target == null)
            {
                // Created on demand so an enum constant can be written even to a parent that had
                // no tx-mechanism yet.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TXMECHANISM$10);
            }
            // Writes the constant's value as the element's text through the SimpleValue enum view.
            target.setEnumValue(txMechanism);
        }
    }
    
    /**
     * Sets (as xml) the "tx-mechanism" element
     */
    public void xsetTxMechanism(com.oracle.cie.domain.xml.configxb.IIOPType.TxMechanism txMechanism)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.IIOPType.TxMechanism target = null;
            target = (com.oracle.cie.domain.xml.configxb.IIOPType.TxMechanism)get_store().find_element_user(TXMECHANISM$10, 0);
            if (target == null)
            {
                // Typed path: ensures a child exists, then copies in the argument's value.
                target = (com.oracle.cie.domain.xml.configxb.IIOPType.TxMechanism)get_store().add_element_user(TXMECHANISM$10);
            }
            target.set(txMechanism);
        }
    }
    
    /**
     * Nils the "tx-mechanism" element
     */
    public void setNilTxMechanism()
    {
        synchronized (monitor())
        {
            // setNil requires an element to mark, so the lookup and creation below come first.
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.IIOPType.TxMechanism target = null;
            target = (com.oracle.cie.domain.xml.configxb.IIOPType.TxMechanism)get_store().find_element_user(TXMECHANISM$10, 0);
            // If the element was absent, it is added so that nil describes a present element
            // rather than a missing one.
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.IIOPType.TxMechanism)get_store().add_element_user(TXMECHANISM$10);
            }
            // Marks the first child nil. Afterwards isNilTxMechanism and isSetTxMechanism both
            // return true.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "tx-mechanism" element
     */
    public void unsetTxMechanism()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the element clears both its value and any nil marker, returning all three
            // queries to their absent results.
            get_store().remove_element(TXMECHANISM$10, 0);
        }
    }
    
    /**
     * Gets the "location-forward-policy" element
     */
    public com.oracle.cie.domain.xml.configxb.IIOPType.LocationForwardPolicy.Enum getLocationForwardPolicy()
    {
        synchronized (monitor())
        {
            // location-forward-policy follows the same pattern as tx-mechanism: enum value, nil
            // support and first-occurrence lookup.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOCATIONFORWARDPOLICY$12, 0);
            if (target == null)
            {
                // Null signals absence. A nil element still reaches the enum conversion below
                // instead of this branch.
                return null;
            }
            // The generic enum value is cast to LocationForwardPolicy.Enum, matching the nested
            // enumeration holder declared later.
            return (com.oracle.cie.domain.xml.configxb.IIOPType.LocationForwardPolicy.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "location-forward-policy" element
     */
    public com.oracle.cie.domain.xml.configxb.IIOPType.LocationForwardPolicy xgetLocationForwardPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.IIOPType.LocationForwardPolicy target = null;
            target = (com.oracle.cie.domain.xml.configxb.IIOPType.LocationForwardPolicy)get_store().find_element_user(LOCATIONFORWARDPOLICY$12, 0);
            // Null when missing; otherwise the typed element, which can report nil state.
            return target;
        }
    }
    
    /**
     * True if the "location-forward-policy" element is nil
     */
    public boolean isNilLocationForwardPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.IIOPType.LocationForwardPolicy target = null;
            target = (com.oracle.cie.domain.xml.configxb.IIOPType.LocationForwardPolicy)get_store().find_element_user(LOCATIONFORWARDPOLICY$12, 0);
            if (target == null)
            {
                // A missing element is not treated as nil, so absent and nil stay distinct states.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "location-forward-policy" element
     */
    public boolean isSetLocationForwardPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for a nil element as well as a valued one.
            return get_store().count_elements(LOCATIONFORWARDPOLICY$12) != 0;
        }
    }
    
    /**
     * Sets the "location-forward-policy" element
     */
    public void setLocationForwardPolicy(com.oracle.cie.domain.xml.configxb.IIOPType.LocationForwardPolicy.Enum locationForwardPolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOCATIONFORWARDPOLICY$12, 0);
            if (target == null)
            {
                // Appended once; later calls reuse it, so there is never more than one element
                // created by this class.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LOCATIONFORWARDPOLICY$12);
            }
            // Stores the enum constant's value as the element's content.
            target.setEnumValue(locationForwardPolicy);
        }
    }
    
    /**
     * Sets (as xml) the "location-forward-policy" element
     */
    public void xsetLocationForwardPolicy(com.oracle.cie.domain.xml.configxb.IIOPType.LocationForwardPolicy locationForwardPolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.IIOPType.LocationForwardPolicy target = null;
            target = (com.oracle.cie.domain.xml.configxb.IIOPType.LocationForwardPolicy)get_store().find_element_user(LOCATIONFORWARDPOLICY$12, 0);
            if (target == null)
            {
                // Creates the element when absent before copying the typed value in.
                target = (com.oracle.cie.domain.xml.configxb.IIOPType.LocationForwardPolicy)get_store().add_element_user(LOCATIONFORWARDPOLICY$12);
            }
            target.set(locationForwardPolicy);
        }
    }
    
    /**
     * Nils the "location-forward-policy" element
     */
    public void setNilLocationForwardPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.IIOPType.LocationForwardPolicy target = null;
            target = (com.oracle.cie.domain.xml.configxb.IIOPType.LocationForwardPolicy)get_store().find_element_user(LOCATIONFORWARDPOLICY$12, 0);
            if (target == null)
            {
                // Nil needs an element to mark, so a missing one is added here first.
                target = (com.oracle.cie.domain.xml.configxb.IIOPType.LocationForwardPolicy)get_store().add_element_user(LOCATIONFORWARDPOLICY$12);
            }
            // After this, getLocationForwardPolicy no longer takes the null-for-absent branch,
            // because the element exists.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "location-forward-policy" element
     */
    public void unsetLocationForwardPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first location-forward-policy child, clearing any value or nil marker
            // with it.
            get_store().remove_element(LOCATIONFORWARDPOLICY$12, 0);
        }
    }
    
    /**
     * Gets the "default-wide-char-codeset" element
     */
    public com.oracle.cie.domain.xml.configxb.IIOPType.DefaultWideCharCodeset.Enum getDefaultWideCharCodeset()
    {
        synchronized (monitor())
        {
            // Same attachment check and lock as every other accessor here.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEFAULTWIDECHARCODESET$14, 0);
            if (target == null)
            {
                // Returns null when default-wide-char-codeset is missing. No default constant is
                // substituted.
                return null;
            }
            // Cast to DefaultWideCharCodeset.Enum from the store's generic enum value.
            return (com.oracle.cie.domain.xml.configxb.IIOPType.DefaultWideCharCodeset.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "default-wide-char-codeset" element
     */
    public com.oracle.cie.domain.xml.configxb.IIOPType.DefaultWideCharCodeset xgetDefaultWideCharCodeset()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.IIOPType.DefaultWideCharCodeset target = null;
            target = (com.oracle.cie.domain.xml.configxb.IIOPType.DefaultWideCharCodeset)get_store().find_element_user(DEFAULTWIDECHARCODESET$14, 0);
            // Null for absence; otherwise the typed element carrying value and nil state.
            return target;
        }
    }
    
    /**
     * True if the "default-wide-char-codeset" element is nil
     */
    public boolean isNilDefaultWideCharCodeset()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.IIOPType.DefaultWideCharCodeset target = null;
            target = (com.oracle.cie.domain.xml.configxb.IIOPType.DefaultWideCharCodeset)get_store().find_element_user(DEFAULTWIDECHARCODESET$14, 0);
            if (target == null)
            {
                // False for a missing element, so a caller needs isSetDefaultWideCharCodeset as
                // well to tell absent from valued.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "default-wide-char-codeset" element
     */
    public boolean isSetDefaultWideCharCodeset()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence counts nil elements too.
            return get_store().count_elements(DEFAULTWIDECHARCODESET$14) != 0;
        }
    }
    
    /**
     * Sets the "default-wide-char-codeset" element
     */
    public void setDefaultWideCharCodeset(com.oracle.cie.domain.xml.configxb.IIOPType.DefaultWideCharCodeset.Enum defaultWideCharCodeset)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEFAULTWIDECHARCODESET$14, 0);
            if (target == null)
            {
                // Added only when no such child exists, keeping a single occurrence.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DEFAULTWIDECHARCODESET$14);
            }
            // Overwrites the first child's text with the constant's value.
            target.setEnumValue(defaultWideCharCodeset);
        }
    }
    
    /**
     * Sets (as xml) the "default-wide-char-codeset" element
     */
    public void xsetDefaultWideCharCodeset(com.oracle.cie.domain.xml.configxb.IIOPType.DefaultWideCharCodeset defaultWideCharCodeset)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.IIOPType.DefaultWideCharCodeset target = null;
            target = (com.oracle.cie.domain.xml.configxb.IIOPType.DefaultWideCharCodeset)get_store().find_element_user(DEFAULTWIDECHARCODESET$14, 0);
            if (target == null)
            {
                // The typed setter shares the find-or-add step before set copies the value.
                target = (com.oracle.cie.domain.xml.configxb.IIOPType.DefaultWideCharCodeset)get_store().add_element_user(DEFAULTWIDECHARCODESET$14);
            }
            target.set(defaultWideCharCodeset);
        }
    }
    
    /**
     * Nils the "default-wide-char-codeset" element
     */
    public void setNilDefaultWideCharCodeset()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.IIOPType.DefaultWideCharCodeset target = null;
            target = (com.oracle.cie.domain.xml.configxb.IIOPType.DefaultWideCharCodeset)get_store().find_element_user(DEFAULTWIDECHARCODESET$14, 0);
            if (target == null)
            {
                // The element is created on demand so that it can be marked nil.
                target = (com.oracle.cie.domain.xml.configxb.IIOPType.DefaultWideCharCodeset)get_store().add_element_user(DEFAULTWIDECHARCODESET$14);
            }
            // Sets the nil marker on the first child; isSetDefaultWideCharCodeset becomes true
            // even if it was false before.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "default-wide-char-codeset" element
     */
    public void unsetDefaultWideCharCodeset()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first copy. Because index 0 is fixed, a second duplicate, if any, would
            // then become the one read.
            get_store().remove_element(DEFAULTWIDECHARCODESET$14, 0);
        }
    }
    
    /**
     * Gets the "default-char-codeset" element
     */
    public com.oracle.cie.domain.xml.configxb.IIOPType.DefaultCharCodeset.Enum getDefaultCharCodeset()
    {
        synchronized (monitor())
        {
            // default-char-codeset mirrors default-wide-char-codeset with its own QName and enum
            // type.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEFAULTCHARCODESET$16, 0);
            if (target == null)
            {
                // Null on absence, as for the other enum properties.
                return null;
            }
            // The generic enum object is cast to DefaultCharCodeset.Enum.
            return (com.oracle.cie.domain.xml.configxb.IIOPType.DefaultCharCodeset.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "default-char-codeset" element
     */
    public com.oracle.cie.domain.xml.configxb.IIOPType.DefaultCharCodeset xgetDefaultCharCodeset()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.IIOPType.DefaultCharCodeset target = null;
            target = (com.oracle.cie.domain.xml.configxb.IIOPType.DefaultCharCodeset)get_store().find_element_user(DEFAULTCHARCODESET$16, 0);
            // Returns the first typed child or null.
            return target;
        }
    }
    
    /**
     * True if the "default-char-codeset" element is nil
     */
    public boolean isNilDefaultCharCodeset()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.IIOPType.DefaultCharCodeset target = null;
            target = (com.oracle.cie.domain.xml.configxb.IIOPType.DefaultCharCodeset)get_store().find_element_user(DEFAULTCHARCODESET$16, 0);
            if (target == null)
            {
                // Absent is reported as not nil, keeping three distinct states: absent, nil and
                // valued.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "default-char-codeset" element
     */
    public boolean isSetDefaultCharCodeset()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for a nil element as well as a valued one.
            return get_store().count_elements(DEFAULTCHARCODESET$16) != 0;
        }
    }
    
    /**
     * Sets the "default-char-codeset" element
     */
    public void setDefaultCharCodeset(com.oracle.cie.domain.xml.configxb.IIOPType.DefaultCharCodeset.Enum defaultCharCodeset)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEFAULTCHARCODESET$16, 0);
            if (target == null)
            {
                // Creates the element on first set only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DEFAULTCHARCODESET$16);
            }
            // Writes the enum constant through the SimpleValue view.
            target.setEnumValue(defaultCharCodeset);
        }
    }
    
    /**
     * Sets (as xml) the "default-char-codeset" element
     */
    public void xsetDefaultCharCodeset(com.oracle.cie.domain.xml.configxb.IIOPType.DefaultCharCodeset defaultCharCodeset)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.IIOPType.DefaultCharCodeset target = null;
            target = (com.oracle.cie.domain.xml.configxb.IIOPType.DefaultCharCodeset)get_store().find_element_user(DEFAULTCHARCODESET$16, 0);
            if (target == null)
            {
                // Creates the child if missing before the typed value is copied in.
                target = (com.oracle.cie.domain.xml.configxb.IIOPType.DefaultCharCodeset)get_store().add_element_user(DEFAULTCHARCODESET$16);
            }
            target.set(defaultCharCodeset);
        }
    }
    
    /**
     * Nils the "default-char-codeset" element
     */
    public void setNilDefaultCharCodeset()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.IIOPType.DefaultCharCodeset target = null;
            target = (com.oracle.cie.domain.xml.configxb.IIOPType.DefaultCharCodeset)get_store().find_element_user(DEFAULTCHARCODESET$16, 0);
            if (target == null)
            {
                // Adds the element first, since nil can only be marked on an existing element.
                target = (com.oracle.cie.domain.xml.configxb.IIOPType.DefaultCharCodeset)get_store().add_element_user(DEFAULTCHARCODESET$16);
            }
            // Marks the first default-char-codeset child nil.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "default-char-codeset" element
     */
    public void unsetDefaultCharCodeset()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removal clears value and nil alike, so all three queries return their absent
            // results.
            get_store().remove_element(DEFAULTCHARCODESET$16, 0);
        }
    }
    
    /**
     * Gets the "use-full-repository-id-list" element
     */
    public boolean getUseFullRepositoryIdList()
    {
        synchronized (monitor())
        {
            // Boolean flag read; same first-child rule.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USEFULLREPOSITORYIDLIST$18, 0);
            if (target == null)
            {
                // Missing reads as false, indistinguishable from an explicit false except through
                // isSetUseFullRepositoryIdList.
                return false;
            }
            // Uses XML Schema boolean parsing of the element text.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "use-full-repository-id-list" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetUseFullRepositoryIdList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(USEFULLREPOSITORYIDLIST$18, 0);
            // Null on absence, unlike the false from the plain getter.
            return target;
        }
    }
    
    /**
     * True if has "use-full-repository-id-list" element
     */
    public boolean isSetUseFullRepositoryIdList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for one or more children with this name.
            return get_store().count_elements(USEFULLREPOSITORYIDLIST$18) != 0;
        }
    }
    
    /**
     * Sets the "use-full-repository-id-list" element
     */
    public void setUseFullRepositoryIdList(boolean useFullRepositoryIdList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USEFULLREPOSITORYIDLIST$18, 0);
            if (target == null)
            {
                // Created once; repeated sets overwrite it in place.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USEFULLREPOSITORYIDLIST$18);
            }
            // Writes the flag as the element's text.
            target.setBooleanValue(useFullRepositoryIdList);
        }
    }
    
    /**
     * Sets (as xml) the "use-full-repository-id-list" element
     */
    public void xsetUseFullRepositoryIdList(org.apache.xmlbeans.XmlBoolean useFullRepositoryIdList)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(USEFULLREPOSITORYIDLIST$18, 0);
            if (target == null)
            {
                // The typed setter creates the child on demand, then copies the wrapper's value.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(USEFULLREPOSITORYIDLIST$18);
            }
            target.set(useFullRepositoryIdList);
        }
    }
    
    /**
     * Unsets the "use-full-repository-id-list" element
     */
    public void unsetUseFullRepositoryIdList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal the plain getter reports false by default.
            get_store().remove_element(USEFULLREPOSITORYIDLIST$18, 0);
        }
    }
    
    /**
     * Gets the "use-stateful-authentication" element
     */
    public boolean getUseStatefulAuthentication()
    {
        synchronized (monitor())
        {
            // use-stateful-authentication shares the boolean accessor pattern.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USESTATEFULAUTHENTICATION$20, 0);
            if (target == null)
            {
                // False is returned for a missing element as well as for an explicit false.
                return false;
            }
            // Parses the first child's text as an XML Schema boolean.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "use-stateful-authentication" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetUseStatefulAuthentication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(USESTATEFULAUTHENTICATION$20, 0);
            // Returns the XmlBoolean wrapper, or null when the element is missing.
            return target;
        }
    }
    
    /**
     * True if has "use-stateful-authentication" element
     */
    public boolean isSetUseStatefulAuthentication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any positive count of matching children.
            return get_store().count_elements(USESTATEFULAUTHENTICATION$20) != 0;
        }
    }
    
    /**
     * Sets the "use-stateful-authentication" element
     */
    public void setUseStatefulAuthentication(boolean useStatefulAuthentication)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USESTATEFULAUTHENTICATION$20, 0);
            if (target == null)
            {
                // Added only when absent, so at most one element exists from these setters.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USESTATEFULAUTHENTICATION$20);
            }
            // Stores the boolean value as text, replacing the previous content.
            target.setBooleanValue(useStatefulAuthentication);
        }
    }
    
    /**
     * Sets (as xml) the "use-stateful-authentication" element
     */
    public void xsetUseStatefulAuthentication(org.apache.xmlbeans.XmlBoolean useStatefulAuthentication)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(USESTATEFULAUTHENTICATION$20, 0);
            if (target == null)
            {
                // Creates the element if needed before set copies the typed value.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(USESTATEFULAUTHENTICATION$20);
            }
            target.set(useStatefulAuthentication);
        }
    }
    
    /**
     * Unsets the "use-stateful-authentication" element
     */
    public void unsetUseStatefulAuthentication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first occurrence; the getter then falls back to false.
            get_store().remove_element(USESTATEFULAUTHENTICATION$20, 0);
        }
    }
    
    /**
     * Gets the "use-serial-format-version2" element
     */
    public boolean getUseSerialFormatVersion2()
    {
        synchronized (monitor())
        {
            // use-serial-format-version2 follows the same boolean pattern.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USESERIALFORMATVERSION2$22, 0);
            if (target == null)
            {
                // Absent maps to false. Check isSetUseSerialFormatVersion2 to tell absent from an
                // explicit false.
                return false;
            }
            // Reads the flag from the first child's text.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "use-serial-format-version2" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetUseSerialFormatVersion2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(USESERIALFORMATVERSION2$22, 0);
            // Null when missing; otherwise the generic boolean wrapper.
            return target;
        }
    }
    
    /**
     * True if has "use-serial-format-version2" element
     */
    public boolean isSetUseSerialFormatVersion2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check that ignores how many duplicates exist.
            return get_store().count_elements(USESERIALFORMATVERSION2$22) != 0;
        }
    }
    
    /**
     * Sets the "use-serial-format-version2" element
     */
    public void setUseSerialFormatVersion2(boolean useSerialFormatVersion2)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USESERIALFORMATVERSION2$22, 0);
            if (target == null)
            {
                // Single-occurrence creation: only when the lookup returned null.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USESERIALFORMATVERSION2$22);
            }
            // Writes the boolean into the existing or new child.
            target.setBooleanValue(useSerialFormatVersion2);
        }
    }
    
    /**
     * Sets (as xml) the "use-serial-format-version2" element
     */
    public void xsetUseSerialFormatVersion2(org.apache.xmlbeans.XmlBoolean useSerialFormatVersion2)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(USESERIALFORMATVERSION2$22, 0);
            if (target == null)
            {
                // Creates the child on demand for the typed setter.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(USESERIALFORMATVERSION2$22);
            }
            target.set(useSerialFormatVersion2);
        }
    }
    
    /**
     * Unsets the "use-serial-format-version2" element
     */
    public void unsetUseSerialFormatVersion2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Clears the first child; the default reading returns to false.
            get_store().remove_element(USESERIALFORMATVERSION2$22, 0);
        }
    }
    
    /**
     * Gets the "enable-ior-servlet" element
     */
    public boolean getEnableIORServlet()
    {
        synchronized (monitor())
        {
            // enable-ior-servlet uses the same boolean accessors.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENABLEIORSERVLET$24, 0);
            if (target == null)
            {
                // A missing element reads as false.
                return false;
            }
            // Converts the element text to a Java boolean.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "enable-ior-servlet" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetEnableIORServlet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ENABLEIORSERVLET$24, 0);
            // Returns null rather than false on absence.
            return target;
        }
    }
    
    /**
     * True if has "enable-ior-servlet" element
     */
    public boolean isSetEnableIORServlet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once at least one enable-ior-servlet child exists.
            return get_store().count_elements(ENABLEIORSERVLET$24) != 0;
        }
    }
    
    /**
     * Sets the "enable-ior-servlet" element
     */
    public void setEnableIORServlet(boolean enableIORServlet)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENABLEIORSERVLET$24, 0);
            if (target == null)
            {
                // Appended only on the first write.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ENABLEIORSERVLET$24);
            }
            // Overwrites the first child's content with the flag.
            target.setBooleanValue(enableIORServlet);
        }
    }
    
    /**
     * Sets (as xml) the "enable-ior-servlet" element
     */
    public void xsetEnableIORServlet(org.apache.xmlbeans.XmlBoolean enableIORServlet)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ENABLEIORSERVLET$24, 0);
            if (target == null)
            {
                // Typed setter path with the same find-or-add step.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ENABLEIORSERVLET$24);
            }
            target.set(enableIORServlet);
        }
    }
    
    /**
     * Unsets the "enable-ior-servlet" element
     */
    public void unsetEnableIORServlet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first enable-ior-servlet child only.
            get_store().remove_element(ENABLEIORSERVLET$24, 0);
        }
    }
    
    /**
     * Gets the "use-java-serialization" element
     */
    public boolean getUseJavaSerialization()
    {
        synchronized (monitor())
        {
            // use-java-serialization is the last boolean property, with the identical pattern.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USEJAVASERIALIZATION$26, 0);
            if (target == null)
            {
                // False stands in for absence here.
                return false;
            }
            // Reads the first child's text as a boolean.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "use-java-serialization" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetUseJavaSerialization()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(USEJAVASERIALIZATION$26, 0);
            // Null when no element exists.
            return target;
        }
    }
    
    /**
     * True if has "use-java-serialization" element
     */
    public boolean isSetUseJavaSerialization()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts all matching children; any nonzero count means set.
            return get_store().count_elements(USEJAVASERIALIZATION$26) != 0;
        }
    }
    
    /**
     * Sets the "use-java-serialization" element
     */
    public void setUseJavaSerialization(boolean useJavaSerialization)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USEJAVASERIALIZATION$26, 0);
            if (target == null)
            {
                // Created only when missing, preventing duplicates from repeated calls.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USEJAVASERIALIZATION$26);
            }
            // Stores the flag in the first child.
            target.setBooleanValue(useJavaSerialization);
        }
    }
    
    /**
     * Sets (as xml) the "use-java-serialization" element
     */
    public void xsetUseJavaSerialization(org.apache.xmlbeans.XmlBoolean useJavaSerialization)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(USEJAVASERIALIZATION$26, 0);
            if (target == null)
            {
                // Ensures a child exists before the typed value is copied in.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(USEJAVASERIALIZATION$26);
            }
            target.set(useJavaSerialization);
        }
    }
    
    /**
     * Unsets the "use-java-serialization" element
     */
    public void unsetUseJavaSerialization()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removal makes the getter fall back to false.
            get_store().remove_element(USEJAVASERIALIZATION$26, 0);
        }
    }
    
    /**
     * Gets the "system-security" element
     */
    public com.oracle.cie.domain.xml.configxb.IIOPType.SystemSecurity.Enum getSystemSecurity()
    {
        synchronized (monitor())
        {
            // system-security is the last enum property, with nil support like the other four.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SYSTEMSECURITY$28, 0);
            if (target == null)
            {
                // Null signals a missing element. A nil element is not caught by this check.
                return null;
            }
            // The store's generic enum value is cast to SystemSecurity.Enum.
            return (com.oracle.cie.domain.xml.configxb.IIOPType.SystemSecurity.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "system-security" element
     */
    public com.oracle.cie.domain.xml.configxb.IIOPType.SystemSecurity xgetSystemSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.IIOPType.SystemSecurity target = null;
            target = (com.oracle.cie.domain.xml.configxb.IIOPType.SystemSecurity)get_store().find_element_user(SYSTEMSECURITY$28, 0);
            // Returns the typed element or null; the typed element exposes nil state and raw text.
            return target;
        }
    }
    
    /**
     * True if the "system-security" element is nil
     */
    public boolean isNilSystemSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.IIOPType.SystemSecurity target = null;
            target = (com.oracle.cie.domain.xml.configxb.IIOPType.SystemSecurity)get_store().find_element_user(SYSTEMSECURITY$28, 0);
            if (target == null)
            {
                // Absent is reported as not nil, separating it from an element explicitly marked
                // nil.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "system-security" element
     */
    public boolean isSetSystemSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts nil elements as present.
            return get_store().count_elements(SYSTEMSECURITY$28) != 0;
        }
    }
    
    /**
     * Sets the "system-security" element
     */
    public void setSystemSecurity(com.oracle.cie.domain.xml.configxb.IIOPType.SystemSecurity.Enum systemSecurity)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SYSTEMSECURITY$28, 0);
            if (target == null)
            {
                // Added on first write and reused afterwards.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SYSTEMSECURITY$28);
            }
            // Writes the constant's value into the element text.
            target.setEnumValue(systemSecurity);
        }
    }
    
    /**
     * Sets (as xml) the "system-security" element
     */
    public void xsetSystemSecurity(com.oracle.cie.domain.xml.configxb.IIOPType.SystemSecurity systemSecurity)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.IIOPType.SystemSecurity target = null;
            target = (com.oracle.cie.domain.xml.configxb.IIOPType.SystemSecurity)get_store().find_element_user(SYSTEMSECURITY$28, 0);
            if (target == null)
            {
                // Creates the child before the typed value is copied with set.
                target = (com.oracle.cie.domain.xml.configxb.IIOPType.SystemSecurity)get_store().add_element_user(SYSTEMSECURITY$28);
            }
            target.set(systemSecurity);
        }
    }
    
    /**
     * Nils the "system-security" element
     */
    public void setNilSystemSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.IIOPType.SystemSecurity target = null;
            target = (com.oracle.cie.domain.xml.configxb.IIOPType.SystemSecurity)get_store().find_element_user(SYSTEMSECURITY$28, 0);
            if (target == null)
            {
                // Nil needs an existing element, so one is appended when absent.
                target = (com.oracle.cie.domain.xml.configxb.IIOPType.SystemSecurity)get_store().add_element_user(SYSTEMSECURITY$28);
            }
            // Marks the first system-security child nil; isSetSystemSecurity is true afterwards.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "system-security" element
     */
    public void unsetSystemSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Clears the first child along with any nil marker.
            get_store().remove_element(SYSTEMSECURITY$28, 0);
        }
    }
    
    /**
     * An XML idle-connection-timeout(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.IIOPType$IdleConnectionTimeout.
     */
    public static class IdleConnectionTimeoutImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.IIOPType.IdleConnectionTimeout
    {
        /**
         * Separate serialization version for this holder class.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * The public form always passes false as the flag to the int holder base class.
         */
        public IdleConnectionTimeoutImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Only subclasses can choose the flag; both arguments are forwarded unchanged.
         */
        protected IdleConnectionTimeoutImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    
    /**
     * An XML complete-message-timeout(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.IIOPType$CompleteMessageTimeout.
     */
    public static class CompleteMessageTimeoutImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.IIOPType.CompleteMessageTimeout
    {
        /**
         * Own serialization version, independent of the outer class.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Passes false to the int holder base, as the other public holder constructors do.
         */
        public CompleteMessageTimeoutImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected variant that forwards a caller-chosen flag, for subclasses.
         */
        protected CompleteMessageTimeoutImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    
    /**
     * An XML default-minor-version(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.IIOPType$DefaultMinorVersion.
     */
    public static class DefaultMinorVersionImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.IIOPType.DefaultMinorVersion
    {
        /**
         * Serialization version for the default-minor-version holder.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Fixes the flag at false for ordinary construction.
         */
        public DefaultMinorVersionImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Lets a subclass pass its own flag value straight through.
         */
        protected DefaultMinorVersionImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    
    /**
     * An XML tx-mechanism(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.IIOPType$TxMechanism.
     */
    public static class TxMechanismImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.oracle.cie.domain.xml.configxb.IIOPType.TxMechanism
    {
        /**
         * tx-mechanism values are held by the library's string-enumeration holder, which
         * getTxMechanism reads through getEnumValue.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Public construction passes false as the flag to that base class.
         */
        public TxMechanismImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Forwards both arguments, so a subclass controls the flag.
         */
        protected TxMechanismImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    
    /**
     * An XML location-forward-policy(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.IIOPType$LocationForwardPolicy.
     */
    public static class LocationForwardPolicyImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.oracle.cie.domain.xml.configxb.IIOPType.LocationForwardPolicy
    {
        /**
         * Holder for location-forward-policy values, built on the string-enumeration base class.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Uses false for the flag, matching the other public holder constructors.
         */
        public LocationForwardPolicyImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Subclass hook that forwards the flag unchanged.
         */
        protected LocationForwardPolicyImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    
    /**
     * An XML default-wide-char-codeset(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.IIOPType$DefaultWideCharCodeset.
     */
    public static class DefaultWideCharCodesetImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.oracle.cie.domain.xml.configxb.IIOPType.DefaultWideCharCodeset
    {
        /**
         * Enumeration holder backing default-wide-char-codeset values.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Public constructor with the flag fixed at false.
         */
        public DefaultWideCharCodesetImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Passes the caller's flag to the base class.
         */
        protected DefaultWideCharCodesetImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    
    /**
     * An XML default-char-codeset(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.IIOPType$DefaultCharCodeset.
     */
    public static class DefaultCharCodesetImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.oracle.cie.domain.xml.configxb.IIOPType.DefaultCharCodeset
    {
        /**
         * Enumeration holder backing default-char-codeset values.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Fixes the flag at false for normal creation.
         */
        public DefaultCharCodesetImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected variant forwarding a chosen flag.
         */
        protected DefaultCharCodesetImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    
    /**
     * An XML system-security(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.IIOPType$SystemSecurity.
     */
    public static class SystemSecurityImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.oracle.cie.domain.xml.configxb.IIOPType.SystemSecurity
    {
        /**
         * Enumeration holder backing system-security values, the last of the five enum holders.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Passes false for the flag, like every other public holder constructor here.
         */
        public SystemSecurityImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Forwards the schema type and flag unchanged to the base class.
         */
        protected SystemSecurityImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
