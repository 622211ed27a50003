/*
 * Targets a source aspect exactly when the domain helper reports that resource as imported into
 * the template; the target aspect, the old target name and the assignment tree are ignored.
 */
package com.oracle.cie.domain.targeting;

import com.oracle.cie.domain.DomainHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.assignment.AssignmentTree;

public class UntargetAdminTargetingEvaluator implements TargetingEvaluator {
	
	private DomainTemplate _template;
	
	public UntargetAdminTargetingEvaluator(DomainTemplate template) {
		this._template = template;
	}
	
    @Override
    public boolean shouldTarget(ConfigAspect sourceAspect, ConfigAspect targetAspect,
                String oldTarget, AssignmentTree assignment) {

       return DomainHelper.isResourceImported(sourceAspect, _template);
	}

}
