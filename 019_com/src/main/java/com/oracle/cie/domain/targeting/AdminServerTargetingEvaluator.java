/*
 * Decides whether a source aspect should be targeted to a target aspect. Only the template's admin
 * server qualifies, and then only when the source's TARGETS property is blank or contains the
 * admin server's name.
 */
package com.oracle.cie.domain.targeting;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentTree;

public class AdminServerTargetingEvaluator implements TargetingEvaluator {
	
	private DomainTemplate _template;
	
	public AdminServerTargetingEvaluator(DomainTemplate template) {
		this._template = template;
	}
	
	@Override
	public boolean shouldTarget(ConfigAspect sourceAspect, ConfigAspect targetAspect, 
								String oldTarget, AssignmentTree assignment) {
		
		ConfigAspect adminServer = _template.getAdminServer();
		
		String targets = WLSAspectHelper.getProperty(sourceAspect, WLSAspectTypeMap.TARGETS);
		
		boolean target = false;
		
		if (adminServer == targetAspect) {
			target = true;
			// A blank TARGETS value accepts the admin server by default. contains is a substring
			// check, so a name inside a longer target name also matches.
			if (targets != null && targets.trim().length() > 0)
				target = targets.contains(adminServer.getString(WLSAspectTypeMap.NAME));
		}
		
		return target;
	}

}
