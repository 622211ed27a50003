/*
 * Builds small domain templates from an XML config and one JMS module descriptor, then checks what
 * the template's JMS deployer and the static JMS helper do with them. Every test goes through
 * load, which writes the config with optional extra stores spliced in and the module into a fresh
 * temporary folder. The first test runs the deployer's clustering step and reads back the JMS
 * servers, file stores and distributed queues. The others call helper methods directly on the
 * loaded domain: reference counts, root target names, sub-deployment lookups by server name, and
 * the pairing of file and JDBC stores for one JMS server.
 */
package com.oracle.cie.domain.jms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.domain.ConfigSessionFixture;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSJmsHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.ha.HAAutoConfigurationException;
import com.oracle.cie.domain.ha.HAJMServerConfig;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * W-JMS: a template whose JMS server (with its file store) sits on one member of a cluster that
 * the JMS module targets; when the clustering is processed, the template's JMS deployer gives
 * each member its own JMS server and store, and the module's queues get uniform distributed
 * queues. Then the rules of the JMS helper the deployer rests on: reference counts, root targets,
 * sub-deployments of a server and its clones, and the high-availability store pairing.
 */
public class JMSDeployerTest {

    /**
     * JUnit gives each test its own empty folder, so templates loaded by different tests never
     * share files.
     */
    @TempDir
    File dir;

    /**
     * Cluster c1 holds ms1 and ms2, but FS1 and JMS1 are on ms1 alone, while module R1 targets the
     * whole cluster and its sub-deployment S1 targets JMS1. The %s slot sits just before the
     * jms-server element and receives extra store elements; load("") leaves it empty.
     */
    static final String CONFIG =
        "<domain xmlns='http://xmlns.oracle.com/weblogic/domain'><name>tiny_domain</name>"
        + "<domain-version>12.2.1.0.0</domain-version>"
        + "<server><name>AdminServer</name><listen-port>7001</listen-port><listen-address></listen-address></server>"
        + "<server><name>ms1</name><listen-port>8001</listen-port><cluster>c1</cluster></server>"
        + "<server><name>ms2</name><listen-port>8011</listen-port><cluster>c1</cluster></server>"
        + "<cluster><name>c1</name></cluster>"
        + "<file-store><name>FS1</name><directory>FS1</directory><target>ms1</target></file-store>"
        + "%s"
        + "<jms-server><name>JMS1</name><target>ms1</target><persistent-store>FS1</persistent-store></jms-server>"
        + "<jms-system-resource><name>R1</name><target>c1</target>"
        + "<sub-deployment><name>S1</name><target>JMS1</target></sub-deployment>"
        + "<descriptor-file-name>jms/r1-jms.xml</descriptor-file-name></jms-system-resource>"
        + "<admin-server-name>AdminServer</admin-server-name></domain>";

    /**
     * The module's one queue Q1 is bound to sub-deployment S1, and its path matches R1's
     * descriptor-file-name relative to the config folder.
     */
    static final String MODULE =
        "<weblogic-jms xmlns='http://xmlns.oracle.com/weblogic/weblogic-jms'>"
        + "<queue><name>Q1</name><sub-deployment-name>S1</sub-deployment-name><jndi-name>jms/Q1</jndi-name></queue>"
        + "</weblogic-jms>";

    /**
     * Each call builds a new template, so a test can load a second variant next to the first, as
     * the ambiguity check does.
     */
    private DomainTemplate load(String extraStores) throws Exception {
        return new ConfigSessionFixture(dir)
            .entry("config/config.xml", String.format(CONFIG, extraStores))
            .entry("config/jms/r1-jms.xml", MODULE).load();
    }

    @Test
    public void clusterMembersGetTheirOwnJMSServersAndStores() throws Exception {
        DomainTemplate template = load("");
        // The expected names below hold for the deployer run with migratable targets off and an
        // empty map of changed aspects.
        template.setMigratableTargetEnabled(false);
        template.getJMSDeployer().clusteringChanged(new HashMap<ConfigAspect, String>());

        // Keyed by server name with "targets/store" as the value, so JMS1_auto_2 on ms2 with
        // FS1_auto_2 becomes "ms2/FS1_auto_2". Exact map equality means the original JMS1 must no
        // longer exist, only its two per-member copies.
        Map<String, String> servers = new TreeMap<String, String>();
        for (ConfigAspect s : template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SERVER)) {
            servers.put(s.getString(WLSAspectTypeMap.NAME),
                s.getString(WLSAspectTypeMap.TARGETS) + "/" + s.getString(WLSAspectTypeMap.STORE));
        }
        Map<String, String> expected = new TreeMap<String, String>();
        expected.put("JMS1_auto_1", "ms1/FS1_auto_1");
        expected.put("JMS1_auto_2", "ms2/FS1_auto_2");
        assertEquals(expected, servers);

