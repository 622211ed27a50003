package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.helpers.IEvaluator;

/**
 * Checks to see whether the domain consists of more than one server.
 */
public class MultipleServersEvaluator implements IEvaluator {
	public boolean evaluate(String namespace, IControllerProxy iproxy) {
		DomainTemplate template = (DomainTemplate) iproxy.retrieveObject(namespace, "TEMPLATE");
		// True only for two or more servers; zero or one gives false. Expects TEMPLATE to be
		// stored.
		return template.getDomainConfig().getBeanValueArrayLength(WLSAspectTypeMap.SERVER) > 1;
	}
}
