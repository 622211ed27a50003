package com.oracle.cie.domain.xml.configxb.impl;
import com.oracle.cie.domain.xml.configxb.DomainType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import com.oracle.cie.domain.xml.configxb.DeploymentConfigurationType;
import com.oracle.cie.domain.xml.configxb.JPAType;
import com.oracle.cie.domain.xml.configxb.JTAType;
import com.oracle.cie.domain.xml.configxb.LogType;
import com.oracle.cie.domain.xml.configxb.SNMPAgentType;
import com.oracle.cie.domain.xml.configxb.SecurityConfigurationType;
import com.oracle.cie.domain.xml.configxb.SnmpAgentDeploymentType;
import com.oracle.cie.domain.xml.configxb.WTCServerType;
import com.oracle.cie.domain.xml.configxb.CoherenceServerType;
import com.oracle.cie.domain.xml.configxb.ServerTemplateType;
import com.oracle.cie.domain.xml.configxb.ServerType;
import java.util.ArrayList;
import java.util.List;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import com.oracle.cie.domain.xml.configxb.ClusterType;
import com.oracle.cie.domain.xml.configxb.EmbeddedLDAPType;
import com.oracle.cie.domain.xml.configxb.FileT3Type;
import com.oracle.cie.domain.xml.configxb.MessagingBridgeType;
import com.oracle.cie.domain.xml.configxb.AppDeploymentType;
import com.oracle.cie.domain.xml.configxb.LibraryType;
import com.oracle.cie.domain.xml.configxb.DomainLibraryType;
import com.oracle.cie.domain.xml.configxb.JMSServerType;
import com.oracle.cie.domain.xml.configxb.MachineType;
import com.oracle.cie.domain.xml.configxb.VirtualHostType;
import com.oracle.cie.domain.xml.configxb.WSReliableDeliveryPolicyType;
import com.oracle.cie.domain.xml.configxb.XMLEntityCacheType;
import com.oracle.cie.domain.xml.configxb.XMLRegistryType;
import com.oracle.cie.domain.xml.configxb.CdiContainerType;
import com.oracle.cie.domain.xml.configxb.EJBContainerType;
import com.oracle.cie.domain.xml.configxb.JMXType;
import com.oracle.cie.domain.xml.configxb.MigratableTargetType;
import com.oracle.cie.domain.xml.configxb.ResourceManagementType;
import com.oracle.cie.domain.xml.configxb.SelfTuningType;
import com.oracle.cie.domain.xml.configxb.VirtualTargetType;
import com.oracle.cie.domain.xml.configxb.WebAppContainerType;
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
import com.oracle.cie.domain.xml.configxb.WLDFSystemResourceType;
import com.oracle.cie.domain.xml.configxb.AdminConsoleType;
import com.oracle.cie.domain.xml.configxb.JmsConnectionConsumerType;
import com.oracle.cie.domain.xml.configxb.MigratableRMIServiceType;
import com.oracle.cie.domain.xml.configxb.SAFAgentType;
import com.oracle.cie.domain.xml.configxb.WebserviceSecurityType;
import com.oracle.cie.domain.xml.configxb.CoherenceClusterSystemResourceType;
import com.oracle.cie.domain.xml.configxb.OsgiFrameworkType;
import com.oracle.cie.domain.xml.configxb.RestfulManagementServicesType;
import com.oracle.cie.domain.xml.configxb.SystemComponentConfigurationType;
import com.oracle.cie.domain.xml.configxb.SystemComponentType;
import com.oracle.cie.domain.xml.configxb.ManagedExecutorServiceTemplateType;
import com.oracle.cie.domain.xml.configxb.ManagedScheduledExecutorServiceTemplateType;
import com.oracle.cie.domain.xml.configxb.ResourceGroupTemplateType;
import com.oracle.cie.domain.xml.configxb.ResourceGroupType;
import com.oracle.cie.domain.xml.configxb.ManagedExecutorServiceType;
import com.oracle.cie.domain.xml.configxb.ManagedScheduledExecutorServiceType;
import com.oracle.cie.domain.xml.configxb.ManagedThreadFactoryTemplateType;
import com.oracle.cie.domain.xml.configxb.ManagedThreadFactoryType;
import com.oracle.cie.domain.xml.configxb.PartitionTemplateType;
import org.apache.xmlbeans.XmlObject;
import com.oracle.cie.domain.xml.configxb.BatchConfigType;
import com.oracle.cie.domain.xml.configxb.DebugPatchesType;
import com.oracle.cie.domain.xml.configxb.InterceptorsType;
import com.oracle.cie.domain.xml.configxb.LifecycleManagerEndPointType;
import com.oracle.cie.domain.xml.configxb.PartitionWorkManagerType;
import com.oracle.cie.domain.xml.configxb.LifecycleManagerConfigType;
import com.oracle.cie.domain.xml.configxb.OptionalFeatureDeploymentType;
import org.apache.xmlbeans.impl.values.JavaIntHolderEx;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
/**
 * XMLBeans binding for the domain element, adding domain-level elements to what
 * ConfigurationPropertiesTypeImpl holds. All state lives in the store reached through get_store();
 * this class keeps no fields of its own besides the constants.
 */
public class DomainTypeImpl extends ConfigurationPropertiesTypeImpl implements DomainType
{
    /**
     * Fixed serial version shared by all instances of this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The schema type is handed unchanged to the superclass, which binds this instance to it.
     */
    public DomainTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Elements are looked up by exact namespace and local name, so the local part must match the
     * schema spelling; a change here makes getters report the element as absent. The numeric
     * suffixes step by two and carry no order in the document.
     */
    private static final QName DOMAINVERSION$0 = new QName("http://xmlns.oracle.com/weblogic/domain", "domain-version");
    private static final QName LASTMODIFICATIONTIME$2 = new QName("http://xmlns.oracle.com/weblogic/domain", "last-modification-time");
    private static final QName ACTIVE$4 = new QName("http://xmlns.oracle.com/weblogic/domain", "active");
    private static final QName SECURITYCONFIGURATION$6 = new QName("http://xmlns.oracle.com/weblogic/domain", "security-configuration");
    private static final QName JTA$8 = new QName("http://xmlns.oracle.com/weblogic/domain", "jta");
    private static final QName JPA$10 = new QName("http://xmlns.oracle.com/weblogic/domain", "jpa");
    private static final QName DEPLOYMENTCONFIGURATION$12 = new QName("http://xmlns.oracle.com/weblogic/domain", "deployment-configuration");
    private static final QName WTCSERVER$14 = new QName("http://xmlns.oracle.com/weblogic/domain", "wtc-server");
    private static final QName LOG$16 = new QName("http://xmlns.oracle.com/weblogic/domain", "log");
    private static final QName SNMPAGENT$18 = new QName("http://xmlns.oracle.com/weblogic/domain", "snmp-agent");
    private static final QName SNMPAGENTDEPLOYMENT$20 = new QName("http://xmlns.oracle.com/weblogic/domain", "snmp-agent-deployment");
    private static final QName ROOTDIRECTORY$22 = new QName("http://xmlns.oracle.com/weblogic/domain", "root-directory");
    private static final QName CONSOLEENABLED$24 = new QName("http://xmlns.oracle.com/weblogic/domain", "console-enabled");
    private static final QName JAVASERVICECONSOLEENABLED$26 = new QName("http://xmlns.oracle.com/weblogic/domain", "java-service-console-enabled");
    private static final QName CONSOLECONTEXTPATH$28 = new QName("http://xmlns.oracle.com/weblogic/domain", "console-context-path");
    private static final QName CONSOLEEXTENSIONDIRECTORY$30 = new QName("http://xmlns.oracle.com/weblogic/domain", "console-extension-directory");
    private static final QName SERVER$32 = new QName("http://xmlns.oracle.com/weblogic/domain", "server");
    private static final QName SERVERTEMPLATE$34 = new QName("http://xmlns.oracle.com/weblogic/domain", "server-template");
    private static final QName COHERENCESERVER$36 = new QName("http://xmlns.oracle.com/weblogic/domain", "coherence-server");
    private static final QName CLUSTER$38 = new QName("http://xmlns.oracle.com/weblogic/domain", "cluster");
    private static final QName FILET3$40 = new QName("http://xmlns.oracle.com/weblogic/domain", "file-t3");
    private static final QName MESSAGINGBRIDGE$42 = new QName("http://xmlns.oracle.com/weblogic/domain", "messaging-bridge");
    private static final QName PRODUCTIONMODEENABLED$44 = new QName("http://xmlns.oracle.com/weblogic/domain", "production-mode-enabled");
    private static final QName EMBEDDEDLDAP$46 = new QName("http://xmlns.oracle.com/weblogic/domain", "embedded-ldap");
    private static final QName ADMINISTRATIONPORTENABLED$48 = new QName("http://xmlns.oracle.com/weblogic/domain", "administration-port-enabled");
    private static final QName ADMINISTRATIONPORT$50 = new QName("http://xmlns.oracle.com/weblogic/domain", "administration-port");
    private static final QName EXALOGICOPTIMIZATIONSENABLED$52 = new QName("http://xmlns.oracle.com/weblogic/domain", "exalogic-optimizations-enabled");
    private static final QName JAVASERVICEENABLED$54 = new QName("http://xmlns.oracle.com/weblogic/domain", "java-service-enabled");
    private static final QName ARCHIVECONFIGURATIONCOUNT$56 = new QName("http://xmlns.oracle.com/weblogic/domain", "archive-configuration-count");
    private static final QName CONFIGBACKUPENABLED$58 = new QName("http://xmlns.oracle.com/weblogic/domain", "config-backup-enabled");
    private static final QName CONFIGURATIONVERSION$60 = new QName("http://xmlns.oracle.com/weblogic/domain", "configuration-version");
    private static final QName ADMINISTRATIONMBEANAUDITINGENABLED$62 = new QName("http://xmlns.oracle.com/weblogic/domain", "administration-m-bean-auditing-enabled");
    private static final QName CONFIGURATIONAUDITTYPE$64 = new QName("http://xmlns.oracle.com/weblogic/domain", "configuration-audit-type");
    private static final QName CLUSTERCONSTRAINTSENABLED$66 = new QName("http://xmlns.oracle.com/weblogic/domain", "cluster-constraints-enabled");
    private static final QName APPDEPLOYMENT$68 = new QName("http://xmlns.oracle.com/weblogic/domain", "app-deployment");
    private static final QName LIBRARY$70 = new QName("http://xmlns.oracle.com/weblogic/domain", "library");
    private static final QName DOMAINLIBRARY$72 = new QName("http://xmlns.oracle.com/weblogic/domain", "domain-library");
    private static final QName WSRELIABLEDELIVERYPOLICY$74 = new QName("http://xmlns.oracle.com/weblogic/domain", "ws-reliable-delivery-policy");
    private static final QName MACHINE$76 = new QName("http://xmlns.oracle.com/weblogic/domain", "machine");
    private static final QName XMLENTITYCACHE$78 = new QName("http://xmlns.oracle.com/weblogic/domain", "xml-entity-cache");
    private static final QName XMLREGISTRY$80 = new QName("http://xmlns.oracle.com/weblogic/domain", "xml-registry");
    private static final QName JMSSERVER$82 = new QName("http://xmlns.oracle.com/weblogic/domain", "jms-server");
    private static final QName VIRTUALHOST$84 = new QName("http://xmlns.oracle.com/weblogic/domain", "virtual-host");
    private static final QName VIRTUALTARGET$86 = new QName("http://xmlns.oracle.com/weblogic/domain", "virtual-target");
    private static final QName MIGRATABLETARGET$88 = new QName("http://xmlns.oracle.com/weblogic/domain", "migratable-target");
    private static final QName EJBCONTAINER$90 = new QName("http://xmlns.oracle.com/weblogic/domain", "ejb-container");
    private static final QName WEBAPPCONTAINER$92 = new QName("http://xmlns.oracle.com/weblogic/domain", "web-app-container");
    private static final QName CDICONTAINER$94 = new QName("http://xmlns.oracle.com/weblogic/domain", "cdi-container");
    private static final QName JMX$96 = new QName("http://xmlns.oracle.com/weblogic/domain", "jmx");
    private static final QName SELFTUNING$98 = new QName("http://xmlns.oracle.com/weblogic/domain", "self-tuning");
    private static final QName RESOURCEMANAGEMENT$100 = new QName("http://xmlns.oracle.com/weblogic/domain", "resource-management");
    private static final QName PATHSERVICE$102 = new QName("http://xmlns.oracle.com/weblogic/domain", "path-service");
    private static final QName JMSBRIDGEDESTINATION$104 = new QName("http://xmlns.oracle.com/weblogic/domain", "jms-bridge-destination");
    private static final QName BRIDGEDESTINATION$106 = new QName("http://xmlns.oracle.com/weblogic/domain", "bridge-destination");
    private static final QName SHUTDOWNCLASS$108 = new QName("http://xmlns.oracle.com/weblogic/domain", "shutdown-class");
    private static final QName STARTUPCLASS$110 = new QName("http://xmlns.oracle.com/weblogic/domain", "startup-class");
    private static final QName SINGLETONSERVICE$112 = new QName("http://xmlns.oracle.com/weblogic/domain", "singleton-service");
    private static final QName MAILSESSION$114 = new QName("http://xmlns.oracle.com/weblogic/domain", "mail-session");
    private static final QName JOLTCONNECTIONPOOL$116 = new QName("http://xmlns.oracle.com/weblogic/domain", "jolt-connection-pool");
    private static final QName LOGFILTER$118 = new QName("http://xmlns.oracle.com/weblogic/domain", "log-filter");
    private static final QName FILESTORE$120 = new QName("http://xmlns.oracle.com/weblogic/domain", "file-store");
    private static final QName REPLICATEDSTORE$122 = new QName("http://xmlns.oracle.com/weblogic/domain", "replicated-store");
    private static final QName JDBCSTORE$124 = new QName("http://xmlns.oracle.com/weblogic/domain", "jdbc-store");
    private static final QName JMSINTEROPMODULE$126 = new QName("http://xmlns.oracle.com/weblogic/domain", "jms-interop-module");
    private static final QName JMSSYSTEMRESOURCE$128 = new QName("http://xmlns.oracle.com/weblogic/domain", "jms-system-resource");
    private static final QName CUSTOMRESOURCE$130 = new QName("http://xmlns.oracle.com/weblogic/domain", "custom-resource");
    private static final QName FOREIGNJNDIPROVIDER$132 = new QName("http://xmlns.oracle.com/weblogic/domain", "foreign-jndi-provider");
    private static final QName ADMINSERVERNAME$134 = new QName("http://xmlns.oracle.com/weblogic/domain", "admin-server-name");
    private static final QName ADMINISTRATIONPROTOCOL$136 = new QName("http://xmlns.oracle.com/weblogic/domain", "administration-protocol");
    private static final QName WLDFSYSTEMRESOURCE$138 = new QName("http://xmlns.oracle.com/weblogic/domain", "wldf-system-resource");
    private static final QName JDBCSYSTEMRESOURCE$140 = new QName("http://xmlns.oracle.com/weblogic/domain", "jdbc-system-resource");
    private static final QName SAFAGENT$142 = new QName("http://xmlns.oracle.com/weblogic/domain", "saf-agent");
    private static final QName MIGRATABLERMISERVICE$144 = new QName("http://xmlns.oracle.com/weblogic/domain", "migratable-rmi-service");
    private static final QName WEBSERVICESECURITY$146 = new QName("http://xmlns.oracle.com/weblogic/domain", "webservice-security");
    private static final QName JMSCONNECTIONCONSUMER$148 = new QName("http://xmlns.oracle.com/weblogic/domain", "jms-connection-consumer");
    private static final QName AUTODEPLOYFORSUBMODULESENABLED$150 = new QName("http://xmlns.oracle.com/weblogic/domain", "auto-deploy-for-submodules-enabled");
    private static final QName ADMINCONSOLE$152 = new QName("http://xmlns.oracle.com/weblogic/domain", "admin-console");
    private static final QName INTERNALAPPSDEPLOYONDEMANDENABLED$154 = new QName("http://xmlns.oracle.com/weblogic/domain", "internal-apps-deploy-on-demand-enabled");
    private static final QName OCMENABLED$156 = new QName("http://xmlns.oracle.com/weblogic/domain", "ocm-enabled");
    private static final QName MSGIDPREFIXCOMPATIBILITYENABLED$158 = new QName("http://xmlns.oracle.com/weblogic/domain", "msg-id-prefix-compatibility-enabled");
    private static final QName LOGFORMATCOMPATIBILITYENABLED$160 = new QName("http://xmlns.oracle.com/weblogic/domain", "log-format-compatibility-enabled");
    private static final QName COHERENCECLUSTERSYSTEMRESOURCE$162 = new QName("http://xmlns.oracle.com/weblogic/domain", "coherence-cluster-system-resource");
    private static final QName RESTFULMANAGEMENTSERVICES$164 = new QName("http://xmlns.oracle.com/weblogic/domain", "restful-management-services");
    private static final QName SYSTEMCOMPONENT$166 = new QName("http://xmlns.oracle.com/weblogic/domain", "system-component");
    private static final QName SYSTEMCOMPONENTCONFIGURATION$168 = new QName("http://xmlns.oracle.com/weblogic/domain", "system-component-configuration");
    private static final QName OSGIFRAMEWORK$170 = new QName("http://xmlns.oracle.com/weblogic/domain", "osgi-framework");
    private static final QName WEBSERVICETESTPAGE$172 = new QName("http://xmlns.oracle.com/weblogic/domain", "webservice-testpage");
    private static final QName SERVERMIGRATIONHISTORYSIZE$174 = new QName("http://xmlns.oracle.com/weblogic/domain", "server-migration-history-size");
    private static final QName SERVICEMIGRATIONHISTORYSIZE$176 = new QName("http://xmlns.oracle.com/weblogic/domain", "service-migration-history-size");
    private static final QName COHERENCEMANAGEMENTCLUSTER$178 = new QName("http://xmlns.oracle.com/weblogic/domain", "coherence-management-cluster");
    private static final QName PARTITION$180 = new QName("http://xmlns.oracle.com/weblogic/domain", "partition");
    private static final QName PARTITIONURISPACE$182 = new QName("http://xmlns.oracle.com/weblogic/domain", "partition-uri-space");
    private static final QName RESOURCEGROUP$184 = new QName("http://xmlns.oracle.com/weblogic/domain", "resource-group");
    private static final QName RESOURCEGROUPTEMPLATE$186 = new QName("http://xmlns.oracle.com/weblogic/domain", "resource-group-template");
    private static final QName MAXCONCURRENTNEWTHREADS$188 = new QName("http://xmlns.oracle.com/weblogic/domain", "max-concurrent-new-threads");
    private static final QName MAXCONCURRENTLONGRUNNINGREQUESTS$190 = new QName("http://xmlns.oracle.com/weblogic/domain", "max-concurrent-long-running-requests");
    private static final QName PARALLELDEPLOYAPPLICATIONS$192 = new QName("http://xmlns.oracle.com/weblogic/domain", "parallel-deploy-applications");
    private static final QName PARALLELDEPLOYAPPLICATIONMODULES$194 = new QName("http://xmlns.oracle.com/weblogic/domain", "parallel-deploy-application-modules");
    private static final QName MANAGEDEXECUTORSERVICETEMPLATE$196 = new QName("http://xmlns.oracle.com/weblogic/domain", "managed-executor-service-template");
    private static final QName MANAGEDSCHEDULEDEXECUTORSERVICETEMPLATE$198 = new QName("http://xmlns.oracle.com/weblogic/domain", "managed-scheduled-executor-service-template");
    private static final QName MANAGEDTHREADFACTORYTEMPLATE$200 = new QName("http://xmlns.oracle.com/weblogic/domain", "managed-thread-factory-template");
    private static final QName MANAGEDEXECUTORSERVICE$202 = new QName("http://xmlns.oracle.com/weblogic/domain", "managed-executor-service");
    private static final QName MANAGEDSCHEDULEDEXECUTORSERVICE$204 = new QName("http://xmlns.oracle.com/weblogic/domain", "managed-scheduled-executor-service");
    private static final QName MANAGEDTHREADFACTORY$206 = new QName("http://xmlns.oracle.com/weblogic/domain", "managed-thread-factory");
    private static final QName PARTITIONTEMPLATE$208 = new QName("http://xmlns.oracle.com/weblogic/domain", "partition-template");
    private static final QName LIFECYCLEMANAGERENDPOINT$210 = new QName("http://xmlns.oracle.com/weblogic/domain", "lifecycle-manager-end-point");
    private static final QName INTERCEPTORS$212 = new QName("http://xmlns.oracle.com/weblogic/domain", "interceptors");
    private static final QName BATCHCONFIG$214 = new QName("http://xmlns.oracle.com/weblogic/domain", "batch-config");
    private static final QName DEBUGPATCHES$216 = new QName("http://xmlns.oracle.com/weblogic/domain", "debug-patches");
    private static final QName PARTITIONWORKMANAGER$218 = new QName("http://xmlns.oracle.com/weblogic/domain", "partition-work-manager");
    private static final QName DIAGNOSTICCONTEXTCOMPATIBILITYMODEENABLED$220 = new QName("http://xmlns.oracle.com/weblogic/domain", "diagnostic-context-compatibility-mode-enabled");
    private static final QName BATCHJOBSDATASOURCEJNDINAME$222 = new QName("http://xmlns.oracle.com/weblogic/domain", "batch-jobs-data-source-jndi-name");
    private static final QName BATCHJOBSEXECUTORSERVICENAME$224 = new QName("http://xmlns.oracle.com/weblogic/domain", "batch-jobs-executor-service-name");
    private static final QName OPTIONALFEATUREDEPLOYMENT$226 = new QName("http://xmlns.oracle.com/weblogic/domain", "optional-feature-deployment");
    private static final QName LIFECYCLEMANAGERCONFIG$228 = new QName("http://xmlns.oracle.com/weblogic/domain", "lifecycle-manager-config");
    private static final QName SITENAME$230 = new QName("http://xmlns.oracle.com/weblogic/domain", "site-name");
    private static final QName ENABLEEECOMPLIANTCLASSLOADINGFOREMBEDDEDADAPTERS$232 = new QName("http://xmlns.oracle.com/weblogic/domain", "enable-ee-compliant-classloading-for-embedded-adapters");
    private static final QName DBPASSIVEMODE$234 = new QName("http://xmlns.oracle.com/weblogic/domain", "db-passive-mode");
    private static final QName DBPASSIVEMODEGRACEPERIODSECONDS$236 = new QName("http://xmlns.oracle.com/weblogic/domain", "db-passive-mode-grace-period-seconds");

