/*
 * Stand-in for the server's web application module (weblogic.servlet.internal.WebAppModule): a web
 * application exploded in a folder, its name and class loader; its WAR gives entries by path and
 * the class path WEB-INF/classes plus the jars of WEB-INF/lib.
 */
package weblogic.servlet.internal;

import java.io.File;
import java.net.MalformedURLException;

import weblogic.utils.classloaders.ClassFinder;

public class WebAppModule {
  private final String name;
  private final File root;
  private final ClassLoader classLoader;

  public WebAppModule(String name, File root, ClassLoader classLoader) {
    this.name = name;
    this.root = root;
    this.classLoader = classLoader;
  }

  public String getName() { return name; }
  public ClassLoader getClassLoader() { return classLoader; }
  public War getWarInstance() { return new War(); }

  /** The module's web archive. */
  public final class War {
    public WarSource getResourceAsSource(String path) throws MalformedURLException {
      File f = new File(root, path);
      return f.exists() ? new WarSource(f.toURI().toURL()) : null;
    }

    public ClassFinder getClassFinder() {
      StringBuilder cp = new StringBuilder(new File(root, "WEB-INF/classes").getAbsolutePath());
      File[] jars = new File(root, "WEB-INF/lib").listFiles((d, n) -> n.endsWith(".jar"));
      if (jars != null) {
        for (File jar : jars) {
          cp.append(File.pathSeparator).append(jar.getAbsolutePath());
        }
      }
      return new ClassFinder(cp.toString());
    }
  }
}
