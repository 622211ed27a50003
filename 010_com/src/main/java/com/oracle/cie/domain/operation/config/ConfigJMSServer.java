/*
 * Edits the JMS servers of the domain. Rows are built by WLSXBeanConfigAspectBuilder from the
 * parent's server beans, or from a freshly created bean for a new row. Store and paging store must
 * each be unique across servers. When either of them changes, the JMS deployment targets are
 * updated after the commit.
 */
package com.oracle.cie.domain.operation.config;

import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.SupportedFeatureHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectBuilder;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeHelper;
import com.oracle.cie.domain.event.aspect.JMSServerPagingStoreValidateListener;
import com.oracle.cie.domain.event.aspect.JMSServerStoreValidateListener;
import com.oracle.cie.domain.event.aspect.JMSTemplateListValidateListener;

import java.util.ArrayList;

/**
 * Configuration operation for JMS servers.
 */
public class ConfigJMSServer extends HDomainConfig
{
    public ConfigJMSServer(Template template)
    {
        super(template, ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.JMS_SERVER));

        // No two JMS servers may share a store or a paging store.
        setUnique(WLSAspectTypeMap.STORE, 0);
        setUnique(WLSAspectTypeMap.PAGINGSTORE, 0);

        if (ConfigOptions.isTurnOnListValueValidation())
        {
            registerListener(new JMSServerStoreValidateListener(), 0, 1);

            // The paging store and temporary template checks are added only when validation is
            // switched on and the paging store feature is supported.
            if (SupportedFeatureHelper.isStoreForJMSServerPagingSupported())
            {
                registerListener(new JMSServerPagingStoreValidateListener(), 0, 1);
                registerListener(new JMSTemplateListValidateListener("TemporaryTemplate"), 0, 1);
            }
        }
    }

    @Override
    protected ArrayList<ConfigAspect[]> createInitialSimpleAspects()
    {
        try
        {
            ConfigAspect parent = getParent();
            ConfigAspect[] children = parent.getBeanValueArray(getTag());
            // The parent is passed along so the builder can relate each server to its surroundings
            // while building its row.
            return WLSXBeanConfigAspectBuilder.getInstance().createJMSServerSimpleAspects(children, parent);
        }
        catch (Exception e)
        {
            s_logger.debug(e, e);
            // Any failure is logged at debug level and reported as an unsupported operation, and
            // the original exception is not attached to it.
            throw new UnsupportedOperationException("wrong type");
        }
    }

    @Override
    protected ConfigAspect[] createNewSimpleConfigAspects()
    {
        // creates a new JMS Server bean and its simple aspects.
        ConfigAspect jmsServer = ConfigAspectManager.getAspectBuilder().createAspect(getTag(), 2);
        // New rows are built the same way as initial rows, from a fresh bean of the tag type.
        return WLSXBeanConfigAspectBuilder.getInstance().createJMSServerSimpleAspect(jmsServer, getParent());
    }

    @Override
    public void acceptChanges(boolean needValidate) throws ValidateException
    {
        // A change to either store is enough to trigger the target update.
        boolean changeImpact = hasPropertyChanged(WLSAspectTypeMap.STORE)
                || hasPropertyChanged(WLSAspectTypeMap.PAGINGSTORE);
        super.acceptChanges(needValidate);
        if (changeImpact)
        {
            // Runs only after the base commit, so the targets are computed from the committed
            // stores.
            WLSAssignmentTreeHelper.getInstance().coverJMSDeploymentTargets(getTemplate(), getPath());
        }
    }
}
