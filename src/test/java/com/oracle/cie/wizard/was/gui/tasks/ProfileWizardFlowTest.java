package com.oracle.cie.wizard.was.gui.tasks;

import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.button;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.cancel;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.click;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.find;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.onEDT;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.showing;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.oracle.cie.was.wsadmin.WSAdminExtensionTest;
import com.oracle.cie.wizard.ControllerProxy;
import com.oracle.cie.wizard.WizardController;
import com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver;

import java.awt.GraphicsEnvironment;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.Consumer;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * F2-WIZ: the second flavour's profile wizard (control file wcf/config-was/cell.xml) in its
 * window, with the flavour's configuration classes and bundles, on a copy of the stand-in server
 * home (network deployment edition): the home screen stores the home's version, a new cell is chosen,
 * the administrator's credentials entered and the offered names taken; the progress screen creates
 * the deployment manager and the custom profile, federates the custom node into the cell and
 * reads the cell; or a custom profile extends the cell of a running deployment manager. Runs in a
 * JVM of its own (the flavour is chosen per JVM).
 */
class ProfileWizardFlowTest {

    @TempDir
    Path dir;

    @Test
    void createsACellWithItsDeploymentManagerAndAFederatedCustomProfile() throws Exception {
        Path home = home();
        // the deployment manager's administrator
        assertEquals(0, wizard(home, "createCell", frame -> {
            find(frame, JTextField.class, f -> !(f instanceof JPasswordField) && f.getText().isEmpty()).setText("admin");
            find(frame, JPasswordField.class, f -> f.getPassword().length == 0).setText("welcome1");
            find(frame, JPasswordField.class, f -> f.getPassword().length == 0).setText("welcome1");
        }, "Dmgr01"));
        String registry = new String(Files.readAllBytes(home.resolve("properties/profileRegistry.xml")), StandardCharsets.UTF_8);
        assertTrue(registry.contains("name=\"Dmgr01\"") && registry.contains("name=\"Custom01\""), registry);
        // the cell's nodes: the deployment manager's and the federated custom profile's
        try (Stream<Path> cells = Files.list(home.resolve("profiles/Dmgr01/config/cells"));
             Stream<Path> nodes = Files.list(cells.findFirst().get().resolve("nodes"))) {
            assertEquals(2, nodes.count());
        }
    }

    /**
     * The extend choice with a running deployment manager: the custom profile is created and
     * federated, and the cell read through its admin client (a SOAP connection, whose properties
     * file gets the administrator's credentials, the password encoded by the profile's encoder
     * and blanked after the read).
     */
    @Test
    void extendsARunningCellWithAFederatedCustomProfile() throws Exception {
        Path home = home();
        tool(home, "bin/manageprofiles.sh", "-create", "-templatePath", home.resolve("profileTemplates/management").toString(),
            "-profileName", "Dmgr01", "-cellName", "cellA", "-hostName", "localhost", "-enableAdminSecurity", "true",
            "-adminUserName", "admin", "-adminPassword", "welcome1");
        tool(home, "profiles/Dmgr01/bin/startManager.sh");
        String port = load(home.resolve("profiles/Dmgr01/properties/portdef.props")).getProperty("SOAP_CONNECTOR_ADDRESS");
        // the deployment manager's host, port and administrator
        assertEquals(0, wizard(home, "expandCell", frame -> {
            find(frame, JTextField.class, f -> !(f instanceof JPasswordField) && f.getText().isEmpty()).setText("localhost");
            find(frame, JTextField.class, f -> !(f instanceof JPasswordField) && f.getText().isEmpty()).setText(port);
            find(frame, JTextField.class, f -> !(f instanceof JPasswordField) && f.getText().isEmpty()).setText("admin");
            find(frame, JPasswordField.class, f -> f.getPassword().length == 0).setText("welcome1");
        }, "Custom01"));
        try (Stream<Path> nodes = Files.list(home.resolve("profiles/Dmgr01/config/cells/cellA/nodes"))) {
            assertEquals(2, nodes.count());
        }
        Properties soap = load(home.resolve("profiles/Custom01/properties/soap.client.props"));
        assertEquals("admin", soap.getProperty("com.ibm.SOAP.loginUserid"));
        assertEquals("", soap.getProperty("com.ibm.SOAP.loginPassword"));
    }

