/*
 * Scans every class a web application module can see (its own class path, then the enclosing
 * EAR's), loads each one through the module's class loader, and records packages marked
 * @SipApplication, classes marked @SipServlet or @SipListener, and methods marked
 * @SipApplicationKey. parseAnnotations drives the work. It first resolves the native paths of
 * WEB-INF/classes and WEB-INF/lib so each class-path entry can be flagged internal, then walks
 * directories and jars. Every loaded class goes to classAnnotationParsing, which also checks its
 * package and methods. Results build up in lists read through the getters, and parsing needs the
 * module and context from the two-argument constructor.
 */
package com.bea.wcp.sip.engine.server.setup;

import com.bea.wcp.sip.i18n.SetupLogger;
import com.bea.wcp.sip.util.DeploymentUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.servlet.sip.annotation.SipApplication;
import javax.servlet.sip.annotation.SipApplicationKey;
import javax.servlet.sip.annotation.SipListener;
import javax.servlet.sip.annotation.SipServlet;

import weblogic.application.ApplicationContextInternal;
import weblogic.application.io.Ear;
import weblogic.servlet.internal.WarSource;
import weblogic.servlet.internal.WebAppModule;
import weblogic.utils.Debug;
import weblogic.utils.DebugCategory;

/**
 * SIP annotation data needed at deployment phase
 */
public final class SipAnnotationData {
  private static final DebugCategory DEPLOYMENT = Debug.getCategory("wlss.Deployment");
  /**
   * Read once when the class loads; an absent property counts as true, and any value other than
   * "true" (ignoring case) turns parsing off for every instance.
   */
  private static final boolean PARSE_ANNOTATIONS = "true".equalsIgnoreCase(System.getProperty("wlss.parse.annotations", "true"));
  private static final String CLASS_EXT = ".class";

  private static final String MODULE_PATH_CLASSES = "/WEB-INF/classes/";
  /**
   * Set only when the WAR resource has a file: URL; otherwise it stays null and isInternalResource
   * never matches it.
   */
  private String internalPathClasses;   // native path for internal WEB-INF/classes/ resource
  private static final String MODULE_PATH_LIB = "/WEB-INF/lib/";
  private String internalPathlib;   // native path for internal WEB-INF/lib/ resource

  private String deployName;
  private WebAppModule webAppModule;
  private ClassLoader contextClassLoader;

  /**
   * Names already handled in the current run, so a class or package seen twice is recorded once;
   * lookups are linear scans.
   */
  private final List<String> processedPackages = new ArrayList<String>();
  private final List<String> processedClasses = new ArrayList<String>();

  /**
   * These count only entries flagged internal and are raised in step with the matching result
   * list.
   */
  private int iInternalSipApplicationNumber = 0;
  private int iInternalSipServletNumber = 0;

  private final List<AnnotationResourceHolder<java.lang.Package>> annotatedSipApplications =
    new ArrayList<AnnotationResourceHolder<java.lang.Package>>();
  private final List<AnnotationResourceHolder<Class>> annotatedSipServlets = new ArrayList<AnnotationResourceHolder<Class>>();
  private final List<AnnotationResourceHolder<Class>> annotatedSipListeners = new ArrayList<AnnotationResourceHolder<Class>>();
  private final List<AnnotationResourceHolder<Method>> annotatedSipApplicationKeys = new ArrayList<AnnotationResourceHolder<Method>>();
  private ApplicationContextInternal applicationContext;

  public SipAnnotationData() {}

  /**
   * constructor
   *
   * @param module web application module for this SIP application
   * @param appCtx application context
   */
  public SipAnnotationData(WebAppModule module, ApplicationContextInternal appCtx) {
    // Only checked when assertions are enabled; otherwise a null module fails on the next line.
    assert (module != null) : "WebAppModule is null!";
    this.webAppModule = module;
    this.applicationContext = appCtx;
    // Used as the label in the start and completion log messages.
    this.deployName = DeploymentUtil.getApplicationName(webAppModule);
    this.contextClassLoader = module.getClassLoader();
  }

