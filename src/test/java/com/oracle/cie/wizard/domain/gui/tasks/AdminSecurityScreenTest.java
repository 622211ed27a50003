/*
 * Drives the wizard's administrator screen in a real window. A domain template from the session
 * fixture and a new domain target go into the "config" object store, and the admin-security
 * control file runs on the wizard's own thread. The test waits for the screen, checks the
 * administrator field and the default No answer, picks Yes and presses Next. It then checks the
 * return code, the entry left in the "demo" store and the target's advanced-security flag;
 * teardown cancels the wizard and removes what the test stored.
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
import com.oracle.cie.domain.ConfigSessionFixture;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.gui.panel.VFormattedTextField;
import com.oracle.cie.wizard.ControllerProxy;
import com.oracle.cie.wizard.WizardController;
import com.oracle.cie.wizard.gui.TitlePanel;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JRadioButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * W-DOMAIN-INFO, 010's administrator screen (AdminSecurityGUITask) in the wizard window: the
 * administrator of the built table screen (tableEdit_gui, types security/SimpleSecurity) with the
 * advanced-security question below it; the answer goes to the target and is the screen's outcome
 * that the control file branches on.
 */
public class AdminSecurityScreenTest {

    /**
     * A fresh directory for each test; it holds the fixture template and the new domain's
     * location.
     */
    @TempDir
    File dir;

    /**
     * Kept so that teardown can cancel a run that a failed assertion left open.
     */
    private Thread _thread;
    private ControllerProxy _proxy;

    @AfterEach
    void end() throws Exception {
        cancel(_thread, _proxy);
        // Removes both keys the test put in the "config" store.
        for (String key : new String[] { "CONFIG_TARGET", "TEMPLATE" }) {
            config().removeObject(key);
        }
        // The entry that the test's last assertions read is cleared as well.
        ObjectStoreManager.getObjectStore("demo").removeObject("log");
    }

    @Test
    void theAdministratorAndTheAdvancedSecurityAnswerAreKept() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (DISPLAY)");
        DomainTemplate template = new ConfigSessionFixture(dir).load();
        DomainTarget target = new DomainTarget();
        target.setType(0);
        target.setLocation(new File(dir, "domains/admin_domain"));
        config().storeObject("TEMPLATE", template);
        config().storeObject("CONFIG_TARGET", target);

        WizardController wizard = guiWizard("wcf/admin-security.xml", null);
        _proxy = wizard.getControllerProxy();
        _thread = wizard.startWizard();
        JFrame frame = window("Administrator", 20000);
        // Polls on the event thread until the title panel reads "Administrator Account", so the
        // screen's own components exist before they are searched; a null result keeps waitFor
        // polling.
        waitFor(20000, () -> onEDT(() -> {
            TitlePanel title = find(frame, TitlePanel.class, p -> true);
            return title != null && "Administrator Account".equals(title.getTitle()) ? true : null;
        }));
        onEDT(() -> {
            // the administrator of the template's security information, on the table screen's panel
            assertTrue(find(frame, VFormattedTextField.class, f -> "weblogic".equals(f.getText())) != null);
            JRadioButton no = find(frame, JRadioButton.class, b -> "No".equals(b.getText()));
            // No is the preselected answer, so clicking Yes is a real change.
            assertTrue(no.isSelected());
            find(frame, JRadioButton.class, b -> "Yes".equals(b.getText())).doClick();
            find(frame, AbstractButton.class, b -> "NEXT".equals(b.getName())).doClick();
            return null;
        });
        // Waits up to 10 s for the wizard thread to finish after Next, so the outcome is settled
        // before it is checked.
        _thread.join(10000);

        assertEquals(0, _proxy.getReturnCode().intValue());
        assertEquals(Arrays.asList("advanced"), ObjectStoreManager.getObjectStore("demo").retrieveObject("log"));
        // The screen wrote the answer into this same object, stored as CONFIG_TARGET.
        assertTrue(target.getAdvancedSecurity());
    }

    private static IObjectStore config() {
        return ObjectStoreManager.getObjectStore("config");
    }
}
