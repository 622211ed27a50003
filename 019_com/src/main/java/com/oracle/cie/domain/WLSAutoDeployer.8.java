package com.oracle.cie.domain;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeHelper;
import com.oracle.cie.domain.targeting.AdminServerTargetingEvaluator;
import com.oracle.cie.domain.targeting.ClusterMemberEvaluator;
import com.oracle.cie.domain.targeting.ConfigGroupsTargetingEvaluator;
import com.oracle.cie.domain.targeting.StoredTargetingEvaluator;
import com.oracle.cie.domain.targeting.TargetingEvaluator;
import com.oracle.cie.domain.targeting.UntargetAdminTargetingEvaluator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.logging.Logger;

/**
 * Deploys WebLogic aspects through the template's assignment trees. The fields ending in Copy are
 * snapshot trees whose destination root, index 0, is read as the source when the live trees are
 * repopulated.
 */
public class WLSAutoDeployer extends AutoDeployer
{
    protected static final Logger s_logger =
        Logger.getLogger(WLSAutoDeployer.class.getName());

    private DomainTemplate _template;

    private boolean _adminServerUndeployed;
    private AssignmentTree _applicationAssignmentCopy;
    private AssignmentTree _appDeploymentAssignmentCopy;
    private AssignmentTree _libAssignmentCopy;
    private AssignmentTree _otherServiceAssignmentCopy;
    private AssignmentTree _deploymentAssignmentCopy;
    private AssignmentTree _jmsSysResAssignmentCopy;
    private AssignmentTree _jdbcSysResAssignmentCopy;
    
    /**
     * Adds each cluster as a destination for every source already selected for its member servers.
     * The clusters come from the SERVER_CLUSTER assignment.
     */
    private void clusterDeployments(ConfigAspect[] clusters)
    {
        AssignmentTree serverCluster =
            _template.getAssignment(WLSAssignmentTreeDefinition.SERVER_CLUSTER);
        AssignmentTree appAssignment =
            _template
                .getAssignment(WLSAssignmentTreeDefinition.APPLICATION_TARGET);
        AssignmentTree appDeploymentAssignment =
            _template
                .getAssignment(WLSAssignmentTreeDefinition.APPDEPLOYMENT_TARGET);
        AssignmentTree libAssignment =
            _template
                .getAssignment(WLSAssignmentTreeDefinition.LIBRARY_TARGET);
        AssignmentTree serviceAssignment =
            _template
                .getAssignment(WLSAssignmentTreeDefinition.OTHER_SERVICE_TARGET);
        AssignmentTree jsrAssignment =
            _template
                .getAssignment
                (WLSAssignmentTreeDefinition.JMS_SYSTEM_RESOURCE_TARGET);
        AssignmentTree deployAssignment =
                _template
                    .getAssignment
                    (WLSAssignmentTreeDefinition.DEPLOYMENTS_TARGET);

        // Dependency checking is switched off only while cluster targets are added, and it is
        // switched back on at the end of this method. Any early return added between here and
        // there must turn it back on too.
        ConfigOptions.setEnableDeploymentDependencyCheck(false);

        // These are held in a HashSet, so no order among the evaluators is kept.
        Collection<TargetingEvaluator> targetingEvaluators =
            new HashSet<>();
        targetingEvaluators.add(new StoredTargetingEvaluator(_template));
        targetingEvaluators.add(new ConfigGroupsTargetingEvaluator(_template));

        for (ConfigAspect cluster : clusters)
        {
            Tree clusterDest = serverCluster.getDestinationTree(cluster);
            Collection<ConfigAspect> servers =
                WLSAssignmentTreeHelper.getInstance()
                    .getSelectedSourceKeys(clusterDest);
            // A cluster with no selected servers yields null and is skipped. An empty collection
            // simply adds nothing.
            if (servers == null)
            {
                continue;
            }
            // A single-element destination array is built once per cluster and shared by all of
            // its servers.
            ConfigAspect[] arr = {cluster};
            for (ConfigAspect server : servers)
            {
                WLSAssignmentTreeHelper.getInstance()
                    .includeDestination(appAssignment, server, arr,
                            targetingEvaluators);
                WLSAssignmentTreeHelper.getInstance()
                    .includeDestination(appDeploymentAssignment, server, arr,
                            targetingEvaluators);
                WLSAssignmentTreeHelper.getInstance()
                    .includeDestination(libAssignment, server, arr,
                            targetingEvaluators);
                WLSAssignmentTreeHelper.getInstance()
                .includeDestination(deployAssignment, server, arr,
                        targetingEvaluators);
                WLSAssignmentTreeHelper.getInstance()
                    .includeDestination(serviceAssignment, server, arr,
                            targetingEvaluators);
                WLSAssignmentTreeHelper.getInstance()
                    .includeDestination(jsrAssignment, server, arr,
                            targetingEvaluators);
            }
        }

        // Changes are accepted only after every server of every cluster has been included.
        appAssignment.acceptChanges();
        appDeploymentAssignment.acceptChanges();
        libAssignment.acceptChanges();
        deployAssignment.acceptChanges();
        jsrAssignment.acceptChanges();
        serviceAssignment.acceptChanges();

        // deploy any subdeployments
        for (ConfigAspect cluster : clusters)
        {
            ConfigAspect[] arr = {cluster};
            Tree root = _appDeploymentAssignmentCopy.getDestinationTree(0);
            deploySubDeploymentsToTarget(Arrays.asList(arr),
               WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(
                   root));

            root = _libAssignmentCopy.getDestinationTree(0);
            deploySubDeploymentsToTarget(Arrays.asList(arr),
                WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(
                    root));
        }
        ConfigOptions.setEnableDeploymentDependencyCheck(true);
    }

