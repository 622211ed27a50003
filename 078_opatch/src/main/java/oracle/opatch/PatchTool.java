/*
 * Parses the command line into the shared OPatchEnv settings, opens a log file under the home,
 * records whether the CAS feature is supported, and then runs one of four verbs. util runs a
 * UtilSession or shows its help; prepare and commit go through the OPatchOverCAS singleton, whose
 * cleanup runs in a finally block once initialization has returned; conflicts builds a conflict
 * map of the patch folder against the home and prints it. run returns the exit code instead of
 * exiting, and only main calls System.exit. OPatchEnv is static state that is filled here before
 * any session reads it, so option parsing must come before the verb runs.
 */
package oracle.opatch;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.opatch.conflicttextualinterpreter.ConflictMapBuilder;
import oracle.opatch.conflicttextualinterpreter.IConflictMap;
import oracle.opatch.conflicttextualinterpreter.INPatchPlan;
import oracle.opatch.conflicttextualinterpreter.IPatch;
import oracle.opatch.conflicttextualinterpreter.LocalConflictResolution;
import oracle.opatch.conflicttextualinterpreter.NPatchRelation;
import oracle.opatch.conflicttextualinterpreter.NPatchRelationDefinition.RelationDefinition;
import oracle.opatch.conflicttextualinterpreter.NPatchRelations;
import oracle.opatch.conflicttextualinterpreter.OracleHomeConflictMap;
import oracle.opatch.opatchlogger.OLogger;
import oracle.opatch.opatchprereq.PrereqAPI;
import oracle.opatch.opatchutil.NApply;
import oracle.opatch.opatchutil.OPatchUtilHelper;
import oracle.opatch.ops.Feature;
import oracle.opatch.ops.OPS;
import oracle.opatch.twophase.ExitTwoPhaseException;
import oracle.opatch.twophase.TwoPhaseOperations;

/**
 * The patching command: sets up the session's environment and dispatches its verb.
 * <pre>
 * PatchTool util &lt;option&gt;|-help      -oh &lt;home&gt; [-phBaseDir &lt;patch folder&gt;] [-id &lt;id&gt;[,&lt;id&gt;...]]
 * PatchTool prepare napply|nrollback -oh &lt;home&gt; (-phBaseDir &lt;patch folder&gt; | -id &lt;id&gt;[,...])
 *                                    [-connectString &lt;sid&gt;:&lt;user&gt;:&lt;password&gt;:&lt;node&gt;[,...]]
 * PatchTool commit                   -oh &lt;home&gt;
 * PatchTool conflicts                -oh &lt;home&gt; -phBaseDir &lt;patch folder&gt;
 * </pre>
 * Exit code 0 on success; 1 on a failure or a conflict (or the exit code a session set).
 */
public final class PatchTool {

    private PatchTool() {
    }

    public static void main(String[] args) {
        // The process exit code is exactly what run returns, so a caller can use run to get the
        // code without ending the JVM.
        System.exit(run(args));
    }

