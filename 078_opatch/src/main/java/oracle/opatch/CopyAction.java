package oracle.opatch;

import java.io.File;

import oracle.glcm.opatch.common.api.PatchActions;

/**
 * A file that a patch copies into the home: from fileName in the patch folder to path/name in the
 * home.
 */
public class CopyAction {

    private final String componentName;
    private final String filename;
    private final String source;
    private final String fileVersion;

    public CopyAction(String componentName, PatchActions.Component.Copy copy, String patchLocation) {
        this.componentName = componentName;
        String path = copy.getPath();
        this.filename = (path == null || path.isEmpty() ? "" : path + File.separator) + copy.getName();
        this.source = patchLocation + File.separator + copy.getFileName();
        this.fileVersion = copy.getFileVersion();
    }

    public String getComponentName() {
        return componentName;
    }

    /** The file's path in the home, relative to the home. */
    public String getFilename() {
        return filename;
    }

    /** The file's path in the given home. */
    public String getParentFilePath(String oracleHome) {
        return oracleHome + File.separator + filename;
    }

    /** The version the patch gives the file, or null. */
    public String getFileVersion() {
        return fileVersion;
    }

    /** The patch's copy of the file. */
    public String getSourcePath() {
        return source;
    }
}
