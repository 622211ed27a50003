package com.oracle.cie.domain.script;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.ConfigAction;
import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.GenerationException;
import com.oracle.cie.domain.ShadowTableCachedConnectionParams;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.gui.jdbc.connection.WlsConnectionTestHandler;
import com.oracle.cie.domain.jdbc.CommonDBHelper;
import com.oracle.cie.domain.jdbc.ConnectionConfigurationDefaultsState;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.DatasourceValidator;
import com.oracle.cie.domain.jdbc.JDBCConnectionInfo;
import com.oracle.cie.domain.jdbc.JDBCDataLoader;
import com.oracle.cie.domain.jdbc.JdbcConfigurationService;
import com.oracle.cie.domain.jdbc.WLSJDBCConnectionInfo;
import com.oracle.cie.domain.jdbc.WlsDBHelper;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.operation.TableEditOperation;
import com.oracle.cie.domain.script.jython.ShadowTableConnectionWrapper;
import com.oracle.cie.domain.startup.StartupConfigException;
import com.oracle.cie.domain.startup.StartupGroupHelper;
import com.oracle.cie.domain.xml.security.UserType;
import java.io.File;
import java.io.PrintWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.python.core.PyDictionary;
import org.python.core.PyObject;

public class ScriptExecutor implements ScriptConstants{
    private static Logger s_logger = Logger.getLogger(ScriptExecutor.class.getName());

    private DomainTemplate _currTemplate;
    private HashMap<String, ObjectsCachedInfo> _objects = new HashMap<String, ObjectsCachedInfo>();
    private HashMap<String, String> _options;
    /**
     * Auto-flushing writer on standard output, used for status messages and loadDB progress dots.
     * A null writer suppresses the dots.
     */
    private PrintWriter _writer = new PrintWriter(System.out, true);
    private String _proxyServerName;
    private ArrayList<Exception> _exceptions;
    private String _domainFormat;

    // track generated files
    protected Collection<File> _generatedFiles = new HashSet<File>();
    protected Collection<File> _domainDirectories = new HashSet<File>();

    /**
     * Remembers the table operation and row that hold a scripted object, keyed by id in _objects.
     * The row can be changed later through setRow. _realTypeName stays null unless the
     * five-argument constructor is used.
     */
    private class ObjectsCachedInfo{
        TableEditOperation _operation;
        int _row;
        String _type;
        String _name;
        String _realTypeName;

        private ObjectsCachedInfo(TableEditOperation operation, int row, String type, String name){
            _operation = operation;
            _type = type;
            _row = row;
            _name = name;
        }

        private ObjectsCachedInfo(TableEditOperation operation, int row, String type, String name, String realTypeName){
            this(operation, row, type, name);
            _realTypeName = realTypeName;
        }

        public TableEditOperation getOperation(){
            return _operation;
        }

        public String getType(){
            return _type;
        }

        public int getRow(){
            return _row;
        }

        public String getName(){
            return _name;
        }

        public String getRealTypeName(){
            return _realTypeName;
        }

