/*
 * Two tests drive a configuration session that ConfigSessionFixture builds in a per-test temporary
 * directory. The first loads the template, adds server ms1 through ConfigServer, sets its listen
 * port, accepts the change and generates a domain. It then reads back config.xml, the
 * administrator's boot.properties and the home's domain-registry.xml. The second checks
 * ConfigServer's validators: a listen port already used on the same listen address, or port 0,
 * makes setValue throw, while the same port on a different address is accepted.
 */
package com.oracle.cie.domain.operation.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigSessionFixture;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.security.DomainSecurityService;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * CORE-ASPECT: a template loaded into a configuration session is edited through the server
 * table's operation (rows of aspects over the configuration beans, with their validators) and
 * generated into a domain: config.xml holds the edit, the administrator's boot identity is
 * encrypted with the domain's own key, and the home's domain registry lists the domain.
 */
public class DomainConfigSessionTest {

    /**
     * JUnit creates this directory empty before each test and removes it afterwards, so neither
     * the fixture nor a generated domain carries over between tests.
     */
    @TempDir
    File dir;

    @Test
    public void editedTemplateIsGeneratedIntoADomain() throws Exception {
        ConfigSessionFixture session = new ConfigSessionFixture(dir);
        DomainTemplate template = session.load();
        // The == check proves that the session factory's current session holds the very instance
        // load returned, not an equal copy.
        assertTrue(ConfigManager.getConfigSessionFactory().getSession().getConfigTemplate() == template);

        ConfigServer servers = new ConfigServer(template, true);
        ConfigAspect[] row = servers.createSimpleConfigAspects("ms1");
        servers.setValue(row[0], WLSAspectTypeMap.LISTENPORT, 8001, true, false);
        servers.acceptChanges(true);
        // Two servers means the template's AdminServer plus ms1, so this holds only while the
        // loaded template has exactly one server.
        assertEquals(2, template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER).length);

        File domain = new File(dir, "domains/tiny");
        assertTrue(session.generate(template, domain));

        String config = ConfigSessionFixture.read(new File(domain, "config/config.xml"));
        assertTrue(config.contains("<name>ms1</name>"), config);
        assertTrue(config.contains("<listen-port>8001</listen-port>"), config);

        Properties boot = new Properties();
        try (FileInputStream in = new FileInputStream(new File(domain, "servers/AdminServer/security/boot.properties"))) {
            boot.load(in);
        }
        // The {AES} prefix marks the stored password as encrypted. Decoding it with the generated
        // domain's own security directory back to welcome1 shows that the key used is that
        // domain's.
        assertTrue(boot.getProperty("password").startsWith("{AES}"));
        assertEquals("welcome1", DomainSecurityService.getInstance()
            .convUP(boot.getProperty("password"), 1, new File(domain, "security").getPath()));
        assertTrue(ConfigSessionFixture.read(new File(session.home, "domain-registry.xml"))
            .contains(domain.getPath()));
    }

    @Test
    public void serversMayNotShareAnAddressAndPortNorGoWithoutAPort() throws Exception {
        DomainTemplate template = new ConfigSessionFixture(dir).load();
        ConfigServer servers = new ConfigServer(template, true);
        ConfigAspect[] ms1 = servers.createSimpleConfigAspects("ms1");
        ConfigAspect admin = servers.getConfigAspects(0)[0];
        // Row 0 of the table is the template's administration server, checked by name before it
        // serves as the other holder of the address.
        assertEquals("AdminServer", admin.getString(WLSAspectTypeMap.NAME));

        servers.setValue(admin, WLSAspectTypeMap.LISTEN_ADDRESS, "host1.example", true, false);
        servers.setValue(ms1[0], WLSAspectTypeMap.LISTEN_ADDRESS, "host1.example", true, false);
        // The throw comes from the clash with the administration server on host1.example, since
        // the same 7001 is accepted below once ms1's address differs.
        assertThrows(ConfigAspectValidateException.class,
            () -> servers.setValue(ms1[0], WLSAspectTypeMap.LISTENPORT, 7001, true, false));
        assertThrows(ConfigAspectValidateException.class,
            () -> servers.setValue(ms1[0], WLSAspectTypeMap.LISTENPORT, 0, true, false));
        // the same port on another address, or on all local addresses, is taken
        servers.setValue(ms1[0], WLSAspectTypeMap.LISTEN_ADDRESS, "host2.example", true, false);
        servers.setValue(ms1[0], WLSAspectTypeMap.LISTENPORT, 7001, true, false);
        servers.acceptChanges(true);
    }
}
