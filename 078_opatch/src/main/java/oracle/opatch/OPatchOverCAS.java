/*
 * Singleton that runs two-phase patching on a CAS-enabled setup and keeps small fingerprint files
 * beside the prereq results. prepareTwoPhasePatching works out which patches to roll back and
 * apply, passes them to TwoPhasePatching.prepare, and then writes a hash of the patch set through
 * serializeStatus. deserializeStatus later recomputes that hash and compares it with the stored
 * one. commitTwoPhasePatching then commits, and restores the home if the commit fails. The status
 * file name depends on SDK or CLI mode, so writing and reading it must happen in the same mode.
 */
package oracle.opatch;

import java.io.File;

import oracle.opatch.cas.CASFileServices;
import oracle.opatch.conflicttextualinterpreter.selectbetterpatch.IndexPair;
import oracle.opatch.napplyhelper.NApplyData;
import oracle.opatch.napplyhelper.NApplyDataSerializer;
import oracle.opatch.opatchlogger.OLogger;
import oracle.opatch.opatchsdk.OPatchPatch;
import oracle.opatch.opatchutil.NApply;
import oracle.opatch.opatchutil.OPatchUtilHelper;
import oracle.opatch.ops.Feature;
import oracle.opatch.ops.OPS;
import oracle.opatch.twophase.ExitTwoPhaseException;
import oracle.opatch.twophase.TwoPhaseMatchType;
import oracle.opatch.twophase.TwoPhaseOperations;
import oracle.opatch.twophase.TwoPhasePatching;

public enum OPatchOverCAS
{

    /**
     * The only constant. All state below lives in this single instance.
     */
    INSTANCE;

    private boolean init = false;
    /**
     * Read once, when the enum class initializes. prepareTwoPhasePatching uses this field, so a
     * home path changed in OPatchEnv after that point is not seen there.
     */
    private String oh = OPatchEnv.getOracleHome();

    /**
     * Builds one one-off entry per patch and asks getHashCodes for a pair. The first key goes to
     * main_oh_hash.txt and the second to pi_cas_key.txt, the same order in which deserializeData
     * rebuilds the IndexPair. Any failure is only logged, so the caller cannot tell whether both
     * files, one file or none were written.
     */
    public void serializeData(String oh, OPatchPatch[] pis)
    {
        OLogger.debug("ENTERING METHOD: OPatchOverCAS::serializeData(String oh, OPatchPatch[] pis)");
        OLogger.justlog(OLogger.INFO, "[OPSR-TIME] saving CAS hash data for current oh and pi onto disk");
        NApplyDataSerializer serializer = new NApplyDataSerializer();

        try
        {
            // Same length and order as pis. An empty array gives an empty entry list, and a null
            // element throws inside the try and ends up in the log.
            OneOffEntry[] oneoffs = new OneOffEntry[pis.length];
            for (int i = 0; i < pis.length; i++) 
            {
                oneoffs[i] = pis[i].getOneOffEntry();
            }
            
            IndexPair data = OPatchSessionHelper.getHashCodes(oh, oneoffs);
            serializer.serializeStringValue((OPatchEnv.getPrereqResultFileLoc(oh) + File.separator + "main_oh_hash.txt"), data.getFirstKey());
            serializer.serializeStringValue((OPatchEnv.getPrereqResultFileLoc(oh) + File.separator + "pi_cas_key.txt"), data.getSecondKey());
        }
        catch(Exception e)
        {
            OLogger.printlnOnLog("serializeData error: " + e.getMessage());
        }

        OLogger.justlog(OLogger.INFO, "[OPSR-TIME] saved CAS hash data for current oh and pi to disk");
        OLogger.debug("EXITING METHOD: OPatchOverCAS::serializeData(String oh, OPatchPatch[] pis)");
    }

    /**
     * Reads back the two files written by serializeData as an (oh hash, patch key) pair. On any
     * exception it returns null and skips the exit log lines, so callers must check for null.
     */
    public IndexPair deserializeData(String oh)
    {
        OLogger.debug("ENTERING METHOD: OPatchOverCAS::deserializeData(String oh)");
        OLogger.justlog(OLogger.INFO, "[OPSR-TIME] reading CAS hash data for current oh and pi from disk");
        NApplyDataSerializer serializer = new NApplyDataSerializer();
        IndexPair data;

        try
        {
            String ohHash = (String)serializer.deserializeStringValue((OPatchEnv.getPrereqResultFileLoc(oh) + File.separator + "main_oh_hash.txt"));
            String keyHash = (String)serializer.deserializeStringValue((OPatchEnv.getPrereqResultFileLoc(oh) + File.separator + "pi_cas_key.txt"));
            data = new IndexPair(ohHash, keyHash);
        }
        catch(Exception e)
        {
            OLogger.printlnOnLog("deserializeData error: " + e.getMessage());
            return null;
        }

        OLogger.justlog(OLogger.INFO, "[OPSR-TIME] finished reading CAS hash data for current oh and pi from disk");
        OLogger.debug("EXITING METHOD: OPatchOverCAS::deserializeData(String oh)");
        return data;
    }