        public void setRow(int row){
            _row = row;
        }
    }
     /**
     * Retrieves service table database details pertaining to LocalServiceTable's JDBC DataSource.
     *
     * @param arg the connection details (a wrapper, a property string, a dictionary or properties), or null.
     * @throws ScriptException thrown when configuration fails.
     */
    public void getDatabaseDefaults(Object arg) throws ScriptException {
    	final DatasourceInfo dsInfo;

        String javadbSampleOption = "";
        if(_options != null)
            javadbSampleOption = _options.get("UseSampleDatabase");

        // This check comes before the template check, so UseSampleDatabase=true throws even when
        // no template is loaded.
        if("true".equals(javadbSampleOption)){
            ScriptException se = new ScriptException("Cannot retrieve the RCU database connection defaults while " +
                    "the UseSampleDatabase option is set to be true.");
            throw se;
        }

        // With no current template the call does nothing and reports no error.
        if (_currTemplate == null)
            return;

        ConfigGroupsEngine cge = _currTemplate.getConfigGroups();
        String profileName = cge.getTopologyProfile();
        if(profileName == null){
            IObjectStore objstore = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
            profileName = (String)objstore.retrieveObject("config.groups.topology.profile");
        }

        try{
            IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
            objstr.storeObject("TEMPLATE", _currTemplate);
            final JdbcConfigurationService jdbcSvc = JdbcConfigurationService.getInstance();
            jdbcSvc.reset();
            dsInfo =_currTemplate.getDatasourceInfo();
            // The RCU choice is set before any binding, so both branches below bind against that
            // state.
            dsInfo.getConnectionConfigurationDefaultsState().setChoice(ConnectionConfigurationDefaultsState.CHOICE_RCU);
            s_logger.fine("arg: " + arg);
            // With a null argument the shadow table data is bound without explicit connection
            // parameters. Otherwise the parameters are taken from the argument and applied to the
            // LocalSvcTblDataSource entry.
            if(arg == null){
                CommonDBHelper.bindShadowTableData(dsInfo);
            } else{
                final DatasourceConfigEntry entry = dsInfo.getEntryByName("LocalSvcTblDataSource");
                if(entry == null)
                    throw new ScriptException("LocalServiceTable datasource definition is not available.");

                final ShadowTableCachedConnectionParams shadowTableCachedConParams = new ShadowTableCachedConnectionParams(entry, _currTemplate);
                populateShadowTableConnParams(shadowTableCachedConParams, arg);
                CommonDBHelper.bindShadowTableData(dsInfo, shadowTableCachedConParams);

            }
            // The commit is reached only after binding completed without an exception.
            dsInfo.commit();
    	} catch(Throwable t){
            s_logger.log(Level.SEVERE, "Unable to execxute getDatabaseDefaults", t);
            final ScriptException se = new ScriptException("Got exception when auto configuring the schema component(s) with data obtained from shadow table: ", t);
            throw se;
        }
    }

    private void populateShadowTableConnParams(final ShadowTableCachedConnectionParams shadowTableCachedConParams, Object arg) throws ScriptException{
        if(arg instanceof ShadowTableConnectionWrapper){
            populateShadowTableConnParamsFromWrapper(shadowTableCachedConParams, (ShadowTableConnectionWrapper)arg);
        } else {
            populateShadowTableConnParamsFromProperties(shadowTableCachedConParams, arg);
        }
    }

    private void populateShadowTableConnParamsFromWrapper(final ShadowTableCachedConnectionParams shadowTableCachedConParams,
            final ShadowTableConnectionWrapper stcw) throws ScriptException{
        checkConnectionNullEmpty(stcw.getDbmsHost(),
                                 stcw.getDbmsName(),
                                 stcw.getDbmsPassword(),
                                 stcw.getDbmsPort(),
                                 stcw.getDbmsUser(),
                                 stcw.getDriverClass());

        setShadowTableCachedConnParams(shadowTableCachedConParams,
                                       stcw.getDbmsHost(),
                                       stcw.getDbmsName(),
                                       stcw.getDbmsPassword(),
                                       stcw.getDbmsPort(),
                                       stcw.getDbmsUser(),
                                       stcw.getDriverClass());
    }

    private void populateShadowTableConnParamsFromProperties(final ShadowTableCachedConnectionParams shadowTableCachedConParams,
            Object properties) throws ScriptException{
        Properties props = new Properties();

        if(properties instanceof String){
            s_logger.fine("Processing string");
            final String propNVPString = (String)properties;
            // The string form is "key=value" pairs separated by ';'. Splitting on the first '='
            // only keeps any '=' inside a value, so "dbmsHost=h;dbmsPassword=a=b" gives
            // dbmsPassword "a=b". A token without '=' maps to "", which later fails the not-empty
            // check for that key.
            for(final String prop: propNVPString.split(";")){
                final String[] pair = prop.split("=", 2);
                if(pair.length > 1){
                    props.put(pair[0], pair[1]);
                } else {
                    props.put(pair[0], "");
                }
            }
        } else if(properties instanceof PyDictionary){
            s_logger.fine("Processing PyDictionary");
            final PyDictionary dict = (PyDictionary)properties;
            final PyObject iter = dict.iterkeys();
            // Iteration stops when __iternext__ returns null. A null value is stored as "", so it
            // is rejected by the not-empty check rather than causing a failure while building the
            // properties.
            for(PyObject key = iter.__iternext__(); key != null; key = iter.__iternext__()){
                PyObject val = dict.get(key);
                props.put(key.toString(), val != null ? val.toString() : "");
            }
        } else if(properties instanceof Properties){
            // A Properties argument is used as it is, in place of the empty instance built above.
            props = (Properties)properties;
        } else{
            throw new ScriptException("No properties found for connection");
        }

        // All six values must be present and non-empty before the port and driver are validated. A
        // missing value is therefore reported by its key name, e.g. "dbmsPort not passed".
        checkConnectionNullEmpty(props.getProperty("dbmsHost"),
                props.getProperty("dbmsName"),
                props.getProperty("dbmsPassword"),
                props.getProperty("dbmsPort"),
                props.getProperty("dbmsUser"),
                props.getProperty("driverClass"));

        setShadowTableCachedConnParams(shadowTableCachedConParams,
                props.getProperty("dbmsHost"),
                props.getProperty("dbmsName"),
                props.getProperty("dbmsPassword"),
                props.getProperty("dbmsPort"),
                props.getProperty("dbmsUser"),
                props.getProperty("driverClass"));
    }

