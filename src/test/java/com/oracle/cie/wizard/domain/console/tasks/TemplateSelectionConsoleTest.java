package com.oracle.cie.wizard.domain.console.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.ConfigSessionFixture;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.template.dependency.graph.DefaultEdge;
import com.oracle.cie.domain.template.dependency.graph.DefaultVertex;
import com.oracle.cie.domain.template.dependency.graph.DirectedEdge;
import com.oracle.cie.domain.template.dependency.graph.DirectedGraph;
import com.oracle.cie.domain.template.dependency.graph.DirectedGraphHelper;
import com.oracle.cie.domain.template.dependency.graph.EdgeFactory;
import com.oracle.cie.domain.template.dependency.graph.Vertex;
import com.oracle.cie.domain.template.dependency.graph.VertexFactory;
import com.oracle.cie.domain.template.dependency.graph.VisitorAdaptor;
import com.oracle.cie.wizard.ControllerProxy;

import java.io.File;
import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * W-TEMPLATE-SELECT and W-DOMAIN-INFO in the console: the domain template screen lists the
 * domain templates of the product's template directory (or of a directory the user types), loads
 * the chosen one, and the administration server screen picks its admin server.
 */
public class TemplateSelectionConsoleTest {

    @TempDir
    File dir;

    private final ConsoleRun _console = new ConsoleRun("wcf/console-screens.xml", 30000);
    private File _product;
    private ConfigSessionFixture _fixture;

    @BeforeEach
    void home() throws Exception {
        ConfigSessionFixture fixture = new ConfigSessionFixture(dir);
        _fixture = fixture;
        String config = ConfigSessionFixture.tinyEntry("config/config.xml").replace("<admin-server-name>",
            "<server><name>ms1</name><listen-port>7003</listen-port></server>\n  <admin-server-name>");
        fixture.entry("config/config.xml", config);
        _product = new File(fixture.home, "wlserver");
        fixture.writeTemplate(new File(_product, "common/templates/wls/tiny.jar"));
        config().storeObject("CONFIGWIZ_HOME", _product.getPath());
    }

    @AfterEach
    void clear() {
        _console.restore();
        ObjectStoreManager.getObjectStore("demo").removeObject("log");
        for (String key : new String[] { "TEMPLATE", "CONFIG_TARGET", "CONFIGWIZ_HOME", "MW_HOME", "BEAHOME",
            "MultipleTemplateSelectionConsoleTask.selected.template.list" }) {
            config().removeObject(key);
        }
    }

    /** The product's domain template is chosen and loaded; its second server becomes the admin server. */
    @Test
    void theChosenTemplateIsLoadedAndItsAdminServerChosen() throws Exception {
        ControllerProxy proxy = run("select-template", "1", "2");
        assertEquals(0, proxy.getReturnCode().intValue(), _console.printed());
        DomainTemplate template = (DomainTemplate) config().retrieveObject("TEMPLATE");
        assertEquals("tiny_domain", template.getDomainConfig().getString(WLSAspectTypeMap.NAME));
        assertEquals("ms1", template.getAdminServer().getString(WLSAspectTypeMap.NAME));
        assertEquals(Arrays.asList("selected"), log());
    }

    /**
     * The last row asks for another directory: a directory that does not exist is refused, an
     * empty one lists no template, and going back to the product's directory finds it again.
     */
    @Test
    void anotherDirectoryIsAskedForAndCheckedBeforeItIsListed() throws Exception {
        File empty = new File(dir, "empty");
        empty.mkdirs();
        File domains = new File(_product, "common/templates/wls");
        ControllerProxy proxy = run("select-template", "2", "1", new File(dir, "none").getPath(), empty.getPath(), "accept",
            "1", "1", domains.getPath(), "accept", "1", "1");
        String screens = _console.printed();
        assertTrue(screens.contains("The location does not exist."), screens);
        assertTrue(screens.contains("[" + empty.getCanonicalPath() + "]"), screens);
        assertEquals(0, proxy.getReturnCode().intValue(), screens);
        DomainTemplate template = (DomainTemplate) config().retrieveObject("TEMPLATE");
        assertEquals("AdminServer", template.getAdminServer().getString(WLSAspectTypeMap.NAME));
    }

    /**
     * Going back to the template screen and choosing the loaded template again asks first, and
     * either answer goes on (No keeps the loaded template, Yes loads it again).
     */
    @Test
    void choosingTheLoadedTemplateAgainAsksBeforeReloadingIt() throws Exception {
        ControllerProxy proxy = run("select-template", "1", "previous", "1", "2", "previous", "1", "1", "2");
        String screens = _console.printed();
        assertEquals(0, proxy.getReturnCode().intValue(), screens);
        assertEquals(2, screens.split("This template is already loaded", -1).length - 1, screens);
        DomainTemplate template = (DomainTemplate) config().retrieveObject("TEMPLATE");
        assertEquals("ms1", template.getAdminServer().getString(WLSAspectTypeMap.NAME));
        assertEquals(Arrays.asList("selected"), log());
    }

    /** Exit ends the wizard as cancelled, before any template is loaded. */
    @Test
    void exitCancelsTheWizard() throws Exception {
        ControllerProxy proxy = run("select-template", "exit");
        assertEquals(3, proxy.getReturnCode().intValue());
        assertNull(config().retrieveObject("TEMPLATE"));
        assertNull(log());
    }

