/*
 * Model for one domain element: its name attribute and its template children, wrapped as
 * ConfigQstartTemplate. execute writes each domain's name, then its template locations, as
 * numbered lines.
 */
package com.oracle.cie.config.quickstart.model;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

import java.util.List;

public class ConfigQstartDomain extends AbstractDataHandlerWrapper {
    
    public ConfigQstartDomain(IDataHandler dataHandler) {
        super(dataHandler);
    }
    
    public String getDomainName() {
        return getStringAttribute("name");
    }
    
    public void setDomainName(String name) {
        setAttribute("name", name);
    }

    /**
     * List order sets the template numbers execute writes: the first entry becomes template.1.
     */
    public List<ConfigQstartTemplate> getQstartDomainTemplates() {
        return getComplexValueWrappedList("template", ConfigQstartTemplate.class);
    }
    
    public void setQstartDomainTemplates(List<ConfigQstartTemplate> fsets) {
        setComplexValueWrappedList("template", fsets);
    }
    
    public void addQstartDomainTemplate(ConfigQstartTemplate cqt) {
        getDataHandler().addComplexValue("template", cqt.getDataHandler());
    }   
}
