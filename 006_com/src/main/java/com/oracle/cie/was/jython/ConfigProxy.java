package com.oracle.cie.was.jython;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.TemplateObjectStore;
import com.oracle.cie.domain.WasConfigGroupsDeployer;
import com.oracle.cie.domain.WasGeneratorHelper;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;
import com.oracle.cie.domain.xml.configgroups.ClusterGroupType;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;
import com.oracle.cie.was.util.TempFileHandler;
import com.oracle.cie.was.wsadmin.ShellWrapperException;
import com.oracle.cie.was.wsadmin.WsadminException;
import com.oracle.cie.was.wsadmin.WsadminShell;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serializes information specific to the runtime environment in preparation to invoke wsadmin.
 * I.e. in the context of the Config Wizard framework.
 */
public class ConfigProxy {
    private static Log log = LogFactory.getLog(ConfigProxy.class);
    
    /*
     * Constants expected on the server side, set within de-serialized ConfigData instance.
     * Used by Config Groups implementation. 
     */
    public static final String WAS_TEMPLATE_PROXY     = "WAS.ConfigGroupsProxy";
    public static final String ORACLE_HOME            = "ORACLE_HOME";
    public static final String MW_HOME                = "MW_HOME";
    public static final String CONFIG_GROUPS_TMP_KEY  = "CONFIG_GROUPS_TMP_KEY";
    
    /**
     * Wraps the file path in a Python triple-quoted literal, so a single or double quote inside
     * the path does not end the string in the generated Jython.
     */
    private static final String TRIPLE_QUOTE = "\"\"\"";

    
    /**
     * Serialize and push specific Wizard runtime context for WAS to the Jython/wsadmin invocation.
     * Context reflects deployment specific details of the target domain including servers,
     * clusters, topology, etc.
     * 
     * @param shell the shell used to invoke wsadmin
     * @param wasTemplate the template whose context is pushed
     * @throws IOException if unable to write serialized data to local filesystem
     * @throws ShellWrapperException if invocation of wsadmin fails
     */
    public static void pushConfig(WsadminShell shell, WasTemplate wasTemplate) throws IOException, ShellWrapperException {  
        ConfigData data = getConfig(wasTemplate);
        
        /*
         * serialize data and write to file on local filesystem
         */
        if (log.isTraceEnabled()) {
            log.trace("marshalling config data >");
        }        
        String serializedConfigData = Serializer.marshall(data);
        if (log.isTraceEnabled()) {
            log.trace("marshalling config data <");
        }
        
        File fout = TempFileHandler.getTempFile("ConfigProxy-", ".dat");
        FileOutputStream fos = new FileOutputStream(fout);
        // Encodes with this JVM's default charset, and pullConfig decodes with the wsadmin JVM's
        // default charset. Non-ASCII content survives only if both JVMs use the same default.
        byte[] bytes = serializedConfigData.getBytes();
        try {
            fos.write(bytes);
            fos.flush();
        } finally {
            fos.close();
        }
        log.debug("wrote config data, " + bytes.length + " bytes, to file : " + fout.getAbsolutePath());
        
        /*
         * now invoke static method on wsadmin to de-serialize file from above
         */
        StringBuilder buf = new StringBuilder();
        buf.append("from com.oracle.cie.was.jython import ConfigProxy").append("\n");
        String path = fout.getAbsolutePath();
        // handle case of Windows filesystem
        path = path.replace("\\", "/");
        // The command has two lines: the import, then the call. The path passed here is the file
        // written above, so it must exist until wsadmin has read it.
        buf.append("ConfigProxy.pullConfig(" + TRIPLE_QUOTE + path  + TRIPLE_QUOTE + ")").append("\n");        

        shell.invokeCommand(buf.toString());
    }
    
