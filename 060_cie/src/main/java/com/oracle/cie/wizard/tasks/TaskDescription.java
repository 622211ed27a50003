package com.oracle.cie.wizard.tasks;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes a task class: the name control files call it by, and how the engine keeps its
 * instances.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TaskDescription {

    /** The task name; empty means the class is called by its class name. */
    String name() default "";

    TaskCachingPolicy cachingPolicy() default TaskCachingPolicy.NONE;

    /** Same as cachingPolicy REUSE. */
    boolean reusable() default false;

    /** Whether going back through the workflow stops at this task. */
    boolean stopOnPrevious() default false;
}
