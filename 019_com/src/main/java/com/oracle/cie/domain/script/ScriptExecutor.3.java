package com.oracle.cie.domain.script;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.FileUtils;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.domain.AbstractGenerator;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.WLSAutoDeployer;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.domain.WLSValidationResult;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.operation.TableEditOperation;
import com.oracle.cie.domain.operation.VTableEditOperation;
import com.oracle.cie.domain.template.dependency.TemplateSelectionTarget;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

public class ScriptExecutor implements ScriptConstants {

  private static Logger s_logger = Logger.getLogger(ScriptExecutor.class.getName());

  /** Template id to template object */
  private Map<String, Object> _templates = new HashMap<String, Object>();
  
  private DomainTemplate _currTemplate;
  /**
   * Maps a script id to its cached object location. The create, clone and find paths add entries,
   * and delete removes them.
   */
  private HashMap<String, ObjectsCachedInfo> _objects = new HashMap<String, ObjectsCachedInfo>();
  private HashMap<String, String> _options;

  private boolean _appTemplateAdded;

  private TemplateSelectionTarget _tmplSelTarget;

  private boolean _isEmbeddedScript;
  
  private String _proxyServerName;
  
  private AssignmentInfo serviceAssignmentInfo = new AssignmentInfo();
  
  private String _domainFormat;

  /**
   * Cached location of a script object: its table operation, row index, type and name.
   * realTypeName is set only through the five-argument constructor.
   */
  private class ObjectsCachedInfo {
    TableEditOperation _operation;
    int _row;
    String _type;
    String _name;
    String _realTypeName;

    private ObjectsCachedInfo(TableEditOperation operation, int row,
      String type, String name) {
      this._operation = operation;
      this._type = type;
      this._row = row;
      this._name = name;
    }

    private ObjectsCachedInfo(TableEditOperation operation, int row,
      String type, String name, String realTypeName) {
      this(operation, row, type, name);
      this._realTypeName = realTypeName;
    }

    public TableEditOperation getOperation() {
      return _operation;
    }

    public String getType() {
      return _type;
    }

    public int getRow() {
      return _row;
    }

    public String getName() {
      return _name;
    }

    public String getRealTypeName() {
      return _realTypeName;
    }

    public void setRow(int row) {
      this._row = row;
    }
  }
  
