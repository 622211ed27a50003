package com.oracle.cie.domain.targeting;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.assignment.AssignmentTree;

/**
 * Decides whether a resource (application, service, ...) is targeted to a server or cluster when
 * targets are assigned automatically.
 */
public interface TargetingEvaluator {

    /**
     * @param sourceAspect the resource to target
     * @param targetAspect the server or cluster it may be targeted to
     * @param oldTarget the resource's target before the change (may be null)
     * @param assignment the assignment that targets the resource
     * @return whether the resource is targeted to the server or cluster
     */
    boolean shouldTarget(ConfigAspect sourceAspect, ConfigAspect targetAspect, String oldTarget,
                         AssignmentTree assignment);
}
