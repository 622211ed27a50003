/*
 * Reads the archive with ZipFile and copies each entry whose name starts with the prefix to the
 * same relative path under the destination folder, creating folders as needed and replacing
 * existing files. Any IOException, including one for an entry that would land outside the folder,
 * stops the loop, is logged and yields false; files written before it stay on disk.
 */
package com.oracle.cie.nextgen.launcher;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Extracts the entries of a self-extracting installer archive (a jar or zip) that lie under a
 * folder of it, e.g. Disk1/, keeping their paths.
 */
public final class SelfExtract {

    private static final Logger _logger = Logger.getLogger(SelfExtract.class.getName());

    private SelfExtract() {
    }

    /** @return whether every entry under the prefix was extracted into the folder */
    public static boolean extract(String archive, String destDir, String entryPrefix) {
        File dest = new File(destDir);
        try (ZipFile zip = new ZipFile(archive)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry e = entries.nextElement();
                if (!e.getName().startsWith(entryPrefix)) {
                    continue;
                }
                File target = new File(dest, e.getName());
                // Canonical paths turn an entry such as "Disk1/../../x" into its real target;
                // Path.startsWith compares whole names, so /dest2 does not count as lying under
                // /dest.
                if (!target.getCanonicalFile().toPath().startsWith(dest.getCanonicalFile().toPath())) {
                    throw new IOException("Entry lies outside the destination folder: " + e.getName());
                }
                if (e.isDirectory()) {
                    target.mkdirs();
                } else {
                    // An archive need not hold a separate entry for each folder, so the file's
                    // parent folders are made here.
                    target.getParentFile().mkdirs();
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            _logger.severe("Cannot extract " + entryPrefix + " of " + archive + ": " + e.getMessage());
            return false;
        }
    }
}
