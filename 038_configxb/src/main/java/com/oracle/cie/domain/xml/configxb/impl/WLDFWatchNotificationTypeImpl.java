/*
 * Binds a watch-notification element of the weblogic-diagnostics namespace to typed Java accessors
 * over an XMLBeans store, building on WLDFTypeImpl. The enabled, severity and log-watch-severity
 * elements are single values, each with get, xget, isSet, set, xset and unset methods; both
 * severities also have nil methods. The watch element and five notification elements repeat, and
 * each has whole-array and indexed accessors plus size, insert, add and remove. Every accessor
 * calls check_orphaned() first and finds its element by one of the QName constants. All but the
 * whole-array setters read and change the store inside synchronized(monitor()), and two nested
 * classes hold the severity enumeration values.
 */
package com.oracle.cie.domain.xml.configxb.impl;

/**
 * An XML watch notification type (@http://xmlns.oracle.com/weblogic/weblogic-diagnostics).
 *
 * This is a complex type.
 */
public class WLDFWatchNotificationTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.WLDFTypeImpl implements com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType
{
    /**
     * Fixed at 1 so the serialized form's class version stays the same from build to build.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the schema type that describes this element and hands it to the superclass. All
     * accessors below then work against the store that the superclass supplies through
     * get_store().
     */
    public WLDFWatchNotificationTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each QName pairs the namespace URI with a local element name, and store lookups match both
     * parts. An "enabled" child in any other namespace is therefore invisible to the enabled
     * accessors.
     */
    private static final javax.xml.namespace.QName ENABLED$0 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "enabled");
    /**
     * Key for the single severity child; it is read as an enumeration value and may be nil.
     */
    private static final javax.xml.namespace.QName SEVERITY$2 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "severity");
    /**
     * Key for the single log-watch-severity child; it is handled the same way as severity but has
     * its own enumeration type.
     */
    private static final javax.xml.namespace.QName LOGWATCHSEVERITY$4 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "log-watch-severity");
    /**
     * Key for the repeating watch children; the accessors address them by zero-based position
     * among watch siblings only.
     */
    private static final javax.xml.namespace.QName WATCH$6 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "watch");
    /**
     * Key for the repeating image-notification children.
     */
    private static final javax.xml.namespace.QName IMAGENOTIFICATION$8 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "image-notification");
    /**
     * Key for the repeating jms-notification children.
     */
    private static final javax.xml.namespace.QName JMSNOTIFICATION$10 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "jms-notification");
    /**
     * Key for the repeating jmx-notification children.
     */
    private static final javax.xml.namespace.QName JMXNOTIFICATION$12 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "jmx-notification");
    /**
     * Key for the repeating smtp-notification children.
     */
    private static final javax.xml.namespace.QName SMTPNOTIFICATION$14 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "smtp-notification");
    /**
     * Key for the repeating snmp-notification children, whose Java type is
     * WLDFSMNPNotificationType.
     */
    private static final javax.xml.namespace.QName SNMPNOTIFICATION$16 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "snmp-notification");
    
    
    /**
     * Gets the "enabled" element
     */
    public boolean getEnabled()
    {
        // Holding the monitor keeps the lookup and the conversion together, so another thread
        // using the same document cannot remove the element between the two steps.
        synchronized (monitor())
        {
            // Fails before any store access if this object has been disconnected from its
            // document, so a stale binding never reads or writes a detached tree.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 means only the first enabled child is consulted, even if the document holds
            // several.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENABLED$0, 0);
            if (target == null)
            {
                // An absent element reads as false, which looks the same as an explicit false;
                // callers that must tell the two apart call isSetEnabled first.
                return false;
            }
            // Converts the element text by XML Schema boolean rules, so a document holding "1"
            // yields true and one holding "0" yields false.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "enabled" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetEnabled()
    {
        // Returns the XmlBoolean bound into the store rather than a detached copy, so changing it
        // changes the document. The result is null when the element is absent, so callers must
        // check it before use.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ENABLED$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "enabled" element
     */
    public boolean isSetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts enabled children; any count above zero reports true, even when the element's
            // text is empty.
            return get_store().count_elements(ENABLED$0) != 0;
        }
    }
    
    /**
     * Sets the "enabled" element
     */
    public void setEnabled(boolean enabled)
    {
        // Follows a find-or-create pattern: it reuses the first existing enabled child and adds
        // one only when none exists. Repeated calls therefore never create a second enabled
        // element.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENABLED$0, 0);
            if (target == null)
            {
                // Reached only when no enabled child exists yet; the new child is created empty
                // and filled on the next line.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ENABLED$0);
            }
            // Writes the boolean as element text; after setEnabled(false), isSetEnabled becomes
            // true even though getEnabled still returns false.
            target.setBooleanValue(enabled);
        }
    }
    
    /**
     * Sets (as xml) the "enabled" element
     */
    public void xsetEnabled(org.apache.xmlbeans.XmlBoolean enabled)
    {
        // Uses the same find-or-create lookup as setEnabled, but takes the value as an XmlBoolean
        // instead of a Java boolean.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ENABLED$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ENABLED$0);
            }
            // set copies the argument's value into the stored element; the argument object itself
            // is not inserted into the document.
            target.set(enabled);
        }
    }
    
    /**
     * Unsets the "enabled" element
     */
    public void unsetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first enabled child. When it was the only one, isSetEnabled then reports
            // false and getEnabled falls back to false.
            get_store().remove_element(ENABLED$0, 0);
        }
    }
    
    /**
     * Gets the "severity" element
     */
    public com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType.Severity.Enum getSeverity()
    {
        // Reads the first severity child as an enumeration; the result is null when the element is
        // absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEVERITY$2, 0);
            if (target == null)
            {
                return null;
            }
            // The cast assumes the stored value belongs to the Severity enumeration type;
            // getEnumValue supplies the matching constant.
            return (com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType.Severity.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "severity" element
     */
    public com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType.Severity xgetSeverity()
    {
        // Returns the live Severity holder or null; unlike getSeverity it also gives access to nil
        // state and the raw XML value.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType.Severity target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType.Severity)get_store().find_element_user(SEVERITY$2, 0);
            return target;
        }
    }
    
    /**
     * True if nil-valued "severity" element
     */
    public boolean isNilSeverity()
    {
        // Answers whether a present severity element carries the nil flag.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType.Severity target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType.Severity)get_store().find_element_user(SEVERITY$2, 0);
            if (target == null)
            {
                // An absent element reports false, so false covers both a missing element and one
                // that holds a value; isSetSeverity separates the two.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "severity" element
     */
    public boolean isSetSeverity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports true for a nil severity too, because nil elements still exist in the store.
            return get_store().count_elements(SEVERITY$2) != 0;
        }
    }
    
    /**
     * Sets the "severity" element
     */
    public void setSeverity(com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType.Severity.Enum severity)
    {
        // Reuses the first severity child or adds one, so at most one severity element results
        // from repeated calls.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEVERITY$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SEVERITY$2);
            }
            // Stores the enumeration constant as the element's text value.
            target.setEnumValue(severity);
        }
    }
    
    /**
     * Sets (as xml) the "severity" element
     */
    public void xsetSeverity(com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType.Severity severity)
    {
        // Takes the value as an XML holder; the first severity child is reused or created before
        // the copy.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType.Severity target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType.Severity)get_store().find_element_user(SEVERITY$2, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType.Severity)get_store().add_element_user(SEVERITY$2);
            }
            // Copies the argument's value into the stored holder, leaving the argument unattached.
            target.set(severity);
        }
    }
    
    /**
     * Nils the "severity" element
     */
    public void setNilSeverity()
    {
        // Creates the severity element if needed and then marks it nil. After this call both
        // isSetSeverity and isNilSeverity report true.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType.Severity target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType.Severity)get_store().find_element_user(SEVERITY$2, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType.Severity)get_store().add_element_user(SEVERITY$2);
            }
            // setNil marks the element as explicitly nil rather than removing it.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "severity" element
     */
    public void unsetSeverity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first severity child, which clears a nil marker together with any value.
            get_store().remove_element(SEVERITY$2, 0);
        }
    }
    
    /**
     * Gets the "log-watch-severity" element
     */
    public com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType.LogWatchSeverity.Enum getLogWatchSeverity()
    {
        // Reads the first log-watch-severity child as an enumeration and returns null when none
        // exists.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOGWATCHSEVERITY$4, 0);
            if (target == null)
            {
                return null;
            }
            // The cast assumes the stored value belongs to the LogWatchSeverity enumeration, a
            // different type from Severity.
            return (com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType.LogWatchSeverity.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "log-watch-severity" element
     */
    public com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType.LogWatchSeverity xgetLogWatchSeverity()
    {
        // Returns the live LogWatchSeverity holder bound into the store, or null when the element
        // is absent.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType.LogWatchSeverity target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType.LogWatchSeverity)get_store().find_element_user(LOGWATCHSEVERITY$4, 0);
            return target;
        }
    }
    
    /**
     * True if nil-valued "log-watch-severity" element
     */
    public boolean isNilLogWatchSeverity()
    {
        // Reports the nil flag of the first log-watch-severity child; a missing element gives
        // false.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType.LogWatchSeverity target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType.LogWatchSeverity)get_store().find_element_user(LOGWATCHSEVERITY$4, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "log-watch-severity" element
     */
    public boolean isSetLogWatchSeverity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one log-watch-severity child exists, whether it is nil or
            // holds a value.
            return get_store().count_elements(LOGWATCHSEVERITY$4) != 0;
        }
    }
    
    /**
     * Sets the "log-watch-severity" element
     */
    public void setLogWatchSeverity(com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType.LogWatchSeverity.Enum logWatchSeverity)
    {
        // Follows the same find-or-create lookup as the other single-value setters, so at most one
        // log-watch-severity element is created.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOGWATCHSEVERITY$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LOGWATCHSEVERITY$4);
            }
            // Stores the enumeration constant as the element's text.
            target.setEnumValue(logWatchSeverity);
        }
    }
    
    /**
     * Sets (as xml) the "log-watch-severity" element
     */
    public void xsetLogWatchSeverity(com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType.LogWatchSeverity logWatchSeverity)
    {
        // Creates the element when absent, then copies the XML holder's value into it.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType.LogWatchSeverity target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType.LogWatchSeverity)get_store().find_element_user(LOGWATCHSEVERITY$4, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType.LogWatchSeverity)get_store().add_element_user(LOGWATCHSEVERITY$4);
            }
            target.set(logWatchSeverity);
        }
    }
    
    /**
     * Nils the "log-watch-severity" element
     */
    public void setNilLogWatchSeverity()
    {
        // Ensures the element exists before setNil, so nilling an absent log-watch-severity also
        // creates it.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType.LogWatchSeverity target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType.LogWatchSeverity)get_store().find_element_user(LOGWATCHSEVERITY$4, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType.LogWatchSeverity)get_store().add_element_user(LOGWATCHSEVERITY$4);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "log-watch-severity" element
     */
    public void unsetLogWatchSeverity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first log-watch-severity child and clears both its value and any nil
            // marker.
            get_store().remove_element(LOGWATCHSEVERITY$4, 0);
        }
    }
    
    /**
     * Gets array of all "watch" elements
     */
    public com.oracle.cie.domain.xml.configxb.WLDFWatchType[] getWatchArray()
    {
        // Gathers every watch child into a new array, so callers get a snapshot of the sequence.
        // The elements in it are still bound to the document.
        synchronized (monitor())
        {
            check_orphaned();
            // The store fills this list in document order. With three watch children the result
            // has length 3, and with none it has length 0 rather than null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(WATCH$6, targetList);
            com.oracle.cie.domain.xml.configxb.WLDFWatchType[] result = new com.oracle.cie.domain.xml.configxb.WLDFWatchType[targetList.size()];
            // toArray copies into the pre-sized result, so the array length always equals the
            // number of elements found.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "watch" element
     */
    public com.oracle.cie.domain.xml.configxb.WLDFWatchType getWatchArray(int i)
    {
        // Positions count only watch siblings from zero. With two watch children, indexes 0 and 1
        // succeed and index 2 throws.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFWatchType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFWatchType)get_store().find_element_user(WATCH$6, i);
            if (target == null)
            {
                // A missing element is reported as an index error rather than null, unlike the
                // single-value getters.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * True if nil-valued "watch" element
     */
    public boolean isNilWatchArray(int i)
    {
        // Unlike isNilSeverity, this reports a missing position by throwing
        // IndexOutOfBoundsException instead of returning false.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFWatchType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFWatchType)get_store().find_element_user(WATCH$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "watch" element
     */
    public int sizeOfWatchArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count gives the valid index range for the indexed watch methods: 0 up to this
            // value minus one.
            return get_store().count_elements(WATCH$6);
        }
    }
    
    /**
     * Sets array of all "watch" element
     */
    public void setWatchArray(com.oracle.cie.domain.xml.configxb.WLDFWatchType[] watchArray)
    {
        // Hands the whole array to the inherited arraySetterHelper, which makes the document's
        // watch children match its contents and count.
        check_orphaned();
        arraySetterHelper(watchArray, WATCH$6);
    }
    
    /**
     * Sets ith "watch" element
     */
    public void setWatchArray(int i, com.oracle.cie.domain.xml.configxb.WLDFWatchType watch)
    {
        // Only overwrites an existing position and never appends; new positions come from
        // addNewWatch or insertNewWatch.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFWatchType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFWatchType)get_store().find_element_user(WATCH$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the given watch's content into the stored element, so the caller's object
            // stays separate from the document.
            target.set(watch);
        }
    }
    
    /**
     * Nils the ith "watch" element
     */
    public void setNilWatchArray(int i)
    {
        // Marks an existing watch element nil. The index must already exist, so this cannot create
        // an element.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFWatchType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFWatchType)get_store().find_element_user(WATCH$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "watch" element
     */
    public com.oracle.cie.domain.xml.configxb.WLDFWatchType insertNewWatch(int i)
    {
        // Creates an empty watch element at position i and shifts the later ones up: inserting at
        // 1 into [a, b, c] gives [a, new, b, c]. The returned object is live, so fields set on it
        // land in the document.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFWatchType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFWatchType)get_store().insert_element_user(WATCH$6, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "watch" element
     */
    public com.oracle.cie.domain.xml.configxb.WLDFWatchType addNewWatch()
    {
        // Appends an empty watch element after the existing ones and returns it for the caller to
        // fill in.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFWatchType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFWatchType)get_store().add_element_user(WATCH$6);
            return target;
        }
    }
    
    /**
     * Removes the ith "watch" element
     */
    public void removeWatch(int i)
    {
        // Removes the watch at position i; later watch elements shift down by one, so indexes held
        // from before the call may now point elsewhere.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(WATCH$6, i);
        }
    }
    
    /**
     * Gets array of all "image-notification" elements
     */
    public com.oracle.cie.domain.xml.configxb.WLDFImageNotificationType[] getImageNotificationArray()
    {
        // Returns a fresh array of every image-notification child in document order; it is empty
        // rather than null when there are none.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(IMAGENOTIFICATION$8, targetList);
            // The array is sized from the list, so its length equals the number of
            // image-notification children found.
            com.oracle.cie.domain.xml.configxb.WLDFImageNotificationType[] result = new com.oracle.cie.domain.xml.configxb.WLDFImageNotificationType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "image-notification" element
     */
    public com.oracle.cie.domain.xml.configxb.WLDFImageNotificationType getImageNotificationArray(int i)
    {
        // Looks up position i among image-notification siblings only; an index at or beyond
        // sizeOfImageNotificationArray throws.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFImageNotificationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFImageNotificationType)get_store().find_element_user(IMAGENOTIFICATION$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * True if nil-valued "image-notification" element
     */
    public boolean isNilImageNotificationArray(int i)
    {
        // Needs an existing position; a missing one throws rather than returning false.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFImageNotificationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFImageNotificationType)get_store().find_element_user(IMAGENOTIFICATION$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "image-notification" element
     */
    public int sizeOfImageNotificationArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only image-notification children, not the watch or other notification kinds.
            return get_store().count_elements(IMAGENOTIFICATION$8);
        }
    }
    
    /**
     * Sets array of all "image-notification" element
     */
    public void setImageNotificationArray(com.oracle.cie.domain.xml.configxb.WLDFImageNotificationType[] imageNotificationArray)
    {
        // Replaces every image-notification child with the contents of the given array through the
        // inherited helper.
        check_orphaned();
        arraySetterHelper(imageNotificationArray, IMAGENOTIFICATION$8);
    }
    
    /**
     * Sets ith "image-notification" element
     */
    public void setImageNotificationArray(int i, com.oracle.cie.domain.xml.configxb.WLDFImageNotificationType imageNotification)
    {
        // Overwrites the content of an existing image-notification in place; the length of the
        // sequence does not change.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFImageNotificationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFImageNotificationType)get_store().find_element_user(IMAGENOTIFICATION$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(imageNotification);
        }
    }
    
    /**
     * Nils the ith "image-notification" element
     */
    public void setNilImageNotificationArray(int i)
    {
        // Marks an existing image-notification nil; it fails on a missing index instead of
        // creating one.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFImageNotificationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFImageNotificationType)get_store().find_element_user(IMAGENOTIFICATION$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "image-notification" element
     */
    public com.oracle.cie.domain.xml.configxb.WLDFImageNotificationType insertNewImageNotification(int i)
    {
        // Inserts an empty image-notification at position i and shifts later image-notification
        // siblings up by one.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFImageNotificationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFImageNotificationType)get_store().insert_element_user(IMAGENOTIFICATION$8, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "image-notification" element
     */
    public com.oracle.cie.domain.xml.configxb.WLDFImageNotificationType addNewImageNotification()
    {
        // Appends an empty image-notification and returns it still bound to the document.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFImageNotificationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFImageNotificationType)get_store().add_element_user(IMAGENOTIFICATION$8);
            return target;
        }
    }
    
    /**
     * Removes the ith "image-notification" element
     */
    public void removeImageNotification(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes one image-notification child; later ones move down one index.
            get_store().remove_element(IMAGENOTIFICATION$8, i);
        }
    }
    
    /**
     * Gets array of all "jms-notification" elements
     */
    public com.oracle.cie.domain.xml.configxb.WLDFJMSNotificationType[] getJMSNotificationArray()
    {
        // Snapshots all jms-notification children into a new array whose elements remain bound to
        // the document.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(JMSNOTIFICATION$10, targetList);
            com.oracle.cie.domain.xml.configxb.WLDFJMSNotificationType[] result = new com.oracle.cie.domain.xml.configxb.WLDFJMSNotificationType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "jms-notification" element
     */
    public com.oracle.cie.domain.xml.configxb.WLDFJMSNotificationType getJMSNotificationArray(int i)
    {
        // Returns the jms-notification at position i, counting from zero among jms-notification
        // siblings only.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFJMSNotificationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFJMSNotificationType)get_store().find_element_user(JMSNOTIFICATION$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * True if nil-valued "jms-notification" element
     */
    public boolean isNilJMSNotificationArray(int i)
    {
        // Checks the nil flag of an existing jms-notification; a missing index throws
        // IndexOutOfBoundsException.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFJMSNotificationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFJMSNotificationType)get_store().find_element_user(JMSNOTIFICATION$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "jms-notification" element
     */
    public int sizeOfJMSNotificationArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only jms-notification children, and that count bounds the indexed jms
            // methods.
            return get_store().count_elements(JMSNOTIFICATION$10);
        }
    }
    
    /**
     * Sets array of all "jms-notification" element
     */
    public void setJMSNotificationArray(com.oracle.cie.domain.xml.configxb.WLDFJMSNotificationType[] jmsNotificationArray)
    {
        // Makes the jms-notification children match the given array through the inherited
        // arraySetterHelper.
        check_orphaned();
        arraySetterHelper(jmsNotificationArray, JMSNOTIFICATION$10);
    }
    
    /**
     * Sets ith "jms-notification" element
     */
    public void setJMSNotificationArray(int i, com.oracle.cie.domain.xml.configxb.WLDFJMSNotificationType jmsNotification)
    {
        // Copies the given value into an existing jms-notification; it never grows the sequence.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFJMSNotificationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFJMSNotificationType)get_store().find_element_user(JMSNOTIFICATION$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(jmsNotification);
        }
    }
    
    /**
     * Nils the ith "jms-notification" element
     */
    public void setNilJMSNotificationArray(int i)
    {
        // Nils an existing jms-notification; the position must already exist.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFJMSNotificationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFJMSNotificationType)get_store().find_element_user(JMSNOTIFICATION$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "jms-notification" element
     */
    public com.oracle.cie.domain.xml.configxb.WLDFJMSNotificationType insertNewJMSNotification(int i)
    {
        // Creates an empty jms-notification at position i; the ones from i onward shift up by one.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFJMSNotificationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFJMSNotificationType)get_store().insert_element_user(JMSNOTIFICATION$10, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "jms-notification" element
     */
    public com.oracle.cie.domain.xml.configxb.WLDFJMSNotificationType addNewJMSNotification()
    {
        // Appends a new, empty jms-notification after the existing ones and returns it.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFJMSNotificationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFJMSNotificationType)get_store().add_element_user(JMSNOTIFICATION$10);
            return target;
        }
    }
    
    /**
     * Removes the ith "jms-notification" element
     */
    public void removeJMSNotification(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the jms-notification at position i, shifting any later ones down.
            get_store().remove_element(JMSNOTIFICATION$10, i);
        }
    }
    
    /**
     * Gets array of all "jmx-notification" elements
     */
    public com.oracle.cie.domain.xml.configxb.WLDFJMXNotificationType[] getJMXNotificationArray()
    {
        // Builds a new array holding every jmx-notification child in document order, or a
        // zero-length array when there are none.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(JMXNOTIFICATION$12, targetList);
            com.oracle.cie.domain.xml.configxb.WLDFJMXNotificationType[] result = new com.oracle.cie.domain.xml.configxb.WLDFJMXNotificationType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "jmx-notification" element
     */
    public com.oracle.cie.domain.xml.configxb.WLDFJMXNotificationType getJMXNotificationArray(int i)
    {
        // Fetches the jmx-notification at position i; an index past the end throws instead of
        // returning null.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFJMXNotificationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFJMXNotificationType)get_store().find_element_user(JMXNOTIFICATION$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * True if nil-valued "jmx-notification" element
     */
    public boolean isNilJMXNotificationArray(int i)
    {
        // Reports the nil flag of an existing jmx-notification; a missing index throws.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFJMXNotificationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFJMXNotificationType)get_store().find_element_user(JMXNOTIFICATION$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "jmx-notification" element
     */
    public int sizeOfJMXNotificationArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only jmx-notification children, which bounds the indexes the jmx methods
            // accept.
            return get_store().count_elements(JMXNOTIFICATION$12);
        }
    }
    
    /**
     * Sets array of all "jmx-notification" element
     */
    public void setJMXNotificationArray(com.oracle.cie.domain.xml.configxb.WLDFJMXNotificationType[] jmxNotificationArray)
    {
        // Replaces the whole jmx-notification sequence with the given array through the inherited
        // helper.
        check_orphaned();
        arraySetterHelper(jmxNotificationArray, JMXNOTIFICATION$12);
    }
    
    /**
     * Sets ith "jmx-notification" element
     */
    public void setJMXNotificationArray(int i, com.oracle.cie.domain.xml.configxb.WLDFJMXNotificationType jmxNotification)
    {
        // Overwrites an existing jmx-notification with a copy of the given value; a missing index
        // throws.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFJMXNotificationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFJMXNotificationType)get_store().find_element_user(JMXNOTIFICATION$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(jmxNotification);
        }
    }
    
    /**
     * Nils the ith "jmx-notification" element
     */
    public void setNilJMXNotificationArray(int i)
    {
        // Marks an existing jmx-notification nil without creating one.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFJMXNotificationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFJMXNotificationType)get_store().find_element_user(JMXNOTIFICATION$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "jmx-notification" element
     */
    public com.oracle.cie.domain.xml.configxb.WLDFJMXNotificationType insertNewJMXNotification(int i)
    {
        // Inserts an empty jmx-notification at position i and moves the later ones up one place.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFJMXNotificationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFJMXNotificationType)get_store().insert_element_user(JMXNOTIFICATION$12, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "jmx-notification" element
     */
    public com.oracle.cie.domain.xml.configxb.WLDFJMXNotificationType addNewJMXNotification()
    {
        // Appends an empty jmx-notification at the end of that sequence.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFJMXNotificationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFJMXNotificationType)get_store().add_element_user(JMXNOTIFICATION$12);
            return target;
        }
    }
    
    /**
     * Removes the ith "jmx-notification" element
     */
    public void removeJMXNotification(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the jmx-notification at position i; any later ones shift down.
            get_store().remove_element(JMXNOTIFICATION$12, i);
        }
    }
    
    /**
     * Gets array of all "smtp-notification" elements
     */
    public com.oracle.cie.domain.xml.configxb.WLDFSMTPNotificationType[] getSMTPNotificationArray()
    {
        // Collects every smtp-notification child into a fresh array; only the array is new, not
        // its elements.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(SMTPNOTIFICATION$14, targetList);
            com.oracle.cie.domain.xml.configxb.WLDFSMTPNotificationType[] result = new com.oracle.cie.domain.xml.configxb.WLDFSMTPNotificationType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "smtp-notification" element
     */
    public com.oracle.cie.domain.xml.configxb.WLDFSMTPNotificationType getSMTPNotificationArray(int i)
    {
        // Returns the smtp-notification at position i among smtp-notification siblings, throwing
        // when there is none there.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFSMTPNotificationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFSMTPNotificationType)get_store().find_element_user(SMTPNOTIFICATION$14, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * True if nil-valued "smtp-notification" element
     */
    public boolean isNilSMTPNotificationArray(int i)
    {
        // Reads the nil flag of an existing smtp-notification; a missing index throws.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFSMTPNotificationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFSMTPNotificationType)get_store().find_element_user(SMTPNOTIFICATION$14, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "smtp-notification" element
     */
    public int sizeOfSMTPNotificationArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only smtp-notification children.
            return get_store().count_elements(SMTPNOTIFICATION$14);
        }
    }
    
    /**
     * Sets array of all "smtp-notification" element
     */
    public void setSMTPNotificationArray(com.oracle.cie.domain.xml.configxb.WLDFSMTPNotificationType[] smtpNotificationArray)
    {
        // Sets the entire smtp-notification sequence from the array through the inherited helper.
        check_orphaned();
        arraySetterHelper(smtpNotificationArray, SMTPNOTIFICATION$14);
    }
    
    /**
     * Sets ith "smtp-notification" element
     */
    public void setSMTPNotificationArray(int i, com.oracle.cie.domain.xml.configxb.WLDFSMTPNotificationType smtpNotification)
    {
        // Copies the value into an existing smtp-notification without changing how many there are.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFSMTPNotificationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFSMTPNotificationType)get_store().find_element_user(SMTPNOTIFICATION$14, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(smtpNotification);
        }
    }
    
    /**
     * Nils the ith "smtp-notification" element
     */
    public void setNilSMTPNotificationArray(int i)
    {
        // Nils an existing smtp-notification; a missing index throws rather than creating one.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFSMTPNotificationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFSMTPNotificationType)get_store().find_element_user(SMTPNOTIFICATION$14, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "smtp-notification" element
     */
    public com.oracle.cie.domain.xml.configxb.WLDFSMTPNotificationType insertNewSMTPNotification(int i)
    {
        // Creates an empty smtp-notification at position i; later smtp-notification siblings shift
        // up.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFSMTPNotificationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFSMTPNotificationType)get_store().insert_element_user(SMTPNOTIFICATION$14, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "smtp-notification" element
     */
    public com.oracle.cie.domain.xml.configxb.WLDFSMTPNotificationType addNewSMTPNotification()
    {
        // Appends an empty smtp-notification and returns it, still bound to the document, for the
        // caller to fill in.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFSMTPNotificationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFSMTPNotificationType)get_store().add_element_user(SMTPNOTIFICATION$14);
            return target;
        }
    }
    
    /**
     * Removes the ith "smtp-notification" element
     */
    public void removeSMTPNotification(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the smtp-notification at position i; later indexes drop by one.
            get_store().remove_element(SMTPNOTIFICATION$14, i);
        }
    }
    
    /**
     * Gets array of all "snmp-notification" elements
     */
    public com.oracle.cie.domain.xml.configxb.WLDFSMNPNotificationType[] getSNMPNotificationArray()
    {
        // Returns every snmp-notification child as WLDFSMNPNotificationType values in a new array,
        // or a zero-length array when there are none.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(SNMPNOTIFICATION$16, targetList);
            com.oracle.cie.domain.xml.configxb.WLDFSMNPNotificationType[] result = new com.oracle.cie.domain.xml.configxb.WLDFSMNPNotificationType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "snmp-notification" element
     */
    public com.oracle.cie.domain.xml.configxb.WLDFSMNPNotificationType getSNMPNotificationArray(int i)
    {
        // Looks up position i among snmp-notification siblings; an index past the end throws.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFSMNPNotificationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFSMNPNotificationType)get_store().find_element_user(SNMPNOTIFICATION$16, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * True if nil-valued "snmp-notification" element
     */
    public boolean isNilSNMPNotificationArray(int i)
    {
        // Reports the nil flag of an existing snmp-notification; a missing index throws.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFSMNPNotificationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFSMNPNotificationType)get_store().find_element_user(SNMPNOTIFICATION$16, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "snmp-notification" element
     */
    public int sizeOfSNMPNotificationArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only snmp-notification children.
            return get_store().count_elements(SNMPNOTIFICATION$16);
        }
    }
    
    /**
     * Sets array of all "snmp-notification" element
     */
    public void setSNMPNotificationArray(com.oracle.cie.domain.xml.configxb.WLDFSMNPNotificationType[] snmpNotificationArray)
    {
        // Makes the snmp-notification children match the given array through the inherited
        // arraySetterHelper.
        check_orphaned();
        arraySetterHelper(snmpNotificationArray, SNMPNOTIFICATION$16);
    }
    
    /**
     * Sets ith "snmp-notification" element
     */
    public void setSNMPNotificationArray(int i, com.oracle.cie.domain.xml.configxb.WLDFSMNPNotificationType snmpNotification)
    {
        // Overwrites an existing snmp-notification with a copy of the given value.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFSMNPNotificationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFSMNPNotificationType)get_store().find_element_user(SNMPNOTIFICATION$16, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(snmpNotification);
        }
    }
    
    /**
     * Nils the ith "snmp-notification" element
     */
    public void setNilSNMPNotificationArray(int i)
    {
        // Nils an existing snmp-notification without creating one.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFSMNPNotificationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFSMNPNotificationType)get_store().find_element_user(SNMPNOTIFICATION$16, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "snmp-notification" element
     */
    public com.oracle.cie.domain.xml.configxb.WLDFSMNPNotificationType insertNewSNMPNotification(int i)
    {
        // Inserts an empty snmp-notification at position i, shifting the later ones up.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFSMNPNotificationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFSMNPNotificationType)get_store().insert_element_user(SNMPNOTIFICATION$16, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "snmp-notification" element
     */
    public com.oracle.cie.domain.xml.configxb.WLDFSMNPNotificationType addNewSNMPNotification()
    {
        // Appends an empty snmp-notification and returns it bound to the document.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WLDFSMNPNotificationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WLDFSMNPNotificationType)get_store().add_element_user(SNMPNOTIFICATION$16);
            return target;
        }
    }
    
    /**
     * Removes the ith "snmp-notification" element
     */
    public void removeSNMPNotification(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the snmp-notification at position i; any later ones move down one index.
            get_store().remove_element(SNMPNOTIFICATION$16, i);
        }
    }
    /**
     * An XML severity(@http://xmlns.oracle.com/weblogic/weblogic-diagnostics).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType$Severity.
     */
    public static class SeverityImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType.Severity
    {
        /**
         * SeverityImpl holds a severity value as one of a fixed set of strings, which is what
         * getSeverity reads through getEnumValue.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * The public constructor passes false as the superclass flag; the protected overload lets
         * a subclass choose it.
         */
        public SeverityImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected SeverityImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            // Passes b through unchanged to JavaStringEnumerationHolderEx.
            super(sType, b);
        }
    }
    /**
     * An XML log-watch-severity(@http://xmlns.oracle.com/weblogic/weblogic-diagnostics).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType$LogWatchSeverity.
     */
    public static class LogWatchSeverityImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.oracle.cie.domain.xml.configxb.WLDFWatchNotificationType.LogWatchSeverity
    {
        /**
         * LogWatchSeverityImpl holds a log-watch-severity value as one of a fixed set of strings;
         * it mirrors SeverityImpl but serves the LogWatchSeverity type.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Fixes the superclass flag at false for ordinary construction from a schema type.
         */
        public LogWatchSeverityImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected LogWatchSeverityImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            // Hands b to the superclass unchanged, just as the matching SeverityImpl constructor
            // does.
            super(sType, b);
        }
    }
}
