/*
 * Holds three optional int child elements, threshold, offset and modulus, on top of the JMX
 * monitor content inherited from the parent type. Each accessor locks monitor() and calls
 * check_orphaned(), then reads, counts, adds or removes the first store child with the matching
 * QName. The int getters return 0 for a missing element, so isSet is the only way to tell an
 * absent element from an explicit 0. The three nested int holders give each element its own schema
 * type, which the x-prefixed accessors return and accept.
 */
package com.oracle.cie.domain.xml.configxb.impl;

/**
 * An XML SNMPCounterMonitorType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class SNMPCounterMonitorTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.SNMPJMXMonitorTypeImpl implements com.oracle.cie.domain.xml.configxb.SNMPCounterMonitorType
{
    /**
     * Fixed serialization version; must stay the same for serialized instances to remain readable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to the parent unchanged; no per-instance fields are added here.
     */
    public SNMPCounterMonitorTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names in the domain namespace that key every store operation below; each accessor
     * family is tied to exactly one of these.
     */
    private static final javax.xml.namespace.QName THRESHOLD$0 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "threshold");
    private static final javax.xml.namespace.QName OFFSET$2 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "offset");
    private static final javax.xml.namespace.QName MODULUS$4 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "modulus");
    
    
    /**
     * Gets the "threshold" element
     */
    public int getThreshold()
    {
        // Locking the monitor keeps the lookup and the int conversion together with respect to
        // concurrent setters on this object.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(THRESHOLD$0, 0);
            // A missing element reads as 0: with no threshold child, getThreshold() returns 0, the
            // same as a child holding 0, so check isSetThreshold to tell the two apart.
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "threshold" element
     */
    public com.oracle.cie.domain.xml.configxb.SNMPCounterMonitorType.Threshold xgetThreshold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPCounterMonitorType.Threshold target = null;
            // Returns null when absent, unlike getThreshold, which returns 0 in that case.
            target = (com.oracle.cie.domain.xml.configxb.SNMPCounterMonitorType.Threshold)get_store().find_element_user(THRESHOLD$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "threshold" element
     */
    public boolean isSetThreshold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more threshold children; the getters and setters only use the first.
            return get_store().count_elements(THRESHOLD$0) != 0;
        }
    }
    
    /**
     * Sets the "threshold" element
     */
    public void setThreshold(int threshold)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add: setThreshold(5) on an empty object appends a child holding 5; a
            // following setThreshold(7) finds it at index 0 and overwrites it, so exactly one
            // element holding 7 remains.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(THRESHOLD$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(THRESHOLD$0);
            }
            target.setIntValue(threshold);
        }
    }
    
    /**
     * Sets (as xml) the "threshold" element
     */
    public void xsetThreshold(com.oracle.cie.domain.xml.configxb.SNMPCounterMonitorType.Threshold threshold)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPCounterMonitorType.Threshold target = null;
            // Same find-or-add rule, taking the value from the nested Threshold holder instead of
            // a Java int.
            target = (com.oracle.cie.domain.xml.configxb.SNMPCounterMonitorType.Threshold)get_store().find_element_user(THRESHOLD$0, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.SNMPCounterMonitorType.Threshold)get_store().add_element_user(THRESHOLD$0);
            }
            target.set(threshold);
        }
    }
    
    /**
     * Unsets the "threshold" element
     */
    public void unsetThreshold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first threshold child; afterwards getThreshold returns 0 unless a
            // duplicate remains.
            get_store().remove_element(THRESHOLD$0, 0);
        }
    }
    
    /**
     * Gets the "offset" element
     */
    public int getOffset()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First offset child only; an absent one yields 0, so an unset offset and an explicit
            // 0 look the same through this getter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OFFSET$2, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "offset" element
     */
    public com.oracle.cie.domain.xml.configxb.SNMPCounterMonitorType.Offset xgetOffset()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPCounterMonitorType.Offset target = null;
            // Null when no offset child exists.
            target = (com.oracle.cie.domain.xml.configxb.SNMPCounterMonitorType.Offset)get_store().find_element_user(OFFSET$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "offset" element
     */
    public boolean isSetOffset()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Use this to tell an explicit offset of 0 from a missing one.
            return get_store().count_elements(OFFSET$2) != 0;
        }
    }
    
    /**
     * Sets the "offset" element
     */
    public void setOffset(int offset)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first offset child or appends one, keeping a single element through
            // repeated calls.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OFFSET$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(OFFSET$2);
            }
            target.setIntValue(offset);
        }
    }
    
    /**
     * Sets (as xml) the "offset" element
     */
    public void xsetOffset(com.oracle.cie.domain.xml.configxb.SNMPCounterMonitorType.Offset offset)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPCounterMonitorType.Offset target = null;
            // Typed find-or-add for offset.
            target = (com.oracle.cie.domain.xml.configxb.SNMPCounterMonitorType.Offset)get_store().find_element_user(OFFSET$2, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.SNMPCounterMonitorType.Offset)get_store().add_element_user(OFFSET$2);
            }
            target.set(offset);
        }
    }
    
    /**
     * Unsets the "offset" element
     */
    public void unsetOffset()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first offset child.
            get_store().remove_element(OFFSET$2, 0);
        }
    }
    
    /**
     * Gets the "modulus" element
     */
    public int getModulus()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First modulus child only; if it is missing, getModulus returns 0 exactly as it would
            // for a stored 0.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MODULUS$4, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "modulus" element
     */
    public com.oracle.cie.domain.xml.configxb.SNMPCounterMonitorType.Modulus xgetModulus()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPCounterMonitorType.Modulus target = null;
            // Null when no modulus child exists.
            target = (com.oracle.cie.domain.xml.configxb.SNMPCounterMonitorType.Modulus)get_store().find_element_user(MODULUS$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "modulus" element
     */
    public boolean isSetModulus()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Distinguishes a missing modulus from one explicitly set to 0.
            return get_store().count_elements(MODULUS$4) != 0;
        }
    }
    
    /**
     * Sets the "modulus" element
     */
    public void setModulus(int modulus)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Overwrites the first modulus child or appends one when none exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MODULUS$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MODULUS$4);
            }
            target.setIntValue(modulus);
        }
    }
    
    /**
     * Sets (as xml) the "modulus" element
     */
    public void xsetModulus(com.oracle.cie.domain.xml.configxb.SNMPCounterMonitorType.Modulus modulus)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPCounterMonitorType.Modulus target = null;
            // Typed find-or-add; the nested Modulus holder supplies the value.
            target = (com.oracle.cie.domain.xml.configxb.SNMPCounterMonitorType.Modulus)get_store().find_element_user(MODULUS$4, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.SNMPCounterMonitorType.Modulus)get_store().add_element_user(MODULUS$4);
            }
            target.set(modulus);
        }
    }
    
    /**
     * Unsets the "modulus" element
     */
    public void unsetModulus()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first modulus child only.
            get_store().remove_element(MODULUS$4, 0);
        }
    }
    /**
     * An XML threshold(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type.
     */
    public static class ThresholdImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.SNMPCounterMonitorType.Threshold
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * The public constructor always passes false as the holder's second flag; the protected
         * one leaves that choice to a subclass.
         */
        public ThresholdImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected ThresholdImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML offset(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type.
     */
    public static class OffsetImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.SNMPCounterMonitorType.Offset
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Same pair of constructors as ThresholdImpl, backing the offset element's type.
         */
        public OffsetImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected OffsetImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML modulus(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type.
     */
    public static class ModulusImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.SNMPCounterMonitorType.Modulus
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Same pair of constructors as ThresholdImpl, backing the modulus element's type.
         */
        public ModulusImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected ModulusImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
