package oracle.glcm.opatch.common.api;

/**
 * A service provider interface that implementations must make available that can obtain
 * <code>ArtifactTypeMapping</code> instances, one for each home
 *
 */
public interface ArtifactTypeMappingServiceProvider {

    /**
     * Receives the homeDir passed to the factory unchanged; an exception thrown here reaches the
     * factory's caller.
     */
    ArtifactTypeMapping getArtifactTypeMappingInstance(String productOracleHome) throws ArtifactTypeMappingException;
}
