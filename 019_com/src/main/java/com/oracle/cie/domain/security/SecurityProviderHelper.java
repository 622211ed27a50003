package com.oracle.cie.domain.security;

import com.oracle.cie.common.util.TempFileHandler;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.XBeanDomainTypeBuilder;
import com.oracle.cie.domain.script.ScriptHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.common.JarHelper;
import org.apache.xmlbeans.impl.tool.CodeGenUtil;
import org.apache.xmlbeans.impl.util.FilerImpl;

public class SecurityProviderHelper {

  /**
   * Logger instance for this class
   */
  protected static Logger _logger = Logger.getLogger(SecurityProviderHelper.class
                                                       .getName());

  private static final String ALTERNATE_MBEAN_PROP = "fmwconfig.alternateTypesDirectory";
  private static final String ALTERNATE_SCHEMA_PROP =
    "fmwconfig.alternateSchemaDirectory";
  private static final String CUSTOM_MBEAN_JAR_PROP =
    "fmwconfig.customMBeanJar";
  private static final String SCHEMA_JAR_SUFFIX = ".schema.jar";
  private static final String SRC_JAR_SUFFIX = ".src.jar";
  private static final String PROPS_NAME = "xmlbeans.props";

  /**
   * Keyed by canonical path and shared by schema and MBean jars. A path is recorded before it is
   * processed, so a jar that fails is never retried in this JVM.
   */
  private static ArrayList<String> _ProcessedJars =
    new ArrayList<String>();
  private static HashMap<String, String> _FullJavaImplName2MBeanClassName =
    new HashMap<String, String>();
  private static HashMap<String, String> _MBeanClassName2FullJavaName =
    new HashMap<String, String>();

  private static String _DefaultCustomMBeanDir;
  private static String _DefaultCustomSchemaDir;
  private static String _WebLogicHome;

  private static final String DOMAIN_DOCUMENT_CLASSNAME =
    "com.oracle.cie.domain.xml.configxb.DomainDocument";


  /**
   * Process custom security provider jar files. If successful, the custom
   * security provider classes are loaded into the current class loader and
   * their schema type system is added onto the base XmlBeans schema type
   * system.
   * The relevant jar files are processed in the following order:
   *   1.  all schema jar files found in the default and alternate directories
   *   2.  dynamically specified MBean jar files
   *
   * @param domainSts the DomainDocument schema type system, used to compile
   *        custom providers
   * @return SchemaTypeLoader the result of combining the XmlBeans base and
   *         all custom provider schema type loaders
   */
  public static SchemaTypeLoader processCustomSecurityProviderJars(SchemaTypeSystem domainSts) {
    String defaultMBeanDir = getDefaultCustomMBeanDir();
    String defaultSchemaDir = getDefaultCustomSchemaDir();
    String altMBeanDir = System.getProperty(ALTERNATE_MBEAN_PROP);
    String altSchemaDir = System.getProperty(ALTERNATE_SCHEMA_PROP);

    _logger.fine("processCustomSecurityProviderJars altMBeanDir=" +
                 altMBeanDir + " altSchemaDir=" + altSchemaDir);

    ArrayList<SchemaTypeSystem> results =
      new ArrayList<SchemaTypeSystem>();

    // domainSts always gets processed
    results.add(domainSts);

    ArrayList<String> schemaJars = new ArrayList<String>();
    ArrayList<String> mbeanDirs = new ArrayList<String>();

    // collect the schema jars and the directories to search for MBean jars
    try {
      if ((defaultSchemaDir != null) && (!defaultSchemaDir.equals(""))) {
        File[] files = (new File(defaultSchemaDir)).listFiles();
        // canonicalize the schema path, adds full path to each array element
        for (File f : files) {
          // Every regular file is treated as a schema jar; names are not filtered by suffix.
          if (f.isFile()) {
            schemaJars.add(f.getCanonicalPath());
          }
        }
      }

      // altSchemaDir may contain multiple directories, comma-separated
      if (altSchemaDir != null && !altSchemaDir.equals("")) {
        String[] dirs = altSchemaDir.split(",");
        for (String dir : dirs) {
          dir = dir.trim();
          if (!dir.equals("")) {
            File[] files = (new File(dir)).listFiles();
            if (files != null) {
              for (File f : files) {
                if (f.isFile()) {
                  schemaJars.add(f.getCanonicalPath());
                }
              }
            }
          }
        }
      }

      // may be empty or not exist
      File f = new File(defaultMBeanDir.trim());
      if (f.isDirectory()) {
        mbeanDirs.add(f.getCanonicalPath());
      }

      // may be empty or not exist
      if ((altMBeanDir != null) && !"".equals(altMBeanDir)) {
        // altMBeanDir may contain multiple directories, comma-separated
        for (String dir : altMBeanDir.split(",")) {
          f = new File(dir.trim());
          if (f.isDirectory()) {
            mbeanDirs.add(f.getCanonicalPath());
          }
        }
      }
    } catch (Exception e) {
      _logger.fine("Caught " + e);
    }

    // always search the default and alternate directories for custom
    // security provider MBeans
    for (String jar : schemaJars) {
      ArrayList<SchemaTypeSystem> stsList =
        processCustomSchemaJar(jar, mbeanDirs);

      if ((stsList != null) && !stsList.isEmpty()) {
        results.addAll(stsList);
      }
    }

    // MBean jars given directly by system property are compiled here
    String customMBeanJar = System.getProperty(CUSTOM_MBEAN_JAR_PROP);

    if ((customMBeanJar != null) && !"".equals(customMBeanJar)) {
      // customMBeanJar may contain multiple MBean jar files,
      // comma-separated
      String[] jars = customMBeanJar.split(",");

      for (String jar : jars) {
        ArrayList<SchemaTypeSystem> stsList =
          processCustomMBeanJar(jar.trim(), domainSts);

        if ((stsList != null) && !stsList.isEmpty()) {
          results.addAll(stsList);
        }
      }
    }

    // now combine all of the schema type loaders into one so that Domain and
    // custom security providers can be bound together
    SchemaTypeLoader stls[] = new SchemaTypeLoader[results.size()];
    
    stls = results.toArray(stls);
    return XmlBeans.typeLoaderUnion(stls);
  }

