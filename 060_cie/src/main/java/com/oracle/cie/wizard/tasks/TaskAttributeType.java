package com.oracle.cie.wizard.tasks;

/**
 * The kinds of value a task attribute takes in the wizard control file.
 */
public enum TaskAttributeType {
    /** Any text. */
    LITERAL,
    /** "true" or "false". */
    BOOLEAN,
    /** One of the attribute's type constraints. */
    ENUM,
    /** A class name; the class must be of the type named by the type constraints. */
    CLASS,
    /** A path of a resource on the class path. */
    RESOURCE,
    /** A key of a localized string. */
    RESOURCE_KEY,
    /** A key of an object in the object store. */
    OBJECT_STORE_KEY
}
