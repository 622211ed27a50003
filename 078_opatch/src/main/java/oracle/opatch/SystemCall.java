package oracle.opatch;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;

/** File operations of the patching tool. */
public final class SystemCall {

    private SystemCall() {
    }

    /** Copies a file, creating the folders of the target, keeping its time stamp. */
    public static void copyFile(File from, File to) {
        try {
            if (to.getParentFile() != null) {
                to.getParentFile().mkdirs();
            }
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
        } catch (IOException e) {
            throw new RuntimeException("Unable to copy " + from + " to " + to + ": " + e.getMessage(), e);
        }
    }

    /** Copies a folder with all it holds into another (merged with what that holds). */
    public static void copyRecurse(final File from, final File to, final boolean preserveTimeStamp) {
        try {
            final Path src = from.toPath();
            Files.walkFileTree(src, new SimpleFileVisitor<Path>() {
                public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) throws IOException {
                    Files.createDirectories(to.toPath().resolve(src.relativize(dir).toString()));
                    return FileVisitResult.CONTINUE;
                }

                public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
                    Path target = to.toPath().resolve(src.relativize(file).toString());
                    if (preserveTimeStamp) {
                        Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                    } else {
                        Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
                    }
                    return FileVisitResult.CONTINUE;
                }
            });
        } catch (IOException e) {
            throw new RuntimeException("Unable to copy " + from + " to " + to + ": " + e.getMessage(), e);
        }
    }

    /**
     * Deletes a file or a folder with all it holds.
     *
     * @param failOnError whether a file that cannot be deleted fails the call (else it is left)
     */
    public static void deleteRecurse(File file, boolean failOnError) {
        File[] children = file.isDirectory() && !Files.isSymbolicLink(file.toPath()) ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteRecurse(child, failOnError);
            }
        }
        if (!file.delete() && file.exists() && failOnError) {
            throw new RuntimeException("Unable to delete " + file);
        }
    }
}
