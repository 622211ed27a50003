/*
 * Collects paths from "delete=" arguments and, when executed, removes each one depth-first,
 * deleting a directory's children before the directory itself.
 */
package com.oracle.cie.common.cleanup.tasks;

import com.oracle.cie.common.cleanup.CleanupTask;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Deletes the files and directories (with their content) named by its "delete=" arguments.
 */
public class CleanupDeleteTask implements CleanupTask {

    private final List<File> _files = new ArrayList<File>();

    public void init(String args) {
        if (args == null) {
            return;
        }
        // Pieces without '=' or with another name are skipped; the path after '=' is taken exactly
        // as written.
        for (String arg : args.split(";")) {
            int eq = arg.indexOf('=');
            if (eq > 0 && "delete".equals(arg.substring(0, eq).trim())) {
                _files.add(new File(arg.substring(eq + 1)));
            }
        }
    }

    public void execute() throws IOException {
        for (File f : _files) {
            delete(f);
        }
    }

    private static void delete(File f) throws IOException {
        // A symbolic link to a directory is not descended into, so only the link itself is deleted
        // and not the files it points at.
        File[] children = f.isDirectory() && !Files.isSymbolicLink(f.toPath()) ? f.listFiles() : null;
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        // A path that is already gone is not an error; a failed delete throws, which ends execute
        // before the remaining paths are tried.
        if (f.exists() && !f.delete()) {
            throw new IOException("Unable to delete " + f);
        }
    }
}
