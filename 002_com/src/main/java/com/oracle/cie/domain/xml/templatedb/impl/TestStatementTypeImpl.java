/*
 * Maps the test statement type's three repeating child elements, sql-statement, component-mapping
 * and datasource-mapping, onto array-style accessors over the XmlBeans store. Each element gets
 * whole-array get and set, indexed get and set, size, insert at a position, append and remove, all
 * keyed by one QName constant per element. Indexes count only children with that element's name,
 * so index 0 of component-mapping is the first component-mapping whatever sql-statement siblings
 * precede it. Apart from the whole-array setters, each accessor runs under monitor() after
 * check_orphaned(), but each call takes the lock separately, so another thread may change the
 * children between a size read and a later indexed call.
 */
package com.oracle.cie.domain.xml.templatedb.impl;

import com.oracle.cie.domain.xml.templatedb.ComponentMappingType;
import com.oracle.cie.domain.xml.templatedb.DatasourceMappingType;
import com.oracle.cie.domain.xml.templatedb.SqlStatementType;
import com.oracle.cie.domain.xml.templatedb.TestStatementType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML test statement type in namespace http://xmlns.oracle.com/cie/database.
 *
 * This is a complex type.
 */
public class TestStatementTypeImpl extends XmlComplexContentImpl implements TestStatementType {
    private static final long serialVersionUID = 1L;
    
    public TestStatementTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * One QName per repeating element; every index argument below is a position among the children
     * with that name only.
     */
    private static final QName SQLSTATEMENT$0 = new QName("http://xmlns.oracle.com/cie/database", "sql-statement");
    private static final QName COMPONENTMAPPING$2 = new QName("http://xmlns.oracle.com/cie/database", "component-mapping");
    private static final QName DATASOURCEMAPPING$4 = new QName("http://xmlns.oracle.com/cie/database", "datasource-mapping");

