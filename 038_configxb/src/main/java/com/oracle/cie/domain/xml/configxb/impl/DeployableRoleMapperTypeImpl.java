/*
 * Extends the inherited role-mapper content with one optional boolean element,
 * role-deployment-enabled. The boolean getter and setter work through SimpleValue conversions. The
 * x-accessors expose or accept the XmlBoolean node. isSet and unset report and remove the
 * element's presence. All of them take the store monitor and call check_orphaned first.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.DeployableRoleMapperType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;

@SuppressWarnings("serial")
public class DeployableRoleMapperTypeImpl extends RoleMapperTypeImpl implements DeployableRoleMapperType
{
    private static final long serialVersionUID = 1L;
    
    public DeployableRoleMapperTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This is the lookup name for the single role-deployment-enabled element handled below.
     */
    private static final QName ROLEDEPLOYMENTENABLED =
        new QName("http://xmlns.oracle.com/weblogic/security", "role-deployment-enabled");

    /**
     * Gets the "role-deployment-enabled" element
     */
    public boolean getRoleDeploymentEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ROLEDEPLOYMENTENABLED, 0);
            if (target == null)
            {
                // This default makes absence and an explicit false indistinguishable here;
                // isSetRoleDeploymentEnabled tells them apart.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "role-deployment-enabled" element
     */
    public XmlBoolean xgetRoleDeploymentEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // This returns the live node found in the store, or null when there is no element.
            target = (XmlBoolean)get_store().find_element_user(ROLEDEPLOYMENTENABLED, 0);
            return target;
        }
    }
    
    /**
     * True if has "role-deployment-enabled" element
     */
    public boolean isSetRoleDeploymentEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested by count, so no node object is fetched just to answer the
            // question.
            return get_store().count_elements(ROLEDEPLOYMENTENABLED) != 0;
        }
    }
    
    /**
     * Sets the "role-deployment-enabled" element
     */
    public void setRoleDeploymentEnabled(boolean roleDeploymentEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ROLEDEPLOYMENTENABLED, 0);
            if (target == null)
            {
                // Creation happens only on the first write; later writes reuse this node.
                target = (SimpleValue)get_store().add_element_user(ROLEDEPLOYMENTENABLED);
            }
            target.setBooleanValue(roleDeploymentEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "role-deployment-enabled" element
     */
    public void xsetRoleDeploymentEnabled(XmlBoolean roleDeploymentEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ROLEDEPLOYMENTENABLED, 0);
            if (target == null)
            {
                // As in the boolean setter, the element is created only if absent, then the given
                // XmlBoolean's value is set into it.
                target = (XmlBoolean)get_store().add_element_user(ROLEDEPLOYMENTENABLED);
            }
            target.set(roleDeploymentEnabled);
        }
    }
    
    /**
     * Unsets the "role-deployment-enabled" element
     */
    public void unsetRoleDeploymentEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removal targets index 0, the same element every other accessor here reads and
            // writes.
            get_store().remove_element(ROLEDEPLOYMENTENABLED, 0);
        }
    }
}
