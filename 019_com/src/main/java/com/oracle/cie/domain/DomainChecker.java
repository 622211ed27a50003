/*
 * Prepares a domain template's configuration tree before it is written out, creates file store
 * directories afterwards, and gathers validation failures for the template's sections.
 * preprocessOutput runs a fixed chain of private fix-up steps over the one shared domain
 * ConfigAspect. The steps copy names from parent beans into child beans, retarget SAF agent
 * stores, JMS servers and subdeployments, prune empty or unreferenced JMS items, and run embedded
 * final scripts; each step sees the edits of the steps before it. getInvalidSectionsDetails runs
 * independent checks and turns each returned exception or message into a WLSValidationResult. A
 * static, synchronized map also records data source URLs by data source name.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.WLSValidationResult.ResultType;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.SupportedFeatureHelper;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeHelper;
import com.oracle.cie.domain.gui.jdbc.connection.WlsConnectionTestHandler;
import com.oracle.cie.domain.jdbc.WlsDBHelper;
import com.oracle.cie.domain.operation.OperationType;
import com.oracle.cie.domain.operation.TableEditOperation;
import com.oracle.cie.domain.operation.WLSOperationBuilder;
import com.oracle.cie.domain.script.ScriptHelper;
import com.oracle.cie.domain.xml.keystore.KeystoreType;
import com.oracle.cie.domain.xml.keystore.PrivateKeyInfoType;
import com.oracle.cie.domain.xml.keystore.SymmetricKeyType;
import com.oracle.cie.domain.xml.keystore.TargetKeyType;
import com.oracle.cie.domain.xml.keystore.TargetStoreType;
import com.oracle.cie.domain.xml.keystore.TrustCertificateType;
import com.oracle.cie.domain.xml.security.UserType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Every member is static, and the only shared state is s_racUrls and the logger, so each fix-up
 * method works only on the DomainTemplate, ConfigTarget or ConfigAspect it is given and changes
 * those objects in place.
 */
public class DomainChecker {

    /**
     * Passed with the template's script file to ScriptHelper.retrieveLibJarList; the jar list that
     * comes back is then resolved by processLibJars before the embedded script runs.
     */
    public static final String CUSTOM_LIB_INIT = "_lib_/lib.ini";

    /**
     * Diagnostic detail such as script execution and port results is logged at FINE, while every
     * validation failure returned to callers is logged at SEVERE.
     */
    private static final Logger s_logger = Logger.getLogger(DomainChecker.class.getName());

    /** The RAC (descriptor or multi-pool) URLs of data sources, by data source name. */
    private static final java.util.Map<String, String> s_racUrls = new java.util.LinkedHashMap<String, String>();

    /**
     * Records the URL of a data source that connects to a RAC database (a URL of the descriptor
     * form, which is not split into host, port and database).
     */
    public static synchronized void addUrlForRAC(String dataSourceName, String url) {
        // LinkedHashMap.put replaces any URL recorded earlier for the same data source name and
        // keeps insertion order; both accessors synchronize on the class, so callers on different
        // threads read and write one consistent map.
        s_racUrls.put(dataSourceName, url);
    }

    /** The RAC URL recorded for a data source, or null. */
    public static synchronized String getUrlForRAC(String dataSourceName) {
        return s_racUrls.get(dataSourceName);
    }

    /**
     * The order of these calls matters because every step edits the same domain ConfigAspect:
     * later steps see the names, targets and stores set by earlier ones. The caller passes the
     * output target so that script execution and Coherence handling can depend on its type.
     */
    public static void preprocessOutput(final DomainTemplate template, final ConfigTarget target) {
        final ConfigAspect domainConfig = template.getDomainConfig();
        fixDomainTag(template, domainConfig);
        // Runs after fixDomainTag, which gives kernel debug children the domain name; this call
        // then renames them after their own server, so the server name is the one that remains.
        fixServerTags(template);
        // Runs before preprocessJmsResources, so any store cloned here for a SAF agent is kept
        // there only if something still references it.
        fixStoresForSAFAgent(domainConfig);
        fixJMSServerTarget(template);
        fixApplicationTags(domainConfig);
        conditionallySetTestTableName(template);
        // Embedded final scripts run for every target type except the two template-builder types;
        // all steps from here on run after any such script.
        if (target.getType() != ConfigTarget.TEMPLATE_BUILDER &&
                target.getType() != ConfigTarget.APP_SERVICE_TEMPLATE_BUILDER) {
            runCustomWLSTScript(template);
        }

        fixListenAddresses(domainConfig);
        fixSubDeploymentTargets(domainConfig);
        fixWSReliableDeliveryPolicy(domainConfig);
        fixJmsDistributedDestination(template);
        fixJmsDestination(template);
        fixClusterMigrationBasis(template);
        // Puts the JMS and JDBC system resources back and drops unreferenced JMS servers, SAF
        // agents and stores, after the destination and subdeployment fixes above have run.
        preprocessJmsResources(template);
        // Coherence handling comes last so it works on the final count of servers in the domain.
        preprocessCoherenceConfig(template, target);
    }

    /**
     * 1. if #s=1, deploy to coherence cluster
     * 2. if #s>1 and not reconfiguring, undeploy from coherence cluster
     */
    private static void preprocessCoherenceConfig(final DomainTemplate template,
            final ConfigTarget target) {
        final ConfigAspect adminServer = template.getAdminServer();

        // The number of servers decides the branch. With exactly one server, the admin server is
        // deployed to the Coherence cluster. With two or more, it is undeployed unless the target
        // type equals 4, which the code treats as isReconfig; in that case nothing changes. A
        // domain with zero servers also takes the undeploy branch when not isReconfig.
        final int servers = template.getDomainConfig().getBeanValueArrayLength(
                WLSAspectTypeMap.SERVER);
        final boolean isReconfig = (target.getType() == 4);
        if (servers == 1) {
            CoherenceHelper.deployServerToCoherenceCluster(template, adminServer);
        } else if (!isReconfig) {
            CoherenceHelper.undeployServerFromCoherenceCluster(template, adminServer);
        }
    }