  public void updateDomain(String id) throws ScriptException {
    String msg = "update domain";
    
    output(msg, true);
    
    checkNonExistedID(id, msg); 
    
    checkOptions("updating a domain");

    _tmplSelTarget = null;
    DomainTemplate template = (DomainTemplate) _templates.get(id);
    
    processJavaDBSampeOption(template);

    if (ConfigOptions.isDeferEmbeddedScriptExecution() &&
        template.getAutoDeployer() != null) {
      // Ensure that embedded scripts have been completely executed before generation.
      template.getAutoDeployer().executeAllEmbeddedScriptsByState();
    }

    DomainTarget target = new DomainTarget();
    // Set the default location to the domain root
    File domainLoc = template.getLocation();
    target.setLocation(domainLoc);
    
    // The type is set before the target is stored. The store holds this same object, so the later
    // setType also updates it.
    if(null != _domainFormat && _domainFormat.toLowerCase().equals("Reconfiguration".toLowerCase())){
      target.setType(4);
    }
    
    getObjectStore().storeObject("CONFIG_TARGET",
      target);
    if (template.hasAppSeperation()) {
      String apps = getOptionAsString("AppDir");
      String current_apps = template.getDomainInfo().getAppDir();
      File appFile = null;
      // With no AppDir option, the existing application directory is kept, or a default is derived
      // from the domain name. An explicit AppDir that differs from an existing one is rejected.
      if (apps == null || apps.isEmpty()) {
        if (current_apps == null || current_apps.isEmpty()) {
          apps =
              WLSGeneratorHelper.getDefaultAppDir(template.getDomainConfig()
                  .getString(WLSAspectTypeMap.NAME));
        } else {
          apps = current_apps;
        }
        appFile = com.oracle.cie.common.util.FileUtils.getFile(apps);
      } else {
        appFile = com.oracle.cie.common.util.FileUtils.getFile(apps);
        if (current_apps != null && !current_apps.isEmpty()
            && !FileUtils.getFile(current_apps).equals(appFile)) {
          throw new ScriptException("AppDir shouldn't be modified");
        }
      }
      target.setAppLocation(appFile);
    }
    
    // save backup files to target location option
    saveBackupFilesOption(target);

    saveNodeManagerOptions(template, target);
    
    ScriptException ex = null;
    // Every result is reported. Only the first FAULT or ERROR becomes the exception, and it is
    // thrown after the loop. Warnings are printed but do not stop the update.
    for (WLSValidationResult result : WLSGeneratorHelper.validateConfig(template,false)) {
        if (result.containsMessage()) {
             PublishedMessage publishedMsg = result.getPublishedMessage();
             if (publishedMsg.getType() == PublishedMessage.Type.FAULT ||
                     (publishedMsg.getType() == PublishedMessage.Type.ERROR)) {
                 output("fail: " + msg, false);
                 if(ex==null)
                    ex = new ScriptException(publishedMsg.getFullMessage(), result.getCause());
             } else {
                 output("warning:" + msg, false);
                 output(publishedMsg.getFullMessage(), false);
             }
          }
     }

    if (ex != null)
        throw ex;
    
    // create generator
    
    if("Reconfiguration".equalsIgnoreCase(_domainFormat)){
        target.setType(4);
      }else{
        target.setType(1);
    }
    
    try {
      AbstractGenerator generator = (AbstractGenerator) createGenerator(
          template, target);

      // Run the generator
      runGenerator(generator);
      // After templates are applied, the domain is closed and read again from the target location
      // under the same id. The embedded-script flag stays set only during that read.
      if (_appTemplateAdded) {
        s_logger
          .fine("Implicitly reloading domain directory since templates were just applied to the domain.");
        _isEmbeddedScript = true;
        File location = target.getLocation();
        closeTemplate(id);
        readTemplate(id, location.getPath(), "Domain");
        _isEmbeddedScript = false;
        _appTemplateAdded = false;
      }
    } catch (Exception e) {
      output("fail: " + msg, false);
      s_logger.log(Level.SEVERE, "fail: " + msg, e);      
      // Avoid wrapping a ScriptException a second time.
      if (e instanceof ScriptException) {
          throw (ScriptException) e;
      }
      throw new ScriptException(e);
    }

    output("succeed: " + msg, false);    
  }



  public String[] create(String type, String name, String id)
    throws ScriptException {
    String msg = "create " + type + " \"" + name + "\" as " + id;
    output(msg, true);
    checkScriptType("create", msg);
    checkExistedID(id, msg);

    try {
      TableEditOperation operation = getOperation(type, name);

      int rowCount;
      if (operation instanceof HTableEditOperation) {
        HTableEditOperation hOper = (HTableEditOperation) operation;
        hOper
          .createSimpleConfigAspects(ScriptHelper.getSimpleName(type, name));
        hOper.acceptChanges(false);
        rowCount = hOper.size();
      } else {
        VTableEditOperation vOper = (VTableEditOperation) operation;
        vOper.setNameAttr(ScriptHelper.getSimpleName(type, name));
        vOper.acceptChanges(false);
        rowCount = vOper.size();
      }

      // The new object is taken to be the last row after acceptChanges. For example, a size of 3
      // gives row 2, which setValue and delete later use.
      ObjectsCachedInfo info = new ObjectsCachedInfo(operation, rowCount - 1,
        type, name);
      _objects.put(id, info);
    } catch (ConfigAspectValidateException e) {
      output("fail: " + msg, false);
      s_logger.log(Level.SEVERE, "fail: " + msg, e);
      throw new ScriptException(e);
    }
    output("succeed: " + msg, false);
    return new String[] { id, name, type };
  }

