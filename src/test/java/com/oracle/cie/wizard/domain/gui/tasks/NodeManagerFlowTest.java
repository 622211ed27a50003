package com.oracle.cie.wizard.domain.gui.tasks;

import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.cancel;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.click;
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

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * WIZ-CREATE with the Node Manager section (wcf/config-wls/domain.xml -target create) in the
 * wizard window, on a product home whose catalog holds the small domain template: the template is
 * chosen by its label, Node Manager is ticked on the Advanced Configuration screen, its screen
 * takes the credentials, and the domain is written with them.
 */
public class NodeManagerFlowTest {

    @TempDir
    Path dir;

    private Thread _thread;
    private ControllerProxy _proxy;

    @AfterEach
    void end() throws Exception {
        cancel(_thread, _proxy);
        System.clearProperty("prod.props.file");
    }

    @Test
    void theNodeManagerChosenOnAdvancedConfigurationIsWrittenWithTheDomain() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (DISPLAY)");
        File wlHome = ScriptRuns.productHome(dir.resolve("home").toFile());
        File template = new File(wlHome, "common/templates/wls/small.jar");
        Files.createDirectories(template.getParentFile().toPath());
        Files.copy(ScriptRuns.template(dir.toFile()).toPath(), template.toPath());
        System.setProperty("prod.props.file", new File(wlHome, ".product.properties").getPath());

        WizardController wizard = guiWizard("wcf/config-wls/domain.xml", "create");
        _proxy = wizard.getControllerProxy();
        _thread = wizard.startWizard();
        JFrame frame = showing("Configuration Wizard", "Configuration Type", 30000);
        Path domain = dir.resolve("domains/nm_domain");
        onEDT(() -> { find(frame, JTextField.class, JTextField::isEditable).setText(domain.toString()); return null; });
        next(frame, "Templates");
        // the template's check box reads its name, version and product home
        onEDT(() -> { find(frame, JCheckBox.class, b -> "Small Domain - 12.2.1.0 [wlserver]".equals(b.getText())).doClick(); return null; });
        next(frame, "Domain Mode and JDK");
        next(frame, "Advanced Configuration");
        onEDT(() -> { find(frame, JCheckBox.class, b -> "Node Manager".equals(b.getText())).doClick(); return null; });
        next(frame, "Node Manager");
        onEDT(() -> {
            find(frame, JTextField.class, f -> f.isEnabled() && f.getText().isEmpty() && !(f instanceof JPasswordField)).setText("nmuser");
            find(frame, JPasswordField.class, f -> true).setText("welcome1");
            find(frame, JPasswordField.class, f -> f.getPassword().length == 0).setText("welcome1");
            return null;
        });
        next(frame, "Configuration Summary");
        next(frame, "Configuration Progress");
        // Next is given back once the domain is written and the bar is full (Next is still enabled
        // for a moment as the screen comes, before the run turns it off)
        waitFor(30000, () -> onEDT(() -> {
            JProgressBar bar = find(frame, JProgressBar.class, b -> true);
            AbstractButton next = find(frame, AbstractButton.class, b -> "NEXT".equals(b.getName()));
            return bar != null && bar.getValue() == bar.getMaximum() && next != null && next.isEnabled() ? true : null;
        }));
        next(frame, "Configuration Success");
        click(frame, "NEXT");
        _thread.join(20000);

        assertEquals(0, _proxy.getReturnCode().intValue());
        String config = new String(Files.readAllBytes(domain.resolve("config/config.xml")), StandardCharsets.UTF_8);
        assertTrue(config.contains("<node-manager-username>nmuser</node-manager-username>"), config);
        String nm = new String(Files.readAllBytes(domain.resolve("init-info/config-nodemanager.xml")), StandardCharsets.UTF_8);
        assertTrue(nm.contains("per-domain-node-manager=\"true\"") && nm.contains("user-name=\"nmuser\"")
            && nm.contains("node-manager-home=\"" + domain.resolve("nodemanager") + "\""), nm);
    }

    /** Presses Next and waits for the screen of the title. */
    private static void next(JFrame frame, String screen) throws Exception {
        click(frame, "NEXT");
        waitFor(30000, () -> screen.equals(title(frame)) ? true : null);
    }
}
