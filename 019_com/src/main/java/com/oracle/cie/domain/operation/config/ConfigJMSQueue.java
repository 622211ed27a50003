/*
 * Sets up the table edit for the JMS queues under one JMS server aspect. It passes the queue
 * aspect type and the H_JMS_QUEUE operation type to the shared H-domain base.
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
 * H-domain config JMS queue operation
 */
public class ConfigJMSQueue extends HDomainConfig {

	public ConfigJMSQueue(DomainTemplate template, ConfigAspect jmsserver) {
		super(template, jmsserver, OperationType.H_JMS_QUEUE, ConfigAspectManager.getTypeBuilder().getClassFromTypeName(
				WLSAspectTypeMap.JMS_QUEUE));
		// The check on the "Template" value is added only when list value validation is switched
		// on, so with it off queue rows get no template list check.
		if (ConfigOptions.isTurnOnListValueValidation()) {
			// Template validation
			registerListener(new JMSTemplateListValidateListener("Template"), 0, 1);
		}
	}
}
