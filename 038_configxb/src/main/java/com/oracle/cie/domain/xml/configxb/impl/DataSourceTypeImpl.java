/*
 * Gives typed access to two optional child elements of a data-source element in the weblogic
 * domain namespace, on top of the deployment type it extends. The first child is a complex
 * data-source-log-file element. The second is a string rmi-jdbc-security element. Each accessor
 * locks the shared document monitor, checks that the object is still attached, and then reads or
 * edits the backing XMLBeans store by the child's qualified name; the log-file setter hands this
 * work to the base class helper instead. Lookups and removals always target the first occurrence,
 * at index 0.
 */
package com.oracle.cie.domain.xml.configxb.impl;

/**
 * An XML data-source(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class DataSourceTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.DeploymentTypeImpl implements com.oracle.cie.domain.xml.configxb.DataSourceType
{
    private static final long serialVersionUID = 1L;

    /**
     * Binds the instance to the given schema type; the parent constructor does the rest, and this
     * class sets up no state of its own.
     */
    public DataSourceTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Qualified name that every data-source-log-file accessor passes to the store; changing it
     * changes which child all of them find, count, add or remove.
     */
    private static final javax.xml.namespace.QName DATASOURCELOGFILE$0 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "data-source-log-file");
    /**
     * Same role for the rmi-jdbc-security child, whose content is read and written as a simple
     * string.
     */
    private static final javax.xml.namespace.QName RMIJDBCSECURITY$2 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "rmi-jdbc-security");


    /**
     * Gets the "data-source-log-file" element
     */
    public com.oracle.cie.domain.xml.configxb.DataSourceLogFileType getDataSourceLogFile()
    {
        // Holds the document-wide monitor, so the lookup and any follow-up edit happen as one step
        // against other threads using the same document.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, before the store is
            // touched.
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DataSourceLogFileType target = null;
            // Looks up the first matching child; the store yields null when there is none, so
            // callers get null for an absent element rather than an empty one.
            target = (com.oracle.cie.domain.xml.configxb.DataSourceLogFileType)get_store().find_element_user(DATASOURCELOGFILE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "data-source-log-file" element with nill set
     */
    public boolean isNilDataSourceLogFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DataSourceLogFileType target = null;
            target = (com.oracle.cie.domain.xml.configxb.DataSourceLogFileType)get_store().find_element_user(DATASOURCELOGFILE$0, 0);
            if (target == null)
            {
                return false;
            }
            // An absent element counts as not nil, so false here does not mean the element exists;
            // isSetDataSourceLogFile answers that.
            return target.isNil();
        }
    }

    /**
     * True if has "data-source-log-file" element
     */
    public boolean isSetDataSourceLogFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every matching child, so an element that is present but nil still reports as
            // set.
            return get_store().count_elements(DATASOURCELOGFILE$0) != 0;
        }
    }

    /**
     * Sets the "data-source-log-file" element
     */
    public void setDataSourceLogFile(com.oracle.cie.domain.xml.configxb.DataSourceLogFileType dataSourceLogFile)
    {
        // The singleton setter kind makes the base helper overwrite the first matching child, or
        // create it if absent, under its own locking.
        generatedSetterHelperImpl(dataSourceLogFile, DATASOURCELOGFILE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "data-source-log-file" element
     */
    public com.oracle.cie.domain.xml.configxb.DataSourceLogFileType addNewDataSourceLogFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DataSourceLogFileType target = null;
            // Appends even when a log-file child already exists; a second call leaves two
            // children, and the getters here still see only the first.
            target = (com.oracle.cie.domain.xml.configxb.DataSourceLogFileType)get_store().add_element_user(DATASOURCELOGFILE$0);
            return target;
        }
    }

    /**
     * Nils the "data-source-log-file" element
     */
    public void setNilDataSourceLogFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DataSourceLogFileType target = null;
            target = (com.oracle.cie.domain.xml.configxb.DataSourceLogFileType)get_store().find_element_user(DATASOURCELOGFILE$0, 0);
            // Creates the element when absent so nil can always be marked; on a data source with
            // no log file, this adds one and sets it nil, after which isSet and isNil both return
            // true.
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.DataSourceLogFileType)get_store().add_element_user(DATASOURCELOGFILE$0);
            }
            target.setNil();
        }
    }

    /**
     * Unsets the "data-source-log-file" element
     */
    public void unsetDataSourceLogFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DATASOURCELOGFILE$0, 0);
        }
    }

    /**
     * Gets the "rmi-jdbc-security" element
     */
    public java.lang.String getRmiJdbcSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Cast to SimpleValue to read the text; xgetRmiJdbcSecurity returns the same node
            // typed as XmlString.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RMIJDBCSECURITY$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "rmi-jdbc-security" element
     */
    public org.apache.xmlbeans.XmlString xgetRmiJdbcSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RMIJDBCSECURITY$2, 0);
            // Returns the live store node, not a copy, or null when absent, so edits through it
            // change this document.
            return target;
        }
    }

    /**
     * True if has "rmi-jdbc-security" element with nill set
     */
    public boolean isNilRmiJdbcSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RMIJDBCSECURITY$2, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * True if has "rmi-jdbc-security" element
     */
    public boolean isSetRmiJdbcSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RMIJDBCSECURITY$2) != 0;
        }
    }

    /**
     * Sets the "rmi-jdbc-security" element
     */
    public void setRmiJdbcSecurity(java.lang.String rmiJdbcSecurity)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RMIJDBCSECURITY$2, 0);
            // Find-or-create: the first call adds the element and later calls overwrite its text
            // in place, so repeated sets never add duplicates.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RMIJDBCSECURITY$2);
            }
            target.setStringValue(rmiJdbcSecurity);
        }
    }

    /**
     * Sets (as xml) the "rmi-jdbc-security" element
     */
    public void xsetRmiJdbcSecurity(org.apache.xmlbeans.XmlString rmiJdbcSecurity)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RMIJDBCSECURITY$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(RMIJDBCSECURITY$2);
            }
            // Writes the given XmlString's value into the existing element instead of inserting
            // the passed object as a node.
            target.set(rmiJdbcSecurity);
        }
    }

    /**
     * Nils the "rmi-jdbc-security" element
     */
    public void setNilRmiJdbcSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RMIJDBCSECURITY$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(RMIJDBCSECURITY$2);
            }
            target.setNil();
        }
    }

    /**
     * Unsets the "rmi-jdbc-security" element
     */
    public void unsetRmiJdbcSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RMIJDBCSECURITY$2, 0);
        }
    }
}
