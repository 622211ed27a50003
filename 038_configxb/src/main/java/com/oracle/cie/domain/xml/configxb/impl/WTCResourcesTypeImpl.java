/*
 * Gives typed read and write access to the child elements of one XML configuration element. Values
 * live in the XMLBeans store that get_store() reaches, not in fields. Four child names repeat and
 * are handled as ordered lists addressed by index. Five are treated as single elements: their
 * methods read and write only the first match, at position 0. Every method takes the lock from
 * monitor(), calls check_orphaned(), then works on the store keyed by one of the QName constants.
 * Each name has a String form that works on text and an x-prefixed form that works on XmlString
 * objects.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.WTCResourcesType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

/**
 * Holds no instance fields of its own. Each accessor below reads or writes the store behind
 * get_store(), so a change made through one method is seen at once by the others.
 */
public class WTCResourcesTypeImpl extends ConfigurationTypeImpl implements WTCResourcesType
{
	 /**
	  * Pins the serialization version, so Java serialization does not derive one from the class
	  * shape.
	  */
	 private static final long serialVersionUID = 1L;
	    
	/**
	 * Passes the schema type unchanged to the parent and does no other setup, since this class
	 * keeps no state.
	 */
	public WTCResourcesTypeImpl(SchemaType sType)
	    {
	        super(sType);
	    }
	     
	    /**
	     * Element names looked up in the store, all in the same namespace. Each accessor group
	     * below is keyed by exactly one of these constants. If a local name here differs from the
	     * document, that group reads and writes a different element and finds nothing.
	     */
	    private static final QName FLDTBL16CLASS$0 = 
	        new QName("http://xmlns.oracle.com/weblogic/domain", "fld-tbl16-class");
	    private static final QName FLDTBL32CLASS$2 = 
	        new QName("http://xmlns.oracle.com/weblogic/domain", "fld-tbl32-class");
	    private static final QName VIEWTBL16CLASS$4 = 
	        new QName("http://xmlns.oracle.com/weblogic/domain", "view-tbl16-class");
	    private static final QName VIEWTBL32CLASS$6 = 
	        new QName("http://xmlns.oracle.com/weblogic/domain", "view-tbl32-class");
	    /**
	     * This and the four names after it back the single-valued accessors further down, which
	     * touch only the first matching element.
	     */
	    private static final QName APPPASSWORD$8 = 
	        new QName("http://xmlns.oracle.com/weblogic/domain", "app-password");
	    private static final QName APPPASSWORDIV$10 = 
	        new QName("http://xmlns.oracle.com/weblogic/domain", "app-password-iv");
	    private static final QName TPUSRFILE$12 = 
	        new QName("http://xmlns.oracle.com/weblogic/domain", "tp-usr-file");
	    private static final QName REMOTEMBENCODING$14 = 
	        new QName("http://xmlns.oracle.com/weblogic/domain", "remote-mb-encoding");
	    private static final QName MBENCODINGMAPFILE$16 = 
	        new QName("http://xmlns.oracle.com/weblogic/domain", "mb-encoding-map-file");
	    
	    
	    /**
	     * Gets array of all "fld-tbl16-class" elements
	     */
	    public String[] getFldTbl16ClassArray()
	    {
	        // The lock is held across both the search and the copy, so the returned array matches
	        // one state of the store even if other threads write to it.
	        synchronized (monitor())
	        {
	            // The inherited orphan check runs before the store is touched; every accessor in
	            // this class takes this same first step inside the lock.
	            check_orphaned();
	            java.util.List targetList = new java.util.ArrayList();
	            // The store fills targetList with the matching elements in the order it keeps
	            // them. With none, the list stays empty and a zero-length array comes back, not
	            // null.
	            get_store().find_all_element_users(FLDTBL16CLASS$0, targetList);
	            String[] result = new String[targetList.size()];
	            int len = targetList.size();
	            // Copies the text out, so the returned Strings are detached: changing the array
	            // does not change the XML. Example: two elements holding A and B give the array
	            // {A, B}.
	            for (int i = 0 ; i < len ; i++)
	                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
	            return result;
	        }
	    }
	    
