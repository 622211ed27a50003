/*
 * Stand-in for the path helpers of the installer's inventory library (not served by any registry).
 */
package oracle.sysman.oii.oiix;

import java.io.File;

public final class OiixPathOps {

    private OiixPathOps() {
    }

    /** The two paths joined with one separator. */
    public static String concatPath(String first, String second) {
        if (first.endsWith(File.separator)) {
            return first + (second.startsWith(File.separator) ? second.substring(1) : second);
        }
        return first + (second.startsWith(File.separator) ? second : File.separator + second);
    }

    /** The path in this platform's form (its separators). */
    public static String getNativeForm(String path) {
        return new File(path.replace('/', File.separatorChar).replace('\\', File.separatorChar)).getPath();
    }
}
