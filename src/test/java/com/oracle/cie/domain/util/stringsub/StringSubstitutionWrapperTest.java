/*
 * Reads legacy-stringsubs.xml from this test's package through StringSubstitutionHelper.read,
 * checks the definition the wrapper converted it into, and runs the wrapper's engine over two
 * scripts in a temp domain. The engine gets its values from an object store holding
 * DOMAIN_DIRECTORY and WL_HOME. Two further tests read the same resource through a gzip stream,
 * and refuse a document whose root belongs to neither schema.
 */
package com.oracle.cie.domain.util.stringsub;

import static org.junit.jupiter.api.Assertions.*;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.StringsubsEngine;
import com.oracle.cie.common.xml.stringsubs.Group;
import com.oracle.cie.domain.StringSubsException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * SVC-STRINGSUBS: a template's stringsubs.xml read by StringSubstitutionHelper (as the template
 * loader does) and run over a domain's files by the wrapper's engine (as the substitution driver
 * does); the legacy schema is converted on reading.
 */
public class StringSubstitutionWrapperTest
{
    /**
     * A fresh directory for each test that stands in the domain directory the file entries point
     * into.
     */
    @TempDir
    Path domain;

    @Test
    public void legacyDefinitionRunsOverDomainRelativeFiles() throws Exception
    {
        Files.createDirectories(domain.resolve("bin"));
        // The .sh file ends its line with LF and the .cmd file with CRLF, and both endings must
        // survive the substitution.
        Files.write(domain.resolve("bin/setDomainEnv.sh"), "WL_HOME=/old/wlserver\n".getBytes());
        Files.write(domain.resolve("bin/setDomainEnv.cmd"), "set WL_HOME=/old/wlserver\r\n".getBytes());

        StringSubstitutionWrapper wrapper;
        // The resource is resolved relative to this class's package.
        try (InputStream is = getClass().getResourceAsStream("legacy-stringsubs.xml")) {
            wrapper = StringSubstitutionHelper.read(is);
        }
        StringsubsEngine engine = wrapper.getEngine();
        assertNotNull(engine, "the legacy schema is converted");
        // a group per mode: the Windows entry goes to the group without a mode
        assertEquals(2, engine.getStringsubsDefinition().getGroup().size());
        // The first group is the forward one, and its file entry keeps the $DOMAIN_DIRECTORY$
        // token rather than a resolved path.
        Group forward = engine.getStringsubsDefinition().getGroup().get(0);
        assertEquals("$DOMAIN_DIRECTORY$/bin/setDomainEnv.sh", forward.getFileEntry().get(0).getName());
        assertTrue(wrapper.changePairExists("/old/wlserver"));

        // DOMAIN_DIRECTORY lets the engine find the two files and WL_HOME supplies the replacement
        // value, /old/wlserver becoming /opt/mw/wlserver as the assertions below show.
        IObjectStore store = ObjectStoreManager.getObjectStore("stringsub-wrapper-test");
        store.storeObject("DOMAIN_DIRECTORY", domain.toString());
        store.storeObject("WL_HOME", "/opt/mw/wlserver");
        // execute returns true when the run succeeds.
        assertTrue(engine.execute(store));

        assertEquals("WL_HOME=/opt/mw/wlserver\n", new String(Files.readAllBytes(domain.resolve("bin/setDomainEnv.sh"))));
        assertEquals("set WL_HOME=/opt/mw/wlserver\r\n", new String(Files.readAllBytes(domain.resolve("bin/setDomainEnv.cmd"))));
    }

    @Test
    public void aStreamThatReportsOneByteAvailableIsReadToItsEnd() throws Exception
    {
        // The resource is compressed into memory so it can be read back through GZIPInputStream.
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (InputStream is = getClass().getResourceAsStream("legacy-stringsubs.xml");
             GZIPOutputStream gz = new GZIPOutputStream(zipped)) {
            is.transferTo(gz);
        }
        // an inflating stream reports 1 byte available until its end
        StringSubstitutionWrapper wrapper = StringSubstitutionHelper.read(
            new GZIPInputStream(new ByteArrayInputStream(zipped.toByteArray())));
        // Finding the change pair proves the whole document was read, not just the first byte.
        assertTrue(wrapper.changePairExists("/old/wlserver"));
    }

    @Test
    public void documentsOfNeitherSchemaAreRefused()
    {
        // Any root element outside both the current and the legacy schema ends in
        // StringSubsException.
        assertThrows(StringSubsException.class, () -> StringSubstitutionHelper.read(
            new ByteArrayInputStream("<not-stringsubs/>".getBytes())));
    }
}
