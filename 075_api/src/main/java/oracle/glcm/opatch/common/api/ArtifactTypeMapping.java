package oracle.glcm.opatch.common.api;

import java.util.Map;

/**
 * Maps the files of one home to their artifact types.
 */
public interface ArtifactTypeMapping {

    ArtifactType getArtifactType(String fileLocation) throws ArtifactTypeMappingException;

    Map<String, ArtifactType> getArtifactTypes() throws ArtifactTypeMappingException;
}
