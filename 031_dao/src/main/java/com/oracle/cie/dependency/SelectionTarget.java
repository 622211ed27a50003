package com.oracle.cie.dependency;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.dependency.EKey.EType;
import com.oracle.cie.dependency.VKey.InstalledState;
import com.oracle.cie.dependency.VKey.SelectedState;
import com.oracle.cie.dependency.VKey.VType;
import com.oracle.cie.dependency.dao.ConditionalOp;
import com.oracle.cie.dependency.dao.Dependency;
import com.oracle.cie.dependency.dao.DependencyRef;
import com.oracle.cie.dependency.graph.DirectedGraph;
import com.oracle.cie.dependency.graph.DirectedGraphHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The selection of items (templates, feature sets, ...) that depend on each other. The items and
 * their dependencies (requires, conflicts, AND and OR conditions) form a graph; the items that
 * already exist (installed) are marked on it. Selecting an item selects its prerequisites (and
 * marks its conflicts); an OR condition is resolved when only one branch is possible, else by the
 * condition's default resolver when asked to, else the selection is undeterministic. Unselecting
 * an item unselects the selected items that require it, and the prerequisites that were selected
 * only for it.
 *
 * @param <T> the class of the items.
 */
@SuppressWarnings("rawtypes")
public abstract class SelectionTarget<T extends DependencyHolder>
{
    private static final Log _log = LogFactory.getLog(SelectionTarget.class);

    /**
     * Why a selection or unselection was refused.
     */
    public enum ErrorType
    {
        NOT_SELECTABLE,
        NOT_PRESENT,
        ALREADY_INSTALLED,
        ALREADY_SELECTED,
        NOT_SELECTED,
        CONFLICTS,
        UNDETERMINISTIC,
        UNKNOWN
    }

    private DirectedGraph<VKey, TVertex, EKey, TEdge> _graph;
    private Map<T, TVertex> _itemVertices;
    private int _conditionCount;

    /**
     * @return all the items that may be selected or are installed.
     */
    protected abstract List<T> getItems();

    /**
     * @return the items that satisfy the dependency of the parent item.
     */
    protected abstract List<T> getItems(T parent, DependencyRef dep);

    /**
     * @return the items the parent item conflicts with without declaring it.
     */
    protected abstract List<T> getImplicitConflicts(T parent);

    /**
     * @return the items that are installed.
     */
    protected abstract List<T> getExistingItems();

    /**
     * @return the order of the items (the first ones are tried first).
     */
    protected abstract java.util.Comparator<T> getItemComparator();

    /**
     * @return the resolver of an OR dependency of the parent (req: the dependency that more than
     * one item satisfies; null for an OR condition).
     */
    protected abstract OrResolver getDefaultOrResolver(T parent, DependencyRef req);

    protected abstract void throwDependencyException(ErrorType errorType, Throwable cause) throws DependencyException;

    protected abstract void throwSelectionConflictException(Collection<TVertex> unresolvedPrereqs,
                                                            Collection<TVertex> selfConflicts,
                                                            Collection<TVertex> prereqsConflictingWithInstalled,
                                                            Collection<TVertex> installedConflicts)
        throws DependencyException;

    protected abstract void throwUndeterministicSelectionException(Collection<TVertex> unresolvedORs,
                                                                   DirectedGraph<VKey, TVertex, EKey, TEdge> graph)
        throws DependencyException;

    /**
     * Builds the graph of the items and marks the installed ones. Subclasses call it once their
     * items are known.
     */
    protected void init()
    {
        _graph = new DirectedGraph<VKey, TVertex, EKey, TEdge>(TVertex.getFactory(), TEdge.getFactory());
        _itemVertices = new LinkedHashMap<T, TVertex>();
        List<T> items = new ArrayList<T>(getItems());
        Collections.sort(items, getItemComparator());
        for (T item : items)
        {
            if (!_itemVertices.containsKey(item))
            {
                _itemVertices.put(item, _graph.insertVertex(VKey.newItemKey(item)));
            }
        }
        for (T item : items)
        {
            addDependencies(item);
        }
        markInstalled();
    }