    /**
     * Values read from the object store may be null. They are stored as they are, and populate
     * later writes them to the wsadmin-side store without filtering nulls.
     */
    public static ConfigData getConfig(WasTemplate wasTemplate) {
        
        /*
         * initializes data on the client side (from within ConfigWizard JVM)
         */
        ConfigData data = new ConfigData();        
        
         /*
         * package up hard coded ORACLE_HOME (and so forth) 
         */
        IObjectStore objStr = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
        Object o = null;
        o = objStr.retrieveObject(ORACLE_HOME);
        data.setOracleHome(o);
        o = objStr.retrieveObject(MW_HOME);
        data.setMWHome(o);       
       
        /* 
         * initialize TemplateProxy instance and put it in the appropriate 'slot' of ConfigData
         */
        data.setConfigGroupsProxy(new TemplateProxy(wasTemplate));
        
        /*
         * Handle possibility of multiple WASSuite templates, each with their own coordinating object stores.
         * Associate each with the appropriate File instance within ConfigData
         */
        data.setTemplateObjectStores(wasTemplate);        
        
        /*
         * temp dir location used by Config Groups
         */
        o = objStr.retrieveObject(CONFIG_GROUPS_TMP_KEY);
        // The same key string is used on both sides, so populate puts the temp dir back under
        // CONFIG_GROUPS_TMP_KEY in the wsadmin JVM.
        data.put(CONFIG_GROUPS_TMP_KEY, o);
        
        /*
         * Add the bootstrap.dir system property to ConfigData.
         * This will be set as a System-Property on the server-side VM when the ConfigData is populated on the
         * server-side.  This allows the server-side classes to easily know the bootstrap-dir location.
         */
        data.addSystemProperty("oracle.cie.was.bootstrap.dir", WasGeneratorHelper.getBootstrapDir(wasTemplate));
        
        return data;
    }
    
    
    /**
     * De-serializes instance of ConfigData from the runtime environment of the Wizard GUI.
     * De-serialized content is placed in otherwise normal slots within the domain object store
     * from within the wsadmin JVM. In this way, the wsadmin JVM is able to behave as if running
     * in the same environment as Wizard GUI.
     * 
     * @param configFile path to the File from which serialized content is to be read.
     * @throws IOException if unable to read serialized content from local filesystem
     * @throws ClassNotFoundException if deserialization fails
     */
    public static void pullConfig(String configFile) throws IOException, ClassNotFoundException {
        File fin = new File(configFile);
        FileInputStream fis = new FileInputStream(fin);
        // The buffer is sized from available(), and a single read fills it. If fewer bytes than
        // the file length arrive, only a warning is logged and parsing continues with what was
        // read.
        byte[] buf;
        int bytesRead;
        try {
            buf = new byte[fis.available()];
            bytesRead = fis.read(buf);
        } finally {
            fis.close();
        }
        if (bytesRead != fin.length()) {
            log.warn("Could not read Config correctly from File: " + configFile);
        }
        log.debug("Expected " + fin.length() + " bytes, got " + bytesRead + " bytes");
        
        String props = new String(buf);
        log.debug("unmarshalling config data >");
        // A null result means nothing could be rebuilt. It is turned into an IOException below, so
        // wsadmin never runs with a partly applied config.
        Object obj = Serializer.unmarshall(props);
        log.debug("unmarshalling config data <");
        
        if (obj != null) {
            ConfigData data = (ConfigData) obj;
            // Runs inside the wsadmin JVM. This is where the GUI-side values become visible to the
            // code running there.
            data.populate();
        } else {
            log.warn("Unable to retrive Config from Config Wizard GUI JVM");
            throw new IOException("Unable to retrive Config from Config Wizard GUI JVM");
        }
    } 
       
    /*
     * Holds serializable Collection of data in map structure
     */
    public static class ConfigData implements Serializable {
        
        /*
         * put generic, key, value data into this map
         */
        private HashMap<String, Object> map;
        
        /*
         * WasSuite supports multiple templates, each with their own set of object 
         * key File, value HashMap, child Map has key-value pairs for single template 
         */
        private HashMap<File,Map<Object,Object>> templateObjectStoreMap;
        
        /*
         * hang onto system-properties (these will be set on the server-side JVM
         * when the ConfigData instance is populated on the server side.
         * Unlike TemplateProxy and other list of singly values types, this
         * Map is not provided to the GUI as a 'complete idea'.  Its meant
         * to hold any arbitrary System properties.
         */
        private HashMap<String,String> systemProperties;
        
        /**
         * Private, so instances come only from ConfigProxy.getConfig, which fills every slot
         * before marshalling.
         */
        private ConfigData() {
            map = new HashMap<String,Object>();
            templateObjectStoreMap = new HashMap<File,Map<Object,Object>>();
            systemProperties = new HashMap<String,String>();
        }
        
        public void addSystemProperty(String propName, String propValue) {
            systemProperties.put(propName, propValue);
        }
        
