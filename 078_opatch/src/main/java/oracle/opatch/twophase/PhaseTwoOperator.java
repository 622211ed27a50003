/*
 * Runs phase two of two-phase patching for one Oracle home: a subclass reports how the home and
 * its patches compare with phase one, and run picks a commit strategy from that. Every strategy
 * goes through commit. It replays the nrollback key, then the napply key, then normalizes and
 * syncs the home, and passes one ignore map of paths to leave out. For each key, cached patch-key
 * and custom-script files are loaded and the init, pre, CAS commit, post and make steps run in
 * that order. The cached files for that key are deleted afterward, even on failure.
 */
package oracle.opatch.twophase;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import oracle.opatch.OPatchCASOracleHome;
import oracle.opatch.OPatchEnv;
import oracle.opatch.OPatchOverCAS;
import oracle.opatch.cas.CASFileServices;
import oracle.opatch.cas.OPatchPatchKey;
import oracle.opatch.opatchlogger.OLogger;

public abstract class PhaseTwoOperator
{
    protected OPatchCASOracleHome coh;
    protected String oh;
    /**
     * CAS storage path of the home, read once from coh; subclasses use it to build paths under the
     * home.
     */
    protected String shadow;
    /**
     * Set after cas.copyOh runs, so later keys and later commits on this same operator skip the
     * copy.
     */
    protected boolean copyOh = false;
    protected CASFileServices cas;

    public PhaseTwoOperator(OPatchCASOracleHome coh) {
        this.coh = coh;
        this.oh = coh.getOracleHomePath();
        this.shadow = coh.getCASStoragePath();
        this.cas = new CASFileServices();
    }

    protected abstract TwoPhaseMatchType getMatchType();

    protected abstract Map<Path, String> getIgnoreList();

    protected abstract void mergeInventory();

    /**
     * Any match type other than the three tested, including null, commits nothing and only logs
     * the exit.
     */
    protected void run() throws ExitTwoPhaseException, Exception {
        OLogger.debug("ENTERING METHOD: PhaseTwoOperator::run()");
        TwoPhaseMatchType t = getMatchType();
        if(t == TwoPhaseMatchType.SAME) {
            OLogger.justlog(OLogger.INFO, "Pi and Poh are unchanged between phase1 and phase2, commit everything");
            commitall();
        } else if(t == TwoPhaseMatchType.NOCOLLISION) {
            OLogger.justlog(OLogger.INFO, "Changed Poh touch different components, no file collision, commit bits only, exclude inventory");
            commitbits();
        } else if(t == TwoPhaseMatchType.DIFFERENT) {
            OLogger.justlog(OLogger.INFO, "Pi changed, or changed Poh touch same components, file collision, re-run CAS phase1 and commit");
            commitdiff();
        }
        OLogger.debug("EXITING METHOD: PhaseTwoOperator::run()");
    }

    /**
     * All three steps receive the same ignore map, and the rollback key must be replayed before
     * the apply key.
     */
    protected void commit(Map<Path, String> ignore) {
        OLogger.justlog(OLogger.INFO, "[OPSR-TIME] begin CAS bits and inventory commit");
        runNRollbackPhaseTwo(ignore);
        runNApplyPhaseTwo(ignore);
        runFinalProcessingSteps(ignore);
        OLogger.justlog(OLogger.INFO, "[OPSR-TIME] CAS bits and inventory commit done");
    }

    protected void commitall() {
        OLogger.justlog(OLogger.INFO, "ENTERING METHOD: PhaseTwoOperator::commitall()");
        // An empty map means no path is excluded from the CAS commit or the sync.
        commit(new HashMap<Path, String>());
        OLogger.justlog(OLogger.INFO, "EXITING METHOD: PhaseTwoOperator::commitall()");
    }

