/*
 * Edits the domain's Coherence cluster system resources as a table. Each row pairs the resource
 * aspect at position 0 with its cluster parameters at position 1. Rows are built from the domain's
 * existing resources, or from a new aspect with a placeholder name. updateContents turns every row
 * back into a resource, gives new ones a descriptor file and a fresh WebLogic Coherence child,
 * attaches the parameters, and finally replaces the domain's whole resource array with the rows.
 */
package com.oracle.cie.domain.operation.config;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectBuilder;
import com.oracle.cie.domain.event.aspect.CoherencePortValidateListener;
import com.oracle.cie.domain.event.aspect.NameNoSpaceValidateListener;

import java.util.ArrayList;

public class ConfigCoherenceClusterSystemResource extends HDomainConfig {
    public ConfigCoherenceClusterSystemResource(DomainTemplate model) {
        super(model, ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE));

        setHasAdvanced(false);
        
        NameNoSpaceValidateListener name_vl = new NameNoSpaceValidateListener();
        registerListener(name_vl, 0, 1);
        
        CoherencePortValidateListener port_l = new CoherencePortValidateListener();
        registerListener(port_l, 1, 1);
    }
    
    @Override
    protected ArrayList<ConfigAspect[]> createInitialSimpleAspects() {
        // Initial rows come from the resources already present in the domain configuration.
        ConfigAspect[] clusters = getTemplate().getDomainConfig().getBeanValueArray(WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE);   
        return WLSXBeanConfigAspectBuilder.getInstance().createCoherenceClusterSimpleAspects(clusters,getTemplate());   
    }   
    
    @Override
    protected ConfigAspect[] createNewSimpleConfigAspects() {
        ConfigAspect clusterAspect = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE,2);
        // A new resource starts with the name "_sample" before the builder wraps it into a row.
        clusterAspect.setString(WLSAspectTypeMap.NAME, "_sample");
        return WLSXBeanConfigAspectBuilder.getInstance().createCoherenceClusterSimpleAspect(clusterAspect,true);
    }
    
    /**
     * For NAME, returns the domain name, every server name and every cluster name; other
     * properties get null.
     */
    protected ArrayList<String> getUniqueExclusiveValues(String property) {
        if (WLSAspectTypeMap.NAME.equals(property)) {
            ArrayList<String> list = new ArrayList<String>();
            list.add(getTemplate().getDomainConfig().getString(WLSAspectTypeMap.NAME));
            
            ConfigAspect[] servers = getTemplate().getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER);
            for (ConfigAspect cfg : servers) {
                list.add(cfg.getString(WLSAspectTypeMap.NAME));
            }  
            ConfigAspect[] clusters = getTemplate().getDomainConfig().getBeanValueArray(WLSAspectTypeMap.CLUSTER);
            for (ConfigAspect cfg : clusters) {
                list.add(cfg.getString(WLSAspectTypeMap.NAME));
            }
            
            return list;
            
        }
        return null;        
    }
    
    protected void updateContents() {
        ArrayList<ConfigAspect> clusters = new ArrayList<ConfigAspect>(); 
        ArrayList<ConfigAspect[]> coherenceAspects = getConfigAspects();    
        for (ConfigAspect[] coherenceAspect : coherenceAspects) {
            if (coherenceAspect[0] != null) {
                String name = coherenceAspect[0].getString(WLSAspectTypeMap.NAME);
                String descFileName = coherenceAspect[0].getString(WLSAspectTypeMap.DESCRIPTOR_FILE_NAME);
                ConfigAspect weblogicCoherence = null;
                // A missing descriptor file name marks a resource not yet in the domain. Its
                // descriptor becomes "coherence/<name>-coherence.xml", so a resource named myCoh
                // gets coherence/myCoh-coherence.xml, and the resource is added to the domain.
                if (descFileName == null) {
                    coherenceAspect[0].setString(WLSAspectTypeMap.DESCRIPTOR_FILE_NAME,"coherence/" + name + "-coherence.xml");
                    getTemplate().getDomainConfig().addBeanValue(WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE, coherenceAspect[0]);
                    // since coherenceAspect is new, weblogicCoherence is null, we need create it.
                    weblogicCoherence = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.WEBLOGIC_COHERENCE,2);
                } else {
                    // An existing resource reuses its current WebLogic Coherence child, which may
                    // be null, in which case no parameters are attached.
                    weblogicCoherence = coherenceAspect[0].getBeanValue(WLSAspectTypeMap.WEBLOGIC_COHERENCE);
                }
                if (weblogicCoherence != null) {
                    // The child takes the resource's name and the row's second aspect as its
                    // cluster parameters, and is then set back on the resource.
                    weblogicCoherence.setString(WLSAspectTypeMap.NAME, name);
                    weblogicCoherence.setBeanValue(WLSAspectTypeMap.COHERENCE_CLUSTER_PARAMS, coherenceAspect[1]);
                    // reset weblogicCoherence
                    coherenceAspect[0].setBeanValue(WLSAspectTypeMap.WEBLOGIC_COHERENCE, weblogicCoherence);
                }
                clusters.add(coherenceAspect[0]);
            }
        }
        // Rows whose resource aspect is null are dropped. The final set replaces the domain's
        // resource array, so resources removed from the table disappear from the domain and the
        // earlier addBeanValue is superseded by this array.
        ConfigAspect[] clusterArray = new ConfigAspect[clusters.size()];
        clusters.toArray(clusterArray);
        getTemplate().getDomainConfig().setBeanValueArray(WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE, clusterArray);
    }
}
