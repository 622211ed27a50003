/*
 * Immutable name and value pair whose equality and hash cover both parts, either of which may be
 * null.
 */
package com.oracle.cie.common;

/**
 * A name and its value.
 */
public class NVPair {

    private final String _name;
    private final String _value;

    public NVPair(String name, String value) {
        _name = name;
        _value = value;
    }

    public String getName() {
        return _name;
    }

    public String getValue() {
        return _value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NVPair)) {
            return false;
        }
        NVPair p = (NVPair) o;
        return (_name == null ? p._name == null : _name.equals(p._name))
            && (_value == null ? p._value == null : _value.equals(p._value));
    }

    @Override
    public int hashCode() {
        // Hash is 31 times the name's hash plus the value's hash, with a null part counting as 0.
        // A null part prints as null in toString, e.g. a=null.
        return (_name == null ? 0 : _name.hashCode()) * 31 + (_value == null ? 0 : _value.hashCode());
    }

    @Override
    public String toString() {
        return _name + "=" + _value;
    }
}
