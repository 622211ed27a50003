/*
 * Runs installer prerequisite checks driven by sections of an ini file, with a checker object for
 * each test picked per platform when the object is built. checkPrereqs builds an instance and
 * calls execute, which walks up to three passes: the generic section, then, if platform checks are
 * asked for, the OS-specific required section, then the optional one. The first OS-specific pass
 * resolves the certified OS version and stores it in _osversion and _ostag, which the later passes
 * use to name their sections. checkBySection runs the checkers for one section and folds their
 * results into one. A failure either throws PrereqException or, if the user agrees at a console
 * prompt, ends checking early.
 */
package com.oracle.cie.nextgen.launcher;

import com.oracle.cie.nextgen.common.ini.SimpleOraparamIni;
import com.oracle.cie.nextgen.launcher.checker.AIXPatchCheckerImpl;
import com.oracle.cie.nextgen.launcher.checker.AbstractChecker;
import com.oracle.cie.nextgen.launcher.checker.CertifiedVersionCheckerImpl;
import com.oracle.cie.nextgen.launcher.checker.HPBundleCheckerImpl;
import com.oracle.cie.nextgen.launcher.checker.HPFilesetCheckerImpl;
import com.oracle.cie.nextgen.launcher.checker.JVMDataModelCheckerImpl;
import com.oracle.cie.nextgen.launcher.checker.LinuxGlibcVersionCheckerImpl;
import com.oracle.cie.nextgen.launcher.checker.LinuxKernelVersionCheckerImpl;
import com.oracle.cie.nextgen.launcher.checker.LinuxPatchCheckerImpl;
import com.oracle.cie.nextgen.launcher.checker.UnixCPUCheckerImpl;
import com.oracle.cie.nextgen.launcher.checker.UnixGmakeVersionCheckerImpl;
import com.oracle.cie.nextgen.launcher.checker.UnixMinColorsCheckerImpl;
import com.oracle.cie.nextgen.launcher.checker.UnixPackageCheckerImpl;
import com.oracle.cie.nextgen.launcher.checker.UnixPatchCheckerImpl;
import com.oracle.cie.nextgen.launcher.checker.UnixPerlVersionCheckerImpl;
import com.oracle.cie.nextgen.launcher.checker.UnixProcessorCheckerImpl;
import com.oracle.cie.nextgen.launcher.checker.UnixSwapCheckerImpl;
import com.oracle.cie.nextgen.launcher.checker.UnixTempCheckerImpl;
import com.oracle.cie.nextgen.launcher.checker.WindowsCPUCheckerImpl;
import com.oracle.cie.nextgen.launcher.checker.WindowsMinColorsCheckerImpl;
import com.oracle.cie.nextgen.launcher.checker.WindowsServicePackCheckerImpl;
import com.oracle.cie.nextgen.launcher.checker.WindowsSwapCheckerImpl;
import com.oracle.cie.nextgen.launcher.checker.WindowsTempCheckerImpl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.logging.Logger;

public class PrereqChecks {

    private static final Logger _logger = Logger.getLogger("com.oracle.cie");

    /**
     * Outcome of a check or a pass; result() exposes the int code given to each constant.
     */
    public enum PrereqResult {
        PREREQ_SUCCESS(0),
        REQUIRED_FAIL(1),
        NO_PREREQ_RUN(3),
        EXIT_FAILURE(-1);

        private final int _result;

        PrereqResult(int result) {
            _result = result;
        }

        public int result() {
            return _result;
        }

    }

    /**
     * Source of every section and key read here; the same instance is handed to each checker.
     */
    protected SimpleOraparamIni _ini;

    /**
     * _oskey is set in the constructor; _osversion and _ostag stay null unless the certified
     * version check succeeds, and a null _ostag makes the OS-specific passes skip their sections.
     */
    protected String _oskey;
    protected String _osversion;
    protected String _ostag;
    protected String _scratchLoc;

    protected boolean _bIgnoreSysPrereqs;
    protected boolean _bNoConsole;
    protected boolean _bSilent;
    protected String _logLoc;

