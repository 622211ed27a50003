/*
 * Tests that start Packer, and Unpacker around it, as separate JVMs through ScriptRuns.run against
 * a product home and the small template jar. They then check exit codes, the entries of the packed
 * jar and the domains unpacked from it. A pack needs a domain, so each successful test first makes
 * d1, either by unpacking the small template or by writing its files by hand, packs it and, in two
 * tests, unpacks the result again. Each test owns its @TempDir, so no run sees another test's
 * files. The last test checks that broken arguments end with exit 255 and the command's own error
 * line.
 */
package com.oracle.cie.domain.script;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Properties;
import java.util.jar.JarFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.oracle.cie.domain.script.ScriptRuns.Result;
import com.oracle.cie.domain.xml.configxb.DomainDocument;
import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.template.DomainTemplateInfoDocument;
import com.oracle.cie.domain.xml.template.TemplateInfo;
import com.oracle.cie.domain.xml.template.TemplateType;

import weblogic.nodemanager.server.NMEncryptionHelper;

/**
 * PACK: a domain directory packed into a template of the given name; a domain unpacked from the
 * small template packed back into a template that unpacks again; the rules of the pack arguments.
 */
class PackerTest {

  /**
   * Packer's class name, started by ScriptRuns.run as the main class of a child JVM.
   */
  private static final String MAIN = Packer.class.getName();

  @Test
  void packsAnUnpackedDomainIntoATemplateThatUnpacksAgain(@TempDir Path tmp) throws Exception {
    File wlHome = ScriptRuns.productHome(tmp.resolve("home").toFile());
    File jar = ScriptRuns.template(tmp.toFile());
    File domain = tmp.resolve("d1").toFile();
    Result unpack = ScriptRuns.run(wlHome, Collections.<String>emptyList(), null, Unpacker.class.getName(),
        "-domain=" + domain, "-template=" + jar);
    // Checking the unpack first keeps a failed unpack from showing up as a pack failure. Passing
    // out as the message prints the child's merged output when the check fails.
    assertEquals(0, unpack.code, unpack.out);

    File packed = tmp.resolve("packed.jar").toFile();
    // The template name may hold spaces because ScriptRuns passes each argument to the process as
    // a single element.
    Result pack = ScriptRuns.run(wlHome, Collections.<String>emptyList(), null, MAIN,
        "-domain=" + domain, "-template=" + packed, "-template_name=Packed small domain");
    assertEquals(0, pack.code, pack.out);
    try (JarFile jf = new JarFile(packed)) {
      assertNotNull(jf.getEntry("config/config.xml"));
      assertNotNull(jf.getEntry("template-info.xml"));
    }

    Result again = ScriptRuns.run(wlHome, Collections.<String>emptyList(), null, Unpacker.class.getName(),
        "-domain=" + tmp.resolve("d2"), "-template=" + packed);
    assertEquals(0, again.code, again.out);
    assertTrue(tmp.resolve("d2/config/config.xml").toFile().isFile());
    // the node manager credentials packed with the domain, hashed in clear for the new domain
    Properties nm = new Properties();
    try (InputStream in = Files.newInputStream(tmp.resolve("d2/config/nodemanager/nm_password.properties"))) {
      nm.load(in);
    }
    // The expected hash is made for d2's path with the administrator's name and password, so it
    // matches only a hash written for the new domain.
    assertEquals(NMEncryptionHelper.getNMSecretHash(tmp.resolve("d2").toString(), "weblogic", "welcome1"), nm.getProperty("hashed"));
  }

  @Test
  void packsAManagedTemplateThatUnpacksWithTheDomainsSecrets(@TempDir Path tmp) throws Exception {
    File wlHome = ScriptRuns.productHome(tmp.resolve("home").toFile());
    File domain = tmp.resolve("d1").toFile();
    Result unpack = ScriptRuns.run(wlHome, Collections.<String>emptyList(), null, Unpacker.class.getName(),
        "-domain=" + domain, "-template=" + ScriptRuns.template(tmp.toFile()));
    assertEquals(0, unpack.code, unpack.out);

    File packed = tmp.resolve("managed.jar").toFile();
    Result pack = ScriptRuns.run(wlHome, Collections.<String>emptyList(), null, MAIN,
        "-domain=" + domain, "-template=" + packed, "-template_name=Managed", "-managed=true");
    assertEquals(0, pack.code, pack.out);
    try (JarFile jf = new JarFile(packed)) {
      assertNotNull(jf.getEntry("nm_password.properties"));
      assertNotNull(jf.getEntry("SerializedSystemIni.dat"));
    }

    // the managed domain keeps the packed domain's salt and node manager credentials
    Result managed = ScriptRuns.run(wlHome, Collections.<String>emptyList(), null, Unpacker.class.getName(),
        "-domain=" + tmp.resolve("m1"), "-template=" + packed);
    assertEquals(0, managed.code, managed.out);
    for (String file : new String[] { "security/SerializedSystemIni.dat", "config/nodemanager/nm_password.properties" }) {
      // The files are compared byte for byte, with the file name as the failure message, so m1
      // must hold d1's salt file and node manager credentials unchanged.
      assertArrayEquals(Files.readAllBytes(tmp.resolve("d1/" + file)), Files.readAllBytes(tmp.resolve("m1/" + file)), file);
    }
    // the managed domain reads back: regenerated as a managed domain with the admin domain's security
    Result cloned = ScriptRuns.run(wlHome, Collections.singletonList("-Dcloned.unpack.mode=true"), null, Unpacker.class.getName(),
        "-domain=" + tmp.resolve("m1"), "-managed=true", "-admin_domain=" + domain);
    // Exit 0 is the only check of the cloned run. It gets cloned.unpack.mode as a system property
    // placed before -cp, has no -template, and reads m1 with d1 as the admin domain.
    assertEquals(0, cloned.code, cloned.out);
  }

