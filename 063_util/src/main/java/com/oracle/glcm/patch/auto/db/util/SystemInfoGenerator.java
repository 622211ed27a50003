/*
 * Launches the bootstrapping.sh script under the OPatch directory of a given home, optionally as
 * root through sudo, and exits the JVM with the script's status. main walks its arguments:
 * -DETECT_OH sets the home, -isOper and -isActionSession choose the mode, and -ARGS carries one
 * space-separated option string. That string sets the log level and inventory pointer, starts
 * logging, is validated against SUPPORTED_OPTIONS, and names the wallet unless a serialized
 * container file supplies it. With a wallet, the root credentials are read and tried with sudo
 * before the script runs. Static fields carry state between main and the option loaders, and every
 * path ends in System.exit.
 */
package com.oracle.glcm.patch.auto.db.util;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.common.util.reporting.Reporter;
import com.oracle.cie.common.util.reporting.ReporterTypes;
import com.oracle.cie.common.util.reporting.Reporting;
import com.oracle.cie.common.util.reporting.ReportingException;
import com.oracle.glcm.patch.auto.OPatchAutoException;
import com.oracle.glcm.patch.auto.OPatchAutoHelper;
import com.oracle.glcm.patch.auto.action.PatchActionExecutorContainer;
import com.oracle.glcm.patch.auto.credential.ValueHolder;
import com.oracle.glcm.patch.auto.db.integration.model.productsupport.DBProductParameterConstants;
import com.oracle.glcm.patch.auto.db.product.constant.DBCommonPatchingConstants;
import com.oracle.glcm.patch.auto.db.product.executor.GISystemCall;
import com.oracle.glcm.patch.auto.db.product.inventory.ClusterInformationLoader;
import com.oracle.glcm.patch.auto.db.utils.WalletHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SystemInfoGenerator {

    /**
     * Exit status when neither -isOper nor -isActionSession is 1, so no script is run.
     */
    private static final int UNKOWN_OPERATION = 103;

    /**
     * Exit status from getSudoCmd when sudo is in none of the fixed directories and `which sudo`
     * also fails.
     */
    private static final int SUDO_NOT_FOUND = 107;

    private static final int INVALID_OPTION = 72053;

    private static final String WALLET = "-wallet";

    private static final String WALLET_PASS = "-walletPassword";

    private static final String OPATCH_AUTO_DB_NAMESPACE = "opatchautodb";

    private static final String BOOTSTRAP = "bootstrap";
    private static final String LOG_FILENAME_DATE_FORMAT = "yyyy-MM-dd_hh-mm-ssa";
    private static final String DEFAULT_LOG_DIR = "cfgtoollogs";

    /**
     * Keyed by the command word, "apply" or "rollback"; loadOptions refills both entries on each
     * validateOptions call, so the lists depend on the flags of the current argument string.
     */
    private final static Map<String, List<String>> SUPPORTED_OPTIONS = new HashMap<>();

    /**
     * Replaced by the -logLevel value before initLogFactory reads it, so logging starts at the
     * requested level.
     */
    private static String logLevel = Level.INFO.getName();

    /**
     * Set by loadOptions when -sdb, -dg or -sidbonly is given, or from the container's
     * SKIP_GRID_HOME parameter; when true, the script gets the original arguments without the grid
     * home and version.
     */
    private static boolean isShardedDatabase = false;

    private static final Logger _log = Logger.getLogger(SystemInfoGenerator.class.getName());

    /**
     * Home taken from -DETECT_OH; both the log directory and the script path are built from it, so
     * it has to be set before -ARGS is reached.
     */
    private String baseLoc;

    static {
        // init resource bundle(s) to use messages later on
        ResourceBundleManager.manageBundle("opatchauto",
                "resources/opatchautodb/messages");
        ResourceBundleManager.manageBundle("opatchauto",
                "resources/opatchautodb/opatchauto-db");
        ResourceBundleManager.setPrefix("opatchauto", "OPATCHAUTO");
    }

    public static void main(final String[] args) {
        SystemInfoGenerator walletInfoReader = new SystemInfoGenerator();
        List<String> argsList = new ArrayList<>();
        if (args != null) {
            argsList.addAll(Arrays.asList(args));
        }
        String isActionSession = null;
        String operationType = null;
        String walletLocation = null;
        String walletPassword = null;
        boolean ignoreWallet = false;
        try {
            PatchActionExecutorContainer container = null;
            // Arguments are read in order, and each -NAME=value keeps the text after the first
            // '='; with no '=' indexOf gives -1 and the whole argument is kept, e.g. "-isOper"
            // yields "-isOper".
            for (int x = 0; x < argsList.size(); x++) {
                if (argsList.get(x).startsWith("-DETECT_OH")) {
                    String tempArg = argsList.get(x);
                    walletInfoReader.baseLoc = tempArg.substring(tempArg.indexOf('=') + 1, tempArg.length());
                } else if (argsList.get(x).startsWith("-isOper")) {
                    String tempArg = argsList.get(x);
                    operationType = tempArg.substring(tempArg.indexOf('=') + 1, tempArg.length());
                } else if (argsList.get(x).startsWith("-isActionSession")) {
                    String tempArg = argsList.get(x);
                    isActionSession = tempArg.substring(tempArg.indexOf('=') + 1, tempArg.length());
                } else if (argsList.get(x).startsWith("-ARGS")) {
                    // Only the single element after -ARGS is used and split at single spaces, e.g.
                    // "apply -oh /u01 -wallet /w" becomes [apply, -oh, /u01, -wallet, /w]; if
                    // -ARGS is the last argument, get(0) throws and the outer catch exits with -1.
                    List<String> mainArgList = argsList.subList(x + 1, argsList.size());
                    mainArgList = Arrays.asList(mainArgList.get(0).split(" "));

                    int logIndex = mainArgList.indexOf("-logLevel");
                    if (logIndex != -1) {
                        logLevel = walletInfoReader.getValue(mainArgList, "-logLevel");
                    }
                    // set invPointerLoc
                    int invPtrLocIndex = mainArgList.indexOf("-invPtrLoc");
                    if (invPtrLocIndex != -1) {
                        String invPtrLoc = walletInfoReader.getValue(mainArgList, "-invPtrLoc");
                        if (!StringUtil.isNullOrEmpty(invPtrLoc)) {
                            System.setProperty("oracle.installer.invPtrLoc", invPtrLoc);
                        }
                    }
                    // initialize the log after setting the loglevel and
                    // invPointerLocation.
                    initLogFactory(walletInfoReader.baseLoc);
                    int indexOf = mainArgList.indexOf("-container");
                    if (indexOf == -1) {
                        // options validation
                        validateOptions(mainArgList);

                        // The wallet options are read only for a non-root user or when -remote is
                        // given; root without -remote skips the credential check and the sudo
                        // prefix.
                        if (!ignoreWallet(mainArgList)) {
                            // get wallet location
                            walletLocation = walletInfoReader.getValue(mainArgList, WALLET);
                            // get wallet password
                            walletPassword = walletInfoReader.getValue(mainArgList, WALLET_PASS);
                        } else {
                            ignoreWallet = true;
                        }
                    } else {
                        // With -container the wallet location and password come from the
                        // serialized container instead of the option string; a missing "wallet"
                        // parameter makes trim throw and ends in exit -1.
                        container = deserializePath(mainArgList.get(indexOf + 1));
                        if (container != null) {
                            walletLocation = ((String) container.getPatchActionParameterValue("wallet")).trim();
                            ValueHolder valueHolder = (ValueHolder) container
                                    .getPatchActionParameterValue("value.holder");
                            char[] walletPasswordFromContainer = valueHolder != null ? valueHolder.getValue() : null;
                            if (null != walletPasswordFromContainer) {
                                walletPassword = new String(walletPasswordFromContainer).trim();
                            }
                            // Only the container's SKIP_GRID_HOME value decides this here, since
                            // args is passed as null; a sharded setup exits 0 at once without
                            // running the script.
                            isShardedDatabase = isShardedDatabaseSetup(container, null);
                            if (isShardedDatabase) {
                                System.exit(0);
                            }

                        }
                    }
                }
                // The scan stops as soon as a wallet location is known, so arguments after the one
                // that supplied it are never read.
                if (!StringUtil.isNullOrEmpty(walletLocation)) {
                    break;
                }
            }
            _log.info("operationType: " + operationType);
            _log.info("isActionSession: " + isActionSession);

            if (isActionSession != null && isActionSession.equalsIgnoreCase("1")) {
                try {
                    // In an action session, Reporting output goes to standard output as
                    // Jackson-formatted messages marked with the remote message indicator.
                    Reporter reporter = Reporting.addReporter(ReporterTypes.jackson, System.out);
                    reporter.setMessageIndicator(OPatchAutoHelper.OPATCHAUTO_REMOTE_MESSAGE_INDICATOR);
                } catch (ReportingException e) {
                    throw new OPatchAutoException("68006", e, new Object[] {});
                }
            }

            String passValue = null;
            // Credentials are checked only when the wallet is not ignored and the mode is 1 or an
            // action session; a non-numeric -isOper value makes parseInt throw, which the outer
            // catch turns into exit -1.
            if (!ignoreWallet
                    && ((operationType != null && Integer.parseInt(operationType) == 1) || (isActionSession != null
                            && isActionSession.equalsIgnoreCase("1")))) {
                // validate the walletLocation
                if (StringUtil.isNullOrEmpty(walletLocation)) {
                    _log.info("Invalid wallet information");
                    Reporting.report(OPatchAutoHelper.getPublishedMessage(
                            Integer.toString(72046), new Object[] {}));
                    System.exit(46);
                } else {
                    char[] pwd = null;
                    if (walletPassword != null) {
                        pwd = walletPassword.toCharArray();
                    }
                    // getWalletInformation returns [username, password] or exits itself on a
                    // wallet error; a list with a null entry leads to exit 48 below.
                    List<String> credentials = walletInfoReader.getWalletInformation(new File(walletLocation), pwd);
                    String userName = null;
                    passValue = null;
                    if (credentials != null && credentials.size() > 1) {
                        userName = credentials.get(0);
                        passValue = credentials.get(1);
                    }
                    if (userName == null || passValue == null) {
                        _log.info("No credentials found in wallet");
                        Reporting.report(OPatchAutoHelper.getPublishedMessage(
                                Integer.toString(72048), new Object[] { "" }));
                        System.exit(48);
                    }
                    // Exits 55 when the password does not let sudo run as root, so the script is
                    // never started with bad credentials.
                    walletInfoReader.validateCurrentUserPrivilage(userName, passValue);

                }
            }

            // get operation
            if ((operationType != null && operationType.equalsIgnoreCase("1"))
                    || (isActionSession != null && isActionSession.equalsIgnoreCase("1"))) {
                // execute the shell script
                if (isShardedDatabase) {
                    // Sharded runs pass the original arguments unchanged and skip the cluster
                    // lookup in getUpdatedArg.
                    System.exit(walletInfoReader.executeScript(passValue, args));
                    return;
                }
                String[] updatedArgs = args;
                // Only non-action-session calls get the grid home and version prepended; in an
                // action session the arguments are passed as received.
                if (isActionSession == null || !isActionSession.equalsIgnoreCase("1")) {
                    updatedArgs = walletInfoReader.getUpdatedArg(args);
                }
                int reVal = walletInfoReader.executeScript(passValue, updatedArgs);
                System.exit(reVal);
                return;
            }
            _log.info("Unrecognized operation type");
            System.exit(UNKOWN_OPERATION);
        } catch (Exception e) {
            // Any exception from parsing, deserializing or reporting is published under message
            // 72083 with the exception text, and the process exits with -1.
            Reporting.report(OPatchAutoHelper.getPublishedMessage(
                    Integer.toString(72083), new Object[] { e.getMessage() }));
            if (_log.isLoggable(Level.FINEST)) {
                e.printStackTrace();
            }
            System.exit(-1);
        }
    }

    /**
     * Queries the cluster loader for the CRS version and grid home and puts them first, e.g. [a,
     * b] becomes [-GRID_HOME=g, -GRID_VERSION=v, a, b]; the second insert at index 0 places
     * -GRID_HOME ahead of -GRID_VERSION.
     */
    private String[] getUpdatedArg(String[] args) {
        ClusterInformationLoader crs = ClusterInformationLoader.getInstance();
        String crsVer = crs.getCrsVersion(crs.isStackRunning());
        String gridHome = crs.getGridHome();
        List<String> argsList = new ArrayList<>();
        argsList.addAll(Arrays.asList(args));
        argsList.add(0, "-GRID_VERSION=" + crsVer);
        argsList.add(0, "-GRID_HOME=" + gridHome);
        String[] updateArgs = new String[argsList.size()];
        updateArgs = argsList.toArray(updateArgs);
        return updateArgs;
    }

    /**
     * Because the quoted -ARGS string was split at spaces, a quote stays stuck to its first and
     * last words; one leading and one trailing quote are stripped from each, e.g. ["\"apply",
     * "-oh", "/u01\""] becomes [apply, -oh, /u01], and the caller's list is left untouched.
     */
    private static void validateOptions(List<String> mainArgList) {
        List<String> newArg = new ArrayList<String>();
        newArg.addAll(mainArgList);
        String firstElement = newArg.get(0);
        newArg.remove(0);
        firstElement = firstElement.replaceAll("^\"|\"$", "");
        newArg.add(0, firstElement);
        String lastElement = newArg.get(newArg.size() - 1);
        newArg.remove(newArg.size() - 1);
        lastElement = lastElement.replaceAll("^\"|\"$", "");
        newArg.add(lastElement);

        loadOptions(newArg);
        String command = newArg.get(0);
        List<String> invalidOptions = new ArrayList<String>();
        // A command other than apply or rollback has no entry, so the first dash option after it
        // makes contains throw and main exits with -1.
        List<String> supportedOptions = SUPPORTED_OPTIONS.get(command);
        for (int i = 1; i < newArg.size(); i++) {
            String arg = newArg.get(i);
            // Only words starting with '-' are checked; option values such as paths are skipped.
            if (arg.startsWith("-") && !supportedOptions.contains(arg)) {
                invalidOptions.add(arg);
            }
        }
        if (invalidOptions.size() > 0) {
            // -remote can be invalid only because loadOptions removed it for a non-CRS system or a
            // stopped stack, so one of the two exits below fires; other invalid options in the
            // same list are then not reported.
            if (invalidOptions.contains("-remote")) {
                if (ClusterInformationLoader.getInstance().getCRSType() != ClusterInformationLoader.CrsType.CRS) {
                    // remote option is not supported on non-RAC system
                    Reporting.report(OPatchAutoHelper.getPublishedMessage(
                            Integer.toString(72071), new Object[] { "" }));
                    System.exit(71);
                } else if (!ClusterInformationLoader.getInstance().isStackRunning()) {
                    // remote option is not supported when the stack is down
                    Reporting.report(OPatchAutoHelper.getPublishedMessage(
                            Integer.toString(72072), new Object[] { "" }));
                    System.exit(72);
                }
            } else {
                // invalid option
                _log.info("Invalid arguments: " + invalidOptions.toString());
                // Exit 53 for any other unsupported option; the offending options appear only in
                // the log.
                System.exit(53);
            }
        }
    }

    /**
     * Also sets isShardedDatabase as a side effect, before main's container branch could set it;
     * -sdb or -dg adds the sharded options, -sidbonly adds its two, and otherwise -remote is
     * dropped when the system is not CRS or its stack is down.
     */
    private static void loadOptions(List<String> mainArgList) {
        List<String> applyOptions = new ArrayList<String>();
        loadBasicApplyOptions(applyOptions);
        if (mainArgList.indexOf("-sdb") != -1 || mainArgList.indexOf("-dg") != -1) {
            isShardedDatabase = true;
            getSDBOptions(applyOptions);
        } else if (mainArgList.indexOf("-sidbonly") != -1) {
            isShardedDatabase = true;
            getSIDBOptions(applyOptions);
        } else {
            // remove -remote option if is not appropriate
            if (ClusterInformationLoader.getInstance().getCRSType() != ClusterInformationLoader.CrsType.CRS
                    || !ClusterInformationLoader.getInstance().isStackRunning()) {
                // Removing -remote here makes validateOptions treat it as invalid and exit with 71
                // or 72.
                applyOptions.remove("-remote");
            }
        }
        SUPPORTED_OPTIONS.put("apply", applyOptions);
        List<String> rollbackOptions = new ArrayList<String>();
        loadBasicRollbackOptions(rollbackOptions);
        // Rollback options follow the same flag rules as apply, so both entries agree on -remote
        // and the sharded options.
        if (mainArgList.indexOf("-sdb") != -1 || mainArgList.indexOf("-dg") != -1) {
            getSDBOptions(rollbackOptions);
        } else if (mainArgList.indexOf("-sidbonly") != -1) {
            getSIDBOptions(rollbackOptions);
        } else {
            // remove -remote option if is not appropriate
            if (ClusterInformationLoader.getInstance().getCRSType() != ClusterInformationLoader.CrsType.CRS
                    || !ClusterInformationLoader.getInstance().isStackRunning()) {
                rollbackOptions.remove("-remote");
            }
        }
        SUPPORTED_OPTIONS.put("rollback", rollbackOptions);
    }

    /**
     * Unlike the apply list, rollback allows -id and not -ocmrf or -force_conflict.
     */
    private static void loadBasicRollbackOptions(List<String> rollbackOptions) {
        rollbackOptions.add("-systemsnapshotfilepath");
        rollbackOptions.add("-oh");
        rollbackOptions.add("-log");
        rollbackOptions.add("-logLevel");
        rollbackOptions.add("-analyze");
        rollbackOptions.add("-invPtrLoc");
        rollbackOptions.add("-wallet");
        rollbackOptions.add(WALLET_PASS);
        rollbackOptions.add("-remote");
        rollbackOptions.add("-nonrolling");
        rollbackOptions.add("-generatesteps");
        rollbackOptions.add("-norestart");
        rollbackOptions.add("-database");
        rollbackOptions.add("-phBaseDir");
        rollbackOptions.add("-parentid");
        rollbackOptions.add("-id");
        rollbackOptions.add("-family");
    }

    private static void loadBasicApplyOptions(List<String> applyOptions) {
        applyOptions.add("-oh");
        applyOptions.add("-log");
        applyOptions.add("-logLevel");
        applyOptions.add("-analyze");
        applyOptions.add("-invPtrLoc");
        applyOptions.add("-wallet");
        applyOptions.add(WALLET_PASS);
        applyOptions.add("-remote");
        applyOptions.add("-nonrolling");
        applyOptions.add("-generatesteps");
        applyOptions.add("-norestart");
        applyOptions.add("-database");
        applyOptions.add("-ocmrf");
        applyOptions.add("-systemsnapshotfilepath");
        applyOptions.add("-phBaseDir");
        applyOptions.add("-parentid");
        applyOptions.add("-force_conflict");
        applyOptions.add("-family");
    }

    private static void getSDBOptions(List<String> options) {
        options.add("-sdb");
        options.add("-dg");
        options.add("-port");
        options.add("-host");
        options.add("-sid");
        options.add("-service");
        options.add("-topology");
    }

    private static void getSIDBOptions(List<String> options) {
        options.add("-sidbonly");
        options.add("-topology");
    }

    /**
     * The user comes from the JVM's user.name property, and only the exact name "root" counts;
     * -remote anywhere in the list forces the wallet to be used even for root.
     */
    private static boolean ignoreWallet(final List<String> mainArgList) {
        // Ignore if user is root and ran the tool without -remote option.
        int indexOfRemote = mainArgList.indexOf("-remote");
        _log.info("indexOfRemote: " + indexOfRemote);
        String currentUser = System.getProperty("user.name");
        _log.info("currentUser: " + currentUser);
        if (indexOfRemote == -1 && currentUser.equals("root")) {
            return true;
        }
        return false;
    }

    /**
     * Writes to <home>/cfgtoollogs/opatchautodb/bootstrap<timestamp>.log at the current logLevel;
     * a null home makes trim throw.
     */
    private static void initLogFactory(final String baseLoc) {
        String log = getDefaultLogFileLocation(baseLoc);
        LogFactory logFactory = LogFactory.getFactory();
        logFactory.setupLogging(log, logLevel, true, new String[0]);
    }

    /**
     * Check the current-user is able to execute sudo command else exit with
     * error.
     * 
     * @param username
     * @param password
     */
    public void validateCurrentUserPrivilage(final String username, final String password) {

        // clean sudo session
        cleanSudoSession();

        // Runs `sudo -S -u root pwd` with the password fed on standard input; clearing cached sudo
        // credentials first makes the password itself decide the result.
        ArrayList<String> cmds = new ArrayList<String>();
        cmds.addAll(Arrays.asList(getSudoCmd(), "-S", "-u", "root", "pwd"));

        // execute the sudo command, the password on its input
        int retValue = execute(cmds, false, password);
        if (retValue != 0) {
            Reporting
            .report(OPatchAutoHelper.getPublishedMessage(Integer.toString(72055),
                    new Object[] { username }));
            System.exit(55);
        }
    }

    /**
     * Clean sudo session if any exist else exit with error.
     */
    private void cleanSudoSession() {
        // Runs `sudo -k` through bash -c; if getBashCmd found no bash, the empty command fails to
        // start, execute returns 49 and this exits 54.
        ArrayList<String> cmds = new ArrayList<String>();
        cmds.add(getBashCmd());
        cmds.add("-c");
        cmds.add(getSudoCmd() + " -k");

        // execute the command
        int retValue = execute(cmds);
        if (retValue != 0) {
            _log.info("Command execution failed for sudo -k");
            Reporting.report(
                    OPatchAutoHelper.getPublishedMessage(Integer.toString(72054), new Object[] {}));
            System.exit(54);
        }
    }

    /**
     * Read the credential from wallet and return identity key and
     * password.
     * 
     * @param walletLocation
     * @param walletPassword
     * @return
     */
    public List<String> getWalletInformation(final File walletLocation, final char[] walletPassword) {
        Map<WalletHelper.CredentialType, String> walletInfo = null;
        try {
            walletInfo =
                    WalletHelper.getWalletInformationForLocalHost(walletLocation, walletPassword);
        } catch (OPatchAutoException e) {
            Reporting.report(e.getMessage());
            // The exit status is the message ID modulo 1000, e.g. an ID of 72047 exits with 47.
            System.exit(e.getMessageID() % 1000);
        }
        List<String> credentials = new ArrayList<String>();
        credentials.add(walletInfo.get(WalletHelper.CredentialType.USERNAME));
        credentials.add(walletInfo.get(WalletHelper.CredentialType.PASSWORD));
        return credentials;

    }

    /**
     * Execute shell script as root user.
     * 
     * @param password
     * @param args
     * @return
     */
    public int executeScript(final String password, final String[] args) {
        // Script path is <baseLoc>/OPatch/auto/database/bin/bootstrapping.sh.
        String shellCmd =
                baseLoc + File.separator + "OPatch" + File.separator + "auto" + File.separator
                + "database" + File.separator + "bin" + File.separator + "bootstrapping.sh";
        _log.info("shellCmd: " + shellCmd);

        ArrayList<String> cmds = new ArrayList<String>();
        // Without a password, as when the wallet is ignored, the script runs as the current user
        // with no sudo prefix.
        if (password != null) {
            // sudo reads the password from its input
            cmds.addAll(Arrays.asList(getSudoCmd(), "-S", "-u", "root"));
        }
        cmds.add(shellCmd);
        // Each argument is trimmed and split at whitespace, e.g. "apply -oh /u01" becomes three
        // words; quote characters stay part of the words.
        for (String arg : args) {
            // split into words at blanks, as a shell would, but with no shell reading them
            cmds.addAll(Arrays.asList(arg.trim().split("\\s+")));
        }

        // reportError is true here, so a failing script's output is published to the user.
        int retValue = execute(cmds, true, password);
        return retValue;
    }

    /**
     * Return the sudo path.
     * 
     * @return path of sudo.
     */
    private String getSudoCmd() {
        String sudo = "";
        // Fixed directories are tried in order, and the first existing sudo wins; this runs again
        // on every call.
        if (new File(DBCommonPatchingConstants.BIN_PATH + File.separator + "sudo").exists()) {
            sudo = DBCommonPatchingConstants.BIN_PATH + File.separator + "sudo";
        } else if (new File(DBCommonPatchingConstants.USR_BIN_PATH + File.separator + "sudo").exists()) {
            sudo = DBCommonPatchingConstants.USR_BIN_PATH + File.separator + "sudo";
        } else if (new File(DBCommonPatchingConstants.USR_LOCAL_BIN_PATH + File.separator + "sudo").exists()) {
            sudo = DBCommonPatchingConstants.USR_LOCAL_BIN_PATH + File.separator + "sudo";
        } else {
            // locate sudo in PATH variable
            ArrayList<String> cmds = new ArrayList<String>();
            cmds.add(getBashCmd());
            cmds.add("-c");
            cmds.add("which sudo");
            // A bare "sudo" is returned so that process start resolves it through PATH.
            int ret = execute(cmds);
            if (ret == 0) {
                sudo = "sudo";
            } else {
                System.exit(SUDO_NOT_FOUND);
            }
        }

        _log.info("Sudo path::" + sudo);
        return sudo;
    }


    private int execute(final ArrayList<String> cmds) {
        return execute(cmds, false, null);
    }

    /**
     * Writes input plus a newline and closes standard input so that sudo -S can read the password
     * and the command sees end of input.
     */
    private int execute(final ArrayList<String> cmds, final boolean reportError, final String input) {
        ProcessBuilder pb = new ProcessBuilder(cmds);
        int retValue = -1;
        try {
            Process process = pb.start();
            if (input != null) {
                try (OutputStream in = process.getOutputStream()) {
                    in.write((input + "\n").getBytes());
                } catch (IOException e) {
                    // the command ended without reading its input
                }
            }
            // capture error output, beside the standard output, so that neither pipe fills up
            // and stops the command before it ends
            InputStreamReader rader = new InputStreamReader(process.getErrorStream());
            BufferedReader br = new BufferedReader(rader);
            StringBuffer errorOutput = new StringBuffer();
            // Standard error is drained on its own thread while this thread reads standard output.
            Thread errorReader = new Thread(() -> {
                try {
                    String line = "";
                    while ((line = br.readLine()) != null) {
                        errorOutput.append(line);
                        errorOutput.append("\n");
                    }
                } catch (IOException e) {
                    // the command ended
                }
            });
            errorReader.start();

            // capture standard output
            InputStreamReader rader1 = new InputStreamReader(process.getInputStream());
            BufferedReader br1 = new BufferedReader(rader1);
            StringBuffer executionOutput = new StringBuffer();
            String line1 = "";
            while ((line1 = br1.readLine()) != null) {
                executionOutput.append(line1);
                executionOutput.append("\n");
            }
            retValue = process.waitFor();
            // Joining after waitFor makes sure errorOutput is complete before it is logged.
            errorReader.join();
            if (!StringUtil.isNullOrEmpty(errorOutput.toString(), true)) {
                _log.info("Script execution output :: " + errorOutput.toString());
            }
            if (!StringUtil.isNullOrEmpty(executionOutput.toString(), true)) {
                _log.info("Script execution result output :: " + executionOutput.toString());
            }
            if (retValue != 0 && reportError) {
                // For exit codes the script already reported, its standard output is published as
                // is; for others it is wrapped in message 72049.
                if (isReported(retValue)) {
                    Reporting.report(executionOutput.toString());
                } else {
                    Reporting.report(OPatchAutoHelper.getPublishedMessage(
                            Integer.toString(72049), new Object[] { executionOutput
                                    .toString() }));
                }

            }

        } catch (Throwable t) {
            _log.severe("Script execution failed due to ," + t.getMessage());
            Reporting.report(OPatchAutoHelper.getPublishedMessage(
                    Integer.toString(72049), new Object[] { t.getMessage() }));
            retValue = 49;
        }
        return retValue;
    }

    private boolean isReported(final int retVal) {
        boolean isReported = false;
        if (isErrorHandled(retVal)) {
            isReported = true;
        }
        return isReported;

    }

    // exit codes whose message has already been printed by the script
    private boolean isErrorHandled(final int retVal) {
        // The three ranges join into 231 through 246, e.g. 240 is handled while 230 and 247 are
        // not.
        return ((retVal >= 243 && retVal <= 246)
                || (retVal >= 237 && retVal <= 242) || (retVal >=
                231 && retVal <= 236));
    }

    /**
     * Returns the word after the option with one surrounding quote stripped and trimmed, e.g.
     * [-wallet, "\"/w\""] gives /w; returns null when the option is absent or last, and returns
     * the next option itself if no value was given.
     */
    private String getValue(final List<String> mainArgs, final String argument) {
        int argIndex = mainArgs.indexOf(argument);
        String argVal = null;
        if (argIndex != -1) {
            if (argIndex + 1 >= mainArgs.size()) {
                return null;
            }
            argVal = mainArgs.get(argIndex + 1);
            // strip off any surrounding quotes
            argVal = argVal.replaceAll("^\"|\"$", "");
            argVal = argVal.trim();
        }
        return argVal;
    }


    /**
     * Returns the path of bash, or "bash" if it is only found in PATH, or an
     * empty string otherwise.
     * 
     * @return path of bash.
     */
    private String getBashCmd() {
        String bash = "";
        if (new File(DBCommonPatchingConstants.BIN_PATH + File.separator + "bash").exists()) {
            bash = DBCommonPatchingConstants.BIN_PATH + File.separator + "bash";
        } else if (new File(DBCommonPatchingConstants.USR_BIN_PATH + File.separator + "bash").exists()) {
            bash = DBCommonPatchingConstants.USR_BIN_PATH + File.separator + "bash";
        } else {
            // locate bash in PATH variable
            int ret = GISystemCall.runTimeExecution("which bash");
            if (ret == 0) {
                bash = "bash";
            }
        }

        return bash;
    }

    /**
     * The file must exist and be a regular file; exactly one object is read and cast, so a
     * different type fails with a ClassCastException that reaches main's catch.
     */
    private static PatchActionExecutorContainer deserializePath(final String containerPath) throws Exception {

        File containerFile = new File(containerPath);
        if (!containerFile.exists() || !containerFile.isFile()) {
            throw new Exception("The container path provided did not exist or was not a file.");
        }

        PatchActionExecutorContainer container = new PatchActionExecutorContainer();
        try {
            FileInputStream fis = new FileInputStream(containerFile);
            ObjectInputStream ois = new ObjectInputStream(fis);

            container = (PatchActionExecutorContainer) ois.readObject();
            ois.close();
        } catch (IOException | ClassNotFoundException e) {
            throw new Exception("Failed to de-serialize patch action executor " + "container " + containerFile, e);
        }
        return container;
    }

    private static String getDefaultLogFileLocation(final String home) {
        return getDefaultLogDirectoryLocation(home) + File.separator + BOOTSTRAP +
                OPatchAutoHelper.getCurrentDateTimeStamp(LOG_FILENAME_DATE_FORMAT) + ".log";
    }

    private static String getDefaultLogDirectoryLocation(final String home) {
        // Leading and trailing blanks of the home are trimmed, e.g. "/u01/app " gives
        // /u01/app/cfgtoollogs/opatchautodb.
        return home.trim() + File.separator + DEFAULT_LOG_DIR + File.separator + OPATCH_AUTO_DB_NAMESPACE;
    }
    
    private static boolean isShardedDatabaseSetup(final PatchActionExecutorContainer container, String[] args) {
        // With arguments, any of -sdb, -dg or -sidbonly marks a sharded setup; without them, the
        // container's SKIP_GRID_HOME value is returned as a Boolean when present.
        if (args != null) {
            List<String> argsList = new ArrayList<>();
            argsList.addAll(Arrays.asList(args));
            if (argsList.contains("-sdb") || argsList.contains("-dg") || argsList.contains("-sidbonly")) {
                return true;
            }
        } else if (container != null && container.getPatchActionParameterValue(DBProductParameterConstants.SKIP_GRID_HOME
                .getValue()) != null) {
            return (Boolean) container.getPatchActionParameterValue(DBProductParameterConstants.SKIP_GRID_HOME.getValue());
        }
        return false;
    }

}
