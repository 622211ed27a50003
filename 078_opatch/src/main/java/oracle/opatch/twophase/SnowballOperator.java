package oracle.opatch.twophase;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import oracle.opatch.OPatchCASOracleHome;
import oracle.opatch.OPatchEnv;
import oracle.opatch.OneOffEntry;
import oracle.opatch.PatchObject;
import oracle.opatch.ipm.IIPMRWServices;
import oracle.opatch.ipm.IPM;
import oracle.opatch.ipm.IPMUtil;
import oracle.opatch.opatchlogger.OLogger;
import oracle.opatch.opatchprereq.PrereqAPI;
import oracle.opatch.opatchprereq.ProcessFileVersions;
import oracle.opatch.opatchutil.OPatchUtilHelper;

public class SnowballOperator extends PhaseTwoOperator
{
    protected SnowballOperator(OPatchCASOracleHome coh) {
        super(coh);
    }

    /**
     * For branch key "CLI", SAME is returned without any comparison, so everything is committed.
     * Otherwise the installed one-offs are compared with the patches of the NApply session. If
     * fetching them throws, the failure is rethrown unchecked.
     */
    @Override
    protected TwoPhaseMatchType getMatchType() {
        ProcessFileVersions proc = new ProcessFileVersions();
        OneOffEntry[] pohs = new OneOffEntry[0];
        OneOffEntry[] pis = new OneOffEntry[0];
        String branchKey = OPatchEnv.getBranchKey();
        TwoPhaseMatchType t = TwoPhaseMatchType.SAME;
        if(branchKey.equals("CLI")) {
            // use "SAME" to tell PhaseTwoOperator commit all
            return t;
        }
        // get two patch arrays to check
        try {
            pohs = PrereqAPI.getInstalledOneOff(this.oh);
            pis = OPatchUtilHelper.getPatchesToApply(this.oh, OPatchEnv.getNApplySessionName());
        } catch (Throwable e) {
            e.printStackTrace();
            RuntimeException re = new RuntimeException(e.getMessage());
            re.setStackTrace(e.getStackTrace());
            throw re;
        }
        // get comparison result
        t = proc.checkMatchType(this.oh, pohs, pis);
        OLogger.justlog(OLogger.INFO, "SnowballOperator:: getMatchType is " + t);
        return t;
    }

    /**
     * The key is the relative path "inventory", so a bits-only commit leaves the inventory alone
     * and mergeInventory updates it afterwards.
     */
    @Override
    protected Map<Path, String> getIgnoreList() {
        Map<Path, String> ignore = new HashMap<Path, String>();
        Path inv = Paths.get("inventory");
        ignore.put(inv, "inventory");
        return ignore;
    }

    /**
     * Adds and saves every one-off found under the branch's shadow path. The lock is taken only if
     * nothing holds it yet. A failure to load the inventory is logged and rethrown. release runs in
     * finally in every case.
     */
    @Override
    protected void mergeInventory() {
        OLogger.justlog(OLogger.INFO, "ENTERING METHOD: SnowballOperator::commitbits()");
        String branchKey = OPatchEnv.getBranchKey();
        // With oh "/u01/oh", shadow "s" and branch key "b1", this gives "/u01/oh/s/b1" on a "/"
        // separator.
        String sohPath = this.oh + File.separator + this.shadow + File.separator + branchKey;
        IIPMRWServices rwServices = IPM.INSTANCE.getRWServices();
        try {
            PatchObject[] mergePatches = new PatchObject[0];
            mergePatches = getPatchesToMergeInv(sohPath);
            if(!rwServices.isLocked()) {
                try {
                    rwServices.lock(oh);
                    if(!rwServices.isInventoryLoaded())
                        rwServices.loadInventory(oh);
                } catch(RuntimeException e) {
                    OLogger.printlnOnLog("Load rwServices inventory error: " + e.getMessage());
                    throw e;
                }
            }
            for(PatchObject po : mergePatches) {
                rwServices.add(po);
                rwServices.savePatch(po);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            RuntimeException re = new RuntimeException(t.getMessage());
            re.setStackTrace(t.getStackTrace());
            throw re;
        } finally {
            rwServices.release();
        }
        OLogger.justlog(OLogger.INFO, "EXITING METHOD: SnowballOperator::commitbits()");
    }

    /**
     * Each subdirectory name under the oneoffs location is taken as a patch ID, and plain files
     * are skipped. If any PatchObject fails, or the location cannot be listed, the failure is
     * thrown instead of a partial list returned.
     */
    private PatchObject[] getPatchesToMergeInv(String oh) {
        OLogger.justlog(OLogger.INFO, "ENTERING METHOD: SnowballOperator::getPatchesToMergeInv(String oh)");
        File oneoffsDir = new File(IPMUtil.getOneoffsLocation(oh));
        File[] listOfFiles = oneoffsDir.listFiles();
        ArrayList<PatchObject> installedList = new ArrayList<PatchObject>();
        try {
            for (int i=0; i < listOfFiles.length; i++) {
                File fv = listOfFiles[i];
                if (fv.isDirectory()) {
                    String tripletID = fv.getName();
                    PatchObject patchObject = null;
                    try {
                        patchObject = new PatchObject(oh, tripletID);
                        installedList.add(patchObject);
                        OLogger.justlog(OLogger.INFO, MessageFormat.format(
                            "Merging patch \"{0}\" to inventory.\n",tripletID));
                    } catch (Exception e) {
                        StringBuffer buff = new StringBuffer("Unable to create patchObject\n");
                        RuntimeException re = new RuntimeException(buff.toString(), e);
                        throw re;
                    }
                }

            }
        } catch (Exception e) {
            OLogger.printlnOnLog("get patches to merge inventory error: " + e.getMessage());
            throw new RuntimeException("get patches to merge inventory error: " + e.getMessage(), e);
        }
        PatchObject[] installed = new PatchObject[installedList.size()];
        installedList.toArray(installed);
        OLogger.justlog(OLogger.INFO, "EXITING METHOD: SnowballOperator::getPatchesToMergeInv()");
        return installed;
    }
}