    /**
     * Passes null evaluators, which selects the default stored-targeting and config-group
     * evaluators.
     */
    private void populateServersAssignments(ConfigAspect[] servers, 
                                            boolean areAdded)
    {
       populateServersAssignments(servers, areAdded, null);
    }
    
    /**
     * Rebuilds the live assignment trees for the given servers from the snapshot copies held in
     * this deployer. The order matters. Application and app-deployment changes are accepted before
     * libraries. Sub-deployments are deployed only after both are accepted. Top-level deployments
     * and system resources come next, and other services come last.
     */
    private void populateServersAssignments(ConfigAspect[] servers, 
            boolean areAdded, Collection<TargetingEvaluator> targetingEvaluators)
    {
        // populate the trees from the copies
        Tree root;
        AssignmentTree appAssignment =
            _template
                .getAssignment(WLSAssignmentTreeDefinition.APPLICATION_TARGET);
        AssignmentTree appDeploymentAssignment =
            _template
                .getAssignment(WLSAssignmentTreeDefinition.APPDEPLOYMENT_TARGET);
        AssignmentTree libAssignment =
            _template
                .getAssignment(WLSAssignmentTreeDefinition.LIBRARY_TARGET);
        AssignmentTree deployAssignment =
            _template
                .getAssignment(WLSAssignmentTreeDefinition.DEPLOYMENTS_TARGET);

        AssignmentTree jmsSysResAssignment =
            _template
                .getAssignment
                (WLSAssignmentTreeDefinition.JMS_SYSTEM_RESOURCE_TARGET);
        AssignmentTree jdbcSysResAssignment =
            _template
                .getAssignment
                (WLSAssignmentTreeDefinition.JDBC_SYSTEM_RESOURCE_TARGET);

        // When the servers are not newly added, their existing assignments are cleaned up before
        // anything is re-selected from the copies.
        if (!areAdded)
        {
            cleanupAssignments(servers, false, false);
        }

        AutoDeployer.DeployToDestinationsTreeVisitor v =
            new AutoDeployer.DeployToDestinationsTreeVisitor(this,
                WLSAspectTypeMap.SERVER, servers);
        // A null collection means the default pair of evaluators, stored targeting and config
        // groups. A non-null collection replaces the visitor's evaluators outright.
        if (targetingEvaluators == null)
        {
            v.addTargetingEvaluator(new StoredTargetingEvaluator(_template));
            v.addTargetingEvaluator(new ConfigGroupsTargetingEvaluator(_template));
        }
        else
        {
            v.setTargetingEvaluators(targetingEvaluators);
        }
        // Each copy's root, destination tree 0, is walked by the same visitor, retargeted at the
        // matching live tree.
        root = _applicationAssignmentCopy.getDestinationTree(0);
        v.setAssignmentTree(appAssignment);
        root.accept(v, null);
        root = _appDeploymentAssignmentCopy.getDestinationTree(0);
        v.setAssignmentTree(appDeploymentAssignment);
        root.accept(v, null);
        appAssignment.acceptChanges();
        appDeploymentAssignment.acceptChanges();
        root = _libAssignmentCopy.getDestinationTree(0);
        v.setAssignmentTree(libAssignment);
        root.accept(v, null);
        libAssignment.acceptChanges();

        // deploy any application deployments
        root = _appDeploymentAssignmentCopy.getDestinationTree(0);
        deploySubDeploymentsToTarget(Arrays.asList(servers),
            WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(
              root));
            
        // deploy any library deployments
        root = _libAssignmentCopy.getDestinationTree(0);
        deploySubDeploymentsToTarget(Arrays.asList(servers),
            WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(
                root));

        // deploy the toplevel sub-deployments
        root = _deploymentAssignmentCopy.getDestinationTree(0);
        v.setAssignmentTree(deployAssignment);
        root.accept(v, null);
        deployAssignment.acceptChanges();
        
        root = _jmsSysResAssignmentCopy.getDestinationTree(0);
        v.setAssignmentTree(jmsSysResAssignment);
        root.accept(v, null);
        jmsSysResAssignment.acceptChanges();
        root = _jdbcSysResAssignmentCopy.getDestinationTree(0);
        v.setAssignmentTree(jdbcSysResAssignment);
        root.accept(v, null);
        jdbcSysResAssignment.acceptChanges();

        // Service targets are rebuilt entirely from the copy. The live tree is cleared first and
        // then fetched again, so the reference must be taken after the clear and not reused from
        // before it.
        _template.clearAssignment(
            WLSAssignmentTreeDefinition.OTHER_SERVICE_TARGET);
        AssignmentTree svcAssignment =
            _template
                .getAssignment(WLSAssignmentTreeDefinition.OTHER_SERVICE_TARGET);
        root = _otherServiceAssignmentCopy.getDestinationTree(0);
        v.setAssignmentTree(svcAssignment);
        root.accept(v, null);
        svcAssignment.acceptChanges();
    }

