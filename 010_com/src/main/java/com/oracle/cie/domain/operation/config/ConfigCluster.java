package com.oracle.cie.domain.operation.config;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.event.aspect.ClusterAddressValidateListener;
import com.oracle.cie.domain.event.aspect.HostValueValidateListener;

import java.util.ArrayList;

/**
 * WLS Cluster operation
 */
public class ConfigCluster extends HDomainConfig {
    
    /**
     * Both multicast address validators are registered at 0,1.
     */
    public ConfigCluster(DomainTemplate domainTemplate) {
        super(domainTemplate, ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.CLUSTER));
        /**
         * Add Listeners
         */
        //validate the multicast address for cluster  
        HostValueValidateListener hostListener = new HostValueValidateListener("MulticastAddress", false, true, false);
        registerListener(hostListener, 0, 1);       
        
        //validate the multicast address for cluster is not in the domain multicast address range  
        ClusterAddressValidateListener addressListener = new ClusterAddressValidateListener();
        registerListener(addressListener, 0, 1);        
    }
    
    /**
     * A cluster name must differ from the domain name and from every server name. Other cluster
     * names are not added here. Null for other properties.
     */
    protected ArrayList<String> getUniqueExclusiveValues(String property) {
        if (WLSAspectTypeMap.NAME.equals(property)) {
            ArrayList<String> list = new ArrayList<String>();
            //add domain name here
            list.add(getTemplate().getDomainConfig().getString(WLSAspectTypeMap.NAME));
            //the server uses cluster namespace, so need to add server name for unique value check
            ConfigAspect[] servers = 
                getTemplate().getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER);
            for (ConfigAspect server : servers) {
                list.add(server.getString(WLSAspectTypeMap.NAME));  
            }
            return list;
        }
        return null;
    }

}
