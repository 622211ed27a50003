package com.oracle.cie.gdr.selection;

/**
 * Something a user may see and select in a feature selection (a feature set or a group of
 * them).
 */
public interface Selectable
{
    boolean isVisible();

    boolean isSelected();
}
