package com.oracle.cie.domain.script;

import com.oracle.cie.common.NVPair;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.HTTPProxyApplicationHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.operation.OperationType;
import com.oracle.cie.domain.operation.TableEditOperation;
import com.oracle.cie.domain.operation.VTableEditOperation;
import com.oracle.cie.domain.operation.WLSOperationBuilder;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ScriptExecutor implements ScriptConstants {

  private static Logger s_logger = Logger.getLogger(ScriptExecutor.class.getName());
  private static String _clusterName;
  private Map<String, Object> _templates = new HashMap<String, Object>();
  private DomainTemplate _currTemplate;
  private Map<String, TableEditOperation> _operations = new HashMap<String, TableEditOperation>();
  private HashMap<String, ObjectsCachedInfo> _objects = new HashMap<String, ObjectsCachedInfo>();
  private HashMap<String, String> _options;
  private PrintWriter _writer = new PrintWriter(System.out, true);
  private boolean _isEmbeddedScript;
  private String _proxyServerName;
  
  /**
   * Locates one aspect row: _row indexes the operation's aspect list and can be updated with
   * setRow.
   */
  private class ObjectsCachedInfo {
    TableEditOperation _operation;
    int _row;
    String _type;
    String _name;
    String _realTypeName;
    
    private ObjectsCachedInfo(TableEditOperation operation, int row, 
      String type, String name) {
      _operation = operation;
      _type = type;
      _row = row;
      _name = name;
    }
    
    private ObjectsCachedInfo(TableEditOperation operation, int row, 
      String type, String name, String realTypeName) {
      this(operation, row, type, name);
      _realTypeName = realTypeName;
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
      _row = row;
    }
  }
      
  protected void createHttpProxyApp(DomainTemplate domainTemplate, String server, String cluster)
  throws Exception { 
    
    //Remove existing Http Proxy Apps of the cluster
    HTTPProxyApplicationHelper.removeHTTPProxyApplications(domainTemplate, cluster);
    
    //Assign Http Proxy App to custom Server
    NVPair pair = new NVPair(cluster, server);
    
    ApplicationTemplate proxyAppTemplate = 
      HTTPProxyApplicationHelper.createProxyApplicationTemplate(domainTemplate, new NVPair[]{pair});
    
    domainTemplate.addChildTemplate(proxyAppTemplate, false);
  }  
  
  
  
  protected static String getFrameworkHome() {
    IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    return objstr.getString("BEAHOME");
  }
  
  protected static String getInstallDir() {
    IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    return objstr.getString("CONFIGWIZ_HOME");
  }

  protected String getUserInstallDirForDB() throws Exception { 
    return getInstallDir();
  }  
  
  protected String getWizardParamString(String name) {
    return ObjectStoreManager.
      getObjectStore("wizard-options").getString(name);
  }
  
  protected void output(String s, boolean isBefore) {
    s_logger.info(s);
    
    // Everything is logged, but console output with the "<< " or ">>  " prefix appears only when
    // the script is not embedded.
    if (!_isEmbeddedScript && _writer != null) {
      _writer.println((isBefore ? "<< " : ">>  ") + s);
      _writer.flush();
    }
  }
    
  
  protected ObjectsCachedInfo findAspect(String type, String name) 
    throws ScriptException {
    
    if (ScriptTranslater.getParentType(type) != null) {
      String[] newTypeAndName = translateJMSTypeAndName(type, name);
      type = newTypeAndName[0];
      name = newTypeAndName[1];
    }
    
    TableEditOperation operation = getOperation(type, name);
    ArrayList<ConfigAspect[]> list;
    
    if (operation instanceof HTableEditOperation) {
      list = ((HTableEditOperation) operation).getConfigAspects();
    } else {
      list = new ArrayList<ConfigAspect[]>();
      list.add(((VTableEditOperation)operation).getSimpleConfigAspects());
    }
    
    for (int i = 0; i < list.size(); i++) {
      ConfigAspect[] aspects = list.get(i);
      String realTypeName = aspects[0].getObject().getClass().getName();
      // Drops the last four characters of the class name, then a trailing "Type" if one is left,
      // so a class named "FooTypeBean" gives "FooType" and then "Foo". Each aspect row is assumed
      // to hold at least one element.
      realTypeName = realTypeName.substring(0, realTypeName.length() - 4);
      
      if (realTypeName.endsWith("Type"))
        realTypeName = realTypeName.substring(0, realTypeName.length() - 4);
      
      String aspectName;
      
      if (type.toLowerCase().endsWith("ssl") ||
          type.endsWith("NodeManager"))
        aspectName = aspects[0].getString(WLSAspectTypeMap.NAME);
      else
        aspectName = aspects[0].getString(WLSAspectTypeMap.NAME, false);
      
      // Unnamed rows match by position: a script name ending in "NO_NAME_" plus this row index
      // picks this row, and a Security object matches under whatever name the script gave.
      if (aspectName == null) {
        aspectName = "NO_NAME";
        String noNameWithIndex = "NO_NAME_" + i;

        if (name.endsWith(noNameWithIndex))
          aspectName = noNameWithIndex;
        else if (type.equals("Security"))
          aspectName = name;
      } else {
        String simpleName = ScriptHelper.getSimpleName(type, name);
        
        // A named row still matches a script name of "NO_NAME_" plus its index, so positional
        // names keep working after a name has been set.
        if (simpleName.equals("NO_NAME_" + i)) {
          aspectName = simpleName;
        }
      }
      
      // Returns the first matching row; null when no row matches, which callers must allow for.
      if (ScriptHelper.getSimpleName(type, name).equals(aspectName))
        return new ObjectsCachedInfo(operation, i, type, name, realTypeName);
    }
    
    return null;
  }  
 
  private TableEditOperation getOperation(String type, String name) 
    throws ScriptException {
    s_logger.fine("getOperation type=" + type + " name=" + name);
    String path;
    int firstDot = type.indexOf("!");
    
    if (firstDot == -1) {      
      type = ScriptHelper.translateTypeName(type);
      type = TypeNameTranslator.translateTypeName(type);
      // Queues and topics live under a JMS server, and JMX notifications under a WLDF watch
      // notification, so their paths carry those parent types.
      if (WLSAspectTypeMap.JMS_QUEUE.equals(type) || WLSAspectTypeMap.JMS_TOPIC.equals(type))
      {
        type = WLSAspectTypeMap.JMS_SERVER + "/" + type;
      }
      else if (WLSAspectTypeMap.WLDF_JMX_NOTIFICATION.equals(type))
      {
        type = WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE + "/" + WLSAspectTypeMap.WLDF_RESOURCE +
        "/" + WLSAspectTypeMap.WLDF_WATCH_NOTIFICATION + "/" + type;
      }
      path = OperationType.getSchema(type) + "/" + type;
    } else {      
      // With a "!" type path only the first segment is translated; the nested segments are kept as
      // given.
      String firstType = ScriptHelper.translateTypeName(
        type.substring(0, firstDot));
      type = firstType + type.substring(firstDot);
    
      path = ScriptHelper.buildPath(type, name);
    }
    return createOperation(path, type, name);
  }
  
  private TableEditOperation createOperation(String path,
    String type, String name) throws ScriptException {
    s_logger.fine("createOperation path=" + path + " type=" + type + " name=" + name);
    // Listeners of the operation cached under this path are disposed before it is replaced, so an
    // old operation no longer receives events.
    if (_operations.containsKey(path)) {
      _operations.get(path).disposeListeners();
    }
    
    TableEditOperation operation = null;
    
    if (path.endsWith(WLSAspectTypeMap.JMS_QUEUE) || path.endsWith(WLSAspectTypeMap.JMS_TOPIC)) {
      ArrayList<TableEditOperation> operations = new ArrayList<TableEditOperation>
        (WLSOperationBuilder.getInstance().createOperations(_currTemplate, new String[] {path}));
      // For JMS queues and topics the first operation is taken even when several are built.
      operation = operations.get(0);
    } else {
      ArrayList<TableEditOperation> operations = new ArrayList<TableEditOperation>
        (WLSOperationBuilder.getInstance().createOperations(_currTemplate, new String[] {path}));    
      
      // With several operations, or none, the one whose title prefixes the object name is chosen.
      // If none qualifies the operation stays null and the exception below is thrown.
      if (operations.size() != 1) {
        // Pick the operation whose title prefixes the object name
        for (Iterator localIterator = operations.iterator(); localIterator.hasNext(); ) {
          TableEditOperation oper = (TableEditOperation)localIterator.next();
          
          if (name.startsWith(WLSOperationBuilder.getInstance().getOperationTitle(oper))) {
            operation = oper;
            break;
          }
        }
      } else {
        operation = operations.get(0);
      }
    }
      
    if (operation != null) {
      operation.initSimpleTableModel();
      _operations.put(path, operation);
     
      return operation;
    }
    throw new ScriptException("Operation for " + type + " is unavailable. " +
                        "This may be because " +
                        "it requires configuration or resources that are unavailable.");
  }

  private void checkExistedID(String id, String msg) throws ScriptException{
    if (_objects.containsKey(id)) {
      // Failures are both printed and logged with the exception before it is thrown.
      output("fail: " + msg, false);
      
      ScriptException e = new ExistedObjectException(id);
      s_logger.log(Level.SEVERE, "fail: " + msg, e);
      throw e;
    }
  }  
  
  private void checkNonExistedID(String id, String msg) 
    throws ScriptException {
    // Names of loaded templates count as existing objects too.
    if (!_objects.containsKey(id) &&
      !_templates.containsKey(id)) {
      output("fail: " + msg, false);
      
      ScriptException e = new NonExistedObjectException(id);
      s_logger.log(Level.SEVERE, "fail: " + msg, e);
      throw e;
    }
  }
  
  private Object[] findNestedElement(String type, String name) 
    throws Exception {
    String[] types = type.split("!");
    String[] names = ScriptHelper.splitName(name, types);
    ConfigAspect config = _currTemplate.getDomainConfig();
    ConfigAspect[] subElements = ScriptHelper.findNestedElements(config, types, names);
    int subElementIndex = -1;
    if (!names[names.length - 1].equals("all"))
    {
      for (int j = 0; j < subElements.length; j++) {
      String nameLast = names[names.length - 1];
      // "NO_NAME" always picks the first element, and "NO_NAME_" plus an index picks that
      // position. An empty element list or no match throws unless the name is "all".
      if ((nameLast.equals(subElements[j].getString(WLSAspectTypeMap.NAME))) ||
         (nameLast.equals("NO_NAME")) ||
         (nameLast.equals("NO_NAME_" + j))) {
        subElementIndex = j;
        break;
      }
    }
    }
    else
    {
      // -2 stands for all nested elements
      subElementIndex = -2;
    }
    if (subElementIndex == -1) {
      throw new ScriptException("no such nested element " + types[(types.length - 1)] + " named " + names[(names.length - 1)]);
    }
    return new Object[] { subElements, Integer.valueOf(subElementIndex), types, names };
  }
  
  private Object[] findElementForLs(String type, String name) 
    throws Exception {
    type = TypeNameTranslator.translateTypeName(type);
    ConfigAspect config = _currTemplate.getDomainConfig();
    int elementIndex = -1;
    ConfigAspect[] elements = config.getBeanValueArray(type);
    if (elements == null || elements.length == 0) {
      throw new ScriptException("No element " + type + " is found");
    }

    if (!name.equals("all")) {
      for (int i = 0; i < elements.length; i++) {
        if (name.equals(elements[i].getString(WLSAspectTypeMap.NAME))) {
          elementIndex = i;
          break;
        }
      }
    } else {
      elementIndex = -2;
    }
    if (elementIndex == -1) {
      // If no name matches, a single element without a name is accepted as index 0.
      if ((elements.length == 1)
          && (elements[0].getString(WLSAspectTypeMap.NAME) == null)) {
        elementIndex = 0;
      } else {
        throw new ScriptException("No match found for element " + type);
      }
    }

    return new Object[] { elements, Integer.valueOf(elementIndex), type,
        name };
  }
  
  private Object[] findForLs(String type, String name)
  throws Exception {
    
    int typeIndex = type.indexOf("!");
    int nameIndex = name.indexOf("!");
    Object[] objs = null;
    if (type.equals("DomainConfig")) {
      ConfigAspect[] domain = new ConfigAspect[]
        {_currTemplate.getDomainConfig()};
      // Same four-slot layout as the other lookups: elements, index, type and name. Callers cast
      // slot 1 to Integer.
      objs = new Object[] {domain, 0, type, name};
    } else if (typeIndex == -1 && nameIndex == -1) {
      objs = findElementForLs(type, name);
    } else {
      objs = findNestedElement(type, name);
    }
    return objs;
  }  
    
  private void setNestedAttr(Object[] key, String attrName, String value) 
    throws Exception {
    ConfigAspect[] subElements = (ConfigAspect[])key[0];
    int row = ((Integer)key[1]).intValue();
    String[] types = (String[]) key[2];
    
    // types[1] must exist, so the type needs at least two segments. SSL and NodeManager rows are
    // edited through their table operation; other nested elements are set directly on their
    // ConfigAspect.
    if (!"SSL".equalsIgnoreCase(types[1]) && !"NodeManager".equalsIgnoreCase(types[1])) {
      if ("Name".equals(attrName)) {
        checkNameUniqueness(subElements, row, value);
      }
    
      // Row -2 means every nested element gets the value.
      if (row == -2) {
        for (ConfigAspect subElement : subElements) {
          setAttrForANestedElement(subElement, attrName, value);
        }
      } else {
        setAttrForANestedElement(subElements[row], attrName, value);
      }
      return;
    }
    
    String[] names = (String[]) key[3];
    ObjectsCachedInfo aspectValue = findAspect(types[0], names[0]);
    
    TableEditOperation operation = aspectValue.getOperation();
    int aspectRow = aspectValue.getRow();
    
    setAttrValue(operation, aspectRow, types[1], attrName, value);
  }
  
  private void setAttrForANestedElement(ConfigAspect subElement, String attrName, String value)
  throws ScriptException {
    try {
      setAttr(subElement, attrName, value);
    } catch (Exception e) {
      throw new ScriptException(e);
    }
  }
  
  private void setAttr(ConfigAspect aType, String attrName, String value) throws Exception {
    if (!aType.contains(attrName)) {
      throw new ScriptException("no such attribute: " + attrName + " or it can't be set");
    }
   
    Object objVal = null;
    if (value != null) {
      // A value containing the separator is stored as a String array without conversion, so
      // "a!@@@:@!b" becomes {"a", "b"}. A null value sets the attribute to null.
      if (value.indexOf("!@@@:@!") < 0) {
        objVal = aType.stringToValue(attrName, value);
      } else {
        objVal = value.split("!@@@:@!");
      }
    }
    aType.setValue(attrName, objVal);
  }
  
  private void checkNameUniqueness(
    ConfigAspect[] subElements, int row, String value) throws ScriptException {
    // A Name cannot be given to all elements at once, because every element would then have the
    // same name.
    if (row == -2) {
      throw new ScriptException("Can't set the same name for multiple nested elements");
    }
    for (int i = 0; i < subElements.length; i++) {
      if (i != row && value.equals(subElements[i].getString(WLSAspectTypeMap.NAME))) {
        throw new ScriptException("Duplicate nested element name: " + value);
      }
    }
  }
	
  private Tree getAppSvcNodeByName(Tree root, String[] names) {
    Tree node = root;
      
    for (int i = 0; i < names.length; i++) {
      // Replaces each entry of the caller's names array with its mapped name, so the caller sees
      // the mapped names afterwards.
      names[i] = getNameMapping(names[i]);
			
      for (int j = 0; j < node.getDegree(); j++) {
        Tree sub = node.getSubtree(j);
        Object key = sub.getKey();
        boolean isMatch = false;
					
        if (key instanceof String) {
          if (key.equals(names[i])) {
            isMatch = true;
          }
        } else if (key instanceof ConfigAspect) {
          if (names[i].equals(((ConfigAspect)key).getString(WLSAspectTypeMap.NAME))) {
            isMatch = true;
          }
        } else {
          // Keys that are neither String nor ConfigAspect are matched by calling getName
          // reflectively; any failure is printed and counts as no match.
          try {
            Method getName = key.getClass().getMethod("getName");
							
            if (names[i].equals(getName.invoke(key))) {
              isMatch = true;
            }
          }
          catch (Throwable th) {
            if (_writer != null) {
              th.printStackTrace(_writer);
            }
          }
        }
						
        if (!isMatch) {
          // Returns null as soon as a whole level has no matching child. A node with no children
          // skips that level and goes on with the same node.
          if (j == node.getDegree() - 1) {
            return null;
          }
        } else {
          if (i == names.length - 1) {
            return sub;
          }
          node = sub;
          break;
        }
      }
    }
    return null;
  }
  
  private void processAppAssignmentByName(String sourceType, String destType,
    String sourceName, String destName, boolean isAssignment, String msg)
    throws ScriptException {
    if (!WLSAssignmentTreeDefinition.getInstance().isAssignmentAvailable(
        _currTemplate, new String[] { sourceType, destType })) {
      throw new ScriptException("Assignment type[" + sourceType + "->"
          + destType + "] not supported");
    }

    String[] assignmentType = WLSAssignmentTreeDefinition.getInstance()
        .getType(new String[] { sourceType, destType });

    AssignmentTree assignment = _currTemplate.getAssignment(assignmentType);
    
    if (sourceName.equals("%HTTPProxyApp%")) {
      /*
       * OracleProxy4_ + cluster name + "_" + proxy server name
       */
      sourceName = "OracleProxy4_" + _clusterName + "_" + _proxyServerName;
    }
    
    if(destName.indexOf("%AllManagedServers%") != -1) {
      destName = resolveAllManagedServers(destName, assignment);
    }
    
    
      
    doAppAssignmentByName(assignment, sourceName, destName, isAssignment);
    output("succeed: " + msg, false);
  }
  
  private void resolveConflicts(DomainTemplate domainTemplate, ApplicationTemplate appTemplate) {
    String mode = null;
    if (_options != null) {
      mode = _options.get("ReplaceDuplicates");
    }
    
    // Default behavior is to replace duplicates
    boolean replace = true;
    
    if (mode != null) {
      // Boolean.valueOf is true only for "true" in any case, so any other value, such as "yes",
      // turns replacement off and removes conflicting components.
      replace = Boolean.valueOf(mode).booleanValue();
    }
    
    // Replacing is the default, so nothing is removed unless the option turns it off.
    if (replace) {
      return;
    }
    
    Map<String, Set<String>> conflictMap = 
        ConfigManager.getTemplateBuilder().getConflictingComponents(domainTemplate, appTemplate);
      
      for (String key : conflictMap.keySet()) {
        Set<String> conflicts = conflictMap.get(key);
        
        if (!conflicts.isEmpty()) {
          for (String conflict : conflicts) {
            // Keep the domain's component and drop the conflicting one
            // from the application template
            appTemplate.removeComponent(
                ConfigAspectManager.getTypeBuilder().getClassFromTypeName(key), conflict);
          }
        }
      }
  }
}