  /**
   * get context class loader
   * @return context class loader
   */
  public ClassLoader getContextClassLoader() {
    return this.contextClassLoader;
  }

  /**
   * get annotated SipApplications
   *
   * @return List containing all SipApplications
   */
  public List<AnnotationResourceHolder<Package>> getAnnotatedSipApplications() {
    return annotatedSipApplications;
  }

  /**
   * get annotated SipServlets
   *
   * @return List containing all SipServlets
   */
  public List<AnnotationResourceHolder<Class>> getAnnotatedSipServlets() {
    return annotatedSipServlets;
  }

  /**
   * get annotated SipListeners
   *
   * @return List containing all SipListeners
   */
  public List<AnnotationResourceHolder<Class>> getAnnotatedSipListeners() {
    return annotatedSipListeners;
  }

  /**
   * get annotated SipApplication key
   *
   * @return List containing all key methods
   */
  public List<AnnotationResourceHolder<Method>> getAnnotatedSipApplicationKeys() {
    return annotatedSipApplicationKeys;
  }

  /**
   * get the internal SipApplications number
   *
   * @return internal SipApplications number
   */
  public int getInternalSipApplicationNumber() {
    return iInternalSipApplicationNumber;
  }

  /**
   * get the internal SipServlets number
   *
   * @return internal SipServlets number
   */
  public int getInternalSipServletNumber() {
    return iInternalSipServletNumber;
  }

  /**
   * get SIP application unique name for deployment
   *
   * @return SIP application unique name for deployment
   */
  public String getDeployName() {
    return deployName;
  }

  /**
   * parse SIP application annotations
   *
   * @throws SipAnnotationParsingException if parsing fails
   */
  public void parseAnnotations() throws SipAnnotationParsingException {
    // When the flag is off, nothing is logged to SetupLogger and every result list keeps whatever
    // it held before.
    if (!PARSE_ANNOTATIONS) {
      if (DEPLOYMENT.isEnabled()) {
        Debug.say("Skipping annotation parsing logic as "
          + "\"wlss.parse.annotations\" flag is set to false");
      }
      return;
    }

    SetupLogger.logStartAnnotationParsing(deployName);

    // parse annotations
    try {
      // Only a WAR location on disk yields a file: URL; for example file:/d/app/WEB-INF/classes/
      // becomes the native absolute path of that directory, which later marks class-path entries
      // below it as internal.
      WarSource warSource = webAppModule.getWarInstance()
        .getResourceAsSource(MODULE_PATH_CLASSES);
      if (warSource != null) {
        URL url = warSource.getURL();
        if (url != null && url.toString().startsWith("file:/")) {
          internalPathClasses = new File(url.toURI()).getAbsolutePath();
        }
      }

      warSource = webAppModule.getWarInstance().getResourceAsSource(MODULE_PATH_LIB);
      if (warSource != null) {
        URL url = warSource.getURL();
        if (url != null && url.toString().startsWith("file:/")) {
          internalPathlib = new File(url.toURI()).getAbsolutePath();
        }
      }

      // Entries come back de-duplicated and known to exist, module class path first, each already
      // tagged internal or not.
      List<AnnotationResourceHolder<File>> fileHolders = getAnnotationPaths();

      for (AnnotationResourceHolder<File> fileHolder : fileHolders) {
        File file = fileHolder.getAnnotatedObj();
        boolean isInternalResource = fileHolder.isInternal();
        // Directories are walked from the root with a null prefix so top-level class files get
        // bare names; plain files are scanned only when they are jars, and anything else is
        // skipped.
        if (file.isDirectory()) {
          dirAnnotationParsing(file, null, isInternalResource);
        } else {
          String name = file.getName();
          if (isValidPackageFile(name)) {
            jarAnnotationParsing(file, isInternalResource);
          }
        }
      }
    } catch (Throwable e) {
      // Any Throwable, Errors included, is wrapped; on this path the processed-name lists are left
      // as they are.
      throw new SipAnnotationParsingException(e);
    }

    // Clearing the de-duplication lists lets a later call scan again; the result lists stay until
    // clearData.
    processedPackages.clear();
    processedClasses.clear();

    if (DEPLOYMENT.isEnabled()) {
      dumpData();
    }

    SetupLogger.logCompleteAnnotationParsing(deployName);
  }

