/*
 * Pairs a source and a destination targeting-type name into one value key, so listeners registered
 * for the same pair of types meet through equal keys in hash-based maps.
 */
package com.oracle.cie.domain.assignment.impl;

/**
 * The kind of edges a listener follows: those from a source targeting type to a destination one.
 */
public class EdgeTypeKey {

    private final String _sourceType;
    private final String _destinationType;

    public EdgeTypeKey(String sourceType, String destinationType) {
        _sourceType = sourceType;
        _destinationType = destinationType;
    }

    public String getSourceType() {
        return _sourceType;
    }

    public String getDestinationType() {
        return _destinationType;
    }

    /**
     * Both names must be non-null: equals and hashCode call methods on them directly, so a null
     * name throws NullPointerException.
     */
    public boolean equals(Object o) {
        if (!(o instanceof EdgeTypeKey)) {
            return false;
        }
        EdgeTypeKey k = (EdgeTypeKey) o;
        return _sourceType.equals(k._sourceType) && _destinationType.equals(k._destinationType);
    }

    public int hashCode() {
        return _sourceType.hashCode() * 31 + _destinationType.hashCode();
    }

    public String toString() {
        return _sourceType + "->" + _destinationType;
    }
}