    private void setShadowTableCachedConnParams(final ShadowTableCachedConnectionParams shadowTableCachedConParams,
            String dbmsHost, String dbmsName, String dbPasswd, String dbPort, String dbUser, String driverClass)
            throws ScriptException{
        if(!DatasourceValidator.validatePortValue(dbPort)){
            throw new ScriptException("Invalid port: " + dbPort);
        }

        // setDriverClass reports through its return value whether the driver class was accepted. A
        // rejected class aborts before any other field is set.
        final boolean isDriverSet = shadowTableCachedConParams.setDriverClass(driverClass);
        if(!isDriverSet){
            throw new ScriptException("Invalid driver class: " + driverClass);
        }

        shadowTableCachedConParams.setDbmsName(dbmsName);
        shadowTableCachedConParams.setDbmsHost(dbmsHost);
        shadowTableCachedConParams.setDbmsPort(dbPort);
        shadowTableCachedConParams.setPassword(dbPasswd);
        shadowTableCachedConParams.setUsername(dbUser);
        // The confirmed password is always set equal to the password, so the two cannot disagree.
        shadowTableCachedConParams.setConfirmedPassword(dbPasswd);
    }

    private void checkConnectionNullEmpty(String dbmsHost, String dbmsName, String dbPasswd,
            String dbPort, String dbUser, String driverClass) throws ScriptException{
        checkNullEmpty(dbmsHost, "dbmsHost");
        checkNullEmpty(dbmsName, "dbmsName");
        checkNullEmpty(dbPasswd, "dbmsPassword");
        checkNullEmpty(dbPort, "dbmsPort");
        checkNullEmpty(dbUser, "dbmsUser");
        checkNullEmpty(driverClass, "driverClass");
    }

    private void checkNullEmpty(String str, String name) throws ScriptException{
        if(isNullEmpty(str))
            throw new ScriptException(name + " not passed");
    }

    private boolean isNullEmpty(String str){
        return str == null || str.isEmpty();
    }

    //------ Startup Group Management ----
     /**
     * Adds a Startup Group.
     *
     * @param startupGroupName the name of the startup group to create.
     * @param serverGroupName the name of the server group with which the new startup group will be associated.
     * @throws ScriptException thrown when startup group creation fails.
     */
    public void addStartupGroup(String startupGroupName, String serverGroupName) throws ScriptException {
        // Both names are required. Missing either one fails before the template is touched.
        if(StringUtil.isNullOrEmpty(startupGroupName) ||
           StringUtil.isNullOrEmpty(serverGroupName))
            throw new ScriptException("Please specify startup-group-name and server-group-name");
    	StartupGroupHelper sgh = new StartupGroupHelper(_currTemplate, true);
        sgh.addStartupGroup(startupGroupName, serverGroupName);
    }

    /**
     * Deletes a Startup Group.
     *
     * @param startupGroupName The name of the startup group to delete.
     * @throws ScriptException thrown when deleting startup group fails.
     */
    public void deleteStartupGroup(String startupGroupName) throws ScriptException {
        if(StringUtil.isNullOrEmpty(startupGroupName)){
            throw new ScriptException("Please specify startup-group-name");
        }

        StartupGroupHelper sgh = new StartupGroupHelper(_currTemplate, true);
        try {
            sgh.deleteStartupGroup(startupGroupName);
        } catch(StartupConfigException e){
            throw new ScriptException("deleteStartupGroup", e);
        }
    }

