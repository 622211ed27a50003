package com.oracle.cie.nextgen.launcher;

import com.oracle.cie.common.util.FileCopy;
import com.oracle.cie.common.util.StringUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * Copies what the application needs from the stage into the scratch location before it is
 * spawned. launcher.properties names the entries, relative to Disk1 and comma-separated:
 * oracle.launcher.bootstrap for every platform and oracle.launcher.bootstrap.&lt;platform&gt; for
 * this one; an entry is copied to the same relative path under the scratch location (a folder
 * with all it holds).
 */
public class BootStrap {

    private static final Logger _logger = Logger.getLogger(BootStrap.class.getName());

    private final String _scratchLoc;
    private final long _bootStrapSizeMB;
    private final boolean _preInstallEnv;
    private final String _timeLogLoc;
    private final boolean _printTime;
    private final boolean _noBootStrap;
    private final String _bootstrapProp;
    private final String _bootstrapPlatformProp;
    private final String _disk1Loc;
    private final List<String> _components = new ArrayList<String>();

    public BootStrap(String scratchLoc, long bootStrapSizeMB, boolean preInstallEnv, String timeLogLoc,
                     boolean printTime, boolean noBootStrap, String bootstrapProp, String bootstrapPlatformProp,
                     String disk1Loc) {
        _scratchLoc = scratchLoc;
        _bootStrapSizeMB = bootStrapSizeMB;
        _preInstallEnv = preInstallEnv;
        _timeLogLoc = timeLogLoc;
        _printTime = printTime;
        _noBootStrap = noBootStrap;
        _bootstrapProp = bootstrapProp;
        _bootstrapPlatformProp = bootstrapPlatformProp;
        _disk1Loc = disk1Loc;
    }

    /**
     * @return null when the folder has the free space (MB), else the message of that key
     * (arguments: folder, required MB, available MB)
     */
    public static String checkFreeSpace(String dir, long requiredMB, String msgKey) {
        long availableMB = new File(dir).getUsableSpace() / 1048576;
        return availableMB >= requiredMB ? null : NLS.get_mesg(msgKey, dir, Long.toString(requiredMB), Long.toString(availableMB));
    }

    /** @return whether every entry was copied (with -nobootStrap nothing is copied) */
    public boolean doBootStrap() {
        long start = System.currentTimeMillis();
        String msg = checkFreeSpace(_scratchLoc, _bootStrapSizeMB, "S_BAD_FREESPACE_BOOTSTRAP");
        if (msg != null) {
            LogUtils.logAndShow(msg);
            return false;
        }
        if (_noBootStrap || !_preInstallEnv) {
            return true;
        }
        for (String list : new String[] { _bootstrapProp, _bootstrapPlatformProp }) {
            if (StringUtil.isNullOrEmpty(list, true)) {
                continue;
            }
            for (String entry : list.split(",")) {
                entry = entry.trim();
                if (entry.isEmpty()) {
                    continue;
                }
                File from = new File(_disk1Loc, entry);
                if (!from.exists()) {
                    _logger.severe(NLS.get_mesg("S_BOOTSTRAP_MISSING", from.getPath()));
                    return false;
                }
                try {
                    FileCopy.copy(from, new File(_scratchLoc, entry));
                } catch (IOException e) {
                    _logger.severe("Cannot copy " + from + " to " + _scratchLoc + ": " + e.getMessage());
                    return false;
                }
                _components.add(entry);
            }
        }
        if (_printTime && _timeLogLoc != null) {
            try (FileWriter w = new FileWriter(_timeLogLoc, true)) {
                w.write("bootstrap: " + (System.currentTimeMillis() - start) + " ms" + System.lineSeparator());
            } catch (IOException e) {
                _logger.warning("Cannot write " + _timeLogLoc + ": " + e.getMessage());
            }
        }
        return true;
    }

    /** @return the entries copied, comma-separated */
    public String getBootstrapComponentsList() {
        return String.join(",", _components);
    }
}
