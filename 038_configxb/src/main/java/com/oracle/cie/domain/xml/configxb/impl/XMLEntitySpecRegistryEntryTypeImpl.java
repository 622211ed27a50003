/*
 * Binds an XML entity registry entry element in the domain namespace to typed Java accessors, and
 * keeps no field values of its own: every value lives as a child element in the XMLBeans store
 * reached through get_store(). Each of the six child elements has the same set of methods: a plain
 * getter and setter that convert to String, int or enum, x-prefixed variants that return or copy
 * the typed XML holder, an isSet test, and an unset that deletes the element; every field except
 * the cache timeout also has a nil test and a nil setter. Every method takes the lock from
 * monitor() and calls check_orphaned() before touching the store. The three nested classes are the
 * holder types that the x-accessors for when-to-cache, cache-timeout-interval and
 * handle-entity-invalidation cast to.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.XMLEntitySpecRegistryEntryType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaIntHolderEx;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * XMLBeans implementation of XMLEntitySpecRegistryEntryType.
 * Namespace: http://xmlns.oracle.com/weblogic/domain
 */
public class XMLEntitySpecRegistryEntryTypeImpl extends ConfigurationTypeImpl implements XMLEntitySpecRegistryEntryType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type describing this element to the superclass unchanged; the instance
     * keeps no other state, so everything it reports comes from the store.
     */
    public XMLEntitySpecRegistryEntryTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names used to find each child element in the store; lookups match both namespace
     * and local name, so a child with the same local name in another namespace is invisible to
     * every accessor here.
     */
    private static final QName PUBLIC_ID_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "public-id");
    private static final QName SYSTEM_ID_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "system-id");
    private static final QName ENTITY_URI_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "entity-uri");
    private static final QName WHEN_TO_CACHE_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "when-to-cache");
    private static final QName CACHE_TIMEOUT_INTERVAL_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "cache-timeout-interval");
    private static final QName HANDLE_ENTITY_INVALIDATION_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain", "handle-entity-invalidation");
    
    /**
     * Reads only the first public-id child (index 0) and returns null when there is none, so
     * callers that need to know whether the element exists should ask isSetPublicId instead of
     * testing for null.
     */
    public String getPublicId()
    {
        // The lock from monitor() is held across the lookup and the read, so another accessor
        // synchronizing on the same monitor cannot remove or replace the element between those two
        // steps.
        synchronized (monitor())
        {
            // Runs before any store access, so a holder that has been detached from its document
            // fails with an exception here instead of working on a stale store.
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PUBLIC_ID_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Returns the live XmlString holder for the first public-id element, or null if absent;
     * changes made through the returned object act on this document directly.
     */
    public XmlString xgetPublicId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PUBLIC_ID_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Returns false when the element is absent, so true means the element exists and is marked
     * nil; an absent element and a present non-nil element both give false.
     */
    public boolean isNilPublicId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PUBLIC_ID_QNAME, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * Counts public-id children instead of reading one; a nil element still counts, so
     * isSetPublicId and isNilPublicId can both be true at once.
     */
    public boolean isSetPublicId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PUBLIC_ID_QNAME) != 0;
        }
    }
    
    /**
     * Overwrites the first public-id element or appends one if none exists, so repeated calls
     * never create a second element. Example: on an entry with no public-id, the first call adds
     * one element; a second call finds it at index 0 and replaces its text, and the count stays at
     * 1.
     */
    public void setPublicId(String publicId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PUBLIC_ID_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(PUBLIC_ID_QNAME);
            }
            target.setStringValue(publicId);
        }
    }
    
    /**
     * Copies the content of the supplied holder into the existing or newly added element through
     * set() instead of inserting the caller's object, so later edits to the argument do not reach
     * this document.
     */
    public void xsetPublicId(XmlString publicId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PUBLIC_ID_QNAME, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(PUBLIC_ID_QNAME);
            }
            target.set(publicId);
        }
    }
    
    /**
     * Adds the element first when it is absent, so after this call isSetPublicId and isNilPublicId
     * both return true.
     */
    public void setNilPublicId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PUBLIC_ID_QNAME, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(PUBLIC_ID_QNAME);
            }
            target.setNil();
        }
    }
    
    /**
     * Removes only the element at index 0; if a parsed document holds several public-id children,
     * the later ones remain and isSetPublicId stays true.
     */
    public void unsetPublicId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PUBLIC_ID_QNAME, 0);
        }
    }
    
    /**
     * Same lookup-and-convert steps as getPublicId, applied to system-id; a null result again
     * stands for an absent element.
     */
    public String getSystemId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SYSTEM_ID_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    public XmlString xgetSystemId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SYSTEM_ID_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Absent and non-nil both yield false, as with the public-id test.
     */
    public boolean isNilSystemId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SYSTEM_ID_QNAME, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }
    
    public boolean isSetSystemId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SYSTEM_ID_QNAME) != 0;
        }
    }
    
    /**
     * Reuses the first system-id element or appends one, so this never adds a second element.
     */
    public void setSystemId(String systemId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SYSTEM_ID_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(SYSTEM_ID_QNAME);
            }
            target.setStringValue(systemId);
        }
    }
    
    /**
     * Copies the holder's content into this document's element instead of attaching the argument
     * itself.
     */
    public void xsetSystemId(XmlString systemId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SYSTEM_ID_QNAME, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(SYSTEM_ID_QNAME);
            }
            target.set(systemId);
        }
    }
    
    public void setNilSystemId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SYSTEM_ID_QNAME, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(SYSTEM_ID_QNAME);
            }
            target.setNil();
        }
    }
    
    /**
     * Deletes only the first system-id element, leaving any later duplicates in place.
     */
    public void unsetSystemId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SYSTEM_ID_QNAME, 0);
        }
    }
    
    /**
     * Reads only the first entity-uri child; null means no such child exists.
     */
    public String getEntityURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ENTITY_URI_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    public XmlString xgetEntityURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ENTITY_URI_QNAME, 0);
            return target;
        }
    }
    
    public boolean isNilEntityURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ENTITY_URI_QNAME, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }
    
    public boolean isSetEntityURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ENTITY_URI_QNAME) != 0;
        }
    }
    
    /**
     * Creates the element on first use and overwrites it afterwards, so at most one entity-uri
     * element is added by this method.
     */
    public void setEntityURI(String entityURI)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ENTITY_URI_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ENTITY_URI_QNAME);
            }
            target.setStringValue(entityURI);
        }
    }
    
    public void xsetEntityURI(XmlString entityURI)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ENTITY_URI_QNAME, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(ENTITY_URI_QNAME);
            }
            target.set(entityURI);
        }
    }
    
    /**
     * Adds the element if needed before marking it nil, so the element always exists after this
     * call.
     */
    public void setNilEntityURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ENTITY_URI_QNAME, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(ENTITY_URI_QNAME);
            }
            target.setNil();
        }
    }
    
    public void unsetEntityURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ENTITY_URI_QNAME, 0);
        }
    }
    
    /**
     * Converts the first when-to-cache element with getEnumValue and casts the result to
     * WhenToCache.Enum; null means the element is absent. The cast depends on the store typing
     * this element as WhenToCache, the same type xgetWhenToCache casts to.
     */
    public WhenToCache.Enum getWhenToCache()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(WHEN_TO_CACHE_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return (WhenToCache.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Returns the live WhenToCache holder or null, letting callers work with the value as an XML
     * type instead of the Java enum.
     */
    public WhenToCache xgetWhenToCache()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WhenToCache target = null;
            target = (WhenToCache)get_store().find_element_user(WHEN_TO_CACHE_QNAME, 0);
            return target;
        }
    }
    
    public boolean isNilWhenToCache()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WhenToCache target = null;
            target = (WhenToCache)get_store().find_element_user(WHEN_TO_CACHE_QNAME, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * A nil when-to-cache element still counts as set here.
     */
    public boolean isSetWhenToCache()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(WHEN_TO_CACHE_QNAME) != 0;
        }
    }
    
    /**
     * setEnumValue stores the given constant in the element; like the string setters, this reuses
     * the first element or appends one.
     */
    public void setWhenToCache(WhenToCache.Enum whenToCache)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(WHEN_TO_CACHE_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(WHEN_TO_CACHE_QNAME);
            }
            target.setEnumValue(whenToCache);
        }
    }
    
    /**
     * Copies from a WhenToCache holder, so the value is taken as the schema type instead of going
     * through the Java enum.
     */
    public void xsetWhenToCache(WhenToCache whenToCache)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WhenToCache target = null;
            target = (WhenToCache)get_store().find_element_user(WHEN_TO_CACHE_QNAME, 0);
            if (target == null)
            {
                target = (WhenToCache)get_store().add_element_user(WHEN_TO_CACHE_QNAME);
            }
            target.set(whenToCache);
        }
    }
    
    public void setNilWhenToCache()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WhenToCache target = null;
            target = (WhenToCache)get_store().find_element_user(WHEN_TO_CACHE_QNAME, 0);
            if (target == null)
            {
                target = (WhenToCache)get_store().add_element_user(WHEN_TO_CACHE_QNAME);
            }
            target.setNil();
        }
    }
    
    /**
     * Deletes only the element at index 0.
     */
    public void unsetWhenToCache()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(WHEN_TO_CACHE_QNAME, 0);
        }
    }
    
    /**
     * Returns 0 when the element is absent, which looks the same as an explicit 0: an entry with
     * no cache-timeout-interval and one holding 0 both return 0, and only
     * isSetCacheTimeoutInterval separates them.
     */
    public int getCacheTimeoutInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CACHE_TIMEOUT_INTERVAL_QNAME, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Returns the live CacheTimeoutInterval holder, or null when absent, unlike the int getter
     * which turns absence into 0.
     */
    public CacheTimeoutInterval xgetCacheTimeoutInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CacheTimeoutInterval target = null;
            target = (CacheTimeoutInterval)get_store().find_element_user(CACHE_TIMEOUT_INTERVAL_QNAME, 0);
            return target;
        }
    }
    
    public boolean isSetCacheTimeoutInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CACHE_TIMEOUT_INTERVAL_QNAME) != 0;
        }
    }
    
    /**
     * Reuses the first element or appends one, as the other setters do; for example,
     * setCacheTimeoutInterval(120) on an entry without the element leaves exactly one child whose
     * int value is 120.
     */
    public void setCacheTimeoutInterval(int cacheTimeoutInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CACHE_TIMEOUT_INTERVAL_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CACHE_TIMEOUT_INTERVAL_QNAME);
            }
            target.setIntValue(cacheTimeoutInterval);
        }
    }
    
    /**
     * Copies the holder's value into the existing or new element; the argument object itself is
     * not attached.
     */
    public void xsetCacheTimeoutInterval(CacheTimeoutInterval cacheTimeoutInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CacheTimeoutInterval target = null;
            target = (CacheTimeoutInterval)get_store().find_element_user(CACHE_TIMEOUT_INTERVAL_QNAME, 0);
            if (target == null)
            {
                target = (CacheTimeoutInterval)get_store().add_element_user(CACHE_TIMEOUT_INTERVAL_QNAME);
            }
            target.set(cacheTimeoutInterval);
        }
    }
    
    /**
     * After this call getCacheTimeoutInterval returns 0 again, unless a later duplicate element
     * remains at the new index 0.
     */
    public void unsetCacheTimeoutInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CACHE_TIMEOUT_INTERVAL_QNAME, 0);
        }
    }
    
    /**
     * Converts the first handle-entity-invalidation element through getEnumValue and casts it to
     * HandleEntityInvalidation.Enum; null means the element is absent.
     */
    public HandleEntityInvalidation.Enum getHandleEntityInvalidation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(HANDLE_ENTITY_INVALIDATION_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return (HandleEntityInvalidation.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Returns the live typed holder for the first handle-entity-invalidation element, or null when
     * there is none.
     */
    public HandleEntityInvalidation xgetHandleEntityInvalidation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            HandleEntityInvalidation target = null;
            target = (HandleEntityInvalidation)get_store().find_element_user(HANDLE_ENTITY_INVALIDATION_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True only when the element exists and carries the nil mark; absence gives false.
     */
    public boolean isNilHandleEntityInvalidation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            HandleEntityInvalidation target = null;
            target = (HandleEntityInvalidation)get_store().find_element_user(HANDLE_ENTITY_INVALIDATION_QNAME, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }
    
    public boolean isSetHandleEntityInvalidation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(HANDLE_ENTITY_INVALIDATION_QNAME) != 0;
        }
    }
    
    /**
     * Writes the enum constant into the first element, creating that element when it is missing.
     */
    public void setHandleEntityInvalidation(HandleEntityInvalidation.Enum handleEntityInvalidation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(HANDLE_ENTITY_INVALIDATION_QNAME, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(HANDLE_ENTITY_INVALIDATION_QNAME);
            }
            target.setEnumValue(handleEntityInvalidation);
        }
    }
    
    /**
     * Copies from a HandleEntityInvalidation holder into this document's element instead of
     * inserting the caller's object.
     */
    public void xsetHandleEntityInvalidation(HandleEntityInvalidation handleEntityInvalidation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            HandleEntityInvalidation target = null;
            target = (HandleEntityInvalidation)get_store().find_element_user(HANDLE_ENTITY_INVALIDATION_QNAME, 0);
            if (target == null)
            {
                target = (HandleEntityInvalidation)get_store().add_element_user(HANDLE_ENTITY_INVALIDATION_QNAME);
            }
            target.set(handleEntityInvalidation);
        }
    }
    
    /**
     * Creates the element if absent, then marks it nil, so isSetHandleEntityInvalidation is true
     * afterwards.
     */
    public void setNilHandleEntityInvalidation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            HandleEntityInvalidation target = null;
            target = (HandleEntityInvalidation)get_store().find_element_user(HANDLE_ENTITY_INVALIDATION_QNAME, 0);
            if (target == null)
            {
                target = (HandleEntityInvalidation)get_store().add_element_user(HANDLE_ENTITY_INVALIDATION_QNAME);
            }
            target.setNil();
        }
    }
    
    /**
     * Removes only the first handle-entity-invalidation element.
     */
    public void unsetHandleEntityInvalidation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(HANDLE_ENTITY_INVALIDATION_QNAME, 0);
        }
    }
    /**
     * An XML when-to-cache(@http://xmlns.oracle.com/weblogic/domain).
     * String enumeration value holder.
     */
    public static class WhenToCacheImpl extends JavaStringEnumerationHolderEx implements WhenToCache
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Holder for when-to-cache values; the public constructor passes false for the flag of
         * JavaStringEnumerationHolderEx.
         */
        public WhenToCacheImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Lets a subclass choose the base class's flag itself instead of the fixed false used by
         * the public constructor.
         */
        protected WhenToCacheImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML cache-timeout-interval(@http://xmlns.oracle.com/weblogic/domain).
     * Integer value holder.
     */
    public static class CacheTimeoutIntervalImpl extends JavaIntHolderEx implements CacheTimeoutInterval
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Holder for cache-timeout-interval values built on JavaIntHolderEx; passes false for the
         * base class's flag.
         */
        public CacheTimeoutIntervalImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Forwards the caller's flag unchanged to JavaIntHolderEx, for subclasses that need a
         * value other than false.
         */
        protected CacheTimeoutIntervalImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML handle-entity-invalidation(@http://xmlns.oracle.com/weblogic/domain).
     * String enumeration value holder.
     */
    public static class HandleEntityInvalidationImpl extends JavaStringEnumerationHolderEx implements HandleEntityInvalidation
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Holder for handle-entity-invalidation values; like WhenToCacheImpl, it passes false for
         * the enumeration holder's flag.
         */
        public HandleEntityInvalidationImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected overload that forwards any flag to JavaStringEnumerationHolderEx for
         * subclasses.
         */
        protected HandleEntityInvalidationImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
