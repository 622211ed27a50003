/*
 * Wraps a whole config-groups document, whose single root element is reached through the accessors
 * below, each holding the store's monitor as the element bindings do. getConfigGroups returns that
 * root node or null, setConfigGroups replaces it, and addNewConfigGroups appends a fresh empty one
 * for building a document from scratch.
 */
package com.oracle.cie.domain.xml.configgroups.impl;

import com.oracle.cie.domain.xml.configgroups.ConfigGroupsDocument;
import com.oracle.cie.domain.xml.configgroups.ConfigGroupsType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one config-groups(@http://xmlns.oracle.com/weblogic/config-groups) element.
 *
 * This is a complex type.
 */
public class ConfigGroupsDocumentImpl extends XmlComplexContentImpl implements ConfigGroupsDocument
{
    private static final long serialVersionUID = 1L;
    public ConfigGroupsDocumentImpl(final SchemaType sType)
    {
        super(sType);
    }

    private static final QName CONFIGGROUPS$0 = new QName("http://xmlns.oracle.com/weblogic/config-groups", "config-groups");

    /**
     * Gets the "config-groups" element
     */
    @Override
	public ConfigGroupsType getConfigGroups()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigGroupsType target = null;
            // Index 0 is the root; a document without one yields null.
            target = (ConfigGroupsType)get_store().find_element_user(CONFIGGROUPS$0, 0);
            if (target == null)
                return null;
            return target;
        }
    }

    /**
     * Sets the "config-groups" element
     */
    @Override
	public void setConfigGroups(final ConfigGroupsType configGroups)
    {
        // The singleton kind asks the base helper to replace the root at index 0, or create it
        // when absent.
        generatedSetterHelperImpl(configGroups, CONFIGGROUPS$0, 0,
            org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "config-groups" element
     */
    @Override
	public ConfigGroupsType addNewConfigGroups()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigGroupsType target = null;
            // Appends even when a root already exists, so this suits only an empty document.
            target = (ConfigGroupsType)get_store().add_element_user(CONFIGGROUPS$0);
            return target;
        }
    }
}