  /**
   * The prefix builds the package name from directory names: under root, com/acme/Foo.class passes
   * "com", then "com.acme", giving "com.acme.Foo"; jars found inside the tree are scanned as well.
   */
  private void dirAnnotationParsing(File dir, String prefix, boolean isInternalResource) throws IOException {
    if (dir == null) {
      return;
    }

    File[] subs = dir.listFiles();
    for (File sub : subs) {
      if (sub.isDirectory()) {
        dirAnnotationParsing(sub, getFullClassName(prefix, sub.getName()), isInternalResource);
      } else {
        String filename = sub.getName();
        if (filename.endsWith(CLASS_EXT)) {
          String classname = getFullClassName(prefix,
            filename.substring(0, filename.length()
              - CLASS_EXT.length()));

          // Returns null when the class cannot be loaded, and classAnnotationParsing ignores null.
          Class classtmp = loadClassFromName(getContextClassLoader(), classname);
          classAnnotationParsing(classtmp, isInternalResource);
        } else if (isValidPackageFile(filename)) {
          jarAnnotationParsing(sub, isInternalResource);
        }
      }
    }
  }

  private void jarAnnotationParsing(File jarfile, boolean isInternalResource) throws IOException {
    if (jarfile == null) {
      return;
    }

    JarFile jar = new JarFile(jarfile);
    try {
      Enumeration jarenu = jar.entries();
      while (jarenu.hasMoreElements()) {
        JarEntry entry = (JarEntry) jarenu.nextElement();
        String entryName = entry.getName();
        if (!entry.isDirectory() && entryName.endsWith(CLASS_EXT)) {
          // Replacing "/" with "." keeps the length, so trimming by the original length works:
          // "com/acme/Foo.class" becomes "com.acme.Foo".
          String clsname = (entryName.replaceAll("/", ".")).substring(0,
            entryName.length() - CLASS_EXT.length());

          Class classtmp = loadClassFromName(getContextClassLoader(), clsname);
          classAnnotationParsing(classtmp, isInternalResource);
        }
      }
    } finally {
      // Closed even when loading or parsing a class throws.
      jar.close();
    }
  }

  /**
   * The internal flag comes from the first class that reaches a package; later classes in the same
   * package add nothing.
   */
  private void packageAnnotationParsing(Package pkg, boolean isInternalResource) {
    if (pkg == null) {
      return;
    }
    String pkgName = pkg.getName();
    if (processedPackages.contains(pkgName)) {
      return;
    }

    processedPackages.add(pkgName);
    if (pkg.isAnnotationPresent(SipApplication.class)) {
      annotatedSipApplications.add(new AnnotationResourceHolder(pkg, isInternalResource));
      if (isInternalResource) {
        iInternalSipApplicationNumber++;
      }
    }
  }

  private void classAnnotationParsing(Class clz, boolean isInternalResource) {
    if (clz == null) {
      return;
    }
    String clzName = clz.getName();
    // Classes are keyed by name, so a class on both the module and EAR class paths keeps the flag
    // of the first entry scanned, which is the module's.
    if (processedClasses.contains(clzName)) {
      return;
    }

    processedClasses.add(clzName);
    //parse package annotations
    Package pkg = clz.getPackage();
    packageAnnotationParsing(pkg, isInternalResource);

    // parse class annotations
    // add SipServlet
    if (clz.isAnnotationPresent(SipServlet.class)) {
      // A class may be both a servlet and a listener and then lands in both lists.
      annotatedSipServlets.add(new AnnotationResourceHolder(clz, isInternalResource));
      if (isInternalResource) {
        iInternalSipServletNumber++;
      }
    }
    // add SipListener
    if (clz.isAnnotationPresent(SipListener.class)) {
      annotatedSipListeners.add(new AnnotationResourceHolder(clz, isInternalResource));
    }
    // getMethods gives public methods, inherited ones included; getDeclaredMethods repeats the
    // class's own public methods, and isContainMethodInSipApplicationKeys drops those repeats.
    try {
      // parse public method annotations
      Method[] methods = clz.getMethods();
      for (Method m : methods) {
        methodAnnotationParsing(m, isInternalResource);
      }

      // parse private/protected/default method annotations
      methods = clz.getDeclaredMethods();
      for (Method m : methods) {
        methodAnnotationParsing(m, isInternalResource);
      }
    }
    // a referenced class may not be resolvable by the current class loader
    catch (NoClassDefFoundError cnfe) {
      // ignored
    }
  }