    protected CertifiedVersionCheckerImpl _certifiedVersionChecker = null;

    /**
     * Typed as AbstractChecker because the constructor picks one of three patch checker classes,
     * all called through the three-argument check in checkBySection.
     */
    protected AbstractChecker _unixPatchChecker = null;
    protected HPBundleCheckerImpl _hpBundleChecker = null;
    protected HPFilesetCheckerImpl _hpFilesetChecker = null;
    protected JVMDataModelCheckerImpl _java64BitChecker = null;
    protected LinuxGlibcVersionCheckerImpl _linuxGlibcVersionChecker = null;
    protected LinuxKernelVersionCheckerImpl _linuxKernelVersionChecker = null;
    protected UnixCPUCheckerImpl _unixCPUChecker = null;
    protected UnixGmakeVersionCheckerImpl _unixGmakeVersionChecker = null;
    protected UnixPerlVersionCheckerImpl _unixPerlVersionChecker = null;
    protected UnixMinColorsCheckerImpl _unixMinColorsChecker = null;
    protected UnixPackageCheckerImpl _unixPackageChecker = null;
    protected UnixProcessorCheckerImpl _unixProcessorChecker = null;
    protected UnixSwapCheckerImpl _unixSwapChecker = null;
    protected UnixTempCheckerImpl _unixTempChecker = null;

    protected WindowsCPUCheckerImpl _windowsCPUChecker = null;
    protected WindowsMinColorsCheckerImpl _windowsMinColorsChecker = null;
    protected WindowsServicePackCheckerImpl _windowsServicePackChecker = null;
    protected WindowsSwapCheckerImpl _windowsSwapChecker = null;
    protected WindowsTempCheckerImpl _windowsTempChecker = null;

    /**
     * Checkers for other platforms stay null, so each PlatformHelper test here must match the test
     * that guards the same checker's call in checkBySection.
     */
    protected PrereqChecks(SimpleOraparamIni ini, String scratchLoc, boolean bIgnoreSysPrereqs, boolean bNoConsole,
                           boolean bSilent, String logLoc) {
        _ini = ini;
        _scratchLoc = scratchLoc;
        _bIgnoreSysPrereqs = bIgnoreSysPrereqs;
        _bNoConsole = bNoConsole;
        _bSilent = bSilent;
        _logLoc = logLoc;

        _oskey = PlatformHelper.getOSKeyForIni();

        _certifiedVersionChecker = new CertifiedVersionCheckerImpl(_ini, _oskey);
        _java64BitChecker = new JVMDataModelCheckerImpl(_ini, "64", "JAVA_USE_64BIT",
                "S_CHECKING_FOR_JAVA_USE_64BIT", "S_SPASSED_JAVA_USE_64BIT_NOT_REQUIRED");

        if (PlatformHelper.isHpux()) {
            _hpBundleChecker = new HPBundleCheckerImpl(_ini);
            _hpFilesetChecker = new HPFilesetCheckerImpl(_ini);
        }
        if (PlatformHelper.isLinux()) {
            _linuxGlibcVersionChecker = new LinuxGlibcVersionCheckerImpl(_ini);
            _linuxKernelVersionChecker = new LinuxKernelVersionCheckerImpl(_ini);
        }
        if (PlatformHelper.isOSDI390()) {
            _unixGmakeVersionChecker = new UnixGmakeVersionCheckerImpl(_ini);
            _unixPerlVersionChecker = new UnixPerlVersionCheckerImpl(_ini);
        }
        if (PlatformHelper.isWin()) {
            _windowsCPUChecker = new WindowsCPUCheckerImpl(_ini);
            _windowsMinColorsChecker = new WindowsMinColorsCheckerImpl(_ini);
            _windowsServicePackChecker = new WindowsServicePackCheckerImpl(_ini);
            _windowsSwapChecker = new WindowsSwapCheckerImpl(_ini);
            _windowsTempChecker = new WindowsTempCheckerImpl(_ini, _scratchLoc);
        }
        if (PlatformHelper.isUnix()) {
            _unixCPUChecker = new UnixCPUCheckerImpl(_ini);
            _unixMinColorsChecker = new UnixMinColorsCheckerImpl(_ini);
            _unixPackageChecker = new UnixPackageCheckerImpl(_ini);

            // Only one patch checker is kept: AIX is tested first, then Linux, and any other Unix
            // falls back to the general implementation.
            if (PlatformHelper.isAIX()) {
                _unixPatchChecker = new AIXPatchCheckerImpl(_ini, _logLoc);
            } else if (PlatformHelper.isLinux()) {
                _unixPatchChecker = new LinuxPatchCheckerImpl(_ini);
            } else {
                _unixPatchChecker = new UnixPatchCheckerImpl(_ini, _logLoc);
            }

            _unixProcessorChecker = new UnixProcessorCheckerImpl(_ini);
            _unixSwapChecker = new UnixSwapCheckerImpl(_ini);
            _unixTempChecker = new UnixTempCheckerImpl(_ini, _scratchLoc);
        }
    }

