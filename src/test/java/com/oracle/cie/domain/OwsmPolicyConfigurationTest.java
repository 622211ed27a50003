/*
 * Compiles FACTORY with the system Java compiler against the test class path and packs its classes
 * into policy.jar. It names that jar and policy.Factory in the template's
 * config-owsm-resources.xml entry. Generating the domain runs the factory's configuration, which
 * appends every call to policy.log in the domain directory. The log therefore shows the call order
 * and the loader's class. The init-info copy of the resources file is then checked for the enabled
 * flag.
 */
package com.oracle.cie.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * SVC-POLICYCFG: a template's config-owsm-resources.xml names a policy jar and its factory; as a
 * domain is initialized, the factory is loaded from that jar in a class loader of its own and the
 * policy configuration it makes is started with the domain's context, its subsystem initialized
 * and ended, and the domain's init-info records the subsystem as enabled.
 */
public class OwsmPolicyConfigurationTest {

    @TempDir
    File dir;

    /**
     * Source of the policy factory. note writes to the log path that start sets from the context's
     * domain directory, so start has to come before any other callback.
     */
    static final String FACTORY =
        "package policy;\n"
        + "import com.oracle.cie.domain.owsm.external.*;\n"
        + "import java.nio.file.*;\n"
        + "public class Factory {\n"
        + "  public OwsmConfiguration createOwsmConfiguration() {\n"
        + "    return new OwsmConfiguration() {\n"
        + "      Path log;\n"
        + "      void note(String s) { try { Files.write(log, (s + \"\\n\").getBytes(), StandardOpenOption.CREATE, StandardOpenOption.APPEND); } catch (Exception e) { throw new RuntimeException(e); } }\n"
        + "      public void start(OwsmContext ctx) { log = Paths.get(ctx.getDomainDir(), \"policy.log\"); note(\"start \" + ctx.getDomainName() + \" \" + getClass().getClassLoader().getClass().getSimpleName()); }\n"
        + "      public void initializeSubsystem() { note(\"initialize\"); }\n"
        + "      public void processDocuments(java.util.Collection<String> documents) { note(\"documents \" + documents); }\n"
        + "      public void end() { note(\"end\"); }\n"
        + "      public void abort() { note(\"abort\"); }\n"
        + "    };\n"
        + "  }\n"
        + "}\n";

    @Test
    public void policyFactoryOfTheTemplatesJarConfiguresTheDomain() throws Exception {
        File src = new File(dir, "src/policy/Factory.java");
        src.getParentFile().mkdirs();
        Files.write(src.toPath(), FACTORY.getBytes(StandardCharsets.UTF_8));
        File classes = new File(dir, "classes");
        classes.mkdirs();
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // A return of 0 means the compile succeeded; the test class path lets the source see the
        // owsm.external interfaces.
        assertEquals(0, javac.run(null, null, null, "-cp", System.getProperty("java.class.path"),
            "-d", classes.getPath(), src.getPath()));
        File jar = new File(dir, "policy.jar");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
            // The anonymous configuration class is compiled to its own class file next to
            // Factory.class, and both go into the jar under policy/.
            for (File f : new File(classes, "policy").listFiles()) {
                out.putNextEntry(new JarEntry("policy/" + f.getName()));
                out.write(Files.readAllBytes(f.toPath()));
                out.closeEntry();
            }
        }

        ConfigSessionFixture session = new ConfigSessionFixture(dir).entry("config-owsm-resources.xml",
            "<config-owsm-resources xmlns='http://xmlns.oracle.com/cie/config/config-owsm-resources'>"
            + "<owsm-jar-location>" + jar.getPath() + "</owsm-jar-location>"
            + "<owsm-factory>policy.Factory</owsm-factory></config-owsm-resources>");
        DomainTemplate template = session.load();
        File domain = new File(dir, "domains/tiny");
        assertTrue(session.generate(template, domain));

        String log = ConfigSessionFixture.read(new File(domain, "policy.log"));
        // start must be logged first, with domain tiny and a URLClassLoader as the configuration's
        // loader, then initialize; end must be last, and the lines between are not checked.
        assertTrue(log.startsWith("start tiny URLClassLoader\ninitialize\n"), log);
        assertTrue(log.endsWith("end\n"), log);
        assertTrue(ConfigSessionFixture.read(new File(domain, "init-info/config-owsm-resources.xml"))
            .contains("<owsm-enabled>true</owsm-enabled>"));
    }
}
