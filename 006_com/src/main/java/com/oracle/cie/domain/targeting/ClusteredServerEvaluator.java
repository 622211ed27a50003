package com.oracle.cie.domain.targeting;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.domain.AutoDeployer;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.WasAssignmentTreeHelper;

import java.util.Collection;
import java.util.Map;

/**
 * Accepts a cluster as a target when the source aspect is assigned to at least one of that
 * cluster's servers.
 */
public class ClusteredServerEvaluator
    implements TargetingEvaluator {
    /**
     * Creates an instance of {@code ClusteredServerEvaluator}.
     *
     * @param template Wizard template.
     * @param clusterToServerMap Maps cluster names to their servers.
     */
    public ClusteredServerEvaluator(WasTemplate template,
        Map<String, Collection<ConfigAspect>> clusterToServerMap) {
        _template = template;
        _clusterToServerMap = clusterToServerMap;
    }

    /** {@inheritDoc} */
    @Override
    public boolean shouldTarget(ConfigAspect sourceAspect,
        ConfigAspect targetAspect, String oldTarget,
        AssignmentTree assignment) {
        // Is the resource targeting a cluster?
        if (AutoDeployer.isClusterAspect(targetAspect)) {
            // Is the cluster valid & does it have servers?
            String cluster =
                targetAspect.getString(WasAspectTypeMap.NAME);

            // The cluster's name is used as the map key, so it must equal the key exactly. A
            // cluster missing from the map, or with no servers, is never targeted.
            if (cluster != null && cluster.length() > 0) {
                Collection<ConfigAspect> servers =
                    _clusterToServerMap.get(cluster);

                // Is the source aspect assigned to any of the cluster's servers?
                if (servers != null && !servers.isEmpty()) {
                    for (ConfigAspect server : servers) {
                        // Each server has its own destination tree, so the selection is checked
                        // separately per server.
                        Tree dest = assignment.getDestinationTree(server);
                        Collection<ConfigAspect> selected =
                            WasAssignmentTreeHelper.getInstance()
                                                   .getSelectedSourceKeys(dest);

                        // A null selection counts as not assigned. The first server holding the
                        // source ends the search.
                        if (selected != null &&
                                selected.contains(sourceAspect)) {
                            return true;
                        }
                    }
                }
            }
        }

        // Also false when the target is not a cluster.
        return false;
    }

    /** Wizard template. */
    protected WasTemplate _template;

    /** Maps clusters to servers. */
    protected Map<String, Collection<ConfigAspect>> _clusterToServerMap;
}
