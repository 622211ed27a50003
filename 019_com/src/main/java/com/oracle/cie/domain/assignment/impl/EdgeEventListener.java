package com.oracle.cie.domain.assignment.impl;

/** Told about the edges of the kinds it registered for (see EdgeTypeKey). */
public interface EdgeEventListener {

    void edgeAdded(EdgeEvent edgeEvent);

    void edgeRemoved(EdgeEvent edgeEvent);

    void edgeModified(EdgeEvent edgeEvent);
}
