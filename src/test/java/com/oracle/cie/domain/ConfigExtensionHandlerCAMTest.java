/*
 * Tests the output step of the web-tier configuration by running it in child JVMs and by driving
 * the real wizard. domain() writes a small domain whose config.xml lists system component ohs1;
 * its component folder holds ohs1's three conf files and a conf file for an instance that
 * config.xml does not list. output() launches Output.main in a new java process, with the
 * extension handler chosen by system property, and returns the child's exit code and merged
 * output. The tests then read the rewritten files from disk. The wizard test builds a template jar
 * from the same staged files and clicks through the create flow until the wizard thread ends or a
 * deadline passes.
 */
package com.oracle.cie.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.button;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.click;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.find;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.findAny;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.onEDT;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.showing;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.title;
import static com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver.waitFor;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.ohs.OHSConfigurationService;
import com.oracle.cie.domain.ohs.OHSServerInfo;
import com.oracle.cie.domain.script.ScriptRuns;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.wizard.ControllerProxy;
import com.oracle.cie.wizard.WizardController;
import com.oracle.cie.wizard.domain.gui.tasks.ScreenDriver;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileInputStream;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * WIZ-CAM: the output step of the system-component configuration. The web-tier server's settings
 * are read from its instance's .conf files, changed as the server configuration screen changes
 * them, and the CAM extension handler (chosen through CONFIG_EXTENSION_HANDLER, as the system
 * component start sets it) rewrites admin.conf, httpd.conf and ssl.conf; instances the domain no
 * longer has keep their files as backups; in the wizard's create flow the server screen of the
 * template's web-tier instance changes them. Runs in a JVM of its own: the handler, the web-tier
 * service and the object store are kept per JVM.
 */
public class ConfigExtensionHandlerCAMTest {

    /** The configuration run: a domain with web-tier instance ohs1, its settings changed, then the output step. */
    public static class Output {
        /**
         * Runs in the child JVM, where args[0] is the domain folder and args[1] the home path. The
         * object store is filled first because the web-tier service and the handler are reached
         * later through static accessors that are given no domain or home.
         */
        public static void main(String[] args) throws Exception {
            File domain = new File(args[0]);
            IObjectStore store = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
            store.storeObject("MW_HOME", args[1]);
            ConfigAspect config;
            try (FileInputStream in = new FileInputStream(new File(domain, "config/config.xml"))) {
                config = WLSTemplateBuilder.parseConfig(in, domain, false);
            }
            DomainTemplate template = new DomainTemplate(config, TemplateInfoHolder.createNew(domain));
            DomainTarget target = new DomainTarget();
            // The location points the target at the existing domain folder, so the output step
            // rewrites the files that are already there.
            target.setLocation(domain);
            target.setType(1);
            store.storeObject("TEMPLATE", template);
            store.storeObject("CONFIG_TARGET", target);

            // Values read from ohs1's conf files are printed before anything is changed, so the
            // test can compare them with what domain() wrote.
            OHSServerInfo ohs1 = OHSConfigurationService.getInstance().getOHSServerInfoByName("ohs1");
            System.out.println("read " + ohs1.getAdminHost() + ":" + ohs1.getAdminPort() + " " + ohs1.getListenAddress()
                + ":" + ohs1.getListenPort() + " " + ohs1.getSSLListenPort());
            // Each of the four settings belongs to one file: the admin port to admin.conf, the
            // listen address and port to httpd.conf, and the SSL port to ssl.conf. The admin host
            // is left as read.
            ohs1.setAdminPort("9999");
            ohs1.setListenAddress("webhost");
            ohs1.setListenPort("8080");
            ohs1.setSSLListenPort("8443");
            // The handler class comes from the CONFIG_EXTENSION_HANDLER property on the child's
            // command line. An exception here ends main uncaught, so the JVM exits with 1, which
            // aMissingConfFileFailsTheOutput expects.
            ConfigExtensionManager.getManagerInstance().getHandler().processConfigExtensionOutput();
            // Printed only after the output step returns, so finding it shows that the step
            // completed.
            System.out.println("done");
        }
    }

