/*
 * Builds a shadow Oracle home through CAS file services and drives the two phases of patching.
 * prepare collects the files the rollback and apply patches touch, along with the inventory, patch
 * storage and make files. It creates the shadow home from that copy list, attaches it to the
 * inventory and copies comps.xml into it, then runs phase one against it. commit runs phase two
 * against the CAS home object. Both public methods lazily create that object through initialize,
 * and casPrepare relies on prepare having done so.
 */
package oracle.opatch.twophase;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import oracle.opatch.JarAction;
import oracle.opatch.MakeAction;
import oracle.opatch.OPatchCASOracleHome;
import oracle.opatch.OPatchEnv;
import oracle.opatch.OPatchSessionHelper;
import oracle.opatch.OneOffEntry;
import oracle.opatch.PatchObject;
import oracle.opatch.PatchingModel;
import oracle.opatch.SystemCall;
import oracle.opatch.cas.CASFileServices;
import oracle.opatch.ipm.IIPMAuxServices;
import oracle.opatch.ipm.IPM;
import oracle.opatch.ipm.IPMUtil;
import oracle.opatch.opatchlogger.OLogger;

public class TwoPhasePatching {
    /**
     * Guards initialize so the CAS home object is built at most once per instance.
     */
    private boolean init = false;
    private String oh;
    /**
     * CAS view of the home rooted at ".cas"; null until initialize runs, so casPrepare would fail
     * if called before it.
     */
    private OPatchCASOracleHome coh;

    public TwoPhasePatching() {
        // The home path is read once at construction, so later changes in OPatchEnv do not reach
        // this instance.
        oh = OPatchEnv.getOracleHome();
    }

    private void initialize() {
        if (init)
            return;

        coh = new OPatchCASOracleHome(oh, ".cas");
        init = true;
    }

    public void prepare(PatchObject[] rollbackPatch,
                        PatchObject[] applyPatch) {
        OLogger.justlog(OLogger.INFO,
                        "ENTERING METHOD: TwoPhasePatching::prepare(PatchObject[] rollbackPatch, PatchObject[] applyPatch)");
        // Must come before casPrepare, which reads the CAS storage path from coh.
        initialize();

        String sohPath = "";

        /* prepare copy and hardlinks for shadow oracle home and get
           shadow oracle home path */
        sohPath = casPrepare(oh, rollbackPatch, applyPatch);

        /* do attach home for shadow oracle home */
        attachHome(sohPath);

        PhaseOneExecutor exe = new PhaseOneExecutor();
        // Note the argument order: apply patches first, then rollback patches, unlike this
        // method's own parameters.
        exe.execute(sohPath, applyPatch, rollbackPatch);

        OLogger.justlog(OLogger.INFO,
                        "EXITING METHOD: TwoPhasePatching::prepare(PatchObject[] rollbackPatch, PatchObject[] applyPatch)");
    }

    public void commit() throws ExitTwoPhaseException, Exception {
        OLogger.justlog(OLogger.INFO, "ENTERING METHOD: TwoPhasePatching::commit()");
        try {
            initialize();

            PhaseTwoExecutor exec = new PhaseTwoExecutor();
            // Phase two gets the CAS home object rather than the shadow path, so it works from the
            // same CAS storage that casPrepare populated under the branch key.
            exec.execute(coh);
        }
        catch (Exception e) {
            // Both branches rethrow the same exception unchanged, so the exit log below is written
            // only when phase two succeeds.
            if (e instanceof ExitTwoPhaseException) {
                throw (ExitTwoPhaseException)e;
            } else {
                throw e;
            }
        }

        OLogger.justlog(OLogger.INFO, "EXITING METHOD: TwoPhasePatching::commit()");
    }

