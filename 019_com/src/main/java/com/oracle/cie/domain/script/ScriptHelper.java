package com.oracle.cie.domain.script;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.JVMEntry;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.ConfigExtensionManager;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.configsecurity.CredentialScriptContextHandler;
import com.oracle.cie.domain.configsecurity.KeystoreScriptContextHandler;
import com.oracle.cie.domain.nodemanager.NMPropertiesScriptContextHandler;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.operation.OperationType;
import com.oracle.cie.domain.script.jython.CommandExceptionHandler;
import com.oracle.cie.domain.script.jython.InterpreterRuntimeEnv;
import com.oracle.cie.domain.script.jython.WLSTOfflineInterpreter;
import com.oracle.cie.domain.script.jython.WLScriptContext;
import com.oracle.cie.domain.startup.StartupConfigScriptContextHandler;
import com.oracle.cie.domain.view.DomainView;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static helpers of the script commands (pack, unpack, run-script) and of the offline scripting
 * shell: argument checks, script files and substitution, names and paths of configuration
 * objects, the domain.properties file of managed templates, and embedded template scripts.
 */
public class ScriptHelper {
  private static final Logger s_logger = Logger.getLogger(ScriptHelper.class.getName());

  /** name of the file that marks a template packed for managed servers */
  public static final String DOMAIN_PROPERTIES = "domain.properties";

  /** the provider lists of a security realm */
  private static final String[] SEC_PROVIDER_TAGS = {
    WLSAspectTypeMap.ADJUDICATOR, WLSAspectTypeMap.AUDITOR, WLSAspectTypeMap.AUTHENTICATION_PROVIDER,
    WLSAspectTypeMap.AUTHORIZER, WLSAspectTypeMap.CERT_PATH_PROVIDER, WLSAspectTypeMap.CREDENTIAL_MAPPER,
    WLSAspectTypeMap.PASSWORD_VALIDATOR, WLSAspectTypeMap.ROLE_MAPPER };

  /** the "...Count" attributes that the domain schema defines; other ones are derived counters */
  private static final Set<String> COUNT_ATTRIBUTES = new HashSet<String>(Arrays.asList(
    "ArchiveConfigurationCount", "ConnectionHarvestMaxCount", "ConnectionHarvestTriggerCount", "Count",
    "MaxInformRetryCount", "MaxRequestParamterCount", "MaxStuckThreadsCount", "RetryCount", "ThreadCount"));

  private static Set<String> s_typeNames;

  // ------------------------------------------------------------------------------------------
  // command line arguments
  // ------------------------------------------------------------------------------------------

  /**
   * True for a path that names its root: "/x" here, or a Windows drive path such as "C:\x".
   */
  public static boolean isAbsolutePath(String path) {
    if (path == null || path.length() == 0) {
      return false;
    }
    return new File(path).isAbsolute() || path.matches("^[A-Za-z]:[\\\\/].*");
  }

  /**
   * The canonical form of the path, or its absolute form when it cannot be resolved.
   */
  public static String canonicalize(String path) {
    if (path == null) {
      return null;
    }
    File f = new File(path);
    try {
      return f.getCanonicalPath();
    } catch (IOException ioe) {
      return f.getAbsolutePath();
    }
  }

