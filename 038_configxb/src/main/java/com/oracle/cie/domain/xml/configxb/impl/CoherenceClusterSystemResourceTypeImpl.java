/*
 * Extends SystemResourceTypeImpl with typed access to two child elements of a Coherence cluster
 * system resource: the custom configuration file name, held as a string that may be nil, and a
 * boolean flag. Plain accessors convert through SimpleValue, while the x-prefixed ones expose or
 * copy the XmlString and XmlBoolean nodes. Every method locks the object's monitor and calls
 * check_orphaned before touching the store, which keeps calls on one instance serialized and
 * rejects a detached object. Setters reuse the first matching child and append only when none
 * exists; unset removes that first child.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.CoherenceClusterSystemResourceType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;

/**
 * An XML coherence-cluster-system-resourceType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class CoherenceClusterSystemResourceTypeImpl extends SystemResourceTypeImpl implements CoherenceClusterSystemResourceType
{
	private static final long serialVersionUID = 1L;

	public CoherenceClusterSystemResourceTypeImpl(SchemaType sType)
    {
        super(sType);
    }

	/**
	 * Lookups match on both the domain namespace and the local name; the file name property
	 * accepts nil, while the flag has no nil accessors.
	 */
	private static final javax.xml.namespace.QName CUSTOM_CLUSTER_CONFIGURATION_FILE_NAME$0 = 
            new QName("http://xmlns.oracle.com/weblogic/domain", "custom-cluster-configuration-file-name");
    private static final javax.xml.namespace.QName USING_CUSTOM_CLUSTER_CONFIGURATION_FILE$2 = 
            new QName("http://xmlns.oracle.com/weblogic/domain", "using-custom-cluster-configuration-file");
    
    /**
     * Gets the "custom-cluster-configuration-file-name" element
     */
    public String getCustomClusterConfigurationFileName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CUSTOM_CLUSTER_CONFIGURATION_FILE_NAME$0, 0);
            if (target == null)
            {
                // null means the element is absent; a nil element still returns its string value
                // rather than null, so use the nil test to detect it.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "custom-cluster-configuration-file-name" element
     */
    public XmlString xgetCustomClusterConfigurationFileName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CUSTOM_CLUSTER_CONFIGURATION_FILE_NAME$0, 0);
            return target;
        }
    }
    
    /**
     * Tests for nil "custom-cluster-configuration-file-name" element
     */
    public boolean isNilCustomClusterConfigurationFileName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CUSTOM_CLUSTER_CONFIGURATION_FILE_NAME$0, 0);
            // Absent gives false here too, so for example with no element both this and
            // isSetCustomClusterConfigurationFileName return false, and after setNil both return
            // true.
            if (target == null) return false;
            return target.isNil();
        }
    }
    
    /**
     * True if has "custom-cluster-configuration-file-name" element
     */
    public boolean isSetCustomClusterConfigurationFileName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts nil elements as present, so set and nil are independent checks.
            return get_store().count_elements(CUSTOM_CLUSTER_CONFIGURATION_FILE_NAME$0) != 0;
        }
    }
    
    /**
     * Sets the "custom-cluster-configuration-file-name" element
     */
    public void setCustomClusterConfigurationFileName(String customClusterConfigurationFileName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CUSTOM_CLUSTER_CONFIGURATION_FILE_NAME$0, 0);
            // Reusing the first match keeps one element; without the lookup each set would append
            // a duplicate.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CUSTOM_CLUSTER_CONFIGURATION_FILE_NAME$0);
            }
            target.setStringValue(customClusterConfigurationFileName);
        }
    }
    
    /**
     * Sets (as xml) the "custom-cluster-configuration-file-name" element
     */
    public void xsetCustomClusterConfigurationFileName(XmlString customClusterConfigurationFileName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CUSTOM_CLUSTER_CONFIGURATION_FILE_NAME$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(CUSTOM_CLUSTER_CONFIGURATION_FILE_NAME$0);
            }
            target.set(customClusterConfigurationFileName);
        }
    }
    
    /**
     * Nils the "custom-cluster-configuration-file-name" element
     */
    public void setNilCustomClusterConfigurationFileName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CUSTOM_CLUSTER_CONFIGURATION_FILE_NAME$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(CUSTOM_CLUSTER_CONFIGURATION_FILE_NAME$0);
            }
            // Creating the element first means nil can be requested on an object that never had
            // the file name set.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "custom-cluster-configuration-file-name" element
     */
    public void unsetCustomClusterConfigurationFileName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first matching child, clearing both its value and its nil marking.
            get_store().remove_element(CUSTOM_CLUSTER_CONFIGURATION_FILE_NAME$0, 0);
        }
    }
    
    /**
     * Gets the "using-custom-cluster-configuration-file" element
     */
    public boolean getUsingCustomClusterConfigurationFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(USING_CUSTOM_CLUSTER_CONFIGURATION_FILE$2, 0);
            // An absent flag reads as false, the same result as an element holding false. Example:
            // with no element this returns false and isSet returns false; after
            // setUsingCustomClusterConfigurationFile(false) this still returns false but isSet
            // returns true.
            if (target == null)
            {
                return false;
            }
            // getBooleanValue converts the element text to a boolean under the XML Schema boolean
            // rules.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "using-custom-cluster-configuration-file" element
     */
    public XmlBoolean xgetUsingCustomClusterConfigurationFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(USING_CUSTOM_CLUSTER_CONFIGURATION_FILE$2, 0);
            // Returns the node held in the store, or null when absent, letting callers tell a
            // missing flag from a false one.
            return target;
        }
    }
    
    /**
     * True if has "using-custom-cluster-configuration-file" element
     */
    public boolean isSetUsingCustomClusterConfigurationFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero counts as set, regardless of the flag's value.
            return get_store().count_elements(USING_CUSTOM_CLUSTER_CONFIGURATION_FILE$2) != 0;
        }
    }
    
    /**
     * Sets the "using-custom-cluster-configuration-file" element
     */
    public void setUsingCustomClusterConfigurationFile(boolean usingCustomClusterConfigurationFile)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(USING_CUSTOM_CLUSTER_CONFIGURATION_FILE$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(USING_CUSTOM_CLUSTER_CONFIGURATION_FILE$2);
            }
            // Writes the primitive, so the element always ends up with a concrete true or false
            // value.
            target.setBooleanValue(usingCustomClusterConfigurationFile);
        }
    }
    
    /**
     * Sets (as xml) the "using-custom-cluster-configuration-file" element
     */
    public void xsetUsingCustomClusterConfigurationFile(XmlBoolean usingCustomClusterConfigurationFile)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(USING_CUSTOM_CLUSTER_CONFIGURATION_FILE$2, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(USING_CUSTOM_CLUSTER_CONFIGURATION_FILE$2);
            }
            // set copies the given XmlBoolean's value into the existing node rather than inserting
            // the caller's object.
            target.set(usingCustomClusterConfigurationFile);
        }
    }
    
    /**
     * Unsets the "using-custom-cluster-configuration-file" element
     */
    public void unsetUsingCustomClusterConfigurationFile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal the getter falls back to false and isSet returns false.
            get_store().remove_element(USING_CUSTOM_CLUSTER_CONFIGURATION_FILE$2, 0);
        }
    }
}
