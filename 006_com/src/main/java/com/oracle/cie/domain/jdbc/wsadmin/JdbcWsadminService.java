/*
 * Exposes a template's JDBC datasources and schema components to wsadmin as OracleMWConfigWrapper
 * objects, keeping one wrapper per name in two caches so repeated lookups return the same object.
 * One shared instance holds the bound template and filtered DatasourceInfo views that init builds
 * lazily. Lookup, creation, deletion and persistence go through init first, and creation and
 * deletion clear the views with nullVariables and rebuild them. Validation runs
 * DatasourceValidator over the template's datasources. persistJDBCConfiguration writes pending
 * changes into the template's JDBC aspect and applies them, and invalidated checks that a wrapper
 * is still held in one of the caches.
 */
package com.oracle.cie.domain.jdbc.wsadmin;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.TemplateConfigHistory;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.WasConfigGroupsDeployer;
import com.oracle.cie.domain.WasConfigHelper;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.jdbc.DBConfigurator;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.DatasourceValidator;
import com.oracle.cie.domain.jdbc.DatasourceXBeanAspectHelper;
import com.oracle.cie.domain.jdbc.ExtraDatabaseParam;
import com.oracle.cie.domain.jdbc.JdbcConstants;
import com.oracle.cie.domain.jdbc.JdbcManager;
import com.oracle.cie.domain.jdbc.NewDatasourceDeployer;
import com.oracle.cie.domain.jdbc.PersistDatasource;
import com.oracle.cie.domain.jdbc.SchemaComponentHelper;
import com.oracle.cie.was.wsadmin.InvalidatedException;
import com.oracle.cie.was.wsadmin.OracleMWConfigWrapper;
import com.oracle.cie.was.wsadmin.UnsupportedTypeException;
import com.oracle.cie.was.wsadmin.WsadminException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public class JdbcWsadminService implements JdbcConstants{
    /**
     * Shared instance returned by getInstance, created on its first call.
     */
    private static JdbcWsadminService _instance =  null;
    /**
     * Bound by the first init call and kept until nullVariables clears it; while it is set, init
     * ignores the template argument it is given.
     */
    private WasTemplate _template = null;
    /**
     * Datasources selected with the "test_normal" filter and flag true; datasource wrappers are
     * built from its entries.
     */
    private DatasourceInfo _localDatasourceInfo = null;
    /**
     * Datasources selected with the "test_schema" filter and flag false; filtered into schema
     * components and later passed to populateComponentSchema.
     */
    private DatasourceInfo _localDatasourceInfo4Schema = null;
    /**
     * Schema components derived from _localDatasourceInfo4Schema; schema component wrappers are
     * built from its entries.
     */
    private DatasourceInfo _localSchemaComponentInfo = null;
    /**
     * Datasource wrappers keyed by datasource name; invalidated treats a wrapper as live only
     * while it is a value here or in the schema cache.
     */
    private TreeMap<String, OracleMWConfigWrapper> _datasourceWrapperCacheMap = new TreeMap<String, OracleMWConfigWrapper>();
    /**
     * Schema component wrappers keyed by component name.
     */
    private TreeMap<String, OracleMWConfigWrapper> _schemaComponentCacheMap = new TreeMap<String, OracleMWConfigWrapper>();

    protected static final Log _logger = LogFactory.getLog(JdbcWsadminService.class);
    /**
     * Private so the only instance comes from getInstance.
     */
    private JdbcWsadminService(){

    }

    public static JdbcWsadminService getInstance(){
        if (_instance == null)
            _instance = new JdbcWsadminService();
        return _instance;
    }

    /**
     * Returns schema component wrappers first, then datasource wrappers, creating and caching any
     * that are missing. For example, with component "X" and datasource "DS1" the result is [X
     * wrapper, DS1 wrapper], and a second call returns those same two objects.
     */
    public List <OracleMWConfigWrapper> getJdbcMWConfigWrapperList(WasTemplate template){
        List <OracleMWConfigWrapper> list = new ArrayList<OracleMWConfigWrapper>();
        if (!init(template))
            return list;
        OracleMWConfigWrapper wrapper = null;
        for(int i = 0; i < _localSchemaComponentInfo.getSize(); i++){
            DatasourceConfigEntry entry = _localSchemaComponentInfo.getEntryByIndex(i);
            if(!_schemaComponentCacheMap.containsKey(entry.getSchemaParams().getComponentName())){
                _logger.debug("Creating JDBC Schema Component wsadmin wrapper for schema: " + entry.getSchemaParams().getComponentName());
                wrapper = new SchemaComponentMWConfigWrapperImpl(entry);
                _schemaComponentCacheMap.put(entry.getSchemaParams().getComponentName(), wrapper);
            }
            // Read back from the cache rather than from the local wrapper, so an already cached
            // wrapper is returned when none was created.
            list.add(_schemaComponentCacheMap.get(entry.getSchemaParams().getComponentName()));
        }

        for(int i = 0; i < _localDatasourceInfo.getSize(); i++){
            DatasourceConfigEntry entry = _localDatasourceInfo.getEntryByIndex(i);
            if(!_datasourceWrapperCacheMap.containsKey(entry.getDatasourceName())){
                _logger.debug("Creating JDBC Datasource wsadmin wrapper for DS: " + entry.getDatasourceName());
                wrapper = new DatasourceMWConfigWrapperImpl(entry);
                _datasourceWrapperCacheMap.put(entry.getDatasourceName(), wrapper);
            }
            list.add(_datasourceWrapperCacheMap.get(entry.getDatasourceName()));
        }
        return list;
    }

    /**
     * Checks the schema cache, then the datasource cache, then scans the filtered views in the
     * same order. A name present in both views therefore resolves to the schema component. An
     * unmatched name throws WsadminException.
     */
    public OracleMWConfigWrapper createJdbcMWConfigWrapper(WasTemplate template, String instanceName) throws WsadminException{
        if (!init(template))
            return null;
        if (_schemaComponentCacheMap.containsKey(instanceName))
            return _schemaComponentCacheMap.get(instanceName);

        if (_datasourceWrapperCacheMap.containsKey(instanceName))
            return _datasourceWrapperCacheMap.get(instanceName);
        OracleMWConfigWrapper wrapper = null;
        for(int i = 0; i < _localSchemaComponentInfo.getSize(); i++){
            DatasourceConfigEntry entry = _localSchemaComponentInfo.getEntryByIndex(i);
            if(instanceName.equals(entry.getSchemaParams().getComponentName())){
                wrapper = new SchemaComponentMWConfigWrapperImpl(entry);
                _schemaComponentCacheMap.put(instanceName, wrapper);
                return wrapper;
            }
        }
        for(int i = 0; i < _localDatasourceInfo.getSize(); i++){
            DatasourceConfigEntry entry = _localDatasourceInfo.getEntryByIndex(i);
            if(instanceName.equals(entry.getDatasourceName())){
                wrapper = new DatasourceMWConfigWrapperImpl(entry);
                _datasourceWrapperCacheMap.put(instanceName, wrapper);
                return wrapper;
            }
        }
        throw new WsadminException("The specified " + instanceName + " JDBC OracleMWConfigWrapper does not exist!");
    }

    /**
     * Binds the template on the first call and makes sure it carries DatasourceInfo. It falls back
     * from the template to DatasourceXBeanAspectHelper and then to the JdbcManager, storing the
     * result on the template. Each filtered view is built only while it is null, so the views are
     * reused until nullVariables clears them. Returns true whenever it returns.
     */
    private boolean init(WasTemplate template){
        if (_template == null){
            _template = template;
            DatasourceInfo datasourceInfo = template.getDatasourceInfo();
            if (datasourceInfo == null) {
                datasourceInfo = DatasourceXBeanAspectHelper.getAllDatasourceInfo(template);
                if (datasourceInfo == null) {
                    datasourceInfo = JdbcManager.getManagerInstance().getDatasourceInfo();
                }
                template.setDatasourceInfo(datasourceInfo);
            }
            // Reindexed before the filtered views below are built from this info.
            datasourceInfo.reIndex(); 
        }
        if (_localDatasourceInfo == null){
            _localDatasourceInfo = _template.getDatasourceInfo().getTestableNormalAndMultiAndMarkedToBeMultiDatasourceInfo("test_normal", true);
        }

        // Only _localSchemaComponentInfo is tested, but both schema fields are assigned together
        // here.
        if (_localSchemaComponentInfo == null){
            _localDatasourceInfo4Schema = _template.getDatasourceInfo().getTestableNormalAndMultiAndMarkedToBeMultiDatasourceInfo("test_schema", false);
            _localSchemaComponentInfo = SchemaComponentHelper.filterDatasourceInfo4Schema(_localDatasourceInfo4Schema);
        }
        return true;
    }

    public String validateJdbcConfigurations(WasTemplate template) {
        return validateJdbcConfigurations(template, null);
    }

    public String validateJdbcConfigurations(String datasourceName){
        return validateJdbcConfigurations(null, datasourceName);
    }

    /**
     * Needs either a template argument or a template already bound by init. It loads
     * DatasourceInfo with the same fallback chain as init but does not bind the template. Returns
     * null when there are no datasources or validation reports nothing; otherwise it returns the
     * validator's error text.
     */
    public String validateJdbcConfigurations(WasTemplate template, String datasourceName) {
        if (template == null)
            template = _template;
        DatasourceInfo datasourceInfo = template.getDatasourceInfo();
        if(datasourceInfo == null) {
            datasourceInfo = DatasourceXBeanAspectHelper.getAllDatasourceInfo(template);
            if (datasourceInfo == null) {
                datasourceInfo = JdbcManager.getManagerInstance().getDatasourceInfo();
            }
            template.setDatasourceInfo(datasourceInfo);
        }
        if(datasourceInfo.getSize() == 0){
            return null;
        }
        DatasourceValidator validator = new DatasourceValidator(datasourceInfo);
        String errOut = validator.validateNormalDS(datasourceName);
        // An empty error string counts as success, the same as null.
        if(errOut != null && !errOut.equals("")){
            _logger.debug("Datasouce configuration validation failed: " + errOut);
            return errOut;
        }
        return null;
    }

    /**
     * Binds the template only when none is bound yet; otherwise the bound template is persisted,
     * not the argument.
     */
    public void persistJDBCConfiguration(WasTemplate template) throws WsadminException {
        if (_template == null && !init(template))
            return;

        // Schema components are written back into the datasources first, so the PersistDatasource
        // step below sees them.
        if((_localSchemaComponentInfo != null) && (_localSchemaComponentInfo.getSize() > 0)){
            SchemaComponentHelper.populateComponentSchema(_localSchemaComponentInfo, _localDatasourceInfo4Schema);
        }

        PersistDatasource persistDS = new PersistDatasource(_template.getDatasourceInfo(), _template.getJdbcConfig());
        persistDS.processDatasourceAspect();
        try {
            // A ValidateException from applying the changes is rethrown wrapped in
            // WsadminException.
            _template.getJdbcConfig().applyChanges(true);
        } catch (ValidateException ex){
            throw new WsadminException(ex);
        }
    }

    /**
     * Drops the template's DatasourceInfo so the next load rebuilds it, and empties both caches.
     * The bound template and the filtered views are kept; nullVariables clears those.
     */
    public void reset(){
        if (_template == null)
            return;
        _template.setDatasourceInfo(null);
        _schemaComponentCacheMap.clear();
        _datasourceWrapperCacheMap.clear();
    }

    /**
     * The exception is built up front and thrown when no template is bound, the wrapper is null,
     * or neither cache holds it. After deleteJdbcMWConfigWrapper removes a wrapper from the
     * caches, passing that wrapper here throws.
     */
    public void invalidated(OracleMWConfigWrapper wrapperInstance) throws InvalidatedException{
        InvalidatedException invalidatedException = new InvalidatedException(WasConfigHelper.getI18nString("WSAdminExtension.info.unmodified.configuration-24013"));
        if (_template == null || wrapperInstance == null)
            throw invalidatedException;

        if(_schemaComponentCacheMap.containsValue(wrapperInstance) || _datasourceWrapperCacheMap.containsValue(wrapperInstance))
            return;

        throw invalidatedException;
    }

    /**
     * Creates a datasource from an attribute map. It requires Name, SERVER and JNDI_NAME and
     * rejects a duplicate JNDI name or instance name. It adds a new entry with a default
     * DBConfigurator, rebuilds the views, and applies the user keys through the new wrapper. It
     * then builds the datasource aspect with configurable params and a target, records it on the
     * template and deploys it to the given server.
     */
    public OracleMWConfigWrapper createJdbcMWConfigWrapper(WasTemplate template, Map<String,String> map) throws WsadminException{
        String requiedKeysArray[] = {"Name", WasAspectTypeMap.SERVER, WasAspectTypeMap.JNDI_NAME};
        JdbcWsadminHelper.validateInputAttributeList(requiedKeysArray, map);
        if(JdbcWsadminHelper.isJndiDuplicated(map.get(WasAspectTypeMap.JNDI_NAME), template)){
            throw new WsadminException("The specified datasource jndi name already exists!");
        }
        if (!init(template))
            return null;
        
        String datasourceName = map.get("Name");
        if (_schemaComponentCacheMap.containsKey(datasourceName) ||
                _datasourceWrapperCacheMap.containsKey(datasourceName))
            throw new WsadminException("The specified datasource already exists!");

        // Keys later applied through wrapper.setValue; Name is skipped there because it already
        // names the entry.
        String allPossibleUserInputKeysArray[] = {"Name",           WasAspectTypeMap.USER_NAME,
                                                        WasAspectTypeMap.PASSWORD,        "DatabaseType",
                                                        "DriverType",                     WasAspectTypeMap.DATABASE_NAME,
                                                        WasAspectTypeMap.SERVER_NAME,     WasAspectTypeMap.PORT_NUMBER,
                                                        "IsXa",                           "IsOracleInstanceType",
                                                        "IsRac",                          "RacService"};
        // Keys kept out of the extra settings; only NODE and SERVER are read below, for the target
        // aspect.
        String targetKeysArray[] = {WasAspectTypeMap.CELL, WasAspectTypeMap.NODE, WasAspectTypeMap.SERVER, WasAspectTypeMap.CLUSTER};

        DatasourceConfigEntry entry = new DatasourceConfigEntry(datasourceName);
        entry.setDatasourceName(datasourceName);
        DBConfigurator dbstate  = DBConfigurator.createDBConfigurator(false, true, true);
        ExtraDatabaseParam dbExtraDatabaseParam = dbstate.getSelectedDB().getExtraDatabaseParam();
        JdbcWsadminHelper.initDriverProperties(dbExtraDatabaseParam, dbstate.getSelectedDB().getJDBCDriverInfo());

        String mergedKeys[] = new String[allPossibleUserInputKeysArray.length + targetKeysArray.length];
        System.arraycopy(allPossibleUserInputKeysArray, 0, mergedKeys, 0, allPossibleUserInputKeysArray.length);
        System.arraycopy(targetKeysArray, 0, mergedKeys, allPossibleUserInputKeysArray.length,
                targetKeysArray.length);

        // Input keys that are neither user settings nor target keys become extra datasource settings
        Properties datasourceSettingsProp = new Properties();

        String key;
        // With keys Name, SERVER, JNDI_NAME and USER_NAME, only JNDI_NAME is absent from
        // mergedKeys. It alone ends up in datasourceSettingsProp and reaches the aspect through
        // setDatasourceSettings.
        for (Iterator it = map.keySet().iterator(); it.hasNext();) {
                key = (String)it.next();
                boolean inMergedKeys = false;
                for(String k: mergedKeys){
                    if(key.equals(k)){
                        inMergedKeys = true;
                        break;
                    }
                }
                if(!inMergedKeys){
                    String val = map.get(key);
                    datasourceSettingsProp.setProperty(key, val);
                }
        }

        entry.setDBConfigurator(dbstate);
        // Binds this template directly, replacing any template bound earlier.
        _template = template;
        DatasourceInfo datasourceInfo = template.getDatasourceInfo();
        if (datasourceInfo == null) {
            datasourceInfo = DatasourceXBeanAspectHelper.getAllDatasourceInfo(template);
            if (datasourceInfo == null) {
                datasourceInfo = JdbcManager.getManagerInstance().getDatasourceInfo();
            }
            template.setDatasourceInfo(datasourceInfo);
        }
        // The entry is added and reindexed before the views are rebuilt, so the rebuilt filtered
        // views can include it.
        datasourceInfo.addEntry(entry);
        datasourceInfo.reIndex();

        // Clearing first forces init to rebind the template and rebuild every view from the
        // updated info.
        nullVariables();
        init(template);
        OracleMWConfigWrapper wrapper = new DatasourceMWConfigWrapperImpl(entry);
        // Cached so later lookups by name and invalidated find this wrapper.
        _datasourceWrapperCacheMap.put(datasourceName, wrapper);

        for (String key1: allPossibleUserInputKeysArray){
            String val  = map.get(key1);
            // Name is skipped and absent keys are left unset; the first failing setValue aborts
            // creation with a WsadminException.
            if(key1.equals("Name") || val == null){
                continue;
            }
			try {				
				wrapper.setValue(key1, val);
			} catch (Exception x) {
				throw new WsadminException("Got exception in creating datasource " + datasourceName, x);
			}
        }

        ConfigAspect datasourceAspect= ConfigAspectManager.getAspectBuilder().createAspect (WasAspectTypeMap.DATASOURCE, 2);
        // The aspect is named after the datasource so it matches the entry's name.
        datasourceAspect.setString(WasAspectTypeMap.NAME, datasourceName);

        Object datasourceConfigurableParamTypeObj = ConfigAspectManager.getTypeBuilder().create ("jdbc",  WasAspectTypeMap.DATASOURCE_CONFIGURABLE_PARAM);
        ConfigAspect newConfigurableParamAspect = ConfigAspectManager.getAspectBuilder().createAspect (datasourceConfigurableParamTypeObj);
        datasourceAspect.setBeanValue(WasAspectTypeMap.DATASOURCE_CONFIGURABLE_PARAM, newConfigurableParamAspect);
        JdbcWsadminHelper.setConfigurableParamSettings(newConfigurableParamAspect, dbstate);

        ConfigAspect targetAspect = null;

        Object targetTypeObj = ConfigAspectManager.getTypeBuilder().create ("jdbc",  WasAspectTypeMap.TARGET);
        targetAspect = ConfigAspectManager.getAspectBuilder().createAspect (targetTypeObj, 2);

        String node = map.get(WasAspectTypeMap.NODE);
        // Without a NODE key the template's default node is used; the server always comes from the
        // required SERVER key.
        if (node == null)
            node = WasConfigGroupsDeployer.getDefaultNode(_template);
        
        String serverName = map.get(WasAspectTypeMap.SERVER);
        targetAspect.setString(WasAspectTypeMap.NODE, node);
        targetAspect.setString(WasAspectTypeMap.SERVER, serverName);

        datasourceAspect.setBeanValue(WasAspectTypeMap.TARGET, targetAspect);

        JdbcWsadminHelper.setDatasourceSettings(datasourceSettingsProp, datasourceAspect);

        ConfigAspect wasJdbcAspect = template.getJdbcConfig();

        wasJdbcAspect.addBeanValue(WasAspectTypeMap.DATASOURCE, datasourceAspect);

        TemplateConfigHistory configHistory = template.getTemplateConfigHistory ();
        try {
            // Any exception while recording history is swallowed, so creation continues to
            // deployment.
            configHistory.addConfigType ("jdbc", datasourceAspect);
        } catch (Exception x){}

        NewDatasourceDeployer newDatasourceDeployer = new NewDatasourceDeployer(datasourceName, template);
        // Deploys the new datasource to the server named by the SERVER key.
        newDatasourceDeployer.deployDatasource(datasourceName, serverName);
        return wrapper;
    }

    /**
     * Throws InvalidatedException unless the wrapper is still cached. It then removes the wrapper
     * from both caches and removes the provider aspect and config entry with that name from the
     * template. Finally it clears and rebuilds the views.
     */
    public void deleteJdbcMWConfigWrapper (OracleMWConfigWrapper wrapperObj, WasTemplate template) throws InvalidatedException, WsadminException, UnsupportedTypeException{
       getInstance().invalidated(wrapperObj);
       if (!init(template))
            return;           
        String instanceName = null;
        try{
            // If reading Name throws, instanceName stays null and the removals below run with
            // null.
            instanceName = wrapperObj.getValue("Name");
        }catch(Exception x){}

        if (_schemaComponentCacheMap.containsKey(instanceName))
            _schemaComponentCacheMap.remove(instanceName);

        if (_datasourceWrapperCacheMap.containsKey(instanceName))
            _datasourceWrapperCacheMap.remove(instanceName);

        JdbcWsadminHelper.removeDatasourceProviderAspectByName(instanceName, template);
        JdbcWsadminHelper.removeInstanceConfigEntryByName(instanceName, template);
        nullVariables();
        init (template);
    }

    /**
     * Clears the bound template and the filtered views but leaves both wrapper caches. The next
     * init therefore binds whatever template it receives, while existing wrappers stay cached.
     */
    public void nullVariables(){
        _template = null;
        _localDatasourceInfo = null;
        _localDatasourceInfo4Schema = null;
        _localSchemaComponentInfo = null;        
    }

}
