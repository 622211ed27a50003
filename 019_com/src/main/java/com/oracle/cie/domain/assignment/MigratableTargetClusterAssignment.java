/*
 * Assigns migratable targets to clusters through a property on each migratable target; its class
 * comment says the matching is by property equality. The destination tree is a localized
 * "Clusters" root with the domain's clusters added under a "Cluster" group. The source tree is a
 * flat list of every migratable target. Both trees are rebuilt from the domain configuration on
 * each call.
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
 * This class assigns MigratableTargets to Clusters
 * based on the equality of the template property.
 */
public class MigratableTargetClusterAssignment extends PropertyAssignment {

    public MigratableTargetClusterAssignment(Template template) {
        // The cluster property is named here as the one the assignment reads and writes; the 0 and
        // false are passed as PropertyAssignment expects.
        super(template, 0, WLSAssignmentTreeDefinition.MIGRATABLE_TARGET_CLUSTER, false, WLSAssignmentTreeDefinition.CLUSTER_PROPERTY);
    }

    public Tree createDestinationTree() {
        // Only clusters are offered as destinations, so a migratable target cannot be assigned to
        // a server here.
        final ConfigAspect domainConfig = getTemplate().getDomainConfig();
        final Tree root = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
            "Clusters"));

        final ConfigAspect[] clusters = domainConfig.getBeanValueArray(WLSAspectTypeMap.CLUSTER);
        WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "Cluster"), root, clusters);

        return root;
    }

    @Override
    public Tree createSourceTree(Tree destination) {
        final ConfigAspect domainConfig = getTemplate().getDomainConfig();
        // Each migratable target in the domain becomes a source node, whatever its current
        // cluster.
        return WLSAssignmentTreeHelper.getInstance().createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "MigratableTarget"),
                domainConfig.getBeanValueArray(WLSAspectTypeMap.MIGRATABLE_TARGET));
    }
}
