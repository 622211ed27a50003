package com.oracle.cie.domain.assignment.impl;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.xml.targetingtypes.VertexType;

/**
 * A configuration object of the assignment graph (a server, cluster, deployment, ...) and the
 * targeting type it has there.
 */
public class Vertex extends GraphObject {

    private final ConfigAspect _configAspect;
    private final VertexType _vertexType;
    private boolean _markedForDeletion;

    public Vertex(ConfigAspect configAspect, VertexType vertexType) {
        _configAspect = configAspect;
        _vertexType = vertexType;
    }

    public ConfigAspect getConfigAspect() {
        return _configAspect;
    }

    public VertexType getVertexType() {
        return _vertexType;
    }

    /** Whether the object is being removed in the current session. */
    public boolean isMarkedForDeletion() {
        return _markedForDeletion;
    }

    public void setMarkedForDeletion(boolean marked) {
        _markedForDeletion = marked;
    }

    public String toString() {
        return _vertexType.getId() + ":" + _configAspect.getString("Name");
    }
}