        /**
         * A child template is recorded only when its object store exists and holds ORACLE_HOME. If
         * the child list is null, nothing is added. Entries are keyed by template location, so two
         * children with the same location keep the later one.
         */
        public void setTemplateObjectStores(WasTemplate wasTemplate) {
            /*
             * identify all contained templates
             */
            List<Template> templates = wasTemplate.getChildTemplates();
            if (templates != null) {
                for (Template groupsTemplate : templates) {
                    /*
                     * get Template object store
                     */
                    File templateLocation = groupsTemplate.getLocation();
                    IObjectStore tmpltObjectStore = TemplateObjectStore.getTemplateObjectStore(templateLocation);
                    if (tmpltObjectStore != null) {
                        /*
                         * cherry pick a small set of entries
                         * that are required for normal runtime operation
                         */
                        Map<Object,Object> objStore = new HashMap<Object,Object>();
                        Object obj = tmpltObjectStore.retrieveObject(ORACLE_HOME);
                        if (obj != null) {
                            objStore.put(ORACLE_HOME, obj);
                            templateObjectStoreMap.put(templateLocation, objStore);
                        } else {
                            log.warn(ORACLE_HOME + " not set for Template: " + templateLocation.getAbsolutePath());
                        }
                    }
                }
            }
        }
        
        public void setConfigGroupsProxy(TemplateProxy proxy) {
            put(WAS_TEMPLATE_PROXY, proxy);
        }
        
        public void setOracleHome(Object home) {
            put(ORACLE_HOME, home);            
        }
        
        public void setMWHome(Object home) {
            put(MW_HOME, home);            
        }        
        
        public void put(String key, Object value) {
            map.put(key,value);
        }
        
        /**
         * Order is generic map entries first, then per-template stores, then system properties.
         * Each template location must map to an object store in this JVM, as it did when the data
         * was gathered.
         */
        public void populate() {
            IObjectStore objStr = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
            
            Set<String> keys = map.keySet();
            for (String k : keys) {
                // Unlike the template entries below, null values are stored here too.
                objStr.storeObject(k, map.get(k));
            }
            
            /*
             * Do the same for nested Template object stores within the current WasTemplate instance
             */
            Iterator<File> templatesIter = templateObjectStoreMap.keySet().iterator();
            while (templatesIter.hasNext()) {
                File templateLocation = templatesIter.next();
                IObjectStore tmpltObjectStr = TemplateObjectStore.getTemplateObjectStore(templateLocation);
                Map<Object,Object> cachedObjectStore = templateObjectStoreMap.get(templateLocation);
            
                Set<Object> keySet = cachedObjectStore.keySet();
                for (Object key : keySet) {
                    Object value = cachedObjectStore.get(key);
                    // Skips null keys or values, so a missing entry never overwrites one already
                    // in the template store.
                    if (key != null && value != null) {
                        tmpltObjectStr.storeObject((String) key, value);
                    }
                }
            }
            
            /* populate system properties */
            keys = systemProperties.keySet();
            for (String propName: keys) {
                String propValue = systemProperties.get(propName);
                // Null or empty values are skipped, so an existing system property is never
                // replaced with an empty string.
                if (!StringUtil.isNullOrEmpty(propValue)) { 
                    log.debug("Setting System Property " + propName + " = " + propValue);
                    System.setProperty(propName, propValue);
                }
            }
        }
    }
    
        
    /**
     * TemplateProxy holds information specific to a Template e.g. server names, cluster names, config groups, etc...
     * TemplateProxy is serialized and passed to client-side logic running in wsadmin JVM.
     * Content is used by client-side services, including Config Groups framework
     */
    public static class TemplateProxy implements Serializable {        
               
        /* data from AspectAssignment */
        private ConfigAspect deploymentManger;
        private ConfigAspect adminServer;
        
        /* data from ConfigGroups */
        private ConfigGroupsEngine configTopology;
        private ConfigAspect[] templateServerAspects;
        
        private ConfigAspect[] clusters;
        private Map<ConfigAspect, Collection<ConfigAspect>> clusterServers;
        private Map<ServerGroupType, Collection<ConfigAspect>> serverAspectsMap;
        
