package com.oracle.cie.nextgen.launcher;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.nextgen.common.logging.OUILogManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;
import java.util.jar.JarFile;
import java.util.logging.Logger;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The launcher's file-system rules. A stage (pre-install environment) is a folder with Disk1:
 * Disk1/launcher.properties, the launcher's startup folder Disk1/install/&lt;platform folder&gt;
 * holding oraparam.ini, and the stage content Disk1/stage (response file templates,
 * variables.xml). An installed home (post-install environment) runs the launcher from
 * &lt;home&gt;/oui/bin; its oraparam.ini files are in &lt;home&gt;/oui/inis, one per distribution
 * (&lt;name&gt;_&lt;version&gt;.ini), and its distributions are listed in &lt;home&gt;/inventory/registry.xml.
 */
public final class Utils {

    private static final Logger _logger = Logger.getLogger(Utils.class.getName());

    private static final String FS = File.separator;

    private Utils() {
    }

    /** @return whether the Java version is at least the required one (1.x counts as x) */
    public static boolean checkJavaVersion(String required, String actual) {
        return compareVersions(normalizeJava(actual), normalizeJava(required)) >= 0;
    }

    private static String normalizeJava(String v) {
        v = v.trim();
        return v.startsWith("1.") ? v.substring(2) : v;
    }

