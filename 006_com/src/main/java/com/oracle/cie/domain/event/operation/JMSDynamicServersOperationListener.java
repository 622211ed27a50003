package com.oracle.cie.domain.event.operation;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.WLSJmsHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.operation.HTableEditOperation;

import java.util.ArrayList;

/**
 * Keeps the JMS targeting of a cluster in step when dynamic servers are added to it or removed
 * from it: the cluster becomes dynamic or static, so its JMS servers, stores and destinations are
 * targeted again.
 */
public class JMSDynamicServersOperationListener extends HTableOperationListenerAdapter {

    private final Template _template;

    public JMSDynamicServersOperationListener(Template template) {
        _template = template;
    }

    @Override
    public void contentsUpdated(HTableEditOperation src, ArrayList<ConfigAspect[]> added,
                                ArrayList<ConfigAspect[]> removed) {
        if ((added == null || added.isEmpty()) && (removed == null || removed.isEmpty())) {
            return;
        }
        WLSJmsHelper.processJmsTargeting(_template, src.getParent());
    }
}