  /**
   * Process MBean jar files using the supplied schema type system.
   * The schema files contained in the jar (given by mjfPath) are compiled
   * against the existing schema type system, and the MBean jar is then
   * added to the context class loader.
   *
   * @param mjfPath MBeans jar file path
   * @param domainSts the DomainDocument schema type system, used to compile
   *        custom providers
   * @return ArrayList<SchemaTypeSystem> the list of custom provider schema type system
   */
  private static ArrayList<SchemaTypeSystem> processCustomMBeanJar(String mjfPath,
                                                                   SchemaTypeSystem domainSts) {

    _logger.fine("processCustomMBeanJar mjfPath=" + mjfPath);

    if ((mjfPath == null) || "".equals(mjfPath)) {
      return null;
    }

    // Canonicalizing lets different spellings of one jar hit the same _ProcessedJars entry.
    mjfPath = ScriptHelper.canonicalize(mjfPath);

    if (_ProcessedJars.contains(mjfPath)) {
      _logger.fine("processCustomMBeanJar mjfPath=" + mjfPath +
                   " already processed");
      return null;
    }

    // Recorded before compiling, so a failed compile is not attempted again.
    _ProcessedJars.add(mjfPath);

    // generate sources from the schemas in the MBean jar, then compile those sources
    ArrayList<SchemaTypeSystem> result = compileXmlBeans(mjfPath, domainSts);

    if ((result != null) && (result.size() > 0)) {
      // make the MBean classes visible through the context class loader
      augmentClassLoader(mjfPath);
    }

    return result;
  }

