package oracle.opatch.opatchutil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import oracle.opatch.CopyAction;
import oracle.opatch.OPatchEnv;
import oracle.opatch.OneOffEntry;
import oracle.opatch.PatchObject;
import oracle.opatch.SystemCall;
import oracle.opatch.conflicttextualinterpreter.ConflictMapBuilder;
import oracle.opatch.conflicttextualinterpreter.IConflictMap;
import oracle.opatch.conflicttextualinterpreter.IPatch;
import oracle.opatch.conflicttextualinterpreter.NPatchRelation;
import oracle.opatch.conflicttextualinterpreter.NPatchRelations;
import oracle.opatch.ipm.IIPMRWServices;
import oracle.opatch.ipm.IPM;
import oracle.opatch.napplyhelper.EnvValidation;
import oracle.opatch.napplyhelper.NApplyData;
import oracle.opatch.opatchlogger.OLogger;
import oracle.opatch.opatchprereq.CheckConflictAdapter;
import oracle.opatch.opatchprereq.PrereqAPI;

/** Applies patches to a home. */
public final class NApply {

    private NApply() {
    }

    /** The relations of the patches to apply among themselves and with the patches of the home. */
    public static IConflictMap buildConflictMap(String oracleHome, PatchObject[] pis) {
        CheckConflictAdapter adapter = new CheckConflictAdapter();
        Collection<IPatch> piPatches = adapter.convertOneOffEntryToIPatch(OPatchUtilHelper.getOneOffObjects(oracleHome, pis), false, false, oracleHome);
        Collection<IPatch> pohPatches = adapter.convertOneOffEntryToIPatch(PrereqAPI.getInstalledOneOff(oracleHome), true, false, oracleHome);
        return ConflictMapBuilder.getInstance().build(piPatches, pohPatches);
    }

    /**
     * Works out what the napply session does on the home (after the checks of EnvValidation): the patches to apply, and the patches of
     * the home to roll back first (those a patch to apply is a superset, a newer version or a new
     * copy of). A patch the home already holds in the same or a newer version, or as part of a
     * superset, is left out. Patches that conflict (change a file that another changes without
     * fixing all its bugs) stop the session.
     */
    public static NApplyData legacy_process(String oracleHome) {
        EnvValidation.validate(oracleHome);
        PatchObject[] pis = OPatchUtilHelper.getPatchesToApply(oracleHome, null, OPatchEnv.getNApplySessionName());
        IConflictMap map = buildConflictMap(oracleHome, pis);
        List<String> conflicts = new ArrayList<String>();
        Set<String> skip = new LinkedHashSet<String>();
        Set<String> rollback = new LinkedHashSet<String>();
        for (IPatch pi : map.getPi()) {
            NPatchRelations relations = map.getRelations(pi);
            for (NPatchRelation conflict : relations.getConflicts()) {
                if (pi.getPatchId().compareTo(conflict.to().getPatchId()) < 0 || conflict.to().isInOh()) {
                    conflicts.add("Patch " + pi.getPatchId() + " conflicts with " + (conflict.to().isInOh() ? "patch " : "patch to apply ")
                        + conflict.to().getPatchId() + " on " + ConflictMapBuilder.getCommonFiles(pi, conflict.to()));
                }
            }
            for (NPatchRelation superset : relations.getSupersets()) {
                if (superset.to().isInOh()) {
                    rollback.add(superset.to().getPatchId());
                }
            }
            for (NPatchRelation subset : relations.getSubsets()) {
                if (subset.to().isInOh()) {
                    skip.add(pi.getPatchId());
                }
            }
            for (NPatchRelation better : relations.getBetters()) {
                if (better.to().isInOh()) {
                    rollback.add(better.to().getPatchId());
                }
            }
            if (!relations.getWorses().isEmpty() || !relations.getDuplicates().isEmpty()) {
                skip.add(pi.getPatchId());
            }
        }
        if (!conflicts.isEmpty()) {
            StringBuilder msg = new StringBuilder("Conflicts found, no patch applied:");
            for (String c : conflicts) {
                msg.append("\n  ").append(c);
            }
            throw new RuntimeException(msg.toString());
        }
        List<PatchObject> apply = new ArrayList<PatchObject>();
        for (PatchObject pi : pis) {
            if (skip.contains(pi.getPatchID())) {
                OLogger.println("Patch " + pi.getPatchID() + " is not needed: the home already holds its fixes.");
            } else {
                apply.add(pi);
            }
        }
        PatchObject[] arb = OPatchUtilHelper.getPatchesToRollback(oracleHome, rollback.toArray(new String[rollback.size()]),
                                                                  OPatchEnv.getNRollbackSessionName());
        OPatchUtilHelper.setAutoRollbackOneOffs(OPatchUtilHelper.getOneOffObjects(oracleHome, arb));
        return new NApplyData(apply.toArray(new PatchObject[apply.size()]), arb);
    }

    /**
     * Applies the patches to the home: copies their files in (keeping each file it replaces in the
     * patch's backup area the first time), keeps the patch's metadata and custom scripts in that
     * area and records the patch in the home's inventory.
     */
    public static void legacy_process(String oracleHome, PatchObject[] pis) {
        IIPMRWServices rw = IPM.INSTANCE.getRWServices();
        rw.lock(oracleHome);
        try {
            for (PatchObject pi : pis) {
                String backup = OPatchEnv.getRollbackDirectoryPath(oracleHome, pi.getCookedPatchID());
                for (ListIterator<CopyAction> it = pi.getAllIncludedCopyActions(); it.hasNext();) {
                    CopyAction copy = it.next();
                    File target = new File(copy.getParentFilePath(oracleHome));
                    File saved = new File(backup, copy.getFilename());
                    if (target.isFile() && !saved.exists()) {
                        SystemCall.copyFile(target, saved);
                    }
                    SystemCall.copyFile(new File(copy.getSourcePath()), target);
                }
                File area = new File(OPatchEnv.getPatchBackupDirectoryPath(oracleHome, pi.getCookedPatchID()));
                for (String part : new String[] {"etc", "custom"}) {
                    File dir = new File(pi.getPatchLocation(), part);
                    if (dir.isDirectory()) {
                        SystemCall.copyRecurse(dir, new File(area, part), true);
                    }
                }
                rw.add(pi);
                rw.savePatch(pi);
                OLogger.println("Patch " + pi.getPatchID() + " applied to " + oracleHome);
            }
        } finally {
            rw.release();
        }
    }
}
