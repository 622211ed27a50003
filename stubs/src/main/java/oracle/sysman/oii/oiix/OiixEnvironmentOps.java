/*
 * Stand-in for the environment helpers of the installer's inventory library (not served by any
 * registry).
 */
package oracle.sysman.oii.oiix;

import java.io.IOException;

public final class OiixEnvironmentOps {

    private OiixEnvironmentOps() {
    }

    /** The primary group of the user (id -gn), or null when it cannot be told. */
    public static String ssgetCurrentGroupOfUserux(String user) {
        try {
            Process p = new ProcessBuilder("id", "-gn", user).start();
            String group = new String(p.getInputStream().readAllBytes()).trim();
            return p.waitFor() == 0 && !group.isEmpty() ? group : null;
        } catch (IOException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