  public String[] clone(String type, String name, String origName, String id)
    throws ScriptException {
    String msg =
      "clone " + type + " \"" + name + "\" as " + id + "from \" " + origName
        + " \"";
    output(msg, true);
    checkScriptType("clone", msg);
    checkExistedID(id, msg);

    try {
      TableEditOperation operation = getOperation(type, name);
      int rowToClone;
      int rowCount;
      if (operation instanceof HTableEditOperation) {
        HTableEditOperation hOper = (HTableEditOperation) operation;
        rowToClone =
          ScriptHelper.locateAspectRowInHTableEditOperation(origName, hOper);

        if (rowToClone == -1) {
          String message = "The " + type + " to be clone is not found";
          output("fail: " + message, false);
          s_logger.severe("fail: " + message);
          throw new ScriptException(message);
        }

        hOper.createSimpleConfigAspects(ScriptHelper.getSimpleName(type,
          name), rowToClone);
        hOper.acceptChanges(false);
        rowCount = hOper.size();
      } else {
        VTableEditOperation vOper = (VTableEditOperation) operation;
        vOper.setNameAttr(ScriptHelper.getSimpleName(type, name));
        vOper.acceptChanges(false);
        rowCount = vOper.size();
      }

      // As in create, the cached row is the last one, not rowToClone.
      ObjectsCachedInfo info = new ObjectsCachedInfo(operation, rowCount - 1,
        type, name);
      _objects.put(id, info);
    } catch (ConfigAspectValidateException e) {
      output("fail: " + msg, false);
      s_logger.log(Level.SEVERE, "fail: " + msg, e);
      throw new ScriptException(e);
    }
    output("succeed: " + msg, false);
    return new String[] { id, name, type };
  }

  public String[] create4SubTypeObject(String simpleRealType, String type,
    String name, String id) throws ScriptException {
    String msg =
      "create " + type + "(" + simpleRealType + ")" + " \"" + name
        + "\" as " + id;
    output(msg, true);
    checkScriptType("create", msg);
    checkExistedID(id, msg);

    try {
      TableEditOperation operation = getOperation(type, name);
      int rowCount;
      if (operation instanceof HTableEditOperation) {
        HTableEditOperation hOper = (HTableEditOperation) operation;
        hOper
          .createSimpleConfigAspects(ScriptHelper.getSimpleName(type, name),
            simpleRealType);
        hOper.acceptChanges(false);
        rowCount = hOper.size();
      } else {
        VTableEditOperation vOper = (VTableEditOperation) operation;
        vOper.setNameAttr(ScriptHelper.getSimpleName(type, name));
        vOper.acceptChanges(false);
        rowCount = vOper.size();
      }

      ObjectsCachedInfo info = new ObjectsCachedInfo(operation, rowCount - 1,
        type, name);
      _objects.put(id, info);
    } catch (ConfigAspectValidateException e) {
      output("fail: " + msg, false);
      s_logger.log(Level.SEVERE, "fail: " + msg, e);
      throw new ScriptException(e);
    }
    output("succeed: " + msg, false);
    return new String[] { id, name, type, simpleRealType };
  }

  public String[] find(String type, String name, String id)
    throws ScriptException {
    String msg = "find " + type + " \"" + name + "\" as " + id;
    output(msg, true);

    checkExistedID(id, msg);

    ObjectsCachedInfo value = findAspect(type, name);
    if (value != null) {
      _objects.put(id, value);
      output("succeed: " + msg, false);
      return new String[] {
        id, name, type, value.getRealTypeName() };
    } 
     
     // Create the object if the id asks for it; otherwise fail.
     if (id.endsWith("CREATE_IF_NOT_EXIST")) {
       return create(type, name, id);
     }

    output("fail: " + msg, false);
    throw new ScriptException("No " + type + " object with name " + name);
  }

