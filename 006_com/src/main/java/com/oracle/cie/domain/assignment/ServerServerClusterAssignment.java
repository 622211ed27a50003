/*
 * Lets the user place application servers into clusters through a source tree of servers and a
 * destination tree of clusters. buildModel records the current cluster-to-server mapping as a
 * baseline. acceptChanges reads the new mapping from the trees and, when the template has an auto
 * deployer, hands both the baseline and the new mapping to the config-groups deployer and the auto
 * deployer before the superclass writes the assignment; the new mapping then becomes the baseline.
 * validate warns when a server placed in a cluster already has applications targeted to it.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeDataModel;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.WasAutoDeployer;
import com.oracle.cie.domain.WasConfigGroupsDeployer;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.aspect.WasXBeanConfigAspectHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Defines a ServerServerClusterAssignment.  This assignment is responsible 
 * for adding servers to clusters.
 * 
 */
public class ServerServerClusterAssignment 
    extends PropertyAssignment 
{
  /**
   * Baseline mapping from the last buildModel or acceptChanges; it stays null until buildModel
   * runs, so an earlier acceptChanges passes null as the original mapping to clusteringChanged.
   */
  Map<String, Collection<ConfigAspect>> _originalMappings;
  
  Log _log = LogFactory.getLog(ServerServerClusterAssignment.class);

    /**
     * Creates a new ServerServerClusterAssignment.
     * @param template a non-null Template
     */
    public ServerServerClusterAssignment(Template template)
    {
        super(template, 0, WasAssignmentTreeDefinition.SERVER_CLUSTER,
                false, WasAspectTypeMap.CLUSTER_NAME);
    }

    /**
     * Returns a WasTemplate
     * @return a WasTemplate
     */
    public WasTemplate getTemplate()
    {
        return (WasTemplate)super.getTemplate();
    }

    /**
     * Builds the DataModel for a ServerServerCluster Assignment
     * @return  the TreeDataModel created
     */
    @Override
    public TreeDataModel buildModel()
    {
        TreeDataModel model = super.buildModel();

        // Read only after super.buildModel so the baseline reflects the trees as they were first
        // built.
        _originalMappings = getClusterToServerMappings(this);

        return model;
    }

    /**
     * Writes the assignment to ACT
     * @param  alreadyAffected  a non-null Collection of ACT ordered List
     */
    @Override
    public void acceptChanges(Collection alreadyAffected)
    {
        // Taken from the trees before super.acceptChanges, so the deployers see the mapping the
        // user chose, compared against the baseline.
        Map<String, Collection<ConfigAspect>> newMappings
                = getClusterToServerMappings(this);

        WasAutoDeployer deployer = getTemplate().getAutoDeployer();
        // With no auto deployer, neither deployer is told about clustering, but the superclass
        // still writes the assignment.
        if (deployer != null)
        {
            WasConfigGroupsDeployer.getInstance().
                    updateConfigGroupsClustering(getTemplate(), newMappings);

            deployer.clusteringChanged(_originalMappings, newMappings);
        }
        
        super.acceptChanges(alreadyAffected);

        // Resetting the baseline means the next accept reports only changes made after this one.
        _originalMappings = newMappings;
    }

    /**
     * Creates the source Tree for this Assignment
     * @param destination a non-null, possibly empty Tree
     * @return  the Tree created
     */
    public Tree createSourceTree(Tree destination)
    {
        return AssignmentTreeManager.getAssignmentTreeHelper().
                createTree(ResourceBundleManager.getString
                    (DomainConstants.NAME_SPACE, "Server"),
                    getFilteredServerSourceList());
    }

    /**
     * Filter the server list prior to building the server tree
     * @return  a filtered non-null ConfigAspect array
     */
    private ConfigAspect[] getFilteredServerSourceList()
    {
        ConfigAspect[] serverAspects = getTemplate().getDomainConfig().
                getBeanValueArray(WasAspectTypeMap.SERVER);
        
        List<ConfigAspect> configAspectServerList = new ArrayList<ConfigAspect>();
        
        // Keeps only application-server-type servers that are not the admin server; for example,
        // admin server "AdminServer", application server "ms1" and a server of another type leave
        // just "ms1".
        for (ConfigAspect serverAspect : serverAspects)
        {
            String serverName = serverAspect.getString(WasAspectTypeMap.NAME);
            if (WasXBeanConfigAspectHelper.getInstance().isApplicationServerType(serverAspect)
                    && !serverName.equals(getTemplate().getAdminServerName()))
            {
                configAspectServerList.add(serverAspect);
            }
        }
        
        // Passing a presized array lets toArray fill it directly; the result is empty when nothing
        // passes the filter.
        return configAspectServerList.toArray(new ConfigAspect[configAspectServerList.size()]);
    }
    
    /**
     * Creates the destination Tree for this Assignment
     * @return  the Tree created
     */
    public Tree createDestinationTree()
    {
        return AssignmentTreeManager.getAssignmentTreeHelper().
                createTree(ResourceBundleManager.getString
                    (DomainConstants.NAME_SPACE, "Cluster"),
                    getTemplate().getDomainConfig().getBeanValueArray
                            (WasAspectTypeMap.SERVER_CLUSTER));
    }

    /**
     * Helper routine to convert mappings from the format stored in the Trees
     * @param assTree   a non-null, non-empty AssignmentTree
     * @return  a new Map object
     */
    public static Map<String, Collection<ConfigAspect>>
            getClusterToServerMappings(AssignmentTree assTree)
    {
        // Keyed by cluster name, so two clusters sharing a name leave only the later one's servers
        // in the map.
        Map<String, Collection<ConfigAspect>> mappings = 
                new HashMap<String, Collection<ConfigAspect>>();

        Collection<Tree> clusterTrees = assTree.getDestinationTrees();
        for (Tree clusterTree : clusterTrees)
        {
            ConfigAspect cluster
                    = (ConfigAspect)clusterTree.getKey();
            String clusterName
                    = cluster.getString(WasAspectTypeMap.NAME);

            // The value is the set of server aspects currently selected under that cluster node in
            // the destination tree.
            Collection<ConfigAspect> servers =
                    AssignmentTreeManager.getAssignmentTreeHelper().
                            getSelectedSourceKeys(clusterTree);
            mappings.put(clusterName, servers);
        }

        return mappings;
    }

    @Override
    public void validate() throws ValidateException {
        super.validate();

        // Get all applications to servers mapping - should target the clusters to servers.
        String sep = ":";
        List<String> targettedServerList = new ArrayList<String>();
        ConfigAspect domainConfigAspect = getTemplate().getDomainConfig();
        ConfigAspect[] appConfigAspectArray =
                domainConfigAspect.getBeanValueArray(WasAspectTypeMap.APPLICATION);

        for (ConfigAspect appConfigAspect : appConfigAspectArray) {
            String appName = appConfigAspect.getString(WasAspectTypeMap.NAME);
            ConfigAspect[] targetConfigAspectArray =
                    appConfigAspect.getBeanValueArray(WasAspectTypeMap.TARGET);

            for (ConfigAspect targetConfigAspect : targetConfigAspectArray) {

                String node = targetConfigAspect.getString(WasAspectTypeMap.NODE);
                String server = targetConfigAspect.getString(WasAspectTypeMap.SERVER);
                _log.debug("Applicaiton " + appName + " is currently targetted to node: " + node + " server: " + server);

                targettedServerList.add(node + sep + server);
            }
        }

        // With no application targets, no clustering choice can clash, so the mapping is never
        // built.
        if (targettedServerList.isEmpty()) {
            // No application deployed
            return;
        }

        // Check the clustering
        Map<String, Collection<ConfigAspect>> mappings = getClusterToServerMappings(this);

        Set<String> clusterNames = mappings.keySet();
        for (String clusterName : clusterNames) {
            Collection<ConfigAspect> members = mappings.get(clusterName);
            _log.debug("clustername : " + clusterName);

            // A cluster with no selected servers is skipped.
            if (members != null) {
                for (ConfigAspect server: members) {
                    String currentServer = server.getString(WasAspectTypeMap.NAME);
                    String nodeName = server.getString(WasAspectTypeMap.NODE_NAME);
                    _log.debug("current server: " + currentServer);
                    _log.debug("current node name: " + nodeName);

                    // The first clustered server that matches an existing target ends validation;
                    // the exception is flagged as a warning rather than a plain error.
                    if (targettedServerList.contains(nodeName + sep + currentServer)) {
                        // A clustered server already has applications targeted to it
                        ValidateException ve =
                                new ValidateException(ResourceBundleManager.getString
                                    (DomainConstants.NAME_SPACE, "ServerServerClusterAssignment.existing.server.applications.redeployment.warning"));
                        ve.setWarning(true);
                        throw ve;
                    }
                }
            }
        }
    }
}
