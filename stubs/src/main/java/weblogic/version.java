/*
 * Stand-in for the application server's version class: the release that the compiled console
 * pages were built against (the server version their stale checks name).
 */
package weblogic;

public final class version {

  private static final String RELEASE_BUILD_VERSION = "12.1.1.0";

  private version() {
  }

  public static String getReleaseBuildVersion() {
    return RELEASE_BUILD_VERSION;
  }
}