    /**
     * A per-test folder for the domain, for the home passed on as MW_HOME and, in the wizard test,
     * for the template jar.
     */
    @TempDir
    Path dir;

    /**
     * Creates the parent folders, then writes each argument as a line followed by a line
     * separator. The backup check compares against text ending in that trailing newline.
     */
    private static void write(Path file, String... lines) throws Exception {
        Files.createDirectories(file.getParent());
        Files.write(file, Arrays.asList(lines), StandardCharsets.UTF_8);
    }

    private static String read(Path file) throws Exception {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    /**
     * ohs_gone has a conf file but no system-component entry in config.xml; that makes it the
     * instance the domain no longer has.
     */
    private Path domain() throws Exception {
        Path domain = dir.resolve("base_domain");
        write(domain.resolve("config/config.xml"),
            "<domain xmlns='http://xmlns.oracle.com/weblogic/domain'><name>base_domain</name>",
            "<server><name>AdminServer</name></server>",
            "<system-component><name>ohs1</name><component-type>OHS</component-type></system-component>",
            "<admin-server-name>AdminServer</admin-server-name></domain>");
        Path ohs = domain.resolve("config/fmwconfig/components/OHS");
        // Admin port 7779 appears in both Listen and VirtualHost, so the test can check that both
        // are rewritten. The trailing comments show whether rewriting keeps the rest of each line.
        write(ohs.resolve("ohs1/admin.conf"), "Listen 127.0.0.1:7779 # admin port", "<VirtualHost 127.0.0.1:7779>", "</VirtualHost>");
        // ServerRoot has to survive the rewrite unchanged, and ServerName carries the old host
        // together with the plain port.
        write(ohs.resolve("ohs1/httpd.conf"), "ServerRoot \"/u01\"", "Listen 7777 # plain port", "ServerName oldhost:7777");
        write(ohs.resolve("ohs1/ssl.conf"), "Listen 4443 # ssl port", "<VirtualHost *:4443> # ssl host", "</VirtualHost>");
        write(ohs.resolve("ohs_gone/httpd.conf"), "Listen 7000 # removed instance");
        return domain;
    }

    /**
     * Starts Output in a fresh JVM each time, so the per-JVM handler, web-tier service and object
     * store start empty. The child gets this JVM's java binary, input arguments and class path.
     */
    private String[] output(Path domain) throws Exception {

        List<String> cmd = new ArrayList<String>();
        cmd.add(new File(System.getProperty("java.home"), "bin/java").getPath());
        // the module flags of this JVM, which the wallet needs
        cmd.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments());
        // The handler is chosen by system property in the child, and the home under the temporary
        // folder becomes args[1], which Output stores as MW_HOME.
        cmd.addAll(Arrays.asList("-DCONFIG_EXTENSION_HANDLER=" + ConfigExtensionHandlerCAM.class.getName(),
            "-cp", System.getProperty("java.class.path"), Output.class.getName(),
            domain.toString(), dir.resolve("home").toString()));
        // Standard error is merged into standard output, so the child's exception text ends up in
        // the returned output, where the failure test looks for it.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The output is read to the end before waitFor, so the child never blocks on a full pipe.
        // The read returns once the child closes its output.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Index 0 holds the exit code as text and index 1 the combined output.
        return new String[] {Integer.toString(p.waitFor()), out};
    }

