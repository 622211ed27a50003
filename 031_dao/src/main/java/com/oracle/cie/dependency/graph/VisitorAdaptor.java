package com.oracle.cie.dependency.graph;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

import java.io.PrintStream;

/**
 * A visitor that visits everything (subclasses override what they need); it traces the visited
 * vertices to a stream when given one, and to the log when asked to.
 */
public class VisitorAdaptor<VK, V extends Vertex<VK>, EK, E extends DirectedEdge<V, EK>, G extends DirectedGraph<VK, V, EK, E>>
    implements GraphVisitor<VK, V, EK, E, G>, GraphPrePostVisitor<VK, V, EK, E, G>
{
    private static final Log _log = LogFactory.getLog(VisitorAdaptor.class);

    protected PrintStream _traceOut;
    protected boolean _logVisited = false;

    public VisitorAdaptor()
    {
        this(null);
    }

    /**
     * @param traceOut where the visited vertices are traced; null for none.
     */
    public VisitorAdaptor(PrintStream traceOut)
    {
        _traceOut = traceOut;
    }

    public void setTraceOut(PrintStream traceOut)
    {
        _traceOut = traceOut;
    }

    public void setLogVisited(boolean logVisited)
    {
        _logVisited = logVisited;
    }

    public void preOp(G graph)
    {
    }

    public boolean visit(E e, V v)
    {
        trace("Visited vertex [" + v + "] using edge [" + e + "]");
        return true;
    }

    public boolean preVisit(E e, V v)
    {
        trace(">>> visited vertex [" + v + "] using edge [" + e + "]");
        return true;
    }

    public void postVisit(E e, V v)
    {
        trace("<<< visited vertex [" + v + "] using edge [" + e + "]");
    }

    public void postOp(G graph)
    {
    }

    private void trace(String message)
    {
        if (_traceOut != null)
        {
            _traceOut.println(message);
        }
        if (_logVisited)
        {
            _log.debug(message);
        }
    }
}
