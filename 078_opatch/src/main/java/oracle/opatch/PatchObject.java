/*
 * Wraps a patch read through BasePatchFactory together with the absolute path of its folder, and
 * builds from them the views the sessions use: ids and inventory, copy, jar and make actions
 * gathered across all components, and the sparse-copy customized actions. The constructor makes
 * the folder absolute first, so every derived path shares one base: the six custom script and
 * readme paths, the copy actions' source and the properties file. The six custom actions are
 * created up front from those paths whether or not the files exist, and their setters let callers
 * replace them later. The second constructor finds an applied patch by its triplet id under the
 * home's oneoffs folder.
 */
package oracle.opatch;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import oracle.glcm.opatch.common.api.BasePatchFactory;
import oracle.glcm.opatch.common.api.Patch;
import oracle.glcm.opatch.common.api.PatchActions;
import oracle.glcm.opatch.common.api.PatchInventory;
import oracle.opatch.ipm.IPMUtil;

/**
 * A patch as the tool handles it: read from its folder (etc/config/inventory.xml and actions.xml,
 * see BasePatchFactory), with its file actions and its custom scripts and readmes (custom/scripts
 * and custom/readme under the patch folder, each one optional).
 */
public class PatchObject {

    /**
     * Absolute path of the patch folder; a relative input is resolved against the working
     * directory once, at construction.
     */
    private final String patchLocation;
    /**
     * The parsed patch; being final, the inventory and actions read through it stay the same for
     * this object's life.
     */
    private final Patch patch;

    /**
     * The six custom actions start out pointing at fixed paths under custom/ and can be replaced
     * through their setters.
     */
    private InitReadMeAction initReadMeAction;
    private InitScriptAction initScriptAction;
    private PreReadMeAction preReadMeAction;
    private PreScriptAction preScriptAction;
    private PostReadMeAction postReadMeAction;
    private PostScriptAction postScriptAction;

    /** Reads the patch stored in the given folder. */
    public PatchObject(String patchLocation) {
        // Resolved before anything else so that the action paths below use the absolute form, not
        // the caller's relative one.
        this.patchLocation = new File(patchLocation).getAbsolutePath();
        try {
            // An IOException from reading is rethrown unchecked with the folder named, so callers
            // need not declare it; other failures propagate unchanged.
            this.patch = BasePatchFactory.instance().getPatch(new File(patchLocation));
        } catch (IOException e) {
            throw new RuntimeException("Unable to read the patch in " + patchLocation + ": " + e.getMessage(), e);
        }
        // Built from this.patchLocation, so a folder given as patch1 with working directory /tmp
        // gives /tmp/patch1/custom/readme/init.txt; the file need not exist.
        initReadMeAction = new InitReadMeAction(getInitReadMeFilePath(this.patchLocation));
        initScriptAction = new InitScriptAction(getInitScriptFilePath(this.patchLocation));
        preReadMeAction = new PreReadMeAction(getPreReadMeFilePath(this.patchLocation));
        preScriptAction = new PreScriptAction(getPreScriptFilePath(this.patchLocation));
        postReadMeAction = new PostReadMeAction(getPostReadMeFilePath(this.patchLocation));
        postScriptAction = new PostScriptAction(getPostScriptFilePath(this.patchLocation));
    }

    /** Reads a patch applied to the home from the home's inventory. */
    public PatchObject(String oracleHome, String tripletID) {
        // For tripletID 12345_en_678 this reads the folder named 12345_en_678 under the home's
        // oneoffs location, joined with the platform separator.
        this(IPMUtil.getOneoffsLocation(oracleHome) + File.separator + tripletID);
    }

    public String getPatchID() {
        return patch.getPatchId();
    }

    /** The name of the patch's backup area in the patch storage. */
    public String getCookedPatchID() {
        // Returns the same value as getPatchID, so the backup area is named after the plain patch
        // id.
        return patch.getPatchId();
    }

    public String getPatchLocation() {
        return patchLocation;
    }

