/*
 * Binds a harvester element of the weblogic-diagnostics schema to Java accessors over an XMLBeans
 * store. It adds an optional enabled flag, an optional sample-period and a repeating
 * harvested-type list to what WLDFTypeImpl provides. Each accessor takes the instance monitor,
 * calls check_orphaned, and then finds, adds, counts or removes child elements by qualified name,
 * so reads and writes on one instance are serialized. Plain getters convert the stored text to
 * Java values and fall back to false or 0 when the element is absent, while the x-prefixed getters
 * return the typed XML object or null. SamplePeriodImpl is the long-valued holder that
 * xgetSamplePeriod and xsetSamplePeriod work with.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.WLDFHarvestedTypeType;
import com.oracle.cie.domain.xml.configxb.WLDFHarvesterType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.JavaLongHolderEx;

/**
 * An XML WLDF harvester type (@http://xmlns.oracle.com/weblogic/weblogic-diagnostics).
 *
 * This is a complex type.
 */
public class WLDFHarvesterTypeImpl extends WLDFTypeImpl implements WLDFHarvesterType {
    private static final long serialVersionUID = 1L;

    public WLDFHarvesterTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Children are matched by namespace and local name together, so an element with the same local
     * name in another namespace is not seen by any accessor here.
     */
    private static final QName ENABLED$0 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "enabled");
    private static final QName SAMPLEPERIOD$2 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "sample-period");
    private static final QName HARVESTEDTYPE$4 = 
        new QName("http://xmlns.oracle.com/weblogic/weblogic-diagnostics", "harvested-type");

    /**
     * Gets the "enabled" element
     */
    public boolean getEnabled() {
        // Holding the monitor makes the lookup and the read one step against concurrent edits
        // through the same instance.
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;

            target = (SimpleValue)get_store().find_element_user(ENABLED$0, 0);

            // An absent element reads as false, the same as a stored false; only isSetEnabled
            // tells the two apart.
            if (target == null) {
                return false;
            }

            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "enabled" element
     */
    public XmlBoolean xgetEnabled() {
        synchronized (monitor()) {
            check_orphaned();

            XmlBoolean target = null;

            target = (XmlBoolean)get_store().find_element_user(ENABLED$0, 0);

            // Returns null when the element is missing, unlike getEnabled, which falls back to
            // false.
            return target;
        }
    }

    /**
     * True if has "enabled" element
     */
    public boolean isSetEnabled() {
        synchronized (monitor()) {
            check_orphaned();

            // This tests presence, not value, so an element holding false still reports true.
            return get_store()
                .count_elements(ENABLED$0) != 0;
        }
    }

    /**
     * Sets the "enabled" element
     */
    public void setEnabled(boolean enabled) {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;

            target = (SimpleValue)get_store().find_element_user(ENABLED$0, 0);

            // The element is created on first use and rewritten in place afterwards, so repeated
            // calls do not add a second enabled element.
            if (target == null) {
                target = (SimpleValue) get_store()
                    .add_element_user(ENABLED$0);
            }

            target.setBooleanValue(enabled);
        }
    }

    /**
     * Sets (as xml) the "enabled" element
     */
    public void xsetEnabled(XmlBoolean enabled) {
        synchronized (monitor()) {
            check_orphaned();

            XmlBoolean target = null;

            target = (XmlBoolean)get_store().find_element_user(ENABLED$0, 0);

            if (target == null) {
                target = (XmlBoolean) get_store()
                    .add_element_user(ENABLED$0);
            }

            target.set(enabled);
        }
    }

    /**
     * Unsets the "enabled" element
     */
    public void unsetEnabled() {
        synchronized (monitor()) {
            check_orphaned();

            // Removes the first enabled element; with only one present, isSetEnabled then reports
            // false and getEnabled falls back to false.
            get_store()
                .remove_element(ENABLED$0, 0);
        }
    }

    /**
     * Gets the "sample-period" element
     */
    public long getSamplePeriod() {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;

            target = (SimpleValue)get_store().find_element_user(SAMPLEPERIOD$2, 0);

            // A missing sample-period reads as 0L, indistinguishable from a stored zero without
            // isSetSamplePeriod.
            if (target == null) {
                return 0L;
            }

            return target.getLongValue();
        }
    }

    /**
     * Gets (as xml) the "sample-period" element
     */
    public SamplePeriod xgetSamplePeriod() {
        synchronized (monitor()) {
            check_orphaned();

            SamplePeriod target = null;

            // The cast relies on the store binding sample-period to SamplePeriod, the interface
            // SamplePeriodImpl implements.
            target = (SamplePeriod)get_store().find_element_user(SAMPLEPERIOD$2, 0);

            return target;
        }
    }

    /**
     * True if has "sample-period" element
     */
    public boolean isSetSamplePeriod() {
        synchronized (monitor()) {
            check_orphaned();

            return get_store()
                .count_elements(SAMPLEPERIOD$2) != 0;
        }
    }

    /**
     * Sets the "sample-period" element
     */
    public void setSamplePeriod(long samplePeriod) {
        synchronized (monitor()) {
            check_orphaned();

            SimpleValue target = null;

            target = (SimpleValue)get_store().find_element_user(SAMPLEPERIOD$2, 0);

            if (target == null) {
                target = (SimpleValue) get_store()
                    .add_element_user(SAMPLEPERIOD$2);
            }

            target.setLongValue(samplePeriod);
        }
    }

    /**
     * Sets (as xml) the "sample-period" element
     */
    public void xsetSamplePeriod(SamplePeriod samplePeriod) {
        synchronized (monitor()) {
            check_orphaned();

            SamplePeriod target = null;

            target = (SamplePeriod)get_store().find_element_user(SAMPLEPERIOD$2, 0);

            if (target == null) {
                target = (SamplePeriod) get_store()
                    .add_element_user(SAMPLEPERIOD$2);
            }

            target.set(samplePeriod);
        }
    }

    /**
     * Unsets the "sample-period" element
     */
    public void unsetSamplePeriod() {
        synchronized (monitor()) {
            check_orphaned();

            get_store()
                .remove_element(SAMPLEPERIOD$2, 0);
        }
    }

    /**
     * Gets array of all "harvested-type" elements
     */
    public WLDFHarvestedTypeType[] getHarvestedTypeArray() {
        synchronized (monitor()) {
            check_orphaned();

            List targetList = new ArrayList();

            // The list is filled in document order, so index k of the returned array is the same
            // element that index k reaches in the indexed accessors.
            get_store().find_all_element_users(HARVESTEDTYPE$4, targetList);

            // The array is sized from the list, so with no harvested-type elements the result is
            // an empty array rather than null.
            WLDFHarvestedTypeType[] result = new WLDFHarvestedTypeType[targetList.size()];

            targetList.toArray(result);

            return result;
        }
    }

    /**
     * Gets ith "harvested-type" element
     */
    public WLDFHarvestedTypeType getHarvestedTypeArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            WLDFHarvestedTypeType target = null;

            // Lookup is zero-based: with two harvested-type elements, i = 1 finds the second and i
            // = 2 finds nothing, which the check below turns into an exception.
            target = (WLDFHarvestedTypeType)get_store().find_element_user(HARVESTEDTYPE$4, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            return target;
        }
    }

    /**
     * True if ith "harvested-type" element is nil
     */
    public boolean isNilHarvestedTypeArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            WLDFHarvestedTypeType target = null;

            target = (WLDFHarvestedTypeType)get_store().find_element_user(HARVESTEDTYPE$4, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            // A nil element still exists and still counts toward sizeOfHarvestedTypeArray; only
            // its content is marked xsi:nil.
            return target.isNil();
        }
    }

    /**
     * Gets the number of "harvested-type" element
     */
    public int sizeOfHarvestedTypeArray() {
        synchronized (monitor()) {
            check_orphaned();

            return get_store()
                .count_elements(HARVESTEDTYPE$4);
        }
    }

    /**
     * Sets array of all "harvested-type" element
     */
    public void setHarvestedTypeArray(WLDFHarvestedTypeType[] harvestedTypeArray) {
        check_orphaned();
        // arraySetterHelper makes the stored harvested-type sequence match the given array as a
        // whole.
        arraySetterHelper(harvestedTypeArray, HARVESTEDTYPE$4);
    }

    /**
     * Sets ith "harvested-type" element
     */
    public void setHarvestedTypeArray(int i, WLDFHarvestedTypeType harvestedType) {
        synchronized (monitor()) {
            check_orphaned();

            WLDFHarvestedTypeType target = null;

            target = (WLDFHarvestedTypeType)get_store().find_element_user(HARVESTEDTYPE$4, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            // Unlike the single-valued setters, an index past the end throws instead of appending;
            // addNewHarvestedType or insertNewHarvestedType grow the list.
            target.set(harvestedType);
        }
    }

    /**
     * Nils the ith "harvested-type" element
     */
    public void setNilHarvestedTypeArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            WLDFHarvestedTypeType target = null;

            target = (WLDFHarvestedTypeType)get_store().find_element_user(HARVESTEDTYPE$4, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            target.setNil();
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "harvested-type" element
     */
    public WLDFHarvestedTypeType insertNewHarvestedType(int i) {
        synchronized (monitor()) {
            check_orphaned();

            WLDFHarvestedTypeType target = null;

            // Inserts before the element now at i: with three elements, i = 1 makes the new one
            // second and moves the old second to index 2.
            target = (WLDFHarvestedTypeType)get_store().insert_element_user(HARVESTEDTYPE$4, i);

            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "harvested-type" element
     */
    public WLDFHarvestedTypeType addNewHarvestedType() {
        synchronized (monitor()) {
            check_orphaned();

            WLDFHarvestedTypeType target = null;

            // Appends after the last harvested-type element and returns the new element so the
            // caller can fill it in.
            target = (WLDFHarvestedTypeType)get_store().add_element_user(HARVESTEDTYPE$4);

            return target;
        }
    }

    /**
     * Removes the ith "harvested-type" element
     */
    public void removeHarvestedType(int i) {
        synchronized (monitor()) {
            check_orphaned();

            // Later elements shift down by one, so removing several by ascending index skips every
            // other one; remove from the highest index first.
            get_store()
                .remove_element(HARVESTEDTYPE$4, i);
        }
    }
    /**
     * An XML <sample-period>(@http://xmlns.oracle.com/weblogic/weblogic-diagnostics).
     *
     * This is an atomic type holding a long value.
     */
    public static class SamplePeriodImpl extends JavaLongHolderEx implements SamplePeriod
    {
        private static final long serialVersionUID = 1L;

        /**
         * The public constructor passes false for the superclass flag; the protected one lets
         * subclasses choose it.
         */
        public SamplePeriodImpl(SchemaType sType) {
            super(sType, false);
        }

        protected SamplePeriodImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }
}
