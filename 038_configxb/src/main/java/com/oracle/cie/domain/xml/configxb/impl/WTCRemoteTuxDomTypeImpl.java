/*
 * Binds one element of an XML domain configuration document to typed Java accessors through Apache
 * XmlBeans, keeping no state of its own beyond the schema type passed to its parent. Each child
 * element is keyed by a QName constant. For each constant, a get, xget, isSet, set, xset and unset
 * method (plus isNil and setNil for nillable children) reads or edits the first matching child in
 * the store returned by get_store(). Every accessor method holds the monitor() lock and calls
 * check_orphaned() before touching the store. Setters create a missing element, while getters for
 * primitive values return 0, 0L or false when it is absent. The nested holder classes implement
 * the restricted enum, int and long types that the typed x-getters cast to.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.WTCRemoteTuxDomType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaIntHolderEx;
import org.apache.xmlbeans.impl.values.JavaLongHolderEx;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class WTCRemoteTuxDomTypeImpl extends ConfigurationTypeImpl implements WTCRemoteTuxDomType
{
    /**
     * Fixed serial version for the outer bound type; it stays valid only while the serialized form
     * of the superclass is unchanged, since this class adds no fields.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is handed unchanged to ConfigurationTypeImpl. No field is set here because
     * every property below is read from and written to the backing store on each call rather than
     * cached in the object.
     */
    public WTCRemoteTuxDomTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Keys into the backing store, one per child element. All of them use the same namespace URI,
     * so a child written under another namespace or with a differently spelled local name is
     * treated as absent by every accessor for that property.
     */
    private static final QName ACCESSPOINT$0 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "access-point");
    /**
     * Each constant is shared by all the accessors of one property; changing its local name moves
     * the getter, setters, isSet and unset together to a different child element.
     */
    private static final QName ACCESSPOINTID$2 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "access-point-id");
    /**
     * Key for the enumerated, nillable connection-policy child; its value is stored as one of the
     * ConnectionPolicy.Enum constants.
     */
    private static final QName CONNECTIONPOLICY$4 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "connection-policy");
    private static final QName ACLPOLICY$6 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "acl-policy");
    private static final QName CREDENTIALPOLICY$8 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "credential-policy");
    /**
     * Key for the nillable tp-usr-file child, which holds plain string content through XmlString.
     */
    private static final QName TPUSRFILE$10 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "tp-usr-file");
    private static final QName LOCALACCESSPOINT$12 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "local-access-point");
    private static final QName CONNPRINCIPALNAME$14 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "conn-principal-name");
    /**
     * Key for retry-interval, whose typed view is the restricted int type RetryInterval rather
     * than a plain XmlInt.
     */
    private static final QName RETRYINTERVAL$16 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "retry-interval");
    /**
     * Key for max-retries, the only child here read and written as a long.
     */
    private static final QName MAXRETRIES$18 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "max-retries");
    private static final QName NWADDR$20 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "nw-addr");
    private static final QName FEDERATIONURL$22 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "federation-url");
    private static final QName FEDERATIONNAME$24 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "federation-name");
    private static final QName CMPLIMIT$26 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "cmp-limit");
    private static final QName MINENCRYPTBITS$28 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "min-encrypt-bits");
    private static final QName MAXENCRYPTBITS$30 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "max-encrypt-bits");
    private static final QName APPKEY$32 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "app-key");
    /**
     * Key for allow-anonymous, the only boolean child; its getter reports false when the element
     * is missing.
     */
    private static final QName ALLOWANONYMOUS$34 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "allow-anonymous");
    /**
     * Key for default-app-key, which uses a plain XmlInt with no nested restricted type.
     */
    private static final QName DEFAULTAPPKEY$36 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "default-app-key");
    private static final QName TUXEDOUIDKW$38 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "tuxedo-uid-kw");
    private static final QName TUXEDOGIDKW$40 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "tuxedo-gid-kw");
    private static final QName CUSTOMAPPKEYCLASS$42 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "custom-app-key-class");
    private static final QName CUSTOMAPPKEYCLASSPARAM$44 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "custom-app-key-class-param");
    private static final QName KEEPALIVE$46 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "keep-alive");
    private static final QName KEEPALIVEWAIT$48 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "keep-alive-wait");
    
    /**
     * Returns the text of the first access-point child, or null when there is none.
     */
    public String getAccessPoint()
    {
        // The whole lookup runs under the lock from monitor(), so a setter or unset on another
        // thread cannot add or remove the element between the find and the read.
        synchronized(monitor())
        {
            // Stops before any store access if this object has been detached from its document,
            // instead of reading from a store it no longer belongs to.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects the first access-point child. Any later duplicates are invisible to
            // the getters and setters; only isSetAccessPoint counts them.
            target = (SimpleValue)get_store().find_element_user(ACCESSPOINT$0, 0);
            // A missing element is reported as null, which no stored element can produce through
            // getStringValue. This lets callers tell "never written" apart from any real value.
            if(target == null) { return null; }
            return target.getStringValue();
        }
    }
    
    /**
     * Returns the XmlString object the store holds for the element, so writing through it edits
     * the document directly. Returns null when the element is absent; unlike setAccessPoint, it
     * never creates one.
     */
    public XmlString xgetAccessPoint()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ACCESSPOINT$0, 0);
            return target;
        }
    }
    
    /**
     * Compares the full count of access-point children with zero, so the result is true for one
     * element and also for several.
     */
    public boolean isSetAccessPoint()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(ACCESSPOINT$0) != 0;
        }
    }
    
    /**
     * Find-or-create: if a first access-point child exists, its text is overwritten in place;
     * otherwise one is appended through add_element_user. Calling it twice leaves one element
     * holding the second value, not two elements.
     */
    public void setAccessPoint(String accessPoint)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ACCESSPOINT$0, 0);
            // Because the find and the add run under the same lock, two concurrent setters cannot
            // both see null and each append an element.
            if(target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ACCESSPOINT$0);
            }
            target.setStringValue(accessPoint);
        }
    }
    
    /**
     * Copies the value of the given XmlString into this document's own element through set(). The
     * argument itself is not inserted into the tree, so it may come from another document.
     */
    public void xsetAccessPoint(XmlString accessPoint)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ACCESSPOINT$0, 0);
            if(target == null)
            {
                target = (XmlString)get_store().add_element_user(ACCESSPOINT$0);
            }
            target.set(accessPoint);
        }
    }
    
    /**
     * Removes only the access-point child at index 0. If duplicates exist, the next one becomes
     * the first and the getters then report its value. Check isSetAccessPoint first when the
     * element may be missing, since there is then nothing at index 0.
     */
    public void unsetAccessPoint()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(ACCESSPOINT$0, 0);
        }
    }
    
    /**
     * Same lookup as getAccessPoint but keyed by ACCESSPOINTID$2. Null means no access-point-id
     * child exists.
     */
    public String getAccessPointId()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ACCESSPOINTID$2, 0);
            if(target == null) { return null; }
            return target.getStringValue();
        }
    }
    
    /**
     * Live typed view of the first access-point-id child, or null; it never creates the element.
     */
    public XmlString xgetAccessPointId()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ACCESSPOINTID$2, 0);
            return target;
        }
    }
    
    /**
     * True for one or more access-point-id children, so a document holding duplicates still
     * reports true here.
     */
    public boolean isSetAccessPointId()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(ACCESSPOINTID$2) != 0;
        }
    }
    
    /**
     * Overwrites the first access-point-id child or appends one when none exists, all under one
     * lock so the check and the insert cannot interleave with another writer.
     */
    public void setAccessPointId(String accessPointId)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ACCESSPOINTID$2, 0);
            if(target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ACCESSPOINTID$2);
            }
            target.setStringValue(accessPointId);
        }
    }
    
    /**
     * Typed counterpart of setAccessPointId: the argument's value is copied into the stored
     * element, which is created first if missing.
     */
    public void xsetAccessPointId(XmlString accessPointId)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ACCESSPOINTID$2, 0);
            if(target == null)
            {
                target = (XmlString)get_store().add_element_user(ACCESSPOINTID$2);
            }
            target.set(accessPointId);
        }
    }
    
    /**
     * Deletes the first access-point-id child; afterwards getAccessPointId returns null unless a
     * duplicate remains.
     */
    public void unsetAccessPointId()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(ACCESSPOINTID$2, 0);
        }
    }
    
    /**
     * Reads the first connection-policy child as an enumeration constant. getEnumValue resolves
     * the stored text against the schema enumeration, and the result is narrowed to
     * ConnectionPolicy.Enum.
     */
    public ConnectionPolicy.Enum getConnectionPolicy()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CONNECTIONPOLICY$4, 0);
            // Null here means the element is missing. A present element is always passed to
            // getEnumValue.
            if(target == null) { return null; }
            return (ConnectionPolicy.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Returns the stored ConnectionPolicy object itself, backed by ConnectionPolicyImpl, so
     * callers can read or change the value or nil state in place; null when the element is absent.
     */
    public ConnectionPolicy xgetConnectionPolicy()
    {
        synchronized(monitor())
        {
            check_orphaned();
            ConnectionPolicy target = null;
            target = (ConnectionPolicy)get_store().find_element_user(CONNECTIONPOLICY$4, 0);
            return target;
        }
    }
    
    /**
     * Absent and nil are distinct states. A missing element gives false here, and true comes only
     * from an element that exists and is marked nil.
     */
    public boolean isNilConnectionPolicy()
    {
        synchronized(monitor())
        {
            check_orphaned();
            ConnectionPolicy target = null;
            target = (ConnectionPolicy)get_store().find_element_user(CONNECTIONPOLICY$4, 0);
            // The early false keeps isNil from dereferencing null when the child does not exist.
            if(target == null) { return false; }
            return target.isNil();
        }
    }
    
    /**
     * Counts elements regardless of content, so a nil connection-policy element still makes this
     * true. For example, after setNilConnectionPolicy both isSet and isNil return true.
     */
    public boolean isSetConnectionPolicy()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(CONNECTIONPOLICY$4) != 0;
        }
    }
    
    /**
     * Find-or-create followed by setEnumValue. The constant passed in must belong to
     * ConnectionPolicy.Enum, which the parameter type already enforces at compile time.
     */
    public void setConnectionPolicy(ConnectionPolicy.Enum connectionPolicy)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CONNECTIONPOLICY$4, 0);
            if(target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CONNECTIONPOLICY$4);
            }
            target.setEnumValue(connectionPolicy);
        }
    }
    
    /**
     * Copies the value of another ConnectionPolicy object into the stored element, creating the
     * element first when it is missing.
     */
    public void xsetConnectionPolicy(ConnectionPolicy connectionPolicy)
    {
        synchronized(monitor())
        {
            check_orphaned();
            ConnectionPolicy target = null;
            target = (ConnectionPolicy)get_store().find_element_user(CONNECTIONPOLICY$4, 0);
            if(target == null)
            {
                target = (ConnectionPolicy)get_store().add_element_user(CONNECTIONPOLICY$4);
            }
            target.set(connectionPolicy);
        }
    }
    
    /**
     * Records nil explicitly by creating the element when needed and then marking it. This differs
     * from unsetConnectionPolicy, which leaves no element at all.
     */
    public void setNilConnectionPolicy()
    {
        synchronized(monitor())
        {
            check_orphaned();
            ConnectionPolicy target = null;
            target = (ConnectionPolicy)get_store().find_element_user(CONNECTIONPOLICY$4, 0);
            if(target == null)
            {
                target = (ConnectionPolicy)get_store().add_element_user(CONNECTIONPOLICY$4);
            }
            target.setNil();
        }
    }
    
    /**
     * Removes the first connection-policy child. If it was the only one, isNilConnectionPolicy
     * then returns false and getConnectionPolicy returns null.
     */
    public void unsetConnectionPolicy()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(CONNECTIONPOLICY$4, 0);
        }
    }
    
    /**
     * Enumerated read of the first acl-policy child. Returns null when absent, otherwise the
     * resolved AclPolicy.Enum constant.
     */
    public AclPolicy.Enum getAclPolicy()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ACLPOLICY$6, 0);
            if(target == null) { return null; }
            return (AclPolicy.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Typed acl-policy view from the store, or null; this never adds an element.
     */
    public AclPolicy xgetAclPolicy()
    {
        synchronized(monitor())
        {
            check_orphaned();
            AclPolicy target = null;
            target = (AclPolicy)get_store().find_element_user(ACLPOLICY$6, 0);
            return target;
        }
    }
    
    /**
     * Returns false for a missing acl-policy element and the element's nil flag otherwise, keeping
     * "absent" and "nil" apart.
     */
    public boolean isNilAclPolicy()
    {
        synchronized(monitor())
        {
            check_orphaned();
            AclPolicy target = null;
            target = (AclPolicy)get_store().find_element_user(ACLPOLICY$6, 0);
            if(target == null) { return false; }
            return target.isNil();
        }
    }
    
    /**
     * True whenever at least one acl-policy child exists, nil or not.
     */
    public boolean isSetAclPolicy()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(ACLPOLICY$6) != 0;
        }
    }
    
    /**
     * Writes an AclPolicy.Enum constant into the first acl-policy child, appending the child first
     * if the document has none.
     */
    public void setAclPolicy(AclPolicy.Enum aclPolicy)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ACLPOLICY$6, 0);
            if(target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ACLPOLICY$6);
            }
            target.setEnumValue(aclPolicy);
        }
    }
    
    /**
     * Typed setter: the given AclPolicy value is copied into the stored element rather than
     * attached to the document.
     */
    public void xsetAclPolicy(AclPolicy aclPolicy)
    {
        synchronized(monitor())
        {
            check_orphaned();
            AclPolicy target = null;
            target = (AclPolicy)get_store().find_element_user(ACLPOLICY$6, 0);
            if(target == null)
            {
                target = (AclPolicy)get_store().add_element_user(ACLPOLICY$6);
            }
            target.set(aclPolicy);
        }
    }
    
    /**
     * Ensures an acl-policy element exists, then marks it nil, so the document states nil
     * explicitly instead of leaving the element out.
     */
    public void setNilAclPolicy()
    {
        synchronized(monitor())
        {
            check_orphaned();
            AclPolicy target = null;
            target = (AclPolicy)get_store().find_element_user(ACLPOLICY$6, 0);
            if(target == null)
            {
                target = (AclPolicy)get_store().add_element_user(ACLPOLICY$6);
            }
            target.setNil();
        }
    }
    
    /**
     * Removes the first acl-policy child only; any duplicates that follow are left in place.
     */
    public void unsetAclPolicy()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(ACLPOLICY$6, 0);
        }
    }
    
    /**
     * Reads the first credential-policy child and narrows its enumeration value to
     * CredentialPolicy.Enum; null when the child is missing.
     */
    public CredentialPolicy.Enum getCredentialPolicy()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CREDENTIALPOLICY$8, 0);
            if(target == null) { return null; }
            return (CredentialPolicy.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Returns the stored CredentialPolicy object for in-place edits, or null; no element is
     * created.
     */
    public CredentialPolicy xgetCredentialPolicy()
    {
        synchronized(monitor())
        {
            check_orphaned();
            CredentialPolicy target = null;
            target = (CredentialPolicy)get_store().find_element_user(CREDENTIALPOLICY$8, 0);
            return target;
        }
    }
    
    /**
     * False when credential-policy is absent, so a true result proves an element exists and
     * carries the nil mark.
     */
    public boolean isNilCredentialPolicy()
    {
        synchronized(monitor())
        {
            check_orphaned();
            CredentialPolicy target = null;
            target = (CredentialPolicy)get_store().find_element_user(CREDENTIALPOLICY$8, 0);
            if(target == null) { return false; }
            return target.isNil();
        }
    }
    
    /**
     * Element count compared with zero; a nil element still counts as set.
     */
    public boolean isSetCredentialPolicy()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(CREDENTIALPOLICY$8) != 0;
        }
    }
    
    /**
     * Find-or-create under the store lock, then setEnumValue with the given constant.
     */
    public void setCredentialPolicy(CredentialPolicy.Enum credentialPolicy)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CREDENTIALPOLICY$8, 0);
            if(target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CREDENTIALPOLICY$8);
            }
            target.setEnumValue(credentialPolicy);
        }
    }
    
    /**
     * Copies another CredentialPolicy value into this document's element, creating it first if
     * needed.
     */
    public void xsetCredentialPolicy(CredentialPolicy credentialPolicy)
    {
        synchronized(monitor())
        {
            check_orphaned();
            CredentialPolicy target = null;
            target = (CredentialPolicy)get_store().find_element_user(CREDENTIALPOLICY$8, 0);
            if(target == null)
            {
                target = (CredentialPolicy)get_store().add_element_user(CREDENTIALPOLICY$8);
            }
            target.set(credentialPolicy);
        }
    }
    
    /**
     * Creates credential-policy when missing and marks it nil; afterwards isSet and isNil both
     * report true.
     */
    public void setNilCredentialPolicy()
    {
        synchronized(monitor())
        {
            check_orphaned();
            CredentialPolicy target = null;
            target = (CredentialPolicy)get_store().find_element_user(CREDENTIALPOLICY$8, 0);
            if(target == null)
            {
                target = (CredentialPolicy)get_store().add_element_user(CREDENTIALPOLICY$8);
            }
            target.setNil();
        }
    }
    
    /**
     * Drops the first credential-policy child; getCredentialPolicy then returns null unless a
     * duplicate remains.
     */
    public void unsetCredentialPolicy()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(CREDENTIALPOLICY$8, 0);
        }
    }
    
    /**
     * Text of the first tp-usr-file child, or null when the child is absent.
     */
    public String getTpUsrFile()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TPUSRFILE$10, 0);
            if(target == null) { return null; }
            return target.getStringValue();
        }
    }
    
    /**
     * Typed XmlString view of tp-usr-file, or null; unlike the setters, it never inserts an
     * element.
     */
    public XmlString xgetTpUsrFile()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TPUSRFILE$10, 0);
            return target;
        }
    }
    
    /**
     * Unlike access-point, tp-usr-file can be nil, so this reports the nil mark of an existing
     * element and false when there is none.
     */
    public boolean isNilTpUsrFile()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TPUSRFILE$10, 0);
            if(target == null) { return false; }
            return target.isNil();
        }
    }
    
    /**
     * True for any number of tp-usr-file children above zero, including a single nil one.
     */
    public boolean isSetTpUsrFile()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(TPUSRFILE$10) != 0;
        }
    }
    
    /**
     * Overwrites the first tp-usr-file child's text or appends a new child holding it.
     */
    public void setTpUsrFile(String tpUsrFile)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TPUSRFILE$10, 0);
            if(target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TPUSRFILE$10);
            }
            target.setStringValue(tpUsrFile);
        }
    }
    
    /**
     * Copies the value of the supplied XmlString into the stored tp-usr-file element, creating the
     * element if missing.
     */
    public void xsetTpUsrFile(XmlString tpUsrFile)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TPUSRFILE$10, 0);
            if(target == null)
            {
                target = (XmlString)get_store().add_element_user(TPUSRFILE$10);
            }
            target.set(tpUsrFile);
        }
    }
    
    /**
     * Makes tp-usr-file present and nil. This is the way to express an explicit nil, as opposed to
     * unsetTpUsrFile, which removes the element.
     */
    public void setNilTpUsrFile()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TPUSRFILE$10, 0);
            if(target == null)
            {
                target = (XmlString)get_store().add_element_user(TPUSRFILE$10);
            }
            target.setNil();
        }
    }
    
    /**
     * Removes the first tp-usr-file child; afterwards isNilTpUsrFile is false because nothing is
     * left to carry the nil mark.
     */
    public void unsetTpUsrFile()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(TPUSRFILE$10, 0);
        }
    }
    
    /**
     * First local-access-point child's text, or null if absent. This property has no nil
     * accessors, so absence is its only empty state.
     */
    public String getLocalAccessPoint()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(LOCALACCESSPOINT$12, 0);
            if(target == null) { return null; }
            return target.getStringValue();
        }
    }
    
    /**
     * Stored XmlString for local-access-point, or null; reading does not change the document.
     */
    public XmlString xgetLocalAccessPoint()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(LOCALACCESSPOINT$12, 0);
            return target;
        }
    }
    
    /**
     * Counts every local-access-point child; true for one or several.
     */
    public boolean isSetLocalAccessPoint()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(LOCALACCESSPOINT$12) != 0;
        }
    }
    
    /**
     * Find-or-create write of the local-access-point text under the document lock.
     */
    public void setLocalAccessPoint(String localAccessPoint)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(LOCALACCESSPOINT$12, 0);
            if(target == null)
            {
                target = (SimpleValue)get_store().add_element_user(LOCALACCESSPOINT$12);
            }
            target.setStringValue(localAccessPoint);
        }
    }
    
    /**
     * Copies the typed value into the first local-access-point element, adding the element when
     * the document has none.
     */
    public void xsetLocalAccessPoint(XmlString localAccessPoint)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(LOCALACCESSPOINT$12, 0);
            if(target == null)
            {
                target = (XmlString)get_store().add_element_user(LOCALACCESSPOINT$12);
            }
            target.set(localAccessPoint);
        }
    }
    
    /**
     * Removes the local-access-point child at index 0.
     */
    public void unsetLocalAccessPoint()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(LOCALACCESSPOINT$12, 0);
        }
    }
    
    /**
     * Text of the first conn-principal-name child, or null when no such child exists.
     */
    public String getConnPrincipalName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CONNPRINCIPALNAME$14, 0);
            if(target == null) { return null; }
            return target.getStringValue();
        }
    }
    
    /**
     * Typed view of conn-principal-name straight from the store, or null.
     */
    public XmlString xgetConnPrincipalName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CONNPRINCIPALNAME$14, 0);
            return target;
        }
    }
    
    /**
     * Nil check that answers false for a missing element, so callers need isSetConnPrincipalName
     * to tell absent from present-and-not-nil.
     */
    public boolean isNilConnPrincipalName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CONNPRINCIPALNAME$14, 0);
            if(target == null) { return false; }
            return target.isNil();
        }
    }
    
    /**
     * True whenever a conn-principal-name element exists, nil or not.
     */
    public boolean isSetConnPrincipalName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(CONNPRINCIPALNAME$14) != 0;
        }
    }
    
    /**
     * Updates the first conn-principal-name child in place, or appends it first when missing.
     */
    public void setConnPrincipalName(String connPrincipalName)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CONNPRINCIPALNAME$14, 0);
            if(target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CONNPRINCIPALNAME$14);
            }
            target.setStringValue(connPrincipalName);
        }
    }
    
    /**
     * Copies the XmlString argument's value into the stored element; the argument object stays
     * separate from the document.
     */
    public void xsetConnPrincipalName(XmlString connPrincipalName)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CONNPRINCIPALNAME$14, 0);
            if(target == null)
            {
                target = (XmlString)get_store().add_element_user(CONNPRINCIPALNAME$14);
            }
            target.set(connPrincipalName);
        }
    }
    
    /**
     * Adds conn-principal-name if needed and sets its nil mark.
     */
    public void setNilConnPrincipalName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CONNPRINCIPALNAME$14, 0);
            if(target == null)
            {
                target = (XmlString)get_store().add_element_user(CONNPRINCIPALNAME$14);
            }
            target.setNil();
        }
    }
    
    /**
     * Removes the first conn-principal-name child only.
     */
    public void unsetConnPrincipalName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(CONNPRINCIPALNAME$14, 0);
        }
    }
    
    /**
     * Returns 0 when retry-interval is absent, the same result as a stored 0. On an empty element,
     * getRetryInterval() is 0 and isSetRetryInterval() is false; after setRetryInterval(0) the
     * getter still gives 0 but isSet becomes true.
     */
    public int getRetryInterval()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RETRYINTERVAL$16, 0);
            // The 0 default is why isSetRetryInterval must be checked before treating 0 as a
            // configured value.
            if(target == null) { return 0; }
            return target.getIntValue();
        }
    }
    
    /**
     * Returns the restricted RetryInterval type, implemented by RetryIntervalImpl, rather than a
     * plain XmlInt; null when the element is absent.
     */
    public RetryInterval xgetRetryInterval()
    {
        synchronized(monitor())
        {
            check_orphaned();
            RetryInterval target = null;
            target = (RetryInterval)get_store().find_element_user(RETRYINTERVAL$16, 0);
            return target;
        }
    }
    
    /**
     * The only way to tell a missing retry-interval from one holding 0.
     */
    public boolean isSetRetryInterval()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(RETRYINTERVAL$16) != 0;
        }
    }
    
    /**
     * Writes through the generic SimpleValue view with setIntValue, after creating the element
     * when it does not exist yet.
     */
    public void setRetryInterval(int retryInterval)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RETRYINTERVAL$16, 0);
            if(target == null)
            {
                target = (SimpleValue)get_store().add_element_user(RETRYINTERVAL$16);
            }
            target.setIntValue(retryInterval);
        }
    }
    
    /**
     * Copies a RetryInterval value into the stored element; the source object is not inserted into
     * the tree.
     */
    public void xsetRetryInterval(RetryInterval retryInterval)
    {
        synchronized(monitor())
        {
            check_orphaned();
            RetryInterval target = null;
            target = (RetryInterval)get_store().find_element_user(RETRYINTERVAL$16, 0);
            if(target == null)
            {
                target = (RetryInterval)get_store().add_element_user(RETRYINTERVAL$16);
            }
            target.set(retryInterval);
        }
    }
    
    /**
     * Removes the first retry-interval child, after which getRetryInterval falls back to 0.
     */
    public void unsetRetryInterval()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(RETRYINTERVAL$16, 0);
        }
    }
    
    /**
     * Long read of the first max-retries child. A missing element yields 0L, which looks the same
     * as a stored zero.
     */
    public long getMaxRetries()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MAXRETRIES$18, 0);
            if(target == null) { return 0L; }
            return target.getLongValue();
        }
    }
    
    /**
     * Typed MaxRetries view, backed by the long holder MaxRetriesImpl, or null when absent.
     */
    public MaxRetries xgetMaxRetries()
    {
        synchronized(monitor())
        {
            check_orphaned();
            MaxRetries target = null;
            target = (MaxRetries)get_store().find_element_user(MAXRETRIES$18, 0);
            return target;
        }
    }
    
    /**
     * Distinguishes "no max-retries element" from a stored 0L, which the getter cannot do.
     */
    public boolean isSetMaxRetries()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(MAXRETRIES$18) != 0;
        }
    }
    
    /**
     * Writes a long through setLongValue, so the full long range is passed to the store, unlike
     * the int-based properties.
     */
    public void setMaxRetries(long maxRetries)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MAXRETRIES$18, 0);
            if(target == null)
            {
                target = (SimpleValue)get_store().add_element_user(MAXRETRIES$18);
            }
            target.setLongValue(maxRetries);
        }
    }
    
    /**
     * Copies a MaxRetries value into the first max-retries child, creating it first if necessary.
     */
    public void xsetMaxRetries(MaxRetries maxRetries)
    {
        synchronized(monitor())
        {
            check_orphaned();
            MaxRetries target = null;
            target = (MaxRetries)get_store().find_element_user(MAXRETRIES$18, 0);
            if(target == null)
            {
                target = (MaxRetries)get_store().add_element_user(MAXRETRIES$18);
            }
            target.set(maxRetries);
        }
    }
    
    /**
     * Deletes the first max-retries child; getMaxRetries then returns 0L again unless a duplicate
     * remains.
     */
    public void unsetMaxRetries()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(MAXRETRIES$18, 0);
        }
    }
    
    /**
     * Text of the first nw-addr child, or null when the element is missing.
     */
    public String getNWAddr()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NWADDR$20, 0);
            if(target == null) { return null; }
            return target.getStringValue();
        }
    }
    
    /**
     * Stored XmlString for nw-addr, or null; the document is not changed.
     */
    public XmlString xgetNWAddr()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(NWADDR$20, 0);
            return target;
        }
    }
    
    /**
     * False for a missing nw-addr, true only when an element exists and is marked nil.
     */
    public boolean isNilNWAddr()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(NWADDR$20, 0);
            if(target == null) { return false; }
            return target.isNil();
        }
    }
    
    /**
     * Counts nw-addr children, so a nil element still counts as set.
     */
    public boolean isSetNWAddr()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(NWADDR$20) != 0;
        }
    }
    
    /**
     * Find-or-create write of nw-addr text; the lookup and the insertion share one lock so
     * concurrent writers cannot duplicate the element.
     */
    public void setNWAddr(String nwAddr)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NWADDR$20, 0);
            if(target == null)
            {
                target = (SimpleValue)get_store().add_element_user(NWADDR$20);
            }
            target.setStringValue(nwAddr);
        }
    }
    
    /**
     * Copies the typed argument's value into the nw-addr element, creating the element when
     * absent.
     */
    public void xsetNWAddr(XmlString nwAddr)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(NWADDR$20, 0);
            if(target == null)
            {
                target = (XmlString)get_store().add_element_user(NWADDR$20);
            }
            target.set(nwAddr);
        }
    }
    
    /**
     * Creates nw-addr when needed and marks it nil, leaving an explicit nil element rather than no
     * element.
     */
    public void setNilNWAddr()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(NWADDR$20, 0);
            if(target == null)
            {
                target = (XmlString)get_store().add_element_user(NWADDR$20);
            }
            target.setNil();
        }
    }
    
    /**
     * Removes the first nw-addr child.
     */
    public void unsetNWAddr()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(NWADDR$20, 0);
        }
    }
    
    /**
     * First federation-url text, or null when absent.
     */
    public String getFederationURL()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FEDERATIONURL$22, 0);
            if(target == null) { return null; }
            return target.getStringValue();
        }
    }
    
    /**
     * Typed view of federation-url, or null; this never adds the element.
     */
    public XmlString xgetFederationURL()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(FEDERATIONURL$22, 0);
            return target;
        }
    }
    
    /**
     * Reports the nil mark of an existing federation-url and false when there is no element to
     * carry one.
     */
    public boolean isNilFederationURL()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(FEDERATIONURL$22, 0);
            if(target == null) { return false; }
            return target.isNil();
        }
    }
    
    /**
     * True when at least one federation-url element exists.
     */
    public boolean isSetFederationURL()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(FEDERATIONURL$22) != 0;
        }
    }
    
    /**
     * Overwrites or creates the first federation-url child, then stores the text.
     */
    public void setFederationURL(String federationURL)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FEDERATIONURL$22, 0);
            if(target == null)
            {
                target = (SimpleValue)get_store().add_element_user(FEDERATIONURL$22);
            }
            target.setStringValue(federationURL);
        }
    }
    
    /**
     * Copies the XmlString value into the stored federation-url element.
     */
    public void xsetFederationURL(XmlString federationURL)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(FEDERATIONURL$22, 0);
            if(target == null)
            {
                target = (XmlString)get_store().add_element_user(FEDERATIONURL$22);
            }
            target.set(federationURL);
        }
    }
    
    /**
     * Ensures federation-url exists, then marks it nil.
     */
    public void setNilFederationURL()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(FEDERATIONURL$22, 0);
            if(target == null)
            {
                target = (XmlString)get_store().add_element_user(FEDERATIONURL$22);
            }
            target.setNil();
        }
    }
    
    /**
     * Removes the first federation-url child; a nil mark is removed with it.
     */
    public void unsetFederationURL()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(FEDERATIONURL$22, 0);
        }
    }
    
    /**
     * Text of the first federation-name child, or null if missing.
     */
    public String getFederationName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FEDERATIONNAME$24, 0);
            if(target == null) { return null; }
            return target.getStringValue();
        }
    }
    
    /**
     * Live XmlString for federation-name from the store, or null.
     */
    public XmlString xgetFederationName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(FEDERATIONNAME$24, 0);
            return target;
        }
    }
    
    /**
     * False when federation-name is absent; otherwise the element's own nil flag.
     */
    public boolean isNilFederationName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(FEDERATIONNAME$24, 0);
            if(target == null) { return false; }
            return target.isNil();
        }
    }
    
    /**
     * Presence test for federation-name, independent of its content or nil state.
     */
    public boolean isSetFederationName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(FEDERATIONNAME$24) != 0;
        }
    }
    
    /**
     * Find-or-create write of federation-name under the document lock.
     */
    public void setFederationName(String federationName)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FEDERATIONNAME$24, 0);
            if(target == null)
            {
                target = (SimpleValue)get_store().add_element_user(FEDERATIONNAME$24);
            }
            target.setStringValue(federationName);
        }
    }
    
    /**
     * Copies the typed value into federation-name, creating the element when absent.
     */
    public void xsetFederationName(XmlString federationName)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(FEDERATIONNAME$24, 0);
            if(target == null)
            {
                target = (XmlString)get_store().add_element_user(FEDERATIONNAME$24);
            }
            target.set(federationName);
        }
    }
    
    /**
     * Adds federation-name if needed and sets it nil.
     */
    public void setNilFederationName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(FEDERATIONNAME$24, 0);
            if(target == null)
            {
                target = (XmlString)get_store().add_element_user(FEDERATIONNAME$24);
            }
            target.setNil();
        }
    }
    
    /**
     * Removes the federation-name child at index 0.
     */
    public void unsetFederationName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(FEDERATIONNAME$24, 0);
        }
    }
    
    /**
     * Int value of the first cmp-limit child, or 0 when the element is missing, so a 0 result
     * alone does not show whether a limit was stored.
     */
    public int getCmpLimit()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CMPLIMIT$26, 0);
            if(target == null) { return 0; }
            return target.getIntValue();
        }
    }
    
    /**
     * Restricted CmpLimit view, implemented by CmpLimitImpl; null when absent.
     */
    public CmpLimit xgetCmpLimit()
    {
        synchronized(monitor())
        {
            check_orphaned();
            CmpLimit target = null;
            target = (CmpLimit)get_store().find_element_user(CMPLIMIT$26, 0);
            return target;
        }
    }
    
    /**
     * Needed alongside getCmpLimit to tell absence from a stored 0.
     */
    public boolean isSetCmpLimit()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(CMPLIMIT$26) != 0;
        }
    }
    
    /**
     * Appends cmp-limit if missing, then writes the int through setIntValue.
     */
    public void setCmpLimit(int cmpLimit)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CMPLIMIT$26, 0);
            if(target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CMPLIMIT$26);
            }
            target.setIntValue(cmpLimit);
        }
    }
    
    /**
     * Copies a CmpLimit value into the first cmp-limit child.
     */
    public void xsetCmpLimit(CmpLimit cmpLimit)
    {
        synchronized(monitor())
        {
            check_orphaned();
            CmpLimit target = null;
            target = (CmpLimit)get_store().find_element_user(CMPLIMIT$26, 0);
            if(target == null)
            {
                target = (CmpLimit)get_store().add_element_user(CMPLIMIT$26);
            }
            target.set(cmpLimit);
        }
    }
    
    /**
     * Removes the first cmp-limit child; the getter then reports 0 again unless a duplicate
     * remains.
     */
    public void unsetCmpLimit()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(CMPLIMIT$26, 0);
        }
    }
    
    /**
     * Enumerated read of min-encrypt-bits: the stored text is resolved by getEnumValue and
     * narrowed to MinEncryptBits.Enum. Null means the element is absent, not a numeric zero.
     */
    public MinEncryptBits.Enum getMinEncryptBits()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MINENCRYPTBITS$28, 0);
            if(target == null) { return null; }
            return (MinEncryptBits.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Typed MinEncryptBits object from the store, or null when missing.
     */
    public MinEncryptBits xgetMinEncryptBits()
    {
        synchronized(monitor())
        {
            check_orphaned();
            MinEncryptBits target = null;
            target = (MinEncryptBits)get_store().find_element_user(MINENCRYPTBITS$28, 0);
            return target;
        }
    }
    
    /**
     * Returns false for an absent min-encrypt-bits and the nil flag of an existing one.
     */
    public boolean isNilMinEncryptBits()
    {
        synchronized(monitor())
        {
            check_orphaned();
            MinEncryptBits target = null;
            target = (MinEncryptBits)get_store().find_element_user(MINENCRYPTBITS$28, 0);
            if(target == null) { return false; }
            return target.isNil();
        }
    }
    
    /**
     * True once any min-encrypt-bits element exists, including a nil one.
     */
    public boolean isSetMinEncryptBits()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(MINENCRYPTBITS$28) != 0;
        }
    }
    
    /**
     * Writes a MinEncryptBits.Enum constant into the first matching child, appending the child
     * when none exists.
     */
    public void setMinEncryptBits(MinEncryptBits.Enum minEncryptBits)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MINENCRYPTBITS$28, 0);
            if(target == null)
            {
                target = (SimpleValue)get_store().add_element_user(MINENCRYPTBITS$28);
            }
            target.setEnumValue(minEncryptBits);
        }
    }
    
    /**
     * Copies another MinEncryptBits value into this document's element.
     */
    public void xsetMinEncryptBits(MinEncryptBits minEncryptBits)
    {
        synchronized(monitor())
        {
            check_orphaned();
            MinEncryptBits target = null;
            target = (MinEncryptBits)get_store().find_element_user(MINENCRYPTBITS$28, 0);
            if(target == null)
            {
                target = (MinEncryptBits)get_store().add_element_user(MINENCRYPTBITS$28);
            }
            target.set(minEncryptBits);
        }
    }
    
    /**
     * Creates min-encrypt-bits if needed and marks it nil.
     */
    public void setNilMinEncryptBits()
    {
        synchronized(monitor())
        {
            check_orphaned();
            MinEncryptBits target = null;
            target = (MinEncryptBits)get_store().find_element_user(MINENCRYPTBITS$28, 0);
            if(target == null)
            {
                target = (MinEncryptBits)get_store().add_element_user(MINENCRYPTBITS$28);
            }
            target.setNil();
        }
    }
    
    /**
     * Removes the first min-encrypt-bits child only.
     */
    public void unsetMinEncryptBits()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(MINENCRYPTBITS$28, 0);
        }
    }
    
    /**
     * Same enumerated read as getMinEncryptBits but for max-encrypt-bits. This class does not
     * compare the two values with each other.
     */
    public MaxEncryptBits.Enum getMaxEncryptBits()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MAXENCRYPTBITS$30, 0);
            if(target == null) { return null; }
            return (MaxEncryptBits.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Typed MaxEncryptBits view, or null; no element is added.
     */
    public MaxEncryptBits xgetMaxEncryptBits()
    {
        synchronized(monitor())
        {
            check_orphaned();
            MaxEncryptBits target = null;
            target = (MaxEncryptBits)get_store().find_element_user(MAXENCRYPTBITS$30, 0);
            return target;
        }
    }
    
    /**
     * False when max-encrypt-bits is missing; otherwise the stored nil flag.
     */
    public boolean isNilMaxEncryptBits()
    {
        synchronized(monitor())
        {
            check_orphaned();
            MaxEncryptBits target = null;
            target = (MaxEncryptBits)get_store().find_element_user(MAXENCRYPTBITS$30, 0);
            if(target == null) { return false; }
            return target.isNil();
        }
    }
    
    /**
     * Presence test for max-encrypt-bits; nil elements count.
     */
    public boolean isSetMaxEncryptBits()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(MAXENCRYPTBITS$30) != 0;
        }
    }
    
    /**
     * Find-or-create, then setEnumValue with the given MaxEncryptBits.Enum constant.
     */
    public void setMaxEncryptBits(MaxEncryptBits.Enum maxEncryptBits)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MAXENCRYPTBITS$30, 0);
            if(target == null)
            {
                target = (SimpleValue)get_store().add_element_user(MAXENCRYPTBITS$30);
            }
            target.setEnumValue(maxEncryptBits);
        }
    }
    
    /**
     * Copies a MaxEncryptBits value into the stored element, creating it first when absent.
     */
    public void xsetMaxEncryptBits(MaxEncryptBits maxEncryptBits)
    {
        synchronized(monitor())
        {
            check_orphaned();
            MaxEncryptBits target = null;
            target = (MaxEncryptBits)get_store().find_element_user(MAXENCRYPTBITS$30, 0);
            if(target == null)
            {
                target = (MaxEncryptBits)get_store().add_element_user(MAXENCRYPTBITS$30);
            }
            target.set(maxEncryptBits);
        }
    }
    
    /**
     * Makes max-encrypt-bits present and nil.
     */
    public void setNilMaxEncryptBits()
    {
        synchronized(monitor())
        {
            check_orphaned();
            MaxEncryptBits target = null;
            target = (MaxEncryptBits)get_store().find_element_user(MAXENCRYPTBITS$30, 0);
            if(target == null)
            {
                target = (MaxEncryptBits)get_store().add_element_user(MAXENCRYPTBITS$30);
            }
            target.setNil();
        }
    }
    
    /**
     * Removes the first max-encrypt-bits child.
     */
    public void unsetMaxEncryptBits()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(MAXENCRYPTBITS$30, 0);
        }
    }
    
    /**
     * Reads app-key as an AppKey.Enum constant, or null when no app-key child exists.
     */
    public AppKey.Enum getAppKey()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(APPKEY$32, 0);
            if(target == null) { return null; }
            return (AppKey.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Stored AppKey object for direct edits, or null.
     */
    public AppKey xgetAppKey()
    {
        synchronized(monitor())
        {
            check_orphaned();
            AppKey target = null;
            target = (AppKey)get_store().find_element_user(APPKEY$32, 0);
            return target;
        }
    }
    
    /**
     * False when app-key is absent; true only for an existing element marked nil.
     */
    public boolean isNilAppKey()
    {
        synchronized(monitor())
        {
            check_orphaned();
            AppKey target = null;
            target = (AppKey)get_store().find_element_user(APPKEY$32, 0);
            if(target == null) { return false; }
            return target.isNil();
        }
    }
    
    /**
     * True whenever at least one app-key element is present.
     */
    public boolean isSetAppKey()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(APPKEY$32) != 0;
        }
    }
    
    /**
     * Writes the given AppKey.Enum constant into the first app-key child, adding the child when
     * missing.
     */
    public void setAppKey(AppKey.Enum appKey)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(APPKEY$32, 0);
            if(target == null)
            {
                target = (SimpleValue)get_store().add_element_user(APPKEY$32);
            }
            target.setEnumValue(appKey);
        }
    }
    
    /**
     * Copies another AppKey value into the stored element.
     */
    public void xsetAppKey(AppKey appKey)
    {
        synchronized(monitor())
        {
            check_orphaned();
            AppKey target = null;
            target = (AppKey)get_store().find_element_user(APPKEY$32, 0);
            if(target == null)
            {
                target = (AppKey)get_store().add_element_user(APPKEY$32);
            }
            target.set(appKey);
        }
    }
    
    /**
     * Creates app-key if missing and sets its nil mark.
     */
    public void setNilAppKey()
    {
        synchronized(monitor())
        {
            check_orphaned();
            AppKey target = null;
            target = (AppKey)get_store().find_element_user(APPKEY$32, 0);
            if(target == null)
            {
                target = (AppKey)get_store().add_element_user(APPKEY$32);
            }
            target.setNil();
        }
    }
    
    /**
     * Removes the first app-key child.
     */
    public void unsetAppKey()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(APPKEY$32, 0);
        }
    }
    
    /**
     * Boolean read that falls back to false when allow-anonymous is missing. A stored false and a
     * missing element therefore look the same; isSetAllowAnonymous separates them.
     */
    public boolean getAllowAnonymous()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ALLOWANONYMOUS$34, 0);
            if(target == null) { return false; }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Plain XmlBoolean view of allow-anonymous, or null when absent.
     */
    public XmlBoolean xgetAllowAnonymous()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ALLOWANONYMOUS$34, 0);
            return target;
        }
    }
    
    /**
     * The only way to learn whether allow-anonymous was written at all, since the getter's false
     * covers both cases.
     */
    public boolean isSetAllowAnonymous()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(ALLOWANONYMOUS$34) != 0;
        }
    }
    
    /**
     * Appends allow-anonymous if missing, then stores the boolean with setBooleanValue.
     */
    public void setAllowAnonymous(boolean allowAnonymous)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ALLOWANONYMOUS$34, 0);
            if(target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ALLOWANONYMOUS$34);
            }
            target.setBooleanValue(allowAnonymous);
        }
    }
    
    /**
     * Copies an XmlBoolean value into the allow-anonymous element.
     */
    public void xsetAllowAnonymous(XmlBoolean allowAnonymous)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ALLOWANONYMOUS$34, 0);
            if(target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(ALLOWANONYMOUS$34);
            }
            target.set(allowAnonymous);
        }
    }
    
    /**
     * Removes the first allow-anonymous child; getAllowAnonymous then reports false unless a
     * duplicate remains.
     */
    public void unsetAllowAnonymous()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(ALLOWANONYMOUS$34, 0);
        }
    }
    
    /**
     * Int read of default-app-key with 0 as the value for a missing element, indistinguishable
     * from a stored 0 without isSetDefaultAppKey.
     */
    public int getDefaultAppKey()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DEFAULTAPPKEY$36, 0);
            if(target == null) { return 0; }
            return target.getIntValue();
        }
    }
    
    /**
     * Uses the plain XmlInt type, so unlike retry-interval or cmp-limit there is no nested holder
     * class for this value.
     */
    public XmlInt xgetDefaultAppKey()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(DEFAULTAPPKEY$36, 0);
            return target;
        }
    }
    
    /**
     * Separates a missing default-app-key from one holding 0.
     */
    public boolean isSetDefaultAppKey()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(DEFAULTAPPKEY$36) != 0;
        }
    }
    
    /**
     * Find-or-create, then setIntValue with the given key.
     */
    public void setDefaultAppKey(int defaultAppKey)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DEFAULTAPPKEY$36, 0);
            if(target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DEFAULTAPPKEY$36);
            }
            target.setIntValue(defaultAppKey);
        }
    }
    
    /**
     * Copies an XmlInt value into the default-app-key element, creating it first if needed.
     */
    public void xsetDefaultAppKey(XmlInt defaultAppKey)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(DEFAULTAPPKEY$36, 0);
            if(target == null)
            {
                target = (XmlInt)get_store().add_element_user(DEFAULTAPPKEY$36);
            }
            target.set(defaultAppKey);
        }
    }
    
    /**
     * Removes the first default-app-key child, after which the getter falls back to 0.
     */
    public void unsetDefaultAppKey()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(DEFAULTAPPKEY$36, 0);
        }
    }
    
    /**
     * Text of the first tuxedo-uid-kw child, or null when absent.
     */
    public String getTuxedoUidKw()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TUXEDOUIDKW$38, 0);
            if(target == null) { return null; }
            return target.getStringValue();
        }
    }
    
    /**
     * Stored XmlString for tuxedo-uid-kw, or null.
     */
    public XmlString xgetTuxedoUidKw()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TUXEDOUIDKW$38, 0);
            return target;
        }
    }
    
    /**
     * False for a missing tuxedo-uid-kw; the element's nil flag otherwise.
     */
    public boolean isNilTuxedoUidKw()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TUXEDOUIDKW$38, 0);
            if(target == null) { return false; }
            return target.isNil();
        }
    }
    
    /**
     * Presence test for tuxedo-uid-kw.
     */
    public boolean isSetTuxedoUidKw()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(TUXEDOUIDKW$38) != 0;
        }
    }
    
    /**
     * Overwrites or creates the first tuxedo-uid-kw child with the given text.
     */
    public void setTuxedoUidKw(String tuxedoUidKw)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TUXEDOUIDKW$38, 0);
            if(target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TUXEDOUIDKW$38);
            }
            target.setStringValue(tuxedoUidKw);
        }
    }
    
    /**
     * Copies the typed value into tuxedo-uid-kw, creating it when absent.
     */
    public void xsetTuxedoUidKw(XmlString tuxedoUidKw)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TUXEDOUIDKW$38, 0);
            if(target == null)
            {
                target = (XmlString)get_store().add_element_user(TUXEDOUIDKW$38);
            }
            target.set(tuxedoUidKw);
        }
    }
    
    /**
     * Adds tuxedo-uid-kw when needed and marks it nil.
     */
    public void setNilTuxedoUidKw()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TUXEDOUIDKW$38, 0);
            if(target == null)
            {
                target = (XmlString)get_store().add_element_user(TUXEDOUIDKW$38);
            }
            target.setNil();
        }
    }
    
    /**
     * Removes the first tuxedo-uid-kw child.
     */
    public void unsetTuxedoUidKw()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(TUXEDOUIDKW$38, 0);
        }
    }
    
    /**
     * Text of the first tuxedo-gid-kw child, or null when absent; it has the same shape as the
     * tuxedo-uid-kw accessors with a different key.
     */
    public String getTuxedoGidKw()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TUXEDOGIDKW$40, 0);
            if(target == null) { return null; }
            return target.getStringValue();
        }
    }
    
    /**
     * Typed view of tuxedo-gid-kw, or null.
     */
    public XmlString xgetTuxedoGidKw()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TUXEDOGIDKW$40, 0);
            return target;
        }
    }
    
    /**
     * Nil check that answers false when tuxedo-gid-kw does not exist.
     */
    public boolean isNilTuxedoGidKw()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TUXEDOGIDKW$40, 0);
            if(target == null) { return false; }
            return target.isNil();
        }
    }
    
    /**
     * True when one or more tuxedo-gid-kw children exist.
     */
    public boolean isSetTuxedoGidKw()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(TUXEDOGIDKW$40) != 0;
        }
    }
    
    /**
     * Find-or-create write of the tuxedo-gid-kw text.
     */
    public void setTuxedoGidKw(String tuxedoGidKw)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TUXEDOGIDKW$40, 0);
            if(target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TUXEDOGIDKW$40);
            }
            target.setStringValue(tuxedoGidKw);
        }
    }
    
    /**
     * Copies an XmlString value into the stored tuxedo-gid-kw element.
     */
    public void xsetTuxedoGidKw(XmlString tuxedoGidKw)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TUXEDOGIDKW$40, 0);
            if(target == null)
            {
                target = (XmlString)get_store().add_element_user(TUXEDOGIDKW$40);
            }
            target.set(tuxedoGidKw);
        }
    }
    
    /**
     * Ensures tuxedo-gid-kw exists, then sets it nil.
     */
    public void setNilTuxedoGidKw()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TUXEDOGIDKW$40, 0);
            if(target == null)
            {
                target = (XmlString)get_store().add_element_user(TUXEDOGIDKW$40);
            }
            target.setNil();
        }
    }
    
    /**
     * Removes the first tuxedo-gid-kw child.
     */
    public void unsetTuxedoGidKw()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(TUXEDOGIDKW$40, 0);
        }
    }
    
    /**
     * Text of the first custom-app-key-class child, or null. The string is returned as stored;
     * this class does not check or load anything it names.
     */
    public String getCustomAppKeyClass()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CUSTOMAPPKEYCLASS$42, 0);
            if(target == null) { return null; }
            return target.getStringValue();
        }
    }
    
    /**
     * Stored XmlString for custom-app-key-class, or null.
     */
    public XmlString xgetCustomAppKeyClass()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CUSTOMAPPKEYCLASS$42, 0);
            return target;
        }
    }
    
    /**
     * False when the element is absent; otherwise its nil flag.
     */
    public boolean isNilCustomAppKeyClass()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CUSTOMAPPKEYCLASS$42, 0);
            if(target == null) { return false; }
            return target.isNil();
        }
    }
    
    /**
     * Presence test for custom-app-key-class, nil elements included.
     */
    public boolean isSetCustomAppKeyClass()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(CUSTOMAPPKEYCLASS$42) != 0;
        }
    }
    
    /**
     * Writes the text into the first custom-app-key-class child, appending it when missing.
     */
    public void setCustomAppKeyClass(String customAppKeyClass)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CUSTOMAPPKEYCLASS$42, 0);
            if(target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CUSTOMAPPKEYCLASS$42);
            }
            target.setStringValue(customAppKeyClass);
        }
    }
    
    /**
     * Copies the typed value into custom-app-key-class.
     */
    public void xsetCustomAppKeyClass(XmlString customAppKeyClass)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CUSTOMAPPKEYCLASS$42, 0);
            if(target == null)
            {
                target = (XmlString)get_store().add_element_user(CUSTOMAPPKEYCLASS$42);
            }
            target.set(customAppKeyClass);
        }
    }
    
    /**
     * Creates custom-app-key-class if needed and marks it nil.
     */
    public void setNilCustomAppKeyClass()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CUSTOMAPPKEYCLASS$42, 0);
            if(target == null)
            {
                target = (XmlString)get_store().add_element_user(CUSTOMAPPKEYCLASS$42);
            }
            target.setNil();
        }
    }
    
    /**
     * Removes the first custom-app-key-class child.
     */
    public void unsetCustomAppKeyClass()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(CUSTOMAPPKEYCLASS$42, 0);
        }
    }
    
    /**
     * Text of the first custom-app-key-class-param child, or null. It is stored independently, so
     * it can be set while custom-app-key-class is absent.
     */
    public String getCustomAppKeyClassParam()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CUSTOMAPPKEYCLASSPARAM$44, 0);
            if(target == null) { return null; }
            return target.getStringValue();
        }
    }
    
    /**
     * Typed view of custom-app-key-class-param, or null.
     */
    public XmlString xgetCustomAppKeyClassParam()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CUSTOMAPPKEYCLASSPARAM$44, 0);
            return target;
        }
    }
    
    /**
     * False for a missing element, the nil flag for a present one.
     */
    public boolean isNilCustomAppKeyClassParam()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CUSTOMAPPKEYCLASSPARAM$44, 0);
            if(target == null) { return false; }
            return target.isNil();
        }
    }
    
    /**
     * True whenever a custom-app-key-class-param element exists.
     */
    public boolean isSetCustomAppKeyClassParam()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(CUSTOMAPPKEYCLASSPARAM$44) != 0;
        }
    }
    
    /**
     * Find-or-create write of the parameter text under the document lock.
     */
    public void setCustomAppKeyClassParam(String customAppKeyClassParam)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CUSTOMAPPKEYCLASSPARAM$44, 0);
            if(target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CUSTOMAPPKEYCLASSPARAM$44);
            }
            target.setStringValue(customAppKeyClassParam);
        }
    }
    
    /**
     * Copies an XmlString value into the stored parameter element.
     */
    public void xsetCustomAppKeyClassParam(XmlString customAppKeyClassParam)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CUSTOMAPPKEYCLASSPARAM$44, 0);
            if(target == null)
            {
                target = (XmlString)get_store().add_element_user(CUSTOMAPPKEYCLASSPARAM$44);
            }
            target.set(customAppKeyClassParam);
        }
    }
    
    /**
     * Adds custom-app-key-class-param when needed and marks it nil.
     */
    public void setNilCustomAppKeyClassParam()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CUSTOMAPPKEYCLASSPARAM$44, 0);
            if(target == null)
            {
                target = (XmlString)get_store().add_element_user(CUSTOMAPPKEYCLASSPARAM$44);
            }
            target.setNil();
        }
    }
    
    /**
     * Removes the first custom-app-key-class-param child.
     */
    public void unsetCustomAppKeyClassParam()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(CUSTOMAPPKEYCLASSPARAM$44, 0);
        }
    }
    
    /**
     * Int value of keep-alive, with 0 returned when the element is missing.
     */
    public int getKeepAlive()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(KEEPALIVE$46, 0);
            if(target == null) { return 0; }
            return target.getIntValue();
        }
    }
    
    /**
     * Restricted KeepAlive view implemented by KeepAliveImpl; null when absent.
     */
    public KeepAlive xgetKeepAlive()
    {
        synchronized(monitor())
        {
            check_orphaned();
            KeepAlive target = null;
            target = (KeepAlive)get_store().find_element_user(KEEPALIVE$46, 0);
            return target;
        }
    }
    
    /**
     * Tells a missing keep-alive apart from one holding 0.
     */
    public boolean isSetKeepAlive()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(KEEPALIVE$46) != 0;
        }
    }
    
    /**
     * Appends keep-alive if needed, then stores the int.
     */
    public void setKeepAlive(int keepAlive)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(KEEPALIVE$46, 0);
            if(target == null)
            {
                target = (SimpleValue)get_store().add_element_user(KEEPALIVE$46);
            }
            target.setIntValue(keepAlive);
        }
    }
    
    /**
     * Copies a KeepAlive value into the first keep-alive child.
     */
    public void xsetKeepAlive(KeepAlive keepAlive)
    {
        synchronized(monitor())
        {
            check_orphaned();
            KeepAlive target = null;
            target = (KeepAlive)get_store().find_element_user(KEEPALIVE$46, 0);
            if(target == null)
            {
                target = (KeepAlive)get_store().add_element_user(KEEPALIVE$46);
            }
            target.set(keepAlive);
        }
    }
    
    /**
     * Removes the first keep-alive child; the getter then falls back to 0 unless a duplicate
     * remains.
     */
    public void unsetKeepAlive()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(KEEPALIVE$46, 0);
        }
    }
    
    /**
     * Int value of keep-alive-wait, or 0 when missing. It is stored and read separately from
     * keep-alive.
     */
    public int getKeepAliveWait()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(KEEPALIVEWAIT$48, 0);
            if(target == null) { return 0; }
            return target.getIntValue();
        }
    }
    
    /**
     * Restricted KeepAliveWait view implemented by KeepAliveWaitImpl; null when absent.
     */
    public KeepAliveWait xgetKeepAliveWait()
    {
        synchronized(monitor())
        {
            check_orphaned();
            KeepAliveWait target = null;
            target = (KeepAliveWait)get_store().find_element_user(KEEPALIVEWAIT$48, 0);
            return target;
        }
    }
    
    /**
     * Only way to tell whether keep-alive-wait was written, since the getter's 0 also covers
     * absence.
     */
    public boolean isSetKeepAliveWait()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(KEEPALIVEWAIT$48) != 0;
        }
    }
    
    /**
     * Find-or-create, then setIntValue with the given wait value.
     */
    public void setKeepAliveWait(int keepAliveWait)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(KEEPALIVEWAIT$48, 0);
            if(target == null)
            {
                target = (SimpleValue)get_store().add_element_user(KEEPALIVEWAIT$48);
            }
            target.setIntValue(keepAliveWait);
        }
    }
    
    /**
     * Copies a KeepAliveWait value into the stored element, creating it first when missing.
     */
    public void xsetKeepAliveWait(KeepAliveWait keepAliveWait)
    {
        synchronized(monitor())
        {
            check_orphaned();
            KeepAliveWait target = null;
            target = (KeepAliveWait)get_store().find_element_user(KEEPALIVEWAIT$48, 0);
            if(target == null)
            {
                target = (KeepAliveWait)get_store().add_element_user(KEEPALIVEWAIT$48);
            }
            target.set(keepAliveWait);
        }
    }
    
    /**
     * Removes the first keep-alive-wait child.
     */
    public void unsetKeepAliveWait()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(KEEPALIVEWAIT$48, 0);
        }
    }
    /**
     * An XML connection-policy(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an enumerated type.
     */
    public static class ConnectionPolicyImpl extends JavaStringEnumerationHolderEx implements ConnectionPolicy
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Builds the string-enumeration holder for the given schema type with the second holder
         * flag fixed to false. The holder resolves stored text against the enumeration of that
         * type, which is where the ConnectionPolicy.Enum constants returned by getConnectionPolicy
         * come from.
         */
        public ConnectionPolicyImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Same as the public constructor except that a subclass chooses the second flag itself.
         */
        protected ConnectionPolicyImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML acl-policy(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an enumerated type.
     */
    public static class AclPolicyImpl extends JavaStringEnumerationHolderEx implements AclPolicy
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * String-enumeration holder for acl-policy. Its valid constants come from sType, not from
         * code in this class.
         */
        public AclPolicyImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Subclass hook that forwards both arguments to the enumeration holder unchanged.
         */
        protected AclPolicyImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML credential-policy(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an enumerated type.
     */
    public static class CredentialPolicyImpl extends JavaStringEnumerationHolderEx implements CredentialPolicy
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Holder for credential-policy values. The public form always passes false as the second
         * flag.
         */
        public CredentialPolicyImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Lets a subclass pass its own flag through to the enumeration holder.
         */
        protected CredentialPolicyImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML retry-interval(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic int type.
     */
    public static class RetryIntervalImpl extends JavaIntHolderEx implements RetryInterval
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Int holder restricted by the retry-interval schema type; facet checks, such as a range,
         * take their limits from sType rather than from constants here.
         */
        public RetryIntervalImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Forwards a subclass's chosen flag to the int holder along with the schema type.
         */
        protected RetryIntervalImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML max-retries(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic long type.
     */
    public static class MaxRetriesImpl extends JavaLongHolderEx implements MaxRetries
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Long holder for max-retries. It is the only nested type built on JavaLongHolderEx,
         * matching the long getter and setter above.
         */
        public MaxRetriesImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Subclass form of the max-retries holder constructor, passing both arguments through.
         */
        protected MaxRetriesImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML cmp-limit(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic int type.
     */
    public static class CmpLimitImpl extends JavaIntHolderEx implements CmpLimit
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Int holder restricted by the cmp-limit schema type, used for values reached through
         * xgetCmpLimit and xsetCmpLimit.
         */
        public CmpLimitImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Forwards the schema type and flag unchanged for subclasses.
         */
        protected CmpLimitImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML min-encrypt-bits(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an enumerated type.
     */
    public static class MinEncryptBitsImpl extends JavaStringEnumerationHolderEx implements MinEncryptBits
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Enumeration holder for min-encrypt-bits. Although the element name suggests a number,
         * values are handled as enumeration constants resolved from sType.
         */
        public MinEncryptBitsImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Subclass constructor passing its own flag to the enumeration holder.
         */
        protected MinEncryptBitsImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML max-encrypt-bits(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an enumerated type.
     */
    public static class MaxEncryptBitsImpl extends JavaStringEnumerationHolderEx implements MaxEncryptBits
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Enumeration holder for max-encrypt-bits, built the same way as the min-encrypt-bits
         * holder but bound to its own schema type.
         */
        public MaxEncryptBitsImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Lets a subclass choose the holder's second flag.
         */
        protected MaxEncryptBitsImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML app-key(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an enumerated type.
     */
    public static class AppKeyImpl extends JavaStringEnumerationHolderEx implements AppKey
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Enumeration holder for app-key, whose constants come from the schema type given here.
         */
        public AppKeyImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Subclass form that forwards both arguments.
         */
        protected AppKeyImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML keep-alive(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic int type.
     */
    public static class KeepAliveImpl extends JavaIntHolderEx implements KeepAlive
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Int holder restricted by the keep-alive schema type; it backs the typed KeepAlive view.
         */
        public KeepAliveImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Passes a subclass's flag through to the int holder.
         */
        protected KeepAliveImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML keep-alive-wait(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic int type.
     */
    public static class KeepAliveWaitImpl extends JavaIntHolderEx implements KeepAliveWait
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Int holder restricted by the keep-alive-wait schema type, separate from the keep-alive
         * holder so each can carry its own facets.
         */
        public KeepAliveWaitImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Subclass constructor forwarding the schema type and flag unchanged.
         */
        protected KeepAliveWaitImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
