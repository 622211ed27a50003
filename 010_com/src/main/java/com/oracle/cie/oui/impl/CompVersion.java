/*
 * Splits a dotted version string into positions and orders versions position by position, so
 * 12.1.3 sorts below 12.1.10; equals and hashCode follow that ordering, so 12.1 and 12.1.0 are
 * equal and interchangeable as map keys.
 */
package com.oracle.cie.oui.impl;

/**
 * A component version from an installation inventory, such as "12.1.2.0.0": positions separated
 * by dots, compared as numbers where both are numbers and as text otherwise; a missing trailing
 * position counts as 0.
 */
public class CompVersion implements Comparable<CompVersion> {

    private final String _version;
    private final String[] _positions;

    public CompVersion(String version) {
        // A null or blank version has no positions and therefore compares equal to "0" and "0.0".
        _version = version == null ? "" : version.trim();
        _positions = _version.length() == 0 ? new String[0] : _version.split("\\.");
    }

    /** How many leading positions the two versions share: 3 for 12.1.2.0 and 12.1.2.5. */
    public int getNumMatchingPositions(CompVersion other) {
        int n = 0;
        // Unlike compareTo, this stops at the shorter version without padding zeros, so 12.1 and
        // 12.1.0 share only 2 positions though they compare equal.
        while (n < _positions.length && n < other._positions.length
                && comparePosition(_positions[n], other._positions[n]) == 0) {
            n++;
        }
        return n;
    }

    public int compareTo(CompVersion other) {
        int length = Math.max(_positions.length, other._positions.length);
        for (int i = 0; i < length; i++) {
            int c = comparePosition(i < _positions.length ? _positions[i] : "0",
                    i < other._positions.length ? other._positions[i] : "0");
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static int comparePosition(String a, String b) {
        try {
            // Numbers compare by value, so "010" equals "10"; if either side is not a number, such
            // as "2a" against "10", both compare as trimmed text and "2a" sorts higher.
            return Long.compare(Long.parseLong(a.trim()), Long.parseLong(b.trim()));
        } catch (NumberFormatException e) {
            return a.trim().compareTo(b.trim());
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompVersion && compareTo((CompVersion) o) == 0;
    }

    @Override
    public int hashCode() {
        int h = 0;
        int last = _positions.length;
        // Trailing zero positions are dropped and leading zeros stripped, so versions equal under
        // compareTo, such as 12.01.0 and 12.1, get the same hash.
        while (last > 0 && comparePosition(_positions[last - 1], "0") == 0) {
            last--;
        }
        for (int i = 0; i < last; i++) {
            h = 31 * h + _positions[i].trim().replaceFirst("^0+(?=.)", "").hashCode();
        }
        return h;
    }

    @Override
    public String toString() {
        return _version;
    }
}
