/*
 * Screen for ODI server parameters. configure reads the domain template from the shared task
 * context and records whether it defines any ODI system components, and needsToRun adds a CAM
 * check to that flag. createUI wraps an ODI parameter panel in a CAM product configuration panel.
 * configure must run before createUI, and createUI before okNext, because each uses a field the
 * earlier call sets.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.domain.CAMHelper;
import com.oracle.cie.domain.DomainHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.gui.cam.CAMProductConfigurationPanel;
import com.oracle.cie.domain.gui.cam.ODIServerParamConfigPanel;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;
import com.oracle.cie.wizard.tasks.TraversalMode;

import javax.swing.JComponent;

@TaskDescription(stopOnPrevious=true)
public class ODIServerConfigurationGUITask extends AbstractGUITask
{
    private DomainTemplate _template = null;
    private boolean _needsToRun = false;
    private ODIServerParamConfigPanel _odiPanel = null;
    private CAMProductConfigurationPanel _configPanel = null;

    /** The border size. */
    protected int _borderSize = 10;

    @Override
    public void configure(GUITaskContext context) throws TaskExecutionException {
        super.configure(context); 
        // Kept in a field because createUI passes it to both panels.
        _template = (DomainTemplate)_context.retrieveObject(_namespace, "TEMPLATE");
        ConfigAspect[] aspArray = DomainHelper.getSystemComponentsByType(_template, "ODI");
        // A null array and an empty array both mean there are no ODI components, so the screen is
        // skipped.
        if ((aspArray == null) || (aspArray.length == 0)) {
            _needsToRun = false;
        } else {
            _needsToRun = true;
        }
    }

    public boolean needsToRun(TraversalMode mode) {
        // Both must hold: the template defines ODI components, and CAMHelper reports that the ODI
        // type exists.
        return _needsToRun && CAMHelper.existSystemComponentType("ODI");
    }

    public JComponent createUI() {
        // The inner panel keeps its own field because okNext validates it directly, not through
        // the wrapper.
        _odiPanel = new ODIServerParamConfigPanel(_template, _context);
        _configPanel = new CAMProductConfigurationPanel(_template, _odiPanel);
        _configPanel.init();
        return _configPanel;
    }


    public boolean okNext() {
        // Before createUI has run, _odiPanel is still null and this call would throw.
        return _odiPanel.validateInput();
    }

    public boolean okPrev() {
        // Going back needs no validation.
        return true;
    }
}
