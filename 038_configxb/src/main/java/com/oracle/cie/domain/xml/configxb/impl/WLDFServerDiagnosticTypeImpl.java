/*
 * Maps one wldf-server-diagnostic element of a domain configuration document onto typed Java
 * accessors, and each accessor reads or writes child elements in the XMLBeans store behind this
 * object. Each single-valued child has a set of methods that share one QName constant: a typed get
 * and set, xget and xset working on the live XML value object, isSet and unset for presence, and
 * isNil and setNil for the nillable children. Every accessor except the whole-array setter first
 * takes the store's monitor and then calls check_orphaned, so work on one document is serialized
 * and a detached object throws instead of reading stale data. The repeated
 * wldf-data-retirement-by-age child is reached by index. The nested static classes are the value
 * holders used for the restricted int, long and enumerated children.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.WLDFDataRetirementByAgeType;
import com.oracle.cie.domain.xml.configxb.WLDFServerDiagnosticType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;

/**
 * An XML wldf-server-diagnostic(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class WLDFServerDiagnosticTypeImpl extends ConfigurationTypeImpl implements WLDFServerDiagnosticType
{
    /**
     * The stream identifier is pinned to 1 so that serialized instances stay compatible as long as
     * this value is left unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Receives the schema type for this element, normally from the XMLBeans type system rather
     * than from application code.
     */
    public WLDFServerDiagnosticTypeImpl(SchemaType sType)
    {
        // ConfigurationTypeImpl keeps the schema type. The store uses that type's content model to
        // decide which Java class each child is created as, for example ImageTimeoutImpl for
        // image-timeout.
        super(sType);
    }

    /**
     * Every name below uses the same namespace URI. A lookup matches only when both the namespace
     * and the local name agree, so an image-dir element in any other namespace is invisible to
     * getImageDir and isSetImageDir.
     */
    private static final QName IMAGE_DIR$0 = new QName("http://xmlns.oracle.com/weblogic/domain", "image-dir");
    private static final QName IMAGE_TIMEOUT$2 = new QName("http://xmlns.oracle.com/weblogic/domain", "image-timeout");
    private static final QName EVENTSIMAGECAPTUREINTERVAL$4 = new QName("http://xmlns.oracle.com/weblogic/domain", "events-image-capture-interval");
    private static final QName DIAGNOSTICSTOREDIR$6 = new QName("http://xmlns.oracle.com/weblogic/domain", "diagnostic-store-dir");
    private static final QName DIAGNOSTICSTOREFILELOCKINGENABLED$8 = new QName("http://xmlns.oracle.com/weblogic/domain", "diagnostic-store-file-locking-enabled");
    private static final QName DIAGNOSTICSTOREMINWINDOWBUFFERSIZE$10 = new QName("http://xmlns.oracle.com/weblogic/domain", "diagnostic-store-min-window-buffer-size");
    private static final QName DIAGNOSTICSTOREMAXWINDOWBUFFERSIZE$12 = new QName("http://xmlns.oracle.com/weblogic/domain", "diagnostic-store-max-window-buffer-size");
    private static final QName DIAGNOSTICSTOREIOBUFFERSIZE$14 = new QName("http://xmlns.oracle.com/weblogic/domain", "diagnostic-store-io-buffer-size");
    private static final QName DIAGNOSTICSTOREMAXFILESIZE$16 = new QName("http://xmlns.oracle.com/weblogic/domain", "diagnostic-store-max-file-size");
    private static final QName DIAGNOSTICSTOREBLOCKSIZE$18 = new QName("http://xmlns.oracle.com/weblogic/domain", "diagnostic-store-block-size");
    private static final QName DIAGNOSTICDATAARCHIVETYPE$20 = new QName("http://xmlns.oracle.com/weblogic/domain", "diagnostic-data-archive-type");
    private static final QName DIAGNOSTICJDBCRESOURCE$22 = new QName("http://xmlns.oracle.com/weblogic/domain", "diagnostic-jdbc-resource");
    private static final QName SYNCHRONOUSEVENTPERSISTENCEENABLED$24 = new QName("http://xmlns.oracle.com/weblogic/domain", "synchronous-event-persistence-enabled");
    private static final QName EVENTPERSISTENCEINTERVAL$26 = new QName("http://xmlns.oracle.com/weblogic/domain", "event-persistence-interval");
    private static final QName DIAGNOSTICCONTEXTENABLED$28 = new QName("http://xmlns.oracle.com/weblogic/domain", "diagnostic-context-enabled");
    private static final QName DATARETIREMENTTESTMODEENABLED$30 = new QName("http://xmlns.oracle.com/weblogic/domain", "data-retirement-test-mode-enabled");
    private static final QName DATARETIREMENTENABLED$32 = new QName("http://xmlns.oracle.com/weblogic/domain", "data-retirement-enabled");
    private static final QName PREFERREDSTORESIZELIMIT$34 = new QName("http://xmlns.oracle.com/weblogic/domain", "preferred-store-size-limit");
    private static final QName STORESIZECHECKPERIOD$36 = new QName("http://xmlns.oracle.com/weblogic/domain", "store-size-check-period");
    private static final QName WLDFDATARETIREMENTBYAGE$38 = new QName("http://xmlns.oracle.com/weblogic/domain", "wldf-data-retirement-by-age");
    /**
     * This is the last element name. All properties except wldf-data-retirement-by-age are
     * single-valued and are always accessed at index 0.
     */
    private static final QName WLDFDIAGNOSTICVOLUME$40 = new QName("http://xmlns.oracle.com/weblogic/domain", "wldf-diagnostic-volume");


    /**
     * Gets the "image-dir" element
     */
    public String getImageDir()
    {
        // Holding the document-wide monitor makes the find and the read one step, so a concurrent
        // setImageDir on the same document cannot interleave between them.
        synchronized (monitor())
        {
            // check_orphaned throws if this object no longer belongs to a document, for example
            // after its element was removed, so no value is read from a detached object.
            check_orphaned();
            SimpleValue target = null;
            // Only the first image-dir child (index 0) is examined. If a document holds
            // duplicates, the later ones are seen by isSetImageDir's count but never by this
            // getter.
            target = (SimpleValue)get_store().find_element_user(IMAGE_DIR$0, 0);
            if (target == null)
            {
                // A missing element yields null. Call isSetImageDir when "absent" must be told
                // apart from other outcomes.
                return null;
            }
            // Returns the element's text content as a Java string.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "image-dir" element
     */
    public XmlString xgetImageDir()
    {
        synchronized (monitor())
        {
            // Checked before the lookup for the same reason as in getImageDir: a detached object
            // must not return a value object from a stale store.
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(IMAGE_DIR$0, 0);
            // Returns the live XmlString bound to the element, or null if none exists. Writing
            // through the returned object changes the document directly, with no further call to
            // this class.
            return target;
        }
    }

    /**
     * Tests for nil "image-dir" element
     */
    public boolean isNilImageDir()
    {
        synchronized (monitor())
        {
            // Fails fast when this object is detached, as every accessor here does before touching
            // the store.
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(IMAGE_DIR$0, 0);
            if (target == null)
            {
                // A missing element is reported as not nil. A false result therefore does not
                // prove the element exists, which only isSetImageDir establishes.
                return false;
            }
            // True only when the element is present and carries the xsi:nil marking, as set by
            // setNilImageDir.
            return target.isNil();
        }
    }

    /**
     * True if has "image-dir" element
     */
    public boolean isSetImageDir()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // count_elements counts every image-dir child, so duplicates are included. Any count
            // of one or more gives true.
            return get_store().count_elements(IMAGE_DIR$0) != 0;
        }
    }

    /**
     * Sets the "image-dir" element
     */
    public void setImageDir(String imageDir)
    {
        synchronized (monitor())
        {
            // Rejects a detached object before any element can be added to a store it no longer
            // belongs to.
            check_orphaned();
            SimpleValue target = null;
            // The first existing element is reused so that repeated calls overwrite one value
            // instead of adding copies. Only when none exists is a new child created.
            target = (SimpleValue)get_store().find_element_user(IMAGE_DIR$0, 0);
            if (target == null)
            {
                // add_element_user places the new child where the schema's content model puts
                // image-dir among its siblings and returns the value object created for it.
                target = (SimpleValue)get_store().add_element_user(IMAGE_DIR$0);
            }
            // Replaces the element's text with the given string. If the element was previously
            // nil, this writes a value into that same element.
            target.setStringValue(imageDir);
        }
    }

    /**
     * Sets (as xml) the "image-dir" element
     */
    public void xsetImageDir(XmlString imageDir)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // As in setImageDir, the first existing element is the target. A new one is added only
            // when the lookup finds nothing.
            target = (XmlString)get_store().find_element_user(IMAGE_DIR$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(IMAGE_DIR$0);
            }
            // XmlObject.set copies the argument's value into the document's own element. The
            // argument is not linked in, so later changes to it do not show up here.
            target.set(imageDir);
        }
    }

    /**
     * Nils the "image-dir" element
     */
    public void setNilImageDir()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Reuses or creates the element, so nilling a property that was never set makes it
            // present. After this call isSetImageDir returns true.
            target = (XmlString)get_store().find_element_user(IMAGE_DIR$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(IMAGE_DIR$0);
            }
            // Marks the element xsi:nil. isNilImageDir then reports true until a new value is set
            // or the element is unset.
            target.setNil();
        }
    }

    /**
     * Unsets the "image-dir" element
     */
    public void unsetImageDir()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first image-dir child. For example, with two duplicates present,
            // isSetImageDir is still true after one call.
            get_store().remove_element(IMAGE_DIR$0, 0);
        }
    }

    /**
     * Gets the "image-timeout" element
     */
    public int getImageTimeout()
    {
        // Takes the store monitor so the lookup and the numeric read see one consistent state.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first image-timeout child. This property has no nil accessors, unlike
            // image-dir.
            target = (SimpleValue)get_store().find_element_user(IMAGE_TIMEOUT$2, 0);
            if (target == null)
            {
                // An absent element yields 0. A document without image-timeout and one containing
                // an image-timeout of 0 both return 0 here; only isSetImageTimeout tells them
                // apart.
                return 0;
            }
            // getIntValue parses the element's text as an int through the ImageTimeoutImpl holder
            // that the store created for this child.
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "image-timeout" element
     */
    public WLDFServerDiagnosticType.ImageTimeout xgetImageTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Typed as the restricted ImageTimeout holder (ImageTimeoutImpl below) rather than a
            // plain XmlInt. Callers get null when the element is absent.
            WLDFServerDiagnosticType.ImageTimeout target = null;
            target = (WLDFServerDiagnosticType.ImageTimeout)get_store().find_element_user(IMAGE_TIMEOUT$2, 0);
            return target;
        }
    }

    /**
     * True if has "image-timeout" element
     */
    public boolean isSetImageTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one image-timeout child exists, independent of its numeric value.
            return get_store().count_elements(IMAGE_TIMEOUT$2) != 0;
        }
    }

    /**
     * Sets the "image-timeout" element
     */
    public void setImageTimeout(int imageTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first image-timeout element or adds one, so the property never gains a
            // second element through this setter.
            target = (SimpleValue)get_store().find_element_user(IMAGE_TIMEOUT$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(IMAGE_TIMEOUT$2);
            }
            // The int is stored through the ImageTimeoutImpl holder, so any check against the
            // image-timeout restriction happens in that holder, not in this class.
            target.setIntValue(imageTimeout);
        }
    }

    /**
     * Sets (as xml) the "image-timeout" element
     */
    public void xsetImageTimeout(WLDFServerDiagnosticType.ImageTimeout imageTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFServerDiagnosticType.ImageTimeout target = null;
            target = (WLDFServerDiagnosticType.ImageTimeout)get_store().find_element_user(IMAGE_TIMEOUT$2, 0);
            if (target == null)
            {
                // A freshly added element starts empty and takes its value only from the set on
                // the next line.
                target = (WLDFServerDiagnosticType.ImageTimeout)get_store().add_element_user(IMAGE_TIMEOUT$2);
            }
            // Copies the value of the given holder into the document's element. The argument
            // object itself is not attached.
            target.set(imageTimeout);
        }
    }

    /**
     * Unsets the "image-timeout" element
     */
    public void unsetImageTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first image-timeout child. Afterwards getImageTimeout falls back to 0.
            get_store().remove_element(IMAGE_TIMEOUT$2, 0);
        }
    }

    /**
     * Gets the "events-image-capture-interval" element
     */
    public long getEventsImageCaptureInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // events-image-capture-interval is read as a long. Values beyond int range, such as
            // 3000000000, come back intact.
            target = (SimpleValue)get_store().find_element_user(EVENTSIMAGECAPTUREINTERVAL$4, 0);
            if (target == null)
            {
                // The absent case returns 0L, which is the same result as an explicit zero. Use
                // isSetEventsImageCaptureInterval to distinguish them.
                return 0L;
            }
            return target.getLongValue();
        }
    }

    /**
     * Gets (as xml) the "events-image-capture-interval" element
     */
    public org.apache.xmlbeans.XmlLong xgetEventsImageCaptureInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            // Unlike the buffer-size properties, this child is typed as a plain XmlLong with no
            // restricted holder class of its own.
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(EVENTSIMAGECAPTUREINTERVAL$4, 0);
            return target;
        }
    }

    /**
     * True if has "events-image-capture-interval" element
     */
    public boolean isSetEventsImageCaptureInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only. It does not look at the stored number.
            return get_store().count_elements(EVENTSIMAGECAPTUREINTERVAL$4) != 0;
        }
    }

    /**
     * Sets the "events-image-capture-interval" element
     */
    public void setEventsImageCaptureInterval(long eventsImageCaptureInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-then-add keeps a single element for this property, however many times the
            // setter runs.
            target = (SimpleValue)get_store().find_element_user(EVENTSIMAGECAPTUREINTERVAL$4, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(EVENTSIMAGECAPTUREINTERVAL$4);
            }
            // setLongValue writes the decimal text of the long into the element.
            target.setLongValue(eventsImageCaptureInterval);
        }
    }

    /**
     * Sets (as xml) the "events-image-capture-interval" element
     */
    public void xsetEventsImageCaptureInterval(org.apache.xmlbeans.XmlLong eventsImageCaptureInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(EVENTSIMAGECAPTUREINTERVAL$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(EVENTSIMAGECAPTUREINTERVAL$4);
            }
            // Copies the XmlLong's value. The document keeps its own element object and does not
            // take over the argument.
            target.set(eventsImageCaptureInterval);
        }
    }

    /**
     * Unsets the "events-image-capture-interval" element
     */
    public void unsetEventsImageCaptureInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first matching child. The getter then reports 0L again.
            get_store().remove_element(EVENTSIMAGECAPTUREINTERVAL$4, 0);
        }
    }

    /**
     * Gets the "diagnostic-store-dir" element
     */
    public String getDiagnosticStoreDir()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first diagnostic-store-dir child. Any later duplicates are not seen by
            // this getter.
            target = (SimpleValue)get_store().find_element_user(DIAGNOSTICSTOREDIR$6, 0);
            if (target == null)
            {
                // Missing directory yields null rather than an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "diagnostic-store-dir" element
     */
    public XmlString xgetDiagnosticStoreDir()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the live XmlString or null. Edits through it change this document.
            target = (XmlString)get_store().find_element_user(DIAGNOSTICSTOREDIR$6, 0);
            return target;
        }
    }

    /**
     * Tests for nil "diagnostic-store-dir" element
     */
    public boolean isNilDiagnosticStoreDir()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Same lookup as the getter, but it inspects the nil marking instead of the text.
            target = (XmlString)get_store().find_element_user(DIAGNOSTICSTOREDIR$6, 0);
            if (target == null)
            {
                // An absent element is reported as not nil.
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * True if has "diagnostic-store-dir" element
     */
    public boolean isSetDiagnosticStoreDir()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts all diagnostic-store-dir children. A nil element still counts as present.
            return get_store().count_elements(DIAGNOSTICSTOREDIR$6) != 0;
        }
    }

    /**
     * Sets the "diagnostic-store-dir" element
     */
    public void setDiagnosticStoreDir(String diagnosticStoreDir)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The first existing element is overwritten. If none is found, a new child is created
            // at its schema position.
            target = (SimpleValue)get_store().find_element_user(DIAGNOSTICSTOREDIR$6, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DIAGNOSTICSTOREDIR$6);
            }
            // Writes the directory string as the element's text.
            target.setStringValue(diagnosticStoreDir);
        }
    }

    /**
     * Sets (as xml) the "diagnostic-store-dir" element
     */
    public void xsetDiagnosticStoreDir(XmlString diagnosticStoreDir)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(DIAGNOSTICSTOREDIR$6, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(DIAGNOSTICSTOREDIR$6);
            }
            // Copies the XmlString value into the document's element.
            target.set(diagnosticStoreDir);
        }
    }

    /**
     * Nils the "diagnostic-store-dir" element
     */
    public void setNilDiagnosticStoreDir()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(DIAGNOSTICSTOREDIR$6, 0);
            if (target == null)
            {
                // Creating the element here means setNilDiagnosticStoreDir on an unset property
                // leaves a present, nil element.
                target = (XmlString)get_store().add_element_user(DIAGNOSTICSTOREDIR$6);
            }
            // After this call isNilDiagnosticStoreDir and isSetDiagnosticStoreDir both return
            // true.
            target.setNil();
        }
    }

    /**
     * Unsets the "diagnostic-store-dir" element
     */
    public void unsetDiagnosticStoreDir()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first diagnostic-store-dir child.
            get_store().remove_element(DIAGNOSTICSTOREDIR$6, 0);
        }
    }

    /**
     * Gets the "diagnostic-store-file-locking-enabled" element
     */
    public boolean getDiagnosticStoreFileLockingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Boolean children follow the same lookup pattern as the string ones, still limited to
            // index 0.
            target = (SimpleValue)get_store().find_element_user(DIAGNOSTICSTOREFILELOCKINGENABLED$8, 0);
            if (target == null)
            {
                // An absent element reads as false. That matches an explicit false, so only
                // isSetDiagnosticStoreFileLockingEnabled reveals whether the document states it.
                return false;
            }
            // getBooleanValue converts the element's lexical value to a Java boolean.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "diagnostic-store-file-locking-enabled" element
     */
    public XmlBoolean xgetDiagnosticStoreFileLockingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the XmlBoolean bound to the element, or null when absent.
            target = (XmlBoolean)get_store().find_element_user(DIAGNOSTICSTOREFILELOCKINGENABLED$8, 0);
            return target;
        }
    }

    /**
     * True if has "diagnostic-store-file-locking-enabled" element
     */
    public boolean isSetDiagnosticStoreFileLockingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test, independent of whether the stored value is true or false.
            return get_store().count_elements(DIAGNOSTICSTOREFILELOCKINGENABLED$8) != 0;
        }
    }

    /**
     * Sets the "diagnostic-store-file-locking-enabled" element
     */
    public void setDiagnosticStoreFileLockingEnabled(boolean diagnosticStoreFileLockingEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses or creates the single element, so toggling the flag repeatedly never adds
            // duplicates.
            target = (SimpleValue)get_store().find_element_user(DIAGNOSTICSTOREFILELOCKINGENABLED$8, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DIAGNOSTICSTOREFILELOCKINGENABLED$8);
            }
            // Writes the boolean as the element's value.
            target.setBooleanValue(diagnosticStoreFileLockingEnabled);
        }
    }

    /**
     * Sets (as xml) the "diagnostic-store-file-locking-enabled" element
     */
    public void xsetDiagnosticStoreFileLockingEnabled(XmlBoolean diagnosticStoreFileLockingEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(DIAGNOSTICSTOREFILELOCKINGENABLED$8, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(DIAGNOSTICSTOREFILELOCKINGENABLED$8);
            }
            // Copies the XmlBoolean's value into the document's own element.
            target.set(diagnosticStoreFileLockingEnabled);
        }
    }

    /**
     * Unsets the "diagnostic-store-file-locking-enabled" element
     */
    public void unsetDiagnosticStoreFileLockingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the element makes the getter fall back to false.
            get_store().remove_element(DIAGNOSTICSTOREFILELOCKINGENABLED$8, 0);
        }
    }

    /**
     * Gets the "diagnostic-store-min-window-buffer-size" element
     */
    public int getDiagnosticStoreMinWindowBufferSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first diagnostic-store-min-window-buffer-size child as an int.
            target = (SimpleValue)get_store().find_element_user(DIAGNOSTICSTOREMINWINDOWBUFFERSIZE$10, 0);
            if (target == null)
            {
                // Absent yields 0, which is the same as an explicit zero.
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "diagnostic-store-min-window-buffer-size" element
     */
    public WLDFServerDiagnosticType.DiagnosticStoreMinWindowBufferSize xgetDiagnosticStoreMinWindowBufferSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFServerDiagnosticType.DiagnosticStoreMinWindowBufferSize target = null;
            // Typed as the restricted DiagnosticStoreMinWindowBufferSize holder rather than a
            // plain XmlInt.
            target = (WLDFServerDiagnosticType.DiagnosticStoreMinWindowBufferSize)get_store().find_element_user(DIAGNOSTICSTOREMINWINDOWBUFFERSIZE$10, 0);
            return target;
        }
    }

    /**
     * True if has "diagnostic-store-min-window-buffer-size" element
     */
    public boolean isSetDiagnosticStoreMinWindowBufferSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more matching children.
            return get_store().count_elements(DIAGNOSTICSTOREMINWINDOWBUFFERSIZE$10) != 0;
        }
    }

    /**
     * Sets the "diagnostic-store-min-window-buffer-size" element
     */
    public void setDiagnosticStoreMinWindowBufferSize(int diagnosticStoreMinWindowBufferSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Nothing in this class compares the min and max window buffer sizes. Setting min
            // above max is not rejected by these methods.
            target = (SimpleValue)get_store().find_element_user(DIAGNOSTICSTOREMINWINDOWBUFFERSIZE$10, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DIAGNOSTICSTOREMINWINDOWBUFFERSIZE$10);
            }
            // The value goes through the DiagnosticStoreMinWindowBufferSizeImpl holder, where any
            // restriction check takes place.
            target.setIntValue(diagnosticStoreMinWindowBufferSize);
        }
    }

    /**
     * Sets (as xml) the "diagnostic-store-min-window-buffer-size" element
     */
    public void xsetDiagnosticStoreMinWindowBufferSize(WLDFServerDiagnosticType.DiagnosticStoreMinWindowBufferSize diagnosticStoreMinWindowBufferSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFServerDiagnosticType.DiagnosticStoreMinWindowBufferSize target = null;
            target = (WLDFServerDiagnosticType.DiagnosticStoreMinWindowBufferSize)get_store().find_element_user(DIAGNOSTICSTOREMINWINDOWBUFFERSIZE$10, 0);
            if (target == null)
            {
                target = (WLDFServerDiagnosticType.DiagnosticStoreMinWindowBufferSize)get_store().add_element_user(DIAGNOSTICSTOREMINWINDOWBUFFERSIZE$10);
            }
            // Copies the holder's value into the document's own element.
            target.set(diagnosticStoreMinWindowBufferSize);
        }
    }

    /**
     * Unsets the "diagnostic-store-min-window-buffer-size" element
     */
    public void unsetDiagnosticStoreMinWindowBufferSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first matching child. The getter then returns 0.
            get_store().remove_element(DIAGNOSTICSTOREMINWINDOWBUFFERSIZE$10, 0);
        }
    }

    /**
     * Gets the "diagnostic-store-max-window-buffer-size" element
     */
    public int getDiagnosticStoreMaxWindowBufferSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first diagnostic-store-max-window-buffer-size child. It is independent of
            // the min property read above.
            target = (SimpleValue)get_store().find_element_user(DIAGNOSTICSTOREMAXWINDOWBUFFERSIZE$12, 0);
            if (target == null)
            {
                // Absent yields 0.
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "diagnostic-store-max-window-buffer-size" element
     */
    public WLDFServerDiagnosticType.DiagnosticStoreMaxWindowBufferSize xgetDiagnosticStoreMaxWindowBufferSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFServerDiagnosticType.DiagnosticStoreMaxWindowBufferSize target = null;
            // Returns the restricted holder or null.
            target = (WLDFServerDiagnosticType.DiagnosticStoreMaxWindowBufferSize)get_store().find_element_user(DIAGNOSTICSTOREMAXWINDOWBUFFERSIZE$12, 0);
            return target;
        }
    }

    /**
     * True if has "diagnostic-store-max-window-buffer-size" element
     */
    public boolean isSetDiagnosticStoreMaxWindowBufferSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for the max window buffer size.
            return get_store().count_elements(DIAGNOSTICSTOREMAXWINDOWBUFFERSIZE$12) != 0;
        }
    }

    /**
     * Sets the "diagnostic-store-max-window-buffer-size" element
     */
    public void setDiagnosticStoreMaxWindowBufferSize(int diagnosticStoreMaxWindowBufferSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-then-add keeps one element for the property.
            target = (SimpleValue)get_store().find_element_user(DIAGNOSTICSTOREMAXWINDOWBUFFERSIZE$12, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DIAGNOSTICSTOREMAXWINDOWBUFFERSIZE$12);
            }
            // The int is stored through DiagnosticStoreMaxWindowBufferSizeImpl.
            target.setIntValue(diagnosticStoreMaxWindowBufferSize);
        }
    }

    /**
     * Sets (as xml) the "diagnostic-store-max-window-buffer-size" element
     */
    public void xsetDiagnosticStoreMaxWindowBufferSize(WLDFServerDiagnosticType.DiagnosticStoreMaxWindowBufferSize diagnosticStoreMaxWindowBufferSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFServerDiagnosticType.DiagnosticStoreMaxWindowBufferSize target = null;
            target = (WLDFServerDiagnosticType.DiagnosticStoreMaxWindowBufferSize)get_store().find_element_user(DIAGNOSTICSTOREMAXWINDOWBUFFERSIZE$12, 0);
            if (target == null)
            {
                target = (WLDFServerDiagnosticType.DiagnosticStoreMaxWindowBufferSize)get_store().add_element_user(DIAGNOSTICSTOREMAXWINDOWBUFFERSIZE$12);
            }
            // Copies the argument's value into the element.
            target.set(diagnosticStoreMaxWindowBufferSize);
        }
    }

    /**
     * Unsets the "diagnostic-store-max-window-buffer-size" element
     */
    public void unsetDiagnosticStoreMaxWindowBufferSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first matching child.
            get_store().remove_element(DIAGNOSTICSTOREMAXWINDOWBUFFERSIZE$12, 0);
        }
    }

    /**
     * Gets the "diagnostic-store-io-buffer-size" element
     */
    public int getDiagnosticStoreIoBufferSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads diagnostic-store-io-buffer-size as an int from the first matching child.
            target = (SimpleValue)get_store().find_element_user(DIAGNOSTICSTOREIOBUFFERSIZE$14, 0);
            if (target == null)
            {
                // Absent yields 0. Check isSetDiagnosticStoreIoBufferSize to know whether the
                // document states a value.
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "diagnostic-store-io-buffer-size" element
     */
    public WLDFServerDiagnosticType.DiagnosticStoreIoBufferSize xgetDiagnosticStoreIoBufferSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFServerDiagnosticType.DiagnosticStoreIoBufferSize target = null;
            // Typed as the restricted DiagnosticStoreIoBufferSize holder.
            target = (WLDFServerDiagnosticType.DiagnosticStoreIoBufferSize)get_store().find_element_user(DIAGNOSTICSTOREIOBUFFERSIZE$14, 0);
            return target;
        }
    }

    /**
     * True if has "diagnostic-store-io-buffer-size" element
     */
    public boolean isSetDiagnosticStoreIoBufferSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only.
            return get_store().count_elements(DIAGNOSTICSTOREIOBUFFERSIZE$14) != 0;
        }
    }

    /**
     * Sets the "diagnostic-store-io-buffer-size" element
     */
    public void setDiagnosticStoreIoBufferSize(int diagnosticStoreIoBufferSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first element, or adds one when none exists.
            target = (SimpleValue)get_store().find_element_user(DIAGNOSTICSTOREIOBUFFERSIZE$14, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DIAGNOSTICSTOREIOBUFFERSIZE$14);
            }
            // Written through the DiagnosticStoreIoBufferSizeImpl holder.
            target.setIntValue(diagnosticStoreIoBufferSize);
        }
    }

    /**
     * Sets (as xml) the "diagnostic-store-io-buffer-size" element
     */
    public void xsetDiagnosticStoreIoBufferSize(WLDFServerDiagnosticType.DiagnosticStoreIoBufferSize diagnosticStoreIoBufferSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFServerDiagnosticType.DiagnosticStoreIoBufferSize target = null;
            target = (WLDFServerDiagnosticType.DiagnosticStoreIoBufferSize)get_store().find_element_user(DIAGNOSTICSTOREIOBUFFERSIZE$14, 0);
            if (target == null)
            {
                target = (WLDFServerDiagnosticType.DiagnosticStoreIoBufferSize)get_store().add_element_user(DIAGNOSTICSTOREIOBUFFERSIZE$14);
            }
            // Copies the holder's value into the document's element.
            target.set(diagnosticStoreIoBufferSize);
        }
    }

    /**
     * Unsets the "diagnostic-store-io-buffer-size" element
     */
    public void unsetDiagnosticStoreIoBufferSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first matching child.
            get_store().remove_element(DIAGNOSTICSTOREIOBUFFERSIZE$14, 0);
        }
    }

    /**
     * Gets the "diagnostic-store-max-file-size" element
     */
    public long getDiagnosticStoreMaxFileSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The maximum file size is a long, so sizes above 2147483647 fit, for example
            // 4294967296.
            target = (SimpleValue)get_store().find_element_user(DIAGNOSTICSTOREMAXFILESIZE$16, 0);
            if (target == null)
            {
                // Absent yields 0L.
                return 0L;
            }
            return target.getLongValue();
        }
    }

    /**
     * Gets (as xml) the "diagnostic-store-max-file-size" element
     */
    public WLDFServerDiagnosticType.DiagnosticStoreMaxFileSize xgetDiagnosticStoreMaxFileSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFServerDiagnosticType.DiagnosticStoreMaxFileSize target = null;
            // Typed as the DiagnosticStoreMaxFileSize holder, which is long-based
            // (DiagnosticStoreMaxFileSizeImpl below).
            target = (WLDFServerDiagnosticType.DiagnosticStoreMaxFileSize)get_store().find_element_user(DIAGNOSTICSTOREMAXFILESIZE$16, 0);
            return target;
        }
    }

    /**
     * True if has "diagnostic-store-max-file-size" element
     */
    public boolean isSetDiagnosticStoreMaxFileSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one matching child exists.
            return get_store().count_elements(DIAGNOSTICSTOREMAXFILESIZE$16) != 0;
        }
    }

    /**
     * Sets the "diagnostic-store-max-file-size" element
     */
    public void setDiagnosticStoreMaxFileSize(long diagnosticStoreMaxFileSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the single element or adds it.
            target = (SimpleValue)get_store().find_element_user(DIAGNOSTICSTOREMAXFILESIZE$16, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DIAGNOSTICSTOREMAXFILESIZE$16);
            }
            // setLongValue stores the long through the restricted holder.
            target.setLongValue(diagnosticStoreMaxFileSize);
        }
    }

    /**
     * Sets (as xml) the "diagnostic-store-max-file-size" element
     */
    public void xsetDiagnosticStoreMaxFileSize(WLDFServerDiagnosticType.DiagnosticStoreMaxFileSize diagnosticStoreMaxFileSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFServerDiagnosticType.DiagnosticStoreMaxFileSize target = null;
            target = (WLDFServerDiagnosticType.DiagnosticStoreMaxFileSize)get_store().find_element_user(DIAGNOSTICSTOREMAXFILESIZE$16, 0);
            if (target == null)
            {
                target = (WLDFServerDiagnosticType.DiagnosticStoreMaxFileSize)get_store().add_element_user(DIAGNOSTICSTOREMAXFILESIZE$16);
            }
            // Copies the given holder's value into the element.
            target.set(diagnosticStoreMaxFileSize);
        }
    }

    /**
     * Unsets the "diagnostic-store-max-file-size" element
     */
    public void unsetDiagnosticStoreMaxFileSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first matching child.
            get_store().remove_element(DIAGNOSTICSTOREMAXFILESIZE$16, 0);
        }
    }

    /**
     * Gets the "diagnostic-store-block-size" element
     */
    public int getDiagnosticStoreBlockSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads diagnostic-store-block-size from the first matching child as an int.
            target = (SimpleValue)get_store().find_element_user(DIAGNOSTICSTOREBLOCKSIZE$18, 0);
            if (target == null)
            {
                // Absent yields 0.
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "diagnostic-store-block-size" element
     */
    public WLDFServerDiagnosticType.DiagnosticStoreBlockSize xgetDiagnosticStoreBlockSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFServerDiagnosticType.DiagnosticStoreBlockSize target = null;
            // Typed as the restricted DiagnosticStoreBlockSize holder.
            target = (WLDFServerDiagnosticType.DiagnosticStoreBlockSize)get_store().find_element_user(DIAGNOSTICSTOREBLOCKSIZE$18, 0);
            return target;
        }
    }

    /**
     * True if has "diagnostic-store-block-size" element
     */
    public boolean isSetDiagnosticStoreBlockSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for the block size.
            return get_store().count_elements(DIAGNOSTICSTOREBLOCKSIZE$18) != 0;
        }
    }

    /**
     * Sets the "diagnostic-store-block-size" element
     */
    public void setDiagnosticStoreBlockSize(int diagnosticStoreBlockSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses or adds the element.
            target = (SimpleValue)get_store().find_element_user(DIAGNOSTICSTOREBLOCKSIZE$18, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DIAGNOSTICSTOREBLOCKSIZE$18);
            }
            // Stored through DiagnosticStoreBlockSizeImpl.
            target.setIntValue(diagnosticStoreBlockSize);
        }
    }

    /**
     * Sets (as xml) the "diagnostic-store-block-size" element
     */
    public void xsetDiagnosticStoreBlockSize(WLDFServerDiagnosticType.DiagnosticStoreBlockSize diagnosticStoreBlockSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFServerDiagnosticType.DiagnosticStoreBlockSize target = null;
            target = (WLDFServerDiagnosticType.DiagnosticStoreBlockSize)get_store().find_element_user(DIAGNOSTICSTOREBLOCKSIZE$18, 0);
            if (target == null)
            {
                target = (WLDFServerDiagnosticType.DiagnosticStoreBlockSize)get_store().add_element_user(DIAGNOSTICSTOREBLOCKSIZE$18);
            }
            // Copies the argument's value.
            target.set(diagnosticStoreBlockSize);
        }
    }

    /**
     * Unsets the "diagnostic-store-block-size" element
     */
    public void unsetDiagnosticStoreBlockSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first matching child.
            get_store().remove_element(DIAGNOSTICSTOREBLOCKSIZE$18, 0);
        }
    }

    /**
     * Gets the "diagnostic-data-archive-type" element
     */
    public WLDFServerDiagnosticType.DiagnosticDataArchiveType.Enum getDiagnosticDataArchiveType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The archive type is an enumerated string. Its value object is a
            // DiagnosticDataArchiveTypeImpl.
            target = (SimpleValue)get_store().find_element_user(DIAGNOSTICDATAARCHIVETYPE$20, 0);
            if (target == null)
            {
                // Absent yields null, not a default enumeration constant.
                return null;
            }
            // getEnumValue returns the StringEnumAbstractBase for the element's text, which is
            // cast to this property's own Enum type.
            return (WLDFServerDiagnosticType.DiagnosticDataArchiveType.Enum)target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "diagnostic-data-archive-type" element
     */
    public WLDFServerDiagnosticType.DiagnosticDataArchiveType xgetDiagnosticDataArchiveType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFServerDiagnosticType.DiagnosticDataArchiveType target = null;
            // Returns the live enumeration holder, or null.
            target = (WLDFServerDiagnosticType.DiagnosticDataArchiveType)get_store().find_element_user(DIAGNOSTICDATAARCHIVETYPE$20, 0);
            return target;
        }
    }

    /**
     * Tests for nil "diagnostic-data-archive-type" element
     */
    public boolean isNilDiagnosticDataArchiveType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFServerDiagnosticType.DiagnosticDataArchiveType target = null;
            target = (WLDFServerDiagnosticType.DiagnosticDataArchiveType)get_store().find_element_user(DIAGNOSTICDATAARCHIVETYPE$20, 0);
            // A missing element is reported as not nil.
            if (target == null)
            {
                return false;
            }
            // True only for a present element marked xsi:nil.
            return target.isNil();
        }
    }

    /**
     * True if has "diagnostic-data-archive-type" element
     */
    public boolean isSetDiagnosticDataArchiveType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every matching child. Nil elements are included.
            return get_store().count_elements(DIAGNOSTICDATAARCHIVETYPE$20) != 0;
        }
    }

    /**
     * Sets the "diagnostic-data-archive-type" element
     */
    public void setDiagnosticDataArchiveType(WLDFServerDiagnosticType.DiagnosticDataArchiveType.Enum diagnosticDataArchiveType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first element so the archive type is never duplicated by this setter.
            target = (SimpleValue)get_store().find_element_user(DIAGNOSTICDATAARCHIVETYPE$20, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DIAGNOSTICDATAARCHIVETYPE$20);
            }
            // setEnumValue writes the constant's string form as the element text.
            target.setEnumValue(diagnosticDataArchiveType);
        }
    }

    /**
     * Sets (as xml) the "diagnostic-data-archive-type" element
     */
    public void xsetDiagnosticDataArchiveType(WLDFServerDiagnosticType.DiagnosticDataArchiveType diagnosticDataArchiveType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFServerDiagnosticType.DiagnosticDataArchiveType target = null;
            target = (WLDFServerDiagnosticType.DiagnosticDataArchiveType)get_store().find_element_user(DIAGNOSTICDATAARCHIVETYPE$20, 0);
            if (target == null)
            {
                target = (WLDFServerDiagnosticType.DiagnosticDataArchiveType)get_store().add_element_user(DIAGNOSTICDATAARCHIVETYPE$20);
            }
            // Copies the holder's enumeration value into the document's element.
            target.set(diagnosticDataArchiveType);
        }
    }

    /**
     * Nils the "diagnostic-data-archive-type" element
     */
    public void setNilDiagnosticDataArchiveType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFServerDiagnosticType.DiagnosticDataArchiveType target = null;
            target = (WLDFServerDiagnosticType.DiagnosticDataArchiveType)get_store().find_element_user(DIAGNOSTICDATAARCHIVETYPE$20, 0);
            if (target == null)
            {
                // Adds the element if needed, so nilling an unset archive type makes it present.
                target = (WLDFServerDiagnosticType.DiagnosticDataArchiveType)get_store().add_element_user(DIAGNOSTICDATAARCHIVETYPE$20);
            }
            // Marks the element xsi:nil until a value is set or the element is removed.
            target.setNil();
        }
    }

    /**
     * Unsets the "diagnostic-data-archive-type" element
     */
    public void unsetDiagnosticDataArchiveType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first matching child. The getter then returns null.
            get_store().remove_element(DIAGNOSTICDATAARCHIVETYPE$20, 0);
        }
    }

    /**
     * Gets the "diagnostic-jdbc-resource" element
     */
    public String getDiagnosticJDBCResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the JDBC resource name from the first matching child.
            target = (SimpleValue)get_store().find_element_user(DIAGNOSTICJDBCRESOURCE$22, 0);
            if (target == null)
            {
                // Absent yields null.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "diagnostic-jdbc-resource" element
     */
    public XmlString xgetDiagnosticJDBCResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the live XmlString or null.
            target = (XmlString)get_store().find_element_user(DIAGNOSTICJDBCRESOURCE$22, 0);
            return target;
        }
    }

    /**
     * Tests for nil "diagnostic-jdbc-resource" element
     */
    public boolean isNilDiagnosticJDBCResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Inspects only the nil marking of the first matching element.
            target = (XmlString)get_store().find_element_user(DIAGNOSTICJDBCRESOURCE$22, 0);
            if (target == null)
            {
                // Absent is reported as not nil.
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * True if has "diagnostic-jdbc-resource" element
     */
    public boolean isSetDiagnosticJDBCResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test that includes nil elements.
            return get_store().count_elements(DIAGNOSTICJDBCRESOURCE$22) != 0;
        }
    }

    /**
     * Sets the "diagnostic-jdbc-resource" element
     */
    public void setDiagnosticJDBCResource(String diagnosticJDBCResource)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses or adds the single element.
            target = (SimpleValue)get_store().find_element_user(DIAGNOSTICJDBCRESOURCE$22, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DIAGNOSTICJDBCRESOURCE$22);
            }
            // Writes the resource name as text.
            target.setStringValue(diagnosticJDBCResource);
        }
    }

    /**
     * Sets (as xml) the "diagnostic-jdbc-resource" element
     */
    public void xsetDiagnosticJDBCResource(XmlString diagnosticJDBCResource)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(DIAGNOSTICJDBCRESOURCE$22, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(DIAGNOSTICJDBCRESOURCE$22);
            }
            // Copies the XmlString's value.
            target.set(diagnosticJDBCResource);
        }
    }

    /**
     * Nils the "diagnostic-jdbc-resource" element
     */
    public void setNilDiagnosticJDBCResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(DIAGNOSTICJDBCRESOURCE$22, 0);
            if (target == null)
            {
                // An unset property becomes a present, nil element.
                target = (XmlString)get_store().add_element_user(DIAGNOSTICJDBCRESOURCE$22);
            }
            // Sets the xsi:nil marking.
            target.setNil();
        }
    }

    /**
     * Unsets the "diagnostic-jdbc-resource" element
     */
    public void unsetDiagnosticJDBCResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first matching child.
            get_store().remove_element(DIAGNOSTICJDBCRESOURCE$22, 0);
        }
    }

    /**
     * Gets the "synchronous-event-persistence-enabled" element
     */
    public boolean getSynchronousEventPersistenceEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Boolean lookup at index 0, following the same pattern as the other flags.
            target = (SimpleValue)get_store().find_element_user(SYNCHRONOUSEVENTPERSISTENCEENABLED$24, 0);
            if (target == null)
            {
                // Absent reads as false.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "synchronous-event-persistence-enabled" element
     */
    public XmlBoolean xgetSynchronousEventPersistenceEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the XmlBoolean, or null when absent.
            target = (XmlBoolean)get_store().find_element_user(SYNCHRONOUSEVENTPERSISTENCEENABLED$24, 0);
            return target;
        }
    }

    /**
     * True if has "synchronous-event-persistence-enabled" element
     */
    public boolean isSetSynchronousEventPersistenceEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only.
            return get_store().count_elements(SYNCHRONOUSEVENTPERSISTENCEENABLED$24) != 0;
        }
    }

    /**
     * Sets the "synchronous-event-persistence-enabled" element
     */
    public void setSynchronousEventPersistenceEnabled(boolean synchronousEventPersistenceEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses or adds the element.
            target = (SimpleValue)get_store().find_element_user(SYNCHRONOUSEVENTPERSISTENCEENABLED$24, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(SYNCHRONOUSEVENTPERSISTENCEENABLED$24);
            }
            // Writes the flag.
            target.setBooleanValue(synchronousEventPersistenceEnabled);
        }
    }

    /**
     * Sets (as xml) the "synchronous-event-persistence-enabled" element
     */
    public void xsetSynchronousEventPersistenceEnabled(XmlBoolean synchronousEventPersistenceEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(SYNCHRONOUSEVENTPERSISTENCEENABLED$24, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(SYNCHRONOUSEVENTPERSISTENCEENABLED$24);
            }
            // Copies the XmlBoolean value.
            target.set(synchronousEventPersistenceEnabled);
        }
    }

    /**
     * Unsets the "synchronous-event-persistence-enabled" element
     */
    public void unsetSynchronousEventPersistenceEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first matching child. The getter then returns false.
            get_store().remove_element(SYNCHRONOUSEVENTPERSISTENCEENABLED$24, 0);
        }
    }

    /**
     * Gets the "event-persistence-interval" element
     */
    public long getEventPersistenceInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The persistence interval is read as a long.
            target = (SimpleValue)get_store().find_element_user(EVENTPERSISTENCEINTERVAL$26, 0);
            if (target == null)
            {
                // Absent yields 0L, which is the same as an explicit zero.
                return 0L;
            }
            return target.getLongValue();
        }
    }

    /**
     * Gets (as xml) the "event-persistence-interval" element
     */
    public org.apache.xmlbeans.XmlLong xgetEventPersistenceInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            // Typed as a plain XmlLong, with no restricted holder class.
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(EVENTPERSISTENCEINTERVAL$26, 0);
            return target;
        }
    }

    /**
     * True if has "event-persistence-interval" element
     */
    public boolean isSetEventPersistenceInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test.
            return get_store().count_elements(EVENTPERSISTENCEINTERVAL$26) != 0;
        }
    }

    /**
     * Sets the "event-persistence-interval" element
     */
    public void setEventPersistenceInterval(long eventPersistenceInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses or adds the element.
            target = (SimpleValue)get_store().find_element_user(EVENTPERSISTENCEINTERVAL$26, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(EVENTPERSISTENCEINTERVAL$26);
            }
            // Writes the long as decimal text.
            target.setLongValue(eventPersistenceInterval);
        }
    }

    /**
     * Sets (as xml) the "event-persistence-interval" element
     */
    public void xsetEventPersistenceInterval(org.apache.xmlbeans.XmlLong eventPersistenceInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(EVENTPERSISTENCEINTERVAL$26, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(EVENTPERSISTENCEINTERVAL$26);
            }
            // Copies the XmlLong value.
            target.set(eventPersistenceInterval);
        }
    }

    /**
     * Unsets the "event-persistence-interval" element
     */
    public void unsetEventPersistenceInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first matching child.
            get_store().remove_element(EVENTPERSISTENCEINTERVAL$26, 0);
        }
    }

    /**
     * Gets the "diagnostic-context-enabled" element
     */
    public boolean getDiagnosticContextEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Boolean lookup at index 0.
            target = (SimpleValue)get_store().find_element_user(DIAGNOSTICCONTEXTENABLED$28, 0);
            if (target == null)
            {
                // Absent reads as false.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "diagnostic-context-enabled" element
     */
    public XmlBoolean xgetDiagnosticContextEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the XmlBoolean or null.
            target = (XmlBoolean)get_store().find_element_user(DIAGNOSTICCONTEXTENABLED$28, 0);
            return target;
        }
    }

    /**
     * True if has "diagnostic-context-enabled" element
     */
    public boolean isSetDiagnosticContextEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test.
            return get_store().count_elements(DIAGNOSTICCONTEXTENABLED$28) != 0;
        }
    }

    /**
     * Sets the "diagnostic-context-enabled" element
     */
    public void setDiagnosticContextEnabled(boolean diagnosticContextEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DIAGNOSTICCONTEXTENABLED$28, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DIAGNOSTICCONTEXTENABLED$28);
            }
            target.setBooleanValue(diagnosticContextEnabled);
        }
    }

    /**
     * Sets (as xml) the "diagnostic-context-enabled" element
     */
    public void xsetDiagnosticContextEnabled(XmlBoolean diagnosticContextEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(DIAGNOSTICCONTEXTENABLED$28, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(DIAGNOSTICCONTEXTENABLED$28);
            }
            // Copies the XmlBoolean value.
            target.set(diagnosticContextEnabled);
        }
    }

    /**
     * Unsets the "diagnostic-context-enabled" element
     */
    public void unsetDiagnosticContextEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first matching child.
            get_store().remove_element(DIAGNOSTICCONTEXTENABLED$28, 0);
        }
    }

    /**
     * Gets the "data-retirement-test-mode-enabled" element
     */
    public boolean getDataRetirementTestModeEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The test-mode flag is stored separately from data-retirement-enabled. Neither
            // accessor reads the other.
            target = (SimpleValue)get_store().find_element_user(DATARETIREMENTTESTMODEENABLED$30, 0);
            if (target == null)
            {
                // Absent reads as false.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "data-retirement-test-mode-enabled" element
     */
    public XmlBoolean xgetDataRetirementTestModeEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the XmlBoolean or null.
            target = (XmlBoolean)get_store().find_element_user(DATARETIREMENTTESTMODEENABLED$30, 0);
            return target;
        }
    }

    /**
     * True if has "data-retirement-test-mode-enabled" element
     */
    public boolean isSetDataRetirementTestModeEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test.
            return get_store().count_elements(DATARETIREMENTTESTMODEENABLED$30) != 0;
        }
    }

    /**
     * Sets the "data-retirement-test-mode-enabled" element
     */
    public void setDataRetirementTestModeEnabled(boolean dataRetirementTestModeEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses or adds the element.
            target = (SimpleValue)get_store().find_element_user(DATARETIREMENTTESTMODEENABLED$30, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DATARETIREMENTTESTMODEENABLED$30);
            }
            target.setBooleanValue(dataRetirementTestModeEnabled);
        }
    }

    /**
     * Sets (as xml) the "data-retirement-test-mode-enabled" element
     */
    public void xsetDataRetirementTestModeEnabled(XmlBoolean dataRetirementTestModeEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(DATARETIREMENTTESTMODEENABLED$30, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(DATARETIREMENTTESTMODEENABLED$30);
            }
            // Copies the XmlBoolean value.
            target.set(dataRetirementTestModeEnabled);
        }
    }

    /**
     * Unsets the "data-retirement-test-mode-enabled" element
     */
    public void unsetDataRetirementTestModeEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first matching child.
            get_store().remove_element(DATARETIREMENTTESTMODEENABLED$30, 0);
        }
    }

    /**
     * Gets the "data-retirement-enabled" element
     */
    public boolean getDataRetirementEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Boolean lookup for data-retirement-enabled.
            target = (SimpleValue)get_store().find_element_user(DATARETIREMENTENABLED$32, 0);
            if (target == null)
            {
                // Absent reads as false.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "data-retirement-enabled" element
     */
    public XmlBoolean xgetDataRetirementEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Returns the XmlBoolean or null.
            target = (XmlBoolean)get_store().find_element_user(DATARETIREMENTENABLED$32, 0);
            return target;
        }
    }

    /**
     * True if has "data-retirement-enabled" element
     */
    public boolean isSetDataRetirementEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test.
            return get_store().count_elements(DATARETIREMENTENABLED$32) != 0;
        }
    }

    /**
     * Sets the "data-retirement-enabled" element
     */
    public void setDataRetirementEnabled(boolean dataRetirementEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses or adds the element.
            target = (SimpleValue)get_store().find_element_user(DATARETIREMENTENABLED$32, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DATARETIREMENTENABLED$32);
            }
            target.setBooleanValue(dataRetirementEnabled);
        }
    }

    /**
     * Sets (as xml) the "data-retirement-enabled" element
     */
    public void xsetDataRetirementEnabled(XmlBoolean dataRetirementEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(DATARETIREMENTENABLED$32, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(DATARETIREMENTENABLED$32);
            }
            // Copies the XmlBoolean value.
            target.set(dataRetirementEnabled);
        }
    }

    /**
     * Unsets the "data-retirement-enabled" element
     */
    public void unsetDataRetirementEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first matching child.
            get_store().remove_element(DATARETIREMENTENABLED$32, 0);
        }
    }

    /**
     * Gets the "preferred-store-size-limit" element
     */
    public int getPreferredStoreSizeLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads preferred-store-size-limit as an int.
            target = (SimpleValue)get_store().find_element_user(PREFERREDSTORESIZELIMIT$34, 0);
            if (target == null)
            {
                // Absent yields 0, which is the same as an explicit zero.
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "preferred-store-size-limit" element
     */
    public WLDFServerDiagnosticType.PreferredStoreSizeLimit xgetPreferredStoreSizeLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFServerDiagnosticType.PreferredStoreSizeLimit target = null;
            // Typed as the restricted PreferredStoreSizeLimit holder.
            target = (WLDFServerDiagnosticType.PreferredStoreSizeLimit)get_store().find_element_user(PREFERREDSTORESIZELIMIT$34, 0);
            return target;
        }
    }

    /**
     * True if has "preferred-store-size-limit" element
     */
    public boolean isSetPreferredStoreSizeLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test.
            return get_store().count_elements(PREFERREDSTORESIZELIMIT$34) != 0;
        }
    }

    /**
     * Sets the "preferred-store-size-limit" element
     */
    public void setPreferredStoreSizeLimit(int preferredStoreSizeLimit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses or adds the element.
            target = (SimpleValue)get_store().find_element_user(PREFERREDSTORESIZELIMIT$34, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(PREFERREDSTORESIZELIMIT$34);
            }
            // Stored through PreferredStoreSizeLimitImpl.
            target.setIntValue(preferredStoreSizeLimit);
        }
    }

    /**
     * Sets (as xml) the "preferred-store-size-limit" element
     */
    public void xsetPreferredStoreSizeLimit(WLDFServerDiagnosticType.PreferredStoreSizeLimit preferredStoreSizeLimit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFServerDiagnosticType.PreferredStoreSizeLimit target = null;
            target = (WLDFServerDiagnosticType.PreferredStoreSizeLimit)get_store().find_element_user(PREFERREDSTORESIZELIMIT$34, 0);
            if (target == null)
            {
                target = (WLDFServerDiagnosticType.PreferredStoreSizeLimit)get_store().add_element_user(PREFERREDSTORESIZELIMIT$34);
            }
            // Copies the holder's value.
            target.set(preferredStoreSizeLimit);
        }
    }

    /**
     * Unsets the "preferred-store-size-limit" element
     */
    public void unsetPreferredStoreSizeLimit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first matching child.
            get_store().remove_element(PREFERREDSTORESIZELIMIT$34, 0);
        }
    }

    /**
     * Gets the "store-size-check-period" element
     */
    public int getStoreSizeCheckPeriod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads store-size-check-period as an int.
            target = (SimpleValue)get_store().find_element_user(STORESIZECHECKPERIOD$36, 0);
            if (target == null)
            {
                // Absent yields 0.
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "store-size-check-period" element
     */
    public WLDFServerDiagnosticType.StoreSizeCheckPeriod xgetStoreSizeCheckPeriod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFServerDiagnosticType.StoreSizeCheckPeriod target = null;
            // Typed as the restricted StoreSizeCheckPeriod holder.
            target = (WLDFServerDiagnosticType.StoreSizeCheckPeriod)get_store().find_element_user(STORESIZECHECKPERIOD$36, 0);
            return target;
        }
    }

    /**
     * True if has "store-size-check-period" element
     */
    public boolean isSetStoreSizeCheckPeriod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test.
            return get_store().count_elements(STORESIZECHECKPERIOD$36) != 0;
        }
    }

    /**
     * Sets the "store-size-check-period" element
     */
    public void setStoreSizeCheckPeriod(int storeSizeCheckPeriod)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses or adds the element.
            target = (SimpleValue)get_store().find_element_user(STORESIZECHECKPERIOD$36, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(STORESIZECHECKPERIOD$36);
            }
            // Stored through StoreSizeCheckPeriodImpl.
            target.setIntValue(storeSizeCheckPeriod);
        }
    }

    /**
     * Sets (as xml) the "store-size-check-period" element
     */
    public void xsetStoreSizeCheckPeriod(WLDFServerDiagnosticType.StoreSizeCheckPeriod storeSizeCheckPeriod)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFServerDiagnosticType.StoreSizeCheckPeriod target = null;
            target = (WLDFServerDiagnosticType.StoreSizeCheckPeriod)get_store().find_element_user(STORESIZECHECKPERIOD$36, 0);
            if (target == null)
            {
                target = (WLDFServerDiagnosticType.StoreSizeCheckPeriod)get_store().add_element_user(STORESIZECHECKPERIOD$36);
            }
            // Copies the holder's value.
            target.set(storeSizeCheckPeriod);
        }
    }

    /**
     * Unsets the "store-size-check-period" element
     */
    public void unsetStoreSizeCheckPeriod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first matching child.
            get_store().remove_element(STORESIZECHECKPERIOD$36, 0);
        }
    }

    /**
     * Gets array of all "wldf-data-retirement-by-age" elements
     */
    public WLDFDataRetirementByAgeType[] getWldfDataRetirementByAgeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Raw List collects every wldf-data-retirement-by-age child in document order.
            List targetList = new ArrayList();
            // find_all_element_users fills the list with the live value objects, so the array
            // entries are bound to the document.
            get_store().find_all_element_users(WLDFDATARETIREMENTBYAGE$38, targetList);
            // Sized to the match count. With no children the result is a zero-length array, never
            // null.
            WLDFDataRetirementByAgeType[] result = new WLDFDataRetirementByAgeType[targetList.size()];
            // toArray copies the references into the typed array. Adding or removing children
            // later does not resize this array, although the entries still point at the live
            // elements.
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "wldf-data-retirement-by-age" element
     */
    public WLDFDataRetirementByAgeType getWldfDataRetirementByAgeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFDataRetirementByAgeType target = null;
            // Index i counts only wldf-data-retirement-by-age siblings. For example, i = 1 is the
            // second such child, whatever other elements lie between.
            target = (WLDFDataRetirementByAgeType)get_store().find_element_user(WLDFDATARETIREMENTBYAGE$38, i);
            if (target == null)
            {
                // A null lookup, from a negative index or one at or past the count, is turned into
                // IndexOutOfBoundsException rather than returned.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Answer true if INdexed "wldf-data-retirement-by-age" element is nil
     */
    public boolean isNilWldfDataRetirementByAgeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFDataRetirementByAgeType target = null;
            // Looks up the i-th matching child, with the same index rules as the getter.
            target = (WLDFDataRetirementByAgeType)get_store().find_element_user(WLDFDATARETIREMENTBYAGE$38, i);
            if (target == null)
            {
                // Out-of-range indexes throw here too, unlike the single-valued isNil methods,
                // which return false.
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /**
     * Returns number of "wldf-data-retirement-by-age" element
     */
    public int sizeOfWldfDataRetirementByAgeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns the exact count of matching children. Valid indexes for the indexed
            // accessors run from 0 to this count minus 1.
            return get_store().count_elements(WLDFDATARETIREMENTBYAGE$38);
        }
    }

    /**
     * Sets array of all "wldf-data-retirement-by-age" element
     */
    public void setWldfDataRetirementByAgeArray(WLDFDataRetirementByAgeType[] wldfDataRetirementByAgeArray)
    {
        // This whole-array setter does not take the monitor itself. It checks orphaning and then
        // delegates to arraySetterHelper.
        check_orphaned();
        // arraySetterHelper makes the set of wldf-data-retirement-by-age children match the given
        // array.
        arraySetterHelper(wldfDataRetirementByAgeArray, WLDFDATARETIREMENTBYAGE$38);
    }

    /**
     * Sets ith "wldf-data-retirement-by-age" element
     */
    public void setWldfDataRetirementByAgeArray(int i, WLDFDataRetirementByAgeType wldfDataRetirementByAge)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFDataRetirementByAgeType target = null;
            // Replaces the value of an existing element. It never appends, so i must already be in
            // range.
            target = (WLDFDataRetirementByAgeType)get_store().find_element_user(WLDFDATARETIREMENTBYAGE$38, i);
            if (target == null)
            {
                // For example, with 2 children present, i = 2 throws instead of adding a third.
                // Use addNewWldfDataRetirementByAge for that.
                throw new IndexOutOfBoundsException();
            }
            // Copies the argument's contents into the existing i-th element.
            target.set(wldfDataRetirementByAge);
        }
    }

    /**
     * Nils the ith "wldf-data-retirement-by-age" element
     */
    public void setNilWldfDataRetirementByAgeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFDataRetirementByAgeType target = null;
            target = (WLDFDataRetirementByAgeType)get_store().find_element_user(WLDFDATARETIREMENTBYAGE$38, i);
            if (target == null)
            {
                // Same range rule: only an existing element can be nilled.
                throw new IndexOutOfBoundsException();
            }
            // Marks the i-th element xsi:nil. It still counts in
            // sizeOfWldfDataRetirementByAgeArray.
            target.setNil();
        }
    }

    /**
     * Inserts the value as the ith "wldf-data-retirement-by-age" element
     */
    public WLDFDataRetirementByAgeType insertNewWldfDataRetirementByAge(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFDataRetirementByAgeType target = null;
            // insert_element_user creates a new empty child before the current i-th one. With
            // three children, i = 1 puts it second and shifts the old second and third to indexes
            // 2 and 3.
            target = (WLDFDataRetirementByAgeType)get_store().insert_element_user(WLDFDATARETIREMENTBYAGE$38, i);
            // Returns the new live object so the caller can fill in its content.
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "wldf-data-retirement-by-age" element
     */
    public WLDFDataRetirementByAgeType addNewWldfDataRetirementByAge()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFDataRetirementByAgeType target = null;
            // Adds a new empty child after the existing wldf-data-retirement-by-age elements and
            // returns it for filling in.
            target = (WLDFDataRetirementByAgeType)get_store().add_element_user(WLDFDATARETIREMENTBYAGE$38);
            return target;
        }
    }

    /**
     * Removes the ith "wldf-data-retirement-by-age" element
     */
    public void removeWldfDataRetirementByAge(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th matching child. Later ones shift down by one, so removing several
            // by ascending index skips elements; descending order avoids this.
            get_store().remove_element(WLDFDATARETIREMENTBYAGE$38, i);
        }
    }

    /**
     * Gets the "wldf-diagnostic-volume" element
     */
    public WLDFServerDiagnosticType.WldfDiagnosticVolume.Enum getWldfDiagnosticVolume()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The diagnostic volume is an enumerated string read from the first matching child.
            target = (SimpleValue)get_store().find_element_user(WLDFDIAGNOSTICVOLUME$40, 0);
            if (target == null)
            {
                // Absent yields null rather than a default constant.
                return null;
            }
            // The enumeration object is cast to WldfDiagnosticVolume.Enum.
            return (WLDFServerDiagnosticType.WldfDiagnosticVolume.Enum)target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "wldf-diagnostic-volume" element
     */
    public WLDFServerDiagnosticType.WldfDiagnosticVolume xgetWldfDiagnosticVolume()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFServerDiagnosticType.WldfDiagnosticVolume target = null;
            // Returns the live WldfDiagnosticVolume holder or null.
            target = (WLDFServerDiagnosticType.WldfDiagnosticVolume)get_store().find_element_user(WLDFDIAGNOSTICVOLUME$40, 0);
            return target;
        }
    }

    /**
     * Tests for nil "wldf-diagnostic-volume" element
     */
    public boolean isNilWldfDiagnosticVolume()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFServerDiagnosticType.WldfDiagnosticVolume target = null;
            target = (WLDFServerDiagnosticType.WldfDiagnosticVolume)get_store().find_element_user(WLDFDIAGNOSTICVOLUME$40, 0);
            // Absent is reported as not nil.
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * True if has "wldf-diagnostic-volume" element
     */
    public boolean isSetWldfDiagnosticVolume()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test that includes nil elements.
            return get_store().count_elements(WLDFDIAGNOSTICVOLUME$40) != 0;
        }
    }

    /**
     * Sets the "wldf-diagnostic-volume" element
     */
    public void setWldfDiagnosticVolume(WLDFServerDiagnosticType.WldfDiagnosticVolume.Enum wldfDiagnosticVolume)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses or adds the single element.
            target = (SimpleValue)get_store().find_element_user(WLDFDIAGNOSTICVOLUME$40, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(WLDFDIAGNOSTICVOLUME$40);
            }
            // Writes the constant's string form.
            target.setEnumValue(wldfDiagnosticVolume);
        }
    }

    /**
     * Sets (as xml) the "wldf-diagnostic-volume" element
     */
    public void xsetWldfDiagnosticVolume(WLDFServerDiagnosticType.WldfDiagnosticVolume wldfDiagnosticVolume)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFServerDiagnosticType.WldfDiagnosticVolume target = null;
            target = (WLDFServerDiagnosticType.WldfDiagnosticVolume)get_store().find_element_user(WLDFDIAGNOSTICVOLUME$40, 0);
            if (target == null)
            {
                target = (WLDFServerDiagnosticType.WldfDiagnosticVolume)get_store().add_element_user(WLDFDIAGNOSTICVOLUME$40);
            }
            // Copies the holder's enumeration value.
            target.set(wldfDiagnosticVolume);
        }
    }

    /**
     * Nils the "wldf-diagnostic-volume" element
     */
    public void setNilWldfDiagnosticVolume()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFServerDiagnosticType.WldfDiagnosticVolume target = null;
            target = (WLDFServerDiagnosticType.WldfDiagnosticVolume)get_store().find_element_user(WLDFDIAGNOSTICVOLUME$40, 0);
            if (target == null)
            {
                // An unset volume becomes a present, nil element.
                target = (WLDFServerDiagnosticType.WldfDiagnosticVolume)get_store().add_element_user(WLDFDIAGNOSTICVOLUME$40);
            }
            // Sets the xsi:nil marking.
            target.setNil();
        }
    }

    /**
     * Unsets the "wldf-diagnostic-volume" element
     */
    public void unsetWldfDiagnosticVolume()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first matching child.
            get_store().remove_element(WLDFDIAGNOSTICVOLUME$40, 0);
        }
    }

    /**
     * An XML image-timeout(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of WLDFServerDiagnosticType$ImageTimeout.
     */
    public static class ImageTimeoutImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements WLDFServerDiagnosticType.ImageTimeout
    {
        /**
         * Holder class for the image-timeout child. JavaIntHolderEx stores the value as an int
         * under the restricting schema type passed in.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The public constructor passes false for the base's boolean flag. The store uses it when
         * it creates an image-timeout value.
         */
        public ImageTimeoutImpl(SchemaType sType)
        {
            super(sType, false);
        }

        /**
         * The protected constructor lets subclasses choose the flag themselves.
         */
        protected ImageTimeoutImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }

    /**
     * An XML diagnostic-store-min-window-buffer-size(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of WLDFServerDiagnosticType$DiagnosticStoreMinWindowBufferSize.
     */
    public static class DiagnosticStoreMinWindowBufferSizeImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements WLDFServerDiagnosticType.DiagnosticStoreMinWindowBufferSize
    {
        /**
         * Int holder for diagnostic-store-min-window-buffer-size, returned by its xget method and
         * filled by its set and xset methods.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Passes false for the base's boolean flag.
         */
        public DiagnosticStoreMinWindowBufferSizeImpl(SchemaType sType)
        {
            super(sType, false);
        }

        /**
         * Lets subclasses pass the flag explicitly.
         */
        protected DiagnosticStoreMinWindowBufferSizeImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }

    /**
     * An XML diagnostic-store-max-window-buffer-size(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of WLDFServerDiagnosticType$DiagnosticStoreMaxWindowBufferSize.
     */
    public static class DiagnosticStoreMaxWindowBufferSizeImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements WLDFServerDiagnosticType.DiagnosticStoreMaxWindowBufferSize
    {
        /**
         * Int holder for diagnostic-store-max-window-buffer-size.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Passes false for the base's boolean flag.
         */
        public DiagnosticStoreMaxWindowBufferSizeImpl(SchemaType sType)
        {
            super(sType, false);
        }

        protected DiagnosticStoreMaxWindowBufferSizeImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }

    /**
     * An XML diagnostic-store-io-buffer-size(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of WLDFServerDiagnosticType$DiagnosticStoreIoBufferSize.
     */
    public static class DiagnosticStoreIoBufferSizeImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements WLDFServerDiagnosticType.DiagnosticStoreIoBufferSize
    {
        /**
         * Int holder for diagnostic-store-io-buffer-size.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Passes false for the base's boolean flag.
         */
        public DiagnosticStoreIoBufferSizeImpl(SchemaType sType)
        {
            super(sType, false);
        }

        protected DiagnosticStoreIoBufferSizeImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }

    /**
     * An XML diagnostic-store-max-file-size(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of WLDFServerDiagnosticType$DiagnosticStoreMaxFileSize.
     */
    public static class DiagnosticStoreMaxFileSizeImpl extends org.apache.xmlbeans.impl.values.JavaLongHolderEx implements WLDFServerDiagnosticType.DiagnosticStoreMaxFileSize
    {
        /**
         * Long holder, JavaLongHolderEx, for diagnostic-store-max-file-size. It is the only
         * restricted holder here that keeps a long.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Passes false for the base's boolean flag.
         */
        public DiagnosticStoreMaxFileSizeImpl(SchemaType sType)
        {
            super(sType, false);
        }

        protected DiagnosticStoreMaxFileSizeImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }

    /**
     * An XML diagnostic-store-block-size(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of WLDFServerDiagnosticType$DiagnosticStoreBlockSize.
     */
    public static class DiagnosticStoreBlockSizeImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements WLDFServerDiagnosticType.DiagnosticStoreBlockSize
    {
        /**
         * Int holder for diagnostic-store-block-size.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Passes false for the base's boolean flag.
         */
        public DiagnosticStoreBlockSizeImpl(SchemaType sType)
        {
            super(sType, false);
        }

        protected DiagnosticStoreBlockSizeImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }

    /**
     * An XML diagnostic-data-archive-type(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of WLDFServerDiagnosticType$DiagnosticDataArchiveType.
     */
    public static class DiagnosticDataArchiveTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements WLDFServerDiagnosticType.DiagnosticDataArchiveType
    {
        /**
         * String-enumeration holder for diagnostic-data-archive-type.
         * JavaStringEnumerationHolderEx backs the getEnumValue and setEnumValue calls above.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Passes false for the base's boolean flag.
         */
        public DiagnosticDataArchiveTypeImpl(SchemaType sType)
        {
            super(sType, false);
        }

        protected DiagnosticDataArchiveTypeImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }

    /**
     * An XML preferred-store-size-limit(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of WLDFServerDiagnosticType$PreferredStoreSizeLimit.
     */
    public static class PreferredStoreSizeLimitImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements WLDFServerDiagnosticType.PreferredStoreSizeLimit
    {
        /**
         * Int holder for preferred-store-size-limit.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Passes false for the base's boolean flag.
         */
        public PreferredStoreSizeLimitImpl(SchemaType sType)
        {
            super(sType, false);
        }

        protected PreferredStoreSizeLimitImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }

    /**
     * An XML store-size-check-period(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of WLDFServerDiagnosticType$StoreSizeCheckPeriod.
     */
    public static class StoreSizeCheckPeriodImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements WLDFServerDiagnosticType.StoreSizeCheckPeriod
    {
        /**
         * Int holder for store-size-check-period.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Passes false for the base's boolean flag.
         */
        public StoreSizeCheckPeriodImpl(SchemaType sType)
        {
            super(sType, false);
        }

        protected StoreSizeCheckPeriodImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }

    /**
     * An XML wldf-diagnostic-volume(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of WLDFServerDiagnosticType$WldfDiagnosticVolume.
     */
    public static class WldfDiagnosticVolumeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements WLDFServerDiagnosticType.WldfDiagnosticVolume
    {
        /**
         * String-enumeration holder for wldf-diagnostic-volume, used by its enum getter and
         * setter.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Passes false for the base's boolean flag.
         */
        public WldfDiagnosticVolumeImpl(SchemaType sType)
        {
            super(sType, false);
        }

        /**
         * Lets subclasses pass the flag explicitly.
         */
        protected WldfDiagnosticVolumeImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
