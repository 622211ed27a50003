/*
 * Runs the "assign" target of the console screen control file over a small WebLogic domain
 * template with three servers and one cluster. The prompts are answered with scripted lines, and
 * the test reads back what the console printed. Before each test, the template is loaded from a
 * temporary folder and stored under TEMPLATE in the domain namespace store. Afterwards, the
 * console run is restored, the "demo" log is removed and the domain store's keys are cleared. One
 * test accepts a server choice for the cluster; the other backs out of it and checks that no
 * server got a cluster.
 */
package com.oracle.cie.wizard.domain.console.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.ConfigSessionFixture;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.wizard.ControllerProxy;

import java.io.File;
import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * W-ASSIGN in the console: the assignment screen (AssignmentConsoleTask, AssignWidget) over the
 * servers and clusters of the session's template: a cluster is opened, its servers chosen, and
 * the choice accepted into the assignment (shown under the cluster) or dropped.
 */
public class AssignmentConsoleTest {

    @TempDir
    File dir;

    private final ConsoleRun _console = new ConsoleRun("wcf/console-screens.xml", 30000);
    private DomainTemplate _template;

    @BeforeEach
    void template() throws Exception {
        // Servers ms1 and ms2 plus cluster c1 give the screen one cluster to open and two servers
        // to choose from; AdminServer is declared as the admin server.
        _template = new ConfigSessionFixture(dir).entry("config/config.xml",
            "<domain xmlns='http://xmlns.oracle.com/weblogic/domain'><name>tiny_domain</name>"
            + "<domain-version>12.2.1.0.0</domain-version>"
            + "<server><name>AdminServer</name><listen-port>7001</listen-port></server>"
            + "<server><name>ms1</name><listen-port>8001</listen-port></server>"
            + "<server><name>ms2</name><listen-port>8011</listen-port></server>"
            + "<cluster><name>c1</name></cluster>"
            + "<admin-server-name>AdminServer</admin-server-name></domain>").load();
        // The test keeps its own reference to the stored template, so it can inspect the servers'
        // cluster values after the run.
        config().storeObject("TEMPLATE", _template);
    }

    @AfterEach
    void clear() {
        _console.restore();
        ObjectStoreManager.getObjectStore("demo").removeObject("log");
        // TEMPLATE, MW_HOME and BEAHOME are removed, so the next test starts without them in the
        // domain store.
        for (String key : new String[] { "TEMPLATE", "MW_HOME", "BEAHOME" }) {
            config().removeObject(key);
        }
    }

    /** The cluster is opened, ms1 chosen, the choice accepted (ms1 under c1) and the screen left. */
    @Test
    void aServerChosenForAClusterIsAssignedToIt() throws Exception {
        // Answers in order: "1" opens c1, the next "1" chooses ms1, "next" accepts the choice and
        // the last "next" leaves the screen.
        ControllerProxy proxy = run("1", "1", "next", "next");
        String screens = _console.printed();
        assertEquals(0, proxy.getReturnCode().intValue(), screens);
        assertTrue(screens.contains("[x] 1 - ms1"), screens);
        // The exact printed layout is compared, indents and the trailing space included, so any
        // change in the widget's spacing breaks this check.
        assertTrue(screens.contains("    c1 [1] \n        ms1x\n"), screens);
        assertEquals(Arrays.asList("assigned"), log());
    }

    /** Previous on the servers of a cluster drops the choices made there. */
    @Test
    void previousOnTheServersOfAClusterDropsTheChoice() throws Exception {
        // "1" opens c1, "1" and "2" choose ms1 and ms2, "previous" on that servers screen drops
        // both choices, and "next" leaves.
        ControllerProxy proxy = run("1", "1", "2", "previous", "next");
        String screens = _console.printed();
        assertEquals(0, proxy.getReturnCode().intValue(), screens);
        assertTrue(!screens.contains("ms1x") && !screens.contains("ms2x"), screens);
        // Besides the printed text, the template itself is checked: neither server has a cluster
        // value.
        assertNull(_template.getServer("ms1").getString(WLSAspectTypeMap.CLUSTER), screens);
        assertNull(_template.getServer("ms2").getString(WLSAspectTypeMap.CLUSTER));
        // The log holds "assigned" in both tests, whether or not a server ended up in the cluster.
        assertEquals(Arrays.asList("assigned"), log());
    }

    private static IObjectStore config() {
        return ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
    }

    private ControllerProxy run(String... answers) throws Exception {
        return _console.run("assign", ConsoleRun.lines(answers));
    }

    @SuppressWarnings("unchecked")
    private static java.util.List<String> log() {
        return (java.util.List<String>) ObjectStoreManager.getObjectStore("demo").retrieveObject("log");
    }
}
