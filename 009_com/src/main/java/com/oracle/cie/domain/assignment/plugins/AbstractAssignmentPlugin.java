package com.oracle.cie.domain.assignment.plugins;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentService;
import com.oracle.cie.domain.assignment.ExternalAssignmentEvent;
import com.oracle.cie.domain.assignment.impl.AssignmentServiceEvent;
import com.oracle.cie.domain.assignment.impl.Edge;
import com.oracle.cie.domain.assignment.impl.EdgeEvent;
import com.oracle.cie.domain.assignment.impl.EdgeEventListener;
import com.oracle.cie.domain.assignment.impl.EdgeTypeKey;
import com.oracle.cie.domain.assignment.impl.GraphObject;
import com.oracle.cie.domain.assignment.impl.GraphObjectProperty;
import com.oracle.cie.domain.assignment.impl.Vertex;
import com.oracle.cie.domain.assignment.impl.VertexEvent;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.operation.config.ConfigCluster;
import com.oracle.cie.domain.operation.config.ConfigServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parent class for Asssignment Plugins to implement common functionality and
 * provide lifecycle events for derived classes.
 */
public abstract class AbstractAssignmentPlugin extends AbstractBasePlugin {

    // common vertex types
    protected static final String DEPLOYMENT_TARGETS = "DeploymentTargets";
    protected static final String[] SOURCE_GROUPS = { "Deployments",
        "AllService",  "SelfTuning", "SAFAgentGroup"};
    protected static final String ADMIN_SERVER_TYPE = "AdminServer";

    // plugin attribute names
    protected static final String NEW_VERTEX = "NewVertex";
    protected static final String RESET = "Reset";


    // ensures the listeners are added only once
    private boolean _listenersAdded = false;

    /**
     * The domain is analyzed before any listener is registered; addListeners is guarded, so
     * calling it again on reinitialization is harmless.
     */
    public void domainInitialized(AssignmentServiceEvent assignmentServiceEvent){
        log.fine(getName() + ": model initialized event");
        analyzeDomain();
        addListeners();
    }

    protected void addListeners(){
        // Repeat calls, for example from domainReinitialized, must not register this plugin twice.
        if (_listenersAdded){
            return; // already added
        }

        //  want a notification any time a server is added or removed
        _service.addVertexListener(this, WLSAspectTypeMap.SERVER);

        // want a notification any time a cluster is added or removed
        _service.addVertexListener(this, WLSAspectTypeMap.CLUSTER);

        // want a notification for every source type that can target a server
        for(String srcType : _service.getSourcesAssignableToDestination(WLSAspectTypeMap.SERVER,
            WLSAspectTypeMap.TARGETS)){
            _service.addVertexListener(this, srcType);
        }

        _listenersAdded = true;

        // want a notification for any new or an added server to a cluster edge
        _service.addEdgeListener(this,
            new EdgeTypeKey(WLSAspectTypeMap.SERVER, WLSAspectTypeMap.CLUSTER));

        // want a notification if a server in removed from a cluster
        // but only when that edge is committed
        ClusterEdgeListener cl = new ClusterEdgeListener();
        // Removals of an edge into a cluster are handled only once committed, by one shared
        // ClusterEdgeListener for every source type that can target a cluster.
        for(String srcType : _service.getSourcesAssignableToDestination(WLSAspectTypeMap.CLUSTER,
            WLSAspectTypeMap.TARGETS)){
            _service.addCommittedEdgeListener(cl, new EdgeTypeKey(srcType, WLSAspectTypeMap.CLUSTER));
        }
    }

    /**
     * Reinitialization retargets with the existing analysis and does not call analyzeDomain again.
     */
    public void domainReinitialized(AssignmentServiceEvent assignmentServiceEvent){
        log.fine(getName() + ": Templates Loaded event");
        updateTargeting();
        addListeners();
    }

    //**************************************************************************
    protected abstract void analyzeDomain();

    /**
     * subclass to reassign any obsolete targets and default targets to
     * unassigned servers
     * @param havePartitionTargets true to use the current deployment targets
     */
    protected abstract void updateTargeting(boolean havePartitionTargets);

    /**
     * Passes false because deployment targets are not yet known at these call sites.
     */
    protected void updateTargeting(){
        updateTargeting(false);   // default to deployment targets not yet determined
    }  // updateTargeting()

