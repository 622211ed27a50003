/*
 * Tests that start Unpacker as a child JVM through ScriptRuns.run on the small template and a
 * product home, checking exit code, merged output and the files the run leaves. A plain unpack is
 * checked through config.xml, the home's domain-registry.xml, DomainTypeDetector and the node
 * manager's hashed credentials. A cloned-mode run, chosen by the cloned.unpack.mode system
 * property, must rewrite a deleted file of an existing domain. Broken arguments end with exit 255,
 * and in the flag case no domain directory is made. An option value refused only by the script
 * ends with exit 2.
 */
package com.oracle.cie.domain.script;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.oracle.cie.domain.DomainTypeDetector;
import com.oracle.cie.domain.PlatformDomainInfo;
import com.oracle.cie.domain.script.ScriptRuns.Result;

import weblogic.nodemanager.server.NMEncryptionHelper;

/**
 * UNPACK: the unpack command started as its own process (silent wizard run of the script it
 * writes), on the small template of src/test/resources/script/template; and the rules of its
 * arguments, each broken one ending the run with the command's own error before the wizard starts.
 */
class UnpackerTest {

  private static final String MAIN = Unpacker.class.getName();

  @Test
  void unpacksTheTemplateIntoANewDomain(@TempDir Path tmp) throws Exception {
    File wlHome = ScriptRuns.productHome(tmp.resolve("home").toFile());
    File jar = ScriptRuns.template(tmp.toFile());
    File domain = tmp.resolve("domains/small").toFile();
    Result r = ScriptRuns.run(wlHome, Collections.<String>emptyList(), null, MAIN,
        "-domain=" + domain, "-template=" + jar, "-log=" + tmp.resolve("unpack.log"), "-log_priority=INFO");
    assertEquals(0, r.code, r.out);
    assertTrue(r.out.contains(">>  succeed: write Domain to"), r.out);
    String config = new String(Files.readAllBytes(new File(domain, "config/config.xml").toPath()), StandardCharsets.UTF_8);
    // ms1 and cluster1 are the template's managed server and cluster, carried into the new
    // domain's config.xml.
    assertTrue(config.contains("<name>ms1</name>") && config.contains("<name>cluster1</name>"), config);
    // the new domain is registered in the home and tells its template's version
    String registry = new String(Files.readAllBytes(tmp.resolve("home/domain-registry.xml")), StandardCharsets.UTF_8);
    // The registry entry is matched against the canonical path, which may differ from the path
    // given on the command line.
    assertTrue(registry.contains("location=\"" + domain.getCanonicalPath() + "\""), registry);
    // The detector reads the written domain from disk, so these checks see what the unpack left
    // there.
    PlatformDomainInfo info = DomainTypeDetector.inspectDomain(domain);
    assertTrue(info.isCWDomain() && info.isPureWLS());
    assertEquals("12.2.1.0", info.getDomainVersion());
    // the node manager's credentials (the administrator's), hashed where the domain's tools read them
    Properties nm = new Properties();
    try (InputStream in = Files.newInputStream(new File(domain, "config/nodemanager/nm_password.properties").toPath())) {
      nm.load(in);
    }
    // As after a pack, the expected hash is computed for this domain's path with the
    // administrator's name and password.
    assertEquals(NMEncryptionHelper.getNMSecretHash(domain.getPath(), "weblogic", "welcome1"), nm.getProperty("hashed"));
  }

  @Test
  void clonedUnpackRegeneratesAnExistingDomainInPlace(@TempDir Path tmp) throws Exception {
    File wlHome = ScriptRuns.productHome(tmp.resolve("home").toFile());
    File jar = ScriptRuns.template(tmp.toFile());
    File domain = tmp.resolve("domains/small").toFile();
    Result unpack = ScriptRuns.run(wlHome, Collections.<String>emptyList(), null, MAIN,
        "-domain=" + domain, "-template=" + jar, "-log=" + tmp.resolve("unpack.log"));
    assertEquals(0, unpack.code, unpack.out);
    File env = new File(domain, "bin/setDomainEnv.sh");
    // Deleting setDomainEnv.sh gives the cloned run something to regenerate. assertTrue on delete
    // makes a missing file fail here rather than later.
    assertTrue(env.delete());

    // cloned.unpack.mode goes in as a system property of the child, and with no -template the run
    // works on the existing domain instead.
    Result cloned = ScriptRuns.run(wlHome, Arrays.asList("-Dcloned.unpack.mode=true"), null, MAIN,
        "-domain=" + domain, "-log=" + tmp.resolve("clone.log"));
    assertEquals(0, cloned.code, cloned.out);
    // The run echoes its script, and the FlexClone option set to an empty string must appear in
    // it.
    assertTrue(cloned.out.contains("set config option FlexClone to \"\""), cloned.out);
    String script = new String(Files.readAllBytes(env.toPath()), StandardCharsets.UTF_8);
    // The regenerated script names the domain by its canonical path.
    assertTrue(script.contains("DOMAIN_HOME=\"" + domain.getCanonicalPath() + "\""), script);
  }