  /**
   * Process schema jar files.  If the jar has been processed already, or no MBean
   * jar can found, return null.
   *
   * @param sjfPath schema jar file path
   * @param customMBeanDirs the list of MBean jar directories where to search
   * @return ArrayList<SchemaTypeSystem> the list of custom provider schema type system
   */
  private static ArrayList<SchemaTypeSystem> processCustomSchemaJar(String sjfPath,
                                                                    ArrayList<String> customMBeanDirs) {
    _logger.fine("processCustomSchemaJar path=" + sjfPath);

    if ((sjfPath == null) || "".equals(sjfPath)) {
      return null;
    }

    sjfPath = ScriptHelper.canonicalize(sjfPath);

    if (_ProcessedJars.contains(sjfPath)) {
      _logger.fine("processCustomSchemaJar path=" + sjfPath +
                   " already processed");
      return null;
    }

    _ProcessedJars.add(sjfPath);

    // Read this jar's properties and use them to facilitate multiple provider creation
    JarFile jf = null;
    try {
      jf = new JarFile(sjfPath);
      ZipEntry ze = jf.getEntry(PROPS_NAME);
      InputStream is = jf.getInputStream(ze);
      Properties props = new Properties();
      props.load(is);

      String mjfName = props.getProperty("mjfName");
      String fullJavaImplNames = props.getProperty("fullJavaImplNames");

      // first make sure the properties are all there and usable
      if ((mjfName == null) || "".equals(mjfName)) {
        _logger.fine("missing or empty mjfName in custom schema jar file " +
                     sjfPath);
        return null;
      }

      String mjfPath = findMBeanJarFile(mjfName, customMBeanDirs);

      if (mjfPath == null) {
        _logger
.severe("mjfName " + mjfName + " referenced in custom schema jar " +
                sjfPath + " cannot be found");
        return null;
      }

      if ((fullJavaImplNames == null) || "".equals(fullJavaImplNames)) {
        _logger.fine("missing or empty fullJavaImplNames in custom schema jar " +
                     sjfPath);
        return null;
      }

      ArrayList<SchemaTypeSystem> result =
        new ArrayList<SchemaTypeSystem>();

      // Both jars must be on the context loader before getSchemaType below, which loads by name
      // through that loader. The MBean jar goes first, so its loader becomes the parent of the
      // schema jar's loader.
      augmentClassLoader(mjfPath);
      augmentClassLoader(sjfPath);

      String[] fullJavaImplNamesArray = fullJavaImplNames.split(",");

      for (String fullJavaImplName : fullJavaImplNamesArray) {
        // A class that cannot be loaded yields null here. The exception that follows is caught
        // below, and the whole jar then contributes nothing.
        SchemaType reflectedSchemaType = getSchemaType(fullJavaImplName);
        SchemaTypeSystem reflectedSts = reflectedSchemaType.getTypeSystem();

        result.add(reflectedSts);

        // fill in the mapping for MBean --> XmlBean and XmlBean --> MBean
        setupMappings(mjfPath, reflectedSchemaType);
      }

      return result;
    } catch (Exception e) {
      _logger.fine("Caught " + e);
      e.printStackTrace();
    } finally {
      closeQuietly(jf);
    }

    return null;
  }

  /**
   * Returns null for any type that setupMappings never registered.
   */
  public static String getMBeanClassName(String fullJavaImplName) {
    String result = _FullJavaImplName2MBeanClassName.get(fullJavaImplName);

    _logger.fine("getMBeanClassName fullJavaImplName=" + fullJavaImplName +
                 " result=" + result);

    return result;
  }

  public static Class getXmlBeansClass(String mbeanClassName) {
    _logger.fine("getXmlBeansClass mbeanClassName=" + mbeanClassName);

    // Callers may pass the name with or without the suffix. For example, "pkg.Foo" becomes
    // "pkg.FooMBean", the key form stored by setupMappings.
    if(!mbeanClassName.endsWith("MBean")) {
      mbeanClassName += "MBean";
    }

    String fullJavaName = _MBeanClassName2FullJavaName.get(mbeanClassName);

    _logger.fine("getXmlBeansClass mbeanClassName=" + mbeanClassName +
                 " fullJavaName=" + fullJavaName);

    if (fullJavaName != null) {
      try {
        // The class is found only if its jar or class directory was already added to this thread's
        // context loader.
        return Class.forName(fullJavaName, true,
                             Thread.currentThread().getContextClassLoader());
      } catch (Exception e) {
        _logger
.severe("Cannot load XmlBeans class for MBean " + mbeanClassName);
        return null;
      }
    }

    _logger.fine("Not a custom security provider MBean class: " +
                 mbeanClassName);

    // it's not a custom MBean
    return null;
  }

