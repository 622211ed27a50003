/*
 * Binds the config-groups root element: two optional children, app-svc-groups and domain-topology,
 * and a boolean disabled attribute. Each accessor locks monitor(), calls check_orphaned(), and
 * then reads or edits the backing XMLBeans store by the QName constants, so no state is kept in
 * this class. Child getters return the store's own node or null, while the disabled getter falls
 * back to the schema default and then to false. set replaces a child in place, whereas addNew
 * always appends a new one.
 */
package com.oracle.cie.domain.xml.configgroups.impl;

import com.oracle.cie.domain.xml.configgroups.AppSvcGroupsType;
import com.oracle.cie.domain.xml.configgroups.ConfigGroupsType;
import com.oracle.cie.domain.xml.configgroups.DomainTopologyType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML configGroupsType(@http://xmlns.oracle.com/weblogic/config-groups).
 *
 * This is a complex type.
 */
public class ConfigGroupsTypeImpl extends XmlComplexContentImpl implements ConfigGroupsType
{
    private static final long serialVersionUID = 1L;
    public ConfigGroupsTypeImpl(final SchemaType sType)
    {
        super(sType);
    }

    private static final QName APPSVCGROUPS$0 = new QName("http://xmlns.oracle.com/weblogic/config-groups", "app-svc-groups");
    private static final QName DOMAINTOPOLOGY$2 = new QName("http://xmlns.oracle.com/weblogic/config-groups", "domain-topology");
    private static final QName DISABLED$4 = new QName("", "disabled");

    /**
     * Gets the "app-svc-groups" element
     */
    @Override
	public AppSvcGroupsType getAppSvcGroups()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AppSvcGroupsType target = null;
            // Index 0 selects the single optional child; absent means a null return.
            target = (AppSvcGroupsType)get_store().find_element_user(APPSVCGROUPS$0, 0);
            if (target == null)
                return null;
            return target;
        }
    }

    /**
     * True if has "app-svc-groups" element
     */
    @Override
	public boolean isSetAppSvcGroups()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Set as soon as one app-svc-groups element exists, whatever its content.
            return get_store().count_elements(APPSVCGROUPS$0) != 0;
        }
    }

    /**
     * Sets the "app-svc-groups" element
     */
    @Override
	public void setAppSvcGroups(final AppSvcGroupsType appSvcGroups)
    {
        // The singleton kind asks the base helper to replace the child at index 0, or add one when
        // there is none; no monitor is taken here.
        generatedSetterHelperImpl(appSvcGroups, APPSVCGROUPS$0, 0,
            org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "app-svc-groups" element
     */
    @Override
	public AppSvcGroupsType addNewAppSvcGroups()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AppSvcGroupsType target = null;
            // Appends without checking for an existing child, so it is meant for building a new
            // app-svc-groups rather than replacing one.
            target = (AppSvcGroupsType)get_store().add_element_user(APPSVCGROUPS$0);
            return target;
        }
    }

    /**
     * Unsets the "app-svc-groups" element
     */
    @Override
	public void unsetAppSvcGroups()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first app-svc-groups; getAppSvcGroups then returns null.
            get_store().remove_element(APPSVCGROUPS$0, 0);
        }
    }

    /**
     * Gets the "domain-topology" element
     */
    @Override
	public DomainTopologyType getDomainTopology()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainTopologyType target = null;
            // Same lookup as getAppSvcGroups, for the domain-topology child.
            target = (DomainTopologyType)get_store().find_element_user(DOMAINTOPOLOGY$2, 0);
            if (target == null)
                return null;
            return target;
        }
    }

    /**
     * True if has "domain-topology" element
     */
    @Override
	public boolean isSetDomainTopology()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count, as for app-svc-groups.
            return get_store().count_elements(DOMAINTOPOLOGY$2) != 0;
        }
    }

    /**
     * Sets the "domain-topology" element
     */
    @Override
	public void setDomainTopology(final DomainTopologyType domainTopology)
    {
        // Replaces the domain-topology at index 0, or creates it, through the singleton setter
        // helper.
        generatedSetterHelperImpl(domainTopology, DOMAINTOPOLOGY$2, 0,
            org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "domain-topology" element
     */
    @Override
	public DomainTopologyType addNewDomainTopology()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainTopologyType target = null;
            // Appends even if a domain-topology is already present.
            target = (DomainTopologyType)get_store().add_element_user(DOMAINTOPOLOGY$2);
            return target;
        }
    }

    /**
     * Unsets the "domain-topology" element
     */
    @Override
	public void unsetDomainTopology()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, isSetDomainTopology reports false.
            get_store().remove_element(DOMAINTOPOLOGY$2, 0);
        }
    }

    /**
     * Gets the "disabled" attribute
     */
    @Override
	public boolean getDisabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An absent attribute falls back to the schema's declared default; when there is none
            // either, false is returned, so an unmarked element reads as enabled.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DISABLED$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(DISABLED$4);
            }
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "disabled" attribute
     */
    @Override
	public org.apache.xmlbeans.XmlBoolean xgetDisabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Returns the explicit attribute, else the schema default node, else null.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(DISABLED$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(DISABLED$4);
            }
            return target;
        }
    }

    /**
     * True if has "disabled" attribute
     */
    @Override
	public boolean isSetDisabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only an explicit attribute counts; a value coming from the schema default reads as
            // unset.
            return get_store().find_attribute_user(DISABLED$4) != null;
        }
    }

    /**
     * Sets the "disabled" attribute
     */
    @Override
	public void setDisabled(final boolean disabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps a single disabled attribute before the boolean is written.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DISABLED$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DISABLED$4);
            }
            target.setBooleanValue(disabled);
        }
    }

    /**
     * Sets (as xml) the "disabled" attribute
     */
    @Override
	public void xsetDisabled(final org.apache.xmlbeans.XmlBoolean disabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(DISABLED$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(DISABLED$4);
            }
            // Copies the content of the given XmlBoolean into the stored attribute.
            target.set(disabled);
        }
    }

    /**
     * Unsets the "disabled" attribute
     */
    @Override
	public void unsetDisabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getDisabled falls back to the schema default again, or to false.
            get_store().remove_attribute(DISABLED$4);
        }
    }
}