  @Test
  void brokenArgumentsEndWithTheCommandsOwnError(@TempDir Path tmp) throws Exception {
    File jar = ScriptRuns.template(tmp.toFile());
    File notAJar = tmp.resolve("plain.txt").toFile();
    Files.write(notAJar.toPath(), "text".getBytes(StandardCharsets.UTF_8));

    // No product home is given, yet each broken argument must still end with exit 255 and the
    // command's own message.
    Result noDomain = ScriptRuns.run(null, Collections.<String>emptyList(), null, MAIN, "-template=" + jar);
    assertEquals(255, noDomain.code, noDomain.out);
    assertTrue(noDomain.out.contains("Error: -domain is required."), noDomain.out);

    Result relative = ScriptRuns.run(null, Collections.<String>emptyList(), null, MAIN,
        "-domain=domains/small", "-template=" + jar);
    assertEquals(255, relative.code, relative.out);
    assertTrue(relative.out.contains("Error: Full path required for \"-domain\"."), relative.out);

    // -template with no '=value' is a format error, not a missing argument.
    Result noValue = ScriptRuns.run(null, Collections.<String>emptyList(), null, MAIN,
        "-domain=" + tmp.resolve("d"), "-template");
    assertEquals(255, noValue.code, noValue.out);
    assertTrue(noValue.out.contains("Error: Argument format error in \"-template\"."), noValue.out);

    // A plain text file is refused as a template jar, with its path in the message.
    Result badJar = ScriptRuns.run(null, Collections.<String>emptyList(), null, MAIN,
        "-domain=" + tmp.resolve("d"), "-template=" + notAJar);
    assertEquals(255, badJar.code, badJar.out);
    assertTrue(badJar.out.contains("Error: Invalid template jar file " + notAJar), badJar.out);

    Result badFlag = ScriptRuns.run(null, Collections.<String>emptyList(), null, MAIN,
        "-domain=" + tmp.resolve("d"), "-template=" + jar, "-overwrite_domain=maybe");
    assertEquals(255, badFlag.code, badFlag.out);
    assertTrue(badFlag.out.contains("valid values for \"-overwrite_domain\" are \"true\" and \"false\""), badFlag.out);
    // The refused -overwrite_domain value leaves no domain directory behind, so this check ends
    // the run before anything is written.
    assertFalse(tmp.resolve("d").toFile().exists());
  }

  @Test
  void clonedModeReadsADomainSoATemplateIsRefused(@TempDir Path tmp) throws Exception {
    File jar = ScriptRuns.template(tmp.toFile());
    // In cloned mode, -help prints the cloned usage and exits 0.
    Result usage = ScriptRuns.run(null, Arrays.asList("-Dcloned.unpack.mode=true"), null, MAIN, "-help");
    assertEquals(0, usage.code, usage.out);
    assertTrue(usage.out.contains("Usage: run clonedunpack.cmd or clonedunpack.sh"), usage.out);

    // In cloned mode -template is refused, and the message names -pathmap as the argument it
    // excludes.
    Result both = ScriptRuns.run(null, Arrays.asList("-Dcloned.unpack.mode=true"), null, MAIN,
        "-domain=" + tmp.resolve("d"), "-template=" + jar);
    assertEquals(255, both.code, both.out);
    assertTrue(both.out.contains("-template and -pathmap are mutually exclusive"), both.out);

    // A -pathmap naming a file that does not exist is refused before use.
    Result missingMap = ScriptRuns.run(null, Arrays.asList("-Dcloned.unpack.mode=true"), null, MAIN,
        "-domain=" + tmp.resolve("d"), "-pathmap=" + tmp.resolve("none.properties"));
    assertEquals(255, missingMap.code, missingMap.out);
    assertTrue(missingMap.out.contains("Error: Pathmap properties file does not exist."), missingMap.out);
  }

  /** A value the script executor refuses ends the silent run with the text of message 60550. */
  @Test
  void aRefusedScriptEndsWithTheTextOfItsMessage(@TempDir Path tmp) throws Exception {
    File wlHome = ScriptRuns.productHome(tmp.resolve("home").toFile());
    File jar = ScriptRuns.template(tmp.toFile());
    Result r = ScriptRuns.run(wlHome, Collections.<String>emptyList(), null, MAIN,
        "-domain=" + tmp.resolve("domains/small"), "-template=" + jar, "-server_start_mode=turbo");
    // This exits with 2, unlike the 255 of the argument checks, because -server_start_mode passes
    // argument parsing and is refused only when the script runs.
    assertEquals(2, r.code, r.out);
    assertTrue(r.out.contains("60550: The script could not be run (ServerStartMode can only be either"), r.out);
  }
}
