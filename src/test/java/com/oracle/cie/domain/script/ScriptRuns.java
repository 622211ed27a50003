package com.oracle.cie.domain.script;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.Stream;

/**
 * Input of the configuration command tests: a small product home (WL_HOME with its
 * .product.properties and common/lib/macrorules.xml), the small domain template of src/test/resources/script/template (an admin
 * server, a managed server and a cluster) as a jar, and a command started as its own process the
 * way its script starts it.
 */
public final class ScriptRuns {

  private ScriptRuns() {
  }

  /** The result of a run: exit code and the merged standard output and error. */
  public static final class Result {
    public final int code;
    public final String out;

    Result(int code, String out) {
      this.code = code;
      this.out = out;
    }
  }

  /** A product home below dir: dir/wlserver/.product.properties naming the homes. */
  public static File productHome(File dir) throws IOException {
    File wlHome = new File(dir, "wlserver");
    wlHome.mkdirs();
    String props = "WL_HOME=" + wlHome.getPath() + "\nMW_HOME=" + dir.getPath() + "\nBEAHOME=" + dir.getPath() + "\nWLS_PRODUCT_VERSION=12.2.1.0.0\n";
    Files.write(new File(wlHome, ".product.properties").toPath(), props.getBytes(StandardCharsets.UTF_8));
    // the installation's macro rules, which packing a domain runs over its files
    File lib = new File(wlHome, "common/lib");
    lib.mkdirs();
    String rules = "<stringSubsBuilder xmlns='http://www.bea.com/ns/weblogic/config/macrorules'>"
        + "<fileGroup name='scripts' definition='\\.sh$' caseSensitiveSearch='true'>"
        + "<rule regFind='" + wlHome.getPath() + "' replace='@WL_HOME' isDirectory='true'/></fileGroup></stringSubsBuilder>";
    Files.write(new File(lib, "macrorules.xml").toPath(), rules.getBytes(StandardCharsets.UTF_8));
    return wlHome;
  }

  /** The small domain template, jarred into dir/small.jar. */
  public static File template(File dir) throws Exception {
    return jar(new File(dir, "small.jar"), "/script/template");
  }

  /** A template jar of the files of the test resource folders, a later folder's file replacing an earlier one's. */
  public static File jar(File jar, String... resources) throws Exception {
    Map<String, byte[]> entries = new LinkedHashMap<String, byte[]>();
    for (String resource : resources) {
      Path src = new File(ScriptRuns.class.getResource(resource).toURI()).toPath();
      try (Stream<Path> files = Files.walk(src)) {
        for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
          entries.put(src.relativize(p).toString().replace(File.separatorChar, '/'), Files.readAllBytes(p));
        }
      }
    }
    jar.getParentFile().mkdirs();
    try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar.toPath()))) {
      for (Map.Entry<String, byte[]> e : entries.entrySet()) {
        out.putNextEntry(new JarEntry(e.getKey()));
        out.write(e.getValue());
        out.closeEntry();
      }
    }
    return jar;
  }

  /**
   * Starts mainClass in its own JVM on the test class path, with WL_HOME and MW_HOME set to the
   * product home, the JVM options and the arguments given; stdin (may be null) is written to its
   * standard input.
   */
  public static Result run(File wlHome, List<String> jvmOptions, String stdin, String mainClass, String... args)
      throws IOException, InterruptedException {
    List<String> cmd = new ArrayList<String>();
    cmd.add(new File(System.getProperty("java.home"), "bin/java").getPath());
    // the options of ./run
    cmd.addAll(Arrays.asList("--add-exports", "java.base/sun.security.x509=ALL-UNNAMED",
        "--add-exports", "java.base/sun.security.util=ALL-UNNAMED",
        "--patch-module", "jdk.unsupported=" + new File("target/patch/jdk.unsupported").getAbsolutePath()));
    cmd.addAll(jvmOptions);
    cmd.add("-cp");
    cmd.add(System.getProperty("java.class.path"));
    cmd.add(mainClass);
    cmd.addAll(Arrays.asList(args));
    ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
    if (wlHome != null) {
      pb.environment().put("WL_HOME", wlHome.getPath());
      pb.environment().put("MW_HOME", wlHome.getParent());
    }
    Process p = pb.start();
    try (OutputStream in = p.getOutputStream()) {
      if (stdin != null) {
        in.write(stdin.getBytes(StandardCharsets.UTF_8));
      }
    }
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    return new Result(p.waitFor(), out);
  }
}
