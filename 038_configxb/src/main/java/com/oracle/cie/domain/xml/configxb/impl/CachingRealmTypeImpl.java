/*
 * Gives typed Java access to the child elements of a caching-realm XML element held in an XMLBeans
 * store: one string, six booleans and sixteen integer settings, twenty-three in all, each named by
 * a QName constant. Every accessor takes the lock from monitor() and calls check_orphaned(). It
 * then reaches through get_store() to the first child element with its QName, so each
 * lookup-and-change finishes as one step for threads sharing that lock. Plain getters and setters
 * convert that element's text to and from Java values, while x-getters and x-setters pass
 * schema-typed XmlObjects. The nested int-holder classes implement the interfaces that the sixteen
 * integer x-accessors return and take.
 */
package com.oracle.cie.domain.xml.configxb.impl;

/**
 * An XML caching-realmType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class CachingRealmTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.ConfigurationTypeImpl implements com.oracle.cie.domain.xml.configxb.CachingRealmType
{
    /**
     * Kept at 1 so that serialized instances stay readable by any build of this class that
     * declares the same value; changing the number makes earlier serialized forms fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds the new object to the given schema type through the superclass. No element value lives
     * in a field of this class; every value is read and written later through get_store().
     */
    public CachingRealmTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each QName pairs the namespace URI with an element's local name, and store lookups match on
     * both parts. A typo in either part would make that element's getters find nothing and its
     * setters write a differently named child. The constants are shared by all instances and serve
     * only as lookup keys, so their declaration order has no runtime effect.
     */
    private static final javax.xml.namespace.QName BASICREALM$0 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "basic-realm");
    /**
     * Key for the boolean cache-case-sensitive element. It and the five enable names that follow
     * are the six booleans, read with getBooleanValue and exposed in XML form as XmlBoolean.
     */
    private static final javax.xml.namespace.QName CACHECASESENSITIVE$2 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "cache-case-sensitive");
    private static final javax.xml.namespace.QName ACLCACHEENABLE$4 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "acl-cache-enable");
    private static final javax.xml.namespace.QName AUTHENTICATIONCACHEENABLE$6 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "authentication-cache-enable");
    private static final javax.xml.namespace.QName GROUPCACHEENABLE$8 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "group-cache-enable");
    private static final javax.xml.namespace.QName PERMISSIONCACHEENABLE$10 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "permission-cache-enable");
    private static final javax.xml.namespace.QName USERCACHEENABLE$12 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "user-cache-enable");
    /**
     * First of the integer element names. This one and the fifteen after it are read with
     * getIntValue, and their x-accessors use the nested int-holder types declared at the end of
     * the class.
     */
    private static final javax.xml.namespace.QName ACLCACHESIZE$14 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "acl-cache-size");
    private static final javax.xml.namespace.QName AUTHENTICATIONCACHESIZE$16 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "authentication-cache-size");
    private static final javax.xml.namespace.QName GROUPCACHESIZE$18 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "group-cache-size");
    private static final javax.xml.namespace.QName PERMISSIONCACHESIZE$20 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "permission-cache-size");
    private static final javax.xml.namespace.QName USERCACHESIZE$22 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "user-cache-size");
    /**
     * The positive and negative TTL names list group before authentication, while the enable and
     * size names list authentication before group. The constants are only keys, so this ordering
     * changes nothing at runtime.
     */
    private static final javax.xml.namespace.QName ACLCACHETTLPOSITIVE$24 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "acl-cache-ttl-positive");
    private static final javax.xml.namespace.QName GROUPCACHETTLPOSITIVE$26 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "group-cache-ttl-positive");
    private static final javax.xml.namespace.QName AUTHENTICATIONCACHETTLPOSITIVE$28 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "authentication-cache-ttl-positive");
    private static final javax.xml.namespace.QName PERMISSIONCACHETTLPOSITIVE$30 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "permission-cache-ttl-positive");
    private static final javax.xml.namespace.QName USERCACHETTLPOSITIVE$32 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "user-cache-ttl-positive");
    private static final javax.xml.namespace.QName ACLCACHETTLNEGATIVE$34 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "acl-cache-ttl-negative");
    private static final javax.xml.namespace.QName GROUPCACHETTLNEGATIVE$36 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "group-cache-ttl-negative");
    private static final javax.xml.namespace.QName AUTHENTICATIONCACHETTLNEGATIVE$38 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "authentication-cache-ttl-negative");
    private static final javax.xml.namespace.QName PERMISSIONCACHETTLNEGATIVE$40 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "permission-cache-ttl-negative");
    private static final javax.xml.namespace.QName USERCACHETTLNEGATIVE$42 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "user-cache-ttl-negative");
    /**
     * Key for group-membership-cache-ttl, the last of the sixteen integer elements and the one
     * without a positive and negative pair.
     */
    private static final javax.xml.namespace.QName GROUPMEMBERSHIPCACHETTL$44 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "group-membership-cache-ttl");
    
    
    /**
     * Gets the "basic-realm" element
     */
    public java.lang.String getBasicRealm()
    {
        // The lock returned by monitor() is held across lookup and read, so another thread using
        // the same lock cannot remove or replace the element between the two steps.
        synchronized (monitor())
        {
            // check_orphaned() throws when this object has been detached from its store, for
            // example after its element was removed from the document. As a result, no get_store()
            // call below runs on a detached object.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first basic-realm child only, so if a document carries
            // duplicates, this getter never reads the later ones. SimpleValue is the view that
            // offers the text conversion used below.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BASICREALM$0, 0);
            if (target == null)
            {
                // A missing element comes back as null instead of raising an error, so callers
                // must handle null before using the value.
                return null;
            }
            // getStringValue returns the element's text content as a Java String; for example, a
            // basic-realm element holding myrealm yields myrealm.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "basic-realm" element
     */
    public org.apache.xmlbeans.XmlString xgetBasicRealm()
    {
        synchronized (monitor())
        {
            // The same orphan check as in the plain getter runs first, so a detached object fails
            // here before any store access.
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(BASICREALM$0, 0);
            // Returns the XmlString object the store holds for the first basic-realm child, or
            // null when none exists. No text conversion is done, so callers can inspect nil state,
            // type or validity themselves.
            return target;
        }
    }
    
    /**
     * True if "basic-realm" element is nil
     */
    public boolean isNilBasicRealm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(BASICREALM$0, 0);
            // An absent element reports false, the same as a present non-nil one, so false here
            // says nothing about presence; pair it with isSetBasicRealm when presence matters.
            if (target == null) return false;
            // isNil reports the element's xsi:nil marker. After setNilBasicRealm this returns true
            // while isSetBasicRealm also returns true, because a nil element is still present in
            // the document.
            return target.isNil();
        }
    }
    
    /**
     * True if has "basic-realm" element
     */
    public boolean isSetBasicRealm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // count_elements counts every basic-realm child, not just the first one the getters
            // use; two duplicates give a count of 2, and the method still answers true.
            return get_store().count_elements(BASICREALM$0) != 0;
        }
    }
    
    /**
     * Sets the "basic-realm" element
     */
    public void setBasicRealm(java.lang.String basicRealm)
    {
        // Lookup and insertion run under one lock so that two threads setting at once cannot both
        // see no element and both add one. That would leave a second copy that the index-0 getters
        // never read.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BASICREALM$0, 0);
            if (target == null)
            {
                // A child is added only when none exists, so repeated calls overwrite one element
                // instead of appending more.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BASICREALM$0);
            }
            // The value is written into whichever element the lookup found or the add created, so
            // an existing element keeps its place among its siblings.
            target.setStringValue(basicRealm);
        }
    }
    
    /**
     * Sets (as xml) the "basic-realm" element
     */
    public void xsetBasicRealm(org.apache.xmlbeans.XmlString basicRealm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The lookup is typed as XmlString because the value arrives as another XmlObject; the
            // find-or-add otherwise mirrors setBasicRealm.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(BASICREALM$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(BASICREALM$0);
            }
            // set copies the value of the given XmlString into the element. Per the XmlObject
            // contract, the argument is copied rather than attached, so later changes to the
            // caller's object do not reach the document.
            target.set(basicRealm);
        }
    }
    
    /**
     * Nils the "basic-realm" element
     */
    public void setNilBasicRealm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(BASICREALM$0, 0);
            if (target == null)
            {
                // xsi:nil is carried by an element, so a missing basic-realm child is created
                // solely to hold the nil marker.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(BASICREALM$0);
            }
            // After this call both isNilBasicRealm and isSetBasicRealm return true.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "basic-realm" element
     */
    public void unsetBasicRealm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first basic-realm child (index 0) is removed. If duplicates exist,
            // isSetBasicRealm still returns true afterwards and the next getter reads what was the
            // second copy.
            get_store().remove_element(BASICREALM$0, 0);
        }
    }
    
    /**
     * Gets the "cache-case-sensitive" element
     */
    public boolean getCacheCaseSensitive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CACHECASESENSITIVE$2, 0);
            if (target == null)
            {
                // A missing element reads as false, the same as an explicit false, so this getter
                // cannot tell the two apart. For example, no cache-case-sensitive element and one
                // holding false both return false; only isSetCacheCaseSensitive or
                // xgetCacheCaseSensitive separates them.
                return false;
            }
            // getBooleanValue follows the XML Schema boolean type, where the lexical forms true
            // and 1 mean true, and false and 0 mean false.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "cache-case-sensitive" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetCacheCaseSensitive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CACHECASESENSITIVE$2, 0);
            // Here a missing element gives null instead of the plain getter's false, which makes
            // this the accessor for telling absence apart from a stored false.
            return target;
        }
    }
    
    /**
     * True if has "cache-case-sensitive" element
     */
    public boolean isSetCacheCaseSensitive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This presence test, like a null from xgetCacheCaseSensitive, separates an explicit
            // false from a missing element, since getCacheCaseSensitive returns false for both.
            return get_store().count_elements(CACHECASESENSITIVE$2) != 0;
        }
    }
    
    /**
     * Sets the "cache-case-sensitive" element
     */
    public void setCacheCaseSensitive(boolean cacheCaseSensitive)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CACHECASESENSITIVE$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CACHECASESENSITIVE$2);
            }
            // Because the element is found or added first, this setter never leaves a second
            // cache-case-sensitive child behind.
            target.setBooleanValue(cacheCaseSensitive);
        }
    }
    
    /**
     * Sets (as xml) the "cache-case-sensitive" element
     */
    public void xsetCacheCaseSensitive(org.apache.xmlbeans.XmlBoolean cacheCaseSensitive)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CACHECASESENSITIVE$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(CACHECASESENSITIVE$2);
            }
            // Copies the value from the given XmlBoolean. For instance, passing another realm's
            // xgetCacheCaseSensitive() result copies that realm's setting here without linking the
            // two documents.
            target.set(cacheCaseSensitive);
        }
    }
    
    /**
     * Unsets the "cache-case-sensitive" element
     */
    public void unsetCacheCaseSensitive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getCacheCaseSensitive returns false again. Unsetting and setting false
            // therefore look the same through the plain getter and differ only through
            // isSetCacheCaseSensitive or xgetCacheCaseSensitive.
            get_store().remove_element(CACHECASESENSITIVE$2, 0);
        }
    }
    
    /**
     * Gets the "acl-cache-enable" element
     */
    public boolean getACLCacheEnable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACLCACHEENABLE$4, 0);
            if (target == null)
            {
                // A missing acl-cache-enable element reads as false, so a caller treating false as
                // disabled also treats an absent element as disabled.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "acl-cache-enable" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetACLCacheEnable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ACLCACHEENABLE$4, 0);
            // The cast is to the library's XmlBoolean; the nested int-holder classes at the end of
            // this class serve only the integer elements.
            return target;
        }
    }
    
    /**
     * True if has "acl-cache-enable" element
     */
    public boolean isSetACLCacheEnable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ACLCACHEENABLE$4) != 0;
        }
    }
    
    /**
     * Sets the "acl-cache-enable" element
     */
    public void setACLCacheEnable(boolean aclCacheEnable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACLCACHEENABLE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACLCACHEENABLE$4);
            }
            // setBooleanValue replaces any previous value in place, so calling
            // setACLCacheEnable(true) twice leaves one element holding true.
            target.setBooleanValue(aclCacheEnable);
        }
    }
    
    /**
     * Sets (as xml) the "acl-cache-enable" element
     */
    public void xsetACLCacheEnable(org.apache.xmlbeans.XmlBoolean aclCacheEnable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ACLCACHEENABLE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ACLCACHEENABLE$4);
            }
            target.set(aclCacheEnable);
        }
    }
    
    /**
     * Unsets the "acl-cache-enable" element
     */
    public void unsetACLCacheEnable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first acl-cache-enable child, after which getACLCacheEnable falls back
            // to false and xgetACLCacheEnable returns null unless a duplicate remains.
            get_store().remove_element(ACLCACHEENABLE$4, 0);
        }
    }
    
    /**
     * Gets the "authentication-cache-enable" element
     */
    public boolean getAuthenticationCacheEnable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AUTHENTICATIONCACHEENABLE$6, 0);
            if (target == null)
            {
                // Returns false when authentication-cache-enable is absent; callers that need to
                // know whether it was configured at all should ask isSetAuthenticationCacheEnable.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "authentication-cache-enable" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetAuthenticationCacheEnable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(AUTHENTICATIONCACHEENABLE$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "authentication-cache-enable" element
     */
    public boolean isSetAuthenticationCacheEnable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A non-zero count of authentication-cache-enable children means present. Duplicates
            // still count as present, even though the getters and setters touch only the first.
            return get_store().count_elements(AUTHENTICATIONCACHEENABLE$6) != 0;
        }
    }
    
    /**
     * Sets the "authentication-cache-enable" element
     */
    public void setAuthenticationCacheEnable(boolean authenticationCacheEnable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AUTHENTICATIONCACHEENABLE$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AUTHENTICATIONCACHEENABLE$6);
            }
            target.setBooleanValue(authenticationCacheEnable);
        }
    }
    
    /**
     * Sets (as xml) the "authentication-cache-enable" element
     */
    public void xsetAuthenticationCacheEnable(org.apache.xmlbeans.XmlBoolean authenticationCacheEnable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Lookup for the XML-form setter; reusing the existing element keeps a single
            // authentication-cache-enable child when writes go through these methods.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(AUTHENTICATIONCACHEENABLE$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(AUTHENTICATIONCACHEENABLE$6);
            }
            // The value copied in is that of the given XmlBoolean; the XmlBoolean object itself
            // does not become part of the document.
            target.set(authenticationCacheEnable);
        }
    }
    
    /**
     * Unsets the "authentication-cache-enable" element
     */
    public void unsetAuthenticationCacheEnable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Index 0 removes only the first child. Only this QName is touched, so the
            // authentication size and TTL elements keep their values.
            get_store().remove_element(AUTHENTICATIONCACHEENABLE$6, 0);
        }
    }
    
    /**
     * Gets the "group-cache-enable" element
     */
    public boolean getGroupCacheEnable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GROUPCACHEENABLE$8, 0);
            if (target == null)
            {
                // An absent group-cache-enable element yields false, which this getter cannot tell
                // apart from an explicit false.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "group-cache-enable" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetGroupCacheEnable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(GROUPCACHEENABLE$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "group-cache-enable" element
     */
    public boolean isSetGroupCacheEnable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(GROUPCACHEENABLE$8) != 0;
        }
    }
    
    /**
     * Sets the "group-cache-enable" element
     */
    public void setGroupCacheEnable(boolean groupCacheEnable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GROUPCACHEENABLE$8, 0);
            if (target == null)
            {
                // The add branch runs only for the first write; later writes reuse the element
                // found at index 0.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GROUPCACHEENABLE$8);
            }
            target.setBooleanValue(groupCacheEnable);
        }
    }
    
    /**
     * Sets (as xml) the "group-cache-enable" element
     */
    public void xsetGroupCacheEnable(org.apache.xmlbeans.XmlBoolean groupCacheEnable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(GROUPCACHEENABLE$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(GROUPCACHEENABLE$8);
            }
            target.set(groupCacheEnable);
        }
    }
    
    /**
     * Unsets the "group-cache-enable" element
     */
    public void unsetGroupCacheEnable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(GROUPCACHEENABLE$8, 0);
        }
    }
    
    /**
     * Gets the "permission-cache-enable" element
     */
    public boolean getPermissionCacheEnable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PERMISSIONCACHEENABLE$10, 0);
            if (target == null)
            {
                // A missing permission-cache-enable reads as false; only xgetPermissionCacheEnable
                // returning null, or isSetPermissionCacheEnable, shows that it is missing.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "permission-cache-enable" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetPermissionCacheEnable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(PERMISSIONCACHEENABLE$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "permission-cache-enable" element
     */
    public boolean isSetPermissionCacheEnable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PERMISSIONCACHEENABLE$10) != 0;
        }
    }
    
    /**
     * Sets the "permission-cache-enable" element
     */
    public void setPermissionCacheEnable(boolean permissionCacheEnable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PERMISSIONCACHEENABLE$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PERMISSIONCACHEENABLE$10);
            }
            // Writes the boolean as the element's value in place, leaving sibling elements
            // untouched.
            target.setBooleanValue(permissionCacheEnable);
        }
    }
    
    /**
     * Sets (as xml) the "permission-cache-enable" element
     */
    public void xsetPermissionCacheEnable(org.apache.xmlbeans.XmlBoolean permissionCacheEnable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(PERMISSIONCACHEENABLE$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(PERMISSIONCACHEENABLE$10);
            }
            target.set(permissionCacheEnable);
        }
    }
    
    /**
     * Unsets the "permission-cache-enable" element
     */
    public void unsetPermissionCacheEnable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the element makes getPermissionCacheEnable return false and
            // isSetPermissionCacheEnable return false. If a duplicate child remains, the
            // duplicate's value is read next instead.
            get_store().remove_element(PERMISSIONCACHEENABLE$10, 0);
        }
    }
    
    /**
     * Gets the "user-cache-enable" element
     */
    public boolean getUserCacheEnable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERCACHEENABLE$12, 0);
            if (target == null)
            {
                // A missing user-cache-enable gives false, the same answer as a stored false.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "user-cache-enable" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetUserCacheEnable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(USERCACHEENABLE$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "user-cache-enable" element
     */
    public boolean isSetUserCacheEnable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(USERCACHEENABLE$12) != 0;
        }
    }
    
    /**
     * Sets the "user-cache-enable" element
     */
    public void setUserCacheEnable(boolean userCacheEnable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERCACHEENABLE$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USERCACHEENABLE$12);
            }
            // Running find-or-add under the lock means concurrent calls on the same lock create at
            // most one user-cache-enable element between them.
            target.setBooleanValue(userCacheEnable);
        }
    }
    
    /**
     * Sets (as xml) the "user-cache-enable" element
     */
    public void xsetUserCacheEnable(org.apache.xmlbeans.XmlBoolean userCacheEnable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(USERCACHEENABLE$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(USERCACHEENABLE$12);
            }
            target.set(userCacheEnable);
        }
    }
    
    /**
     * Unsets the "user-cache-enable" element
     */
    public void unsetUserCacheEnable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first user-cache-enable child; the outcome when no child is present is
            // left to the store's remove_element.
            get_store().remove_element(USERCACHEENABLE$12, 0);
        }
    }
    
    /**
     * Gets the "acl-cache-size" element
     */
    public int getACLCacheSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACLCACHESIZE$14, 0);
            if (target == null)
            {
                // Returns 0 when acl-cache-size is missing, the same value an explicit 0 gives.
                // For example, no element and one holding 0 both return 0; isSetACLCacheSize tells
                // them apart.
                return 0;
            }
            // getIntValue converts the element text to an int, so text 500 gives 500.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "acl-cache-size" element
     */
    public com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheSize xgetACLCacheSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheSize target = null;
            // The result is typed as the ACLCacheSize interface that the nested ACLCacheSizeImpl
            // implements, or is null when the element is absent.
            target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheSize)get_store().find_element_user(ACLCACHESIZE$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "acl-cache-size" element
     */
    public boolean isSetACLCacheSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ACLCACHESIZE$14) != 0;
        }
    }
    
    /**
     * Sets the "acl-cache-size" element
     */
    public void setACLCacheSize(int aclCacheSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACLCACHESIZE$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACLCACHESIZE$14);
            }
            // The int is written unchanged. This method adds no range check of its own, so a
            // negative or zero size is stored as given.
            target.setIntValue(aclCacheSize);
        }
    }
    
    /**
     * Sets (as xml) the "acl-cache-size" element
     */
    public void xsetACLCacheSize(com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheSize aclCacheSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheSize target = null;
            target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheSize)get_store().find_element_user(ACLCACHESIZE$14, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheSize)get_store().add_element_user(ACLCACHESIZE$14);
            }
            // Copies the value held by the given ACLCacheSize object into the element; the
            // caller's object stays detached from this document.
            target.set(aclCacheSize);
        }
    }
    
    /**
     * Unsets the "acl-cache-size" element
     */
    public void unsetACLCacheSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // With two acl-cache-size children holding 100 and 200, getACLCacheSize reads 100 and
            // setACLCacheSize(300) changes only the first, giving 300 and 200. This call then
            // removes 300, so the next get reads 200.
            get_store().remove_element(ACLCACHESIZE$14, 0);
        }
    }
    
    /**
     * Gets the "authentication-cache-size" element
     */
    public int getAuthenticationCacheSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AUTHENTICATIONCACHESIZE$16, 0);
            if (target == null)
            {
                // A missing authentication-cache-size yields 0, so a result of 0 may mean either
                // not configured or configured as 0.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "authentication-cache-size" element
     */
    public com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheSize xgetAuthenticationCacheSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheSize target = null;
            target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheSize)get_store().find_element_user(AUTHENTICATIONCACHESIZE$16, 0);
            // Returns the element as AuthenticationCacheSize, implemented by the nested
            // AuthenticationCacheSizeImpl, or null when absent.
            return target;
        }
    }
    
    /**
     * True if has "authentication-cache-size" element
     */
    public boolean isSetAuthenticationCacheSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(AUTHENTICATIONCACHESIZE$16) != 0;
        }
    }
    
    /**
     * Sets the "authentication-cache-size" element
     */
    public void setAuthenticationCacheSize(int authenticationCacheSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AUTHENTICATIONCACHESIZE$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AUTHENTICATIONCACHESIZE$16);
            }
            // setIntValue writes the int as text; for example, 2000 is stored as 2000 and read
            // back by getAuthenticationCacheSize as 2000.
            target.setIntValue(authenticationCacheSize);
        }
    }
    
    /**
     * Sets (as xml) the "authentication-cache-size" element
     */
    public void xsetAuthenticationCacheSize(com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheSize authenticationCacheSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheSize target = null;
            target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheSize)get_store().find_element_user(AUTHENTICATIONCACHESIZE$16, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheSize)get_store().add_element_user(AUTHENTICATIONCACHESIZE$16);
            }
            target.set(authenticationCacheSize);
        }
    }
    
    /**
     * Unsets the "authentication-cache-size" element
     */
    public void unsetAuthenticationCacheSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getAuthenticationCacheSize returns 0 and isSetAuthenticationCacheSize
            // returns false, unless a duplicate child remains.
            get_store().remove_element(AUTHENTICATIONCACHESIZE$16, 0);
        }
    }
    
    /**
     * Gets the "group-cache-size" element
     */
    public int getGroupCacheSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GROUPCACHESIZE$18, 0);
            if (target == null)
            {
                // 0 is the fixed fallback for an absent group-cache-size; this getter does not
                // consult any schema default.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "group-cache-size" element
     */
    public com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheSize xgetGroupCacheSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheSize target = null;
            target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheSize)get_store().find_element_user(GROUPCACHESIZE$18, 0);
            return target;
        }
    }
    
    /**
     * True if has "group-cache-size" element
     */
    public boolean isSetGroupCacheSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(GROUPCACHESIZE$18) != 0;
        }
    }
    
    /**
     * Sets the "group-cache-size" element
     */
    public void setGroupCacheSize(int groupCacheSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GROUPCACHESIZE$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GROUPCACHESIZE$18);
            }
            // Find-or-add keeps a single group-cache-size child per setter call, and no range
            // check is applied on this path.
            target.setIntValue(groupCacheSize);
        }
    }
    
    /**
     * Sets (as xml) the "group-cache-size" element
     */
    public void xsetGroupCacheSize(com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheSize groupCacheSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheSize target = null;
            target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheSize)get_store().find_element_user(GROUPCACHESIZE$18, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheSize)get_store().add_element_user(GROUPCACHESIZE$18);
            }
            target.set(groupCacheSize);
        }
    }
    
    /**
     * Unsets the "group-cache-size" element
     */
    public void unsetGroupCacheSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(GROUPCACHESIZE$18, 0);
        }
    }
    
    /**
     * Gets the "permission-cache-size" element
     */
    public int getPermissionCacheSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PERMISSIONCACHESIZE$20, 0);
            if (target == null)
            {
                // An absent permission-cache-size reads as 0, just like an explicit 0;
                // isSetPermissionCacheSize separates the two.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "permission-cache-size" element
     */
    public com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheSize xgetPermissionCacheSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheSize target = null;
            target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheSize)get_store().find_element_user(PERMISSIONCACHESIZE$20, 0);
            return target;
        }
    }
    
    /**
     * True if has "permission-cache-size" element
     */
    public boolean isSetPermissionCacheSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PERMISSIONCACHESIZE$20) != 0;
        }
    }
    
    /**
     * Sets the "permission-cache-size" element
     */
    public void setPermissionCacheSize(int permissionCacheSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PERMISSIONCACHESIZE$20, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PERMISSIONCACHESIZE$20);
            }
            // The value is written in place into the first permission-cache-size child, or into a
            // newly added child when none exists.
            target.setIntValue(permissionCacheSize);
        }
    }
    
    /**
     * Sets (as xml) the "permission-cache-size" element
     */
    public void xsetPermissionCacheSize(com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheSize permissionCacheSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheSize target = null;
            target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheSize)get_store().find_element_user(PERMISSIONCACHESIZE$20, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheSize)get_store().add_element_user(PERMISSIONCACHESIZE$20);
            }
            // Copies the PermissionCacheSize value into the element, so the argument remains a
            // separate object after the call.
            target.set(permissionCacheSize);
        }
    }
    
    /**
     * Unsets the "permission-cache-size" element
     */
    public void unsetPermissionCacheSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PERMISSIONCACHESIZE$20, 0);
        }
    }
    
    /**
     * Gets the "user-cache-size" element
     */
    public int getUserCacheSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERCACHESIZE$22, 0);
            if (target == null)
            {
                // A missing user-cache-size gives 0; use isSetUserCacheSize to tell a stored 0
                // apart.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "user-cache-size" element
     */
    public com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheSize xgetUserCacheSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheSize target = null;
            target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheSize)get_store().find_element_user(USERCACHESIZE$22, 0);
            return target;
        }
    }
    
    /**
     * True if has "user-cache-size" element
     */
    public boolean isSetUserCacheSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(USERCACHESIZE$22) != 0;
        }
    }
    
    /**
     * Sets the "user-cache-size" element
     */
    public void setUserCacheSize(int userCacheSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERCACHESIZE$22, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USERCACHESIZE$22);
            }
            // Writes the given int as the user-cache-size text without any bounds check of its
            // own.
            target.setIntValue(userCacheSize);
        }
    }
    
    /**
     * Sets (as xml) the "user-cache-size" element
     */
    public void xsetUserCacheSize(com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheSize userCacheSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheSize target = null;
            target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheSize)get_store().find_element_user(USERCACHESIZE$22, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheSize)get_store().add_element_user(USERCACHESIZE$22);
            }
            // Copies the UserCacheSize value into the found or newly added element, leaving the
            // argument unattached.
            target.set(userCacheSize);
        }
    }
    
    /**
     * Unsets the "user-cache-size" element
     */
    public void unsetUserCacheSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only index 0 is removed; the other size elements and the TTL elements are untouched.
            get_store().remove_element(USERCACHESIZE$22, 0);
        }
    }
    
    /**
     * Gets the "acl-cache-ttl-positive" element
     */
    public int getACLCacheTTLPositive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACLCACHETTLPOSITIVE$24, 0);
            if (target == null)
            {
                // A missing acl-cache-ttl-positive reads as 0, the same as an explicit 0;
                // isSetACLCacheTTLPositive or a null from xgetACLCacheTTLPositive shows the
                // difference.
                return 0;
            }
            // Text 60 in the element is returned as 60; getIntValue on the stored simple value
            // does the conversion.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "acl-cache-ttl-positive" element
     */
    public com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheTTLPositive xgetACLCacheTTLPositive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheTTLPositive target = null;
            target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheTTLPositive)get_store().find_element_user(ACLCACHETTLPOSITIVE$24, 0);
            // The ACLCacheTTLPositive result is the stored element object, implemented by the
            // nested ACLCacheTTLPositiveImpl, or null when absent.
            return target;
        }
    }
    
    /**
     * True if has "acl-cache-ttl-positive" element
     */
    public boolean isSetACLCacheTTLPositive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ACLCACHETTLPOSITIVE$24) != 0;
        }
    }
    
    /**
     * Sets the "acl-cache-ttl-positive" element
     */
    public void setACLCacheTTLPositive(int aclCacheTTLPositive)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACLCACHETTLPOSITIVE$24, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACLCACHETTLPOSITIVE$24);
            }
            // setIntValue stores the number unchanged, and a negative TTL is written as given
            // because this method checks nothing.
            target.setIntValue(aclCacheTTLPositive);
        }
    }
    
    /**
     * Sets (as xml) the "acl-cache-ttl-positive" element
     */
    public void xsetACLCacheTTLPositive(com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheTTLPositive aclCacheTTLPositive)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheTTLPositive target = null;
            target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheTTLPositive)get_store().find_element_user(ACLCACHETTLPOSITIVE$24, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheTTLPositive)get_store().add_element_user(ACLCACHETTLPOSITIVE$24);
            }
            target.set(aclCacheTTLPositive);
        }
    }
    
    /**
     * Unsets the "acl-cache-ttl-positive" element
     */
    public void unsetACLCacheTTLPositive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getACLCacheTTLPositive falls back to 0. The acl-cache-ttl-negative
            // element is unaffected because it has its own QName.
            get_store().remove_element(ACLCACHETTLPOSITIVE$24, 0);
        }
    }
    
    /**
     * Gets the "group-cache-ttl-positive" element
     */
    public int getGroupCacheTTLPositive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GROUPCACHETTLPOSITIVE$26, 0);
            if (target == null)
            {
                // An absent group-cache-ttl-positive reads as 0. Only isSetGroupCacheTTLPositive
                // or the x-getter reveals whether the element is present.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "group-cache-ttl-positive" element
     */
    public com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheTTLPositive xgetGroupCacheTTLPositive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheTTLPositive target = null;
            target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheTTLPositive)get_store().find_element_user(GROUPCACHETTLPOSITIVE$26, 0);
            return target;
        }
    }
    
    /**
     * True if has "group-cache-ttl-positive" element
     */
    public boolean isSetGroupCacheTTLPositive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(GROUPCACHETTLPOSITIVE$26) != 0;
        }
    }
    
    /**
     * Sets the "group-cache-ttl-positive" element
     */
    public void setGroupCacheTTLPositive(int groupCacheTTLPositive)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GROUPCACHETTLPOSITIVE$26, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GROUPCACHETTLPOSITIVE$26);
            }
            // The same find-or-add as the other setters keeps one group-cache-ttl-positive child
            // when writes go through these methods.
            target.setIntValue(groupCacheTTLPositive);
        }
    }
    
    /**
     * Sets (as xml) the "group-cache-ttl-positive" element
     */
    public void xsetGroupCacheTTLPositive(com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheTTLPositive groupCacheTTLPositive)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheTTLPositive target = null;
            target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheTTLPositive)get_store().find_element_user(GROUPCACHETTLPOSITIVE$26, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheTTLPositive)get_store().add_element_user(GROUPCACHETTLPOSITIVE$26);
            }
            target.set(groupCacheTTLPositive);
        }
    }
    
    /**
     * Unsets the "group-cache-ttl-positive" element
     */
    public void unsetGroupCacheTTLPositive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(GROUPCACHETTLPOSITIVE$26, 0);
        }
    }
    
    /**
     * Gets the "authentication-cache-ttl-positive" element
     */
    public int getAuthenticationCacheTTLPositive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AUTHENTICATIONCACHETTLPOSITIVE$28, 0);
            if (target == null)
            {
                // A missing authentication-cache-ttl-positive returns 0, matching an explicit 0.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "authentication-cache-ttl-positive" element
     */
    public com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheTTLPositive xgetAuthenticationCacheTTLPositive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheTTLPositive target = null;
            target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheTTLPositive)get_store().find_element_user(AUTHENTICATIONCACHETTLPOSITIVE$28, 0);
            return target;
        }
    }
    
    /**
     * True if has "authentication-cache-ttl-positive" element
     */
    public boolean isSetAuthenticationCacheTTLPositive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(AUTHENTICATIONCACHETTLPOSITIVE$28) != 0;
        }
    }
    
    /**
     * Sets the "authentication-cache-ttl-positive" element
     */
    public void setAuthenticationCacheTTLPositive(int authenticationCacheTTLPositive)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AUTHENTICATIONCACHETTLPOSITIVE$28, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AUTHENTICATIONCACHETTLPOSITIVE$28);
            }
            // Writes the int in place without comparing it with the negative TTL or any other
            // setting.
            target.setIntValue(authenticationCacheTTLPositive);
        }
    }
    
    /**
     * Sets (as xml) the "authentication-cache-ttl-positive" element
     */
    public void xsetAuthenticationCacheTTLPositive(com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheTTLPositive authenticationCacheTTLPositive)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheTTLPositive target = null;
            target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheTTLPositive)get_store().find_element_user(AUTHENTICATIONCACHETTLPOSITIVE$28, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheTTLPositive)get_store().add_element_user(AUTHENTICATIONCACHETTLPOSITIVE$28);
            }
            target.set(authenticationCacheTTLPositive);
        }
    }
    
    /**
     * Unsets the "authentication-cache-ttl-positive" element
     */
    public void unsetAuthenticationCacheTTLPositive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(AUTHENTICATIONCACHETTLPOSITIVE$28, 0);
        }
    }
    
    /**
     * Gets the "permission-cache-ttl-positive" element
     */
    public int getPermissionCacheTTLPositive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PERMISSIONCACHETTLPOSITIVE$30, 0);
            if (target == null)
            {
                // An absent permission-cache-ttl-positive reads as 0; the element is not created
                // by reading.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "permission-cache-ttl-positive" element
     */
    public com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheTTLPositive xgetPermissionCacheTTLPositive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheTTLPositive target = null;
            target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheTTLPositive)get_store().find_element_user(PERMISSIONCACHETTLPOSITIVE$30, 0);
            return target;
        }
    }
    
    /**
     * True if has "permission-cache-ttl-positive" element
     */
    public boolean isSetPermissionCacheTTLPositive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PERMISSIONCACHETTLPOSITIVE$30) != 0;
        }
    }
    
    /**
     * Sets the "permission-cache-ttl-positive" element
     */
    public void setPermissionCacheTTLPositive(int permissionCacheTTLPositive)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PERMISSIONCACHETTLPOSITIVE$30, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PERMISSIONCACHETTLPOSITIVE$30);
            }
            // The int becomes the element's text, so 300 is written as 300.
            target.setIntValue(permissionCacheTTLPositive);
        }
    }
    
    /**
     * Sets (as xml) the "permission-cache-ttl-positive" element
     */
    public void xsetPermissionCacheTTLPositive(com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheTTLPositive permissionCacheTTLPositive)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheTTLPositive target = null;
            target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheTTLPositive)get_store().find_element_user(PERMISSIONCACHETTLPOSITIVE$30, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheTTLPositive)get_store().add_element_user(PERMISSIONCACHETTLPOSITIVE$30);
            }
            target.set(permissionCacheTTLPositive);
        }
    }
    
    /**
     * Unsets the "permission-cache-ttl-positive" element
     */
    public void unsetPermissionCacheTTLPositive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first permission-cache-ttl-positive child only.
            get_store().remove_element(PERMISSIONCACHETTLPOSITIVE$30, 0);
        }
    }
    
    /**
     * Gets the "user-cache-ttl-positive" element
     */
    public int getUserCacheTTLPositive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERCACHETTLPOSITIVE$32, 0);
            if (target == null)
            {
                // A missing user-cache-ttl-positive yields 0; both the x-getter's null and
                // isSetUserCacheTTLPositive show absence.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "user-cache-ttl-positive" element
     */
    public com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheTTLPositive xgetUserCacheTTLPositive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheTTLPositive target = null;
            target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheTTLPositive)get_store().find_element_user(USERCACHETTLPOSITIVE$32, 0);
            return target;
        }
    }
    
    /**
     * True if has "user-cache-ttl-positive" element
     */
    public boolean isSetUserCacheTTLPositive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(USERCACHETTLPOSITIVE$32) != 0;
        }
    }
    
    /**
     * Sets the "user-cache-ttl-positive" element
     */
    public void setUserCacheTTLPositive(int userCacheTTLPositive)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERCACHETTLPOSITIVE$32, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USERCACHETTLPOSITIVE$32);
            }
            // setIntValue replaces any earlier value of the first user-cache-ttl-positive child.
            target.setIntValue(userCacheTTLPositive);
        }
    }
    
    /**
     * Sets (as xml) the "user-cache-ttl-positive" element
     */
    public void xsetUserCacheTTLPositive(com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheTTLPositive userCacheTTLPositive)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheTTLPositive target = null;
            target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheTTLPositive)get_store().find_element_user(USERCACHETTLPOSITIVE$32, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheTTLPositive)get_store().add_element_user(USERCACHETTLPOSITIVE$32);
            }
            target.set(userCacheTTLPositive);
        }
    }
    
    /**
     * Unsets the "user-cache-ttl-positive" element
     */
    public void unsetUserCacheTTLPositive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(USERCACHETTLPOSITIVE$32, 0);
        }
    }
    
    /**
     * Gets the "acl-cache-ttl-negative" element
     */
    public int getACLCacheTTLNegative()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACLCACHETTLNEGATIVE$34, 0);
            if (target == null)
            {
                // A missing acl-cache-ttl-negative reads as 0, exactly like an explicit 0; nothing
                // here falls back to the positive TTL.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "acl-cache-ttl-negative" element
     */
    public com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheTTLNegative xgetACLCacheTTLNegative()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheTTLNegative target = null;
            target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheTTLNegative)get_store().find_element_user(ACLCACHETTLNEGATIVE$34, 0);
            return target;
        }
    }
    
    /**
     * True if has "acl-cache-ttl-negative" element
     */
    public boolean isSetACLCacheTTLNegative()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ACLCACHETTLNEGATIVE$34) != 0;
        }
    }
    
    /**
     * Sets the "acl-cache-ttl-negative" element
     */
    public void setACLCacheTTLNegative(int aclCacheTTLNegative)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACLCACHETTLNEGATIVE$34, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACLCACHETTLNEGATIVE$34);
            }
            // The negative TTL is stored on its own element, so setting it leaves
            // acl-cache-ttl-positive as it was.
            target.setIntValue(aclCacheTTLNegative);
        }
    }
    
    /**
     * Sets (as xml) the "acl-cache-ttl-negative" element
     */
    public void xsetACLCacheTTLNegative(com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheTTLNegative aclCacheTTLNegative)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheTTLNegative target = null;
            target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheTTLNegative)get_store().find_element_user(ACLCACHETTLNEGATIVE$34, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheTTLNegative)get_store().add_element_user(ACLCACHETTLNEGATIVE$34);
            }
            target.set(aclCacheTTLNegative);
        }
    }
    
    /**
     * Unsets the "acl-cache-ttl-negative" element
     */
    public void unsetACLCacheTTLNegative()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Unsetting the negative TTL makes getACLCacheTTLNegative return 0, while the positive
            // TTL keeps its value.
            get_store().remove_element(ACLCACHETTLNEGATIVE$34, 0);
        }
    }
    
    /**
     * Gets the "group-cache-ttl-negative" element
     */
    public int getGroupCacheTTLNegative()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GROUPCACHETTLNEGATIVE$36, 0);
            if (target == null)
            {
                // An absent group-cache-ttl-negative reads as 0, and reading never creates the
                // element.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "group-cache-ttl-negative" element
     */
    public com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheTTLNegative xgetGroupCacheTTLNegative()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheTTLNegative target = null;
            target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheTTLNegative)get_store().find_element_user(GROUPCACHETTLNEGATIVE$36, 0);
            return target;
        }
    }
    
    /**
     * True if has "group-cache-ttl-negative" element
     */
    public boolean isSetGroupCacheTTLNegative()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(GROUPCACHETTLNEGATIVE$36) != 0;
        }
    }
    
    /**
     * Sets the "group-cache-ttl-negative" element
     */
    public void setGroupCacheTTLNegative(int groupCacheTTLNegative)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GROUPCACHETTLNEGATIVE$36, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GROUPCACHETTLNEGATIVE$36);
            }
            // Finds or adds the first group-cache-ttl-negative child and writes the int there
            // unchanged.
            target.setIntValue(groupCacheTTLNegative);
        }
    }
    
    /**
     * Sets (as xml) the "group-cache-ttl-negative" element
     */
    public void xsetGroupCacheTTLNegative(com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheTTLNegative groupCacheTTLNegative)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheTTLNegative target = null;
            target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheTTLNegative)get_store().find_element_user(GROUPCACHETTLNEGATIVE$36, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheTTLNegative)get_store().add_element_user(GROUPCACHETTLNEGATIVE$36);
            }
            target.set(groupCacheTTLNegative);
        }
    }
    
    /**
     * Unsets the "group-cache-ttl-negative" element
     */
    public void unsetGroupCacheTTLNegative()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(GROUPCACHETTLNEGATIVE$36, 0);
        }
    }
    
    /**
     * Gets the "authentication-cache-ttl-negative" element
     */
    public int getAuthenticationCacheTTLNegative()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AUTHENTICATIONCACHETTLNEGATIVE$38, 0);
            if (target == null)
            {
                // A missing authentication-cache-ttl-negative returns 0;
                // isSetAuthenticationCacheTTLNegative separates that from a stored 0.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "authentication-cache-ttl-negative" element
     */
    public com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheTTLNegative xgetAuthenticationCacheTTLNegative()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheTTLNegative target = null;
            target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheTTLNegative)get_store().find_element_user(AUTHENTICATIONCACHETTLNEGATIVE$38, 0);
            return target;
        }
    }
    
    /**
     * True if has "authentication-cache-ttl-negative" element
     */
    public boolean isSetAuthenticationCacheTTLNegative()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(AUTHENTICATIONCACHETTLNEGATIVE$38) != 0;
        }
    }
    
    /**
     * Sets the "authentication-cache-ttl-negative" element
     */
    public void setAuthenticationCacheTTLNegative(int authenticationCacheTTLNegative)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AUTHENTICATIONCACHETTLNEGATIVE$38, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AUTHENTICATIONCACHETTLNEGATIVE$38);
            }
            // The int is written as given. After storing 0, isSetAuthenticationCacheTTLNegative
            // returns true, unlike after unset, even though the getter reads 0 in both cases.
            target.setIntValue(authenticationCacheTTLNegative);
        }
    }
    
    /**
     * Sets (as xml) the "authentication-cache-ttl-negative" element
     */
    public void xsetAuthenticationCacheTTLNegative(com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheTTLNegative authenticationCacheTTLNegative)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheTTLNegative target = null;
            target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheTTLNegative)get_store().find_element_user(AUTHENTICATIONCACHETTLNEGATIVE$38, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheTTLNegative)get_store().add_element_user(AUTHENTICATIONCACHETTLNEGATIVE$38);
            }
            target.set(authenticationCacheTTLNegative);
        }
    }
    
    /**
     * Unsets the "authentication-cache-ttl-negative" element
     */
    public void unsetAuthenticationCacheTTLNegative()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first authentication-cache-ttl-negative child, after which the getter
            // falls back to 0.
            get_store().remove_element(AUTHENTICATIONCACHETTLNEGATIVE$38, 0);
        }
    }
    
    /**
     * Gets the "permission-cache-ttl-negative" element
     */
    public int getPermissionCacheTTLNegative()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PERMISSIONCACHETTLNEGATIVE$40, 0);
            if (target == null)
            {
                // A missing permission-cache-ttl-negative reads as 0.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "permission-cache-ttl-negative" element
     */
    public com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheTTLNegative xgetPermissionCacheTTLNegative()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheTTLNegative target = null;
            target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheTTLNegative)get_store().find_element_user(PERMISSIONCACHETTLNEGATIVE$40, 0);
            return target;
        }
    }
    
    /**
     * True if has "permission-cache-ttl-negative" element
     */
    public boolean isSetPermissionCacheTTLNegative()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PERMISSIONCACHETTLNEGATIVE$40) != 0;
        }
    }
    
    /**
     * Sets the "permission-cache-ttl-negative" element
     */
    public void setPermissionCacheTTLNegative(int permissionCacheTTLNegative)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PERMISSIONCACHETTLNEGATIVE$40, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PERMISSIONCACHETTLNEGATIVE$40);
            }
            // Writes the int to the found or newly added permission-cache-ttl-negative child.
            target.setIntValue(permissionCacheTTLNegative);
        }
    }
    
    /**
     * Sets (as xml) the "permission-cache-ttl-negative" element
     */
    public void xsetPermissionCacheTTLNegative(com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheTTLNegative permissionCacheTTLNegative)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheTTLNegative target = null;
            target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheTTLNegative)get_store().find_element_user(PERMISSIONCACHETTLNEGATIVE$40, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheTTLNegative)get_store().add_element_user(PERMISSIONCACHETTLNEGATIVE$40);
            }
            target.set(permissionCacheTTLNegative);
        }
    }
    
    /**
     * Unsets the "permission-cache-ttl-negative" element
     */
    public void unsetPermissionCacheTTLNegative()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PERMISSIONCACHETTLNEGATIVE$40, 0);
        }
    }
    
    /**
     * Gets the "user-cache-ttl-negative" element
     */
    public int getUserCacheTTLNegative()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERCACHETTLNEGATIVE$42, 0);
            if (target == null)
            {
                // A missing user-cache-ttl-negative gives 0, the same as a stored 0.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "user-cache-ttl-negative" element
     */
    public com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheTTLNegative xgetUserCacheTTLNegative()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheTTLNegative target = null;
            target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheTTLNegative)get_store().find_element_user(USERCACHETTLNEGATIVE$42, 0);
            return target;
        }
    }
    
    /**
     * True if has "user-cache-ttl-negative" element
     */
    public boolean isSetUserCacheTTLNegative()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(USERCACHETTLNEGATIVE$42) != 0;
        }
    }
    
    /**
     * Sets the "user-cache-ttl-negative" element
     */
    public void setUserCacheTTLNegative(int userCacheTTLNegative)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERCACHETTLNEGATIVE$42, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USERCACHETTLNEGATIVE$42);
            }
            // setIntValue stores the value unchanged into the single element this setter
            // maintains.
            target.setIntValue(userCacheTTLNegative);
        }
    }
    
    /**
     * Sets (as xml) the "user-cache-ttl-negative" element
     */
    public void xsetUserCacheTTLNegative(com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheTTLNegative userCacheTTLNegative)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheTTLNegative target = null;
            target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheTTLNegative)get_store().find_element_user(USERCACHETTLNEGATIVE$42, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheTTLNegative)get_store().add_element_user(USERCACHETTLNEGATIVE$42);
            }
            target.set(userCacheTTLNegative);
        }
    }
    
    /**
     * Unsets the "user-cache-ttl-negative" element
     */
    public void unsetUserCacheTTLNegative()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first user-cache-ttl-negative child is removed.
            get_store().remove_element(USERCACHETTLNEGATIVE$42, 0);
        }
    }
    
    /**
     * Gets the "group-membership-cache-ttl" element
     */
    public int getGroupMembershipCacheTTL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GROUPMEMBERSHIPCACHETTL$44, 0);
            if (target == null)
            {
                // group-membership-cache-ttl falls back to 0 when absent, as every integer getter
                // in this class does.
                return 0;
            }
            // getIntValue converts the element text, so 120 in the document returns 120.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "group-membership-cache-ttl" element
     */
    public com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupMembershipCacheTTL xgetGroupMembershipCacheTTL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupMembershipCacheTTL target = null;
            target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupMembershipCacheTTL)get_store().find_element_user(GROUPMEMBERSHIPCACHETTL$44, 0);
            // Returns the stored GroupMembershipCacheTTL element, implemented by the nested
            // GroupMembershipCacheTTLImpl, or null when missing.
            return target;
        }
    }
    
    /**
     * True if has "group-membership-cache-ttl" element
     */
    public boolean isSetGroupMembershipCacheTTL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one group-membership-cache-ttl child exists, with duplicates
            // counted as well.
            return get_store().count_elements(GROUPMEMBERSHIPCACHETTL$44) != 0;
        }
    }
    
    /**
     * Sets the "group-membership-cache-ttl" element
     */
    public void setGroupMembershipCacheTTL(int groupMembershipCacheTTL)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GROUPMEMBERSHIPCACHETTL$44, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GROUPMEMBERSHIPCACHETTL$44);
            }
            // Writes the int in place; like the other integer setters, it applies no range check
            // of its own.
            target.setIntValue(groupMembershipCacheTTL);
        }
    }
    
    /**
     * Sets (as xml) the "group-membership-cache-ttl" element
     */
    public void xsetGroupMembershipCacheTTL(com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupMembershipCacheTTL groupMembershipCacheTTL)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupMembershipCacheTTL target = null;
            target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupMembershipCacheTTL)get_store().find_element_user(GROUPMEMBERSHIPCACHETTL$44, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupMembershipCacheTTL)get_store().add_element_user(GROUPMEMBERSHIPCACHETTL$44);
            }
            // Copies the given GroupMembershipCacheTTL value into the element; the argument is not
            // attached to the document.
            target.set(groupMembershipCacheTTL);
        }
    }
    
    /**
     * Unsets the "group-membership-cache-ttl" element
     */
    public void unsetGroupMembershipCacheTTL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first group-membership-cache-ttl child. Afterwards the getter returns 0
            // and the x-getter returns null, unless a duplicate remains.
            get_store().remove_element(GROUPMEMBERSHIPCACHETTL$44, 0);
        }
    }
    /**
     * An XML acl-cache-size(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.CachingRealmType$ACLCacheSize.
     */
    public static class ACLCacheSizeImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheSize
    {
        /**
         * Serialized form version for this holder, fixed at 1 like the enclosing class.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Public constructor that builds a holder for the given schema type. It always passes
         * false for the superclass's flag, while the protected constructor leaves that flag to the
         * caller.
         */
        public ACLCacheSizeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected so that subclasses of this holder can choose the flag value themselves.
         */
        protected ACLCacheSizeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML authentication-cache-size(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.CachingRealmType$AuthenticationCacheSize.
     */
    public static class AuthenticationCacheSizeImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheSize
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Holder for AuthenticationCacheSize values. JavaIntHolderEx keeps the value as an int
         * tied to the given schema type, so this class declares no value field.
         */
        public AuthenticationCacheSizeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // The flag is fixed at false here, exactly as in ACLCacheSizeImpl.
            super(sType, false);
        }
        
        protected AuthenticationCacheSizeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML group-cache-size(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.CachingRealmType$GroupCacheSize.
     */
    public static class GroupCacheSizeImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheSize
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Holder for GroupCacheSize values, following the same pattern: the public constructor
         * fixes the flag at false.
         */
        public GroupCacheSizeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Lets subclasses pick the superclass flag instead of the fixed false.
         */
        protected GroupCacheSizeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML permission-cache-size(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.CachingRealmType$PermissionCacheSize.
     */
    public static class PermissionCacheSizeImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheSize
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Holder for PermissionCacheSize values, built from the schema type passed in.
         */
        public PermissionCacheSizeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected PermissionCacheSizeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML user-cache-size(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.CachingRealmType$UserCacheSize.
     */
    public static class UserCacheSizeImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheSize
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Holder for UserCacheSize values; both constructors only forward to JavaIntHolderEx.
         */
        public UserCacheSizeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected UserCacheSizeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML acl-cache-ttl-positive(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.CachingRealmType$ACLCacheTTLPositive.
     */
    public static class ACLCacheTTLPositiveImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheTTLPositive
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Holder for ACLCacheTTLPositive values; the int lives in the JavaIntHolderEx superclass,
         * not in a field of this class.
         */
        public ACLCacheTTLPositiveImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected ACLCacheTTLPositiveImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML group-cache-ttl-positive(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.CachingRealmType$GroupCacheTTLPositive.
     */
    public static class GroupCacheTTLPositiveImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheTTLPositive
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Holder for GroupCacheTTLPositive values, created with the flag fixed at false.
         */
        public GroupCacheTTLPositiveImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected GroupCacheTTLPositiveImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML authentication-cache-ttl-positive(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.CachingRealmType$AuthenticationCacheTTLPositive.
     */
    public static class AuthenticationCacheTTLPositiveImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheTTLPositive
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Holder for AuthenticationCacheTTLPositive values; the schema type passed in is what ties
         * the holder to its element type.
         */
        public AuthenticationCacheTTLPositiveImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected AuthenticationCacheTTLPositiveImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML permission-cache-ttl-positive(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.CachingRealmType$PermissionCacheTTLPositive.
     */
    public static class PermissionCacheTTLPositiveImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheTTLPositive
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Holder for PermissionCacheTTLPositive values, forwarding its schema type and a false
         * flag to JavaIntHolderEx.
         */
        public PermissionCacheTTLPositiveImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected PermissionCacheTTLPositiveImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML user-cache-ttl-positive(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.CachingRealmType$UserCacheTTLPositive.
     */
    public static class UserCacheTTLPositiveImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheTTLPositive
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Holder for UserCacheTTLPositive values, built the same way as the other integer holders.
         */
        public UserCacheTTLPositiveImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected UserCacheTTLPositiveImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML acl-cache-ttl-negative(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.CachingRealmType$ACLCacheTTLNegative.
     */
    public static class ACLCacheTTLNegativeImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.CachingRealmType.ACLCacheTTLNegative
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Holder for ACLCacheTTLNegative values. It is a separate class from the positive TTL
         * holder, so each element keeps its own schema type.
         */
        public ACLCacheTTLNegativeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected ACLCacheTTLNegativeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML group-cache-ttl-negative(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.CachingRealmType$GroupCacheTTLNegative.
     */
    public static class GroupCacheTTLNegativeImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupCacheTTLNegative
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Holder for GroupCacheTTLNegative values, with the flag fixed at false.
         */
        public GroupCacheTTLNegativeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected GroupCacheTTLNegativeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML authentication-cache-ttl-negative(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.CachingRealmType$AuthenticationCacheTTLNegative.
     */
    public static class AuthenticationCacheTTLNegativeImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.CachingRealmType.AuthenticationCacheTTLNegative
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Holder for AuthenticationCacheTTLNegative values; its two constructors differ only in
         * who supplies the flag.
         */
        public AuthenticationCacheTTLNegativeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected AuthenticationCacheTTLNegativeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML permission-cache-ttl-negative(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.CachingRealmType$PermissionCacheTTLNegative.
     */
    public static class PermissionCacheTTLNegativeImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.CachingRealmType.PermissionCacheTTLNegative
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Holder for PermissionCacheTTLNegative values, forwarding to JavaIntHolderEx.
         */
        public PermissionCacheTTLNegativeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected PermissionCacheTTLNegativeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML user-cache-ttl-negative(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.CachingRealmType$UserCacheTTLNegative.
     */
    public static class UserCacheTTLNegativeImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.CachingRealmType.UserCacheTTLNegative
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Holder for UserCacheTTLNegative values, constructed with a false flag.
         */
        public UserCacheTTLNegativeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected UserCacheTTLNegativeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML group-membership-cache-ttl(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.CachingRealmType$GroupMembershipCacheTTL.
     */
    public static class GroupMembershipCacheTTLImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.CachingRealmType.GroupMembershipCacheTTL
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Holder for GroupMembershipCacheTTL values, the last of the sixteen integer holders,
         * which matches the sixteen integer element names above.
         */
        public GroupMembershipCacheTTLImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected variant that passes the caller's flag through, so subclasses can set it
         * differently from the public constructor's false.
         */
        protected GroupMembershipCacheTTLImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
