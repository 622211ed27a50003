/*
 * Extends the inherited authorizer content with one optional boolean element,
 * policy-deployment-enabled. The plain getter and setter convert between a Java boolean and the
 * element's text. The x-variants pass the typed XmlBoolean node instead. isSet tests whether the
 * element is present and unset removes it. Every accessor locks the store monitor and calls
 * check_orphaned before touching the tree.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.DeployableAuthorizerType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;

@SuppressWarnings("serial")
public class DeployableAuthorizerTypeImpl extends AuthorizerTypeImpl implements DeployableAuthorizerType
{
    private static final long serialVersionUID = 1L;
    
    public DeployableAuthorizerTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This qualified name is the single key that all six accessors below pass to the store.
     */
    private static final QName POLICYDEPLOYMENTENABLED =
        new QName("http://xmlns.oracle.com/weblogic/security", "policy-deployment-enabled");

    /**
     * Gets the "policy-deployment-enabled" element
     */
    public boolean getPolicyDeploymentEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(POLICYDEPLOYMENTENABLED, 0);
            if (target == null)
            {
                // An absent element reads as false, so a false result cannot tell unset from
                // explicitly false; call isSetPolicyDeploymentEnabled to separate the two.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "policy-deployment-enabled" element
     */
    public XmlBoolean xgetPolicyDeploymentEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // Unlike the plain getter, this returns null rather than a default when the element is
            // missing.
            target = (XmlBoolean)get_store().find_element_user(POLICYDEPLOYMENTENABLED, 0);
            return target;
        }
    }
    
    /**
     * True if has "policy-deployment-enabled" element
     */
    public boolean isSetPolicyDeploymentEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This counts every matching child, so it is true as soon as one exists, even though
            // the other accessors only ever touch index 0.
            return get_store().count_elements(POLICYDEPLOYMENTENABLED) != 0;
        }
    }
    
    /**
     * Sets the "policy-deployment-enabled" element
     */
    public void setPolicyDeploymentEnabled(boolean policyDeploymentEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looking up before adding means a second call updates the existing element instead of
            // appending another.
            target = (SimpleValue)get_store().find_element_user(POLICYDEPLOYMENTENABLED, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(POLICYDEPLOYMENTENABLED);
            }
            target.setBooleanValue(policyDeploymentEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "policy-deployment-enabled" element
     */
    public void xsetPolicyDeploymentEnabled(XmlBoolean policyDeploymentEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(POLICYDEPLOYMENTENABLED, 0);
            if (target == null)
            {
                // A missing element is created empty first, and then the given node's value is set
                // into it.
                target = (XmlBoolean)get_store().add_element_user(POLICYDEPLOYMENTENABLED);
            }
            target.set(policyDeploymentEnabled);
        }
    }
    
    /**
     * Unsets the "policy-deployment-enabled" element
     */
    public void unsetPolicyDeploymentEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first occurrence, at index 0, is removed.
            get_store().remove_element(POLICYDEPLOYMENTENABLED, 0);
        }
    }
}
