/*
 * Runs two-phase patching of an Oracle home through a CAS store. prepare builds a shadow copy of
 * the home from a computed file map and attaches it to the inventory under the name "soh". It then
 * runs phase one against the shadow, and afterwards detaches the shadow and removes its
 * .patch_storage. commit runs phase two on the shared OPatchCASOracleHome and, outside NextGen
 * mode, re-attaches the real home. Both public methods call initialize themselves, so coh exists
 * before either phase uses it.
 */
package oracle.opatch.twophase;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import oracle.opatch.OPatchCASOracleHome;
import oracle.opatch.OPatchEnv;
import oracle.opatch.OPatchSessionHelper;
import oracle.opatch.PatchObject;
import oracle.opatch.RegenerateLib;
import oracle.opatch.SystemCall;
import oracle.opatch.cas.CASFileServices;
import oracle.opatch.ioc.IOC;
import oracle.opatch.ipm.IIPMAuxServices;
import oracle.opatch.ipm.IIPMReadServices;
import oracle.opatch.ipm.IPM;
import oracle.opatch.ipm.IPMUtil;
import oracle.opatch.opatchlogger.OLogger;

public class TwoPhasePatching
{

    /**
     * Stays false until the first prepare or commit, so coh is built at most once per instance.
     */
    private boolean init = false;

    /**
     * Read once when the instance is created; both phases and the CAS home are based on this
     * value.
     */
    private String oh = OPatchEnv.getOracleHome();
    private OPatchCASOracleHome coh;

    /**
     * Later calls return at once. A non-empty custom log directory sends CAS logs to its
     * "opatch-cas" child, for example "/logs" gives "/logs/opatch-cas". A null or empty one passes
     * null as the log path.
     */
    private void initialize()
    {
        if (init)
        {
            return;
        }

        Path customLogPath = null;
        String customLogDir = OPatchEnv.getCustomLogDir();
        if (customLogDir != null && !customLogDir.equals(""))
        {
            customLogPath = Paths.get(customLogDir).resolve("opatch-cas");
        }

        coh = new OPatchCASOracleHome(oh, ".cas", customLogPath);
        init = true;
    }

    /**
     * Phase one runs PhaseOneExecutor on the shadow with the apply and rollback lists. casPrepare
     * and attachHome run before the try, so if either throws, the finally cleanup is not reached.
     */
    public void prepare(PatchObject[] rollbackPatch, PatchObject[] applyPatch)
    {
        OLogger.justlog(OLogger.INFO,
            "ENTERING METHOD: TwoPhasePatching::prepare(PatchObject[] rollbackPatch, PatchObject[] applyPatch)");
        initialize();

        String soh = "";
        // ====================
        // Phase 1: Prepare
        // ====================

        // Create a copy of the Oracle Home
        soh = casPrepare(oh, rollbackPatch, applyPatch);

        attachHome(soh, "soh");
        try
        {

        // Copy comps.xml from the current OH to the shadow OH
        OLogger.justlog(OLogger.INFO, "TwoPhasePatching::copy over comps.xml from origianl OH to Shadow OH after attachhome");
        // This runs after attachHome, so the shadow holds the original home's comps.xml when phase
        // one starts.
        File oComps = new File(IPMUtil.getCompsXMLLocation(oh));
        File sComps = new File(IPMUtil.getCompsXMLLocation(soh));
        SystemCall.copyFile(oComps, sComps);

        PhaseOneExecutor exe = new PhaseOneExecutor();
        // Run Phase 1
        exe.execute(soh, applyPatch, rollbackPatch);

        OLogger.justlog(OLogger.INFO,
            "EXITING METHOD: TwoPhasePatching::prepare(PatchObject[] rollbackPatch, PatchObject[] applyPatch)");

        }
        finally
        {
        detachHome(soh, "soh");
        // Only .patch_storage is deleted; the rest of the shadow under the CAS store is left in
        // place.
        SystemCall.deleteRecurse(new File(soh + File.separator + ".patch_storage"), false);
        OLogger.justlog(OLogger.INFO, "clean up shadow oh \"" + soh + "\" after phase one.");
        }
    }

