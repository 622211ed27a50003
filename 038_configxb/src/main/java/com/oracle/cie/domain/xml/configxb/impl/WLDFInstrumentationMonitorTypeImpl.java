/*
 * Binds the children of one XML element to typed Java getters and setters, reading and writing
 * them through the XMLBeans store the object is attached to. The object keeps no values in its own
 * fields: the ten QName constants name the children, and every accessor looks them up in the store
 * on each call. Four children are optional nillable strings, two are optional booleans, one is an
 * optional nillable enumerated value, and three are repeating string lists. Every accessor first
 * locks monitor() and then calls check_orphaned() before it touches the store. Single-valued
 * setters reuse the first matching child and add one only when none exists.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * Relies on the inherited monitor(), check_orphaned() and get_store() for locking, detachment
 * checks and element storage, so its behaviour follows the store's contents rather than any state
 * held here.
 */
public class WLDFInstrumentationMonitorTypeImpl extends WLDFTypeImpl implements WLDFInstrumentationMonitorType {
    /**
     * Fixed at 1 so that serialized instances keep the same class version when this class is
     * recompiled.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Receives the schema type this instance is bound to and only hands it to the superclass; the
     * class declares no instance fields, so the store holds every value the accessors report.
     */
    public WLDFInstrumentationMonitorTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * All child names share one namespace URI. Store lookups match both the namespace and the
     * local name, so a child with the same local name in another namespace is not seen by any
     * accessor here. The numeric suffixes only keep the constants distinct.
     */
    private static final QName DESCRIPTION$0          = new QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "description");
    private static final QName ENABLED$2              = new QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "enabled");
    private static final QName DYEMASK$4              = new QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "dye-mask");
    private static final QName DYEFILTERINGENABLED$6  = new QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "dye-filtering-enabled");
    private static final QName PROPERTIES$8           = new QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "properties");
    /**
     * ACTION, INCLUDE and EXCLUDE name repeating children that are reached by index. The other
     * constants are read and written only at index 0.
     */
    private static final QName ACTION$10              = new QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "action");
    private static final QName LOCATIONTYPE$12        = new QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "location-type");
    private static final QName POINTCUT$14            = new QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "pointcut");
    private static final QName INCLUDE$16             = new QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "include");
    private static final QName EXCLUDE$18             = new QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "exclude");

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#getDescription() */
    public String getDescription() {
        // Holding the store's monitor makes the lookup and the read one step for any other thread
        // that locks the same monitor. check_orphaned runs first, so a detached object fails
        // before the store is used.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 reads only the first description child; if a document carries several, the
            // later ones are not visible through this getter.
            target = (SimpleValue) get_store().find_element_user(DESCRIPTION$0, 0);
            // Null here means that no description element exists. To test presence without reading
            // the text, use isSetDescription.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#xgetDescription() */
    public XmlString xgetDescription() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the element object found in the store, or null if it is absent, rather than
            // its text. Calls such as set on the returned object therefore change this element's
            // child.
            target = (XmlString) get_store().find_element_user(DESCRIPTION$0, 0);
            return target;
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#isNilDescription() */
    public boolean isNilDescription() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(DESCRIPTION$0, 0);
            // An absent element counts as not nil, so false does not prove the element exists.
            // Only a present element marked nil gives true.
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#isSetDescription() */
    public boolean isSetDescription() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence is a count test, so this is true for one or more description children and
            // false only when there are none.
            return get_store().count_elements(DESCRIPTION$0) != 0;
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#setDescription(java.lang.String) */
    public void setDescription(String description) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DESCRIPTION$0, 0);
            // Adding a child only when none is found keeps the element count at one: calling
            // setDescription twice leaves one description holding the second value.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(DESCRIPTION$0);
            }
            target.setStringValue(description);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#xsetDescription(org.apache.xmlbeans.XmlString) */
    public void xsetDescription(XmlString description) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(DESCRIPTION$0, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(DESCRIPTION$0);
            }
            // set copies the value of the given XmlString into the existing child; the argument
            // object itself is not inserted into the document.
            target.set(description);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#setNilDescription() */
    public void setNilDescription() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(DESCRIPTION$0, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(DESCRIPTION$0);
            }
            // Marks the child nil instead of removing it. Afterwards both isSetDescription and
            // isNilDescription return true, because the element still exists.
            target.setNil();
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#unsetDescription() */
    public void unsetDescription() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first description child. If a document held two, isSetDescription
            // stays true after one call.
            get_store().remove_element(DESCRIPTION$0, 0);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#getEnabled() */
    public boolean getEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ENABLED$2, 0);
            // An absent element yields false, the same as an explicit false, so callers that must
            // tell them apart check isSetEnabled first.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#xgetEnabled() */
    public XmlBoolean xgetEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            // No nil variants exist for this field, unlike description; only the value, the typed
            // object and presence are exposed.
            target = (XmlBoolean) get_store().find_element_user(ENABLED$2, 0);
            return target;
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#isSetEnabled() */
    public boolean isSetEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ENABLED$2) != 0;
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#setEnabled(boolean) */
    public void setEnabled(boolean enabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ENABLED$2, 0);
            // If the element is missing it is appended before the boolean is written. Starting
            // from absent, setEnabled(true) leaves one element, and getEnabled and isSetEnabled
            // both return true.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(ENABLED$2);
            }
            target.setBooleanValue(enabled);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#xsetEnabled(org.apache.xmlbeans.XmlBoolean) */
    public void xsetEnabled(XmlBoolean enabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(ENABLED$2, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(ENABLED$2);
            }
            // Copies the typed value into the single child; for example, passing an XmlBoolean
            // that holds false writes false whether the child existed before or was just added.
            target.set(enabled);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#unsetEnabled() */
    public void unsetEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal getEnabled reports false again through the absent-element branch, not
            // because false was stored.
            get_store().remove_element(ENABLED$2, 0);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#getDyeMask() */
    public String getDyeMask() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The mask is returned as raw element text; nothing here parses it or checks its
            // format.
            target = (SimpleValue) get_store().find_element_user(DYEMASK$4, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#xgetDyeMask() */
    public XmlString xgetDyeMask() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(DYEMASK$4, 0);
            return target;
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#isNilDyeMask() */
    public boolean isNilDyeMask() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(DYEMASK$4, 0);
            // Same rule as the other nillable getters: no element means not nil, so this returns
            // false.
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#isSetDyeMask() */
    public boolean isSetDyeMask() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DYEMASK$4) != 0;
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#setDyeMask(java.lang.String) */
    public void setDyeMask(String dyeMask) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DYEMASK$4, 0);
            if (target == null) {
                // Find-or-add keeps one dye-mask child; a later setDyeMask overwrites its text
                // instead of adding a second element.
                target = (SimpleValue) get_store().add_element_user(DYEMASK$4);
            }
            target.setStringValue(dyeMask);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#xsetDyeMask(org.apache.xmlbeans.XmlString) */
    public void xsetDyeMask(XmlString dyeMask) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(DYEMASK$4, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(DYEMASK$4);
            }
            // The typed setter shares the find-or-add path, so mixing setDyeMask and xsetDyeMask
            // still leaves one child.
            target.set(dyeMask);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#setNilDyeMask() */
    public void setNilDyeMask() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(DYEMASK$4, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(DYEMASK$4);
            }
            // A nil dye mask is still a present element, which isSetDyeMask reports as set.
            target.setNil();
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#unsetDyeMask() */
    public void unsetDyeMask() {
        synchronized (monitor()) {
            check_orphaned();
            // Only index 0 is removed; the field becomes unset only if exactly one dye-mask child
            // existed.
            get_store().remove_element(DYEMASK$4, 0);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#getDyeFilteringEnabled() */
    public boolean getDyeFilteringEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DYEFILTERINGENABLED$6, 0);
            // Follows the same absent-as-false rule as getEnabled, so a missing element and an
            // explicit false look the same here.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#xgetDyeFilteringEnabled() */
    public XmlBoolean xgetDyeFilteringEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(DYEFILTERINGENABLED$6, 0);
            return target;
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#isSetDyeFilteringEnabled() */
    public boolean isSetDyeFilteringEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence must be read from this count, since getDyeFilteringEnabled cannot separate
            // absent from false.
            return get_store().count_elements(DYEFILTERINGENABLED$6) != 0;
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#setDyeFilteringEnabled(boolean) */
    public void setDyeFilteringEnabled(boolean dyeFilteringEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DYEFILTERINGENABLED$6, 0);
            if (target == null) {
                // Writes the boolean after making sure exactly one target element is available,
                // appending it on first use.
                target = (SimpleValue) get_store().add_element_user(DYEFILTERINGENABLED$6);
            }
            target.setBooleanValue(dyeFilteringEnabled);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#xsetDyeFilteringEnabled(org.apache.xmlbeans.XmlBoolean) */
    public void xsetDyeFilteringEnabled(XmlBoolean dyeFilteringEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(DYEFILTERINGENABLED$6, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(DYEFILTERINGENABLED$6);
            }
            // Copies the argument's value; the argument object remains separate from the document.
            target.set(dyeFilteringEnabled);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#unsetDyeFilteringEnabled() */
    public void unsetDyeFilteringEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // Removing the element returns the getter to its false default.
            get_store().remove_element(DYEFILTERINGENABLED$6, 0);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#getProperties() */
    public String getProperties() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Stored as one text element, not as a map; any structure inside the text is left to
            // callers to interpret.
            target = (SimpleValue) get_store().find_element_user(PROPERTIES$8, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#xgetProperties() */
    public XmlString xgetProperties() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(PROPERTIES$8, 0);
            return target;
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#isNilProperties() */
    public boolean isNilProperties() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(PROPERTIES$8, 0);
            // Returns false both for a missing element and for a present element that is not nil.
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#isSetProperties() */
    public boolean isSetProperties() {
        synchronized (monitor()) {
            check_orphaned();
            // True as soon as at least one properties child exists, nil or not.
            return get_store().count_elements(PROPERTIES$8) != 0;
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#setProperties(java.lang.String) */
    public void setProperties(String properties) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PROPERTIES$8, 0);
            if (target == null) {
                // Appends the element only on first use, so repeated calls replace the text in
                // place.
                target = (SimpleValue) get_store().add_element_user(PROPERTIES$8);
            }
            target.setStringValue(properties);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#xsetProperties(org.apache.xmlbeans.XmlString) */
    public void xsetProperties(XmlString properties) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(PROPERTIES$8, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(PROPERTIES$8);
            }
            // Copies the value of the typed argument into the one properties child.
            target.set(properties);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#setNilProperties() */
    public void setNilProperties() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(PROPERTIES$8, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(PROPERTIES$8);
            }
            // Sets nil on the existing or newly added element, so the field reads as present and
            // nil.
            target.setNil();
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#unsetProperties() */
    public void unsetProperties() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first properties child only.
            get_store().remove_element(PROPERTIES$8, 0);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#getActionArray() */
    public String[] getActionArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Collects every action child in document order, then converts each to its text. Two
            // action children reading p and q give the array [p, q]; none gives a zero-length
            // array, not null.
            List targetList = new ArrayList();
            get_store().find_all_element_users(ACTION$10, targetList);
            String[] result = new String[targetList.size()];
            for (int i = 0, len = targetList.size(); i < len; i++) {
                result[i] = ((SimpleValue) targetList.get(i)).getStringValue();
            }
            // A new array is built on each call, so changing its slots does not alter the
            // document.
            return result;
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#getActionArray(int) */
    public String getActionArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // A missing index is an error here, not null: with two actions, getActionArray(2)
            // throws IndexOutOfBoundsException.
            target = (SimpleValue) get_store().find_element_user(ACTION$10, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#xgetActionArray() */
    public XmlString[] xgetActionArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            // The array is sized to the list, so toArray fills it in place. Its entries are the
            // element objects found in the store, so set calls on them edit the document.
            get_store().find_all_element_users(ACTION$10, targetList);
            XmlString[] result = new XmlString[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#xgetActionArray(int) */
    public XmlString xgetActionArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the element object at index i, or throws when there is no such child, unlike
            // the single-valued xget methods that return null.
            target = (XmlString) get_store().find_element_user(ACTION$10, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#isNilActionArray(int) */
    public boolean isNilActionArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Unlike isNilDescription, a missing index throws rather than returning false.
            target = (XmlString) get_store().find_element_user(ACTION$10, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#sizeOfActionArray() */
    public int sizeOfActionArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Gives the bound for the indexed accessors: valid indexes run from 0 to this count
            // minus one.
            return get_store().count_elements(ACTION$10);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#setActionArray(java.lang.String[]) */
    public void setActionArray(String[] actionArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Replaces the whole action list so that afterwards there is one child per array
            // entry, in array order. Starting with three actions, an array of one entry leaves a
            // single action holding that entry.
            arraySetterHelper(actionArray, ACTION$10);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#setActionArray(int, java.lang.String) */
    public void setActionArray(int i, String action) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The indexed setter only overwrites an existing child and never appends; to grow the
            // list use addAction or insertAction.
            target = (SimpleValue) get_store().find_element_user(ACTION$10, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(action);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#xsetActionArray(org.apache.xmlbeans.XmlString[]) */
    public void xsetActionArray(XmlString[] actionArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Uses the XmlString overload of the same helper, so the list ends up matching the
            // given array entry for entry.
            arraySetterHelper(actionArray, ACTION$10);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#xsetActionArray(int, org.apache.xmlbeans.XmlString) */
    public void xsetActionArray(int i, XmlString action) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(ACTION$10, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Copies the argument's value into the existing i-th child; the argument is not placed
            // into the document.
            target.set(action);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#setNilActionArray(int) */
    public void setNilActionArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // The i-th child must already exist; marking nil keeps it in the list and leaves the
            // count unchanged.
            target = (XmlString) get_store().find_element_user(ACTION$10, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#insertAction(int, java.lang.String) */
    public void insertAction(int i, String action) {
        synchronized (monitor()) {
            check_orphaned();
            // Inserts a new child before the current i-th action and shifts later ones up: [a, b]
            // with insertAction(1, x) becomes [a, x, b].
            SimpleValue target = (SimpleValue) get_store().insert_element_user(ACTION$10, i);
            target.setStringValue(action);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#addAction(java.lang.String) */
    public void addAction(String action) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Always appends a new child, even when an equal string is already present, so
            // duplicates are allowed: addAction(a) twice gives two entries.
            target = (SimpleValue) get_store().add_element_user(ACTION$10);
            target.setStringValue(action);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#insertNewAction(int) */
    public XmlString insertNewAction(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns an empty inserted child for the caller to fill; it counts toward
            // sizeOfActionArray at once.
            target = (XmlString) get_store().insert_element_user(ACTION$10, i);
            return target;
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#addNewAction() */
    public XmlString addNewAction() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Appends an empty child and returns it; until it is given a value it is still part of
            // the list.
            target = (XmlString) get_store().add_element_user(ACTION$10);
            return target;
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#removeAction(int) */
    public void removeAction(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later actions shift down one index: [a, x, b] after removeAction(0) is [x, b].
            get_store().remove_element(ACTION$10, i);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#getLocationType() */
    public WLDFInstrumentationMonitorType.LocationType.Enum getLocationType() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reads only the first location-type child; null means the element is absent.
            target = (SimpleValue) get_store().find_element_user(LOCATIONTYPE$12, 0);
            if (target == null) {
                return null;
            }
            // getEnumValue gives the enumeration constant for the element text, cast to the
            // LocationType.Enum type used by callers.
            return (WLDFInstrumentationMonitorType.LocationType.Enum) target.getEnumValue();
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#xgetLocationType() */
    public WLDFInstrumentationMonitorType.LocationType xgetLocationType() {
        synchronized (monitor()) {
            check_orphaned();
            WLDFInstrumentationMonitorType.LocationType target = null;
            // Returns the typed LocationType holder found in the store, or null when it is absent.
            target = (WLDFInstrumentationMonitorType.LocationType) get_store().find_element_user(LOCATIONTYPE$12, 0);
            return target;
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#isNilLocationType() */
    public boolean isNilLocationType() {
        synchronized (monitor()) {
            check_orphaned();
            WLDFInstrumentationMonitorType.LocationType target = null;
            target = (WLDFInstrumentationMonitorType.LocationType) get_store().find_element_user(LOCATIONTYPE$12, 0);
            // No element means not nil, so this returns false.
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#isSetLocationType() */
    public boolean isSetLocationType() {
        synchronized (monitor()) {
            check_orphaned();
            // True when at least one location-type child exists.
            return get_store().count_elements(LOCATIONTYPE$12) != 0;
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#setLocationType(com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType.LocationType.Enum) */
    public void setLocationType(WLDFInstrumentationMonitorType.LocationType.Enum locationType) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(LOCATIONTYPE$12, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(LOCATIONTYPE$12);
            }
            // Writes the constant's string form into the single child, adding that child first if
            // none exists.
            target.setEnumValue(locationType);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#xsetLocationType(com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType.LocationType) */
    public void xsetLocationType(WLDFInstrumentationMonitorType.LocationType locationType) {
        synchronized (monitor()) {
            check_orphaned();
            WLDFInstrumentationMonitorType.LocationType target = null;
            target = (WLDFInstrumentationMonitorType.LocationType) get_store().find_element_user(LOCATIONTYPE$12, 0);
            if (target == null) {
                target = (WLDFInstrumentationMonitorType.LocationType) get_store().add_element_user(LOCATIONTYPE$12);
            }
            // Copies the holder's value into the existing or newly added child.
            target.set(locationType);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#setNilLocationType() */
    public void setNilLocationType() {
        synchronized (monitor()) {
            check_orphaned();
            WLDFInstrumentationMonitorType.LocationType target = null;
            target = (WLDFInstrumentationMonitorType.LocationType) get_store().find_element_user(LOCATIONTYPE$12, 0);
            if (target == null) {
                target = (WLDFInstrumentationMonitorType.LocationType) get_store().add_element_user(LOCATIONTYPE$12);
            }
            // Leaves a present, nil location-type element; getLocationType then reads that
            // element, not the absent branch.
            target.setNil();
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#unsetLocationType() */
    public void unsetLocationType() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes index 0 only, after which getLocationType returns null if no other child
            // remains.
            get_store().remove_element(LOCATIONTYPE$12, 0);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#getPointcut() */
    public String getPointcut() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The text is returned verbatim; nothing here parses or checks the pointcut
            // expression.
            target = (SimpleValue) get_store().find_element_user(POINTCUT$14, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#xgetPointcut() */
    public XmlString xgetPointcut() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the element object found in the store, or null; editing it edits the
            // document.
            target = (XmlString) get_store().find_element_user(POINTCUT$14, 0);
            return target;
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#isNilPointcut() */
    public boolean isNilPointcut() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(POINTCUT$14, 0);
            // A missing pointcut reads as not nil.
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#isSetPointcut() */
    public boolean isSetPointcut() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts children, so one or more pointcut elements give true.
            return get_store().count_elements(POINTCUT$14) != 0;
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#setPointcut(java.lang.String) */
    public void setPointcut(String pointcut) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(POINTCUT$14, 0);
            if (target == null) {
                // Find-or-add keeps a single pointcut child that each call overwrites.
                target = (SimpleValue) get_store().add_element_user(POINTCUT$14);
            }
            target.setStringValue(pointcut);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#xsetPointcut(org.apache.xmlbeans.XmlString) */
    public void xsetPointcut(XmlString pointcut) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(POINTCUT$14, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(POINTCUT$14);
            }
            // Copies the typed value rather than inserting the argument object.
            target.set(pointcut);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#setNilPointcut() */
    public void setNilPointcut() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(POINTCUT$14, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(POINTCUT$14);
            }
            // Keeps the element present but nil, so isSetPointcut stays true.
            target.setNil();
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#unsetPointcut() */
    public void unsetPointcut() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first pointcut child.
            get_store().remove_element(POINTCUT$14, 0);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#getIncludeArray() */
    public String[] getIncludeArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            // Gathers include children in document order; the result is a new array each call,
            // empty when there are none.
            get_store().find_all_element_users(INCLUDE$16, targetList);
            String[] result = new String[targetList.size()];
            for (int i = 0, len = targetList.size(); i < len; i++) {
                result[i] = ((SimpleValue) targetList.get(i)).getStringValue();
            }
            return result;
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#getIncludeArray(int) */
    public String getIncludeArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Throws IndexOutOfBoundsException when i is not below sizeOfIncludeArray, e.g. i = 0
            // on an empty list.
            target = (SimpleValue) get_store().find_element_user(INCLUDE$16, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#xgetIncludeArray() */
    public XmlString[] xgetIncludeArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            // The entries are the element objects found in the store, so changing them changes the
            // include children.
            get_store().find_all_element_users(INCLUDE$16, targetList);
            XmlString[] result = new XmlString[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#xgetIncludeArray(int) */
    public XmlString xgetIncludeArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(INCLUDE$16, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#isNilIncludeArray(int) */
    public boolean isNilIncludeArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(INCLUDE$16, i);
            // A missing index throws instead of reporting false.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#sizeOfIncludeArray() */
    public int sizeOfIncludeArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Upper bound for every indexed include accessor.
            return get_store().count_elements(INCLUDE$16);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#setIncludeArray(java.lang.String[]) */
    public void setIncludeArray(String[] includeArray) {
        synchronized (monitor()) {
            check_orphaned();
            // After the call the include children match the given array one for one, in order; no
            // entries from the old list are kept beyond that.
            arraySetterHelper(includeArray, INCLUDE$16);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#setIncludeArray(int, java.lang.String) */
    public void setIncludeArray(int i, String include) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Overwrites an existing include only; it does not extend the list.
            target = (SimpleValue) get_store().find_element_user(INCLUDE$16, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(include);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#xsetIncludeArray(org.apache.xmlbeans.XmlString[]) */
    public void xsetIncludeArray(XmlString[] includeArray) {
        synchronized (monitor()) {
            check_orphaned();
            arraySetterHelper(includeArray, INCLUDE$16);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#xsetIncludeArray(int, org.apache.xmlbeans.XmlString) */
    public void xsetIncludeArray(int i, XmlString include) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(INCLUDE$16, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(include);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#setNilIncludeArray(int) */
    public void setNilIncludeArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(INCLUDE$16, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#insertInclude(int, java.lang.String) */
    public void insertInclude(int i, String include) {
        synchronized (monitor()) {
            check_orphaned();
            // Places the new include before position i, so [a, b] with insertInclude(0, x) becomes
            // [x, a, b].
            SimpleValue target = (SimpleValue) get_store().insert_element_user(INCLUDE$16, i);
            target.setStringValue(include);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#addInclude(java.lang.String) */
    public void addInclude(String include) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Appends unconditionally; include and exclude are separate lists, and nothing here
            // stops the same string from appearing in both.
            target = (SimpleValue) get_store().add_element_user(INCLUDE$16);
            target.setStringValue(include);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#insertNewInclude(int) */
    public XmlString insertNewInclude(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the new empty child at position i for the caller to fill.
            target = (XmlString) get_store().insert_element_user(INCLUDE$16, i);
            return target;
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#addNewInclude() */
    public XmlString addNewInclude() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Appends and returns an empty child that already counts in sizeOfIncludeArray.
            target = (XmlString) get_store().add_element_user(INCLUDE$16);
            return target;
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#removeInclude(int) */
    public void removeInclude(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later includes move down one index after removal.
            get_store().remove_element(INCLUDE$16, i);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#getExcludeArray() */
    public String[] getExcludeArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            // Collects exclude children in document order into a fresh array; none gives a
            // zero-length array.
            get_store().find_all_element_users(EXCLUDE$18, targetList);
            String[] result = new String[targetList.size()];
            for (int i = 0, len = targetList.size(); i < len; i++) {
                result[i] = ((SimpleValue) targetList.get(i)).getStringValue();
            }
            return result;
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#getExcludeArray(int) */
    public String getExcludeArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Uses the same bounds rule as the include getter: a missing index throws rather than
            // returning null.
            target = (SimpleValue) get_store().find_element_user(EXCLUDE$18, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#xgetExcludeArray() */
    public XmlString[] xgetExcludeArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            // Returns the stored element objects in a new array sized to the list.
            get_store().find_all_element_users(EXCLUDE$18, targetList);
            XmlString[] result = new XmlString[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#xgetExcludeArray(int) */
    public XmlString xgetExcludeArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(EXCLUDE$18, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#isNilExcludeArray(int) */
    public boolean isNilExcludeArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Throws for an index past the end instead of returning false.
            target = (XmlString) get_store().find_element_user(EXCLUDE$18, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#sizeOfExcludeArray() */
    public int sizeOfExcludeArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Gives the count that bounds the indexed exclude accessors.
            return get_store().count_elements(EXCLUDE$18);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#setExcludeArray(java.lang.String[]) */
    public void setExcludeArray(String[] excludeArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Rebuilds the exclude list to mirror the given array's length and order.
            arraySetterHelper(excludeArray, EXCLUDE$18);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#setExcludeArray(int, java.lang.String) */
    public void setExcludeArray(int i, String exclude) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Only an existing exclude can be overwritten; use addExclude or insertExclude to add
            // one.
            target = (SimpleValue) get_store().find_element_user(EXCLUDE$18, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(exclude);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#xsetExcludeArray(org.apache.xmlbeans.XmlString[]) */
    public void xsetExcludeArray(XmlString[] excludeArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Same list replacement, but from typed XmlString values.
            arraySetterHelper(excludeArray, EXCLUDE$18);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#xsetExcludeArray(int, org.apache.xmlbeans.XmlString) */
    public void xsetExcludeArray(int i, XmlString exclude) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(EXCLUDE$18, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Copies the argument's value into the i-th exclude child.
            target.set(exclude);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#setNilExcludeArray(int) */
    public void setNilExcludeArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // The child at i must exist; it stays in the list after being marked nil.
            target = (XmlString) get_store().find_element_user(EXCLUDE$18, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#insertExclude(int, java.lang.String) */
    public void insertExclude(int i, String exclude) {
        synchronized (monitor()) {
            check_orphaned();
            // Inserts before the current i-th exclude, shifting it and later ones up by one.
            SimpleValue target = (SimpleValue) get_store().insert_element_user(EXCLUDE$18, i);
            target.setStringValue(exclude);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#addExclude(java.lang.String) */
    public void addExclude(String exclude) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Always appends, so the same string can be added more than once.
            target = (SimpleValue) get_store().add_element_user(EXCLUDE$18);
            target.setStringValue(exclude);
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#insertNewExclude(int) */
    public XmlString insertNewExclude(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the newly inserted empty exclude at index i.
            target = (XmlString) get_store().insert_element_user(EXCLUDE$18, i);
            return target;
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#addNewExclude() */
    public XmlString addNewExclude() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the newly appended empty exclude.
            target = (XmlString) get_store().add_element_user(EXCLUDE$18);
            return target;
        }
    }

    /* @see com.oracle.cie.domain.xml.configxb.WLDFInstrumentationMonitorType#removeExclude(int) */
    public void removeExclude(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later excludes shift down one index after the removal.
            get_store().remove_element(EXCLUDE$18, i);
        }
    }

        /**
         * An XML location-type(@http://xmlns.oracle.com/weblogic/weblogic-diagnostics).
         *
         */
        public static class LocationTypeImpl extends JavaStringEnumerationHolderEx implements WLDFInstrumentationMonitorType.LocationType {
            /**
             * Fixed at 1 to keep the serialized class version of the nested holder stable.
             */
            private static final long serialVersionUID = 1L;

            /**
             * Constructor for a schema type instance; it always passes false as the holder's
             * second argument.
             */
            public LocationTypeImpl(SchemaType sType) {
                super(sType, false);
            }

            /**
             * Lets a subclass or same-package code choose the holder flag explicitly instead of
             * the fixed false.
             */
            protected LocationTypeImpl(SchemaType sType, boolean b) {
                super(sType, b);
            }
        }
}
