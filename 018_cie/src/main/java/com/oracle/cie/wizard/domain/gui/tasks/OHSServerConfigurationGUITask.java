/*
 * Screen for OHS server parameters. configure reads the domain template from the shared context
 * and counts its OHS instances through the OHS configuration service. needsToRun shows the screen
 * only when that count is nonzero and CAMHelper reports the OHS type. createUI wraps an OHS panel
 * in a CAM product configuration panel, and okNext defers to that OHS panel's validation, so
 * createUI must come first.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.domain.CAMHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.gui.cam.CAMProductConfigurationPanel;
import com.oracle.cie.domain.gui.cam.OHSServerParamConfigPanel;
import com.oracle.cie.domain.ohs.OHSConfigurationService;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;
import com.oracle.cie.wizard.tasks.TraversalMode;

import javax.swing.JComponent;

@TaskDescription(stopOnPrevious=true)
public class OHSServerConfigurationGUITask extends AbstractGUITask
{
    private DomainTemplate _template = null;
    private boolean _needsToRun = false;
    private CAMProductConfigurationPanel _configPanel = null;
    private OHSServerParamConfigPanel _ohsPanel;

    /** The border size. */
    protected int _borderSize = 10;

    @Override
    public void configure(GUITaskContext context) throws TaskExecutionException {
        super.configure(context); 
        _template = (DomainTemplate)_context.retrieveObject(_namespace, "TEMPLATE");
        // Only the number of instances matters. For example, a template with zero OHS instances
        // sets the flag to false and the screen is skipped.
        int count = OHSConfigurationService.getInstance().getOHSInstanceList(_template).size();
        if (count  == 0) {
            _needsToRun = false;
        } else {
            _needsToRun = true;
        }
    }

    public boolean needsToRun(TraversalMode mode) {
        // Both the instance count and the CAM type check must pass.
        return _needsToRun && CAMHelper.existSystemComponentType("OHS");
    }

    public JComponent createUI() {
        // Kept in a field so okNext can validate it directly.
        _ohsPanel = new OHSServerParamConfigPanel(_template, _context);
        _configPanel = new CAMProductConfigurationPanel(_template, _ohsPanel);
        _configPanel.init();
        return _configPanel;
    }


    public boolean okNext() {
        // Needs createUI to have run first, or _ohsPanel is null.
        return _ohsPanel.validateInput();
    }

    public boolean okPrev() {
        // Going back is never blocked.
        return true;
    }
}
