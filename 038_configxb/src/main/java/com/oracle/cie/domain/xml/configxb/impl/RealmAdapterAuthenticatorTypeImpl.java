/*
 * Maps an authenticator configuration element onto typed Java accessors: a repeatable active-type
 * string list and an optional base64-decoding-required boolean. Every method locks the store's
 * monitor, checks that the object is still attached, and then works on child elements found by
 * qualified name. List methods address elements by zero-based position among the active-type
 * children only. The x-prefixed variants work on XmlString or XmlBoolean views instead of plain
 * Java values, which exposes nil and schema typing. Index-based reads and writes on active-type
 * require an existing element at that position and throw IndexOutOfBoundsException otherwise,
 * while the insert and add methods create new elements.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.RealmAdapterAuthenticatorType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;

public class RealmAdapterAuthenticatorTypeImpl extends LoginExceptionPropagatorTypeImpl implements RealmAdapterAuthenticatorType
{
    private static final long serialVersionUID = 1L;
    
    public RealmAdapterAuthenticatorTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for the repeated active-type children; its position indexes count only these elements,
     * not siblings with other names.
     */
    private static final QName ACTIVETYPE$0 = 
        new QName("http://xmlns.oracle.com/weblogic/security/wls", "active-type");
    /**
     * Key for the optional boolean child, of which only the first occurrence is read or written.
     */
    private static final QName BASE64DECODINGREQUIRED$2 = 
        new QName("http://xmlns.oracle.com/weblogic/security/wls", "base64-decoding-required");
    
    
    /**
     * Gets array of all "active-type" elements
     */
    public String[] getActiveTypeArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                List targetList = new ArrayList();
                // The store fills targetList in document order with every matching child, so the
                // resulting array keeps that order.
                get_store().find_all_element_users(ACTIVETYPE$0, targetList);
                String[] result = new String[targetList.size()];
                int len = targetList.size();
                for (int i = 0; i < len; i++)
                    result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
                return result;
            }
        }
    
    /**
     * Gets ith "active-type" element
     */
    public String getActiveTypeArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(ACTIVETYPE$0, i);
                // A null result means there is no i-th element; for example, with two active-type
                // elements, i = 2 throws rather than returning null.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }
    
    /**
     * Gets (as xml) array of all "active-type" elements
     */
    public XmlString[] xgetActiveTypeArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                List targetList = new ArrayList();
                get_store().find_all_element_users(ACTIVETYPE$0, targetList);
                XmlString[] result = new XmlString[targetList.size()];
                // Copies the live element objects into the array, so the entries share state with
                // the document and are not snapshots.
                targetList.toArray(result);
                return result;
            }
        }
    
    /**
     * Gets (as xml) ith "active-type" element
     */
    public XmlString xgetActiveTypeArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(ACTIVETYPE$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return (XmlString)target;
            }
        }
    
    /**
     * Tests for nil ith "active-type" element
     */
    public boolean isNilActiveTypeArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(ACTIVETYPE$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Reports the nil flag of an existing element only, and positions past the end
                // throw just as the other indexed methods do.
                return target.isNil();
            }
        }
    
    /**
     * Returns number of "active-type" element
     */
    public int sizeOfActiveTypeArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts only active-type children; this is the upper bound, exclusive, for every
                // index-based method on this list.
                return get_store().count_elements(ACTIVETYPE$0);
            }
        }
    
    /**
     * Sets array of all "active-type" element
     */
    public void setActiveTypeArray(String[] activeTypeArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Replaces the whole active-type sequence so its count and order match the given
                // array, adding or removing elements as needed.
                arraySetterHelper(activeTypeArray, ACTIVETYPE$0);
            }
        }
    
    /**
     * Sets ith "active-type" element
     */
    public void setActiveTypeArray(int i, String activeType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(ACTIVETYPE$0, i);
                // Indexed setters never grow the list; to add a value at the end use
                // addActiveType, or insertActiveType to place it at a position.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.setStringValue(activeType);
            }
        }
    
    /**
     * Sets (as xml) array of all "active-type" element
     */
    public void xsetActiveTypeArray(XmlString[] activeTypeArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                arraySetterHelper(activeTypeArray, ACTIVETYPE$0);
            }
        }
    
    /**
     * Sets (as xml) ith "active-type" element
     */
    public void xsetActiveTypeArray(int i, XmlString activeType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(ACTIVETYPE$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the content of the given XmlString into the existing element instead of
                // attaching the argument object itself.
                target.set(activeType);
            }
        }
    
    /**
     * Nils the ith "active-type" element
     */
    public void setNilActiveTypeArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(ACTIVETYPE$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Marks the existing element as nil, and the element stays in the list, so the
                // count does not change.
                target.setNil();
            }
        }
    
    /**
     * Inserts the value as the ith "active-type" element
     */
    public void insertActiveType(int i, String activeType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Inserts before the current i-th element and shifts later ones up: with
                // ["a","b"], inserting "x" at 1 gives ["a","x","b"].
                SimpleValue target = 
                    (SimpleValue)get_store().insert_element_user(ACTIVETYPE$0, i);
                target.setStringValue(activeType);
            }
        }
    
    /**
     * Appends the value as the last "active-type" element
     */
    public void addActiveType(String activeType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // New elements go after the last active-type child, so with ["a"], adding "b"
                // gives ["a","b"].
                target = (SimpleValue)get_store().add_element_user(ACTIVETYPE$0);
                target.setStringValue(activeType);
            }
        }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "active-type" element
     */
    public XmlString insertNewActiveType(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // The returned element is empty and already part of the document, so the caller
                // fills it in place.
                target = (XmlString)get_store().insert_element_user(ACTIVETYPE$0, i);
                return target;
            }
        }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "active-type" element
     */
    public XmlString addNewActiveType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().add_element_user(ACTIVETYPE$0);
                return target;
            }
        }
    
    /**
     * Removes the ith "active-type" element
     */
    public void removeActiveType(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later elements shift down by one, so indexes read before the removal no longer
                // point at the same values.
                get_store().remove_element(ACTIVETYPE$0, i);
            }
        }
    
    /**
     * Gets the "base64-decoding-required" element
     */
    public boolean getBase64DecodingRequired()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(BASE64DECODINGREQUIRED$2, 0);
                if (target == null)
                {
                    // An absent element reads as false, the same as an explicit false, so use
                    // isSetBase64DecodingRequired to tell the two cases apart.
                    return false;
                }
                return target.getBooleanValue();
            }
        }
    
    /**
     * Gets (as xml) the "base64-decoding-required" element
     */
    public XmlBoolean xgetBase64DecodingRequired()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_element_user(BASE64DECODINGREQUIRED$2, 0);
                // Unlike the plain getter, this returns null when the element is absent instead of
                // a default.
                return target;
            }
        }
    
    /**
     * True if has "base64-decoding-required" element
     */
    public boolean isSetBase64DecodingRequired()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one such element exists, whatever value it holds.
                return get_store().count_elements(BASE64DECODINGREQUIRED$2) != 0;
            }
        }
    
    /**
     * Sets the "base64-decoding-required" element
     */
    public void setBase64DecodingRequired(boolean base64DecodingRequired)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(BASE64DECODINGREQUIRED$2, 0);
                // Creates the element on first write, so the setter works whether or not the
                // document already contains it.
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(BASE64DECODINGREQUIRED$2);
                }
                target.setBooleanValue(base64DecodingRequired);
            }
        }
    
    /**
     * Sets (as xml) the "base64-decoding-required" element
     */
    public void xsetBase64DecodingRequired(XmlBoolean base64DecodingRequired)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_element_user(BASE64DECODINGREQUIRED$2, 0);
                if (target == null)
                {
                    target = (XmlBoolean)get_store().add_element_user(BASE64DECODINGREQUIRED$2);
                }
                // Copies the argument's value into the store's element, so later changes to the
                // argument object do not reach the document.
                target.set(base64DecodingRequired);
            }
        }
    
    /**
     * Unsets the "base64-decoding-required" element
     */
    public void unsetBase64DecodingRequired()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first occurrence; afterwards the getter returns false and isSet
                // returns false unless another occurrence exists.
                get_store().remove_element(BASE64DECODINGREQUIRED$2, 0);
            }
        }
}
