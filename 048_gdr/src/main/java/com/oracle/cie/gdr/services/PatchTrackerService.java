package com.oracle.cie.gdr.services;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

/**
 * Tracks the patches applied to the meta-data of one feature set or component: each patch is a
 * sub-directory (named by its patch id) of the patch directory; the patches whose changes were
 * merged are recorded in the directory's tracker file. A patch directory that is not recorded is
 * new (not applied yet); a recorded patch whose directory is gone was removed (rolled back).
 */
public class PatchTrackerService
{
    public static final String TRACKER_FILE = "patch-tracker.properties";
    private static final String APPLIED = "applied";

    /**
     * The state of one patch.
     */
    public static class PatchStatus
    {
        private final boolean _applied;
        private final boolean _removed;

        PatchStatus(boolean applied, boolean removed)
        {
            _applied = applied;
            _removed = removed;
        }

        /**
         * @return true when the patch's changes are merged and it is still there.
         */
        public boolean isApplied()
        {
            return _applied && !_removed;
        }

        /**
         * @return true when the patch's changes were never merged (a new patch).
         */
        public boolean isNotApplied()
        {
            return !_applied && !_removed;
        }

        public boolean isRemoved()
        {
            return _removed;
        }

        @Override
        public String toString()
        {
            return _removed ? "removed" : (_applied ? APPLIED : "new");
        }
    }

    private final File _patchDir;
    private final Properties _recorded = new Properties();

    /**
     * @return the tracker of the patch directory.
     */
    public static PatchTrackerService getPatchApplicationTrackerService(File patchDir)
    {
        return new PatchTrackerService(patchDir);
    }

    private PatchTrackerService(File patchDir)
    {
        _patchDir = patchDir;
        resetStatuses();
    }

    /**
     * Reads the recorded state again (forgetting what was not saved).
     */
    public void resetStatuses()
    {
        _recorded.clear();
        File file = new File(_patchDir, TRACKER_FILE);
        if (file.isFile())
        {
            try (InputStream is = new FileInputStream(file))
            {
                _recorded.load(is);
            }
            catch (IOException e)
            {
                throw new IllegalStateException("Unable to read " + file, e);
            }
        }
    }

    /**
     * @return the ids of the patches there and of those recorded, sorted.
     */
    public Set<String> getPatchIds()
    {
        Set<String> ids = new TreeSet<String>(_recorded.stringPropertyNames());
        File[] dirs = _patchDir.listFiles();
        if (dirs != null)
        {
            for (File dir : dirs)
            {
                if (dir.isDirectory())
                {
                    ids.add(dir.getName());
                }
            }
        }
        return ids;
    }

    public File getPatchIdDir(String patchId)
    {
        return new File(_patchDir, patchId);
    }

    /**
     * @return true for a recorded patch whose directory is gone.
     */
    public boolean isPatchRemoved(String patchId)
    {
        return _recorded.containsKey(patchId) && !getPatchIdDir(patchId).isDirectory();
    }

    public Map<String, PatchStatus> getPatchStatuses()
    {
        Map<String, PatchStatus> statuses = new LinkedHashMap<String, PatchStatus>();
        for (String id : getPatchIds())
        {
            statuses.put(id, new PatchStatus(APPLIED.equals(_recorded.getProperty(id)), isPatchRemoved(id)));
        }
        return statuses;
    }

    /**
     * @return true when a patch was added or removed since the patches were last recorded.
     */
    public boolean statusChanged()
    {
        for (PatchStatus status : getPatchStatuses().values())
        {
            if (!status.isApplied())
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Records the patches that are there as applied (and forgets the removed ones).
     */
    public void patchesApplied()
    {
        _recorded.clear();
        for (String id : getPatchIds())
        {
            if (getPatchIdDir(id).isDirectory())
            {
                _recorded.setProperty(id, APPLIED);
            }
        }
        File file = new File(_patchDir, TRACKER_FILE);
        try (OutputStream os = new FileOutputStream(file))
        {
            _recorded.store(os, "patches merged into the meta-data of " + _patchDir.getName());
        }
        catch (IOException e)
        {
            throw new IllegalStateException("Unable to write " + file, e);
        }
    }
}
