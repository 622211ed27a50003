/*
 * Stand-in for the application server's version class: the release of the server home that the
 * program runs with (WLS_PRODUCT_VERSION of the home's .product.properties, the home found as the
 * configuration tools find it); without such a home, the release that the compiled console pages
 * were built against (the server version their stale checks name). Its versions listing
 * (getVersions), which the configuration wizard's version dump adds to its log, is that release.
 */
package weblogic;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import com.oracle.cie.domain.ProductDirectoryHelper;

public final class version {

  private static final String PAGES_RELEASE_VERSION = "12.1.1.0";

  private version() {
  }

  public static String getReleaseBuildVersion() {
    try (InputStream in = new FileInputStream(new File(ProductDirectoryHelper.getWebLogicHome(), ".product.properties"))) {
      Properties props = new Properties();
      props.load(in);
      String v = props.getProperty("WLS_PRODUCT_VERSION");
      if (v != null && v.trim().length() > 0) {
        return v.trim();
      }
    } catch (Exception e) {
      // no home with product properties: the pages' release
    }
    return PAGES_RELEASE_VERSION;
  }

  public static String getVersions() {
    return getReleaseBuildVersion();
  }
}