    /**
     * Builds the CAS store, destroys any previous shadow oracle home and
     * creates a new one under the CAS storage path for the current branch
     * key. The inventory directory and the files touched by the rollback
     * and apply patches are added to the copy list.
     *
     * @param oh oracle home
     * @param rollbackPatches rollback patches
     * @param applyPatches apply patches
     *
     * @return prepared shadow oracle home path
     */
    private String casPrepare(String oh,
                              PatchObject[] rollbackPatches,
                              PatchObject[] applyPatches) {
        OLogger.justlog(OLogger.INFO,
                        "ENTERING METHOD: TwoPhasePatching::casPrepare(String oh, " +
                        "PatchObject[] rollbackPatches, PatchObject[] applyPatches)");

        CASFileServices cas = new CASFileServices();
        String branchKey = "";
        String sohPath = "";

        try {
            branchKey = OPatchEnv.getBranchKey();

            OLogger.justlog(OLogger.INFO, "casPrepare::enable CAS/buildCasStore.");
            cas.build();

            // For example, a storage path ".cas/s" and branch key "b1" on Unix give soh
            // ".cas/s/b1", and sohPath becomes the home path followed by "/.cas/s/b1".
            String soh = coh.getCASStoragePath() + File.separator + branchKey;
            sohPath = oh + File.separator + soh;

            OLogger.justlog(OLogger.INFO, "casPrepare::destroy previous shadow OH");
            // Runs after build and before create, so the new shadow home is not laid over one left
            // from an earlier run.
            cas.destroy();

            Map<Path, String> copy = new HashMap<Path, String>();
            // Nothing is added to this map; it is only logged and passed to create.
            Map<Path, String> hardlink = new HashMap<Path, String>();

            Map <String, String> workingAppDirs = new HashMap <String,String>();

            Path inv = Paths.get("inventory");
            // Keys are paths relative to the Oracle home, and values are the same path as a
            // string, which is the shape getCopiedFiles also returns.
            copy.put(inv, "inventory");

            Map<Path, String> rCopies = getCopiedFiles(oh, rollbackPatches);
            Map<Path, String> aCopies = getCopiedFiles(oh, applyPatches);


            // Equal paths from both patch sets collapse into one key; values for the same key are
            // the same string, so merge order does not matter.
            for (Map.Entry<Path, String> entry : rCopies.entrySet()) {
                copy.put(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<Path, String> entry : aCopies.entrySet()) {
                copy.put(entry.getKey(), entry.getValue());
            }

            /* add patch storage to the copy list for this patching model */
            if (PatchingModel.returnModelCode(oh) == PatchingModel.ONEOFF) {
                // Patch storage is copied only under the one-off patching model.
                Path ps = Paths.get(OPatchEnv.getPatchStorageName());
                copy.put(ps, OPatchEnv.getPatchStorageName());
            }

            /* for sparse copy, record the working directory of each application */
            if(OPatchEnv.isSparseCopy()){

                 for (PatchObject pObject : applyPatches) {

                    // Only apply patches flagged for sparse copy get a working directory entry.
                    if (!pObject.isSparseCopy()) {
                        continue;
                    }

                    File latestFile = OPatchEnv.getLatestFileWtihStartString(oh, pObject.getApplicationName(), "latest-ptr-");
                    if(latestFile != null){
                        //Add the working directory name in the format <app_name>/<working_dir>
                        String workingDirName = latestFile.getName().substring("latest-ptr-".length());
                        String relativeWorkingDir = pObject.getApplicationName() + File.separator + workingDirName;
                        workingAppDirs.put(pObject.getApplicationName(), relativeWorkingDir);
                    }
                }
                // Recorded in the environment even when the map is empty, replacing any earlier
                // value.
                OPatchEnv.setApplicationWorkingDirectory(workingAppDirs);

                OLogger.justlog(OLogger.INFO, "casPrepare::the working application directories for each application are " + workingAppDirs);
            }

            OLogger.justlog(OLogger.INFO,
                            "casPrepare::copy list to shadow OH is: " + copy);
            OLogger.justlog(OLogger.INFO,
                            "casPrepare::hardlink list to shadow OH is: " +
                            hardlink);

            OLogger.justlog(OLogger.INFO,
                            "casPrepare::create shadow OH, relative path is " +
                            soh);
            cas.create(soh, copy, hardlink);


        } catch (Throwable t) {
            // Every Throwable, including Errors, becomes an unchecked exception that keeps the
            // message and stack trace but not the cause.
            RuntimeException re = new RuntimeException(t.getMessage());
            re.setStackTrace(t.getStackTrace());
            throw re;
        }

        OLogger.justlog(OLogger.INFO,
                        "EXITING METHOD: TwoPhasePatching::casPrepare(String oh, " +
                        "PatchObject[] rollbackPatches, PatchObject[] applyPatches)");
        return sohPath;
    }

    private void attachHome(String sohPath) {
        OLogger.justlog(OLogger.INFO,
                        "ENTERING METHOD: TwoPhasePatching::attachHome(String sohPath)");

        Properties props = System.getProperties();

        // Set on the JVM-wide system properties, so the scratch path stays in effect for the rest
        // of the process.
        props.setProperty("oracle.installer.scratchPath", "/tmp");

        try {
            IIPMAuxServices aux = IPM.INSTANCE.getAuxServices();
            // The shadow home is registered under the name "soh"; the flags are passed as one
            // string.
            aux.attachHome(sohPath, "soh", "-force -nogenerateGUID");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e.getMessage());
            re.setStackTrace(e.getStackTrace());
            throw re;
        }

        // Reached only when the attach succeeded, since a failure throws above.
        props.setProperty("oracle.installer.attachHome", "false");

        OLogger.justlog(OLogger.INFO, "attachHome::copy over comps.xml from origianl OH to Shadow OH after attachhome");
        File oComps = new File(IPMUtil.getCompsXMLLocation(oh));
        File sComps = new File(IPMUtil.getCompsXMLLocation(sohPath));
        // Overwrites the shadow home's comps.xml with the original home's, so the shadow reflects
        // the original's component inventory.
        SystemCall.copyFile(oComps, sComps);

        OLogger.justlog(OLogger.INFO,
                        "EXITING METHOD: TwoPhasePatching::attachHome(String sohPath)");
    }

