package com.oracle.cie.dependency;

import com.oracle.cie.dependency.EKey.EType;
import com.oracle.cie.dependency.VKey.InstalledState;
import com.oracle.cie.dependency.VKey.SelectedState;
import com.oracle.cie.dependency.graph.DirectedGraph;

/**
 * Questions on the conditions (AND and OR vertices) of a selection graph.
 */
final class ConditionHelper
{
    private ConditionHelper()
    {
    }

    /**
     * @return true when the vertex leads anywhere (has prerequisites or conflicts to evaluate).
     */
    @SuppressWarnings("rawtypes")
    static boolean hasCondPrereqs(DirectedGraph<VKey, TVertex, EKey, TEdge> graph, TVertex vertex)
    {
        return !graph.getOutgoingEdges(vertex).isEmpty();
    }

    /**
     * @return true when more than one branch of the OR vertex can still be selected (is neither a
     * conflict of the selection nor of the installed items).
     */
    @SuppressWarnings("rawtypes")
    static boolean hasMultipleSelOptions(DirectedGraph<VKey, TVertex, EKey, TEdge> graph, TVertex orVertex)
    {
        int options = 0;
        for (TEdge edge : graph.getOutgoingEdges(orVertex))
        {
            if (edge.getKey().getType() == EType.REQUIRES && isSelectable(edge.getDest().getKey()))
            {
                options++;
            }
        }
        return options > 1;
    }

    @SuppressWarnings("rawtypes")
    static boolean isSelectable(VKey key)
    {
        return key.getType() != VKey.VType.UNRESOLVED
            && key.getSelectedState() != SelectedState.CONFLICTS
            && key.getInstalledState() != InstalledState.CONFLICTS_WITH_INSTALLED;
    }
}
