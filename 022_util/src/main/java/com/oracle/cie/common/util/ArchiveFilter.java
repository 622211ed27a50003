package com.oracle.cie.common.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * Writes the entries of an archive that include and exclude patterns accept into a new archive. The
 * patterns are regular expressions over the entry paths with a leading "/". With no include patterns
 * every entry is a candidate; an entry an include pattern matches is taken; one an exclude pattern
 * matches is left out: include rules win, or, reversed, exclude rules win.
 */
public class ArchiveFilter {

    private static final Logger _logger = Logger.getLogger(ArchiveFilter.class.getName());
    private static final String MANIFEST = "META-INF/MANIFEST.MF";

    private final File _source;
    private final File _destination;
    private final List<String> _includes;
    private final List<String> _excludes;
    private boolean _reversed;
    private boolean _manifestIncluded;

    public ArchiveFilter(File source, File destination, List<String> includes, List<String> excludes) {
        _source = source;
        _destination = destination;
        _includes = includes != null ? includes : new ArrayList<String>();
        _excludes = excludes != null ? excludes : new ArrayList<String>();
    }

    public void setReversed(boolean reversed) {
        _reversed = reversed;
    }

    /**
     * @return whether the archive's manifest was among the entries written (after {@link #apply()})
     */
    public boolean isManifestIncluded() {
        return _manifestIncluded;
    }

    /**
     * @return the filtered archive, or null when no entry was accepted (nothing is written then)
     */
    public File apply() throws IOException {
        List<String> accepted = new ArrayList<String>();
        JarHelper source = new JarHelper(_source);
        try {
            for (String entry : source.getEntries()) {
                if (!entry.endsWith("/") && accept("/" + entry)) {
                    accepted.add(entry);
                }
            }
            _manifestIncluded = accepted.contains(MANIFEST);
            if (accepted.isEmpty()) {
                _logger.finest("No entry of " + _source + " passed the filter.");
                return null;
            }
            File parent = _destination.getAbsoluteFile().getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            JarHelper destination = new JarHelper(_destination, JarHelper.CREATE);
            try {
                for (String entry : accepted) {
                    destination.append(entry, source.getInputStream(entry));
                }
            } finally {
                destination.close();
            }
        } finally {
            source.close();
        }
        return _destination;
    }

    private boolean accept(String path) {
        boolean included = _includes.isEmpty();
        if (_reversed) {
            included = matches(_includes, path) || included;
            return included && !matches(_excludes, path);
        }
        if (included && matches(_excludes, path)) {
            included = false;
        }
        return included || matches(_includes, path);
    }

    private static boolean matches(List<String> patterns, String path) {
        for (String pattern : patterns) {
            if (path.matches(pattern)) {
                return true;
            }
        }
        return false;
    }
}
