/*
 * Maps a Windows NT authenticator XML element onto typed Java accessors backed by an XmlBeans
 * store, adding seven child elements to those handled by AuthenticatorTypeImpl. Each accessor
 * takes the monitor() lock, checks that the object is still attached, and then finds its children
 * in get_store() by one of the QName constants below. The store therefore holds all shared state,
 * and every read or write goes straight to the XML tree. Single elements share one pattern: get
 * reports null or 0 when the element is absent, set finds the first occurrence or appends one, and
 * unset removes it. The repeated domain-controller element adds indexed get, set, insert, add and
 * remove. Five nested Impl classes hold the string enumeration values that the enum-typed xget
 * accessors return.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.WindowsNTAuthenticatorType;

import org.apache.xmlbeans.SchemaType;

/**
 * This is a complex type.
 */
public class WindowsNTAuthenticatorTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.AuthenticatorTypeImpl
    implements com.oracle.cie.domain.xml.configxb.WindowsNTAuthenticatorType
{
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Builds the holder for an element of the given schema type. This class keeps no element
     * values in fields of its own, because each accessor reads and writes through get_store(), so
     * the constructor only hands the type to the parent.
     */
    public WindowsNTAuthenticatorTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each QName pairs the shared namespace with a schema element name, and every accessor finds
     * its children only by that pair. A mistyped local name makes getters report absence (null, 0
     * or false) and makes setters append an element under the wrong name.
     */
    private static final javax.xml.namespace.QName DOMAINCONTROLLERS$0 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security/wls", "domain-controllers");
    /**
     * The repeated element's name differs from DOMAINCONTROLLERS$0 only by the trailing s. The
     * indexed array methods use this constant, while the single-valued enum accessors use the
     * plural one, so mixing them up reads the wrong element.
     */
    private static final javax.xml.namespace.QName DOMAINCONTROLLER$2 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security/wls", "domain-controller");
    /**
     * Used by the enum accessors for the retry setting; the retry interval is a separate int
     * element with its own constant.
     */
    private static final javax.xml.namespace.QName BADDOMAINCONTROLLERRETRY$4 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security/wls", "bad-domain-controller-retry");
    /**
     * Backs the int accessors; unlike the enum elements, its getter returns 0 rather than null
     * when the element is missing.
     */
    private static final javax.xml.namespace.QName BADDOMAINCONTROLLERRETRYINTERVAL$6 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security/wls", "bad-domain-controller-retry-interval");
    private static final javax.xml.namespace.QName MAPUPNNAMES$8 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security/wls", "map-upn-names");
    private static final javax.xml.namespace.QName LOGONTYPE$10 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security/wls", "logon-type");
    private static final javax.xml.namespace.QName MAPNTDOMAINNAME$12 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/security/wls", "map-nt-domain-name");
    
    
    /**
     * Gets the "domain-controllers" element
     */
    public WindowsNTAuthenticatorType.DomainControllers.Enum getDomainControllers()
    {
        // Every accessor holds the monitor() lock for its whole body, so the lookup and the read
        // or write that follows it see the same tree even when other threads use the same
        // document.
        synchronized (monitor())
        {
            // Runs before the store is touched, so an object already detached from its document
            // fails here instead of reading or writing a store it no longer belongs to.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 takes only the first matching child; if the document holds duplicates, every
            // single-valued accessor here ignores the later ones.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOMAINCONTROLLERS$0, 0);
            // Absence is reported as null, which callers must tell apart from a present value;
            // isSetDomainControllers gives the same answer through a count.
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the element's text to a constant of its schema enumeration, and
            // the cast matches the DomainControllers type of this element.
            return (WindowsNTAuthenticatorType.DomainControllers.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "domain-controllers" element
     */
    public WindowsNTAuthenticatorType.DomainControllers xgetDomainControllers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WindowsNTAuthenticatorType.DomainControllers target = null;
            // Returns the store's own XmlObject for the element, so changes made through it alter
            // the document directly; the result is null when the element is missing.
            target = (WindowsNTAuthenticatorType.DomainControllers)get_store().find_element_user(DOMAINCONTROLLERS$0, 0);
            return target;
        }
    }
    
    /**
     * True if "domain-controllers" element is nil
     */
    public boolean isNilDomainControllers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WindowsNTAuthenticatorType.DomainControllers target = null;
            target = (WindowsNTAuthenticatorType.DomainControllers)get_store().find_element_user(DOMAINCONTROLLERS$0, 0);
            // A missing element counts as not nil, so false means either absent or present with a
            // value; pair this call with isSet to tell which.
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "domain-controllers" element
     */
    public boolean isSetDomainControllers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the children instead of fetching one, and a nil element still counts, so
            // isSet can be true while isNil is also true.
            return get_store().count_elements(DOMAINCONTROLLERS$0) != 0;
        }
    }
    
    /**
     * Sets the "domain-controllers" element
     */
    public void setDomainControllers(WindowsNTAuthenticatorType.DomainControllers.Enum domainControllers)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create step: the first call appends the element and later calls overwrite
            // that same one, so repeated sets never produce duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOMAINCONTROLLERS$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DOMAINCONTROLLERS$0);
            }
            // setEnumValue writes the constant's string form as the element text.
            target.setEnumValue(domainControllers);
        }
    }
    
    /**
     * Sets (as xml) the "domain-controllers" element
     */
    public void xsetDomainControllers(WindowsNTAuthenticatorType.DomainControllers domainControllers)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WindowsNTAuthenticatorType.DomainControllers target = null;
            // Same find-or-create step as the enum setter; set then copies the given object's
            // value into the existing element instead of placing the argument itself in the tree.
            target = (WindowsNTAuthenticatorType.DomainControllers)get_store().find_element_user(DOMAINCONTROLLERS$0, 0);
            if (target == null)
            {
                target = (WindowsNTAuthenticatorType.DomainControllers)get_store().add_element_user(DOMAINCONTROLLERS$0);
            }
            target.set(domainControllers);
        }
    }
    
    /**
     * Nils the "domain-controllers" element
     */
    public void setNilDomainControllers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WindowsNTAuthenticatorType.DomainControllers target = null;
            target = (WindowsNTAuthenticatorType.DomainControllers)get_store().find_element_user(DOMAINCONTROLLERS$0, 0);
            // The element must exist before it can be nil. After this call, both
            // isSetDomainControllers and isNilDomainControllers return true.
            if (target == null)
            {
                target = (WindowsNTAuthenticatorType.DomainControllers)get_store().add_element_user(DOMAINCONTROLLERS$0);
            }
            // setNil marks the element with xsi:nil instead of giving it text content.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "domain-controllers" element
     */
    public void unsetDomainControllers()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first domain-controllers child; the setters always reuse index 0,
            // so they never add a second one.
            get_store().remove_element(DOMAINCONTROLLERS$0, 0);
        }
    }
    
    /**
     * Gets array of all "domain-controller" elements
     */
    public String[] getDomainControllerArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every domain-controller child in document order into a temporary list
            // before copying. The returned array is a snapshot that later store changes do not
            // update.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(DOMAINCONTROLLER$2, targetList);
            // Sized from the list, so an element with no domain-controller children yields an
            // empty array, never null.
            String[] result = new String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "domain-controller" element
     */
    public String getDomainControllerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index i counts only domain-controller children, starting at 0 in document order.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOMAINCONTROLLER$2, i);
            // Unlike the single-valued getters, an index past the last child throws instead of
            // returning null; with two children, i = 2 throws IndexOutOfBoundsException.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "domain-controller" elements
     */
    public org.apache.xmlbeans.XmlString[] xgetDomainControllerArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Same document-order collection as getDomainControllerArray, but the store's
            // XmlString objects are returned as they are instead of being converted to strings.
            get_store().find_all_element_users(DOMAINCONTROLLER$2, targetList);
            org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
            // toArray fills the presized array, so the result has exactly one entry per child.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "domain-controller" element
     */
    public org.apache.xmlbeans.XmlString xgetDomainControllerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the live XmlString at position i; edits made through it change that child in
            // place.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DOMAINCONTROLLER$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * True if ith "domain-controller" element is nil
     */
    public boolean isNilDomainControllerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Out-of-range indexes throw here too, so this call cannot probe whether position i
            // exists; check sizeOfDomainControllerArray first.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DOMAINCONTROLLER$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "domain-controller" element
     */
    public int sizeOfDomainControllerArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only domain-controller children; the result is the exclusive upper bound for
            // the indexed get, set and nil methods.
            return get_store().count_elements(DOMAINCONTROLLER$2);
        }
    }
    
    /**
     * Sets array of all "domain-controller" element
     */
    public void setDomainControllerArray(String[] domainControllerArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper replaces the whole sequence so the children match the array in
            // order and count. For example, passing three strings where five children exist leaves
            // three children holding those strings.
            arraySetterHelper(domainControllerArray, DOMAINCONTROLLER$2);
        }
    }
    
    /**
     * Sets ith "domain-controller" element
     */
    public void setDomainControllerArray(int i, String domainController)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The indexed setter only overwrites an existing child and never grows the sequence,
            // so with three children, setting index 3 throws.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOMAINCONTROLLER$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(domainController);
        }
    }
    
    /**
     * Sets (as xml) array of all "domain-controller" element
     */
    public void xsetDomainControllerArray(org.apache.xmlbeans.XmlString[]domainControllerArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same whole-sequence replacement as setDomainControllerArray, but each value is taken
            // from the given XmlString objects.
            arraySetterHelper(domainControllerArray, DOMAINCONTROLLER$2);
        }
    }
    
    /**
     * Sets (as xml) ith "domain-controller" element
     */
    public void xsetDomainControllerArray(int i, org.apache.xmlbeans.XmlString domainController)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DOMAINCONTROLLER$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the argument's value into the child at i; the argument object itself does not
            // become part of the tree.
            target.set(domainController);
        }
    }
    
    /**
     * Nils the ith "domain-controller" element
     */
    public void setNilDomainControllerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Nils only an existing child; as with the other indexed setters, position i must
            // already exist or the call throws.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DOMAINCONTROLLER$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * Inserts the value as the ith "domain-controller" element
     */
    public void insertDomainController(int i, String domainController)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // insert_element_user creates a new child at position i and shifts the later ones up
            // by one. For example, with [a, b], inserting "x" at 1 gives [a, x, b].
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(DOMAINCONTROLLER$2, i);
            target.setStringValue(domainController);
        }
    }
    
    /**
     * Appends the value as the last "domain-controller" element
     */
    public void addDomainController(String domainController)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the current last domain-controller child, so the new value's index
            // equals the size before the call.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DOMAINCONTROLLER$2);
            target.setStringValue(domainController);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "domain-controller" element
     */
    public org.apache.xmlbeans.XmlString insertNewDomainController(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the new child still empty, already attached to the document, so the caller
            // fills it through the XmlString interface.
            target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(DOMAINCONTROLLER$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "domain-controller" element
     */
    public org.apache.xmlbeans.XmlString addNewDomainController()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The appended child is empty until the caller sets it, and its index equals the size
            // before the call.
            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DOMAINCONTROLLER$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "domain-controller" element
     */
    public void removeDomainController(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later children move down one place: removing index 0 from [a, b, c] leaves b at
            // index 0 and c at index 1.
            get_store().remove_element(DOMAINCONTROLLER$2, i);
        }
    }
    
    /**
     * Gets the "bad-domain-controller-retry" element
     */
    public WindowsNTAuthenticatorType.BadDomainControllerRetry.Enum getBadDomainControllerRetry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first bad-domain-controller-retry child is read; absence leads to the null
            // return below.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BADDOMAINCONTROLLERRETRY$4, 0);
            if (target == null)
            {
                return null;
            }
            // The cast relies on the element's schema type being the BadDomainControllerRetry
            // enumeration.
            return (WindowsNTAuthenticatorType.BadDomainControllerRetry.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "bad-domain-controller-retry" element
     */
    public WindowsNTAuthenticatorType.BadDomainControllerRetry xgetBadDomainControllerRetry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WindowsNTAuthenticatorType.BadDomainControllerRetry target = null;
            // Returns the live enumeration holder or null; writing through it changes the
            // document.
            target = (WindowsNTAuthenticatorType.BadDomainControllerRetry)get_store().find_element_user(BADDOMAINCONTROLLERRETRY$4, 0);
            return target;
        }
    }
    
    /**
     * True if "bad-domain-controller-retry" element is nil
     */
    public boolean isNilBadDomainControllerRetry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WindowsNTAuthenticatorType.BadDomainControllerRetry target = null;
            // A missing element reports false here, so isNil alone does not show whether the
            // element exists.
            target = (WindowsNTAuthenticatorType.BadDomainControllerRetry)get_store().find_element_user(BADDOMAINCONTROLLERRETRY$4, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "bad-domain-controller-retry" element
     */
    public boolean isSetBadDomainControllerRetry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for a nil element as well, since only the count of matching children is
            // checked.
            return get_store().count_elements(BADDOMAINCONTROLLERRETRY$4) != 0;
        }
    }
    
    /**
     * Sets the "bad-domain-controller-retry" element
     */
    public void setBadDomainControllerRetry(WindowsNTAuthenticatorType.BadDomainControllerRetry.Enum badDomainControllerRetry)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create, as for domain-controllers: the first set appends the element, later
            // sets overwrite it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BADDOMAINCONTROLLERRETRY$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BADDOMAINCONTROLLERRETRY$4);
            }
            target.setEnumValue(badDomainControllerRetry);
        }
    }
    
    /**
     * Sets (as xml) the "bad-domain-controller-retry" element
     */
    public void xsetBadDomainControllerRetry(WindowsNTAuthenticatorType.BadDomainControllerRetry badDomainControllerRetry)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WindowsNTAuthenticatorType.BadDomainControllerRetry target = null;
            // Copies the value of the given holder into the existing or newly appended element.
            target = (WindowsNTAuthenticatorType.BadDomainControllerRetry)get_store().find_element_user(BADDOMAINCONTROLLERRETRY$4, 0);
            if (target == null)
            {
                target = (WindowsNTAuthenticatorType.BadDomainControllerRetry)get_store().add_element_user(BADDOMAINCONTROLLERRETRY$4);
            }
            target.set(badDomainControllerRetry);
        }
    }
    
    /**
     * Nils the "bad-domain-controller-retry" element
     */
    public void setNilBadDomainControllerRetry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WindowsNTAuthenticatorType.BadDomainControllerRetry target = null;
            // The element is created first if needed, because nil is a state of a present element.
            target = (WindowsNTAuthenticatorType.BadDomainControllerRetry)get_store().find_element_user(BADDOMAINCONTROLLERRETRY$4, 0);
            if (target == null)
            {
                target = (WindowsNTAuthenticatorType.BadDomainControllerRetry)get_store().add_element_user(BADDOMAINCONTROLLERRETRY$4);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "bad-domain-controller-retry" element
     */
    public void unsetBadDomainControllerRetry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first occurrence; the enum getter then returns null and isSet returns
            // false.
            get_store().remove_element(BADDOMAINCONTROLLERRETRY$4, 0);
        }
    }
    
    /**
     * Gets the "bad-domain-controller-retry-interval" element
     */
    public int getBadDomainControllerRetryInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The interval is read from the first matching child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BADDOMAINCONTROLLERRETRYINTERVAL$6, 0);
            // Returns 0 when the element is missing, so a stored 0 and an absent element look the
            // same; isSetBadDomainControllerRetryInterval tells them apart.
            if (target == null)
            {
                return 0;
            }
            // getIntValue reads the element text as an int.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "bad-domain-controller-retry-interval" element
     */
    public org.apache.xmlbeans.XmlInt xgetBadDomainControllerRetryInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            // Returns the XmlInt holder itself, or null when absent, so this call can tell a
            // missing element from a stored 0.
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(BADDOMAINCONTROLLERRETRYINTERVAL$6, 0);
            return target;
        }
    }
    
    /**
     * True if "bad-domain-controller-retry-interval" element is nil
     */
    public boolean isNilBadDomainControllerRetryInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            // False for a missing element, the same as for the enum elements.
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(BADDOMAINCONTROLLERRETRYINTERVAL$6, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "bad-domain-controller-retry-interval" element
     */
    public boolean isSetBadDomainControllerRetryInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the element even when it holds 0 or is nil.
            return get_store().count_elements(BADDOMAINCONTROLLERRETRYINTERVAL$6) != 0;
        }
    }
    
    /**
     * Sets the "bad-domain-controller-retry-interval" element
     */
    public void setBadDomainControllerRetryInterval(int badDomainControllerRetryInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: setting 0 on a missing element appends it, so isSet becomes true
            // even though getBadDomainControllerRetryInterval still returns 0.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BADDOMAINCONTROLLERRETRYINTERVAL$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BADDOMAINCONTROLLERRETRYINTERVAL$6);
            }
            target.setIntValue(badDomainControllerRetryInterval);
        }
    }
    
    /**
     * Sets (as xml) the "bad-domain-controller-retry-interval" element
     */
    public void xsetBadDomainControllerRetryInterval(org.apache.xmlbeans.XmlInt badDomainControllerRetryInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reuses the first existing element or appends one, then copies the given XmlInt's
            // value into it.
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(BADDOMAINCONTROLLERRETRYINTERVAL$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(BADDOMAINCONTROLLERRETRYINTERVAL$6);
            }
            target.set(badDomainControllerRetryInterval);
        }
    }
    
    /**
     * Nils the "bad-domain-controller-retry-interval" element
     */
    public void setNilBadDomainControllerRetryInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            // The element is appended before being nilled if it does not exist yet.
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(BADDOMAINCONTROLLERRETRYINTERVAL$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(BADDOMAINCONTROLLERRETRYINTERVAL$6);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "bad-domain-controller-retry-interval" element
     */
    public void unsetBadDomainControllerRetryInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, the getter falls back to 0 and isSet returns false.
            get_store().remove_element(BADDOMAINCONTROLLERRETRYINTERVAL$6, 0);
        }
    }
    
    /**
     * Gets the "map-upn-names" element
     */
    public WindowsNTAuthenticatorType.MapUpnNames.Enum getMapUpnNames()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First map-upn-names child only; a missing element yields null rather than a default
            // constant.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAPUPNNAMES$8, 0);
            if (target == null)
            {
                return null;
            }
            // The text is mapped to a MapUpnNames enumeration constant by the schema type.
            return (WindowsNTAuthenticatorType.MapUpnNames.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "map-upn-names" element
     */
    public WindowsNTAuthenticatorType.MapUpnNames xgetMapUpnNames()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WindowsNTAuthenticatorType.MapUpnNames target = null;
            // Live holder or null; no element is created by this call.
            target = (WindowsNTAuthenticatorType.MapUpnNames)get_store().find_element_user(MAPUPNNAMES$8, 0);
            return target;
        }
    }
    
    /**
     * True if "map-upn-names" element is nil
     */
    public boolean isNilMapUpnNames()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WindowsNTAuthenticatorType.MapUpnNames target = null;
            // Absent counts as not nil, the same rule as for the other single elements.
            target = (WindowsNTAuthenticatorType.MapUpnNames)get_store().find_element_user(MAPUPNNAMES$8, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "map-upn-names" element
     */
    public boolean isSetMapUpnNames()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check by count; true for a nil element.
            return get_store().count_elements(MAPUPNNAMES$8) != 0;
        }
    }
    
    /**
     * Sets the "map-upn-names" element
     */
    public void setMapUpnNames(WindowsNTAuthenticatorType.MapUpnNames.Enum mapUpnNames)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps at most one map-upn-names child written by these setters.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAPUPNNAMES$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAPUPNNAMES$8);
            }
            target.setEnumValue(mapUpnNames);
        }
    }
    
    /**
     * Sets (as xml) the "map-upn-names" element
     */
    public void xsetMapUpnNames(WindowsNTAuthenticatorType.MapUpnNames mapUpnNames)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WindowsNTAuthenticatorType.MapUpnNames target = null;
            // Copies the holder's value into the stored element instead of inserting the holder.
            target = (WindowsNTAuthenticatorType.MapUpnNames)get_store().find_element_user(MAPUPNNAMES$8, 0);
            if (target == null)
            {
                target = (WindowsNTAuthenticatorType.MapUpnNames)get_store().add_element_user(MAPUPNNAMES$8);
            }
            target.set(mapUpnNames);
        }
    }
    
    /**
     * Nils the "map-upn-names" element
     */
    public void setNilMapUpnNames()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WindowsNTAuthenticatorType.MapUpnNames target = null;
            // Creates the element if needed so that it can carry the nil marker.
            target = (WindowsNTAuthenticatorType.MapUpnNames)get_store().find_element_user(MAPUPNNAMES$8, 0);
            if (target == null)
            {
                target = (WindowsNTAuthenticatorType.MapUpnNames)get_store().add_element_user(MAPUPNNAMES$8);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "map-upn-names" element
     */
    public void unsetMapUpnNames()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first occurrence only; the getter afterwards returns null.
            get_store().remove_element(MAPUPNNAMES$8, 0);
        }
    }
    
    /**
     * Gets the "logon-type" element
     */
    public WindowsNTAuthenticatorType.LogonType.Enum getLogonType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Lookup by LOGONTYPE$10 at index 0; a missing element returns null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOGONTYPE$10, 0);
            if (target == null)
            {
                return null;
            }
            // The cast matches the LogonType enumeration type of this element.
            return (WindowsNTAuthenticatorType.LogonType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "logon-type" element
     */
    public WindowsNTAuthenticatorType.LogonType xgetLogonType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WindowsNTAuthenticatorType.LogonType target = null;
            // Returns the stored LogonType holder so callers can read or change it in place; null
            // when absent.
            target = (WindowsNTAuthenticatorType.LogonType)get_store().find_element_user(LOGONTYPE$10, 0);
            return target;
        }
    }
    
    /**
     * True if "logon-type" element is nil
     */
    public boolean isNilLogonType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WindowsNTAuthenticatorType.LogonType target = null;
            // A missing element gives false, so combine this with isSetLogonType to distinguish
            // absent from present.
            target = (WindowsNTAuthenticatorType.LogonType)get_store().find_element_user(LOGONTYPE$10, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "logon-type" element
     */
    public boolean isSetLogonType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one logon-type child exists, nil or not.
            return get_store().count_elements(LOGONTYPE$10) != 0;
        }
    }
    
    /**
     * Sets the "logon-type" element
     */
    public void setLogonType(WindowsNTAuthenticatorType.LogonType.Enum logonType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First call appends the element, later calls overwrite it; no duplicates are added.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOGONTYPE$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LOGONTYPE$10);
            }
            target.setEnumValue(logonType);
        }
    }
    
    /**
     * Sets (as xml) the "logon-type" element
     */
    public void xsetLogonType(WindowsNTAuthenticatorType.LogonType logonType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WindowsNTAuthenticatorType.LogonType target = null;
            // Same find-or-create step; set copies the argument's value into the stored element.
            target = (WindowsNTAuthenticatorType.LogonType)get_store().find_element_user(LOGONTYPE$10, 0);
            if (target == null)
            {
                target = (WindowsNTAuthenticatorType.LogonType)get_store().add_element_user(LOGONTYPE$10);
            }
            target.set(logonType);
        }
    }
    
    /**
     * Nils the "logon-type" element
     */
    public void setNilLogonType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WindowsNTAuthenticatorType.LogonType target = null;
            // Appends the element first if missing, since nil needs a present element.
            target = (WindowsNTAuthenticatorType.LogonType)get_store().find_element_user(LOGONTYPE$10, 0);
            if (target == null)
            {
                target = (WindowsNTAuthenticatorType.LogonType)get_store().add_element_user(LOGONTYPE$10);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "logon-type" element
     */
    public void unsetLogonType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first logon-type child is removed.
            get_store().remove_element(LOGONTYPE$10, 0);
        }
    }
    
    /**
     * Gets the "map-nt-domain-name" element
     */
    public WindowsNTAuthenticatorType.MapNtDomainName.Enum getMapNtDomainName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first map-nt-domain-name child is consulted; absence gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAPNTDOMAINNAME$12, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue turns the text into a MapNtDomainName enumeration constant.
            return (WindowsNTAuthenticatorType.MapNtDomainName.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "map-nt-domain-name" element
     */
    public WindowsNTAuthenticatorType.MapNtDomainName xgetMapNtDomainName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WindowsNTAuthenticatorType.MapNtDomainName target = null;
            // Live holder or null, with no side effect on the document.
            target = (WindowsNTAuthenticatorType.MapNtDomainName)get_store().find_element_user(MAPNTDOMAINNAME$12, 0);
            return target;
        }
    }
    
    /**
     * True if "map-nt-domain-name" element is nil
     */
    public boolean isNilMapNtDomainName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WindowsNTAuthenticatorType.MapNtDomainName target = null;
            // False when absent as well as when present with a value.
            target = (WindowsNTAuthenticatorType.MapNtDomainName)get_store().find_element_user(MAPNTDOMAINNAME$12, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "map-nt-domain-name" element
     */
    public boolean isSetMapNtDomainName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence test that also counts a nil element.
            return get_store().count_elements(MAPNTDOMAINNAME$12) != 0;
        }
    }
    
    /**
     * Sets the "map-nt-domain-name" element
     */
    public void setMapNtDomainName(WindowsNTAuthenticatorType.MapNtDomainName.Enum mapNtDomainName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the setter writes into the existing first element or appends a new
            // one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAPNTDOMAINNAME$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAPNTDOMAINNAME$12);
            }
            target.setEnumValue(mapNtDomainName);
        }
    }
    
    /**
     * Sets (as xml) the "map-nt-domain-name" element
     */
    public void xsetMapNtDomainName(WindowsNTAuthenticatorType.MapNtDomainName mapNtDomainName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WindowsNTAuthenticatorType.MapNtDomainName target = null;
            // Copies from the given holder; the argument itself does not join the tree.
            target = (WindowsNTAuthenticatorType.MapNtDomainName)get_store().find_element_user(MAPNTDOMAINNAME$12, 0);
            if (target == null)
            {
                target = (WindowsNTAuthenticatorType.MapNtDomainName)get_store().add_element_user(MAPNTDOMAINNAME$12);
            }
            target.set(mapNtDomainName);
        }
    }
    
    /**
     * Nils the "map-nt-domain-name" element
     */
    public void setNilMapNtDomainName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WindowsNTAuthenticatorType.MapNtDomainName target = null;
            // The element is created before being marked nil, so isSet is true afterwards.
            target = (WindowsNTAuthenticatorType.MapNtDomainName)get_store().find_element_user(MAPNTDOMAINNAME$12, 0);
            if (target == null)
            {
                target = (WindowsNTAuthenticatorType.MapNtDomainName)get_store().add_element_user(MAPNTDOMAINNAME$12);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "map-nt-domain-name" element
     */
    public void unsetMapNtDomainName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first occurrence; getMapNtDomainName then returns null.
            get_store().remove_element(MAPNTDOMAINNAME$12, 0);
        }
    }
    /**
     * An XML domain-controllers(@http://xmlns.oracle.com/weblogic/security/wls).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.WindowsNTAuthenticatorType$DomainControllers.
     */
    public static class DomainControllersImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx
        implements WindowsNTAuthenticatorType.DomainControllers
    {
        /**
         * Fixed serialization version for the domain-controllers enumeration holder.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Public constructor that always passes false as the base class flag.
         */
        public DomainControllersImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * The protected form hands its flag to the string-enumeration base unchanged.
         */
        protected DomainControllersImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML bad-domain-controller-retry(@http://xmlns.oracle.com/weblogic/security/wls).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.WindowsNTAuthenticatorType$BadDomainControllerRetry.
     */
    public static class BadDomainControllerRetryImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx
        implements WindowsNTAuthenticatorType.BadDomainControllerRetry
    {
        private static final long serialVersionUID = 1L;
        
        public BadDomainControllerRetryImpl(SchemaType sType)
        {
            // Passes false to the string-enumeration base for the retry enumeration holder.
            super(sType, false);
        }
        
        /**
         * Protected variant that forwards the caller's flag unchanged.
         */
        protected BadDomainControllerRetryImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML map-upn-names(@http://xmlns.oracle.com/weblogic/security/wls).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.WindowsNTAuthenticatorType$MapUpnNames.
     */
    public static class MapUpnNamesImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx
        implements WindowsNTAuthenticatorType.MapUpnNames
    {
        private static final long serialVersionUID = 1L;
        
        public MapUpnNamesImpl(SchemaType sType)
        {
            // Passes false to the base for the map-upn-names enumeration holder.
            super(sType, false);
        }
        
        protected MapUpnNamesImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML logon-type(@http://xmlns.oracle.com/weblogic/security/wls).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.WindowsNTAuthenticatorType$LogonType.
     */
    public static class LogonTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx
        implements WindowsNTAuthenticatorType.LogonType
    {
        private static final long serialVersionUID = 1L;
        
        public LogonTypeImpl(SchemaType sType)
        {
            // Passes false to the base for the logon-type enumeration holder.
            super(sType, false);
        }
        
        protected LogonTypeImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML map-nt-domain-name(@http://xmlns.oracle.com/weblogic/security/wls).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.WindowsNTAuthenticatorType$MapNtDomainName.
     */
    public static class MapNtDomainNameImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx
        implements WindowsNTAuthenticatorType.MapNtDomainName
    {
        private static final long serialVersionUID = 1L;
        
        public MapNtDomainNameImpl(SchemaType sType)
        {
            // Passes false to the base for the map-nt-domain-name enumeration holder.
            super(sType, false);
        }
        
        /**
         * Protected variant that forwards the flag as given, like the other nested holders.
         */
        protected MapNtDomainNameImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
