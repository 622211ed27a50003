/*
 * Provides one shared operation builder in which most hooks return null, do nothing or return
 * true. Its one real check, failSpecialRules, returns true when adding a cluster or a cluster
 * member must be refused because the domain configuration lacks what it depends on.
 */
package com.oracle.cie.domain.operation;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.aspect.WasXBeanConfigAspectHelper;
import com.oracle.cie.domain.gui.table.config.ConfigTableWidget;

import java.util.Collection;

public class WasOperationBuilder extends OperationBuilder
{
    /**
     * The instance is created on the first call and reused after that.
     */
    public static WasOperationBuilder getInstance()
    {
        if (_instance == null)
            _instance = new WasOperationBuilder();
        return _instance;
    }
    
    private WasOperationBuilder()
    {
    }

    protected TableEditOperation createSpecialized(Template template, String path)
    {
        return null;
    }

    public ConfigTableWidget createCustomOperationWidget(TableEditOperation operation,
                                                         boolean enableUpButton,
                                                         boolean enableDownButton,
                                                         boolean enableShowHierarchyTree,
                                                         boolean useEmptyBorder)
    {
        return null;
    }
    
    public Collection<String> getUniqueExclusiveValues(Template template, Class aspect, String attr)
    {
        return null;
    }

    public void setUniqueValues(TableEditOperation operation)
    {
    }
    
    // A cluster needs an existing cluster or an application server; a cluster member needs a cluster
    public boolean failSpecialRules(Template template, String[] opObj)
    {
        // A null template, a null array or an array with fewer than two entries never fails;
        // opObj[1] holds the type being added.
        if (template == null || opObj == null || opObj.length <= 1)
            return false;
        if (opObj[1].equals(WasAspectTypeMap.SERVER_CLUSTER))
        {
            ConfigAspect[] clusters = template.getDomainConfig().getBeanValueArray(WasAspectTypeMap.SERVER_CLUSTER);
            if (clusters != null && clusters.length > 0)
                return false;

            // With no cluster yet, one application-type server is enough; for example, no clusters
            // and only non-application servers gives true.
            ConfigAspect[] servers = template.getDomainConfig().getBeanValueArray(WasAspectTypeMap.SERVER);
            if (servers != null && servers.length > 0)
                for (ConfigAspect server: servers)
                    if (WasXBeanConfigAspectHelper.getInstance().isApplicationServerType(server))
                        return false;
                
            return true;
        }
        else if (opObj[1].equals(WasAspectTypeMap.CLUSTER_MEMBER))
        {
            // A cluster member fails only while the domain has zero clusters.
            return template.getDomainConfig().getBeanValueArrayLength(WasAspectTypeMap.SERVER_CLUSTER) < 1;
        }

        return false;
    }
    
    public boolean isOperationAvailable(Template template, String path)
    {
        return true;
    }
    
    private static WasOperationBuilder _instance;
}