  @Test
  void packsADomainIntoANamedTemplate(@TempDir Path tmp) throws Exception {
    File wlHome = ScriptRuns.productHome(tmp.resolve("home").toFile());
    File domain = tmp.resolve("d1").toFile();
    // mkdirs makes d1, config and jdbc in one call, so both writes below find their folders. This
    // domain is built by hand from two files, with no unpack.
    new File(domain, "config/jdbc").mkdirs();
    // the template's configuration with a JDBC system resource and its descriptor
    String xml = new String(Files.readAllBytes(new File(PackerTest.class.getResource("/script/template/config/config.xml").toURI()).toPath()),
        StandardCharsets.UTF_8);
    // String.replace changes every occurrence, so this relies on the resource config.xml ending in
    // a single </domain>. The resource becomes the domain element's last child.
    xml = xml.replace("</domain>", "<jdbc-system-resource><name>appDS</name><target>AdminServer</target>"
        + "<descriptor-file-name>jdbc/appDS-jdbc.xml</descriptor-file-name></jdbc-system-resource></domain>");
    Files.write(new File(domain, "config/config.xml").toPath(), xml.getBytes(StandardCharsets.UTF_8));
    // The descriptor sits where descriptor-file-name points, relative to config, which is where
    // the jar check looks for config/jdbc/appDS-jdbc.xml.
    Files.write(new File(domain, "config/jdbc/appDS-jdbc.xml").toPath(),
        ("<jdbc-data-source xmlns='http://xmlns.oracle.com/weblogic/jdbc-data-source'><name>appDS</name>"
        + "<jdbc-driver-params><url>jdbc:mysql://localhost:3306/app</url><driver-name>com.mysql.cj.jdbc.Driver</driver-name>"
        + "</jdbc-driver-params><jdbc-data-source-params><jndi-name>jdbc/appDS</jndi-name></jdbc-data-source-params>"
        + "</jdbc-data-source>").getBytes(StandardCharsets.UTF_8));
    File packed = tmp.resolve("packed.jar").toFile();
    Result pack = ScriptRuns.run(wlHome, Collections.<String>emptyList(), null, MAIN,
        "-domain=" + domain, "-template=" + packed, "-template_name=Packed small domain",
        "-template_author=tests", "-log=" + tmp.resolve("pack.log"));
    assertEquals(0, pack.code, pack.out);
    try (JarFile jf = new JarFile(packed)) {
      TemplateInfo info = DomainTemplateInfoDocument.Factory.parse(jf.getInputStream(jf.getEntry("template-info.xml")))
          .getDomainTemplateInfo();
      assertEquals("Packed small domain", info.getName());
      assertEquals("tests", info.getAuthor());
      assertEquals(TemplateType.DOMAIN_TEMPLATE, info.getType());
      DomainType config = DomainDocument.Factory.parse(jf.getInputStream(jf.getEntry("config/config.xml"))).getDomain();
      // Index 1 is the template's managed server ms1, after AdminServer at 0, and packing keeps
      // its cluster.
      assertEquals("ms1", config.getServerArray(1).getName());
      assertEquals("cluster1", config.getServerArray(1).getCluster());
      assertNotNull(jf.getEntry("security.xml"));
      // appDS at index 0 means the template's own config.xml had no JDBC system resource before
      // the appended one.
      assertEquals("appDS", config.getJDBCSystemResourceArray(0).getName());
      assertNotNull(jf.getEntry("config/jdbc/appDS-jdbc.xml"));
    }
  }

  @Test
  void brokenArgumentsEndWithTheCommandsOwnError(@TempDir Path tmp) throws Exception {
    // No run here gets a product home, so ScriptRuns sets neither WL_HOME nor MW_HOME. Each broken
    // argument still ends with exit 255 and its own error line.
    String domain = "-domain=" + tmp.resolve("d1");
    String template = "-template=" + tmp.resolve("out.jar");

    Result noName = ScriptRuns.run(null, Collections.<String>emptyList(), null, MAIN, domain, template);
    assertEquals(255, noName.code, noName.out);
    assertTrue(noName.out.contains("Error: -template_name is required."), noName.out);

    // A -template value without a full path is refused even though -domain and the name are valid.
    Result relative = ScriptRuns.run(null, Collections.<String>emptyList(), null, MAIN, domain,
        "-template=out.jar", "-template_name=t");
    assertEquals(255, relative.code, relative.out);
    assertTrue(relative.out.contains("Error: Full path required for \"-template\"."), relative.out);

    Result noDomain = ScriptRuns.run(null, Collections.<String>emptyList(), null, MAIN, template, "-template_name=t");
    assertEquals(255, noDomain.code, noDomain.out);
    assertTrue(noDomain.out.contains("Error: -domain is required."), noDomain.out);

    // -pack_all is not an argument pack accepts, and having all the required arguments present
    // does not save the run.
    Result unknown = ScriptRuns.run(null, Collections.<String>emptyList(), null, MAIN, domain, template,
        "-template_name=t", "-pack_all=true");
    assertEquals(255, unknown.code, unknown.out);
    assertTrue(unknown.out.contains("Error: Argument -pack_all is not supported"), unknown.out);
  }
}
