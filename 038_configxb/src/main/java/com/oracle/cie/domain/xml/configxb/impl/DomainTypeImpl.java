package com.oracle.cie.domain.xml.configxb.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import com.oracle.cie.domain.xml.configxb.ClusterType;
import com.oracle.cie.domain.xml.configxb.CoherenceServerType;
import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.FileT3Type;
import com.oracle.cie.domain.xml.configxb.MessagingBridgeType;
import com.oracle.cie.domain.xml.configxb.ServerType;
import java.util.ArrayList;
import java.util.List;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import com.oracle.cie.domain.xml.configxb.EmbeddedLDAPType;
import org.apache.xmlbeans.XmlInt;
import com.oracle.cie.domain.xml.configxb.AppDeploymentType;
import com.oracle.cie.domain.xml.configxb.DomainLibraryType;
import com.oracle.cie.domain.xml.configxb.JdbcDataSourceFactoryType;
import com.oracle.cie.domain.xml.configxb.LibraryType;
import com.oracle.cie.domain.xml.configxb.WSReliableDeliveryPolicyType;
import com.oracle.cie.domain.xml.configxb.CachingRealmType;
import com.oracle.cie.domain.xml.configxb.FileRealmType;
import com.oracle.cie.domain.xml.configxb.MachineType;
import com.oracle.cie.domain.xml.configxb.OldRealmType;
import com.oracle.cie.domain.xml.configxb.XMLEntityCacheType;
import com.oracle.cie.domain.xml.configxb.XMLRegistryType;
import com.oracle.cie.domain.xml.configxb.CustomRealmType;
import com.oracle.cie.domain.xml.configxb.JMSServerType;
import com.oracle.cie.domain.xml.configxb.LDAPRealmType;
import com.oracle.cie.domain.xml.configxb.NTRealmType;
import com.oracle.cie.domain.xml.configxb.PasswordPolicyType;
import com.oracle.cie.domain.xml.configxb.RDBMSRealmType;
import com.oracle.cie.domain.xml.configxb.UnixRealmType;
import com.oracle.cie.domain.xml.configxb.EJBContainerType;
import com.oracle.cie.domain.xml.configxb.JMSBridgeDestinationType;
import com.oracle.cie.domain.xml.configxb.JMXType;
import com.oracle.cie.domain.xml.configxb.MigratableTargetType;
import com.oracle.cie.domain.xml.configxb.PathServiceType;
import com.oracle.cie.domain.xml.configxb.SelfTuningType;
import com.oracle.cie.domain.xml.configxb.VirtualHostType;
import com.oracle.cie.domain.xml.configxb.WebAppContainerType;
import com.oracle.cie.domain.xml.configxb.BridgeDestinationType;
import com.oracle.cie.domain.xml.configxb.JoltConnectionPoolType;
import com.oracle.cie.domain.xml.configxb.MailSessionType;
import com.oracle.cie.domain.xml.configxb.ShutdownClassType;
import com.oracle.cie.domain.xml.configxb.SingletonServiceType;
import com.oracle.cie.domain.xml.configxb.StartupClassType;
import com.oracle.cie.domain.xml.configxb.CustomResourceType;
import com.oracle.cie.domain.xml.configxb.FileStoreType;
import com.oracle.cie.domain.xml.configxb.JDBCStoreType;
import com.oracle.cie.domain.xml.configxb.JMSInteropModuleType;
import com.oracle.cie.domain.xml.configxb.JMSSystemResourceType;
import com.oracle.cie.domain.xml.configxb.LogFilterType;
import com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType;
import com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType;
import com.oracle.cie.domain.xml.configxb.SAFAgentType;
import com.oracle.cie.domain.xml.configxb.WLDFSystemResourceType;
import com.oracle.cie.domain.xml.configxb.WLECConnectionPoolType;
import com.oracle.cie.domain.xml.configxb.ErrorHandlingType;
import com.oracle.cie.domain.xml.configxb.JmsConnectionConsumerType;
import com.oracle.cie.domain.xml.configxb.MigratableRMIServiceType;
import com.oracle.cie.domain.xml.configxb.RemoteSAFContextType;
import com.oracle.cie.domain.xml.configxb.WebserviceSecurityType;
import com.oracle.cie.domain.xml.configxb.AdminConsoleType;
import com.oracle.cie.domain.xml.configxb.CoherenceClusterSystemResourceType;
import com.oracle.cie.domain.xml.configxb.RestfulManagementServicesType;
import org.apache.xmlbeans.impl.values.JavaIntHolderEx;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
/**
 * XMLBeans binding for the domain element. Each accessor reads or writes a child element in the
 * backing XML store, identified by the QName constants below.
 */
public class DomainTypeImpl extends ConfigurationTypeImpl implements com.oracle.cie.domain.xml.configxb.DomainType
{
    /**
     * Fixed serialization version. Changing it breaks deserialization of instances serialized with
     * the current value.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type passed here fixes which XML type this instance represents. It is handed
     * straight to the superclass.
     */
    public DomainTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every child element is looked up by this qualified name. The namespace must match the
     * document exactly, or lookups find nothing and setters write an element the schema does not
     * expect.
     */
    private static final QName DOMAINVERSION$0 = new QName("http://xmlns.oracle.com/weblogic/domain", "domain-version");
    private static final QName LASTMODIFICATIONTIME$2 = new QName("http://xmlns.oracle.com/weblogic/domain", "last-modification-time");
    private static final QName ACTIVE$4 = new QName("http://xmlns.oracle.com/weblogic/domain", "active");
    private static final QName SECURITYCONFIGURATION$6 = new QName("http://xmlns.oracle.com/weblogic/domain", "security-configuration");
    private static final QName SECURITY$8 = new QName("http://xmlns.oracle.com/weblogic/domain", "security");
    private static final QName JTA$10 = new QName("http://xmlns.oracle.com/weblogic/domain", "jta");
    private static final QName JPA$12 = new QName("http://xmlns.oracle.com/weblogic/domain", "jpa");
    private static final QName DEPLOYMENTCONFIGURATION$14 = new QName("http://xmlns.oracle.com/weblogic/domain", "deployment-configuration");
    private static final QName WTCSERVER$16 = new QName("http://xmlns.oracle.com/weblogic/domain", "wtc-server");
    private static final QName LOG$18 = new QName("http://xmlns.oracle.com/weblogic/domain", "log");
    private static final QName SNMPAGENT$20 = new QName("http://xmlns.oracle.com/weblogic/domain", "snmp-agent");
    private static final QName SNMPAGENTDEPLOYMENT$22 = new QName("http://xmlns.oracle.com/weblogic/domain", "snmp-agent-deployment");
    private static final QName ROOTDIRECTORY$24 = new QName("http://xmlns.oracle.com/weblogic/domain", "root-directory");
    private static final QName CONSOLEENABLED$26 = new QName("http://xmlns.oracle.com/weblogic/domain", "console-enabled");
    private static final QName CONSOLECONTEXTPATH$28 = new QName("http://xmlns.oracle.com/weblogic/domain", "console-context-path");
    private static final QName CONSOLEEXTENSIONDIRECTORY$30 = new QName("http://xmlns.oracle.com/weblogic/domain", "console-extension-directory");
    private static final QName SERVER$32 = new QName("http://xmlns.oracle.com/weblogic/domain", "server");
    private static final QName COHERENCESERVER$34 = new QName("http://xmlns.oracle.com/weblogic/domain", "coherence-server");
    private static final QName CLUSTER$36 = new QName("http://xmlns.oracle.com/weblogic/domain", "cluster");
    private static final QName FILET3$38 = new QName("http://xmlns.oracle.com/weblogic/domain", "file-t3");
    private static final QName MESSAGINGBRIDGE$40 = new QName("http://xmlns.oracle.com/weblogic/domain", "messaging-bridge");
    private static final QName PRODUCTIONMODEENABLED$42 = new QName("http://xmlns.oracle.com/weblogic/domain", "production-mode-enabled");
    private static final QName EMBEDDEDLDAP$44 = new QName("http://xmlns.oracle.com/weblogic/domain", "embedded-ldap");
    private static final QName ADMINISTRATIONPORTENABLED$46 = new QName("http://xmlns.oracle.com/weblogic/domain", "administration-port-enabled");
    private static final QName ADMINISTRATIONPORT$48 = new QName("http://xmlns.oracle.com/weblogic/domain", "administration-port");
    private static final QName EXALOGICOPTIMIZATIONSENABLED$50 = new QName("http://xmlns.oracle.com/weblogic/domain", "exalogic-optimizations-enabled");
    private static final QName ARCHIVECONFIGURATIONCOUNT$52 = new QName("http://xmlns.oracle.com/weblogic/domain", "archive-configuration-count");
    private static final QName CONFIGBACKUPENABLED$54 = new QName("http://xmlns.oracle.com/weblogic/domain", "config-backup-enabled");
    private static final QName CONFIGURATIONVERSION$56 = new QName("http://xmlns.oracle.com/weblogic/domain", "configuration-version");
    private static final QName ADMINISTRATIONMBEANAUDITINGENABLED$58 = new QName("http://xmlns.oracle.com/weblogic/domain", "administration-m-bean-auditing-enabled");
    private static final QName CONFIGURATIONAUDITTYPE$60 = new QName("http://xmlns.oracle.com/weblogic/domain", "configuration-audit-type");
    private static final QName CLUSTERCONSTRAINTSENABLED$62 = new QName("http://xmlns.oracle.com/weblogic/domain", "cluster-constraints-enabled");
    private static final QName APPDEPLOYMENT$64 = new QName("http://xmlns.oracle.com/weblogic/domain", "app-deployment");
    private static final QName LIBRARY$66 = new QName("http://xmlns.oracle.com/weblogic/domain", "library");
    private static final QName DOMAINLIBRARY$68 = new QName("http://xmlns.oracle.com/weblogic/domain", "domain-library");
    private static final QName WSRELIABLEDELIVERYPOLICY$70 = new QName("http://xmlns.oracle.com/weblogic/domain", "ws-reliable-delivery-policy");
    private static final QName JDBCDATASOURCEFACTORY$72 = new QName("http://xmlns.oracle.com/weblogic/domain", "jdbc-data-source-factory");
    private static final QName MACHINE$74 = new QName("http://xmlns.oracle.com/weblogic/domain", "machine");
    private static final QName XMLENTITYCACHE$76 = new QName("http://xmlns.oracle.com/weblogic/domain", "xml-entity-cache");
    private static final QName XMLREGISTRY$78 = new QName("http://xmlns.oracle.com/weblogic/domain", "xml-registry");
    private static final QName FILEREALM$80 = new QName("http://xmlns.oracle.com/weblogic/domain", "file-realm");
    private static final QName CACHINGREALM$82 = new QName("http://xmlns.oracle.com/weblogic/domain", "caching-realm");
    private static final QName REALM$84 = new QName("http://xmlns.oracle.com/weblogic/domain", "realm");
    private static final QName PASSWORDPOLICY$86 = new QName("http://xmlns.oracle.com/weblogic/domain", "password-policy");
    private static final QName CUSTOMREALM$88 = new QName("http://xmlns.oracle.com/weblogic/domain", "custom-realm");
    private static final QName LDAPREALM$90 = new QName("http://xmlns.oracle.com/weblogic/domain", "ldap-realm");
    private static final QName NTREALM$92 = new QName("http://xmlns.oracle.com/weblogic/domain", "nt-realm");
    private static final QName RDBMSREALM$94 = new QName("http://xmlns.oracle.com/weblogic/domain", "rdbms-realm");
    private static final QName UNIXREALM$96 = new QName("http://xmlns.oracle.com/weblogic/domain", "unix-realm");
    private static final QName JMSSERVER$98 = new QName("http://xmlns.oracle.com/weblogic/domain", "jms-server");
    private static final QName VIRTUALHOST$100 = new QName("http://xmlns.oracle.com/weblogic/domain", "virtual-host");
    private static final QName MIGRATABLETARGET$102 = new QName("http://xmlns.oracle.com/weblogic/domain", "migratable-target");
    private static final QName EJBCONTAINER$104 = new QName("http://xmlns.oracle.com/weblogic/domain", "ejb-container");
    private static final QName WEBAPPCONTAINER$106 = new QName("http://xmlns.oracle.com/weblogic/domain", "web-app-container");
    private static final QName JMX$108 = new QName("http://xmlns.oracle.com/weblogic/domain", "jmx");
    private static final QName SELFTUNING$110 = new QName("http://xmlns.oracle.com/weblogic/domain", "self-tuning");
    private static final QName PATHSERVICE$112 = new QName("http://xmlns.oracle.com/weblogic/domain", "path-service");
    private static final QName JMSBRIDGEDESTINATION$114 = new QName("http://xmlns.oracle.com/weblogic/domain", "jms-bridge-destination");
    private static final QName BRIDGEDESTINATION$116 = new QName("http://xmlns.oracle.com/weblogic/domain", "bridge-destination");
    private static final QName SHUTDOWNCLASS$118 = new QName("http://xmlns.oracle.com/weblogic/domain", "shutdown-class");
    private static final QName STARTUPCLASS$120 = new QName("http://xmlns.oracle.com/weblogic/domain", "startup-class");
    private static final QName SINGLETONSERVICE$122 = new QName("http://xmlns.oracle.com/weblogic/domain", "singleton-service");
    private static final QName MAILSESSION$124 = new QName("http://xmlns.oracle.com/weblogic/domain", "mail-session");
    private static final QName JOLTCONNECTIONPOOL$126 = new QName("http://xmlns.oracle.com/weblogic/domain", "jolt-connection-pool");
    private static final QName LOGFILTER$128 = new QName("http://xmlns.oracle.com/weblogic/domain", "log-filter");
    private static final QName FILESTORE$130 = new QName("http://xmlns.oracle.com/weblogic/domain", "file-store");
    private static final QName JDBCSTORE$132 = new QName("http://xmlns.oracle.com/weblogic/domain", "jdbc-store");
    private static final QName JMSINTEROPMODULE$134 = new QName("http://xmlns.oracle.com/weblogic/domain", "jms-interop-module");
    private static final QName JMSSYSTEMRESOURCE$136 = new QName("http://xmlns.oracle.com/weblogic/domain", "jms-system-resource");
    private static final QName CUSTOMRESOURCE$138 = new QName("http://xmlns.oracle.com/weblogic/domain", "custom-resource");
    private static final QName FOREIGNJNDIPROVIDER$140 = new QName("http://xmlns.oracle.com/weblogic/domain", "foreign-jndi-provider");
    private static final QName ADMINSERVERNAME$142 = new QName("http://xmlns.oracle.com/weblogic/domain", "admin-server-name");
    private static final QName ADMINISTRATIONPROTOCOL$144 = new QName("http://xmlns.oracle.com/weblogic/domain", "administration-protocol");
    private static final QName WLDFSYSTEMRESOURCE$146 = new QName("http://xmlns.oracle.com/weblogic/domain", "wldf-system-resource");
    private static final QName JDBCSYSTEMRESOURCE$148 = new QName("http://xmlns.oracle.com/weblogic/domain", "jdbc-system-resource");
    private static final QName SAFAGENT$150 = new QName("http://xmlns.oracle.com/weblogic/domain", "saf-agent");
    private static final QName WLECCONNECTIONPOOL$152 = new QName("http://xmlns.oracle.com/weblogic/domain", "wlec-connection-pool");
    private static final QName ERRORHANDLING$154 = new QName("http://xmlns.oracle.com/weblogic/domain", "error-handling");
    private static final QName REMOTESAFCONTEXT$156 = new QName("http://xmlns.oracle.com/weblogic/domain", "remote-saf-context");
    private static final QName MIGRATABLERMISERVICE$158 = new QName("http://xmlns.oracle.com/weblogic/domain", "migratable-rmi-service");
    private static final QName WEBSERVICESECURITY$160 = new QName("http://xmlns.oracle.com/weblogic/domain", "webservice-security");
    private static final QName JMSCONNECTIONCONSUMER$162 = new QName("http://xmlns.oracle.com/weblogic/domain", "jms-connection-consumer");
    private static final QName AUTODEPLOYFORSUBMODULESENABLED$164 = new QName("http://xmlns.oracle.com/weblogic/domain", "auto-deploy-for-submodules-enabled");
    private static final QName ADMINCONSOLE$166 = new QName("http://xmlns.oracle.com/weblogic/domain", "admin-console");
    private static final QName INTERNALAPPSDEPLOYONDEMANDENABLED$168 = new QName("http://xmlns.oracle.com/weblogic/domain", "internal-apps-deploy-on-demand-enabled");
    private static final QName GUARDIANENABLED$170 = new QName("http://xmlns.oracle.com/weblogic/domain", "guardian-enabled");
    private static final QName OCMENABLED$172 = new QName("http://xmlns.oracle.com/weblogic/domain", "ocm-enabled");
    private static final QName MSGIDPREFIXCOMPATIBILITYENABLED$174 = new QName("http://xmlns.oracle.com/weblogic/domain", "msg-id-prefix-compatibility-enabled");
    private static final QName COHERENCECLUSTERSYSTEMRESOURCE$176 = new QName("http://xmlns.oracle.com/weblogic/domain", "coherence-cluster-system-resource");
    private static final QName RESTFULMANAGEMENTSERVICES$178 = new QName("http://xmlns.oracle.com/weblogic/domain", "restful-management-services");

    /**
     * Gets the "domain-version" element
     */
    public java.lang.String getDomainVersion()
    {
        // Each accessor holds the store's monitor so reads and writes to the underlying XML do not
        // interleave with other threads using the same document.
        synchronized (monitor())
        {
            // Runs before touching the store. It fails if this object has been detached from its
            // document, rather than reading or writing a store that no longer belongs to it.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 means only the first "domain-version" element is read. Any later duplicates
            // are ignored.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOMAINVERSION$0, 0);
            if (target == null)
            {
                // Returns null when the element is absent, which callers can tell apart from an
                // empty string value.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "domain-version" element
     */
    public org.apache.xmlbeans.XmlString xgetDomainVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DOMAINVERSION$0, 0);
            // Returns null when the element is absent. Otherwise it returns the live XML value
            // bound into the document, so changes made through it show up in the document.
            return target;
        }
    }
    