  /**
   * Wraps the value in double quotes for a script line; a value already quoted is kept.
   */
  public static String addQuotes(String value) {
    if (value == null) {
      return "\"\"";
    }
    if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
      return value;
    }
    return "\"" + value + "\"";
  }

  public static boolean isNodeManagerType(String type) {
    return WLSAspectTypeMap.PER_DOMAIN_NODE_MANAGER.equals(type)
        || WLSAspectTypeMap.CUSTOM_LOCATION_NODE_MANAGER.equals(type)
        || WLSAspectTypeMap.MANUAL_NODE_MANAGER_SETUP.equals(type);
  }

  // ------------------------------------------------------------------------------------------
  // script files
  // ------------------------------------------------------------------------------------------

  /**
   * The script files of a "-files" value: names separated by ',' or ';'. Without a value, the
   * default script configscript.txt of the current directory. Missing files are reported on the
   * error stream and left out.
   */
  public static ArrayList<File> locateScriptFiles(String files) {
    ArrayList<File> result = new ArrayList<File>();
    String[] names = (files == null || files.trim().length() == 0)
        ? new String[] { ScriptExecutor.DEFAULT_SCRIPT_NAME } : files.trim().split("\\s*[,;]\\s*");
    for (String name : names) {
      File f = new File(name);
      if (f.isFile()) {
        result.add(f);
      } else {
        String err = "** Could not find script file: \"" + f.getPath() + '"';
        System.err.println(err);
        s_logger.severe(err);
      }
    }
    return result;
  }

  /**
   * The substitution map of a "-substitution" value: a properties file of token=value lines. A
   * missing value gives an empty map.
   */
  public static Map<String, String> getSubstitutionMap(String substitution) {
    Map<String, String> map = new HashMap<String, String>();
    if (substitution == null || substitution.trim().length() == 0) {
      return map;
    }
    File substitutionFile = new File(substitution.trim());
    if (!substitutionFile.isFile() || !substitutionFile.canRead()) {
      String err = "** Could not read substitution file: \"" + substitutionFile.getPath() + '"';
      System.err.println(err);
      s_logger.severe(err);
    }
    Properties props = geProperties(substitutionFile);
    for (String key : props.stringPropertyNames()) {
      map.put(key, props.getProperty(key));
    }
    return map;
  }

  /**
   * The script text with every token of the map replaced by its value.
   */
  public static InputStream substitute(InputStream is, Map<String, String> substitution) throws IOException {
    String text = readFully(is);
    if (substitution != null) {
      for (Map.Entry<String, String> e : substitution.entrySet()) {
        if (e.getKey().length() > 0 && e.getValue() != null) {
          text = text.replace(e.getKey(), e.getValue());
        }
      }
    }
    return new ByteArrayInputStream(text.getBytes());
  }

  private static String readFully(InputStream is) throws IOException {
    StringBuilder sb = new StringBuilder();
    BufferedReader reader = new BufferedReader(new InputStreamReader(is));
    char[] buf = new char[4096];
    int n;
    while ((n = reader.read(buf)) != -1) {
      sb.append(buf, 0, n);
    }
    return sb.toString();
  }

  // ------------------------------------------------------------------------------------------
  // files, templates, domain.properties
  // ------------------------------------------------------------------------------------------

  /**
   * The properties of the file; empty when it cannot be read.
   */
  public static Properties geProperties(File file) {
    Properties props = new Properties();
    InputStream is = null;
    try {
      is = new FileInputStream(file);
      props.load(is);
    } catch (IOException ioe) {
      s_logger.log(Level.FINE, "Unable to read " + file, ioe);
    } finally {
      close(is);
    }
    return props;
  }

  /**
   * Properties written as "k1=v1;k2=v2", the form that the offline shell uses for them.
   */
  public static Properties toProperties(String text) {
    Properties props = new Properties();
    if (text == null || text.length() == 0) {
      return props;
    }
    for (String pair : text.split(";")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        props.setProperty(pair.substring(0, eq), pair.substring(eq + 1));
      } else if (pair.length() > 0) {
        props.setProperty(pair, "");
      }
    }
    return props;
  }

  /**
   * The reverse of toProperties: "k1=v1;k2=v2".
   */
  public static String toString(Properties props) {
    StringBuilder sb = new StringBuilder();
    for (String key : props.stringPropertyNames()) {
      if (sb.length() > 0) {
        sb.append(';');
      }
      sb.append(key).append('=').append(props.getProperty(key));
    }
    return sb.toString();
  }

  /**
   * A template packed for managed servers holds domain.properties at its root.
   */
  public static boolean isManagedTemplate(File templateFile) {
    if (templateFile == null || !templateFile.exists()) {
      return false;
    }
    if (templateFile.isDirectory()) {
      return new File(templateFile, DOMAIN_PROPERTIES).isFile();
    }
    try {
      JarHelper jar = new JarHelper(templateFile);
      try {
        return jar.getEntry(DOMAIN_PROPERTIES) != null;
      } finally {
        jar.close();
      }
    } catch (IOException ioe) {
      s_logger.log(Level.FINE, "Not a template jar: " + templateFile, ioe);
      return false;
    }
  }

  /**
   * Extracts the template jar into a new temporary directory and returns the directory.
   */
  public static File extractTemplate(File templateJar) throws IOException {
    File tmpDir = File.createTempFile("tmpTemplate", "");
    if (!tmpDir.delete() || !tmpDir.mkdirs()) {
      throw new IOException("Unable to create a temporary directory for " + templateJar);
    }
    JarHelper jar = new JarHelper(templateJar);
    try {
      jar.extract(tmpDir);
    } finally {
      jar.close();
    }
    return tmpDir;
  }

  /**
   * Deletes the file or the directory with all it holds; null is ignored.
   */
  public static void delete(File file) {
    if (file == null || !file.exists()) {
      return;
    }
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) {
        delete(child);
      }
    }
    if (!file.delete()) {
      s_logger.fine("Unable to delete " + file);
    }
  }

  /**
   * Creates the (empty) domain.properties file at the root of the domain directory, which a
   * managed template carries, and returns it.
   */
  public static File createDomainPropertiesFile(File domainDir) {
    File file = new File(domainDir, DOMAIN_PROPERTIES);
    try {
      file.createNewFile();
    } catch (IOException ioe) {
      s_logger.log(Level.WARNING, "Unable to create " + file, ioe);
    }
    return file;
  }

  /**
   * Adds the domain facts of the string-substitution properties ("@DOMAIN_NAME", "@JAVA_VENDOR",
   * "@PRODUCTION_MODE") to domain.properties as DOMAIN_NAME, JAVA_VENDOR and STARTMODE, which
   * unpack reads back.
   */
  public static void updateDomainPropertiesFile(File domainPropertiesFile, Properties props) {
    Properties out = geProperties(domainPropertiesFile);
    for (String key : props.stringPropertyNames()) {
      String name = key.startsWith("@") ? key.substring(1) : key;
      out.setProperty(name, props.getProperty(key));
    }
    String production = out.getProperty("PRODUCTION_MODE");
    if (production != null) {
      out.setProperty("STARTMODE", Boolean.valueOf(production).booleanValue() ? "prod" : "dev");
    }
    if (out.getProperty("DOMAIN_NAME") == null && domainPropertiesFile.getAbsoluteFile().getParentFile() != null) {
      out.setProperty("DOMAIN_NAME", domainPropertiesFile.getAbsoluteFile().getParentFile().getName());
    }
    OutputStream os = null;
    try {
      os = new FileOutputStream(domainPropertiesFile);
      out.store(os, null);
    } catch (IOException ioe) {
      s_logger.log(Level.WARNING, "Unable to write " + domainPropertiesFile, ioe);
    } finally {
      close(os);
    }
  }

  /**
   * Puts the values of domain.properties into the domain object store.
   */
  public static void updateObjectStoreWithDomainProperties(File domainPropertiesFile) {
    Properties props = geProperties(domainPropertiesFile);
    IObjectStore store = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    for (String key : props.stringPropertyNames()) {
      store.storeObject(key, props.getProperty(key));
    }
  }

  /**
   * A domain packed for managed servers holds its domain.properties in the domain view; the start
   * scripts of managed servers are generated again on unpack, so they are left out.
   */
  public static void removeManagedScriptsFromDomainView(DomainTemplate domainTemplate, DomainView domainView) {
    List<String> toRemove = new ArrayList<String>();
    for (String dest : domainView.getAllFiles().keySet()) {
      String name = dest.substring(dest.replace('\\', '/').lastIndexOf('/') + 1);
      if (name.startsWith("startManagedWebLogic") || name.startsWith("stopManagedWebLogic")) {
        toRemove.add(dest);
      }
    }
    for (String dest : toRemove) {
      s_logger.fine("Leaving managed server script out of the template: " + dest);
      domainView.removeFile(dest);
    }
  }

  /**
   * Unpack of a template packed for managed servers: the caller puts the saved salt and node
   * manager files in place; nothing more is needed here.
   */
  public static void handleManagedUnpack(DomainTemplate template, DomainTarget target) {
    s_logger.fine("Managed unpack of " + template.getLocation() + " to " + target.getLocation());
  }

  /**
   * A domain for managed servers written from a template that was not packed for them, on the
   * host of the administration server; it is handled like a managed unpack.
   */
  public static void handleManagedUnpackOnLocalAdminHost(DomainTemplate template, DomainTarget target) {
    handleManagedUnpack(template, target);
  }

  /**
   * Gives the target the first known JDK when it has none.
   */
  public static void setDefaultJVMEntry(ConfigTarget target) {
    if (target.getJVMEntry() != null) {
      return;
    }
    List<JVMEntry> jvms = WLSGeneratorHelper.getJvmEntriesList();
    if (jvms != null && !jvms.isEmpty()) {
      target.setJVMEntry(jvms.get(0));
    } else {
      target.setJVMEntry(new JVMEntry(System.getProperty("java.home")));
    }
  }

  /**
   * Gives the target the first known JDK of the vendor (ignoring case); an unknown vendor leaves
   * the target as it is.
   */
  public static void setJVMEntryForTarget(ConfigTarget target, String javaVendor) {
    List<JVMEntry> jvms = WLSGeneratorHelper.getJvmEntriesList();
    if (jvms == null || javaVendor == null) {
      return;
    }
    for (JVMEntry entry : jvms) {
      if (javaVendor.equalsIgnoreCase(entry.getVendor())) {
        target.setJVMEntry(entry);
        return;
      }
    }
  }

  // ------------------------------------------------------------------------------------------
  // embedded template scripts
  // ------------------------------------------------------------------------------------------

  /**
   * The jar names listed in the template's library file (one a line; blank lines and lines
   * starting with '#' are skipped). An empty list when the template has no such file.
   */
  public static List<String> retrieveLibJarList(File templateJar, String libIniEntry) {
    List<String> jars = new ArrayList<String>();
    if (templateJar == null || !templateJar.isFile()) {
      return jars;
    }
    try {
      JarHelper jar = new JarHelper(templateJar);
      try {
        if (jar.getEntry(libIniEntry) == null) {
          return jars;
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(jar.getInputStream(libIniEntry)));
        String line;
        while ((line = reader.readLine()) != null) {
          line = line.trim();
          if (line.length() > 0 && !line.startsWith("#")) {
            jars.add(line);
          }
        }
        reader.close();
      } finally {
        jar.close();
      }
    } catch (IOException ioe) {
      s_logger.log(Level.FINE, "Unable to read " + libIniEntry + " of " + templateJar, ioe);
    }
    return jars;
  }

  /**
   * Runs a Jython script embedded in a template against the domain template, with the template's
   * own jars on the interpreter's path and the given object store for the script's values.
   */
  public static void executeEmbeddedTemplateScript(DomainTemplate domainTemplate, String script,
      List<String> jarList, IObjectStore objStore) {
    ScriptExecutor executor = new ScriptExecutor(domainTemplate);
    if (objStore != null) {
      executor.setObjectStore(objStore);
    }
    WLSTOfflineInterpreter interp = new WLSTOfflineInterpreter(jarList);
    InterpreterRuntimeEnv runtimeEnv = new InterpreterRuntimeEnv(interp);
    WLScriptContext context = runtimeEnv.getContext();
    context.setCommandExceptionHandler(new CommandExceptionHandler(context, true));
    context.setLogToStdOut(false);
    context.setExecutor(executor);
    context.setupForEmbeddedExecution();
    interp.exec(script);
  }

  // ------------------------------------------------------------------------------------------
  // types, names and paths of configuration objects
  // ------------------------------------------------------------------------------------------

  /**
   * The last segment of a composite name ("ms1!SSL" gives "SSL"); a plain name as it is.
   */
  public static String getSimpleName(String type, String name) {
    if (name == null) {
      return null;
    }
    int idx = name.lastIndexOf('!');
    return idx == -1 ? name : name.substring(idx + 1);
  }

  /**
   * The segments of a composite name, one for each segment of the composite type.
   */
  public static String[] splitName(String name, String[] types) {
    String[] parts = name.split("!");
    if (parts.length >= types.length) {
      return parts;
    }
    String[] names = new String[types.length];
    for (int i = 0; i < names.length; i++) {
      names[i] = i < parts.length ? parts[i] : "NO_NAME";
    }
    return names;
  }

  /**
   * The operation path of a nested object: "schema/A[a]/B[b]/C" for type "A!B!C" and name
   * "a!b!c". The top type is the domain's element that the script's name stands for, as in
   * findNestedElements ("Machine": all machines).
   */
  public static String buildPath(String type, String name) {
    String[] types = type.split("!");
    String[] names = splitName(name, types);
    StringBuilder sb = new StringBuilder(OperationType.getSchema(translateTypeName(types[0])));
    for (int i = 0; i < types.length - 1; i++) {
      String t = i == 0 ? TypeNameTranslator.translateTypeName(translateTypeName(types[i])) : types[i];
      sb.append('/').append(t).append('[').append(names[i]).append(']');
    }
    sb.append('/').append(types[types.length - 1]);
    return sb.toString();
  }

  /**
   * The elements of the last type under the domain configuration, following the named element at
   * each level above it.
   */
  public static ConfigAspect[] findNestedElements(ConfigAspect config, String[] types, String[] names)
      throws ScriptException {
    ConfigAspect current = config;
    for (int i = 0; i < types.length - 1; i++) {
      String type = i == 0 ? TypeNameTranslator.translateTypeName(translateTypeName(types[i])) : types[i];
      ConfigAspect[] elements = current.getBeanValueArray(type);
      ConfigAspect next = null;
      for (int j = 0; elements != null && j < elements.length; j++) {
        if (names[i].equals(elements[j].getString(WLSAspectTypeMap.NAME)) || names[i].equals("NO_NAME")
            || names[i].equals("NO_NAME_" + j)) {
          next = elements[j];
          break;
        }
      }
      if (next == null) {
        throw new ScriptException("no such element " + types[i] + " named " + names[i]);
      }
      current = next;
    }
    ConfigAspect[] last = current.getBeanValueArray(types[types.length - 1]);
    return last == null ? new ConfigAspect[0] : last;
  }

  /**
   * The row of the table whose object has the name, or -1.
   */
  public static int locateAspectRowInHTableEditOperation(String name, HTableEditOperation hOper) {
    List<ConfigAspect[]> rows = hOper.getConfigAspects();
    for (int i = 0; i < rows.size(); i++) {
      ConfigAspect[] aspects = rows.get(i);
      if (aspects.length > 0 && name.equals(aspects[0].getString(WLSAspectTypeMap.NAME))) {
        return i;
      }
    }
    return -1;
  }

  /**
   * The aspect's own spelling of the attribute name (compared ignoring case), or null when the
   * aspect has no such attribute. A filtered aspect is searched in all its attributes, as ls lists
   * them: the filter shapes the screens, and values pass to the unfiltered aspect.
   */
  public static String findAspectAttrName(String attrName, ConfigAspect aspect) {
    String[] names = aspect.getUnfilteredAspect().getNames();
    if (names == null) {
      return null;
    }
    for (String n : names) {
      if (n.equalsIgnoreCase(attrName)) {
        return n;
      }
    }
    return null;
  }

  /**
   * A script type written in the plural ("Servers") names the type of its singular form when that
   * is a configuration type; any other name is returned as it is.
   */
  public static String translateTypeName(String type) {
    if (type == null || !type.endsWith("s")) {
      return type;
    }
    String singular = translateToSingular(type);
    return getTypeNames().contains(singular) ? singular : type;
  }

  private static synchronized Set<String> getTypeNames() {
    if (s_typeNames == null) {
      s_typeNames = new HashSet<String>();
      for (Field f : WLSAspectTypeMap.class.getFields()) {
        if (Modifier.isStatic(f.getModifiers()) && f.getType() == String.class) {
          try {
            s_typeNames.add((String) f.get(null));
          } catch (IllegalAccessException iae) {
            // public fields only
          }
        }
      }
    }
    return s_typeNames;
  }

  /**
   * The singular of a plural name ("Policies" gives "Policy", "Servers" gives "Server"). In a
   * path "Servers/ms1/SSLs/ms1" each type segment is made singular, but for one that names a
   * configuration type already ("JDBCDriverParams", "Properties").
   */
  public static String translateToSingular(String name) {
    if (name == null) {
      return null;
    }
    if (name.indexOf('/') != -1) {
      String[] segments = name.split("/", -1);
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < segments.length; i++) {
        if (i > 0) {
          sb.append('/');
        }
        sb.append(i % 2 == 0 && !getTypeNames().contains(segments[i]) ? singular(segments[i]) : segments[i]);
      }
      return sb.toString();
    }
    return singular(name);
  }

  private static String singular(String name) {
    if (name.endsWith("ies") && name.length() > 3) {
      return name.substring(0, name.length() - 3) + "y";
    }
    if (name.endsWith("s") && !name.endsWith("ss") && name.length() > 1) {
      return name.substring(0, name.length() - 1);
    }
    return name;
  }

  // ------------------------------------------------------------------------------------------
  // offline shell
  // ------------------------------------------------------------------------------------------

  /**
   * The method of the object with the name and number of parameters.
   *
   * @param ignoreCase compare the name ignoring case
   */
  public static Method getMethodByName(Object obj, String methodName, boolean ignoreCase, int paramCount)
      throws NoSuchMethodException {
    for (Method m : obj.getClass().getMethods()) {
      if (m.getParameterTypes().length == paramCount
          && (ignoreCase ? m.getName().equalsIgnoreCase(methodName) : m.getName().equals(methodName))) {
        return m;
      }
    }
    throw new NoSuchMethodException(methodName);
  }

  /**
   * The object's getter of the plural attribute ("getServers" for "getServer"), or null when the
   * name is a plural already or the object has no such getter (a boolean attribute is read by its
   * "is" getter then).
   */
  public static String getPluralMethodName(Object obj, String methodName) {
    if (methodName == null || methodName.endsWith("s")) {
      return null;
    }
    String plural = methodName.endsWith("y")
        ? methodName.substring(0, methodName.length() - 1) + "ies" : methodName + "s";
    try {
      getMethodByName(obj, plural, false, 0);
      return plural;
    } catch (NoSuchMethodException e) {
      return null;
    }
  }

  /**
   * Attribute (or accessor) names whose values are secrets and are shown masked.
   */
  public static boolean isForPasswordAttr(String name) {
    if (name == null) {
      return false;
    }
    String n = name.toLowerCase();
    return n.endsWith("password") || n.endsWith("passwordencrypted") || n.endsWith("passphrase")
        || n.endsWith("encrypted");
  }

  /**
   * Whether ls shows an attribute named "...Count": the counts that the domain schema defines are
   * shown, derived counters are not.
   */
  public static boolean displayAttrXXXCount(String attrName) {
    return COUNT_ATTRIBUTES.contains(attrName);
  }

  /**
   * The provider lists of a security realm, whose members are not created by the shell.
   */
  public static boolean isSecProviderTag(String type) {
    for (String tag : SEC_PROVIDER_TAGS) {
      if (tag.equals(type)) {
        return true;
      }
    }
    return false;
  }

  /**
   * The bean interface of a security provider type, beside the realm's own interfaces.
   */
  public static String getSecurityProviderFullName(String beanType) {
    return "weblogic.management.security." + beanType + "MBean";
  }

  /**
   * Whether the path leads into objects that generic proxies serve (startup groups, node manager
   * properties, credentials, keystores, system components) instead of the domain configuration.
   */
  public static boolean isGenericProxyType(String[] paths) {
    if (paths == null || paths.length == 0) {
      return false;
    }
    String root = paths[0];
    return StartupConfigScriptContextHandler.isConfigurable(root)
        || NMPropertiesScriptContextHandler.isConfigurable(root)
        || CredentialScriptContextHandler.isConfigurable(root)
        || KeystoreScriptContextHandler.isConfigurable(root)
        || ConfigExtensionManager.getManagerInstance().getHandler().isConfigurableSystemComponentType(root);
  }

  /**
   * Whether a path that ends at a type folder still names a generic proxy: node manager
   * properties at the top, the levels of credentials and keystores, and system components.
   */
  public static boolean validateGenericProxyType(ScriptExecutor exe, String[] paths) {
    if (paths == null || paths.length == 0 || exe.getCurrentDomainTemplate() == null) {
      return false;
    }
    String root = paths[0];
    if (NMPropertiesScriptContextHandler.isConfigurable(root)) {
      return paths.length == 1;
    }
    if (CredentialScriptContextHandler.isConfigurable(root) || KeystoreScriptContextHandler.isConfigurable(root)) {
      return paths.length > 1;
    }
    return ConfigExtensionManager.getManagerInstance().getHandler().isConfigurableSystemComponentType(root);
  }

  /**
   * Whether the last segment of the path is a type of child that the object above it has.
   */
  public static boolean validateType(ScriptExecutor exe, String[] paths) {
    if (paths == null || paths.length == 0) {
      return false;
    }
    if ("Security".equals(paths[0]) || isGenericProxyType(paths)) {
      return true;
    }
    try {
      Map<String, Object> children;
      if (paths.length == 1) {
        children = exe.lsc("DomainConfig", exe.getDomainName());
      } else {
        StringBuilder type = new StringBuilder();
        StringBuilder name = new StringBuilder();
        for (int i = 0; i < paths.length - 1; i += 2) {
          if (i > 0) {
            type.append('!');
            name.append('!');
          }
          type.append(paths[i]);
          name.append(paths[i + 1]);
        }
        children = exe.lsc(type.toString(), name.toString());
      }
      if (children == null) {
        return false;
      }
      String last = paths[paths.length - 1];
      for (Iterator<String> it = children.keySet().iterator(); it.hasNext();) {
        if (it.next().equals(last)) {
          return true;
        }
      }
      return false;
    } catch (Exception e) {
      s_logger.log(Level.FINE, "Not a valid path: " + Arrays.toString(paths), e);
      return false;
    }
  }

  private static void close(java.io.Closeable c) {
    if (c != null) {
      try {
        c.close();
      } catch (IOException ioe) {
        // nothing to do
      }
    }
  }
}