    /**
     * Gets the "domain-version" element
     */
    @Override
    public java.lang.String getDomainVersion()
    {
        // Every accessor holds monitor() around the whole store access, so a find followed by an
        // add in a setter is one atomic step and two concurrent setters cannot both add an
        // element.
        synchronized (monitor())
        {
            // The orphan check runs before any store access in every accessor. Keep it first so a
            // detached object fails before the store is touched.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 is the first occurrence of the element. The getters never look past it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOMAINVERSION$0, 0);
            // An absent element yields null. isSetDomainVersion and isNilDomainVersion tell an
            // absent element from a nil one.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "domain-version" element
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetDomainVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DOMAINVERSION$0, 0);
            // Returns null when the element is absent, unlike isNilDomainVersion which maps
            // absence to false.
            return target;
        }
    }

    /**
     * True if has nil "domain-version" element
     */
    @Override
    public boolean isNilDomainVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DOMAINVERSION$0, 0);
            // An absent element is reported as not nil. Only an element that exists and is marked
            // nil returns true.
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    /**
     * True if has "domain-version" element
     */
    @Override
    public boolean isSetDomainVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one occurrence exists, whether nil or not. A nil element set by
            // setNilDomainVersion counts as set.
            return get_store().count_elements(DOMAINVERSION$0) != 0;
        }
    }

    /**
     * Sets the "domain-version" element
     */
    @Override
    public void setDomainVersion(java.lang.String domainVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DOMAINVERSION$0, 0);
            // Find-or-add keeps the setter from appending a second element: repeated calls
            // overwrite the first occurrence instead of growing the list.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DOMAINVERSION$0);
            }
            // The string is written into the element found or created above, replacing any earlier
            // value.
            target.setStringValue(domainVersion);
        }
    }

    /**
     * Sets (as xml) the "domain-version" element
     */
    @Override
    public void xsetDomainVersion(org.apache.xmlbeans.XmlString domainVersion)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DOMAINVERSION$0, 0);
            if (target == null)
            {
                // Same find-or-add rule as setDomainVersion, so the XML-typed and the string
                // setters act on the same single element.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DOMAINVERSION$0);
            }
            // Sets the contents of the existing element from the argument. The argument is not
            // inserted into the store itself.
            target.set(domainVersion);
        }
    }

    /**
     * Nils the "domain-version" element
     */
    @Override
    public void setNilDomainVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DOMAINVERSION$0, 0);
            // Nilling a missing element first creates it, so afterwards isSetDomainVersion and
            // isNilDomainVersion both return true.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DOMAINVERSION$0);
            }
            // Only the nil mark is set here. Any earlier text value in the element is not cleared
            // by this line.
            target.setNil();
        }
    }

    /**
     * Unsets the "domain-version" element
     */
    @Override
    public void unsetDomainVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first occurrence, index 0, is removed. If the store held more than one,
            // isSetDomainVersion would still return true afterwards.
            get_store().remove_element(DOMAINVERSION$0, 0);
        }
    }

    /**
     * Gets the "last-modification-time" element
     */
    @Override
    public long getLastModificationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LASTMODIFICATIONTIME$2, 0);
            // A missing element reads as 0, so an absent time and an explicit 0 look the same
            // here; use isSetLastModificationTime to tell them apart.
            if (target == null)
            {
                return 0;
            }
            // Converts the element text to a long. The getter applies no range or format check of
            // its own.
            return target.getLongValue();
        }
    }

    /**
     * Gets (as xml) the "last-modification-time" element
     */
    @Override
    public org.apache.xmlbeans.XmlLong xgetLastModificationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(LASTMODIFICATIONTIME$2, 0);
            // Returns null when the element is absent, so callers must check before using the
            // result.
            return target;
        }
    }

    /**
     * True if has "last-modification-time" element
     */
    @Override
    public boolean isSetLastModificationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Like isSetDomainVersion, this counts every occurrence, not only the first.
            return get_store().count_elements(LASTMODIFICATIONTIME$2) != 0;
        }
    }

    /**
     * Sets the "last-modification-time" element
     */
    @Override
    public void setLastModificationTime(long lastModificationTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LASTMODIFICATIONTIME$2, 0);
            // Find-or-add keeps at most one element created through this setter, mirroring
            // setDomainVersion.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LASTMODIFICATIONTIME$2);
            }
            // A value of 0 is stored as an element, so afterwards isSetLastModificationTime
            // returns true even though the getter would also return 0 when absent.
            target.setLongValue(lastModificationTime);
        }
    }

    /**
     * Sets (as xml) the "last-modification-time" element
     */
    @Override
    public void xsetLastModificationTime(org.apache.xmlbeans.XmlLong lastModificationTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(LASTMODIFICATIONTIME$2, 0);
            if (target == null)
            {
                // Same find-or-add path as setLastModificationTime, so both setters update the
                // same first occurrence.
                target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(LASTMODIFICATIONTIME$2);
            }
            // Copies the contents of the argument into the stored element rather than inserting
            // the argument.
            target.set(lastModificationTime);
        }
    }

    /*
     * Typed access to the children of a domain element in the WebLogic domain namespace. Every
     * accessor locks monitor() and calls check_orphaned before touching the store, except the two
     * whole-array setters, which lock nothing here.
     */
    
    public void unsetLastModificationTime()
    {
        // The find-then-add sequences in the setters run entirely under monitor(). Because of
        // this, two threads using the same store cannot both see no element and both add one.
        synchronized (monitor())
        {
            // check_orphaned runs before any store access, so an object detached from its document
            // fails here instead of working on a stale store.
            check_orphaned();
            // Only the first "last-modification-time" element is removed. This class has no getter
            // or setter for that element.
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
            // Only index 0 is read. Any later "active" elements are ignored by every accessor in
            // this class.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACTIVE$4, 0);
            if (target == null)
            {
                // An absent element and an explicit false both return false here, so callers that
                // must tell them apart need to call isSetActive first.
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
            // Unlike getActive, this returns null when no "active" element exists and gives no
            // default.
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
            // This is only a presence test, so a nil element still counts as set.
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
            // The existing element is reused when present, so repeated calls overwrite one value
            // and never append a second "active" element.
            if (target == null)
            {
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
            // Removes only the first "active" element, so after a duplicate added elsewhere,
            // isSetActive can still be true.
            get_store().remove_element(ACTIVE$4, 0);
        }
    }

    
    /**
     * Gets the "security-configuration" element
     */
    public SecurityConfigurationType getSecurityConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SecurityConfigurationType target = null;
            target = (SecurityConfigurationType)get_store().find_element_user(SECURITYCONFIGURATION$6, 0);
            if (target == null)
            {
                // A nil element comes back as an object, not null. Only absence gives null, so
                // check isNilSecurityConfiguration to detect nil.
                return null;
            }
            return target;
        }
    }

    
    /**
     * True if has nil "security-configuration" element
     */
    public boolean isNilSecurityConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SecurityConfigurationType target = null;
            target = (SecurityConfigurationType)get_store().find_element_user(SECURITYCONFIGURATION$6, 0);
            if (target == null)
            {
                // An absent element is reported as not nil, so a false result does not mean the
                // element exists.
                return false;
            }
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
    public void setSecurityConfiguration(SecurityConfigurationType securityConfiguration)
    {
        // Delegates to the shared setter helper with the singleton kind and index 0. This method
        // does not take monitor() itself.
        generatedSetterHelperImpl(securityConfiguration, SECURITYCONFIGURATION$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    
    /**
     * Appends and returns a new empty "security-configuration" element
     */
    public SecurityConfigurationType addNewSecurityConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SecurityConfigurationType target = null;
            // This appends without checking. Calling it while a "security-configuration" element
            // already exists leaves two, and the index-0 getters and unsetters only ever see the
            // first.
            target = (SecurityConfigurationType)get_store().add_element_user(SECURITYCONFIGURATION$6);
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
            SecurityConfigurationType target = null;
            target = (SecurityConfigurationType)get_store().find_element_user(SECURITYCONFIGURATION$6, 0);
            if (target == null)
            {
                // Nil-ing an absent element first creates it. Afterwards
                // isSetSecurityConfiguration is true and getSecurityConfiguration returns a
                // non-null object whose isNil is true.
                target = (SecurityConfigurationType)get_store().add_element_user(SECURITYCONFIGURATION$6);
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
            // Removes only index 0. Elements appended by repeated addNewSecurityConfiguration
            // calls stay in place.
            get_store().remove_element(SECURITYCONFIGURATION$6, 0);
        }
    }

    
    /**
     * Gets the "jta" element
     */
    public JTAType getJTA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JTAType target = null;
            target = (JTAType)get_store().find_element_user(JTA$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    
    /**
     * True if has nil "jta" element
     */
    public boolean isNilJTA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JTAType target = null;
            target = (JTAType)get_store().find_element_user(JTA$8, 0);
            if (target == null)
            {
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
            return get_store().count_elements(JTA$8) != 0;
        }
    }

    
    /**
     * Sets the "jta" element
     */
    public void setJTA(JTAType jta)
    {
        generatedSetterHelperImpl(jta, JTA$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    
    /**
     * Appends and returns a new empty "jta" element
     */
    public JTAType addNewJTA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JTAType target = null;
            // Appends without checking, so an existing "jta" element is kept and a second one
            // follows it.
            target = (JTAType)get_store().add_element_user(JTA$8);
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
            JTAType target = null;
            target = (JTAType)get_store().find_element_user(JTA$8, 0);
            if (target == null)
            {
                // Same create-if-absent rule as setNilSecurityConfiguration: afterwards isSetJTA
                // is true.
                target = (JTAType)get_store().add_element_user(JTA$8);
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
            get_store().remove_element(JTA$8, 0);
        }
    }

    
    /**
     * Gets the "jpa" element
     */
    public JPAType getJPA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JPAType target = null;
            target = (JPAType)get_store().find_element_user(JPA$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    
    /**
     * True if has nil "jpa" element
     */
    public boolean isNilJPA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JPAType target = null;
            target = (JPAType)get_store().find_element_user(JPA$10, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    
    /**
     * True if has "jpa" element
     */
    public boolean isSetJPA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JPA$10) != 0;
        }
    }

    
    /**
     * Sets the "jpa" element
     */
    public void setJPA(JPAType jpa)
    {
        generatedSetterHelperImpl(jpa, JPA$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    
    /**
     * Appends and returns a new empty "jpa" element
     */
    public JPAType addNewJPA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JPAType target = null;
            target = (JPAType)get_store().add_element_user(JPA$10);
            return target;
        }
    }

    
    /**
     * Nils the "jpa" element
     */
    public void setNilJPA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JPAType target = null;
            target = (JPAType)get_store().find_element_user(JPA$10, 0);
            if (target == null)
            {
                target = (JPAType)get_store().add_element_user(JPA$10);
            }
            target.setNil();
        }
    }

    
    /**
     * Unsets the "jpa" element
     */
    public void unsetJPA()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JPA$10, 0);
        }
    }

    
    /**
     * Gets the "deployment-configuration" element
     */
    public DeploymentConfigurationType getDeploymentConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DeploymentConfigurationType target = null;
            target = (DeploymentConfigurationType)get_store().find_element_user(DEPLOYMENTCONFIGURATION$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    
    /**
     * True if has nil "deployment-configuration" element
     */
    public boolean isNilDeploymentConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DeploymentConfigurationType target = null;
            target = (DeploymentConfigurationType)get_store().find_element_user(DEPLOYMENTCONFIGURATION$12, 0);
            if (target == null)
            {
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
            return get_store().count_elements(DEPLOYMENTCONFIGURATION$12) != 0;
        }
    }

    
    /**
     * Sets the "deployment-configuration" element
     */
    public void setDeploymentConfiguration(DeploymentConfigurationType deploymentConfiguration)
    {
        generatedSetterHelperImpl(deploymentConfiguration, DEPLOYMENTCONFIGURATION$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    
    /**
     * Appends and returns a new empty "deployment-configuration" element
     */
    public DeploymentConfigurationType addNewDeploymentConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DeploymentConfigurationType target = null;
            target = (DeploymentConfigurationType)get_store().add_element_user(DEPLOYMENTCONFIGURATION$12);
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
            DeploymentConfigurationType target = null;
            target = (DeploymentConfigurationType)get_store().find_element_user(DEPLOYMENTCONFIGURATION$12, 0);
            if (target == null)
            {
                target = (DeploymentConfigurationType)get_store().add_element_user(DEPLOYMENTCONFIGURATION$12);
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
            get_store().remove_element(DEPLOYMENTCONFIGURATION$12, 0);
        }
    }

    
    /**
     * Gets array of all "wtc-server" elements
     */
    public WTCServerType[] getWTCServerArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // The array is built once under the lock, so its length does not change when elements
            // are later added or removed.
            get_store().find_all_element_users(WTCSERVER$14, targetList);
            WTCServerType[] result = new WTCServerType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    
    /**
     * Gets ith "wtc-server" element
     */
    public WTCServerType getWTCServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WTCServerType target = null;
            target = (WTCServerType)get_store().find_element_user(WTCSERVER$14, i);
            if (target == null)
            {
                // A missing element at position i raises IndexOutOfBoundsException instead of
                // returning null, unlike the singleton getters.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    
    /**
     * Returns true if ith "wtc-server" element is nil
     */
    public boolean isNilWTCServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WTCServerType target = null;
            target = (WTCServerType)get_store().find_element_user(WTCSERVER$14, i);
            if (target == null)
            {
                // Index checks here match getWTCServerArray(int): no element at i means an
                // exception, never a false result.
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
            // The count includes nil elements, so every index from 0 to size minus 1 is valid for
            // the indexed accessors.
            return get_store().count_elements(WTCSERVER$14);
        }
    }

    
    /**
     * Sets array of all "wtc-server" element
     */
    public void setWTCServerArray(WTCServerType[] wtcServerArray)
    {
        // The orphan check and the array helper both run outside any monitor block in this method.
        check_orphaned();
        arraySetterHelper(wtcServerArray, WTCSERVER$14);
    }

    
    /**
     * Sets ith "wtc-server" element
     */
    public void setWTCServerArray(int i, WTCServerType wtcServer)
    {
        // Uses the array-item kind with index i, while the singleton setters always pass index 0.
        generatedSetterHelperImpl(wtcServer, WTCSERVER$14, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    
    /**
     * Nils the ith "wtc-server" element
     */
    public void setNilWTCServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WTCServerType target = null;
            target = (WTCServerType)get_store().find_element_user(WTCSERVER$14, i);
            if (target == null)
            {
                // Nil-ing by index never creates an element, unlike the singleton setNil methods,
                // which add one when absent.
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "wtc-server" element
     */
    public WTCServerType insertNewWTCServer(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WTCServerType target = null;
            // The new element takes position i and later ones move up by one. For example, with
            // three elements, inserting at 1 puts the old index 1 at index 2.
            target = (WTCServerType)get_store().insert_element_user(WTCSERVER$14, i);
            return target;
        }
    }

    
    /**
     * Appends and returns a new empty value (as xml) as the last "wtc-server" element
     */
    public WTCServerType addNewWTCServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WTCServerType target = null;
            // Appends after the last element, so with two present the new one is at index 2.
            target = (WTCServerType)get_store().add_element_user(WTCSERVER$14);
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
            // Later elements move down by one after removal. For that reason, removing by
            // ascending index in a loop skips every other element.
            get_store().remove_element(WTCSERVER$14, i);
        }
    }

    
    /**
     * Gets the "log" element
     */
    public LogType getLog()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LogType target = null;
            target = (LogType)get_store().find_element_user(LOG$16, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    
    /**
     * True if has nil "log" element
     */
    public boolean isNilLog()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LogType target = null;
            target = (LogType)get_store().find_element_user(LOG$16, 0);
            if (target == null)
            {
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
            return get_store().count_elements(LOG$16) != 0;
        }
    }

    
    /**
     * Sets the "log" element
     */
    public void setLog(LogType log)
    {
        generatedSetterHelperImpl(log, LOG$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    
    /**
     * Appends and returns a new empty "log" element
     */
    public LogType addNewLog()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LogType target = null;
            target = (LogType)get_store().add_element_user(LOG$16);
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
            LogType target = null;
            target = (LogType)get_store().find_element_user(LOG$16, 0);
            if (target == null)
            {
                target = (LogType)get_store().add_element_user(LOG$16);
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
            get_store().remove_element(LOG$16, 0);
        }
    }

    
    /**
     * Gets the "snmp-agent" element
     */
    public SNMPAgentType getSNMPAgent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SNMPAgentType target = null;
            target = (SNMPAgentType)get_store().find_element_user(SNMPAGENT$18, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    
    /**
     * True if has nil "snmp-agent" element
     */
    public boolean isNilSNMPAgent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SNMPAgentType target = null;
            target = (SNMPAgentType)get_store().find_element_user(SNMPAGENT$18, 0);
            if (target == null)
            {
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
            return get_store().count_elements(SNMPAGENT$18) != 0;
        }
    }

    
    /**
     * Sets the "snmp-agent" element
     */
    public void setSNMPAgent(SNMPAgentType snmpAgent)
    {
        generatedSetterHelperImpl(snmpAgent, SNMPAGENT$18, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    
    /**
     * Appends and returns a new empty "snmp-agent" element
     */
    public SNMPAgentType addNewSNMPAgent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SNMPAgentType target = null;
            target = (SNMPAgentType)get_store().add_element_user(SNMPAGENT$18);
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
            SNMPAgentType target = null;
            target = (SNMPAgentType)get_store().find_element_user(SNMPAGENT$18, 0);
            if (target == null)
            {
                target = (SNMPAgentType)get_store().add_element_user(SNMPAGENT$18);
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
            get_store().remove_element(SNMPAGENT$18, 0);
        }
    }

    
    /**
     * Gets array of all "snmp-agent-deployment" elements
     */
    public SnmpAgentDeploymentType[] getSnmpAgentDeploymentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(SNMPAGENTDEPLOYMENT$20, targetList);
            SnmpAgentDeploymentType[] result = new SnmpAgentDeploymentType[targetList.size()];
            targetList.toArray(result);
            // Same rule as getWTCServerArray: the returned array is a snapshot of the count taken
            // under the lock.
            return result;
        }
    }

    
    /**
     * Gets ith "snmp-agent-deployment" element
     */
    public SnmpAgentDeploymentType getSnmpAgentDeploymentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SnmpAgentDeploymentType target = null;
            target = (SnmpAgentDeploymentType)get_store().find_element_user(SNMPAGENTDEPLOYMENT$20, i);
            if (target == null)
            {
                // No element at i raises IndexOutOfBoundsException, matching the "wtc-server"
                // accessors.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    
    /**
     * Returns true if ith "snmp-agent-deployment" element is nil
     */
    public boolean isNilSnmpAgentDeploymentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SnmpAgentDeploymentType target = null;
            target = (SnmpAgentDeploymentType)get_store().find_element_user(SNMPAGENTDEPLOYMENT$20, i);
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
            return get_store().count_elements(SNMPAGENTDEPLOYMENT$20);
        }
    }

    
    /**
     * Sets array of all "snmp-agent-deployment" element
     */
    public void setSnmpAgentDeploymentArray(SnmpAgentDeploymentType[] snmpAgentDeploymentArray)
    {
        // As with setWTCServerArray, nothing in this method takes monitor().
        check_orphaned();
        arraySetterHelper(snmpAgentDeploymentArray, SNMPAGENTDEPLOYMENT$20);
    }

    
    /**
     * Sets ith "snmp-agent-deployment" element
     */
    public void setSnmpAgentDeploymentArray(int i, SnmpAgentDeploymentType snmpAgentDeployment)
    {
        generatedSetterHelperImpl(snmpAgentDeployment, SNMPAGENTDEPLOYMENT$20, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    
    /**
     * Nils the ith "snmp-agent-deployment" element
     */
    public void setNilSnmpAgentDeploymentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SnmpAgentDeploymentType target = null;
            target = (SnmpAgentDeploymentType)get_store().find_element_user(SNMPAGENTDEPLOYMENT$20, i);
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
    public SnmpAgentDeploymentType insertNewSnmpAgentDeployment(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SnmpAgentDeploymentType target = null;
            // Inserts at position i and shifts later "snmp-agent-deployment" elements up by one.
            target = (SnmpAgentDeploymentType)get_store().insert_element_user(SNMPAGENTDEPLOYMENT$20, i);
            return target;
        }
    }

    
    /**
     * Appends and returns a new empty value (as xml) as the last "snmp-agent-deployment" element
     */
    public SnmpAgentDeploymentType addNewSnmpAgentDeployment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SnmpAgentDeploymentType target = null;
            target = (SnmpAgentDeploymentType)get_store().add_element_user(SNMPAGENTDEPLOYMENT$20);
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
            // Removal shifts later elements down, so indexes read before this call may no longer
            // point at the same element.
            get_store().remove_element(SNMPAGENTDEPLOYMENT$20, i);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROOTDIRECTORY$22, 0);
            if (target == null)
            {
                // Returns null when absent. This class has no setter or unsetter for
                // root-directory, so it is read-only here.
                return null;
            }
            // The text content is returned as a plain string, with no conversion to a path.
            return target.getStringValue();
        }
    }

    /*
     * Accessors for the domain element's children. Every store access runs under monitor() and calls
     * check_orphaned() first, so a find-then-add pair cannot interleave with another accessor on the
     * same document and a detached object fails before it touches the store.
     */
    @Override
    public XmlString xgetRootDirectory() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns null when the element is absent, unlike the singleton booleans below, which
            // fall back to false.
            target = (XmlString)get_store().find_element_user(ROOTDIRECTORY$22, 0);
            return target;
        }
    }

    
    /**
     * True if has nil root-directory element
     */
    @Override
    public boolean isNilRootDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ROOTDIRECTORY$22, 0);
            // Absent reads as not nil, so false does not prove the element exists.
            // isSetRootDirectory() answers that.
            if (target == null) return false;
            return target.isNil();
        }
    }

    
    /**
     * True if has at least one root-directory element
     */
    @Override
	public boolean isSetRootDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This is true for a nil element as well, since a nil element is still counted.
            return get_store().count_elements(ROOTDIRECTORY$22) != 0;
        }
    }

    
    /**
     * Sets the "root-directory" element
     */
    @Override
    public void setRootDirectory(String rootDirectory)
    {
        // The find-then-add below only stays atomic inside this lock. Without it, two callers
        // could both see no element and each add one, leaving duplicate root-directory elements.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Only index 0 is read or written. If a document already holds several root-directory
            // elements, the others stay untouched, so a later read still sees just the first.
            target = (SimpleValue)get_store().find_element_user(ROOTDIRECTORY$22, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ROOTDIRECTORY$22);
            }
            target.setStringValue(rootDirectory);
        }
    }

    
    /**
     * Sets (as xml) the "root-directory" element
     */
    @Override
    public void xsetRootDirectory(XmlString rootDirectory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ROOTDIRECTORY$22, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(ROOTDIRECTORY$22);
            }
            target.set(rootDirectory);
        }
    }

    
    /**
     * Nils the "root-directory" element
     */
    @Override
    public void setNilRootDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ROOTDIRECTORY$22, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(ROOTDIRECTORY$22);
            }
            // If the element is absent, this adds it first and then marks it nil, so afterwards
            // isSetRootDirectory() and isNilRootDirectory() both return true.
            target.setNil();
        }
    }

    
    /**
     * Unsets the "root-directory" element
     */
    @Override
    public void unsetRootDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first root-directory element is removed. With two present,
            // isSetRootDirectory() stays true after one call.
            get_store().remove_element(ROOTDIRECTORY$22, 0);
        }
    }

    
    /**
     * Gets the "console-enabled" element
     */
    @Override
    public boolean getConsoleEnabled()
    {
        // Unlike the string elements, console-enabled has no nil accessors, so its only states are
        // absent, true and false.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // An absent element reads as false, the same as an explicit false. Callers that must
            // tell the two apart need isSetConsoleEnabled().
            target = (SimpleValue)get_store().find_element_user(CONSOLEENABLED$24, 0);
            // Returning here keeps the default without creating the element. Reads never add to
            // the document.
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    
    /**
     * Gets (as xml) the "console-enabled" element
     */
    @Override
    public XmlBoolean xgetConsoleEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(CONSOLEENABLED$24, 0);
            return target;
        }
    }

    
    /**
     * True if has "console-enabled" element
     */
    @Override
	public boolean isSetConsoleEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CONSOLEENABLED$24) != 0;
        }
    }

    
    /**
     * Sets the "console-enabled" element
     */
    @Override
    public void setConsoleEnabled(boolean consoleEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CONSOLEENABLED$24, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CONSOLEENABLED$24);
            }
            target.setBooleanValue(consoleEnabled);
        }
    }

    
    /**
     * Sets (as xml) the "console-enabled" element
     */
    @Override
    public void xsetConsoleEnabled(XmlBoolean consoleEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(CONSOLEENABLED$24, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(CONSOLEENABLED$24);
            }
            target.set(consoleEnabled);
        }
    }

    
    /**
     * Unsets the "console-enabled" element
     */
    @Override
    public void unsetConsoleEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CONSOLEENABLED$24, 0);
        }
    }

    
    /**
     * Gets the "java-service-console-enabled" element
     */
    @Override
    public boolean getJavaServiceConsoleEnabled()
    {
        // Same absent-means-false rule as console-enabled. Use isSetJavaServiceConsoleEnabled() to
        // tell absent from an explicit false.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(JAVASERVICECONSOLEENABLED$26, 0);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    
    /**
     * Gets (as xml) the "java-service-console-enabled" element
     */
    @Override
    public XmlBoolean xgetJavaServiceConsoleEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(JAVASERVICECONSOLEENABLED$26, 0);
            return target;
        }
    }

    
    /**
     * True if has "java-service-console-enabled" element
     */
    @Override
	public boolean isSetJavaServiceConsoleEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JAVASERVICECONSOLEENABLED$26) != 0;
        }
    }

    
    /**
     * Sets the "java-service-console-enabled" element
     */
    @Override
    public void setJavaServiceConsoleEnabled(boolean javaServiceConsoleEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(JAVASERVICECONSOLEENABLED$26, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(JAVASERVICECONSOLEENABLED$26);
            }
            target.setBooleanValue(javaServiceConsoleEnabled);
        }
    }

    
    /**
     * Sets (as xml) the "java-service-console-enabled" element
     */
    @Override
    public void xsetJavaServiceConsoleEnabled(XmlBoolean javaServiceConsoleEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(JAVASERVICECONSOLEENABLED$26, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(JAVASERVICECONSOLEENABLED$26);
            }
            target.set(javaServiceConsoleEnabled);
        }
    }

    
    /**
     * Unsets the "java-service-console-enabled" element
     */
    @Override
    public void unsetJavaServiceConsoleEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JAVASERVICECONSOLEENABLED$26, 0);
        }
    }

    
    /**
     * Gets the "console-context-path" element
     */
    @Override
    public String getConsoleContextPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Absent reads as null. A present but empty element returns the empty string, so null
            // and "" mean different things here.
            target = (SimpleValue)get_store().find_element_user(CONSOLECONTEXTPATH$28, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    
    /**
     * Gets (as xml) the "console-context-path" element
     */
    @Override
    public XmlString xgetConsoleContextPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CONSOLECONTEXTPATH$28, 0);
            return target;
        }
    }

    
    /**
     * True if has nil "console-context-path" element
     */
    @Override
    public boolean isNilConsoleContextPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CONSOLECONTEXTPATH$28, 0);
            if (target == null) return false;
            return target.isNil();
        }
    }

    
    /**
     * True if has "console-context-path" element
     */
    @Override
	public boolean isSetConsoleContextPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CONSOLECONTEXTPATH$28) != 0;
        }
    }

    
    /**
     * Sets the "console-context-path" element
     */
    @Override
    public void setConsoleContextPath(String consoleContextPath)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CONSOLECONTEXTPATH$28, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CONSOLECONTEXTPATH$28);
            }
            target.setStringValue(consoleContextPath);
        }
    }

    
    /**
     * Sets (as xml) the "console-context-path" element
     */
    @Override
    public void xsetConsoleContextPath(XmlString consoleContextPath)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CONSOLECONTEXTPATH$28, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(CONSOLECONTEXTPATH$28);
            }
            target.set(consoleContextPath);
        }
    }

    
    /**
     * Nils the "console-context-path" element
     */
    @Override
    public void setNilConsoleContextPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CONSOLECONTEXTPATH$28, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(CONSOLECONTEXTPATH$28);
            }
            target.setNil();
        }
    }

    
    /**
     * Unsets the "console-context-path" element
     */
    @Override
    public void unsetConsoleContextPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CONSOLECONTEXTPATH$28, 0);
        }
    }

    
    /**
     * Gets the "console-extension-directory" element
     */
    @Override
    public String getConsoleExtensionDirectory()
    {
        // Null means the element is absent, not that it is set to an empty path.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$30, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    
    /**
     * Gets (as xml) the "console-extension-directory" element
     */
    @Override
    public XmlString xgetConsoleExtensionDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$30, 0);
            return target;
        }
    }

    
    /**
     * True if has nil "console-extension-directory" element
     */
    @Override
    public boolean isNilConsoleExtensionDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$30, 0);
            if (target == null) return false;
            return target.isNil();
        }
    }

    
    /**
     * True if has "console-extension-directory" element
     */
    @Override
	public boolean isSetConsoleExtensionDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CONSOLEEXTENSIONDIRECTORY$30) != 0;
        }
    }

    
    /**
     * Sets the "console-extension-directory" element
     */
    @Override
    public void setConsoleExtensionDirectory(String consoleExtensionDirectory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$30, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CONSOLEEXTENSIONDIRECTORY$30);
            }
            target.setStringValue(consoleExtensionDirectory);
        }
    }

    
    /**
     * Sets (as xml) the "console-extension-directory" element
     */
    @Override
    public void xsetConsoleExtensionDirectory(XmlString consoleExtensionDirectory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$30, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(CONSOLEEXTENSIONDIRECTORY$30);
            }
            target.set(consoleExtensionDirectory);
        }
    }

    
    /**
     * Nils the "console-extension-directory" element
     */
    @Override
    public void setNilConsoleExtensionDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$30, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(CONSOLEEXTENSIONDIRECTORY$30);
            }
            target.setNil();
        }
    }

    
    /**
     * Unsets the "console-extension-directory" element
     */
    @Override
    public void unsetConsoleExtensionDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CONSOLEEXTENSIONDIRECTORY$30, 0);
        }
    }

    
    /**
     * Gets array of all "server" elements
     */
    @Override
    public ServerType[] getServerArray()
    {
        // Returns a new array filled from the store. It is never null, and with no server elements
        // it has length zero. Later adds or removes do not resize an array already returned.
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList<>();
            get_store().find_all_element_users(SERVER$32, targetList);
            // The array is sized from the list, so toArray fills it in place rather than
            // allocating another one.
            ServerType[] result = new ServerType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    
    /**
     * Gets ith "server" element
     */
    @Override
    public ServerType getServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServerType target = null;
            // This reports no element at index i as IndexOutOfBoundsException instead of returning
            // null. Valid indexes run from 0 to sizeOfServerArray() - 1.
            target = (ServerType)get_store().find_element_user(SERVER$32, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    
    /**
     * Returns true if ith "server" element is nil
     */
    @Override
    public boolean isNilServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServerType target = null;
            // Unlike the singleton isNil methods, a missing index throws here rather than
            // returning false.
            target = (ServerType)get_store().find_element_user(SERVER$32, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    
    /**
     * Returns number of "server" element
     */
    @Override
	public int sizeOfServerArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This count bounds every index-based accessor for server. With 3 elements, indexes 0
            // to 2 are valid.
            return get_store().count_elements(SERVER$32);
        }
    }

    
    /**
     * Sets array of all "server" element
     */
    @Override
    public void setServerArray(ServerType[] serverArray)
    {
        // This replaces the whole run of server elements with the array's contents, in the array's
        // order.
        check_orphaned();
        arraySetterHelper(serverArray, SERVER$32);
    }

    
    /**
     * Sets ith "server" element
     */
    @Override
    public void setServerArray(int i, ServerType server)
    {
        // This overwrites the element already at index i. It does not insert, so the count stays
        // the same.
        generatedSetterHelperImpl(server, SERVER$32, i, (short) 2);
    }

    
    /**
     * Nils the ith "server" element
     */
    @Override
    public void setNilServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServerType target = null;
            // Nil is only applied to an existing element. A missing index throws and adds nothing.
            target = (ServerType)get_store().find_element_user(SERVER$32, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "server" element
     */
    @Override
    public ServerType insertNewServer(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServerType target = null;
            // The new element takes index i, and the elements from i onward move up by one. With
            // three servers, insertNewServer(1) leaves the old indexes 1 and 2 at 2 and 3.
            target = (ServerType)get_store().insert_element_user(SERVER$32, i);
            return target;
        }
    }

    
    /**
     * Appends and returns a new empty value (as xml) as the last "server" element
     */
    @Override
    public ServerType addNewServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServerType target = null;
            // Appended at the end, so its index is sizeOfServerArray() - 1 once this returns.
            target = (ServerType)get_store().add_element_user(SERVER$32);
            return target;
        }
    }

    
    /**
     * Removes the ith "server" element
     */
    @Override
    public void removeServer(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements move down by one. Removing index 0 twice from [a, b, c] removes a and
            // then b, so loops that remove by rising index skip entries.
            get_store().remove_element(SERVER$32, i);
        }
    }

    
    /**
     * Gets array of all "server-template" elements
     */
    @Override
    public ServerTemplateType[] getServerTemplateArray()
    {
        // Same snapshot rule as getServerArray(): a fresh array, of length zero when there are no
        // server-template elements.
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList<>();
            get_store().find_all_element_users(SERVERTEMPLATE$34, targetList);
            ServerTemplateType[] result = new ServerTemplateType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    
    /**
     * Gets ith "server-template" element
     */
    @Override
    public ServerTemplateType getServerTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServerTemplateType target = null;
            // A missing index throws IndexOutOfBoundsException rather than returning null.
            target = (ServerTemplateType)get_store().find_element_user(SERVERTEMPLATE$34, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    
    /**
     * Returns true if ith "server-template" element is nil
     */
    @Override
    public boolean isNilServerTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServerTemplateType target = null;
            target = (ServerTemplateType)get_store().find_element_user(SERVERTEMPLATE$34, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    
    /**
     * Returns number of "server-template" element
     */
    @Override
	public int sizeOfServerTemplateArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SERVERTEMPLATE$34);
        }
    }

    
    /**
     * Sets array of all "server-template" element
     */
    @Override
    public void setServerTemplateArray(ServerTemplateType[] serverTemplateArray)
    {
        // This replaces every server-template element with the array's contents.
        check_orphaned();
        arraySetterHelper(serverTemplateArray, SERVERTEMPLATE$34);
    }

    
    /**
     * Sets ith "server-template" element
     */
    @Override
    public void setServerTemplateArray(int i, ServerTemplateType serverTemplate)
    {
        // This overwrites the existing element at index i and keeps the count.
        generatedSetterHelperImpl(serverTemplate, SERVERTEMPLATE$34, i, (short) 2);
    }

    
    /**
     * Nils the ith "server-template" element
     */
    @Override
    public void setNilServerTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServerTemplateType target = null;
            target = (ServerTemplateType)get_store().find_element_user(SERVERTEMPLATE$34, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "server-template" element
     */
    @Override
    public ServerTemplateType insertNewServerTemplate(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServerTemplateType target = null;
            // The element at i and those after it move up by one to make room.
            target = (ServerTemplateType)get_store().insert_element_user(SERVERTEMPLATE$34, i);
            return target;
        }
    }

    
    /**
     * Appends and returns a new empty value (as xml) as the last "server-template" element
     */
    @Override
    public ServerTemplateType addNewServerTemplate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServerTemplateType target = null;
            target = (ServerTemplateType)get_store().add_element_user(SERVERTEMPLATE$34);
            return target;
        }
    }

    
    /**
     * Removes the ith "server-template" element
     */
    @Override
    public void removeServerTemplate(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later server-template elements move down by one index.
            get_store().remove_element(SERVERTEMPLATE$34, i);
        }
    }

    
    /**
     * Gets array of all "coherence-server" elements
     */
    @Override
    public CoherenceServerType[] getCoherenceServerArray()
    {
        // A fresh array each call, empty rather than null when there are no coherence-server
        // elements.
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList<>();
            get_store().find_all_element_users(COHERENCESERVER$36, targetList);
            CoherenceServerType[] result = new CoherenceServerType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    
    /**
     * Gets ith "coherence-server" element
     */
    @Override
    public CoherenceServerType getCoherenceServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CoherenceServerType target = null;
            // A missing index throws IndexOutOfBoundsException, so callers should bound i with
            // sizeOfCoherenceServerArray().
            target = (CoherenceServerType)get_store().find_element_user(COHERENCESERVER$36, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    
    /**
     * Returns true if ith "coherence-server" element is nil
     */
    @Override
    public boolean isNilCoherenceServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CoherenceServerType target = null;
            // A missing index throws here as well, never returning false as the singleton nil
            // checks do.
            target = (CoherenceServerType)get_store().find_element_user(COHERENCESERVER$36, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    
    /**
     * Returns number of "coherence-server" element
     */
    @Override
	public int sizeOfCoherenceServerArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COHERENCESERVER$36);
        }
    }

    
    /**
     * Sets array of all "coherence-server" element
     */
    @Override
    public void setCoherenceServerArray(CoherenceServerType[] coherenceServerArray)
    {
        // This replaces all coherence-server elements with the array's contents, in order.
        check_orphaned();
        arraySetterHelper(coherenceServerArray, COHERENCESERVER$36);
    }

    
    /**
     * Sets ith "coherence-server" element
     */
    @Override
    public void setCoherenceServerArray(int i, CoherenceServerType coherenceServer)
    {
        // This overwrites in place at index i. Use insertNewCoherenceServer() to grow the
        // sequence.
        generatedSetterHelperImpl(coherenceServer, COHERENCESERVER$36, i, (short) 2);
    }

    
    /**
     * Nils the ith "coherence-server" element
     */
    @Override
    public void setNilCoherenceServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CoherenceServerType target = null;
            target = (CoherenceServerType)get_store().find_element_user(COHERENCESERVER$36, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "coherence-server" element
     */
    @Override
    public CoherenceServerType insertNewCoherenceServer(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CoherenceServerType target = null;
            // The new element takes index i, and the elements from i onward shift up by one.
            target = (CoherenceServerType)get_store().insert_element_user(COHERENCESERVER$36, i);
            return target;
        }
    }

    
    /**
     * Appends and returns a new empty value (as xml) as the last "coherence-server" element
     */
    @Override
    public CoherenceServerType addNewCoherenceServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CoherenceServerType target = null;
            // Appended last, so its index equals the previous size.
            target = (CoherenceServerType)get_store().add_element_user(COHERENCESERVER$36);
            return target;
        }
    }

    
    /**
     * Removes the ith "coherence-server" element
     */
    @Override
    public void removeCoherenceServer(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later coherence-server elements shift down by one, so indexes held across this call
            // may point at a different element.
            get_store().remove_element(COHERENCESERVER$36, i);
        }
    }

    /*
     * Each property is a child element of the domain namespace, looked up in the backing store by its
     * qualified name. Every accessor that takes monitor() checks for orphaning first, so a detached
     * object fails before the store is touched.
     */
    /**
     * This fills a new array on each call, in document order, and gives an empty array when there
     * are no cluster elements. Reordering or replacing entries in the returned array does not
     * change the document.
     */
    public ClusterType[] getClusterArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(CLUSTER$38, targetList);
            ClusterType[] result = new ClusterType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    public ClusterType getClusterArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ClusterType target = null;
            // The store returns null for an index with no element, and that null is turned into
            // IndexOutOfBoundsException below. A caller never receives null from this method.
            target = (ClusterType)get_store().find_element_user(CLUSTER$38, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * An out-of-range index throws rather than reporting false, unlike isNilEmbeddedLDAP(), which
     * reports false for a missing element.
     */
    public boolean isNilClusterArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ClusterType target = null;
            target = (ClusterType)get_store().find_element_user(CLUSTER$38, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    public int sizeOfClusterArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CLUSTER$38);
        }
    }


    /**
     * Replaces the whole run of cluster elements with the given array. Unlike the other accessors,
     * this method does not take monitor() itself.
     */
    public void setClusterArray(ClusterType[] clusterArray)
    {
        check_orphaned();
        arraySetterHelper(clusterArray, CLUSTER$38);
    }


    /**
     * The array-item setter kind overwrites the element at index i. It does not insert a new one
     * and does not take monitor() in this method.
     */
    public void setClusterArray(int i, ClusterType cluster)
    {
        generatedSetterHelperImpl(cluster, CLUSTER$38, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }


    /**
     * This marks an existing element nil and never creates one. An index past the end throws
     * IndexOutOfBoundsException.
     */
    public void setNilClusterArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ClusterType target = null;
            target = (ClusterType)get_store().find_element_user(CLUSTER$38, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    /**
     * Inserts a new empty element at position i, so the elements that were at i and later each
     * move up by one. For example, with three clusters, inserting at 1 makes the old index 1
     * become index 2.
     */
    public ClusterType insertNewCluster(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ClusterType target = null;
            target = (ClusterType)get_store().insert_element_user(CLUSTER$38, i);
            return target;
        }
    }


    /**
     * Appends after the last cluster element, so its index equals sizeOfClusterArray() taken just
     * before the call.
     */
    public ClusterType addNewCluster()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ClusterType target = null;
            target = (ClusterType)get_store().add_element_user(CLUSTER$38);
            return target;
        }
    }


    /**
     * Later elements move down by one, so indexes held from before the removal no longer point at
     * the same clusters.
     */
    public void removeCluster(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CLUSTER$38, i);
        }
    }


    /**
     * This gives a new array in document order, or an empty array when there are none. Changing
     * the array does not change the document.
     */
    public FileT3Type[] getFileT3Array()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(FILET3$40, targetList);
            FileT3Type[] result = new FileT3Type[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * A null from the store for a missing index becomes IndexOutOfBoundsException.
     */
    public FileT3Type getFileT3Array(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FileT3Type target = null;
            target = (FileT3Type)get_store().find_element_user(FILET3$40, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    public boolean isNilFileT3Array(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FileT3Type target = null;
            target = (FileT3Type)get_store().find_element_user(FILET3$40, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    public int sizeOfFileT3Array()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FILET3$40);
        }
    }


    public void setFileT3Array(FileT3Type[] fileT3Array)
    {
        check_orphaned();
        arraySetterHelper(fileT3Array, FILET3$40);
    }


    public void setFileT3Array(int i, FileT3Type fileT3)
    {
        generatedSetterHelperImpl(fileT3, FILET3$40, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }


    public void setNilFileT3Array(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FileT3Type target = null;
            target = (FileT3Type)get_store().find_element_user(FILET3$40, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    /**
     * Inserts at position i and moves the existing elements from i onward up by one.
     */
    public FileT3Type insertNewFileT3(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FileT3Type target = null;
            target = (FileT3Type)get_store().insert_element_user(FILET3$40, i);
            return target;
        }
    }


    public FileT3Type addNewFileT3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FileT3Type target = null;
            target = (FileT3Type)get_store().add_element_user(FILET3$40);
            return target;
        }
    }


    /**
     * Elements after i move down by one index.
     */
    public void removeFileT3(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(FILET3$40, i);
        }
    }


    /**
     * A new array in document order, empty when no messaging-bridge elements exist.
     */
    public MessagingBridgeType[] getMessagingBridgeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(MESSAGINGBRIDGE$42, targetList);
            MessagingBridgeType[] result = new MessagingBridgeType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * A missing index throws IndexOutOfBoundsException instead of returning null.
     */
    public MessagingBridgeType getMessagingBridgeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessagingBridgeType target = null;
            target = (MessagingBridgeType)get_store().find_element_user(MESSAGINGBRIDGE$42, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    public boolean isNilMessagingBridgeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessagingBridgeType target = null;
            target = (MessagingBridgeType)get_store().find_element_user(MESSAGINGBRIDGE$42, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    public int sizeOfMessagingBridgeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MESSAGINGBRIDGE$42);
        }
    }


    public void setMessagingBridgeArray(MessagingBridgeType[] messagingBridgeArray)
    {
        check_orphaned();
        arraySetterHelper(messagingBridgeArray, MESSAGINGBRIDGE$42);
    }


    public void setMessagingBridgeArray(int i, MessagingBridgeType messagingBridge)
    {
        generatedSetterHelperImpl(messagingBridge, MESSAGINGBRIDGE$42, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }


    public void setNilMessagingBridgeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessagingBridgeType target = null;
            target = (MessagingBridgeType)get_store().find_element_user(MESSAGINGBRIDGE$42, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    /**
     * Inserts at position i and moves the later elements up by one.
     */
    public MessagingBridgeType insertNewMessagingBridge(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessagingBridgeType target = null;
            target = (MessagingBridgeType)get_store().insert_element_user(MESSAGINGBRIDGE$42, i);
            return target;
        }
    }


    public MessagingBridgeType addNewMessagingBridge()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessagingBridgeType target = null;
            target = (MessagingBridgeType)get_store().add_element_user(MESSAGINGBRIDGE$42);
            return target;
        }
    }


    /**
     * Elements after i move down by one index.
     */
    public void removeMessagingBridge(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MESSAGINGBRIDGE$42, i);
        }
    }


    /**
     * A missing element reads as false, the same as an explicit false. Callers that must tell "not
     * written" from "written as false" need isSetProductionModeEnabled().
     */
    public boolean getProductionModeEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRODUCTIONMODEENABLED$44, 0);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }


    /**
     * This returns null when the element is absent, where the plain getter returns false.
     */
    public org.apache.xmlbeans.XmlBoolean xgetProductionModeEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(PRODUCTIONMODEENABLED$44, 0);
            return target;
        }
    }


    public boolean isSetProductionModeEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PRODUCTIONMODEENABLED$44) != 0;
        }
    }


    /**
     * Only index 0 is read or written, so repeated calls update one element instead of appending
     * more. The element first appears in the document on the first set.
     */
    public void setProductionModeEnabled(boolean productionModeEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRODUCTIONMODEENABLED$44, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PRODUCTIONMODEENABLED$44);
            }
            target.setBooleanValue(productionModeEnabled);
        }
    }


    /**
     * The stored element is created on demand and then takes a copy of the argument's value
     * through set(). The caller's object is not attached to the document.
     */
    public void xsetProductionModeEnabled(org.apache.xmlbeans.XmlBoolean productionModeEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(PRODUCTIONMODEENABLED$44, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(PRODUCTIONMODEENABLED$44);
            }
            target.set(productionModeEnabled);
        }
    }


    /**
     * Afterwards the plain getter reads false and isSetProductionModeEnabled() reads false.
     */
    public void unsetProductionModeEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PRODUCTIONMODEENABLED$44, 0);
        }
    }


    /**
     * Returns null when the element is absent. If the element is present but nil, it is still
     * returned.
     */
    public EmbeddedLDAPType getEmbeddedLDAP()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EmbeddedLDAPType target = null;
            target = (EmbeddedLDAPType)get_store().find_element_user(EMBEDDEDLDAP$46, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }


    /**
     * A missing element reports false here, not nil. Absent and nil are separate states, and only
     * setNilEmbeddedLDAP() produces the second.
     */
    public boolean isNilEmbeddedLDAP()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EmbeddedLDAPType target = null;
            target = (EmbeddedLDAPType)get_store().find_element_user(EMBEDDEDLDAP$46, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }


    public boolean isSetEmbeddedLDAP()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(EMBEDDEDLDAP$46) != 0;
        }
    }


    public void setEmbeddedLDAP(EmbeddedLDAPType embeddedLDAP)
    {
        // The singleton setter kind writes at index 0. It replaces the existing embedded-ldap
        // element when there is one and adds it when there is none, so this path never leaves two
        // elements.
        generatedSetterHelperImpl(embeddedLDAP, EMBEDDEDLDAP$46, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }


    /**
     * This appends a new embedded-ldap element without looking for an existing one. Every other
     * accessor here reads only index 0, so after a second call the newer element is not what they
     * return.
     */
    public EmbeddedLDAPType addNewEmbeddedLDAP()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EmbeddedLDAPType target = null;
            target = (EmbeddedLDAPType)get_store().add_element_user(EMBEDDEDLDAP$46);
            return target;
        }
    }


    /**
     * An absent element is first created and then marked nil. After this call isSetEmbeddedLDAP()
     * is true and isNilEmbeddedLDAP() is true, and getEmbeddedLDAP() returns the nil element
     * rather than null.
     */
    public void setNilEmbeddedLDAP()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EmbeddedLDAPType target = null;
            target = (EmbeddedLDAPType)get_store().find_element_user(EMBEDDEDLDAP$46, 0);
            if (target == null)
            {
                target = (EmbeddedLDAPType)get_store().add_element_user(EMBEDDEDLDAP$46);
            }
            target.setNil();
        }
    }


    public void unsetEmbeddedLDAP()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(EMBEDDEDLDAP$46, 0);
        }
    }


    /**
     * A missing element reads as false, like an explicit false. isSetAdministrationPortEnabled()
     * tells them apart.
     */
    public boolean getAdministrationPortEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADMINISTRATIONPORTENABLED$48, 0);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }


    /**
     * Returns null when the element is absent.
     */
    public org.apache.xmlbeans.XmlBoolean xgetAdministrationPortEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ADMINISTRATIONPORTENABLED$48, 0);
            return target;
        }
    }


    public boolean isSetAdministrationPortEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ADMINISTRATIONPORTENABLED$48) != 0;
        }
    }


    /**
     * Creates the element on first use and afterwards keeps updating the single element at index
     * 0.
     */
    public void setAdministrationPortEnabled(boolean administrationPortEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADMINISTRATIONPORTENABLED$48, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADMINISTRATIONPORTENABLED$48);
            }
            target.setBooleanValue(administrationPortEnabled);
        }
    }


    public void xsetAdministrationPortEnabled(org.apache.xmlbeans.XmlBoolean administrationPortEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ADMINISTRATIONPORTENABLED$48, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ADMINISTRATIONPORTENABLED$48);
            }
            target.set(administrationPortEnabled);
        }
    }


    public void unsetAdministrationPortEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ADMINISTRATIONPORTENABLED$48, 0);
        }
    }


    /**
     * A missing element reads as 0, which is also a value setAdministrationPort(0) can store. Use
     * isSetAdministrationPort() to tell the two apart.
     */
    public int getAdministrationPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADMINISTRATIONPORT$50, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }


    /**
     * Unlike getAdministrationPort(), this returns null when the element is absent. It returns the
     * stored typed value, so changes made through it change the document.
     */
    public AdministrationPort xgetAdministrationPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AdministrationPort target = null;
            target = (AdministrationPort)get_store().find_element_user(ADMINISTRATIONPORT$50, 0);
            return target;
        }
    }


    public boolean isSetAdministrationPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ADMINISTRATIONPORT$50) != 0;
        }
    }


    /**
     * Creates the element on first use and then stores the int at index 0.
     */
    public void setAdministrationPort(int administrationPort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADMINISTRATIONPORT$50, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADMINISTRATIONPORT$50);
            }
            target.setIntValue(administrationPort);
        }
    }


    /**
     * The passed value is copied into the stored element with set(), not inserted itself. Later
     * changes to the argument do not reach the document.
     */
    public void xsetAdministrationPort(AdministrationPort administrationPort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AdministrationPort target = null;
            target = (AdministrationPort)get_store().find_element_user(ADMINISTRATIONPORT$50, 0);
            if (target == null)
            {
                target = (AdministrationPort)get_store().add_element_user(ADMINISTRATIONPORT$50);
            }
            target.set(administrationPort);
        }
    }


    /**
     * Afterwards getAdministrationPort() reads 0 and xgetAdministrationPort() reads null.
     */
    public void unsetAdministrationPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ADMINISTRATIONPORT$50, 0);
        }
    }


    /**
     * A missing element reads as false, like an explicit false. Use
     * isSetExalogicOptimizationsEnabled() to tell them apart.
     */
    public boolean getExalogicOptimizationsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXALOGICOPTIMIZATIONSENABLED$52, 0);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }


    /**
     * Returns null when the element is absent.
     */
    public org.apache.xmlbeans.XmlBoolean xgetExalogicOptimizationsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(EXALOGICOPTIMIZATIONSENABLED$52, 0);
            return target;
        }
    }


    public boolean isSetExalogicOptimizationsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(EXALOGICOPTIMIZATIONSENABLED$52) != 0;
        }
    }


    /**
     * Creates the element on first use and then updates the single element at index 0.
     */
    public void setExalogicOptimizationsEnabled(boolean exalogicOptimizationsEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXALOGICOPTIMIZATIONSENABLED$52, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EXALOGICOPTIMIZATIONSENABLED$52);
            }
            target.setBooleanValue(exalogicOptimizationsEnabled);
        }
    }


    public void xsetExalogicOptimizationsEnabled(org.apache.xmlbeans.XmlBoolean exalogicOptimizationsEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(EXALOGICOPTIMIZATIONSENABLED$52, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(EXALOGICOPTIMIZATIONSENABLED$52);
            }
            target.set(exalogicOptimizationsEnabled);
        }
    }


    public void unsetExalogicOptimizationsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(EXALOGICOPTIMIZATIONSENABLED$52, 0);
        }
    }


    /**
     * A missing element reads as false, like an explicit false. isSetJavaServiceEnabled() tells
     * them apart.
     */
    public boolean getJavaServiceEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JAVASERVICEENABLED$54, 0);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }


    /**
     * Returns null when the element is absent.
     */
    public org.apache.xmlbeans.XmlBoolean xgetJavaServiceEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(JAVASERVICEENABLED$54, 0);
            return target;
        }
    }


    public boolean isSetJavaServiceEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the stored elements, so an element that is present is reported as set even
            // when its value is false.
            return get_store().count_elements(JAVASERVICEENABLED$54) != 0;
        }
    }

    /*
     * Bean for the domain element. Each property is kept as a child element in the store, not in a
     * field. A property is absent until a set or setNil call adds it. An unset call removes it again.
     */
  @Override
  public void setJavaServiceEnabled(boolean javaServiceEnabled)
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Find-then-add runs under the same monitor, so two threads cannot both see null and both
      // append. Without the lock the document could end up with the element twice.
      SimpleValue  target = null;

      // Sets the boolean on the first java-service-enabled element, adding that element when none
      // exists.
      target = (SimpleValue)get_store().find_element_user(JAVASERVICEENABLED$54, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(JAVASERVICEENABLED$54);
      }
      target.setBooleanValue(javaServiceEnabled);
    }
  }


  @Override
  public void xsetJavaServiceEnabled(org.apache.xmlbeans.XmlBoolean javaServiceEnabled)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean  target = null;

      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(JAVASERVICEENABLED$54, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(JAVASERVICEENABLED$54);
      }
      // Same find-or-add rule as setJavaServiceEnabled, but takes the value from an XmlBoolean.
      target.set(javaServiceEnabled);
    }
  }


  @Override
  public void unsetJavaServiceEnabled()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes the first java-service-enabled element.
      get_store().remove_element(JAVASERVICEENABLED$54, 0);
    }
  }


  @Override
  public int getArchiveConfigurationCount()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue  target = null;

      target = (SimpleValue)get_store().find_element_user(ARCHIVECONFIGURATIONCOUNT$56, 0);
      if (target == null)
      {
        // Zero is also returned when the element is missing. Use isSetArchiveConfigurationCount to
        // tell "absent" from an explicit 0.
        return 0;
      }
      return target.getIntValue();
    }
  }


  @Override
  public DomainType.ArchiveConfigurationCount xgetArchiveConfigurationCount()
  {
    synchronized (monitor())
    {
      check_orphaned();
      DomainType.ArchiveConfigurationCount  target = null;

      // Returns null when the element is absent. Unlike the setters, this getter never creates the
      // element.
      target = (DomainType.ArchiveConfigurationCount)get_store().find_element_user(ARCHIVECONFIGURATIONCOUNT$56, 0);
      
      return target;
    }
  }


  @Override
  public boolean isSetArchiveConfigurationCount()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Counts every occurrence. Any non-zero count means the property is set.
      return get_store().count_elements(ARCHIVECONFIGURATIONCOUNT$56) != 0;
    }
  }


  @Override
  public void setArchiveConfigurationCount(int archiveConfigurationCount)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue  target = null;

      // The first occurrence is reused if there is one. Otherwise a new element is appended, so
      // repeated sets keep a single element.
      target = (SimpleValue)get_store().find_element_user(ARCHIVECONFIGURATIONCOUNT$56, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(ARCHIVECONFIGURATIONCOUNT$56);
      }
      target.setIntValue(archiveConfigurationCount);
    }
  }


  @Override
  public void xsetArchiveConfigurationCount(DomainType.ArchiveConfigurationCount archiveConfigurationCount)
  {
    synchronized (monitor())
    {
      check_orphaned();
      DomainType.ArchiveConfigurationCount  target = null;

      target = (DomainType.ArchiveConfigurationCount)get_store().find_element_user(ARCHIVECONFIGURATIONCOUNT$56, 0);
      if (target == null)
      {
        target = (DomainType.ArchiveConfigurationCount)get_store().add_element_user(ARCHIVECONFIGURATIONCOUNT$56);
      }
      // Copies the given XmlBean value onto the found or newly added element.
      target.set(archiveConfigurationCount);
    }
  }


  @Override
  public void unsetArchiveConfigurationCount()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Removes only the first occurrence, the same element the getters and setters work on.
      get_store().remove_element(ARCHIVECONFIGURATIONCOUNT$56, 0);
    }
  }


  @Override
  public boolean getConfigBackupEnabled()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue  target = null;

      target = (SimpleValue)get_store().find_element_user(CONFIGBACKUPENABLED$58, 0);
      if (target == null)
      {
        // A missing element reads as false, the same as an explicit false. Use
        // isSetConfigBackupEnabled when that difference matters.
        return false;
      }
      return target.getBooleanValue();
    }
  }


  @Override
  public org.apache.xmlbeans.XmlBoolean xgetConfigBackupEnabled()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean  target = null;

      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CONFIGBACKUPENABLED$58, 0);
      
      return target;
    }
  }


  @Override
  public boolean isSetConfigBackupEnabled()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(CONFIGBACKUPENABLED$58) != 0;
    }
  }


  @Override
  public void setConfigBackupEnabled(boolean configBackupEnabled)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue  target = null;

      target = (SimpleValue)get_store().find_element_user(CONFIGBACKUPENABLED$58, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(CONFIGBACKUPENABLED$58);
      }
      target.setBooleanValue(configBackupEnabled);
    }
  }


  @Override
  public void xsetConfigBackupEnabled(org.apache.xmlbeans.XmlBoolean configBackupEnabled)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean  target = null;

      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CONFIGBACKUPENABLED$58, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(CONFIGBACKUPENABLED$58);
      }
      target.set(configBackupEnabled);
    }
  }


  @Override
  public void unsetConfigBackupEnabled()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(CONFIGBACKUPENABLED$58, 0);
    }
  }


  @Override
  public String getConfigurationVersion()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue  target = null;

      target = (SimpleValue)get_store().find_element_user(CONFIGURATIONVERSION$60, 0);
      if (target == null)
      {
        // Null here means the element is absent. It does not mean nil, and
        // isNilConfigurationVersion reports nil separately.
        return null;
      }
      return target.getStringValue();
    }
  }


  @Override
  public org.apache.xmlbeans.XmlString xgetConfigurationVersion()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlString  target = null;

      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONFIGURATIONVERSION$60, 0);
      
      return target;
    }
  }


  @Override
  public boolean isNilConfigurationVersion()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlString  target = null;

      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONFIGURATIONVERSION$60, 0);
      if (target == null)
      {
        // An absent element is not nil. A false result therefore does not show that the element
        // exists.
        return false;
      }
      return target.isNil();
    }
  }


  @Override
  public boolean isSetConfigurationVersion()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(CONFIGURATIONVERSION$60) != 0;
    }
  }


  @Override
  public void setConfigurationVersion(String configurationVersion)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue  target = null;

      target = (SimpleValue)get_store().find_element_user(CONFIGURATIONVERSION$60, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(CONFIGURATIONVERSION$60);
      }
      target.setStringValue(configurationVersion);
    }
  }


  @Override
  public void xsetConfigurationVersion(org.apache.xmlbeans.XmlString configurationVersion)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlString  target = null;

      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONFIGURATIONVERSION$60, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONFIGURATIONVERSION$60);
      }
      target.set(configurationVersion);
    }
  }


  @Override
  public void setNilConfigurationVersion()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlString  target = null;

      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONFIGURATIONVERSION$60, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONFIGURATIONVERSION$60);
      }
      // If the element is missing it is added first and then marked nil. After this call
      // isSetConfigurationVersion returns true.
      target.setNil();
    }
  }


  @Override
  public void unsetConfigurationVersion()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(CONFIGURATIONVERSION$60, 0);
    }
  }


  @Override
  public boolean getAdministrationMBeanAuditingEnabled()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue  target = null;

      target = (SimpleValue)get_store().find_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$62, 0);
      if (target == null)
      {
        return false;
      }
      return target.getBooleanValue();
    }
  }


  @Override
  public org.apache.xmlbeans.XmlBoolean xgetAdministrationMBeanAuditingEnabled()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean  target = null;

      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$62, 0);
      
      return target;
    }
  }


  @Override
  public boolean isSetAdministrationMBeanAuditingEnabled()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(ADMINISTRATIONMBEANAUDITINGENABLED$62) != 0;
    }
  }


  @Override
  public void setAdministrationMBeanAuditingEnabled(boolean administrationMBeanAuditingEnabled)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue  target = null;

      target = (SimpleValue)get_store().find_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$62, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$62);
      }
      target.setBooleanValue(administrationMBeanAuditingEnabled);
    }
  }


  @Override
  public void xsetAdministrationMBeanAuditingEnabled(org.apache.xmlbeans.XmlBoolean administrationMBeanAuditingEnabled)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean  target = null;

      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$62, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ADMINISTRATIONMBEANAUDITINGENABLED$62);
      }
      target.set(administrationMBeanAuditingEnabled);
    }
  }


  @Override
  public void unsetAdministrationMBeanAuditingEnabled()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(ADMINISTRATIONMBEANAUDITINGENABLED$62, 0);
    }
  }


  @Override
  public DomainType.ConfigurationAuditType.Enum getConfigurationAuditType()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue  target = null;

      target = (SimpleValue)get_store().find_element_user(CONFIGURATIONAUDITTYPE$64, 0);
      if (target == null)
      {
        // Null means the element is absent. When it is present, the stored enum value is cast to
        // the ConfigurationAuditType enum.
        return null;
      }
      return (DomainType.ConfigurationAuditType.Enum)target.getEnumValue();
    }
  }


  @Override
  public DomainType.ConfigurationAuditType xgetConfigurationAuditType()
  {
    synchronized (monitor())
    {
      check_orphaned();
      DomainType.ConfigurationAuditType  target = null;

      target = (DomainType.ConfigurationAuditType)get_store().find_element_user(CONFIGURATIONAUDITTYPE$64, 0);
      
      return target;
    }
  }


  @Override
  public boolean isNilConfigurationAuditType()
  {
    synchronized (monitor())
    {
      check_orphaned();
      DomainType.ConfigurationAuditType  target = null;

      target = (DomainType.ConfigurationAuditType)get_store().find_element_user(CONFIGURATIONAUDITTYPE$64, 0);
      if (target == null)
      {
        // An absent element reports false here, as for configuration-version. Check
        // isSetConfigurationAuditType to tell absent from present-but-not-nil.
        return false;
      }
      return target.isNil();
    }
  }


  @Override
  public boolean isSetConfigurationAuditType()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(CONFIGURATIONAUDITTYPE$64) != 0;
    }
  }


  @Override
  public void setConfigurationAuditType(DomainType.ConfigurationAuditType.Enum configurationAuditType)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue  target = null;

      target = (SimpleValue)get_store().find_element_user(CONFIGURATIONAUDITTYPE$64, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(CONFIGURATIONAUDITTYPE$64);
      }
      target.setEnumValue(configurationAuditType);
    }
  }


  @Override
  public void xsetConfigurationAuditType(DomainType.ConfigurationAuditType configurationAuditType)
  {
    synchronized (monitor())
    {
      check_orphaned();
      DomainType.ConfigurationAuditType  target = null;

      target = (DomainType.ConfigurationAuditType)get_store().find_element_user(CONFIGURATIONAUDITTYPE$64, 0);
      if (target == null)
      {
        target = (DomainType.ConfigurationAuditType)get_store().add_element_user(CONFIGURATIONAUDITTYPE$64);
      }
      target.set(configurationAuditType);
    }
  }


  @Override
  public void setNilConfigurationAuditType()
  {
    synchronized (monitor())
    {
      check_orphaned();
      DomainType.ConfigurationAuditType  target = null;

      target = (DomainType.ConfigurationAuditType)get_store().find_element_user(CONFIGURATIONAUDITTYPE$64, 0);
      if (target == null)
      {
        target = (DomainType.ConfigurationAuditType)get_store().add_element_user(CONFIGURATIONAUDITTYPE$64);
      }
      // Creates the element when missing, so a nil audit type still counts as set.
      target.setNil();
    }
  }


  @Override
  public void unsetConfigurationAuditType()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(CONFIGURATIONAUDITTYPE$64, 0);
    }
  }


  @Override
  public boolean getClusterConstraintsEnabled()
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue  target = null;

      target = (SimpleValue)get_store().find_element_user(CLUSTERCONSTRAINTSENABLED$66, 0);
      if (target == null)
      {
        return false;
      }
      return target.getBooleanValue();
    }
  }


  @Override
  public org.apache.xmlbeans.XmlBoolean xgetClusterConstraintsEnabled()
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean  target = null;

      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CLUSTERCONSTRAINTSENABLED$66, 0);
      
      return target;
    }
  }


  @Override
  public boolean isSetClusterConstraintsEnabled()
  {
    synchronized (monitor())
    {
      check_orphaned();
      return get_store().count_elements(CLUSTERCONSTRAINTSENABLED$66) != 0;
    }
  }


  @Override
  public void setClusterConstraintsEnabled(boolean clusterConstraintsEnabled)
  {
    synchronized (monitor())
    {
      check_orphaned();
      SimpleValue  target = null;

      target = (SimpleValue)get_store().find_element_user(CLUSTERCONSTRAINTSENABLED$66, 0);
      if (target == null)
      {
        target = (SimpleValue)get_store().add_element_user(CLUSTERCONSTRAINTSENABLED$66);
      }
      target.setBooleanValue(clusterConstraintsEnabled);
    }
  }


  @Override
  public void xsetClusterConstraintsEnabled(org.apache.xmlbeans.XmlBoolean clusterConstraintsEnabled)
  {
    synchronized (monitor())
    {
      check_orphaned();
      org.apache.xmlbeans.XmlBoolean  target = null;

      target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(CLUSTERCONSTRAINTSENABLED$66, 0);
      if (target == null)
      {
        target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(CLUSTERCONSTRAINTSENABLED$66);
      }
      target.set(clusterConstraintsEnabled);
    }
  }


  @Override
  public void unsetClusterConstraintsEnabled()
  {
    synchronized (monitor())
    {
      check_orphaned();
      get_store().remove_element(CLUSTERCONSTRAINTSENABLED$66, 0);
    }
  }


  @Override
  public AppDeploymentType[] getAppDeploymentArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Fills a new list and copies it into a new array on each call. An empty document gives an
      // array of length 0, not null. Writing into the returned array does not change the store.
      java.util.List targetList = new java.util.ArrayList();
      get_store().find_all_element_users(APPDEPLOYMENT$68, targetList);
      AppDeploymentType[] result = new AppDeploymentType[targetList.size()];
      targetList.toArray(result);
      return (AppDeploymentType[])result;
    }
  }


  @Override
  public AppDeploymentType getAppDeploymentArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      AppDeploymentType  target = null;

      // Indexes start at 0 and count only app-deployment elements. Any i from
      // sizeOfAppDeploymentArray() upward finds nothing.
      target = (AppDeploymentType)get_store().find_element_user(APPDEPLOYMENT$68, i);
      if (target == null)
      {
        // A missing element at i is reported as an index error rather than as null.
        throw new IndexOutOfBoundsException();
      }
      
      return target;
    }
  }


  @Override
  public boolean isNilAppDeploymentArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      AppDeploymentType  target = null;

      target = (AppDeploymentType)get_store().find_element_user(APPDEPLOYMENT$68, i);
      if (target == null)
      {
        // Throws instead of returning false, so an index past the end is never taken as "not nil".
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }


  @Override
  public int sizeOfAppDeploymentArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Valid indexes for the indexed app-deployment methods are 0 to this count minus 1.
      return get_store().count_elements(APPDEPLOYMENT$68);
    }
  }


  @Override
  public void setAppDeploymentArray(AppDeploymentType[] appDeploymentArray)
  {
    // Hands the whole array to arraySetterHelper without taking monitor() here. Only the orphan
    // check runs in this method.
    check_orphaned();
    arraySetterHelper(appDeploymentArray, APPDEPLOYMENT$68);
  }


  @Override
  public void setAppDeploymentArray(int i, AppDeploymentType appDeployment)
  {
    // Replaces the app-deployment at index i through the shared helper. Unlike the neighbouring
    // accessors, this method takes no monitor() and makes no check_orphaned call of its own.
    generatedSetterHelperImpl(appDeployment, APPDEPLOYMENT$68, i, (short) 2);
  }


  @Override
  public void setNilAppDeploymentArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      AppDeploymentType  target = null;

      // Marks an existing entry nil; unlike setNilConfigurationVersion, this never appends a new
      // one.
      target = (AppDeploymentType)get_store().find_element_user(APPDEPLOYMENT$68, i);
      if (target == null)
      {
        // An index with no element is an error; no placeholder element is created.
        throw new IndexOutOfBoundsException();
      }
      target.setNil();
    }
  }


  @Override
  public AppDeploymentType insertNewAppDeployment(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      AppDeploymentType  target = null;

      // Inserts a new empty element at position i. The entry that was at i and all later ones move
      // up by one.
      target = (AppDeploymentType)get_store().insert_element_user(APPDEPLOYMENT$68, i);
      
      return target;
    }
  }


  @Override
  public AppDeploymentType addNewAppDeployment()
  {
    synchronized (monitor())
    {
      check_orphaned();
      AppDeploymentType  target = null;

      // Appends after the last app-deployment element. The new entry's index is the old
      // sizeOfAppDeploymentArray().
      target = (AppDeploymentType)get_store().add_element_user(APPDEPLOYMENT$68);
      
      return target;
    }
  }


  @Override
  public void removeAppDeployment(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Entries after i move down by one, so indexes held by callers go stale.
      get_store().remove_element(APPDEPLOYMENT$68, i);
    }
  }


  @Override
  public LibraryType[] getLibraryArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      java.util.List targetList = new java.util.ArrayList();
      // Snapshot of the library elements in document order. The result has length 0 when there are
      // none.
      get_store().find_all_element_users(LIBRARY$70, targetList);
      LibraryType[] result = new LibraryType[targetList.size()];
      targetList.toArray(result);
      return (LibraryType[])result;
    }
  }


  @Override
  public LibraryType getLibraryArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      LibraryType  target = null;

      target = (LibraryType)get_store().find_element_user(LIBRARY$70, i);
      if (target == null)
      {
        // Same bounds rule as getAppDeploymentArray(int): an index with no library element throws.
        throw new IndexOutOfBoundsException();
      }
      
      return target;
    }
  }


  @Override
  public boolean isNilLibraryArray(int i)
  {
    synchronized (monitor())
    {
      check_orphaned();
      LibraryType  target = null;

      target = (LibraryType)get_store().find_element_user(LIBRARY$70, i);
      if (target == null)
      {
        // Throws for an index with no library element; it never returns false for one.
        throw new IndexOutOfBoundsException();
      }
      return target.isNil();
    }
  }


  @Override
  public int sizeOfLibraryArray()
  {
    synchronized (monitor())
    {
      check_orphaned();
      // Valid library indexes are 0 to this count minus 1.
      return get_store().count_elements(LIBRARY$70);
    }
  }

    /*
     * Domain-level view over the XMLBeans store. Each repeated child element is reached through one
     * QName constant. Every accessor family (get, is-nil, size, set, set-nil, insert, add, remove)
     * follows the same locking, orphan check and index rules.
     */
    
    public void setLibraryArray(LibraryType[] libraryArray)
    {
        // Checked before the helper runs, so an object already detached from its document throws
        // here instead of writing through a stale store.
        check_orphaned();
        // Replaces every library element in one call. The resulting count equals the array length,
        // so an empty array leaves no library elements.
        arraySetterHelper(libraryArray, LIBRARY$70);
    }

    
    public void setLibraryArray(int i, LibraryType library)
    {
        // The kind code 2 tells the helper to overwrite the element already at index i, so i must
        // be below the current count. The helper takes the lock and checks for orphaning itself,
        // which is why this method does neither.
        generatedSetterHelperImpl(library, LIBRARY$70, i, (short) 2);
    }

    
    public void setNilLibraryArray(int i)
    {
        // Every read and write holds the document-wide monitor. This keeps an index lookup and the
        // edit that follows it working on the same element list.
        synchronized (monitor())
        {
            // Runs inside the lock, so a detached object never reaches the store.
            check_orphaned();
            LibraryType library = null;
            library = (LibraryType)get_store().find_element_user(LIBRARY$70, i);
            // The store returns null for an index past the end, for example index 3 when three
            // libraries exist. That null becomes an IndexOutOfBoundsException instead of a
            // NullPointerException on the next line.
            if (library == null)
            {
              throw new IndexOutOfBoundsException();
            }
            // The element stays where it is and is still counted by the size methods. Only its
            // content is marked nil.
            library.setNil();
        }
    }

    
    public LibraryType insertNewLibrary(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LibraryType target = null;
            // Inserts before the current i-th library element, so that element and the ones after
            // it move up one index. The new element is returned empty for the caller to fill in.
            target = (LibraryType)get_store().insert_element_user(LIBRARY$70, i);
            return target;
        }
    }

    
    public LibraryType addNewLibrary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LibraryType target = null;
            // Appends after the last existing library element and returns it empty for the caller
            // to fill in.
            target = (LibraryType)get_store().add_element_user(LIBRARY$70);
            return target;
        }
    }

    
    public void removeLibrary(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later library elements shift down by one, so any index a caller still holds past i
            // now points one element further on.
            get_store().remove_element(LIBRARY$70, i);
        }
    }

    
    public DomainLibraryType[] getDomainLibraryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every domain-library element, in document order, into the list.
            get_store().find_all_element_users(DOMAINLIBRARY$72, targetList);
            // The array is sized from the list, so no elements gives an empty array, never null.
            // Its length is fixed at this call and does not follow later adds or removes.
            DomainLibraryType[] result = new DomainLibraryType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    
    public DomainLibraryType getDomainLibraryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainLibraryType target = null;
            // Null means the index is at or past the count, as in the other indexed getters.
            target = (DomainLibraryType)get_store().find_element_user(DOMAINLIBRARY$72, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    
    public boolean isNilDomainLibraryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainLibraryType target = null;
            target = (DomainLibraryType)get_store().find_element_user(DOMAINLIBRARY$72, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            // Only an existing element can report nil. A missing index throws instead of returning
            // false.
            return target.isNil();
        }
    }

    
    public int sizeOfDomainLibraryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only elements with this exact name, and nil elements are included in the
            // count.
            return get_store().count_elements(DOMAINLIBRARY$72);
        }
    }

    
    public void setDomainLibraryArray(DomainLibraryType[] domainLibraryArray)
    {
        check_orphaned();
        // Same whole-sequence replacement as the library setter; the count afterwards equals the
        // array length.
        arraySetterHelper(domainLibraryArray, DOMAINLIBRARY$72);
    }

    
    public void setDomainLibraryArray(int i, DomainLibraryType domainLibrary)
    {
        // Same index rule as the other single-item setters. With two domain-library elements, only
        // 0 and 1 are accepted.
        generatedSetterHelperImpl(domainLibrary, DOMAINLIBRARY$72, i, (short) 2);
    }

    
    public void setNilDomainLibraryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainLibraryType target = null;
            target = (DomainLibraryType)get_store().find_element_user(DOMAINLIBRARY$72, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            // The element is kept and still counted; only its content is marked nil.
            target.setNil();
        }
    }

    
    public DomainLibraryType insertNewDomainLibrary(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainLibraryType target = null;
            // Inserts before the current i-th domain-library element; later ones move up one
            // index.
            target = (DomainLibraryType)get_store().insert_element_user(DOMAINLIBRARY$72, i);
            return target;
        }
    }

    
    public DomainLibraryType addNewDomainLibrary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainLibraryType target = null;
            target = (DomainLibraryType)get_store().add_element_user(DOMAINLIBRARY$72);
            return target;
        }
    }

    
    public void removeDomainLibrary(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later domain-library elements move down one index.
            get_store().remove_element(DOMAINLIBRARY$72, i);
        }
    }

    
    public WSReliableDeliveryPolicyType[] getWSReliableDeliveryPolicyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collected in document order; the result is empty, not null, when there are none.
            get_store().find_all_element_users(WSRELIABLEDELIVERYPOLICY$74, targetList);
            WSReliableDeliveryPolicyType[] result = new WSReliableDeliveryPolicyType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    
    public WSReliableDeliveryPolicyType getWSReliableDeliveryPolicyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WSReliableDeliveryPolicyType target = null;
            target = (WSReliableDeliveryPolicyType)get_store().find_element_user(WSRELIABLEDELIVERYPOLICY$74, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    
    public boolean isNilWSReliableDeliveryPolicyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WSReliableDeliveryPolicyType target = null;
            target = (WSReliableDeliveryPolicyType)get_store().find_element_user(WSRELIABLEDELIVERYPOLICY$74, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    
    public int sizeOfWSReliableDeliveryPolicyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(WSRELIABLEDELIVERYPOLICY$74);
        }
    }

    
    public void setWSReliableDeliveryPolicyArray(WSReliableDeliveryPolicyType[] wsReliableDeliveryPolicyArray)
    {
        check_orphaned();
        arraySetterHelper(wsReliableDeliveryPolicyArray, WSRELIABLEDELIVERYPOLICY$74);
    }

    
    public void setWSReliableDeliveryPolicyArray(int i, WSReliableDeliveryPolicyType wsReliableDeliveryPolicy)
    {
        // Overwrites the existing element at i; i must be below
        // sizeOfWSReliableDeliveryPolicyArray().
        generatedSetterHelperImpl(wsReliableDeliveryPolicy, WSRELIABLEDELIVERYPOLICY$74, i, (short) 2);
    }

    
    public void setNilWSReliableDeliveryPolicyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WSReliableDeliveryPolicyType target = null;
            target = (WSReliableDeliveryPolicyType)get_store().find_element_user(WSRELIABLEDELIVERYPOLICY$74, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    
    public WSReliableDeliveryPolicyType insertNewWSReliableDeliveryPolicy(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WSReliableDeliveryPolicyType target = null;
            // Inserts before the current i-th policy element; later ones move up one index.
            target = (WSReliableDeliveryPolicyType)get_store().insert_element_user(WSRELIABLEDELIVERYPOLICY$74, i);
            return target;
        }
    }

    
    public WSReliableDeliveryPolicyType addNewWSReliableDeliveryPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WSReliableDeliveryPolicyType target = null;
            target = (WSReliableDeliveryPolicyType)get_store().add_element_user(WSRELIABLEDELIVERYPOLICY$74);
            return target;
        }
    }

    
    public void removeWSReliableDeliveryPolicy(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later policy elements move down one index, so stored indexes past i go stale.
            get_store().remove_element(WSRELIABLEDELIVERYPOLICY$74, i);
        }
    }

    
    public MachineType[] getMachineArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collected in document order; the result is empty, not null, when there are none.
            get_store().find_all_element_users(MACHINE$76, targetList);
            MachineType[] result = new MachineType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    
    public MachineType getMachineArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MachineType target = null;
            // A null result means i is at or past the machine count, and is reported as an
            // out-of-range index.
            target = (MachineType)get_store().find_element_user(MACHINE$76, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    
    public boolean isNilMachineArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MachineType target = null;
            target = (MachineType)get_store().find_element_user(MACHINE$76, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    
    public int sizeOfMachineArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MACHINE$76);
        }
    }

    
    public void setMachineArray(MachineType[] machineArray)
    {
        check_orphaned();
        arraySetterHelper(machineArray, MACHINE$76);
    }

    
    public void setMachineArray(int i, MachineType machine)
    {
        // Overwrites the existing machine at i; adding a new one goes through insertNewMachine or
        // addNewMachine instead.
        generatedSetterHelperImpl(machine, MACHINE$76, i, (short) 2);
    }

    
    public void setNilMachineArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MachineType target = null;
            target = (MachineType)get_store().find_element_user(MACHINE$76, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    
    public MachineType insertNewMachine(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MachineType target = null;
            // Inserts before the current i-th machine; later machines move up one index.
            target = (MachineType)get_store().insert_element_user(MACHINE$76, i);
            return target;
        }
    }

    
    public MachineType addNewMachine()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MachineType target = null;
            target = (MachineType)get_store().add_element_user(MACHINE$76);
            return target;
        }
    }

    
    public void removeMachine(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later machines move down one index.
            get_store().remove_element(MACHINE$76, i);
        }
    }

    
    public XMLEntityCacheType[] getXMLEntityCacheArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collected in document order; the result is empty, not null, when there are none.
            get_store().find_all_element_users(XMLENTITYCACHE$78, targetList);
            XMLEntityCacheType[] result = new XMLEntityCacheType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    
    public XMLEntityCacheType getXMLEntityCacheArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XMLEntityCacheType target = null;
            target = (XMLEntityCacheType)get_store().find_element_user(XMLENTITYCACHE$78, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    
    public boolean isNilXMLEntityCacheArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XMLEntityCacheType target = null;
            target = (XMLEntityCacheType)get_store().find_element_user(XMLENTITYCACHE$78, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    
    public int sizeOfXMLEntityCacheArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(XMLENTITYCACHE$78);
        }
    }

    
    public void setXMLEntityCacheArray(XMLEntityCacheType[] xmlEntityCacheArray)
    {
        check_orphaned();
        arraySetterHelper(xmlEntityCacheArray, XMLENTITYCACHE$78);
    }

    
    public void setXMLEntityCacheArray(int i, XMLEntityCacheType xmlEntityCache)
    {
        // Overwrites the existing entry at i; i must be below the current count.
        generatedSetterHelperImpl(xmlEntityCache, XMLENTITYCACHE$78, i, (short) 2);
    }

    
    public void setNilXMLEntityCacheArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XMLEntityCacheType target = null;
            target = (XMLEntityCacheType)get_store().find_element_user(XMLENTITYCACHE$78, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    
    public XMLEntityCacheType insertNewXMLEntityCache(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XMLEntityCacheType target = null;
            // Inserts before the current i-th entity-cache element.
            target = (XMLEntityCacheType)get_store().insert_element_user(XMLENTITYCACHE$78, i);
            return target;
        }
    }

    
    public XMLEntityCacheType addNewXMLEntityCache()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XMLEntityCacheType target = null;
            target = (XMLEntityCacheType)get_store().add_element_user(XMLENTITYCACHE$78);
            return target;
        }
    }

    
    public void removeXMLEntityCache(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(XMLENTITYCACHE$78, i);
        }
    }

    
    public XMLRegistryType[] getXMLRegistryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collected in document order; the result is empty, not null, when there are none.
            get_store().find_all_element_users(XMLREGISTRY$80, targetList);
            XMLRegistryType[] result = new XMLRegistryType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    
    public XMLRegistryType getXMLRegistryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XMLRegistryType target = null;
            target = (XMLRegistryType)get_store().find_element_user(XMLREGISTRY$80, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    
    public boolean isNilXMLRegistryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XMLRegistryType target = null;
            target = (XMLRegistryType)get_store().find_element_user(XMLREGISTRY$80, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    
    public int sizeOfXMLRegistryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(XMLREGISTRY$80);
        }
    }

    
    public void setXMLRegistryArray(XMLRegistryType[] xmlRegistryArray)
    {
        check_orphaned();
        arraySetterHelper(xmlRegistryArray, XMLREGISTRY$80);
    }

    
    public void setXMLRegistryArray(int i, XMLRegistryType xmlRegistry)
    {
        // Overwrites the existing registry at i; i must be below the current count.
        generatedSetterHelperImpl(xmlRegistry, XMLREGISTRY$80, i, (short) 2);
    }

    
    public void setNilXMLRegistryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XMLRegistryType target = null;
            target = (XMLRegistryType)get_store().find_element_user(XMLREGISTRY$80, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    
    public XMLRegistryType insertNewXMLRegistry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XMLRegistryType target = null;
            // Inserts before the current i-th registry element; later ones move up one index.
            target = (XMLRegistryType)get_store().insert_element_user(XMLREGISTRY$80, i);
            return target;
        }
    }

    
    public XMLRegistryType addNewXMLRegistry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XMLRegistryType target = null;
            target = (XMLRegistryType)get_store().add_element_user(XMLREGISTRY$80);
            return target;
        }
    }

    
    public void removeXMLRegistry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(XMLREGISTRY$80, i);
        }
    }

    
    public JMSServerType[] getJMSServerArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collected in document order; the result is empty, not null, when there are none.
            get_store().find_all_element_users(JMSSERVER$82, targetList);
            JMSServerType[] result = new JMSServerType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    
    public JMSServerType getJMSServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSServerType target = null;
            target = (JMSServerType)get_store().find_element_user(JMSSERVER$82, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    
    public boolean isNilJMSServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSServerType target = null;
            target = (JMSServerType)get_store().find_element_user(JMSSERVER$82, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    
    public int sizeOfJMSServerArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JMSSERVER$82);
        }
    }

    
    public void setJMSServerArray(JMSServerType[] jmsServerArray)
    {
        check_orphaned();
        arraySetterHelper(jmsServerArray, JMSSERVER$82);
    }

    
    public void setJMSServerArray(int i, JMSServerType jmsServer)
    {
        // Overwrites the existing JMS server at i; i must be below sizeOfJMSServerArray().
        generatedSetterHelperImpl(jmsServer, JMSSERVER$82, i, (short) 2);
    }

    
    public void setNilJMSServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSServerType target = null;
            target = (JMSServerType)get_store().find_element_user(JMSSERVER$82, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    
    public JMSServerType insertNewJMSServer(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSServerType target = null;
            // Inserts before the current i-th JMS server; later ones move up one index.
            target = (JMSServerType)get_store().insert_element_user(JMSSERVER$82, i);
            return target;
        }
    }

    
    public JMSServerType addNewJMSServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSServerType target = null;
            target = (JMSServerType)get_store().add_element_user(JMSSERVER$82);
            return target;
        }
    }

    
    public void removeJMSServer(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later JMS servers move down one index, so stored indexes past i go stale.
            get_store().remove_element(JMSSERVER$82, i);
        }
    }

    
    public VirtualHostType[] getVirtualHostArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collected in document order; the result is empty, not null, when there are no
            // virtual hosts.
            get_store().find_all_element_users(VIRTUALHOST$84, targetList);
            VirtualHostType[] result = new VirtualHostType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /*
     * Typed access to the child elements of a domain. Each property is found in the underlying store
     * only by its QName, and every accessor locks monitor() and checks that this object is not
     * orphaned before touching the store.
     */
    
    /**
     * Gets ith "virtual-host" element
     */
    @Override
    public VirtualHostType getVirtualHostArray(int i)
    {
        // Take the lock before the orphan check so the store cannot be detached or changed between
        // the check and the lookup.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.VirtualHostType target = null;

            target = (VirtualHostType)get_store().find_element_user(VIRTUALHOST$84, i);

            // The store gives null for an index past the last element. It is turned into
            // IndexOutOfBoundsException, so this getter never returns null.
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }

            return target;
        }
    }


    /**
     * True if has nil "virtual-host" element
     */
    @Override
    public boolean isNilVirtualHostArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.VirtualHostType target = null;

            target = (VirtualHostType)get_store().find_element_user(VIRTUALHOST$84, i);

            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }

            // A missing index throws here instead of returning false. This differs from the
            // singleton isNil methods, which report false for an absent element.
            return target.isNil();
        }
    }


    /**
     * Returns number of "virtual-host" element
     */
    @Override
    public int sizeOfVirtualHostArray()
    {
        // Counts only "virtual-host" elements. Valid indexes for the indexed methods run from 0 to
        // this count minus one; with a count of 3, indexes 0, 1 and 2 work and 3 throws.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(VIRTUALHOST$84);
        }
    }


    /**
     * Sets array of all "virtual-host" element
     */
    @Override
    public void setVirtualHostArray(VirtualHostType[] virtualHost)
    {
        // The orphan check runs before delegating. The helper replaces every existing
        // "virtual-host" element with the array contents in order, so an empty array leaves none.
        check_orphaned();
        arraySetterHelper(virtualHost, VIRTUALHOST$84);
    }


    /**
     * Sets ith "virtual-host" element
     */
    @Override
    public void setVirtualHostArray(int i, VirtualHostType virtualHost)
    {
        // Mode 2 is the array-item form of the setter helper: element i must already exist, so
        // this replaces an existing "virtual-host" and cannot append. Use addNewVirtualHost or
        // insertNewVirtualHost to grow the list.
        generatedSetterHelperImpl(virtualHost, VIRTUALHOST$84, i, (short) 2);
    }


    /**
     * Nils the ith "virtual-host" element
     */
    @Override
    public void setNilVirtualHostArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.VirtualHostType target = null;

            target = (VirtualHostType)get_store().find_element_user(VIRTUALHOST$84, i);

            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }

            // The element stays in the list, so sizeOfVirtualHostArray is unchanged; only its
            // content is marked nil.
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "virtual-host" element
     */
    @Override
    public VirtualHostType insertNewVirtualHost(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.VirtualHostType target = null;

            // The new, empty element goes before the one now at index i, and later elements move
            // up one index.
            target = (VirtualHostType)get_store().insert_element_user(VIRTUALHOST$84, i);

            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "virtual-host" element
     */
    @Override
    public VirtualHostType addNewVirtualHost()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.VirtualHostType target = null;

            target = (VirtualHostType)get_store().add_element_user(VIRTUALHOST$84);

            return target;
        }
    }


    /**
     * Removes the ith "virtual-host" element
     */
    @Override
    public void removeVirtualHost(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();

            // Later elements shift down by one index. Code that removes several entries should go
            // from the highest index down.
            get_store().remove_element(VIRTUALHOST$84, i);

        }
    }


    /**
     * Gets array of all "virtual-target" elements
     */
    @Override
    public VirtualTargetType[] getVirtualTargetArray()
    {
        // Returns a new array sized to the current count. It is empty, never null, when no
        // "virtual-target" exists, and resizing it adds or removes no elements.
        synchronized (monitor())
        {
            check_orphaned();

            java.util.List targetList = new java.util.ArrayList();

            get_store().find_all_element_users(VIRTUALTARGET$86, targetList);

            // Sized exactly to the list, so toArray fills this array in place instead of
            // allocating another.
            com.oracle.cie.domain.xml.configxb.VirtualTargetType[] result = new com.oracle.cie.domain.xml.configxb.VirtualTargetType[targetList.size()];

            targetList.toArray(result);

            return result;
        }
    }


    /**
     * Gets ith "virtual-target" element
     */
    @Override
    public VirtualTargetType getVirtualTargetArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.VirtualTargetType target = null;

            target = (VirtualTargetType)get_store().find_element_user(VIRTUALTARGET$86, i);

            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }

            return target;
        }
    }


    /**
     * True if has nil "virtual-target" element
     */
    @Override
    public boolean isNilVirtualTargetArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.VirtualTargetType target = null;

            target = (VirtualTargetType)get_store().find_element_user(VIRTUALTARGET$86, i);

            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }

            return target.isNil();
        }
    }


    /**
     * Returns number of "virtual-target" element
     */
    @Override
    public int sizeOfVirtualTargetArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(VIRTUALTARGET$86);
        }
    }


    /**
     * Sets array of all "virtual-target" element
     */
    @Override
    public void setVirtualTargetArray(VirtualTargetType[] virtualTarget)
    {
        check_orphaned();
        arraySetterHelper(virtualTarget, VIRTUALTARGET$86);
    }


    /**
     * Sets ith "virtual-target" element
     */
    @Override
    public void setVirtualTargetArray(int i, VirtualTargetType virtualTarget)
    {
        // Array-item mode: index i must already hold a "virtual-target", or the helper refuses to
        // set it.
        generatedSetterHelperImpl(virtualTarget, VIRTUALTARGET$86, i, (short) 2);
    }


    /**
     * Nils the ith "virtual-target" element
     */
    @Override
    public void setNilVirtualTargetArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.VirtualTargetType target = null;

            target = (VirtualTargetType)get_store().find_element_user(VIRTUALTARGET$86, i);

            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }

            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "virtual-target" element
     */
    @Override
    public VirtualTargetType insertNewVirtualTarget(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.VirtualTargetType target = null;

            // Inserts before the element now at index i; entries from i onward move up one index.
            target = (VirtualTargetType)get_store().insert_element_user(VIRTUALTARGET$86, i);

            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "virtual-target" element
     */
    @Override
    public VirtualTargetType addNewVirtualTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.VirtualTargetType target = null;

            target = (VirtualTargetType)get_store().add_element_user(VIRTUALTARGET$86);

            return target;
        }
    }


    /**
     * Removes the ith "virtual-target" element
     */
    @Override
    public void removeVirtualTarget(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();

            // Elements after index i move down one index.
            get_store().remove_element(VIRTUALTARGET$86, i);

        }
    }


    /**
     * Gets array of all "migratable-target" elements
     */
    @Override
    public MigratableTargetType[] getMigratableTargetArray()
    {
        synchronized (monitor())
        {
            check_orphaned();

            java.util.List targetList = new java.util.ArrayList();

            get_store().find_all_element_users(MIGRATABLETARGET$88, targetList);

            // Sized exactly to the list so toArray fills this array in place. The result is empty,
            // never null, when no "migratable-target" exists.
            com.oracle.cie.domain.xml.configxb.MigratableTargetType[] result = new com.oracle.cie.domain.xml.configxb.MigratableTargetType[targetList.size()];

            targetList.toArray(result);

            return result;
        }
    }


    /**
     * Gets ith "migratable-target" element
     */
    @Override
    public MigratableTargetType getMigratableTargetArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.MigratableTargetType target = null;

            target = (MigratableTargetType)get_store().find_element_user(MIGRATABLETARGET$88, i);

            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }

            return target;
        }
    }


    /**
     * True if has nil "migratable-target" element
     */
    @Override
    public boolean isNilMigratableTargetArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.MigratableTargetType target = null;

            target = (MigratableTargetType)get_store().find_element_user(MIGRATABLETARGET$88, i);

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
    @Override
    public int sizeOfMigratableTargetArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MIGRATABLETARGET$88);
        }
    }


    /**
     * Sets array of all "migratable-target" element
     */
    @Override
    public void setMigratableTargetArray(MigratableTargetType[] migratableTarget)
    {
        check_orphaned();
        arraySetterHelper(migratableTarget, MIGRATABLETARGET$88);
    }


    /**
     * Sets ith "migratable-target" element
     */
    @Override
    public void setMigratableTargetArray(int i, MigratableTargetType migratableTarget)
    {
        // Array-item mode: index i must already hold a "migratable-target"; this call never
        // appends.
        generatedSetterHelperImpl(migratableTarget, MIGRATABLETARGET$88, i, (short) 2);
    }


    /**
     * Nils the ith "migratable-target" element
     */
    @Override
    public void setNilMigratableTargetArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.MigratableTargetType target = null;

            target = (MigratableTargetType)get_store().find_element_user(MIGRATABLETARGET$88, i);

            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }

            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "migratable-target" element
     */
    @Override
    public MigratableTargetType insertNewMigratableTarget(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.MigratableTargetType target = null;

            target = (MigratableTargetType)get_store().insert_element_user(MIGRATABLETARGET$88, i);

            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "migratable-target" element
     */
    @Override
    public MigratableTargetType addNewMigratableTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.MigratableTargetType target = null;

            target = (MigratableTargetType)get_store().add_element_user(MIGRATABLETARGET$88);

            return target;
        }
    }


    /**
     * Removes the ith "migratable-target" element
     */
    @Override
    public void removeMigratableTarget(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();

            // Elements after index i move down one index, so remove from the highest index when
            // removing several.
            get_store().remove_element(MIGRATABLETARGET$88, i);

        }
    }

    
    /**
     * Gets the "ejb-container" element
     */
    @Override
    public EJBContainerType getEJBContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.EJBContainerType target = null;

            // Only the first "ejb-container" is read. A missing element gives null instead of an
            // exception, unlike the indexed getters.
            target = (EJBContainerType)get_store().find_element_user(EJBCONTAINER$90, 0);

            if (target == null)
            {
                return null;
            }

            return target;
        }
    }


    /**
     * True if has nil "ejb-container" element
     */
    @Override
    public boolean isNilEJBContainer()
    {
        // Returns false for an absent element, so "not present" is kept apart from "present but
        // nil". Use isSetEJBContainer to detect absence.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.EJBContainerType target = null;

            target = (EJBContainerType)get_store().find_element_user(EJBCONTAINER$90, 0);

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
    @Override
    public boolean isSetEJBContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as one element exists, whether or not it is nil.
            return get_store().count_elements(EJBCONTAINER$90) != 0;
        }
    }

    
    /**
     * Sets the "ejb-container" element
     */
    @Override
    public void setEJBContainer(EJBContainerType ejbContainer)
    {
        // Mode 1 is the singleton form: the first "ejb-container" is replaced when present and
        // created when absent, so this call always leaves an element in place.
        generatedSetterHelperImpl(ejbContainer, EJBCONTAINER$90, 0, (short) 1);
    }

    
    /**
     * Appends and returns a new empty value (as xml) as the last "ejb-container" element
     */
    @Override
    public EJBContainerType addNewEJBContainer()
    {
        // add_element_user appends without checking isSetEJBContainer. Calling this while an
        // element exists yields a second one, and every getter here reads only index 0.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.EJBContainerType target = null;

            target = (EJBContainerType)get_store().add_element_user(EJBCONTAINER$90);

            return target;
        }
    }

    
    /**
     * Nils the "ejb-container" element
     */
    @Override
    public void setNilEJBContainer()
    {
        // An absent element is created first so it can be marked nil. Afterwards both
        // isSetEJBContainer and isNilEJBContainer return true.
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.EJBContainerType target = null;

            target = (EJBContainerType)get_store().find_element_user(EJBCONTAINER$90, 0);

            if (target == null)
            {
                target = (EJBContainerType)get_store().add_element_user(EJBCONTAINER$90);
            }

            target.setNil();
        }
    }

    
    /**
     * Unsets the "ejb-container" element
     */
    @Override
    public void unsetEJBContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();

            // Only index 0 is removed; any further elements appended by addNewEJBContainer remain.
            get_store().remove_element(EJBCONTAINER$90, 0);

        }
    }

    
    /**
     * Gets the "web-app-container" element
     */
    @Override
    public WebAppContainerType getWebAppContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebAppContainerType target = null;

            // Reads only the first "web-app-container"; null when none exists.
            target = (WebAppContainerType)get_store().find_element_user(WEBAPPCONTAINER$92, 0);

            if (target == null)
            {
                return null;
            }

            return target;
        }
    }


    /**
     * True if has nil "web-app-container" element
     */
    @Override
    public boolean isNilWebAppContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebAppContainerType target = null;

            target = (WebAppContainerType)get_store().find_element_user(WEBAPPCONTAINER$92, 0);

            // Absent counts as not nil; isSetWebAppContainer tells absence apart.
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
    @Override
    public boolean isSetWebAppContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(WEBAPPCONTAINER$92) != 0;
        }
    }

    
    /**
     * Sets the "web-app-container" element
     */
    @Override
    public void setWebAppContainer(WebAppContainerType webAppContainer)
    {
        // Singleton mode: replaces the first "web-app-container", or creates it when absent.
        generatedSetterHelperImpl(webAppContainer, WEBAPPCONTAINER$92, 0, (short) 1);
    }

    
    /**
     * Appends and returns a new empty value (as xml) as the last "web-app-container" element
     */
    @Override
    public WebAppContainerType addNewWebAppContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebAppContainerType target = null;

            // Appends even when one already exists; getters see only index 0.
            target = (WebAppContainerType)get_store().add_element_user(WEBAPPCONTAINER$92);
            
            return target;
        }
    }

    
    /**
     * Nils the "web-app-container" element
     */
    @Override
    public void setNilWebAppContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebAppContainerType target = null;

            target = (WebAppContainerType)get_store().find_element_user(WEBAPPCONTAINER$92, 0);

            // Created when absent so there is an element to mark nil; isSetWebAppContainer is then
            // true.
            if (target == null)
            {
                target = (WebAppContainerType)get_store().add_element_user(WEBAPPCONTAINER$92);
            }

            target.setNil();
        }
    }

    
    /**
     * Unsets the "web-app-container" element
     */
    @Override
    public void unsetWebAppContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();

            // Removes only index 0.
            get_store().remove_element(WEBAPPCONTAINER$92, 0);

        }
    }

    
    /**
     * Gets the "cdi-container" element
     */
    @Override
    public CdiContainerType getCdiContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CdiContainerType target = null;

            // Reads only the first "cdi-container"; null when none exists.
            target = (CdiContainerType)get_store().find_element_user(CDICONTAINER$94, 0);

            if (target == null)
            {
                return null;
            }

            return target;
        }
    }


    /**
     * True if has nil "cdi-container" element
     */
    @Override
    public boolean isNilCdiContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CdiContainerType target = null;

            target = (CdiContainerType)get_store().find_element_user(CDICONTAINER$94, 0);

            // Absent counts as not nil; isSetCdiContainer tells absence apart.
            if (target == null)
            {
                return false;
            }

            return target.isNil();
        }
    }


    /**
     * True if has "cdi-container" element
     */
    @Override
    public boolean isSetCdiContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CDICONTAINER$94) != 0;
        }
    }

    
    /**
     * Sets the "cdi-container" element
     */
    @Override
    public void setCdiContainer(CdiContainerType cdiContainer)
    {
        // Singleton mode: replaces the first "cdi-container", or creates it when absent.
        generatedSetterHelperImpl(cdiContainer, CDICONTAINER$94, 0, (short) 1);
    }

    
    /**
     * Appends and returns a new empty value (as xml) as the last "cdi-container" element
     */
    @Override
    public CdiContainerType addNewCdiContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CdiContainerType target = null;

            // Appends even when one already exists; getters see only index 0.
            target = (CdiContainerType)get_store().add_element_user(CDICONTAINER$94);
            
            return target;
        }
    }

    
    /**
     * Nils the "cdi-container" element
     */
    @Override
    public void setNilCdiContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CdiContainerType target = null;

            target = (CdiContainerType)get_store().find_element_user(CDICONTAINER$94, 0);

            // Created when absent so there is an element to mark nil; isSetCdiContainer is then
            // true.
            if (target == null)
            {
                target = (CdiContainerType)get_store().add_element_user(CDICONTAINER$94);
            }

            target.setNil();
        }
    }

    
    /**
     * Unsets the "cdi-container" element
     */
    @Override
    public void unsetCdiContainer()
    {
        synchronized (monitor())
        {
            check_orphaned();

            // Removes only index 0.
            get_store().remove_element(CDICONTAINER$94, 0);

        }
    }

    
    /**
     * Gets the "jmx" element
     */
    @Override
    public JMXType getJMX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JMXType target = null;

            // Reads only the first "jmx"; null when none exists.
            target = (JMXType)get_store().find_element_user(JMX$96, 0);

            if (target == null)
            {
                return null;
            }

            return target;
        }
    }


    /**
     * True if has nil "jmx" element
     */
    @Override
    public boolean isNilJMX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JMXType target = null;

            target = (JMXType)get_store().find_element_user(JMX$96, 0);

            // Absent counts as not nil; isSetJMX tells absence apart.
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
    @Override
    public boolean isSetJMX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JMX$96) != 0;
        }
    }

    
    /**
     * Sets the "jmx" element
     */
    @Override
    public void setJMX(JMXType jmx)
    {
        // Singleton mode: replaces the first "jmx", or creates it when absent.
        generatedSetterHelperImpl(jmx, JMX$96, 0, (short) 1);
    }

    
    /**
     * Appends and returns a new empty value (as xml) as the last "jmx" element
     */
    @Override
    public JMXType addNewJMX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JMXType target = null;

            // Appends even when one already exists; getters see only index 0.
            target = (JMXType)get_store().add_element_user(JMX$96);
            
            return target;
        }
    }

    
    /**
     * Nils the "jmx" element
     */
    @Override
    public void setNilJMX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JMXType target = null;

            target = (JMXType)get_store().find_element_user(JMX$96, 0);

            // Created when absent so there is an element to mark nil; isSetJMX is then true.
            if (target == null)
            {
                target = (JMXType)get_store().add_element_user(JMX$96);
            }

            target.setNil();
        }
    }

    
    /**
     * Unsets the "jmx" element
     */
    @Override
    public void unsetJMX()
    {
        synchronized (monitor())
        {
            check_orphaned();

            // Removes only index 0.
            get_store().remove_element(JMX$96, 0);

        }
    }

    
    /**
     * Gets the "self-tuning" element
     */
    @Override
    public SelfTuningType getSelfTuning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SelfTuningType target = null;

            // Reads only the first "self-tuning"; null when none exists.
            target = (SelfTuningType)get_store().find_element_user(SELFTUNING$98, 0);

            if (target == null)
            {
                return null;
            }

            return target;
        }
    }


    /**
     * True if has nil "self-tuning" element
     */
    @Override
    public boolean isNilSelfTuning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SelfTuningType target = null;

            target = (SelfTuningType)get_store().find_element_user(SELFTUNING$98, 0);

            // Absent counts as not nil; isSetSelfTuning tells absence apart.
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
    @Override
    public boolean isSetSelfTuning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SELFTUNING$98) != 0;
        }
    }

    
    /**
     * Sets the "self-tuning" element
     */
    @Override
    public void setSelfTuning(SelfTuningType selfTuning)
    {
        // Singleton mode: replaces the first "self-tuning", or creates it when absent.
        generatedSetterHelperImpl(selfTuning, SELFTUNING$98, 0, (short) 1);
    }

    
    /**
     * Appends and returns a new empty value (as xml) as the last "self-tuning" element
     */
    @Override
    public SelfTuningType addNewSelfTuning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SelfTuningType target = null;

            // Appends even when one already exists; getters see only index 0.
            target = (SelfTuningType)get_store().add_element_user(SELFTUNING$98);
            
            return target;
        }
    }

    
    /**
     * Nils the "self-tuning" element
     */
    @Override
    public void setNilSelfTuning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.SelfTuningType target = null;

            target = (SelfTuningType)get_store().find_element_user(SELFTUNING$98, 0);

            // Created when absent so there is an element to mark nil; isSetSelfTuning is then
            // true.
            if (target == null)
            {
                target = (SelfTuningType)get_store().add_element_user(SELFTUNING$98);
            }

            target.setNil();
        }
    }

    
    /**
     * Unsets the "self-tuning" element
     */
    @Override
    public void unsetSelfTuning()
    {
        synchronized (monitor())
        {
            check_orphaned();

            // Removes only index 0.
            get_store().remove_element(SELFTUNING$98, 0);

        }
    }

    
    /**
     * Gets the "resource-management" element
     */
    @Override
    public ResourceManagementType getResourceManagement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.ResourceManagementType target = null;

            // Reads only the first "resource-management"; null when none exists.
            target = (ResourceManagementType)get_store().find_element_user(RESOURCEMANAGEMENT$100, 0);

            if (target == null)
            {
                return null;
            }

            return target;
        }
    }


    /**
     * True if has nil "resource-management" element
     */
    @Override
    public boolean isNilResourceManagement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.ResourceManagementType target = null;

            target = (ResourceManagementType)get_store().find_element_user(RESOURCEMANAGEMENT$100, 0);

            // Absent counts as not nil; isSetResourceManagement tells absence apart.
            if (target == null)
            {
                return false;
            }

            return target.isNil();
        }
    }


    /**
     * True if has "resource-management" element
     */
    @Override
    public boolean isSetResourceManagement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RESOURCEMANAGEMENT$100) != 0;
        }
    }

    
    /**
     * Sets the "resource-management" element
     */
    @Override
    public void setResourceManagement(ResourceManagementType resourceManagement)
    {
        // Singleton mode: replaces the first "resource-management", or creates it when absent.
        generatedSetterHelperImpl(resourceManagement, RESOURCEMANAGEMENT$100, 0, (short) 1);
    }

    
    /**
     * Appends and returns a new empty value (as xml) as the last "resource-management" element
     */
    @Override
    public ResourceManagementType addNewResourceManagement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.ResourceManagementType target = null;

            // Appends even when one already exists; getters see only index 0.
            target = (ResourceManagementType)get_store().add_element_user(RESOURCEMANAGEMENT$100);
            
            return target;
        }
    }

    
    /**
     * Nils the "resource-management" element
     */
    @Override
    public void setNilResourceManagement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.ResourceManagementType target = null;

            target = (ResourceManagementType)get_store().find_element_user(RESOURCEMANAGEMENT$100, 0);

            // Created when absent so there is an element to mark nil; isSetResourceManagement is
            // then true.
            if (target == null)
            {
                target = (ResourceManagementType)get_store().add_element_user(RESOURCEMANAGEMENT$100);
            }

            target.setNil();
        }
    }

    
    /**
     * Unsets the "resource-management" element
     */
    @Override
    public void unsetResourceManagement()
    {
        synchronized (monitor())
        {
            check_orphaned();

            // Removes only index 0.
            get_store().remove_element(RESOURCEMANAGEMENT$100, 0);

        }
    }

    /*
     * Typed view over one domain element. Each repeated child kind lives in the store under its own
     * QName, and every index these methods take counts only children of that name, not all children.
     */
	/**
	 * Returns a new array in document order. With no path-service children it is empty, never
	 * null. Replacing entries in the returned array leaves the document unchanged.
	 */
	public PathServiceType[] getPathServiceArray() {
		// Finding the elements and building the array both happen under the object's monitor, so
		// another thread cannot add or remove path services between the two steps.
		synchronized (monitor()) {
			// Fails early if this object has been detached from its document, before the store is
			// read.
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(PATHSERVICE$102, targetList);
			PathServiceType[] result = new PathServiceType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}


	/**
	 * An index with no element behind it, including a negative one or one equal to the size,
	 * raises IndexOutOfBoundsException instead of returning null.
	 */
	public PathServiceType getPathServiceArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			PathServiceType target = null;
			target = (PathServiceType) get_store().find_element_user(
					PATHSERVICE$102, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}


	/**
	 * An out-of-range index throws rather than answering false, so callers should check
	 * sizeOfPathServiceArray first.
	 */
	public boolean isNilPathServiceArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			PathServiceType target = null;
			target = (PathServiceType) get_store().find_element_user(
					PATHSERVICE$102, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.isNil();
		}
	}


	/**
	 * Counts only path-service children, so valid indexes run from 0 to this value minus one.
	 */
	public int sizeOfPathServiceArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PATHSERVICE$102);
		}
	}


	/**
	 * Replaces all path-service children with the given entries, in the given order.
	 */
	public void setPathServiceArray(PathServiceType[] pathServiceArray) {
		check_orphaned();
		arraySetterHelper(pathServiceArray, PATHSERVICE$102);
	}


	/**
	 * Overwrites the element already at index i and does not append, so i must name an existing
	 * path service.
	 */
	public void setPathServiceArray(int i, PathServiceType pathService) {
		generatedSetterHelperImpl(pathService, PATHSERVICE$102, i, (short) 2);
	}


	/**
	 * Marks the existing element nil in place. Its index and the count stay the same.
	 */
	public void setNilPathServiceArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			PathServiceType target = null;
			target = (PathServiceType) get_store().find_element_user(
					PATHSERVICE$102, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setNil();
		}
	}


	/**
	 * Inserts at position i. With three path services, insertNewPathService(1) puts the new one at
	 * index 1, and the former entries 1 and 2 move to 2 and 3.
	 */
	public PathServiceType insertNewPathService(int i) {
		synchronized (monitor()) {
			check_orphaned();
			PathServiceType target = null;
			target = (PathServiceType) get_store().insert_element_user(
					PATHSERVICE$102, i);
			return target;
		}
	}


	/**
	 * Appends after the last path service, so the new element's index equals the size before the
	 * call.
	 */
	public PathServiceType addNewPathService() {
		synchronized (monitor()) {
			check_orphaned();
			PathServiceType target = null;
			target = (PathServiceType) get_store().add_element_user(
					PATHSERVICE$102);
			return target;
		}
	}


	/**
	 * Later entries shift down. Removing index 0 of three leaves the old entries 1 and 2 at
	 * indexes 0 and 1.
	 */
	public void removePathService(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(PATHSERVICE$102, i);
		}
	}


	/**
	 * Same contract as the path-service accessors, applied to jms-bridge-destination children.
	 * Every index below counts only these children.
	 */
	public JMSBridgeDestinationType[] getJMSBridgeDestinationArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(JMSBRIDGEDESTINATION$104,
					targetList);
			JMSBridgeDestinationType[] result = new JMSBridgeDestinationType[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}


	/**
	 * Throws IndexOutOfBoundsException when no jms-bridge-destination exists at i.
	 */
	public JMSBridgeDestinationType getJMSBridgeDestinationArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			JMSBridgeDestinationType target = null;
			target = (JMSBridgeDestinationType) get_store()
					.find_element_user(JMSBRIDGEDESTINATION$104, i);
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
			target = (JMSBridgeDestinationType) get_store()
					.find_element_user(JMSBRIDGEDESTINATION$104, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.isNil();
		}
	}


	public int sizeOfJMSBridgeDestinationArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(JMSBRIDGEDESTINATION$104);
		}
	}


	public void setJMSBridgeDestinationArray(
			JMSBridgeDestinationType[] jmsBridgeDestinationArray) {
		check_orphaned();
		arraySetterHelper(jmsBridgeDestinationArray, JMSBRIDGEDESTINATION$104);
	}


	/**
	 * Overwrites the existing element at i and does not append.
	 */
	public void setJMSBridgeDestinationArray(int i,
			JMSBridgeDestinationType jmsBridgeDestination) {
		generatedSetterHelperImpl(jmsBridgeDestination, JMSBRIDGEDESTINATION$104,
				i, (short) 2);
	}


	public void setNilJMSBridgeDestinationArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			JMSBridgeDestinationType target = null;
			target = (JMSBridgeDestinationType) get_store()
					.find_element_user(JMSBRIDGEDESTINATION$104, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setNil();
		}
	}


	/**
	 * Elements at i and beyond move one place later.
	 */
	public JMSBridgeDestinationType insertNewJMSBridgeDestination(int i) {
		synchronized (monitor()) {
			check_orphaned();
			JMSBridgeDestinationType target = null;
			target = (JMSBridgeDestinationType) get_store().insert_element_user(
					JMSBRIDGEDESTINATION$104, i);
			return target;
		}
	}


	public JMSBridgeDestinationType addNewJMSBridgeDestination() {
		synchronized (monitor()) {
			check_orphaned();
			JMSBridgeDestinationType target = null;
			target = (JMSBridgeDestinationType) get_store().add_element_user(
					JMSBRIDGEDESTINATION$104);
			return target;
		}
	}


	/**
	 * Elements after i move one place earlier.
	 */
	public void removeJMSBridgeDestination(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(JMSBRIDGEDESTINATION$104, i);
		}
	}


	/**
	 * Same contract as the path-service accessors, applied to bridge-destination children, indexed
	 * among themselves only.
	 */
	public BridgeDestinationType[] getBridgeDestinationArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store()
					.find_all_element_users(BRIDGEDESTINATION$106, targetList);
			BridgeDestinationType[] result = new BridgeDestinationType[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}


	public BridgeDestinationType getBridgeDestinationArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			BridgeDestinationType target = null;
			target = (BridgeDestinationType) get_store().find_element_user(
					BRIDGEDESTINATION$106, i);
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
			target = (BridgeDestinationType) get_store().find_element_user(
					BRIDGEDESTINATION$106, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.isNil();
		}
	}


	public int sizeOfBridgeDestinationArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(BRIDGEDESTINATION$106);
		}
	}


	public void setBridgeDestinationArray(
			BridgeDestinationType[] bridgeDestinationArray) {
		check_orphaned();
		arraySetterHelper(bridgeDestinationArray, BRIDGEDESTINATION$106);
	}


	/**
	 * Overwrites the existing element at i and does not append.
	 */
	public void setBridgeDestinationArray(int i,
			BridgeDestinationType bridgeDestination) {
		generatedSetterHelperImpl(bridgeDestination, BRIDGEDESTINATION$106, i,
				(short) 2);
	}


	public void setNilBridgeDestinationArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			BridgeDestinationType target = null;
			target = (BridgeDestinationType) get_store().find_element_user(
					BRIDGEDESTINATION$106, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setNil();
		}
	}


	/**
	 * Elements at i and beyond move one place later.
	 */
	public BridgeDestinationType insertNewBridgeDestination(int i) {
		synchronized (monitor()) {
			check_orphaned();
			BridgeDestinationType target = null;
			target = (BridgeDestinationType) get_store().insert_element_user(
					BRIDGEDESTINATION$106, i);
			return target;
		}
	}


	public BridgeDestinationType addNewBridgeDestination() {
		synchronized (monitor()) {
			check_orphaned();
			BridgeDestinationType target = null;
			target = (BridgeDestinationType) get_store().add_element_user(
					BRIDGEDESTINATION$106);
			return target;
		}
	}


	/**
	 * Elements after i move one place earlier.
	 */
	public void removeBridgeDestination(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(BRIDGEDESTINATION$106, i);
		}
	}


	/**
	 * Same contract as the path-service accessors, applied to shutdown-class children. The
	 * returned array follows document order.
	 */
	public ShutdownClassType[] getShutdownClassArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(SHUTDOWNCLASS$108, targetList);
			ShutdownClassType[] result = new ShutdownClassType[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}


	public ShutdownClassType getShutdownClassArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			ShutdownClassType target = null;
			target = (ShutdownClassType) get_store().find_element_user(
					SHUTDOWNCLASS$108, i);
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
			target = (ShutdownClassType) get_store().find_element_user(
					SHUTDOWNCLASS$108, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.isNil();
		}
	}


	public int sizeOfShutdownClassArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SHUTDOWNCLASS$108);
		}
	}


	public void setShutdownClassArray(ShutdownClassType[] shutdownClassArray) {
		check_orphaned();
		arraySetterHelper(shutdownClassArray, SHUTDOWNCLASS$108);
	}


	/**
	 * Overwrites the existing element at i and does not append.
	 */
	public void setShutdownClassArray(int i, ShutdownClassType shutdownClass) {
		generatedSetterHelperImpl(shutdownClass, SHUTDOWNCLASS$108, i,
				(short) 2);
	}


	public void setNilShutdownClassArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			ShutdownClassType target = null;
			target = (ShutdownClassType) get_store().find_element_user(
					SHUTDOWNCLASS$108, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setNil();
		}
	}


	/**
	 * Elements at i and beyond move one place later.
	 */
	public ShutdownClassType insertNewShutdownClass(int i) {
		synchronized (monitor()) {
			check_orphaned();
			ShutdownClassType target = null;
			target = (ShutdownClassType) get_store().insert_element_user(
					SHUTDOWNCLASS$108, i);
			return target;
		}
	}


	public ShutdownClassType addNewShutdownClass() {
		synchronized (monitor()) {
			check_orphaned();
			ShutdownClassType target = null;
			target = (ShutdownClassType) get_store().add_element_user(
					SHUTDOWNCLASS$108);
			return target;
		}
	}


	/**
	 * Elements after i move one place earlier.
	 */
	public void removeShutdownClass(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(SHUTDOWNCLASS$108, i);
		}
	}


	/**
	 * Same contract as the path-service accessors, applied to startup-class children. The returned
	 * array follows document order.
	 */
	public StartupClassType[] getStartupClassArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(STARTUPCLASS$110, targetList);
			StartupClassType[] result = new StartupClassType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}


	public StartupClassType getStartupClassArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			StartupClassType target = null;
			target = (StartupClassType) get_store().find_element_user(
					STARTUPCLASS$110, i);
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
			target = (StartupClassType) get_store().find_element_user(
					STARTUPCLASS$110, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.isNil();
		}
	}


	public int sizeOfStartupClassArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(STARTUPCLASS$110);
		}
	}


	public void setStartupClassArray(StartupClassType[] startupClassArray) {
		check_orphaned();
		arraySetterHelper(startupClassArray, STARTUPCLASS$110);
	}


	/**
	 * Overwrites the existing element at i and does not append.
	 */
	public void setStartupClassArray(int i, StartupClassType startupClass) {
		generatedSetterHelperImpl(startupClass, STARTUPCLASS$110, i, (short) 2);
	}


	public void setNilStartupClassArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			StartupClassType target = null;
			target = (StartupClassType) get_store().find_element_user(
					STARTUPCLASS$110, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setNil();
		}
	}


	/**
	 * Elements at i and beyond move one place later.
	 */
	public StartupClassType insertNewStartupClass(int i) {
		synchronized (monitor()) {
			check_orphaned();
			StartupClassType target = null;
			target = (StartupClassType) get_store().insert_element_user(
					STARTUPCLASS$110, i);
			return target;
		}
	}


	public StartupClassType addNewStartupClass() {
		synchronized (monitor()) {
			check_orphaned();
			StartupClassType target = null;
			target = (StartupClassType) get_store().add_element_user(
					STARTUPCLASS$110);
			return target;
		}
	}


	/**
	 * Elements after i move one place earlier.
	 */
	public void removeStartupClass(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(STARTUPCLASS$110, i);
		}
	}


	/**
	 * Same contract as the path-service accessors, applied to singleton-service children, indexed
	 * among themselves only.
	 */
	public SingletonServiceType[] getSingletonServiceArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(SINGLETONSERVICE$112, targetList);
			SingletonServiceType[] result = new SingletonServiceType[targetList
					.size()];
			targetList.toArray(result);
			return result;
		}
	}


	public SingletonServiceType getSingletonServiceArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SingletonServiceType target = null;
			target = (SingletonServiceType) get_store().find_element_user(
					SINGLETONSERVICE$112, i);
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
			target = (SingletonServiceType) get_store().find_element_user(
					SINGLETONSERVICE$112, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.isNil();
		}
	}


	public int sizeOfSingletonServiceArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SINGLETONSERVICE$112);
		}
	}


	public void setSingletonServiceArray(
			SingletonServiceType[] singletonServiceArray) {
		check_orphaned();
		arraySetterHelper(singletonServiceArray, SINGLETONSERVICE$112);
	}


	/**
	 * Overwrites the existing element at i and does not append.
	 */
	public void setSingletonServiceArray(int i,
			SingletonServiceType singletonService) {
		generatedSetterHelperImpl(singletonService, SINGLETONSERVICE$112, i,
				(short) 2);
	}


	public void setNilSingletonServiceArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SingletonServiceType target = null;
			target = (SingletonServiceType) get_store().find_element_user(
					SINGLETONSERVICE$112, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setNil();
		}
	}


	/**
	 * Elements at i and beyond move one place later.
	 */
	public SingletonServiceType insertNewSingletonService(int i) {
		synchronized (monitor()) {
			check_orphaned();
			SingletonServiceType target = null;
			target = (SingletonServiceType) get_store().insert_element_user(
					SINGLETONSERVICE$112, i);
			return target;
		}
	}


	public SingletonServiceType addNewSingletonService() {
		synchronized (monitor()) {
			check_orphaned();
			SingletonServiceType target = null;
			target = (SingletonServiceType) get_store().add_element_user(
					SINGLETONSERVICE$112);
			return target;
		}
	}


	/**
	 * Elements after i move one place earlier.
	 */
	public void removeSingletonService(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(SINGLETONSERVICE$112, i);
		}
	}


	/**
	 * Same contract as the path-service accessors, applied to mail-session children. An empty
	 * result is a zero-length array.
	 */
	public MailSessionType[] getMailSessionArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(MAILSESSION$114, targetList);
			MailSessionType[] result = new MailSessionType[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}


	/**
	 * Throws IndexOutOfBoundsException when no mail-session exists at i.
	 */
	public MailSessionType getMailSessionArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			MailSessionType target = null;
			target = (MailSessionType) get_store().find_element_user(
					MAILSESSION$114, i);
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
			target = (MailSessionType) get_store().find_element_user(
					MAILSESSION$114, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target.isNil();
		}
	}


	public int sizeOfMailSessionArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(MAILSESSION$114);
		}
	}


	public void setMailSessionArray(MailSessionType[] mailSessionArray) {
		check_orphaned();
		arraySetterHelper(mailSessionArray, MAILSESSION$114);
	}


	/**
	 * Overwrites the existing element at i and does not append.
	 */
	public void setMailSessionArray(int i, MailSessionType mailSession) {
		generatedSetterHelperImpl(mailSession, MAILSESSION$114, i, (short) 2);
	}


	/**
	 * Marks the existing element nil in place, leaving the count unchanged. An index with no
	 * element throws.
	 */
	public void setNilMailSessionArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			MailSessionType target = null;
			target = (MailSessionType) get_store().find_element_user(
					MAILSESSION$114, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.setNil();
		}
	}

    /*
     * Accessors that create, read, count, replace, nil-check and remove the repeated
     * child elements of a domain (mail sessions, Jolt pools, log filters, stores and
     * JMS resources).
     */
    @Override
    public MailSessionType insertNewMailSession(int i)
    {
        // Every store read or write sits inside monitor(), so one call sees a consistent store.
        // Sequences of calls are not covered by this lock.
        synchronized (monitor())
        {
            // The orphan check comes first in every method so that a detached object fails before
            // get_store() is touched.
            check_orphaned();
            MailSessionType target = null;
            // Mail sessions follow the same insert rule as the other lists. Position i counts only
            // mail-session children.
            target = (MailSessionType)get_store().insert_element_user(MAILSESSION$114, i);
            return target;
        }
    }


    @Override
    public MailSessionType addNewMailSession()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MailSessionType target = null;
            target = (MailSessionType)get_store().add_element_user(MAILSESSION$114);
            return target;
        }
    }


    @Override
    public void removeMailSession(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MAILSESSION$114, i);
        }
    }


    @Override
    public JoltConnectionPoolType[] getJoltConnectionPoolArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Children are matched on namespace and local name together. An element named
            // jolt-connection-pool in another namespace is not collected.
            get_store().find_all_element_users(JOLTCONNECTIONPOOL$116, targetList);
            JoltConnectionPoolType[] result = new JoltConnectionPoolType[targetList.size()];
            // The array was sized to the list beforehand, so toArray fills it in place and the
            // returned array can be ignored. For example, three jolt-connection-pool children give
            // a length-3 array. With none, the result is an empty array, never null.
            targetList.toArray(result);
            return result;
        }
    }


    @Override
    public JoltConnectionPoolType getJoltConnectionPoolArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JoltConnectionPoolType target = null;
            target = (JoltConnectionPoolType)get_store().find_element_user(JOLTCONNECTIONPOOL$116, i);
            // find_element_user yields null when fewer than i+1 log filters exist, and that is
            // turned into IndexOutOfBoundsException here. So with two pools, index 2 throws rather
            // than returning null, and callers never see a null element from this getter.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    @Override
    public boolean isNilJoltConnectionPoolArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JoltConnectionPoolType target = null;
            target = (JoltConnectionPoolType)get_store().find_element_user(JOLTCONNECTIONPOOL$116, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // An absent index throws instead of answering false, so only existing elements can be
            // asked about nil.
            return target.isNil();
        }
    }


    @Override
    public int sizeOfJoltConnectionPoolArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count is read under the lock, but the lock is released on return. A size taken
            // here can be stale by the time a later get, set or remove runs on another thread.
            return get_store().count_elements(JOLTCONNECTIONPOOL$116);
        }
    }


    @Override
    public void setJoltConnectionPoolArray(JoltConnectionPoolType[] joltConnectionPoolArray)
    {
        // Replaces every jolt-connection-pool child with the given array, in its order. The orphan
        // check runs here before the helper, outside any monitor() block.
        check_orphaned();
        arraySetterHelper(joltConnectionPoolArray, JOLTCONNECTIONPOOL$116);
    }


    @Override
    public void setJoltConnectionPoolArray(int i, JoltConnectionPoolType joltConnectionPool)
    {
        // Unlike the other accessors, this index setter makes no check_orphaned call and takes no
        // monitor of its own. Everything is left to generatedSetterHelperImpl, including the
        // meaning of the short flag. Keep that argument identical across all the index setters.
        generatedSetterHelperImpl(joltConnectionPool, JOLTCONNECTIONPOOL$116, i, (short) 2);
    }


    @Override
    public void setNilJoltConnectionPoolArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JoltConnectionPoolType target = null;
            target = (JoltConnectionPoolType)get_store().find_element_user(JOLTCONNECTIONPOOL$116, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // setNil marks an element that already exists. It never creates one, so setting nil
            // one past the end throws like the getter does.
            target.setNil();
        }
    }


    @Override
    public JoltConnectionPoolType insertNewJoltConnectionPool(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JoltConnectionPoolType target = null;
            // The new element is inserted at position i among the same-named children, and later
            // ones shift up by one. Inserting at 1 into [a, b] gives [a, new, b], so indexes held
            // from before the insert point one element early afterwards.
            target = (JoltConnectionPoolType)get_store().insert_element_user(JOLTCONNECTIONPOOL$116, i);
            return target;
        }
    }


    @Override
    public JoltConnectionPoolType addNewJoltConnectionPool()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JoltConnectionPoolType target = null;
            // Appends after the last existing jolt-connection-pool and returns the new, empty
            // element for the caller to fill in.
            target = (JoltConnectionPoolType)get_store().add_element_user(JOLTCONNECTIONPOOL$116);
            return target;
        }
    }


    @Override
    public void removeJoltConnectionPool(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // No null check is made here. What happens for an index with no element is decided by
            // remove_element. Removing index 0 from [a, b, c] leaves [b, c], so any index above
            // the removed one drops by one.
            get_store().remove_element(JOLTCONNECTIONPOOL$116, i);
        }
    }


    @Override
    public LogFilterType[] getLogFilterArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(LOGFILTER$118, targetList);
            LogFilterType[] result = new LogFilterType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    @Override
    public LogFilterType getLogFilterArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LogFilterType target = null;
            // Log filters are indexed only among log-filter children. Other child kinds between
            // them in the document do not shift these indexes.
            target = (LogFilterType)get_store().find_element_user(LOGFILTER$118, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    @Override
    public boolean isNilLogFilterArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LogFilterType target = null;
            target = (LogFilterType)get_store().find_element_user(LOGFILTER$118, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    @Override
    public int sizeOfLogFilterArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(LOGFILTER$118);
        }
    }


    @Override
    public void setLogFilterArray(LogFilterType[] logFilterArray)
    {
        check_orphaned();
        arraySetterHelper(logFilterArray, LOGFILTER$118);
    }


    @Override
    public void setLogFilterArray(int i, LogFilterType logFilter)
    {
        // Same delegation as the other index setters. It has no orphan check or monitor of its own
        // here.
        generatedSetterHelperImpl(logFilter, LOGFILTER$118, i, (short) 2);
    }


    @Override
    public void setNilLogFilterArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LogFilterType target = null;
            target = (LogFilterType)get_store().find_element_user(LOGFILTER$118, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    @Override
    public LogFilterType insertNewLogFilter(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LogFilterType target = null;
            target = (LogFilterType)get_store().insert_element_user(LOGFILTER$118, i);
            return target;
        }
    }


    @Override
    public LogFilterType addNewLogFilter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LogFilterType target = null;
            target = (LogFilterType)get_store().add_element_user(LOGFILTER$118);
            return target;
        }
    }


    @Override
    public void removeLogFilter(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(LOGFILTER$118, i);
        }
    }


    @Override
    public FileStoreType[] getFileStoreArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(FILESTORE$120, targetList);
            FileStoreType[] result = new FileStoreType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    @Override
    public FileStoreType getFileStoreArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FileStoreType target = null;
            // Same rule as the other getters: an index past the last file store throws
            // IndexOutOfBoundsException, never null.
            target = (FileStoreType)get_store().find_element_user(FILESTORE$120, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    @Override
    public boolean isNilFileStoreArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FileStoreType target = null;
            target = (FileStoreType)get_store().find_element_user(FILESTORE$120, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    @Override
    public int sizeOfFileStoreArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FILESTORE$120);
        }
    }


    @Override
    public void setFileStoreArray(FileStoreType[] fileStoreArray)
    {
        check_orphaned();
        // Replaces all file-store children with the array contents. Other child kinds are left as
        // they are.
        arraySetterHelper(fileStoreArray, FILESTORE$120);
    }


    @Override
    public void setFileStoreArray(int i, FileStoreType fileStore)
    {
        generatedSetterHelperImpl(fileStore, FILESTORE$120, i, (short) 2);
    }


    @Override
    public void setNilFileStoreArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FileStoreType target = null;
            target = (FileStoreType)get_store().find_element_user(FILESTORE$120, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    @Override
    public FileStoreType insertNewFileStore(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FileStoreType target = null;
            target = (FileStoreType)get_store().insert_element_user(FILESTORE$120, i);
            return target;
        }
    }


    @Override
    public FileStoreType addNewFileStore()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FileStoreType target = null;
            target = (FileStoreType)get_store().add_element_user(FILESTORE$120);
            return target;
        }
    }


    @Override
    public void removeFileStore(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(FILESTORE$120, i);
        }
    }


    @Override
    public ReplicatedStoreType[] getReplicatedStoreArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(REPLICATEDSTORE$122, targetList);
            ReplicatedStoreType[] result = new ReplicatedStoreType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    @Override
    public ReplicatedStoreType getReplicatedStoreArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ReplicatedStoreType target = null;
            // A missing replicated store at i throws before any cast result is used, so the return
            // value is never null.
            target = (ReplicatedStoreType)get_store().find_element_user(REPLICATEDSTORE$122, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    @Override
    public boolean isNilReplicatedStoreArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ReplicatedStoreType target = null;
            target = (ReplicatedStoreType)get_store().find_element_user(REPLICATEDSTORE$122, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    @Override
    public int sizeOfReplicatedStoreArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(REPLICATEDSTORE$122);
        }
    }


    @Override
    public void setReplicatedStoreArray(ReplicatedStoreType[] replicatedStoreArray)
    {
        check_orphaned();
        arraySetterHelper(replicatedStoreArray, REPLICATEDSTORE$122);
    }


    @Override
    public void setReplicatedStoreArray(int i, ReplicatedStoreType replicatedStore)
    {
        generatedSetterHelperImpl(replicatedStore, REPLICATEDSTORE$122, i, (short) 2);
    }


    @Override
    public void setNilReplicatedStoreArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ReplicatedStoreType target = null;
            target = (ReplicatedStoreType)get_store().find_element_user(REPLICATEDSTORE$122, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    @Override
    public ReplicatedStoreType insertNewReplicatedStore(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ReplicatedStoreType target = null;
            // Inserting shifts later replicated stores up by one. Indexes held from before the
            // insert point one element early afterwards.
            target = (ReplicatedStoreType)get_store().insert_element_user(REPLICATEDSTORE$122, i);
            return target;
        }
    }


    @Override
    public ReplicatedStoreType addNewReplicatedStore()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ReplicatedStoreType target = null;
            target = (ReplicatedStoreType)get_store().add_element_user(REPLICATEDSTORE$122);
            return target;
        }
    }


    @Override
    public void removeReplicatedStore(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(REPLICATEDSTORE$122, i);
        }
    }


    @Override
    public JDBCStoreType[] getJDBCStoreArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(JDBCSTORE$124, targetList);
            JDBCStoreType[] result = new JDBCStoreType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    @Override
    public JDBCStoreType getJDBCStoreArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCStoreType target = null;
            // As with the other kinds, a JDBC store index equal to the current size throws.
            target = (JDBCStoreType)get_store().find_element_user(JDBCSTORE$124, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    @Override
    public boolean isNilJDBCStoreArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCStoreType target = null;
            target = (JDBCStoreType)get_store().find_element_user(JDBCSTORE$124, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    @Override
    public int sizeOfJDBCStoreArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JDBCSTORE$124);
        }
    }


    @Override
    public void setJDBCStoreArray(JDBCStoreType[] jdbcStoreArray)
    {
        check_orphaned();
        // Replaces every jdbc-store child in one call, in array order.
        arraySetterHelper(jdbcStoreArray, JDBCSTORE$124);
    }


    @Override
    public void setJDBCStoreArray(int i, JDBCStoreType jdbcStore)
    {
        generatedSetterHelperImpl(jdbcStore, JDBCSTORE$124, i, (short) 2);
    }


    @Override
    public void setNilJDBCStoreArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCStoreType target = null;
            target = (JDBCStoreType)get_store().find_element_user(JDBCSTORE$124, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    @Override
    public JDBCStoreType insertNewJDBCStore(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCStoreType target = null;
            target = (JDBCStoreType)get_store().insert_element_user(JDBCSTORE$124, i);
            return target;
        }
    }


    @Override
    public JDBCStoreType addNewJDBCStore()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JDBCStoreType target = null;
            target = (JDBCStoreType)get_store().add_element_user(JDBCSTORE$124);
            return target;
        }
    }


    @Override
    public void removeJDBCStore(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later JDBC stores move down by one after this removal.
            get_store().remove_element(JDBCSTORE$124, i);
        }
    }


    @Override
    public JMSInteropModuleType[] getJMSInteropModuleArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(JMSINTEROPMODULE$126, targetList);
            JMSInteropModuleType[] result = new JMSInteropModuleType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    @Override
    public JMSInteropModuleType getJMSInteropModuleArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSInteropModuleType target = null;
            // A JMS interop module index past the end throws IndexOutOfBoundsException.
            target = (JMSInteropModuleType)get_store().find_element_user(JMSINTEROPMODULE$126, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    @Override
    public boolean isNilJMSInteropModuleArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSInteropModuleType target = null;
            target = (JMSInteropModuleType)get_store().find_element_user(JMSINTEROPMODULE$126, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    @Override
    public int sizeOfJMSInteropModuleArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JMSINTEROPMODULE$126);
        }
    }


    @Override
    public void setJMSInteropModuleArray(JMSInteropModuleType[] jmsInteropModuleArray)
    {
        check_orphaned();
        // Replaces all jms-interop-module children in array order.
        arraySetterHelper(jmsInteropModuleArray, JMSINTEROPMODULE$126);
    }


    @Override
    public void setJMSInteropModuleArray(int i, JMSInteropModuleType jmsInteropModule)
    {
        generatedSetterHelperImpl(jmsInteropModule, JMSINTEROPMODULE$126, i, (short) 2);
    }


    @Override
    public void setNilJMSInteropModuleArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSInteropModuleType target = null;
            target = (JMSInteropModuleType)get_store().find_element_user(JMSINTEROPMODULE$126, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    @Override
    public JMSInteropModuleType insertNewJMSInteropModule(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSInteropModuleType target = null;
            target = (JMSInteropModuleType)get_store().insert_element_user(JMSINTEROPMODULE$126, i);
            return target;
        }
    }


    @Override
    public JMSInteropModuleType addNewJMSInteropModule()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSInteropModuleType target = null;
            target = (JMSInteropModuleType)get_store().add_element_user(JMSINTEROPMODULE$126);
            return target;
        }
    }


    @Override
    public void removeJMSInteropModule(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JMSINTEROPMODULE$126, i);
        }
    }


    @Override
    public JMSSystemResourceType[] getJMSSystemResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(JMSSYSTEMRESOURCE$128, targetList);
            // The result is a new array on each call. Reordering or nulling its slots does not
            // change the document's child list.
            JMSSystemResourceType[] result = new JMSSystemResourceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    @Override
    public JMSSystemResourceType getJMSSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSSystemResourceType target = null;
            target = (JMSSystemResourceType)get_store().find_element_user(JMSSYSTEMRESOURCE$128, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    @Override
    public boolean isNilJMSSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSSystemResourceType target = null;
            // As for the other kinds, isNil throws for an absent index instead of returning false.
            target = (JMSSystemResourceType)get_store().find_element_user(JMSSYSTEMRESOURCE$128, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    /*
     * Typed view over the domain document's children. Every accessor reads or writes child elements in
     * the backing store, matched by qualified name. All work on the store is done while holding
     * monitor(), so a find followed by an add, or a count, sees one consistent state.
     */
    

    public int sizeOfJMSSystemResourceArray()
    {
        // Every store access below follows the same pattern. It locks on monitor(), then calls
        // check_orphaned() to confirm this object is still attached to its document before
        // touching the store.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JMSSYSTEMRESOURCE$128);
        }
    }

    
    /**
     * Replaces the whole list of jms-system-resource elements with the given array. This method
     * takes no lock itself; the lock is left to arraySetterHelper.
     */
    public void setJMSSystemResourceArray(JMSSystemResourceType[] jmsSystemResourceArray)
    {
        check_orphaned();
        arraySetterHelper(jmsSystemResourceArray, JMSSYSTEMRESOURCE$128);
    }

    
    /**
     * Replaces the element at index i through the shared setter helper, without taking the monitor
     * here.
     */
    public void setJMSSystemResourceArray(int i, JMSSystemResourceType jmsSystemResource)
    {
        generatedSetterHelperImpl(jmsSystemResource, JMSSYSTEMRESOURCE$128, i, (short) 2);
    }

    
    /**
     * Marks an existing element as nil. It never creates one: an index with no element raises
     * IndexOutOfBoundsException.
     */
    public void setNilJMSSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSSystemResourceType target = null;
            target = (JMSSystemResourceType)get_store().find_element_user(JMSSYSTEMRESOURCE$128, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    
    /**
     * Inserts a new empty element at index i, so later elements move up by one. With 3 elements,
     * inserting at 1 makes the old index 1 become index 2. The returned object is the live element
     * for the caller to fill in.
     */
    public JMSSystemResourceType insertNewJMSSystemResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSSystemResourceType target = null;
            target = (JMSSystemResourceType)get_store().insert_element_user(JMSSYSTEMRESOURCE$128, i);
            return target;
        }
    }

    
    /**
     * Appends a new empty element after all existing ones and returns it for the caller to fill
     * in.
     */
    public JMSSystemResourceType addNewJMSSystemResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JMSSystemResourceType target = null;
            target = (JMSSystemResourceType)get_store().add_element_user(JMSSYSTEMRESOURCE$128);
            return target;
        }
    }

    
    /**
     * Removes the element at index i. Later elements move down by one, so indexes held from before
     * the call shift.
     */
    public void removeJMSSystemResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JMSSYSTEMRESOURCE$128, i);
        }
    }

    
    /**
     * Returns a new array on every call, zero-length rather than null when no element exists.
     * Changing the array does not add or remove elements in the document, but the objects in it
     * are the document's own elements.
     */
    public com.oracle.cie.domain.xml.configxb.CustomResourceType[] getCustomResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(CUSTOMRESOURCE$130, targetList);
            com.oracle.cie.domain.xml.configxb.CustomResourceType[] result = new com.oracle.cie.domain.xml.configxb.CustomResourceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    
    /**
     * Unlike the singleton getters further down, a missing index throws IndexOutOfBoundsException
     * instead of returning null.
     */
    public com.oracle.cie.domain.xml.configxb.CustomResourceType getCustomResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CustomResourceType target = null;
            target = (com.oracle.cie.domain.xml.configxb.CustomResourceType)get_store().find_element_user(CUSTOMRESOURCE$130, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    
    /**
     * Throws when no element exists at i. That keeps "absent" apart from "present but nil".
     */
    public boolean isNilCustomResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CustomResourceType target = null;
            target = (com.oracle.cie.domain.xml.configxb.CustomResourceType)get_store().find_element_user(CUSTOMRESOURCE$130, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    
    public int sizeOfCustomResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CUSTOMRESOURCE$130);
        }
    }

    
    /**
     * Whole-list replacement; the lock is left to arraySetterHelper, as in
     * setJMSSystemResourceArray.
     */
    public void setCustomResourceArray(com.oracle.cie.domain.xml.configxb.CustomResourceType[] customResourceArray)
    {
        check_orphaned();
        arraySetterHelper(customResourceArray, CUSTOMRESOURCE$130);
    }

    
    public void setCustomResourceArray(int i, com.oracle.cie.domain.xml.configxb.CustomResourceType customResource)
    {
        generatedSetterHelperImpl(customResource, CUSTOMRESOURCE$130, i, (short) 2);
    }

    
    /**
     * Requires an existing element at i and never creates one.
     */
    public void setNilCustomResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CustomResourceType target = null;
            target = (com.oracle.cie.domain.xml.configxb.CustomResourceType)get_store().find_element_user(CUSTOMRESOURCE$130, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    
    /**
     * The new element takes index i, and the elements after it shift up by one.
     */
    public com.oracle.cie.domain.xml.configxb.CustomResourceType insertNewCustomResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CustomResourceType target = null;
            target = (com.oracle.cie.domain.xml.configxb.CustomResourceType)get_store().insert_element_user(CUSTOMRESOURCE$130, i);
            return target;
        }
    }

    
    public com.oracle.cie.domain.xml.configxb.CustomResourceType addNewCustomResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CustomResourceType target = null;
            target = (com.oracle.cie.domain.xml.configxb.CustomResourceType)get_store().add_element_user(CUSTOMRESOURCE$130);
            return target;
        }
    }

    
    public void removeCustomResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CUSTOMRESOURCE$130, i);
        }
    }

    
    /**
     * Snapshot array, empty when there are no providers. Later adds or removes are not reflected
     * in an array already returned.
     */
    public com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType[] getForeignJNDIProviderArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(FOREIGNJNDIPROVIDER$132, targetList);
            com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType[] result = new com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    
    /**
     * An index out of range throws rather than returning null.
     */
    public com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType getForeignJNDIProviderArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType target = null;
            target = (com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType)get_store().find_element_user(FOREIGNJNDIPROVIDER$132, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    
    public boolean isNilForeignJNDIProviderArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType target = null;
            target = (com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType)get_store().find_element_user(FOREIGNJNDIPROVIDER$132, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }

    
    public int sizeOfForeignJNDIProviderArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FOREIGNJNDIPROVIDER$132);
        }
    }

    
    public void setForeignJNDIProviderArray(com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType[] foreignJNDIProviderArray)
    {
        check_orphaned();
        arraySetterHelper(foreignJNDIProviderArray, FOREIGNJNDIPROVIDER$132);
    }

    
    public void setForeignJNDIProviderArray(int i, com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType foreignJNDIProvider)
    {
        generatedSetterHelperImpl(foreignJNDIProvider, FOREIGNJNDIPROVIDER$132, i, (short) 2);
    }

    
    /**
     * Throws if index i holds no element; it never grows the list.
     */
    public void setNilForeignJNDIProviderArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType target = null;
            target = (com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType)get_store().find_element_user(FOREIGNJNDIPROVIDER$132, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }

    
    public com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType insertNewForeignJNDIProvider(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType target = null;
            target = (com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType)get_store().insert_element_user(FOREIGNJNDIPROVIDER$132, i);
            return target;
        }
    }

    
    public com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType addNewForeignJNDIProvider()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType target = null;
            target = (com.oracle.cie.domain.xml.configxb.ForeignJNDIProviderType)get_store().add_element_user(FOREIGNJNDIPROVIDER$132);
            return target;
        }
    }

    
    public void removeForeignJNDIProvider(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(FOREIGNJNDIPROVIDER$132, i);
        }
    }

    
    /**
     * Only the first admin-server-name element (index 0) is read. Returns null when the element is
     * absent, which is distinct from an empty string value.
     */
    public java.lang.String getAdminServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADMINSERVERNAME$134, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    
    /**
     * Returns the typed value, or null when the element is absent; no exception is thrown.
     */
    public org.apache.xmlbeans.XmlString xgetAdminServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADMINSERVERNAME$134, 0);
            return target;
        }
    }

    
    /**
     * An absent element reports false here. Nil is only true for an element that exists and
     * carries the nil flag.
     */
    public boolean isNilAdminServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADMINSERVERNAME$134, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    
    /**
     * True whenever the element exists, including when it is nil. Use isNilAdminServerName to tell
     * those cases apart.
     */
    public boolean isSetAdminServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ADMINSERVERNAME$134) != 0;
        }
    }

    
    /**
     * Creates the element on first use, then writes the value. Calling this twice rewrites index 0
     * and never adds a second element.
     */
    public void setAdminServerName(java.lang.String adminServerName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADMINSERVERNAME$134, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADMINSERVERNAME$134);
            }
            target.setStringValue(adminServerName);
        }
    }

    
    /**
     * Same create-if-absent rule as setAdminServerName, but copies a typed XmlString value.
     */
    public void xsetAdminServerName(org.apache.xmlbeans.XmlString adminServerName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADMINSERVERNAME$134, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADMINSERVERNAME$134);
            }
            target.set(adminServerName);
        }
    }

    
    /**
     * Adds the element if it is missing before marking it nil, so isSetAdminServerName returns
     * true afterwards.
     */
    public void setNilAdminServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADMINSERVERNAME$134, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADMINSERVERNAME$134);
            }
            target.setNil();
        }
    }

    
    /**
     * Removes only the element at index 0.
     */
    public void unsetAdminServerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ADMINSERVERNAME$134, 0);
        }
    }

    
    /**
     * Reads index 0 only; returns null when the administration-protocol element is absent.
     */
    public java.lang.String getAdministrationProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADMINISTRATIONPROTOCOL$136, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    
    /**
     * Null when the element is absent.
     */
    public org.apache.xmlbeans.XmlString xgetAdministrationProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADMINISTRATIONPROTOCOL$136, 0);
            return target;
        }
    }

    
    /**
     * False when the element is absent, not only when it is present and not nil.
     */
    public boolean isNilAdministrationProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADMINISTRATIONPROTOCOL$136, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }

    
    /**
     * Presence test only; a nil element still counts as set.
     */
    public boolean isSetAdministrationProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ADMINISTRATIONPROTOCOL$136) != 0;
        }
    }

    
    /**
     * Finds or creates the single element, then overwrites its string value.
     */
    public void setAdministrationProtocol(java.lang.String administrationProtocol)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADMINISTRATIONPROTOCOL$136, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADMINISTRATIONPROTOCOL$136);
            }
            target.setStringValue(administrationProtocol);
        }
    }

    
    public void xsetAdministrationProtocol(org.apache.xmlbeans.XmlString administrationProtocol)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADMINISTRATIONPROTOCOL$136, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADMINISTRATIONPROTOCOL$136);
            }
            target.set(administrationProtocol);
        }
    }

    
    /**
     * Creating the element here means an unset protocol becomes a set-but-nil one.
     */
    public void setNilAdministrationProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADMINISTRATIONPROTOCOL$136, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADMINISTRATIONPROTOCOL$136);
            }
            target.setNil();
        }
    }

    
    /**
     * Removes index 0 only, the same element the getters and setters address.
     */
    public void unsetAdministrationProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ADMINISTRATIONPROTOCOL$136, 0);
        }
    }

    
    /**
     * A fresh array on each call, zero-length when no wldf-system-resource elements exist.
     */
    public WLDFSystemResourceType[] getWLDFSystemResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(WLDFSYSTEMRESOURCE$138, targetList);
            WLDFSystemResourceType[] result = new WLDFSystemResourceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * A missing index throws rather than returning null.
     */
    public WLDFSystemResourceType getWLDFSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFSystemResourceType target = null;
            target = (WLDFSystemResourceType)get_store().find_element_user(WLDFSYSTEMRESOURCE$138, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    public boolean isNilWLDFSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFSystemResourceType target = null;
            target = (WLDFSystemResourceType)get_store().find_element_user(WLDFSYSTEMRESOURCE$138, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    public int sizeOfWLDFSystemResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(WLDFSYSTEMRESOURCE$138);
        }
    }


    /**
     * Whole-list replacement through arraySetterHelper, after the orphan check.
     */
    public void setWLDFSystemResourceArray(WLDFSystemResourceType[] wldfSystemResourceArray)
    {
        check_orphaned();
        arraySetterHelper(wldfSystemResourceArray, WLDFSYSTEMRESOURCE$138);
    }


    public void setWLDFSystemResourceArray(int i, WLDFSystemResourceType wldfSystemResource)
    {
        generatedSetterHelperImpl(wldfSystemResource, WLDFSYSTEMRESOURCE$138, i, (short) 2);
    }


    /**
     * Needs an existing element at i; it does not append one.
     */
    public void setNilWLDFSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFSystemResourceType target = null;
            target = (WLDFSystemResourceType)get_store().find_element_user(WLDFSYSTEMRESOURCE$138, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    /**
     * Inserts at i and shifts later elements up; the new element is returned empty.
     */
    public WLDFSystemResourceType insertNewWLDFSystemResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFSystemResourceType target = null;
            target = (WLDFSystemResourceType)get_store().insert_element_user(WLDFSYSTEMRESOURCE$138, i);
            return target;
        }
    }


    public WLDFSystemResourceType addNewWLDFSystemResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            WLDFSystemResourceType target = null;
            target = (WLDFSystemResourceType)get_store().add_element_user(WLDFSYSTEMRESOURCE$138);
            return target;
        }
    }


    /**
     * Removes index i; indexes after it drop by one.
     */
    public void removeWLDFSystemResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(WLDFSYSTEMRESOURCE$138, i);
        }
    }


    /**
     * Snapshot of the jdbc-system-resource elements, empty rather than null when there are none.
     */
    public com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType[] getJDBCSystemResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(JDBCSYSTEMRESOURCE$140, targetList);
            com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType[] result = new com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Throws IndexOutOfBoundsException when index i holds no element.
     */
    public com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType getJDBCSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType)get_store().find_element_user(JDBCSYSTEMRESOURCE$140, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * The index must exist. A nil result describes an element that is present, not one that is
     * absent.
     */
    public boolean isNilJDBCSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType)get_store().find_element_user(JDBCSYSTEMRESOURCE$140, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    public int sizeOfJDBCSystemResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JDBCSYSTEMRESOURCE$140);
        }
    }


    /**
     * Replaces the full jdbc-system-resource list; the lock is left to arraySetterHelper.
     */
    public void setJDBCSystemResourceArray(com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType[] jdbcSystemResourceArray)
    {
        check_orphaned();
        arraySetterHelper(jdbcSystemResourceArray, JDBCSYSTEMRESOURCE$140);
    }


    public void setJDBCSystemResourceArray(int i, com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType jdbcSystemResource)
    {
        generatedSetterHelperImpl(jdbcSystemResource, JDBCSYSTEMRESOURCE$140, i, (short) 2);
    }


    /**
     * Marks an existing element nil and throws if none is at i.
     */
    public void setNilJDBCSystemResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType)get_store().find_element_user(JDBCSYSTEMRESOURCE$140, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    /**
     * New element at i; earlier elements keep their indexes and later ones move up by one.
     */
    public com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType insertNewJDBCSystemResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType)get_store().insert_element_user(JDBCSYSTEMRESOURCE$140, i);
            return target;
        }
    }


    /**
     * Appends at the end, so the new element's index equals the count taken just before the call.
     */
    public com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType addNewJDBCSystemResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType target = null;
            target = (com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType)get_store().add_element_user(JDBCSYSTEMRESOURCE$140);
            return target;
        }
    }

    /*
     * Store-backed view of a domain element: each accessor reads or writes child elements found by the
     * qualified names below, all in one shared namespace.
     */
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

    /*
     * Generated-style XMLBeans binding for the domain element. Every accessor takes the lock from
     * monitor() and calls check_orphaned() before touching get_store(), so reads and writes on one
     * document are serialized and detached objects fail before any lookup. The getters and setters
     * never validate values. They only find, add, insert or remove child elements by QName.
     */
    @Override
    public boolean getOCMEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(OCMENABLED$156, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }


    @Override
    public XmlBoolean xgetOCMEnabled() {
        XmlBoolean xb;
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(OCMENABLED$156, 0);
            xb = target;
        }
        return xb;
    }


    @Override
    public boolean isSetOCMEnabled() {
        boolean isSet;
        synchronized (monitor()) {
            check_orphaned();
            // True only if at least one such element exists. Checking this separates an explicit
            // false from the false default that getOCMEnabled returns when the element is absent.
            isSet = get_store().count_elements(OCMENABLED$156) != 0;
        }
        return isSet;
    }


    @Override
    public void setOCMEnabled(boolean ocmEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(OCMENABLED$156, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(OCMENABLED$156);
            }
            target.setBooleanValue(ocmEnabled);
        }
    }


    @Override
    public void xsetOCMEnabled(XmlBoolean ocmEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(OCMENABLED$156, 0);
            // Find-or-add like setOCMEnabled, but copies the whole XmlBoolean into the element
            // instead of a plain boolean.
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(OCMENABLED$156);
            }
            target.set(ocmEnabled);
        }
    }


    @Override
    public void unsetOCMEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first occurrence. isSetOCMEnabled counts every occurrence and can
            // still report true after this call when duplicates exist.
            get_store().remove_element(OCMENABLED$156, 0);
        }
    }


    @Override
    public boolean getMsgIdPrefixCompatibilityEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$158, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }


    @Override
    public XmlBoolean xgetMsgIdPrefixCompatibilityEnabled() {
        XmlBoolean xb;
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$158, 0);
            xb = target;
        }
        return xb;
    }


    @Override
    public boolean isSetMsgIdPrefixCompatibilityEnabled() {
        boolean isSet;
        synchronized (monitor()) {
            check_orphaned();
            isSet = get_store().count_elements(MSGIDPREFIXCOMPATIBILITYENABLED$158) != 0;
        }
        return isSet;
    }


    @Override
    public void setMsgIdPrefixCompatibilityEnabled(boolean msgIdPrefixCompatibilityEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$158, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$158);
            }
            target.setBooleanValue(msgIdPrefixCompatibilityEnabled);
        }
    }


    @Override
    public void xsetMsgIdPrefixCompatibilityEnabled(XmlBoolean msgIdPrefixCompatibilityEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$158, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(MSGIDPREFIXCOMPATIBILITYENABLED$158);
            }
            target.set(msgIdPrefixCompatibilityEnabled);
        }
    }


    @Override
    public void unsetMsgIdPrefixCompatibilityEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(MSGIDPREFIXCOMPATIBILITYENABLED$158, 0);
        }
    }


    @Override
    public boolean getLogFormatCompatibilityEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(LOGFORMATCOMPATIBILITYENABLED$160, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }


    @Override
    public XmlBoolean xgetLogFormatCompatibilityEnabled() {
        XmlBoolean xb;
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(LOGFORMATCOMPATIBILITYENABLED$160, 0);
            xb = target;
        }
        return xb;
    }


    @Override
    public boolean isSetLogFormatCompatibilityEnabled() {
        boolean isSet;
        synchronized (monitor()) {
            check_orphaned();
            isSet = get_store().count_elements(LOGFORMATCOMPATIBILITYENABLED$160) != 0;
        }
        return isSet;
    }


    @Override
    public void setLogFormatCompatibilityEnabled(boolean logFormatCompatibilityEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(LOGFORMATCOMPATIBILITYENABLED$160, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(LOGFORMATCOMPATIBILITYENABLED$160);
            }
            target.setBooleanValue(logFormatCompatibilityEnabled);
        }
    }


    @Override
    public void xsetLogFormatCompatibilityEnabled(XmlBoolean logFormatCompatibilityEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(LOGFORMATCOMPATIBILITYENABLED$160, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(LOGFORMATCOMPATIBILITYENABLED$160);
            }
            target.set(logFormatCompatibilityEnabled);
        }
    }


    @Override
    public void unsetLogFormatCompatibilityEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(LOGFORMATCOMPATIBILITYENABLED$160, 0);
        }
    }


    @Override
    public CoherenceClusterSystemResourceType[] getCoherenceClusterSystemResourceArray() {
        CoherenceClusterSystemResourceType[] result;
        synchronized (monitor()) {
            check_orphaned();
            // The result is a fresh array in document order, sized from the matches found. An
            // empty result means no such elements and is never null. Changing the array itself
            // does not add or remove elements in the document.
            List targetList = new ArrayList<>();
            get_store().find_all_element_users(COHERENCECLUSTERSYSTEMRESOURCE$162, targetList);
            result = new CoherenceClusterSystemResourceType[targetList.size()];
            targetList.toArray(result);
        }
        return result;
    }


    @Override
    public CoherenceClusterSystemResourceType getCoherenceClusterSystemResourceArray(int i) {
        CoherenceClusterSystemResourceType type;
        synchronized (monitor()) {
            check_orphaned();
            CoherenceClusterSystemResourceType target = null;
            target = (CoherenceClusterSystemResourceType) get_store()
                    .find_element_user(COHERENCECLUSTERSYSTEMRESOURCE$162, i);
            // The store returns null for any index outside 0..size-1, and that null becomes
            // IndexOutOfBoundsException. With 3 elements, indexes 0 to 2 succeed and index 3
            // throws.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            type = target;
        }
        return type;
    }


    @Override
    public boolean isNilCoherenceClusterSystemResourceArray(int i) {
        boolean nil;
        synchronized (monitor()) {
            check_orphaned();
            CoherenceClusterSystemResourceType target = null;
            target = (CoherenceClusterSystemResourceType) get_store()
                    .find_element_user(COHERENCECLUSTERSYSTEMRESOURCE$162, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            nil = target.isNil();
        }
        return nil;
    }


    @Override
    public int sizeOfCoherenceClusterSystemResourceArray() {
        int count;
        synchronized (monitor()) {
            check_orphaned();
            count = get_store().count_elements(COHERENCECLUSTERSYSTEMRESOURCE$162);
        }
        return count;
    }


    @Override
    public void setCoherenceClusterSystemResourceArray(CoherenceClusterSystemResourceType[] coherenceClusterSystemResourceArray) {
        check_orphaned();
        // Replaces the whole sequence of these elements with the given array, in array order.
        // check_orphaned runs here without the monitor() lock that the other accessors take.
        arraySetterHelper(coherenceClusterSystemResourceArray, COHERENCECLUSTERSYSTEMRESOURCE$162);
    }


    @Override
    public void setCoherenceClusterSystemResourceArray(int i,
            CoherenceClusterSystemResourceType coherenceClusterSystemResource) {
        // The indexed setters all pass 2 as the helper kind, while the singleton
        // setRestfulManagementServices passes 1. Keep each kind matched to the element's
        // cardinality when copying this pattern.
        generatedSetterHelperImpl(coherenceClusterSystemResource, COHERENCECLUSTERSYSTEMRESOURCE$162, i, (short) 2);
    }


    @Override
    public void setNilCoherenceClusterSystemResourceArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CoherenceClusterSystemResourceType target = null;
            target = (CoherenceClusterSystemResourceType) get_store()
                    .find_element_user(COHERENCECLUSTERSYSTEMRESOURCE$162, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Marks the existing element at index i nil and does not create one. A missing index
            // throws, so call insertNew or addNew first.
            target.setNil();
        }
    }


    @Override
    public CoherenceClusterSystemResourceType insertNewCoherenceClusterSystemResource(int i) {
        CoherenceClusterSystemResourceType type;
        synchronized (monitor()) {
            check_orphaned();
            CoherenceClusterSystemResourceType target = null;
            // Inserts at position i and shifts later elements up. With 3 elements, inserting at 1
            // gives 4, and the former index 1 moves to index 2. addNew appends at the end instead.
            target = (CoherenceClusterSystemResourceType) get_store()
                    .insert_element_user(COHERENCECLUSTERSYSTEMRESOURCE$162, i);
            type = target;
        }
        return type;
    }


    @Override
    public CoherenceClusterSystemResourceType addNewCoherenceClusterSystemResource() {
        CoherenceClusterSystemResourceType type;
        synchronized (monitor()) {
            check_orphaned();
            CoherenceClusterSystemResourceType target = null;
            target = (CoherenceClusterSystemResourceType) get_store()
                    .add_element_user(COHERENCECLUSTERSYSTEMRESOURCE$162);
            type = target;
        }
        return type;
    }


    @Override
    public void removeCoherenceClusterSystemResource(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later elements shift down by one, so an index held from before the removal may now
            // name a different element.
            get_store().remove_element(COHERENCECLUSTERSYSTEMRESOURCE$162, i);
        }
    }


    @Override
    public RestfulManagementServicesType getRestfulManagementServices() {
        synchronized (monitor()) {
            check_orphaned();
            RestfulManagementServicesType target = null;
            target = (RestfulManagementServicesType) get_store().find_element_user(RESTFULMANAGEMENTSERVICES$164, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }


    @Override
    public boolean isNilRestfulManagementServices() {
        synchronized (monitor()) {
            check_orphaned();
            RestfulManagementServicesType target = null;
            target = (RestfulManagementServicesType) get_store().find_element_user(RESTFULMANAGEMENTSERVICES$164, 0);
            // An absent element reports false here. The indexed isNil...Array methods throw
            // IndexOutOfBoundsException for a missing index instead.
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }


    @Override
    public boolean isSetRestfulManagementServices() {
        boolean isSet;
        synchronized (monitor()) {
            check_orphaned();
            isSet = get_store().count_elements(RESTFULMANAGEMENTSERVICES$164) != 0;
        }
        return isSet;
    }


    @Override
    public void setRestfulManagementServices(RestfulManagementServicesType restfulManagementServices) {
        generatedSetterHelperImpl(restfulManagementServices, RESTFULMANAGEMENTSERVICES$164, 0, (short) 1);
    }


    @Override
    public RestfulManagementServicesType addNewRestfulManagementServices() {
        RestfulManagementServicesType type;
        synchronized (monitor()) {
            check_orphaned();
            RestfulManagementServicesType target = null;
            // Appends without checking for an existing element. The getter, isNil and setNil
            // methods here only address index 0.
            target = (RestfulManagementServicesType) get_store().add_element_user(RESTFULMANAGEMENTSERVICES$164);
            type = target;
        }
        return type;
    }


    @Override
    public void setNilRestfulManagementServices() {
        synchronized (monitor()) {
            check_orphaned();
            RestfulManagementServicesType target = null;
            target = (RestfulManagementServicesType) get_store().find_element_user(RESTFULMANAGEMENTSERVICES$164, 0);
            if (target == null) {
                // Creates the element when it is missing before marking it nil. After this call
                // isSetRestfulManagementServices is true, and the nil element counts as present.
                target = (RestfulManagementServicesType) get_store().add_element_user(RESTFULMANAGEMENTSERVICES$164);
            }
            target.setNil();
        }
    }


    @Override
    public void unsetRestfulManagementServices() {
        synchronized (monitor()) {
            check_orphaned();
            // Removing the element makes getRestfulManagementServices return null and isNil return
            // false.
            get_store().remove_element(RESTFULMANAGEMENTSERVICES$164, 0);
        }
    }


    @Override
    public SystemComponentType[] getSystemComponentArray() {
        SystemComponentType[] result;
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList<>();
            get_store().find_all_element_users(SYSTEMCOMPONENT$166, targetList);
            result = new SystemComponentType[targetList.size()];
            targetList.toArray(result);
        }
        return result;
    }


    @Override
    public SystemComponentType getSystemComponentArray(int i) {
        SystemComponentType type;
        synchronized (monitor()) {
            check_orphaned();
            SystemComponentType target = null;
            // A missing index becomes IndexOutOfBoundsException rather than a null result.
            target = (SystemComponentType) get_store().find_element_user(SYSTEMCOMPONENT$166, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            type = target;
        }
        return type;
    }


    @Override
    public boolean isNilSystemComponentArray(int i) {
        boolean nil;
        synchronized (monitor()) {
            check_orphaned();
            SystemComponentType target = null;
            target = (SystemComponentType) get_store().find_element_user(SYSTEMCOMPONENT$166, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            nil = target.isNil();
        }
        return nil;
    }


    @Override
    public int sizeOfSystemComponentArray() {
        int count;
        synchronized (monitor()) {
            check_orphaned();
            count = get_store().count_elements(SYSTEMCOMPONENT$166);
        }
        return count;
    }


    @Override
    public void setSystemComponentArray(SystemComponentType[] systemComponentArray) {
        check_orphaned();
        arraySetterHelper(systemComponentArray, SYSTEMCOMPONENT$166);
    }


    @Override
    public void setSystemComponentArray(int i, SystemComponentType systemComponent) {
        generatedSetterHelperImpl(systemComponent, SYSTEMCOMPONENT$166, i, (short) 2);
    }


    @Override
    public void setNilSystemComponentArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            SystemComponentType target = null;
            target = (SystemComponentType) get_store().find_element_user(SYSTEMCOMPONENT$166, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    @Override
    public SystemComponentType insertNewSystemComponent(int i) {
        SystemComponentType type;
        synchronized (monitor()) {
            check_orphaned();
            SystemComponentType target = null;
            // Inserts at i and shifts later system components up by one.
            target = (SystemComponentType) get_store().insert_element_user(SYSTEMCOMPONENT$166, i);
            type = target;
        }
        return type;
    }


    @Override
    public SystemComponentType addNewSystemComponent() {
        SystemComponentType type;
        synchronized (monitor()) {
            check_orphaned();
            SystemComponentType target = null;
            target = (SystemComponentType) get_store().add_element_user(SYSTEMCOMPONENT$166);
            type = target;
        }
        return type;
    }


    @Override
    public void removeSystemComponent(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later system components shift down by one after the removal.
            get_store().remove_element(SYSTEMCOMPONENT$166, i);
        }
    }


    @Override
    public SystemComponentConfigurationType[] getSystemComponentConfigurationArray() {
        SystemComponentConfigurationType[] result;
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList<>();
            get_store().find_all_element_users(SYSTEMCOMPONENTCONFIGURATION$168, targetList);
            result = new SystemComponentConfigurationType[targetList.size()];
            targetList.toArray(result);
        }
        return result;
    }


    @Override
    public SystemComponentConfigurationType getSystemComponentConfigurationArray(int i) {
        SystemComponentConfigurationType type;
        synchronized (monitor()) {
            check_orphaned();
            SystemComponentConfigurationType target = null;
            // A missing index becomes IndexOutOfBoundsException rather than a null result.
            target = (SystemComponentConfigurationType) get_store()
                    .find_element_user(SYSTEMCOMPONENTCONFIGURATION$168, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            type = target;
        }
        return type;
    }


    @Override
    public boolean isNilSystemComponentConfigurationArray(int i) {
        boolean nil;
        synchronized (monitor()) {
            check_orphaned();
            SystemComponentConfigurationType target = null;
            target = (SystemComponentConfigurationType) get_store()
                    .find_element_user(SYSTEMCOMPONENTCONFIGURATION$168, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            nil = target.isNil();
        }
        return nil;
    }


    @Override
    public int sizeOfSystemComponentConfigurationArray() {
        int count;
        synchronized (monitor()) {
            check_orphaned();
            count = get_store().count_elements(SYSTEMCOMPONENTCONFIGURATION$168);
        }
        return count;
    }


    @Override
    public void setSystemComponentConfigurationArray(SystemComponentConfigurationType[] systemComponentConfigurationArray) {
        check_orphaned();
        arraySetterHelper(systemComponentConfigurationArray, SYSTEMCOMPONENTCONFIGURATION$168);
    }


    @Override
    public void setSystemComponentConfigurationArray(int i,
            SystemComponentConfigurationType systemComponentConfiguration) {
        generatedSetterHelperImpl(systemComponentConfiguration, SYSTEMCOMPONENTCONFIGURATION$168, i, (short) 2);
    }


    @Override
    public void setNilSystemComponentConfigurationArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            SystemComponentConfigurationType target = null;
            target = (SystemComponentConfigurationType) get_store()
                    .find_element_user(SYSTEMCOMPONENTCONFIGURATION$168, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    @Override
    public SystemComponentConfigurationType insertNewSystemComponentConfiguration(int i) {
        SystemComponentConfigurationType type;
        synchronized (monitor()) {
            check_orphaned();
            SystemComponentConfigurationType target = null;
            // Inserts at i and shifts later configurations up by one.
            target = (SystemComponentConfigurationType) get_store()
                    .insert_element_user(SYSTEMCOMPONENTCONFIGURATION$168, i);
            type = target;
        }
        return type;
    }


    @Override
    public SystemComponentConfigurationType addNewSystemComponentConfiguration() {
        SystemComponentConfigurationType type;
        synchronized (monitor()) {
            check_orphaned();
            SystemComponentConfigurationType target = null;
            target = (SystemComponentConfigurationType) get_store().add_element_user(SYSTEMCOMPONENTCONFIGURATION$168);
            type = target;
        }
        return type;
    }


    @Override
    public void removeSystemComponentConfiguration(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later configurations shift down by one after the removal.
            get_store().remove_element(SYSTEMCOMPONENTCONFIGURATION$168, i);
        }
    }


    @Override
    public OsgiFrameworkType[] getOsgiFrameworkArray() {
        OsgiFrameworkType[] result;
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList<>();
            get_store().find_all_element_users(OSGIFRAMEWORK$170, targetList);
            result = new OsgiFrameworkType[targetList.size()];
            targetList.toArray(result);
        }
        return result;
    }

    /*
     * Typed view of a domain element that extends the configuration-properties type. Each property is
     * held as child elements in the XMLBeans store and keyed by the QName constants below. Repeating
     * elements are addressed by a 0-based index, and optional single elements always use index 0.
     */
    @Override
    public com.oracle.cie.domain.xml.configxb.OsgiFrameworkType getOsgiFrameworkArray(int i)
    {
        // Every find-then-act sequence below runs under the document's monitor. This keeps a
        // lookup and the add or change that depends on it from interleaving with other threads
        // working on the same document.
        synchronized (monitor())
        {
            // Fails before any store access if this object no longer belongs to a live document.
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.OsgiFrameworkType target = null;
            target = (com.oracle.cie.domain.xml.configxb.OsgiFrameworkType)get_store().find_element_user(OSGIFRAMEWORK$170, i);
            // Array lookups treat a missing position as an error instead of returning null, unlike
            // the single-element getters. Valid indices run from 0 to sizeOfOsgiFrameworkArray()
            // minus one, so index 3 of a three-entry list throws.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    @Override
    public boolean isNilOsgiFrameworkArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.OsgiFrameworkType target = null;
            target = (com.oracle.cie.domain.xml.configxb.OsgiFrameworkType)get_store().find_element_user(OSGIFRAMEWORK$170, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    @Override
    public int sizeOfOsgiFrameworkArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count covers nil entries too, since they are still elements.
            return get_store().count_elements(OSGIFRAMEWORK$170);
        }
    }


    @Override
    public void setOsgiFrameworkArray(com.oracle.cie.domain.xml.configxb.OsgiFrameworkType[] osgiFrameworkArray)
    {
        check_orphaned();
        // The given array replaces every existing osgi-framework child. Unlike the single-item
        // methods, this method takes no monitor itself.
        arraySetterHelper(osgiFrameworkArray, OSGIFRAMEWORK$170);
    }


    @Override
    public void setOsgiFrameworkArray(int i, com.oracle.cie.domain.xml.configxb.OsgiFrameworkType osgiFramework)
    {
        // The array-item kind makes the helper target the element at position i instead of
        // treating the property as a single optional element.
        generatedSetterHelperImpl(osgiFramework, OSGIFRAMEWORK$170, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }


    @Override
    public void setNilOsgiFrameworkArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.OsgiFrameworkType target = null;
            target = (com.oracle.cie.domain.xml.configxb.OsgiFrameworkType)get_store().find_element_user(OSGIFRAMEWORK$170, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    @Override
    public com.oracle.cie.domain.xml.configxb.OsgiFrameworkType insertNewOsgiFramework(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.OsgiFrameworkType target = null;
            // Inserting shifts later entries up by one. With three frameworks,
            // insertNewOsgiFramework(1) puts the new one at index 1, and the old entries at 1 and
            // 2 move to 2 and 3.
            target = (com.oracle.cie.domain.xml.configxb.OsgiFrameworkType)get_store().insert_element_user(OSGIFRAMEWORK$170, i);
            return target;
        }
    }


    @Override
    public com.oracle.cie.domain.xml.configxb.OsgiFrameworkType addNewOsgiFramework()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.OsgiFrameworkType target = null;
            // Appends at the end, so the new entry's index equals the size before the call.
            target = (com.oracle.cie.domain.xml.configxb.OsgiFrameworkType)get_store().add_element_user(OSGIFRAMEWORK$170);
            return target;
        }
    }


    @Override
    public void removeOsgiFramework(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later entries shift down after a removal. With three entries, removing index 0 twice
            // leaves the old index 2 at 0, so several removals by index are easiest from the
            // highest index down.
            get_store().remove_element(OSGIFRAMEWORK$170, i);
        }
    }


    @Override
    public com.oracle.cie.domain.xml.configxb.WebserviceTestpageType getWebserviceTestpage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebserviceTestpageType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WebserviceTestpageType)get_store().find_element_user(WEBSERVICETESTPAGE$172, 0);
            // A missing test page gives null, not an exception; this branch only makes that
            // explicit.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }


    @Override
    public boolean isNilWebserviceTestpage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebserviceTestpageType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WebserviceTestpageType)get_store().find_element_user(WEBSERVICETESTPAGE$172, 0);
            // Absent and nil are separate states. With no element this answers false, so false
            // does not mean a value is present.
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }


    @Override
    public boolean isSetWebserviceTestpage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is judged by element count, so a nil element still counts as set.
            return get_store().count_elements(WEBSERVICETESTPAGE$172) != 0;
        }
    }


    @Override
    public void setWebserviceTestpage(com.oracle.cie.domain.xml.configxb.WebserviceTestpageType webserviceTestpage)
    {
        // The singleton kind makes the helper work on the first webservice-testpage element and
        // create it when absent.
        generatedSetterHelperImpl(webserviceTestpage, WEBSERVICETESTPAGE$172, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }


    @Override
    public com.oracle.cie.domain.xml.configxb.WebserviceTestpageType addNewWebserviceTestpage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebserviceTestpageType target = null;
            // This appends without looking for an existing test page; the getters above read only
            // the element at index 0.
            target = (com.oracle.cie.domain.xml.configxb.WebserviceTestpageType)get_store().add_element_user(WEBSERVICETESTPAGE$172);
            return target;
        }
    }


    @Override
    public void setNilWebserviceTestpage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebserviceTestpageType target = null;
            target = (com.oracle.cie.domain.xml.configxb.WebserviceTestpageType)get_store().find_element_user(WEBSERVICETESTPAGE$172, 0);
            // A nil marker needs an element to sit on, so one is created first. Afterwards
            // isSetWebserviceTestpage reports true even though the content is nil.
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.WebserviceTestpageType)get_store().add_element_user(WEBSERVICETESTPAGE$172);
            }
            target.setNil();
        }
    }


    @Override
    public void unsetWebserviceTestpage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first matching element, at index 0, is removed.
            get_store().remove_element(WEBSERVICETESTPAGE$172, 0);
        }
    }


    @Override
    public int getServerMigrationHistorySize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVERMIGRATIONHISTORYSIZE$174, 0);
            // An absent element reads as 0, the same as an element holding 0. Callers that must
            // tell the two apart have to ask isSetServerMigrationHistorySize first.
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }


    @Override
    public com.oracle.cie.domain.xml.configxb.DomainType.ServerMigrationHistorySize xgetServerMigrationHistorySize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DomainType.ServerMigrationHistorySize target = null;
            // With no element this yields null rather than a default, unlike the int getter above
            // that yields 0.
            target = (com.oracle.cie.domain.xml.configxb.DomainType.ServerMigrationHistorySize)get_store().find_element_user(SERVERMIGRATIONHISTORYSIZE$174, 0);
            return target;
        }
    }


    @Override
    public boolean isSetServerMigrationHistorySize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SERVERMIGRATIONHISTORYSIZE$174) != 0;
        }
    }


    @Override
    public void setServerMigrationHistorySize(int serverMigrationHistorySize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVERMIGRATIONHISTORYSIZE$174, 0);
            // Reusing the first existing element keeps a single server-migration-history-size
            // child. Adding unconditionally would append another child on every set, while the
            // getter reads only the first.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERVERMIGRATIONHISTORYSIZE$174);
            }
            target.setIntValue(serverMigrationHistorySize);
        }
    }


    @Override
    public void xsetServerMigrationHistorySize(com.oracle.cie.domain.xml.configxb.DomainType.ServerMigrationHistorySize serverMigrationHistorySize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DomainType.ServerMigrationHistorySize target = null;
            target = (com.oracle.cie.domain.xml.configxb.DomainType.ServerMigrationHistorySize)get_store().find_element_user(SERVERMIGRATIONHISTORYSIZE$174, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.DomainType.ServerMigrationHistorySize)get_store().add_element_user(SERVERMIGRATIONHISTORYSIZE$174);
            }
            // The typed value goes into the one element found or created above, so at most one
            // such child results from this call.
            target.set(serverMigrationHistorySize);
        }
    }


    @Override
    public void unsetServerMigrationHistorySize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SERVERMIGRATIONHISTORYSIZE$174, 0);
        }
    }


    @Override
    public int getServiceMigrationHistorySize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICEMIGRATIONHISTORYSIZE$176, 0);
            if (target == null)
            {
                // As with the server count, a missing element reads as 0, so only
                // isSetServiceMigrationHistorySize shows whether the element exists.
                return 0;
            }
            return target.getIntValue();
        }
    }


    @Override
    public com.oracle.cie.domain.xml.configxb.DomainType.ServiceMigrationHistorySize xgetServiceMigrationHistorySize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DomainType.ServiceMigrationHistorySize target = null;
            target = (com.oracle.cie.domain.xml.configxb.DomainType.ServiceMigrationHistorySize)get_store().find_element_user(SERVICEMIGRATIONHISTORYSIZE$176, 0);
            return target;
        }
    }


    @Override
    public boolean isSetServiceMigrationHistorySize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SERVICEMIGRATIONHISTORYSIZE$176) != 0;
        }
    }


    @Override
    public void setServiceMigrationHistorySize(int serviceMigrationHistorySize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICEMIGRATIONHISTORYSIZE$176, 0);
            if (target == null)
            {
                // Same reuse of the first element as the server count, so repeated sets overwrite
                // one value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERVICEMIGRATIONHISTORYSIZE$176);
            }
            target.setIntValue(serviceMigrationHistorySize);
        }
    }


    @Override
    public void xsetServiceMigrationHistorySize(com.oracle.cie.domain.xml.configxb.DomainType.ServiceMigrationHistorySize serviceMigrationHistorySize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.DomainType.ServiceMigrationHistorySize target = null;
            target = (com.oracle.cie.domain.xml.configxb.DomainType.ServiceMigrationHistorySize)get_store().find_element_user(SERVICEMIGRATIONHISTORYSIZE$176, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.DomainType.ServiceMigrationHistorySize)get_store().add_element_user(SERVICEMIGRATIONHISTORYSIZE$176);
            }
            target.set(serviceMigrationHistorySize);
        }
    }


    @Override
    public void unsetServiceMigrationHistorySize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SERVICEMIGRATIONHISTORYSIZE$176, 0);
        }
    }


    @Override
    public com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType[] getCoherenceManagementClusterArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(COHERENCEMANAGEMENTCLUSTER$178, targetList);
            // The array is sized from the matches collected under the lock, so it is a snapshot.
            // It is zero-length when there are none, never null, and later adds or removals do not
            // change it.
            com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType[] result = new com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    @Override
    public com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType getCoherenceManagementClusterArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType target = null;
            target = (com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType)get_store().find_element_user(COHERENCEMANAGEMENTCLUSTER$178, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    @Override
    public boolean isNilCoherenceManagementClusterArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType target = null;
            target = (com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType)get_store().find_element_user(COHERENCEMANAGEMENTCLUSTER$178, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    @Override
    public int sizeOfCoherenceManagementClusterArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COHERENCEMANAGEMENTCLUSTER$178);
        }
    }


    @Override
    public void setCoherenceManagementClusterArray(com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType[] coherenceManagementClusterArray)
    {
        check_orphaned();
        arraySetterHelper(coherenceManagementClusterArray, COHERENCEMANAGEMENTCLUSTER$178);
    }


    @Override
    public void setCoherenceManagementClusterArray(int i, com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType coherenceManagementCluster)
    {
        generatedSetterHelperImpl(coherenceManagementCluster, COHERENCEMANAGEMENTCLUSTER$178, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }


    @Override
    public void setNilCoherenceManagementClusterArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType target = null;
            target = (com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType)get_store().find_element_user(COHERENCEMANAGEMENTCLUSTER$178, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    @Override
    public com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType insertNewCoherenceManagementCluster(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType target = null;
            // Same shifting as the framework insert: entries from index i onward move up by one.
            target = (com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType)get_store().insert_element_user(COHERENCEMANAGEMENTCLUSTER$178, i);
            return target;
        }
    }


    @Override
    public com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType addNewCoherenceManagementCluster()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType target = null;
            target = (com.oracle.cie.domain.xml.configxb.CoherenceManagementClusterType)get_store().add_element_user(COHERENCEMANAGEMENTCLUSTER$178);
            return target;
        }
    }


    @Override
    public void removeCoherenceManagementCluster(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same downward shift of later entries as removeOsgiFramework.
            get_store().remove_element(COHERENCEMANAGEMENTCLUSTER$178, i);
        }
    }


    @Override
    public com.oracle.cie.domain.xml.configxb.PartitionType[] getPartitionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(PARTITION$180, targetList);
            // Same snapshot rule: a zero-length array when no partition exists, never null.
            com.oracle.cie.domain.xml.configxb.PartitionType[] result = new com.oracle.cie.domain.xml.configxb.PartitionType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    @Override
    public com.oracle.cie.domain.xml.configxb.PartitionType getPartitionArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.PartitionType target = null;
            target = (com.oracle.cie.domain.xml.configxb.PartitionType)get_store().find_element_user(PARTITION$180, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    @Override
    public boolean isNilPartitionArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.PartitionType target = null;
            target = (com.oracle.cie.domain.xml.configxb.PartitionType)get_store().find_element_user(PARTITION$180, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    @Override
    public int sizeOfPartitionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PARTITION$180);
        }
    }


    @Override
    public void setPartitionArray(com.oracle.cie.domain.xml.configxb.PartitionType[] partitionArray)
    {
        check_orphaned();
        arraySetterHelper(partitionArray, PARTITION$180);
    }


    @Override
    public void setPartitionArray(int i, com.oracle.cie.domain.xml.configxb.PartitionType partition)
    {
        generatedSetterHelperImpl(partition, PARTITION$180, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }


    @Override
    public void setNilPartitionArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.PartitionType target = null;
            target = (com.oracle.cie.domain.xml.configxb.PartitionType)get_store().find_element_user(PARTITION$180, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    @Override
    public com.oracle.cie.domain.xml.configxb.PartitionType insertNewPartition(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.PartitionType target = null;
            // Same shifting as the framework insert: entries from index i onward move up by one.
            target = (com.oracle.cie.domain.xml.configxb.PartitionType)get_store().insert_element_user(PARTITION$180, i);
            return target;
        }
    }


    @Override
    public com.oracle.cie.domain.xml.configxb.PartitionType addNewPartition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.PartitionType target = null;
            target = (com.oracle.cie.domain.xml.configxb.PartitionType)get_store().add_element_user(PARTITION$180);
            return target;
        }
    }


    @Override
    public void removePartition(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same downward shift of later entries as removeOsgiFramework.
            get_store().remove_element(PARTITION$180, i);
        }
    }


    @Override
    public String getPartitionUriSpace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARTITIONURISPACE$182, 0);
            if (target == null)
            {
                // Null means the element is absent; isNilPartitionUriSpace and
                // isSetPartitionUriSpace separate an absent element from a nil one.
                return null;
            }
            return target.getStringValue();
        }
    }


    @Override
    public org.apache.xmlbeans.XmlString xgetPartitionUriSpace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Absent gives null here; the typed object, when present, lets callers see
            // schema-level details that the plain String getter drops.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PARTITIONURISPACE$182, 0);
            return target;
        }
    }


    @Override
    public boolean isNilPartitionUriSpace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PARTITIONURISPACE$182, 0);
            if (target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }


    @Override
    public boolean isSetPartitionUriSpace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PARTITIONURISPACE$182) != 0;
        }
    }


    @Override
    public void setPartitionUriSpace(String partitionUriSpace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARTITIONURISPACE$182, 0);
            if (target == null)
            {
                // Reusing the first element means repeated sets replace the text rather than
                // adding partition-uri-space siblings.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PARTITIONURISPACE$182);
            }
            target.setStringValue(partitionUriSpace);
        }
    }


    @Override
    public void xsetPartitionUriSpace(org.apache.xmlbeans.XmlString partitionUriSpace)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PARTITIONURISPACE$182, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PARTITIONURISPACE$182);
            }
            target.set(partitionUriSpace);
        }
    }


    @Override
    public void setNilPartitionUriSpace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PARTITIONURISPACE$182, 0);
            // As with the test page, nilling creates the element when it is missing, so
            // isSetPartitionUriSpace becomes true.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PARTITIONURISPACE$182);
            }
            target.setNil();
        }
    }


    @Override
    public void unsetPartitionUriSpace()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PARTITIONURISPACE$182, 0);
        }
    }


    @Override
    public com.oracle.cie.domain.xml.configxb.ResourceGroupType[] getResourceGroupArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(RESOURCEGROUP$184, targetList);
            // Same snapshot rule: a zero-length array when no resource group exists, never null.
            com.oracle.cie.domain.xml.configxb.ResourceGroupType[] result = new com.oracle.cie.domain.xml.configxb.ResourceGroupType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    @Override
    public com.oracle.cie.domain.xml.configxb.ResourceGroupType getResourceGroupArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.ResourceGroupType target = null;
            target = (com.oracle.cie.domain.xml.configxb.ResourceGroupType)get_store().find_element_user(RESOURCEGROUP$184, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    @Override
    public boolean isNilResourceGroupArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.ResourceGroupType target = null;
            target = (com.oracle.cie.domain.xml.configxb.ResourceGroupType)get_store().find_element_user(RESOURCEGROUP$184, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    @Override
    public int sizeOfResourceGroupArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RESOURCEGROUP$184);
        }
    }


    @Override
    public void setResourceGroupArray(com.oracle.cie.domain.xml.configxb.ResourceGroupType[] resourceGroupArray)
    {
        check_orphaned();
        arraySetterHelper(resourceGroupArray, RESOURCEGROUP$184);
    }

    /*
     * Generated XMLBeans binding for the "domain" element. Every locked accessor takes monitor() first
     * and then check_orphaned(), so it reads or changes the backing store only while holding the lock
     * and only after the orphan check. Indexes are zero-based: the single-valued elements are always
     * looked up at index 0.
     */
    
    /**
     * Sets ith "resource-group" element
     */
    
    public void setResourceGroupArray(int i, ResourceGroupType resourceGroup)
    {
            // Unlike the locked accessors, this method neither locks monitor() nor calls
            // check_orphaned() itself. It hands the whole replace-at-index step to
            // generatedSetterHelperImpl.
            generatedSetterHelperImpl(resourceGroup, RESOURCEGROUP$184, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
}

    
    /**
     * Nils the ith "resource-group" element
     */
    
    public void setNilResourceGroupArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResourceGroupType target = null;
            // find_element_user returns null once i reaches the element count. For example, with 2
            // elements, i = 2 gives null.
            target = (ResourceGroupType)get_store().find_element_user(RESOURCEGROUP$184, i);
            if (target == null)
            {
                // Turning the null into IndexOutOfBoundsException gives callers a range error
                // instead of a NullPointerException on the setNil() call below.
                throw new IndexOutOfBoundsException();
            }
            // Nilling keeps the element in place, so the array size and the indexes of its
            // neighbours do not change.
            target.setNil();
        }
    }

    
    /**
     * Inserts a new element into the "resource-group" array.
     */
    
    public ResourceGroupType insertNewResourceGroup(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResourceGroupType target = null;
            // The new element takes position i, and later elements move up by one. With 3
            // elements, inserting at 1 moves the old items 1 and 2 to positions 2 and 3.
            target = (ResourceGroupType)get_store().insert_element_user(RESOURCEGROUP$184, i);
            return target;
        }
    }

    
    /**
     * Adds as a new element to the "resource-group" array.
     */
    
    public ResourceGroupType addNewResourceGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResourceGroupType target = null;
            // The new element is appended after all existing "resource-group" elements and
            // returned, so the caller can fill it in.
            target = (ResourceGroupType)get_store().add_element_user(RESOURCEGROUP$184);
            return target;
        }
    }

    
    /**
     * Removes the element in the "resource-group" array.
     */
    
    public void removeResourceGroup(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements move down by one. An index read before this call can therefore point
            // at a different element afterwards.
            get_store().remove_element(RESOURCEGROUP$184, i);
        }
    }

    
    /**
     * Gets array of all "resource-group-template" elements
     */
    
    public ResourceGroupTemplateType[] getResourceGroupTemplateArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The result is a fresh array filled while the lock is held. Elements added or removed
            // later do not change it. With no matches it has length zero, never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(RESOURCEGROUPTEMPLATE$186, targetList);
            ResourceGroupTemplateType[] result = new ResourceGroupTemplateType[targetList.size()];
            // The array was sized from targetList beforehand, so toArray fills this exact array
            // instead of allocating another.
            targetList.toArray(result);
            return result;
        }
    }

    
    /**
     * Gets ith "resource-group-template" element
     */
    
    public ResourceGroupTemplateType getResourceGroupTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResourceGroupTemplateType target = null;
            target = (ResourceGroupTemplateType)get_store().find_element_user(RESOURCEGROUPTEMPLATE$186, i);
            if (target == null)
            {
                // Same range rule as the nil setter: an index at or past the count throws instead
                // of returning null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    
    /**
     * Tests to see if an element in the array "resource-group-template" is nil
     */
    
    public boolean isNilResourceGroupTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResourceGroupTemplateType target = null;
            target = (ResourceGroupTemplateType)get_store().find_element_user(RESOURCEGROUPTEMPLATE$186, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // A nil element still counts toward sizeOfResourceGroupTemplateArray().
            return target.isNil();
        }
    }

    
    /**
     * Returns number of "resource-group-template" element
     */
    
    public int sizeOfResourceGroupTemplateArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This count is the exclusive upper bound for every index-taking method on this array.
            return get_store().count_elements(RESOURCEGROUPTEMPLATE$186);
        }
    }

    
    /**
     * Sets array of all "resource-group-template" element
     */
    
    public void setResourceGroupTemplateArray(ResourceGroupTemplateType[] resourceGroupTemplateArray)
    {
        // check_orphaned() runs here outside monitor(), and the replacement itself is left to
        // arraySetterHelper.
        check_orphaned();
        arraySetterHelper(resourceGroupTemplateArray, RESOURCEGROUPTEMPLATE$186);
    }

    
    /**
     * Sets ith "resource-group-template" element
     */
    
    public void setResourceGroupTemplateArray(int i, ResourceGroupTemplateType resourceGroupTemplate)
    {
        // Same unlocked hand-off as setResourceGroupArray(int, ...).
        generatedSetterHelperImpl(resourceGroupTemplate, RESOURCEGROUPTEMPLATE$186, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
}

    
    /**
     * Nils the ith "resource-group-template" element
     */
    
    public void setNilResourceGroupTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResourceGroupTemplateType target = null;
            target = (ResourceGroupTemplateType)get_store().find_element_user(RESOURCEGROUPTEMPLATE$186, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The element stays in the array and only becomes nil. To drop it, call
            // removeResourceGroupTemplate(i).
            target.setNil();
        }
    }

    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "resource-group-template" element
     */
    
    public ResourceGroupTemplateType insertNewResourceGroupTemplate(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResourceGroupTemplateType target = null;
            // Same shifting as insertNewResourceGroup: positions i and later move up by one.
            target = (ResourceGroupTemplateType)get_store().insert_element_user(RESOURCEGROUPTEMPLATE$186, i);
            return target;
        }
    }

    
    /**
     * Appends and returns a new empty value (as xml) as the last "resource-group-template" element
     */
    
    public ResourceGroupTemplateType addNewResourceGroupTemplate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ResourceGroupTemplateType target = null;
            target = (ResourceGroupTemplateType)get_store().add_element_user(RESOURCEGROUPTEMPLATE$186);
            return target;
        }
    }

    
    /**
     * Removes the ith "resource-group-template" element
     */
    
    public void removeResourceGroupTemplate(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later "resource-group-template" elements shift down by one.
            get_store().remove_element(RESOURCEGROUPTEMPLATE$186, i);
        }
    }

    
    /**
     * Gets the "max-concurrent-new-threads" element
     */
    
    public int getMaxConcurrentNewThreads()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // This element is single-valued here, so only index 0 is ever read.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXCONCURRENTNEWTHREADS$188, 0);
            if (target == null)
            {
                // An absent element reads as 0. A stored 0 and no element at all look the same
                // here; use isSetMaxConcurrentNewThreads() to tell them apart.
                return 0;
            }
            // The element's text is read as an int.
            return target.getIntValue();
        }
    }

    
    /**
     * Gets (as xml) the "max-concurrent-new-threads" element
     */
    
    public DomainType.MaxConcurrentNewThreads xgetMaxConcurrentNewThreads()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainType.MaxConcurrentNewThreads target = null;
            target = (DomainType.MaxConcurrentNewThreads)get_store().find_element_user(MAXCONCURRENTNEWTHREADS$188, 0);
            // Unlike getMaxConcurrentNewThreads(), this returns null when the element is absent
            // instead of a default.
            return target;
        }
    }

    
    /**
     * True if has "max-concurrent-new-threads" element
     */
    
    public boolean isSetMaxConcurrentNewThreads()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence means at least one element exists, whatever its value.
            return get_store().count_elements(MAXCONCURRENTNEWTHREADS$188) != 0;
        }
    }

    
    /**
     * Sets the "max-concurrent-new-threads" element
     */
    
    public void setMaxConcurrentNewThreads(int maxConcurrentNewThreads)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the first set adds the element and later sets overwrite it. Repeated
            // calls never append a second "max-concurrent-new-threads".
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXCONCURRENTNEWTHREADS$188, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAXCONCURRENTNEWTHREADS$188);
            }
            // Any int is accepted at this step, including 0 and negative values.
            target.setIntValue(maxConcurrentNewThreads);
        }
    }

    
    /**
     * Sets (as xml) the "max-concurrent-new-threads" element
     */
    
    public void xsetMaxConcurrentNewThreads(DomainType.MaxConcurrentNewThreads maxConcurrentNewThreads)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainType.MaxConcurrentNewThreads target = null;
            // Same find-or-create pattern as the int setter. The existing or newly added store
            // element receives the value, not the passed object.
            target = (DomainType.MaxConcurrentNewThreads)get_store().find_element_user(MAXCONCURRENTNEWTHREADS$188, 0);
            if (target == null)
            {
                target = (DomainType.MaxConcurrentNewThreads)get_store().add_element_user(MAXCONCURRENTNEWTHREADS$188);
            }
            target.set(maxConcurrentNewThreads);
        }
    }

    
    /**
     * Unsets the "max-concurrent-new-threads" element
     */
    
    public void unsetMaxConcurrentNewThreads()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only index 0 is removed. If exactly one element existed, the getter afterwards
            // returns 0 and isSet returns false.
            get_store().remove_element(MAXCONCURRENTNEWTHREADS$188, 0);
        }
    }

    
    /**
     * Gets the "max-concurrent-long-running-requests" element
     */
    
    public int getMaxConcurrentLongRunningRequests()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same pattern as max-concurrent-new-threads: index 0 only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXCONCURRENTLONGRUNNINGREQUESTS$190, 0);
            if (target == null)
            {
                // An absent element reads as 0. Check isSetMaxConcurrentLongRunningRequests() when
                // 0 must be told apart from unset.
                return 0;
            }
            return target.getIntValue();
        }
    }

    
    /**
     * Gets (as xml) the "max-concurrent-long-running-requests" element
     */
    
    public DomainType.MaxConcurrentLongRunningRequests xgetMaxConcurrentLongRunningRequests()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainType.MaxConcurrentLongRunningRequests target = null;
            target = (DomainType.MaxConcurrentLongRunningRequests)get_store().find_element_user(MAXCONCURRENTLONGRUNNINGREQUESTS$190, 0);
            // Returns null when the element is absent.
            return target;
        }
    }

    
    /**
     * True if has "max-concurrent-long-running-requests" element
     */
    
    public boolean isSetMaxConcurrentLongRunningRequests()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MAXCONCURRENTLONGRUNNINGREQUESTS$190) != 0;
        }
    }

    
    /**
     * Sets the "max-concurrent-long-running-requests" element
     */
    
    public void setMaxConcurrentLongRunningRequests(int maxConcurrentLongRunningRequests)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXCONCURRENTLONGRUNNINGREQUESTS$190, 0);
            // Find-or-create keeps at most one element reachable through these setters.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAXCONCURRENTLONGRUNNINGREQUESTS$190);
            }
            target.setIntValue(maxConcurrentLongRunningRequests);
        }
    }

    
    /**
     * Sets (as xml) the "max-concurrent-long-running-requests" element
     */
    
    public void xsetMaxConcurrentLongRunningRequests(DomainType.MaxConcurrentLongRunningRequests maxConcurrentLongRunningRequests)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DomainType.MaxConcurrentLongRunningRequests target = null;
            // Find-or-create, as in setMaxConcurrentLongRunningRequests. The value goes into the
            // store element found or added here.
            target = (DomainType.MaxConcurrentLongRunningRequests)get_store().find_element_user(MAXCONCURRENTLONGRUNNINGREQUESTS$190, 0);
            if (target == null)
            {
                target = (DomainType.MaxConcurrentLongRunningRequests)get_store().add_element_user(MAXCONCURRENTLONGRUNNINGREQUESTS$190);
            }
            target.set(maxConcurrentLongRunningRequests);
        }
    }

    
    /**
     * Unsets the "max-concurrent-long-running-requests" element
     */
    
    public void unsetMaxConcurrentLongRunningRequests()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the element at index 0 is removed.
            get_store().remove_element(MAXCONCURRENTLONGRUNNINGREQUESTS$190, 0);
        }
    }

    
    /**
     * Gets the "parallel-deploy-applications" element
     */
    
    public boolean getParallelDeployApplications()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARALLELDEPLOYAPPLICATIONS$192, 0);
            if (target == null)
            {
                // An absent element reads as false, the same as an explicit false. Only
                // isSetParallelDeployApplications() can tell the two apart.
                return false;
            }
            // The element's text is read as a boolean.
            return target.getBooleanValue();
        }
    }

    
    /**
     * Gets (as xml) the "parallel-deploy-applications" element
     */
    
    public org.apache.xmlbeans.XmlBoolean xgetParallelDeployApplications()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(PARALLELDEPLOYAPPLICATIONS$192, 0);
            // Returns null when the element is absent, not an XmlBoolean holding false.
            return target;
        }
    }

    
    /**
     * True if has "parallel-deploy-applications" element
     */
    
    public boolean isSetParallelDeployApplications()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PARALLELDEPLOYAPPLICATIONS$192) != 0;
        }
    }

    
    /**
     * Sets the "parallel-deploy-applications" element
     */
    
    public void setParallelDeployApplications(boolean parallelDeployApplications)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARALLELDEPLOYAPPLICATIONS$192, 0);
            if (target == null)
            {
                // Find-or-create, so repeated calls overwrite the single element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PARALLELDEPLOYAPPLICATIONS$192);
            }
            target.setBooleanValue(parallelDeployApplications);
        }
    }

    
    /**
     * Sets (as xml) the "parallel-deploy-applications" element
     */
    
    public void xsetParallelDeployApplications(org.apache.xmlbeans.XmlBoolean parallelDeployApplications)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Find-or-create, as in setParallelDeployApplications. The value goes into the store
            // element.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(PARALLELDEPLOYAPPLICATIONS$192, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(PARALLELDEPLOYAPPLICATIONS$192);
            }
            target.set(parallelDeployApplications);
        }
    }

    
    /**
     * Unsets the "parallel-deploy-applications" element
     */
    
    public void unsetParallelDeployApplications()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards the getter falls back to false, as long as only one element existed.
            get_store().remove_element(PARALLELDEPLOYAPPLICATIONS$192, 0);
        }
    }

    
    /**
     * Gets the "parallel-deploy-application-modules" element
     */
    
    public boolean getParallelDeployApplicationModules()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARALLELDEPLOYAPPLICATIONMODULES$194, 0);
            if (target == null)
            {
                // An absent element reads as false. Use isSetParallelDeployApplicationModules() to
                // tell it apart from an explicit false.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    
    /**
     * Gets (as xml) the "parallel-deploy-application-modules" element
     */
    
    public org.apache.xmlbeans.XmlBoolean xgetParallelDeployApplicationModules()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(PARALLELDEPLOYAPPLICATIONMODULES$194, 0);
            // Returns null when the element is absent.
            return target;
        }
    }

    
    /**
     * True if has "parallel-deploy-application-modules" element
     */
    
    public boolean isSetParallelDeployApplicationModules()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PARALLELDEPLOYAPPLICATIONMODULES$194) != 0;
        }
    }

    
    /**
     * Sets the "parallel-deploy-application-modules" element
     */
    
    public void setParallelDeployApplicationModules(boolean parallelDeployApplicationModules)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PARALLELDEPLOYAPPLICATIONMODULES$194, 0);
            if (target == null)
            {
                // Find-or-create, so repeated calls keep one element and overwrite its value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PARALLELDEPLOYAPPLICATIONMODULES$194);
            }
            target.setBooleanValue(parallelDeployApplicationModules);
        }
    }

    
    /**
     * Sets (as xml) the "parallel-deploy-application-modules" element
     */
    
    public void xsetParallelDeployApplicationModules(org.apache.xmlbeans.XmlBoolean parallelDeployApplicationModules)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Find-or-create, as in setParallelDeployApplicationModules.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(PARALLELDEPLOYAPPLICATIONMODULES$194, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(PARALLELDEPLOYAPPLICATIONMODULES$194);
            }
            target.set(parallelDeployApplicationModules);
        }
    }

    
    /**
     * Unsets the "parallel-deploy-application-modules" element
     */
    
    public void unsetParallelDeployApplicationModules()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the element at index 0 is removed.
            get_store().remove_element(PARALLELDEPLOYAPPLICATIONMODULES$194, 0);
        }
    }

    
    /**
     * Gets array of all "managed-executor-service-template" elements
     */
    
    public ManagedExecutorServiceTemplateType[] getManagedExecutorServiceTemplateArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Builds a fresh snapshot array while the lock is held. It has length zero when there
            // are no matches and is never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(MANAGEDEXECUTORSERVICETEMPLATE$196, targetList);
            ManagedExecutorServiceTemplateType[] result = new ManagedExecutorServiceTemplateType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    
    /**
     * Gets ith "managed-executor-service-template" element
     */
    
    public ManagedExecutorServiceTemplateType getManagedExecutorServiceTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedExecutorServiceTemplateType target = null;
            target = (ManagedExecutorServiceTemplateType)get_store().find_element_user(MANAGEDEXECUTORSERVICETEMPLATE$196, i);
            if (target == null)
            {
                // An index at or past sizeOfManagedExecutorServiceTemplateArray() throws.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    
    /**
     * Tests to see if an element in the array "managed-executor-service-template" is nil
     */
    
    public boolean isNilManagedExecutorServiceTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedExecutorServiceTemplateType target = null;
            target = (ManagedExecutorServiceTemplateType)get_store().find_element_user(MANAGEDEXECUTORSERVICETEMPLATE$196, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // A nil element still counts toward the array size.
            return target.isNil();
        }
    }

    
    /**
     * Returns number of "managed-executor-service-template" element
     */
    
    public int sizeOfManagedExecutorServiceTemplateArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MANAGEDEXECUTORSERVICETEMPLATE$196);
        }
    }

    
    /**
     * Sets array of all "managed-executor-service-template" element
     */
    
    public void setManagedExecutorServiceTemplateArray(ManagedExecutorServiceTemplateType[] managedExecutorServiceTemplateArray)
    {
        // check_orphaned() runs outside monitor() here, and the bulk replacement is left to
        // arraySetterHelper.
        check_orphaned();
        arraySetterHelper(managedExecutorServiceTemplateArray, MANAGEDEXECUTORSERVICETEMPLATE$196);
    }

    
    /**
     * Sets ith "managed-executor-service-template" element
     */
    
    public void setManagedExecutorServiceTemplateArray(int i, ManagedExecutorServiceTemplateType managedExecutorServiceTemplate)
    {
        // No lock or check_orphaned() in this method; the replace-at-index step is handed off as a
        // whole.
        generatedSetterHelperImpl(managedExecutorServiceTemplate, MANAGEDEXECUTORSERVICETEMPLATE$196, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
}

    
    /**
     * Nils the ith "managed-executor-service-template" element
     */
    
    public void setNilManagedExecutorServiceTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedExecutorServiceTemplateType target = null;
            target = (ManagedExecutorServiceTemplateType)get_store().find_element_user(MANAGEDEXECUTORSERVICETEMPLATE$196, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Nilling keeps the element in place, so indexes and count do not change.
            target.setNil();
        }
    }

    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "managed-executor-service-template" element
     */
    
    public ManagedExecutorServiceTemplateType insertNewManagedExecutorServiceTemplate(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedExecutorServiceTemplateType target = null;
            // The new element takes position i, and later elements move up by one.
            target = (ManagedExecutorServiceTemplateType)get_store().insert_element_user(MANAGEDEXECUTORSERVICETEMPLATE$196, i);
            return target;
        }
    }

    
    /**
     * Appends and returns a new empty value (as xml) as the last "managed-executor-service-template" element
     */
    
    public ManagedExecutorServiceTemplateType addNewManagedExecutorServiceTemplate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedExecutorServiceTemplateType target = null;
            // Appended after all existing "managed-executor-service-template" elements.
            target = (ManagedExecutorServiceTemplateType)get_store().add_element_user(MANAGEDEXECUTORSERVICETEMPLATE$196);
            return target;
        }
    }

    
    /**
     * Removes the ith "managed-executor-service-template" element
     */
    
    public void removeManagedExecutorServiceTemplate(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements shift down by one.
            get_store().remove_element(MANAGEDEXECUTORSERVICETEMPLATE$196, i);
        }
    }

    
    /**
     * Gets array of all "managed-scheduled-executor-service-template" elements
     */
    
    public ManagedScheduledExecutorServiceTemplateType[] getManagedScheduledExecutorServiceTemplateArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Fresh snapshot array built under the lock. It has length zero when nothing matches.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(MANAGEDSCHEDULEDEXECUTORSERVICETEMPLATE$198, targetList);
            ManagedScheduledExecutorServiceTemplateType[] result = new ManagedScheduledExecutorServiceTemplateType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    
    /**
     * Gets ith "managed-scheduled-executor-service-template" element
     */
    
    public ManagedScheduledExecutorServiceTemplateType getManagedScheduledExecutorServiceTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedScheduledExecutorServiceTemplateType target = null;
            target = (ManagedScheduledExecutorServiceTemplateType)get_store().find_element_user(MANAGEDSCHEDULEDEXECUTORSERVICETEMPLATE$198, i);
            if (target == null)
            {
                // An index at or past the element count throws instead of returning null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    
    /**
     * Tests to see if an element in the array "managed-scheduled-executor-service-template" is nil
     */
    
    public boolean isNilManagedScheduledExecutorServiceTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedScheduledExecutorServiceTemplateType target = null;
            target = (ManagedScheduledExecutorServiceTemplateType)get_store().find_element_user(MANAGEDSCHEDULEDEXECUTORSERVICETEMPLATE$198, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Nil elements stay counted in the array.
            return target.isNil();
        }
    }


    public int sizeOfManagedScheduledExecutorServiceTemplateArray()
    {
        // Each store access holds the shared monitor, so another thread cannot change a count or
        // index lookup partway through this call.
        synchronized (monitor())
        {
            // Stops before touching the store if this object no longer belongs to a document.
            check_orphaned();
            // Counts only elements with this exact name, nil ones included, and gives zero when
            // there are none.
            return get_store().count_elements(MANAGEDSCHEDULEDEXECUTORSERVICETEMPLATE$198);
        }
    }


    /**
     * Replaces every managed-scheduled-executor-service-template element with the array's
     * contents, in array order. Afterwards the count equals the array length, so an empty array
     * leaves none. The orphan check runs here outside the monitor, and the helper does the store
     * work.
     */
    public void setManagedScheduledExecutorServiceTemplateArray(ManagedScheduledExecutorServiceTemplateType[] managedScheduledExecutorServiceTemplateArray)
    {
        check_orphaned();
        arraySetterHelper(managedScheduledExecutorServiceTemplateArray, MANAGEDSCHEDULEDEXECUTORSERVICETEMPLATE$198);
    }


    /**
     * Overwrites the element already at index i instead of adding one, so i must be in range and
     * the array never grows. No orphan check is made in this method itself.
     */
    public void setManagedScheduledExecutorServiceTemplateArray(int i, ManagedScheduledExecutorServiceTemplateType managedScheduledExecutorServiceTemplate)
    {
        generatedSetterHelperImpl(managedScheduledExecutorServiceTemplate, MANAGEDSCHEDULEDEXECUTORSERVICETEMPLATE$198, i, XmlObject.KIND_SETTERHELPER_ARRAYITEM);
    }


    public void setNilManagedScheduledExecutorServiceTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedScheduledExecutorServiceTemplateType target = null;
            // find_element_user gives null rather than throwing when no element sits at index i.
            // The null test below turns that into IndexOutOfBoundsException, so valid indices run
            // from 0 to size minus one.
            target = (ManagedScheduledExecutorServiceTemplateType)get_store().find_element_user(MANAGEDSCHEDULEDEXECUTORSERVICETEMPLATE$198, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Marks the element as xsi:nil but leaves it in place, so the size and the indices of
            // its neighbours stay the same.
            target.setNil();
        }
    }


    public ManagedScheduledExecutorServiceTemplateType insertNewManagedScheduledExecutorServiceTemplate(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedScheduledExecutorServiceTemplateType target = null;
            // Inserts a new empty element before the one now at index i, and later elements move
            // up by one. With three elements, inserting at 1 moves the old 1 and 2 to 2 and 3, and
            // the size becomes 4. The new element itself is returned for the caller to fill in.
            target = (ManagedScheduledExecutorServiceTemplateType)get_store().insert_element_user(MANAGEDSCHEDULEDEXECUTORSERVICETEMPLATE$198, i);
            return target;
        }
    }


    public ManagedScheduledExecutorServiceTemplateType addNewManagedScheduledExecutorServiceTemplate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedScheduledExecutorServiceTemplateType target = null;
            // Appends after the last element with this name, so the new one takes index size minus
            // one.
            target = (ManagedScheduledExecutorServiceTemplateType)get_store().add_element_user(MANAGEDSCHEDULEDEXECUTORSERVICETEMPLATE$198);
            return target;
        }
    }


    public void removeManagedScheduledExecutorServiceTemplate(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements move down by one: removing index 0 of three leaves the old 1 and 2 at
            // 0 and 1. Unlike the lookups, this method has no null test on the index, so range
            // handling rests with the store.
            get_store().remove_element(MANAGEDSCHEDULEDEXECUTORSERVICETEMPLATE$198, i);
        }
    }


    public ManagedThreadFactoryTemplateType[] getManagedThreadFactoryTemplateArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Gathers the matching elements in document order into a list, then copies them into a
            // typed array. The array is a snapshot of which elements exist, so a later add or
            // remove does not change its length. With no matches the result is a zero-length
            // array, never null.
            get_store().find_all_element_users(MANAGEDTHREADFACTORYTEMPLATE$200, targetList);
            ManagedThreadFactoryTemplateType[] result = new ManagedThreadFactoryTemplateType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    public ManagedThreadFactoryTemplateType getManagedThreadFactoryTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedThreadFactoryTemplateType target = null;
            // A missing index turns into IndexOutOfBoundsException here too, so callers never
            // receive null.
            target = (ManagedThreadFactoryTemplateType)get_store().find_element_user(MANAGEDTHREADFACTORYTEMPLATE$200, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    public boolean isNilManagedThreadFactoryTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedThreadFactoryTemplateType target = null;
            // Reports the element's nil flag, not whether it has content. An index out of range
            // throws instead of returning false.
            target = (ManagedThreadFactoryTemplateType)get_store().find_element_user(MANAGEDTHREADFACTORYTEMPLATE$200, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    public int sizeOfManagedThreadFactoryTemplateArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MANAGEDTHREADFACTORYTEMPLATE$200);
        }
    }


    /**
     * Whole-array replacement for thread factory templates. The count becomes the array length,
     * and an empty array clears them.
     */
    public void setManagedThreadFactoryTemplateArray(ManagedThreadFactoryTemplateType[] managedThreadFactoryTemplateArray)
    {
        check_orphaned();
        arraySetterHelper(managedThreadFactoryTemplateArray, MANAGEDTHREADFACTORYTEMPLATE$200);
    }


    /**
     * Overwrites the existing element at i. Use insertNew or addNew to grow the array.
     */
    public void setManagedThreadFactoryTemplateArray(int i, ManagedThreadFactoryTemplateType managedThreadFactoryTemplate)
    {
        generatedSetterHelperImpl(managedThreadFactoryTemplate, MANAGEDTHREADFACTORYTEMPLATE$200, i, XmlObject.KIND_SETTERHELPER_ARRAYITEM);
    }


    public void setNilManagedThreadFactoryTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedThreadFactoryTemplateType target = null;
            target = (ManagedThreadFactoryTemplateType)get_store().find_element_user(MANAGEDTHREADFACTORYTEMPLATE$200, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    public ManagedThreadFactoryTemplateType insertNewManagedThreadFactoryTemplate(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedThreadFactoryTemplateType target = null;
            // Inserting at i shifts later thread factory templates up by one index.
            target = (ManagedThreadFactoryTemplateType)get_store().insert_element_user(MANAGEDTHREADFACTORYTEMPLATE$200, i);
            return target;
        }
    }


    public ManagedThreadFactoryTemplateType addNewManagedThreadFactoryTemplate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedThreadFactoryTemplateType target = null;
            target = (ManagedThreadFactoryTemplateType)get_store().add_element_user(MANAGEDTHREADFACTORYTEMPLATE$200);
            return target;
        }
    }


    public void removeManagedThreadFactoryTemplate(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later thread factory templates shift down by one, so any index held from before the
            // removal may now point at a different element.
            get_store().remove_element(MANAGEDTHREADFACTORYTEMPLATE$200, i);
        }
    }


    public ManagedExecutorServiceType[] getManagedExecutorServiceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Snapshot in document order, of length zero when there are no
            // managed-executor-service elements.
            get_store().find_all_element_users(MANAGEDEXECUTORSERVICE$202, targetList);
            ManagedExecutorServiceType[] result = new ManagedExecutorServiceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    public ManagedExecutorServiceType getManagedExecutorServiceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedExecutorServiceType target = null;
            target = (ManagedExecutorServiceType)get_store().find_element_user(MANAGEDEXECUTORSERVICE$202, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    public boolean isNilManagedExecutorServiceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedExecutorServiceType target = null;
            // Same nil check as above: it throws on a bad index and never returns false for a
            // missing element.
            target = (ManagedExecutorServiceType)get_store().find_element_user(MANAGEDEXECUTORSERVICE$202, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    public int sizeOfManagedExecutorServiceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MANAGEDEXECUTORSERVICE$202);
        }
    }


    /**
     * Replaces all managed-executor-service elements with the array's contents, in order.
     */
    public void setManagedExecutorServiceArray(ManagedExecutorServiceType[] managedExecutorServiceArray)
    {
        check_orphaned();
        arraySetterHelper(managedExecutorServiceArray, MANAGEDEXECUTORSERVICE$202);
    }


    public void setManagedExecutorServiceArray(int i, ManagedExecutorServiceType managedExecutorService)
    {
        generatedSetterHelperImpl(managedExecutorService, MANAGEDEXECUTORSERVICE$202, i, XmlObject.KIND_SETTERHELPER_ARRAYITEM);
    }


    public void setNilManagedExecutorServiceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedExecutorServiceType target = null;
            target = (ManagedExecutorServiceType)get_store().find_element_user(MANAGEDEXECUTORSERVICE$202, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    public ManagedExecutorServiceType insertNewManagedExecutorService(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedExecutorServiceType target = null;
            // Shifts later executor services up by one. Inserting at 0 puts the new element first.
            target = (ManagedExecutorServiceType)get_store().insert_element_user(MANAGEDEXECUTORSERVICE$202, i);
            return target;
        }
    }


    public ManagedExecutorServiceType addNewManagedExecutorService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedExecutorServiceType target = null;
            target = (ManagedExecutorServiceType)get_store().add_element_user(MANAGEDEXECUTORSERVICE$202);
            return target;
        }
    }


    public void removeManagedExecutorService(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing shifts later executor services down by one.
            get_store().remove_element(MANAGEDEXECUTORSERVICE$202, i);
        }
    }


    public ManagedScheduledExecutorServiceType[] getManagedScheduledExecutorServiceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Snapshot of managed-scheduled-executor-service elements. Its length does not follow
            // later changes.
            get_store().find_all_element_users(MANAGEDSCHEDULEDEXECUTORSERVICE$204, targetList);
            ManagedScheduledExecutorServiceType[] result = new ManagedScheduledExecutorServiceType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    public ManagedScheduledExecutorServiceType getManagedScheduledExecutorServiceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedScheduledExecutorServiceType target = null;
            target = (ManagedScheduledExecutorServiceType)get_store().find_element_user(MANAGEDSCHEDULEDEXECUTORSERVICE$204, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    public boolean isNilManagedScheduledExecutorServiceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedScheduledExecutorServiceType target = null;
            target = (ManagedScheduledExecutorServiceType)get_store().find_element_user(MANAGEDSCHEDULEDEXECUTORSERVICE$204, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    public int sizeOfManagedScheduledExecutorServiceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MANAGEDSCHEDULEDEXECUTORSERVICE$204);
        }
    }


    /**
     * Replaces all managed-scheduled-executor-service elements. The count afterwards equals the
     * array length.
     */
    public void setManagedScheduledExecutorServiceArray(ManagedScheduledExecutorServiceType[] managedScheduledExecutorServiceArray)
    {
        check_orphaned();
        arraySetterHelper(managedScheduledExecutorServiceArray, MANAGEDSCHEDULEDEXECUTORSERVICE$204);
    }


    public void setManagedScheduledExecutorServiceArray(int i, ManagedScheduledExecutorServiceType managedScheduledExecutorService)
    {
        generatedSetterHelperImpl(managedScheduledExecutorService, MANAGEDSCHEDULEDEXECUTORSERVICE$204, i, XmlObject.KIND_SETTERHELPER_ARRAYITEM);
    }


    public void setNilManagedScheduledExecutorServiceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedScheduledExecutorServiceType target = null;
            target = (ManagedScheduledExecutorServiceType)get_store().find_element_user(MANAGEDSCHEDULEDEXECUTORSERVICE$204, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The element stays counted after being set nil.
            target.setNil();
        }
    }


    public ManagedScheduledExecutorServiceType insertNewManagedScheduledExecutorService(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedScheduledExecutorServiceType target = null;
            // Shifts later scheduled executor services up by one index.
            target = (ManagedScheduledExecutorServiceType)get_store().insert_element_user(MANAGEDSCHEDULEDEXECUTORSERVICE$204, i);
            return target;
        }
    }


    public ManagedScheduledExecutorServiceType addNewManagedScheduledExecutorService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedScheduledExecutorServiceType target = null;
            target = (ManagedScheduledExecutorServiceType)get_store().add_element_user(MANAGEDSCHEDULEDEXECUTORSERVICE$204);
            return target;
        }
    }


    public void removeManagedScheduledExecutorService(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MANAGEDSCHEDULEDEXECUTORSERVICE$204, i);
        }
    }


    public ManagedThreadFactoryType[] getManagedThreadFactoryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Snapshot of managed-thread-factory elements in document order.
            get_store().find_all_element_users(MANAGEDTHREADFACTORY$206, targetList);
            ManagedThreadFactoryType[] result = new ManagedThreadFactoryType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    public ManagedThreadFactoryType getManagedThreadFactoryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedThreadFactoryType target = null;
            target = (ManagedThreadFactoryType)get_store().find_element_user(MANAGEDTHREADFACTORY$206, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    public boolean isNilManagedThreadFactoryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedThreadFactoryType target = null;
            target = (ManagedThreadFactoryType)get_store().find_element_user(MANAGEDTHREADFACTORY$206, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    public int sizeOfManagedThreadFactoryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MANAGEDTHREADFACTORY$206);
        }
    }


    /**
     * Replaces all managed-thread-factory elements with the array's contents.
     */
    public void setManagedThreadFactoryArray(ManagedThreadFactoryType[] managedThreadFactoryArray)
    {
        check_orphaned();
        arraySetterHelper(managedThreadFactoryArray, MANAGEDTHREADFACTORY$206);
    }


    public void setManagedThreadFactoryArray(int i, ManagedThreadFactoryType managedThreadFactory)
    {
        generatedSetterHelperImpl(managedThreadFactory, MANAGEDTHREADFACTORY$206, i, XmlObject.KIND_SETTERHELPER_ARRAYITEM);
    }


    public void setNilManagedThreadFactoryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedThreadFactoryType target = null;
            target = (ManagedThreadFactoryType)get_store().find_element_user(MANAGEDTHREADFACTORY$206, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    public ManagedThreadFactoryType insertNewManagedThreadFactory(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedThreadFactoryType target = null;
            // Shifts later thread factories up by one index.
            target = (ManagedThreadFactoryType)get_store().insert_element_user(MANAGEDTHREADFACTORY$206, i);
            return target;
        }
    }


    public ManagedThreadFactoryType addNewManagedThreadFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedThreadFactoryType target = null;
            target = (ManagedThreadFactoryType)get_store().add_element_user(MANAGEDTHREADFACTORY$206);
            return target;
        }
    }


    public void removeManagedThreadFactory(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Shifts later thread factories down by one index.
            get_store().remove_element(MANAGEDTHREADFACTORY$206, i);
        }
    }


    public PartitionTemplateType[] getPartitionTemplateArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // Snapshot of partition-template elements, zero-length when there are none.
            get_store().find_all_element_users(PARTITIONTEMPLATE$208, targetList);
            PartitionTemplateType[] result = new PartitionTemplateType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    public PartitionTemplateType getPartitionTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PartitionTemplateType target = null;
            target = (PartitionTemplateType)get_store().find_element_user(PARTITIONTEMPLATE$208, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    public boolean isNilPartitionTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PartitionTemplateType target = null;
            target = (PartitionTemplateType)get_store().find_element_user(PARTITIONTEMPLATE$208, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    public int sizeOfPartitionTemplateArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PARTITIONTEMPLATE$208);
        }
    }


    /**
     * Replaces all partition-template elements. An empty array removes every one.
     */
    public void setPartitionTemplateArray(PartitionTemplateType[] partitionTemplateArray)
    {
        check_orphaned();
        arraySetterHelper(partitionTemplateArray, PARTITIONTEMPLATE$208);
    }


    /**
     * Overwrites the partition template at i. It does not insert.
     */
    public void setPartitionTemplateArray(int i, PartitionTemplateType partitionTemplate)
    {
        generatedSetterHelperImpl(partitionTemplate, PARTITIONTEMPLATE$208, i, XmlObject.KIND_SETTERHELPER_ARRAYITEM);
    }


    public void setNilPartitionTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PartitionTemplateType target = null;
            target = (PartitionTemplateType)get_store().find_element_user(PARTITIONTEMPLATE$208, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The partition template keeps its index and still counts toward the size.
            target.setNil();
        }
    }

    /*
     * Typed accessors for the child elements of a domain element. Each locked method holds monitor(),
     * rejects orphaned use, then reads or edits the underlying store by element name and position.
     * Single elements always live at index 0; repeated ones are addressed by position.
     */
    /**
     * Inserts and returns a new empty value (as xml) as the ith "partition-template" element
     */
    @Override
    public PartitionTemplateType insertNewPartitionTemplate(int i)
    {
        synchronized(monitor())
        {
            // The orphan check comes first so that an object detached from its document fails
            // before the store is touched.
            check_orphaned();
            PartitionTemplateType target = null;
            // The new element takes position i among the "partition-template" siblings, and the
            // ones already at i and after follow it.
            target = (PartitionTemplateType) get_store().insert_element_user(PARTITIONTEMPLATE$208, i);
            return target;
        }
    }



    /**
     * Appends and returns a new empty value (as xml) as the last "partition-template" element
     */
    @Override
    public PartitionTemplateType addNewPartitionTemplate()
    {
        synchronized(monitor())
        {
            check_orphaned();
            PartitionTemplateType target = null;
            target = (PartitionTemplateType) get_store().add_element_user(PARTITIONTEMPLATE$208);
            return target;
        }
    }



    /**
     * Removes the ith "partition-template" element
     */
    @Override
    public void removePartitionTemplate(int i)
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Removing shifts the later "partition-template" elements down by one, so an index
            // obtained before the call may now name a different element. For example, after
            // removing index 1 of three, the old index 2 becomes index 1.
            get_store().remove_element(PARTITIONTEMPLATE$208, i);
        }
    }



    /**
     * Gets array of all "lifecycle-manager-end-point" elements
     */
    @Override
    public LifecycleManagerEndPointType[] getLifecycleManagerEndPointArray()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // The result is a fresh array sized to the match count and is never null; with no
            // matching elements it is empty. Adding or removing elements later does not change its
            // length.
            List targetList = new ArrayList();
            get_store().find_all_element_users(LIFECYCLEMANAGERENDPOINT$210, targetList);
            LifecycleManagerEndPointType[] result = new LifecycleManagerEndPointType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }



    /**
     * Gets ith "lifecycle-manager-end-point" element
     */
    @Override
    public LifecycleManagerEndPointType getLifecycleManagerEndPointArray(int i)
    {
        synchronized(monitor())
        {
            check_orphaned();
            LifecycleManagerEndPointType target = null;
            // The store gives null for an index that has no element, and this is turned into
            // IndexOutOfBoundsException so callers never receive null from an indexed getter.
            target = (LifecycleManagerEndPointType) get_store().find_element_user(LIFECYCLEMANAGERENDPOINT$210, i);
            if(target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }



    /**
     * Tests for nil ith "lifecycle-manager-end-point" element
     */
    @Override
    public boolean isNilLifecycleManagerEndPointArray(int i)
    {
        synchronized(monitor())
        {
            check_orphaned();
            LifecycleManagerEndPointType target = null;
            target = (LifecycleManagerEndPointType) get_store().find_element_user(LIFECYCLEMANAGERENDPOINT$210, i);
            if(target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // An index with no element throws here, whereas the single-element nil tests return
            // false for an absent element.
            return target.isNil();
        }
    }



    /**
     * Returns number of "lifecycle-manager-end-point" element
     */
    @Override
    public int sizeOfLifecycleManagerEndPointArray()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(LIFECYCLEMANAGERENDPOINT$210);
        }
    }



    /**
     * Sets array of all "lifecycle-manager-end-point" element
     * WARNING: This method is not atomicaly synchronized.
     */
    @Override
    public void setLifecycleManagerEndPointArray(LifecycleManagerEndPointType[] lifecycleManagerEndPointArray)
    {
        // The given array replaces all existing "lifecycle-manager-end-point" elements, so passing
        // an empty array leaves none.
        check_orphaned();
        arraySetterHelper(lifecycleManagerEndPointArray, LIFECYCLEMANAGERENDPOINT$210);
    }



    /**
     * Sets ith "lifecycle-manager-end-point" element
     */
    @Override
    public void setLifecycleManagerEndPointArray(int i, LifecycleManagerEndPointType lifecycleManagerEndPoint)
    {
        // Kind code 2 is what every indexed setter in this class passes. The single-element
        // setters pass 1 together with index 0.
        generatedSetterHelperImpl(lifecycleManagerEndPoint, LIFECYCLEMANAGERENDPOINT$210, i, (short) 2);
    }



    /**
     * Nils the ith "lifecycle-manager-end-point" element
     */
    @Override
    public void setNilLifecycleManagerEndPointArray(int i)
    {
        synchronized(monitor())
        {
            check_orphaned();
            LifecycleManagerEndPointType target = null;
            target = (LifecycleManagerEndPointType) get_store().find_element_user(LIFECYCLEMANAGERENDPOINT$210, i);
            if(target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }



    /**
     * Inserts and returns a new empty value (as xml) as the ith "lifecycle-manager-end-point" element
     */
    @Override
    public LifecycleManagerEndPointType insertNewLifecycleManagerEndPoint(int i)
    {
        synchronized(monitor())
        {
            check_orphaned();
            LifecycleManagerEndPointType target = null;
            target = (LifecycleManagerEndPointType) get_store().insert_element_user(LIFECYCLEMANAGERENDPOINT$210, i);
            return target;
        }
    }



    /**
     * Appends and returns a new empty value (as xml) as the last "lifecycle-manager-end-point" element
     */
    @Override
    public LifecycleManagerEndPointType addNewLifecycleManagerEndPoint()
    {
        synchronized(monitor())
        {
            check_orphaned();
            LifecycleManagerEndPointType target = null;
            target = (LifecycleManagerEndPointType) get_store().add_element_user(LIFECYCLEMANAGERENDPOINT$210);
            return target;
        }
    }



    /**
     * Removes the ith "lifecycle-manager-end-point" element
     */
    @Override
    public void removeLifecycleManagerEndPoint(int i)
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Same shifting as for partition templates: indexes above i drop by one after the
            // removal.
            get_store().remove_element(LIFECYCLEMANAGERENDPOINT$210, i);
        }
    }



    /**
     * Gets the "interceptors" element
     */
    @Override
    public InterceptorsType getInterceptors()
    {
        synchronized(monitor())
        {
            check_orphaned();
            InterceptorsType target = null;
            target = (InterceptorsType) get_store().find_element_user(INTERCEPTORS$212, 0);
            if(target == null)
            {
                return null;
            }
            return target;
        }
    }



    /**
     * Tests for nil "interceptors" element
     */
    @Override
    public boolean isNilInterceptors()
    {
        synchronized(monitor())
        {
            check_orphaned();
            InterceptorsType target = null;
            target = (InterceptorsType) get_store().find_element_user(INTERCEPTORS$212, 0);
            if(target == null)
            {
                // An absent element is reported as not nil. Only a present element carrying
                // xsi:nil gives true.
                return false;
            }
            return target.isNil();
        }
    }



    /**
     * True if has "interceptors" element
     */
    @Override
    public boolean isSetInterceptors()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Counts elements rather than looking at content, so a present but nil element still
            // counts as set.
            return get_store().count_elements(INTERCEPTORS$212) != 0;
        }
    }



    /**
     * Sets the "interceptors" element
     */
    @Override
    public void setInterceptors(InterceptorsType interceptors)
    {
        // Kind code 1 with index 0 is the pattern shared by all single-element setters here.
        generatedSetterHelperImpl(interceptors, INTERCEPTORS$212, 0, (short) 1);
    }



    /**
     * Appends and returns a new empty value (as xml) as the last "interceptors" element
     */
    @Override
    public InterceptorsType addNewInterceptors()
    {
        synchronized(monitor())
        {
            check_orphaned();
            InterceptorsType target = null;
            // Appends unconditionally. If an "interceptors" element already exists, a second one
            // is added, and every other accessor here reads only the one at index 0.
            target = (InterceptorsType) get_store().add_element_user(INTERCEPTORS$212);
            return target;
        }
    }



    /**
     * Nils the "interceptors" element
     */
    @Override
    public void setNilInterceptors()
    {
        synchronized(monitor())
        {
            check_orphaned();
            InterceptorsType target = null;
            target = (InterceptorsType) get_store().find_element_user(INTERCEPTORS$212, 0);
            if(target == null)
            {
                // Nilling creates the element when it is missing, so afterwards both
                // isSetInterceptors and isNilInterceptors report true.
                target = (InterceptorsType) get_store().add_element_user(INTERCEPTORS$212);
            }
            target.setNil();
        }
    }



    /**
     * Unsets the "interceptors" element
     */
    @Override
    public void unsetInterceptors()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(INTERCEPTORS$212, 0);
        }
    }



    /**
     * Gets the "batch-config" element
     */
    @Override
    public BatchConfigType getBatchConfig()
    {
        synchronized(monitor())
        {
            check_orphaned();
            BatchConfigType target = null;
            target = (BatchConfigType) get_store().find_element_user(BATCHCONFIG$214, 0);
            if(target == null)
            {
                return null;
            }
            return target;
        }
    }



    /**
     * Tests for nil "batch-config" element
     */
    @Override
    public boolean isNilBatchConfig()
    {
        synchronized(monitor())
        {
            check_orphaned();
            BatchConfigType target = null;
            target = (BatchConfigType) get_store().find_element_user(BATCHCONFIG$214, 0);
            if(target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }



    /**
     * True if has "batch-config" element
     */
    @Override
    public boolean isSetBatchConfig()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Counts elements, so a nil "batch-config" still counts as set.
            return get_store().count_elements(BATCHCONFIG$214) != 0;
        }
    }



    /**
     * Sets the "batch-config" element
     */
    @Override
    public void setBatchConfig(BatchConfigType batchConfig)
    {
        generatedSetterHelperImpl(batchConfig, BATCHCONFIG$214, 0, (short) 1);
    }



    /**
     * Appends and returns a new empty value (as xml) as the last "batch-config" element
     */
    @Override
    public BatchConfigType addNewBatchConfig()
    {
        synchronized(monitor())
        {
            check_orphaned();
            BatchConfigType target = null;
            target = (BatchConfigType) get_store().add_element_user(BATCHCONFIG$214);
            return target;
        }
    }



    /**
     * Nils the "batch-config" element
     */
    @Override
    public void setNilBatchConfig()
    {
        synchronized(monitor())
        {
            check_orphaned();
            BatchConfigType target = null;
            target = (BatchConfigType) get_store().find_element_user(BATCHCONFIG$214, 0);
            if(target == null)
            {
                target = (BatchConfigType) get_store().add_element_user(BATCHCONFIG$214);
            }
            // Nilling adds the element first when it is missing, leaving it both set and nil.
            target.setNil();
        }
    }



    /**
     * Unsets the "batch-config" element
     */
    @Override
    public void unsetBatchConfig()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(BATCHCONFIG$214, 0);
        }
    }



    /**
     * Gets the "debug-patches" element
     */
    @Override
    public DebugPatchesType getDebugPatches()
    {
        synchronized(monitor())
        {
            check_orphaned();
            DebugPatchesType target = null;
            target = (DebugPatchesType) get_store().find_element_user(DEBUGPATCHES$216, 0);
            if(target == null)
            {
                return null;
            }
            return target;
        }
    }



    /**
     * Tests for nil "debug-patches" element
     */
    @Override
    public boolean isNilDebugPatches()
    {
        synchronized(monitor())
        {
            check_orphaned();
            DebugPatchesType target = null;
            target = (DebugPatchesType) get_store().find_element_user(DEBUGPATCHES$216, 0);
            if(target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }



    /**
     * True if has "debug-patches" element
     */
    @Override
    public boolean isSetDebugPatches()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Counts elements, so a nil "debug-patches" still counts as set.
            return get_store().count_elements(DEBUGPATCHES$216) != 0;
        }
    }



    /**
     * Sets the "debug-patches" element
     */
    @Override
    public void setDebugPatches(DebugPatchesType debugPatches)
    {
        generatedSetterHelperImpl(debugPatches, DEBUGPATCHES$216, 0, (short) 1);
    }



    /**
     * Appends and returns a new empty value (as xml) as the last "debug-patches" element
     */
    @Override
    public DebugPatchesType addNewDebugPatches()
    {
        synchronized(monitor())
        {
            check_orphaned();
            DebugPatchesType target = null;
            target = (DebugPatchesType) get_store().add_element_user(DEBUGPATCHES$216);
            return target;
        }
    }



    /**
     * Nils the "debug-patches" element
     */
    @Override
    public void setNilDebugPatches()
    {
        synchronized(monitor())
        {
            check_orphaned();
            DebugPatchesType target = null;
            target = (DebugPatchesType) get_store().find_element_user(DEBUGPATCHES$216, 0);
            if(target == null)
            {
                target = (DebugPatchesType) get_store().add_element_user(DEBUGPATCHES$216);
            }
            target.setNil();
        }
    }



    /**
     * Unsets the "debug-patches" element
     */
    @Override
    public void unsetDebugPatches()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(DEBUGPATCHES$216, 0);
        }
    }



    /**
     * Gets array of all "partition-work-manager" elements
     */
    @Override
    public PartitionWorkManagerType[] getPartitionWorkManagerArray()
    {
        synchronized(monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(PARTITIONWORKMANAGER$218, targetList);
            // As with the lifecycle list, this is an array sized at call time, empty rather than
            // null when there are no elements.
            PartitionWorkManagerType[] result = new PartitionWorkManagerType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }



    /**
     * Gets ith "partition-work-manager" element
     */
    @Override
    public PartitionWorkManagerType getPartitionWorkManagerArray(int i)
    {
        synchronized(monitor())
        {
            check_orphaned();
            PartitionWorkManagerType target = null;
            target = (PartitionWorkManagerType) get_store().find_element_user(PARTITIONWORKMANAGER$218, i);
            if(target == null)
            {
                // An index with no element throws instead of returning null, matching the
                // lifecycle accessors.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }



    /**
     * Tests for nil ith "partition-work-manager" element
     */
    @Override
    public boolean isNilPartitionWorkManagerArray(int i)
    {
        synchronized(monitor())
        {
            check_orphaned();
            PartitionWorkManagerType target = null;
            target = (PartitionWorkManagerType) get_store().find_element_user(PARTITIONWORKMANAGER$218, i);
            if(target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }



    /**
     * Returns number of "partition-work-manager" element
     */
    @Override
    public int sizeOfPartitionWorkManagerArray()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(PARTITIONWORKMANAGER$218);
        }
    }



    /**
     * Sets array of all "partition-work-manager" element
     * WARNING: This method is not atomicaly synchronized.
     */
    @Override
    public void setPartitionWorkManagerArray(PartitionWorkManagerType[] partitionWorkManagerArray)
    {
        check_orphaned();
        arraySetterHelper(partitionWorkManagerArray, PARTITIONWORKMANAGER$218);
    }



    /**
     * Sets ith "partition-work-manager" element
     */
    @Override
    public void setPartitionWorkManagerArray(int i, PartitionWorkManagerType partitionWorkManager)
    {
        // Kind code 2, as for every indexed setter in this class.
        generatedSetterHelperImpl(partitionWorkManager, PARTITIONWORKMANAGER$218, i, (short) 2);
    }



    /**
     * Nils the ith "partition-work-manager" element
     */
    @Override
    public void setNilPartitionWorkManagerArray(int i)
    {
        synchronized(monitor())
        {
            check_orphaned();
            PartitionWorkManagerType target = null;
            target = (PartitionWorkManagerType) get_store().find_element_user(PARTITIONWORKMANAGER$218, i);
            if(target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }



    /**
     * Inserts and returns a new empty value (as xml) as the ith "partition-work-manager" element
     */
    @Override
    public PartitionWorkManagerType insertNewPartitionWorkManager(int i)
    {
        synchronized(monitor())
        {
            check_orphaned();
            PartitionWorkManagerType target = null;
            // Position i is counted among "partition-work-manager" siblings only; other element
            // kinds do not affect the index.
            target = (PartitionWorkManagerType) get_store().insert_element_user(PARTITIONWORKMANAGER$218, i);
            return target;
        }
    }



    /**
     * Appends and returns a new empty value (as xml) as the last "partition-work-manager" element
     */
    @Override
    public PartitionWorkManagerType addNewPartitionWorkManager()
    {
        synchronized(monitor())
        {
            check_orphaned();
            PartitionWorkManagerType target = null;
            target = (PartitionWorkManagerType) get_store().add_element_user(PARTITIONWORKMANAGER$218);
            return target;
        }
    }



    /**
     * Removes the ith "partition-work-manager" element
     */
    @Override
    public void removePartitionWorkManager(int i)
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Indexes above i drop by one after the removal, so loops that remove while walking
            // forward skip the element that moves into i.
            get_store().remove_element(PARTITIONWORKMANAGER$218, i);
        }
    }



    /**
     * Gets the "diagnostic-context-compatibility-mode-enabled" element
     */
    @Override
    public boolean getDiagnosticContextCompatibilityModeEnabled()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DIAGNOSTICCONTEXTCOMPATIBILITYMODEENABLED$220, 0);
            if(target == null)
            {
                // An absent element reads as false, the same as an explicit false. Callers that
                // must tell the two apart have to ask
                // isSetDiagnosticContextCompatibilityModeEnabled first.
                return false;
            }
            return target.getBooleanValue();
        }
    }



    /**
     * Gets (as xml) the "diagnostic-context-compatibility-mode-enabled" element
     */
    @Override
    public XmlBoolean xgetDiagnosticContextCompatibilityModeEnabled()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(DIAGNOSTICCONTEXTCOMPATIBILITYMODEENABLED$220, 0);
            // Unlike the boolean getter, this returns null when the element is absent rather than
            // a default value.
            return target;
        }
    }



    /**
     * True if has "diagnostic-context-compatibility-mode-enabled" element
     */
    @Override
    public boolean isSetDiagnosticContextCompatibilityModeEnabled()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(DIAGNOSTICCONTEXTCOMPATIBILITYMODEENABLED$220) != 0;
        }
    }



    /**
     * Sets the "diagnostic-context-compatibility-mode-enabled" element
     */
    @Override
    public void setDiagnosticContextCompatibilityModeEnabled(boolean diagnosticContextCompatibilityModeEnabled)
    {
        // The find-then-add pair runs under the monitor so that two threads setting this value at
        // once cannot both see no element and both append one. Only the element at index 0 is ever
        // read or written.
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DIAGNOSTICCONTEXTCOMPATIBILITYMODEENABLED$220, 0);
            if(target == null)
            {
                target = (SimpleValue) get_store().add_element_user(DIAGNOSTICCONTEXTCOMPATIBILITYMODEENABLED$220);
            }
            target.setBooleanValue(diagnosticContextCompatibilityModeEnabled);
        }
    }



    /**
     * Sets (as xml) the "diagnostic-context-compatibility-mode-enabled" element
     */
    @Override
    public void xsetDiagnosticContextCompatibilityModeEnabled(XmlBoolean diagnosticContextCompatibilityModeEnabled)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(DIAGNOSTICCONTEXTCOMPATIBILITYMODEENABLED$220, 0);
            if(target == null)
            {
                target = (XmlBoolean) get_store().add_element_user(DIAGNOSTICCONTEXTCOMPATIBILITYMODEENABLED$220);
            }
            target.set(diagnosticContextCompatibilityModeEnabled);
        }
    }



    /**
     * Unsets the "diagnostic-context-compatibility-mode-enabled" element
     */
    @Override
    public void unsetDiagnosticContextCompatibilityModeEnabled()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // After this removal, getDiagnosticContextCompatibilityModeEnabled falls back to false
            // and the xml getter to null.
            get_store().remove_element(DIAGNOSTICCONTEXTCOMPATIBILITYMODEENABLED$220, 0);
        }
    }



    /**
     * Gets the "batch-jobs-data-source-jndi-name" element
     */
    @Override
    public String getBatchJobsDataSourceJndiName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(BATCHJOBSDATASOURCEJNDINAME$222, 0);
            if(target == null)
            {
                // Returns null only when the element is absent. isSetBatchJobsDataSourceJndiName
                // tells absent apart from present.
                return null;
            }
            return target.getStringValue();
        }
    }



    /**
     * Gets (as xml) the "batch-jobs-data-source-jndi-name" element
     */
    @Override
    public XmlString xgetBatchJobsDataSourceJndiName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(BATCHJOBSDATASOURCEJNDINAME$222, 0);
            return target;
        }
    }



    /**
     * Tests for nil "batch-jobs-data-source-jndi-name" element
     */
    @Override
    public boolean isNilBatchJobsDataSourceJndiName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(BATCHJOBSDATASOURCEJNDINAME$222, 0);
            if(target == null)
            {
                return false;
            }
            // True only for a present element marked nil; an absent element gives false.
            return target.isNil();
        }
    }



    /**
     * True if has "batch-jobs-data-source-jndi-name" element
     */
    @Override
    public boolean isSetBatchJobsDataSourceJndiName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(BATCHJOBSDATASOURCEJNDINAME$222) != 0;
        }
    }



    /**
     * Sets the "batch-jobs-data-source-jndi-name" element
     */
    @Override
    public void setBatchJobsDataSourceJndiName(String batchJobsDataSourceJndiName)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(BATCHJOBSDATASOURCEJNDINAME$222, 0);
            if(target == null)
            {
                target = (SimpleValue) get_store().add_element_user(BATCHJOBSDATASOURCEJNDINAME$222);
            }
            // The first set creates the element, and later calls overwrite the one at index 0 in
            // place.
            target.setStringValue(batchJobsDataSourceJndiName);
        }
    }



    /**
     * Sets (as xml) the "batch-jobs-data-source-jndi-name" element
     */
    @Override
    public void xsetBatchJobsDataSourceJndiName(XmlString batchJobsDataSourceJndiName)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(BATCHJOBSDATASOURCEJNDINAME$222, 0);
            if(target == null)
            {
                target = (XmlString) get_store().add_element_user(BATCHJOBSDATASOURCEJNDINAME$222);
            }
            target.set(batchJobsDataSourceJndiName);
        }
    }



    /**
     * Nils the "batch-jobs-data-source-jndi-name" element
     */
    @Override
    public void setNilBatchJobsDataSourceJndiName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(BATCHJOBSDATASOURCEJNDINAME$222, 0);
            if(target == null)
            {
                // Creates the element if missing, so it becomes set and nil at the same time.
                target = (XmlString) get_store().add_element_user(BATCHJOBSDATASOURCEJNDINAME$222);
            }
            target.setNil();
        }
    }



    /**
     * Unsets the "batch-jobs-data-source-jndi-name" element
     */
    @Override
    public void unsetBatchJobsDataSourceJndiName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Afterwards getBatchJobsDataSourceJndiName returns null and
            // isSetBatchJobsDataSourceJndiName returns false.
            get_store().remove_element(BATCHJOBSDATASOURCEJNDINAME$222, 0);
        }
    }



    /**
     * Gets the "batch-jobs-executor-service-name" element
     */
    @Override
    public String getBatchJobsExecutorServiceName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(BATCHJOBSEXECUTORSERVICENAME$224, 0);
            if(target == null)
            {
                // Null here means the element is absent, not that it holds an empty value.
                return null;
            }
            return target.getStringValue();
        }
    }



    /**
     * Gets (as xml) the "batch-jobs-executor-service-name" element
     */
    @Override
    public XmlString xgetBatchJobsExecutorServiceName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(BATCHJOBSEXECUTORSERVICENAME$224, 0);
            // Returns null when the element is absent. Unlike the indexed getters, no exception is
            // thrown.
            return target;
        }
    }

    /*
     * Implements DomainType over an XMLBeans store. Every child element here is single-valued: reads,
     * writes and removals all target index 0 of its QName. No accessor keeps state outside the store,
     * so the store is the only source of truth.
     */
    /**
     * Tests for nil "batch-jobs-executor-service-name" element
     */
    @Override
    public boolean isNilBatchJobsExecutorServiceName() {
        // Every accessor holds the store's monitor and calls check_orphaned() before touching the
        // store. The find-or-add sequences below rely on that lock so two threads cannot both see
        // "absent" and both add an element.
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Only the first occurrence is consulted. If a document holds several of these
            // elements, the later ones are ignored by every accessor here.
            target = (XmlString) get_store().find_element_user(BATCHJOBSEXECUTORSERVICENAME$224, 0);
            // An absent element reports "not nil". To tell an absent element from a present nil
            // one, also call isSetBatchJobsExecutorServiceName.
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }


    /**
     * True if has "batch-jobs-executor-service-name" element
     */
    @Override
    public boolean isSetBatchJobsExecutorServiceName() {
        synchronized (monitor()) {
            check_orphaned();
            // A nil element still counts as set. isSet and isNil answer different questions and
            // can both be true.
            return get_store().count_elements(BATCHJOBSEXECUTORSERVICENAME$224) != 0;
        }
    }


    /**
     * Sets the "batch-jobs-executor-service-name" element
     */
    @Override
    public void setBatchJobsExecutorServiceName(String batchJobsExecutorServiceName) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(BATCHJOBSEXECUTORSERVICENAME$224, 0);
            // This is find-or-add, so repeated calls overwrite the same element instead of
            // appending. The element is created only when the first lookup returns null.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(BATCHJOBSEXECUTORSERVICENAME$224);
            }
            target.setStringValue(batchJobsExecutorServiceName);
        }
    }


    /**
     * Sets (as xml) the "batch-jobs-executor-service-name" element
     */
    @Override
    public void xsetBatchJobsExecutorServiceName(XmlString batchJobsExecutorServiceName) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(BATCHJOBSEXECUTORSERVICENAME$224, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(BATCHJOBSEXECUTORSERVICENAME$224);
            }
            target.set(batchJobsExecutorServiceName);
        }
    }


    /**
     * Nils the "batch-jobs-executor-service-name" element
     */
    @Override
    public void setNilBatchJobsExecutorServiceName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(BATCHJOBSEXECUTORSERVICENAME$224, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(BATCHJOBSEXECUTORSERVICENAME$224);
            }
            // Nilling creates the element if it is absent. After this call isSet returns true even
            // though no value was ever given.
            target.setNil();
        }
    }


    /**
     * Unsets the "batch-jobs-executor-service-name" element
     */
    @Override
    public void unsetBatchJobsExecutorServiceName() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first occurrence. Any further duplicates stay in the document, and
            // the next read returns the new first one.
            get_store().remove_element(BATCHJOBSEXECUTORSERVICENAME$224, 0);
        }
    }


    /**
     * Gets the "optional-feature-deployment" element
     */
    @Override
    public OptionalFeatureDeploymentType getOptionalFeatureDeployment() {
        synchronized (monitor()) {
            check_orphaned();
            OptionalFeatureDeploymentType target = null;
            target = (OptionalFeatureDeploymentType) get_store().find_element_user(OPTIONALFEATUREDEPLOYMENT$226, 0);
            // Returns null when the element is absent. A present but nil element is still
            // returned, so callers must check isNil separately.
            if (target == null) {
                return null;
            }
            return target;
        }
    }


    /**
     * Tests for nil "optional-feature-deployment" element
     */
    @Override
    public boolean isNilOptionalFeatureDeployment() {
        synchronized (monitor()) {
            check_orphaned();
            OptionalFeatureDeploymentType target = null;
            target = (OptionalFeatureDeploymentType) get_store().find_element_user(OPTIONALFEATUREDEPLOYMENT$226, 0);
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }


    /**
     * True if has "optional-feature-deployment" element
     */
    @Override
    public boolean isSetOptionalFeatureDeployment() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(OPTIONALFEATUREDEPLOYMENT$226) != 0;
        }
    }


    /**
     * Sets the "optional-feature-deployment" element
     */
    @Override
    public void setOptionalFeatureDeployment(OptionalFeatureDeploymentType optionalFeatureDeployment) {
        // The singleton setter kind writes to the slot at index 0, the same one the getters read.
        // Use this to replace the content; addNew would append a second element.
        generatedSetterHelperImpl(optionalFeatureDeployment, OPTIONALFEATUREDEPLOYMENT$226, 0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }


    /**
     * Appends and returns a new empty "optional-feature-deployment" element
     */
    @Override
    public OptionalFeatureDeploymentType addNewOptionalFeatureDeployment() {
        synchronized (monitor()) {
            check_orphaned();
            OptionalFeatureDeploymentType target = null;
            // This appends without checking for an existing element. Calling it when one is
            // already present leaves two elements, and getOptionalFeatureDeployment keeps
            // returning the older one.
            target = (OptionalFeatureDeploymentType) get_store().add_element_user(OPTIONALFEATUREDEPLOYMENT$226);
            return target;
        }
    }


    /**
     * Nils the "optional-feature-deployment" element
     */
    @Override
    public void setNilOptionalFeatureDeployment() {
        synchronized (monitor()) {
            check_orphaned();
            OptionalFeatureDeploymentType target = null;
            target = (OptionalFeatureDeploymentType) get_store().find_element_user(OPTIONALFEATUREDEPLOYMENT$226, 0);
            if (target == null) {
                // As with simple values, nilling a missing complex element first creates it, so
                // isSet becomes true.
                target = (OptionalFeatureDeploymentType) get_store().add_element_user(OPTIONALFEATUREDEPLOYMENT$226);
            }
            target.setNil();
        }
    }


    /**
     * Unsets the "optional-feature-deployment" element
     */
    @Override
    public void unsetOptionalFeatureDeployment() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(OPTIONALFEATUREDEPLOYMENT$226, 0);
        }
    }


    /**
     * Gets the "lifecycle-manager-config" element
     */
    @Override
    public LifecycleManagerConfigType getLifecycleManagerConfig() {
        synchronized (monitor()) {
            check_orphaned();
            LifecycleManagerConfigType target = null;
            target = (LifecycleManagerConfigType) get_store().find_element_user(LIFECYCLEMANAGERCONFIG$228, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }


    /**
     * Tests for nil "lifecycle-manager-config" element
     */
    @Override
    public boolean isNilLifecycleManagerConfig() {
        synchronized (monitor()) {
            check_orphaned();
            LifecycleManagerConfigType target = null;
            target = (LifecycleManagerConfigType) get_store().find_element_user(LIFECYCLEMANAGERCONFIG$228, 0);
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }


    /**
     * True if has "lifecycle-manager-config" element
     */
    @Override
    public boolean isSetLifecycleManagerConfig() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(LIFECYCLEMANAGERCONFIG$228) != 0;
        }
    }


    /**
     * Sets the "lifecycle-manager-config" element
     */
    @Override
    public void setLifecycleManagerConfig(LifecycleManagerConfigType lifecycleManagerConfig) {
        generatedSetterHelperImpl(lifecycleManagerConfig, LIFECYCLEMANAGERCONFIG$228, 0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }


    /**
     * Appends and returns a new empty "lifecycle-manager-config" element
     */
    @Override
    public LifecycleManagerConfigType addNewLifecycleManagerConfig() {
        synchronized (monitor()) {
            check_orphaned();
            LifecycleManagerConfigType target = null;
            // This appends unconditionally, like addNewOptionalFeatureDeployment. Use
            // setLifecycleManagerConfig or the existing element to avoid creating a duplicate.
            target = (LifecycleManagerConfigType) get_store().add_element_user(LIFECYCLEMANAGERCONFIG$228);
            return target;
        }
    }


    /**
     * Nils the "lifecycle-manager-config" element
     */
    @Override
    public void setNilLifecycleManagerConfig() {
        synchronized (monitor()) {
            check_orphaned();
            LifecycleManagerConfigType target = null;
            target = (LifecycleManagerConfigType) get_store().find_element_user(LIFECYCLEMANAGERCONFIG$228, 0);
            if (target == null) {
                target = (LifecycleManagerConfigType) get_store().add_element_user(LIFECYCLEMANAGERCONFIG$228);
            }
            target.setNil();
        }
    }


    /**
     * Unsets the "lifecycle-manager-config" element
     */
    @Override
    public void unsetLifecycleManagerConfig() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(LIFECYCLEMANAGERCONFIG$228, 0);
        }
    }


    /**
     * Gets the "site-name" element
     */
    @Override
    public String getSiteName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SITENAME$230, 0);
            // Null means the element is absent. A present element with empty text yields an empty
            // string instead.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }


    /**
     * Gets (as xml) the "site-name" element
     */
    @Override
    public XmlString xgetSiteName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Unlike the getters that convert, this returns null directly when the element is
            // absent, so callers must null-check.
            target = (XmlString) get_store().find_element_user(SITENAME$230, 0);
            return target;
        }
    }


    /**
     * Tests for nil "site-name" element
     */
    @Override
    public boolean isNilSiteName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(SITENAME$230, 0);
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }


    /**
     * True if has "site-name" element
     */
    @Override
    public boolean isSetSiteName() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SITENAME$230) != 0;
        }
    }


    /**
     * Sets the "site-name" element
     */
    @Override
    public void setSiteName(String siteName) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SITENAME$230, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(SITENAME$230);
            }
            target.setStringValue(siteName);
        }
    }


    /**
     * Sets (as xml) the "site-name" element
     */
    @Override
    public void xsetSiteName(XmlString siteName) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(SITENAME$230, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(SITENAME$230);
            }
            target.set(siteName);
        }
    }


    /**
     * Nils the "site-name" element
     */
    @Override
    public void setNilSiteName() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(SITENAME$230, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(SITENAME$230);
            }
            target.setNil();
        }
    }


    /**
     * Unsets the "site-name" element
     */
    @Override
    public void unsetSiteName() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SITENAME$230, 0);
        }
    }


    /**
     * Gets the "enable-ee-compliant-classloading-for-embedded-adapters" element
     */
    @Override
    public boolean getEnableEeCompliantClassloadingForEmbeddedAdapters() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store()
                    .find_element_user(ENABLEEECOMPLIANTCLASSLOADINGFOREMBEDDEDADAPTERS$232, 0);
            // An absent element reads as false, the same as an explicit false. Use
            // isSetEnableEeCompliantClassloadingForEmbeddedAdapters when the difference matters.
            if (target == null) {
                return false;
            }
            // The stored text is converted here, on every read. A value that is not a valid
            // boolean surfaces at this call rather than when the document was parsed.
            return target.getBooleanValue();
        }
    }


    /**
     * Gets (as xml) the "enable-ee-compliant-classloading-for-embedded-adapters"
     * element
     */
    @Override
    public XmlBoolean xgetEnableEeCompliantClassloadingForEmbeddedAdapters() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            // Returns null when the element is absent. It returns the live element, so later
            // changes through the setters show up in it.
            target = (XmlBoolean) get_store().find_element_user(ENABLEEECOMPLIANTCLASSLOADINGFOREMBEDDEDADAPTERS$232,
                    0);
            return target;
        }
    }


    /**
     * True if has "enable-ee-compliant-classloading-for-embedded-adapters" element
     */
    @Override
    public boolean isSetEnableEeCompliantClassloadingForEmbeddedAdapters() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ENABLEEECOMPLIANTCLASSLOADINGFOREMBEDDEDADAPTERS$232) != 0;
        }
    }


    /**
     * Sets the "enable-ee-compliant-classloading-for-embedded-adapters" element
     */
    @Override
    public void setEnableEeCompliantClassloadingForEmbeddedAdapters(boolean enableEeCompliantClassloadingForEmbeddedAdapters) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store()
                    .find_element_user(ENABLEEECOMPLIANTCLASSLOADINGFOREMBEDDEDADAPTERS$232, 0);
            if (target == null) {
                target = (SimpleValue) get_store()
                        .add_element_user(ENABLEEECOMPLIANTCLASSLOADINGFOREMBEDDEDADAPTERS$232);
            }
            // A present element always holds an explicit value after this call. Only unset
            // restores the absent state, which reads as false.
            target.setBooleanValue(enableEeCompliantClassloadingForEmbeddedAdapters);
        }
    }


    /**
     * Sets (as xml) the "enable-ee-compliant-classloading-for-embedded-adapters"
     * element
     */
    @Override
    public void xsetEnableEeCompliantClassloadingForEmbeddedAdapters(XmlBoolean enableEeCompliantClassloadingForEmbeddedAdapters) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store()
                    .find_element_user(ENABLEEECOMPLIANTCLASSLOADINGFOREMBEDDEDADAPTERS$232, 0);
            if (target == null) {
                target = (XmlBoolean) get_store()
                        .add_element_user(ENABLEEECOMPLIANTCLASSLOADINGFOREMBEDDEDADAPTERS$232);
            }
            target.set(enableEeCompliantClassloadingForEmbeddedAdapters);
        }
    }


    /**
     * Unsets the "enable-ee-compliant-classloading-for-embedded-adapters" element
     */
    @Override
    public void unsetEnableEeCompliantClassloadingForEmbeddedAdapters() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ENABLEEECOMPLIANTCLASSLOADINGFOREMBEDDEDADAPTERS$232, 0);
        }
    }


    /**
     * Gets the "db-passive-mode" element
     */
    @Override
    public boolean getDbPassiveMode() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DBPASSIVEMODE$234, 0);
            if (target == null) {
                // An absent element reads as false, indistinguishable from an explicit false
                // without isSetDbPassiveMode.
                return false;
            }
            return target.getBooleanValue();
        }
    }


    /**
     * Gets (as xml) the "db-passive-mode" element
     */
    @Override
    public XmlBoolean xgetDbPassiveMode() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(DBPASSIVEMODE$234, 0);
            return target;
        }
    }


    /**
     * True if has "db-passive-mode" element
     */
    @Override
    public boolean isSetDbPassiveMode() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DBPASSIVEMODE$234) != 0;
        }
    }


    /**
     * Sets the "db-passive-mode" element
     */
    @Override
    public void setDbPassiveMode(boolean dbPassiveMode) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DBPASSIVEMODE$234, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(DBPASSIVEMODE$234);
            }
            target.setBooleanValue(dbPassiveMode);
        }
    }


    /**
     * Sets (as xml) the "db-passive-mode" element
     */
    @Override
    public void xsetDbPassiveMode(XmlBoolean dbPassiveMode) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(DBPASSIVEMODE$234, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(DBPASSIVEMODE$234);
            }
            target.set(dbPassiveMode);
        }
    }


    /**
     * Unsets the "db-passive-mode" element
     */
    @Override
    public void unsetDbPassiveMode() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, getDbPassiveMode returns false again.
            get_store().remove_element(DBPASSIVEMODE$234, 0);
        }
    }


    /**
     * Gets the "db-passive-mode-grace-period-seconds" element
     */
    @Override
    public int getDbPassiveModeGracePeriodSeconds() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DBPASSIVEMODEGRACEPERIODSECONDS$236, 0);
            // An absent element reads as 0, the same as an explicit 0 seconds. Check
            // isSetDbPassiveModeGracePeriodSeconds to distinguish the two.
            if (target == null) {
                return 0;
            }
            // The text is converted to an int on each read. Text that does not fit an int surfaces
            // here rather than at parse time.
            return target.getIntValue();
        }
    }


    /**
     * Gets (as xml) the "db-passive-mode-grace-period-seconds" element
     */
    @Override
    public DbPassiveModeGracePeriodSeconds xgetDbPassiveModeGracePeriodSeconds() {
        synchronized (monitor()) {
            check_orphaned();
            // The typed holder is DbPassiveModeGracePeriodSeconds, so schema facets on that type
            // apply to the value instead of a plain int.
            DbPassiveModeGracePeriodSeconds target = null;
            target = (DbPassiveModeGracePeriodSeconds) get_store()
                    .find_element_user(DBPASSIVEMODEGRACEPERIODSECONDS$236, 0);
            return target;
        }
    }


    /**
     * True if has "db-passive-mode-grace-period-seconds" element
     */
    @Override
    public boolean isSetDbPassiveModeGracePeriodSeconds() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DBPASSIVEMODEGRACEPERIODSECONDS$236) != 0;
        }
    }


    /**
     * Sets the "db-passive-mode-grace-period-seconds" element
     */
    @Override
    public void setDbPassiveModeGracePeriodSeconds(int dbPassiveModeGracePeriodSeconds) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DBPASSIVEMODEGRACEPERIODSECONDS$236, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(DBPASSIVEMODEGRACEPERIODSECONDS$236);
            }
            // The int goes through the element's schema type, DbPassiveModeGracePeriodSeconds. Any
            // range restriction on that type is enforced when the value is set.
            target.setIntValue(dbPassiveModeGracePeriodSeconds);
        }
    }


    /**
     * Sets (as xml) the "db-passive-mode-grace-period-seconds" element
     */
    @Override
    public void xsetDbPassiveModeGracePeriodSeconds(DbPassiveModeGracePeriodSeconds dbPassiveModeGracePeriodSeconds) {
        synchronized (monitor()) {
            check_orphaned();
            DbPassiveModeGracePeriodSeconds target = null;
            target = (DbPassiveModeGracePeriodSeconds) get_store()
                    .find_element_user(DBPASSIVEMODEGRACEPERIODSECONDS$236, 0);
            if (target == null) {
                target = (DbPassiveModeGracePeriodSeconds) get_store()
                        .add_element_user(DBPASSIVEMODEGRACEPERIODSECONDS$236);
            }
            // Setting from another holder takes its value into the element found or created at
            // index 0. The holder passed in is not itself inserted into the document.
            target.set(dbPassiveModeGracePeriodSeconds);
        }
    }


    /**
     * Unsets the "db-passive-mode-grace-period-seconds" element
     */
    @Override
    public void unsetDbPassiveModeGracePeriodSeconds() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, getDbPassiveModeGracePeriodSeconds returns 0 again.
            get_store().remove_element(DBPASSIVEMODEGRACEPERIODSECONDS$236, 0);
        }
    }


    /**
     * This holder backs the AdministrationPort simple type, keeping the value as a Java int under
     * the given schema type.
     */
    public static class AdministrationPortImpl extends JavaIntHolderEx implements
            com.oracle.cie.domain.xml.configxb.DomainType.AdministrationPort {

        /**
         * The value is fixed so the serialized form of this holder does not change when the class
         * is rebuilt.
         */
        private static final long serialVersionUID = 1L;

        public AdministrationPortImpl(SchemaType sType) {
            // The public constructor always passes false for the second flag. Only the protected
            // constructor lets a subclass choose it.
            super(sType, false);
        }

        /**
         * This constructor is for subclasses that need to pass the flag themselves.
         */
        protected AdministrationPortImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }


    /**
     * This holder backs the ArchiveConfigurationCount simple type with an int value. Its
     * constructors follow the same pattern as AdministrationPortImpl.
     */
    public static class ArchiveConfigurationCountImpl extends JavaIntHolderEx implements
            com.oracle.cie.domain.xml.configxb.DomainType.ArchiveConfigurationCount {
        private static final long serialVersionUID = 1L;

        public ArchiveConfigurationCountImpl(SchemaType sType) {
            super(sType, false);
        }

        protected ArchiveConfigurationCountImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }

    }


    /**
     * This holder backs the ConfigurationAuditType string enumeration. Values are limited to the
     * enumeration declared by the given schema type.
     */
    public static class ConfigurationAuditTypeImpl extends JavaStringEnumerationHolderEx implements
            com.oracle.cie.domain.xml.configxb.DomainType.ConfigurationAuditType {

        private static final long serialVersionUID = 1L;

        public ConfigurationAuditTypeImpl(SchemaType sType) {
            super(sType, false);
        }

        protected ConfigurationAuditTypeImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }


    /**
     * This is the int holder for ServerMigrationHistorySize. Its constructors behave the same way
     * as the other int holders in this class.
     */
    public static class ServerMigrationHistorySizeImpl extends JavaIntHolderEx implements
            com.oracle.cie.domain.xml.configxb.DomainType.ServerMigrationHistorySize {
        private static final long serialVersionUID = 1L;

        public ServerMigrationHistorySizeImpl(SchemaType sType) {
            super(sType, false);
        }

        protected ServerMigrationHistorySizeImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }


    /**
     * This is the int holder for ServiceMigrationHistorySize, using the same constructor pattern.
     */
    public static class ServiceMigrationHistorySizeImpl extends JavaIntHolderEx implements
            com.oracle.cie.domain.xml.configxb.DomainType.ServiceMigrationHistorySize {
        private static final long serialVersionUID = 1L;

        public ServiceMigrationHistorySizeImpl(SchemaType sType) {
            super(sType, false);
        }

        protected ServiceMigrationHistorySizeImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }


    /**
     * This is the int holder for MaxConcurrentNewThreads, using the same constructor pattern.
     */
    public static class MaxConcurrentNewThreadsImpl extends JavaIntHolderEx implements MaxConcurrentNewThreads {
        private static final long serialVersionUID = 1L;

        public MaxConcurrentNewThreadsImpl(SchemaType sType) {
            super(sType, false);
        }

        protected MaxConcurrentNewThreadsImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }


    /**
     * This is the int holder for MaxConcurrentLongRunningRequests, using the same constructor
     * pattern.
     */
    public static class MaxConcurrentLongRunningRequestsImpl extends JavaIntHolderEx
            implements MaxConcurrentLongRunningRequests {
        private static final long serialVersionUID = 1L;

        public MaxConcurrentLongRunningRequestsImpl(SchemaType sType) {
            super(sType, false);
        }

        protected MaxConcurrentLongRunningRequestsImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }


    /**
     * This is the int holder returned by xgetDbPassiveModeGracePeriodSeconds and accepted by
     * xsetDbPassiveModeGracePeriodSeconds.
     */
    public static class DbPassiveModeGracePeriodSecondsImpl extends JavaIntHolderEx implements DbPassiveModeGracePeriodSeconds {
        private static final long serialVersionUID = 1L;

        public DbPassiveModeGracePeriodSecondsImpl(SchemaType sType) {
            super(sType, false);
        }

        protected DbPassiveModeGracePeriodSecondsImpl(SchemaType sType, boolean b) {
            super(sType, b);
        }
    }

}
