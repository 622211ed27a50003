/*
 * Stand-in for the server's class finder (weblogic.utils.classloaders.ClassFinder): the class path
 * it searches.
 */
package weblogic.utils.classloaders;

public class ClassFinder {
  private final String classPath;

  public ClassFinder(String classPath) {
    this.classPath = classPath;
  }

  public String getClassPath() {
    return classPath;
  }
}
