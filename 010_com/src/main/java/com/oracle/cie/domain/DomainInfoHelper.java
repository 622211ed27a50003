/*
 * Reads the settings of an existing domain directory, and builds and runs silent scripts that
 * create or extend domains from catalog templates. The read paths load domain-info.xml and
 * startscript.xml from the init-info subdirectory, config.xml through the config aspect builder,
 * and boot.properties. Each result is kept in a static cache tagged with the directory it came
 * from, and asking about another directory clears every cache first. Template lookups go from the
 * platform properties to the global template catalog and then to its base product catalog. The
 * create and extend methods resolve template names to jar paths and concatenate the script text,
 * then hand it to the script parser in one run. So nothing runs until all the needed names have
 * resolved.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.IOUtil;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Destination;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigParsingException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectBuilder;
import com.oracle.cie.domain.aspect.WLSXBeanDomainTypeBuilder;
import com.oracle.cie.domain.script.ScriptException;
import com.oracle.cie.domain.script.ScriptExecutor;
import com.oracle.cie.domain.script.ScriptParser;
import com.oracle.cie.domain.security.InvalidPasswordException;
import com.oracle.cie.domain.security.PasswordHelper;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.security.StandardPasswordValidator;
import com.oracle.cie.domain.security.UserNameHelper;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.catalog.GlobalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.ProductTemplateCatalog;
import com.oracle.cie.domain.template.catalog.TemplateCatalogFactory;
import com.oracle.cie.domain.xml.startscripts.Script;
import com.oracle.cie.domain.xml.template.TemplateType;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * All members are static and share one set of caches, so the helper serves one domain directory at
 * a time. Start-script edits change the same cached container that getClasspath and getEnvVar read
 * from.
 */
public class DomainInfoHelper
{
  /**
   * Shared logger. The static block below attaches the destination returned by
   * Destination.createNullDestination to it as soon as the class loads.
   */
  static final Log s_logger = LogFactory.getLog("com.oracle.cie");

