package com.oracle.cie.domain.script.jython;

/**
 * Marker interface that the proxies of clusters implement beside their bean interface.
 */
public interface AuxiliaryInterface {
}
