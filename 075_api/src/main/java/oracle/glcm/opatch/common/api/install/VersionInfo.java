package oracle.glcm.opatch.common.api.install;

/**
 * A version string and the rules to read it under.
 */
public interface VersionInfo {

    String getVersionString();

    boolean isNextGen();

    boolean isCupRuleNumberSupported();
}
