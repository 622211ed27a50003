/*
 * Builds a one-entry ZIP archive in a JUnit temporary folder and reads it back through URLs of the
 * form "zip:<absolute path>!/<entry>". The first test installs the handler globally through
 * ZipFactory.init() and checks the entry's bytes, a positive last-modified time and the
 * FileNotFoundException for an absent entry. The second passes a Handler to the URL constructor
 * directly and uses plus signs in both the archive and entry names.
 */
package weblogic.utils.zip;

import static org.junit.jupiter.api.Assertions.*;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** ZIP-URL: the zip: URL handler that ZipFactory installs reads one entry of an archive. */
public class ZipUrlTest
{
    /**
     * JUnit creates a fresh directory for each test and deletes it afterwards, so the two archives
     * never meet.
     */
    @TempDir
    Path dir;

    @Test
    void readsAnEntryAndRefusesAMissingOne() throws Exception
    {
        Path zip = dir.resolve("app.zip");
        // The try block closes both streams before the archive is read, so the ZIP central
        // directory has been written by the time a URL opens the file.
        try (OutputStream os = Files.newOutputStream(zip); ZipOutputStream zos = new ZipOutputStream(os)) {
            zos.putNextEntry(new ZipEntry("conf/app.properties"));
            zos.write("name=demo\n".getBytes(StandardCharsets.UTF_8));
            zos.closeEntry();
        }
        // The URL constructor looks up a handler for the "zip" scheme as soon as the URL is built,
        // so the factory has to be installed before the next line runs.
        ZipFactory.init();

        URL url = new URL("zip:" + zip.toAbsolutePath() + "!/conf/app.properties");
        try (InputStream in = url.openStream()) {
            assertEquals("name=demo\n", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        assertTrue(url.openConnection().getLastModified() > 0);

        URL missing = new URL("zip:" + zip.toAbsolutePath() + "!/conf/none.properties");
        FileNotFoundException e = assertThrows(FileNotFoundException.class, missing::openStream);
        // The exception message is expected to be the whole URL text, not just the missing entry
        // name.
        assertEquals(missing.toString(), e.getMessage());
    }

    @Test
    void readsAnArchiveAndEntryWithAPlusInTheirNames() throws Exception
    {
        Path zip = dir.resolve("a+b.zip");
        try (OutputStream os = Files.newOutputStream(zip); ZipOutputStream zos = new ZipOutputStream(os)) {
            zos.putNextEntry(new ZipEntry("c++.txt"));
            zos.write("plus\n".getBytes(StandardCharsets.UTF_8));
            zos.closeEntry();
        }

        // With the handler given here, this test does not depend on the global factory; "+" must
        // be kept as a literal character, so a+b.zip and c++.txt are both found.
        URL url = new URL(null, "zip:" + zip.toAbsolutePath() + "!/c++.txt", new Handler());
        try (InputStream in = url.openStream()) {
            assertEquals("plus\n", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
