package com.oracle.cie.domain.aspect;

import java.util.List;

/**
 * Several validation failures found in one pass, e.g. over all the rows of a table; it stands
 * for the first of them.
 */
public class AggregatedConfigAspectValidateException extends ConfigAspectValidateException {

    private static final long serialVersionUID = 1L;

    private final List<ConfigAspectValidateException> _exceptions;

    /**
     * @param exceptions the failures, at least one
     */
    public AggregatedConfigAspectValidateException(List<ConfigAspectValidateException> exceptions) {
        super(exceptions.get(0).getAspect(), exceptions.get(0).getProperty(), exceptions.get(0).getPublishedMessage(),
              exceptions.get(0).getAssociatedAspectProperties());
        _exceptions = exceptions;
    }

    public List<ConfigAspectValidateException> getAggregatedExceptions() {
        return _exceptions;
    }
}
