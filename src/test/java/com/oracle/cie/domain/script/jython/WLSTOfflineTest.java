/*
 * Runs the offline shell end to end. Each test writes a script to a temporary folder, builds a
 * product home and a template jar with ScriptRuns, and runs MAIN through ScriptRuns.run with the
 * script path followed by its own arguments. The standard input text is null for scripts and
 * command text for the interactive test. Each test then checks the exit code, the printed output
 * and, where something was written, the files of the domain or template on disk. Command errors
 * are printed rather than ending the run, so every test expects exit code 0 and looks for its
 * lines in the output.
 */
package com.oracle.cie.domain.script.jython;

import static org.junit.jupiter.api.Assertions.assertEquals;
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

import com.oracle.cie.domain.script.ScriptRuns;
import com.oracle.cie.domain.security.DomainSecurityService;
import com.oracle.cie.domain.script.ScriptRuns.Result;

/**
 * OFFLINE-SHELL: the offline shell started with a script file (and its arguments) and
 * interactively (commands on standard input, one prompt each). API-SCRIPT: the shell's command set
 * (019's WLScriptContext) on a template and a domain.
 */
class WLSTOfflineTest {

  /**
   * Entry class name handed to ScriptRuns.run for every shell started here.
   */
  private static final String MAIN = WLST_offline.class.getName();

  /**
   * Writes the script text as UTF-8 to script.py in the given folder. Each test calls it once, and
   * a second call would overwrite the file.
   */
  private static File script(Path dir, String text) throws Exception {
    File f = dir.resolve("script.py").toFile();
    Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    return f;
  }

  @Test
  void scriptEditsTheTemplateAndWritesItAsATemplate(@TempDir Path tmp) throws Exception {
    // The template built by ScriptRuns.template holds AdminServer, ms1 (listen port 8001) in
    // cluster1, and the user weblogic in the realm small_domain, as the expected outputs across
    // these tests show.
    File wlHome = ScriptRuns.productHome(tmp.resolve("home").toFile());
    File jar = ScriptRuns.template(tmp.toFile());
    File edited = tmp.resolve("edited.jar").toFile();
    File script = script(tmp,
        "readTemplate(sys.argv[1])\n"
        + "cd('Server/ms1')\n"
        + "set('ListenPort', 8011)\n"
        + "cd('/')\n"
        + "create('ms2', 'Server')\n"
        + "cd('Server/ms2')\n"
        + "set('ListenPort', 8021)\n"
        + "writeTemplate(sys.argv[2])\n"
        + "closeTemplate()\n"
        + "readTemplate(sys.argv[2])\n"
        + "servers = ls('/Server', returnMap='true')\n"
        + "print 'servers', servers\n"
        + "cd('/Server/ms2')\n"
        + "print 'ms2 port', get('ListenPort')\n"
        + "closeTemplate()\n");
    // Arguments after MAIN are the script path and then the script's sys.argv[1] and sys.argv[2].
    // The trailing -log option is taken by the shell and is not passed on, as the arguments test
    // shows.
    Result r = ScriptRuns.run(wlHome, Collections.<String>emptyList(), null, MAIN,
        script.getPath(), jar.getPath(), edited.getPath(), "-log=" + tmp.resolve("shell.log"));
    assertEquals(0, r.code, r.out);
    // ls with returnMap returns the child names, printed here in the order AdminServer, ms1, ms2.
    // Reading the written jar back proves ms2 and its port were saved by writeTemplate.
    assertTrue(r.out.contains("servers [AdminServer, ms1, ms2]"), r.out);
    assertTrue(r.out.contains("ms2 port 8021"), r.out);
  }

