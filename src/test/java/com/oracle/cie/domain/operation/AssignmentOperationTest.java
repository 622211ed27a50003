/*
 * Builds tiny domains from one config entry and runs AssignmentOperation on two assignment trees:
 * servers into clusters, and JMS servers onto servers. Each test selects a source node under its
 * destination with TreeAttrHelper, records it with grow, and accepts it with acceptChanges, in
 * that order. It then checks the template's beans, the session's assignment service, or the config
 * written by the fixture. child finds a source node by its bean name. One test asks the tree
 * definition which assignments are offered for a domain without migratable targets. Another checks
 * the root node, the summary row for it, and hasChanged before and after a recorded selection.
 */
package com.oracle.cie.domain.operation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigSessionFixture;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSSummaryHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentService;
import com.oracle.cie.domain.assignment.AssignmentTreeManager;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * W-ASSIGN and W-SUMMARY over the servers and clusters of a template: a server chosen for a
 * cluster counts as a change after the choice is recorded in the history, and the tree's root
 * (a label) is no destination to choose, nor has it details in the summary; accepted, the server
 * is in the cluster with its migratable targets, and the domain is written so. W-JMS: a JMS server
 * assigned to a server on the assignment screen goes through the session's assignment service,
 * whose JMS plugin targets the data source of the JMS server's JDBC store there too, and the
 * domain is written so.
 */
public class AssignmentOperationTest {

    @TempDir
    File dir;

    /**
     * AdminServer and an unclustered ms1; each test puts its clusters, stores and resources into
     * the %s slot before admin-server-name.
     */
    static final String SERVERS =
        "<domain xmlns='http://xmlns.oracle.com/weblogic/domain'><name>tiny_domain</name>"
        + "<domain-version>12.2.1.0.0</domain-version>"
        + "<server><name>AdminServer</name><listen-port>7001</listen-port></server>"
        + "<server><name>ms1</name><listen-port>8001</listen-port></server>"
        + "%s<admin-server-name>AdminServer</admin-server-name></domain>";

    /** The source node of that name under the destination node. */
    static Tree child(Tree parent, String name) {
        // Only subtrees keyed by a ConfigAspect can match, so label nodes are skipped. Failure
        // raises an AssertionError naming the parent's key to show where the search ran. name must
        // not be null.
        for (int i = 0; i < parent.getDegree(); i++) {
            Object key = parent.getSubtree(i).getKey();
            if (key instanceof ConfigAspect && name.equals(((ConfigAspect) key).getString(WLSAspectTypeMap.NAME))) {
                return parent.getSubtree(i);
            }
        }
        throw new AssertionError(name + " not under " + parent.getKey());
    }

    @Test
    void aServerAcceptedForAClusterIsWrittenInItWithItsMigratableTargets() throws Exception {
        ConfigSessionFixture session = new ConfigSessionFixture(dir);
        DomainTemplate template = session.entry("config/config.xml",
            String.format(SERVERS, "<cluster><name>c1</name></cluster>")).load();
        // In the server-cluster tree, the root's first subtree is the destination node, here c1,
        // and ms1 appears under it as a source to select.
        AssignmentOperation op = new AssignmentOperation(template, WLSAssignmentTreeDefinition.SERVER_CLUSTER);
        TreeAttrHelper.setSelected(child(op.getAssignment().getModel().getRoot().getSubtree(0), "ms1"), true);
        // grow records the selection in the operation's history and acceptChanges applies it to
        // the template; assertions on the template come only after both.
        op.grow(true);
        op.acceptChanges(true);

        // ms1 is the template's only managed server, so index 0 is it.
        ConfigAspect ms1 = template.getManagedServers()[0];
        assertEquals("c1", ms1.getString(WLSAspectTypeMap.CLUSTER));
        assertEquals("c1", ConfigManager.getConfigSessionFactory().getSession().getAssignmentService()
            .getClusterForServer(ms1).getString(WLSAspectTypeMap.NAME));

        File domain = new File(dir, "domain");
        assertTrue(session.generate(template, domain));
        // All whitespace is stripped so the fragments match however the writer indents. The first
        // fragment requires the jta-migratable-target for ms1, with its own cluster c1, directly
        // after ms1's cluster element.
        String config = ConfigSessionFixture.read(new File(domain, "config/config.xml")).replaceAll("\\s+", "");
        assertTrue(config.contains("<name>ms1</name><listen-port>8001</listen-port><cluster>c1</cluster>"
            + "<jta-migratable-target><name>ms1</name><user-preferred-server>ms1</user-preferred-server>"
            + "<cluster>c1</cluster>"), config);
        assertTrue(config.contains("<migratable-target><name>ms1(migratable)</name>"), config);
    }

