/*
 * Orders item vertices so that prerequisites come before the items that require them. As both
 * visitor and edge filter of a depth-first traversal, it follows only REQUIRES edges and appends
 * each item vertex when its post-visit fires, after all its prerequisites. For example, with A
 * requiring B and B requiring C, a traversal from A records C, B, A. preOp clears the list per
 * traversal; `SelectionTarget.order` reads it after each start vertex and merges the results into
 * an ordered set, dropping repeats.
 */
package com.oracle.cie.dependency;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.dependency.EKey.EType;
import com.oracle.cie.dependency.VKey.VType;
import com.oracle.cie.dependency.graph.DirectedGraph;
import com.oracle.cie.dependency.graph.EdgeFilter;
import com.oracle.cie.dependency.graph.VisitorAdaptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class PrerequisitesSorter
        extends
        VisitorAdaptor<VKey, TVertex, EKey, TEdge, DirectedGraph<VKey, TVertex, EKey, TEdge>>
        implements EdgeFilter<VKey, TVertex, EKey, TEdge, DirectedGraph<VKey, TVertex, EKey, TEdge>> {
    private static Log         _log                = LogFactory
            .getLog(PrerequisitesSorter.class);

    private List<TVertex>      _reversePrereqsList = new ArrayList<TVertex>();

    /**
     * @return copy of the template vertices in post-visit order.
     */
    public List<TVertex> getReversePrereqsList() {
        // A copy, so `getDirectPrereqsList` can reverse it in place without disturbing the
        // recorded order.
        return new ArrayList<TVertex>(_reversePrereqsList);
    }

    /**
     * @return the template vertices in the reverse order of {@link #getReversePrereqsList()}.
     */
    public List<TVertex> getDirectPrereqsList() {
        List<TVertex> list = getReversePrereqsList();
        Collections.reverse(list);
        return list;
    }

    /**
     * Dropping conflicts edges keeps conflicting items out of the order and out of the traversal.
     */
    public List<TEdge> filter(DirectedGraph<VKey, TVertex, EKey, TEdge> graph, TVertex vertex, List<TEdge> edges) {
        List<TEdge> filtered = new ArrayList<TEdge>();
        for (TEdge edge : edges) {
            if (edge.getKey().getType() == EType.REQUIRES) {
                filtered.add(edge);
            }
        }
        return filtered;
    }

    @Override
    public void preOp(DirectedGraph<VKey, TVertex, EKey, TEdge> graph) {
        _reversePrereqsList.clear();
    }

    @Override
    public void postVisit(TEdge edge, TVertex vertex) {
        VKey vKey;
        vKey = vertex.getKey();
        if (_log.isDebugEnabled()) {
            _log.debug(">>> post-visit vertex " + vKey + " reached using edge " + edge);
        }
        // It is the responsibility of EdgeFilter to guarantee that only REQUIRES edges
        // are traversed.
        assert (edge == null || edge.getKey().getType() == EType.REQUIRES);
        // Condition vertices are passed through to reach their items but are not listed
        // themselves.
        if (vertex.getKey().getType() == VType.ITEM) {
            _reversePrereqsList.add(vertex);
        }
    }
}