  @Test
  void scriptWritesTheDomainAndUpdatesIt(@TempDir Path tmp) throws Exception {
    File wlHome = ScriptRuns.productHome(tmp.resolve("home").toFile());
    File jar = ScriptRuns.template(tmp.toFile());
    File script = script(tmp,
        "readTemplate(sys.argv[1])\n"
        + "cd('Server/ms1')\n"
        + "set('ListenPort', 8011)\n"
        + "writeDomain(sys.argv[2])\n"
        + "closeTemplate()\n"
        + "readDomain(sys.argv[2])\n"
        + "cd('/')\n"
        + "create('ms2', 'Server')\n"
        + "cd('Server/ms2')\n"
        + "set('ListenPort', 8031)\n"
        + "updateDomain()\n"
        + "closeDomain()\n");
    Result r = ScriptRuns.run(wlHome, Collections.<String>emptyList(), null, MAIN,
        script.getPath(), jar.getPath(), tmp.resolve("d1").toString(), "-log=" + tmp.resolve("shell.log"));
    assertEquals(0, r.code, r.out);
    String config = new String(Files.readAllBytes(tmp.resolve("d1/config/config.xml")), StandardCharsets.UTF_8);
    // Both ports must be in one config.xml. 8011 comes from writeDomain, and 8031 shows
    // updateDomain added ms2 without losing the earlier server.
    assertTrue(config.contains("<listen-port>8011</listen-port>") && config.contains("<listen-port>8031</listen-port>"), config);
  }

  @Test
  void scriptAddsATemplateAssignsAndDeletesAndCreatesADomain(@TempDir Path tmp) throws Exception {
    File wlHome = ScriptRuns.productHome(tmp.resolve("home").toFile());
    File jar = ScriptRuns.template(tmp.toFile());
    // Packs the examples resource folder into a jar that addTemplate layers on the base template.
    // It supplies the server ex1 with listen port 9101 that the checks below expect.
    File ext = ScriptRuns.jar(tmp.resolve("examples.jar").toFile(), "/com/oracle/cie/domain/registry/examples");
    File script = script(tmp,
        "readTemplate(sys.argv[1])\n"
        + "addTemplate(sys.argv[2])\n"
        + "cd('/')\n"
        + "create('cluster2', 'Cluster')\n"
        + "create('ms2', 'Server')\n"
        + "assign('Server', 'ms2,ex1', 'Cluster', 'cluster2')\n"
        + "unassign('Server', 'ex1', 'Cluster', 'cluster2')\n"
        + "delete('ms1', 'Server')\n"
        + "print 'found', find('weblogic', 'User')\n"
        + "writeDomain(sys.argv[3])\n"
        + "closeTemplate()\n"
        + "createDomain(sys.argv[1], sys.argv[4], 'weblogic', 'welcome3')\n");
    // sys.argv here is the base template, the extension jar, the folder for writeDomain and the
    // folder for createDomain, in that order.
    Result r = ScriptRuns.run(wlHome, Collections.<String>emptyList(), null, MAIN, script.getPath(), jar.getPath(),
        ext.getPath(), tmp.resolve("d1").toString(), tmp.resolve("d2").toString(), "-log=" + tmp.resolve("shell.log"));
    assertEquals(0, r.code, r.out);
    assertTrue(r.out.contains("found User weblogic"), r.out);
    // Whitespace is removed so that the regular expressions below can match across elements
    // without caring about line breaks or indentation.
    String config = new String(Files.readAllBytes(tmp.resolve("d1/config/config.xml")), StandardCharsets.UTF_8)
        .replaceAll("\\s+", "");
    // The tempered pattern ((?!<cluster>).)*? forbids a cluster element inside ex1's server
    // element, so it proves unassign removed the cluster that assign had just given it.
    assertTrue(config.matches(".*<server><name>ex1</name><listen-port>9101</listen-port>((?!<cluster>).)*?</server>.*"), config);
    // ms2 has to carry cluster2 before its server element closes, because assign took a
    // comma-separated list naming both ms2 and ex1.
    assertTrue(config.matches(".*<server><name>ms2</name>((?!</server>).)*<cluster>cluster2</cluster>.*"), config);
    assertTrue(!config.contains("<name>ms1</name>"), config);
    // createDomain: the template read, the administrator's password and the node manager's set, written
    String created = new String(Files.readAllBytes(tmp.resolve("d2/config/config.xml")), StandardCharsets.UTF_8);
    // createDomain reads the base template afresh, so the second domain still has ms1, unlike d1
    // where it was deleted. Its node manager password is written encrypted.
    assertTrue(created.contains("<name>ms1</name>") && created.contains("<node-manager-password>{AES}"), created);
    Properties boot = new Properties();
    try (InputStream in = Files.newInputStream(tmp.resolve("d2/servers/AdminServer/security/boot.properties"))) {
      boot.load(in);
    }
    // convUP with mode 1 decrypts the value using the salt file under d2/security. It must give
    // back welcome3, the password passed to createDomain.
    assertEquals("welcome3", DomainSecurityService.getInstance().convUP(boot.getProperty("password"), 1,
        tmp.resolve("d2/security").toString()));
  }