    /**
     * Removes the admin server from every deployment tree. The visitor runs in unselect mode, and
     * the only evaluator is UntargetAdminTargetingEvaluator. With no admin server, this logs and
     * changes nothing.
     */
    private void undeployDeploymentsFromAdminServer()
    {
        ConfigAspect adminServer = _template.getAdminServer();
        if (adminServer == null)
        {
            s_logger.fine("No admin server from which to undeploy");
            return;
        }

        AssignmentTree appAssignment =
            _template
                .getAssignment(WLSAssignmentTreeDefinition.APPLICATION_TARGET);
        AssignmentTree appDeploymentAssignment =
            _template
                .getAssignment(WLSAssignmentTreeDefinition.APPDEPLOYMENT_TARGET);
        AssignmentTree libAssignment =
            _template
                .getAssignment(WLSAssignmentTreeDefinition.LIBRARY_TARGET);
        AssignmentTree subDeploymentAssignment =
            _template
                .getAssignment(WLSAssignmentTreeDefinition.SUB_DEPLOYMENT_TARGET);
        AssignmentTree deployAssignment =
            _template
                .getAssignment(WLSAssignmentTreeDefinition.DEPLOYMENTS_TARGET);
        AssignmentTree svcAssignment =
            _template
                .getAssignment(WLSAssignmentTreeDefinition.OTHER_SERVICE_TARGET);
        AssignmentTree jmsServerAssignment =
            _template
                .getAssignment(WLSAssignmentTreeDefinition.JMSSERVER_TARGET);
        AssignmentTree jsrServerAssignment =
            _template
                .getAssignment
                (WLSAssignmentTreeDefinition.JMS_SYSTEM_RESOURCE_TARGET);

        Tree root;
        AutoDeployer.DeployToDestinationsTreeVisitor v =
            new AutoDeployer.DeployToDestinationsTreeVisitor(this,
                WLSAspectTypeMap.SERVER, new ConfigAspect[] {adminServer});

        Collection<TargetingEvaluator> targetingEvaluators =
            new HashSet<>();
        targetingEvaluators.add(new UntargetAdminTargetingEvaluator(_template));
        v.setTargetingEvaluators(targetingEvaluators);

        // first, cleanup the assignment trees
        v.setSelectionMode(false);
        root = appAssignment.getDestinationTree(0);
        v.setAssignmentTree(appAssignment);
        root.accept(v, null);
        appAssignment.acceptChanges();

        root = appDeploymentAssignment.getDestinationTree(0);
        v.setAssignmentTree(appDeploymentAssignment);
        root.accept(v, null);
        appDeploymentAssignment.acceptChanges();

        root = libAssignment.getDestinationTree(0);
        v.setAssignmentTree(libAssignment);
        root.accept(v, null);
        libAssignment.acceptChanges();

        root = subDeploymentAssignment.getDestinationTree(0);
        v.setAssignmentTree(subDeploymentAssignment);
        root.accept(v, null);
        subDeploymentAssignment.acceptChanges();

        root = deployAssignment.getDestinationTree(0);
        v.setAssignmentTree(deployAssignment);
        root.accept(v, null);
        deployAssignment.acceptChanges();

        root = jsrServerAssignment.getDestinationTree(0);
        v.setAssignmentTree(jsrServerAssignment);
        root.accept(v, null);
        jsrServerAssignment.acceptChanges();
        
        root = jmsServerAssignment.getDestinationTree(0);
        v.setAssignmentTree(jmsServerAssignment);
        root.accept(v, null);
        jmsServerAssignment.acceptChanges();

        // use mirror image OtherService that has all services
        root = _otherServiceAssignmentCopy.getDestinationTree(0);
        v.setAssignmentTree(svcAssignment);
        root.accept(v, null);
        svcAssignment.acceptChanges();

        // This runs after all unselect passes are accepted, so the admin-server config-group
        // deployments it makes are not undone by them.
        WLSConfigGroupsDeployer.getInstance().deployAdminServerGroups(_template);

        // clear any cached assignment trees
        _template.clearAssignments();

        // This is set only when an admin server existed and the full pass completed.
        _adminServerUndeployed = true;
    }

