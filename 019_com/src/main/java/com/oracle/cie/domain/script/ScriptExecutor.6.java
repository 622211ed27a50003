package com.oracle.cie.domain.script;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.AbstractGenerator;
import com.oracle.cie.domain.ApplicationBuilderHelper;
import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainNodeManagerHelper;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.CommonDBHelper;
import com.oracle.cie.domain.jdbc.ConnectionConfigurationDefaultsState;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.view.DomainView;
import com.oracle.cie.domain.xml.nodemanager.NodeManagerInfo;
import com.oracle.cie.domain.xml.nodemanager.NodeManagerUpgradeTypeType;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ScriptExecutor implements ScriptConstants
{
    private static Logger s_logger = Logger.getLogger(ScriptExecutor.class.getName ());
    
  private DomainTemplate _currTemplate;
	
  /**
   * Auto-flushing writer on standard output, used for the progress dots and messages.
   */
  private PrintWriter _writer = new PrintWriter(System.out, true);
  
  /* The passed-in arguments for the options */
  private HashMap<String, String> _options;
  

  
  /* Generated files */
  protected Collection<File>  _generatedFiles = new HashSet<File>();
  
  private File _domainPropertiesFile;
   
  private String _domainFormat;


  
  /**
   * Each option is validated before it is stored. Options that return early (CloneObject,
   * AutoDeploy, AdminServer, ValidateURL, AutoAdjustSubDeploymentTarget and a processed Managed)
   * are applied at once and never put into _options, so checkOptions never sees them and
   * getOptionAsString returns null for them. A null value fails with an exception on the first
   * option that compares it.
   */
  private void processOptions (String id, String attr, String value) throws ScriptException
  {
    if (_options == null)
    {
      _options = new HashMap<String, String>();
    }
    
    // Validate known options
    if ("ServerStartMode".equals(attr))
    {
      // This comparison is case-sensitive, unlike the true/false options below that use
      // equalsIgnoreCase. "Prod" is rejected.
      if (!value.equals("dev") && !value.equals("prod"))
        throw new ScriptException("ServerStartMode can only be either \"dev\" or \"prod\"");
      
      _currTemplate.getDomainConfig().setValue("ProductionModeEnabled", value.equals("prod"));
    }
    
    if ("NodeManagerType".equals(attr))
    {
      if (!value.equals(WLSAspectTypeMap.PER_DOMAIN_NODE_MANAGER) 
          && !value.equals(WLSAspectTypeMap.CUSTOM_LOCATION_NODE_MANAGER) 
          && !value.equals(WLSAspectTypeMap.MANUAL_NODE_MANAGER_SETUP)
          )
        throw new ScriptException("NodeManagerType can only be either \"PerDomainNodeManager\" or \"CustomLocationNodeManager\" or \"ManualNodeManagerSetup\"");
    }
    
    if ("NodeManagerHome".equals(attr))
    {
        // A path that does not exist yet is accepted. Only an existing regular file is refused.
        if (new File(value).exists() && new File(value).isFile()) {
            throw new ScriptException("A Node Manager Home must be a directory");
        }
    }

    if ("OldNodeManagerHome".equals(attr))
    {
        if (new File(value).exists() && new File(value).isFile()) {
            throw new ScriptException("A Old Node Manager Home must be a directory");
        }
    }

    if ("NodeManagerUpgradeType".equals(attr))
    {
      if (!value.equals(NodeManagerUpgradeTypeType.NEW.toString()) 
          && !value.equals(NodeManagerUpgradeTypeType.MIGRATE.toString())
          )
        throw new ScriptException("NodeManagerUpgradeType can only be either \"" + NodeManagerUpgradeTypeType.NEW.toString()
                                  + "\" or \"" + NodeManagerUpgradeTypeType.MIGRATE.toString() + "\"");
    }
    
    if ("NodeManagerUpgradeOverwriteDefault".equals(attr))
    {
      if (!value.equals(Boolean.TRUE.toString()) 
          && !value.equals(Boolean.FALSE.toString())
          )
        throw new ScriptException("NodeManagerUpgradeOverwriteDefault can only be either \"" + Boolean.TRUE.toString()
                                + "\" or \"" + Boolean.FALSE.toString() + "\"");
    }
    
    if ("UseSampleDatabase".equals(attr))
    {
      // This is an exact match, so "TRUE" is rejected. processJavaDBSampeOption later relies on
      // the same exact strings.
      if (!value.equals("true") && !value.equals("false"))
        throw new ScriptException("UseSampleDatabase can only be either \"true\" or \"false\"");
      
      ConfigGroupsEngine cge = _currTemplate.getConfigGroups();
      // If the config groups hold no topology profile, the one kept in the domain object store is
      // used. If neither is "Compact", the option is refused.
      String profileName = cge.getTopologyProfile();
      if ( profileName == null )
      {
        IObjectStore objstore = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        profileName = (String)objstore.retrieveObject("config.groups.topology.profile");
      }
      if (!"Compact".equals(profileName))
        throw new ScriptException("UseSampleDatabase can only be set in Compact domain profile.");
    }
    
    if ("ReplaceDuplicates".equals(attr))
    {
      if (!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false"))
        throw new ScriptException("ReplaceDuplicates can only be either \"true\" or \"false\"");
    }
    
    if ("TemplateType".equals(attr))
    {
      if (!value.equalsIgnoreCase("domain") && !value.equalsIgnoreCase("application"))
        throw new ScriptException("TemplateType can only be either \"domain\" or \"application\"");
    }
    
    if ("AllowCasualUpdate".equals(attr))
    {
      if (!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false"))
        throw new ScriptException("AllowCasualUpdate can only be either \"true\" or \"false\"");
    }
    
    if ("OverwriteDomain".equals(attr))
    {
      if (!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false"))
        throw new ScriptException("OverwriteDomain can only be either \"true\" or \"false\"");
    }

    if ("BackupFiles".equals(attr))
    {
      if (!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false"))
        throw new ScriptException("BackupFiles can only be either \"true\" or \"false\"");
    }

    if ("CloneObject".equals(attr))
    {
      if (!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false"))
        throw new ScriptException("CloneObject can only be either \"true\" or \"false\"");
      
      ConfigOptions.setEnableAspectCloning(Boolean.valueOf(value));
      return;
    }

    if ("AutoDeploy".equals(attr))
    {
      if (!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false"))
        throw new ScriptException("AutoDeploy can only be either \"true\" or \"false\"");
      
      ConfigOptions.setEnableAutoDeployer(Boolean.valueOf(value));
      return;
    }
    if ("AdminServer".equals(attr))
    {
      ConfigAspect aServer = findServerByName(_currTemplate, value);
      if (aServer == null)
        throw new ScriptException("Unable to find the server \"" + value + "\"");      
      
      _currTemplate.setAdminServer(aServer);
      return;
    }
    
    if ("ValidateURL".equals(attr))
    {
      if ( !value.equalsIgnoreCase("true") && 
           !value.equalsIgnoreCase("false") )
      {
        throw new ScriptException("ValidateURL can only be either \"true\" or \"false\"");
      }

      ConfigOptions.setValidateURL(Boolean.valueOf(value));
      return;
      
    }
  
    if ("AutoAdjustSubDeploymentTarget".equals(attr))
    {
      if ( !value.equalsIgnoreCase("true") && 
           !value.equalsIgnoreCase("false") )
      {
        throw new ScriptException("AutoAdjustSubDeploymentTarget can only be either \"true\" or \"false\"");
      }

      ConfigOptions.setAutoAdjustSubDeploymentTarget(Boolean.valueOf(value));
      return;
      
    }
    // Managed is skipped while FlexClone is already stored, so FlexClone must be processed before
    // Managed to suppress it. _domainFormat must be set before a Managed option arrives. When
    // skipped, Managed falls through and is stored like any other option.
    if ("Managed".equals(attr) && !(_domainFormat.equals("template")) && _options.get("FlexClone") == null)
    {
        _domainPropertiesFile = doManagedProcessing(_currTemplate);
        return;
    }
    
    if ("AdminDomain".equals(attr))
    {
      if ( attr == null)
          throw new ScriptException("Admin Domain must be a directory");
      File f = new File(value);
      if (!f.isDirectory())
      {
          throw new ScriptException("Admin Domain must be a directory");
      }
    }
    
    if ("NoDependencyCheck".equals(attr))
    {
      if ( !value.equalsIgnoreCase("true") && 
           !value.equalsIgnoreCase("false") )
      {
        throw new ScriptException("NoDependencyCheck can only be either \"true\" or \"false\"");
      }

    }
    
    _options.put(attr, value);
  }
  
  /**
   * Registers domain.properties, SerializedSystemIni.dat and nm_password.properties in the domain
   * view before they exist, then strips the managed scripts. Returns the domain.properties file.
   */
  public static File doManagedProcessing(DomainTemplate domainTemplate)
  {
    File domainPropertiesFile = null;

    // The domain view is built from the template's internal paths, so they are filled in first
    // when none are set.
    if (domainTemplate.getInternalPaths().size() < 1)
    {
      WLSGeneratorHelper.setInternalPaths(domainTemplate);
    }

    DomainView domainView = ApplicationBuilderHelper.getDomainView(domainTemplate);
    File domainFile = domainTemplate.getLocation();

    // Add the to-be-created domain.properties for the created domain
    domainPropertiesFile = ScriptHelper.createDomainPropertiesFile(domainFile);
    
    String filePath = domainPropertiesFile.getPath().replace('\\', '/');
    // Only the file name is kept for the destination. For example,
    // "config/nodemanager/nm_password.properties" under the domain maps to
    // "./nm_password.properties". Backslashes become forward slashes so Windows paths are stored
    // in the same form.
    String dest = "./" +
      domainPropertiesFile.getName().replace('\\', '/');
    
    domainView.addFile(dest, filePath);

    // Add the to-be-created SerializedSystemIni.dat
    File saltFile = new File(domainFile, "security/SerializedSystemIni.dat");
    filePath = saltFile.getPath().replace('\\', '/');
    dest = "./" + saltFile.getName().replace('\\', '/');
  
    domainView.addFile(dest, filePath);

    //Add the to-be-created nm_password.properties
    File nmPassword = new File(domainFile, "config/nodemanager/nm_password.properties");
    filePath = nmPassword.getPath().replace('\\', '/');
    dest = "./" + nmPassword.getName().replace('\\', '/');
  
    domainView.addFile(dest, filePath);

    ScriptHelper.removeManagedScriptsFromDomainView(domainTemplate, domainView);
    

    return domainPropertiesFile;
  }
  
  private static Map<String, String[]> cOptionMap;
  
  /**
   * Every stored option must appear in the list for taskType. The first option that does not
   * appear aborts the task. The static map is built once on first use.
   */
  private void checkOptions (String taskType) throws ScriptException
  {
    if (_options == null)
      return;
    
    if (cOptionMap == null)
    {
      buildOptionMap ();
    }
    
    String[] validOptions = cOptionMap.get(taskType);
    
    Iterator iter = _options.keySet().iterator();
    while (iter.hasNext())
    {
      String optionName = (String)iter.next();
      
      boolean  found = false;
      for (String validOption : validOptions)
      {
        if (validOption.equals(optionName))
        {
          found = true;
          break;
        }
      }
      
      if (!found)
        throw new ScriptException("Config option \"" + optionName + "\" is not valid for " + taskType);
    }
  }
  
  private String getOptionAsString(String key)
  {
    String value = null;
    if (_options != null)
       value = _options.get (key);
    return value;
  }
  
  private void saveNodeManagerOptions (DomainTemplate template, DomainTarget target) throws ScriptException
  {
    NodeManagerInfo nmInfo = template.getNodeManagerInfo(); 
    // reconfig is true only when the target type is 4.
    boolean reconfig = target.getType() == 4 ? Boolean.TRUE : Boolean.FALSE;
    
    // Every failure inside this block, including the ScriptExceptions thrown here, leaves the
    // method wrapped in a new ScriptException.
    try
      {
        // Return if NodeManager info hasn't been initialize yet
        if (nmInfo == null)
            return;
        
        String nmHomeValue = null;
        String nmType  = null;
        String oldNMHomeValue = null;
        String nmUpgradeType = null;
        String overwriteDefault = null;
          
        if (_options != null)
        {
          nmHomeValue = _options.get ("NodeManagerHome");
          nmType = _options.get ("NodeManagerType");
          oldNMHomeValue = _options.get ("OldNodeManagerHome");
          nmUpgradeType = _options.get ("NodeManagerUpgradeType");
          overwriteDefault = _options.get ("NodeManagerUpgradeOverwriteDefault");
        }
        
        if (nmType != null
            && nmType.equals(WLSAspectTypeMap.CUSTOM_LOCATION_NODE_MANAGER))
        {
          if (nmHomeValue == null)
            throw new ScriptException("A node manager home must be specified for a custom node manager type");
          
          // The custom home may exist as a directory, but it must not already hold a node manager.
          if (DomainNodeManagerHelper.isNodeManagerExist(nmHomeValue))
            throw new ScriptException("A custom node manager home must be empty");
          
          // This check reads the upgrade type already held by nmInfo. The option value is applied
          // to nmInfo only further down.
          if (reconfig && nmInfo.getNodeManagerUpgradeType() == NodeManagerUpgradeTypeType.MIGRATE)
          {
            if (!DomainNodeManagerHelper.isNodeManagerExist(oldNMHomeValue))   
              throw new ScriptException("A existing node manager does not exist");
          }
          
          nmInfo.setPerDomainNodeManager(false);
          nmInfo.setCustomLocationNodeManager(true);
          nmInfo.setManualNodeManagerSetup(false);
          nmInfo.setNodeManagerHome(nmHomeValue);
          
          if (reconfig)
          {
            nmInfo.setOldNodeManagerHome(oldNMHomeValue);
            if (nmUpgradeType != null &&
                nmUpgradeType.equals(NodeManagerUpgradeTypeType.NEW.toString()))
                nmInfo.setNodeManagerUpgradeType(NodeManagerUpgradeTypeType.NEW);
            else if (nmUpgradeType != null &&
                nmUpgradeType.equals(NodeManagerUpgradeTypeType.MIGRATE.toString()))
                nmInfo.setNodeManagerUpgradeType(NodeManagerUpgradeTypeType.MIGRATE);
            // Only the exact string "true" enables overwriting defaults. A missing or any other
            // value sets false.
            nmInfo.setOverwriteDefaults(
                (overwriteDefault != null && overwriteDefault.equals(Boolean.TRUE.toString())) ?
                Boolean.TRUE : Boolean.FALSE);
          }
        }
        else if (nmType != null
            && nmType.equals(WLSAspectTypeMap.MANUAL_NODE_MANAGER_SETUP))
        {
          nmInfo.setPerDomainNodeManager(false);
          nmInfo.setCustomLocationNodeManager(false);
          nmInfo.setManualNodeManagerSetup(true);
          // A manual setup clears the home, so any NodeManagerHome option is not used.
          nmInfo.setNodeManagerHome(null);
          String warning = "Warning: use of a manual node manager option is skipped the node manager configuration";
          s_logger.warning(warning);
            output(warning, false);
          
        }
        else if (nmType != null && nmType.equals(WLSAspectTypeMap.PER_DOMAIN_NODE_MANAGER))
        {
          nmInfo.setPerDomainNodeManager(true);
          nmInfo.setCustomLocationNodeManager(false);
          nmInfo.setManualNodeManagerSetup(false);
          
          // The per-domain home is always derived from the target. A NodeManagerHome option is not
          // used here.
          String nmHome = DomainNodeManagerHelper.deriveNodeManagerHome(target, true);
          nmInfo.setNodeManagerHome(nmHome);
          
          if (reconfig && nmInfo.getNodeManagerUpgradeType() == NodeManagerUpgradeTypeType.MIGRATE)
          {
            if (!DomainNodeManagerHelper.isNodeManagerExist(oldNMHomeValue))    
              throw new ScriptException("A existing node manager does not exist");
          }
          
          if (reconfig)
          {
            nmInfo.setOldNodeManagerHome(oldNMHomeValue);
            if (nmUpgradeType != null &&
                nmUpgradeType.equals(NodeManagerUpgradeTypeType.NEW.toString()))
                nmInfo.setNodeManagerUpgradeType(NodeManagerUpgradeTypeType.NEW);
            else if (nmUpgradeType != null &&
                     nmUpgradeType.equals(NodeManagerUpgradeTypeType.MIGRATE.toString()))
                nmInfo.setNodeManagerUpgradeType(NodeManagerUpgradeTypeType.MIGRATE);
            nmInfo.setOverwriteDefaults(
                (overwriteDefault != null && overwriteDefault.equals(Boolean.TRUE.toString())) ?
                                      Boolean.TRUE : Boolean.FALSE);
          }
        }
        else if (!reconfig)
        {
          // No option specified for the NodeManager, use the default: "PerDomain"
          nmInfo.setPerDomainNodeManager(true);
          nmInfo.setCustomLocationNodeManager(false);
          nmInfo.setManualNodeManagerSetup(false);

          String nmHome = DomainNodeManagerHelper.deriveNodeManagerHome(target, true);
          nmInfo.setNodeManagerHome(nmHome);
        }
      }
      catch (Exception e)
      {
        throw new ScriptException(e);
      }
  }
  
  /**
   * Builds the datasource info on demand. It does nothing when the template has no datasources.
   * Without a UseSampleDatabase option, the current connection choice is kept.
   */
  private void processJavaDBSampeOption (DomainTemplate template) throws ScriptException
  {
      DatasourceInfo dsInfo = template.getDatasourceInfo();
      if (dsInfo == null) 
      {
          CommonDBHelper.processJdbcDatasourceInfo(template);
          dsInfo = template.getDatasourceInfo();
      }
        
      if (dsInfo==null || dsInfo.getSize()==0)
          return;
         
      String javadbSampleOption = "";
      if (_options != null) 
      {
          javadbSampleOption = _options.get ("UseSampleDatabase");
          if ("true".equals(javadbSampleOption))
          {
              dsInfo.getConnectionConfigurationDefaultsState().setChoice(
                ConnectionConfigurationDefaultsState.CHOICE_SAMPLE);
          }
          else if ("false".equals(javadbSampleOption))
          {
              dsInfo.getConnectionConfigurationDefaultsState().setChoice(
                  ConnectionConfigurationDefaultsState.CHOICE_MANUAL);
          }
      }
  }
  
  private void saveBackupFilesOption (DomainTarget target) 
  {
      if (_options != null)
      {
          String value = _options.get ("BackupFiles");
          if (value != null)
            target.setBackupFiles(Boolean.valueOf(value));
      }
  }
  
  /**
   * Returns true for a domain template. Only "application", ignoring case, returns false, and a
   * missing option counts as domain.
   */
  private boolean getTemplateType ()
  {
      boolean isDomain = true;
      
      if (_options != null)
      {
          String value = _options.get ("TemplateType");
          if ((value != null) && value.equalsIgnoreCase("application"))
              isDomain = false;
      }
      
      return isDomain;
  }
  
  private void saveDomainCreationOptions (DomainTarget target) throws ScriptException 
  {
      if (_options == null)
          return;
      
      String mode = _options.get ("ServerStartMode");
      if (mode != null)
        target.setServerStartMode(mode);
      
      String backupFiles = _options.get ("BackupFiles");
      if (backupFiles != null)
        target.setBackupFiles(Boolean.valueOf(backupFiles));
      
      // This is turned off whenever any options were given. With no options the method returns
      // above and leaves the target unchanged.
      target.setCreateWindowsShortcuts(false);
      
      String jdk = _options.get ("JavaHome");
      if (jdk != null)
      {
        saveJDKInfo (jdk, target);
      }
  }

  private void saveFlexCloneOptions (DomainTarget target) throws ScriptException {
    if (_options == null) {
        return;
    }

    // Any FlexClone value, even an empty one, switches the target to type 5. An empty value gives
    // an empty volume map.
    String volMapLoc = _options.get("FlexClone");
    if (volMapLoc != null) {
        target.setType(5);
        Map<String, String> volMap = new HashMap<String, String>();
        if (volMapLoc.length() > 0) {
            Properties props = new Properties();
            FileInputStream fis = null;
            try
            {
                fis = new FileInputStream(volMapLoc);
                props.load(fis);
            }
            catch (Exception ioe)
            {
                s_logger.log(Level.SEVERE, "Can't read pathmap properties file " + volMapLoc, ioe);
                throw new ScriptException("Can't read pathmap properties file", ioe);
            }
            finally
            {
                if (fis != null)
                {
                    try
                    {
                        fis.close();
                    }
                    catch (IOException ioe)
                    {
                        // Ignore
                    }
                }
            }
            //  Process mappings
            String[] volAll = props.getProperty("volumes").split(",");
            for (String vol : volAll) {
                String name = vol.trim();
                if (name.isEmpty()) {
                    s_logger.warning("Empty pathmap volume name ignored");
                    continue;
                }
                String dest = props.getProperty(name + ".dest");
                String src = props.getProperty(name + ".src");
                if (dest == null || dest.isEmpty()) {
                    String msg = "Pathmap destination " + name + ".dest" + " cannot be undefined or empty";
                    s_logger.severe(msg);
                    throw new ScriptException(msg);
                }
                if (src == null || src.isEmpty()) {
                    s_logger.info("Using identity mapping for pathmap volume " + name);
                    src = dest;
                }
                // If two volumes share a source, the first mapping wins and later ones only log a
                // warning.
                if (!volMap.containsKey(src)) {
                    volMap.put(src, dest);
                } else {
                    s_logger.warning("Ignored duplicate mapping for source " +
                                         name + ".src" + ": " + src + " dest: " + dest);
                }
            }
        }
        target.setVolMap(volMap);
    }
  }
  
  private boolean getOverwriteDomainOption ()
  {
      if (_options == null)
          return false;
     
      boolean isOverwritten = false;
      String overwrite =  _options.get ("OverwriteDomain");
      if ((overwrite != null ) && 
           overwrite.equalsIgnoreCase("true") )
                isOverwritten = true;
      // FlexClone always implies overwriting the domain, whatever OverwriteDomain says.
      if (_options.get("FlexClone") != null)
          isOverwritten = true;

      return isOverwritten;
  }
  
  private void runGenerator(AbstractGenerator generator) 
    throws ScriptException
  {
    // Run the generator in a separate thread while reporting its progress.
    new Thread(generator).start();

    // Print a progress meter
    int progress = 0;

    // Polls every 10 ms and prints one dot for each progress unit gained since the last poll. A
    // jump from 3 to 7 prints four dots. An interrupt is swallowed and polling continues until the
    // generator reports done.
    while (!generator.isDone()) {
      int current = generator.getCurrentProgress();
      if (_writer != null) {
        for (int i = 0; i < (current - progress); i++) {
          _writer.print('.');
          _writer.flush();
        }
      }
      progress = current;

      try {
        Thread.sleep(10);
      } catch (InterruptedException ie) {
      }
    }

    // A failure is reported and thrown before the trailing newline and before any generated files
    // are recorded.
    if (generator.isSuccess() == false) {
        output("fail: " + generator.getFailureMessage(), false);
        throw new ScriptException(generator.getFailureMessage(),
                                  generator.getFailure());
    }

    if (_writer != null) {
      _writer.print('\n');
    }

    // A set, so files reported by more than one generator run are kept once.
    _generatedFiles.addAll(generator.getGeneratedFiles());
  }  
  
}