  static 
  {
    // Any exception while adding the destination is printed and swallowed, so it does not stop the
    // class from loading.
    try 
    {
      if (s_logger != null)
      {
        s_logger.addDestination(Destination.createNullDestination());
      }
    }
    catch (final Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Subdirectory of a domain that holds domain-info.xml and startscript.xml. If it is absent, the
   * domain-info and start-script reads throw FileNotFoundException before any parsing.
   */
  public static final String INFO_DIRECTORY     = "init-info";
  public static final String INFO_DIRECTORY_81  = "_cfgwiz_donotdelete";
  public static final String DOMAIN_INFO_XML    = "domain-info.xml";
  public static final String START_SCRIPT_XML   = "startscript.xml";
  public static final String START_SCRIPT_XML_SHADOW   = "startscript-unsub.xml";
  public static final String ORACLE_HOME_SUBS   = "oraclehomesubs.xml";   
  /**
   * Joined to the prefix from WLSXBeanDomainTypeBuilder.getConfigPath() with no separator added,
   * so that prefix must carry its own trailing separator or be empty.
   */
  public static final String CONFIG_XML         = "config.xml";    
  public static final String CONFIG_PATH_PROPERTIES = "config-path.properties";    

  /**
   * Caches for one domain. Each is filled on first use and is valid only for the directory in
   * _domainDir. Every reader compares its argument with _domainDir and calls reset() on a mismatch
   * before it reads.
   */
  private static DomainInfo _info = null;
  /**
   * Directory key for the caches above, set only after a load succeeds. If a load for a new
   * directory fails, the caches are already empty while the key still names the previous
   * directory, so the next call for that directory simply reloads.
   */
  private static String _domainDir = null;
  private static ConfigAspect _domainConfig = null;
  private static Properties _bootProperties = null;
  private static StartScriptContainer _script  = null;

  /***************** Read Methods ********************************************/

  public static DomainInfo getDomainInfo(final String domainDir) throws FileNotFoundException, DomainConfigException
  {
    // A null or empty directory is reported as FileNotFoundException before any file access, just
    // like a missing init-info subdirectory.
    if (domainDir == null || domainDir.equals(""))
    {
      throw new FileNotFoundException("Domain directory null or empty string.");
    }
    
    // The path is built by string concatenation with File.separator. Example: /d becomes
    // /d/init-info.
    final File infoDirFile = new File(domainDir + File.separator + INFO_DIRECTORY);
    if (!infoDirFile.exists())
    {
      throw new FileNotFoundException("Domain info directory did not exist: " + domainDir + File.separator + INFO_DIRECTORY);
    }
    
    // Switching directories clears all four caches, not only the domain info. This keeps config,
    // boot properties and start scripts cached for the old domain out of answers about this one.
    if (!domainDir.equals(_domainDir))
    {
      reset();
    }

    // Only the first call for a directory parses; later calls return the same DomainInfo object.
    if (_info == null)
    {
      FileInputStream fis = null;
      try
      {
        // Every failure inside this block, including a missing domain-info.xml, is wrapped in
        // DomainConfigException by the catch below. Only the two checks above surface as
        // FileNotFoundException.
        fis = new FileInputStream(new File(infoDirFile, DOMAIN_INFO_XML));
        _info = DomainInfoParser.parse(fis);
        _domainDir = domainDir;
      }
      catch (Exception e)
      {
        throw new DomainConfigException(e);
      }
      finally
      {
        // Close failures are ignored so they cannot replace the parse result or the exception
        // already being thrown.
        try{if (fis != null) fis.close();}catch (IOException ioe){}
      }
    }

    return _info;
  }


  /**
   * Returns the domain's root configuration aspect parsed from config.xml, cached like
   * getDomainInfo. Unlike that method it checks the domain directory itself rather than init-info.
   * Only ConfigParsingException is wrapped; a missing config.xml escapes as the
   * FileNotFoundException thrown by FileInputStream.
   */
  public static ConfigAspect getDomainConfig(final String domainDir) throws FileNotFoundException, DomainConfigException
  {
    if (domainDir == null || domainDir.equals(""))
    {
      throw new FileNotFoundException("Domain directory null or empty string.");
    }
    
    // Only existence is checked, not whether the path is a directory.
    final File domainDirFile = new File(domainDir);
    if (!domainDirFile.exists())
    {
      throw new FileNotFoundException("Domain directory did not exist.");
    }
    
    if (!domainDir.equals(_domainDir))
    {
      reset();
    }

    if (_domainConfig == null)
    {
      FileInputStream fis = null;
      try
      {
        // Example: if getConfigPath() returned "config/" for directory /d, the file opened would
        // be /d/config/config.xml.
        fis = new FileInputStream(new File(domainDirFile, WLSXBeanDomainTypeBuilder.getInstance().getConfigPath() + CONFIG_XML));
        // The builder receives both the open stream and the domain directory. The stream is closed
        // in the finally block once the aspect is built or building has failed.
        _domainConfig = WLSXBeanConfigAspectBuilder.getInstance().createDomainConfigAspect(fis, domainDirFile);
        _domainDir = domainDir;
      }
      catch (ConfigParsingException e)
      {
        throw new DomainConfigException(e);
      }
      finally
      {
        try{if (fis != null) fis.close();}catch (IOException ioe){}
      }
    }

    return _domainConfig;
  }
  
  
  /**
   * Loads and caches boot.properties from the given directory.
   * @param bootPropDir directory holding boot.properties
   * @return the loaded properties
   * @throws IOException if the directory or file cannot be read
   */
  private static Properties getBootProperties(final String bootPropDir) throws IOException
  {
    // The argument serves as the cache key in place of a domain directory. The server-instance
    // variants of getAdminUser and getAdminPassword pass a security subdirectory, so they clear
    // the caches held for the plain domain directory, and the reverse is also true.
    if (bootPropDir == null || bootPropDir.equals(""))
    {
      throw new FileNotFoundException("bootPropDir directory null or empty string.");
    }

    final File domainDirFile = new File(bootPropDir);
    if (!domainDirFile.exists())
    {
      throw new FileNotFoundException("bootPropDir directory did not exist.");
    }

    if (!bootPropDir.equals(_domainDir))
    {
      reset();
    }

    if (_bootProperties == null)
    {
      // The Properties object is cached only after it loads. If the load throws, nothing is
      // cached and the next call reads the file again.
      final Properties props = new Properties();
      FileInputStream fis = null;
      try
      {
        // The file name is fixed. A missing boot.properties throws FileNotFoundException, and a
        // read error during load propagates as IOException without being wrapped.
        fis = new FileInputStream(new File(domainDirFile, "boot.properties"));
        props.load(fis);
        _bootProperties = props;
        _domainDir = bootPropDir;
      }
      finally
      {
        try{if (fis != null) fis.close();}catch (IOException ioe){}
      }
    }

    return _bootProperties;
  }


  /**
   * Loads every start-script definition of the domain from init-info/startscript.xml into one
   * container, cached per directory. Any read failure, including a missing startscript.xml,
   * becomes DomainConfigException.
   */
  private static StartScriptContainer getStartScripts(final String domainDir) throws FileNotFoundException, DomainConfigException
  {
    if (domainDir == null || domainDir.equals(""))
    {
      throw new FileNotFoundException("Domain directory null or empty string.");
    }
    // Same init-info check as getDomainInfo, so both readers fail the same way for a directory
    // without it.
    final File infoDirFile = new File(domainDir + File.separator + INFO_DIRECTORY);
    if (!infoDirFile.exists())
    {
      throw new FileNotFoundException("Domain info directory did not exist: " + domainDir + File.separator + INFO_DIRECTORY);
    }

    if (!domainDir.equals(_domainDir))
    {
      reset();
    }

    if (_script == null)
    {
      try
      {
        _script = StartScriptHelper.read(new File(infoDirFile, START_SCRIPT_XML));
      }
      catch (Exception e)
      {
        throw new DomainConfigException(e);
      }
      // The key is stored after the catch, which is reached only when the read did not throw.
      _domainDir = domainDir;
    }

    return _script;
  }


  /**
   * Finds the start script with the given name, or the first one if no name is given.
   */
  private static Script getStartScript(final String domainDir, final String name) throws FileNotFoundException, DomainConfigException
  {
    // An already loaded container is used only when it belongs to domainDir. An empty cache or
    // another directory causes a read.
    if (_script == null || !_domainDir.equals(domainDir))
    {
      // The return value is ignored; the call is made to fill _script and _domainDir, which the
      // code below reads directly.
      getStartScripts(domainDir);
    }

    // With a name, the first script whose getName() equals it is returned, and an unknown name
    // gives null. Without a name, the first script in container order is returned, or null for an
    // empty container.
    if (name != null && _script != null)
    {
      for (Iterator it = _script.iterator(); it.hasNext(); )
      {
        final Script s = (Script) it.next();
        if (name.equals(s.getName()))
        {
          return s;
        }
      }
    }
    else if (_script != null && !_script.isEmpty())
    {
      return _script.iterator().next();
    }

    return null;
  }


  /**
   * Get the platform.properties values
   * @return Properties containing the parsed runtime name,value pairs
   * @throws FileNotFoundException if the file cannot be found
   */
  public static Properties getPlatformProperties() throws FileNotFoundException
  {
    // Sources are tried in order: a platform.properties resource on this class's loader, then the
    // path in the prod.props.file system property, then ProductDirectoryHelper. The first source
    // that yields a stream is used.
    InputStream is = DomainInfoHelper.class.getClassLoader().getResourceAsStream("platform.properties");
    if (is == null && System.getProperty("prod.props.file")!= null){
      String propFile =  System.getProperty("prod.props.file");
      // Example: if prod.props.file names a directory /p, then /p/.product.properties must exist
      // and is the file opened; if /p is a plain file, it is opened directly. A missing path, or a
      // directory without that file, throws IllegalStateException rather than
      // FileNotFoundException.
      if (!new File(propFile).exists()){
          throw new IllegalStateException("Product property file not found.");
      }else if (new File(propFile).isDirectory() && !new File(propFile+File.separator+".product.properties").exists()){
          throw new IllegalStateException("Product property file not found.");
      }
      if (new File(propFile).isDirectory()){
          is = new FileInputStream(propFile + File.separator + ".product.properties");
      }else{
          is = new FileInputStream(propFile);
      }
    }
    if (is == null)
    {
        // Any exception from the product-directory lookup is rethrown as IllegalStateException
        // carrying only its text. Callers that catch FileNotFoundException therefore do not see
        // it.
        try {
            is = ProductDirectoryHelper.getProductPropertiesStream();
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e.toString());
        }
    }
    final Properties p = new Properties();
    // A null stream here means none of the three sources produced one, and that case alone reaches
    // the explicit FileNotFoundException below.
    if (is != null)
    {
      try
      {
        p.load(is);
      }
      catch(IOException ioe)
      {

      }
      finally
      {
        try
        {
          // The stream is closed whatever the outcome of the load, and an error on close is
          // ignored.
          is.close();
        }
        catch(IOException e)
        {
          //ignore
        }
      }
    }
    else
    {
      throw new FileNotFoundException("Unable to locate .product.properties on classpath");
    }

    return p;
  }


  /**
   * Lists the names of all templates of the given type in the base product catalog, in catalog
   * order. The result is empty, not null, when there is no base product catalog.
   */
  private static String[] getTemplateNames(final TemplateType.Enum type) throws FileNotFoundException
  {
    final ArrayList<String> templates = new ArrayList<String>();
    final List<TemplateInfoHolder> listOfTemplates = getTemplateInfoHolders(type);
    if(listOfTemplates != null) {
        for(TemplateInfoHolder infoHolder : listOfTemplates)
        {
            templates.add(infoHolder.getInfo().getName());
        }
    }

    return templates.toArray(new String[templates.size()]);
  }
  
  /**
   * The product home comes from BEAHOME in the platform properties and falls back to the BEAHOME
   * system property. If neither is set, null is passed to the factory as is.
   */
  private static GlobalTemplateCatalog getGlobalTemplateCatalog() throws FileNotFoundException
  {
    final Properties props = getPlatformProperties();
    final String home = props.getProperty("BEAHOME", System.getProperty("BEAHOME"));
    
    return TemplateCatalogFactory.getGlobalCatalog(home);    
  }
  
  private static List<TemplateInfoHolder> getTemplateInfoHolders(final TemplateType.Enum type) throws FileNotFoundException
  {
    // A missing base product catalog yields an empty list, so every caller's loop simply runs zero
    // times.
    final ProductTemplateCatalog prodCat = getGlobalTemplateCatalog().getBaseProductCatalog();
    if(prodCat == null) {
      return Collections.emptyList();
    }

    return prodCat.getTemplates(type);
  }

  /**
   * Resolves a template name to the path of its jar; the first holder of this type whose info name
   * matches wins. A null or empty name returns null without reading the catalog, and so does a
   * name with no match.
   */
  private static String getTemplateJar(String templateName, final TemplateType.Enum type) throws FileNotFoundException
  {
    if (templateName != null && !"".equals(templateName))
    {
      List<TemplateInfoHolder> listOfTemplates = getTemplateInfoHolders(type);
      if(listOfTemplates != null) {
          for(TemplateInfoHolder infoHolder : listOfTemplates)
          {
              if (templateName.equals(infoHolder.getInfo().getName()))
              {
              return infoHolder.getLocation().getPath();
              }
          }
      }
    }

    return null;
  }

  /**
   * Like the two-argument lookup, but a holder matches only when its info name equals templateName
   * and its location's file name equals jarName. This picks one jar when several templates share a
   * name. Example: name X with jarName a.jar skips a holder at /t/b.jar named X and returns
   * /t/a.jar.
   */
  private static String getTemplateJar(String templateName, final String jarName, final TemplateType.Enum type) throws FileNotFoundException
  {
    if (templateName != null && !"".equals(templateName))
    {
      List<TemplateInfoHolder> listOfTemplates = getTemplateInfoHolders(type);
      if(listOfTemplates != null) {
          for(TemplateInfoHolder infoHolder : listOfTemplates) {
            if (templateName.equals(infoHolder.getInfo().getName()) &&
                infoHolder.getLocation().getName().equals(jarName))
            {
              return infoHolder.getLocation().getPath();
            }
          }
      }
    }
    return null;
  }

  /**
   * Maps each template name to its jar path position by position, so templateJars[x] belongs to
   * templateNames[x]. An empty input returns an empty array without reading the catalog.
   */
  private static String[] getTemplateJars(String[] templateNames, final TemplateType.Enum type) throws FileNotFoundException
  {
    final String[] templateJars = new String[templateNames.length];
    if (templateNames.length > 0)
    {
      List<TemplateInfoHolder> listOfTemplates = getTemplateInfoHolders(type);
      if(listOfTemplates != null) {
          for(int x = 0; x < templateNames.length; x++)
          {
            // The inner loop does not stop at the first match, so when several holders share a
            // name the last one in catalog order is kept.
            for(TemplateInfoHolder infoHolder : listOfTemplates)
            {
              if (infoHolder.getInfo().getName().equals(templateNames[x]))
              {
                templateJars[x] = infoHolder.getLocation().getPath();
              }
            }

            // Any unresolved name fails the whole call, so callers get either a fully filled array
            // or an exception.
            if (templateJars[x] == null)
            {
              throw new FileNotFoundException("Unable to determine " + TemplateType.EXTENSION_TEMPLATE + " jar location for " + templateNames[x]);
            }
          }
      }
    }

    return templateJars;
  }


  /**
   * Shorthand for a new domain: no domain name, no overwrite and no server edits. A null
   * adminUser, as passed by both createDomain methods, keeps the template's default user.
   */
  private static String getDomainSilentScript(String templateJar, final String domainDir, final String adminUser, final String adminPass, boolean startmenu)
  {
    return getDomainSilentScript(templateJar,domainDir, null, adminUser, adminPass, startmenu, false, null, null, null, null);
  }


  /**
   * Builds a silent script that creates a domain from the given template.
   */
  private static String getDomainSilentScript(String templateJar, final String domainDir, final String domainName, final String adminUser, final String adminPass, 
                                              boolean startmenu, boolean overwrite, final String existingServer, final String serverName, final String listenAddress,
                                              final String listenPort)
  {
    // Builds the script in a fixed order: read the template, set the options, edit the server, set
    // up the user and password, set the domain name, write the domain, close the template. Every
    // value is inserted verbatim inside double quotes. Example: template "a.jar", dir "/d",
    // default user, password "p" gives: read template from "a.jar";
    // set OverwriteDomain "false"; find User "weblogic" as u1; set u1.password "p"; write domain
    // to "/d"; close template;
    final StringBuffer script = new StringBuffer();

    // Every statement ends with a semicolon and newline, so the output of several builders can be
    // concatenated into one script, as createDomain does with the application script.
    script.append("read template from \"");
    script.append(templateJar);
    script.append("\";\n");

    // The engine creates no start menu and takes no CreateStartMenu option for a domain, so the
    // option is written only when a start menu is asked for (and the engine then refuses it).
    if (startmenu)
    {
      script.append("set CreateStartMenu \"");
      script.append(startmenu);
      script.append("\";\n");
    }

    // OverwriteDomain is always written, as the text true or false, so the value in the script
    // always comes from this argument.
    script.append("set OverwriteDomain \"");
    script.append(overwrite);
    script.append("\";\n");
    
    // Server edits need an existing server bound as s1. Without existingServer, the name, address
    // and port arguments are dropped even when set, and each edit inside is skipped when its own
    // value is null or empty.
    if (existingServer != null && !"".equals(existingServer))
    {
      script.append("find Server \"");
      script.append(existingServer);
      script.append("\" as s1;\n");
      
      if (serverName != null && !"".equals(serverName))
      {
        script.append("set s1.Name \"");
        script.append(serverName);
        script.append("\";\n");
      }

      if (listenAddress != null && !"".equals(listenAddress))
      {
        script.append("set s1.ListenAddress \"");
        script.append(listenAddress);
        script.append("\";\n");
      }

      if (listenPort != null && !"".equals(listenPort))
      {
        script.append("set s1.ListenPort \"");
        script.append(listenPort);
        script.append("\";\n");
      }
    }

    // A custom admin name replaces the default user: the user named weblogic is found and deleted,
    // then the new user is created as u1 and assigned to the Administrators group. Example:
    // adminUser admin gives create User "admin" as u1. A null or empty name, or weblogic itself,
    // instead binds the existing weblogic user to u1.
    if (adminUser != null && !"".equals(adminUser) && !"weblogic".equals(adminUser))
    {
      script.append("find User \"weblogic\" as u2;\n");
      script.append("delete u2;\n");
      script.append("create User \"");
      script.append(adminUser);
      script.append("\" as u1;\n");
      script.append("assign User \"");
      script.append(adminUser);
      script.append("\" to Group \"Administrators\";\n");
    }
    else
    {
      script.append("find User \"weblogic\" as u1;\n");
    }

    // Both branches leave the admin user bound to u1, so this one statement sets the password in
    // either case.
    script.append("set u1.password \"");
    script.append(adminPass);
    script.append("\";\n");

    // Only createDefaultDomain passes a domain name. The other paths go through the short
    // overload, which passes null, so no DomainName statement is written for them.
    if (domainName != null && !"".equals(domainName))
    {
      script.append("set DomainName \"");
      script.append(domainName);
      script.append("\";\n");
    }
    
    // The write statement follows every edit, and close template comes last. An application script
    // appended after this point therefore starts on its own statement.
    script.append("write domain to \"");
    script.append(domainDir);
    script.append("\";\n");
    
    script.append("close template;\n\n");

    return script.toString();
  }


  /**
   * Builds a silent script that adds the given templates to an existing domain.
   */
  private static String getApplicationSilentScript(String[] appTemplateJars, final String domainDir)
  {
    // Jars are added in array order. Example: jars a.jar and b.jar with directory /d give read
    // domain from "/d"; add template "a.jar"; add template "b.jar"; update domain; close domain;.
    // When appended to a domain script, the read statement names the same directory that script
    // writes to.
    if (appTemplateJars == null || appTemplateJars.length < 0)
    {
      throw new IllegalArgumentException("Applcation template jars array may not be null or empty.");
    }

    final StringBuffer script = new StringBuffer();

    script.append("read domain from \"");
    script.append(domainDir);
    script.append("\";\n");

    for(String appTemplateJar : appTemplateJars)
    {
      script.append("add template \"");
      script.append(appTemplateJar);
      script.append("\";\n");
    }

    script.append("update domain;\n");
    script.append("close domain;\n\n");

    return script.toString();
  }

  private static void executeSilentScript(String script, boolean output) throws ScriptException
  {
    // Message bundles are registered before the run. createDefaultDomain registers the same four
    // config bundles on its own because it reads validation messages before any script exists.
    ResourceBundleManager.manageBundle("comdev", "resources/comdev/comdev");
    ResourceBundleManager.manageBundle(DomainConstants.NAME_SPACE, "resources/config/config");
    ResourceBundleManager.manageBundle(DomainConstants.NAME_SPACE, "resources/config-wls/config");
    ResourceBundleManager.manageBundle(DomainConstants.NAME_SPACE, "resources/config/config_messages");
    ResourceBundleManager.manageBundle(DomainConstants.NAME_SPACE, "resources/config-wls/config_messages");

    // Platform properties are copied into the object store of the domain namespace before the run.
    // A missing properties source is skipped, but an IllegalStateException from
    // getPlatformProperties is not caught here and stops the run.
    final IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    try
    {
      objstr.storeAll(getPlatformProperties());
    }
    catch(FileNotFoundException fne)
    {
      //ignore
    }

    final ScriptExecutor executor = new ScriptExecutor();
    // With output off, the executor's output writer is set to null. createDefaultDomain runs this
    // way, while the create and extend paths keep output on.
    if (!output)
    {
      executor.setOutputWriter(null);
    }

    // The script text is turned into bytes with the platform default charset and passed as a
    // stream, together with the executor, to ScriptParser.execute. A failure there reaches the
    // caller as ScriptException.
    ScriptParser.execute(new ByteArrayInputStream(script.getBytes()), executor, false);
  }

  /**
   * Reset all static contents.
   */
  private static void reset()
  {
    // Only the caches are cleared and _domainDir keeps its value, so the next read of any kind
    // loads from disk and sets the key again.
    _info = null;
    _domainConfig = null;
    _bootProperties = null;
    _script = null;
  }

  /***************** Read Methods ********************************************/



  /*****************Getter Methods *****************************************/

  public static String getDomainTemplateName(final String domainDir) throws FileNotFoundException, DomainConfigException
  {
    // Returns null when domain-info.xml records no domain template.
    final DomainInfo info = getDomainInfo(domainDir);
    final TemplateInfoHolder ti = info.getDomainTemplateInfo();
    if (ti != null)
      return ti.getInfo().getName();
    return null;
  }

  /**
   * Names come back in the order in which the domain info lists its application templates.
   */
  public static String[] getAppTemplateNames(final String domainDir) throws FileNotFoundException, DomainConfigException
  {
    final DomainInfo info = getDomainInfo(domainDir);
    final TemplateInfoHolder[] ti = info.getApplicationTemplateInfo();
    final String[] s = new String[ti.length];
    for(int x=0;x<ti.length;x++) {
      s[x] = ti[x].getInfo().getName();
    }
    return s;
  }

  /**
   * Read from the cached domain info, so no file is opened if this directory was read last.
   */
  public static String getAppDirectory(final String domainDir) throws FileNotFoundException, DomainConfigException
  {
    final DomainInfo info = getDomainInfo(domainDir);
    return info.getAppDir();
  }

  public static String getJavaHome(final String domainDir) throws FileNotFoundException, DomainConfigException
  {
    final DomainInfo info = getDomainInfo(domainDir);
    return info.getJavaHome();
  }

  /**
   * Only the first server bean in config.xml is consulted. A domain with several servers reports
   * that server's listen address, and a domain with none gives null.
   */
  public static String getHost(final String domainDir) throws FileNotFoundException, DomainConfigException
  {
    final ConfigAspect config = getDomainConfig(domainDir);    
    final ConfigAspect[] servers = config.getBeanValueArray(WLSAspectTypeMap.SERVER);
    if(servers.length > 0 && servers[0] != null)
      return servers[0].getString(WLSAspectTypeMap.LISTEN_ADDRESS);

    return null;
  }

  /**
   * Reads the name of the root domain aspect cached by getDomainConfig.
   */
  public static String getDomainName(final String domainDir) throws FileNotFoundException, DomainConfigException
  {
    final ConfigAspect config = getDomainConfig(domainDir);
    return config.getString(WLSAspectTypeMap.NAME);
  }

  /**
   * Same first-server rule as getHost, returning that server's name.
   */
  public static String getServerName(final String domainDir) throws FileNotFoundException, DomainConfigException
  {
    final ConfigAspect config = getDomainConfig(domainDir);
    final ConfigAspect[] servers = config.getBeanValueArray(WLSAspectTypeMap.SERVER);
    if(servers.length > 0 && servers[0] != null)
      return servers[0].getString(WLSAspectTypeMap.NAME);

    return null;
  }

  /**
   * Same first-server rule as getHost; the port is returned as the string stored in the
   * configuration.
   */
  public static String getListenPort(final String domainDir) throws FileNotFoundException, DomainConfigException
  {
    final ConfigAspect config = getDomainConfig(domainDir);
    final ConfigAspect[] servers = config.getBeanValueArray(WLSAspectTypeMap.SERVER);
    if(servers.length > 0 && servers[0] != null)
      return servers[0].getString(WLSAspectTypeMap.LISTENPORT);

    return null;
  }

  /**
   * The username from boot.properties is passed through SecurityHelper.convUP with the domain
   * directory before it is returned. A missing username returns null, and any conversion failure
   * becomes DomainConfigException.
   */
  public static String getAdminUser(final String domainDir) throws IOException, DomainConfigException
  {
    final Properties p = getBootProperties(domainDir);
    String user = p.getProperty("username");

    if (user != null)
    {
      try
      {
        user = SecurityHelper.convUP(user, domainDir, 1);
      }
      catch (Exception e)
      {
        throw new DomainConfigException(e);
      }
    }

    return user;
  }

  public static String getAdminUser(String domainDir, String serverInstance) throws IOException, DomainConfigException {
    // boot.properties is read from the server's security directory under the domain, not from the
    // domain directory. Because that path becomes the cache key, this call clears the caches held
    // for the plain domain directory.
    final Properties p = getBootProperties(domainDir + "/" + SecurityHelper.getServerSecurityPath(serverInstance));
    String user = p.getProperty("username");

    if (user != null)
    {
      try
      {
        // in the server case the key will be in the domain dir
        user = SecurityHelper.convUP(user, domainDir + "/" + SecurityHelper.getDomainSecurityPath(), 1);
      }
      catch (Exception e)
      {
        throw new DomainConfigException(e);
      }
    }

    return user;
  }

  /**
   * Same flow as getAdminUser, applied to the password entry of boot.properties.
   */
  public static String getAdminPassword(final String domainDir) throws IOException, DomainConfigException
  {
    final Properties p = getBootProperties(domainDir);
    String pass = p.getProperty("password");
    if (pass != null)
    {
      try
      {
        pass = SecurityHelper.convUP(pass, domainDir, 1);
      }
      catch (Exception e)
      {
        throw new DomainConfigException(e);
      }
    }

    return pass;
  }

  /**
   * Server variant of getAdminPassword. It uses the same two paths as the server variant of
   * getAdminUser, so it has the same effect on the caches.
   */
  public static String getAdminPassword(String domainDir, String serverInstance) throws IOException, DomainConfigException {
    final Properties p = getBootProperties(domainDir + "/" + SecurityHelper.getServerSecurityPath(serverInstance));
    String pass = p.getProperty("password");
    if (pass != null)
    {
      try
      {
        // in the server case the key will be in the domain dir
        pass = SecurityHelper.convUP(pass, domainDir + "/" + SecurityHelper.getDomainSecurityPath(), 1);
      }
      catch (Exception e)
      {
        throw new DomainConfigException(e);
      }
    }

    return pass;
  }

  /**
   * Uses the first start script, since a null name makes getStartScript pick the first one.
   */
  public static String[] getClasspath(final String domainDir) throws FileNotFoundException, DomainConfigException
  {
    return getClasspath(domainDir, null);
  }

  public static String[] getClasspath(final String domainDir, final String scriptName) throws FileNotFoundException, DomainConfigException
  {
    // Expansion works on the cached container and on this script. The reset() after it drops every
    // cache, so the next read loads startscript.xml again rather than reusing the objects
    // expansion worked on.
    final Script script = getStartScript(domainDir, scriptName);
    StartScriptHelper.expandScript(_script, script);
    StartScriptHelper.expandSetEnv(script, "CLASSPATH");
    reset();

    final String[] vars = StartScriptHelper.getLastSetEnvValues(script, "CLASSPATH");
    
    // Entries that begin with a variable reference are dropped: ${ on most hosts, % when
    // StartScriptComponentHelper reports Windows after setOS(). Example: the values
    // ${WL_HOME}/lib/a.jar and b.jar return only b.jar.
    String vardelim = "${";    
    StartScriptComponentHelper.setOS();
    if (StartScriptComponentHelper._windows)
    {
      vardelim = "%";
    }

    //May encounter a varname.  We need to skip it and should not return it
    final ArrayList<String> list = new ArrayList<String>();
    for (String aVar : vars)
    {
      if (!aVar.startsWith(vardelim))
      {
        list.add(aVar);
      }
    }

    return list.toArray(new String[list.size()]);
  }

  public static void setClasspath(final String domainDir, final String[] classpath) throws IOException, DomainConfigException
  {
    setClasspath(domainDir, classpath, null);
  }


  /**
   * Changes the last CLASSPATH assignment of the chosen script in the cached container, then
   * rewrites the stored definition and the generated start scripts. When init-info/startscript.xml
   * does not exist, nothing is written.
   */
  public static void setClasspath(final String domainDir, final String[] classpath, final String scriptName) throws IOException, DomainConfigException
  {
    final Script script = getStartScript(domainDir, scriptName);
    StartScriptHelper.setLastSetEnvValues(script, "CLASSPATH", classpath);

    final File xml = new File(domainDir + File.separator + INFO_DIRECTORY + File.separator + START_SCRIPT_XML);
    if (xml.exists())
    {
      // The old file is deleted, then the whole cached container, from which the edited script was
      // taken, is written back. The start scripts are generated from that same container
      // afterwards.
      xml.delete();
      StartScriptHelper.write(_script, xml);
      createStartScripts(domainDir, _script);
    }
  }


  public static String getEnvVar(final String domainDir, final String name) throws FileNotFoundException, DomainConfigException
  {
    return getEnvVar(domainDir, name, null);
  }


  /**
   * Returns the value from the variable's last assignment in the chosen script.
   */
  public static String getEnvVar(final String domainDir, final String name, final String scriptName) throws FileNotFoundException, DomainConfigException
  {
    final Script script = getStartScript(domainDir, scriptName);
    return StartScriptHelper.getLastSetEnvValue(script, name);
  }


  public static void setEnvVar(final String domainDir, final String name, final String value) throws IOException, DomainConfigException
  {
    setEnvVar(domainDir, name, value, null);
  }


  /**
   * Same write-back as setClasspath: the edit reaches disk only if startscript.xml already exists.
   */
  public static void setEnvVar(final String domainDir, final String name, final String value, final String scriptName) throws IOException, DomainConfigException
  {
    final Script script = getStartScript(domainDir, scriptName);
    StartScriptHelper.setLastSetEnvValue(script, name, value);
    
    final File xml = new File(domainDir + File.separator + INFO_DIRECTORY + File.separator + START_SCRIPT_XML);
    if (xml.exists())
    {
      xml.delete();
      StartScriptHelper.write(_script, xml);
      createStartScripts(domainDir, _script);
    }
  }

  /*****************Getter Methods *****************************************/

  /*****************Setter Methods *****************************************/

  public static void createStartScripts(final String domainDir) throws IOException, DomainConfigException
  {
    // Regenerates the start scripts from the stored definition. getStartScripts throws
    // DomainConfigException if startscript.xml cannot be read.
    createStartScripts(domainDir, getStartScripts(domainDir));
  }


  /**
   * Writes the generated start scripts into the domain directory. create is called with mode 1 on
   * every host, and additionally with mode 0 first when os.name starts with Win.
   */
  private static void createStartScripts(final String domainDir, final StartScriptContainer script) throws IOException
  {
    if (System.getProperty("os.name").startsWith("Win"))
    {
      StartScriptHelper.create(script, new File(domainDir), 0);
    }

    StartScriptHelper.create(script, new File(domainDir), 1);    
  }

  /*****************Setter Methods *****************************************/

  /**************** Static Utility methods **************************************/

  /**
   * Get the available domain template names from the core product library
   */
  public static String[] getDomainTemplateNames() throws FileNotFoundException
  {
    // Names come from the base product catalog, in catalog order.
    return getTemplateNames(TemplateType.DOMAIN_TEMPLATE);
  }


  /**
   * Get the available application template names from the core product library
   */
  public static String[] getApplicationTemplateNames() throws FileNotFoundException
  {
    return getTemplateNames(TemplateType.EXTENSION_TEMPLATE);
  }


  /**
   * Get the available application templates that can be safely added to the domain
   * @param domainDir the domain in question
   * @return array of application templates available for installation
   * @throws FileNotFoundException if the template catalog cannot be found or read
   */
  public static String[] getAvailableApplicationTemplateNames(final String domainDir) throws FileNotFoundException
  {
    // Example: catalog names A, B and C, with B recorded in domain-info.xml, give A and C. When
    // domain-info.xml cannot be read or holds no template infos, all catalog names are returned
    // unfiltered.
    final ArrayList<String> available = new ArrayList<String>();
    String[] allTemplates = getApplicationTemplateNames();

    //Try to read the domain-info.xml
    DomainInfo info = null;
    try
    {
      info = getDomainInfo(domainDir);
    }
    catch (Exception e)
    {
      //if THE domain cannot be read, we pass null and allow any app templates to be installed.
    }

    if (info != null && info.hasTemplateInfos())
    {
      //We have to filter out the currently installed apps

      TemplateInfoHolder[] existing = info.getApplicationTemplateInfo();
      for(String template : allTemplates)
      {
        boolean found = false;
        for(TemplateInfoHolder holder : existing)
        {
          if (template.equals(holder.getInfo().getName()))
          {
            found = true;
            break;
          }
        }

        if (!found)
        {
          available.add(template);
        }
      }

      return available.toArray(new String[available.size()]);
    }
    else
    {
      //We can install any apps since we cannot make a determination
      return allTemplates;
    }
  }


  /**
   * Is the domain a ConfigWizard-created domain?
   */
  public static boolean isConfigWizDomain(final String domainDir)
  {
    //You couldn't possibly have a ConfigWiz domain unless you had a domain-info.xml
    DomainInfo info = null;
    // Any failure to read domain-info.xml, including a missing init-info directory, makes the
    // answer false.
    try
    {
      info = getDomainInfo(domainDir);
    }
    catch (Exception e)
    {
      return false;
    }

    return (info != null);
  }

  /**
   * Builds one script that writes a domain from the template matching both the given name and jar
   * file name, adds each application template in order, and runs it with output on. Arguments are
   * checked in this order: directory, template name, password. The admin user stays the template's
   * default.
   */
  public static void createDomain(final String domainTemplate, String domainTemplateJarName, final String domainDir, final String[] appTemplates,
                                  final String adminPass) throws DomainConfigException
  {
    if (domainDir == null || "".equals(domainDir))
    {
      throw new DomainConfigException("Invalid domain directory provided: " + domainDir);
    }

    if (domainTemplate == null || "".equals(domainTemplate))
    {
      throw new DomainConfigException("Invalid template name provided: " + domainTemplate);
    }

    if (adminPass == null || "".equals(adminPass))
    {
      throw new DomainConfigException("Invalid admin password provided: " + adminPass);
    }

    String script = "";

    try
    {
      // Every failure in this lookup, including a catalog that cannot be read, is rethrown with
      // the jar-location message.
      final String templateJar = getTemplateJar(domainTemplate, domainTemplateJarName, TemplateType.DOMAIN_TEMPLATE);
      if (templateJar == null)
      {
        throw new FileNotFoundException("Unable to determine " + TemplateType.DOMAIN_TEMPLATE + " jar location for " + domainTemplate);
      }
      script += getDomainSilentScript(templateJar, domainDir, null, adminPass, false);

    }
    catch(Exception e)
    {
      throw new DomainConfigException("Unable to determine " + TemplateType.DOMAIN_TEMPLATE + " jar location for " + domainTemplate, e);
    }

    if (appTemplates != null && appTemplates.length > 0)
    {
      try
      {
        // Application jars are resolved before anything runs, so one unknown application template
        // name stops the call before any domain is written.
        script += getApplicationSilentScript(getTemplateJars(appTemplates, TemplateType.EXTENSION_TEMPLATE), domainDir);
      }
      catch (FileNotFoundException e)
      {
        throw new DomainConfigException(e);
      }
    }

    try
    {
      executeSilentScript(script, true);
    }
    catch (ScriptException e)
    {
      throw new DomainConfigException(e);
    }
  }

  /**
   * Same as the five-argument createDomain, except that it takes the first catalog template with
   * the given name, whichever jar holds it.
   */
  public static void createDomain(final String domainTemplate, final String domainDir, final String[] appTemplates, final String adminPass) throws DomainConfigException
  {
    if (domainDir == null || "".equals(domainDir))
    {
      throw new DomainConfigException("Invalid domain directory provided: " + domainDir);
    }

    if (domainTemplate == null || "".equals(domainTemplate))
    {
      throw new DomainConfigException("Invalid template name provided: " + domainTemplate);
    }

    if (adminPass == null || "".equals(adminPass))
    {
      throw new DomainConfigException("Invalid admin password provided: " + adminPass);
    }

    String script = "";

    try
    {
      final String templateJar = getTemplateJar(domainTemplate, TemplateType.DOMAIN_TEMPLATE);
      if (templateJar == null)
      {
        throw new FileNotFoundException("Unable to determine " + TemplateType.DOMAIN_TEMPLATE + " jar location for " + domainTemplate);
      }
      // The default-user shorthand is used here too, so only the password of the template's
      // weblogic user is set.
      script += getDomainSilentScript(templateJar, domainDir, null, adminPass, false);

    }
    catch(Exception e)
    {
      throw new DomainConfigException("Unable to determine " + TemplateType.DOMAIN_TEMPLATE + " jar location for " + domainTemplate, e);
    }

    if (appTemplates != null && appTemplates.length > 0)
    {
      try
      {
        script += getApplicationSilentScript(getTemplateJars(appTemplates, TemplateType.EXTENSION_TEMPLATE), domainDir);
      }
      catch (FileNotFoundException e)
      {
        throw new DomainConfigException(e);
      }
    }

    try
    {
      executeSilentScript(script, true);
    }
    catch (ScriptException e)
    {
      throw new DomainConfigException(e);
    }
  }


  /**
   * Adds application templates to the existing domain at domainDir in one script run. Any failure,
   * from a name lookup to script execution, is wrapped in DomainConfigException.
   */
  public static void extendDomain(final String[] appTemplates, final String domainDir) throws DomainConfigException
  {
    if (appTemplates == null || appTemplates.length < 1)
    {
      throw new DomainConfigException("Application templates array null or empty.");
    }

    if (domainDir == null || "".equals(domainDir))
    {
      throw new DomainConfigException("Invalid domain directory provided: " + domainDir);
    }

    try
    {
      String script = getApplicationSilentScript(getTemplateJars(appTemplates, TemplateType.EXTENSION_TEMPLATE), domainDir);

      executeSilentScript(script, true);
    }
    catch (Exception e)
    {
      throw new DomainConfigException(e);
    }
  }
 
  
  /**
   * Creates a default domain in the current user directory
   * 
   * See #createDefaultDomain(String, String, String, Properties)
   */
  public static void createDefaultDomain(final String adminUser, final String adminPass, Properties configProps) throws InvalidPasswordException, DomainConfigException
  {
    // The process working directory is used as the domain directory itself, so the domain is
    // written there and not into a new subdirectory.
    createDefaultDomain(System.getProperty("user.dir"), adminUser, adminPass, configProps);
  }

  /**
   * Creates a domain from the default template, validating the admin credentials first.
   */
  public static void createDefaultDomain(String domainDir, final String adminUser, final String adminPass, Properties configProps) throws InvalidPasswordException, DomainConfigException
  {
    // Bundles are registered first because the validation failures below read their messages from
    // them.
    ResourceBundleManager.manageBundle(DomainConstants.NAME_SPACE, "resources/config/config");
    ResourceBundleManager.manageBundle(DomainConstants.NAME_SPACE, "resources/config-wls/config");
    ResourceBundleManager.manageBundle(DomainConstants.NAME_SPACE, "resources/config/config_messages");
    ResourceBundleManager.manageBundle(DomainConstants.NAME_SPACE, "resources/config-wls/config_messages");

    if (domainDir == null || "".equals(domainDir))
    {
      throw new DomainConfigException("Domain parent directory required.");
    }

    if (adminUser == null || "".equals(adminUser))
    {
      throw new DomainConfigException("Admin user required.");
    }

    String msg;
    // The admin name is checked by UserNameHelper before the password, so a bad name is reported
    // even when the password is also invalid.
    if (!UserNameHelper.isValidName(adminUser))
    {
      msg = MessageFormat.format(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "SecurityUser.username_validation_error-60454"), new String[]{adminUser});

      throw new DomainConfigException(msg);
    }

    // PasswordHelper.isBackwardCompitable picks the rule set: PasswordHelper.validatePassword when
    // it is true, StandardPasswordValidator otherwise. Both failures throw
    // InvalidPasswordException, unlike the other checks here.
    if (PasswordHelper.isBackwardCompitable())
    {
      if (!PasswordHelper.validatePassword(adminPass))
      {
        msg = MessageFormat.format(ResourceBundleManager.getString(
                DomainConstants.NAME_SPACE, "SecurityPassword.password_validation_error-60453"),
                new String[]{adminPass});
        throw new InvalidPasswordException(msg);
      }
    }
    else
    {
      if (!StandardPasswordValidator.validate(adminPass))
      {
        msg = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "Password.format.error-60455");
        throw new InvalidPasswordException(msg);
      }
    }

