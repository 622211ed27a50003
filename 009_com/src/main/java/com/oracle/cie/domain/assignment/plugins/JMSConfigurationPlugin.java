/*
 * Tracks JMS targeting changes and server-to-cluster changes for the assignment service, and hands
 * them to the domain template's JMS deployer once a commit completes. register subscribes to edge
 * events: pending and committed ones for JMS system resource targets and server-to-cluster edges,
 * and committed ones only for JMS server targets. Pending edge events snapshot each affected
 * server's cluster value into a shared map. Committed events, domain reinitialization and cluster
 * additions set two flags instead. committed() reads the flags and map to choose one deployer
 * call, then resetState clears them; rolledback only clears them. Committed JMS server edges also
 * extend the server's JDBC store data source to the same target.
 */
package com.oracle.cie.domain.assignment.plugins;

import com.oracle.cie.domain.AbstractTemplate;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSConfigSession;
import com.oracle.cie.domain.WLSConfigSessionFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentService;
import com.oracle.cie.domain.assignment.AssignmentServiceException;
import com.oracle.cie.domain.assignment.ExternalAssignmentEvent;
import com.oracle.cie.domain.assignment.TargetingTypes;
import com.oracle.cie.domain.assignment.impl.AssignmentServiceEvent;
import com.oracle.cie.domain.assignment.impl.AssignmentServiceInternal;
import com.oracle.cie.domain.assignment.impl.Edge;
import com.oracle.cie.domain.assignment.impl.EdgeEvent;
import com.oracle.cie.domain.assignment.impl.EdgeTypeKey;
import com.oracle.cie.domain.assignment.impl.Vertex;
import com.oracle.cie.domain.assignment.impl.VertexEvent;
import com.oracle.cie.domain.jms.JMSDeployer;
import com.oracle.cie.domain.operation.HTableEditOperation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class JMSConfigurationPlugin extends AbstractBasePlugin {
    protected static Logger log = Logger.getLogger(JMSConfigurationPlugin.class.getName());
    
    /**
     * Set by committed JMS system resource edges, by a reinitialized domain that has any JMS
     * system resource, or by a cluster addition while resources hold pending cluster assignments;
     * committed() acts on it only when _clusteringChanged is false.
     */
    private boolean _jmsResourcesTargetUpdated = false;
    /**
     * Set by committed server-to-cluster edges, or at reinitialization when JMS resources have
     * pending assigned or unassigned cluster edges; in committed() it takes precedence over
     * _jmsResourcesTargetUpdated.
     */
    private boolean _clusteringChanged = false;
    /**
     * Maps a server aspect to the cluster value read from that server when it was first recorded
     * in the current transaction; it is passed to the deployer at commit or vertex removal and
     * emptied by resetState.
     */
    private Map<ConfigAspect, String> _serverClusterAssignments = new HashMap<ConfigAspect, String>();

    @Override
    public void register(AssignmentServiceInternal service, String arg) throws AssignmentServiceException {
        super.register(service, arg);
        //register listeners for "real time changes" to pending/effective graph
        TargetingTypes tt = _service.getTargetingTypes();
        // One pending and one committed listener per destination type that a JMS system resource
        // may target, so both stages of a targeting change reach processCommonEdgeEvent.
        for (String dest : tt.getDestinationTypes(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE, WLSAspectTypeMap.TARGETS)) {
            service.addEdgeListener(this, new EdgeTypeKey(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE, dest));
            service.addCommittedEdgeListener(this, new EdgeTypeKey(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE, dest));
        }
        service.addEdgeListener(this, new EdgeTypeKey(WLSAspectTypeMap.SERVER, WLSAspectTypeMap.CLUSTER));
        service.addCommittedEdgeListener(this, new EdgeTypeKey(WLSAspectTypeMap.SERVER, WLSAspectTypeMap.CLUSTER));
        //this ..is about JMS / JDBC disk store setup ...
        for (String dest : tt.getDestinationTypes(WLSAspectTypeMap.JMS_SERVER, WLSAspectTypeMap.TARGETS)) {
            service.addCommittedEdgeListener(this, new EdgeTypeKey(WLSAspectTypeMap.JMS_SERVER, dest));
        }
    }

    @Override
    public void domainInitialized(AssignmentServiceEvent assignmentServiceEvent) { // initialize the plugin with the existing Domain Model data.
        log.fine("Processing domain loading...");
        // getJMSDeployer yields null when the session template is not a DomainTemplate, so loading
        // is then a no-op.
        JMSDeployer jmsDeployer = getJMSDeployer();
        if (jmsDeployer != null) {
            jmsDeployer.updateResourceCache();
        }
    }

    @Override
    public void domainReinitialized(AssignmentServiceEvent assignmentServiceEvent) { // initialize the plugin with the existing Domain Model data.
        log.fine("Processing template addition...");

        JMSDeployer jmsDeployer = getJMSDeployer();
        if (jmsDeployer != null) {
            //assign every extension source to every extension target
            JMSDeployer.ExtensionAspectHolder ah = jmsDeployer.getExtensionAspectHolder();
            if (ah != null && ah.hasAssignments()) {
                for (ConfigAspect source : ah.getExtSources()) {
                    for (ConfigAspect dest : ah.getExtTargets()) {
                        _service.assign(source, dest, getName(), true);
                        log.fine(getName() + ":  assign " + source.getString(WLSAspectTypeMap.NAME)+"->" + dest.getString(WLSAspectTypeMap.NAME));
                    }
                }
            }
        }

        // Pending cluster edges are examined only when both clusters and JMS system resources
        // exist, which avoids the per-resource queries otherwise.
        if (hasClusters() && hasJMSSystemResources()) {
            log.fine("Clusters exist after domain re-initialized: Processing ");

            if (areJMSResourcesUpdated(WLSAspectTypeMap.CLUSTER, AssignmentService.EdgeState.ASSIGNED,
                                       AssignmentService.ModelState.PENDING_ONLY)) {
                log.fine("Assigned Edge exist for cluster: Setting the flag to do post commit processing.");

                _clusteringChanged = true;
            }
            // The unassigned-edge query runs only if the assigned-edge query did not already set
            // the flag, because either result leads to the same commit handling.
            if (!_clusteringChanged &&
                areJMSResourcesUpdated(WLSAspectTypeMap.CLUSTER, AssignmentService.EdgeState.UNASSIGNED,
                                       AssignmentService.ModelState.PENDING_ONLY)) {

                log.fine("UnAssigned Edge exist for cluster: Setting the flag to do post commit processing.");
                _clusteringChanged = true;
            }
        }
        // Any JMS system resource present at reinitialization marks targets updated. committed()
        // will therefore call the deployer unless the deployer is null.
        if (hasJMSSystemResources()) {
            _jmsResourcesTargetUpdated = true;
        }
    }

    @Override
    public boolean domainUpdated(AssignmentServiceEvent assignmentServiceEvent, HTableEditOperation operation,
                                 List<ConfigAspect[]> added, Map<ConfigAspect[], ConfigAspect[]> cloned,
                                 List<ConfigAspect[]> removed) { // the domain model has been updated with the additional data ..
        log.fine("Processing domain update addition...");
        // Only additions of cluster aspects with a non-empty added list are considered. The method
        // returns false on every path.
        if (operation.getTypeName().equals(WLSAspectTypeMap.CLUSTER) && added != null && !added.isEmpty()) {
            if (areJMSResourcesUpdated(operation.getTypeName(), AssignmentService.EdgeState.ASSIGNED,
                                       AssignmentService.ModelState.PENDING_ONLY)) {
                log.fine("Pending assignment changes for JMS System Resource: Setting the flag to do post commit processing.");
                _jmsResourcesTargetUpdated = true;
            }
        }
        return false;
    }

    /**
     * Returns true at the first JMS system resource that has at least one destination of
     * destinationType in the given edge and model state. An AssignmentServiceException is logged
     * at FINER and treated as no update.
     */
    private boolean areJMSResourcesUpdated(String destinationType, AssignmentService.EdgeState edgeState,
                                           AssignmentService.ModelState modelState) {
        try {
            ConfigAspect[] jmsAspects = _service.getConfigAspectsForType(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
            for (ConfigAspect jmsResource : jmsAspects) {
                ConfigAspect[] clusters =
                    _service.getDestinationsForSource(jmsResource, destinationType, edgeState, modelState);
                if (clusters.length > 0) {
                    return true;
                }
            }
        } catch (AssignmentServiceException e) {
            log.log(Level.FINER, "JMSResources Not updated", e);
        }
        return false;
    }

    @Override
    public void externalAssignmentEventReceived(ExternalAssignmentEvent event) {
        log.fine("Processing external event...");
    }

    @Override
    public void edgeAdded(EdgeEvent edgeEvent) { // an edge has been added, which is either: inter type, intra type
        // new edge added. This could be type A --> type A (intra type) or type A --> type B (inter type).
        log.fine("Processing edge addition... " + edgeEvent);
        // Shared bookkeeping runs for both pending and committed events before the committed-only
        // JMS server handling.
        processCommonEdgeEvent(edgeEvent);
        //only for committed edges: cover JMS server targets with their JDBC store data source
        if ((edgeEvent.isCommited())) {
            for (Edge edge : edgeEvent.getEdges()) {
                String sourceName = edge.getSource().getConfigAspect().getTypeName();
                    if (sourceName.equals(WLSAspectTypeMap.JMS_SERVER)){
                    ConfigAspect jmsServer = edge.getSource().getConfigAspect();
                    ConfigAspect target = edge.getDestination().getConfigAspect();
                    addJMSDSStoreTarget(jmsServer,target);
                }
            }
        }
    }

    @Override
    public void edgeRemoved(EdgeEvent edgeEvent) { // an edge has been removed, which is either: inter type, intra type
        log.fine("Processing edge removal... " + edgeEvent);
        processCommonEdgeEvent(edgeEvent);
    }


    @Override
    public boolean committed(AssignmentServiceEvent event) {
        log.fine("Processing commit... " + event);
        boolean needsResync = false;
        JMSDeployer deployer = getJMSDeployer();
        if (deployer != null) {
            // If both flags are set, only clusteringChanged is called. Resource copies are saved
            // before jmsSystemResourceChanged is told about the change.
            if (_clusteringChanged) {
                deployer.clusteringChanged(_serverClusterAssignments);
                needsResync = true;
            } else if (_jmsResourcesTargetUpdated) {
                deployer.saveResourceJMSObjectCopies();
                deployer.jmsSystemResourceChanged(_serverClusterAssignments);
                needsResync = true;
            }
        }
        // State is reset even when no deployer exists, so flags and server snapshots never carry
        // into the next transaction; the return value is true only when the deployer was called.
        resetState();
        return needsResync;
    }

    @Override
    public boolean rolledback(AssignmentServiceEvent event) {
        log.fine("Processing rollback... " + event);
        // A rollback discards the recorded flags and server snapshots without notifying the
        // deployer.
        resetState();
        return false;
    }

    @Override
    public void vertexRenamed(VertexEvent vertexEvent, String oldName,
                              String newName) {
        log.fine("Processing vertex renamed... " + vertexEvent);

        for (Vertex v : vertexEvent.getVertexes()) {
            JMSDeployer deployer = getJMSDeployer();
        }
    }

    @Override
    public void vertexRemoved(VertexEvent vertexEvent) {
        log.fine("Processing vertex removed... " + vertexEvent);
        // The deployer is looked up once for the whole event. A null deployer skips both branches
        // for every vertex.
        JMSDeployer deployer = getJMSDeployer();
        for (Vertex v : vertexEvent.getVertexes()) {
            if (v.getVertexType().getType().equals(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE) && deployer != null) {
                // A removed JMS system resource has its saved object copies dropped from the
                // deployer.
                deployer.removeJMSResourceCopies(v.getConfigAspect());
            }
            if (v.getVertexType().getType().equals(WLSAspectTypeMap.SERVER) && deployer != null) {
                // clusteringChanged is called once per removed server vertex, each time with the
                // current snapshot map.
                deployer.clusteringChanged(_serverClusterAssignments);
            }
        }
    }

    private JMSDeployer getJMSDeployer() {
        // The cast assumes the factory's current session is a WLSConfigSession; the template comes
        // from that session on each call rather than being cached.
        AbstractTemplate template =
            ((WLSConfigSession)WLSConfigSessionFactory.getInstance().getSession()).getConfigTemplate();
        JMSDeployer deployer = template instanceof DomainTemplate ? ((DomainTemplate)template).getJMSDeployer() : null;
        return deployer;
    }

    private void resetState() {
        _jmsResourcesTargetUpdated = false;
        _clusteringChanged = false;
        _serverClusterAssignments.clear();
    }

    private boolean hasJMSSystemResources() {
        return _service.getConfigAspectsForType(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE).length > 0;
    }

    private boolean hasClusters() {
        return _service.getConfigAspectsForType(WLSAspectTypeMap.CLUSTER).length > 0;
    }

    /**
     * JMS system resource edges snapshot the servers of the resource when pending, and set the
     * resource flag when committed. Server-to-cluster edges snapshot the server when pending, and
     * set the clustering flag when committed. All other edges are ignored.
     */
    private void processCommonEdgeEvent(EdgeEvent edgeEvent) {
        for (Edge edge : edgeEvent.getEdges()) {
            String sourceName = edge.getSource().getConfigAspect().getTypeName();
            if (sourceName.equals(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE)) {
                if (!edgeEvent.isCommited()) {
                    log.fine("Processing pending assignment changes for JMS System Resource " + edgeEvent);
                    //get server configured for the JMS resource
                    addServerMappingForJMSResource(edge.getSource().getConfigAspect());
                } else {
                    log.fine("Recieved committed assignment changes for JMS System Resource: " + edgeEvent +
                             "Setting the flag to do post commit processing.");
                    _jmsResourcesTargetUpdated = true;
                }
            } else {
                if (isServerClusterEdge(edge)) {
                    if (!edgeEvent.isCommited()) {
                        addServerMapping(edge.getSource().getConfigAspect());
                    } else {
                        _clusteringChanged = true;
                    }
                }
            }
        }
    }

    private boolean isServerClusterEdge(Edge edge) {
        return edge.getSource().getConfigAspect().getTypeName().equals(WLSAspectTypeMap.SERVER) &&
               edge.getDestination().getConfigAspect().getTypeName().equals(WLSAspectTypeMap.CLUSTER);
    }

    /**
     * Gathers servers from the committed model: those the resource targets directly plus every
     * member of each cluster it targets. An exception is logged as a warning and keeps any servers
     * already added.
     */
    private void addServerMappingForJMSResource(ConfigAspect jmsResource) {
        try {
            //servers targeted directly or through a cluster in the committed model
            for (ConfigAspect server : _service.getDestinationsForSource(jmsResource, WLSAspectTypeMap.SERVER,
                                                                         AssignmentService.EdgeState.ASSIGNED,
                                                                         AssignmentService.ModelState.COMMITTED_ONLY)) {
                addServerMapping(server);
            }
            for (ConfigAspect cluster : _service.getDestinationsForSource(jmsResource, WLSAspectTypeMap.CLUSTER,
                                                                          AssignmentService.EdgeState.ASSIGNED,
                                                                          AssignmentService.ModelState.COMMITTED_ONLY)) {
                for (ConfigAspect server : _service.getSourcesForDestination(cluster, WLSAspectTypeMap.SERVER,
                                                                             AssignmentService.EdgeState.ASSIGNED,
                                                                             AssignmentService.ModelState.COMMITTED_ONLY)) {
                    addServerMapping(server);
                }
            }

        } catch (AssignmentServiceException e) {
            log.log(Level.WARNING, "Couldn't get the servers", e);
        }

    }

    private void addServerMapping(ConfigAspect server) {
        // The first value recorded for a server wins. Later pending events in the same transaction
        // cannot overwrite the cluster value read at the first one.
        if (!_serverClusterAssignments.containsKey(server)) {
            _serverClusterAssignments.put(server, server.getString(WLSAspectTypeMap.CLUSTER));
        }
    }

    private void addJMSDSStoreTarget(ConfigAspect jmsServer,
                                     ConfigAspect target) {
        try {
            // A null result means the JMS server has no JDBC store with a data source, so nothing
            // is assigned.
            ConfigAspect pool = getJDBCDataSource(jmsServer);
            //found data source
            if (pool != null) {
                //Assign data source to the same target, but only if necessary
                coverDeploymentTarget(target, pool);
            }
        } catch (AssignmentServiceException e) {
            // Failures are logged at FINE and swallowed, so edgeAdded goes on with the remaining
            // edges of the event.
            log.log(Level.FINE, "Unexpected exception adjusting JMS DS store targetting", e);
        }
    }

    /**
     * Return the data source that this JMS Server references.
     * @param jmsserver ConfigAspect representing JMSServer type
     * @return ConfigAspect representing JDBCDataSource type if this JMS
     * Server is using a JDBC Store.  Null if that is not the case.
     * @throws AssignmentServiceException should something go bad reading
     * the domain model
     */
    private ConfigAspect getJDBCDataSource(ConfigAspect jmsserver) throws AssignmentServiceException {
        // Both lookups use the effective model. A JMS server with two stores, for example, is
        // resolved through jmsStores[0] only.
        ConfigAspect[] jmsStores =
            _service.getDestinationsForSource(jmsserver, WLSAspectTypeMap.JMS_JDBCSTORE, AssignmentService.EdgeState.ASSIGNED,
                                              AssignmentService.ModelState.EFFECTIVE);
        // Null and empty results are handled alike: either one ends in a null return.
        if (jmsStores != null && jmsStores.length != 0) {
            // only deal with the first store
            ConfigAspect jmsStore = jmsStores[0];

            ConfigAspect[] dataSources =
                _service.getDestinationsForSource(jmsStore, WLSAspectTypeMap.JDBC_RESOURCE_DATASOURCE,
                                                  AssignmentService.EdgeState.ASSIGNED,
                                                  AssignmentService.ModelState.EFFECTIVE);
            if (dataSources != null && dataSources.length != 0) {
                // only deal with the first data source
                return dataSources[0];
            }
        }
        return null;
    }


    /**
     * Assign a deployment target of the JMS Server to the given data source
     * only if there isn't one already.
     * @param target ConfigAspect
     * @param dataSource ConfigAspect
     * @throws com.oracle.cie.domain.assignment.AssignmentServiceException
     */
    private void coverDeploymentTarget(ConfigAspect target,
                                       ConfigAspect dataSource) throws AssignmentServiceException {
        // Nothing to do if the data source is already assigned to the target
        Edge edge = _service.getDestinationEdgeForSource(dataSource, target);

        // An existing edge in a state other than ASSIGNED does not count as coverage, so the
        // method goes on to assign.
        if (edge != null && edge.getEdgeState() == AssignmentService.EdgeState.ASSIGNED) {
            return;
        }
        // A server is also covered if the data source is assigned to the server's cluster
        if (target.getTypeName().equals(WLSAspectTypeMap.SERVER)) {
            // Only the first effective cluster of the server is checked for an assigned
            // data-source edge.
            ConfigAspect[] clusters =
                _service.getDestinationsForSource(target, WLSAspectTypeMap.CLUSTER, AssignmentService.EdgeState.ASSIGNED,
                                                  AssignmentService.ModelState.EFFECTIVE);
            if (clusters != null && clusters.length != 0) {
                // TODO -- this isn't picky about whether it is a cluster that has something to do with this JMS Server.
                edge = _service.getDestinationEdgeForSource(dataSource, clusters[0]);
                if (edge != null && edge.getEdgeState() == AssignmentService.EdgeState.ASSIGNED) {
                    return;
                }
            }
        }

        //create one
        _service.assign(dataSource, target, getName(), true);
        // This point is reached only when neither a direct assigned edge nor, for servers, an
        // assigned edge to the first cluster exists. Non-server targets get only the direct check.
        log.fine(getName() + ":  assign " + dataSource.getString(WLSAspectTypeMap.NAME)+
            "->" + target.getString(WLSAspectTypeMap.NAME));
    }
}
