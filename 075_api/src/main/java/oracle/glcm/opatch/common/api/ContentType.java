package oracle.glcm.opatch.common.api;

/**
 * The kind of content a patch carries (PatchInventory.PatchCharacteristics).
 */
public enum ContentType {
    BINARY,
    METADATA
}