    private void addDependencies(T item)
    {
        TVertex itemVertex = _itemVertices.get(item);
        Dependency dependency = item.getDependency();
        if (dependency != null)
        {
            if (dependency.getRequires() != null)
            {
                addRequires(itemVertex, item, dependency.getRequires());
            }
            if (dependency.getAnd() != null)
            {
                addCondition(itemVertex, item, dependency.getAnd(), VType.AND_COND);
            }
            if (dependency.getOr() != null)
            {
                addCondition(itemVertex, item, dependency.getOr(), VType.OR_COND);
            }
        }
        List<T> implicitConflicts = getImplicitConflicts(item);
        if (implicitConflicts != null)
        {
            for (T conflict : implicitConflicts)
            {
                TVertex conflictVertex = _itemVertices.get(conflict);
                if (conflictVertex != null && conflictVertex != itemVertex)
                {
                    _graph.insertDirectedEdge(itemVertex, conflictVertex, EKey.newConflictsKey(item + " implicit"));
                }
            }
        }
    }

    private void addRequires(TVertex from, T parent, DependencyRef ref)
    {
        List<T> targets = getItems(parent, ref);
        TVertex to;
        if (targets == null || targets.isEmpty())
        {
            to = _graph.insertVertex(VKey.newUnresolvedKey(parent, ref));
        }
        else if (targets.size() == 1)
        {
            to = _itemVertices.get(targets.get(0));
        }
        else
        {
            to = _graph.insertVertex(VKey.newResolvableOrKey(parent, "requires " + ref, getDefaultOrResolver(parent, ref)));
            for (T target : targets)
            {
                _graph.insertDirectedEdge(to, _itemVertices.get(target), EKey.newRequiresKey(String.valueOf(ref)));
            }
        }
        _graph.insertDirectedEdge(from, to, EKey.newRequiresKey(String.valueOf(ref)));
    }

    private void addConflicts(TVertex from, T parent, DependencyRef ref)
    {
        List<T> targets = getItems(parent, ref);
        if (targets == null || targets.isEmpty())
        {
            _graph.insertDirectedEdge(from, _graph.insertVertex(VKey.newUnresolvedKey(parent, ref)),
                                      EKey.newConflictsKey(String.valueOf(ref)));
            return;
        }
        for (T target : targets)
        {
            _graph.insertDirectedEdge(from, _itemVertices.get(target), EKey.newConflictsKey(String.valueOf(ref)));
        }
    }

    private void addCondition(TVertex from, T parent, ConditionalOp op, VType type)
    {
        String descr = (type == VType.AND_COND ? "and" : "or") + " #" + (++_conditionCount);
        VKey<T> key = type == VType.AND_COND ? VKey.newAndKey(parent, descr, op)
                                             : VKey.newResolvableOrKey(parent, descr, getDefaultOrResolver(parent, null));
        TVertex vertex = _graph.insertVertex(key);
        _graph.insertDirectedEdge(from, vertex, EKey.newRequiresKey(descr));
        for (DependencyRef ref : op.getRequires())
        {
            addRequires(vertex, parent, ref);
        }
        for (DependencyRef ref : op.getConflicts())
        {
            addConflicts(vertex, parent, ref);
        }
        for (ConditionalOp and : op.getAnd())
        {
            addCondition(vertex, parent, and, VType.AND_COND);
        }
        for (ConditionalOp or : op.getOr())
        {
            addCondition(vertex, parent, or, VType.OR_COND);
        }
    }