    public static int run(String[] args) {
        // Every argument that is not a recognised option with a value lands here in order: the
        // first is the verb, the second its option, and any later ones are ignored.
        List<String> rest = new ArrayList<String>();
        String home = null;
        for (int i = 0; i < args.length; i++) {
            // An option given last with no value is not consumed and falls through as a plain
            // word; for example util -oh leaves -oh in rest and home null, which gives the usage
            // message.
            if ("-oh".equals(args[i]) && i + 1 < args.length) {
                // A repeated -oh overwrites the earlier one; the path is made absolute against the
                // working directory.
                home = new File(args[++i]).getAbsolutePath();
            } else if ("-phBaseDir".equals(args[i]) && i + 1 < args.length) {
                OPatchEnv.setPatchBaseDir(new File(args[++i]).getAbsolutePath());
            } else if ("-connectString".equals(args[i]) && i + 1 < args.length) {
                OPatchEnv.setConnectString(args[++i]);
            } else if ("-id".equals(args[i]) && i + 1 < args.length) {
                // Split on commas exactly as given: 1,,2 yields an empty id between the two,
                // spaces are kept, and a trailing comma adds nothing.
                OPatchEnv.setRollbackIds(args[++i].split(","));
            } else {
                rest.add(args[i]);
            }
        }
        // A verb and a home are both required; options such as -phBaseDir may already be stored in
        // OPatchEnv even when this returns 1.
        if (rest.isEmpty() || home == null) {
            System.err.println("Usage: PatchTool util <option>|-help | prepare napply|nrollback | commit | conflicts"
                               + " -oh <home> [-phBaseDir <patch folder>] [-id <id>[,<id>...]]");
            return 1;
        }
        // Set before the log and the verb so that every later reader of OPatchEnv sees the home.
        OPatchEnv.setOracleHome(home);
        try {
            // The file name carries the start time to the second in the yyyy-MM-dd_HH-mm-ss
            // pattern, so two runs started in the same second would get the same name.
            OLogger.setLogFile(new File(home + File.separator + "cfgtoollogs" + File.separator + "opatch",
                                        "opatch" + new java.text.SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(new java.util.Date()) + ".log"));
        } catch (java.io.IOException e) {
            // A log that cannot be opened is reported but does not stop the command.
            System.err.println("Cannot write the log in " + home + ": " + e.getMessage());
        }
        // Asked once per run and stored, so later code reads the flag from OPatchEnv.
        OPatchEnv.setCASFlow(OPS.INSTANCE.getSupportServices().isSupport(Feature.CAS));
        String verb = rest.get(0);
        // A missing option becomes the empty string, which util handles the same as -help.
        String option = rest.size() > 1 ? rest.get(1) : "";
        try {
            if ("util".equals(verb)) {
                UtilSession session = new UtilSession(verb, false);
                if (option.isEmpty() || "-help".equals(option)) {
                    session.displayHelp();
                } else {
                    OPatchEnv.setUtilOption(option);
                    // The option is stored in OPatchEnv first, so code reached from the session
                    // can read it from there as well.
                    session.process(home, option);
                }
            } else if ("prepare".equals(verb) || "commit".equals(verb)) {
                // Initialization sits outside the inner try, so if it throws, cleanupCAS is not
                // called and the outer handlers report the failure.
                OPatchOverCAS.INSTANCE.initializeCAS(home);
                try {
                    if ("commit".equals(verb)) {
                        OPatchOverCAS.INSTANCE.commitTwoPhasePatching();
                        // Cache cleanup runs only after a commit that returns normally.
                        OPatchOverCAS.INSTANCE.cleanupCache(home);
                    } else {
                        // valueOf looks up the constant named by the upper-cased option; an
                        // unknown name throws IllegalArgumentException, which the outer handler
                        // turns into exit code 1 unless a session stored another.
                        OPatchOverCAS.INSTANCE.prepareTwoPhasePatching(TwoPhaseOperations.valueOf(option.toUpperCase()));
                    }
                } finally {
                    OPatchOverCAS.INSTANCE.cleanupCAS();
                }
            } else if ("conflicts".equals(verb)) {
                // Returns at once, so the code is 1 for conflicts and 0 otherwise, whatever exit
                // code is stored in OPatchEnv.
                return reportConflicts(home) ? 1 : 0;
            } else {
                System.err.println("Unknown command " + verb);
                return 1;
            }
        } catch (ExitTwoPhaseException e) {
            // An ExitTwoPhaseException is not treated as a failure: its message is logged and the
            // stored exit code is returned below.
            OLogger.println(e.getMessage());
        } catch (Exception | Error e) {
            System.err.println(verb + " failed: " + e.getMessage());
            // Uses the exit code a session stored when it is non-zero, otherwise 1, so a failure
            // never returns 0.
            return OPatchEnv.getOpatchExitCode() != 0 ? OPatchEnv.getOpatchExitCode() : 1;
        }
        // Normal completion returns the stored code, which a session may have set non-zero.
        return OPatchEnv.getOpatchExitCode();
    }

    /**
     * Prints the relations of the patches in the patch folder with each other and with the home's
     * patches, and the home's patches that they would make inactive.
     *
     * @return whether any patches conflict
     */
    private static boolean reportConflicts(String home) {
        // The home's conflict map is static; clearing it first stops results from an earlier call
        // in the same JVM leaking in, and the next call hands it the home's installed patches.
        OracleHomeConflictMap.clear();
        OracleHomeConflictMap.getInstance(PrereqAPI.getInstalledOneOff(home), home);
        PatchObject[] pis = OPatchUtilHelper.getPatchesToApply(home, null, "conflicts");
        IConflictMap map = NApply.buildConflictMap(home, pis);
        boolean conflict = false;
        // Every relation of every patch is printed, but only CONFLICT relations set the result and
        // list the common files.
        for (IPatch patch : map.getPi()) {
            for (NPatchRelation relation : map.getRelations(patch).getAll()) {
                String files = "";
                if (relation.getDefinition() == RelationDefinition.CONFLICT) {
                    conflict = true;
                    files = " on " + ConflictMapBuilder.getCommonFiles(relation.from(), relation.to());
                }
                // Prints, for example, Patch 111 CONFLICT installed patch 222 followed by the
                // common files, when the target patch is already in the home.
                System.out.println("Patch " + relation.from().getPatchId() + " " + relation.getDefinition() + " "
                                   + (relation.to().isInOh() ? "installed patch " : "patch ") + relation.to().getPatchId() + files);
            }
        }
        final List<IPatch> skipped = new ArrayList<IPatch>();
        // The plan only records which patches the local resolution would skip; nothing is applied
        // or removed.
        new LocalConflictResolution().process(map, new INPatchPlan() {
            public void skip(IPatch patch, NPatchRelations reason) {
                skipped.add(patch);
            }

            public Collection<IPatch> getSkipped() {
                return skipped;
            }
        });
        for (IPatch patch : skipped) {
            System.out.println("Installed patch " + patch.getPatchId() + " would be superseded");
        }
        // These two reports come from the static home map set up at the start, not from the map
        // built for the patch folder.
        OracleHomeConflictMap.printToInActivePatchMessage();
        for (Map.Entry<String, Set<String>> e : OracleHomeConflictMap.getInstance().getSupersetMap().entrySet()) {
            System.out.println("Installed patch " + e.getKey() + " is a superset of installed patches " + e.getValue());
        }
        // Skipped patches and supersets alone do not count; only a CONFLICT relation changes the
        // result.
        System.out.println(conflict ? "Conflicts found." : "No conflicts.");
        return conflict;
    }
}