  /**
   * Maps one XmlBeans type to the MBean class in the jar by name. For example, short name
   * "MyProviderType" becomes "myprovidermbean.class", which matches the entry
   * "pkg/MyProviderMBean.class" and gives "pkg.MyProviderMBean". The first matching entry wins.
   */
  private static void setupMappings(String mjfPath, SchemaType st) {
    _logger.fine("setupMappings mjfPath=" + mjfPath + " st=" +
                 st.getName());
    String fullJavaImplName = st.getFullJavaImplName();
    String modShortJavaName = st.getShortJavaName();

    // replace "-Type" with "MBean"
    if (modShortJavaName.endsWith("Type")) {
      // The 4 removed characters are "Type".
      modShortJavaName =
          modShortJavaName.substring(0, (modShortJavaName.length() - 4));
      modShortJavaName = modShortJavaName + "MBean" + ".class";
      // compared case-insensitively below
      modShortJavaName = modShortJavaName.toLowerCase();
    } else {
      _logger.warning("Unexpected modShortJavaName=" + modShortJavaName);
    }

    JarFile jf;

    try {
      jf = new JarFile(mjfPath);
    } catch (Exception e) {
      _logger.fine("Cannot create JarFile from " + mjfPath);
      return;
    }

    // look for the matching MBean.class file in the jar, strip off the
    // ".class" and convert all separators into '.'.  Then put
    // fullJavaImplName and this class name into the map.
    Enumeration<JarEntry> entries = jf.entries();

    while (entries.hasMoreElements()) {
      JarEntry entry = entries.nextElement();
      String name = entry.getName();

      if ((name != null) && name.endsWith("MBean.class")) {
        String simpleName =
          name.substring(name.lastIndexOf("/") + 1);

        // compare the class name (lower case) with the modified
        // short java name, if they match, form the MBean class name
        if (simpleName.toLowerCase().equals(modShortJavaName)) {
          // The 6 removed characters are ".class".
          String mbeanClassName =
              name.substring(0, name.length() - 6);

          mbeanClassName = mbeanClassName.replace('/', '.');

          _logger.fine("_FullJavaImplName2MBeanClassName " + fullJavaImplName +
                       "," + mbeanClassName);

          // map the full java impl name, which is how XmlBeans is generated,
          // to the MBean class
          _FullJavaImplName2MBeanClassName.put(fullJavaImplName,
                                               mbeanClassName);

          // assume the full java (not impl) name has the mapping
          _MBeanClassName2FullJavaName.put(mbeanClassName,
                                           st.getFullJavaName());

          closeQuietly(jf);
          return;
        }
      }
    }

    closeQuietly(jf);

    // if we get here, we didn't find the appropriate entry in the MBean jar
    _logger.severe("Cannot find MBean.class entry in MBean jar file " + mjfPath +
                   " for XmlBeans class " + fullJavaImplName);
  }

  private static ArrayList<SchemaTypeSystem> compileXmlBeans(String mjfPath,
                                                             SchemaTypeLoader loader) {
    ArrayList<SchemaTypeSystem> result = new ArrayList<SchemaTypeSystem>();

    File srcdir = null;
    File classdir = null;

    try {
      // create temporary directories for generated source and classes
      srcdir = TempFileHandler.getTempFolder("schema-src", "");
      classdir = TempFileHandler.getTempFolder("schema-classes", "");

      SchemaTypeSystem sts = compileXmlBeans(mjfPath, loader, srcdir, classdir);

      if (sts == null) {
        return null;
      }

      // The generated classes must be reachable before getSchemaType resolves them by name through
      // the context loader.
      augmentClassLoader(classdir.getCanonicalPath());

      // At most one type system comes back: the first global type that reflects to a usable one.
      // Mappings are set up only for that type. If none works, the result is null rather than an
      // empty list.
      for (SchemaType globalType : sts.globalTypes()) {
        SchemaType reflectedSchemaType =
          getSchemaType(globalType.getFullJavaImplName());

        if (reflectedSchemaType == null) {
          _logger.severe("Cannot get reflected schema type for " +
                         globalType.getName());
          continue;
        }

        SchemaTypeSystem reflectedSts = reflectedSchemaType.getTypeSystem();

        if (reflectedSts != null) {
          result.add(reflectedSts);

          // fill in the mapping for MBean --> XmlBean and XmlBean --> MBean
          setupMappings(mjfPath, globalType);

          // only the first usable type system is returned
          return result;
        }
      }
    } catch (IOException ioe) {
      // Unable to create temporary directory
      if (classdir == null) {
        // Unable to create temporary directory
        _logger.fine("Cannot create temporary directory for MBean schema generated classes");
      }

      return null;
    } catch (Exception e) {
      _logger.fine("Caught " + e);
      e.printStackTrace();
      return null;
    }

    return null;
  }

