/*
 * Backs the XML complex type for a named component: a repeated "datasource" child element in the
 * database namespace and an unqualified "name" attribute, both held in the XmlBeans store behind
 * this object. Element accessors address datasources by zero-based position among "datasource"
 * children only. Attribute accessors come in a string form and an XmlString form that read or
 * write the same attribute node. Every method except the bulk array setter runs under the store's
 * monitor() lock, and each one begins with check_orphaned, so a detached object fails before it
 * touches the store.
 */
package com.oracle.cie.domain.xml.templatedb.impl;

/**
 * An XML type/componentType(@http://xmlns.oracle.com/cie/database).
 *
 * This is a complex type.
 */
public class ComponentTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.oracle.cie.domain.xml.templatedb.ComponentType
{
    private static final long serialVersionUID = 1L;
    
    public ComponentTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified element name; children called "datasource" in another namespace are ignored by
     * every element accessor.
     */
    private static final javax.xml.namespace.QName DATASOURCE$0 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/database", "datasource");
    /**
     * The empty namespace URI makes this an unqualified attribute, matched by its bare name on
     * this element.
     */
    private static final javax.xml.namespace.QName NAME$2 = 
        new javax.xml.namespace.QName("", "name");
    
    
    /**
     * Gets array of all "datasource" elements
     */
    @Override
    public com.oracle.cie.domain.xml.templatedb.DatasourceType[] getDatasourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Builds a fresh array in document order, so changing its length or order does not
            // touch the XML; with no datasources it is empty rather than null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(DATASOURCE$0, targetList);
            com.oracle.cie.domain.xml.templatedb.DatasourceType[] result = new com.oracle.cie.domain.xml.templatedb.DatasourceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "datasource" element
     */
    @Override
    public com.oracle.cie.domain.xml.templatedb.DatasourceType getDatasourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.templatedb.DatasourceType target = null;
            // A null lookup means there is no child at that position; with one datasource, index 1
            // throws here.
            target = (com.oracle.cie.domain.xml.templatedb.DatasourceType)get_store().find_element_user(DATASOURCE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "datasource" element
     */
    @Override
    public int sizeOfDatasourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DATASOURCE$0);
        }
    }
    
    /**
     * Sets array of all "datasource" element
     */
    @Override
    public void setDatasourceArray(com.oracle.cie.domain.xml.templatedb.DatasourceType[] datasourceArray)
    {
        check_orphaned();
        // Replaces every "datasource" child with the given array's contents, in array order.
        arraySetterHelper(datasourceArray, DATASOURCE$0);
    }
    
    /**
     * Sets ith "datasource" element
     */
    @Override
    public void setDatasourceArray(int i, com.oracle.cie.domain.xml.templatedb.DatasourceType datasource)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.templatedb.DatasourceType target = null;
            target = (com.oracle.cie.domain.xml.templatedb.DatasourceType)get_store().find_element_user(DATASOURCE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The new content is copied into the child already at index i, so its position among
            // its siblings does not change.
            target.set(datasource);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "datasource" element
     */
    @Override
    public com.oracle.cie.domain.xml.templatedb.DatasourceType insertNewDatasource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.templatedb.DatasourceType target = null;
            // Goes in before the child now at index i; with two datasources, inserting at 0 moves
            // the old ones to indexes 1 and 2.
            target = (com.oracle.cie.domain.xml.templatedb.DatasourceType)get_store().insert_element_user(DATASOURCE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "datasource" element
     */
    @Override
    public com.oracle.cie.domain.xml.templatedb.DatasourceType addNewDatasource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.templatedb.DatasourceType target = null;
            target = (com.oracle.cie.domain.xml.templatedb.DatasourceType)get_store().add_element_user(DATASOURCE$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "datasource" element
     */
    @Override
    public void removeDatasource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Children after index i shift down by one.
            get_store().remove_element(DATASOURCE$0, i);
        }
    }
    
    /**
     * Gets the "name" attribute
     */
    @Override
    public java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$2);
            // An absent attribute gives null rather than an empty string, so callers can tell a
            // missing name from a blank one.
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
    @Override
    public org.apache.xmlbeans.XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the attribute node itself, or null when the attribute is absent; no
            // exception is thrown for a missing name.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$2);
            return target;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    @Override
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$2);
            // Creates the attribute on first use, so a later call overwrites the same node instead
            // of adding a second "name".
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$2);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    @Override
    public void xsetName(org.apache.xmlbeans.XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$2);
            }
            // Copies the given XmlString's value into this element's own attribute node; the
            // object passed in is not attached.
            target.set(name);
        }
    }
}
