/*
 * Checks that two homes whose registries name each other as federated homes load without counting
 * a home as its own federation. home() writes a registry.xml under Home.INVENTORY_DIRECTORY that
 * lists the given folders. The test then loads one home and checks that it sees exactly the other
 * one, both directly and overall.
 */
package com.oracle.cie.gdr;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Federated homes read from the homes' registries. */
class HomeTest {

    @TempDir
    Path dir;

    /** Writes a home whose registry names the given homes as federated homes. */
    private File home(String name, File... federated) throws Exception {
        StringBuilder xml = new StringBuilder("<registry xmlns=\"http://xmlns.oracle.com/cie/gdr/rgy\"><federated-homes>");
        for (File f : federated) {
            xml.append("<home path=\"").append(f.getPath()).append("\"/>");
        }
        xml.append("</federated-homes></registry>");
        Path inventory = Files.createDirectories(dir.resolve(name).resolve(Home.INVENTORY_DIRECTORY));
        Files.write(inventory.resolve("registry.xml"), xml.toString().getBytes(StandardCharsets.UTF_8));
        return dir.resolve(name).toFile();
    }

    @Test
    void twoHomesNamingEachOtherAreLoaded() throws Exception {
        File a = dir.resolve("a").toFile();
        // Folder a does not exist yet when b's registry names it; the next line creates it.
        File b = home("b", a);
        home("a", b);
        // Clears Home's cache first, so homes loaded by other tests cannot decide what this one
        // sees.
        Home.clearCache();

        Home home = new Home(a);
        assertEquals(1, home.getAllFederatedHomes(false).size());
        assertEquals(b, home.getDirectDependencyFederatedHomes(false).iterator().next().getHome());
    }
}
