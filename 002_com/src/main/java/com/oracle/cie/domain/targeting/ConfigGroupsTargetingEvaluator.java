/*
 * Decides whether a target aspect should be targeted by asking the config-groups deployer from
 * ConfigManager, passing the template given at construction plus the source and target aspects;
 * oldTarget and assignment play no part.
 */
package com.oracle.cie.domain.targeting;

import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.assignment.AssignmentTree;

/**
 * A TargetingEvaluator that tests for a given aspect that is restricted to
 * config groups only.
 */
public class ConfigGroupsTargetingEvaluator implements TargetingEvaluator 
{
    private Template _template;

    public ConfigGroupsTargetingEvaluator(Template template)
    {
        _template = template;
        // Building an evaluator clears the deployer's special server mappings, so this shared
        // state is reset before any shouldTarget call made through this instance.
        ConfigManager.getConfigGroupsDeployer().clearSpecialServerMappings();
    }

    public boolean shouldTarget(ConfigAspect sourceAspect, ConfigAspect targetAspect, String oldTarget,  AssignmentTree assignment) 
    {
        return ConfigManager.getConfigGroupsDeployer().shouldTargetAspect(_template, sourceAspect, targetAspect);
    }
}
