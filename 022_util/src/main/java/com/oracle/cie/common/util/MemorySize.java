package com.oracle.cie.common.util;

import java.util.Locale;

/**
 * A memory size as the JVM options write it: a number of bytes with an optional unit k, m or g
 * (e.g. "256m").
 */
public class MemorySize implements Comparable<MemorySize> {

    private final long _size;

    /** No size (0). */
    public MemorySize() {
        _size = 0;
    }

    /**
     * @throws NumberFormatException if the text is not a size
     */
    public MemorySize(String text) {
        String t = text.trim().toLowerCase(Locale.ENGLISH);
        long factor = 1;
        char unit = t.isEmpty() ? ' ' : t.charAt(t.length() - 1);
        if (unit == 'k' || unit == 'm' || unit == 'g') {
            factor = unit == 'k' ? 1024L : unit == 'm' ? 1024L * 1024 : 1024L * 1024 * 1024;
            t = t.substring(0, t.length() - 1);
        }
        _size = Long.parseLong(t) * factor;
    }

    /** The size in bytes. */
    public long getSize() {
        return _size;
    }

    /** The size in bytes rounded up to a whole kilobyte, as the JVM takes it. */
    public long getSizeRounded() {
        return (_size + 1023) / 1024 * 1024;
    }

    public int compareTo(MemorySize other) {
        return Long.compare(_size, other == null ? 0 : other._size);
    }

    @Override
    public String toString() {
        return String.valueOf(_size);
    }
}