    /**
     * Targets whatever the config-group and admin-server evaluators allow onto the admin server
     * alone. areAdded is true, so nothing is cleaned up first. With no admin server, this logs and
     * returns.
     */
    private void deployUntargetedDeploymentsToAdminServer()
    {
        ConfigAspect[] servers = new ConfigAspect[1];
        servers[0] = _template.getAdminServer();
        if (servers[0] == null)
        {
            s_logger.fine("No admin server to deploy to");
            return;
        }

        Collection<TargetingEvaluator> targetingEvaluators =
                new HashSet<>();
        targetingEvaluators.add(new ConfigGroupsTargetingEvaluator(_template));
        targetingEvaluators.add(new AdminServerTargetingEvaluator(_template));
        populateServersAssignments(servers, true, targetingEvaluators);
    }

    // removes the given servers from the deployment assignments
    private void clearServersAssignments(ConfigAspect[] servers)
    {

        AssignmentTree appAssignment =
                _template
                        .getAssignment(WLSAssignmentTreeDefinition.APPLICATION_TARGET);
        AssignmentTree appDeploymentAssignment =
                _template
                        .getAssignment(WLSAssignmentTreeDefinition.APPDEPLOYMENT_TARGET);
        AssignmentTree libAssignment =
                _template
                        .getAssignment(WLSAssignmentTreeDefinition.LIBRARY_TARGET);
        AssignmentTree subDeploymentAssignment =
                _template
                        .getAssignment(WLSAssignmentTreeDefinition.SUB_DEPLOYMENT_TARGET);
        AssignmentTree deployAssignment =
                _template
                        .getAssignment(WLSAssignmentTreeDefinition.DEPLOYMENTS_TARGET);
        AssignmentTree svcAssignment =
                _template
                        .getAssignment(WLSAssignmentTreeDefinition.OTHER_SERVICE_TARGET);
        AssignmentTree jmsServerAssignment =
                _template
                        .getAssignment(WLSAssignmentTreeDefinition.JMSSERVER_TARGET);
        AssignmentTree jsrServerAssignment =
                _template
                        .getAssignment
                                (WLSAssignmentTreeDefinition.JMS_SYSTEM_RESOURCE_TARGET);

        // A server with no destination tree in a given assignment is skipped for that tree.
        Tree root;
        // Go through each tree and unselect any servers found in tree
        for (ConfigAspect server : servers)
        {
            root = appAssignment.getDestinationTree(server);
            if (root != null) {
                appAssignment.unselectAll(root);
            }
            root = appDeploymentAssignment.getDestinationTree(server);
            if (root != null)
                appDeploymentAssignment.unselectAll(root);

            root = libAssignment.getDestinationTree(server);
            if (root != null)
                libAssignment.unselectAll(root);

            root = subDeploymentAssignment.getDestinationTree(server);
            if (root != null)
                subDeploymentAssignment.unselectAll(root);

            root = deployAssignment.getDestinationTree(server);
            if (root != null)
                deployAssignment.unselectAll(root);

            root = svcAssignment.getDestinationTree(server);
            if (root != null)
                svcAssignment.unselectAll(root);

            root = jmsServerAssignment.getDestinationTree(server);
            if (root != null)
                jmsServerAssignment.unselectAll(root);

            root = jsrServerAssignment.getDestinationTree(server);
            if (root != null)
                jsrServerAssignment.unselectAll(root);

        }
        // All trees are accepted once, after every server has been unselected.
        appAssignment.acceptChanges();
        appDeploymentAssignment.acceptChanges();
        libAssignment.acceptChanges();
        subDeploymentAssignment.acceptChanges();
        deployAssignment.acceptChanges();
        jmsServerAssignment.acceptChanges();
        jsrServerAssignment.acceptChanges();
        svcAssignment.acceptChanges();
    }

