/*
 * Wraps a container element whose content is a repeating list of database children in the schema's
 * target namespace, each exposed as a DatabaseType. The list lives only in the XMLBeans store:
 * every accessor runs the orphan check and then reads or edits the children by the DATABASE$0
 * name, and all of them except the whole-array setter do so under monitor(). Counts and indexes
 * therefore reflect the document's current content. Reading or setting by index treats a missing
 * child as out of range, and insert or add create empty children that callers fill through
 * DatabaseType's own accessors.
 */
package com.oracle.cie.domain.xml.templatedb.impl;

import com.oracle.cie.domain.xml.templatedb.DatabaseType;
import com.oracle.cie.domain.xml.templatedb.SupportedDatabaseDriversType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SupportedDatabaseDriversTypeImpl extends XmlComplexContentImpl implements SupportedDatabaseDriversType
{
    private static final long serialVersionUID = 1L;
    
    public SupportedDatabaseDriversTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The child name is namespace-qualified, unlike the unqualified attributes on the child types.
     */
    private static final QName DATABASE$0 = 
        new QName("http://xmlns.oracle.com/cie/database", "database");
    
    
    /**
     * Gets array of all "database" elements
     */
    public DatabaseType[] getDatabaseArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Gathers the database children in document order; with none present the array has
            // length zero.
            get_store().find_all_element_users(DATABASE$0, targetList);
            DatabaseType[] result = new DatabaseType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "database" element
     */
    public DatabaseType getDatabaseArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DatabaseType target = null;
            // A null from the store means i is outside 0 to sizeOfDatabaseArray() minus one, for
            // example i = 1 with one child, and it is reported as IndexOutOfBoundsException.
            target = (DatabaseType)get_store().find_element_user(DATABASE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "database" element
     */
    public int sizeOfDatabaseArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counted from the store on every call, so the value is never cached.
            return get_store().count_elements(DATABASE$0);
        }
    }
    
    /**
     * Sets array of all "database" element
     */
    public void setDatabaseArray(DatabaseType[] databaseArray)
    {
        check_orphaned();
        // Delegates the whole replacement to arraySetterHelper, so the children afterwards follow
        // databaseArray's length and order.
        arraySetterHelper(databaseArray, DATABASE$0);
    }
    
    /**
     * Sets ith "database" element
     */
    public void setDatabaseArray(int i, DatabaseType database)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DatabaseType target = null;
            // The slot must already exist, and set() then copies database's content, children
            // included, into it rather than keeping the caller's reference.
            target = (DatabaseType)get_store().find_element_user(DATABASE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(database);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "database" element
     */
    public DatabaseType insertNewDatabase(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DatabaseType target = null;
            // Children at i and later shift up by one; the empty DatabaseType returned is live in
            // the document.
            target = (DatabaseType)get_store().insert_element_user(DATABASE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "database" element
     */
    public DatabaseType addNewDatabase()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DatabaseType target = null;
            // The new child becomes the last one, at index equal to the previous count.
            target = (DatabaseType)get_store().add_element_user(DATABASE$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "database" element
     */
    public void removeDatabase(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later children shift down by one, so an index obtained before this call may then
            // refer to a different database.
            get_store().remove_element(DATABASE$0, i);
        }
    }
}
