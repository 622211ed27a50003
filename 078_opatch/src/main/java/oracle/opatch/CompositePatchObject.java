package oracle.opatch;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.glcm.opatch.common.api.BasePatchFactory;

/**
 * A composite patch: a patch folder whose sub-folders hold the patches it is made of.
 */
public final class CompositePatchObject {

    private CompositePatchObject() {
    }

    public static boolean isCompositePatch(String location) {
        return new File(location, BasePatchFactory.INVENTORY_FILE).isFile() && new PatchObject(location).getIsComposite();
    }

    /** The sub-patches of the composite patch in the given folder, in name order. */
    public static PatchObject[] getCompositeSubPatches(String compositeLocation) {
        List<PatchObject> subPatches = new ArrayList<PatchObject>();
        for (String dir : subPatchDirs(compositeLocation)) {
            subPatches.add(new PatchObject(compositeLocation + File.separator + dir));
        }
        return subPatches.toArray(new PatchObject[subPatches.size()]);
    }

    /** The ids of the composite patch in the given folder and of its sub-patches. */
    public static String[] getConstituentList(String compositeLocation) {
        List<String> ids = new ArrayList<String>();
        if (new File(compositeLocation, BasePatchFactory.INVENTORY_FILE).isFile()) {
            ids.add(new PatchObject(compositeLocation).getPatchID());
        }
        for (PatchObject sub : getCompositeSubPatches(compositeLocation)) {
            ids.add(sub.getPatchID());
        }
        return ids.toArray(new String[ids.size()]);
    }

    private static List<String> subPatchDirs(String location) {
        List<String> dirs = new ArrayList<String>();
        String[] names = new File(location).list();
        if (names != null) {
            Arrays.sort(names);
            for (String name : names) {
                if (new File(location + File.separator + name, BasePatchFactory.INVENTORY_FILE).isFile()) {
                    dirs.add(name);
                }
            }
        }
        return dirs;
    }
}
