/*
 * Adds, for each named user, an allow entry to the path's access control list, then writes the
 * list back in one step. It returns false without changing anything when the file system offers no
 * ACL view. It also returns false, logging only at FINEST, when reading, user lookup or writing
 * fails.
 */
package com.oracle.cie.gdr.utils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.AclEntry;
import java.nio.file.attribute.AclEntryPermission;
import java.nio.file.attribute.AclEntryType;
import java.nio.file.attribute.AclFileAttributeView;
import java.nio.file.attribute.UserPrincipal;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Grants the given users read, write and execute access to an installed file on file systems with
 * access control lists (Windows).
 */
public class ACLPermissionUtil
{
    private static final Logger _log = Logger.getLogger(ACLPermissionUtil.class.getName());

    /**
     * @return whether the access was granted (false on a file system without access control lists).
     */
    public static boolean setPermissions(Path path, List<String> principals)
    {
        // A null view means the file system has no ACL support, such as a POSIX-only one.
        AclFileAttributeView view = Files.getFileAttributeView(path, AclFileAttributeView.class);
        if (view == null)
        {
            return false;
        }
        try
        {
            // The current entries are copied so new ones can be inserted before the single setAcl
            // write.
            List<AclEntry> acl = new ArrayList<AclEntry>(view.getAcl());
            for (String name : principals)
            {
                // An unknown name throws UserPrincipalNotFoundException, an IOException, before
                // setAcl runs, so the list stays untouched.
                UserPrincipal principal = path.getFileSystem().getUserPrincipalLookupService().lookupPrincipalByName(name);
                // Each entry goes to index 0, ahead of any earlier deny entry; with several names,
                // the last one ends up first.
                acl.add(0, AclEntry.newBuilder().setType(AclEntryType.ALLOW).setPrincipal(principal)
                        .setPermissions(EnumSet.of(AclEntryPermission.READ_DATA, AclEntryPermission.WRITE_DATA,
                                                   AclEntryPermission.APPEND_DATA, AclEntryPermission.EXECUTE,
                                                   AclEntryPermission.READ_ATTRIBUTES, AclEntryPermission.WRITE_ATTRIBUTES,
                                                   AclEntryPermission.READ_ACL, AclEntryPermission.SYNCHRONIZE))
                        .build());
            }
            view.setAcl(acl);
            return true;
        }
        catch (IOException e)
        {
            _log.log(Level.FINEST, "Unable to grant access to " + path, e);
            return false;
        }
    }
}
