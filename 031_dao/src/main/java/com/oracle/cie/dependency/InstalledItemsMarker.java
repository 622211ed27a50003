/*
 * Marks, on the VKey of each vertex, the installed state that follows from the items a walk of the
 * selection graph starts from. preVisit lets the walk descend only from its starting vertices and
 * through AND and OR condition vertices, and it keeps the OR vertices on the current path in _ors.
 * postVisit drops the OR again, then handles the vertex. A starting item has its conflicts marked
 * and its prerequisites checked, and a condition gets a state computed from the states already on
 * its targets, so those targets must be handled first. Conflicts that hold only inside an OR
 * branch become conditional candidates and raise the flag that hasConditionalConflicts reports.
 */
package com.oracle.cie.dependency;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.dependency.EKey.EType;
import com.oracle.cie.dependency.VKey.InstalledState;
import com.oracle.cie.dependency.VKey.VType;
import com.oracle.cie.dependency.graph.DirectedGraph;
import com.oracle.cie.dependency.graph.VisitorAdaptor;

import java.util.ArrayList;
import java.util.List;

/**
 * The marks go onto the vertices' keys, not into the visitor; preOp resets the OR path and the
 * conflict flag, so one instance can walk its graph more than once.
 */
class InstalledItemsMarker extends
        VisitorAdaptor<VKey, TVertex, EKey, TEdge, DirectedGraph<VKey, TVertex, EKey, TEdge>> {
    private static Log                                      _log                     = LogFactory
            .getLog(InstalledItemsMarker.class);

    private DirectedGraph<VKey, TVertex, EKey, TEdge>       _graph;
    /**
     * OR vertices entered but not yet left; when it is empty in a post-visit, the vertex being
     * handled lies under no OR, so a missing prerequisite or installed conflict is an error rather
     * than one branch failing.
     */
    private List<TVertex>                                   _ors;
    /**
     * Set when some AND or OR marks a conflict COND_CONFL_CANDIDATE during the walk.
     */
    private boolean                                         _hasConditionalConflicts;

    public InstalledItemsMarker(DirectedGraph<VKey, TVertex, EKey, TEdge> graph) {
        _graph = graph;
        _ors = new ArrayList<TVertex>();
    }

    /**
     * Meaningful after a walk; preOp clears it when the next one starts.
     */
    public boolean hasConditionalConflicts() {
        return _hasConditionalConflicts;
    }

    @Override
    public void preOp(DirectedGraph<VKey, TVertex, EKey, TEdge> graph) {
        // Outgoing edges are always read from _graph, not from the graph handed to the visit
        // calls, so walking another graph would mix the two.
        if (_graph != graph) {
            throw new IllegalArgumentException("Graph is not the one this visitor was created with!!!");
        }
        _ors.clear();
        _hasConditionalConflicts = false;
    }

    @Override
    public boolean preVisit(TEdge edge, TVertex vertex) {
        if (_log.isDebugEnabled()) {
            _log.debug(">>> pre-visit vertex " + vertex + " reached using edge " + edge);
        }
        // Added here and removed in postVisit, so during the visits between the two the list holds
        // the ORs on the path to the current vertex.
        if (vertex.getKey().getType() == VType.OR_COND) {
            _ors.add(vertex);
        }
        if (_log.isDebugEnabled()) {
            _log.debug("Number of ORs: " + _ors.size());
        }
        // Descend from a starting vertex (no edge) or a condition vertex, and only when it has
        // outgoing edges; an item reached through an edge is not expanded, so the walk stops at
        // the items a condition names.
        return (edge == null || vertex.getKey().getType() == VType.AND_COND || vertex.getKey().getType() == VType.OR_COND)
                && ConditionHelper.hasCondPrereqs(_graph, vertex);
    }

    @Override
    public void postVisit(TEdge edge, TVertex vertex) {
        if (_log.isDebugEnabled()) {
            _log.debug("<<< post-visit vertex " + vertex + " reached using edge " + edge);
        }
        VKey vKey = vertex.getKey();
        if (vKey.getType() == VType.OR_COND) {
            // Removed before the OR's own state is computed, so setOrVertexDomainState sees only
            // the ORs around this one; remove drops the first equal entry.
            _ors.remove(vertex);
        }
        if (_log.isDebugEnabled()) {
            _log.debug("Number of ORs: " + _ors.size());
        }
        switch (vKey.getType()) {
            case ITEM:
                // Only an item the walk started from is handled as installed; items reached
                // through a condition are left to that condition's handling.
                if (edge == null) {
                    markVertexConflicts(vertex);
                }
                break;
            case AND_COND:
                setAndVertexDomainState(vertex);
                break;
            case OR_COND:
                setOrVertexDomainState(vertex);
                break;
        }
    }

    /**
     * Called only from the ITEM case of postVisit for a starting vertex, which keeps the assert
     * true.
     */
    private void markVertexConflicts(TVertex vertex) {
        VKey vKey;
        vKey = vertex.getKey();
        assert (vKey.getType() == VType.ITEM);
        if (_log.isDebugEnabled()) {
            _log.debug("Processing " + vKey);
        }
        for (TEdge outEdge : _graph.getOutgoingEdges(vertex)) {
            VKey outVKey = outEdge.getDest().getKey();
            if (outEdge.getKey().getType() == EType.CONFLICTS) {
                if (_log.isDebugEnabled()) {
                    _log.debug("Processing conflict " + outVKey);
                }
                assert (outVKey.getType() == VType.ITEM || outVKey.getType() == VType.UNRESOLVED);
                // Two installed items in conflict can't be undone, so this is only logged; any
                // other target is marked CONFLICTS_WITH_INSTALLED, which makes
                // ConditionHelper.isSelectable false for it.
                if (outVKey.getInstalledState() == InstalledState.INSTALLED) {
                    _log.error("Installed item " + outVKey + " conflicts with " + vKey);
                } else {
                    if (_log.isDebugEnabled()) {
                        _log.debug("Marked " + outVKey + " as " + InstalledState.CONFLICTS_WITH_INSTALLED);
                    }
                    outVKey.setInstalledState(InstalledState.CONFLICTS_WITH_INSTALLED);
                }
            } else {
                if (_log.isDebugEnabled()) {
                    _log.debug("Processing prerequisite " + outVKey);
                }
                // A prerequisite in COND_PREREQ_CANDIDATE state counts as met here; other states
                // are only logged, and nothing is marked.
                if (outVKey.getInstalledState() != InstalledState.INSTALLED
                        && outVKey.getInstalledState() != InstalledState.COND_PREREQ_CANDIDATE) {
                    _log.error("Installed item " + vKey + " prerequisite " + outVKey + " is not satisfied.");
                }
            }
        }
    }

    private void setAndVertexDomainState(TVertex vertex) {
        VKey vKey;
        vKey = vertex.getKey();
        assert (vKey.getType() == VType.AND_COND);
        // Starts as installed and is lowered by what the edges show; the loop stops at the first
        // installed conflict or unmet prerequisite, since either makes the AND NOTINSTALLED.
        InstalledState andState = InstalledState.INSTALLED;
        List<TVertex> unmarkedConflicts = new ArrayList<TVertex>();
        for (TEdge outEdge : _graph.getOutgoingEdges(vertex)) {
            TVertex outV = outEdge.getDest();
            VKey outVKey = outV.getKey();
            if (outEdge.getKey().getType() == EType.CONFLICTS) {
                if (_log.isDebugEnabled()) {
                    _log.debug("Processing conflict " + outVKey);
                }
                assert (outVKey.getType() == VType.ITEM || outVKey.getType() == VType.UNRESOLVED);
                // An unresolved conflict target is marked first, so the switch below takes it as
                // already marked and skips it.
                if (outVKey.getType() == VType.UNRESOLVED) {
                    outVKey.setInstalledState(InstalledState.CONFLICTS_WITH_INSTALLED);
                }
                switch (outVKey.getInstalledState()) {
                    case INSTALLED:
                        // Under no OR this is a real error; inside an OR it only means this branch
                        // can't be taken.
                        if (_ors.isEmpty()) {
                            _log.error("Installed item " + outVKey + " conflicts with " + vKey);
                        } else {
                            if (_log.isDebugEnabled()) {
                                _log.debug("Found installed conditinally reachable conflict " + outVKey);
                            }
                        }
                        // An installed conflict means this AND can't be installed
                        andState = InstalledState.NOTINSTALLED;
                        break;
                    case CONFLICTS_WITH_INSTALLED:
                        if (_log.isDebugEnabled()) {
                            _log.debug("Conflict already marked " + outVKey);
                        }
                        continue;
                    default:
                        if (_log.isDebugEnabled()) {
                            _log.debug("Conflict is not installed or conflict candidate " + outVKey);
                        }
                        // Conflicts in any other state are collected and marked after the loop,
                        // once it is known whether the AND is met.
                        unmarkedConflicts.add(outV);
                        continue;
                }
            } else {
                if (_log.isDebugEnabled()) {
                    _log.debug("Processing prerequisite " + outVKey);
                }
                switch (outVKey.getInstalledState()) {
                    case INSTALLED:
                        if (_log.isDebugEnabled()) {
                            _log.debug("Prerequisite already marked " + outVKey);
                        }
                        continue;
                    // A conditionally met prerequisite makes the AND conditional too; a later
                    // INSTALLED prerequisite does not raise it back.
                    case COND_PREREQ_CANDIDATE:
                        if (_log.isDebugEnabled()) {
                            _log.debug("Found conditionally reached prerequisite " + outVKey);
                        }
                        andState = InstalledState.COND_PREREQ_CANDIDATE;
                        continue;
                    default:
                        if (_ors.isEmpty()) {
                            _log.error("Prerequisite " + outVKey + " required by " + vKey + " is not installed");
                        } else {
                            if (_log.isDebugEnabled()) {
                                _log.debug("Found missing conditinally reachable prerequisite " + outVKey);
                            }
                        }
                        andState = InstalledState.NOTINSTALLED;
                        break;
                }
            }
            // Reached only after a break from a switch, that is on NOTINSTALLED; each case that
            // lets the scan go on uses continue instead.
            break;
        }
        if (_log.isDebugEnabled()) {
            _log.debug("AND state after prerequisites evaluation: " + andState);
        }
        // When the loop stopped on NOTINSTALLED, the conflicts collected up to then stay unmarked.
        if (!unmarkedConflicts.isEmpty()
                && (andState == InstalledState.INSTALLED || andState == InstalledState.COND_PREREQ_CANDIDATE)) {
            if (andState == InstalledState.INSTALLED) {
                // Example: an AND that requires installed A and conflicts with B in another state
                // ends INSTALLED under no OR, and B is marked CONFLICTS_WITH_INSTALLED; under an
                // OR the same AND becomes COND_PREREQ_CANDIDATE and B COND_CONFL_CANDIDATE.
                if (_ors.isEmpty()) {
                    // All prereqs are satisfied and marked, so mark unknown conflicts,
                    // as we can't blame the OR
                    for (TVertex confl : unmarkedConflicts) {
                        VKey conflKey = confl.getKey();
                        if (_log.isDebugEnabled()) {
                            _log.debug("Marked " + conflKey + " as " + InstalledState.CONFLICTS_WITH_INSTALLED);
                        }
                        conflKey.setInstalledState(InstalledState.CONFLICTS_WITH_INSTALLED);
                    }
                } else {
                    // We're somewhere in a conditional branch
                    // so, assume a scenario where prereq is not selected
                    // and mark our AND as a conditional candidate
                    andState = InstalledState.COND_PREREQ_CANDIDATE;
                }
            }
            if (andState == InstalledState.COND_PREREQ_CANDIDATE) {
                _hasConditionalConflicts = true;
                for (TVertex confl : unmarkedConflicts) {
                    VKey conflKey = confl.getKey();
                    if (_log.isDebugEnabled()) {
                        _log.debug("Marked " + conflKey + " as " + InstalledState.COND_CONFL_CANDIDATE);
                    }
                    conflKey.setInstalledState(InstalledState.COND_CONFL_CANDIDATE);
                }
            }
        }
        if (_log.isDebugEnabled()) {
            _log.debug("AND state after unresolved conflicts evaluation: " + andState);
        }
        // Stored on the key so that an enclosing condition reads it as the state of this target.
        vKey.setInstalledState(andState);
    }

    private void setOrVertexDomainState(TVertex vertex) {
        VKey vKey;
        vKey = vertex.getKey();
        assert (vKey.getType() == VType.OR_COND);
        // Starts as not installed; the first option met outright, an installed prerequisite or a
        // conflict target already CONFLICTS_WITH_INSTALLED, sets INSTALLED and ends the loop
        // through the break below.
        InstalledState orState = InstalledState.NOTINSTALLED;
        List<TVertex> unmarkedConflicts = new ArrayList<TVertex>();
        int condPrereqs = 0;
        for (TEdge outEdge : _graph.getOutgoingEdges(vertex)) {
            TVertex outV = outEdge.getDest();
            VKey outVKey = outV.getKey();
            if (outEdge.getKey().getType() == EType.CONFLICTS) {
                if (_log.isDebugEnabled()) {
                    _log.debug("Processing conflict " + outVKey);
                }
                assert (outVKey.getType() == VType.ITEM || outVKey.getType() == VType.UNRESOLVED);
                if (outVKey.getType() == VType.UNRESOLVED) {
                    outVKey.setInstalledState(InstalledState.CONFLICTS_WITH_INSTALLED);
                }
                switch (outVKey.getInstalledState()) {
                    // A conflict option whose target is installed can never hold, so it leaves the
                    // state as it is.
                    case INSTALLED:
                        // Conflict is installed, this option can't satisfy the OR
                        continue;
                    case CONFLICTS_WITH_INSTALLED:
                        orState = InstalledState.INSTALLED;
                        break;
                    default:
                        // A conflict on an item in another state could be met by leaving that item
                        // out, so the OR is only a candidate and the item is kept for marking.
                        orState = InstalledState.COND_PREREQ_CANDIDATE;
                        unmarkedConflicts.add(outV);
                        continue;
                }
            } else {
                if (_log.isDebugEnabled()) {
                    _log.debug("Processing prerequisite " + outVKey);
                }
                switch (outVKey.getInstalledState()) {
                    case INSTALLED:
                        // Prereq is installed, so OR is installed
                        orState = InstalledState.INSTALLED;
                        break;
                    case COND_PREREQ_CANDIDATE:
                        // Conditional candidate, keep looking for an installed option
                        orState = InstalledState.COND_PREREQ_CANDIDATE;
                        // Counted so that the single-conflict rule below applies only when no
                        // option is conditionally met through a prerequisite.
                        condPrereqs++;
                        continue;
                    default:
                        // Prereq is not installed, try the next option
                        continue;
                }
            }
            break;
        }
        if (_log.isDebugEnabled()) {
            _log.debug("OR state after prerequisites evaluation: " + orState);
        }

        // Example: a top-level OR that conflicts with X and requires Y, neither installed, leaves
        // the loop as COND_PREREQ_CANDIDATE with X as its only unmarked conflict and no
        // conditional prerequisite; X is then marked CONFLICTS_WITH_INSTALLED and the OR counts as
        // installed.
        if (orState == InstalledState.COND_PREREQ_CANDIDATE && _ors.isEmpty() && condPrereqs == 0
                && unmarkedConflicts.size() == 1) {
            // We're at top level of conditional dependencies search, all encountered parent ORs
            // are resolved, so we can treat unmarked conflict on one of OR dependencies as
            // installed conflict.
            TVertex confl = unmarkedConflicts.get(0);
            VKey conflKey = confl.getKey();
            if (_log.isDebugEnabled()) {
                _log.debug("Marked " + conflKey + " as " + InstalledState.CONFLICTS_WITH_INSTALLED);
            }
            conflKey.setInstalledState(InstalledState.CONFLICTS_WITH_INSTALLED);
            orState = InstalledState.INSTALLED;
        }

        // Otherwise each collected conflict becomes only a conditional candidate; when the OR
        // ended INSTALLED through a break, conflicts collected before it keep their state.
        if (orState == InstalledState.COND_PREREQ_CANDIDATE && !unmarkedConflicts.isEmpty()) {
            _hasConditionalConflicts = true;
            for (TVertex confl : unmarkedConflicts) {
                VKey conflKey = confl.getKey();
                if (_log.isDebugEnabled()) {
                    _log.debug("Marked " + conflKey + " as " + InstalledState.COND_CONFL_CANDIDATE);
                }
                conflKey.setInstalledState(InstalledState.COND_CONFL_CANDIDATE);
            }
        }
        if (_log.isDebugEnabled()) {
            _log.debug("OR state after unresolved conflicts evaluation: " + orState);
        }
        // As with AND vertices, stored on the key for the enclosing vertex to read.
        vKey.setInstalledState(orState);
    }
}
