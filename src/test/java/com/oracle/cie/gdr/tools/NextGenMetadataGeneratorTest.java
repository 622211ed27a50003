/*
 * Feeds NextGenMetadataGenerator a one-file payload, as a directory or as a zip, and reads back
 * the distribution, distribution info, feature set, dependency and component files it writes under
 * the gdr output directory. Settings come from a properties file whose keys are Kind.Property or
 * Kind.id.Property, here with the id defaultName. An undeclared id, or a property the kind lacks,
 * makes generation fail with BuilderException. The payload's base name, payload, names every
 * generated file at version 1.0.0.
 */
package com.oracle.cie.gdr.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.external.builder.BuilderException;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * GDR-GEN: distribution, distribution info, feature set and component definitions generated for a payload.
 */
public class NextGenMetadataGeneratorTest {

    @TempDir
    Path tmp;

    /**
     * Creates tmp/payload holding lib/a.txt; createDirectories and write both succeed on a second
     * call, so the test can call it again just for the path.
     */
    private File payload() throws Exception {
        File payload = tmp.resolve("payload").toFile();
        Files.createDirectories(payload.toPath().resolve("lib"));
        Files.write(payload.toPath().resolve("lib/a.txt"), "a".getBytes(StandardCharsets.UTF_8));
        return payload;
    }

    @Test
    void definitionsOfAPayload() throws Exception {
        File gdr = tmp.resolve("gdr").toFile();
        File props = tmp.resolve("gen.properties").toFile();
        // One setting per line: the distribution's external name, a dependency of the feature set
        // on fs_core with a version range, and the component's platforms.
        Files.write(props.toPath(), String.join("\n",
            "Distribution.External-Name=Payload Distribution",
            "FeatureSet.defaultName.Dependencies=fs_core:1.0.0:1.0.0+-2.0.0",
            "Component.defaultName.Platforms=Linux x86-64").getBytes(StandardCharsets.UTF_8));
        // The three-argument form takes a payload directory and needs no unzip target.
        new NextGenMetadataGenerator(payload(), gdr, props).generateMetadata();

        String distribution = new String(Files.readAllBytes(gdr.toPath().resolve("distributions/payload_1.0.0.xml")), StandardCharsets.UTF_8);
        assertTrue(distribution.contains("external-name=\"Payload Distribution\""), distribution);
        // Both substrings may appear anywhere in the file; only their presence is checked.
        assertTrue(distribution.contains("feature-set-ref") && distribution.contains("required=\"true\""), distribution);
        assertTrue(gdr.toPath().resolve("distributions/info/payload_1.0.0.xml").toFile().isFile());

        FeatureSet featureSet = FeatureSetHelper.getInstance().getRootWrapper(gdr.toPath().resolve("featuresets/payload_1.0.0.xml").toFile());
        assertEquals("payload", featureSet.getComponentReferences().get(0).getName());
        String dependency = new String(Files.readAllBytes(gdr.toPath().resolve("featuresets/dependencies/payload_1.0.0.xml")), StandardCharsets.UTF_8);
        // The range given in the dependency setting must come out with min-inclusive="true" in the
        // written file.
        assertTrue(dependency.contains("requires") && dependency.contains("fs_core") && dependency.contains("min-inclusive=\"true\""), dependency);

        // getComponentArchiveDir finds the component directory by name and version under the gdr
        // output tree.
        File compDef = new File(ComponentHelper.getInstance().getComponentArchiveDir(gdr, "payload", "1.0.0"), "compDef.xml");
        Component component = ComponentHelper.getInstance().getRootWrapper(compDef);
        assertEquals("ORACLE_HOME", component.getFileMaps().get(0).getSymbol());
        // The directory source is the absolute payload path, which payload() returns again without
        // changing the tree.
        assertEquals(payload().getAbsolutePath(), component.getFileMaps().get(0).getDirectories().get(0).getSource());
        assertTrue(component.getFileMaps().get(0).getPlatforms().contains("Linux x86-64"));
    }

    @Test
    void aZipPayloadMapsItsUnzippedFolder() throws Exception {
        File zip = tmp.resolve("payload.zip").toFile();
        // A one-entry zip built by hand; close finishes the archive before the generator reads it.
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
        out.putNextEntry(new ZipEntry("lib/a.txt"));
        out.write("a".getBytes(StandardCharsets.UTF_8));
        out.closeEntry();
        out.close();
        File gdr = tmp.resolve("gdr").toFile();
        File unzipped = tmp.resolve("unzipped").toFile();
        // The fourth argument is where the zip is unpacked, and the file map points at that folder
        // instead of the zip.
        new NextGenMetadataGenerator(zip, gdr, null, unzipped).generateMetadata();

        File compDef = new File(ComponentHelper.getInstance().getComponentArchiveDir(gdr, "payload", "1.0.0"), "compDef.xml");
        Component component = ComponentHelper.getInstance().getRootWrapper(compDef);
        // Exactly one directory entry, so the zip itself is not mapped beside the unzipped folder.
        assertEquals(1, component.getFileMaps().get(0).getDirectories().size());
        assertEquals(unzipped.getAbsolutePath(), component.getFileMaps().get(0).getDirectories().get(0).getSource());
    }

    @Test
    void badSettingsAreRefused() throws Exception {
        File props = tmp.resolve("gen.properties").toFile();
        // a component property of an id that is not declared
        Files.write(props.toPath(), "Component.other.Name=x\n".getBytes(StandardCharsets.UTF_8));
        // The same properties file is rewritten between the two cases, so each run sees a single
        // bad key.
        assertThrows(BuilderException.class,
                     () -> new NextGenMetadataGenerator(payload(), tmp.resolve("gdr").toFile(), props).generateMetadata());
        // a property the kind does not have
        Files.write(props.toPath(), "Distribution.Colour=red\n".getBytes(StandardCharsets.UTF_8));
        assertThrows(BuilderException.class,
                     () -> new NextGenMetadataGenerator(payload(), tmp.resolve("gdr").toFile(), props).generateMetadata());
    }
}
