package com.oracle.cie.wizard.domain.silent.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.domain.script.ScriptRuns;
import com.oracle.cie.domain.script.ScriptRuns.Result;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.wizard.WizardController;
import com.oracle.cie.wizard.internal.engine.DefaultTaskContext;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.util.Collection;
import java.util.Collections;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * W-QUICKSTART: the silent-script target of wcf/config-wls/domain.xml, started the way ./run
 * starts it with only WL_HOME set (the init target's PropertiesFinderTask finds the home's
 * .product.properties). The script writes a domain from a template holding a startscript.xml;
 * QuickstartScriptTask then writes the quick-start scripts into the domains the script created,
 * from their init-info/startscript.xml through resources/config/xml/qsStartScript.xsl.
 */
class QuickstartScriptFlowTest {

    @Test
    void theQuickStartScriptsAreWrittenIntoTheCreatedDomain(@TempDir Path tmp) throws Exception {
        File wlHome = ScriptRuns.productHome(tmp.resolve("home").toFile());
        File jar = ScriptRuns.template(tmp.toFile());
        Path domain = tmp.resolve("domains/qs_domain");
        Path script = tmp.resolve("create.txt");
        Files.write(script, ("read template from \"" + jar + "\";\nwrite domain to \"" + domain + "\";\nclose template;\n")
                .getBytes(StandardCharsets.UTF_8));
        Result r = ScriptRuns.run(wlHome, Collections.<String>emptyList(), null, WizardController.class.getName(),
                "-mode", "silent", "-wcf", "wcf/config-wls/domain.xml", "-target", "silent-script",
                "-silent_script", script.toString());
        assertEquals(0, r.code, r.out);

        Path sh = domain.resolve("bin/setDomainEnv.sh");
        String text = new String(Files.readAllBytes(sh), StandardCharsets.UTF_8);
        assertTrue(text.contains("DOMAIN_HOME=\"" + domain + "\""), text);
        assertTrue(text.contains("WL_HOME=\"" + wlHome + "\""), text);
        // the generator writes the same script earlier; the quick-start task rewrites it after
        // the generation's last files (node manager, registry)
        FileTime written = Files.getLastModifiedTime(sh);
        try (Stream<Path> files = Files.walk(domain)) {
            for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                assertTrue(p.equals(sh) || written.compareTo(Files.getLastModifiedTime(p)) > 0, p + "\n" + r.out);
            }
        }
    }

    @Test
    void theCreatedScriptsAreStoredUnderTheCreatedFilesKeyOnTheFirstRun(@TempDir Path tmp) throws Exception {
        Path domain = tmp.resolve("qs_domain");
        Files.createDirectories(domain.resolve("init-info"));
        Files.copy(QuickstartScriptFlowTest.class.getResourceAsStream("/script/template/startscript.xml"),
                domain.resolve("init-info/startscript.xml"));
        QuickstartScriptTask task = new QuickstartScriptTask() {{ _namespace = "qs-test"; }};
        task.setDirKey("dirs");
        task.setCreatedFilesKey("scripts");
        task.configure(new DefaultTaskContext(null));
        ObjectStoreManager.getObjectStore("qs-test").storeObject("dirs", Collections.singletonList(domain.toString()));
        task.execute();
        Collection<?> scripts = (Collection<?>) ObjectStoreManager.getObjectStore("qs-test").retrieveObject("scripts");
        assertTrue(scripts != null && scripts.contains(domain.resolve("bin/setDomainEnv.sh").toString()), String.valueOf(scripts));
    }
}
