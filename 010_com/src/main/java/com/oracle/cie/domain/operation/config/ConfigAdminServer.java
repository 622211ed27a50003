/*
 * Edits the domain's admin server as a vertical table operation over the SERVER type. The
 * constructor wires validators for listen address, port, SSL and name. createSimpleAspects fills
 * the table from the template's admin server with default-value support. updateContents treats
 * aspect 0 as the server and aspect 1 as its SSL settings and writes both back into the domain.
 */
package com.oracle.cie.domain.operation.config;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectBuilder;
import com.oracle.cie.domain.event.aspect.AdminServerValueCombinationValidateListener;
import com.oracle.cie.domain.event.aspect.HostValueValidateListener;
import com.oracle.cie.domain.event.aspect.NameNoSpaceValidateListener;
import com.oracle.cie.domain.event.aspect.SSLEnabledValueListener;
import com.oracle.cie.domain.operation.OperationType;
import com.oracle.cie.domain.operation.VTableEditOperation;

import java.util.ArrayList;

/**
 * ConfigAdminServer
 */
public class ConfigAdminServer extends VTableEditOperation {

    public ConfigAdminServer(DomainTemplate domainTemplate) {
        super(domainTemplate, domainTemplate.getDomainConfig(), OperationType.V_ADMIN_SERVER,
              ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.SERVER));
        // Listen address and listen port each get the admin-server combination validator, and the
        // port validator is registered twice with different first indexes.
        registerListener(new AdminServerValueCombinationValidateListener(WLSAspectTypeMap.LISTEN_ADDRESS), 0, 1);
        registerListener(new AdminServerValueCombinationValidateListener(WLSAspectTypeMap.LISTENPORT), 0, 1);
        registerListener(new AdminServerValueCombinationValidateListener(WLSAspectTypeMap.LISTENPORT), 1, 1);
        registerListener(new HostValueValidateListener(WLSAspectTypeMap.LISTEN_ADDRESS, true, false, true), 0, 1);
        registerListener(new SSLEnabledValueListener(), 1, 0);
        NameNoSpaceValidateListener nameListener = new NameNoSpaceValidateListener();        
        registerListener(nameListener, 0, 1);
    }


    public DomainTemplate getTemplate() {
        return (DomainTemplate)super.getTemplate();
    }

    /**
     * Override the createSimpleAspects to create 
     * server simple aspect with default value support
     */
    protected ConfigAspect[] createSimpleAspects() {
        // Aspects come from the admin server the template already holds, not from a new bean.
        return WLSXBeanConfigAspectBuilder.getInstance().createServerSimpleAspect(getTemplate().getAdminServer());
    }

    protected ArrayList<String> getUniqueExclusiveValues(String property) {
        // The admin server's name must differ from the domain name, from every managed server name
        // and from every cluster name.
        if (WLSAspectTypeMap.NAME.equals(property)) {
            ArrayList<String> list = new ArrayList<String>();
            ConfigAspect domain = getTemplate().getDomainConfig();
            list.add(domain.getString(WLSAspectTypeMap.NAME));
            ConfigAspect[] managed = getTemplate().getManagedServers();
            for (ConfigAspect aspect : managed) {
                list.add(aspect.getString(WLSAspectTypeMap.NAME));
            }
            //add cluster name to the list as server and cluster share the namespace
            ConfigAspect[] clusters = domain.getBeanValueArray(WLSAspectTypeMap.CLUSTER);
            for (ConfigAspect cluster : clusters) {
                list.add(cluster.getString(WLSAspectTypeMap.NAME));
            }
            return list;
        }
        // Properties other than Name get no exclusion list.
        return null;
    }
    
    protected void updateContents() {
        ConfigAspect domain = getTemplate().getDomainConfig();
        ConfigAspect[] as = getSimpleTableModel().getConfigAspects();
        // The domain's admin server name reference is updated only when a non-null name exists, so
        // a rename is carried over into the domain.
        if(as!=null && as.length>0 && as[0].getString(WLSAspectTypeMap.NAME)!=null){
        	domain.setString(WLSAspectTypeMap.ADMIN_SERVER_NAME, as[0].getString(WLSAspectTypeMap.NAME));
        }
	 	// A null Enabled value counts as disabled: the SSL bean is attached to the server only
	 	// when Enabled is true and is cleared otherwise.
	 	Boolean sslEnabled = (Boolean) as[1].getValue(WLSAspectTypeMap.ENABLED);
        if (sslEnabled != null && sslEnabled.booleanValue()) {
            as[0].setBeanValue(WLSAspectTypeMap.SSL, as[1]);
        } else {
            as[0].setBeanValue(WLSAspectTypeMap.SSL, null);
        }
    }
}
