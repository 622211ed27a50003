/*
 * Sets up the table edit for JMS topics under a parent aspect. It passes the topic aspect type and
 * the H_JMS_TOPIC operation type to the shared H-domain base, and it adds a check on the
 * "Template" value only when list value validation is switched on.
 */
package com.oracle.cie.domain.operation.config;

import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.event.aspect.JMSTemplateListValidateListener;
import com.oracle.cie.domain.operation.OperationType;

/**
 * H-domain config JMS topic operation
 */
public class ConfigJMSTopic extends HDomainConfig {

	// ==============================================================
	// Constructor.
	// ==============================================================
	public ConfigJMSTopic(DomainTemplate template, ConfigAspect parent) {
		// The parent given here is the aspect that holds the topics this table lists.
		super(template, parent, OperationType.H_JMS_TOPIC, ConfigAspectManager.getTypeBuilder().getClassFromTypeName(
				WLSAspectTypeMap.JMS_TOPIC));
		if (ConfigOptions.isTurnOnListValueValidation()) {
			// Template validation
			registerListener(new JMSTemplateListValidateListener("Template"), 0, 1);
		}
	}
}