    /**
     * Subclass-chosen paths are kept out of the CAS commit and sync, and mergeInventory then
     * merges those parts separately, only after the bits are committed.
     */
    protected void commitbits() {
        OLogger.justlog(OLogger.INFO, "ENTERING METHOD: PhaseTwoOperator::commitbits()");
        commit(getIgnoreList());
        mergeInventory();
        OLogger.justlog(OLogger.INFO, "EXITING METHOD: PhaseTwoOperator::commitbits()");
    }

    protected void commitdiff() throws ExitTwoPhaseException, Exception {
        OLogger.justlog(OLogger.INFO, "ENTERING METHOD: PhaseTwoOperator::commitdiff()");
        // Phase one preparation for NAPPLY is redone before everything is committed; its
        // exceptions propagate unchanged to run's caller.
        OPatchOverCAS.INSTANCE.prepareTwoPhasePatching(TwoPhaseOperations.NAPPLY);
        commit(new HashMap<Path, String>());
        OLogger.justlog(OLogger.INFO, "EXITING METHOD: PhaseTwoOperator::commitdiff()");
    }

    /**
     * Loads every action set for one key, then runs them in a fixed order, committing each key in
     * between its pre and post actions.
     */
    private void runPhaseTwo(String key, Map<Path, String> ignore) {
        InitReadMePatchActions initrms = new InitReadMePatchActions();
        InitScriptPatchActions inits = new InitScriptPatchActions();
        MakePatchActions makes = new MakePatchActions();
        PreReadMePatchActions prerms = new PreReadMePatchActions();
        PreScriptPatchActions pres = new PreScriptPatchActions();
        PostReadMePatchActions postrms = new PostReadMePatchActions();
        PostScriptPatchActions posts = new PostScriptPatchActions();
        // parameters for loading patch keys and custom scripts
        String prefix = getPrefixFileName(key);
        String postfix = getPostfixFileName();
        // start to load and run patch keys and custom scripts
        try {
            // LOAD
            load(prefix, postfix, initrms, inits, makes, prerms, pres, postrms, posts);
            // real copy OH if we have actions
            if(shouldRunCopyOh(inits, makes, pres, posts)) {
                runCopyOh();
            }
            // INIT
            for (OPatchPatchKey opKey : inits.keySet()) {
                initrms.run(opKey);
                inits.run(opKey);
            }
            // PRE, CAS COMMIT, POST
            for (OPatchPatchKey opKey : pres.keySet()) {
                prerms.run(opKey);
                pres.run(opKey);
                commitkey(opKey, ignore);
                postrms.run(opKey);
                posts.run(opKey);
            }
            // MAKE
            makes.runAll();
        } catch (Exception e) {
            // Any checked or runtime failure is rethrown unchecked, keeping the message and stack
            // trace.
            RuntimeException re = new RuntimeException(e.getMessage());
            re.setStackTrace(e.getStackTrace());
            throw re;
        } finally {
            // delete cached files
            clear(key, postfix);
        }
    }

    protected void load(String prefix, String postfix,
                       InitReadMePatchActions initrms,
                       InitScriptPatchActions inits,
                       MakePatchActions makes,
                       PreReadMePatchActions prerms,
                       PreScriptPatchActions pres,
                       PostReadMePatchActions postrms,
                       PostScriptPatchActions posts) throws ClassNotFoundException, IOException {
        OLogger.justlog(OLogger.INFO, "Loading patch keys and custom scripts..");
        initrms.load(prefix, postfix);
        inits.load(prefix, postfix);
        makes.load(prefix, postfix);
        prerms.load(prefix, postfix);
        pres.load(prefix, postfix);
        postrms.load(prefix, postfix);
        posts.load(prefix, postfix);
        OLogger.justlog(OLogger.INFO, "Finished loading patch keys and custom scripts.");
    }

