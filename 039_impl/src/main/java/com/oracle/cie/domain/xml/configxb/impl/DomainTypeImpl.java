package com.oracle.cie.domain.xml.configxb.impl;
import com.oracle.cie.domain.xml.configxb.DomainType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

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
}
