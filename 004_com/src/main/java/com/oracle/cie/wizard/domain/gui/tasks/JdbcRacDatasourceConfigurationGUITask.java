package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.domain.AbstractTemplate;
import com.oracle.cie.domain.gui.jdbc.JdbcGUIHelper;
import com.oracle.cie.domain.gui.jdbc.RacDatasourcePanel;
import com.oracle.cie.domain.jdbc.CommonDBHelper;
import com.oracle.cie.domain.jdbc.DatasourceConfigEntry;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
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
 * GUI task to configure RAC datasources
 *
 */
@TaskDescription(name="jdbcRacDatasourceConfiguration_gui")
public class JdbcRacDatasourceConfigurationGUITask extends AbstractGUITask {
        
    private DatasourceInfo _datasourceInfo = null;
    private DatasourceInfo _localDatasourceInfo = null;
    /**
     * Unfiltered schema-component multi set that _localDatasourceInfo is filtered from. It is only
     * filled when _isSchema is true.
     */
    private DatasourceInfo _localDatasourceInfo4Schema = null;

    private RacDatasourcePanel _racDatasourcePanel = null;
        
    private String _configurationID = null;
    private boolean _isSchema = false;
    

    protected int _borderSize = 10;

    private boolean _needsToRun;
    
    public JdbcRacDatasourceConfigurationGUITask() {
        super();
    }
    
    /**
     * {@inheritDoc}
     */
    public void configure(GUITaskContext ctx) 
                                  throws TaskExecutionException {
        // _needsToRun is reset on each call, so every early return leaves the page hidden.
        super.configure(ctx);
        //assume we don't need to run
        _needsToRun = false;

        // get the template from state
        AbstractTemplate template = 
            (AbstractTemplate)_context.retrieveObject(_namespace, "TEMPLATE");

        // get jdbc info from datasource and processes
        if (CommonDBHelper.processJdbcDatasourceInfo(template) == null){
            return;
        }
        // get the datasourceInfo from the template
        _datasourceInfo = template.getDatasourceInfo();
        // Is current task configuring schemaComponent ID? user param, configurationID, is used to determine it.
        // If _isSchema is true, is configuring for schemaComponent table datasources; false, for regular datasources.
        _isSchema = _configurationID == null || !_configurationID.endsWith("normal");
        // If we have configurationID and it is for regular datasource,
        // get local datasourceInfo with multi datasources only.
        if (_configurationID!=null && _isSchema == false) {
            // Only multi datasources are handled here. The standard configuration task takes the
            // normal and marked-to-be-multi ones.
            _localDatasourceInfo = _datasourceInfo.getAllMultiDatasourceInfo(_configurationID, true);
        }  
        // otherwise the task configures schemaComponent table datasources.
        else {
            //get localDatasourceInfo4Schema with multi datasources 
            _localDatasourceInfo4Schema = _datasourceInfo.getAllMultiDatasourceInfo(_configurationID, false);
            //filter the localDatasourceInfo out of localDatasourceInfo4Schema.
            _localDatasourceInfo = SchemaComponentHelper.filterDatasourceInfo4Schema(_localDatasourceInfo4Schema, true);        
        }
 


        // If there are no datasouces we don't need to run
        if (_localDatasourceInfo.getSize() == 0){
            return;
        }
                       
        try {
            // decrypt passwords for UI display
            CommonDBHelper.processPasswords(_localDatasourceInfo, false);
        } catch (Exception ee) {
            _logger.severe("Internal error: " + ee.getMessage());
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
     * Create the UI for the wizard step
     *
     * @return JComponent to display
     */
    public JComponent createUI() {
        // MAP RAC drivers to minimum required by this UI task
        String[] supportedDriversArray = CommonDBHelper.getMDSRacDriverDisplayStrArray(_isSchema);
        // Drivers are mapped before the panel is built, so the panel shows the mapped values. This
        // runs each time the UI is created.
        CommonDBHelper.normalizeRACDriverPreProcess(_localDatasourceInfo, supportedDriversArray);
        // clear all ONS entries from global datasourceInfo (if any)
        DatasourceConfigEntry entry;
        // Empties the ONS host list of every entry in the global set, not just the local RAC
        // entries, each time the UI is created.
        for (int i=0; i<_datasourceInfo.getSize(); i++) {
            entry = _datasourceInfo.getEntryByIndex(i);
            entry.getOnsHostArray().clear();
        }
        
         // to support data input dialog box on datasource panel
        _localDatasourceInfo.setWizardContext(_context); 
        
       // The panel is built after the wizard context is set on the set it displays.
       _racDatasourcePanel = new RacDatasourcePanel(_localDatasourceInfo);

        return JdbcGUIHelper.layoutMainJDBCPanel(_racDatasourcePanel);
    }
        
    /** 
     * {@inheritDoc}
     */
    public boolean okNext() {
        _logger.fine(this.getClass().getName() + ":" + "okNext()...");

        // Invalid input keeps the user on the page before passwords are encrypted.
        if (_racDatasourcePanel.validateDatasource()==false) {
            return false;
        }
        
        // encrypt passwords before saving to Obj Store and template updates
        try {
            // Passwords decrypted for display in configure must be encrypted again before commit
            // and save. A failure blocks Next.
            CommonDBHelper.processPasswords(_localDatasourceInfo, true);
        } catch (Exception ee) {
            _logger.severe("Internal error: " + ee.getMessage());
            return false;
        }
        // Let following tasks know that we come from the datasource configuration panel
        _context.storeObject(_namespace, "FROM_DATASOURCE_CONFIG_PANEL", "TRUE"); 
        // commit changes entered on UI to global datasourceInfo        
        if (_isSchema) {
            // The RAC-specific merge writes edits back into the unfiltered schema set, which is
            // then committed.
            SchemaComponentHelper.populateComponentSchema4Rac(_localDatasourceInfo, _localDatasourceInfo4Schema);
            _localDatasourceInfo4Schema.commit();
        } else {
            _localDatasourceInfo.commit();
        }
            
        // persist select state to template
        CommonDBHelper.saveSelectedState(_configurationID, _datasourceInfo, _localDatasourceInfo);

        return true;
    }

    
    /** 
     * {@inheritDoc}
     */
    public boolean okPrev() {
        // encrypt passwords before saving to template updates
        try {
            // Going back skips validation and commit, but still encrypts passwords again and saves
            // the selection state.
            CommonDBHelper.processPasswords(_localDatasourceInfo, true);
        } catch (Exception ee) {
            _logger.severe("Internal error: " + ee.getMessage());
            return false;
        }
        
        // persist select state to template
        CommonDBHelper.saveSelectedState(_configurationID, _datasourceInfo, _localDatasourceInfo); 

        return true;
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
}
