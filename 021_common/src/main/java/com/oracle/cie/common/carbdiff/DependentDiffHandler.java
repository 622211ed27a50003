package com.oracle.cie.common.carbdiff;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds back the entries of an archive diff that depend on a class - its ".tstamp" and
 * ".java" files, which differ from build to build - so that they go into the delta only
 * together with a changed class.
 */
public class DependentDiffHandler {

    private static final String[] DEPENDENT_SUFFIXES = { ".tstamp", ".java" };

    private final Set<String> _heldBack = new LinkedHashSet<String>();

    /** The differences of the diff in progress. */
    private Collection<String> _diffEntries;

    /**
     * Returns true (and keeps the entry for {@link #getDependentEntries}) when the entry is a
     * dependent one; the caller then does not add it to the differences by itself.
     *
     * @param diffEntries the differences found so far (a new collection starts a new diff)
     */
    public boolean includeOnlyIfChanged(String entryName, Collection<String> diffEntries) {
        if (diffEntries != _diffEntries) {
            _diffEntries = diffEntries;
            _heldBack.clear();
        }
        for (String suffix : DEPENDENT_SUFFIXES) {
            if (entryName.endsWith(suffix)) {
                _heldBack.add(entryName);
                return true;
            }
        }
        return false;
    }

    /**
     * The held-back entries whose class is among the given entries and among the differences.
     */
    public Collection<String> getDependentEntries(Collection<String> entries) {
        Collection<String> dependents = new ArrayList<String>();
        for (String dependent : _heldBack) {
            String owner = dependent.substring(0, dependent.lastIndexOf('.')) + ".class";
            if (entries.contains(owner) && (_diffEntries == null || _diffEntries.contains(owner))) {
                dependents.add(dependent);
            }
        }
        return dependents;
    }
}