  @Test
  void aServersClusterIsReadInItsFolder(@TempDir Path tmp) throws Exception {
    File wlHome = ScriptRuns.productHome(tmp.resolve("home").toFile());
    File jar = ScriptRuns.template(tmp.toFile());
    File script = script(tmp,
        "readTemplate(sys.argv[1])\n"
        + "cd('Server/ms1')\n"
        + "print 'ms1 in', get('Cluster').getName(), cmo.getCluster().getName()\n"
        + "cd('/')\n"
        + "create('cluster2', 'Cluster')\n"
        + "unassign('Server', 'ms1', 'Cluster', 'cluster1')\n"
        + "assign('Server', 'ms1', 'Cluster', 'cluster2')\n"
        + "cd('/Server/ms1')\n"
        + "print 'ms1 now in', get('Cluster').getName()\n"
        + "closeTemplate()\n");
    Result r = ScriptRuns.run(wlHome, Collections.<String>emptyList(), null, MAIN,
        script.getPath(), jar.getPath(), "-log=" + tmp.resolve("shell.log"));
    assertEquals(0, r.code, r.out);
    assertTrue(r.out.contains("ms1 in cluster1 cluster1"), r.out);
    assertTrue(r.out.contains("ms1 now in cluster2"), r.out);
  }

  @Test
  void assigningAServerToAnotherClusterMovesIt(@TempDir Path tmp) throws Exception {
    File wlHome = ScriptRuns.productHome(tmp.resolve("home").toFile());
    File jar = ScriptRuns.template(tmp.toFile());
    File written = tmp.resolve("written.jar").toFile();
    File script = script(tmp,
        "readTemplate(sys.argv[1])\n"
        + "create('cluster2', 'Cluster')\n"
        + "assign('Server', 'ms1', 'Cluster', 'cluster2')\n"
        + "cd('/Server/ms1')\n"
        + "print 'ms1 now in', get('Cluster').getName()\n"
        + "writeTemplate(sys.argv[2])\n"
        + "closeTemplate()\n");
    Result r = ScriptRuns.run(wlHome, Collections.<String>emptyList(), null, MAIN,
        script.getPath(), jar.getPath(), written.getPath(), "-log=" + tmp.resolve("shell.log"));
    assertEquals(0, r.code, r.out);
    assertTrue(r.out.contains("ms1 now in cluster2"), r.out);
    // the server's one cluster in the written config.xml
    String config;
    // writeTemplate produces a jar, so config.xml is read from its config/config.xml entry rather
    // than from a folder.
    try (JarFile j = new JarFile(written)) {
      config = new String(j.getInputStream(j.getEntry("config/config.xml")).readAllBytes(), StandardCharsets.UTF_8);
    }
    // The (?s) flag lets the dots cross lines. The pattern requires cluster2 to follow ms1's port
    // directly, so a leftover cluster1 element in between would fail it.
    assertTrue(config.matches("(?s).*<name>ms1</name>\\s*<listen-port>8001</listen-port>\\s*<cluster>cluster2</cluster>.*"), config);
  }

