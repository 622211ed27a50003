/*
 * Extends the inherited configuration content with three optional elements: an int-valued
 * max-app-versions with its own schema-bound type, and two booleans, remote-deployer-ejb-enabled
 * and restage-only-on-redeploy. Each element gets the same six accessors: a converting get and
 * set, typed xget and xset, isSet and unset. They all work on the first matching child in the
 * XMLBeans store. Every call synchronizes on the store monitor and runs check_orphaned before
 * reading or writing. The getters return 0 or false for a missing element, so presence has to be
 * checked through the isSet methods.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.JavaIntHolderEx;

@SuppressWarnings("serial")
public class DeploymentConfigurationTypeImpl extends ConfigurationTypeImpl implements DeploymentConfigurationType
{
    private static final long serialVersionUID = 1L;
    
    public DeploymentConfigurationTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * An XML max-app-versions(@http://xmlns.oracle.com/weblogic/domain).
     */
    public static class MaxAppVersionsImpl extends JavaIntHolderEx implements DeploymentConfigurationType.MaxAppVersions
    {
        private static final long serialVersionUID = 1L;
        
        public MaxAppVersionsImpl(SchemaType sType)
        {
            // The public constructor always passes false to the parent, while the protected one
            // forwards the caller's flag unchanged.
            super(sType, false);
        }
        
        protected MaxAppVersionsImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    
    /**
     * These three names are the store keys for this type's own elements; lookups, adds, counts and
     * removals all use them, so each one must match the schema exactly.
     */
    private static final QName MAXAPPVERSIONS =
        new QName("http://xmlns.oracle.com/weblogic/domain", "max-app-versions");
    private static final QName REMOTEDEPLOYEREJBENABLED =
        new QName("http://xmlns.oracle.com/weblogic/domain", "remote-deployer-ejb-enabled");
    private static final QName RESTAGEONLYONREDEPLOY =
        new QName("http://xmlns.oracle.com/weblogic/domain", "restage-only-on-redeploy");

    /**
     * Gets the "max-app-versions" element
     */
    public int getMaxAppVersions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // This reads the first max-app-versions child only; any later duplicates are never
            // consulted.
            target = (SimpleValue)get_store().find_element_user(MAXAPPVERSIONS, 0);
            if (target == null)
            {
                // A missing element yields 0, the same result as a stored 0, so
                // isSetMaxAppVersions is the way to tell the two apart.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "max-app-versions" element
     */
    public DeploymentConfigurationType.MaxAppVersions xgetMaxAppVersions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DeploymentConfigurationType.MaxAppVersions target = null;
            // The store node is cast to the holder type; the result is null when the element is
            // absent.
            target = (DeploymentConfigurationType.MaxAppVersions)get_store().find_element_user(MAXAPPVERSIONS, 0);
            return target;
        }
    }
    
    /**
     * True if has "max-app-versions" element
     */
    public boolean isSetMaxAppVersions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This is true when at least one max-app-versions child exists, whatever its value.
            return get_store().count_elements(MAXAPPVERSIONS) != 0;
        }
    }
    
    /**
     * Sets the "max-app-versions" element
     */
    public void setMaxAppVersions(int maxAppVersions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-then-add keeps this setter from multiplying elements. For example,
            // setMaxAppVersions(5) on a node without the element finds null, adds one and stores
            // 5; a following setMaxAppVersions(7) finds that element and overwrites it with 7, and
            // the count stays 1.
            target = (SimpleValue)get_store().find_element_user(MAXAPPVERSIONS, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(MAXAPPVERSIONS);
            }
            target.setIntValue(maxAppVersions);
        }
    }
    
    /**
     * Sets (as xml) the "max-app-versions" element
     */
    public void xsetMaxAppVersions(DeploymentConfigurationType.MaxAppVersions maxAppVersions)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DeploymentConfigurationType.MaxAppVersions target = null;
            target = (DeploymentConfigurationType.MaxAppVersions)get_store().find_element_user(MAXAPPVERSIONS, 0);
            if (target == null)
            {
                target = (DeploymentConfigurationType.MaxAppVersions)get_store().add_element_user(MAXAPPVERSIONS);
            }
            // set hands the given holder's value to the element's typed node rather than placing
            // the holder object itself into the tree.
            target.set(maxAppVersions);
        }
    }
    
    /**
     * Unsets the "max-app-versions" element
     */
    public void unsetMaxAppVersions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this removal, getMaxAppVersions returns 0 and xgetMaxAppVersions returns null,
            // unless a later duplicate moves up to index 0.
            get_store().remove_element(MAXAPPVERSIONS, 0);
        }
    }
    
    /**
     * Gets the "remote-deployer-ejb-enabled" element
     */
    public boolean getRemoteDeployerEjbEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(REMOTEDEPLOYEREJBENABLED, 0);
            if (target == null)
            {
                // An absent remote-deployer-ejb-enabled reads as false, so an explicit false looks
                // the same unless isSetRemoteDeployerEjbEnabled is checked.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "remote-deployer-ejb-enabled" element
     */
    public XmlBoolean xgetRemoteDeployerEjbEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // This hands back the live XmlBoolean node, or null when the element is missing.
            target = (XmlBoolean)get_store().find_element_user(REMOTEDEPLOYEREJBENABLED, 0);
            return target;
        }
    }
    
    /**
     * True if has "remote-deployer-ejb-enabled" element
     */
    public boolean isSetRemoteDeployerEjbEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided by count alone, without converting any value.
            return get_store().count_elements(REMOTEDEPLOYEREJBENABLED) != 0;
        }
    }
    
    /**
     * Sets the "remote-deployer-ejb-enabled" element
     */
    public void setRemoteDeployerEjbEnabled(boolean remoteDeployerEjbEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The existing element is reused when present; a new one is appended only on the first
            // write.
            target = (SimpleValue)get_store().find_element_user(REMOTEDEPLOYEREJBENABLED, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(REMOTEDEPLOYEREJBENABLED);
            }
            target.setBooleanValue(remoteDeployerEjbEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "remote-deployer-ejb-enabled" element
     */
    public void xsetRemoteDeployerEjbEnabled(XmlBoolean remoteDeployerEjbEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(REMOTEDEPLOYEREJBENABLED, 0);
            // The element is created if needed before the passed XmlBoolean's value is set into
            // it.
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(REMOTEDEPLOYEREJBENABLED);
            }
            target.set(remoteDeployerEjbEnabled);
        }
    }
    
    /**
     * Unsets the "remote-deployer-ejb-enabled" element
     */
    public void unsetRemoteDeployerEjbEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first remote-deployer-ejb-enabled element is removed.
            get_store().remove_element(REMOTEDEPLOYEREJBENABLED, 0);
        }
    }
    
    /**
     * Gets the "restage-only-on-redeploy" element
     */
    public boolean getRestageOnlyOnRedeploy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RESTAGEONLYONREDEPLOY, 0);
            if (target == null)
            {
                // As with the other flags, an absent restage-only-on-redeploy gives false, so
                // callers that must know whether it was written should use the isSet method.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "restage-only-on-redeploy" element
     */
    public XmlBoolean xgetRestageOnlyOnRedeploy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            // The result is null when the element does not exist, rather than a default node.
            target = (XmlBoolean)get_store().find_element_user(RESTAGEONLYONREDEPLOY, 0);
            return target;
        }
    }
    
    /**
     * True if has "restage-only-on-redeploy" element
     */
    public boolean isSetRestageOnlyOnRedeploy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This reports presence only; a stored false still gives true here.
            return get_store().count_elements(RESTAGEONLYONREDEPLOY) != 0;
        }
    }
    
    /**
     * Sets the "restage-only-on-redeploy" element
     */
    public void setRestageOnlyOnRedeploy(boolean restageOnlyOnRedeploy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looking up first keeps a single restage-only-on-redeploy element across repeated
            // writes.
            target = (SimpleValue)get_store().find_element_user(RESTAGEONLYONREDEPLOY, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(RESTAGEONLYONREDEPLOY);
            }
            target.setBooleanValue(restageOnlyOnRedeploy);
        }
    }
    
    /**
     * Sets (as xml) the "restage-only-on-redeploy" element
     */
    public void xsetRestageOnlyOnRedeploy(XmlBoolean restageOnlyOnRedeploy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(RESTAGEONLYONREDEPLOY, 0);
            if (target == null)
            {
                // The new element starts empty and receives its value from the given XmlBoolean on
                // the next step.
                target = (XmlBoolean)get_store().add_element_user(RESTAGEONLYONREDEPLOY);
            }
            target.set(restageOnlyOnRedeploy);
        }
    }
    
    /**
     * Unsets the "restage-only-on-redeploy" element
     */
    public void unsetRestageOnlyOnRedeploy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This removes index 0, the element all accessors here read and write, which returns
            // the plain getter to its false default.
            get_store().remove_element(RESTAGEONLYONREDEPLOY, 0);
        }
    }
}