    /** A copy of the stand-in server home whose tools run with this class path and the flavour's options. */
    private Path home() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (DISPLAY)");
        for (String option : WSAdminExtensionTest.FLAVOUR) {
            String[] kv = option.substring(2).split("=", 2);
            System.setProperty(kv[0], kv[1]);
        }
        Path home = dir.resolve("washome");
        WSAdminExtensionTest.copy(Paths.get("src/test/resources/was-home"), home);
        Files.write(home.resolve("properties/cie.classpath"), System.getProperty("java.class.path").getBytes(StandardCharsets.UTF_8));
        // the Java options of the home's profile processes: the flavour's configuration classes
        Files.write(home.resolve("bin/setupCmdLine.sh"), ("CIE_JAVA_OPTIONS=\"" + String.join(" ", WSAdminExtensionTest.FLAVOUR)
            + "\"\nexport CIE_JAVA_OPTIONS\n").getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
        for (String tool : new String[] { "manageprofiles", "addNode", "setupCmdLine" }) {
            home.resolve("bin/" + tool + ".sh").toFile().setExecutable(true);
        }
        Path mw = Files.createDirectories(dir.resolve("mw"));
        Files.write(mw.resolve(".product.properties"), ("MW_HOME=" + mw + "\n").getBytes(StandardCharsets.UTF_8));
        System.setProperty("prod.props.file", mw.resolve(".product.properties").toString());
        System.setProperty("com.oracle.cie.wsadmin.xmx", "256m");
        return home;
    }

    /**
     * Runs the wizard on the home: the choice, the deployment manager screen filled in, the names
     * (the profile name offered) taken; the progress screen creates the profiles, federates the
     * node and reads the cell, then Next ends the wizard. Gives the wizard's return code.
     */
    private static int wizard(Path home, String choice, Consumer<JFrame> manager, String offered) throws Exception {
        WizardController wizard = ScreenDriver.guiWizard("wcf/config-was/cell.xml", null);
        ControllerProxy proxy = wizard.getControllerProxy();
        Thread run = wizard.startWizard();
        try {
            // the server home, its title from the flavour's bundles (CONFIG_GUI_BUNDLES)
            JFrame frame = showing("Configuration Wizard", "Application Server Home", 20000);
            waitFor(20000, () -> onEDT(() -> find(frame, JTextField.class, f -> f.isEditable())));
            onEDT(() -> { find(frame, JTextField.class, f -> f.isEditable()).setText(home.toString()); return null; });
            click(frame, "NEXT");
            waitFor(20000, () -> onEDT(() -> find(frame, JRadioButton.class, b -> choice.equals(b.getActionCommand()))));
            onEDT(() -> { find(frame, JRadioButton.class, b -> choice.equals(b.getActionCommand())).doClick(); return null; });
            click(frame, "NEXT");
            waitFor(20000, () -> onEDT(() -> find(frame, JPasswordField.class, f -> true)));
            onEDT(() -> { manager.accept(frame); return null; });
            click(frame, "NEXT");
            waitFor(20000, () -> onEDT(() -> find(frame, JTextField.class, f -> offered.equals(f.getText()))));
            click(frame, "NEXT");
            waitFor(20000, () -> onEDT(() -> find(frame, JTextField.class, f -> offered.equals(f.getText()))) == null ? true : null);
            long end = System.currentTimeMillis() + 180000;
            while (run.isAlive() && System.currentTimeMillis() < end) {
                AbstractButton next = button(frame, "NEXT");
                if (next != null && onEDT(next::isEnabled)) {
                    click(frame, "NEXT");
                }
                Thread.sleep(500);
            }
        } finally {
            cancel(run, proxy);
        }
        return proxy.getReturnCode().intValue();
    }

    /** Runs a script of the home (or of one of its profiles) and checks that it succeeds. */
    private static void tool(Path home, String script, String... args) throws Exception {
        List<String> cmd = new ArrayList<String>(List.of(home.resolve(script).toString()));
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, p.waitFor(), out);
    }

    private static Properties load(Path file) throws Exception {
        Properties p = new Properties();
        try (InputStream in = Files.newInputStream(file)) {
            p.load(in);
        }
        return p;
    }
}
