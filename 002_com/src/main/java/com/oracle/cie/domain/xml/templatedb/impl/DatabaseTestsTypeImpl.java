/*
 * Backs the XML complex type for a list of database tests: a repeated "test" child element, each
 * bound to TestStatementType, which in turn holds lists of SqlStatement, ComponentMapping and
 * DatasourceMapping elements. All state lives in the XmlBeans store. Each method first checks that
 * the object is still attached, and all but the bulk setter hold the store's monitor() lock while
 * they read or change "test" children by zero-based position.
 */
package com.oracle.cie.domain.xml.templatedb.impl;

/**
 * An XML type/databaseTestsType(@http://xmlns.oracle.com/cie/database).
 *
 * This is a complex type.
 */
public class DatabaseTestsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.oracle.cie.domain.xml.templatedb.DatabaseTestsType
{
    private static final long serialVersionUID = 1L;
    
    public DatabaseTestsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Only "test" children in this namespace are matched; same-named elements in any other
     * namespace are not counted.
     */
    private static final javax.xml.namespace.QName TEST$0 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/cie/database", "test");
    
    
    /**
     * Gets array of all "test" elements
     */
    @Override
    public com.oracle.cie.domain.xml.templatedb.TestStatementType[] getTestArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Copies the live children, in document order, into a new array, so editing the array
            // itself does not change the XML; with no tests the array is empty.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(TEST$0, targetList);
            com.oracle.cie.domain.xml.templatedb.TestStatementType[] result = new com.oracle.cie.domain.xml.templatedb.TestStatementType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "test" element
     */
    @Override
    public com.oracle.cie.domain.xml.templatedb.TestStatementType getTestArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.templatedb.TestStatementType target = null;
            target = (com.oracle.cie.domain.xml.templatedb.TestStatementType)get_store().find_element_user(TEST$0, i);
            // No child at the index comes back as null; with three tests, i of 3 throws here.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "test" element
     */
    @Override
    public int sizeOfTestArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TEST$0);
        }
    }
    
    /**
     * Sets array of all "test" element
     */
    @Override
    public void setTestArray(com.oracle.cie.domain.xml.templatedb.TestStatementType[] testArray)
    {
        check_orphaned();
        // Replaces all "test" children with the array's contents, in the array's order.
        arraySetterHelper(testArray, TEST$0);
    }
    
    /**
     * Sets ith "test" element
     */
    @Override
    public void setTestArray(int i, com.oracle.cie.domain.xml.templatedb.TestStatementType test)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.templatedb.TestStatementType target = null;
            target = (com.oracle.cie.domain.xml.templatedb.TestStatementType)get_store().find_element_user(TEST$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the given test's content into the existing child, keeping its position.
            target.set(test);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "test" element
     */
    @Override
    public com.oracle.cie.domain.xml.templatedb.TestStatementType insertNewTest(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.templatedb.TestStatementType target = null;
            // Inserts the new empty test before the current child at index i; with two tests,
            // inserting at 2 places it last.
            target = (com.oracle.cie.domain.xml.templatedb.TestStatementType)get_store().insert_element_user(TEST$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "test" element
     */
    @Override
    public com.oracle.cie.domain.xml.templatedb.TestStatementType addNewTest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.templatedb.TestStatementType target = null;
            target = (com.oracle.cie.domain.xml.templatedb.TestStatementType)get_store().add_element_user(TEST$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "test" element
     */
    @Override
    public void removeTest(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests after index i each move down one position.
            get_store().remove_element(TEST$0, i);
        }
    }
}
