/*
 * Wraps one serializable character array, copied when stored and on each read, so the held value
 * shares no array with callers.
 */
package com.oracle.glcm.patch.auto.credential;

import java.io.Serializable;

/**
 * Holds a secret (a password) as characters.
 */
public class ValueHolder implements Serializable {

    private static final long serialVersionUID = 1L;

    private final char[] _value;

    public ValueHolder(char[] value) {
        _value = value == null ? null : value.clone();
    }

    public char[] getValue() {
        return _value == null ? null : _value.clone();
    }
}
