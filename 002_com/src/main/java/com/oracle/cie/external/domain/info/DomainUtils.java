package com.oracle.cie.external.domain.info;

/**
 * Checks on a domain of a middleware home.
 */
public interface DomainUtils {
    /**
     * @throws DomainInfoException when a template of the domain has no reconfiguration template.
     */
    void validateReconfigurable() throws DomainInfoException;
}
