/*
 * Walks prerequisite edges away from an unselected item during a depth-first traversal and
 * unselects what was only there for it. Starting from the item vertex, it clears the selected
 * state of every selected non-item vertex it passes and stops at item vertices. Selected items not
 * chosen in the current operation and not externally selectable become unselection candidates.
 * Vertices reached by a conflicts edge get their conflict mark cleared when no selected source
 * still causes it. preOp resets the candidate list, so `SelectionTarget` reads the candidates
 * after each traversal, before the next one starts.
 */
package com.oracle.cie.dependency;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.dependency.EKey.EType;
import com.oracle.cie.dependency.VKey.SelectedState;
import com.oracle.cie.dependency.VKey.VType;
import com.oracle.cie.dependency.graph.DirectedGraph;
import com.oracle.cie.dependency.graph.VisitorAdaptor;

import java.util.ArrayList;
import java.util.List;

/**
 * The graph must be the one passed to the traversal, since conflict checks read its incoming
 * edges.
 */
class PrereqsUnselector extends VisitorAdaptor<VKey, TVertex, EKey, TEdge, DirectedGraph<VKey, TVertex, EKey, TEdge>> {
    private static Log                                _log = LogFactory.getLog(PrereqsUnselector.class);
    private DirectedGraph<VKey, TVertex, EKey, TEdge> _graph;
    private List<TVertex>                             _unselectionCandidates;

    PrereqsUnselector(DirectedGraph<VKey, TVertex, EKey, TEdge> graph) {
        _unselectionCandidates = new ArrayList<TVertex>();
        _graph = graph;
    }

    /**
     * Returns the live list, which the next traversal's preOp clears, so callers must consume it
     * first.
     */
    public List<TVertex> getUnselectionCandidates() {
        return _unselectionCandidates;
    }

    @Override
    public void preOp(DirectedGraph<VKey, TVertex, EKey, TEdge> graph) {
        // Guards against reuse on another graph, whose conflict edges `_graph` would not describe.
        if (_graph != graph) {
            throw new IllegalArgumentException("Graph is not the one this visitor was created with!!!");
        }
        _unselectionCandidates.clear();
    }

    @Override
    public boolean preVisit(TEdge edge, TVertex vertex) {
        VKey vKey = vertex.getKey();
        if (_log.isDebugEnabled()) {
            _log.debug(">>> pre-visit vertex " + vKey + " reached using edge " + edge);
        }
        // Conflicts are unselected where possible but never traversed past
        if (edge != null && edge.getKey().getType() == EType.CONFLICTS) {
            unselectConflict(vertex);
            _log.debug("No need to traverse past conflict.");
            return false;
        }
        if (vKey.getType() == VType.ITEM) {
            // A null edge marks the traversal's start item, the one being unselected.
            if (edge == null) {
                _log.debug("Start vertex. Continue traversal.");
                return true;
            }
            // Items selected in this same operation, or ones a user may pick directly, are left
            // selected; `SelectionTarget` still drops a candidate while another selected vertex
            // requires it.
            if (vKey.getSelectedState() == SelectedState.SELECTED && !vKey.wasStateSetInOp()
                    && !vKey.isExtSelectable()) {
                _log.debug("Found selected not externally selectable vertex. Add to selection candidates.");
                _unselectionCandidates.add(vertex);
            }
            _log.debug("Item vertex. Stop traversal.");
            return false;
        }
        // A selected AND or OR condition below the unselected item is unselected, and traversal
        // continues to reach the items it required.
        if (vKey.getSelectedState() == SelectedState.SELECTED) {
            vKey.setSelectedState(SelectedState.NOTSELECTED);
            _log.debug("Unselecting intermediate vertex. Continue traversal.");
            return true;
        }
        _log.debug("Vertex is not selected. Stop traversal.");
        return false;
    }

    private void unselectConflict(TVertex vertex) {
        VKey vKey;
        vKey = vertex.getKey();
        if (_log.isDebugEnabled()) {
            _log.debug("Trying to set conflict state to notselected " + vKey);
        }
        // An unresolved vertex has no sources to recheck, so its state is simply reset.
        if (vKey.getType() == VType.UNRESOLVED) {
            _log.debug("Vertex is unresolved reset the state.");
            vKey.setSelectedState(SelectedState.NOTSELECTED);
        } else {
            // Only conflict marks left from earlier operations are reconsidered; one set in the
            // current operation stays marked.
            if (vKey.getSelectedState() == SelectedState.CONFLICTS && !vKey.wasStateSetInOp()) {
                _log.debug("Conflict was marked in prior sessions."
                           + " Trying to determine how many conflict sources are selected.");
                boolean hasConflicts = false;
                // Scans incoming edges for a conflicts edge from a selected source; the first such
                // source (other than a multi-option OR) keeps the mark.
                for (TEdge inEdge : _graph.getIncomingEdges(vertex)) {
                    TVertex inVtx = inEdge.getSource();
                    VKey inKey = inVtx.getKey();
                    if (inEdge.getKey().getType() != EType.CONFLICTS
                            || inKey.getSelectedState() != SelectedState.SELECTED) {
                        // Not a conflict or not selected, skip it
                        continue;
                    }
                    if (inKey.getType() == VType.OR_COND
                            && ConditionHelper.hasMultipleSelOptions(_graph, inVtx)) {
                        // If the selected condition is based on this OR start and option has multiple select
                        // options, there still may be another option in this OR where this conflict is not selected
                        if (_log.isDebugEnabled()) {
                            _log.debug("Selected conflict source is OR with multiple options available. "
                                       + "Continue search " + inKey);
                        }
                        continue;
                    }
                    if (_log.isDebugEnabled()) {
                        _log.debug("Found selected conflict source " + inKey);
                    }
                    hasConflicts = true;
                    break;
                }
                // For example, if the only selected source was the item just unselected, no source
                // remains and the vertex returns to NOTSELECTED.
                if (!hasConflicts) {
                    if (_log.isDebugEnabled()) {
                        _log.debug("Unselecting conflict which has no conflicts remaining: " + vKey);
                    }
                    vKey.setSelectedState(SelectedState.NOTSELECTED);
                }
            } else {
                _log.debug("Conflict is not marked as conflict or it was marked in the current session. "
                           + "Can't unmark...");
            }
        }
    }
}
