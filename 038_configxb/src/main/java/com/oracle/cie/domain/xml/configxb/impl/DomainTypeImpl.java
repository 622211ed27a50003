package com.oracle.cie.domain.xml.configxb.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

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

}