  @Test
  void aDataSourceCreatedInTheShellIsWrittenWithTheDomain(@TempDir Path tmp) throws Exception {
    File wlHome = ScriptRuns.productHome(tmp.resolve("home").toFile());
    File jar = ScriptRuns.template(tmp.toFile());
    File script = script(tmp,
        "readTemplate(sys.argv[1])\n"
        + "create('ds1', 'JDBCSystemResource')\n"
        + "assign('JDBCSystemResource', 'ds1', 'Target', 'AdminServer')\n"
        + "cd('JDBCSystemResource/ds1/JdbcResource/ds1')\n"
        + "print 'resource', cmo.getName()\n"
        + "writeDomain(sys.argv[2])\n"
        + "closeTemplate()\n");
    Result r = ScriptRuns.run(wlHome, Collections.<String>emptyList(), null, MAIN,
        script.getPath(), jar.getPath(), tmp.resolve("d1").toString(), "-log=" + tmp.resolve("shell.log"));
    assertEquals(0, r.code, r.out);
    assertTrue(r.out.contains("resource ds1"), r.out);
    String config = new String(Files.readAllBytes(tmp.resolve("d1/config/config.xml")), StandardCharsets.UTF_8)
        .replaceAll("\\s+", "");
    assertTrue(config.contains("<jdbc-system-resource><name>ds1</name><target>AdminServer</target>"
        + "<descriptor-file-name>jdbc/ds1-jdbc.xml</descriptor-file-name>"), config);
    // The descriptor path named in config.xml is relative to the config folder, so the file must
    // exist at config/jdbc/ds1-jdbc.xml.
    assertTrue(tmp.resolve("d1/config/jdbc/ds1-jdbc.xml").toFile().isFile());
  }

