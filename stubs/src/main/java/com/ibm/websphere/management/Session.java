/*
 * Stand-in for the other application server's configuration session: a workspace in the config
 * service that holds changes until they are saved.
 */
package com.ibm.websphere.management;

import java.util.concurrent.atomic.AtomicLong;

public class Session {

    private static final AtomicLong COUNTER = new AtomicLong(System.currentTimeMillis());

    private final String sessionId;

    public Session() {
        sessionId = Long.toString(COUNTER.incrementAndGet());
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean equals(Object o) {
        return o instanceof Session && ((Session) o).sessionId.equals(sessionId);
    }

    public int hashCode() {
        return sessionId.hashCode();
    }

    public String toString() {
        return sessionId;
    }
}
