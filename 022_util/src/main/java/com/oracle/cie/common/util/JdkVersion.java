package com.oracle.cie.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A Java version as Java reports it: "1.6.0_29", "1.8.0_351-b10", "11.0.2", "17". The numbers
 * (with the update after '_') compare one by one; a missing number counts as 0, and anything
 * after a '-' or '+' is left out.
 */
public class JdkVersion {

    private final List<Integer> _numbers = new ArrayList<Integer>();
    private final boolean _valid;

    public JdkVersion(String version) {
        boolean valid = version != null && version.trim().length() > 0;
        if (valid) {
            String v = version.trim().split("[-+ ]", 2)[0];
            for (String part : v.split("[._]")) {
                if (!part.matches("\\d+")) {
                    valid = false;
                    break;
                }
                _numbers.add(Integer.valueOf(part));
            }
        }
        _valid = valid && !_numbers.isEmpty();
    }

    /** Whether the text was a version. */
    public boolean isVersionValid() {
        return _valid;
    }

    private int compare(JdkVersion other) {
        int n = Math.max(_numbers.size(), other._numbers.size());
        for (int i = 0; i < n; i++) {
            int a = i < _numbers.size() ? _numbers.get(i) : 0;
            int b = i < other._numbers.size() ? other._numbers.get(i) : 0;
            if (a != b) {
                return Integer.compare(a, b);
            }
        }
        return 0;
    }

    public boolean greaterThan(JdkVersion other) {
        return compare(other) > 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JdkVersion && compare((JdkVersion) o) == 0;
    }

    @Override
    public int hashCode() {
        int n = _numbers.size();
        while (n > 0 && _numbers.get(n - 1) == 0) {
            n--;
        }
        return _numbers.subList(0, n).hashCode();
    }
}