    /**
     * Matching is on bare file names: pre is the key, e.g. "napply.key", and post is "SDK" or
     * "CLI", so "napply.keyXCLI" would be deleted. A failed delete is not reported.
     */
    protected void clear(String pre, String post)
    {
        OLogger.justlog(OLogger.INFO, "Clearing cached patch information..");
        // clear patch cache
        String cacheLoc = OPatchEnv.getPrereqResultFileLoc(this.oh);
        File cacheLocFile = new File(cacheLoc);
        File[] listOfFiles = cacheLocFile.listFiles();
        for (int i=0; i < listOfFiles.length; i++) {
            File fv = listOfFiles[i];
            if(fv.getName().startsWith(pre) && fv.getName().endsWith(post)) {
                OLogger.justlog(OLogger.INFO, "Deleting file " + fv.getName());
                fv.delete();
            }
        }
        OLogger.justlog(OLogger.INFO, "Finished clearing cached patch information.");
    }

    /**
     * True as soon as any of the four sets has at least one action; false only when all four are
     * empty.
     */
    private boolean shouldRunCopyOh(InitScriptPatchActions inits,
                                    MakePatchActions makes,
                                    PreScriptPatchActions pres,
                                    PostScriptPatchActions posts) {
        if (inits.hasAnyActions()) {
            return true;
        } else if (makes.hasAnyActions()) {
            return true;
        } else if (pres.hasAnyActions()) {
            return true;
        } else if (posts.hasAnyActions()) {
            return true;
        }
        return false;
    }

    protected String getPrefixFileName(String key) {
        return OPatchEnv.getPrereqResultFileLoc(this.oh) + File.separator + key;
    }

    protected String getPostfixFileName() {
        // The suffix keeps SDK-mode and command-line cached files apart, and clear uses the same
        // suffix to pick what to delete.
        if (OPatchEnv.isOPatchSDKMode()) {
            return "SDK";
        } else {
            return "CLI";
        }
    }

    private void runNRollbackPhaseTwo(Map<Path, String> ignore) {
        OLogger.justlog(OLogger.INFO, "ENTERING METHOD: PhaseTwoOperator::runNRollbackPhaseTwo()");
        runPhaseTwo("nrollback.key", ignore);
        OLogger.justlog(OLogger.INFO, "EXITING METHOD: PhaseTwoOperator::runNRollbackPhaseTwo()");
    }

    private void runNApplyPhaseTwo(Map<Path, String> ignore) {
        OLogger.justlog(OLogger.INFO, "ENTERING METHOD: PhaseTwoOperator::runNApplyPhaseTwo()");
        runPhaseTwo("napply.key", ignore);
        OLogger.justlog(OLogger.INFO, "EXITING METHOD: PhaseTwoOperator::runNApplyPhaseTwo()");
    }

    /**
     * Guarded by copyOh so the conversion happens at most once per operator, even across both
     * keys.
     */
    private void runCopyOh() {
        if (!copyOh) {
            OLogger.justlog(OLogger.INFO, "Converting OH from hardlink to real copy..");
            cas.copyOh();
            copyOh = true;
            OLogger.justlog(OLogger.INFO, "Finished converting OH from hardlink to real copy.");
        }
    }

    /**
     * normalizeOH runs before synch, and only the sync receives the ignore map.
     */
    private void runFinalProcessingSteps(Map<Path, String> ignore) {
        OLogger.justlog(OLogger.INFO, "Normalizing OH and syncing to latest patch..");
        cas.normalizeOH();
        cas.synch(ignore);
        OLogger.justlog(OLogger.INFO, "Finished normalizing OH.");
    }

    /**
     * Even Errors are converted to RuntimeException; the success message is logged only if
     * cas.commit returns normally.
     */
    private void commitkey(OPatchPatchKey key, Map<Path, String> ignore) {
        try {
            cas.commit(key, ignore);
        } catch(Throwable t) {
            RuntimeException re = new RuntimeException(t.getMessage());
            re.setStackTrace(t.getStackTrace());
            throw re;
        }
        OLogger.justlog(OLogger.INFO, MessageFormat.format(
            "Commited patch with key \"{0}\" \n", key.toString()));
    }
}
