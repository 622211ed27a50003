package com.oracle.cie.gdr.utils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermission;
import java.util.EnumSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Sets the POSIX permissions of an installed file from its octal mode (e.g. "750").
 */
public class POSIXPermissionUtil
{
    private static final Logger _log = Logger.getLogger(POSIXPermissionUtil.class.getName());

    private static final PosixFilePermission[] BITS = {
        PosixFilePermission.OWNER_READ, PosixFilePermission.OWNER_WRITE, PosixFilePermission.OWNER_EXECUTE,
        PosixFilePermission.GROUP_READ, PosixFilePermission.GROUP_WRITE, PosixFilePermission.GROUP_EXECUTE,
        PosixFilePermission.OTHERS_READ, PosixFilePermission.OTHERS_WRITE, PosixFilePermission.OTHERS_EXECUTE };

    /**
     * @return whether the permissions were set (false for a mode that is not octal or a file system
     * without POSIX permissions).
     */
    public static boolean setPermissions(Path path, String mode)
    {
        try
        {
            int bits = Integer.parseInt(mode, 8);
            Set<PosixFilePermission> permissions = EnumSet.noneOf(PosixFilePermission.class);
            for (int i = 0; i < BITS.length; i++)
            {
                if ((bits & (1 << (BITS.length - 1 - i))) != 0)
                {
                    permissions.add(BITS[i]);
                }
            }
            Files.setPosixFilePermissions(path, permissions);
            return true;
        }
        catch (NumberFormatException | IOException | UnsupportedOperationException e)
        {
            _log.log(Level.FINEST, "Unable to set mode " + mode + " on " + path, e);
            return false;
        }
    }
}
