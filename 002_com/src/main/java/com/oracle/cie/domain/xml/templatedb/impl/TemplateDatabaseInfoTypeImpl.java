/*
 * Exposes three optional child elements of the template database info type,
 * component-schema-datasource-mapping, supported-database-drivers and database-tests, each with
 * get, isSet, set, addNew and unset accessors over the XmlBeans store. Get, set and unset always
 * address their element at index 0, so they act on its first occurrence only. Reads, appends and
 * removals hold monitor() and call check_orphaned() first, while the setters pass the same work to
 * generatedSetterHelperImpl. Calling isSet before get tells an absent element from one that
 * exists.
 */
package com.oracle.cie.domain.xml.templatedb.impl;

import com.oracle.cie.domain.xml.templatedb.ComponentSchemaDatasourceMappingType;
import com.oracle.cie.domain.xml.templatedb.DatabaseTestsType;
import com.oracle.cie.domain.xml.templatedb.SupportedDatabaseDriversType;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML template database info type in namespace http://xmlns.oracle.com/cie/database.
 *
 * This is a complex type.
 */
public class TemplateDatabaseInfoTypeImpl extends XmlComplexContentImpl implements TemplateDatabaseInfoType {
    private static final long serialVersionUID = 1L;
    
    public TemplateDatabaseInfoTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * One QName per child element, all in the same namespace; each group of accessors must use its
     * own constant, or it reads and writes another child's element.
     */
    private static final QName COMPONENTSCHEMADATASOURCEMAPPING$0 = new QName("http://xmlns.oracle.com/cie/database", "component-schema-datasource-mapping");
    private static final QName SUPPORTEDDATABASEDRIVERS$2 = new QName("http://xmlns.oracle.com/cie/database", "supported-database-drivers");
    private static final QName DATABASETESTS$4 = new QName("http://xmlns.oracle.com/cie/database", "database-tests");

    /**
     * Gets the "component-schema-datasource-mapping" element
     */
    public ComponentSchemaDatasourceMappingType getComponentSchemaDatasourceMapping()
    {
        synchronized (monitor()) {
            check_orphaned();
            ComponentSchemaDatasourceMappingType target = null;
            // Returns the first matching child, or null when the element is absent.
            target = (ComponentSchemaDatasourceMappingType) get_store().find_element_user(COMPONENTSCHEMADATASOURCEMAPPING$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "component-schema-datasource-mapping" element
     */
    public boolean isSetComponentSchemaDatasourceMapping()
    {
        synchronized (monitor()) {
            check_orphaned();
            // Any count above zero counts as set, so two copies of the element still report true.
            return get_store().count_elements(COMPONENTSCHEMADATASOURCEMAPPING$0) != 0;
        }
    }

    /**
     * Sets the "component-schema-datasource-mapping" element
     */
    public void setComponentSchemaDatasourceMapping(ComponentSchemaDatasourceMappingType componentSchemaDatasourceMapping)
    {
        // Writes into the element at index 0, creating it first when absent, so a second call
        // replaces the first value instead of adding a copy.
        generatedSetterHelperImpl(componentSchemaDatasourceMapping, COMPONENTSCHEMADATASOURCEMAPPING$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "component-schema-datasource-mapping" element
     */
    public ComponentSchemaDatasourceMappingType addNewComponentSchemaDatasourceMapping()
    {
        synchronized (monitor()) {
            check_orphaned();
            ComponentSchemaDatasourceMappingType target = null;
            // Appends a fresh empty element; get and set keep looking at index 0, so this is the
            // element they see only when none existed before.
            target = (ComponentSchemaDatasourceMappingType) get_store().add_element_user(COMPONENTSCHEMADATASOURCEMAPPING$0);
            return target;
        }
    }

    /**
     * Unsets the "component-schema-datasource-mapping" element
     */
    public void unsetComponentSchemaDatasourceMapping()
    {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first occurrence; a later duplicate then moves to index 0 and
            // becomes what get returns.
            get_store().remove_element(COMPONENTSCHEMADATASOURCEMAPPING$0, 0);
        }
    }

    /**
     * Gets the "supported-database-drivers" element
     */
    public SupportedDatabaseDriversType getSupportedDatabaseDrivers()
    {
        synchronized (monitor()) {
            check_orphaned();
            SupportedDatabaseDriversType target = null;
            // Null here means the drivers element is absent, not that it is empty.
            target = (SupportedDatabaseDriversType) get_store().find_element_user(SUPPORTEDDATABASEDRIVERS$2, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "supported-database-drivers" element
     */
    public boolean isSetSupportedDatabaseDrivers()
    {
        synchronized (monitor()) {
            check_orphaned();
            // Counts every supported-database-drivers child, so the result is true for one or
            // more.
            return get_store().count_elements(SUPPORTEDDATABASEDRIVERS$2) != 0;
        }
    }

    /**
     * Sets the "supported-database-drivers" element
     */
    public void setSupportedDatabaseDrivers(SupportedDatabaseDriversType supportedDatabaseDrivers)
    {
        // Same singleton write as the other setters: index 0 is overwritten or created, never
        // appended.
        generatedSetterHelperImpl(supportedDatabaseDrivers, SUPPORTEDDATABASEDRIVERS$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "supported-database-drivers" element
     */
    public SupportedDatabaseDriversType addNewSupportedDatabaseDrivers()
    {
        synchronized (monitor()) {
            check_orphaned();
            SupportedDatabaseDriversType target = null;
            // Calling this when the element already exists leaves two children, and the first,
            // older one stays what get returns.
            target = (SupportedDatabaseDriversType) get_store().add_element_user(SUPPORTEDDATABASEDRIVERS$2);
            return target;
        }
    }

    /**
     * Unsets the "supported-database-drivers" element
     */
    public void unsetSupportedDatabaseDrivers()
    {
        synchronized (monitor()) {
            check_orphaned();
            // Only index 0 is removed, so with two copies isSet still reports true afterwards.
            get_store().remove_element(SUPPORTEDDATABASEDRIVERS$2, 0);
        }
    }

    /**
     * Gets the "database-tests" element
     */
    public DatabaseTestsType getDatabaseTests()
    {
        synchronized (monitor()) {
            check_orphaned();
            DatabaseTestsType target = null;
            // First database-tests child, or null when absent.
            target = (DatabaseTestsType) get_store().find_element_user(DATABASETESTS$4, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "database-tests" element
     */
    public boolean isSetDatabaseTests()
    {
        synchronized (monitor()) {
            check_orphaned();
            // True once at least one database-tests child is present.
            return get_store().count_elements(DATABASETESTS$4) != 0;
        }
    }

    /**
     * Sets the "database-tests" element
     */
    public void setDatabaseTests(DatabaseTestsType databaseTests)
    {
        // Overwrites the first database-tests element, or creates it when absent.
        generatedSetterHelperImpl(databaseTests, DATABASETESTS$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "database-tests" element
     */
    public DatabaseTestsType addNewDatabaseTests()
    {
        synchronized (monitor()) {
            check_orphaned();
            DatabaseTestsType target = null;
            // Returns the new empty element so the caller can fill it in place.
            target = (DatabaseTestsType) get_store().add_element_user(DATABASETESTS$4);
            return target;
        }
    }

    /**
     * Unsets the "database-tests" element
     */
    public void unsetDatabaseTests()
    {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first database-tests child only.
            get_store().remove_element(DATABASETESTS$4, 0);
        }
    }
}