    /**
     * Stores one hash of the given patches. It goes to phaseone_status_SDK or phaseone_status_CLI
     * depending on the mode, so an SDK run and a CLI run never overwrite each other's status.
     * Errors are logged and swallowed.
     */
    public void serializeStatus(String oh, PatchObject[] pis)
    {
        OLogger.justlog(OLogger.INFO, "ENTERING METHOD: OPatchOverCAS::serializeStatus(String oh, PatchObject[] pis)");

        NApplyDataSerializer serializer = new NApplyDataSerializer();

        try
        {
            OneOffEntry[] oneoffs = OPatchUtilHelper.getOneOffObjects(oh, pis);
            String hash = OPatchSessionHelper.getHashCode(oneoffs);
            if (OPatchEnv.isOPatchSDKMode() == true)
                serializer.serializeStringValue((OPatchEnv.getPrereqResultFileLoc(oh) + File.separator + "phaseone_status_SDK"), hash);
            else
                serializer.serializeStringValue((OPatchEnv.getPrereqResultFileLoc(oh) + File.separator + "phaseone_status_CLI"), hash);
        }
        catch(Exception e)
        {
            OLogger.printlnOnLog("serializeStatus error: " + e.getMessage());
        }
        OLogger.justlog(OLogger.INFO, "EXITING METHOD: OPatchOverCAS::serializeStatus(String oh, PatchObject[] pis)");
    }

    /**
     * Returns NONE when no status was stored or when anything throws, SAME when the stored and
     * recomputed hashes are equal, and DIFFERENT otherwise. For example, if prepare stored hash h1
     * and a later call with the same patches computes h1 again, the result is SAME.
     */
    public TwoPhaseMatchType deserializeStatus(String oh, PatchObject[] pis)
    {
        OLogger.justlog(OLogger.INFO, "ENTERING METHOD: OPatchOverCAS::deserializeStatus(String oh, PatchObject[] pis)");
        NApplyDataSerializer serializer = new NApplyDataSerializer();
        TwoPhaseMatchType t = TwoPhaseMatchType.NONE;

        try
        {
            OneOffEntry[] oneoffs = OPatchUtilHelper.getOneOffObjects(oh, pis);
            String stored;
            if (OPatchEnv.isOPatchSDKMode() == true)
                stored = (String)serializer.deserializeStringValue((OPatchEnv.getPrereqResultFileLoc(oh) + File.separator + "phaseone_status_SDK"));
            else
                stored = (String)serializer.deserializeStringValue((OPatchEnv.getPrereqResultFileLoc(oh) + File.separator + "phaseone_status_CLI"));

            // A missing status means phase one has not run in this mode. The early return skips
            // the exit log.
            if (stored == null)
                return t;
            // The current hash is computed only after a stored value is known to exist.
            String current = OPatchSessionHelper.getHashCode(oneoffs);

            if (stored.equals(current))
                t = TwoPhaseMatchType.SAME;
            else
                t = TwoPhaseMatchType.DIFFERENT;
        }
        catch(Exception e)
        {
            OLogger.printlnOnLog("deserializeStatus error: " + e.getMessage());
        }

        OLogger.justlog(OLogger.INFO, "EXITING METHOD: OPatchOverCAS::deserializeStatus(String oh, PatchObject[] pis)");
        return t;
    }

    /**
     * Each call creates a new CASFileServices and initializes it for the given path.
     */
    public void initializeCAS(String oracleHomePath) 
    {
        OLogger.debug("ENTERING METHOD: OPatchOverCAS::initializeCAS(String oracleHomePath)");
        CASFileServices cas = new CASFileServices();
        cas.initialize(oracleHomePath);
        OLogger.debug("EXITING METHOD: OPatchOverCAS::initializeCAS(String oracleHomePath)");
    }

