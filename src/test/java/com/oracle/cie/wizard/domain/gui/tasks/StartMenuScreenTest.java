/*
 * Checks, with a display, that pressing Next on the wizard's start-menu screen files the
 * template's shortcut under a folder and gives the template start-menu XML naming that shortcut
 * and folder. The test puts a template and a target into the shared "config" object store, starts
 * the wizard in GUI mode on its own thread, waits through ScreenDriver for the window and its
 * first screen, presses Next and joins the thread. The stores outlive the test, so the keys are
 * removed after each run.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.click;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.guiWizard;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.showing;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.ConfigSessionFixture;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.StartMenuEntry;
import com.oracle.cie.domain.view.DomainView;
import com.oracle.cie.wizard.ControllerProxy;
import com.oracle.cie.wizard.WizardController;

import java.awt.GraphicsEnvironment;
import java.io.File;

import javax.swing.JFrame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * W-STARTMENU: the start-menu screen (010's StartMenuBuilderGUITask) in the wizard window shows
 * the template's shortcuts; on Next the node manager's shortcut is filed under its folder and the
 * template gets the start-menu XML of its entries.
 */
public class StartMenuScreenTest {

    /**
     * JUnit gives each test a fresh folder; the fixture's template and the target's domain folder
     * both live in it.
     */
    @TempDir
    File dir;

    @AfterEach
    void clear() {
        // The "config" store is shared by every test in the JVM, so the keys the test and the
        // wizard use are removed to leave the next test an empty session.
        for (String key : new String[] { "CONFIG_TARGET", "TEMPLATE", "MW_HOME", "BEAHOME" }) {
            config().removeObject(key);
        }
        ObjectStoreManager.getObjectStore("demo").removeObject("log");
    }

    @Test
    void nextWritesTheTemplatesStartMenuXml() throws Exception {
        // The test opens a real window; on a headless JVM it is skipped rather than failed.
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (DISPLAY)");
        DomainTemplate template = new ConfigSessionFixture(dir).load();
        // mode 2 (a template made from a domain): the template builder's view of the domain's files
        template.setDomainView(new DomainView());
        // No folder is set on the entry here, so the assertion on its folder after Next shows the
        // screen filled it in.
        StartMenuEntry entry = new StartMenuEntry();
        entry.setProgram("server/bin/startNodeManager.cmd");
        entry.setLink("Start Node Manager");
        template.getStartMenuEntries().add(entry);
        DomainTarget target = new DomainTarget();
        target.setType(2);
        target.setLocation(new File(dir, "domain"));
        // Both keys are stored before the wizard starts, so its screens find the template and the
        // target when they first read the store.
        config().storeObject("TEMPLATE", template);
        config().storeObject("CONFIG_TARGET", target);

        // With a null target no "target" option is passed to the wizard.
        WizardController wizard = guiWizard("wcf/start-menu.xml", null);
        ControllerProxy proxy = wizard.getControllerProxy();
        Thread thread = wizard.startWizard();
        // Waits up to 10 s for the "Start menu" window, then up to 10 s more for its "Start Menu
        // Shortcuts" screen.
        JFrame frame = showing("Start menu", "Start Menu Shortcuts", 10000);
        click(frame, "NEXT");
        // Waits up to 10 s for the wizard's thread to end after Next.
        thread.join(10000);

        // The assertions read the entry and the template objects this test put into the store.
        assertEquals(0, proxy.getReturnCode().intValue());
        assertFalse(entry.getFolder().isEmpty());
        String xml = template.getStartMenuXML();
        assertTrue(xml.contains("<startMenuInfo>"), xml);
        assertTrue(xml.contains("link=\"Start Node Manager\""), xml);
        // The folder attribute must equal the folder that Next gave the entry, not merely be
        // present.
        assertTrue(xml.contains("folder=\"" + entry.getFolder() + "\""), xml);
    }

    private static IObjectStore config() {
        return ObjectStoreManager.getObjectStore("config");
    }
}
