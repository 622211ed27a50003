/*
 * Checks the PATCHES requirement on Unix. findActual runs showrev -p, logs its full output, and
 * reduces it to a comma-separated list of patch ids. isSatisfied parses both that list and the
 * expected list into base id and revision before comparing them.
 */
package com.oracle.cie.nextgen.launcher.checker;

import com.oracle.cie.nextgen.common.ini.SimpleOraparamIni;

import java.util.HashMap;
import java.util.Map;

/**
 * PATCHES on Solaris and other Unix systems: patch ids (e.g. 123456-02) that showrev -p must
 * list, each at least at the given revision; the command's listing goes to the launcher log.
 */
public class UnixPatchCheckerImpl extends AbstractChecker {

    /**
     * Used only in the text of the fine log message that carries the showrev listing.
     */
    private final String _logLoc;

    public UnixPatchCheckerImpl(SimpleOraparamIni ini, String logLoc) {
        super(ini, "PATCHES");
        _logLoc = logLoc;
    }

    @Override
    protected String findActual(String expected) {
        String out = run("showrev", "-p");
        if (out == null) {
            return null;
        }
        _logger.fine("showrev -p (log " + _logLoc + "):\n" + out);
        StringBuilder sb = new StringBuilder();
        for (String line : out.split("\n")) {
            String id = field(line, "Patch");
            if (id != null) {
                // Only the first whitespace-separated token of each Patch field is kept, so any
                // text after the id on that line is dropped; the comma goes only before the second
                // and later ids.
                sb.append(sb.length() == 0 ? "" : ",").append(id.split("\\s+")[0]);
            }
        }
        return sb.toString();
    }

    @Override
    protected boolean isSatisfied(String expected, String actual) {
        Map<String, Integer> have = new HashMap<String, Integer>();
        for (String p : actual.split(",")) {
            String[] parts = p.trim().split("-");
            if (parts.length == 2) {
                // Entries that do not split into exactly two parts on '-' are skipped. A base id
                // listed more than once keeps its highest revision, so 123456-01 and 123456-03
                // give 123456 → 3 (parseInt turns "03" into 3).
                have.merge(parts[0], Integer.parseInt(parts[1]), Math::max);
            }
        }
        for (String p : expected.split(",")) {
            String[] parts = p.trim().split("-");
            Integer rev = have.get(parts[0]);
            // An expected id without a revision needs only its base id to be present. With 123456
            // → 3, expected 123456-02 passes and 123456-04 fails. An empty actual leaves the map
            // empty, so any expected id fails.
            if (rev == null || (parts.length == 2 && rev < Integer.parseInt(parts[1]))) {
                return false;
            }
        }
        return true;
    }
}
