/*
 * Binds an XML element holding timestamp settings to Java. It has six optional single children:
 * two booleans (clock-synchronized, lax-precision), three longs (clock-precision, clock-skew,
 * max-processing-delay) and one int (validity-period). Each child gets the same set of accessors,
 * which lock the object's monitor, call check_orphaned and then work on the XMLBeans store
 * inherited from ConfigurationTypeImpl. Getters fall back to false or zero when a child is
 * missing, and isSet methods tell absence apart from an explicit default. Three nested holder
 * classes give clock-precision, clock-skew and validity-period their own value types, which the
 * xget and xset methods use instead of plain XmlLong or XmlInteger nodes.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.WebserviceTimestampType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * Keeps no instance state beyond the store it inherits. Each child element is reached only by the
 * QNames below, and no value is cached between calls.
 */
public class WebserviceTimestampTypeImpl extends ConfigurationTypeImpl implements WebserviceTimestampType {
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes straight to the parent; the casts in the accessors depend on the store
     * creating SimpleValue-compatible nodes, and the nested typed holders, for these QNames.
     */
    public WebserviceTimestampTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * All six names share one namespace. Elements are matched on namespace plus local name, so
     * changing this string would hide values already in loaded documents.
     */
    private static final QName CLOCK_SYNCHRONIZED_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain","clock-synchronized");
    private static final QName CLOCK_PRECISION_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain","clock-precision");
    private static final QName CLOCK_SKEW_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain","clock-skew");
    private static final QName LAX_PRECISION_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain","lax-precision");
    private static final QName MAX_PROCESSING_DELAY_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain","max-processing-delay");
    private static final QName VALIDITY_PERIOD_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain","validity-period");
    
    
    /**
     * Gets the "clock-synchronized" element
     */
    public boolean getClockSynchronized() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLOCK_SYNCHRONIZED_QNAME, 0);
            // A missing element reads as false, the same as an explicit false;
            // isSetClockSynchronized distinguishes them. When the element is present,
            // getBooleanValue converts its text.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "clock-synchronized" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetClockSynchronized() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Returns the live node or null, and never creates the element.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CLOCK_SYNCHRONIZED_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "clock-synchronized" element
     */
    public boolean isSetClockSynchronized() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts children rather than reading a value, so it stays true even when the stored
            // value is false.
            return get_store().count_elements(CLOCK_SYNCHRONIZED_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "clock-synchronized" element
     */
    public void setClockSynchronized(boolean clockSynchronized) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-append: the first clock-synchronized child is reused, otherwise one is
            // appended. Repeated calls therefore keep a single element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLOCK_SYNCHRONIZED_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CLOCK_SYNCHRONIZED_QNAME);
            }
            target.setBooleanValue(clockSynchronized);
        }
    }
    
    /**
     * Sets (as xml) the "clock-synchronized" element
     */
    public void xsetClockSynchronized(org.apache.xmlbeans.XmlBoolean clockSynchronized) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CLOCK_SYNCHRONIZED_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(CLOCK_SYNCHRONIZED_QNAME);
            }
            // set copies the argument's value into the stored node; the argument itself is not
            // attached to the document.
            target.set(clockSynchronized);
        }
    }
    
    /**
     * Unsets the "clock-synchronized" element
     */
    public void unsetClockSynchronized() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the child at index 0. After this, getClockSynchronized falls back to
            // false.
            get_store().remove_element(CLOCK_SYNCHRONIZED_QNAME, 0);
        }
    }
    
    /**
     * Gets the "clock-precision" element
     */
    public long getClockPrecision() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLOCK_PRECISION_QNAME, 0);
            // A missing clock-precision reads as 0L, so a zero result means either absent or an
            // explicit zero; check isSetClockPrecision when the difference matters.
            if (target == null) {
                return 0L;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "clock-precision" element
     */
    public ClockPrecision xgetClockPrecision() {
        synchronized (monitor()) {
            check_orphaned();
            ClockPrecision target = null;
            // Unlike max-processing-delay, which uses plain XmlLong, this element's node is cast
            // to the nested ClockPrecision type, so the returned object carries that type's
            // schema.
            target = (ClockPrecision)get_store().find_element_user(CLOCK_PRECISION_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "clock-precision" element
     */
    public boolean isSetClockPrecision() {
        synchronized (monitor()) {
            check_orphaned();
            // True whenever at least one clock-precision child exists, whatever its value.
            return get_store().count_elements(CLOCK_PRECISION_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "clock-precision" element
     */
    public void setClockPrecision(long clockPrecision) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLOCK_PRECISION_QNAME, 0);
            // The plain long path goes through SimpleValue.setLongValue on the found or newly
            // appended node, so callers need not build a ClockPrecision themselves.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CLOCK_PRECISION_QNAME);
            }
            target.setLongValue(clockPrecision);
        }
    }
    
    /**
     * Sets (as xml) the "clock-precision" element
     */
    public void xsetClockPrecision(ClockPrecision clockPrecision) {
        synchronized (monitor()) {
            check_orphaned();
            ClockPrecision target = null;
            target = (ClockPrecision)get_store().find_element_user(CLOCK_PRECISION_QNAME, 0);
            if (target == null) {
                target = (ClockPrecision)get_store().add_element_user(CLOCK_PRECISION_QNAME);
            }
            // The typed path copies from a ClockPrecision argument. Both this method and
            // setClockPrecision write to the same first child.
            target.set(clockPrecision);
        }
    }
    
    /**
     * Unsets the "clock-precision" element
     */
    public void unsetClockPrecision() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal getClockPrecision reports 0L again, and isSetClockPrecision turns
            // false unless a second child existed.
            get_store().remove_element(CLOCK_PRECISION_QNAME, 0);
        }
    }
    
    /**
     * Gets the "clock-skew" element
     */
    public long getClockSkew() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLOCK_SKEW_QNAME, 0);
            // Like clock-precision, an absent clock-skew reads as 0L. For example, a document
            // without this element and one with value 0 return the same number.
            if (target == null) {
                return 0L;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "clock-skew" element
     */
    public ClockSkew xgetClockSkew() {
        synchronized (monitor()) {
            check_orphaned();
            ClockSkew target = null;
            // Returns the node as the nested ClockSkew type, or null when the element is absent.
            target = (ClockSkew)get_store().find_element_user(CLOCK_SKEW_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "clock-skew" element
     */
    public boolean isSetClockSkew() {
        synchronized (monitor()) {
            check_orphaned();
            // Count-based, so it does not depend on the stored number.
            return get_store().count_elements(CLOCK_SKEW_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "clock-skew" element
     */
    public void setClockSkew(long clockSkew) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLOCK_SKEW_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CLOCK_SKEW_QNAME);
            }
            // Reuses the first clock-skew child or appends one before storing the long, so the
            // element exists after any call.
            target.setLongValue(clockSkew);
        }
    }
    
    /**
     * Sets (as xml) the "clock-skew" element
     */
    public void xsetClockSkew(ClockSkew clockSkew) {
        synchronized (monitor()) {
            check_orphaned();
            ClockSkew target = null;
            target = (ClockSkew)get_store().find_element_user(CLOCK_SKEW_QNAME, 0);
            if (target == null) {
                target = (ClockSkew)get_store().add_element_user(CLOCK_SKEW_QNAME);
            }
            // Typed counterpart of setClockSkew that copies from a ClockSkew node.
            target.set(clockSkew);
        }
    }
    
    /**
     * Unsets the "clock-skew" element
     */
    public void unsetClockSkew() {
        synchronized (monitor()) {
            check_orphaned();
            // Only index 0 is removed.
            get_store().remove_element(CLOCK_SKEW_QNAME, 0);
        }
    }
    
    /**
     * Gets the "lax-precision" element
     */
    public boolean getLaxPrecision() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LAX_PRECISION_QNAME, 0);
            // An absent lax-precision reads as false, the same as an explicit false.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "lax-precision" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetLaxPrecision() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(LAX_PRECISION_QNAME, 0);
            // Lax-precision uses the plain XmlBoolean type; there is no nested holder for it.
            return target;
        }
    }
    
    /**
     * True if has "lax-precision" element
     */
    public boolean isSetLaxPrecision() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(LAX_PRECISION_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "lax-precision" element
     */
    public void setLaxPrecision(boolean laxPrecision) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LAX_PRECISION_QNAME, 0);
            if (target == null) {
                // Find-or-append before setBooleanValue, so the element is created on first use.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LAX_PRECISION_QNAME);
            }
            target.setBooleanValue(laxPrecision);
        }
    }
    
    /**
     * Sets (as xml) the "lax-precision" element
     */
    public void xsetLaxPrecision(org.apache.xmlbeans.XmlBoolean laxPrecision) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(LAX_PRECISION_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(LAX_PRECISION_QNAME);
            }
            // Copies the value of the given XmlBoolean into the stored node.
            target.set(laxPrecision);
        }
    }
    
    /**
     * Unsets the "lax-precision" element
     */
    public void unsetLaxPrecision() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal getLaxPrecision falls back to false.
            get_store().remove_element(LAX_PRECISION_QNAME, 0);
        }
    }
    
    /**
     * Gets the "max-processing-delay" element
     */
    public long getMaxProcessingDelay() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAX_PROCESSING_DELAY_QNAME, 0);
            if (target == null) {
                // A missing max-processing-delay reads as 0L, indistinguishable from an explicit
                // zero without isSetMaxProcessingDelay.
                return 0L;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "max-processing-delay" element
     */
    public org.apache.xmlbeans.XmlLong xgetMaxProcessingDelay() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            // Uses plain XmlLong, not a nested holder, so its node carries no element-specific
            // value type here.
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(MAX_PROCESSING_DELAY_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "max-processing-delay" element
     */
    public boolean isSetMaxProcessingDelay() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MAX_PROCESSING_DELAY_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "max-processing-delay" element
     */
    public void setMaxProcessingDelay(long maxProcessingDelay) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAX_PROCESSING_DELAY_QNAME, 0);
            if (target == null) {
                // Same find-or-append rule as the other setters, writing through setLongValue.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAX_PROCESSING_DELAY_QNAME);
            }
            target.setLongValue(maxProcessingDelay);
        }
    }
    
    /**
     * Sets (as xml) the "max-processing-delay" element
     */
    public void xsetMaxProcessingDelay(org.apache.xmlbeans.XmlLong maxProcessingDelay) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(MAX_PROCESSING_DELAY_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(MAX_PROCESSING_DELAY_QNAME);
            }
            // Copies from an XmlLong into the first max-processing-delay child, creating it when
            // absent.
            target.set(maxProcessingDelay);
        }
    }
    
    /**
     * Unsets the "max-processing-delay" element
     */
    public void unsetMaxProcessingDelay() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the child at index 0 only.
            get_store().remove_element(MAX_PROCESSING_DELAY_QNAME, 0);
        }
    }
    
    /**
     * Gets the "validity-period" element
     */
    public int getValidityPeriod() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VALIDITY_PERIOD_QNAME, 0);
            // Validity-period is the one int-valued child; an absent element reads as 0.
            if (target == null) {
                return 0;
            }
            // getIntValue converts the element's text to an int.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "validity-period" element
     */
    public ValidityPeriod xgetValidityPeriod() {
        synchronized (monitor()) {
            check_orphaned();
            ValidityPeriod target = null;
            // Returns the node as the nested ValidityPeriod type, which wraps an int holder rather
            // than a long one.
            target = (ValidityPeriod)get_store().find_element_user(VALIDITY_PERIOD_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "validity-period" element
     */
    public boolean isSetValidityPeriod() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(VALIDITY_PERIOD_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "validity-period" element
     */
    public void setValidityPeriod(int validityPeriod) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VALIDITY_PERIOD_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VALIDITY_PERIOD_QNAME);
            }
            // Writes through setIntValue on the reused or appended first validity-period child.
            target.setIntValue(validityPeriod);
        }
    }
    
    /**
     * Sets (as xml) the "validity-period" element
     */
    public void xsetValidityPeriod(ValidityPeriod validityPeriod) {
        synchronized (monitor()) {
            check_orphaned();
            ValidityPeriod target = null;
            target = (ValidityPeriod)get_store().find_element_user(VALIDITY_PERIOD_QNAME, 0);
            if (target == null) {
                target = (ValidityPeriod)get_store().add_element_user(VALIDITY_PERIOD_QNAME);
            }
            // Typed counterpart that copies from a ValidityPeriod node.
            target.set(validityPeriod);
        }
    }
    
    /**
     * Unsets the "validity-period" element
     */
    public void unsetValidityPeriod() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal getValidityPeriod reports 0 again.
            get_store().remove_element(VALIDITY_PERIOD_QNAME, 0);
        }
    }
    /**
     * An XML clock-precision(@http://xmlns.oracle.com/weblogic/domain).
     */
    public static class ClockPrecisionImpl extends org.apache.xmlbeans.impl.values.JavaLongHolderEx implements ClockPrecision {
        /**
         * Nested holder for clock-precision values, built on XMLBeans' long holder and tied to the
         * schema type supplied at construction.
         */
        private static final long serialVersionUID = 1L;
        
        public ClockPrecisionImpl(org.apache.xmlbeans.SchemaType sType) {
            // The public form fixes the holder's flag to false.
            super(sType, false);
        }
        
        protected ClockPrecisionImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
            // The protected form passes the caller's flag through unchanged, so only subclasses
            // and this package can choose it.
            super(sType, b);
        }
    }
    /**
     * An XML clock-skew(@http://xmlns.oracle.com/weblogic/domain).
     */
    public static class ClockSkewImpl extends org.apache.xmlbeans.impl.values.JavaLongHolderEx implements ClockSkew {
        /**
         * Nested long holder for clock-skew, set up the same way as ClockPrecisionImpl.
         */
        private static final long serialVersionUID = 1L;
        
        public ClockSkewImpl(org.apache.xmlbeans.SchemaType sType) {
            // Fixes the holder's flag to false, as in ClockPrecisionImpl.
            super(sType, false);
        }
        
        protected ClockSkewImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
            // Passes the caller's flag through to the long holder unchanged.
            super(sType, b);
        }
    }
    /**
     * An XML validity-period(@http://xmlns.oracle.com/weblogic/domain).
     */
    public static class ValidityPeriodImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements ValidityPeriod {
        /**
         * Nested holder for validity-period; it extends the int holder, matching
         * getValidityPeriod's int result.
         */
        private static final long serialVersionUID = 1L;
        
        public ValidityPeriodImpl(org.apache.xmlbeans.SchemaType sType) {
            // Fixes the holder's flag to false, as for the two long holders.
            super(sType, false);
        }
        
        protected ValidityPeriodImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
            // Passes the caller's flag through to the int holder unchanged.
            super(sType, b);
        }
    }
}
