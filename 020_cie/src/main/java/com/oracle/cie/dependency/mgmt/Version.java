package com.oracle.cie.dependency.mgmt;

/**
 * An artifact version: a dotted base version followed by "-"-separated qualifiers, e.g.
 * 12.2.1-3 (base 12.2.1, qualifier 3). Versions order by base version, then by qualifiers.
 */
public interface Version extends Comparable<Version> {

    /** @return the whole version text */
    String getVersion();

    String getBaseVersion();

    boolean hasQualifier();

    int getQualifierCount();

    /** @return the qualifier at a position counted from 1, or null */
    String getQualifier(int position);
}
