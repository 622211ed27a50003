/*
 * Backs an XML complex type whose content is a repeated "component" child element, reading and
 * writing those children in the XmlBeans store behind this object rather than in fields of its
 * own. Each accessor first runs check_orphaned so it fails once the object is detached from its
 * document, and all but the bulk array setter hold the store's monitor() lock. Positions are
 * zero-based indexes among "component" children only, and inserting or removing shifts the indexes
 * of the later ones.
 */
package com.oracle.cie.domain.xml.templatedb.impl;

/**
 * An XML type/componentSchemaDatasourceMappingType(@http://xmlns.oracle.com/cie/database).
 *
 * This is a complex type.
 */
public class ComponentSchemaDatasourceMappingTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.oracle.cie.domain.xml.templatedb.ComponentSchemaDatasourceMappingType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * All state lives in the store, so the constructor only passes on the schema type this
     * instance represents.
     */
    public ComponentSchemaDatasourceMappingTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The name is namespace-qualified, so a "component" child in another namespace or in none is
     * never counted or returned here.
     */
    private static final javax.xml.namespace.QName COMPONENT$0 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/database", "component");
    
    
    /**
     * Gets array of all "component" elements
     */
    @Override
    public com.oracle.cie.domain.xml.templatedb.ComponentType[] getComponentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The live child objects are gathered in document order into a fresh array, so
            // reordering or resizing the result leaves the XML unchanged; with no children the
            // result is an empty array, not null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(COMPONENT$0, targetList);
            com.oracle.cie.domain.xml.templatedb.ComponentType[] result = new com.oracle.cie.domain.xml.templatedb.ComponentType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "component" element
     */
    @Override
    public com.oracle.cie.domain.xml.templatedb.ComponentType getComponentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.templatedb.ComponentType target = null;
            target = (com.oracle.cie.domain.xml.templatedb.ComponentType)get_store().find_element_user(COMPONENT$0, i);
            // The store yields null when no child sits at that index; with two components, i of 2
            // reaches this throw.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "component" element
     */
    @Override
    public int sizeOfComponentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COMPONENT$0);
        }
    }
    
    /**
     * Sets array of all "component" element
     */
    @Override
    public void setComponentArray(com.oracle.cie.domain.xml.templatedb.ComponentType[] componentArray)
    {
        check_orphaned();
        // Replaces the whole set of "component" children with the array's contents, in array
        // order.
        arraySetterHelper(componentArray, COMPONENT$0);
    }
    
    /**
     * Sets ith "component" element
     */
    @Override
    public void setComponentArray(int i, com.oracle.cie.domain.xml.templatedb.ComponentType component)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.templatedb.ComponentType target = null;
            target = (com.oracle.cie.domain.xml.templatedb.ComponentType)get_store().find_element_user(COMPONENT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the given value into the existing child, so that child keeps its place among
            // its siblings.
            target.set(component);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "component" element
     */
    @Override
    public com.oracle.cie.domain.xml.templatedb.ComponentType insertNewComponent(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.templatedb.ComponentType target = null;
            // The new empty child goes before the one now at index i; with three children,
            // inserting at 1 moves the old children at 1 and 2 to 2 and 3.
            target = (com.oracle.cie.domain.xml.templatedb.ComponentType)get_store().insert_element_user(COMPONENT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "component" element
     */
    @Override
    public com.oracle.cie.domain.xml.templatedb.ComponentType addNewComponent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.templatedb.ComponentType target = null;
            target = (com.oracle.cie.domain.xml.templatedb.ComponentType)get_store().add_element_user(COMPONENT$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "component" element
     */
    @Override
    public void removeComponent(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later children move down one index, so a loop that removes by ascending index skips
            // every other element.
            get_store().remove_element(COMPONENT$0, i);
        }
    }
}
