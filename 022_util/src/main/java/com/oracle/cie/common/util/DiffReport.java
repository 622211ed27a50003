package com.oracle.cie.common.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the differences found for the entries of compared archives: for each entry its
 * difference text (see {@link FileDiff}) and an optional note.
 */
public class DiffReport {

    private final boolean _showBinaryDiff;
    private final Map<String, String> _diffs = new LinkedHashMap<String, String>();

    public DiffReport(boolean showBinaryDiff) {
        _showBinaryDiff = showBinaryDiff;
    }

    /** Whether differences of binary files are described too. */
    public boolean getShowBinaryDiff() {
        return _showBinaryDiff;
    }

    public synchronized void addDiff(String entryName, String diff, String note) {
        _diffs.put(entryName, note == null ? diff : note + System.lineSeparator() + diff);
    }

    public synchronized Map<String, String> getDiffs() {
        return new LinkedHashMap<String, String>(_diffs);
    }

    @Override
    public synchronized String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : _diffs.entrySet()) {
            sb.append("=== ").append(e.getKey()).append(System.lineSeparator()).append(e.getValue());
            sb.append(System.lineSeparator());
        }
        return sb.toString();
    }
}
