package com.oracle.cie.domain.xml.configxb.impl;
import com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType;
import com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType;
import com.oracle.cie.domain.xml.configxb.SAFAgentType;
import com.oracle.cie.domain.xml.configxb.WLDFSystemResourceType;
import com.oracle.cie.domain.xml.configxb.WLECConnectionPoolType;

import javax.xml.namespace.QName;

/**
 * An XML domain(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class DomainTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.ConfigurationTypeImpl implements com.oracle.cie.domain.xml.configxb.DomainType
{
    
    /**
     * Every store lookup in this class matches on namespace plus local name, so each string must
     * equal the element name in the domain XML exactly. A mismatch means no accessor for that
     * element ever finds one.
     */
    private static final QName FOREIGNJNDIPROVIDER$140 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "foreign-jndi-provider");
    /**
     * admin-server-name and administration-protocol are handled as single elements: every accessor
     * for them reads, creates or removes position 0 only.
     */
    private static final QName ADMINSERVERNAME$142 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "admin-server-name");
    private static final QName ADMINISTRATIONPROTOCOL$144 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "administration-protocol");
    /**
     * wldf-system-resource, jdbc-system-resource, saf-agent, wlec-connection-pool and
     * foreign-jndi-provider are repeated elements, addressed by their position among elements of
     * the same name, starting at 0.
     */
    private static final QName WLDFSYSTEMRESOURCE$146 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "wldf-system-resource");
    private static final QName JDBCSYSTEMRESOURCE$148 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "jdbc-system-resource");
    private static final QName SAFAGENT$150 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "saf-agent");
    private static final QName WLECCONNECTIONPOOL$152 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "wlec-connection-pool");
    
    
    /**
     * Gets array of all "foreign-jndi-provider" elements
     */
    public ForeignJNDIProviderType[] getForeignJNDIProviderArray()
    {
        // Each accessor takes the monitor before check_orphaned and before touching the store, so
        // the orphan check and the store access happen under the same lock.
        synchronized (monitor())
        {
            // Runs before any store access, so a call on an orphaned object goes no further than
            // this check.
            check_orphaned();
            // Matches are collected into a list first because the store reports them through a
            // List, not as a typed array.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(FOREIGNJNDIPROVIDER$140, targetList);
            // The array is sized from the list, so with no matching elements the caller gets an
            // empty array, never null.
            com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType[] result = new com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "foreign-jndi-provider" element
     */
    public ForeignJNDIProviderType getForeignJNDIProviderArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType target = null;
            // The store gives null when there is no element at position i, for example i equal to
            // sizeOfForeignJNDIProviderArray(). The indexed accessors turn that into
            // IndexOutOfBoundsException, whereas the single-element getters further down return
            // null instead.
            target = (com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType) get_store().find_element_user(FOREIGNJNDIPROVIDER$140, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Tests for nil ith "foreign-jndi-provider" element
     */
    public boolean isNilForeignJNDIProviderArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType target = null;
            target = (com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType) get_store().find_element_user(FOREIGNJNDIPROVIDER$140, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // An absent position throws, so false here always means an element exists and is not
            // nil.
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "foreign-jndi-provider" element
     */
    public int sizeOfForeignJNDIProviderArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count of elements with this name; valid indexes for the indexed accessors are 0
            // up to this count minus one.
            return get_store().count_elements(FOREIGNJNDIPROVIDER$140);
        }
    }
    
    /**
     * Sets array of all "foreign-jndi-provider" element
     */
    public void setForeignJNDIProviderArray(ForeignJNDIProviderType[] foreignJNDIProviderArray)
    {
        // The whole-array setter hands the replacement to arraySetterHelper with this element's
        // name. The indexed setter below only overwrites an element that already exists.
        check_orphaned();
        arraySetterHelper(foreignJNDIProviderArray, FOREIGNJNDIPROVIDER$140);
    }
    
    /**
     * Sets ith "foreign-jndi-provider" element
     */
    public void setForeignJNDIProviderArray(int i, ForeignJNDIProviderType foreignJNDIProvider)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType target = null;
            // set writes into the element already at position i; it never appends, so i must be
            // below the current size.
            target = (com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType) get_store().find_element_user(FOREIGNJNDIPROVIDER$140, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(foreignJNDIProvider);
        }
    }
    
    /**
     * Nils the ith "foreign-jndi-provider" element
     */
    public void setNilForeignJNDIProviderArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType target = null;
            target = (com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType) get_store().find_element_user(FOREIGNJNDIPROVIDER$140, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The element is kept and marked nil, so the count of foreign-jndi-provider elements
            // is unchanged.
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "foreign-jndi-provider" element
     */
    public ForeignJNDIProviderType insertNewForeignJNDIProvider(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType target = null;
            // A new element goes in at position i and later elements move up by one. With three
            // elements, inserting at 1 puts the old element 1 at position 2.
            target = (com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType) get_store().insert_element_user(FOREIGNJNDIPROVIDER$140, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "foreign-jndi-provider" element
     */
    public ForeignJNDIProviderType addNewForeignJNDIProvider()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType target = null;
            // Appends after the existing elements, so with n elements present the new one is at
            // index n.
            target = (com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType) get_store().add_element_user(FOREIGNJNDIPROVIDER$140);
            return target;
        }
    }
    
    /**
     * Removes the ith "foreign-jndi-provider" element
     */
    public void removeForeignJNDIProvider(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements move down by one position, so indexes held from before the removal
            // may now point at a different element.
            get_store().remove_element(FOREIGNJNDIPROVIDER$140, i);
        }
    }
    
    /**
     * Gets the "admin-server-name" element
     */
    public java.lang.String getAdminServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Position 0 is the only one ever read, so a second admin-server-name element in the
            // document is never seen through this class.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ADMINSERVERNAME$142, 0);
            if (target == null)
            {
                // null means the element is absent. Use isSetAdminServerName() to test presence
                // without reading the value.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "admin-server-name" element
     */
    public org.apache.xmlbeans.XmlString xgetAdminServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(ADMINSERVERNAME$142, 0);
            // Unlike the indexed accessors, an absent element gives null here instead of an
            // exception.
            return target;
        }
    }
    
    /**
     * True if has nil "admin-server-name" element
     */
    public boolean isNilAdminServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(ADMINSERVERNAME$142, 0);
            if (target == null)
            {
                // An absent element reports false. Absent and nil are separate states, and only
                // isSetAdminServerName() tells them apart.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "admin-server-name" element
     */
    public boolean isSetAdminServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts elements rather than reading a value, so a nil element still counts as set.
            return get_store().count_elements(ADMINSERVERNAME$142) != 0;
        }
    }
    
    /**
     * Sets the "admin-server-name" element
     */
    public void setAdminServerName(java.lang.String adminServerName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ADMINSERVERNAME$142, 0);
            // The element is created on first write, so the setter works on a domain that lacks
            // it. Because lookup always uses position 0, repeated calls reuse the same element
            // instead of adding more.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(ADMINSERVERNAME$142);
            }
            target.setStringValue(adminServerName);
        }
    }
    
    /**
     * Sets (as xml) the "admin-server-name" element
     */
    public void xsetAdminServerName(org.apache.xmlbeans.XmlString adminServerName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(ADMINSERVERNAME$142, 0);
            if (target == null)
            {
                // Same create-on-first-write rule as setAdminServerName, but the value is applied
                // as an XmlString.
                target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(ADMINSERVERNAME$142);
            }
            target.set(adminServerName);
        }
    }
    
    /**
     * Nils the "admin-server-name" element
     */
    public void setNilAdminServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(ADMINSERVERNAME$142, 0);
            // A missing element is created before being marked nil. After this call both
            // isSetAdminServerName() and isNilAdminServerName() are true.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(ADMINSERVERNAME$142);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "admin-server-name" element
     */
    public void unsetAdminServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only position 0; unsetting is what makes isSetAdminServerName() false again,
            // not setting nil.
            get_store().remove_element(ADMINSERVERNAME$142, 0);
        }
    }
    
    /**
     * Gets the "administration-protocol" element
     */
    public com.oracle.cie.domain.xml.configxb.DomainType.AdministrationProtocol.Enum getAdministrationProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Read as a plain SimpleValue, so the enum comes from the stored text rather than from
            // an AdministrationProtocol object.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ADMINISTRATIONPROTOCOL$144, 0);
            if (target == null)
            {
                // Absent gives null, the same as for admin-server-name.
                return null;
            }
            // The cast relies on the element's value being of the AdministrationProtocol
            // enumeration.
            return (com.oracle.cie.domain.xml.configxb.DomainType.AdministrationProtocol.Enum) target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "administration-protocol" element
     */
    public com.oracle.cie.domain.xml.configxb.DomainType.AdministrationProtocol xgetAdministrationProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DomainType.AdministrationProtocol target = null;
            target = (com.oracle.cie.domain.xml.configxb.DomainType.AdministrationProtocol) get_store().find_element_user(ADMINISTRATIONPROTOCOL$144, 0);
            // Returns null when absent; there is no exception path here.
            return target;
        }
    }
    
    /**
     * True if has nil "administration-protocol" element
     */
    public boolean isNilAdministrationProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DomainType.AdministrationProtocol target = null;
            target = (com.oracle.cie.domain.xml.configxb.DomainType.AdministrationProtocol) get_store().find_element_user(ADMINISTRATIONPROTOCOL$144, 0);
            if (target == null)
            {
                // Absent reports false, as with isNilAdminServerName().
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "administration-protocol" element
     */
    public boolean isSetAdministrationProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True even when the element is present but nil.
            return get_store().count_elements(ADMINISTRATIONPROTOCOL$144) != 0;
        }
    }
    
    /**
     * Sets the "administration-protocol" element
     */
    public void setAdministrationProtocol(com.oracle.cie.domain.xml.configxb.DomainType.AdministrationProtocol.Enum administrationProtocol)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ADMINISTRATIONPROTOCOL$144, 0);
            if (target == null)
            {
                // Created on first write and always kept at position 0, so there is never more
                // than the one element this setter touches.
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(ADMINISTRATIONPROTOCOL$144);
            }
            target.setEnumValue(administrationProtocol);
        }
    }
    
    /**
     * Sets (as xml) the "administration-protocol" element
     */
    public void xsetAdministrationProtocol(com.oracle.cie.domain.xml.configxb.DomainType.AdministrationProtocol administrationProtocol)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DomainType.AdministrationProtocol target = null;
            target = (com.oracle.cie.domain.xml.configxb.DomainType.AdministrationProtocol) get_store().find_element_user(ADMINISTRATIONPROTOCOL$144, 0);
            if (target == null)
            {
                // Same create-on-first-write rule; the value is applied as an
                // AdministrationProtocol object instead of an enum constant.
                target = (com.oracle.cie.domain.xml.configxb.DomainType.AdministrationProtocol) get_store().add_element_user(ADMINISTRATIONPROTOCOL$144);
            }
            target.set(administrationProtocol);
        }
    }
    
    /**
     * Nils the "administration-protocol" element
     */
    public void setNilAdministrationProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DomainType.AdministrationProtocol target = null;
            target = (com.oracle.cie.domain.xml.configxb.DomainType.AdministrationProtocol) get_store().find_element_user(ADMINISTRATIONPROTOCOL$144, 0);
            if (target == null)
            {
                // Creating the element first means setting nil on an unset domain leaves a
                // present, nil element.
                target = (com.oracle.cie.domain.xml.configxb.DomainType.AdministrationProtocol) get_store().add_element_user(ADMINISTRATIONPROTOCOL$144);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "administration-protocol" element
     */
    public void unsetAdministrationProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes position 0 only; getAdministrationProtocol() returns null afterwards if no
            // other element with this name remains.
            get_store().remove_element(ADMINISTRATIONPROTOCOL$144, 0);
        }
    }
    
    /**
     * Gets array of all "wldf-system-resource" elements
     */
    public WLDFSystemResourceType[] getWLDFSystemResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(WLDFSYSTEMRESOURCE$146, targetList);
            // Empty array, never null, when no wldf-system-resource element exists.
            WLDFSystemResourceType[] result = new WLDFSystemResourceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "wldf-system-resource" element
     */
    public WLDFSystemResourceType getWLDFSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFSystemResourceType target = null;
            // A missing position becomes IndexOutOfBoundsException, the same contract as the
            // foreign-jndi-provider accessors.
            target = (WLDFSystemResourceType) get_store().find_element_user(WLDFSYSTEMRESOURCE$146, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Tests for nil ith "wldf-system-resource" element
     */
    public boolean isNilWLDFSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFSystemResourceType target = null;
            target = (WLDFSystemResourceType) get_store().find_element_user(WLDFSYSTEMRESOURCE$146, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "wldf-system-resource" element
     */
    public int sizeOfWLDFSystemResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(WLDFSYSTEMRESOURCE$146);
        }
    }
    
    /**
     * Sets array of all "wldf-system-resource" element
     */
    public void setWLDFSystemResourceArray(WLDFSystemResourceType[] wldfSystemResourceArray)
    {
        check_orphaned();
        // Replacement of the whole sequence goes through arraySetterHelper with this element's
        // name.
        arraySetterHelper(wldfSystemResourceArray, WLDFSYSTEMRESOURCE$146);
    }
    
    /**
     * Sets ith "wldf-system-resource" element
     */
    public void setWLDFSystemResourceArray(int i, WLDFSystemResourceType wldfSystemResource)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFSystemResourceType target = null;
            // Overwrites an existing element only; use insertNew or addNew to grow the sequence.
            target = (WLDFSystemResourceType) get_store().find_element_user(WLDFSYSTEMRESOURCE$146, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(wldfSystemResource);
        }
    }
    
    /**
     * Nils the ith "wldf-system-resource" element
     */
    public void setNilWLDFSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFSystemResourceType target = null;
            target = (WLDFSystemResourceType) get_store().find_element_user(WLDFSYSTEMRESOURCE$146, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "wldf-system-resource" element
     */
    public WLDFSystemResourceType insertNewWLDFSystemResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFSystemResourceType target = null;
            // Inserting at i shifts the element previously at i and all later ones up by one.
            target = (WLDFSystemResourceType) get_store().insert_element_user(WLDFSYSTEMRESOURCE$146, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "wldf-system-resource" element
     */
    public WLDFSystemResourceType addNewWLDFSystemResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFSystemResourceType target = null;
            target = (WLDFSystemResourceType) get_store().add_element_user(WLDFSYSTEMRESOURCE$146);
            return target;
        }
    }
    
    /**
     * Removes the ith "wldf-system-resource" element
     */
    public void removeWLDFSystemResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements move down one position after the removal.
            get_store().remove_element(WLDFSYSTEMRESOURCE$146, i);
        }
    }
    
    /**
     * Gets array of all "jdbc-system-resource" elements
     */
    public JDBCSystemResourceType[] getJDBCSystemResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(JDBCSYSTEMRESOURCE$148, targetList);
            // Empty array, never null, when no jdbc-system-resource element exists.
            JDBCSystemResourceType[] result = new JDBCSystemResourceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "jdbc-system-resource" element
     */
    public JDBCSystemResourceType getJDBCSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCSystemResourceType target = null;
            // A missing position throws IndexOutOfBoundsException instead of returning null.
            target = (JDBCSystemResourceType) get_store().find_element_user(JDBCSYSTEMRESOURCE$148, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Tests for nil ith "jdbc-system-resource" element
     */
    public boolean isNilJDBCSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCSystemResourceType target = null;
            target = (JDBCSystemResourceType) get_store().find_element_user(JDBCSYSTEMRESOURCE$148, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "jdbc-system-resource" element
     */
    public int sizeOfJDBCSystemResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JDBCSYSTEMRESOURCE$148);
        }
    }
    
    /**
     * Sets array of all "jdbc-system-resource" element
     */
    public void setJDBCSystemResourceArray(JDBCSystemResourceType[] jdbcSystemResourceArray)
    {
        check_orphaned();
        arraySetterHelper(jdbcSystemResourceArray, JDBCSYSTEMRESOURCE$148);
    }
    
    /**
     * Sets ith "jdbc-system-resource" element
     */
    public void setJDBCSystemResourceArray(int i, JDBCSystemResourceType jdbcSystemResource)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCSystemResourceType target = null;
            // i must name an existing element; there is no create-on-write for repeated elements.
            target = (JDBCSystemResourceType) get_store().find_element_user(JDBCSYSTEMRESOURCE$148, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(jdbcSystemResource);
        }
    }
    
    /**
     * Nils the ith "jdbc-system-resource" element
     */
    public void setNilJDBCSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCSystemResourceType target = null;
            target = (JDBCSystemResourceType) get_store().find_element_user(JDBCSYSTEMRESOURCE$148, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "jdbc-system-resource" element
     */
    public JDBCSystemResourceType insertNewJDBCSystemResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCSystemResourceType target = null;
            // Existing elements from position i onward move up by one.
            target = (JDBCSystemResourceType) get_store().insert_element_user(JDBCSYSTEMRESOURCE$148, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "jdbc-system-resource" element
     */
    public JDBCSystemResourceType addNewJDBCSystemResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCSystemResourceType target = null;
            target = (JDBCSystemResourceType) get_store().add_element_user(JDBCSYSTEMRESOURCE$148);
            return target;
        }
    }
    
    /**
     * Removes the ith "jdbc-system-resource" element
     */
    public void removeJDBCSystemResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Indexes above i drop by one after this call.
            get_store().remove_element(JDBCSYSTEMRESOURCE$148, i);
        }
    }
    
    /**
     * Gets array of all "saf-agent" elements
     */
    public SAFAgentType[] getSAFAgentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(SAFAGENT$150, targetList);
            // Empty array, never null, when no saf-agent element exists.
            SAFAgentType[] result = new SAFAgentType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "saf-agent" element
     */
    public SAFAgentType getSAFAgentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SAFAgentType target = null;
            // A missing position throws IndexOutOfBoundsException instead of returning null.
            target = (SAFAgentType) get_store().find_element_user(SAFAGENT$150, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Tests for nil ith "saf-agent" element
     */
    public boolean isNilSAFAgentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SAFAgentType target = null;
            target = (SAFAgentType) get_store().find_element_user(SAFAGENT$150, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "saf-agent" element
     */
    public int sizeOfSAFAgentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SAFAGENT$150);
        }
    }
    
    /**
     * Sets array of all "saf-agent" element
     */
    public void setSAFAgentArray(SAFAgentType[] safAgentArray)
    {
        check_orphaned();
        arraySetterHelper(safAgentArray, SAFAGENT$150);
    }
    
    /**
     * Sets ith "saf-agent" element
     */
    public void setSAFAgentArray(int i, SAFAgentType safAgent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SAFAgentType target = null;
            // Overwrites an existing saf-agent only; the count never changes here.
            target = (SAFAgentType) get_store().find_element_user(SAFAGENT$150, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(safAgent);
        }
    }
    
    /**
     * Nils the ith "saf-agent" element
     */
    public void setNilSAFAgentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SAFAgentType target = null;
            // Marks the element nil in place, so sizeOfSAFAgentArray() stays the same.
            target = (SAFAgentType) get_store().find_element_user(SAFAGENT$150, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "saf-agent" element
     */
    public SAFAgentType insertNewSAFAgent(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SAFAgentType target = null;
            target = (SAFAgentType) get_store().insert_element_user(SAFAGENT$150, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "saf-agent" element
     */
    public SAFAgentType addNewSAFAgent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SAFAgentType target = null;
            target = (SAFAgentType) get_store().add_element_user(SAFAGENT$150);
            return target;
        }
    }
    
    /**
     * Removes the ith "saf-agent" element
     */
    public void removeSAFAgent(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later saf-agent elements move down one position.
            get_store().remove_element(SAFAGENT$150, i);
        }
    }
    
    /**
     * Gets array of all "wlec-connection-pool" elements
     */
    public WLECConnectionPoolType[] getWLECConnectionPoolArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(WLECCONNECTIONPOOL$152, targetList);
            // Empty array, never null, when no wlec-connection-pool element exists.
            WLECConnectionPoolType[] result = new WLECConnectionPoolType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "wlec-connection-pool" element
     */
    public WLECConnectionPoolType getWLECConnectionPoolArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLECConnectionPoolType target = null;
            // A missing position throws IndexOutOfBoundsException, matching the other repeated
            // elements.
            target = (WLECConnectionPoolType) get_store().find_element_user(WLECCONNECTIONPOOL$152, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
}
