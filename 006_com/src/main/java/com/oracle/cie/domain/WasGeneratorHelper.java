/*
 * Prepares a WebSphere template for configuration generation and assembles the wsadmin Jython
 * fragments that persist it. createGenerator first fills the NAME_SPACE object store with
 * directory and home variables and rewrites $var$ paths. It then adjusts JDBC providers, SIBus
 * members and JMS provider endpoints in place before handing the template to WasConfigGenerator.
 * The static builders turn per-schema diff trees, variables, Oracle Home registrations, Documents
 * Manager content and embedded template scripts into script text, and postProcessPersistScript
 * reduces the result to one trailing AdminConfig.save(). State is shared through the process-wide
 * object stores, the DocumentsManager singleton and a system property, so results depend on what
 * earlier steps stored there.
 */
package com.oracle.cie.domain;

import static com.oracle.cie.domain.aspect.WasAspectTypeMap.*;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainInfo.InstallCompInfo;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectDiff;
import com.oracle.cie.domain.aspect.ConfigAspectDiffTree;
import com.oracle.cie.domain.aspect.ConfigAspectDiffTree.DiffAction;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;
import com.oracle.cie.domain.jdbc.JdbcProviderService;
import com.oracle.cie.domain.jdbc.JdbcProviderWrapper;
import com.oracle.cie.domain.jdbc.JdbcProviderAspectHelper;
import com.oracle.cie.domain.jdbc.RacDatasourceHandler;
import com.oracle.cie.domain.jdbc.WasTemplateDatabaseInfoHelper;
import com.oracle.cie.domain.security.CredentialException;
import com.oracle.cie.domain.security.WasSecurityHelper;
import com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;
import com.oracle.cie.domain.xml.was.variable.KeyValueType;
import com.oracle.cie.domain.xml.was.variable.TargetType;
import com.oracle.cie.domain.xml.was.variable.VariableGroupType;
import com.oracle.cie.domain.xml.was.variable.WasVariableInfoType;
import com.oracle.cie.was.jython.DmgrConfigurationHelper;
import com.oracle.cie.was.jython.PersistScriptBuilder;
import com.oracle.cie.was.jython.PersistScriptBuilderException;
import com.oracle.cie.was.jython.PersistWasVariableProcessor;
import com.oracle.cie.was.jython.WasConfig;
import com.oracle.cie.was.jython.WasSecurityConfigurator;
import com.oracle.cie.was.util.OracleHomesInfoHelper;
import com.oracle.cie.was.util.OracleHomesInfoReader;
import com.oracle.cie.was.util.TempFileHandler;
import com.oracle.cie.was.wsadmin.DocumentsManager;
import com.oracle.cie.was.wsadmin.Repository;
import com.oracle.cie.was.wsadmin.WsadminException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements {@link GeneratorHelper} for WebSphere domains.
 */
public class WasGeneratorHelper implements GeneratorHelper
{
    /**
     * Returns the shared helper instance, creating it on first use.
     */
    public static WasGeneratorHelper getInstance()
    {
        if(_instance == null)
        {
            _instance = new WasGeneratorHelper();
        }

        return _instance;
    }
    
    /**
     * Lazily filled by getInstance; the constructor is private, so getInstance is the only route
     * to an instance.
     */
    private static WasGeneratorHelper _instance = null;
    /**
     * Object-store key in NAME_SPACE: for a template without children, getRegisterOracleHomeScript
     * registers homes only when this key holds REGISTER_ORACLE_HOMES_PRIMITIVE or the global
     * script is non-blank.
     */
    public static final String REGISTER_ORACLE_HOMES = "REGISTER_ORACLE_HOMES"; 
    public static final String REGISTER_ORACLE_HOMES_PRIMITIVE = "REGISTER_ORACLE_HOMES_PRIMITIVE";
    /**
     * Cell-relative folder used by getBootstrapDir and createBootstrapDir; the readMe file named
     * below is what createBootstrapDir saves into it so that the folder comes into being.
     */
    public static final String ORACLE_FMWCONFIG_BOOTSTRAP = "oracle/fmwconfig/bootstrap";
    public static final String ORACLE_FMWCONFIG_BOOTSTRAP_READ_ME = "readMe.txt";
    
    private WasGeneratorHelper()
    {
        // Intentionally empty constructor
    }
    
    private static final Log _log = LogFactory.getLog(WasGeneratorHelper.class);
    
    /**
     * Both of these strings are stripped everywhere by postProcessPersistScript, which then
     * appends a single AdminConfig.save() as the last line.
     */
    public static final String ADMIN_CONFIG_SAVE = "AdminConfig.save()";
    
    public static final String END_CONFIG = "OracleMWConfig.endConfig()";

    /**
     * Emitted by getEmbeddedScript around each template's embedded script: the set call takes the
     * template location and the clear call follows the script body.
     */
    public static final String SET_CURRENT_TEMPLATE = "FinalPYConfig.setCurrentTemplate";
    
    public static final String CLEAR_CURRENT_TEMPLATE = "FinalPYConfig.clearCurrentTemplate";
    
    /**
     * Jar-entry prefix for documents in extractTemplateFiles; the rest of the entry path becomes
     * the cell-relative path registered with DocumentsManager.
     */
    public static final String CONFIG_WAS_ORACLE_DIR = "config-was/oracle/";
    
    /**
     * System property name that createBootstrapDir sets to the local path computed by
     * getBootstrapDir.
     */
    public static final String CIE_WAS_BOOTSTRAP_DIR = "oracle.cie.was.bootstrap.dir";

    /* (non-Javadoc)
     * @see com.oracle.cie.domain.GeneratorHelper#getErrorMessage(int)
     */
    public String getErrorMessage(final int errorCode)
    {
        // No text per error code is supplied here; callers get null for every code.
        return null;
    }

    /* (non-Javadoc)
     * @see com.oracle.cie.domain.GeneratorHelper#getErrorMessage(int, java.lang.String)
     */
    public String getErrorMessage(final int errorCode, final String resourceSuffix)
    {
        return null;
    }