    /**
     * Associates a Startup Group with a server.
     *
     * @param serverName the name of the server.
     * @param startupGroupName the name of the startup group to associate with the server.
     * @throws ScriptException thrown when associating server and startup group fails.
     */
    public void setStartupGroup(String serverName, String startupGroupName) throws ScriptException {
        // Only the server name is checked. The startup group name is passed through as given.
        if(StringUtil.isNullOrEmpty(serverName)){
            throw new ScriptException("Please specify the server-name");
        }

        StartupGroupHelper sgh = new StartupGroupHelper(_currTemplate, true);
        sgh.setStartupGroup(serverName, startupGroupName);
    }

    /**
     * Retrieves the startup group for a server
     *
     * @param serverName the name of the server.
     * @throws ScriptException thrown when there is error retrieving a startup group for a server.
     */
    public String getStartupGroup(String serverName) throws ScriptException{
    	// Without a current template the result is "" and the server is not looked up.
    	String group = "";
    	if(_currTemplate != null){
    		if(_currTemplate.getServer(serverName) == null){
    			throw new ScriptException("Unable to locate server: " + serverName);
    		}

    		StartupGroupHelper sgh = new StartupGroupHelper(_currTemplate, true);
    		group = sgh.getStartupGroupNameForServer(serverName);
    	}

		return group;
    }

    public Collection getGeneratedFiles(){
        return _generatedFiles;
    }

    public Collection getDomainDirectories(){
        return _domainDirectories;
    }

    public void loadDB(String DBVersion, String connectionDatasourceID) throws ScriptException {
        loadDB(DBVersion, connectionDatasourceID, null);
    }

    public void loadDB(String DBVersion, String connectionDatasourceID, String category)
        throws ScriptException {

        final String msg = "loadDB " + connectionDatasourceID;
        output(msg, true);

        // get datasource aspect
        ConfigAspect dsAspect = WlsDBHelper.getJDBCDataSourceAspectByName(getCurrentTemplate(), connectionDatasourceID);
        if(dsAspect == null)
            throw new ScriptException("unable to find a JDBC Datasource referenced by " + connectionDatasourceID);

        // get connection info
        JDBCConnectionInfo info = new WLSJDBCConnectionInfo(dsAspect);
        // The connection test is chosen by the datasource's driver.
        info.setTest(WlsConnectionTestHandler.getInstance().getDatabaseTest(info.getDriver()));

        // get SQL files
        URL[] files;
        if(category == null)
            files = getSQLFilesAllCategory(dsAspect, DBVersion);
        else
            files = getSQLFilesPerCategory(dsAspect, DBVersion, category);

        // With no SQL files the call reports success with a warning and starts no load thread.
        if(files.length == 0) {
            output("succeed: " + msg + "(warning: no SQL file is found)", false);
            return;
        }

        // perform the work
        final JDBCDataLoader loader = new JDBCDataLoader(info, files);
        // The load runs on its own thread so this thread can print a progress dot every 100 ms.
        // The loop has no timeout and ends only when loader.done() turns true, and an interrupted
        // sleep is ignored.
        Thread t = new Thread() {
            public void run(){
                loader.load();
            }
        };
        t.start();

        // wait till loading finishes
        while(!loader.done()) {
            if(_writer != null) {
                _writer.print('.');
                _writer.flush();
            }
            try {
                Thread.sleep(100);
            } catch(Exception e) {
            }
        }

        // get state of loading
        Exception e = loader.getError();
        // Only the loader's next pending output is logged, and only at FINE level.
        s_logger.fine(loader.getNextOutput());

        if(e == null) {
            output("succeed: " + msg, false);
            return;
        } else {
            output("fail: " + msg, false);
            s_logger.log(Level.SEVERE, "fail: " + msg, e);
            throw new ScriptException(e);
        }
    }

    public Map<String, Object> lsa(String type, String name) throws ScriptException{
        try{
            Object[] objs = findForLs(type, name);
            ConfigAspect[] elements = (ConfigAspect[])objs[0];
            int index = ((Integer)objs[1]).intValue();

            // findForLs returns the element array and an index. An index of -2 means no single
            // element was selected, so there are no attributes to read.
            if(index == -2)
                throw new ScriptException("Attributes can only be shown for an element");

            Map<String, Object> attrMap = new HashMap<String, Object>();
            ConfigAspect element = elements[index];
            String[] attributeNames = element.getAttributeNames();
            for (String attributeName : attributeNames)
                attrMap.put(attributeName, element.getValue(attributeName));

            // Clusters also report ProxyServer, taken from this executor and not from the cluster
            // element.
            if("Cluster".equals(type))
                attrMap.put("ProxyServer", _proxyServerName);

            return attrMap;
        } catch(Exception e){
            if(e instanceof ScriptException)
                throw (ScriptException) e;
            else
                throw new ScriptException(e);
        }
    }

