/*
 * Reads and writes a fixed set of password-rule child elements in one XML namespace through the
 * XMLBeans store behind this object, giving each element a group of accessors. Each of the twelve
 * elements, named by a QName constant, gets six accessors: a plain getter that falls back to false
 * or 0 when the element is absent, an x-getter that returns the stored element object or null, an
 * isSet test that counts matches, a plain setter and a typed setter that both reuse the first
 * match or append one, and an unset that removes the first match. Every accessor takes the lock
 * from monitor() and then calls check_orphaned() before touching the store, so the store is the
 * only shared state and a find followed by an add runs as one step. Ten nested int-holder classes
 * are the typed value classes for the integer elements; the two boolean elements use XmlBoolean.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.SystemPasswordValidatorType;

import org.apache.xmlbeans.SchemaType;

/**
 * Adds the twelve element accessors on top of PasswordValidatorTypeImpl and implements
 * SystemPasswordValidatorType; monitor(), get_store() and check_orphaned() are inherited, and
 * every accessor below depends on them.
 */
public class SystemPasswordValidatorTypeImpl extends PasswordValidatorTypeImpl implements SystemPasswordValidatorType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the schema type that XMLBeans supplies when it builds this object and hands it to the
     * superclass unchanged, with no checks of its own.
     */
    public SystemPasswordValidatorTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookups match both the namespace and the local part, so a child named
     * reject-equal-or-contain-username in any other namespace is never found, counted or removed
     * by these accessors.
     */
    private static final javax.xml.namespace.QName REJECTEQUALORCONTAINUSERNAME$0 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security/providers/passwordvalidator", "reject-equal-or-contain-username");
    private static final javax.xml.namespace.QName REJECTEQUALORCONTAINREVERSEUSERNAME$2 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security/providers/passwordvalidator", "reject-equal-or-contain-reverse-username");
    /**
     * Keys the first of the ten integer elements; its typed accessors cast store objects to
     * MaxPasswordLength, which the nested MaxPasswordLengthImpl implements.
     */
    private static final javax.xml.namespace.QName MAXPASSWORDLENGTH$4 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security/providers/passwordvalidator", "max-password-length");
    private static final javax.xml.namespace.QName MINPASSWORDLENGTH$6 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security/providers/passwordvalidator", "min-password-length");
    private static final javax.xml.namespace.QName MAXINSTANCESOFANYCHARACTER$8 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security/providers/passwordvalidator", "max-instances-of-any-character");
    private static final javax.xml.namespace.QName MAXCONSECUTIVECHARACTERS$10 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security/providers/passwordvalidator", "max-consecutive-characters");
    private static final javax.xml.namespace.QName MINALPHABETICCHARACTERS$12 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security/providers/passwordvalidator", "min-alphabetic-characters");
    private static final javax.xml.namespace.QName MINNUMERICCHARACTERS$14 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security/providers/passwordvalidator", "min-numeric-characters");
    private static final javax.xml.namespace.QName MINLOWERCASECHARACTERS$16 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security/providers/passwordvalidator", "min-lowercase-characters");
    private static final javax.xml.namespace.QName MINUPPERCASECHARACTERS$18 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security/providers/passwordvalidator", "min-uppercase-characters");
    private static final javax.xml.namespace.QName MINNONALPHANUMERICCHARACTERS$20 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security/providers/passwordvalidator", "min-non-alphanumeric-characters");
    /**
     * Last of the twelve keys; every constant uses the same namespace string, so a changed
     * namespace must be applied to all twelve or the lookups will split across two namespaces.
     */
    private static final javax.xml.namespace.QName MINNUMERICORSPECIALCHARACTERS$22 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security/providers/passwordvalidator", "min-numeric-or-special-characters");
    
    /**
     * Reads only the child at index 0, so if a document holds several such elements, the later
     * ones are ignored here. When none is present it returns false, so a missing element and an
     * explicit false look the same; only isSetRejectEqualOrContainUsername tells them apart.
     */
    public boolean getRejectEqualOrContainUsername()
    {
        // Every accessor in this class locks the same monitor(), so this read cannot run between
        // another thread's null check and add inside a setter that uses this lock.
        synchronized (monitor())
        {
            // Runs before any store call, so an object already detached from its document fails
            // here instead of reading stale data.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // find_element_user returns the typed object of the first child with this QName, or
            // null when there is none; the SimpleValue cast is what makes getBooleanValue
            // available.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REJECTEQUALORCONTAINUSERNAME$0, 0);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Returns the stored XmlBoolean itself rather than a converted value, or null when the element
     * is absent; unlike the plain getter it substitutes no default, so callers must handle null.
     */
    public org.apache.xmlbeans.XmlBoolean xgetRejectEqualOrContainUsername()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(REJECTEQUALORCONTAINUSERNAME$0, 0);
            return target;
        }
    }
    
    /**
     * Counts the matching children instead of fetching one, so the result is true for one element
     * or more; it is the only way here to tell a missing element from one holding false.
     */
    public boolean isSetRejectEqualOrContainUsername()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(REJECTEQUALORCONTAINUSERNAME$0) != 0;
        }
    }
    
    /**
     * Reuses the first existing element or appends a new one, so with at most one element to start
     * with, exactly one remains: setRejectEqualOrContainUsername(true) followed by (false) leaves
     * a single element holding false.
     */
    public void setRejectEqualOrContainUsername(boolean rejectEqualOrContainUsername)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REJECTEQUALORCONTAINUSERNAME$0, 0);
            // The null check and the add run under the same lock, so two threads using this
            // monitor cannot both see null and each append an element.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REJECTEQUALORCONTAINUSERNAME$0);
            }
            target.setBooleanValue(rejectEqualOrContainUsername);
        }
    }
    
    /**
     * Same find-or-add steps as the boolean setter, but the value comes from an XmlBoolean through
     * set(), so the caller passes an XML value object instead of a Java boolean.
     */
    public void xsetRejectEqualOrContainUsername(org.apache.xmlbeans.XmlBoolean rejectEqualOrContainUsername)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(REJECTEQUALORCONTAINUSERNAME$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(REJECTEQUALORCONTAINUSERNAME$0);
            }
            // set() gives the stored element the argument's value; the argument object is not
            // placed into the document in place of the stored element.
            target.set(rejectEqualOrContainUsername);
        }
    }
    
    /**
     * Removes only the child at index 0; if two such elements exist, one call leaves the second,
     * and isSetRejectEqualOrContainUsername stays true until that one is removed too.
     */
    public void unsetRejectEqualOrContainUsername()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(REJECTEQUALORCONTAINUSERNAME$0, 0);
        }
    }
    
    /**
     * Same read pattern as getRejectEqualOrContainUsername, keyed on the reverse-username QName; a
     * missing element again yields false.
     */
    public boolean getRejectEqualOrContainReverseUsername()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REJECTEQUALORCONTAINREVERSEUSERNAME$2, 0);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Returns null, not false, when the reverse-username element is absent.
     */
    public org.apache.xmlbeans.XmlBoolean xgetRejectEqualOrContainReverseUsername()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(REJECTEQUALORCONTAINREVERSEUSERNAME$2, 0);
            return target;
        }
    }
    
    /**
     * True as soon as at least one reverse-username child exists, whatever value it holds.
     */
    public boolean isSetRejectEqualOrContainReverseUsername()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(REJECTEQUALORCONTAINREVERSEUSERNAME$2) != 0;
        }
    }
    
    /**
     * Appends the reverse-username element only if find_element_user finds none, so calling this
     * twice with true leaves one element, not two.
     */
    public void setRejectEqualOrContainReverseUsername(boolean rejectEqualOrContainReverseUsername)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REJECTEQUALORCONTAINREVERSEUSERNAME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REJECTEQUALORCONTAINREVERSEUSERNAME$2);
            }
            target.setBooleanValue(rejectEqualOrContainReverseUsername);
        }
    }
    
    /**
     * Typed counterpart of setRejectEqualOrContainReverseUsername; the value comes from the given
     * XmlBoolean through set().
     */
    public void xsetRejectEqualOrContainReverseUsername(org.apache.xmlbeans.XmlBoolean rejectEqualOrContainReverseUsername)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(REJECTEQUALORCONTAINREVERSEUSERNAME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(REJECTEQUALORCONTAINREVERSEUSERNAME$2);
            }
            target.set(rejectEqualOrContainReverseUsername);
        }
    }
    
    /**
     * Drops the first reverse-username child; after that, getRejectEqualOrContainReverseUsername
     * falls back to false if no other match remains.
     */
    public void unsetRejectEqualOrContainReverseUsername()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(REJECTEQUALORCONTAINREVERSEUSERNAME$2, 0);
        }
    }
    
    /**
     * Returns 0 when the element is absent, so a document without max-password-length and one with
     * an explicit 0 both give 0; call isSetMaxPasswordLength first when that difference matters.
     */
    public int getMaxPasswordLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXPASSWORDLENGTH$4, 0);
            if (target == null)
            {
                return 0;
            }
            // getIntValue returns the element's value as a Java int; only the first matching child
            // is read.
            return target.getIntValue();
        }
    }
    
    /**
     * The cast assumes the store object for this element is a MaxPasswordLength; any other stored
     * type would throw ClassCastException here rather than return null.
     */
    public MaxPasswordLength xgetMaxPasswordLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MaxPasswordLength target = null;
            target = (MaxPasswordLength)get_store().find_element_user(MAXPASSWORDLENGTH$4, 0);
            return target;
        }
    }
    
    /**
     * Counts max-password-length children; a document with two of them still reports true, and
     * unsetMaxPasswordLength would need two calls to make it false.
     */
    public boolean isSetMaxPasswordLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MAXPASSWORDLENGTH$4) != 0;
        }
    }
    
    /**
     * On a document with no element, setMaxPasswordLength(12) appends one holding 12; a later
     * setMaxPasswordLength(16) finds that element and overwrites it, so one element with 16
     * remains.
     */
    public void setMaxPasswordLength(int maxPasswordLength)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXPASSWORDLENGTH$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAXPASSWORDLENGTH$4);
            }
            target.setIntValue(maxPasswordLength);
        }
    }
    
    /**
     * Sets this element's value from a MaxPasswordLength object, appending the element first if
     * needed; the argument object itself is not placed into the document.
     */
    public void xsetMaxPasswordLength(MaxPasswordLength maxPasswordLength)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MaxPasswordLength target = null;
            target = (MaxPasswordLength)get_store().find_element_user(MAXPASSWORDLENGTH$4, 0);
            if (target == null)
            {
                target = (MaxPasswordLength)get_store().add_element_user(MAXPASSWORDLENGTH$4);
            }
            target.set(maxPasswordLength);
        }
    }
    
    /**
     * Removes the first max-password-length child; with only one present, getMaxPasswordLength
     * returns 0 afterwards.
     */
    public void unsetMaxPasswordLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MAXPASSWORDLENGTH$4, 0);
        }
    }
    
    /**
     * Gives 0 when min-password-length is missing; the getter makes no comparison with
     * max-password-length, so any pair of stored values is returned as is.
     */
    public int getMinPasswordLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MINPASSWORDLENGTH$6, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Returns the stored MinPasswordLength or null; the cast fails if the store holds another type
     * for this element.
     */
    public MinPasswordLength xgetMinPasswordLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MinPasswordLength target = null;
            target = (MinPasswordLength)get_store().find_element_user(MINPASSWORDLENGTH$6, 0);
            return target;
        }
    }
    
    /**
     * True when one or more min-password-length children exist.
     */
    public boolean isSetMinPasswordLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MINPASSWORDLENGTH$6) != 0;
        }
    }
    
    /**
     * Find-or-add under the lock: setMinPasswordLength(8) on an empty document creates the
     * element, and a repeat call updates it instead of appending.
     */
    public void setMinPasswordLength(int minPasswordLength)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MINPASSWORDLENGTH$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MINPASSWORDLENGTH$6);
            }
            target.setIntValue(minPasswordLength);
        }
    }
    
    /**
     * Typed setter for min-password-length; the argument supplies only the value, and the stored
     * element stays the one found or appended here.
     */
    public void xsetMinPasswordLength(MinPasswordLength minPasswordLength)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MinPasswordLength target = null;
            target = (MinPasswordLength)get_store().find_element_user(MINPASSWORDLENGTH$6, 0);
            if (target == null)
            {
                target = (MinPasswordLength)get_store().add_element_user(MINPASSWORDLENGTH$6);
            }
            target.set(minPasswordLength);
        }
    }
    
    /**
     * Removes only the first min-password-length child.
     */
    public void unsetMinPasswordLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MINPASSWORDLENGTH$6, 0);
        }
    }
    
    /**
     * Missing max-instances-of-any-character reads as 0, the same result as an element that holds
     * 0.
     */
    public int getMaxInstancesOfAnyCharacter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXINSTANCESOFANYCHARACTER$8, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gives the MaxInstancesOfAnyCharacter object found in the store, or null when absent, without
     * converting it to an int.
     */
    public MaxInstancesOfAnyCharacter xgetMaxInstancesOfAnyCharacter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MaxInstancesOfAnyCharacter target = null;
            target = (MaxInstancesOfAnyCharacter)get_store().find_element_user(MAXINSTANCESOFANYCHARACTER$8, 0);
            return target;
        }
    }
    
    /**
     * Use this rather than comparing getMaxInstancesOfAnyCharacter with 0 to learn whether the
     * element exists.
     */
    public boolean isSetMaxInstancesOfAnyCharacter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MAXINSTANCESOFANYCHARACTER$8) != 0;
        }
    }
    
    /**
     * setMaxInstancesOfAnyCharacter(3) leaves one element holding 3 whether or not the element
     * existed before, provided there was at most one.
     */
    public void setMaxInstancesOfAnyCharacter(int maxInstancesOfAnyCharacter)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXINSTANCESOFANYCHARACTER$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAXINSTANCESOFANYCHARACTER$8);
            }
            target.setIntValue(maxInstancesOfAnyCharacter);
        }
    }
    
    /**
     * Same find-or-add steps as the int setter, with the value taken from a
     * MaxInstancesOfAnyCharacter object.
     */
    public void xsetMaxInstancesOfAnyCharacter(MaxInstancesOfAnyCharacter maxInstancesOfAnyCharacter)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MaxInstancesOfAnyCharacter target = null;
            target = (MaxInstancesOfAnyCharacter)get_store().find_element_user(MAXINSTANCESOFANYCHARACTER$8, 0);
            if (target == null)
            {
                target = (MaxInstancesOfAnyCharacter)get_store().add_element_user(MAXINSTANCESOFANYCHARACTER$8);
            }
            target.set(maxInstancesOfAnyCharacter);
        }
    }
    
    /**
     * Deletes the first max-instances-of-any-character child; later calls to the plain getter
     * return 0 if it was the only one.
     */
    public void unsetMaxInstancesOfAnyCharacter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MAXINSTANCESOFANYCHARACTER$8, 0);
        }
    }
    
    /**
     * As with the other integer getters, an absent max-consecutive-characters element yields 0.
     */
    public int getMaxConsecutiveCharacters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXCONSECUTIVECHARACTERS$10, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Returns null when absent; callers needing a number should use getMaxConsecutiveCharacters
     * instead.
     */
    public MaxConsecutiveCharacters xgetMaxConsecutiveCharacters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MaxConsecutiveCharacters target = null;
            target = (MaxConsecutiveCharacters)get_store().find_element_user(MAXCONSECUTIVECHARACTERS$10, 0);
            return target;
        }
    }
    
    /**
     * Counts matches, so the result does not depend on the value the element holds.
     */
    public boolean isSetMaxConsecutiveCharacters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MAXCONSECUTIVECHARACTERS$10) != 0;
        }
    }
    
    /**
     * Overwrites the first max-consecutive-characters child if present; otherwise appends one and
     * writes the value into it.
     */
    public void setMaxConsecutiveCharacters(int maxConsecutiveCharacters)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXCONSECUTIVECHARACTERS$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAXCONSECUTIVECHARACTERS$10);
            }
            target.setIntValue(maxConsecutiveCharacters);
        }
    }
    
    /**
     * Typed setter; a find-or-add under the lock, then set() from the MaxConsecutiveCharacters
     * argument.
     */
    public void xsetMaxConsecutiveCharacters(MaxConsecutiveCharacters maxConsecutiveCharacters)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MaxConsecutiveCharacters target = null;
            target = (MaxConsecutiveCharacters)get_store().find_element_user(MAXCONSECUTIVECHARACTERS$10, 0);
            if (target == null)
            {
                target = (MaxConsecutiveCharacters)get_store().add_element_user(MAXCONSECUTIVECHARACTERS$10);
            }
            target.set(maxConsecutiveCharacters);
        }
    }
    
    /**
     * Removes the first matching child only; any duplicates remain and keep
     * isSetMaxConsecutiveCharacters true.
     */
    public void unsetMaxConsecutiveCharacters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MAXCONSECUTIVECHARACTERS$10, 0);
        }
    }
    
    /**
     * Reads the first min-alphabetic-characters child, or returns 0 when none exists.
     */
    public int getMinAlphabeticCharacters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MINALPHABETICCHARACTERS$12, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Returns the stored MinAlphabeticCharacters or null; no default is substituted.
     */
    public MinAlphabeticCharacters xgetMinAlphabeticCharacters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MinAlphabeticCharacters target = null;
            target = (MinAlphabeticCharacters)get_store().find_element_user(MINALPHABETICCHARACTERS$12, 0);
            return target;
        }
    }
    
    /**
     * Distinguishes an explicit 0 from a missing element, which getMinAlphabeticCharacters cannot
     * do.
     */
    public boolean isSetMinAlphabeticCharacters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MINALPHABETICCHARACTERS$12) != 0;
        }
    }
    
    /**
     * setMinAlphabeticCharacters(2) appends the element on first use; later calls change that same
     * element.
     */
    public void setMinAlphabeticCharacters(int minAlphabeticCharacters)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MINALPHABETICCHARACTERS$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MINALPHABETICCHARACTERS$12);
            }
            target.setIntValue(minAlphabeticCharacters);
        }
    }
    
    /**
     * Typed form of the setter above, taking the value from a MinAlphabeticCharacters object.
     */
    public void xsetMinAlphabeticCharacters(MinAlphabeticCharacters minAlphabeticCharacters)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MinAlphabeticCharacters target = null;
            target = (MinAlphabeticCharacters)get_store().find_element_user(MINALPHABETICCHARACTERS$12, 0);
            if (target == null)
            {
                target = (MinAlphabeticCharacters)get_store().add_element_user(MINALPHABETICCHARACTERS$12);
            }
            target.set(minAlphabeticCharacters);
        }
    }
    
    /**
     * After removing the first match, getMinAlphabeticCharacters returns 0 unless another matching
     * child remains.
     */
    public void unsetMinAlphabeticCharacters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MINALPHABETICCHARACTERS$12, 0);
        }
    }
    
    /**
     * Returns 0 for a missing min-numeric-characters element.
     */
    public int getMinNumericCharacters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MINNUMERICCHARACTERS$14, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Returns null rather than 0 when the min-numeric-characters element is absent.
     */
    public MinNumericCharacters xgetMinNumericCharacters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MinNumericCharacters target = null;
            target = (MinNumericCharacters)get_store().find_element_user(MINNUMERICCHARACTERS$14, 0);
            return target;
        }
    }
    
    /**
     * True for one or more min-numeric-characters children.
     */
    public boolean isSetMinNumericCharacters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MINNUMERICCHARACTERS$14) != 0;
        }
    }
    
    /**
     * For example, setMinNumericCharacters(1) then setMinNumericCharacters(4) leaves one element
     * holding 4, because the second call finds the element the first one appended.
     */
    public void setMinNumericCharacters(int minNumericCharacters)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MINNUMERICCHARACTERS$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MINNUMERICCHARACTERS$14);
            }
            target.setIntValue(minNumericCharacters);
        }
    }
    
    /**
     * Typed setter; an element is appended only when find_element_user returns null.
     */
    public void xsetMinNumericCharacters(MinNumericCharacters minNumericCharacters)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MinNumericCharacters target = null;
            target = (MinNumericCharacters)get_store().find_element_user(MINNUMERICCHARACTERS$14, 0);
            if (target == null)
            {
                target = (MinNumericCharacters)get_store().add_element_user(MINNUMERICCHARACTERS$14);
            }
            target.set(minNumericCharacters);
        }
    }
    
    /**
     * Removes the first min-numeric-characters child.
     */
    public void unsetMinNumericCharacters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MINNUMERICCHARACTERS$14, 0);
        }
    }
    
    /**
     * Returns 0 when min-lowercase-characters is absent; the stored value is otherwise returned
     * unchanged.
     */
    public int getMinLowercaseCharacters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MINLOWERCASECHARACTERS$16, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Returns the MinLowercaseCharacters object from the store, or null.
     */
    public MinLowercaseCharacters xgetMinLowercaseCharacters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MinLowercaseCharacters target = null;
            target = (MinLowercaseCharacters)get_store().find_element_user(MINLOWERCASECHARACTERS$16, 0);
            return target;
        }
    }
    
    /**
     * Only this test tells an explicit 0 apart from a missing min-lowercase-characters element.
     */
    public boolean isSetMinLowercaseCharacters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MINLOWERCASECHARACTERS$16) != 0;
        }
    }
    
    /**
     * Creates the element on first call and updates it on every later call, all inside one lock.
     */
    public void setMinLowercaseCharacters(int minLowercaseCharacters)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MINLOWERCASECHARACTERS$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MINLOWERCASECHARACTERS$16);
            }
            target.setIntValue(minLowercaseCharacters);
        }
    }
    
    /**
     * Value comes from the MinLowercaseCharacters argument through set(); the stored element is
     * the one found or appended here.
     */
    public void xsetMinLowercaseCharacters(MinLowercaseCharacters minLowercaseCharacters)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MinLowercaseCharacters target = null;
            target = (MinLowercaseCharacters)get_store().find_element_user(MINLOWERCASECHARACTERS$16, 0);
            if (target == null)
            {
                target = (MinLowercaseCharacters)get_store().add_element_user(MINLOWERCASECHARACTERS$16);
            }
            target.set(minLowercaseCharacters);
        }
    }
    
    /**
     * Removes the first min-lowercase-characters child only.
     */
    public void unsetMinLowercaseCharacters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MINLOWERCASECHARACTERS$16, 0);
        }
    }
    
    /**
     * A missing min-uppercase-characters element reads as 0.
     */
    public int getMinUppercaseCharacters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MINUPPERCASECHARACTERS$18, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Returns null when min-uppercase-characters is absent.
     */
    public MinUppercaseCharacters xgetMinUppercaseCharacters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MinUppercaseCharacters target = null;
            target = (MinUppercaseCharacters)get_store().find_element_user(MINUPPERCASECHARACTERS$18, 0);
            return target;
        }
    }
    
    /**
     * True when at least one min-uppercase-characters child is present.
     */
    public boolean isSetMinUppercaseCharacters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MINUPPERCASECHARACTERS$18) != 0;
        }
    }
    
    /**
     * setMinUppercaseCharacters(1) on an empty document appends one element holding 1.
     */
    public void setMinUppercaseCharacters(int minUppercaseCharacters)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MINUPPERCASECHARACTERS$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MINUPPERCASECHARACTERS$18);
            }
            target.setIntValue(minUppercaseCharacters);
        }
    }
    
    /**
     * Typed setter for min-uppercase-characters, using the same find-or-add steps.
     */
    public void xsetMinUppercaseCharacters(MinUppercaseCharacters minUppercaseCharacters)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MinUppercaseCharacters target = null;
            target = (MinUppercaseCharacters)get_store().find_element_user(MINUPPERCASECHARACTERS$18, 0);
            if (target == null)
            {
                target = (MinUppercaseCharacters)get_store().add_element_user(MINUPPERCASECHARACTERS$18);
            }
            target.set(minUppercaseCharacters);
        }
    }
    
    /**
     * Removes the first min-uppercase-characters child; duplicates, if any, stay.
     */
    public void unsetMinUppercaseCharacters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MINUPPERCASECHARACTERS$18, 0);
        }
    }
    
    /**
     * Absent min-non-alphanumeric-characters gives 0, indistinguishable here from a stored 0.
     */
    public int getMinNonAlphanumericCharacters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MINNONALPHANUMERICCHARACTERS$20, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Returns the stored MinNonAlphanumericCharacters or null.
     */
    public MinNonAlphanumericCharacters xgetMinNonAlphanumericCharacters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MinNonAlphanumericCharacters target = null;
            target = (MinNonAlphanumericCharacters)get_store().find_element_user(MINNONALPHANUMERICCHARACTERS$20, 0);
            return target;
        }
    }
    
    /**
     * Counts min-non-alphanumeric-characters children and reports whether any exist.
     */
    public boolean isSetMinNonAlphanumericCharacters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MINNONALPHANUMERICCHARACTERS$20) != 0;
        }
    }
    
    /**
     * Writes through the first matching child, appending one first when none exists.
     */
    public void setMinNonAlphanumericCharacters(int minNonAlphanumericCharacters)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MINNONALPHANUMERICCHARACTERS$20, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MINNONALPHANUMERICCHARACTERS$20);
            }
            target.setIntValue(minNonAlphanumericCharacters);
        }
    }
    
    /**
     * Typed setter; set() copies the argument's value into the element found or appended here.
     */
    public void xsetMinNonAlphanumericCharacters(MinNonAlphanumericCharacters minNonAlphanumericCharacters)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MinNonAlphanumericCharacters target = null;
            target = (MinNonAlphanumericCharacters)get_store().find_element_user(MINNONALPHANUMERICCHARACTERS$20, 0);
            if (target == null)
            {
                target = (MinNonAlphanumericCharacters)get_store().add_element_user(MINNONALPHANUMERICCHARACTERS$20);
            }
            target.set(minNonAlphanumericCharacters);
        }
    }
    
    /**
     * Removes only the first min-non-alphanumeric-characters child.
     */
    public void unsetMinNonAlphanumericCharacters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MINNONALPHANUMERICCHARACTERS$20, 0);
        }
    }
    
    /**
     * Last integer getter; like the others it returns 0 when min-numeric-or-special-characters is
     * missing.
     */
    public int getMinNumericOrSpecialCharacters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MINNUMERICORSPECIALCHARACTERS$22, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Returns null when absent; the cast requires the stored object to be a
     * MinNumericOrSpecialCharacters.
     */
    public MinNumericOrSpecialCharacters xgetMinNumericOrSpecialCharacters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MinNumericOrSpecialCharacters target = null;
            target = (MinNumericOrSpecialCharacters)get_store().find_element_user(MINNUMERICORSPECIALCHARACTERS$22, 0);
            return target;
        }
    }
    
    /**
     * True for one or more min-numeric-or-special-characters children.
     */
    public boolean isSetMinNumericOrSpecialCharacters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MINNUMERICORSPECIALCHARACTERS$22) != 0;
        }
    }
    
    /**
     * Repeated calls such as (2) then (3) keep one element and leave it holding 3.
     */
    public void setMinNumericOrSpecialCharacters(int minNumericOrSpecialCharacters)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MINNUMERICORSPECIALCHARACTERS$22, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MINNUMERICORSPECIALCHARACTERS$22);
            }
            target.setIntValue(minNumericOrSpecialCharacters);
        }
    }
    
    /**
     * Typed setter for the last integer element, with the same find-or-add steps under the lock.
     */
    public void xsetMinNumericOrSpecialCharacters(MinNumericOrSpecialCharacters minNumericOrSpecialCharacters)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MinNumericOrSpecialCharacters target = null;
            target = (MinNumericOrSpecialCharacters)get_store().find_element_user(MINNUMERICORSPECIALCHARACTERS$22, 0);
            if (target == null)
            {
                target = (MinNumericOrSpecialCharacters)get_store().add_element_user(MINNUMERICORSPECIALCHARACTERS$22);
            }
            target.set(minNumericOrSpecialCharacters);
        }
    }
    
    /**
     * Removes the first min-numeric-or-special-characters child; with a single element, the plain
     * getter then returns 0.
     */
    public void unsetMinNumericOrSpecialCharacters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MINNUMERICORSPECIALCHARACTERS$22, 0);
        }
    }
    /**
     * An XML max-password-length(@http://xmlns.oracle.com/weblogic/security/providers/passwordvalidator).
     */
    public static class MaxPasswordLengthImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements MaxPasswordLength
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * The public constructor always passes false as the second argument to JavaIntHolderEx, so
         * callers of this form cannot choose that flag.
         */
        public MaxPasswordLengthImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * The protected form forwards its flag unchanged, letting a subclass pick the value that
         * the public constructor fixes at false.
         */
        protected MaxPasswordLengthImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML min-password-length(@http://xmlns.oracle.com/weblogic/security/providers/passwordvalidator).
     */
    public static class MinPasswordLengthImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements MinPasswordLength
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Passes the schema type on with the flag fixed at false.
         */
        public MinPasswordLengthImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Forwards both arguments unchanged to JavaIntHolderEx.
         */
        protected MinPasswordLengthImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML max-instances-of-any-character(@http://xmlns.oracle.com/weblogic/security/providers/passwordvalidator).
     */
    public static class MaxInstancesOfAnyCharacterImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements MaxInstancesOfAnyCharacter
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Int holder for max-instances-of-any-character; like every nested holder here, the public
         * constructor fixes the second JavaIntHolderEx argument at false.
         */
        public MaxInstancesOfAnyCharacterImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Passes the caller's flag straight to JavaIntHolderEx.
         */
        protected MaxInstancesOfAnyCharacterImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML max-consecutive-characters(@http://xmlns.oracle.com/weblogic/security/providers/passwordvalidator).
     */
    public static class MaxConsecutiveCharactersImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements MaxConsecutiveCharacters
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Same public constructor pattern: schema type forwarded, flag false.
         */
        public MaxConsecutiveCharactersImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Forwards the flag unchanged for subclasses.
         */
        protected MaxConsecutiveCharactersImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML min-alphabetic-characters(@http://xmlns.oracle.com/weblogic/security/providers/passwordvalidator).
     */
    public static class MinAlphabeticCharactersImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements MinAlphabeticCharacters
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Holder for min-alphabetic-characters values; the constructor adds no checks beyond what
         * JavaIntHolderEx does.
         */
        public MinAlphabeticCharactersImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected overload passing the flag through.
         */
        protected MinAlphabeticCharactersImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML min-numeric-characters(@http://xmlns.oracle.com/weblogic/security/providers/passwordvalidator).
     */
    public static class MinNumericCharactersImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements MinNumericCharacters
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Public constructor with the second argument fixed at false.
         */
        public MinNumericCharactersImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Forwards the flag unchanged.
         */
        protected MinNumericCharactersImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML min-lowercase-characters(@http://xmlns.oracle.com/weblogic/security/providers/passwordvalidator).
     */
    public static class MinLowercaseCharactersImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements MinLowercaseCharacters
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Holder for min-lowercase-characters; schema type forwarded, flag false.
         */
        public MinLowercaseCharactersImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Lets a subclass set the flag that the public constructor fixes.
         */
        protected MinLowercaseCharactersImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML min-uppercase-characters(@http://xmlns.oracle.com/weblogic/security/providers/passwordvalidator).
     */
    public static class MinUppercaseCharactersImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements MinUppercaseCharacters
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Public constructor; the second JavaIntHolderEx argument is always false here.
         */
        public MinUppercaseCharactersImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Passes both arguments through to JavaIntHolderEx.
         */
        protected MinUppercaseCharactersImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML min-non-alphanumeric-characters(@http://xmlns.oracle.com/weblogic/security/providers/passwordvalidator).
     */
    public static class MinNonAlphanumericCharactersImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements MinNonAlphanumericCharacters
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Holder for min-non-alphanumeric-characters values, built the same way as the other
         * holders.
         */
        public MinNonAlphanumericCharactersImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Forwards the caller's flag.
         */
        protected MinNonAlphanumericCharactersImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML min-numeric-or-special-characters(@http://xmlns.oracle.com/weblogic/security/providers/passwordvalidator).
     */
    public static class MinNumericOrSpecialCharactersImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements MinNumericOrSpecialCharacters
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Last nested holder; the public constructor again fixes the flag at false.
         */
        public MinNumericOrSpecialCharactersImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected overload passing the flag through unchanged.
         */
        protected MinNumericOrSpecialCharactersImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
