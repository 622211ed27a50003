package oracle.glcm.opatch.common.api;

/**
 * The type of an artifact (file) of a home, as an ArtifactTypeMapping reports it.
 */
public enum ArtifactType {
    UNKNOWN
}
