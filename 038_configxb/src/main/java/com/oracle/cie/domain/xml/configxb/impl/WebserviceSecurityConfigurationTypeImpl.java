/*
 * Binds one XML element of a web-service security configuration to Java: an optional single
 * class-name string, an optional single token-type string, and a repeated list of
 * configuration-property children. All of these live in the XMLBeans store inherited from
 * ConfigurationTypeImpl. The synchronized accessors lock the object's monitor and call
 * check_orphaned, then read or write the live XML tree directly, so no values are cached in
 * fields. Single-value setters reuse the first matching child or append one. The indexed list
 * accessors turn a missing index into IndexOutOfBoundsException.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.ConfigurationPropertyType;
import com.oracle.cie.domain.xml.configxb.WebserviceSecurityConfigurationType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * Keeps no instance state of its own: each element is reached only through the static QNames
 * below, looked up in the store inherited from ConfigurationTypeImpl.
 */
public class WebserviceSecurityConfigurationTypeImpl extends ConfigurationTypeImpl implements WebserviceSecurityConfigurationType {
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is handed straight to the parent; the casts in the accessors below rely on
     * the store producing XmlString and ConfigurationPropertyType objects for these QNames.
     */
    public WebserviceSecurityConfigurationTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Elements are matched by namespace plus local name, so every lookup depends on this exact
     * namespace string. Changing it would stop the accessors from finding elements already present
     * in a loaded document.
     */
    private static final QName CLASS_NAME_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain","class-name");
    private static final QName TOKEN_TYPE_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain","token-type");
    private static final QName CONFIGURATION_PROPERTY_QNAME = new QName("http://xmlns.oracle.com/weblogic/domain","configuration-property");
    
    
    /**
     * Gets the "class-name" element
     */
    public java.lang.String getClassName() {
        // Holding the monitor makes the find and the read one step with respect to other threads
        // using the same document. check_orphaned makes the call fail if this object has been
        // detached from its tree.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLASS_NAME_QNAME, 0);
            // An absent element yields null instead of being created, so reading never changes the
            // document.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "class-name" element
     */
    public org.apache.xmlbeans.XmlString xgetClassName() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the live XmlString node, or null when absent; unlike setNilClassName it
            // never adds the element.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CLASS_NAME_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has nil "class-name" element
     */
    public boolean isNilClassName() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CLASS_NAME_QNAME, 0);
            // An absent element counts as not nil, so false can mean either missing or present
            // with a value; isSetClassName tells these apart.
            if (target == null) return false;
            return target.isNil();
        }
    }
    
    /**
     * True if has "class-name" element
     */
    public boolean isSetClassName() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts matching children rather than reading one, so a nilled element still counts
            // as set.
            return get_store().count_elements(CLASS_NAME_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "class-name" element
     */
    public void setClassName(java.lang.String className) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-append: an existing first class-name child is overwritten, otherwise one is
            // appended, so repeated calls keep a single element. If a loaded document holds two,
            // only index 0 changes.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLASS_NAME_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CLASS_NAME_QNAME);
            }
            target.setStringValue(className);
        }
    }
    
    /**
     * Sets (as xml) the "class-name" element
     */
    public void xsetClassName(org.apache.xmlbeans.XmlString className) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CLASS_NAME_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CLASS_NAME_QNAME);
            }
            // set copies the argument's value into the stored node, so later changes to the
            // argument do not reach this document.
            target.set(className);
        }
    }
    
    /**
     * Nils the "class-name" element
     */
    public void setNilClassName() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CLASS_NAME_QNAME, 0);
            // The element is created first when absent, so nilling always leaves an element marked
            // xsi:nil rather than doing nothing.
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CLASS_NAME_QNAME);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "class-name" element
     */
    public void unsetClassName() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the child at index 0; any further class-name children in a loaded
            // document remain.
            get_store().remove_element(CLASS_NAME_QNAME, 0);
        }
    }
    
    /**
     * Gets the "token-type" element
     */
    public java.lang.String getTokenType() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOKEN_TYPE_QNAME, 0);
            // As with class-name, a missing token-type reads as null without adding anything to
            // the document.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "token-type" element
     */
    public org.apache.xmlbeans.XmlString xgetTokenType() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TOKEN_TYPE_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has nil "token-type" element
     */
    public boolean isNilTokenType() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TOKEN_TYPE_QNAME, 0);
            if (target == null) return false;
            return target.isNil();
        }
    }
    
    /**
     * True if has "token-type" element
     */
    public boolean isSetTokenType() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(TOKEN_TYPE_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "token-type" element
     */
    public void setTokenType(java.lang.String tokenType) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOKEN_TYPE_QNAME, 0);
            // Same find-or-append rule as setClassName: the first token-type child is reused,
            // otherwise one is appended.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TOKEN_TYPE_QNAME);
            }
            target.setStringValue(tokenType);
        }
    }
    
    /**
     * Sets (as xml) the "token-type" element
     */
    public void xsetTokenType(org.apache.xmlbeans.XmlString tokenType) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TOKEN_TYPE_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TOKEN_TYPE_QNAME);
            }
            target.set(tokenType);
        }
    }
    
    /**
     * Nils the "token-type" element
     */
    public void setNilTokenType() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TOKEN_TYPE_QNAME, 0);
            // Creating the element before nilling means isSetTokenType reports true afterwards.
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TOKEN_TYPE_QNAME);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "token-type" element
     */
    public void unsetTokenType() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the first token-type child is removed.
            get_store().remove_element(TOKEN_TYPE_QNAME, 0);
        }
    }
    
    /**
     * Gets array of all "configuration-property" elements
     */
    public ConfigurationPropertyType[] getConfigurationPropertyArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // find_all_element_users fills the list in document order. The result array is sized
            // to that count, so a document with no configuration-property children returns an
            // empty array, not null.
            get_store().find_all_element_users(CONFIGURATION_PROPERTY_QNAME, targetList);
            ConfigurationPropertyType[] result = new ConfigurationPropertyType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "configuration-property" element
     */
    public ConfigurationPropertyType getConfigurationPropertyArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ConfigurationPropertyType target = null;
            target = (ConfigurationPropertyType)get_store().find_element_user(CONFIGURATION_PROPERTY_QNAME, i);
            // find_element_user returns null for an index past the end, and that becomes
            // IndexOutOfBoundsException: with two properties, i = 2 throws.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * True if has nil ith "configuration-property" element
     */
    public boolean isNilConfigurationPropertyArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ConfigurationPropertyType target = null;
            target = (ConfigurationPropertyType)get_store().find_element_user(CONFIGURATION_PROPERTY_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Unlike isNilClassName, a missing index throws instead of returning false.
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "configuration-property" element
     */
    public int sizeOfConfigurationPropertyArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CONFIGURATION_PROPERTY_QNAME);
        }
    }
    
    /**
     * Sets array of all "configuration-property" element
     */
    public void setConfigurationPropertyArray(ConfigurationPropertyType[] configurationPropertyArray) {
        check_orphaned();
        // Replaces the whole run of configuration-property children with the array's contents
        // through the inherited helper.
        arraySetterHelper(configurationPropertyArray, CONFIGURATION_PROPERTY_QNAME);
    }
    
    /**
     * Sets ith "configuration-property" element
     */
    public void setConfigurationPropertyArray(int i, ConfigurationPropertyType configurationProperty) {
        synchronized (monitor()) {
            check_orphaned();
            ConfigurationPropertyType target = null;
            target = (ConfigurationPropertyType)get_store().find_element_user(CONFIGURATION_PROPERTY_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the element already at i with a copy of the argument. It cannot grow the
            // list, so new entries go through addNewConfigurationProperty or
            // insertNewConfigurationProperty.
            target.set(configurationProperty);
        }
    }
    
    /**
     * Nils the ith "configuration-property" element
     */
    public void setNilConfigurationPropertyArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ConfigurationPropertyType target = null;
            target = (ConfigurationPropertyType)get_store().find_element_user(CONFIGURATION_PROPERTY_QNAME, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "configuration-property" element
     */
    public ConfigurationPropertyType insertNewConfigurationProperty(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ConfigurationPropertyType target = null;
            // The new element takes position i and shifts the old one and later ones up by one.
            // With three properties, insertNewConfigurationProperty(1) returns the new index 1,
            // and the old index 1 becomes index 2. The returned node is live and empty, for the
            // caller to fill in.
            target = (ConfigurationPropertyType)get_store().insert_element_user(CONFIGURATION_PROPERTY_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "configuration-property" element
     */
    public ConfigurationPropertyType addNewConfigurationProperty() {
        synchronized (monitor()) {
            check_orphaned();
            ConfigurationPropertyType target = null;
            // Appends after the last configuration-property, so sizeOfConfigurationPropertyArray
            // grows by one and the returned node sits at the old size.
            target = (ConfigurationPropertyType)get_store().add_element_user(CONFIGURATION_PROPERTY_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "configuration-property" element
     */
    public void removeConfigurationProperty(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later properties shift down by one, so any index saved before this call points to a
            // different element afterwards.
            get_store().remove_element(CONFIGURATION_PROPERTY_QNAME, i);
        }
    }
}