  private static SchemaTypeSystem compileXmlBeans(String mjfPath,
                                                  SchemaTypeLoader loader,
                                                  File srcdir,
                                                  File classdir) {
    JarFile jf = null;
    try {
      // setup the xml options so we can make sure the schema is
      // not validated during parsing
      XmlOptions opts = new XmlOptions();

      // Schemas are compiled without validation. Parse problems only reach the error listener and
      // are logged at FINE.
      opts.setCompileNoValidation();

      // setup the error listeners so we can produce reasonable diagnostics
      ArrayList<XmlError> errors = new ArrayList<XmlError>();

      opts.setErrorListener(errors);

      ArrayList<XmlObject> schemaList =
        new ArrayList<XmlObject>();

      jf = new JarFile(mjfPath);
      Enumeration<JarEntry> entries = jf.entries();

      // now parse the schema files contained in the jar file
      while (entries.hasMoreElements()) {
        JarEntry entry = entries.nextElement();
        String name = entry.getName();

        // Only entries named META-INF/schemas/schema-*.xsd are compiled.
        if ((name != null) &&
            name.startsWith("META-INF/schemas/schema-") &&
            name.endsWith(".xsd")) {
          InputStream is = jf.getInputStream(entry);
          XmlObject schema = XmlObject.Factory.parse(is, opts);

          for (XmlError err : errors) {
            _logger.fine("parse error in schema " + mjfPath + "!" + name +
                         ", err=" + err.toString());
          }

          // Cleared after every entry so each logged error belongs to the entry just parsed.
          errors.clear();

          if (schema != null) {
            schemaList.add(schema);
          }
        }
      }

      if (schemaList.size() == 0) {
        _logger.severe("No schema files found in MBean jar file " + mjfPath);
        return null;
      }

      boolean verbose = _logger.isLoggable(Level.FINE);
      // no incremental source generation
      boolean incrSrcGen = false;
      FilerImpl filer =
        new FilerImpl(classdir, srcdir, null, verbose, incrSrcGen);
      XmlObject[] schemas = new XmlObject[schemaList.size()];

      // The given loader is passed for linking, so the MBean schemas can refer to types already in
      // it, such as the Domain types.
      SchemaTypeSystem sts =
        XmlBeans.compileXmlBeans(null, null, schemaList.toArray(schemas),
                                 null, loader, filer, opts);

      if (sts == null) {
        return null;
      }

      // now compile the generated source files
      List sourcefiles = filer.getSourceFiles();

      // Generated sources must compile into classdir, because callers load the classes from there.
      if (!compileGeneratedSource(sourcefiles, classdir)) {
        _logger.fine("Cannot compile XmlBeans generated classes for MBean jar " +
                     mjfPath);
        return null;
      }

      return sts;
    } catch (IOException ioe) {
      // The method returns null whenever this catch is taken.
      if (srcdir == null) {
        // Unable to create temporary directory
        _logger.fine("Cannot create temporary directory for generated XmlBeans source");
      }
    } catch (Exception e) {
      _logger.fine("Caught " + e);
      e.printStackTrace();
      return null;
    } finally {
      closeQuietly(jf);
    }

    return null;
  }

  private static void closeQuietly(JarFile jf) {
    if (jf != null) {
      try {
        jf.close();
      } catch (IOException e) {
        _logger.fine("Caught " + e);
      }
    }
  }

  private static SchemaType getSchemaType(String fullJavaImplName) {
    SchemaType result = null;

    try {
      // Any failure to load or reflect yields null, and the exception is logged and printed.
      Class clazz = Class.forName(fullJavaImplName, true, Thread.currentThread().getContextClassLoader());
      result = XBeanDomainTypeBuilder.getSchemaType(clazz);
    } catch (Exception e) {
      _logger.fine("Caught " + e);
      e.printStackTrace();
    }

    return result;
  }