  public void delete(String id)
    throws ScriptException {
    String msg =
      "delete " + id;
    output(msg, true);
    checkScriptType("delete",msg);
    checkNonExistedID(id, msg);
    ObjectsCachedInfo value = _objects.get(id);

    try {
      TableEditOperation operation = value.getOperation();
      int row = value.getRow();
      String type = value.getType();
      if (operation instanceof HTableEditOperation) {
        // The operation is fetched again by type and name rather than taken from the cache, and
        // the cached row is applied to that fresh operation.
        operation = getOperation(type, value.getName());
        HTableEditOperation hoper = (HTableEditOperation) operation;
        ConfigAspect obj = hoper.getConfigAspects(row)[0];

        ConfigAspect adminServer = _currTemplate.getAdminServer(); 
        if (adminServer != null) {
          // The admin server is matched by name and may never be deleted. The check runs before
          // any JMS copies or rows are removed.
          if (adminServer.getString(WLSAspectTypeMap.NAME).equals(obj.getString(WLSAspectTypeMap.NAME,false))){
            throw new ScriptException("The admin server can't be deleted.");
          }
        }
        if (type.equals(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE)) {
          WLSAutoDeployer deployer = _currTemplate.getAutoDeployer();
          if (deployer != null) {
            deployer.removeJMSResourceCopies(obj);
          }
        }

        ((HTableEditOperation) operation).removeSimpleConfigAspects(row);

        operation.acceptChanges(true);

        // Drop the deleted id first so the row-shift loop below only adjusts the remaining
        // entries.
        _objects.remove(id);
        
        // Rows after the removed one shift up by one, so every other cached id on the same table
        // path with a higher row is decremented. For example, with ids at rows 1, 2 and 3,
        // deleting row 1 moves the others to 1 and 2. Without this, later set or delete calls
        // would hit the wrong row.
        for (ObjectsCachedInfo cachedValue:_objects.values()){
          TableEditOperation operation2 = cachedValue.getOperation();
          int row2 = cachedValue.getRow();
          if (operation.getPath().equals(operation2.getPath())&&row2>row){
            row2--;
            cachedValue.setRow(row2);
          }
        }
        
      } else {
        operation.dispose();

        operation.acceptChanges(true);

        _objects.remove(id);
      }
    } catch (ConfigAspectValidateException e) {
      output("fail: " + msg, false);
      s_logger.log(Level.SEVERE, "fail: " + msg, e);
      throw new ScriptException(e);
    }
    output("succeed: " + msg, false);
  }

  public void setValue(String id, String name, String value)
    throws ScriptException {

    if (name.equals("AutoDeploy") || name.equals("NoDependencyCheck")) {
      // Ids used with these options are registered as config-option targets. The branch below then
      // routes them to processOptions instead of an object lookup.
      _templates.put(id, "holder");
    }

    String msg;
    if (_templates.containsKey(id)) {
      msg = "set config option " + name + " to \"" + value + '"';
    } else {
      // Values of secret-looking attributes are masked in the echoed message only. The real value
      // is still passed on unchanged.
      if (name.endsWith("Password") || name.endsWith("PassPhrase") || name.endsWith("Encrypted")) {
        msg = "set " + id + " attribute " + name + " to \"********\"";
      } else {
        msg = "set " + id + " attribute " + name + " to \"" + value + '"';
      }
    }
    output(msg, true);

    if (_templates.containsKey(id)) {
      processOptions(id, name, value);
      output("succeed: " + msg, false);
      return;
    }
    
    checkNonExistedID(id, msg);
    // A name of the form 'Type!Attr' names an attribute of the given type
    String attrName;
    String typeName = null;
    // With "Type!Attr", only the first two parts are used. For example, "A!B!C" gives type A and
    // attribute B.
    if (name.indexOf("!") != -1) {
      String[] names = name.split("!");
      typeName = names[0];
      attrName = names[1];
    } else {
      attrName = name;
    }
    attrName = AttrNameTranslator.translateAttrNameToImpl(attrName);

    ObjectsCachedInfo key = _objects.get(id);
    try {
      TableEditOperation operation =
        getOperation(key.getType(), key.getName());
      int row = key.getRow();
      setAttrValue(operation, row, typeName, attrName, value);
    } catch (Exception e) {
      // Failures on names ending in "s" are logged only at FINE level, with no "fail:" output, but
      // the exception is still rethrown.
      if (name.endsWith("s")) {
        s_logger.log(Level.FINE, "warn: " + msg);
      } else {
        output("fail: " + msg, false);
        s_logger.log(Level.SEVERE, "fail: " + msg, e);
      }
      // A ScriptException is rethrown as is, so it is not wrapped twice.
      if (e instanceof ScriptException) {
        throw (ScriptException) e;
      } else {
        throw new ScriptException(e);
      }
    }
    
    output("succeed: " + msg, false);
  }

