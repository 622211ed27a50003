/*
 * Edits the JDBC multi pools of the domain config and keeps each multi pool name distinct from
 * every connection pool name in the domain.
 */
package com.oracle.cie.domain.operation.config;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.util.ArrayList;

/**
 * Configuration operation for JDBC multi pools.
 */
public class ConfigJDBCMultiPool extends HDomainConfig
{
    public ConfigJDBCMultiPool(DomainTemplate template)
    {
        super(template, ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.JDBC_MULTIPOOL));
    }

    @Override
    protected ArrayList<String> getUniqueExclusiveValues(String name)
    {
        // For the name property, the current connection pool names are returned as forbidden
        // values; for example, pools "A" and "B" mean no multi pool may be named "A" or "B".
        if (WLSAspectTypeMap.NAME.equals(name))
        {
            // a multi pool name must not clash with a connection pool name
            ArrayList<String> list = new ArrayList<String>();
            
            ConfigAspect[] pools = getTemplate().getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JDBC_CONNECTIONPOOL);
            for (ConfigAspect pool : pools)
            {
                list.add(pool.getString(WLSAspectTypeMap.NAME));
            }

            return list;
        }
        else
        {
            // Other properties have no outside values to avoid.
            return null;
        }
    }
}
