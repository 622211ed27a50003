/*
 * Derives an assignment graph from a template's configuration model every time it is asked, rather
 * than storing one. It does this through current(), which scans each relationship of the targeting
 * types parsed at construction. The pending state is the live model, and the committed state is
 * two snapshots, the committed links and the committed beans, taken by snapshot() on domain load
 * and after each commit. Pending-only and unassigned queries are set differences between the two.
 * Changes reach listeners through assign(), which notifies edge listeners and only then writes the
 * property; endBulkMerge replays direct model edits through assign(). Vertex and Edge wrappers are
 * cached per bean and per link, so listeners receive the same objects across calls.
 */
package com.oracle.cie.domain.assignment.impl;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentPlugin;
import com.oracle.cie.domain.assignment.AssignmentServiceException;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;
import com.oracle.cie.domain.assignment.ExternalAssignmentEvent;
import com.oracle.cie.domain.assignment.TargetingTypes;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.xml.targetingtypes.RelationshipType;
import com.oracle.cie.domain.xml.targetingtypes.TargetingTypesDocument;
import com.oracle.cie.domain.xml.targetingtypes.VertexType;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The assignment service over the configuration model of a template. Its graph is the model
 * itself: a vertex is a bean of a kind of the targeting-types document, an edge a name in the
 * property of a source bean that a relationship of the document names (a server's Cluster, a JMS
 * module's Target, ...). The model as it stands is the pending state; the edges of the last
 * commit (or of the domain's loading) are the committed state. Assignments made through the
 * service, or merged into it after a bulk change (beginBulkMerge/endBulkMerge), are told to the
 * edge listeners as they are made; commit tells the committed-edge listeners the edges added and
 * removed since the last commit, then the service listeners (the plugins named by
 * ConfigManager.properties' ASSIGNMENT_PLUGINS, registered when the service is created). Where
 * they changed assignments, the template's assignment trees are dropped, to be built again from
 * the model.
 */
public class AssignmentServiceImpl implements AssignmentServiceInternal {

    private static final Logger s_logger = Logger.getLogger(AssignmentServiceImpl.class.getName());

    /**
     * The template whose domain configuration is both read for beans and written through the
     * assignment tree helper.
     */
    private final Template _template;
    /**
     * Parsed once in the constructor; every kind, relationship and vertex-type lookup goes through
     * it.
     */
    private final TargetingTypes _types;
    /**
     * Service listeners, usually the plugins registered in the constructor; duplicates are
     * refused, and firing iterates over a copy made by listeners().
     */
    private final List<AssignmentServiceListener> _listeners = new ArrayList<AssignmentServiceListener>();
    /**
     * Keyed by whatever name the listener was added under; vertexListeners() looks up both a
     * vertex type's id and its bean type, so either name works.
     */
    private final Map<String, List<VertexEventListener>> _vertexListeners = new HashMap<String, List<VertexEventListener>>();
    /**
     * Pending-edge listeners, keyed by the relationship's source and destination names as built by
     * keyOf(); notified by assign() before the model changes.
     */
    private final Map<EdgeTypeKey, List<EdgeEventListener>> _edgeListeners = new HashMap<EdgeTypeKey, List<EdgeEventListener>>();
    /**
     * Notified only by commit(), with the edges added and removed since the previous snapshot.
     */
    private final Map<EdgeTypeKey, List<EdgeEventListener>> _committedEdgeListeners = new HashMap<EdgeTypeKey, List<EdgeEventListener>>();
    /**
     * Vertex wrappers, one per bean, created lazily by vertex() and never removed, so a deleted
     * bean keeps its wrapper.
     */
    private final Map<ConfigAspect, Vertex> _vertices = new HashMap<ConfigAspect, Vertex>();
    /**
     * Edge wrappers, one per link; the state on a cached Edge is overwritten by each edge() call,
     * so it reflects the latest query or event.
     */
    private final Map<Link, Edge> _edges = new HashMap<Link, Edge>();
    /**
     * Links at the last snapshot; replaced wholesale by snapshot() and empty until domainLoaded or
     * commit first runs.
     */
    private Set<Link> _committed = new LinkedHashSet<Link>();
    /**
     * Beans of every vertex kind at the last snapshot, used by commit() to find beans deleted
     * since then.
     */
    private Set<ConfigAspect> _committedVertices = new LinkedHashSet<ConfigAspect>();
    /**
     * Non-null only between beginBulkMerge and the following endBulkMerge, discard or commit;
     * holds the links as they were before the bulk edit.
     */
    private Set<Link> _bulk;
    /**
     * Once set, it overrides the admin server name stored in the domain configuration; setting
     * null restores that lookup.
     */
    private ConfigAspect _adminServer;
    /**
     * True only while commit() runs; reported through isAdjusting().
     */
    private boolean _adjusting;
    /**
     * Set by disposeAssignmentService and reported by isClosed; no other method here reads it.
     */
    private boolean _closed;

    /**
     * The service over the template, with the flavour's targeting types and plugins.
     */
    public AssignmentServiceImpl(Template template) {
        _template = template;
        // A missing or unreadable targeting-types resource throws IllegalStateException out of the
        // constructor, so no service exists without its types.
        _types = new TargetingTypes(loadTargetingTypes());
        // Each plugin is made through its public no-argument constructor and registered with the
        // template's class name; a plugin that fails to load or register is logged and skipped,
        // and the rest still register.
        for (String className : AssignmentTreeManager.getAssignmentPluginClassNames()) {
            try {
                AssignmentPlugin plugin = (AssignmentPlugin) Class.forName(className).getConstructor().newInstance();
                plugin.register(this, template.getClass().getName());
            } catch (Exception e) {
                s_logger.log(Level.SEVERE, "Unable to register the assignment plugin " + className, e);
            }
        }
        // Fired after the loop, so every plugin that registered a listener hears the constructed
        // event, whatever its position in the list.
        AssignmentServiceEvent event = new AssignmentServiceEvent(this);
        for (AssignmentServiceListener l : listeners()) {
            l.assignmentServiceConstructed(event);
        }
    }

    private static TargetingTypesDocument.TargetingTypes loadTargetingTypes() {
        String resource = AssignmentTreeManager.getTargetingTypesResource();
        // The resource is found through this class's loader, and try-with-resources closes the
        // stream on every path.
        try (InputStream in = AssignmentServiceImpl.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                throw new IllegalStateException("No targeting types at " + resource);
            }
            return TargetingTypesDocument.Factory.parse(in).getTargetingTypes();
        } catch (IllegalStateException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("Unable to read the targeting types " + resource, e);
        }
    }

    // ==== the graph over the model ====

    /** An edge of the model: a source bean naming a destination bean through a relationship. */
    private static final class Link {
        final ConfigAspect source;
        final ConfigAspect destination;
        final TargetingTypesDocument.TargetingTypes.Relationship relationship;

        /**
         * The relationship is kept so the link knows its property name, used by write(), and its
         * kinds, used by keyOf() and the type filters.
         */
        Link(ConfigAspect source, ConfigAspect destination, TargetingTypesDocument.TargetingTypes.Relationship r) {
            this.source = source;
            this.destination = destination;
            this.relationship = r;
        }

        /**
         * Relationships are compared by their source and destination names, not by identity or
         * attribute, so two parses of the same pair give equal links.
         */
        public boolean equals(Object o) {
            if (!(o instanceof Link)) {
                return false;
            }
            Link l = (Link) o;
            return source.equals(l.source) && destination.equals(l.destination)
                && relationship.getSource().equals(l.relationship.getSource())
                && relationship.getDestination().equals(l.relationship.getDestination());
        }

        /**
         * Hashes only the two beans; equal links always share beans, so this agrees with equals,
         * and links between the same beans over different relationships just share a bucket.
         */
        public int hashCode() {
            return source.hashCode() * 31 + destination.hashCode();
        }
    }

    /** The beans of a vertex kind (its id or its bean type). */
    private ConfigAspect[] aspectsOf(String vertexTypeName) {
        // Several vertex types can match one name. Each reads the bean array under its bean type,
        // or its id when it has none, and the linked set drops repeats while keeping first-seen
        // order. A name matching no vertex type gives an empty array.
        Set<ConfigAspect> result = new LinkedHashSet<ConfigAspect>();
        for (VertexType vt : _types.getVertexTypes(vertexTypeName)) {
            ConfigAspect[] beans = _template.getDomainConfig()
                .getBeanValueArray(vt.getType() != null ? vt.getType() : vt.getId());
            if (beans != null) {
                result.addAll(Arrays.asList(beans));
            }
        }
        return result.toArray(new ConfigAspect[result.size()]);
    }

    private VertexType vertexTypeOf(ConfigAspect aspect) {
        // The first vertex type for the bean's type name; null marks a bean that is not a vertex,
        // which getVertex and aspectPropertyModified treat as no vertex.
        VertexType[] types = _types.getVertexTypes(aspect.getTypeName());
        return types.length == 0 ? null : types[0];
    }

    private static boolean isOf(VertexType vt, String typeName) {
        // Matches on either the vertex type's id or its bean type; for example, a type with id X
        // and bean type Y matches both "X" and "Y".
        return vt != null && (typeName.equals(vt.getId()) || typeName.equals(vt.getType()));
    }

    /**
     * Splits a comma-separated property value, dropping blanks: " a , b,,c " trims to "a , b,,c",
     * splits to a, b, "", c, and yields {a, b, c}. A null value gives an empty set.
     */
    private static Set<String> names(String value) {
        Set<String> result = new LinkedHashSet<String>();
        if (value != null) {
            for (String n : value.trim().split("\\s*,\\s*")) {
                if (n.length() > 0) {
                    result.add(n);
                }
            }
        }
        return result;
    }

    /** The edges the model holds now. */
    private Set<Link> current() {
        // Rebuilt on every call by scanning, for each relationship, every source against every
        // destination, so each query costs a full model pass. Relationships without an attribute
        // never produce links. A destination matches by its Name appearing in the source's
        // property: a server whose Cluster holds "c1", with clusters c1 and c2, gives one link, to
        // c1.
        Set<Link> result = new LinkedHashSet<Link>();
        for (TargetingTypesDocument.TargetingTypes.Relationship r : _types.getRelationships()) {
            if (r.getAttribute() == null) {
                continue;
            }
            ConfigAspect[] destinations = aspectsOf(r.getDestination());
            for (ConfigAspect source : aspectsOf(r.getSource())) {
                Set<String> assigned = names(source.getString(r.getAttribute()));
                for (ConfigAspect destination : destinations) {
                    if (assigned.contains(destination.getString(AspectTypeMap.NAME))) {
                        result.add(new Link(source, destination, r));
                    }
                }
            }
        }
        return result;
    }

    /**
     * ASSIGNED with COMMITTED_ONLY is a copy of the snapshot; ASSIGNED with PENDING_ONLY is the
     * model minus the snapshot; ASSIGNED with any other model state is the whole model. Any other
     * edge state gives the snapshot minus the model, or nothing for COMMITTED_ONLY. For example,
     * with snapshot {A} and model {B}, pending assigned is {B} and unassigned is {A}.
     */
    private Set<Link> links(EdgeState edgeState, ModelState modelState) {
        Set<Link> result;
        if (edgeState == EdgeState.ASSIGNED) {
            if (modelState == ModelState.COMMITTED_ONLY) {
                return new LinkedHashSet<Link>(_committed);
            }
            result = current();
            if (modelState == ModelState.PENDING_ONLY) {
                result.removeAll(_committed);
            }
            return result;
        }
        result = new LinkedHashSet<Link>();
        if (modelState != ModelState.COMMITTED_ONLY) {
            result.addAll(_committed);
            result.removeAll(current());
        }
        return result;
    }

    /**
     * Returns the first relationship in document order that has an attribute and whose source and
     * destination vertex types match the beans' type names. Null when none matches, which assign()
     * turns into IllegalArgumentException and getDestinationEdgeForSource into a null result.
     */
    private TargetingTypesDocument.TargetingTypes.Relationship relationship(ConfigAspect source, ConfigAspect destination) {
        for (TargetingTypesDocument.TargetingTypes.Relationship r : _types.getRelationships()) {
            if (r.getAttribute() != null && isOf(_types.getVertexType(r.getSource()), source.getTypeName())
                    && isOf(_types.getVertexType(r.getDestination()), destination.getTypeName())) {
                return r;
            }
        }
        return null;
    }

    /**
     * The vertex type is used only when the wrapper is first made; a later call with a different
     * type still returns the cached wrapper with its original type.
     */
    private Vertex vertex(ConfigAspect aspect, VertexType vt) {
        Vertex v = _vertices.get(aspect);
        if (v == null) {
            v = new Vertex(aspect, vt != null ? vt : vertexTypeOf(aspect));
            _vertices.put(aspect, v);
        }
        return v;
    }

    /**
     * The vertices take the relationship's own vertex types. The state is set on every call, even
     * for a cached edge, so every holder of that Edge object sees the newest state.
     */
    private Edge edge(Link link, EdgeState state) {
        Edge e = _edges.get(link);
        if (e == null) {
            e = new Edge(vertex(link.source, _types.getVertexType(link.relationship.getSource())),
                vertex(link.destination, _types.getVertexType(link.relationship.getDestination())));
            _edges.put(link, e);
        }
        e.setEdgeState(state);
        return e;
    }

    private EdgeTypeKey keyOf(Link link) {
        // Listeners must register under the relationship's source and destination names, not a
        // bean's type name, to match this key.
        return new EdgeTypeKey(link.relationship.getSource(), link.relationship.getDestination());
    }

    /**
     * A null source accepts links from every source; the destination kind is tested against the
     * relationship's destination vertex type by id or bean type.
     */
    private ConfigAspect[] destinations(Collection<Link> links, ConfigAspect source, String destinationType) {
        Set<ConfigAspect> result = new LinkedHashSet<ConfigAspect>();
        for (Link l : links) {
            if ((source == null || l.source.equals(source))
                    && isOf(_types.getVertexType(l.relationship.getDestination()), destinationType)) {
                result.add(l.destination);
            }
        }
        return result.toArray(new ConfigAspect[result.size()]);
    }

    /**
     * A null destination or a null source kind accepts every link on that side.
     */
    private ConfigAspect[] sources(Collection<Link> links, ConfigAspect destination, String sourceType) {
        Set<ConfigAspect> result = new LinkedHashSet<ConfigAspect>();
        for (Link l : links) {
            if ((destination == null || l.destination.equals(destination))
                    && (sourceType == null || isOf(_types.getVertexType(l.relationship.getSource()), sourceType))) {
                result.add(l.source);
            }
        }
        return result.toArray(new ConfigAspect[result.size()]);
    }

    // ==== events ====

    private List<AssignmentServiceListener> listeners() {
        // A copy, so a listener may add or remove listeners while an event is being delivered.
        return new ArrayList<AssignmentServiceListener>(_listeners);
    }

    private void fireEdges(Map<EdgeTypeKey, List<EdgeEventListener>> registry, Collection<Link> links,
                           EdgeState state, boolean committed) {
        // Links are grouped by edge kind in first-seen order, so each registered listener gets one
        // event per kind carrying all of that kind's edges.
        Map<EdgeTypeKey, List<Edge>> byKey = new LinkedHashMap<EdgeTypeKey, List<Edge>>();
        for (Link l : links) {
            List<Edge> edges = byKey.get(keyOf(l));
            if (edges == null) {
                byKey.put(keyOf(l), edges = new ArrayList<Edge>());
            }
            // Edges are made and their state set even for kinds nobody listens to, so the cached
            // wrappers always carry the latest state.
            edges.add(edge(l, state));
        }
        for (Map.Entry<EdgeTypeKey, List<Edge>> entry : byKey.entrySet()) {
            List<EdgeEventListener> ls = registry.get(entry.getKey());
            if (ls == null) {
                continue;
            }
            EdgeEvent event = new EdgeEvent(this, entry.getValue().toArray(new Edge[0]), committed);
            // The listener list is copied so that listeners removing themselves during delivery do
            // not disturb the loop.
            for (EdgeEventListener l : new ArrayList<EdgeEventListener>(ls)) {
                if (state == EdgeState.ASSIGNED) {
                    l.edgeAdded(event);
                } else {
                    l.edgeRemoved(event);
                }
            }
        }
    }

    /**
     * Each bean gets its own single-vertex event. The deletion mark is set before listeners run,
     * so a removal listener sees the vertex marked and an addition clears a stale mark.
     */
    private void fireVertices(Collection<ConfigAspect> aspects, boolean added) {
        for (ConfigAspect aspect : aspects) {
            Vertex v = vertex(aspect, null);
            v.setMarkedForDeletion(!added);
            for (VertexEventListener l : vertexListeners(v)) {
                if (added) {
                    l.vertexAdded(new VertexEvent(this, new Vertex[] { v }));
                } else {
                    l.vertexRemoved(new VertexEvent(this, new Vertex[] { v }));
                }
            }
        }
    }

    /**
     * Merges listeners registered under the vertex type's id and under its bean type; the set
     * drops a listener registered under both, and a vertex without a type has none.
     */
    private List<VertexEventListener> vertexListeners(Vertex v) {
        Set<VertexEventListener> result = new LinkedHashSet<VertexEventListener>();
        if (v.getVertexType() != null) {
            for (String name : new String[] { v.getVertexType().getId(), v.getVertexType().getType() }) {
                if (name != null && _vertexListeners.get(name) != null) {
                    result.addAll(_vertexListeners.get(name));
                }
            }
        }
        return new ArrayList<VertexEventListener>(result);
    }

    /**
     * Each listener is stored at most once per key, compared by equals, though the same listener
     * may sit under several keys.
     */
    private static <K, L> void add(Map<K, List<L>> registry, K key, L listener) {
        List<L> ls = registry.get(key);
        if (ls == null) {
            registry.put(key, ls = new ArrayList<L>());
        }
        if (!ls.contains(listener)) {
            ls.add(listener);
        }
    }

    /**
     * Removing an unregistered listener does nothing; an emptied list stays in the map.
     */
    private static <K, L> void remove(Map<K, List<L>> registry, K key, L listener) {
        List<L> ls = registry.get(key);
        if (ls != null) {
            ls.remove(listener);
        }
    }

    private Set<ConfigAspect> allVertices() {
        // Every bean of every vertex kind, looked up by id; commit() compares these against the
        // previous snapshot to find deleted beans.
        Set<ConfigAspect> result = new LinkedHashSet<ConfigAspect>();
        for (VertexType vt : _types.getVertexTypes()) {
            result.addAll(Arrays.asList(aspectsOf(vt.getId())));
        }
        return result;
    }

    /** Writes (or takes out) the destination's name in the source's property. */
    private void write(Link link, boolean add) {
        // The helper edits the source's property named by the relationship, which changes what
        // current() finds on its next call.
        if (add) {
            AssignmentTreeManager.getAssignmentTreeHelper().addPropertyDestination(link.source, link.destination,
                link.relationship.getAttribute());
        } else {
            AssignmentTreeManager.getAssignmentTreeHelper().removePropertyDestination(link.source, link.destination,
                link.relationship.getAttribute());
        }
    }

    // ==== AssignmentServiceInternal ====

    public void addAssignmentServiceListener(AssignmentServiceListener listener) {
        // A listener already present, by equals, is not added again, so it is never notified twice
        // per event.
        if (!_listeners.contains(listener)) {
            _listeners.add(listener);
        }
    }

    public void removeAssignmentServiceListener(AssignmentServiceListener listener) {
        _listeners.remove(listener);
    }

    /**
     * Assigns (add) or unassigns the source to the destination in the model; the edge listeners
     * of the pair's kinds are told first, while the model still holds the former assignment.
     * The attribute, when given, is kept on the edge as the one that set it (a plugin's name).
     */
    public void assign(ConfigAspect source, ConfigAspect destination, String destinationAttribute, boolean add) {
        // A pair with no relationship throws IllegalArgumentException, which is unchecked, even
        // through the public overloads that declare AssignmentServiceException.
        TargetingTypesDocument.TargetingTypes.Relationship r = relationship(source, destination);
        if (r == null) {
            throw new IllegalArgumentException(source.getTypeName() + " cannot be assigned to "
                + destination.getTypeName());
        }
        Link link = new Link(source, destination, r);
        // Already in the requested state, such as adding an existing link or removing an absent
        // one: nothing is fired or written.
        if (current().contains(link) == add) {
            return;
        }
        Edge e = edge(link, add ? EdgeState.ASSIGNED : EdgeState.UNASSIGNED);
        // Overwrites any earlier setter on the cached edge; the public overloads pass null and so
        // clear it.
        e.setAssignmentSetter(destinationAttribute);
        // Fired before write(), so listeners that query the service still see the former
        // assignment; if a listener throws, the property is not written.
        fireEdges(_edgeListeners, Arrays.asList(link), e.getEdgeState(), false);
        write(link, add);
    }

    public void unassign(ConfigAspect source, ConfigAspect destination, String destinationAttribute, boolean add) {
        assign(source, destination, destinationAttribute, false);
    }

    public void addVertexListener(VertexEventListener listener, String vertexTypeName) {
        add(_vertexListeners, vertexTypeName, listener);
    }

    public void removeVertexListener(VertexEventListener listener, String vertexTypeName) {
        remove(_vertexListeners, vertexTypeName, listener);
    }

    public void addEdgeListener(EdgeEventListener listener, EdgeTypeKey key) {
        add(_edgeListeners, key, listener);
    }

    public void removeEdgeListener(EdgeEventListener listener, EdgeTypeKey key) {
        remove(_edgeListeners, key, listener);
    }

    public void addCommittedEdgeListener(EdgeEventListener listener, EdgeTypeKey key) {
        add(_committedEdgeListeners, key, listener);
    }

    public void removeCommittedEdgeListener(EdgeEventListener listener, EdgeTypeKey key) {
        remove(_committedEdgeListeners, key, listener);
    }

    /**
     * Each wrapper carries its bean's first vertex type, which need not be the type named here
     * when several share a bean type.
     */
    public Vertex[] getVertices(String vertexTypeName) {
        List<Vertex> result = new ArrayList<Vertex>();
        for (ConfigAspect aspect : aspectsOf(vertexTypeName)) {
            result.add(vertex(aspect, null));
        }
        return result.toArray(new Vertex[result.size()]);
    }

    public Vertex getVertex(ConfigAspect configAspect, VertexType vertexType) {
        // Null when the bean is not among that vertex type's beans, checked against a fresh model
        // lookup.
        return Arrays.asList(aspectsOf(vertexType.getId())).contains(configAspect) ? vertex(configAspect, vertexType) : null;
    }

    public Vertex getVertex(ConfigAspect aspect) {
        VertexType vt = vertexTypeOf(aspect);
        return vt == null ? null : getVertex(aspect, vt);
    }

    /**
     * The source kinds assignable to the destination kind; the second name is a source kind or
     * the property of the source that names the destination (e.g. Target).
     */
    public String[] getSourcesAssignableToDestination(String vertexTypeName, String sourceTypeName) {
        // Relationship destinations are compared to the name exactly, not through vertex types. A
        // null second name returns every source kind; otherwise it may match either a
        // relationship's source or its attribute.
        Set<String> result = new LinkedHashSet<String>();
        for (TargetingTypesDocument.TargetingTypes.Relationship r : _types.getRelationships()) {
            if (r.getDestination().equals(vertexTypeName)
                    && (sourceTypeName == null || sourceTypeName.equals(r.getSource())
                        || sourceTypeName.equals(r.getAttribute()))) {
                result.add(r.getSource());
            }
        }
        return result.toArray(new String[result.size()]);
    }

    /**
     * Only links the model holds now; links unassigned since the last commit are not included.
     */
    public Edge[] getDestinationEdgesForSource(ConfigAspect source, String destinationType) {
        List<Edge> result = new ArrayList<Edge>();
        for (Link l : current()) {
            if (l.source.equals(source) && isOf(_types.getVertexType(l.relationship.getDestination()), destinationType)) {
                result.add(edge(l, EdgeState.ASSIGNED));
            }
        }
        return result.toArray(new Edge[result.size()]);
    }

    /** The pair's edge: assigned, unassigned since the last commit, or null. */
    public Edge getDestinationEdgeForSource(ConfigAspect source, ConfigAspect destination) {
        TargetingTypesDocument.TargetingTypes.Relationship r = relationship(source, destination);
        if (r == null) {
            return null;
        }
        Link link = new Link(source, destination, r);
        // Present in the model: assigned, whether committed or pending.
        if (current().contains(link)) {
            return edge(link, EdgeState.ASSIGNED);
        }
        // Absent from the model but present in the snapshot: unassigned since the last commit.
        return _committed.contains(link) ? edge(link, EdgeState.UNASSIGNED) : null;
    }

    public Edge[] getSourceEdgesForDestination(ConfigAspect destination, String sourceType) {
        List<Edge> result = new ArrayList<Edge>();
        for (Link l : current()) {
            if (l.destination.equals(destination) && isOf(_types.getVertexType(l.relationship.getSource()), sourceType)) {
                result.add(edge(l, EdgeState.ASSIGNED));
            }
        }
        return result.toArray(new Edge[result.size()]);
    }

    public Edge getSourceEdgeForDestination(ConfigAspect destination, ConfigAspect source) {
        // Arguments are swapped, so both directions share one lookup.
        return getDestinationEdgeForSource(source, destination);
    }

    /**
     * A table edit changed the model: the vertex listeners hear of the beans added and deleted,
     * the service listeners of the update.
     */
    public void contentsUpdated(HTableEditOperation operation, List<ConfigAspect[]> addedList,
                                Map<ConfigAspect[], ConfigAspect[]> updatedMap, List<ConfigAspect[]> deletedList) {
        // Only each row's first bean is reported to vertex listeners, additions before deletions.
        // The vertex listeners hear before the service listeners, and only the service listeners
        // get the updated map.
        fireVertices(firsts(addedList), true);
        fireVertices(firsts(deletedList), false);
        AssignmentServiceEvent event = new AssignmentServiceEvent(this);
        for (AssignmentServiceListener l : listeners()) {
            l.domainUpdated(event, operation, addedList, updatedMap, deletedList);
        }
    }

    /**
     * Rows that are null, empty or start with null are skipped; a null list gives an empty one.
     */
    private static List<ConfigAspect> firsts(List<ConfigAspect[]> rows) {
        List<ConfigAspect> result = new ArrayList<ConfigAspect>();
        if (rows != null) {
            for (ConfigAspect[] row : rows) {
                if (row != null && row.length > 0 && row[0] != null) {
                    result.add(row[0]);
                }
            }
        }
        return result;
    }

    /** A renamed bean is told to the listeners of its kind. */
    public void aspectPropertyModified(ConfigAspect changedAspect, String property, Object oldValue, Object newValue) {
        // Only Name changes of beans that are vertices are reported; any other property or bean
        // returns at once.
        if (!AspectTypeMap.NAME.equals(property) || vertexTypeOf(changedAspect) == null) {
            return;
        }
        // current() matches destinations by name, so after a rename the bean's incoming links
        // appear only once the sources' properties hold the new name.
        Vertex v = vertex(changedAspect, null);
        for (VertexEventListener l : vertexListeners(v)) {
            l.vertexRenamed(new VertexEvent(this, new Vertex[] { v }), (String) oldValue, (String) newValue);
        }
    }

    public Template getConfigTemplate() {
        return _template;
    }

    // ==== AssignmentService ====

    /** Whether the source kind can be assigned to the destination kind (in the callers' order). */
    public boolean isTypeAssignable(String sourceType, String destinationType) {
        return _types.getRelationship(sourceType, destinationType) != null;
    }

    public boolean isTypeAssignable(String sourceType, String destinationType, String srcAttrName) {
        // True when the destination kind is among those the source kind reaches through that
        // attribute.
        return Arrays.asList(_types.getDestinationTypes(sourceType, srcAttrName)).contains(destinationType);
    }

    public boolean isAssignmentAvailable(String destType, String actionName) {
        // True as soon as one source kind of the destination kind has at least one bean in the
        // model; no assignment need exist.
        for (String sourceType : _types.getSourceTypes(destType)) {
            if (aspectsOf(sourceType).length > 0) {
                return true;
            }
        }
        return false;
    }

    public String[] getDestinationTypesForSourceType(String sourceType, String destinationAttr) {
        return _types.getDestinationTypes(sourceType, destinationAttr);
    }

    public String[] getVertexTypeNames(String destType) {
        List<String> result = new ArrayList<String>();
        // A bean type can match several vertex types, so this may return more than one id.
        for (VertexType vt : _types.getVertexTypes(destType)) {
            result.add(vt.getId());
        }
        return result.toArray(new String[result.size()]);
    }

    public boolean hasAssignment(String sourceType, String destinationAttr) {
        return _types.getDestinationTypes(sourceType, destinationAttr).length > 0;
    }

    public RelationshipType.Enum getRelationship(String sourceType, String destinationType) {
        return _types.getRelationship(sourceType, destinationType);
    }

    public void assign(ConfigAspect source, ConfigAspect destination) throws AssignmentServiceException {
        assign(source, destination, null, true);
    }

    public void assign(ConfigAspect source, ConfigAspect destination, String sourceAttributeName)
        throws AssignmentServiceException {
        assign(source, destination, null, true);
    }

    public void unassign(ConfigAspect source, ConfigAspect destination) throws AssignmentServiceException {
        assign(source, destination, null, false);
    }

    public void unassign(ConfigAspect source, ConfigAspect destination, String destinationAttributeName)
        throws AssignmentServiceException {
        assign(source, destination, null, false);
    }

    /**
     * Every destination currently named by any source of that kind, each bean once, in link order.
     */
    public ConfigAspect[] getAllDestinationsForSource(String sourceType, String actionName) {
        Set<ConfigAspect> result = new LinkedHashSet<ConfigAspect>();
        for (Link l : current()) {
            if (isOf(_types.getVertexType(l.relationship.getSource()), sourceType)) {
                result.add(l.destination);
            }
        }
        return result.toArray(new ConfigAspect[result.size()]);
    }

    public ConfigAspect[] getAllDestinationsForSource(String sourceType, String actionName, boolean includeTransientEdges) {
        return getAllDestinationsForSource(sourceType, actionName);
    }

    /** The beans assigned to beans of the destination kind (of the source kind, when one is named). */
    public ConfigAspect[] getAllSourcesForDestination(String destinationType, String sourceType) {
        Set<ConfigAspect> result = new LinkedHashSet<ConfigAspect>();
        for (Link l : current()) {
            if (isOf(_types.getVertexType(l.relationship.getDestination()), destinationType)
                    && (sourceType == null || _types.getVertexTypes(sourceType).length == 0
                        || isOf(_types.getVertexType(l.relationship.getSource()), sourceType))) {
                result.add(l.source);
            }
        }
        return result.toArray(new ConfigAspect[result.size()]);
    }

    public ConfigAspect[] getAllDestinationsForSourceUsingProperty(String sourceType, String actionName) {
        return getAllDestinationsForSource(sourceType, actionName);
    }

    public ConfigAspect[] getDestinationsForSource(ConfigAspect source, String destinationType,
                                                   EdgeState edgeState, ModelState modelState) {
        // For example, ASSIGNED with PENDING_ONLY gives the destinations added to this source
        // since the last commit.
        return destinations(links(edgeState, modelState), source, destinationType);
    }

    public ConfigAspect[] getDestinationsForSource(ConfigAspect source, String destinationType,
                                                   String sourceAttributeValue, EdgeState edgeState,
                                                   ModelState modelState) {
        return getDestinationsForSource(source, destinationType, edgeState, modelState);
    }

    public ConfigAspect[] getDestinationsForSource(ConfigAspect source, String destinationType, EdgeState edgeState,
                                                   ModelState modelState, String sourceAttributeValue) {
        return getDestinationsForSource(source, destinationType, edgeState, modelState);
    }

    public ConfigAspect[] getSourcesForDestination(ConfigAspect destination, String sourceType,
                                                   EdgeState edgeState, ModelState modelState) {
        return sources(links(edgeState, modelState), destination, sourceType);
    }

    public ConfigAspect[] getSourcesForDestination(ConfigAspect destination, String sourceType, EdgeState edgeState,
                                                   ModelState modelState, String destinationAttributeName) {
        return getSourcesForDestination(destination, sourceType, edgeState, modelState);
    }

    public ConfigAspect[] getConfigAspectsForType(String type) {
        return aspectsOf(type);
    }

    /** The server set as the admin server, else the one the domain names. */
    public ConfigAspect getAdminServer() {
        // A server set through setAdminServer wins even if it is later deleted from the model.
        if (_adminServer != null) {
            return _adminServer;
        }
        String name = _template.getDomainConfig().getString(WLSAspectTypeMap.ADMIN_SERVER_NAME);
        for (ConfigAspect server : aspectsOf(WLSAspectTypeMap.SERVER)) {
            // Matched on Name against the domain's admin server name; null when no server has that
            // name.
            if (server.getString(AspectTypeMap.NAME).equals(name)) {
                return server;
            }
        }
        return null;
    }

    public void setAdminServer(ConfigAspect adminServer) {
        // Read before the override, so listeners get the admin server in effect before the change,
        // which may be the one the domain names.
        ConfigAspect old = getAdminServer();
        _adminServer = adminServer;
        AssignmentServiceEvent event = new AssignmentServiceEvent(this);
        for (AssignmentServiceListener l : listeners()) {
            l.adminServerChanged(event, old, adminServer);
        }
    }

    private static ConfigAspect first(ConfigAspect[] aspects) {
        // The first in link order; a bean linked to several matches yields only the earliest.
        return aspects.length == 0 ? null : aspects[0];
    }

    public ConfigAspect getClusterForServer(ConfigAspect server) {
        // EFFECTIVE with ASSIGNED reads the model as it stands now, pending changes included.
        return first(getDestinationsForSource(server, WLSAspectTypeMap.CLUSTER, EdgeState.ASSIGNED, ModelState.EFFECTIVE));
    }

    public ConfigAspect getMachineForServer(ConfigAspect server) {
        return first(getDestinationsForSource(server, WLSAspectTypeMap.MACHINE, EdgeState.ASSIGNED, ModelState.EFFECTIVE));
    }

    public ConfigAspect[] getServersForCluster(ConfigAspect cluster) {
        return getSourcesForDestination(cluster, WLSAspectTypeMap.SERVER, EdgeState.ASSIGNED, ModelState.EFFECTIVE);
    }

    public ConfigAspect[] getServersForMachine(ConfigAspect machine) {
        return getSourcesForDestination(machine, WLSAspectTypeMap.SERVER, EdgeState.ASSIGNED, ModelState.EFFECTIVE);
    }

    /**
     * Tells the committed-edge listeners the edges added and removed since the last commit, the
     * vertex listeners the beans removed, then the service listeners; the model as it then stands
     * is the committed state.
     */
    public void commit() throws AssignmentServiceException {
        if (_bulk != null) {
            // A pending bulk edit is merged first, so its changes reach the pending-edge listeners
            // before the commit diff is taken.
            endBulkMerge(true);
        }
        _adjusting = true;
        try {
            // Taken once, so the diff and the later check compare against the model as it was
            // before any listener ran.
            Set<Link> now = current();
            Set<Link> added = new LinkedHashSet<Link>(now);
            added.removeAll(_committed);
            Set<Link> removed = new LinkedHashSet<Link>(_committed);
            removed.removeAll(now);
            // Only beans deleted since the last snapshot are reported; beans added are not fired
            // here.
            Set<ConfigAspect> gone = new LinkedHashSet<ConfigAspect>(_committedVertices);
            gone.removeAll(allVertices());
            // Order: added edges, then removed edges, then removed beans, then service listeners.
            fireEdges(_committedEdgeListeners, added, EdgeState.ASSIGNED, true);
            fireEdges(_committedEdgeListeners, removed, EdgeState.UNASSIGNED, true);
            fireVertices(gone, false);
            AssignmentServiceEvent event = new AssignmentServiceEvent(this);
            for (AssignmentServiceListener l : listeners()) {
                l.committed(event);
            }
            // what the listeners assigned is in the model; the template's assignment trees (which
            // write their state back when the domain is generated) are built again from it
            if (!current().equals(now)) {
                _template.clearAssignments();
            }
            // Taken after the listeners, so what they assigned becomes committed too. If a
            // listener throws, no snapshot is taken, but the finally block still resets the flag.
            snapshot();
        } finally {
            _adjusting = false;
        }
    }

    public void commit(boolean transientEnabled) throws AssignmentServiceException {
        commit();
    }

    private void snapshot() {
        // Replaces the sets rather than clearing them, so copies that links() handed out earlier
        // are unaffected.
        _committed = current();
        _committedVertices = allVertices();
    }

    /** Puts the assignments of the last commit back into the model. */
    public void discard() throws AssignmentServiceException {
        // A pending bulk edit is dropped unmerged; the diff below reverts it along with every
        // other pending link.
        _bulk = null;
        Set<Link> now = current();
        // Pending additions are taken out and pending removals restored by direct writes, so no
        // edge events fire; only links are reverted, and beans added or deleted stay as they are.
        for (Link l : now) {
            if (!_committed.contains(l)) {
                write(l, false);
            }
        }
        for (Link l : _committed) {
            if (!now.contains(l)) {
                write(l, true);
            }
        }
        AssignmentServiceEvent event = new AssignmentServiceEvent(this);
        for (AssignmentServiceListener l : listeners()) {
            l.rolledback(event);
        }
    }

    public void disposeAssignmentService() {
        // Only listener registrations are cleared; the caches and snapshots remain.
        _closed = true;
        _listeners.clear();
        _vertexListeners.clear();
        _edgeListeners.clear();
        _committedEdgeListeners.clear();
    }

    public boolean isClosed() {
        return _closed;
    }

    /** The model is about to be changed in bulk (e.g. an assignment screen accepting its trees). */
    public void beginBulkMerge() {
        // A second call before the merge replaces the earlier snapshot, so edits made between the
        // two calls count as the starting state.
        _bulk = current();
    }

    public void endBulkMerge() {
        endBulkMerge(true);
    }

    /**
     * Merges the bulk change into the service edge by edge, so that each is told to the edge
     * listeners while the model still holds the former assignment: the changed edges are put
     * back as they were, then assigned or unassigned one by one.
     */
    public void endBulkMerge(boolean flush) {
        Set<Link> before = _bulk;
        _bulk = null;
        // Without flush the bulk snapshot is just dropped, and the changes wait, without events,
        // for the next commit diff.
        if (before == null || !flush) {
            return;
        }
        Set<Link> now = current();
        List<Link> added = new ArrayList<Link>();
        List<Link> removed = new ArrayList<Link>();
        // The model is first put back as it was, so each assign() below finds the former state and
        // does not return early.
        for (Link l : now) {
            if (!before.contains(l)) {
                added.add(l);
                write(l, false);
            }
        }
        for (Link l : before) {
            if (!now.contains(l)) {
                removed.add(l);
                write(l, true);
            }
        }
        // Removals are replayed before additions. For example, a server moved from c1 to c2
        // becomes an unassign to c1 and then an assign to c2, each fired before its write.
        for (Link l : removed) {
            assign(l.source, l.destination, null, false);
        }
        for (Link l : added) {
            assign(l.source, l.destination, null, true);
        }
    }

    /**
     * The template was loaded (replaceCurrent) or had templates added to it: its model is the
     * committed state, and the service listeners initialize from it.
     */
    public void domainLoaded(Template template, Template activatedTemplate, boolean replaceCurrent) {
        // The loaded model becomes the committed state at once, so none of its links are reported
        // to edge listeners as added.
        snapshot();
        AssignmentServiceEvent event = new AssignmentServiceEvent(this);
        for (AssignmentServiceListener l : listeners()) {
            // A full load initializes the listeners; adding templates to the current domain
            // reinitializes them instead.
            if (replaceCurrent) {
                l.domainInitialized(event);
            } else {
                l.domainReinitialized(event);
            }
        }
    }

    public void processExternalAssignmentEventReceived(ExternalAssignmentEvent changeDesc) {
        // Passed to the service listeners unchanged; nothing in the graph or snapshots is touched.
        for (AssignmentServiceListener l : listeners()) {
            l.externalAssignmentEventReceived(changeDesc);
        }
    }

    public TargetingTypes getTargetingTypes() {
        return _types;
    }

    /**
     * True only while commit() is notifying listeners, so listeners can tell their assignments are
     * made during a commit.
     */
    public boolean isAdjusting() {
        return _adjusting;
    }
}
