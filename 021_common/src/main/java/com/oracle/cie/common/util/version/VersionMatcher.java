/*
 * Filters a private copy of VersionRef entries by exact name and a version constraint, and returns
 * the matches sorted with the highest version first. The static matches method reads the
 * constraint in one of three ways. A null or blank constraint accepts every version. A constraint
 * starting with '[' or '(' is a range, checked against each bound with Version.compareTo. Anything
 * else is a dotted prefix, compared number by number with Version.getPosition. A version string
 * that the Version constructor rejects with IllegalArgumentException counts as "0", both when
 * sorting and when comparing against range bounds.
 */
package com.oracle.cie.common.util.version;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.oracle.cie.common.Version;
import com.oracle.cie.common.VersionRef;

/**
 * Finds the entries of a given name whose versions meet a constraint. A constraint is null
 * (any version), a version ("12.1" matches 12.1, 12.1.3, 12.1.3.0.0 ...: the positions given
 * must be equal) or a range such as "[12.1,12.2)" (brackets include their bound, parentheses
 * exclude it; an empty side is open).
 */
public class VersionMatcher<T extends VersionRef> {

    private final List<T> _entries;

    public VersionMatcher(Collection<T> entries) {
        // The collection is copied, so later changes to the caller's collection do not change what
        // is matched.
        _entries = new ArrayList<T>(entries);
    }

    public Collection<T> getEntries() {
        return Collections.unmodifiableList(_entries);
    }

    /** The matching entries, the highest version first. */
    public List<T> findMatchingVersions(String name, String constraint) {
        List<T> matches = new ArrayList<T>();
        for (T e : _entries) {
            if (name.equals(e.getName()) && matches(e.getVersion(), constraint)) {
                matches.add(e);
            }
        }
        // The comparator compares b to a, which gives descending order: 12.2 sorts before 12.1.3.
        Collections.sort(matches, new Comparator<T>() {
            public int compare(T a, T b) {
                return version(b.getVersion()).compareTo(version(a.getVersion()));
            }
        });
        return matches;
    }

    private static Version version(String v) {
        try {
            return new Version(v);
        } catch (IllegalArgumentException e) {
            return new Version("0");
        }
    }

    /** Whether a version meets the constraint. */
    public static boolean matches(String version, String constraint) {
        // A blank constraint is checked before the null version, so it accepts even entries with
        // no version.
        if (constraint == null || constraint.trim().length() == 0) {
            return true;
        }
        if (version == null) {
            return false;
        }
        String c = constraint.trim();
        Version v = version(version);
        char first = c.charAt(0);
        if (first == '[' || first == '(') {
            char last = c.charAt(c.length() - 1);
            // The limit of -1 keeps an empty trailing bound. "[12.1,)" splits to "12.1" and "", so
            // the upper side is open. "[12.1]" has no comma, so high equals low and only 12.1
            // itself passes.
            String[] bounds = c.substring(1, c.length() - 1).split(",", -1);
            String low = bounds[0].trim();
            String high = bounds.length > 1 ? bounds[1].trim() : low;
            if (low.length() > 0) {
                int cmp = v.compareTo(version(low));
                // With '(' the low bound is excluded: 12.1 fails "(12.1,12.2]" but passes
                // "[12.1,12.2]".
                if (cmp < 0 || (cmp == 0 && first == '(')) {
                    return false;
                }
            }
            if (high.length() > 0) {
                int cmp = v.compareTo(version(high));
                if (cmp > 0 || (cmp == 0 && last == ')')) {
                    return false;
                }
            }
            return true;
        }
        // Prefix match: "12.1" against 12.1.3 compares position 0 (12 with 12) and position 1 (1
        // with 1). A part that is not a number rejects the match.
        String[] wanted = c.split("\\.");
        for (int i = 0; i < wanted.length; i++) {
            try {
                if (v.getPosition(i) != Integer.parseInt(wanted[i].trim())) {
                    return false;
                }
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return true;
    }
}
