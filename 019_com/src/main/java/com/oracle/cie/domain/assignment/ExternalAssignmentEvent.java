package com.oracle.cie.domain.assignment;

import com.oracle.cie.domain.aspect.ConfigAspect;

/**
 * A change made outside the assignment service that may change assignments (e.g. a cluster or the
 * admin server edited on its own page); plugins recompute their targeting.
 */
public class ExternalAssignmentEvent {

    /** The type of an event that names no particular change. */
    public static final String UNSPECIFIED = "unspecified";

    private final String _eventType;
    private final ConfigAspect _configAspect;

    public ExternalAssignmentEvent() {
        this(UNSPECIFIED, null);
    }

    public ExternalAssignmentEvent(String eventType, ConfigAspect configAspect) {
        _eventType = eventType;
        _configAspect = configAspect;
    }

    public String getEventType() {
        return _eventType;
    }

    /** The object changed, or null. */
    public ConfigAspect getConfigAspect() {
        return _configAspect;
    }

    public String toString() {
        return "ExternalAssignmentEvent(" + _eventType + ")";
    }
}