    /** What the patch's folder holds beside its inventory file. */
    public class Inventory {
        /** Whether the patch ships its own properties for string substitution (etc/config/var.properties). */
        public boolean isCustomStringsubsPropertyFile() {
            // Checked against the file system on each call, so the answer follows a file that is
            // added or removed after construction.
            return new File(OPatchEnv.getPatchPropertiesFilePath(patchLocation)).isFile();
        }
    }

    public Inventory getPatchInventory() {
        // A new inner object on each call; it reads only the enclosing patch's folder.
        return new Inventory();
    }

    public PatchInventory getInventory() {
        return patch.getPatchInventory();
    }

    public PatchActions getActions() {
        return patch.getPatchActions();
    }

    /** A composite patch holds sub-patches in folders of its own (patchType "composite"). */
    public boolean getIsComposite() {
        // Compared case-sensitively, with the literal first, so a null patch type gives false
        // instead of failing.
        return "composite".equals(getInventory().getPatchType());
    }

    /** Whether this patch is a sub-patch of the composite patch in its parent folder. */
    public boolean isActiveCompositeSubPatch() {
        // For a sub-patch at /p/comp/sub this checks /p/comp; a folder with no parent gives false.
        File parent = new File(patchLocation).getParentFile();
        return parent != null && CompositePatchObject.isCompositePatch(parent.getPath());
    }

    public OneOffEntry toOneOffEntry(String oracleHome) {
        // Each call returns a new entry over this same patch object.
        return new OneOffEntry(this);
    }

    /**
     * Builds a fresh list on each call, walking the components in order and each component's
     * copies in order; every CopyAction gets the component name and this folder as its source
     * base.
     */
    public ListIterator<CopyAction> getAllIncludedCopyActions() {
        List<CopyAction> copies = new ArrayList<CopyAction>();
        for (PatchActions.Component component : components()) {
            for (PatchActions.Component.Copy copy : component.getCopies()) {
                copies.add(new CopyAction(component.getName(), copy, patchLocation));
            }
        }
        // The iterator runs over a list made for this call, so changes made through it do not
        // reach the patch.
        return copies.listIterator();
    }

    /**
     * Same walk as for the copy actions, but a JarAction keeps only its jar entry, not the
     * component or the folder.
     */
    public ListIterator<JarAction> getAllIncludedJarActions() {
        List<JarAction> jars = new ArrayList<JarAction>();
        for (PatchActions.Component component : components()) {
            for (PatchActions.Component.Jar jar : component.getJars()) {
                jars.add(new JarAction(jar));
            }
        }
        return jars.listIterator();
    }

    /**
     * Same walk for relinks; a relink that appears in several components is kept each time here,
     * and OPatchSessionHelper.getIncludedMakeActions gathers them into a LinkedHashSet.
     */
    public ListIterator<MakeAction> getAllIncludedMakeActions() {
        List<MakeAction> makes = new ArrayList<MakeAction>();
        for (PatchActions.Component component : components()) {
            for (PatchActions.Component.Make make : component.getMakes()) {
                makes.add(new MakeAction(make));
            }
        }
        return makes.listIterator();
    }

    /**
     * A patch whose getActions is null yields an empty list, so the three walks above return empty
     * iterators instead of failing.
     */
    private List<PatchActions.Component> components() {
        return getActions() == null ? new ArrayList<PatchActions.Component>() : getActions().getComponents();
    }

    /** A sparse-copy patch patches an application folder (its inventory's appDirs) in a new version folder. */
    public boolean isSparseCopy() {
        // Any appDirs entry makes the patch sparse-copy; an empty list means a regular patch.
        return !getInventory().getAppDirs().isEmpty();
    }

    public String getApplicationName() {
        // Only the first appDirs entry names the application; a regular patch gives null.
        return isSparseCopy() ? getInventory().getAppDirs().get(0).getPath() : null;
    }

