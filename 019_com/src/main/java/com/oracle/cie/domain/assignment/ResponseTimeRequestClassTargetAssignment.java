/*
 * Builds the source tree for assigning response-time request classes to targets. DomainHelper
 * gathers the request classes from all self-tuning beans into a list, which is converted to an
 * array and added under a localized "SelfTuning.ResponseTimeRequestClass" group inside a
 * "ResponseTimeRequestClass" root.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainHelper;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.util.ArrayList;

/**
 * ResponseTimeRequestClass target Assignment class
 */
public class ResponseTimeRequestClassTargetAssignment extends WlsDeploymentTargetAssignment {

    public ResponseTimeRequestClassTargetAssignment(Template template) {
        super(template, WLSAssignmentTreeDefinition.RESPONSE_TIME_REQUEST_CLASS_TARGET, true);
    }

    @Override
    public Tree createSourceTree(Tree destination) {
        final ConfigAspect domainConfig = getTemplate().getDomainConfig();
        // Filled only by DomainHelper below; an empty list gives an empty group.
        final ArrayList<ConfigAspect> subList = new ArrayList<ConfigAspect>();

        // A plain GeneralTree root is used because the request classes are added one level down,
        // inside a labelled group.
        final GeneralTree tree = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                        "ResponseTimeRequestClass"));

        final ConfigAspect[] STs = domainConfig.getBeanValueArray(WLSAspectTypeMap.SELF_TUNING);

        // The self-tuning beans are searched and any request classes found are appended to
        // subList; false is passed as DomainHelper expects.
        DomainHelper.getResponseTimeRequestClass(STs, subList, false);

        final ConfigAspect[] subs = subList.toArray(new ConfigAspect[subList.size()]);

        // The array is added under the group label, so the root's only child is that group.
        WLSAssignmentTreeHelper.getInstance()
                .appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                        "SelfTuning.ResponseTimeRequestClass"), tree, subs);

        return tree;
    }

}
