package com.oracle.cie.nextgen.launcher;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Logger;
import java.util.stream.Stream;

import com.sun.security.auth.module.UnixSystem;

/**
 * What the launcher needs to know about the platform it runs on, and the few platform commands it
 * uses.
 */
public final class PlatformHelper {

    private static final Logger _logger = Logger.getLogger(PlatformHelper.class.getName());

    private static final String OS = System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH);

    private PlatformHelper() {
    }

    public static boolean isWin() {
        return OS.startsWith("windows");
    }

    public static boolean isUnix() {
        return !isWin();
    }

    public static boolean isLinux() {
        return OS.startsWith("linux");
    }

    public static boolean isMac() {
        return OS.startsWith("mac");
    }

    public static boolean isAIX() {
        return OS.startsWith("aix");
    }

    public static boolean isHpux() {
        return OS.startsWith("hp-ux");
    }

    public static boolean isOSDI390() {
        return OS.startsWith("z/os") || OS.startsWith("os/390");
    }

    /** @return the name of the platform in the sections of oraparam.ini, e.g. Linux-12-required */
    public static String getOSKeyForIni() {
        if (isLinux()) {
            return "Linux";
        } else if (isWin()) {
            return "Windows";
        } else if (isMac()) {
            return "MacOSX";
        } else if (isAIX()) {
            return "AIX";
        } else if (isHpux()) {
            return "HPUX";
        } else if (isOSDI390()) {
            return "OS390";
        } else if (OS.startsWith("sunos") || OS.startsWith("solaris")) {
            return "Solaris";
        }
        return System.getProperty("os.name").replace(" ", "");
    }

    public static String getOSVersion() {
        return System.getProperty("os.version");
    }

    /** @return platform and data model, e.g. linux64; names the platform folders of a stage */
    public static String getPlatformName() {
        return getOSKeyForIni().toLowerCase(Locale.ENGLISH) + System.getProperty("sun.arch.data.model", "64");
    }

    /** @return the platform folder of a stage (install/&lt;dir&gt;) and of the native libraries (lib/&lt;dir&gt;) */
    public static String getPlatformDirectoryName() {
        return getPlatformName();
    }

    public static String getRequiredLauncherJavaVersion() {
        return Launcher.JAVA_VERSION_DEFAULT_VAL;
    }

    /** @return HotSpot, IBM or JRockit, from the JVM's name */
    public static String getJVMType() {
        String vm = System.getProperty("java.vm.name", "");
        if (vm.contains("J9") || vm.contains("IBM")) {
            return "IBM";
        } else if (vm.contains("JRockit")) {
            return "JRockit";
        }
        return "HotSpot";
    }

    /** @return the JVM options every spawned JVM of this platform gets */
    public static String[] getImplicitJVMOptions() {
        return isMac() ? new String[] { "-Dapple.awt.UIElement=false" } : new String[0];
    }

    /** @return the scratch space (MB) that bootstrapping needs when oraparam.ini names none */
    public static long getDefaultBootStrapSize() {
        return 100;
    }

    /**
     * @return SHELL: the shell that runs scripts; UMASK: the umask built-in as a format taking the
     * mask (an Integer); null for other names or on Windows
     */
    public static String getCommand(String name) {
        if (isWin()) {
            return null;
        }
        if ("SHELL".equals(name)) {
            return "/bin/sh";
        } else if ("UMASK".equals(name)) {
            return "umask %04o";
        }
        return null;
    }

    /**
     * Sets octal permissions, e.g. "0640", on a file (and, when recursive, on everything below a
     * folder). Nothing to do on Windows.
     *
     * @return whether the permissions were set
     */
    public static boolean doChmod(String path, String mode, boolean recursive) {
        if (isWin()) {
            return true;
        }
        int bits = Integer.parseInt(mode, 8);
        Set<PosixFilePermission> perms = EnumSet.noneOf(PosixFilePermission.class);
        PosixFilePermission[] order = { PosixFilePermission.OTHERS_EXECUTE, PosixFilePermission.OTHERS_WRITE,
            PosixFilePermission.OTHERS_READ, PosixFilePermission.GROUP_EXECUTE, PosixFilePermission.GROUP_WRITE,
            PosixFilePermission.GROUP_READ, PosixFilePermission.OWNER_EXECUTE, PosixFilePermission.OWNER_WRITE,
            PosixFilePermission.OWNER_READ };
        for (int i = 0; i < order.length; i++) {
            if ((bits & (1 << i)) != 0) {
                perms.add(order[i]);
            }
        }
        Path root = Paths.get(path);
        try (Stream<Path> paths = recursive ? Files.walk(root) : Stream.of(root)) {
            for (Path p : (Iterable<Path>) paths::iterator) {
                Files.setPosixFilePermissions(p, perms);
            }
            return true;
        } catch (IOException | UnsupportedOperationException e) {
            _logger.warning("chmod " + mode + " " + path + " failed: " + e.getMessage());
            return false;
        }
    }

    /** @return whether this process runs as the super user (uid 0) */
    public static boolean isSuperUser() {
        return isUnix() && new UnixSystem().getUid() == 0;
    }

    /** @return whether this Windows user may read and write the machine's registry */
    public static boolean isRegistryAccessible() {
        try {
            Process p = new ProcessBuilder("reg", "add", "HKLM\\SOFTWARE\\Oracle", "/f").redirectErrorStream(true).start();
            p.getInputStream().readAllBytes();
            return p.waitFor() == 0;
        } catch (IOException e) {
            return false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    /** A silent run of the spawned application uses no display. */
    public static void setUnixEnvironment(boolean silent) {
        if (silent) {
            System.setProperty("java.awt.headless", "true");
        }
    }
}