    private void markInstalled()
    {
        List<T> existing = getExistingItems();
        if (existing == null || existing.isEmpty())
        {
            return;
        }
        List<TVertex> installed = new ArrayList<TVertex>();
        for (T item : existing)
        {
            TVertex vertex = _itemVertices.get(item);
            if (vertex != null)
            {
                vertex.getKey().setInstalledState(InstalledState.INSTALLED);
                installed.add(vertex);
            }
        }
        InstalledItemsMarker marker = new InstalledItemsMarker(_graph);
        for (TVertex vertex : installed)
        {
            DirectedGraphHelper.depthFirstEdgeTraversal(_graph, marker, vertex, true);
        }
    }

    /**
     * Puts the item (added to the graph with its dependencies when it is not there yet) in place
     * of a dependency that no item satisfied.
     */
    public void resolveVertex(T item, TVertex unresolved)
    {
        TVertex itemVertex = _itemVertices.get(item);
        if (itemVertex == null)
        {
            itemVertex = _graph.insertVertex(VKey.newItemKey(item));
            _itemVertices.put(item, itemVertex);
            addDependencies(item);
        }
        for (TEdge edge : new ArrayList<TEdge>(_graph.getIncomingEdges(unresolved)))
        {
            _graph.removeEdge(edge.getKey());
            _graph.insertDirectedEdge(edge.getSource(), itemVertex, edge.getKey());
        }
        _graph.removeVertex(unresolved.getKey());
    }

    /**
     * @return the graph of the items.
     */
    public DirectedGraph<VKey, TVertex, EKey, TEdge> getGraph()
    {
        return _graph;
    }

    /**
     * Marks the items that may be selected from outside (by a user); the others are selected
     * only as prerequisites, and unselected with what needed them.
     */
    public void setSelectableItems(Collection<T> items)
    {
        for (Map.Entry<T, TVertex> entry : _itemVertices.entrySet())
        {
            entry.getValue().getKey().setExtSelectable(items != null && items.contains(entry.getKey()));
        }
    }

    /**
     * @return the items that may be selected from outside (see setSelectableItems), in item order.
     */
    public List<T> getSelectableItems()
    {
        List<T> items = new ArrayList<T>();
        for (Map.Entry<T, TVertex> entry : _itemVertices.entrySet())
        {
            if (entry.getValue().getKey().isExtSelectable())
            {
                items.add(entry.getKey());
            }
        }
        return items;
    }

    /**
     * Marks the items that are required (that a user may not unselect); the others are not.
     */
    public void setRequiredItems(Collection<T> items)
    {
        for (Map.Entry<T, TVertex> entry : _itemVertices.entrySet())
        {
            entry.getValue().getKey().setRequired(items != null && items.contains(entry.getKey()));
        }
    }

    public boolean isRequired(T item)
    {
        TVertex vertex = _itemVertices.get(item);
        return vertex != null && vertex.getKey().isRequired();
    }

    /**
     * @return whether the item conflicts with the selection or with the installed items.
     */
    public boolean isConflict(T item)
    {
        TVertex vertex = _itemVertices.get(item);
        return vertex != null && (vertex.getKey().getSelectedState() == SelectedState.CONFLICTS
                                  || vertex.getKey().getInstalledState() == InstalledState.CONFLICTS_WITH_INSTALLED);
    }

    /**
     * Logs the graph (each vertex with its outgoing edges) at debug level.
     */
    public void dumpGraph()
    {
        if (!_log.isDebugEnabled())
        {
            return;
        }
        StringBuilder sb = new StringBuilder("Selection graph:");
        for (TVertex vertex : _graph.getVertices())
        {
            sb.append(System.lineSeparator()).append(vertex.getKey());
            for (TEdge edge : _graph.getOutgoingEdges(vertex))
            {
                sb.append(System.lineSeparator()).append("    ").append(edge.getKey()).append(" -> ")
                  .append(edge.getDest().getKey());
            }
        }
        _log.debug(sb.toString());
    }

    public boolean isSelected(T item)
    {
        TVertex vertex = _itemVertices.get(item);
        return vertex != null && vertex.getKey().getSelectedState() == SelectedState.SELECTED;
    }