    /** Compares the leading numbers of two dotted versions ("12.2.1" &gt; "12.2"); other text ends a version. */
    public static int compareVersions(String a, String b) {
        String[] x = a.split("[^0-9]+", -1);
        String[] y = b.split("[^0-9]+", -1);
        int n = Math.max(x.length, y.length);
        for (int i = 0; i < n; i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    /** Deletes a file or a folder with everything in it; null or missing paths are ignored. */
    public static void delete(String path) {
        if (StringUtil.isNullOrEmpty(path) || !new File(path).exists()) {
            return;
        }
        try (Stream<Path> walk = Files.walk(new File(path).toPath())) {
            walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException e) {
            _logger.warning("Cannot delete " + path + ": " + e.getMessage());
        }
    }

    public static String getCanonicalPath(String path) {
        try {
            return new File(path).getCanonicalPath();
        } catch (IOException e) {
            return new File(path).getAbsolutePath();
        }
    }

    /** @return the value of a NAME=value command-line variable, null when it is empty */
    public static String getCommandLineVariableValue(String arg) {
        int idx = arg.indexOf('=');
        String value = idx < 0 ? null : stripTrim(arg.substring(idx + 1));
        return StringUtil.isNullOrEmpty(value) ? null : value;
    }

    /** @return the value without surrounding quotes and blanks; null stays null */
    public static String stripTrim(String value) {
        return value == null ? null : StringUtil.stripQuotes(value.trim()).trim();
    }

    public static boolean isValidDirectory(String path) {
        return path != null && new File(path).isDirectory();
    }

    /** @return the canonical path of a folder, null when it is not one */
    public static String getValidDirectory(String path) {
        return isValidDirectory(path) ? getCanonicalPath(path) : null;
    }

    /** @return whether the folder exists (or can be made) and files can be written in it */
    public static boolean pathWritable(String path) {
        File dir = new File(path);
        return (dir.isDirectory() || dir.mkdirs()) && dir.canWrite();
    }

    /** @return the properties of a file, null when it can't be read */
    public static Properties loadProperties(String path) {
        try (InputStream is = new FileInputStream(path)) {
            Properties props = new Properties();
            props.load(is);
            return props;
        } catch (IOException e) {
            _logger.severe("Cannot read " + path + ": " + e.getMessage());
            return null;
        }
    }

    /** @return the properties of a resource of the launcher's class path, null when missing */
    public static Properties loadPropertiesFromResource(String resource) {
        try (InputStream is = Utils.class.getResourceAsStream(resource)) {
            if (is == null) {
                return null;
            }
            Properties props = new Properties();
            props.load(is);
            return props;
        } catch (IOException e) {
            return null;
        }
    }

    /** @return whether the launcher runs from a self-extracting jar (one holding Disk1/launcher.properties) */
    public static boolean isGenericSfxJar(String runningJarLoc) {
        if (runningJarLoc == null || !runningJarLoc.endsWith(".jar")) {
            return false;
        }
        try (JarFile jar = new JarFile(runningJarLoc)) {
            return jar.getEntry(Launcher.DEFAULT_SELF_EXTRACT_ENTRY + Launcher.LAUNCHER_PROPERTIES) != null;
        } catch (IOException e) {
            return false;
        }
    }

    /** @return a new folder to extract a self-extracting jar into, null when it can't be made */
    public static String getSelfExtractLoc(String tempDir) {
        File dir = new File(tempDir, "OraInstall" + System.getProperty(Launcher.TIMESTAMP_JPARAM) + "_sfx");
        return dir.isDirectory() || dir.mkdirs() ? getCanonicalPath(dir.getPath()) : null;
    }

    /** @return whether the launcher runs from a stage: the extracted location holds Disk1 */
    public static boolean isPreInstallEnv(String extractLoc) {
        return extractLoc != null && new File(extractLoc, "Disk1").isDirectory();
    }

    /**
     * @return the launcher's startup folder: Disk1/install/&lt;platform&gt; of the stage, or, in an
     * installed home, the folder of the running launcher; null when missing
     */
    public static String getStartupLoc(String extractLoc, boolean preInstallEnv) {
        if (preInstallEnv) {
            return getValidDirectory(extractLoc + FS + "Disk1" + FS + "install" + FS + PlatformHelper.getPlatformDirectoryName());
        }
        String running = com.oracle.cie.common.util.ManifestInfo.getRunningJarName(Launcher.class);
        if (running == null) {
            return null;
        }
        File f = new File(running);
        return getValidDirectory(f.isDirectory() ? f.getPath() : f.getParent());
    }

    /** @return the home two levels above the startup folder (&lt;home&gt;/oui/bin), null when missing */
    public static String getOracleHome(String startupLoc) {
        return getValidDirectory(startupLoc + FS + ".." + FS + "..");
    }

    /** @return the folder of a home's oraparam.ini files */
    public static String getIniDirPath(String oracleHome) {
        return oracleHome == null ? null : oracleHome + FS + Launcher.OUI_DIR_NAME + FS + "inis";
    }

    /**
     * @return the given oraparam.ini; else the stage's (in the startup folder); else the ini of the
     * distribution in the home, or the home's only ini; null when none is found
     */
    public static String getParamFileLoc(String paramFileLoc, String startupLoc, boolean preInstallEnv,
                                         String distributionName, String distributionVersion, String oracleHome) {
        if (!StringUtil.isNullOrEmpty(paramFileLoc)) {
            return paramFileLoc;
        }
        File ini;
        if (preInstallEnv) {
            ini = new File(startupLoc, "oraparam.ini");
        } else {
            if (oracleHome == null) {
                return null;
            }
            File dir = new File(getIniDirPath(oracleHome));
            ini = new File(dir, distributionName + "_" + distributionVersion + ".ini");
            File[] all = dir.listFiles((d, n) -> n.endsWith(".ini"));
            if (!ini.isFile() && all != null && all.length == 1) {
                ini = all[0];
            }
        }
        return ini.isFile() ? getCanonicalPath(ini.getPath()) : null;
    }

    /**
     * @return the inventory pointer file: -invPtrLoc unless the central inventory is fixed, else
     * the system's (/etc/oraInst.loc)
     */
    public static String getInvPtrLoc(String invPtrLocOpt, boolean centralInventoryIsFixed, String startupLoc) {
        if (!centralInventoryIsFixed && !StringUtil.isNullOrEmpty(invPtrLocOpt)) {
            return invPtrLocOpt;
        }
        return PlatformHelper.isWin() ? null : OUILogManager.INVENTORY_POINTER;
    }

    /** An existing inventory pointer must be a readable file. */
    public static void validateInvPtrLoc(String invPtrLoc) throws LauncherException {
        if (invPtrLoc != null) {
            File f = new File(invPtrLoc);
            if (f.exists() && (!f.isFile() || !f.canRead())) {
                throw new LauncherException(NLS.get_mesg("S_BAD_INVPTRLOC", invPtrLoc));
            }
        }
    }

    /**
     * @return INVENTORY_LOCATION= unless the central inventory is fixed, else the inventory_loc of
     * the pointer file; null when neither gives one (the application asks for it)
     */
    public static String getInventoryLocation(String invPtrLoc, String invLocVar, boolean centralInventoryIsFixed,
                                              String invPtrLocOpt, String startupLoc) {
        if (!centralInventoryIsFixed && !StringUtil.isNullOrEmpty(invLocVar)) {
            return getCanonicalPath(invLocVar);
        }
        if (invPtrLoc != null && new File(invPtrLoc).isFile()) {
            Properties p = loadProperties(invPtrLoc);
            String loc = p == null ? null : stripTrim(p.getProperty("inventory_loc"));
            if (!StringUtil.isNullOrEmpty(loc)) {
                return loc;
            }
        }
        return null;
    }

    /** An existing inventory must be a writable folder. */
    public static void validateInventoryLoc(String invLoc) throws LauncherException {
        if (invLoc != null) {
            File f = new File(invLoc);
            if (f.exists() && (!f.isDirectory() || !f.canWrite())) {
                throw new LauncherException(NLS.get_mesg("S_BAD_INVENTORY_LOC", invLoc));
            }
        }
    }

    /**
     * @return the scratch folder: the given one, else oracle.installer.scratchPath, else
     * OraInstall&lt;timestamp&gt; in the temporary folder; null when it can't be made
     */
    public static String getScratchLoc(String rscratchPath) {
        String loc = rscratchPath;
        if (StringUtil.isNullOrEmpty(loc)) {
            loc = System.getProperty(Launcher.SCRATCH_PATH_JPARAM);
        }
        if (StringUtil.isNullOrEmpty(loc)) {
            loc = System.getProperty("java.io.tmpdir") + FS + "OraInstall" + System.getProperty(Launcher.TIMESTAMP_JPARAM);
        }
        File dir = new File(loc);
        return dir.isDirectory() || dir.mkdirs() ? getCanonicalPath(loc) : null;
    }

    /**
     * @return -prereqConfigLoc; else PREREQ_CONFIG_LOCATION of oraparam.ini, taken from base when
     * relative; else null
     */
    public static String getPrereqConfigLoc(String prereqConfigLocOpt, String prereqConfigLocProp, String base) {
        if (!StringUtil.isNullOrEmpty(prereqConfigLocOpt)) {
            return prereqConfigLocOpt;
        }
        if (StringUtil.isNullOrEmpty(prereqConfigLocProp)) {
            return null;
        }
        File f = new File(prereqConfigLocProp);
        return f.isAbsolute() || base == null ? f.getPath() : new File(base, prereqConfigLocProp).getPath();
    }

    /** @return variables.xml of the stage (Disk1/stage) or of the home (oui), null when there is none */
    public static String getVariablesLoc(String disk1Loc, boolean preInstallEnv, String distributionName,
                                         String distributionVersion, String oracleHome) {
        File f = preInstallEnv ? new File(disk1Loc + FS + "stage", "variables.xml")
            : new File(oracleHome + FS + Launcher.OUI_DIR_NAME, "variables.xml");
        return f.isFile() ? f.getAbsolutePath() : null;
    }

    /** Names the stage's variables.xml for the help text, when the launcher runs from a stage. */
    public static void populateVariablesLocForHelp() {
        String extract = System.getProperty(Launcher.SFX_EXTRACT_PATH_JPARAM);
        if (System.getProperty(Launcher.VARIABLES_LOCATION_JPARAM) == null && extract != null) {
            String loc = getVariablesLoc(extract + FS + "Disk1", true, null, null, null);
            if (loc != null) {
                System.setProperty(Launcher.VARIABLES_LOCATION_JPARAM, loc);
            }
        }
    }

    /** @return the Java home of the spawned JVM: this JVM's, or the JDK around it when a JDK is required */
    public static String getJavaHomeForTargetClass(boolean useJreOnly, boolean useJdkOnly, boolean preInstallEnv) {
        File home = new File(Launcher._javaHome);
        if (useJdkOnly && home.getName().equals("jre")
            && new File(home.getParentFile(), PlatformHelper.isWin() ? "bin/javac.exe" : "bin/javac").exists()) {
            return home.getParent();
        }
        return home.getPath();
    }

    /** @return whether this JVM is the Windows console-less javaw */
    public static boolean isJavaw() {
        return ProcessHandle.current().info().command().map(c -> c.toLowerCase().endsWith("javaw.exe")).orElse(false);
    }

    /**
     * @return the [name, version] of the distribution to remove from the home: the one given, or
     * the home's only distribution; null when none (or, unnamed, more than one) matches
     */
    public static String[] getDistributionToUninstall(String name, String version, String oracleHome, boolean silent,
                                                      String wizardLogLoc) {
        List<String[]> matching = new ArrayList<String[]>();
        for (String[] d : readDistributions(oracleHome)) {
            if ((name == null || name.equals(d[0])) && (version == null || version.equals(d[1]))) {
                matching.add(d);
            }
        }
        return matching.size() == 1 ? matching.get(0) : null;
    }

    /**
     * @return the names and the versions (comma-separated) of the entities to remove: the given
     * ones, else every distribution of the home
     */
    public static String[] getEntitiesToUninstall(String names, String versions, String oracleHome, boolean silent,
                                                  String wizardLogLoc) {
        if (!StringUtil.isNullOrEmpty(names) && !StringUtil.isNullOrEmpty(versions)) {
            return new String[] { names, versions };
        }
        List<String[]> all = readDistributions(oracleHome);
        if (all.isEmpty()) {
            return null;
        }
        StringBuilder n = new StringBuilder();
        StringBuilder v = new StringBuilder();
        for (String[] d : all) {
            n.append(n.length() == 0 ? "" : ",").append(d[0]);
            v.append(v.length() == 0 ? "" : ",").append(d[1]);
        }
        return new String[] { n.toString(), v.toString() };
    }

    /** The distribution elements (name and version attributes) of the home's registry. */
    private static List<String[]> readDistributions(String oracleHome) {
        List<String[]> result = new ArrayList<String[]>();
        File registry = new File(oracleHome + FS + "inventory", "registry.xml");
        if (!registry.isFile()) {
            return result;
        }
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            NodeList list = dbf.newDocumentBuilder().parse(registry).getElementsByTagNameNS("*", "distribution");
            for (int i = 0; i < list.getLength(); i++) {
                Element e = (Element) list.item(i);
                result.add(new String[] { e.getAttribute("name"), e.getAttribute("version") });
            }
        } catch (Exception e) {
            _logger.severe("Cannot read " + registry + ": " + e.getMessage());
        }
        return result;
    }
}
