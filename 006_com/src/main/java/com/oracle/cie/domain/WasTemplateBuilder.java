/*
 * Builds and compares configuration templates for an application-server cell, either from a live
 * profile directory or from a packaged template file. For a directory, a wsadmin shell runs a
 * Jython script whose serialized cell, config, JMS, JDBC and JVM aspects land in the static
 * WasConfig and JvmConfig holders. Those aspects are wrapped in a WasTemplate, and side documents
 * (cell info, config groups, JVM config, history, variables, database info, security) are then
 * read through the DocumentsManager. Any other location is read whole by a WasTemplateLoader. The
 * compatibility methods gather component names per type through a nested helper, then reject
 * templates whose names collide or prune colliding libraries. The builder is a lazily created
 * singleton, and the profile path writes into a shared object store and several process-wide
 * singletons.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.comdev.ComdevHelper;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigParsingException;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.aspect.WasXBeanConfigAspectBuilder;
import com.oracle.cie.domain.jdbc.JdbcManager;
import com.oracle.cie.domain.jdbc.JdbcProviderService;
import com.oracle.cie.domain.jdbc.WasTemplateDatabaseInfoHelper;
import com.oracle.cie.domain.security.WasSecurityHelper;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.util.stringsub.WasStringSubstitutionHelper;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionWrapper;
import com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType;
import com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsType;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;
import com.oracle.cie.domain.xml.was.variable.WasVariableInfoType;
import com.oracle.cie.was.jython.JvmConfig;
import com.oracle.cie.was.jython.WasConfig;
import com.oracle.cie.was.security.SecurityParser;
import com.oracle.cie.was.util.OracleHomesInfoHelper;
import com.oracle.cie.was.util.OracleHomesInfoReader;
import com.oracle.cie.was.util.OracleHomesInfoWriter;
import com.oracle.cie.was.util.TempFileHandler;
import com.oracle.cie.was.util.WebSphereVersion;
import com.oracle.cie.was.wsadmin.DocumentsManager;
import com.oracle.cie.was.wsadmin.Repository;
import com.oracle.cie.was.wsadmin.Result;
import com.oracle.cie.was.wsadmin.WSAdminExtension;
import com.oracle.cie.was.wsadmin.WsadminArg;
import com.oracle.cie.was.wsadmin.WsadminException;
import com.oracle.cie.was.wsadmin.WsadminShell;
import com.oracle.cie.was.wsadmin.WsadminShellFactory;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import com.oracle.cie.domain.xml.filedefinition.FileDefinitionType;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Implementation of TemplateBuilder for the Webphere template. 
 */
public class WasTemplateBuilder extends TemplateBuilder {
    
    /**
     * The single builder, created on the first call to getInstance; with the constructor private,
     * that method is the only way to obtain one.
     */
    private static WasTemplateBuilder _instance;

    /**
     * Returns the singleton instance of a WasTemplateBuilder.
     * 
     * @return The template builder to use for the WebSphere environment.
     */
    public static WasTemplateBuilder getInstance() {
        // The first call creates the builder and every later call returns that same object, so any
        // state held by it is shared by all callers.
        if (_instance == null)
            _instance = new WasTemplateBuilder();
        return _instance;
    }
    
    // Prevent instantiation
    private WasTemplateBuilder() {
    }

    /**
     * One logger for both the static parsing helpers and the instance methods, which is why it is
     * static.
     */
    protected static Log _log = LogFactory.getLog(WasTemplateBuilder.class);
    
    public static final String TEMPLATE_INFO_XML = "template-info.xml";
    
    /**
     * Names of the main, JMS and JDBC configuration documents; of these, validateConfig joins only
     * CONFIG_FILENAME to CONFIG_DIR.
     */
    public static final String CONFIG_FILENAME = "config.xml";
    public static final String CONFIG_JMS_FILENAME = "config-jms.xml";
    public static final String CONFIG_JDBC_FILENAME = "config-jdbc.xml";
    /**
     * Fetched by this name from the DocumentsManager while a profile directory is loaded; when it
     * is absent, no variable info is set.
     */
    public static final String WAS_VARIABLE_FILENAME = "was-variable.xml";
    /**
     * Computed once, when the class is initialized, from the type builder's config path, so
     * ConfigAspectManager must already be usable by then. validateConfig joins it to the file name
     * by plain string concatenation, so any separator has to come from this path itself.
     */
    public static final String CONFIG_DIR = ConfigAspectManager.getTypeBuilder().getConfigPath();
    

    /**
     * Whether this document exists in a loaded profile decides if security counts as already
     * configured and if the config target is marked as a template importer.
     */
    public static final String CELL_INFO_XML = "cell-info.xml";
    public static final String SECURITY_FILENAME = "security.xml";
    
	public static final String PRE_DEPLOYMENT_WLST_SCRIPT = "script/predeploy.py";
    
    /**
     * Parse an InputStream pointing to a 'config.xml' of a WebSphere configuration. 
     * 
     * @param is The InputStream to parse.
     * 
     * @return The parsed configuration.
     */
    public static ConfigAspect parseConfig(InputStream is) 
            throws ConfigParsingException {
        
        // Stays null only if unmarshalling throws, and in that case the exception propagates, so a
        // normal return always carries the created aspect.
        ConfigAspect config = null;
        try {
        	// Unmarshals with the provider's default root class, with no key, and then hands the
        	// raw object to the XBean aspect builder, which wraps it as a ConfigAspect.
        	Object obj = ConfigAspectManager.getTypeBuilder().unmarshallXML((ConfigAspectManager.getTypeBuilder().getProviderRootClass()), is);
            config = WasXBeanConfigAspectBuilder.getInstance().createAspect((obj));            
        }
        catch (ConfigParsingException x) {
            // Logged here and then rethrown unchanged, so the caller still receives the original
            // parse failure.
            _log.error("unable to parse config.xml", x);
            throw x;
        }
        finally {
            // The stream is closed whether parsing succeeded or failed, so callers hand over
            // ownership and must not reuse it. Close errors are swallowed so they never replace a
            // parse exception.
            try {
                if (is != null) 
                    is.close();
            }
            catch (IOException iox) {
                // ignore
            }
        }
        return config;
    }
    
    
    /**
     * Parse an InputStream pointing to a 'config-jms.xml' of a WebSphere configuration. 
     * 
     * @param is The InputStream to parse.
     * 
     * @return The parsed configuration.
     */
    public static ConfigAspect parseJmsConfig(InputStream is) 
            throws ConfigParsingException {
        
        ConfigAspect config = null;
        try {
            // Same flow as parseConfig, except that the root class is looked up under the "jms"
            // key, so a JMS document parsed through parseConfig would be unmarshalled against the
            // wrong root.
            Object obj = ConfigAspectManager.getTypeBuilder().unmarshallXML((ConfigAspectManager.getTypeBuilder().getProviderRootClass("jms")), is);
            
            config = WasXBeanConfigAspectBuilder.getInstance().createAspect((obj));           
        }
        catch (ConfigParsingException x) {
            _log.error("unable to parse config-jms.xml", x);
            throw x;
        }
        finally {
            try {
                if (is != null) 
                    is.close();
            }
            catch (IOException iox) {
                // ignore
            }
        }
        return config;
    }
    
    
    /**
     * Parse an InputStream pointing to a 'config-jdbc.xml' of a WebSphere configuration. 
     * 
     * @param is The InputStream to parse.
     * 
     * @return The parsed configuration.
     */
    public static ConfigAspect parseJdbcConfig(InputStream is) 
            throws ConfigParsingException {
        
        ConfigAspect config = null;
        try {
            // The root class is looked up under the "jdbc" key, so each of the three parse methods
            // only accepts its own document type.
            Object obj = ConfigAspectManager.getTypeBuilder().unmarshallXML((ConfigAspectManager.getTypeBuilder().getProviderRootClass("jdbc")), is);
            config = WasXBeanConfigAspectBuilder.getInstance().createAspect((obj));            
        }
        catch (ConfigParsingException x) {
            _log.error("unable to parse config-jdbc.xml", x);
            throw x;
        }
        finally {
            try {
                if (is != null) 
                    is.close();
            }
            catch (IOException iox) {
                // ignore
            }
        }
        return config;
    }
    
    
    /**
     * Validate that the configuration from the selected source is parseable.
     * 
     * @param dir The directory to be validated to determine if it is compatible.
     * 
     * @return true if the configuration directory can be successfully parsed, false o/w.
     */
    public boolean validateConfig(File dir) throws ConfigParsingException {
        // Declared outside the try so that the not-found handler can still log the path it tried.
        File f = null;
        try {
            // The path is the given directory plus CONFIG_DIR plus config.xml; a null dir makes
            // the File constructor resolve the rest as a path on its own.
            f = new File(dir, CONFIG_DIR + CONFIG_FILENAME);
            // Not closed here, because parseConfig closes it in its own finally block.
            FileInputStream fis = new FileInputStream(f);
            
            // Parse the config.xml file as well.
            parseConfig(fis);
        }
        catch (FileNotFoundException fnfe) {
            // A missing file gives false while a file that exists but fails to parse throws, so
            // callers see three outcomes: true, false or an exception.
            _log.debug("Unable to find configuration file at the selected location " + f.getAbsolutePath(), fnfe);
            return false;
        }
        catch (ConfigParsingException e) {
            _log.debug("Unable to create configuration from the selected location " + e.getMessage());

            throw e;
        }
        
        // At this point, the config seems valid so just return true.
        return true;
    }
    
