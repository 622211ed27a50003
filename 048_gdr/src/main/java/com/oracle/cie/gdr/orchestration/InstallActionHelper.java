package com.oracle.cie.gdr.orchestration;

import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.FileTarget;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dei.DeInstallInfo;
import com.oracle.cie.gdr.dao.dei.DeInstallRefCount;
import com.oracle.cie.gdr.helpers.DeInstallInfoHelper;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.logging.Logger;

/**
 * Helpers shared by the install actions and the deinstaller.
 */
public class InstallActionHelper
{
    private static final Logger _log = Logger.getLogger(InstallActionHelper.class.getName());

    /**
     * Removes the files of a component from the home: the destinations of its targets' file targets.
     * A file that the deinstall info counts as shared by several components (ref count above 1)
     * stays, and its count goes down by one.
     *
     * @param component the component, with its component targets
     * @param deInstallInfo the deinstall info of the home, null to take no shared files into account
     * @param homePath the home
     * @param removeEmptyDirectories whether the directories that the removal leaves empty go too
     */
    public static void deInstallComponent(Component component, DeInstallInfo deInstallInfo, Path homePath,
                                          boolean removeEmptyDirectories) throws IOException
    {
        // Deepest paths first, so that a directory comes after the files it holds.
        TreeSet<Path> directories = new TreeSet<Path>(Collections.reverseOrder());
        Collection<ComponentTarget> targets = component.getComponentTargets();
        if (targets == null)
        {
            return;
        }
        for (ComponentTarget target : targets)
        {
            List<FileTarget> fileTargets = target.getFileTargets();
            if (fileTargets == null)
            {
                continue;
            }
            for (FileTarget fileTarget : fileTargets)
            {
                Path path = homePath.resolve(fileTarget.getDest()).normalize();
                if (fileTarget.isDirectory())
                {
                    directories.add(path);
                    continue;
                }
                if (isShared(deInstallInfo, fileTarget.getDest()))
                {
                    DeInstallInfoHelper.getInstance().updateDeInstallRefCounts(deInstallInfo,
                        Collections.singletonMap(fileTarget.getDest(), -1), false);
                    continue;
                }
                _log.finest("Removing " + path);
                Files.deleteIfExists(path);
                for (Path parent = path.getParent(); parent != null && parent.startsWith(homePath) &&
                     !parent.equals(homePath); parent = parent.getParent())
                {
                    directories.add(parent);
                }
            }
        }
        if (removeEmptyDirectories)
        {
            for (Path directory : directories)
            {
                if (Files.isDirectory(directory) && isEmpty(directory))
                {
                    Files.delete(directory);
                }
            }
        }
    }

    private static boolean isShared(DeInstallInfo deInstallInfo, String dest)
    {
        if (deInstallInfo == null || deInstallInfo.getRefCounts() == null)
        {
            return false;
        }
        int index = deInstallInfo.getRefCounts().indexOf(new DeInstallRefCount(dest));
        return index > -1 && deInstallInfo.getRefCounts().get(index).getCount() > 1;
    }

    private static boolean isEmpty(Path directory) throws IOException
    {
        try (DirectoryStream<Path> entries = Files.newDirectoryStream(directory))
        {
            return !entries.iterator().hasNext();
        }
    }
}