  public void processAssignment(String sourceType, String destType,
    String destName, boolean isAssignment) throws ScriptException {
    String type = isAssignment ? "assign " : "unassign ";
    String toOrFrom = isAssignment ?  " to " : " from ";
    String msg =
      type + "all " + sourceType + "s" + toOrFrom + destType + 
      " \"" + destName + "\""; 
    
    output(msg, true);

    // "Service" is mapped to the assignment source type "OtherService". The message above still
    // shows the name the caller gave.
    if ("Service".equals(sourceType)) {
      sourceType = "OtherService";
    }

    if (!(WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(
      _currTemplate, new String[] { sourceType, destType }))) {
      throw new ScriptException("Assignment type not supported");
    }

    AssignmentTree assignment =
      _currTemplate.getAssignment(WLSAssignmentTreeDefinition.getInstance().
          getType(new String[] { sourceType, destType }));
    if(destName.indexOf("%AllManagedServers%") != -1){
      destName = resolveAllManagedServers(destName, assignment);
    }
    Tree destTree;
    // The target list is comma-separated and whitespace around commas is dropped.
    // %AllManagedServers% has already been expanded by this point.
    String[] destNames = destName.split("\\s*,\\s*");
    for (String aDestName : destNames) {
      destTree = getDestinationTree(assignment, aDestName);
      if (destTree == null) {
        if ("%ProxyServer%".equals(aDestName)) {
          // an unconfigured proxy server is skipped instead of failing
          continue;
        }
        throw new ScriptException("Unknown target " + aDestName);
      }
      if (isAssignment) {
        assignment.selectAll(destTree);
      } else {
        assignment.unselectAll(destTree);
      }
  
      // Each target is validated and accepted on its own. If a later target fails, earlier ones
      // stay accepted.
      try {
        assignment.validate();
      } catch (ValidateException vex) {
        throw new ScriptException(vex);
      }
  
      assignment.acceptChanges(destTree);
    }
    
    output("succeed: " + msg, false);
  }

  public void processAssignmentByName(String sourceType, String destType,
    String sourceName, String destName, boolean isAssignment) throws ScriptException {
    
    String type = isAssignment ? "assign " : "unassign ";
    String toOrFrom = isAssignment ? "to " : "from ";
    String msg =
      type + sourceType + " \"" + sourceName + "\" " + toOrFrom 
          + destType + " \"" + destName + "\"";
    output(msg, true);
    
    // Application, AppDeployment and Library assignments have their own path and skip service
    // dispatch.
    if (sourceType.equals("Application")
      || sourceType.equals("AppDeployment") || 
      sourceType.equals("Library")) {
      processAppAssignmentByName(sourceType, destType, sourceName, destName,
        isAssignment, msg);
      return;
    } else {
      /* 
       * Embedded scripts pin JMSQueue and JMSTopic destinations when the
       * domain contains clusters.
       */
      if (_isEmbeddedScript && 
          (sourceType.equals("JMSQueue") || sourceType.equals("JMSTopic")) && 
          _currTemplate.getDomainConfig().getBeanValueArrayLength(WLSAspectTypeMap.CLUSTER) > 0) {
        pinJMSDestForEmbeddedScript(sourceType, sourceName, destName);
        output("succeed: " + msg, false);
        return;
      }
    }
    
    if ("Server".equalsIgnoreCase(sourceType)) {
      this.checkScriptType(type + "Server", msg);
      // The cached JMS operations are cleared so they are rebuilt after the server assignment
      // changes.
      if (ConfigOptions.isEnableAutoDeployer()) { 
        // Clear the cached JMS operations
        this.clearOperationCacheForJMS();
      }
    }
    
    // map the requested assignment to the actual service assignment
    serviceAssignmentInfo.setOriginalInfo(sourceType, destType, sourceName, destName, isAssignment);
    ServiceAssignmentDispatcher.dispatch(serviceAssignmentInfo);
    
    String newSourceType = serviceAssignmentInfo.getSourceType();
    String newDestType = serviceAssignmentInfo.getDestType();
    String newSourceName = serviceAssignmentInfo.getSourceName();
    String newSourcePrefix = serviceAssignmentInfo.getSourcePrefix();
    boolean saveForAllDest = serviceAssignmentInfo.isSaveAllDest();
    
    if (!(WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(
      _currTemplate, new String[] {newSourceType,newDestType } ))) {
      throw new ScriptException("Assignment type[" + newSourceType + "->" + 
                                  newDestType + "] not supported");
    }
    
    String[] assignType = WLSAssignmentTreeDefinition.
          getInstance().getType(new String[] { newSourceType, newDestType });
    // clear the cached assignment before processing
    _currTemplate.clearAssignment(assignType);
    
    AssignmentTree assignment =
      _currTemplate.getAssignment(assignType);

    if(destName.indexOf("%AllManagedServers%") != -1){
      destName = resolveAllManagedServers(destName, assignment);
    }

    
    doSvcAssignmentByName(assignment, newSourceName, destName, newSourcePrefix, 
        saveForAllDest, isAssignment);
    
    // Find all the mapped assignment types, then clearAssignment
    ArrayList <String []> mappedAssignmentTypes = WLSAssignmentTreeDefinition.getInstance().getMappedAssignmentTypes(assignType);
    // Mapped assignment types are cleared after the change, so they are rebuilt to reflect it.
    for (String[] mappedType:mappedAssignmentTypes)  { 
      _currTemplate.clearAssignment(mappedType);
    }
    output("succeed: " + msg, false);
  }

/**
 * The template is registered under the fixed id "myTemplate". A null template keeps the previous
 * current template, but the caches, objects and options are still cleared.
 */
public void reset(DomainTemplate domainTemplate) {
    if (domainTemplate != null) {
      _templates.put("myTemplate",domainTemplate );
      _currTemplate = domainTemplate;
    }
    _proxyServerName = this.getProxyServerName(domainTemplate);
    this.clearOperationsCache();
    _objects.clear();
    if (_options != null) {
      _options.clear();
    }
}

public String[] getServerGroups(String serverName) throws ScriptException {
    return retrieveServerGroups(_currTemplate, serverName);
  }



