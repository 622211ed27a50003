/*
 * Binds an image notification element of the weblogic-diagnostics schema to Java accessors over an
 * XMLBeans store, adding optional image-directory and image-lockout children to what
 * WLDFNotificationTypeImpl provides. Each accessor locks the instance monitor, calls
 * check_orphaned, and then finds, adds, counts or removes the child by qualified name. Plain
 * getters return null or 0 for a missing element and x-prefixed getters return the typed XML
 * object or null. The directory is a string that can also be marked xsi:nil, while the lockout is
 * an int held by ImageLockoutImpl.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.WLDFImageNotificationType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaIntHolderEx;

/**
 * An XML WLDF image notification type (@http://xmlns.oracle.com/weblogic/weblogic-diagnostics).
 *
 * This is a complex type.
 */
public class WLDFImageNotificationTypeImpl extends WLDFNotificationTypeImpl implements WLDFImageNotificationType {
    private static final long serialVersionUID = 1L;


    public WLDFImageNotificationTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Both names are in the weblogic-diagnostics namespace; an element with the same local name in
     * another namespace is ignored.
     */
    private static final QName IMAGEDIRECTORY$0 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "image-directory");
    private static final QName IMAGELOCKOUT$2 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "image-lockout");

    /**
     * Gets the "image-directory" element
     */
    public String getImageDirectory() {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;

            target = (SimpleValue)get_store().find_element_user(IMAGEDIRECTORY$0, 0);

            // A missing image-directory reads as null rather than an empty string.
            if (target == null) {
                return null;
            }

            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "image-directory" element
     */
    public XmlString xgetImageDirectory() {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;

            target = (XmlString)get_store().find_element_user(IMAGEDIRECTORY$0, 0);

            return target;
        }
    }

    /**
     * True if has xsi:nil value
     */
    public boolean isNilImageDirectory() {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;

            target = (XmlString)get_store().find_element_user(IMAGEDIRECTORY$0, 0);

            // Absent and nil are different states: an absent element gives false here and from
            // isSetImageDirectory, while a nil one gives true from both.
            if (target == null) {
                return false;
            }

            return target.isNil();
        }
    }

    /**
     * True if has "image-directory" element
     */
    public boolean isSetImageDirectory() {
        synchronized (monitor()) {
            check_orphaned();

            return get_store()
                .count_elements(IMAGEDIRECTORY$0) != 0;
        }
    }

    /**
     * Sets the "image-directory" element
     */
    public void setImageDirectory(String imageDirectory) {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;

            target = (SimpleValue)get_store().find_element_user(IMAGEDIRECTORY$0, 0);

            // The element is created on first set and reused after that, so this method never adds
            // a second image-directory.
            if (target == null) {
                target = (SimpleValue) get_store()
                    .add_element_user(IMAGEDIRECTORY$0);
            }

            target.setStringValue(imageDirectory);
        }
    }

    /**
     * Sets (as xml) the "image-directory" element
     */
    public void xsetImageDirectory(XmlString imageDirectory) {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;

            target = (XmlString)get_store().find_element_user(IMAGEDIRECTORY$0, 0);

            if (target == null) {
                target = (XmlString) get_store()
                    .add_element_user(IMAGEDIRECTORY$0);
            }

            target.set(imageDirectory);
        }
    }

    /**
     * Nils the "image-directory" element
     */
    public void setNilImageDirectory() {
        synchronized (monitor()) {
            check_orphaned();

            XmlString target = null;

            target = (XmlString)get_store().find_element_user(IMAGEDIRECTORY$0, 0);

            // Nilling creates the element when it is missing, so afterwards isSetImageDirectory
            // reports true even though the element holds no value.
            if (target == null) {
                target = (XmlString) get_store()
                    .add_element_user(IMAGEDIRECTORY$0);
            }

            target.setNil();
        }
    }

    /**
     * Unsets the "image-directory" element
     */
    public void unsetImageDirectory() {
        synchronized (monitor()) {
            check_orphaned();

            // The whole element goes, so both a value and a nil marker are cleared and
            // isNilImageDirectory reports false again.
            get_store()
                .remove_element(IMAGEDIRECTORY$0, 0);
        }
    }

    /**
     * Gets the "image-lockout" element
     */
    public int getImageLockout() {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;

            target = (SimpleValue)get_store().find_element_user(IMAGELOCKOUT$2, 0);

            // A missing image-lockout reads as 0, so isSetImageLockout is needed to tell it from a
            // stored zero.
            if (target == null) {
                return 0;
            }

            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "image-lockout" element
     */
    public ImageLockout xgetImageLockout() {
        synchronized (monitor()) {
            check_orphaned();

            ImageLockout target = null;

            // Returns null when absent; the cast relies on the element being bound to
            // ImageLockout, the interface ImageLockoutImpl implements.
            target = (ImageLockout)get_store().find_element_user(IMAGELOCKOUT$2, 0);

            return target;
        }
    }

    /**
     * True if has "image-lockout" element
     */
    public boolean isSetImageLockout() {
        synchronized (monitor()) {
            check_orphaned();

            return get_store()
                .count_elements(IMAGELOCKOUT$2) != 0;
        }
    }

    /**
     * Sets the "image-lockout" element
     */
    public void setImageLockout(int imageLockout) {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;

            target = (SimpleValue)get_store().find_element_user(IMAGELOCKOUT$2, 0);

            if (target == null) {
                target = (SimpleValue) get_store()
                    .add_element_user(IMAGELOCKOUT$2);
            }

            target.setIntValue(imageLockout);
        }
    }

    /**
     * Sets (as xml) the "image-lockout" element
     */
    public void xsetImageLockout(ImageLockout imageLockout) {
        synchronized (monitor()) {
            check_orphaned();

            ImageLockout target = null;

            target = (ImageLockout)get_store().find_element_user(IMAGELOCKOUT$2, 0);

            // As in setImageLockout, the element is added when missing and otherwise the existing
            // one is overwritten.
            if (target == null) {
                target = (ImageLockout) get_store()
                    .add_element_user(IMAGELOCKOUT$2);
            }

            target.set(imageLockout);
        }
    }

    /**
     * Unsets the "image-lockout" element
     */
    public void unsetImageLockout() {
        synchronized (monitor()) {
            check_orphaned();

            // After removal getImageLockout falls back to 0 and xgetImageLockout returns null.
            get_store()
                .remove_element(IMAGELOCKOUT$2, 0);
        }
    }

    /**
     * An XML <image-lockout>(@http://xmlns.oracle.com/weblogic/weblogic-diagnostics).
     *
     * This is an atomic type holding an int value.
     */
    public static class ImageLockoutImpl extends JavaIntHolderEx implements ImageLockout
    {
        private static final long serialVersionUID = 1L;

        /**
         * The public constructor passes false for the superclass flag; the protected one lets
         * subclasses pass either value.
         */
        public ImageLockoutImpl(SchemaType sType) {
            super(sType, false);
        }

        protected ImageLockoutImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }
}
