package com.oracle.cie.wizard.tasks;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a setter of a task as a task attribute: the attribute named after the setter
 * (setConfigFile: configFile) takes its value from the wizard control file.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TaskAttribute {

    TaskAttributeType type() default TaskAttributeType.LITERAL;

    boolean required() default false;

    /** The value set when the control file gives none; empty for none. */
    String defaultValue() default "";

    /** Allowed values of an ENUM attribute, or the type a CLASS attribute must be of. */
    String[] typeConstraints() default {};
}