    @Test
    public void outputRewritesTheWebTierConfFiles() throws Exception {
        Path domain = domain();
        Path ohs = domain.resolve("config/fmwconfig/components/OHS");
        String[] r = output(domain);
        String out = r[1];
        assertEquals("0", r[0], out);
        assertTrue(out.contains("read 127.0.0.1:7779 :7777 4443\n"), out);
        assertTrue(out.contains("done"), out);

        String admin = read(ohs.resolve("ohs1/admin.conf"));
        assertTrue(admin.contains("Listen 127.0.0.1:9999 # admin port"), admin);
        assertTrue(admin.contains("<VirtualHost 127.0.0.1:9999>"), admin);
        String httpd = read(ohs.resolve("ohs1/httpd.conf"));
        assertTrue(httpd.contains("Listen webhost:8080 # plain port"), httpd);
        // The ServerName host is not fixed by the test; only its port must follow the new listen
        // port 8080. (?s) lets .* run across line breaks.
        assertTrue(httpd.matches("(?s).*ServerName \\S+:8080\\s.*"), httpd);
        assertTrue(httpd.contains("ServerRoot \"/u01\""), httpd);
        String ssl = read(ohs.resolve("ohs1/ssl.conf"));
        // The new listen address does not reach ssl.conf's Listen line, which keeps the port
        // alone, now 8443.
        assertTrue(ssl.contains("Listen 8443 # ssl port"), ssl);
        assertTrue(ssl.contains("<VirtualHost *:8443> # ssl host"), ssl);

        // The removed instance's file is moved to a .bak name with its content unchanged, rather
        // than deleted or rewritten.
        assertFalse(Files.exists(ohs.resolve("ohs_gone/httpd.conf")));
        assertEquals("Listen 7000 # removed instance\n", read(ohs.resolve("ohs_gone/httpd.conf.bak")));

        // the domain's wallet, and the instance's copy of it
        assertTrue(Files.isRegularFile(domain.resolve("security/cwallet.sso")));
        assertTrue(Files.isRegularFile(ohs.resolve("ohs1/keystores/default/cwallet.sso")));
    }

    /** A Listen line whose value follows several spaces or a tab is read as that value. */
    @Test
    public void outputReadsAListenValueAfterSeveralSpacesOrATab() throws Exception {
        Path domain = domain();
        Path ohs = domain.resolve("config/fmwconfig/components/OHS");
        // domain() is reused and two of its files are overwritten, so only the whitespace after
        // Listen differs. The printed read line must match the one produced with single spaces.
        write(ohs.resolve("ohs1/httpd.conf"), "Listen\t7777 # plain port");
        write(ohs.resolve("ohs1/ssl.conf"), "Listen   4443 # ssl port", "<VirtualHost *:4443> # ssl host", "</VirtualHost>");
        String[] r = output(domain);
        assertEquals("0", r[0], r[1]);
        assertTrue(r[1].contains("read 127.0.0.1:7779 :7777 4443\n"), r[1]);
    }

