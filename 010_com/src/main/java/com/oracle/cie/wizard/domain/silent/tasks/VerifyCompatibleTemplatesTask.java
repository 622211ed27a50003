package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigManager;
import com.bea.plateng.wizard.silent.tasks.AbstractSilentTask;

import java.util.List;

public class VerifyCompatibleTemplatesTask extends AbstractSilentTask implements VerifyCompatibleTemplatesTaskProperties {
    private Log _log =  LogFactory.getLog(VerifyCompatibleTemplatesTask.class);
           
    /**
     * Returned by doAfter as the outcome name, so it must match the branch names "compatible" and
     * "incompatible".
     */
    protected String _outcome = "incompatible";
    protected String _inputKey = "MultipleTemplateSelectionConsoleTask.selected.template.list";

    /**
     * @param key The key that identifies the object which is a List of selected templates
     */
    public void setInputKey(String key) {
        _inputKey = key;
    }


    /**
     * Always advances. A missing list, or one with fewer than two templates, counts as compatible
     * without asking the template builder.
     */
    public int execute() {
        _okNext = true;
        List listOfTemplates = null;

        listOfTemplates = (List)_iProxy.retrieveObject(_namespace, _inputKey);

        // If we have > 1 then make sure they're compatible, otherwise they count as compatible.
        _outcome = ((listOfTemplates != null && listOfTemplates.size() > 1) &&
                    !ConfigManager.getTemplateBuilder().areTemplatesCompatible(listOfTemplates)) ?
                    "incompatible" : "compatible";
        return goNext();
    }

    /**
     * Only meaningful after execute has run; before that it reports "incompatible".
     */
    public String doAfter() {
        _log.debug("Templates are "+_outcome);
        return _outcome;
    }
}