    String domainName = null;
    String serverName = null;
    String serverAddress = null;
    String serverPort = null;
    boolean overwriteDomain = false;

    // The recognised keys are DomainName, ServerName, ListenAddress, ListenPort and
    // domain.OverwriteDomain. Overwrite is on only for the text true in any letter case, so yes or
    // 1 leave it off. Missing keys stay null and their statements are left out.
    if (configProps != null && !configProps.isEmpty())
    {
      domainName = configProps.getProperty("DomainName");
      serverName = configProps.getProperty("ServerName");
      serverAddress = configProps.getProperty("ListenAddress");
      serverPort = configProps.getProperty("ListenPort");
      final String overwrite = configProps.getProperty("domain.OverwriteDomain");
      overwriteDomain = "true".equalsIgnoreCase(overwrite);
    }

    // The server edits bind to the server named AdminServer, and the ServerName, ListenAddress and
    // ListenPort values are applied to it.
    final String existingServer = "AdminServer";
    final String script;
    try
    {
      final GlobalTemplateCatalog gcat = getGlobalTemplateCatalog();
      final TemplateInfoHolder defaultTmpl = gcat.getDefaultTemplate();
      if (defaultTmpl == null)
      {
        throw new DomainConfigException("Unable to locate default template");
      }
      script = getDomainSilentScript(defaultTmpl.getLocation().getPath(), domainDir, domainName, adminUser, adminPass, false, overwriteDomain, existingServer, serverName, serverAddress, serverPort);
    }
    catch (DomainConfigException ex)
    {
      // A DomainConfigException, such as the one for a missing default template, is rethrown as is
      // so its message is not wrapped a second time.
      throw ex;
    }
    catch (Exception e)
    {
      throw new DomainConfigException(e);
    }