    //**************************************************************************
    public boolean domainUpdated(AssignmentServiceEvent assignmentServiceEvent,
        HTableEditOperation operation, List<ConfigAspect[]> added,
        Map<ConfigAspect[], ConfigAspect[]> cloned,
        List<ConfigAspect[]> removed){

        ConfigAspect from, to;
        String pluginName = getName();

        log.fine(pluginName + ": model updated event");


        // Only cluster and server configuration operations trigger retargeting; every other
        // operation returns false.
        if ((operation instanceof ConfigCluster) || (operation instanceof ConfigServer)) {
            updateTargeting();

            // if there are cloned aspects, then retarget to the new aspects
            if ((cloned != null) && (!cloned.isEmpty())){
                for (Map.Entry<ConfigAspect[], ConfigAspect[]> entry: cloned.entrySet()){
                    // The map key holds the cloned aspect and the value the original, and only
                    // element 0 of each array is used.
                    from = entry.getValue()[0];   // orig aspect
                    to = entry.getKey()[0];       // cloned aspect

                    for (String srcType: _service.getSourcesAssignableToDestination(_service.getVertex(from).
                        getVertexType().getId(),WLSAspectTypeMap.TARGETS)){
                        for(Edge edge: _service.getSourceEdgesForDestination(from, srcType)){
                            String owner = edge.getAssignmentSetter();
                            // Only ASSIGNED edges that are unowned or owned by this plugin are
                            // copied to the clone, and the same owner is kept, so a null owner
                            // stays null.
                            if ((owner == null || pluginName.equals(owner)) &&
                                AssignmentService.EdgeState.ASSIGNED.equals(edge.getEdgeState())){
                                _service.assign(edge.getSource().getConfigAspect(), to, owner, true);
                                log.fine(pluginName + ": assigned " +
                                            edge.getSource().getConfigAspect().
                                            getString(WLSAspectTypeMap.NAME) +
                                            "->" + to.getString(WLSAspectTypeMap.NAME));
                            }
                        }
                    }

                }
            }
            // Returning true reports that new aspects need rebinding.
            return true;  // new aspect to rebind
        }
        return false; // ok to rebind without changes
    }

    //***************************************************************************
    // Event Handling


    public void vertexAdded(VertexEvent vertexEvent){
        // However many target vertices the event holds, updateTargeting runs at most once.
        boolean needUpdate = false;
        String pluginName = getName();

        Vertex[] vertices = vertexEvent.getVertexes();
        String vertexType;
        for (Vertex vertex : vertices) {
            vertexType = vertex.getVertexType().getId();
            log.fine(pluginName + ": Vertex added event (" + vertexType +
                        ":" + vertex.getConfigAspect().getString(WLSAspectTypeMap.NAME));

            // Adding a server, cluster, admin server or virtual target changes the set of targets,
            // so targeting is redone right away.
            if (WLSAspectTypeMap.SERVER.equals(vertexType) ||
                WLSAspectTypeMap.CLUSTER.equals(vertexType) ||
                ADMIN_SERVER_TYPE.equals(vertexType) ||
                WLSAspectTypeMap.VIRTUAL_TARGET.equals(vertexType) ){
                // handle target additions immediately
                needUpdate = true;
            } else {
                // remember that this vertex has not been targeted yet
                PluginAttributes<String, String> attrs = getPluginAttributes(vertex);
                // Stored as the string "true", since plugin attributes map strings to strings.
                attrs.put(NEW_VERTEX, String.valueOf(true));
                log.fine(pluginName + ": added NewVertex attribute");
            }
        }
        if (needUpdate){
            updateTargeting();  // servers added need targeting updated
        }
    }


    @SuppressWarnings("unchecked")
    public void vertexRemoved(VertexEvent vertexEvent){
        boolean needUpdate = false;
        String pluginName = getName();

        Vertex[] vertices = vertexEvent.getVertexes();
        String vertexType;
        for (Vertex vertex : vertices) {
            vertexType = vertex.getVertexType().getId();
            log.fine(pluginName + ": Vertex removed event (" + vertexType +
                        ":" + vertex.getConfigAspect().getString(WLSAspectTypeMap.NAME));
            // Unlike vertexAdded, removing a virtual target does not trigger an update here.
            if (WLSAspectTypeMap.SERVER.equals(vertexType) ||
                WLSAspectTypeMap.CLUSTER.equals(vertexType) ||
                ADMIN_SERVER_TYPE.equals(vertexType) ){
                // target removals handled immediately
                needUpdate = true;
            }
        }
        if (needUpdate){
            log.fine(pluginName + ": updating targeting");
            // Passes true so the current deployment targets are reused after targets are removed.
            updateTargeting(true);  // use the current deployment targets
        }
    }

    public void vertexRenamed(VertexEvent vertexEvent){
        log.fine("vertexRenamed event ignored");
    }

