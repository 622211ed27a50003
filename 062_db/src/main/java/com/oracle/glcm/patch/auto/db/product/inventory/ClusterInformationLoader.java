package com.oracle.glcm.patch.auto.db.product.inventory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * What this host's cluster stack is: its type, grid home and version, and whether it runs. They
 * are read once from the cluster description named by the system property
 * <code>opatchauto.cluster.info</code> (a properties file with crsType, gridHome, crsVersion and
 * stackRunning); a host without one has no cluster stack.
 */
public final class ClusterInformationLoader {

    public static final String CLUSTER_INFO_PROPERTY = "opatchauto.cluster.info";

    public enum CrsType {
        /** a cluster */
        CRS,
        /** a single-instance high-availability stack */
        SIHA,
        NONE
    }

    private static final Logger _log = Logger.getLogger(ClusterInformationLoader.class.getName());

    private static ClusterInformationLoader _instance;

    private final Properties _info = new Properties();

    private ClusterInformationLoader() {
        String location = System.getProperty(CLUSTER_INFO_PROPERTY);
        if (location != null) {
            try (InputStream in = new FileInputStream(location)) {
                _info.load(in);
            } catch (IOException e) {
                _log.warning("Cannot read the cluster description " + location + ": " + e.getMessage());
            }
        }
    }

    public static synchronized ClusterInformationLoader getInstance() {
        if (_instance == null) {
            _instance = new ClusterInformationLoader();
        }
        return _instance;
    }

    public CrsType getCRSType() {
        return CrsType.valueOf(_info.getProperty("crsType", CrsType.NONE.name()));
    }

    public boolean isStackRunning() {
        return Boolean.parseBoolean(_info.getProperty("stackRunning"));
    }

    public String getGridHome() {
        return _info.getProperty("gridHome");
    }

    /** The stack's version; the active one when it runs, else the one installed (the same here). */
    public String getCrsVersion(boolean stackRunning) {
        return _info.getProperty("crsVersion");
    }
}