  /**
   * Returns an empty array when there is no template or no user-expandable server groups. An
   * unknown server is only an error when such groups exist.
   */
  public static String[] retrieveServerGroups(DomainTemplate domainTemplate, String serverName) throws ScriptException {
      String[] result = new String[0];

      if (domainTemplate != null && domainTemplate.hasConfigGroups() &&
          domainTemplate.getConfigGroups().hasUserExpandableServerGroups()) {
          ConfigAspect server = domainTemplate.getServer(serverName);
          if (server == null) {
              throw new ScriptException("Unable to locate server: " + serverName);
          }
          Collection<String> groupNames = domainTemplate.getConfigGroups()
              .getUserExpandableServerGroupNames(serverName, null);
          result = groupNames.toArray(new String[groupNames.size()]);
      }

      return result;
  }

  public String[] getServerGroupsOnline(MBeanServerConnection beanServerConnection, String serverName,
                                      long timeout) throws ScriptException {

      try {
          ObjectName cieService =
              new ObjectName("com.oracle.cie.domain:name=cieConfigHelper,type=ConfigHelper");
          // The signature strings must match the argument types. The timeout is boxed to Long,
          // which matches "long".
          Object value =
              beanServerConnection.invoke(cieService, "getServerGroups", new Object[] { serverName, timeout },
                                          new String[] { "java.lang.String", "long" });
          // A null or non-String[] reply gives an empty array.
          if (value != null && value instanceof String[]) {
              String[] serverGroups = (String[]) value;

              return serverGroups;
          }
      } catch (Exception e) {
          s_logger.log(Level.WARNING, "Exception in setServerGroupsOnline:", e);
          throw new ScriptException(e);
      }

      return new String[0];
  }

  public void setServerGroups(String serverName, String[] serverGroups) throws ScriptException {
    
    // With no current template, nothing is done and no error is raised.
    if(_currTemplate != null) {
        
        if (!_currTemplate.hasConfigGroups() || 
                !_currTemplate.getConfigGroups().hasUserExpandableServerGroups()) {
                    throw new ScriptException("The configuration does not currently contain any user-expandable config-groups server groups");
        }
        
        ConfigAspect serverAspect = _currTemplate.getServer(serverName);
        
        if (serverAspect == null) {
            throw new ScriptException("Unable to locate server: " + serverName);
        } else {            

            try {
                ConfigManager.getConfigGroupsDeployer().updateConfigGroupsSelections(_currTemplate, serverAspect, serverGroups);
            } catch (Exception e) {
                throw new ScriptException("Error setting server groups for server: " + serverName, e);
            }
        }
    }

  }

  /**
   * This method returns map with  serverName to serverGroup map.
   * 
   */
  public Map<String, String> getServerGroupMap() {
     return ConfigManager.getConfigGroupsDeployer().getServerGroupMap(_currTemplate);
  }

}
