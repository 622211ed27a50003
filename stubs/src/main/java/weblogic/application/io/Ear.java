/*
 * Stand-in for the server's enterprise archive (weblogic.application.io.Ear): the class path of its
 * shared libraries.
 */
package weblogic.application.io;

import weblogic.utils.classloaders.ClassFinder;

public class Ear {
  private final ClassFinder classFinder;

  public Ear(String classPath) {
    classFinder = new ClassFinder(classPath);
  }

  public ClassFinder getClassFinder() {
    return classFinder;
  }
}
