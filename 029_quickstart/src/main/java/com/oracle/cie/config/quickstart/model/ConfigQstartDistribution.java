/*
 * Model for one distribution element: name and version attributes, plus featureset children
 * wrapped as ConfigQstartFeatureset. The DAO reads only the first distribution's name, version and
 * feature sets.
 */
package com.oracle.cie.config.quickstart.model;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

import java.util.List;

public class ConfigQstartDistribution extends AbstractDataHandlerWrapper {
    
    public ConfigQstartDistribution(IDataHandler dataHandler) {
        super(dataHandler);
    }
    
    public String getName() {
        return getStringAttribute("name");
    }
    
    public void setName(String name) {
        setAttribute("name", name);
    }
        
    public String getVersion() {
        return getStringAttribute("version");
    }
    
    public void setVersion(String version) {
        setAttribute("version", version);
    }
    
    public List<ConfigQstartFeatureset> getFeatureSets() {
        return getComplexValueWrappedList("featureset", ConfigQstartFeatureset.class);
    }
    
    public void setFeatureSets(List<ConfigQstartFeatureset> fsets) {
        setComplexValueWrappedList("featureset", fsets);
    }
    
    public void addFeatureSet(ConfigQstartFeatureset fset) {
        getDataHandler().addComplexValue("featureset", fset.getDataHandler());
    }
    
    /**
     * Combines name and version with multiplier 31, counting a null part as 0. Example: both null
     * gives 31*(31*1+0)+0 = 961.
     */
    public int hashCode() {
        int hash = 1;
        hash = (31 * hash) + (getName() == null ? 0 : getName().hashCode());
        hash = (31 * hash) + (getVersion() == null ? 0 : getVersion().hashCode());        
        return hash;        
    }
    
    /**
     * Equal only when both objects have non-null, non-empty name and version and both pairs match.
     * So a distribution with a missing or empty name or version equals nothing, itself included,
     * although hashCode still gives it a value.
     */
    public boolean equals(Object another) {
        if (another == null || !(another instanceof ConfigQstartDistribution)) {
            return false;
        }
        
        ConfigQstartDistribution cqdb = (ConfigQstartDistribution)another;
        if (cqdb.getName() == null ||
            cqdb.getVersion() == null ||
            cqdb.getName().isEmpty() ||
            cqdb.getVersion().isEmpty() ||
            getName() == null ||
            getVersion() == null ||
            getName().isEmpty() ||
            getVersion().isEmpty()) {
            return false;
        }
        return (getName().equals(cqdb.getName()) && 
                getVersion().equals(cqdb.getVersion()));
    }
}
