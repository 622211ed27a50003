package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.domain.AbstractTemplate;
import com.oracle.cie.domain.gui.jdbc.JdbcGUIHelper;
import com.oracle.cie.domain.gui.jdbc.connection.TestJDBCConnectionGUIPanel;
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
 * GUI task to test the connection of the defined jdbc datasources/services.
 */
@TaskDescription(name="jdbcDatasourceConnTest_gui")
public class JdbcDatasourceConnTestGUITask extends AbstractGUITask {
    
    private AbstractTemplate _template = null;
    private DatasourceInfo _datasourceInfo = null; //global datasourceInfo
    private DatasourceInfo _localDatasourceInfo = null; //local datasourceInfo
    private DatasourceInfo _localDatasourceInfo4Schema = null;    
    private TestJDBCConnectionGUIPanel _testJDBCConnectionGUIPanel = null; 

    private String _configurationID = null;
    private boolean _isSchema = false;
    private boolean _needsToRun = false;
    
    protected int _borderSize = 10;
    
    public JdbcDatasourceConnTestGUITask() {
        super();
    }

    
    /**
     * {@inheritDoc}
     */
    public void configure(GUITaskContext ctx) 
                                  throws TaskExecutionException {
        super.configure(ctx);
        //assume we don't need to run
        _needsToRun = false;
        _template = (AbstractTemplate) _context.retrieveObject(_namespace, "TEMPLATE");        
        _datasourceInfo = _template.getDatasourceInfo();        
                
        //If there is no normal nor service datasources we don't need to run
        if (_datasourceInfo == null || _datasourceInfo.getSize() == 0) {
             _logger.fine("no datasources found. Skipping test panel...");
            return;           
        }
        
        // Is current task configuring schemaComponent ID? user param, configurationID, is used to determine it.
        // If _isSchema is true, is configuring for schemaComponent table datasources; false, for regular datasources.
        _isSchema = _configurationID == null || !_configurationID.endsWith("normal");
        // If we have configurationID and it is for regular datasource
        if (_configurationID!=null && _isSchema == false) {
            // Unlike the configuration tasks, this includes multi datasources and takes only the
            // testable ones.
            _localDatasourceInfo = _datasourceInfo.getTestableNormalAndMultiAndMarkedToBeMultiDatasourceInfo(_configurationID, true); 
        }    
        // otherwise the task tests schemaComponent table datasources.
        else {
            //get localDatasourceInfo4Schema with testable normal, multi and marked_to_be_multi datasources 
            _localDatasourceInfo4Schema = _datasourceInfo.getTestableNormalAndMultiAndMarkedToBeMultiDatasourceInfo(_configurationID, false);
            //filter the localDatasourceInfo copy out of localDatasourceInfo4Schema 
            _localDatasourceInfo = SchemaComponentHelper.filterDatasourceInfo4SchemaTest(_localDatasourceInfo4Schema);        
        }
        
        //If there is no normal nor service datasources we don't need to run
        if (_localDatasourceInfo.getSize() == 0){            
            // With nothing to test, the panel is never created and _needsToRun stays false.
            return;
        }
        
        // Create panel and set table model
        _testJDBCConnectionGUIPanel = new TestJDBCConnectionGUIPanel(_localDatasourceInfo, _context);
        
        _needsToRun = true;
    }    
    
    /**
     * {@inheritDoc}
     */
    public boolean needsToRun(TraversalMode mode) {
        // The panel can still hide the page after configure succeeds. When configure returned
        // early the panel is null, but the && short-circuits before it is used.
        return _needsToRun && _testJDBCConnectionGUIPanel.shouldShowConnTestPanel();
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
        return JdbcGUIHelper.layoutMainJDBCPanel(_testJDBCConnectionGUIPanel);
    }
    
    /** 
     * override to start "Test All" automatically when coming from the datasource configuration panel
     */
    @Override
    public void postConfigureUI() {
        // Let user to test connections automatically when coming from Jdbc panel
        String fromDatasourceConfigPanel = (String)(_context.retrieveObject(_namespace, "FROM_DATASOURCE_CONFIG_PANEL"));
        // The configuration tasks' okNext sets this flag to "TRUE", and okNext here resets it to
        // "FALSE". The automatic test therefore runs once per arrival from those pages. The
        // comparison is case-sensitive and safe on null.
        if (fromDatasourceConfigPanel!=null && fromDatasourceConfigPanel.equals("TRUE")) {
            _testJDBCConnectionGUIPanel.startTest(); //start "Test All" automatically
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean okPrev() {
        // Back is never blocked. The flag is left as it is, so only Next on this page clears it.
        return true;
    }

    
    /**
     * {@inheritDoc}
     */
    public boolean okNext() {        
        // disallow user to click "NEXT" when test fails 
        if (!_testJDBCConnectionGUIPanel.allowToGoNext())
             return false;
        // Reset the FROM_DATASOURCE_CONFIG_PANEL flag; 
        // so user can click on "TEST ALL" button from this panel
        // without autoCheckDatasourceConnection    
        _context.storeObject(_namespace, "FROM_DATASOURCE_CONFIG_PANEL", "FALSE");     
        return true;        
    }    
    
    
}