    /**
     * Gets array of all "sql-statement" elements
     */
    public SqlStatementType[] getSqlStatementArray()
    {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            // Collects every matching child in document order; when there are none the list stays
            // empty and the method returns a zero-length array, not null.
            get_store().find_all_element_users(SQLSTATEMENT$0, targetList);
            // Sizing the array exactly lets toArray fill it in place, so result itself holds the
            // store's element objects.
            SqlStatementType[] result = new SqlStatementType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "sql-statement" element
     */
    public SqlStatementType getSqlStatementArray(int i)
    {
        synchronized (monitor()) {
            check_orphaned();
            SqlStatementType target = null;
            // Index i counts sql-statement children only; with three present, i = 3 finds nothing,
            // and the null becomes an IndexOutOfBoundsException instead of being returned.
            target = (SqlStatementType) get_store().find_element_user(SQLSTATEMENT$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "sql-statement" element
     */
    public int sizeOfSqlStatementArray()
    {
        synchronized (monitor()) {
            check_orphaned();
            // Live count from the store; it changes with every insert, add or remove.
            return get_store().count_elements(SQLSTATEMENT$0);
        }
    }

    /**
     * Sets array of all "sql-statement" element
     */
    public void setSqlStatementArray(SqlStatementType[] sqlStatementArray)
    {
        check_orphaned();
        // Replaces the whole sequence with the array's contents through the shared helper, unlike
        // the indexed setter, which needs an element already at that position.
        arraySetterHelper(sqlStatementArray, SQLSTATEMENT$0);
    }

    /**
     * Sets ith "sql-statement" element
     */
    public void setSqlStatementArray(int i, SqlStatementType sqlStatement)
    {
        synchronized (monitor()) {
            check_orphaned();
            SqlStatementType target = null;
            // An element must already exist at i; this setter never creates one.
            target = (SqlStatementType) get_store().find_element_user(SQLSTATEMENT$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Copies the new content into the existing element rather than swapping the node, so
            // it keeps its position among its siblings.
            target.set(sqlStatement);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "sql-statement" element
     */
    public SqlStatementType insertNewSqlStatement(int i)
    {
        synchronized (monitor()) {
            check_orphaned();
            SqlStatementType target = null;
            // Inserts before the current ith element and shifts later ones up by one; with A and B
            // at 0 and 1, inserting at 1 gives A, new, B.
            target = (SqlStatementType) get_store().insert_element_user(SQLSTATEMENT$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "sql-statement" element
     */
    public SqlStatementType addNewSqlStatement()
    {
        synchronized (monitor()) {
            check_orphaned();
            SqlStatementType target = null;
            // Appends after the last sql-statement, so the new element's index equals the size
            // before the call.
            target = (SqlStatementType) get_store().add_element_user(SQLSTATEMENT$0);
            return target;
        }
    }

    /**
     * Removes the ith "sql-statement" element
     */
    public void removeSqlStatement(int i)
    {
        synchronized (monitor()) {
            check_orphaned();
            // Removing index i shifts each later sql-statement down by one, so removing in a
            // forward loop over indexes skips every element that follows a removed one.
            get_store().remove_element(SQLSTATEMENT$0, i);
        }
    }

    /**
     * Gets array of all "component-mapping" elements
     */
    public ComponentMappingType[] getComponentMappingArray()
    {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            // Same collection as for sql-statement, but for component-mapping children only.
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
        synchronized (monitor()) {
            check_orphaned();
            ComponentMappingType target = null;
            // As with the sql-statement getter, an index past the last component-mapping becomes
            // IndexOutOfBoundsException rather than null.
            target = (ComponentMappingType) get_store().find_element_user(COMPONENTMAPPING$2, i);
            if (target == null) {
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
        synchronized (monitor()) {
            check_orphaned();
            // Counts component-mapping children only, so valid indexes run from 0 to this value
            // minus one.
            return get_store().count_elements(COMPONENTMAPPING$2);
        }
    }

    /**
     * Sets array of all "component-mapping" element
     */
    public void setComponentMappingArray(ComponentMappingType[] componentMappingArray)
    {
        check_orphaned();
        // Whole-list replacement for component-mapping; the array's order becomes the document
        // order.
        arraySetterHelper(componentMappingArray, COMPONENTMAPPING$2);
    }

    /**
     * Sets ith "component-mapping" element
     */
    public void setComponentMappingArray(int i, ComponentMappingType componentMapping)
    {
        synchronized (monitor()) {
            check_orphaned();
            ComponentMappingType target = null;
            // Fails unless a component-mapping already exists at i, then copies the argument's
            // content into it.
            target = (ComponentMappingType) get_store().find_element_user(COMPONENTMAPPING$2, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(componentMapping);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "component-mapping" element
     */
    public ComponentMappingType insertNewComponentMapping(int i)
    {
        synchronized (monitor()) {
            check_orphaned();
            ComponentMappingType target = null;
            // Positions the new empty element at i among component-mapping children and returns it
            // for filling.
            target = (ComponentMappingType) get_store().insert_element_user(COMPONENTMAPPING$2, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "component-mapping" element
     */
    public ComponentMappingType addNewComponentMapping()
    {
        synchronized (monitor()) {
            check_orphaned();
            ComponentMappingType target = null;
            // Appends a component-mapping whose index equals the size before the call.
            target = (ComponentMappingType) get_store().add_element_user(COMPONENTMAPPING$2);
            return target;
        }
    }

    /**
     * Removes the ith "component-mapping" element
     */
    public void removeComponentMapping(int i)
    {
        synchronized (monitor()) {
            check_orphaned();
            // Later component-mapping children each move down one index after this removal.
            get_store().remove_element(COMPONENTMAPPING$2, i);
        }
    }

    /**
     * Gets array of all "datasource-mapping" elements
     */
    public DatasourceMappingType[] getDatasourceMappingArray()
    {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            // Gathers datasource-mapping children in document order; none gives an empty array.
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
        synchronized (monitor()) {
            check_orphaned();
            DatasourceMappingType target = null;
            // Null from the store means i is past the last datasource-mapping, reported as
            // IndexOutOfBoundsException.
            target = (DatasourceMappingType) get_store().find_element_user(DATASOURCEMAPPING$4, i);
            if (target == null) {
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
        synchronized (monitor()) {
            check_orphaned();
            // Live count of datasource-mapping children.
            return get_store().count_elements(DATASOURCEMAPPING$4);
        }
    }

    /**
     * Sets array of all "datasource-mapping" element
     */
    public void setDatasourceMappingArray(DatasourceMappingType[] datasourceMappingArray)
    {
        check_orphaned();
        // Replaces every datasource-mapping at once with the array's contents.
        arraySetterHelper(datasourceMappingArray, DATASOURCEMAPPING$4);
    }

    /**
     * Sets ith "datasource-mapping" element
     */
    public void setDatasourceMappingArray(int i, DatasourceMappingType datasourceMapping)
    {
        synchronized (monitor()) {
            check_orphaned();
            DatasourceMappingType target = null;
            // Requires an existing datasource-mapping at i; its content is overwritten with a copy
            // of the argument.
            target = (DatasourceMappingType) get_store().find_element_user(DATASOURCEMAPPING$4, i);
            if (target == null) {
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
        synchronized (monitor()) {
            check_orphaned();
            DatasourceMappingType target = null;
            // Inserts an empty datasource-mapping before the current ith one.
            target = (DatasourceMappingType) get_store().insert_element_user(DATASOURCEMAPPING$4, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "datasource-mapping" element
     */
    public DatasourceMappingType addNewDatasourceMapping()
    {
        synchronized (monitor()) {
            check_orphaned();
            DatasourceMappingType target = null;
            // Appends an empty datasource-mapping after the existing ones.
            target = (DatasourceMappingType) get_store().add_element_user(DATASOURCEMAPPING$4);
            return target;
        }
    }

    /**
     * Removes the ith "datasource-mapping" element
     */
    public void removeDatasourceMapping(int i)
    {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the ith datasource-mapping; higher indexes shift down by one.
            get_store().remove_element(DATASOURCEMAPPING$4, i);
        }
    }
}