        /**
         * initializes TemplateProxy using VM resident GUI context.
         * 
         * @param wasTemplate the template whose details are captured
         */
        public TemplateProxy(WasTemplate wasTemplate) {      
            // Both maps always exist, so the lookup getters return null for an unknown key rather
            // than failing.
            serverAspectsMap = new HashMap<ServerGroupType, Collection<ConfigAspect>>();
            clusterServers = new HashMap<ConfigAspect, Collection<ConfigAspect>>();
                      
            /* dmgr & admin server previously determined during synthesis */
            deploymentManger = wasTemplate.getDeploymentManager();
            adminServer      = wasTemplate.getAdminServer();
            
            /* determine & persist server grouping details */
            ConfigGroupsEngine configGroupsEngine = wasTemplate.getConfigGroups();
            // Without config groups, configTopology stays null and serverAspectsMap stays empty.
            // The group lookups below then return null.
            if (configGroupsEngine != null) {
                configTopology = configGroupsEngine;
                Collection<ServerGroupType> serverGroups = configTopology.getServerGroups();
                for (ServerGroupType g : serverGroups) {
                    Collection<String> names = ConfigManager.getConfigGroupsDeployer().getServerNames(g, wasTemplate);
                    // Only groups with at least one resolved server name get an entry, so
                    // getServerAspects returns null for empty groups.
                    if (names != null && names.size() > 0) {
                        Collection<ConfigAspect> aspects = ConfigManager.getConfigGroupsDeployer().getServers(names ,wasTemplate);
                        serverAspectsMap.put(g, aspects);
                    }
                }
            } else {
                log.warn("No config groups in Template : " + wasTemplate);
            }
            
            /* persist the Template view of all known servers */
            WasConfigGroupsDeployer deployer = WasConfigGroupsDeployer.getInstance();
            // This array is the only source getAspectByName searches, so a server not returned
            // here can never be resolved by name later.
            templateServerAspects = deployer.getTemplateAspects(wasTemplate, WasAspectTypeMap.SERVER);
            
            /* persist all clusters and their servers */
            clusters = wasTemplate.getClusters();
            if (clusters != null) {
                Collection<ConfigAspect> servers;
                // Each cluster object itself is the map key. getServersForCluster must be given an
                // aspect that compares equal to one from this array.
                for (ConfigAspect c : clusters) {
                    servers = AssignmentTreeManager.getAssignmentTreeHelper().getServersForCluster(wasTemplate, c);
                    clusterServers.put(c, servers);
                }
            }
        }     
        
        public ConfigAspect getDeploymentManger() {
            return deploymentManger;
        }
        
        public ConfigAspect getAdminServer() {
            return adminServer;
        }
        
        /**
         * A null or empty list gives an empty result. Any unknown name throws, so callers never
         * get a partial list. Results follow the order of the input names.
         */
        public List<ConfigAspect> getServers(Collection<String> serverNamesList) throws WsadminException {
            List<ConfigAspect> targets = new ArrayList<ConfigAspect>();
            if (serverNamesList != null && !serverNamesList.isEmpty()) {
                for (String targetName : serverNamesList) {
                    ConfigAspect target = getAspectByName(WasAspectTypeMap.SERVER, targetName);
                    if (target == null) {
                        log.error("Unable to locate aspect " + WasAspectTypeMap.SERVER + " for name " + targetName);
                        throw new WsadminException("Unable to locate aspect " + WasAspectTypeMap.SERVER + " for name " + targetName);
                    } else {
                        targets.add(target);
                    }
                }
            }
            return targets;
        }
        
        private ConfigAspect getAspectByName(String type, String name) {
            ConfigAspect namedAspect = null;            
            // Returns the first aspect whose NAME equals the given name. If no server aspects were
            // captured, the result is always null.
            if (name != null && templateServerAspects != null && templateServerAspects.length > 0) {
                for (ConfigAspect aspect : templateServerAspects) {
                    if (aspect.getString(AspectTypeMap.NAME).equals(name)) {
                        namedAspect = aspect;
                        break;
                    }
                }
            }
            return namedAspect;
        }
        
        public Collection<ConfigAspect> getServerAspects(ServerGroupType serverGroup) {
            return serverAspectsMap.get(serverGroup);
        }
        
        public ServerGroupType getServerGroup(String serverGroupName) {
            return (configTopology != null) ? configTopology.getServerGroup(serverGroupName) : null;
        }
        
        public ConfigAspect[] getClusters() {
            return clusters;
        }
        
        public ClusterGroupType getClusterGroup(String clusterName) {
            return (configTopology != null) ? configTopology.getClusterGroup(clusterName) : null;  
        }
        
        public Collection<ConfigAspect> getServersForCluster(ConfigAspect cluster) {
            return (cluster != null) ? clusterServers.get(cluster) : null;
        }
    }
}