  /**
   * The objects of a domain beyond servers and clusters, each created and its listed attributes
   * set through the folder's bean interface: machines a server is assigned to, a JMS server on a
   * file store, a JMS module and an application on a cluster, a data source on a server, a
   * cluster address, the administrator's flags; written, and read back.
   */
  @Test
  void machinesStoresModulesApplicationsAndDataSourcesGetTheirAttributes(@TempDir Path tmp) throws Exception {
    // The script relies on a few shell conventions. cmo holds the bean of the current folder, so
    // box2 keeps a reference to pass to set('Machine'). An unnamed child such as JmsResource,
    // JDBCDriverParams or Properties is entered as NO_NAME_0. ls('a') with returnType 'a' maps
    // only attributes, and the loop prints them sorted.
    File wlHome = ScriptRuns.productHome(tmp.resolve("home").toFile());
    File jar = ScriptRuns.template(tmp.toFile());
    File script = script(tmp,
        "readTemplate(sys.argv[1])\n"
        + "create('box1', 'UnixMachine')\n"
        + "create('box2', 'Machine')\n"
        + "assign('Server', 'AdminServer', 'Machine', 'box1')\n"
        + "cd('Machine/box2')\n"
        + "set('Address', 'h2.example.com')\n"
        + "box2 = cmo\n"
        + "cd('NodeManager/box2')\n"
        + "set('ListenAddress', 'nm2.example.com')\n"
        + "set('ListenPort', 5599)\n"
        + "cd('/Server/ms1')\n"
        + "set('Machine', box2)\n"
        + "print 'ms1 on', get('Machine').getName()\n"
        + "cd('/')\n"
        + "create('fs1', 'FileStore')\n"
        + "cd('FileStore/fs1')\n"
        + "set('Directory', 'stores/fs1')\n"
        + "set('FileLockingEnabled', 'true')\n"
        + "set('Target', 'ms1')\n"
        + "print 'locking', get('FileLockingEnabled')\n"
        + "cd('/')\n"
        + "create('jms1', 'JMSServer')\n"
        + "cd('JMSServer/jms1')\n"
        + "set('PersistentStore', 'fs1')\n"
        + "set('Target', 'ms1')\n"
        + "print 'jms1 store', get('PersistentStore').getName()\n"
        + "cd('/')\n"
        + "create('mod1', 'JMSSystemResource')\n"
        + "cd('JMSSystemResource/mod1')\n"
        + "set('Target', 'cluster1')\n"
        + "create('sub1', 'SubDeployment')\n"
        + "cd('JmsResource/NO_NAME_0')\n"
        + "for t, n in [('Queue', 'q1'), ('Topic', 't1'), ('ConnectionFactory', 'cf1'), ('UniformDistributedQueue', 'udq1')]:\n"
        + "  create(n, t)\n"
        + "  cd(t + '/' + n)\n"
        + "  set('JNDIName', 'jms/' + n)\n"
        + "  if t == 'Queue': set('SubDeploymentName', 'sub1')\n"
        + "  attrs = ls('a', returnMap='true', returnType='a')\n"
        + "  print n, sorted([(a, get(a)) for a in attrs.keySet()])\n"
        + "  cd('../..')\n"
        + "cd('/')\n"
        + "create('app1', 'AppDeployment')\n"
        + "cd('AppDeployment/app1')\n"
        + "set('Path', 'apps/app1.war')\n"
        + "set('Target', 'cluster1,AdminServer')\n"
        + "print 'app1 on', [t.getName() for t in get('Target')]\n"
        + "cd('/Cluster/cluster1')\n"
        + "set('ClusterAddress', 'localhost:8001')\n"
        + "print 'proxy', get('ProxyServer')\n"
        + "cd('/')\n"
        + "create('ds1', 'JDBCSystemResource')\n"
        + "cd('JDBCSystemResource/ds1')\n"
        + "set('Target', 'AdminServer')\n"
        + "cd('JdbcResource/ds1')\n"
        + "create('dp', 'JDBCDriverParams')\n"
        + "cd('JDBCDriverParams/NO_NAME_0')\n"
        + "set('DriverName', 'com.mysql.cj.jdbc.Driver')\n"
        + "set('URL', 'jdbc:mysql://localhost:3306/mysql')\n"
        + "set('PasswordEncrypted', 'secret1')\n"
        + "create('p', 'Properties')\n"
        + "cd('Properties/NO_NAME_0')\n"
        + "create('user', 'Property')\n"
        + "cd('Property/user')\n"
        + "set('Value', 'scott')\n"
        + "cd('/JDBCSystemResource/ds1/JdbcResource/ds1')\n"
        + "create('dsp', 'JDBCDataSourceParams')\n"
        + "cd('JDBCDataSourceParams/NO_NAME_0')\n"
        + "set('JNDIName', 'jdbc/ds1')\n"
        + "set('RowPrefetch', 'true')\n"
        + "print 'prefetch size', get('RowPrefetchSize')\n"
        + "cd('/')\n"
        + "set('ProductionModeEnabled', 'true')\n"
        + "print 'production', get('ProductionModeEnabled')\n"
        + "cd('/Security/small_domain/User/weblogic')\n"
        + "set('IsDefaultAdmin', 'true')\n"
        + "print 'admin', get('IsAdmin'), get('IsDefaultAdmin')\n"
        + "writeDomain(sys.argv[2])\n"
        + "closeTemplate()\n"
        + "readDomain(sys.argv[2])\n"
        + "machines = ls('/Machine', returnMap='true')\n"
        + "print 'read machines', machines\n"
        + "cd('/Server/AdminServer')\n"
        + "print 'read AdminServer on', get('Machine').getName()\n"
        + "cd('/Server/ms1')\n"
        + "print 'read ms1 on', get('Machine').getName()\n"
        + "cd('/JDBCSystemResource/ds1')\n"
        + "print 'read ds1', get('DescriptorFileName'), [t.getName() for t in get('Target')]\n"
        + "cd('/Machine/box2/NodeManager/box2')\n"
        + "print 'read nm', get('ListenAddress'), get('ListenPort')\n"
        + "cd('/JMSSystemResource/mod1/JmsResource/NO_NAME_0/Queue/q1')\n"
        + "print 'read q1', get('JNDIName'), get('SubDeploymentName')\n"
        + "closeDomain()\n");
    // sys.argv[1] is the template jar and sys.argv[2] is the domain folder, written and then
    // reopened with readDomain.
    Result r = ScriptRuns.run(wlHome, Collections.<String>emptyList(), null, MAIN,
        script.getPath(), jar.getPath(), tmp.resolve("d1").toString(), "-log=" + tmp.resolve("shell.log"));
    assertEquals(0, r.code, r.out);
    // Printed values follow Jython's forms: strings read from beans print as u'...', booleans as
    // True and unset attributes as None. The machine list prints box2 before box1.
    for (String line : new String[] {"ms1 on box2", "locking True", "jms1 store fs1", "app1 on [u'cluster1', u'AdminServer']",
        "proxy None", "prefetch size None", "production True", "admin True True", "read machines [box2, box1]",
        "read AdminServer on box1", "read ms1 on box2", "read ds1 jdbc/ds1-jdbc.xml [u'AdminServer']",
        "q1 [(u'JNDIName', u'jms/q1'), (u'Name', u'q1'), (u'Quota', None), (u'SubDeploymentName', u'sub1')]",
        "t1 [(u'JNDIName', u'jms/t1'), (u'Name', u't1'), (u'Quota', None), (u'SubDeploymentName', None)]",
        "cf1 [(u'JNDIName', u'jms/cf1'), (u'Name', u'cf1'), (u'SubDeploymentName', None)]",
        "udq1 [(u'ForwardingPolicy', None), (u'JNDIName', u'jms/udq1'), (u'Name', u'udq1'), (u'SubDeploymentName', None)]",
        "read nm nm2.example.com 5599", "read q1 jms/q1 sub1"}) {
      // A newline is appended to each expected line so that it must end a printed line. For
      // example, "proxy None" would not pass if more text followed it on the same line.
      assertTrue(r.out.contains(line + "\n"), line + "\n" + r.out);
    }
    // Command errors do not change the exit code, so this output check is what catches any command
    // in the long script that failed.
    assertTrue(!r.out.contains("Error"), r.out);
    String config = new String(Files.readAllBytes(tmp.resolve("d1/config/config.xml")), StandardCharsets.UTF_8)
        .replaceAll("\\s+", "");
    // The application's two targets are written as one comma-joined element. box1, created as a
    // UnixMachine, is written with the unix-machineType xsi:type.
    for (String element : new String[] {"<name>ms1</name><machine>box2</machine>",
        "<name>AdminServer</name><machine>box1</machine>", "<machinexsi:type=\"unix-machineType\"><name>box1</name>",
        "<name>box2</name><address>h2.example.com</address><node-manager><name>box2</name>"
            + "<listen-address>nm2.example.com</listen-address><listen-port>5599</listen-port></node-manager>", "<cluster-address>localhost:8001</cluster-address>",
        "<name>jms1</name><target>ms1</target><persistent-store>fs1</persistent-store>",
        "<name>fs1</name><directory>stores/fs1</directory><file-locking-enabled>true</file-locking-enabled><target>ms1</target>",
        "<production-mode-enabled>true</production-mode-enabled>",
        "<name>mod1</name><target>cluster1</target>",
        "<name>app1</name><target>cluster1,AdminServer</target><source-path>apps/app1.war</source-path>",
        "<name>ds1</name><target>AdminServer</target>"}) {
      assertTrue(config.contains(element), element + "\n" + config);
    }
    String ds = new String(Files.readAllBytes(tmp.resolve("d1/config/jdbc/ds1-jdbc.xml")), StandardCharsets.UTF_8)
        .replaceAll("\\s+", "");
    // The data source password set as plain text must appear only encrypted, with the {AES}
    // prefix, in the descriptor.
    for (String element : new String[] {"<url>jdbc:mysql://localhost:3306/mysql</url><driver-name>com.mysql.cj.jdbc.Driver</driver-name>",
        "<property><name>user</name><value>scott</value></property>", "<password-encrypted>{AES}", "<jndi-name>jdbc/ds1</jndi-name><row-prefetch>true</row-prefetch>"}) {
      assertTrue(ds.contains(element), element + "\n" + ds);
    }
    // The JMS module's queue, topic, connection factory and distributed queue are written to
    // config/jms/mod1-jms.xml, named after the module.
    String jms = new String(Files.readAllBytes(tmp.resolve("d1/config/jms/mod1-jms.xml")), StandardCharsets.UTF_8)
        .replaceAll("\\s+", "");
    for (String element : new String[] {"<connection-factory><name>cf1</name><jndi-name>jms/cf1</jndi-name>",
        "<queue><name>q1</name><sub-deployment-name>sub1</sub-deployment-name><jndi-name>jms/q1</jndi-name>",
        "<topic><name>t1</name><jndi-name>jms/t1</jndi-name>", "<uniform-distributed-queue><name>udq1</name><jndi-name>jms/udq1</jndi-name>"}) {
      assertTrue(jms.contains(element), element + "\n" + jms);
    }
  }

