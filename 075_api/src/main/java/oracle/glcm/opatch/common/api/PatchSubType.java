package oracle.glcm.opatch.common.api;

/**
 * An upgrade patch moves components to a newer patch level; an update patch applies to the exact
 * version and patch level it names.
 */
public enum PatchSubType {
    UPDATE,
    UPGRADE
}