    public boolean isInstalled(T item)
    {
        TVertex vertex = _itemVertices.get(item);
        return vertex != null && vertex.getKey().getInstalledState() == InstalledState.INSTALLED;
    }

    /**
     * @return the selected items, in item order.
     */
    public List<T> getSelectedItems()
    {
        List<T> items = new ArrayList<T>();
        for (Map.Entry<T, TVertex> entry : _itemVertices.entrySet())
        {
            if (entry.getValue().getKey().getSelectedState() == SelectedState.SELECTED)
            {
                items.add(entry.getKey());
            }
        }
        return items;
    }

    /**
     * @return the installed items, in item order.
     */
    public List<T> getInstalledItems()
    {
        List<T> items = new ArrayList<T>();
        for (Map.Entry<T, TVertex> entry : _itemVertices.entrySet())
        {
            if (entry.getValue().getKey().getInstalledState() == InstalledState.INSTALLED)
            {
                items.add(entry.getKey());
            }
        }
        return items;
    }

    /**
     * @return all items, prerequisites before the items that require them.
     */
    public List<T> getOrderedItems()
    {
        return order(_itemVertices.values());
    }

    /**
     * @return the selected items, prerequisites first.
     */
    public List<T> getOrderedSelection()
    {
        List<TVertex> selected = new ArrayList<TVertex>();
        for (TVertex vertex : _itemVertices.values())
        {
            if (vertex.getKey().getSelectedState() == SelectedState.SELECTED)
            {
                selected.add(vertex);
            }
        }
        List<T> ordered = order(selected);
        ordered.retainAll(getSelectedItems());
        return ordered;
    }

    /**
     * @return the selected items, the items that require others first (the order to undo them).
     */
    public List<T> getOrderedUnSelection()
    {
        List<T> ordered = getOrderedSelection();
        Collections.reverse(ordered);
        return ordered;
    }

    @SuppressWarnings("unchecked")
    private List<T> order(Collection<TVertex> vertices)
    {
        Set<T> ordered = new LinkedHashSet<T>();
        PrerequisitesSorter sorter = new PrerequisitesSorter();
        for (TVertex vertex : vertices)
        {
            DirectedGraphHelper.depthFirstEdgeTraversal(_graph, sorter, vertex, true, sorter);
            for (TVertex prereq : sorter.getReversePrereqsList())
            {
                ordered.add((T) prereq.getKey().getItem());
            }
        }
        return new ArrayList<T>(ordered);
    }

    /**
     * @return the items the item requires directly (through its conditions), installed or not.
     */
    public List<T> getDirectDependencies(T item)
    {
        return getDirectDependencies(item, false);
    }

    /**
     * @return the selected items the item requires directly.
     */
    public List<T> getSelectedDirectDependencies(T item)
    {
        return getDirectDependencies(item, true);
    }

    @SuppressWarnings("unchecked")
    private List<T> getDirectDependencies(T item, boolean selectedOnly)
    {
        Set<T> dependencies = new LinkedHashSet<T>();
        TVertex vertex = _itemVertices.get(item);
        if (vertex != null)
        {
            List<TVertex> pending = new ArrayList<TVertex>();
            pending.add(vertex);
            Set<TVertex> seen = new LinkedHashSet<TVertex>();
            while (!pending.isEmpty())
            {
                TVertex current = pending.remove(0);
                if (!seen.add(current))
                {
                    continue;
                }
                for (TEdge edge : _graph.getOutgoingEdges(current))
                {
                    if (edge.getKey().getType() != EType.REQUIRES)
                    {
                        continue;
                    }
                    TVertex dest = edge.getDest();
                    VKey key = dest.getKey();
                    if (key.getType() == VType.ITEM)
                    {
                        if (!selectedOnly || key.getSelectedState() == SelectedState.SELECTED)
                        {
                            dependencies.add((T) key.getItem());
                        }
                    }
                    else if (key.getType() != VType.UNRESOLVED)
                    {
                        pending.add(dest);
                    }
                }
            }
        }
        return new ArrayList<T>(dependencies);
    }

