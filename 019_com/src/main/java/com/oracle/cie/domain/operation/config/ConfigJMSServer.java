/*
 * Edits a template's JMS servers as table rows, which the shared aspect builder makes from the
 * parent's existing beans under this table's tag. The constructor lifts the uniqueness rule on
 * store and paging store and adds validation listeners when list value validation is on. When
 * changes are accepted, the code first notes whether either store value changed and lets the base
 * commit, then asks the assignment helper to cover JMS deployment targets for this path.
 */
package com.oracle.cie.domain.operation.config;

import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.SupportedFeatureHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectBuilder;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeHelper;
import com.oracle.cie.domain.event.aspect.JMSServerPagingStoreValidateListener;
import com.oracle.cie.domain.event.aspect.JMSServerStoreValidateListener;
import com.oracle.cie.domain.event.aspect.JMSTemplateListValidateListener;

import java.util.ArrayList;
import java.util.logging.Level;

/**
 * H-domain JMS server config operation
 */
public class ConfigJMSServer extends HDomainConfig {

	public ConfigJMSServer(Template template) {
		super(template, ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.JMS_SERVER));

		// Uniqueness is switched off for the store value, and the next line does the same for the
		// paging store.
		setUnique(WLSAspectTypeMap.STORE, 0, false);
		setUnique(WLSAspectTypeMap.PAGINGSTORE, 0, false);

		if (ConfigOptions.isTurnOnListValueValidation()) {
			registerListener(new JMSServerStoreValidateListener(), 0, 1);
			// The paging store and temporary template checks need both list value validation and
			// platform support for a JMS server paging store.
			if (SupportedFeatureHelper.isStoreForJMSServerPagingSupported()) {
				registerListener(new JMSServerPagingStoreValidateListener(), 0, 1);
				registerListener(new JMSTemplateListValidateListener("TemporaryTemplate"), 0, 1);
			}
		}
	}
	
	/**
	 * Rows are built from the beans the parent holds under this table's tag. Any failure is logged
	 * at FINE and then reaches the throw below, so a failure never yields an empty or partial
	 * list.
	 */
	protected ArrayList<ConfigAspect[]> createInitialSimpleAspects() {
		try {
			ConfigAspect jmsServer = getParent();
			ConfigAspect[] children = jmsServer.getBeanValueArray(getTag());
			return WLSXBeanConfigAspectBuilder.getInstance().createJMSServerSimpleAspects(children, jmsServer); 
		} catch (Exception e) {
			s_logger.log(Level.FINE, e.getMessage(), e);
		}
		throw new UnsupportedOperationException("wrong type");
	}
	
	protected ConfigAspect[] createNewSimpleConfigAspects() {
		ConfigAspect jmsServer = ConfigAspectManager.getAspectBuilder().createAspect(getTag(), 2);
		return WLSXBeanConfigAspectBuilder.getInstance().createJMSServerSimpleAspect(jmsServer, getParent());
	}

	/**
	 * The store check must run before the base commit. The target cover runs only after that
	 * commit returns, because a ConfigAspectValidateException from it skips the rest of this
	 * method.
	 */
	public void acceptChanges(boolean needValidate) throws ConfigAspectValidateException {
		boolean changed = hasPropertyChanged(WLSAspectTypeMap.STORE) ||
				hasPropertyChanged(WLSAspectTypeMap.PAGINGSTORE);
		super.acceptChanges(needValidate);
		if( changed ) {
			WLSAssignmentTreeHelper.getInstance().coverJMSDeploymentTargets(getTemplate(), getPath());
		}
	}
}
