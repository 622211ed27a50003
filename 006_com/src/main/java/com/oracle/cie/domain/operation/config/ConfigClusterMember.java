/*
 * Presents the domain's cluster members as a multi-row table over the server beans and writes
 * edits back into the domain's server array. The first rows are application servers that belong to
 * a cluster but are not any cluster's first member. These are kept in _clusterMembers so that
 * updateContents can tell deleted rows from servers that were never shown. updateContents merges
 * table rows with the other servers, marks rows that have no existing server as new members, fills
 * in default ports and replaces the server array. Listeners check names, nodes and cluster names,
 * and AutoDeploy listeners are added only when the template has a deployer.
 */
package com.oracle.cie.domain.operation.config;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.WasAutoDeployer;
import com.oracle.cie.domain.WasConfigHelper;
import com.oracle.cie.domain.WasPortDefaults;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.aspect.WasXBeanConfigAspectBuilder;
import com.oracle.cie.domain.aspect.WasXBeanConfigAspectHelper;
import com.oracle.cie.domain.event.aspect.ListValueValidateListener;
import com.oracle.cie.domain.event.aspect.NameNoSpaceValidateListener;
import com.oracle.cie.domain.event.aspect.WasDefaultPortSetter;
import com.oracle.cie.domain.event.operation.AutoDeployClusterChangedListener;
import com.oracle.cie.domain.event.operation.WasAutoDeployServerOperationListener;
import com.oracle.cie.domain.event.operation.NodeNameValueListener;
import com.oracle.cie.domain.operation.HTableEditOperation;

import java.util.ArrayList;
import java.util.List;

public class ConfigClusterMember extends HTableEditOperation
{
    public ConfigClusterMember(Template template)
    {
        super(template,
              template.getDomainConfig(),
              "config/" + WasAspectTypeMap.SERVER,
              ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WasAspectTypeMap.SERVER));
        // Validators: no spaces in the name, a node name from the available nodes and a cluster
        // name from the existing clusters; both lists are computed once, here in the constructor.
        NameNoSpaceValidateListener vl = new NameNoSpaceValidateListener();
        registerListener(vl, 0, 1);
        registerListener(new WasDefaultPortSetter(getTemplate()), 0, 0);
        registerListener(
            new ListValueValidateListener(WasAspectTypeMap.NODE_NAME, WasConfigHelper.getAvailableNodes(template)),
            0,
            1);
        registerListener(
            new ListValueValidateListener(
                WasAspectTypeMap.CLUSTER_NAME,
                WasConfigHelper.getClusterNames(template)),
            0,
            1);
        registerListener(new NodeNameValueListener(), 0, 2);


