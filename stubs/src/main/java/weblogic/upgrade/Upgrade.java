// Stand-in for the application server's offline domain upgrade (weblogic.upgrade.Upgrade), the
// first step of a reconfiguration (WLSCoreReconfigurator). The server's upgrade of its own files
// is not rebuilt: this checks that the directory holds a domain and logs the run; the domain's
// configuration is left for the reconfiguration templates to bring up to date.
package weblogic.upgrade;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Properties;

public final class Upgrade {

  private Upgrade() {
  }

  public static void upgradeDomain(String domainDir, UpgradeContext context, Properties props)
      throws FileNotFoundException {
    File config = new File(domainDir, "config" + File.separator + "config.xml");
    if (!config.isFile()) {
      throw new FileNotFoundException("Not a domain: " + config + " is missing");
    }
    context.getLogger().info("Domain upgrade of " + domainDir + " " + (props != null ? props : ""));
  }
}