        Map<String, String> stores = new TreeMap<String, String>();
        for (ConfigAspect s : template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_FILESTORE)) {
            stores.put(s.getString(WLSAspectTypeMap.NAME), s.getString(WLSAspectTypeMap.TARGETS));
        }
        // The string comparison depends on TreeMap printing its keys in sorted order, so _auto_1
        // comes before _auto_2.
        assertEquals("{FS1_auto_1=ms1, FS1_auto_2=ms2}", stores.toString());

        // R1 is the only JMS system resource, and its WeblogicJms bean holds the queues parsed
        // from MODULE.
        ConfigAspect module = template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE)[0]
            .getBeanValue("WeblogicJms");
        ConfigAspect[] udqs = module.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_QUEUE);
        assertTrue(udqs.length > 0);
        // Every generated uniform distributed queue must stay on S1 and carry a name starting with
        // dist_Q1; the name doubles as the failure message.
        for (ConfigAspect udq : udqs) {
            assertEquals("S1", udq.getString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME));
            assertTrue(udq.getString(WLSAspectTypeMap.NAME).startsWith("dist_Q1"), udq.getString(WLSAspectTypeMap.NAME));
        }
    }

    @Test
    public void referencesTargetsAndSubDeploymentsOfJMSObjects() throws Exception {
        DomainTemplate template = load("");
        ConfigAspect domain = template.getDomainConfig();
        ConfigAspect resource = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE)[0];
        ConfigAspect jms1 = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER)[0];
        ConfigAspect fs1 = domain.getBeanValueArray(WLSAspectTypeMap.JMS_FILESTORE)[0];

        // references from others than the referrer
        assertEquals(1, WLSJmsHelper.getJmsObjectReferenceCount(null, jms1, template));
        // CONFIG names JMS1 only as S1's target inside R1, and FS1 only as JMS1's store. Each
        // count is therefore 1 overall and drops to 0 when that referrer is excluded; a null
        // object counts 0.
        assertEquals(0, WLSJmsHelper.getJmsObjectReferenceCount(resource, jms1, template));
        assertEquals(1, WLSJmsHelper.getJmsObjectReferenceCount(null, fs1, template));
        assertEquals(0, WLSJmsHelper.getJmsObjectReferenceCount(jms1, fs1, template));
        assertEquals(0, WLSJmsHelper.getJmsObjectReferenceCount(null, null, template));

        // Both a server name and a cluster name come back unchanged as the root target name, yet
        // looking up c1 as a root target object gives null.
        assertEquals("ms1", WLSJmsHelper.getRootJMSElementTargetName(domain, "ms1"));
        assertEquals("c1", WLSJmsHelper.getRootJMSElementTargetName(domain, "c1"));
        assertNull(WLSJmsHelper.getRootJMSElementTarget(domain, "c1"));

        ConfigAspect sub = resource.getBeanValueArray(WLSAspectTypeMap.SUB_DEPLOYMENT)[0];
        // S1 is retargeted to the two clone names. The merge lookup for JMS1 still finds S1, while
        // the exact lookup finds nothing, and an unrelated name JMS2 matches neither.
        sub.setString(WLSAspectTypeMap.TARGETS, "JMS1_auto_1,JMS1_auto_2");
        assertEquals(Arrays.asList("S1"), WLSJmsHelper.getTargetedMergeSubDeployments(resource, "JMS1"));
        assertTrue(WLSJmsHelper.getTargetedSubDeployments(resource, "JMS1").isEmpty());
        assertTrue(WLSJmsHelper.getTargetedMergeSubDeployments(resource, "JMS2").isEmpty());
    }

    @Test
    public void storesOfBothKindsOnTheServersTargetArePaired() throws Exception {
        // Adding JDBC store JS1 on ms1 leaves ms1 with exactly one store of each kind, which is
        // the case the pairing expects.
        DomainTemplate template = load("<jdbc-store><name>JS1</name><target>ms1</target></jdbc-store>");
        ConfigAspect jms1 = template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SERVER)[0];
        HAJMServerConfig ha = WLSJmsHelper.getHAJmsServerConfig(template, "JMS1");
        assertEquals("FS1", ha.getFileStoreName());
        assertEquals("JS1", ha.getJDBCStoreName());
        assertEquals("JS1", WLSJmsHelper.getCorrespondingStore(template, "FS1", jms1).getString(WLSAspectTypeMap.NAME));
        // No store named JS1_auto_3 exists in this template, yet FS1 is expected back for it
        // alongside JMS1.
        assertEquals("FS1", WLSJmsHelper.getCorrespondingStoreByName(template, "JS1_auto_3", jms1)
            .getString(WLSAspectTypeMap.NAME));
        // An unknown JMS server name yields null rather than an exception.
        assertNull(WLSJmsHelper.getHAJmsServerConfig(template, "NoSuchServer"));

        // A second file store FS2 on ms1 gives that server two file stores, so the pairing cannot
        // choose one and must throw.
        DomainTemplate ambiguous = load("<file-store><name>FS2</name><directory>FS2</directory><target>ms1</target></file-store>");
        assertThrows(HAAutoConfigurationException.class, () -> WLSJmsHelper.getHAJmsServerConfig(ambiguous, "JMS1"));
    }
}
