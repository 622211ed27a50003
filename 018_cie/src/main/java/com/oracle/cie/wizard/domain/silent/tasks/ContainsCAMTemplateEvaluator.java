/*
 * Decides in silent mode whether the template in the task context involves system components. It
 * returns true when the template holds a supported CAM template or declares at least one system
 * component, and false otherwise.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.CAMHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.SystemComponentHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.wizard.helpers.IEvaluator;
import com.oracle.cie.wizard.tasks.TaskContext;

public class ContainsCAMTemplateEvaluator implements IEvaluator {

    @SuppressWarnings("unused")
    Log _log = LogFactory.getLog(ContainsJMSFileStoreEvaluator.class);

    /**
     * Determine if the template contains a supported CAM template or
     * defines any system components.
     */
    public boolean evaluate(String namespace, TaskContext proxy) {
        DomainTemplate template = (DomainTemplate)proxy.retrieveObject(namespace, "TEMPLATE");

        // No template in the context counts as no system components.
        if (template == null) {
            return false;
        }
        // the texts of the system-component screens that this branch may show
        CAMHelper.loadCAMSystemResources();
        // This check runs first, and a match returns true without reading the domain config.
        if (SystemComponentHelper.hasCamTemplate(template, SystemComponentHelper.SUPPORTED_CAM_TEMPLATES)) {
            return true;
        }
        ConfigAspect[] components = template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SYSTEM_COMPONENT);
        // Otherwise a single SYSTEM_COMPONENT bean is enough. A null or empty array falls through
        // to false.
        if (components != null && components.length > 0){
            return true;
        }
        return false;
    }

}
