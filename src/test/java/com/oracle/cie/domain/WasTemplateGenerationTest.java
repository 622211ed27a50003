package com.oracle.cie.domain;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.oracle.cie.was.wsadmin.WSAdminExtensionTest;

/**
 * A cell configuration generated from a template of the flavour: the template (template-info and
 * config-was/config.xml with an application targeted to a server and a library) is loaded into the
 * profile's template (WasTemplateBuilder, WasTemplate), and WasConfigGenerator's persist script
 * writes it to the cell in the admin shell, with the cell's init-info files.
 */
class WasTemplateGenerationTest {

    @TempDir
    Path dir;

    private String read(Path profile, String path) throws Exception {
        return new String(Files.readAllBytes(profile.resolve("config/cells/cellS/" + path)), StandardCharsets.UTF_8);
    }

    @Test
    void generatesTheCellFromATemplate() throws Exception {
        Path profile = dir.resolve("profile");
        WSAdminExtensionTest.copy(Paths.get("src/test/resources/was-gen/standalone"), profile);
        Path mw = Files.createDirectories(dir.resolve("mw"));
        File jar = dir.resolve("sample.jar").toFile();
        Path src = Paths.get("src/test/resources/was-gen/template");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
            for (String entry : List.of("template-info.xml", "config-was/config.xml")) {
                out.putNextEntry(new JarEntry(entry));
                out.write(Files.readAllBytes(src.resolve(entry)));
                out.closeEntry();
            }
        }

        String out = WSAdminExtensionTest.shell(profile, mw, "src/test/resources/was-gen/apply-template.py", jar.toString());

        String cell = read(profile, "resources.xml");
        assertTrue(cell.contains("name=\"sampleApp\"") && cell.contains("sourcePath=\"/apps/sample.ear\""), out + cell);
        assertTrue(cell.contains("<Target") && cell.contains("scope=\"server1(cells/cellS/nodes/node01/servers/server1"), cell);
        // the library is kept in the configuration history; it is deployed only through config groups
        assertFalse(cell.contains("sampleLib"), cell);
        assertTrue(read(profile, "oracle/init-info/template-config-history.xml").contains("/lib/sample.jar"));
        assertTrue(read(profile, "oracle/init-info/cell-info.xml").contains("name=\"Sample Services\""));
    }
}
