package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.domain.AbstractTemplate;
import com.oracle.cie.domain.gui.jdbc.JdbcGUIHelper;
import com.oracle.cie.domain.gui.jdbc.StandardDatasourcePanel;
import com.oracle.cie.domain.jdbc.CommonDBHelper;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.JdbcManager;
import com.oracle.cie.domain.jdbc.SchemaComponentHelper;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.tasks.TaskAttribute;
import com.oracle.cie.wizard.tasks.TaskAttributeType;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;
import com.oracle.cie.wizard.tasks.TraversalMode;

import javax.swing.JComponent;

/**
 * GUI task to modify database configuration of datasources and services tables.
 */
@TaskDescription(name="jdbcDatasourceConfiguration_gui")
public class JdbcDatasourceConfigurationGUITask extends AbstractGUITask {
    
    private DatasourceInfo _datasourceInfo = null; //global datasourceInfo
    private DatasourceInfo _localDatasourceInfo = null; //local datasourceInfo
    /**
     * Unfiltered schema-component set that _localDatasourceInfo is filtered from. It is only
     * filled when _isSchema is true.
     */
    private DatasourceInfo _localDatasourceInfo4Schema = null;
    private AbstractTemplate _template = null;
    private boolean _isSchema = false;    
    private boolean _needsToRun = false;
    private StandardDatasourcePanel _dbPanel = null;
    private String _configurationID = null;

    protected int _borderSize = 10;
 
    public JdbcDatasourceConfigurationGUITask() {
        super();
    }


    /**
     * {@inheritDoc}
     */
    public void configure(GUITaskContext ctx) 
                                  throws TaskExecutionException {
        // _needsToRun is reset on each call, so every early return below leaves the page hidden.
        // Only a non-empty local set whose passwords decrypt makes the task run.
        super.configure(ctx);
        //assume we don't need to run
        _needsToRun = false;
        _template = (AbstractTemplate) _context.retrieveObject(_namespace, "TEMPLATE");
        
        // get jdbc info from datasource and processes
        if (CommonDBHelper.processJdbcDatasourceInfo(_template) == null){
            // A null result from processJdbcDatasourceInfo skips the task, leaving _datasourceInfo
            // unset.
            return;
        }

        // get the datasourceInfo from the template
        _datasourceInfo = _template.getDatasourceInfo();
        // Is current task configuring schemaComponent ID? user param, configurationID, is used to determine it.
        // If _isSchema is true, is configuring for schemaComponent table datasources; false, for regular datasources.
        _isSchema = _configurationID == null || !_configurationID.endsWith("normal");
        // If we have configurationID and it is for regular datasource,
        // get local datasourceInfo with normal and marked_to_be_multi datasources.
        if (_configurationID!=null && _isSchema==false){
            // A configuration ID ending in "normal" selects regular datasources. Any other ID
            // selects schema-component table datasources.
            _localDatasourceInfo = _datasourceInfo.getNormalAndMarkedToBeMultiDatasourceInfo(_configurationID, true);    
        }
        // otherwise the task configures schemaComponent table datasources.
        else {
            //get localDatasourceInfo4Schema with normal and marked_to_be_multi datasources 
            _localDatasourceInfo4Schema = _datasourceInfo.getNormalAndMarkedToBeMultiDatasourceInfo(_configurationID, false);
            //filter the localDatasourceInfo out of localDatasourceInfo4Schema.
            _localDatasourceInfo = SchemaComponentHelper.filterDatasourceInfo4Schema(_localDatasourceInfo4Schema, false);    
        }
        
        //If there is no normal nor service datasources we don't need to run
        if (_localDatasourceInfo.getSize() == 0){            
            // An empty local set leaves nothing to edit, so needsToRun stays false.
            return;
        }
                        
        try {
            // decrypt passwords for UI display
            CommonDBHelper.processPasswords(_localDatasourceInfo, false);
        } catch (Exception ee) {
            _logger.severe("Internal error: " + ee.getMessage());
            // A decryption failure aborts configuration with published message 64021, which wraps
            // the cause.
            throw new TaskExecutionException(this, _context.getPublishedMessage(_namespace, "64021", ee).getFullMessage(), ee);
        }
        
        _needsToRun = true;
    }    
    
    /**
     * {@inheritDoc}
     */
    public boolean needsToRun(TraversalMode mode) {
        return _needsToRun;
    }
    
    /**
     * Sets the configuration ID that selects the datasources this task works on.
     *     
     * @param configurationID ID to target data
     */     
    @TaskAttribute(type=TaskAttributeType.LITERAL,required=true)     
    public void setConfigurationID(String configurationID) {                    
        _configurationID = configurationID;
    }     
        
    /** 
     * Create the UI for the wizard step
     *
     * @return JComponent to display
     */
    public JComponent createUI() {                 
        // Assumes configure filled _localDatasourceInfo, which it does only on the path that sets
        // _needsToRun.
        _dbPanel = new StandardDatasourcePanel(_localDatasourceInfo);
        _localDatasourceInfo.setWizardContext(_context); // to support data input dialog box on datasource panel
        return JdbcGUIHelper.layoutMainJDBCPanel(_dbPanel);
    }

    
    /**
     * {@inheritDoc}
     */
    public boolean okNext() {

        // Invalid input keeps the user on the page before any password is encrypted again.
        if (_dbPanel.validateDatasource()==false) {
            return false;
        }

        // encrypt passwords before saving to Obj Store and template updates
        try {
            // Passwords were decrypted for display in configure. They must be encrypted again
            // before commit and save so stored data stays encrypted. A failure here blocks Next.
            CommonDBHelper.processPasswords(_localDatasourceInfo, true);
        } catch (Exception ee) {
            _logger.severe("Internal error: " + ee.getMessage());
            return false;
        }

        // commit changes entered on UI to global datasourceInfo
        if (_isSchema) {
            // Schema edits are merged back into the unfiltered set, and that set is the one
            // committed. In the regular case the local set is committed directly.
            SchemaComponentHelper.populateComponentSchema(_localDatasourceInfo, _localDatasourceInfo4Schema);
            _localDatasourceInfo4Schema.commit();
        } else {
            _localDatasourceInfo.commit();
        }
        
        // Let following tasks know that we come from the datasource configuration panel
        _context.storeObject(_namespace, "FROM_DATASOURCE_CONFIG_PANEL", "TRUE"); 
         
        // persist select state to template
        CommonDBHelper.saveSelectedState(_configurationID, _datasourceInfo, _localDatasourceInfo);     

        // persist instance updates
        JdbcManager.getManagerInstance().getInstanceDBHelper().updateInstance(_template);

        return true;
    }

    
    /**
     * {@inheritDoc}
     */
    public boolean okPrev() {
        // encrypt passwords before saving to template updates
        try {
            // Going back skips validation and commit, but still encrypts the passwords again and
            // saves the selection state.
            CommonDBHelper.processPasswords(_localDatasourceInfo, true);
        } catch (Exception ee) {
            _logger.severe("Internal error: " + ee.getMessage());
            return false;
        }
        
        // persist select state to template
        CommonDBHelper.saveSelectedState(_configurationID, _datasourceInfo, _localDatasourceInfo);

        return true;
    }
}