    /**
     * Returns a new, empty map whatever templates are passed, so callers that need the shared
     * names use getConflictingComponentsSet.
     */
    public Map<String, Set<String>> getConflictingComponents(Template templateA, Template templateB) {
        Map<String, Set<String>> conflictingComponents = new HashMap<String, Set<String>>();

        return conflictingComponents;
    }
    
    @Override
    public Map<String, Set<String>> getConflictingComponentsSet(Template tempA, Template tempB) {
        // For each component type, the names of both templates are intersected, and only non-empty
        // intersections become entries keyed by that type. Example: A has libraries {x, y} and B
        // has {y, z}, giving LIBRARY → {y}. Both arguments are cast to WasTemplate, so any other
        // Template type raises a ClassCastException.
        HashMap<String, Set<String>> conflictMap = new HashMap<String, Set<String>>();

        WasTemplate templateA = (WasTemplate) tempA;
        WasTemplate templateB = (WasTemplate) tempB;

        // libraries
        Set<String> setA = TemplateCompatibilityHelper.getNamesSet(templateA.getDomainConfig(), WasAspectTypeMap.LIBRARY);
        Set<String> setB = TemplateCompatibilityHelper.getNamesSet(templateB.getDomainConfig(), WasAspectTypeMap.LIBRARY);
        // retainAll changes setA in place; this leaves the template untouched because getNamesSet
        // builds a new HashSet on every call.
        setA.retainAll(setB);
        if (!setA.isEmpty())
            conflictMap.put(WasAspectTypeMap.LIBRARY, setA);

        // deployables
        Set<String> appSetA = TemplateCompatibilityHelper.getNamesSet(templateA.getDomainConfig(), WasAspectTypeMap.APPLICATION);
        Set<String> appSetB = TemplateCompatibilityHelper.getNamesSet(templateB.getDomainConfig(), WasAspectTypeMap.APPLICATION);
        appSetA.retainAll(appSetB);
        if (!appSetA.isEmpty())
            conflictMap.put(WasAspectTypeMap.APPLICATION, appSetA);

        // si bus
        Set<String> busSetA = TemplateCompatibilityHelper.getNamesSet(templateA.getDomainConfig(), WasAspectTypeMap.SI_BUS);
        Set<String> busSetB = TemplateCompatibilityHelper.getNamesSet(templateB.getDomainConfig(), WasAspectTypeMap.SI_BUS);
        busSetA.retainAll(busSetB);
        if (!busSetA.isEmpty())
            conflictMap.put(WasAspectTypeMap.SI_BUS, busSetA);
        
        // custom service
        Set<String> svcSetA = TemplateCompatibilityHelper.getNamesSet(templateA.getDomainConfig(), WasAspectTypeMap.CUSTOM_SERVICE);
        Set<String> svcSetB = TemplateCompatibilityHelper.getNamesSet(templateB.getDomainConfig(), WasAspectTypeMap.CUSTOM_SERVICE);
        svcSetA.retainAll(svcSetB);
        if (!svcSetA.isEmpty())
            conflictMap.put(WasAspectTypeMap.CUSTOM_SERVICE, svcSetA);
        
        // work manager
        Set<String> workMgrSetA = TemplateCompatibilityHelper.getNamesSet(templateA.getDomainConfig(), WasAspectTypeMap.WORK_MANAGER);
        Set<String> workMgrSetB = TemplateCompatibilityHelper.getNamesSet(templateB.getDomainConfig(), WasAspectTypeMap.WORK_MANAGER);
        workMgrSetA.retainAll(workMgrSetB);
        if (!workMgrSetA.isEmpty())
            conflictMap.put(WasAspectTypeMap.WORK_MANAGER, workMgrSetA);
        
        // url provider
        Set<String> urlSetA = TemplateCompatibilityHelper.getNamesSet(templateA.getDomainConfig(), WasAspectTypeMap.URL_PROVIDER);
        Set<String> urlSetB = TemplateCompatibilityHelper.getNamesSet(templateB.getDomainConfig(), WasAspectTypeMap.URL_PROVIDER);
        urlSetA.retainAll(urlSetB);
        if (!urlSetA.isEmpty())
            conflictMap.put(WasAspectTypeMap.URL_PROVIDER, urlSetA);
        
        // resource adapter
        Set<String> resAdpSetA = TemplateCompatibilityHelper.getNamesSet(templateA.getDomainConfig(), WasAspectTypeMap.RESOURCE_ADAPTER);
        Set<String> resAdpSetB = TemplateCompatibilityHelper.getNamesSet(templateB.getDomainConfig(), WasAspectTypeMap.RESOURCE_ADAPTER);
        resAdpSetA.retainAll(resAdpSetB);
        if (!resAdpSetA.isEmpty())
            conflictMap.put(WasAspectTypeMap.RESOURCE_ADAPTER, resAdpSetA);
        
        // connection factory
        Set<String> connFacA = TemplateCompatibilityHelper.getNamesSet(templateA.getDefaultJmsProvider(), WasAspectTypeMap.CONNECTION_FACTORY);
        Set<String> connFacB = TemplateCompatibilityHelper.getNamesSet(templateB.getDefaultJmsProvider(), WasAspectTypeMap.CONNECTION_FACTORY);
        connFacA.retainAll(connFacB);
        if (!connFacA.isEmpty())
            conflictMap.put(WasAspectTypeMap.CONNECTION_FACTORY, connFacA);
        
        // queue connection factory
        Set<String> qConnFacA = TemplateCompatibilityHelper.getNamesSet(templateA.getDefaultJmsProvider(), WasAspectTypeMap.QUEUE_CONNECTION_FACTORY);
        Set<String> qConnFacB = TemplateCompatibilityHelper.getNamesSet(templateB.getDefaultJmsProvider(), WasAspectTypeMap.QUEUE_CONNECTION_FACTORY);
        qConnFacA.retainAll(qConnFacB);
        if (!qConnFacA.isEmpty())
            conflictMap.put(WasAspectTypeMap.QUEUE_CONNECTION_FACTORY, qConnFacA);
        
        // topic connection factory
        Set<String> tConnFacA = TemplateCompatibilityHelper.getNamesSet(templateA.getDefaultJmsProvider(), WasAspectTypeMap.TOPIC_CONNECTION_FACTORY);
        Set<String> tConnFacB = TemplateCompatibilityHelper.getNamesSet(templateB.getDefaultJmsProvider(), WasAspectTypeMap.TOPIC_CONNECTION_FACTORY);
        tConnFacA.retainAll(tConnFacB);
        if (!tConnFacA.isEmpty())
            conflictMap.put(WasAspectTypeMap.TOPIC_CONNECTION_FACTORY, tConnFacA);
        
        // queue
        Set<String> qSetA = TemplateCompatibilityHelper.getNamesSet(templateA.getDefaultJmsProvider(), WasAspectTypeMap.QUEUE);
        Set<String> qSetB = TemplateCompatibilityHelper.getNamesSet(templateB.getDefaultJmsProvider(), WasAspectTypeMap.QUEUE);
        qSetA.retainAll(qSetB);
        if (!qSetA.isEmpty())
            conflictMap.put(WasAspectTypeMap.QUEUE, qSetA);
        
        // topic
        Set<String> tSetA = TemplateCompatibilityHelper.getNamesSet(templateA.getDefaultJmsProvider(), WasAspectTypeMap.TOPIC);
        Set<String> tSetB = TemplateCompatibilityHelper.getNamesSet(templateB.getDefaultJmsProvider(), WasAspectTypeMap.TOPIC);
        tSetA.retainAll(tSetB);
        if (!tSetA.isEmpty())
            conflictMap.put(WasAspectTypeMap.TOPIC, tSetA);
        
        // activation specification
        Set<String> actSpecA = TemplateCompatibilityHelper.getNamesSet(templateA.getDefaultJmsProvider(), WasAspectTypeMap.ACTIVATION_SPEC);
        Set<String> actSpecB = TemplateCompatibilityHelper.getNamesSet(templateB.getDefaultJmsProvider(), WasAspectTypeMap.ACTIVATION_SPEC);
        actSpecA.retainAll(actSpecB);
        if (!actSpecA.isEmpty())
            conflictMap.put(WasAspectTypeMap.ACTIVATION_SPEC, actSpecA);
        
        // data source
        Set<String> dsSetA = TemplateCompatibilityHelper.getDataSourceNamesSet(templateA);
        Set<String> dsSetB = TemplateCompatibilityHelper.getDataSourceNamesSet(templateB);
        dsSetA.retainAll(dsSetB);
        if (!dsSetA.isEmpty())
            conflictMap.put(WasAspectTypeMap.DATASOURCE, dsSetA);
        
        // An empty map means the two templates share no name in any of the checked kinds.
        return conflictMap;
    }

    
    /**
     * Helper class to find all the components of a particular type
     * in a config.xml.
     */
    private static class TemplateCompatibilityHelper {
        /**
         * Collects the NAME of every child aspect of the given type, in array order and keeping
         * duplicates. A null config gives an empty list and unnamed children are skipped.
         */
        public static List<String> getNames(ConfigAspect config, String type) {
        	ArrayList<String> list = new ArrayList<String>();
            if (config != null) {
                // Iterated without a null check, so getBeanValueArray is relied on to return an
                // empty array when there are no children of that type.
                ConfigAspect [] aspects = config.getBeanValueArray(type);
                for (ConfigAspect a : aspects) {
                    String name = a.getString(WasAspectTypeMap.NAME);
                    if (name != null)
                        list.add(name);
                }
            }
            return list;
        }
        