    /** A template jar that the user types in is loaded; a file that is not there is refused. */
    @Test
    void aTypedInTemplateJarIsLoaded() throws Exception {
        File jar = _fixture.writeTemplate(new File(dir, "custom/mine.jar"));
        ControllerProxy proxy = run("custom-template", "1", new File(dir, "none.jar").getPath(), "next",
            "1", jar.getPath(), "next");
        String screens = _console.printed();
        assertTrue(screens.contains("The template does not exist: " + new File(dir, "none.jar").getPath()), screens);
        assertEquals(0, proxy.getReturnCode().intValue(), screens);
        DomainTemplate template = (DomainTemplate) config().retrieveObject("TEMPLATE");
        assertEquals("tiny_domain", template.getDomainConfig().getString(WLSAspectTypeMap.NAME));
        assertEquals(Arrays.asList("custom"), log());
    }

    /** An existing domain of the home is chosen to be extended: its template and target are stored. */
    @Test
    void anExistingDomainIsChosenToBeExtended() throws Exception {
        File domain = new File(_fixture.home, "user_projects/domains/tiny_domain");
        assertTrue(_fixture.generate(_fixture.load(), domain));
        config().removeObject("TEMPLATE");
        ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE).removeObject("TEMPLATE");
        ControllerProxy proxy = run("select-domain", "1");
        String screens = _console.printed();
        assertTrue(screens.contains("tiny_domain  [" + domain.getAbsolutePath() + "]"), screens);
        assertEquals(0, proxy.getReturnCode().intValue(), screens);
        DomainTemplate template = (DomainTemplate) config().retrieveObject("TEMPLATE");
        assertEquals(domain.getCanonicalFile(), template.getLocation().getCanonicalFile());
        DomainTarget target = (DomainTarget) config().retrieveObject("CONFIG_TARGET");
        assertEquals(1, target.getType());
        assertEquals(Arrays.asList("domain"), log());
    }

    /**
     * Templates to extend the session's template with: the product's extension template is
     * chosen from the list (headed by its text) and built as the extension to apply; the template is kept.
     */
    @Test
    void anExtensionTemplateIsChosenToExtendTheTemplate() throws Exception {
        DomainTemplate loaded = _fixture.load();
        config().storeObject("TEMPLATE", loaded);
        new ConfigSessionFixture(dir).entry("template-info.xml",
            "<domain-template-info xmlns='http://xmlns.oracle.com/weblogic/domain-template' name='Tiny Extension'"
            + " version='12.2.1.0' type='Extension Template' author='test' selectable='true' server-type='wls'/>")
            .writeTemplate(new File(_product, "common/templates/wls/ext.jar"));
        ControllerProxy proxy = run("select-templates", "1", "next");
        String screens = _console.printed();
        assertEquals(0, proxy.getReturnCode().intValue(), screens);
        assertTrue(screens.contains("Tiny Extension"), screens);
        assertTrue(screens.startsWith(System.lineSeparator() + "Templates" + System.lineSeparator()), screens);
        assertEquals(loaded, config().retrieveObject("TEMPLATE"));
        java.util.List<?> extensions = (java.util.List<?>) config()
            .retrieveObject("MultipleTemplateSelectionConsoleTask.selected.template.list");
        assertEquals(1, extensions.size(), screens);
        assertEquals("Tiny Extension", ((com.oracle.cie.domain.Template) extensions.get(0)).getInfo().getName());
        assertEquals(Arrays.asList("extended"), log());
    }

    /** A template is done after every template it requires, also one that a second requirement reaches. */
    @Test
    @SuppressWarnings({ "unchecked", "rawtypes" })
    void aRequiredTemplateIsDoneBeforeTheTemplatesThatRequireIt() {
        DirectedGraph<String, DefaultVertex<String>, String, DefaultEdge<DefaultVertex<String>, String>> graph =
            new DirectedGraph<String, DefaultVertex<String>, String, DefaultEdge<DefaultVertex<String>, String>>(
                (VertexFactory) new DefaultVertex.DefaultVertexFactory(), (EdgeFactory) new DefaultEdge.DefaultEdgeFactory());
        DefaultVertex<String> domain = graph.insertVertex("domain");
        DefaultVertex<String> base = graph.insertVertex("base");
        DefaultVertex<String> ext = graph.insertVertex("ext");
        graph.insertDirectedEdge(domain, base, "domain-base");
        graph.insertDirectedEdge(domain, ext, "domain-ext");
        graph.insertDirectedEdge(ext, base, "ext-base");
        final java.util.List<String> done = new java.util.ArrayList<String>();
        DirectedGraphHelper.depthFirstEdgeTraversal(graph, new VisitorAdaptor() {
            public void postVisit(DirectedEdge e, Vertex v) {
                done.add((String) v.getKey());
            }
        }, domain, true);
        assertEquals(Arrays.asList("base", "ext", "domain"), done);
    }

    private static IObjectStore config() {
        return ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
    }

    private ControllerProxy run(String target, String... answers) throws Exception {
        return _console.run(target, ConsoleRun.lines(answers));
    }

    @SuppressWarnings("unchecked")
    private static java.util.List<String> log() {
        return (java.util.List<String>) ObjectStoreManager.getObjectStore("demo").retrieveObject("log");
    }
}