    /**
     * Selects the item and its prerequisites; OR dependencies with several possible branches make
     * the selection undeterministic.
     *
     * @return the selected items afterwards, prerequisites first.
     */
    public List<T> selectWithPrerequisites(T item) throws DependencyException
    {
        return selectWithPrerequisites(item, false);
    }

    /**
     * Selects the item and its prerequisites.
     *
     * @param resolveOrs whether OR dependencies with several possible branches are resolved by
     * their default resolvers (else the selection is undeterministic).
     * @return the selected items afterwards, prerequisites first.
     */
    public List<T> selectWithPrerequisites(T item, boolean resolveOrs) throws DependencyException
    {
        TVertex vertex = _itemVertices.get(item);
        if (vertex == null)
        {
            throwDependencyException(ErrorType.NOT_PRESENT, null);
        }
        VKey key = vertex.getKey();
        if (key.getInstalledState() == InstalledState.INSTALLED)
        {
            throwDependencyException(ErrorType.ALREADY_INSTALLED, null);
        }
        if (key.getSelectedState() == SelectedState.SELECTED)
        {
            throwDependencyException(ErrorType.ALREADY_SELECTED, null);
        }
        if (key.getSelectedState() == SelectedState.CONFLICTS
            || key.getInstalledState() == InstalledState.CONFLICTS_WITH_INSTALLED)
        {
            throwDependencyException(ErrorType.NOT_SELECTABLE, null);
        }

        startOperation();

        List<TVertex> unresolvedPrereqs = new ArrayList<TVertex>();
        List<TVertex> selfConflicts = new ArrayList<TVertex>();
        List<TVertex> prereqsConflictingWithInstalled = new ArrayList<TVertex>();
        List<TVertex> installedConflicts = new ArrayList<TVertex>();
        List<TVertex> undeterministic = new ArrayList<TVertex>();

        UncondPrereqsSelector selector = new UncondPrereqsSelector(_graph);
        List<TVertex> starts = new ArrayList<TVertex>();
        starts.add(vertex);
        Set<TVertex> handledOrs = new LinkedHashSet<TVertex>();
        while (!starts.isEmpty())
        {
            List<TVertex> ors = new ArrayList<TVertex>();
            for (TVertex start : starts)
            {
                DirectedGraphHelper.depthFirstEdgeTraversal(_graph, selector, start, true);
                addNew(unresolvedPrereqs, selector.getUnresolvedPrereqs());
                addNew(selfConflicts, selector.getSelfConflicts());
                addNew(prereqsConflictingWithInstalled, selector.getPrereqsConflictingWithInstalled());
                addNew(installedConflicts, selector.getInstalledConflicts());
                addNew(ors, selector.getUnresolvedOrs());
            }
            starts = new ArrayList<TVertex>();
            for (TVertex or : ors)
            {
                if (!handledOrs.add(or))
                {
                    continue;
                }
                TVertex branch = resolveOr(or, resolveOrs);
                if (branch == or)
                {
                    continue;
                }
                if (branch == null)
                {
                    undeterministic.add(or);
                    continue;
                }
                or.getKey().setSelectedState(SelectedState.SELECTED);
                starts.add(branch);
            }
        }

        if (!(unresolvedPrereqs.isEmpty() && selfConflicts.isEmpty() && prereqsConflictingWithInstalled.isEmpty()
              && installedConflicts.isEmpty()))
        {
            rollbackOperation();
            throwSelectionConflictException(unresolvedPrereqs, selfConflicts, prereqsConflictingWithInstalled,
                                            installedConflicts);
        }
        if (!undeterministic.isEmpty())
        {
            rollbackOperation();
            throwUndeterministicSelectionException(undeterministic, _graph);
        }
        commitOperation();

        List<T> selection = getOrderedSelection();
        if (_log.isDebugEnabled())
        {
            _log.debug("Selected " + item + " with " + selection);
        }
        return selection;
    }

