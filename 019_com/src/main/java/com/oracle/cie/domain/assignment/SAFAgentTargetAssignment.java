/*
 * Assigns SAF agents to targets by writing the targets property on each agent. The destination
 * tree has a localized "target" root with migratable targets first, then servers; clusters are not
 * offered. The source tree is a flat list of every SAF agent in the domain configuration. Both
 * trees are rebuilt from the configuration on each call.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * This class is responsible for assigning SAF agents to their targets.
 */
public class SAFAgentTargetAssignment extends PropertyAssignment {

    public SAFAgentTargetAssignment(Template template) {
        // The targets property is the value this assignment changes on each SAF agent; the 0 and
        // false are passed as PropertyAssignment expects.
        super(template, 0, WLSAssignmentTreeDefinition.SAF_AGENT_TARGET, false,
            WLSAssignmentTreeDefinition.TARGETS_PROPERTY);
    }

    public Tree createDestinationTree() {
        final ConfigAspect domainConfig = getTemplate().getDomainConfig();
        // Migratable targets are added before servers, so they appear first under the root.
        final Tree root = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "target"));

        WLSAssignmentTreeHelper.getInstance().appendTree(
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "MigratableTarget"), root,
            domainConfig.getBeanValueArray(WLSAspectTypeMap.MIGRATABLE_TARGET));
        WLSAssignmentTreeHelper.getInstance().appendTree(
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "Server"), root,
            domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER));

        return root;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Tree createSourceTree(Tree destination) {
        final ConfigAspect domainConfig = getTemplate().getDomainConfig();

        // Every SAF agent is listed, whether or not it already has targets.
        return WLSAssignmentTreeHelper.getInstance().createTree(
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "SAFAgent"),
            domainConfig.getBeanValueArray(WLSAspectTypeMap.SAF_AGENT));
    }

}
