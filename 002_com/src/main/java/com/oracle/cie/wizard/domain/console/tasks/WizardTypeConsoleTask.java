/*
 * Presents the wizard-type choices for this namespace's object store and, when the step completes,
 * records the chosen choice ID through the choice-task helper.
 */
package com.oracle.cie.wizard.domain.console.tasks;

import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.wizard.console.tasks.ChoiceConsoleTask;
import com.oracle.cie.wizard.helpers.ChoiceTaskChoice;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

public class WizardTypeConsoleTask extends ChoiceConsoleTask implements
        WizardTypeConsoleTaskProperties {
    private boolean _isTemplateBuilder;
    
    public String doAfter() {
        // The superclass result is computed first and returned unchanged, and the selected ID is
        // stored in between.
        String s = super.doAfter();
        ConfigManager.getChoiceTaskHelper().
                setWizardType(ObjectStoreManager.getObjectStore(_namespace),
                                    getSelection().getID());

        return s;
    }

    // Attributes
    public void setIsTemplateBuilder(String s) {
        // Only yes or true, ignoring case, turn the flag on; any other value leaves it false.
        if (s.equalsIgnoreCase("yes") || s.equalsIgnoreCase("true")) {
            _isTemplateBuilder = true;
        }
    }

    protected AbstractList getChoices() {
        Collection<ChoiceTaskChoice> choices = ConfigManager.getChoiceTaskHelper().
                getWizardTypeChoices(ObjectStoreManager.getObjectStore(_namespace), 
                        _isTemplateBuilder, false);
        return new ArrayList<ChoiceTaskChoice>(choices);
    }
}