    /**
     * One pass of execute: bGeneric picks the "Generic Prereqs" section, otherwise bRequired picks
     * the required or optional section built from _ostag.
     */
    private PrereqResult checkPrerequisitesForInstall(boolean bRequired, boolean bGeneric) throws PrereqException {
        _logger.finest("checkPrerequisitesForInstall bRequired=" + bRequired + " bGeneric=" + bGeneric);
        
        if (!bGeneric && bRequired) {
            // Only check version info once for the first OS-specific pass.
            // No need to check for each required/optional/etc combination.
            LogUtils.logAndShowMsg("S_CHECKING_REQ_PREREQ");
            // Runs only on the OS-specific required pass (the generic pass comes first with
            // bGeneric true), so _ostag is set before the optional pass needs it.
            PrereqResult retval = _certifiedVersionChecker.check("Certified Versions");

            if (retval == PrereqResult.NO_PREREQ_RUN) {
                LogUtils.logAndShowMsg("S_NO_PREQ_RUN");
                return retval;
            } else if (retval == PrereqResult.PREREQ_SUCCESS) {
                // we got a certified version so now we can set our version string
                _osversion = _certifiedVersionChecker.getActual();
                // For an OS key K and a certified version V this gives "K-V", and the sections
                // below become "K-V-required" and "K-V-optional".
                _ostag = _oskey + "-" + _osversion;
            } else {
                // The failure result is returned as is; execute then logs the ignore message and
                // moves on, and with _ostag still null the optional pass checks nothing.
                if (_bIgnoreSysPrereqs) {
                    return retval;
                }

                // Boolean.parseBoolean is false for a missing key or any text other than "true" in
                // any case, so without the flag the install stops at doExit.
                boolean warn = Boolean.parseBoolean(_ini.get("Certified Versions", "CERTIFIED_VERSION_WARN"));
                if (warn) {
                    String msg = _ini.get("Certified Versions", "CERTIFIED_VERSION_LOCATION");
                    if (msg != null) {
                        LogUtils.logAndShowMsg(NLS.get_mesg("S_CERTIFIED_VERSION_LIST", msg));
                    } else {
                        LogUtils.logAndShowMsg(NLS.get_mesg("S_CERTIFIED_VERSION_NO_LIST"));
                    }

                    // Returning success here leaves _ostag null, so the required and optional
                    // OS-specific sections are both skipped.
                    if (promptContinue()) {
                        // Continue without 'required' OS prereqs
                        return PrereqResult.PREREQ_SUCCESS;
                    }
                }
                // doExit always throws, so control never falls through to the section checks
                // below.
                doExit();
            }
        }

        String reqSection = null;
        String optSection = null;
        String section;

        if (bGeneric) {
            section = "Generic Prereqs";
        }  else {
            // Reached when the certified version was not matched but the user chose to continue,
            // or the failure was ignored.
            if (_ostag == null) {
                // No OS version from [Certified Versions] was matched, so
                // packages and patches are not checked.
                _logger.finer("No additional prerequisite checking because OS " +
                               "version does not appear in [Certified Versions] section");
                return PrereqResult.PREREQ_SUCCESS;
            }

            // Both names are passed on to the patch checker on OS-specific passes; on the generic
            // pass they stay null.
            reqSection = _ostag + "-" + "required";
            optSection = _ostag + "-" + "optional";

            if (bRequired) {
                section = reqSection;
            } else {
                section = optSection;
            }
        }

        return checkBySection(section, bGeneric, bRequired, reqSection, optSection);
    }