    public Map<String, Object> lsc(String type, String name) throws ScriptException{
        try{
            Object[] objs = findForLs(type, name);
            ConfigAspect[] elements = (ConfigAspect[])objs[0];
            int index = ((Integer)objs[1]).intValue();

            Map<String, Object> attrMap = new HashMap<String, Object>();
            // For -2 the whole array is listed under the last dot-separated part of the type, e.g.
            // "a.b.Server" becomes key "Server". Unnamed elements appear as NO_NAME_ plus their
            // array index, so an unnamed third element shows as "NO_NAME_2".
            if(index == -2){
                String typeName = type.substring(type.lastIndexOf('.') + 1);

                String eleNames = "";
                if(elements.length > 0){
                    String eleName = elements[0].getString(WLSAspectTypeMap.NAME);
                    if(eleName == null)
                        eleName = "NO_NAME_" + 0;
                    eleNames = eleName;
                }
                for(int m = 1; m < elements.length; m++){
                    String eleName = elements[m].getString(WLSAspectTypeMap.NAME);
                    if(eleName == null)
                        eleName = "NO_NAME_" + m;
                    eleNames += ", " + eleName;
                }
                attrMap.put(typeName, eleNames);
                return attrMap;
            }
            ConfigAspect element = elements[index];

            String[] elementNames = element.getElementNames();
            for(String typeName : elementNames){

                // machines are listed under the "AnyMachine" element
                if("Machine".equals(typeName))
                    typeName = "AnyMachine";

                // Null child types and empty arrays are left out of the map entirely, not stored
                // as empty strings.
                if(!element.isNull(typeName)){
                    ConfigAspect[] aspects = (ConfigAspect[])element.getBeanValueArray(typeName);
                    if(aspects.length > 0){
                        String names = aspects[0].getString(WLSAspectTypeMap.NAME);
                        for(int j = 1; j < aspects.length; j++)
                            names += ", " + aspects[j].getString(WLSAspectTypeMap.NAME);
                        attrMap.put(typeName, names);
                    }
                }
            }
            return attrMap;
        } catch(Exception e){
            if(e instanceof ScriptException)
                throw (ScriptException) e;
            else
                throw new ScriptException(e);
        }
    }

    public Map<String, Object> lsc4SecurityType(String type, String name){
        Map<String, Object> map = new HashMap<String, Object>();

        // Names are listed only when no name is given. With a name the map is returned empty.
        if(name == null){
            HTableEditOperation operation = null;
            try {
                // A failed lookup is swallowed here and treated the same as a missing operation:
                // it is logged and an empty map is returned.
                operation = (HTableEditOperation)getOperation(type, name);
            } catch (ScriptException se){
            }

            if(operation == null){
                s_logger.severe("Unable to locate operation type=" + type + " name=" + name);
                return map;
            }

            ArrayList list = operation.getConfigAspects();
            String userNames = "";
            for(int i=0; i<list.size(); i++){
                // The first aspect of each row carries the row's name. The names are joined with
                // ", " in row order.
                ConfigAspect[] aspects = (ConfigAspect[])list.get(i);
                if(i==0)
                    userNames = aspects[0].getString(WLSAspectTypeMap.NAME, false);
                else
                    userNames += ", " + aspects[0].getString(WLSAspectTypeMap.NAME, false);
            }
            // When there are no rows the type key is omitted instead of being mapped to "".
            if(!userNames.equals(""))
                map.put(type, userNames);
        }
        return map;
    }

