/*
 * Four GUI tests, each placing a template from ConfigSessionFixture in the "config" object store
 * under "TEMPLATE". Each then starts one control file in the wizard window, drives its screens and
 * checks three things: the return code, the single "demo" log entry, and what the template or disk
 * holds afterwards. start records the wizard's proxy and thread in fields, and end cancels them
 * and removes CONFIG_TARGET, TEMPLATE and the log. This keeps the shared stores empty between
 * tests. The headless check sits in start, so any fixture work before it has already run when a
 * test is skipped.
 */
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

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.ConfigSessionFixture;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.wizard.ControllerProxy;
import com.oracle.cie.wizard.WizardController;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.jar.JarFile;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The screens of the older parts (002, 010) in the wizard window, each in the flow of its control
 * file, on a template loaded into the configuration session (domain.ConfigSessionFixture).
 */
public class OlderPartsScreensTest {

    /**
     * JUnit gives each test a fresh temporary directory; templates, domains and the jar are all
     * written under it.
     */
    @TempDir
    File dir;

    /**
     * Set by start and read by end; still null if the test stops before start runs.
     */
    private Thread _thread;
    private ControllerProxy _proxy;

    /**
     * Cancels the running flow first, then clears the store keys the tests write.
     */
    @AfterEach
    void end() throws Exception {
        cancel(_thread, _proxy);
        for (String key : new String[] { "CONFIG_TARGET", "TEMPLATE" }) {
            config().removeObject(key);
        }
        ObjectStoreManager.getObjectStore("demo").removeObject("log");
    }

    /**
     * W-HTTPPROXY: the screen offers the cluster with servers, its proxy on the unclustered
     * server; checked and left with Next, the template gets the proxy application of the cluster,
     * targeted to that server.
     */
    @Test
    void aProxyCheckedForAClusterIsAnApplicationOnTheUnclusteredServer() throws Exception {
        // The domain has one cluster c1 with member ms1, and one unclustered server, proxy1, with
        // a listen address. That gives the proxy screen exactly one row: c1 with proxy1.
        DomainTemplate template = new ConfigSessionFixture(dir).entry("config/config.xml",
            "<domain xmlns='http://xmlns.oracle.com/weblogic/domain'><name>tiny_domain</name>"
            + "<domain-version>12.2.1.0.0</domain-version>"
            + "<server><name>AdminServer</name><listen-port>7001</listen-port></server>"
            + "<server><name>ms1</name><listen-port>8001</listen-port><cluster>c1</cluster></server>"
            + "<server><name>proxy1</name><listen-port>9001</listen-port><listen-address>proxyhost</listen-address></server>"
            + "<cluster><name>c1</name></cluster>"
            + "<admin-server-name>AdminServer</admin-server-name></domain>").load();
        // The screens read the session's template from the config store under this key.
        config().storeObject("TEMPLATE", template);

        JFrame frame = start("wcf/http-proxy.xml", "HTTP proxy", "HTTP Proxy Applications");
        onEDT(() -> {
            // The screen holds a single table, so the first one found is the proxy table.
            JTable table = find(frame, JTable.class, t -> true);
            // Column 1 is the cluster, column 3 its proxy server and column 2 the check box set
            // below.
            assertEquals(1, table.getRowCount());
            assertEquals("c1", table.getValueAt(0, 1));
            assertEquals("proxy1", table.getValueAt(0, 3));
            table.setValueAt(Boolean.TRUE, 0, 2);
            // Next is pressed in the same EDT block, right after the cell edit, so the screen is
            // left with the box checked.
            find(frame, AbstractButton.class, b -> "NEXT".equals(b.getName())).doClick();
            return null;
        });
        _thread.join(10000);

        assertEquals(0, _proxy.getReturnCode().intValue());
        assertEquals(Arrays.asList("proxy"), ObjectStoreManager.getObjectStore("demo").retrieveObject("log"));
        // The application name is "OracleProxy4_" plus cluster plus "_" plus server, here
        // "OracleProxy4_c1_proxy1". Its target is the proxy server, not the cluster.
        ConfigAspect[] apps = template.getApplicationsStartingWith("OracleProxy4_c1");
        assertEquals(1, apps.length);
        assertEquals("OracleProxy4_c1_proxy1", apps[0].getString(WLSAspectTypeMap.NAME));
        assertEquals("proxy1", apps[0].getString(WLSAspectTypeMap.TARGETS));
        assertTrue(template.getProxyServerNames().contains("proxy1"));
    }