    /**
     * Every applicable checker runs even after one fails, so all failures get reported; the result
     * becomes REQUIRED_FAIL if any checker returns it, and other non-success results are not
     * passed on. On a platform that is neither Unix nor Windows no check runs and success is
     * returned.
     */
    private PrereqResult checkBySection(String section, boolean bGeneric, boolean bRequired, String reqSection, String optSection) {
        PrereqResult retval = PrereqResult.PREREQ_SUCCESS;
        _logger.finer("Checking section " + section);
        if (PlatformHelper.isUnix()) {
            if (_unixCPUChecker.check(section) == PrereqResult.REQUIRED_FAIL)
                retval = PrereqResult.REQUIRED_FAIL;

            // minimum colors check is not performed in silent mode,
            // and is skipped on Mac OS X
            if (!_bSilent && bGeneric && !PlatformHelper.isMac() &&
                _unixMinColorsChecker.check(section) == PrereqResult.REQUIRED_FAIL)
                retval = PrereqResult.REQUIRED_FAIL;

            // The minimum colors condition above short-circuits, so that checker is only called on
            // the generic pass in non-silent mode off Mac OS X.
            if (_unixPackageChecker.check(section) == PrereqResult.REQUIRED_FAIL)
                retval = PrereqResult.REQUIRED_FAIL;

            // The patch checker also receives the required and optional section names, unlike the
            // one-argument checks around it.
            if (_unixPatchChecker.check(section, reqSection, optSection) == PrereqResult.REQUIRED_FAIL)
                retval = PrereqResult.REQUIRED_FAIL;

            if (_unixProcessorChecker.check(section) == PrereqResult.REQUIRED_FAIL)
                retval = PrereqResult.REQUIRED_FAIL;

            // Swap space and the 64-bit JVM check run only on the generic pass.
            if (bGeneric) {
                if (_unixSwapChecker.check(section) == PrereqResult.REQUIRED_FAIL)
                    retval = PrereqResult.REQUIRED_FAIL;

                if (_java64BitChecker.check(section) == PrereqResult.REQUIRED_FAIL)
                    retval = PrereqResult.REQUIRED_FAIL;
            }

            if (_unixTempChecker.check(section) == PrereqResult.REQUIRED_FAIL)
                retval = PrereqResult.REQUIRED_FAIL;

            // Nested in the Unix branch; these checkers exist only because the constructor created
            // them under the same HP-UX test.
            if (PlatformHelper.isHpux()) {
                if (_hpBundleChecker.check(section) == PrereqResult.REQUIRED_FAIL)
                    retval = PrereqResult.REQUIRED_FAIL;

                if (_hpFilesetChecker.check(section) == PrereqResult.REQUIRED_FAIL)
                    retval = PrereqResult.REQUIRED_FAIL;
            }

            if (PlatformHelper.isLinux()) {
                if (_linuxKernelVersionChecker.check(section) == PrereqResult.REQUIRED_FAIL)
                    retval = PrereqResult.REQUIRED_FAIL;

                if (_linuxGlibcVersionChecker.check(section) == PrereqResult.REQUIRED_FAIL)
                    retval = PrereqResult.REQUIRED_FAIL;
            }

            if (PlatformHelper.isOSDI390()) {
                if (_unixGmakeVersionChecker.check(section) == PrereqResult.REQUIRED_FAIL)
                    retval = PrereqResult.REQUIRED_FAIL;
                if (_unixPerlVersionChecker.check(section) == PrereqResult.REQUIRED_FAIL)
                    retval = PrereqResult.REQUIRED_FAIL;
            }

        } else if (PlatformHelper.isWin()) {
            // Windows mirrors the Unix sequence, with a service pack check in place of packages
            // and patches.
            if (_windowsCPUChecker.check(section) == PrereqResult.REQUIRED_FAIL)
                retval = PrereqResult.REQUIRED_FAIL;

            // minimum colors check is not performed in silent mode
            if (!_bSilent && bGeneric &&
                _windowsMinColorsChecker.check(section) == PrereqResult.REQUIRED_FAIL)
                retval = PrereqResult.REQUIRED_FAIL;

            if (_windowsServicePackChecker.check(section) == PrereqResult.REQUIRED_FAIL)
                retval = PrereqResult.REQUIRED_FAIL;

            if (bGeneric) {
                if (_windowsSwapChecker.check(section) == PrereqResult.REQUIRED_FAIL)
                    retval = PrereqResult.REQUIRED_FAIL;

                if (_java64BitChecker.check(section) == PrereqResult.REQUIRED_FAIL)
                    retval = PrereqResult.REQUIRED_FAIL;
            }

            if (_windowsTempChecker.check(section) == PrereqResult.REQUIRED_FAIL)
                retval = PrereqResult.REQUIRED_FAIL;
        }

        return retval;
    }