  private void methodAnnotationParsing(Method method, boolean isInternalResource) {
    if (method == null) {
      return;
    }
    // add SipApplicationKey
    if (method.isAnnotationPresent(SipApplicationKey.class)
      && !isContainMethodInSipApplicationKeys(method)) {
      annotatedSipApplicationKeys.add(new AnnotationResourceHolder(method, isInternalResource));
    }
  }

  private boolean isContainMethodInSipApplicationKeys(Method method) {
    for (AnnotationResourceHolder<Method> arh : annotatedSipApplicationKeys) {
      Method m = arh.getAnnotatedObj();
      if (m.equals(method)) {
        return true;
      }
    }
    return false;
  }

  private static String getFullClassName(String prefix, String name) {
    // Example: prefix "com.acme" and name "Foo" give "com.acme.Foo"; a null or empty prefix
    // returns the name unchanged.
    return ((prefix == null || prefix.length() == 0))
      ? name
      : prefix + "." + name;
  }

  /**
   * load a class from name
   *
   * @param loader class loader to load the class
   * @param classname fully qualified name of the class
   * @return the class or Null if not found
   */
  public static Class loadClassFromName(ClassLoader loader, String classname) {

    // Only these three failures are logged and turned into null; any other error propagates to
    // parseAnnotations and is wrapped there.
    Class cls = null;
    try {
      cls = loader.loadClass(classname);
    }
    // the class is not in current class loader
    catch (ClassNotFoundException cnfe) {
      if (DEPLOYMENT.isEnabled()) {
        Debug.say("Class loading error("
          + cnfe.getClass().getName()
          + "): " + classname + " - " + cnfe.getMessage());
      }
    }
    catch (NoClassDefFoundError cnfe) {
      if (DEPLOYMENT.isEnabled()) {
        Debug.say("Class loading error("
          + cnfe.getClass().getName()
          + "): " + classname + " - " + cnfe.getMessage());
      }
    }
    catch (IllegalAccessError cnfe) {
      if (DEPLOYMENT.isEnabled()) {
        Debug.say("Class loading error("
          + cnfe.getClass().getName()
          + "): " + classname + " - " + cnfe.getMessage());
      }
    }
    return cls;
  }

  /**
   * clear all annotation data
   */
  public void clearData() {
    // The result lists and internal counters are cleared; the resolved paths are kept.
    iInternalSipApplicationNumber = 0;
    iInternalSipServletNumber = 0;
    annotatedSipApplications.clear();
    annotatedSipServlets.clear();
    annotatedSipListeners.clear();
    annotatedSipApplicationKeys.clear();
  }