    /**
     * The exit log line is written only when phase two, destroying the read services and the
     * optional re-attach all finish without throwing.
     */
    public void commit() throws ExitTwoPhaseException, Exception
    {

        OLogger.justlog(OLogger.INFO, "ENTERING METHOD: TwoPhasePatching::commit()");
        try
        {
            initialize();
            // ====================
            // Phase 2: Commit
            // ====================
            PhaseTwoExecutor exec = new PhaseTwoExecutor();
            // Commit Session
            exec.execute(coh);

            // Destroy the cached Read Services
            IIPMReadServices readServices = IPM.INSTANCE.getReadServices();
            // This drops the read services held by IPM once the commit has run, before the home is
            // re-attached.
            readServices.destroy();

            // Re-attach the Oracle Home when not in NextGen mode
            if (!OPatchEnv.isNextGen())
            {
                // A null name is passed here, unlike the "soh" name that prepare uses for the
                // shadow.
                attachHome(oh, null);
            }

        } catch (Exception e)
        {
            // Both branches rethrow the caught exception unchanged, so callers receive
            // ExitTwoPhaseException and every other failure exactly as thrown.
            if (e instanceof ExitTwoPhaseException)
            {
                throw (ExitTwoPhaseException) e;
            }
            else
            {
                throw e;
            }
        }

        OLogger.justlog(OLogger.INFO, "EXITING METHOD: TwoPhasePatching::commit()");
    }

    //-------------------------------------------------------------------------------------------

