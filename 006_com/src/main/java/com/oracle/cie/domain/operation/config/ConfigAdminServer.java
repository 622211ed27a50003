/*
 * Edits the admin server as a single-record table operation over the domain config, built on the
 * server aspect class. The constructor attaches a default port setter. createSimpleAspects builds
 * the record from the template's admin server and locks fields before returning it.
 * getUniqueExclusiveValues supplies the names a server name must avoid.
 */
package com.oracle.cie.domain.operation.config;

import com.oracle.cie.domain.WasConfigHelper;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.aspect.WasXBeanConfigAspectBuilder;
import com.oracle.cie.domain.event.aspect.WasDefaultPortSetter;
import com.oracle.cie.domain.operation.VTableEditOperation;

import java.util.ArrayList;

public class ConfigAdminServer extends VTableEditOperation
{
    public ConfigAdminServer(WasTemplate template)
    {
        super(template,
              template.getDomainConfig(),
              "config/" + WasAspectTypeMap.ADMIN_SERVER,
              ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WasAspectTypeMap.SERVER));
        registerListener(new WasDefaultPortSetter(getTemplate()), 0, 0);
    }

    public WasTemplate getTemplate()
    {
        return (WasTemplate)super.getTemplate();
    }

    protected ConfigAspect[] createSimpleAspects()
    {
        final ConfigAspect[] aspects = WasXBeanConfigAspectBuilder.getInstance().createServerSimpleAspect(getTemplate().getAdminServer(), null);
        processPropertiesForModification(aspects);
        return aspects;
    }
    private void processPropertiesForModification(ConfigAspect[] aspects)
    {
        ConfigAspect[] servers = getTemplate().getUnmodifiedConfig("config").getBeanValueArray(WasAspectTypeMap.SERVER);
        for (ConfigAspect aspect : aspects)
        {
            // Editability is changed on the unfiltered aspect behind each record.
            aspect = aspect.getUnfilteredAspect();
            // Only server-type aspects have their name locked.
            if (aspect.getTypeName().equals(WasAspectTypeMap.SERVER))
                aspect.setEditable(WasAspectTypeMap.NAME, false);
            // The node name is locked only for a server already present in the unmodified config;
            // a server added in this session keeps an editable node name.
            if (WasConfigHelper.isAspectExist(servers, aspect))
            {
                aspect.setEditable(WasAspectTypeMap.NODE_NAME, false);
            }
        }
        
    }
    
    protected ArrayList<String> getUniqueExclusiveValues(String propertyName)
    {
        // For the name property the list joins the domain name, every server name and every
        // cluster name; any other property gets null.
        if (WasAspectTypeMap.NAME.equals(propertyName))
        {
            ArrayList<String> list = new ArrayList<String>();
            {
                // Add the domain name
                ConfigAspect domain = getTemplate().getDomainConfig();
                list.add(domain.getString(WasAspectTypeMap.NAME));
            }
            {
                // Add the current set of servers.
                ConfigAspect[] managed = getTemplate().getServers();
                for (ConfigAspect aspect : managed)
                    list.add(aspect.getString(WasAspectTypeMap.NAME));
            }
            {
                ConfigAspect domain = getTemplate().getDomainConfig();
                ConfigAspect[] clusters = domain.getBeanValueArray(WasAspectTypeMap.SERVER_CLUSTER);
                for (ConfigAspect cluster : clusters)
                    list.add(cluster.getString(WasAspectTypeMap.NAME));
            }
            return list;
        }
        
        return null;
    }

}
