package oracle.opatch;

import java.io.File;

import oracle.glcm.opatch.common.api.PatchActions;

/** A class that a patch replaces in a jar of the home (path/name). */
public class JarAction {

    private final String jarFile;
    private final String className;

    public JarAction(PatchActions.Component.Jar jar) {
        String path = jar.getPath();
        this.jarFile = (path == null || path.isEmpty() ? "" : path + File.separator) + jar.getName();
        this.className = jar.getClassName();
    }

    public String getClassName() {
        return className;
    }

    /** The jar files of the home that the action changes. */
    public String[] filesTouched(String oracleHome) {
        return new String[] {oracleHome + File.separator + jarFile};
    }
}
