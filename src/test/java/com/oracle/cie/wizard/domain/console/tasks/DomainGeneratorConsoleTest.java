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
import com.oracle.cie.wizard.WizardController;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    private final InputStream _in = System.in;
    private final PrintStream _out = System.out;
    private ByteArrayOutputStream _printed;

    @AfterEach
    void clear() {
        System.setIn(_in);
        System.setOut(_out);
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
        String screens = _printed.toString("UTF-8");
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
        String screens = _printed.toString("UTF-8");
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
        String input = answers.length == 0 ? "" : String.join("\n", answers) + "\n";
        System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
        _printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(_printed, true, "UTF-8"));
        Map<String, String> options = new HashMap<String, String>();
        options.put("mode", "silent");
        options.put("wcf", "wcf/console-screens.xml");
        options.put("target", target);
        options.put("log", "DISABLE");
        WizardController wizard = WizardController.createWizard(options);
        ControllerProxy proxy = wizard.getControllerProxy();
        wizard.startWizard().join(60000);
        System.setOut(_out);
        return proxy;
    }

    @SuppressWarnings("unchecked")
    private static List<String> log() {
        return (List<String>) ObjectStoreManager.getObjectStore("demo").retrieveObject("log");
    }
}
