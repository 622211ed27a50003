/*
 * Dependency exception of type UNDETERMINISTIC that carries the OR vertices still open. At
 * construction it turns them and their outgoing edges in the graph into a readable details text.
 */
package com.oracle.cie.gdr.dependency;

import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.dependency.EKey;
import com.oracle.cie.dependency.SelectionTarget;
import com.oracle.cie.dependency.TEdge;
import com.oracle.cie.dependency.TVertex;
import com.oracle.cie.dependency.VKey;
import com.oracle.cie.dependency.graph.DirectedGraph;

import java.util.Collection;

/**
 * A feature set selection with OR dependencies that more than one feature set could satisfy.
 */
public class FeatureUndeterministicSelectionException extends DependencyException
{
    private static final long serialVersionUID = 1L;

    private final Collection<TVertex> _unresolvedORs;

    @SuppressWarnings("rawtypes")
    public FeatureUndeterministicSelectionException(Collection<TVertex> unresolvedORs,
                                                    DirectedGraph<VKey, TVertex, EKey, TEdge> graph)
    {
        super(SelectionTarget.ErrorType.UNDETERMINISTIC);
        // Keeps the caller's collection as given; getUnresolvedORs returns that same reference.
        _unresolvedORs = unresolvedORs;
        StringBuilder sb = new StringBuilder("Undeterministic feature set selection; choices needed for:");
        for (TVertex or : unresolvedORs)
        {
            // Gives each OR its own line: its key details, a colon, then the details of each
            // destination of its outgoing edges, each after a space, as in "<or>: <a> <b>".
            sb.append('\n').append(or.getKey().getDetails()).append(':');
            for (TEdge edge : graph.getOutgoingEdges(or))
            {
                sb.append(' ').append(edge.getDest().getKey().getDetails());
            }
        }
        setDetails(sb.toString());
    }

    public Collection<TVertex> getUnresolvedORs()
    {
        return _unresolvedORs;
    }
}
