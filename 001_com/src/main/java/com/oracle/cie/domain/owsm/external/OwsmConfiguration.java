package com.oracle.cie.domain.owsm.external;

import java.util.Collection;

/**
 * Implemented by the web services policy manager, loaded from the jar a template names: it is
 * started with the domain's context, initializes its subsystem once, takes the policy documents of
 * the templates, and is then ended (its changes kept) or aborted (withdrawn).
 */
public interface OwsmConfiguration {
    void start(OwsmContext ctx) throws OwsmException;

    void initializeSubsystem() throws OwsmException;

    void processDocuments(Collection<String> documents) throws OwsmException;

    void end() throws OwsmException;

    void abort() throws OwsmException;
}