    public void cleanupCAS() 
    {
        OLogger.justlog(OLogger.INFO, "ENTERING METHOD: OPatchOverCAS::cleanupCAS()");
        CASFileServices cas = new CASFileServices();
        cas.cleanup();
        OLogger.justlog(OLogger.INFO, "EXITING METHOD: OPatchOverCAS::cleanupCAS()");
    }

    /**
     * Deletes only the status file for the current mode. main_oh_hash.txt and pi_cas_key.txt are
     * left alone.
     */
    public void cleanupCache(String oracleHomePath)
    {
        OLogger.justlog(OLogger.INFO, "ENTERING METHOD: OPatchOverCAS::cleanupCache()");
    
        String cacheLoc;
        if (OPatchEnv.isOPatchSDKMode()) 
            cacheLoc = OPatchEnv.getPrereqResultFileLoc(oracleHomePath) + File.separator + "phaseone_status_SDK";
        else
            cacheLoc = OPatchEnv.getPrereqResultFileLoc(oracleHomePath) + File.separator + "phaseone_status_CLI";
        
        File cacheLocFile = new File(cacheLoc);
        // A file that is missing or not writable is skipped without a message. The result of
        // delete is ignored.
        if (cacheLocFile.exists() && cacheLocFile.canWrite())
        {
            OLogger.justlog(OLogger.INFO, "Deleting cached file " + cacheLocFile.getName());
            cacheLocFile.delete();
        }

        OLogger.justlog(OLogger.INFO, "EXITING METHOD: OPatchOverCAS::cleanupCache()");
    }

    /**
     * Called by commitTwoPhasePatching when a commit fails.
     */
    public void restoreOH()
    {
        OLogger.justlog(OLogger.INFO, "ENTERING METHOD: OPatchOverCAS::restoreOH()");
        CASFileServices cas = new CASFileServices();
        cas.restore();
        OLogger.justlog(OLogger.INFO, "EXITING METHOD: OPatchOverCAS::restoreOH()");
    }

