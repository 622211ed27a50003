/*
 * Holds the state and shared behavior of a configuration template. The state is the many optional
 * XML-backed sections a template may carry, such as security, credentials, keystores, scripts,
 * mappings and database info, each reached through get/set/has methods. Components in a domain
 * config tree are found, added, removed and replaced by type name plus NAME or ID; failures are
 * logged and returned as false or null. updateTopology reads the config groups engine and places
 * servers into server groups according to where application services are targeted.
 * mapComponentSymbols resolves component references against the inventory under MW_HOME and
 * registers each oracle home symbol in the object store, and setupTemplateObjectStore,
 * substituteTemplateVals and addTemplateToDomainInfo use those symbols afterwards.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.util.FileUtils;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.catalog.GlobalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.ProductTemplateCatalog;
import com.oracle.cie.domain.template.catalog.TemplateCatalogFactory;
import com.oracle.cie.domain.util.inventory.InventoryException;
import com.oracle.cie.domain.util.inventory.InventoryMgr;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionWrapper;
import com.oracle.cie.domain.xml.cam.SystemCompConfigType;
import com.oracle.cie.domain.xml.configgroups.AppSvcGroupMapping;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;
import com.oracle.cie.domain.xml.configmapping.ConfigMappingType;
import com.oracle.cie.domain.xml.configowsm.ConfigOwsmType;
import com.oracle.cie.domain.xml.configowsmresources.ConfigOwsmResourcesType;
import com.oracle.cie.domain.xml.configsecurity.ConfigSecurityType;
import com.oracle.cie.domain.xml.configsecurityfiles.ConfigSecurityFilesType;
import com.oracle.cie.domain.xml.configsoa.SoaConfigurationType;
import com.oracle.cie.domain.xml.configsoatoken.PropertiesType;
import com.oracle.cie.domain.xml.credentials.CredentialsType;
import com.oracle.cie.domain.xml.credentialsinfo.CredentialsInfoType;
import com.oracle.cie.domain.xml.filedefinition.FileDefinitionType;
import com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType;
import com.oracle.cie.domain.xml.keystore.KeystoreType;
import com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsType;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.domain.xml.template.CompRef;
import com.oracle.cie.domain.xml.template.FunctionArea;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Abstract base for templates. Subclasses supply getDomainConfig and getDeepCopy and may override
 * getTargets, addConfigGroups, reconfigureConfigGroups and updateTopology.
 */
