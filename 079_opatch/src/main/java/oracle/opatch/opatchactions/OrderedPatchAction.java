package oracle.opatch.opatchactions;

import oracle.opatch.PatchComponent;
import oracle.opatch.PatchObject;

/**
 * An action of a patch on a component, in the order of its line in the patch's actions: how it
 * is applied, backed up and rolled back, and how it is described.
 */
public abstract class OrderedPatchAction {

    private final PatchComponent patchComponent;
    private final int lineNumber;

    protected OrderedPatchAction(PatchComponent patchComponent, int lineNumber) {
        this.patchComponent = patchComponent;
        this.lineNumber = lineNumber;
    }

    public PatchComponent getPatchComponent() {
        return patchComponent;
    }

    /** The line of the action in the patch's actions; actions run in this order. */
    public int getLineNumber() {
        return lineNumber;
    }

    public PatchObject getPatchObject() {
        return patchComponent.getPatchObject();
    }

    public abstract boolean applicable(String oracleHomePath, String patchLocation);

    public abstract void apply(String oracleHomePath, String patchLocation) throws RuntimeException;

    public abstract boolean rollbackable(String oracleHomePath, String cookedPatchID);

    public abstract void rollback(String oracleHomePath, String cookedPatchID) throws RuntimeException;

    public abstract void backupForRollback(String oracleHomePath, String cookedPatchID) throws RuntimeException;

    /** The path of the file the action works on, relative to its parent in the home. */
    public abstract String getChildPath();

    public abstract String getParentFilePath(String oracleHomePath);

    public abstract String getActionName();

    public abstract String getActionDesc();

    /** Whether the action creates a file that the home did not have. */
    public abstract boolean isNewFile(String oracleHomePath, String cookedPatchID, boolean beforeApply);

    public String toString() {
        return getActionName() + " (line " + lineNumber + " of " + patchComponent + ")";
    }
}
