package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.DomainType;
import javax.xml.namespace.QName;
import com.oracle.cie.domain.xml.configxb.ClusterType;
import com.oracle.cie.domain.xml.configxb.EmbeddedLDAPType;
import com.oracle.cie.domain.xml.configxb.FileT3Type;
import com.oracle.cie.domain.xml.configxb.MessagingBridgeType;
import java.util.ArrayList;
import java.util.List;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;
import com.oracle.cie.domain.xml.configxb.DomainLibraryType;
import com.oracle.cie.domain.xml.configxb.FileRealmType;
import com.oracle.cie.domain.xml.configxb.JdbcDataSourceFactoryType;
import com.oracle.cie.domain.xml.configxb.MachineType;
import com.oracle.cie.domain.xml.configxb.WSReliableDeliveryPolicyType;
import com.oracle.cie.domain.xml.configxb.XMLEntityCacheType;
import com.oracle.cie.domain.xml.configxb.XMLRegistryType;
import com.oracle.cie.domain.xml.configxb.CachingRealmType;
import com.oracle.cie.domain.xml.configxb.CustomRealmType;
import com.oracle.cie.domain.xml.configxb.LDAPRealmType;
import com.oracle.cie.domain.xml.configxb.NTRealmType;
import com.oracle.cie.domain.xml.configxb.OldRealmType;
import com.oracle.cie.domain.xml.configxb.PasswordPolicyType;
import com.oracle.cie.domain.xml.configxb.RDBMSRealmType;
import com.oracle.cie.domain.xml.configxb.JMSServerType;
import com.oracle.cie.domain.xml.configxb.JMXType;
import com.oracle.cie.domain.xml.configxb.MigratableTargetType;
import com.oracle.cie.domain.xml.configxb.UnixRealmType;
import com.oracle.cie.domain.xml.configxb.VirtualHostType;
import com.oracle.cie.domain.xml.configxb.BridgeDestinationType;
import com.oracle.cie.domain.xml.configxb.JMSBridgeDestinationType;
import com.oracle.cie.domain.xml.configxb.MailSessionType;
import com.oracle.cie.domain.xml.configxb.PathServiceType;
import com.oracle.cie.domain.xml.configxb.ShutdownClassType;
import com.oracle.cie.domain.xml.configxb.SingletonServiceType;
import com.oracle.cie.domain.xml.configxb.StartupClassType;
import com.oracle.cie.domain.xml.configxb.FileStoreType;
import com.oracle.cie.domain.xml.configxb.JDBCStoreType;
import com.oracle.cie.domain.xml.configxb.JMSInteropModuleType;
import com.oracle.cie.domain.xml.configxb.JMSSystemResourceType;
import com.oracle.cie.domain.xml.configxb.JoltConnectionPoolType;
import com.oracle.cie.domain.xml.configxb.LogFilterType;
import com.oracle.cie.domain.xml.configxb.ReplicatedStoreType;
import com.oracle.cie.domain.xml.configxb.CustomResourceType;
import com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType;
import com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType;
import com.oracle.cie.domain.xml.configxb.WLDFSystemResourceType;
import com.oracle.cie.domain.xml.configxb.ErrorHandlingType;
import com.oracle.cie.domain.xml.configxb.JmsConnectionConsumerType;
import com.oracle.cie.domain.xml.configxb.MigratableRMIServiceType;
import com.oracle.cie.domain.xml.configxb.RemoteSAFContextType;
import com.oracle.cie.domain.xml.configxb.SAFAgentType;
import com.oracle.cie.domain.xml.configxb.WLECConnectionPoolType;
import com.oracle.cie.domain.xml.configxb.WebserviceSecurityType;
import com.oracle.cie.domain.xml.configxb.AdminConsoleType;
import com.oracle.cie.domain.xml.configxb.CoherenceClusterSystemResourceType;
import com.oracle.cie.domain.xml.configxb.RestfulManagementServicesType;

/**
 * An XML domain type (@http://xmlns.oracle.com/weblogic/domain). This is a complex type.
 */
