/*
 * Runs the one-click create of the domain control file against a product home built under the temp
 * directory. The test copies the ScriptRuns template in as small.jar and writes a quick-start file
 * that names one domain, qs_domain, built from that jar. Three system properties point the wizard
 * at the product properties and the quick-start file and set the server start time. The test sets
 * the location on the Quick Create screen, waits out the progress run and the completion screen,
 * and checks config.xml. A last Next then ends the flow. A timeout in the waits is rethrown with
 * the current screen title and its message panel texts.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.cancel;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.find;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.guiWizard;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.onEDT;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.showing;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.title;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.oracle.cie.domain.script.ScriptRuns;
import com.oracle.cie.wizard.ControllerProxy;
import com.oracle.cie.wizard.WizardController;
import com.oracle.cie.wizard.gui.msgpanel.MessagePanel;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JProgressBar;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * WIZ-ONECLICK: the quick create of wcf/config-wls/domain.xml (-target oneclick) in the wizard
 * window, on a product home whose catalog holds the domain template that the quick-start file
 * (-DuserDomainTemplatesFile: domainN.name, domainN.template.M, as the quick-start DAO writes it)
 * names: the input screen takes the domain location, Next creates the domain.
 */
public class OneClickFlowTest {

    /**
     * A fresh temporary directory for the product home, the quick-start file and the domain.
     */
    @TempDir
    Path dir;

    private Thread _thread;
    private ControllerProxy _proxy;

    /**
     * Cancels the flow if the test ended before it did.
     */
    @AfterEach
    void end() throws Exception {
        cancel(_thread, _proxy);
    }

    @Test
    void quickCreateWritesTheDomainOfTheQuickStartFile() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (DISPLAY)");
        // productHome builds the product home under dir/home and returns the directory the
        // template path is resolved against.
        File wlHome = ScriptRuns.productHome(dir.resolve("home").toFile());
        File template = new File(wlHome, "common/templates/wls/small.jar");
        Files.createDirectories(template.getParentFile().toPath());
        Files.copy(ScriptRuns.template(dir.toFile()).toPath(), template.toPath());
        Path qs = dir.resolve("qs.properties");
        // The file reads "domain1.name=qs_domain" followed by "domain1.template.1=" plus the path
        // of the copied small.jar.
        Files.write(qs, ("domain1.name=qs_domain\ndomain1.template.1=" + template + "\n").getBytes(StandardCharsets.UTF_8));
        System.setProperty("prod.props.file", new File(wlHome, ".product.properties").getPath());
        System.setProperty("userDomainTemplatesFile", qs.toString());
        System.setProperty("server.start.max.time", "0");

        WizardController wizard = guiWizard("wcf/config-wls/domain.xml", "oneclick");
        _proxy = wizard.getControllerProxy();
        _thread = wizard.startWizard();
        // The oneclick target opens on the Quick Create screen; the wait allows up to 30000 ms.
        JFrame frame = showing("Configuration Wizard", "Quick Create", 30000);

        Path domain = dir.resolve("domains/qs_domain");
        onEDT(() -> {
            // The location field is the one prefilled with a path ending in qs_domain, the name
            // taken from the quick-start file.
            JTextField location = find(frame, JTextField.class, f -> f.getText().endsWith("qs_domain"));
            location.setText(domain.toString());
            find(frame, AbstractButton.class, b -> "NEXT".equals(b.getName())).doClick();
            return null;
        });
        try {
            // the progress screen runs the one-click generator; Next is enabled again when it is done
            // and the bar is full (Next is still enabled for a moment as the screen comes)
            waitFor(30000, () -> "Configuration Progress".equals(title(frame)) ? true : null);
            // Clicks Next inside the same EDT call that saw the bar full and Next enabled. Both
            // are checked because Next is briefly enabled before the run starts.
            waitFor(30000, () -> onEDT(() -> {
                JProgressBar bar = find(frame, JProgressBar.class, b -> true);
                AbstractButton next = find(frame, AbstractButton.class, b -> "NEXT".equals(b.getName()));
                if (bar == null || bar.getValue() != bar.getMaximum() || next == null || !next.isEnabled()) {
                    return null;
                }
                next.doClick();
                return true;
            }));
            // Success ends on the "Quick Create Completed" screen, reached only after that Next.
            waitFor(30000, () -> "Quick Create Completed".equals(title(frame)) ? true : null);
        } catch (AssertionError e) {
            MessagePanel panel = onEDT(() -> find(frame, MessagePanel.class, p -> true));
            throw new AssertionError(title(frame) + ": " + (panel == null ? null : onEDT(panel::getMessageTexts)));
        }
        String config = new String(Files.readAllBytes(domain.resolve("config/config.xml")), StandardCharsets.UTF_8);
        // The domain carries the name from the quick-start file and the ms1 server from the
        // template.
        assertTrue(config.contains("<name>qs_domain</name>") && config.contains("<name>ms1</name>"), config);
        onEDT(() -> {
            // past the outcome, the start-server task polls the server once (server.start.max.time=0)
            find(frame, AbstractButton.class, b -> "NEXT".equals(b.getName())).doClick();
            return null;
        });
        // The join is capped at 20 s; a flow still running makes the return-code check below fail.
        _thread.join(20000);
        assertEquals(0, _proxy.getReturnCode());
    }
}
