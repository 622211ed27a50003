package com.oracle.cie.common.carbdiff;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds back the entries of an archive diff that depend on a class - its ".tstamp" and
 * ".java" files - so that they go into the delta only together with a changed class.
 */
public class DependentDiffHandler {

    private static final String[] DEPENDENT_SUFFIXES = { ".tstamp", ".java" };

    private final Set<String> _heldBack = new LinkedHashSet<String>();

    /**
     * Returns true (and keeps the entry for {@link #getDependentEntries}) when the entry is a
     * dependent one; the caller then does not add it by itself.
     */
    public boolean includeOnlyIfChanged(String entryName, Collection<String> diffEntries) {
        for (String suffix : DEPENDENT_SUFFIXES) {
            if (entryName.endsWith(suffix)) {
                _heldBack.add(entryName);
                return true;
            }
        }
        return false;
    }

    /** The held-back entries whose class is among the given entries. */
    public Collection<String> getDependentEntries(Collection<String> entries) {
        Collection<String> dependents = new ArrayList<String>();
        for (String dependent : _heldBack) {
            String owner = dependent.substring(0, dependent.lastIndexOf('.')) + ".class";
            if (entries.contains(owner)) {
                dependents.add(dependent);
            }
        }
        return dependents;
    }
}
