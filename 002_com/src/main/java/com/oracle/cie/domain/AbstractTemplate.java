package com.oracle.cie.domain;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.AspectHelper;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.catalog.ProductTemplateCatalog;
import com.oracle.cie.domain.util.stringsub.types.StringSubsDefinition;
import com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType;
import com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsType;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.domain.xml.template.CompRef;
import com.oracle.cie.oui.FMWHomeInventory;
import com.oracle.cie.oui.InventoryComponentInfo;
import com.oracle.cie.oui.OUIFactory;
import com.oracle.cie.oui.ProductHomeInventory;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.WeakHashMap;

/**
 * AbstractTemplate is the base implementation of a template 
 */
public abstract class AbstractTemplate extends TemplateInfoHolder 
                                       implements Template
{

  /**
   * _log is the Log for the template class.
   */
  protected static Log _log =  LogFactory.getLog(AbstractTemplate.class);

  protected DomainInfo _domainInfo;
  /**
   * Is the template file a jar
   */
  protected boolean _wasJar = false; 
  
  /**
   * Action type for a template.
   * 
   * By default -1 means not set yet.
   */
  protected int _actionType = -1;
  
  protected OracleHomeSubsType _oracleHomeSubsType = null;

  /**
   * ConfigGroups
   */
  protected ConfigGroupsEngine _configGroups = null;
  
  /**
   * StringSubs
   */
  protected StringSubsDefinition _stringSubsDefinition = null;
  
  /**
   * StartMenuEntry
   */
  protected List<StartMenuEntry> _startMenuEntryList = new ArrayList<StartMenuEntry>();
  
  
  protected SecurityInfo _securityInfo = null;
  
  /**
   * Start Script Container
   */
  protected StartScriptContainer _startScript;

  
  protected JVMConfigurationType _jvmConfigurationType;

  
  protected Map<String, String> _embeddedScripts;
  
  /**
   * Arrays compare by identity, so a lookup hits only with the same String[] instance. An entry
   * disappears once that array is no longer reachable.
   */
  protected final WeakHashMap<String [], AssignmentTree> _assignmentMap = 
                                               new WeakHashMap<String [], AssignmentTree>();
  
  protected Properties _properties = null;
  
  protected String _ohSymbol = null;
  
  /**
   * Appended to an inventory symbol to form the home symbol, so X becomes X_ORACLE_HOME.
   */
  private static final String OH_SUFFIX = "_ORACLE_HOME";
  
  public static final String ORACLE_HOME_VAR = "$ORACLE_HOME$";
  
  private Map<String, File> _symbolHomeMap = new HashMap<String, File>();

  protected TemplateConfigHistory _templateConfigHistory;
  
  protected AbstractTemplate(TemplateInfoHolder holder)
  {
    super(holder);
  }
  
  /**
   * Get the advanced configuration section.
   * 
   * @return the root config aspect
   */
  public abstract ConfigAspect getDomainConfig();
  
  /**
   * Is there an advanced configuration section.
   * 
   * @return is there an advanced config section
   */
  public boolean hasDomainConfig(String schema)
  {
    // The base getDomainConfig(schema) ignores schema, so this is true whenever any domain config
    // exists.
    return getDomainConfig(schema) != null;
  }
  
  public ConfigAspect getDomainConfig(String schema)
  {
      return getDomainConfig();
  }
  
  /**
   * get the DomainInfo 
   * @return the DomainInfo
   */
  public DomainInfo getDomainInfo()
  {
    return _domainInfo;
  }

  public void setDomainInfo(DomainInfo domainInfo)
  {
    _domainInfo = domainInfo;
  }
  
  /**
   * Set whether the template file was a JAR.
   * 
   * @param wasJar true if this came from a jar file.
   */
  public void setWasTemplateJar(boolean wasJar)
  {
   _wasJar = wasJar;
  }
  
  /**
   * Was the template file a JAR.
   * 
   * @return true if this came from a jar file.
   */
  public boolean wasTemplateJar()
  {
   return _wasJar;
  }

  
  /**
   * Does the domain template contain addition deployments.
   * 
   * @return true if there are addition application templates.
   */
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
    this._actionType = actionType;
  }

  public void setOracleHomeSubsType(OracleHomeSubsType t)
  {
    // Null is ignored, keeping the current value.
    if (t != null)
      this._oracleHomeSubsType = t;
  }
  
  public OracleHomeSubsType getOracleHomeSubsType()
  {
    return this._oracleHomeSubsType;   
  }
  
  /**
   * Set the ConfigGroupsEngine
   * @param configGroups ConfigGroupsEngine
   */
  public void setConfigGroups(ConfigGroupsEngine configGroups)
  {
    _configGroups = configGroups;
  }
  
  /**
   * Get the ConfigGroupsEngine
   * @return ConfigGroupsEngine
   */
  public ConfigGroupsEngine getConfigGroups()
  {
    return _configGroups;
  }
  
  /**
   * Has ConfigGroups
   * @return Boolean
   */
  public boolean hasConfigGroups()
  {
    return _configGroups != null;
  }
  
  /**
   * Add ConfigGroupsEngine
   * @param configGroups ConfigGroupsEngine
   * @throws ConfigGroupsException
   */
  public void addConfigGroups(ConfigGroupsEngine configGroups) throws ConfigGroupsException
  {
    // A second engine is merged into the current one, while the first is adopted as is and flagged
    // modified. Null is ignored.
    if (configGroups != null)
    {
      ConfigGroupsEngine cge = getConfigGroups();
      if (cge != null)
      {
        cge.merge(configGroups);
      }
      else
      {
        // Tag it as modified
        configGroups.setModified(true);
        setConfigGroups(configGroups);
      }
    }
  }
  
  /**
   * Set the StringSubsDefinition
   * @param s StringSubsDefinition
   */
  public void setStringsubsDefinition(StringSubsDefinition s)
  {
    _stringSubsDefinition = s;
  }
  
  /**
   * Get the StringSubsDefinition
   * @return StringSubsDefinition
   */
  public StringSubsDefinition getStringsubsDefinition()
  {
    return _stringSubsDefinition;
  }
  
  /**
   * Has StringSubsDefinition
   * @return Boolean
   */
  public boolean hasStringSubsInfo()
  {
    return _stringSubsDefinition != null;
  }
  
  public boolean hasStartMenuEntries()
  {
    return _startMenuEntryList != null && _startMenuEntryList.size() > 0;
  }
  
  /**
   * Set the StartMenuEntryList
   * @param startMenuEntryList StartMenuEntryList
   */
  public void setStartMenuEntries(List<StartMenuEntry> startMenuEntryList)
  {
    // Null is ignored; the given list is kept by reference, not copied.
    if (startMenuEntryList != null)
      _startMenuEntryList = startMenuEntryList;
  }
  
  /**
   * Get the StartMenuEntryList
   * @return StartMenuEntryList
   */
  public List<StartMenuEntry> getStartMenuEntries()
  {
    return _startMenuEntryList;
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
  /**
   * get the StartScriptContainer
   * @return the StartScriptContainer
   */
  public StartScriptContainer getStartScript()
  {
    return _startScript;
  }

  /**
   * Set the StartScriptContainer 
   */
  public void setStartScript(StartScriptContainer s)
  {
    _startScript = s;
  }
  
  /**
   * Get the JVMConfigurationType
   * @return the JVMConfigurationType
   */
  public JVMConfigurationType getJVMConfiguration()
  {
    return _jvmConfigurationType;
  }

  /**
   * Set the JVMConfigurationType
   */
  public void setJVMConfiguration(JVMConfigurationType jvmConfigurationType)
  {
    _jvmConfigurationType = jvmConfigurationType;
  }

  /**
   * Does a JVMConfigurationType have been set
   * @return true if there is a JVMConfiguration
   */
  public boolean hasJVMConfiguration()
  {
    // A configuration with no server topology counts as absent.
    return  _jvmConfigurationType != null && 
            _jvmConfigurationType.getServerTopologyArray().length > 0;
  }

  /**
   * Does a StartScriptContainer Exist
   * @return true if there is a start script
   */
  public boolean hasStartScript()
  {
    return _startScript!=null && !_startScript.isEmpty();
  }


  /**
   * Accessor for <code>_embeddedScripts</code>
   * Map would contain a collection of scripts whereby
   * the key string would indicate the name of the script.
   * @return the map representing embedded scripts, null if not set
   */
  public Map<String, String> getEmbeddedScripts()
  {
    return _embeddedScripts;
  }

  /**
   * Mutator for <code>_embeddedScripts</code>
   */
  public void setEmbeddedScripts(Map<String, String> embeddedScripts)
  {
    this._embeddedScripts = embeddedScripts;
  }
  
  /**
   * Simple test to verify embedded scripts exist
   * @return true if embedded scripts are defined
   */
  public boolean hasEmbeddedScripts()
  {
    return (_embeddedScripts != null && !_embeddedScripts.isEmpty());
  }

  /**
   * Simple test to verify script exists
   * @param scriptName name of script to obtain
   * @return true if named script is defined
   */
  public boolean hasEmbeddedScript(String scriptName)
  {
    return (hasEmbeddedScripts() && 
            _embeddedScripts.containsKey(scriptName));
  }

  /**
   * Get a named embedded script
   * @param scriptName name of script to obtain
   * @return contents of script, null if not exists
   */
  public String getEmbeddedScript(String scriptName)
  {
    return (hasEmbeddedScripts() ? _embeddedScripts.get(scriptName) : null);
  }


  /**
   * True only if an existing component was removed and the new one added. With no existing match,
   * the component is still added but false is returned.
   */
  public boolean replaceComponent(ConfigAspect component, ConfigAspect rootAspect)
  {
    if (_log.isDebugEnabled())
    {
      _log.debug("Attempting to replace component: " + 
                  component.getString(AspectTypeMap.NAME) + " of type: " + 
                  component.getAspectClass().getName() + 
                  " in " + 
                  getInfo().getName());
    }

    Class componentClazz = component.getAspectClass();
    // Check to see if this component is in the template.
    // If so, remove it and add in the passed in version.
    boolean removed = removeComponent(componentClazz, component.getString(AspectTypeMap.NAME), rootAspect);
    // Adding runs even when nothing was removed.
    boolean added = addComponent(component, rootAspect);

    if (_log.isDebugEnabled())
    {
      _log.debug("Component: " + 
                  component.getString(AspectTypeMap.NAME) +  " of type: " +
                  componentClazz.getName() + " was replaced in " + 
                  getInfo().getName());  
    }

    return removed && added;
  }

  public boolean addComponent(ConfigAspect component, ConfigAspect rootAspect)
  {
    Class componentClazz = component.getAspectClass();

    if (_log.isDebugEnabled())
    {
      _log.debug("Attempting to add component: " + 
                  component.getString(AspectTypeMap.NAME) + " of type: " + 
                  componentClazz.getName() + " to " + 
                  getInfo().getName());
    }

    boolean wasAdded = false;
    // Add the parameter component to the structure.

    // Get the type name. 
    String typeName = ConfigAspectManager.getAspectHelper().getTypeName(componentClazz);

    // Failures are logged, not thrown; the caller sees only false.
    try
    {
      rootAspect.addBeanValue(typeName, component);
      wasAdded = true;
      if (_log.isDebugEnabled())
      {
        _log.debug("Added: " + component.getString(AspectTypeMap.NAME) + " to " + 
                    getInfo().getName());
      }
    }
    catch (Exception x)
    {
      _log.error("Error attempting to add component: " + 
                  component.getString(AspectTypeMap.NAME) + " of type: " + componentClazz.getName(), x);
    }

    return wasAdded;
  }

  public boolean removeComponent(Class componentClazz, String componentName)
  {
    // Searches the tree returned by getDomainConfig().
    return removeComponent(componentClazz,componentName,getDomainConfig());
  }
  
  public boolean removeComponent(Class componentClazz, String componentName,ConfigAspect rootAspect)
  {
    if (_log.isDebugEnabled())
    {
      _log.debug("Attempting to remove component: " + componentName + 
                  " of type: " + componentClazz.getName() + 
                  " from " + getInfo().getName());
    }

    boolean wasRemoved = false;

    // First find the component, in order to remove it.
    ConfigAspect component = findComponent(componentClazz,
                                           componentName,
                                           rootAspect);
    // If it exists, remove it.
    if (component != null)
    {
      // Get the type name. 
      String typeName = ConfigAspectManager.getAspectHelper().getTypeName(componentClazz);
      // A failed removal is logged and reported as false.
      try
      {
        rootAspect.removeBeanValue(typeName, component);
        wasRemoved = true;
        if (_log.isDebugEnabled())
        {
          _log.debug("Removed: " + component.getString(AspectTypeMap.NAME) + 
                      " from " + 
                      getInfo().getName());
        }
      }
      catch (Exception x)
      {
        _log.error("Error attempting to remove component: " + componentName +
                    " of type: " + componentClazz.getName(), x);
      }
    }

    return wasRemoved;
  }

  public ConfigAspect findComponent(ConfigAspect component, ConfigAspect rootAspect)
  {
    Class componentClazz = component.getAspectClass();
    return findComponent(componentClazz, component.getString(AspectTypeMap.NAME), rootAspect);
  }

  public ConfigAspect findComponent(Class componentClazz, String componentName,ConfigAspect rootAspect)
  {
    if (_log.isDebugEnabled())
    {
      _log.debug("Attempting to find component: " + 
                  componentName + " of type: " + componentClazz.getName() + " in " + 
                  getInfo().getName());
    }

    // Any exception here is logged and reported as null, the same as not found.
    try
    {
      // Get the type name. 
      String typeName = ConfigAspectManager.getAspectHelper().getTypeName(componentClazz);
      // Get the array of that typed component.
      ConfigAspect[] aspects = rootAspect.getBeanValueArray(typeName);
      for (ConfigAspect aspect : aspects)
      {
        String name = aspect.getString(AspectTypeMap.NAME);
        // First match wins; unnamed components are skipped.
        if (name != null && name.equals(componentName))
        {
          if (_log.isDebugEnabled())
          {
            _log.debug("Found component: " + name);
          }
          return aspect;
        }
      }
    }
    catch (Exception x)
    {
      _log.error("Error attempting to find component: " + 
                  componentName + " of type: " + componentClazz.getName(), x);
    }
    return null;
  }

  public ConfigAspect findComponentById(Class componentClazz, String componentId, ConfigAspect rootAspect)
  {
    if (_log.isDebugEnabled())
    {
      _log.debug("Attempting to find component ID: " + 
                  componentId + " of type: " + componentClazz.getName() + " in " + 
                  getInfo().getName());
    }
    ConfigAspect component = null;

    try
    {
      // Get the type name. 
      String typeName = ConfigAspectManager.getAspectHelper().getTypeName(componentClazz);
      // Get the array of that typed component.
      ConfigAspect[] aspects = rootAspect.getBeanValueArray(typeName);
      for (ConfigAspect aspect : aspects)
      {
        String id = aspect.getString(AspectTypeMap.ID);
        // Same matching as findComponent, but on the ID attribute.
        if (id != null && id.equals(componentId))
        {
          if (_log.isDebugEnabled())
          {
            _log.debug("Found component: " + id);
          }
          component = aspect;
          break;
        }
      }
    }
    catch (Exception x)
    {
      _log.error("Error attempting to find component ID: " + 
                  componentId + " of type: " + componentClazz.getName(), x);
    }
    return component;
  }

  public ConfigAspect updateComponent(ConfigAspect component, ConfigAspect rootAspect)
  {
    return updateComponent(component, rootAspect, false);
  }
  
  /**
   * Only a clone of component is ever inserted, so later edits to the argument do not reach
   * rootAspect. Returns null when either argument is null. Without replace, it also returns null
   * when a component with the same class and name already exists.
   */
  public ConfigAspect updateComponent(ConfigAspect component, ConfigAspect rootAspect, boolean replace)
  {
    ConfigAspect tempAspect = null;
    if (component != null && rootAspect != null)
    {
      if (replace)
      {
        // Copy the component.
        tempAspect = AspectHelper.cloneConfigAspect(component);
        // The clone is added even if no existing component was removed.
        replaceComponent(tempAspect, rootAspect);
      }
      else
      {
        // We have a component we are trying to add to our template.
        // Check the template to see if there is already a component like this.
        // Based on name and aspect class.
        ConfigAspect found = findComponent(component, rootAspect);
        // If the template we are adding already has this component, then we
        // do not want to add it.
        if (found == null)
        {
          // Make a copy of the component.
          tempAspect = AspectHelper.cloneConfigAspect(component);

          // If the template does not have this component already, then we want to
          // add it.
          addComponent(tempAspect, rootAspect);
        }
      }
    }
    return tempAspect;
  }


  public void clearAssignment(String[] type)
  {
    synchronized(_assignmentMap)
    {
      // Removes only an entry keyed by this very array instance.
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
    synchronized(_assignmentMap)
    {
      return _assignmentMap.containsKey(type);
    }
  }
  
  /**
   * Created lazily per type array and cached until cleared or until the array is unreachable.
   */
  public AssignmentTree getAssignment(String[] type)
  {    
    AssignmentTree assign;
    synchronized(_assignmentMap)
    {
      assign = _assignmentMap.get(type);
      if (assign == null)
      {
        assign = AssignmentTreeManager.getAssignmentTreeDefinition().createAssignment(this,type);
        // A null result is not cached, so the next call tries to create it again.
        if (assign != null)
        {
          _assignmentMap.put(type,assign);
        }
      }
    }
    return assign;
  }
 
  
  /**
   * set the Properties for this template 
   * @param properties Properties
   */
  public void setTemplateProperties(Properties properties)
  {
    this._properties = properties;
  }
  
  /**
   * get the Properties for this template
   * @return Properties
   */
  public Properties getTemplateProperties()
  {
    return _properties;
  }
  
  /**
   * does this template have Properties
   * @return true if there are properties set
   */
  public boolean hasTemplateProperties()
  {
    return _properties != null;
  }
  
  public String getOracleHomeSymbol()
  {
    return _ohSymbol;
  }
  
  /**
   * Maps each Oracle home symbol this template uses to a product home directory. It also stores
   * symbol to path in the object store and may rewrite or remove the template's component
   * references. Standard templates yield exactly one symbol; custom templates yield one per valid
   * reference.
   */
  protected Map<String, File> mapComponentSymbols() throws CommonException
  {
    Map<String, File> symbolHomeMap = new HashMap<String, File>();
    IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
    // MW_HOME must already be stored as a String in the object store.
    File fmwHome = new File((String) objstr.retrieveObject("MW_HOME"));
    FMWHomeInventory fmwInventory = OUIFactory.getFactory().getFMWHomeInventory(fmwHome);
    boolean std_tmpl = isStandardTemplate();
    if (std_tmpl)
    {
      _log.debug("Processing Standard template " + getLocation().getPath());
      // A standard template must come from a ProductTemplateCatalog, or this cast throws
      // ClassCastException.
      File prodInstallDir = ((ProductTemplateCatalog)getCatalog()).getProductHome();
      if (prodInstallDir == null)
      {
        throw new CommonException ("Unable to get Product Directory for standard Template "+
                                    getLocation().getAbsolutePath());
      }
      ProductHomeInventory prodInventory = fmwInventory.getProductHomeInventory(prodInstallDir);
      InventoryComponentInfo invComp = null;
      CompRef compRef = null;
      // Only the first component reference is matched against the inventory.
      if (getInfo().sizeOfCompRefArray()>0)
      {
        compRef = getInfo().getCompRefArray(0);
        if (prodInventory != null)
          invComp = prodInventory.getMatchingComponent(compRef.getName(), compRef.getVersion());
        if (invComp == null)
          _log.warn("Could not find component name '"+compRef.getName()+"' version '"+compRef.getVersion()+"'");
      }
      // Falls back to the first top-level component of the product home, rewriting the existing
      // reference or adding one.
      if (invComp == null)
      {
        // Either no component or didn't match.  If we can find the top-level 
        // comp, then use that version as the template has been migrated, 
        // otherwise remove the component reference since it is invalid anyway.
        if (prodInventory != null)
        {
          InventoryComponentInfo[] topComps = prodInventory.getTopLevelComponents(); 
          if (topComps != null && topComps.length>0)
          {
            invComp = topComps[0];
            if (compRef == null)
            {
              _log.info("Adding top-level component reference: "+
                        invComp.getName()+ " version "+ invComp.getVersion());
              // compRef is null only when the list was empty, so the appended reference sits at
              // index 0.
              compRef = getInfo().addNewCompRef();
            }
            else
            {
              _log.info("Replacing component reference "+compRef.getName()+ " version "+ 
                        compRef.getVersion() +" with top-level component reference: "+
                        invComp.getName()+ " version "+ invComp.getVersion());
            }
            compRef.setName(invComp.getName());
            compRef.setVersion(invComp.getVersion());
            compRef.setSymbol(invComp.getSymbol()+OH_SUFFIX);
          }
        }
      }
      String symbol;
      // invComp is non-null only when compRef is too, so compRef needs no null check here.
      if (invComp !=null)
      {
        symbol = invComp.getSymbol()+OH_SUFFIX;
        compRef.setSymbol(symbol);
        compRef.setVersion(invComp.getVersion());
        _log.info("Setting symbol for component "+compRef.getName()+" version "+
                  compRef.getVersion()+" to "+symbol);
      }
      else
      {
        _log.warn("Unable to locate component data.  This domain will be unlikely to pack and unpack correctly.");
        // Every non-word character becomes an underscore: location /t/a.jar gives
        // Generated__t_a_jar_ORACLE_HOME.
        symbol = "Generated_"+getLocation().getAbsolutePath().replaceAll("\\W","_")+OH_SUFFIX;
        if (compRef != null)
        {
          _log.warn("Deleting component reference '"+
                    compRef.getName()+"' version '"+compRef.getVersion()+"'");
          // Index 0 is the reference read above.
          getInfo().removeCompRef(0);
        }
      }
      setSymbol(symbol);
      // Paths are stored with forward slashes: C:\fmw\x becomes C:/fmw/x.
      objstr.storeObject(symbol, prodInstallDir.getAbsolutePath().replace('\\', '/'));
      TemplateObjectStore.getTemplateObjectStore(getLocation()).
                          storeObject("ORACLE_HOME",prodInstallDir.getAbsolutePath().replace('\\', '/'));        
      symbolHomeMap.put(symbol, prodInstallDir);
      // getOracleHomeSymbol stays null until a standard template has been mapped.
      _ohSymbol = symbol;
    }
    else
    {
      _log.debug("Processing Custom template "+getLocation().getPath());
      // indx is the position in the live reference list. It is not advanced after a removal,
      // because later entries shift down by one.
      int indx =0;
      for (CompRef compRef : getInfo().getCompRefArray())
      {
        String version = compRef.getVersion();
        String symbol = compRef.getSymbol();
        if (version == null || symbol == null ||
            version.length() == 0 || symbol.length() == 0)
        {
          _log.error("Component reference is missing required version " +
                     "or symbol--skipping: " +
                     "template="+getLocation().getPath() +
                     " component ref=" + compRef.getName());
          // Removed references never reach addTemplateToDomainInfo.
          getInfo().removeCompRef(indx);
        }
        else
        {
          indx++;
          InventoryComponentInfo[] comps = fmwInventory.getMatchingComponents(compRef.getName(),version);
          // A custom reference with no installed match aborts the whole mapping. When several
          // match, the first home is used.
          if (comps.length==0)
            throw new CommonException("Required component home not found for component '"+compRef.getName()+"' version '"+version+"'");
          File prodHome = comps[0].getProductHomeDirectory();
          symbolHomeMap.put(symbol, prodHome);
          objstr.storeObject(symbol, prodHome.getAbsolutePath().replace('\\', '/'));
        }
      }
    }
    return symbolHomeMap;
  }

  
  /**
   * Create a copy of this template
   * @return cloned template
   */
  public abstract AbstractTemplate getDeepCopy();


  /**
   * Fetch the name of the administrative server
   * @return name of admin server
   */
  public String getAdminServerName()
  {
      String rval = null;
      ConfigAspect adminServer = getAdminServer();
      if (adminServer != null)
      {
          rval = adminServer.getString(AspectTypeMap.NAME);
      }
      // Null when there is no admin server or it has no name.
      return (rval);
  }


  /**
   * Accessor for <code>_symbolHomeMap</code>
   * @return the symHome
   */
  public Map<String, File> getSymbolHomeMap()
  {
    // The live map is returned, so changes made by callers affect this template.
    return this._symbolHomeMap;
  }

  /**
   * Load required template symbols into the object store.
   * @param template template whose symbols are loaded
   * @throws CommonException when an error occurs
   * @return symbols to search in template
   */
  protected String setupTemplateObjectStore(AbstractTemplate template) throws CommonException
  {
    String ohVar = null;

    // Merged into this template's map, so a symbol seen again takes the later home.
    // mapComponentSymbols also fills the object store and may edit the other template's
    // references.
    _symbolHomeMap.putAll(template.mapComponentSymbols());
    String symbol = template.getOracleHomeSymbol();

    // Adjust variables for product templates
    if (template.isStandardTemplate()) ohVar = "$" + symbol + "$";
    return (ohVar);
  }

  /**
   * Replace any template specific values within template aspect 
   * @param template template under processing
   * @param aspect aspect to adjust
   * @param name name of variable to adjust
   * @param value template specific value to verify
   * @throws CommonException when an error occurs
   */
  protected void substituteTemplateVals(Template template, ConfigAspect aspect, String name, String value) throws CommonException
  {
    String path = aspect.getString(name);
    // A missing attribute is left alone.
    if (path == null) return;
    if (template.isStandardTemplate())
    {
      // Standard templates get every $ORACLE_HOME$ replaced; custom templates must not contain it
      // at all.
      path = path.replace(ORACLE_HOME_VAR, value);
      aspect.setString(name, path);
    }
    else if (path.contains(ORACLE_HOME_VAR))
    {
      throw new CommonException("Custom Template cannot reference $ORACLE_HOME$:  '" + 
                                template.getLocation());
    }
  }

  /**
   * Add template to Domain Info data
   * @param template to add
   */
  protected void addTemplateToDomainInfo(AbstractTemplate template)
  {
      if (_domainInfo != null && template != null)
      {
          _domainInfo.addApplicationTemplateInfo(template);
          // The home comes from _symbolHomeMap, so it is null for any symbol that
          // setupTemplateObjectStore has not mapped.
          for (com.oracle.cie.domain.xml.template.CompRef compRef : template.getInfo().getCompRefArray())
                _domainInfo.addInstallComp(new DomainInfo.InstallCompInfo(compRef.getName(),
                                                                          compRef.getVersion(),
                                                                          compRef.getSymbol(),
                                                                          getSymbolHomeMap().get(compRef.getSymbol())));
      }
  }

  public TemplateConfigHistory getTemplateConfigHistory()
  {
    return _templateConfigHistory;
  }

  public void setTemplateConfigHistory(TemplateConfigHistory templateConfigHistory)
  {
    this._templateConfigHistory = templateConfigHistory;
  }
}
