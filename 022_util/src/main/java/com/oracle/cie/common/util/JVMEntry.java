/*
 * Describes one Java installation for a JVM list. The one-argument constructor fills vendor,
 * version and VM type from the home. The three-argument constructor takes vendor and version as
 * given and leaves the VM type null. The product fields and the current-product flag are set only
 * through their setters. equals and hashCode both use the absolute home path, so entries can be
 * used as set or map keys by home.
 */
package com.oracle.cie.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * A Java installation to choose from: its home, vendor, version and VM type, and the product
 * that installed it. A home given alone is read: its "release" file gives vendor and version;
 * for the running JVM's own home the system properties give them.
 */
public class JVMEntry {

    private final String _home;
    private String _vendor;
    private String _version;
    private String _vmType;
    private String _productName;
    private String _productVersion;
    private boolean _currentProduct;

    public JVMEntry(String home) {
        _home = home;
        File h = new File(home);
        // A home counts as the running one when it is java.home itself, or its parent when that
        // parent holds a "jre" directory.
        if (isRunningHome(h)) {
            _vendor = System.getProperty("java.vendor");
            _version = System.getProperty("java.version");
            _vmType = vmType(System.getProperty("java.vm.name"));
        } else {
            Properties release = new Properties();
            File f = new File(h, "release");
            // A missing or unreadable release file leaves vendor, version and VM type null.
            if (f.isFile()) {
                try {
                    InputStream is = new FileInputStream(f);
                    try {
                        release.load(is);
                    } finally {
                        is.close();
                    }
                } catch (IOException e) {
                    // no facts from the release file
                }
            }
            // Release values are written in double quotes, e.g. JAVA_VERSION="17.0.2", and unquote
            // turns that into 17.0.2.
            _vendor = unquote(release.getProperty("IMPLEMENTOR"));
            _version = unquote(release.getProperty("JAVA_VERSION"));
            String variant = unquote(release.getProperty("JVM_VARIANT"));
            _vmType = variant == null ? null : vmType(variant);
        }
    }

    public JVMEntry(String vendor, String version, String home) {
        _vendor = vendor;
        _version = version;
        _home = home;
    }

    private static boolean isRunningHome(File h) {
        try {
            File running = new File(System.getProperty("java.home")).getCanonicalFile();
            File c = h.getCanonicalFile();
            // && binds tighter than ||, so the "jre" check applies only to the parent case.
            return c.equals(running) || c.equals(running.getParentFile()) && new File(c, "jre").isDirectory();
        } catch (IOException e) {
            return false;
        }
    }

    private static String unquote(String s) {
        // Strips at most one quote at each end and leaves inner quotes alone.
        return s == null ? null : s.replaceAll("^\"|\"$", "");
    }

    private static String vmType(String vmName) {
        if (vmName == null) {
            return null;
        }
        // "Java HotSpot(TM) 64-Bit Server VM" and a release variant "server" both map to
        // "HotSpot"; unknown names are returned unchanged.
        return vmName.contains("HotSpot") || vmName.equalsIgnoreCase("server") || vmName.equalsIgnoreCase("client")
            ? "HotSpot" : vmName.contains("JRockit") ? "JRockit" : vmName;
    }

    public String getHome() {
        return _home;
    }

    public String getVendor() {
        return _vendor;
    }

    public String getVersion() {
        return _version;
    }

    public String getVMType() {
        return _vmType;
    }

    public JdkVersion getJdkVersion() {
        return new JdkVersion(_version);
    }

    public boolean isCurrentProduct() {
        return _currentProduct;
    }

    public void setCurrentProduct(boolean currentProduct) {
        _currentProduct = currentProduct;
    }

    public String getProductName() {
        return _productName;
    }

    public void setProductName(String productName) {
        _productName = productName;
    }

    public String getProductVersion() {
        return _productVersion;
    }

    public void setProductVersion(String productVersion) {
        _productVersion = productVersion;
    }

    /** Entries are equal when they name the same home. */
    @Override
    public boolean equals(Object o) {
        // An entry without a home equals no entry, matching a hash of 0.
        if (!(o instanceof JVMEntry) || _home == null) {
            return false;
        }
        String other = ((JVMEntry) o)._home;
        // Homes are compared as absolute paths, so a relative home is resolved against the working
        // directory before comparing.
        return other != null && new File(_home).getAbsoluteFile().equals(new File(other).getAbsoluteFile());
    }

    @Override
    public int hashCode() {
        // Hashes the same absolute file that equals compares, so equal entries hash alike.
        return _home == null ? 0 : new File(_home).getAbsoluteFile().hashCode();
    }

    /** "vendor version  home", as the JVM lists show it. */
    @Override
    public String toString() {
        // Vendor and version are each followed by a space and left out when null, so the home
        // always comes last.
        StringBuilder sb = new StringBuilder();
        if (_vendor != null) {
            sb.append(_vendor).append(' ');
        }
        if (_version != null) {
            sb.append(_version).append(' ');
        }
        return sb.append(_home).toString();
    }
}
