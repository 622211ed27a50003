/*
 * Splits a version string at hyphens into a base and qualifiers, rebuilds the text by joining
 * them, and orders versions by their dotted base parts and then by their qualifiers. equals and
 * hashCode use the rebuilt text, so they can disagree with compareTo. Example: 1.0 and 1.00 are
 * not equal, yet compareTo gives 0 because 0 and 00 compare as the same number.
 */
package com.oracle.cie.dependency.mgmt.impl;

import com.oracle.cie.dependency.mgmt.Version;

import java.util.Arrays;

/**
 * A version parsed as base[-qualifier[-qualifier...]].
 */
public class VersionImpl implements Version {

    private final String _base;
    private final String[] _qualifiers;

    public VersionImpl(String version) {
        // Example: " 12.2.1-3-beta " gives base 12.2.1 and qualifiers 3 and beta. Trailing empty
        // parts are dropped by split, so 1.0- has no qualifier, while 1.0--x keeps an empty first
        // qualifier.
        String[] parts = version.trim().split("-");
        _base = parts[0];
        _qualifiers = Arrays.copyOfRange(parts, 1, parts.length);
    }

    public VersionImpl(String baseVersion, String[] qualifiers) {
        _base = baseVersion;
        // The array is cloned, so later changes to the caller's array do not alter this version. A
        // null array means no qualifiers.
        _qualifiers = qualifiers == null ? new String[0] : qualifiers.clone();
    }

    public String getVersion() {
        StringBuilder sb = new StringBuilder(_base);
        for (String q : _qualifiers) {
            sb.append('-').append(q);
        }
        return sb.toString();
    }

    public String getBaseVersion() {
        return _base;
    }

    public boolean hasQualifier() {
        return _qualifiers.length > 0;
    }

    public int getQualifierCount() {
        return _qualifiers.length;
    }

    public String getQualifier(int position) {
        // Positions are counted from 1. Position 0, negative positions and positions past the end
        // give null.
        return position >= 1 && position <= _qualifiers.length ? _qualifiers[position - 1] : null;
    }

    /** Numeric parts compare as numbers, others as text; a missing part is lower. */
    private static int compareParts(String[] a, String[] b) {
        // The shorter list is lower when all shared parts are equal. Example: 1.2 is lower than
        // 1.2.0, and 1.0 is lower than 1.0-1.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            if (i >= a.length) {
                return -1;
            } else if (i >= b.length) {
                return 1;
            }
            // BigInteger compares digit runs of any length without overflow. Example: 10 beats 9
            // as numbers, but against 9a the comparison is textual and 10 is lower, since '1'
            // sorts before '9'.
            int c = a[i].matches("\\d+") && b[i].matches("\\d+") ? new java.math.BigInteger(a[i]).compareTo(new java.math.BigInteger(b[i]))
                : a[i].compareTo(b[i]);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    public int compareTo(Version other) {
        // The other version's base is split on dots and its qualifiers are copied through the
        // interface, so any Version implementation can be compared.
        int c = compareParts(_base.split("\\."), other.getBaseVersion().split("\\."));
        if (c != 0) {
            return c;
        }
        String[] q = new String[other.getQualifierCount()];
        for (int i = 0; i < q.length; i++) {
            q[i] = other.getQualifier(i + 1);
        }
        return compareParts(_qualifiers, q);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Version && getVersion().equals(((Version) o).getVersion());
    }

    @Override
    public int hashCode() {
        return getVersion().hashCode();
    }

    @Override
    public String toString() {
        return getVersion();
    }
}
