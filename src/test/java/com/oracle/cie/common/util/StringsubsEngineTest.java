/*
 * Runs the string-substitution engine over a domain directory built by the test, with a definition
 * read from the test classpath and values supplied through a named object store. The first test
 * checks that the token/value pairs rewrite plain files and the listed members of nested archives,
 * leave unlisted files and members alone, and record each replacement in the output properties.
 * The second test checks that a document with a different root element is refused and that a pair
 * with no value is left out.
 */
package com.oracle.cie.common.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The string-substitution engine run over a domain's files and archives (definitions of the STRSUBS model). */
public class StringsubsEngineTest
{
    @TempDir
    Path dir;

    /**
     * Entries are name/content pairs encoded one byte per char (ISO-8859-1), so an archive turned
     * into a String the same way is written back byte for byte.
     */
    private static byte[] zip(String... entries) throws Exception
    {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (ZipOutputStream zos = new ZipOutputStream(bos)) {
            for (int i = 0; i < entries.length; i += 2) {
                zos.putNextEntry(new ZipEntry(entries[i]));
                zos.write(entries[i + 1].getBytes(StandardCharsets.ISO_8859_1));
                zos.closeEntry();
            }
        }
        return bos.toByteArray();
    }

    /**
     * Scans the archive for the named member and returns its content one char per byte, or null
     * when no member has that name.
     */
    private static String member(byte[] zip, String name) throws Exception
    {
        try (ZipInputStream zis = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry e; (e = zis.getNextEntry()) != null;) {
                if (e.getName().equals(name)) {
                    return new String(zis.readAllBytes(), StandardCharsets.ISO_8859_1);
                }
            }
        }
        return null;
    }

    @Test
    public void pairsReplaceTheirTextInFilesPatternsAndArchiveMembers() throws Exception
    {
        File domain = dir.toFile();
        new File(domain, "bin").mkdirs();
        new File(domain, "lib").mkdirs();
        // Two scripts with different line endings are expected to change, while other.txt is not
        // named by the definition.
        Files.write(dir.resolve("bin/setDomainEnv.sh"), "HOME=@HOME\n".getBytes());
        Files.write(dir.resolve("bin/start.cmd"), "set HOME=@HOME\r\n".getBytes());
        Files.write(dir.resolve("bin/other.txt"), "@HOME".getBytes());
        // A war nested inside an ear: web.xml is expected to change and index.html to stay as it
        // is.
        byte[] war = zip("WEB-INF/web.xml", "<home>@HOME</home>", "index.html", "@HOME");
        try (FileOutputStream out = new FileOutputStream(new File(domain, "lib/app.ear"))) {
            out.write(zip("META-INF/application.xml", "<a>@HOME</a>",
                          "web.war", new String(war, StandardCharsets.ISO_8859_1)));
        }

        // The engine reads values from this store by key; HOME holds a non-ASCII char so the test
        // can check how the value is encoded.
        IObjectStore store = ObjectStoreManager.getObjectStore("stringsubs-test");
        store.storeObject("DOMAIN_DIRECTORY", domain.getPath());
        store.storeObject("HOME", "/opt/mw é");

        StringsubsEngine engine;
        try (InputStream is = getClass().getResourceAsStream("/stringsubs-engine/definition.xml")) {
            engine = new StringsubsEngine(is, "definition.xml");
        }
        assertTrue(engine.execute(store));

        // Plain files receive the value as UTF-8, and the surrounding text and line endings are
        // kept.
        assertEquals("HOME=/opt/mw é\n", new String(Files.readAllBytes(dir.resolve("bin/setDomainEnv.sh")), StandardCharsets.UTF_8));
        assertEquals("set HOME=/opt/mw é\r\n", new String(Files.readAllBytes(dir.resolve("bin/start.cmd")), StandardCharsets.UTF_8));
        assertEquals("@HOME", new String(Files.readAllBytes(dir.resolve("bin/other.txt"))), "not named by the definition");
        try (ZipFile ear = new ZipFile(new File(domain, "lib/app.ear"))) {
            // Archive members also receive the value's UTF-8 bytes, so reading them back one char
            // per byte shows é as two chars.
            assertEquals("<a>/opt/mw \u00c3\u00a9</a>",
                         new String(ear.getInputStream(ear.getEntry("META-INF/application.xml")).readAllBytes(), StandardCharsets.ISO_8859_1));
            byte[] newWar = ear.getInputStream(ear.getEntry("web.war")).readAllBytes();
            assertEquals("<home>/opt/mw \u00c3\u00a9</home>", member(newWar, "WEB-INF/web.xml"));
            assertEquals("@HOME", member(newWar, "index.html"), "only listed members change");
        }
        // The output properties map each applied token to the value written.
        assertEquals("/opt/mw é", engine.getOutputProps().getProperty("@HOME"));
    }

    @Test
    public void otherDocumentsAndUnresolvedPairsAreRefusedOrLeftOut() throws Exception
    {
        // A document whose root is stringsubs-info is refused when the engine is constructed.
        assertThrows(StringsubsEngine.StringsubsEngineException.class, () -> new StringsubsEngine(
            new ByteArrayInputStream("<stringsubs-info><subs-group name='x'/></stringsubs-info>".getBytes()), "legacy"));

        Files.write(dir.resolve("a.sh"), "@HOME".getBytes());
        StringsubsEngine engine;
        try (InputStream is = getClass().getResourceAsStream("/stringsubs-engine/definition.xml")) {
            engine = new StringsubsEngine(is, "definition.xml");
        }
        // Points the first file entry of the first group at a.sh, so that file becomes the target
        // of the run.
        engine.getStringsubsDefinition().getGroup().get(0).getFileEntry().get(0).setName(dir.resolve("a.sh").toString());
        // no HOME in this store: the pair would write its token, so it is left out
        assertTrue(engine.execute(ObjectStoreManager.getObjectStore("stringsubs-empty")));
        // With no HOME value, execute still returns true, a.sh is left untouched and no output
        // properties are recorded.
        assertEquals("@HOME", new String(Files.readAllBytes(dir.resolve("a.sh"))));
        assertTrue(engine.getOutputProps().isEmpty());
    }
}
