package oracle.opatch;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import oracle.opatch.conflicttextualinterpreter.selectbetterpatch.IndexPair;
import oracle.opatch.opatchprereq.PrereqAPI;

/** Helpers of the patching sessions. */
public final class OPatchSessionHelper {

    private OPatchSessionHelper() {
    }

    /**
     * Whether the patch in the folder has the early syntax that the tool refuses: a patch folder
     * without an inventory (etc/config/inventory.xml).
     */
    public static boolean checkIsEsysPatch(String patchLocation) {
        File location = new File(patchLocation);
        return location.isDirectory() && new File(location, "etc").isDirectory()
            && !new File(location, oracle.glcm.opatch.common.api.BasePatchFactory.INVENTORY_FILE).isFile();
    }

    /** A hash of the ids of the patches, in the order given. */
    public static String getHashCode(OneOffEntry[] oneoffs) {
        StringBuilder ids = new StringBuilder();
        for (OneOffEntry entry : oneoffs) {
            ids.append(entry.getTripletID()).append(';');
        }
        return hash(ids.toString());
    }

    /** The hash of the home's patches and the hash of the given patches. */
    public static IndexPair getHashCodes(String oracleHome, OneOffEntry[] oneoffs) {
        return new IndexPair(getHashCode(PrereqAPI.getInstalledOneOff(oracleHome)), getHashCode(oneoffs));
    }

    private static String hash(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The versions that the applied patches give the files they copy, by file (relative to the home). */
    public static java.util.Map<String, String> getAllCopyFileVer(oracle.opatch.ipm.IIPMReadServices readServices) {
        java.util.Map<String, String> versions = new java.util.TreeMap<String, String>();
        for (OneOffEntry entry : readServices.getInstalledPatches()) {
            for (ListIterator<CopyAction> it = entry.getPatchObject().getAllIncludedCopyActions(); it.hasNext();) {
                CopyAction copy = it.next();
                if (copy.getFileVersion() != null) {
                    versions.put(copy.getFilename(), copy.getFileVersion());
                }
            }
        }
        return versions;
    }

    /** The relinks of the patches, each once. */
    public static MakeAction[] getIncludedMakeActions(String oracleHome, PatchObject[] patches) {
        Set<MakeAction> makes = new LinkedHashSet<MakeAction>();
        if (patches != null) {
            for (PatchObject patch : patches) {
                for (ListIterator<MakeAction> it = patch.getAllIncludedMakeActions(); it.hasNext();) {
                    makes.add(it.next());
                }
            }
        }
        return makes.toArray(new MakeAction[makes.size()]);
    }

    /**
     * Orders patches so that a patch comes after the patches it overlays (ascending), or before
     * them (descending): a rollback takes the overlays off first.
     */
    public static PatchObject[] sortOnOverlay(PatchObject[] patches, boolean ascending) {
        final List<PatchObject> list = new ArrayList<PatchObject>(Arrays.asList(patches));
        List<PatchObject> sorted = new ArrayList<PatchObject>();
        while (!list.isEmpty()) {
            PatchObject next = null;
            for (PatchObject candidate : list) {
                boolean blocked = false;
                for (PatchObject other : list) {
                    if (other != candidate && overlays(ascending ? candidate : other, ascending ? other : candidate)) {
                        blocked = true;
                    }
                }
                if (!blocked) {
                    next = candidate;
                    break;
                }
            }
            if (next == null) {
                next = list.get(0);
            }
            list.remove(next);
            sorted.add(next);
        }
        return sorted.toArray(new PatchObject[sorted.size()]);
    }

    /** Whether patch a overlays patch b. */
    private static boolean overlays(PatchObject a, PatchObject b) {
        return Arrays.asList(a.toOneOffEntry(null).getOverLayPatchIDs()).contains(b.getPatchID());
    }
}