	    /**
	     * Gets ith "fld-tbl16-class" element
	     */
	    public String getFldTbl16ClassArray(int i)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            // find_element_user returns null when there is no element at position i. With
	            // three elements, i = 0 gives the first, and i = 3 gives null and the exception
	            // below.
	            target = (SimpleValue)get_store().find_element_user(FLDTBL16CLASS$0, i);
	            if (target == null)
	            {
	                throw new IndexOutOfBoundsException();
	            }
	            return target.getStringValue();
	        }
	    }
	    
	    /**
	     * Gets (as xml) array of all "fld-tbl16-class" elements
	     */
	    public XmlString[] xgetFldTbl16ClassArray()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            java.util.List targetList = new java.util.ArrayList();
	            // Same search as the String getter, but the live element objects are kept instead
	            // of their text.
	            get_store().find_all_element_users(FLDTBL16CLASS$0, targetList);
	            XmlString[] result = new XmlString[targetList.size()];
	            // toArray fills the array already sized to the list. The entries are the store's
	            // own XmlString objects, so edits made through them change the document, unlike
	            // the String array above.
	            targetList.toArray(result);
	            return result;
	        }
	    }
	    
	    /**
	     * Gets (as xml) ith "fld-tbl16-class" element
	     */
	    public XmlString xgetFldTbl16ClassArray(int i)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Same lookup as the indexed String getter, but it returns the element itself, so
	            // the caller can read or change it in place.
	            target = (XmlString)get_store().find_element_user(FLDTBL16CLASS$0, i);
	            if (target == null)
	            {
	                throw new IndexOutOfBoundsException();
	            }
	            return target;
	        }
	    }
	    
	    /**
	     * True if has nil ith "fld-tbl16-class" element
	     */
	    public boolean isNilFldTbl16ClassArray(int i)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // An index past the end throws here rather than returning false, unlike the
	            // single-valued isNil methods further down, which return false when the element is
	            // absent.
	            target = (XmlString)get_store().find_element_user(FLDTBL16CLASS$0, i);
	            if (target == null)
	            {
	                throw new IndexOutOfBoundsException();
	            }
	            return target.isNil();
	        }
	    }
	    
	    /**
	     * Returns number of "fld-tbl16-class" element
	     */
	    public int sizeOfFldTbl16ClassArray()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // Counts without building a list, which makes it the cheap way to bound loops over
	            // the indexed methods: valid indexes run from 0 to this count minus one.
	            return get_store().count_elements(FLDTBL16CLASS$0);
	        }
	    }
	    
	    /**
	     * Sets array of all "fld-tbl16-class" element
	     */
	    public void setFldTbl16ClassArray(String[] fldTbl16ClassArray)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // The whole array goes to the inherited arraySetterHelper together with the
	            // element name, so the elements of this name are set from the array in one call,
	            // under the lock.
	            arraySetterHelper(fldTbl16ClassArray, FLDTBL16CLASS$0);
	        }
	    }
	    
	    /**
	     * Sets ith "fld-tbl16-class" element
	     */
	    public void setFldTbl16ClassArray(int i, String fldTbl16Class)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            // Only an existing element can be set by index. Unlike insert or add, this never
	            // grows the list, so with two elements i = 2 throws instead of appending.
	            target = (SimpleValue)get_store().find_element_user(FLDTBL16CLASS$0, i);
	            if (target == null)
	            {
	                throw new IndexOutOfBoundsException();
	            }
	            target.setStringValue(fldTbl16Class);
	        }
	    }
	    
	    /**
	     * Sets (as xml) array of all "fld-tbl16-class" element
	     */
	    public void xsetFldTbl16ClassArray(XmlString[]fldTbl16ClassArray)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // Same helper as the String array setter, given XmlString objects instead of text.
	            arraySetterHelper(fldTbl16ClassArray, FLDTBL16CLASS$0);
	        }
	    }
	    
	    /**
	     * Sets (as xml) ith "fld-tbl16-class" element
	     */
	    public void xsetFldTbl16ClassArray(int i, XmlString fldTbl16Class)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Same bounds rule as the String form. The passed XmlString is not placed into the
	            // tree; set copies its value into the element that is already there.
	            target = (XmlString)get_store().find_element_user(FLDTBL16CLASS$0, i);
	            if (target == null)
	            {
	                throw new IndexOutOfBoundsException();
	            }
	            target.set(fldTbl16Class);
	        }
	    }
	    
	    /**
	     * Nils the ith "fld-tbl16-class" element
	     */
	    public void setNilFldTbl16ClassArray(int i)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // The element stays in place and still counts in sizeOfFldTbl16ClassArray. After
	            // this, isNilFldTbl16ClassArray at the same index returns true.
	            target = (XmlString)get_store().find_element_user(FLDTBL16CLASS$0, i);
	            if (target == null)
	            {
	                throw new IndexOutOfBoundsException();
	            }
	            target.setNil();
	        }
	    }
	    
	    /**
	     * Inserts the value as the ith "fld-tbl16-class" element
	     */
	    public void insertFldTbl16Class(int i, String fldTbl16Class)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // insert_element_user creates an empty element at position i and moves the
	            // elements from i onward up by one. Example: inserting at 1 into {A, B} gives {A,
	            // new, B}, and the next line fills the new slot with text.
	            SimpleValue target = 
	                (SimpleValue)get_store().insert_element_user(FLDTBL16CLASS$0, i);
	            target.setStringValue(fldTbl16Class);
	        }
	    }
	    
	    /**
	     * Appends the value as the last "fld-tbl16-class" element
	     */
	    public void addFldTbl16Class(String fldTbl16Class)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            // add_element_user appends after the last element of this name, so no index is
	            // needed and no range check applies.
	            target = (SimpleValue)get_store().add_element_user(FLDTBL16CLASS$0);
	            target.setStringValue(fldTbl16Class);
	        }
	    }
	    
	    /**
	     * Inserts and returns a new empty value (as xml) as the ith "fld-tbl16-class" element
	     */
	    public XmlString insertNewFldTbl16Class(int i)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // The new element comes back with no text set. It is already part of the document,
	            // so if the caller never fills it, it stays there empty.
	            target = (XmlString)get_store().insert_element_user(FLDTBL16CLASS$0, i);
	            return target;
	        }
	    }
	    
	    /**
	     * Appends and returns a new empty value (as xml) as the last "fld-tbl16-class" element
	     */
	    public XmlString addNewFldTbl16Class()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Appends like addFldTbl16Class but hands back the empty element for the caller to
	            // fill, instead of taking a String.
	            target = (XmlString)get_store().add_element_user(FLDTBL16CLASS$0);
	            return target;
	        }
	    }
	    
	    /**
	     * Removes the ith "fld-tbl16-class" element
	     */
	    public void removeFldTbl16Class(int i)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // Elements after i move down one place. A loop that removes by rising index
	            // therefore skips entries; removing from the highest index down avoids that.
	            get_store().remove_element(FLDTBL16CLASS$0, i);
	        }
	    }
	    
	    /**
	     * Gets array of all "fld-tbl32-class" elements
	     */
	    public String[] getFldTbl32ClassArray()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            java.util.List targetList = new java.util.ArrayList();
	            // Same copy-out as the fld-tbl16 getter, keyed by FLDTBL32CLASS$2. With no
	            // matching elements, the result is a zero-length array.
	            get_store().find_all_element_users(FLDTBL32CLASS$2, targetList);
	            String[] result = new String[targetList.size()];
	            int len = targetList.size();
	            for (int i = 0 ; i < len ; i++)
	                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
	            return result;
	        }
	    }
	    
	    /**
	     * Gets ith "fld-tbl32-class" element
	     */
	    public String getFldTbl32ClassArray(int i)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            // With n elements, valid i runs from 0 to n-1. A higher index gives null here and
	            // the exception below.
	            target = (SimpleValue)get_store().find_element_user(FLDTBL32CLASS$2, i);
	            if (target == null)
	            {
	                throw new IndexOutOfBoundsException();
	            }
	            return target.getStringValue();
	        }
	    }
	    
	    /**
	     * Gets (as xml) array of all "fld-tbl32-class" elements
	     */
	    public XmlString[] xgetFldTbl32ClassArray()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            java.util.List targetList = new java.util.ArrayList();
	            // The returned array is a snapshot of references. It reflects later edits made
	            // through those elements, but not elements added or removed afterwards.
	            get_store().find_all_element_users(FLDTBL32CLASS$2, targetList);
	            XmlString[] result = new XmlString[targetList.size()];
	            targetList.toArray(result);
	            return result;
	        }
	    }
	    
	    /**
	     * Gets (as xml) ith "fld-tbl32-class" element
	     */
	    public XmlString xgetFldTbl32ClassArray(int i)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Hands back the live element at position i, so the caller can change it in place.
	            target = (XmlString)get_store().find_element_user(FLDTBL32CLASS$2, i);
	            if (target == null)
	            {
	                throw new IndexOutOfBoundsException();
	            }
	            return target;
	        }
	    }
	    
	    /**
	     * True if has nil ith "fld-tbl32-class" element
	     */
	    public boolean isNilFldTbl32ClassArray(int i)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Throws on a missing index rather than treating it as not nil.
	            target = (XmlString)get_store().find_element_user(FLDTBL32CLASS$2, i);
	            if (target == null)
	            {
	                throw new IndexOutOfBoundsException();
	            }
	            return target.isNil();
	        }
	    }
	    
	    /**
	     * Returns number of "fld-tbl32-class" element
	     */
	    public int sizeOfFldTbl32ClassArray()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // The count matches the length the two array getters would return at the same
	            // moment, since all three are keyed by the same name.
	            return get_store().count_elements(FLDTBL32CLASS$2);
	        }
	    }
	    
	    /**
	     * Sets array of all "fld-tbl32-class" element
	     */
	    public void setFldTbl32ClassArray(String[] fldTbl32ClassArray)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // Updates the elements of this name from the whole array through the inherited
	            // helper, as the fld-tbl16 setter does.
	            arraySetterHelper(fldTbl32ClassArray, FLDTBL32CLASS$2);
	        }
	    }
	    
	    /**
	     * Sets ith "fld-tbl32-class" element
	     */
	    public void setFldTbl32ClassArray(int i, String fldTbl32Class)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            // Replaces the text of an existing element only. To grow the list, use
	            // insertFldTbl32Class or addFldTbl32Class.
	            target = (SimpleValue)get_store().find_element_user(FLDTBL32CLASS$2, i);
	            if (target == null)
	            {
	                throw new IndexOutOfBoundsException();
	            }
	            target.setStringValue(fldTbl32Class);
	        }
	    }
	    
	    /**
	     * Sets (as xml) array of all "fld-tbl32-class" element
	     */
	    public void xsetFldTbl32ClassArray(XmlString[]fldTbl32ClassArray)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // XmlString variant of the array setter, using the same helper and key.
	            arraySetterHelper(fldTbl32ClassArray, FLDTBL32CLASS$2);
	        }
	    }
	    
	    /**
	     * Sets (as xml) ith "fld-tbl32-class" element
	     */
	    public void xsetFldTbl32ClassArray(int i, XmlString fldTbl32Class)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // set copies the value of the argument into the existing element, so the caller's
	            // object stays separate from the document.
	            target = (XmlString)get_store().find_element_user(FLDTBL32CLASS$2, i);
	            if (target == null)
	            {
	                throw new IndexOutOfBoundsException();
	            }
	            target.set(fldTbl32Class);
	        }
	    }
	    
	    /**
	     * Nils the ith "fld-tbl32-class" element
	     */
	    public void setNilFldTbl32ClassArray(int i)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Nils the element in place. It is still counted, and its index does not change.
	            target = (XmlString)get_store().find_element_user(FLDTBL32CLASS$2, i);
	            if (target == null)
	            {
	                throw new IndexOutOfBoundsException();
	            }
	            target.setNil();
	        }
	    }
	    
	    /**
	     * Inserts the value as the ith "fld-tbl32-class" element
	     */
	    public void insertFldTbl32Class(int i, String fldTbl32Class)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // The new element takes position i, and earlier occupants of i and above shift up
	            // by one before the text is written.
	            SimpleValue target = 
	                (SimpleValue)get_store().insert_element_user(FLDTBL32CLASS$2, i);
	            target.setStringValue(fldTbl32Class);
	        }
	    }
	    
	    /**
	     * Appends the value as the last "fld-tbl32-class" element
	     */
	    public void addFldTbl32Class(String fldTbl32Class)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            // Appends, so the new value is at index sizeOfFldTbl32ClassArray() minus one
	            // afterwards.
	            target = (SimpleValue)get_store().add_element_user(FLDTBL32CLASS$2);
	            target.setStringValue(fldTbl32Class);
	        }
	    }
	    
	    /**
	     * Inserts and returns a new empty value (as xml) as the ith "fld-tbl32-class" element
	     */
	    public XmlString insertNewFldTbl32Class(int i)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Inserts an empty element at i and returns it unfilled. The caller sets its
	            // content through the XmlString.
	            target = (XmlString)get_store().insert_element_user(FLDTBL32CLASS$2, i);
	            return target;
	        }
	    }
	    
	    /**
	     * Appends and returns a new empty value (as xml) as the last "fld-tbl32-class" element
	     */
	    public XmlString addNewFldTbl32Class()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Appends an empty element and returns it; until the caller fills it, it sits in
	            // the document with no text.
	            target = (XmlString)get_store().add_element_user(FLDTBL32CLASS$2);
	            return target;
	        }
	    }
	    
	    /**
	     * Removes the ith "fld-tbl32-class" element
	     */
	    public void removeFldTbl32Class(int i)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // Later elements shift down one index, so indexes read before this call are stale
	            // for positions after i.
	            get_store().remove_element(FLDTBL32CLASS$2, i);
	        }
	    }
	    
	    /**
	     * Gets array of all "view-tbl16-class" elements
	     */
	    public String[] getViewTbl16ClassArray()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            java.util.List targetList = new java.util.ArrayList();
	            // Collects the view-tbl16-class elements in store order. An empty result is a
	            // zero-length array, not null.
	            get_store().find_all_element_users(VIEWTBL16CLASS$4, targetList);
	            String[] result = new String[targetList.size()];
	            int len = targetList.size();
	            // Copies only the text, so edits to the returned array do not reach the XML.
	            for (int i = 0 ; i < len ; i++)
	                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
	            return result;
	        }
	    }
	    
	    /**
	     * Gets ith "view-tbl16-class" element
	     */
	    public String getViewTbl16ClassArray(int i)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            // Returns null when fewer than i+1 elements exist, which the check below turns
	            // into an exception.
	            target = (SimpleValue)get_store().find_element_user(VIEWTBL16CLASS$4, i);
	            if (target == null)
	            {
	                throw new IndexOutOfBoundsException();
	            }
	            return target.getStringValue();
	        }
	    }
	    
	    /**
	     * Gets (as xml) array of all "view-tbl16-class" elements
	     */
	    public XmlString[] xgetViewTbl16ClassArray()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            java.util.List targetList = new java.util.ArrayList();
	            // Keeps the element objects rather than their text, so the array entries are live
	            // views into the document.
	            get_store().find_all_element_users(VIEWTBL16CLASS$4, targetList);
	            XmlString[] result = new XmlString[targetList.size()];
	            targetList.toArray(result);
	            return result;
	        }
	    }
	    
	    /**
	     * Gets (as xml) ith "view-tbl16-class" element
	     */
	    public XmlString xgetViewTbl16ClassArray(int i)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Returns the live element, so edits through it change the document directly.
	            target = (XmlString)get_store().find_element_user(VIEWTBL16CLASS$4, i);
	            if (target == null)
	            {
	                throw new IndexOutOfBoundsException();
	            }
	            return target;
	        }
	    }
	    
	    /**
	     * True if has nil ith "view-tbl16-class" element
	     */
	    public boolean isNilViewTbl16ClassArray(int i)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // A missing index throws instead of returning false.
	            target = (XmlString)get_store().find_element_user(VIEWTBL16CLASS$4, i);
	            if (target == null)
	            {
	                throw new IndexOutOfBoundsException();
	            }
	            return target.isNil();
	        }
	    }
	    
	    /**
	     * Returns number of "view-tbl16-class" element
	     */
	    public int sizeOfViewTbl16ClassArray()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // Use this count to bound indexed access: 0 up to count minus one.
	            return get_store().count_elements(VIEWTBL16CLASS$4);
	        }
	    }
	    
	    /**
	     * Sets array of all "view-tbl16-class" element
	     */
	    public void setViewTbl16ClassArray(String[] viewTbl16ClassArray)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // Hands the full array and this element name to the inherited helper in one call,
	            // under the lock.
	            arraySetterHelper(viewTbl16ClassArray, VIEWTBL16CLASS$4);
	        }
	    }
	    
	    /**
	     * Sets ith "view-tbl16-class" element
	     */
	    public void setViewTbl16ClassArray(int i, String viewTbl16Class)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            // Sets an existing element only; an index equal to the count throws rather than
	            // appending.
	            target = (SimpleValue)get_store().find_element_user(VIEWTBL16CLASS$4, i);
	            if (target == null)
	            {
	                throw new IndexOutOfBoundsException();
	            }
	            target.setStringValue(viewTbl16Class);
	        }
	    }
	    
	    /**
	     * Sets (as xml) array of all "view-tbl16-class" element
	     */
	    public void xsetViewTbl16ClassArray(XmlString[]viewTbl16ClassArray)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // XmlString variant, same helper and key as the String array setter.
	            arraySetterHelper(viewTbl16ClassArray, VIEWTBL16CLASS$4);
	        }
	    }
	    
	    /**
	     * Sets (as xml) ith "view-tbl16-class" element
	     */
	    public void xsetViewTbl16ClassArray(int i, XmlString viewTbl16Class)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // set copies the argument's value into the existing element instead of inserting
	            // the argument object.
	            target = (XmlString)get_store().find_element_user(VIEWTBL16CLASS$4, i);
	            if (target == null)
	            {
	                throw new IndexOutOfBoundsException();
	            }
	            target.set(viewTbl16Class);
	        }
	    }
	    
	    /**
	     * Nils the ith "view-tbl16-class" element
	     */
	    public void setNilViewTbl16ClassArray(int i)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Nils the element in place without removing it, so the count and other indexes do
	            // not change.
	            target = (XmlString)get_store().find_element_user(VIEWTBL16CLASS$4, i);
	            if (target == null)
	            {
	                throw new IndexOutOfBoundsException();
	            }
	            target.setNil();
	        }
	    }
	    
	    /**
	     * Inserts the value as the ith "view-tbl16-class" element
	     */
	    public void insertViewTbl16Class(int i, String viewTbl16Class)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = 
	                (SimpleValue)get_store().insert_element_user(VIEWTBL16CLASS$4, i);
	            target.setStringValue(viewTbl16Class);
	        }
	    }
	    
	    /**
	     * Appends the value as the last "view-tbl16-class" element
	     */
	    public void addViewTbl16Class(String viewTbl16Class)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            // Appends after the last view-tbl16-class element, with no index to check.
	            target = (SimpleValue)get_store().add_element_user(VIEWTBL16CLASS$4);
	            target.setStringValue(viewTbl16Class);
	        }
	    }
	    
	    /**
	     * Inserts and returns a new empty value (as xml) as the ith "view-tbl16-class" element
	     */
	    public XmlString insertNewViewTbl16Class(int i)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Returns a new empty element placed at i, for the caller to fill.
	            target = (XmlString)get_store().insert_element_user(VIEWTBL16CLASS$4, i);
	            return target;
	        }
	    }
	    
	    /**
	     * Appends and returns a new empty value (as xml) as the last "view-tbl16-class" element
	     */
	    public XmlString addNewViewTbl16Class()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Returns a new empty element at the end, already in the document.
	            target = (XmlString)get_store().add_element_user(VIEWTBL16CLASS$4);
	            return target;
	        }
	    }
	    
	    /**
	     * Removes the ith "view-tbl16-class" element
	     */
	    public void removeViewTbl16Class(int i)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // Elements after i move down by one. Remove from the highest index down when
	            // deleting several.
	            get_store().remove_element(VIEWTBL16CLASS$4, i);
	        }
	    }
	    
	    /**
	     * Gets array of all "view-tbl32-class" elements
	     */
	    public String[] getViewTbl32ClassArray()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            java.util.List targetList = new java.util.ArrayList();
	            // Same copy-out pattern, keyed by VIEWTBL32CLASS$6; no matches give a zero-length
	            // array.
	            get_store().find_all_element_users(VIEWTBL32CLASS$6, targetList);
	            String[] result = new String[targetList.size()];
	            int len = targetList.size();
	            for (int i = 0 ; i < len ; i++)
	                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
	            return result;
	        }
	    }
	    
	    /**
	     * Gets ith "view-tbl32-class" element
	     */
	    public String getViewTbl32ClassArray(int i)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            // Null for an index at or past the count; the check below turns that into an
	            // exception.
	            target = (SimpleValue)get_store().find_element_user(VIEWTBL32CLASS$6, i);
	            if (target == null)
	            {
	                throw new IndexOutOfBoundsException();
	            }
	            return target.getStringValue();
	        }
	    }
	    
	    /**
	     * Gets (as xml) array of all "view-tbl32-class" elements
	     */
	    public XmlString[] xgetViewTbl32ClassArray()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            java.util.List targetList = new java.util.ArrayList();
	            // The result holds references to the store's elements, not copies.
	            get_store().find_all_element_users(VIEWTBL32CLASS$6, targetList);
	            XmlString[] result = new XmlString[targetList.size()];
	            targetList.toArray(result);
	            return result;
	        }
	    }
	    
	    /**
	     * Gets (as xml) ith "view-tbl32-class" element
	     */
	    public XmlString xgetViewTbl32ClassArray(int i)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Returns the element for in-place editing.
	            target = (XmlString)get_store().find_element_user(VIEWTBL32CLASS$6, i);
	            if (target == null)
	            {
	                throw new IndexOutOfBoundsException();
	            }
	            return target;
	        }
	    }
	    
	    /**
	     * True if has nil ith "view-tbl32-class" element
	     */
	    public boolean isNilViewTbl32ClassArray(int i)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Throws for a missing index; the single-valued isNil methods below return false
	            // instead.
	            target = (XmlString)get_store().find_element_user(VIEWTBL32CLASS$6, i);
	            if (target == null)
	            {
	                throw new IndexOutOfBoundsException();
	            }
	            return target.isNil();
	        }
	    }
	    
	    /**
	     * Returns number of "view-tbl32-class" element
	     */
	    public int sizeOfViewTbl32ClassArray()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // Counts only view-tbl32-class elements. The other list names are counted
	            // separately by their own sizeOf methods.
	            return get_store().count_elements(VIEWTBL32CLASS$6);
	        }
	    }
	    
	    /**
	     * Sets array of all "view-tbl32-class" element
	     */
	    public void setViewTbl32ClassArray(String[] viewTbl32ClassArray)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // Updates the elements of this name from the whole array through the inherited
	            // helper.
	            arraySetterHelper(viewTbl32ClassArray, VIEWTBL32CLASS$6);
	        }
	    }
	    
	    /**
	     * Sets ith "view-tbl32-class" element
	     */
	    public void setViewTbl32ClassArray(int i, String viewTbl32Class)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            // Only existing positions can be set; use insert or add to create new ones.
	            target = (SimpleValue)get_store().find_element_user(VIEWTBL32CLASS$6, i);
	            if (target == null)
	            {
	                throw new IndexOutOfBoundsException();
	            }
	            target.setStringValue(viewTbl32Class);
	        }
	    }
	    
	    /**
	     * Sets (as xml) array of all "view-tbl32-class" element
	     */
	    public void xsetViewTbl32ClassArray(XmlString[]viewTbl32ClassArray)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // Same helper as the String array setter, given XmlString objects.
	            arraySetterHelper(viewTbl32ClassArray, VIEWTBL32CLASS$6);
	        }
	    }
	    
	    /**
	     * Sets (as xml) ith "view-tbl32-class" element
	     */
	    public void xsetViewTbl32ClassArray(int i, XmlString viewTbl32Class)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Copies the argument's value into the existing element at i.
	            target = (XmlString)get_store().find_element_user(VIEWTBL32CLASS$6, i);
	            if (target == null)
	            {
	                throw new IndexOutOfBoundsException();
	            }
	            target.set(viewTbl32Class);
	        }
	    }
	    
	    /**
	     * Nils the ith "view-tbl32-class" element
	     */
	    public void setNilViewTbl32ClassArray(int i)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Marks the element at i as nil; it keeps its place and is still counted.
	            target = (XmlString)get_store().find_element_user(VIEWTBL32CLASS$6, i);
	            if (target == null)
	            {
	                throw new IndexOutOfBoundsException();
	            }
	            target.setNil();
	        }
	    }
	    
	    /**
	     * Inserts the value as the ith "view-tbl32-class" element
	     */
	    public void insertViewTbl32Class(int i, String viewTbl32Class)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = 
	                (SimpleValue)get_store().insert_element_user(VIEWTBL32CLASS$6, i);
	            target.setStringValue(viewTbl32Class);
	        }
	    }
	    
	    /**
	     * Appends the value as the last "view-tbl32-class" element
	     */
	    public void addViewTbl32Class(String viewTbl32Class)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            // Appends a new element, then writes the text into it.
	            target = (SimpleValue)get_store().add_element_user(VIEWTBL32CLASS$6);
	            target.setStringValue(viewTbl32Class);
	        }
	    }
	    
	    /**
	     * Inserts and returns a new empty value (as xml) as the ith "view-tbl32-class" element
	     */
	    public XmlString insertNewViewTbl32Class(int i)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Inserts an empty element at i and returns it for the caller to fill.
	            target = (XmlString)get_store().insert_element_user(VIEWTBL32CLASS$6, i);
	            return target;
	        }
	    }
	    
	    /**
	     * Appends and returns a new empty value (as xml) as the last "view-tbl32-class" element
	     */
	    public XmlString addNewViewTbl32Class()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Appends an empty element and returns it for the caller to fill.
	            target = (XmlString)get_store().add_element_user(VIEWTBL32CLASS$6);
	            return target;
	        }
	    }
	    
	    /**
	     * Removes the ith "view-tbl32-class" element
	     */
	    public void removeViewTbl32Class(int i)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // Removes the element at i; later ones move down one index.
	            get_store().remove_element(VIEWTBL32CLASS$6, i);
	        }
	    }
	    
	    /**
	     * Gets the "app-password" element
	     */
	    public String getAppPassword()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            // Reads position 0 only, the first app-password element, and ignores any later
	            // ones. When none exists this returns null instead of throwing, unlike the indexed
	            // getters above.
	            target = (SimpleValue)get_store().find_element_user(APPPASSWORD$8, 0);
	            if (target == null)
	            {
	                return null;
	            }
	            return target.getStringValue();
	        }
	    }
	    
	    /**
	     * Gets (as xml) the "app-password" element
	     */
	    public XmlString xgetAppPassword()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // No null check here: an absent element comes back as null, so callers test the
	            // result or isSetAppPassword before use.
	            target = (XmlString)get_store().find_element_user(APPPASSWORD$8, 0);
	            return target;
	        }
	    }
	    
	    /**
	     * True if has nil "app-password" element
	     */
	    public boolean isNilAppPassword()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Absent counts as not nil, so false alone does not tell absent from present.
	            // Together with isSetAppPassword the three states separate: absent gives false and
	            // false, nil gives true and true, a text value gives true and false.
	            target = (XmlString)get_store().find_element_user(APPPASSWORD$8, 0);
	            if (target == null)
	            {
	                return false;
	            }
	            return target.isNil();
	        }
	    }
	    
	    /**
	     * True if has "app-password" element
	     */
	    public boolean isSetAppPassword()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // A nil element still counts, so this is true for it too. It is false only when no
	            // app-password element exists.
	            return get_store().count_elements(APPPASSWORD$8) != 0;
	        }
	    }
	    
	    /**
	     * Sets the "app-password" element
	     */
	    public void setAppPassword(String appPassword)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            // Find-or-create: the first element is reused if present, and one is added only
	            // when none exists. Repeated calls therefore update one element rather than adding
	            // duplicates. Example: with none, the first call adds it and a second call finds
	            // it at index 0.
	            target = (SimpleValue)get_store().find_element_user(APPPASSWORD$8, 0);
	            if (target == null)
	            {
	                target = (SimpleValue)get_store().add_element_user(APPPASSWORD$8);
	            }
	            target.setStringValue(appPassword);
	        }
	    }
	    
	    /**
	     * Sets (as xml) the "app-password" element
	     */
	    public void xsetAppPassword(XmlString appPassword)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Same find-or-create step as setAppPassword, then copies the argument's value
	            // into the element.
	            target = (XmlString)get_store().find_element_user(APPPASSWORD$8, 0);
	            if (target == null)
	            {
	                target = (XmlString)get_store().add_element_user(APPPASSWORD$8);
	            }
	            target.set(appPassword);
	        }
	    }
	    
	    /**
	     * Nils the "app-password" element
	     */
	    public void setNilAppPassword()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Creates the element when absent, so that the nil mark has an element to sit on.
	            // Afterwards both isSetAppPassword and isNilAppPassword return true.
	            target = (XmlString)get_store().find_element_user(APPPASSWORD$8, 0);
	            if (target == null)
	            {
	                target = (XmlString)get_store().add_element_user(APPPASSWORD$8);
	            }
	            target.setNil();
	        }
	    }
	    
	    /**
	     * Unsets the "app-password" element
	     */
	    public void unsetAppPassword()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // Removes only the element at position 0. If that was the only one, getAppPassword
	            // returns null afterwards and isSetAppPassword returns false.
	            get_store().remove_element(APPPASSWORD$8, 0);
	        }
	    }
	    
	    /**
	     * Gets the "app-password-iv" element
	     */
	    public String getAppPasswordIv()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            // Reads only the first app-password-iv element and returns null when there is
	            // none. It is kept under its own name, independent of app-password.
	            target = (SimpleValue)get_store().find_element_user(APPPASSWORDIV$10, 0);
	            if (target == null)
	            {
	                return null;
	            }
	            return target.getStringValue();
	        }
	    }
	    
	    /**
	     * Gets (as xml) the "app-password-iv" element
	     */
	    public XmlString xgetAppPasswordIv()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Returns null when the element is absent, since nothing here checks for it.
	            target = (XmlString)get_store().find_element_user(APPPASSWORDIV$10, 0);
	            return target;
	        }
	    }
	    
	    /**
	     * True if has nil "app-password-iv" element
	     */
	    public boolean isNilAppPasswordIv()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // False when absent, so pair it with isSetAppPasswordIv to tell absent from a
	            // present, non-nil value.
	            target = (XmlString)get_store().find_element_user(APPPASSWORDIV$10, 0);
	            if (target == null)
	            {
	                return false;
	            }
	            return target.isNil();
	        }
	    }
	    
	    /**
	     * True if has "app-password-iv" element
	     */
	    public boolean isSetAppPasswordIv()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // True whenever at least one element of this name exists, nil or not.
	            return get_store().count_elements(APPPASSWORDIV$10) != 0;
	        }
	    }
	    
	    /**
	     * Sets the "app-password-iv" element
	     */
	    public void setAppPasswordIv(String appPasswordIv)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            // Reuses the first element or adds one, so there is at most one added per call and
	            // none when one already exists.
	            target = (SimpleValue)get_store().find_element_user(APPPASSWORDIV$10, 0);
	            if (target == null)
	            {
	                target = (SimpleValue)get_store().add_element_user(APPPASSWORDIV$10);
	            }
	            target.setStringValue(appPasswordIv);
	        }
	    }
	    
	    /**
	     * Sets (as xml) the "app-password-iv" element
	     */
	    public void xsetAppPasswordIv(XmlString appPasswordIv)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Find-or-create, then copies the given XmlString's value into the element.
	            target = (XmlString)get_store().find_element_user(APPPASSWORDIV$10, 0);
	            if (target == null)
	            {
	                target = (XmlString)get_store().add_element_user(APPPASSWORDIV$10);
	            }
	            target.set(appPasswordIv);
	        }
	    }
	    
	    /**
	     * Nils the "app-password-iv" element
	     */
	    public void setNilAppPasswordIv()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Adds the element if needed before nilling it, so the call works on an empty
	            // parent too.
	            target = (XmlString)get_store().find_element_user(APPPASSWORDIV$10, 0);
	            if (target == null)
	            {
	                target = (XmlString)get_store().add_element_user(APPPASSWORDIV$10);
	            }
	            target.setNil();
	        }
	    }
	    
	    /**
	     * Unsets the "app-password-iv" element
	     */
	    public void unsetAppPasswordIv()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // Removes position 0 only; any later element of this name would then become the
	            // first.
	            get_store().remove_element(APPPASSWORDIV$10, 0);
	        }
	    }
	    
	    /**
	     * Gets the "tp-usr-file" element
	     */
	    public String getTpUsrFile()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            // Null means no tp-usr-file element is present. Only the first one is read.
	            target = (SimpleValue)get_store().find_element_user(TPUSRFILE$12, 0);
	            if (target == null)
	            {
	                return null;
	            }
	            return target.getStringValue();
	        }
	    }
	    
	    /**
	     * Gets (as xml) the "tp-usr-file" element
	     */
	    public XmlString xgetTpUsrFile()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Returns the live element, or null when absent.
	            target = (XmlString)get_store().find_element_user(TPUSRFILE$12, 0);
	            return target;
	        }
	    }
	    
	    /**
	     * True if has nil "tp-usr-file" element
	     */
	    public boolean isNilTpUsrFile()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Returns false for an absent element as well as for a present, non-nil one.
	            target = (XmlString)get_store().find_element_user(TPUSRFILE$12, 0);
	            if (target == null)
	            {
	                return false;
	            }
	            return target.isNil();
	        }
	    }
	    
	    /**
	     * True if has "tp-usr-file" element
	     */
	    public boolean isSetTpUsrFile()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // Presence test by count; a nil element makes this true.
	            return get_store().count_elements(TPUSRFILE$12) != 0;
	        }
	    }
	    
	    /**
	     * Sets the "tp-usr-file" element
	     */
	    public void setTpUsrFile(String tpUsrFile)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            // Find-or-create, so a second call overwrites the text rather than adding a second
	            // element.
	            target = (SimpleValue)get_store().find_element_user(TPUSRFILE$12, 0);
	            if (target == null)
	            {
	                target = (SimpleValue)get_store().add_element_user(TPUSRFILE$12);
	            }
	            target.setStringValue(tpUsrFile);
	        }
	    }
	    
	    /**
	     * Sets (as xml) the "tp-usr-file" element
	     */
	    public void xsetTpUsrFile(XmlString tpUsrFile)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Find-or-create, then copies the argument's value in.
	            target = (XmlString)get_store().find_element_user(TPUSRFILE$12, 0);
	            if (target == null)
	            {
	                target = (XmlString)get_store().add_element_user(TPUSRFILE$12);
	            }
	            target.set(tpUsrFile);
	        }
	    }
	    
	    /**
	     * Nils the "tp-usr-file" element
	     */
	    public void setNilTpUsrFile()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Ensures the element exists, then marks it nil.
	            target = (XmlString)get_store().find_element_user(TPUSRFILE$12, 0);
	            if (target == null)
	            {
	                target = (XmlString)get_store().add_element_user(TPUSRFILE$12);
	            }
	            target.setNil();
	        }
	    }
	    
	    /**
	     * Unsets the "tp-usr-file" element
	     */
	    public void unsetTpUsrFile()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // Deletes the first tp-usr-file element, after which the getters see it as absent
	            // if no other one remains.
	            get_store().remove_element(TPUSRFILE$12, 0);
	        }
	    }
	    
	    /**
	     * Gets the "remote-mb-encoding" element
	     */
	    public String getRemoteMBEncoding()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            // Reads the first remote-mb-encoding element's text, or returns null when there is
	            // none.
	            target = (SimpleValue)get_store().find_element_user(REMOTEMBENCODING$14, 0);
	            if (target == null)
	            {
	                return null;
	            }
	            return target.getStringValue();
	        }
	    }
	    
	    /**
	     * Gets (as xml) the "remote-mb-encoding" element
	     */
	    public XmlString xgetRemoteMBEncoding()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // The live element or null; callers must handle the null case.
	            target = (XmlString)get_store().find_element_user(REMOTEMBENCODING$14, 0);
	            return target;
	        }
	    }
	    
	    /**
	     * True if has nil "remote-mb-encoding" element
	     */
	    public boolean isNilRemoteMBEncoding()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Absent yields false, the same as a present non-nil value.
	            target = (XmlString)get_store().find_element_user(REMOTEMBENCODING$14, 0);
	            if (target == null)
	            {
	                return false;
	            }
	            return target.isNil();
	        }
	    }
	    
	    /**
	     * True if has "remote-mb-encoding" element
	     */
	    public boolean isSetRemoteMBEncoding()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // Nonzero count means present, whether or not the element is nil.
	            return get_store().count_elements(REMOTEMBENCODING$14) != 0;
	        }
	    }
	    
	    /**
	     * Sets the "remote-mb-encoding" element
	     */
	    public void setRemoteMBEncoding(String remoteMBEncoding)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            // Updates the existing element or appends one; it never creates a second when one
	            // exists.
	            target = (SimpleValue)get_store().find_element_user(REMOTEMBENCODING$14, 0);
	            if (target == null)
	            {
	                target = (SimpleValue)get_store().add_element_user(REMOTEMBENCODING$14);
	            }
	            target.setStringValue(remoteMBEncoding);
	        }
	    }
	    
	    /**
	     * Sets (as xml) the "remote-mb-encoding" element
	     */
	    public void xsetRemoteMBEncoding(XmlString remoteMBEncoding)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Same find-or-create, then copies the given value.
	            target = (XmlString)get_store().find_element_user(REMOTEMBENCODING$14, 0);
	            if (target == null)
	            {
	                target = (XmlString)get_store().add_element_user(REMOTEMBENCODING$14);
	            }
	            target.set(remoteMBEncoding);
	        }
	    }
	    
	    /**
	     * Nils the "remote-mb-encoding" element
	     */
	    public void setNilRemoteMBEncoding()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Creates the element if missing, then nils it, leaving it present and nil.
	            target = (XmlString)get_store().find_element_user(REMOTEMBENCODING$14, 0);
	            if (target == null)
	            {
	                target = (XmlString)get_store().add_element_user(REMOTEMBENCODING$14);
	            }
	            target.setNil();
	        }
	    }
	    
	    /**
	     * Unsets the "remote-mb-encoding" element
	     */
	    public void unsetRemoteMBEncoding()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // Removes the element at position 0 only.
	            get_store().remove_element(REMOTEMBENCODING$14, 0);
	        }
	    }
	    
	    /**
	     * Gets the "mb-encoding-map-file" element
	     */
	    public String getMBEncodingMapFile()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            // Only the first mb-encoding-map-file element is read; null signals that it is
	            // absent.
	            target = (SimpleValue)get_store().find_element_user(MBENCODINGMAPFILE$16, 0);
	            if (target == null)
	            {
	                return null;
	            }
	            return target.getStringValue();
	        }
	    }
	    
	    /**
	     * Gets (as xml) the "mb-encoding-map-file" element
	     */
	    public XmlString xgetMBEncodingMapFile()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Returns the live element for in-place edits, or null when absent.
	            target = (XmlString)get_store().find_element_user(MBENCODINGMAPFILE$16, 0);
	            return target;
	        }
	    }
	    
	    /**
	     * True if has nil "mb-encoding-map-file" element
	     */
	    public boolean isNilMBEncodingMapFile()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // False for absent; check isSetMBEncodingMapFile to tell absent apart from a
	            // present text value.
	            target = (XmlString)get_store().find_element_user(MBENCODINGMAPFILE$16, 0);
	            if (target == null)
	            {
	                return false;
	            }
	            return target.isNil();
	        }
	    }
	    
	    /**
	     * True if has "mb-encoding-map-file" element
	     */
	    public boolean isSetMBEncodingMapFile()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // Counts elements of this name; any count above zero, nil elements included, reads
	            // as set.
	            return get_store().count_elements(MBENCODINGMAPFILE$16) != 0;
	        }
	    }
	    
	    /**
	     * Sets the "mb-encoding-map-file" element
	     */
	    public void setMBEncodingMapFile(String mbEncodingMapFile)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            SimpleValue target = null;
	            // Find-or-create, so setting twice leaves one element holding the latest text.
	            target = (SimpleValue)get_store().find_element_user(MBENCODINGMAPFILE$16, 0);
	            if (target == null)
	            {
	                target = (SimpleValue)get_store().add_element_user(MBENCODINGMAPFILE$16);
	            }
	            target.setStringValue(mbEncodingMapFile);
	        }
	    }
	    
	    /**
	     * Sets (as xml) the "mb-encoding-map-file" element
	     */
	    public void xsetMBEncodingMapFile(XmlString mbEncodingMapFile)
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Find-or-create, then copies the XmlString's value into the element.
	            target = (XmlString)get_store().find_element_user(MBENCODINGMAPFILE$16, 0);
	            if (target == null)
	            {
	                target = (XmlString)get_store().add_element_user(MBENCODINGMAPFILE$16);
	            }
	            target.set(mbEncodingMapFile);
	        }
	    }
	    
	    /**
	     * Nils the "mb-encoding-map-file" element
	     */
	    public void setNilMBEncodingMapFile()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            XmlString target = null;
	            // Adds the element when absent so that it can carry the nil mark.
	            target = (XmlString)get_store().find_element_user(MBENCODINGMAPFILE$16, 0);
	            if (target == null)
	            {
	                target = (XmlString)get_store().add_element_user(MBENCODINGMAPFILE$16);
	            }
	            target.setNil();
	        }
	    }
	    
	    /**
	     * Unsets the "mb-encoding-map-file" element
	     */
	    public void unsetMBEncodingMapFile()
	    {
	        synchronized (monitor())
	        {
	            check_orphaned();
	            // Removes the first mb-encoding-map-file element; afterwards getMBEncodingMapFile
	            // returns null unless another remains.
	            get_store().remove_element(MBENCODINGMAPFILE$16, 0);
	        }
	    }
	
}