        /**
         * Same lookup as getNames but into a HashSet, so repeated names collapse to one and order
         * is lost; this is the form the intersection method needs.
         */
        public static Set<String> getNamesSet(ConfigAspect config, String type) {
            HashSet<String> set = new HashSet<String>();
            if (config != null) {
                ConfigAspect [] aspects = config.getBeanValueArray(type);
                for (ConfigAspect a : aspects) {
                    String name = a.getString(WasAspectTypeMap.NAME);
                    if (name != null)
                        set.add(name);
                }
            }
            return set;
        }
        
        /**
         * Accepts a null or empty datasource array and returns an empty list, but the template
         * itself must not be null.
         */
        public static List<String> getDataSourceNames(WasTemplate template) {
            ArrayList<String> list = new ArrayList<String>();
            ConfigAspect [] aspects = template.getDatasources();
            
            if (aspects != null && aspects.length > 0) {
                for (ConfigAspect a : aspects) {
                    String name = a.getString(WasAspectTypeMap.NAME);
                    if (name != null)
                        list.add(name);
                }
            }
            
            return list;
        }
        
        /**
         * Set form of getDataSourceNames, used when only membership matters, as in the pairwise
         * intersection.
         */
        public static Set<String> getDataSourceNamesSet(WasTemplate template) {
            HashSet<String> set = new HashSet<String>();
            ConfigAspect [] aspects = template.getDatasources();
            
            if (aspects != null && aspects.length > 0) {
                for (ConfigAspect a : aspects) {
                    String name = a.getString(WasAspectTypeMap.NAME);
                    if (name != null)
                        set.add(name);
                }
            }
            
            return set;
        }

    }
    