    /**
     * <br>Logs the prerequisite failure and aborts the checks
     *
     * @throws PrereqException
     */
    public void doExit() throws PrereqException {

        // Both logs and throws, so callers treat it as not returning.
        _logger.finer("Exiting prerequisite checker");
        String msg = NLS.get_mesg("S_FAILED_PRE_REQ");

        _logger.info(msg);
        throw new PrereqException(msg);
    }

    /**
     * <br>Retrieves input string from user prompt
     *
     * @return input string
     */
    private static String getUserInput() {
        // A new reader is wrapped around System.in on each call; end of input (readLine gives
        // null) and an IOException both leave the reply empty.
        BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
        String input = "";

        try {
            if ((input = br.readLine()) == null) input = "";
        } catch (IOException ioe) {
        }

        return input;
    }

    private static boolean isNo(String response) {
        // An empty reply counts as no, so pressing Enter alone declines; "nope" is also no, while
        // null is neither.
        return response != null && (response.length() == 0 || response.substring(0, 1).equalsIgnoreCase("n"));
    }

    private static boolean isYes(String response) {
        // True only when the first character is y in either case, e.g. "Yes" or "y".
        return response != null && response.length() != 0 && response.substring(0, 1).equalsIgnoreCase("y");
    }

    /**
     * <br>Shows prompt to continue install
     *
     * @return true if the user chose to continue
     */
    private boolean promptContinue() {
        // Keeps asking until a reply starts with y or n; since an empty reply is a no, end of
        // input also ends the loop.
        if (!(_bSilent || _bNoConsole)) {
            String reply;

            do {
                LogUtils.logAndShowMsg("S_CONTINUE");
                reply = getUserInput();

                if (isYes(reply)) {
                    LogUtils.logAndShowMsg("S_CERTIFIED_YES");
                    return true;
                } else if (isNo(reply)) {
                    LogUtils.logAndShowMsg("S_CERTIFIED_NO");
                    return false;
                }
            } while (true);
        } else {
            // silent or no console mode; no prompting
            return false;
        }
    }

    /**
     * Entry point: the constructor picks the checkers and execute runs the passes, throwing
     * PrereqException when the install must stop.
     */
    public static void checkPrereqs(SimpleOraparamIni ini, String scratchLoc, boolean bSilent, boolean bExecuteSysPrereqs, boolean bIgnoreSysPrereqs, boolean bNoConsole, boolean bPlatPrereqs, String logLoc) throws PrereqException {
        PrereqChecks pre = new PrereqChecks(ini, scratchLoc, bIgnoreSysPrereqs, bNoConsole, bSilent, logLoc);
        pre.execute(bExecuteSysPrereqs, bPlatPrereqs);
    }

