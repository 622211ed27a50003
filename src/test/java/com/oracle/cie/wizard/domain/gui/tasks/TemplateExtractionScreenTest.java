/*
 * Drives the template-extraction control file in GUI mode against the shared "config" object
 * store, so both tests skip when there is no display. The success test stores a template info
 * under the selection key and lets the wizard run unattended. It then checks what the flow left:
 * return code 0, one "extracted" log entry, and TEMPLATE, ORGINAL_TEMPLATE_JAR and
 * APPLICATIONS_DIRECTORY pointing at the extracted directory and the source jar. The failure test
 * presses Next on a template that is not a jar, then dismisses the error dialog and expects the
 * earlier page back.
 */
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
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * 010's template loader and extraction screen in the wizard (control file
 * wcf/template-extraction.xml): the loader builds the selected template jar into TEMPLATE, the
 * screen extracts the jar and moves the wizard on, and the template's location becomes the
 * extracted directory; a jar that cannot be extracted sends the wizard back.
 */
public class TemplateExtractionScreenTest {

    /**
     * Key the first test fills with the jar's template info, which is the input the loader builds
     * TEMPLATE from.
     */
    private static final String SELECTED = "TemplateSelectionTask.template.selected.info";

    @TempDir
    File dir;

    /**
     * Set only after a test passes its display assumption. JUnit makes a new instance per test, so
     * both are still null in end() for a skipped test.
     */
    private Thread _thread;
    private ControllerProxy _proxy;

    @AfterEach
    void end() throws Exception {
        ScreenDriver.cancel(_thread, _proxy);
        // Removes each key a test stores or the flow writes, so a later test asking for the same
        // named store does not start from this run's values.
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
        // Waits at most 20 seconds, so a screen that never moves on makes the next assertion fail
        // instead of hanging.
        _thread.join(20000);

        assertFalse(_thread.isAlive(), "the screen did not move the wizard on");
        assertEquals(0, _proxy.getReturnCode().intValue());
        // A one-element list means the extraction step logged exactly once and nothing else was
        // logged.
        assertEquals(Arrays.asList("extracted"), ObjectStoreManager.getObjectStore("demo").retrieveObject("log"));
        DomainTemplate template = (DomainTemplate) config().retrieveObject("TEMPLATE");
        File extracted = template.getLocation();
        assertTrue(extracted.isDirectory(), String.valueOf(extracted));
        assertEquals(ConfigSessionFixture.read(new File(extracted, "config/config.xml")),
                     ConfigSessionFixture.tinyEntry("config/config.xml"));
        assertEquals(jar, config().retrieveObject("ORGINAL_TEMPLATE_JAR"));
        // The applications directory is held as a path string, not a File, so the expected
        // "_apps_" folder is compared through getPath.
        assertEquals(new File(extracted, "_apps_").getPath(), config().retrieveObject("APPLICATIONS_DIRECTORY"));
    }

    @Test
    void aJarThatCannotBeExtractedIsReportedAndTheWizardGoesBack() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (DISPLAY)");
        DomainTemplate template = new ConfigSessionFixture(dir).load();
        File jar = template.getLocation();
        // The file is overwritten in place, so the template keeps its location but its bytes
        // cannot be read as a jar.
        Files.write(jar.toPath(), "not a jar".getBytes("UTF-8"));
        config().storeObject("TEMPLATE", template);

        WizardController wizard = ScreenDriver.guiWizard("wcf/template-extraction.xml", "back");
        _proxy = wizard.getControllerProxy();
        _thread = wizard.startWizard();
        JFrame frame = ScreenDriver.showing("Template extraction", "Before", 20000);
        ScreenDriver.onEDT(() -> { ScreenDriver.find(frame, JTextField.class, t -> true).setText("x"); return null; });
        ScreenDriver.click(frame, "NEXT");
        // the screen's error, then Back by itself
        JDialog error = ScreenDriver.waitFor(() -> ScreenDriver.onEDT(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()
                    && ScreenDriver.find((JDialog) w, JLabel.class, l -> "The template could not be extracted.".equals(l.getText())) != null) {
                    return (JDialog) w;
                }
            }
            return null;
        }));
        ScreenDriver.onEDT(() -> { ScreenDriver.find(error, JButton.class, b -> true).doClick(); return null; });
        ScreenDriver.waitFor(() -> "Before".equals(ScreenDriver.title(frame)) ? true : null);

        // The failed extraction left the template at its jar and set no applications directory.
        assertEquals(jar, template.getLocation());
        assertEquals(null, config().retrieveObject("APPLICATIONS_DIRECTORY"));
    }

    private static IObjectStore config() {
        return ObjectStoreManager.getObjectStore("config");
    }
}
