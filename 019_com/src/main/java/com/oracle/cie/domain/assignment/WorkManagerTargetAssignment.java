/*
 * Targets work managers to clusters and servers, using the destination tree inherited with pinning
 * allowed. The source tree gathers the work managers found in the domain's self-tuning beans and
 * lists them under a "SelfTuning.WorkManager" branch of a "WorkManager" root.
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

public class WorkManagerTargetAssignment extends WlsDeploymentTargetAssignment {

    /**
     * Ctor
     */
    public WorkManagerTargetAssignment(Template template) {
        super(template, WLSAssignmentTreeDefinition.WORKMANAGER_TARGET, true);
    }

    /**
     * source tree creation
     */
    public Tree createSourceTree(Tree destination) {
        ConfigAspect domainConfig = getTemplate().getDomainConfig();
        ArrayList<ConfigAspect> subList = new ArrayList<ConfigAspect>();
        Tree root = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "WorkManager"));
        // The self-tuning beans are the source from which work managers are gathered.
        ConfigAspect[] STs = domainConfig.getBeanValueArray(WLSAspectTypeMap.SELF_TUNING);
        // DomainHelper fills subList in place from the self-tuning beans; the false flag is passed
        // through unchanged.
        DomainHelper.getWorkManagers(STs, subList, false);
        ConfigAspect[] subs = subList.toArray(new ConfigAspect[subList.size()]);
        // An empty list still passes an empty array to appendTree, so the branch exists even when
        // there are no work managers.
        WLSAssignmentTreeHelper.getInstance().appendTree(
                ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"SelfTuning.WorkManager"),
                        root,subs);
        return root;
    }
}