    /**
     * Throws a RuntimeException before doing any work if the CAS feature is unsupported. NAPPLY
     * runs the legacy napply as a report to get the auto-rollback and to-apply lists. NROLLBACK
     * resolves the requested patches and orders them by overlay. Both paths then call prepare and
     * store the status hash. Any other operation is rejected.
     */
    public void prepareTwoPhasePatching(TwoPhaseOperations op) throws ExitTwoPhaseException, Exception
    {
        OLogger.justlog(OLogger.INFO, "ENTERING METHOD: OPatchOverCAS::prepareTwoPhasePatching with operation " + op);

        if (!OPS.INSTANCE.getSupportServices().isSupport(Feature.CAS))
        {
            StringBuffer tBuff = new StringBuffer("OPatch cannot run 2-phase patching");
            tBuff.append(" in the environment that is not CAS-enabled. ");
            OLogger.println(tBuff.toString());

            RuntimeException re = new RuntimeException(tBuff.toString());
            throw re;
        }

        TwoPhasePatching tp = new TwoPhasePatching();
        PatchObject[] rollbackPatches = null;
        PatchObject[] applyPatches = null;

        try 
        {
            if (op == TwoPhaseOperations.NAPPLY)
            {
                OLogger.justlog(OLogger.INFO, "Started to run NApply Report.");

                NApplyData data = new NApplyData();
                //save current report state and silent state
                boolean isReport = OPatchEnv.isReport();
                boolean isSilent = OPatchEnv.isSilent();
                OPatchEnv.setReport(true);
                OPatchEnv.setSilent(true);
                // Output is muted and re-enabled only if it was on at entry, so a caller that had
                // already disabled console output keeps it disabled.
                boolean isConsoleOutputDisabled = OLogger.isConsoleOutputDisabled();
                if(!isConsoleOutputDisabled)
                    OLogger.disableConsoleOutput(true);
                try
                {
                    // With report and silent forced on, this run only computes the patch lists.
                    // Its result replaces the empty NApplyData created above.
                    data = NApply.legacy_process(oh);
                }
                catch (Exception e)
                {
                    // On failure, the error is passed on to the caller.
                    e.printStackTrace();
                    throw e;
                }
                finally
                {
                    OPatchEnv.setReport(isReport);
                    OPatchEnv.setSilent(isSilent);
                    if(!isConsoleOutputDisabled)
                        OLogger.enableConsoleOutput(OLogger.INFO, true);
                }
                OLogger.justlog(OLogger.INFO, "Finished NApply Report, get a list of auto-rollback patches and to-apply patches.");

                // When the report returns null, nothing is prepared and no status is written, and
                // the method still returns normally.
                if (data != null)
                {
                    applyPatches = data.getApPatchObjects();
                    rollbackPatches = data.getArbPatchObjects();
                    OLogger.justlog(OLogger.INFO, "There are " + rollbackPatches.length + " patches to be auto-rollback.");
                    OLogger.justlog(OLogger.INFO, "There are " + applyPatches.length + " patches to be applied.");
                    //restore report and silent state
                    OPatchEnv.setReport(isReport);
                    OPatchEnv.setSilent(isSilent);
                    // For example, with 0 patches to roll back and 0 to apply, this throws before
                    // prepare, so no status file is written.
                    if ((rollbackPatches.length == 0) && (applyPatches.length == 0))
                    {
                        throw new ExitTwoPhaseException("There are no patches for OPatch to continue, do not proceed to two-phase patching. ");
                    }

                    tp.prepare(rollbackPatches, applyPatches);
                    
                    // The status hash is built from the patches read from the napply session
                    // rather than from the report's lists. deserializeStatus must therefore be
                    // given the same session patch list to report SAME.
                    PatchObject[] raw = OPatchUtilHelper.getPatchesToApply(oh, null, OPatchEnv.getNApplySessionName());
                    serializeStatus(oh, raw);

                    OLogger.justlog(OLogger.INFO, "Finished OPatch/CAS NApply phase1, saved status.");
                }
            }
            else if (op == TwoPhaseOperations.NROLLBACK) 
            {
                String patchesToRollback[] = null;

                OLogger.justlog(OLogger.INFO, "Started to get a list of patches to be n-rolled back.");

                //get the list of patches to be nrolledback
                patchesToRollback = OPatchUtilHelper.getPatchesToRollback();
                rollbackPatches = OPatchUtilHelper.getPatchesToRollback(oh, patchesToRollback, OPatchEnv.getNRollbackSessionName());
                // Sorting happens before both prepare and serializeStatus, so the stored hash is
                // computed over the sorted array.
                rollbackPatches = OPatchSessionHelper.sortOnOverlay(rollbackPatches, false);
                // applyPatches is still null on this path.
                tp.prepare(rollbackPatches, applyPatches);
                serializeStatus(oh, rollbackPatches);
                OLogger.justlog(OLogger.INFO, "Finished OPatch/CAS NRollback phase1, saved status.");
            }
            else {
                StringBuffer tBuff = new StringBuffer("OPatch/CAS only support NApply and NRollback. ");
                tBuff.append("Please specify a valid twophase operation. ");
                OLogger.println(tBuff.toString());

                RuntimeException re = new RuntimeException(tBuff.toString());
                throw re;
            }
        }
        catch (Exception e)
        {
            throw e;
        }

        OLogger.justlog(OLogger.INFO, "EXITING METHOD: OPatchOverCAS::prepareTwoPhasePatching with operation " + op);
    }

    /**
     * Applies the same CAS check as prepare, then commits. Any exception, ExitTwoPhaseException
     * included, first logs the error and restores the home, then is rethrown.
     */
    public void commitTwoPhasePatching() throws ExitTwoPhaseException, Exception
    {
        OLogger.justlog(OLogger.INFO, "ENTERING METHOD: OPatchOverCAS::commitTwoPhasePatching()");
        
        if (!OPS.INSTANCE.getSupportServices().isSupport(Feature.CAS))
        {
            StringBuffer tBuff = new StringBuffer("OPatch cannot run 2-phase patching");
            tBuff.append(" in the environment that is not CAS-enabled. ");
            OLogger.println(tBuff.toString());

            RuntimeException re = new RuntimeException(tBuff.toString());
            throw re;
        }

        try
        {
            TwoPhasePatching tp = new TwoPhasePatching();
            tp.commit();
        }
        catch (Exception e)
        {
            OLogger.justlog(OLogger.INFO, "OPatchOverCAS CommitTwoPhasePatching error, restore OH: " + e.getMessage());
            restoreOH();
            // Both branches rethrow the same object. The cast only keeps ExitTwoPhaseException
            // visible as its own type to callers that catch it.
            if (e instanceof ExitTwoPhaseException)
                throw (ExitTwoPhaseException)e;
            else
                throw e;
        }

        OLogger.justlog(OLogger.INFO, "EXITING METHOD: OPatchOverCAS::commitTwoPhasePatching()");
    }
}
