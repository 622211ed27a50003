/*
 * Builds a one-entry zip in memory and points DeployerBean at a temporary apps folder through its
 * directory system property. It then deploys the zip through the client from DeployerClient.create
 * and checks that the returned path holds the same bytes at apps/hello.war. Bytes that are not an
 * archive, and a name that leads out of the folder, are both refused with IOException, and the
 * refused file is not written. The property is cleared in finally so later tests do not inherit
 * the folder.
 */
package weblogic.deploy.api.tools.deployer.remote;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** REMOTE-DEPLOYER: a small application deployed through the generated deployer bean. */
public class DeployerBeanTest
{
    @TempDir
    Path dir;

    @Test
    void deploysAnArchiveAndRefusesOtherBytes() throws Exception
    {
        ByteArrayOutputStream war = new ByteArrayOutputStream();
        // Closing the zip stream writes the archive's closing records. Only after this block does
        // war hold a complete archive.
        try (ZipOutputStream zip = new ZipOutputStream(war)) {
            zip.putNextEntry(new ZipEntry("index.html"));
            zip.write("<p>hello</p>".getBytes());
        }
        System.setProperty(DeployerBean.DIRECTORY_PROPERTY, dir.resolve("apps").toString());
        try {
            DeployerBean_8w52tk_Intf deployer = DeployerClient.create();
            // deploy returns the path of the written file, which is then compared byte for byte
            // with the input.
            String path = deployer.deploy("hello.war", war.toByteArray());
            assertArrayEquals(war.toByteArray(), Files.readAllBytes(Path.of(path)));
            assertEquals(dir.resolve("apps/hello.war"), Path.of(path));

            // Plain text is not a zip archive, so deploy throws and no notes.war is left behind.
            assertThrows(IOException.class, () -> deployer.deploy("notes.war", "plain text".getBytes()));
            // The name ../hello.war would resolve outside the apps folder, so it is refused.
            assertThrows(IOException.class, () -> deployer.deploy("../hello.war", war.toByteArray()));
            assertFalse(Files.exists(dir.resolve("apps/notes.war")));
        } finally {
            System.clearProperty(DeployerBean.DIRECTORY_PROPERTY);
        }
    }
}