    /**
     * Makes one pass over the templates in iteration order and checks each template's names, per
     * kind, against those gathered from the earlier templates; the first collision returns false.
     * Example: T1 has application [a], T2 has [b] and T3 has [a], so the check fails at T3.
     * Libraries are not checked here; areTemplatesCompatibleWarning prunes them instead.
     */
    @Override
    public boolean areTemplatesCompatible(Collection<? extends Template> templates) {
    	// The listing is built only when debug logging is on, so the loop costs nothing otherwise.
    	if(_log.isDebugEnabled()) {
    	    StringBuffer s = new StringBuffer();
    	    s.append("Checking compatibility for Templates:\n");
    	    for (Template t : templates) {
    		s.append(t.getInfo().getName()).append(":").append(t.getInfo().getVersion()).append("\n");
    	    }
    	    _log.debug(s.toString());
    	}
        
    	// One accumulator per component kind, so the same name used for, say, an application and a
    	// work manager is not treated as a clash.
    	SpecialHashSet<String> allApplicationNames = new SpecialHashSet<String>();
        SpecialHashSet<String> allSIBusNames = new SpecialHashSet<String>();
        SpecialHashSet<String> allCustomServiceNames = new SpecialHashSet<String>();
        SpecialHashSet<String> allURLProviderNames = new SpecialHashSet<String>();
        SpecialHashSet<String> allWorkManagerNames = new SpecialHashSet<String>();
        SpecialHashSet<String> allResourceAdapterNames = new SpecialHashSet<String>();
        
        // jms names
        SpecialHashSet<String> allConnectionFactoryNames = new SpecialHashSet<String>();
        SpecialHashSet<String> allQueueConnectionFactoryNames = new SpecialHashSet<String>();
        SpecialHashSet<String> allTopicConnectionFactoryNames = new SpecialHashSet<String>();
        SpecialHashSet<String> allQueueNames = new SpecialHashSet<String>();
        SpecialHashSet<String> allTopicNames = new SpecialHashSet<String>();
        SpecialHashSet<String> allActivationSpecNames = new SpecialHashSet<String>();
        
        // datasources
        SpecialHashSet<String> allDataSourceNames = new SpecialHashSet<String>();
        
        for (Template t : templates) {
            _log.debug("Checking template: " + t.getInfo().getName() + ":" + t.getInfo().getVersion());
            // The cast assumes every template in the collection is a WasTemplate.
            WasTemplate template = (WasTemplate)t;
            ConfigAspect config = template.getDomainConfig();
            // A template without a domain config is skipped entirely, including its JMS and
            // datasource names, so it adds nothing to the checks on later templates.
            if (config == null) {
                _log.warn("No DomainConfig found in Template : " + template);
                continue;
            }
            
            // These lists are compared only with names from earlier templates, because the
            // accumulators do not yet hold this template's names; repeated names within one
            // template are therefore not caught by this comparison.
            List<String> appNames = TemplateCompatibilityHelper.getNames(config, WasAspectTypeMap.APPLICATION);
            List<String> siBusNames = TemplateCompatibilityHelper.getNames(config, WasAspectTypeMap.SI_BUS);
            List<String> customServiceNames = TemplateCompatibilityHelper.getNames(config, WasAspectTypeMap.CUSTOM_SERVICE);
            List<String> urlProviderNames = TemplateCompatibilityHelper.getNames(config, WasAspectTypeMap.URL_PROVIDER);
            List<String> workManagerNames = TemplateCompatibilityHelper.getNames(config, WasAspectTypeMap.WORK_MANAGER);
            List<String> resourceAdapterNames = TemplateCompatibilityHelper.getNames(config, WasAspectTypeMap.RESOURCE_ADAPTER);
            
            // if duplicates found, then there is NO resolving them, so bail
            if (allApplicationNames.containsAny(appNames) || 
                allSIBusNames.containsAny(siBusNames) || 
                allCustomServiceNames.containsAny(customServiceNames) ||
                allURLProviderNames.containsAny(urlProviderNames) ||
                allWorkManagerNames.containsAny(workManagerNames) ||
                allResourceAdapterNames.containsAny(resourceAdapterNames)) {
                _log.warn("" +
                		"Selected Templates are not compatible. Duplicate entries found for applications, libraries, SIBus, custom services or url providers");
                return false;
            }
            
            // check jms 
            ConfigAspect jmsProvider = template.getDefaultJmsProvider();
            List<String> connectionFactoryNames = TemplateCompatibilityHelper.getNames(jmsProvider, WasAspectTypeMap.CONNECTION_FACTORY);
            List<String> queueConnectionFactoryNames = TemplateCompatibilityHelper.getNames(jmsProvider, WasAspectTypeMap.QUEUE_CONNECTION_FACTORY);
            List<String> topicConnectionFactoryNames = TemplateCompatibilityHelper.getNames(jmsProvider, WasAspectTypeMap.TOPIC_CONNECTION_FACTORY);
            List<String> queueNames = TemplateCompatibilityHelper.getNames(jmsProvider, WasAspectTypeMap.QUEUE);
            List<String> topicNames = TemplateCompatibilityHelper.getNames(jmsProvider, WasAspectTypeMap.TOPIC);
            List<String> activationSpecNames = TemplateCompatibilityHelper.getNames(jmsProvider, WasAspectTypeMap.ACTIVATION_SPEC);
            
            if (allConnectionFactoryNames.containsAny(connectionFactoryNames) ||
                allQueueConnectionFactoryNames.containsAny(queueConnectionFactoryNames) ||
                allTopicConnectionFactoryNames.containsAny(topicConnectionFactoryNames) ||
                allQueueNames.containsAny(queueNames) ||
                allTopicNames.containsAny(topicNames) ||
                allActivationSpecNames.containsAny(activationSpecNames)) {
                _log.warn("Selected Templates are not compatible. Duplicate jms resouces found");
                return false;
            }
            
            // check data sources
            List<String> dataSourceNames = TemplateCompatibilityHelper.getDataSourceNames(template);
            if (allDataSourceNames.containsAny(dataSourceNames)) {
                _log.warn("Selected Templates are not compatible. Duplicate jdbc resouces found");
                return false;
            }
            
            // otherwise, there were no conflicting components so tack these names onto the current
            // list and keep looking.
            allApplicationNames.addAll(appNames);
            allSIBusNames.addAll(siBusNames);
            allCustomServiceNames.addAll(customServiceNames);
            allURLProviderNames.addAll(urlProviderNames);
            allWorkManagerNames.addAll(workManagerNames);
            allResourceAdapterNames.addAll(resourceAdapterNames);
            
            allConnectionFactoryNames.addAll(connectionFactoryNames);
            allQueueConnectionFactoryNames.addAll(queueConnectionFactoryNames);
            allTopicConnectionFactoryNames.addAll(topicConnectionFactoryNames);
            allQueueNames.addAll(queueNames);
            allTopicNames.addAll(topicNames);
            allActivationSpecNames.addAll(activationSpecNames);
            
            allDataSourceNames.addAll(dataSourceNames);
        }
        
        // Also reached when the collection is empty or every template lacked a domain config.
        return true;
    }
    
    /**
     * Unlike the strict check, library clashes are repaired in place: a later template loses every
     * library name already seen in earlier ones. The result is false if anything was removed and
     * true otherwise. Example: T1 has [l1, l2] and T2 has [l2, l3]; l2 is removed from T2, the
     * result is false and the accumulator ends as {l1, l2, l3}.
     */
    @Override
    public boolean areTemplatesCompatibleWarning(Collection<? extends Template> templates) {

        SpecialHashSet<String> allLibraryNames = new SpecialHashSet<String>();
        
        boolean found = false;
        for (Template t : templates) {
            _log.debug("Checking template to resolve: " + t.getInfo().getName() + ":" + t.getInfo().getVersion());
            WasTemplate template = (WasTemplate)t;
            ConfigAspect config = template.getDomainConfig();
            if (config == null) {
                _log.warn("No DomainConfig found in Template : " + template);
                continue;
            }
            
            List<String> libNames = TemplateCompatibilityHelper.getNames(config, WasAspectTypeMap.LIBRARY);
            
            if (allLibraryNames.containsAny(libNames)) {
                _log.warn("" +
                		"Selected Templates are not compatible. Duplicate entries found for libraries");
                found = true;
                
                // discard the duplicates
                libNames.retainAll(allLibraryNames);
                for (String lib : libNames) {
                	// The component class depends only on the LIBRARY type name, so the same class
                	// is resolved on every iteration.
                	Class<? extends ConfigAspect> componentClazz = 
		            		(Class<? extends ConfigAspect>) ConfigAspectManager.getTypeBuilder().
	                		getClassFromTypeName(WasAspectTypeMap.LIBRARY);
                	
		            // Removes the component from the caller's template object, so the collection
		            // passed in is changed by this check.
		            template.removeComponent(componentClazz, lib);
                }
                // Re-reads the names after removal so that only the libraries this template still
                // holds are added below.
                libNames = TemplateCompatibilityHelper.getNames(config, WasAspectTypeMap.LIBRARY);
            }

            allLibraryNames.addAll(libNames);
        }

        // found turns true on the first pruned duplicate and never resets, so a single clash
        // anywhere makes the result false.
        return !found;
    }
    
