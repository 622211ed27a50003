package com.oracle.cie.nextgen.launcher.checker;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.nextgen.common.ini.SimpleOraparamIni;
import com.oracle.cie.nextgen.launcher.LogUtils;
import com.oracle.cie.nextgen.launcher.PrereqChecks.PrereqResult;
import com.oracle.cie.nextgen.launcher.Utils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.logging.Logger;

/**
 * One prerequisite check of the host. The requirement is the value of the checker's key in a
 * section of oraparam.ini ("Generic Prereqs", or &lt;os&gt;-&lt;version&gt;-required/-optional); a
 * section without the key asks for nothing (NO_PREREQ_RUN). The checker finds what the host has
 * (the actual value) and compares.
 */
public abstract class AbstractChecker {

    protected static final Logger _logger = Logger.getLogger(AbstractChecker.class.getName());

    protected final SimpleOraparamIni _ini;
    protected final String _key;
    private final String _checkingMsg;
    protected String _actual;

    /**
     * @param key the key of the requirement in oraparam.ini
     * @param checkingMsg the message shown when the check starts (arguments: key, requirement)
     */
    protected AbstractChecker(SimpleOraparamIni ini, String key, String checkingMsg) {
        _ini = ini;
        _key = key;
        _checkingMsg = checkingMsg;
    }

    protected AbstractChecker(SimpleOraparamIni ini, String key) {
        this(ini, key, "S_CHECKING");
    }

    public PrereqResult check(String section) {
        String expected = section == null ? null : _ini.get(section, _key);
        if (StringUtil.isNullOrEmpty(expected, true)) {
            return PrereqResult.NO_PREREQ_RUN;
        }
        expected = Utils.stripTrim(expected);
        LogUtils.logAndShowMsg(_checkingMsg, new String[] { _key, expected });
        try {
            _actual = findActual(expected);
        } catch (Exception e) {
            _logger.fine(_key + ": " + StringUtil.getStackTrace(e));
            _actual = null;
        }
        boolean ok = _actual != null && isSatisfied(expected, _actual);
        LogUtils.logAndShowMsg(ok ? "S_CHECK_PASSED" : "S_CHECK_FAILED", new String[] { _actual == null ? "-" : _actual });
        return ok ? PrereqResult.PREREQ_SUCCESS : PrereqResult.REQUIRED_FAIL;
    }

    /** The patch checkers also get the names of the required and optional sections. */
    public PrereqResult check(String section, String requiredSection, String optionalSection) {
        return check(section);
    }

    /** @return what the host has, as text; null when it can't be found out */
    public String getActual() {
        return _actual;
    }

    /** @return what the host has for this requirement, null when unknown */
    protected abstract String findActual(String expected) throws Exception;

    protected abstract boolean isSatisfied(String expected, String actual);

    /** @return whether a dotted version (or number) is at least the expected one */
    protected static boolean atLeast(String expected, String actual) {
        return Utils.compareVersions(actual, expected) >= 0;
    }

    /** @return whether every comma-separated name of the expected list is in the actual list */
    protected static boolean containsAll(String expected, String actual) {
        java.util.Set<String> have = new java.util.HashSet<String>();
        for (String a : actual.split(",")) {
            have.add(a.trim());
        }
        for (String e : expected.split(",")) {
            if (!e.trim().isEmpty() && !have.contains(e.trim())) {
                return false;
            }
        }
        return true;
    }

    /** @return the standard output of a command that ended with status 0, null otherwise */
    protected static String run(String... command) {
        try {
            Process p = new ProcessBuilder(command).redirectErrorStream(false).start();
            p.getOutputStream().close();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            p.getErrorStream().readAllBytes();
            return p.waitFor() == 0 ? out.trim() : null;
        } catch (IOException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    /** @return the value after the first colon of the first line that starts with the name, or null */
    protected static String field(String text, String name) {
        if (text == null) {
            return null;
        }
        for (String line : text.split("\n")) {
            if (line.trim().startsWith(name)) {
                int idx = line.indexOf(':');
                return idx < 0 ? null : line.substring(idx + 1).trim();
            }
        }
        return null;
    }
}
