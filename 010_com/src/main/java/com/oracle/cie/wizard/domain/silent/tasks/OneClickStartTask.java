package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.wizard.silent.tasks.AbstractSilentTask;

/**
 * Stores a domain configuration target.
 */
public class OneClickStartTask extends AbstractSilentTask implements OneClickStartTaskProperties {

	/**
	 * Reads no input. It always stores a DomainTarget under CONFIG_TARGET, typed as domainConfig,
	 * then advances.
	 */
	public int execute() {
		// The configuration target type is set directly to the domain
		// configuration type.
		int type = ConfigTarget.valueOfType("domainConfig");
		ConfigTarget target = new DomainTarget();
		_iProxy.storeObject(_namespace, "CONFIG_TARGET", target);
		target.setType(type);

		_okNext = true;
		return goNext();
	}
}
