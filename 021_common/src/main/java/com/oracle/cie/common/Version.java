/*
 * Parses a dotted version string into an array of non-negative ints, or builds one from four
 * numbers, and compares versions position by position with absent positions read as 0. equals and
 * hashCode both follow that rule, so versions that differ only by trailing zeros are equal and
 * hash alike, while toString gives back only the positions held.
 */
package com.oracle.cie.common;

/**
 * A dotted version number such as "10.3.6.0". Versions compare position by position, missing
 * positions counting as 0, so "9.0" equals "9.0.0.0".
 */
public class Version implements Comparable<Version> {

    private final int[] _positions;

    /**
     * @throws IllegalArgumentException if a position is not a non-negative number
     */
    public Version(String version) {
        if (version == null || version.trim().length() == 0) {
            throw new IllegalArgumentException("Invalid version: " + version);
        }
        // Each dot-separated piece becomes one position; a piece that is empty or not an integer,
        // as in "1..2", makes parseInt fail, and that is reported as an IllegalArgumentException
        // naming the whole input.
        String[] parts = version.trim().split("\\.");
        _positions = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            try {
                _positions[i] = Integer.parseInt(parts[i].trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("Invalid version: " + version);
            }
            // parseInt accepts a sign, so a piece such as "-1" gets through the parse and is
            // rejected here.
            if (_positions[i] < 0) {
                throw new IllegalArgumentException("Invalid version: " + version);
            }
        }
    }

    public Version(int major, int minor, int servicePack, int patch) {
        _positions = new int[] { major, minor, servicePack, patch };
    }

    /** The value of a position (0 beyond the given ones). */
    public int getPosition(int index) {
        return index < _positions.length ? _positions[index] : 0;
    }

    public int getMajor() {
        return getPosition(0);
    }

    public int getMinor() {
        return getPosition(1);
    }

    /** The version in the four-position form "major.minor.servicepack.patch". */
    public String getLegacyVersionString() {
        return getPosition(0) + "." + getPosition(1) + "." + getPosition(2) + "." + getPosition(3);
    }

    public int compareTo(Version other) {
        int n = Math.max(_positions.length, other._positions.length);
        for (int i = 0; i < n; i++) {
            int c = Integer.compare(getPosition(i), other.getPosition(i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Version && compareTo((Version) o) == 0;
    }

    @Override
    public int hashCode() {
        int n = _positions.length;
        while (n > 0 && _positions[n - 1] == 0) {
            n--;
        }
        int h = 0;
        for (int i = 0; i < n; i++) {
            h = h * 31 + _positions[i];
        }
        return h;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < _positions.length; i++) {
            if (i > 0) {
                sb.append('.');
            }
            sb.append(_positions[i]);
        }
        return sb.toString();
    }
}