    /**
     * Get the list of files touched by the patches, plus the make files
     * needed for relink, that have to be copied to the shadow oracle home.
     *
     * @param oh Oracle home
     * @param patches Patches
     *
     * @return map of relative paths to copy
     */
    private Map<Path, String> getCopiedFiles(String oh, PatchObject[] patches) {
        OLogger.debug("ENTERING METHOD: TwoPhasePatching::getCopiedFiles (String oh, PatchObject[] patches)");
        OLogger.justlog(OLogger.INFO, "getting list of files touched by patches");

        // Null or empty input returns before the make-file lookup below, so no make files are
        // added for an empty patch set.
        if (patches == null || patches.length == 0)
            return new HashMap<Path, String>();

        Map<Path, String> copy = new HashMap<Path, String>();
        // This set is not cleared between patches, so each pass of the copy loop below also
        // revisits earlier patches' files; the map keys keep the result free of duplicates.
        Set<String> patchfiles = new HashSet<String>();
        OneOffEntry[] oneoffs = new OneOffEntry[patches.length];
        for (int i = 0; i < patches.length; i++) {
            oneoffs[i] =
                    patches[i].toOneOffEntry(oh);
            String[][] filesTouched = oneoffs[i].getFilesTouched(oh);
            OLogger.justlog(OLogger.INFO, "Getting list of files touched by patch " +
                                          oneoffs[i].getPatchID());

            for (int x = 0; x < filesTouched.length; x++) {

                // Column 1 of each row is taken as the touched file's path, which the stripping
                // below expects to begin with the home path.
                String touchfile = filesTouched[x][1];

                patchfiles.add(touchfile);

                OLogger.justlog(OLogger.INFO,
                          MessageFormat.format("file \"{0}\" touched by the patch, adding to copy list. \n",
                                               touchfile));

            }
            // For JAR files, see {@link oracle.opatch.JarAction#filesTouched(String)}
            ListIterator iter = patches[i].getAllIncludedJarActions();

            while (iter.hasNext()) {

                JarAction a = (JarAction)iter.next();
                // Jar actions report their own touched files, which join the same set as the plain
                // files.
                String[] jarfiles = a.filesTouched(oh);

                for (String jarfile : jarfiles) {
                    patchfiles.add(jarfile);
                    OLogger.justlog(OLogger.INFO, MessageFormat.format("multi-layer container file \"{0}\" touched by patch, adding to copy list. \n", jarfile));

                }

            }

            // Add touched files within patch to copy list, if only exists.
            for (String patchfile : patchfiles) {

                File file = new File(patchfile);
                // Files not yet present in the home, such as ones a patch will newly create, are
                // left out of the copy list.
                if(!file.exists()) {
                    continue;
                }
                // remove oracle home before adding to patch files
                patchfile =
                        patchfile.substring(oh.length() + 1, patchfile.length());

                Path p1 = Paths.get(patchfile);
                copy.put(p1, patchfile);
            }
        }

        // get make file to copy
        MakeAction[] makes =
            OPatchSessionHelper.getIncludedMakeActions(oh, patches);
        for (MakeAction m : makes) {
            String makefile = m.getMakeFile();
            String changedir = m.getChangeDirectory();
            // The make file name is relative to its change directory, so "rdbms/lib" and "env.mk"
            // give "rdbms/lib/env.mk", relative to the home.
            makefile = changedir + File.separator + makefile;
            Path p2 = Paths.get(makefile);
            copy.put(p2, makefile);
            OLogger.justlog(OLogger.INFO,
                            MessageFormat.format("make file \"{0}\" needed for relink, adding to copy list. \n",
                                                 makefile));
        }

        OLogger.justlog(OLogger.INFO, "got list of all files touched by patches");
        OLogger.debug("EXITING METHOD: TwoPhasePatching::getCopiedFiles (String oh, PatchObject[] patches)");
        return copy;
    }
}
