package com.oracle.cie.wizard.domain.gui.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.ConfigSessionFixture;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.wizard.ControllerProxy;
import com.oracle.cie.wizard.WizardController;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * 010's template loader and extraction screen in the wizard (control file
 * wcf/template-extraction.xml): the loader builds the selected template jar into TEMPLATE, the
 * screen extracts the jar and moves the wizard on, and the template's location becomes the
 * extracted directory.
 */
public class TemplateExtractionScreenTest {

    private static final String SELECTED = "TemplateSelectionTask.template.selected.info";

    @TempDir
    File dir;

    private Thread _thread;
    private ControllerProxy _proxy;

    @AfterEach
    void end() throws Exception {
        ScreenDriver.cancel(_thread, _proxy);
        for (String key : new String[] { SELECTED, "TEMPLATE", "APPLICATIONS_DIRECTORY", "ORGINAL_TEMPLATE_JAR" }) {
            config().removeObject(key);
        }
        ObjectStoreManager.getObjectStore("demo").removeObject("log");
    }

    @Test
    void theLoadedTemplateJarIsExtractedAndTheTemplatePointsAtTheExtractedDirectory() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (DISPLAY)");
        File jar = new ConfigSessionFixture(dir).writeTemplate(new File(dir, "templates/tiny.jar"));
        config().storeObject(SELECTED, TemplateInfoHolder.loadFromJar(jar));

        WizardController wizard = ScreenDriver.guiWizard("wcf/template-extraction.xml", null);
        _proxy = wizard.getControllerProxy();
        _thread = wizard.startWizard();
        _thread.join(20000);

        assertFalse(_thread.isAlive(), "the screen did not move the wizard on");
        assertEquals(0, _proxy.getReturnCode().intValue());
        assertEquals(Arrays.asList("extracted"), ObjectStoreManager.getObjectStore("demo").retrieveObject("log"));
        DomainTemplate template = (DomainTemplate) config().retrieveObject("TEMPLATE");
        File extracted = template.getLocation();
        assertTrue(extracted.isDirectory(), String.valueOf(extracted));
        assertEquals(ConfigSessionFixture.read(new File(extracted, "config/config.xml")),
                     ConfigSessionFixture.tinyEntry("config/config.xml"));
        assertEquals(jar, config().retrieveObject("ORGINAL_TEMPLATE_JAR"));
        assertEquals(new File(extracted, "_apps_").getPath(), config().retrieveObject("APPLICATIONS_DIRECTORY"));
    }

    private static IObjectStore config() {
        return ObjectStoreManager.getObjectStore("config");
    }
}