    /**
     * Tests for nil "domain-version" element
     */
    public boolean isNilDomainVersion()
    {
        // Same locking and orphan check as the other accessors, so the nil test sees a consistent
        // element.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DOMAINVERSION$0, 0);
            if (target == null)
            {
                // An absent element reports false, so "not nil" does not mean the element exists.
                // Absent and nil are separate states, checked by isSetDomainVersion and this
                // method.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "domain-version" element
     */
    public boolean isSetDomainVersion()
    {
        // Presence test only. It does not read the element's value.
        synchronized (monitor())
        {
            check_orphaned();
            // Counts occurrences rather than reading a value. A nil or empty element still counts
            // as set.
            return get_store().count_elements(DOMAINVERSION$0) != 0;
        }
    }
    
    /**
     * Sets the "domain-version" element
     */
    public void setDomainVersion(java.lang.String domainVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOMAINVERSION$0, 0);
            // The find-then-add pattern keeps setters from creating duplicates. They overwrite the
            // first occurrence, or create the element when there is none.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DOMAINVERSION$0);
            }
            target.setStringValue(domainVersion);
        }
    }
    
    /**
     * Sets (as xml) the "domain-version" element
     */
    public void xsetDomainVersion(org.apache.xmlbeans.XmlString domainVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DOMAINVERSION$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DOMAINVERSION$0);
            }
            // Takes the value from the given XML object into the existing or new element. The
            // argument is not inserted into the tree itself.
            target.set(domainVersion);
        }
    }
    
    /**
     * Nils the "domain-version" element
     */
    public void setNilDomainVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DOMAINVERSION$0, 0);
            if (target == null)
            {
                // Nilling a missing element creates it first. After this call isSetDomainVersion
                // returns true, even though the element carries no value.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DOMAINVERSION$0);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "domain-version" element
     */
    public void unsetDomainVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the occurrence at index 0. If a loaded document holds several
            // "domain-version" elements, the rest stay, and isSetDomainVersion keeps returning
            // true.
            get_store().remove_element(DOMAINVERSION$0, 0);
        }
    }
    
    /**
     * Gets the "last-modification-time" element
     */
    public long getLastModificationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LASTMODIFICATIONTIME$2, 0);
            if (target == null)
            {
                // An absent element reads as 0L, the same as an explicit 0 in the document.
                // Callers that must tell the two apart need isSetLastModificationTime first.
                return 0L;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "last-modification-time" element
     */
    public org.apache.xmlbeans.XmlLong xgetLastModificationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(LASTMODIFICATIONTIME$2, 0);
            // Null when absent. Otherwise this is the document-bound value rather than a detached
            // long.
            return target;
        }
    }
    
    /**
     * True if has "last-modification-time" element
     */
    public boolean isSetLastModificationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(LASTMODIFICATIONTIME$2) != 0;
        }
    }
    
    /**
     * Sets the "last-modification-time" element
     */
    public void setLastModificationTime(long lastModificationTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LASTMODIFICATIONTIME$2, 0);
            if (target == null)
            {
                // Creates the element on first set. Later calls overwrite the same element instead
                // of appending.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LASTMODIFICATIONTIME$2);
            }
            target.setLongValue(lastModificationTime);
        }
    }
    
    /**
     * Sets (as xml) the "last-modification-time" element
     */
    public void xsetLastModificationTime(org.apache.xmlbeans.XmlLong lastModificationTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(LASTMODIFICATIONTIME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(LASTMODIFICATIONTIME$2);
            }
            // The XmlLong argument's value is applied to the element in this document. The passed
            // object does not become part of the tree.
            target.set(lastModificationTime);
        }
    }
    
    /**
     * Unsets the "last-modification-time" element
     */
    public void unsetLastModificationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first "last-modification-time" occurrence is removed. Afterwards
            // getLastModificationTime falls back to 0L once no occurrence remains.
            get_store().remove_element(LASTMODIFICATIONTIME$2, 0);
        }
    }
    
    /**
     * Gets the "active" element
     */
    public boolean getActive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACTIVE$4, 0);
            if (target == null)
            {
                // An absent element reads as false, so an explicit false and a missing element
                // look the same here. Use isSetActive to tell them apart.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "active" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetActive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ACTIVE$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "active" element
     */
    public boolean isSetActive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ACTIVE$4) != 0;
        }
    }
    
    /**
     * Sets the "active" element
     */
    public void setActive(boolean active)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACTIVE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACTIVE$4);
            }
            // Writes the primitive through the simple-value interface, so the stored text follows
            // the schema's boolean type.
            target.setBooleanValue(active);
        }
    }
    
    /**
     * Sets (as xml) the "active" element
     */
    public void xsetActive(org.apache.xmlbeans.XmlBoolean active)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ACTIVE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ACTIVE$4);
            }
            target.set(active);
        }
    }
    
    /**
     * Unsets the "active" element
     */
    public void unsetActive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getActive reports false whether or not the removed element held true.
            get_store().remove_element(ACTIVE$4, 0);
        }
    }
    
    /**
     * Gets the "security-configuration" element
     */
    public com.oracle.cie.domain.xml.configxb.SecurityConfigurationType getSecurityConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SecurityConfigurationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SecurityConfigurationType)get_store().find_element_user(SECURITYCONFIGURATION$6, 0);
            if (target == null)
            {
                // Null means the element is absent. A nil element is still returned here and shows
                // up only through isNilSecurityConfiguration.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Tests for nil "security-configuration" element
     */
    public boolean isNilSecurityConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SecurityConfigurationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SecurityConfigurationType)get_store().find_element_user(SECURITYCONFIGURATION$6, 0);
            if (target == null)
            {
                return false;
            }
            // Only meaningful when the element exists. The null check above keeps this call from
            // being made on a missing element.
            return target.isNil();
        }
    }
    
    /**
     * True if has "security-configuration" element
     */
    public boolean isSetSecurityConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SECURITYCONFIGURATION$6) != 0;
        }
    }
    
    /**
     * Sets the "security-configuration" element
     */
    public void setSecurityConfiguration(com.oracle.cie.domain.xml.configxb.SecurityConfigurationType securityConfiguration)
    {
        // Uses the singleton setter kind, so the value replaces the single
        // "security-configuration" element or creates it when missing, rather than appending
        // another.
        generatedSetterHelperImpl(securityConfiguration, SECURITYCONFIGURATION$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "security-configuration" element
     */
    public com.oracle.cie.domain.xml.configxb.SecurityConfigurationType addNewSecurityConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SecurityConfigurationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SecurityConfigurationType)get_store().add_element_user(SECURITYCONFIGURATION$6);
            return target;
        }
    }
    
    /**
     * Nils the "security-configuration" element
     */
    public void setNilSecurityConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SecurityConfigurationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SecurityConfigurationType)get_store().find_element_user(SECURITYCONFIGURATION$6, 0);
            if (target == null)
            {
                // As with the other nil setters, this creates a missing element so it can be
                // marked nil. The element then counts as set.
                target = (com.oracle.cie.domain.xml.configxb.SecurityConfigurationType)get_store().add_element_user(SECURITYCONFIGURATION$6);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "security-configuration" element
     */
    public void unsetSecurityConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first occurrence only. An element added by addNewSecurityConfiguration
            // beyond index 0 would remain.
            get_store().remove_element(SECURITYCONFIGURATION$6, 0);
        }
    }
    
    /**
     * Gets the "security" element
     */
    public com.oracle.cie.domain.xml.configxb.SecurityType getSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SecurityType target = null;
            // Reads the first "security" element only. Later occurrences are not reachable through
            // this getter.
            target = (com.oracle.cie.domain.xml.configxb.SecurityType)get_store().find_element_user(SECURITY$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Tests for nil "security" element
     */
    public boolean isNilSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SecurityType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SecurityType)get_store().find_element_user(SECURITY$8, 0);
            if (target == null)
            {
                // A missing "security" element is reported as not nil. Use the element's presence,
                // not this result, to decide whether it exists.
                return false;
            }
            return target.isNil();
        }
    }

    /*
     * Typed view of a domain element whose children all sit in one namespace. Every accessor below
     * calls check_orphaned() before it touches get_store(), and most hold monitor() while doing so. A
     * new accessor should keep that same order to match the rest.
     */
    /**
     * True if has "security" element
     */
    public boolean isSetSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This counts rather than fetches, so a nil "security" element still reports as set.
            // Only an absent element gives false.
            return get_store().count_elements(SECURITY$8) != 0;
        }
    }


    /**
     * Sets the "security" element
     */
    public void setSecurity(com.oracle.cie.domain.xml.configxb.SecurityType security)
    {
        // Passes index 0, the same single occurrence that setNilSecurity and unsetSecurity work
        // on.
        generatedSetterHelperImpl(security, SECURITY$8, 0, (short) 1);
    }


    /**
     * Appends and returns a new empty "security" element
     */
    public com.oracle.cie.domain.xml.configxb.SecurityType addNewSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SecurityType target = null;
            // Appends without removing an existing "security" element. Calling this when
            // isSetSecurity() is already true leaves two, and setNilSecurity and unsetSecurity
            // then reach only the first.
            target = (com.oracle.cie.domain.xml.configxb.SecurityType)get_store().add_element_user(SECURITY$8);
            return target;
        }
    }


    /**
     * Nils the "security" element
     */
    public void setNilSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SecurityType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SecurityType)get_store().find_element_user(SECURITY$8, 0);
            // Creates the element when it is absent. So isSetSecurity() is true afterwards, even
            // though the element holds only a nil marker.
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.SecurityType)get_store().add_element_user(SECURITY$8);
            }
            target.setNil();
        }
    }


    /**
     * Unsets the "security" element
     */
    public void unsetSecurity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only index 0. With duplicates, isSetSecurity() stays true until each one is
            // removed.
            get_store().remove_element(SECURITY$8, 0);
        }
    }


    /**
     * Gets the "jta" element
     */
    public com.oracle.cie.domain.xml.configxb.JTAType getJTA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JTAType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JTAType)get_store().find_element_user(JTA$10, 0);
            // Absent and nil are different here. An absent element gives null, while a nil one is
            // still returned as an object and must be tested with isNilJTA().
            if (target == null) {
              return null;
            }
            return target;
        }
    }


    /**
     * Tests for nil "jta" element
     */
    public boolean isNilJTA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JTAType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JTAType)get_store().find_element_user(JTA$10, 0);
            // False both when "jta" is absent and when it is present but not nil. Pair this with
            // isSetJTA() to tell the two apart.
            if (target == null) {
              return false;
            }
            return target.isNil();
        }
    }


    /**
     * True if has "jta" element
     */
    public boolean isSetJTA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts rather than fetches, so a nil "jta" element still counts as set.
            return get_store().count_elements(JTA$10) != 0;
        }
    }


    /**
     * Sets the "jta" element
     */
    public void setJTA(com.oracle.cie.domain.xml.configxb.JTAType jta)
    {
        generatedSetterHelperImpl(jta, JTA$10, 0, (short) 1);
    }


    /**
     * Appends and returns a new empty "jta" element
     */
    public com.oracle.cie.domain.xml.configxb.JTAType addNewJTA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JTAType target = null;
            // Appends even when a "jta" element already exists; every other "jta" accessor here
            // reads or changes only index 0.
            target = (com.oracle.cie.domain.xml.configxb.JTAType)get_store().add_element_user(JTA$10);
            return target;
        }
    }


    /**
     * Nils the "jta" element
     */
    public void setNilJTA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JTAType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JTAType)get_store().find_element_user(JTA$10, 0);
            // Creates the element if it is missing, so after this call isSetJTA() is true and
            // isNilJTA() is true.
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.JTAType)get_store().add_element_user(JTA$10);
            }
            target.setNil();
        }
    }


    /**
     * Unsets the "jta" element
     */
    public void unsetJTA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JTA$10, 0);
        }
    }


    /**
     * Gets the "jpa" element
     */
    public com.oracle.cie.domain.xml.configxb.JpaType getJpa()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JpaType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JpaType)get_store().find_element_user(JPA$12, 0);
            // Null only when "jpa" is absent. A nil element is returned and must be checked with
            // isNilJpa().
            if (target == null) {
              return null;
            }
            return target;
        }
    }


    /**
     * Tests for nil "jpa" element
     */
    public boolean isNilJpa()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JpaType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JpaType)get_store().find_element_user(JPA$12, 0);
            // False for an absent element as well as for a present, non-nil one; isSetJpa()
            // separates the two cases.
            if (target == null) {
              return false;
            }
            return target.isNil();
        }
    }


    /**
     * True if has "jpa" element
     */
    public boolean isSetJpa()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JPA$12) != 0;
        }
    }


    /**
     * Sets the "jpa" element
     */
    public void setJpa(com.oracle.cie.domain.xml.configxb.JpaType jpa)
    {
        generatedSetterHelperImpl(jpa, JPA$12, 0, (short) 1);
    }


    /**
     * Appends and returns a new empty "jpa" element
     */
    public com.oracle.cie.domain.xml.configxb.JpaType addNewJpa()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JpaType target = null;
            // Does not replace an existing "jpa" element. A second call adds a duplicate that the
            // index-0 accessors never reach.
            target = (com.oracle.cie.domain.xml.configxb.JpaType)get_store().add_element_user(JPA$12);
            return target;
        }
    }


    /**
     * Nils the "jpa" element
     */
    public void setNilJpa()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JpaType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JpaType)get_store().find_element_user(JPA$12, 0);
            // Missing elements are created first, so this always leaves exactly one more or the
            // same number of "jpa" elements, never fewer.
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.JpaType)get_store().add_element_user(JPA$12);
            }
            target.setNil();
        }
    }


    /**
     * Unsets the "jpa" element
     */
    public void unsetJpa()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JPA$12, 0);
        }
    }


    /**
     * Gets the "deployment-configuration" element
     */
    public com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType getDeploymentConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType)get_store().find_element_user(DEPLOYMENTCONFIGURATION$14, 0);
            // Null means absent. A nil "deployment-configuration" element still comes back as an
            // object.
            if (target == null) {
              return null;
            }
            return target;
        }
    }


    /**
     * Tests for nil "deployment-configuration" element
     */
    public boolean isNilDeploymentConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType)get_store().find_element_user(DEPLOYMENTCONFIGURATION$14, 0);
            // False covers both absent and present-but-not-nil; use isSetDeploymentConfiguration()
            // to distinguish them.
            if (target == null) {
              return false;
            }
            return target.isNil();
        }
    }


    /**
     * True if has "deployment-configuration" element
     */
    public boolean isSetDeploymentConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DEPLOYMENTCONFIGURATION$14) != 0;
        }
    }


    /**
     * Sets the "deployment-configuration" element
     */
    public void setDeploymentConfiguration(com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType deploymentConfiguration)
    {
        generatedSetterHelperImpl(deploymentConfiguration, DEPLOYMENTCONFIGURATION$14, 0, (short) 1);
    }


    /**
     * Appends and returns a new empty "deployment-configuration" element
     */
    public com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType addNewDeploymentConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType target = null;
            // Appends unconditionally. The getter, setNil and unset act only on the first
            // occurrence.
            target = (com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType)get_store().add_element_user(DEPLOYMENTCONFIGURATION$14);
            return target;
        }
    }


    /**
     * Nils the "deployment-configuration" element
     */
    public void setNilDeploymentConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType)get_store().find_element_user(DEPLOYMENTCONFIGURATION$14, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType)get_store().add_element_user(DEPLOYMENTCONFIGURATION$14);
            }
            target.setNil();
        }
    }


    /**
     * Unsets the "deployment-configuration" element
     */
    public void unsetDeploymentConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DEPLOYMENTCONFIGURATION$14, 0);
        }
    }


    /**
     * Gets array of all "wtc-server" elements
     */
    public com.oracle.cie.domain.xml.configxb.WTCServerType[] getWTCServerArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A fresh array is built on every call, sized to the count at that moment. Replacing
            // its entries does not change the document, and later adds or removes are not
            // reflected in it.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(WTCSERVER$16, targetList);
            com.oracle.cie.domain.xml.configxb.WTCServerType[] result = new com.oracle.cie.domain.xml.configxb.WTCServerType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Gets ith "wtc-server" element
     */
    public com.oracle.cie.domain.xml.configxb.WTCServerType getWTCServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCServerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WTCServerType)get_store().find_element_user(WTCSERVER$16, i);
            // Any index with no matching element is reported as IndexOutOfBoundsException. With
            // three "wtc-server" elements, only i = 0, 1 and 2 succeed.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * Tests for nil ith "wtc-server" element
     */
    public boolean isNilWTCServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCServerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WTCServerType)get_store().find_element_user(WTCSERVER$16, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    /**
     * Returns number of "wtc-server" element
     */
    public int sizeOfWTCServerArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(WTCSERVER$16);
        }
    }


    /**
     * Sets array of all "wtc-server" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setWTCServerArray(com.oracle.cie.domain.xml.configxb.WTCServerType[] wtcServerArray)
    {
        // This runs outside monitor(). Callers that share this object across threads must hold
        // their own lock around the whole replacement.
        check_orphaned();
        arraySetterHelper(wtcServerArray, WTCSERVER$16);
    }


    /**
     * Sets ith "wtc-server" element
     */
    public void setWTCServerArray(int i, com.oracle.cie.domain.xml.configxb.WTCServerType wtcServer)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCServerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WTCServerType)get_store().find_element_user(WTCSERVER$16, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the content of the existing ith element in place. The element count does
            // not change, unlike insertNewWTCServer.
            target.set(wtcServer);
        }
    }


    /**
     * Nils the ith "wtc-server" element
     */
    public void setNilWTCServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCServerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WTCServerType)get_store().find_element_user(WTCSERVER$16, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The element stays in the list and keeps its index; only its content becomes nil, so
            // sizeOfWTCServerArray() is unchanged.
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "wtc-server" element
     */
    public com.oracle.cie.domain.xml.configxb.WTCServerType insertNewWTCServer(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCServerType target = null;
            // Shifts the element at i and every later one up by one. For example, inserting at 1
            // into three elements gives four, and the old index 1 becomes index 2.
            target = (com.oracle.cie.domain.xml.configxb.WTCServerType)get_store().insert_element_user(WTCSERVER$16, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "wtc-server" element
     */
    public com.oracle.cie.domain.xml.configxb.WTCServerType addNewWTCServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCServerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WTCServerType)get_store().add_element_user(WTCSERVER$16);
            return target;
        }
    }


    /**
     * Removes the ith "wtc-server" element
     */
    public void removeWTCServer(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements move down by one after a removal. To remove several by index, go from
            // the highest index to the lowest, or the remaining indices point at the wrong
            // elements.
            get_store().remove_element(WTCSERVER$16, i);
        }
    }


    /**
     * Gets the "log" element
     */
    public com.oracle.cie.domain.xml.configxb.LogType getLog()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.LogType target = null;
            // Returns null only when "log" is absent; a nil "log" element is still returned.
            target = (com.oracle.cie.domain.xml.configxb.LogType)get_store().find_element_user(LOG$18, 0);
            if (target == null) {
              return null;
            }
            return target;
        }
    }


    /**
     * Tests for nil "log" element
     */
    public boolean isNilLog()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.LogType target = null;
            // False for both an absent element and a present non-nil one; isSetLog() tells them
            // apart.
            target = (com.oracle.cie.domain.xml.configxb.LogType)get_store().find_element_user(LOG$18, 0);
            if (target == null) {
              return false;
            }
            return target.isNil();
        }
    }


    /**
     * True if has "log" element
     */
    public boolean isSetLog()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(LOG$18) != 0;
        }
    }


    /**
     * Sets the "log" element
     */
    public void setLog(com.oracle.cie.domain.xml.configxb.LogType log)
    {
        generatedSetterHelperImpl(log, LOG$18, 0, (short) 1);
    }


    /**
     * Appends and returns a new empty "log" element
     */
    public com.oracle.cie.domain.xml.configxb.LogType addNewLog()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.LogType target = null;
            // Appends even if a "log" element exists, and later index-0 accessors ignore the new
            // one.
            target = (com.oracle.cie.domain.xml.configxb.LogType)get_store().add_element_user(LOG$18);
            return target;
        }
    }


    /**
     * Nils the "log" element
     */
    public void setNilLog()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.LogType target = null;
            target = (com.oracle.cie.domain.xml.configxb.LogType)get_store().find_element_user(LOG$18, 0);
            // The element is created when missing, so isSetLog() is true once this returns.
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.LogType)get_store().add_element_user(LOG$18);
            }
            target.setNil();
        }
    }


    /**
     * Unsets the "log" element
     */
    public void unsetLog()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(LOG$18, 0);
        }
    }


    /**
     * Gets the "snmp-agent" element
     */
    public com.oracle.cie.domain.xml.configxb.SNMPAgentType getSNMPAgent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPAgentType target = null;
            // Null means absent. Use isNilSNMPAgent() for a present but nil element.
            target = (com.oracle.cie.domain.xml.configxb.SNMPAgentType)get_store().find_element_user(SNMPAGENT$20, 0);
            if (target == null) {
              return null;
            }
            return target;
        }
    }


    /**
     * Tests for nil "snmp-agent" element
     */
    public boolean isNilSNMPAgent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPAgentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SNMPAgentType)get_store().find_element_user(SNMPAGENT$20, 0);
            if (target == null) {
              return false;
            }
            return target.isNil();
        }
    }


    /**
     * True if has "snmp-agent" element
     */
    public boolean isSetSNMPAgent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SNMPAGENT$20) != 0;
        }
    }


    /**
     * Sets the "snmp-agent" element
     */
    public void setSNMPAgent(com.oracle.cie.domain.xml.configxb.SNMPAgentType snmpAgent)
    {
        generatedSetterHelperImpl(snmpAgent, SNMPAGENT$20, 0, (short) 1);
    }


    /**
     * Appends and returns a new empty "snmp-agent" element
     */
    public com.oracle.cie.domain.xml.configxb.SNMPAgentType addNewSNMPAgent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPAgentType target = null;
            // Appends unconditionally, so a second call produces a duplicate that only index-based
            // store access would reach.
            target = (com.oracle.cie.domain.xml.configxb.SNMPAgentType)get_store().add_element_user(SNMPAGENT$20);
            return target;
        }
    }


    /**
     * Nils the "snmp-agent" element
     */
    public void setNilSNMPAgent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPAgentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SNMPAgentType)get_store().find_element_user(SNMPAGENT$20, 0);
            // Creates the element if needed before marking it nil.
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.SNMPAgentType)get_store().add_element_user(SNMPAGENT$20);
            }
            target.setNil();
        }
    }


    /**
     * Unsets the "snmp-agent" element
     */
    public void unsetSNMPAgent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SNMPAGENT$20, 0);
        }
    }


    /**
     * Gets array of all "snmp-agent-deployment" elements
     */
    public com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType[] getSnmpAgentDeploymentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // A new array is built per call, so it stays sized to the count at call time and is
            // not updated by later inserts or removals.
            get_store().find_all_element_users(SNMPAGENTDEPLOYMENT$22, targetList);
            com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType[] result = new com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Gets ith "snmp-agent-deployment" element
     */
    public com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType getSnmpAgentDeploymentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType target = null;
            // A missing index surfaces as IndexOutOfBoundsException rather than null, unlike the
            // single-element getters above.
            target = (com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType)get_store().find_element_user(SNMPAGENTDEPLOYMENT$22, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * Tests for nil ith "snmp-agent-deployment" element
     */
    public boolean isNilSnmpAgentDeploymentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType)get_store().find_element_user(SNMPAGENTDEPLOYMENT$22, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    /**
     * Returns number of "snmp-agent-deployment" element
     */
    public int sizeOfSnmpAgentDeploymentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SNMPAGENTDEPLOYMENT$22);
        }
    }


    /**
     * Sets array of all "snmp-agent-deployment" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setSnmpAgentDeploymentArray(com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType[] snmpAgentDeploymentArray)
    {
        // Not wrapped in monitor(); concurrent readers may observe the list mid-replacement unless
        // callers lock around it.
        check_orphaned();
        arraySetterHelper(snmpAgentDeploymentArray, SNMPAGENTDEPLOYMENT$22);
    }


    /**
     * Sets ith "snmp-agent-deployment" element
     */
    public void setSnmpAgentDeploymentArray(int i, com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType snmpAgentDeployment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType)get_store().find_element_user(SNMPAGENTDEPLOYMENT$22, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Replaces the content of element i in place; the count and the positions of the other
            // elements are kept.
            target.set(snmpAgentDeployment);
        }
    }


    /**
     * Nils the ith "snmp-agent-deployment" element
     */
    public void setNilSnmpAgentDeploymentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType)get_store().find_element_user(SNMPAGENTDEPLOYMENT$22, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "snmp-agent-deployment" element
     */
    public com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType insertNewSnmpAgentDeployment(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType target = null;
            // Elements at i and above each move up by one index.
            target = (com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType)get_store().insert_element_user(SNMPAGENTDEPLOYMENT$22, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "snmp-agent-deployment" element
     */
    public com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType addNewSnmpAgentDeployment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType)get_store().add_element_user(SNMPAGENTDEPLOYMENT$22);
            return target;
        }
    }


    /**
     * Removes the ith "snmp-agent-deployment" element
     */
    public void removeSnmpAgentDeployment(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements shift down one index, so batch removals by index should run from high
            // to low.
            get_store().remove_element(SNMPAGENTDEPLOYMENT$22, i);
        }
    }


    /**
     * Gets the "root-directory" element
     */
    public String getRootDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROOTDIRECTORY$24, 0);
            if (target == null) {
              // An absent element gives null. The xml form from xgetRootDirectory also gives null
              // in that case.
              return null;
            }
            return target.getStringValue();
        }
    }


    /**
     * Gets (as xml) the "root-directory" element
     */
    public org.apache.xmlbeans.XmlString xgetRootDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ROOTDIRECTORY$24, 0);
            return target;
        }
    }


    /**
     * Tests for nil "root-directory" element
     */
    public boolean isNilRootDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // False when "root-directory" is absent as well as when it holds a non-nil value.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ROOTDIRECTORY$24, 0);
            if (target == null) {
              return false;
            }
            return target.isNil();
        }
    }


    /**
     * True if has "root-directory" element
     */
    public boolean isSetRootDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROOTDIRECTORY$24) != 0;
        }
    }


    /**
     * Sets the "root-directory" element
     */
    public void setRootDirectory(String rootDirectory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROOTDIRECTORY$24, 0);
            // Creating the element when it is missing lets this succeed whether or not
            // isSetRootDirectory() was true beforehand.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROOTDIRECTORY$24);
            }
            target.setStringValue(rootDirectory);
        }
    }


    /**
     * Sets (as xml) the "root-directory" element
     */
    public void xsetRootDirectory(org.apache.xmlbeans.XmlString rootDirectory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ROOTDIRECTORY$24, 0);
            // Like setRootDirectory, this creates the element first, so the typed value always
            // lands on index 0.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ROOTDIRECTORY$24);
            }
            target.set(rootDirectory);
        }
    }


    /**
     * Nils the "root-directory" element
     */
    public void setNilRootDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ROOTDIRECTORY$24, 0);
            if (target == null)
            {
                // After this call the element exists and is nil, so isSetRootDirectory() and
                // isNilRootDirectory() are both true.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ROOTDIRECTORY$24);
            }
            target.setNil();
        }
    }


    /**
     * Unsets the "root-directory" element
     */
    public void unsetRootDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROOTDIRECTORY$24, 0);
        }
    }


    /**
     * Gets the "console-enabled" element
     */
    public boolean getConsoleEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONSOLEENABLED$26, 0);
            // An absent element reads as false, exactly like an explicit false value. Use
            // isSetConsoleEnabled() to tell the two apart.
            if (target == null) {
              return false;
            }
            return target.getBooleanValue();
        }
    }


    /**
     * Gets (as xml) the "console-enabled" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetConsoleEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Returns null when "console-enabled" is absent, unlike getConsoleEnabled, which falls
            // back to false.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CONSOLEENABLED$26, 0);
            return target;
        }
    }


    /**
     * True if has "console-enabled" element
     */
    public boolean isSetConsoleEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CONSOLEENABLED$26) != 0;
        }
    }

    /*
     * Typed view over a domain element. Each property lives as child elements of this object's XML,
     * named by the QNames below. No value is held in fields, so every read and write goes to the
     * store.
     */
    @Override
    public void setConsoleEnabled(boolean consoleEnabled) {
        // The lock on monitor() spans both the find and the add. Two threads setting at once
        // therefore cannot both see no element and each append one. Every accessor here takes the
        // same lock before touching the store.
        synchronized (monitor()) {
            // check_orphaned runs before any store access, so a call on an object detached from
            // its document fails at once instead of reading or writing a store it no longer
            // belongs to.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 reads only the first console-enabled element. The property is treated as
            // single-valued, and any further elements with the same name are left untouched.
            target = (SimpleValue) get_store().find_element_user(CONSOLEENABLED$26, 0);
            // Find-or-create: setting an absent property appends the element, so setters never
            // fail on a missing element.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(CONSOLEENABLED$26);
            }
            target.setBooleanValue(consoleEnabled);
        }
    }


    @Override
    public void xsetConsoleEnabled(XmlBoolean consoleEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(CONSOLEENABLED$26, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(CONSOLEENABLED$26);
            }
            target.set(consoleEnabled);
        }
    }


    @Override
    public void unsetConsoleEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first console-enabled element.
            get_store().remove_element(CONSOLEENABLED$26, 0);
        }
    }


    @Override
    public String getConsoleContextPath() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CONSOLECONTEXTPATH$28, 0);
            // An absent element yields null rather than an empty string, so callers can tell unset
            // apart from set-to-empty.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }


    @Override
    public XmlString xgetConsoleContextPath() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONSOLECONTEXTPATH$28, 0);
            // Returns null when the element is absent.
            return target;
        }
    }


    @Override
    public boolean isNilConsoleContextPath() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONSOLECONTEXTPATH$28, 0);
            // Nil needs an element present with xsi:nil, so an absent element reports false here.
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }


    @Override
    public boolean isSetConsoleContextPath() {
        synchronized (monitor()) {
            check_orphaned();
            // A nil element still counts as set, so after setNilConsoleContextPath this returns
            // true.
            return get_store().count_elements(CONSOLECONTEXTPATH$28) != 0;
        }
    }


    @Override
    public void setConsoleContextPath(String consoleContextPath) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CONSOLECONTEXTPATH$28, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(CONSOLECONTEXTPATH$28);
            }
            target.setStringValue(consoleContextPath);
        }
    }


    @Override
    public void xsetConsoleContextPath(XmlString consoleContextPath) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONSOLECONTEXTPATH$28, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(CONSOLECONTEXTPATH$28);
            }
            target.set(consoleContextPath);
        }
    }


    @Override
    public void setNilConsoleContextPath() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONSOLECONTEXTPATH$28, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(CONSOLECONTEXTPATH$28);
            }
            // The element is created first if needed and then marked nil, so a nil value always
            // means a present element.
            target.setNil();
        }
    }


    @Override
    public void unsetConsoleContextPath() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first console-context-path element.
            get_store().remove_element(CONSOLECONTEXTPATH$28, 0);
        }
    }


    @Override
    public String getConsoleExtensionDirectory() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$30, 0);
            // Same null-on-absent rule as getConsoleContextPath.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }


    @Override
    public XmlString xgetConsoleExtensionDirectory() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$30, 0);
            return target;
        }
    }


    @Override
    public boolean isNilConsoleExtensionDirectory() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$30, 0);
            // Absent means not nil, as for the context path.
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }


    @Override
    public boolean isSetConsoleExtensionDirectory() {
        synchronized (monitor()) {
            check_orphaned();
            // A nil element counts as set.
            return get_store().count_elements(CONSOLEEXTENSIONDIRECTORY$30) != 0;
        }
    }


    @Override
    public void setConsoleExtensionDirectory(String consoleExtensionDirectory) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$30, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(CONSOLEEXTENSIONDIRECTORY$30);
            }
            target.setStringValue(consoleExtensionDirectory);
        }
    }


    @Override
    public void xsetConsoleExtensionDirectory(XmlString consoleExtensionDirectory) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$30, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(CONSOLEEXTENSIONDIRECTORY$30);
            }
            target.set(consoleExtensionDirectory);
        }
    }


    @Override
    public void setNilConsoleExtensionDirectory() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$30, 0);
            // Creates the element if needed before marking it nil.
            if (target == null) {
                target = (XmlString) get_store().add_element_user(CONSOLEEXTENSIONDIRECTORY$30);
            }
            target.setNil();
        }
    }


    @Override
    public void unsetConsoleExtensionDirectory() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(CONSOLEEXTENSIONDIRECTORY$30, 0);
        }
    }


    @Override
    public ServerType[] getServerArray() {
        synchronized (monitor()) {
            check_orphaned();
            // A fresh list is built per call, so the returned array reflects the server elements
            // present at call time. Its length does not follow later adds or removes. With no
            // servers the result is an empty array, never null.
            List targetList = new ArrayList<ServerType>();
            get_store().find_all_element_users(SERVER$32, targetList);
            ServerType[] result = new ServerType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    @Override
    public ServerType getServerArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            ServerType target = null;
            target = (ServerType) get_store().find_element_user(SERVER$32, index);
            // The store yields null rather than throwing when no server element sits at index.
            // Turning that into IndexOutOfBoundsException means callers never receive null here.
            // Indices count only server elements, so with two servers and a cluster between them,
            // index 1 is still the second server.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    @Override
    public boolean isNilServerArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            ServerType target = null;
            target = (ServerType) get_store().find_element_user(SERVER$32, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    @Override
    public int sizeOfServerArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SERVER$32);
        }
    }


    @Override
    public void setServerArray(ServerType[] serverArray) {
        // arraySetterHelper leaves exactly as many server elements as the array holds, in array
        // order.
        check_orphaned();
        arraySetterHelper(serverArray, SERVER$32);
    }


    @Override
    public void setServerArray(int index, ServerType server) {
        synchronized (monitor()) {
            check_orphaned();
            ServerType target = null;
            target = (ServerType) get_store().find_element_user(SERVER$32, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Writes into the element already at index. Unlike insertNewServer this never grows
            // the sequence, so index must be below sizeOfServerArray().
            target.set(server);
        }
    }


    @Override
    public void setNilServerArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            ServerType target = null;
            target = (ServerType) get_store().find_element_user(SERVER$32, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    @Override
    public ServerType insertNewServer(int index) {
        synchronized (monitor()) {
            check_orphaned();
            ServerType target = null;
            // The new element takes index, and the servers that were at index or above move up by
            // one.
            target = (ServerType) get_store().insert_element_user(SERVER$32, index);
            return target;
        }
    }


    @Override
    public ServerType addNewServer() {
        synchronized (monitor()) {
            check_orphaned();
            ServerType target = null;
            // Appends after the last existing server element.
            target = (ServerType) get_store().add_element_user(SERVER$32);
            return target;
        }
    }


    @Override
    public void removeServer(int index) {
        synchronized (monitor()) {
            check_orphaned();
            // Removing shifts later servers down by one. With three servers, removeServer(0) moves
            // the former index 1 to index 0, so a loop removing ascending indices skips every
            // other element.
            get_store().remove_element(SERVER$32, index);
        }
    }


    @Override
    public CoherenceServerType[] getCoherenceServerArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList<CoherenceServerType>();
            // Same snapshot rule as getServerArray: coherence-server elements present now, empty
            // array when none.
            get_store().find_all_element_users(COHERENCESERVER$34, targetList);
            CoherenceServerType[] result = new CoherenceServerType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    @Override
    public CoherenceServerType getCoherenceServerArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceServerType target = null;
            target = (CoherenceServerType) get_store().find_element_user(COHERENCESERVER$34, index);
            // Null from the store means no coherence-server element at index. Other element kinds
            // do not count toward the index.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    @Override
    public boolean isNilCoherenceServerArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceServerType target = null;
            target = (CoherenceServerType) get_store().find_element_user(COHERENCESERVER$34, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    @Override
    public int sizeOfCoherenceServerArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(COHERENCESERVER$34);
        }
    }


    @Override
    public void setCoherenceServerArray(CoherenceServerType[] coherenceServerArray) {
        check_orphaned();
        arraySetterHelper(coherenceServerArray, COHERENCESERVER$34);
    }


    @Override
    public void setCoherenceServerArray(int index, CoherenceServerType coherenceServer) {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceServerType target = null;
            target = (CoherenceServerType) get_store().find_element_user(COHERENCESERVER$34, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(coherenceServer);
        }
    }


    @Override
    public void setNilCoherenceServerArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceServerType target = null;
            target = (CoherenceServerType) get_store().find_element_user(COHERENCESERVER$34, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    @Override
    public CoherenceServerType insertNewCoherenceServer(int index) {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceServerType target = null;
            // Coherence servers at index or above move up by one.
            target = (CoherenceServerType) get_store().insert_element_user(COHERENCESERVER$34, index);
            return target;
        }
    }


    @Override
    public CoherenceServerType addNewCoherenceServer() {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceServerType target = null;
            target = (CoherenceServerType) get_store().add_element_user(COHERENCESERVER$34);
            return target;
        }
    }


    @Override
    public void removeCoherenceServer(int index) {
        synchronized (monitor()) {
            check_orphaned();
            // Later coherence servers shift down by one.
            get_store().remove_element(COHERENCESERVER$34, index);
        }
    }


    @Override
    public ClusterType[] getClusterArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList<ClusterType>();
            // Snapshot of cluster elements; empty array when none.
            get_store().find_all_element_users(CLUSTER$36, targetList);
            ClusterType[] result = new ClusterType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    @Override
    public ClusterType getClusterArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            ClusterType target = null;
            target = (ClusterType) get_store().find_element_user(CLUSTER$36, index);
            // Index counts cluster elements only; a miss becomes IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    @Override
    public boolean isNilClusterArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            ClusterType target = null;
            target = (ClusterType) get_store().find_element_user(CLUSTER$36, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    @Override
    public int sizeOfClusterArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CLUSTER$36);
        }
    }


    @Override
    public void setClusterArray(ClusterType[] clusterArray) {
        check_orphaned();
        arraySetterHelper(clusterArray, CLUSTER$36);
    }


    @Override
    public void setClusterArray(int index, ClusterType cluster) {
        synchronized (monitor()) {
            check_orphaned();
            ClusterType target = null;
            target = (ClusterType) get_store().find_element_user(CLUSTER$36, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the existing cluster at index and never appends.
            target.set(cluster);
        }
    }


    @Override
    public void setNilClusterArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            ClusterType target = null;
            target = (ClusterType) get_store().find_element_user(CLUSTER$36, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    @Override
    public ClusterType insertNewCluster(int index) {
        synchronized (monitor()) {
            check_orphaned();
            ClusterType target = null;
            // Clusters at index or above move up by one.
            target = (ClusterType) get_store().insert_element_user(CLUSTER$36, index);
            return target;
        }
    }


    @Override
    public ClusterType addNewCluster() {
        synchronized (monitor()) {
            check_orphaned();
            ClusterType target = null;
            target = (ClusterType) get_store().add_element_user(CLUSTER$36);
            return target;
        }
    }


    @Override
    public void removeCluster(int index) {
        synchronized (monitor()) {
            check_orphaned();
            // Later clusters shift down by one.
            get_store().remove_element(CLUSTER$36, index);
        }
    }


    @Override
    public FileT3Type[] getFileT3Array() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList<FileT3Type>();
            // Snapshot of file-t3 elements; empty array when none.
            get_store().find_all_element_users(FILET3$38, targetList);
            FileT3Type[] result = new FileT3Type[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    @Override
    public FileT3Type getFileT3Array(int index) {
        synchronized (monitor()) {
            check_orphaned();
            FileT3Type target = null;
            target = (FileT3Type) get_store().find_element_user(FILET3$38, index);
            // Index counts file-t3 elements only; a miss becomes IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    @Override
    public boolean isNilFileT3Array(int index) {
        synchronized (monitor()) {
            check_orphaned();
            FileT3Type target = null;
            target = (FileT3Type) get_store().find_element_user(FILET3$38, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    @Override
    public int sizeOfFileT3Array() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(FILET3$38);
        }
    }


    @Override
    public void setFileT3Array(FileT3Type[] fileT3Array) {
        check_orphaned();
        arraySetterHelper(fileT3Array, FILET3$38);
    }


    @Override
    public void setFileT3Array(int index, FileT3Type fileT3) {
        synchronized (monitor()) {
            check_orphaned();
            FileT3Type target = null;
            target = (FileT3Type) get_store().find_element_user(FILET3$38, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(fileT3);
        }
    }


    @Override
    public void setNilFileT3Array(int index) {
        synchronized (monitor()) {
            check_orphaned();
            FileT3Type target = null;
            target = (FileT3Type) get_store().find_element_user(FILET3$38, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    @Override
    public FileT3Type insertNewFileT3(int index) {
        synchronized (monitor()) {
            check_orphaned();
            FileT3Type target = null;
            // File-t3 elements at index or above move up by one.
            target = (FileT3Type) get_store().insert_element_user(FILET3$38, index);
            return target;
        }
    }


    @Override
    public FileT3Type addNewFileT3() {
        synchronized (monitor()) {
            check_orphaned();
            FileT3Type target = null;
            target = (FileT3Type) get_store().add_element_user(FILET3$38);
            return target;
        }
    }


    @Override
    public void removeFileT3(int index) {
        synchronized (monitor()) {
            check_orphaned();
            // Later file-t3 elements shift down by one.
            get_store().remove_element(FILET3$38, index);
        }
    }


    @Override
    public MessagingBridgeType[] getMessagingBridgeArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList<MessagingBridgeType>();
            // Snapshot of messaging-bridge elements; empty array when none.
            get_store().find_all_element_users(MESSAGINGBRIDGE$40, targetList);
            MessagingBridgeType[] result = new MessagingBridgeType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    @Override
    public MessagingBridgeType getMessagingBridgeArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            MessagingBridgeType target = null;
            target = (MessagingBridgeType) get_store().find_element_user(MESSAGINGBRIDGE$40, index);
            // Index counts messaging-bridge elements only; a miss becomes
            // IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    @Override
    public boolean isNilMessagingBridgeArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            MessagingBridgeType target = null;
            target = (MessagingBridgeType) get_store().find_element_user(MESSAGINGBRIDGE$40, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    @Override
    public int sizeOfMessagingBridgeArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MESSAGINGBRIDGE$40);
        }
    }


    @Override
    public void setMessagingBridgeArray(MessagingBridgeType[] messagingBridgeArray) {
        check_orphaned();
        arraySetterHelper(messagingBridgeArray, MESSAGINGBRIDGE$40);
    }


    @Override
    public void setMessagingBridgeArray(int index, MessagingBridgeType messagingBridge) {
        synchronized (monitor()) {
            check_orphaned();
            MessagingBridgeType target = null;
            target = (MessagingBridgeType) get_store().find_element_user(MESSAGINGBRIDGE$40, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the existing bridge at index and never appends.
            target.set(messagingBridge);
        }
    }


    @Override
    public void setNilMessagingBridgeArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            MessagingBridgeType target = null;
            target = (MessagingBridgeType) get_store().find_element_user(MESSAGINGBRIDGE$40, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    /*
     * Typed view over the domain element. Each accessor reads or writes one child element of the
     * underlying store, identified by its QName. Every accessor except setEmbeddedLDAP takes the
     * monitor() lock and calls check_orphaned() before touching get_store(), so store access is
     * serialised per document.
     */
    
    /**
     * Inserts the ith value for element messaging-bridge
     */
    public MessagingBridgeType insertNewMessagingBridge(int i) {
        synchronized (monitor()) {
            check_orphaned();
            MessagingBridgeType target = null;
            // Index i is a position among the messaging-bridge elements only. The new element goes
            // in at that position and existing ones from i onward move up by one. For example,
            // inserting at 1 when there are three puts the new one second, and the old second
            // becomes third.
            target = (MessagingBridgeType) get_store()
                    .insert_element_user(MESSAGINGBRIDGE$40, i);
            return target;
        }
    }

    
    /**
     * Appends and returns a new empty value (as xml) for element messaging-bridge
     */
    public MessagingBridgeType addNewMessagingBridge() {
        synchronized (monitor()) {
            check_orphaned();
            MessagingBridgeType target = null;
            // Appends after any existing messaging-bridge elements. This element repeats, so
            // unlike the single-valued setters below there is no find-first step.
            target = (MessagingBridgeType) get_store().
                    add_element_user(MESSAGINGBRIDGE$40);
            return target;
        }
    }

    
    /**
     * Removes the ith value for element messaging-bridge
     */
    public void removeMessagingBridge(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removing index i shifts later messaging-bridge elements down by one. When removing
            // several by index, go from the highest index to the lowest.
            get_store().remove_element(MESSAGINGBRIDGE$40, i);
        }
    }

    
    /**
     * Gets the value for element production-mode-enabled
     */
    public boolean getProductionModeEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PRODUCTIONMODEENABLED$42, 0);
            // An absent element reads as false, the same as an explicit false. Call
            // isSetProductionModeEnabled to tell "not written" from "written as false".
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    
    /**
     * Gets (as xml) the value for element production-mode-enabled
     */
    public XmlBoolean xgetProductionModeEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            // Returns null when the element is absent; this accessor never creates it. Callers
            // must null-check before using the result.
            target = (XmlBoolean) get_store().find_element_user(PRODUCTIONMODEENABLED$42, 0);
            return target;
        }
    }

    
    /**
     * Returns true if this type is set the value for element production-mode-enabled
     */
    public boolean isSetProductionModeEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts only production-mode-enabled elements directly under this node. Any count
            // above zero means set, even if the value is false.
            return get_store().count_elements(PRODUCTIONMODEENABLED$42) != 0;
        }
    }

    
    /**
     * Sets the value for element production-mode-enabled
     */
    public void setProductionModeEnabled(boolean productionModeEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-add keeps this a single element. Setting twice overwrites the same node
            // instead of appending a duplicate. If a parsed document already holds several, only
            // the first is changed.
            target = (SimpleValue) get_store().find_element_user(PRODUCTIONMODEENABLED$42, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(PRODUCTIONMODEENABLED$42);
            }
            target.setBooleanValue(productionModeEnabled);
        }
    }

    
    /**
     * Sets (as xml) the value for element production-mode-enabled
     */
    public void xsetProductionModeEnabled(XmlBoolean productionModeEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(PRODUCTIONMODEENABLED$42, 0);
            if (target == null) {
                // The cast to XmlBoolean relies on the store creating a boolean-typed element for
                // this QName. The same pattern applies to each xset method, with its own value
                // type.
                target = (XmlBoolean) get_store().add_element_user(PRODUCTIONMODEENABLED$42);
            }
            target.set(productionModeEnabled);
        }
    }

    
    /**
     * Unsets the value for element production-mode-enabled
     */
    public void unsetProductionModeEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the first matching element is removed. If a parsed document held duplicates,
            // the next one becomes index 0 and the property still reads as set.
            get_store().remove_element(PRODUCTIONMODEENABLED$42, 0);
        }
    }

    
    /**
     * Gets the value for element embedded-ldap
     */
    public EmbeddedLDAPType getEmbeddedLDAP() {
        synchronized (monitor()) {
            check_orphaned();
            EmbeddedLDAPType target = null;
            // Returns the embedded-ldap element itself, or null when absent. Unlike the
            // simple-valued properties, there is no default object for a missing element.
            target = (EmbeddedLDAPType) get_store().find_element_user(EMBEDDEDLDAP$44, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    
    /**
     * Returns whether element embedded-ldap is nil
     */
    public boolean isNilEmbeddedLDAP() {
        synchronized (monitor()) {
            check_orphaned();
            EmbeddedLDAPType target = null;
            target = (EmbeddedLDAPType) get_store().find_element_user(EMBEDDEDLDAP$44, 0);
            // An absent element is reported as not nil. A caller checking for nil must also check
            // isSetEmbeddedLDAP, because "missing" and "present with a value" both give false
            // here.
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    
    /**
     * Returns true if this type is set the value for element embedded-ldap
     */
    public boolean isSetEmbeddedLDAP() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(EMBEDDEDLDAP$44) != 0;
        }
    }

    
    /**
     * Sets the value for element embedded-ldap
     */
    public void setEmbeddedLDAP(EmbeddedLDAPType embeddedLDAP) {
        // This setter has no synchronized block or check_orphaned call of its own, unlike every
        // other accessor here. It hands the work to generatedSetterHelperImpl with index 0 and the
        // singleton kind, so it targets the one embedded-ldap element rather than appending
        // another.
        generatedSetterHelperImpl(embeddedLDAP, EMBEDDEDLDAP$44, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    
    /**
     * Appends and returns a new empty value (as xml) for element embedded-ldap
     */
    public EmbeddedLDAPType addNewEmbeddedLDAP() {
        synchronized (monitor()) {
            check_orphaned();
            EmbeddedLDAPType target = null;
            // add_element_user appends without first looking for an existing element. If
            // embedded-ldap is already present, this leaves two in the document. getEmbeddedLDAP,
            // isNilEmbeddedLDAP and unsetEmbeddedLDAP only ever see index 0, so the new element is
            // not the one they read.
            target = (EmbeddedLDAPType) get_store().add_element_user(EMBEDDEDLDAP$44);
            return target;
        }
    }

    
    /**
     * Nils the value for element embedded-ldap
     */
    public void setNilEmbeddedLDAP() {
        synchronized (monitor()) {
            check_orphaned();
            EmbeddedLDAPType target = null;
            target = (EmbeddedLDAPType) get_store().find_element_user(EMBEDDEDLDAP$44, 0);
            // Nilling creates the element when it is absent. After this call isSetEmbeddedLDAP
            // returns true even though the element has no content.
            if (target == null) {
                target = (EmbeddedLDAPType) get_store().add_element_user(EMBEDDEDLDAP$44);
            }
            target.setNil();
        }
    }

    
    /**
     * Unsets the value for element embedded-ldap
     */
    public void unsetEmbeddedLDAP() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(EMBEDDEDLDAP$44, 0);
        }
    }

    
    /**
     * Gets the value for element administration-port-enabled
     */
    public boolean getAdministrationPortEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Same absent-means-false rule as production-mode-enabled.
            // isSetAdministrationPortEnabled separates the two cases.
            target = (SimpleValue) get_store().find_element_user(ADMINISTRATIONPORTENABLED$46, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    
    /**
     * Gets (as xml) the value for element administration-port-enabled
     */
    public XmlBoolean xgetAdministrationPortEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(ADMINISTRATIONPORTENABLED$46, 0);
            return target;
        }
    }

    
    /**
     * Returns true if this type is set the value for element administration-port-enabled
     */
    public boolean isSetAdministrationPortEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ADMINISTRATIONPORTENABLED$46) != 0;
        }
    }

    
    /**
     * Sets the value for element administration-port-enabled
     */
    public void setAdministrationPortEnabled(boolean administrationPortEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ADMINISTRATIONPORTENABLED$46, 0);
            if (target == null) {
                // Added only when missing, so repeated sets keep one administration-port-enabled
                // element.
                target = (SimpleValue) get_store().add_element_user(ADMINISTRATIONPORTENABLED$46);
            }
            target.setBooleanValue(administrationPortEnabled);
        }
    }

    
    /**
     * Sets (as xml) the value for element administration-port-enabled
     */
    public void xsetAdministrationPortEnabled(XmlBoolean administrationPortEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(ADMINISTRATIONPORTENABLED$46, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(ADMINISTRATIONPORTENABLED$46);
            }
            target.set(administrationPortEnabled);
        }
    }

    
    /**
     * Unsets the value for element administration-port-enabled
     */
    public void unsetAdministrationPortEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ADMINISTRATIONPORTENABLED$46, 0);
        }
    }

    
    /**
     * Gets the value for element administration-port
     */
    public int getAdministrationPort() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ADMINISTRATIONPORT$48, 0);
            // A missing administration-port reads as 0, which cannot be told apart from a stored
            // 0. Use isSetAdministrationPort before trusting the value.
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    
    /**
     * Gets (as xml) the value for element administration-port
     */
    public AdministrationPort xgetAdministrationPort() {
        synchronized (monitor()) {
            check_orphaned();
            AdministrationPort target = null;
            // The result is of the AdministrationPort type, not XmlInt. Writes through
            // xsetAdministrationPort go through that type, while setAdministrationPort writes a
            // raw int.
            target = (AdministrationPort) get_store().find_element_user(ADMINISTRATIONPORT$48, 0);
            return target;
        }
    }

    
    /**
     * Returns true if this type is set the value for element administration-port
     */
    public boolean isSetAdministrationPort() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ADMINISTRATIONPORT$48) != 0;
        }
    }

    
    /**
     * Sets the value for element administration-port
     */
    public void setAdministrationPort(int administrationPort) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ADMINISTRATIONPORT$48, 0);
            if (target == null) {
                // Find-or-add keeps a single administration-port element. The int is stored as
                // given, with no range check in this method.
                target = (SimpleValue) get_store().add_element_user(ADMINISTRATIONPORT$48);
            }
            target.setIntValue(administrationPort);
        }
    }

    
    /**
     * Sets (as xml) the value for element administration-port
     */
    public void xsetAdministrationPort(AdministrationPort administrationPort) {
        synchronized (monitor()) {
            check_orphaned();
            AdministrationPort target = null;
            target = (AdministrationPort) get_store().find_element_user(ADMINISTRATIONPORT$48, 0);
            if (target == null) {
                target = (AdministrationPort) get_store().add_element_user(ADMINISTRATIONPORT$48);
            }
            target.set(administrationPort);
        }
    }

    
    /**
     * Unsets the value for element administration-port
     */
    public void unsetAdministrationPort() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ADMINISTRATIONPORT$48, 0);
        }
    }

    
    /**
     * Gets the value for element exalogic-optimizations-enabled
     */
    public boolean getExalogicOptimizationsEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(EXALOGICOPTIMIZATIONSENABLED$50, 0);
            // Absent reads as false, so an unset flag and an explicit false look the same to this
            // getter.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    
    /**
     * Gets (as xml) the value for element exalogic-optimizations-enabled
     */
    public XmlBoolean xgetExalogicOptimizationsEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(EXALOGICOPTIMIZATIONSENABLED$50, 0);
            return target;
        }
    }

    
    /**
     * Returns true if this type is set the value for element exalogic-optimizations-enabled
     */
    public boolean isSetExalogicOptimizationsEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(EXALOGICOPTIMIZATIONSENABLED$50) != 0;
        }
    }

    
    /**
     * Sets the value for element exalogic-optimizations-enabled
     */
    public void setExalogicOptimizationsEnabled(boolean exalogicOptimizationsEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(EXALOGICOPTIMIZATIONSENABLED$50, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(EXALOGICOPTIMIZATIONSENABLED$50);
            }
            target.setBooleanValue(exalogicOptimizationsEnabled);
        }
    }

    
    /**
     * Sets (as xml) the value for element exalogic-optimizations-enabled
     */
    public void xsetExalogicOptimizationsEnabled(XmlBoolean exalogicOptimizationsEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(EXALOGICOPTIMIZATIONSENABLED$50, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(EXALOGICOPTIMIZATIONSENABLED$50);
            }
            target.set(exalogicOptimizationsEnabled);
        }
    }

    
    /**
     * Unsets the value for element exalogic-optimizations-enabled
     */
    public void unsetExalogicOptimizationsEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(EXALOGICOPTIMIZATIONSENABLED$50, 0);
        }
    }

    
    /**
     * Gets the value for element archive-configuration-count
     */
    public int getArchiveConfigurationCount() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ARCHIVECONFIGURATIONCOUNT$52, 0);
            // Absent reads as 0. A stored 0 looks the same, so isSetArchiveConfigurationCount is
            // the only way to tell them apart.
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    
    /**
     * Gets (as xml) the value for element archive-configuration-count
     */
    public XmlInt xgetArchiveConfigurationCount() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(ARCHIVECONFIGURATIONCOUNT$52, 0);
            return target;
        }
    }

    
    /**
     * Returns true if this type is set the value for element archive-configuration-count
     */
    public boolean isSetArchiveConfigurationCount() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ARCHIVECONFIGURATIONCOUNT$52) != 0;
        }
    }

    
    /**
     * Sets the value for element archive-configuration-count
     */
    public void setArchiveConfigurationCount(int archiveConfigurationCount) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ARCHIVECONFIGURATIONCOUNT$52, 0);
            if (target == null) {
                // Created on first set. Later sets update the same element.
                target = (SimpleValue) get_store().add_element_user(ARCHIVECONFIGURATIONCOUNT$52);
            }
            target.setIntValue(archiveConfigurationCount);
        }
    }

    
    /**
     * Sets (as xml) the value for element archive-configuration-count
     */
    public void xsetArchiveConfigurationCount(XmlInt archiveConfigurationCount) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(ARCHIVECONFIGURATIONCOUNT$52, 0);
            if (target == null) {
                target = (XmlInt) get_store().add_element_user(ARCHIVECONFIGURATIONCOUNT$52);
            }
            target.set(archiveConfigurationCount);
        }
    }

    
    /**
     * Unsets the value for element archive-configuration-count
     */
    public void unsetArchiveConfigurationCount() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ARCHIVECONFIGURATIONCOUNT$52, 0);
        }
    }

    
    /**
     * Gets the value for element config-backup-enabled
     */
    public boolean getConfigBackupEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CONFIGBACKUPENABLED$54, 0);
            // Absent reads as false, matching the other boolean getters.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    
    /**
     * Gets (as xml) the value for element config-backup-enabled
     */
    public XmlBoolean xgetConfigBackupEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(CONFIGBACKUPENABLED$54, 0);
            return target;
        }
    }

    
    /**
     * Returns true if this type is set the value for element config-backup-enabled
     */
    public boolean isSetConfigBackupEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CONFIGBACKUPENABLED$54) != 0;
        }
    }

    
    /**
     * Sets the value for element config-backup-enabled
     */
    public void setConfigBackupEnabled(boolean configBackupEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CONFIGBACKUPENABLED$54, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(CONFIGBACKUPENABLED$54);
            }
            target.setBooleanValue(configBackupEnabled);
        }
    }

    
    /**
     * Sets (as xml) the value for element config-backup-enabled
     */
    public void xsetConfigBackupEnabled(XmlBoolean configBackupEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(CONFIGBACKUPENABLED$54, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(CONFIGBACKUPENABLED$54);
            }
            target.set(configBackupEnabled);
        }
    }

    
    /**
     * Unsets the value for element config-backup-enabled
     */
    public void unsetConfigBackupEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(CONFIGBACKUPENABLED$54, 0);
        }
    }

    
    /**
     * Gets the value for element configuration-version
     */
    public java.lang.String getConfigurationVersion() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CONFIGURATIONVERSION$56, 0);
            // Returns null when the element is absent. A present but nil element does not take
            // this branch; use isNilConfigurationVersion to detect it.
            if (target == null) {
                return null;
            }
            // getStringValue returns the element's text. A present element with empty text gives
            // an empty string, not null.
            return target.getStringValue();
        }
    }

    
    /**
     * Gets (as xml) the value for element configuration-version
     */
    public XmlString xgetConfigurationVersion() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONFIGURATIONVERSION$56, 0);
            return target;
        }
    }

    
    /**
     * Returns whether element configuration-version is nil
     */
    public boolean isNilConfigurationVersion() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONFIGURATIONVERSION$56, 0);
            // Absent is reported as not nil, so false here does not mean a value is stored.
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    
    /**
     * Returns true if this type is set the value for element configuration-version
     */
    public boolean isSetConfigurationVersion() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CONFIGURATIONVERSION$56) != 0;
        }
    }

    
    /**
     * Sets the value for element configuration-version
     */
    public void setConfigurationVersion(java.lang.String configurationVersion) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CONFIGURATIONVERSION$56, 0);
            if (target == null) {
                // Passing null goes straight to setStringValue. The element is still added first
                // if it was missing.
                target = (SimpleValue) get_store().add_element_user(CONFIGURATIONVERSION$56);
            }
            target.setStringValue(configurationVersion);
        }
    }

    
    /**
     * Sets (as xml) the value for element configuration-version
     */
    public void xsetConfigurationVersion(XmlString configurationVersion) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONFIGURATIONVERSION$56, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(CONFIGURATIONVERSION$56);
            }
            target.set(configurationVersion);
        }
    }

    
    /**
     * Nils the value for element configuration-version
     */
    public void setNilConfigurationVersion() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONFIGURATIONVERSION$56, 0);
            // As with embedded-ldap, nilling adds the element if it is missing. Afterwards
            // isSetConfigurationVersion is true and getConfigurationVersion no longer takes the
            // absent branch.
            if (target == null) {
                target = (XmlString) get_store().add_element_user(CONFIGURATIONVERSION$56);
            }
            target.setNil();
        }
    }

    
    /**
     * Unsets the value for element configuration-version
     */
    public void unsetConfigurationVersion() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(CONFIGURATIONVERSION$56, 0);
        }
    }

    
    /**
     * Gets the value for element administration-m-bean-auditing-enabled
     */
    public boolean getAdministrationMBeanAuditingEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$58, 0);
            // Absent reads as false. isSetAdministrationMBeanAuditingEnabled tells an unset flag
            // from an explicit false.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    
    /**
     * Gets (as xml) the value for element administration-m-bean-auditing-enabled
     */
    public XmlBoolean xgetAdministrationMBeanAuditingEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$58, 0);
            return target;
        }
    }

    
    /**
     * Returns true if this type is set the value for element administration-m-bean-auditing-enabled
     */
    public boolean isSetAdministrationMBeanAuditingEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ADMINISTRATIONMBEANAUDITINGENABLED$58) != 0;
        }
    }

    
    /**
     * Sets the value for element administration-m-bean-auditing-enabled
     */
    public void setAdministrationMBeanAuditingEnabled(boolean administrationMBeanAuditingEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$58, 0);
            if (target == null) {
                // Find-or-add keeps this flag to a single element, as with the other single-valued
                // setters.
                target = (SimpleValue) get_store().add_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$58);
            }
            target.setBooleanValue(administrationMBeanAuditingEnabled);
        }
    }


    /**
     * The XML-typed setter for administration-m-bean-auditing-enabled. It creates the element on
     * first use, then sets it from the given XmlBoolean.
     */
    public void xsetAdministrationMBeanAuditingEnabled(org.apache.xmlbeans.XmlBoolean administrationMBeanAuditingEnabled)
    {
        synchronized (monitor())
        {
            // check_orphaned runs inside the lock, before any store access, so the check and the
            // following read or write happen under the same monitor.
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$58, 0);
            if (target == null)
            {
                // Same find-or-add step as the other single-valued setters. Calling this on an
                // unset element makes isSetAdministrationMBeanAuditingEnabled return true.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$58);
            }
            target.set(administrationMBeanAuditingEnabled);
        }
    }


    /**
     * Unsets the "administration-m-bean-auditing-enabled" element
     */
    public void unsetAdministrationMBeanAuditingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first occurrence is removed.
            get_store().remove_element(ADMINISTRATIONMBEANAUDITINGENABLED$58, 0);
        }
    }


    /**
     * Gets the "configuration-audit-type" element
     */
    public DomainType.ConfigurationAuditType.Enum getConfigurationAuditType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFIGURATIONAUDITTYPE$60, 0);
            if (target == null)
            {
                // An absent element returns null rather than a default enum value. Callers must
                // handle null.
                return null;
            }
            // The stored enum value is cast to DomainType.ConfigurationAuditType.Enum. The element
            // is declared with that type through CONFIGURATIONAUDITTYPE$60.
            return (DomainType.ConfigurationAuditType.Enum)target.getEnumValue();
        }
    }


    /**
     * Gets (as xml) the "configuration-audit-type" element
     */
    public DomainType.ConfigurationAuditType xgetConfigurationAuditType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainType.ConfigurationAuditType target = null;
            target = (DomainType.ConfigurationAuditType)get_store().find_element_user(CONFIGURATIONAUDITTYPE$60, 0);
            // Returns null when the element is absent. Unlike getConfigurationAuditType, it gives
            // the XML object itself rather than its enum value.
            return target;
        }
    }


    /**
     * True if has nil "configuration-audit-type" element
     */
    public boolean isNilConfigurationAuditType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainType.ConfigurationAuditType target = null;
            target = (DomainType.ConfigurationAuditType)get_store().find_element_user(CONFIGURATIONAUDITTYPE$60, 0);
            if (target == null)
            {
                // With no element there is nothing to be nil, so the result is false rather than
                // an exception.
                return false;
            }
            return target.isNil();
        }
    }


    /**
     * True if has "configuration-audit-type" element
     */
    public boolean isSetConfigurationAuditType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any occurrence counts, including a nil one. So this is true after
            // setNilConfigurationAuditType.
            return get_store().count_elements(CONFIGURATIONAUDITTYPE$60) != 0;
        }
    }


    /**
     * Sets the "configuration-audit-type" element
     */
    public void setConfigurationAuditType(DomainType.ConfigurationAuditType.Enum configurationAuditType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFIGURATIONAUDITTYPE$60, 0);
            if (target == null)
            {
                // This is the find-or-add step. The first write creates the element, and later
                // writes reuse index 0. Only the first occurrence is ever written, so any further
                // occurrences are left untouched.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONFIGURATIONAUDITTYPE$60);
            }
            // Writes the enum value into index 0, which was found or created just above.
            target.setEnumValue(configurationAuditType);
        }
    }


    /**
     * Sets (as xml) the "configuration-audit-type" element
     */
    public void xsetConfigurationAuditType(DomainType.ConfigurationAuditType configurationAuditType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainType.ConfigurationAuditType target = null;
            target = (DomainType.ConfigurationAuditType)get_store().find_element_user(CONFIGURATIONAUDITTYPE$60, 0);
            if (target == null)
            {
                target = (DomainType.ConfigurationAuditType)get_store().add_element_user(CONFIGURATIONAUDITTYPE$60);
            }
            target.set(configurationAuditType);
        }
    }


    /**
     * Nils the "configuration-audit-type" element
     */
    public void setNilConfigurationAuditType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainType.ConfigurationAuditType target = null;
            target = (DomainType.ConfigurationAuditType)get_store().find_element_user(CONFIGURATIONAUDITTYPE$60, 0);
            if (target == null)
            {
                target = (DomainType.ConfigurationAuditType)get_store().add_element_user(CONFIGURATIONAUDITTYPE$60);
            }
            // If the element is absent, it is created first. After this call, both isSet and isNil
            // report true.
            target.setNil();
        }
    }


    /**
     * Unsets the "configuration-audit-type" element
     */
    public void unsetConfigurationAuditType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only occurrence 0 is removed. If the element were repeated,
            // isSetConfigurationAuditType could still be true afterwards.
            get_store().remove_element(CONFIGURATIONAUDITTYPE$60, 0);
        }
    }


    /**
     * Gets the "cluster-constraints-enabled" element
     */
    public boolean getClusterConstraintsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLUSTERCONSTRAINTSENABLED$62, 0);
            if (target == null)
            {
                // An absent element reads as false, so false cannot tell "unset" from an explicit
                // false. Use isSetClusterConstraintsEnabled to distinguish the two.
                return false;
            }
            return target.getBooleanValue();
        }
    }


    /**
     * Gets (as xml) the "cluster-constraints-enabled" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetClusterConstraintsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CLUSTERCONSTRAINTSENABLED$62, 0);
            // Returns null when the element is absent. The boolean getter returns false in that
            // case, so null-check the result before using it.
            return target;
        }
    }


    /**
     * True if has "cluster-constraints-enabled" element
     */
    public boolean isSetClusterConstraintsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CLUSTERCONSTRAINTSENABLED$62) != 0;
        }
    }


    /**
     * Sets the "cluster-constraints-enabled" element
     */
    public void setClusterConstraintsEnabled(boolean clusterConstraintsEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLUSTERCONSTRAINTSENABLED$62, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CLUSTERCONSTRAINTSENABLED$62);
            }
            // Writes the primitive into index 0, which was found or created just above.
            target.setBooleanValue(clusterConstraintsEnabled);
        }
    }


    /**
     * Sets (as xml) the "cluster-constraints-enabled" element
     */
    public void xsetClusterConstraintsEnabled(org.apache.xmlbeans.XmlBoolean clusterConstraintsEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CLUSTERCONSTRAINTSENABLED$62, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(CLUSTERCONSTRAINTSENABLED$62);
            }
            // The XML-typed form of setClusterConstraintsEnabled. It uses the same find-or-add
            // step on index 0.
            target.set(clusterConstraintsEnabled);
        }
    }


    /**
     * Unsets the "cluster-constraints-enabled" element
     */
    public void unsetClusterConstraintsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CLUSTERCONSTRAINTSENABLED$62, 0);
        }
    }


    /**
     * Gets array of all "app-deployment" elements
     */
    public AppDeploymentType[] getAppDeploymentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(APPDEPLOYMENT$64, targetList);
            // The array is sized to the list, so toArray fills it exactly. With no matching
            // elements the result has length 0, never null. The array is new on each call, so
            // later add or remove calls do not change its length.
            AppDeploymentType[] result = new AppDeploymentType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Gets ith "app-deployment" element
     */
    public AppDeploymentType getAppDeploymentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AppDeploymentType target = null;
            target = (AppDeploymentType)get_store().find_element_user(APPDEPLOYMENT$64, i);
            if (target == null)
            {
                // A missing ith element throws IndexOutOfBoundsException instead of returning
                // null. This differs from the single-valued getters, which return null or false
                // when the element is absent.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * True if has nil ith "app-deployment" element
     */
    public boolean isNilAppDeploymentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AppDeploymentType target = null;
            target = (AppDeploymentType)get_store().find_element_user(APPDEPLOYMENT$64, i);
            if (target == null)
            {
                // For a missing index this throws. The single-valued isNilConfigurationAuditType
                // returns false in the same situation.
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    /**
     * Returns number of "app-deployment" element
     */
    public int sizeOfAppDeploymentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every app-deployment occurrence, nil ones included. This matches the range of
            // indexes the ith accessors accept.
            return get_store().count_elements(APPDEPLOYMENT$64);
        }
    }


    /**
     * Sets array of all "app-deployment" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setAppDeploymentArray(AppDeploymentType[] appDeploymentArray)
    {
        // The whole-array setters are the only accessors that do not take monitor(). Callers that
        // share this object between threads must order these calls themselves.
        check_orphaned();
        arraySetterHelper(appDeploymentArray, APPDEPLOYMENT$64);
    }


    /**
     * Sets ith "app-deployment" element
     */
    public void setAppDeploymentArray(int i, AppDeploymentType appDeployment)
    {
        // This only replaces an element that already exists. It never grows the list, so with two
        // elements, index 2 throws. Use addNew or insertNew to extend the list.
        synchronized (monitor())
        {
            check_orphaned();
            AppDeploymentType target = null;
            target = (AppDeploymentType)get_store().find_element_user(APPDEPLOYMENT$64, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(appDeployment);
        }
    }


    /**
     * Nils the ith "app-deployment" element
     */
    public void setNilAppDeploymentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AppDeploymentType target = null;
            target = (AppDeploymentType)get_store().find_element_user(APPDEPLOYMENT$64, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Only an existing element can be nilled. A missing index throws, unlike
            // setNilConfigurationAuditType, which creates the element.
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "app-deployment" element
     */
    public AppDeploymentType insertNewAppDeployment(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AppDeploymentType target = null;
            // There is no bounds check before the insert, unlike the ith getters and setters. The
            // store alone decides what an out-of-range index does. The new element comes back
            // empty for the caller to fill.
            target = (AppDeploymentType)get_store().insert_element_user(APPDEPLOYMENT$64, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "app-deployment" element
     */
    public AppDeploymentType addNewAppDeployment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AppDeploymentType target = null;
            // Appends after the last app-deployment element, so the new element's index equals the
            // previous sizeOfAppDeploymentArray.
            target = (AppDeploymentType)get_store().add_element_user(APPDEPLOYMENT$64);
            return target;
        }
    }


    /**
     * Removes the ith "app-deployment" element
     */
    public void removeAppDeployment(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // There is no null check or bounds check here, unlike the ith setters. Any
            // out-of-range handling is left to the store.
            get_store().remove_element(APPDEPLOYMENT$64, i);
        }
    }


    /**
     * Gets array of all "library" elements
     */
    public LibraryType[] getLibraryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(LIBRARY$66, targetList);
            // Same sizing as the other array getters. Zero elements gives an empty array, not
            // null.
            LibraryType[] result = new LibraryType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Gets ith "library" element
     */
    public LibraryType getLibraryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LibraryType target = null;
            target = (LibraryType)get_store().find_element_user(LIBRARY$66, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * True if has nil ith "library" element
     */
    public boolean isNilLibraryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LibraryType target = null;
            target = (LibraryType)get_store().find_element_user(LIBRARY$66, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    /**
     * Returns number of "library" element
     */
    public int sizeOfLibraryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(LIBRARY$66);
        }
    }


    /**
     * Sets array of all "library" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setLibraryArray(LibraryType[] libraryArray)
    {
        // No lock is taken, as with the other whole-array setters.
        check_orphaned();
        arraySetterHelper(libraryArray, LIBRARY$66);
    }


    /**
     * Sets ith "library" element
     */
    public void setLibraryArray(int i, LibraryType library)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LibraryType target = null;
            target = (LibraryType)get_store().find_element_user(LIBRARY$66, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(library);
        }
    }


    /**
     * Nils the ith "library" element
     */
    public void setNilLibraryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LibraryType target = null;
            target = (LibraryType)get_store().find_element_user(LIBRARY$66, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "library" element
     */
    public LibraryType insertNewLibrary(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LibraryType target = null;
            // No bounds check happens here. The returned element is empty until the caller fills
            // it.
            target = (LibraryType)get_store().insert_element_user(LIBRARY$66, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "library" element
     */
    public LibraryType addNewLibrary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LibraryType target = null;
            // Appends after the last library element. Its index equals the size before this call.
            target = (LibraryType)get_store().add_element_user(LIBRARY$66);
            return target;
        }
    }


    /**
     * Removes the ith "library" element
     */
    public void removeLibrary(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The store handles the index, with no check in this method.
            get_store().remove_element(LIBRARY$66, i);
        }
    }


    /**
     * Gets array of all "domain-library" elements
     */
    public DomainLibraryType[] getDomainLibraryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(DOMAINLIBRARY$68, targetList);
            // A new array per call. Adding or removing domain-library elements later leaves an
            // array already returned at its old length.
            DomainLibraryType[] result = new DomainLibraryType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Gets ith "domain-library" element
     */
    public DomainLibraryType getDomainLibraryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainLibraryType target = null;
            target = (DomainLibraryType)get_store().find_element_user(DOMAINLIBRARY$68, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * True if has nil ith "domain-library" element
     */
    public boolean isNilDomainLibraryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainLibraryType target = null;
            target = (DomainLibraryType)get_store().find_element_user(DOMAINLIBRARY$68, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    /**
     * Returns number of "domain-library" element
     */
    public int sizeOfDomainLibraryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DOMAINLIBRARY$68);
        }
    }


    /**
     * Sets array of all "domain-library" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setDomainLibraryArray(DomainLibraryType[] domainLibraryArray)
    {
        // No lock is taken, as with the other whole-array setters.
        check_orphaned();
        arraySetterHelper(domainLibraryArray, DOMAINLIBRARY$68);
    }


    /**
     * Sets ith "domain-library" element
     */
    public void setDomainLibraryArray(int i, DomainLibraryType domainLibrary)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainLibraryType target = null;
            target = (DomainLibraryType)get_store().find_element_user(DOMAINLIBRARY$68, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(domainLibrary);
        }
    }


    /**
     * Nils the ith "domain-library" element
     */
    public void setNilDomainLibraryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainLibraryType target = null;
            target = (DomainLibraryType)get_store().find_element_user(DOMAINLIBRARY$68, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "domain-library" element
     */
    public DomainLibraryType insertNewDomainLibrary(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainLibraryType target = null;
            // No bounds check happens here. The returned element is empty until the caller fills
            // it.
            target = (DomainLibraryType)get_store().insert_element_user(DOMAINLIBRARY$68, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "domain-library" element
     */
    public DomainLibraryType addNewDomainLibrary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainLibraryType target = null;
            // Appends after the last domain-library element. Its index equals the size before this
            // call.
            target = (DomainLibraryType)get_store().add_element_user(DOMAINLIBRARY$68);
            return target;
        }
    }


    /**
     * Removes the ith "domain-library" element
     */
    public void removeDomainLibrary(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The store handles the index, with no check in this method.
            get_store().remove_element(DOMAINLIBRARY$68, i);
        }
    }


    /**
     * Gets array of all "ws-reliable-delivery-policy" elements
     */
    public WSReliableDeliveryPolicyType[] getWSReliableDeliveryPolicyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(WSRELIABLEDELIVERYPOLICY$70, targetList);
            // An empty result is a zero-length array. Callers can iterate without a null check.
            WSReliableDeliveryPolicyType[] result = new WSReliableDeliveryPolicyType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Gets ith "ws-reliable-delivery-policy" element
     */
    public WSReliableDeliveryPolicyType getWSReliableDeliveryPolicyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WSReliableDeliveryPolicyType target = null;
            target = (WSReliableDeliveryPolicyType)get_store().find_element_user(WSRELIABLEDELIVERYPOLICY$70, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * True if has nil ith "ws-reliable-delivery-policy" element
     */
    public boolean isNilWSReliableDeliveryPolicyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WSReliableDeliveryPolicyType target = null;
            target = (WSReliableDeliveryPolicyType)get_store().find_element_user(WSRELIABLEDELIVERYPOLICY$70, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    /**
     * Returns number of "ws-reliable-delivery-policy" element
     */
    public int sizeOfWSReliableDeliveryPolicyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(WSRELIABLEDELIVERYPOLICY$70);
        }
    }


    /**
     * Sets array of all "ws-reliable-delivery-policy" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setWSReliableDeliveryPolicyArray(WSReliableDeliveryPolicyType[] wsReliableDeliveryPolicyArray)
    {
        // No lock is taken, as with the other whole-array setters.
        check_orphaned();
        arraySetterHelper(wsReliableDeliveryPolicyArray, WSRELIABLEDELIVERYPOLICY$70);
    }


    /**
     * Sets ith "ws-reliable-delivery-policy" element
     */
    public void setWSReliableDeliveryPolicyArray(int i, WSReliableDeliveryPolicyType wsReliableDeliveryPolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WSReliableDeliveryPolicyType target = null;
            target = (WSReliableDeliveryPolicyType)get_store().find_element_user(WSRELIABLEDELIVERYPOLICY$70, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(wsReliableDeliveryPolicy);
        }
    }


    /**
     * Nils the ith "ws-reliable-delivery-policy" element
     */
    public void setNilWSReliableDeliveryPolicyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WSReliableDeliveryPolicyType target = null;
            target = (WSReliableDeliveryPolicyType)get_store().find_element_user(WSRELIABLEDELIVERYPOLICY$70, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "ws-reliable-delivery-policy" element
     */
    public WSReliableDeliveryPolicyType insertNewWSReliableDeliveryPolicy(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WSReliableDeliveryPolicyType target = null;
            // No bounds check happens here. The returned element is empty until the caller fills
            // it.
            target = (WSReliableDeliveryPolicyType)get_store().insert_element_user(WSRELIABLEDELIVERYPOLICY$70, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "ws-reliable-delivery-policy" element
     */
    public WSReliableDeliveryPolicyType addNewWSReliableDeliveryPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WSReliableDeliveryPolicyType target = null;
            // Appends after the last ws-reliable-delivery-policy element. Its index equals the
            // size before this call.
            target = (WSReliableDeliveryPolicyType)get_store().add_element_user(WSRELIABLEDELIVERYPOLICY$70);
            return target;
        }
    }


    /**
     * Removes the ith "ws-reliable-delivery-policy" element
     */
    public void removeWSReliableDeliveryPolicy(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The store handles the index, with no check in this method.
            get_store().remove_element(WSRELIABLEDELIVERYPOLICY$70, i);
        }
    }


    /**
     * Gets array of all "jdbc-data-source-factory" elements
     */
    public JdbcDataSourceFactoryType[] getJdbcDataSourceFactoryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(JDBCDATASOURCEFACTORY$72, targetList);
            // Sized from the list so toArray fills it exactly. The result is empty, not null, when
            // there are no jdbc-data-source-factory elements.
            JdbcDataSourceFactoryType[] result = new JdbcDataSourceFactoryType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /*
     * Typed accessors over the repeated child elements of a domain element. Each operation sees only
     * siblings with that exact QName, so indexes count per name. With children machine, realm,
     * machine, getMachineArray(1) returns the second machine, not the realm.
     */
    /**
     * Gets ith "jdbc-data-source-factory" element
     */
    public JdbcDataSourceFactoryType getJdbcDataSourceFactoryArray(int i) {
        // Every accessor takes the monitor() lock before touching the store. This makes the lookup
        // and the following read or write one step for threads that use the same lock.
        synchronized (monitor()) {
            // check_orphaned() runs before get_store(), so a detached object fails before any
            // store access.
            check_orphaned();
            JdbcDataSourceFactoryType target = null;
            // find_element_user returns null rather than throwing when there is no i-th element,
            // for example when i is equal to or above sizeOfJdbcDataSourceFactoryArray(). The null
            // test turns that case into an exception.
            target = (JdbcDataSourceFactoryType) get_store().find_element_user(JDBCDATASOURCEFACTORY$72, i);
            if (target == null) {
                // The exception carries no message, so callers see neither the index nor the
                // current count.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * Returns true if ith "jdbc-data-source-factory" element is nilled
     */
    public boolean isNilJdbcDataSourceFactoryArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            JdbcDataSourceFactoryType target = null;
            target = (JdbcDataSourceFactoryType) get_store().find_element_user(JDBCDATASOURCEFACTORY$72, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // An out-of-range index throws instead of returning false. Check
            // sizeOfJdbcDataSourceFactoryArray() first when i may exceed the count.
            return target.isNil();
        }
    }


    /**
     * Returns number of "jdbc-data-source-factory" element
     */
    public int sizeOfJdbcDataSourceFactoryArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Only elements with this QName are counted. The result is the exclusive upper bound
            // for i in the indexed methods: with two elements, the valid values of i are 0 and 1.
            return get_store().count_elements(JDBCDATASOURCEFACTORY$72);
        }
    }


    /**
     * Sets array of all "jdbc-data-source-factory" element
     */
    public void setJdbcDataSourceFactoryArray(JdbcDataSourceFactoryType[] jdbcDataSourceFactoryArray) {
        // Unlike the other accessors, this method does not take the monitor() lock itself. The
        // whole replacement is handed to arraySetterHelper.
        check_orphaned();
        // The array's entries become the complete set of jdbc-data-source-factory elements, in
        // array order.
        arraySetterHelper(jdbcDataSourceFactoryArray, JDBCDATASOURCEFACTORY$72);
    }


    /**
     * Sets ith "jdbc-data-source-factory" element
     */
    public void setJdbcDataSourceFactoryArray(int i, JdbcDataSourceFactoryType jdbcDataSourceFactory) {
        synchronized (monitor()) {
            check_orphaned();
            JdbcDataSourceFactoryType target = null;
            target = (JdbcDataSourceFactoryType) get_store().find_element_user(JDBCDATASOURCEFACTORY$72, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // set copies the argument's value into the element already at index i. The element
            // keeps its position, and the argument object is not placed into this document.
            target.set(jdbcDataSourceFactory);
        }
    }


    /**
     * Nils the ith "jdbc-data-source-factory" element
     */
    public void setNilJdbcDataSourceFactoryArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            JdbcDataSourceFactoryType target = null;
            target = (JdbcDataSourceFactoryType) get_store().find_element_user(JDBCDATASOURCEFACTORY$72, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // The element is marked nil but stays in place. The count does not change, and
            // isNilJdbcDataSourceFactoryArray at the same i then reports true.
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "jdbc-data-source-factory" element
     */
    public JdbcDataSourceFactoryType insertNewJdbcDataSourceFactory(int i) {
        synchronized (monitor()) {
            check_orphaned();
            JdbcDataSourceFactoryType target = null;
            // The new element takes index i, and later elements of this name shift up by one. It
            // is returned empty for the caller to fill in.
            target = (JdbcDataSourceFactoryType) get_store().insert_element_user(JDBCDATASOURCEFACTORY$72, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "jdbc-data-source-factory" element
     */
    public JdbcDataSourceFactoryType addNewJdbcDataSourceFactory() {
        synchronized (monitor()) {
            check_orphaned();
            JdbcDataSourceFactoryType target = null;
            // The new element goes after the last element of this name. Its index equals the count
            // taken just before the call.
            target = (JdbcDataSourceFactoryType) get_store().add_element_user(JDBCDATASOURCEFACTORY$72);
            return target;
        }
    }


    /**
     * Removes the ith "jdbc-data-source-factory" element
     */
    public void removeJdbcDataSourceFactory(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later elements of this name shift down by one after a removal. Removing by ascending
            // index in a loop therefore skips elements: removing index 0 and then index 1 from
            // three elements removes the original first and third. Remove from the highest index
            // down instead.
            get_store().remove_element(JDBCDATASOURCEFACTORY$72, i);
        }
    }


    /**
     * Gets array of all "machine" elements
     */
    public MachineType[] getMachineArray() {
        synchronized (monitor()) {
            check_orphaned();
            // A raw List is used here; the store appends the matching elements to it in document
            // order.
            List targetList = new ArrayList<>();
            get_store().find_all_element_users(MACHINE$74, targetList);
            // The array is sized exactly to the list, so toArray fills and returns this same
            // array. With no matching elements the result is an empty array, never null.
            MachineType[] result = new MachineType[targetList.size()];
            // If the store yields an object that is not a MachineType, the raw List's toArray
            // throws ArrayStoreException.
            targetList.toArray(result);
            // The returned array is a new array, so later inserts or removals of machine elements
            // do not change its length or order.
            return result;
        }
    }


    /**
     * Gets ith "machine" element
     */
    public MachineType getMachineArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            MachineType target = null;
            target = (MachineType) get_store().find_element_user(MACHINE$74, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * Returns true if ith "machine" element is nilled
     */
    public boolean isNilMachineArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            MachineType target = null;
            target = (MachineType) get_store().find_element_user(MACHINE$74, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    /**
     * Returns number of "machine" element
     */
    public int sizeOfMachineArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MACHINE$74);
        }
    }


    /**
     * Sets array of all "machine" element
     */
    public void setMachineArray(MachineType[] machineArray) {
        // As in the other whole-array setters, no monitor() lock is taken in this method itself.
        check_orphaned();
        // The array's entries become the complete set of machine elements, in array order.
        arraySetterHelper(machineArray, MACHINE$74);
    }


    /**
     * Sets ith "machine" element
     */
    public void setMachineArray(int i, MachineType machine) {
        synchronized (monitor()) {
            check_orphaned();
            MachineType target = null;
            target = (MachineType) get_store().find_element_user(MACHINE$74, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // The machine's value is copied into the existing element; the argument object itself
            // is not attached here.
            target.set(machine);
        }
    }


    /**
     * Nils the ith "machine" element
     */
    public void setNilMachineArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            MachineType target = null;
            target = (MachineType) get_store().find_element_user(MACHINE$74, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "machine" element
     */
    public MachineType insertNewMachine(int i) {
        synchronized (monitor()) {
            check_orphaned();
            MachineType target = null;
            target = (MachineType) get_store().insert_element_user(MACHINE$74, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "machine" element
     */
    public MachineType addNewMachine() {
        synchronized (monitor()) {
            check_orphaned();
            MachineType target = null;
            target = (MachineType) get_store().add_element_user(MACHINE$74);
            return target;
        }
    }


    /**
     * Removes the ith "machine" element
     */
    public void removeMachine(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removing shifts later machine elements down by one, so indexes read earlier go
            // stale.
            get_store().remove_element(MACHINE$74, i);
        }
    }


    /**
     * Gets array of all "xml-entity-cache" elements
     */
    public XMLEntityCacheType[] getXMLEntityCacheArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList<>();
            get_store().find_all_element_users(XMLENTITYCACHE$76, targetList);
            // The array is sized to the list, so an empty list yields a zero-length array rather
            // than null.
            XMLEntityCacheType[] result = new XMLEntityCacheType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Gets ith "xml-entity-cache" element
     */
    public XMLEntityCacheType getXMLEntityCacheArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XMLEntityCacheType target = null;
            target = (XMLEntityCacheType) get_store().find_element_user(XMLENTITYCACHE$76, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * Returns true if ith "xml-entity-cache" element is nilled
     */
    public boolean isNilXMLEntityCacheArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XMLEntityCacheType target = null;
            target = (XMLEntityCacheType) get_store().find_element_user(XMLENTITYCACHE$76, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    /**
     * Returns number of "xml-entity-cache" element
     */
    public int sizeOfXMLEntityCacheArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(XMLENTITYCACHE$76);
        }
    }


    /**
     * Sets array of all "xml-entity-cache" element
     */
    public void setXMLEntityCacheArray(XMLEntityCacheType[] xmlEntityCacheArray) {
        check_orphaned();
        arraySetterHelper(xmlEntityCacheArray, XMLENTITYCACHE$76);
    }


    /**
     * Sets ith "xml-entity-cache" element
     */
    public void setXMLEntityCacheArray(int i, XMLEntityCacheType xmlEntityCache) {
        synchronized (monitor()) {
            check_orphaned();
            XMLEntityCacheType target = null;
            target = (XMLEntityCacheType) get_store().find_element_user(XMLENTITYCACHE$76, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(xmlEntityCache);
        }
    }


    /**
     * Nils the ith "xml-entity-cache" element
     */
    public void setNilXMLEntityCacheArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XMLEntityCacheType target = null;
            target = (XMLEntityCacheType) get_store().find_element_user(XMLENTITYCACHE$76, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "xml-entity-cache" element
     */
    public XMLEntityCacheType insertNewXMLEntityCache(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XMLEntityCacheType target = null;
            target = (XMLEntityCacheType) get_store().insert_element_user(XMLENTITYCACHE$76, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "xml-entity-cache" element
     */
    public XMLEntityCacheType addNewXMLEntityCache() {
        synchronized (monitor()) {
            check_orphaned();
            XMLEntityCacheType target = null;
            target = (XMLEntityCacheType) get_store().add_element_user(XMLENTITYCACHE$76);
            return target;
        }
    }


    /**
     * Removes the ith "xml-entity-cache" element
     */
    public void removeXMLEntityCache(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(XMLENTITYCACHE$76, i);
        }
    }


    /**
     * Gets array of all "xml-registry" elements
     */
    public XMLRegistryType[] getXMLRegistryArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList<>();
            get_store().find_all_element_users(XMLREGISTRY$78, targetList);
            // The array is sized to the list, so with no xml-registry elements this returns a
            // zero-length array.
            XMLRegistryType[] result = new XMLRegistryType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Gets ith "xml-registry" element
     */
    public XMLRegistryType getXMLRegistryArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XMLRegistryType target = null;
            target = (XMLRegistryType) get_store().find_element_user(XMLREGISTRY$78, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * Returns true if ith "xml-registry" element is nilled
     */
    public boolean isNilXMLRegistryArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XMLRegistryType target = null;
            target = (XMLRegistryType) get_store().find_element_user(XMLREGISTRY$78, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    /**
     * Returns number of "xml-registry" element
     */
    public int sizeOfXMLRegistryArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(XMLREGISTRY$78);
        }
    }


    /**
     * Sets array of all "xml-registry" element
     */
    public void setXMLRegistryArray(XMLRegistryType[] xmlRegistryArray) {
        check_orphaned();
        arraySetterHelper(xmlRegistryArray, XMLREGISTRY$78);
    }


    /**
     * Sets ith "xml-registry" element
     */
    public void setXMLRegistryArray(int i, XMLRegistryType xmlRegistry) {
        synchronized (monitor()) {
            check_orphaned();
            XMLRegistryType target = null;
            target = (XMLRegistryType) get_store().find_element_user(XMLREGISTRY$78, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(xmlRegistry);
        }
    }


    /**
     * Nils the ith "xml-registry" element
     */
    public void setNilXMLRegistryArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XMLRegistryType target = null;
            target = (XMLRegistryType) get_store().find_element_user(XMLREGISTRY$78, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "xml-registry" element
     */
    public XMLRegistryType insertNewXMLRegistry(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XMLRegistryType target = null;
            target = (XMLRegistryType) get_store().insert_element_user(XMLREGISTRY$78, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "xml-registry" element
     */
    public XMLRegistryType addNewXMLRegistry() {
        synchronized (monitor()) {
            check_orphaned();
            XMLRegistryType target = null;
            target = (XMLRegistryType) get_store().add_element_user(XMLREGISTRY$78);
            return target;
        }
    }


    /**
     * Removes the ith "xml-registry" element
     */
    public void removeXMLRegistry(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(XMLREGISTRY$78, i);
        }
    }


    /**
     * Gets array of all "file-realm" elements
     */
    public FileRealmType[] getFileRealmArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList<>();
            get_store().find_all_element_users(FILEREALM$80, targetList);
            FileRealmType[] result = new FileRealmType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Gets ith "file-realm" element
     */
    public FileRealmType getFileRealmArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            FileRealmType target = null;
            target = (FileRealmType) get_store().find_element_user(FILEREALM$80, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * Returns true if ith "file-realm" element is nilled
     */
    public boolean isNilFileRealmArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            FileRealmType target = null;
            target = (FileRealmType) get_store().find_element_user(FILEREALM$80, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    /**
     * Returns number of "file-realm" element
     */
    public int sizeOfFileRealmArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(FILEREALM$80);
        }
    }


    /**
     * Sets array of all "file-realm" element
     */
    public void setFileRealmArray(FileRealmType[] fileRealmArray) {
        check_orphaned();
        // The array's entries become the complete set of file-realm elements; other realm kinds
        // are left untouched.
        arraySetterHelper(fileRealmArray, FILEREALM$80);
    }


    /**
     * Sets ith "file-realm" element
     */
    public void setFileRealmArray(int i, FileRealmType fileRealm) {
        synchronized (monitor()) {
            check_orphaned();
            FileRealmType target = null;
            target = (FileRealmType) get_store().find_element_user(FILEREALM$80, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(fileRealm);
        }
    }


    /**
     * Nils the ith "file-realm" element
     */
    public void setNilFileRealmArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            FileRealmType target = null;
            target = (FileRealmType) get_store().find_element_user(FILEREALM$80, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "file-realm" element
     */
    public FileRealmType insertNewFileRealm(int i) {
        synchronized (monitor()) {
            check_orphaned();
            FileRealmType target = null;
            target = (FileRealmType) get_store().insert_element_user(FILEREALM$80, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "file-realm" element
     */
    public FileRealmType addNewFileRealm() {
        synchronized (monitor()) {
            check_orphaned();
            FileRealmType target = null;
            target = (FileRealmType) get_store().add_element_user(FILEREALM$80);
            return target;
        }
    }


    /**
     * Removes the ith "file-realm" element
     */
    public void removeFileRealm(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removing shifts later file-realm elements down by one; caching-realm and realm
            // indexes are not affected.
            get_store().remove_element(FILEREALM$80, i);
        }
    }


    /**
     * Gets array of all "caching-realm" elements
     */
    public CachingRealmType[] getCachingRealmArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList<>();
            get_store().find_all_element_users(CACHINGREALM$82, targetList);
            CachingRealmType[] result = new CachingRealmType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Gets ith "caching-realm" element
     */
    public CachingRealmType getCachingRealmArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CachingRealmType target = null;
            target = (CachingRealmType) get_store().find_element_user(CACHINGREALM$82, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * Returns true if ith "caching-realm" element is nilled
     */
    public boolean isNilCachingRealmArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CachingRealmType target = null;
            target = (CachingRealmType) get_store().find_element_user(CACHINGREALM$82, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    /**
     * Returns number of "caching-realm" element
     */
    public int sizeOfCachingRealmArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CACHINGREALM$82);
        }
    }


    /**
     * Sets array of all "caching-realm" element
     */
    public void setCachingRealmArray(CachingRealmType[] cachingRealmArray) {
        check_orphaned();
        // The array's entries become the complete set of caching-realm elements; file-realm and
        // realm elements are left untouched.
        arraySetterHelper(cachingRealmArray, CACHINGREALM$82);
    }


    /**
     * Sets ith "caching-realm" element
     */
    public void setCachingRealmArray(int i, CachingRealmType cachingRealm) {
        synchronized (monitor()) {
            check_orphaned();
            CachingRealmType target = null;
            target = (CachingRealmType) get_store().find_element_user(CACHINGREALM$82, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(cachingRealm);
        }
    }


    /**
     * Nils the ith "caching-realm" element
     */
    public void setNilCachingRealmArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CachingRealmType target = null;
            target = (CachingRealmType) get_store().find_element_user(CACHINGREALM$82, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "caching-realm" element
     */
    public CachingRealmType insertNewCachingRealm(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CachingRealmType target = null;
            target = (CachingRealmType) get_store().insert_element_user(CACHINGREALM$82, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "caching-realm" element
     */
    public CachingRealmType addNewCachingRealm() {
        synchronized (monitor()) {
            check_orphaned();
            CachingRealmType target = null;
            target = (CachingRealmType) get_store().add_element_user(CACHINGREALM$82);
            return target;
        }
    }


    /**
     * Removes the ith "caching-realm" element
     */
    public void removeCachingRealm(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(CACHINGREALM$82, i);
        }
    }


    /**
     * Gets array of all "realm" elements
     */
    public OldRealmType[] getRealmArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList<>();
            // Only elements named exactly "realm" are collected here, never the file-realm or
            // caching-realm elements.
            get_store().find_all_element_users(REALM$84, targetList);
            OldRealmType[] result = new OldRealmType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Gets ith "realm" element
     */
    public OldRealmType getRealmArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            OldRealmType target = null;
            // Elements named "realm" are typed as OldRealmType; an index beyond sizeOfRealmArray()
            // gives null here and throws below.
            target = (OldRealmType) get_store().find_element_user(REALM$84, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * Returns true if ith "realm" element is nilled
     */
    public boolean isNilRealmArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            OldRealmType target = null;
            target = (OldRealmType) get_store().find_element_user(REALM$84, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    /**
     * Returns number of "realm" element
     */
    public int sizeOfRealmArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(REALM$84);
        }
    }


    /**
     * Sets array of all "realm" element
     */
    public void setRealmArray(OldRealmType[] realmArray) {
        check_orphaned();
        // The array's entries become the complete set of realm elements; file-realm and
        // caching-realm are separate names and are left as they are.
        arraySetterHelper(realmArray, REALM$84);
    }


    /**
     * Sets ith "realm" element
     */
    public void setRealmArray(int i, OldRealmType realm) {
        synchronized (monitor()) {
            check_orphaned();
            OldRealmType target = null;
            target = (OldRealmType) get_store().find_element_user(REALM$84, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // The realm's value is copied into the element at index i. The count of realm elements
            // does not change.
            target.set(realm);
        }
    }

    /*
     * Holds the repeated children of a domain element. Each child name gets its own accessors, keyed
     * by one of the names below. An index counts only children of that one name, starting at zero. The
     * second "ldap-realm" is index 1 however many other elements come before it.
     */
    /**
     * Nils the ith "realm" element
     */
    public void setNilRealmArray(
        final int i) {
        // The lookup, the null check and the change all run under the one monitor. Another thread
        // using the same document cannot remove the element between finding it and changing it.
        synchronized (monitor()) {
            // This runs before any store access, so an object cut from its document fails at once
            // instead of acting on content it no longer belongs to.
            check_orphaned();
            OldRealmType target = null;
            // This returns null, not an exception, when fewer than i+1 "realm" elements exist.
            // With two present, i = 2 comes back null, as does any negative i.
            target = (OldRealmType) get_store().find_element_user(REALM$84, i);
            // A missing element becomes IndexOutOfBoundsException here, so every index-taking
            // accessor in this class fails the same way on a bad index.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Nil only marks the element. It stays in place, so the count and the indices of later
            // "realm" elements are unchanged.
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "realm" element
     */
    public OldRealmType insertNewRealm(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            OldRealmType target = null;
            // Later "realm" elements move up one. Inserting at 1 into a, b, c gives a, new, b, c,
            // and the old index-1 element is now at 2. The returned object is the new element
            // itself.
            target = (OldRealmType) get_store().insert_element_user(REALM$84, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "realm" element
     */
    public OldRealmType addNewRealm() {
        synchronized (monitor()) {
            check_orphaned();
            OldRealmType target = null;
            // The new element always lands after the last existing "realm", so it becomes index
            // sizeOf - 1 for this name.
            target = (OldRealmType) get_store().add_element_user(REALM$84);
            return target;
        }
    }


    /**
     * Removes the ith "realm" element
     */
    public void removeRealm(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later "realm" elements move down one. Removing index 0 from a, b, c leaves b at 0
            // and c at 1. A loop that removes by rising index therefore skips every other element;
            // removing from the highest index down does not.
            get_store().remove_element(REALM$84, i);
        }
    }


    /**
     * Gets array of all "password-policy" elements
     */
    public PasswordPolicyType[] getPasswordPolicyArray() {
        synchronized (monitor()) {
            check_orphaned();
            // This is filled in document order. With no "password-policy" elements the result is
            // an empty array, never null.
            List<PasswordPolicyType> targetList = new ArrayList<PasswordPolicyType>();
            get_store().find_all_element_users(PASSWORDPOLICY$86, targetList);
            // The array is sized to the list, so toArray fills this very array. Three matches give
            // a length-3 array with no trailing null.
            PasswordPolicyType[] result = new PasswordPolicyType[targetList.size()];
            targetList.toArray(result);
            // The array is a snapshot. Adding or removing elements afterwards does not change its
            // length, but its entries are the elements themselves, so changes made through them
            // reach the document.
            return result;
        }
    }


    /**
     * Gets ith "password-policy" element
     */
    public PasswordPolicyType getPasswordPolicyArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            PasswordPolicyType target = null;
            target = (PasswordPolicyType) get_store().find_element_user(PASSWORDPOLICY$86, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * Tests for nil ith "password-policy" element
     */
    public boolean isNilPasswordPolicyArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            PasswordPolicyType target = null;
            target = (PasswordPolicyType) get_store().find_element_user(PASSWORDPOLICY$86, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // A bad index throws rather than answering false. A missing element and a present,
            // non-nil one are never reported the same way.
            return target.isNil();
        }
    }


    /**
     * Gets the count of "password-policy" element
     */
    public int sizeOfPasswordPolicyArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Only "password-policy" children are counted; the result is zero when there are none.
            // Valid indices for the index-taking accessors run from 0 to this count minus 1.
            return get_store().count_elements(PASSWORDPOLICY$86);
        }
    }


    /**
     * Sets array of all "password-policy" element
     */
    public void setPasswordPolicyArray(
        final PasswordPolicyType[] passwordPolicyArray) {
        // The orphan check runs before arraySetterHelper, so an object that is no longer attached
        // to its document fails before the whole run of "password-policy" elements is touched.
        check_orphaned();
        arraySetterHelper(passwordPolicyArray, PASSWORDPOLICY$86);
    }


    /**
     * Sets ith "password-policy" element
     */
    public void setPasswordPolicyArray(
        final int i,
        final PasswordPolicyType passwordPolicy) {
        synchronized (monitor()) {
            check_orphaned();
            PasswordPolicyType target = null;
            // This setter never adds an element. With three present, i = 3 throws; use
            // addNewPasswordPolicy or insertNewPasswordPolicy to grow the list.
            target = (PasswordPolicyType) get_store().find_element_user(PASSWORDPOLICY$86, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // The given value is written into the element already at i, so its position among the
            // other children stays the same.
            target.set(passwordPolicy);
        }
    }


    /**
     * Nils the ith "password-policy" element
     */
    public void setNilPasswordPolicyArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            PasswordPolicyType target = null;
            target = (PasswordPolicyType) get_store().find_element_user(PASSWORDPOLICY$86, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // As with "realm", the nil element keeps its slot and is still counted by
            // sizeOfPasswordPolicyArray.
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "password-policy" element
     */
    public PasswordPolicyType insertNewPasswordPolicy(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            PasswordPolicyType target = null;
            // Valid positions run from 0 to the current count. Inserting at the count puts the new
            // element after the last one, like addNewPasswordPolicy.
            target = (PasswordPolicyType) get_store().insert_element_user(PASSWORDPOLICY$86, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "password-policy" element
     */
    public PasswordPolicyType addNewPasswordPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            PasswordPolicyType target = null;
            // The returned element is empty and already in the document, so whatever is set on it
            // is what gets written.
            target = (PasswordPolicyType) get_store().add_element_user(PASSWORDPOLICY$86);
            return target;
        }
    }


    /**
     * Removes the ith "password-policy" element
     */
    public void removePasswordPolicy(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Each later "password-policy" moves down one index, so indices held from before the
            // removal may now name a different element or none.
            get_store().remove_element(PASSWORDPOLICY$86, i);
        }
    }


    /**
     * Gets array of all "custom-realm" elements
     */
    public CustomRealmType[] getCustomRealmArray() {
        synchronized (monitor()) {
            check_orphaned();
            List<CustomRealmType> targetList = new ArrayList<CustomRealmType>();
            // Same rules as for "password-policy": document order, and an empty array rather than
            // null when there are none.
            get_store().find_all_element_users(CUSTOMREALM$88, targetList);
            CustomRealmType[] result = new CustomRealmType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Gets ith "custom-realm" element
     */
    public CustomRealmType getCustomRealmArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            CustomRealmType target = null;
            target = (CustomRealmType) get_store().find_element_user(CUSTOMREALM$88, i);
            if (target == null) {
                // The index counts "custom-realm" elements only, so i = 0 is the first of them
                // even if other realm kinds come earlier in the document.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * Tests for nil ith "custom-realm" element
     */
    public boolean isNilCustomRealmArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            CustomRealmType target = null;
            target = (CustomRealmType) get_store().find_element_user(CUSTOMREALM$88, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    /**
     * Gets the count of "custom-realm" element
     */
    public int sizeOfCustomRealmArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CUSTOMREALM$88);
        }
    }


    /**
     * Sets array of all "custom-realm" element
     */
    public void setCustomRealmArray(
        final CustomRealmType[] customRealmArray) {
        check_orphaned();
        // The orphan check again comes before arraySetterHelper touches the "custom-realm"
        // elements.
        arraySetterHelper(customRealmArray, CUSTOMREALM$88);
    }


    /**
     * Sets ith "custom-realm" element
     */
    public void setCustomRealmArray(
        final int i,
        final CustomRealmType customRealm) {
        synchronized (monitor()) {
            check_orphaned();
            CustomRealmType target = null;
            target = (CustomRealmType) get_store().find_element_user(CUSTOMREALM$88, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Writes into the existing element at i; an index at or past sizeOfCustomRealmArray
            // has already thrown above.
            target.set(customRealm);
        }
    }


    /**
     * Nils the ith "custom-realm" element
     */
    public void setNilCustomRealmArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            CustomRealmType target = null;
            target = (CustomRealmType) get_store().find_element_user(CUSTOMREALM$88, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "custom-realm" element
     */
    public CustomRealmType insertNewCustomRealm(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            CustomRealmType target = null;
            // Inserting shifts every "custom-realm" from i onward up by one.
            target = (CustomRealmType) get_store().insert_element_user(CUSTOMREALM$88, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "custom-realm" element
     */
    public CustomRealmType addNewCustomRealm() {
        synchronized (monitor()) {
            check_orphaned();
            CustomRealmType target = null;
            target = (CustomRealmType) get_store().add_element_user(CUSTOMREALM$88);
            return target;
        }
    }


    /**
     * Removes the ith "custom-realm" element
     */
    public void removeCustomRealm(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removing shifts every later "custom-realm" down by one.
            get_store().remove_element(CUSTOMREALM$88, i);
        }
    }


    /**
     * Gets array of all "ldap-realm" elements
     */
    public LDAPRealmType[] getLDAPRealmArray() {
        synchronized (monitor()) {
            check_orphaned();
            List<LDAPRealmType> targetList = new ArrayList<LDAPRealmType>();
            get_store().find_all_element_users(LDAPREALM$90, targetList);
            LDAPRealmType[] result = new LDAPRealmType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Gets ith "ldap-realm" element
     */
    public LDAPRealmType getLDAPRealmArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            LDAPRealmType target = null;
            // With one "ldap-realm" present, i = 0 finds it and i = 1 yields null, which the next
            // check turns into an exception.
            target = (LDAPRealmType) get_store().find_element_user(LDAPREALM$90, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * Tests for nil ith "ldap-realm" element
     */
    public boolean isNilLDAPRealmArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            LDAPRealmType target = null;
            target = (LDAPRealmType) get_store().find_element_user(LDAPREALM$90, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Throws on a bad index rather than returning false.
            return target.isNil();
        }
    }


    /**
     * Gets the count of "ldap-realm" element
     */
    public int sizeOfLDAPRealmArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(LDAPREALM$90);
        }
    }


    /**
     * Sets array of all "ldap-realm" element
     */
    public void setLDAPRealmArray(
        final LDAPRealmType[] ldapRealmArray) {
        check_orphaned();
        arraySetterHelper(ldapRealmArray, LDAPREALM$90);
    }


    /**
     * Sets ith "ldap-realm" element
     */
    public void setLDAPRealmArray(
        final int i,
        final LDAPRealmType ldapRealm) {
        synchronized (monitor()) {
            check_orphaned();
            LDAPRealmType target = null;
            target = (LDAPRealmType) get_store().find_element_user(LDAPREALM$90, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Position unchanged; only the content of the element at i is replaced.
            target.set(ldapRealm);
        }
    }


    /**
     * Nils the ith "ldap-realm" element
     */
    public void setNilLDAPRealmArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            LDAPRealmType target = null;
            target = (LDAPRealmType) get_store().find_element_user(LDAPREALM$90, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "ldap-realm" element
     */
    public LDAPRealmType insertNewLDAPRealm(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            LDAPRealmType target = null;
            // Inserting shifts every "ldap-realm" from i onward up by one.
            target = (LDAPRealmType) get_store().insert_element_user(LDAPREALM$90, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "ldap-realm" element
     */
    public LDAPRealmType addNewLDAPRealm() {
        synchronized (monitor()) {
            check_orphaned();
            LDAPRealmType target = null;
            target = (LDAPRealmType) get_store().add_element_user(LDAPREALM$90);
            return target;
        }
    }


    /**
     * Removes the ith "ldap-realm" element
     */
    public void removeLDAPRealm(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later "ldap-realm" indices drop by one after this.
            get_store().remove_element(LDAPREALM$90, i);
        }
    }


    /**
     * Gets array of all "nt-realm" elements
     */
    public NTRealmType[] getNTRealmArray() {
        synchronized (monitor()) {
            check_orphaned();
            List<NTRealmType> targetList = new ArrayList<NTRealmType>();
            get_store().find_all_element_users(NTREALM$92, targetList);
            NTRealmType[] result = new NTRealmType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Gets ith "nt-realm" element
     */
    public NTRealmType getNTRealmArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            NTRealmType target = null;
            // The index counts "nt-realm" elements only; a miss comes back as null and is reported
            // as IndexOutOfBoundsException.
            target = (NTRealmType) get_store().find_element_user(NTREALM$92, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * Tests for nil ith "nt-realm" element
     */
    public boolean isNilNTRealmArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            NTRealmType target = null;
            target = (NTRealmType) get_store().find_element_user(NTREALM$92, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    /**
     * Gets the count of "nt-realm" element
     */
    public int sizeOfNTRealmArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(NTREALM$92);
        }
    }


    /**
     * Sets array of all "nt-realm" element
     */
    public void setNTRealmArray(
        final NTRealmType[] ntRealmArray) {
        check_orphaned();
        arraySetterHelper(ntRealmArray, NTREALM$92);
    }


    /**
     * Sets ith "nt-realm" element
     */
    public void setNTRealmArray(
        final int i,
        final NTRealmType ntRealm) {
        synchronized (monitor()) {
            check_orphaned();
            NTRealmType target = null;
            target = (NTRealmType) get_store().find_element_user(NTREALM$92, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(ntRealm);
        }
    }


    /**
     * Nils the ith "nt-realm" element
     */
    public void setNilNTRealmArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            NTRealmType target = null;
            target = (NTRealmType) get_store().find_element_user(NTREALM$92, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // The element stays counted after being marked nil.
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "nt-realm" element
     */
    public NTRealmType insertNewNTRealm(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            NTRealmType target = null;
            // Inserting shifts every "nt-realm" from i onward up by one.
            target = (NTRealmType) get_store().insert_element_user(NTREALM$92, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "nt-realm" element
     */
    public NTRealmType addNewNTRealm() {
        synchronized (monitor()) {
            check_orphaned();
            NTRealmType target = null;
            target = (NTRealmType) get_store().add_element_user(NTREALM$92);
            return target;
        }
    }


    /**
     * Removes the ith "nt-realm" element
     */
    public void removeNTRealm(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later "nt-realm" indices drop by one after this.
            get_store().remove_element(NTREALM$92, i);
        }
    }


    /**
     * Gets array of all "rdbms-realm" elements
     */
    public RDBMSRealmType[] getRDBMSRealmArray() {
        synchronized (monitor()) {
            check_orphaned();
            List<RDBMSRealmType> targetList = new ArrayList<RDBMSRealmType>();
            get_store().find_all_element_users(RDBMSREALM$94, targetList);
            RDBMSRealmType[] result = new RDBMSRealmType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Gets ith "rdbms-realm" element
     */
    public RDBMSRealmType getRDBMSRealmArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            RDBMSRealmType target = null;
            // The index counts "rdbms-realm" elements only; a miss comes back as null and is
            // reported as IndexOutOfBoundsException.
            target = (RDBMSRealmType) get_store().find_element_user(RDBMSREALM$94, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * Tests for nil ith "rdbms-realm" element
     */
    public boolean isNilRDBMSRealmArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            RDBMSRealmType target = null;
            target = (RDBMSRealmType) get_store().find_element_user(RDBMSREALM$94, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    /**
     * Gets the count of "rdbms-realm" element
     */
    public int sizeOfRDBMSRealmArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(RDBMSREALM$94);
        }
    }


    /**
     * Sets array of all "rdbms-realm" element
     */
    public void setRDBMSRealmArray(
        final RDBMSRealmType[] rdbmsRealmArray) {
        check_orphaned();
        arraySetterHelper(rdbmsRealmArray, RDBMSREALM$94);
    }


    /**
     * Sets ith "rdbms-realm" element
     */
    public void setRDBMSRealmArray(
        final int i,
        final RDBMSRealmType rdbmsRealm) {
        synchronized (monitor()) {
            check_orphaned();
            RDBMSRealmType target = null;
            target = (RDBMSRealmType) get_store().find_element_user(RDBMSREALM$94, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Position unchanged; only the content of the element at i is replaced.
            target.set(rdbmsRealm);
        }
    }


    /**
     * Nils the ith "rdbms-realm" element
     */
    public void setNilRDBMSRealmArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            RDBMSRealmType target = null;
            target = (RDBMSRealmType) get_store().find_element_user(RDBMSREALM$94, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "rdbms-realm" element
     */
    public RDBMSRealmType insertNewRDBMSRealm(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            RDBMSRealmType target = null;
            // Inserting shifts every "rdbms-realm" from i onward up by one.
            target = (RDBMSRealmType) get_store().insert_element_user(RDBMSREALM$94, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "rdbms-realm" element
     */
    public RDBMSRealmType addNewRDBMSRealm() {
        synchronized (monitor()) {
            check_orphaned();
            RDBMSRealmType target = null;
            target = (RDBMSRealmType) get_store().add_element_user(RDBMSREALM$94);
            return target;
        }
    }


    /**
     * Removes the ith "rdbms-realm" element
     */
    public void removeRDBMSRealm(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later "rdbms-realm" indices drop by one after this.
            get_store().remove_element(RDBMSREALM$94, i);
        }
    }


    /**
     * Gets array of all "unix-realm" elements
     */
    public UnixRealmType[] getUnixRealmArray() {
        synchronized (monitor()) {
            check_orphaned();
            List<UnixRealmType> targetList = new ArrayList<UnixRealmType>();
            get_store().find_all_element_users(UNIXREALM$96, targetList);
            UnixRealmType[] result = new UnixRealmType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Gets ith "unix-realm" element
     */
    public UnixRealmType getUnixRealmArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            UnixRealmType target = null;
            // The index counts "unix-realm" elements only; a miss comes back as null and is
            // reported as IndexOutOfBoundsException.
            target = (UnixRealmType) get_store().find_element_user(UNIXREALM$96, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * Tests for nil ith "unix-realm" element
     */
    public boolean isNilUnixRealmArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            UnixRealmType target = null;
            target = (UnixRealmType) get_store().find_element_user(UNIXREALM$96, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    /**
     * Gets the count of "unix-realm" element
     */
    public int sizeOfUnixRealmArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(UNIXREALM$96);
        }
    }


    /**
     * Sets array of all "unix-realm" element
     */
    public void setUnixRealmArray(
        final UnixRealmType[] unixRealmArray) {
        check_orphaned();
        arraySetterHelper(unixRealmArray, UNIXREALM$96);
    }


    /**
     * Sets ith "unix-realm" element
     */
    public void setUnixRealmArray(
        final int i,
        final UnixRealmType unixRealm) {
        synchronized (monitor()) {
            check_orphaned();
            UnixRealmType target = null;
            target = (UnixRealmType) get_store().find_element_user(UNIXREALM$96, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(unixRealm);
        }
    }


    /**
     * Nils the ith "unix-realm" element
     */
    public void setNilUnixRealmArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            UnixRealmType target = null;
            target = (UnixRealmType) get_store().find_element_user(UNIXREALM$96, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // The element stays counted after being marked nil.
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "unix-realm" element
     */
    public UnixRealmType insertNewUnixRealm(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            UnixRealmType target = null;
            // Inserting shifts every "unix-realm" from i onward up by one.
            target = (UnixRealmType) get_store().insert_element_user(UNIXREALM$96, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "unix-realm" element
     */
    public UnixRealmType addNewUnixRealm() {
        synchronized (monitor()) {
            check_orphaned();
            UnixRealmType target = null;
            target = (UnixRealmType) get_store().add_element_user(UNIXREALM$96);
            return target;
        }
    }


    /**
     * Removes the ith "unix-realm" element
     */
    public void removeUnixRealm(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later "unix-realm" indices drop by one after this.
            get_store().remove_element(UNIXREALM$96, i);
        }
    }


    /**
     * Gets array of all "jms-server" elements
     */
    public JMSServerType[] getJMSServerArray() {
        synchronized (monitor()) {
            check_orphaned();
            List<JMSServerType> targetList = new ArrayList<JMSServerType>();
            // The "jms-server" entries come back in document order; the array is empty, not null,
            // when there are none.
            get_store().find_all_element_users(JMSSERVER$98, targetList);
            JMSServerType[] result = new JMSServerType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Gets ith "jms-server" element
     */
    public JMSServerType getJMSServerArray(
        final int i) {
        synchronized (monitor()) {
            check_orphaned();
            JMSServerType target = null;
            // The index counts "jms-server" elements only; a miss comes back as null and is
            // reported as IndexOutOfBoundsException.
            target = (JMSServerType) get_store().find_element_user(JMSSERVER$98, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /*
     * Binding for the domain element's children; every access checks that this object still belongs to
     * a document and, apart from the whole-array setters, runs under the document's monitor lock so
     * reads and edits do not interleave.
     */
    
    public boolean isNilJMSServerArray(int index) {
        synchronized (monitor()) {
        // Fails fast when this object has been detached from its document, before any read of the
        // store.
        check_orphaned();
        JMSServerType target = null;
        target = (JMSServerType)get_store().find_element_user(JMSSERVER$98, index);
        // A missing element at this index is reported as IndexOutOfBoundsException rather than
        // null, so the valid range is 0 to sizeOfJMSServerArray() minus one.
        if (target == null) {
            throw new IndexOutOfBoundsException();
        }
        return target.isNil();
        }
    }


    public int sizeOfJMSServerArray(){
        synchronized (monitor()) {
            check_orphaned();
            // Counts only jms-server children; a nil element still counts, so the size and the
            // number of non-nil entries can differ.
            return get_store().count_elements(JMSSERVER$98);
        }
    }



    public void setJMSServerArray(JMSServerType[] JMSServerArray) {
        check_orphaned();
        // The whole run of jms-server children is replaced by the array's contents in array order,
        // so an empty array removes every one of them.
        arraySetterHelper(JMSServerArray, JMSSERVER$98);
    }


    public void setJMSServerArray(int index, JMSServerType JMSServer) {
        synchronized (monitor()) {
            check_orphaned();
            JMSServerType target = null;
            target = (JMSServerType)get_store().find_element_user(JMSSERVER$98, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // This overwrites the existing element at this index and never appends; grow the list
            // with addNewJMSServer or insertNewJMSServer instead.
            target.set(JMSServer);
        }
    }



    public void setNilJMSServerArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            JMSServerType target = null;
            target = (JMSServerType)get_store().find_element_user(JMSSERVER$98, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Marks the element nil in place; it stays in the list and keeps its index, so the
            // size does not change.
            target.setNil();
        }
    }



    public JMSServerType insertNewJMSServer(int index) {
        synchronized (monitor()) {
            check_orphaned();
            JMSServerType target = null;
            // The new element goes in at this position, and elements that were at this index or
            // later move up by one, so indexes held before the call may now point to a different
            // element.
            target = (JMSServerType)get_store().insert_element_user(JMSSERVER$98, index);
            return target;
        }
    }



    public JMSServerType addNewJMSServer() {
        synchronized (monitor()) {
            check_orphaned();
            JMSServerType target = null;
            // The new element is appended after any existing jms-server children and returned
            // empty, ready to be filled in place.
            target = (JMSServerType)get_store().add_element_user(JMSSERVER$98);
            return target;
        }
    }



    public void removeJMSServer(int index) {
        synchronized (monitor()) {
            check_orphaned();
            // Later elements shift down by one, so when removing several by index, go from the
            // highest index to the lowest.
            get_store().remove_element(JMSSERVER$98, index);
        }
    }



    public VirtualHostType[] getVirtualHostArray() {
        synchronized (monitor()) {
            check_orphaned();
            // The array is built fresh on each call, so resizing it or replacing its slots does
            // not change the document; the elements it holds are the document's own objects, and
            // changes made through them do show up.
            List targetList = new ArrayList();
            get_store().find_all_element_users(VIRTUALHOST$100, targetList);
            VirtualHostType[] result = new VirtualHostType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    public VirtualHostType getVirtualHostArray(int index) {
        synchronized (monitor()) {
        check_orphaned();
        VirtualHostType target = null;
        target = (VirtualHostType)get_store().find_element_user(VIRTUALHOST$100, index);
        // Out of range, from 0 to sizeOfVirtualHostArray() minus one, gives
        // IndexOutOfBoundsException rather than null.
        if (target == null) {
            throw new IndexOutOfBoundsException();
        }
        return target;
        }
    }


    public boolean isNilVirtualHostArray(int index) {
        synchronized (monitor()) {
        check_orphaned();
        VirtualHostType target = null;
        target = (VirtualHostType)get_store().find_element_user(VIRTUALHOST$100, index);
        if (target == null) {
            throw new IndexOutOfBoundsException();
        }
        return target.isNil();
        }
    }


    public int sizeOfVirtualHostArray(){
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(VIRTUALHOST$100);
        }
    }



    public void setVirtualHostArray(VirtualHostType[] virtualHostArray) {
        check_orphaned();
        // The whole run of virtual-host children is replaced by the array's contents in order; an
        // empty array clears them all.
        arraySetterHelper(virtualHostArray, VIRTUALHOST$100);
    }


    public void setVirtualHostArray(int index, VirtualHostType virtualHost) {
        synchronized (monitor()) {
            check_orphaned();
            VirtualHostType target = null;
            target = (VirtualHostType)get_store().find_element_user(VIRTUALHOST$100, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(virtualHost);
        }
    }



    public void setNilVirtualHostArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            VirtualHostType target = null;
            target = (VirtualHostType)get_store().find_element_user(VIRTUALHOST$100, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }



    public VirtualHostType insertNewVirtualHost(int index) {
        synchronized (monitor()) {
            check_orphaned();
            VirtualHostType target = null;
            // Elements at this index or later move up by one, so indexes held before the call may
            // point elsewhere afterwards.
            target = (VirtualHostType)get_store().insert_element_user(VIRTUALHOST$100, index);
            return target;
        }
    }



    public VirtualHostType addNewVirtualHost() {
        synchronized (monitor()) {
            check_orphaned();
            VirtualHostType target = null;
            target = (VirtualHostType)get_store().add_element_user(VIRTUALHOST$100);
            return target;
        }
    }



    public void removeVirtualHost(int index) {
        synchronized (monitor()) {
            check_orphaned();
            // Later virtual-host elements shift down by one; remove from the highest index first
            // when removing several.
            get_store().remove_element(VIRTUALHOST$100, index);
        }
    }



    public MigratableTargetType[] getMigratableTargetArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(MIGRATABLETARGET$102, targetList);
            MigratableTargetType[] result = new MigratableTargetType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    public MigratableTargetType getMigratableTargetArray(int index) {
        synchronized (monitor()) {
        check_orphaned();
        MigratableTargetType target = null;
        target = (MigratableTargetType)get_store().find_element_user(MIGRATABLETARGET$102, index);
        // Out of range, from 0 to sizeOfMigratableTargetArray() minus one, gives
        // IndexOutOfBoundsException rather than null.
        if (target == null) {
            throw new IndexOutOfBoundsException();
        }
        return target;
        }
    }


    public boolean isNilMigratableTargetArray(int index) {
        synchronized (monitor()) {
        check_orphaned();
        MigratableTargetType target = null;
        target = (MigratableTargetType)get_store().find_element_user(MIGRATABLETARGET$102, index);
        if (target == null) {
            throw new IndexOutOfBoundsException();
        }
        return target.isNil();
        }
    }


    public int sizeOfMigratableTargetArray(){
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MIGRATABLETARGET$102);
        }
    }



    public void setMigratableTargetArray(MigratableTargetType[] migratableTargetArray) {
        check_orphaned();
        // The whole run of migratable-target children is replaced by the array's contents in
        // order; an empty array clears them all.
        arraySetterHelper(migratableTargetArray, MIGRATABLETARGET$102);
    }


    public void setMigratableTargetArray(int index, MigratableTargetType migratableTarget) {
        synchronized (monitor()) {
            check_orphaned();
            MigratableTargetType target = null;
            target = (MigratableTargetType)get_store().find_element_user(MIGRATABLETARGET$102, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(migratableTarget);
        }
    }



    public void setNilMigratableTargetArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            MigratableTargetType target = null;
            target = (MigratableTargetType)get_store().find_element_user(MIGRATABLETARGET$102, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }



    public MigratableTargetType insertNewMigratableTarget(int index) {
        synchronized (monitor()) {
            check_orphaned();
            MigratableTargetType target = null;
            // Elements at this index or later move up by one, so indexes held before the call may
            // point elsewhere afterwards.
            target = (MigratableTargetType)get_store().insert_element_user(MIGRATABLETARGET$102, index);
            return target;
        }
    }



    public MigratableTargetType addNewMigratableTarget() {
        synchronized (monitor()) {
            check_orphaned();
            MigratableTargetType target = null;
            target = (MigratableTargetType)get_store().add_element_user(MIGRATABLETARGET$102);
            return target;
        }
    }



    public void removeMigratableTarget(int index) {
        synchronized (monitor()) {
            check_orphaned();
            // Later migratable-target elements shift down by one; remove from the highest index
            // first when removing several.
            get_store().remove_element(MIGRATABLETARGET$102, index);
        }
    }



    public EJBContainerType getEJBContainer() {
        synchronized (monitor()) {
            check_orphaned();
            EJBContainerType target = null;
            target = (EJBContainerType)get_store().find_element_user(EJBCONTAINER$104, 0);
            // Null means the element is absent; an element marked nil is still returned as an
            // object, so use isNilEJBContainer to spot that case.
            if (target == null) {
                return null;
            }
            return target;
        }
    }


    public boolean isNilEJBContainer() {
        synchronized (monitor()) {
            check_orphaned();
            EJBContainerType target = null;
            target = (EJBContainerType)get_store().find_element_user(EJBCONTAINER$104, 0);
            // An absent element counts as not nil, so a false result does not mean the element
            // exists; check isSetEJBContainer to tell the two apart.
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }


    public boolean isSetEJBContainer() {
        synchronized (monitor()) {
            check_orphaned();
            // Any count above zero counts as set, nil elements included, so isSet and isNil can
            // both be true at once.
            return get_store().count_elements(EJBCONTAINER$104) != 0;
        }
    }



    public void setEJBContainer(EJBContainerType ejbContainer) {
        // All single-element setters go through the shared helper at position 0, the only slot an
        // optional single child has; the value is copied into the document rather than attached by
        // reference.
        generatedSetterHelperImpl(ejbContainer, EJBCONTAINER$104, 0, (short) 1);
    }



    /**
     * This adds an element without checking for one already present, so call it only when
     * isSetEJBContainer is false; otherwise a second element appears and the getters only ever see
     * the first.
     */
    public EJBContainerType addNewEJBContainer() {
        synchronized (monitor()) {
            check_orphaned();
            EJBContainerType target = null;
            target = (EJBContainerType)get_store().add_element_user(EJBCONTAINER$104);
            return target;
        }
    }



    /**
     * Nils the xml:nil element 
     * {@link com.oracle.cie.domain.xml.configxb.DomainType#getEJBContainer <em>this</em>}.
     */
    public void setNilEJBContainer() {
        synchronized (monitor()) {
            check_orphaned();
            EJBContainerType target = null;
            target = (EJBContainerType)get_store().find_element_user(EJBCONTAINER$104, 0);
            if (target == null) {
                // An absent element is created first, so after this call isSetEJBContainer reports
                // true even though the element carries no content, only the nil marker.
                target = (EJBContainerType)get_store().add_element_user(EJBCONTAINER$104);
            }
            target.setNil();
        }
    }



    /**
     * Unsets the 'ejb-container' element
     */
    public void unsetEJBContainer() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first ejb-container element, which is the only one the getters read.
            get_store().remove_element(EJBCONTAINER$104, 0);
        }
    }



    /**
     * Gets the 'web-app-container' element
     */
    public WebAppContainerType getWebAppContainer() {
        synchronized (monitor()) {
            check_orphaned();
            WebAppContainerType target = null;
            target = (WebAppContainerType)get_store().find_element_user(WEBAPPCONTAINER$106, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }


    public boolean isNilWebAppContainer() {
        synchronized (monitor()) {
            check_orphaned();
            WebAppContainerType target = null;
            target = (WebAppContainerType)get_store().find_element_user(WEBAPPCONTAINER$106, 0);
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }


    public boolean isSetWebAppContainer() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(WEBAPPCONTAINER$106) != 0;
        }
    }



    public void setWebAppContainer(WebAppContainerType webAppContainer) {
        generatedSetterHelperImpl(webAppContainer, WEBAPPCONTAINER$106, 0, (short) 1);
    }



    /**
     * Call only when isSetWebAppContainer is false; otherwise a second element is added and the
     * getters keep reading the first.
     */
    public WebAppContainerType addNewWebAppContainer() {
        synchronized (monitor()) {
            check_orphaned();
            WebAppContainerType target = null;
            target = (WebAppContainerType)get_store().add_element_user(WEBAPPCONTAINER$106);
            return target;
        }
    }



    /**
     * Nils the xml:nil element 
     * {@link com.oracle.cie.domain.xml.configxb.DomainType#getWebAppContainer <em>this</em>}.
     */
    public void setNilWebAppContainer() {
        synchronized (monitor()) {
            check_orphaned();
            WebAppContainerType target = null;
            target = (WebAppContainerType)get_store().find_element_user(WEBAPPCONTAINER$106, 0);
            // Same create-if-absent step as for ejb-container: nilling a missing web-app-container
            // adds one, so isSetWebAppContainer becomes true.
            if (target == null) {
                target = (WebAppContainerType)get_store().add_element_user(WEBAPPCONTAINER$106);
            }
            target.setNil();
        }
    }



    /**
     * Unsets the 'web-app-container' element
     */
    public void unsetWebAppContainer() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(WEBAPPCONTAINER$106, 0);
        }
    }



    public JMXType getJMX() {
        synchronized (monitor()) {
            check_orphaned();
            JMXType target = null;
            target = (JMXType)get_store().find_element_user(JMX$108, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }


    public boolean isNilJMX() {
        synchronized (monitor()) {
            check_orphaned();
            JMXType target = null;
            target = (JMXType)get_store().find_element_user(JMX$108, 0);
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }


    public boolean isSetJMX() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(JMX$108) != 0;
        }
    }



    public void setJMX(JMXType jmx) {
        generatedSetterHelperImpl(jmx, JMX$108, 0, (short) 1);
    }



    /**
     * Call only when isSetJMX is false; otherwise a second element is added and the getters keep
     * reading the first.
     */
    public JMXType addNewJMX() {
        synchronized (monitor()) {
            check_orphaned();
            JMXType target = null;
            target = (JMXType)get_store().add_element_user(JMX$108);
            return target;
        }
    }



    /**
     * Nils the xml:nil element 
     * {@link com.oracle.cie.domain.xml.configxb.DomainType#getJMX <em>this</em>}.
     */
    public void setNilJMX() {
        synchronized (monitor()) {
            check_orphaned();
            JMXType target = null;
            target = (JMXType)get_store().find_element_user(JMX$108, 0);
            // Same create-if-absent step: nilling a missing jmx element adds one, so isSetJMX
            // becomes true.
            if (target == null) {
                target = (JMXType)get_store().add_element_user(JMX$108);
            }
            target.setNil();
        }
    }



    /**
     * Unsets the 'jmx' element
     */
    public void unsetJMX() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(JMX$108, 0);
        }
    }



    public SelfTuningType getSelfTuning() {
        synchronized (monitor()) {
            check_orphaned();
            SelfTuningType target = null;
            target = (SelfTuningType)get_store().find_element_user(SELFTUNING$110, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }


    public boolean isNilSelfTuning() {
        synchronized (monitor()) {
            check_orphaned();
            SelfTuningType target = null;
            target = (SelfTuningType)get_store().find_element_user(SELFTUNING$110, 0);
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }


    public boolean isSetSelfTuning() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SELFTUNING$110) != 0;
        }
    }



    public void setSelfTuning(SelfTuningType selfTuning) {
        generatedSetterHelperImpl(selfTuning, SELFTUNING$110, 0, (short) 1);
    }



    /**
     * Call only when isSetSelfTuning is false; otherwise a second element is added and the getters
     * keep reading the first.
     */
    public SelfTuningType addNewSelfTuning() {
        synchronized (monitor()) {
            check_orphaned();
            SelfTuningType target = null;
            target = (SelfTuningType)get_store().add_element_user(SELFTUNING$110);
            return target;
        }
    }



    /**
     * Nils the xml:nil element 
     * {@link com.oracle.cie.domain.xml.configxb.DomainType#getSelfTuning <em>this</em>}.
     */
    public void setNilSelfTuning() {
        synchronized (monitor()) {
            check_orphaned();
            SelfTuningType target = null;
            target = (SelfTuningType)get_store().find_element_user(SELFTUNING$110, 0);
            // Same create-if-absent step: nilling a missing self-tuning element adds one, so
            // isSetSelfTuning becomes true.
            if (target == null) {
                target = (SelfTuningType)get_store().add_element_user(SELFTUNING$110);
            }
            target.setNil();
        }
    }



    /**
     * Unsets the 'self-tuning' element
     */
    public void unsetSelfTuning() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SELFTUNING$110, 0);
        }
    }



    public PathServiceType[] getPathServiceArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(PATHSERVICE$112, targetList);
            PathServiceType[] result = new PathServiceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    public PathServiceType getPathServiceArray(int index) {
        synchronized (monitor()) {
        check_orphaned();
        PathServiceType target = null;
        target = (PathServiceType)get_store().find_element_user(PATHSERVICE$112, index);
        // Out of range, from 0 to sizeOfPathServiceArray() minus one, gives
        // IndexOutOfBoundsException rather than null.
        if (target == null) {
            throw new IndexOutOfBoundsException();
        }
        return target;
        }
    }


    public boolean isNilPathServiceArray(int index) {
        synchronized (monitor()) {
        check_orphaned();
        PathServiceType target = null;
        target = (PathServiceType)get_store().find_element_user(PATHSERVICE$112, index);
        if (target == null) {
            throw new IndexOutOfBoundsException();
        }
        return target.isNil();
        }
    }


    public int sizeOfPathServiceArray(){
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(PATHSERVICE$112);
        }
    }



    public void setPathServiceArray(PathServiceType[] pathServiceArray) {
        check_orphaned();
        // The whole run of path-service children is replaced by the array's contents in order; an
        // empty array clears them all.
        arraySetterHelper(pathServiceArray, PATHSERVICE$112);
    }


    public void setPathServiceArray(int index, PathServiceType pathService) {
        synchronized (monitor()) {
            check_orphaned();
            PathServiceType target = null;
            target = (PathServiceType)get_store().find_element_user(PATHSERVICE$112, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(pathService);
        }
    }



    public void setNilPathServiceArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            PathServiceType target = null;
            target = (PathServiceType)get_store().find_element_user(PATHSERVICE$112, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }



    public PathServiceType insertNewPathService(int index) {
        synchronized (monitor()) {
            check_orphaned();
            PathServiceType target = null;
            // Elements at this index or later move up by one, so indexes held before the call may
            // point elsewhere afterwards.
            target = (PathServiceType)get_store().insert_element_user(PATHSERVICE$112, index);
            return target;
        }
    }



    public PathServiceType addNewPathService() {
        synchronized (monitor()) {
            check_orphaned();
            PathServiceType target = null;
            target = (PathServiceType)get_store().add_element_user(PATHSERVICE$112);
            return target;
        }
    }



    public void removePathService(int index) {
        synchronized (monitor()) {
            check_orphaned();
            // Later path-service elements shift down by one; remove from the highest index first
            // when removing several.
            get_store().remove_element(PATHSERVICE$112, index);
        }
    }



    public JMSBridgeDestinationType[] getJMSBridgeDestinationArray() {
        synchronized (monitor()) {
            check_orphaned();
            // A fresh snapshot on each call; an empty array means no jms-bridge-destination
            // children are present.
            List targetList = new ArrayList();
            get_store().find_all_element_users(JMSBRIDGEDESTINATION$114, targetList);
            JMSBridgeDestinationType[] result = new JMSBridgeDestinationType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    public JMSBridgeDestinationType getJMSBridgeDestinationArray(int index) {
        synchronized (monitor()) {
        check_orphaned();
        JMSBridgeDestinationType target = null;
        target = (JMSBridgeDestinationType)get_store().find_element_user(JMSBRIDGEDESTINATION$114, index);
        // Out of range, from 0 to sizeOfJMSBridgeDestinationArray() minus one, gives
        // IndexOutOfBoundsException rather than null.
        if (target == null) {
            throw new IndexOutOfBoundsException();
        }
        return target;
        }
    }


    public boolean isNilJMSBridgeDestinationArray(int index) {
        synchronized (monitor()) {
        check_orphaned();
        JMSBridgeDestinationType target = null;
        target = (JMSBridgeDestinationType)get_store().find_element_user(JMSBRIDGEDESTINATION$114, index);
        if (target == null) {
            throw new IndexOutOfBoundsException();
        }
        return target.isNil();
        }
    }


    public int sizeOfJMSBridgeDestinationArray(){
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(JMSBRIDGEDESTINATION$114);
        }
    }

    /*
     * Implements DomainType on top of ConfigurationTypeImpl by adding seven repeating child elements.
     * Each child gets the same set of accessors, all keyed by one of the QName constants below and all
     * reading or writing the shared store returned by get_store().
     */
    /**
     * Replaces the whole jms-bridge-destination list with the given array in one call. The methods
     * below change one element at a time.
     */
    public void setJMSBridgeDestinationArray(JMSBridgeDestinationType[] jmsBridgeDestinationArray) {
        check_orphaned();
        arraySetterHelper(jmsBridgeDestinationArray, JMSBRIDGEDESTINATION$114);
    }


    public void setJMSBridgeDestinationArray(int i, JMSBridgeDestinationType jmsBridgeDestination) {
        // The lookup and the write both run under monitor(). This stops another thread from adding
        // or removing siblings between finding the element at index i and changing it.
        synchronized (monitor()) {
            // check_orphaned runs before any store access, so an object no longer attached to its
            // store fails here instead of working on stale data.
            check_orphaned();

            JMSBridgeDestinationType target = null;
            target = (JMSBridgeDestinationType)get_store().find_element_user(JMSBRIDGEDESTINATION$114, i);

            // find_element_user gives null when there is no element at index i. The null check
            // turns a bad index into IndexOutOfBoundsException, not a NullPointerException on
            // target.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            // This writes into the element already at index i. No element is added or removed, so
            // the count and the position of every sibling stay the same.
            target.set(jmsBridgeDestination);
        }
    }


    public void setNilJMSBridgeDestinationArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            JMSBridgeDestinationType target = null;
            target = (JMSBridgeDestinationType)get_store().find_element_user(JMSBRIDGEDESTINATION$114, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            // The element is marked nil, not removed. It still counts in sizeOf and keeps index i.
            target.setNil();
        }
    }


    public JMSBridgeDestinationType insertNewJMSBridgeDestination(int i) {
        synchronized (monitor()) {
            check_orphaned();

            JMSBridgeDestinationType target = null;
            // The new element goes at position i. Elements that were at i and after move up by one
            // index. The returned object is already in the document, so filling it in needs no
            // later set call.
            target = (JMSBridgeDestinationType)get_store()
                         .insert_element_user(JMSBRIDGEDESTINATION$114, i);

            return target;
        }
    }


    public JMSBridgeDestinationType addNewJMSBridgeDestination() {
        synchronized (monitor()) {
            check_orphaned();

            JMSBridgeDestinationType target = null;
            // Appends after the last existing jms-bridge-destination element. With three elements
            // present, the new one gets index 3.
            target = (JMSBridgeDestinationType)get_store()
                         .add_element_user(JMSBRIDGEDESTINATION$114);

            return target;
        }
    }


    public void removeJMSBridgeDestination(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later elements move down one index. To remove several by index, go from highest to
            // lowest. For example, from [a, b, c, d], removing index 1 and then index 2 removes b
            // and d, not b and c.
            get_store().remove_element(JMSBRIDGEDESTINATION$114, i);
        }
    }


    /**
     * Returns a new array sized to the current count. When there are no bridge-destination
     * elements the result has length 0, never null. Later adds or removes do not change an array
     * already returned.
     */
    public BridgeDestinationType[] getBridgeDestinationArray() {
        synchronized (monitor()) {
            check_orphaned();

            List targetList = new ArrayList();
            get_store().find_all_element_users(BRIDGEDESTINATION$116, targetList);

            // The array has exactly targetList.size() slots, so toArray fills it in place and no
            // second array is allocated.
            BridgeDestinationType[] result = new BridgeDestinationType[targetList.size()];
            targetList.toArray(result);

            return result;
        }
    }


    /**
     * Valid indexes run from 0 to sizeOfBridgeDestinationArray() - 1. Any other index throws.
     */
    public BridgeDestinationType getBridgeDestinationArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            BridgeDestinationType target = null;
            target = (BridgeDestinationType)get_store()
                         .find_element_user(BRIDGEDESTINATION$116, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            return target;
        }
    }


    /**
     * An index with no element throws instead of returning false. Only an element that exists can
     * report nil.
     */
    public boolean isNilBridgeDestinationArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            BridgeDestinationType target = null;
            target = (BridgeDestinationType)get_store()
                         .find_element_user(BRIDGEDESTINATION$116, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            return target.isNil();
        }
    }


    /**
     * Nil elements are included in the count, since setNil leaves them in place.
     */
    public int sizeOfBridgeDestinationArray() {
        synchronized (monitor()) {
            check_orphaned();

            return get_store().count_elements(BRIDGEDESTINATION$116);
        }
    }


    public void setBridgeDestinationArray(BridgeDestinationType[] bridgeDestinationArray) {
        check_orphaned();
        arraySetterHelper(bridgeDestinationArray, BRIDGEDESTINATION$116);
    }


    /**
     * Same rule as the jms-bridge-destination setter: this fills the element at i and cannot be
     * used to append. Use addNewBridgeDestination for that.
     */
    public void setBridgeDestinationArray(int i, BridgeDestinationType bridgeDestination) {
        synchronized (monitor()) {
            check_orphaned();

            BridgeDestinationType target = null;
            target = (BridgeDestinationType)get_store()
                         .find_element_user(BRIDGEDESTINATION$116, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            target.set(bridgeDestination);
        }
    }


    public void setNilBridgeDestinationArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            BridgeDestinationType target = null;
            target = (BridgeDestinationType)get_store()
                         .find_element_user(BRIDGEDESTINATION$116, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            target.setNil();
        }
    }


    /**
     * Inserting at index sizeOfBridgeDestinationArray() puts the element at the end, the same
     * result as addNewBridgeDestination.
     */
    public BridgeDestinationType insertNewBridgeDestination(int i) {
        synchronized (monitor()) {
            check_orphaned();

            BridgeDestinationType target = null;
            target = (BridgeDestinationType)get_store()
                         .insert_element_user(BRIDGEDESTINATION$116, i);

            return target;
        }
    }


    public BridgeDestinationType addNewBridgeDestination() {
        synchronized (monitor()) {
            check_orphaned();

            BridgeDestinationType target = null;
            target = (BridgeDestinationType)get_store().add_element_user(BRIDGEDESTINATION$116);

            return target;
        }
    }


    /**
     * Indexes after i drop by one. Any index a caller saved before this call can now point at a
     * different element.
     */
    public void removeBridgeDestination(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(BRIDGEDESTINATION$116, i);
        }
    }


    /**
     * The returned array lists shutdown-class elements in document order. An empty list gives a
     * length-0 array.
     */
    public ShutdownClassType[] getShutdownClassArray() {
        synchronized (monitor()) {
            check_orphaned();

            List targetList = new ArrayList();
            get_store().find_all_element_users(SHUTDOWNCLASS$118, targetList);

            ShutdownClassType[] result = new ShutdownClassType[targetList.size()];
            targetList.toArray(result);

            return result;
        }
    }


    public ShutdownClassType getShutdownClassArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            ShutdownClassType target = null;
            target = (ShutdownClassType)get_store().find_element_user(SHUTDOWNCLASS$118, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            return target;
        }
    }


    /**
     * isNil is only meaningful for an index below sizeOfShutdownClassArray(). Higher indexes
     * throw.
     */
    public boolean isNilShutdownClassArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            ShutdownClassType target = null;
            target = (ShutdownClassType)get_store().find_element_user(SHUTDOWNCLASS$118, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            return target.isNil();
        }
    }


    public int sizeOfShutdownClassArray() {
        synchronized (monitor()) {
            check_orphaned();

            return get_store().count_elements(SHUTDOWNCLASS$118);
        }
    }


    public void setShutdownClassArray(ShutdownClassType[] shutdownClassArray) {
        check_orphaned();
        arraySetterHelper(shutdownClassArray, SHUTDOWNCLASS$118);
    }


    /**
     * Overwrites the content at i in place. A missing index throws rather than creating the
     * element.
     */
    public void setShutdownClassArray(int i, ShutdownClassType shutdownClass) {
        synchronized (monitor()) {
            check_orphaned();

            ShutdownClassType target = null;
            target = (ShutdownClassType)get_store().find_element_user(SHUTDOWNCLASS$118, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            target.set(shutdownClass);
        }
    }


    public void setNilShutdownClassArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            ShutdownClassType target = null;
            target = (ShutdownClassType)get_store().find_element_user(SHUTDOWNCLASS$118, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            target.setNil();
        }
    }


    /**
     * Later shutdown-class elements move up one index to make room at i.
     */
    public ShutdownClassType insertNewShutdownClass(int i) {
        synchronized (monitor()) {
            check_orphaned();

            ShutdownClassType target = null;
            target = (ShutdownClassType)get_store().insert_element_user(SHUTDOWNCLASS$118, i);

            return target;
        }
    }


    public ShutdownClassType addNewShutdownClass() {
        synchronized (monitor()) {
            check_orphaned();

            ShutdownClassType target = null;
            target = (ShutdownClassType)get_store().add_element_user(SHUTDOWNCLASS$118);

            return target;
        }
    }


    /**
     * The count drops by one, and every element after i moves down one index.
     */
    public void removeShutdownClass(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SHUTDOWNCLASS$118, i);
        }
    }


    /**
     * Each call builds a new array, so changing the array itself does not change the document.
     */
    public StartupClassType[] getStartupClassArray() {
        synchronized (monitor()) {
            check_orphaned();

            List targetList = new ArrayList();
            get_store().find_all_element_users(STARTUPCLASS$120, targetList);

            StartupClassType[] result = new StartupClassType[targetList.size()];
            targetList.toArray(result);

            return result;
        }
    }


    public StartupClassType getStartupClassArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            StartupClassType target = null;
            target = (StartupClassType)get_store().find_element_user(STARTUPCLASS$120, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            return target;
        }
    }


    public boolean isNilStartupClassArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            StartupClassType target = null;
            target = (StartupClassType)get_store().find_element_user(STARTUPCLASS$120, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            return target.isNil();
        }
    }


    public int sizeOfStartupClassArray() {
        synchronized (monitor()) {
            check_orphaned();

            return get_store().count_elements(STARTUPCLASS$120);
        }
    }


    public void setStartupClassArray(StartupClassType[] startupClassArray) {
        check_orphaned();
        arraySetterHelper(startupClassArray, STARTUPCLASS$120);
    }


    /**
     * Needs an existing element at i. On an empty list, every index throws.
     */
    public void setStartupClassArray(int i, StartupClassType startupClass) {
        synchronized (monitor()) {
            check_orphaned();

            StartupClassType target = null;
            target = (StartupClassType)get_store().find_element_user(STARTUPCLASS$120, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            target.set(startupClass);
        }
    }


    public void setNilStartupClassArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            StartupClassType target = null;
            target = (StartupClassType)get_store().find_element_user(STARTUPCLASS$120, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            target.setNil();
        }
    }


    /**
     * The returned element is already part of the document and starts empty.
     */
    public StartupClassType insertNewStartupClass(int i) {
        synchronized (monitor()) {
            check_orphaned();

            StartupClassType target = null;
            target = (StartupClassType)get_store().insert_element_user(STARTUPCLASS$120, i);

            return target;
        }
    }


    public StartupClassType addNewStartupClass() {
        synchronized (monitor()) {
            check_orphaned();

            StartupClassType target = null;
            target = (StartupClassType)get_store().add_element_user(STARTUPCLASS$120);

            return target;
        }
    }


    /**
     * Same index shift as the other remove methods: elements after i move down by one.
     */
    public void removeStartupClass(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(STARTUPCLASS$120, i);
        }
    }


    /**
     * A snapshot of the singleton-service elements. An empty list gives a length-0 array.
     */
    public SingletonServiceType[] getSingletonServiceArray() {
        synchronized (monitor()) {
            check_orphaned();

            List targetList = new ArrayList();
            get_store().find_all_element_users(SINGLETONSERVICE$122, targetList);

            SingletonServiceType[] result = new SingletonServiceType[targetList.size()];
            targetList.toArray(result);

            return result;
        }
    }


    public SingletonServiceType getSingletonServiceArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            SingletonServiceType target = null;
            target = (SingletonServiceType)get_store()
                         .find_element_user(SINGLETONSERVICE$122, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            return target;
        }
    }


    public boolean isNilSingletonServiceArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            SingletonServiceType target = null;
            target = (SingletonServiceType)get_store()
                         .find_element_user(SINGLETONSERVICE$122, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            return target.isNil();
        }
    }


    public int sizeOfSingletonServiceArray() {
        synchronized (monitor()) {
            check_orphaned();

            return get_store().count_elements(SINGLETONSERVICE$122);
        }
    }


    public void setSingletonServiceArray(SingletonServiceType[] singletonServiceArray) {
        check_orphaned();
        arraySetterHelper(singletonServiceArray, SINGLETONSERVICE$122);
    }


    /**
     * Replaces the content at i. The number of singleton-service elements stays the same.
     */
    public void setSingletonServiceArray(int i, SingletonServiceType singletonService) {
        synchronized (monitor()) {
            check_orphaned();

            SingletonServiceType target = null;
            target = (SingletonServiceType)get_store()
                         .find_element_user(SINGLETONSERVICE$122, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            target.set(singletonService);
        }
    }


    /**
     * Keeps the element and its position and only marks it nil.
     */
    public void setNilSingletonServiceArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            SingletonServiceType target = null;
            target = (SingletonServiceType)get_store()
                         .find_element_user(SINGLETONSERVICE$122, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            target.setNil();
        }
    }


    public SingletonServiceType insertNewSingletonService(int i) {
        synchronized (monitor()) {
            check_orphaned();

            SingletonServiceType target = null;
            target = (SingletonServiceType)get_store()
                         .insert_element_user(SINGLETONSERVICE$122, i);

            return target;
        }
    }


    public SingletonServiceType addNewSingletonService() {
        synchronized (monitor()) {
            check_orphaned();

            SingletonServiceType target = null;
            target = (SingletonServiceType)get_store().add_element_user(SINGLETONSERVICE$122);

            return target;
        }
    }


    /**
     * After this call, sizeOfSingletonServiceArray() is one lower.
     */
    public void removeSingletonService(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SINGLETONSERVICE$122, i);
        }
    }


    /**
     * A snapshot of the mail-session elements, in document order.
     */
    public MailSessionType[] getMailSessionArray() {
        synchronized (monitor()) {
            check_orphaned();

            List targetList = new ArrayList();
            get_store().find_all_element_users(MAILSESSION$124, targetList);

            MailSessionType[] result = new MailSessionType[targetList.size()];
            targetList.toArray(result);

            return result;
        }
    }


    public MailSessionType getMailSessionArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            MailSessionType target = null;
            target = (MailSessionType)get_store().find_element_user(MAILSESSION$124, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            return target;
        }
    }


    public boolean isNilMailSessionArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            MailSessionType target = null;
            target = (MailSessionType)get_store().find_element_user(MAILSESSION$124, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            return target.isNil();
        }
    }


    public int sizeOfMailSessionArray() {
        synchronized (monitor()) {
            check_orphaned();

            return get_store().count_elements(MAILSESSION$124);
        }
    }


    public void setMailSessionArray(MailSessionType[] mailSessionArray) {
        check_orphaned();
        arraySetterHelper(mailSessionArray, MAILSESSION$124);
    }


    /**
     * Fails with IndexOutOfBoundsException when i is at or beyond sizeOfMailSessionArray().
     */
    public void setMailSessionArray(int i, MailSessionType mailSession) {
        synchronized (monitor()) {
            check_orphaned();

            MailSessionType target = null;
            target = (MailSessionType)get_store().find_element_user(MAILSESSION$124, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            target.set(mailSession);
        }
    }


    public void setNilMailSessionArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            MailSessionType target = null;
            target = (MailSessionType)get_store().find_element_user(MAILSESSION$124, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            target.setNil();
        }
    }


    /**
     * Elements at i and after move up by one index.
     */
    public MailSessionType insertNewMailSession(int i) {
        synchronized (monitor()) {
            check_orphaned();

            MailSessionType target = null;
            target = (MailSessionType)get_store().insert_element_user(MAILSESSION$124, i);

            return target;
        }
    }


    public MailSessionType addNewMailSession() {
        synchronized (monitor()) {
            check_orphaned();

            MailSessionType target = null;
            target = (MailSessionType)get_store().add_element_user(MAILSESSION$124);

            return target;
        }
    }


    /**
     * Removing indexes in descending order keeps the indexes not yet removed valid.
     */
    public void removeMailSession(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(MAILSESSION$124, i);
        }
    }


    /**
     * A snapshot of the jolt-connection-pool elements. It is never null, only empty.
     */
    public JoltConnectionPoolType[] getJoltConnectionPoolArray() {
        synchronized (monitor()) {
            check_orphaned();

            List targetList = new ArrayList();
            get_store().find_all_element_users(JOLTCONNECTIONPOOL$126, targetList);

            JoltConnectionPoolType[] result = new JoltConnectionPoolType[targetList.size()];
            targetList.toArray(result);

            return result;
        }
    }


    public JoltConnectionPoolType getJoltConnectionPoolArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            JoltConnectionPoolType target = null;
            target = (JoltConnectionPoolType)get_store()
                         .find_element_user(JOLTCONNECTIONPOOL$126, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            return target;
        }
    }


    public boolean isNilJoltConnectionPoolArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            JoltConnectionPoolType target = null;
            target = (JoltConnectionPoolType)get_store()
                         .find_element_user(JOLTCONNECTIONPOOL$126, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            return target.isNil();
        }
    }


    public int sizeOfJoltConnectionPoolArray() {
        synchronized (monitor()) {
            check_orphaned();

            return get_store().count_elements(JOLTCONNECTIONPOOL$126);
        }
    }


    public void setJoltConnectionPoolArray(JoltConnectionPoolType[] joltConnectionPoolArray) {
        check_orphaned();
        arraySetterHelper(joltConnectionPoolArray, JOLTCONNECTIONPOOL$126);
    }


    /**
     * Needs an existing element at i. Use addNew or insertNew to grow the list.
     */
    public void setJoltConnectionPoolArray(int i, JoltConnectionPoolType joltConnectionPool) {
        synchronized (monitor()) {
            check_orphaned();

            JoltConnectionPoolType target = null;
            target = (JoltConnectionPoolType)get_store()
                         .find_element_user(JOLTCONNECTIONPOOL$126, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            target.set(joltConnectionPool);
        }
    }


    /**
     * The nil element stays in the count, so sizeOfJoltConnectionPoolArray() does not change.
     */
    public void setNilJoltConnectionPoolArray(int i) {
        synchronized (monitor()) {
            check_orphaned();

            JoltConnectionPoolType target = null;
            target = (JoltConnectionPoolType)get_store()
                         .find_element_user(JOLTCONNECTIONPOOL$126, i);

            if (target == null) {
                throw new IndexOutOfBoundsException();
            }

            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "jolt-connection-pool" element
     */
    public JoltConnectionPoolType insertNewJoltConnectionPool(int i)
    {
        // The lock is held from the orphan check through the insert, so sibling positions cannot
        // shift between the two. The new element takes position i, and any element that was at i
        // or later moves one place on.
        synchronized (monitor())
        {
            check_orphaned();
            JoltConnectionPoolType target = null;
            target = (JoltConnectionPoolType)get_store().insert_element_user(JOLTCONNECTIONPOOL$126, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "jolt-connection-pool" element
     */
    public JoltConnectionPoolType addNewJoltConnectionPool()
    {
        // The new empty element goes after the last existing "jolt-connection-pool" element and is
        // returned for the caller to fill in.
        synchronized (monitor())
        {
            check_orphaned();
            JoltConnectionPoolType target = null;
            target = (JoltConnectionPoolType)get_store().add_element_user(JOLTCONNECTIONPOOL$126);
            return target;
        }
    }


    /**
     * Removes the ith "jolt-connection-pool" element
     */
    public void removeJoltConnectionPool(int i)
    {
        // Unlike the getters, this method has no null check. Any handling of an index outside
        // 0..size-1 is left to the store's remove_element.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JOLTCONNECTIONPOOL$126, i);
        }
    }


    /**
     * Gets array of all "log-filter" elements
     */
    public LogFilterType[] getLogFilterArray()
    {
        // The whole list is built during one hold of the monitor, so the array's length and its
        // contents come from the same state of the store.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(LOGFILTER$128, targetList);
            // When there are no "log-filter" elements, the result is an empty array, never null.
            LogFilterType[] result = new LogFilterType[targetList.size()];
            // The array is sized exactly to the list, so toArray fills it in place and its return
            // value can be ignored. The array is new on each call, so replacing its slots leaves
            // the stored list unchanged.
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Gets ith "log-filter" element
     */
    public LogFilterType getLogFilterArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LogFilterType target = null;
            // If the store returns null, the index is reported as IndexOutOfBoundsException. This
            // getter therefore never hands back null.
            target = (LogFilterType)get_store().find_element_user(LOGFILTER$128, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * True if has xsi:nil value.
     */
    public boolean isNilLogFilterArray(int i)
    {
        // An index with no element throws instead of answering false. Only an existing element can
        // be tested for xsi:nil.
        synchronized (monitor())
        {
            check_orphaned();
            LogFilterType target = null;
            target = (LogFilterType)get_store().find_element_user(LOGFILTER$128, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // This is true only when the element carries xsi:nil, not when it is merely empty.
            return target.isNil();
        }
    }


    /**
     * Returns number of "log-filter" element
     */
    public int sizeOfLogFilterArray()
    {
        // The count is exact only while the monitor is held. Another thread may remove elements
        // afterwards, and then a loop from 0 to this size can hit IndexOutOfBoundsException.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(LOGFILTER$128);
        }
    }


    /**
     * Sets array of all "log-filter" element
     */
    public void setLogFilterArray(LogFilterType[] logFilterArray)
    {
        // Unlike the other accessors, this setter takes no monitor itself. It only checks for
        // orphaning and passes the whole array to arraySetterHelper.
        check_orphaned();
        // The array stands for the full list of "log-filter" children, not for single positions.
        arraySetterHelper(logFilterArray, LOGFILTER$128);
    }


    /**
     * Sets ith "log-filter" element
     */
    public void setLogFilterArray(int i, LogFilterType logFilter)
    {
        // The existing element is looked up first, so an out-of-range index fails before anything
        // is written.
        synchronized (monitor())
        {
            check_orphaned();
            LogFilterType target = null;
            target = (LogFilterType)get_store().find_element_user(LOGFILTER$128, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The write goes through the element already at position i, so its position and
            // sibling order stay as they were.
            target.set(logFilter);
        }
    }


    /**
     * Nils the ith "log-filter" element
     */
    public void setNilLogFilterArray(int i)
    {
        // The element at i is marked nil only if it already exists. A missing index throws and no
        // new element is created.
        synchronized (monitor())
        {
            check_orphaned();
            LogFilterType target = null;
            target = (LogFilterType)get_store().find_element_user(LOGFILTER$128, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "log-filter" element
     */
    public LogFilterType insertNewLogFilter(int i)
    {
        // This follows the same rule as the other inserts: the new element becomes the ith
        // "log-filter" and later ones move up by one.
        synchronized (monitor())
        {
            check_orphaned();
            LogFilterType target = null;
            target = (LogFilterType)get_store().insert_element_user(LOGFILTER$128, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "log-filter" element
     */
    public LogFilterType addNewLogFilter()
    {
        // Appending needs no index, so it cannot go out of range. The new element becomes the last
        // "log-filter".
        synchronized (monitor())
        {
            check_orphaned();
            LogFilterType target = null;
            target = (LogFilterType)get_store().add_element_user(LOGFILTER$128);
            return target;
        }
    }


    /**
     * Removes the ith "log-filter" element
     */
    public void removeLogFilter(int i)
    {
        // No null check is made here. The store's remove_element decides what happens for a bad
        // index.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(LOGFILTER$128, i);
        }
    }


    /**
     * Gets array of all "file-store" elements
     */
    public FileStoreType[] getFileStoreArray()
    {
        // Same snapshot rule as the "log-filter" array: one hold of the lock, and an empty array
        // when there are no "file-store" elements.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(FILESTORE$130, targetList);
            FileStoreType[] result = new FileStoreType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Gets ith "file-store" element
     */
    public FileStoreType getFileStoreArray(int i)
    {
        // A null from the store for "file-store" becomes IndexOutOfBoundsException, not a null
        // return.
        synchronized (monitor())
        {
            check_orphaned();
            FileStoreType target = null;
            target = (FileStoreType)get_store().find_element_user(FILESTORE$130, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * True if has xsi:nil value.
     */
    public boolean isNilFileStoreArray(int i)
    {
        // Only an existing "file-store" element can be tested for nil. A missing index throws.
        synchronized (monitor())
        {
            check_orphaned();
            FileStoreType target = null;
            target = (FileStoreType)get_store().find_element_user(FILESTORE$130, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    /**
     * Returns number of "file-store" element
     */
    public int sizeOfFileStoreArray()
    {
        // The count is valid only until another thread changes the "file-store" list.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FILESTORE$130);
        }
    }


    /**
     * Sets array of all "file-store" element
     */
    public void setFileStoreArray(FileStoreType[] fileStoreArray)
    {
        // No monitor is taken here. The array replaces the "file-store" list as a whole through
        // arraySetterHelper.
        check_orphaned();
        arraySetterHelper(fileStoreArray, FILESTORE$130);
    }


    /**
     * Sets ith "file-store" element
     */
    public void setFileStoreArray(int i, FileStoreType fileStore)
    {
        // The existing element is found before writing, so a bad index leaves the document
        // unchanged.
        synchronized (monitor())
        {
            check_orphaned();
            FileStoreType target = null;
            target = (FileStoreType)get_store().find_element_user(FILESTORE$130, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(fileStore);
        }
    }


    /**
     * Nils the ith "file-store" element
     */
    public void setNilFileStoreArray(int i)
    {
        // Nils an existing "file-store" element. It never creates one for an index that is out of
        // range.
        synchronized (monitor())
        {
            check_orphaned();
            FileStoreType target = null;
            target = (FileStoreType)get_store().find_element_user(FILESTORE$130, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "file-store" element
     */
    public FileStoreType insertNewFileStore(int i)
    {
        // The new element takes position i among the "file-store" siblings, and later ones shift.
        synchronized (monitor())
        {
            check_orphaned();
            FileStoreType target = null;
            target = (FileStoreType)get_store().insert_element_user(FILESTORE$130, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "file-store" element
     */
    public FileStoreType addNewFileStore()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FileStoreType target = null;
            target = (FileStoreType)get_store().add_element_user(FILESTORE$130);
            return target;
        }
    }


    /**
     * Removes the ith "file-store" element
     */
    public void removeFileStore(int i)
    {
        // The bounds handling for a bad index is the store's, as with the other remove methods.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(FILESTORE$130, i);
        }
    }


    /**
     * Gets array of all "jdbc-store" elements
     */
    public JDBCStoreType[] getJDBCStoreArray()
    {
        // This is a snapshot of all "jdbc-store" elements, taken during one hold of the monitor,
        // and empty when there are none.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(JDBCSTORE$132, targetList);
            JDBCStoreType[] result = new JDBCStoreType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Gets ith "jdbc-store" element
     */
    public JDBCStoreType getJDBCStoreArray(int i)
    {
        // A null lookup result for "jdbc-store" is reported as IndexOutOfBoundsException.
        synchronized (monitor())
        {
            check_orphaned();
            JDBCStoreType target = null;
            target = (JDBCStoreType)get_store().find_element_user(JDBCSTORE$132, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * True if has xsi:nil value.
     */
    public boolean isNilJDBCStoreArray(int i)
    {
        // The nil test needs an existing element, and an out-of-range index throws.
        synchronized (monitor())
        {
            check_orphaned();
            JDBCStoreType target = null;
            target = (JDBCStoreType)get_store().find_element_user(JDBCSTORE$132, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    /**
     * Returns number of "jdbc-store" element
     */
    public int sizeOfJDBCStoreArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JDBCSTORE$132);
        }
    }


    /**
     * Sets array of all "jdbc-store" element
     */
    public void setJDBCStoreArray(JDBCStoreType[] jdbcStoreArray)
    {
        // The monitor is not taken at this level. The whole "jdbc-store" list is replaced through
        // arraySetterHelper.
        check_orphaned();
        arraySetterHelper(jdbcStoreArray, JDBCSTORE$132);
    }


    /**
     * Sets ith "jdbc-store" element
     */
    public void setJDBCStoreArray(int i, JDBCStoreType jdbcStore)
    {
        // The lookup comes before set, so an out-of-range index fails before any write.
        synchronized (monitor())
        {
            check_orphaned();
            JDBCStoreType target = null;
            target = (JDBCStoreType)get_store().find_element_user(JDBCSTORE$132, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(jdbcStore);
        }
    }


    /**
     * Nils the ith "jdbc-store" element
     */
    public void setNilJDBCStoreArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCStoreType target = null;
            target = (JDBCStoreType)get_store().find_element_user(JDBCSTORE$132, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "jdbc-store" element
     */
    public JDBCStoreType insertNewJDBCStore(int i)
    {
        // Positions of later "jdbc-store" siblings move up by one after this insert.
        synchronized (monitor())
        {
            check_orphaned();
            JDBCStoreType target = null;
            target = (JDBCStoreType)get_store().insert_element_user(JDBCSTORE$132, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "jdbc-store" element
     */
    public JDBCStoreType addNewJDBCStore()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCStoreType target = null;
            target = (JDBCStoreType)get_store().add_element_user(JDBCSTORE$132);
            return target;
        }
    }


    /**
     * Removes the ith "jdbc-store" element
     */
    public void removeJDBCStore(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JDBCSTORE$132, i);
        }
    }


    /**
     * Gets array of all "jms-interop-module" elements
     */
    public JMSInteropModuleType[] getJMSInteropModuleArray()
    {
        // This is a snapshot of the "jms-interop-module" elements, empty when there are none, with
        // length and contents taken from one state of the store.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(JMSINTEROPMODULE$134, targetList);
            JMSInteropModuleType[] result = new JMSInteropModuleType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Gets ith "jms-interop-module" element
     */
    public JMSInteropModuleType getJMSInteropModuleArray(int i)
    {
        // A null for "jms-interop-module" becomes IndexOutOfBoundsException.
        synchronized (monitor())
        {
            check_orphaned();
            JMSInteropModuleType target = null;
            target = (JMSInteropModuleType)get_store().find_element_user(JMSINTEROPMODULE$134, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * True if has xsi:nil value.
     */
    public boolean isNilJMSInteropModuleArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSInteropModuleType target = null;
            target = (JMSInteropModuleType)get_store().find_element_user(JMSINTEROPMODULE$134, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    /**
     * Returns number of "jms-interop-module" element
     */
    public int sizeOfJMSInteropModuleArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JMSINTEROPMODULE$134);
        }
    }


    /**
     * Sets array of all "jms-interop-module" element
     */
    public void setJMSInteropModuleArray(JMSInteropModuleType[] jmsInteropModuleArray)
    {
        // No monitor is taken here. The given array stands for the whole "jms-interop-module"
        // list.
        check_orphaned();
        arraySetterHelper(jmsInteropModuleArray, JMSINTEROPMODULE$134);
    }


    /**
     * Sets ith "jms-interop-module" element
     */
    public void setJMSInteropModuleArray(int i, JMSInteropModuleType jmsInteropModule)
    {
        // Looking up first keeps a bad index from reaching set.
        synchronized (monitor())
        {
            check_orphaned();
            JMSInteropModuleType target = null;
            target = (JMSInteropModuleType)get_store().find_element_user(JMSINTEROPMODULE$134, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(jmsInteropModule);
        }
    }


    /**
     * Nils the ith "jms-interop-module" element
     */
    public void setNilJMSInteropModuleArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSInteropModuleType target = null;
            target = (JMSInteropModuleType)get_store().find_element_user(JMSINTEROPMODULE$134, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "jms-interop-module" element
     */
    public JMSInteropModuleType insertNewJMSInteropModule(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSInteropModuleType target = null;
            target = (JMSInteropModuleType)get_store().insert_element_user(JMSINTEROPMODULE$134, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "jms-interop-module" element
     */
    public JMSInteropModuleType addNewJMSInteropModule()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSInteropModuleType target = null;
            target = (JMSInteropModuleType)get_store().add_element_user(JMSINTEROPMODULE$134);
            return target;
        }
    }


    /**
     * Removes the ith "jms-interop-module" element
     */
    public void removeJMSInteropModule(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JMSINTEROPMODULE$134, i);
        }
    }


    /**
     * Gets array of all "jms-system-resource" elements
     */
    public JMSSystemResourceType[] getJMSSystemResourceArray()
    {
        // This is a snapshot of the "jms-system-resource" elements during one hold of the monitor,
        // and an empty array when there are none.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(JMSSYSTEMRESOURCE$136, targetList);
            JMSSystemResourceType[] result = new JMSSystemResourceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Gets ith "jms-system-resource" element
     */
    public JMSSystemResourceType getJMSSystemResourceArray(int i)
    {
        // A null for "jms-system-resource" is reported as IndexOutOfBoundsException.
        synchronized (monitor())
        {
            check_orphaned();
            JMSSystemResourceType target = null;
            target = (JMSSystemResourceType)get_store().find_element_user(JMSSYSTEMRESOURCE$136, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * True if has xsi:nil value.
     */
    public boolean isNilJMSSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSSystemResourceType target = null;
            target = (JMSSystemResourceType)get_store().find_element_user(JMSSYSTEMRESOURCE$136, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    /**
     * Returns number of "jms-system-resource" element
     */
    public int sizeOfJMSSystemResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JMSSYSTEMRESOURCE$136);
        }
    }


    /**
     * Sets array of all "jms-system-resource" element
     */
    public void setJMSSystemResourceArray(JMSSystemResourceType[] jmsSystemResourceArray)
    {
        // The monitor is not taken here. The whole "jms-system-resource" list goes to
        // arraySetterHelper in one call.
        check_orphaned();
        arraySetterHelper(jmsSystemResourceArray, JMSSYSTEMRESOURCE$136);
    }


    /**
     * Sets ith "jms-system-resource" element
     */
    public void setJMSSystemResourceArray(int i, JMSSystemResourceType jmsSystemResource)
    {
        // The existing element at i must be found before it is overwritten.
        synchronized (monitor())
        {
            check_orphaned();
            JMSSystemResourceType target = null;
            target = (JMSSystemResourceType)get_store().find_element_user(JMSSYSTEMRESOURCE$136, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(jmsSystemResource);
        }
    }


    /**
     * Nils the ith "jms-system-resource" element
     */
    public void setNilJMSSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSSystemResourceType target = null;
            target = (JMSSystemResourceType)get_store().find_element_user(JMSSYSTEMRESOURCE$136, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "jms-system-resource" element
     */
    public JMSSystemResourceType insertNewJMSSystemResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSSystemResourceType target = null;
            target = (JMSSystemResourceType)get_store().insert_element_user(JMSSYSTEMRESOURCE$136, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "jms-system-resource" element
     */
    public JMSSystemResourceType addNewJMSSystemResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSSystemResourceType target = null;
            target = (JMSSystemResourceType)get_store().add_element_user(JMSSYSTEMRESOURCE$136);
            return target;
        }
    }


    /**
     * Removes the ith "jms-system-resource" element
     */
    public void removeJMSSystemResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JMSSYSTEMRESOURCE$136, i);
        }
    }


    /**
     * Gets array of all "custom-resource" elements
     */
    public CustomResourceType[] getCustomResourceArray()
    {
        // This is a snapshot of the "custom-resource" elements, empty when there are none, built
        // during one hold of the monitor.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(CUSTOMRESOURCE$138, targetList);
            CustomResourceType[] result = new CustomResourceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Gets ith "custom-resource" element
     */
    public CustomResourceType getCustomResourceArray(int i)
    {
        // A null for "custom-resource" is reported as IndexOutOfBoundsException, never returned.
        synchronized (monitor())
        {
            check_orphaned();
            CustomResourceType target = null;
            target = (CustomResourceType)get_store().find_element_user(CUSTOMRESOURCE$138, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * True if has xsi:nil value.
     */
    public boolean isNilCustomResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomResourceType target = null;
            target = (CustomResourceType)get_store().find_element_user(CUSTOMRESOURCE$138, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    /**
     * Returns number of "custom-resource" element
     */
    public int sizeOfCustomResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CUSTOMRESOURCE$138);
        }
    }


    /**
     * Sets array of all "custom-resource" element
     */
    public void setCustomResourceArray(CustomResourceType[] customResourceArray)
    {
        // No monitor is taken here. The array replaces the whole "custom-resource" list.
        check_orphaned();
        arraySetterHelper(customResourceArray, CUSTOMRESOURCE$138);
    }


    /**
     * Sets ith "custom-resource" element
     */
    public void setCustomResourceArray(int i, CustomResourceType customResource)
    {
        // A bad index fails at the lookup, before set runs.
        synchronized (monitor())
        {
            check_orphaned();
            CustomResourceType target = null;
            target = (CustomResourceType)get_store().find_element_user(CUSTOMRESOURCE$138, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(customResource);
        }
    }


    /**
     * Nils the ith "custom-resource" element
     */
    public void setNilCustomResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomResourceType target = null;
            target = (CustomResourceType)get_store().find_element_user(CUSTOMRESOURCE$138, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "custom-resource" element
     */
    public CustomResourceType insertNewCustomResource(int i)
    {
        // The new "custom-resource" element takes position i, and later siblings shift by one.
        synchronized (monitor())
        {
            check_orphaned();
            CustomResourceType target = null;
            target = (CustomResourceType)get_store().insert_element_user(CUSTOMRESOURCE$138, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "custom-resource" element
     */
    public CustomResourceType addNewCustomResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomResourceType target = null;
            target = (CustomResourceType)get_store().add_element_user(CUSTOMRESOURCE$138);
            return target;
        }
    }


    /**
     * Removes the ith "custom-resource" element
     */
    public void removeCustomResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CUSTOMRESOURCE$138, i);
        }
    }

    /*
     * An XML domain(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is a complex type.
     */
    
    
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

    /*
     * Each repeating child element is kept in the underlying store and looked up by its QName. Index i
     * counts only siblings with that same name, in document order. Every accessor calls
     * check_orphaned() first. All but the whole-array setters run while holding the monitor() lock.
     */
    /**
     * Returns true if ith "wlec-connection-pool" element is nil
     */
    @Override
    public boolean isNilWLECConnectionPoolArray(final int i) {
        // Holding the monitor() lock keeps the lookup and the nil test together. Another thread on
        // the same lock cannot remove element i between the two steps.
        synchronized (this.monitor()) {
            // If this object has been detached from its document, check_orphaned() fails before
            // the store is touched.
            this.check_orphaned();
            WLECConnectionPoolType target = null;
            target = (WLECConnectionPoolType) this.get_store().find_element_user(DomainTypeImpl.WLECCONNECTIONPOOL$152,
                    i);
            // find_element_user returns null rather than throwing when no element with this name
            // sits at i. The null check turns that into IndexOutOfBoundsException, so a missing
            // element is never reported as "not nil".
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // A nil element still exists and still counts toward sizeOfWLECConnectionPoolArray().
            // Nil and absent are different states.
            return target.isNil();
        }
    }


    @Override
    public int sizeOfWLECConnectionPoolArray() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Counts only "wlec-connection-pool" children. Valid indexes for the other accessors
            // run from 0 to this value minus one.
            return this.get_store().count_elements(DomainTypeImpl.WLECCONNECTIONPOOL$152);
        }
    }


    /**
     * Sets array of all "wlec-connection-pool" element WARNING: This method is not
     * atomicaly synchronized.
     */
    @Override
    public void setWLECConnectionPoolArray(final WLECConnectionPoolType[] wlecConnectionPoolArray) {
        // The orphan check comes before the helper runs, so a detached object fails before any
        // element in the sequence is replaced.
        this.check_orphaned();
        this.arraySetterHelper(wlecConnectionPoolArray, DomainTypeImpl.WLECCONNECTIONPOOL$152);
    }


    /**
     * Sets ith "wlec-connection-pool" element
     */
    @Override
    public void setWLECConnectionPoolArray(final int i, final WLECConnectionPoolType wlecConnectionPool) {
        // Setting can only overwrite an element that already exists at i. To grow the sequence,
        // call insertNewWLECConnectionPool or addNewWLECConnectionPool first, then set the result.
        synchronized (this.monitor()) {
            this.check_orphaned();
            WLECConnectionPoolType target = null;
            target = (WLECConnectionPoolType) this.get_store().find_element_user(DomainTypeImpl.WLECCONNECTIONPOOL$152,
                    i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // The element at i is updated in place, so its position and its siblings' positions do
            // not change.
            target.set(wlecConnectionPool);
        }
    }


    /**
     * Nils the ith "wlec-connection-pool" element
     */
    @Override
    public void setNilWLECConnectionPoolArray(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            WLECConnectionPoolType target = null;
            target = (WLECConnectionPoolType) this.get_store().find_element_user(DomainTypeImpl.WLECCONNECTIONPOOL$152,
                    i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // The element stays in the sequence after being nilled, so
            // sizeOfWLECConnectionPoolArray() does not drop.
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "wlec-connection-pool"
     * element
     */
    @Override
    public WLECConnectionPoolType insertNewWLECConnectionPool(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            WLECConnectionPoolType target = null;
            // Later siblings with this name move up by one. Example: with 3 pools, inserting at 1
            // moves the old entries 1 and 2 to 2 and 3, and the size becomes 4. The result is not
            // checked for null.
            target = (WLECConnectionPoolType) this.get_store().insert_element_user(DomainTypeImpl.WLECCONNECTIONPOOL$152,
                    i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "wlec-connection-pool"
     * element
     */
    @Override
    public WLECConnectionPoolType addNewWLECConnectionPool() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            WLECConnectionPoolType target = null;
            // The new element's index equals the size from just before the call. Example: with 2
            // pools, the appended one is at index 2.
            target = (WLECConnectionPoolType) this.get_store().add_element_user(DomainTypeImpl.WLECCONNECTIONPOOL$152);
            return target;
        }
    }


    /**
     * Removes the ith "wlec-connection-pool" element
     */
    @Override
    public void removeWLECConnectionPool(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Later siblings move down by one. Example: removing 0 from 3 pools leaves the old 1
            // and 2 at 0 and 1. Removing by ascending index in a loop therefore skips entries;
            // descending order does not.
            this.get_store().remove_element(DomainTypeImpl.WLECCONNECTIONPOOL$152, i);
        }
    }


    /**
     * Gets array of all "error-handling" elements
     */
    @Override
    public ErrorHandlingType[] getErrorHandlingArray() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // find_all_element_users fills this list in document order with every "error-handling"
            // child.
            final List targetList = new ArrayList();
            this.get_store().find_all_element_users(DomainTypeImpl.ERRORHANDLING$154, targetList);
            // The array is sized from the list, so toArray fills this instance. With no matching
            // elements the result is a zero-length array, never null. The array is new on each
            // call, so adding or removing elements later does not change its length.
            final ErrorHandlingType[] result = new ErrorHandlingType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Gets ith "error-handling" element
     */
    @Override
    public ErrorHandlingType getErrorHandlingArray(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ErrorHandlingType target = null;
            // A null result here means nothing exists at i; callers get IndexOutOfBoundsException,
            // not null.
            target = (ErrorHandlingType) this.get_store().find_element_user(DomainTypeImpl.ERRORHANDLING$154, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * Returns true if ith "error-handling" element is nil
     */
    @Override
    public boolean isNilErrorHandlingArray(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ErrorHandlingType target = null;
            target = (ErrorHandlingType) this.get_store().find_element_user(DomainTypeImpl.ERRORHANDLING$154, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    /**
     * Returns number of "error-handling" element
     */
    @Override
    public int sizeOfErrorHandlingArray() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(DomainTypeImpl.ERRORHANDLING$154);
        }
    }


    /**
     * Sets array of all "error-handling" element WARNING: This method is not atomicaly
     * synchronized.
     */
    @Override
    public void setErrorHandlingArray(final ErrorHandlingType[] errorHandlingArray) {
        this.check_orphaned();
        // The orphan check precedes the helper so a detached object fails before any
        // "error-handling" element is replaced.
        this.arraySetterHelper(errorHandlingArray, DomainTypeImpl.ERRORHANDLING$154);
    }


    /**
     * Sets ith "error-handling" element
     */
    @Override
    public void setErrorHandlingArray(final int i, final ErrorHandlingType errorHandling) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ErrorHandlingType target = null;
            target = (ErrorHandlingType) this.get_store().find_element_user(DomainTypeImpl.ERRORHANDLING$154, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Only an existing index can be set; use insertNewErrorHandling or addNewErrorHandling
            // to add one.
            target.set(errorHandling);
        }
    }


    /**
     * Nils the ith "error-handling" element
     */
    @Override
    public void setNilErrorHandlingArray(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ErrorHandlingType target = null;
            target = (ErrorHandlingType) this.get_store().find_element_user(DomainTypeImpl.ERRORHANDLING$154, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // A nilled "error-handling" element keeps its position and is still counted.
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "error-handling" element
     */
    @Override
    public ErrorHandlingType insertNewErrorHandling(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ErrorHandlingType target = null;
            // Later "error-handling" siblings shift up by one; the new element takes index i.
            target = (ErrorHandlingType) this.get_store().insert_element_user(DomainTypeImpl.ERRORHANDLING$154, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "error-handling" element
     */
    @Override
    public ErrorHandlingType addNewErrorHandling() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ErrorHandlingType target = null;
            target = (ErrorHandlingType) this.get_store().add_element_user(DomainTypeImpl.ERRORHANDLING$154);
            return target;
        }
    }


    /**
     * Removes the ith "error-handling" element
     */
    @Override
    public void removeErrorHandling(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Later "error-handling" siblings shift down by one, so indexes held from before the
            // call may now point at a different element.
            this.get_store().remove_element(DomainTypeImpl.ERRORHANDLING$154, i);
        }
    }


    /**
     * Gets array of all "remote-saf-context" elements
     */
    @Override
    public RemoteSAFContextType[] getRemoteSAFContextArray() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final List targetList = new ArrayList();
            // Collects every "remote-saf-context" child in document order; an empty document
            // yields a zero-length array.
            this.get_store().find_all_element_users(DomainTypeImpl.REMOTESAFCONTEXT$156, targetList);
            final RemoteSAFContextType[] result = new RemoteSAFContextType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Gets ith "remote-saf-context" element
     */
    @Override
    public RemoteSAFContextType getRemoteSAFContextArray(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            RemoteSAFContextType target = null;
            // Null means no "remote-saf-context" element at i, reported as
            // IndexOutOfBoundsException.
            target = (RemoteSAFContextType) this.get_store().find_element_user(DomainTypeImpl.REMOTESAFCONTEXT$156, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * Returns true if ith "remote-saf-context" element is nil
     */
    @Override
    public boolean isNilRemoteSAFContextArray(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            RemoteSAFContextType target = null;
            target = (RemoteSAFContextType) this.get_store().find_element_user(DomainTypeImpl.REMOTESAFCONTEXT$156, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    /**
     * Returns number of "remote-saf-context" element
     */
    @Override
    public int sizeOfRemoteSAFContextArray() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(DomainTypeImpl.REMOTESAFCONTEXT$156);
        }
    }


    /**
     * Sets array of all "remote-saf-context" element WARNING: This method is not
     * atomicaly synchronized.
     */
    @Override
    public void setRemoteSAFContextArray(final RemoteSAFContextType[] remoteSAFContextArray) {
        this.check_orphaned();
        // The orphan check runs before the helper so a detached object fails before any
        // "remote-saf-context" element changes.
        this.arraySetterHelper(remoteSAFContextArray, DomainTypeImpl.REMOTESAFCONTEXT$156);
    }


    /**
     * Sets ith "remote-saf-context" element
     */
    @Override
    public void setRemoteSAFContextArray(final int i, final RemoteSAFContextType remoteSAFContext) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            RemoteSAFContextType target = null;
            target = (RemoteSAFContextType) this.get_store().find_element_user(DomainTypeImpl.REMOTESAFCONTEXT$156, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites in place; the element must already exist at i.
            target.set(remoteSAFContext);
        }
    }


    /**
     * Nils the ith "remote-saf-context" element
     */
    @Override
    public void setNilRemoteSAFContextArray(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            RemoteSAFContextType target = null;
            target = (RemoteSAFContextType) this.get_store().find_element_user(DomainTypeImpl.REMOTESAFCONTEXT$156, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "remote-saf-context"
     * element
     */
    @Override
    public RemoteSAFContextType insertNewRemoteSAFContext(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            RemoteSAFContextType target = null;
            // Shifts later "remote-saf-context" siblings up by one.
            target = (RemoteSAFContextType) this.get_store().insert_element_user(DomainTypeImpl.REMOTESAFCONTEXT$156, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "remote-saf-context"
     * element
     */
    @Override
    public RemoteSAFContextType addNewRemoteSAFContext() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            RemoteSAFContextType target = null;
            target = (RemoteSAFContextType) this.get_store().add_element_user(DomainTypeImpl.REMOTESAFCONTEXT$156);
            return target;
        }
    }


    /**
     * Removes the ith "remote-saf-context" element
     */
    @Override
    public void removeRemoteSAFContext(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Shifts later "remote-saf-context" siblings down by one.
            this.get_store().remove_element(DomainTypeImpl.REMOTESAFCONTEXT$156, i);
        }
    }


    /**
     * Gets array of all "migratable-rmi-service" elements
     */
    @Override
    public MigratableRMIServiceType[] getMigratableRMIServiceArray() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final List targetList = new ArrayList();
            // Collects every "migratable-rmi-service" child in document order; none yields a
            // zero-length array.
            this.get_store().find_all_element_users(DomainTypeImpl.MIGRATABLERMISERVICE$158, targetList);
            final MigratableRMIServiceType[] result = new MigratableRMIServiceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Gets ith "migratable-rmi-service" element
     */
    @Override
    public MigratableRMIServiceType getMigratableRMIServiceArray(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            MigratableRMIServiceType target = null;
            // Null means no "migratable-rmi-service" at i, reported as IndexOutOfBoundsException.
            target = (MigratableRMIServiceType) this.get_store()
                    .find_element_user(DomainTypeImpl.MIGRATABLERMISERVICE$158, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * Returns true if ith "migratable-rmi-service" element is nil
     */
    @Override
    public boolean isNilMigratableRMIServiceArray(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            MigratableRMIServiceType target = null;
            target = (MigratableRMIServiceType) this.get_store()
                    .find_element_user(DomainTypeImpl.MIGRATABLERMISERVICE$158, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    /**
     * Returns number of "migratable-rmi-service" element
     */
    @Override
    public int sizeOfMigratableRMIServiceArray() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(DomainTypeImpl.MIGRATABLERMISERVICE$158);
        }
    }


    /**
     * Sets array of all "migratable-rmi-service" element WARNING: This method is not
     * atomicaly synchronized.
     */
    @Override
    public void setMigratableRMIServiceArray(final MigratableRMIServiceType[] migratableRMIServiceArray) {
        this.check_orphaned();
        // The orphan check runs before the helper so a detached object fails before any
        // "migratable-rmi-service" element changes.
        this.arraySetterHelper(migratableRMIServiceArray, DomainTypeImpl.MIGRATABLERMISERVICE$158);
    }


    /**
     * Sets ith "migratable-rmi-service" element
     */
    @Override
    public void setMigratableRMIServiceArray(final int i, final MigratableRMIServiceType migratableRMIService) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            MigratableRMIServiceType target = null;
            target = (MigratableRMIServiceType) this.get_store()
                    .find_element_user(DomainTypeImpl.MIGRATABLERMISERVICE$158, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites in place; the element must already exist at i.
            target.set(migratableRMIService);
        }
    }


    /**
     * Nils the ith "migratable-rmi-service" element
     */
    @Override
    public void setNilMigratableRMIServiceArray(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            MigratableRMIServiceType target = null;
            target = (MigratableRMIServiceType) this.get_store()
                    .find_element_user(DomainTypeImpl.MIGRATABLERMISERVICE$158, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "migratable-rmi-service"
     * element
     */
    @Override
    public MigratableRMIServiceType insertNewMigratableRMIService(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            MigratableRMIServiceType target = null;
            // Shifts later "migratable-rmi-service" siblings up by one.
            target = (MigratableRMIServiceType) this.get_store()
                    .insert_element_user(DomainTypeImpl.MIGRATABLERMISERVICE$158, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "migratable-rmi-service"
     * element
     */
    @Override
    public MigratableRMIServiceType addNewMigratableRMIService() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            MigratableRMIServiceType target = null;
            target = (MigratableRMIServiceType) this.get_store()
                    .add_element_user(DomainTypeImpl.MIGRATABLERMISERVICE$158);
            return target;
        }
    }


    /**
     * Removes the ith "migratable-rmi-service" element
     */
    @Override
    public void removeMigratableRMIService(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Shifts later "migratable-rmi-service" siblings down by one.
            this.get_store().remove_element(DomainTypeImpl.MIGRATABLERMISERVICE$158, i);
        }
    }


    /**
     * Gets array of all "webservice-security" elements
     */
    @Override
    public WebserviceSecurityType[] getWebserviceSecurityArray() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final List targetList = new ArrayList();
            // Collects every "webservice-security" child in document order; none yields a
            // zero-length array.
            this.get_store().find_all_element_users(DomainTypeImpl.WEBSERVICESECURITY$160, targetList);
            final WebserviceSecurityType[] result = new WebserviceSecurityType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Gets ith "webservice-security" element
     */
    @Override
    public WebserviceSecurityType getWebserviceSecurityArray(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            WebserviceSecurityType target = null;
            // Null means no "webservice-security" at i, reported as IndexOutOfBoundsException.
            target = (WebserviceSecurityType) this.get_store()
                    .find_element_user(DomainTypeImpl.WEBSERVICESECURITY$160, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * Returns true if ith "webservice-security" element is nil
     */
    @Override
    public boolean isNilWebserviceSecurityArray(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            WebserviceSecurityType target = null;
            target = (WebserviceSecurityType) this.get_store()
                    .find_element_user(DomainTypeImpl.WEBSERVICESECURITY$160, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    /**
     * Returns number of "webservice-security" element
     */
    @Override
    public int sizeOfWebserviceSecurityArray() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(DomainTypeImpl.WEBSERVICESECURITY$160);
        }
    }


    /**
     * Sets array of all "webservice-security" element WARNING: This method is not
     * atomicaly synchronized.
     */
    @Override
    public void setWebserviceSecurityArray(final WebserviceSecurityType[] webserviceSecurityArray) {
        this.check_orphaned();
        // The orphan check runs before the helper so a detached object fails before any
        // "webservice-security" element changes.
        this.arraySetterHelper(webserviceSecurityArray, DomainTypeImpl.WEBSERVICESECURITY$160);
    }


    /**
     * Sets ith "webservice-security" element
     */
    @Override
    public void setWebserviceSecurityArray(final int i, final WebserviceSecurityType webserviceSecurity) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            WebserviceSecurityType target = null;
            target = (WebserviceSecurityType) this.get_store()
                    .find_element_user(DomainTypeImpl.WEBSERVICESECURITY$160, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites in place; the element must already exist at i.
            target.set(webserviceSecurity);
        }
    }


    /**
     * Nils the ith "webservice-security" element
     */
    @Override
    public void setNilWebserviceSecurityArray(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            WebserviceSecurityType target = null;
            target = (WebserviceSecurityType) this.get_store()
                    .find_element_user(DomainTypeImpl.WEBSERVICESECURITY$160, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "webservice-security"
     * element
     */
    @Override
    public WebserviceSecurityType insertNewWebserviceSecurity(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            WebserviceSecurityType target = null;
            // Shifts later "webservice-security" siblings up by one.
            target = (WebserviceSecurityType) this.get_store()
                    .insert_element_user(DomainTypeImpl.WEBSERVICESECURITY$160, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "webservice-security"
     * element
     */
    @Override
    public WebserviceSecurityType addNewWebserviceSecurity() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            WebserviceSecurityType target = null;
            target = (WebserviceSecurityType) this.get_store().add_element_user(DomainTypeImpl.WEBSERVICESECURITY$160);
            return target;
        }
    }


    /**
     * Removes the ith "webservice-security" element
     */
    @Override
    public void removeWebserviceSecurity(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Shifts later "webservice-security" siblings down by one.
            this.get_store().remove_element(DomainTypeImpl.WEBSERVICESECURITY$160, i);
        }
    }


    /**
     * Gets array of all "jms-connection-consumer" elements
     */
    @Override
    public JmsConnectionConsumerType[] getJmsConnectionConsumerArray() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final List targetList = new ArrayList();
            // Collects every "jms-connection-consumer" child in document order; none yields a
            // zero-length array.
            this.get_store().find_all_element_users(DomainTypeImpl.JMSCONNECTIONCONSUMER$162, targetList);
            final JmsConnectionConsumerType[] result = new JmsConnectionConsumerType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Gets ith "jms-connection-consumer" element
     */
    @Override
    public JmsConnectionConsumerType getJmsConnectionConsumerArray(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            JmsConnectionConsumerType target = null;
            // Null means no "jms-connection-consumer" at i, reported as IndexOutOfBoundsException.
            target = (JmsConnectionConsumerType) this.get_store()
                    .find_element_user(DomainTypeImpl.JMSCONNECTIONCONSUMER$162, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * Returns true if ith "jms-connection-consumer" element is nil
     */
    @Override
    public boolean isNilJmsConnectionConsumerArray(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            JmsConnectionConsumerType target = null;
            target = (JmsConnectionConsumerType) this.get_store()
                    .find_element_user(DomainTypeImpl.JMSCONNECTIONCONSUMER$162, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    /**
     * Returns number of "jms-connection-consumer" element
     */
    @Override
    public int sizeOfJmsConnectionConsumerArray() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(DomainTypeImpl.JMSCONNECTIONCONSUMER$162);
        }
    }


    /**
     * Sets array of all "jms-connection-consumer" element WARNING: This method is not
     * atomicaly synchronized.
     */
    @Override
    public void setJmsConnectionConsumerArray(final JmsConnectionConsumerType[] jmsConnectionConsumerArray) {
        this.check_orphaned();
        // The orphan check runs before the helper so a detached object fails before any
        // "jms-connection-consumer" element changes.
        this.arraySetterHelper(jmsConnectionConsumerArray, DomainTypeImpl.JMSCONNECTIONCONSUMER$162);
    }


    /**
     * Sets ith "jms-connection-consumer" element
     */
    @Override
    public void setJmsConnectionConsumerArray(final int i, final JmsConnectionConsumerType jmsConnectionConsumer) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            JmsConnectionConsumerType target = null;
            target = (JmsConnectionConsumerType) this.get_store()
                    .find_element_user(DomainTypeImpl.JMSCONNECTIONCONSUMER$162, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites in place; the element must already exist at i.
            target.set(jmsConnectionConsumer);
        }
    }


    /**
     * Nils the ith "jms-connection-consumer" element
     */
    @Override
    public void setNilJmsConnectionConsumerArray(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            JmsConnectionConsumerType target = null;
            target = (JmsConnectionConsumerType) this.get_store()
                    .find_element_user(DomainTypeImpl.JMSCONNECTIONCONSUMER$162, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "jms-connection-consumer"
     * element
     */
    @Override
    public JmsConnectionConsumerType insertNewJmsConnectionConsumer(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            JmsConnectionConsumerType target = null;
            // Shifts later "jms-connection-consumer" siblings up by one.
            target = (JmsConnectionConsumerType) this.get_store()
                    .insert_element_user(DomainTypeImpl.JMSCONNECTIONCONSUMER$162, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "jms-connection-consumer"
     * element
     */
    @Override
    public JmsConnectionConsumerType addNewJmsConnectionConsumer() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            JmsConnectionConsumerType target = null;
            target = (JmsConnectionConsumerType) this.get_store()
                    .add_element_user(DomainTypeImpl.JMSCONNECTIONCONSUMER$162);
            return target;
        }
    }


    /**
     * Removes the ith "jms-connection-consumer" element
     */
    @Override
    public void removeJmsConnectionConsumer(final int i) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Shifts later "jms-connection-consumer" siblings down by one.
            this.get_store().remove_element(DomainTypeImpl.JMSCONNECTIONCONSUMER$162, i);
        }
    }


    /**
     * Gets the "auto-deploy-for-submodules-enabled" element
     */
    @Override
    public boolean getAutoDeployForSubmodulesEnabled() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = null;
            // Only the first "auto-deploy-for-submodules-enabled" child is read; any later ones
            // are ignored.
            target = (SimpleValue) this.get_store()
                    .find_element_user(DomainTypeImpl.AUTODEPLOYFORSUBMODULESENABLED$164, 0);
            // An absent element reads as false, so callers cannot tell "not present" from an
            // explicit false.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /*
     * An XML <b>domainType</b> element.
     *
     * This is a complex type.
     *
     */
    /**
     * Gets (as xml) the "auto-deploy-for-submodules-enabled" element
     */
    public XmlBoolean xgetAutoDeployForSubmodulesEnabled() {
        // Every accessor holds monitor() for the whole lookup-and-change sequence, so another
        // thread cannot add or remove the element between the find and the use. check_orphaned()
        // runs first so that an object cut off from its document fails before the store is
        // touched.
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            // This returns null when the element is absent. Only the first occurrence, index 0, is
            // read.
            target = (XmlBoolean)get_store().find_element_user(AUTODEPLOYFORSUBMODULESENABLED$164, 0);
            return target;
        }
    }

    
    /**
     * True if has "auto-deploy-for-submodules-enabled" element
     */
    public boolean isSetAutoDeployForSubmodulesEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(AUTODEPLOYFORSUBMODULESENABLED$164) != 0;
        }
    }

    
    /**
     * Sets the "auto-deploy-for-submodules-enabled" element
     */
    public void setAutoDeployForSubmodulesEnabled(boolean autoDeployForSubmodulesEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reusing the first existing element means repeated calls update one element instead
            // of appending duplicates. A new element is added only when none exists yet.
            target = (SimpleValue)get_store().find_element_user(AUTODEPLOYFORSUBMODULESENABLED$164, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(AUTODEPLOYFORSUBMODULESENABLED$164);
            }
            target.setBooleanValue(autoDeployForSubmodulesEnabled);
        }
    }

    
    /**
     * Sets (as xml) the "auto-deploy-for-submodules-enabled" element
     */
    public void xsetAutoDeployForSubmodulesEnabled(XmlBoolean autoDeployForSubmodulesEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(AUTODEPLOYFORSUBMODULESENABLED$164, 0);
            if (target == null) {
                target = (XmlBoolean)get_store().add_element_user(AUTODEPLOYFORSUBMODULESENABLED$164);
            }
            // The value of the given XmlBoolean is copied into the element held by this document.
            // The argument object itself is not attached to the document.
            target.set(autoDeployForSubmodulesEnabled);
        }
    }

    
    /**
     * Unsets the "auto-deploy-for-submodules-enabled" element
     */
    public void unsetAutoDeployForSubmodulesEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the first occurrence is removed. If a parsed document carried several, the rest
            // remain and isSetAutoDeployForSubmodulesEnabled stays true.
            get_store().remove_element(AUTODEPLOYFORSUBMODULESENABLED$164, 0);
        }
    }

    
    /**
     * Gets the "admin-console" element
     */
    public AdminConsoleType getAdminConsole() {
        synchronized (monitor()) {
            check_orphaned();
            AdminConsoleType target = null;
            // This returns null when the element is absent. Only index 0 is ever read.
            target = (AdminConsoleType)get_store().find_element_user(ADMINCONSOLE$166, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    
    /**
     * Tests for nil "admin-console" element
     */
    public boolean isNilAdminConsole() {
        synchronized (monitor()) {
            check_orphaned();
            AdminConsoleType target = null;
            target = (AdminConsoleType)get_store().find_element_user(ADMINCONSOLE$166, 0);
            // An absent element reports false, the same as a present element that is not nil.
            // Check isSetAdminConsole as well to tell them apart.
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    
    /**
     * True if has "admin-console" element
     */
    public boolean isSetAdminConsole() {
        synchronized (monitor()) {
            check_orphaned();
            // This counts any occurrence, so an element that is present but nil still counts as
            // set.
            return get_store().count_elements(ADMINCONSOLE$166) != 0;
        }
    }

    
    /**
     * Sets the "admin-console" element
     */
    public void setAdminConsole(AdminConsoleType adminConsole) {
        // This setter neither takes monitor() nor calls check_orphaned() here. It passes the
        // value, the element name and index 0 to the inherited generatedSetterHelperImpl.
        generatedSetterHelperImpl(adminConsole, ADMINCONSOLE$166, 0, (short) 1);
    }

    
    /**
     * Appends and returns a new empty "admin-console" element
     */
    public AdminConsoleType addNewAdminConsole() {
        synchronized (monitor()) {
            check_orphaned();
            AdminConsoleType target = null;
            // This appends without looking for an existing element. Calling it when one is present
            // leaves two, and the single-element accessors keep working on the first.
            target = (AdminConsoleType)get_store().add_element_user(ADMINCONSOLE$166);
            return target;
        }
    }

    
    /**
     * Nils the "admin-console" element
     */
    public void setNilAdminConsole() {
        synchronized (monitor()) {
            check_orphaned();
            AdminConsoleType target = null;
            target = (AdminConsoleType)get_store().find_element_user(ADMINCONSOLE$166, 0);
            // A missing element is created first so that there is always something to mark nil.
            // Afterwards isSetAdminConsole returns true.
            if (target == null) {
                target = (AdminConsoleType)get_store().add_element_user(ADMINCONSOLE$166);
            }
            target.setNil();
        }
    }

    
    /**
     * Unsets the "admin-console" element
     */
    public void unsetAdminConsole() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ADMINCONSOLE$166, 0);
        }
    }

    
    /**
     * Gets the "internal-apps-deploy-on-demand-enabled" element
     */
    public boolean getInternalAppsDeployOnDemandEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(INTERNALAPPSDEPLOYONDEMANDENABLED$168, 0);
            // An absent element reads as false, the same as an explicit false. Use
            // isSetInternalAppsDeployOnDemandEnabled to tell the two apart.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    
    /**
     * Gets (as xml) the "internal-apps-deploy-on-demand-enabled" element
     */
    public XmlBoolean xgetInternalAppsDeployOnDemandEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(INTERNALAPPSDEPLOYONDEMANDENABLED$168, 0);
            return target;
        }
    }

    
    /**
     * True if has "internal-apps-deploy-on-demand-enabled" element
     */
    public boolean isSetInternalAppsDeployOnDemandEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(INTERNALAPPSDEPLOYONDEMANDENABLED$168) != 0;
        }
    }

    
    /**
     * Sets the "internal-apps-deploy-on-demand-enabled" element
     */
    public void setInternalAppsDeployOnDemandEnabled(boolean internalAppsDeployOnDemandEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(INTERNALAPPSDEPLOYONDEMANDENABLED$168, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(INTERNALAPPSDEPLOYONDEMANDENABLED$168);
            }
            target.setBooleanValue(internalAppsDeployOnDemandEnabled);
        }
    }

    
    /**
     * Sets (as xml) the "internal-apps-deploy-on-demand-enabled" element
     */
    public void xsetInternalAppsDeployOnDemandEnabled(XmlBoolean internalAppsDeployOnDemandEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(INTERNALAPPSDEPLOYONDEMANDENABLED$168, 0);
            if (target == null) {
                target = (XmlBoolean)get_store().add_element_user(INTERNALAPPSDEPLOYONDEMANDENABLED$168);
            }
            target.set(internalAppsDeployOnDemandEnabled);
        }
    }

    
    /**
     * Unsets the "internal-apps-deploy-on-demand-enabled" element
     */
    public void unsetInternalAppsDeployOnDemandEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(INTERNALAPPSDEPLOYONDEMANDENABLED$168, 0);
        }
    }

    
    /**
     * Gets the "guardian-enabled" element
     */
    public boolean getGuardianEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(GUARDIANENABLED$170, 0);
            // An absent element reads as false, just like an explicit false. Only
            // isSetGuardianEnabled distinguishes the two.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    
    /**
     * Gets (as xml) the "guardian-enabled" element
     */
    public XmlBoolean xgetGuardianEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(GUARDIANENABLED$170, 0);
            return target;
        }
    }

    
    /**
     * True if has "guardian-enabled" element
     */
    public boolean isSetGuardianEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(GUARDIANENABLED$170) != 0;
        }
    }

    
    /**
     * Sets the "guardian-enabled" element
     */
    public void setGuardianEnabled(boolean guardianEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(GUARDIANENABLED$170, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(GUARDIANENABLED$170);
            }
            target.setBooleanValue(guardianEnabled);
        }
    }

    
    /**
     * Sets (as xml) the "guardian-enabled" element
     */
    public void xsetGuardianEnabled(XmlBoolean guardianEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(GUARDIANENABLED$170, 0);
            if (target == null) {
                target = (XmlBoolean)get_store().add_element_user(GUARDIANENABLED$170);
            }
            target.set(guardianEnabled);
        }
    }

    
    /**
     * Unsets the "guardian-enabled" element
     */
    public void unsetGuardianEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(GUARDIANENABLED$170, 0);
        }
    }

    
    /**
     * Gets the "ocm-enabled" element
     */
    public boolean getOcmEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(OCMENABLED$172, 0);
            // An absent element reads as false, just like an explicit false. Only isSetOcmEnabled
            // distinguishes the two.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    
    /**
     * Gets (as xml) the "ocm-enabled" element
     */
    public XmlBoolean xgetOcmEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(OCMENABLED$172, 0);
            return target;
        }
    }

    
    /**
     * True if has "ocm-enabled" element
     */
    public boolean isSetOcmEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(OCMENABLED$172) != 0;
        }
    }

    
    /**
     * Sets the "ocm-enabled" element
     */
    public void setOcmEnabled(boolean ocmEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(OCMENABLED$172, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(OCMENABLED$172);
            }
            target.setBooleanValue(ocmEnabled);
        }
    }

    
    /**
     * Sets (as xml) the "ocm-enabled" element
     */
    public void xsetOcmEnabled(XmlBoolean ocmEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(OCMENABLED$172, 0);
            if (target == null) {
                target = (XmlBoolean)get_store().add_element_user(OCMENABLED$172);
            }
            target.set(ocmEnabled);
        }
    }

    
    /**
     * Unsets the "ocm-enabled" element
     */
    public void unsetOcmEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(OCMENABLED$172, 0);
        }
    }

    
    /**
     * Gets the "msg-id-prefix-compatibility-enabled" element
     */
    public boolean getMsgIdPrefixCompatibilityEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$174, 0);
            // An absent element reads as false, just like an explicit false. Only
            // isSetMsgIdPrefixCompatibilityEnabled distinguishes the two.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    
    /**
     * Gets (as xml) the "msg-id-prefix-compatibility-enabled" element
     */
    public XmlBoolean xgetMsgIdPrefixCompatibilityEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$174, 0);
            return target;
        }
    }

    
    /**
     * True if has "msg-id-prefix-compatibility-enabled" element
     */
    public boolean isSetMsgIdPrefixCompatibilityEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MSGIDPREFIXCOMPATIBILITYENABLED$174) != 0;
        }
    }

    
    /**
     * Sets the "msg-id-prefix-compatibility-enabled" element
     */
    public void setMsgIdPrefixCompatibilityEnabled(boolean msgIdPrefixCompatibilityEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$174, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$174);
            }
            target.setBooleanValue(msgIdPrefixCompatibilityEnabled);
        }
    }

    
    /**
     * Sets (as xml) the "msg-id-prefix-compatibility-enabled" element
     */
    public void xsetMsgIdPrefixCompatibilityEnabled(XmlBoolean msgIdPrefixCompatibilityEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$174, 0);
            if (target == null) {
                target = (XmlBoolean)get_store().add_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$174);
            }
            target.set(msgIdPrefixCompatibilityEnabled);
        }
    }

    
    /**
     * Unsets the "msg-id-prefix-compatibility-enabled" element
     */
    public void unsetMsgIdPrefixCompatibilityEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(MSGIDPREFIXCOMPATIBILITYENABLED$174, 0);
        }
    }

    
    /**
     * Gets array of all "coherence-cluster-system-resource" elements
     */
    public CoherenceClusterSystemResourceType[] getCoherenceClusterSystemResourceArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Each call builds a new array sized to the current count, and it is empty when there
            // are no such elements. Its entries are the live element objects, so edits made
            // through them reach the document. Later inserts or removals do not change an array
            // that was already returned.
            List targetList = new ArrayList();
            get_store().find_all_element_users(COHERENCECLUSTERSYSTEMRESOURCE$176, targetList);
            CoherenceClusterSystemResourceType[] result = new CoherenceClusterSystemResourceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    
    /**
     * Gets ith "coherence-cluster-system-resource" element
     */
    public CoherenceClusterSystemResourceType getCoherenceClusterSystemResourceArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceClusterSystemResourceType target = null;
            target = (CoherenceClusterSystemResourceType)get_store().find_element_user(COHERENCECLUSTERSYSTEMRESOURCE$176, i);
            // A lookup past the last element yields null, which is turned into
            // IndexOutOfBoundsException here. Valid indexes run from 0 to
            // sizeOfCoherenceClusterSystemResourceArray() minus one.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    
    /**
     * True if nil ith "coherence-cluster-system-resource" element
     */
    public boolean isNilCoherenceClusterSystemResourceArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceClusterSystemResourceType target = null;
            target = (CoherenceClusterSystemResourceType)get_store().find_element_user(COHERENCECLUSTERSYSTEMRESOURCE$176, i);
            // An index with no element throws instead of reporting false. This keeps "not nil"
            // apart from "not there".
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    
    /**
     * Returns number of "coherence-cluster-system-resource" element
     */
    public int sizeOfCoherenceClusterSystemResourceArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(COHERENCECLUSTERSYSTEMRESOURCE$176);
        }
    }

    
    /**
     * Sets array of all "coherence-cluster-system-resource" element
     */
    public void setCoherenceClusterSystemResourceArray(CoherenceClusterSystemResourceType[] coherenceClusterSystemResourceArray) {
        // Unlike the other mutators in this class, this one runs check_orphaned() and
        // arraySetterHelper without holding monitor() itself. The given array stands for the whole
        // list of "coherence-cluster-system-resource" elements, so an empty array leaves none.
        check_orphaned();
        arraySetterHelper(coherenceClusterSystemResourceArray, COHERENCECLUSTERSYSTEMRESOURCE$176);
    }

    
    /**
     * Sets ith "coherence-cluster-system-resource" element
     */
    public void setCoherenceClusterSystemResourceArray(int i, CoherenceClusterSystemResourceType coherenceClusterSystemResource) {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceClusterSystemResourceType target = null;
            target = (CoherenceClusterSystemResourceType)get_store().find_element_user(COHERENCECLUSTERSYSTEMRESOURCE$176, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // The given value is copied into the existing i-th element. This never grows the list,
            // so i must already be within the current size.
            target.set(coherenceClusterSystemResource);
        }
    }

    
    /**
     * Nils ith "coherence-cluster-system-resource" element
     */
    public void setNilCoherenceClusterSystemResourceArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceClusterSystemResourceType target = null;
            target = (CoherenceClusterSystemResourceType)get_store().find_element_user(COHERENCECLUSTERSYSTEMRESOURCE$176, i);
            if (target == null) {
                // Marking nil needs an existing element at i. Unlike setNilAdminConsole, nothing
                // is created here.
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "coherence-cluster-system-resource" element
     */
    public CoherenceClusterSystemResourceType insertNewCoherenceClusterSystemResource(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceClusterSystemResourceType target = null;
            // Elements at i and above move up one place. Indexes held by callers from before the
            // call no longer point at the same elements.
            target = (CoherenceClusterSystemResourceType)get_store().insert_element_user(COHERENCECLUSTERSYSTEMRESOURCE$176, i);
            return target;
        }
    }

    
    /**
     * Appends and returns a new empty value (as xml) as the last "coherence-cluster-system-resource" element
     */
    public CoherenceClusterSystemResourceType addNewCoherenceClusterSystemResource() {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceClusterSystemResourceType target = null;
            // The new element goes after all existing ones. Its index is the size before the call,
            // for example 2 when two were present.
            target = (CoherenceClusterSystemResourceType)get_store().add_element_user(COHERENCECLUSTERSYSTEMRESOURCE$176);
            return target;
        }
    }

    
    /**
     * Removes the ith "coherence-cluster-system-resource" element
     */
    public void removeCoherenceClusterSystemResource(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Elements after i move down one place, so indexes taken before the call are off by
            // one for those elements afterwards.
            get_store().remove_element(COHERENCECLUSTERSYSTEMRESOURCE$176, i);
        }
    }

    
    /**
     * Gets the "restful-management-services" element
     */
    public RestfulManagementServicesType getRestfulManagementServices() {
        synchronized (monitor()) {
            check_orphaned();
            RestfulManagementServicesType target = null;
            target = (RestfulManagementServicesType)get_store().find_element_user(RESTFULMANAGEMENTSERVICES$178, 0);
            // A missing element comes back as null. Callers must check for null before use, or use
            // addNewRestfulManagementServices to create one.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    
    /**
     * Tests for nil "restful-management-services" element
     */
    public boolean isNilRestfulManagementServices() {
        synchronized (monitor()) {
            check_orphaned();
            RestfulManagementServicesType target = null;
            target = (RestfulManagementServicesType)get_store().find_element_user(RESTFULMANAGEMENTSERVICES$178, 0);
            // An absent element reports false here, just like a present element that is not nil.
            // Combine with isSetRestfulManagementServices to tell them apart.
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }

    
    /**
     * True if has "restful-management-services" element
     */
    public boolean isSetRestfulManagementServices() {
        synchronized (monitor()) {
            check_orphaned();
            // A nil element is still counted, so this returns true after
            // setNilRestfulManagementServices.
            return get_store().count_elements(RESTFULMANAGEMENTSERVICES$178) != 0;
        }
    }

    
    /**
     * Sets the "restful-management-services" element
     */
    public void setRestfulManagementServices(RestfulManagementServicesType restfulManagementServices) {
        // As with setAdminConsole, locking and the orphan check are not done in this method. Only
        // index 0 is addressed.
        generatedSetterHelperImpl(restfulManagementServices, RESTFULMANAGEMENTSERVICES$178, 0, (short) 1);
    }

    
    /**
     * Appends and returns a new empty "restful-management-services" element
     */
    public RestfulManagementServicesType addNewRestfulManagementServices() {
        synchronized (monitor()) {
            check_orphaned();
            RestfulManagementServicesType target = null;
            // This appends unconditionally. A second call leaves two elements, and the getter and
            // nil accessors see only the first.
            target = (RestfulManagementServicesType)get_store().add_element_user(RESTFULMANAGEMENTSERVICES$178);
            return target;
        }
    }

    
    /**
     * Nils the "restful-management-services" element
     */
    public void setNilRestfulManagementServices() {
        synchronized (monitor()) {
            check_orphaned();
            RestfulManagementServicesType target = null;
            target = (RestfulManagementServicesType)get_store().find_element_user(RESTFULMANAGEMENTSERVICES$178, 0);
            // The element is created if missing, so nilling always leaves exactly one element at
            // index 0 when none existed before.
            if (target == null) {
                target = (RestfulManagementServicesType)get_store().add_element_user(RESTFULMANAGEMENTSERVICES$178);
            }
            target.setNil();
        }
    }

    
    /**
     * Unsets the "restful-management-services" element
     */
    public void unsetRestfulManagementServices() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the first occurrence is removed, at index 0.
            get_store().remove_element(RESTFULMANAGEMENTSERVICES$178, 0);
        }
    }

    /**
     * An XML <b>administration-port</b> element.
     *
     * This is a simple type.
     *
     */
    public static class AdministrationPortImpl extends JavaIntHolderEx implements DomainType.AdministrationPort {
        /**
         * Fixed so that serialized instances carry one stable version number.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The public constructor always passes false to JavaIntHolderEx. The protected one lets a
         * subclass pass its own flag.
         */
        public AdministrationPortImpl(SchemaType sType) {
            super(sType, false);
        }
        
        protected AdministrationPortImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }

    /**
     * An XML <b>configuration-audit-type</b> element.
     *
     * This is a simple type.
     *
     */
    public static class ConfigurationAuditTypeImpl extends JavaStringEnumerationHolderEx implements DomainType.ConfigurationAuditType {
        private static final long serialVersionUID = 1L;

        /**
         * The public constructor always passes false to JavaStringEnumerationHolderEx. The
         * protected one lets a subclass choose the flag.
         */
        public ConfigurationAuditTypeImpl(SchemaType sType) {
            super(sType, false);
        }
        
        protected ConfigurationAuditTypeImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }

    /**
     * An XML <b>administration-protocol</b> element.
     *
     * This is a simple type.
     *
     */
    public static class AdministrationProtocolImpl extends JavaStringEnumerationHolderEx implements DomainType.AdministrationProtocol {
        private static final long serialVersionUID = 1L;

        /**
         * As with ConfigurationAuditTypeImpl, the public constructor fixes the flag to false, and
         * subclasses may set it through the protected constructor.
         */
        public AdministrationProtocolImpl(SchemaType sType) {
            super(sType, false);
        }
        
        protected AdministrationProtocolImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }

}
