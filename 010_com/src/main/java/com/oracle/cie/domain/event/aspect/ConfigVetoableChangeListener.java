package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;

import java.util.EventListener;

/**
 * Told of a change of a config aspect's property (a new value, a validation or a commit, after
 * the list it is registered in); it refuses the change by throwing.
 */
public interface ConfigVetoableChangeListener extends EventListener {

    void vetoableChange(ConfigPropertyChangeEvent evt) throws ConfigPropertyVetoException;
}