    /**
     * The create flow of the wizard's control file on a template that defines web-tier instance
     * ohs1 (its conf files inside, the home's staged ones giving the screen's values): the server
     * screen, titled from the system components' bundle, comes after the keystore screen, and the
     * port changed there is written into the new domain's admin.conf.
     */
    @Test
    public void theWizardsServerScreenChangesTheNewDomainsConfFiles() throws Exception {
        // The test is skipped, not failed, where no display is available, since the wizard opens
        // Swing windows.
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (DISPLAY)");
        // The wizard runs in this JVM, so the product properties file and the handler property are
        // set here rather than on a child's command line.
        File wlHome = ScriptRuns.productHome(dir.resolve("home").toFile());
        System.setProperty("prod.props.file", new File(wlHome, ".product.properties").getPath());
        System.setProperty("CONFIG_EXTENSION_HANDLER", ConfigExtensionHandlerCAM.class.getName());
        // domain() is used here only for its staged ohs1 conf files, which feed both the template
        // jar and the home's conf folder.
        Path staged = domain().resolve("config/fmwconfig/components/OHS/ohs1");
        Path jar = ScriptRuns.jar(dir.resolve("web.jar").toFile(), "/script/template").toPath();
        // Opening the jar as a zip file system lets entries be replaced and added in place. The
        // changes reach the jar file when the file system closes at the end of the try block.
        try (FileSystem zip = FileSystems.newFileSystem(jar, (ClassLoader) null)) {
            String config = read(zip.getPath("config/config.xml"));
            // The system component is inserted just before admin-server-name, so the template's
            // config.xml defines ohs1 the same way the on-disk domain does.
            Files.write(zip.getPath("config/config.xml"), config.replace("<admin-server-name>",
                "<system-component><name>ohs1</name><component-type>OHS</component-type></system-component><admin-server-name>")
                .getBytes(StandardCharsets.UTF_8));
            Files.createDirectories(zip.getPath("config/fmwconfig/components/OHS/ohs1"));
            for (String conf : new String[] {"admin.conf", "httpd.conf", "ssl.conf"}) {
                Files.copy(staged.resolve(conf), zip.getPath("config/fmwconfig/components/OHS/ohs1", conf));
                // Each file is also written under the home's ohs/templates/conf folder. Because
                // the text is passed as a single line, write adds one more line separator after
                // it.
                write(dir.resolve("home/ohs/templates/conf").resolve(conf), read(staged.resolve(conf)));
            }
        }
        Path domain = dir.resolve("domains/web_domain");
        // Set once the OHS Server title has been seen on any pass, because the loop keeps clicking
        // through screens without stopping on any of them.
        boolean ohsScreen = false;

        // The create flow of the control file runs on its own thread, and the proxy supplies the
        // return code once it ends.
        WizardController wizard = ScreenDriver.guiWizard("wcf/config-wls/domain.xml", "create");
        ControllerProxy proxy = wizard.getControllerProxy();
        Thread run = wizard.startWizard();
        try {
            // Waits up to 20 seconds for the frame. The first editable field on the first screen
            // takes the new domain's path.
            JFrame frame = showing("Configuration Wizard", "Configuration Type", 20000);
            onEDT(() -> { find(frame, JTextField.class, f -> f.isEditable()).setText(domain.toString()); return null; });
            click(frame, "NEXT");
            waitFor(20000, () -> "Templates".equals(title(frame)) ? true : null);
            onEDT(() -> { findAny(frame, JTextField.class, f -> f.isEditable()).setText(jar.toString()); return null; });
            // The rest of the wizard is walked in a loop capped at two minutes. On each pass, any
            // field showing 7779 becomes 9999, and Next is clicked only when it is enabled.
            long end = System.currentTimeMillis() + 120000;
            while (run.isAlive() && System.currentTimeMillis() < end) {
                ohsScreen |= "OHS Server".equals(title(frame));
                onEDT(() -> {
                    // Swing components are touched only on the event thread. The field is found by
                    // its value, the admin port from admin.conf, so the screen needs no field
                    // name.
                    JTextField adminPort = find(frame, JTextField.class, f -> "7779".equals(f.getText()));
                    if (adminPort != null) {
                        adminPort.setText("9999");
                    }
                    return null;
                });
                AbstractButton next = button(frame, "NEXT");
                if (next != null && onEDT(next::isEnabled)) {
                    click(frame, "NEXT");
                }
                // Gives a click time to bring up the next screen before the title is read again.
                Thread.sleep(300);
            }
        } finally {
            // Runs in finally, so the wizard is cancelled even when a wait or a lookup throws.
            ScreenDriver.cancel(run, proxy);
        }
        assertEquals(0, proxy.getReturnCode().intValue());
        assertTrue(ohsScreen, "the server screen under its title from the system components' bundle");
        Path ohs = domain.resolve("config/fmwconfig/components/OHS/ohs1");
        String admin = read(ohs.resolve("admin.conf"));
        assertTrue(admin.contains("Listen 127.0.0.1:9999 # admin port"), admin);
        assertFalse(read(ohs.resolve("httpd.conf")).contains("ServerName oldhost"));
    }

    @Test
    public void aMissingConfFileFailsTheOutput() throws Exception {
        Path domain = domain();
        // Only ssl.conf is removed and the other two files stay readable, so the failure message
        // points at that one file.
        Files.delete(domain.resolve("config/fmwconfig/components/OHS/ohs1/ssl.conf"));
        String[] r = output(domain);
        // Exit code 1 comes from main ending with an exception. The output carries both the
        // generation error and the file-not-found message.
        assertEquals("1", r[0], r[1]);
        assertTrue(r[1].contains("GenerationException: Processing CAM config"), r[1]);
        assertTrue(r[1].contains("ssl.conf (No such file or directory)"), r[1]);
    }
}
