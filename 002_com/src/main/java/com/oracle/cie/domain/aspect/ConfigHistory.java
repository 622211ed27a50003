package com.oracle.cie.domain.aspect;

/**
 * The undo/redo history of one value: its initial value, the current value and the values before
 * and after it.
 */
public interface ConfigHistory {

    Object getInitValue();

    void setInitValue(Object val);

    /** The current value. */
    Object getValue();

    /** Appends a value after the current one, which drops the values that could be redone. */
    void grow(Object val);

    boolean isUndoable();

    boolean isRedoable();

    /** Steps back and returns the value that is then current. */
    Object undo();

    /** Steps forward and returns the value that is then current. */
    Object redo();

    /** Starts over from the initial value. */
    void clear();
}
