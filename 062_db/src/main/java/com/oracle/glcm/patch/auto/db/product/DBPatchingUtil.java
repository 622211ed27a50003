/*
 * Creates folders and files, copies files or folder trees and unpacks zip archives, reporting the
 * outcome as a boolean with IOException turned into false. Each of these methods first asks
 * asOther. When the owner is named and differs from the JVM's user.name, the work becomes one bash
 * command line with every path passed through quote, run by GISystemCall.process as that owner and
 * judged by isOK; otherwise java.io and java.nio do it directly. getPatchStorageDirectoryPath and
 * isDBVersionTweleve are plain string helpers.
 */
package com.oracle.glcm.patch.auto.db.product;

import com.oracle.glcm.patch.auto.db.product.executor.GISystemCall;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * File operations in the homes of this host, as the owner of the home: directly when that is the
 * current user (or no owner is named), else through sudo with the given password.
 */
public final class DBPatchingUtil {

    private DBPatchingUtil() {
    }

    private static boolean asOther(String owner) {
        // A null owner counts as the current user, so the work is done directly; owner "grid"
        // while user.name is "oracle" takes the sudo path.
        return owner != null && !owner.equals(System.getProperty("user.name"));
    }

    private static String quote(String value) {
        // Turns each embedded quote into '\'' (close, escaped quote, reopen), so it's becomes
        // 'it'\''s' and reaches bash as one word with no expansion.
        return "'" + value.replace("'", "'\\''") + "'";
    }

    public static boolean mkdirs(String path, String owner, byte[] password) {
        if (asOther(owner)) {
            return GISystemCall.process("mkdir -p " + quote(path), owner, password).isOK();
        }
        File dir = new File(path);
        // mkdirs returns false for a folder that already exists, so isDirectory is checked first
        // to count that case as success.
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean createNewFile(String path, String owner, byte[] password) {
        if (asOther(owner)) {
            return GISystemCall.process("mkdir -p " + quote(new File(path).getParent()) + " && touch " + quote(path), owner, password).isOK();
        }
        try {
            new File(path).getParentFile().mkdirs();
            // createNewFile returns false when the file exists; the isFile check makes that a
            // success, while a folder at the path still yields false.
            return new File(path).createNewFile() || new File(path).isFile();
        } catch (IOException e) {
            return false;
        }
    }

    /** The copy command for the file: "cp -r " for a folder, "cp " for a file. */
    public static String getCopyCmd(File file) {
        return file.isDirectory() ? "cp -r " : "cp ";
    }

    /**
     * Copies a file to the destination (a folder, when it ends with a separator or is one).
     *
     * @param overwrite whether an existing file is replaced
     */
    public static boolean copyFileToDestLoc(File file, String destination, String owner, byte[] password, boolean overwrite) {
        File dest = new File(destination);
        // A trailing separator marks a folder even before it exists: file /a/b.txt with
        // destination /x/ targets /x/b.txt, while /x/c.txt, being no folder, is the target name
        // itself.
        if (destination.endsWith(File.separator) || dest.isDirectory()) {
            dest = new File(dest, file.getName());
        }
        // Checked on the resolved target, so with overwrite false an existing /x/b.txt returns
        // false and nothing is copied.
        if (dest.exists() && !overwrite) {
            return false;
        }
        if (asOther(owner)) {
            return GISystemCall.process("mkdir -p " + quote(dest.getAbsoluteFile().getParent()) + " && "
                                        + getCopyCmd(file) + quote(file.getPath()) + " " + quote(dest.getPath()), owner, password).isOK();
        }
        try {
            dest.getParentFile().mkdirs();
            if (file.isDirectory()) {
                copyTree(file.toPath(), dest.toPath());
            } else {
                Files.copy(file.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void copyTree(Path source, Path target) throws IOException {
        // Files.walk yields the source first and each folder before its contents, so every target
        // folder exists before files land in it.
        try (Stream<Path> paths = Files.walk(source)) {
            for (Path p : (Iterable<Path>) paths::iterator) {
                Path t = target.resolve(source.relativize(p).toString());
                // NOFOLLOW_LINKS keeps a link to a folder out of this branch; the copy branch then
                // copies the link itself.
                if (Files.isDirectory(p, LinkOption.NOFOLLOW_LINKS)) {
                    Files.createDirectories(t);
                } else {
                    Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING, LinkOption.NOFOLLOW_LINKS);
                }
            }
        }
    }

    public static String getPatchStorageDirectoryPath(String oracleHome) {
        return oracleHome + File.separator + ".patch_storage";
    }

    /** Whether a database version is of release 12. */
    public static boolean isDBVersionTweleve(String version) {
        return version != null && version.startsWith("12.");
    }

    /** Unpacks a patch archive into the destination folder of the home. */
    public static boolean unzip(String oracleHome, String zip, String destination, String owner, byte[] password) {
        if (asOther(owner)) {
            return GISystemCall.process("mkdir -p " + quote(destination) + " && unzip -o -q " + quote(zip) + " -d " + quote(destination),
                                        owner, password).isOK();
        }
        Path dest = new File(destination).toPath().toAbsolutePath().normalize();
        try (ZipFile archive = new ZipFile(zip)) {
            for (ZipEntry entry : java.util.Collections.list(archive.entries())) {
                Path target = dest.resolve(entry.getName()).normalize();
                // An entry whose normalized path leaves the destination, such as ../x under /tmp/p
                // giving /tmp/x, throws and the call returns false; entries already written stay.
                if (!target.startsWith(dest)) {
                    throw new IOException("The archive entry " + entry.getName() + " leaves " + dest);
                }
                if (entry.isDirectory()) {
                    Files.createDirectories(target);
                } else {
                    // Parents are created for each file because an archive need not list its
                    // folders, or list them first.
                    Files.createDirectories(target.getParent());
                    try (InputStream in = archive.getInputStream(entry)) {
                        Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
