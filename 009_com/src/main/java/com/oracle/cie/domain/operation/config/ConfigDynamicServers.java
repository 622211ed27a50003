/*
 * Edits the DynamicServers beans under a parent aspect as a table, in two setups. The one-argument
 * constructor uses the template's domain config as the parent, with the H_DYNAMIC_SERVERS
 * operation type. The two-argument constructor takes an explicit parent and no operation type.
 * Both attach a JMS listener for table operations and register value listeners, with different
 * index arguments. Rows are built from the parent's existing children under getTag(), and a new
 * row wraps a freshly created aspect built against the same parent.
 */
package com.oracle.cie.domain.operation.config;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectBuilder;
import com.oracle.cie.domain.event.aspect.DynamicServerNamePrefixValueListener;
import com.oracle.cie.domain.event.aspect.DynamicServerServerTemplateValidateListener;
import com.oracle.cie.domain.event.aspect.MaximumDynamicServerCountListener;
import com.oracle.cie.domain.event.aspect.ServerTemplateDynamicClusterValidateListener;
import com.oracle.cie.domain.event.operation.JMSDynamicServersOperationListener;
import com.oracle.cie.domain.operation.OperationType;

import java.util.ArrayList;
import java.util.logging.Level;

public class ConfigDynamicServers extends HDomainConfig {
    public ConfigDynamicServers(Template d) {
        super(d, d.getDomainConfig(), OperationType.H_DYNAMIC_SERVERS, ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.DYNAMIC_SERVERS));

        addHTableOperationListener(new JMSDynamicServersOperationListener(d));
        
        registerListener(new MaximumDynamicServerCountListener(), 1, 0);
        registerListener(new DynamicServerNamePrefixValueListener(WLSAspectTypeMap.SERVER_NAME_PREFIX), 1, 2);
        registerListener(new DynamicServerServerTemplateValidateListener(WLSAspectTypeMap.SERVER_TEMPLATE), 1, 1);
        registerListener(new ServerTemplateDynamicClusterValidateListener(WLSAspectTypeMap.SERVER_TEMPLATE), 1, 1);
    }

    public ConfigDynamicServers(Template t, ConfigAspect parent) {
        super(t, parent, null, ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.DYNAMIC_SERVERS));

        addHTableOperationListener(new JMSDynamicServersOperationListener(t));
        
        // This setup registers its listeners with a first argument of 0 instead of 1, and it
        // leaves out the server template check that the domain-level constructor adds.
        registerListener(new MaximumDynamicServerCountListener(), 0, 0);
        registerListener(new DynamicServerNamePrefixValueListener(WLSAspectTypeMap.SERVER_NAME_PREFIX), 0, 2);
        registerListener(new ServerTemplateDynamicClusterValidateListener(WLSAspectTypeMap.SERVER_TEMPLATE), 0, 1);
    }

    @Override
    public DomainTemplate getTemplate() {
        // The cast assumes that the Template given to the constructor is a DomainTemplate; any
        // other Template subtype fails here with a ClassCastException.
        return (DomainTemplate)super.getTemplate();
    }

    protected ArrayList<ConfigAspect[]> createInitialSimpleAspects() {
        // Any failure while reading the parent's children or building the aspects is logged at
        // FINE. It then surfaces as an UnsupportedOperationException with a fixed message and no
        // attached cause.
        try {
            ConfigAspect parent = getParent();
            ConfigAspect[] children = parent.getBeanValueArray(getTag());
    
            return WLSXBeanConfigAspectBuilder.getInstance().createDynamicServersSimpleAspects(children, parent);
        } catch (Exception e){
            s_logger.log(Level.FINE, e.getMessage(), e);
        	throw new UnsupportedOperationException("wrong type");
        }
    }

    protected ConfigAspect[] createNewSimpleConfigAspects() {
        // The new row's aspect is created from getTag(), the same tag the existing rows are read
        // under, and it is built against getParent().
        ConfigAspect jmsServer = ConfigAspectManager.getAspectBuilder().createAspect(getTag(), 2);
        return WLSXBeanConfigAspectBuilder.getInstance().createDynamicServersSimpleAspect(jmsServer, getParent());
    }
    
}