    /**
     * W-GENERATE (GUI): the progress screen runs the configuration action of the session's target
     * (a new domain) and lets the flow go on once it is done; the outcome screen ends the flow and
     * the domain is written.
     */
    @Test
    void theProgressScreenWritesTheDomainAndTheOutcomeScreenEndsTheFlow() throws Exception {
        DomainTemplate template = new ConfigSessionFixture(dir).load();
        DomainTarget target = new DomainTarget();
        target.setType(0);
        target.setLocation(new File(dir, "domains/gen_domain"));
        config().storeObject("TEMPLATE", template);
        // The progress screen takes the target from the store under CONFIG_TARGET, with the
        // location under the temp directory.
        config().storeObject("CONFIG_TARGET", target);

        JFrame frame = start("wcf/generate.xml", "Generate", "Configuration Progress");
        // Next is refused until the action is done
        waitFor(20000, () -> {
            // Presses Next every 300 ms for up to 20000 ms, since a press during the run is
            // refused. Success ends the poll.
            if ("Configuration Success".equals(title(frame))) {
                return true;
            }
            click(frame, "NEXT");
            Thread.sleep(300);
            return null;
        });
        // One more Next on the outcome screen ends the flow, so the thread can be joined.
        click(frame, "NEXT");
        _thread.join(10000);

        assertEquals(0, _proxy.getReturnCode().intValue());
        assertEquals(Arrays.asList("generated"), ObjectStoreManager.getObjectStore("demo").retrieveObject("log"));
        // The domain is written at the target's location and keeps the fixture template's name,
        // tiny_domain.
        String config = ConfigSessionFixture.read(new File(dir, "domains/gen_domain/config/config.xml"));
        assertTrue(config.contains("<name>tiny_domain</name>"), config);
    }

    /**
     * W-TEMPLATE-BUILDER: the template flow of the domain wizard (as -target template has it)
     * takes a domain and a destination, goes through the template's information, files,
     * applications, tokens and summary screens, and writes the template jar of the domain.
     */
    @Test
    void theTemplateFlowWritesATemplateOfTheDomain() throws Exception {
        ConfigSessionFixture fixture = new ConfigSessionFixture(dir);
        DomainTemplate template = fixture.load();
        File domain = new File(dir, "domains/src_domain");
        // generate writes a real domain from the template, which then serves as the template
        // flow's source. Its result must be true or the test stops here.
        assertTrue(fixture.generate(template, domain));
        // The template flow starts with neither key in the config store and works from the domain
        // chosen on its first screen.
        config().removeObject("CONFIG_TARGET");
        config().removeObject("TEMPLATE");
        File jar = new File(dir, "my_template.jar");

        // Points the wizard at the product properties written below. The finally block clears it
        // so other tests do not see it.
        System.setProperty("prod.props.file", productProperties().getPath());
        try {
            JFrame frame = start("wcf/template-builder.xml", "Template builder", "Template Source");
            onEDT(() -> {
                // The editable combo box takes the source domain's path.
                JComboBox<?> source = find(frame, JComboBox.class, c -> c.isEditable());
                source.setSelectedItem(domain.getPath());
                // The destination field is the editable text field outside the combo box. That
                // excludes the combo's own editor field, which is also an editable JTextField.
                find(frame, JTextField.class, f -> f.isEditable() && !SwingUtilities.isDescendingFrom(f, source))
                    .setText(jar.getPath());
                return null;
            });
            // Collects each screen title once, in the order first seen; the Success screen is not
            // added.
            List<String> screens = new ArrayList<String>();
            waitFor(20000, () -> {
                String title = title(frame);
                if ("Configuration Success".equals(title)) {
                    return true;
                }
                // The title can be null between screens, and a screen is seen many times while
                // Next is refused, so only new non-null titles are added.
                if (title != null && !screens.contains(title)) {
                    screens.add(title);
                }
                click(frame, "NEXT");
                Thread.sleep(300);
                return null;
            });
            click(frame, "NEXT");
            _thread.join(10000);

            assertEquals(0, _proxy.getReturnCode().intValue());
            // The exact list checks both which screens the template flow shows and their order.
            assertEquals(Arrays.asList("Template Source", "Template Information", "Files", "Applications",
                "Replace Tokens", "Configuration Summary", "Configuration Progress"), screens);
            assertEquals(Arrays.asList("template"), ObjectStoreManager.getObjectStore("demo").retrieveObject("log"));
            // The jar is opened in try-with-resources, so it is closed even when an entry check
            // fails.
            try (JarFile written = new JarFile(jar)) {
                assertTrue(written.getEntry("config/config.xml") != null);
                assertTrue(written.getEntry("template-info.xml") != null);
            }
        } finally {
            System.clearProperty("prod.props.file");
        }
    }

