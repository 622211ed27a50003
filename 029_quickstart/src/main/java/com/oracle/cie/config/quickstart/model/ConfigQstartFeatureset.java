/*
 * Model for one featureset element: name and version attributes, plus domain children wrapped as
 * ConfigQstartDomain. The DAO joins name and version as name:version to key its domain map.
 */
package com.oracle.cie.config.quickstart.model;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

import java.util.List;

public class ConfigQstartFeatureset extends AbstractDataHandlerWrapper {
    
    public ConfigQstartFeatureset(IDataHandler dataHandler) {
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
    
    public List<ConfigQstartDomain> getQstartDomains() {
        return getComplexValueWrappedList("domain", ConfigQstartDomain.class);
    }
    
    /**
     * Replaces the whole list of domain children, unlike addQstartDomain, which appends one.
     */
    public void setQstartDomain(List<ConfigQstartDomain> fsets) {
        setComplexValueWrappedList("domain", fsets);
    }
    
    public void addQstartDomain(ConfigQstartDomain cqd) {
        getDataHandler().addComplexValue("domain", cqd.getDataHandler());
    }
    
    /**
     * Same rule as the distribution hash: name and version with multiplier 31, null counted as 0,
     * so two null parts give 961.
     */
    public int hashCode() {
        int hash = 1;
        hash = (31 * hash) + (getName() == null ? 0 : getName().hashCode());
        hash = (31 * hash) + (getVersion() == null ? 0 : getVersion().hashCode());        
        return hash;        
    }
    
    /**
     * Requires non-null, non-empty name and version on both sides, then compares them. A feature
     * set lacking either equals no object, not even itself.
     */
    public boolean equals(Object another) {
        if (another == null || !(another instanceof ConfigQstartFeatureset)) {
            return false;
        }
        
        ConfigQstartFeatureset cqdb = (ConfigQstartFeatureset)another;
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
