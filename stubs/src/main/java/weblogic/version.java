/*
 * Stand-in for the application server's version class: the release that the compiled console
 * pages were built against (the server version their stale checks name); its versions listing
 * (getVersions), which the configuration wizard's version dump adds to its log, is that release.
 */
package weblogic;

public final class version {

  private static final String RELEASE_BUILD_VERSION = "12.1.1.0";

  private version() {
  }

  public static String getReleaseBuildVersion() {
    return RELEASE_BUILD_VERSION;
  }

  public static String getVersions() {
    return RELEASE_BUILD_VERSION;
  }
}
