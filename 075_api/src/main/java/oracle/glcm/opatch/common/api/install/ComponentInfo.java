package oracle.glcm.opatch.common.api.install;

/**
 * A component of a home, named with its version and patch level.
 */
public interface ComponentInfo {

    String getName();

    String getVersion();

    String getPatchLevel();

    int getMajorLevel();
}