        // Wire up AutoDeploy
        WasAutoDeployer deployer = getTemplate().getAutoDeployer();
        // Without a deployer, no AutoDeploy listener is attached to table changes.
        if (deployer != null)
        {
            addHTableOperationListener(new AutoDeployClusterChangedListener(this.getTemplate()));
            addHTableOperationListener(new WasAutoDeployServerOperationListener(deployer));
        }
    }

    public WasTemplate getTemplate()
    {
        return (WasTemplate)super.getTemplate();
    }
    
    public String getTypeName()
    {
        return WasAspectTypeMap.CLUSTER_MEMBER;
    }

    protected ArrayList<ConfigAspect[]> createInitialSimpleAspects()
    {
        ConfigAspect[] servers = getTemplate().getServers();
        ConfigAspect[] clusters = getTemplate().getClusters();

        for (ConfigAspect server : servers)
        {
            String name = (server.getString(WasAspectTypeMap.NAME));
            // An application server with a cluster name becomes a row unless some cluster names it
            // as FIRST_CLUSTER_MEMBER; first members and all other servers only add their names to
            // _uniqueExclusiveValues.
            if (WasXBeanConfigAspectHelper.getInstance().isApplicationServerType(server) &&
                server.getString(WasAspectTypeMap.CLUSTER_NAME) != null)
            {
                boolean initialClusterMember = false;
                for (ConfigAspect cluster : clusters)
                {
                    if (name.equals(cluster.getString(WasAspectTypeMap.FIRST_CLUSTER_MEMBER)))
                    {
                        initialClusterMember = true;
                        break;
                    }
                }
                if (!initialClusterMember)
                {
                    _clusterMembers.add(server);
                }
                else
                {
                    _uniqueExclusiveValues.add(name);
                }
            }
            else
            {
                _uniqueExclusiveValues.add(name);
            }
        }

        // Name, node and cluster are locked on existing members before the row aspects are built
        // from them.
        ConfigAspect[] clusterMembersArray = _clusterMembers.toArray(new ConfigAspect[_clusterMembers.size()]);
        processPropertiesForModification(clusterMembersArray);
        return WasXBeanConfigAspectBuilder.getInstance().createClusterMemberSimpleAspect(clusterMembersArray);
    }

    protected ConfigAspect[] createNewSimpleConfigAspects()
    {
        ConfigAspect serverAspect = ConfigAspectManager.getAspectBuilder().createAspect(WasAspectTypeMap.SERVER,
                                                                                        2);
        // A new row starts as an application server with the placeholder name "_sample".
        serverAspect.setString(WasAspectTypeMap.NAME, "_sample");
        serverAspect.setString(WasAspectTypeMap.SERVER_TYPE, "APPLICATION_SERVER");
        return WasXBeanConfigAspectBuilder.getInstance().createClusterMemberSimpleAspect(serverAspect);
    }
    
    private void processPropertiesForModification(ConfigAspect[] aspects)
    {
        ConfigAspect[] servers = getTemplate().getUnmodifiedConfig("config").getBeanValueArray(WasAspectTypeMap.SERVER);
        for (ConfigAspect aspect : aspects)
        {
            aspect = aspect.getUnfilteredAspect();
            // Only servers present in the unmodified config are locked; rows added in this session
            // stay fully editable.
            if (WasConfigHelper.isAspectExist(servers, aspect))
            {
                aspect.setEditable(WasAspectTypeMap.NAME, false);
                aspect.setEditable(WasAspectTypeMap.NODE_NAME, false);
                aspect.setEditable(WasAspectTypeMap.CLUSTER_NAME, false);
            }
        }
        
    }

    protected void updateContents()
    {
        ConfigAspect[] allServers = getTemplate().getServers();
        ArrayList<ConfigAspect> servers = new ArrayList<ConfigAspect>();
        ArrayList<ConfigAspect> serverAspectsFromModel = new ArrayList<ConfigAspect>();
        // Element 0 of each table row holds the server aspect used for matching below.
        for (ConfigAspect[] serverArray : getConfigAspects())
            serverAspectsFromModel.add(serverArray[0]);
        for (ConfigAspect server : allServers)
        {
            if (WasXBeanConfigAspectHelper.getInstance().isApplicationServerType(server))
            {
                boolean found = false;
                for (ConfigAspect s1 : serverAspectsFromModel)
                {
                    // Matching is by identity against the unfiltered aspect; a matched row leaves
                    // the pending list, so any rows still in it afterwards have no existing
                    // server.
                    if (server == s1.getUnfilteredAspect())
                    {
                        servers.add(server.getUnfilteredAspect());
                        serverAspectsFromModel.remove(s1);
                        found = true;
                        break;
                    }
                }
                if (!found)
                {
                    // A former cluster member no longer in the table is dropped
                    for (ConfigAspect s1 : _clusterMembers)
                    {
                        if (server == s1.getUnfilteredAspect())
                        {
                            found = true;
                            break;
                        }
                    }
                }
                // Trace: with initial members A and B, and table rows A and a new C, A is kept
                // from its row, B is dropped, first members and non-application servers are kept,
                // and C is appended below as new.
                if (!found)
                {
                    servers.add(server);
                }
            }
            else
            {
                servers.add(server);
            }
        }
        if (!serverAspectsFromModel.isEmpty())
        {
            String cell = getTemplate().getCellName();
            for (ConfigAspect s1 : serverAspectsFromModel)
            {
                ConfigAspect server = s1.getUnfilteredAspect();
                // Each leftover row gets a server id from the cell name and the NEW_CLUSTER_MEMBER
                // flag before it is added.
                WasAutoDeployer.setServerId(server, cell);
                server.setValue(WasAspectTypeMap.NEW_CLUSTER_MEMBER, true);
                servers.add(server);
            }
        }

        ConfigAspect[] serversArray = servers.toArray(new ConfigAspect[servers.size()]);
        WasPortDefaults defaults = new WasPortDefaults(getTemplate());
        // Default ports are set for each application server against the full merged array, so
        // every server is already in it when ports are chosen.
        for (ConfigAspect server: serversArray)
        {
            if (WasXBeanConfigAspectHelper.getInstance().isApplicationServerType(server))
                defaults.setDefaultPorts(server.getUnfilteredAspect(), serversArray);
        }
        
        // The merged array replaces the domain's whole server list.
        getTemplate().getDomainConfig().setBeanValueArray(WasAspectTypeMap.SERVER, serversArray);
    }

    protected ArrayList<String> getUniqueExclusiveValues(String name)
    {
        if (WasAspectTypeMap.NAME.equals(name))
        {
            // Each call replaces _uniqueExclusiveValues, discarding the server names gathered in
            // createInitialSimpleAspects; the list returned holds only cluster names.
            _uniqueExclusiveValues = new ArrayList<String>();
            ConfigAspect domain = getParent();
            ConfigAspect[] clusters = domain.getBeanValueArray(WasAspectTypeMap.SERVER_CLUSTER);
            for (ConfigAspect cluster : clusters)
                _uniqueExclusiveValues.add(cluster.getString(WasAspectTypeMap.NAME));
            return _uniqueExclusiveValues;
        }

        return null;
    }
    
    /**
     * Servers shown as rows at load time, which updateContents uses to recognise deleted members.
     */
    private List<ConfigAspect> _clusterMembers = new ArrayList<ConfigAspect>();
    private ArrayList<String> _uniqueExclusiveValues;
}
