/*
 * Wizard page for the migratable target settings of the template's cluster servers, shown only
 * when the template has cluster servers and migratable targets enabled. needsToRun fills _servers,
 * which okNext and okPrev then iterate, so it must run before either of them. okNext applies each
 * server's changes, its default file store and the panel's state, and returns false on a
 * validation failure. okPrev resets them and clears the panel's state.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.gui.jms.MigratableTargetMainPanel;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;
import com.oracle.cie.wizard.tasks.TraversalMode;

import java.util.logging.Level;

import javax.swing.JComponent;

/**
 * Create GUI task for migratable target configuration.
 * 
 */

@TaskDescription(name = "migratableTarget_gui")
public class MigratableTargetsGUITask extends AbstractGUITask {

	private DomainTemplate _template = null;
    private ConfigAspect[] _servers = null;
    private MigratableTargetMainPanel _migratablePanel;

    @Override
    public void configure(GUITaskContext context) throws TaskExecutionException {
		super.configure(context);
		_template = (DomainTemplate) _context.retrieveObject(_namespace, "TEMPLATE");
	}

	public boolean needsToRun(TraversalMode it) {
		if (_template == null)
			return false;

		// _servers is filled here rather than in configure, and okNext and okPrev reuse it.
		_servers = _template.getClusterServers();

		if (_servers ==  null || _servers.length < 1){
			return false;
		}
		
		if (! _template.isMigratableTargetEnabled())
			return false;

		return true;
	}

    public JComponent createUI() {        
        _migratablePanel = new MigratableTargetMainPanel(_context, _namespace, _template);        
        return _migratablePanel;
    }

 
    public boolean okNext() {
        // save all states
        try {
            for (ConfigAspect server : _servers) {
                // Each server's default file store aspect is saved with it. Any exception ends the
                // loop, so the servers after it are not saved, and okNext returns false.
                server.applyChanges(false);
                ConfigAspect aspect = server.getBeanValue(WLSAspectTypeMap.DEFAULT_FILE_STORE);
                if (aspect != null) {
                	aspect.applyChanges(false);
                }
                _migratablePanel.saveState(server);
            }
        } catch (ConfigAspectValidateException e) {
            _logger.log(Level.WARNING, e.getMessage(), e);
            return false;
        }      
        return true;
    }

    public boolean okPrev() {
        // discard any changes in the controls
        try {
            for (ConfigAspect server : _servers) {
                // Unlike in okNext, a failure here is logged at FINE and okPrev still returns
                // true, leaving the later servers unreset.
                server.reset(false);
                ConfigAspect aspect = server.getBeanValue(WLSAspectTypeMap.DEFAULT_FILE_STORE);
                if (aspect != null) {
                	aspect.reset(false);
                }
                _migratablePanel.clearState(server);
            }
        } catch (ConfigAspectValidateException e) {
            _logger.log(Level.FINE, e.getMessage(), e);
        } 
        return true;
    }
    
}
