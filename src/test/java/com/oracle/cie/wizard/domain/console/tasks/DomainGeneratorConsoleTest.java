package com.oracle.cie.wizard.domain.console.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.ConfigSessionFixture;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.wizard.ControllerProxy;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * W-GENERATE in the console: the generation screen (DomainGeneratorConsoleTask) writes the
 * session's template as a domain named after the template's domain, beside the directory the
 * target names, and shows the outcome; the update screen (DomainUpdateConsoleTask) writes the
 * template of an existing domain chosen to be extended back into that domain.
 */
public class DomainGeneratorConsoleTest {

    @TempDir
    File dir;

    private final ConsoleRun _console = new ConsoleRun("wcf/console-screens.xml", 60000);

    @AfterEach
    void clear() {
        _console.restore();
        ObjectStoreManager.getObjectStore("demo").removeObject("log");
        for (String key : new String[] { "TEMPLATE", "CONFIG_TARGET", "MW_HOME", "BEAHOME" }) {
            config().removeObject(key);
        }
    }

    /** The domain is written under its own name beside the target's directory. */
    @Test
    void theTemplateIsWrittenAsADomainNamedAfterIt() throws Exception {
        DomainTemplate template = new ConfigSessionFixture(dir).load();
        config().storeObject("TEMPLATE", template);
        DomainTarget target = new DomainTarget();
        target.setLocation(new File(dir, "domains/base_domain"));
        target.setType(0);
        config().storeObject("CONFIG_TARGET", target);

        ControllerProxy proxy = run("generate");
        String screens = _console.printed();
        assertEquals(0, proxy.getReturnCode().intValue(), screens);
        assertTrue(screens.contains("**** The domain was created. ****"), screens);
        File config = new File(dir, "domains/tiny_domain/config/config.xml");
        assertTrue(ConfigSessionFixture.read(config).contains("<name>AdminServer</name>"), screens);
        assertEquals(Arrays.asList("generated"), log());
    }

    /** A domain chosen to be extended gets the change made to its template. */
    @Test
    void theExtendedDomainIsUpdated() throws Exception {
        ConfigSessionFixture fixture = new ConfigSessionFixture(dir);
        File domain = new File(fixture.home, "user_projects/domains/tiny_domain");
        assertTrue(fixture.generate(fixture.load(), domain));
        run("select-domain", "1");
        DomainTemplate template = (DomainTemplate) config().retrieveObject("TEMPLATE");
        template.getAdminServer().setValue("ListenPort", 7010);

        ControllerProxy proxy = run("update");
        String screens = _console.printed();
        assertEquals(0, proxy.getReturnCode().intValue(), screens);
        assertTrue(screens.contains("**** The domain was updated. ****"), screens);
        String config = ConfigSessionFixture.read(new File(domain, "config/config.xml"));
        assertTrue(config.contains("<listen-port>7010</listen-port>"), config);
        assertEquals(Arrays.asList("updated"), log());
    }

    private static IObjectStore config() {
        return ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
    }

    private ControllerProxy run(String target, String... answers) throws Exception {
        return _console.run(target, answers.length == 0 ? "" : ConsoleRun.lines(answers));
    }

    @SuppressWarnings("unchecked")
    private static List<String> log() {
        return (List<String>) ObjectStoreManager.getObjectStore("demo").retrieveObject("log");
    }
}