    /**
     * @return the OR vertex itself when it is satisfied already (a branch is selected or
     * installed); the branch to select when there is only one possible, or the resolver picks
     * one; null when it cannot be decided.
     */
    private TVertex resolveOr(TVertex or, boolean resolveOrs)
    {
        List<TEdge> candidates = new ArrayList<TEdge>();
        for (TEdge edge : _graph.getOutgoingEdges(or))
        {
            if (edge.getKey().getType() != EType.REQUIRES)
            {
                continue;
            }
            VKey key = edge.getDest().getKey();
            if (key.getSelectedState() == SelectedState.SELECTED || key.getInstalledState() == InstalledState.INSTALLED)
            {
                return or;
            }
            if (ConditionHelper.isSelectable(key))
            {
                candidates.add(edge);
            }
        }
        if (candidates.size() == 1)
        {
            return candidates.get(0).getDest();
        }
        OrResolver resolver = or.getKey().getResolver();
        if (resolveOrs && resolver != null && !candidates.isEmpty())
        {
            resolver.reset();
            for (TEdge edge : candidates)
            {
                resolver.addCandidate(edge);
            }
            if (resolver.isResolvable() && resolver.getResolved() != null)
            {
                return resolver.getResolved().getDest();
            }
        }
        return null;
    }

    /**
     * Unselects the item, the selected items that require it, and the prerequisites that were
     * selected only for them.
     *
     * @return the items still selected.
     */
    public List<T> unselectWithDependents(T item) throws DependencyException
    {
        return unselectWithDependents(item, false);
    }

    /**
     * Unselects the item and the selected items that require it; with dependentsOnly false, also
     * the prerequisites that were selected only for them (a de-installation keeps those: they
     * stay in the home).
     *
     * @return the items still selected.
     */
    @SuppressWarnings("unchecked")
    public List<T> unselectWithDependents(T item, boolean dependentsOnly) throws DependencyException
    {
        TVertex vertex = _itemVertices.get(item);
        if (vertex == null)
        {
            throwDependencyException(ErrorType.NOT_PRESENT, null);
        }
        if (vertex.getKey().getSelectedState() != SelectedState.SELECTED)
        {
            throwDependencyException(ErrorType.NOT_SELECTED, null);
        }
        // the item and the selected items that need it; an installed item that stays (one that
        // may not be unselected) must not need any of them
        Set<TVertex> unselect = new LinkedHashSet<TVertex>();
        collectDependents(vertex, unselect);
        for (TVertex v : unselect)
        {
            if (isRequiredByInstalled(v))
            {
                throwDependencyException(ErrorType.CONFLICTS, null);
            }
        }
        startOperation();
        for (TVertex v : unselect)
        {
            v.getKey().setSelectedState(SelectedState.NOTSELECTED);
        }

        // the prerequisites selected only for them
        PrereqsUnselector unselector = new PrereqsUnselector(_graph);
        List<TVertex> pending = new ArrayList<TVertex>(unselect);
        while (!dependentsOnly && !pending.isEmpty())
        {
            TVertex current = pending.remove(0);
            DirectedGraphHelper.depthFirstEdgeTraversal(_graph, unselector, current, true);
            for (TVertex candidate : unselector.getUnselectionCandidates())
            {
                if (candidate.getKey().getSelectedState() == SelectedState.SELECTED && !isRequiredBySelection(candidate))
                {
                    candidate.getKey().setSelectedState(SelectedState.NOTSELECTED);
                    pending.add(candidate);
                }
            }
        }
        commitOperation();
        return getSelectedItems();
    }

