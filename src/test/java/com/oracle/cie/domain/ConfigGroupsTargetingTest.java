/*
 * Tests how config-groups.xml ties applications to servers through server groups, both through a
 * loaded template and directly on the groups engine. CONFIG is a domain with two managed servers
 * and one application. CONFIG_GROUPS puts that application in group TINY-APPS, maps it to the
 * user-expandable TINY-SVR, and declares FIXED-SVR without that flag. The template tests move
 * servers in and out of TINY-SVR and read the application's targets; the engine tests cover
 * renaming an application and removing a server listed twice.
 */
package com.oracle.cie.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * SVC-CONFIGGROUPS: the template's config-groups.xml maps an app-service group (an application)
 * to a user-expandable server group; putting two servers into that server group targets the
 * application to both, as the generated config.xml shows; a server taken out of the group loses
 * the target, and a group that users may not expand is refused.
 */
public class ConfigGroupsTargetingTest {

    @TempDir
    File dir;

    /**
     * tinyapp is the first and only app deployment, which app() relies on; ms1 and ms2 are the
     * servers the tests place in groups.
     */
    static final String CONFIG =
        "<domain xmlns='http://xmlns.oracle.com/weblogic/domain'><name>tiny_domain</name>"
        + "<domain-version>12.2.1.0.0</domain-version>"
        + "<server><name>AdminServer</name><listen-port>7001</listen-port><listen-address></listen-address></server>"
        + "<server><name>ms1</name><listen-port>8001</listen-port></server>"
        + "<server><name>ms2</name><listen-port>8011</listen-port></server>"
        + "<app-deployment><name>tinyapp</name><source-path>apps/tinyapp.war</source-path></app-deployment>"
        + "<admin-server-name>AdminServer</admin-server-name></domain>";

    /**
     * FIXED-SVR lacks user-expandable, which is the case the deployer must refuse. TINY-APPS is
     * the only mapped group, and it maps to TINY-SVR.
     */
    static final String CONFIG_GROUPS =
        "<config-groups xmlns='http://xmlns.oracle.com/weblogic/config-groups'>"
        + "<app-svc-groups><group name='TINY-APPS'><app-deployment name='tinyapp'/></group></app-svc-groups>"
        + "<domain-topology>"
        + "<server-group name='TINY-SVR' user-expandable='true'/>"
        + "<server-group name='FIXED-SVR'/>"
        + "<app-svc-group-mapping><app-svc-group>TINY-APPS</app-svc-group>"
        + "<target-server-group>TINY-SVR</target-server-group></app-svc-group-mapping>"
        + "</domain-topology></config-groups>";

    @Test
    public void serverGroupTargetsItsApplicationsToItsServers() throws Exception {
        // The fixture builds a template from these entries, and load returns the template that the
        // deployer edits in memory.
        ConfigSessionFixture session = new ConfigSessionFixture(dir)
            .entry("config/config.xml", CONFIG).entry("config-groups.xml", CONFIG_GROUPS);
        DomainTemplate template = session.load();
        ConfigGroupsDeployer deployer = ConfigManager.getConfigGroupsDeployer();
        // Each call gives the full list of server groups for one server. After both calls the
        // application targets both servers, read back as 'ms1,ms2'.
        for (String server : new String[] { "ms1", "ms2" }) {
            deployer.updateConfigGroupsSelections(template, template.getServer(server), new String[] { "TINY-SVR" });
        }
        assertEquals("ms1,ms2", app(template).getString(WLSAspectTypeMap.TARGETS));

        File domain = new File(dir, "domains/tiny");
        // generate returns true on success. The target must also reach the written config.xml, not
        // only the template in memory.
        assertTrue(session.generate(template, domain));
        String config = ConfigSessionFixture.read(new File(domain, "config/config.xml"));
        assertTrue(config.contains("<target>ms1,ms2</target>"), config);
    }

    @Test
    public void serverLeavingTheGroupLosesTheTargetAndFixedGroupsAreRefused() throws Exception {
        DomainTemplate template = new ConfigSessionFixture(dir)
            .entry("config/config.xml", CONFIG).entry("config-groups.xml", CONFIG_GROUPS).load();
        ConfigGroupsDeployer deployer = ConfigManager.getConfigGroupsDeployer();
        for (String server : new String[] { "ms1", "ms2" }) {
            deployer.updateConfigGroupsSelections(template, template.getServer(server), new String[] { "TINY-SVR" });
        }
        // An empty array takes ms1 out of every group, so TINY-SVR keeps only ms2 and the
        // application's targets shrink to 'ms2'.
        deployer.updateConfigGroupsSelections(template, template.getServer("ms1"), new String[0]);
        assertEquals("ms2", app(template).getString(WLSAspectTypeMap.TARGETS));

        // A group without user-expandable and a group that is not declared at all both fail with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> deployer.updateConfigGroupsSelections(
            template, template.getServer("ms1"), new String[] { "FIXED-SVR" }));
        assertThrows(IllegalArgumentException.class, () -> deployer.updateConfigGroupsSelections(
            template, template.getServer("ms1"), new String[] { "NO-SUCH-SVR" }));
    }

    @Test
    public void renamedApplicationStaysInItsGroup() throws Exception {
        ConfigGroupsEngine engine = engine(CONFIG_GROUPS);
        // The names go into a HashSet, so the check does not depend on order or repeats in the
        // returned list.
        assertEquals(Collections.singleton("TINY-APPS"), new HashSet<String>(engine.getAppSvcGroupsNames("AppDeployment", "tinyapp")));
        // The static appSvcNameChanged and the instance method renameAppSvc each carry the group
        // membership over to the new name. After the second rename, the middle name belongs to no
        // group.
        ConfigGroupsEngine.appSvcNameChanged(engine, "AppDeployment", "tinyapp", "bigapp");
        assertEquals(Collections.singleton("TINY-APPS"), new HashSet<String>(engine.getAppSvcGroupsNames("AppDeployment", "bigapp")));
        engine.renameAppSvc("AppDeployment", "bigapp", "hugeapp");
        assertEquals(Collections.singleton("TINY-APPS"), new HashSet<String>(engine.getAppSvcGroupsNames("AppDeployment", "hugeapp")));
        assertTrue(engine.getAppSvcGroupsNames("AppDeployment", "bigapp").isEmpty());
    }

    @Test
    public void serverListedTwiceLeavesTheGroupWholly() throws Exception {
        // FIXED-SVR lists ms1 twice, around ms2. Removing ms1 must drop both entries and leave
        // only ms2.
        ConfigGroupsEngine engine = engine(CONFIG_GROUPS.replace("<server-group name='FIXED-SVR'/>",
            "<server-group name='FIXED-SVR'><server-name>ms1</server-name><server-name>ms2</server-name>"
            + "<server-name>ms1</server-name></server-group>"));
        ConfigGroupsEngine.removeServerFromServerGroup(engine, "ms1", null, "FIXED-SVR");
        assertEquals(Arrays.asList("ms2"), engine.getServersFromServerGroup("FIXED-SVR"));
    }

    /**
     * Builds an engine straight from XML text, with no template; the second argument is the file
     * name given as the source.
     */
    private static ConfigGroupsEngine engine(String xml) throws Exception {
        return ConfigGroupsEngine.create(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), "config-groups.xml");
    }

    /**
     * Returns the first app deployment of the template's domain configuration, which with CONFIG
     * is tinyapp.
     */
    private static ConfigAspect app(DomainTemplate template) {
        return template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.APPDEPLOYMENT)[0];
    }
}
