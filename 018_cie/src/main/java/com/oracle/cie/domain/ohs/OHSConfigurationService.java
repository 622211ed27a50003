/*
 * Builds and caches one OHSServerInfo per OHS system-component instance of the domain template in
 * the object store, keyed by instance name in _stateMap. The lazily created singleton first reads
 * the staged default .conf files under MW_HOME/ohs/templates/conf, then creates an entry for each
 * instance found in the template. For each instance it uses that default processor, or the
 * instance's own .conf directory when the target is not a domain configuration or the template
 * location is a directory and that directory exists. Names not seen at construction are added on
 * their first lookup. The object store must already hold TEMPLATE and MW_HOME when getInstance
 * first runs.
 */
package com.oracle.cie.domain.ohs;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.CAMDomainConfigHelper;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.SystemComponentHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.xml.filedefinition.CopyFileDefinitionType;
import com.oracle.cie.domain.xml.filedefinition.CopyType;
import com.oracle.cie.domain.xml.filedefinition.FileDefinitionType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * OHS Server Configuration Retrieving Class
 *
 */
public class OHSConfigurationService
{
  /**
   * Instance name to its host and port values; entries are only added, never removed or refreshed,
   * and getOHSStateMap hands out this live map.
   */
  private HashMap<String, OHSServerInfo> _stateMap   = new HashMap<String, OHSServerInfo>();
  protected static final Log                                        s_logger  = LogFactory.getLog(OHSConfigurationService.class);
  /**
   * Created on the first getInstance call and reused by every later call.
   */
  private static OHSConfigurationService                            _serviceInstance = null;  

  /**
   * Processor for the staged default .conf files; it stays null if its constructor threw, and
   * createEntry then uses the static defaults.
   */
  private ConfigFileProcessor _stageCnfFileProcessor = null; 
  public static OHSConfigurationService getInstance()
  {
    if (_serviceInstance == null) {
      _serviceInstance = new OHSConfigurationService();
    }
    return _serviceInstance;
  }
  
  /**
   * Forces construction, and so the reading of all instance .conf files, ahead of the first
   * lookup.
   */
  public static void createInstance()
  {
    getInstance();
  }
  
  private OHSConfigurationService()
  {
    init();
  }
  
  private void init()
  {
        
    IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    DomainTemplate template = (DomainTemplate)objstr.retrieveObject("TEMPLATE");
    String  mw_home = (String)objstr.retrieveObject("MW_HOME");
    
    String stageLoc = null;
    // stageLoc starts as null, so this branch is always taken and the staged files are read from
    // "<MW_HOME>/ohs/templates/conf".
    if ((stageLoc == null) || stageLoc.equals(""))
    	stageLoc = "ohs/templates/conf";
    
    String _stageConfFileLoc = mw_home + "/" + stageLoc;
    
    try
    {
    	// Missing individual files are tolerated inside ConfigFileProcessor; only an IOException
    	// lands here and leaves the default processor null.
    	_stageCnfFileProcessor = new ConfigFileProcessor(_stageConfFileLoc);
    } catch (IOException x) {
    	s_logger.error("Error in reading default .conf files.", x);
    }
    
    // The TreeMap keys are walked in sorted name order, and each name gets its own entry.
    TreeMap<String, String> instance2TypeMap = CAMDomainConfigHelper.getAllSystemComponentInstances(template, "OHS");

    Iterator it = instance2TypeMap.keySet().iterator();
    while (it.hasNext())
    {
      String key = (String) it.next();
      initOHSInstance(key);
    }
  }
    
  private void initOHSInstance(String name)
  {
    // An existing entry is kept, so the .conf files are read once per instance name.
    if (_stateMap.containsKey(name)) return;

    IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    ConfigTarget target = (ConfigTarget)objstr.retrieveObject("CONFIG_TARGET");
    DomainTemplate template = (DomainTemplate)objstr.retrieveObject("TEMPLATE");
    File loc = template.getLocation();
    
    ConfigFileProcessor confFileProcessor = _stageCnfFileProcessor;
    
    // For example, with a domain-configuration target and a template location that is not a
    // directory, the staged defaults are used unchanged.
    if ((target != null && target.getType() != ConfigTarget.DOMAIN_CONFIGURATION) ||
        loc.isDirectory())
    {
      
      // The instance directory is "<template location>/<CAM configuration path>/OHS/<name>".
      String confFileLoc = template.getLocation() + "/" + SystemComponentHelper.CAM_CONFIGURATION_PATH + "/OHS/" + name ;
    
      File f = new File(confFileLoc);
      if ( f.exists())
      {
        try
        {
          // If this throws, confFileProcessor still holds the staged processor, so the instance
          // falls back to the template defaults.
          confFileProcessor = new ConfigFileProcessor(confFileLoc);
        } catch (IOException x) {
          s_logger.error("Error in reading default .conf files.", x);
        }
      }
    }
    OHSServerInfo configInfo = createEntry(name, confFileProcessor);
    _stateMap.put(name, configInfo);
  }
    
    
    