    /**
     * Loads a live profile through wsadmin in a fixed order: publish the config target, reset
     * cached dmgr application data, fill WasConfig, build the template, read the side documents,
     * write and read node home info, then load old security. Only after that are the admin server
     * and topology initialized.
     */
    @SuppressWarnings("unchecked")
    private static WasTemplate parseProfileDirectory(TemplateInfoHolder holder) throws IOException, 
            ParserConfigurationException, SAXException, ConfigParsingException, StringSubsException, 
            ConfigGroupsException, CommonException, CloneNotSupportedException {

     	// The config target is stored under CONFIG_TARGET in the shared object store before
     	// loading; its type is set further down only when cell-info.xml exists.
     	IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);

        ConfigTarget target = new ConfigTarget();
        target.setLocation(holder.getLocation());
        objstr.storeObject("CONFIG_TARGET", target);
        
    	// reset the cached dmgr application data
    	DmgrApplicationStore.getInstance().reset();
    	
        WasTemplate template = null;
        if (template == null) {
        	// The shell and every stream are declared here so that the finally block can close
        	// whichever ones were actually opened and stop the shell.
        	WsadminShell shell = null;
        	InputStream ciis = null;
        	InputStream cgis = null;
        	InputStream jvmConfigIn = null;
        	InputStream wvis = null;
        	InputStream dbis = null;
        	InputStream configHistoryIn = null;
        	try { 
        		StringBuilder initScript = null;
        		// Outside wsadmin, a separate shell is started, the Jython setup script is run in
        		// it, and the serialized configs are brought back through its standard output.
        		// Inside wsadmin, WasConfig is reset and the same script is run directly in the
        		// current interpreter.
        		if (!WSAdminExtension.isInsideWSadmin()) {
        			try {
        				initScript = new StringBuilder();
        				initScript.append("import cie.ConfigHandler\n");
        				initScript.append("script = cie.ConfigHandler.getResourceAsString(\"resources/config-was/jython/createConfig.py\")\n");
        				initScript.append("exec(script)\n");

        				String propName = "oracle.cie.log";
        				// The log destination (derived with the "_rd" suffix) and the root log
        				// level are put into system properties before the shell is started.
        				String propValue = WasConfigHelper.getLogDestination(LogFactory.getFactory().getRootDestination(), "_rd");
        				System.setProperty(propName, propValue);
        				String propName2 = "oracle.cie.log.priority";
        				String propValue2 = String.valueOf(LogFactory.getFactory().getRootLevel()); 
        				System.setProperty(propName2, propValue2);
        				shell = getWsadminShell(holder.getLocation());

        				shell.invokeCommand(initScript.toString());
        				// Whatever the print writes to stdout becomes the serialized config, so
        				// any other output from that command would end up in the string passed to
        				// setSerializedWasConfig.
        				Result result = shell.invokeCommand("print cie.ConfigHandler.getSerializedWasConfig()");

        				WasConfig.setSerializedWasConfig(result.getStdoutString());
        				shell.invokeCommand("print \"pass the jvm config\"");
        				result = shell.invokeCommand("print cie.ConfigHandler.getSerializedJvmConfig()");

        				JvmConfig.setSerializedJvmConfig(result.getStdoutString());

        			} catch (Exception e) {
                String m = "Unable to retrieve config aspect.";
                throw new IOException(m, e);
            	
        			}
        		} else {
            	WasConfig.reset();
            	WSAdminExtension.exec(WasConfig.getResourceAsString("resources/config-was/jython/createConfig.py"));
        		}
        		// Both paths are expected to have filled the WasConfig singleton. A missing
        		// instance, a missing cell aspect or a missing config aspect each stops the load
        		// with ConfigParsingException, while JMS and JDBC aspects are optional.
        		if (!WasConfig.hasInstance()) {
        			String m = "The WasConfig was not configured properly. It does not contain the instance.";
        			throw new ConfigParsingException(m);
        		}
        		WasConfig wasConfig = WasConfig.getInstance();
        		if (wasConfig.getConfigWasCell() == null) {
        			String m = "The WasConfig was not configured properly. It is missing the \"cell\" ConfigAspect.";
        			throw new ConfigParsingException(m);
        		}
				_log.debug("----- config cell -----");
				_log.debug(wasConfig.getConfigWasCell().getObject());
				_log.debug("----- config cell -----");

        		if (wasConfig.getConfigWas() == null) {
        			String m = "The WasConfig was not configured properly. It is missing the \"config\" ConfigAspect.";
        			throw new ConfigParsingException(m);
        		}
				_log.debug("----- config was -----");
				_log.debug(wasConfig.getConfigWas().getObject());
				_log.debug("----- config was -----");
        	
				if (wasConfig.getConfigWasJms() != null) {
					_log.debug("----- config was jms -----");
					_log.debug(wasConfig.getConfigWasJms().getObject());
					_log.debug("----- config was jms -----");
				}

				ConfigAspect jdbcAspect = wasConfig.getConfigWasJdbc();
				if (jdbcAspect != null) {
					_log.debug("----- config was jdbc -----");
					_log.debug(wasConfig.getConfigWasJdbc().getObject());
					_log.debug("----- config was jdbc -----");
        		
					//process original jdbc info from current product
					_log.debug("processing the original jdbc aspect of a profile.");
					// The profile's existing datasources are processed first, and then the full
					// datasource array is passed to the connection-test handler's excluded list.
					// Both calls go through the same service instance obtained for this aspect.
					JdbcProviderService.getInstance(jdbcAspect).processOriginalDatasourceAspect();
					JdbcManager.getManagerInstance().getConnectionTestHandler().updateExcludedInitialConnTestDatasourceList(JdbcProviderService.getInstance(jdbcAspect).getAllDatasourcesConfigAspectArray());
				}
				
				_log.debug("----- jvm config was -----");
				_log.debug(JvmConfig.getInstance().toString());
				_log.debug("----- jvm config was -----");

				// The cell aspect is stored under the key "cell", which getDomainConfig("cell")
				// reads back further down when the node home info is written.
				template = new WasTemplate(holder, wasConfig.getConfigWas(), 
						wasConfig.getConfigWasJms(), 
						wasConfig.getConfigWasJdbc());
				// add config cell
				template.addDomainConfig("cell", wasConfig.getConfigWasCell());
        	
        	// clear the pending commands of the documents manager
        	DocumentsManager.getDocumentsManager().clearPendingCommands();
        	
        	// A standalone cell needs nothing more, a distributed cell must expose a deployment
        	// manager aspect, and any other cell type is rejected. In both failure cases an
        	// IOException is thrown and the finally block still stops the shell.
        	if (template.isCellStandalone()) {
        		//no specific cell info
        		_log.debug("Standalone cell type detected.");
        	} else if (template.isCellDistributed()) {
        		_log.debug("Distributed cell type detected. Validating access to dmgr");
        		
        		ConfigAspect dmgrConfigAspect = template.getDeploymentManager();
        		if (dmgrConfigAspect == null) {
        			String m = "Deployment Manager for Cell is not accessible. " + 
    						"WebSphere configuration cannot proceed without it.";
        			_log.error(m);
        			throw new IOException(m);
        		}
        	} else {
        		String m = "Unexpected Cell Type found. It's not DISTRIBUTED or STANDALONE";
        		_log.error(m);
        		throw new IOException(m);
        	}
        	// Cell Info (domain info)
        	DomainInfo di;
        	// All side documents are read by name from this process-wide manager; each
        	// getInputStream call may return null when the document is absent.
        	DocumentsManager dmgr = DocumentsManager.getDocumentsManager();
        	ciis = dmgr.getInputStream(CELL_INFO_XML);
        	// If cell-info.xml exists it is parsed, security is marked as configured and the
        	// target type becomes APP_SERVICE_TEMPLATE_IMPORTER. Otherwise a fresh DomainInfo
        	// takes MW_HOME from the object store and security is marked as not configured.
        	if (ciis != null) {
        		di = DomainInfoParser.parse(ciis);
        		WasSecurityHelper.setSecurityConfigured(true);
        		target.setType(ConfigTarget.APP_SERVICE_TEMPLATE_IMPORTER);
        	} else {
        		_log.info("Generating " + CELL_INFO_XML);
        		di = new DomainInfo();
        		di.setMWHome(objstr.getString("MW_HOME"));
        		// Set security as not discovered/configured
        		WasSecurityHelper.setSecurityConfigured(false);
        	}
        	// Assign DomainInfo to Template, also update the symbol Map
        	for (DomainInfo.InstallCompInfo compInfo : di.getInstallComps()) {
        		// Each installed component's symbol is mapped to its product home, and a later
        		// component with the same symbol overwrites an earlier one.
        		template.getSymbolHomeMap().put(compInfo.getSymbol(), compInfo.getProductHome());
        	}
        	template.setDomainInfo(di);
        	// Config Groups
        	cgis = dmgr.getInputStream("config-groups.xml");
        	if (cgis != null) {
        		// Config groups are processed against the profile's absolute path only when the
        		// document exists.
        		template.setConfigGroups(processConfigGroups(cgis, holder.getLocation().getAbsolutePath()));
        	}
            
        	// JVM Config
        	jvmConfigIn = dmgr.getInputStream("jvm-config.xml");
        	// Handed to parseJVMConfiguration without a null check, so how an absent
        	// jvm-config.xml is handled is up to that method.
        	JVMConfigurationType jvmConfig = parseJVMConfiguration(jvmConfigIn);
        	template.setJVMConfiguration(jvmConfig);
        	
        	// TemplateConfigHistory
        	configHistoryIn = dmgr.getInputStream("template-config-history.xml");
        	// The history document is optional; without it the template's history is simply not
        	// set.
        	if (configHistoryIn != null) {
        		TemplateConfigHistory tch = 
        				WasTemplateConfigHistory.
        				loadTemplateConfigHistory(configHistoryIn);
        		template.setTemplateConfigHistory(tch);
        	}

        	// Was Variables Info
        	wvis = dmgr.getInputStream(WAS_VARIABLE_FILENAME);
        	if (wvis != null) {
        		// Variable parsing may throw any Exception, and every one is rethrown as
        		// ConfigParsingException, so callers only deal with the declared types.
        		try {
        			WasVariableInfoType varInfo = parseWasVariableInfo(wvis);
        			template.setWasVariableInfo(varInfo);
        		} catch (Exception e) {
        			throw new ConfigParsingException(e);
        		}
        	}
        	
        	// Template Database Info
        	dbis = dmgr.getInputStream("database.xml");
			// database.xml is optional; when present, its stream is parsed into the template's
			// database info.
			if (dbis != null) {
				template.setTemplateDatabaseInfo(parseTemplateDatabaseInfo(dbis));
        	}
        	
        	// check whether the bootstrap dir exists
        	Repository r = dmgr.getRepository();
        	// The existence of one marker file under the cell's bootstrap directory is taken to
        	// mean that the directory exists.
        	boolean bootstrapDirExists = r.exists(template.getCellName(), 
        			null, null, "oracle/fmwconfig/bootstrap/readMe.txt");
        	_log.debug("oracle/fmwconfig/bootstrap dir exists: "+bootstrapDirExists);
        	template.setBootstrapDirExists(bootstrapDirExists);
        	
        	// write and read the oracle homes info of the cell's nodes
            ConfigAspect cellAspect = template.getDomainConfig("cell");
            if (cellAspect != null) {
            	cellAspect = cellAspect.getBeanValue(WasAspectTypeMap.CELL);
            }
            if (cellAspect != null) {
                	ConfigAspect[] nodes = cellAspect.getBeanValueArray(WasAspectTypeMap.NODE);

                	// MW_HOME must be present in the object store here, since the File constructor
                	// throws NullPointerException for a null path.
                	File mwHomeFile = new File(objstr.getString("MW_HOME"));
                	// distribute to the local nodes
                	List<String> localNodes = WasConfigHelper.discoverLocalNodes(template);
                	for (ConfigAspect n : nodes) {
                		String nodeName = n.getString(WasAspectTypeMap.NAME);
                		if (localNodes.contains(nodeName)) {
                			_log.debug("Updating oracle home info for node : "+nodeName);
                			OracleHomesInfoWriter ohw = 
                					OracleHomesInfoHelper.getInstance().
                					getOracleHomesWriter(mwHomeFile, template.getCellName(), nodeName);
                			ohw.write(r, true);
                		}
                	}
                	
                	// collect all the information
                	for (ConfigAspect n : nodes) {
                		String nodeName = n.getString(WasAspectTypeMap.NAME);
                		OracleHomesInfoReader ohr = 
                				OracleHomesInfoHelper.getInstance().
                				getOracleHomesReader(template.getCellName(), nodeName,true);
                		// Runs for remote nodes too, so their home info comes only from what is
                		// already in the repository.
                		ohr.read(r);
                	}
            } else {
                	_log.warn("Unable to get cell");
            }
            
            // The whole security step is guarded against any Throwable, so a failure here only
            // logs a warning and the template load continues.
            try {
            	ConfigAspect depm = template.getDeploymentManager();
            	if (depm == null) {
            		_log.warn("Deployment manager not found, not checking for security.xml");
            	} else {
            		// check for the security file only if there is a deployment manager
            		String server = depm.getString(WasAspectTypeMap.NAME);
            		String node = depm.getString(WasAspectTypeMap.NODE_NAME);
            		// security.xml is looked up under the deployment manager's own node and server
            		// names, not at cell level.
            		if(r.exists(template.getCellName(), node, server, "oracle/security.xml")) {
            			_log.debug("security.xml exists.");
            			
            			try {
            				// security.xml and security.dat are extracted to two separate
            				// temporary files, and both canonical paths are handed to the helper
            				// that builds the old security info with fixed keys.
            				File tempSecFile =  TempFileHandler.getTempFile("tempSecurity", "xml");
            				r.extract(template.getCellName(), node, server, "oracle/security.xml", tempSecFile);
            				File tempKeySecFile =  TempFileHandler.getTempFile("tempKeySecurity", "xml");
            				r.extract(template.getCellName(), node, server, "oracle/security.dat", tempKeySecFile);
            				template.setSecurityInfo(WasSecurityHelper.getOldSecurityInfoWithFixedKeys
            						(tempSecFile.getCanonicalPath(), tempKeySecFile.getCanonicalPath()));
            			}
            			catch (IOException ce) {
            				// A failed extraction is logged at error level but caught here, so the
            				// template simply has no old security info.
            				_log.error("Not able to copy exisitng security.xml",ce);
            			}
            		}
            		else {
            			_log.debug("security.xml does not exist.");
            		}
            	}
            } catch (Throwable e) {
            	_log.warn("Unable to work with old security file ", e);
            }
            
            // Called with the profile path and cell name even when no security.xml was found; its
            // return value is not kept here.
            SecurityParser.getSecurityParser(holder.getLocation().getPath(), template.getCellName());
        } catch (WsadminException e) {
        	// WsadminException from the document and repository steps is converted to IOException
        	// with the cause kept, matching the method's declared exceptions.
        	_log.error("wsadmin failure.", e);
        	throw new IOException("wsadmin failure.", e);
        } finally {
            // closeStream ignores null streams and close errors, so documents that were never
            // opened and failing closes do not stop the cleanup; the shell is stopped last.
            closeStream(ciis);
            closeStream(cgis);

            closeStream(jvmConfigIn);
            
            closeStream(wvis);
            closeStream(dbis);
            
            closeStream(configHistoryIn);
        	if (shell != null) {
        		shell.stop();
        	}
        }
        }
        
