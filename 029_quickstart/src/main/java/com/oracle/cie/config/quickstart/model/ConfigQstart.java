/*
 * Root model wrapping a data handler for the config-qstart element. Its distribution children are
 * read, replaced or appended under the key distribution, each wrapped as ConfigQstartDistribution.
 */
package com.oracle.cie.config.quickstart.model;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.config.quickstart.helpers.QuickStartConfigHelper;

import java.util.List;

public class ConfigQstart extends AbstractDataHandlerWrapper {
    public ConfigQstart(IDataHandler dataHandler) {
        super(dataHandler);
    }
    
    /**
     * Builds an empty handler from the same provider, namespace, root element and class loader the
     * helper uses for parsing. A model made in memory therefore has the same shape as a parsed
     * one.
     */
    public ConfigQstart() {
        this(QuickStartConfigHelper.getDataHandlerProvider()
                                   .create(QuickStartConfigHelper.NAMESPACE,
                                           QuickStartConfigHelper.CONFIG_QSTART,
                                           QuickStartConfigHelper.getClassLoader()));        
    }
    
    public List<ConfigQstartDistribution> getDistributions() {
        return getComplexValueWrappedList("distribution", ConfigQstartDistribution.class);
    }
    
    public void setDistributions(List<ConfigQstartDistribution> distributions) {
        setComplexValueWrappedList("distribution", distributions);
    }
    
    public void addDistribution(ConfigQstartDistribution distribution) {
        getDataHandler().addComplexValue("distribution", distribution.getDataHandler());
    }  
    
    /**
     * True both when the handler returns a null list and when the list is empty.
     */
    public boolean isEmpty() {
        List<ConfigQstartDistribution> distributions = getDistributions();
        return (distributions == null || distributions.isEmpty());
    }
}
