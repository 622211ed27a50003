package com.oracle.cie.nextgen.common.ini;

/**
 * Iterates over the items of an ini file or of one of its sections, and edits them in place.
 */
public interface IniIterator {

    boolean hasMoreItems();

    Object nextItem();

    /**
     * Inserts an item before the item most recently returned.
     */
    void insertBefore(Object item);

    /**
     * Inserts an item after the item most recently returned.
     */
    void insertAfter(Object item);

    /**
     * Removes the item most recently returned.
     */
    void remove();
}