    public void edgeAdded(EdgeEvent edgeEvent){
        String pluginName = getName();

        Vertex source, dest;
        Edge[] edges = edgeEvent.getEdges();
        for (Edge edge: edges){
             source = edge.getSource();
             dest = edge.getDestination();
             log.fine(pluginName + ": Edge added event (" + source.getVertexType().getId() +
                ":" + source.getConfigAspect().getString(WLSAspectTypeMap.NAME) +
                "->" + dest.getVertexType().getId() +
                ":" + dest.getConfigAspect().getString(WLSAspectTypeMap.NAME));

            // Only server-to-cluster edges are acted on; this is the only edge type this plugin
            // registers for in addListeners.
            if (source.getVertexType().getId().equals(WLSAspectTypeMap.SERVER) &&
                dest.getVertexType().getId().equals(WLSAspectTypeMap.CLUSTER)){

                    scaleInOut(source, dest, true);  // new server in cluster
            } else {
                log.fine(pluginName + ": Unexpected Edge Added event ignored");
            }

        }

    } // edgeAdded

    public void edgeRemoved(EdgeEvent edgeEvent){
        String pluginName = getName();

        Vertex source, dest;
        Edge[] edges = edgeEvent.getEdges();
        for (Edge edge: edges){
             source = edge.getSource();
             dest = edge.getDestination();
             log.fine(pluginName + ": Edge removed event (" + source.getVertexType().getId() +
                ":" + source.getConfigAspect().getString(WLSAspectTypeMap.NAME) +
                "->" + dest.getVertexType().getId() +
                ":" + dest.getConfigAspect().getString(WLSAspectTypeMap.NAME));

            if (source.getVertexType().getId().equals(WLSAspectTypeMap.SERVER) &&
                dest.getVertexType().getId().equals(WLSAspectTypeMap.CLUSTER)){

                    scaleInOut(source, dest, false); // server deleted in cluster
            } else {
                log.fine(pluginName + ": Unexpected Edge Added event ignored");
            }

        }

    }

    // to satisfy the interface
    public void edgeModified(EdgeEvent edgeEvent){
        // Logged at severe level on every call, though nothing else happens.
        log.severe("edgeModified is unimplemented");
    }

    /**
     * Update targeting when a server is added or removed
     *
     * subclasses can override to reassign any obsolete targets to
     * unassigned servers
     *
     * @param source vertex of edge added to/removed from a cluster
     * @param dest - a cluster vertex
     * @param isScaleOut - true for adding server to cluster, false for deleting
     * server from cluster
     */
    protected void scaleInOut(Vertex source, Vertex dest, boolean isScaleOut){
        // The default ignores isScaleOut and source/dest and redoes all targeting for both
        // directions.
        updateTargeting();
    }

    //**************************************************************************
    /**
    * tell the plugin the assignment framework wishes to make
    * an external call which may change assignments
    */
    public void externalAssignmentEventReceived(ExternalAssignmentEvent event){
        String pluginName = getName();
        ConfigAspect aspect = event.getConfigAspect();
        // The event may carry no aspect, in which case "None" is logged.
        log.fine(pluginName + ": External Assignment event (" +
            event.getEventType() + ") " + ((aspect == null)?"None":
            (aspect.getTypeName() + ":" + aspect.getString(WLSAspectTypeMap.NAME))));

        updateTargeting();
    }

    //**************************************************************************
    // support methods for plugins

    /** get all edges to an destination assigned by someone who is not the
     *  specified owner
     *
     * @param srcAspect - source vertex configaspec
     * @param owner - plugin that would own the edges which will be returned
     * @return - Collection of edges which are not unassigned
     */
    protected Collection<Edge> getNonOwnerEdge(ConfigAspect srcAspect, String owner){
        // Always returns a new collection, empty when no edge qualifies.
        Collection<Edge> edges = new ArrayList<Edge>();
        String edgeSetter;

        // src may have multiple edges to various target (Server or VT) vertex types
        for (String targetType : _service.getVertexTypeNames(DEPLOYMENT_TARGETS)){
            for(Edge edge: _service.getDestinationEdgesForSource(srcAspect, targetType)){

                // do not report UNASSIGNED edges
                if (AssignmentService.EdgeState.UNASSIGNED.equals(edge.getEdgeState())){
                    continue;
                }

                // skip edges previously touched by this owner
                edgeSetter = edge.getAssignmentSetter();
                // With a null owner every non-UNASSIGNED edge is returned; otherwise an edge with
                // a null setter counts as non-owned and is returned too.
                if ((owner == null) || !(owner.equals(edgeSetter))){
                    edges.add(edge);
                }
            }
        }
        return edges;
    }  // getNonOwnerEdge()
    //**************************************************************************

    /**
     * Obtain the value of a plugin-specific attribute associated with a GraphObject.
     * This method is similar to getPluginAttributes.get(name) but is more memory
     * efficient because it doesn't assume the graph object has attributes.
     */
    protected String getPluginAttribute(GraphObject graphObj, String name){
        // Passing false avoids creating and storing an empty map on objects that have no
        // attributes; the result is null when none exist.
        PluginAttributes<String, String> attrs = getPluginAttributes(graphObj, false);
        return (attrs != null) ? attrs.get(name) : null;
    }

