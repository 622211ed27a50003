package oracle.opatch.opatchutil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.glcm.opatch.common.api.BasePatchFactory;
import oracle.opatch.OPatchEnv;
import oracle.opatch.OneOffEntry;
import oracle.opatch.PatchObject;
import oracle.opatch.ipm.IPMUtil;

/** The patches of the napply and nrollback sessions. */
public final class OPatchUtilHelper {

    private static OneOffEntry[] autoRollbackOneOffs;

    private OPatchUtilHelper() {
    }

    /** The inventory entries of the patches to apply. */
    public static OneOffEntry[] getPatchesToApply(String oracleHome, String sessionName) {
        return getOneOffObjects(oracleHome, getPatchesToApply(oracleHome, null, sessionName));
    }

    /**
     * The patches to apply: the given ones, else the patch in the session's patch folder, or the
     * patches in its sub-folders (in name order).
     */
    public static PatchObject[] getPatchesToApply(String oracleHome, PatchObject[] given, String sessionName) {
        if (given != null) {
            return given;
        }
        String base = OPatchEnv.getPatchBaseDir();
        if (base == null) {
            throw new RuntimeException("No patch folder given for the " + sessionName + " session");
        }
        List<PatchObject> patches = new ArrayList<PatchObject>();
        if (new File(base, BasePatchFactory.INVENTORY_FILE).isFile()) {
            patches.add(new PatchObject(base));
        } else {
            String[] names = new File(base).list();
            if (names != null) {
                Arrays.sort(names);
                for (String name : names) {
                    if (new File(base + File.separator + name, BasePatchFactory.INVENTORY_FILE).isFile()) {
                        patches.add(new PatchObject(base + File.separator + name));
                    }
                }
            }
        }
        if (patches.isEmpty()) {
            throw new RuntimeException("No patch found in " + base);
        }
        return patches.toArray(new PatchObject[patches.size()]);
    }

    /** The ids of the patches that the session is asked to roll back. */
    public static String[] getPatchesToRollback() {
        return OPatchEnv.getRollbackIds();
    }

    /** The applied patches of the given ids; an id not applied to the home fails the session. */
    public static PatchObject[] getPatchesToRollback(String oracleHome, String[] ids, String sessionName) {
        PatchObject[] patches = new PatchObject[ids.length];
        for (int i = 0; i < ids.length; i++) {
            if (!new File(IPMUtil.getOneoffsLocation(oracleHome) + File.separator + ids[i], BasePatchFactory.INVENTORY_FILE).isFile()) {
                throw new RuntimeException("Patch " + ids[i] + " is not applied to " + oracleHome);
            }
            patches[i] = new PatchObject(oracleHome, ids[i]);
        }
        return patches;
    }

    public static OneOffEntry[] getOneOffObjects(String oracleHome, PatchObject[] patches) {
        OneOffEntry[] entries = new OneOffEntry[patches == null ? 0 : patches.length];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = patches[i].toOneOffEntry(oracleHome);
        }
        return entries;
    }

    public static void setAutoRollbackOneOffs(OneOffEntry[] oneoffs) {
        autoRollbackOneOffs = oneoffs;
    }

    /** The patches that the napply session rolls back before applying (none before it analysed). */
    public static OneOffEntry[] getAutoRollbackOneOffsIfNotRead() {
        return autoRollbackOneOffs == null ? new OneOffEntry[0] : autoRollbackOneOffs;
    }
}
