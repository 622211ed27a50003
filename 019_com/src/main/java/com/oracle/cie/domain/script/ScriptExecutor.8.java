package com.oracle.cie.domain.script;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.comdev.TreeFilter;
import com.oracle.cie.common.comdev.TreeVisitor;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.JVMEntry;
import com.oracle.cie.common.util.JdkHelper;
import com.oracle.cie.common.util.JdkVersion;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.ApplicationBuilderHelper;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.MacroRuleProcessorHelper;
import com.oracle.cie.domain.TemplateObjectStore;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeHelper;
import com.oracle.cie.domain.gui.SelectedState;
import com.oracle.cie.domain.jdbc.JDBCHelper;
import com.oracle.cie.domain.jdbc.JDBCInfo;
import com.oracle.cie.domain.jdbc.SQLFile;
import com.oracle.cie.domain.operation.TableEditOperation;
import com.oracle.cie.domain.util.stringsub.WlsStringSubstitutionHelper;
import com.oracle.cie.domain.view.DomainView;
import com.oracle.cie.domain.xml.jdbcindex.Category;
import com.oracle.cie.domain.xml.jdbcindex.SqlFile;
import com.oracle.cie.domain.xml.security.GroupMemberOfType;
import com.oracle.cie.domain.xml.security.UserType;
import com.oracle.cie.wizard.domain.gui.tasks.StringSubsFileBuilderGUITask;

import java.beans.PropertyVetoException;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.DefaultListModel;

