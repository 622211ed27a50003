/*
 * Compiles PROVIDER into an implementation jar that is reached only through a manifest jar's
 * Class-Path. Templates are built in memory, with config-security and credentials parsed from XML.
 * SecurityConfigurationFactoryRunner is driven through create, start, processCredentials, end and
 * abort. The provider's Config records each call in a StringBuilder returned by toString, so the
 * test can read back the order and the arguments. Creation switches the thread's context class
 * loader to the provider's, so every test that uses a provider jar restores the caller's loader in
 * finally.
 */
package com.oracle.cie.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.security.external.ConfigSecurityException;
import com.oracle.cie.domain.security.external.KeystoreInfo;
import com.oracle.cie.domain.security.external.SecurityConfiguration;
import com.oracle.cie.domain.security.external.SecurityContext;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.xml.configsecurity.ConfigSecurityDocument;
import com.oracle.cie.domain.xml.credentialsinfo.CredentialsInfoDocument;
import com.oracle.cie.domain.xml.keystore.KeystoreDocument;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Properties;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * API-SECURITY-SPI: the security configuration of a template is made by the factory its
 * config-security part names, loaded from the provider jar (a manifest jar whose class path names
 * the implementation jar) in a class loader of its own; the configuration is started with the
 * security context, fed the template's credentials and ended under that loader, and the caller's
 * loader is back afterwards.
 */
public class SecurityConfigurationFactoryRunnerTest {

    /**
     * Factory makes a Config, and Factory$Broken throws from its factory method. Config logs the
     * domain name, persistence type and extension flag on start, and each oracle.wsm credential as
     * key=user/password. On end it logs whether the context loader is its own, and it refuses
     * abort with a ConfigSecurityException.
     */
    private static final String PROVIDER =
        "package spi;\n"
        + "import com.oracle.cie.domain.security.external.*;\n"
        + "import java.util.*;\n"
        + "public class Factory {\n"
        + "  public SecurityConfiguration createSecurityConfiguration() { return new Config(); }\n"
        + "  public static class Broken {\n"
        + "    public SecurityConfiguration createSecurityConfiguration() { throw new IllegalStateException(\"no policy store\"); }\n"
        + "  }\n"
        + "}\n"
        + "class Config implements SecurityConfiguration {\n"
        + "  private final StringBuilder log = new StringBuilder();\n"
        + "  private boolean ownLoader() { return Thread.currentThread().getContextClassLoader() == getClass().getClassLoader(); }\n"
        + "  public void start(SecurityContext ctx) { log.append(\"start \" + ctx.getDomainName() + \" \" + ctx.getPersistenceType() + \" \" + ctx.isDomainExtension() + \";\"); }\n"
        + "  public void initializeSubsystem(Collection<String> roles) {}\n"
        + "  public void reconfigureSubsystem(Collection<String> roles) {}\n"
        + "  public void end() { log.append(\"end \" + ownLoader() + \";\"); }\n"
        + "  public void abort() throws ConfigSecurityException { throw new ConfigSecurityException(\"abort refused\"); }\n"
        + "  public void processAuthorizationData(String realm, String res, String data) {}\n"
        + "  public void processCredentials(String realm, CredentialsInfo cd) {\n"
        + "    for (String key : cd.getTargetStoreKeys(\"oracle.wsm\"))\n"
        + "      log.append(\"credential \" + key + \"=\" + cd.getUserName(\"oracle.wsm\", key) + \"/\" + new String(cd.getPassword(\"oracle.wsm\", key)) + \";\");\n"
        + "  }\n"
        + "  public void processAuditData(String realm, String res, String data) {}\n"
        + "  public void processKeystore(String realm, KeystoreInfo info) {}\n"
        + "  public String toString() { return log.toString(); }\n"
        + "}\n";

    /**
     * A fresh directory per test; template sets it as MW_HOME, so the oracle_common jars below sit
     * under the home.
     */
    @TempDir
    Path dir;