  /**
   * Each call wraps the current context class loader in a new URLClassLoader whose only URL is the
   * given path, so the chain grows by one loader per call and the earlier entries stay reachable
   * through the parent. Only the calling thread's context loader changes, so later class lookups
   * must run on the same thread. Failures are logged and leave the loader unchanged.
   */
  private static void augmentClassLoader(String path) {
    // now update the current class loader to be the parent of a new one which includes
    // the given path
    _logger.fine("augmentClassLoader path=" + path);

    try {
      File f = new File(path);
      URL url = f.toURI().toURL();
      URL[] urls = new URL[] { url };
      URLClassLoader newCl =
        URLClassLoader.newInstance(urls, Thread.currentThread().getContextClassLoader());

      Thread.currentThread().setContextClassLoader(newCl);
    } catch (Exception e) {
      _logger.warning("Caught " + e);
      e.printStackTrace();
    }
  }

  private static boolean compileGeneratedSource(List sourcefiles,
                                                File outputdir) {
    // Generated classes are compiled with debug information.
    boolean debug = true;
    File[] classpath = CodeGenUtil.systemClasspath();
    String javacPath = null;
    // the running JDK's source level (without one XMLBeans asks javac for 1.4)
    String genver = System.getProperty("java.specification.version");
    String memoryInitialSize = null;
    String memoryMaximumSize = null;
    boolean quiet = !_logger.isLoggable(Level.FINE);
    boolean verbose = _logger.isLoggable(Level.FINE);

    // reuse CodeGenUtil.externalCompile to compile the generated source
    return CodeGenUtil.externalCompile(sourcefiles, outputdir, classpath,
                                     debug, javacPath, genver,
                                     memoryInitialSize, memoryMaximumSize,
                                     quiet, verbose);
  }

  /* command line support for prepareCustomProvider */
  private static String _mjfPath = null;
  private static String _sjfPath = null;
  private static String _sjfSrcPath = null;
  private static String _logPriority = null;
  private static String _logPath = null;
  private static boolean _keep_src = false;

  public static void main(String[] args) {
    int exitcode = 1;   // assume failure

    if (processParams(args)) {
      // Logging is set up only after the arguments are accepted, so argument errors go to standard
      // error.
      LogFactory.getFactory().setupLogging(_logPath, _logPriority, new String[0]);

      if (!doGenerate(_mjfPath, _sjfPath, _sjfSrcPath)) {
        System.err.println("Unable to generate schema jar file");
      } else {
        exitcode = 0;
      }
    } else {
      showUsage();
    }

    System.exit(exitcode);
  }

  private static final String USAGE =
    "Usage: prepareCustomProvider\n" +
    "  -mjf=<custom provider MBean jar>\n" +
    "  -out=<schema jar to be generated>\n" +
    "  [ -log_priority=<level> ]\n" +
    "  [ -log=<logfile> ]\n" +
    "  [ -keep ]\n" +
    "  [ -help ]";
  private static final String MJF_OPTION = "-mjf=";
  private static final String OUT_OPTION = "-out=";
  private static final String KEEP_OPTION = "-keep";
  private static final String LOG_PRIORITY_OPTION = "-log_priority=";
  private static final String LOG_OPTION = "-log=";
  private static final String HELP_OPTION = "-help";