  @Test
  void securityUsersAreListedAndTheAdministratorsPasswordSet(@TempDir Path tmp) throws Exception {
    File wlHome = ScriptRuns.productHome(tmp.resolve("home").toFile());
    File jar = ScriptRuns.template(tmp.toFile());
    File script = script(tmp,
        "readTemplate(sys.argv[1])\n"
        + "cd('Security/small_domain/User')\n"
        + "ls()\n"
        + "cd('weblogic')\n"
        + "ls()\n"
        + "set('Password', 'welcome2')\n"
        + "writeDomain(sys.argv[2])\n"
        + "closeTemplate()\n");
    Result r = ScriptRuns.run(wlHome, Collections.<String>emptyList(), null, MAIN,
        script.getPath(), jar.getPath(), tmp.resolve("d1").toString(), "-log=" + tmp.resolve("shell.log"));
    assertEquals(0, r.code, r.out);
    assertTrue(r.out.contains("drw-   weblogic"), r.out);
    assertTrue(r.out.matches("(?s).*GroupMemberOf\\s+Administrators.*"), r.out);
    // the administrator's password, encrypted with the domain's salt in the admin server's boot identity
    Properties boot = new Properties();
    // writeDomain stores the administrator's credentials in the admin server's boot.properties.
    // The password is decrypted with the salt under d1/security.
    try (InputStream in = Files.newInputStream(tmp.resolve("d1/servers/AdminServer/security/boot.properties"))) {
      boot.load(in);
    }
    assertEquals("welcome2", DomainSecurityService.getInstance().convUP(boot.getProperty("password"), 1,
        tmp.resolve("d1/security").toString()));
  }

