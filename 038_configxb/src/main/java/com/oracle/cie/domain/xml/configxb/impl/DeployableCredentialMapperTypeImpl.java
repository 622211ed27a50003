/*
 * Extends the inherited credential-mapper content with one optional boolean element,
 * credential-mapping-deployment-enabled. Reads either convert its text to a Java boolean or return
 * the XmlBoolean node itself. Writes find or create that element, isSet checks whether it exists,
 * and unset deletes it. Each method synchronizes on the shared store monitor, so calls from
 * several threads on the same document are serialized.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.DeployableCredentialMapperType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;

@SuppressWarnings("serial")
public class DeployableCredentialMapperTypeImpl extends CredentialMapperTypeImpl implements DeployableCredentialMapperType
{
    private static final long serialVersionUID = 1L;
    
    public DeployableCredentialMapperTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every accessor in this class looks the element up by this name, which lives in a namespace
     * separate from the parent's members.
     */
    private static final QName CREDENTIALMAPPINGDEPLOYMENTENABLED =
        new QName("http://xmlns.oracle.com/weblogic/security", "credential-mapping-deployment-enabled");

    /**
     * Gets the "credential-mapping-deployment-enabled" element
     */
    public boolean getCredentialMappingDeploymentEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Only index 0 is read; any further elements with the same name are ignored.
            target = (SimpleValue)get_store().find_element_user(CREDENTIALMAPPINGDEPLOYMENTENABLED, 0);
            if (target == null)
            {
                // If the element is missing, the result is false. For example, a document without
                // the element and one holding false both give false here, while isSet returns
                // false and true respectively.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "credential-mapping-deployment-enabled" element
     */
    public XmlBoolean xgetCredentialMappingDeploymentEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // A null result means the element is absent; callers must check for it before using
            // the node.
            target = (XmlBoolean)get_store().find_element_user(CREDENTIALMAPPINGDEPLOYMENTENABLED, 0);
            return target;
        }
    }
    
    /**
     * True if has "credential-mapping-deployment-enabled" element
     */
    public boolean isSetCredentialMappingDeploymentEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A count above zero means the element is present, regardless of its value.
            return get_store().count_elements(CREDENTIALMAPPINGDEPLOYMENTENABLED) != 0;
        }
    }
    
    /**
     * Sets the "credential-mapping-deployment-enabled" element
     */
    public void setCredentialMappingDeploymentEnabled(boolean credentialMappingDeploymentEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-then-add keeps at most one element from this setter. For example, calling
            // set(true) and then set(false) on an empty node adds one element and then rewrites
            // it, leaving the count at 1.
            target = (SimpleValue)get_store().find_element_user(CREDENTIALMAPPINGDEPLOYMENTENABLED, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CREDENTIALMAPPINGDEPLOYMENTENABLED);
            }
            target.setBooleanValue(credentialMappingDeploymentEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "credential-mapping-deployment-enabled" element
     */
    public void xsetCredentialMappingDeploymentEnabled(XmlBoolean credentialMappingDeploymentEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(CREDENTIALMAPPINGDEPLOYMENTENABLED, 0);
            if (target == null)
            {
                // The empty element is added before set copies the given node's value into it, so
                // target is never null at that point.
                target = (XmlBoolean)get_store().add_element_user(CREDENTIALMAPPINGDEPLOYMENTENABLED);
            }
            target.set(credentialMappingDeploymentEnabled);
        }
    }
    
    /**
     * Unsets the "credential-mapping-deployment-enabled" element
     */
    public void unsetCredentialMappingDeploymentEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This deletes the first matching element; afterwards the plain getter falls back to
            // false.
            get_store().remove_element(CREDENTIALMAPPINGDEPLOYMENTENABLED, 0);
        }
    }
}
