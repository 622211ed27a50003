package com.oracle.cie.wizard.tasks;

/**
 * Whether the engine makes a new task instance each time a task entry runs (NONE) or keeps one
 * instance per task and namespace (REUSE).
 */
public enum TaskCachingPolicy {
    NONE,
    REUSE
}
