/*
 * Exposes the repeated "debug-scope" child elements of the debug complex type as a zero-based list
 * of DebugScopeType objects in document order. Reads, indexed edits, inserts, appends and removals
 * each run under the object's monitor after an orphan check. The indexed getter, nil test and
 * setters throw IndexOutOfBoundsException when no element sits at the index. Insert and add create
 * new elements instead.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.DebugScopeType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML debug(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class DebugTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.ConfigurationTypeImpl implements com.oracle.cie.domain.xml.configxb.DebugType
{
    private static final long serialVersionUID = 1L;
    
    public DebugTypeImpl (SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every list accessor matches "debug-scope" children by this namespace and local name.
     */
    private static final QName DEBUGSCOPE$0 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "debug-scope");
    

    /**
     * Gets array of all "debug-scope" elements
     */
    public DebugScopeType[] getDebugScopeArray ()
    {
        synchronized (monitor())
        { 
            check_orphaned();
            // Gathers the matching children into a list, then copies them into a typed array of
            // the same size. With no children the result is a zero-length array, not null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(DEBUGSCOPE$0, targetList);
            DebugScopeType[] result = new DebugScopeType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "debug-scope" element
     */
    public DebugScopeType getDebugScopeArray (int i)
    {
        synchronized (monitor())
        { 
            check_orphaned();
            DebugScopeType target = null;
            target = (DebugScopeType)get_store().find_element_user(DEBUGSCOPE$0, i);
            // For example, with two elements present, i = 2 finds nothing and throws instead of
            // returning null.
            if (target == null)
            { 
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns nth "debug-scope" element nil value
     */
    public boolean isNilDebugScopeArray (int i)
    {
        synchronized (monitor())
        { 
            check_orphaned();
            DebugScopeType target = null;
            target = (DebugScopeType)get_store().find_element_user(DEBUGSCOPE$0, i);
            if (target == null)
            { 
                throw new IndexOutOfBoundsException();
            }
            // Reports the xsi:nil state of the element at the index, and only after the index
            // check above has passed.
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "debug-scope" element
     */
    public int sizeOfDebugScopeArray ()
    {
        synchronized (monitor())
        { 
            check_orphaned();
            return get_store().count_elements(DEBUGSCOPE$0);
        }
    }
    
    /**
     * Sets array of all "debug-scope" element
     */
    public void setDebugScopeArray (DebugScopeType[] debugScopeArray)
    {
    	// Hands off to arraySetterHelper, which replaces the current "debug-scope" children with
    	// the array's items in order.
    	check_orphaned();
        arraySetterHelper(debugScopeArray, DEBUGSCOPE$0);
    }
    
    /**
     * Sets ith "debug-scope" element
     */
    public void setDebugScopeArray (int i, DebugScopeType debugScope)
    {
        synchronized (monitor())
        { 
            check_orphaned();
            DebugScopeType target = null;
            target = (DebugScopeType)get_store().find_element_user(DEBUGSCOPE$0, i);
            if (target == null)
            { 
                throw new IndexOutOfBoundsException();
            }
            // Copies the given value's content into the existing element at the index instead of
            // swapping the node, so the element count does not change.
            target.set(debugScope);
        }
    }
    
    /**
     * Nils the ith "debug-scope" element
     */
    public void setNilDebugScopeArray (int i)
    {
        synchronized (monitor())
        { 
            check_orphaned();
            DebugScopeType target = null;
            target = (DebugScopeType)get_store().find_element_user(DEBUGSCOPE$0, i);
            if (target == null)
            { 
                throw new IndexOutOfBoundsException();
            }
            // The nil element stays in the list and still counts toward sizeOfDebugScopeArray.
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "debug-scope" element
     */
    public DebugScopeType insertNewDebugScope (int i)
    {
        synchronized (monitor())
        { 
            check_orphaned();
            DebugScopeType target = null;
            // Inserts before the element now at index i. For example, inserting at 1 into three
            // elements makes the new one second and moves the old second and third to indexes 2
            // and 3.
            target = (DebugScopeType)get_store().insert_element_user(DEBUGSCOPE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "debug-scope" element
     */
    public DebugScopeType addNewDebugScope ()
    {
        synchronized (monitor())
        { 
            check_orphaned();
            DebugScopeType target = null;
            // Appends after the last matching child, so the new element's index equals the size
            // before the call.
            target = (DebugScopeType)get_store().add_element_user(DEBUGSCOPE$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "debug-scope" element
     */
    public void removeDebugScope (int i)
    {
        synchronized (monitor())
        { 
            check_orphaned();
            // Removes the element at index i, and each later element moves down one index.
            get_store().remove_element(DEBUGSCOPE$0, i);
        }
    }
}
