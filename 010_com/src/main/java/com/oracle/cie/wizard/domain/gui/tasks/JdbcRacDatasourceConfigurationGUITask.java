package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.gui.jdbc.JdbcGUIHelper;
import com.oracle.cie.domain.gui.jdbc.RacDatasourcePanel;
import com.oracle.cie.domain.jdbc.DBHelper;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.SchemaComponentHelper;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;

import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Wizard page for configuring RAC multi datasources. On a valid Next it locks navigation and flags
 * the connection test page to run automatically.
 */
public class JdbcRacDatasourceConfigurationGUITask extends BasicGUITask
  implements JdbcRacDatasourceConfigurationGUITaskProperties {

	private DomainTemplate  _template                          = null;
	private DatasourceInfo  _datasourceInfo                    = null;
	private DatasourceInfo  _localDatasourceInfo               = null;
	private DatasourceInfo  _localDatasourceInfo4Schema        = null;
	private RacDatasourcePanel _racDatasourcePanel             = null;

	private String _configurationID = null;  
	private boolean _isSchema    = false;
	  
	private Log _logger = LogFactory.getLog(JdbcDatasourceConfigurationGUITask.class);

	protected int _borderSize = UIManager.getInt("General.borderSpacing");

	/**
	 * Called to do any processing before the user visits this page.
	 */
	@Override
	public boolean doBefore(IControllerProxy proxy) {
	
		super.doBefore(proxy);
	    
		_template = (DomainTemplate) _proxy.retrieveObject(_namespace, "TEMPLATE");
	    
		// The helper can skip this page before any datasource info is read.
		if (!JdbcGUIHelper.shouldVisitThisPanel(_template)) {
			return false;
		}
		
		_datasourceInfo = _template.getDatasourceInfo();
		// A null ID, or one not ending in "normal", selects schema mode.
		_isSchema =  _configurationID == null || !_configurationID.endsWith("normal");

		if (_configurationID == null || _isSchema) {
			// Schema mode keeps every multi datasource here for okNext and shows only the filtered
			// subset.
			_localDatasourceInfo4Schema = _datasourceInfo.getAllMultiDatasourceInfo(_configurationID, false);
			_localDatasourceInfo = SchemaComponentHelper.filterDatasourceInfo4Schema(_localDatasourceInfo4Schema, true);
		} else {
			_localDatasourceInfo = _datasourceInfo.getAllMultiDatasourceInfo(_configurationID, true);
		}
	    
		// With no multi datasources left, the page is skipped.
		if (_localDatasourceInfo.getSize() == 0) {
			return false;		
		}

		return true;
	}
	
	/**
	 * Called to setup the main panel for this page.
	 * @param mainPanel the panel to fill
	 */
	protected void setupMainPanel(JPanel mainPanel) {
		// The panel is rebuilt from the current subset each time this runs.
		_racDatasourcePanel = new RacDatasourcePanel(_localDatasourceInfo);
		JdbcGUIHelper.layoutMainJDBCPanel(mainPanel, _racDatasourcePanel);
	}
	
    /**
     * Called when the user clicks the "Next" button.
     * @return true if the user is allowed to go to the next panel in the wizard
     */
    @Override
    public boolean okNext() {
        String fn = "okNext()...";
        _logger.debug(this.getClass().getName() + ":" + fn);

        // handle rac panel
        if (_racDatasourcePanel.validateDatasource()) {
            _okNext = true;
           
            if (_isSchema) {
                // Passes the edited subset together with the full set that doBefore kept.
                SchemaComponentHelper.populateComponentSchema4Rac(_localDatasourceInfo, _localDatasourceInfo4Schema);
            }
            // Navigation is locked only after validation passes.
            _proxy.enableNext(false);
            _proxy.enablePrevious(false);
            
            //tell the connection test panel that it is reached from this panel
            _proxy.storeObject(_namespace, "FROM_DATASOURCE_CONFIG_PANEL", "TRUE");
            
            // Runs after the flag is stored, and only on valid input.
            saveState();
        } else {
            // On failed validation Next is re-enabled and nothing is saved.
            _proxy.enableNext(true);
            _okNext = false;
        }

        return _okNext;
    }

    /**
	 * Called when the user presses the "Prev" button.
	 * @return true if the panel allows them to continue to the previous screen
	 */	
	public boolean okPrev() {
		
	  	// Prev saves without validating, so unvalidated edits are kept.
	  	saveState();
	    
		_okPrev = true;

		return true;
	}
	
	public void setConfigurationID(String id) {
		_configurationID = id;
	}
	
	
	/**
	 * Saves the current selected JDBC datasources
	 */
	private void saveState() {
	    DBHelper.saveSelectedState(_configurationID, _datasourceInfo, _localDatasourceInfo);
	}	
}
