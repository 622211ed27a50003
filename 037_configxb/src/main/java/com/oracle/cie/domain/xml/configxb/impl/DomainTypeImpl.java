package com.oracle.cie.domain.xml.configxb.impl;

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

}
