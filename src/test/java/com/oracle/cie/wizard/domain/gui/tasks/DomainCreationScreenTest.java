/*
 * Runs the domain creation screen of a GUI wizard started from wcf/domain-creation.xml. An empty
 * fixture template and a DomainTarget for domains/created_domain are handed over in the "config"
 * object store. The test waits until the title panel reads Creating Domain and Next is enabled,
 * reads the progress text, and clicks Done. It then checks the return code, the demo store's log
 * and the written config.xml. The wizard thread and proxy are kept in fields so the AfterEach hook
 * can cancel the wizard and clear the keys even when the test stops midway.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.cancel;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.find;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.guiWizard;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.onEDT;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.waitFor;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.window;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.ConfigSessionFixture;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.wizard.ControllerProxy;
import com.oracle.cie.wizard.WizardController;
import com.oracle.cie.wizard.gui.TitlePanel;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * W-GENERATE (GUI), 002's domain creation screen (DomainCreationGUITask) in the wizard window:
 * it runs the generator of the session's target on its template and polls it; Next (Done) is
 * given back once the domain is written.
 */
public class DomainCreationScreenTest {

    @TempDir
    File dir;

    /**
     * Both fields stay null when the test is skipped before the wizard starts, and are then handed
     * to cancel as null.
     */
    private Thread _thread;
    private ControllerProxy _proxy;

    @AfterEach
    void end() throws Exception {
        // The wizard is cancelled before the store keys it reads are removed.
        cancel(_thread, _proxy);
        for (String key : new String[] { "CONFIG_TARGET", "TEMPLATE" }) {
            config().removeObject(key);
        }
        // The demo log holds what the flow records, which the test expects to be the single entry
        // created; clearing it keeps later tests from seeing this run's entry.
        ObjectStoreManager.getObjectStore("demo").removeObject("log");
    }

    @Test
    void theScreenWritesTheDomainAndReportsItsSteps() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (DISPLAY)");
        // With no entries, load gives the fixture's default template, whose config.xml the final
        // assertion expects to name tiny_domain.
        DomainTemplate template = new ConfigSessionFixture(dir).load();
        DomainTarget target = new DomainTarget();
        // Type 0 is also the type the create flow in DomainWizardFlowsTest stores for a new
        // DomainTarget.
        target.setType(0);
        // This path lies inside the fresh temporary directory, so it does not exist until the
        // generator writes the domain there.
        target.setLocation(new File(dir, "domains/created_domain"));
        config().storeObject("TEMPLATE", template);
        config().storeObject("CONFIG_TARGET", target);

        WizardController wizard = guiWizard("wcf/domain-creation.xml", null);
        _proxy = wizard.getControllerProxy();
        _thread = wizard.startWizard();
        // Only the window is awaited here, for up to 20000 ms; the screen's title is checked in
        // the poll below.
        JFrame frame = window("Domain creation", 20000);
        // Done (the Next button) is given back once the generator is done
        AbstractButton done = waitFor(20000, () -> onEDT(() -> {
            TitlePanel title = find(frame, TitlePanel.class, p -> true);
            AbstractButton next = find(frame, AbstractButton.class, b -> "NEXT".equals(b.getName()));
            // Both title and next are checked for null because early polls can run before the
            // screen's components are in the frame.
            return title != null && "Creating Domain".equals(title.getTitle()) && next != null && next.isEnabled()
                ? next : null;
        }));
        String messages = onEDT(() -> {
            // On this screen the Next button carries the label Done.
            assertEquals("Done", done.getText());
            return find(frame, JTextArea.class, a -> true).getText();
        });
        // The whole text is passed as the assertion message, so a failure prints everything the
        // screen reported.
        assertTrue(messages.startsWith("Preparing..."), messages);
        // steps the generator reports while the screen polls it, then the helper's success message
        boolean step = false;
        // The step texts come from keys step0 to step10 in the config bundle; at least one must
        // appear as a whole line between newlines, because which steps the polling catches depends
        // on timing.
        for (int i = 0; i <= 10; i++) {
            step |= messages.contains("\n" + ResourceBundleManager.getString("config", "DomainGenerator.message.step" + i + ".text") + "\n");
        }
        assertTrue(step, messages);
        assertTrue(messages.contains("Domain created successfully."), messages);
        assertTrue(messages.contains(target.getLocation().getPath()), messages);
        // Pressing Done ends the wizard; join then waits at most 10000 ms for its thread.
        onEDT(() -> { done.doClick(); return null; });
        _thread.join(10000);

        assertEquals(0, _proxy.getReturnCode().intValue());
        // The log must hold exactly one entry, created.
        assertEquals(Arrays.asList("created"), ObjectStoreManager.getObjectStore("demo").retrieveObject("log"));
        // The domain is read back from the target location to show the generator wrote the
        // template's configuration there.
        String config = ConfigSessionFixture.read(new File(dir, "domains/created_domain/config/config.xml"));
        assertTrue(config.contains("<name>tiny_domain</name>"), config);
    }

    /**
     * Shorthand for the process-wide store from which the wizard reads TEMPLATE and CONFIG_TARGET.
     */
    private static IObjectStore config() {
        return ObjectStoreManager.getObjectStore("config");
    }
}
