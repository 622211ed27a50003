package com.oracle.cie.wizard.tasks;

/**
 * The direction in which the workflow reaches a task.
 */
public enum TraversalMode {
    FORWARD,
    REVERSE
}