    /**
     * A small state machine over bGeneric and bRequired: (generic, required) first, then, when
     * bPlatPrereqs is true, (OS, required) and (OS, optional); without bPlatPrereqs only the
     * generic pass runs.
     */
    private void execute(boolean bExecuteSysPrereqs, boolean bPlatPrereqs) throws PrereqException {
        boolean bRequired = true;
        boolean bGeneric = true;
        _logger.finer("Starting prerequisite checks");
        while (true) {
            _logger.finer("Checking prerequisites: generic=" + bGeneric + " required=" + bRequired);
            PrereqResult retval = checkPrerequisitesForInstall(bRequired, bGeneric);
            // With this option only the generic pass runs; NO_PREREQ_RUN counts as success and any
            // other failure is thrown after its message is shown.
            if (bExecuteSysPrereqs) {
                _logger.finer("Exiting ... generic prerequisite checks completed per -executeSysPrereqs option");
                if (retval == PrereqResult.PREREQ_SUCCESS || retval == PrereqResult.NO_PREREQ_RUN) {
                    LogUtils.logAndShowMsg("S_EXITING");
                    return;
                } else {
                    String msg = NLS.get_mesg("S_FAILED_PRE_REQ_1");
                    LogUtils.logAndShow(msg);
                    LogUtils.logAndShowMsg("S_EXITING");
                    throw new PrereqException(msg);
                }
            }

            // When failures are ignored this only logs which pass was ignored; the failure block
            // below is then skipped and the passes go on.
            if (_bIgnoreSysPrereqs && retval != PrereqResult.PREREQ_SUCCESS) {

                if (bRequired) {
                    LogUtils.logAndShowMsg("S_IGNORE_REQ_SYS_PREREQ");
                } else {
                    LogUtils.logAndShowMsg("S_IGNORE_OPT_SYS_PREREQ");
                }
            }

            // NO_PREREQ_RUN is not a failure; any other non-success result stops the passes,
            // either by exception or by the user choosing to continue.
            if (retval != PrereqResult.PREREQ_SUCCESS && retval != PrereqResult.NO_PREREQ_RUN && !_bIgnoreSysPrereqs) {

                if (bRequired) {
                    LogUtils.logAndShowMsg("S_FAILED_PRE_REQ_1");
                    LogUtils.logAndShowMsg("S_FAILED_PRE_REQ_2");
                } else {
                    LogUtils.logAndShowMsg("S_FAILED_OPTIONAL");
                }

                _logger.finer("Prerequisite checks failed, generic=" + bGeneric + " required=" + bRequired);
                // promptContinue already returns false in silent or no-console mode; the explicit
                // test also avoids showing the prompt there.
                if (_bSilent || _bNoConsole || !promptContinue()) {
                    String msg = NLS.get_mesg("S_FAILED_PRE_REQ");
                    throw new PrereqException(msg);
                }

                if (bRequired) {
                    LogUtils.logAndShowMsg("S_IGNORE_REQ_SYS_PREREQ");
                }
                // Continuing after a failure skips all later passes, so e.g. after a failed
                // generic pass the OS-specific sections are never checked.
                return;
            }

            // After the generic pass bRequired is still true, so the next pass is the OS-specific
            // required one.
            if (bGeneric) {
                bGeneric = false;

                if (!bPlatPrereqs) {
                    LogUtils.logAndShow(LS);
                    break;
                } else {
                    continue;
                }
            } else { // generic previously checked
                if (bPlatPrereqs) {
                    if (bRequired) {
                        bRequired = false;
                        // The passed message is shown only when the required OS pass returned
                        // PREREQ_SUCCESS, not after NO_PREREQ_RUN or an ignored failure.
                        if (retval == PrereqResult.PREREQ_SUCCESS) {
                            LogUtils.logAndShowMsg("S_PRE_REQREQ_PASSED");
                        }
                    } else {
                        LogUtils.printLS();
                        break;
                    }
                } else {
                    LogUtils.printLS();
                    break;
                }
            }
        }
    }

    /**
     * Set during class initialization, before execute can print it at the end of a generic-only
     * run.
     */
    private static String LS = System.getProperty("line.separator");
}
