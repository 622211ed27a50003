/*
 * Holds two optional int child elements, threshold-high and threshold-low, on top of the inherited
 * JMX monitor content. Each accessor locks monitor() and checks that the object is still attached.
 * It then works on the first store child with the matching QName, and setters append that child
 * only when none exists. Both elements use the built-in XmlInt type rather than nested holder
 * classes.
 */
package com.oracle.cie.domain.xml.configxb.impl;

/**
 * An XML SNMPGaugeMonitorType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class SNMPGaugeMonitorTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.SNMPJMXMonitorTypeImpl implements com.oracle.cie.domain.xml.configxb.SNMPGaugeMonitorType
{
    /**
     * Fixed serialization version; must stay the same for serialized instances to remain readable.
     */
    private static final long serialVersionUID = 1L;
    
    public SNMPGaugeMonitorTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names that key every store operation in this class, one per accessor family.
     */
    private static final javax.xml.namespace.QName THRESHOLDHIGH$0 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "threshold-high");
    private static final javax.xml.namespace.QName THRESHOLDLOW$2 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "threshold-low");
    
    
    /**
     * Gets the "threshold-high" element
     */
    public int getThresholdHigh()
    {
        // The monitor keeps the lookup and int conversion together relative to other setters on
        // this object.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(THRESHOLDHIGH$0, 0);
            // A missing threshold-high reads as 0, the same as a stored 0; isSetThresholdHigh
            // tells them apart.
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "threshold-high" element
     */
    public org.apache.xmlbeans.XmlInt xgetThresholdHigh()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            // Returns null when absent rather than the 0 that getThresholdHigh gives.
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(THRESHOLDHIGH$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "threshold-high" element
     */
    public boolean isSetThresholdHigh()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more threshold-high children, though only the first is ever read or
            // written.
            return get_store().count_elements(THRESHOLDHIGH$0) != 0;
        }
    }
    
    /**
     * Sets the "threshold-high" element
     */
    public void setThresholdHigh(int thresholdHigh)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add: setThresholdHigh(90) twice leaves one child holding 90, not two
            // children.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(THRESHOLDHIGH$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(THRESHOLDHIGH$0);
            }
            target.setIntValue(thresholdHigh);
        }
    }
    
    /**
     * Sets (as xml) the "threshold-high" element
     */
    public void xsetThresholdHigh(org.apache.xmlbeans.XmlInt thresholdHigh)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            // Typed find-or-add, taking the value from a plain XmlInt.
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(THRESHOLDHIGH$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(THRESHOLDHIGH$0);
            }
            target.set(thresholdHigh);
        }
    }
    
    /**
     * Unsets the "threshold-high" element
     */
    public void unsetThresholdHigh()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first threshold-high child only.
            get_store().remove_element(THRESHOLDHIGH$0, 0);
        }
    }
    
    /**
     * Gets the "threshold-low" element
     */
    public int getThresholdLow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing threshold-low also reads as 0, the same as a stored 0; isSetThresholdLow
            // tells them apart.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(THRESHOLDLOW$2, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "threshold-low" element
     */
    public org.apache.xmlbeans.XmlInt xgetThresholdLow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            // Null when no threshold-low child exists.
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(THRESHOLDLOW$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "threshold-low" element
     */
    public boolean isSetThresholdLow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Distinguishes a missing threshold-low from an explicit 0.
            return get_store().count_elements(THRESHOLDLOW$2) != 0;
        }
    }
    
    /**
     * Sets the "threshold-low" element
     */
    public void setThresholdLow(int thresholdLow)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Each threshold is stored on its own; nothing here compares threshold-low with
            // threshold-high.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(THRESHOLDLOW$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(THRESHOLDLOW$2);
            }
            target.setIntValue(thresholdLow);
        }
    }
    
    /**
     * Sets (as xml) the "threshold-low" element
     */
    public void xsetThresholdLow(org.apache.xmlbeans.XmlInt thresholdLow)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            // Typed find-or-add for threshold-low.
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(THRESHOLDLOW$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(THRESHOLDLOW$2);
            }
            target.set(thresholdLow);
        }
    }
    
    /**
     * Unsets the "threshold-low" element
     */
    public void unsetThresholdLow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first threshold-low child.
            get_store().remove_element(THRESHOLDLOW$2, 0);
        }
    }
}
