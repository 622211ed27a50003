/*
 * Registers resource bundles with ResourceBundleManager, picking either the configuration set or
 * the UI set according to one boolean attribute.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.common.ICommonConstants;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.wizard.silent.tasks.AbstractSilentTask;
import com.oracle.cie.wizard.tasks.TaskAttribute;
import com.oracle.cie.wizard.tasks.TaskAttributeType;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;

/**
 * This task loads config or UI resources.
 */
@TaskDescription(reusable = true)
public class LoadConfigResourcesTask extends AbstractSilentTask {

  protected boolean _loadUIResources;

    /**
     * If true it loads the UI resource bundles instead of the configuration bundles
     * @param UIResource
     */
    @TaskAttribute(type = TaskAttributeType.BOOLEAN, defaultValue = "false")
    public void setLoadUIResources(String UIResource) {
        // parseBoolean returns true only for "true" in any letter case; any other value, null
        // included, selects the configuration bundles.
        _loadUIResources = Boolean.parseBoolean(UIResource);
    }

    @Override
    public void execute() throws TaskExecutionException {
        if ( !_loadUIResources) {
            // Configuration mode registers the common bundles under the comdev namespace and also
            // the domain configuration bundles; UI mode registers only the domain GUI bundles.
            ResourceBundleManager.manageBundles("comdev", ICommonConstants.COMMON_BUNDLES);
            ResourceBundleManager.manageBundles(DomainConstants.NAME_SPACE, DomainConstants.CONFIG_BUNDLES);
        } else {
            ResourceBundleManager.manageBundles(DomainConstants.NAME_SPACE, DomainConstants.CONFIG_GUI_BUNDLES);
        }
    }

}