  private static boolean processParams(String[] params) {
    boolean result = true;

    for (String param : params) {
      if (param.startsWith(MJF_OPTION)) {
        _mjfPath = param.substring(MJF_OPTION.length());

        // Any name that contains ".jar" passes, not only names ending in it.
        if (_mjfPath.equals("") || _mjfPath.lastIndexOf(".jar") == -1) {
          System.err.println("MBean jar file name is missing or does not end with \".jar\"");
          result = false;
        } else {
          _mjfPath = ScriptHelper.canonicalize(_mjfPath);

          File f = new File(_mjfPath);

          if (!f.exists()) {
            System.err.println("MBean jar file does not exist: " + _mjfPath);
            result = false;
          }
        }
      } else if (param.startsWith(OUT_OPTION)) {
        _sjfPath = param.substring(OUT_OPTION.length());

        if (_sjfPath.equals("") || (_sjfPath.lastIndexOf(".jar") == -1)) {
          System.err.println("Schema (output) jar file name is missing or does not end with \".jar\"");
          result = false;
        } else {
          _sjfPath = ScriptHelper.canonicalize(_sjfPath);

          File f = new File(_sjfPath);

          // An existing output jar is only reported, not a reason to fail.
          if (f.exists()) {
            System.err.println("Schema (output) jar file exists already: " + _sjfPath + "; it will be overwritten");
          }
        }
      } else if (param.startsWith(LOG_PRIORITY_OPTION)) {
        _logPriority = param.substring(LOG_PRIORITY_OPTION.length());

        if (_logPriority.equals("")) {
          System.err.println("Log priority is missing; option ignored");
          _logPriority = null;
        }
      } else if (param.startsWith(LOG_OPTION)) {
        _logPath = param.substring(LOG_OPTION.length());

        if (_logPath.equals("")) {
          System.err.println("Log file name is missing; option ignored");
          _logPath = null;
        }
      } else if (param.equals(KEEP_OPTION)) {
        _keep_src = true;
      } else if (param.equals(HELP_OPTION) || param.equals("-?")) {
        // Help exits at once with status 1, without checking the remaining arguments.
        showUsage();

        System.exit(1);
      } else {
        System.err.println("Unknown argument: " + param);

        result = false;
      }
    }

    // Defaults are derived only when every argument parsed cleanly.
    if (result) {
      // look for default and required items
      if (_mjfPath == null) {
        System.err.println("Missing argument -mjf");

        result = false;
      } else if (_sjfPath == null) {
        // figure out the path of the output schema jar.  It's the same as the
        // bean jar except the ".jar" suffix is replaced by ".schema.jar"
        int suffix = _mjfPath.lastIndexOf(".jar");

        _sjfPath = _mjfPath.substring(0, suffix) + SCHEMA_JAR_SUFFIX;
      }

      // create the schema (plus bean) source jar path if a keep was requested
      if (_keep_src && _sjfPath != null) {
        // For "dir/x.schema.jar" the kept source goes to "dir/x.schema.src.jar".
        _sjfSrcPath =
            _sjfPath.substring(0, _sjfPath.lastIndexOf(".jar")) + SRC_JAR_SUFFIX;
      }
    }

    return result;
  }

  private static void showUsage() {
    System.err.println(USAGE);
  }

  private static boolean doGenerate(String mjfPath, String sjfPath, String sjfSrcPath) {
    _logger.info("Generating schema jar file " + sjfPath +
                 " from MBean jar file " + mjfPath);

    // get the base schema system, Domain
    SchemaType domainType = getSchemaType(DOMAIN_DOCUMENT_CLASSNAME);

    if (domainType == null) {
      _logger.severe("Unable to load base schema type");
      return false;
    }

    SchemaTypeSystem domainSts = domainType.getTypeSystem();

    if (!generateXmlBeansJar(mjfPath,
                             domainSts,
                             sjfPath,
                             sjfSrcPath)) {
      _logger.severe("Unable to create schema jar file " + sjfPath);
      return false;
    }

    return true;
  }

  private static boolean generateXmlBeansJar(String mjfPath,
                                             SchemaTypeSystem domainSts,
                                             String outputJarPath,
                                             String srcJarPath) {
    try {
      // create temporary directories for generated source and classes
      File srcdir = TempFileHandler.getTempFolder("schema-src", "");
      File classdir = TempFileHandler.getTempFolder("schema-classes", "");
      File outputJar = new File(outputJarPath);

      SchemaTypeSystem sts =
        compileXmlBeans(mjfPath, domainSts, srcdir, classdir);
      if (sts == null) {
        // message printed during compilation
        return false;
      }

      // write out a properties file in the class directory describing the schema and
      // including such info as the MBean jar
      Properties props = new Properties();
      SchemaType[] globalTypes = sts.globalTypes();
      String fullJavaImplNames = "";

      // Each name is prepended with a leading comma. For types A and B the string becomes ",B,A",
      // and substring(1) below stores "B,A". With no global types the string stays empty,
      // substring(1) throws, and the method returns false.
      for (SchemaType globalType : globalTypes) {
        fullJavaImplNames =
            "," + globalType.getFullJavaImplName() + fullJavaImplNames;
      }

      // Only the file name is stored. processCustomSchemaJar looks it up by that name in the MBean
      // directories, so the MBean jar must be deployed under the same file name.
      String mjfName =
        mjfPath.substring(mjfPath.lastIndexOf(File.separator) + 1);

      // write out all necessary properties to the schema jar
      // - mbean jar name
      // - generated class names
      // - XmlBeans version
      props.setProperty("mjfName", mjfName);
      props.setProperty("fullJavaImplNames", fullJavaImplNames.substring(1));
      props.setProperty("XmlBeans.version", XmlBeans.getVersion());
      // Written into classdir before jarring, so it ends up at the jar root as the entry that
      // processCustomSchemaJar reads.
      File pf = new File(classdir.getAbsolutePath(), PROPS_NAME);
      FileOutputStream outputStream = new FileOutputStream(pf);
      props.store(outputStream, null);
      outputStream.close();

      new JarHelper().jarDir(classdir, outputJar);

      // keep the generated source
      if ( srcJarPath != null) {
         File srcJar = new File(srcJarPath);
         _logger.fine("Generated schema src in " + srcJarPath);
         new JarHelper().jarDir(srcdir, srcJar);
      }

      // Success is judged only by the output jar existing.
      return (outputJar.exists());
    } catch (Exception e) {
      // Every failure, including temp folder creation, ends up here as false without a log.
      return false;
    }
  }