  @Test
  void scriptFileGetsItsArgumentsAndACommandErrorIsReported(@TempDir Path tmp) throws Exception {
    File wlHome = ScriptRuns.productHome(tmp.resolve("home").toFile());
    File script = script(tmp, "print 'args', sys.argv[1:]\ncd('/')\nprint 'done'\n");
    Result r = ScriptRuns.run(wlHome, Collections.<String>emptyList(), null, MAIN,
        script.getPath(), "one", "two", "-log=" + tmp.resolve("shell.log"));
    assertEquals(0, r.code, r.out);
    assertTrue(r.out.contains("args ['one', 'two']"), r.out);
    assertTrue(r.out.contains("Error: No domain or template is open; use readDomain or readTemplate first."), r.out);
    assertTrue(r.out.contains("done"), r.out);
  }

  @Test
  void interactiveShellPromptsForEachCommand(@TempDir Path tmp) throws Exception {
    File wlHome = ScriptRuns.productHome(tmp.resolve("home").toFile());
    // The third argument is the standard input. Each command gets a prompt, help prints to the
    // same output, and exit() ends the session with code 0.
    Result r = ScriptRuns.run(wlHome, Collections.<String>emptyList(),
        "print 'hello ' + pwd()\nhelp('cd')\nexit()\n", MAIN, "-log=" + tmp.resolve("shell.log"));
    assertEquals(0, r.code, r.out);
    assertTrue(r.out.contains("wls:/offline> "), r.out);
    assertTrue(r.out.contains("Syntax:\n  cd(path)"), r.out);
  }

  @Test
  void listsAndEditsANestedFolderOfAServer(@TempDir Path tmp) throws Exception {
    File wlHome = ScriptRuns.productHome(tmp.resolve("home").toFile());
    File jar = ScriptRuns.template(tmp.toFile());
    File script = script(tmp,
        "readTemplate(sys.argv[1])\n"
        + "cd('/Server/ms1')\n"
        + "create('ms1', 'SSL')\n"
        + "cd('SSL')\n"
        + "ls('a')\n"
        + "cd('ms1')\n"
        + "set('Enabled', 'true')\n"
        + "print 'ssl enabled', get('Enabled')\n"
        + "closeTemplate()\n");
    Result r = ScriptRuns.run(wlHome, Collections.<String>emptyList(), null, MAIN,
        script.getPath(), jar.getPath(), "-log=" + tmp.resolve("shell.log"));
    assertEquals(0, r.code, r.out);
    assertTrue(r.out.contains("drw-   ms1"), r.out);
    assertTrue(r.out.contains("ssl enabled True"), r.out);
  }
}
