package com.oracle.cie.wizard.domain.silent.tasks;

/**
 * The VerifyCompatibleTemplatesTaskProperties interface represents a task class
 * used to determine if a List (whose key is provided to this task) consists 
 * of DomainTemplate instances that are compatible.
 */
public interface VerifyCompatibleTemplatesTaskProperties {
    /**
     * The key's stored object must be a List of templates.
     */
    public abstract void setInputKey(String key);
}