    /** opss-manifest.jar, whose manifest class path names modules/opss-impl.jar with the provider classes. */
    private File providerJar() throws Exception {
        // The source goes under src/spi to match its package; compiling yields Factory,
        // Factory$Broken and Config.
        Path src = dir.resolve("src/spi/Factory.java");
        Files.createDirectories(src.getParent());
        Files.write(src, PROVIDER.getBytes(StandardCharsets.UTF_8));
        Path classes = dir.resolve("classes");
        Files.createDirectories(classes);
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        assertEquals(0, javac.run(null, null, null, "-cp", System.getProperty("java.class.path"),
            "-d", classes.toString(), src.toString()));

        // Only this jar holds the provider classes, and it sits in modules/ below the manifest
        // jar's directory.
        File impl = dir.resolve("oracle_common/modules/opss-impl.jar").toFile();
        impl.getParentFile().mkdirs();
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(impl))) {
            for (File c : classes.resolve("spi").toFile().listFiles()) {
                jar.putNextEntry(new JarEntry("spi/" + c.getName()));
                jar.write(Files.readAllBytes(c.toPath()));
                jar.closeEntry();
            }
        }
        // The Class-Path value is resolved relative to the manifest jar's own directory,
        // oracle_common/, so it reaches modules/opss-impl.jar.
        Manifest mf = new Manifest();
        mf.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        mf.getMainAttributes().put(Attributes.Name.CLASS_PATH, "modules/opss-impl.jar");
        File manifestJar = dir.resolve("oracle_common/opss-manifest.jar").toFile();
        // Closing at once leaves a jar that holds only the manifest.
        new JarOutputStream(new FileOutputStream(manifestJar), mf).close();
        return manifestJar;
    }

    /**
     * Builds a template with config-security naming the given provider, jar and factory, and
     * credentials for store oracle.wsm, key sign, user signer, password sign-pw; tests that need
     * no provider classes pass empty jar and factory.
     */
    private DomainTemplate template(String provider, String jar, String factory) throws Exception {
        // as a start of the configuration tools does
        ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE).storeObject("MW_HOME", dir.toString());
        DomainTemplate template = new DomainTemplate(TemplateInfoHolder.createNew());
        template.setConfigSecurity(ConfigSecurityDocument.Factory.parse(
            "<config-security xmlns='http://xmlns.oracle.com/cie/config/config-security'>"
            + "<security-provider>" + provider + "</security-provider><persistence-type>FILE</persistence-type>"
            + "<scratch-dir>" + dir + "/scratch</scratch-dir><platform>WLS</platform>"
            + "<provider-jar>" + jar + "</provider-jar><provider-factory>" + factory + "</provider-factory>"
            + "</config-security>").getConfigSecurity());
        template.setCredentialsInfo(CredentialsInfoDocument.Factory.parse(
            "<credentials-info xmlns='http://xmlns.oracle.com/cie/config/credentials-info'><credential-store>"
            + "<target-store name='oracle.wsm'><target-key name='sign'><credential username='signer' password='sign-pw'/></target-key>"
            + "</target-store></credential-store></credentials-info>").getCredentialsInfo());
        return template;
    }

    @Test
    public void theTemplatesFactoryMakesTheConfigurationInItsOwnLoader() throws Exception {
        File jar = providerJar();
        DomainTemplate template = template("OPSS", jar.getPath(), "spi.Factory");
        // The caller's loader is saved before creation so it can be handed to end and abort and
        // checked afterwards.
        ClassLoader caller = Thread.currentThread().getContextClassLoader();
        SecurityConfigurationFactoryRunner runner = SecurityConfigurationFactoryRunner.getInstance();
        try {
            SecurityConfiguration config = runner.createSecurityConfiguration(template);
            assertEquals("spi.Config", config.getClass().getName());
            // After creation the context loader is the provider's own loader, the one that defined
            // spi.Config.
            assertSame(config.getClass().getClassLoader(), Thread.currentThread().getContextClassLoader());

            // Config's start logs the domain name, persistence type and isDomainExtension; the
            // expected log reads these as base_domain FILE true.
            config.start(new SecurityContextImpl(dir.resolve("base_domain").toString(), "base_domain",
                new HashMap<String, String>(), new HashMap<String, String>(), new HashMap<String, String>(),
                new HashMap<String, char[]>(), new HashMap<String, Properties>(), SecurityContext.PersistenceType.FILE,
                SecurityContext.Platform.WLS, dir.resolve("scratch").toString(), false, null, null, true));
            // CredentialsInfoImpl built from the template feeds Config the signer/sign-pw
            // credential under key sign.
            config.processCredentials("myrealm", new CredentialsInfoImpl(template));
            // end must run Config.end under the provider's loader, which logs end true, and then
            // restore the caller's loader.
            runner.end(config, caller);
            assertSame(caller, Thread.currentThread().getContextClassLoader());
            assertEquals("start base_domain FILE true;credential sign=signer/sign-pw;end true;", config.toString());

            // the provider's refusal reaches the caller
            ConfigSecurityException abort = assertThrows(ConfigSecurityException.class, () -> runner.abort(config, caller));
            // abort is called after end on the same config, and Config.abort's exception reaches
            // the caller with the provider's message unchanged.
            assertEquals("abort refused", abort.getMessage());
        } finally {
            // Restores the caller's loader even when an assertion fails after creation switched
            // it, so later tests do not run under the provider's loader.
            Thread.currentThread().setContextClassLoader(caller);
        }
    }

    /**
     * Two templates with different credentials; getInstance must answer each with that template's
     * user, not one kept from an earlier call.
     */
    @Test
    public void eachTemplateGetsItsOwnCredentials() throws Exception {
        DomainTemplate first = template("OPSS", "", "");
        DomainTemplate second = template("OPSS", "", "");
        second.setCredentialsInfo(CredentialsInfoDocument.Factory.parse(
            "<credentials-info xmlns='http://xmlns.oracle.com/cie/config/credentials-info'><credential-store>"
            + "<target-store name='oracle.wsm'><target-key name='sign'><credential username='other' password='other-pw'/></target-key>"
            + "</target-store></credential-store></credentials-info>").getCredentialsInfo());
        assertEquals("signer", CredentialsInfoImpl.getInstance(first).getUserName("oracle.wsm", "sign"));
        assertEquals("other", CredentialsInfoImpl.getInstance(second).getUserName("oracle.wsm", "sign"));
    }

    /**
     * Both stores use alias key under target key enc; lookups go by store name, so AES and DESede
     * are both kept.
     */
    @Test
    public void eachStoreKeepsItsOwnKeyUnderASharedAlias() throws Exception {
        DomainTemplate template = template("OPSS", "", "");
        template.setKeystore(KeystoreDocument.Factory.parse(
            "<keystore xmlns='http://xmlns.oracle.com/cie/config/keystore'>"
            + "<target-store name='oracle.wsm'><target-key name='enc'><symmetric-key algorithm='AES' encoding='base64' alias='key'/></target-key></target-store>"
            + "<target-store name='oracle.ods'><target-key name='enc'><symmetric-key algorithm='DESede' encoding='base64' alias='key'/></target-key></target-store>"
            + "</keystore>").getKeystore());
        KeystoreInfo info = KeystoreInfoImpl.getInstance(template);
        assertEquals("AES", info.getSymmetricKeys("oracle.wsm", "enc").get("key").getAlgorithm());
        assertEquals("DESede", info.getSymmetricKeys("oracle.ods", "enc").get("key").getAlgorithm());
    }

    @Test
    public void theCallersLoaderIsBackWhenTheProviderRefusesToAbort() throws Exception {
        File jar = providerJar();
        ClassLoader caller = Thread.currentThread().getContextClassLoader();
        SecurityConfigurationFactoryRunner runner = SecurityConfigurationFactoryRunner.getInstance();
        try {
            SecurityConfiguration config = runner.createSecurityConfiguration(template("OPSS", jar.getPath(), "spi.Factory"));
            // abort throws here, yet the runner must put the caller's loader back before the
            // exception leaves it.
            assertThrows(ConfigSecurityException.class, () -> runner.abort(config, caller));
            assertSame(caller, Thread.currentThread().getContextClassLoader());
        } finally {
            Thread.currentThread().setContextClassLoader(caller);
        }
    }

    @Test
    public void otherProvidersAndBrokenFactories() throws Exception {
        File jar = providerJar();
        ClassLoader caller = Thread.currentThread().getContextClassLoader();
        SecurityConfigurationFactoryRunner runner = SecurityConfigurationFactoryRunner.getInstance();
        try {
            DomainTemplate none = template("OPSS", "", "");
            // With config-security removed, the runner returns null instead of throwing.
            none.setConfigSecurity(null);
            assertNull(runner.createSecurityConfiguration(none));
            // no provider jar, and the template names no manifest jar either
            assertNull(runner.createSecurityConfiguration(template("OPSS", "", "spi.Factory")));

            // A factory method that throws reaches the caller as a ConfigSecurityException with
            // the provider's message.
            ConfigSecurityException e = assertThrows(ConfigSecurityException.class,
                () -> runner.createSecurityConfiguration(template("OPSS", jar.getPath(), "spi.Factory$Broken")));
            assertEquals("no policy store", e.getMessage());
            // A factory class that is not in the jar, and a provider jar path that does not exist,
            // each raise ConfigSecurityException as well.
            assertThrows(ConfigSecurityException.class,
                () -> runner.createSecurityConfiguration(template("OPSS", jar.getPath(), "spi.Missing")));
            assertThrows(ConfigSecurityException.class,
                () -> runner.createSecurityConfiguration(template("OPSS", dir.resolve("none.jar").toString(), "spi.Factory")));
        } finally {
            Thread.currentThread().setContextClassLoader(caller);
        }
    }
}
