/*
 * Builds the source tree for assigning max-threads constraints to targets. It collects the
 * constraints from every self-tuning bean through DomainHelper into a list, converts the list to
 * an array, and adds it under a localized "SelfTuning.MaxThreadsConstraint" group inside a
 * "MaxThreadsConstraint" root.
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
 * MaxThreadsConstraint target Assignment class
 */
public class MaxThreadsConstraintTargetAssignment extends WlsDeploymentTargetAssignment {

    public MaxThreadsConstraintTargetAssignment(Template template) {
        super(template, WLSAssignmentTreeDefinition.MAX_THREADS_CONSTRAINT_TARGET, true);
    }

    @Override
    public Tree createSourceTree(Tree destination) {
        final ConfigAspect domainConfig = getTemplate().getDomainConfig();
        // DomainHelper fills this list; it begins empty, so only constraints found under the
        // self-tuning beans end up in it.
        final ArrayList<ConfigAspect> subList = new ArrayList<ConfigAspect>();

        // A GeneralTree root is created here, not through createTree, because the constraints go
        // one level lower, inside a labelled group.
        final GeneralTree tree = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                        "MaxThreadsConstraint"));

        final ConfigAspect[] STs = domainConfig.getBeanValueArray(WLSAspectTypeMap.SELF_TUNING);

        // The self-tuning array is searched and any matches are added to subList; the false flag
        // is passed as DomainHelper expects.
        DomainHelper.getMaxThreadsConstraint(STs, subList, false);

        final ConfigAspect[] subs = subList.toArray(new ConfigAspect[subList.size()]);

        // With no self-tuning beans or no constraints, an empty array is passed in.
        WLSAssignmentTreeHelper.getInstance()
                .appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                        "SelfTuning.MaxThreadsConstraint"), tree, subs);

        return tree;
    }

}