public abstract class AbstractTemplate extends TemplateInfoHolder implements
                                                                  Template
{
    /**
     * One logger shared by all templates. FINE messages trace component lookups and topology
     * changes, and SEVERE messages record exceptions that are caught and not rethrown.
     */
    protected static Logger _log = Logger.getLogger(AbstractTemplate.class.getName());

    /**
     * Joins the component name to its version in symbols built by makeSymbol.
     */
    private static final char SYMBOL_SEP = '_';
    /**
     * Joins the version to the product directory name in a symbol. mapComponentSymbols also looks
     * for this character in front of a directory name when it picks the preferred home.
     */
    private static final char NAME_SEP = '/';
    
    protected DomainInfo _domainInfo;
    protected ConfigSecurityType _configSecurity;
    protected SoaConfigurationType _soaConfigurationType;
    protected PropertiesType _proeprtiesType;
    protected CredentialsType _credentials;
    protected CredentialsInfoType _credentialsInfo;
    protected KeystoreType _keystore;
    protected ConfigSecurityFilesType _configSecurityFilesType;
    protected ConfigOwsmType _configOwsmType;
    protected ConfigOwsmResourcesType _configOwsmResourcesType;
    protected SystemCompConfigType _systemCompConfigType;
    /**
     * Read and written only through setFEHostUpdated and isFEHostUpdated, and false until set.
     */
    private boolean _FEHostUpdated;
    
    
    protected boolean _wasJar = false;
    /**
     * Stays -1 until setActionType stores a value.
     */
    protected int _actionType = -1;
    protected OracleHomeSubsType _oracleHomeSubsType = null;
    /**
     * Starts as an empty engine rather than null, so getConfigGroups callers such as
     * updateTopology can use it without a null check.
     */
    protected ConfigGroupsEngine _configGroups = ConfigGroupsEngine.create("");
    protected StringSubstitutionWrapper _stringsubs = null;
    protected SecurityInfo _securityInfo = null;
    protected StartScriptContainer _startScript;
    protected JVMConfigurationType _jvmConfigurationType;
    protected Map<String, String> _embeddedScripts;
    protected DatasourceInfo _datasourceInfo = null;
    protected TemplateDatabaseInfoType _templateDatabaseInfo = null;
    /**
     * True by default, and setTemplateDatabaseInfo sets it back to true. A caller that wants a
     * merge still pending must call setTemplateDatabaseInfoMerged(false) after setting the info.
     */
    protected boolean _isTemplateDatabaseInfoMerged = true;

    /**
     * Caches assignment trees keyed by the caller's String[]. Arrays compare by identity, so only
     * the same array instance finds an entry, and the weak keys let an entry disappear once no
     * caller holds that array. Every access is synchronized on the map because WeakHashMap is not
     * thread-safe.
     */
    protected final WeakHashMap<String[], AssignmentTree> _assignmentMap = 
      new WeakHashMap<String[], AssignmentTree>(); 

    protected Properties _properties = null;
    // the oracle home symbol assigned when the template is a standard template
    protected String _ohSymbol = null;
    /**
     * Every symbol built or generated in mapComponentSymbols ends with this suffix.
     */
    private static final String OH_SUFFIX = "_ORACLE_HOME";
    /**
     * Captures the last path segment before _ORACLE_HOME. For "X_1.0/prod_ORACLE_HOME" group 1 is
     * "prod", and because the leading .* is greedy only the segment after the final slash is
     * captured.
     */
    private static final Pattern DIR_PATTERN = Pattern.compile(".*/(.+)" + OH_SUFFIX);
    /**
     * setupTemplateObjectStore fills this map with symbol-to-home entries from other templates'
     * mapComponentSymbols results. addTemplateToDomainInfo reads it to give each component
     * reference a home.
     */
    private Map<String, File> _symbolHomeMap = new HashMap<String, File>();

    protected TemplateConfigHistory _templateConfigHistory;

    protected ConfigMappingType _configMapping = null; 
    protected FileDefinitionType _fileDefintion = null;
    protected FileDefinitionType _fileReconfigDefinition = null;
    
    /**
     * Passes the holder to TemplateInfoHolder; every other piece of state starts at its field
     * default.
     */
    protected AbstractTemplate(TemplateInfoHolder holder)
    {
        super(holder);
    }

    /**
     * The root config aspect searched by the short form of removeComponent and by updateTopology.
     */
    public abstract ConfigAspect getDomainConfig();
    
    /**
     * The schema argument is ignored, so hasDomainConfig gives the same answer for any schema
     * passed.
     */
    public ConfigAspect getDomainConfig(String schema)
    {
      return getDomainConfig();
    }
    
    public boolean hasDomainConfig(String schema)
    {
      return getDomainConfig(schema) != null;
    }
    
    public DomainInfo getDomainInfo()
    {
        return _domainInfo;
    }
    
    public void setDomainInfo(DomainInfo d)
    {
        _domainInfo = d;
    }
    
    public void setWasTemplateJar(boolean jar)
    {
        _wasJar = jar;
    }
    
    public boolean wasTemplateJar()
    {
        return _wasJar;
    }

    public boolean hasApplicationTemplates()
    {
        return false;
    }

    public int getActionType()
    {
        return _actionType;
    }
    
    public void setActionType(int actionType)
    {
        _actionType = actionType;
    }
    
    /**
     * Null is ignored, so once a value is set this setter cannot clear it.
     */
    public void setOracleHomeSubsType(OracleHomeSubsType t)
    {
      if (t != null) {
        _oracleHomeSubsType = t;
      }
    }
    
    public OracleHomeSubsType getOracleHomeSubsType()
    {
        return _oracleHomeSubsType;
    }

    public void setConfigGroups(ConfigGroupsEngine configGroups) 
    {
      // A null argument installs a fresh empty engine, so the field is non-null after any call to
      // this setter.
      _configGroups = (configGroups != null) ? configGroups : ConfigGroupsEngine.create("");
    }    
    
    public ConfigGroupsEngine getConfigGroups()
    {
        return _configGroups;
    }
    
    /**
     * Subclasses override if necessary.
     * @param configGroups 
     */
    public void addConfigGroups(ConfigGroupsEngine configGroups) throws ConfigGroupsException
    {
      // Incoming groups are merged into the current engine with the flag false. The incoming
      // engine is adopted and marked modified only when no current engine exists.
      if (configGroups != null) {
        ConfigGroupsEngine cge = getConfigGroups();
        if (cge != null)
          cge.merge(configGroups, false);
        else {
          configGroups.setModified(true);
          setConfigGroups(configGroups);
        }
      }
    }
    
    public boolean hasConfigGroups()
    {
        // True unless a subclass assigns null to the field directly, since the field starts as an
        // empty engine and setConfigGroups replaces null.
        return _configGroups != null;
    }

    /**
     * Subclasses override if necessary.
     */
    public void reconfigureConfigGroups(ConfigGroupsEngine configGroups, 
                                        Map<String, Collection<String>> deleteMap) throws ConfigGroupsException
    {
      // Each key of deleteMap is a group type and its value the service names to remove from it.
      // Deletions run before the merge, so names that the incoming groups add back survive; in the
      // reverse order they would be stripped again.
      ConfigGroupsEngine cge = getConfigGroups();
      if (cge != null && deleteMap != null)
      {
        for (String type : deleteMap.keySet() ) 
          cge.removeAppSvcNamesFromGroup(type, deleteMap.get(type));
      }

      if (configGroups != null)
      {
        // Unlike addConfigGroups, this merge passes true.
        if (cge != null)
          cge.merge(configGroups, true);
        else
        {
          configGroups.setModified(true);
          setConfigGroups(configGroups);
        }
      }
    }

    /**
     * Subclasses override if necessary.
     * @param clusterMap 
     * @param grpEvaluator 
     */
    public void updateTopology(Map<String, Collection<String>> clusterMap, ServerGroupEvaluator grpEvaluator)
    {
        // For each application service group, intersects the servers that every one of its
        // services is targeted to, with clusters expanded into their members. Servers already
        // covered by mapped server groups are dropped. The rest join an existing mapped server
        // group the evaluator accepts, and any still left form a new server group. clusterMap must
        // be non-null and map each cluster name to its member server names.
        ConfigAspect config = getDomainConfig();
        ConfigGroupsEngine cge = getConfigGroups();
        // Reverse index from server to cluster, passed to the evaluator. A server listed under two
        // clusters keeps whichever cluster is iterated last.
        Map<String, String> serverClusterMap = new HashMap<String, String>();
        
        for (Map.Entry<String, Collection<String>> entry : clusterMap.entrySet())
        {
            String clusterName = entry.getKey();
            for (String serverName : entry.getValue())
                serverClusterMap.put(serverName, clusterName);
        }
        
        for (String appSvcGrpName : cge.getAppServiceGroupNames())
        {
            Collection<String> targetedServers = new HashSet<String>();
            Map<String, Collection<String>> rqdSvcs = new HashMap<String, Collection<String>>();
            
            // find all servers that the application service group target to
            boolean first = true;
            // first is reset per group: the first service with targets seeds the set and later
            // services intersect it. Example: with clusterMap {C1:[s1,s2]}, service A targets
            // [C1], giving {s1,s2}, and service B targets [s2,s3], so the result is {s2}.
            l1:
            for (String type : ConfigGroupsEngine.getGroupTypes())
            {
                Collection<String> svcNames = cge.getAppServiceNames(type, appSvcGrpName);
                if (!svcNames.isEmpty())
                    rqdSvcs.put(type, svcNames);
                
                for (String appSvc : svcNames)
                {
                    Collection<String> targets = getTargets(type, appSvc, config);
                    if (targets != null)
                    {
                        Collection<String> unclusterdTargets = new HashSet<String>(targets);
                        for (String target : targets)
                        {
                            Collection<String> clusterMembers = clusterMap.get(target);
                            if (clusterMembers != null)
                            {
                                unclusterdTargets.remove(target);
                                unclusterdTargets.addAll(clusterMembers);
                            }
                        }
                        if (first)
                        {
                            targetedServers.addAll(unclusterdTargets);
                            first = false;
                        }
                        else
                            targetedServers.retainAll(unclusterdTargets);
                    }
                    else
                    {
                        // A service with no known targets empties the set, so the group gets no
                        // server group. With the base getTargets, which always returns null, this
                        // happens to every group that has services.
                        targetedServers.clear();
                    }
                    
                    // An empty intersection cannot be refilled by later services, so the labelled
                    // break leaves every remaining type unchecked.
                    if (targetedServers.isEmpty())
                        break l1;
                }
            }
            
            // based on the targeted servers
            if (!targetedServers.isEmpty())
            {
                String adminServer = getAdminServerName();
                // reduce the targeted servers based on existing server groups (if members of the server groups exist)
                Collection<ServerGroupType> mappedServerGroups = cge.getServerGroupsForAppSvcGroup(appSvcGrpName);
                for (ServerGroupType serverGroup : mappedServerGroups)
                {
                    targetedServers.removeAll(cge.getServersFromServerGroup(serverGroup));
                    if (serverGroup.getAdminServer())
                        targetedServers.remove(adminServer);
                    
                    if (targetedServers.isEmpty())
                        break;
                }
                
                Iterator<String> it = targetedServers.iterator();
                while (it.hasNext())
                {
                    String serverName = it.next();
                    // Each list is copied so that removals made for this server leave rqdSvcs
                    // intact for the next server.
                    Map<String, Collection<String>> svcsMap = new HashMap<String, Collection<String>>();
                    for (String key : rqdSvcs.keySet())
                        svcsMap.put(key, new ArrayList<String>(rqdSvcs.get(key)));
                    
                    if (!serverName.equals(adminServer))
                    {
                        // remove from the required services the target services that it might be included
                        // based on its membership to other server groups (without services)
                        Collection<String> svrGrpNames = cge.getServerGroupNamesContainingServer(serverName);
                        if (svrGrpNames != null)
                        {
                            for (String svrGrpName : svrGrpNames)
                            {           
                                for (AppSvcGroupMapping mapping : cge.getMappingsForServerGroup(svrGrpName))
                                {
                                    String svcGrpName = mapping.getAppSvcGroup();
                                    for (String type : ConfigGroupsEngine.getGroupTypes())
                                    {
                                        Collection<String> svcs = svcsMap.get(type);
                                        if (svcs != null)
                                        {
                                            svcs.removeAll(cge.getAppServiceNames(type, svcGrpName));
                                            if (svcs.isEmpty())
                                                svcsMap.remove(type);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        // it is okay to have dup application services targeted to the admin server and also in groups
                        // targeted to the admin server
                        for (String type : ConfigGroupsEngine.getGroupTypes())
                        {
                            // For the admin server, services that belong to an application service
                            // group targeted to the admin server are dropped from what it needs.
                            Collection<String> svcs = svcsMap.get(type);
                            if (svcs != null)
                            {
                                // The iterator's remove lets the list shrink during the walk
                                // without a ConcurrentModificationException.
                                Iterator<String> svcsIt = svcs.iterator();
                                while (svcsIt.hasNext())
                                {
                                    String name = svcsIt.next();
                                    if (cge.isAdminServerTargetedAppServiceGroupMember(type, name))
                                        svcsIt.remove();
                                }
                                if (svcs.isEmpty())
                                    svcsMap.remove(type);
                            }
                        }
                    }
                    
                    // A server that needs nothing more is dropped from the candidates instead of
                    // being placed in a group.
                    if (svcsMap.isEmpty())
                    {
                        it.remove();
                        continue;
                    }
                    
                    // add server to existing server group that on evaluation contains the server
                    // note, a server maybe a member of multiple existing server groups but in terms of
                    // what is targeted by the app svc group, it may only require that the application
                    // service be add to one
                    boolean found = false;
                    // The server is added to every mapped group the evaluator accepts, not only
                    // the first. The admin server is passed with the marker "AdminServer".
                    for (ServerGroupType serverGrp : mappedServerGroups)
                    {
                        if (grpEvaluator.isMember(serverName, serverClusterMap.get(serverName), serverGrp.getName()))
                        {
                            _log.fine("Adding server " + serverName + " to existing server group " + serverGrp);
                            String specialServer = serverName.equals(adminServer) ? "AdminServer" : null;
                            cge.addServerToServerGroup(serverGrp, serverName, null, specialServer);
                            found = true;
                        }
                    }
                    // Servers placed in an existing group are left out of the new group built
                    // below.
                    if (found)
                        it.remove();
                }
                
                // create new server group based on the targeted servers
                if (!targetedServers.isEmpty())
                {
                    boolean includesAdmin = targetedServers.contains(adminServer);
                    // Example: application service group "G1" gets server group "G1-SERVER_GROUP".
                    // The new group is mapped back to G1, and its admin flag is set when the admin
                    // server is among the members.
                    String grpName = appSvcGrpName + "-SERVER_GROUP";
                    _log.fine("Creating new server group for server " + grpName + " with members  " + targetedServers);
                    _log.fine("Targeting to " + appSvcGrpName);
                    cge.addServerGroup(grpName, targetedServers, includesAdmin);
                    cge.addAppSvcGroupMapping(appSvcGrpName, grpName);
                }
            }
        }
    }
    
    /**
     * It returns the server or cluster names that the application service targets to.
     *
     * Subclass override if it is appropriate to the specific type of template.
     * 
     * @param type  application service type
     * @param name  application service name 
     * @param config template domain config
     * @return      an list of server or cluster names that the target to.
     */
    public Collection<String> getTargets(String type, String name, ConfigAspect config)
    {
        // The base template knows no targets. Returning null makes updateTopology skip every group
        // that has services, so topology updates take effect only where a subclass overrides this.
        return null;
    }

    public void setStringsubs(StringSubstitutionWrapper s)
    {
        _stringsubs = s;
    }
    
    public StringSubstitutionWrapper getStringsubs()
    {
        return _stringsubs;
    }
    
    public boolean hasStringsubs()
    {
      return _stringsubs != null;
    }

    public SecurityInfo getSecurityInfo()
    {
        return _securityInfo;
    }
    
    public void setSecurityInfo(SecurityInfo si)
    {
        _securityInfo = si;
    }
    
    public boolean hasSecurityInfo()
    {
        return _securityInfo != null;
    }

    public StartScriptContainer getStartScript()
    {
        return _startScript;
    }
    
    public void setStartScript(StartScriptContainer s)
    {
        _startScript = s;
    }
    
    public JVMConfigurationType getJVMConfiguration()
    {
        return _jvmConfigurationType;
    }
    
    public void setJVMConfiguration(JVMConfigurationType configurationType)
    {
        _jvmConfigurationType = configurationType;
    }
    
    public boolean hasJVMConfiguration()
    {
        // Also needs at least one server topology entry, so a configuration with none counts as
        // absent.
        return _jvmConfigurationType != null && _jvmConfigurationType.getServerTopologyArray().length > 0;
    }
    
    public boolean hasStartScript()
    {
        // Also false when the container reports itself empty.
        return _startScript != null && !_startScript.isEmpty();
    }

    public Map<String, String> getEmbeddedScripts()
    {
        return _embeddedScripts;
    }
    
    public void setEmbeddedScripts(Map<String, String> embeddedScripts)
    {
        _embeddedScripts = embeddedScripts;
    }
    
    public boolean hasEmbeddedScripts()
    {
        return _embeddedScripts != null && !_embeddedScripts.isEmpty();
    }
    
    public boolean hasEmbeddedScript(String scriptName)
    {
        // Goes through hasEmbeddedScripts, so a null map gives false here and null from
        // getEmbeddedScript instead of throwing.
        return hasEmbeddedScripts() && _embeddedScripts.containsKey(scriptName);
    }
    
    public String getEmbeddedScript(String scriptName)
    {
        return hasEmbeddedScripts() ? _embeddedScripts.get(scriptName) : null;
    }
       
    public File getScriptFile()
    {
        // the template location serves as the script file
        return getLocation();
    }
    
    public boolean replaceComponent(ConfigAspect component,
                                    ConfigAspect rootAspect)
    {
        if (_log.isLoggable(Level.FINE))
            _log.fine("Attempting to replace component: " + component.getString(
                AspectTypeMap.NAME) + " of type: " +
                component.getAspectClass().getName() + " in " + getInfo().getName());
        // Removal and addition are independent. If no same-named component exists, the removal
        // returns false but the add still happens. Example: replacing "ds1" when it is absent adds
        // it and returns false, so false does not mean the tree is unchanged.
        Class componentClazz = component.getAspectClass();
        boolean removed = removeComponent(componentClazz,
                            component.getString(AspectTypeMap.NAME), rootAspect);
        boolean added = addComponent(component, rootAspect);
        if (_log.isLoggable(Level.FINE))
            _log.fine("Component: " + component.getString(
                AspectTypeMap.NAME) + " of type: " +
                componentClazz.getName() + " was replaced in " + getInfo().getName());
        return (removed && added);
    }
    
    public boolean addComponent(ConfigAspect component,
                                ConfigAspect rootAspect)
    {
        Class componentClazz = component.getAspectClass();
        if (_log.isLoggable(Level.FINE))
            _log.fine("Attempting to add component: " + component.getString(
                AspectTypeMap.NAME) + " of type: " +
                componentClazz.getName() + " to " + getInfo().getName());
        boolean wasAdded = false;
        // The aspect helper maps the aspect class to the child type name under which rootAspect
        // stores such beans. Any exception from addBeanValue is logged at SEVERE and reported as
        // false.
        String typeName =
            ConfigAspectManager.getAspectHelper().getTypeName(componentClazz);
        try
        {
            rootAspect.addBeanValue(typeName, component);
            wasAdded = true;
            if (_log.isLoggable(Level.FINE))
                _log.fine("Added: " + component.getString(
                    AspectTypeMap.NAME) + " to " + getInfo().getName());
        }
        catch (Exception x)
        {
            _log.log(Level.SEVERE, "Error attempting to add component: " +
                     component.getString(
                         AspectTypeMap.NAME) + " of type: " +
                     componentClazz.getName(), x);
        }
        return wasAdded;
    }

    public boolean removeComponent(Class componentClazz, String componentName)
    {
        // Short form that searches this template's own domain config.
        return removeComponent(componentClazz, componentName, getDomainConfig());
    }
    
    public boolean removeComponent(Class componentClazz,
                                   String componentName,
                                   ConfigAspect rootAspect)
    {
        if (_log.isLoggable(Level.FINE))
            _log.fine("Attempting to remove component: " + componentName +
                " of type: " +
                componentClazz.getName() + " from " + getInfo().getName());
        boolean wasRemoved = false;
        // Nothing is removed when no component has exactly this name. Only the first match found
        // is removed.
        ConfigAspect component =
            findComponent(componentClazz, componentName, rootAspect);
        if (component != null)
        {
            String typeName =
                ConfigAspectManager.getAspectHelper().getTypeName(componentClazz);
            try
            {
                rootAspect.removeBeanValue(typeName, component);
                wasRemoved = true;
                if (_log.isLoggable(Level.FINE))
                    _log.fine("Removed: " + component.getString(AspectTypeMap.NAME) +
                        " from " + getInfo().getName());
            }
            catch (Exception x)
            {
                _log.log(Level.SEVERE, "Error attempting to remove component: " +
                         componentName + " of type: " +
                         componentClazz.getName(), x);
            }
        }
        return wasRemoved;
    }
    
    public ConfigAspect findComponent(ConfigAspect component,
                                      ConfigAspect rootAspect)
    {
        Class componentClazz = component.getAspectClass();
        // Searches by the component's class and its NAME value, so any same-named aspect of that
        // type counts as found.
        return findComponent(componentClazz,
                             component.getString(AspectTypeMap.NAME),
                             rootAspect);
    }
    
    public ConfigAspect findComponent(Class componentClazz,
                                      String componentName,
                                      ConfigAspect rootAspect)
    {
        if (_log.isLoggable(Level.FINE))
            _log.fine("Attempting to find component: " + componentName +
                " of type: " +
                componentClazz.getName() + " in " + getInfo().getName());
        try
        {
            String typeName =
                ConfigAspectManager.getAspectHelper().getTypeName(componentClazz);
            ConfigAspect[] aspects = rootAspect.getBeanValueArray(typeName);
            // Returns the first aspect whose NAME equals componentName exactly. Aspects without a
            // name never match, so a null componentName finds nothing. Any exception, such as one
            // from a null rootAspect, is logged and turned into null.
            for (ConfigAspect aspect : aspects)
            {
                String name = aspect.getString(AspectTypeMap.NAME);
                if (name != null && name.equals(componentName))
                {
                    if (_log.isLoggable(Level.FINE))
                        _log.fine("Found component: " + name);
                    return aspect;
                }
            }
            return null;
        }
        catch (Exception x)
        {
            _log.log(Level.SEVERE, "Error attempting to find component: " +
                     componentName + " of type: " +
                     componentClazz.getName(), x);
            return null;
        }
    }

    public ConfigAspect findComponentById(Class componentClazz,
                                      String componentId,
                                      ConfigAspect rootAspect)
    {
        if (_log.isLoggable(Level.FINE))
            _log.fine("Attempting to find component ID: " + componentId +
                " of type: " +
                componentClazz.getName() + " in " + getInfo().getName());
        try
        {
            String typeName =
                ConfigAspectManager.getAspectHelper().getTypeName(componentClazz);
            ConfigAspect[] aspects = rootAspect.getBeanValueArray(typeName);
            // Same scan as findComponent, but it compares the ID attribute instead of NAME.
            for (ConfigAspect aspect : aspects)
            {
                String id = aspect.getString(AspectTypeMap.ID);
                if (id != null && id.equals(componentId))
                {
                    if (_log.isLoggable(Level.FINE))
                        _log.fine("Found component: " + id);
                    return aspect;
                }
            }
            return null;
        }
        catch (Exception x)
        {
            _log.log(Level.SEVERE, "Error attempting to find component ID: " +
                     componentId + " of type: " +
                     componentClazz.getName(), x);
            return null;
        }
    }

    public ConfigAspect updateComponent(ConfigAspect component, ConfigAspect rootAspect)
    {
      // defaults to adding the component without replacing an existing one
      return updateComponent(component, rootAspect, false);
    }
    
    public ConfigAspect updateComponent(ConfigAspect component, 
                                        ConfigAspect rootAspect,
                                        boolean replace)
    {
        // Returns the clone that was inserted. It returns null when either argument is null, or
        // when replace is false and a same-named component already exists; in both cases the tree
        // is left unchanged.
        ConfigAspect tempAspect = null;
        if (component != null && rootAspect != null)
        {
            if (replace)
            { 
              // Inserts the result of AspectHelper.cloneConfigAspect rather than the argument
              // itself, and ignores replaceComponent's result flag.
              tempAspect = AspectHelper.cloneConfigAspect(component);
              this.replaceComponent(tempAspect, rootAspect);
            }
            else
            {
              ConfigAspect found = this.findComponent(component, rootAspect);
              if (found == null)
              {
                  tempAspect = AspectHelper.cloneConfigAspect(component);
                  this.addComponent(tempAspect, rootAspect);
              }
            }
        }
        return tempAspect;
    }
    
    public void clearAssignment(String[] type)
    {
        // Keys compare by identity, so only an entry stored under this same array instance is
        // removed.
        synchronized(_assignmentMap)
        {
            _assignmentMap.remove(type);
        }
    }
    
    public void clearAssignments()
    {
        synchronized(_assignmentMap)
        {
            _assignmentMap.clear();
        }
    }
    
    public boolean hasAssignment(String[] type)
    {
        synchronized (_assignmentMap)
        {
            return _assignmentMap.containsKey(type);
        }
    }

    /**
     * Any type reference within the assignment is processed since the 
     * construction of the assignment parses all referenced types within the template.
     * 
     * @param type (optional) a list of template simple alias names
     * @return rootAssignment.  
     */
    public AssignmentTree getAssignment(String[] type)
    {  
        AssignmentTree assign;
        // Lookup and creation run under one lock, so concurrent calls with the same array build at
        // most one tree. A null result from createAssignment is not cached, so the next call tries
        // again.
        synchronized (_assignmentMap)
        {
            assign = _assignmentMap.get(type);
            if (assign == null)
            {
                assign = 
                  AssignmentTreeManager.getAssignmentTreeDefinition().createAssignment(this, type);
                if (assign != null)
                    _assignmentMap.put(type, assign);
            }
        }

        return assign;
    }

    public void setTemplateProperties(Properties properties)
    {
      _properties = properties;
    }

    public Properties getTemplateProperties()
    {
      return _properties;
    }
    
    public boolean hasTemplateProperties()
    {
      return _properties != null; 
    }
    
    public String getOracleHomeSymbol() 
    { 
      return _ohSymbol; 
    }
    
    /**
     * Get the component versions and create symbols for each component.
     * 
     * Note:  In terms of standard or custom, we care about the symbols in that we
     * will use the symbol assigned to the root oracle home where the template is located.
     * That template symbol so assigned will be then used with all string substitutions.  
     * 
     * Note:  For a custom template at this point we have no knowledge, can't guess, can't derive the actual
     * root oracle homes the product and component specific function areas listed in the template 
     * will be chosen against, therefore we log out symbols processed and versions of components 
     * that will be treated as pre-requisites.
     * 
     * @exception CommonException thrown if components not found, etc ...
     * 
     * @return the symbol to root oracle home map
     */
    protected Map<String, File> mapComponentSymbols() throws CommonException
    {
      Map<String, File> symbolHomeMap = new HashMap<String, File>();
      // MW_HOME must already be stored in the object store, because new File((String) null) throws
      // NullPointerException.
      IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
      // MW_HOME should be there.
      File fmwHome = new File((String) objstr.retrieveObject("MW_HOME"));
      InventoryMgr fmwInventory; 
      try 
      {
        // An inventory failure is logged and rethrown as CommonException, which ends the mapping.
        fmwInventory = InventoryMgr.getInstance(fmwHome);
      }
      catch (InventoryException ie)
      {
        _log.log(Level.SEVERE,"Failed to get inventory for " + fmwHome, ie);
        throw new CommonException("Cannot get inventory", ie);
      }
      // A standard template resolves exactly one home, taken from its product catalog. A custom
      // template resolves one home for each component reference it keeps.
      boolean std_tmpl = isStandardTemplate();
      
      InventoryMgr.GdrComponent invComp;
      CompRef compRef;
      File prodInstallDir;
      String symbol;
      
      // get the product installed by the template 
      if (std_tmpl) 
      {
        _log.fine("Processing Standard template " + getLocation().getPath());
        // A standard template's catalog must be a ProductTemplateCatalog, or the cast throws
        // ClassCastException.
        prodInstallDir = ProductTemplateCatalog.class.cast(getCatalog()).getProductHome();
        if (prodInstallDir == null)
        {
          throw new CommonException("Unable to get Product Directory for standard Template "+
                                    getLocation().getAbsolutePath());
        }

        invComp = null;
        compRef = null;
        // lookup the component in the template component reference list
        if (getInfo().sizeOfCompRefArray() > 0) 
        {
          // Only the first component reference is used. A match inside the product home is
          // preferred; failing that, a match anywhere in the inventory is accepted with a warning.
          compRef = getInfo().getCompRefArray(0);
          
          // we want to find that installed in the expected home with the matching version.  
          invComp = fmwInventory.findMatchingComponent(compRef.getName(),
                                                       compRef.getVersion(),
                                                       prodInstallDir);
          if (invComp == null)
          {
            invComp = fmwInventory.findMatchingComponent(compRef.getName(), compRef.getVersion(), null);
            if (invComp == null)
              _log.warning("Could not find component name '" +
                           compRef.getName() + "' version '" + compRef.getVersion() + "'");
            else
            {
              _log.warning("Component reference in different product home for " + compRef.getName() + " version " + compRef.getVersion());
            }
          }

        }
        
        // if we found one set the symbol according to value defined in inventory else
        // create one.
        if (invComp != null) 
        {
          // invComp is only set when a reference existed, so compRef is non-null here. Example:
          // component "My Comp" at version "1.2.3" in product directory "prod" gives
          // "My_Comp_1.2.3/prod_ORACLE_HOME", and the reference takes the inventory's version.
          symbol = makeSymbol(invComp, prodInstallDir);
          compRef.setSymbol(symbol);
          compRef.setVersion(invComp.getVersion());
          _log.info("Setting symbol for component " + compRef.getName() + " version " + 
                    compRef.getVersion() + " to " + symbol);
        }
        else 
        {
          // no installed component found, generate the reference
          if (compRef == null) 
          {
            _log.info("Adding component reference");
            compRef = getInfo().addNewCompRef();
          }
          // either way complete the ref
          String version = "0.0.0.0";
          compRef.setName(prodInstallDir.getName());
          compRef.setVersion(version);
          symbol = "Generated_" + prodInstallDir.getName() + '_' +
                                    version + OH_SUFFIX;
        }
        // Set in both branches, so the reference and the template end up with the same symbol.
        compRef.setSymbol(symbol);
        setSymbol(symbol);
        // register the oracle home symbols in the object store
        objstr.storeObject(symbol, prodInstallDir.getAbsolutePath().replace('\\','/'));
        // Besides the global entry under the symbol, the template's own store gets ORACLE_HOME and
        // PRODUCT_HOME. All three entries hold the same path with backslashes turned into forward
        // slashes.
        TemplateObjectStore.getTemplateObjectStore(getLocation()).storeObject("ORACLE_HOME", prodInstallDir.getAbsolutePath().replace('\\','/'));
        TemplateObjectStore.getTemplateObjectStore(getLocation()).storeObject("PRODUCT_HOME", prodInstallDir.getAbsolutePath().replace('\\','/'));
        symbolHomeMap.put(symbol, prodInstallDir);
        // Kept so that getOracleHomeSymbol, and through it setupTemplateObjectStore, can return
        // it.
        _ohSymbol = symbol;        
      }
      else
      {
        // figure out component names and versions
        int indx = 0;
        // A template without a location is shown in log messages as <name>.
        String tmplPath = getLocation() == null ? '<' + getInfo().getName() + '>' 
                                                : getLocation().getPath();
        _log.fine("Processing Custom template " + tmplPath);
        
        for (CompRef cr : getInfo().getCompRefArray())
        {
          compRef = cr;
          String version = compRef.getVersion();
          symbol = compRef.getSymbol();
          // check for version and symbol
          if (version == null || symbol == null || version.length() == 0 || symbol.length() == 0)
          {
            _log.severe("Component reference is missing required version or symbol--skipping: " +
                        "template=" + tmplPath + " component ref=" + compRef.getName());
            // removeCompRef moves later references down, so indx is not advanced on removal and
            // stays in step with the live list. Example: for refs [a, b] with a missing its
            // symbol, a is removed at 0; b then sits at 0 and is processed there before indx
            // becomes 1.
            getInfo().removeCompRef(indx);
          }
          else
          {
            indx++;
            List<InventoryMgr.GdrComponent> comps = fmwInventory.findMatchingComponents(compRef.getName(), version);
            File prodHome = null;
            if (comps.size() != 0)
            {
              boolean found = false;
              // Only the product directories of the first matching component are considered. A
              // directory whose name appears in the symbol as "/dir_ORACLE_HOME" wins; otherwise
              // the first directory in the set's iteration order is the default.
              Set<File> dirs = fmwInventory.getProductDirs(comps.get(0));
              for (File dir : dirs) {
                if (symbol.contains(NAME_SEP + dir.getName() + OH_SUFFIX))
                {
                  prodHome = dir;
                  found = true;
                  break;
                }
                
                // save first as default.
                if (prodHome == null) {
                  prodHome = dir;
                }
              }
              
              if (!found)
              {
                _log.info("Preferred product home not found for component reference " + compRef);
                // When no directory matches, the directory named in the symbol is tried directly
                // under MW_HOME and, if it exists, replaces the default.
                Matcher dirMatcher = DIR_PATTERN.matcher(symbol);
                if (dirMatcher.matches())
                {
                  File prefProdHome = new File(fmwHome, dirMatcher.group(1));
                  if (prefProdHome.exists())
                    prodHome = prefProdHome;
                }
              }
            }
            else 
            {
              prodHome = specialComponentMatch(compRef);
            }
            
            if (prodHome == null)
            {
              // An unresolved home throws, except during a config extension. There the reference
              // is skipped and stays out of both the map and the object store.
              if (!ConfigExtensionManager.getManagerInstance().getHandler().isConfigExtension())
              {
                throw new CommonException("Required component home not found for component '" + 
                                          compRef.getName() + "' version '" + version + "' in the MW_HOME: " + fmwHome);
              }
            }
            else 
            {
              // cannonicalize the path and register with the environment
              prodHome = FileUtils.getFile(prodHome);
              symbolHomeMap.put(symbol, prodHome);
              objstr.storeObject(symbol, prodHome.getAbsolutePath().replace('\\','/'));
            }
            
          }
        }      
      }
      // Keys are symbols. A standard template's map has one entry; a custom template's map has one
      // entry for each reference that resolved.
      return symbolHomeMap;
    }
    
    private static String makeSymbol(InventoryMgr.GdrComponent invComp, File prodInstallDir)
    {
      // Spaces in the component name become underscores; the version and the directory name are
      // used as they are.
      StringBuffer sb = new StringBuffer();
      sb.append(invComp.getName().replace(' ', '_')).append(SYMBOL_SEP);
      sb.append(invComp.getVersion()).append(NAME_SEP);
      sb.append(prodInstallDir.getName());
      sb.append(OH_SUFFIX);
      return sb.toString();
    }
 
    // a component with version 0.0.0.0 maps to the directory of that name under MW_HOME, if it exists
    public File specialComponentMatch(CompRef compRef)
    {
        File prodDir = null;
        // Needs MW_HOME in the object store, as mapComponentSymbols does.
        IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
        // MW_HOME should be there.
        File fmwHome = new File((String) objstr.retrieveObject("MW_HOME"));
        
        // An exact string match: "0.0.0" or a null version never matches.
        if ("0.0.0.0".equals(compRef.getVersion()))
        {
          prodDir = new File(fmwHome, compRef.getName());
          if (!prodDir.exists())
            prodDir = null;
        }
        return prodDir;
    }
    
    public abstract AbstractTemplate getDeepCopy();
    
    /**
     * Gets the name of the administration server set in the configuration, or null if none set.
     * @return The name of the admin server, or null.
     */
    public String getAdminServerName()
    {
        // Null when getAdminServer returns nothing. In that case updateTopology compares server
        // names against null, so no server is treated as the admin server.
        ConfigAspect adminServer = getAdminServer();
        if (adminServer != null)
            return adminServer.getString(AspectTypeMap.NAME);
        else
            return null;
    }

    @Override
    public Map<String, File> getSymbolHomeMap() 
    {
      // Returns the field itself, so changes made by a caller are seen by later lookups in
      // addTemplateToDomainInfo.
      return _symbolHomeMap;
    }

    /**
     * Sets up an object store for the template passed in
     * @param template Template to set up an object store for
     * @return the template's oracle home symbol wrapped in '$' for a standard template, otherwise null
     * @throws CommonException
     */
    protected String setupTemplateObjectStore(AbstractTemplate template) throws CommonException {
      String ohVar = null;
      // Resolving the given template's symbols registers them in the object store and adds them to
      // this template's map. A symbol already present is overwritten with the new home.
      _symbolHomeMap.putAll(template.mapComponentSymbols());
      String symbol = template.getOracleHomeSymbol();
      if (template.isStandardTemplate())
      {
        // Example: symbol "X_1.0/prod_ORACLE_HOME" gives "$X_1.0/prod_ORACLE_HOME$". A custom
        // template gets null even if it has a symbol.
        ohVar = '$' + symbol + '$';
      }    
      return ohVar;
    }
    
    /**
     * Replaces $ORACLE_HOME$ and $PRODUCT_HOME$ with the given value. Verifies that
     * only Standard templates reference these variables
     * @param template Template to check IsStandardTemplate for error checking
     * @param aspect Aspect being processed
     * @param name Name of the property with the path
     * @param value Value to substitute
     * @throws CommonException
     */
    protected void substituteTemplateVals(Template template, ConfigAspect aspect, String name, String value) throws CommonException {
      // A property that is not set is left alone.
      String path = aspect.getString(name);
      if (path == null) {
        return;
      }
      
      // Every occurrence of both tokens is replaced with the same value. Example:
      // "$ORACLE_HOME$/lib/a.jar" with value "/opt/oh" becomes "/opt/oh/lib/a.jar".
      if (template.isStandardTemplate())
      {
        // Replace the strings
        path = path.replace("$ORACLE_HOME$", value);
        path = path.replace("$PRODUCT_HOME$", value);
        
        // Update the config
        aspect.setString(name, path);
      }
      // Error out if they tried referencing these variables in a custom template
      else if (path.contains("$ORACLE_HOME$") || path.contains("$PRODUCT_HOME$")) 
      {
        // When both tokens occur, $ORACLE_HOME$ is the one named in the message.
        String var = path.contains("$ORACLE_HOME$") ? "$ORACLE_HOME$" : "$PRODUCT_HOME$";
        
        // If the custom template lies inside the product home of a catalogued template with the
        // same name and version, the message names that template as the one it duplicates.
        TemplateInfoHolder dup = getDuplicate(template);
        String msg;
        if (dup != null)
          msg = "Template " + template.getLocation() + " is a duplicate of " + 
                          dup.getLocation() + " and cannot reference " + var;
        else
          msg = "Custom Template cannot reference " + var + ": " 
                + " '" + template.getLocation();
        throw new CommonException(msg);
      }
    }

    // Gets the duplicate template if it exists
    private TemplateInfoHolder getDuplicate(Template template)
    {
      File location = template.getLocation();
      if (location == null) {
        return null;
      }
      // Reads the domain namespace, whereas mapComponentSymbols uses NAME_SPACE. A missing or
      // blank MW_HOME falls back to BEAHOME, and with neither set there is no duplicate.
      IObjectStore objstr =
        ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
      String home = objstr.getString("MW_HOME");
      if (home == null || home.trim().isEmpty()) {
        home = objstr.getString("BEAHOME");
      }
      if (home != null)
      {
        GlobalTemplateCatalog catalog = TemplateCatalogFactory.getGlobalCatalog(home);
        if (catalog != null) {
          List<TemplateInfoHolder> templates = catalog.getTemplates(template.getInfo().getName(), template.getInfo().getVersion());
          if (templates != null && !templates.isEmpty())
          {
            // return the catalog template whose product dir contains the current template
            String path = FileUtils.getFile(location).getPath();
            for (TemplateInfoHolder holder : templates) {
              // Only templates from product catalogs count. The first one whose product home
              // contains this template's location is returned.
              if (holder.getCatalog() instanceof ProductTemplateCatalog)
              {
                File prodDir = FileUtils.getFile(((ProductTemplateCatalog)holder.getCatalog()).getProductHome()); 
                if (path.startsWith(prodDir.getPath() + File.separator))
                {
                  return holder;
                }
              }
            }
          }
        }
      }
      return null;
    }
    
    protected void addTemplateToDomainInfo(AbstractTemplate template) 
    {
      // Does nothing without domain info or a template. Each component reference is recorded with
      // the home this template's symbol map holds for its symbol, which is null if that symbol was
      // never mapped here.
      if (_domainInfo != null && template != null) 
      {
        _domainInfo.addApplicationTemplateInfo(template);
        for (CompRef compRef : template.getInfo().getCompRefArray()) {
          _domainInfo.addInstallComp(new DomainInfo.InstallCompInfo(compRef.getName(),
                                                                    compRef.getVersion(),
                                                                    compRef.getSymbol(),
                                                                    getSymbolHomeMap().get(compRef.getSymbol())));
        }

        for (FunctionArea functionArea : template.getInfo().getFunctionArray())
        {
          // Only the name of each function area is recorded.
          _domainInfo.addFunctionAreaInfo(new DomainInfo.FunctionAreaInfo(functionArea.getName()));
        }
      }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TemplateConfigHistory getTemplateConfigHistory() {
      return _templateConfigHistory;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setTemplateConfigHistory(TemplateConfigHistory templateConfigHistory)
    {
      _templateConfigHistory = templateConfigHistory;
    }

    @Override
    public com.oracle.cie.domain.xml.filedefinition.FileDefinitionType getFileDefinition()
    {
      return _fileDefintion;
    }

    @Override
    public void setFileDefinition(com.oracle.cie.domain.xml.filedefinition.FileDefinitionType fileDefinition)
    {
      _fileDefintion = fileDefinition;
    }

    @Override
    public boolean hasFileDefinition() 
    {
      return _fileDefintion != null;
    }
    
    public FileDefinitionType getFileReconfigDefinition()
    {
      return _fileReconfigDefinition;
    }
    
    public void setFileReconfigDefinition(FileDefinitionType fileReconfigDefinition)
    {
      _fileReconfigDefinition = fileReconfigDefinition;
    }

    @Override
    public ConfigMappingType getConfigMapping()
    {
      return _configMapping;
    }

    @Override
    public void setConfigMapping(ConfigMappingType configMapping)
    {
      _configMapping = configMapping;
    }
    
    @Override
    public boolean hasConfigMapping() 
    { 
      return _configMapping != null; 
    }

    /**
     * Sets the DatasourceInfo object on this template.
     * 
     * @param dbInfo
     */
    public void setDatasourceInfo(DatasourceInfo dbInfo) {
      _datasourceInfo = dbInfo;
    }
    
    /**
     * Return the DatasourceInfo object for this template.
     * 
     * @return the DatasourceInfo, or null if none set
     */
    public DatasourceInfo getDatasourceInfo() {
      return _datasourceInfo;
    }
    
    /**
     * Returns the templateDatabaseInfo
     * @return the templateDatabaseInfo
     */
    public TemplateDatabaseInfoType getTemplateDatabaseInfo() {
      return _templateDatabaseInfo;
    }

    /**
     * Sets the database info and marks it as merged
     * @param templateDatabaseInfo the templateDatabaseInfo to set
     */
    public void setTemplateDatabaseInfo(TemplateDatabaseInfoType templateDatabaseInfo) {
      // Setting the info always marks it merged, whatever the flag held before.
      _isTemplateDatabaseInfoMerged = true;
      _templateDatabaseInfo = templateDatabaseInfo;
    }
    
    /**
     * Returns true if database info has been merged; true by default.
     * @return isTemplateDatabaseInfoMerged true if merged, false otherwise
     */
    public boolean isTemplateDatabaseInfoMerged()
    {
      return _isTemplateDatabaseInfoMerged;
    }
    
    /**
     * Set to true if the database info has been merged.  
     * @param isMerged true if already merged, false if it needs to be merged
     */
    public void setTemplateDatabaseInfoMerged(boolean isMerged) {
      _isTemplateDatabaseInfoMerged = isMerged;
    }
    
    public ConfigSecurityType getConfigSecurity()
    {
      return _configSecurity;
    }

    public void setConfigSecurity(ConfigSecurityType securityType)
    {
      _configSecurity = securityType;
    }

    public boolean hasConfigSecurity()
    {
      return _configSecurity != null;
    }
 public SoaConfigurationType getSoaConfiguration()
    {
      return _soaConfigurationType;
    }

    public void setSoaConfiguration(SoaConfigurationType soaConfigurationType)
    {
      _soaConfigurationType = soaConfigurationType;
    }

    public boolean hasSoaConfiguration()
    {
      return _soaConfigurationType != null;
    }


    public PropertiesType getTokensFile()
    {
      return _proeprtiesType;
    }

    public void setTokensFile(PropertiesType propertiesType)
    {
      _proeprtiesType = propertiesType;
    }

    public boolean hasTokensFile()
    {
      return _proeprtiesType != null;
    }
    
    public CredentialsType getCredentials()
    {
      return _credentials;
    }

    public void setCredentials(CredentialsType credentials)
    {
      _credentials = credentials;
    }

    public boolean hasCredentials()
    {
      return _credentials != null;
    }
    
    public CredentialsInfoType getCredentialsInfo()
    {
      return _credentialsInfo;
    }

    public void setCredentialsInfo(CredentialsInfoType credentialsInfo)
    {
      _credentialsInfo = credentialsInfo;
    }

    public boolean hasCredentialsInfo()
    {
      return _credentialsInfo != null;
    }
    

 public KeystoreType getKeystore()
    {
      return _keystore;
    }

    public void setKeystore(KeystoreType keystore)
    {
      _keystore = keystore;
    }

    public boolean hasKeystore()
    {
      return _keystore != null;
    }
    
  public ConfigSecurityFilesType getConfigSecurityFiles()
    {
      return _configSecurityFilesType;
    }

    public void setConfigSecurityFiles(ConfigSecurityFilesType configSecurityFilesType)
    {
      _configSecurityFilesType = configSecurityFilesType;
    }

    public boolean hasConfigSecurityFiles()
    {
      return _configSecurityFilesType != null;
    }

    public ConfigOwsmType getConfigOwsm()
    {
      return _configOwsmType;
    }

    public void setConfigOwsm(ConfigOwsmType configOwsmType)
    {
      _configOwsmType = configOwsmType;
    }

    public boolean hasConfigOwsm()
    {
      return _configOwsmType != null;
    }
   public ConfigOwsmResourcesType getConfigOwsmResources()
    {
      return _configOwsmResourcesType;
    }

    public void setConfigOwsmResources(ConfigOwsmResourcesType configOwsmResourcesType)
    {
      _configOwsmResourcesType = configOwsmResourcesType;
    }

    public boolean hasConfigOwsmResources()
    {
      return _configOwsmResourcesType != null;
    }

    public SystemCompConfigType getCamConfigurationType()
  {
      return _systemCompConfigType;
  }

    public void setCamConfigurationType(SystemCompConfigType camConfig)
  {
      _systemCompConfigType = camConfig;
  }
    public boolean hasCamConfiguration()
  {
      return _systemCompConfigType != null;
  }
    /**
     * Subclasses alone read and write the _FEHostUpdated flag, through this setter and
     * isFEHostUpdated.
     */
    protected void setFEHostUpdated(boolean updated){
      _FEHostUpdated = updated;
    }
    protected boolean isFEHostUpdated()
    {
      return _FEHostUpdated;
    }
    
}
