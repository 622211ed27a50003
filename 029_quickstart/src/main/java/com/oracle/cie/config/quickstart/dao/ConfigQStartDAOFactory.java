/*
 * Hands out the quickstart DAO. Each call builds a new ConfigQStartJAXBDAO, which checks both
 * paths and parses the config file before returning.
 */
package com.oracle.cie.config.quickstart.dao;

import com.oracle.cie.config.quickstart.ConfigQuickStartException;
import com.oracle.cie.config.quickstart.dao.impl.ConfigQStartJAXBDAO;

public class ConfigQStartDAOFactory {
    public static ConfigQStartDAO getConfigQStartDAO(String oracleHome, String quickstartConfigXML) throws ConfigQuickStartException {
        return new ConfigQStartJAXBDAO(oracleHome, quickstartConfigXML);
    }
}
