package com.oracle.cie.common.util;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/**
 * Accepts files whose names match one of the wildcard patterns ('*' any characters, '?' one
 * character; case-sensitive), e.g. "*.sh". Directories are accepted too, so that walks go on
 * into them.
 */
public class WildcardFileFilter implements FileFilter {

    private final String[] _wildcards;
    private final Pattern[] _patterns;

    public WildcardFileFilter(String wildcard) {
        this(new String[] { wildcard });
    }

    public WildcardFileFilter(String[] wildcards) {
        _wildcards = wildcards.clone();
        _patterns = new Pattern[wildcards.length];
        for (int i = 0; i < wildcards.length; i++) {
            StringBuilder re = new StringBuilder();
            for (char c : wildcards[i].toCharArray()) {
                if (c == '*') {
                    re.append(".*");
                } else if (c == '?') {
                    re.append('.');
                } else {
                    re.append(Pattern.quote(String.valueOf(c)));
                }
            }
            _patterns[i] = Pattern.compile(re.toString());
        }
    }

    /** Whether the name matches one of the patterns. */
    public boolean matches(String name) {
        for (Pattern p : _patterns) {
            if (p.matcher(name).matches()) {
                return true;
            }
        }
        return false;
    }

    public boolean accept(File file) {
        return file.isDirectory() || matches(file.getName());
    }

    /** The patterns, separated by ';'. */
    @Override
    public String toString() {
        return String.join(";", _wildcards);
    }
}