    /**
     * Obtain plugin-specific attributes associated with a GraphObject.
     * If the attributes do not yet exist, they are created.
     */
    protected PluginAttributes<String, String> getPluginAttributes(GraphObject graphObj){
        return getPluginAttributes(graphObj, true);
    }

    private PluginAttributes<String, String> getPluginAttributes(GraphObject graphObj, boolean create){
        String pluginName = getName();
        // Attributes are keyed by getName(), the simple class name, so two plugins with the same
        // simple name would share one map.
        PluginAttributes<String, String> attrs = (PluginAttributes<String, String>)graphObj.get(pluginName);

        if (attrs == null & create){
            attrs = new PluginAttributes<String, String>();
            graphObj.put(pluginName, attrs);
        }
        return attrs;
    }

    /**
     * For example, type "Server" and name "ms1" give "Server:ms1".
     */
    protected static String getDestinationID(String type, String name){
        return type + ":" + name;
    }

    protected boolean attributeContainsDestination(GraphObject graphObject, String attr, String destID) {
        String untargeted = getPluginAttribute(graphObject, attr);
        // The attribute is a comma-separated list of destination IDs matched exactly with no
        // trimming. "Server:ms1,Cluster:c1" contains "Cluster:c1", but a list written with ", " as
        // separator would not match. A missing attribute gives false.
        return (untargeted != null ) && (Arrays.asList(untargeted.split(",")).contains(destID)) ;
    }

    //**************************************************************************
    /**
     * Plugins can use thie Map object to store arbitrary data
     *
     * For performance (memory) reasons, HashMap is implemented by arrays of
     * size 2^n;  smaller is better
     *
     * @param <K>
     * @param <V>
     */
    @SuppressWarnings("serial")
    protected class PluginAttributes<K,V> extends HashMap<K,V> implements GraphObjectProperty{

        @SuppressWarnings("unchecked")
        public PluginAttributes createClone() {
            // HashMap.clone is shallow: the copy gets its own table but shares the key and value
            // objects.
            return (PluginAttributes<K,V>)clone();
        }

        public Object clone(){
            return super.clone();
        }
    }

    //*************************************************************************
    // inner class to listen for committed edge removals from clusters
    private class ClusterEdgeListener implements EdgeEventListener {

        public ClusterEdgeListener(){
        }

        public void edgeAdded(EdgeEvent edgeEvent){
        }

        /**
         * clean up when an edge is deleted
         *
         * @param edgeEvent
         */
        public void edgeRemoved(EdgeEvent edgeEvent){
            String pluginName = getName();

            Vertex source, dest;
            Edge[] edges = edgeEvent.getEdges();
            for (Edge edge: edges){
                 source = edge.getSource();
                 dest = edge.getDestination();
                 String owner = edge.getAssignmentSetter();

                 // Only edges into a cluster marked for deletion are handled, and only when the
                 // edge is unowned or owned by this plugin.
                 if (dest.isMarkedForDeletion() &&
                    ((owner == null || pluginName.equals(owner)))){
                     ConfigAspect srcAspect = source.getConfigAspect();
                     String srcName = srcAspect.getString(WLSAspectTypeMap.NAME);
                     ConfigAspect destAspect = dest.getConfigAspect();
                     String destName = destAspect.getString(WLSAspectTypeMap.NAME);

                    log.fine(pluginName + ": Edge removed event (" +
                        source.getVertexType().getId() +
                        ":" + srcName +
                        "->" + dest.getVertexType().getId() +
                        ":" + destName);

                    // note: edges are not yet physically removed from the graph,
                    // so check for "markedfordeletion" cluster vertices
                    edge.setAssignmentSetter(pluginName);

                    // find the servers of the dest and reassign
                    for(Edge serverAssignment: _service.getSourceEdgesForDestination(destAspect,
                        WLSAspectTypeMap.SERVER)){
                        // Each server that belongs to the deleted cluster becomes a direct target
                        // of the source.
                        ConfigAspect serverAspect = serverAssignment.getSource().getConfigAspect();

                        // The new assignment is owned by this plugin, so later passes that only
                        // touch unowned or own edges can change it.
                        _service.assign(srcAspect, serverAspect, pluginName, true);
                        // reset retargeting
                        PluginAttributes<String, String> attrs =
                            getPluginAttributes(serverAssignment.getSource());
                        // Flags the server vertex as "true" under Reset so the subclass knows its
                        // targeting was reset.
                        attrs.put(RESET,String.valueOf(true));

                        log.fine(pluginName + ": retarget " + srcName +
                            "->" + serverAspect.getString(WLSAspectTypeMap.NAME));
                    }     // reassign servers
                }        // deleted dest vertex
            }
         }  // edgeRemoved()

        public void edgeModified(EdgeEvent edgeEvent) {
        }
    }

}
