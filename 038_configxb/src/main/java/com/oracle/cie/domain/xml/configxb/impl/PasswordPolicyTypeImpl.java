/*
 * Exposes the password-policy part of the domain configuration as typed Java accessors over an
 * XMLBeans element store. Each of the seven child elements, named by a QName constant in the
 * domain namespace, gets the same group of calls: each call locks monitor(), runs
 * check_orphaned(), then reads or writes the first matching child through get_store(). Plain
 * getters convert that child to int or boolean and fall back to 0 or false when it is missing, so
 * only the isSet methods tell a missing element from a stored zero or false. Setters reuse the
 * first child or append one, and the nested holder classes implement the six restricted int
 * element types that the xget and xset methods pass around.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.PasswordPolicyType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML passwordPolicyType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class PasswordPolicyTypeImpl extends ConfigurationTypeImpl implements PasswordPolicyType
{
    /**
     * Passes the schema type to the superclass; monitor(), check_orphaned() and get_store(), used
     * by every accessor here, are inherited rather than defined in this class.
     */
    public PasswordPolicyTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Qualified names of the child elements in the domain namespace; each accessor group locates
     * its element by one of these, so editing a local name changes which XML element that group
     * reads and writes.
     */
    private static final QName MINIMUMPASSWORDLENGTH$0 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "minimum-password-length");
    private static final QName LOCKOUTENABLED$2 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "lockout-enabled");
    private static final QName LOCKOUTTHRESHOLD$4 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "lockout-threshold");
    private static final QName LOCKOUTDURATION$6 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "lockout-duration");
    private static final QName LOCKOUTRESETDURATION$8 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "lockout-reset-duration");
    private static final QName LOCKOUTCACHESIZE$10 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "lockout-cache-size");
    private static final QName LOCKOUTGCTHRESHOLD$12 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "lockout-gc-threshold");
    
    
    /**
     * Gets the "minimum-password-length" element
     */
    public int getMinimumPasswordLength()
    {
        // Every accessor holds this lock for its whole find-then-read or find-then-write sequence,
        // so another thread using the same document cannot add or remove the element between the
        // two steps.
        synchronized (monitor())
        {
            // Fails before any store access if this object has been detached from its document, so
            // no accessor works on a store it no longer belongs to.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 picks the first minimum-password-length child; later duplicates are never
            // reached by the find calls in this group.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MINIMUMPASSWORDLENGTH$0, 0);
            // A missing element yields 0, the same value a stored 0 gives, so use
            // isSetMinimumPasswordLength to tell them apart.
            if (target == null)
            {
                return 0;
            }
            // Converts the element's text to int through the XMLBeans simple-value view.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "minimum-password-length" element
     */
    public PasswordPolicyType.MinimumPasswordLength xgetMinimumPasswordLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PasswordPolicyType.MinimumPasswordLength target = null;
            // Returns the schema-typed element itself, or null when it is missing; unlike the
            // plain getter there is no 0 fallback, so callers must check for null.
            target = (PasswordPolicyType.MinimumPasswordLength)get_store().find_element_user(MINIMUMPASSWORDLENGTH$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "minimum-password-length" element
     */
    public boolean isSetMinimumPasswordLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any count above zero, including a document that holds the element more than
            // once.
            return get_store().count_elements(MINIMUMPASSWORDLENGTH$0) != 0;
        }
    }
    
    /**
     * Sets the "minimum-password-length" element
     */
    public void setMinimumPasswordLength(int minimumPasswordLength)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-append updates the first element rather than adding another: calling this
            // with 8 and then 12 on an empty policy leaves one element holding 12.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MINIMUMPASSWORDLENGTH$0, 0);
            if (target == null)
            {
                // A new child is appended only on absence, so the first set on a fresh policy both
                // creates the element and makes isSet return true.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MINIMUMPASSWORDLENGTH$0);
            }
            target.setIntValue(minimumPasswordLength);
        }
    }
    
    /**
     * Sets (as xml) the "minimum-password-length" element
     */
    public void xsetMinimumPasswordLength(PasswordPolicyType.MinimumPasswordLength minimumPasswordLength)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PasswordPolicyType.MinimumPasswordLength target = null;
            target = (PasswordPolicyType.MinimumPasswordLength)get_store().find_element_user(MINIMUMPASSWORDLENGTH$0, 0);
            if (target == null)
            {
                target = (PasswordPolicyType.MinimumPasswordLength)get_store().add_element_user(MINIMUMPASSWORDLENGTH$0);
            }
            // Copies the given holder's value into the stored element.
            target.set(minimumPasswordLength);
        }
    }
    
    /**
     * Unsets the "minimum-password-length" element
     */
    public void unsetMinimumPasswordLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first occurrence; if the document held duplicates, the next one
            // becomes index 0, so the getter then returns its value and isSet stays true.
            get_store().remove_element(MINIMUMPASSWORDLENGTH$0, 0);
        }
    }
    
    /**
     * Gets the "lockout-enabled" element
     */
    public boolean getLockoutEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOCKOUTENABLED$2, 0);
            if (target == null)
            {
                // A missing lockout-enabled element reads as false, identical to an explicit
                // false, so isSetLockoutEnabled is the way to see whether it was written.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "lockout-enabled" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetLockoutEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // This element uses the built-in XmlBoolean type, so there is no nested holder class
            // for it below; the result is null when the element is missing.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(LOCKOUTENABLED$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "lockout-enabled" element
     */
    public boolean isSetLockoutEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(LOCKOUTENABLED$2) != 0;
        }
    }
    
    /**
     * Sets the "lockout-enabled" element
     */
    public void setLockoutEnabled(boolean lockoutEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOCKOUTENABLED$2, 0);
            if (target == null)
            {
                // Appended only when missing; later calls overwrite the same element's boolean.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LOCKOUTENABLED$2);
            }
            target.setBooleanValue(lockoutEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "lockout-enabled" element
     */
    public void xsetLockoutEnabled(org.apache.xmlbeans.XmlBoolean lockoutEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(LOCKOUTENABLED$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(LOCKOUTENABLED$2);
            }
            // Copies the given XmlBoolean's value into the first lockout-enabled element, which
            // was created just above if it did not exist.
            target.set(lockoutEnabled);
        }
    }
    
    /**
     * Unsets the "lockout-enabled" element
     */
    public void unsetLockoutEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal the getter falls back to false and isSet turns false, unless a second
            // occurrence remains.
            get_store().remove_element(LOCKOUTENABLED$2, 0);
        }
    }
    
    /**
     * Gets the "lockout-threshold" element
     */
    public int getLockoutThreshold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOCKOUTTHRESHOLD$4, 0);
            if (target == null)
            {
                // A missing lockout-threshold reads as 0, the same as a stored 0.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "lockout-threshold" element
     */
    public PasswordPolicyType.LockoutThreshold xgetLockoutThreshold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PasswordPolicyType.LockoutThreshold target = null;
            // Returns the restricted LockoutThreshold holder, or null when the element is missing.
            target = (PasswordPolicyType.LockoutThreshold)get_store().find_element_user(LOCKOUTTHRESHOLD$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "lockout-threshold" element
     */
    public boolean isSetLockoutThreshold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every lockout-threshold child, not only the first one the getters use.
            return get_store().count_elements(LOCKOUTTHRESHOLD$4) != 0;
        }
    }
    
    /**
     * Sets the "lockout-threshold" element
     */
    public void setLockoutThreshold(int lockoutThreshold)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOCKOUTTHRESHOLD$4, 0);
            if (target == null)
            {
                // Appends a new element only when none exists, so repeated sets update one
                // element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LOCKOUTTHRESHOLD$4);
            }
            target.setIntValue(lockoutThreshold);
        }
    }
    
    /**
     * Sets (as xml) the "lockout-threshold" element
     */
    public void xsetLockoutThreshold(PasswordPolicyType.LockoutThreshold lockoutThreshold)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PasswordPolicyType.LockoutThreshold target = null;
            target = (PasswordPolicyType.LockoutThreshold)get_store().find_element_user(LOCKOUTTHRESHOLD$4, 0);
            if (target == null)
            {
                target = (PasswordPolicyType.LockoutThreshold)get_store().add_element_user(LOCKOUTTHRESHOLD$4);
            }
            // The argument is typed by the LockoutThreshold interface, which LockoutThresholdImpl
            // below implements; its value is copied into the stored element.
            target.set(lockoutThreshold);
        }
    }
    
    /**
     * Unsets the "lockout-threshold" element
     */
    public void unsetLockoutThreshold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first lockout-threshold child; the plain getter returns 0 afterward if
            // no other remains.
            get_store().remove_element(LOCKOUTTHRESHOLD$4, 0);
        }
    }
    
    /**
     * Gets the "lockout-duration" element
     */
    public int getLockoutDuration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the first lockout-duration child; the int is returned as stored, with no
            // unit conversion in this class.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOCKOUTDURATION$6, 0);
            if (target == null)
            {
                // A missing lockout-duration reads as 0.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "lockout-duration" element
     */
    public PasswordPolicyType.LockoutDuration xgetLockoutDuration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PasswordPolicyType.LockoutDuration target = null;
            // Null when missing, otherwise the LockoutDuration holder.
            target = (PasswordPolicyType.LockoutDuration)get_store().find_element_user(LOCKOUTDURATION$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "lockout-duration" element
     */
    public boolean isSetLockoutDuration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(LOCKOUTDURATION$6) != 0;
        }
    }
    
    /**
     * Sets the "lockout-duration" element
     */
    public void setLockoutDuration(int lockoutDuration)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOCKOUTDURATION$6, 0);
            if (target == null)
            {
                // Appended only when absent, so later sets change the existing element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LOCKOUTDURATION$6);
            }
            target.setIntValue(lockoutDuration);
        }
    }
    
    /**
     * Sets (as xml) the "lockout-duration" element
     */
    public void xsetLockoutDuration(PasswordPolicyType.LockoutDuration lockoutDuration)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PasswordPolicyType.LockoutDuration target = null;
            target = (PasswordPolicyType.LockoutDuration)get_store().find_element_user(LOCKOUTDURATION$6, 0);
            if (target == null)
            {
                target = (PasswordPolicyType.LockoutDuration)get_store().add_element_user(LOCKOUTDURATION$6);
            }
            // Copies the given LockoutDuration holder's value into the stored element.
            target.set(lockoutDuration);
        }
    }
    
    /**
     * Unsets the "lockout-duration" element
     */
    public void unsetLockoutDuration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first lockout-duration child, after which getLockoutDuration returns 0
            // unless a duplicate remains.
            get_store().remove_element(LOCKOUTDURATION$6, 0);
        }
    }
    
    /**
     * Gets the "lockout-reset-duration" element
     */
    public int getLockoutResetDuration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same first-child lookup as the other int groups, keyed by the lockout-reset-duration
            // name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOCKOUTRESETDURATION$8, 0);
            if (target == null)
            {
                // 0 when missing, indistinguishable from a stored 0 without
                // isSetLockoutResetDuration.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "lockout-reset-duration" element
     */
    public PasswordPolicyType.LockoutResetDuration xgetLockoutResetDuration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PasswordPolicyType.LockoutResetDuration target = null;
            // Null when the element is missing.
            target = (PasswordPolicyType.LockoutResetDuration)get_store().find_element_user(LOCKOUTRESETDURATION$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "lockout-reset-duration" element
     */
    public boolean isSetLockoutResetDuration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(LOCKOUTRESETDURATION$8) != 0;
        }
    }
    
    /**
     * Sets the "lockout-reset-duration" element
     */
    public void setLockoutResetDuration(int lockoutResetDuration)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOCKOUTRESETDURATION$8, 0);
            if (target == null)
            {
                // Creates the element on the first set; further sets reuse it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LOCKOUTRESETDURATION$8);
            }
            target.setIntValue(lockoutResetDuration);
        }
    }
    
    /**
     * Sets (as xml) the "lockout-reset-duration" element
     */
    public void xsetLockoutResetDuration(PasswordPolicyType.LockoutResetDuration lockoutResetDuration)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PasswordPolicyType.LockoutResetDuration target = null;
            target = (PasswordPolicyType.LockoutResetDuration)get_store().find_element_user(LOCKOUTRESETDURATION$8, 0);
            if (target == null)
            {
                target = (PasswordPolicyType.LockoutResetDuration)get_store().add_element_user(LOCKOUTRESETDURATION$8);
            }
            // Copies the given LockoutResetDuration holder's value.
            target.set(lockoutResetDuration);
        }
    }
    
    /**
     * Unsets the "lockout-reset-duration" element
     */
    public void unsetLockoutResetDuration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops only the first lockout-reset-duration child.
            get_store().remove_element(LOCKOUTRESETDURATION$8, 0);
        }
    }
    
    /**
     * Gets the "lockout-cache-size" element
     */
    public int getLockoutCacheSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first lockout-cache-size child as an int, with 0 for a missing element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOCKOUTCACHESIZE$10, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "lockout-cache-size" element
     */
    public PasswordPolicyType.LockoutCacheSize xgetLockoutCacheSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PasswordPolicyType.LockoutCacheSize target = null;
            // Returns the LockoutCacheSize holder, or null when missing.
            target = (PasswordPolicyType.LockoutCacheSize)get_store().find_element_user(LOCKOUTCACHESIZE$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "lockout-cache-size" element
     */
    public boolean isSetLockoutCacheSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any positive count, including duplicates, counts as set.
            return get_store().count_elements(LOCKOUTCACHESIZE$10) != 0;
        }
    }
    
    /**
     * Sets the "lockout-cache-size" element
     */
    public void setLockoutCacheSize(int lockoutCacheSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOCKOUTCACHESIZE$10, 0);
            if (target == null)
            {
                // Appended only when absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LOCKOUTCACHESIZE$10);
            }
            target.setIntValue(lockoutCacheSize);
        }
    }
    
    /**
     * Sets (as xml) the "lockout-cache-size" element
     */
    public void xsetLockoutCacheSize(PasswordPolicyType.LockoutCacheSize lockoutCacheSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PasswordPolicyType.LockoutCacheSize target = null;
            target = (PasswordPolicyType.LockoutCacheSize)get_store().find_element_user(LOCKOUTCACHESIZE$10, 0);
            if (target == null)
            {
                target = (PasswordPolicyType.LockoutCacheSize)get_store().add_element_user(LOCKOUTCACHESIZE$10);
            }
            // Copies the holder's value into the first lockout-cache-size element.
            target.set(lockoutCacheSize);
        }
    }
    
    /**
     * Unsets the "lockout-cache-size" element
     */
    public void unsetLockoutCacheSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first lockout-cache-size child.
            get_store().remove_element(LOCKOUTCACHESIZE$10, 0);
        }
    }
    
    /**
     * Gets the "lockout-gc-threshold" element
     */
    public int getLockoutGCThreshold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first lockout-gc-threshold child; the Java names write GC in capitals
            // while the XML local name uses lowercase gc.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOCKOUTGCTHRESHOLD$12, 0);
            if (target == null)
            {
                // 0 when missing.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "lockout-gc-threshold" element
     */
    public PasswordPolicyType.LockoutGCThreshold xgetLockoutGCThreshold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PasswordPolicyType.LockoutGCThreshold target = null;
            // Returns the LockoutGCThreshold holder, or null when missing.
            target = (PasswordPolicyType.LockoutGCThreshold)get_store().find_element_user(LOCKOUTGCTHRESHOLD$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "lockout-gc-threshold" element
     */
    public boolean isSetLockoutGCThreshold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(LOCKOUTGCTHRESHOLD$12) != 0;
        }
    }
    
    /**
     * Sets the "lockout-gc-threshold" element
     */
    public void setLockoutGCThreshold(int lockoutGCThreshold)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOCKOUTGCTHRESHOLD$12, 0);
            if (target == null)
            {
                // Appended only when absent, so repeated sets keep one element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LOCKOUTGCTHRESHOLD$12);
            }
            target.setIntValue(lockoutGCThreshold);
        }
    }
    
    /**
     * Sets (as xml) the "lockout-gc-threshold" element
     */
    public void xsetLockoutGCThreshold(PasswordPolicyType.LockoutGCThreshold lockoutGCThreshold)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PasswordPolicyType.LockoutGCThreshold target = null;
            target = (PasswordPolicyType.LockoutGCThreshold)get_store().find_element_user(LOCKOUTGCTHRESHOLD$12, 0);
            if (target == null)
            {
                target = (PasswordPolicyType.LockoutGCThreshold)get_store().add_element_user(LOCKOUTGCTHRESHOLD$12);
            }
            // Copies the given holder's value.
            target.set(lockoutGCThreshold);
        }
    }
    
    /**
     * Unsets the "lockout-gc-threshold" element
     */
    public void unsetLockoutGCThreshold()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first lockout-gc-threshold child; the getter then returns 0 unless
            // another remains.
            get_store().remove_element(LOCKOUTGCTHRESHOLD$12, 0);
        }
    }
    /**
     * An XML minimum-password-length(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.PasswordPolicyType$MinimumPasswordLength.
     */
    public static class MinimumPasswordLengthImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements PasswordPolicyType.MinimumPasswordLength
    {
        /**
         * The public constructor passes false as the superclass flag, while the protected one
         * below lets a subclass pass its own; int storage comes from JavaIntHolderEx.
         */
        public MinimumPasswordLengthImpl(SchemaType sType)
        {
            super(sType, false);
        }
    
        /**
         * Forwards the caller's flag unchanged, for subclasses.
         */
        protected MinimumPasswordLengthImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
        
        private static final long serialVersionUID = 1L;
    }
    /**
     * An XML lockout-threshold(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.PasswordPolicyType$LockoutThreshold.
     */
    public static class LockoutThresholdImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements PasswordPolicyType.LockoutThreshold
    {
        /**
         * Holder for lockout-threshold values, built the same way as MinimumPasswordLengthImpl:
         * false from the public constructor, the caller's flag from the protected one.
         */
        public LockoutThresholdImpl(SchemaType sType)
        {
            super(sType, false);
        }
    
        protected LockoutThresholdImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
        
        private static final long serialVersionUID = 1L;
    }
    /**
     * An XML lockout-duration(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.PasswordPolicyType$LockoutDuration.
     */
    public static class LockoutDurationImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements PasswordPolicyType.LockoutDuration
    {
        /**
         * Holder for lockout-duration values; both constructors mirror the other holders.
         */
        public LockoutDurationImpl(SchemaType sType)
        {
            super(sType, false);
        }
    
        protected LockoutDurationImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
        
        private static final long serialVersionUID = 1L;
    }
    /**
     * An XML lockout-reset-duration(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.PasswordPolicyType$LockoutResetDuration.
     */
    public static class LockoutResetDurationImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements PasswordPolicyType.LockoutResetDuration
    {
        /**
         * Holder for lockout-reset-duration values; both constructors mirror the other holders.
         */
        public LockoutResetDurationImpl(SchemaType sType)
        {
            super(sType, false);
        }
    
        protected LockoutResetDurationImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
        
        private static final long serialVersionUID = 1L;
    }
    /**
     * An XML lockout-cache-size(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.PasswordPolicyType$LockoutCacheSize.
     */
    public static class LockoutCacheSizeImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements PasswordPolicyType.LockoutCacheSize
    {
        /**
         * Holder for lockout-cache-size values; both constructors mirror the other holders.
         */
        public LockoutCacheSizeImpl(SchemaType sType)
        {
            super(sType, false);
        }
    
        protected LockoutCacheSizeImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
        
        private static final long serialVersionUID = 1L;
    }
    /**
     * An XML lockout-gc-threshold(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.PasswordPolicyType$LockoutGCThreshold.
     */
    public static class LockoutGCThresholdImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements PasswordPolicyType.LockoutGCThreshold
    {
        /**
         * Holder for lockout-gc-threshold values; the public constructor passes false to
         * JavaIntHolderEx.
         */
        public LockoutGCThresholdImpl(SchemaType sType)
        {
            super(sType, false);
        }
    
        /**
         * Forwards the caller's flag unchanged, for subclasses.
         */
        protected LockoutGCThresholdImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
        
        private static final long serialVersionUID = 1L;
    }
}
