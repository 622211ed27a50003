/*
 * Stand-in for the server's helper that gives the class loader of the domain's class path
 * (weblogic.management.utils.PDevHelper): this build runs the configuration framework on the
 * server's own class path, so the domain class loader is the loader it is asked for.
 */
package weblogic.management.utils;

public class PDevHelper {
  public ClassLoader getPDevClassLoader(ClassLoader parent) {
    return parent;
  }
}
