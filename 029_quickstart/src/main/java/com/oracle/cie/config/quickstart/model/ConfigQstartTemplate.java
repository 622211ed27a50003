/*
 * Model for one template element; only its location attribute is read or set. That location may
 * hold the ${ORACLE_HOME} or ${PRODUCT_HOME} placeholders that execute replaces.
 */
package com.oracle.cie.config.quickstart.model;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

public class ConfigQstartTemplate extends AbstractDataHandlerWrapper {
    
    public ConfigQstartTemplate(IDataHandler dataHandler) {
        super(dataHandler);
    }
    
    public String getLocation() {
        return getStringAttribute("location");
    }
    
    /**
     * Writes the location attribute, so getLocation returns whatever is set here.
     */
    public void setName(String name) {
        setAttribute("location", name);
    }
}
