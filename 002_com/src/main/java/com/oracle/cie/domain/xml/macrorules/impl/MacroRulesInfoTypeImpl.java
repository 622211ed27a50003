/*
 * Backs the schema's macroRulesInfoType with an XMLBeans store and exposes its repeated fileGroup
 * child elements as an indexed list. Each accessor first takes the lock returned by monitor(). It
 * then calls check_orphaned(), so a node already removed from its document throws instead of
 * touching stale data. After that it reads or edits the store by the single qualified name
 * FILEGROUP$0. The FileGroupType objects handed back stay bound to this document, so edits made
 * through them change it directly.
 */
package com.oracle.cie.domain.xml.macrorules.impl;

import com.oracle.cie.domain.xml.macrorules.FileGroupType;
import com.oracle.cie.domain.xml.macrorules.MacroRulesInfoType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML macroRulesInfoType(@http://www.bea.com/ns/weblogic/config/macrorules).
 *
 * This is a complex type.
 */
public class MacroRulesInfoTypeImpl extends XmlComplexContentImpl implements MacroRulesInfoType
{
    private static final long serialVersionUID = 1L;
    
    public MacroRulesInfoTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name in the macrorules namespace that every store call in this class matches on; a
     * fileGroup child in any other namespace is neither counted nor returned.
     */
    private static final QName FILEGROUP$0 = 
        new QName("http://www.bea.com/ns/weblogic/config/macrorules", "fileGroup");
    
    
    /**
     * Gets array of all "fileGroup" elements
     */
    public FileGroupType[] getFileGroupArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The store fills this list with every matching child in document order. Copying it
            // into a typed array gives a snapshot whose length is the count at the time of the
            // call, so no fileGroup children yields an empty array, not null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(FILEGROUP$0, targetList);
            FileGroupType[] result = new FileGroupType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "fileGroup" element
     */
    public FileGroupType getFileGroupArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FileGroupType target = null;
            target = (FileGroupType)get_store().find_element_user(FILEGROUP$0, i);
            // find_element_user yields null for an index outside 0..size-1, so with three
            // fileGroup children an index of 3 ends up here and throws.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "fileGroup" element
     */
    public int sizeOfFileGroupArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FILEGROUP$0);
        }
    }
    
    /**
     * Sets array of all "fileGroup" element
     */
    public void setFileGroupArray(FileGroupType[] fileGroupArray)
    {
        check_orphaned();
        // Replaces the whole run of fileGroup children with the given array, in its order; this
        // method takes no monitor() lock of its own around the call.
        arraySetterHelper(fileGroupArray, FILEGROUP$0);
    }
    
    /**
     * Sets ith "fileGroup" element
     */
    public void setFileGroupArray(int i, FileGroupType fileGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FileGroupType target = null;
            target = (FileGroupType)get_store().find_element_user(FILEGROUP$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The element at position i keeps its place and takes over the content of the
            // argument.
            target.set(fileGroup);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "fileGroup" element
     */
    public FileGroupType insertNewFileGroup(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FileGroupType target = null;
            // Position i follows the same numbering as the getters, so inserting at 0 makes the
            // new empty element the first and shifts the others up by one.
            target = (FileGroupType)get_store().insert_element_user(FILEGROUP$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "fileGroup" element
     */
    public FileGroupType addNewFileGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FileGroupType target = null;
            target = (FileGroupType)get_store().add_element_user(FILEGROUP$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "fileGroup" element
     */
    public void removeFileGroup(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(FILEGROUP$0, i);
        }
    }
}
