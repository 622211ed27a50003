/*
 * Targets services to clusters, servers and migratable targets on the summary screen. The source
 * tree is the service tree built by WLSAssignmentTreeDefinition. The destination tree has a
 * localized "target" root with groups for clusters, servers and migratable targets. _allowPinning
 * decides whether every server is offered or only servers that belong to no cluster.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

public class SummaryServiceTargetAssignment extends 
               WlsDeploymentTargetAssignment {
    /**
     * When true, every server is listed as a destination. When false, only servers whose Cluster
     * value is null are listed, so services cannot be pinned to one member of a cluster.
     */
    private boolean _allowPinning = true;
    
    public SummaryServiceTargetAssignment(Template template) {
        super(template, 
              WLSAssignmentTreeDefinition.SUMMARY_SERVICE_TARGET, 
              true);
    }

    public Tree createDestinationTree() {
        ConfigAspect domainConfig = getTemplate().getDomainConfig();
        Tree ret = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "target"));
        ConfigAspect[] clusters = domainConfig.getBeanValueArray(WLSAspectTypeMap.CLUSTER);
        WLSAssignmentTreeHelper.getInstance().
            appendTree(
                ResourceBundleManager.getString(
                    DomainConstants.NAME_SPACE, "Cluster"), 
                ret, 
                clusters);
        ConfigAspect[] servers = domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER);
        // The Server group is built by hand here so that clustered servers can be filtered out.
        // Each kept server is marked selectable. The group is added only if it gained a child, so
        // a domain where every server is clustered gets no Server group at all.
        if (!_allowPinning) {
            Tree serverTree;
            if (servers.length > 0) {
                serverTree = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "Server"));
                for (ConfigAspect server : servers) {
                   if (server.getString(WLSAspectTypeMap.CLUSTER) == null) {
                       Tree t = serverTree.addSubtree(new GeneralTree(server));
                       TreeAttrHelper.setSelectable(t, true);
                   }
                }
                if (!serverTree.isLeaf())
                    ret.addSubtree(serverTree);
            }
        } else
            WLSAssignmentTreeHelper.getInstance().
                appendTree(
                    ResourceBundleManager.getString(
                        DomainConstants.NAME_SPACE, "Server"), 
                    ret, 
                    servers);
        // Migratable targets are always appended last, whatever the pinning setting.
        WLSAssignmentTreeHelper.getInstance().
            appendTree(
                ResourceBundleManager.getString(
                    DomainConstants.NAME_SPACE, "MigratableTarget"), 
                ret, 
                domainConfig.getBeanValueArray(WLSAspectTypeMap.MIGRATABLE_TARGET));
        return ret;
    }

    /**
     * The destination argument is not read; the same service tree with the true flag is used as in
     * SummaryDeploymentTargetAssignment.
     */
    public Tree createSourceTree(Tree destination) {
        return WLSAssignmentTreeDefinition.getInstance().
            createServiceTree(getTemplate(),true);
    }
 
}
