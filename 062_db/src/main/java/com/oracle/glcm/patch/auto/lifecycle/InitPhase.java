package com.oracle.glcm.patch.auto.lifecycle;

/** The phase of a session in which its actions are set up. */
public final class InitPhase {

    private InitPhase() {
    }

    /** What an action does in the phase. */
    public enum Goal {
        init
    }
}