    // distributes the deployments based on a multiple server and cluster target structure
    private boolean distributedDeployments()
    {
        // Distributes deployments over managed servers and clusters, and returns whether any
        // server is clustered. For example, 1 server and 0 clusters returns false at once, and no
        // SAF agent or assignment is touched. With 2 servers and 0 clusters, the full pass runs,
        // and the method still returns false if no server is clustered.
        ConfigAspect domainConfig = _template.getDomainConfig();
        // a single server without clusters needs no distribution
        boolean anyClusteredServers;
        if  ((domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.SERVER) 
                            == 1) && 
            (domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.CLUSTER) 
                == 0))
        {
             return false;
        }
        else
        {
             anyClusteredServers = WLSAssignmentTreeHelper.getInstance()
                                     .anyClusteredServers(_template);
        }

        // The result is used only on the non-clustered paths, where the SAF agent copies are
        // restored. The clustered path distributes SAF agents per cluster instead.
        boolean needAddSAF = clearClonedSAFAgents();

        ConfigAspect[] clusters = domainConfig
                .getBeanValueArray(WLSAspectTypeMap.CLUSTER);
        ConfigAspect[] managedServers = _template.getManagedServers();

        // Managed-server assignments are cleared with an enabling visitor before they are
        // repopulated below.
        cleanupAssignments(managedServers, false, false,
             new AutoDeployer.EnableAssignmentTreeVisitor(this));

        // generate list of targeting evaluators
        Collection<TargetingEvaluator> targetingEvaluators =
                new ArrayList<>();
        targetingEvaluators.add(new ClusterMemberEvaluator(_template));
        
        if (clusters == null || clusters.length == 0 || anyClusteredServers == false)
        {
            targetingEvaluators.add(new StoredTargetingEvaluator(_template));
            targetingEvaluators.add(new ConfigGroupsTargetingEvaluator(_template));
        }

        // for managed servers, use all servers in domain
        populateServersAssignments(managedServers, true, targetingEvaluators);
        
        if (clusters == null || clusters.length == 0) {
            // only non-cluster, use standard assignments
            restoreSAFAgentCopies(needAddSAF);
            clearAssignmentsForClustering();
        }
        else
        {
            if (anyClusteredServers)
            {
                // clear previous assignments to the clusters, then use cluster aware deploy
                cleanupAssignments(clusters, false, false);

                clusterDeployments(clusters);

                for (ConfigAspect cluster : clusters)
                {
                    distributeSAFAgents(cluster);
                }
            }
            else
            {
                // if not in cluster, use standard assignments
                cleanupAssignments(clusters, true, true);

                restoreSAFAgentCopies(needAddSAF);
            }
        }
        return anyClusteredServers;
    }

    // this is exposed to allow deployment of application to targets
    // that are not from the configured model
    public static void deployApplicationExtensionsToTargets(
            DomainTemplate template, Collection<ConfigAspect> targets,
            Collection<ConfigAspect> extApps,
            Collection<ConfigAspect> extAppDeployments,
            Collection<ConfigAspect> extLibraries)
    {
       // A null evaluator collection is passed through unchanged to deployAspectsToTargets.
       deployApplicationExtensionsToTargets(template, targets, extApps,
            extAppDeployments, extLibraries, null);
    }
    
    /**
     * Applications, app deployments and libraries go to the same targets, each into its own
     * assignment tree, with the same evaluators.
     */
    public static void deployApplicationExtensionsToTargets(
            DomainTemplate template, Collection<ConfigAspect> targets,
            Collection<ConfigAspect> extApps,
            Collection<ConfigAspect> extAppDeployments,
            Collection<ConfigAspect> extLibraries,
            Collection<TargetingEvaluator> evaluators)
    {
        deployAspectsToTargets(template, targets, extApps,
                WLSAssignmentTreeDefinition.APPLICATION_TARGET, evaluators);
        deployAspectsToTargets(template, targets, extAppDeployments,
                WLSAssignmentTreeDefinition.APPDEPLOYMENT_TARGET, evaluators);
        deployAspectsToTargets(template, targets, extLibraries,
                WLSAssignmentTreeDefinition.LIBRARY_TARGET, evaluators);
    }

    private void deployServiceExtensionsToTargets(
            Collection<ConfigAspect> targets,
            Collection<ConfigAspect> extSvcs)
    {
        // A null evaluator collection is passed through to deployAspectsToTargets.
        deployServiceExtensionsToTargets(targets, extSvcs, null);
    }

    private void deployServiceExtensionsToTargets(
            Collection<ConfigAspect> targets, 
            Collection<ConfigAspect> extSvcs,
            Collection<TargetingEvaluator> evaluators)
    {
        deployAspectsToTargets(_template, targets, extSvcs,
                WLSAssignmentTreeDefinition.OTHER_SERVICE_TARGET, evaluators);
    }

    /**
     * Wraps the one server in a list and passes null evaluators.
     */
    private void deployJMSServersToServer(ConfigAspect server,
            Collection<ConfigAspect> jmsservers)
    {
        Collection<ConfigAspect> targets = new ArrayList<ConfigAspect>();
        targets.add(server);
        deployJMSServersToServers(targets, jmsservers, null);
    }

    private void deployJMSServersToServers(Collection<ConfigAspect> servers,
            Collection<ConfigAspect> jmsservers,
            Collection<TargetingEvaluator> evaluators)
    {
        // targets include the migratable targets of the servers
        deployAspectsToTargets(_template, WLSJmsHelper
                .populateMigratableTargetCollection(_template, servers),
                jmsservers, WLSAssignmentTreeDefinition.JMSSERVER_TARGET, evaluators);
    }

    /**
     * Wraps the one server in a list and passes null evaluators.
     */
    private void deploySAFAgentsToServer(ConfigAspect server,
                                                Collection<ConfigAspect> SAFAgents)
    {
        Collection<ConfigAspect> targets = new ArrayList<ConfigAspect>();
        targets.add(server);
        deploySAFAgentsToServers(targets, SAFAgents, null);
    }

    private void deploySAFAgentsToServers(Collection<ConfigAspect> servers,
                                                 Collection<ConfigAspect> SAFAgents,
                                                 Collection<TargetingEvaluator> evaluators)
    {
        // targets include the migratable targets of the servers
        deployAspectsToTargets(_template, WLSJmsHelper
                .populateMigratableTargetCollection(_template, servers),
                SAFAgents, WLSAssignmentTreeDefinition.SAF_AGENT_TARGET, evaluators);
    }

    /**
     * Wraps the one server in a list and passes null evaluators.
     */
    private void deployJmsStoresToServer(ConfigAspect server,
            Collection<ConfigAspect> jmsStores, boolean isJdbcStore)
    {
        Collection<ConfigAspect> targets = new ArrayList<ConfigAspect>();
        targets.add(server);
        deployJmsStoresToServers(targets, jmsStores, isJdbcStore, null);
    }

    private void deployJmsStoresToServers(Collection<ConfigAspect> servers,
            Collection<ConfigAspect> jmsStores, boolean isJdbcStore,
            Collection<TargetingEvaluator> evaluators)
    {
        // targets include the migratable targets of the servers
        if (isJdbcStore)
        {
            deployAspectsToTargets(_template, WLSJmsHelper
                    .populateMigratableTargetCollection(_template, servers),
                    jmsStores, WLSAssignmentTreeDefinition.JDBC_STORE_TARGET, evaluators);
        }
        else
        {
            deployAspectsToTargets(_template, WLSJmsHelper
                    .populateMigratableTargetCollection(_template, servers),
                    jmsStores, WLSAssignmentTreeDefinition.FILE_STORE_TARGET, evaluators);
        }
    }

    private void deployJmsSystemResourceToTarget(Collection<ConfigAspect> targets,
            Collection<ConfigAspect> jmsSysRes)
    {
        deployJmsSystemResourceToTarget(targets, jmsSysRes, null);
    }

    private void deployJmsSystemResourceToTarget(Collection<ConfigAspect> targets,
            Collection<ConfigAspect> jmsSysRes,
            Collection<TargetingEvaluator> evaluators)
    {
        // The template's JMS system resource assignment is cleared before the resources are
        // deployed, so the deployment starts from a fresh tree.
        _template
                .clearAssignment(WLSAssignmentTreeDefinition.JMS_SYSTEM_RESOURCE_TARGET);
        deployAspectsToTargets(_template, targets, jmsSysRes,
                WLSAssignmentTreeDefinition.JMS_SYSTEM_RESOURCE_TARGET, evaluators);
    }

    private void deployJdbcSystemResourceToTarget(Collection<ConfigAspect> targets,
            Collection<ConfigAspect> jdbcSysRes)
    {
        deployJdbcSystemResourceToTarget(targets, jdbcSysRes, null);
    }

    private void deployJdbcSystemResourceToTarget(Collection<ConfigAspect> targets,
            Collection<ConfigAspect> jdbcSysRes,
            Collection<TargetingEvaluator> evaluators)
    {
        // The template's JDBC system resource assignment is cleared before the resources are
        // deployed, so the deployment starts from a fresh tree.
        _template
           .clearAssignment(WLSAssignmentTreeDefinition.JDBC_SYSTEM_RESOURCE_TARGET);
        deployAspectsToTargets(_template, targets, jdbcSysRes,
                WLSAssignmentTreeDefinition.JDBC_SYSTEM_RESOURCE_TARGET, evaluators);
    }
}