    /**
     * W-APPS: the application list screen offers the applications of the template's application
     * template; those moved to the chosen list are the domain's applications once it is left.
     */
    @Test
    void theApplicationsChosenOnTheListAreTheDomainsApplications() throws Exception {
        DomainTemplate template = new ConfigSessionFixture(dir).load();
        // the template's first application template holds the applications the screen offers
        ApplicationTemplate apps = template.getApplicationTemplates().get(0);
        for (String name : new String[] { "hello", "world" }) {
            // Each added application gets its name, the path apps/<name>.war and the target
            // AdminServer.
            ConfigAspect app = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.APPLICATION, 2);
            app.setString(WLSAspectTypeMap.NAME, name);
            app.setString(WLSAspectTypeMap.PATH, "apps/" + name + ".war");
            app.setString(WLSAspectTypeMap.TARGETS, "AdminServer");
            apps.addApplication(app);
        }
        config().storeObject("TEMPLATE", template);

        JFrame frame = start("wcf/application-list.xml", "Application list", "Applications");
        onEDT(() -> {
            // The offered list is the one whose first element is "hello", the first application
            // added above.
            JList<?> available = find(frame, JList.class, l -> l.getModel().getSize() > 0 && "hello".equals(l.getModel().getElementAt(0)));
            assertEquals(Arrays.asList("hello", "world"), Arrays.asList(available.getModel().getElementAt(0), available.getModel().getElementAt(1)));
            // Selects "hello" and presses ">" to move it to the chosen list. "world" stays offered
            // only.
            available.setSelectedIndex(0);
            find(frame, AbstractButton.class, b -> ">".equals(b.getText())).doClick();
            find(frame, AbstractButton.class, b -> "NEXT".equals(b.getName())).doClick();
            return null;
        });
        _thread.join(10000);

        assertEquals(0, _proxy.getReturnCode().intValue());
        assertEquals(Arrays.asList("apps"), ObjectStoreManager.getObjectStore("demo").retrieveObject("log"));
        List<String> names = new ArrayList<String>();
        // Leaving the screen turned the chosen list into the domain's applications, so only
        // "hello" is expected.
        for (ConfigAspect app : template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.APPLICATION)) {
            names.add(app.getString(WLSAspectTypeMap.NAME));
        }
        assertEquals(Arrays.asList("hello"), names);
    }

    /**
     * Writes wlserver/.product.properties under dir/home. For example, for dir /t the file holds
     * WL_HOME=/t/home/wlserver and MW_HOME=/t/home.
     */
    private File productProperties() throws Exception {
        File wlHome = new File(dir, "home/wlserver");
        wlHome.mkdirs();
        File props = new File(wlHome, ".product.properties");
        Files.write(props.toPath(), ("WL_HOME=" + wlHome + "\nMW_HOME=" + wlHome.getParent() + "\n").getBytes("UTF-8"));
        return props;
    }

    /**
     * The three-argument form runs the control file with no target.
     */
    private JFrame start(String wcf, String window, String firstScreen) throws Exception {
        return start(wcf, null, window, firstScreen);
    }

    /**
     * Skips without a display, starts the wizard, keeps its proxy and thread for end, and waits up
     * to 20000 ms for the first screen.
     */
    private JFrame start(String wcf, String target, String window, String firstScreen) throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (DISPLAY)");
        WizardController wizard = guiWizard(wcf, target);
        _proxy = wizard.getControllerProxy();
        _thread = wizard.startWizard();
        return showing(window, firstScreen, 20000);
    }

    /**
     * The shared "config" store that the screens and end both use.
     */
    private static IObjectStore config() {
        return ObjectStoreManager.getObjectStore("config");
    }
}