public class ScriptExecutor
    implements ScriptConstants
{
  private static Logger s_logger = Logger.getLogger(ScriptExecutor.class.getName());
  // for name mapping for property "names"
  private static HashMap<String, String> cNameMap;

  // map impl name -like "creating a domain" to correct option list
  private static Map<String, String[]> cOptionMap;

  private DomainTemplate _currTemplate;
  private Map<String, TableEditOperation> _operations = new HashMap<String, TableEditOperation>();

  // whether currently in embedded script
  private boolean _isEmbeddedScript;
  // whether allow app/svc delete inside embedded script
  private boolean _allowCreateAndDelete;
  private Logger _offlineLogger = null;
  private IObjectStore _useObjectStore = null;

  /**
   * With setting the DBVersion. The format of value for DBVersion could be either 10.2.0.1 or 10201. If set
   * to 10.2.0.1, it will convert it to 10201.
   */
  private URL[] getSQLFilesAllCategory(ConfigAspect dsAspect, String DBVersion)
    throws ScriptException
  {
    DefaultListModel model = getSQLListModel(dsAspect, DBVersion);

    List<Object> namedList = new ArrayList<Object>();
    List<Object> generalList = new ArrayList<Object>();
    List<Object> prevFormatList = new ArrayList<Object>();

    // Turns false on the first entry that is not a Category. From then on every Category entry is
    // dropped and only the plain SQL file entries are loaded.
    boolean isCategory = true;
    String dataSource = (String)dsAspect.getString(WLSAspectTypeMap.NAME);

    /*
     * Have to split the categories and sql files because the model is not homogeneous.
     * Might contain a mix of sql files and categories. 
     */
    for(int i = 0; i < model.size(); i++)
    {
      Object obj = model.get(i);
      if(obj instanceof Category)
      {
        Category cat = (Category)obj;
        String ds = cat.getDataSource();
        if(dataSource.equals(ds))
        {
          namedList.add(obj);
        }
        else
        {
          // Categories bound to another data source are dropped. Only those with a null or blank
          // data source count as general ones.
          if(ds == null || ds.trim().equals(""))
          {
            generalList.add(obj);
          }
        }
      }
      else
      {
        isCategory = false;
        prevFormatList.add(obj);
      }
    }

    List normList;
    if(!isCategory)
    {
      // 1st case:If there are no categories in the model, normalize model as URLs
      normList = prevFormatList;
    }
    else if(namedList.size() > 0)
    {
      // 2nd case: categories associated with ds takes precedence
      normList = namedList;
    }
    else 
    {
      // 3rd case
      normList = generalList;
    }

    // Only category lists are sorted. Plain SQL files keep the order of the model.
    if(isCategory)
    {
      normList = JDBCHelper.sortCategoryList(normList);
    }

    ArrayList<URL> list = new ArrayList<URL>();

    // Builds the log text only. The URLs returned do not depend on it.
    final String newline = "\n";
    final String tab = "\t";
    String categories = "";
    String filesString = "";

    String installDir;
    try
    {
      installDir = getUserInstallDirForDB();
    }
    catch(Exception e)
    {
      throw new ScriptException("Unable to get User Install Dir", e);
    }

    // A bad location stops the rest of that category's files, but its name stays in the log text.
    // Other entries are still processed.
    ListIterator it = normList.listIterator();
    while(it.hasNext())
    {
      Object o = it.next();
      if(o instanceof Category)
      {
        Category cat = (Category)o;
        try
        {
          categories += (tab + cat.getName() + newline);
          SqlFile[] sqlFiles = cat.getSqlFileArray();
          for(SqlFile sqlFile : sqlFiles)
          {
            URL url = JDBCHelper.toURL(installDir, sqlFile.getLocation());
            list.add(url);
            filesString += (tab + url + newline);
          }
        }
        catch(MalformedURLException mue)
        {
          s_logger.log(Level.SEVERE, "Can't build URL from SQL file location", mue);
        }
      }
      else
      {
        SQLFile s = (SQLFile)o;
        try
        {
          URL url = s.toURL(installDir);
          list.add(url);
          filesString += (tab + url + newline);
        }
        catch(MalformedURLException mue)
        {
          s_logger.log(Level.SEVERE, "Can't build URL from install directory: " + installDir, mue);
        }
      }
    }

    if(!"".equals(categories))
    {
      s_logger.fine("Going to load the following categories:" + newline + categories);
    }

    s_logger.fine("Going to load SQL files:" + newline + filesString);

    // Can be empty without an exception. For example, if every category names a different data
    // source, both the named and general lists are empty.
    return (URL[])list.toArray(new URL[list.size()]);
  }

  private DefaultListModel getSQLListModel(ConfigAspect dsAspect /* JDBC data source aspect*/, String DBVersion)
    throws ScriptException
  {
    // Each check below throws rather than returning an empty model: no JDBC info, unknown driver
    // type, no versions, an unmatched version, or an empty file list.
    JDBCInfo[] infos = JDBCHelper.getJDBCInfo(_currTemplate);

    if(infos.length == 0)
    {
      throw new ScriptException("No JDBC info is found for JDBC Connection Pool ");
    }

    if (s_logger.isLoggable(Level.FINE))
    {
      for(JDBCInfo info : infos)
      {
        s_logger.fine("ScriptExecutor JDBCInfo:" + info);
      }
    }

    ConfigAspect driverParamAsp = (ConfigAspect) dsAspect.getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
    String driverName = driverParamAsp.getString(WLSAspectTypeMap.DRIVERNAME);

    String database = JDBCHelper.getDatabaseType(driverName);
    if("".equals(database))
    {
      throw new ScriptException("Can't determine db type from JDBC Driver: " + driverName);
    }
    s_logger.fine("Database name:" + database);

    String[] versions = JDBCHelper.getDatabaseVersions(infos, database);

    if(versions.length == 0)
    {
      throw new ScriptException("No version is found for database: " + database);
    }

    boolean found = false;
    // DBVersion is the property version.
    // xml file version is without the dots.  therefore need to remove the dots to
    // compare for validity
    if(DBVersion.indexOf('.') != -1)
    {
      StringBuffer buf = new StringBuffer();
      for(int j = 0; j < DBVersion.length(); j++)
        if(DBVersion.charAt(j) != '.')
          buf.append(DBVersion.charAt(j));
      DBVersion = buf.toString();
    }

    for(String version : versions)
    {
      if(DBVersion.equalsIgnoreCase(version))
      {
        found = true;
        // The match ignores case, so the index's own spelling is kept for the file list lookup.
        DBVersion = version;
        break;
      }
    }

    if(!found)
    {
      throw new ScriptException("Can't find SQL files for the specified database version " + DBVersion);
    }

    s_logger.fine("Database version:" + DBVersion);

    DefaultListModel model = (DefaultListModel)JDBCHelper.getFileListModel(
      infos,
      JDBCHelper.getDatabaseType(
        ((String)dsAspect.getString(WLSAspectTypeMap.DRIVERNAME))),
        DBVersion);

    if(model.size() == 0)
    {
      throw new ScriptException("SQL file list is empty for JDBC Connection Pool " + dsAspect.getString(WLSAspectTypeMap.NAME));
    }

    return model;
  }

  private void checkScriptType(String operation, String msg)
  throws ScriptException
  {
    // Rejects the operation only inside an embedded script that does not allow create and delete.
    // The failure is written to the output before it is logged and thrown.
    if(_isEmbeddedScript && !_allowCreateAndDelete)
    {
      output("fail: " + msg, false);
      ScriptException e = new ScriptException("\"" + operation + "\" is not allowed in embedded script");
      s_logger.log(Level.SEVERE, "fail: " + msg, e);
      throw e;
    }
  }

  private void saveJDKInfo(String jdk, DomainTarget target)
  throws ScriptException
  {
    File javaHome = new File(jdk);
    // A missing directory throws. An existing one that does not look like a Java home is still
    // stored, with only a warning.
    if (javaHome.exists())
    {
      if (JdkHelper.isJavaHome(javaHome))
      {
        JVMEntry jvmEntry = new JVMEntry(jdk);
        s_logger.fine("Implementation-Version=" + jvmEntry.getVersion());
        s_logger.fine("Implementation-Vendor=" + jvmEntry.getVendor()); 
        JdkVersion jVersion = jvmEntry.getJdkVersion();
        // Rejects any version that JdkVersion does not rank above "1.4".
        if (!jVersion.greaterThan(new JdkVersion("1.4")))
        {
          throw new ScriptException("Java SDK version must be 1.4 or higher");
        }
        target.setJVMEntry(jvmEntry);
      }
      else
      {
        target.setJVMEntry(new JVMEntry(jdk));
        String warning = "warning: " + jdk + " can't be validated to be a valid Java SDK home directory";
        s_logger.warning(warning);
        output(warning, false);
      }
    }
    else 
    {
      throw new ScriptException("Directory "  + jdk + " does not exist");
    }
  }

  private String getGroupMemberOf(UserType aUser)
  {
    GroupMemberOfType[] groups = aUser.getGroupMemberOfArray();
    String groupNames = "";
    // Joins the group refs with commas, e.g. refs a and b give "a,b". A user with no groups gives
    // "".
    for (int k = 0; k < groups.length; k++)
    {
      if (k > 0)
      {
        groupNames += ",";
      }
      groupNames += groups[k].getRef();
    }
    return groupNames;
  }

  private static void buildOptionMap()
  {
    // Insertion order is kept, so iterating the map lists the operations in this order.
    cOptionMap = new LinkedHashMap<String, String[]>();
    cOptionMap.put("creating a domain", CREATE_DOMAIN_OPTIONS);
    cOptionMap.put("updating a domain", UPDATE_DOMAIN_OPTIONS);
    cOptionMap.put("creating a domain template", CREATE_DOMAIN_TEMPLATE_OPTIONS); 
    cOptionMap.put("creating an app/svc template", CREATE_APP_TEMPLATE_OPTIONS); 
  }

  public static final String[] CREATE_DOMAIN_TEMPLATE_OPTIONS = 
      {"TemplateType", "Managed", "AutoAdjustSubDeploymentTarget"}; 
  public static final String[] CREATE_APP_TEMPLATE_OPTIONS = 
      {"TemplateType", "AutoAdjustSubDeploymentTarget"}; 

  private static ConfigAspect getAdminServer(DomainTemplate domainTemplate)
  {
    ConfigAspect adminServer = domainTemplate.getAdminServer();
    // With no admin server set, the first candidate is chosen and stored on the template, so later
    // calls return the same server.
    if(adminServer == null)
    {
      adminServer = domainTemplate.getAdminServerCandidates()[0];
      domainTemplate.setAdminServer(adminServer);
    }
    return adminServer;
  }

  private static String getNameMapping(String name)
  {
    if(cNameMap == null)
    {
      buildNameMapping();
    }
    // The lookup is lower-cased, so "WebApp" and "webapp" both map to the "webApp" key. Unmapped
    // names are returned as given, without resource bundle lookup.
    String newName = (String)cNameMap.get(name.toLowerCase());
    if(newName == null)
    {
      return name; 
    }
    else
    {
      return ResourceBundleManager.getString(DomainConstants.NAME_SPACE, newName); 
    }
  }

  // build the name mapping between script names and internal constants
  private static void buildNameMapping()
  {
    // Keys must be lower case because getNameMapping lower-cases the name before the lookup.
    // Several script names may share one constant.
    cNameMap = new HashMap<String, String>();

    cNameMap.put("ejb", "ejb"); 
    cNameMap.put("webapp", "webApp"); 
    cNameMap.put("webapplication", "webApp");  // allow both
    cNameMap.put("webservice", "webService");
    cNameMap.put("connector", "connectorComp"); 
    cNameMap.put("connectorcomponent", "connectorComp");
    cNameMap.put("applicationconfiguration", "applicationConfiguration");
    cNameMap.put("migratablermiservice", "migratableRMIService");
    cNameMap.put("shutdownclass", "shutdownClass");
    cNameMap.put("startupclass", "startupClass");
    cNameMap.put("filet3", "fileT3");

    cNameMap.put("rmc", "rmc");   
    cNameMap.put("rmcfactory", "rmc.rmcFactory");
    cNameMap.put("mailsession", "rmc.mailSession");
    cNameMap.put("messagingbridge", "messagingBridge");
    cNameMap.put("foreignjmsserver", "foreignJMSServer");   

    cNameMap.put("jms", "jms");
    cNameMap.put("jmsconnectionfactory", "jms.connectionFactory");  
    cNameMap.put("jmsdistributedqueue", "jms.distributedQueue");  
    cNameMap.put("jmsdistributedtopic", "jms.distributedTopic");  
    cNameMap.put("jmsserver", "jms.server"); 
    cNameMap.put("jmssubdeployment", "jms.subDeployment");  // for subdeployment

    cNameMap.put("jdbc", "jdbc");  
    cNameMap.put("joltconnectionpool", "joltConnectionPool");
    cNameMap.put("wlecconnectionpool", "wlecConnectionPool");

    cNameMap.put("wtcserver", "wtcServer");

    cNameMap.put("appdeployment_subdeployment", "appDeployment.subDeployment");

    cNameMap.put("user", "user");
    cNameMap.put("group", "group");

  }

  private static HashSet<String> _appSuffixes;

  private static void buildAppSuffixesSet()
  {
    // Suffixes are held in lower case.
    _appSuffixes = new HashSet<String>(3);
    _appSuffixes.add(".jar");
    _appSuffixes.add(".war");
    _appSuffixes.add(".ear");
  }

  public static Properties doStringSub(DomainTemplate domainTemplate){
    DomainView domainView = ApplicationBuilderHelper.getDomainView(domainTemplate);
    IObjectStore objectStore = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    String xmlFilePath = MacroRuleProcessorHelper.getDefaultMacroRulesFileDir();
    // Selection states already stored are reused, and the macro rules are processed only when none
    // are stored. In that case props stays empty.
    Map<String, String> toBeSubsFiles = (Map)objectStore.retrieveObject("TREE SELECTED STATES");
    Properties props = new Properties();

    try{
      if (toBeSubsFiles == null){
        toBeSubsFiles = MacroRuleProcessorHelper.processMacroRules(xmlFilePath, domainView, domainTemplate, props);
      }
    }catch(Exception e){
      // A macro rule failure falls back to an empty selection so that the string substitution
      // build still runs.
      toBeSubsFiles = new HashMap<String, String>();
      s_logger.log(Level.SEVERE, "Initial stringsubs process error !", e);
    }
    SelectedState model = new SelectedState(domainTemplate,toBeSubsFiles);
    StringSubsFileBuilderGUITask.updateDomainView(domainView, model);
    WlsStringSubstitutionHelper.buildStringsubs(domainTemplate, domainView, model.getData());
    // Stored back so that the next call reuses this selection instead of reprocessing the rules.
    objectStore.storeObject("TREE SELECTED STATES", model.getData());
    return props;
  }

  public static void doAppSelection(DomainTemplate domainTemplate){    
    // Internal paths are computed only when the template has none yet.
    if (domainTemplate.getInternalPaths().size() < 1)
      WLSGeneratorHelper.setInternalPaths(domainTemplate);

    IObjectStore objstr = TemplateObjectStore.getTemplateObjectStore(domainTemplate.getLocation());
    // Stored before the store is passed to substituteConfigPaths below.
    objstr.storeObject("APPLICATIONS_DIRECTORY", "_apps_");
    WLSGeneratorHelper.substituteConfigPaths(domainTemplate.getDomainConfig(), objstr);  
     
    DomainView domainView = ApplicationBuilderHelper.getDomainView(domainTemplate);    
    ApplicationBuilderHelper.setSelectedApps(domainTemplate);    
    domainView.removeDomainFile("./init-info"); 
  }

  /**
   * Clear the operation cache for all JMS level operations.
   */
  private void clearOperationCacheForJMS()
  {
    for (Iterator<String> keys = _operations.keySet().iterator(); keys.hasNext();)
    {
      String key = keys.next();
      if(key.startsWith("config/JMS"))
      {
        TableEditOperation op = (TableEditOperation) _operations.get(key);
        // Removing through the iterator avoids a ConcurrentModificationException on the key set.
        // The prefix match is case-sensitive.
        keys.remove();
        op.disposeListeners();
      }
    }
  }

  private void clearOperationsCache()
  {
    Collection<TableEditOperation> allOperations = _operations.values();
    for(TableEditOperation op : allOperations)
    {
      // Listeners are disposed before the map is cleared, while the operations can still be
      // reached.
      op.disposeListeners();
    }

    _operations.clear();
  }

  private class SelectAllNodesVisitor
      extends TreeVisitor
  {
    boolean isAssignment;
    AssignmentTree assignmentTree;
    String errorMsg;
    boolean isDone;
    boolean allEnabled = true;
    boolean allDisabled = true;
    Tree start;

    public SelectAllNodesVisitor(boolean isAssignment, AssignmentTree assignmentTree, Tree start)
    {
      this.isAssignment = isAssignment;
      this.assignmentTree = assignmentTree;
      this.start = start;
    }

    /**
     * Set the selected attribute on all visited nodes
     */
    public void visitTree(Tree t, TreeFilter filter)
    {
      // A disabled start node ends the traversal with neither an error nor a warning. A disabled
      // descendant only marks the component as partly disabled.
      if (TreeAttrHelper.isDisabled(t))
      {
        if (t == start)
        {
          allDisabled = false;
          allEnabled = true;   // to stop the check
          isDone = true;
        }
        else
        {
          allEnabled = false;
        }
        return;
      }
      // The start node clears allDisabled only when it is a leaf. For a parent, only its enabled
      // children decide.
      if (t != start || t.isLeaf())
        allDisabled = false;
      // Destinations and non-selectable nodes are left unchanged but still count as enabled.
      if (     WLSAssignmentTreeHelper.getInstance().isDestination(t) ||
           ! TreeAttrHelper.isSelectable(t) )
         return;

      Boolean val = (isAssignment ? Boolean.TRUE : Boolean.FALSE);
      try
      {
        assignmentTree.getModel().setAttribute(t, "selected", val);
      }
      catch (PropertyVetoException pe)
      {
        // A veto stops the traversal, so nodes not yet visited keep their old state.
        errorMsg = StringUtil.getErrorMessage(pe);
        isDone = true;
      }
    }

    /**
     * return true when the traversal should stop
     */
    public boolean isDone()
    {
      return isDone;
    }

    public String getErrorMsg()
    {
      // A veto message takes precedence over the all-disabled message.
      if (errorMsg == null && allDisabled)
          errorMsg = "The component's elements are all disabled and can't be assigned or unassigned";
      return errorMsg;
    }

    public String getWarning()
    {
      // A warning is given only for a mix of enabled and disabled nodes.
      if (allEnabled || allDisabled)
          return null;
        else
          return "Warning: One or more elements of the component are disabled";
    }

  }

  private URL[] getSQLFilesPerCategory(ConfigAspect pool, // JDBC connection pool aspect
      String DBVersion,
      String category)
    throws ScriptException
  {
    /**
     * First get informations about this ds (now, the Connection pool)
     */
    String dataSource = pool.getString(WLSAspectTypeMap.NAME);
    
    /**
     * Get the SQL scripts list models
     */
    DefaultListModel model = getSQLListModel(pool, DBVersion);

    List<Object> namedList = new ArrayList<Object>();
    List<Object> generalList = new ArrayList<Object>();
    List<Object> prevFormatList = new ArrayList<Object>();

    boolean isCategory = true;

    /*
     * Have to split the categories and sql files because the model is not homogeneous.
     * Might contain a mix of sql files and categories. 
     */
    for(int i = 0; i < model.size(); i++) {
      Object obj = model.get(i);
      if(obj instanceof Category) {
        Category cat = (Category)obj;
        String ds = cat.getDataSource();
        if(dataSource.equals(ds)) {
          namedList.add(obj);
        }
        else {
          if(ds == null || ds.trim().equals("")) {
            generalList.add(obj);
          }
        }
      }
      else {
        isCategory = false;
        prevFormatList.add(obj);
      }
    }

    List normList;
    if(!isCategory) {
      // 1st case:If there are no categories in the model, normalize model as URLs
      normList = prevFormatList;
    }
    else if(namedList.size() > 0) {
      // 2nd case: categories associated with ds takes precedence
      normList = namedList;
    }
    else {
      // 3rd case
      normList = generalList;
    }

    if(isCategory) {
      normList = JDBCHelper.sortCategoryList(normList);
    }

    // process @category
    if (category != null && isCategory && namedList.size() > 0) {
          for (Iterator namedIter = namedList.iterator();
	                namedIter.hasNext();) {
	     Object namedItem = namedIter.next();
	     Category cat = (Category)namedItem;
	     String catName = cat.getName();
	     if (category.equals(catName)) {
	       List ContainMatchCatNameList = new ArrayList(); 
	       ContainMatchCatNameList.add(cat); 
	       // Replaces the sorted list with just the matching category, so no other named or
	       // general category is loaded.
	       normList = ContainMatchCatNameList;
	       break; 
	     }
	   }
    }

    ArrayList<URL> list = new ArrayList<URL>();

    final String newline = "\n";
    final String tab = "\t";
    String categories = "";
    String filesString = "";

    String installDir;
    try {
      installDir = getUserInstallDirForDB();
    }
    catch(Exception e)
    {
      throw new ScriptException("Unable to get User Install Dir", e);
    }
    for(ListIterator it = normList.listIterator(); it.hasNext();) {
      Object o = it.next();
      if(o instanceof Category) {
        Category cat = (Category)o;
        try {
          categories += (tab + cat.getName() + newline);
          SqlFile[] sqlFiles = cat.getSqlFileArray();
          for(SqlFile sqlFile : sqlFiles)
          {
            URL url = JDBCHelper.toURL(installDir, sqlFile.getLocation());
            list.add(url);
            filesString += (tab + url + newline);
          }
        }
        catch(MalformedURLException mue) {
          s_logger.log(Level.SEVERE, "Can't build URL from SQL file location", mue);
        }
      }
      else {
        SQLFile s = (SQLFile)o;
        try {
          URL url = s.toURL(installDir);
          list.add(url);
          filesString += (tab + url + newline);
        }
        catch(MalformedURLException mue) {
          s_logger.log(Level.SEVERE, "Can't build URL from install directory: " + installDir, mue);
        }
      }
    }

    if(!"".equals(categories)) {
      s_logger.fine("Going to load the following categories:" + newline + categories);
    }

    // Get a list of files need to be loaded in the db. 
    s_logger.fine("Going to load SQL files:" + newline + filesString);

    return (URL[])list.toArray(new URL[list.size()]);
  }

  public Object retrieveObject(String objectKey) {
    return getObjectStore().retrieveObject(objectKey);
  }

  public void setObjectStore(IObjectStore objStore) {
    _useObjectStore = objStore;
  }

  public void storeObject(String key, Object value) {
    getObjectStore().storeObject(key, value);
  }
  public Logger getLog() {
    // Created on first use and then reused.
    if (_offlineLogger == null){
      _offlineLogger = Logger.getLogger("com.oracle.cie.domain.script.WLSToffline");
    }
    return _offlineLogger;
  }

  private IObjectStore getObjectStore(){
    // Falls back to the domain namespace store until one is set. Setting null restores that
    // fallback.
    return (_useObjectStore != null) ? _useObjectStore :
        ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
  }

  private class ObjectsCachedInfo {

    private ObjectsCachedInfo(TableEditOperation operation, int row, String type, String name)
    {
      super();
      _operation = operation;
      _type = type;
      _row = row;
      _name = name;
    }

    /**
     * realTypeName stays null when the four-argument constructor is used.
     */
    private ObjectsCachedInfo(TableEditOperation operation, int row, String type, String name, String realTypeName)
    {
      this(operation, row, type, name);
      _realTypeName = realTypeName;
    }

    public TableEditOperation getOperation()
    {
      return _operation;
    }

    public String getType()
    {
      return _type;
    }

    public int getRow()
    {
      return _row;
    }

    public String getName() {
      return _name;
    }

    public String getRealTypeName() {
      return _realTypeName;
    }

    /**
     * Only the row can change after construction.
     */
    public void setRow(int row) {
      _row = row;
    }

    TableEditOperation _operation;

    int _row;

    String _type;
    String _name;

    String _realTypeName;
  }
}