  /**
   * Runs only when the wlss.Deployment debug category is on, after a parse that succeeded.
   */
  private void dumpData() {
    Debug.say("--------------- annotation data of \""
      + DeploymentUtil.getApplicationName(webAppModule)
      + "\" ---------------");

    Debug.say("annotatedSipApplications.size() = "
      + annotatedSipApplications.size());
    for (AnnotationResourceHolder<Package> pkgHolder : annotatedSipApplications) {
      Debug.say("    - " + pkgHolder.getAnnotatedObj().getName()
        + ":Internal=" + pkgHolder.isInternal());
    }
    Debug.say("annotatedSipServlets.size() = "
      + annotatedSipServlets.size());
    for (AnnotationResourceHolder<Class> clzHolder : annotatedSipServlets) {
      Debug.say("    - " + clzHolder.getAnnotatedObj().getName()
        + ":Internal=" + clzHolder.isInternal());
    }
    Debug.say("annotatedListeners.size() = "
      + annotatedSipListeners.size());
    for (AnnotationResourceHolder<Class> clzHolder : annotatedSipListeners) {
      Debug.say("    - " + clzHolder.getAnnotatedObj().getName()
        + ":Internal=" + clzHolder.isInternal());
    }
    Debug.say("annotatedSipApplicationKeys.size() = "
      + annotatedSipApplicationKeys.size());
    for (AnnotationResourceHolder<Method> methodHolder : annotatedSipApplicationKeys) {
      Debug.say("    - " + methodHolder.getAnnotatedObj().getName()
        + ":Internal=" + methodHolder.isInternal());
    }
    Debug.say("--------------- annotation data end ---------------");
  }

  private List<AnnotationResourceHolder<File>> getAnnotationPaths() throws IOException {
    List<AnnotationResourceHolder<File>> fileHolders = new ArrayList<AnnotationResourceHolder<File>>();

    // get paths from application classpath
    addClassPath(fileHolders, webAppModule.getWarInstance().getClassFinder().getClassPath());

    // get paths from the enclosing EAR
    addClassPath(fileHolders, getEarClassPath());

    return fileHolders;
  }

  /**
   * Returns null when the application has no EAR, which addClassPath treats as nothing to add.
   */
  String getEarClassPath() {
    String ret = null;
    Ear ear = this.applicationContext.getEar();
    if (ear != null) {
      ret = ear.getClassFinder().getClassPath();
    }
    return ret;
  }

  private void addClassPath(List<AnnotationResourceHolder<File>> fileHolders, String classpath) {
    if (fileHolders == null || classpath == null) {
      return;
    }
    // Split on the platform separator (":" or ";"); empty pieces from doubled separators are
    // skipped below.
    String[] pathes = classpath.split(File.pathSeparator);
    for (String path : pathes) {
      if (!DeploymentUtil.hasText(path)) {
        continue;
      }
      File file = new File(path);
      if (this.isFileValid(fileHolders, file)) {
        AnnotationResourceHolder<File> fileHolder = new AnnotationResourceHolder<File>(file,
          isInternalResource(path));
        fileHolders.add(fileHolder);
      }
    }
  }

  // a file that does not exist, duplicates an already added path,
  // or lies below one, is not valid
  private boolean isFileValid(List<AnnotationResourceHolder<File>> fileHolders, File file) {
    // Rules it enforces: a path that does not exist is rejected, and so is one that repeats or
    // lies below an earlier entry. Both sides are lower-cased and compared as string prefixes, so
    // after /app/WEB-INF/lib the entry /app/WEB-INF/lib/x.jar is rejected. Only earlier entries
    // can reject later ones.
    if (fileHolders == null || file == null) {
      return false;
    }

    if (!file.exists()) {
      return false;
    }

    for (AnnotationResourceHolder<File> fileHolder : fileHolders) {
      String path1 = fileHolder.getAnnotatedObj().getAbsolutePath().toLowerCase();
      String path2 = file.getAbsolutePath().toLowerCase();
      // path2 duplicates path1, or a sub-directory of path1
      if (path2.equals(path1) || path2.startsWith(path1 + File.separator)) {
        return false;
      }
    }
    return true;
  }

  private boolean isInternalResource(String path) {
    // A case-sensitive prefix test against the absolute paths found in parseAnnotations, e.g.
    // /app/WEB-INF/lib/x.jar matches /app/WEB-INF/lib.
    if (DeploymentUtil.hasText(internalPathClasses) && path.startsWith(internalPathClasses)) {
      return true;
    }
    if (DeploymentUtil.hasText(internalPathlib) && path.startsWith(internalPathlib)) {
      return true;
    }
    return false;

  }

  private boolean isValidPackageFile(String name) {
    if (name == null) {
      return false;
    }
    // Only the lower-case ".jar" suffix qualifies.
    if (name.endsWith(".jar")) {
      return true;
    }
    return false;
  }
}
