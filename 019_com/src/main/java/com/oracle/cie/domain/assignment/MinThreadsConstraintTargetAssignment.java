/*
 * Builds the source tree for assigning min-threads constraints to targets. DomainHelper collects
 * the constraints from every self-tuning bean into a list, which is converted to an array and
 * added under a localized "SelfTuning.MinThreadsConstraint" group inside a "MinThreadsConstraint"
 * root.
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
 * MinThreadsConstraint Target assignment class
 */
public class MinThreadsConstraintTargetAssignment extends WlsDeploymentTargetAssignment {

    public MinThreadsConstraintTargetAssignment(Template template) {
        super(template, WLSAssignmentTreeDefinition.MIN_THREADS_CONSTRAINT_TARGET, true);
    }

    @Override
    public Tree createSourceTree(Tree destination) {
        final ConfigAspect domainConfig = getTemplate().getDomainConfig();
        // Starts empty and is filled only by DomainHelper, so the tree lists only constraints
        // found under self-tuning beans.
        final ArrayList<ConfigAspect> subList = new ArrayList<ConfigAspect>();

        // The root is built directly, not through createTree, because the constraints sit one
        // level down inside a labelled group.
        final GeneralTree tree = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                        "MinThreadsConstraint"));

        final ConfigAspect[] STs = domainConfig.getBeanValueArray(WLSAspectTypeMap.SELF_TUNING);

        // Matching constraints are added to subList; false is passed as DomainHelper expects.
        DomainHelper.getMinThreadsConstraint(STs, subList, false);

        final ConfigAspect[] subs = subList.toArray(new ConfigAspect[subList.size()]);

        // With no self-tuning beans the group receives an empty array.
        WLSAssignmentTreeHelper.getInstance()
                .appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                        "SelfTuning.MinThreadsConstraint"), tree, subs);

        return tree;
    }

}
