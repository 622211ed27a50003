/*
 * Tests the public configuration handler API from a separate JVM, plus the factory's checks on the
 * home path. The main test writes three things: a home holding only a product properties file; a
 * domain with config.xml, domain-info.xml and a config-mapping.xml that publishes three front-end
 * URL types; and an empty folder. It runs Caller with those three paths and WL_HOME set, then
 * checks the printed lines. Caller prints one line per step, either the value read or
 * accepted/refused, so a single child run covers both successful calls and refusals. The second
 * test calls the factory in this JVM with a missing or null home.
 */
package com.oracle.cie.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * API-CONFIGHANDLER: ConfigHandlerFactory finds the configuration handler through the
 * ServiceLoader entry of the build, and the handler reads a domain of ours and sets and reads its
 * front-end host URLs (config-mapping.xml of the domain); what it refuses comes back as
 * ConfigHandlerException. The caller runs in a JVM of its own (the product home from WL_HOME, as
 * an installation has it): the handler keeps the configuration session per JVM.
 */
public class ConfigHandlerFactoryTest {

    /** A caller of the public API: home, domain, a folder that is not a domain. */
    public static class Caller {
        /**
         * args[0] is the home, args[1] the domain and args[2] a folder that is not a domain. A
         * refusal from the first readDomain or setFEHostURL is not caught, so it ends the run with
         * a nonzero exit and the test fails.
         */
        public static void main(String[] args) throws Exception {
            ConfigHandler handler = ConfigHandlerFactory.createConfigHandler(args[0]);
            System.out.println("handler " + handler.getClass().getName());
            handler.readDomain(args[1]);
            // Sets the plain and SSL URLs with false as the third argument. The three reads that
            // follow report the stored plain, ssl and default values.
            handler.setFEHostURL("http://fe.example.com:8080", "https://fe.example.com:8443", false);
            System.out.println("plain " + handler.getFEHostURL("plain"));
            System.out.println("ssl " + handler.getFEHostURL("ssl"));
            System.out.println("default " + handler.getFEHostURL("default"));
            // Two cases that must be refused, handled in one loop: a host without a scheme, and a
            // plain URL with no SSL URL while the third argument is false. Each prints accepted or
            // refused instead of ending the run.
            for (String[] urls : new String[][] {{"fe.example.com", null}, {"http://fe.example.com:8080", null}}) {
                try {
                    handler.setFEHostURL(urls[0], urls[1], false);
                    System.out.println("accepted " + urls[0]);
                } catch (ConfigHandlerException e) {
                    System.out.println("refused " + urls[0]);
                }
            }
            try {
                // Only plain, ssl and default are read successfully above; the type 'secure' must
                // be refused.
                handler.getFEHostURL("secure");
                System.out.println("accepted secure");
            } catch (ConfigHandlerException e) {
                System.out.println("refused secure");
            }
            // The domain is closed before the second readDomain, which points at a folder with no
            // domain files and must be refused.
            handler.closeDomain();
            try {
                handler.readDomain(args[2]);
                System.out.println("read " + args[2]);
            } catch (ConfigHandlerException e) {
                System.out.println("refused " + args[2]);
            }
        }
    }

    @TempDir
    Path dir;

    private static void write(Path file, String text) throws Exception {
        Files.createDirectories(file.getParent());
        Files.write(file, text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Builds one publish-attribute with an empty fixed value whose target-url names the URL type:
     * PLAIN_URL, SSL_URL or DEFAULT_URL.
     */
    private static String publish(String type) {
        return "<publish-attribute><input-data-src><fixed-value/></input-data-src>"
            + "<output-data-target><target-url>" + type + "</target-url></output-data-target></publish-attribute>";
    }

    @Test
    public void theHandlerReadsADomainAndSetsItsFrontEndHost() throws Exception {
        Path home = dir.resolve("home");
        // The properties give WL_HOME and MW_HOME under the temporary home, in the form an
        // installation's product file has.
        write(home.resolve("wlserver/.product.properties"),
            "WL_HOME=" + home + "/wlserver\nMW_HOME=" + home + "\nWLS_PRODUCT_VERSION=12.2.1.0.0\n");
        Path domain = dir.resolve("base_domain");
        write(domain.resolve("config/config.xml"), "<domain xmlns='http://xmlns.oracle.com/weblogic/domain'><name>base_domain</name><domain-version>12.2.1.0.0</domain-version>"
            + "<server><name>AdminServer</name><listen-port>7001</listen-port></server>"
            + "<admin-server-name>AdminServer</admin-server-name></domain>");
        // domain-info names the temporary home as mwhome, along with the template the domain came
        // from.
        write(domain.resolve("init-info/domain-info.xml"), "<domain-info xmlns='http://xmlns.oracle.com/weblogic/domain-info' appdir='"
            + dir + "/apps' javahome='/usr/lib/jvm/java' mwhome='" + home + "'>"
            + "<domain-template-ref name='Basic Domain' version='12.2.1.0'/></domain-info>");
        write(domain.resolve("init-info/config-mapping.xml"), "<config-mapping xmlns='http://xmlns.oracle.com/weblogic/config-mapping'>"
            + "<publish><service serviceId='urn:oracle:fmw.wiring.frontend' serviceType='FEHOST' type='new'>"
            + publish("PLAIN_URL") + publish("SSL_URL") + publish("DEFAULT_URL") + "</service></publish></config-mapping>");
        // An existing folder with no domain files, which readDomain has to refuse.
        Files.createDirectories(dir.resolve("not_a_domain"));

        List<String> cmd = new ArrayList<String>();
        cmd.add(new File(System.getProperty("java.home"), "bin/java").getPath());
        // The child gets this JVM's input arguments and class path, so the build's ServiceLoader
        // entry is visible to it.
        cmd.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments());
        cmd.addAll(Arrays.asList("-cp", System.getProperty("java.class.path"), Caller.class.getName(),
            home.toString(), domain.toString(), dir.resolve("not_a_domain").toString()));
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        // WL_HOME is set only in the child's environment, so the product home is found the way an
        // installation provides it.
        pb.environment().put("WL_HOME", home.resolve("wlserver").toString());
        Process p = pb.start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The child's combined output is the failure text, so a crash shows its stack trace.
        assertEquals(0, p.waitFor(), out);

        // The printed class name shows which implementation the factory's lookup returned.
        assertTrue(out.contains("handler com.oracle.cie.domain.script.jython.ConfigHandlerImpl\n"), out);
        assertTrue(out.contains("plain http://fe.example.com:8080\n"), out);
        assertTrue(out.contains("ssl https://fe.example.com:8443\n"), out);
        // the SSL address is the default unless the plain one is
        assertTrue(out.contains("default https://fe.example.com:8443\n"), out);
        assertTrue(out.contains("refused fe.example.com\n"), out);
        // without an SSL address the plain one must be the default
        assertTrue(out.contains("refused http://fe.example.com:8080\n"), out);
        assertTrue(out.contains("refused secure\n"), out);
        assertTrue(out.contains("refused " + dir.resolve("not_a_domain") + "\n"), out);
    }

    @Test
    public void aMissingHomeIsRefused() {
        ConfigHandlerException e = assertThrows(ConfigHandlerException.class,
            () -> ConfigHandlerFactory.createConfigHandler(dir.resolve("missing").toString()));
        assertTrue(e.getMessage().contains("Invalid MwHome: " + dir.resolve("missing")), e.getMessage());
        // A null home must also give ConfigHandlerException, not some other exception type.
        assertThrows(ConfigHandlerException.class, () -> ConfigHandlerFactory.createConfigHandler(null));
    }
}
