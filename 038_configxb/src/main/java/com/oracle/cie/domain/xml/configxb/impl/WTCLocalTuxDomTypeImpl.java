/*
 * Maps one complex XML element type onto typed Java accessors by reading and writing its child
 * elements in the XMLBeans store that the base class attaches to each instance. Every accessor
 * follows the same path: take the lock returned by monitor(), call check_orphaned(), then find the
 * first child whose QName matches one of the constants below and read, create, nil or remove it.
 * Each child has up to eight operations: a typed getter, an xget returning the store-held XML
 * object, isSet, isNil where defined, a typed setter, an xset, setNil and unset. Nested holder
 * classes at the end supply the value classes for the restricted int, long and string-enumeration
 * children. Getters for primitive children report 0 when the element is missing, so callers use
 * the matching isSet method to tell absence from a written zero.
 */
package com.oracle.cie.domain.xml.configxb.impl;

/**
 * An XML wTCLocalTuxDomType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class WTCLocalTuxDomTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.ConfigurationTypeImpl implements com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType
{
	/**
	 * Pinned at 1 so the serialization version id stays the same across rebuilds of this class; a
	 * different id on the reading side makes Java refuse to deserialize older instances.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Only forwards the schema type to the base class; this class declares no instance fields, so
	 * all element state lives in the store reached through get_store() and is shared with any
	 * other view of the same document.
	 */
	public WTCLocalTuxDomTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each QName below pairs the one shared namespace with one child element's local name; store
     * lookups match both parts, so an element named access-point in any other namespace is not
     * found by these accessors.
     */
    private static final javax.xml.namespace.QName ACCESSPOINT$0 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "access-point");
    /**
     * Key for the access-point-id child; QName equality compares the whole local name, so this key
     * and ACCESSPOINT$0 never match each other's elements even though one name starts with the
     * other.
     */
    private static final javax.xml.namespace.QName ACCESSPOINTID$2 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "access-point-id");
    /**
     * Key for the security child, whose value the accessors handle as a member of the Security
     * enumeration rather than as free text.
     */
    private static final javax.xml.namespace.QName SECURITY$4 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "security");
    private static final javax.xml.namespace.QName CONNECTIONPOLICY$6 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "connection-policy");
    private static final javax.xml.namespace.QName CONNPRINCIPALNAME$8 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "conn-principal-name");
    /**
     * Key for retry-interval, an int-valued child; its getter turns a missing element into 0
     * instead of null.
     */
    private static final javax.xml.namespace.QName RETRYINTERVAL$10 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "retry-interval");
    /**
     * Key for max-retries, the only child in this class handled as a long rather than an int, so
     * its value may exceed the int range.
     */
    private static final javax.xml.namespace.QName MAXRETRIES$12 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "max-retries");
    private static final javax.xml.namespace.QName BLOCKTIME$14 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "block-time");
    /**
     * Key for nw-addr; the accessors treat its value as a plain string and parse no address format
     * themselves.
     */
    private static final javax.xml.namespace.QName NWADDR$16 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "nw-addr");
    private static final javax.xml.namespace.QName CMPLIMIT$18 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "cmp-limit");
    /**
     * Key for min-encrypt-bits; this child and max-encrypt-bits are separate enumeration elements,
     * and each group of accessors touches only its own element.
     */
    private static final javax.xml.namespace.QName MINENCRYPTBITS$20 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "min-encrypt-bits");
    private static final javax.xml.namespace.QName MAXENCRYPTBITS$22 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "max-encrypt-bits");
    private static final javax.xml.namespace.QName INTEROPERATE$24 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "interoperate");
    private static final javax.xml.namespace.QName KEEPALIVE$26 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "keep-alive");
    private static final javax.xml.namespace.QName KEEPALIVEWAIT$28 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "keep-alive-wait");
    private static final javax.xml.namespace.QName USESSL$30 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "use-ssl");
    private static final javax.xml.namespace.QName KEYSTORESLOCATION$32 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "key-stores-location");
    private static final javax.xml.namespace.QName IDENTITYKEYSTOREFILENAME$34 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "identity-key-store-file-name");
    /**
     * Key for identity-key-store-pass-phrase-encrypted; the accessors move its text in and out as
     * a plain string with no transformation in this class.
     */
    private static final javax.xml.namespace.QName IDENTITYKEYSTOREPASSPHRASEENCRYPTED$36 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "identity-key-store-pass-phrase-encrypted");
    private static final javax.xml.namespace.QName PRIVATEKEYALIAS$38 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "private-key-alias");
    private static final javax.xml.namespace.QName PRIVATEKEYPASSPHRASEENCRYPTED$40 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "private-key-pass-phrase-encrypted");
    private static final javax.xml.namespace.QName TRUSTKEYSTOREFILENAME$42 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "trust-key-store-file-name");
    private static final javax.xml.namespace.QName TRUSTKEYSTOREPASSPHRASEENCRYPTED$44 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "trust-key-store-pass-phrase-encrypted");
    
    
    /**
     * Gets the "access-point" element
     */
    public java.lang.String getAccessPoint()
    {
        // Holds the store's monitor for the whole call, so a concurrent set or unset on the same
        // document cannot run between the lookup and the read.
        synchronized (monitor())
        {
            // Throws if this object has been disconnected from its document; it runs inside the
            // lock and before get_store(), the order kept by every accessor in this class.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first access-point child only; if the content holds two, this
            // getter never sees the second, and the SimpleValue cast lets the text be read without
            // naming the concrete holder class.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCESSPOINT$0, 0);
            // A missing element gives null here, while an element with empty text gives an empty
            // string, so null marks absence rather than blank content.
            if (target == null)
            {
              return null;
            }
            // Returns the element text through its simple-value holder; for an access-point
            // element containing A the result is "A".
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "access-point" element
     */
    public org.apache.xmlbeans.XmlString xgetAccessPoint()
    {
        // Same lock-then-check prologue as the typed getter, so the object is located under a
        // consistent view of the store.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Hands back the store-held XmlString bound to the first access-point child, so
            // changes made through it change this document; null when the child is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ACCESSPOINT$0, 0);
            // No dedicated nil accessors exist for access-point; a nil element can still be
            // detected through isNil() on the XmlString returned here.
            return target;
        }
    }
    
    /**
     * True if has "access-point" element
     */
    public boolean isSetAccessPoint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // count_elements counts every matching child, so the answer is true for one element,
            // for duplicated elements, and for an element with empty text.
            return get_store().count_elements(ACCESSPOINT$0) != 0;
        }
    }
    
    /**
     * Sets the "access-point" element
     */
    public void setAccessPoint(java.lang.String accessPoint)
    {
        // The lock spans both the lookup and the possible insert, so two threads setting the
        // element at once cannot each find it missing and add two copies.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looking up before adding keeps the shape stable: calling the setter with "A" and
            // then "B" leaves one access-point element holding "B", not two elements.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCESSPOINT$0, 0);
            if (target == null)
            {
              // Reached only when no access-point child exists yet; add_element_user creates the
              // element inside this object's store and returns its holder for the write below.
              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACCESSPOINT$0);
            }
            // Because the lookup used index 0, with duplicate access-point children present only
            // the first one receives the new text.
            target.setStringValue(accessPoint);
        }
    }
    
    /**
     * Sets (as xml) the "access-point" element
     */
    public void xsetAccessPoint(org.apache.xmlbeans.XmlString accessPoint)
    {
        // Shares the find-or-add step with setAccessPoint but takes its value from an XmlString
        // instead of a Java string.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Reuses the existing first child when there is one, so the element count stays at one
            // after repeated calls on an object that started with none.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ACCESSPOINT$0, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ACCESSPOINT$0);
            }
            // set() gives the store-held target the argument's value; the target, not the
            // argument, is what belongs to this document.
            target.set(accessPoint);
        }
    }
    
    /**
     * Unsets the "access-point" element
     */
    public void unsetAccessPoint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at index 0 only; with two access-point children present,
            // isSetAccessPoint is still true after one unset and the getter then reads what was
            // the second.
            get_store().remove_element(ACCESSPOINT$0, 0);
        }
    }
    
    /**
     * Gets the "access-point-id" element
     */
    public java.lang.String getAccessPointId()
    {
        // Same lock and orphan check as getAccessPoint; the two elements share nothing but the
        // store, so reading one never affects the other.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the first access-point-id child by its full QName, ignoring any
            // access-point sibling.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCESSPOINTID$2, 0);
            if (target == null)
            {
              // Null when absent; to tell an absent element from one with empty text, check
              // isSetAccessPointId rather than the returned string.
              return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "access-point-id" element
     */
    public org.apache.xmlbeans.XmlString xgetAccessPointId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Store-held XmlString for the first access-point-id child or null; nil state, which
            // has no dedicated method for this element, is visible through isNil() on this object.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ACCESSPOINTID$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "access-point-id" element
     */
    public boolean isSetAccessPointId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one access-point-id child exists, whatever its text, including
            // empty text.
            return get_store().count_elements(ACCESSPOINTID$2) != 0;
        }
    }
    
    /**
     * Sets the "access-point-id" element
     */
    public void setAccessPointId(java.lang.String accessPointId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find before add keeps a single access-point-id element across repeated calls to this
            // setter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCESSPOINTID$2, 0);
            if (target == null)
            {
              // Creates the child only on first assignment; every later call updates that same
              // element in place.
              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACCESSPOINTID$2);
            }
            target.setStringValue(accessPointId);
        }
    }
    
    /**
     * Sets (as xml) the "access-point-id" element
     */
    public void xsetAccessPointId(org.apache.xmlbeans.XmlString accessPointId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Mirrors setAccessPointId: the first child is reused, a new one is added only when
            // none exists, and its value is then taken from the XmlString argument.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ACCESSPOINTID$2, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ACCESSPOINTID$2);
            }
            target.set(accessPointId);
        }
    }
    
    /**
     * Unsets the "access-point-id" element
     */
    public void unsetAccessPointId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops only the first access-point-id child; a second one, if present, becomes index
            // 0 and is what the getters return next.
            get_store().remove_element(ACCESSPOINTID$2, 0);
        }
    }
    
    /**
     * Gets the "security" element
     */
    public com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.Security.Enum getSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first security child as a SimpleValue so its enumeration member can be
            // fetched without naming the concrete holder class.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SECURITY$4, 0);
            if (target == null)
            {
              // Null for a missing element, unlike the primitive getters further down, which
              // return 0 in that case.
              return null;
            }
            // getEnumValue yields the library's general enumeration value, narrowed here to the
            // Security member type so callers can compare it against that type's constants.
            return (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.Security.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "security" element
     */
    public com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.Security xgetSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.Security target = null;
            // Returns the typed Security XML object for the first child, which exposes both the
            // enumeration value and XML-level state such as nil; null when absent.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.Security)get_store().find_element_user(SECURITY$4, 0);
            return target;
        }
    }
    
    /**
     * True if is nil "security" element
     */
    public boolean isNilSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.Security target = null;
            // The nil check is answered by the element itself, so the element must be located
            // first.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.Security)get_store().find_element_user(SECURITY$4, 0);
            if (target == null)
            {
                // A missing element is reported as not nil; absent and nil are separate states,
                // and isSetSecurity is the check for presence.
                return false;
            }
            // True only for an element carrying the nil marker; an element holding an enumeration
            // member returns false.
            return target.isNil();
        }
    }
    
    /**
     * True if has "security" element
     */
    public boolean isSetSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts security children; a nil element still counts, so after setNilSecurity this
            // returns true.
            return get_store().count_elements(SECURITY$4) != 0;
        }
    }
    
    /**
     * Sets the "security" element
     */
    public void setSecurity(com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.Security.Enum security)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add so the new member replaces the value of the first security child instead
            // of adding another element beside it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SECURITY$4, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SECURITY$4);
            }
            target.setEnumValue(security);
        }
    }
    
    /**
     * Sets (as xml) the "security" element
     */
    public void xsetSecurity(com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.Security security)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.Security target = null;
            // Accepts a Security XML object rather than an Enum member, so a value read from
            // another document through xgetSecurity can be applied here.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.Security)get_store().find_element_user(SECURITY$4, 0);
            if (target == null)
            {
              target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.Security)get_store().add_element_user(SECURITY$4);
            }
            // The target stays the element owned by this document's store; only its value is taken
            // from the argument.
            target.set(security);
        }
    }
    
    /**
     * Nils the "security" element
     */
    public void setNilSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.Security target = null;
            // setNilSecurity creates the element when missing, so nil can be recorded on an object
            // that previously had no security child.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.Security)get_store().find_element_user(SECURITY$4, 0);
            if (target == null)
            {
              target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.Security)get_store().add_element_user(SECURITY$4);
            }
            // Marks the element nil instead of removing it, which leaves isSetSecurity true while
            // isNilSecurity also becomes true.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "security" element
     */
    public void unsetSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // With a single security child present, both isSetSecurity and isNilSecurity report
            // false after this call.
            get_store().remove_element(SECURITY$4, 0);
        }
    }
    
    /**
     * Gets the "connection-policy" element
     */
    public com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.ConnectionPolicy.Enum getConnectionPolicy()
    {
        // Enumeration getter for connection-policy, run under the same lock and orphan check as
        // every other accessor.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first connection-policy child is consulted; later duplicates are ignored by
            // every accessor for this element except isSet.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONNECTIONPOLICY$6, 0);
            if (target == null)
            {
              // Null signals that the element is absent; a nil element is a separate case answered
              // by isNilConnectionPolicy.
              return null;
            }
            // Narrows the library's generic enumeration value to the ConnectionPolicy member type.
            return (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.ConnectionPolicy.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "connection-policy" element
     */
    public com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.ConnectionPolicy xgetConnectionPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.ConnectionPolicy target = null;
            // Typed XML view of the first connection-policy child or null; edits made through it
            // reach the store directly.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.ConnectionPolicy)get_store().find_element_user(CONNECTIONPOLICY$6, 0);
            return target;
        }
    }
    
    /**
     * True if is nil "connection-policy" element
     */
    public boolean isNilConnectionPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.ConnectionPolicy target = null;
            // Looks the child up as the ConnectionPolicy XML type so isNil() can be called on it.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.ConnectionPolicy)get_store().find_element_user(CONNECTIONPOLICY$6, 0);
            if (target == null)
            {
                // An absent element answers false, so a false result alone does not prove the
                // element exists.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "connection-policy" element
     */
    public boolean isSetConnectionPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check that ignores content: a nil connection-policy element still makes
            // this true.
            return get_store().count_elements(CONNECTIONPOLICY$6) != 0;
        }
    }
    
    /**
     * Sets the "connection-policy" element
     */
    public void setConnectionPolicy(com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.ConnectionPolicy.Enum connectionPolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Searches first so repeated calls rewrite the one existing element; setting one
            // member and then another leaves one element holding the second member.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONNECTIONPOLICY$6, 0);
            if (target == null)
            {
              // Created only when no connection-policy child exists yet.
              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONNECTIONPOLICY$6);
            }
            target.setEnumValue(connectionPolicy);
        }
    }
    
    /**
     * Sets (as xml) the "connection-policy" element
     */
    public void xsetConnectionPolicy(com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.ConnectionPolicy connectionPolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.ConnectionPolicy target = null;
            // Same find-or-add sequence as the typed setter, with an XML-typed source value.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.ConnectionPolicy)get_store().find_element_user(CONNECTIONPOLICY$6, 0);
            if (target == null)
            {
              target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.ConnectionPolicy)get_store().add_element_user(CONNECTIONPOLICY$6);
            }
            target.set(connectionPolicy);
        }
    }
    
    /**
     * Nils the "connection-policy" element
     */
    public void setNilConnectionPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.ConnectionPolicy target = null;
            // Adds the element if necessary before marking it nil, so nil can be applied to an
            // object that lacked the element.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.ConnectionPolicy)get_store().find_element_user(CONNECTIONPOLICY$6, 0);
            if (target == null)
            {
              target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.ConnectionPolicy)get_store().add_element_user(CONNECTIONPOLICY$6);
            }
            // Nil leaves the element in place; unsetConnectionPolicy is the call that takes it out
            // entirely.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "connection-policy" element
     */
    public void unsetConnectionPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first connection-policy child whether it holds a member or is nil.
            get_store().remove_element(CONNECTIONPOLICY$6, 0);
        }
    }
    
    /**
     * Gets the "conn-principal-name" element
     */
    public java.lang.String getConnPrincipalName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // This child has three states, absent, nil or holding text; isSetConnPrincipalName and
            // isNilConnPrincipalName separate them, which the string returned here alone cannot do
            // reliably.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONNPRINCIPALNAME$8, 0);
            if (target == null)
            {
              // Absent element maps to null.
              return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "conn-principal-name" element
     */
    public org.apache.xmlbeans.XmlString xgetConnPrincipalName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Store-held XmlString for the first conn-principal-name child, or null; a caller can
            // inspect or change both text and nil state through it.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONNPRINCIPALNAME$8, 0);
            return target;
        }
    }
    
    /**
     * True if is nil "conn-principal-name" element
     */
    public boolean isNilConnPrincipalName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Looks the child up as an XmlString so its nil marker can be read.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONNPRINCIPALNAME$8, 0);
            if (target == null)
            {
                // Not nil when missing; presence is answered separately by isSetConnPrincipalName.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "conn-principal-name" element
     */
    public boolean isSetConnPrincipalName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Compares the count of conn-principal-name children with zero, so duplicates and nil
            // elements both make this true.
            return get_store().count_elements(CONNPRINCIPALNAME$8) != 0;
        }
    }
    
    /**
     * Sets the "conn-principal-name" element
     */
    public void setConnPrincipalName(java.lang.String connPrincipalName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps a single conn-principal-name element however many times the setter
            // runs.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONNPRINCIPALNAME$8, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONNPRINCIPALNAME$8);
            }
            // Replaces the first child's text; setting "x" and then "y" leaves one element holding
            // "y".
            target.setStringValue(connPrincipalName);
        }
    }
    
    /**
     * Sets (as xml) the "conn-principal-name" element
     */
    public void xsetConnPrincipalName(org.apache.xmlbeans.XmlString connPrincipalName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Reuses the first child or adds one, then takes its value from the XmlString
            // argument.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONNPRINCIPALNAME$8, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONNPRINCIPALNAME$8);
            }
            target.set(connPrincipalName);
        }
    }
    
    /**
     * Nils the "conn-principal-name" element
     */
    public void setNilConnPrincipalName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Locates the first child, adding one when none exists, so the nil marker has an
            // element to sit on.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONNPRINCIPALNAME$8, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONNPRINCIPALNAME$8);
            }
            // Nil keeps the element, so isSetConnPrincipalName stays true and
            // isNilConnPrincipalName becomes true.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "conn-principal-name" element
     */
    public void unsetConnPrincipalName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the first conn-principal-name child; with no other copy left, the getter
            // then returns null.
            get_store().remove_element(CONNPRINCIPALNAME$8, 0);
        }
    }
    
    /**
     * Gets the "retry-interval" element
     */
    public int getRetryInterval()
    {
        // An int result cannot be null, so absence of retry-interval has to be encoded differently
        // from the string getters above.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first retry-interval child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RETRYINTERVAL$10, 0);
            if (target == null)
            {
              // A missing element yields 0, the same as an element holding 0; an empty object and
              // a retry-interval element containing 0 both return 0, and only isSetRetryInterval
              // tells them apart.
              return 0;
            }
            // getIntValue parses the element text as an int, so text "30" returns 30.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "retry-interval" element
     */
    public com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.RetryInterval xgetRetryInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.RetryInterval target = null;
            // Returns the restricted RetryInterval XML object, implemented by RetryIntervalImpl
            // below; null if absent.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.RetryInterval)get_store().find_element_user(RETRYINTERVAL$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "retry-interval" element
     */
    public boolean isSetRetryInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The only way to distinguish a stored 0 from a missing element, since the getter maps
            // both to 0.
            return get_store().count_elements(RETRYINTERVAL$10) != 0;
        }
    }
    
    /**
     * Sets the "retry-interval" element
     */
    public void setRetryInterval(int retryInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps one retry-interval element; setting 5 and then 10 leaves one
            // element holding 10.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RETRYINTERVAL$10, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RETRYINTERVAL$10);
            }
            // setIntValue stores the int as the element's value, so 10 is written as the text
            // "10".
            target.setIntValue(retryInterval);
        }
    }
    
    /**
     * Sets (as xml) the "retry-interval" element
     */
    public void xsetRetryInterval(com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.RetryInterval retryInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.RetryInterval target = null;
            // XML-typed setter; the argument is already a RetryInterval, the element's own
            // restricted type.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.RetryInterval)get_store().find_element_user(RETRYINTERVAL$10, 0);
            if (target == null)
            {
              target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.RetryInterval)get_store().add_element_user(RETRYINTERVAL$10);
            }
            // Applies the argument's value to the store-owned element found or added above.
            target.set(retryInterval);
        }
    }
    
    /**
     * Unsets the "retry-interval" element
     */
    public void unsetRetryInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal the getter returns 0 again, as though the element had never been set,
            // unless a second copy existed.
            get_store().remove_element(RETRYINTERVAL$10, 0);
        }
    }
    
    /**
     * Gets the "max-retries" element
     */
    public long getMaxRetries()
    {
        // Same shape as the int getters but typed long, so values beyond the int range round-trip.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads only the first max-retries child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXRETRIES$12, 0);
            if (target == null)
            {
              // 0L stands for a missing element; isSetMaxRetries is needed to know whether 0 was
              // actually written.
              return 0L;
            }
            // getLongValue parses the text as a long; text "3000000000" returns 3000000000, which
            // an int could not hold.
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "max-retries" element
     */
    public com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MaxRetries xgetMaxRetries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MaxRetries target = null;
            // Typed MaxRetries XML view or null; MaxRetries is implemented by the long-based
            // holder MaxRetriesImpl below.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MaxRetries)get_store().find_element_user(MAXRETRIES$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "max-retries" element
     */
    public boolean isSetMaxRetries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True if any max-retries child exists, regardless of its numeric value.
            return get_store().count_elements(MAXRETRIES$12) != 0;
        }
    }
    
    /**
     * Sets the "max-retries" element
     */
    public void setMaxRetries(long maxRetries)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add so the long value updates the single existing element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXRETRIES$12, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAXRETRIES$12);
            }
            // Writes the full long; no narrowing to int happens on this path.
            target.setLongValue(maxRetries);
        }
    }
    
    /**
     * Sets (as xml) the "max-retries" element
     */
    public void xsetMaxRetries(com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MaxRetries maxRetries)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MaxRetries target = null;
            // Same find-or-add order for a MaxRetries argument.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MaxRetries)get_store().find_element_user(MAXRETRIES$12, 0);
            if (target == null)
            {
              target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MaxRetries)get_store().add_element_user(MAXRETRIES$12);
            }
            target.set(maxRetries);
        }
    }
    
    /**
     * Unsets the "max-retries" element
     */
    public void unsetMaxRetries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the element returns getMaxRetries to 0L.
            get_store().remove_element(MAXRETRIES$12, 0);
        }
    }
    
    /**
     * Gets the "block-time" element
     */
    public int getBlockTime()
    {
        // Int getter; a missing element and a zero value look the same from its result alone.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 again; additional block-time children are never read here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BLOCKTIME$14, 0);
            if (target == null)
            {
              // Default 0 when the element is absent.
              return 0;
            }
            // Text "15" becomes 15; the value comes straight from getIntValue with no scaling in
            // this class.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "block-time" element
     */
    public com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.BlockTime xgetBlockTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.BlockTime target = null;
            // BlockTime is an int-based restricted type implemented by BlockTimeImpl below; null
            // when absent.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.BlockTime)get_store().find_element_user(BLOCKTIME$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "block-time" element
     */
    public boolean isSetBlockTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Check this before trusting a 0 returned by getBlockTime.
            return get_store().count_elements(BLOCKTIME$14) != 0;
        }
    }
    
    /**
     * Sets the "block-time" element
     */
    public void setBlockTime(int blockTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Lookup before insert keeps the block-time element count at one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BLOCKTIME$14, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BLOCKTIME$14);
            }
            // Stores the int on the first block-time child.
            target.setIntValue(blockTime);
        }
    }
    
    /**
     * Sets (as xml) the "block-time" element
     */
    public void xsetBlockTime(com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.BlockTime blockTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.BlockTime target = null;
            // XML-typed path for block-time with the same find-or-add order.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.BlockTime)get_store().find_element_user(BLOCKTIME$14, 0);
            if (target == null)
            {
              target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.BlockTime)get_store().add_element_user(BLOCKTIME$14);
            }
            target.set(blockTime);
        }
    }
    
    /**
     * Unsets the "block-time" element
     */
    public void unsetBlockTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the first block-time child; getBlockTime then reports 0.
            get_store().remove_element(BLOCKTIME$14, 0);
        }
    }
    
    /**
     * Gets the "nw-addr" element
     */
    public java.lang.String getNWAddr()
    {
        // Returns the raw nw-addr text; no address parsing happens in this class.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First nw-addr child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NWADDR$16, 0);
            if (target == null)
            {
              // Null marks an absent element.
              return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "nw-addr" element
     */
    public org.apache.xmlbeans.XmlString xgetNWAddr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Store-held XmlString view of the first nw-addr child, or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NWADDR$16, 0);
            return target;
        }
    }
    
    /**
     * True if is nil "nw-addr" element
     */
    public boolean isNilNWAddr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Finds the element as an XmlString so its nil marker can be read.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NWADDR$16, 0);
            if (target == null)
            {
                // A missing element reads as not nil.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "nw-addr" element
     */
    public boolean isSetNWAddr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more nw-addr children, nil ones included.
            return get_store().count_elements(NWADDR$16) != 0;
        }
    }
    
    /**
     * Sets the "nw-addr" element
     */
    public void setNWAddr(java.lang.String nwAddr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The single-element invariant is kept by finding before adding.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NWADDR$16, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NWADDR$16);
            }
            // Overwrites the first nw-addr child's text.
            target.setStringValue(nwAddr);
        }
    }
    
    /**
     * Sets (as xml) the "nw-addr" element
     */
    public void xsetNWAddr(org.apache.xmlbeans.XmlString nwAddr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // XML-typed nw-addr setter; finds or adds the first child before writing.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NWADDR$16, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NWADDR$16);
            }
            target.set(nwAddr);
        }
    }
    
    /**
     * Nils the "nw-addr" element
     */
    public void setNilNWAddr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Ensures the element exists so it can be marked nil.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NWADDR$16, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NWADDR$16);
            }
            // Afterwards both isNilNWAddr and isSetNWAddr are true.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "nw-addr" element
     */
    public void unsetNWAddr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first nw-addr child, and its nil marker with it.
            get_store().remove_element(NWADDR$16, 0);
        }
    }
    
    /**
     * Gets the "cmp-limit" element
     */
    public int getCmpLimit()
    {
        // Int getter for cmp-limit with the same 0-when-absent rule as the other int children.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First matching cmp-limit child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CMPLIMIT$18, 0);
            if (target == null)
            {
              // Absent gives 0; a stored 0 gives 0 as well.
              return 0;
            }
            // Parses the element text; "64" gives 64.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "cmp-limit" element
     */
    public com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.CmpLimit xgetCmpLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.CmpLimit target = null;
            // CmpLimit typed view, implemented by CmpLimitImpl below, or null.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.CmpLimit)get_store().find_element_user(CMPLIMIT$18, 0);
            return target;
        }
    }
    
    /**
     * True if has "cmp-limit" element
     */
    public boolean isSetCmpLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test, needed because 0 from getCmpLimit is ambiguous.
            return get_store().count_elements(CMPLIMIT$18) != 0;
        }
    }
    
    /**
     * Sets the "cmp-limit" element
     */
    public void setCmpLimit(int cmpLimit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps one cmp-limit element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CMPLIMIT$18, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CMPLIMIT$18);
            }
            // Writes the int into the single cmp-limit element.
            target.setIntValue(cmpLimit);
        }
    }
    
    /**
     * Sets (as xml) the "cmp-limit" element
     */
    public void xsetCmpLimit(com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.CmpLimit cmpLimit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.CmpLimit target = null;
            // XML-typed variant with the same lookup order.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.CmpLimit)get_store().find_element_user(CMPLIMIT$18, 0);
            if (target == null)
            {
              target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.CmpLimit)get_store().add_element_user(CMPLIMIT$18);
            }
            target.set(cmpLimit);
        }
    }
    
    /**
     * Unsets the "cmp-limit" element
     */
    public void unsetCmpLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first cmp-limit child.
            get_store().remove_element(CMPLIMIT$18, 0);
        }
    }
    
    /**
     * Gets the "min-encrypt-bits" element
     */
    public com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MinEncryptBits.Enum getMinEncryptBits()
    {
        // Enumeration getter for min-encrypt-bits, read under the shared lock.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First min-encrypt-bits child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MINENCRYPTBITS$20, 0);
            if (target == null)
            {
              // Null, not any default member, when the element is absent.
              return null;
            }
            // Narrows the library's enumeration value to the MinEncryptBits member type.
            return (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MinEncryptBits.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "min-encrypt-bits" element
     */
    public com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MinEncryptBits xgetMinEncryptBits()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MinEncryptBits target = null;
            // Typed XML view implemented by the string-enumeration holder MinEncryptBitsImpl
            // below; null if absent.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MinEncryptBits)get_store().find_element_user(MINENCRYPTBITS$20, 0);
            return target;
        }
    }
    
    /**
     * True if is nil "min-encrypt-bits" element
     */
    public boolean isNilMinEncryptBits()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MinEncryptBits target = null;
            // Locates the child for the nil check.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MinEncryptBits)get_store().find_element_user(MINENCRYPTBITS$20, 0);
            if (target == null)
            {
                // An absent element answers false.
                return false;
            }
            // Reflects only the nil marker, not whether a member is stored.
            return target.isNil();
        }
    }
    
    /**
     * True if has "min-encrypt-bits" element
     */
    public boolean isSetMinEncryptBits()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Nil elements count as present here.
            return get_store().count_elements(MINENCRYPTBITS$20) != 0;
        }
    }
    
    /**
     * Sets the "min-encrypt-bits" element
     */
    public void setMinEncryptBits(com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MinEncryptBits.Enum minEncryptBits)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add preserves a single min-encrypt-bits element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MINENCRYPTBITS$20, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MINENCRYPTBITS$20);
            }
            target.setEnumValue(minEncryptBits);
        }
    }
    
    /**
     * Sets (as xml) the "min-encrypt-bits" element
     */
    public void xsetMinEncryptBits(com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MinEncryptBits minEncryptBits)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MinEncryptBits target = null;
            // XML-typed setter using the same lookup order.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MinEncryptBits)get_store().find_element_user(MINENCRYPTBITS$20, 0);
            if (target == null)
            {
              target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MinEncryptBits)get_store().add_element_user(MINENCRYPTBITS$20);
            }
            target.set(minEncryptBits);
        }
    }
    
    /**
     * Nils the "min-encrypt-bits" element
     */
    public void setNilMinEncryptBits()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MinEncryptBits target = null;
            // The element is created if missing before nil is applied.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MinEncryptBits)get_store().find_element_user(MINENCRYPTBITS$20, 0);
            if (target == null)
            {
              target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MinEncryptBits)get_store().add_element_user(MINENCRYPTBITS$20);
            }
            // Marks nil while the element stays in place.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "min-encrypt-bits" element
     */
    public void unsetMinEncryptBits()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first min-encrypt-bits child; max-encrypt-bits is a separate element and
            // is left as it is.
            get_store().remove_element(MINENCRYPTBITS$20, 0);
        }
    }
    
    /**
     * Gets the "max-encrypt-bits" element
     */
    public com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MaxEncryptBits.Enum getMaxEncryptBits()
    {
        // Enumeration getter for max-encrypt-bits; same lock and orphan check.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first max-encrypt-bits child is read.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXENCRYPTBITS$22, 0);
            if (target == null)
            {
              // Null when the element is absent.
              return null;
            }
            // Cast to the MaxEncryptBits member type.
            return (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MaxEncryptBits.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "max-encrypt-bits" element
     */
    public com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MaxEncryptBits xgetMaxEncryptBits()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MaxEncryptBits target = null;
            // Typed XML view implemented by MaxEncryptBitsImpl below, or null.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MaxEncryptBits)get_store().find_element_user(MAXENCRYPTBITS$22, 0);
            return target;
        }
    }
    
    /**
     * True if is nil "max-encrypt-bits" element
     */
    public boolean isNilMaxEncryptBits()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MaxEncryptBits target = null;
            // Lookup so the element's nil marker can be inspected.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MaxEncryptBits)get_store().find_element_user(MAXENCRYPTBITS$22, 0);
            if (target == null)
            {
                // Missing element is not nil.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "max-encrypt-bits" element
     */
    public boolean isSetMaxEncryptBits()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check that also counts a nil element.
            return get_store().count_elements(MAXENCRYPTBITS$22) != 0;
        }
    }
    
    /**
     * Sets the "max-encrypt-bits" element
     */
    public void setMaxEncryptBits(com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MaxEncryptBits.Enum maxEncryptBits)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Searches before adding so a second call updates rather than duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXENCRYPTBITS$22, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAXENCRYPTBITS$22);
            }
            // Stores the member on the first max-encrypt-bits child.
            target.setEnumValue(maxEncryptBits);
        }
    }
    
    /**
     * Sets (as xml) the "max-encrypt-bits" element
     */
    public void xsetMaxEncryptBits(com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MaxEncryptBits maxEncryptBits)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MaxEncryptBits target = null;
            // XML-typed setter with the same find-or-add order.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MaxEncryptBits)get_store().find_element_user(MAXENCRYPTBITS$22, 0);
            if (target == null)
            {
              target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MaxEncryptBits)get_store().add_element_user(MAXENCRYPTBITS$22);
            }
            target.set(maxEncryptBits);
        }
    }
    
    /**
     * Nils the "max-encrypt-bits" element
     */
    public void setNilMaxEncryptBits()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MaxEncryptBits target = null;
            // Adds the element when missing so nil has an element to mark.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MaxEncryptBits)get_store().find_element_user(MAXENCRYPTBITS$22, 0);
            if (target == null)
            {
              target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MaxEncryptBits)get_store().add_element_user(MAXENCRYPTBITS$22);
            }
            // Nil keeps the element; isSetMaxEncryptBits stays true.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "max-encrypt-bits" element
     */
    public void unsetMaxEncryptBits()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first max-encrypt-bits child.
            get_store().remove_element(MAXENCRYPTBITS$22, 0);
        }
    }
    
    /**
     * Gets the "interoperate" element
     */
    public com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.Interoperate.Enum getInteroperate()
    {
        // Enumeration getter for interoperate.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first interoperate child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INTEROPERATE$24, 0);
            if (target == null)
            {
              // Null stands for an absent element.
              return null;
            }
            // Cast to the Interoperate member type.
            return (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.Interoperate.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "interoperate" element
     */
    public com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.Interoperate xgetInteroperate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.Interoperate target = null;
            // Typed Interoperate XML view implemented by InteroperateImpl below, or null.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.Interoperate)get_store().find_element_user(INTEROPERATE$24, 0);
            return target;
        }
    }
    
    /**
     * True if is nil "interoperate" element
     */
    public boolean isNilInteroperate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.Interoperate target = null;
            // Locates the child for the nil check.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.Interoperate)get_store().find_element_user(INTEROPERATE$24, 0);
            if (target == null)
            {
                // Absent is reported as not nil.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "interoperate" element
     */
    public boolean isSetInteroperate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more interoperate children, nil ones included.
            return get_store().count_elements(INTEROPERATE$24) != 0;
        }
    }
    
    /**
     * Sets the "interoperate" element
     */
    public void setInteroperate(com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.Interoperate.Enum interoperate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps one interoperate element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INTEROPERATE$24, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INTEROPERATE$24);
            }
            // Stores the member on the first interoperate child.
            target.setEnumValue(interoperate);
        }
    }
    
    /**
     * Sets (as xml) the "interoperate" element
     */
    public void xsetInteroperate(com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.Interoperate interoperate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.Interoperate target = null;
            // XML-typed setter for interoperate.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.Interoperate)get_store().find_element_user(INTEROPERATE$24, 0);
            if (target == null)
            {
              target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.Interoperate)get_store().add_element_user(INTEROPERATE$24);
            }
            target.set(interoperate);
        }
    }
    
    /**
     * Nils the "interoperate" element
     */
    public void setNilInteroperate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.Interoperate target = null;
            // Creates the element if missing before setting nil.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.Interoperate)get_store().find_element_user(INTEROPERATE$24, 0);
            if (target == null)
            {
              target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.Interoperate)get_store().add_element_user(INTEROPERATE$24);
            }
            // After this, both isSetInteroperate and isNilInteroperate are true.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "interoperate" element
     */
    public void unsetInteroperate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first interoperate child.
            get_store().remove_element(INTEROPERATE$24, 0);
        }
    }
    
    /**
     * Gets the "keep-alive" element
     */
    public int getKeepAlive()
    {
        // Int getter for keep-alive; absent and zero both give 0.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First keep-alive child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEEPALIVE$26, 0);
            if (target == null)
            {
              // 0 when the element is missing; isSetKeepAlive tells this apart from a stored 0.
              return 0;
            }
            // Text "120" becomes 120 through getIntValue.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "keep-alive" element
     */
    public com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.KeepAlive xgetKeepAlive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.KeepAlive target = null;
            // KeepAlive typed view implemented by KeepAliveImpl below, or null.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.KeepAlive)get_store().find_element_user(KEEPALIVE$26, 0);
            return target;
        }
    }
    
    /**
     * True if has "keep-alive" element
     */
    public boolean isSetKeepAlive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test that disambiguates a 0 from getKeepAlive.
            return get_store().count_elements(KEEPALIVE$26) != 0;
        }
    }
    
    /**
     * Sets the "keep-alive" element
     */
    public void setKeepAlive(int keepAlive)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps one keep-alive element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEEPALIVE$26, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(KEEPALIVE$26);
            }
            // Writes the int to that element.
            target.setIntValue(keepAlive);
        }
    }
    
    /**
     * Sets (as xml) the "keep-alive" element
     */
    public void xsetKeepAlive(com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.KeepAlive keepAlive)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.KeepAlive target = null;
            // XML-typed setter for keep-alive.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.KeepAlive)get_store().find_element_user(KEEPALIVE$26, 0);
            if (target == null)
            {
              target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.KeepAlive)get_store().add_element_user(KEEPALIVE$26);
            }
            target.set(keepAlive);
        }
    }
    
    /**
     * Unsets the "keep-alive" element
     */
    public void unsetKeepAlive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first keep-alive child; the getter then returns 0.
            get_store().remove_element(KEEPALIVE$26, 0);
        }
    }
    
    /**
     * Gets the "keep-alive-wait" element
     */
    public int getKeepAliveWait()
    {
        // Int getter for keep-alive-wait, separate from keep-alive even though both names share a
        // prefix.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First keep-alive-wait child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEEPALIVEWAIT$28, 0);
            if (target == null)
            {
              // 0 when missing.
              return 0;
            }
            // Parses the text as an int.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "keep-alive-wait" element
     */
    public com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.KeepAliveWait xgetKeepAliveWait()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.KeepAliveWait target = null;
            // KeepAliveWait typed view implemented by KeepAliveWaitImpl below, or null.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.KeepAliveWait)get_store().find_element_user(KEEPALIVEWAIT$28, 0);
            return target;
        }
    }
    
    /**
     * True if has "keep-alive-wait" element
     */
    public boolean isSetKeepAliveWait()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Needed to tell a stored 0 from a missing element.
            return get_store().count_elements(KEEPALIVEWAIT$28) != 0;
        }
    }
    
    /**
     * Sets the "keep-alive-wait" element
     */
    public void setKeepAliveWait(int keepAliveWait)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add for keep-alive-wait.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEEPALIVEWAIT$28, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(KEEPALIVEWAIT$28);
            }
            // Writes the int to the single element.
            target.setIntValue(keepAliveWait);
        }
    }
    
    /**
     * Sets (as xml) the "keep-alive-wait" element
     */
    public void xsetKeepAliveWait(com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.KeepAliveWait keepAliveWait)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.KeepAliveWait target = null;
            // XML-typed setter for keep-alive-wait.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.KeepAliveWait)get_store().find_element_user(KEEPALIVEWAIT$28, 0);
            if (target == null)
            {
              target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.KeepAliveWait)get_store().add_element_user(KEEPALIVEWAIT$28);
            }
            target.set(keepAliveWait);
        }
    }
    
    /**
     * Unsets the "keep-alive-wait" element
     */
    public void unsetKeepAliveWait()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first keep-alive-wait child; keep-alive is untouched.
            get_store().remove_element(KEEPALIVEWAIT$28, 0);
        }
    }
    
    /**
     * Gets the "use-ssl" element
     */
    public com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.UseSsl.Enum getUseSsl()
    {
        // Enumeration getter for use-ssl.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first use-ssl child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USESSL$30, 0);
            if (target == null)
            {
              // Null when the element is absent.
              return null;
            }
            // Cast to the UseSsl member type.
            return (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.UseSsl.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "use-ssl" element
     */
    public com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.UseSsl xgetUseSsl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.UseSsl target = null;
            // Typed UseSsl XML view implemented by UseSslImpl below, or null.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.UseSsl)get_store().find_element_user(USESSL$30, 0);
            return target;
        }
    }
    
    /**
     * True if is nil "use-ssl" element
     */
    public boolean isNilUseSsl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.UseSsl target = null;
            // Locates the child for the nil check.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.UseSsl)get_store().find_element_user(USESSL$30, 0);
            if (target == null)
            {
                // An absent element is not nil.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "use-ssl" element
     */
    public boolean isSetUseSsl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A nil use-ssl element still counts as set.
            return get_store().count_elements(USESSL$30) != 0;
        }
    }
    
    /**
     * Sets the "use-ssl" element
     */
    public void setUseSsl(com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.UseSsl.Enum useSsl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps a single use-ssl element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USESSL$30, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USESSL$30);
            }
            // Stores the member on that element.
            target.setEnumValue(useSsl);
        }
    }
    
    /**
     * Sets (as xml) the "use-ssl" element
     */
    public void xsetUseSsl(com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.UseSsl useSsl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.UseSsl target = null;
            // XML-typed setter for use-ssl.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.UseSsl)get_store().find_element_user(USESSL$30, 0);
            if (target == null)
            {
              target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.UseSsl)get_store().add_element_user(USESSL$30);
            }
            target.set(useSsl);
        }
    }
    
    /**
     * Nils the "use-ssl" element
     */
    public void setNilUseSsl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.UseSsl target = null;
            // Creates the element if needed before marking it nil.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.UseSsl)get_store().find_element_user(USESSL$30, 0);
            if (target == null)
            {
              target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.UseSsl)get_store().add_element_user(USESSL$30);
            }
            // Nil leaves the element present.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "use-ssl" element
     */
    public void unsetUseSsl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first use-ssl child.
            get_store().remove_element(USESSL$30, 0);
        }
    }
    
    /**
     * Gets the "key-stores-location" element
     */
    public com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.KeyStoresLocation.Enum getKeyStoresLocation()
    {
        // Enumeration getter for key-stores-location.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First key-stores-location child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEYSTORESLOCATION$32, 0);
            if (target == null)
            {
              // Null stands for absence.
              return null;
            }
            // Cast to the KeyStoresLocation member type.
            return (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.KeyStoresLocation.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "key-stores-location" element
     */
    public com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.KeyStoresLocation xgetKeyStoresLocation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.KeyStoresLocation target = null;
            // Typed view implemented by KeyStoresLocationImpl below, or null.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.KeyStoresLocation)get_store().find_element_user(KEYSTORESLOCATION$32, 0);
            return target;
        }
    }
    
    /**
     * True if is nil "key-stores-location" element
     */
    public boolean isNilKeyStoresLocation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.KeyStoresLocation target = null;
            // Locates the child for the nil check.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.KeyStoresLocation)get_store().find_element_user(KEYSTORESLOCATION$32, 0);
            if (target == null)
            {
                // Missing element is not nil.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "key-stores-location" element
     */
    public boolean isSetKeyStoresLocation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more key-stores-location children, nil included.
            return get_store().count_elements(KEYSTORESLOCATION$32) != 0;
        }
    }
    
    /**
     * Sets the "key-stores-location" element
     */
    public void setKeyStoresLocation(com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.KeyStoresLocation.Enum keyStoresLocation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps one key-stores-location element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(KEYSTORESLOCATION$32, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(KEYSTORESLOCATION$32);
            }
            // Stores the member on the first child.
            target.setEnumValue(keyStoresLocation);
        }
    }
    
    /**
     * Sets (as xml) the "key-stores-location" element
     */
    public void xsetKeyStoresLocation(com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.KeyStoresLocation keyStoresLocation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.KeyStoresLocation target = null;
            // XML-typed setter for key-stores-location.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.KeyStoresLocation)get_store().find_element_user(KEYSTORESLOCATION$32, 0);
            if (target == null)
            {
              target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.KeyStoresLocation)get_store().add_element_user(KEYSTORESLOCATION$32);
            }
            target.set(keyStoresLocation);
        }
    }
    
    /**
     * Nils the "key-stores-location" element
     */
    public void setNilKeyStoresLocation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.KeyStoresLocation target = null;
            // Creates the element if absent so it can be marked nil.
            target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.KeyStoresLocation)get_store().find_element_user(KEYSTORESLOCATION$32, 0);
            if (target == null)
            {
              target = (com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.KeyStoresLocation)get_store().add_element_user(KEYSTORESLOCATION$32);
            }
            // Both isSet and isNil report true afterwards.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "key-stores-location" element
     */
    public void unsetKeyStoresLocation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first key-stores-location child.
            get_store().remove_element(KEYSTORESLOCATION$32, 0);
        }
    }
    
    /**
     * Gets the "identity-key-store-file-name" element
     */
    public java.lang.String getIdentityKeyStoreFileName()
    {
        // String getter for identity-key-store-file-name; returns the text as stored.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first identity-key-store-file-name child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(IDENTITYKEYSTOREFILENAME$34, 0);
            if (target == null)
            {
              // Null when absent.
              return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "identity-key-store-file-name" element
     */
    public org.apache.xmlbeans.XmlString xgetIdentityKeyStoreFileName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Store-held XmlString view or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(IDENTITYKEYSTOREFILENAME$34, 0);
            return target;
        }
    }
    
    /**
     * True if is nil "identity-key-store-file-name" element
     */
    public boolean isNilIdentityKeyStoreFileName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Locates the child as an XmlString to read its nil marker.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(IDENTITYKEYSTOREFILENAME$34, 0);
            if (target == null)
            {
                // Missing element reports false.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "identity-key-store-file-name" element
     */
    public boolean isSetIdentityKeyStoreFileName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any identity-key-store-file-name child, nil or not.
            return get_store().count_elements(IDENTITYKEYSTOREFILENAME$34) != 0;
        }
    }
    
    /**
     * Sets the "identity-key-store-file-name" element
     */
    public void setIdentityKeyStoreFileName(java.lang.String identityKeyStoreFileName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps one identity-key-store-file-name element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(IDENTITYKEYSTOREFILENAME$34, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(IDENTITYKEYSTOREFILENAME$34);
            }
            // Replaces the first child's text with the argument.
            target.setStringValue(identityKeyStoreFileName);
        }
    }
    
    /**
     * Sets (as xml) the "identity-key-store-file-name" element
     */
    public void xsetIdentityKeyStoreFileName(org.apache.xmlbeans.XmlString identityKeyStoreFileName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // XML-typed setter for identity-key-store-file-name.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(IDENTITYKEYSTOREFILENAME$34, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(IDENTITYKEYSTOREFILENAME$34);
            }
            target.set(identityKeyStoreFileName);
        }
    }
    
    /**
     * Nils the "identity-key-store-file-name" element
     */
    public void setNilIdentityKeyStoreFileName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Ensures the element exists before nil is set.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(IDENTITYKEYSTOREFILENAME$34, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(IDENTITYKEYSTOREFILENAME$34);
            }
            // The element stays, now marked nil.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "identity-key-store-file-name" element
     */
    public void unsetIdentityKeyStoreFileName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first identity-key-store-file-name child.
            get_store().remove_element(IDENTITYKEYSTOREFILENAME$34, 0);
        }
    }
    
    /**
     * Gets the "identity-key-store-pass-phrase-encrypted" element
     */
    public java.lang.String getIdentityKeyStorePassPhraseEncrypted()
    {
        // String getter for identity-key-store-pass-phrase-encrypted; the text is returned as
        // stored, with no processing in this class.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First matching child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(IDENTITYKEYSTOREPASSPHRASEENCRYPTED$36, 0);
            if (target == null)
            {
              // Null when the element is absent.
              return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "identity-key-store-pass-phrase-encrypted" element
     */
    public org.apache.xmlbeans.XmlString xgetIdentityKeyStorePassPhraseEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Store-held XmlString view or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(IDENTITYKEYSTOREPASSPHRASEENCRYPTED$36, 0);
            return target;
        }
    }
    
    /**
     * True if is nil "identity-key-store-pass-phrase-encrypted" element
     */
    public boolean isNilIdentityKeyStorePassPhraseEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Locates the child to read its nil marker.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(IDENTITYKEYSTOREPASSPHRASEENCRYPTED$36, 0);
            if (target == null)
            {
                // An absent element is not nil.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "identity-key-store-pass-phrase-encrypted" element
     */
    public boolean isSetIdentityKeyStorePassPhraseEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more such children, including a nil one.
            return get_store().count_elements(IDENTITYKEYSTOREPASSPHRASEENCRYPTED$36) != 0;
        }
    }
    
    /**
     * Sets the "identity-key-store-pass-phrase-encrypted" element
     */
    public void setIdentityKeyStorePassPhraseEncrypted(java.lang.String identityKeyStorePassPhraseEncrypted)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps a single identity-key-store-pass-phrase-encrypted element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(IDENTITYKEYSTOREPASSPHRASEENCRYPTED$36, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(IDENTITYKEYSTOREPASSPHRASEENCRYPTED$36);
            }
            // Writes the argument unchanged as the element text.
            target.setStringValue(identityKeyStorePassPhraseEncrypted);
        }
    }
    
    /**
     * Sets (as xml) the "identity-key-store-pass-phrase-encrypted" element
     */
    public void xsetIdentityKeyStorePassPhraseEncrypted(org.apache.xmlbeans.XmlString identityKeyStorePassPhraseEncrypted)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // XML-typed setter with the same find-or-add order.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(IDENTITYKEYSTOREPASSPHRASEENCRYPTED$36, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(IDENTITYKEYSTOREPASSPHRASEENCRYPTED$36);
            }
            target.set(identityKeyStorePassPhraseEncrypted);
        }
    }
    
    /**
     * Nils the "identity-key-store-pass-phrase-encrypted" element
     */
    public void setNilIdentityKeyStorePassPhraseEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Adds the element when missing so nil can be recorded.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(IDENTITYKEYSTOREPASSPHRASEENCRYPTED$36, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(IDENTITYKEYSTOREPASSPHRASEENCRYPTED$36);
            }
            // Nil keeps the element; isSet stays true.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "identity-key-store-pass-phrase-encrypted" element
     */
    public void unsetIdentityKeyStorePassPhraseEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first identity-key-store-pass-phrase-encrypted child.
            get_store().remove_element(IDENTITYKEYSTOREPASSPHRASEENCRYPTED$36, 0);
        }
    }
    
    /**
     * Gets the "private-key-alias" element
     */
    public java.lang.String getPrivateKeyAlias()
    {
        // String getter for private-key-alias.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First private-key-alias child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRIVATEKEYALIAS$38, 0);
            if (target == null)
            {
              // Null when absent.
              return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "private-key-alias" element
     */
    public org.apache.xmlbeans.XmlString xgetPrivateKeyAlias()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Store-held XmlString view or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PRIVATEKEYALIAS$38, 0);
            return target;
        }
    }
    
    /**
     * True if is nil "private-key-alias" element
     */
    public boolean isNilPrivateKeyAlias()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Locates the child for the nil check.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PRIVATEKEYALIAS$38, 0);
            if (target == null)
            {
                // Missing element reports false.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "private-key-alias" element
     */
    public boolean isSetPrivateKeyAlias()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any private-key-alias child, nil or not.
            return get_store().count_elements(PRIVATEKEYALIAS$38) != 0;
        }
    }
    
    /**
     * Sets the "private-key-alias" element
     */
    public void setPrivateKeyAlias(java.lang.String privateKeyAlias)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps one private-key-alias element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRIVATEKEYALIAS$38, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PRIVATEKEYALIAS$38);
            }
            // Replaces the first child's text.
            target.setStringValue(privateKeyAlias);
        }
    }
    
    /**
     * Sets (as xml) the "private-key-alias" element
     */
    public void xsetPrivateKeyAlias(org.apache.xmlbeans.XmlString privateKeyAlias)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // XML-typed setter for private-key-alias.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PRIVATEKEYALIAS$38, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PRIVATEKEYALIAS$38);
            }
            target.set(privateKeyAlias);
        }
    }
    
    /**
     * Nils the "private-key-alias" element
     */
    public void setNilPrivateKeyAlias()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Creates the element if absent before marking nil.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PRIVATEKEYALIAS$38, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PRIVATEKEYALIAS$38);
            }
            // The element stays present while nil.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "private-key-alias" element
     */
    public void unsetPrivateKeyAlias()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first private-key-alias child.
            get_store().remove_element(PRIVATEKEYALIAS$38, 0);
        }
    }
    
    /**
     * Gets the "private-key-pass-phrase-encrypted" element
     */
    public java.lang.String getPrivateKeyPassPhraseEncrypted()
    {
        // String getter for private-key-pass-phrase-encrypted; text is returned as stored.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads only the first matching child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRIVATEKEYPASSPHRASEENCRYPTED$40, 0);
            if (target == null)
            {
              // Null marks absence.
              return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "private-key-pass-phrase-encrypted" element
     */
    public org.apache.xmlbeans.XmlString xgetPrivateKeyPassPhraseEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Store-held XmlString view or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PRIVATEKEYPASSPHRASEENCRYPTED$40, 0);
            return target;
        }
    }
    
    /**
     * True if is nil "private-key-pass-phrase-encrypted" element
     */
    public boolean isNilPrivateKeyPassPhraseEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Locates the child to read its nil marker.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PRIVATEKEYPASSPHRASEENCRYPTED$40, 0);
            if (target == null)
            {
                // An absent element is not nil.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "private-key-pass-phrase-encrypted" element
     */
    public boolean isSetPrivateKeyPassPhraseEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more such children, nil included.
            return get_store().count_elements(PRIVATEKEYPASSPHRASEENCRYPTED$40) != 0;
        }
    }
    
    /**
     * Sets the "private-key-pass-phrase-encrypted" element
     */
    public void setPrivateKeyPassPhraseEncrypted(java.lang.String privateKeyPassPhraseEncrypted)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps one private-key-pass-phrase-encrypted element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRIVATEKEYPASSPHRASEENCRYPTED$40, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PRIVATEKEYPASSPHRASEENCRYPTED$40);
            }
            // Writes the argument unchanged as the element text.
            target.setStringValue(privateKeyPassPhraseEncrypted);
        }
    }
    
    /**
     * Sets (as xml) the "private-key-pass-phrase-encrypted" element
     */
    public void xsetPrivateKeyPassPhraseEncrypted(org.apache.xmlbeans.XmlString privateKeyPassPhraseEncrypted)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // XML-typed setter with the same order.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PRIVATEKEYPASSPHRASEENCRYPTED$40, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PRIVATEKEYPASSPHRASEENCRYPTED$40);
            }
            target.set(privateKeyPassPhraseEncrypted);
        }
    }
    
    /**
     * Nils the "private-key-pass-phrase-encrypted" element
     */
    public void setNilPrivateKeyPassPhraseEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Adds the element when needed so nil can be set.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PRIVATEKEYPASSPHRASEENCRYPTED$40, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PRIVATEKEYPASSPHRASEENCRYPTED$40);
            }
            // Nil leaves the element in place.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "private-key-pass-phrase-encrypted" element
     */
    public void unsetPrivateKeyPassPhraseEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first private-key-pass-phrase-encrypted child.
            get_store().remove_element(PRIVATEKEYPASSPHRASEENCRYPTED$40, 0);
        }
    }
    
    /**
     * Gets the "trust-key-store-file-name" element
     */
    public java.lang.String getTrustKeyStoreFileName()
    {
        // String getter for trust-key-store-file-name.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First trust-key-store-file-name child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRUSTKEYSTOREFILENAME$42, 0);
            if (target == null)
            {
              // Null when absent.
              return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "trust-key-store-file-name" element
     */
    public org.apache.xmlbeans.XmlString xgetTrustKeyStoreFileName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Store-held XmlString view or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRUSTKEYSTOREFILENAME$42, 0);
            return target;
        }
    }
    
    /**
     * True if is nil "trust-key-store-file-name" element
     */
    public boolean isNilTrustKeyStoreFileName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Locates the child for the nil check.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRUSTKEYSTOREFILENAME$42, 0);
            if (target == null)
            {
                // Missing element reports false.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "trust-key-store-file-name" element
     */
    public boolean isSetTrustKeyStoreFileName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any trust-key-store-file-name child, nil or not.
            return get_store().count_elements(TRUSTKEYSTOREFILENAME$42) != 0;
        }
    }
    
    /**
     * Sets the "trust-key-store-file-name" element
     */
    public void setTrustKeyStoreFileName(java.lang.String trustKeyStoreFileName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps one trust-key-store-file-name element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRUSTKEYSTOREFILENAME$42, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TRUSTKEYSTOREFILENAME$42);
            }
            // Replaces the first child's text.
            target.setStringValue(trustKeyStoreFileName);
        }
    }
    
    /**
     * Sets (as xml) the "trust-key-store-file-name" element
     */
    public void xsetTrustKeyStoreFileName(org.apache.xmlbeans.XmlString trustKeyStoreFileName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // XML-typed setter for trust-key-store-file-name.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRUSTKEYSTOREFILENAME$42, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TRUSTKEYSTOREFILENAME$42);
            }
            target.set(trustKeyStoreFileName);
        }
    }
    
    /**
     * Nils the "trust-key-store-file-name" element
     */
    public void setNilTrustKeyStoreFileName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Creates the element if absent before marking nil.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRUSTKEYSTOREFILENAME$42, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TRUSTKEYSTOREFILENAME$42);
            }
            // Both isSet and isNil become true.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "trust-key-store-file-name" element
     */
    public void unsetTrustKeyStoreFileName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first trust-key-store-file-name child.
            get_store().remove_element(TRUSTKEYSTOREFILENAME$42, 0);
        }
    }
    
    /**
     * Gets the "trust-key-store-pass-phrase-encrypted" element
     */
    public java.lang.String getTrustKeyStorePassPhraseEncrypted()
    {
        // String getter for trust-key-store-pass-phrase-encrypted; text is returned as stored.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First matching child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRUSTKEYSTOREPASSPHRASEENCRYPTED$44, 0);
            if (target == null)
            {
              // Null when the element is absent.
              return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "trust-key-store-pass-phrase-encrypted" element
     */
    public org.apache.xmlbeans.XmlString xgetTrustKeyStorePassPhraseEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Store-held XmlString view or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRUSTKEYSTOREPASSPHRASEENCRYPTED$44, 0);
            return target;
        }
    }
    
    /**
     * True if is nil "trust-key-store-pass-phrase-encrypted" element
     */
    public boolean isNilTrustKeyStorePassPhraseEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Locates the child to read its nil marker.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRUSTKEYSTOREPASSPHRASEENCRYPTED$44, 0);
            if (target == null)
            {
                // An absent element is not nil.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "trust-key-store-pass-phrase-encrypted" element
     */
    public boolean isSetTrustKeyStorePassPhraseEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more such children, nil included.
            return get_store().count_elements(TRUSTKEYSTOREPASSPHRASEENCRYPTED$44) != 0;
        }
    }
    
    /**
     * Sets the "trust-key-store-pass-phrase-encrypted" element
     */
    public void setTrustKeyStorePassPhraseEncrypted(java.lang.String trustKeyStorePassPhraseEncrypted)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps one trust-key-store-pass-phrase-encrypted element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRUSTKEYSTOREPASSPHRASEENCRYPTED$44, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TRUSTKEYSTOREPASSPHRASEENCRYPTED$44);
            }
            // Writes the argument unchanged as the element text.
            target.setStringValue(trustKeyStorePassPhraseEncrypted);
        }
    }
    
    /**
     * Sets (as xml) the "trust-key-store-pass-phrase-encrypted" element
     */
    public void xsetTrustKeyStorePassPhraseEncrypted(org.apache.xmlbeans.XmlString trustKeyStorePassPhraseEncrypted)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // XML-typed setter with the same order.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRUSTKEYSTOREPASSPHRASEENCRYPTED$44, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TRUSTKEYSTOREPASSPHRASEENCRYPTED$44);
            }
            target.set(trustKeyStorePassPhraseEncrypted);
        }
    }
    
    /**
     * Nils the "trust-key-store-pass-phrase-encrypted" element
     */
    public void setNilTrustKeyStorePassPhraseEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Adds the element when missing so nil can be recorded.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRUSTKEYSTOREPASSPHRASEENCRYPTED$44, 0);
            if (target == null)
            {
              target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TRUSTKEYSTOREPASSPHRASEENCRYPTED$44);
            }
            // The element stays present, marked nil.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "trust-key-store-pass-phrase-encrypted" element
     */
    public void unsetTrustKeyStorePassPhraseEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first trust-key-store-pass-phrase-encrypted child.
            get_store().remove_element(TRUSTKEYSTOREPASSPHRASEENCRYPTED$44, 0);
        }
    }
    /**
     * An XML security(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic string enumeration type.
     */
    public static class SecurityImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.Security
    {
    	/**
    	 * Own serialization id for the security holder, independent of the outer class's id.
    	 */
    	private static final long serialVersionUID = 1L;
    	
    	/**
    	 * Public constructor taking only the schema type; it passes false as the flag the base
    	 * class JavaStringEnumerationHolderEx expects.
    	 */
    	public SecurityImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected overload lets a subclass choose the flag forwarded to the base class instead
         * of the fixed false above.
         */
        protected SecurityImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }     
    }
    /**
     * An XML connection-policy(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic string enumeration type.
     */
    public static class ConnectionPolicyImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.ConnectionPolicy
    {
    	/**
    	 * Fixed serialization id for the connection-policy holder.
    	 */
    	private static final long serialVersionUID = 1L;
    	
        /**
         * Public constructor; the string-enumeration base class receives false for its flag.
         */
        public ConnectionPolicyImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected overload forwarding the caller's flag unchanged.
         */
        protected ConnectionPolicyImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML retry-interval(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is a atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType$RetryInterval.
     */
    public static class RetryIntervalImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.RetryInterval
    {
    	/**
    	 * Fixed serialization id for the retry-interval holder.
    	 */
    	private static final long serialVersionUID = 1L;
    	
    	/**
    	 * Public constructor; JavaIntHolderEx holds the value as an int governed by the given
    	 * schema type, and receives false for its flag.
    	 */
    	public RetryIntervalImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected overload forwarding the flag to JavaIntHolderEx.
         */
        protected RetryIntervalImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML max-retries(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is a atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType$MaxRetries.
     */
    public static class MaxRetriesImpl extends org.apache.xmlbeans.impl.values.JavaLongHolderEx implements com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MaxRetries
    {
    	/**
    	 * Fixed serialization id for the max-retries holder.
    	 */
    	private static final long serialVersionUID = 1L;
    	
    	/**
    	 * Public constructor; the long-based base class JavaLongHolderEx matches the long
    	 * accessors getMaxRetries and setMaxRetries.
    	 */
    	public MaxRetriesImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected overload forwarding the flag to JavaLongHolderEx.
         */
        protected MaxRetriesImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML block-time(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is a atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType$BlockTime.
     */
    public static class BlockTimeImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.BlockTime
    {
    	/**
    	 * Fixed serialization id for the block-time holder.
    	 */
    	private static final long serialVersionUID = 1L;
    	
    	/**
    	 * Public constructor using the int-based holder, matching the int accessors for
    	 * block-time.
    	 */
    	public BlockTimeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected overload forwarding the flag unchanged.
         */
        protected BlockTimeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML cmp-limit(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is a atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType$CmpLimit.
     */
    public static class CmpLimitImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.CmpLimit
    {
    	/**
    	 * Fixed serialization id for the cmp-limit holder.
    	 */
    	private static final long serialVersionUID = 1L;
    	
        /**
         * Public constructor using the int-based holder for cmp-limit values.
         */
        public CmpLimitImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected overload forwarding the flag unchanged.
         */
        protected CmpLimitImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML min-encrypt-bits(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic string enumeration type.
     */
    public static class MinEncryptBitsImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MinEncryptBits
    {
    	/**
    	 * Fixed serialization id for the min-encrypt-bits holder.
    	 */
    	private static final long serialVersionUID = 1L;
    	
    	/**
    	 * Public constructor; values are held by the string-enumeration base class.
    	 */
    	public MinEncryptBitsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected overload forwarding the flag unchanged.
         */
        protected MinEncryptBitsImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }   
    }
    /**
     * An XML max-encrypt-bits(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic string enumeration type.
     */
    public static class MaxEncryptBitsImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.MaxEncryptBits
    {
    	/**
    	 * Fixed serialization id for the max-encrypt-bits holder.
    	 */
    	private static final long serialVersionUID = 1L;
    	
    	/**
    	 * Public constructor with the string-enumeration base class and a false flag.
    	 */
    	public MaxEncryptBitsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected overload forwarding the flag unchanged.
         */
        protected MaxEncryptBitsImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML interoperate(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic string enumeration type.
     */
    public static class InteroperateImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.Interoperate
    {
    	/**
    	 * Fixed serialization id for the interoperate holder.
    	 */
    	private static final long serialVersionUID = 1L;
    	
    	/**
    	 * Public constructor with the string-enumeration base class and a false flag.
    	 */
    	public InteroperateImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected overload forwarding the flag unchanged.
         */
        protected InteroperateImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML keep-alive(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is a atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType$KeepAlive.
     */
    public static class KeepAliveImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.KeepAlive
    {
    	/**
    	 * Fixed serialization id for the keep-alive holder.
    	 */
    	private static final long serialVersionUID = 1L;
    	
    	/**
    	 * Public constructor using the int-based holder, matching getKeepAlive and setKeepAlive.
    	 */
    	public KeepAliveImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected overload forwarding the flag unchanged.
         */
        protected KeepAliveImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML keep-alive-wait(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is a atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType$KeepAliveWait.
     */
    public static class KeepAliveWaitImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.KeepAliveWait
    {
    	/**
    	 * Fixed serialization id for the keep-alive-wait holder.
    	 */
    	private static final long serialVersionUID = 1L;
    	
    	/**
    	 * Public constructor using the int-based holder for keep-alive-wait.
    	 */
    	public KeepAliveWaitImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected overload forwarding the flag unchanged.
         */
        protected KeepAliveWaitImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML use-ssl(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic string enumeration type.
     */
    public static class UseSslImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.UseSsl
    {
    	/**
    	 * Fixed serialization id for the use-ssl holder.
    	 */
    	private static final long serialVersionUID = 1L;
    	
    	/**
    	 * Public constructor with the string-enumeration base class and a false flag.
    	 */
    	public UseSslImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected overload forwarding the flag unchanged.
         */
        protected UseSslImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML key-stores-location(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic string enumeration type.
     */
    public static class KeyStoresLocationImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.oracle.cie.domain.xml.configxb.WTCLocalTuxDomType.KeyStoresLocation
    {
    	/**
    	 * Fixed serialization id for the key-stores-location holder.
    	 */
    	private static final long serialVersionUID = 1L;
    	
    	/**
    	 * Public constructor with the string-enumeration base class and a false flag.
    	 */
    	public KeyStoresLocationImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected overload forwarding the flag unchanged.
         */
        protected KeyStoresLocationImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
