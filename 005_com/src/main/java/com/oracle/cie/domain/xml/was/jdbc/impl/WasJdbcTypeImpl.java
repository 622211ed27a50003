/*
 * Holds the content of a was-jdbc element as two repeating child lists, "jdbcProvider" and
 * "datasource", each reached through the XmlBeans type store by its own qualified name. Both lists
 * get the same operations: whole-array read and write, indexed read and replace, count, insert at
 * a position, append and remove. Indexed reads and replaces throw IndexOutOfBoundsException when
 * no child exists at the position, rather than returning null. The indexed, count, insert, append
 * and remove methods lock the shared monitor and check attachment, while the whole-array setters
 * check attachment and hand the work to the base helper.
 */
package com.oracle.cie.domain.xml.was.jdbc.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML was-jdbcType(@http://xmlns.oracle.com/cie/was/jdbc).
 *
 * This is a complex type.
 */
public class WasJdbcTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.oracle.cie.domain.xml.was.jdbc.WasJdbcType {
    private static final long serialVersionUID = 1L;
    
    public WasJdbcTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * The store tells the two lists apart only by these names, so a provider never appears in the
     * datasource array or count, and a datasource never appears among the providers.
     */
    private static final QName JDBCPROVIDER$0 = 
        new QName("http://xmlns.oracle.com/cie/was/jdbc", "jdbcProvider");
    private static final QName DATASOURCE$2 = 
        new QName("http://xmlns.oracle.com/cie/was/jdbc", "datasource");
    
    
    /**
     * Gets array of all "jdbcProvider" elements
     */
    public com.oracle.cie.domain.xml.was.jdbc.JdbcProviderType[] getJdbcProviderArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every "jdbcProvider" child in document order into the list, which is then
            // copied into a typed array of exactly that size; with no children the result is an
            // empty array, not null.
            get_store().find_all_element_users(JDBCPROVIDER$0, targetList);
            com.oracle.cie.domain.xml.was.jdbc.JdbcProviderType[] result = new com.oracle.cie.domain.xml.was.jdbc.JdbcProviderType[targetList.size()];
            // The array already has the list's size, so toArray fills it in place and that same
            // typed array is returned.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "jdbcProvider" element
     */
    public com.oracle.cie.domain.xml.was.jdbc.JdbcProviderType getJdbcProviderArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.was.jdbc.JdbcProviderType target = null;
            target = (com.oracle.cie.domain.xml.was.jdbc.JdbcProviderType)get_store().find_element_user(JDBCPROVIDER$0, i);
            if (target == null) {
                // A missing child ends here, for example i equal to 2 when there are only two
                // providers, at indices 0 and 1.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "jdbcProvider" element
     */
    public int sizeOfJdbcProviderArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts only "jdbcProvider" children; the indexed provider methods accept indices
            // from 0 up to this count minus one.
            return get_store().count_elements(JDBCPROVIDER$0);
        }
    }
    
    /**
     * Sets array of all "jdbcProvider" element
     */
    public void setJdbcProviderArray(com.oracle.cie.domain.xml.was.jdbc.JdbcProviderType[] jdbcProviderArray) {
        check_orphaned();
        // The base helper makes the "jdbcProvider" children match the array's length and contents,
        // adding or removing elements as needed.
        arraySetterHelper(jdbcProviderArray, JDBCPROVIDER$0);
    }
    
    /**
     * Sets ith "jdbcProvider" element
     */
    public void setJdbcProviderArray(int i, com.oracle.cie.domain.xml.was.jdbc.JdbcProviderType jdbcProvider) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.was.jdbc.JdbcProviderType target = null;
            // Replacing needs an existing child at i; unlike insertNewJdbcProvider, this never
            // makes the list longer.
            target = (com.oracle.cie.domain.xml.was.jdbc.JdbcProviderType)get_store().find_element_user(JDBCPROVIDER$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Changes the content of the child already at i, which keeps its position among its
            // siblings.
            target.set(jdbcProvider);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "jdbcProvider" element
     */
    public com.oracle.cie.domain.xml.was.jdbc.JdbcProviderType insertNewJdbcProvider(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.was.jdbc.JdbcProviderType target = null;
            // Creates an empty child at position i and moves the one that was there, and all after
            // it, up by one; inserting at 0 into two providers gives three, with the old first one
            // now at index 1.
            target = (com.oracle.cie.domain.xml.was.jdbc.JdbcProviderType)get_store().insert_element_user(JDBCPROVIDER$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "jdbcProvider" element
     */
    public com.oracle.cie.domain.xml.was.jdbc.JdbcProviderType addNewJdbcProvider() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.was.jdbc.JdbcProviderType target = null;
            // Appends after the last provider, so the new child's index equals the count taken
            // just before the call.
            target = (com.oracle.cie.domain.xml.was.jdbc.JdbcProviderType)get_store().add_element_user(JDBCPROVIDER$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "jdbcProvider" element
     */
    public void removeJdbcProvider(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later providers each move down one index, so an index saved before the call now
            // refers to the next element.
            get_store().remove_element(JDBCPROVIDER$0, i);
        }
    }
    
    /**
     * Gets array of all "datasource" elements
     */
    public com.oracle.cie.domain.xml.was.jdbc.DatasourceType[] getDatasourceArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // The same collection as for providers, but matched by DATASOURCE$2, so only
            // "datasource" children end up in the array.
            get_store().find_all_element_users(DATASOURCE$2, targetList);
            com.oracle.cie.domain.xml.was.jdbc.DatasourceType[] result = new com.oracle.cie.domain.xml.was.jdbc.DatasourceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "datasource" element
     */
    public com.oracle.cie.domain.xml.was.jdbc.DatasourceType getDatasourceArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.was.jdbc.DatasourceType target = null;
            target = (com.oracle.cie.domain.xml.was.jdbc.DatasourceType)get_store().find_element_user(DATASOURCE$2, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "datasource" element
     */
    public int sizeOfDatasourceArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts only "datasource" children, which sets the upper bound on the indices the
            // indexed datasource methods accept.
            return get_store().count_elements(DATASOURCE$2);
        }
    }
    
    /**
     * Sets array of all "datasource" element
     */
    public void setDatasourceArray(com.oracle.cie.domain.xml.was.jdbc.DatasourceType[] datasourceArray) {
        check_orphaned();
        // Replaces the whole "datasource" list with the array's contents through the base helper
        // and leaves the provider list as it is.
        arraySetterHelper(datasourceArray, DATASOURCE$2);
    }
    
    /**
     * Sets ith "datasource" element
     */
    public void setDatasourceArray(int i, com.oracle.cie.domain.xml.was.jdbc.DatasourceType datasource) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.was.jdbc.DatasourceType target = null;
            target = (com.oracle.cie.domain.xml.was.jdbc.DatasourceType)get_store().find_element_user(DATASOURCE$2, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(datasource);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "datasource" element
     */
    public com.oracle.cie.domain.xml.was.jdbc.DatasourceType insertNewDatasource(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.was.jdbc.DatasourceType target = null;
            // Inserts an empty datasource at i, moving the ones from i onward up by one.
            target = (com.oracle.cie.domain.xml.was.jdbc.DatasourceType)get_store().insert_element_user(DATASOURCE$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "datasource" element
     */
    public com.oracle.cie.domain.xml.was.jdbc.DatasourceType addNewDatasource() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.was.jdbc.DatasourceType target = null;
            target = (com.oracle.cie.domain.xml.was.jdbc.DatasourceType)get_store().add_element_user(DATASOURCE$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "datasource" element
     */
    public void removeDatasource(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the datasource at i; each later one moves down one index.
            get_store().remove_element(DATASOURCE$2, i);
        }
    }
}
