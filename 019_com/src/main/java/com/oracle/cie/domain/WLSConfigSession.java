package com.oracle.cie.domain;

import com.oracle.cie.domain.assignment.AssignmentService;
import com.oracle.cie.domain.assignment.impl.AssignmentServiceImpl;
import com.oracle.cie.domain.event.aspect.ConfigAspectValueListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The configuration session of this flavour: the template being configured (a domain, an
 * extension or a reconfiguration template), the assignment service over it, the value listeners
 * that every table edit operation of the session registers, and the data sources whose schema was
 * newly consolidated while the session was open.
 */
public class WLSConfigSession implements ConfigSession<AbstractTemplate> {

    private AbstractTemplate _template;
    private AssignmentService _assignmentService;
    private final List<ConfigAspectValueListener> _valueListeners = new ArrayList<ConfigAspectValueListener>();
    private final Set<String> _newConsolidatedSchemas = new HashSet<String>();

    public AbstractTemplate getConfigTemplate() {
        return _template;
    }

    /**
     * A new template starts a new configuration: the assignment service of the former one no
     * longer applies.
     */
    public void setConfigTemplate(AbstractTemplate template) {
        if (template != _template) {
            _assignmentService = null;
        }
        _template = template;
    }

    /**
     * The assignment service over the session's template: made (its plugins registered, the
     * template's model its committed state) when first asked for after a template is set.
     */
    public AssignmentService getAssignmentService() {
        if (_assignmentService == null && _template != null) {
            AssignmentServiceImpl service = new AssignmentServiceImpl(_template);
            _assignmentService = service;
            service.domainLoaded(_template, _template, true);
        }
        return _assignmentService;
    }

    /** Replaces the assignment service over the session's template. */
    public void setAssignmentService(AssignmentService assignmentService) {
        _assignmentService = assignmentService;
    }

    public List<ConfigAspectValueListener> getRegisteredValueListeners() {
        return _valueListeners;
    }

    public Set<String> getNewConsolidatedSchemaSet() {
        return _newConsolidatedSchemas;
    }
}
