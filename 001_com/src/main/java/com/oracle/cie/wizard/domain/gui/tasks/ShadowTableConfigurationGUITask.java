/*
 * Decides whether the shadow table configuration page should appear, and hosts its panel when it
 * does. configure takes the "TEMPLATE" object from the task context and its datasource info. It
 * sets _needsToRun only when that info exists and is non-empty, contains "LocalSvcTblDataSource",
 * and yields at least one bindable entry from a ShadowTableDataBinder. needsToRun reports that
 * flag. createUI wraps a ShadowTableConfigurationPanel in the shared JDBC layout. okNext and
 * okPrev both save the panel state. okNext also refuses to advance when the panel objects, and
 * otherwise copies the JavaDB sample flag into the datasource info.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.domain.AbstractTemplate;
import com.oracle.cie.domain.gui.jdbc.JdbcGUIHelper;
import com.oracle.cie.domain.gui.jdbc.ShadowTableConfigurationPanel;
import com.oracle.cie.domain.jdbc.DatasourceInfo;
import com.oracle.cie.domain.jdbc.JavaDBSampleDatasourceHelper;
import com.oracle.cie.domain.jdbc.ShadowTableDataBinder;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;
import com.oracle.cie.wizard.tasks.TraversalMode;

import javax.swing.JComponent;

@TaskDescription(stopOnPrevious=true)
public class ShadowTableConfigurationGUITask extends AbstractGUITask {

   private AbstractTemplate           _template   = null;
   private DatasourceInfo             _datasourceInfo = null;
   private ShadowTableConfigurationPanel _dbPanel = null;
   protected int _borderSize = 10;

   private boolean _needsToRun = false;

   public void configure(GUITaskContext context) throws TaskExecutionException 
   {
      super.configure(context);

      // Reset on every configure, so each early return below leaves the page skipped.
      _needsToRun = false;
      
      this._template = (AbstractTemplate)
                       this._context.retrieveObject(this._namespace, 
                                                                      "TEMPLATE"); 
      this._datasourceInfo = this._template.getDatasourceInfo();

      // A null or empty datasource list skips the page.
      if (_datasourceInfo == null || 
         (_datasourceInfo != null &&
          _datasourceInfo.getSize() == 0)) {
         _log.debug("no datasources found. Skipping ShadowTableConfigurationGUI panel");
         return;
      }

     //See if there is a shadow table datasource
     if (_datasourceInfo.getEntryByName("LocalSvcTblDataSource") == null ) {
           _log.debug("no datasources found. Skipping ShadowTableConfigurationGUI panel");
           return;
     }
    
     ShadowTableDataBinder schemaBinder = new ShadowTableDataBinder(_datasourceInfo);
	
     // The page runs only if the binder finds at least one bindable entry.
     if (schemaBinder.getBindableDatasourceEntryList().size() < 1) {
           _log.debug("no bindable datasources. Skipping ShadowTableConfigurationGUI panel panel...");
           return;
     }

     _needsToRun = true;
   }

	@Override
	public JComponent createUI() {

		this._dbPanel = new ShadowTableConfigurationPanel(this._datasourceInfo, this._context);

      return JdbcGUIHelper.layoutMainJDBCPanel(_dbPanel);
	}
	
  /**
   * The traversal mode is ignored. Only the result of the last configure counts.
   */
  public boolean needsToRun(TraversalMode mode)
  {
     return _needsToRun;
  }

    public boolean okNext() {
	_log.debug(getClass().getName() + ":" + "okNext()...");
	
	// State is saved before validation, so edits are kept even when the page refuses to advance.
	this._dbPanel.saveState();

	if(this._dbPanel.allowToGotoNext() == false) {
	    return false;
	}

	// set the JavaDB sample flag in the datasource info
	boolean flag = this._datasourceInfo.getConnectionConfigurationDefaultsState().isJavaDBSample();
	JavaDBSampleDatasourceHelper.setJavaDBSampleDatasourceFlag(this._datasourceInfo, flag);

	return true;
    }

    public boolean okPrev() {
	// Going back always saves the panel state and is always allowed.
	this._dbPanel.saveState();
	return true;
    }
    
  
}
