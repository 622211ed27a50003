/*
 * Stand-in for the installer product driver of the database system model library (not served by
 * any registry): the owner of a home's files and the platform folder name of the installer's
 * libraries.
 */
package oracle.dbsysmodel.driver.sdk.productdriver;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class OUIDriver {

    /** The user owning the file, or null when it does not exist. */
    public static String checkFileOwner(File file) {
        try {
            return file.exists() ? Files.getOwner(file.toPath()).getName() : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** The platform this runs on. */
    public static final class Platform {

        private Platform() {
        }

        /** The name of the platform's folder, e.g. linux64 or linux_aarch64. */
        public static String getCurrentPlatformDirectoryName() {
            String os = System.getProperty("os.name").toLowerCase().replace(" ", "");
            String arch = System.getProperty("os.arch");
            return "amd64".equals(arch) || "x86_64".equals(arch) ? os + "64" : os + "_" + arch;
        }
    }
}