		// initialize the admin server
		WasConfigHelper.initAdminServer(template);
        
        // Collect Topology Data into auxiliary maps from potentially scattered data
		ConfigManager.getConfigGroupsDeployer().synchronizeTopology(template);
        
        // Reached only when every step succeeded; by then the admin server has been initialized
        // and topology data synchronized on the template.
        return template;
    }
    
	/**
	 * Build a Template from the provided location. 
	 * 
	 * @param type The type of Template to be loaded.
	 * @param holder The holder which will be used to perform preliminary Template 
     *        construction.
	 * @param processDeployments Flag referring to whether deployments in
	 *        the Template data should be processed for management in the 
	 *        built Template.
     * 
	 * @return The built Template.
	 */
	public Template buildTemplate(int type, TemplateInfoHolder holder, 
			boolean processDeployments) 
    	throws TemplateNotSupportedException, CloneNotSupportedException, CommonException,
            IOException, ParserConfigurationException, SAXException, ConfigParsingException,
            StringSubsException, ConfigGroupsException, TemplateLoaderException {
	    
	    
        // The choice depends only on whether the location is a directory: a directory is loaded as
        // a live profile, anything else as a packaged template.
        File location = holder.getLocation();
        if (location.isDirectory()) {
            return parseProfileDirectory(holder);
        } else {
            return parseTemplate(holder);
        }
	}

	/**
	 * Creates a deep copy of the specified Template and returns it.
	 * 
	 * @param template The Template to be copied.
	 * 
	 * @return The copied Template.
	 */
    public Template copyTemplate(AbstractTemplate template) 
    	throws IOException, ConfigGroupsException, SAXException, 
    		ConfigParsingException, TemplateLoaderException, TemplateNotSupportedException,
    		CloneNotSupportedException, CommonException, ParserConfigurationException,
    		StringSubsException {
        
        // The copy is produced entirely by the template's own getDeepCopy, so how deep it goes is
        // decided there.
        Template copy = null;
        copy = template.getDeepCopy();
        return copy;
    }

    /**
     * Return true if the specified directory can be used for the creation of a Template.
     * 
     * @param location The candidate configuration directory.
     * 
     * @return true if the specified directory is a valid configuration directory.
     */
    public boolean isConfigurationDirectory(File location) {
        // A null location is answered with false before any File is built from it.
        if (location == null)
            return false;
        // The config/cells directory will always exist on a config dir structure.
        File cells = new File(location, "config" + File.separator + "cells");
        // Only the existence of config/cells is checked. Example: a location /p that has
        // /p/config/cells gives true even if nothing else is present.
        return cells.exists();
    }
    
    /**
     * Return true if the specified directory is supported by this implementation.
     * 
     * @param location The candidate configuration directory.
     * 
     * @return true if the specified directory is a supported configuration directory.
     */
    public boolean isConfigurationDirectorySupported(File location) {
        // Accepts exactly the directories isConfigurationDirectory accepts; there is no further
        // support check.
        return isConfigurationDirectory(location);
    }
    
    public File getErrorLogFile(String location, String prefix) 
            throws IOException {
        // Always null, so callers must handle having no error log file from this builder.
        return null;
    }

    public void createErrorLog(File logFile, File configDir, Exception e) 
            throws IOException {
        
    }
    
    public StringSubstitutionWrapper parseStringSubsInfo(InputStream is) 
            throws StringSubsException {
        // Like the config parsers, this method closes the stream in all cases, so the caller hands
        // it over.
        StringSubstitutionWrapper ssInfo = null;
        try {
            ssInfo = WasStringSubstitutionHelper.read(is);
        }
        finally {
            try {
                if (is != null) 
                    is.close();
            }
            catch (IOException iox) {
                // ignore
            }
        }
        return ssInfo;
    }

    public static WasVariableInfoType parseWasVariableInfo(InputStream is) throws Exception {
        // Delegates to the variable helper and lets any exception it raises reach the caller
        // unchanged.
        return WasVariableHelper.parseWasVariableXML(is);
    }
    
    public static TemplateDatabaseInfoType parseTemplateDatabaseInfo(InputStream is) 
    	throws ConfigParsingException {
    	// Delegates to the database-info helper; parse failures surface as ConfigParsingException.
    	return WasTemplateDatabaseInfoHelper.parseTemplateDatabaseInfo(is);
    }
    
    public static WsadminShell getWsadminShell(File profileDir)
        throws WsadminException, IOException {
    	      
    	// Builds the shell arguments: the server home comes from the profile's setup script, the
    	// common home from the COMMON_COMPONENTS_HOME property (default "."), MW_HOME from the
    	// object store, and the classpath of the current JVM.
    	IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
    	String wasHome = getWasHome(profileDir);
      
    	String oracleCommon = System.getProperty("COMMON_COMPONENTS_HOME", ".");
    	String mwHome = objstr.getString("MW_HOME");
      String classpath = System.getProperty("java.class.path");
      // Stays null, so the shell is started with no extra VM options.
      String debugOptions = null;
      String cieJythonLibDir = System.getProperty("com.oracle.cie.libs");

      // Falls back to the common home. Example: with neither property set, the library directory
      // is "./common/lib/jython" and the profile script is
      // "./common/lib/jython/OracleMWConfigLoader.py".
      if(cieJythonLibDir == null){
        cieJythonLibDir = oracleCommon + "/common/lib/jython";
      }

      String profileScriptName = cieJythonLibDir + "/OracleMWConfigLoader.py";
      // The profile name passed to the shell is the last element of the profile directory path.
      WsadminArg wsadminArg = new WsadminArg(profileDir, profileDir.getName());
      wsadminArg.setWasHome(wasHome);
      wsadminArg.setClasspath(classpath);
      wsadminArg.setVmOptions(debugOptions);
      wsadminArg.setProfileScriptName(profileScriptName);
      wsadminArg.setCieJythonLibDir(cieJythonLibDir);
      wsadminArg.setOracleCommonHome(oracleCommon);
      // Passed to the shell as an extra property with the value "true".
      wsadminArg.addAdditionalProperty("oracle.cie.config.wizard.gui.mode", "true");
      wsadminArg.setMwHome(mwHome);
      return WsadminShellFactory.getWsadminShell(wsadminArg);
    }
    
    public static String getWasHome(File profileDir) {
        
        // The setup script's extension follows the platform: .bat on Windows and .sh elsewhere.
        String ext = (ComdevHelper.cIsWin32) ? ".bat" : ".sh";
	    File setupScript = new File(profileDir, "bin" + File.separator + "setupCmdLine" + ext);
	    if(setupScript.exists()) {
	        BufferedReader br = null;
            try {
                FileReader fr = new FileReader(setupScript);
                br = new BufferedReader(fr);
                String line;
                while ((line = br.readLine()) != null) {
                    // The first line containing WAS_HOME= anywhere wins. The text after those 9
                    // characters is trimmed and has every double quote removed, so
                    // WAS_HOME="/opt/srv" gives /opt/srv.
                    int index = line.indexOf("WAS_HOME=");
                    if(index != -1) {
                        String wasHome = line.substring(index + 9).trim();
                        wasHome = wasHome.replaceAll("\"", "");
                        return wasHome;
                    }
                }
            } catch (IOException e) {
                // Read errors are only logged at debug level, and control falls through to the
                // directory-based default.
                _log.debug("Error loading WAS_HOME from setupCmdLine script " +
                		setupScript, e);
            } finally {
                try {
                    if (br != null)
                        br.close();
                } catch (IOException e) {}
            }
	    }
	    
	    // Default is the profile's grandparent: /srv/app/profiles/p1 gives /srv/app. A profile
	    // directory needs at least two parent levels, or getParentFile returns null.
	    return profileDir.getParentFile().getParent();
    }
    
    /**
     * Reads every part of a packaged template through the loader before building the template. Any
     * loader failure is logged and rethrown, and the loader is closed in every case.
     */
    private static Template parseTemplate(TemplateInfoHolder holder)
        throws TemplateNotSupportedException, TemplateLoaderException,
        		CloneNotSupportedException {
        
        ConfigAspect config = null;
        ConfigAspect jmsConfig = null;
        ConfigAspect jdbcConfig = null;
        SecurityInfo security = null;
        StringSubstitutionWrapper stringsubs = null;
        OracleHomeSubsType oracleHomeSubsType = null;
        JVMConfigurationType jvmConfigurationType = null;
        ConfigGroupsEngine configGroups = null;
        StartScriptContainer script = null;
        WasVariableInfoType wasVariableType = null;
        TemplateDatabaseInfoType templateDatabaseInfoType = null;
        Properties templateProperties = null;
        
        File location = holder.getLocation();
        // The loader is opened over the non-directory location and must be closed, which the
        // finally block below does.
        WasTemplateLoader loader = new WasTemplateLoader(location);
        
        Map<String, String> embeddedScripts = null;
        
        try {
        	
        	if (_log.isDebugEnabled()) {
        		_log.debug("Attempting to parse template in: " + location.toString());
        	}
            
            config = loader.getDomainConfig();
           
            jmsConfig = loader.getJmsConfig();
           
            jdbcConfig = loader.getJdbcConfig();
            
            security = loader.getSecurityInfo();
            
            stringsubs = loader.getStringsubs();
            
            oracleHomeSubsType = loader.getOracleHomeSubsType();

            wasVariableType = loader.getWasVariableInfo();
            
            templateDatabaseInfoType = loader.getTemplateDatabaseInfo();
            
            jvmConfigurationType = loader.getJVMConfigurationType();
            
            configGroups = loader.getConfigGroupsEngine();
           
            script = loader.getStartScriptContainer();
         
			templateProperties = loader.getTemplateProperties(); 
			
            // embedded updaters and scripts
            embeddedScripts = loader.getEmbeddedScripts();
          
        } catch (TemplateLoaderException e) {
            _log.error("failed to parse the template!(" + location + ")", e);
            
            throw e;
        } finally {
            try {
                // Close errors are ignored so they never hide a loader exception being rethrown.
                loader.close();
            } catch (IOException iox) {
                // ignore
            }
        }
        
        // Create an instance of the template.
        WasTemplate wasTemplate = new WasTemplate(holder, config, jmsConfig, jdbcConfig);
        // Values the loader returned as null are passed through unchanged, so the template's own
        // defaults apply to any missing part.
        wasTemplate.setStringsubs(stringsubs);
		wasTemplate.setStartScript(script);
        wasTemplate.setSecurityInfo(security);
		wasTemplate.setConfigGroups(configGroups);

		wasTemplate.setOracleHomeSubsType(oracleHomeSubsType);
		wasTemplate.setWasVariableInfo(wasVariableType);
		wasTemplate.setTemplateDatabaseInfo(templateDatabaseInfoType);
		wasTemplate.setTemplateProperties(templateProperties);
		wasTemplate.setEmbeddedScripts(embeddedScripts);
		
		wasTemplate.setJVMConfiguration(jvmConfigurationType);
    
        // Unlike the profile path, no admin-server initialization or topology synchronization is
        // done here.
        return wasTemplate;
    }
    
    /**
     * Package-level helper that closes any Closeable, doing nothing for null and swallowing close
     * errors.
     */
    static void closeStream(Closeable is) {
        if(is != null) {
            try {
                is.close();
            } catch (IOException ioe) {
                // Ignore
            }
        }
    }
    
    /**
     * A home is valid only when it exists and contains properties/version/WAS.product. Example:
     * /opt/srv with /opt/srv/properties/version/WAS.product gives true.
     */
    public boolean isValidHome(File home) {
    	// check if the specifed "home" directory is valid
    	if (home != null && home.exists() && new File(home, "properties" + File.separator + "version" + File.separator + "WAS.product").exists()) {
    		// Runs only for a valid home, so checking a valid home also records its version as a
    		// side effect.
    		WebSphereVersion.readAndPersist(home);
    		return true;
    	}
    	return false;   	
    }

    /**
     * Libraries of the flavour's templates are merged by the templates' configuration.
     */
    public void removeDuplicateLibraries(Collection<? extends Template> templates) {
    }

    /**
     * File definitions, configuration mappings and SOA settings belong to the first flavour's
     * templates; the flavour's templates have none.
     */
    public FileDefinitionType parseFileDefinition(InputStream fdIn) {
        // Callers get null rather than an empty definition and must handle that case.
        return null;
    }

    public ConfigMappingHelper getConfigMappingHelper(AbstractTemplate template, ConfigTarget config) {
        return null;
    }

    public SoaConfigHelper getSoaConfigHelper(AbstractTemplate template) {
        return null;
    }

    /**
     * Returns null regardless of the canParseTwice flag or the target passed.
     */
    public FileDefinition getFileDefinition(AbstractTemplate t, ConfigTarget target, boolean canParseTwice) {
        return null;
    }
}