public class DomainTypeImpl extends
        com.oracle.cie.domain.xml.configxb.impl.ConfigurationTypeImpl implements
        com.oracle.cie.domain.xml.configxb.DomainType {
    /**
     * Keeps the serialized form compatible across builds of this class. Changing it makes
     * previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The schema type is passed straight to the superclass, which binds this instance to that type
     * for validation and child lookup.
     */
    public DomainTypeImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }
    
    /**
     * Each QName must match the schema's namespace and local name exactly, because the store finds
     * children by comparing both parts. A spelling change here silently makes the accessors see no
     * element.
     */
    private static final javax.xml.namespace.QName DOMAINVERSION$0 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "domain-version");
    private static final javax.xml.namespace.QName LASTMODIFICATIONTIME$2 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "last-modification-time");
    private static final javax.xml.namespace.QName ACTIVE$4 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "active");
    private static final javax.xml.namespace.QName SECURITYCONFIGURATION$6 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "security-configuration");
    private static final javax.xml.namespace.QName SECURITY$8 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "security");
    private static final javax.xml.namespace.QName JTA$10 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "jta");
    private static final javax.xml.namespace.QName JPA$12 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "jpa");
    private static final javax.xml.namespace.QName DEPLOYMENTCONFIGURATION$14 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "deployment-configuration");
    private static final javax.xml.namespace.QName WTCSERVER$16 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "wtc-server");
    private static final javax.xml.namespace.QName LOG$18 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "log");
    private static final javax.xml.namespace.QName SNMPAGENT$20 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "snmp-agent");
    private static final javax.xml.namespace.QName SNMPAGENTDEPLOYMENT$22 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "snmp-agent-deployment");
    private static final javax.xml.namespace.QName ROOTDIRECTORY$24 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "root-directory");
    private static final javax.xml.namespace.QName CONSOLEENABLED$26 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "console-enabled");
    private static final javax.xml.namespace.QName JAVASERVICECONSOLEENABLED$28 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "java-service-console-enabled");
    private static final javax.xml.namespace.QName CONSOLECONTEXTPATH$30 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "console-context-path");
    private static final javax.xml.namespace.QName CONSOLEEXTENSIONDIRECTORY$32 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "console-extension-directory");
    private static final javax.xml.namespace.QName SERVER$34 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "server");
    private static final javax.xml.namespace.QName SERVERTEMPLATE$36 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "server-template");
    private static final javax.xml.namespace.QName COHERENCESERVER$38 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "coherence-server");
    private static final javax.xml.namespace.QName CLUSTER$40 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "cluster");
    private static final javax.xml.namespace.QName FILET3$42 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "file-t3");
    private static final javax.xml.namespace.QName MESSAGINGBRIDGE$44 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "messaging-bridge");
    private static final javax.xml.namespace.QName PRODUCTIONMODEENABLED$46 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "production-mode-enabled");
    private static final javax.xml.namespace.QName EMBEDDEDLDAP$48 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "embedded-ldap");
    private static final javax.xml.namespace.QName ADMINISTRATIONPORTENABLED$50 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "administration-port-enabled");
    private static final javax.xml.namespace.QName ADMINISTRATIONPORT$52 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "administration-port");
    private static final javax.xml.namespace.QName EXALOGICOPTIMIZATIONSENABLED$54 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "exalogic-optimizations-enabled");
    private static final javax.xml.namespace.QName JAVASERVICEENABLED$56 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "java-service-enabled");
    private static final javax.xml.namespace.QName ARCHIVECONFIGURATIONCOUNT$58 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "archive-configuration-count");
    private static final javax.xml.namespace.QName CONFIGBACKUPENABLED$60 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "config-backup-enabled");
    private static final javax.xml.namespace.QName CONFIGURATIONVERSION$62 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "configuration-version");
    private static final javax.xml.namespace.QName ADMINISTRATIONMBEANAUDITINGENABLED$64 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "administration-m-bean-auditing-enabled");
    private static final javax.xml.namespace.QName CONFIGURATIONAUDITTYPE$66 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "configuration-audit-type");
    private static final javax.xml.namespace.QName CLUSTERCONSTRAINTSENABLED$68 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "cluster-constraints-enabled");
    private static final javax.xml.namespace.QName APPDEPLOYMENT$70 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "app-deployment");
    private static final javax.xml.namespace.QName LIBRARY$72 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "library");
    private static final javax.xml.namespace.QName DOMAINLIBRARY$74 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "domain-library");
    private static final javax.xml.namespace.QName WSRELIABLEDELIVERYPOLICY$76 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "ws-reliable-delivery-policy");
    private static final javax.xml.namespace.QName JDBCDATASOURCEFACTORY$78 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "jdbc-data-source-factory");
    private static final javax.xml.namespace.QName MACHINE$80 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "machine");
    private static final javax.xml.namespace.QName XMLENTITYCACHE$82 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "xml-entity-cache");
    private static final javax.xml.namespace.QName XMLREGISTRY$84 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "xml-registry");
    private static final javax.xml.namespace.QName FILEREALM$86 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "file-realm");
    private static final javax.xml.namespace.QName CACHINGREALM$88 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "caching-realm");
    private static final javax.xml.namespace.QName REALM$90 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "realm");
    private static final javax.xml.namespace.QName PASSWORDPOLICY$92 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "password-policy");
    private static final javax.xml.namespace.QName CUSTOMREALM$94 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "custom-realm");
    private static final javax.xml.namespace.QName LDAPREALM$96 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "ldap-realm");
    private static final javax.xml.namespace.QName NTREALM$98 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "nt-realm");
    private static final javax.xml.namespace.QName RDBMSREALM$100 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "rdbms-realm");
    private static final javax.xml.namespace.QName UNIXREALM$102 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "unix-realm");
    private static final javax.xml.namespace.QName JMSSERVER$104 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "jms-server");
    private static final javax.xml.namespace.QName VIRTUALHOST$106 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "virtual-host");
    private static final javax.xml.namespace.QName MIGRATABLETARGET$108 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "migratable-target");
    private static final javax.xml.namespace.QName EJBCONTAINER$110 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "ejb-container");
    private static final javax.xml.namespace.QName WEBAPPCONTAINER$112 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "web-app-container");
    private static final javax.xml.namespace.QName JMX$114 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "jmx");
    private static final javax.xml.namespace.QName SELFTUNING$116 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "self-tuning");
    private static final javax.xml.namespace.QName PATHSERVICE$118 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "path-service");
    private static final javax.xml.namespace.QName JMSBRIDGEDESTINATION$120 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "jms-bridge-destination");
    private static final javax.xml.namespace.QName BRIDGEDESTINATION$122 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "bridge-destination");
    private static final javax.xml.namespace.QName SHUTDOWNCLASS$124 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "shutdown-class");
    private static final javax.xml.namespace.QName STARTUPCLASS$126 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "startup-class");
    private static final javax.xml.namespace.QName SINGLETONSERVICE$128 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "singleton-service");
    private static final javax.xml.namespace.QName MAILSESSION$130 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "mail-session");
    private static final javax.xml.namespace.QName JOLTCONNECTIONPOOL$132 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "jolt-connection-pool");
    private static final javax.xml.namespace.QName LOGFILTER$134 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "log-filter");
    private static final javax.xml.namespace.QName FILESTORE$136 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "file-store");
    private static final javax.xml.namespace.QName REPLICATEDSTORE$138 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "replicated-store");
    private static final javax.xml.namespace.QName JDBCSTORE$140 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "jdbc-store");
    private static final javax.xml.namespace.QName JMSINTEROPMODULE$142 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "jms-interop-module");
    private static final javax.xml.namespace.QName JMSSYSTEMRESOURCE$144 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "jms-system-resource");
    private static final javax.xml.namespace.QName CUSTOMRESOURCE$146 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "custom-resource");
    private static final javax.xml.namespace.QName FOREIGNJNDIPROVIDER$148 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "foreign-jndi-provider");
    private static final javax.xml.namespace.QName ADMINSERVERNAME$150 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "admin-server-name");
    private static final javax.xml.namespace.QName ADMINISTRATIONPROTOCOL$152 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "administration-protocol");
    private static final javax.xml.namespace.QName WLDFSYSTEMRESOURCE$154 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "wldf-system-resource");
    private static final javax.xml.namespace.QName JDBCSYSTEMRESOURCE$156 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "jdbc-system-resource");
    private static final javax.xml.namespace.QName SAFAGENT$158 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "saf-agent");
    private static final javax.xml.namespace.QName WLECCONNECTIONPOOL$160 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "wlec-connection-pool");
    private static final javax.xml.namespace.QName ERRORHANDLING$162 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "error-handling");
    private static final javax.xml.namespace.QName REMOTESAFCONTEXT$164 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "remote-saf-context");
    private static final javax.xml.namespace.QName MIGRATABLERMISERVICE$166 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "migratable-rmi-service");
    private static final javax.xml.namespace.QName WEBSERVICESECURITY$168 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "webservice-security");
    private static final javax.xml.namespace.QName JMSCONNECTIONCONSUMER$170 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "jms-connection-consumer");
    private static final javax.xml.namespace.QName AUTODEPLOYFORSUBMODULESENABLED$172 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "auto-deploy-for-submodules-enabled");
    private static final javax.xml.namespace.QName ADMINCONSOLE$174 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "admin-console");
    private static final javax.xml.namespace.QName INTERNALAPPSDEPLOYONDEMANDENABLED$176 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "internal-apps-deploy-on-demand-enabled");
    private static final javax.xml.namespace.QName GUARDIANENABLED$178 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "guardian-enabled");
    private static final javax.xml.namespace.QName OCMENABLED$180 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "ocm-enabled");
    private static final javax.xml.namespace.QName MSGIDPREFIXCOMPATIBILITYENABLED$182 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "msg-id-prefix-compatibility-enabled");
    private static final javax.xml.namespace.QName COHERENCECLUSTERSYSTEMRESOURCE$184 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "coherence-cluster-system-resource");
    private static final javax.xml.namespace.QName RESTFULMANAGEMENTSERVICES$186 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "restful-management-services");
    private static final javax.xml.namespace.QName SYSTEMCOMPONENT$188 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "system-component");
    private static final javax.xml.namespace.QName OSGIFRAMEWORK$190 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "osgi-framework");
    private static final javax.xml.namespace.QName WEBSERVICETESTPAGE$192 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "webservice-testpage");
    private static final javax.xml.namespace.QName SERVERMIGRATIONHISTORYSIZE$194 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "server-migration-history-size");
    private static final javax.xml.namespace.QName SERVICEMIGRATIONHISTORYSIZE$196 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "service-migration-history-size");
    private static final javax.xml.namespace.QName COHERENCEMANAGEMENTCLUSTER$198 = 
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "coherence-management-cluster");
    
    /**
     * Gets the "domain-version" element
     */
    public java.lang.String getDomainVersion()
    {
        // Every accessor holds the store's monitor for the whole lookup-then-modify sequence.
        // Otherwise two threads could both see no element and both append one, leaving duplicates
        // behind index 0.
        synchronized (monitor())
        {
            // Fails fast if this object has been detached from its document. Without this check,
            // reads and writes would act on a node no longer in the tree.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 picks the first matching child. Any later duplicates are ignored by every
            // getter, setter and test in this class.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOMAINVERSION$0, 0);
            // An absent element and an element holding no usable value both need checking. Only
            // isSetDomainVersion and isNilDomainVersion tell the cases apart.
            if (target == null)
            {
                return null;
            }
            // The value is read from the text of the first "domain-version" child.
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
            // Returns the live element, not a snapshot, so changes made through it write straight
            // into the document. Returns null when the element is absent; this method never
            // creates it.
            return target;
        }
    }
    
    /**
     * Tests for nil "domain-version" element
     */
    public boolean isNilDomainVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DOMAINVERSION$0, 0);
            // An absent element reports false, not nil. Absent and nil are separate states: nil
            // means the element is present with xsi:nil set.
            if (target == null) return false;
            return target.isNil();
        }
    }
    
    /**
     * True if has "domain-version" element
     */
    public boolean isSetDomainVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is a count check, so it is true for a nil element and for one with empty
            // content too.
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
            // Find-or-add keeps a single element. An existing element is reused, and only when
            // none exists is one appended, so calling the setter repeatedly does not grow the
            // document.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DOMAINVERSION$0);
            }
            // Passing null still leaves the element in place, because it was created above. Use
            // unsetDomainVersion to remove it.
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
            // The typed value is assigned into the element found or created above. The argument
            // object itself is not inserted into the tree.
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
            // Setting nil creates the element when missing. Afterwards isSetDomainVersion is true
            // and isNilDomainVersion is true.
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DOMAINVERSION$0, 0);
            if (target == null)
            {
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
            // Removes only the first occurrence at index 0. Any duplicates created through direct
            // store access stay behind.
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
            // The first "last-modification-time" child is read as a long.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LASTMODIFICATIONTIME$2, 0);
            if (target == null)
            {
                // A missing element reads as 0L, the same as an element explicitly set to 0. Use
                // isSetLastModificationTime when the difference matters.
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
            // Returns the live typed element, or null when absent. It never creates one.
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(LASTMODIFICATIONTIME$2, 0);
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
                // Created only when absent, as with the other setters, so a long value always
                // lands in a single element.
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
            // Same find-or-add rule as setLastModificationTime, but this takes an XmlLong, whose
            // typed value is assigned into the store's element.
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
            // Removing the element makes getLastModificationTime read 0L again.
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
                // A missing element reads as false, indistinguishable from an explicit false.
                // isSetActive is the only way to tell.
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
            // Returns the live typed element, or null when absent, so callers must check before
            // use.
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
                // Created on demand. After setActive(false) the element is present, so isSetActive
                // becomes true even though getActive still reads false.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACTIVE$4);
            }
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
            // Reused when present, appended when absent, keeping at most one "active" element
            // written through this class.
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
            // After removal getActive reads false and isSetActive reads false.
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
            // Returns the first "security-configuration" child as the typed interface. The cast
            // relies on the store building children of this name with that schema type.
            target = (com.oracle.cie.domain.xml.configxb.SecurityConfigurationType)get_store().find_element_user(SECURITYCONFIGURATION$6, 0);
            if (target == null)
            {
                // A missing element gives null here. A nil element is still returned as an object,
                // so null does not mean nil.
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
            if (target == null) return false;
            // The nil test needs the element itself. When no element exists this is false, even
            // though getSecurityConfiguration returns null.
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
            // Counts every occurrence, so this stays true even after duplicates appear through
            // addNewSecurityConfiguration.
            return get_store().count_elements(SECURITYCONFIGURATION$6) != 0;
        }
    }
    
    /**
     * Sets the "security-configuration" element
     */
    public void setSecurityConfiguration(com.oracle.cie.domain.xml.configxb.SecurityConfigurationType securityConfiguration)
    {
        // Delegates to the shared setter helper instead of the find-or-add pattern used elsewhere
        // in this class. The singleton kind aims at index 0, so assigning over an existing
        // "security-configuration" updates the first occurrence rather than appending a second
        // one.
        generatedSetterHelperImpl(securityConfiguration, SECURITYCONFIGURATION$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "security-configuration" element
     */
    public com.oracle.cie.domain.xml.configxb.SecurityConfigurationType addNewSecurityConfiguration()
    {
        synchronized (monitor())
        {
            // The orphan check runs under the monitor before appending, so nothing is ever added
            // to a detached node.
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SecurityConfigurationType target = null;
            // This always appends, even when a "security-configuration" element already exists. A
            // second call leaves two elements, and every getter and test here only ever looks at
            // index 0. Callers that want a single element should test isSetSecurityConfiguration
            // first.
            target = (com.oracle.cie.domain.xml.configxb.SecurityConfigurationType)get_store().add_element_user(SECURITYCONFIGURATION$6);
            return target;
        }
    }

    /*
     * Implements the accessors for the domain's child elements (security configuration, security,
     * JTA, JPA, deployment configuration, WTC servers, logging, SNMP and the root directory) by
     * reading, setting, adding, inserting, removing and nil-marking them in the underlying XML store.
     */
    /**
     * Creates the element when it is missing, so the security-configuration count is at least one
     * afterwards, even though the element carries no content.
     */
    public void setNilSecurityConfiguration() {
        // Every store access runs under the document's monitor so that concurrent callers on the
        // same XML tree do not interleave. check_orphaned throws if this object has been detached
        // from its document, so it must come before get_store. The same order holds in every
        // accessor below.
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SecurityConfigurationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SecurityConfigurationType)
                    get_store().find_element_user(SECURITYCONFIGURATION$6, 0);
            // Reuses the first existing element, so repeated calls never add a second
            // security-configuration element.
            if (target == null) {
                target = (com.oracle.cie.domain.xml.configxb.SecurityConfigurationType)
                        get_store().add_element_user(SECURITYCONFIGURATION$6);
            }
            target.setNil();
        }
    }


    /**
     * Removes only the first security-configuration element, the one setNilSecurityConfiguration
     * reuses.
     */
    public void unsetSecurityConfiguration() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SECURITYCONFIGURATION$6, 0);
        }
    }


    /**
     * A nil element is still found by the store, so a nil security element comes back as a
     * non-null object. Null means only that no security element exists.
     */
    public com.oracle.cie.domain.xml.configxb.SecurityType getSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SecurityType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SecurityType)
                    get_store().find_element_user(SECURITY$8, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }


    /**
     * Returns false both when the security element is absent and when it is present but not nil.
     * False alone therefore cannot tell "missing" from "has content"; pair it with isSetSecurity
     * to tell them apart.
     */
    public boolean isNilSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SecurityType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SecurityType)
                    get_store().find_element_user(SECURITY$8, 0);
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }


    /**
     * Counting rather than fetching index 0 keeps this true for a nil element, and also when more
     * than one element is present.
     */
    public boolean isSetSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SECURITY$8) != 0;
        }
    }


    /**
     * The singleton kind reuses the first security element, or adds one when none exists. It never
     * appends a second one.
     */
    public void setSecurity(com.oracle.cie.domain.xml.configxb.SecurityType security) {
        generatedSetterHelperImpl(
                security,
                SECURITY$8,
                0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }


    /**
     * Appends without looking for an existing security element. Called twice, it leaves two of
     * them, and getSecurity, isNilSecurity, setNilSecurity and unsetSecurity only ever act on the
     * first, at index 0.
     */
    public com.oracle.cie.domain.xml.configxb.SecurityType addNewSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SecurityType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SecurityType)
                    get_store().add_element_user(SECURITY$8);
            return target;
        }
    }


    /**
     * Unlike the array variant, this creates the element when it is absent instead of failing.
     * Afterwards both isSetSecurity and isNilSecurity return true.
     */
    public void setNilSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SecurityType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SecurityType)
                    get_store().find_element_user(SECURITY$8, 0);
            if (target == null) {
                target = (com.oracle.cie.domain.xml.configxb.SecurityType)
                        get_store().add_element_user(SECURITY$8);
            }
            target.setNil();
        }
    }


    /**
     * Removes only the first security element. Any others appended by repeated addNewSecurity
     * calls remain.
     */
    public void unsetSecurity() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SECURITY$8, 0);
        }
    }


    /**
     * JTA, JPA, deployment configuration, log and SNMP agent follow the same singleton rules as
     * security. Get returns null only when the element is absent, and isNil is false when it is
     * absent. setNil and set create the element if needed, and addNew appends another one.
     */
    public com.oracle.cie.domain.xml.configxb.JTAType getJTA() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JTAType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JTAType)
                    get_store().find_element_user(JTA$10, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }


    public boolean isNilJTA() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JTAType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JTAType)
                    get_store().find_element_user(JTA$10, 0);
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }


    public boolean isSetJTA() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(JTA$10) != 0;
        }
    }


    public void setJTA(com.oracle.cie.domain.xml.configxb.JTAType jta) {
        generatedSetterHelperImpl(
                jta,
                JTA$10,
                0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }


    public com.oracle.cie.domain.xml.configxb.JTAType addNewJTA() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JTAType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JTAType)
                    get_store().add_element_user(JTA$10);
            return target;
        }
    }


    public void setNilJTA() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JTAType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JTAType)
                    get_store().find_element_user(JTA$10, 0);
            if (target == null) {
                target = (com.oracle.cie.domain.xml.configxb.JTAType)
                        get_store().add_element_user(JTA$10);
            }
            target.setNil();
        }
    }


    public void unsetJTA() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(JTA$10, 0);
        }
    }


    public com.oracle.cie.domain.xml.configxb.JPAType getJPA() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JPAType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JPAType)
                    get_store().find_element_user(JPA$12, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }


    public boolean isNilJPA() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JPAType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JPAType)
                    get_store().find_element_user(JPA$12, 0);
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }


    public boolean isSetJPA() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(JPA$12) != 0;
        }
    }


    public void setJPA(com.oracle.cie.domain.xml.configxb.JPAType jpa) {
        generatedSetterHelperImpl(
                jpa,
                JPA$12,
                0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }


    public com.oracle.cie.domain.xml.configxb.JPAType addNewJPA() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JPAType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JPAType)
                    get_store().add_element_user(JPA$12);
            return target;
        }
    }


    public void setNilJPA() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JPAType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JPAType)
                    get_store().find_element_user(JPA$12, 0);
            if (target == null) {
                target = (com.oracle.cie.domain.xml.configxb.JPAType)
                        get_store().add_element_user(JPA$12);
            }
            target.setNil();
        }
    }


    public void unsetJPA() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(JPA$12, 0);
        }
    }


    public com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType getDeploymentConfiguration() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType)
                    get_store().find_element_user(DEPLOYMENTCONFIGURATION$14, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }


    public boolean isNilDeploymentConfiguration() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType)
                    get_store().find_element_user(DEPLOYMENTCONFIGURATION$14, 0);
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }


    public boolean isSetDeploymentConfiguration() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DEPLOYMENTCONFIGURATION$14) != 0;
        }
    }


    public void setDeploymentConfiguration(com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType deploymentConfiguration) {
        generatedSetterHelperImpl(
                deploymentConfiguration,
                DEPLOYMENTCONFIGURATION$14,
                0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }


    public com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType addNewDeploymentConfiguration() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType)
                    get_store().add_element_user(DEPLOYMENTCONFIGURATION$14);
            return target;
        }
    }


    public void setNilDeploymentConfiguration() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType target = null;
            target = (com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType)
                    get_store().find_element_user(DEPLOYMENTCONFIGURATION$14, 0);
            if (target == null) {
                target = (com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType)
                        get_store().add_element_user(DEPLOYMENTCONFIGURATION$14);
            }
            target.setNil();
        }
    }


    public void unsetDeploymentConfiguration() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(DEPLOYMENTCONFIGURATION$14, 0);
        }
    }


    /**
     * Returns a new array holding every wtc-server child in document order. With none present, the
     * array has length 0 and is never null.
     */
    public com.oracle.cie.domain.xml.configxb.WTCServerType[] getWTCServerArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(WTCSERVER$16, targetList);
            com.oracle.cie.domain.xml.configxb.WTCServerType[] result = new com.oracle.cie.domain.xml.configxb.WTCServerType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Index i counts only wtc-server children, starting from 0. A position with no element gives
     * null from the store, which is turned into IndexOutOfBoundsException here.
     */
    public com.oracle.cie.domain.xml.configxb.WTCServerType getWTCServerArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCServerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WTCServerType)
                    get_store().find_element_user(WTCSERVER$16, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * With a bad index this throws rather than returning false, unlike isNilSecurity.
     */
    public boolean isNilWTCServerArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCServerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WTCServerType)
                    get_store().find_element_user(WTCSERVER$16, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    /**
     * Valid indexes for the index-based wtc-server accessors run from 0 to this count minus one.
     */
    public int sizeOfWTCServerArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(WTCSERVER$16);
        }
    }


    /**
     * Replaces the whole wtc-server sequence with the given elements, rather than editing one
     * position.
     */
    public void setWTCServerArray(com.oracle.cie.domain.xml.configxb.WTCServerType[] wtcServerArray) {
        // Stops a detached object before arraySetterHelper touches any element.
        check_orphaned();
        arraySetterHelper(wtcServerArray, WTCSERVER$16);
    }


    /**
     * The array-item kind works on the element already at i and does not append. i must be below
     * sizeOfWTCServerArray().
     */
    public void setWTCServerArray(int i, com.oracle.cie.domain.xml.configxb.WTCServerType wtcServer) {
        generatedSetterHelperImpl(
                wtcServer,
                WTCSERVER$16,
                i,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }


    /**
     * Unlike setNilSecurity, an array position is never created here. An index with no element
     * throws instead.
     */
    public void setNilWTCServerArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCServerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WTCServerType)
                    get_store().find_element_user(WTCSERVER$16, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    /**
     * Inserts before the element currently at i, shifting it and those after it up by one. With
     * three servers, insertNewWTCServer(1) moves the old index 1 to index 2.
     */
    public com.oracle.cie.domain.xml.configxb.WTCServerType insertNewWTCServer(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCServerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WTCServerType)
                    get_store().insert_element_user(WTCSERVER$16, i);
            return target;
        }
    }


    /**
     * Appends at the end, so after the call the new element's index is sizeOfWTCServerArray() - 1.
     */
    public com.oracle.cie.domain.xml.configxb.WTCServerType addNewWTCServer() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WTCServerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WTCServerType)
                    get_store().add_element_user(WTCSERVER$16);
            return target;
        }
    }


    /**
     * Later wtc-server indexes shift down by one. Removing index 1 of [a, b, c] leaves [a, c],
     * with c now at index 1, so indexes taken before the call may point at a different element
     * afterwards.
     */
    public void removeWTCServer(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(WTCSERVER$16, i);
        }
    }


    public com.oracle.cie.domain.xml.configxb.LogType getLog() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.LogType target = null;
            target = (com.oracle.cie.domain.xml.configxb.LogType)
                    get_store().find_element_user(LOG$18, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }


    public boolean isNilLog() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.LogType target = null;
            target = (com.oracle.cie.domain.xml.configxb.LogType)
                    get_store().find_element_user(LOG$18, 0);
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }


    public boolean isSetLog() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(LOG$18) != 0;
        }
    }


    public void setLog(com.oracle.cie.domain.xml.configxb.LogType log) {
        generatedSetterHelperImpl(
                log,
                LOG$18,
                0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }


    public com.oracle.cie.domain.xml.configxb.LogType addNewLog() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.LogType target = null;
            target = (com.oracle.cie.domain.xml.configxb.LogType)
                    get_store().add_element_user(LOG$18);
            return target;
        }
    }


    public void setNilLog() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.LogType target = null;
            target = (com.oracle.cie.domain.xml.configxb.LogType)
                    get_store().find_element_user(LOG$18, 0);
            if (target == null) {
                target = (com.oracle.cie.domain.xml.configxb.LogType)
                        get_store().add_element_user(LOG$18);
            }
            target.setNil();
        }
    }


    public void unsetLog() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(LOG$18, 0);
        }
    }


    public com.oracle.cie.domain.xml.configxb.SNMPAgentType getSNMPAgent() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPAgentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SNMPAgentType)
                    get_store().find_element_user(SNMPAGENT$20, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }


    public boolean isNilSNMPAgent() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPAgentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SNMPAgentType)
                    get_store().find_element_user(SNMPAGENT$20, 0);
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }


    public boolean isSetSNMPAgent() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SNMPAGENT$20) != 0;
        }
    }


    public void setSNMPAgent(com.oracle.cie.domain.xml.configxb.SNMPAgentType snmpAgent) {
        generatedSetterHelperImpl(
                snmpAgent,
                SNMPAGENT$20,
                0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }


    public com.oracle.cie.domain.xml.configxb.SNMPAgentType addNewSNMPAgent() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPAgentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SNMPAgentType)
                    get_store().add_element_user(SNMPAGENT$20);
            return target;
        }
    }


    public void setNilSNMPAgent() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SNMPAgentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SNMPAgentType)
                    get_store().find_element_user(SNMPAGENT$20, 0);
            if (target == null) {
                target = (com.oracle.cie.domain.xml.configxb.SNMPAgentType)
                        get_store().add_element_user(SNMPAGENT$20);
            }
            target.setNil();
        }
    }


    public void unsetSNMPAgent() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SNMPAGENT$20, 0);
        }
    }


    /**
     * Same contract as getWTCServerArray: a new array in document order, of length 0 when no
     * snmp-agent-deployment child exists.
     */
    public com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType[] getSnmpAgentDeploymentArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(SNMPAGENTDEPLOYMENT$22, targetList);
            com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType[] result = new com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Same indexing rule as the wtc-server accessors. A position with no element throws
     * IndexOutOfBoundsException, and index 0 is the first snmp-agent-deployment child.
     */
    public com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType getSnmpAgentDeploymentArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType)
                    get_store().find_element_user(SNMPAGENTDEPLOYMENT$22, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * Throws on a bad index instead of returning false, matching isNilWTCServerArray.
     */
    public boolean isNilSnmpAgentDeploymentArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType)
                    get_store().find_element_user(SNMPAGENTDEPLOYMENT$22, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    /**
     * Valid indexes for the index-based snmp-agent-deployment accessors run from 0 to this count
     * minus one.
     */
    public int sizeOfSnmpAgentDeploymentArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SNMPAGENTDEPLOYMENT$22);
        }
    }


    public void setSnmpAgentDeploymentArray(com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType[] snmpAgentDeploymentArray) {
        check_orphaned();
        arraySetterHelper(snmpAgentDeploymentArray, SNMPAGENTDEPLOYMENT$22);
    }


    public void setSnmpAgentDeploymentArray(int i, com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType snmpAgentDeployment) {
        generatedSetterHelperImpl(
                snmpAgentDeployment,
                SNMPAGENTDEPLOYMENT$22,
                i,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }


    /**
     * Does not create an element; the index must already exist.
     */
    public void setNilSnmpAgentDeploymentArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType)
                    get_store().find_element_user(SNMPAGENTDEPLOYMENT$22, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    /**
     * Inserts before the element now at i and shifts the later ones up, as insertNewWTCServer
     * does.
     */
    public com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType insertNewSnmpAgentDeployment(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType)
                    get_store().insert_element_user(SNMPAGENTDEPLOYMENT$22, i);
            return target;
        }
    }


    public com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType addNewSnmpAgentDeployment() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType)
                    get_store().add_element_user(SNMPAGENTDEPLOYMENT$22);
            return target;
        }
    }


    /**
     * Later snmp-agent-deployment indexes shift down by one, as in removeWTCServer.
     */
    public void removeSnmpAgentDeployment(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SNMPAGENTDEPLOYMENT$22, i);
        }
    }


    /**
     * Reads the element's text through its SimpleValue view. Returns null only when no
     * root-directory element exists.
     */
    public java.lang.String getRootDirectory() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)
                    get_store().find_element_user(ROOTDIRECTORY$24, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }


    /**
     * Returns the typed XmlString view, or null when the element is absent, for callers that need
     * the nil state or the schema type rather than just text.
     */
    public org.apache.xmlbeans.XmlString xgetRootDirectory() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)
                    get_store().find_element_user(ROOTDIRECTORY$24, 0);
            return target;
        }
    }


    /**
     * False covers both an absent element and one holding text; use isSetRootDirectory to tell
     * these apart.
     */
    public boolean isNilRootDirectory() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)
                    get_store().find_element_user(ROOTDIRECTORY$24, 0);
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }


    /**
     * Counting keeps this true for a nil root-directory element as well as one holding text.
     */
    public boolean isSetRootDirectory() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ROOTDIRECTORY$24) != 0;
        }
    }


    /**
     * Reuses the first root-directory element, or adds one when absent, so repeated calls never
     * create a second element.
     */
    public void setRootDirectory(java.lang.String rootDirectory) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)
                    get_store().find_element_user(ROOTDIRECTORY$24, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)
                        get_store().add_element_user(ROOTDIRECTORY$24);
            }
            target.setStringValue(rootDirectory);
        }
    }


    /**
     * Uses the same find-or-add as setRootDirectory, but sets the value from an XmlString instead
     * of plain text.
     */
    public void xsetRootDirectory(org.apache.xmlbeans.XmlString rootDirectory) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)
                    get_store().find_element_user(ROOTDIRECTORY$24, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)
                        get_store().add_element_user(ROOTDIRECTORY$24);
            }
            target.set(rootDirectory);
        }
    }


    /**
     * Creates the element if it is missing, so isSetRootDirectory becomes true even though no path
     * text is stored.
     */
    public void setNilRootDirectory() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)
                    get_store().find_element_user(ROOTDIRECTORY$24, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)
                        get_store().add_element_user(ROOTDIRECTORY$24);
            }
            target.setNil();
        }
    }

    /*
     * Accessors for the domain element's children in the domain namespace: console settings,
     * root-directory removal, and the repeated server, server-template, coherence-server and cluster
     * elements. Every method first checks that this object is still attached to its document, then
     * works on the underlying store.
     */
  @Override
  public void unsetRootDirectory() {
    // All accessors lock the document's shared monitor() before using the store. The setters rely
    // on this: their find-then-add pair cannot interleave with another thread and create a second
    // element.
    synchronized (monitor()) {
      // check_orphaned must run before get_store(). Once this object has been removed from its
      // document, calls fail here instead of reading or writing a detached store.
      check_orphaned();
      // Only the element at index 0 is removed. Any later root-directory elements stay.
      get_store().remove_element(ROOTDIRECTORY$24, 0);
    }
  }



  @Override
  public boolean getConsoleEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONSOLEENABLED$26, 0);
      // An absent element reads as false, the same as an explicit false. Use isSetConsoleEnabled
      // to tell the two apart.
      if (target == null) {
        return false;
      }
      return target.getBooleanValue();
    }
  }


  @Override
  public org.apache.xmlbeans.XmlBoolean xgetConsoleEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean target = null;
      // Returns null when the element is absent, whereas getConsoleEnabled returns false.
      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CONSOLEENABLED$26, 0);
      return target;
    }
  }


  @Override
  public boolean isSetConsoleEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      // Any count above zero counts as set, including several console-enabled elements.
      return get_store().count_elements(CONSOLEENABLED$26) != 0;
    }
  }


  @Override
  public void setConsoleEnabled(boolean consoleEnabled) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONSOLEENABLED$26, 0);
      // Find-or-create means a second call updates the same console-enabled element instead of
      // appending another.
      if (target == null) {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONSOLEENABLED$26);
      }
      target.setBooleanValue(consoleEnabled);
    }
  }


  @Override
  public void xsetConsoleEnabled(org.apache.xmlbeans.XmlBoolean consoleEnabled) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean target = null;
      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CONSOLEENABLED$26, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(CONSOLEENABLED$26);
      }
      target.set(consoleEnabled);
    }
  }


  @Override
  public void unsetConsoleEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(CONSOLEENABLED$26, 0);
    }
  }



  @Override
  public boolean getJavaServiceConsoleEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JAVASERVICECONSOLEENABLED$28, 0);
      // An absent element reads as false, indistinguishable from an explicit false without
      // isSetJavaServiceConsoleEnabled.
      if (target == null) {
        return false;
      }
      return target.getBooleanValue();
    }
  }


  @Override
  public org.apache.xmlbeans.XmlBoolean xgetJavaServiceConsoleEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean target = null;
      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(JAVASERVICECONSOLEENABLED$28, 0);
      return target;
    }
  }


  @Override
  public boolean isSetJavaServiceConsoleEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(JAVASERVICECONSOLEENABLED$28) != 0;
    }
  }


  @Override
  public void setJavaServiceConsoleEnabled(boolean javaServiceConsoleEnabled) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JAVASERVICECONSOLEENABLED$28, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JAVASERVICECONSOLEENABLED$28);
      }
      target.setBooleanValue(javaServiceConsoleEnabled);
    }
  }


  @Override
  public void xsetJavaServiceConsoleEnabled(org.apache.xmlbeans.XmlBoolean javaServiceConsoleEnabled) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean target = null;
      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(JAVASERVICECONSOLEENABLED$28, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(JAVASERVICECONSOLEENABLED$28);
      }
      target.set(javaServiceConsoleEnabled);
    }
  }


  @Override
  public void unsetJavaServiceConsoleEnabled() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(JAVASERVICECONSOLEENABLED$28, 0);
    }
  }



  @Override
  public java.lang.String getConsoleContextPath() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONSOLECONTEXTPATH$30, 0);
      // An absent element yields null. isSetConsoleContextPath tells absent from present.
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }


  @Override
  public org.apache.xmlbeans.XmlString xgetConsoleContextPath() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONSOLECONTEXTPATH$30, 0);
      return target;
    }
  }


  @Override
  public boolean isNilConsoleContextPath() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONSOLECONTEXTPATH$30, 0);
      // An absent element counts as not nil. Only a present element marked nil returns true.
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
      return get_store().count_elements(CONSOLECONTEXTPATH$30) != 0;
    }
  }


  @Override
  public void setConsoleContextPath(java.lang.String consoleContextPath) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONSOLECONTEXTPATH$30, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONSOLECONTEXTPATH$30);
      }
      target.setStringValue(consoleContextPath);
    }
  }


  @Override
  public void xsetConsoleContextPath(org.apache.xmlbeans.XmlString consoleContextPath) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONSOLECONTEXTPATH$30, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONSOLECONTEXTPATH$30);
      }
      target.set(consoleContextPath);
    }
  }


  @Override
  public void setNilConsoleContextPath() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONSOLECONTEXTPATH$30, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONSOLECONTEXTPATH$30);
      }
      // The element is created first if absent, so afterwards isSetConsoleContextPath returns true
      // as well as isNilConsoleContextPath.
      target.setNil();
    }
  }


  @Override
  public void unsetConsoleContextPath() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(CONSOLECONTEXTPATH$30, 0);
    }
  }



  @Override
  public java.lang.String getConsoleExtensionDirectory() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$32, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }


  @Override
  public org.apache.xmlbeans.XmlString xgetConsoleExtensionDirectory() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$32, 0);
      return target;
    }
  }


  @Override
  public boolean isNilConsoleExtensionDirectory() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$32, 0);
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
      return get_store().count_elements(CONSOLEEXTENSIONDIRECTORY$32) != 0;
    }
  }


  @Override
  public void setConsoleExtensionDirectory(java.lang.String consoleExtensionDirectory) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.SimpleValue target = null;
      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$32, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONSOLEEXTENSIONDIRECTORY$32);
      }
      target.setStringValue(consoleExtensionDirectory);
    }
  }


  @Override
  public void xsetConsoleExtensionDirectory(org.apache.xmlbeans.XmlString consoleExtensionDirectory) {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$32, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONSOLEEXTENSIONDIRECTORY$32);
      }
      target.set(consoleExtensionDirectory);
    }
  }


  @Override
  public void setNilConsoleExtensionDirectory() {
    synchronized (monitor()) {
      check_orphaned();
      org.apache.xmlbeans.XmlString target = null;
      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$32, 0);
      if (target == null) {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONSOLEEXTENSIONDIRECTORY$32);
      }
      // The element is created first if absent, so both isSet and isNil report true afterwards.
      target.setNil();
    }
  }


  @Override
  public void unsetConsoleExtensionDirectory() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(CONSOLEEXTENSIONDIRECTORY$32, 0);
    }
  }



  @Override
  public com.oracle.cie.domain.xml.configxb.ServerType[] getServerArray() {
    synchronized (monitor()) {
      check_orphaned();
      // A new array is built on each call, sized from the element count at this moment. Later adds
      // or removes do not change its length, and with no server elements the result is an empty
      // array, never null.
      java.util.List targetList = new java.util.ArrayList();
      get_store().find_all_element_users(SERVER$34, targetList);
      com.oracle.cie.domain.xml.configxb.ServerType[] result = new com.oracle.cie.domain.xml.configxb.ServerType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }


  @Override
  public com.oracle.cie.domain.xml.configxb.ServerType getServerArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ServerType target = null;
      target = (com.oracle.cie.domain.xml.configxb.ServerType)get_store().find_element_user(SERVER$34, i);
      // find_element_user gives null for an index with no element. That is turned into
      // IndexOutOfBoundsException here, so this getter never returns null.
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }


  @Override
  public boolean isNilServerArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ServerType target = null;
      target = (com.oracle.cie.domain.xml.configxb.ServerType)get_store().find_element_user(SERVER$34, i);
      // Same index check as the getter. Unlike the single-valued isNil methods, an index with no
      // element throws here instead of returning false.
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
      return get_store().count_elements(SERVER$34);
    }
  }


  @Override
  public void setServerArray(com.oracle.cie.domain.xml.configxb.ServerType[] serverArray) {
    // Here check_orphaned runs outside any monitor() lock. arraySetterHelper makes the server
    // sequence match the given array, so existing server elements beyond its length are removed.
    check_orphaned();
    arraySetterHelper(serverArray, SERVER$34);
  }


  @Override
  public void setServerArray(int i, com.oracle.cie.domain.xml.configxb.ServerType server) {
    // Kind 2 puts the helper in array-item mode. It overwrites the element already at index i and
    // never appends, so an index with no element throws IndexOutOfBoundsException. Unlike most
    // accessors here, this method does not enter monitor() or call check_orphaned itself.
    generatedSetterHelperImpl(server, SERVER$34, i, (short) 2);
  }


  @Override
  public void setNilServerArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ServerType target = null;
      target = (com.oracle.cie.domain.xml.configxb.ServerType)get_store().find_element_user(SERVER$34, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }


  @Override
  public com.oracle.cie.domain.xml.configxb.ServerType insertNewServer(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ServerType target = null;
      // Inserting at i shifts the element at i and every later one up by one. With three servers,
      // insertNewServer(1) moves the old index 1 to 2 and the old 2 to 3, so indexes held by
      // callers go stale.
      target = (com.oracle.cie.domain.xml.configxb.ServerType)get_store().insert_element_user(SERVER$34, i);
      return target;
    }
  }


  @Override
  public com.oracle.cie.domain.xml.configxb.ServerType addNewServer() {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ServerType target = null;
      // Appends a new, empty server element for the caller to fill in.
      target = (com.oracle.cie.domain.xml.configxb.ServerType)get_store().add_element_user(SERVER$34);
      return target;
    }
  }


  @Override
  public void removeServer(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Removal shifts later elements down. After removeServer(0) on three servers, the old index
      // 2 becomes 1, so removing several by ascending index skips elements; remove from the
      // highest index down. The removed object is detached, and later calls on it fail in
      // check_orphaned.
      get_store().remove_element(SERVER$34, i);
    }
  }



  @Override
  public com.oracle.cie.domain.xml.configxb.ServerTemplateType[] getServerTemplateArray() {
    synchronized (monitor()) {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      get_store().find_all_element_users(SERVERTEMPLATE$36, targetList);
      com.oracle.cie.domain.xml.configxb.ServerTemplateType[] result = new com.oracle.cie.domain.xml.configxb.ServerTemplateType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }


  @Override
  public com.oracle.cie.domain.xml.configxb.ServerTemplateType getServerTemplateArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ServerTemplateType target = null;
      target = (com.oracle.cie.domain.xml.configxb.ServerTemplateType)get_store().find_element_user(SERVERTEMPLATE$36, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }


  @Override
  public boolean isNilServerTemplateArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ServerTemplateType target = null;
      target = (com.oracle.cie.domain.xml.configxb.ServerTemplateType)get_store().find_element_user(SERVERTEMPLATE$36, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }


  @Override
  public int sizeOfServerTemplateArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(SERVERTEMPLATE$36);
    }
  }


  @Override
  public void setServerTemplateArray(com.oracle.cie.domain.xml.configxb.ServerTemplateType[] serverTemplateArray) {
    check_orphaned();
    arraySetterHelper(serverTemplateArray, SERVERTEMPLATE$36);
  }


  @Override
  public void setServerTemplateArray(int i, com.oracle.cie.domain.xml.configxb.ServerTemplateType serverTemplate) {
    // Array-item mode as in setServerArray(int, ...): replaces the existing element at i, with no
    // lock or orphan check in this method.
    generatedSetterHelperImpl(serverTemplate, SERVERTEMPLATE$36, i, (short) 2);
  }


  @Override
  public void setNilServerTemplateArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ServerTemplateType target = null;
      target = (com.oracle.cie.domain.xml.configxb.ServerTemplateType)get_store().find_element_user(SERVERTEMPLATE$36, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }


  @Override
  public com.oracle.cie.domain.xml.configxb.ServerTemplateType insertNewServerTemplate(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ServerTemplateType target = null;
      // Inserting shifts the template at i and all later ones up by one.
      target = (com.oracle.cie.domain.xml.configxb.ServerTemplateType)get_store().insert_element_user(SERVERTEMPLATE$36, i);
      return target;
    }
  }


  @Override
  public com.oracle.cie.domain.xml.configxb.ServerTemplateType addNewServerTemplate() {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ServerTemplateType target = null;
      target = (com.oracle.cie.domain.xml.configxb.ServerTemplateType)get_store().add_element_user(SERVERTEMPLATE$36);
      return target;
    }
  }


  @Override
  public void removeServerTemplate(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Later templates shift down by one, so indexes above i now refer to different elements.
      get_store().remove_element(SERVERTEMPLATE$36, i);
    }
  }



  @Override
  public com.oracle.cie.domain.xml.configxb.CoherenceServerType[] getCoherenceServerArray() {
    synchronized (monitor()) {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      get_store().find_all_element_users(COHERENCESERVER$38, targetList);
      com.oracle.cie.domain.xml.configxb.CoherenceServerType[] result = new com.oracle.cie.domain.xml.configxb.CoherenceServerType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }


  @Override
  public com.oracle.cie.domain.xml.configxb.CoherenceServerType getCoherenceServerArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CoherenceServerType target = null;
      target = (com.oracle.cie.domain.xml.configxb.CoherenceServerType)get_store().find_element_user(COHERENCESERVER$38, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }


  @Override
  public boolean isNilCoherenceServerArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CoherenceServerType target = null;
      target = (com.oracle.cie.domain.xml.configxb.CoherenceServerType)get_store().find_element_user(COHERENCESERVER$38, i);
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
      return get_store().count_elements(COHERENCESERVER$38);
    }
  }


  @Override
  public void setCoherenceServerArray(com.oracle.cie.domain.xml.configxb.CoherenceServerType[] coherenceServerArray) {
    check_orphaned();
    arraySetterHelper(coherenceServerArray, COHERENCESERVER$38);
  }


  @Override
  public void setCoherenceServerArray(int i, com.oracle.cie.domain.xml.configxb.CoherenceServerType coherenceServer) {
    // Array-item mode: replaces the existing coherence-server element at i and never appends.
    generatedSetterHelperImpl(coherenceServer, COHERENCESERVER$38, i, (short) 2);
  }


  @Override
  public void setNilCoherenceServerArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CoherenceServerType target = null;
      target = (com.oracle.cie.domain.xml.configxb.CoherenceServerType)get_store().find_element_user(COHERENCESERVER$38, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }


  @Override
  public com.oracle.cie.domain.xml.configxb.CoherenceServerType insertNewCoherenceServer(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CoherenceServerType target = null;
      target = (com.oracle.cie.domain.xml.configxb.CoherenceServerType)get_store().insert_element_user(COHERENCESERVER$38, i);
      return target;
    }
  }


  @Override
  public com.oracle.cie.domain.xml.configxb.CoherenceServerType addNewCoherenceServer() {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CoherenceServerType target = null;
      target = (com.oracle.cie.domain.xml.configxb.CoherenceServerType)get_store().add_element_user(COHERENCESERVER$38);
      return target;
    }
  }


  @Override
  public void removeCoherenceServer(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Later coherence servers shift down by one after removal.
      get_store().remove_element(COHERENCESERVER$38, i);
    }
  }



  @Override
  public com.oracle.cie.domain.xml.configxb.ClusterType[] getClusterArray() {
    synchronized (monitor()) {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      get_store().find_all_element_users(CLUSTER$40, targetList);
      // Fresh array on every call, empty rather than null when there are no clusters.
      com.oracle.cie.domain.xml.configxb.ClusterType[] result = new com.oracle.cie.domain.xml.configxb.ClusterType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }


  @Override
  public com.oracle.cie.domain.xml.configxb.ClusterType getClusterArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ClusterType target = null;
      target = (com.oracle.cie.domain.xml.configxb.ClusterType)get_store().find_element_user(CLUSTER$40, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }


  @Override
  public boolean isNilClusterArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ClusterType target = null;
      target = (com.oracle.cie.domain.xml.configxb.ClusterType)get_store().find_element_user(CLUSTER$40, i);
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
      return get_store().count_elements(CLUSTER$40);
    }
  }


  @Override
  public void setClusterArray(com.oracle.cie.domain.xml.configxb.ClusterType[] clusterArray) {
    check_orphaned();
    arraySetterHelper(clusterArray, CLUSTER$40);
  }


  @Override
  public void setClusterArray(int i, com.oracle.cie.domain.xml.configxb.ClusterType cluster) {
    // Array-item mode: replaces the existing cluster element at i and never appends.
    generatedSetterHelperImpl(cluster, CLUSTER$40, i, (short) 2);
  }


  @Override
  public void setNilClusterArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.ClusterType target = null;
      target = (com.oracle.cie.domain.xml.configxb.ClusterType)get_store().find_element_user(CLUSTER$40, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }

    /*
     * XmlBeans-backed view of a domain element. Every accessor reads or writes child elements in the
     * shared store by qualified name. It holds the monitor() lock and calls check_orphaned() first, so
     * no store call is made on an object already detached from its document.
     */
    public ClusterType insertNewCluster(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ClusterType target = null;
            // Inserts a new empty cluster before position i. The clusters at i and beyond move up
            // by one, so any index a caller is holding now points one element earlier than
            // intended.
            target = (ClusterType) get_store().insert_element_user(CLUSTER$40, i);
            return target;
        }
    }


    public ClusterType addNewCluster() {
        synchronized (monitor()) {
            check_orphaned();
            ClusterType target = null;
            // Appends after the last existing cluster; the new one's index equals the previous
            // count.
            target = (ClusterType) get_store().add_element_user(CLUSTER$40);
            return target;
        }
    }


    public void removeCluster(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // The clusters after position i move down by one once this one is removed.
            get_store().remove_element(CLUSTER$40, i);
        }
    }


    public FileT3Type[] getFileT3Array() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            // Collects every file-t3 element in document order. With none present the result is an
            // empty array, never null.
            get_store().find_all_element_users(FILET3$42, targetList);
            FileT3Type[] result = new FileT3Type[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    public FileT3Type getFileT3Array(int i) {
        synchronized (monitor()) {
            check_orphaned();
            FileT3Type target = null;
            // find_element_user yields null for an index past the end, which is turned into an
            // IndexOutOfBoundsException. With two file-t3 elements, index 2 throws.
            target = (FileT3Type) get_store().find_element_user(FILET3$42, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    public boolean isNilFileT3Array(int i) {
        synchronized (monitor()) {
            check_orphaned();
            FileT3Type target = null;
            // Unlike isNilEmbeddedLDAP, a missing item here throws instead of reporting false.
            target = (FileT3Type) get_store().find_element_user(FILET3$42, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    public int sizeOfFileT3Array() {
        synchronized (monitor()) {
            check_orphaned();
            // Valid indices for the indexed file-t3 methods run from 0 to this count minus one.
            return get_store().count_elements(FILET3$42);
        }
    }


    public void setFileT3Array(FileT3Type[] fileT3Array) {
        check_orphaned();
        // Replaces the whole set of file-t3 elements with the contents of the array.
        arraySetterHelper(fileT3Array, FILET3$42);
    }


    public void setFileT3Array(int i, FileT3Type fileT3) {
        // The short argument selects the XmlBeans array-item setter kind, so the element already
        // at index i is replaced in place rather than a new one appended.
        generatedSetterHelperImpl(fileT3, FILET3$42, i, (short) 2);
    }


    public void setNilFileT3Array(int i) {
        synchronized (monitor()) {
            check_orphaned();
            FileT3Type target = null;
            // Marks an existing item nil and never adds one, so an index past the end throws.
            target = (FileT3Type) get_store().find_element_user(FILET3$42, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    public FileT3Type insertNewFileT3(int i) {
        synchronized (monitor()) {
            check_orphaned();
            FileT3Type target = null;
            // Same shifting rule as insertNewCluster: items at i and beyond move up by one.
            target = (FileT3Type) get_store().insert_element_user(FILET3$42, i);
            return target;
        }
    }


    public FileT3Type addNewFileT3() {
        synchronized (monitor()) {
            check_orphaned();
            FileT3Type target = null;
            target = (FileT3Type) get_store().add_element_user(FILET3$42);
            return target;
        }
    }


    public void removeFileT3(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(FILET3$42, i);
        }
    }


    public MessagingBridgeType[] getMessagingBridgeArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            // Collects every messaging-bridge element in document order; an empty array when there
            // are none.
            get_store().find_all_element_users(MESSAGINGBRIDGE$44, targetList);
            MessagingBridgeType[] result = new MessagingBridgeType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    public MessagingBridgeType getMessagingBridgeArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            MessagingBridgeType target = null;
            // An index past the end gives null from the store, which becomes an
            // IndexOutOfBoundsException.
            target = (MessagingBridgeType) get_store().find_element_user(MESSAGINGBRIDGE$44, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    public boolean isNilMessagingBridgeArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            MessagingBridgeType target = null;
            // A missing item throws here; only an existing item can report nil.
            target = (MessagingBridgeType) get_store().find_element_user(MESSAGINGBRIDGE$44, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    public int sizeOfMessagingBridgeArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MESSAGINGBRIDGE$44);
        }
    }


    public void setMessagingBridgeArray(MessagingBridgeType[] messagingBridgeArray) {
        check_orphaned();
        // Replaces the whole set of messaging-bridge elements with the contents of the array.
        arraySetterHelper(messagingBridgeArray, MESSAGINGBRIDGE$44);
    }


    public void setMessagingBridgeArray(int i, MessagingBridgeType messagingBridge) {
        generatedSetterHelperImpl(messagingBridge, MESSAGINGBRIDGE$44, i, (short) 2);
    }


    public void setNilMessagingBridgeArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            MessagingBridgeType target = null;
            // Marks an existing item nil and never adds one, so an index past the end throws.
            target = (MessagingBridgeType) get_store().find_element_user(MESSAGINGBRIDGE$44, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    public MessagingBridgeType insertNewMessagingBridge(int i) {
        synchronized (monitor()) {
            check_orphaned();
            MessagingBridgeType target = null;
            // Inserts before position i; later items move up by one.
            target = (MessagingBridgeType) get_store().insert_element_user(MESSAGINGBRIDGE$44, i);
            return target;
        }
    }


    public MessagingBridgeType addNewMessagingBridge() {
        synchronized (monitor()) {
            check_orphaned();
            MessagingBridgeType target = null;
            target = (MessagingBridgeType) get_store().add_element_user(MESSAGINGBRIDGE$44);
            return target;
        }
    }


    public void removeMessagingBridge(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later messaging-bridge items move down by one after removal.
            get_store().remove_element(MESSAGINGBRIDGE$44, i);
        }
    }


    public boolean getProductionModeEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PRODUCTIONMODEENABLED$46, 0);
            if (target == null) {
                // An absent element reads as false, the same as an explicit false;
                // isSetProductionModeEnabled tells the two apart.
                return false;
            }
            return target.getBooleanValue();
        }
    }


    public XmlBoolean xgetProductionModeEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(PRODUCTIONMODEENABLED$46, 0);
            // Returns null when the element is absent; there is no default value here as there is
            // with the primitive getter.
            return target;
        }
    }


    public boolean isSetProductionModeEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // True whenever at least one element exists, whatever its value or nil state.
            return get_store().count_elements(PRODUCTIONMODEENABLED$46) != 0;
        }
    }


    public void setProductionModeEnabled(boolean productionModeEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PRODUCTIONMODEENABLED$46, 0);
            // Reuses the element at index 0 and adds one only when none exists, so repeated calls
            // never create duplicates.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(PRODUCTIONMODEENABLED$46);
            }
            target.setBooleanValue(productionModeEnabled);
        }
    }


    public void xsetProductionModeEnabled(XmlBoolean productionModeEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(PRODUCTIONMODEENABLED$46, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(PRODUCTIONMODEENABLED$46);
            }
            target.set(productionModeEnabled);
        }
    }


    public void unsetProductionModeEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first element with this name; calling it when none exists still
            // runs through the store.
            get_store().remove_element(PRODUCTIONMODEENABLED$46, 0);
        }
    }


    public EmbeddedLDAPType getEmbeddedLDAP() {
        synchronized (monitor()) {
            check_orphaned();
            EmbeddedLDAPType target = null;
            target = (EmbeddedLDAPType) get_store().find_element_user(EMBEDDEDLDAP$48, 0);
            if (target == null) {
                // An absent element gives null, not an empty object.
                return null;
            }
            return target;
        }
    }


    public boolean isNilEmbeddedLDAP() {
        synchronized (monitor()) {
            check_orphaned();
            EmbeddedLDAPType target = null;
            target = (EmbeddedLDAPType) get_store().find_element_user(EMBEDDEDLDAP$48, 0);
            if (target == null) {
                // An absent element reports false rather than throwing, unlike the indexed nil
                // checks.
                return false;
            }
            return target.isNil();
        }
    }


    /**
     * Counts elements rather than checking nil, so a nil embedded-ldap still counts as set.
     */
    public boolean isSetEmbeddedLDAP() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(EMBEDDEDLDAP$48) != 0;
        }
    }


    public void setEmbeddedLDAP(EmbeddedLDAPType embeddedLDAP) {
        // The short argument selects the XmlBeans singleton setter kind, which replaces the
        // embedded-ldap element at index 0 or creates it when absent.
        generatedSetterHelperImpl(embeddedLDAP, EMBEDDEDLDAP$48, 0, (short) 1);
    }


    public EmbeddedLDAPType addNewEmbeddedLDAP() {
        synchronized (monitor()) {
            check_orphaned();
            EmbeddedLDAPType target = null;
            // Always appends a new embedded-ldap element, even when one already exists. The other
            // embedded-ldap accessors only read, write or remove the one at index 0.
            target = (EmbeddedLDAPType) get_store().add_element_user(EMBEDDEDLDAP$48);
            return target;
        }
    }


    public void setNilEmbeddedLDAP() {
        synchronized (monitor()) {
            check_orphaned();
            EmbeddedLDAPType target = null;
            target = (EmbeddedLDAPType) get_store().find_element_user(EMBEDDEDLDAP$48, 0);
            if (target == null) {
                // Creates the element when absent so it can be marked nil; afterwards
                // isSetEmbeddedLDAP returns true even though the element has no content.
                target = (EmbeddedLDAPType) get_store().add_element_user(EMBEDDEDLDAP$48);
            }
            target.setNil();
        }
    }


    public void unsetEmbeddedLDAP() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(EMBEDDEDLDAP$48, 0);
        }
    }


    public boolean getAdministrationPortEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ADMINISTRATIONPORTENABLED$50, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }


    public XmlBoolean xgetAdministrationPortEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(ADMINISTRATIONPORTENABLED$50, 0);
            return target;
        }
    }


    public boolean isSetAdministrationPortEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ADMINISTRATIONPORTENABLED$50) != 0;
        }
    }


    public void setAdministrationPortEnabled(boolean administrationPortEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Same find-then-add rule as setProductionModeEnabled: at most one element is ever
            // created here.
            target = (SimpleValue) get_store().find_element_user(ADMINISTRATIONPORTENABLED$50, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(ADMINISTRATIONPORTENABLED$50);
            }
            target.setBooleanValue(administrationPortEnabled);
        }
    }


    public void xsetAdministrationPortEnabled(XmlBoolean administrationPortEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(ADMINISTRATIONPORTENABLED$50, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(ADMINISTRATIONPORTENABLED$50);
            }
            target.set(administrationPortEnabled);
        }
    }


    public void unsetAdministrationPortEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ADMINISTRATIONPORTENABLED$50, 0);
        }
    }


    public int getAdministrationPort() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ADMINISTRATIONPORT$52, 0);
            if (target == null) {
                // An absent element reads as 0, so a 0 here does not show the port was ever
                // written; isSetAdministrationPort tells the cases apart.
                return 0;
            }
            return target.getIntValue();
        }
    }


    public DomainType.AdministrationPort xgetAdministrationPort() {
        synchronized (monitor()) {
            check_orphaned();
            DomainType.AdministrationPort target = null;
            // Returns null when absent; the typed form keeps whatever restriction the
            // AdministrationPort type carries.
            target = (DomainType.AdministrationPort) get_store().find_element_user(ADMINISTRATIONPORT$52, 0);
            return target;
        }
    }


    public boolean isSetAdministrationPort() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ADMINISTRATIONPORT$52) != 0;
        }
    }


    public void setAdministrationPort(int administrationPort) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the element at index 0 if present; otherwise a new one is added before the
            // value is written.
            target = (SimpleValue) get_store().find_element_user(ADMINISTRATIONPORT$52, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(ADMINISTRATIONPORT$52);
            }
            target.setIntValue(administrationPort);
        }
    }


    public void xsetAdministrationPort(DomainType.AdministrationPort administrationPort) {
        synchronized (monitor()) {
            check_orphaned();
            DomainType.AdministrationPort target = null;
            // Creates the element first when absent so the given value always has a target.
            target = (DomainType.AdministrationPort) get_store().find_element_user(ADMINISTRATIONPORT$52, 0);
            if (target == null) {
                target = (DomainType.AdministrationPort) get_store().add_element_user(ADMINISTRATIONPORT$52);
            }
            target.set(administrationPort);
        }
    }


    public void unsetAdministrationPort() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ADMINISTRATIONPORT$52, 0);
        }
    }


    public boolean getExalogicOptimizationsEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(EXALOGICOPTIMIZATIONSENABLED$54, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }


    public XmlBoolean xgetExalogicOptimizationsEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(EXALOGICOPTIMIZATIONSENABLED$54, 0);
            return target;
        }
    }


    public boolean isSetExalogicOptimizationsEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(EXALOGICOPTIMIZATIONSENABLED$54) != 0;
        }
    }


    public void setExalogicOptimizationsEnabled(boolean exalogicOptimizationsEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Same find-then-add pattern: only the first element with this name is read or
            // written.
            target = (SimpleValue) get_store().find_element_user(EXALOGICOPTIMIZATIONSENABLED$54, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(EXALOGICOPTIMIZATIONSENABLED$54);
            }
            target.setBooleanValue(exalogicOptimizationsEnabled);
        }
    }


    public void xsetExalogicOptimizationsEnabled(XmlBoolean exalogicOptimizationsEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(EXALOGICOPTIMIZATIONSENABLED$54, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(EXALOGICOPTIMIZATIONSENABLED$54);
            }
            target.set(exalogicOptimizationsEnabled);
        }
    }


    public void unsetExalogicOptimizationsEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(EXALOGICOPTIMIZATIONSENABLED$54, 0);
        }
    }


    public boolean getJavaServiceEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(JAVASERVICEENABLED$56, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }


    public XmlBoolean xgetJavaServiceEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(JAVASERVICEENABLED$56, 0);
            return target;
        }
    }


    public boolean isSetJavaServiceEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(JAVASERVICEENABLED$56) != 0;
        }
    }


    public void setJavaServiceEnabled(boolean javaServiceEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Same find-then-add pattern: repeated calls update one element and never add a
            // second.
            target = (SimpleValue) get_store().find_element_user(JAVASERVICEENABLED$56, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(JAVASERVICEENABLED$56);
            }
            target.setBooleanValue(javaServiceEnabled);
        }
    }


    public void xsetJavaServiceEnabled(XmlBoolean javaServiceEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(JAVASERVICEENABLED$56, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(JAVASERVICEENABLED$56);
            }
            target.set(javaServiceEnabled);
        }
    }


    public void unsetJavaServiceEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(JAVASERVICEENABLED$56, 0);
        }
    }


    public int getArchiveConfigurationCount() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ARCHIVECONFIGURATIONCOUNT$58, 0);
            if (target == null) {
                // An absent element reads as 0, as in getAdministrationPort; an explicit 0 looks
                // the same.
                return 0;
            }
            return target.getIntValue();
        }
    }


    public XmlInt xgetArchiveConfigurationCount() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            // Returns null when absent, while the primitive getter returns 0 in that case.
            target = (XmlInt) get_store().find_element_user(ARCHIVECONFIGURATIONCOUNT$58, 0);
            return target;
        }
    }

    /*
     * Typed view of a WebLogic domain element, extending ConfigurationTypeImpl. Every accessor reads
     * or writes child elements in the underlying store, matched by the QNames below. Each method takes
     * the instance monitor before touching the store, except the two whole-array setters and the two
     * ith-item setters, which hand that work to the inherited helpers.
     */
    /**
     * True if has "archive-configuration-count" element
     */
    @Override
    public boolean isSetArchiveConfigurationCount()
    {
        synchronized (monitor())
        {
            // The orphan check runs inside the monitor, so the check and the store access that
            // follows see the same state. This same order holds in every locked accessor in the
            // class.
            check_orphaned();
            // Presence is a count test. It is true even if the element is empty, so it tells
            // "absent" apart from any stored value.
            return get_store().count_elements(ARCHIVECONFIGURATIONCOUNT$58) != 0;
        }
    }

    
    /**
     * Sets the "archive-configuration-count" element
     */
    @Override
    public void setArchiveConfigurationCount(int archiveConfigurationCount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Setters look for the first existing element and reuse it. Because of this, repeated
            // calls update one element in place and never append duplicates. A new element is
            // added only when none exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ARCHIVECONFIGURATIONCOUNT$58, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ARCHIVECONFIGURATIONCOUNT$58);
            }
            target.setIntValue(archiveConfigurationCount);
        }
    }

    
    /**
     * Sets (as xml) the "archive-configuration-count" element
     */
    @Override
    public void xsetArchiveConfigurationCount(org.apache.xmlbeans.XmlInt archiveConfigurationCount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(ARCHIVECONFIGURATIONCOUNT$58, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(ARCHIVECONFIGURATIONCOUNT$58);
            }
            // The value of the argument is written into this document's element. The argument
            // object itself is not inserted into the tree.
            target.set(archiveConfigurationCount);
        }
    }

    
    /**
     * Unsets the "archive-configuration-count" element
     */
    @Override
    public void unsetArchiveConfigurationCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Unsetting removes only the element at index 0.
            get_store().remove_element(ARCHIVECONFIGURATIONCOUNT$58, 0);
        }
    }

    
    /**
     * Gets the "config-backup-enabled" element
     */
    @Override
    public boolean getConfigBackupEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFIGBACKUPENABLED$60, 0);
            if (target == null)
            {
                // A missing element reads as false, exactly like an explicit false. Callers that
                // must tell the two apart have to use isSetConfigBackupEnabled.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    
    /**
     * Gets (as xml) the "config-backup-enabled" element
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetConfigBackupEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CONFIGBACKUPENABLED$60, 0);
            // Returns null when the element is absent. Unlike getConfigBackupEnabled, this method
            // gives no false default.
            return target;
        }
    }

    
    /**
     * True if has "config-backup-enabled" element
     */
    @Override
    public boolean isSetConfigBackupEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CONFIGBACKUPENABLED$60) != 0;
        }
    }

    
    /**
     * Sets the "config-backup-enabled" element
     */
    @Override
    public void setConfigBackupEnabled(boolean configBackupEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reusing the first existing element keeps repeated sets from adding duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFIGBACKUPENABLED$60, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONFIGBACKUPENABLED$60);
            }
            target.setBooleanValue(configBackupEnabled);
        }
    }

    
    /**
     * Sets (as xml) the "config-backup-enabled" element
     */
    @Override
    public void xsetConfigBackupEnabled(org.apache.xmlbeans.XmlBoolean configBackupEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CONFIGBACKUPENABLED$60, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(CONFIGBACKUPENABLED$60);
            }
            target.set(configBackupEnabled);
        }
    }

    
    /**
     * Unsets the "config-backup-enabled" element
     */
    @Override
    public void unsetConfigBackupEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the element at index 0 is removed.
            get_store().remove_element(CONFIGBACKUPENABLED$60, 0);
        }
    }

    
    /**
     * Gets the "configuration-version" element
     */
    @Override
    public java.lang.String getConfigurationVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFIGURATIONVERSION$62, 0);
            if (target == null)
            {
                // Null means the element is absent. A nil element is present, so use
                // isNilConfigurationVersion to detect nil.
                return null;
            }
            return target.getStringValue();
        }
    }

    
    /**
     * Gets (as xml) the "configuration-version" element
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetConfigurationVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONFIGURATIONVERSION$62, 0);
            return target;
        }
    }

    
    /**
     * Tests for nil "configuration-version" element
     */
    @Override
    public boolean isNilConfigurationVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONFIGURATIONVERSION$62, 0);
            // An absent element is reported as not nil, so false here does not mean the element
            // exists.
            if (target == null) return false;
            return target.isNil();
        }
    }

    
    /**
     * True if has "configuration-version" element
     */
    @Override
    public boolean isSetConfigurationVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CONFIGURATIONVERSION$62) != 0;
        }
    }

    
    /**
     * Sets the "configuration-version" element
     */
    @Override
    public void setConfigurationVersion(java.lang.String configurationVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFIGURATIONVERSION$62, 0);
            if (target == null)
            {
                // Creating the element on demand means a set on a document without this child adds
                // it, with the value applied at the same time.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONFIGURATIONVERSION$62);
            }
            target.setStringValue(configurationVersion);
        }
    }

    
    /**
     * Sets (as xml) the "configuration-version" element
     */
    @Override
    public void xsetConfigurationVersion(org.apache.xmlbeans.XmlString configurationVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Writes the argument's value into the element found or created at index 0. The
            // argument itself is not inserted.
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONFIGURATIONVERSION$62, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONFIGURATIONVERSION$62);
            }
            target.set(configurationVersion);
        }
    }

    
    /**
     * Nils the "configuration-version" element
     */
    @Override
    public void setNilConfigurationVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONFIGURATIONVERSION$62, 0);
            if (target == null)
            {
                // Nilling creates the element first if needed. Afterwards both isSet and isNil
                // report true.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONFIGURATIONVERSION$62);
            }
            target.setNil();
        }
    }

    
    /**
     * Unsets the "configuration-version" element
     */
    @Override
    public void unsetConfigurationVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the element at index 0.
            get_store().remove_element(CONFIGURATIONVERSION$62, 0);
        }
    }

    
    /**
     * Gets the "administration-m-bean-auditing-enabled" element
     */
    @Override
    public boolean getAdministrationMBeanAuditingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$64, 0);
            if (target == null)
            {
                // Absence reads as false, the same as an explicit false. Use
                // isSetAdministrationMBeanAuditingEnabled to tell them apart.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    
    /**
     * Gets (as xml) the "administration-m-bean-auditing-enabled" element
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetAdministrationMBeanAuditingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$64, 0);
            return target;
        }
    }

    
    /**
     * True if has "administration-m-bean-auditing-enabled" element
     */
    @Override
    public boolean isSetAdministrationMBeanAuditingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ADMINISTRATIONMBEANAUDITINGENABLED$64) != 0;
        }
    }

    
    /**
     * Sets the "administration-m-bean-auditing-enabled" element
     */
    @Override
    public void setAdministrationMBeanAuditingEnabled(boolean administrationMBeanAuditingEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The existing element is reused, and a new one is added only when none is present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$64, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$64);
            }
            target.setBooleanValue(administrationMBeanAuditingEnabled);
        }
    }

    
    /**
     * Sets (as xml) the "administration-m-bean-auditing-enabled" element
     */
    @Override
    public void xsetAdministrationMBeanAuditingEnabled(org.apache.xmlbeans.XmlBoolean administrationMBeanAuditingEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$64, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$64);
            }
            target.set(administrationMBeanAuditingEnabled);
        }
    }

    
    /**
     * Unsets the "administration-m-bean-auditing-enabled" element
     */
    @Override
    public void unsetAdministrationMBeanAuditingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ADMINISTRATIONMBEANAUDITINGENABLED$64, 0);
        }
    }

    
    /**
     * Gets the "configuration-audit-type" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType.Enum getConfigurationAuditType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFIGURATIONAUDITTYPE$66, 0);
            if (target == null)
            {
                // Null means the element is absent.
                return null;
            }
            // The generic enum value is cast to this type's Enum. The store must therefore hold a
            // ConfigurationAuditType for this QName.
            return (com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType.Enum)target.getEnumValue();
        }
    }

    
    /**
     * Gets (as xml) the "configuration-audit-type" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType xgetConfigurationAuditType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType target = null;
            target = (com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType)get_store().find_element_user(CONFIGURATIONAUDITTYPE$66, 0);
            return target;
        }
    }

    
    /**
     * Tests for nil "configuration-audit-type" element
     */
    @Override
    public boolean isNilConfigurationAuditType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType target = null;
            target = (com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType)get_store().find_element_user(CONFIGURATIONAUDITTYPE$66, 0);
            // An absent element is reported as not nil.
            if (target == null) return false;
            return target.isNil();
        }
    }

    
    /**
     * True if has "configuration-audit-type" element
     */
    @Override
    public boolean isSetConfigurationAuditType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CONFIGURATIONAUDITTYPE$66) != 0;
        }
    }

    
    /**
     * Sets the "configuration-audit-type" element
     */
    @Override
    public void setConfigurationAuditType(com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType.Enum configurationAuditType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFIGURATIONAUDITTYPE$66, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONFIGURATIONAUDITTYPE$66);
            }
            // The enum is written into the element found or created at index 0.
            target.setEnumValue(configurationAuditType);
        }
    }

    
    /**
     * Sets (as xml) the "configuration-audit-type" element
     */
    @Override
    public void xsetConfigurationAuditType(com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType configurationAuditType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType target = null;
            target = (com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType)get_store().find_element_user(CONFIGURATIONAUDITTYPE$66, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType)get_store().add_element_user(CONFIGURATIONAUDITTYPE$66);
            }
            target.set(configurationAuditType);
        }
    }

    
    /**
     * Nils the "configuration-audit-type" element
     */
    @Override
    public void setNilConfigurationAuditType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType target = null;
            target = (com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType)get_store().find_element_user(CONFIGURATIONAUDITTYPE$66, 0);
            if (target == null)
            {
                // Nilling adds the element if it is missing, so the element then exists with a nil
                // value.
                target = (com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType)get_store().add_element_user(CONFIGURATIONAUDITTYPE$66);
            }
            target.setNil();
        }
    }

    
    /**
     * Unsets the "configuration-audit-type" element
     */
    @Override
    public void unsetConfigurationAuditType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CONFIGURATIONAUDITTYPE$66, 0);
        }
    }

    
    /**
     * Gets the "cluster-constraints-enabled" element
     */
    @Override
    public boolean getClusterConstraintsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLUSTERCONSTRAINTSENABLED$68, 0);
            if (target == null)
            {
                // Absence reads as false. Use isSetClusterConstraintsEnabled to tell an unset flag
                // from one set to false.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    
    /**
     * Gets (as xml) the "cluster-constraints-enabled" element
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetClusterConstraintsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CLUSTERCONSTRAINTSENABLED$68, 0);
            return target;
        }
    }

    
    /**
     * True if has "cluster-constraints-enabled" element
     */
    @Override
    public boolean isSetClusterConstraintsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CLUSTERCONSTRAINTSENABLED$68) != 0;
        }
    }

    
    /**
     * Sets the "cluster-constraints-enabled" element
     */
    @Override
    public void setClusterConstraintsEnabled(boolean clusterConstraintsEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Setting reuses the first existing element, so repeated calls never append
            // duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLUSTERCONSTRAINTSENABLED$68, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CLUSTERCONSTRAINTSENABLED$68);
            }
            target.setBooleanValue(clusterConstraintsEnabled);
        }
    }

    
    /**
     * Sets (as xml) the "cluster-constraints-enabled" element
     */
    @Override
    public void xsetClusterConstraintsEnabled(org.apache.xmlbeans.XmlBoolean clusterConstraintsEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CLUSTERCONSTRAINTSENABLED$68, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(CLUSTERCONSTRAINTSENABLED$68);
            }
            target.set(clusterConstraintsEnabled);
        }
    }

    
    /**
     * Unsets the "cluster-constraints-enabled" element
     */
    @Override
    public void unsetClusterConstraintsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CLUSTERCONSTRAINTSENABLED$68, 0);
        }
    }

    
    /**
     * Gets array of all "app-deployment" elements
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.AppDeploymentType[] getAppDeploymentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // All matching elements are collected into this list.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(APPDEPLOYMENT$70, targetList);
            // The array is sized to the list before toArray, so toArray fills this array and
            // returns it rather than allocating another. With no matches, the result is an empty
            // array, never null.
            com.oracle.cie.domain.xml.configxb.AppDeploymentType[] result = new com.oracle.cie.domain.xml.configxb.AppDeploymentType[targetList.size()];
            targetList.toArray(result);
            // The array is new on each call, so replacing its slots leaves the document's element
            // sequence unchanged.
            return result;
        }
    }

    
    /**
     * Gets ith "app-deployment" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.AppDeploymentType getAppDeploymentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.AppDeploymentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.AppDeploymentType)get_store().find_element_user(APPDEPLOYMENT$70, i);
            // A missing ith element is reported as IndexOutOfBoundsException instead of returning
            // null.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    
    /**
     * Tests for nil ith "app-deployment" element
     */
    @Override
    public boolean isNilAppDeploymentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.AppDeploymentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.AppDeploymentType)get_store().find_element_user(APPDEPLOYMENT$70, i);
            if (target == null)
            {
                // An index with no element throws, unlike the single-valued isNil methods, which
                // return false when the element is absent.
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    
    /**
     * Returns number of "app-deployment" element
     */
    @Override
    public int sizeOfAppDeploymentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns 0 when there are no "app-deployment" children. Valid indexes for the ith
            // accessors run from 0 to this count minus 1.
            return get_store().count_elements(APPDEPLOYMENT$70);
        }
    }

    
    /**
     * Sets array of all "app-deployment" element
     */
    @Override
    public void setAppDeploymentArray(com.oracle.cie.domain.xml.configxb.AppDeploymentType[] appDeploymentArray)
    {
        check_orphaned();
        // No monitor is taken here. The lock, and the replacement of every existing
        // "app-deployment" element with the given array, are left to arraySetterHelper, so
        // check_orphaned runs before and outside that lock.
        arraySetterHelper(appDeploymentArray, APPDEPLOYMENT$70);
    }

    
    /**
     * Sets ith "app-deployment" element
     */
    @Override
    public void setAppDeploymentArray(int i, com.oracle.cie.domain.xml.configxb.AppDeploymentType appDeployment)
    {
        // This method takes no lock and does no orphan check of its own. Both the write and any
        // index checking for position i happen inside generatedSetterHelperImpl, which receives
        // the value, QName, index and flag as given.
        generatedSetterHelperImpl(appDeployment, APPDEPLOYMENT$70, i, (short) 2);
    }

    
    /**
     * Nils the ith "app-deployment" element
     */
    @Override
    public void setNilAppDeploymentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.AppDeploymentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.AppDeploymentType)get_store().find_element_user(APPDEPLOYMENT$70, i);
            if (target == null)
            {
                // Only an existing ith element can be nilled. Unlike the single-valued setNil
                // methods, this never creates an element.
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "app-deployment" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.AppDeploymentType insertNewAppDeployment(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.AppDeploymentType target = null;
            // The new element goes in at position i, and later elements shift up by one.
            target = (com.oracle.cie.domain.xml.configxb.AppDeploymentType)get_store().insert_element_user(APPDEPLOYMENT$70, i);
            return target;
        }
    }

    
    /**
     * Appends and returns a new empty value (as xml) as the last "app-deployment" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.AppDeploymentType addNewAppDeployment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.AppDeploymentType target = null;
            // The new element goes after the last existing "app-deployment". The object returned
            // is the element in the store, so the caller fills it in place.
            target = (com.oracle.cie.domain.xml.configxb.AppDeploymentType)get_store().add_element_user(APPDEPLOYMENT$70);
            return target;
        }
    }

    
    /**
     * Removes the ith "app-deployment" element
     */
    @Override
    public void removeAppDeployment(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing at i shifts later "app-deployment" elements down by one. An index captured
            // before the call may then point at a different element.
            get_store().remove_element(APPDEPLOYMENT$70, i);
        }
    }

    
    /**
     * Gets array of all "library" elements
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.LibraryType[] getLibraryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The library children are gathered the same way as the app-deployment children. The
            // result keeps the order the store returns.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(LIBRARY$72, targetList);
            // The array is pre-sized so toArray fills it. With no "library" children, the result
            // is empty.
            com.oracle.cie.domain.xml.configxb.LibraryType[] result = new com.oracle.cie.domain.xml.configxb.LibraryType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    
    /**
     * Gets ith "library" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.LibraryType getLibraryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.LibraryType target = null;
            target = (com.oracle.cie.domain.xml.configxb.LibraryType)get_store().find_element_user(LIBRARY$72, i);
            // A missing ith "library" throws instead of returning null.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    
    /**
     * Tests for nil ith "library" element
     */
    @Override
    public boolean isNilLibraryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.LibraryType target = null;
            target = (com.oracle.cie.domain.xml.configxb.LibraryType)get_store().find_element_user(LIBRARY$72, i);
            if (target == null)
            {
                // An index with no element throws rather than reporting not nil.
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    
    /**
     * Returns number of "library" element
     */
    @Override
    public int sizeOfLibraryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count bounds the valid indexes for the ith "library" accessors.
            return get_store().count_elements(LIBRARY$72);
        }
    }

    
    /**
     * Sets array of all "library" element
     */
    @Override
    public void setLibraryArray(com.oracle.cie.domain.xml.configxb.LibraryType[] libraryArray)
    {
        check_orphaned();
        // Same pattern as setAppDeploymentArray. The orphan check runs unlocked, and the whole
        // "library" run is handed to arraySetterHelper.
        arraySetterHelper(libraryArray, LIBRARY$72);
    }

    
    /**
     * Sets ith "library" element
     */
    @Override
    public void setLibraryArray(int i, com.oracle.cie.domain.xml.configxb.LibraryType library)
    {
        // No lock or orphan check is taken in this method. The write at position i is left
        // entirely to generatedSetterHelperImpl.
        generatedSetterHelperImpl(library, LIBRARY$72, i, (short) 2);
    }

    
    /**
     * Nils the ith "library" element
     */
    @Override
    public void setNilLibraryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.LibraryType target = null;
            target = (com.oracle.cie.domain.xml.configxb.LibraryType)get_store().find_element_user(LIBRARY$72, i);
            if (target == null)
            {
                // Only an existing element can be nilled. A missing index throws, and no element
                // is created.
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "library" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.LibraryType insertNewLibrary(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.LibraryType target = null;
            // Insertion at i shifts later "library" elements up by one.
            target = (com.oracle.cie.domain.xml.configxb.LibraryType)get_store().insert_element_user(LIBRARY$72, i);
            return target;
        }
    }

    
    /**
     * Appends and returns a new empty value (as xml) as the last "library" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.LibraryType addNewLibrary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.LibraryType target = null;
            // The new element is appended after the last "library" and is returned for the caller
            // to fill.
            target = (com.oracle.cie.domain.xml.configxb.LibraryType)get_store().add_element_user(LIBRARY$72);
            return target;
        }
    }

    
    /**
     * Removes the ith "library" element
     */
    @Override
    public void removeLibrary(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later "library" elements shift down by one after the removal.
            get_store().remove_element(LIBRARY$72, i);
        }
    }

    
    /**
     * Gets array of all "domain-library" elements
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.DomainLibraryType[] getDomainLibraryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // "domain-library" children are gathered into a list first.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(DOMAINLIBRARY$74, targetList);
            // The array is pre-sized so toArray fills it. With no matches, the result is an empty
            // array.
            com.oracle.cie.domain.xml.configxb.DomainLibraryType[] result = new com.oracle.cie.domain.xml.configxb.DomainLibraryType[targetList.size()];
            targetList.toArray(result);
            // The array is new on each call, so changing its slots does not reorder or remove
            // elements in the document.
            return result;
        }
    }

    /*
     * Typed view of a domain element that exposes its repeated children by element name. Every
     * accessor reads or changes the shared XML store, so each one first calls check_orphaned. Most
     * also do their work while holding monitor(), so a lookup and the step that follows it cannot
     * interleave with another edit of the same document.
     */
	@Override
	public DomainLibraryType getDomainLibraryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			DomainLibraryType target = null;
			// Index i counts only children named domain-library, not all children of this element.
			// With two machine elements ahead of one domain-library, index 0 here still returns
			// that domain-library.
			target = (DomainLibraryType) get_store().find_element_user(
					DOMAINLIBRARY$74, i);

			// The store gives null for an index past the end. Turning that into
			// IndexOutOfBoundsException means this getter never hands null back to a caller.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target;
		}
	}


	/**
	 * An element marked nil still exists and still counts in sizeOf. An index with no element
	 * behind it throws instead of reporting false.
	 */
	@Override
	public boolean isNilDomainLibraryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			DomainLibraryType target = null;
			target = (DomainLibraryType) get_store().find_element_user(
					DOMAINLIBRARY$74, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target.isNil();
		}
	}


	@Override
	public int sizeOfDomainLibraryArray() {
		synchronized (monitor()) {
			check_orphaned();
			// Zero when no domain-library child exists. Valid indexes for the indexed accessors
			// run from 0 to this value minus one.
			return get_store().count_elements(DOMAINLIBRARY$74);
		}
	}


	/**
	 * Replaces the whole domain-library sequence with the given array. check_orphaned runs first,
	 * so a detached object fails before any change is made.
	 */
	@Override
	public void setDomainLibraryArray(DomainLibraryType[] domainLibraryArray) {
		check_orphaned();
		arraySetterHelper(domainLibraryArray, DOMAINLIBRARY$74);
	}


	/**
	 * Works on position i among domain-library children only, counted the same way as in the
	 * indexed getter.
	 */
	@Override
	public void setDomainLibraryArray(int i, DomainLibraryType domainLibrary) {
		generatedSetterHelperImpl(domainLibrary, DOMAINLIBRARY$74, i,
				(short) 2);
	}


	/**
	 * Marks an existing element nil and never creates one, so an index at or past sizeOf throws.
	 */
	@Override
	public void setNilDomainLibraryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			DomainLibraryType target = null;
			target = (DomainLibraryType) get_store().find_element_user(
					DOMAINLIBRARY$74, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			target.setNil();
		}
	}


	/**
	 * The new, empty element takes position i among domain-library children, and the children that
	 * were at i and after it shift up by one.
	 */
	@Override
	public DomainLibraryType insertNewDomainLibrary(int i) {
		synchronized (monitor()) {
			check_orphaned();
			DomainLibraryType target = null;
			target = (DomainLibraryType) get_store().insert_element_user(
					DOMAINLIBRARY$74, i);
			return target;
		}
	}


	/**
	 * Appends after the last existing domain-library child. It returns the new element so the
	 * caller can fill it in.
	 */
	@Override
	public DomainLibraryType addNewDomainLibrary() {
		synchronized (monitor()) {
			check_orphaned();
			DomainLibraryType target = null;
			target = (DomainLibraryType) get_store().add_element_user(
					DOMAINLIBRARY$74);
			return target;
		}
	}


	/**
	 * Later domain-library children shift down by one. Code that removes several of them by index
	 * must go from the highest index down, or it will skip elements.
	 */
	@Override
	public void removeDomainLibrary(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(DOMAINLIBRARY$74, i);
		}
	}


	/**
	 * Builds a new array on each call, and it is empty rather than null when no such child exists.
	 * Adding or removing children afterwards does not resize an array already returned.
	 */
	@Override
	public WSReliableDeliveryPolicyType[] getWSReliableDeliveryPolicyArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(
					WSRELIABLEDELIVERYPOLICY$76, targetList);
			// Sizing the array from the list lets toArray fill it in place. A shorter array would
			// make toArray allocate and return a different one, leaving result holding only nulls.
			WSReliableDeliveryPolicyType[] result = new WSReliableDeliveryPolicyType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}


	/**
	 * Same per-name indexing and null-to-exception rule as getDomainLibraryArray(int), applied to
	 * ws-reliable-delivery-policy children.
	 */
	@Override
	public WSReliableDeliveryPolicyType getWSReliableDeliveryPolicyArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			WSReliableDeliveryPolicyType target = null;
			target = (WSReliableDeliveryPolicyType) get_store()
					.find_element_user(WSRELIABLEDELIVERYPOLICY$76, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target;
		}
	}


	@Override
	public boolean isNilWSReliableDeliveryPolicyArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			WSReliableDeliveryPolicyType target = null;
			target = (WSReliableDeliveryPolicyType) get_store()
					.find_element_user(WSRELIABLEDELIVERYPOLICY$76, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target.isNil();
		}
	}


	@Override
	public int sizeOfWSReliableDeliveryPolicyArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(WSRELIABLEDELIVERYPOLICY$76);
		}
	}


	@Override
	public void setWSReliableDeliveryPolicyArray(
			WSReliableDeliveryPolicyType[] wsReliableDeliveryPolicyArray) {
		// check_orphaned runs before the helper so a detached object fails before the sequence is
		// replaced.
		check_orphaned();
		arraySetterHelper(wsReliableDeliveryPolicyArray,
				WSRELIABLEDELIVERYPOLICY$76);
	}


	@Override
	public void setWSReliableDeliveryPolicyArray(int i,
			WSReliableDeliveryPolicyType wsReliableDeliveryPolicy) {
		generatedSetterHelperImpl(wsReliableDeliveryPolicy,
				WSRELIABLEDELIVERYPOLICY$76, i,
				(short) 2);
	}


	@Override
	public void setNilWSReliableDeliveryPolicyArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			WSReliableDeliveryPolicyType target = null;
			target = (WSReliableDeliveryPolicyType) get_store()
					.find_element_user(WSRELIABLEDELIVERYPOLICY$76, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			target.setNil();
		}
	}


	@Override
	public WSReliableDeliveryPolicyType insertNewWSReliableDeliveryPolicy(int i) {
		synchronized (monitor()) {
			check_orphaned();
			WSReliableDeliveryPolicyType target = null;
			target = (WSReliableDeliveryPolicyType) get_store()
					.insert_element_user(WSRELIABLEDELIVERYPOLICY$76, i);
			return target;
		}
	}


	@Override
	public WSReliableDeliveryPolicyType addNewWSReliableDeliveryPolicy() {
		synchronized (monitor()) {
			check_orphaned();
			WSReliableDeliveryPolicyType target = null;
			target = (WSReliableDeliveryPolicyType) get_store()
					.add_element_user(WSRELIABLEDELIVERYPOLICY$76);
			return target;
		}
	}


	@Override
	public void removeWSReliableDeliveryPolicy(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(WSRELIABLEDELIVERYPOLICY$76, i);
		}
	}


	/**
	 * Snapshot of the jdbc-data-source-factory children in document order. It is empty, never
	 * null, when there are none.
	 */
	@Override
	public JdbcDataSourceFactoryType[] getJdbcDataSourceFactoryArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(
					JDBCDATASOURCEFACTORY$78, targetList);
			JdbcDataSourceFactoryType[] result = new JdbcDataSourceFactoryType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}


	@Override
	public JdbcDataSourceFactoryType getJdbcDataSourceFactoryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			JdbcDataSourceFactoryType target = null;
			target = (JdbcDataSourceFactoryType) get_store()
					.find_element_user(JDBCDATASOURCEFACTORY$78, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target;
		}
	}


	@Override
	public boolean isNilJdbcDataSourceFactoryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			JdbcDataSourceFactoryType target = null;
			target = (JdbcDataSourceFactoryType) get_store()
					.find_element_user(JDBCDATASOURCEFACTORY$78, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target.isNil();
		}
	}


	@Override
	public int sizeOfJdbcDataSourceFactoryArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(JDBCDATASOURCEFACTORY$78);
		}
	}


	@Override
	public void setJdbcDataSourceFactoryArray(
			JdbcDataSourceFactoryType[] jdbcDataSourceFactoryArray) {
		check_orphaned();
		arraySetterHelper(jdbcDataSourceFactoryArray,
				JDBCDATASOURCEFACTORY$78);
	}


	@Override
	public void setJdbcDataSourceFactoryArray(int i,
			JdbcDataSourceFactoryType jdbcDataSourceFactory) {
		generatedSetterHelperImpl(jdbcDataSourceFactory,
				JDBCDATASOURCEFACTORY$78, i,
				(short) 2);
	}


	@Override
	public void setNilJdbcDataSourceFactoryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			JdbcDataSourceFactoryType target = null;
			target = (JdbcDataSourceFactoryType) get_store()
					.find_element_user(JDBCDATASOURCEFACTORY$78, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			target.setNil();
		}
	}


	@Override
	public JdbcDataSourceFactoryType insertNewJdbcDataSourceFactory(int i) {
		synchronized (monitor()) {
			check_orphaned();
			JdbcDataSourceFactoryType target = null;
			target = (JdbcDataSourceFactoryType) get_store()
					.insert_element_user(JDBCDATASOURCEFACTORY$78, i);
			return target;
		}
	}


	@Override
	public JdbcDataSourceFactoryType addNewJdbcDataSourceFactory() {
		synchronized (monitor()) {
			check_orphaned();
			JdbcDataSourceFactoryType target = null;
			target = (JdbcDataSourceFactoryType) get_store()
					.add_element_user(JDBCDATASOURCEFACTORY$78);
			return target;
		}
	}


	@Override
	public void removeJdbcDataSourceFactory(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(JDBCDATASOURCEFACTORY$78, i);
		}
	}


	/**
	 * The machine, xml-entity-cache, xml-registry and file-realm accessors below follow the same
	 * pattern as the ones above. Each is keyed only by its own QName, so an index or count for one
	 * element name never includes children of another.
	 */
	@Override
	public MachineType[] getMachineArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store()
					.find_all_element_users(MACHINE$80, targetList);
			MachineType[] result = new MachineType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}


	@Override
	public MachineType getMachineArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			MachineType target = null;
			target = (MachineType) get_store().find_element_user(
					MACHINE$80, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target;
		}
	}


	@Override
	public boolean isNilMachineArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			MachineType target = null;
			target = (MachineType) get_store().find_element_user(
					MACHINE$80, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target.isNil();
		}
	}


	@Override
	public int sizeOfMachineArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(MACHINE$80);
		}
	}


	@Override
	public void setMachineArray(MachineType[] machineArray) {
		check_orphaned();
		arraySetterHelper(machineArray, MACHINE$80);
	}


	@Override
	public void setMachineArray(int i, MachineType machine) {
		generatedSetterHelperImpl(machine, MACHINE$80, i,
				(short) 2);
	}


	@Override
	public void setNilMachineArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			MachineType target = null;
			target = (MachineType) get_store().find_element_user(
					MACHINE$80, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			target.setNil();
		}
	}


	@Override
	public MachineType insertNewMachine(int i) {
		synchronized (monitor()) {
			check_orphaned();
			MachineType target = null;
			target = (MachineType) get_store().insert_element_user(
					MACHINE$80, i);
			return target;
		}
	}


	@Override
	public MachineType addNewMachine() {
		synchronized (monitor()) {
			check_orphaned();
			MachineType target = null;
			target = (MachineType) get_store().add_element_user(
					MACHINE$80);
			return target;
		}
	}


	@Override
	public void removeMachine(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(MACHINE$80, i);
		}
	}


	@Override
	public XMLEntityCacheType[] getXMLEntityCacheArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store()
					.find_all_element_users(XMLENTITYCACHE$82, targetList);
			XMLEntityCacheType[] result = new XMLEntityCacheType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}


	@Override
	public XMLEntityCacheType getXMLEntityCacheArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			XMLEntityCacheType target = null;
			target = (XMLEntityCacheType) get_store().find_element_user(
					XMLENTITYCACHE$82, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target;
		}
	}


	@Override
	public boolean isNilXMLEntityCacheArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			XMLEntityCacheType target = null;
			target = (XMLEntityCacheType) get_store().find_element_user(
					XMLENTITYCACHE$82, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target.isNil();
		}
	}


	@Override
	public int sizeOfXMLEntityCacheArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(XMLENTITYCACHE$82);
		}
	}


	@Override
	public void setXMLEntityCacheArray(XMLEntityCacheType[] xmlEntityCacheArray) {
		check_orphaned();
		arraySetterHelper(xmlEntityCacheArray, XMLENTITYCACHE$82);
	}


	@Override
	public void setXMLEntityCacheArray(int i,
			XMLEntityCacheType xmlEntityCache) {
		generatedSetterHelperImpl(xmlEntityCache, XMLENTITYCACHE$82, i,
				(short) 2);
	}


	@Override
	public void setNilXMLEntityCacheArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			XMLEntityCacheType target = null;
			target = (XMLEntityCacheType) get_store().find_element_user(
					XMLENTITYCACHE$82, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			target.setNil();
		}
	}


	@Override
	public XMLEntityCacheType insertNewXMLEntityCache(int i) {
		synchronized (monitor()) {
			check_orphaned();
			XMLEntityCacheType target = null;
			target = (XMLEntityCacheType) get_store().insert_element_user(
					XMLENTITYCACHE$82, i);
			return target;
		}
	}


	@Override
	public XMLEntityCacheType addNewXMLEntityCache() {
		synchronized (monitor()) {
			check_orphaned();
			XMLEntityCacheType target = null;
			target = (XMLEntityCacheType) get_store().add_element_user(
					XMLENTITYCACHE$82);
			return target;
		}
	}


	@Override
	public void removeXMLEntityCache(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(XMLENTITYCACHE$82, i);
		}
	}


	@Override
	public XMLRegistryType[] getXMLRegistryArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store()
					.find_all_element_users(XMLREGISTRY$84, targetList);
			XMLRegistryType[] result = new XMLRegistryType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}


	@Override
	public XMLRegistryType getXMLRegistryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			XMLRegistryType target = null;
			target = (XMLRegistryType) get_store().find_element_user(
					XMLREGISTRY$84, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target;
		}
	}


	@Override
	public boolean isNilXMLRegistryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			XMLRegistryType target = null;
			target = (XMLRegistryType) get_store().find_element_user(
					XMLREGISTRY$84, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target.isNil();
		}
	}


	@Override
	public int sizeOfXMLRegistryArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(XMLREGISTRY$84);
		}
	}


	@Override
	public void setXMLRegistryArray(XMLRegistryType[] xmlRegistryArray) {
		check_orphaned();
		arraySetterHelper(xmlRegistryArray, XMLREGISTRY$84);
	}


	@Override
	public void setXMLRegistryArray(int i, XMLRegistryType xmlRegistry) {
		generatedSetterHelperImpl(xmlRegistry, XMLREGISTRY$84, i,
				(short) 2);
	}


	@Override
	public void setNilXMLRegistryArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			XMLRegistryType target = null;
			target = (XMLRegistryType) get_store().find_element_user(
					XMLREGISTRY$84, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			target.setNil();
		}
	}


	@Override
	public XMLRegistryType insertNewXMLRegistry(int i) {
		synchronized (monitor()) {
			check_orphaned();
			XMLRegistryType target = null;
			target = (XMLRegistryType) get_store().insert_element_user(
					XMLREGISTRY$84, i);
			return target;
		}
	}


	@Override
	public XMLRegistryType addNewXMLRegistry() {
		synchronized (monitor()) {
			check_orphaned();
			XMLRegistryType target = null;
			target = (XMLRegistryType) get_store().add_element_user(
					XMLREGISTRY$84);
			return target;
		}
	}


	@Override
	public void removeXMLRegistry(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(XMLREGISTRY$84, i);
		}
	}


	/**
	 * For file-realm children only get, isNil, sizeOf and whole-array set are provided. Each
	 * follows the same indexing and exception rules as the other element names.
	 */
	@Override
	public FileRealmType[] getFileRealmArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store()
					.find_all_element_users(FILEREALM$86, targetList);
			FileRealmType[] result = new FileRealmType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}


	@Override
	public FileRealmType getFileRealmArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			FileRealmType target = null;
			target = (FileRealmType) get_store().find_element_user(
					FILEREALM$86, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target;
		}
	}


	@Override
	public boolean isNilFileRealmArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			FileRealmType target = null;
			target = (FileRealmType) get_store().find_element_user(
					FILEREALM$86, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}

			return target.isNil();
		}
	}


	@Override
	public int sizeOfFileRealmArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(FILEREALM$86);
		}
	}


	/**
	 * Replaces every file-realm child at once. An empty array leaves this element with no
	 * file-realm children.
	 */
	@Override
	public void setFileRealmArray(FileRealmType[] fileRealmArray) {
		check_orphaned();
		arraySetterHelper(fileRealmArray, FILEREALM$86);
	}

    /*
     * Typed view of a domain element that holds repeated child elements for each realm kind and for
     * the password policy. Every accessor reads or writes the underlying XMLBeans store by element
     * name, so the data lives in the store rather than in any field of this class. Most methods follow
     * one pattern: lock the monitor, call check_orphaned to reject an object detached from its
     * document, then act on the store.
     */
  @Override
  public void setFileRealmArray(int i, com.oracle.cie.domain.xml.configxb.FileRealmType fileRealm) {
    // The ARRAYITEM kind writes over the element already at index i rather than adding one, so i
    // must name an existing file-realm element.
    generatedSetterHelperImpl(
        fileRealm,
        FILEREALM$86,
        i,
        org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
  }


  @Override
  public void setNilFileRealmArray(int i) {
    // The lock and the orphan check come before the lookup so that finding the element and marking
    // it nil happen as one step on a live store. No other caller holding the same monitor can
    // shift indexes in between.
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.FileRealmType target = null;
      // find_element_user gives null when no element sits at index i, and the check below turns
      // that into IndexOutOfBoundsException. Valid indexes run from 0 to the matching sizeOf...
      // result minus one.
      target =
          (com.oracle.cie.domain.xml.configxb.FileRealmType)
              get_store().find_element_user(FILEREALM$86, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      // The element is marked nil in place and stays in the document. The count is unchanged and
      // no later index moves.
      target.setNil();
    }
  }


  @Override
  public com.oracle.cie.domain.xml.configxb.FileRealmType insertNewFileRealm(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.FileRealmType target = null;
      // A new element is inserted at position i, and the one that was there, plus everything after
      // it, moves up one place. With three elements, inserting at 1 moves the old index-1 element
      // to index 2.
      target =
          (com.oracle.cie.domain.xml.configxb.FileRealmType)
              get_store().insert_element_user(FILEREALM$86, i);
      return target;
    }
  }


  @Override
  public com.oracle.cie.domain.xml.configxb.FileRealmType addNewFileRealm() {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.FileRealmType target = null;
      // The new element goes after the last one of this name, so its index equals the count taken
      // just before the call.
      target =
          (com.oracle.cie.domain.xml.configxb.FileRealmType)
              get_store().add_element_user(FILEREALM$86);
      return target;
    }
  }


  @Override
  public void removeFileRealm(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Every later element of this name moves down one place. Any index a caller saved before the
      // removal may now point at a different element.
      get_store().remove_element(FILEREALM$86, i);
    }
  }


  /**
   * Caching-realm accessors follow the same pattern, keyed on the caching-realm element name.
   */
  @Override
  public CachingRealmType[] getCachingRealmArray() {
    synchronized (monitor()) {
      check_orphaned();
      // Matches are gathered into a list first so the result array can be sized exactly. With no
      // matching children the result is a zero-length array, never null.
      java.util.List targetList = new java.util.ArrayList();
      get_store().find_all_element_users(CACHINGREALM$88, targetList);
      com.oracle.cie.domain.xml.configxb.CachingRealmType[] result =
          new com.oracle.cie.domain.xml.configxb.CachingRealmType[targetList.size()];
      // The returned array is a new copy. Adding or removing elements later does not change it,
      // but its entries are the live element objects, so edits through them reach the document.
      targetList.toArray(result);
      return result;
    }
  }


  @Override
  public CachingRealmType getCachingRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CachingRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.CachingRealmType)
              get_store().find_element_user(CACHINGREALM$88, i);
      // An index with no element throws instead of returning null, so this getter never hands back
      // null.
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return (com.oracle.cie.domain.xml.configxb.CachingRealmType) target;
    }
  }


  @Override
  public boolean isNilCachingRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CachingRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.CachingRealmType)
              get_store().find_element_user(CACHINGREALM$88, i);
      // An index with no element throws here too rather than answering false. A false result
      // therefore always means an element exists and is not nil.
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }


  @Override
  public int sizeOfCachingRealmArray() {
    synchronized (monitor()) {
      check_orphaned();
      // Only children with this exact name are counted. Other realm kinds and password policies
      // are not included.
      return get_store().count_elements(CACHINGREALM$88);
    }
  }


  @Override
  public void setCachingRealmArray(
      com.oracle.cie.domain.xml.configxb.CachingRealmType[] cachingRealmArray) {
    // The orphan check runs before arraySetterHelper replaces every caching-realm element with the
    // contents of the given array, in array order.
    check_orphaned();
    arraySetterHelper(cachingRealmArray, CACHINGREALM$88);
  }


  @Override
  public void setCachingRealmArray(
      int i, com.oracle.cie.domain.xml.configxb.CachingRealmType cachingRealm) {
    // The ARRAYITEM kind overwrites the existing element at index i, so an index outside 0 to size
    // minus one cannot be used to append.
    generatedSetterHelperImpl(
        cachingRealm,
        CACHINGREALM$88,
        i,
        org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
  }


  @Override
  public void setNilCachingRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CachingRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.CachingRealmType)
              get_store().find_element_user(CACHINGREALM$88, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }


  @Override
  public com.oracle.cie.domain.xml.configxb.CachingRealmType insertNewCachingRealm(int i) {
    synchronized (monitor()) {
      // Checking for detachment before inserting keeps a new child from being added through an
      // object that no longer belongs to a document.
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CachingRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.CachingRealmType)
              get_store().insert_element_user(CACHINGREALM$88, i);
      return target;
    }
  }


  @Override
  public com.oracle.cie.domain.xml.configxb.CachingRealmType addNewCachingRealm() {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CachingRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.CachingRealmType)
              get_store().add_element_user(CACHINGREALM$88);
      return target;
    }
  }


  @Override
  public void removeCachingRealm(int i) {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(CACHINGREALM$88, i);
    }
  }


  /**
   * Accessors for the plain realm element follow the same pattern, returning OldRealmType.
   */
  @Override
  public OldRealmType[] getRealmArray() {
    synchronized (monitor()) {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      get_store().find_all_element_users(REALM$90, targetList);
      com.oracle.cie.domain.xml.configxb.OldRealmType[] result =
          new com.oracle.cie.domain.xml.configxb.OldRealmType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }


  @Override
  public OldRealmType getRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.OldRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.OldRealmType)
              get_store().find_element_user(REALM$90, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return (com.oracle.cie.domain.xml.configxb.OldRealmType) target;
    }
  }


  @Override
  public boolean isNilRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.OldRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.OldRealmType)
              get_store().find_element_user(REALM$90, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }


  @Override
  public int sizeOfRealmArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(REALM$90);
    }
  }


  @Override
  public void setRealmArray(com.oracle.cie.domain.xml.configxb.OldRealmType[] realmArray) {
    check_orphaned();
    // The whole set of realm elements is replaced by the given array, in its order. Only realm
    // elements are affected, not the other realm kinds.
    arraySetterHelper(realmArray, REALM$90);
  }


  @Override
  public void setRealmArray(int i, com.oracle.cie.domain.xml.configxb.OldRealmType realm) {
    generatedSetterHelperImpl(
        realm,
        REALM$90,
        i,
        org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
  }


  @Override
  public void setNilRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.OldRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.OldRealmType)
              get_store().find_element_user(REALM$90, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }


  @Override
  public com.oracle.cie.domain.xml.configxb.OldRealmType insertNewRealm(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.OldRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.OldRealmType)
              get_store().insert_element_user(REALM$90, i);
      return target;
    }
  }


  @Override
  public com.oracle.cie.domain.xml.configxb.OldRealmType addNewRealm() {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.OldRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.OldRealmType)
              get_store().add_element_user(REALM$90);
      return target;
    }
  }


  @Override
  public void removeRealm(int i) {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(REALM$90, i);
    }
  }


  /**
   * Password-policy accessors follow the same pattern, keyed on the password-policy element name.
   */
  @Override
  public PasswordPolicyType[] getPasswordPolicyArray() {
    synchronized (monitor()) {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      get_store().find_all_element_users(PASSWORDPOLICY$92, targetList);
      com.oracle.cie.domain.xml.configxb.PasswordPolicyType[] result =
          new com.oracle.cie.domain.xml.configxb.PasswordPolicyType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }


  @Override
  public PasswordPolicyType getPasswordPolicyArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.PasswordPolicyType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.PasswordPolicyType)
              get_store().find_element_user(PASSWORDPOLICY$92, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return (com.oracle.cie.domain.xml.configxb.PasswordPolicyType) target;
    }
  }


  @Override
  public boolean isNilPasswordPolicyArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.PasswordPolicyType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.PasswordPolicyType)
              get_store().find_element_user(PASSWORDPOLICY$92, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }


  @Override
  public int sizeOfPasswordPolicyArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(PASSWORDPOLICY$92);
    }
  }


  @Override
  public void setPasswordPolicyArray(
      com.oracle.cie.domain.xml.configxb.PasswordPolicyType[] passwordPolicyArray) {
    check_orphaned();
    // Every password-policy element is replaced by the given array, in its order.
    arraySetterHelper(passwordPolicyArray, PASSWORDPOLICY$92);
  }


  @Override
  public void setPasswordPolicyArray(
      int i, com.oracle.cie.domain.xml.configxb.PasswordPolicyType passwordPolicy) {
    generatedSetterHelperImpl(
        passwordPolicy,
        PASSWORDPOLICY$92,
        i,
        org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
  }


  @Override
  public void setNilPasswordPolicyArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.PasswordPolicyType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.PasswordPolicyType)
              get_store().find_element_user(PASSWORDPOLICY$92, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }


  @Override
  public com.oracle.cie.domain.xml.configxb.PasswordPolicyType insertNewPasswordPolicy(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.PasswordPolicyType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.PasswordPolicyType)
              get_store().insert_element_user(PASSWORDPOLICY$92, i);
      return target;
    }
  }


  @Override
  public com.oracle.cie.domain.xml.configxb.PasswordPolicyType addNewPasswordPolicy() {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.PasswordPolicyType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.PasswordPolicyType)
              get_store().add_element_user(PASSWORDPOLICY$92);
      return target;
    }
  }


  @Override
  public void removePasswordPolicy(int i) {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(PASSWORDPOLICY$92, i);
    }
  }


  /**
   * Custom-realm accessors follow the same pattern, keyed on the custom-realm element name.
   */
  @Override
  public CustomRealmType[] getCustomRealmArray() {
    synchronized (monitor()) {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      get_store().find_all_element_users(CUSTOMREALM$94, targetList);
      com.oracle.cie.domain.xml.configxb.CustomRealmType[] result =
          new com.oracle.cie.domain.xml.configxb.CustomRealmType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }


  @Override
  public CustomRealmType getCustomRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CustomRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.CustomRealmType)
              get_store().find_element_user(CUSTOMREALM$94, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return (com.oracle.cie.domain.xml.configxb.CustomRealmType) target;
    }
  }


  @Override
  public boolean isNilCustomRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CustomRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.CustomRealmType)
              get_store().find_element_user(CUSTOMREALM$94, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }


  @Override
  public int sizeOfCustomRealmArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(CUSTOMREALM$94);
    }
  }


  @Override
  public void setCustomRealmArray(
      com.oracle.cie.domain.xml.configxb.CustomRealmType[] customRealmArray) {
    check_orphaned();
    arraySetterHelper(customRealmArray, CUSTOMREALM$94);
  }


  @Override
  public void setCustomRealmArray(
      int i, com.oracle.cie.domain.xml.configxb.CustomRealmType customRealm) {
    generatedSetterHelperImpl(
        customRealm,
        CUSTOMREALM$94,
        i,
        org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
  }


  @Override
  public void setNilCustomRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CustomRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.CustomRealmType)
              get_store().find_element_user(CUSTOMREALM$94, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }


  @Override
  public com.oracle.cie.domain.xml.configxb.CustomRealmType insertNewCustomRealm(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CustomRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.CustomRealmType)
              get_store().insert_element_user(CUSTOMREALM$94, i);
      return target;
    }
  }


  @Override
  public com.oracle.cie.domain.xml.configxb.CustomRealmType addNewCustomRealm() {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.CustomRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.CustomRealmType)
              get_store().add_element_user(CUSTOMREALM$94);
      return target;
    }
  }


  @Override
  public void removeCustomRealm(int i) {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(CUSTOMREALM$94, i);
    }
  }


  /**
   * LDAP-realm accessors follow the same pattern, keyed on the ldap-realm element name.
   */
  @Override
  public LDAPRealmType[] getLDAPRealmArray() {
    synchronized (monitor()) {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      get_store().find_all_element_users(LDAPREALM$96, targetList);
      com.oracle.cie.domain.xml.configxb.LDAPRealmType[] result =
          new com.oracle.cie.domain.xml.configxb.LDAPRealmType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }


  @Override
  public LDAPRealmType getLDAPRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.LDAPRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.LDAPRealmType)
              get_store().find_element_user(LDAPREALM$96, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return (com.oracle.cie.domain.xml.configxb.LDAPRealmType) target;
    }
  }


  @Override
  public boolean isNilLDAPRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.LDAPRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.LDAPRealmType)
              get_store().find_element_user(LDAPREALM$96, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }


  @Override
  public int sizeOfLDAPRealmArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(LDAPREALM$96);
    }
  }


  @Override
  public void setLDAPRealmArray(
      com.oracle.cie.domain.xml.configxb.LDAPRealmType[] ldapRealmArray) {
    check_orphaned();
    arraySetterHelper(ldapRealmArray, LDAPREALM$96);
  }


  @Override
  public void setLDAPRealmArray(
      int i, com.oracle.cie.domain.xml.configxb.LDAPRealmType ldapRealm) {
    generatedSetterHelperImpl(
        ldapRealm,
        LDAPREALM$96,
        i,
        org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
  }


  @Override
  public void setNilLDAPRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.LDAPRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.LDAPRealmType)
              get_store().find_element_user(LDAPREALM$96, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }


  @Override
  public com.oracle.cie.domain.xml.configxb.LDAPRealmType insertNewLDAPRealm(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.LDAPRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.LDAPRealmType)
              get_store().insert_element_user(LDAPREALM$96, i);
      return target;
    }
  }


  @Override
  public com.oracle.cie.domain.xml.configxb.LDAPRealmType addNewLDAPRealm() {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.LDAPRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.LDAPRealmType)
              get_store().add_element_user(LDAPREALM$96);
      return target;
    }
  }


  @Override
  public void removeLDAPRealm(int i) {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(LDAPREALM$96, i);
    }
  }


  /**
   * NT-realm accessors follow the same pattern, keyed on the nt-realm element name.
   */
  @Override
  public NTRealmType[] getNTRealmArray() {
    synchronized (monitor()) {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      get_store().find_all_element_users(NTREALM$98, targetList);
      com.oracle.cie.domain.xml.configxb.NTRealmType[] result =
          new com.oracle.cie.domain.xml.configxb.NTRealmType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }


  @Override
  public NTRealmType getNTRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.NTRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.NTRealmType)
              get_store().find_element_user(NTREALM$98, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return (com.oracle.cie.domain.xml.configxb.NTRealmType) target;
    }
  }


  @Override
  public boolean isNilNTRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.NTRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.NTRealmType)
              get_store().find_element_user(NTREALM$98, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }


  @Override
  public int sizeOfNTRealmArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(NTREALM$98);
    }
  }


  @Override
  public void setNTRealmArray(
      com.oracle.cie.domain.xml.configxb.NTRealmType[] ntRealmArray) {
    check_orphaned();
    arraySetterHelper(ntRealmArray, NTREALM$98);
  }


  @Override
  public void setNTRealmArray(
      int i, com.oracle.cie.domain.xml.configxb.NTRealmType ntRealm) {
    generatedSetterHelperImpl(
        ntRealm,
        NTREALM$98,
        i,
        org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
  }


  @Override
  public void setNilNTRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.NTRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.NTRealmType)
              get_store().find_element_user(NTREALM$98, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }


  @Override
  public com.oracle.cie.domain.xml.configxb.NTRealmType insertNewNTRealm(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.NTRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.NTRealmType)
              get_store().insert_element_user(NTREALM$98, i);
      return target;
    }
  }


  @Override
  public com.oracle.cie.domain.xml.configxb.NTRealmType addNewNTRealm() {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.NTRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.NTRealmType)
              get_store().add_element_user(NTREALM$98);
      return target;
    }
  }


  @Override
  public void removeNTRealm(int i) {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(NTREALM$98, i);
    }
  }


  /**
   * RDBMS-realm accessors follow the same pattern, keyed on the rdbms-realm element name.
   */
  @Override
  public RDBMSRealmType[] getRDBMSRealmArray() {
    synchronized (monitor()) {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      get_store().find_all_element_users(RDBMSREALM$100, targetList);
      com.oracle.cie.domain.xml.configxb.RDBMSRealmType[] result =
          new com.oracle.cie.domain.xml.configxb.RDBMSRealmType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }


  @Override
  public RDBMSRealmType getRDBMSRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.RDBMSRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.RDBMSRealmType)
              get_store().find_element_user(RDBMSREALM$100, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return (com.oracle.cie.domain.xml.configxb.RDBMSRealmType) target;
    }
  }


  @Override
  public boolean isNilRDBMSRealmArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      com.oracle.cie.domain.xml.configxb.RDBMSRealmType target = null;
      target =
          (com.oracle.cie.domain.xml.configxb.RDBMSRealmType)
              get_store().find_element_user(RDBMSREALM$100, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }


  @Override
  public int sizeOfRDBMSRealmArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(RDBMSREALM$100);
    }
  }


  @Override
  public void setRDBMSRealmArray(
      com.oracle.cie.domain.xml.configxb.RDBMSRealmType[] rdbmsRealmArray) {
    check_orphaned();
    arraySetterHelper(rdbmsRealmArray, RDBMSREALM$100);
  }


  @Override
  public void setRDBMSRealmArray(
      int i, com.oracle.cie.domain.xml.configxb.RDBMSRealmType rdbmsRealm) {
    // The ARRAYITEM kind overwrites the existing rdbms-realm element at index i rather than adding
    // one.
    generatedSetterHelperImpl(
        rdbmsRealm,
        RDBMSREALM$100,
        i,
        org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
  }

    /*
     * Binding for the domain element. It has five repeating children (rdbms-realm, unix-realm,
     * jms-server, virtual-host and migratable-target), which are reached by index. It also has four
     * optional single children (ejb-container, web-app-container, jmx and self-tuning), which are
     * always read at index 0. Every accessor calls check_orphaned first. All of them except the plain
     * setters work on the store while holding monitor().
     */
    
    /**
     * Nils the ith "rdbms-realm" element
     */
    public void setNilRDBMSRealmArray(int i)
    {
        // The monitor is held across the lookup and the setNil. Another thread using the same
        // monitor therefore cannot remove or move the element between the two steps.
        synchronized (monitor())
        {
            // check_orphaned throws when this object is no longer attached to its document, before
            // any store access happens.
            check_orphaned();
            RDBMSRealmType target = null;
            target = (RDBMSRealmType)get_store().find_element_user(RDBMSREALM$100, i);
            // find_element_user gives null when no element sits at index i. A negative or
            // too-large index therefore surfaces as IndexOutOfBoundsException rather than a
            // NullPointerException on setNil.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // setNil marks the element xsi:nil. The element stays in place and still counts toward
            // sizeOf and the array getters.
            target.setNil();
        }
    }

    
    /**
     * Inserts the value as the ith "rdbms-realm" element
     */
    public RDBMSRealmType insertNewRDBMSRealm(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            RDBMSRealmType target = null;
            // The new element takes index i, and those that were at i and after move up one. For
            // example, with three elements, insertNewRDBMSRealm(1) moves the old index 1 to index
            // 2 and the old index 2 to index 3.
            target = (RDBMSRealmType)get_store().insert_element_user(RDBMSREALM$100, i);
            return target;
        }
    }

    
    /**
     * Appends and returns a new empty "rdbms-realm" element
     */
    public RDBMSRealmType addNewRDBMSRealm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RDBMSRealmType target = null;
            // Appends after the existing "rdbms-realm" elements. The new element is empty and is
            // returned so the caller can fill it in.
            target = (RDBMSRealmType)get_store().add_element_user(RDBMSREALM$100);
            return target;
        }
    }

    
    /**
     * Removes the ith "rdbms-realm" element
     */
    public void removeRDBMSRealm(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing shifts later elements down by one, so indexes saved before the call now
            // point one element further on. When removing several, go from the highest index down.
            get_store().remove_element(RDBMSREALM$100, i);
        }
    }

    
    /**
     * Gets array of all "unix-realm" elements
     */
    public UnixRealmType[] getUnixRealmArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(UNIXREALM$102, targetList);
            // The list is copied into a fresh array, so later add, insert or remove calls do not
            // change it. The elements in it are still the live children, in document order. The
            // array is empty, not null, when there are none.
            UnixRealmType[] result = new UnixRealmType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    
    /**
     * Gets ith "unix-realm" element
     */
    public UnixRealmType getUnixRealmArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.UnixRealmType target = null;
            target = (com.oracle.cie.domain.xml.configxb.UnixRealmType)get_store().find_element_user(UNIXREALM$102, i);
            // A missing index becomes IndexOutOfBoundsException; this getter never returns null.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    
    /**
     * Tests for nil ith "unix-realm" element
     */
    public boolean isNilUnixRealmArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            UnixRealmType target = null;
            target = (UnixRealmType)get_store().find_element_user(UNIXREALM$102, i);
            // The index must exist even to ask about nil; a missing index throws rather than
            // answering false.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    
    /**
     * Returns number of "unix-realm" element
     */
    public int sizeOfUnixRealmArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Use this count as the bound for index loops. Read it again after any insert or
            // remove, since both change it.
            return get_store().count_elements(UNIXREALM$102);
        }
    }

    
    /**
     * Sets array of all "unix-realm" element
     */
    public void setUnixRealmArray(UnixRealmType[] unixRealmArray)
    {
        // check_orphaned rejects a detached object before the helper touches the store.
        check_orphaned();
        // arraySetterHelper makes the "unix-realm" children match the given array in length and
        // order. Extra existing elements are dropped, and missing ones are added.
        arraySetterHelper(unixRealmArray, UNIXREALM$102);
    }

    
    /**
     * Sets ith "unix-realm" element
     */
    public void setUnixRealmArray(int i, UnixRealmType unixRealm)
    {
        // The array-item helper only replaces the element already at index i; it does not append.
        // An index with no element gives IndexOutOfBoundsException, so create it first with
        // addNewUnixRealm or insertNewUnixRealm.
        generatedSetterHelperImpl(unixRealm, UNIXREALM$102, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    
    /**
     * Nils the ith "unix-realm" element
     */
    public void setNilUnixRealmArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.UnixRealmType target = null;
            target = (com.oracle.cie.domain.xml.configxb.UnixRealmType)get_store().find_element_user(UNIXREALM$102, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    
    /**
     * Inserts the value as the ith "unix-realm" element
     */
    public UnixRealmType insertNewUnixRealm(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            UnixRealmType target = null;
            target = (UnixRealmType)get_store().insert_element_user(UNIXREALM$102, i);
            return target;
        }
    }

    
    /**
     * Appends and returns a new empty "unix-realm" element
     */
    public UnixRealmType addNewUnixRealm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UnixRealmType target = null;
            target = (UnixRealmType)get_store().add_element_user(UNIXREALM$102);
            return target;
        }
    }

    
    /**
     * Removes the ith "unix-realm" element
     */
    public void removeUnixRealm(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(UNIXREALM$102, i);
        }
    }


    /**
     * Gets array of all "jms-server" elements
     */
    public JMSServerType[] getJMSServerArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(JMSSERVER$104, targetList);
            JMSServerType[] result = new JMSServerType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    
    /**
     * Gets ith "jms-server" element
     */
    public JMSServerType getJMSServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JMSServerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JMSServerType)get_store().find_element_user(JMSSERVER$104, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    
    /**
     * Tests for nil ith "jms-server" element
     */
    public boolean isNilJMSServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSServerType target = null;
            target = (JMSServerType)get_store().find_element_user(JMSSERVER$104, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Nil is a per-element mark. One jms-server can be nil while its neighbours are not,
            // and a nil one still occupies its index.
            return target.isNil();
        }
    }

    
    /**
     * Returns number of "jms-server" element
     */
    public int sizeOfJMSServerArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JMSSERVER$104);
        }
    }

    
    /**
     * Sets array of all "jms-server" element
     */
    public void setJMSServerArray(JMSServerType[] jmsServerArray)
    {
        check_orphaned();
        arraySetterHelper(jmsServerArray, JMSSERVER$104);
    }

    
    /**
     * Sets ith "jms-server" element
     */
    public void setJMSServerArray(int i, JMSServerType jmsServer)
    {
        // Replaces only an existing index; the array does not grow through this call.
        generatedSetterHelperImpl(jmsServer, JMSSERVER$104, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    
    /**
     * Nils the ith "jms-server" element
     */
    public void setNilJMSServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JMSServerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JMSServerType)get_store().find_element_user(JMSSERVER$104, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    
    /**
     * Inserts the value as the ith "jms-server" element
     */
    public JMSServerType insertNewJMSServer(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSServerType target = null;
            target = (JMSServerType)get_store().insert_element_user(JMSSERVER$104, i);
            return target;
        }
    }

    
    /**
     * Appends and returns a new empty "jms-server" element
     */
    public JMSServerType addNewJMSServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSServerType target = null;
            target = (JMSServerType)get_store().add_element_user(JMSSERVER$104);
            return target;
        }
    }

    
    /**
     * Removes the ith "jms-server" element
     */
    public void removeJMSServer(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JMSSERVER$104, i);
        }
    }

    
    /**
     * Gets array of all "virtual-host" elements
     */
    public VirtualHostType[] getVirtualHostArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(VIRTUALHOST$106, targetList);
            VirtualHostType[] result = new VirtualHostType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    
    /**
     * Gets ith "virtual-host" element
     */
    public VirtualHostType getVirtualHostArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VirtualHostType target = null;
            target = (VirtualHostType)get_store().find_element_user(VIRTUALHOST$106, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    
    /**
     * Tests for nil ith "virtual-host" element
     */
    public boolean isNilVirtualHostArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VirtualHostType target = null;
            target = (VirtualHostType)get_store().find_element_user(VIRTUALHOST$106, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    
    /**
     * Returns number of "virtual-host" element
     */
    public int sizeOfVirtualHostArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(VIRTUALHOST$106);
        }
    }

    
    /**
     * Sets array of all "virtual-host" element
     */
    public void setVirtualHostArray(VirtualHostType[] virtualHostArray)
    {
        check_orphaned();
        // The given array becomes the complete set of "virtual-host" children, in its order. An
        // empty array removes them all.
        arraySetterHelper(virtualHostArray, VIRTUALHOST$106);
    }

    
    /**
     * Sets ith "virtual-host" element
     */
    public void setVirtualHostArray(int i, VirtualHostType virtualHost)
    {
        generatedSetterHelperImpl(virtualHost, VIRTUALHOST$106, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    
    /**
     * Nils the ith "virtual-host" element
     */
    public void setNilVirtualHostArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VirtualHostType target = null;
            target = (VirtualHostType)get_store().find_element_user(VIRTUALHOST$106, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    
    /**
     * Inserts the value as the ith "virtual-host" element
     */
    public VirtualHostType insertNewVirtualHost(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            VirtualHostType target = null;
            target = (VirtualHostType)get_store().insert_element_user(VIRTUALHOST$106, i);
            return target;
        }
    }

    
    /**
     * Appends and returns a new empty "virtual-host" element
     */
    public VirtualHostType addNewVirtualHost()
    {
        synchronized (monitor())
        {
            check_orphaned();
            VirtualHostType target = null;
            target = (VirtualHostType)get_store().add_element_user(VIRTUALHOST$106);
            return target;
        }
    }

    
    /**
     * Removes the ith "virtual-host" element
     */
    public void removeVirtualHost(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(VIRTUALHOST$106, i);
        }
    }

    
    /**
     * Gets array of all "migratable-target" elements
     */
    public MigratableTargetType[] getMigratableTargetArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Filled in document order, so index k here matches getMigratableTargetArray(k) while
            // nothing changes in between.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(MIGRATABLETARGET$108, targetList);
            MigratableTargetType[] result = new MigratableTargetType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    
    /**
     * Gets ith "migratable-target" element
     */
    public MigratableTargetType getMigratableTargetArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MigratableTargetType target = null;
            target = (MigratableTargetType)get_store().find_element_user(MIGRATABLETARGET$108, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    
    /**
     * Tests for nil ith "migratable-target" element
     */
    public boolean isNilMigratableTargetArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MigratableTargetType target = null;
            target = (MigratableTargetType)get_store().find_element_user(MIGRATABLETARGET$108, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    
    /**
     * Returns number of "migratable-target" element
     */
    public int sizeOfMigratableTargetArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MIGRATABLETARGET$108);
        }
    }

    
    /**
     * Sets array of all "migratable-target" element
     */
    public void setMigratableTargetArray(MigratableTargetType[] migratableTargetArray)
    {
        check_orphaned();
        arraySetterHelper(migratableTargetArray, MIGRATABLETARGET$108);
    }

    
    /**
     * Sets ith "migratable-target" element
     */
    public void setMigratableTargetArray(int i, MigratableTargetType migratableTarget)
    {
        // Same rule as the other array-item setters: the index must already hold an element, or
        // IndexOutOfBoundsException is thrown.
        generatedSetterHelperImpl(migratableTarget, MIGRATABLETARGET$108, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    
    /**
     * Nils the ith "migratable-target" element
     */
    public void setNilMigratableTargetArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MigratableTargetType target = null;
            target = (MigratableTargetType)get_store().find_element_user(MIGRATABLETARGET$108, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    
    /**
     * Inserts the value as the ith "migratable-target" element
     */
    public MigratableTargetType insertNewMigratableTarget(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MigratableTargetType target = null;
            target = (MigratableTargetType)get_store().insert_element_user(MIGRATABLETARGET$108, i);
            return target;
        }
    }

    
    /**
     * Appends and returns a new empty "migratable-target" element
     */
    public MigratableTargetType addNewMigratableTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MigratableTargetType target = null;
            target = (MigratableTargetType)get_store().add_element_user(MIGRATABLETARGET$108);
            return target;
        }
    }

    
    /**
     * Removes the ith "migratable-target" element
     */
    public void removeMigratableTarget(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MIGRATABLETARGET$108, i);
        }
    }

    
    /**
     * Gets the "ejb-container" element
     */
    public com.oracle.cie.domain.xml.configxb.EJBContainerType getEJBContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.EJBContainerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.EJBContainerType)get_store().find_element_user(EJBCONTAINER$110, 0);
            // Null means there is no element. A nil element is still returned as an object, so use
            // isNilEJBContainer to tell nil from absent.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    
    /**
     * Tests for nil "ejb-container" element
     */
    public boolean isNilEJBContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.EJBContainerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.EJBContainerType)get_store().find_element_user(EJBCONTAINER$110, 0);
            // With no element there is nothing to be nil, so the answer is false. False does not
            // mean the element is present.
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    
    /**
     * True if has "ejb-container" element
     */
    public boolean isSetEJBContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A nil element still counts, so this is true for an element that is present but nil.
            return get_store().count_elements(EJBCONTAINER$110) != 0;
        }
    }

    
    /**
     * Sets the "ejb-container" element
     */
    public void setEJBContainer(com.oracle.cie.domain.xml.configxb.EJBContainerType ejbContainer)
    {
        // The singleton helper replaces the element at index 0 and creates it first when it is
        // absent, so this call both adds and sets.
        generatedSetterHelperImpl(ejbContainer, EJBCONTAINER$110, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    
    /**
     * Appends and returns a new empty "ejb-container" element
     */
    public com.oracle.cie.domain.xml.configxb.EJBContainerType addNewEJBContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.EJBContainerType target = null;
            // add_element_user appends without looking for an existing element. If one is already
            // present, a second one follows it, and the getters keep returning the first because
            // they read index 0.
            target = (com.oracle.cie.domain.xml.configxb.EJBContainerType)get_store().add_element_user(EJBCONTAINER$110);
            return target;
        }
    }

    
    /**
     * Nils the "ejb-container" element
     */
    public void setNilEJBContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.EJBContainerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.EJBContainerType)get_store().find_element_user(EJBCONTAINER$110, 0);
            // An absent element is created here before it is nilled. After this call
            // isSetEJBContainer is true and getEJBContainer returns a nil element rather than
            // null.
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.EJBContainerType)get_store().add_element_user(EJBCONTAINER$110);
            }
            target.setNil();
        }
    }

    
    /**
     * Unsets the "ejb-container" element
     */
    public void unsetEJBContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at index 0. Afterwards isSetEJBContainer is false and
            // getEJBContainer returns null.
            get_store().remove_element(EJBCONTAINER$110, 0);
        }
    }

    
    /**
     * Gets the "web-app-container" element
     */
    public com.oracle.cie.domain.xml.configxb.WebAppContainerType getWebAppContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebAppContainerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WebAppContainerType)get_store().find_element_user(WEBAPPCONTAINER$112, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    
    /**
     * Tests for nil "web-app-container" element
     */
    public boolean isNilWebAppContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebAppContainerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WebAppContainerType)get_store().find_element_user(WEBAPPCONTAINER$112, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    
    /**
     * True if has "web-app-container" element
     */
    public boolean isSetWebAppContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(WEBAPPCONTAINER$112) != 0;
        }
    }

    
    /**
     * Sets the "web-app-container" element
     */
    public void setWebAppContainer(com.oracle.cie.domain.xml.configxb.WebAppContainerType webAppContainer)
    {
        generatedSetterHelperImpl(webAppContainer, WEBAPPCONTAINER$112, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    
    /**
     * Appends and returns a new empty "web-app-container" element
     */
    public com.oracle.cie.domain.xml.configxb.WebAppContainerType addNewWebAppContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebAppContainerType target = null;
            // Appends even when a "web-app-container" already exists; the accessors here only ever
            // read the first one.
            target = (com.oracle.cie.domain.xml.configxb.WebAppContainerType)get_store().add_element_user(WEBAPPCONTAINER$112);
            return target;
        }
    }

    
    /**
     * Nils the "web-app-container" element
     */
    public void setNilWebAppContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebAppContainerType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WebAppContainerType)get_store().find_element_user(WEBAPPCONTAINER$112, 0);
            // As with ejb-container, an absent element is added first, so nilling also makes the
            // element present.
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.WebAppContainerType)get_store().add_element_user(WEBAPPCONTAINER$112);
            }
            target.setNil();
        }
    }

    
    /**
     * Unsets the "web-app-container" element
     */
    public void unsetWebAppContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(WEBAPPCONTAINER$112, 0);
        }
    }

    
    /**
     * Gets the "jmx" element
     */
    public JMXType getJMX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMXType target = null;
            target = (JMXType)get_store().find_element_user(JMX$114, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    
    /**
     * Tests for nil "jmx" element
     */
    public boolean isNilJMX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMXType target = null;
            target = (JMXType)get_store().find_element_user(JMX$114, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    
    /**
     * True if has "jmx" element
     */
    public boolean isSetJMX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JMX$114) != 0;
        }
    }

    
    /**
     * Sets the "jmx" element
     */
    public void setJMX(JMXType jmx)
    {
        generatedSetterHelperImpl(jmx, JMX$114, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    
    /**
     * Appends and returns a new empty "jmx" element
     */
    public JMXType addNewJMX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMXType target = null;
            target = (JMXType)get_store().add_element_user(JMX$114);
            return target;
        }
    }

    
    /**
     * Nils the "jmx" element
     */
    public void setNilJMX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMXType target = null;
            target = (JMXType)get_store().find_element_user(JMX$114, 0);
            // An absent element is added first, so after this call isSetJMX is true even though
            // the element is nil.
            if (target == null)
            {
                target = (JMXType)get_store().add_element_user(JMX$114);
            }
            target.setNil();
        }
    }

    
    /**
     * Unsets the "jmx" element
     */
    public void unsetJMX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at index 0. Afterwards isSetJMX is false and getJMX returns
            // null.
            get_store().remove_element(JMX$114, 0);
        }
    }

    
    /**
     * Gets the "self-tuning" element
     */
    public com.oracle.cie.domain.xml.configxb.SelfTuningType getSelfTuning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SelfTuningType target = null;
            // Absent gives null; a nil element gives the object, as with the other single
            // children.
            target = (com.oracle.cie.domain.xml.configxb.SelfTuningType)get_store().find_element_user(SELFTUNING$116, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    
    /**
     * Tests for nil "self-tuning" element
     */
    public boolean isNilSelfTuning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SelfTuningType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SelfTuningType)get_store().find_element_user(SELFTUNING$116, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    
    /**
     * True if has "self-tuning" element
     */
    public boolean isSetSelfTuning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for a nil self-tuning element as well as a filled one.
            return get_store().count_elements(SELFTUNING$116) != 0;
        }
    }

    
    /**
     * Sets the "self-tuning" element
     */
    public void setSelfTuning(com.oracle.cie.domain.xml.configxb.SelfTuningType selfTuning)
    {
        generatedSetterHelperImpl(selfTuning, SELFTUNING$116, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    
    /**
     * Appends and returns a new empty "self-tuning" element
     */
    public com.oracle.cie.domain.xml.configxb.SelfTuningType addNewSelfTuning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SelfTuningType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SelfTuningType)get_store().add_element_user(SELFTUNING$116);
            return target;
        }
    }

    
    /**
     * Nils the "self-tuning" element
     */
    public void setNilSelfTuning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SelfTuningType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SelfTuningType)get_store().find_element_user(SELFTUNING$116, 0);
            // An absent element is added first, so nilling also makes the element present.
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.SelfTuningType)get_store().add_element_user(SELFTUNING$116);
            }
            target.setNil();
        }
    }

    
    /**
     * Unsets the "self-tuning" element
     */
    public void unsetSelfTuning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SELFTUNING$116, 0);
        }
    }

    /*
     * Typed access to the repeated child elements of a domain document: path-service,
     * jms-bridge-destination, bridge-destination, shutdown-class, startup-class, singleton-service and
     * mail-session. Each group has the same accessors, and every one of them is keyed by a single
     * QName constant. When copying a group, change every reference to that constant, or the copy will
     * read and write the old element.
     */
  
  public PathServiceType[] getPathServiceArray() {
    // Every store access runs under monitor(), so the find, the cast and the return all see one
    // state of the element list.
    synchronized (monitor()) {
      // check_orphaned runs before get_store() is used, so a call on an object no longer attached
      // to its document fails before any lookup.
      check_orphaned();
      List targetList = new ArrayList();
      // find_all_element_users fills the list with every path-service child in document order.
      // When none exist, the result is a zero-length array, never null.
      get_store().find_all_element_users(PATHSERVICE$118, targetList);
      // A new array is built on each call, so writing into its slots adds or removes no elements.
      // The objects in it are still the document's own elements.
      PathServiceType[] result = new PathServiceType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }


  public PathServiceType getPathServiceArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      PathServiceType target = null;
      // find_element_user gives null when no path-service element sits at position i. For example,
      // with 3 elements indexes 0 to 2 are found and i = 3 gives null.
      target = (PathServiceType) get_store().find_element_user(PATHSERVICE$118, i);
      if (target == null) {
        // A missing element becomes an IndexOutOfBoundsException with no message, so callers never
        // receive null from this getter.
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }


  /**
   * Reports the xsi:nil flag of an existing element. An absent index is an error here, not a false
   * result.
   */
  public boolean isNilPathServiceArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      PathServiceType target = null;
      target = (PathServiceType) get_store().find_element_user(PATHSERVICE$118, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }


  /**
   * Counts only path-service children. The other repeated elements have their own size methods.
   */
  public int sizeOfPathServiceArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(PATHSERVICE$118);
    }
  }


  public void setPathServiceArray(PathServiceType[] pathServiceArray) {
    check_orphaned();
    // Unlike the indexed accessors, this method takes no monitor() lock itself. Replacing every
    // path-service element with the given array is left to arraySetterHelper.
    this.arraySetterHelper(pathServiceArray, PATHSERVICE$118);
  }


  public void setPathServiceArray(int i, PathServiceType pathService) {
    // The short value 2 is the kind argument that every indexed setter in this class passes. Keep
    // it the same when adding another repeated element.
    generatedSetterHelperImpl(pathService, PATHSERVICE$118, i, (short) 2);
  }


  public void setNilPathServiceArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      PathServiceType target = null;
      target = (PathServiceType) get_store().find_element_user(PATHSERVICE$118, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      // setNil only marks an element that already exists at i and never creates one. When the
      // count is 0, every index throws.
      target.setNil();
    }
  }


  public PathServiceType insertNewPathService(int i) {
    synchronized (monitor()) {
      check_orphaned();
      PathServiceType target = null;
      // The new, empty element goes in at position i, and the elements that were at i and after
      // move up by one. For example, inserting at 1 into [a, b] gives [a, new, b].
      target = (PathServiceType) get_store().insert_element_user(PATHSERVICE$118, i);
      return target;
    }
  }


  public PathServiceType addNewPathService() {
    synchronized (monitor()) {
      check_orphaned();
      PathServiceType target = null;
      // Appends after the last path-service element and returns the new element, which the caller
      // then fills in.
      target = (PathServiceType) get_store().add_element_user(PATHSERVICE$118);
      return target;
    }
  }


  public void removePathService(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // No null check is made here, unlike the getters. How an out-of-range index is handled is
      // left to remove_element.
      get_store().remove_element(PATHSERVICE$118, i);
    }
  }


  public JMSBridgeDestinationType[] getJMSBridgeDestinationArray() {
    synchronized (monitor()) {
      check_orphaned();
      List targetList = new ArrayList();
      // The rules match path-service: the array is rebuilt on each call and has zero length when
      // no jms-bridge-destination element exists.
      get_store().find_all_element_users(JMSBRIDGEDESTINATION$120, targetList);
      JMSBridgeDestinationType[] result = new JMSBridgeDestinationType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }



  public JMSBridgeDestinationType getJMSBridgeDestinationArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JMSBridgeDestinationType target = null;
      // Null from the store means i is past the last jms-bridge-destination element, and it is
      // turned into the exception below.
      target = (JMSBridgeDestinationType) get_store().
          find_element_user(JMSBRIDGEDESTINATION$120, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }


  public boolean isNilJMSBridgeDestinationArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JMSBridgeDestinationType target = null;
      target = (JMSBridgeDestinationType) get_store().
          find_element_user(JMSBRIDGEDESTINATION$120, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }


  public int sizeOfJMSBridgeDestinationArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(JMSBRIDGEDESTINATION$120);
    }
  }


  public void setJMSBridgeDestinationArray(JMSBridgeDestinationType[] jmsBridgeDestinationArray) {
    check_orphaned();
    this.arraySetterHelper(jmsBridgeDestinationArray, JMSBRIDGEDESTINATION$120);
  }


  public void setJMSBridgeDestinationArray(int i, JMSBridgeDestinationType jmsBridgeDestination) {
    generatedSetterHelperImpl(jmsBridgeDestination, JMSBRIDGEDESTINATION$120, i, (short) 2);
  }


  public void setNilJMSBridgeDestinationArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JMSBridgeDestinationType target = null;
      target = (JMSBridgeDestinationType) get_store().
          find_element_user(JMSBRIDGEDESTINATION$120, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }


  public JMSBridgeDestinationType insertNewJMSBridgeDestination(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JMSBridgeDestinationType target = null;
      // Inserts before the element now at i, shifting it and the later jms-bridge-destination
      // elements up by one.
      target = (JMSBridgeDestinationType) get_store().
          insert_element_user(JMSBRIDGEDESTINATION$120, i);
      return target;
    }
  }


  public JMSBridgeDestinationType addNewJMSBridgeDestination() {
    synchronized (monitor()) {
      check_orphaned();
      JMSBridgeDestinationType target = null;
      target = (JMSBridgeDestinationType) get_store().add_element_user(JMSBRIDGEDESTINATION$120);
      return target;
    }
  }


  public void removeJMSBridgeDestination(int i) {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(JMSBRIDGEDESTINATION$120, i);
    }
  }


  public BridgeDestinationType[] getBridgeDestinationArray() {
    synchronized (monitor()) {
      check_orphaned();
      List targetList = new ArrayList();
      // bridge-destination has its own QName, so these methods never see jms-bridge-destination
      // elements, and the reverse also holds.
      get_store().find_all_element_users(BRIDGEDESTINATION$122, targetList);
      BridgeDestinationType[] result = new BridgeDestinationType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }


  public BridgeDestinationType getBridgeDestinationArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      BridgeDestinationType target = null;
      // As with the other groups, a null here means the index is out of range for
      // bridge-destination elements only.
      target = (BridgeDestinationType) get_store().find_element_user(BRIDGEDESTINATION$122, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }


  public boolean isNilBridgeDestinationArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      BridgeDestinationType target = null;
      target = (BridgeDestinationType) get_store().find_element_user(BRIDGEDESTINATION$122, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }


  public int sizeOfBridgeDestinationArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(BRIDGEDESTINATION$122);
    }
  }


  public void setBridgeDestinationArray(BridgeDestinationType[] bridgeDestinationArray) {
    check_orphaned();
    this.arraySetterHelper(bridgeDestinationArray, BRIDGEDESTINATION$122);
  }


  public void setBridgeDestinationArray(int i, BridgeDestinationType bridgeDestination) {
    generatedSetterHelperImpl(bridgeDestination, BRIDGEDESTINATION$122, i, (short) 2);
  }


  public void setNilBridgeDestinationArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      BridgeDestinationType target = null;
      target = (BridgeDestinationType) get_store().find_element_user(BRIDGEDESTINATION$122, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }


  public BridgeDestinationType insertNewBridgeDestination(int i) {
    synchronized (monitor()) {
      check_orphaned();
      BridgeDestinationType target = null;
      target = (BridgeDestinationType) get_store().insert_element_user(BRIDGEDESTINATION$122, i);
      return target;
    }
  }


  public BridgeDestinationType addNewBridgeDestination() {
    synchronized (monitor()) {
      check_orphaned();
      BridgeDestinationType target = null;
      target = (BridgeDestinationType) get_store().add_element_user(BRIDGEDESTINATION$122);
      return target;
    }
  }


  public void removeBridgeDestination(int i) {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(BRIDGEDESTINATION$122, i);
    }
  }


  public ShutdownClassType[] getShutdownClassArray() {
    synchronized (monitor()) {
      check_orphaned();
      List targetList = new ArrayList();
      // shutdown-class elements come back in document order, the order in which they appear under
      // the domain element.
      get_store().find_all_element_users(SHUTDOWNCLASS$124, targetList);
      ShutdownClassType[] result = new ShutdownClassType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }


  public ShutdownClassType getShutdownClassArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      ShutdownClassType target = null;
      target = (ShutdownClassType) get_store().find_element_user(SHUTDOWNCLASS$124, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target;
    }
  }


  public boolean isNilShutdownClassArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      ShutdownClassType target = null;
      target = (ShutdownClassType) get_store().find_element_user(SHUTDOWNCLASS$124, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }


  public int sizeOfShutdownClassArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(SHUTDOWNCLASS$124);
    }
  }


  public void setShutdownClassArray(ShutdownClassType[] shutdownClassArray) {
    check_orphaned();
    this.arraySetterHelper(shutdownClassArray, SHUTDOWNCLASS$124);
  }


  public void setShutdownClassArray(int i, ShutdownClassType shutdownClass) {
    generatedSetterHelperImpl(shutdownClass, SHUTDOWNCLASS$124, i, (short) 2);
  }


  public void setNilShutdownClassArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      ShutdownClassType target = null;
      // Marks an existing shutdown-class element nil and leaves the count unchanged.
      target = (ShutdownClassType) get_store().find_element_user(SHUTDOWNCLASS$124, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }


  public ShutdownClassType insertNewShutdownClass(int i) {
    synchronized (monitor()) {
      check_orphaned();
      ShutdownClassType target = null;
      target = (ShutdownClassType) get_store().insert_element_user(SHUTDOWNCLASS$124, i);
      return target;
    }
  }


  public ShutdownClassType addNewShutdownClass() {
    synchronized (monitor()) {
      check_orphaned();
      ShutdownClassType target = null;
      target = (ShutdownClassType) get_store().add_element_user(SHUTDOWNCLASS$124);
      return target;
    }
  }


  public void removeShutdownClass(int i) {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(SHUTDOWNCLASS$124, i);
    }
  }


  public StartupClassType[] getStartupClassArray() {
    synchronized (monitor()) {
      check_orphaned();
      List targetList = new ArrayList();
      // startup-class elements are collected separately from shutdown-class elements even though
      // the two have similar shapes.
      get_store().find_all_element_users(STARTUPCLASS$126, targetList);
      StartupClassType[] result = new StartupClassType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }



  public StartupClassType getStartupClassArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      StartupClassType target = null;
      target = (StartupClassType) get_store().find_element_user(STARTUPCLASS$126, i);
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
      target = (StartupClassType) get_store().find_element_user(STARTUPCLASS$126, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }


  public int sizeOfStartupClassArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(STARTUPCLASS$126);
    }
  }


  public void setStartupClassArray(StartupClassType[] startupClassArray) {
    check_orphaned();
    this.arraySetterHelper(startupClassArray, STARTUPCLASS$126);
  }


  public void setStartupClassArray(int i, StartupClassType startupClass) {
    generatedSetterHelperImpl(startupClass, STARTUPCLASS$126, i, (short) 2);
  }


  public void setNilStartupClassArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      StartupClassType target = null;
      target = (StartupClassType) get_store().find_element_user(STARTUPCLASS$126, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }


  public StartupClassType insertNewStartupClass(int i) {
    synchronized (monitor()) {
      check_orphaned();
      StartupClassType target = null;
      // Positions count startup-class elements only. For example, index 0 is the first
      // startup-class element wherever it lies among other children.
      target = (StartupClassType) get_store().insert_element_user(STARTUPCLASS$126, i);
      return target;
    }
  }


  public StartupClassType addNewStartupClass() {
    synchronized (monitor()) {
      check_orphaned();
      StartupClassType target = null;
      target = (StartupClassType) get_store().add_element_user(STARTUPCLASS$126);
      return target;
    }
  }


  public void removeStartupClass(int i) {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(STARTUPCLASS$126, i);
    }
  }


  public SingletonServiceType[] getSingletonServiceArray() {
    synchronized (monitor()) {
      check_orphaned();
      List targetList = new ArrayList();
      // The array is rebuilt from the store on each call, so two calls with no change in between
      // give equal contents in separate arrays.
      get_store().find_all_element_users(SINGLETONSERVICE$128, targetList);
      SingletonServiceType[] result = new SingletonServiceType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }


  public SingletonServiceType getSingletonServiceArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      SingletonServiceType target = null;
      target = (SingletonServiceType) get_store().find_element_user(SINGLETONSERVICE$128, i);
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
      target = (SingletonServiceType) get_store().find_element_user(SINGLETONSERVICE$128, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }


  public int sizeOfSingletonServiceArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(SINGLETONSERVICE$128);
    }
  }


  public void setSingletonServiceArray(SingletonServiceType[] singletonServiceArray) {
    check_orphaned();
    this.arraySetterHelper(singletonServiceArray, SINGLETONSERVICE$128);
  }


  public void setSingletonServiceArray(int i, SingletonServiceType singletonService) {
    generatedSetterHelperImpl(singletonService, SINGLETONSERVICE$128, i, (short) 2);
  }


  public void setNilSingletonServiceArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      SingletonServiceType target = null;
      target = (SingletonServiceType) get_store().find_element_user(SINGLETONSERVICE$128, i);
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
      // The index is relative to singleton-service elements. Inserting at
      // sizeOfSingletonServiceArray() places the element after the last one.
      target = (SingletonServiceType) get_store().insert_element_user(SINGLETONSERVICE$128, i);
      return target;
    }
  }


  public SingletonServiceType addNewSingletonService() {
    synchronized (monitor()) {
      check_orphaned();
      SingletonServiceType target = null;
      target = (SingletonServiceType) get_store().add_element_user(SINGLETONSERVICE$128);
      return target;
    }
  }


  public void removeSingletonService(int i) {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(SINGLETONSERVICE$128, i);
    }
  }


  public MailSessionType[] getMailSessionArray() {
    synchronized (monitor()) {
      check_orphaned();
      List targetList = new ArrayList();
      // The mail-session getters follow the same rules: a zero-length array when there are none,
      // and an exception for an absent index.
      get_store().find_all_element_users(MAILSESSION$130, targetList);
      MailSessionType[] result = new MailSessionType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }


  public MailSessionType getMailSessionArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      MailSessionType target = null;
      target = (MailSessionType) get_store().find_element_user(MAILSESSION$130, i);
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
      target = (MailSessionType) get_store().find_element_user(MAILSESSION$130, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }


  public int sizeOfMailSessionArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(MAILSESSION$130);
    }
  }


  public void setMailSessionArray(MailSessionType[] mailSessionArray) {
    check_orphaned();
    this.arraySetterHelper(mailSessionArray, MAILSESSION$130);
  }


  public void setMailSessionArray(int i, MailSessionType mailSession) {
    generatedSetterHelperImpl(mailSession, MAILSESSION$130, i, (short) 2);
  }


  public void setNilMailSessionArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      MailSessionType target = null;
      // A missing mail-session element at i throws rather than being created and marked nil.
      target = (MailSessionType) get_store().find_element_user(MAILSESSION$130, i);
      if (target == null) {
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }

    /*
     * Typed view over a domain element's repeated children, each kind kept in the shared XML store
     * under its own qualified name. Every accessor that works inside the store holds the instance
     * monitor while it does so, so threads sharing this object see one child list at a time.
     */
  @Override
  public MailSessionType insertNewMailSession(int i) {
    // Holding the monitor across the check and the store call keeps another thread from removing
    // or reordering children in between.
    synchronized (monitor()) {
      // Runs before get_store() so that an object cut loose from its document fails here instead
      // of working on a stale store.
      check_orphaned();
      MailSessionType mailsessionType = null;
      // Position i counts mail-session children only, so other kinds never shift it. The cast
      // holds because the schema binds this name to MailSessionType.
      mailsessionType = (MailSessionType) get_store()
          .insert_element_user(MAILSESSION$130, i);
      return mailsessionType;
    }
  }


  @Override
  public MailSessionType addNewMailSession() {
    synchronized (monitor()) {
      check_orphaned();
      MailSessionType mailsessionType = null;
      // Appends after the last mail session. The returned object is live, so setting its fields
      // edits the document directly.
      mailsessionType = (MailSessionType) get_store()
          .add_element_user(MAILSESSION$130);
      return mailsessionType;
    }
  }


  @Override
  public void removeMailSession(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Later mail sessions move up one index after this removal.
      get_store().remove_element(MAILSESSION$130, i);
    }
  }


  @Override
  public JoltConnectionPoolType[] getJoltConnectionPoolArray() {
    synchronized (monitor()) {
      check_orphaned();
      // The list is filled in document order, then copied into an array of exactly its size. With
      // no pools the result is a zero-length array, never null.
      List<JoltConnectionPoolType> targetList = new ArrayList<JoltConnectionPoolType>();
      get_store().find_all_element_users(JOLTCONNECTIONPOOL$132, targetList);
      JoltConnectionPoolType[] result = new JoltConnectionPoolType[targetList
          .size()];
      targetList.toArray(result);
      return result;
    }
  }


  @Override
  public JoltConnectionPoolType getJoltConnectionPoolArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JoltConnectionPoolType joltconnectionpoolType = null;
      // A null result means no pool sits at position i. It is reported as
      // IndexOutOfBoundsException so callers get the same failure as from a plain array; with
      // three pools, i of 3 ends here.
      joltconnectionpoolType = (JoltConnectionPoolType) get_store()
          .find_element_user(JOLTCONNECTIONPOOL$132, i);
      if (joltconnectionpoolType == null) {
        throw new IndexOutOfBoundsException();
      }
      return joltconnectionpoolType;
    }
  }


  @Override
  public boolean isNilJoltConnectionPoolArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JoltConnectionPoolType joltconnectionpoolType = null;
      joltconnectionpoolType = (JoltConnectionPoolType) get_store()
          .find_element_user(JOLTCONNECTIONPOOL$132, i);
      if (joltconnectionpoolType == null) {
        throw new IndexOutOfBoundsException();
      }
      // A nil element is still present and still counted by sizeOfJoltConnectionPoolArray. This
      // only reports its xsi:nil flag.
      return joltconnectionpoolType.isNil();
    }
  }


  @Override
  public int sizeOfJoltConnectionPoolArray() {
    synchronized (monitor()) {
      check_orphaned();
      // Counts nil pools too, so it matches the length of getJoltConnectionPoolArray().
      return get_store().count_elements(JOLTCONNECTIONPOOL$132);
    }
  }


  @Override
  public void setJoltConnectionPoolArray(JoltConnectionPoolType[] joltConnectionPoolArray) {
    check_orphaned();
    // Replaces every existing pool child with the array's contents in order, so the array's length
    // becomes the new count.
    arraySetterHelper(joltConnectionPoolArray, JOLTCONNECTIONPOOL$132);
  }


  @Override
  public void setJoltConnectionPoolArray(int i,
      JoltConnectionPoolType joltConnectionPool) {
    // Mode 2 makes the helper overwrite the element already at index i instead of adding one, so i
    // must be below the current count.
    generatedSetterHelperImpl(joltConnectionPool, JOLTCONNECTIONPOOL$132, i,
        (short) 2);
  }


  @Override
  public void setNilJoltConnectionPoolArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JoltConnectionPoolType joltconnectionpoolType = null;
      joltconnectionpoolType = (JoltConnectionPoolType) get_store()
          .find_element_user(JOLTCONNECTIONPOOL$132, i);
      if (joltconnectionpoolType == null) {
        throw new IndexOutOfBoundsException();
      }
      // Marks the existing element nil in place. It keeps its index and stays in the count.
      joltconnectionpoolType.setNil();
    }
  }


  @Override
  public JoltConnectionPoolType insertNewJoltConnectionPool(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JoltConnectionPoolType joltconnectionpoolType = null;
      // Existing pools at i and above shift up one position, so indexes held from before this call
      // now point one element early.
      joltconnectionpoolType = (JoltConnectionPoolType) get_store()
          .insert_element_user(JOLTCONNECTIONPOOL$132, i);
      return joltconnectionpoolType;
    }
  }


  @Override
  public JoltConnectionPoolType addNewJoltConnectionPool() {
    synchronized (monitor()) {
      check_orphaned();
      JoltConnectionPoolType joltconnectionpoolType = null;
      joltconnectionpoolType = (JoltConnectionPoolType) get_store()
          .add_element_user(JOLTCONNECTIONPOOL$132);
      return joltconnectionpoolType;
    }
  }


  @Override
  public void removeJoltConnectionPool(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Later pools move up one index, so removing several by index should run from the highest
      // index down.
      get_store().remove_element(JOLTCONNECTIONPOOL$132, i);
    }
  }


  @Override
  public LogFilterType[] getLogFilterArray() {
    synchronized (monitor()) {
      check_orphaned();
      List<LogFilterType> targetList = new ArrayList<LogFilterType>();
      // Document order is kept, and an empty result is a zero-length array.
      get_store().find_all_element_users(LOGFILTER$134, targetList);
      LogFilterType[] result = new LogFilterType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }


  @Override
  public LogFilterType getLogFilterArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      LogFilterType logfilterType = null;
      // Only log-filter children are counted toward i, and an out-of-range index becomes
      // IndexOutOfBoundsException.
      logfilterType = (LogFilterType) get_store().find_element_user(
          LOGFILTER$134, i);
      if (logfilterType == null) {
        throw new IndexOutOfBoundsException();
      }
      return logfilterType;
    }
  }


  @Override
  public boolean isNilLogFilterArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      LogFilterType logfilterType = null;
      logfilterType = (LogFilterType) get_store().find_element_user(
          LOGFILTER$134, i);
      if (logfilterType == null) {
        throw new IndexOutOfBoundsException();
      }
      return logfilterType.isNil();
    }
  }


  @Override
  public int sizeOfLogFilterArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(LOGFILTER$134);
    }
  }


  @Override
  public void setLogFilterArray(LogFilterType[] logFilterArray) {
    check_orphaned();
    // The array fully replaces the current log filters, in the array's order.
    arraySetterHelper(logFilterArray, LOGFILTER$134);
  }


  @Override
  public void setLogFilterArray(int i, LogFilterType logFilter) {
    // Overwrites the existing filter at i. The index must already exist.
    generatedSetterHelperImpl(logFilter, LOGFILTER$134, i, (short) 2);
  }


  @Override
  public void setNilLogFilterArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      LogFilterType logfilterType = null;
      logfilterType = (LogFilterType) get_store().find_element_user(
          LOGFILTER$134, i);
      if (logfilterType == null) {
        throw new IndexOutOfBoundsException();
      }
      // The filter keeps its position and is still counted.
      logfilterType.setNil();
    }
  }


  @Override
  public LogFilterType insertNewLogFilter(int i) {
    synchronized (monitor()) {
      check_orphaned();
      LogFilterType logfilterType = null;
      // Filters at i and above move up one position.
      logfilterType = (LogFilterType) get_store().insert_element_user(
          LOGFILTER$134, i);
      return logfilterType;
    }
  }


  @Override
  public LogFilterType addNewLogFilter() {
    synchronized (monitor()) {
      check_orphaned();
      LogFilterType logfilterType = null;
      logfilterType = (LogFilterType) get_store().add_element_user(
          LOGFILTER$134);
      return logfilterType;
    }
  }


  @Override
  public void removeLogFilter(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Later filters move up one index.
      get_store().remove_element(LOGFILTER$134, i);
    }
  }


  @Override
  public FileStoreType[] getFileStoreArray() {
    synchronized (monitor()) {
      check_orphaned();
      List<FileStoreType> targetList = new ArrayList<FileStoreType>();
      // File stores come back in document order. Zero children give a zero-length array.
      get_store().find_all_element_users(FILESTORE$136, targetList);
      FileStoreType[] result = new FileStoreType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }


  @Override
  public FileStoreType getFileStoreArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      FileStoreType filestoreType = null;
      // A null result becomes IndexOutOfBoundsException, never a null return.
      filestoreType = (FileStoreType) get_store().find_element_user(
          FILESTORE$136, i);
      if (filestoreType == null) {
        throw new IndexOutOfBoundsException();
      }
      return filestoreType;
    }
  }


  @Override
  public boolean isNilFileStoreArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      FileStoreType filestoreType = null;
      filestoreType = (FileStoreType) get_store().find_element_user(
          FILESTORE$136, i);
      if (filestoreType == null) {
        throw new IndexOutOfBoundsException();
      }
      return filestoreType.isNil();
    }
  }


  @Override
  public int sizeOfFileStoreArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(FILESTORE$136);
    }
  }


  @Override
  public void setFileStoreArray(FileStoreType[] fileStoreArray) {
    check_orphaned();
    // Replaces every file-store child with the array's contents.
    arraySetterHelper(fileStoreArray, FILESTORE$136);
  }


  @Override
  public void setFileStoreArray(int i, FileStoreType fileStore) {
    // Overwrites the file store already at i.
    generatedSetterHelperImpl(fileStore, FILESTORE$136, i, (short) 2);
  }


  @Override
  public void setNilFileStoreArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      FileStoreType filestoreType = null;
      filestoreType = (FileStoreType) get_store().find_element_user(
          FILESTORE$136, i);
      if (filestoreType == null) {
        throw new IndexOutOfBoundsException();
      }
      filestoreType.setNil();
    }
  }


  @Override
  public FileStoreType insertNewFileStore(int i) {
    synchronized (monitor()) {
      check_orphaned();
      FileStoreType filestoreType = null;
      // File stores at i and above move up one position.
      filestoreType = (FileStoreType) get_store().insert_element_user(
          FILESTORE$136, i);
      return filestoreType;
    }
  }


  @Override
  public FileStoreType addNewFileStore() {
    synchronized (monitor()) {
      check_orphaned();
      FileStoreType filestoreType = null;
      filestoreType = (FileStoreType) get_store()
          .add_element_user(FILESTORE$136);
      return filestoreType;
    }
  }


  @Override
  public void removeFileStore(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Later file stores move up one index.
      get_store().remove_element(FILESTORE$136, i);
    }
  }


  @Override
  public ReplicatedStoreType[] getReplicatedStoreArray() {
    synchronized (monitor()) {
      check_orphaned();
      List<ReplicatedStoreType> targetList = new ArrayList<ReplicatedStoreType>();
      // Only replicated-store children are collected, in document order.
      get_store().find_all_element_users(REPLICATEDSTORE$138, targetList);
      ReplicatedStoreType[] result = new ReplicatedStoreType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }


  @Override
  public ReplicatedStoreType getReplicatedStoreArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      ReplicatedStoreType replicatedstoreType = null;
      // Position i counts replicated stores alone. A missing one throws IndexOutOfBoundsException.
      replicatedstoreType = (ReplicatedStoreType) get_store().find_element_user(
          REPLICATEDSTORE$138, i);
      if (replicatedstoreType == null) {
        throw new IndexOutOfBoundsException();
      }
      return replicatedstoreType;
    }
  }


  @Override
  public boolean isNilReplicatedStoreArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      ReplicatedStoreType replicatedstoreType = null;
      replicatedstoreType = (ReplicatedStoreType) get_store().find_element_user(
          REPLICATEDSTORE$138, i);
      if (replicatedstoreType == null) {
        throw new IndexOutOfBoundsException();
      }
      return replicatedstoreType.isNil();
    }
  }


  @Override
  public int sizeOfReplicatedStoreArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(REPLICATEDSTORE$138);
    }
  }


  @Override
  public void setReplicatedStoreArray(ReplicatedStoreType[] replicatedStoreArray) {
    check_orphaned();
    // The array's length becomes the new replicated-store count.
    arraySetterHelper(replicatedStoreArray, REPLICATEDSTORE$138);
  }


  @Override
  public void setReplicatedStoreArray(int i, ReplicatedStoreType replicatedStore) {
    // Overwrites the replicated store already at i.
    generatedSetterHelperImpl(replicatedStore, REPLICATEDSTORE$138, i,
        (short) 2);
  }


  @Override
  public void setNilReplicatedStoreArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      ReplicatedStoreType replicatedstoreType = null;
      replicatedstoreType = (ReplicatedStoreType) get_store().find_element_user(
          REPLICATEDSTORE$138, i);
      if (replicatedstoreType == null) {
        throw new IndexOutOfBoundsException();
      }
      replicatedstoreType.setNil();
    }
  }


  @Override
  public ReplicatedStoreType insertNewReplicatedStore(int i) {
    synchronized (monitor()) {
      check_orphaned();
      ReplicatedStoreType replicatedstoreType = null;
      // Replicated stores at i and above shift up one.
      replicatedstoreType = (ReplicatedStoreType) get_store().insert_element_user(
          REPLICATEDSTORE$138, i);
      return replicatedstoreType;
    }
  }


  @Override
  public ReplicatedStoreType addNewReplicatedStore() {
    synchronized (monitor()) {
      check_orphaned();
      ReplicatedStoreType replicatedstoreType = null;
      replicatedstoreType = (ReplicatedStoreType) get_store().add_element_user(
          REPLICATEDSTORE$138);
      return replicatedstoreType;
    }
  }


  @Override
  public void removeReplicatedStore(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Later replicated stores move up one index.
      get_store().remove_element(REPLICATEDSTORE$138, i);
    }
  }


  @Override
  public JDBCStoreType[] getJDBCStoreArray() {
    synchronized (monitor()) {
      check_orphaned();
      List<JDBCStoreType> targetList = new ArrayList<JDBCStoreType>();
      // JDBC stores come back in document order. None gives a zero-length array.
      get_store().find_all_element_users(JDBCSTORE$140, targetList);
      JDBCStoreType[] result = new JDBCStoreType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }


  @Override
  public JDBCStoreType getJDBCStoreArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JDBCStoreType jdbcstoreType = null;
      // A missing JDBC store at i throws IndexOutOfBoundsException.
      jdbcstoreType = (JDBCStoreType) get_store().find_element_user(
          JDBCSTORE$140, i);
      if (jdbcstoreType == null) {
        throw new IndexOutOfBoundsException();
      }
      return jdbcstoreType;
    }
  }


  @Override
  public boolean isNilJDBCStoreArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JDBCStoreType jdbcstoreType = null;
      jdbcstoreType = (JDBCStoreType) get_store().find_element_user(
          JDBCSTORE$140, i);
      if (jdbcstoreType == null) {
        throw new IndexOutOfBoundsException();
      }
      return jdbcstoreType.isNil();
    }
  }


  @Override
  public int sizeOfJDBCStoreArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(JDBCSTORE$140);
    }
  }


  @Override
  public void setJDBCStoreArray(JDBCStoreType[] jdbcStoreArray) {
    check_orphaned();
    // Replaces every JDBC-store child with the array's contents.
    arraySetterHelper(jdbcStoreArray, JDBCSTORE$140);
  }


  @Override
  public void setJDBCStoreArray(int i, JDBCStoreType jdbcStore) {
    // Overwrites the JDBC store already at i.
    generatedSetterHelperImpl(jdbcStore, JDBCSTORE$140, i, (short) 2);
  }


  @Override
  public void setNilJDBCStoreArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JDBCStoreType jdbcstoreType = null;
      jdbcstoreType = (JDBCStoreType) get_store().find_element_user(
          JDBCSTORE$140, i);
      if (jdbcstoreType == null) {
        throw new IndexOutOfBoundsException();
      }
      jdbcstoreType.setNil();
    }
  }


  @Override
  public JDBCStoreType insertNewJDBCStore(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JDBCStoreType jdbcstoreType = null;
      // JDBC stores at i and above shift up one.
      jdbcstoreType = (JDBCStoreType) get_store().insert_element_user(
          JDBCSTORE$140, i);
      return jdbcstoreType;
    }
  }


  @Override
  public JDBCStoreType addNewJDBCStore() {
    synchronized (monitor()) {
      check_orphaned();
      JDBCStoreType jdbcstoreType = null;
      jdbcstoreType = (JDBCStoreType) get_store().add_element_user(JDBCSTORE$140);
      return jdbcstoreType;
    }
  }


  @Override
  public void removeJDBCStore(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Later JDBC stores move up one index.
      get_store().remove_element(JDBCSTORE$140, i);
    }
  }


  @Override
  public JMSInteropModuleType[] getJMSInteropModuleArray() {
    synchronized (monitor()) {
      check_orphaned();
      List<JMSInteropModuleType> targetList = new ArrayList<JMSInteropModuleType>();
      // Interop modules come back in document order. None gives a zero-length array.
      get_store().find_all_element_users(JMSINTEROPMODULE$142, targetList);
      JMSInteropModuleType[] result = new JMSInteropModuleType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }


  @Override
  public JMSInteropModuleType getJMSInteropModuleArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JMSInteropModuleType jmsinteropmoduleType = null;
      // A missing module at i throws IndexOutOfBoundsException.
      jmsinteropmoduleType = (JMSInteropModuleType) get_store().find_element_user(
          JMSINTEROPMODULE$142, i);
      if (jmsinteropmoduleType == null) {
        throw new IndexOutOfBoundsException();
      }
      return jmsinteropmoduleType;
    }
  }


  @Override
  public boolean isNilJMSInteropModuleArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JMSInteropModuleType jmsinteropmoduleType = null;
      jmsinteropmoduleType = (JMSInteropModuleType) get_store().find_element_user(
          JMSINTEROPMODULE$142, i);
      if (jmsinteropmoduleType == null) {
        throw new IndexOutOfBoundsException();
      }
      return jmsinteropmoduleType.isNil();
    }
  }


  @Override
  public int sizeOfJMSInteropModuleArray() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(JMSINTEROPMODULE$142);
    }
  }


  @Override
  public void setJMSInteropModuleArray(JMSInteropModuleType[] jmsInteropModuleArray) {
    check_orphaned();
    // The array's length becomes the new interop-module count.
    arraySetterHelper(jmsInteropModuleArray, JMSINTEROPMODULE$142);
  }


  @Override
  public void setJMSInteropModuleArray(int i, JMSInteropModuleType jmsInteropModule) {
    // Overwrites the module already at i.
    generatedSetterHelperImpl(jmsInteropModule, JMSINTEROPMODULE$142, i,
        (short) 2);
  }


  @Override
  public void setNilJMSInteropModuleArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JMSInteropModuleType jmsinteropmoduleType = null;
      jmsinteropmoduleType = (JMSInteropModuleType) get_store().find_element_user(
          JMSINTEROPMODULE$142, i);
      if (jmsinteropmoduleType == null) {
        throw new IndexOutOfBoundsException();
      }
      jmsinteropmoduleType.setNil();
    }
  }


  @Override
  public JMSInteropModuleType insertNewJMSInteropModule(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JMSInteropModuleType jmsinteropmoduleType = null;
      // Modules at i and above shift up one.
      jmsinteropmoduleType = (JMSInteropModuleType) get_store().insert_element_user(
          JMSINTEROPMODULE$142, i);
      return jmsinteropmoduleType;
    }
  }


  @Override
  public JMSInteropModuleType addNewJMSInteropModule() {
    synchronized (monitor()) {
      check_orphaned();
      JMSInteropModuleType jmsinteropmoduleType = null;
      jmsinteropmoduleType = (JMSInteropModuleType) get_store().add_element_user(
          JMSINTEROPMODULE$142);
      return jmsinteropmoduleType;
    }
  }


  @Override
  public void removeJMSInteropModule(int i) {
    synchronized (monitor()) {
      check_orphaned();
      // Later modules move up one index.
      get_store().remove_element(JMSINTEROPMODULE$142, i);
    }
  }


  @Override
  public JMSSystemResourceType[] getJMSSystemResourceArray() {
    synchronized (monitor()) {
      check_orphaned();
      List<JMSSystemResourceType> targetList = new ArrayList<JMSSystemResourceType>();
      // System resources come back in document order. None gives a zero-length array.
      get_store().find_all_element_users(JMSSYSTEMRESOURCE$144, targetList);
      JMSSystemResourceType[] result = new JMSSystemResourceType[targetList.size()];
      targetList.toArray(result);
      return result;
    }
  }


  @Override
  public JMSSystemResourceType getJMSSystemResourceArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JMSSystemResourceType jmssystemresourceType = null;
      // Position i counts system resources alone. A missing one throws IndexOutOfBoundsException.
      jmssystemresourceType = (JMSSystemResourceType) get_store().find_element_user(
          JMSSYSTEMRESOURCE$144, i);
      if (jmssystemresourceType == null) {
        throw new IndexOutOfBoundsException();
      }
      return jmssystemresourceType;
    }
  }


  @Override
  public boolean isNilJMSSystemResourceArray(int i) {
    synchronized (monitor()) {
      check_orphaned();
      JMSSystemResourceType jmssystemresourceType = null;
      jmssystemresourceType = (JMSSystemResourceType) get_store().find_element_user(
          JMSSYSTEMRESOURCE$144, i);
      if (jmssystemresourceType == null) {
        throw new IndexOutOfBoundsException();
      }
      // A nil resource is still present and keeps its index.
      return jmssystemresourceType.isNil();
    }
  }

    /*
     * Typed view over a "domain" XML element. Each property is a QName in the domain namespace, and
     * every accessor reads or edits the underlying store by that name. Repeating elements are
     * addressed by a zero-based index, while single-valued elements always use index 0.
     */
    
    /**
     * Returns number of "jms-system-resource" element
     */
    @Override
    public int sizeOfJMSSystemResourceArray()
    {
        // Every store access takes the shared monitor() lock. This keeps a count or lookup
        // consistent with concurrent edits to the same document.
        synchronized (monitor())
        {
            // Runs before touching the store so that an object already detached from its document
            // fails here instead of reading stale data.
            check_orphaned();
            return get_store().count_elements(JMSSYSTEMRESOURCE$144);
        }
    }

    
    /**
     * Sets array of all "jms-system-resource" element
     */
    @Override
    public void setJMSSystemResourceArray(JMSSystemResourceType[] jmsSystemResourceArray)
    {
        check_orphaned();
        // Replaces the whole "jms-system-resource" list with the given array's contents, in the
        // array's order.
        arraySetterHelper(jmsSystemResourceArray, JMSSYSTEMRESOURCE$144);
    }

    
    /**
     * Sets ith "jms-system-resource" element
     */
    @Override
    public void setJMSSystemResourceArray(int i, JMSSystemResourceType jmsSystemResource)
    {
        generatedSetterHelperImpl(jmsSystemResource, JMSSYSTEMRESOURCE$144, i, (short) 2);
    }

    
    /**
     * Nils the ith "jms-system-resource" element
     */
    @Override
    public void setNilJMSSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSSystemResourceType target = null;
            // The store returns null for an index with no element. That is turned into
            // IndexOutOfBoundsException, so i must be in 0..size-1; with three elements, i = 3
            // throws.
            target = (JMSSystemResourceType)get_store().find_element_user(JMSSYSTEMRESOURCE$144, i);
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
    @Override
    public JMSSystemResourceType insertNewJMSSystemResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSSystemResourceType target = null;
            // The new, empty element is placed at position i among the "jms-system-resource"
            // elements and returned so the caller can fill it in.
            target = (JMSSystemResourceType)get_store().insert_element_user(JMSSYSTEMRESOURCE$144, i);
            return target;
        }
    }

    
    /**
     * Appends and returns a new empty value (as xml) as the last "jms-system-resource" element
     */
    @Override
    public JMSSystemResourceType addNewJMSSystemResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSSystemResourceType target = null;
            // Appends after every existing "jms-system-resource" element. The returned object is
            // the new element to populate.
            target = (JMSSystemResourceType)get_store().add_element_user(JMSSYSTEMRESOURCE$144);
            return target;
        }
    }

    
    /**
     * Removes the ith "jms-system-resource" element
     */
    @Override
    public void removeJMSSystemResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ith element, so later elements move down one index. Indexes held from
            // before the call may then point at a different element.
            get_store().remove_element(JMSSYSTEMRESOURCE$144, i);
        }
    }

    
    /**
     * Gets array of all "custom-resource" elements
     */
    @Override
    public CustomResourceType[] getCustomResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The result is a new array built here and sized to the current count. Replacing or
            // clearing its slots does not add or remove elements in the document, and zero matches
            // give an empty array, never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(CUSTOMRESOURCE$146, targetList);
            // Presizing to the list size lets toArray fill this exact array. For example, two
            // matches give a length-2 array holding them in document order.
            CustomResourceType[] result = new CustomResourceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    
    /**
     * Gets ith "custom-resource" element
     */
    @Override
    public CustomResourceType getCustomResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomResourceType target = null;
            // The valid range is 0 to sizeOfCustomResourceArray() - 1. An index outside it yields
            // null from the store and is reported as IndexOutOfBoundsException rather than
            // returned.
            target = (CustomResourceType)get_store().find_element_user(CUSTOMRESOURCE$146, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    
    /**
     * True if has nil ith "custom-resource" element
     */
    @Override
    public boolean isNilCustomResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomResourceType target = null;
            // The indexed nil check throws on a missing index instead of returning false, because
            // there is no element whose nil state could be read.
            target = (CustomResourceType)get_store().find_element_user(CUSTOMRESOURCE$146, i);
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
    @Override
    public int sizeOfCustomResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CUSTOMRESOURCE$146);
        }
    }

    
    /**
     * Sets array of all "custom-resource" element
     */
    @Override
    public void setCustomResourceArray(CustomResourceType[] customResourceArray)
    {
        check_orphaned();
        // Replaces every "custom-resource" element with the given array's entries.
        arraySetterHelper(customResourceArray, CUSTOMRESOURCE$146);
    }

    
    /**
     * Sets ith "custom-resource" element
     */
    @Override
    public void setCustomResourceArray(int i, CustomResourceType customResource)
    {
        generatedSetterHelperImpl(customResource, CUSTOMRESOURCE$146, i, (short) 2);
    }

    
    /**
     * Nils the ith "custom-resource" element
     */
    @Override
    public void setNilCustomResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomResourceType target = null;
            // The element must already exist. Nilling never creates an element at index i, unlike
            // the single-valued setNil methods.
            target = (CustomResourceType)get_store().find_element_user(CUSTOMRESOURCE$146, i);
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
    @Override
    public CustomResourceType insertNewCustomResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomResourceType target = null;
            target = (CustomResourceType)get_store().insert_element_user(CUSTOMRESOURCE$146, i);
            return target;
        }
    }

    
    /**
     * Appends and returns a new empty value (as xml) as the last "custom-resource" element
     */
    @Override
    public CustomResourceType addNewCustomResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CustomResourceType target = null;
            target = (CustomResourceType)get_store().add_element_user(CUSTOMRESOURCE$146);
            return target;
        }
    }

    
    /**
     * Removes the ith "custom-resource" element
     */
    @Override
    public void removeCustomResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later "custom-resource" elements shift down one position after this removal.
            get_store().remove_element(CUSTOMRESOURCE$146, i);
        }
    }

    
    /**
     * Gets array of all "foreign-jndi-provider" elements
     */
    @Override
    public ForeignJNDIProviderType[] getForeignJNDIProviderArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Snapshot of the current "foreign-jndi-provider" elements. With none present it is a
            // zero-length array.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(FOREIGNJNDIPROVIDER$148, targetList);
            ForeignJNDIProviderType[] result = new ForeignJNDIProviderType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    
    /**
     * Gets ith "foreign-jndi-provider" element
     */
    @Override
    public ForeignJNDIProviderType getForeignJNDIProviderArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ForeignJNDIProviderType target = null;
            target = (ForeignJNDIProviderType)get_store().find_element_user(FOREIGNJNDIPROVIDER$148, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    
    /**
     * True if has nil ith "foreign-jndi-provider" element
     */
    @Override
    public boolean isNilForeignJNDIProviderArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ForeignJNDIProviderType target = null;
            target = (ForeignJNDIProviderType)get_store().find_element_user(FOREIGNJNDIPROVIDER$148, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    
    /**
     * Returns number of "foreign-jndi-provider" element
     */
    @Override
    public int sizeOfForeignJNDIProviderArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FOREIGNJNDIPROVIDER$148);
        }
    }

    
    /**
     * Sets array of all "foreign-jndi-provider" element
     */
    @Override
    public void setForeignJNDIProviderArray(ForeignJNDIProviderType[] foreignJNDIProviderArray)
    {
        check_orphaned();
        arraySetterHelper(foreignJNDIProviderArray, FOREIGNJNDIPROVIDER$148);
    }

    
    /**
     * Sets ith "foreign-jndi-provider" element
     */
    @Override
    public void setForeignJNDIProviderArray(int i, ForeignJNDIProviderType foreignJNDIProvider)
    {
        generatedSetterHelperImpl(foreignJNDIProvider, FOREIGNJNDIPROVIDER$148, i, (short) 2);
    }

    
    /**
     * Nils the ith "foreign-jndi-provider" element
     */
    @Override
    public void setNilForeignJNDIProviderArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ForeignJNDIProviderType target = null;
            target = (ForeignJNDIProviderType)get_store().find_element_user(FOREIGNJNDIPROVIDER$148, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "foreign-jndi-provider" element
     */
    @Override
    public ForeignJNDIProviderType insertNewForeignJNDIProvider(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ForeignJNDIProviderType target = null;
            // The new element occupies index i, and existing elements from i onward follow it.
            target = (ForeignJNDIProviderType)get_store().insert_element_user(FOREIGNJNDIPROVIDER$148, i);
            return target;
        }
    }

    
    /**
     * Appends and returns a new empty value (as xml) as the last "foreign-jndi-provider" element
     */
    @Override
    public ForeignJNDIProviderType addNewForeignJNDIProvider()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ForeignJNDIProviderType target = null;
            target = (ForeignJNDIProviderType)get_store().add_element_user(FOREIGNJNDIPROVIDER$148);
            return target;
        }
    }

    
    /**
     * Removes the ith "foreign-jndi-provider" element
     */
    @Override
    public void removeForeignJNDIProvider(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(FOREIGNJNDIPROVIDER$148, i);
        }
    }

    
    /**
     * Gets the "admin-server-name" element
     */
    @Override
    public java.lang.String getAdminServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first matching element is read. Null means the element is absent, which is
            // distinct from an element whose text is empty.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADMINSERVERNAME$150, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    
    /**
     * Gets (as xml) the "admin-server-name" element
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetAdminServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADMINSERVERNAME$150, 0);
            // Returns null when the element is absent instead of throwing. Callers must check
            // before dereferencing.
            return target;
        }
    }

    
    /**
     * True if has nil "admin-server-name" element
     */
    @Override
    public boolean isNilAdminServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Here a missing element reports false rather than throwing, unlike the indexed isNil
            // methods. An absent element is simply "not nil".
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADMINSERVERNAME$150, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    
    /**
     * True if has "admin-server-name" element
     */
    @Override
    public boolean isSetAdminServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every matching element, not just the first, so this is true whenever at least
            // one is present.
            return get_store().count_elements(ADMINSERVERNAME$150) != 0;
        }
    }

    
    /**
     * Sets the "admin-server-name" element
     */
    @Override
    public void setAdminServerName(java.lang.String adminServerName)
    {
        // The lookup and the possible add must run under the same lock. Otherwise two threads
        // could both miss the element and each append one.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first existing element and adds one only when none exists. Repeated calls
            // therefore never create duplicates, and a document that already holds several gets
            // only its first one rewritten.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADMINSERVERNAME$150, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADMINSERVERNAME$150);
            }
            // Sets the element's text content from a plain string; the typed form is
            // xsetAdminServerName.
            target.setStringValue(adminServerName);
        }
    }

    
    /**
     * Sets (as xml) the "admin-server-name" element
     */
    @Override
    public void xsetAdminServerName(org.apache.xmlbeans.XmlString adminServerName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same find-or-add rule as setAdminServerName, but the value is copied from an
            // XmlString rather than set from a plain string.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADMINSERVERNAME$150, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADMINSERVERNAME$150);
            }
            // Copies the given XmlString's value into the element found or created above.
            target.set(adminServerName);
        }
    }

    
    /**
     * Nils the "admin-server-name" element
     */
    @Override
    public void setNilAdminServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADMINSERVERNAME$150, 0);
            // Creates the element first if absent, so after this call isSetAdminServerName is true
            // and isNilAdminServerName is true.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADMINSERVERNAME$150);
            }
            target.setNil();
        }
    }

    
    /**
     * Unsets the "admin-server-name" element
     */
    @Override
    public void unsetAdminServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the element at index 0. If the document holds several
            // "admin-server-name" elements, the rest remain and isSetAdminServerName still returns
            // true.
            get_store().remove_element(ADMINSERVERNAME$150, 0);
        }
    }

    
    /**
     * Gets the "administration-protocol" element
     */
    @Override
    public java.lang.String getAdministrationProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Null here means the element is absent; only the first occurrence is ever read.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADMINISTRATIONPROTOCOL$152, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    
    /**
     * Gets (as xml) the "administration-protocol" element
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetAdministrationProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADMINISTRATIONPROTOCOL$152, 0);
            // Null when absent; no element is created by this read.
            return target;
        }
    }

    
    /**
     * True if has nil "administration-protocol" element
     */
    @Override
    public boolean isNilAdministrationProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // An absent element is reported as not nil (false). This single-element form never
            // throws.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADMINISTRATIONPROTOCOL$152, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    
    /**
     * True if has "administration-protocol" element
     */
    @Override
    public boolean isSetAdministrationProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ADMINISTRATIONPROTOCOL$152) != 0;
        }
    }

    
    /**
     * Sets the "administration-protocol" element
     */
    @Override
    public void setAdministrationProtocol(java.lang.String administrationProtocol)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The lookup-then-add runs under the lock, so concurrent setters create at most one
            // element; an existing first element is rewritten in place.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADMINISTRATIONPROTOCOL$152, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADMINISTRATIONPROTOCOL$152);
            }
            target.setStringValue(administrationProtocol);
        }
    }

    
    /**
     * Sets (as xml) the "administration-protocol" element
     */
    @Override
    public void xsetAdministrationProtocol(org.apache.xmlbeans.XmlString administrationProtocol)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Find-or-add keeps a single element; the typed value is applied to whichever element
            // is first.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADMINISTRATIONPROTOCOL$152, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADMINISTRATIONPROTOCOL$152);
            }
            target.set(administrationProtocol);
        }
    }

    
    /**
     * Nils the "administration-protocol" element
     */
    @Override
    public void setNilAdministrationProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADMINISTRATIONPROTOCOL$152, 0);
            // Adds the element when missing before marking it nil, so nil always implies present.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADMINISTRATIONPROTOCOL$152);
            }
            target.setNil();
        }
    }

    
    /**
     * Unsets the "administration-protocol" element
     */
    @Override
    public void unsetAdministrationProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only index 0. Any further "administration-protocol" elements remain, so
            // isSetAdministrationProtocol may still be true afterwards.
            get_store().remove_element(ADMINISTRATIONPROTOCOL$152, 0);
        }
    }

    
    /**
     * Gets array of all "wldf-system-resource" elements
     */
    @Override
    public WLDFSystemResourceType[] getWLDFSystemResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Fresh array per call; later inserts or removals are not reflected in an array
            // returned earlier.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(WLDFSYSTEMRESOURCE$154, targetList);
            WLDFSystemResourceType[] result = new WLDFSystemResourceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    
    /**
     * Gets ith "wldf-system-resource" element
     */
    @Override
    public WLDFSystemResourceType getWLDFSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFSystemResourceType target = null;
            target = (WLDFSystemResourceType)get_store().find_element_user(WLDFSYSTEMRESOURCE$154, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    
    /**
     * True if has nil ith "wldf-system-resource" element
     */
    @Override
    public boolean isNilWLDFSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFSystemResourceType target = null;
            target = (WLDFSystemResourceType)get_store().find_element_user(WLDFSYSTEMRESOURCE$154, i);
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
    @Override
    public int sizeOfWLDFSystemResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(WLDFSYSTEMRESOURCE$154);
        }
    }

    
    /**
     * Sets array of all "wldf-system-resource" element
     */
    @Override
    public void setWLDFSystemResourceArray(WLDFSystemResourceType[] wldfSystemResourceArray)
    {
        check_orphaned();
        arraySetterHelper(wldfSystemResourceArray, WLDFSYSTEMRESOURCE$154);
    }

    
    /**
     * Sets ith "wldf-system-resource" element
     */
    @Override
    public void setWLDFSystemResourceArray(int i, WLDFSystemResourceType wldfSystemResource)
    {
        generatedSetterHelperImpl(wldfSystemResource, WLDFSYSTEMRESOURCE$154, i, (short) 2);
    }

    
    /**
     * Nils the ith "wldf-system-resource" element
     */
    @Override
    public void setNilWLDFSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFSystemResourceType target = null;
            target = (WLDFSystemResourceType)get_store().find_element_user(WLDFSYSTEMRESOURCE$154, i);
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
    @Override
    public WLDFSystemResourceType insertNewWLDFSystemResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFSystemResourceType target = null;
            target = (WLDFSystemResourceType)get_store().insert_element_user(WLDFSYSTEMRESOURCE$154, i);
            return target;
        }
    }

    
    /**
     * Appends and returns a new empty value (as xml) as the last "wldf-system-resource" element
     */
    @Override
    public WLDFSystemResourceType addNewWLDFSystemResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFSystemResourceType target = null;
            target = (WLDFSystemResourceType)get_store().add_element_user(WLDFSYSTEMRESOURCE$154);
            return target;
        }
    }

    
    /**
     * Removes the ith "wldf-system-resource" element
     */
    @Override
    public void removeWLDFSystemResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(WLDFSYSTEMRESOURCE$154, i);
        }
    }

    
    /**
     * Gets array of all "jdbc-system-resource" elements
     */
    @Override
    public JDBCSystemResourceType[] getJDBCSystemResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Zero matches yield an empty array. The array itself is built here, so editing it
            // leaves the document unchanged.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(JDBCSYSTEMRESOURCE$156, targetList);
            JDBCSystemResourceType[] result = new JDBCSystemResourceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    
    /**
     * Gets ith "jdbc-system-resource" element
     */
    @Override
    public JDBCSystemResourceType getJDBCSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCSystemResourceType target = null;
            target = (JDBCSystemResourceType)get_store().find_element_user(JDBCSYSTEMRESOURCE$156, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    
    /**
     * True if has nil ith "jdbc-system-resource" element
     */
    @Override
    public boolean isNilJDBCSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCSystemResourceType target = null;
            target = (JDBCSystemResourceType)get_store().find_element_user(JDBCSYSTEMRESOURCE$156, i);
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
    @Override
    public int sizeOfJDBCSystemResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JDBCSYSTEMRESOURCE$156);
        }
    }

    
    /**
     * Sets array of all "jdbc-system-resource" element
     */
    @Override
    public void setJDBCSystemResourceArray(JDBCSystemResourceType[] jdbcSystemResourceArray)
    {
        check_orphaned();
        arraySetterHelper(jdbcSystemResourceArray, JDBCSYSTEMRESOURCE$156);
    }

    
    /**
     * Sets ith "jdbc-system-resource" element
     */
    @Override
    public void setJDBCSystemResourceArray(int i, JDBCSystemResourceType jdbcSystemResource)
    {
        generatedSetterHelperImpl(jdbcSystemResource, JDBCSYSTEMRESOURCE$156, i, (short) 2);
    }

    
    /**
     * Nils the ith "jdbc-system-resource" element
     */
    @Override
    public void setNilJDBCSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCSystemResourceType target = null;
            target = (JDBCSystemResourceType)get_store().find_element_user(JDBCSYSTEMRESOURCE$156, i);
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
    @Override
    public JDBCSystemResourceType insertNewJDBCSystemResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCSystemResourceType target = null;
            // Inserted at index i and returned empty for the caller to populate.
            target = (JDBCSystemResourceType)get_store().insert_element_user(JDBCSYSTEMRESOURCE$156, i);
            return target;
        }
    }

    
    /**
     * Appends and returns a new empty value (as xml) as the last "jdbc-system-resource" element
     */
    @Override
    public JDBCSystemResourceType addNewJDBCSystemResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCSystemResourceType target = null;
            // Appended as the last "jdbc-system-resource" element.
            target = (JDBCSystemResourceType)get_store().add_element_user(JDBCSYSTEMRESOURCE$156);
            return target;
        }
    }

    /*
     * Binding for the domain element. Every repeated child here has the same accessor set: whole
     * array, item by position, nil test, count, setters, insert, append and remove. Each set is keyed
     * by one QName constant below, so a new child type needs its own constant and its own set.
     */
	public void removeJDBCSystemResource(int i) {
		// Every accessor runs under the document monitor. A position is then looked up and used
		// while no other thread can insert or remove siblings in between.
		synchronized (monitor()) {
			// check_orphaned runs before the store is touched, so an object detached from its
			// document fails at once.
			check_orphaned();
			// Positions count only jdbc-system-resource children and start at zero. Later elements
			// shift down after a removal: removing index 1 of three leaves the former index 2 at
			// index 1.
			get_store().remove_element(JDBCSYSTEMRESOURCE$156, i);
		}
	}


	public SAFAgentType[] getSAFAgentArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			// The result array is built fresh on each call. Later adds or removals do not change
			// an array already returned, and with no saf-agent children it is empty rather than
			// null.
			get_store().find_all_element_users(SAFAGENT$158, targetList);
			SAFAgentType[] result = new SAFAgentType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}


	public SAFAgentType getSAFAgentArray(int i) {

		synchronized (monitor()) {
			check_orphaned();
			SAFAgentType target = null;
			target = (SAFAgentType) get_store().find_element_user(SAFAGENT$158, i);
			// find_element_user gives null when no saf-agent element sits at position i. A
			// negative or too-large index therefore raises IndexOutOfBoundsException instead of
			// returning null.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}


	public boolean isNilSAFAgentArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SAFAgentType target = null;
			// The lookup and the isNil test happen under one lock, so the element tested is the
			// one at position i when the call began.
			target = (SAFAgentType) get_store().find_element_user(SAFAGENT$158, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			// True means the element exists but is marked nil. A missing element is reported
			// through the exception above, never as false.
			return target.isNil();
		}
	}


	public int sizeOfSAFAgentArray() {
		synchronized (monitor()) {
			check_orphaned();
			// Under the same lock this count equals the length of getSAFAgentArray, and valid
			// positions run from 0 to count minus one.
			return get_store().count_elements(SAFAGENT$158);
		}
	}


	public void setSAFAgentArray(SAFAgentType[] safAgentArray) {
		// check_orphaned runs outside the monitor here, and arraySetterHelper is keyed by
		// SAFAGENT$158, so it works only on saf-agent children.
		check_orphaned();
		arraySetterHelper(safAgentArray, SAFAGENT$158);
	}


	public void setSAFAgentArray(int i, SAFAgentType safAgent) {

		// The indexed setter calls generatedSetterHelperImpl directly, with no monitor block or
		// check_orphaned here. The (short) 2 flag is passed the same way by every indexed setter
		// in this class, so keep it identical when adding another repeated element.
		generatedSetterHelperImpl(safAgent, SAFAGENT$158, i, (short) 2);
	}


	public void setNilSAFAgentArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SAFAgentType target = null;
			target = (SAFAgentType) get_store().find_element_user(SAFAGENT$158, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			// setNil marks an existing element nil. It never creates one, so position i must
			// already be filled.
			target.setNil();
		}
	}


	public SAFAgentType insertNewSAFAgent(int i) {

		synchronized (monitor()) {
			check_orphaned();
			SAFAgentType target = null;
			// The new empty element takes position i among the saf-agent siblings. The element
			// that was there and all those after it move up by one.
			target = (SAFAgentType) get_store().insert_element_user(SAFAGENT$158,
					i);
			return target;
		}
	}


	public SAFAgentType addNewSAFAgent() {

		synchronized (monitor()) {
			check_orphaned();
			SAFAgentType target = null;
			// The new empty element goes after the last existing saf-agent child. Its position is
			// the count taken just before the call.
			target = (SAFAgentType) get_store().add_element_user(SAFAGENT$158);
			return target;
		}
	}


	public void removeSAFAgent(int i) {

		synchronized (monitor()) {
			check_orphaned();
			// Removing shifts later saf-agent positions down by one, so remove from the highest
			// index first when deleting several in a loop.
			get_store().remove_element(SAFAGENT$158, i);
		}
	}


	public WLECConnectionPoolType[] getWLECConnectionPoolArray() {

		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			// Same pattern as the saf-agent accessors, keyed by WLECCONNECTIONPOOL$160. An empty
			// result is a zero-length array.
			get_store().find_all_element_users(WLECCONNECTIONPOOL$160, targetList);
			WLECConnectionPoolType[] result = new WLECConnectionPoolType[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}


	public WLECConnectionPoolType getWLECConnectionPoolArray(int i) {

		synchronized (monitor()) {
			check_orphaned();
			WLECConnectionPoolType target = null;
			target = (WLECConnectionPoolType) get_store().find_element_user(
					WLECCONNECTIONPOOL$160, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}


	public boolean isNilWLECConnectionPoolArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			WLECConnectionPoolType target = null;
			target = (WLECConnectionPoolType) get_store().find_element_user(
					WLECCONNECTIONPOOL$160, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.isNil();
		}
	}


	public int sizeOfWLECConnectionPoolArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(WLECCONNECTIONPOOL$160);
		}
	}


	public void setWLECConnectionPoolArray(
			WLECConnectionPoolType[] wlecConnectionPoolArray) {
		check_orphaned();
		arraySetterHelper(wlecConnectionPoolArray, WLECCONNECTIONPOOL$160);
	}


	public void setWLECConnectionPoolArray(int i,
			WLECConnectionPoolType wlecConnectionPool) {

		generatedSetterHelperImpl(wlecConnectionPool, WLECCONNECTIONPOOL$160, i,
				(short) 2);
	}


	public void setNilWLECConnectionPoolArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			WLECConnectionPoolType target = null;
			target = (WLECConnectionPoolType) get_store().find_element_user(
					WLECCONNECTIONPOOL$160, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setNil();
		}
	}


	public WLECConnectionPoolType insertNewWLECConnectionPool(int i) {

		synchronized (monitor()) {
			check_orphaned();
			WLECConnectionPoolType target = null;
			target = (WLECConnectionPoolType) get_store()
					.insert_element_user(WLECCONNECTIONPOOL$160, i);
			return target;
		}
	}


	public WLECConnectionPoolType addNewWLECConnectionPool() {

		synchronized (monitor()) {
			check_orphaned();
			WLECConnectionPoolType target = null;
			target = (WLECConnectionPoolType) get_store().add_element_user(
					WLECCONNECTIONPOOL$160);
			return target;
		}
	}


	public void removeWLECConnectionPool(int i) {

		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(WLECCONNECTIONPOOL$160, i);
		}
	}


	public ErrorHandlingType[] getErrorHandlingArray() {

		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			// Same pattern, keyed by ERRORHANDLING$162. Positions count only error-handling
			// children.
			get_store().find_all_element_users(ERRORHANDLING$162, targetList);
			ErrorHandlingType[] result = new ErrorHandlingType[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}


	public ErrorHandlingType getErrorHandlingArray(int i) {

		synchronized (monitor()) {
			check_orphaned();
			ErrorHandlingType target = null;
			target = (ErrorHandlingType) get_store().find_element_user(
					ERRORHANDLING$162, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}


	public boolean isNilErrorHandlingArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			ErrorHandlingType target = null;
			target = (ErrorHandlingType) get_store().find_element_user(
					ERRORHANDLING$162, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.isNil();
		}
	}


	public int sizeOfErrorHandlingArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(ERRORHANDLING$162);
		}
	}


	public void setErrorHandlingArray(ErrorHandlingType[] errorHandlingArray) {
		check_orphaned();
		arraySetterHelper(errorHandlingArray, ERRORHANDLING$162);
	}


	public void setErrorHandlingArray(int i, ErrorHandlingType errorHandling) {

		generatedSetterHelperImpl(errorHandling, ERRORHANDLING$162, i,
				(short) 2);
	}


	public void setNilErrorHandlingArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			ErrorHandlingType target = null;
			target = (ErrorHandlingType) get_store().find_element_user(
					ERRORHANDLING$162, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setNil();
		}
	}


	public ErrorHandlingType insertNewErrorHandling(int i) {

		synchronized (monitor()) {
			check_orphaned();
			ErrorHandlingType target = null;
			target = (ErrorHandlingType) get_store().insert_element_user(
					ERRORHANDLING$162, i);
			return target;
		}
	}


	public ErrorHandlingType addNewErrorHandling() {

		synchronized (monitor()) {
			check_orphaned();
			ErrorHandlingType target = null;
			target = (ErrorHandlingType) get_store().add_element_user(
					ERRORHANDLING$162);
			return target;
		}
	}


	public void removeErrorHandling(int i) {

		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(ERRORHANDLING$162, i);
		}
	}


	public RemoteSAFContextType[] getRemoteSAFContextArray() {

		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			// Same pattern, keyed by REMOTESAFCONTEXT$164.
			get_store().find_all_element_users(REMOTESAFCONTEXT$164, targetList);
			RemoteSAFContextType[] result = new RemoteSAFContextType[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}


	public RemoteSAFContextType getRemoteSAFContextArray(int i) {

		synchronized (monitor()) {
			check_orphaned();
			RemoteSAFContextType target = null;
			target = (RemoteSAFContextType) get_store().find_element_user(
					REMOTESAFCONTEXT$164, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}


	public boolean isNilRemoteSAFContextArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			RemoteSAFContextType target = null;
			target = (RemoteSAFContextType) get_store().find_element_user(
					REMOTESAFCONTEXT$164, i);

			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.isNil();
		}
	}


	public int sizeOfRemoteSAFContextArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(REMOTESAFCONTEXT$164);
		}
	}


	public void setRemoteSAFContextArray(
			RemoteSAFContextType[] remoteSAFContextArray) {
		check_orphaned();
		arraySetterHelper(remoteSAFContextArray, REMOTESAFCONTEXT$164);
	}


	public void setRemoteSAFContextArray(int i,
			RemoteSAFContextType remoteSAFContext) {

		generatedSetterHelperImpl(remoteSAFContext, REMOTESAFCONTEXT$164, i,
				(short) 2);
	}


	public void setNilRemoteSAFContextArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			RemoteSAFContextType target = null;
			target = (RemoteSAFContextType) get_store().find_element_user(
					REMOTESAFCONTEXT$164, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setNil();
		}
	}


	public RemoteSAFContextType insertNewRemoteSAFContext(int i) {
		synchronized (monitor()) {
			check_orphaned();
			RemoteSAFContextType target = null;
			target = (RemoteSAFContextType) get_store().insert_element_user(
					REMOTESAFCONTEXT$164, i);
			return target;
		}
	}


	public RemoteSAFContextType addNewRemoteSAFContext() {
		synchronized (monitor()) {
			check_orphaned();
			RemoteSAFContextType target = null;
			target = (RemoteSAFContextType) get_store().add_element_user(
					REMOTESAFCONTEXT$164);
			return target;
		}
	}


	public void removeRemoteSAFContext(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(REMOTESAFCONTEXT$164, i);
		}
	}


	public MigratableRMIServiceType[] getMigratableRMIServiceArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			// Same pattern, keyed by MIGRATABLERMISERVICE$166.
			get_store().find_all_element_users(MIGRATABLERMISERVICE$166,
					targetList);
			MigratableRMIServiceType[] result = new MigratableRMIServiceType[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}


	public MigratableRMIServiceType getMigratableRMIServiceArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			MigratableRMIServiceType target = null;
			target = (MigratableRMIServiceType) get_store()
					.find_element_user(MIGRATABLERMISERVICE$166, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}


	public boolean isNilMigratableRMIServiceArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			MigratableRMIServiceType target = null;
			target = (MigratableRMIServiceType) get_store()
					.find_element_user(MIGRATABLERMISERVICE$166, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.isNil();
		}
	}


	public int sizeOfMigratableRMIServiceArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(MIGRATABLERMISERVICE$166);
		}
	}


	public void setMigratableRMIServiceArray(
			MigratableRMIServiceType[] migratableRMIServiceArray) {
		check_orphaned();
		arraySetterHelper(migratableRMIServiceArray, MIGRATABLERMISERVICE$166);
	}


	public void setMigratableRMIServiceArray(int i,
			MigratableRMIServiceType migratableRMIService) {
		generatedSetterHelperImpl(migratableRMIService, MIGRATABLERMISERVICE$166, i,
				(short) 2);
	}


	public void setNilMigratableRMIServiceArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			MigratableRMIServiceType target = null;
			target = (MigratableRMIServiceType) get_store()
					.find_element_user(MIGRATABLERMISERVICE$166, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setNil();
		}
	}


	public MigratableRMIServiceType insertNewMigratableRMIService(int i) {
		synchronized (monitor()) {
			check_orphaned();
			MigratableRMIServiceType target = null;
			target = (MigratableRMIServiceType) get_store()
					.insert_element_user(MIGRATABLERMISERVICE$166, i);
			return target;
		}
	}


	public MigratableRMIServiceType addNewMigratableRMIService() {
		synchronized (monitor()) {
			check_orphaned();
			MigratableRMIServiceType target = null;
			target = (MigratableRMIServiceType) get_store().add_element_user(
					MIGRATABLERMISERVICE$166);
			return target;
		}
	}


	public void removeMigratableRMIService(int i) {

		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(MIGRATABLERMISERVICE$166, i);
		}
	}


	public WebserviceSecurityType[] getWebserviceSecurityArray() {

		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			// Same pattern, keyed by WEBSERVICESECURITY$168.
			get_store().find_all_element_users(WEBSERVICESECURITY$168, targetList);
			WebserviceSecurityType[] result = new WebserviceSecurityType[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}


	public WebserviceSecurityType getWebserviceSecurityArray(int i) {

		synchronized (monitor()) {
			check_orphaned();
			WebserviceSecurityType target = null;
			target = (WebserviceSecurityType) get_store().find_element_user(
					WEBSERVICESECURITY$168, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}


	public boolean isNilWebserviceSecurityArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			WebserviceSecurityType target = null;
			target = (WebserviceSecurityType) get_store().find_element_user(
					WEBSERVICESECURITY$168, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.isNil();
		}
	}


	public int sizeOfWebserviceSecurityArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(WEBSERVICESECURITY$168);
		}
	}


	public void setWebserviceSecurityArray(
			WebserviceSecurityType[] webserviceSecurityArray) {
		check_orphaned();
		arraySetterHelper(webserviceSecurityArray, WEBSERVICESECURITY$168);
	}


	public void setWebserviceSecurityArray(int i,
			WebserviceSecurityType webserviceSecurity) {

		generatedSetterHelperImpl(webserviceSecurity, WEBSERVICESECURITY$168, i,
				(short) 2);
	}


	public void setNilWebserviceSecurityArray(int i) {

		synchronized (monitor()) {
			check_orphaned();
			WebserviceSecurityType target = null;
			target = (WebserviceSecurityType) get_store().find_element_user(
					WEBSERVICESECURITY$168, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setNil();
		}
	}


	public WebserviceSecurityType insertNewWebserviceSecurity(int i) {
		synchronized (monitor()) {
			check_orphaned();
			WebserviceSecurityType target = null;
			target = (WebserviceSecurityType) get_store().insert_element_user(
					WEBSERVICESECURITY$168, i);
			return target;
		}
	}


	public WebserviceSecurityType addNewWebserviceSecurity() {
		synchronized (monitor()) {
			check_orphaned();
			WebserviceSecurityType target = null;
			target = (WebserviceSecurityType) get_store().add_element_user(
					WEBSERVICESECURITY$168);
			return target;
		}
	}


	public void removeWebserviceSecurity(int i) {

		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(WEBSERVICESECURITY$168, i);
		}
	}


	public JmsConnectionConsumerType[] getJmsConnectionConsumerArray() {

		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			// Same pattern, keyed by JMSCONNECTIONCONSUMER$170.
			get_store().find_all_element_users(JMSCONNECTIONCONSUMER$170,
					targetList);
			JmsConnectionConsumerType[] result = new JmsConnectionConsumerType[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}


	public JmsConnectionConsumerType getJmsConnectionConsumerArray(int i) {

		synchronized (monitor()) {
			check_orphaned();
			JmsConnectionConsumerType target = null;
			target = (JmsConnectionConsumerType) get_store()
					.find_element_user(JMSCONNECTIONCONSUMER$170, i);
			// As with the other indexed getters, a position with no element raises
			// IndexOutOfBoundsException.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

    /*
     * Implementation of DomainType. Covers the JMS connection consumer array, the
     * auto-deploy, internal apps, guardian, OCM and message ID prefix flags, the
     * admin console, the Coherence cluster system resource array, and the restful
     * management services element.
     */
    /**
     * Determines whether the JmsConnectionConsumer element at array index i is
     * nil.
     * 
     * @param i
     *            Array index of the JmsConnectionConsumer to check
     */
    @Override
    public boolean isNilJmsConnectionConsumerArray(int i) {
        // All store access runs under the shared monitor. check_orphaned comes first so that a
        // detached object fails before the store is touched.
        synchronized (monitor()) {
            check_orphaned();
            JmsConnectionConsumerType jmsConnectionConsumer = null;
            jmsConnectionConsumer = (JmsConnectionConsumerType) get_store().find_element_user(JMSCONNECTIONCONSUMER$170,
                    i);
            // find_element_user yields null when no element exists at index i, for example i equal
            // to the current size. That case is turned into IndexOutOfBoundsException instead of a
            // NullPointerException on isNil.
            if (jmsConnectionConsumer == null) {
                throw new IndexOutOfBoundsException();
            }
            return jmsConnectionConsumer.isNil();
        }
    }


    /**
     * Returns the number of "jms-connection-consumer" element
     */
    @Override
    public int sizeOfJmsConnectionConsumerArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Nil elements are still present in the store, so they are included in this count.
            return get_store().count_elements(JMSCONNECTIONCONSUMER$170);
        }
    }


    /**
     * Sets array of all "jms-connection-consumer" element If nil is passed in
     * for one of the array entries, just that entry is removed.
     */
    @Override
    public void setJmsConnectionConsumerArray(JmsConnectionConsumerType[] jmsConnectionConsumerArray) {
        // Only the orphan check runs here. Replacing every matching element, including the removal
        // of null entries, is done by arraySetterHelper.
        check_orphaned();
        arraySetterHelper(jmsConnectionConsumerArray, JMSCONNECTIONCONSUMER$170);
    }


    /**
     * Sets ith "jms-connection-consumer" element If nil is passed in for the
     * JmsConnectionConsumerType, this entry is removed.
     */
    @Override
    public void setJmsConnectionConsumerArray(int i, JmsConnectionConsumerType jmsConnectionConsumer) {
        // The ARRAYITEM kind makes the helper address position i among the repeated elements.
        // Compare setAdminConsole, which uses the SINGLETON kind with index 0.
        generatedSetterHelperImpl(jmsConnectionConsumer, JMSCONNECTIONCONSUMER$170, i,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }


    /**
     * Nils the ith "jms-connection-consumer" element.
     */
    @Override
    public void setNilJmsConnectionConsumerArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            JmsConnectionConsumerType jmsConnectionConsumer = null;
            jmsConnectionConsumer = (JmsConnectionConsumerType) get_store().find_element_user(JMSCONNECTIONCONSUMER$170,
                    i);
            if (jmsConnectionConsumer == null) {
                throw new IndexOutOfBoundsException();
            }
            // Setting nil keeps the element in place, so sizeOfJmsConnectionConsumerArray is
            // unchanged. Use removeJmsConnectionConsumer to shrink the array.
            jmsConnectionConsumer.setNil();
        }
    }


    /**
     * Inserts and returns a new empty element as the ith
     * "jms-connection-consumer".
     */
    @Override
    public JmsConnectionConsumerType insertNewJmsConnectionConsumer(int i) {
        synchronized (monitor()) {
            check_orphaned();
            JmsConnectionConsumerType jmsConnectionConsumer = null;
            // The new element takes position i and later ones move up by one. For example,
            // inserting at 1 into [a, b] gives [a, new, b].
            jmsConnectionConsumer = (JmsConnectionConsumerType) get_store().insert_element_user(JMSCONNECTIONCONSUMER$170,
                    i);
            return jmsConnectionConsumer;
        }
    }


    /**
     * Appends and returns a new empty element as the last
     * "jms-connection-consumer".
     */
    @Override
    public JmsConnectionConsumerType addNewJmsConnectionConsumer() {
        synchronized (monitor()) {
            check_orphaned();
            JmsConnectionConsumerType jmsConnectionConsumer = null;
            // The element is appended after the last existing jms-connection-consumer, so its
            // index equals the size before the call. For example, with 3 present it lands at index
            // 2.
            jmsConnectionConsumer = (JmsConnectionConsumerType) get_store().add_element_user(JMSCONNECTIONCONSUMER$170);
            return jmsConnectionConsumer;
        }
    }


    /**
     * Removes the ith "jms-connection-consumer" element.
     */
    @Override
    public void removeJmsConnectionConsumer(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later elements shift down by one, so any index obtained before this call may now
            // point at a different element.
            get_store().remove_element(JMSCONNECTIONCONSUMER$170, i);
        }
    }


    /**
     * Gets the "auto-deploy-for-submodules-enabled" element
     */
    @Override
    public boolean getAutoDeployForSubmodulesEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(AUTODEPLOYFORSUBMODULESENABLED$172, 0);
            // An absent element reads as false, the same as an explicit false. Callers that must
            // tell the two apart check isSetAutoDeployForSubmodulesEnabled first.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }


    /**
     * Gets (as xml) the "auto-deploy-for-submodules-enabled" element
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetAutoDeployForSubmodulesEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(AUTODEPLOYFORSUBMODULESENABLED$172, 0);
            // Returns null when the element is absent, unlike the boolean getter, which falls back
            // to false.
            return target;
        }
    }


    /**
     * True if has "auto-deploy-for-submodules-enabled" element
     */
    @Override
    public boolean isSetAutoDeployForSubmodulesEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence is counted, not read, so an element holding false still counts as set.
            return get_store().count_elements(AUTODEPLOYFORSUBMODULESENABLED$172) != 0;
        }
    }


    /**
     * Sets the "auto-deploy-for-submodules-enabled" element
     */
    @Override
    public void setAutoDeployForSubmodulesEnabled(boolean autoDeployForSubmodulesEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks at index 0 first so that repeated sets update the one existing element instead
            // of appending a second one.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(AUTODEPLOYFORSUBMODULESENABLED$172, 0);
            // Only when no element exists is one added. After this call
            // isSetAutoDeployForSubmodulesEnabled returns true, even when the value written is
            // false.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(AUTODEPLOYFORSUBMODULESENABLED$172);
            }
            target.setBooleanValue(autoDeployForSubmodulesEnabled);
        }
    }


    /**
     * Sets (as xml) the "auto-deploy-for-submodules-enabled" element
     */
    @Override
    public void xsetAutoDeployForSubmodulesEnabled(org.apache.xmlbeans.XmlBoolean autoDeployForSubmodulesEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(AUTODEPLOYFORSUBMODULESENABLED$172, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store().add_element_user(AUTODEPLOYFORSUBMODULESENABLED$172);
            }
            // set copies the argument's value into the element owned by this store. The argument
            // object itself is not attached, so later changes to it do not reach this domain.
            target.set(autoDeployForSubmodulesEnabled);
        }
    }


    /**
     * Unsets the "auto-deploy-for-submodules-enabled" element
     */
    @Override
    public void unsetAutoDeployForSubmodulesEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the only occurrence, at index 0. Afterwards the boolean getter falls back to
            // false and the xget variant returns null.
            get_store().remove_element(AUTODEPLOYFORSUBMODULESENABLED$172, 0);
        }
    }


    /**
     * Gets the "admin-console" element
     */
    @Override
    public AdminConsoleType getAdminConsole() {
        synchronized (monitor()) {
            check_orphaned();
            AdminConsoleType target = null;
            target = (AdminConsoleType) get_store().find_element_user(ADMINCONSOLE$174, 0);
            // Absence gives null, but a present nil element is returned as an object. Use
            // isNilAdminConsole to tell a nil element from a filled one.
            if (target == null) {
                return null;
            }
            return target;
        }
    }


    /**
     * True if the "admin-console" element is nil
     */
    @Override
    public boolean isNilAdminConsole() {
        synchronized (monitor()) {
            check_orphaned();
            AdminConsoleType target = null;
            target = (AdminConsoleType) get_store().find_element_user(ADMINCONSOLE$174, 0);
            // An absent admin-console is reported as not nil. Only a present element carrying the
            // nil marker returns true.
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }


    /**
     * True if has "admin-console" element
     */
    @Override
    public boolean isSetAdminConsole() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ADMINCONSOLE$174) != 0;
        }
    }


    /**
     * Sets the "admin-console" element If nil is passed in for
     * AdminConsoleType, this entry is removed.
     */
    @Override
    public void setAdminConsole(AdminConsoleType adminConsole) {
        // The SINGLETON kind with index 0 fits an element that occurs at most once. Passing null
        // removes it, as the Javadoc above states.
        generatedSetterHelperImpl(adminConsole, ADMINCONSOLE$174, 0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }


    /**
     * Appends and returns a new empty "admin-console" element
     */
    @Override
    public AdminConsoleType addNewAdminConsole() {
        synchronized (monitor()) {
            check_orphaned();
            AdminConsoleType target = null;
            target = (AdminConsoleType) get_store().add_element_user(ADMINCONSOLE$174);
            return target;
        }
    }


    /**
     * Nils the "admin-console" element
     */
    @Override
    public void setNilAdminConsole() {
        synchronized (monitor()) {
            check_orphaned();
            AdminConsoleType target = null;
            target = (AdminConsoleType) get_store().find_element_user(ADMINCONSOLE$174, 0);
            // Nil needs an element to carry it, so an absent admin-console is created first.
            // Afterwards both isSetAdminConsole and isNilAdminConsole return true.
            if (target == null) {
                target = (AdminConsoleType) get_store().add_element_user(ADMINCONSOLE$174);
            }
            target.setNil();
        }
    }


    /**
     * Unsets the "admin-console" element
     */
    @Override
    public void unsetAdminConsole() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal getAdminConsole returns null and isNilAdminConsole returns false.
            get_store().remove_element(ADMINCONSOLE$174, 0);
        }
    }


    /**
     * Gets the "internal-apps-deploy-on-demand-enabled" element
     */
    @Override
    public boolean getInternalAppsDeployOnDemandEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(INTERNALAPPSDEPLOYONDEMANDENABLED$176,
                    0);
            if (target == null) {
                // Absent reads as false. isSetInternalAppsDeployOnDemandEnabled distinguishes this
                // from a stored false.
                return false;
            }
            return target.getBooleanValue();
        }
    }


    /**
     * Gets (as xml) the "internal-apps-deploy-on-demand-enabled" element
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetInternalAppsDeployOnDemandEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(INTERNALAPPSDEPLOYONDEMANDENABLED$176,
                    0);
            return target;
        }
    }


    /**
     * True if has "internal-apps-deploy-on-demand-enabled" element
     */
    @Override
    public boolean isSetInternalAppsDeployOnDemandEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(INTERNALAPPSDEPLOYONDEMANDENABLED$176) != 0;
        }
    }


    /**
     * Sets the "internal-apps-deploy-on-demand-enabled" element
     */
    @Override
    public void setInternalAppsDeployOnDemandEnabled(boolean internalAppsDeployOnDemandEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(INTERNALAPPSDEPLOYONDEMANDENABLED$176,
                    0);
            // Add only when missing, so at most one internal-apps-deploy-on-demand-enabled element
            // is kept.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store()
                        .add_element_user(INTERNALAPPSDEPLOYONDEMANDENABLED$176);
            }
            target.setBooleanValue(internalAppsDeployOnDemandEnabled);
        }
    }


    /**
     * Sets (as xml) the "internal-apps-deploy-on-demand-enabled" element
     */
    @Override
    public void xsetInternalAppsDeployOnDemandEnabled(org.apache.xmlbeans.XmlBoolean internalAppsDeployOnDemandEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(INTERNALAPPSDEPLOYONDEMANDENABLED$176,
                    0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store()
                        .add_element_user(INTERNALAPPSDEPLOYONDEMANDENABLED$176);
            }
            target.set(internalAppsDeployOnDemandEnabled);
        }
    }


    /**
     * Unsets the "internal-apps-deploy-on-demand-enabled" element
     */
    @Override
    public void unsetInternalAppsDeployOnDemandEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(INTERNALAPPSDEPLOYONDEMANDENABLED$176, 0);
        }
    }


    /**
     * Gets the "guardian-enabled" element
     */
    @Override
    public boolean getGuardianEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(GUARDIANENABLED$178, 0);
            if (target == null) {
                // Absent reads as false. isSetGuardianEnabled distinguishes this from a stored
                // false.
                return false;
            }
            return target.getBooleanValue();
        }
    }


    /**
     * Gets (as xml) the "guardian-enabled" element
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetGuardianEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(GUARDIANENABLED$178, 0);
            return target;
        }
    }


    /**
     * True if has "guardian-enabled" element
     */
    @Override
    public boolean isSetGuardianEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(GUARDIANENABLED$178) != 0;
        }
    }


    /**
     * Sets the "guardian-enabled" element
     */
    @Override
    public void setGuardianEnabled(boolean guardianEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(GUARDIANENABLED$178, 0);
            // Add only when missing, so repeated calls keep a single guardian-enabled element.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(GUARDIANENABLED$178);
            }
            target.setBooleanValue(guardianEnabled);
        }
    }


    /**
     * Sets (as xml) the "guardian-enabled" element
     */
    @Override
    public void xsetGuardianEnabled(org.apache.xmlbeans.XmlBoolean guardianEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(GUARDIANENABLED$178, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store().add_element_user(GUARDIANENABLED$178);
            }
            target.set(guardianEnabled);
        }
    }


    /**
     * Unsets the "guardian-enabled" element
     */
    @Override
    public void unsetGuardianEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(GUARDIANENABLED$178, 0);
        }
    }


    /**
     * Gets the "ocm-enabled" element
     */
    @Override
    public boolean getOCMEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(OCMENABLED$180, 0);
            if (target == null) {
                // Absent reads as false. isSetOCMEnabled distinguishes this from a stored false.
                return false;
            }
            return target.getBooleanValue();
        }
    }


    /**
     * Gets (as xml) the "ocm-enabled" element
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetOCMEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(OCMENABLED$180, 0);
            return target;
        }
    }


    /**
     * True if has "ocm-enabled" element
     */
    @Override
    public boolean isSetOCMEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(OCMENABLED$180) != 0;
        }
    }


    /**
     * Sets the "ocm-enabled" element
     */
    @Override
    public void setOCMEnabled(boolean ocmEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(OCMENABLED$180, 0);
            // Add only when missing, so repeated calls keep a single ocm-enabled element.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(OCMENABLED$180);
            }
            target.setBooleanValue(ocmEnabled);
        }
    }


    /**
     * Sets (as xml) the "ocm-enabled" element
     */
    @Override
    public void xsetOCMEnabled(org.apache.xmlbeans.XmlBoolean ocmEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(OCMENABLED$180, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store().add_element_user(OCMENABLED$180);
            }
            target.set(ocmEnabled);
        }
    }


    /**
     * Unsets the "ocm-enabled" element
     */
    @Override
    public void unsetOCMEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(OCMENABLED$180, 0);
        }
    }


    /**
     * Gets the "msg-id-prefix-compatibility-enabled" element
     */
    @Override
    public boolean getMsgIdPrefixCompatibilityEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$182,
                    0);
            if (target == null) {
                // Absent reads as false. isSetMsgIdPrefixCompatibilityEnabled distinguishes this
                // from a stored false.
                return false;
            }
            return target.getBooleanValue();
        }
    }


    /**
     * Gets (as xml) the "msg-id-prefix-compatibility-enabled" element
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetMsgIdPrefixCompatibilityEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$182,
                    0);
            return target;
        }
    }


    /**
     * True if has "msg-id-prefix-compatibility-enabled" element
     */
    @Override
    public boolean isSetMsgIdPrefixCompatibilityEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MSGIDPREFIXCOMPATIBILITYENABLED$182) != 0;
        }
    }


    /**
     * Sets the "msg-id-prefix-compatibility-enabled" element
     */
    @Override
    public void setMsgIdPrefixCompatibilityEnabled(boolean msgIdPrefixCompatibilityEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$182,
                    0);
            // Add only when missing, so repeated calls keep a single
            // msg-id-prefix-compatibility-enabled element.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store()
                        .add_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$182);
            }
            target.setBooleanValue(msgIdPrefixCompatibilityEnabled);
        }
    }


    /**
     * Sets (as xml) the "msg-id-prefix-compatibility-enabled" element
     */
    @Override
    public void xsetMsgIdPrefixCompatibilityEnabled(org.apache.xmlbeans.XmlBoolean msgIdPrefixCompatibilityEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$182,
                    0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store()
                        .add_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$182);
            }
            target.set(msgIdPrefixCompatibilityEnabled);
        }
    }


    /**
     * Unsets the "msg-id-prefix-compatibility-enabled" element
     */
    @Override
    public void unsetMsgIdPrefixCompatibilityEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(MSGIDPREFIXCOMPATIBILITYENABLED$182, 0);
        }
    }


    /**
     * Gets array of all "coherence-cluster-system-resource" element
     */
    @Override
    public CoherenceClusterSystemResourceType[] getCoherenceClusterSystemResourceArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Collects the matching elements while the monitor is held. Elements added or removed
            // later do not change the length of the returned array.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(COHERENCECLUSTERSYSTEMRESOURCE$184, targetList);
            // The array is sized from the list so toArray fills it in place. With no elements the
            // result is a zero-length array, never null.
            CoherenceClusterSystemResourceType[] result = new CoherenceClusterSystemResourceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Gets ith "coherence-cluster-system-resource" element
     */
    @Override
    public CoherenceClusterSystemResourceType getCoherenceClusterSystemResourceArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceClusterSystemResourceType target = null;
            target = (CoherenceClusterSystemResourceType) get_store().find_element_user(COHERENCECLUSTERSYSTEMRESOURCE$184,
                    i);
            if (target == null) {
                // No element at index i, for example i at or past
                // sizeOfCoherenceClusterSystemResourceArray, gives IndexOutOfBoundsException
                // rather than a null return.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * Determines whether the CoherenceClusterSystemResource element at array
     * index i is nil.
     * 
     * @param i
     *            Array index of the CoherenceClusterSystemResource to check
     */
    @Override
    public boolean isNilCoherenceClusterSystemResourceArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceClusterSystemResourceType coherenceClusterSystemResource = null;
            coherenceClusterSystemResource = (CoherenceClusterSystemResourceType) get_store().find_element_user(
                    COHERENCECLUSTERSYSTEMRESOURCE$184, i);
            if (coherenceClusterSystemResource == null) {
                // An out-of-range index throws instead of reporting false, unlike
                // isNilAdminConsole, which returns false when the element is absent.
                throw new IndexOutOfBoundsException();
            }
            return coherenceClusterSystemResource.isNil();
        }
    }


    /**
     * Returns the number of "coherence-cluster-system-resource" element
     */
    @Override
    public int sizeOfCoherenceClusterSystemResourceArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(COHERENCECLUSTERSYSTEMRESOURCE$184);
        }
    }


    /**
     * Sets array of all "coherence-cluster-system-resource" element If nil is
     * passed in for one of the array entries, just that entry is removed.
     */
    @Override
    public void setCoherenceClusterSystemResourceArray(
            CoherenceClusterSystemResourceType[] coherenceClusterSystemResourceArray) {
        // Only the orphan check runs here. Replacing the whole sequence, and removing entries
        // passed as null, is left to arraySetterHelper.
        check_orphaned();
        arraySetterHelper(coherenceClusterSystemResourceArray, COHERENCECLUSTERSYSTEMRESOURCE$184);
    }


    /**
     * Sets ith "coherence-cluster-system-resource" element If nil is passed in
     * for the CoherenceClusterSystemResourceType, this entry is removed.
     */
    @Override
    public void setCoherenceClusterSystemResourceArray(int i,
            CoherenceClusterSystemResourceType coherenceClusterSystemResource) {
        // The ARRAYITEM kind addresses position i among the repeated
        // coherence-cluster-system-resource elements.
        generatedSetterHelperImpl(coherenceClusterSystemResource, COHERENCECLUSTERSYSTEMRESOURCE$184, i,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }


    /**
     * Nils the ith "coherence-cluster-system-resource" element.
     */
    @Override
    public void setNilCoherenceClusterSystemResourceArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceClusterSystemResourceType coherenceClusterSystemResource = null;
            coherenceClusterSystemResource = (CoherenceClusterSystemResourceType) get_store().find_element_user(
                    COHERENCECLUSTERSYSTEMRESOURCE$184, i);
            if (coherenceClusterSystemResource == null) {
                throw new IndexOutOfBoundsException();
            }
            // Nil keeps the element in place, so the array size stays the same.
            // removeCoherenceClusterSystemResource is what shrinks it.
            coherenceClusterSystemResource.setNil();
        }
    }


    /**
     * Inserts and returns a new empty element as the ith
     * "coherence-cluster-system-resource".
     */
    @Override
    public CoherenceClusterSystemResourceType insertNewCoherenceClusterSystemResource(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceClusterSystemResourceType target = null;
            // The new element takes position i and later elements move up by one. For example,
            // inserting at 0 into [x] gives [new, x].
            target = (CoherenceClusterSystemResourceType) get_store().insert_element_user(COHERENCECLUSTERSYSTEMRESOURCE$184,
                    i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty element as the last
     * "coherence-cluster-system-resource".
     */
    @Override
    public CoherenceClusterSystemResourceType addNewCoherenceClusterSystemResource() {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceClusterSystemResourceType target = null;
            // Appended as the last element, so its index equals the size before the call.
            target = (CoherenceClusterSystemResourceType) get_store().add_element_user(COHERENCECLUSTERSYSTEMRESOURCE$184);
            return target;
        }
    }


    /**
     * Removes the ith "coherence-cluster-system-resource" element.
     */
    @Override
    public void removeCoherenceClusterSystemResource(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later elements shift down by one, so any index held from before this call may be
            // stale.
            get_store().remove_element(COHERENCECLUSTERSYSTEMRESOURCE$184, i);
        }
    }


    /**
     * Gets the "restful-management-services" element
     */
    @Override
    public RestfulManagementServicesType getRestfulManagementServices() {
        synchronized (monitor()) {
            check_orphaned();
            RestfulManagementServicesType target = null;
            target = (RestfulManagementServicesType) get_store().find_element_user(RESTFULMANAGEMENTSERVICES$186, 0);
            if (target == null) {
                // Returns null when the restful-management-services element is absent.
                return null;
            }
            return target;
        }
    }

    /*
     * Binding for the weblogic domain element. Every accessor takes monitor() for its whole
     * find-then-use sequence, so a concurrent change cannot land between the lookup and the use.
     * check_orphaned runs first, inside the lock, so use of an object detached from its document fails
     * before the store is touched.
     */
    
    
    /**
     * True if is "restful-management-services" element
     */
    @Override
    public boolean isNilRestfulManagementServices()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.RestfulManagementServicesType target = null;
            target = (com.oracle.cie.domain.xml.configxb.RestfulManagementServicesType)get_store().find_element_user(RESTFULMANAGEMENTSERVICES$186, 0);
            if (target == null)
            {
                // An absent element counts as not nil, so false here does not mean the element
                // exists. Use isSetRestfulManagementServices for that.
                return false;
            }
            return target.isNil();
        }
    }

    
    /**
     * True if has "restful-management-services" element
     */
    @Override
    public boolean isSetRestfulManagementServices()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            // This counts rather than finds, so a present but nil element still reports as set.
            return get_store().count_elements(RESTFULMANAGEMENTSERVICES$186) != 0;
        }
    }

    
    /**
     * Sets the "restful-management-services" element
     */
    @Override
    public void setRestfulManagementServices(com.oracle.cie.domain.xml.configxb.RestfulManagementServicesType restfulManagementServices)
    {
        // The singleton kind targets index 0 and adds the element when none exists, so this works
        // whether or not the element was set before.
        generatedSetterHelperImpl(restfulManagementServices, RESTFULMANAGEMENTSERVICES$186, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    
    /**
     * Appends and returns a new empty "restful-management-services" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.RestfulManagementServicesType addNewRestfulManagementServices()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.RestfulManagementServicesType target = null;
            // This always adds an element, even when one is already present. The set and setNil
            // methods instead reuse the element at index 0.
            target = (com.oracle.cie.domain.xml.configxb.RestfulManagementServicesType)get_store().add_element_user(RESTFULMANAGEMENTSERVICES$186);
            return target;
        }
    }

    
    /**
     * Nils the "restful-management-services" element
     */
    @Override
    public void setNilRestfulManagementServices()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.RestfulManagementServicesType target = null;
            target = (com.oracle.cie.domain.xml.configxb.RestfulManagementServicesType)get_store().find_element_user(RESTFULMANAGEMENTSERVICES$186, 0);
            if (target == null)
            {
                // Nilling creates the element when it is missing. After this call
                // isSetRestfulManagementServices returns true, even if it returned false before.
                target = (com.oracle.cie.domain.xml.configxb.RestfulManagementServicesType)get_store().add_element_user(RESTFULMANAGEMENTSERVICES$186);
            }
            target.setNil();
        }
    }

    
    /**
     * Unsets the "restful-management-services" element
     */
    @Override
    public void unsetRestfulManagementServices()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            // Index 0 is the only occurrence of this single element. Afterwards
            // isNilRestfulManagementServices returns false.
            get_store().remove_element(RESTFULMANAGEMENTSERVICES$186, 0);
        }
    }

    
    /**
     * Gets array of all "system-component" elements
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.SystemComponentType[] getSystemComponentArray()
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(SYSTEMCOMPONENT$188, targetList);
            // The array is sized from the list filled under the same lock, so its length equals
            // the element count at the time of the call. With no elements it is empty, never null.
            // Later adds or removes do not resize it.
            com.oracle.cie.domain.xml.configxb.SystemComponentType[] result = new com.oracle.cie.domain.xml.configxb.SystemComponentType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    
    /**
     * Gets ith "system-component" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.SystemComponentType getSystemComponentArray(int i)
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SystemComponentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SystemComponentType)get_store().find_element_user(SYSTEMCOMPONENT$188, i);
            if (target == null)
            {
                // A missing ith element is reported as IndexOutOfBoundsException, not null. This
                // differs from the single-element getters, which return null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    
    /**
     * True if ith "system-component" element
     */
    @Override
    public boolean isNilSystemComponentArray(int i)
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SystemComponentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SystemComponentType)get_store().find_element_user(SYSTEMCOMPONENT$188, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    
    /**
     * Returns number of "system-component" element
     */
    @Override
    public int sizeOfSystemComponentArray()
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SYSTEMCOMPONENT$188);
        }
    }

    
    /**
     * Sets array of all "system-component" element
     */
    @Override
    public void setSystemComponentArray(com.oracle.cie.domain.xml.configxb.SystemComponentType[] systemComponentArray)
    {
        // This method does not take monitor() itself. The orphan check runs before
        // arraySetterHelper replaces the whole system-component sequence with the given array.
        check_orphaned();
        arraySetterHelper(systemComponentArray, SYSTEMCOMPONENT$188);
    }

    
    /**
     * Sets ith "system-component" element
     */
    @Override
    public void setSystemComponentArray(int i, com.oracle.cie.domain.xml.configxb.SystemComponentType systemComponent)
    {
        // The array-item kind replaces the element that already exists at i and does not append.
        // Grow the sequence with addNewSystemComponent or insertNewSystemComponent.
        generatedSetterHelperImpl(systemComponent, SYSTEMCOMPONENT$188, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    
    /**
     * Nils the ith "system-component" element
     */
    @Override
    public void setNilSystemComponentArray(int i)
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SystemComponentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SystemComponentType)get_store().find_element_user(SYSTEMCOMPONENT$188, i);
            if (target == null)
            {
                // Nilling an array item never creates it, unlike the single-element setNil
                // methods. The index must already exist.
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "system-component" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.SystemComponentType insertNewSystemComponent(int i)
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SystemComponentType target = null;
            // The new element takes position i and later ones shift up by one. With three
            // elements, insertNewSystemComponent(1) moves the old index 1 to index 2, so indexes
            // held from before the call go stale.
            target = (com.oracle.cie.domain.xml.configxb.SystemComponentType)get_store().insert_element_user(SYSTEMCOMPONENT$188, i);
            return target;
        }
    }

    
    /**
     * Appends and returns a new empty value (as xml) as the last "system-component" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.SystemComponentType addNewSystemComponent()
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SystemComponentType target = null;
            target = (com.oracle.cie.domain.xml.configxb.SystemComponentType)get_store().add_element_user(SYSTEMCOMPONENT$188);
            return target;
        }
    }

    
    /**
     * Removes the ith "system-component" element
     */
    @Override
    public void removeSystemComponent(int i)
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements shift down by one. Removing index 0 of three makes the old index 2
            // become index 1, so remove from the highest index first when removing several.
            get_store().remove_element(SYSTEMCOMPONENT$188, i);
        }
    }

    
    /**
     * Gets array of all "osgi-framework" elements
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.OsgiFrameworkType[] getOsgiFrameworkArray()
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(OSGIFRAMEWORK$190, targetList);
            // The array is sized from the list filled under the same lock. With no elements it is
            // empty, never null.
            com.oracle.cie.domain.xml.configxb.OsgiFrameworkType[] result = new com.oracle.cie.domain.xml.configxb.OsgiFrameworkType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    
    /**
     * Gets ith "osgi-framework" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.OsgiFrameworkType getOsgiFrameworkArray(int i)
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.OsgiFrameworkType target = null;
            target = (com.oracle.cie.domain.xml.configxb.OsgiFrameworkType)get_store().find_element_user(OSGIFRAMEWORK$190, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    
    /**
     * True if ith "osgi-framework" element
     */
    @Override
    public boolean isNilOsgiFrameworkArray(int i)
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.OsgiFrameworkType target = null;
            target = (com.oracle.cie.domain.xml.configxb.OsgiFrameworkType)get_store().find_element_user(OSGIFRAMEWORK$190, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    
    /**
     * Returns number of "osgi-framework" element
     */
    @Override
    public int sizeOfOsgiFrameworkArray()
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(OSGIFRAMEWORK$190);
        }
    }

    
    /**
     * Sets array of all "osgi-framework" element
     */
    @Override
    public void setOsgiFrameworkArray(com.oracle.cie.domain.xml.configxb.OsgiFrameworkType[] osgiFrameworkArray)
    {
        // The orphan check runs before arraySetterHelper replaces the whole osgi-framework
        // sequence with the given array.
        check_orphaned();
        arraySetterHelper(osgiFrameworkArray, OSGIFRAMEWORK$190);
    }

    
    /**
     * Sets ith "osgi-framework" element
     */
    @Override
    public void setOsgiFrameworkArray(int i, com.oracle.cie.domain.xml.configxb.OsgiFrameworkType osgiFramework)
    {
        // The array-item kind replaces the element that already exists at i and does not append.
        // Grow the sequence with addNewOsgiFramework or insertNewOsgiFramework.
        generatedSetterHelperImpl(osgiFramework, OSGIFRAMEWORK$190, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    
    /**
     * Nils the ith "osgi-framework" element
     */
    @Override
    public void setNilOsgiFrameworkArray(int i)
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.OsgiFrameworkType target = null;
            target = (com.oracle.cie.domain.xml.configxb.OsgiFrameworkType)get_store().find_element_user(OSGIFRAMEWORK$190, i);
            if (target == null)
            {
                // Nilling an array item never creates it. The index must already exist.
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "osgi-framework" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.OsgiFrameworkType insertNewOsgiFramework(int i)
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.OsgiFrameworkType target = null;
            // The new element takes position i and later ones shift up by one. Indexes held from
            // before the call no longer point at the same elements.
            target = (com.oracle.cie.domain.xml.configxb.OsgiFrameworkType)get_store().insert_element_user(OSGIFRAMEWORK$190, i);
            return target;
        }
    }

    
    /**
     * Appends and returns a new empty value (as xml) as the last "osgi-framework" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.OsgiFrameworkType addNewOsgiFramework()
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.OsgiFrameworkType target = null;
            target = (com.oracle.cie.domain.xml.configxb.OsgiFrameworkType)get_store().add_element_user(OSGIFRAMEWORK$190);
            return target;
        }
    }

    
    /**
     * Removes the ith "osgi-framework" element
     */
    @Override
    public void removeOsgiFramework(int i)
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements shift down by one, so indexes held from before the call no longer
            // point at the same elements.
            get_store().remove_element(OSGIFRAMEWORK$190, i);
        }
    }

    
    /**
     * Gets the "webservice-testpage" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.WebserviceTestpageType getWebserviceTestpage()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebserviceTestpageType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WebserviceTestpageType)get_store().find_element_user(WEBSERVICETESTPAGE$192, 0);
            if (target == null)
            {
                // Absence is reported as null, not as an exception. isSetWebserviceTestpage gives
                // the same answer without fetching the element.
                return null;
            }
            return target;
        }
    }

    
    /**
     * True if is "webservice-testpage" element
     */
    @Override
    public boolean isNilWebserviceTestpage()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebserviceTestpageType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WebserviceTestpageType)get_store().find_element_user(WEBSERVICETESTPAGE$192, 0);
            if (target == null)
            {
                // An absent element counts as not nil, so false here does not mean the element
                // exists. Use isSetWebserviceTestpage for that.
                return false;
            }
            return target.isNil();
        }
    }

    
    /**
     * True if has "webservice-testpage" element
     */
    @Override
    public boolean isSetWebserviceTestpage()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(WEBSERVICETESTPAGE$192) != 0;
        }
    }

    
    /**
     * Sets the "webservice-testpage" element
     */
    @Override
    public void setWebserviceTestpage(com.oracle.cie.domain.xml.configxb.WebserviceTestpageType webserviceTestpage)
    {
        // The singleton kind targets index 0 and adds the element when none exists, so this works
        // whether or not the element was set before.
        generatedSetterHelperImpl(webserviceTestpage, WEBSERVICETESTPAGE$192, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    
    /**
     * Appends and returns a new empty "webservice-testpage" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.WebserviceTestpageType addNewWebserviceTestpage()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebserviceTestpageType target = null;
            // This always adds an element, even when one is already present. The set and setNil
            // methods instead reuse the element at index 0.
            target = (com.oracle.cie.domain.xml.configxb.WebserviceTestpageType)get_store().add_element_user(WEBSERVICETESTPAGE$192);
            return target;
        }
    }

    
    /**
     * Nils the "webservice-testpage" element
     */
    @Override
    public void setNilWebserviceTestpage()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebserviceTestpageType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WebserviceTestpageType)get_store().find_element_user(WEBSERVICETESTPAGE$192, 0);
            if (target == null)
            {
                // Nilling creates the element when it is missing. After this call
                // isSetWebserviceTestpage returns true, even if it returned false before.
                target = (com.oracle.cie.domain.xml.configxb.WebserviceTestpageType)get_store().add_element_user(WEBSERVICETESTPAGE$192);
            }
            target.setNil();
        }
    }

    
    /**
     * Unsets the "webservice-testpage" element
     */
    @Override
    public void unsetWebserviceTestpage()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(WEBSERVICETESTPAGE$192, 0);
        }
    }

    
    /**
     * Gets the "server-migration-history-size" element
     */
    @Override
    public int getServerMigrationHistorySize()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVERMIGRATIONHISTORYSIZE$194, 0);
            if (target == null)
            {
                // An absent element reads as 0, the same as an explicit 0 written by
                // setServerMigrationHistorySize(0). Only isSetServerMigrationHistorySize tells the
                // two cases apart.
                return 0;
            }
            return target.getIntValue();
        }
    }

    
    /**
     * Gets (as xml) the "server-migration-history-size" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.DomainType.ServerMigrationHistorySize xgetServerMigrationHistorySize()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DomainType.ServerMigrationHistorySize target = null;
            target = (com.oracle.cie.domain.xml.configxb.DomainType.ServerMigrationHistorySize)get_store().find_element_user(SERVERMIGRATIONHISTORYSIZE$194, 0);
            // Unlike the int getter, this returns null when the element is absent rather than a
            // default of 0, so callers must check for null.
            return target;
        }
    }

    
    /**
     * True if has "server-migration-history-size" element
     */
    @Override
    public boolean isSetServerMigrationHistorySize()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            // This counts rather than finds, so it is true even when the stored value is 0.
            return get_store().count_elements(SERVERMIGRATIONHISTORYSIZE$194) != 0;
        }
    }

    
    /**
     * Sets the "server-migration-history-size" element
     */
    @Override
    public void setServerMigrationHistorySize(int serverMigrationHistorySize)
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVERMIGRATIONHISTORYSIZE$194, 0);
            if (target == null)
            {
                // The first set creates the element. Later calls overwrite the one at index 0
                // instead of adding a second one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERVERMIGRATIONHISTORYSIZE$194);
            }
            target.setIntValue(serverMigrationHistorySize);
        }
    }

    
    /**
     * Sets (as xml) the "server-migration-history-size" element
     */
    @Override
    public void xsetServerMigrationHistorySize(com.oracle.cie.domain.xml.configxb.DomainType.ServerMigrationHistorySize serverMigrationHistorySize)
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DomainType.ServerMigrationHistorySize target = null;
            target = (com.oracle.cie.domain.xml.configxb.DomainType.ServerMigrationHistorySize)get_store().find_element_user(SERVERMIGRATIONHISTORYSIZE$194, 0);
            if (target == null)
            {
                // As with the int setter, the element is created when absent and otherwise reused
                // at index 0.
                target = (com.oracle.cie.domain.xml.configxb.DomainType.ServerMigrationHistorySize)get_store().add_element_user(SERVERMIGRATIONHISTORYSIZE$194);
            }
            target.set(serverMigrationHistorySize);
        }
    }

    
    /**
     * Unsets the "server-migration-history-size" element
     */
    @Override
    public void unsetServerMigrationHistorySize()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            // Once removed, the int getter falls back to 0 and the xget getter returns null.
            get_store().remove_element(SERVERMIGRATIONHISTORYSIZE$194, 0);
        }
    }

    
    /**
     * Gets the "service-migration-history-size" element
     */
    @Override
    public int getServiceMigrationHistorySize()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICEMIGRATIONHISTORYSIZE$196, 0);
            if (target == null)
            {
                // An absent element reads as 0, the same as an explicit 0 written by
                // setServiceMigrationHistorySize(0). Only isSetServiceMigrationHistorySize tells
                // the two cases apart.
                return 0;
            }
            return target.getIntValue();
        }
    }

    
    /**
     * Gets (as xml) the "service-migration-history-size" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.DomainType.ServiceMigrationHistorySize xgetServiceMigrationHistorySize()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DomainType.ServiceMigrationHistorySize target = null;
            target = (com.oracle.cie.domain.xml.configxb.DomainType.ServiceMigrationHistorySize)get_store().find_element_user(SERVICEMIGRATIONHISTORYSIZE$196, 0);
            // Unlike the int getter, this returns null when the element is absent rather than a
            // default of 0, so callers must check for null.
            return target;
        }
    }

    
    /**
     * True if has "service-migration-history-size" element
     */
    @Override
    public boolean isSetServiceMigrationHistorySize()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SERVICEMIGRATIONHISTORYSIZE$196) != 0;
        }
    }

    
    /**
     * Sets the "service-migration-history-size" element
     */
    @Override
    public void setServiceMigrationHistorySize(int serviceMigrationHistorySize)
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICEMIGRATIONHISTORYSIZE$196, 0);
            if (target == null)
            {
                // The first set creates the element. Later calls overwrite the one at index 0
                // instead of adding a second one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERVICEMIGRATIONHISTORYSIZE$196);
            }
            target.setIntValue(serviceMigrationHistorySize);
        }
    }

    
    /**
     * Sets (as xml) the "service-migration-history-size" element
     */
    @Override
    public void xsetServiceMigrationHistorySize(com.oracle.cie.domain.xml.configxb.DomainType.ServiceMigrationHistorySize serviceMigrationHistorySize)
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DomainType.ServiceMigrationHistorySize target = null;
            target = (com.oracle.cie.domain.xml.configxb.DomainType.ServiceMigrationHistorySize)get_store().find_element_user(SERVICEMIGRATIONHISTORYSIZE$196, 0);
            if (target == null)
            {
                // As with the int setter, the element is created when absent and otherwise reused
                // at index 0.
                target = (com.oracle.cie.domain.xml.configxb.DomainType.ServiceMigrationHistorySize)get_store().add_element_user(SERVICEMIGRATIONHISTORYSIZE$196);
            }
            target.set(serviceMigrationHistorySize);
        }
    }

    
    /**
     * Unsets the "service-migration-history-size" element
     */
    @Override
    public void unsetServiceMigrationHistorySize()
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SERVICEMIGRATIONHISTORYSIZE$196, 0);
        }
    }

    
    /**
     * Gets array of all "coherence-management-cluster" elements
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType[] getCoherenceManagementClusterArray()
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(COHERENCEMANAGEMENTCLUSTER$198, targetList);
            // The array is sized from the list filled under the same lock. With no elements it is
            // empty, never null.
            com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType[] result = new com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    
    /**
     * Gets ith "coherence-management-cluster" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType getCoherenceManagementClusterArray(int i)
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType target = null;
            target = (com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType)get_store().find_element_user(COHERENCEMANAGEMENTCLUSTER$198, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    
    /**
     * True if ith "coherence-management-cluster" element
     */
    @Override
    public boolean isNilCoherenceManagementClusterArray(int i)
    {
        
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType target = null;
            target = (com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType)get_store().find_element_user(COHERENCEMANAGEMENTCLUSTER$198, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    
    /**
     * Returns number of "coherence-management-cluster" element
     */
    @Override
    public int sizeOfCoherenceManagementClusterArray()
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COHERENCEMANAGEMENTCLUSTER$198);
        }
    }

    
    /**
     * Sets array of all "coherence-management-cluster" element
     */
    @Override
    public void setCoherenceManagementClusterArray(com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType[] coherenceManagementClusterArray)
    {
        // The orphan check runs before arraySetterHelper replaces the whole
        // coherence-management-cluster sequence with the given array.
        check_orphaned();
        arraySetterHelper(coherenceManagementClusterArray, COHERENCEMANAGEMENTCLUSTER$198);
    }

    
    /**
     * Sets ith "coherence-management-cluster" element
     */
    @Override
    public void setCoherenceManagementClusterArray(int i, com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType coherenceManagementCluster)
    {
        // The array-item kind replaces the element that already exists at i and does not append.
        // Grow the sequence with addNewCoherenceManagementCluster or
        // insertNewCoherenceManagementCluster.
        generatedSetterHelperImpl(coherenceManagementCluster, COHERENCEMANAGEMENTCLUSTER$198, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    
    /**
     * Nils the ith "coherence-management-cluster" element
     */
    @Override
    public void setNilCoherenceManagementClusterArray(int i)
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType target = null;
            target = (com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType)get_store().find_element_user(COHERENCEMANAGEMENTCLUSTER$198, i);
            if (target == null)
            {
                // Nilling an array item never creates it. The index must already exist.
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "coherence-management-cluster" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType insertNewCoherenceManagementCluster(int i)
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType target = null;
            // The new element takes position i and later ones shift up by one. Indexes held from
            // before the call no longer point at the same elements.
            target = (com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType)get_store().insert_element_user(COHERENCEMANAGEMENTCLUSTER$198, i);
            return target;
        }
    }

    
    /**
     * Appends and returns a new empty value (as xml) as the last "coherence-management-cluster" element
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType addNewCoherenceManagementCluster()
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType target = null;
            target = (com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType)get_store().add_element_user(COHERENCEMANAGEMENTCLUSTER$198);
            return target;
        }
    }

    
    /**
     * Removes the ith "coherence-management-cluster" element
     */
    @Override
    public void removeCoherenceManagementCluster(int i)
    {
        
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements shift down by one, so indexes held from before the call no longer
            // point at the same elements.
            get_store().remove_element(COHERENCEMANAGEMENTCLUSTER$198, i);
        }
    }

    /**
     * An XML administration-port(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.DomainType$AdministrationPort.
     */
    public static class AdministrationPortImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.DomainType.AdministrationPort
    {
        /**
         * Kept fixed so serialized holders stay readable as long as the inherited state does.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * The public constructor fixes the flag to false. The protected one lets a subclass choose
         * it.
         */
        public AdministrationPortImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected AdministrationPortImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }

    /**
     * An XML configuration-audit-type(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.DomainType$ConfigurationAuditType.
     */
    public static class ConfigurationAuditTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * As an enumeration holder, this accepts only the string values listed by the schema type
         * passed in.
         */
        public ConfigurationAuditTypeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected ConfigurationAuditTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }

    /**
     * An XML server-migration-history-size(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.DomainType$ServerMigrationHistorySize.
     */
    public static class ServerMigrationHistorySizeImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.DomainType.ServerMigrationHistorySize
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * The schema type passed in carries the restriction this int holder is checked against,
         * not just the plain int range.
         */
        public ServerMigrationHistorySizeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected ServerMigrationHistorySizeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }

    /**
     * An XML service-migration-history-size(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.DomainType$ServiceMigrationHistorySize.
     */
    public static class ServiceMigrationHistorySizeImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.DomainType.ServiceMigrationHistorySize
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * The schema type passed in carries the restriction this int holder is checked against,
         * not just the plain int range.
         */
        public ServiceMigrationHistorySizeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected ServiceMigrationHistorySizeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }

}