    // the vertex and the selected item vertices that reach it through prerequisite edges (an OR
    // with another selected or installed branch does not need it)
    private void collectDependents(TVertex vertex, Set<TVertex> dependents)
    {
        if (!dependents.add(vertex))
        {
            return;
        }
        for (TEdge edge : _graph.getIncomingEdges(vertex))
        {
            if (edge.getKey().getType() != EType.REQUIRES)
            {
                continue;
            }
            TVertex source = edge.getSource();
            VKey key = source.getKey();
            if (key.getSelectedState() != SelectedState.SELECTED)
            {
                continue;
            }
            if (key.getType() == VType.OR_COND && hasOtherBranch(source, vertex))
            {
                continue;
            }
            if (key.getType() == VType.ITEM)
            {
                collectDependents(source, dependents);
            }
            else
            {
                // an AND or OR condition: the items above it depend on the vertex too
                Set<TVertex> conditions = new LinkedHashSet<TVertex>();
                collectDependents(source, conditions);
                for (TVertex condition : conditions)
                {
                    if (condition.getKey().getType() == VType.ITEM)
                    {
                        collectDependents(condition, dependents);
                    }
                }
            }
        }
    }

    // whether an installed item that is not selected needs the vertex: directly, or through a
    // condition (an OR with another selected or installed branch does not need it)
    private boolean isRequiredByInstalled(TVertex vertex)
    {
        for (TEdge edge : _graph.getIncomingEdges(vertex))
        {
            if (edge.getKey().getType() != EType.REQUIRES)
            {
                continue;
            }
            TVertex source = edge.getSource();
            VKey key = source.getKey();
            if (key.getType() == VType.ITEM)
            {
                if (key.getInstalledState() == InstalledState.INSTALLED && key.getSelectedState() != SelectedState.SELECTED)
                {
                    return true;
                }
            }
            else if (!(key.getType() == VType.OR_COND && hasOtherBranch(source, vertex)) && isRequiredByInstalled(source))
            {
                return true;
            }
        }
        return false;
    }

    private boolean hasOtherBranch(TVertex or, TVertex branch)
    {
        for (TEdge edge : _graph.getOutgoingEdges(or))
        {
            TVertex dest = edge.getDest();
            if (dest != branch && edge.getKey().getType() == EType.REQUIRES
                && (dest.getKey().getSelectedState() == SelectedState.SELECTED
                    || dest.getKey().getInstalledState() == InstalledState.INSTALLED))
            {
                return true;
            }
        }
        return false;
    }

    private boolean isRequiredBySelection(TVertex vertex)
    {
        for (TEdge edge : _graph.getIncomingEdges(vertex))
        {
            if (edge.getKey().getType() == EType.REQUIRES
                && edge.getSource().getKey().getSelectedState() == SelectedState.SELECTED)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Unselects every selected item (and clears the conflicts the selection marked).
     */
    public void unselectAll()
    {
        for (TVertex vertex : _graph.getVertices())
        {
            VKey key = vertex.getKey();
            if (key.getInstalledState() != InstalledState.INSTALLED
                && key.getInstalledState() != InstalledState.CONFLICTS_WITH_INSTALLED)
            {
                key.setSelectedState(SelectedState.NOTSELECTED);
            }
        }
    }

    private void startOperation()
    {
        for (TVertex vertex : _graph.getVertices())
        {
            vertex.getKey().startSelectionOperation();
        }
    }

    private void rollbackOperation()
    {
        for (TVertex vertex : _graph.getVertices())
        {
            vertex.getKey().rollbackSelectionOperation();
        }
    }

    private void commitOperation()
    {
        for (TVertex vertex : _graph.getVertices())
        {
            vertex.getKey().commitSelectionOperation();
        }
    }

    private static void addNew(List<TVertex> to, Collection<TVertex> from)
    {
        for (TVertex vertex : from)
        {
            if (!to.contains(vertex))
            {
                to.add(vertex);
            }
        }
    }
}
