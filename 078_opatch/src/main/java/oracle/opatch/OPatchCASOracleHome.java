package oracle.opatch;

import java.nio.file.Path;

/** A home with its content store: the store's folder (relative to the home) and its log folder. */
public class OPatchCASOracleHome {

    private final String oracleHomePath;
    private final String casStoragePath;
    private final Path logPath;

    public OPatchCASOracleHome(String oracleHomePath, String casStoragePath) {
        this(oracleHomePath, casStoragePath, null);
    }

    public OPatchCASOracleHome(String oracleHomePath, String casStoragePath, Path logPath) {
        this.oracleHomePath = oracleHomePath;
        this.casStoragePath = casStoragePath;
        this.logPath = logPath;
    }

    public String getOracleHomePath() {
        return oracleHomePath;
    }

    public String getCASStoragePath() {
        return casStoragePath;
    }

    /** The folder of the store's logs, or null for none. */
    public Path getLogPath() {
        return logPath;
    }
}
