/*
 * Checked failure of an ArtifactTypeMapping that cannot map a home's files to their artifact
 * types; it optionally carries a cause.
 */
package oracle.glcm.opatch.common.api;

public class ArtifactTypeMappingException extends Exception {

    private static final long serialVersionUID = 1L;

    public ArtifactTypeMappingException(String message) {
        super(message);
    }

    public ArtifactTypeMappingException(String message, Throwable cause) {
        super(message, cause);
    }
}
