/*
 * Binds one element type of the domain namespace to Java accessors for fifteen optional child
 * elements, each identified by a QName constant and kept in the XMLBeans type store that
 * get_store() exposes. For each child, the plain getter turns the first matching element into a
 * Java value, and the x-getter returns the typed XML object itself. The setters find that first
 * element, or append one when none exists, before writing, so a set never adds a second copy.
 * Every accessor locks monitor() and calls check_orphaned() before touching the store, so all
 * reads and writes run under one lock and fail early on a disconnected object. The nested holder
 * classes supply the typed objects for the four enumerated children and the three integer ones.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.WTCtBridgeGlobalType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaIntHolderEx;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * Extends ConfigurationTypeImpl, so the store, monitor() and check_orphaned() used below come from
 * that base and its XMLBeans ancestry; the class declares no instance fields, so every value lives
 * in the XML store and not in this object.
 */
public class WTCtBridgeGlobalTypeImpl extends ConfigurationTypeImpl implements WTCtBridgeGlobalType
{
    private static final long serialVersionUID = 1L;

    /**
     * Hands the schema type to the base unchanged; this class adds no setup of its own.
     */
    public WTCtBridgeGlobalTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Each constant names one child element by namespace and local part; QName equality compares
     * both, so a child written in another namespace is never matched by these lookups.
     */
    private static final QName TRANSACTIONAL$0 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "transactional");
    private static final QName TIMEOUT$2 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "timeout");
    private static final QName RETRIES$4 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "retries");
    /**
     * The local part keeps the XML hyphen, as in retry-delay, while the Java accessor names drop
     * it.
     */
    private static final QName RETRYDELAY$6 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "retry-delay");
    private static final QName WLSERRORDESTINATION$8 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "wls-error-destination");
    private static final QName TUXERRORQUEUE$10 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "tux-error-queue");
    private static final QName DELIVERYMODEOVERRIDE$12 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "delivery-mode-override");
    /**
     * default-reply-delivery-mode and delivery-mode-override are separate elements with separate
     * enumeration types, even though their names are close.
     */
    private static final QName DEFAULTREPLYDELIVERYMODE$14 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "default-reply-delivery-mode");
    private static final QName USERID$16 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "user-id");
    private static final QName ALLOWNONSTANDARDTYPES$18 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "allow-non-standard-types");
    private static final QName JNDIFACTORY$20 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "jndi-factory");
    private static final QName JMSFACTORY$22 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "jms-factory");
    private static final QName TUXFACTORY$24 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "tux-factory");
    /**
     * The two priority maps are separate elements, one per direction, each read and written only
     * as a plain string.
     */
    private static final QName JMSTOTUXPRIORITYMAP$26 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "jms-to-tux-priority-map");
    private static final QName TUXTOJMSPRIORITYMAP$28 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "tux-to-jms-priority-map");

    /**
     * Reads the first transactional child and casts its enumeration value to the Transactional
     * constant type; returns null only when no such child exists.
     */
    public WTCtBridgeGlobalType.Transactional.Enum getTransactional()
    {
        // Locking monitor() keeps the lookup and the read together, so another thread locking the
        // same monitor cannot change the store between them.
        synchronized (monitor())
        {
            // check_orphaned throws if this object has been disconnected from its document, so a
            // stale object fails here instead of reading an empty result.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects the first matching child; if the XML holds duplicates, every
            // accessor in this class reads and writes only the first.
            target = (SimpleValue)get_store().find_element_user(TRANSACTIONAL$0, 0);
            if (target == null)
            {
                // Absence maps to null, not to a default enumeration constant.
                return null;
            }
            // The cast relies on the element being typed by the Transactional enumeration in the
            // schema.
            return (WTCtBridgeGlobalType.Transactional.Enum)target.getEnumValue();
        }
    }

    /**
     * Returns the typed Transactional object bound to the element, or null when absent; unlike the
     * Enum getter it also gives access to nil state.
     */
    public WTCtBridgeGlobalType.Transactional xgetTransactional()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WTCtBridgeGlobalType.Transactional target = null;
            target = (WTCtBridgeGlobalType.Transactional)get_store().find_element_user(TRANSACTIONAL$0, 0);
            return target;
        }
    }

    /**
     * Returns false both for a missing element and for one holding a value, so only together with
     * isSetTransactional does false mean a real value is present.
     */
    public boolean isNilTransactional()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WTCtBridgeGlobalType.Transactional target = null;
            target = (WTCtBridgeGlobalType.Transactional)get_store().find_element_user(TRANSACTIONAL$0, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * Presence test by count, true for one or more transactional children; a nil element counts as
     * present.
     */
    public boolean isSetTransactional()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TRANSACTIONAL$0) != 0;
        }
    }

    /**
     * Writes into the first existing child or appends a new one, so calling it twice rewrites one
     * element instead of adding a second.
     */
    public void setTransactional(WTCtBridgeGlobalType.Transactional.Enum transactional)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TRANSACTIONAL$0, 0);
            // Appending only when the lookup found nothing keeps the value in the element that
            // getTransactional reads.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TRANSACTIONAL$0);
            }
            target.setEnumValue(transactional);
        }
    }

    /**
     * Copies the value held by the given Transactional object into this element; the argument is
     * not itself inserted into this document.
     */
    public void xsetTransactional(WTCtBridgeGlobalType.Transactional transactional)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WTCtBridgeGlobalType.Transactional target = null;
            target = (WTCtBridgeGlobalType.Transactional)get_store().find_element_user(TRANSACTIONAL$0, 0);
            if (target == null)
            {
                target = (WTCtBridgeGlobalType.Transactional)get_store().add_element_user(TRANSACTIONAL$0);
            }
            target.set(transactional);
        }
    }

    /**
     * Makes sure the element exists, then marks it nil; afterwards isSetTransactional and
     * isNilTransactional both return true.
     */
    public void setNilTransactional()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WTCtBridgeGlobalType.Transactional target = null;
            target = (WTCtBridgeGlobalType.Transactional)get_store().find_element_user(TRANSACTIONAL$0, 0);
            if (target == null)
            {
                target = (WTCtBridgeGlobalType.Transactional)get_store().add_element_user(TRANSACTIONAL$0);
            }
            target.setNil();
        }
    }

    /**
     * Removes the first transactional child; if duplicates existed, the next one becomes first and
     * is what getTransactional returns afterwards.
     */
    public void unsetTransactional()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TRANSACTIONAL$0, 0);
        }
    }

    /**
     * Returns the first timeout child as an int, or 0 when there is none; a stored 0 and an absent
     * element look the same here, and isSetTimeout tells them apart.
     */
    public int getTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TIMEOUT$2, 0);
            if (target == null)
            {
                // Zero is returned for absence because the primitive int return type cannot carry
                // null.
                return 0;
            }
            // Example: a timeout child holding 30 makes this return 30.
            return target.getIntValue();
        }
    }

    /**
     * Returns the typed Timeout object, or null when absent, which reports absence without a
     * second call to isSetTimeout.
     */
    public WTCtBridgeGlobalType.Timeout xgetTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WTCtBridgeGlobalType.Timeout target = null;
            target = (WTCtBridgeGlobalType.Timeout)get_store().find_element_user(TIMEOUT$2, 0);
            return target;
        }
    }

    /**
     * Unlike transactional, timeout has no nil accessors in this class, so there is no way here to
     * mark it nil or to ask whether it is.
     */
    public boolean isSetTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TIMEOUT$2) != 0;
        }
    }

    /**
     * Example: on a document without timeout, setTimeout(45) appends one child holding 45; a later
     * setTimeout(60) rewrites that same child to 60.
     */
    public void setTimeout(int timeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TIMEOUT$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TIMEOUT$2);
            }
            target.setIntValue(timeout);
        }
    }

    /**
     * Copies the integer held by the given Timeout object into the first timeout child, creating
     * that child if needed.
     */
    public void xsetTimeout(WTCtBridgeGlobalType.Timeout timeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WTCtBridgeGlobalType.Timeout target = null;
            target = (WTCtBridgeGlobalType.Timeout)get_store().find_element_user(TIMEOUT$2, 0);
            if (target == null)
            {
                target = (WTCtBridgeGlobalType.Timeout)get_store().add_element_user(TIMEOUT$2);
            }
            target.set(timeout);
        }
    }

    /**
     * After removal getTimeout falls back to 0 and isSetTimeout to false, unless a duplicate
     * timeout child remains.
     */
    public void unsetTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TIMEOUT$2, 0);
        }
    }

    /**
     * Same lookup as getTimeout, applied to the retries child: the int value of the first match,
     * or 0 when absent.
     */
    public int getRetries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RETRIES$4, 0);
            if (target == null)
            {
                // With the int return, a caller that reads 0 cannot tell an explicit zero from an
                // absent retries element without calling isSetRetries.
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Returns the typed Retries object or null, so callers can detect absence without relying on
     * the 0 default of getRetries.
     */
    public WTCtBridgeGlobalType.Retries xgetRetries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WTCtBridgeGlobalType.Retries target = null;
            target = (WTCtBridgeGlobalType.Retries)get_store().find_element_user(RETRIES$4, 0);
            return target;
        }
    }

    /**
     * True once any retries child exists, whatever value it holds.
     */
    public boolean isSetRetries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RETRIES$4) != 0;
        }
    }

    /**
     * This method adds no range check; the value goes straight to setIntValue on the first retries
     * child, which is appended if missing.
     */
    public void setRetries(int retries)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RETRIES$4, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(RETRIES$4);
            }
            target.setIntValue(retries);
        }
    }

    /**
     * Copies the value from another Retries object, for example one obtained through xgetRetries
     * on a different instance.
     */
    public void xsetRetries(WTCtBridgeGlobalType.Retries retries)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WTCtBridgeGlobalType.Retries target = null;
            target = (WTCtBridgeGlobalType.Retries)get_store().find_element_user(RETRIES$4, 0);
            if (target == null)
            {
                target = (WTCtBridgeGlobalType.Retries)get_store().add_element_user(RETRIES$4);
            }
            target.set(retries);
        }
    }

    /**
     * Removes the first retries child, so later reads fall back to the 0 default.
     */
    public void unsetRetries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RETRIES$4, 0);
        }
    }

    /**
     * Returns the stored retry-delay integer unchanged, with no unit conversion, or 0 when the
     * child is missing.
     */
    public int getRetryDelay()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RETRYDELAY$6, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Typed access to retry-delay; null means the element is absent.
     */
    public WTCtBridgeGlobalType.RetryDelay xgetRetryDelay()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WTCtBridgeGlobalType.RetryDelay target = null;
            target = (WTCtBridgeGlobalType.RetryDelay)get_store().find_element_user(RETRYDELAY$6, 0);
            return target;
        }
    }

    /**
     * Counts children by the hyphenated name retry-delay, so an element spelled any other way in
     * the XML is not seen.
     */
    public boolean isSetRetryDelay()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RETRYDELAY$6) != 0;
        }
    }

    /**
     * Example: setRetryDelay(5) on an element with no retry-delay child appends one holding 5;
     * calling it again with 10 overwrites that child.
     */
    public void setRetryDelay(int retryDelay)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RETRYDELAY$6, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(RETRYDELAY$6);
            }
            target.setIntValue(retryDelay);
        }
    }

    /**
     * Copies the value of a RetryDelay typed object into the first retry-delay child.
     */
    public void xsetRetryDelay(WTCtBridgeGlobalType.RetryDelay retryDelay)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WTCtBridgeGlobalType.RetryDelay target = null;
            target = (WTCtBridgeGlobalType.RetryDelay)get_store().find_element_user(RETRYDELAY$6, 0);
            if (target == null)
            {
                target = (WTCtBridgeGlobalType.RetryDelay)get_store().add_element_user(RETRYDELAY$6);
            }
            target.set(retryDelay);
        }
    }

    /**
     * Drops the first retry-delay child; with none left, getRetryDelay returns 0.
     */
    public void unsetRetryDelay()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RETRYDELAY$6, 0);
        }
    }

    /**
     * Returns the text of the first wls-error-destination child, or null when absent; the string
     * comes back as stored, and nothing here resolves the destination it names.
     */
    public String getWlsErrorDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(WLSERRORDESTINATION$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the child as XmlString, which carries nil state that the String getter cannot show.
     */
    public XmlString xgetWlsErrorDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(WLSERRORDESTINATION$8, 0);
            return target;
        }
    }

    /**
     * False when the child is missing; true only for a present child marked nil.
     */
    public boolean isNilWlsErrorDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(WLSERRORDESTINATION$8, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * True for any present child, including a nil or empty one.
     */
    public boolean isSetWlsErrorDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(WLSERRORDESTINATION$8) != 0;
        }
    }

    /**
     * Writes the string into the first wls-error-destination child, appending that child first
     * when absent.
     */
    public void setWlsErrorDestination(String wlsErrorDestination)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(WLSERRORDESTINATION$8, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(WLSERRORDESTINATION$8);
            }
            target.setStringValue(wlsErrorDestination);
        }
    }

    /**
     * Copies the content of the given XmlString into the child, moving the value between XML
     * objects without going through a Java String.
     */
    public void xsetWlsErrorDestination(XmlString wlsErrorDestination)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(WLSERRORDESTINATION$8, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(WLSERRORDESTINATION$8);
            }
            target.set(wlsErrorDestination);
        }
    }

    /**
     * Creates the child if needed and marks it nil, keeping the element present while stating it
     * has no value.
     */
    public void setNilWlsErrorDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(WLSERRORDESTINATION$8, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(WLSERRORDESTINATION$8);
            }
            target.setNil();
        }
    }

    /**
     * Removes the first child, whereas setNilWlsErrorDestination keeps the element and only marks
     * it nil.
     */
    public void unsetWlsErrorDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(WLSERRORDESTINATION$8, 0);
        }
    }

    /**
     * Text of the first tux-error-queue child, or null when absent; nothing here checks that the
     * named queue exists.
     */
    public String getTuxErrorQueue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TUXERRORQUEUE$10, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * XmlString for the same child, or null when it is absent.
     */
    public XmlString xgetTuxErrorQueue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TUXERRORQUEUE$10, 0);
            return target;
        }
    }

    /**
     * Nil test on the first tux-error-queue child; a missing child reports false.
     */
    public boolean isNilTuxErrorQueue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TUXERRORQUEUE$10, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * Count-based presence check, true for one or more tux-error-queue children.
     */
    public boolean isSetTuxErrorQueue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TUXERRORQUEUE$10) != 0;
        }
    }

    /**
     * Uses the same find-or-append sequence as setWlsErrorDestination, applied to tux-error-queue.
     */
    public void setTuxErrorQueue(String tuxErrorQueue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TUXERRORQUEUE$10, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TUXERRORQUEUE$10);
            }
            target.setStringValue(tuxErrorQueue);
        }
    }

    /**
     * Copies from an XmlString into the first tux-error-queue child, creating it if needed.
     */
    public void xsetTuxErrorQueue(XmlString tuxErrorQueue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TUXERRORQUEUE$10, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(TUXERRORQUEUE$10);
            }
            target.set(tuxErrorQueue);
        }
    }

    /**
     * Marks the tux-error-queue child nil, creating it first if missing.
     */
    public void setNilTuxErrorQueue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TUXERRORQUEUE$10, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(TUXERRORQUEUE$10);
            }
            target.setNil();
        }
    }

    /**
     * Removes the first tux-error-queue child; afterwards getTuxErrorQueue returns null unless a
     * duplicate remains.
     */
    public void unsetTuxErrorQueue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TUXERRORQUEUE$10, 0);
        }
    }

    /**
     * Enumeration value of the first delivery-mode-override child, cast to the
     * DeliveryModeOverride constant type; null when absent.
     */
    public WTCtBridgeGlobalType.DeliveryModeOverride.Enum getDeliveryModeOverride()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DELIVERYMODEOVERRIDE$12, 0);
            if (target == null)
            {
                return null;
            }
            return (WTCtBridgeGlobalType.DeliveryModeOverride.Enum)target.getEnumValue();
        }
    }

    /**
     * Typed DeliveryModeOverride object for the first child, or null.
     */
    public WTCtBridgeGlobalType.DeliveryModeOverride xgetDeliveryModeOverride()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WTCtBridgeGlobalType.DeliveryModeOverride target = null;
            target = (WTCtBridgeGlobalType.DeliveryModeOverride)get_store().find_element_user(DELIVERYMODEOVERRIDE$12, 0);
            return target;
        }
    }

    /**
     * Returns false for a missing child as well as for a child holding a value.
     */
    public boolean isNilDeliveryModeOverride()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WTCtBridgeGlobalType.DeliveryModeOverride target = null;
            target = (WTCtBridgeGlobalType.DeliveryModeOverride)get_store().find_element_user(DELIVERYMODEOVERRIDE$12, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * Presence by count of delivery-mode-override children.
     */
    public boolean isSetDeliveryModeOverride()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DELIVERYMODEOVERRIDE$12) != 0;
        }
    }

    /**
     * Stores the given constant through setEnumValue in the first child, appending that child if
     * absent.
     */
    public void setDeliveryModeOverride(WTCtBridgeGlobalType.DeliveryModeOverride.Enum deliveryModeOverride)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DELIVERYMODEOVERRIDE$12, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DELIVERYMODEOVERRIDE$12);
            }
            target.setEnumValue(deliveryModeOverride);
        }
    }

    /**
     * Copies the value from another DeliveryModeOverride object into this element's first matching
     * child.
     */
    public void xsetDeliveryModeOverride(WTCtBridgeGlobalType.DeliveryModeOverride deliveryModeOverride)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WTCtBridgeGlobalType.DeliveryModeOverride target = null;
            target = (WTCtBridgeGlobalType.DeliveryModeOverride)get_store().find_element_user(DELIVERYMODEOVERRIDE$12, 0);
            if (target == null)
            {
                target = (WTCtBridgeGlobalType.DeliveryModeOverride)get_store().add_element_user(DELIVERYMODEOVERRIDE$12);
            }
            target.set(deliveryModeOverride);
        }
    }

    /**
     * Ensures the delivery-mode-override child exists, then marks it nil.
     */
    public void setNilDeliveryModeOverride()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WTCtBridgeGlobalType.DeliveryModeOverride target = null;
            target = (WTCtBridgeGlobalType.DeliveryModeOverride)get_store().find_element_user(DELIVERYMODEOVERRIDE$12, 0);
            if (target == null)
            {
                target = (WTCtBridgeGlobalType.DeliveryModeOverride)get_store().add_element_user(DELIVERYMODEOVERRIDE$12);
            }
            target.setNil();
        }
    }

    /**
     * Removes the first delivery-mode-override child.
     */
    public void unsetDeliveryModeOverride()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DELIVERYMODEOVERRIDE$12, 0);
        }
    }

    /**
     * Reads default-reply-delivery-mode as its own enumeration type; the cast target differs from
     * the DeliveryModeOverride type, so constants of one cannot be used for the other.
     */
    public WTCtBridgeGlobalType.DefaultReplyDeliveryMode.Enum getDefaultReplyDeliveryMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DEFAULTREPLYDELIVERYMODE$14, 0);
            if (target == null)
            {
                return null;
            }
            return (WTCtBridgeGlobalType.DefaultReplyDeliveryMode.Enum)target.getEnumValue();
        }
    }

    /**
     * Typed DefaultReplyDeliveryMode object, or null when absent.
     */
    public WTCtBridgeGlobalType.DefaultReplyDeliveryMode xgetDefaultReplyDeliveryMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WTCtBridgeGlobalType.DefaultReplyDeliveryMode target = null;
            target = (WTCtBridgeGlobalType.DefaultReplyDeliveryMode)get_store().find_element_user(DEFAULTREPLYDELIVERYMODE$14, 0);
            return target;
        }
    }

    /**
     * A missing child yields false, so a false result alone does not show that a value is set.
     */
    public boolean isNilDefaultReplyDeliveryMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WTCtBridgeGlobalType.DefaultReplyDeliveryMode target = null;
            target = (WTCtBridgeGlobalType.DefaultReplyDeliveryMode)get_store().find_element_user(DEFAULTREPLYDELIVERYMODE$14, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * True when at least one default-reply-delivery-mode child exists.
     */
    public boolean isSetDefaultReplyDeliveryMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DEFAULTREPLYDELIVERYMODE$14) != 0;
        }
    }

    /**
     * Overwrites the first child's constant or appends a child holding it.
     */
    public void setDefaultReplyDeliveryMode(WTCtBridgeGlobalType.DefaultReplyDeliveryMode.Enum defaultReplyDeliveryMode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DEFAULTREPLYDELIVERYMODE$14, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DEFAULTREPLYDELIVERYMODE$14);
            }
            target.setEnumValue(defaultReplyDeliveryMode);
        }
    }

    /**
     * Copies the value of another DefaultReplyDeliveryMode object into the first child.
     */
    public void xsetDefaultReplyDeliveryMode(WTCtBridgeGlobalType.DefaultReplyDeliveryMode defaultReplyDeliveryMode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WTCtBridgeGlobalType.DefaultReplyDeliveryMode target = null;
            target = (WTCtBridgeGlobalType.DefaultReplyDeliveryMode)get_store().find_element_user(DEFAULTREPLYDELIVERYMODE$14, 0);
            if (target == null)
            {
                target = (WTCtBridgeGlobalType.DefaultReplyDeliveryMode)get_store().add_element_user(DEFAULTREPLYDELIVERYMODE$14);
            }
            target.set(defaultReplyDeliveryMode);
        }
    }

    /**
     * Creates the child if needed and sets it nil.
     */
    public void setNilDefaultReplyDeliveryMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WTCtBridgeGlobalType.DefaultReplyDeliveryMode target = null;
            target = (WTCtBridgeGlobalType.DefaultReplyDeliveryMode)get_store().find_element_user(DEFAULTREPLYDELIVERYMODE$14, 0);
            if (target == null)
            {
                target = (WTCtBridgeGlobalType.DefaultReplyDeliveryMode)get_store().add_element_user(DEFAULTREPLYDELIVERYMODE$14);
            }
            target.setNil();
        }
    }

    /**
     * Removes the first default-reply-delivery-mode child, after which the getter returns null if
     * no duplicate follows.
     */
    public void unsetDefaultReplyDeliveryMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DEFAULTREPLYDELIVERYMODE$14, 0);
        }
    }

    /**
     * Text of the first user-id child, or null when absent.
     */
    public String getUserId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(USERID$16, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * XmlString for user-id, exposing nil state as well as the text.
     */
    public XmlString xgetUserId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(USERID$16, 0);
            return target;
        }
    }

    /**
     * True only for a present user-id child marked nil.
     */
    public boolean isNilUserId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(USERID$16, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * Presence test by counting user-id children.
     */
    public boolean isSetUserId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(USERID$16) != 0;
        }
    }

    /**
     * Stores the string as given in the first user-id child; nothing in this method validates it.
     */
    public void setUserId(String userId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(USERID$16, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(USERID$16);
            }
            target.setStringValue(userId);
        }
    }

    /**
     * Copies an XmlString value into the first user-id child, appending one if absent.
     */
    public void xsetUserId(XmlString userId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(USERID$16, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(USERID$16);
            }
            target.set(userId);
        }
    }

    /**
     * Keeps or creates the user-id child and marks it nil.
     */
    public void setNilUserId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(USERID$16, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(USERID$16);
            }
            target.setNil();
        }
    }

    /**
     * Removes the first user-id child.
     */
    public void unsetUserId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(USERID$16, 0);
        }
    }

    /**
     * Returns an AllowNonStandardTypes enumeration constant rather than a boolean, so callers
     * compare against that type's constants; null when absent.
     */
    public WTCtBridgeGlobalType.AllowNonStandardTypes.Enum getAllowNonStandardTypes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ALLOWNONSTANDARDTYPES$18, 0);
            if (target == null)
            {
                return null;
            }
            return (WTCtBridgeGlobalType.AllowNonStandardTypes.Enum)target.getEnumValue();
        }
    }

    /**
     * Typed AllowNonStandardTypes object, or null.
     */
    public WTCtBridgeGlobalType.AllowNonStandardTypes xgetAllowNonStandardTypes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WTCtBridgeGlobalType.AllowNonStandardTypes target = null;
            target = (WTCtBridgeGlobalType.AllowNonStandardTypes)get_store().find_element_user(ALLOWNONSTANDARDTYPES$18, 0);
            return target;
        }
    }

    /**
     * Nil test; false when the child is absent.
     */
    public boolean isNilAllowNonStandardTypes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WTCtBridgeGlobalType.AllowNonStandardTypes target = null;
            target = (WTCtBridgeGlobalType.AllowNonStandardTypes)get_store().find_element_user(ALLOWNONSTANDARDTYPES$18, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * True when one or more allow-non-standard-types children exist.
     */
    public boolean isSetAllowNonStandardTypes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ALLOWNONSTANDARDTYPES$18) != 0;
        }
    }

    /**
     * Writes the constant into the first child via setEnumValue, appending a child when none
     * exists.
     */
    public void setAllowNonStandardTypes(WTCtBridgeGlobalType.AllowNonStandardTypes.Enum allowNonStandardTypes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ALLOWNONSTANDARDTYPES$18, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ALLOWNONSTANDARDTYPES$18);
            }
            target.setEnumValue(allowNonStandardTypes);
        }
    }

    /**
     * Copies another AllowNonStandardTypes object's value into the first child.
     */
    public void xsetAllowNonStandardTypes(WTCtBridgeGlobalType.AllowNonStandardTypes allowNonStandardTypes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WTCtBridgeGlobalType.AllowNonStandardTypes target = null;
            target = (WTCtBridgeGlobalType.AllowNonStandardTypes)get_store().find_element_user(ALLOWNONSTANDARDTYPES$18, 0);
            if (target == null)
            {
                target = (WTCtBridgeGlobalType.AllowNonStandardTypes)get_store().add_element_user(ALLOWNONSTANDARDTYPES$18);
            }
            target.set(allowNonStandardTypes);
        }
    }

    /**
     * Creates the child if needed and marks it nil.
     */
    public void setNilAllowNonStandardTypes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WTCtBridgeGlobalType.AllowNonStandardTypes target = null;
            target = (WTCtBridgeGlobalType.AllowNonStandardTypes)get_store().find_element_user(ALLOWNONSTANDARDTYPES$18, 0);
            if (target == null)
            {
                target = (WTCtBridgeGlobalType.AllowNonStandardTypes)get_store().add_element_user(ALLOWNONSTANDARDTYPES$18);
            }
            target.setNil();
        }
    }

    /**
     * Removes the first allow-non-standard-types child.
     */
    public void unsetAllowNonStandardTypes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ALLOWNONSTANDARDTYPES$18, 0);
        }
    }

    /**
     * Returns the first jndi-factory text or null; the jndi, jms and tux factory children have no
     * nil accessors in this class.
     */
    public String getJndiFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(JNDIFACTORY$20, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * XmlString for the first jndi-factory child, or null.
     */
    public XmlString xgetJndiFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(JNDIFACTORY$20, 0);
            return target;
        }
    }

    /**
     * True when any jndi-factory child exists.
     */
    public boolean isSetJndiFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JNDIFACTORY$20) != 0;
        }
    }

    /**
     * Writes the string into the first jndi-factory child, appending it if absent.
     */
    public void setJndiFactory(String jndiFactory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(JNDIFACTORY$20, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(JNDIFACTORY$20);
            }
            target.setStringValue(jndiFactory);
        }
    }

    /**
     * Copies from an XmlString into the jndi-factory child.
     */
    public void xsetJndiFactory(XmlString jndiFactory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(JNDIFACTORY$20, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(JNDIFACTORY$20);
            }
            target.set(jndiFactory);
        }
    }

    /**
     * Removes the first jndi-factory child; getJndiFactory then returns null unless a duplicate
     * remains.
     */
    public void unsetJndiFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JNDIFACTORY$20, 0);
        }
    }

    /**
     * Text of the first jms-factory child, or null when absent.
     */
    public String getJmsFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(JMSFACTORY$22, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * XmlString for jms-factory, or null.
     */
    public XmlString xgetJmsFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(JMSFACTORY$22, 0);
            return target;
        }
    }

    /**
     * Presence by count of jms-factory children.
     */
    public boolean isSetJmsFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JMSFACTORY$22) != 0;
        }
    }

    /**
     * Find-or-append, then write the string to jms-factory.
     */
    public void setJmsFactory(String jmsFactory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(JMSFACTORY$22, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(JMSFACTORY$22);
            }
            target.setStringValue(jmsFactory);
        }
    }

    /**
     * Copies an XmlString value into the first jms-factory child.
     */
    public void xsetJmsFactory(XmlString jmsFactory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(JMSFACTORY$22, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(JMSFACTORY$22);
            }
            target.set(jmsFactory);
        }
    }

    /**
     * Removes the first jms-factory child.
     */
    public void unsetJmsFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JMSFACTORY$22, 0);
        }
    }

    /**
     * Text of the first tux-factory child, or null when absent.
     */
    public String getTuxFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TUXFACTORY$24, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * XmlString for tux-factory, or null.
     */
    public XmlString xgetTuxFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TUXFACTORY$24, 0);
            return target;
        }
    }

    /**
     * True when any tux-factory child exists.
     */
    public boolean isSetTuxFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TUXFACTORY$24) != 0;
        }
    }

    /**
     * Writes the string into the first tux-factory child, creating it when absent.
     */
    public void setTuxFactory(String tuxFactory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TUXFACTORY$24, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TUXFACTORY$24);
            }
            target.setStringValue(tuxFactory);
        }
    }

    /**
     * Copies an XmlString value into the first tux-factory child.
     */
    public void xsetTuxFactory(XmlString tuxFactory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TUXFACTORY$24, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(TUXFACTORY$24);
            }
            target.set(tuxFactory);
        }
    }

    /**
     * Removes the first tux-factory child.
     */
    public void unsetTuxFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TUXFACTORY$24, 0);
        }
    }

    /**
     * Returns the JMS-to-Tux priority map as raw text, or null when absent; this class does not
     * parse the string into its entries.
     */
    public String getJmsToTuxPriorityMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(JMSTOTUXPRIORITYMAP$26, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * XmlString for the map element, which also exposes nil state.
     */
    public XmlString xgetJmsToTuxPriorityMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(JMSTOTUXPRIORITYMAP$26, 0);
            return target;
        }
    }

    /**
     * True only for a present map element marked nil.
     */
    public boolean isNilJmsToTuxPriorityMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(JMSTOTUXPRIORITYMAP$26, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * Presence check; a nil map element still counts as set.
     */
    public boolean isSetJmsToTuxPriorityMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JMSTOTUXPRIORITYMAP$26) != 0;
        }
    }

    /**
     * Stores the whole map as one string in the first child, so any entry format is the caller's
     * concern.
     */
    public void setJmsToTuxPriorityMap(String jmsToTuxPriorityMap)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(JMSTOTUXPRIORITYMAP$26, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(JMSTOTUXPRIORITYMAP$26);
            }
            target.setStringValue(jmsToTuxPriorityMap);
        }
    }

    /**
     * Copies an XmlString map value into the first jms-to-tux-priority-map child.
     */
    public void xsetJmsToTuxPriorityMap(XmlString jmsToTuxPriorityMap)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(JMSTOTUXPRIORITYMAP$26, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(JMSTOTUXPRIORITYMAP$26);
            }
            target.set(jmsToTuxPriorityMap);
        }
    }

    /**
     * Keeps or creates the map element and marks it nil, which differs from removing it with
     * unsetJmsToTuxPriorityMap.
     */
    public void setNilJmsToTuxPriorityMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(JMSTOTUXPRIORITYMAP$26, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(JMSTOTUXPRIORITYMAP$26);
            }
            target.setNil();
        }
    }

    /**
     * Removes the first jms-to-tux-priority-map child.
     */
    public void unsetJmsToTuxPriorityMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JMSTOTUXPRIORITYMAP$26, 0);
        }
    }

    /**
     * Reverse-direction map, read as raw text from tux-to-jms-priority-map; null when absent and
     * unrelated to the JMS-to-Tux element.
     */
    public String getTuxToJmsPriorityMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TUXTOJMSPRIORITYMAP$28, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * XmlString for the reverse map, or null.
     */
    public XmlString xgetTuxToJmsPriorityMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TUXTOJMSPRIORITYMAP$28, 0);
            return target;
        }
    }

    /**
     * Nil test; a missing element reports false.
     */
    public boolean isNilTuxToJmsPriorityMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TUXTOJMSPRIORITYMAP$28, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * True when at least one tux-to-jms-priority-map child exists.
     */
    public boolean isSetTuxToJmsPriorityMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TUXTOJMSPRIORITYMAP$28) != 0;
        }
    }

    /**
     * Writes the reverse map string into the first child, appending it if absent.
     */
    public void setTuxToJmsPriorityMap(String tuxToJmsPriorityMap)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TUXTOJMSPRIORITYMAP$28, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TUXTOJMSPRIORITYMAP$28);
            }
            target.setStringValue(tuxToJmsPriorityMap);
        }
    }

    /**
     * Copies an XmlString value into the reverse map child.
     */
    public void xsetTuxToJmsPriorityMap(XmlString tuxToJmsPriorityMap)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TUXTOJMSPRIORITYMAP$28, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(TUXTOJMSPRIORITYMAP$28);
            }
            target.set(tuxToJmsPriorityMap);
        }
    }

    /**
     * Ensures the reverse map element exists and marks it nil.
     */
    public void setNilTuxToJmsPriorityMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TUXTOJMSPRIORITYMAP$28, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(TUXTOJMSPRIORITYMAP$28);
            }
            target.setNil();
        }
    }

    /**
     * Removes the first tux-to-jms-priority-map child.
     */
    public void unsetTuxToJmsPriorityMap()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TUXTOJMSPRIORITYMAP$28, 0);
        }
    }
    /**
     * An XML transactional(@http://xmlns.oracle.com/weblogic/domain).
     */
    public static class TransactionalImpl extends JavaStringEnumerationHolderEx implements WTCtBridgeGlobalType.Transactional
    {
        private static final long serialVersionUID = 1L;

        /**
         * Public constructor used to build the string-enumeration holder for this schema type;
         * false goes to the holder's complex-content flag, marking simple content.
         */
        public TransactionalImpl(SchemaType sType)
        {
            super(sType, false);
        }

        /**
         * Protected variant that lets a subclass pass the complex-content flag itself.
         */
        protected TransactionalImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML timeout(@http://xmlns.oracle.com/weblogic/domain).
     */
    public static class TimeoutImpl extends JavaIntHolderEx implements WTCtBridgeGlobalType.Timeout
    {
        private static final long serialVersionUID = 1L;

        /**
         * Integer holder for timeout; false again marks simple content for the library base class.
         */
        public TimeoutImpl(SchemaType sType)
        {
            super(sType, false);
        }

        /**
         * Subclasses pass their own complex-content flag through here.
         */
        protected TimeoutImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML retries(@http://xmlns.oracle.com/weblogic/domain).
     */
    public static class RetriesImpl extends JavaIntHolderEx implements WTCtBridgeGlobalType.Retries
    {
        private static final long serialVersionUID = 1L;

        /**
         * Integer holder behind the typed Retries object, built with simple content.
         */
        public RetriesImpl(SchemaType sType)
        {
            super(sType, false);
        }

        /**
         * Protected form taking an explicit complex-content flag.
         */
        protected RetriesImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML retry-delay(@http://xmlns.oracle.com/weblogic/domain).
     */
    public static class RetryDelayImpl extends JavaIntHolderEx implements WTCtBridgeGlobalType.RetryDelay
    {
        private static final long serialVersionUID = 1L;

        /**
         * Integer holder for retry-delay, built with simple content.
         */
        public RetryDelayImpl(SchemaType sType)
        {
            super(sType, false);
        }

        /**
         * Protected form for subclasses that set the flag themselves.
         */
        protected RetryDelayImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML delivery-mode-override(@http://xmlns.oracle.com/weblogic/domain).
     */
    public static class DeliveryModeOverrideImpl extends JavaStringEnumerationHolderEx implements WTCtBridgeGlobalType.DeliveryModeOverride
    {
        private static final long serialVersionUID = 1L;

        /**
         * String-enumeration holder for delivery-mode-override, built with simple content.
         */
        public DeliveryModeOverrideImpl(SchemaType sType)
        {
            super(sType, false);
        }

        /**
         * Protected form taking the complex-content flag.
         */
        protected DeliveryModeOverrideImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML default-reply-delivery-mode(@http://xmlns.oracle.com/weblogic/domain).
     */
    public static class DefaultReplyDeliveryModeImpl extends JavaStringEnumerationHolderEx implements WTCtBridgeGlobalType.DefaultReplyDeliveryMode
    {
        private static final long serialVersionUID = 1L;

        /**
         * String-enumeration holder for default-reply-delivery-mode, built with simple content.
         */
        public DefaultReplyDeliveryModeImpl(SchemaType sType)
        {
            super(sType, false);
        }

        /**
         * Protected form taking the complex-content flag.
         */
        protected DefaultReplyDeliveryModeImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML allow-non-standard-types(@http://xmlns.oracle.com/weblogic/domain).
     */
    public static class AllowNonStandardTypesImpl extends JavaStringEnumerationHolderEx implements WTCtBridgeGlobalType.AllowNonStandardTypes
    {
        private static final long serialVersionUID = 1L;

        /**
         * String-enumeration holder for allow-non-standard-types, built with simple content.
         */
        public AllowNonStandardTypesImpl(SchemaType sType)
        {
            super(sType, false);
        }

        /**
         * Protected form that passes a caller-chosen complex-content flag to the base.
         */
        protected AllowNonStandardTypesImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