    private String casPrepare(String oh, PatchObject[] rollbackPatches, PatchObject[] applyPatches)
    {
        OLogger.justlog(OLogger.INFO,
            "ENTERING METHOD: TwoPhasePatching::casPrepare(String oh, PatchObject[] rollbackPatches, PatchObject[] applyPatches)");

        CASFileServices cas = new CASFileServices();

        String branchKey = "";
        String sohPath = "";

        try
        {
            branchKey = OPatchEnv.getBranchKey();
            
            OLogger.justlog(OLogger.INFO, "casPrepare::enable CAS/buildCasStore.");
            try
            {
                cas.build();
            }
            catch (Throwable t)
            {
                // A build failure is rethrown with the same message and stack trace but no cause.
                // The outer catch then wraps it a second time, this time with the cause.
                OLogger.printlnOnLog("BuildCasStore has issue: " + t.getMessage());
                OLogger.printStackTrace(t);
                RuntimeException re = new RuntimeException(t.getMessage());
                re.setStackTrace(t.getStackTrace());
                throw re;
            }
            
            // Prepare
            String soh = coh.getCASStoragePath() + File.separator
                         + branchKey;
            sohPath = oh + File.separator + soh;

            // Destroy
            OLogger.justlog(OLogger.INFO, "casPrepare::destroy previous shadow OH");
            // The previous shadow is removed before the new copy map is built and created.
            cas.destroy();

            // Later puts replace earlier entries with the same Path. The order is the base copy,
            // then NextGen regenerated libraries, then rollback files, then apply files. So for a
            // duplicate path the apply entry wins.
            Map<Path, String> copy = TwoPhasePatchingHelper.getBaseCopy(oh);
            Map<Path, String> rCopies = TwoPhasePatchingHelper.getCopiedFiles(oh, rollbackPatches);
            // Only the rollback and apply copy values are checked against the blacklist. The base
            // copy and regenerated libraries are not.
            TwoPhasePatchingHelper.validateBlacklistFiles(rCopies.values());
            Map<Path, String> aCopies = TwoPhasePatchingHelper.getCopiedFiles(oh, applyPatches);
            TwoPhasePatchingHelper.validateBlacklistFiles(aCopies.values());

            //
            // NextGen
            // handle regenerate library
            //
            Map<Path, String> rLibCopies = new HashMap<Path, String>();
            boolean isSnowballPatching = OPatchEnv.isSnowBall();

            if (OPatchEnv.isNextGen())
            {
                // A null or empty array skips RegenerateLib for that side. Because of putAll,
                // apply-side library entries overwrite rollback-side ones with the same path.
                if (rollbackPatches != null && rollbackPatches.length != 0)
                {
                    RegenerateLib rrLib = new RegenerateLib(rollbackPatches, oh);
                    rLibCopies.putAll(rrLib.getuRLibFiles(isSnowballPatching));
                }
                if (applyPatches != null && applyPatches.length != 0)
                {
                    RegenerateLib arLib = new RegenerateLib(applyPatches, oh);
                    rLibCopies.putAll(arLib.getuRLibFiles(isSnowballPatching));
                }

                // add the RegenerateLib files to the copies list
                for (Map.Entry<Path, String> entry : rLibCopies.entrySet())
                {
                    copy.put(entry.getKey(), entry.getValue());
                }
            }

            for (Map.Entry<Path, String> entry : rCopies.entrySet())
            {
                copy.put(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<Path, String> entry : aCopies.entrySet())
            {
                copy.put(entry.getKey(), entry.getValue());
            }

            // add patch storage files for rollback patches and sparse copy files for apply patches
            TwoPhasePatchingHelper.addCopiedFilesForPatchStorage(copy, oh, rollbackPatches);
            TwoPhasePatchingHelper.addCopiedFilesForSparceCopy(copy, oh, applyPatches);

            // Hard links are not used here
            Map<Path, String> hardlink = new HashMap<Path, String>();

            OLogger.justlog(OLogger.INFO, "casPrepare::copy list to shadow OH is: " + copy);
            OLogger.justlog(OLogger.INFO, "casPrepare::hardlink list to shadow OH is: " + hardlink);
            OLogger.justlog(OLogger.INFO, "casPrepare::create shadow OH, relative path is " + soh);

            // With a converted inventory the home is never treated as a DB home and isDBHome is
            // not called. For a DB home, doTheCopy writes the same map into sohPath before
            // cas.create runs.
            boolean isDBHome = (IOC.INSTANCE.isInventoryConverted()) ? false : IPMUtil.isDBHome(oh);
            if (isDBHome)
            {
                TwoPhasePatchingHelper.doTheCopy(copy, oh, sohPath);
            }

            // Create
            cas.create(soh, copy, hardlink);

        } catch (Throwable t)
        {
            RuntimeException re = new RuntimeException(t.getMessage(), t);
            re.setStackTrace(t.getStackTrace());
            throw re;
        }

        OLogger.justlog(OLogger.INFO,
            "EXITING METHOD: TwoPhasePatching::casPrepare(String oh, PatchObject[] rollbackPatches, PatchObject[] applyPatches)");

        return sohPath;
    }

    //--------------------------------------------------------------------

    private void attachHome(String ohPath, String ohName)
    {
        OLogger.justlog(OLogger.INFO, "ENTERING METHOD: TwoPhasePatching::attachHome(String ohPath, String ohName)");

        OPatchSessionHelper.loadRACRelatedLibFile();
        Properties props = System.getProperties();
        props.setProperty("oracle.installer.scratchPath", "/tmp");

        IIPMAuxServices aux;
        try
        {
            aux = IPM.INSTANCE.getAuxServices();
            aux.attachHome(ohPath, ohName, "-force -nogenerateGUID");
        } catch (Exception e)
        {
            RuntimeException re = new RuntimeException(e.getMessage(), e);
            re.setStackTrace(e.getStackTrace());
            throw re;
        }

        props.setProperty("oracle.installer.attachHome", "false");

        OLogger.justlog(OLogger.INFO, "EXITING METHOD: TwoPhasePatching::attachHome(String ohPath, String ohName)");
    }

    /**
     * This mirrors attachHome but passes only "-force" and sets the detachHome property to "false"
     * once the detach returns.
     */
    private void detachHome(String ohPath, String ohName)
    {
        OLogger.justlog(OLogger.INFO, "ENTERING METHOD: TwoPhasePatching::detachHome(String ohPath, String ohName)");

        OPatchSessionHelper.loadRACRelatedLibFile();
        Properties props = System.getProperties();
        props.setProperty("oracle.installer.scratchPath", "/tmp");

        IIPMAuxServices aux;
        try
        {
            aux = IPM.INSTANCE.getAuxServices();
            aux.detachHome(ohPath, ohName, "-force");
        } catch (Exception e)
        {
            RuntimeException re = new RuntimeException(e.getMessage(), e);
            re.setStackTrace(e.getStackTrace());
            throw re;
        }

        props.setProperty("oracle.installer.detachHome", "false");

        OLogger.justlog(OLogger.INFO, "EXITING METHOD: TwoPhasePatching::detachHome(String ohPath, String ohName)");
    }
}