  /**
   * Any non-null name yields an entry: unknown names are initialised on demand, using the staged
   * or per-instance files as in initOHSInstance.
   */
  public  OHSServerInfo getOHSServerInfoByName(String name)
  {
    if (name == null) return null;
    if (_stateMap.containsKey(name)) {
      return _stateMap.get(name);
    }
    initOHSInstance(name);
    return _stateMap.get(name);

  }
  
  /**
   * The proxy lists the names present in _stateMap at this call; later additions are not
   * reflected.
   */
  public OHSType getOHSTypeProxy()
  {
    return new OHSType(_stateMap);
  }
 
  
  /**
   * Queries the given template each call; nothing is cached or added to _stateMap.
   */
  public TreeMap getInstanceNameTypeMap(DomainTemplate template)
  {
    TreeMap<String, String> instance2TypeMap = CAMDomainConfigHelper.getAllSystemComponentInstances(template, "OHS");
    return instance2TypeMap;
  }
  
    public HashMap<String, OHSServerInfo> getOHSStateMap()
    {
      return _stateMap;
    }

    private OHSServerInfo createEntry(String name, ConfigFileProcessor confFileProcessor)
    {
      OHSServerInfo configInfo = new OHSServerInfo( name );
      if (confFileProcessor == null) {
        // no readable .conf files: use the ConfigFileProcessor defaults
        configInfo.setAdminHost(ConfigFileProcessor.ADMIN_HOST);
        configInfo.setAdminPort(ConfigFileProcessor.ADMIN_PORT);
        configInfo.setListenAddress(ConfigFileProcessor.LISTEN_ADDRESS);
        configInfo.setListenPort(ConfigFileProcessor.LISTEN_PORT);
        configInfo.setSSLListenPort(ConfigFileProcessor.SSL_LISTEN_PORT);
        return configInfo;
      }
    // Each retrieve method applies its own static default when its file or Listen line is missing.
    configInfo.setAdminHost(confFileProcessor.retrieveAdminHost());
    configInfo.setAdminPort(confFileProcessor.retrieveAdminPort());
    configInfo.setListenAddress(confFileProcessor.retrieveListenAddress());
    configInfo.setListenPort(confFileProcessor.retrieveListenPort());
    configInfo.setSSLListenPort(confFileProcessor.retrieveSSLListenPort());
      return configInfo;
      
    }
    /**
     * Uses the TEMPLATE held in the object store; the overload does the work.
     */
    public ArrayList<String>  getOHSInstanceList()
    {
      IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
      DomainTemplate template = (DomainTemplate)objstr.retrieveObject("TEMPLATE");

      return getOHSInstanceList(template);
      
    }

    /**
     * Names are collected in aspect order without removing duplicates, and aspects with a null or
     * blank name are left out.
     */
    public ArrayList<String>  getOHSInstanceList(DomainTemplate template)
    {
      ArrayList<String> instanceList = new ArrayList<String>();
      ConfigAspect[] aspectArray =  DomainHelper.getSystemComponentsByType(template, "OHS");

      for ( ConfigAspect aspect : aspectArray )
      {
        String instanceName =  aspect.getString(WLSAspectTypeMap.NAME);
        if (instanceName == null || instanceName.trim().equals("")) 
        {
          s_logger.debug("Skipping SystemComponent Aspect tha has null or empty name");
          continue;
        }
        instanceList.add(instanceName);
      }
      return instanceList;
    }
    
    /**
     * Returns the first copy source of the first copy-file definition with scope INSTANCE and type
     * ohs, with a leading home token removed, e.g. "$MW_HOME$/ohs/templates/conf" gives
     * "ohs/templates/conf". The substring assumes the token starts the path and is followed by
     * "/". It returns "" when nothing applies, and null when that source location is null.
     */
    private String getSourcePath(DomainTemplate template)
    {
      if ( ! template.hasFileDefinition() )
      {
        return "";
      }
      
      FileDefinitionType        fileDefinitions         =   template.getFileDefinition();
      CopyFileDefinitionType[] copyFileDefinitionArr    =   fileDefinitions.getCopyFileDefinitionArray();
      
      if ( copyFileDefinitionArr != null )
      {
        for ( CopyFileDefinitionType cfd : copyFileDefinitionArr )
        {
          String scope = cfd.getScope();
          String type = cfd.getType();

          if ("INSTANCE".equalsIgnoreCase(scope) &&
              "ohs".equalsIgnoreCase(type))
          {
            CopyType[] copyArr = cfd.getCopyArray();
            // A matching definition without copies ends the search with "" rather than trying
            // later definitions.
            if (copyArr == null || copyArr.length == 0)
            {
              return "";
            }
            
            String srcPath = copyArr[0].getSrcLocation();
            if (srcPath != null && srcPath.contains("$MW_HOME$"))
            {
              return srcPath.substring("$MW_HOME$/".length());              
            }
            else if (srcPath != null && srcPath.contains("$PRODUCT_HOME$"))
            {
              return srcPath.substring("$PRODUCT_HOME$/".length());
            }
            else if (srcPath != null && srcPath.contains("$ORACLE_HOME$"))
            {
              return srcPath.substring("$ORACLE_HOME$/".length());
            }
            else
            {
              return srcPath;
            }
            
          }
        }
      }
      
      return "";
    }


}