    @Test
    void aJMSServerAssignedToAServerTakesTheDataSourceOfItsStoreThere() throws Exception {
        ConfigSessionFixture session = new ConfigSessionFixture(dir);
        DomainTemplate template = session.entry("config/config.xml", String.format(SERVERS,
            "<jdbc-store><name>JS1</name><data-source>DS1</data-source></jdbc-store>"
            + "<jms-server><name>JMS1</name><persistent-store>JS1</persistent-store></jms-server>"
            + "<jdbc-system-resource><name>DS1</name><target>AdminServer</target>"
            + "<descriptor-file-name>jdbc/ds1-jdbc.xml</descriptor-file-name></jdbc-system-resource>"))
            .entry("config/jdbc/ds1-jdbc.xml",
                "<jdbc-data-source xmlns='http://xmlns.oracle.com/weblogic/jdbc-data-source'><name>DS1</name></jdbc-data-source>")
            .load();
        // In this tree the servers node comes first under the root, each server is a destination
        // beneath it, and JMS1 is a source under ms1.
        AssignmentOperation op = new AssignmentOperation(template, WLSAssignmentTreeDefinition.JMSSERVER_TARGET);
        Tree servers = op.getAssignment().getModel().getRoot().getSubtree(0);
        TreeAttrHelper.setSelected(child(child(servers, "ms1"), "JMS1"), true);
        op.grow(true);
        op.acceptChanges(true);

        ConfigAspect domain = template.getDomainConfig();
        assertEquals("ms1", domain.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER)[0].getString(WLSAspectTypeMap.TARGETS));
        // DS1 keeps AdminServer and gains ms1, because JMS1's store JS1 uses DS1; the targets are
        // comma-joined in the order "AdminServer,ms1".
        assertEquals("AdminServer,ms1",
            domain.getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE)[0].getString(WLSAspectTypeMap.TARGETS));
        // committed: the service's committed state has the new assignments
        ConfigAspect jms1 = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER)[0];
        // Counting only committed state, JMS1 has exactly one assigned server destination.
        assertEquals(1, ConfigManager.getConfigSessionFactory().getSession().getAssignmentService()
            .getDestinationsForSource(jms1, WLSAspectTypeMap.SERVER, AssignmentService.EdgeState.ASSIGNED,
                AssignmentService.ModelState.COMMITTED_ONLY).length);

        File written = new File(dir, "domain");
        assertTrue(session.generate(template, written));
        String config = ConfigSessionFixture.read(new File(written, "config/config.xml")).replaceAll("\\s+", "");
        assertTrue(config.contains("<name>JMS1</name><target>ms1</target>"), config);
        assertTrue(config.contains("<name>DS1</name><target>AdminServer,ms1</target>"), config);
    }

    @Test
    void migratableTargetAssignmentsAreOfferedOnlyWithMigratableTargets() throws Exception {
        DomainTemplate template = new ConfigSessionFixture(dir).entry("config/config.xml",
            String.format(SERVERS, "<cluster><name>c1</name></cluster>")).load();
        // The template has a cluster but no migratable-target elements, so only the server-cluster
        // assignment is expected to be offered.
        WLSAssignmentTreeDefinition def = WLSAssignmentTreeDefinition.getInstance();
        assertTrue(def.isAssignmentAvailable(template, WLSAssignmentTreeDefinition.SERVER_CLUSTER));
        assertFalse(def.isAssignmentAvailable(template, WLSAssignmentTreeDefinition.JTA_MIGRATABLE_TARGET));
        assertFalse(def.isAssignmentAvailable(template, WLSAssignmentTreeDefinition.MIGRATABLE_TARGET_CLUSTER));
    }

    @Test
    void aRecordedChoiceIsAChange() throws Exception {
        DomainTemplate template = new ConfigSessionFixture(dir).entry("config/config.xml",
            "<domain xmlns='http://xmlns.oracle.com/weblogic/domain'><name>tiny_domain</name>"
            + "<domain-version>12.2.1.0.0</domain-version>"
            + "<server><name>AdminServer</name><listen-port>7001</listen-port></server>"
            + "<server><name>ms1</name><listen-port>8001</listen-port></server>"
            + "<cluster><name>c1</name></cluster>"
            + "<admin-server-name>AdminServer</admin-server-name></domain>").load();
        AssignmentOperation op = new AssignmentOperation(template, WLSAssignmentTreeDefinition.SERVER_CLUSTER);
        Tree root = op.getAssignment().getModel().getRoot();
        // The root is a label and not a selectable destination, and the summary for its key has a
        // single row.
        assertFalse(AssignmentTreeManager.getAssignmentTreeHelper().isSelectableDestination(root));
        assertEquals(1, new WLSSummaryHelper().getSummaryDetailsTableModel(template, root.getKey(),
            "AssignmentTree").getRowCount());

        Tree c1 = root.getSubtree(0);
        Tree ms1 = null;
        // Unlike child, this loop casts each key to ConfigAspect without a type check and has no
        // upper bound; it stops only once ms1 is found under c1.
        for (int i = 0; ms1 == null; i++) {
            Tree t = c1.getSubtree(i);
            if ("ms1".equals(((com.oracle.cie.domain.aspect.ConfigAspect) t.getKey()).getString(WLSAspectTypeMap.NAME))) {
                ms1 = t;
            }
        }
        // hasChanged is false before any selection and is checked again only after grow, so this
        // test does not show whether a selection alone counts as a change.
        assertFalse(op.hasChanged());
        TreeAttrHelper.setSelected(ms1, true);
        op.grow(true);
        assertTrue(op.hasChanged());
    }
}