    /* (non-Javadoc)
     * @see com.oracle.cie.domain.GeneratorHelper#getSuccessMessage(com.oracle.cie.domain.ConfigTarget, com.oracle.cie.domain.Template)
     */
    public String getSuccessMessage(final ConfigTarget target, final Template template)
    {
        // Two resource keys, joined as the finish line, a blank line, then the location label
        // followed by a space and the target location.
        final String[] keys = 
        { 
            "WasConfigGenerator.success.finish.text",
            "WasConfigGenerator.location.finish.text"
        };
        
        final StringBuffer sb = new StringBuffer();
        sb.append(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, keys[0]));
        sb.append("\n\n");
        sb.append(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, keys[1]));
        sb.append(' ').append(target.getLocation());
        sb.append('\n');
        
        return sb.toString();
    }

    /* (non-Javadoc)
     * @see com.oracle.cie.domain.GeneratorHelper#createGenerator(com.oracle.cie.domain.Template, com.oracle.cie.domain.ConfigTarget)
     */
    @Override
    public AbstractGenerator createGenerator(Template template, final ConfigTarget target) throws GenerationException
    {
        // Steps run in this order, each changing the template's aspects in place: object store and
        // path substitution, RAC datasource handling, then JDBC providers, bus members and JMS
        // endpoints, before the generator is built on the same template object.
        initGeneratorStore(template);
        RacDatasourceHandler racDatasourceHandler = new RacDatasourceHandler(((WasTemplate)template).getJdbcConfig());
        racDatasourceHandler.process();
        fixJdbcProviders((WasTemplate) template);
        fixBusMembers((WasTemplate) template);
        fixJmsConnectionFactory((WasTemplate) template);
        return new WasConfigGenerator(template);
    }

    /**
     * Keeps PROVIDER_ENDPOINTS of connection factories and activation specs in step with the
     * servers now serving their target; objects without that property or of any other type are
     * skipped. For a cluster target, current members are matched by ID against the unmodified
     * members: new ones get an entry appended, kept ones have host and port updated, departed ones
     * have their entry removed. For a server target only the host and port update applies.
     */
    private void fixJmsConnectionFactory(final WasTemplate template) throws GenerationException
    {
        Collection<ConfigAspect> aspects = WasJmsHelper.getAllJmsObjects(template);

        for(ConfigAspect aspect : aspects)
        {
            if(aspect != null && aspect.getString(PROVIDER_ENDPOINTS) != null)
            {
                if(!aspect.getTypeName().equals(CONNECTION_FACTORY) &&
                   !aspect.getTypeName().equals(QUEUE_CONNECTION_FACTORY) &&
                   !aspect.getTypeName().equals(TOPIC_CONNECTION_FACTORY) &&
                   !aspect.getTypeName().equals(ACTIVATION_SPEC))
                {
                    continue;
                }
                
                ConfigAspect jmsTarget = aspect.getBeanValue(TARGET);
                String jmsTargetCluster = 
                    jmsTarget.contains(CLUSTER) ? jmsTarget.getString(CLUSTER) : null;
                String jmsTargetServer = jmsTarget.getString(SERVER);
                String jmsTargetNode = jmsTarget.getString(NODE);
        
                if(jmsTargetCluster != null)
                {
                    ConfigAspect cluster = WasConfigHelper.getAspectByName(template, SERVER_CLUSTER, jmsTargetCluster);
                    // servers is the cluster's current membership from the assignment tree;
                    // umClusterServers is its membership in the unmodified configuration, and the
                    // two are compared on ID.
                    Collection<ConfigAspect> servers = AssignmentTreeManager.getAssignmentTreeHelper().getServersForCluster(template, cluster);
                    Collection<ConfigAspect> umClusterServers = WasConfigHelper.getUnmodifiedClusterServers(template, jmsTargetCluster);
                    
                    
                    // First pass: every current member absent from the unmodified set counts as
                    // added. Example: current {s1,s2,s3} and unmodified {s1,s2} append an entry
                    // for s3 and pass s1 and s2 to fixProviderEndPoint.
                    for(ConfigAspect server : servers)
                    {
                        boolean added = true;
                        for(ConfigAspect umClsServer : umClusterServers)
                        {
                            if(umClsServer.getString(ID).equals(server.getString(ID)))
                            {
                                added = false;
                                break;
                            }
                        }
                
                        if(added)
                        {
                            addEndPointStringToProviderEndPoint(template, server, aspect);
                        }
                        else
                        {
                            fixProviderEndPoint(template, server, aspect);
                        }
                    }
                    
                    // Second pass: unmodified members no longer in the cluster are removed.
                    // Example: current {s1} and unmodified {s1,s2} drop the entry built from s2's
                    // SIB endpoint.
                    for(ConfigAspect umClsServer : umClusterServers)
                    {
                        boolean removed = true;
                        for(ConfigAspect server : servers)
                        {
                            if(umClsServer.getString(ID).equals(server.getString(ID)))
                            {
                                removed = false;
                                break;
                            }
                        }
                
                        if(removed)
                        {
                            removeEndPointStringFromProviderEndPoint(template, umClsServer, aspect);
                        }
                    }
                }
                else if(jmsTargetNode != null && jmsTargetServer != null)
                {
                    // The server is looked up by name within the node; when none matches, the
                    // endpoints stay as they are.
                    ConfigAspect server = 
                         WasConfigHelper.getAspectByNameAndScope(template, SERVER, jmsTargetServer, jmsTargetNode);
                    if(server != null)
                    {
                        fixProviderEndPoint(template, server, aspect);
                    }
                }
            }
            else
            {
                continue;
            }
        }
    }

    /**
     * Appends one host:port:type entry built from the server's SIB endpoint on the object's target
     * transport chain, comma-separated. Example: 'h1:100:T' plus endpoint h2 and port 200 becomes
     * 'h1:100:T,h2:200:T', T being the chosen messaging type; a server without an endpoint adds
     * nothing.
     */
    private void addEndPointStringToProviderEndPoint(WasTemplate template, ConfigAspect server, ConfigAspect aspect)
    {
        String providerEndPoint = aspect.getString(PROVIDER_ENDPOINTS);
        String chain = aspect.getString(TARGET_TRANSPORT_CHAIN);
        ConfigAspect endPoint = WasJmsHelper.getSIBEndPointForServer(template, server, chain);
        
        // if for some reason there isnt a sibendpoint for the server then nothing can be added to
        // the providerendpoint list so return
        if(endPoint == null)
        {
            return;
        }

        String hostName = endPoint.getString(HOST);
        String port = endPoint.getString(PORT);
        String msgType;
        
        // A chain whose name contains 'Secure' selects the secure bootstrap type; a null chain or
        // any other name selects the basic one. The remove method uses the same rule, so strings
        // it builds compare equal to the ones added here.
        if(chain != null && chain.indexOf("Secure") != -1)
        {
            msgType = BOOTSTRAP_SECURE_MESSAGING;
        }
        else
        {
            msgType = BOOTSTRAP_BASIC_MESSAGING;
        }
        
        String epString = hostName + ":" + port + ":" + msgType;
        
        if(providerEndPoint != null)
        {
           providerEndPoint = providerEndPoint + "," + epString;
        }
        else
        {
            providerEndPoint = epString;
        }
        
        aspect.setString(PROVIDER_ENDPOINTS, providerEndPoint);
    }

    /**
     * Removes the entry for the server's SIB endpoint, built exactly as
     * addEndPointStringToProviderEndPoint builds it, by exact comparison against each
     * comma-separated item.
     */
    private void removeEndPointStringFromProviderEndPoint(WasTemplate template, ConfigAspect server, ConfigAspect aspect)
    {
        String providerEndPoint = aspect.getString(PROVIDER_ENDPOINTS);
        String chain = aspect.getString(TARGET_TRANSPORT_CHAIN);
        ConfigAspect endPoint = WasJmsHelper.getSIBEndPointForServer(template, server, chain);
        
        // if for some reason there isnt a sibendpoint for the server then it wont be part of
        // the providerendpoint list so return
        if(endPoint == null)
        {
            return;
        }

        String hostName = endPoint.getString(HOST);
        String port = endPoint.getString(PORT);
        String msgType;
        
        if(chain != null && chain.indexOf("Secure") != -1)
        {
            msgType = BOOTSTRAP_SECURE_MESSAGING;
        }
        else
        {
            msgType = BOOTSTRAP_BASIC_MESSAGING;
        }
        
        String epString = hostName + ":" + port + ":" + msgType;
        
        String newProviderEndPoint = null;
        
        if(providerEndPoint != null)
        {
            // Example: 'a:1:T,b:2:T,a:1:T' without 'a:1:T' becomes 'b:2:T'; every equal item goes
            // and the rest keep their order.
            String[] eps = providerEndPoint.split(",");
            for(String ep : eps)
            {
                if(!ep.equals(epString))
                {
                    if(newProviderEndPoint != null)
                    {
                        newProviderEndPoint = newProviderEndPoint + "," + ep;
                    }
                    else
                    {
                        newProviderEndPoint = ep;
                    }
                }
            }
        }
        
        // The property is written only when at least one item remains; when none remain it keeps
        // the value it had.
        if(newProviderEndPoint != null)
        {
            aspect.setString(PROVIDER_ENDPOINTS, newProviderEndPoint);
        }
    }

    /**
     * Updates host and port text for a server that also exists in the unmodified configuration.
     * The unmodified server is found by name and node name, the SIB endpoints of both versions are
     * resolved on the object's target transport chain, and where host or port differ the old text
     * is replaced by the new in the endpoint string.
     */
    private void fixProviderEndPoint(WasTemplate template, ConfigAspect server, ConfigAspect aspect)
    {
        // if provider endpoint exists then need to find out if the sibendpoint associated with this server
        // is the same as what is in the providerendpoints;
        // if it is then do nothing
        // if it isnt then modify only the part that has the same host name as the original server
        String providerEndPoint = aspect.getString(PROVIDER_ENDPOINTS);
        String serverName = server.getString(NAME);
        String nodeName = server.getString(NODE_NAME);
        Collection<ConfigAspect> umServers = WasConfigHelper.getUnmodifiedServers(template);
        
        for(ConfigAspect umServer : umServers)
        {
            String name = umServer.getString(NAME);
            String node = umServer.getString(NODE_NAME);
            
            // Both name and node name must match, so a server renamed or moved to another node
            // finds no counterpart and its endpoints stay untouched.
            if(name != null && node != null && name.equals(serverName) && 
                    node.equals(nodeName))
            {
                ConfigAspect endPoint = WasJmsHelper.getSIBEndPointForServer(template, server,
                        aspect.getString(TARGET_TRANSPORT_CHAIN));
                
                ConfigAspect umEndPoint = WasJmsHelper.getSIBEndPointForServer(template, umServer,
                        aspect.getString(TARGET_TRANSPORT_CHAIN));

                if(endPoint != null)
                {
                    String hostName = endPoint.getString(HOST);
                    String port = endPoint.getString(PORT);
                    
                    if(umEndPoint != null)
                    {
                        String umHostName = umEndPoint.getString(HOST);
                        String umPort = umEndPoint.getString(PORT);
                        
                        // Example: old endpoint oldhost with port 100 and new endpoint newhost
                        // with port 100 turn 'oldhost:100:T' into 'newhost:100:T'; the ports are
                        // then compared in the same way.
                        if(hostName != null)
                        {
                            if(!hostName.equals(umHostName))
                            {
                                providerEndPoint = StringUtil.replaceSubString(providerEndPoint, umHostName, hostName);
                            }
                        }
                        
                        if(port != null)
                        {
                            if(!port.equals(umPort))
                            {
                                providerEndPoint = StringUtil.replaceSubString(providerEndPoint, umPort, port);
                            }
                        }
                    }
                }
            
                // Written back even when an endpoint did not resolve, in which case the value is
                // the one read at the start.
                aspect.setString(PROVIDER_ENDPOINTS, providerEndPoint);
            }
        }
    }
    
    /**
     * Validate the file store of each messaging engine of the SIBus members
     * that are targeted to a cluster.
     * @param template the template to validate
     * @return the first validation error message, or null if all are valid
     */
    public static String validateFileStore(Template template)
    {
        // Returns on the first failing file store, so at most one message comes back;
        // server-targeted bus members and engines without a FILE_STORE are not checked.
        WasTemplate wasTemplate = (WasTemplate) template;
        
        ConfigAspect[] siBuses = wasTemplate.getSIBuses();
        
        for(ConfigAspect siBus : siBuses)
        {
            ConfigAspect[] siBusMembers = siBus.getBeanValueArray(BUS_MEMBER);
            for(ConfigAspect siBusMember : siBusMembers)
            {
                ConfigAspect target = siBusMember.getBeanValue(TARGET);
                if(target != null)
                {
                    String targetCluster = 
                        target.contains(CLUSTER) ? target.getString(CLUSTER) : null;
                
                    if(targetCluster != null)
                    {
                        ConfigAspect[] msgEngines = siBusMember.getBeanValueArray(BUS_MESSAGING_ENGINE);

                        for(ConfigAspect msgEngine : msgEngines)
                        {
                            ConfigAspect fileStore = msgEngine.getBeanValue(FILE_STORE);
                            if(fileStore != null)
                            {
                                try
                                {
                                    fileStore.validate();
                                }
                                catch(ValidateException ve)
                                {                
                                    return ve.getMessage();                         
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
     * This method is responsible for validating all the configurations in the template. If any
     * error is found it returns a message associated with the error and continues for other
     * errors.
     * @return errorMessageList String list, list of error Messages found.
     */
    public static List<String> validateConfig(Template template)
    {
        // Each check runs whatever the earlier ones found; the two port messages get a localised
        // prefix, while the JNDI check returns a finished message. An empty list means no check
        // reported anything.
        WasTemplate wasTemplate = (WasTemplate)template;
        List<String> errorMessageList = new ArrayList<String>();

        String errorMessage = validateServerListenPortsInternal(wasTemplate);
        if (errorMessage != null)
        {
            errorMessageList.add(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                        "Ports.validate.duplicate.internal.listen.ports-44007")
                        + errorMessage);
        }
        errorMessage = validateServerListenPortsExternal(wasTemplate);
        if (errorMessage != null)
        {
            errorMessageList.add(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                        "Ports.validate.duplicate.external.listen.ports-44008")
                        + errorMessage);
        }

        errorMessage = validateDatasourceJndiNames(wasTemplate);
        if(errorMessage != null)
        {
            errorMessageList.add(errorMessage);
        }
        
        return errorMessageList;
    }

    /**
     * This method is responsible for validating internal ports for duplication.
     * Nothing is validated if the internal validation has already been done.
     * @return errorMessage String, error message found.
     */
    private static String validateServerListenPortsInternal(WasTemplate template)
    {
        // A string 'true' stored under this key in DOMAIN_NAMESPACE skips the internal check; any
        // other value, null included, lets it run.
        IObjectStore objectStore = 
            ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        Object obj = objectStore.retrieveObject("PortValidator.INTERNAL_PORT_VALIDATION_DONE");
        if("true".equals(obj))
        {
            return null;
        }
        PortValidator validator = new WasPortValidator(template);
        _log.debug(validator.toString());
        String result = validator.validateInternal();
        _log.info("ListenPort internal Validation result= ["+result+"]");
        return result;
    }
    
    /**
     * Runs every time, with no object-store flag like the internal check has; validateConfig
     * treats a null result as no error.
     */
    private static String validateServerListenPortsExternal(WasTemplate template)
    {
        PortValidator validator = new WasPortValidator(template);
        _log.debug(validator.toString());
        String result = validator.validateExternal();
        _log.info("ListenPort external Validation result= ["+result+"]");

        return result;
    }



    /**
     * The flavour starts no server after generation.
     */
    public boolean isStartServerEnabled()
    {
        return false;
    }

    public void startServer()
    {
    }

    /**
     * The init-info folder, relative to the cell's configuration folder.
     */
    public String getInitInfoPath()
    {
        return "oracle/init-info";
    }

    /* (non-Javadoc)
     * @see com.oracle.cie.domain.GeneratorHelper#startServer(com.oracle.cie.domain.Template, com.oracle.cie.domain.ConfigTarget)
     */
    public void startServer(final Template template, final ConfigTarget target)
    {
    }

    /* (non-Javadoc)
     * @see com.oracle.cie.domain.GeneratorHelper#getFailureMessage(com.oracle.cie.domain.ConfigTarget, java.lang.Exception)
     */
    public String getFailureMessage(final ConfigTarget target, final Exception error)
    {
        // Layout: failure line, no-save line, blank line, location label and path, blank line,
        // then for a non-null error the reason with its message and the exception label followed
        // by the text from StringUtil.getErrorMessage.
        final String[] keys = 
        { 
            "WasConfigGenerator.failed.finish.text",
            "WasConfigGenerator.failed.nosave.text",
            "WasConfigGenerator.location.finish.text",
            "WasConfigGenerator.failed.reason.text",
            "WasConfigGenerator.failed.exception.text"
        };
        
        final StringBuffer sb = new StringBuffer();
        sb.append(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, keys[0]));
        sb.append("\n");
        sb.append(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, keys[1]));
        sb.append("\n\n");
        sb.append(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, keys[2]));
        sb.append(' ').append(target.getLocation()).append("\n\n");
        
        if(error != null)
        {
            sb.append(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, keys[3]));
            sb.append(' ').append(error.getMessage()).append("\n\n");

            sb.append(ResourceBundleManager.getString(DomainConstants.DOMAIN_NAMESPACE, keys[4]));
            String errorMsg = StringUtil.getErrorMessage(error);
            // A null detail becomes an empty string so the word null is not appended.
            if(errorMsg == null)
            {
                errorMsg = "";
            }
            sb.append("\n\n").append(errorMsg);
        }

        sb.append("\n");

        return sb.toString();
    }

    /**
     * Seeds NAME_SPACE with WebSphere-variable paths for the cell, node and server folders, the
     * applications temp folder and a pair of entries per symbol home, then rewrites $var$ paths in
     * the domain and JDBC configurations and records the admin server name.
     */
    private static void initGeneratorStore(Template template) throws GenerationException
    {
        IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
        objstr.storeObject("ORACLE_CELL_DIRECTORY", "${USER_INSTALL_ROOT}/config/cells/${CELL}/oracle");
        objstr.storeObject("ORACLE_NODE_DIRECTORY", "${USER_INSTALL_ROOT}/config/cells/${CELL}/nodes/${NODE}/oracle");
        objstr.storeObject("ORACLE_SERVER_DIRECTORY", "${USER_INSTALL_ROOT}/config/cells/${CELL}/nodes/${NODE}/servers/${SERVER}/oracle");
      
        String appDir;
        try
        {
            // extractTemplateFiles unpacks _apps_ entries under this same temp folder, so this
            // value points at the extracted binaries; a failing temp-folder lookup stops
            // generation with GenerationException.
            appDir = TempFileHandler.getTempFolder().getAbsolutePath() + File.separator + "_apps_";
        }
        catch (IOException e)
        {
            throw new GenerationException("Unable to get temp folder.", e);
        }
        objstr.storeObject("APPLICATIONS_DIRECTORY", appDir);
        final Map<String, File> symbolHomeMap = template.getSymbolHomeMap();
        // Example: symbol ORACLE_HOME mapped to C:\oh stores ORACLE_HOME as 'C:/oh' and
        // ORACLE_HOME_VAR as '${ORACLE_HOME}', the two keys substituteOH reads.
        for (String key : symbolHomeMap.keySet())
        {
            objstr.storeObject(key, symbolHomeMap.get(key).getAbsolutePath().replace("\\", "/"));
            objstr.storeObject(key + "_VAR", "${" + key + "}");
        }
        // These substitutions use the object store for the template's location, not objstr above.
        substituteConfigPaths(template.getDomainConfig(), TemplateObjectStore.getTemplateObjectStore(template.getLocation()));
        substituteJdbcPaths(((WasTemplate)template).getJdbcConfig(), TemplateObjectStore.getTemplateObjectStore(template.getLocation()));
        
        // set the administrator server name
        objstr.storeObject("ORACLE_ADMIN_SERVER_NAME", template.getAdminServerName());
    }

    /**
     * Rewrites path-like properties of applications, libraries, custom services, resource adapters
     * and URL providers in place through setSubstitutedValue.
     */
    private static void substituteConfigPaths(ConfigAspect config, final IObjectStore objstr)
    {
        final ConfigAspect[] apps = config.getBeanValueArray(APPLICATION);
        for (ConfigAspect app : apps)
        {
            setSubstitutedValue(app, SOURCE_PATH, objstr);
            setSubstitutedValue(app, BINARIES_URL, objstr);
        }
    
        final ConfigAspect[] libs = config.getBeanValueArray(LIBRARY);
        for (ConfigAspect lib : libs)
        {
            setSubstitutedValue(lib, CLASS_PATH, objstr);
            setSubstitutedValue(lib, NATIVE_PATH, objstr);
        }
    
        final ConfigAspect[] customServices = config.getBeanValueArray(CUSTOM_SERVICE);
        for (ConfigAspect cs : customServices)
        {
            setSubstitutedValue(cs, CLASS_PATH, objstr);
        }
    
        final ConfigAspect[] ras = config.getBeanValueArray(RESOURCE_ADAPTER);
        for (ConfigAspect ra : ras)
        {
            setSubstitutedValue(ra, ARCHIVE_PATH, objstr);
        }
    
        final ConfigAspect[] urlProviders = config.getBeanValueArray(URL_PROVIDER);
        for (ConfigAspect up : urlProviders)
        {
            setSubstitutedValue(up, CLASS_PATH, objstr);
            setSubstitutedValue(up, NATIVE_PATH, objstr);
        }
    }

    /**
     * JDBC providers sit in the separate jdbc configuration, so their class and native paths are
     * rewritten here.
     */
    private static void substituteJdbcPaths(ConfigAspect config, final IObjectStore objstr)
    {
        final ConfigAspect[] jdbcProviders = config.getBeanValueArray(JDBC_PROVIDER);
        for (ConfigAspect jp : jdbcProviders)
        {
            setSubstitutedValue(jp, CLASS_PATH, objstr);
            setSubstitutedValue(jp, NATIVE_PATH, objstr);
        }
    }

    /**
     * Null properties are left alone; a value is expanded by substituteWAS and then has every
     * backslash turned into a forward slash.
     */
    private static void setSubstitutedValue(ConfigAspect aspect, final String property, final IObjectStore objstr)
    {
        final String s = aspect.getString(property);
        if (s != null)
        {
            aspect.setString(property, substituteWAS(s, objstr).replace('\\', '/'));
        }
    }

    /**
     * Substitutes values into the string.  Only $var$ style names are
     * substituted.  ${var} and $(var) style names are left alone.
     * @param str The string that may contain environment variables.
     * @param objstr The generator store contain variable values.
     * @return The return string with values substituted.
     */
    public static String substituteWAS(final String str, final IObjectStore objstr)
    {
        // A string with no '$' is returned as it is.
        int indx = str.indexOf('$');
    
        if (indx < 0)
        {
            return str;
        }
        int end;
    
        final int len = str.length();
        final StringBuilder sb = new StringBuilder(len);
    
        // The scan restarts at 0 so the text before the first '$' is copied as well.
        indx = 0;
        while (indx < len)
        {
            // ${var} is copied verbatim through its closing brace; without a closing brace only
            // the two opening characters are copied and scanning resumes after them. $(var) is
            // handled the same way.
            if (str.startsWith("${", indx))
            {
                end = str.indexOf('}', indx+2);
                if (end >= 0)
                {
                    sb.append(str.substring(indx, end+1));
                    indx = end + 1;
                }
                else
                {
                    sb.append("${");
                    indx += 2;
                }
            }
            else if (str.startsWith("$(", indx))
            {
                end = str.indexOf(')', indx+2);
                if (end >= 0)
                {
                    sb.append(str.substring(indx, end+1));
                    indx = end + 1;
                }
                else
                {
                    sb.append("$(");
                    indx += 2;
                }
            }
            else if (str.startsWith("$", indx))
            {
                // A $var$ pair, delimiters included, is handed to objstr.substitute. Example:
                // '$ORACLE_HOME$/lib/${X}' yields the substitution of '$ORACLE_HOME$', then
                // '/lib/' copied, then '${X}' kept; a lone trailing '$' is copied as is.
                end = str.indexOf('$', indx+1);
                if (end >= 0)
                {
                    sb.append(objstr.substitute(str.substring(indx, end+1)));
                    indx = end + 1;
                }
                else
                {
                    sb.append("$");
                    ++indx;
                }
            }
            else
            {
                // A run of plain text up to the next '$', or to the end, is copied in one step.
                end = str.indexOf('$', indx);
                if (end < 0)
                {
                    sb.append(str.substring(indx));
                    end = len;
                }
                else
                {
                    sb.append(str.substring(indx, end));
                }
                indx = end;
            }
        }
        return sb.toString();
    }

    /**
     * Substitutes Oracle Home values into the string.  
     * @param str The string that may contain environment variables.
     * @param objstr The generator store contain variable values.
     * @return The return string with values substituted.
     */
    public static String substituteOH(final String str, final IObjectStore objstr)
    {
      // Every literal $ORACLE_HOME$ becomes the stored path and every $ORACLE_HOME_VAR$ the stored
      // variable reference; the first replace cannot touch the second token, since there the name
      // is followed by '_' rather than '$'.
      String tmp = str.replace("$ORACLE_HOME$", objstr.getString("ORACLE_HOME"));
      return tmp.replace("$ORACLE_HOME_VAR$", objstr.getString("ORACLE_HOME_VAR"));
    }
    
    /**
     * This method makes sure that all targets in the SIBus in the configuration have the same 
     * targets as the JMS objects in the configuration
     * 
     * @param template the template where the extra members for the sibevents need to be added
     */
    private void fixBusMembers(WasTemplate template) throws GenerationException
    {
        Collection<ConfigAspect> jmsAspects = WasJmsHelper.getAllJmsObjects(template);
        if(jmsAspects == null || jmsAspects.size() == 0)
        {
            return;
        }
        
        // For each JMS object whose bus exists, a member matches when its cluster equals the
        // object's cluster, or its server and node both equal the object's. Example: an object on
        // node N1, server S1 and members only on cluster C1 give no match, so a member for N1/S1
        // is added.
        for(ConfigAspect jmsaspect : jmsAspects)
        {
            ConfigAspect jmsTarget = jmsaspect.getBeanValue(TARGET);
            String jmsTargetCluster = 
                jmsTarget.contains(CLUSTER) ? jmsTarget.getString(CLUSTER) : null;
            String jmsTargetServer = jmsTarget.getString(SERVER);
            String jmsTargetNode = jmsTarget.getString(NODE);
            
            String busName = jmsaspect.getString(BUS_NAME);
            
            ConfigAspect siBus = template.findSIBus(busName);
            if(siBus == null)
            {
                continue;
            }
            
            ConfigAspect[] siBusMembers = siBus.getBeanValueArray(BUS_MEMBER);
            boolean found = false;
            for(ConfigAspect siBusMember : siBusMembers)
            {
                ConfigAspect target = siBusMember.getBeanValue(TARGET);
                String targetCluster = 
                    target.contains(CLUSTER) ? target.getString(CLUSTER) : null;
                String targetServer = target.getString(SERVER);
                String targetNode = target.getString(NODE);

                if(targetCluster != null && targetCluster.equals(jmsTargetCluster))
                {
                    found = true;
                    break;
                }
                else if(targetServer != null && targetNode != null && 
                        targetServer.equals(jmsTargetServer) && targetNode.equals(jmsTargetNode))
                {
                    found = true;
                    break;
                }
            }
            
            if(!found)
            {
                // create the bus member using bus member which is the first available member for the bus in the
                // configuration
                ConfigAspect busMember;
                // A new member is a copy of the bus's first member, so its other settings come
                // from it; only a bus with no members gets a newly built BUS_MEMBER aspect.
                if(siBusMembers.length > 0)
                {
                    busMember = AspectHelper.cloneConfigAspect(siBusMembers[0]);
                }
                else
                {
                    busMember = ConfigAspectManager.getAspectBuilder().createAspect(BUS_MEMBER, 2);
                }
                
                if(busMember != null)
                {
                    // The ID is set to the member's NAME, replacing the ID copied from the first
                    // member.
                    busMember.setString(ID, busMember.getString(NAME));

                    ConfigAspect tgt = ConfigAspectManager.getAspectBuilder().createAspect(TARGET,
                            2);
                    // The target is replaced only when the JMS object has a cluster, or both node
                    // and server; otherwise the copy keeps the first member's target.
                    if(jmsTargetCluster != null)
                    {
                        tgt.setString(CLUSTER, jmsTargetCluster);
                        busMember.setBeanValue(TARGET, tgt);
                    }
                    else if(jmsTargetServer != null && jmsTargetNode != null)
                    {
                        tgt.setString(NODE, jmsTargetNode);
                        tgt.setString(SERVER, jmsTargetServer);
                        busMember.setBeanValue(TARGET, tgt);
                    }
                
                    siBus.addBeanValue(BUS_MEMBER, busMember);
                }
            }
        }
    }
    
    /**
     * Gives every datasource a provider and makes each provider reference point at a provider
     * whose target matches the datasource. The first pass resolves or creates each datasource's
     * provider and groups, per provider, the datasources whose target differs from the provider's;
     * the second pass clones the provider once per distinct target in each group and repoints the
     * matching datasources.
     */
    private void fixJdbcProviders(WasTemplate template) throws GenerationException
    {
        Class providerClass = 
            ConfigAspectManager.getTypeBuilder().getClassFromTypeName("jdbc", JDBC_PROVIDER);
        ConfigAspect jdbcRoot = template.getJdbcConfig();
        ConfigAspect[] datasources = template.getDatasources();
        // map of now unique providers to the associated DS targets that use them.
        Map<ConfigAspect, List<ConfigAspect>> providerToDSMap = new HashMap<ConfigAspect, List<ConfigAspect>>();
        
        for (ConfigAspect ds : datasources)
        {
            String provider = ds.getString(PROVIDER);

            ConfigAspect providerAspect;
            // A datasource with no provider gets one built from its own settings, added to the
            // jdbc root, and its PROVIDER is set to the new provider's ID.
            if (provider == null || provider.length() == 0)
            {
                // create one.
                providerAspect = JdbcProviderAspectHelper.createProvider(ds);
                jdbcRoot.addBeanValue(JDBC_PROVIDER, providerAspect);
                ds.setValue(PROVIDER, providerAspect.getValue(ID));
            }
            else
            {
                // If providerAspect not found (findComponentById()) by UUID Id,
                // try find providerAspect (findComponent()) by name
                // (in this CIE case, name = provider id.)
                providerAspect = template.findComponentById(providerClass, WasConfig.parseId(provider), template.getJdbcConfig());
                if (providerAspect == null)
                {
                    // Try if the provider can be found by name.
                    // Scenario is when ds provider points to another template.
                    ConfigAspect pro_found = template
                            .findComponent(providerClass, provider, template
                                    .getJdbcConfig());
                    if (pro_found != null)
                    {
                        // just grab the ID, don't grab the "(genId:datasource1)" type ID.
                        String pro_found_id = pro_found.getString(ID);
                        if (pro_found_id != null)
                        {
                            // The fix is to replace the ConfigAspect provider
                            // reference with provider uuid instead.
                            ds.setString(PROVIDER, pro_found_id);
                        }
                    }
                    else {
                        // retrieve child template
                        List<Template> childTemplates = template.getChildTemplates();
                        for (Template child : childTemplates)
                        {
                            ConfigAspect jdbc = child.getDomainConfig("jdbc");
                            if (jdbc != null)
                            {
                                ConfigAspect[] providers = jdbc.getBeanValueArray(JDBC_PROVIDER);
                                if (providers != null && providers.length > 0)
                                {
                                    for (ConfigAspect pro : providers)
                                    {
                                        if (provider.equals(pro.getString(NAME)))
                                        {
                                            // add to the template jdbcProvider's with the id with genId.
                                            // This is needed because when WasTemplateBuilder parsed the profile
                                            // in another template, we could not tell the ID was missing
                                            // The genId is needed to distinguish between a missing ID and a real ID.
                                            pro_found = AspectHelper.cloneConfigAspect(pro);
                                            break;
                                        }
                                    }
                                }   
                            }   
                        }   
                        
                        // Example: provider name 'P' found only in a child becomes a copy with ID
                        // '(genId:)P' and the datasource's target; the datasource then refers to
                        // that ID and the copy joins this template's jdbc configuration.
                        if (pro_found != null)
                        {
                            // again, just name, don't need UUID part for now.
                            String pro_found_id = "(genId:)" + pro_found.getString(NAME);
                            pro_found.setString(ID, pro_found_id);
                            pro_found.setBeanValue(TARGET, ds.getBeanValue(TARGET));
                            // reset ds provider id.
                            ds.setString(PROVIDER, pro_found_id);
                            // add this to the this template's domain config, so it's included in the script generation
                            template.getDomainConfig("jdbc").addBeanValue(JDBC_PROVIDER, pro_found);
                        }                       
                    }
                    
                    if (pro_found == null)
                    {
                        // Errors if provider aspect still can't be found. Even after look in child template
                        throw new GenerationException("Provider could not be found for " + provider);
                    }
                    providerAspect = pro_found;
                }
            }
            // A provider whose target already matches the datasource still gets a map entry, with
            // that datasource left out of its list.
            List<ConfigAspect> dsList = providerToDSMap.get(providerAspect);
            if (dsList == null)
            {
                dsList = new ArrayList<ConfigAspect>();
                providerToDSMap.put(providerAspect, dsList);
            }
            if (!compareTargets(ds, providerAspect))
            {
                dsList.add(ds);
            }
        }
        
        // Example: provider on cluster C1 with datasources A and B on node N1, server S1 and D on
        // C1; D is never listed, A and B share one copy targeted at N1/S1 and both take its ID.
        // Each pass ends because the first datasource's target always matches itself and is
        // removed.
        for (ConfigAspect providerAspect : providerToDSMap.keySet())
        {
            List<ConfigAspect> dsList = providerToDSMap.get(providerAspect);
            while (!dsList.isEmpty())
            {
                ConfigAspect providerCopy = AspectHelper.cloneConfigAspect(providerAspect);
                // The ID is read from the copy and given to every datasource moved onto it.
                String provider = providerCopy.getString(ID);
                ConfigAspect target = dsList.get(0).getBeanValue(TARGET);
                providerCopy.setBeanValue(TARGET, target);
                jdbcRoot.addBeanValue(JDBC_PROVIDER, providerCopy);
                
                // Go thru the list of DS and remove ones that already have this provider in their referred provider already
                for (Iterator<ConfigAspect> dsit = dsList.iterator(); dsit
                        .hasNext();)
                {
                    ConfigAspect ds = dsit.next();
                    if (compareTargets(target, ds))
                    {
                        // set the DS provider reference with the new copy
                        ds.setValue(PROVIDER, provider);
                        dsit.remove();
                    }
                }
            }
        }
    }
    
    /**
     * Compares the targets of two aspects, each either a TARGET or carrying one; any other type
     * throws IllegalArgumentException and a null argument gives false. A cell on either side
     * counts as a match; otherwise equal clusters match, two different clusters do not, and the
     * rest compare node and server. Examples: {node N1} vs {node N1} match; {node N1, server S1}
     * vs {node N1, server S2} do not; {cluster C1} vs {node N1, server S1} do not.
     */
    private boolean compareTargets(ConfigAspect aspect1, ConfigAspect aspect2)
    {
        final ConfigAspect target1;
        final ConfigAspect target2;
        
        if(aspect1 != null && aspect2 != null)
        {
            if (WasAspectTypeMap.TARGET.equals(aspect1.getTypeName()))
            {
                target1 = aspect1;
            }
            else
            {
                if (aspect1.contains(TARGET))
                {
                    target1 = aspect1.getBeanValue(TARGET);
                }
                else
                {
                    throw new IllegalArgumentException("Unable to compare targets due to non targetable type: " + aspect1.getTypeName());
                }
            }
            if (WasAspectTypeMap.TARGET.equals(aspect2.getTypeName()))
            {
                target2 = aspect2;
            }
            else
            {
                if (aspect2.contains(TARGET))
                {
                    target2 = aspect2.getBeanValue(TARGET);
                }
                else
                {
                    throw new IllegalArgumentException("Unable to compare targets due to non targetable type: " + aspect2.getTypeName());
                }
            }
            
            String cell1 = 
                target1.contains(CELL) ? target1.getString(CELL) : null;
            String cell2 = 
                target2.contains(CELL) ? target2.getString(CELL) : null;
             
            if(cell1 != null || cell2 != null)
            {
                return true;
            }
             
            String cluster1 = 
                target1.getString(CLUSTER);
            String cluster2 = 
                target2.getString(CLUSTER);
             
             if(cluster1 != null && cluster1.equals(cluster2))
             {
                 return true;
             }
             else if(cluster1 != null && cluster2 != null)
             {
                 return false;
             }
             else
             {
                 String node1 = target1.getString(NODE);
                 String node2 = target2.getString(NODE);
                 
                 String server1 = target1.getString(SERVER);
                 String server2 = target2.getString(SERVER);
             
                 // Nodes count as the same when both are null or equal; two null servers then
                 // decide by node alone, otherwise the nodes must be the same and both servers
                 // equal and non-null.
                 boolean sameNode = (node1 == null && node2 == null) || (node1 != null && node1.equals(node2));
                 
                 if(server1 == null && server2 == null)
                 {
                    return sameNode;
                 }
                 else if(sameNode)
                 {
                     if(server1 != null && server1.equals(server2))
                     {
                         return true;
                     }
                 }
             
                 return false;
             }
         
        }
        return false;
    }
    

    /**
     * Extract files from the jar to internal staging locations.
     * <p/>
     * Documents will extracted from each template in config-was/oracle/ directly and added
     * to the DocumentsManager staging area.
     * <p/>
     * Application binaries will be extracted to temp storage corresponding to the _apps_ prefix.
     * @param template The WasTemplate object
     * @throws IOException on error reading / unjarring template files.
     */
    static void extractTemplateFiles(WasTemplate template)
        throws IOException
    {
        if (template == null)
        {
            _log.warn("The WasTemplate is null.");
            return;
        }     
        final List<Template> childTemplates = template.getChildTemplates();
              
        if (childTemplates == null || childTemplates.size() == 0)
        {
            _log.debug("No child templates found in WasTemplate: " + template);
            return;
        }
        
        // Child templates are handled in turn; a child without a jar file on disk is logged and
        // skipped, while an IOException on any jar is logged and rethrown, leaving later children
        // unprocessed.
        for (final Template t : childTemplates)
        {
            File location = t.getLocation();
            if (location == null || !location.exists() || !location.isFile())
            {
                _log.error("Template jar not found for Template: " + t.toString());
                continue;
            }
            _log.debug("Attempting to extract files from template: " + location.getAbsolutePath());
            JarHelper jh = null;
            try
            {
                jh = new JarHelper(location);
                for(String entry : jh.getEntries())
                {
                    // Directory entries are skipped; each file goes to its own temp file and is
                    // registered under its path below the prefix, e.g. 'config-was/oracle/a/b.xml'
                    // as 'a/b.xml', for the parent template's cell. Entries of neither kind are
                    // ignored.
                    if (entry.startsWith(CONFIG_WAS_ORACLE_DIR) && !entry.endsWith("/"))
                    {
                        if (_log.isTraceEnabled())
                        {
                            _log.trace("\tExtracting JarEntry: " + entry);
                        }
                        File file = TempFileHandler.getTempFile("template-jar-content-", ".tmp");
                        jh.extract(entry, file);
                        // the was relative path of the entry is relative to CONFIG_WAS_ORACLE_DIR
                        String wasRelativePath = entry.substring(CONFIG_WAS_ORACLE_DIR.length());
                        DocumentsManager.getDocumentsManager().registerTemplateJarContent(file, wasRelativePath, 
                        								template.getCellName());
                    }
                    else if (entry.startsWith("_apps_"))
                    {
                        if (_log.isTraceEnabled())
                        {
                            _log.trace("\tExtracting JarEntry: " + entry);
                        }
                        File tempFolder = TempFileHandler.getTempFolder();
                        File file = new File(tempFolder, entry);
                        // An entry whose canonical path leaves the temp folder, such as
                        // '_apps_/../../x', is logged and skipped.
                        if (!isWithinFolder(tempFolder, file))
                        {
                            _log.warn("Skipping JarEntry outside of the temp folder: " + entry);
                            continue;
                        }
                        if(entry.endsWith("/"))
                        {
                            file.mkdirs();
                        }
                        else
                        {
                            jh.extract(entry, file);
                        }
                        // Extracted files and created folders are marked for deletion when the JVM
                        // exits.
                        file.deleteOnExit();
                    }
                }
            }
            catch (IOException e)
            {
                _log.error("Error extracting from template jar : " + location,  e);
                throw e;
            }
            finally
            {
                if (jh != null)
                {
                    jh.close();
                }
            }
        }
    }

    /**
     * Compares canonical paths, so '..' segments are resolved first. The separator is added to the
     * base so a sibling sharing its prefix fails: base /tmp/ab accepts /tmp/ab/x but not /tmp/abc.
     */
    private static boolean isWithinFolder(File folder, File file) throws IOException
    {
        String base = folder.getCanonicalPath();
        String path = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.equals(base) || path.startsWith(prefix);
    }

    /**
     * Builds one persist script from the config, jms and jdbc trees in diffTrees. The config tree
     * is cloned where possible so its SERVER children can be regrouped without altering the
     * holder's tree; if cloning is unsupported the original tree is edited.
     */
    static String getDiffTreePersistScript(DiffTreeHolder diffTrees, boolean includeFunctions)
            throws PersistScriptBuilderException
    {
        final ConfigAspectDiffTree diffTree = diffTrees.getDiffTree("config");

        // Server creates for new cluster members are moved to cluster member trees,
        // other server creates are left out; all remaining server changes are kept.
        ConfigAspectDiffTree newDiffTree;
        try
        {
            newDiffTree = (ConfigAspectDiffTree) diffTree.clone();
        }
        catch (CloneNotSupportedException e)
        {
            newDiffTree = diffTree;
        }
        
        final List<ConfigAspectDiffTree> serverTrees = newDiffTree.getChildren(SERVER);
        newDiffTree.setChildren(SERVER, null);
        final List<ConfigAspectDiffTree> newServerTrees = new ArrayList<ConfigAspectDiffTree>();
        final List<ConfigAspectDiffTree> clusterMemberTrees = new ArrayList<ConfigAspectDiffTree>();
        // Example: SERVER children [create marked as new cluster member, plain create, modify]
        // leave one CLUSTER_MEMBER child and one SERVER child. SERVER is set again only when some
        // non-create change remains.
        for (ConfigAspectDiffTree serverTree : serverTrees)
        {
            if (serverTree.getAction() == DiffAction.CREATE)
            {
                boolean isClusterMember = 
                    (Boolean) serverTree.getAttributeValue(NEW_CLUSTER_MEMBER);
                if (isClusterMember)
                {
                    // if this is a cluster member, add it on to the cluster member
                    // list and change the element name and type name.
                    serverTree.setElementName(CLUSTER_MEMBER);
                    serverTree.setTypeName(CLUSTER_MEMBER);
                    clusterMemberTrees.add(serverTree);
                }
            }
            else
            {
                newServerTrees.add(serverTree);
            }
        }
        newDiffTree.setChildren(CLUSTER_MEMBER, clusterMemberTrees);
        if (!newServerTrees.isEmpty())
        {
            newDiffTree.setChildren(SERVER, newServerTrees);
        }
        
        
        
            
        // The flag is set on PersistScriptBuilder as static state right before the script is
        // built.
        PersistScriptBuilder.setIncludeFunctions(includeFunctions);

        return PersistScriptBuilder.getScript(newDiffTree,
                diffTrees.getDiffTree("jms"), diffTrees.getDiffTree("jdbc"));
    }

    /**
     * Builds a script of server creations only: a new tree with the config root's element and type
     * names receives clones of each SERVER child whose action is CREATE; with none, an empty tree
     * goes to the builder.
     */
    static String getServerCreationPersistScript(DiffTreeHolder diffTrees,
            boolean includeFunctions) throws PersistScriptBuilderException
    {
        final ConfigAspectDiffTree diffTree = diffTrees.getDiffTree("config");

        // Remove all but the server creates

        final ConfigAspectDiffTree newDiffTree = new ConfigAspectDiffTree(diffTree.getElementName(), diffTree.getTypeName());
            
        final List<ConfigAspectDiffTree> serverTrees = diffTree.getChildren(SERVER);
        final List<ConfigAspectDiffTree> createTrees = new ArrayList<ConfigAspectDiffTree>();
        for (ConfigAspectDiffTree serverTree : serverTrees)
        {
            if (serverTree.getAction() == DiffAction.CREATE)
            {
                ConfigAspectDiffTree clonedTree;
                try
                {
                    clonedTree = (ConfigAspectDiffTree) serverTree.clone();
                }
                catch (CloneNotSupportedException e)
                {
                    clonedTree = serverTree;
                }
                    
                createTrees.add(clonedTree);
            }
        }
            
        if (!createTrees.isEmpty())
        {
            newDiffTree.setChildren(SERVER, createTrees);
        }
        
        PersistScriptBuilder.setIncludeFunctions(includeFunctions);

        return PersistScriptBuilder.getScript(newDiffTree);

    }
    
    /**
     * Maps a schema name to its diff tree; getDiffTrees fills config, jms and jdbc, the keys the
     * persist-script builders read, and an unknown key returns null. Being a non-static inner
     * class, each instance belongs to a WasGeneratorHelper.
     */
    public class DiffTreeHolder 
    {
        private java.util.Map<String, ConfigAspectDiffTree> _diffTrees =
            new java.util.HashMap<String, ConfigAspectDiffTree>();
        
        DiffTreeHolder()
        {
            
        }
        
        /**
         * The tree is the difference between the template's unmodified and current configuration
         * for the schema; adding a schema again replaces its earlier tree.
         */
        public void createDiffTree(String schema, WasTemplate template)
        {
            final ConfigAspectDiffTree diffTree = ConfigAspectDiff
                  .getDiffTree(template.getUnmodifiedConfig(schema),
                          template.getDomainConfig(schema));
            _diffTrees.put(schema, diffTree);
        }

        public void addDiffTree(String schema, ConfigAspectDiffTree diffTree)
        {
            _diffTrees.put(schema, diffTree);
        }
        public ConfigAspectDiffTree getDiffTree(String schema)
        {
            return _diffTrees.get(schema);
        }
    }

    public DiffTreeHolder getDiffTrees( WasTemplate template )
    {
        DiffTreeHolder holder = new DiffTreeHolder(); 
        holder.createDiffTree("config", template);
        holder.createDiffTree("jms", template);
        holder.createDiffTree("jdbc", template);
        return holder;
    }
    
    /**
     * Gets the variable info script and merges all the variables in all the
     * templates and persists it.
     * @param template the template to generate the script for
     * @return the variable persist script
     */
    static String getVariableInfoScript(WasTemplate template)
    {
        // For the variables with the same name and target in the templates
        // last entry will get persisted.
        // so merge all the variableinfo of all the templates at once and
        // persist the var
        String varScript = PersistWasVariableProcessor.getWasVariableScriptsForNewServers(template);           
        // Scripts for new servers come first; merged variables are appended only when the merge
        // yields at least one variable group, and a null merge leaves the new-server script as the
        // result.
        WasVariableInfoType mergedVarInfo = WasVariableHelper.mergeVariables(template);

        if(mergedVarInfo != null && mergedVarInfo.getVariableGroupArray().length > 0)
        {
            varScript = varScript +
            PersistWasVariableProcessor.getWasVariableScripts(mergedVarInfo, template);
        }

        return varScript;
    }
    
    /**
     * This method provides a scriptlet to register the Oracle Homes of the installed components for a single node.
     * 
     * @param oracleHomeReader the reader of the Oracle Homes info for the node.
     * @param cellInfo the cell info holding the installed components.
     * @param cellName the name of the cell.
     * @param nodeName the name of the node.
     * @return a String representation of the Oracle Home var persist script.
     */
    public static String getRegisterOracleHomeOfflineScript(OracleHomesInfoReader oracleHomeReader, DomainInfo cellInfo, String cellName, String nodeName)
    {
        // A missing or unavailable reader gives an empty script rather than an error.
        if (oracleHomeReader  == null)
        {
            _log.warn("Got no OracleHomesInfoReader for node : " + nodeName);
            return "";
        }
        if (!oracleHomeReader.isAvailable())
        {
            _log.warn("oracle home info not available for node : " + nodeName);
            return "";
        }
        // One variable group targeted at the given cell and node gets one variable per installed
        // component whose home is known, named by the component's symbol; components without a
        // home are logged and skipped.
        WasVariableInfoType oracleHomeInfoVar = WasVariableInfoType.Factory.newInstance();
        VariableGroupType vgt = oracleHomeInfoVar.addNewVariableGroup();
        TargetType tt = vgt.addNewTarget();
        tt.setCell(cellName);
        tt.setNode(nodeName);
        List<InstallCompInfo> installedComponents = cellInfo.getInstallComps();
        for (InstallCompInfo c : installedComponents)
        {
            String oh = oracleHomeReader.getOracleHome(c.getName(), c.getVersion());
            if (oh == null || "".equals(oh))
            {
                _log.warn("oracle home info not found for " + c.getName() + ":" + c.getVersion() + " on node : " + nodeName);
                continue;
            }
            KeyValueType kvt = vgt.addNewVariable();
            kvt.setSymbolicName(c.getSymbol());
            kvt.setValue(oh);
            kvt.setDescription("Oracle Home customized for node");
        }

        String script = PersistWasVariableProcessor.getWasVariableScripts(oracleHomeInfoVar);
        script = script + "\n";

        return script;
    }
    /**
     * This method provides a scriptlet to register Oracle Homes for all nodes of the cell.
     * If the template has no child templates, the Oracle Homes are only registered when globalScript
     * is not empty or the registerOracleHomes() primitive was called; otherwise an empty script is returned.
     * 
     * @param template a WasTemplate object defining the template to generate the script for.
     * @param globalScript the configuration script generated for the template.
     * @return a String representation of the Oracle Home var persist script.
     */
    public static String getRegisterOracleHomeScript(WasTemplate template, String globalScript)
    {
        // Without DomainInfo there are no installed components to register, so the script is
        // empty.
        DomainInfo cellInfo = template.getDomainInfo();
        if(cellInfo == null)
        {
            _log.warn("DomainInfo is null in the Template");
            return "";
        }
        
        String script = "";
        List<Template> childTemplates = template.getChildTemplates();
        // A template with children always goes on to register; one without children needs a
        // non-blank global script or the primitive marker in the object store.
        if (childTemplates.isEmpty()) {
            if (globalScript != null && globalScript.trim().length() > 0)
            {
                _log.debug("configuration is being modified, registering Oracle Homes for all nodes");
            }
            else if(REGISTER_ORACLE_HOMES_PRIMITIVE
                    .equals(ObjectStoreManager.getObjectStore(
                            DomainConstants.NAME_SPACE)
                            .getString(REGISTER_ORACLE_HOMES)))
            {   
                _log.debug("registerOracleHomes() primitive was called");
            }
            else
            {
                _log.debug("no configuration changes or call to registerOracleHomes() primitive. Oracle Homes not being registered");
                return "";
            }
        }
        
        
        // The condition also steps from the cell configuration down to its CELL bean; either being
        // null ends with an empty script.
        ConfigAspect cellAspect = template.getDomainConfig("cell");
        if(cellAspect == null ||
           ( cellAspect = cellAspect.getBeanValue(CELL)) == null )
        {
            _log.warn("Cell information not found, no OH variables being set");
            return "";
        }
    
        ConfigAspect[] nodes = cellAspect.getBeanValueArray(NODE);
        
        // Created only on the first node with a usable reader, so a cell where no node has one
        // produces an empty script.
        WasVariableInfoType oracleHomeInfoVar = null;
        
        for (ConfigAspect node : nodes)
        {
            String nodeName = node.getString(NAME);
            OracleHomesInfoReader oracleHomeReader = 
                OracleHomesInfoHelper.getInstance().getOracleHomesReader(template.getCellName(), nodeName);
            if (oracleHomeReader  == null)
            {
                _log.warn("Got no OracleHomesInfoReader for node : " + nodeName);
                continue;
            }
            if (!oracleHomeReader.isAvailable())
            {
                _log.warn("oracle home info not available for node : " + nodeName);
                continue;
            }
            if(oracleHomeInfoVar == null)
            {
                oracleHomeInfoVar = WasVariableInfoType.Factory.newInstance();
            }
            // Each usable node adds its own group, e.g. nodes N1 and N2 give groups targeted at
            // cell/N1 and cell/N2, each with one variable per component home found.
            VariableGroupType vgt = oracleHomeInfoVar.addNewVariableGroup();
            TargetType tt = vgt.addNewTarget();
            tt.setCell(template.getCellName());
            tt.setNode(nodeName);
            List<InstallCompInfo> installedComponents = cellInfo.getInstallComps();
            for (InstallCompInfo c : installedComponents)
            {
                String oh = oracleHomeReader.getOracleHome(c.getName(), c.getVersion());
                if (oh == null || "".equals(oh))
                {
                    _log.warn("oracle home info not found for " + c.getName() + ":" + c.getVersion() + " on node : " + nodeName);
                    continue;
                }
                KeyValueType kvt = vgt.addNewVariable();
                kvt.setSymbolicName(c.getSymbol());
                kvt.setValue(oh);
                kvt.setDescription("Oracle Home customized for node");
            }
        }
        
        if( oracleHomeInfoVar != null )
        {
            script = script + "\n";
            script = script + 
                PersistWasVariableProcessor.getWasVariableScripts(oracleHomeInfoVar);
            script = script + "\n";
        }
        return script;
    }
    
    /**
     * @param template the template
     * @return the path to the template bootstrap directory on the local file system
     */
    public static String getBootstrapDir(WasTemplate template)
    {
        // Example: location /work/t and cell C give
        // '/work/t/config/cells/C/oracle/fmwconfig/bootstrap', with backslashes turned into '/'.
        String destination = "cells/" + template.getCellName() + "/" + ORACLE_FMWCONFIG_BOOTSTRAP;
        File fileDestination = new File(template.getLocation(), "config/" + destination);
        _log.debug("Local File Destination of bootstrap : " + fileDestination.getAbsolutePath());
        return fileDestination.getAbsolutePath().replace("\\", "/");
        
    }
    /**
     * Sets the bootstrap directory system property and, if the bootstrap directory
     * doesn't exist already, generates a script that saves a readMe file into
     * oracle/fmwconfig/bootstrap of the cell, which creates the directory.
     * @param template the template
     * @return the script to store the readMe.txt, or an empty string if the directory exists
     * @throws IOException
     */
    public static String createBootstrapDir(WasTemplate template) throws IOException
    {
        // The system property is set before the existence check, so it is published even when no
        // script is returned.
        String destination = "cells/" + template.getCellName() + "/" + ORACLE_FMWCONFIG_BOOTSTRAP; 
        
        // publish the local bootstrap directory through the System Properties
        System.setProperty(CIE_WAS_BOOTSTRAP_DIR, 
                getBootstrapDir(template));

        _log.debug(CIE_WAS_BOOTSTRAP_DIR+ " in System Properties: " + System.getProperty(CIE_WAS_BOOTSTRAP_DIR));
        
        if(template.bootstrapDirExists())
        {
            _log.debug(ORACLE_FMWCONFIG_BOOTSTRAP + " exists. not recreating it");
            return "";
        }
        
        _log.debug("Creating " + ORACLE_FMWCONFIG_BOOTSTRAP);
        String message = "\"bootstrap\" is a placeholder for files needed during WebSphere Cell configuration.";
        
        // The readMe text goes to a temp file in the platform default charset, and the returned
        // save command copies it to cells/<cell>/oracle/fmwconfig/bootstrap/readMe.txt in the
        // repository.
        File file = TempFileHandler.getTempFile("readMe", ".txt");
        FileOutputStream out = new FileOutputStream(file);
        out.write(message.getBytes());
        out.flush();
        out.close();
        _log.debug("Saved bootstrap " + ORACLE_FMWCONFIG_BOOTSTRAP_READ_ME + 
                   " file to temp location: " + file.getAbsolutePath());
        
        String readMeDestination = destination  + "/" + ORACLE_FMWCONFIG_BOOTSTRAP_READ_ME;
        _log.debug("Destination of bootstrap readMe : " + readMeDestination);
        
        String script = Repository.getDocumentSaveCommand(file.getAbsolutePath().replace("\\", "/"), readMeDestination);
        
        _log.debug("bootstartp dir script: " + script);
        
        return script;
    }
        
    /**
     * get the scripts needed to persist all items handled by the Document Manager
     * i.e. :
     *          cell-info.xml
     *          config-groups.xml
     *          jvm-config.xml
     *          was-variable.xml
     *          database.xml
     *          template-config-history.xml
     *          Any other files registered with the Document Manager
     * @param template the template
     * @return the script saving the pending documents, or an empty string if there are none
     * @throws IOException
     * @throws WsadminException
     * @throws CommonException
     * @throws CredentialException
     */
    static String getDocumentManagerScript(WasTemplate template) throws IOException,
            WsadminException, CommonException, CredentialException
    {
        // All six streams are declared up front so the finally block can close whichever were
        // opened.
        OutputStream cios = null;
        OutputStream cgos = null;
        OutputStream jvmConfigOut = null;
        OutputStream wvos = null;   
        OutputStream databaseOS = null;
        OutputStream configHistoryOut = null;
        
        final DocumentsManager dmgr = DocumentsManager.getDocumentsManager();
        final DomainInfo info = template.getDomainInfo();
        final TemplateDatabaseInfoType databaseInfo = template.getTemplateDatabaseInfo();
        final JVMConfigurationType jvmConfig = template.getJVMConfiguration();
        final TemplateConfigHistory configHistory = template.getTemplateConfigHistory();
        final WasVariableInfoType varInfo = template.getWasVariableInfo();

        try
        {
            // DomainInfo is required; without it CommonException is thrown before anything is
            // written.
            if (info == null)
            {
                throw new CommonException("DomainInfo is null.");
            }
            // If the DomainInfo has not been modified, then don't re-write/merge it.
            if (info.isModified())
            {
                // Store the DomainInfo in the DocumentManager
                cios = dmgr.getOutputStream("cell-info.xml");
                DomainInfoParser.write(info, cios);
            }
            else
            {
                _log.debug("The DomainInfo will not updated in the profile since it was not modified.");
            }
            
            // If the ConfigGroupsEngine has not been modified, then don't re-write/merge it.
            final ConfigGroupsEngine cge = template.getConfigGroups();
            // Config groups are written through a named temp file whose absolute path is first
            // stored under CONFIG_GROUPS_TMP_KEY in NAME_SPACE.
            if (cge != null && cge.isModified())
            {
                // Store the ConfigGroups in the DocumentManager
                final File tmpFile = TempFileHandler.getTempFile("config-groups", ".tmp");
                // Store the generated temp file path in the object store.
                final IObjectStore objectStore = 
                    ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
                objectStore.storeObject("CONFIG_GROUPS_TMP_KEY", tmpFile.getAbsolutePath());
                // Store the config groups xml into the documents manager queue.
                cgos = dmgr.getOutputStream("config-groups.xml", tmpFile);
                cge.write(cgos);
            }
            else
            {
                _log.debug("The ConfigGroupsEngine will not " + 
                           "updated in the profile since it was either null or not modified.");
            }
            
            if (jvmConfig != null && template.isJvmConfigurationTypeModified())
            {
                // Store the jvm config in the DocumentManager
                jvmConfigOut = dmgr.getOutputStream("jvm-config.xml");
                JVMConfigHelper.write(jvmConfig, jvmConfigOut);
            }
            else
            {
                _log.debug("The JVMConfig will not updated in the profile since it was either null or not modified.");
            }
            
            if (varInfo != null && template.isVariableInfoModified())
            {
                // Store the variable information in the DocumentManager
                wvos = dmgr.getOutputStream("was-variable.xml");
                WasVariableHelper.write(varInfo, wvos);
            }
            else
            {
                _log.debug("The JVMConfig will not updated in the profile since it was either null or not modified.");
            }
            
            // If the TemplateDatabaseInfo has changed, then write to the DocumentsManager
            if (databaseInfo != null && template.isTemplateDatabaseInfoModified())
            {
                // Store databaseInfo in DocumentsManager
                databaseOS = dmgr.getOutputStream("database.xml");
                WasTemplateDatabaseInfoHelper.writeTemplateDatabaseInfo(databaseInfo, databaseOS);
            }
            else
            {
                _log.debug("The DatabaseInfo will not updated in the profile since it was either null or not modified.");
            }
            
            // Resource adapter data is written into the Documents Manager by WasConfigOnlineHelper
            // itself rather than through a stream opened here.
            boolean isResourceAdapterModified 
                = WasConfigOnlineHelper.isResourceAdapterModified( template );
            _log.debug( "WasConfigOnlineHelper.isResourceAdapterModified(): " 
                            + isResourceAdapterModified );
            if( isResourceAdapterModified )
            {
                WasConfigOnlineHelper.write( template, dmgr );
            }
            // If the TemplateConfigHistory has changed, then write to DocumentsManager
            if (configHistory != null && configHistory.isModified())
            {
                configHistoryOut = dmgr.getOutputStream("template-config-history.xml");
                WasTemplateConfigHistory.writeTemplateConfigHistory(configHistory, configHistoryOut);
            }
            else
            {
                _log.debug("The TemplateConfigHistory will not updated in the profile since it was either null or not modified.");
            }
    
        }
        finally
        {
            // The streams are closed here even when a write throws, and before the pending
            // commands are collected below.
            WasTemplateBuilder.closeStream(cios);
            WasTemplateBuilder.closeStream(cgos);
            WasTemplateBuilder.closeStream(jvmConfigOut);
            WasTemplateBuilder.closeStream(wvos);
            WasTemplateBuilder.closeStream(databaseOS);
            WasTemplateBuilder.closeStream(configHistoryOut);            
        }
        
        final StringBuffer script = new StringBuffer();
        // Pending commands are emitted once and then cleared, followed by an import and a
        // DocumentsManager save call; with nothing pending the result is an empty string.
        if (DocumentsManager.getDocumentsManager().hasPendingCommands())
        {
            script.append(DocumentsManager.getDocumentsManager()
                    .getPendingCommands());
            DocumentsManager.getDocumentsManager().clearPendingCommands();
            script
                    .append("from com.oracle.cie.was.wsadmin import DocumentsManager\n");
            script.append("DocumentsManager.getDocumentsManager().save()\n");
        }
        
        return script.toString();
    }

    static void generateMergedSecurityFile(WasTemplate template) throws IOException, CredentialException
    {
        // Generate the security entries of the template.
        WasSecurityHelper.createSecurityEntries(template);
        
    }

    /**
     * Collects the embedded script with the given name from the template and from
     * each of its child templates, each part wrapped with the current template markers.
     * @param template The template to get the scripts from.
     * @param scriptName The name of the script to get from the templates.
     * @return The complete script for the given script name.
     */
    static String getEmbeddedScript(WasTemplate template, String scriptName)
    {
        // The template's own script comes first, then each child's in list order; each part is
        // framed by Start/End comment lines naming the jar and by set/clear current-template
        // calls.
        final StringBuffer script = new StringBuffer();
        
            if (template.hasEmbeddedScript(scriptName))
            {
                final File location = template.getLocation();
                script.append("\n#Start ").append(scriptName).append(" from template: ")
                        .append(location.getName()).append("\n");
                // Backslashes are doubled for the quoted Jython literal, so C:\t\a.jar is written
                // as 'C:\\t\\a.jar'.
                script.append(SET_CURRENT_TEMPLATE).append("('")
                        .append(location.getPath().replace("\\", "\\\\"))
                        .append("')\n");
                script.append(template.getEmbeddedScript(scriptName)).append("\n");
                script.append(CLEAR_CURRENT_TEMPLATE).append("()\n");
                script.append("#End ").append(scriptName).append(" from template: ")
                        .append(location.getName()).append("\n");
            }
            final List<Template> childTemplates = template.getChildTemplates();
            if (childTemplates != null && !childTemplates.isEmpty())
            {
                for (final Template childTemplate : childTemplates)
                {
                    if (childTemplate.hasEmbeddedScript(scriptName))
                    {
                        final File location = childTemplate.getLocation();
                        script.append("\n#Start ").append(scriptName).append(
                                " from template: ").append(location.getName())
                                .append("\n");
                        script.append(SET_CURRENT_TEMPLATE).append("('")
                                .append(location.getPath().replace("\\", "\\\\"))
                                .append("')\n");
                        script.append(childTemplate.getEmbeddedScript(scriptName)).append("\n");
                        script.append(CLEAR_CURRENT_TEMPLATE).append("()\n");
                        script.append("#End ").append(scriptName).append(
                                " from template: ").append(location.getName()).append("\n");
                    }
                }
            }
      
        return script.toString();
    }
  
    /**
     * Searches an executable WebSphere persistence scriplet for specific persist (save) commands
     * and removes them from the String, then appends a single save command.
     * @param script The script String to search.
     * @return The scriplet with a single save command at the end.
     */
    static String postProcessPersistScript(String script)
    {
        // A null or blank script is returned unchanged, without any save appended.
        if (script != null && script.trim().length() > 0)
        {
            if(!WasSecurityHelper.isSecurityConfigured())
            {
                script += WasSecurityConfigurator.getSecuritySettings();
            }
        
            final IObjectStore objstr = 
                ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
            // CONFIG_TARGET is read from NAME_SPACE; deployment-manager resource adapter settings
            // are added only for a Network Deployment configuration whose target type is
            // DOMAIN_CONFIGURATION.
            final ConfigTarget target = (ConfigTarget) objstr
                    .retrieveObject("CONFIG_TARGET");
            if( DmgrConfigurationHelper.isConfiguringWebSphereND()
                && target.getType()==ConfigTarget.DOMAIN_CONFIGURATION )
            {
                script += DmgrConfigurationHelper.getDmgrResourceAdapterSettings();
            }
            // insure that 'AdminConfig.save()' and 'OracleMWConfig.endConfig()' are removed
            // except for our single last line.
            
            int index = script.indexOf(ADMIN_CONFIG_SAVE);
            // Stripping runs after the security and adapter settings are appended, so saves inside
            // those are removed too; each pass rescans from the start. Example:
            // 'a\nAdminConfig.save()\nb' ends as 'a\n\nb\nAdminConfig.save()\n'.
            while(index > -1)
            {
                script = script.substring(0, index) + 
                         script.substring(index + ADMIN_CONFIG_SAVE.length());
                index = script.indexOf(ADMIN_CONFIG_SAVE);
            }
            
            index = script.indexOf(END_CONFIG);
            while(index > -1)
            {
                script = script.substring(0, index) + 
                         script.substring(index + END_CONFIG.length());
                index = script.indexOf(END_CONFIG);
            }
    
            // Finally, add an explicit 'AdminConfig.save()' at the end of the scriplet.
            script += "\n"+ADMIN_CONFIG_SAVE+"\n";
        }
        return script;
    }
    

    /**
     * Validate all configured data sources based on its scope, cell + server cluster + server.
     * 
     * @return a warning listing JNDI names used more than once in the same scope, or null
     */
    private static String validateDatasourceJndiNames(WasTemplate template) {
        // Every eligible datasource is compared with every other; a pair clashes when scope string
        // and JNDI name are equal and the aspects are different objects.
        JdbcProviderService providerService = JdbcProviderService.getInstance(template
                .getJdbcConfig());
        List<JdbcProviderWrapper> allDatasourceAspectList = providerService
                .getCompleteEligibleDatasources();
        String defaultCell = template.getCellName();
        String allErrorMessage = null;

        // alreadyChecked holds JNDI names, so each name is reported once, with the scope of the
        // first clash found for it.
        List<String> alreadyChecked = new ArrayList<String>();
        for (JdbcProviderWrapper jdbcProviderWrapper : allDatasourceAspectList) {
            ConfigAspect datasourceAspect = jdbcProviderWrapper.getDatasourceAspect();
            String scopeStr = getScopeStr(datasourceAspect, defaultCell);
            String jndiName = datasourceAspect.getString(WasAspectTypeMap.JNDI_NAME);
            if (scopeStr == null) {
                continue;
            }

            for (JdbcProviderWrapper jdbcProviderWrapper2 : allDatasourceAspectList) {
                ConfigAspect datasourceAspect2 = jdbcProviderWrapper2.getDatasourceAspect();
                String scopeStr2 = getScopeStr(datasourceAspect2, defaultCell);
                String jndiName2 = datasourceAspect2.getString(WasAspectTypeMap.JNDI_NAME);

                if (scopeStr.equals(scopeStr2) && jndiName.equals(jndiName2)
                        && datasourceAspect != datasourceAspect2
                        && !alreadyChecked.contains(jndiName)) {
                    alreadyChecked.add(jndiName);
                    String err = "JNDI: " + jndiName + "\n" + "Scope: " + scopeStr;
                    if (allErrorMessage == null) {
                        allErrorMessage = err;
                    }
                    else {
                        allErrorMessage += "\n\n" + err;
                    }
                }
            }

        }
        // All clashes are joined by blank lines and wrapped in one localised warning; null means
        // no clash was found.
        if (allErrorMessage != null) {
            return WasConfigHelper.getI18nString(
                    "Datasource.scoped.jndi.name.validation.warning-44009", allErrorMessage);
        }
        else {
            return null;
        }
    }

    /**
     * Builds a scope key from cell, cluster, node and server in that order, joined by '; '; an
     * empty or missing cell falls back to the template's cell. Examples: 'cell=C; cluster=K' and
     * 'cell=C; node=N; server=S'.
     */
    private static String getScopeStr(ConfigAspect datasourceAspect, String defaultCell) {
        String cell = datasourceAspect.getString(WasAspectTypeMap.CELL);
        if (cell == null || cell.equals("")) {
            cell = defaultCell;
        }

        ConfigAspect targetAspect = datasourceAspect.getBeanValue(WasAspectTypeMap.TARGET);
        String node = targetAspect.getString(WasAspectTypeMap.NODE);
        String cluster = targetAspect.getString(WasAspectTypeMap.CLUSTER);
        String server = targetAspect.getString(WasAspectTypeMap.SERVER);

        String scopeStr = "";
        String sepStr = "; ";

        if (cell != null) {
            scopeStr = "cell=" + cell;
        }
        if (cluster != null) {
            scopeStr = scopeStr + sepStr + "cluster=" + cluster;
        }
        if (node != null) {
            scopeStr = scopeStr + sepStr + "node=" + node;
        }
        if (server != null) {
            scopeStr = scopeStr + sepStr + "server=" + server;
        }

        return scopeStr;
    }
}
