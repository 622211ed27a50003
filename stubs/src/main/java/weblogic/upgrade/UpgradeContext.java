// Stand-in for the application server's domain upgrade context (weblogic.upgrade): what the
// reconfiguration hands to the server's domain upgrade, the logger the upgrade writes to.
package weblogic.upgrade;

import java.util.logging.Logger;

public interface UpgradeContext {

  Logger getLogger();
}
