/*
 * Classifies a file change as added, deleted or modified; each test method compares this constant
 * by identity.
 */
package oracle.glcm.opatch.common.api.install;

public enum FileState {

    ADDED,
    DELETED,
    MODIFIED;

    public boolean isAdded() {
        return this == ADDED;
    }

    public boolean isDeleted() {
        return this == DELETED;
    }

    public boolean isModified() {
        return this == MODIFIED;
    }
}