  // finds a MBean jar with the given name in any of the given MBean directories
  private static String findMBeanJarFile(String mjfName,
                                         ArrayList<String> customMBeanDirs) {
    String mjfPath = null;

    try {
      for (String dir : customMBeanDirs) {
        File f = new File(dir, mjfName);

        // The directories are tried in list order, so the default MBean directory wins over the
        // alternates.
        if (f.exists() && f.isFile() && f.canRead()) {
          // this directory contains the MBean jar file we're looking for
          mjfPath = f.getCanonicalPath();
          break;
        }
      }
    } catch (Exception e) {
      // no action, let mjfPath be null
    }

    return mjfPath;
  }

  /**
   * The system property takes precedence over the environment. A null result is not cached, so it
   * is looked up again on the next call.
   */
  private static String getWebLogicHome() {
    if (_WebLogicHome == null) {
      _WebLogicHome = System.getProperty("WL_HOME");

      if ((_WebLogicHome == null) || "".equals(_WebLogicHome)) {
        _WebLogicHome = System.getenv("WL_HOME");
      }
    }

    return _WebLogicHome;
  }

  // get the default directory for locating mbean jars listed in schema jars
  // located in the default schemas directory.
  private static String getDefaultCustomMBeanDir() {
    // An empty string is cached when the directory is unknown or missing, so a directory created
    // later is not noticed.
    if (_DefaultCustomMBeanDir == null) {
      String wlHome = getWebLogicHome();

      if ((wlHome == null) || ("".equals(wlHome))) {
        _logger.warning("Cannot determine default directory for custom security providers' MBean jar files because WebLogic Home is not known");
        _DefaultCustomMBeanDir = "";
      } else {
        // WL_HOME/server/lib/mbeantypes
        _DefaultCustomMBeanDir =
            wlHome + File.separator + "server" + File.separator + "lib" + File.separator + "mbeantypes";

        File f = new File(_DefaultCustomMBeanDir);

        if (!f.isDirectory()) {
          _DefaultCustomMBeanDir = "";
        }
      }
    }

    _logger.fine("_DefaultCustomMBeanDir=" + _DefaultCustomMBeanDir);
    return _DefaultCustomMBeanDir;
  }

  // get the default directory for locating schema jars.
  private static String getDefaultCustomSchemaDir() {
    // Same precedence and caching as the MBean directory: property, then environment, then "" if
    // the directory is unusable.
    if (_DefaultCustomSchemaDir == null) {
      String common = System.getProperty("COMMON_COMPONENTS_HOME");

      if ((common == null) || "".equals(common)) {
        common = System.getenv("COMMON_COMPONENTS_HOME");
      }

      if ((common == null) || "".equals(common)) {
        _logger.warning("Cannot determine default directory for custom security providers' schema jar files because COMMON_COMPONENTS_HOME is not set");
        _DefaultCustomSchemaDir = "";
      } else {
        _DefaultCustomSchemaDir =
            common + File.separator + "lib" + File.separator + "schematypes";

        File f = new File(_DefaultCustomSchemaDir);

        if (!f.isDirectory()) {
          _DefaultCustomSchemaDir = "";
        }
      }
    }

    _logger.fine("_DefaultCustomSchemaDir=" + _DefaultCustomSchemaDir);
    return _DefaultCustomSchemaDir;
  }

}
