package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.AdminConsoleType;
import com.oracle.cie.domain.xml.configxb.JmsConnectionConsumerType;
import com.oracle.cie.domain.xml.configxb.MigratableRMIServiceType;
import com.oracle.cie.domain.xml.configxb.SAFAgentType;
import com.oracle.cie.domain.xml.configxb.WebserviceSecurityType;

import javax.xml.namespace.QName;

/**
 * Store-backed view of a domain element: each accessor reads or writes child elements found by the
 * qualified names below, all in one shared namespace.
 */
public class DomainTypeImpl extends ConfigurationPropertiesTypeImpl implements com.oracle.cie.domain.xml.configxb.DomainType
{
    /**
     * Each name pairs the shared namespace with one child element's local name; the store matches
     * on both parts.
     */
    private static final QName JDBCSYSTEMRESOURCE$140 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "jdbc-system-resource");
    private static final QName SAFAGENT$142 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "saf-agent");
    private static final QName MIGRATABLERMISERVICE$144 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "migratable-rmi-service");
    private static final QName WEBSERVICESECURITY$146 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "webservice-security");
    private static final QName JMSCONNECTIONCONSUMER$148 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "jms-connection-consumer");
    private static final QName AUTODEPLOYFORSUBMODULESENABLED$150 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "auto-deploy-for-submodules-enabled");
    private static final QName ADMINCONSOLE$152 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "admin-console");
    private static final QName INTERNALAPPSDEPLOYONDEMANDENABLED$154 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "internal-apps-deploy-on-demand-enabled");

    public void removeJDBCSystemResource(int i)
    {
        // Every accessor locks the same monitor, so a find and the following use of its result
        // cannot interleave with another thread's insert or remove on this object.
        synchronized (monitor())
        {
            // Runs before every get_store() call in this class, so no accessor reaches the store
            // without this check first.
            check_orphaned();
            // The index counts only jdbc-system-resource children, not all children of the domain
            // element.
            get_store().remove_element(JDBCSYSTEMRESOURCE$140, i);
        }
    }
    
    public SAFAgentType[] getSAFAgentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The array is built from a fresh list under the monitor, so it reflects the element
            // count at this moment. Later adds and removes never change its length, and no
            // elements give a zero-length array, never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(SAFAGENT$142, targetList);
            SAFAgentType[] result = new SAFAgentType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    public SAFAgentType getSAFAgentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SAFAgentType target = null;
            target = (SAFAgentType)get_store().find_element_user(SAFAGENT$142, i);
            if (target == null)
            {
              // The store returns null for an index outside the current SAFAgent elements, which
              // is turned into IndexOutOfBoundsException here; the method never returns null.
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Nil-aware getter for an array of safAgent elements
     */
    public boolean isNilSAFAgentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SAFAgentType target = null;
            target = (SAFAgentType)get_store().find_element_user(SAFAGENT$142, i);
            if (target == null)
            {
              // An index past the last element throws instead of reporting false, so callers must
              // stay below sizeOfSAFAgentArray.
              throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    public int sizeOfSAFAgentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only saf-agent children; valid indexes for the indexed accessors run from 0
            // to this value minus one.
            return get_store().count_elements(SAFAGENT$142);
        }
    }
    
    public void setSAFAgentArray(SAFAgentType[] safAgentArray)
    {
        // This check runs outside the monitor here; any locking for the bulk replace is left to
        // arraySetterHelper.
        check_orphaned();
        arraySetterHelper(safAgentArray, SAFAGENT$142);
    }
    
    public void setSAFAgentArray(int i, SAFAgentType safAgent)
    {
        // The index counts only saf-agent elements; the array-item kind tells the helper to
        // replace the element at i rather than the singleton.
        generatedSetterHelperImpl(safAgent, SAFAGENT$142, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Nil-aware setter for an array of safAgent elements
     */
    public void setNilSAFAgentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SAFAgentType target = null;
            target = (SAFAgentType)get_store().find_element_user(SAFAGENT$142, i);
            if (target == null)
            {
              // Only an existing element can be nilled; an out-of-range index throws, and no
              // element is added.
              throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    public SAFAgentType insertNewSAFAgent(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SAFAgentType target = null;
            // Inserts at position i among the saf-agent elements only; earlier elements at i and
            // above move up by one, so with three agents, inserting at 1 moves the old index 1 to
            // index 2.
            target = (SAFAgentType)get_store().insert_element_user(SAFAGENT$142, i);
            return target;
        }
    }
    
    public SAFAgentType addNewSAFAgent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SAFAgentType target = null;
            target = (SAFAgentType)get_store().add_element_user(SAFAGENT$142);
            return target;
        }
    }
    
    public void removeSAFAgent(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The index counts only saf-agent children, so removing one shifts later saf-agent
            // indexes down by one.
            get_store().remove_element(SAFAGENT$142, i);
        }
    }
    
    public MigratableRMIServiceType[] getMigratableRMIServiceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The array is a snapshot of the count taken under the lock; no elements give a
            // zero-length array.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(MIGRATABLERMISERVICE$144, targetList);
            MigratableRMIServiceType[] result = new MigratableRMIServiceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    public MigratableRMIServiceType getMigratableRMIServiceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MigratableRMIServiceType target = null;
            target = (MigratableRMIServiceType)get_store().find_element_user(MIGRATABLERMISERVICE$144, i);
            if (target == null)
            {
              // An out-of-range index throws rather than returning null.
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Nil-aware getter for an array of migratableRMIService elements
     */
    public boolean isNilMigratableRMIServiceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MigratableRMIServiceType target = null;
            target = (MigratableRMIServiceType)get_store().find_element_user(MIGRATABLERMISERVICE$144, i);
            if (target == null)
            {
              // An out-of-range index throws rather than reporting false.
              throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    public int sizeOfMigratableRMIServiceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MIGRATABLERMISERVICE$144);
        }
    }
    
    public void setMigratableRMIServiceArray(MigratableRMIServiceType[] migratableRMIServiceArray)
    {
        check_orphaned();
        arraySetterHelper(migratableRMIServiceArray, MIGRATABLERMISERVICE$144);
    }
    
    public void setMigratableRMIServiceArray(int i, MigratableRMIServiceType migratableRMIService)
    {
        generatedSetterHelperImpl(migratableRMIService, MIGRATABLERMISERVICE$144, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Nil-aware setter for an array of migratableRMIService elements
     */
    public void setNilMigratableRMIServiceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MigratableRMIServiceType target = null;
            target = (MigratableRMIServiceType)get_store().find_element_user(MIGRATABLERMISERVICE$144, i);
            if (target == null)
            {
              // Only an existing element can be nilled; an out-of-range index throws, and nothing
              // is added.
              throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    public MigratableRMIServiceType insertNewMigratableRMIService(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MigratableRMIServiceType target = null;
            // Positions count only migratable-rmi-service elements; existing ones at i and above
            // move up by one.
            target = (MigratableRMIServiceType)get_store().insert_element_user(MIGRATABLERMISERVICE$144, i);
            return target;
        }
    }
    
    public MigratableRMIServiceType addNewMigratableRMIService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MigratableRMIServiceType target = null;
            target = (MigratableRMIServiceType)get_store().add_element_user(MIGRATABLERMISERVICE$144);
            return target;
        }
    }
    
    public void removeMigratableRMIService(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MIGRATABLERMISERVICE$144, i);
        }
    }
    
    public WebserviceSecurityType[] getWebserviceSecurityArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The array is a snapshot of the count taken under the lock; no elements give a
            // zero-length array.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(WEBSERVICESECURITY$146, targetList);
            WebserviceSecurityType[] result = new WebserviceSecurityType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    public WebserviceSecurityType getWebserviceSecurityArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WebserviceSecurityType target = null;
            target = (WebserviceSecurityType)get_store().find_element_user(WEBSERVICESECURITY$146, i);
            if (target == null)
            {
              // An out-of-range index throws rather than returning null.
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Nil-aware getter for an array of webserviceSecurity elements
     */
    public boolean isNilWebserviceSecurityArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WebserviceSecurityType target = null;
            target = (WebserviceSecurityType)get_store().find_element_user(WEBSERVICESECURITY$146, i);
            if (target == null)
            {
              // An out-of-range index throws rather than reporting false.
              throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    public int sizeOfWebserviceSecurityArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(WEBSERVICESECURITY$146);
        }
    }
    
    public void setWebserviceSecurityArray(WebserviceSecurityType[] webserviceSecurityArray)
    {
        check_orphaned();
        arraySetterHelper(webserviceSecurityArray, WEBSERVICESECURITY$146);
    }
    
    public void setWebserviceSecurityArray(int i, WebserviceSecurityType webserviceSecurity)
    {
        generatedSetterHelperImpl(webserviceSecurity, WEBSERVICESECURITY$146, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Nil-aware setter for an array of webserviceSecurity elements
     */
    public void setNilWebserviceSecurityArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WebserviceSecurityType target = null;
            target = (WebserviceSecurityType)get_store().find_element_user(WEBSERVICESECURITY$146, i);
            if (target == null)
            {
              // Only an existing element can be nilled; an out-of-range index throws, and nothing
              // is added.
              throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    public WebserviceSecurityType insertNewWebserviceSecurity(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WebserviceSecurityType target = null;
            // Positions count only webservice-security elements; existing ones at i and above move
            // up by one.
            target = (WebserviceSecurityType)get_store().insert_element_user(WEBSERVICESECURITY$146, i);
            return target;
        }
    }
    
    public WebserviceSecurityType addNewWebserviceSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WebserviceSecurityType target = null;
            target = (WebserviceSecurityType)get_store().add_element_user(WEBSERVICESECURITY$146);
            return target;
        }
    }
    
    public void removeWebserviceSecurity(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(WEBSERVICESECURITY$146, i);
        }
    }
    
    public JmsConnectionConsumerType[] getJmsConnectionConsumerArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The array is a snapshot of the count taken under the lock; no elements give a
            // zero-length array.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(JMSCONNECTIONCONSUMER$148, targetList);
            JmsConnectionConsumerType[] result = new JmsConnectionConsumerType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    public JmsConnectionConsumerType getJmsConnectionConsumerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JmsConnectionConsumerType target = null;
            target = (JmsConnectionConsumerType)get_store().find_element_user(JMSCONNECTIONCONSUMER$148, i);
            if (target == null)
            {
              // An out-of-range index throws rather than returning null.
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Nil-aware getter for an array of jmsConnectionConsumer elements
     */
    public boolean isNilJmsConnectionConsumerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JmsConnectionConsumerType target = null;
            target = (JmsConnectionConsumerType)get_store().find_element_user(JMSCONNECTIONCONSUMER$148, i);
            if (target == null)
            {
              // An out-of-range index throws rather than reporting false.
              throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    public int sizeOfJmsConnectionConsumerArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JMSCONNECTIONCONSUMER$148);
        }
    }
    
    public void setJmsConnectionConsumerArray(JmsConnectionConsumerType[] jmsConnectionConsumerArray)
    {
        check_orphaned();
        arraySetterHelper(jmsConnectionConsumerArray, JMSCONNECTIONCONSUMER$148);
    }
    
    public void setJmsConnectionConsumerArray(int i, JmsConnectionConsumerType jmsConnectionConsumer)
    {
        generatedSetterHelperImpl(jmsConnectionConsumer, JMSCONNECTIONCONSUMER$148, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Nil-aware setter for an array of jmsConnectionConsumer elements
     */
    public void setNilJmsConnectionConsumerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JmsConnectionConsumerType target = null;
            target = (JmsConnectionConsumerType)get_store().find_element_user(JMSCONNECTIONCONSUMER$148, i);
            if (target == null)
            {
              // Only an existing element can be nilled; an out-of-range index throws, and nothing
              // is added.
              throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    public JmsConnectionConsumerType insertNewJmsConnectionConsumer(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JmsConnectionConsumerType target = null;
            // Positions count only jms-connection-consumer elements; existing ones at i and above
            // move up by one.
            target = (JmsConnectionConsumerType)get_store().insert_element_user(JMSCONNECTIONCONSUMER$148, i);
            return target;
        }
    }
    
    public JmsConnectionConsumerType addNewJmsConnectionConsumer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JmsConnectionConsumerType target = null;
            target = (JmsConnectionConsumerType)get_store().add_element_user(JMSCONNECTIONCONSUMER$148);
            return target;
        }
    }
    
    public void removeJmsConnectionConsumer(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JMSCONNECTIONCONSUMER$148, i);
        }
    }
    
    public boolean getAutoDeployForSubmodulesEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AUTODEPLOYFORSUBMODULESENABLED$150, 0);
            if (target == null)
            {
                // An absent element reads as false, so callers cannot tell "unset" from an
                // explicit false here; use isSetAutoDeployForSubmodulesEnabled for that.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    public org.apache.xmlbeans.XmlBoolean xgetAutoDeployForSubmodulesEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(AUTODEPLOYFORSUBMODULESENABLED$150, 0);
            // Returns null when the element is absent; unlike the plain getter, there is no false
            // default here.
            return target;
        }
    }
    
    public boolean isSetAutoDeployForSubmodulesEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only; a present element holding false still counts as set.
            return get_store().count_elements(AUTODEPLOYFORSUBMODULESENABLED$150) != 0;
        }
    }
    
    public void setAutoDeployForSubmodulesEnabled(boolean autoDeployForSubmodulesEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AUTODEPLOYFORSUBMODULESENABLED$150, 0);
            if (target == null)
            {
                // The element is created only when missing, so repeated calls keep rewriting the
                // single element at index 0 rather than appending more.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AUTODEPLOYFORSUBMODULESENABLED$150);
            }
            target.setBooleanValue(autoDeployForSubmodulesEnabled);
        }
    }
    
    public void xsetAutoDeployForSubmodulesEnabled(org.apache.xmlbeans.XmlBoolean autoDeployForSubmodulesEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(AUTODEPLOYFORSUBMODULESENABLED$150, 0);
            if (target == null)
            {
                // The same find-or-add step as the plain setter, so both setters write to the same
                // single element.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(AUTODEPLOYFORSUBMODULESENABLED$150);
            }
            target.set(autoDeployForSubmodulesEnabled);
        }
    }
    
    public void unsetAutoDeployForSubmodulesEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at index 0, after which the getter falls back to false.
            get_store().remove_element(AUTODEPLOYFORSUBMODULESENABLED$150, 0);
        }
    }
    
    /**
     * Gets the "admin-console" element
     */
    public AdminConsoleType getAdminConsole()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AdminConsoleType target = null;
            target = (AdminConsoleType)get_store().find_element_user(ADMINCONSOLE$152, 0);
            if (target == null)
            {
                // A missing element yields null; use isSetAdminConsole or isNilAdminConsole to
                // tell absent from nil.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Tests for nil "admin-console" element
     */
    public boolean isNilAdminConsole()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AdminConsoleType target = null;
            target = (AdminConsoleType)get_store().find_element_user(ADMINCONSOLE$152, 0);
            if (target == null)
            {
                // A missing element is reported as not nil, so false covers both "absent" and
                // "present with a value".
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "admin-console" element
     */
    public boolean isSetAdminConsole()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ADMINCONSOLE$152) != 0;
        }
    }
    
    /**
     * Sets the "admin-console" element
     */
    public void setAdminConsole(AdminConsoleType adminConsole)
    {
        // Uses the singleton kind with index 0, unlike the array setters, which pass the
        // array-item kind with a caller index.
        generatedSetterHelperImpl(adminConsole, ADMINCONSOLE$152, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "admin-console" element
     */
    public AdminConsoleType addNewAdminConsole()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AdminConsoleType target = null;
            // This adds the element without looking for an existing one first, unlike
            // setNilAdminConsole and the boolean setters, which reuse index 0 when it is present.
            target = (AdminConsoleType)get_store().add_element_user(ADMINCONSOLE$152);
            return target;
        }
    }
    
    /**
     * Nils the "admin-console" element
     */
    public void setNilAdminConsole()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AdminConsoleType target = null;
            target = (AdminConsoleType)get_store().find_element_user(ADMINCONSOLE$152, 0);
            if (target == null)
            {
                // Nilling an absent element first creates it, so after this call isSetAdminConsole
                // is true and getAdminConsole returns a non-null, nil object.
                target = (AdminConsoleType)get_store().add_element_user(ADMINCONSOLE$152);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "admin-console" element
     */
    public void unsetAdminConsole()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ADMINCONSOLE$152, 0);
        }
    }
    
    public boolean getInternalAppsDeployOnDemandEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INTERNALAPPSDEPLOYONDEMANDENABLED$154, 0);
            if (target == null)
            {
                // An absent element reads as false, the same as an explicit false;
                // isSetInternalAppsDeployOnDemandEnabled is the only way to tell the two apart.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    public org.apache.xmlbeans.XmlBoolean xgetInternalAppsDeployOnDemandEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(INTERNALAPPSDEPLOYONDEMANDENABLED$154, 0);
            // Returns null when the element is absent; only the plain getter substitutes false.
            return target;
        }
    }
    
    public boolean isSetInternalAppsDeployOnDemandEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only; a present element holding false still counts as set.
            return get_store().count_elements(INTERNALAPPSDEPLOYONDEMANDENABLED$154) != 0;
        }
    }
    
    public void setInternalAppsDeployOnDemandEnabled(boolean internalAppsDeployOnDemandEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INTERNALAPPSDEPLOYONDEMANDENABLED$154, 0);
            if (target == null)
            {
                // The element is created only when missing, so repeated calls rewrite the one
                // element at index 0.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INTERNALAPPSDEPLOYONDEMANDENABLED$154);
            }
            target.setBooleanValue(internalAppsDeployOnDemandEnabled);
        }
    }
    
    public void xsetInternalAppsDeployOnDemandEnabled(org.apache.xmlbeans.XmlBoolean internalAppsDeployOnDemandEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(INTERNALAPPSDEPLOYONDEMANDENABLED$154, 0);
            if (target == null)
            {
                // Shares the find-or-add step with the plain setter, so both setters always target
                // the element at index 0.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(INTERNALAPPSDEPLOYONDEMANDENABLED$154);
            }
            target.set(internalAppsDeployOnDemandEnabled);
        }
    }
    
    public void unsetInternalAppsDeployOnDemandEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at index 0, after which the getter falls back to false.
            get_store().remove_element(INTERNALAPPSDEPLOYONDEMANDENABLED$154, 0);
        }
    }
}