    /**
     * Puts the JMS and JDBC system resources back into the domain and keeps only the JMS servers,
     * SAF agents, file stores and JDBC stores that are still referenced.
     */
    private static void preprocessJmsResources(final DomainTemplate template) {
        // One list is reused for all four kinds of bean. It is cleared after each
        // setBeanValueArray so a kind never picks up items kept from the kind before.
        final ArrayList<ConfigAspect> aspects = new ArrayList<ConfigAspect>();
        final ConfigAspect[] resources = WLSJmsHelper.getJmsSystemResources(template);
        // With no JMS system resources the method returns before anything is written, so the JDBC
        // system resources are not reset either in that case.
        if ((resources == null) || (resources.length == 0)) {
            return;
        }

        final ConfigAspect[] jdbcResources = WLSJmsHelper.getJdbcSystemResources(template);

        // put them all back
        template.getDomainConfig().setBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE,
                jdbcResources);
        // Both arrays come from WLSJmsHelper and replace what the domain config held for those two
        // types before any pruning starts.
        template.getDomainConfig().setBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE,
                resources);

        // A JMS server stays only when WLSJmsHelper.getReferenceCount returns more than zero; for
        // example, servers with counts 2, 0 and 1 leave an array of two.
        ConfigAspect[] jmsservers = template.getDomainConfig().getBeanValueArray(
                WLSAspectTypeMap.JMS_SERVER);
        for (final ConfigAspect jmsserver : jmsservers) {
            final int count = WLSJmsHelper.getReferenceCount(jmsserver, template);
            if (count > 0) {
                aspects.add(jmsserver);
            }
        }

        template.getDomainConfig().setBeanValueArray(WLSAspectTypeMap.JMS_SERVER,
                aspects.toArray(new ConfigAspect[aspects.size()]));
        aspects.clear();

        final ConfigAspect[] safagents = template.getDomainConfig().getBeanValueArray(
                WLSAspectTypeMap.SAF_AGENT);
        for (final ConfigAspect safagent : safagents) {
            final int count = WLSJmsHelper.getReferenceCount(safagent, template);
            if (count > 0) {
                aspects.add(safagent);
            }
        }

        template.getDomainConfig().setBeanValueArray(WLSAspectTypeMap.SAF_AGENT,
                aspects.toArray(new ConfigAspect[aspects.size()]));
        aspects.clear();

        // File stores and then JDBC stores are counted after the JMS servers and SAF agents have
        // already been pruned in the domain config, so their counts are taken against the reduced
        // set.
        final ConfigAspect[] filestores = template.getDomainConfig().getBeanValueArray(
                WLSAspectTypeMap.JMS_FILESTORE);
        for (final ConfigAspect filestore : filestores) {
            final int count = WLSJmsHelper.getReferenceCount(filestore, template);
            if (count > 0) {
                aspects.add(filestore);
            }
        }

        template.getDomainConfig().setBeanValueArray(WLSAspectTypeMap.JMS_FILESTORE,
                aspects.toArray(new ConfigAspect[aspects.size()]));
        aspects.clear();

        final ConfigAspect[] jdbcstores = template.getDomainConfig().getBeanValueArray(
                WLSAspectTypeMap.JMS_JDBCSTORE);
        for (final ConfigAspect jdbcstore : jdbcstores) {
            final int count = WLSJmsHelper.getReferenceCount(jdbcstore, template);
            if (count > 0) {
                aspects.add(jdbcstore);
            }
        }

        template.getDomainConfig().setBeanValueArray(WLSAspectTypeMap.JMS_JDBCSTORE,
                aspects.toArray(new ConfigAspect[aspects.size()]));

    }

    /**
     * Fills in the connection test for each JDBC data source that has a driver name and pool
     * params. Names listed by getUseDefaultTestTableNameFlags are always given "SQL " plus the
     * driver's database test; any other data source gets it only when its test table name is null
     * or blank.
     */
    private static void conditionallySetTestTableName(final DomainTemplate template) {
        final ConfigAspect configAspect = template.getDomainConfig();

        final ConfigAspect[] jdbcResources = configAspect
                .getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
        if ((jdbcResources == null) || (jdbcResources.length == 0)) {
            return;
        }

        // Names of data sources from application templates whose property default.test.table.name
        // is true; it is computed once before the loop.
        final List datasourceTestTableNameList = getUseDefaultTestTableNameFlags(template);

        for (final ConfigAspect jdbcResource : jdbcResources) {
            final ConfigAspect dataSourceAspect = jdbcResource
                    .getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
            if (dataSourceAspect != null) {
                final ConfigAspect driverParamAspect = dataSourceAspect
                        .getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
                final ConfigAspect jdbcConnectionPoolParams = dataSourceAspect
                        .getBeanValue(WLSAspectTypeMap.JDBC_CONNECTION_POOL_PARAMS);
                // A data source is skipped unless it has connection pool params, driver params and
                // a non-null driver name, because the test SQL is looked up by driver class.
                if ((jdbcConnectionPoolParams != null) && (driverParamAspect != null)
                        && (driverParamAspect.getString(WLSAspectTypeMap.DRIVERNAME) != null)) {
                    final String driverClass = driverParamAspect
                            .getString(WLSAspectTypeMap.DRIVERNAME);
                    final String dataSourceID = dataSourceAspect.getString(WLSAspectTypeMap.NAME);
                    // Example: if "ds1" is not flagged and its pool already holds the test table
                    // "DUAL", it keeps "DUAL"; if its value is "  " it becomes "SQL " followed by
                    // the driver's test.
                    if (!datasourceTestTableNameList.contains(dataSourceID)) {
                        final String testTableName = jdbcConnectionPoolParams
                                .getString(WLSAspectTypeMap.TEST_TABLE_NAME);

                        if ((testTableName == null) || (testTableName.trim().equals(""))) {
                            final String sql = WlsConnectionTestHandler.getInstance()
                                    .getDatabaseTest(driverClass);

                            jdbcConnectionPoolParams.setString(WLSAspectTypeMap.TEST_TABLE_NAME,
                                    "SQL " + sql);
                        }
                    } else {
                        // Flagged data sources are overwritten even when they already have a test
                        // table name, so the driver's default test replaces any value set before.
                        final String sql = WlsConnectionTestHandler.getInstance().getDatabaseTest(
                                driverClass);
                        jdbcConnectionPoolParams.setString(WLSAspectTypeMap.TEST_TABLE_NAME, "SQL "
                                + sql);
                    }
                }
            }
        }
    }

    /**
     * Walks every application template, skips those without properties, and collects the data
     * source name of each JDBC system resource in templates whose flag is on. A name may appear
     * more than once when several templates share it.
     */
    private static List getUseDefaultTestTableNameFlags(final DomainTemplate template) {
        final List<String> retList = new ArrayList<String>();
        final List<ApplicationTemplate> appTemplateList = template.getApplicationTemplates();

        for (final ApplicationTemplate at : appTemplateList) {
            final Properties tempProp = at.getTemplateProperties();
            if (tempProp == null) {
                continue;
            }

            final String val = tempProp
                    .getProperty("default.test.table.name");
            // The value is trimmed and lower-cased before comparison, so " TRUE " switches the
            // flag on, while "yes" or a missing property does not.
            if ((val == null) || !(val.trim().toLowerCase().equals("true"))) {
                continue;
            }

            final ConfigAspect configAspect = at.getDomainConfig();
            final ConfigAspect[] jdbcResources = configAspect
                    .getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
            if ((jdbcResources == null) || (jdbcResources.length == 0)) {
                continue;
            }

            for (final ConfigAspect jdbcResource : jdbcResources) {
                final ConfigAspect dataSourceAspect = jdbcResource
                        .getBeanValue(WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE);
                if (dataSourceAspect != null) {
                    retList.add(dataSourceAspect.getString(WLSAspectTypeMap.NAME));
                }
            }
        }

        return retList;
    }

    /**
     * Returns only the file store directories this call actually created, so callers know which
     * new directories exist after output.
     */
    public static Collection<File> postProcessOutput(final DomainTemplate template,
            final ConfigTarget target) {
        return fixJMSFileStore(template, target);
    }

    /**
     * Each check runs whether or not an earlier one failed, so the list can hold several results,
     * including two JDBC_INVALID or two JMS_INVALID entries. An empty list means every check
     * passed.
     */
    public static List<WLSValidationResult> getInvalidSectionsDetails(final DomainTemplate template) {
        final List<WLSValidationResult> results = new ArrayList<WLSValidationResult>();

        final IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
        final ConfigTarget target = (ConfigTarget) objstr.retrieveObject("CONFIG_TARGET");
        // The config target is read from the shared object store under "CONFIG_TARGET"; the server
        // name check runs only when no target is stored or the target is the template builder.
        if ((target == null) || (target.getType() == ConfigTarget.TEMPLATE_BUILDER)) {
            ConfigException ex = validateOperation(template,
                    OperationType.INFRA_STRUCTURE_VPANEL_NAMES);
            if (ex != null) {

                results.add(new WLSValidationResult(ResultType.SERVER_NAME_INVALID, ex));
            }
        }
        // From here on, validateOperation returns the first exception among the operations for
        // each group of names, or null when all validate.
        ConfigException ex = validateOperation(template, OperationType.INFRA_STRUCTURE_NAMES);
        if (ex != null) {

            results.add(new WLSValidationResult(ResultType.INFRA_STRUCTURE_INVALID, ex));
        }

        ex = WlsDBHelper.isJdbcJndiNamesUniqueInSameTarget(template);
        if (ex != null) {
            results.add(new WLSValidationResult(ResultType.JDBC_INVALID, ex));
        }

        ex = WlsDBHelper.validateJdbcResourceAspect(template);
        if (ex != null) {
            results.add(new WLSValidationResult(ResultType.JDBC_INVALID, ex));
        }

        ex = DomainHelper.validateSystemComponentAspect(template);
        if (ex != null) {
            // The message code of the system component exception decides the result type: a code
            // equal to CAM_INVALID's code gives CAM_INVALID, and any other code gives
            // CAM_SCHEMA_INVALID.
            final String code = ex.getPublishedMessage().getCode();
            if (code.equals(ResultType.CAM_INVALID.getMessageCode())) {
                results.add(new WLSValidationResult(ResultType.CAM_INVALID, ex));
            } else {
                results.add(new WLSValidationResult(ResultType.CAM_SCHEMA_INVALID, ex));
            }
        }

        ex = validateOperation(template, OperationType.JMS_NAMES);
        if (ex != null) {
            results.add(new WLSValidationResult(ResultType.JMS_INVALID, ex));
        }

        ex = validateOperation(template, OperationType.CREDENTIALS_NAMES);
        if (ex != null) {
            results.add(new WLSValidationResult(ResultType.CREDENTIALS_INVALID, ex));
        }

        ex = checkKeystoreConfiguration(template);
        if (ex != null) {
            results.add(new WLSValidationResult(ResultType.KEYSTORE_INVALID, ex));
        }

        // Looks for JMS destination JNDI names shared between JMS servers assigned to the same
        // target.
        ex = checkUniqueJMSDestinationJNDINamesInSameTarget(template);
        if (ex != null) {
            results.add(new WLSValidationResult(ResultType.JMS_INVALID, ex));
        }

        // Check for user account and password for security users
        if (securityUserCheckForTemplateJar(template)) {
            // Security names are validated without forcing, and only when
            // securityUserCheckForTemplateJar returns true.
            ex = validateOperation(template, OperationType.SECURITY_NAMES, false);
            if (ex != null) {
                results.add(new WLSValidationResult(ResultType.SECURITY_INVALID, ex));
            }
        }

        // Check the port conflicts
        String errorMessage = validateServerListenPortsInternal(template);
        // The port checks return a message string rather than an exception; a non-null string is
        // recorded as an internal or an external conflict.
        if (errorMessage != null) {
            results.add(new WLSValidationResult(
                    ResultType.SERVER_LISTEN_PORT_INTERNAL_CONFLICTS, errorMessage));
        }
        errorMessage = validateServerListenPortsExternal(template);
        if (errorMessage != null) {
            results.add(new WLSValidationResult(
                    ResultType.SERVER_LISTEN_PORT_EXTERNAL_CONFLICTS, errorMessage));
        }

        return results;
    }

    /**
     * Accepts the pending changes of every writable assignment tree the template has and that is
     * available for it. The auto deployer option is switched off for the duration and set back to
     * its earlier value afterwards.
     */
    public static void syncAssignments(final DomainTemplate template) {

        // Disable the auto deployer setting
        final boolean autoDeploy = ConfigOptions.isEnableAutoDeployer();
        // The earlier value is saved first so the option the user chose is restored once all
        // assignments have been synchronized.
        ConfigOptions.setEnableAutoDeployer(false);

        // Synchronize all the assignments
        final ArrayList<String[]> list = WLSAssignmentTreeDefinition.getInstance()
                .getWritableAssignments();
        for (final String[] type : list) {
            // An assignment is accepted only when the definition reports it available for this
            // template and the template already holds it; other writable types are skipped.
            if (WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(template, type)) {
                if (template.hasAssignment(type)) {
                    final AssignmentTree assignment = template.getAssignment(type);
                    assignment.acceptChanges();
                }
            }
        }
        // Reset the auto deployer setting
        ConfigOptions.setEnableAutoDeployer(autoDeploy);
    }

    /**
     * Copies the domain's name into its singleton child beans (embedded LDAP, security
     * configuration, JTA, JPA, SNMP agent, log and, when supported, application manager), skipping
     * any that are absent. It also records the admin server's name on the domain.
     */
    private static void fixDomainTag(final DomainTemplate template, final ConfigAspect domain) {
        final String name = domain.getString(WLSAspectTypeMap.NAME);
        // Kernel debug children are named after the domain here, but fixServerTags runs next in
        // preprocessOutput and renames them after their server.
        if (SupportedFeatureHelper.isKernelDebugSupported()) {
            final ConfigAspect[] servers = domain.getBeanValueArray(WLSAspectTypeMap.SERVER);
            for (final ConfigAspect server : servers) {
                final ConfigAspect[] children = server
                        .getBeanValueArray(WLSAspectTypeMap.KERNELDEBUG);
                for (final ConfigAspect child : children) {
                    child.setString(WLSAspectTypeMap.NAME, name);
                }
            }
        }

        ConfigAspect ldap = domain.getBeanValue(WLSAspectTypeMap.EMBEDDED_LDAP);
        if (ldap != null) {
            ldap.setString(WLSAspectTypeMap.NAME, name);
        }

        final ConfigAspect securityConfig = domain
                .getBeanValue(WLSAspectTypeMap.SECURITY_CONFIGURATION);
        if (securityConfig != null) {
            securityConfig.setString(WLSAspectTypeMap.NAME, name);
        }

        final ConfigAspect jta = domain.getBeanValue(WLSAspectTypeMap.JTA);
        if (jta != null) {
            jta.setString(WLSAspectTypeMap.NAME, name);
        }

        final ConfigAspect jpa = domain.getBeanValue(WLSAspectTypeMap.JPA);
        if (jpa != null) {
            jpa.setString(WLSAspectTypeMap.NAME, name);
        }

        final ConfigAspect snmp = domain.getBeanValue(WLSAspectTypeMap.SNMP_AGENT);
        if (snmp != null) {
            snmp.setString(WLSAspectTypeMap.NAME, name);
        }
        if (SupportedFeatureHelper.isApplicationManagerSupported()) {
            ConfigAspect apMgr = domain.getBeanValue(WLSAspectTypeMap.APPLICATION_MANAGER);
            if (apMgr != null) {
                apMgr.setString(WLSAspectTypeMap.NAME, name);
            }
        }
        final ConfigAspect log = domain.getBeanValue(WLSAspectTypeMap.LOG);
        if (log != null) {
            log.setString(WLSAspectTypeMap.NAME, name);
        }
        // the domain must contain the name of the admin server
        ConfigAspect adminServer = template.getAdminServer();
        // The admin server name is written only when the template has an admin server and the map
        // defines an ADMIN_SERVER_NAME key.
        if (adminServer != null && WLSAspectTypeMap.ADMIN_SERVER_NAME != null) {
            String adminName = (String) adminServer.getValue(WLSAspectTypeMap.NAME);
            domain.setValue(WLSAspectTypeMap.ADMIN_SERVER_NAME, adminName);
        }

    }

    /**
     * Gives each server's child beans (web server, SSL, COM, server start, IIOP, log, server
     * debug, kernel debug and JTA recovery service where supported) that server's name, and names
     * its execute queues.
     */
    private static void fixServerTags(final DomainTemplate template) {
        final ConfigAspect domain = template.getDomainConfig();
        final ConfigAspect[] servers = domain.getBeanValueArray(WLSAspectTypeMap.SERVER);
        for (final ConfigAspect server : servers) {
            final String name = server.getString(WLSAspectTypeMap.NAME);
            ConfigAspect child = server.getBeanValue(WLSAspectTypeMap.WEBSERVER);
            if (child != null) {
                child.setString(WLSAspectTypeMap.NAME, name);
            }

            child = server.getBeanValue(WLSAspectTypeMap.SSL);
            if (child != null) {
                child.setString(WLSAspectTypeMap.NAME, name);
            }

            child = server.getBeanValue(WLSAspectTypeMap.COM);
            if (child != null) {
                child.setString(WLSAspectTypeMap.NAME, name);
            }

            child = server.getBeanValue(WLSAspectTypeMap.SERVER_START);
            if (child != null) {
                child.setString(WLSAspectTypeMap.NAME, name);
            }

            child = server.getBeanValue(WLSAspectTypeMap.IIOP);
            if (child != null) {
                child.setString(WLSAspectTypeMap.NAME, name);
            }

            child = server.getBeanValue(WLSAspectTypeMap.LOG);
            if (child != null) {
                child.setString(WLSAspectTypeMap.NAME, name);
            }

            if (SupportedFeatureHelper.isKernelDebugSupported()) {
                final ConfigAspect[] children = server
                        .getBeanValueArray(WLSAspectTypeMap.KERNELDEBUG);
                for (final ConfigAspect kdebug : children) {
                    kdebug.setString(WLSAspectTypeMap.NAME, name);
                }
            }
            child = server.getBeanValue(WLSAspectTypeMap.SERVER_DEBUG);
            if (child != null) {
                child.setString(WLSAspectTypeMap.NAME, name);
            }
            final ConfigAspect[] children = server.getBeanValueArray(WLSAspectTypeMap.EXECUTEQUEUE);
            // A lone execute queue is always renamed "weblogic.kernel.Default", even if it had
            // another name. With zero or several queues, only queues without a name get it; for
            // example, queues named "q1" and null become "q1" and "weblogic.kernel.Default".
            if (children.length == 1) {
                children[0].setString(WLSAspectTypeMap.NAME, "weblogic.kernel.Default");
            } else {
                for (final ConfigAspect exeQueue : children) {
                    if (exeQueue.getString(WLSAspectTypeMap.NAME) == null) {
                        exeQueue.setString(WLSAspectTypeMap.NAME, "weblogic.kernel.Default");
                    }
                }
            }
            // The JTA recovery service is named only when the feature helper reports it supported,
            // so domains without that bean are left untouched.
            if (SupportedFeatureHelper.isJtaRecoveryServiceSupported()) {
                child = server.getBeanValue(WLSAspectTypeMap.JTA_RECOVERY_SERVICE);
                if (child != null) {
                    child.setString(WLSAspectTypeMap.NAME, name);
                }
            }
        }
    }

    /**
     * When application components are supported, clears the web server list of every web app
     * component in every application; other applications and components are unchanged.
     */
    private static void fixApplicationTags(final ConfigAspect domain) {
        if (!SupportedFeatureHelper.isApplicationComponentsSupported()) {
            return;
        }

        final ConfigAspect[] apps = domain.getBeanValueArray(WLSAspectTypeMap.APPLICATION);
        for (final ConfigAspect app : apps) {
            final ConfigAspect[] webs = app.getBeanValueArray(WLSAspectTypeMap.WEBAPPCOMPONENT);
            for (final ConfigAspect web : webs) {
                web.setBeanValueArray(WLSAspectTypeMap.WEBSERVERS, null);
            }
        }
    }

    /**
     * Servers, and node managers on both plain and Unix machines, whose listen address
     * WLSAspectHelper.isAllLocalAddress accepts get an empty listen address instead; a machine
     * without a node manager is skipped.
     */
    private static void fixListenAddresses(final ConfigAspect domainConfig) {
        final ConfigAspect[] servers = domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER);
        for (final ConfigAspect server : servers) {
            if (WLSAspectHelper.isAllLocalAddress(server.getString(WLSAspectTypeMap.LISTEN_ADDRESS))) {
                server.setString(WLSAspectTypeMap.LISTEN_ADDRESS, "");
            }
        }

        final ConfigAspect[] machines = domainConfig.getBeanValueArray(WLSAspectTypeMap.MACHINE);
        for (final ConfigAspect machine : machines) {
            final ConfigAspect nm = machine.getBeanValue(WLSAspectTypeMap.NODEMANAGER);
            if ((nm != null)
                    && WLSAspectHelper.isAllLocalAddress(nm
                            .getString(WLSAspectTypeMap.LISTEN_ADDRESS))) {
                nm.setString(WLSAspectTypeMap.LISTEN_ADDRESS, "");
            }
        }

        final ConfigAspect[] unixMachines = domainConfig
                .getBeanValueArray(WLSAspectTypeMap.UNIXMACHINE);
        for (final ConfigAspect unixMachine : unixMachines) {
            final ConfigAspect nm = unixMachine.getBeanValue(WLSAspectTypeMap.NODEMANAGER);
            if ((nm != null)
                    && WLSAspectHelper.isAllLocalAddress(nm
                            .getString(WLSAspectTypeMap.LISTEN_ADDRESS))) {
                nm.setString(WLSAspectTypeMap.LISTEN_ADDRESS, "");
            }
        }
    }

    /**
     * Makes each SAF agent's store exist on the agent's target. A store named by the agent but
     * missing is looked up on that target or cloned from a similar store. A store on another
     * target is either retargeted, when no JMS server or SAF agent on the store's target uses it,
     * or replaced by a copy for the agent's target.
     */
    public static void fixStoresForSAFAgent(final ConfigAspect domainConfig) {

        final ConfigAspect[] SAFAgents = domainConfig.getBeanValueArray(WLSAspectTypeMap.SAF_AGENT);
        // A null array returns at once; agents without a store name, or without a target in the
        // missing-store case, are left as they are.
        if (SAFAgents == null) {
            return;
        }

        for (final ConfigAspect SAFAgent : SAFAgents) {
            final String target = WLSAspectHelper.getProperty(SAFAgent, WLSAspectTypeMap.TARGETS);
            String storeName = SAFAgent.getString(WLSAspectTypeMap.SAF_AGENT_STORE);
            if (storeName != null) {
                final ConfigAspect store = DomainHelper.getAspectByName(domainConfig, storeName,
                        new String[] { WLSAspectTypeMap.JMS_JDBCSTORE,
                                WLSAspectTypeMap.JMS_FILESTORE });
                // Missing store with a target: the "_auto_" suffix is cut from the name to get a
                // base name, e.g. "FileStore_auto_2" becomes "FileStore", and a store with that
                // base name on the agent's target is searched for.
                if ((store == null) && (target != null)) {
                    if ((storeName != null) && (storeName.indexOf("_auto_") != -1)) {
                        storeName = storeName.substring(0, storeName.indexOf("_auto_"));
                    }
                    // get the same store from another target
                    final Collection<ConfigAspect> stores = DomainHelper
                            .getAspectsByTargetAndByName(domainConfig, target, storeName,
                                    new String[] { WLSAspectTypeMap.JMS_JDBCSTORE,
                                            WLSAspectTypeMap.JMS_FILESTORE });
                    // When such stores exist, the agent is pointed at the first one; otherwise a
                    // new store is cloned below.
                    if ((stores != null) && (stores.size() > 0)) {
                        final ConfigAspect firstStore = ((List<ConfigAspect>) stores).get(0);
                        SAFAgent.setString(WLSAspectTypeMap.SAF_AGENT_STORE,
                                firstStore.getString(WLSAspectTypeMap.NAME));
                    } else {
                        // look for file store for same target
                        final ConfigAspect fileStore = DomainHelper.getAspectStartsWithName(
                                domainConfig, storeName,
                                new String[] { WLSAspectTypeMap.JMS_FILESTORE });
                        // A file store whose name starts with the base name is preferred. The
                        // clone takes the agent's original store name as both name and directory,
                        // so the agent's reference needs no change.
                        ConfigAspect newStore = null;
                        if (fileStore != null) {
                            newStore = AspectHelper.cloneConfigAspect(fileStore);
                            newStore.setString(WLSAspectTypeMap.NAME,
                                    SAFAgent.getString(WLSAspectTypeMap.SAF_AGENT_STORE));
                            newStore.setString(WLSAspectTypeMap.DIRECTORY,
                                    SAFAgent.getString(WLSAspectTypeMap.SAF_AGENT_STORE));
                            domainConfig.addBeanValue(WLSAspectTypeMap.JMS_FILESTORE, newStore);
                        }
                        // look for jdbc store for same target
                        final ConfigAspect jdbcStore = DomainHelper.getAspectStartsWithName(
                                domainConfig, storeName,
                                new String[] { WLSAspectTypeMap.JMS_JDBCSTORE });
                        // A JDBC store is cloned only when no file store was cloned; it takes the
                        // agent's store name as name and prefix name.
                        if ((newStore == null) && (jdbcStore != null)) {
                            newStore = AspectHelper.cloneConfigAspect(jdbcStore);
                            newStore.setString(WLSAspectTypeMap.NAME,
                                    SAFAgent.getString(WLSAspectTypeMap.SAF_AGENT_STORE));
                            newStore.setString(WLSAspectTypeMap.PREFIXNAME,
                                    SAFAgent.getString(WLSAspectTypeMap.SAF_AGENT_STORE));
                            domainConfig.addBeanValue(WLSAspectTypeMap.JMS_JDBCSTORE, newStore);
                        }
                        // Whichever clone was made is placed on the agent's target; when neither a
                        // file nor a JDBC store matched, nothing is added and the reference stays
                        // unresolved.
                        if (newStore != null) {
                            newStore.setString(WLSAspectTypeMap.TARGETS, target);
                        }
                    }
                    // we have the store, but its target differs from the SAF agent target:
                    // check whether JMS servers or SAF agents using the store share its target
                } else if ((store != null) && (target != null)
                        && !target.equals(WLSAspectHelper.getProperty(store,
                                WLSAspectTypeMap.TARGETS))) {
                    // Set to true when at least one JMS server or SAF agent that uses this store
                    // name is targeted where the store already is. In that case the store cannot
                    // simply move, and a separate store is made for this agent.
                    boolean alltargetsame = false;
                    final String storeTarget = WLSAspectHelper.getProperty(store,
                            WLSAspectTypeMap.TARGETS);
                    // jms server
                    final Collection<ConfigAspect> jmsservers = DomainHelper
                            .getAspectsByStore(domainConfig, storeName,
                                    new String[] { WLSAspectTypeMap.JMS_SERVER },
                                    WLSAspectTypeMap.STORE);
                    // Only exact equality of target strings counts, so a JMS server whose target
                    // is null never sets the flag.
                    for (final ConfigAspect jmsserver : jmsservers) {
                        if ((storeTarget != null)
                                && storeTarget.equals(jmsserver.getString(WLSAspectTypeMap.TARGETS))) {
                            alltargetsame = true;
                        }
                    }
                    // saf agent
                    final Collection<ConfigAspect> safagents = DomainHelper
                            .getAspectsByStore(domainConfig, storeName,
                                    new String[] { WLSAspectTypeMap.SAF_AGENT },
                                    WLSAspectTypeMap.SAF_AGENT_STORE);
                    for (final ConfigAspect safagent : safagents) {
                        if ((storeTarget != null)
                                && storeTarget.equals(safagent.getString(WLSAspectTypeMap.TARGETS))) {
                            alltargetsame = true;
                        }
                    }

                    // lets take the new target and assign it directly to the store or create a new
                    // store
                    if (!alltargetsame) {
                        // just set the targets to the new SAF agent target
                        store.setString(WLSAspectTypeMap.TARGETS, target);
                    } else {
                        // else create a new store
                        if ((storeName != null) && (storeName.indexOf("_auto_") != -1)) {
                            storeName = storeName.substring(0, storeName.indexOf("_auto_"));
                        }
                        // try get the same store for the new target
                        final Collection<ConfigAspect> stores = DomainHelper
                                .getAspectsByTargetAndByName(domainConfig, target, storeName,
                                        new String[] { WLSAspectTypeMap.JMS_JDBCSTORE,
                                                WLSAspectTypeMap.JMS_FILESTORE });
                        // Store shared on its own target: a store with the base name on the
                        // agent's target is reused first, and the agent is pointed at the first
                        // one found.
                        if ((stores != null) && (stores.size() > 0)) {
                            final ConfigAspect firstStore = ((List<ConfigAspect>) stores).get(0);
                            SAFAgent.setString(WLSAspectTypeMap.SAF_AGENT_STORE,
                                    firstStore.getString(WLSAspectTypeMap.NAME));
                        } else {
                            // look for file store for this target
                            final ConfigAspect filestore = DomainHelper.getAspectByName(
                                    domainConfig, storeName,
                                    new String[] { WLSAspectTypeMap.JMS_FILESTORE });
                            ConfigAspect newStore = null;
                            // The copy's name is the agent's store name with the target appended,
                            // e.g. "FileStore_auto_1" and "ms2" give "FileStore_auto_1ms2". Unlike
                            // the missing-store branch, the source is found by exact base name,
                            // not by prefix.
                            final String newname = SAFAgent.getString(WLSAspectTypeMap.SAF_AGENT_STORE)
                                    + target;
                            // The file store clone is preferred, and a JDBC store is cloned only
                            // when there is none; the name is used as the directory or the prefix
                            // name respectively.
                            if (filestore != null) {
                                newStore = AspectHelper.cloneConfigAspect(filestore);
                                newStore.setString(WLSAspectTypeMap.NAME, newname);
                                newStore.setString(WLSAspectTypeMap.DIRECTORY, newname);
                                domainConfig.addBeanValue(WLSAspectTypeMap.JMS_FILESTORE, newStore);
                            }
                            // look for jdbc store for this target
                            final ConfigAspect jdbcStore = DomainHelper.getAspectByName(
                                    domainConfig, storeName,
                                    new String[] { WLSAspectTypeMap.JMS_JDBCSTORE });
                            if ((newStore == null) && (jdbcStore != null)) {
                                newStore = AspectHelper.cloneConfigAspect(jdbcStore);
                                newStore.setString(WLSAspectTypeMap.NAME, newname);
                                newStore.setString(WLSAspectTypeMap.PREFIXNAME, newname);
                                domainConfig.addBeanValue(WLSAspectTypeMap.JMS_JDBCSTORE, newStore);
                            }
                            if (newStore != null) {
                                // set the new target
                                newStore.setString(WLSAspectTypeMap.TARGETS, target);
                                // set the store to the new agent
                                SAFAgent.setString(WLSAspectTypeMap.SAF_AGENT_STORE,
                                        newStore.getString(WLSAspectTypeMap.NAME));
                            }
                        }
                    }

                }
            }

        }
    }

    /**
     * Cleans each subdeployment of each JMS system resource. Queues are removed where a uniform
     * distributed queue exists, and topics where a uniform distributed topic exists. When no
     * uniform distributed topic exists, duplicate queues and topics sharing a JNDI name are
     * removed.
     */
    public static void fixJmsDestination(final DomainTemplate template) {

        final ConfigAspect domainConfig = template.getDomainConfig();
        final ConfigAspect[] jmsSystemResources = domainConfig
                .getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for (final ConfigAspect jmsSysRes : jmsSystemResources) {
            final ConfigAspect[] subDeployments = jmsSysRes
                    .getBeanValueArray(WLSAspectTypeMap.SUB_DEPLOYMENT);
            for (final ConfigAspect sub : subDeployments) {
                final String subName = sub.getString(WLSAspectTypeMap.NAME);
                if (WLSJmsHelper.isSubdeploymentHasUinformDistributedQueue(jmsSysRes, subName)) {
                    WLSJmsHelper.removeQueuesForASubDeployment(template, jmsSysRes, subName);
                }
                // The else branch pairs only with the topic test, so duplicate removal also runs
                // for a subdeployment whose queues were just removed, as long as it has no uniform
                // distributed topic.
                if (WLSJmsHelper.isSubdeploymentHasUinformDistributedTopic(jmsSysRes, subName)) {
                    WLSJmsHelper.removeTopicsForASubDeployment(template, jmsSysRes, subName);
                } else {
                    WLSJmsHelper.removeDuplicateQueuesWithSameJndiName(template, jmsSysRes, subName);
                    WLSJmsHelper.removeDuplicateTopicsWithSameJndiName(template, jmsSysRes, subName);
                }

            }
        }
    }

    public static void fixClusterMigrationBasis(final DomainTemplate template) {
        final ConfigAspect domainConfig = template.getDomainConfig();
        // set migrationBasis only when needed
        WLSJmsHelper.processMigratableTargets(template);
        // WLSJmsHelper.processMigratableTargets runs first, so the loop sees the migratable
        // targets as that step left them.
        final ConfigAspect[] mts = domainConfig
                .getBeanValueArray(WLSAspectTypeMap.MIGRATABLE_TARGET);
        for (final ConfigAspect mt : mts) {
            final String migPolicy = mt.getString(WLSAspectTypeMap.MIGRATION_POLICY);
            // Only the "exactly-once" and "failure-recovery" policies need a migration basis on
            // the cluster; other policies, or a null policy, are skipped.
            if ((migPolicy != null)
                    && (migPolicy.equals("exactly-once") || migPolicy.equals("failure-recovery"))) {
                // get cluster for the mt, the cluster or User preferredServer
                // which is in a cluster
                String clusterName = mt.getString(WLSAspectTypeMap.CLUSTER);
                // Without an explicit cluster, the cluster of the user-preferred server is used; a
                // server outside any cluster leaves clusterName null and the target is skipped.
                if (clusterName == null) {
                    final ConfigAspect clsAspect = template.getClusterForServer(mt
                            .getString(WLSAspectTypeMap.USER_PREFERRED_SERVER));
                    clusterName = (clsAspect != null) ? clsAspect.getString(WLSAspectTypeMap.NAME)
                            : null;
                }
                if (clusterName != null) {
                    final ConfigAspect cluster = template.getCluster(clusterName);
                    final String migBasis = cluster.getString(WLSAspectTypeMap.MIGRATION_BASIS);
                    // An existing migration basis is never overwritten; only a missing one is set
                    // to consensus.
                    if (migBasis == null) {
                        cluster.setValue(WLSAspectTypeMap.MIGRATION_BASIS,
                                WLSAspectTypeMap.CONSENSUS);
                    }
                }
            }
        }
    }

    /**
     * Removes unnamed members from distributed topics and queues inside each JMS system resource's
     * "WeblogicJms" bean, then removes any distributed destination left with no members.
     */
    private static void fixJmsDistributedDestination(final DomainTemplate template) {
        final ConfigAspect[] jmsSystemResources = template.getDomainConfig().getBeanValueArray(
                WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        if (jmsSystemResources == null) {
            return;
        }
        for (final ConfigAspect jmsSysRes : jmsSystemResources) {
            // Resources without a "WeblogicJms" bean are skipped; for the others the edited bean
            // is written back after both passes.
            final ConfigAspect weblogicJms = jmsSysRes
                    .getBeanValue("WeblogicJms");
            if (weblogicJms == null) {
                continue;
            }
            final ConfigAspect[] distTopics = weblogicJms
                    .getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC);

            if ((distTopics != null) && (distTopics.length > 0)) {
                fixJmsDistributedTopic(distTopics, weblogicJms);
            }

            final ConfigAspect[] distQueues = weblogicJms
                    .getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE);
            if ((distQueues != null) && (distQueues.length > 0)) {
                fixJmsDistributedQueue(distQueues, weblogicJms);
            }

            jmsSysRes.setBeanValue("WeblogicJms", weblogicJms);
        }
    }

    /**
     * Example: a topic with member names "" and "m1" keeps only "m1"; a topic whose members are
     * null and "" loses both and is itself removed from weblogicJms.
     */
    private static void fixJmsDistributedTopic(final ConfigAspect[] distTopics,
            final ConfigAspect weblogicJms) {
        for (final ConfigAspect distTopic : distTopics) {
            final ConfigAspect[] members = distTopic
                    .getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC_MEMBER);
            // The loop runs over the array read before removal, so removing members while
            // iterating does not skip any of them.
            for (final ConfigAspect member : members) {
                if ((member.getString(WLSAspectTypeMap.NAME) == null)
                        || member.getString(WLSAspectTypeMap.NAME).equals("")) {
                    distTopic.removeBeanValue(WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC_MEMBER,
                            member);
                }
            }
            // The length is read again after removal, so only topics emptied by this pass, or
            // already empty, are dropped.
            if (distTopic
                    .getBeanValueArrayLength(WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC_MEMBER) == 0) {
                weblogicJms.removeBeanValue(WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC,
                        distTopic);
            }
        }
    }

    /**
     * Same rule as fixJmsDistributedTopic, applied to distributed queues and their members.
     */
    private static void fixJmsDistributedQueue(final ConfigAspect[] distQueues,
            final ConfigAspect weblogicJms) {
        for (final ConfigAspect distQueue : distQueues) {
            final ConfigAspect[] members = distQueue
                    .getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE_MEMBER);
            for (final ConfigAspect member : members) {
                if ((member.getString(WLSAspectTypeMap.NAME) == null)
                        || member.getString(WLSAspectTypeMap.NAME).equals("")) {
                    distQueue.removeBeanValue(WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE_MEMBER,
                            member);
                }
            }
            if (distQueue
                    .getBeanValueArrayLength(WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE_MEMBER) == 0) {
                weblogicJms.removeBeanValue(WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE,
                        distQueue);
            }
        }
    }

    /**
     * Creates the directory of every JMS file store that does not yet exist and returns the
     * directories that mkdirs created. Directories that already existed or could not be made are
     * not returned.
     */
    private static Collection<File> fixJMSFileStore(final DomainTemplate template,
            final ConfigTarget target) {
        final ArrayList<File> fileList = new ArrayList<File>();
        final File destLoc = target.getLocation();
        try {
            final ConfigAspect domainConfig = template.getDomainConfig();
            final ConfigAspect[] jmsFiles = domainConfig
                    .getBeanValueArray(WLSAspectTypeMap.JMS_FILESTORE);
            for (final ConfigAspect jmsFile : jmsFiles) {
                final String dir = jmsFile.getString(WLSAspectTypeMap.DIRECTORY);
                File fileDir = new File(dir);
                // A relative directory is resolved against the output location, e.g. "jms/store1"
                // with location "/d/domain" gives "/d/domain/jms/store1"; an absolute one is used
                // as given.
                if (!fileDir.isAbsolute()) {
                    fileDir = new File(destLoc, dir);
                }
                if (!fileDir.exists()) {
                    if (fileDir.mkdirs()) {
                        fileList.add(fileDir);
                    } else {
                        s_logger.fine("Failed to create file store directory " + fileDir);
                    }
                }
            }
        } catch (final Exception e) {
            // Any exception ends the loop; it is logged at FINE, and the directories created
            // before it are still returned.
            s_logger.log(Level.FINE, "Error creating file store directory.", e);
        }
        return fileList;
    }

    /**
     * Shorthand that always forces validation.
     */
    private static ConfigException validateOperation(final DomainTemplate template,
            final String[] names) {
        return validateOperation(template, names, true);
    }

    /**
     * Builds the table edit operations for the given names and validates them in order. The first
     * ConfigAspectValidateException is logged and returned at once, so later operations are not
     * validated; null means all passed.
     */
    private static ConfigException validateOperation(final DomainTemplate template,
            final String[] names, final boolean forceValidate) {
        final Collection<TableEditOperation> operations = WLSOperationBuilder.getInstance()
                .createOperations(template, names);
        for (final TableEditOperation op : operations) {
            try {
                // The simple table model is set up before validate, which works on that model.
                op.initSimpleTableModel();
                op.validate(forceValidate);
            } catch (final ConfigAspectValidateException e) {
                s_logger.log(Level.SEVERE, "Invalid section", e);

                return e;
            }
        }
        // Valid
        return null;
    }

    /**
     * Check that all required fields of private keys, symmetric keys and trust certificates are
     * declared.
     */
    private static ValidateException checkKeystoreConfiguration(final DomainTemplate template) {

        final KeystoreType ksType = template.getKeystore();
        if (ksType == null) {
            return null;
        }

        final TargetStoreType[] stores = ksType.getTargetStoreArray();
        if (stores == null) {
            return null;
        }
        // Absent keystore, store array, key array or inner arrays simply count as valid. The first
        // private key, symmetric key or trust certificate with a missing or empty required field
        // returns a ValidateException, and all three cases use the same published message.
        for (final TargetStoreType store : stores) {
            final TargetKeyType[] keys = store.getTargetKeyArray();
            if (keys != null) {
                for (final TargetKeyType key : keys) {
                    final PrivateKeyInfoType[] privateKeyInfos = key.getPrivateKeyInfoArray();
                    if (privateKeyInfos != null) {

                        for (final PrivateKeyInfoType privateKeyInfo : privateKeyInfos) {
                            // A private key needs a non-empty identity certificate location,
                            // private key location and password; any null or empty one fails.
                            if ((privateKeyInfo.getIdentityCertificateLocation() == null)
                                    || (privateKeyInfo.getIdentityCertificateLocation().length() == 0)
                                    || (privateKeyInfo.getPrivateKeyLocation() == null)
                                    || (privateKeyInfo.getPrivateKeyLocation().length() == 0)
                                    || (privateKeyInfo.getPrivateKeyPassword() == null)
                                    || (privateKeyInfo.getPrivateKeyPassword().length() == 0)) {
                                final ValidateException ex = new ValidateException(
                                        ResourceBundleManager.getPublishedMessage(
                                                DomainConstants.DOMAIN_NAMESPACE, "60457",
                                                new Object[0]));
                                s_logger.log(Level.SEVERE, "Invalid section", ex);
                                return ex;
                            }
                        }
                    }
                    final SymmetricKeyType[] symmetricKeys = key.getSymmetricKeyArray();
                    if (symmetricKeys != null) {

                        for (final SymmetricKeyType symmetricKey : symmetricKeys) {
                            // The algorithm is checked through toString, so a value that prints as
                            // empty text fails like a null one.
                            if ((symmetricKey.getAlias() == null)
                                    || (symmetricKey.getAlias().length() == 0)
                                    || (symmetricKey.getAlgorithm() == null)
                                    || (symmetricKey.getAlgorithm().toString().length() == 0)) {
                                final ValidateException ex = new ValidateException(
                                        ResourceBundleManager.getPublishedMessage(
                                                DomainConstants.DOMAIN_NAMESPACE, "60457",
                                                new Object[0]));
                                s_logger.log(Level.SEVERE, "Invalid section", ex);
                                return ex;
                            }
                        }
                    }

                    final TrustCertificateType[] trustCertificates = key.getTrustCertificateArray();
                    if (trustCertificates != null) {
                        for (final TrustCertificateType trustCertificate : trustCertificates) {
                            if ((trustCertificate.getLocation() == null)
                                    || (trustCertificate.getLocation().length() == 0)
                                    || (trustCertificate.getAlias() == null)
                                    || (trustCertificate.getAlias().length() == 0)) {
                                final ValidateException ex = new ValidateException(
                                        ResourceBundleManager.getPublishedMessage(
                                                DomainConstants.DOMAIN_NAMESPACE, "60457",
                                                new Object[0]));
                                s_logger.log(Level.SEVERE, "Invalid section", ex);
                                return ex;
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * For each destination of the JMS server target assignment, compares the JNDI names of queues
     * and topics across the JMS servers assigned to it. The first name found on two servers
     * returns a ValidateException; null means no clash.
     */
    private static ValidateException checkUniqueJMSDestinationJNDINamesInSameTarget(
            final DomainTemplate template) {
        final AssignmentTree jmsserverServer = template
                .getAssignment(WLSAssignmentTreeDefinition.JMSSERVER_TARGET);
        // get all the JMS Server
        final Collection<Tree> col = jmsserverServer.getDestinationTrees();
        for (final Tree dest : col) {
            final Collection<ConfigAspect> keys = WLSAssignmentTreeHelper.getInstance()
                    .getSelectedSourceKeys(dest);
            // With one assigned JMS server there is nothing to compare; a null key collection is
            // skipped too.
            if ((keys == null) || (keys.size() == 1)) {
                continue;
            } else {
                ArrayList<ArrayList<String>> cols = null;
                for (final ConfigAspect jmsserver : keys) {
                    final ConfigAspect[] queues = jmsserver
                            .getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
                    final ConfigAspect[] topics = jmsserver
                            .getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
                    // Servers with no queues and no topics are not added to the comparison list;
                    // null JNDI names are left out.
                    if ((queues.length + topics.length) == 0) {
                        continue;
                    }
                    final ArrayList<String> currentNames = new ArrayList<String>();
                    for (final ConfigAspect queue : queues) {
                        final String s = queue.getString(WLSAspectTypeMap.JMS_JNDINAME);
                        if (s != null) {
                            currentNames.add(s);
                        }
                    }
                    for (final ConfigAspect topic : topics) {
                        final String s = topic.getString(WLSAspectTypeMap.JMS_JNDINAME);
                        if (s != null) {
                            currentNames.add(s);
                        }
                    }
                    // Each server's names are sorted so they can be compared with every earlier
                    // server's list by a linear merge.
                    Collections.sort(currentNames);
                    if (cols == null) {
                        cols = new ArrayList<ArrayList<String>>();
                        cols.add(currentNames);
                    } else {
                        cols.add(currentNames);
                        // The newest list is compared with every list added before it; the last
                        // index is skipped because it is the current list itself.
                        for (int j = 0; j < (cols.size() - 1); j++) {
                            final ArrayList<String> previousNames = cols.get(j);
                            int index1 = 0;
                            int index2 = 0;
                            // Merge of two sorted lists: the pointer on the smaller name moves on.
                            // Example: current ["a","c"] and previous ["b","c"]: "a" < "b" moves
                            // index1, "c" > "b" moves index2, and "c" == "c" reports the clash.
                            while ((index1 < currentNames.size()) && (index2 < previousNames.size())) {
                                final String s1 = currentNames.get(index1);
                                final String s2 = previousNames.get(index2);
                                final int comp = s1.compareTo(s2);
                                if (comp < 0) {
                                    index1++;
                                } else if (comp == 0) {
                                    final ValidateException ex = new ValidateException(
                                            ResourceBundleManager.getPublishedMessage(
                                                    DomainConstants.DOMAIN_NAMESPACE, "40324",
                                                    new Object[0]));
                                    s_logger.log(Level.SEVERE, "Invalid section", ex);
                                    return ex;
                                } else {
                                    index2++;
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Internal port conflicts are checked by WLSPortValidator unless the object store holds the
     * string "true" under the internal-validation-done key, in which case null is returned without
     * validating.
     */
    private static String validateServerListenPortsInternal(final DomainTemplate template) {
        final IObjectStore objectStore = ObjectStoreManager
                .getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        final Object obj = objectStore.retrieveObject("PortValidator.INTERNAL_PORT_VALIDATION_DONE");
        if ("true".equals(obj)) {
            return null;
        }

        final PortValidator validator = new WLSPortValidator(template);
        s_logger.fine(validator.toString());
        final String result = validator.validateInternal();
        s_logger.fine("ListenPort internal Validation result= [" + result + "]");
        return result;
    }

    /**
     * External conflicts are always checked, with no skip flag; the caller records any non-null
     * result.
     */
    private static String validateServerListenPortsExternal(final DomainTemplate template) {
        final PortValidator validator = new WLSPortValidator(template);
        s_logger.fine(validator.toString());
        final String result = validator.validateExternal();
        s_logger.fine("ListenPort external Validation result= [" + result + "]");
        return result;
    }

    /**
     * If the domain has no cluster but more than one server, set the targets of untargeted
     * JMS servers to the Admin Server.
     */
    private static void fixJMSServerTarget(final DomainTemplate domainTemplate) {

        final ConfigAspect domainConfig = domainTemplate.getDomainConfig();
        if (domainConfig == null) {
            return;
        }

        // Applies only when the domain has no cluster and more than one server; a single-server or
        // clustered domain is left unchanged.
        if ((domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.CLUSTER) <= 0)
                && (domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.SERVER) > 1)) {

            ConfigAspect adminServer = domainTemplate.getAdminServer();
            if (adminServer == null) {
                return; // no admin server available so return no target
            }
            String admin = adminServer.getString(WLSAspectTypeMap.NAME);

            final ConfigAspect[] jmsservers = domainConfig
                    .getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
            for (final ConfigAspect jmsServerAspect : jmsservers) {
                // Only JMS servers with no targets get the admin server; servers that already have
                // targets keep them.
                if (WLSAspectHelper.getProperty(jmsServerAspect, WLSAspectTypeMap.TARGETS) == null) {
                    // set it to admin server
                    jmsServerAspect.setString(WLSAspectTypeMap.TARGETS, admin);
                }
            }
        }

    }

    /**
     * Runs "script/final.py" from the domain template when it is a template jar, and then from
     * each application template after the first. Nothing runs when the template is not a jar and
     * has at most one application template.
     */
    private static void runCustomWLSTScript(final DomainTemplate template) {
        if (!template.isTemplateJar() && (template.getApplicationTemplateCount() <= 1)) {
            return;
        }

        if (template.isTemplateJar()) {
            executeEmbeddedScript(template, "script/final.py", template,
                    TemplateObjectStore.getTemplateObjectStore(template.getLocation()));
        }
        // The loop starts at index 1, so application template 0 is never run here; for three
        // application templates, indices 1 and 2 run.
        for (int i = 1; i < template.getApplicationTemplateCount(); i++) {
            final ApplicationTemplate appTemp = template.getApplicationTemplate(i);
            executeEmbeddedScript(appTemp, "script/final.py", template,
                    TemplateObjectStore.getTemplateObjectStore(appTemp.getLocation()));
        }
    }

    private static void executeEmbeddedScript(final Template template, final String scriptName,
            final DomainTemplate domainTemplate, final IObjectStore objStore) {
        final String script = template.getEmbeddedScript(scriptName);
        // A missing or whitespace-only script is skipped without resolving any jars.
        if ((script == null) || (script.trim().length() < 1)) {
            return;
        }

        // Determine lib.ini location from the template's script file
        final File f = template.getScriptFile();
        // The lib.ini list is read relative to the template's script file, then resolved;
        // processLibJars may return null, and that value is passed on to the script run.
        List<String> jarList = ScriptHelper.retrieveLibJarList(f, CUSTOM_LIB_INIT);
        jarList = processLibJars(f, jarList);

        s_logger.fine("Executing embedded script " + scriptName + " from template " + f);
        ScriptHelper.executeEmbeddedTemplateScript(domainTemplate, script, jarList, objStore);

    }

    /**
     * This method processes jars in a list and returns a list of fully qualified list of jars.
     * 1. Jar names that do not start with any of the chars(~ . $) are not included 2. For the ones
     * that are starting with ~ extract it to some temporary location and update the list 3. for
     * ones that are starting with . get the entries from jar and add them to temp folder and make
     * it part of list
     */
    public static List<String> processLibJars(final File templateJar,
        final List<String> in_jarList) {
        // Returns null for a null or empty list and when the template jar cannot be opened.
        // Otherwise it returns paths only for entries starting with "$", "~" or "."; any other
        // entry is dropped.
        if ((in_jarList == null) || (in_jarList.size() == 0)) {
            return null;
        }

        final List<String> out_jarList = new ArrayList<String>();

        final IObjectStore objstr = TemplateObjectStore.getTemplateObjectStore(templateJar);

        JarHelper jarHelper = null;
        try {
            // read the jar and its content into the jarHelper
            jarHelper = new JarHelper(templateJar);
        } catch (final Exception e) {
            s_logger.log(Level.FINE, "Error in opening template: ", e);
            return null;
        }

        // Create a temp folder
        final String tempDir = System.getProperty("java.io.tmpdir");
        File tempDirFile;
        try {

            // createTempFile reserves a unique name, and deleting the file frees that name for the
            // directory made below; if either step fails, the fixed name "cw_template_lib" in the
            // temp directory is used instead.
            tempDirFile = File.createTempFile("cw_template_lib_", "", new File(
                    tempDir));
            if (!tempDirFile.delete()) {
                throw new IOException("Can not delete a temp file.");
            }
        } catch (final IOException iox) {
            s_logger.log(Level.FINE, "Can not create temporary directory", iox);
            s_logger.fine("Choose a different temp directory.");
            tempDirFile = new File(tempDir, "cw_template_lib");
        }

        // mkdir also runs when the directory already exists, for example when the fixed fallback
        // name was created by an earlier run.
        tempDirFile.mkdir(); // no need to check the value

        for (String filepath : in_jarList) {
            if (filepath == null) {
                continue;
            }
            filepath = filepath.trim();
            if (filepath.startsWith("$")) {
                final String[] tempArray = filepath.split("\\$");
                String firstToken = filepath;
                // With a closing "$" the token is the text between the two signs; without one,
                // e.g. "$abc", split yields ["", "abc"] and the whole string "$abc" is used as the
                // lookup key.
                if (tempArray.length > 2) {
                    firstToken = tempArray[1]; // $folder$/jars/target1.jar
                                               // tempArray = ["", "folder","/jars/target1.jar"]
                }
                // Tokens are looked up in the template's object store. An unknown token is logged
                // at SEVERE and the path is added with the token left in it.
                final String tokenVal = (String) objstr.retrieveObject(firstToken);
                if (tokenVal == null) {
                    s_logger.severe("There is no value in objectStore for token: $" + firstToken
                            + "$");
                } else {
                    // Backslashes in the value become "/" before substitution, e.g. token value
                    // "C:\x" turns "$folder$/jars/t.jar" into "C:/x/jars/t.jar".
                    String resolvedPath = tokenVal.replace('\\', '/');
                    filepath = filepath.replaceAll("\\$" + firstToken + "\\$", resolvedPath);
                }
                out_jarList.add(filepath);
            } else if (filepath.startsWith("~")
                    || filepath.startsWith(".")) {
                // ~/lib/a.jar
                final String entry = filepath.substring(2); // removing ~/ ... entry will be
                                                            // lib/a.jar

                String resolvedPath;
                // The first two characters are dropped to get the jar entry. "~/lib/a.jar" becomes
                // "<temp>/lib/a.jar", and "./lib/a.jar" becomes "<temp>/_lib_/lib/a.jar".
                if (filepath.startsWith("~")) {
                    resolvedPath = tempDirFile.getAbsolutePath().replace('\\', '/') + "/" + entry;
                    filepath = resolvedPath;
                } else if (filepath.startsWith(".")) {
                    resolvedPath = tempDirFile.getAbsolutePath().replace('\\', '/') + "/_lib_/"
                            + entry;
                    filepath = resolvedPath;
                }
                out_jarList.add(filepath);

                // Each jar entry whose name starts with the stripped entry is extracted to the
                // resolved path and marked for deletion when the JVM exits; an IOException on one
                // entry is logged and the rest still run.
                final Collection<String> entries = jarHelper.getEntries();
                for (final String je : entries) {
                    if (!je.startsWith(entry)) {
                        continue; // not inside _lib_/folder/jars/
                    }
                    try {
                        jarHelper.setPreserve(true);
                        final File targetFile = new File(filepath);
                        jarHelper.extract(je, targetFile);
                        targetFile.deleteOnExit();
                    } catch (final IOException iox) {
                        s_logger.log(Level.FINE, "IOException:", iox);
                    }
                }
            }
        }
        return out_jarList;
    }

    /**
     * Adjusts subdeployment targets of app deployments, libraries, JMS system resources and JDBC
     * system resources, only when system resources are supported.
     */
    private static void fixSubDeploymentTargets(final ConfigAspect domainConfig) {
        if (!SupportedFeatureHelper.isSystemResourcesSupported()) {
            return;
        }

        final ConfigAspect[] appDeployments = domainConfig
                .getBeanValueArray(WLSAspectTypeMap.APPDEPLOYMENT);

        final ConfigAspect[] libraries = domainConfig
                .getBeanValueArray(WLSAspectTypeMap.LIBRARY);
        // The cluster-based adjustment runs first and only when the option is on, so the general
        // pass below sees the targets it set.
        if (ConfigOptions.isAutoAdjustSubDeploymentTarget()) {
            fixAppSubTargets(domainConfig, appDeployments);
            fixAppSubTargets(domainConfig, libraries);
        }
        fixSubDeploymentTargets(domainConfig, appDeployments);
        fixSubDeploymentTargets(domainConfig, libraries);

        final ConfigAspect[] jmsSysRes = domainConfig
                .getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        fixSubDeploymentTargets(domainConfig, jmsSysRes);

        final ConfigAspect[] jdbcSysRes = domainConfig
                .getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
        fixSubDeploymentTargets(domainConfig, jdbcSysRes);
    }

    /**
     * For each parent that has subdeployments and a non-empty target, subdeployments with targets
     * may widen the parent's target with extra names, and subdeployments without targets inherit
     * the parent's target.
     */
    private static void fixSubDeploymentTargets(final ConfigAspect domainConfig,
            final ConfigAspect[] parents) {
        if ((parents == null) || (parents.length == 0)) {
            return;
        }
        for (final ConfigAspect parent : parents) {
            // Read up front because subdeployments of an "ear" module, in any case, never inherit
            // the parent target.
            String moduleType = parent.getString("ModuleType");
            final ConfigAspect[] subs = parent
                    .getBeanValueArray(WLSAspectTypeMap.SUB_DEPLOYMENT);
            if ((subs == null) || (subs.length == 0)) {
                continue;
            }
            String target = WLSAspectHelper.getProperty(parent, WLSAspectTypeMap.TARGETS);
            if ((target == null) || "".equals(target)) {
                continue;
            }
            final ArrayList<String> extraTargets = new ArrayList<String>();
            for (final ConfigAspect sub : subs) {
                final String subTarget = WLSAspectHelper.getProperty(sub, WLSAspectTypeMap.TARGETS);
                if ((subTarget != null) && !"".equals(subTarget)) {
                    // Names put into extraTargets by DomainHelper.getExtraSubTargets are appended
                    // with commas; e.g. target "c1" with extras "jms1" and "jms2" becomes
                    // "c1,jms1,jms2". The widened target is written to the parent and used for the
                    // later subdeployments.
                    DomainHelper.getExtraSubTargets(domainConfig, target, subTarget, extraTargets);
                    if (extraTargets.size() != 0) {
                        String extras = "";
                        for (final String extraTarget : extraTargets) {
                            extras = extras + ',' + extraTarget;
                        }
                        target = target + extras;
                        parent.setString(WLSAspectTypeMap.TARGETS, target);
                        extraTargets.clear();
                    }
                } else {
                    // sub deployments without a target get the parent target, except for EAR modules
                    if (!"ear".equalsIgnoreCase(moduleType)) {
                        // Inheritance happens in array order, so a subdeployment after one that
                        // widened the target receives the widened value.
                        sub.setString(WLSAspectTypeMap.TARGETS, target);
                    }
                }
            }
        }
    }

    /**
     * Only the first cluster in the domain is used. Deployments whose target list names it get
     * their untargeted subdeployments set to the cluster, and a subdeployment target that
     * DomainHelper.wasJMSServerName accepts becomes the first JMS server name returned for it.
     */
    private static void fixAppSubTargets(final ConfigAspect domainConfig, final ConfigAspect[] appDeployments) {
        ConfigAspect[] clusters = domainConfig.getBeanValueArray(WLSAspectTypeMap.CLUSTER);
        if ((clusters == null) || (clusters.length == 0)) {
            return;
        }
        ConfigAspect cluster = clusters[0];
        String clusterName = cluster.getString(WLSAspectTypeMap.NAME);
        ArrayList<String> servers = DomainHelper.getServerNamesForCluster(domainConfig, clusterName);
        String serverNames = "";
        for (String server : servers) {
            if (serverNames.equals("")) {
                serverNames += server;
            } else {
                serverNames += ("," + server);
            }
        }
        for (ConfigAspect ad : appDeployments) {
            String target = WLSAspectHelper.getProperty(ad, WLSAspectTypeMap.TARGETS);
            if(target != null) {
                // Targets are split on commas with any spaces around them, so "c1 , ms1" gives
                // ["c1", "ms1"] and matches cluster "c1" exactly.
                List targetList = Arrays.asList(target.split("\\s*,\\s*"));
                if (targetList.contains(clusterName)) {
                    ArrayList<ConfigAspect> subList = new ArrayList<ConfigAspect>();
                    // Subdeployments of the deployment are collected by
                    // DomainHelper.getSubDeployments into subList with its flag set to true, then
                    // each is checked.
                    DomainHelper.getSubDeployments(new ConfigAspect[]{ad}, subList, true);
                    for (ConfigAspect sub : subList) {
                        // if a subdeployment target is null, set to clusterName
                        String subTarget = WLSAspectHelper.getProperty(sub, WLSAspectTypeMap.TARGETS);
                        if (subTarget == null) {
                            sub.setString(WLSAspectTypeMap.TARGETS, clusterName);
                        } else {
                            if (DomainHelper.wasJMSServerName(domainConfig, subTarget)) {
                                ArrayList jmsservers = DomainHelper.getJMSServerNamesForCluster(domainConfig, subTarget);
                                // When no JMS server names come back, the subdeployment keeps its
                                // current target.
                                if (jmsservers.size() != 0) {
                                    String jmsservername = (String) jmsservers.get(0);
                                    sub.setString(WLSAspectTypeMap.TARGETS, jmsservername);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs only when the feature is supported and the domain has at least one cluster. Each
     * reliable delivery policy's JMS server is replaced by the first name
     * DomainHelper.getJMSServerNamesForCluster returns for it, and is kept when that list is
     * empty.
     */
    private static void fixWSReliableDeliveryPolicy(final ConfigAspect domainConfig) {
        if (!SupportedFeatureHelper.isWSRDPtoJMSServerSupported()) {
            return;
        }
        ConfigAspect [] clusters = domainConfig.getBeanValueArray(WLSAspectTypeMap.CLUSTER);
        if ((clusters == null) || (clusters.length == 0)) {
            return;
        }

        ConfigAspect [] WSRDPs = domainConfig.getBeanValueArray(WLSAspectTypeMap.WS_RELIABLE_DELIVERY_POLICY);
        for (ConfigAspect wsrdp : WSRDPs) {
            String jmsserver = wsrdp.getString(WLSAspectTypeMap.JMS_SERVER);
            ArrayList newJmsServers = DomainHelper.getJMSServerNamesForCluster(domainConfig, jmsserver);
            if (newJmsServers.size() != 0) {
                String newJmsServer = (String) newJmsServers.get(0);
                wsrdp.setString(WLSAspectTypeMap.JMS_SERVER, newJmsServer);
            }
        }
    }

    /**
     * this function checks for name and password of users in a template jar
     */
    private static boolean securityUserCheckForTemplateJar(DomainTemplate template) {

        // Returns false only for a template that was a jar and has a user with an empty name or
        // password; every other case, including no security info, returns true.
        if (template.wasTemplateJar()) {
            if (template.getSecurityInfo() != null) {
                final UserType[] users = template.getSecurityInfo().getUserArray();
                for (int i = 0; i < users.length; i++) {
                    // The first user with an empty name or password ends the scan, so the security
                    // names validation in getInvalidSectionsDetails is skipped for that template.
                    if (users[i].getName().isEmpty() || users[i].getPassword().isEmpty()) {
                        return false;
                    }
                }
            }
            return true;
        }
        return true;
    }
}
