/*
 * Edits the domain's administration server as a single-row table operation over the domain
 * configuration. The constructor attaches value validators, and createSimpleAspects builds the
 * editable aspects from the template's admin server. getUniqueExclusiveValues supplies the names
 * the admin server name is checked against. updateContents writes the edits back: the server name
 * becomes the domain's admin server name, the second aspect becomes the server's SSL bean, config
 * group selections are refreshed, and a lone server is put into a Coherence cluster.
 */
package com.oracle.cie.domain.operation.config;

import com.oracle.cie.domain.CoherenceHelper;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectBuilder;
import com.oracle.cie.domain.event.aspect.AdminServerPortExternalValidateListener;
import com.oracle.cie.domain.event.aspect.AdminServerValueCombinationValidateListener;
import com.oracle.cie.domain.event.aspect.HostValueValidateListener;
import com.oracle.cie.domain.event.aspect.SSLEnabledValueListener;
import com.oracle.cie.domain.event.aspect.WLSServerNameValidateListener;
import com.oracle.cie.domain.operation.OperationType;
import com.oracle.cie.domain.operation.VTableEditOperation;

import java.util.ArrayList;

public class ConfigAdminServer extends VTableEditOperation {

    /**
     * The listen-port validators are registered twice, once with 0 and once with 1 as the first
     * index argument, while the SSL listener is the only one whose second argument is 0.
     */
    public ConfigAdminServer(DomainTemplate model) {
        super(model, model.getDomainConfig(),
                OperationType.V_ADMIN_SERVER, 
                ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.SERVER));
        registerListener(new AdminServerValueCombinationValidateListener(WLSAspectTypeMap.LISTEN_ADDRESS), 0, 1);
        registerListener(new AdminServerValueCombinationValidateListener(WLSAspectTypeMap.LISTENPORT), 0, 1);
        registerListener(new AdminServerValueCombinationValidateListener(WLSAspectTypeMap.LISTENPORT), 1, 1);
        registerListener(new AdminServerPortExternalValidateListener(WLSAspectTypeMap.LISTENPORT), 0, 1);
        registerListener(new AdminServerPortExternalValidateListener(WLSAspectTypeMap.LISTENPORT), 1, 1);
        registerListener(new HostValueValidateListener(WLSAspectTypeMap.LISTEN_ADDRESS, true, false, true), 0, 1);
        
        registerListener(new SSLEnabledValueListener(), 1, 0);
        registerListener(new WLSServerNameValidateListener(), 0, 1);
    }
    
    /**
     * Narrows the inherited template to DomainTemplate, which fails with a ClassCastException if
     * the superclass holds another template type.
     */
    public DomainTemplate getTemplate() {
        return (DomainTemplate)super.getTemplate();
    }
    
    protected ConfigAspect[] createSimpleAspects() {
        return WLSXBeanConfigAspectBuilder.getInstance().createAdminServerSimpleAspect(getTemplate().getAdminServer(), getTemplate());
    }
    
    /**
     * For NAME, collects the domain name, each managed server name and each cluster name, in that
     * order. Any other property returns null rather than an empty list, so callers must handle
     * null.
     */
    protected ArrayList<String> getUniqueExclusiveValues(String property) {
        if (WLSAspectTypeMap.NAME.equals(property)) {
            ArrayList<String> list = new ArrayList<String>();
            
            ConfigAspect domain = getTemplate().getDomainConfig();
            list.add(domain.getString(WLSAspectTypeMap.NAME));
            
            ConfigAspect[] managed = getTemplate().getManagedServers();
            for (ConfigAspect cfg : managed) {
                list.add(cfg.getString(WLSAspectTypeMap.NAME));
            }
            
            ConfigAspect[] clusters = domain.getBeanValueArray(WLSAspectTypeMap.CLUSTER);
            for (ConfigAspect cfg : clusters) {
                list.add(cfg.getString(WLSAspectTypeMap.NAME));
            }
            
            return list;
        }
        return null;
    }
    
    /**
     * Position 0 of the simple aspects is treated as the server and position 1 as its SSL
     * settings.
     */
    protected void updateContents() {
        ConfigAspect domain = getTemplate().getDomainConfig();
        ConfigAspect[] as = getSimpleConfigAspects();

        // A null server name leaves the domain's admin server name unchanged.
        if (as != null && as.length > 0) {
            if (as[0].getString(WLSAspectTypeMap.NAME) != null)
                domain.setString(WLSAspectTypeMap.ADMIN_SERVER_NAME, as[0].getString(WLSAspectTypeMap.NAME));
        }
        // The SSL aspect is attached only when a second aspect exists and is non-null.
        if (as != null && as.length > 1) {
            if (as[1] != null)
                as[0].setBeanValue(WLSAspectTypeMap.SSL, as[1]);
        }
        // Re-reads the simple aspects rather than reusing as, and hands them with the template to
        // the config groups deployer.
        ConfigManager.getConfigGroupsDeployer().updateConfigGroupsSelections(getTemplate(), getSimpleConfigAspects());  
        
        // Deploy the admin server to a coherence cluster only when it is the only server in the domain.
        if (as != null && as.length > 0 && as[0] != null) {
            // The count includes the admin server. With only the admin server it is 1, so the
            // server is deployed; with one managed server added it is 2, so deployment is skipped.
            int servers = getTemplate().getDomainConfig().getBeanValueArrayLength(WLSAspectTypeMap.SERVER);
            if (servers <= 1) {
                CoherenceHelper.deployServerToCoherenceCluster(getTemplate(), as[0]);
            }
        }
    }
}
