/*
 * Backs a database XML element with typed access to three repeating child elements (driver,
 * component-mapping and datasource-mapping) and an optional name attribute. None of this content
 * is held in Java fields; every value is read from and written to the underlying XMLBeans store.
 * Each accessor takes the lock returned by monitor() and calls check_orphaned(), so an object
 * detached from its document fails before the store is touched. It then looks up children or the
 * attribute by the matching QName constant. Indexed getters and setters treat a missing child as
 * out of range, while the insert and add methods create empty children for the caller to fill, for
 * example through DriverType's classname setters.
 */
package com.oracle.cie.domain.xml.templatedb.impl;

import com.oracle.cie.domain.xml.templatedb.ComponentMappingType;
import com.oracle.cie.domain.xml.templatedb.DatabaseType;
import com.oracle.cie.domain.xml.templatedb.DatasourceMappingType;
import com.oracle.cie.domain.xml.templatedb.DriverType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class DatabaseTypeImpl extends XmlComplexContentImpl implements DatabaseType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type from the XMLBeans type system; no state of its own is set here,
     * since all content is reached through get_store().
     */
    public DatabaseTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child element names are qualified with the schema's target namespace, so a driver,
     * component-mapping or datasource-mapping child in another namespace or in none is not matched
     * by any lookup below.
     */
    private static final QName DRIVER$0 = 
        new QName("http://xmlns.oracle.com/cie/database", "driver");
    private static final QName COMPONENTMAPPING$2 = 
        new QName("http://xmlns.oracle.com/cie/database", "component-mapping");
    private static final QName DATASOURCEMAPPING$4 = 
        new QName("http://xmlns.oracle.com/cie/database", "datasource-mapping");
    /**
     * The empty namespace URI means only an unqualified name attribute on the element is matched.
     */
    private static final QName NAME$6 = 
        new QName("", "name");
    
    
    /**
     * Gets array of all "driver" elements
     */
    public DriverType[] getDriverArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every driver child in document order; when there are none the result is a
            // zero-length array, never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(DRIVER$0, targetList);
            DriverType[] result = new DriverType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "driver" element
     */
    public DriverType getDriverArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DriverType target = null;
            // find_element_user yields null when i is past the last driver (for example i = 2 with
            // two drivers), and that null is turned into IndexOutOfBoundsException rather than
            // returned.
            target = (DriverType)get_store().find_element_user(DRIVER$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "driver" element
     */
    public int sizeOfDriverArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts directly in the store, so the number reflects adds and removes made through
            // any accessor that shares this store.
            return get_store().count_elements(DRIVER$0);
        }
    }
    
    /**
     * Sets array of all "driver" element
     */
    public void setDriverArray(DriverType[] driverArray)
    {
        // Unlike the other accessors, this method opens no monitor block itself; arraySetterHelper
        // replaces the driver children so that their count and order follow driverArray.
        check_orphaned();
        arraySetterHelper(driverArray, DRIVER$0);
    }
    
    /**
     * Sets ith "driver" element
     */
    public void setDriverArray(int i, DriverType driver)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DriverType target = null;
            // The slot must already exist; set() copies the content of driver into the existing
            // child instead of storing the caller's reference.
            target = (DriverType)get_store().find_element_user(DRIVER$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(driver);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "driver" element
     */
    public DriverType insertNewDriver(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DriverType target = null;
            // Drivers at position i and later shift up by one; the returned object is live, so
            // values set on it afterwards land in the document.
            target = (DriverType)get_store().insert_element_user(DRIVER$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "driver" element
     */
    public DriverType addNewDriver()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DriverType target = null;
            // Appends after the current last driver, so with three drivers the new one is reached
            // at index 3.
            target = (DriverType)get_store().add_element_user(DRIVER$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "driver" element
     */
    public void removeDriver(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later drivers shift down by one, so an index a caller obtained before this call may
            // now name a different driver.
            get_store().remove_element(DRIVER$0, i);
        }
    }
    
    /**
     * Gets array of all "component-mapping" elements
     */
    public ComponentMappingType[] getComponentMappingArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Same collection step as for drivers, keyed by COMPONENTMAPPING$2, so drivers and
            // datasource mappings never appear in this array.
            get_store().find_all_element_users(COMPONENTMAPPING$2, targetList);
            ComponentMappingType[] result = new ComponentMappingType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "component-mapping" element
     */
    public ComponentMappingType getComponentMappingArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ComponentMappingType target = null;
            // The index counts only component-mapping children; driver or datasource-mapping
            // children between them in the document do not shift it.
            target = (ComponentMappingType)get_store().find_element_user(COMPONENTMAPPING$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "component-mapping" element
     */
    public int sizeOfComponentMappingArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns zero when the element has no component-mapping children.
            return get_store().count_elements(COMPONENTMAPPING$2);
        }
    }
    
    /**
     * Sets array of all "component-mapping" element
     */
    public void setComponentMappingArray(ComponentMappingType[] componentMappingArray)
    {
        check_orphaned();
        // The replacement is done as a whole by arraySetterHelper, keyed by COMPONENTMAPPING$2, so
        // only component-mapping children are affected.
        arraySetterHelper(componentMappingArray, COMPONENTMAPPING$2);
    }
    
    /**
     * Sets ith "component-mapping" element
     */
    public void setComponentMappingArray(int i, ComponentMappingType componentMapping)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ComponentMappingType target = null;
            // Setting past the end throws instead of appending; use addNewComponentMapping to grow
            // the list.
            target = (ComponentMappingType)get_store().find_element_user(COMPONENTMAPPING$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the given content into the stored child; later changes to componentMapping
            // itself are not reflected in the document.
            target.set(componentMapping);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "component-mapping" element
     */
    public ComponentMappingType insertNewComponentMapping(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ComponentMappingType target = null;
            // Inserting at i = sizeOfComponentMappingArray() places the new child after the last
            // existing one.
            target = (ComponentMappingType)get_store().insert_element_user(COMPONENTMAPPING$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "component-mapping" element
     */
    public ComponentMappingType addNewComponentMapping()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ComponentMappingType target = null;
            // The new child starts empty and is returned for the caller to populate.
            target = (ComponentMappingType)get_store().add_element_user(COMPONENTMAPPING$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "component-mapping" element
     */
    public void removeComponentMapping(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the i-th component-mapping child; the other child kinds keep their
            // positions.
            get_store().remove_element(COMPONENTMAPPING$2, i);
        }
    }
    
    /**
     * Gets array of all "datasource-mapping" elements
     */
    public DatasourceMappingType[] getDatasourceMappingArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Zero-length array when no datasource-mapping children exist.
            get_store().find_all_element_users(DATASOURCEMAPPING$4, targetList);
            DatasourceMappingType[] result = new DatasourceMappingType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "datasource-mapping" element
     */
    public DatasourceMappingType getDatasourceMappingArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DatasourceMappingType target = null;
            // A null from the store means i is outside 0 to sizeOfDatasourceMappingArray() minus
            // one, and it is reported as IndexOutOfBoundsException.
            target = (DatasourceMappingType)get_store().find_element_user(DATASOURCEMAPPING$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "datasource-mapping" element
     */
    public int sizeOfDatasourceMappingArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only datasource-mapping children.
            return get_store().count_elements(DATASOURCEMAPPING$4);
        }
    }
    
    /**
     * Sets array of all "datasource-mapping" element
     */
    public void setDatasourceMappingArray(DatasourceMappingType[] datasourceMappingArray)
    {
        check_orphaned();
        // Replaces every datasource-mapping child via arraySetterHelper, leaving drivers and
        // component mappings untouched.
        arraySetterHelper(datasourceMappingArray, DATASOURCEMAPPING$4);
    }
    
    /**
     * Sets ith "datasource-mapping" element
     */
    public void setDatasourceMappingArray(int i, DatasourceMappingType datasourceMapping)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DatasourceMappingType target = null;
            // The existing child is looked up first so that set() overwrites it in place.
            target = (DatasourceMappingType)get_store().find_element_user(DATASOURCEMAPPING$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(datasourceMapping);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "datasource-mapping" element
     */
    public DatasourceMappingType insertNewDatasourceMapping(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DatasourceMappingType target = null;
            // Children at i and beyond move up one position.
            target = (DatasourceMappingType)get_store().insert_element_user(DATASOURCEMAPPING$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "datasource-mapping" element
     */
    public DatasourceMappingType addNewDatasourceMapping()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DatasourceMappingType target = null;
            // Appended as the last datasource-mapping child and returned live.
            target = (DatasourceMappingType)get_store().add_element_user(DATASOURCEMAPPING$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "datasource-mapping" element
     */
    public void removeDatasourceMapping(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Indexes of later datasource mappings drop by one after this call.
            get_store().remove_element(DATASOURCEMAPPING$4, i);
        }
    }
    
    /**
     * Gets the "name" attribute
     */
    public java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // No schema default is consulted: a missing name attribute reads as null; otherwise
            // the stored text is returned.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$6);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    public XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the live attribute object, so changes made through it alter the document;
            // null when the attribute is absent.
            target = (XmlString)get_store().find_attribute_user(NAME$6);
            return target;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create, so repeated calls overwrite the one name attribute instead of adding
            // a second.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$6);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Same find-or-create step, after which set() copies the XmlString's value into the
            // stored attribute.
            target = (XmlString)get_store().find_attribute_user(NAME$6);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(NAME$6);
            }
            target.set(name);
        }
    }
}