    try
    {
      executeSilentScript(script, false);
    }
    catch (ScriptException e)
    {
      throw new DomainConfigException(e);
    }
  }


  /**
   * Command-line entry taking an action and a directory; with fewer than two arguments it does
   * nothing. The create action regenerates the start scripts of an existing domain. The test
   * action creates a default domain and deletes it, creates a domain with an extension, extends
   * it, prints the getter results and template lists, then replaces the classpath and prints it
   * again.
   */
  public static void main(String[] args)
  {
    if(args.length < 2) return;

    String action = args[0];
    String dir = args[1];

    try
    {
      if("create".equalsIgnoreCase(action))
      {
        // run 'start script' generation method
        createStartScripts(dir);
      }
      else if("test".equalsIgnoreCase(action))
      {
        System.out.println("\n\n********************\n\n");
        System.out.println("***createDefaultDomain***");

        try
        {
          final File curDir = new File(dir);
          // Each create needs a directory that does not exist, so an existing one stops the test.
          // The first domain is removed with IOUtil.rmdir before the second create.
          if(curDir.exists())
          {
            System.err.println("ERROR: The specified directory " + dir + " MUST NOT exist for the domain to be created !!!\n");
            System.out.println("Please delete the directory " + dir + " and rerun this test.\n");
            return;
          }

          final Properties p = new Properties();
          p.setProperty("DomainName", "InfoHelperDomain");
          p.setProperty("ServerName", "InfoHelperServer");
          p.setProperty("ListenAddress", "127.0.0.1");
          p.setProperty("ListenPort", "9001");

          System.out.println("Creating default domain in " + dir);
          createDefaultDomain(dir, "weblogic", "weblogic1", p);
          System.out.println("Default domain created successfully. Cleaning up...");

          //Clean up for next test.
          IOUtil.rmdir(curDir);
        }
        catch(DomainConfigException e)
        {
          e.printStackTrace();
          return;
        }

        System.out.println("***createDomain***");

        try
        {
          final File curDir = new File(dir);
          if(curDir.exists())
          {
            System.err.println("ERROR: The specified directory " + dir + " MUST NOT exist for the domain to be created !!!\n");
            System.out.println("Please delete the directory " + dir + " and rerun this test.\n");
            return;
          }
          System.out.println("Creating \"Basic WebLogic Server Domain\" with \"WebLogic Server Examples\" extension in " + dir);
          createDomain("Basic WebLogic Server Domain", "wls.jar", dir, new String[]{"WebLogic Server Examples"}, "weblogic1");
        }
        catch(DomainConfigException e)
        {
          e.printStackTrace();
          return;
        }

        System.out.println("**extendDomain**");

        try
        {          

          System.out.println("Extending domain " + dir + " with \"Avitek Medical Records Sample Domain\" extension.");
          extendDomain(new String[]{"Avitek Medical Records Sample Domain"}, dir);
        }
        catch(DomainConfigException e)
        {
          e.printStackTrace();
          return;
        }

        System.out.println("\n\n");
        System.out.println("getDomainTemplateName=" + getDomainTemplateName(dir));
        System.out.println("getJavaHome=" + getJavaHome(dir));
        System.out.println("getHost=" + getHost(dir));
        System.out.println("getDomainName=" + getDomainName(dir));
        System.out.println("getServerName=" + getServerName(dir));
        System.out.println("getListenPort=" + getListenPort(dir));
        System.out.println("isConfigWizDomain=" + isConfigWizDomain(dir));

        System.out.println("Domain Template Names=");
        try
        {
          String[] templates = getDomainTemplateNames();
          for(String template : templates)
          {
            System.out.println("\t\t" + template);
          }
        }
        catch(FileNotFoundException e)
        {
          e.printStackTrace();
        }

        System.out.println("Application Template Names=");
        try
        {
          String[] templates = getApplicationTemplateNames();
          for(String template : templates)
          {
            System.out.println("\t\t" + template);
          }
        }
        catch(FileNotFoundException e)
        {
          e.printStackTrace();
        }

        System.out.println("Available Application Template Names=");
        try
        {
          String[] templates = getAvailableApplicationTemplateNames(dir);
          for(String template : templates)
          {
            System.out.println("\t\t" + template);
          }
        }
        catch(FileNotFoundException e)
        {
          e.printStackTrace();
        }

        // getClasspath resets the caches after reading, so setClasspath below loads
        // startscript.xml again before editing.
        String[] cp = getClasspath(dir);
        System.out.println("getClasspath=");
        for(String c : cp)
        {
          System.out.println(c);
        }

        // The literal is split on semicolons, and each piece becomes a separate classpath entry.
        setClasspath(dir, ".;..\\lib\\3rdparty.jar;comdev.jar;config.jar;E:\\beatest\\weblogic81\\server\\lib\\weblogic.jar".split(";"));
        cp = getClasspath(dir);
        System.out.println("setClasspath/getClasspath=");
        for(String c : cp)
        {
          System.out.println(c);
        }
        System.out.println("\n\n********************\n\n");
      }
    }
    catch(Exception e)
    {
      // Exceptions from the getter calls and classpath steps, which have no handler of their own,
      // end up here and are printed.
      e.printStackTrace();
    }

  }

}
