/*
 * Backs the session-descriptor element of a WebLogic web-app descriptor with typed accessors over
 * an XMLBeans store: one group per optional child element, plus the unqualified id attribute. Each
 * method that uses get_store() directly locks the store's monitor, calls check_orphaned, then
 * reads or edits the XML tree, so values live in the document rather than in fields of this
 * object. Integer and true/false elements are handed out as bound XMLBeans objects and replaced
 * through generatedSetterHelperImpl. String elements and the id attribute get both a plain String
 * get/set pair and an XML-typed xget/xset pair. Reads, setters and removals address only the first
 * occurrence of a name (index 0), whereas the addNew methods add a further element each time, so
 * mixing addNew with set or unset matters whenever an element could repeat.
 */
package com.oracle.cie.domain.xml.configxb.weblogic.webapp.impl;

import com.oracle.cie.domain.xml.configxb.weblogic.javaee.XsdIntegerType;
import com.oracle.cie.domain.xml.configxb.weblogic.javaee.XsdPositiveIntegerType;
import com.oracle.cie.domain.xml.configxb.weblogic.webapp.SessionDescriptorType;
import com.oracle.cie.domain.xml.configxb.weblogic.webapp.TrueFalseType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML session-descriptor-type(@http://xmlns.oracle.com/weblogic/weblogic-web-app).
 *
 * This is a complex type.
 */
public class SessionDescriptorTypeImpl extends XmlComplexContentImpl implements SessionDescriptorType
{
    /**
     * Pins the Java serialization version identifier, so serialized instances stay tied to a
     * stable class version while this value is left unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Instances are built around the SchemaType describing session-descriptor-type, which is only
     * forwarded to the superclass. The class declares no instance fields, so all content lives in
     * the XML store reached through get_store().
     */
    public SessionDescriptorTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each QName below keys one child element in the store. QName equality compares both namespace
     * URI and local name, so an element with the same local name in another namespace is invisible
     * to these accessors. Changing a string here redirects its whole accessor group to a different
     * element.
     */
    private static final QName TIMEOUTSECS$0 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "timeout-secs");
    private static final QName INVALIDATIONINTERVALSECS$2 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "invalidation-interval-secs");
    private static final QName MAXSAVEPOSTSIZE$4 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "max-save-post-size");
    private static final QName SAVEPOSTTIMEOUTSECS$6 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "save-post-timeout-secs");
    private static final QName SAVEPOSTTIMEOUTINTERVALSECS$8 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "save-post-timeout-interval-secs");
    private static final QName DEBUGENABLED$10 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "debug-enabled");
    private static final QName IDLENGTH$12 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "id-length");
    private static final QName TRACKINGENABLED$14 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "tracking-enabled");
    private static final QName CACHESIZE$16 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "cache-size");
    private static final QName MAXINMEMORYSESSIONS$18 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "max-in-memory-sessions");
    private static final QName COOKIESENABLED$20 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "cookies-enabled");
    private static final QName COOKIENAME$22 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "cookie-name");
    private static final QName COOKIEPATH$24 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "cookie-path");
    private static final QName COOKIEDOMAIN$26 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "cookie-domain");
    private static final QName COOKIECOMMENT$28 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "cookie-comment");
    private static final QName COOKIESECURE$30 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "cookie-secure");
    private static final QName COOKIEMAXAGESECS$32 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "cookie-max-age-secs");
    private static final QName COOKIEHTTPONLY$34 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "cookie-http-only");
    private static final QName PERSISTENTSTORETYPE$36 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "persistent-store-type");
    private static final QName PERSISTENTSTORECOOKIENAME$38 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "persistent-store-cookie-name");
    private static final QName PERSISTENTSTOREDIR$40 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "persistent-store-dir");
    private static final QName PERSISTENTSTOREPOOL$42 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "persistent-store-pool");
    private static final QName PERSISTENTDATASOURCEJNDINAME$44 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "persistent-data-source-jndi-name");
    private static final QName PERSISTENTSESSIONFLUSHINTERVAL$46 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "persistent-session-flush-interval");
    private static final QName PERSISTENTSESSIONFLUSHTHRESHOLD$48 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "persistent-session-flush-threshold");
    private static final QName PERSISTENTASYNCQUEUETIMEOUT$50 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "persistent-async-queue-timeout");
    private static final QName PERSISTENTSTORETABLE$52 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "persistent-store-table");
    private static final QName JDBCCOLUMNNAMEMAXINACTIVEINTERVAL$54 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "jdbc-column-name-max-inactive-interval");
    private static final QName URLREWRITINGENABLED$56 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "url-rewriting-enabled");
    private static final QName HTTPPROXYCACHINGOFCOOKIES$58 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "http-proxy-caching-of-cookies");
    private static final QName ENCODESESSIONIDINQUERYPARAMS$60 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "encode-session-id-in-query-params");
    private static final QName MONITORINGATTRIBUTENAME$62 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "monitoring-attribute-name");
    private static final QName SHARINGENABLED$64 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "sharing-enabled");
    private static final QName INVALIDATEONRELOGIN$66 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-web-app", "invalidate-on-relogin");
    /**
     * The empty namespace URI makes this match an unqualified id attribute on the
     * session-descriptor element, not one carrying the weblogic-web-app namespace. It is used with
     * the attribute calls of the store, not the element calls.
     */
    private static final QName ID$68 = 
        new QName("", "id");
    
    
    /**
     * Gets the "timeout-secs" element
     */
    @Override
    public XsdIntegerType getTimeoutSecs()
    {
        // Each method that reaches get_store() directly takes these steps in this order: lock
        // monitor(), call check_orphaned, which throws once this object has been disconnected from
        // its document, and only then use the store. Holding the lock for the whole block keeps
        // the lookup and its result consistent with other code that synchronizes on the same
        // monitor.
        synchronized (monitor())
        {
            check_orphaned();
            XsdIntegerType target = null;
            // find_element_user scans the children for the first one named timeout-secs (index 0)
            // and returns it, or null if there is none. The cast means the store must hand back an
            // XsdIntegerType for that name.
            target = (XsdIntegerType)get_store().find_element_user(TIMEOUTSECS$0, 0);
            // A missing element gives null, not a default number, so callers check for null or
            // call isSetTimeoutSecs first.
            if (target == null)
            {
                return null;
            }
            // The result is the live bound object, not a copy: setting a value on it rewrites the
            // timeout-secs element in the document with no further call to this class.
            return target;
        }
    }
    
    /**
     * True if has "timeout-secs" element
     */
    @Override
    public boolean isSetTimeoutSecs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided by counting children with this name, not by their content. After
            // addNewTimeoutSecs alone the count is 1 and this returns true, although the element
            // is still empty.
            return get_store().count_elements(TIMEOUTSECS$0) != 0;
        }
    }
    
    /**
     * Sets the "timeout-secs" element
     */
    @Override
    public void setTimeoutSecs(XsdIntegerType timeoutSecs)
    {
        // Delegates to the XMLBeans helper with index 0 and kind 1, the single-occurrence setter
        // kind. The helper targets the same first timeout-secs element the getter reads, creates
        // it when none exists, and copies the argument's content into it rather than attaching the
        // argument itself.
        generatedSetterHelperImpl(timeoutSecs, TIMEOUTSECS$0, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "timeout-secs" element
     */
    @Override
    public XsdIntegerType addNewTimeoutSecs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsdIntegerType target = null;
            // add_element_user adds a new child even when a timeout-secs child already exists.
            // Calling this twice on an empty descriptor leaves a count of 2, and getTimeoutSecs
            // still returns only the first of them.
            target = (XsdIntegerType)get_store().add_element_user(TIMEOUTSECS$0);
            // The caller gets the newly attached, still empty element and fills it in place; until
            // then the document holds an element with no value.
            return target;
        }
    }
    
    /**
     * Unsets the "timeout-secs" element
     */
    @Override
    public void unsetTimeoutSecs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first timeout-secs child. In the two-element case above one
            // survives, so isSetTimeoutSecs stays true until unset is called a second time.
            get_store().remove_element(TIMEOUTSECS$0, 0);
        }
    }
    
    /**
     * Gets the "invalidation-interval-secs" element
     */
    @Override
    public XsdIntegerType getInvalidationIntervalSecs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsdIntegerType target = null;
            // Only index 0 is read; if the document holds two invalidation-interval-secs children,
            // reads here ignore the second.
            target = (XsdIntegerType)get_store().find_element_user(INVALIDATIONINTERVALSECS$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "invalidation-interval-secs" element
     */
    @Override
    public boolean isSetInvalidationIntervalSecs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // count_elements gives how many matching children exist, and != 0 turns that into a
            // flag: 0 gives false, while 1 and 2 both give true.
            return get_store().count_elements(INVALIDATIONINTERVALSECS$2) != 0;
        }
    }
    
    /**
     * Sets the "invalidation-interval-secs" element
     */
    @Override
    public void setInvalidationIntervalSecs(XsdIntegerType invalidationIntervalSecs)
    {
        // The argument goes to the helper unchanged; this class adds no null or range check of its
        // own before the copy.
        generatedSetterHelperImpl(invalidationIntervalSecs, INVALIDATIONINTERVALSECS$2, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "invalidation-interval-secs" element
     */
    @Override
    public XsdIntegerType addNewInvalidationIntervalSecs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsdIntegerType target = null;
            // The added element starts empty. A caller that adds it and never fills it still makes
            // isSetInvalidationIntervalSecs report true.
            target = (XsdIntegerType)get_store().add_element_user(INVALIDATIONINTERVALSECS$2);
            return target;
        }
    }
    
    /**
     * Unsets the "invalidation-interval-secs" element
     */
    @Override
    public void unsetInvalidationIntervalSecs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Index 0 matches the getter, so after this call getInvalidationIntervalSecs returns
            // what was the second occurrence, or null if there was only one.
            get_store().remove_element(INVALIDATIONINTERVALSECS$2, 0);
        }
    }
    
    /**
     * Gets the "max-save-post-size" element
     */
    @Override
    public XsdIntegerType getMaxSavePostSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsdIntegerType target = null;
            // Lookup is by element name, not by position among siblings, so the element is found
            // wherever it sits among the other session-descriptor children.
            target = (XsdIntegerType)get_store().find_element_user(MAXSAVEPOSTSIZE$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "max-save-post-size" element
     */
    @Override
    public boolean isSetMaxSavePostSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MAXSAVEPOSTSIZE$4) != 0;
        }
    }
    
    /**
     * Sets the "max-save-post-size" element
     */
    @Override
    public void setMaxSavePostSize(XsdIntegerType maxSavePostSize)
    {
        // Because the helper copies content, later edits to the caller's own maxSavePostSize
        // object do not reach this descriptor. To change the stored value in place, edit the
        // object returned by getMaxSavePostSize instead.
        generatedSetterHelperImpl(maxSavePostSize, MAXSAVEPOSTSIZE$4, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "max-save-post-size" element
     */
    @Override
    public XsdIntegerType addNewMaxSavePostSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsdIntegerType target = null;
            // The returned object is already part of the document, which suits building a value in
            // place. But when a max-save-post-size element already exists, this adds a second one
            // instead of replacing it.
            target = (XsdIntegerType)get_store().add_element_user(MAXSAVEPOSTSIZE$4);
            return target;
        }
    }
    
    /**
     * Unsets the "max-save-post-size" element
     */
    @Override
    public void unsetMaxSavePostSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // No other accessor in this class reads max-save-post-size, so removing it changes
            // only the results of this element's own methods.
            get_store().remove_element(MAXSAVEPOSTSIZE$4, 0);
        }
    }
    
    /**
     * Gets the "save-post-timeout-secs" element
     */
    @Override
    public XsdIntegerType getSavePostTimeoutSecs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsdIntegerType target = null;
            target = (XsdIntegerType)get_store().find_element_user(SAVEPOSTTIMEOUTSECS$6, 0);
            if (target == null)
            {
                // There is no fallback to a schema default here; an absent element is reported to
                // the caller as null.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "save-post-timeout-secs" element
     */
    @Override
    public boolean isSetSavePostTimeoutSecs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A guarded read (this check, then getSavePostTimeoutSecs) takes the monitor twice.
            // Another thread using the same store could unset the element between the two calls,
            // and the getter would then return null.
            return get_store().count_elements(SAVEPOSTTIMEOUTSECS$6) != 0;
        }
    }
    
    /**
     * Sets the "save-post-timeout-secs" element
     */
    @Override
    public void setSavePostTimeoutSecs(XsdIntegerType savePostTimeoutSecs)
    {
        generatedSetterHelperImpl(savePostTimeoutSecs, SAVEPOSTTIMEOUTSECS$6, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "save-post-timeout-secs" element
     */
    @Override
    public XsdIntegerType addNewSavePostTimeoutSecs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsdIntegerType target = null;
            // Each call creates a separate element, so code that may run more than once should use
            // setSavePostTimeoutSecs, which reuses index 0.
            target = (XsdIntegerType)get_store().add_element_user(SAVEPOSTTIMEOUTSECS$6);
            return target;
        }
    }
    
    /**
     * Unsets the "save-post-timeout-secs" element
     */
    @Override
    public void unsetSavePostTimeoutSecs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // One call removes one element; any later save-post-timeout-secs children stay in
            // place.
            get_store().remove_element(SAVEPOSTTIMEOUTSECS$6, 0);
        }
    }
    
    /**
     * Gets the "save-post-timeout-interval-secs" element
     */
    @Override
    public XsdIntegerType getSavePostTimeoutIntervalSecs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsdIntegerType target = null;
            // The XsdIntegerType returned carries the value as the schema object; its text is not
            // parsed into a Java number anywhere in this class.
            target = (XsdIntegerType)get_store().find_element_user(SAVEPOSTTIMEOUTINTERVALSECS$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "save-post-timeout-interval-secs" element
     */
    @Override
    public boolean isSetSavePostTimeoutIntervalSecs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SAVEPOSTTIMEOUTINTERVALSECS$8) != 0;
        }
    }
    
    /**
     * Sets the "save-post-timeout-interval-secs" element
     */
    @Override
    public void setSavePostTimeoutIntervalSecs(XsdIntegerType savePostTimeoutIntervalSecs)
    {
        // This setter and getSavePostTimeoutIntervalSecs both use index 0, so a set followed by a
        // get returns an object whose content equals the argument's, not the argument object
        // itself.
        generatedSetterHelperImpl(savePostTimeoutIntervalSecs, SAVEPOSTTIMEOUTINTERVALSECS$8, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "save-post-timeout-interval-secs" element
     */
    @Override
    public XsdIntegerType addNewSavePostTimeoutIntervalSecs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsdIntegerType target = null;
            target = (XsdIntegerType)get_store().add_element_user(SAVEPOSTTIMEOUTINTERVALSECS$8);
            return target;
        }
    }
    
    /**
     * Unsets the "save-post-timeout-interval-secs" element
     */
    @Override
    public void unsetSavePostTimeoutIntervalSecs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SAVEPOSTTIMEOUTINTERVALSECS$8, 0);
        }
    }
    
    /**
     * Gets the "debug-enabled" element
     */
    @Override
    public TrueFalseType getDebugEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrueFalseType target = null;
            // debug-enabled is bound to TrueFalseType, so the caller receives the schema object,
            // not a Java boolean, and reads the flag through that type.
            target = (TrueFalseType)get_store().find_element_user(DEBUGENABLED$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "debug-enabled" element
     */
    @Override
    public boolean isSetDebugEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence only: an element holding a false value still makes this return true, so
            // this cannot stand in for reading the flag.
            return get_store().count_elements(DEBUGENABLED$10) != 0;
        }
    }
    
    /**
     * Sets the "debug-enabled" element
     */
    @Override
    public void setDebugEnabled(TrueFalseType debugEnabled)
    {
        // Copies the given TrueFalseType content into the first debug-enabled element, adding that
        // element first if the descriptor lacks one.
        generatedSetterHelperImpl(debugEnabled, DEBUGENABLED$10, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "debug-enabled" element
     */
    @Override
    public TrueFalseType addNewDebugEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrueFalseType target = null;
            // The new element has no value yet; until the caller fills it, the document carries a
            // debug-enabled element with empty content.
            target = (TrueFalseType)get_store().add_element_user(DEBUGENABLED$10);
            return target;
        }
    }
    
    /**
     * Unsets the "debug-enabled" element
     */
    @Override
    public void unsetDebugEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The element is removed rather than set to false. isSetDebugEnabled then returns
            // false unless another debug-enabled child remains.
            get_store().remove_element(DEBUGENABLED$10, 0);
        }
    }
    
    /**
     * Gets the "id-length" element
     */
    @Override
    public XsdIntegerType getIdLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsdIntegerType target = null;
            // Returns the first id-length child as XsdIntegerType, or null; no conversion to a
            // Java int happens in this class.
            target = (XsdIntegerType)get_store().find_element_user(IDLENGTH$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "id-length" element
     */
    @Override
    public boolean isSetIdLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(IDLENGTH$12) != 0;
        }
    }
    
    /**
     * Sets the "id-length" element
     */
    @Override
    public void setIdLength(XsdIntegerType idLength)
    {
        // Kind 1 keeps this a one-element setter: called three times it still leaves a single
        // id-length child, whereas addNewIdLength called three times leaves three.
        generatedSetterHelperImpl(idLength, IDLENGTH$12, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "id-length" element
     */
    @Override
    public XsdIntegerType addNewIdLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsdIntegerType target = null;
            // Returned already attached to the document, so values written to it need no later
            // setIdLength call.
            target = (XsdIntegerType)get_store().add_element_user(IDLENGTH$12);
            return target;
        }
    }
    
    /**
     * Unsets the "id-length" element
     */
    @Override
    public void unsetIdLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(IDLENGTH$12, 0);
        }
    }
    
    /**
     * Gets the "tracking-enabled" element
     */
    @Override
    public TrueFalseType getTrackingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrueFalseType target = null;
            // Null means the element is absent. A present element is returned without any
            // validation of its true/false content in this method.
            target = (TrueFalseType)get_store().find_element_user(TRACKINGENABLED$14, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "tracking-enabled" element
     */
    @Override
    public boolean isSetTrackingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Answers presence only; reading the flag's value still requires getTrackingEnabled.
            return get_store().count_elements(TRACKINGENABLED$14) != 0;
        }
    }
    
    /**
     * Sets the "tracking-enabled" element
     */
    @Override
    public void setTrackingEnabled(TrueFalseType trackingEnabled)
    {
        // Any existing first tracking-enabled element is overwritten by the copy; no second
        // element is created.
        generatedSetterHelperImpl(trackingEnabled, TRACKINGENABLED$14, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "tracking-enabled" element
     */
    @Override
    public TrueFalseType addNewTrackingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrueFalseType target = null;
            // Adds another tracking-enabled child on each call, even when one already exists.
            target = (TrueFalseType)get_store().add_element_user(TRACKINGENABLED$14);
            return target;
        }
    }
    
    /**
     * Unsets the "tracking-enabled" element
     */
    @Override
    public void unsetTrackingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TRACKINGENABLED$14, 0);
        }
    }
    
    /**
     * Gets the "cache-size" element
     */
    @Override
    public XsdIntegerType getCacheSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsdIntegerType target = null;
            // The monitor is held only for this lookup; the caller goes on using the returned
            // XsdIntegerType after the lock has been released.
            target = (XsdIntegerType)get_store().find_element_user(CACHESIZE$16, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "cache-size" element
     */
    @Override
    public boolean isSetCacheSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any count of one or more, including an empty element produced by
            // addNewCacheSize.
            return get_store().count_elements(CACHESIZE$16) != 0;
        }
    }
    
    /**
     * Sets the "cache-size" element
     */
    @Override
    public void setCacheSize(XsdIntegerType cacheSize)
    {
        // Replaces the content of the first cache-size element, or creates it when missing,
        // through the shared helper.
        generatedSetterHelperImpl(cacheSize, CACHESIZE$16, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "cache-size" element
     */
    @Override
    public XsdIntegerType addNewCacheSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsdIntegerType target = null;
            // If a cache-size element already exists, this adds a second one rather than replacing
            // it; setCacheSize is the method that overwrites.
            target = (XsdIntegerType)get_store().add_element_user(CACHESIZE$16);
            return target;
        }
    }
    
    /**
     * Unsets the "cache-size" element
     */
    @Override
    public void unsetCacheSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CACHESIZE$16, 0);
        }
    }
    
    /**
     * Gets the "max-in-memory-sessions" element
     */
    @Override
    public XsdIntegerType getMaxInMemorySessions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsdIntegerType target = null;
            // Null means only that the element is missing; this class puts no default value in its
            // place.
            target = (XsdIntegerType)get_store().find_element_user(MAXINMEMORYSESSIONS$18, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "max-in-memory-sessions" element
     */
    @Override
    public boolean isSetMaxInMemorySessions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts matching children under the lock, so the answer reflects the document as it
            // stands at that moment.
            return get_store().count_elements(MAXINMEMORYSESSIONS$18) != 0;
        }
    }
    
    /**
     * Sets the "max-in-memory-sessions" element
     */
    @Override
    public void setMaxInMemorySessions(XsdIntegerType maxInMemorySessions)
    {
        // Like the other helper-based setters, this method has no synchronized block of its own;
        // the locate, create and copy steps all happen inside generatedSetterHelperImpl.
        generatedSetterHelperImpl(maxInMemorySessions, MAXINMEMORYSESSIONS$18, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "max-in-memory-sessions" element
     */
    @Override
    public XsdIntegerType addNewMaxInMemorySessions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsdIntegerType target = null;
            // The new element is returned empty and already attached, ready to be filled by the
            // caller.
            target = (XsdIntegerType)get_store().add_element_user(MAXINMEMORYSESSIONS$18);
            return target;
        }
    }
    
    /**
     * Unsets the "max-in-memory-sessions" element
     */
    @Override
    public void unsetMaxInMemorySessions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MAXINMEMORYSESSIONS$18, 0);
        }
    }
    
    /**
     * Gets the "cookies-enabled" element
     */
    @Override
    public TrueFalseType getCookiesEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrueFalseType target = null;
            // Returns the bound TrueFalseType from index 0, or null when the descriptor has no
            // cookies-enabled child.
            target = (TrueFalseType)get_store().find_element_user(COOKIESENABLED$20, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "cookies-enabled" element
     */
    @Override
    public boolean isSetCookiesEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is true even if the element holds a false value.
            return get_store().count_elements(COOKIESENABLED$20) != 0;
        }
    }
    
    /**
     * Sets the "cookies-enabled" element
     */
    @Override
    public void setCookiesEnabled(TrueFalseType cookiesEnabled)
    {
        // The copy goes into index 0, the same element the getter reads.
        generatedSetterHelperImpl(cookiesEnabled, COOKIESENABLED$20, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "cookies-enabled" element
     */
    @Override
    public TrueFalseType addNewCookiesEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrueFalseType target = null;
            target = (TrueFalseType)get_store().add_element_user(COOKIESENABLED$20);
            return target;
        }
    }
    
    /**
     * Unsets the "cookies-enabled" element
     */
    @Override
    public void unsetCookiesEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removal targets index 0 only, mirroring getCookiesEnabled, so the two agree on which
            // element is meant.
            get_store().remove_element(COOKIESENABLED$20, 0);
        }
    }
    
    /**
     * Gets the "cookie-name" element
     */
    @Override
    public String getCookieName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Viewing the element as SimpleValue lets its text be read as a Java String without
            // the caller handling the XmlString object.
            target = (SimpleValue)get_store().find_element_user(COOKIENAME$22, 0);
            if (target == null)
            {
                return null;
            }
            // For a present element the text is read through getStringValue. The returned String
            // is detached from the document, unlike the object from xgetCookieName, which stays
            // live.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "cookie-name" element
     */
    @Override
    public XmlString xgetCookieName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // No explicit null branch is needed: a missing element makes find_element_user return
            // null, and casting null leaves null, so both getters agree on absence.
            target = (XmlString)get_store().find_element_user(COOKIENAME$22, 0);
            return target;
        }
    }
    
    /**
     * True if has "cookie-name" element
     */
    @Override
    public boolean isSetCookieName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counting children rather than reading text means an empty cookie-name element still
            // counts as set.
            return get_store().count_elements(COOKIENAME$22) != 0;
        }
    }
    
    /**
     * Sets the "cookie-name" element
     */
    @Override
    public void setCookieName(String cookieName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Get-or-create: the first cookie-name child is reused when present and one is added
            // only when absent. So setCookieName("a") then setCookieName("b") leaves a single
            // element whose text is b.
            target = (SimpleValue)get_store().find_element_user(COOKIENAME$22, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(COOKIENAME$22);
            }
            // setStringValue replaces the element's text while the lock taken above is still held.
            // Readers that synchronize on the same monitor see either the old text or the new one.
            target.setStringValue(cookieName);
        }
    }
    
    /**
     * Sets (as xml) the "cookie-name" element
     */
    @Override
    public void xsetCookieName(XmlString cookieName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Same get-or-create steps as setCookieName; the difference is that the value comes
            // from another XmlString object instead of a Java String.
            target = (XmlString)get_store().find_element_user(COOKIENAME$22, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(COOKIENAME$22);
            }
            // set copies the argument's value into this document's element. The argument object is
            // not attached, so later edits to it leave this descriptor unchanged.
            target.set(cookieName);
        }
    }
    
    /**
     * Unsets the "cookie-name" element
     */
    @Override
    public void unsetCookieName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first cookie-name child only. Since setCookieName never creates a second
            // one, set followed by unset leaves no cookie-name element at all.
            get_store().remove_element(COOKIENAME$22, 0);
        }
    }
    
    /**
     * Gets the "cookie-path" element
     */
    @Override
    public String getCookiePath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Read as SimpleValue for the String view; xgetCookiePath returns the same element as
            // its XmlString binding.
            target = (SimpleValue)get_store().find_element_user(COOKIEPATH$24, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "cookie-path" element
     */
    @Override
    public XmlString xgetCookiePath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(COOKIEPATH$24, 0);
            // Returns the bound XmlString or null. The object stays live, so a set on it changes
            // the cookie-path text in the document.
            return target;
        }
    }
    
    /**
     * True if has "cookie-path" element
     */
    @Override
    public boolean isSetCookiePath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts cookie-path children; any count above zero reads as set.
            return get_store().count_elements(COOKIEPATH$24) != 0;
        }
    }
    
    /**
     * Sets the "cookie-path" element
     */
    @Override
    public void setCookiePath(String cookiePath)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses index 0 when present, so this setter and getCookiePath address the same
            // element.
            target = (SimpleValue)get_store().find_element_user(COOKIEPATH$24, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(COOKIEPATH$24);
            }
            target.setStringValue(cookiePath);
        }
    }
    
    /**
     * Sets (as xml) the "cookie-path" element
     */
    @Override
    public void xsetCookiePath(XmlString cookiePath)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(COOKIEPATH$24, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(COOKIEPATH$24);
            }
            // The value is copied in rather than linking the argument object into this document.
            target.set(cookiePath);
        }
    }
    
    /**
     * Unsets the "cookie-path" element
     */
    @Override
    public void unsetCookiePath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(COOKIEPATH$24, 0);
        }
    }
    
    /**
     * Gets the "cookie-domain" element
     */
    @Override
    public String getCookieDomain()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Null when no cookie-domain child exists; otherwise the text is returned as stored,
            // with no trimming or case change in this class.
            target = (SimpleValue)get_store().find_element_user(COOKIEDOMAIN$26, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "cookie-domain" element
     */
    @Override
    public XmlString xgetCookieDomain()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(COOKIEDOMAIN$26, 0);
            return target;
        }
    }
    
    /**
     * True if has "cookie-domain" element
     */
    @Override
    public boolean isSetCookieDomain()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check by count; true for an element with empty text as well.
            return get_store().count_elements(COOKIEDOMAIN$26) != 0;
        }
    }
    
    /**
     * Sets the "cookie-domain" element
     */
    @Override
    public void setCookieDomain(String cookieDomain)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The first lookup decides between updating the existing element and adding a new one;
            // both branches end in the same setStringValue call.
            target = (SimpleValue)get_store().find_element_user(COOKIEDOMAIN$26, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(COOKIEDOMAIN$26);
            }
            target.setStringValue(cookieDomain);
        }
    }
    
    /**
     * Sets (as xml) the "cookie-domain" element
     */
    @Override
    public void xsetCookieDomain(XmlString cookieDomain)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(COOKIEDOMAIN$26, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(COOKIEDOMAIN$26);
            }
            // Copies the XmlString's value into the first cookie-domain element, created just
            // above if the document had none.
            target.set(cookieDomain);
        }
    }
    
    /**
     * Unsets the "cookie-domain" element
     */
    @Override
    public void unsetCookieDomain()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(COOKIEDOMAIN$26, 0);
        }
    }
    
    /**
     * Gets the "cookie-comment" element
     */
    @Override
    public String getCookieComment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The comment text is returned as a String, or null when the element is absent.
            target = (SimpleValue)get_store().find_element_user(COOKIECOMMENT$28, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "cookie-comment" element
     */
    @Override
    public XmlString xgetCookieComment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(COOKIECOMMENT$28, 0);
            return target;
        }
    }
    
    /**
     * True if has "cookie-comment" element
     */
    @Override
    public boolean isSetCookieComment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence only; an empty cookie-comment element still yields true.
            return get_store().count_elements(COOKIECOMMENT$28) != 0;
        }
    }
    
    /**
     * Sets the "cookie-comment" element
     */
    @Override
    public void setCookieComment(String cookieComment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Holding the monitor across the find, the optional add and the write keeps two
            // concurrent callers from both seeing no element and each adding one.
            target = (SimpleValue)get_store().find_element_user(COOKIECOMMENT$28, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(COOKIECOMMENT$28);
            }
            target.setStringValue(cookieComment);
        }
    }
    
    /**
     * Sets (as xml) the "cookie-comment" element
     */
    @Override
    public void xsetCookieComment(XmlString cookieComment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(COOKIECOMMENT$28, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(COOKIECOMMENT$28);
            }
            // Copies the value of the given XmlString; the element keeps its place in the document
            // and only its content changes.
            target.set(cookieComment);
        }
    }
    
    /**
     * Unsets the "cookie-comment" element
     */
    @Override
    public void unsetCookieComment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(COOKIECOMMENT$28, 0);
        }
    }
    
    /**
     * Gets the "cookie-secure" element
     */
    @Override
    public TrueFalseType getCookieSecure()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrueFalseType target = null;
            // Returns the TrueFalseType object bound to cookie-secure, or null; no Java boolean is
            // produced here.
            target = (TrueFalseType)get_store().find_element_user(COOKIESECURE$30, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "cookie-secure" element
     */
    @Override
    public boolean isSetCookieSecure()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one cookie-secure child exists, whatever its value.
            return get_store().count_elements(COOKIESECURE$30) != 0;
        }
    }
    
    /**
     * Sets the "cookie-secure" element
     */
    @Override
    public void setCookieSecure(TrueFalseType cookieSecure)
    {
        // Overwrites the first cookie-secure element's content, adding the element first when
        // absent.
        generatedSetterHelperImpl(cookieSecure, COOKIESECURE$30, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "cookie-secure" element
     */
    @Override
    public TrueFalseType addNewCookieSecure()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrueFalseType target = null;
            target = (TrueFalseType)get_store().add_element_user(COOKIESECURE$30);
            return target;
        }
    }
    
    /**
     * Unsets the "cookie-secure" element
     */
    @Override
    public void unsetCookieSecure()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Unset removes the element rather than storing false, so getCookieSecure returns null
            // afterwards, not a false value.
            get_store().remove_element(COOKIESECURE$30, 0);
        }
    }
    
    /**
     * Gets the "cookie-max-age-secs" element
     */
    @Override
    public XsdIntegerType getCookieMaxAgeSecs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsdIntegerType target = null;
            // Returns the first cookie-max-age-secs child as XsdIntegerType, or null when it is
            // missing.
            target = (XsdIntegerType)get_store().find_element_user(COOKIEMAXAGESECS$32, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "cookie-max-age-secs" element
     */
    @Override
    public boolean isSetCookieMaxAgeSecs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COOKIEMAXAGESECS$32) != 0;
        }
    }
    
    /**
     * Sets the "cookie-max-age-secs" element
     */
    @Override
    public void setCookieMaxAgeSecs(XsdIntegerType cookieMaxAgeSecs)
    {
        // Uses the same index 0 as the getter, so repeated calls update one element instead of
        // stacking new ones.
        generatedSetterHelperImpl(cookieMaxAgeSecs, COOKIEMAXAGESECS$32, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "cookie-max-age-secs" element
     */
    @Override
    public XsdIntegerType addNewCookieMaxAgeSecs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsdIntegerType target = null;
            // Each call adds a cookie-max-age-secs child; two calls leave two, with
            // getCookieMaxAgeSecs reading only the first.
            target = (XsdIntegerType)get_store().add_element_user(COOKIEMAXAGESECS$32);
            return target;
        }
    }
    
    /**
     * Unsets the "cookie-max-age-secs" element
     */
    @Override
    public void unsetCookieMaxAgeSecs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(COOKIEMAXAGESECS$32, 0);
        }
    }
    
    /**
     * Gets the "cookie-http-only" element
     */
    @Override
    public TrueFalseType getCookieHttpOnly()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrueFalseType target = null;
            // The flag comes back as the schema object bound to cookie-http-only, or null when the
            // element is missing.
            target = (TrueFalseType)get_store().find_element_user(COOKIEHTTPONLY$34, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "cookie-http-only" element
     */
    @Override
    public boolean isSetCookieHttpOnly()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COOKIEHTTPONLY$34) != 0;
        }
    }
    
    /**
     * Sets the "cookie-http-only" element
     */
    @Override
    public void setCookieHttpOnly(TrueFalseType cookieHttpOnly)
    {
        // The helper copies the argument's content; the caller's object stays separate from this
        // document.
        generatedSetterHelperImpl(cookieHttpOnly, COOKIEHTTPONLY$34, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "cookie-http-only" element
     */
    @Override
    public TrueFalseType addNewCookieHttpOnly()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrueFalseType target = null;
            // Returns the newly added, empty cookie-http-only element for the caller to fill.
            target = (TrueFalseType)get_store().add_element_user(COOKIEHTTPONLY$34);
            return target;
        }
    }
    
    /**
     * Unsets the "cookie-http-only" element
     */
    @Override
    public void unsetCookieHttpOnly()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(COOKIEHTTPONLY$34, 0);
        }
    }
    
    /**
     * Gets the "persistent-store-type" element
     */
    @Override
    public String getPersistentStoreType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The persistent-store-type text comes back as a plain String. This class does not
            // restrict it to any set of values, so whatever text the document holds is returned.
            target = (SimpleValue)get_store().find_element_user(PERSISTENTSTORETYPE$36, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "persistent-store-type" element
     */
    @Override
    public XmlString xgetPersistentStoreType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // The XmlString view supports XMLBeans operations such as validation on this element;
            // a null result again means the element is absent.
            target = (XmlString)get_store().find_element_user(PERSISTENTSTORETYPE$36, 0);
            return target;
        }
    }
    
    /**
     * True if has "persistent-store-type" element
     */
    @Override
    public boolean isSetPersistentStoreType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PERSISTENTSTORETYPE$36) != 0;
        }
    }
    
    /**
     * Sets the "persistent-store-type" element
     */
    @Override
    public void setPersistentStoreType(String persistentStoreType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same get-or-create shape as the other String setters: an existing element is
            // overwritten, a missing one is added first, and this method never creates a second
            // element.
            target = (SimpleValue)get_store().find_element_user(PERSISTENTSTORETYPE$36, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(PERSISTENTSTORETYPE$36);
            }
            target.setStringValue(persistentStoreType);
        }
    }
    
    /**
     * Sets (as xml) the "persistent-store-type" element
     */
    @Override
    public void xsetPersistentStoreType(XmlString persistentStoreType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Copies the XmlString's value into the element located or added just above.
            target = (XmlString)get_store().find_element_user(PERSISTENTSTORETYPE$36, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(PERSISTENTSTORETYPE$36);
            }
            target.set(persistentStoreType);
        }
    }
    
    /**
     * Unsets the "persistent-store-type" element
     */
    @Override
    public void unsetPersistentStoreType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PERSISTENTSTORETYPE$36, 0);
        }
    }
    
    /**
     * Gets the "persistent-store-cookie-name" element
     */
    @Override
    public String getPersistentStoreCookieName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Each String property has its own element. Reading persistent-store-cookie-name has
            // no link to cookie-name, since the two QNames differ.
            target = (SimpleValue)get_store().find_element_user(PERSISTENTSTORECOOKIENAME$38, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "persistent-store-cookie-name" element
     */
    @Override
    public XmlString xgetPersistentStoreCookieName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PERSISTENTSTORECOOKIENAME$38, 0);
            return target;
        }
    }
    
    /**
     * True if has "persistent-store-cookie-name" element
     */
    @Override
    public boolean isSetPersistentStoreCookieName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PERSISTENTSTORECOOKIENAME$38) != 0;
        }
    }
    
    /**
     * Sets the "persistent-store-cookie-name" element
     */
    @Override
    public void setPersistentStoreCookieName(String persistentStoreCookieName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Example: on a descriptor without this element, setPersistentStoreCookieName("x")
            // finds null, adds one child and writes x. A second call with "y" finds that child and
            // overwrites it, leaving a count of 1.
            target = (SimpleValue)get_store().find_element_user(PERSISTENTSTORECOOKIENAME$38, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(PERSISTENTSTORECOOKIENAME$38);
            }
            target.setStringValue(persistentStoreCookieName);
        }
    }
    
    /**
     * Sets (as xml) the "persistent-store-cookie-name" element
     */
    @Override
    public void xsetPersistentStoreCookieName(XmlString persistentStoreCookieName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PERSISTENTSTORECOOKIENAME$38, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(PERSISTENTSTORECOOKIENAME$38);
            }
            // Writes through the XmlString binding, copying the value rather than attaching the
            // argument.
            target.set(persistentStoreCookieName);
        }
    }
    
    /**
     * Unsets the "persistent-store-cookie-name" element
     */
    @Override
    public void unsetPersistentStoreCookieName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PERSISTENTSTORECOOKIENAME$38, 0);
        }
    }
    
    /**
     * Gets the "persistent-store-dir" element
     */
    @Override
    public String getPersistentStoreDir()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The directory text is returned exactly as stored; nothing here checks that it names
            // an existing path.
            target = (SimpleValue)get_store().find_element_user(PERSISTENTSTOREDIR$40, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "persistent-store-dir" element
     */
    @Override
    public XmlString xgetPersistentStoreDir()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PERSISTENTSTOREDIR$40, 0);
            return target;
        }
    }
    
    /**
     * True if has "persistent-store-dir" element
     */
    @Override
    public boolean isSetPersistentStoreDir()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PERSISTENTSTOREDIR$40) != 0;
        }
    }
    
    /**
     * Sets the "persistent-store-dir" element
     */
    @Override
    public void setPersistentStoreDir(String persistentStoreDir)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first persistent-store-dir child if one exists; only a missing element
            // triggers add_element_user.
            target = (SimpleValue)get_store().find_element_user(PERSISTENTSTOREDIR$40, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(PERSISTENTSTOREDIR$40);
            }
            target.setStringValue(persistentStoreDir);
        }
    }
    
    /**
     * Sets (as xml) the "persistent-store-dir" element
     */
    @Override
    public void xsetPersistentStoreDir(XmlString persistentStoreDir)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PERSISTENTSTOREDIR$40, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(PERSISTENTSTOREDIR$40);
            }
            target.set(persistentStoreDir);
        }
    }
    
    /**
     * Unsets the "persistent-store-dir" element
     */
    @Override
    public void unsetPersistentStoreDir()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PERSISTENTSTOREDIR$40, 0);
        }
    }
    
    /**
     * Gets the "persistent-store-pool" element
     */
    @Override
    public String getPersistentStorePool()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Returns the stored text, or null when the descriptor has no persistent-store-pool
            // element.
            target = (SimpleValue)get_store().find_element_user(PERSISTENTSTOREPOOL$42, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "persistent-store-pool" element
     */
    @Override
    public XmlString xgetPersistentStorePool()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PERSISTENTSTOREPOOL$42, 0);
            return target;
        }
    }
    
    /**
     * True if has "persistent-store-pool" element
     */
    @Override
    public boolean isSetPersistentStorePool()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PERSISTENTSTOREPOOL$42) != 0;
        }
    }
    
    /**
     * Sets the "persistent-store-pool" element
     */
    @Override
    public void setPersistentStorePool(String persistentStorePool)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Writes the String into the first persistent-store-pool child, adding it first when
            // absent.
            target = (SimpleValue)get_store().find_element_user(PERSISTENTSTOREPOOL$42, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(PERSISTENTSTOREPOOL$42);
            }
            target.setStringValue(persistentStorePool);
        }
    }
    
    /**
     * Sets (as xml) the "persistent-store-pool" element
     */
    @Override
    public void xsetPersistentStorePool(XmlString persistentStorePool)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PERSISTENTSTOREPOOL$42, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(PERSISTENTSTOREPOOL$42);
            }
            target.set(persistentStorePool);
        }
    }
    
    /**
     * Unsets the "persistent-store-pool" element
     */
    @Override
    public void unsetPersistentStorePool()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the persistent-store-pool child at index 0 is removed; other persistent-store
            // children are untouched, since remove_element targets just the QName it is given.
            get_store().remove_element(PERSISTENTSTOREPOOL$42, 0);
        }
    }
    
    /**
     * Gets the "persistent-data-source-jndi-name" element
     */
    @Override
    public String getPersistentDataSourceJndiName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Returns the stored text only; this class performs no lookup of any kind with it.
            target = (SimpleValue)get_store().find_element_user(PERSISTENTDATASOURCEJNDINAME$44, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "persistent-data-source-jndi-name" element
     */
    @Override
    public XmlString xgetPersistentDataSourceJndiName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the live XmlString for this element, or null; edits through it change the
            // document directly.
            target = (XmlString)get_store().find_element_user(PERSISTENTDATASOURCEJNDINAME$44, 0);
            return target;
        }
    }
    
    /**
     * True if has "persistent-data-source-jndi-name" element
     */
    @Override
    public boolean isSetPersistentDataSourceJndiName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PERSISTENTDATASOURCEJNDINAME$44) != 0;
        }
    }
    
    /**
     * Sets the "persistent-data-source-jndi-name" element
     */
    @Override
    public void setPersistentDataSourceJndiName(String persistentDataSourceJndiName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Overwrites the existing element when present; otherwise one element is added and
            // then written.
            target = (SimpleValue)get_store().find_element_user(PERSISTENTDATASOURCEJNDINAME$44, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(PERSISTENTDATASOURCEJNDINAME$44);
            }
            target.setStringValue(persistentDataSourceJndiName);
        }
    }
    
    /**
     * Sets (as xml) the "persistent-data-source-jndi-name" element
     */
    @Override
    public void xsetPersistentDataSourceJndiName(XmlString persistentDataSourceJndiName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PERSISTENTDATASOURCEJNDINAME$44, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(PERSISTENTDATASOURCEJNDINAME$44);
            }
            // Copies the XmlString's value in; the argument object itself stays outside this
            // document.
            target.set(persistentDataSourceJndiName);
        }
    }
    
    /**
     * Unsets the "persistent-data-source-jndi-name" element
     */
    @Override
    public void unsetPersistentDataSourceJndiName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PERSISTENTDATASOURCEJNDINAME$44, 0);
        }
    }
    
    /**
     * Gets the "persistent-session-flush-interval" element
     */
    @Override
    public XsdIntegerType getPersistentSessionFlushInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsdIntegerType target = null;
            // Unlike the String properties above, this one is exposed only as a typed object, with
            // no plain-value getter, so reading the number means going through XsdIntegerType.
            target = (XsdIntegerType)get_store().find_element_user(PERSISTENTSESSIONFLUSHINTERVAL$46, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "persistent-session-flush-interval" element
     */
    @Override
    public boolean isSetPersistentSessionFlushInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts persistent-session-flush-interval children; 0 gives false and any higher
            // count gives true.
            return get_store().count_elements(PERSISTENTSESSIONFLUSHINTERVAL$46) != 0;
        }
    }
    
    /**
     * Sets the "persistent-session-flush-interval" element
     */
    @Override
    public void setPersistentSessionFlushInterval(XsdIntegerType persistentSessionFlushInterval)
    {
        // Copies the given XsdIntegerType content into index 0, creating that element if needed.
        generatedSetterHelperImpl(persistentSessionFlushInterval, PERSISTENTSESSIONFLUSHINTERVAL$46, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "persistent-session-flush-interval" element
     */
    @Override
    public XsdIntegerType addNewPersistentSessionFlushInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsdIntegerType target = null;
            // Adds a new, empty persistent-session-flush-interval element each time it is called.
            target = (XsdIntegerType)get_store().add_element_user(PERSISTENTSESSIONFLUSHINTERVAL$46);
            return target;
        }
    }
    
    /**
     * Unsets the "persistent-session-flush-interval" element
     */
    @Override
    public void unsetPersistentSessionFlushInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PERSISTENTSESSIONFLUSHINTERVAL$46, 0);
        }
    }
    
    /**
     * Gets the "persistent-session-flush-threshold" element
     */
    @Override
    public XsdPositiveIntegerType getPersistentSessionFlushThreshold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsdPositiveIntegerType target = null;
            // Bound to XsdPositiveIntegerType rather than XsdIntegerType. The positive-only
            // restriction belongs to that type; this getter performs no range check.
            target = (XsdPositiveIntegerType)get_store().find_element_user(PERSISTENTSESSIONFLUSHTHRESHOLD$48, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "persistent-session-flush-threshold" element
     */
    @Override
    public boolean isSetPersistentSessionFlushThreshold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check only; it says nothing about whether the stored value is positive.
            return get_store().count_elements(PERSISTENTSESSIONFLUSHTHRESHOLD$48) != 0;
        }
    }
    
    /**
     * Sets the "persistent-session-flush-threshold" element
     */
    @Override
    public void setPersistentSessionFlushThreshold(XsdPositiveIntegerType persistentSessionFlushThreshold)
    {
        // The helper copies the given content; no check in this class ensures the value is
        // positive before it is written.
        generatedSetterHelperImpl(persistentSessionFlushThreshold, PERSISTENTSESSIONFLUSHTHRESHOLD$48, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "persistent-session-flush-threshold" element
     */
    @Override
    public XsdPositiveIntegerType addNewPersistentSessionFlushThreshold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsdPositiveIntegerType target = null;
            // A fresh element is empty and so not yet a valid positive integer; the caller must
            // fill it before the document would pass schema validation.
            target = (XsdPositiveIntegerType)get_store().add_element_user(PERSISTENTSESSIONFLUSHTHRESHOLD$48);
            return target;
        }
    }
    
    /**
     * Unsets the "persistent-session-flush-threshold" element
     */
    @Override
    public void unsetPersistentSessionFlushThreshold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PERSISTENTSESSIONFLUSHTHRESHOLD$48, 0);
        }
    }
    
    /**
     * Gets the "persistent-async-queue-timeout" element
     */
    @Override
    public XsdPositiveIntegerType getPersistentAsyncQueueTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsdPositiveIntegerType target = null;
            // Returns the first persistent-async-queue-timeout child typed as
            // XsdPositiveIntegerType, or null.
            target = (XsdPositiveIntegerType)get_store().find_element_user(PERSISTENTASYNCQUEUETIMEOUT$50, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "persistent-async-queue-timeout" element
     */
    @Override
    public boolean isSetPersistentAsyncQueueTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True if the descriptor has one or more persistent-async-queue-timeout children.
            return get_store().count_elements(PERSISTENTASYNCQUEUETIMEOUT$50) != 0;
        }
    }
    
    /**
     * Sets the "persistent-async-queue-timeout" element
     */
    @Override
    public void setPersistentAsyncQueueTimeout(XsdPositiveIntegerType persistentAsyncQueueTimeout)
    {
        // Index 0 and kind 1 make this a single-element overwrite, so the getter then sees the
        // copied value.
        generatedSetterHelperImpl(persistentAsyncQueueTimeout, PERSISTENTASYNCQUEUETIMEOUT$50, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "persistent-async-queue-timeout" element
     */
    @Override
    public XsdPositiveIntegerType addNewPersistentAsyncQueueTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsdPositiveIntegerType target = null;
            // Each call adds another element; pair it with unset or prefer the setter when a
            // single element is wanted.
            target = (XsdPositiveIntegerType)get_store().add_element_user(PERSISTENTASYNCQUEUETIMEOUT$50);
            return target;
        }
    }
    
    /**
     * Unsets the "persistent-async-queue-timeout" element
     */
    @Override
    public void unsetPersistentAsyncQueueTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PERSISTENTASYNCQUEUETIMEOUT$50, 0);
        }
    }
    
    /**
     * Gets the "persistent-store-table" element
     */
    @Override
    public String getPersistentStoreTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Returns the table text as a String, or null when the element is absent.
            target = (SimpleValue)get_store().find_element_user(PERSISTENTSTORETABLE$52, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "persistent-store-table" element
     */
    @Override
    public XmlString xgetPersistentStoreTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PERSISTENTSTORETABLE$52, 0);
            return target;
        }
    }
    
    /**
     * True if has "persistent-store-table" element
     */
    @Override
    public boolean isSetPersistentStoreTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count, so an empty persistent-store-table element still reads as set.
            return get_store().count_elements(PERSISTENTSTORETABLE$52) != 0;
        }
    }
    
    /**
     * Sets the "persistent-store-table" element
     */
    @Override
    public void setPersistentStoreTable(String persistentStoreTable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Get-or-create on the first persistent-store-table child, then a text overwrite.
            target = (SimpleValue)get_store().find_element_user(PERSISTENTSTORETABLE$52, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(PERSISTENTSTORETABLE$52);
            }
            target.setStringValue(persistentStoreTable);
        }
    }
    
    /**
     * Sets (as xml) the "persistent-store-table" element
     */
    @Override
    public void xsetPersistentStoreTable(XmlString persistentStoreTable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PERSISTENTSTORETABLE$52, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(PERSISTENTSTORETABLE$52);
            }
            // Copies the value of the given XmlString into the located or newly added element.
            target.set(persistentStoreTable);
        }
    }
    
    /**
     * Unsets the "persistent-store-table" element
     */
    @Override
    public void unsetPersistentStoreTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PERSISTENTSTORETABLE$52, 0);
        }
    }
    
    /**
     * Gets the "jdbc-column-name-max-inactive-interval" element
     */
    @Override
    public String getJdbcColumnNameMaxInactiveInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The text is returned as stored; this class never interprets it.
            target = (SimpleValue)get_store().find_element_user(JDBCCOLUMNNAMEMAXINACTIVEINTERVAL$54, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "jdbc-column-name-max-inactive-interval" element
     */
    @Override
    public XmlString xgetJdbcColumnNameMaxInactiveInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the bound XmlString view, or null when the element is missing.
            target = (XmlString)get_store().find_element_user(JDBCCOLUMNNAMEMAXINACTIVEINTERVAL$54, 0);
            return target;
        }
    }
    
    /**
     * True if has "jdbc-column-name-max-inactive-interval" element
     */
    @Override
    public boolean isSetJdbcColumnNameMaxInactiveInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JDBCCOLUMNNAMEMAXINACTIVEINTERVAL$54) != 0;
        }
    }
    
    /**
     * Sets the "jdbc-column-name-max-inactive-interval" element
     */
    @Override
    public void setJdbcColumnNameMaxInactiveInterval(String jdbcColumnNameMaxInactiveInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Overwrites an existing element's text, or adds one element and then writes it when
            // none exists.
            target = (SimpleValue)get_store().find_element_user(JDBCCOLUMNNAMEMAXINACTIVEINTERVAL$54, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(JDBCCOLUMNNAMEMAXINACTIVEINTERVAL$54);
            }
            target.setStringValue(jdbcColumnNameMaxInactiveInterval);
        }
    }
    
    /**
     * Sets (as xml) the "jdbc-column-name-max-inactive-interval" element
     */
    @Override
    public void xsetJdbcColumnNameMaxInactiveInterval(XmlString jdbcColumnNameMaxInactiveInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(JDBCCOLUMNNAMEMAXINACTIVEINTERVAL$54, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(JDBCCOLUMNNAMEMAXINACTIVEINTERVAL$54);
            }
            // The argument's value is copied, not its object, so the caller keeps an independent
            // XmlString.
            target.set(jdbcColumnNameMaxInactiveInterval);
        }
    }
    
    /**
     * Unsets the "jdbc-column-name-max-inactive-interval" element
     */
    @Override
    public void unsetJdbcColumnNameMaxInactiveInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first matching element; because the setters here reuse index 0, a single
            // unset normally clears the property.
            get_store().remove_element(JDBCCOLUMNNAMEMAXINACTIVEINTERVAL$54, 0);
        }
    }
    
    /**
     * Gets the "url-rewriting-enabled" element
     */
    @Override
    public TrueFalseType getUrlRewritingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrueFalseType target = null;
            // Returns the bound TrueFalseType, or null when the descriptor has no
            // url-rewriting-enabled element.
            target = (TrueFalseType)get_store().find_element_user(URLREWRITINGENABLED$56, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "url-rewriting-enabled" element
     */
    @Override
    public boolean isSetUrlRewritingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence only; a stored false value still yields true.
            return get_store().count_elements(URLREWRITINGENABLED$56) != 0;
        }
    }
    
    /**
     * Sets the "url-rewriting-enabled" element
     */
    @Override
    public void setUrlRewritingEnabled(TrueFalseType urlRewritingEnabled)
    {
        // Copies the argument into the first url-rewriting-enabled element, adding it when absent.
        generatedSetterHelperImpl(urlRewritingEnabled, URLREWRITINGENABLED$56, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "url-rewriting-enabled" element
     */
    @Override
    public TrueFalseType addNewUrlRewritingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrueFalseType target = null;
            // Adds a further url-rewriting-enabled element even if one exists; the getter keeps
            // reading the first.
            target = (TrueFalseType)get_store().add_element_user(URLREWRITINGENABLED$56);
            return target;
        }
    }
    
    /**
     * Unsets the "url-rewriting-enabled" element
     */
    @Override
    public void unsetUrlRewritingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(URLREWRITINGENABLED$56, 0);
        }
    }
    
    /**
     * Gets the "http-proxy-caching-of-cookies" element
     */
    @Override
    public TrueFalseType getHttpProxyCachingOfCookies()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrueFalseType target = null;
            // Returns the schema object for http-proxy-caching-of-cookies, or null when the
            // element is missing.
            target = (TrueFalseType)get_store().find_element_user(HTTPPROXYCACHINGOFCOOKIES$58, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "http-proxy-caching-of-cookies" element
     */
    @Override
    public boolean isSetHttpProxyCachingOfCookies()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(HTTPPROXYCACHINGOFCOOKIES$58) != 0;
        }
    }
    
    /**
     * Sets the "http-proxy-caching-of-cookies" element
     */
    @Override
    public void setHttpProxyCachingOfCookies(TrueFalseType httpProxyCachingOfCookies)
    {
        // Kind 1 means a single element is kept: repeated calls overwrite it rather than add more.
        generatedSetterHelperImpl(httpProxyCachingOfCookies, HTTPPROXYCACHINGOFCOOKIES$58, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "http-proxy-caching-of-cookies" element
     */
    @Override
    public TrueFalseType addNewHttpProxyCachingOfCookies()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrueFalseType target = null;
            // The returned element is attached and empty until the caller gives it a value.
            target = (TrueFalseType)get_store().add_element_user(HTTPPROXYCACHINGOFCOOKIES$58);
            return target;
        }
    }
    
    /**
     * Unsets the "http-proxy-caching-of-cookies" element
     */
    @Override
    public void unsetHttpProxyCachingOfCookies()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the element leaves getHttpProxyCachingOfCookies returning null, not a false
            // flag.
            get_store().remove_element(HTTPPROXYCACHINGOFCOOKIES$58, 0);
        }
    }
    
    /**
     * Gets the "encode-session-id-in-query-params" element
     */
    @Override
    public TrueFalseType getEncodeSessionIdInQueryParams()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrueFalseType target = null;
            // Returns the first encode-session-id-in-query-params child as TrueFalseType, or null.
            target = (TrueFalseType)get_store().find_element_user(ENCODESESSIONIDINQUERYPARAMS$60, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "encode-session-id-in-query-params" element
     */
    @Override
    public boolean isSetEncodeSessionIdInQueryParams()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any count above zero, whatever the element holds.
            return get_store().count_elements(ENCODESESSIONIDINQUERYPARAMS$60) != 0;
        }
    }
    
    /**
     * Sets the "encode-session-id-in-query-params" element
     */
    @Override
    public void setEncodeSessionIdInQueryParams(TrueFalseType encodeSessionIdInQueryParams)
    {
        // The helper writes a copy into index 0; the caller's object is not linked into the
        // document.
        generatedSetterHelperImpl(encodeSessionIdInQueryParams, ENCODESESSIONIDINQUERYPARAMS$60, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "encode-session-id-in-query-params" element
     */
    @Override
    public TrueFalseType addNewEncodeSessionIdInQueryParams()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrueFalseType target = null;
            // Each call adds another encode-session-id-in-query-params element, even when one
            // already exists.
            target = (TrueFalseType)get_store().add_element_user(ENCODESESSIONIDINQUERYPARAMS$60);
            return target;
        }
    }
    
    /**
     * Unsets the "encode-session-id-in-query-params" element
     */
    @Override
    public void unsetEncodeSessionIdInQueryParams()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ENCODESESSIONIDINQUERYPARAMS$60, 0);
        }
    }
    
    /**
     * Gets the "monitoring-attribute-name" element
     */
    @Override
    public String getMonitoringAttributeName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Returns the attribute-name text as a String, or null when the element is absent.
            target = (SimpleValue)get_store().find_element_user(MONITORINGATTRIBUTENAME$62, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "monitoring-attribute-name" element
     */
    @Override
    public XmlString xgetMonitoringAttributeName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // The live XmlString binding, or null; setting a value on it edits the document
            // directly.
            target = (XmlString)get_store().find_element_user(MONITORINGATTRIBUTENAME$62, 0);
            return target;
        }
    }
    
    /**
     * True if has "monitoring-attribute-name" element
     */
    @Override
    public boolean isSetMonitoringAttributeName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MONITORINGATTRIBUTENAME$62) != 0;
        }
    }
    
    /**
     * Sets the "monitoring-attribute-name" element
     */
    @Override
    public void setMonitoringAttributeName(String monitoringAttributeName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first monitoring-attribute-name child if present, so the setter never
            // stacks a second element.
            target = (SimpleValue)get_store().find_element_user(MONITORINGATTRIBUTENAME$62, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(MONITORINGATTRIBUTENAME$62);
            }
            target.setStringValue(monitoringAttributeName);
        }
    }
    
    /**
     * Sets (as xml) the "monitoring-attribute-name" element
     */
    @Override
    public void xsetMonitoringAttributeName(XmlString monitoringAttributeName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Copies the given XmlString's value into the element found or added just above.
            target = (XmlString)get_store().find_element_user(MONITORINGATTRIBUTENAME$62, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(MONITORINGATTRIBUTENAME$62);
            }
            target.set(monitoringAttributeName);
        }
    }
    
    /**
     * Unsets the "monitoring-attribute-name" element
     */
    @Override
    public void unsetMonitoringAttributeName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this call getMonitoringAttributeName returns null unless a second element
            // existed.
            get_store().remove_element(MONITORINGATTRIBUTENAME$62, 0);
        }
    }
    
    /**
     * Gets the "sharing-enabled" element
     */
    @Override
    public TrueFalseType getSharingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrueFalseType target = null;
            // Returns the bound sharing-enabled TrueFalseType, or null; no boolean conversion
            // happens here.
            target = (TrueFalseType)get_store().find_element_user(SHARINGENABLED$64, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "sharing-enabled" element
     */
    @Override
    public boolean isSetSharingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SHARINGENABLED$64) != 0;
        }
    }
    
    /**
     * Sets the "sharing-enabled" element
     */
    @Override
    public void setSharingEnabled(TrueFalseType sharingEnabled)
    {
        // Overwrites the content of the first sharing-enabled element, or creates it when missing.
        generatedSetterHelperImpl(sharingEnabled, SHARINGENABLED$64, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "sharing-enabled" element
     */
    @Override
    public TrueFalseType addNewSharingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrueFalseType target = null;
            // Adds a new sharing-enabled element on every call.
            target = (TrueFalseType)get_store().add_element_user(SHARINGENABLED$64);
            return target;
        }
    }
    
    /**
     * Unsets the "sharing-enabled" element
     */
    @Override
    public void unsetSharingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SHARINGENABLED$64, 0);
        }
    }
    
    /**
     * Gets the "invalidate-on-relogin" element
     */
    @Override
    public TrueFalseType getInvalidateOnRelogin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrueFalseType target = null;
            // Returns the first invalidate-on-relogin child, or null when the descriptor has none.
            target = (TrueFalseType)get_store().find_element_user(INVALIDATEONRELOGIN$66, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "invalidate-on-relogin" element
     */
    @Override
    public boolean isSetInvalidateOnRelogin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence only; the stored value can still be false.
            return get_store().count_elements(INVALIDATEONRELOGIN$66) != 0;
        }
    }
    
    /**
     * Sets the "invalidate-on-relogin" element
     */
    @Override
    public void setInvalidateOnRelogin(TrueFalseType invalidateOnRelogin)
    {
        // Single-element setter through the helper, at the same index 0 the getter reads.
        generatedSetterHelperImpl(invalidateOnRelogin, INVALIDATEONRELOGIN$66, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "invalidate-on-relogin" element
     */
    @Override
    public TrueFalseType addNewInvalidateOnRelogin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrueFalseType target = null;
            // The new element is empty and already attached; a later getInvalidateOnRelogin
            // returns it only if no earlier one exists.
            target = (TrueFalseType)get_store().add_element_user(INVALIDATEONRELOGIN$66);
            return target;
        }
    }
    
    /**
     * Unsets the "invalidate-on-relogin" element
     */
    @Override
    public void unsetInvalidateOnRelogin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only index 0 is removed, matching the getter and setter above.
            get_store().remove_element(INVALIDATEONRELOGIN$66, 0);
        }
    }
    
    /**
     * Gets the "id" attribute
     */
    @Override
    public String getId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // find_attribute_user takes no index because XML allows at most one attribute of a
            // given name per element, so the lookup yields that single attribute or null.
            target = (SimpleValue)get_store().find_attribute_user(ID$68);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "id" attribute
     */
    @Override
    public XmlID xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlID target = null;
            // Returns the attribute as XmlID, the ID-typed view, or null when the attribute is
            // absent.
            target = (XmlID)get_store().find_attribute_user(ID$68);
            return target;
        }
    }
    
    /**
     * True if has "id" attribute
     */
    @Override
    public boolean isSetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Attributes are tested with a null check rather than count_elements; with at most one
            // attribute per name, presence is a yes-or-no answer.
            return get_store().find_attribute_user(ID$68) != null;
        }
    }
    
    /**
     * Sets the "id" attribute
     */
    @Override
    public void setId(String id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Get-or-create for the attribute: add_attribute_user runs only when the lookup found
            // none, so repeated setId calls keep a single id attribute.
            target = (SimpleValue)get_store().find_attribute_user(ID$68);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(ID$68);
            }
            // Writes the String as the attribute's value, replacing any previous value.
            target.setStringValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "id" attribute
     */
    @Override
    public void xsetId(XmlID id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlID target = null;
            // Same lookup-then-add steps as setId, but typed as XmlID so the value can come from
            // another XmlID object.
            target = (XmlID)get_store().find_attribute_user(ID$68);
            if (target == null)
            {
                target = (XmlID)get_store().add_attribute_user(ID$68);
            }
            // Copies the argument's value into this element's attribute; the argument object is
            // not attached to the document.
            target.set(id);
        }
    }
    
    /**
     * Unsets the "id" attribute
     */
    @Override
    public void unsetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the id attribute by name; afterwards isSetId returns false and getId returns
            // null.
            get_store().remove_attribute(ID$68);
        }
    }
}
