/*
 * Checks the processor that turns the patch artifact definitions of staged components into a
 * partial definition file and then into a final one. The components are parsed from the test
 * stage's compDef files and fed to processPatchArtifactDefinitions, which writes
 * patch-artifact-def.xml into a temporary stage. That file is read back and its carb entries
 * compared. generateFinalPatchArtifactDefinition then works on the same directory, so it must run
 * after the partial file exists. A second test checks that a plain file is refused as the stage.
 */
package com.oracle.cie.gdr.carbdiff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.pad.ArtifactInfoOverride;
import com.oracle.cie.gdr.dao.pad.PatchArtifactDefinition;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.PatchArtifactDefinitionHelper;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * GDR-DIFF inputs: the patch artifact definitions of a stage's components merged into a partial one, and
 * the final one made of it for a patch.
 */
public class PatchArtifactDefinitionProcessorTest {

    /**
     * Relative to the working directory of the test run; each component's definition sits below it
     * as Components/<name>/1.0.0/compDef.xml.
     */
    static final File STAGE = new File("src/test/resources/gdr/mdh/install/stage");

    /**
     * A fresh directory per test, used as the output stage, so files written by one test never
     * reach another.
     */
    @TempDir
    Path tmp;

    /**
     * Parses one component per name, in argument order; for example "comp_a" resolves to
     * Components/comp_a/1.0.0/compDef.xml under STAGE.
     */
    private static List<Component> components(String... names) throws Exception {
        List<Component> components = new ArrayList<Component>();
        for (String name : names) {
            File compDef = new File(STAGE, "Components/" + name + "/1.0.0/compDef.xml");
            Component component = ComponentHelper.getInstance().getRootWrapper(compDef);
            // The parsed component also keeps the file it was read from, next to its content.
            component.setCompDefLocation(compDef);
            components.add(component);
        }
        return components;
    }

    /**
     * Renders each carb override as "base -> patched", so that whole definitions compare as lists
     * of strings; the order follows getCarbInfos.
     */
    private static List<String> bases(PatchArtifactDefinition pad) {
        List<String> bases = new ArrayList<String>();
        for (ArtifactInfoOverride info : pad.getCarbInfos()) {
            bases.add(info.getBaseArtifact().toString() + " -> " + info.getPatchedArtifact());
        }
        return bases;
    }

    @Test
    void partialAndFinalDefinitions() throws Exception {
        PatchArtifactDefinitionProcessor processor = PatchArtifactDefinitionProcessor.getInstance();
        File stage = tmp.toFile();
        processor.processPatchArtifactDefinitions(stage, components("comp_a", "comp_b"));

        // the components hold no definition: a default one each, completed by the merge
        PatchArtifactDefinition partial = PatchArtifactDefinitionHelper.getInstance()
            .getRootWrapper(new File(stage, "patch-artifact-def.xml"));
        List<String> merged = bases(partial);
        // A null comparator sorts by natural order, so the assertion does not depend on the order
        // in which the merge writes its entries.
        merged.sort(null);
        assertEquals(Arrays.asList("com.oracle.cie.gdr.carb:comp_a:1.0.0 -> com.oracle.cie.gdr.carb:comp_a:1.0.0",
                                   "com.oracle.cie.gdr.carb:comp_b:1.0.0 -> com.oracle.cie.gdr.carb:comp_b:1.0.0"), merged);

        // the final one: values from the command line where the staged one has none, comp_b excluded,
        // the base version of a built carb taken, the patched version qualified
        PatchArtifactDefinition fin = processor.generateFinalPatchArtifactDefinition(stage.getPath(), stage.getPath(),
            "p1", "1001", "1.0.0", "generic",
            Arrays.asList(com.oracle.cie.dependency.mgmt.DependencyManagementFactory.getInstance()
                              .getArtifact("com.oracle.cie.gdr.carb", "comp_a", "1.0.0-b5", "carb")),
            null, "comp_b:1.0.0");
        // "1001" and "generic" are the fourth and sixth arguments; the staged partial definition
        // carries neither value.
        assertEquals("1001", fin.getBaseBug());
        assertEquals("generic", fin.getPlatform());
        // The base keeps the built version 1.0.0-b5 that was passed in, and the patched side is
        // 1.0.0 with the patch id p1 appended as 1.0.0-p1; "comp_b:1.0.0" was passed as the
        // exclusion, so comp_b's entry is absent.
        assertEquals(Arrays.asList("com.oracle.cie.gdr.carb:comp_a:1.0.0-b5 -> com.oracle.cie.gdr.carb:comp_a:1.0.0-p1"),
                     bases(fin));

        // nothing staged elsewhere
        assertNull(processor.generateFinalPatchArtifactDefinition(tmp.resolve("none").toString(), stage.getPath(),
            "p1", null, null, null, null, null, null));
    }

    /**
     * A path that exists as a regular file cannot serve as the stage directory; the call must
     * throw GdrException.
     */
    @Test
    void aDirectoryThatIsAFileIsRefused() throws Exception {
        // An empty regular file created inside the temporary directory.
        File file = Files.createFile(tmp.resolve("file")).toFile();
        assertThrows(GdrException.class, () -> PatchArtifactDefinitionProcessor.getInstance()
            .processPatchArtifactDefinitions(file, components("comp_a")));
    }
}