    public Map<String, Object> lsa4SecurityType(String type, String name){
        Map<String, Object> map = new HashMap<String, Object>();

        HTableEditOperation operation = null;
        try {
            operation = (HTableEditOperation)getOperation(type, name);
        } catch (ScriptException se){
        }

        if(operation == null){
            s_logger.severe("Unable to locate operation type=" + type + " name=" + name);
            return map;
        }

        ArrayList<ConfigAspect[]> list = operation.getConfigAspects();
        for(ConfigAspect[] aspects : list){
            // Only the first row whose name matches is used, because of the break at the end of
            // the loop body. No match gives an empty map.
            if(!name.equals(aspects[0].getString(WLSAspectTypeMap.NAME, false)))
                continue;
            String[] names = aspects[0].getSimpleNames();
            if(names != null){
                for(String nm : names)
                    map.put(nm, aspects[0].getValue(nm, false));
            }
            Object anObj = aspects[0].getObject();
            // Users additionally get the default-admin flag and their group memberships.
            if(anObj instanceof UserType){
                UserType aUser = (UserType)aspects[0].getObject();
                map.put("IsDefaultAdmin", aUser.getIsAdmin());
                map.put("GroupMemberOf", getGroupMemberOf(aUser));
            }
            break;
        }
        return map;
    }

    public Object getAttr(String type, String name, String attrName) throws ScriptException{
        try{

            // The proxy server is served from this executor's own field before any lookup, so it
            // is returned even if the cluster cannot be found.
            if("Cluster".equals(type) && "ProxyServer".equals(attrName))
                return _proxyServerName;

            Object[] objs = findForLs(type, name);
            ConfigAspect[] elements = (ConfigAspect[])objs[0];
            int index = ((Integer)objs[1]).intValue();

            if(index == -2)
                throw new ScriptException("Child elements can only be shown for an element");

            ConfigAspect element = elements[index];
            List subelements = Arrays.asList(element.getElementNames());
            Object value;
            // The name is translated before both the child-element check and the property check,
            // and the error message below reports the translated name.
            attrName = AttrNameTranslator.translateAttrNameToImpl(attrName);
            // A child element yields a bean or an array of beans, while a plain property yields
            // its value. A name matching neither throws.
            if(subelements.contains(attrName)){
               if(element.isBeanValueArrayType(attrName))
                   value = element.getBeanValueArray(attrName);
               else
                   value = element.getBeanValue(attrName);
            } else {
                if(element.contains(attrName)){
                    value = element.getValue(attrName);
                }
                else
                   throw new ScriptException("Property " + attrName + " not found");
            }
            return value;
        } catch(Exception e){
            if(e instanceof ScriptException)
                throw (ScriptException) e;
            else
                throw new ScriptException(e);
        }
    }

    public Object getSecurityAttr(String id, String attrName) throws ScriptException{
        final String msg = "get " + id + " attribute " + attrName;
        // An id with no cached entry leaves key null. The resulting NullPointerException is caught
        // below, logged and rethrown wrapped in a ScriptException.
        ObjectsCachedInfo key = (ObjectsCachedInfo)_objects.get(id);
        try{
            TableEditOperation operation = key.getOperation();
            int row = key.getRow();
            return getSecurityAttrValue(operation, row, attrName);
        } catch (Exception e){
            s_logger.log(Level.SEVERE, "fail: " + msg, e);
            if(e instanceof ScriptException)
                throw (ScriptException) e;
            else
                throw new ScriptException(e);
        }
    }

    public String getDomainName() {
        if(_currTemplate != null){
            // A domain without a name is reported as "NO_NAME", while no template at all gives "".
            String name = _currTemplate.getDomainConfig().getString(WLSAspectTypeMap.NAME);
            if(name == null)
                name = "NO_NAME";
            return name;
        }
        return "";
    }

    public void setDomainAttr(String name, String value) throws ScriptException {
        try{
            // Any failure, including a missing template, is rethrown wrapped in a ScriptException.
            setAttr(_currTemplate.getDomainConfig(), name, value);
        } catch (Exception e){
            throw new ScriptException(e);
        }
    }

    public void setDomainFormat(String domainFormat) {
        _domainFormat = domainFormat;
    }

    public void addException(Exception e){
        s_logger.log(Level.SEVERE, "Ignored exception", e);
        // The list is created on first use, so getExceptions returns null until an exception has
        // been added.
        if(_exceptions == null)
            _exceptions = new ArrayList<Exception>();
        _exceptions.add(e);
    }

    public ArrayList<Exception> getExceptions(){
        return _exceptions;
    }

    /********************* protected methods *************************/

    protected ConfigAction createGenerator(DomainTemplate template, ConfigTarget target) throws GenerationException {
        return WLSGeneratorHelper.getInstance().createGenerator(template, target);
    }
}