    /** The version folder that the patch creates for its application: its unique patch id. */
    public String getApplicationVersion() {
        // Read from the patch itself through getPatchUpi, not from the inventory's patchUpid that
        // OneOffEntry reports as the PSE number.
        return patch.getPatchUpi();
    }

    public boolean isDeleteOldDirectory() {
        // A null or false deleteOldDirectory both give false; only an explicit TRUE turns it on.
        return Boolean.TRUE.equals(getInventory().getDeleteOldDirectory());
    }

    /**
     * Regular patches get ICustomizedActions.NONE instead of null, so callers can use the result
     * without a null check.
     */
    public ICustomizedActions getPreCustomizedAction(SparseCopyContext scc, String oracleHomePath) {
        if (!isSparseCopy()) {
            return ICustomizedActions.NONE;
        }
        // A new action on each call, given the context, the home, the application name and this
        // patch.
        return new SparseCopyPreCustomizedAction(scc, oracleHomePath, getApplicationName(), this);
    }

    public ICustomizedActions getPostCustomizedAction(SparseCopyContext scc, String oracleHomePath) {
        if (!isSparseCopy()) {
            return ICustomizedActions.NONE;
        }
        // Unlike the pre action, the post action is not handed the application name; it receives
        // this patch instead.
        return new SparseCopyPostCustomizedAction(scc, oracleHomePath, this);
    }

    /**
     * The static path builders only join strings; they do not check the folder or make it
     * absolute, so a relative location yields a relative path.
     */
    public static String getInitScriptFilePath(String location) {
        // For location /p/123 on Unix this gives /p/123/custom/scripts/init, with no file
        // extension, unlike the readme paths.
        return location + File.separator + "custom" + File.separator + "scripts" + File.separator + "init";
    }

    public static String getPreScriptFilePath(String location) {
        return location + File.separator + "custom" + File.separator + "scripts" + File.separator + "pre";
    }

    public static String getPostScriptFilePath(String location) {
        return location + File.separator + "custom" + File.separator + "scripts" + File.separator + "post";
    }

    public static String getInitReadMeFilePath(String location) {
        // Readme paths end in .txt under custom/readme, for example /p/123/custom/readme/init.txt.
        return location + File.separator + "custom" + File.separator + "readme" + File.separator + "init.txt";
    }

    public static String getPreReadMeFilePath(String location) {
        return location + File.separator + "custom" + File.separator + "readme" + File.separator + "pre.txt";
    }

    public static String getPostReadMeFilePath(String location) {
        return location + File.separator + "custom" + File.separator + "readme" + File.separator + "post.txt";
    }

    public InitReadMeAction getInitReadMeAction() {
        return initReadMeAction;
    }

    /**
     * Replaces the action the constructor built; the getter then returns whatever was set, null
     * included.
     */
    public void setInitReadMeAction(InitReadMeAction action) {
        initReadMeAction = action;
    }

    public InitScriptAction getInitScriptAction() {
        return initScriptAction;
    }

    public void setInitScriptAction(InitScriptAction action) {
        initScriptAction = action;
    }

    public PreReadMeAction getPreReadMeAction() {
        return preReadMeAction;
    }

    public void setPreReadMeAction(PreReadMeAction action) {
        preReadMeAction = action;
    }

    public PreScriptAction getPreScriptAction() {
        return preScriptAction;
    }

    public void setPreScriptAction(PreScriptAction action) {
        preScriptAction = action;
    }

    public PostReadMeAction getPostReadMeAction() {
        return postReadMeAction;
    }

    public void setPostReadMeAction(PostReadMeAction action) {
        postReadMeAction = action;
    }

    public PostScriptAction getPostScriptAction() {
        return postScriptAction;
    }

    public void setPostScriptAction(PostScriptAction action) {
        postScriptAction = action;
    }

    public String toString() {
        // Shows only the patch id, as in patch 12345, not the triplet that OneOffEntry.toString
        // gives.
        return "patch " + getPatchID();
    }
}
