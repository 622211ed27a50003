package com.oracle.cie.domain;

import com.oracle.cie.domain.assignment.AssignmentService;
import com.oracle.cie.domain.event.aspect.ConfigAspectValueListener;

import java.util.List;
import java.util.Set;

/**
 * The state of one configuration session: the template being configured, the assignment service
 * over it, the value listeners that every table edit operation of the session gets, and the data
 * sources whose schemas were newly consolidated in it.
 *
 * @param <T> the kind of template the session configures
 */
public interface ConfigSession<T extends Template> {

    T getConfigTemplate();

    void setConfigTemplate(T template);

    AssignmentService getAssignmentService();

    /** Value listeners that each table edit operation of the session registers. */
    List<ConfigAspectValueListener> getRegisteredValueListeners();

    /** Names of the data sources whose schema is a newly consolidated one, or null. */
    Set<String> getNewConsolidatedSchemaSet();
}
