/*
 * Runs SecurityProviderHelper's main through ScriptRuns.run with command-line style arguments,
 * then checks the exit code and the captured output. The mbeanJar helper builds an MBean jar in
 * the temp directory from a manifest and schema files copied from test resources. The first test
 * turns that jar into a schema jar and looks inside it for the compiled provider type and an
 * xmlbeans.props entry. The second test checks three failures, each exiting with code 1: a name
 * without ".jar", a jar that does not exist, and a jar with no schemas.
 */
package com.oracle.cie.domain.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Properties;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.oracle.cie.domain.script.ScriptRuns;
import com.oracle.cie.domain.script.ScriptRuns.Result;

/**
 * PREPARE-PROVIDER: prepareCustomProvider turns the schemas of a provider MBean jar (a provider
 * type extending the domain's authentication provider) into a schema jar; and its argument rules.
 */
class SecurityProviderHelperTest {

  /**
   * The class name handed to ScriptRuns.run as the program to run, so every run below goes through
   * the helper's own main and argument parsing.
   */
  private static final String MAIN = SecurityProviderHelper.class.getName();

  /** An MBean jar holding the given schema entries of src/test/resources/security/provider. */
  private static File mbeanJar(Path dir, String... schemas) throws Exception {
    // The jar is always named sampleMBeans.jar, so a second call in the same directory overwrites
    // it, and the failure test's check for sampleMBeans.schema.jar depends on this name.
    File jar = dir.resolve("sampleMBeans.jar").toFile();
    try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar.toPath()))) {
      // The manifest is written before any schema, so a call with no schema names still yields a
      // valid jar that holds only META-INF/MANIFEST.MF.
      out.putNextEntry(new JarEntry("META-INF/MANIFEST.MF"));
      out.write("Manifest-Version: 1.0\n".getBytes("UTF-8"));
      for (String s : schemas) {
        out.putNextEntry(new JarEntry("META-INF/schemas/" + s));
        // Each schema is copied from the classpath under the same name, and getResource returns
        // null for a name not in the resources, so a misspelled schema fails here with a
        // NullPointerException.
        out.write(Files.readAllBytes(new File(SecurityProviderHelperTest.class
            .getResource("/security/provider/META-INF/schemas/" + s).toURI()).toPath()));
      }
    }
    return jar;
  }

  @Test
  void schemaJarHoldsTheCompiledProviderTypes(@TempDir Path tmp) throws Exception {
    File mjf = mbeanJar(tmp, "schema-sample.xsd");
    File out = tmp.resolve("sample.schema.jar").toFile();
    Result r = ScriptRuns.run(null, Collections.<String>emptyList(), null, MAIN,
        "-mjf=" + mjf, "-out=" + out, "-log=" + tmp.resolve("provider.log"));
    // Passing r.out as the message prints the helper's output whenever the exit code is not 0.
    assertEquals(0, r.code, r.out);
    try (JarFile jf = new JarFile(out)) {
      assertNotNull(jf.getEntry("org/example/security/sample/SampleAuthenticatorType.class"));
      Properties props = new Properties();
      // xmlbeans.props is read as a Properties entry of the output jar; mjfName holds only the
      // input jar's file name, not its full temp path.
      props.load(jf.getInputStream(jf.getEntry("xmlbeans.props")));
      assertEquals("sampleMBeans.jar", props.getProperty("mjfName"));
      assertTrue(props.getProperty("fullJavaImplNames").contains("SampleAuthenticatorTypeImpl"));
    }
  }

  @Test
  void brokenArgumentsAndAJarWithoutSchemasFail(@TempDir Path tmp) throws Exception {
    // beans.zip also does not exist, but the asserted message is the name check, so the ".jar"
    // suffix is checked first and is reported together with the usage text.
    Result notJar = ScriptRuns.run(null, Collections.<String>emptyList(), null, MAIN, "-mjf=" + tmp.resolve("beans.zip"));
    assertEquals(1, notJar.code, notJar.out);
    assertTrue(notJar.out.contains("MBean jar file name is missing or does not end with \".jar\""), notJar.out);
    assertTrue(notJar.out.contains("Usage: prepareCustomProvider"), notJar.out);

    // none.jar passes the suffix check and fails only on existence, which reaches the second error
    // path.
    Result missing = ScriptRuns.run(null, Collections.<String>emptyList(), null, MAIN, "-mjf=" + tmp.resolve("none.jar"));
    assertEquals(1, missing.code, missing.out);
    assertTrue(missing.out.contains("MBean jar file does not exist: "), missing.out);

    // With no schema names, the jar holds only the manifest, so there is nothing to compile.
    File empty = mbeanJar(tmp);
    Result noSchemas = ScriptRuns.run(null, Collections.<String>emptyList(), null, MAIN,
        "-mjf=" + empty, "-log=" + tmp.resolve("provider.log"));
    assertEquals(1, noSchemas.code, noSchemas.out);
    assertTrue(noSchemas.out.contains("Unable to generate schema jar file"), noSchemas.out);
    // No file named after the input jar with ".schema.jar" is left in the temp directory after the
    // failed generation.
    assertFalse(tmp.resolve("sampleMBeans.schema.jar").toFile().exists());
  }
}
