/*
 * Reads the parts of a template jar and turns each one into a parsed configuration object. Each
 * getter looks up a fixed entry name, gets a stream through the getTemplateInputStream overloads,
 * and passes it to a TemplateBuilder or helper parser. Parse and I/O failures are wrapped in
 * TemplateLoaderException. A missing entry usually yields null, but some getters return an empty
 * instance or an empty map instead. The shared _templateJarFile is opened lazily by open(), reused
 * by every lookup until close(), and reopened by the next lookup after that; subclasses supply
 * getDomainConfig.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.IOUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.util.stringsub.StringSubstitutionWrapper;
import com.oracle.cie.domain.xml.cam.SystemCompConfigDocument;
import com.oracle.cie.domain.xml.cam.SystemCompConfigType;
import com.oracle.cie.domain.xml.configdelete.ConfigDeleteDocument;
import com.oracle.cie.domain.xml.configdelete.ConfigDeleteType;
import com.oracle.cie.domain.xml.configdelete.DeleteGroupsType;
import com.oracle.cie.domain.xml.configdelete.GroupElementType;
import com.oracle.cie.domain.xml.configdelete.GroupType;
import com.oracle.cie.domain.xml.configmapping.ConfigMappingType;
import com.oracle.cie.domain.xml.configowsm.ConfigOwsmType;
import com.oracle.cie.domain.xml.configowsmresources.ConfigOwsmResourcesType;
import com.oracle.cie.domain.xml.configsecurity.ConfigSecurityType;
import com.oracle.cie.domain.xml.configsecurityfiles.ConfigSecurityFilesType;
import com.oracle.cie.domain.xml.configsoa.SoaConfigurationType;
import com.oracle.cie.domain.xml.configsoatoken.PropertiesType;
import com.oracle.cie.domain.xml.credentials.CredentialsType;
import com.oracle.cie.domain.xml.filedefinition.FileDefinitionType;
import com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType;
import com.oracle.cie.domain.xml.keystore.KeystoreType;
import com.oracle.cie.domain.xml.oracleHomeSubs.OracleHomeSubsType;
import com.oracle.cie.domain.xml.template.TemplateType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.apache.xmlbeans.XmlException;

/**
 *
 * This class is responsible for loading the contents of an application
 * template jar from the file system.
 *
 */
public abstract class TemplateLoader
{
  /**
   * Creates a loader for the given template jar file.
   */
  public TemplateLoader(File templateFile)
  {
    // Only the location is stored; the jar is not touched until open() runs, so a bad path
    // surfaces on the first getter call rather than here.
    _templateFile = templateFile;
  }

  public void open() throws TemplateLoaderException
  {
    // An already open jar makes this a no-op, which lets every lookup helper call open() freely
    // without creating a second JarFile.
    if (_templateJarFile != null)
    {
      return;
    }
    
    if (_templateFile == null)
    {
      throw new TemplateLoaderException("Template jar file location was not set.");
    }
    
    // The existence test comes before the JarFile constructor so a missing file gets its own
    // message; any other open failure arrives as an IOException and is wrapped with the path.
    if (!_templateFile.exists())
    {
      throw new TemplateLoaderException("Template jar file did not exist " + _templateFile);
    }
    
    try
    {
      _templateJarFile = new JarFile(_templateFile);
    }
    catch (IOException ioe)
    {
      throw new TemplateLoaderException("Error creating jar file for template jar " + _templateFile, ioe);
    }
  }

  public void close() throws IOException
  {
    if (_templateJarFile != null)
    {
      _templateJarFile.close();
    }
    
    // The field is reset even when it was already null, so calling close twice is harmless and a
    // later getter reopens the jar through open().
    _templateJarFile = null;
  }

  public abstract ConfigAspect getDomainConfig() throws TemplateLoaderException, TemplateNotSupportedException;

  public StringSubstitutionWrapper getStringsubs() throws TemplateLoaderException
  {
    StringSubstitutionWrapper stringsubs = null;
    // The jar's own stringsubs.xml wins; the bundled default is read from the class path only when
    // the jar has no such entry, and null is returned only if both are absent.
    InputStream is = getTemplateInputStream("stringsubs.xml",
                                            "resources/config/xml/defaultStringsubs.xml");
    if (is != null)
    {
      try
      {
        stringsubs = ConfigManager.getTemplateBuilder().parseStringsubs(is);
      }
      catch (StringSubsException sse)
      {
        throw new TemplateLoaderException("Error loading stringsubs.xml from template jar " + _templateFile, sse);
      }
    }
    
    return stringsubs;
  }

  public OracleHomeSubsType getOracleHomeSubsType() throws TemplateLoaderException
  {
    OracleHomeSubsType oracleHomeSubsType = null;

    // There is no class path fallback for this entry, so a jar without oraclehomesubs.xml yields
    // null.
    InputStream is = getTemplateInputStream("oraclehomesubs.xml");
    if (is != null)
    {
      try
      {
        oracleHomeSubsType = TemplateBuilder.parseOracleHomeSubsInfo(is);
      }
      catch (StringSubsException sse)
      {
        throw new TemplateLoaderException("Error loading oraclehomesubs.xml from template jar " + _templateFile, sse);
      }
    }
    
    return oracleHomeSubsType;
  }

  public ConfigGroupsEngine getConfigGroupsEngine() throws TemplateLoaderException
  {
    ConfigGroupsEngine configGroups = null;
    
    InputStream is = getTemplateInputStream(ConfigGroupsEngine.CONFIG_GROUPS_XML);
    if (is != null)
    {
      try
      {
        // The template path is passed as text alongside the stream, and a ConfigGroupsException is
        // rewrapped with the entry name and jar path.
        configGroups = TemplateBuilder.processConfigGroups(is, _templateFile.toString());
      }
      catch (ConfigGroupsException sse)
      {
        throw new TemplateLoaderException("Error loading " + ConfigGroupsEngine.CONFIG_GROUPS_XML + " from template jar " + _templateFile, sse);
      }
    }
    
    return configGroups;
  }
  
  /**
   * Returns null for any template whose type is not RECONFIGURATION_TEMPLATE, and an empty map for
   * a reconfiguration template without config-delete.xml, so callers can tell the two cases apart.
   */
  public Map<String, Collection<String>> getTemplateDeleteInfo(TemplateInfoHolder holder) throws TemplateLoaderException
  {
    //only reconfig templates have a config-delete.xml file
    if (!TemplateType.RECONFIGURATION_TEMPLATE.equals(holder.getInfo().getType()))
    {
      return null;
    }
    
    Map<String, Collection<String>> deleteMap = new HashMap<String, Collection<String>>();

    InputStream is = getTemplateInputStream("config-delete.xml");
    // If this is a reconfig template, get delete info from config-delete.xml
    if (is != null)
    {
      try
      {
        ConfigDeleteDocument deleteInfoDoc = ConfigDeleteDocument.Factory.parse(is);
        ConfigDeleteType deleteInfo = deleteInfoDoc.getConfigDelete();
        DeleteGroupsType groups = deleteInfo.getDeleteGroups();

        // Each group is probed once per group type name; for a type name "Foo" the getter called
        // is "getFooArray", and its elements are filed under the key "Foo".
        for (GroupType group : groups.getGroupArray())
        {
          for (String grouptype : ConfigGroupsEngine.getGroupTypes())
          {
            String methodName = "get" + grouptype + "Array";
            GroupElementType[] groupElements = null;

            // get the array of group elements using reflection
            try
            {
              // Reflection errors are only logged, leaving groupElements null, so a group type
              // with no matching getter is skipped instead of aborting the whole read.
              Method method = group.getClass().getMethod(methodName);
              groupElements = (GroupElementType[]) method.invoke(group);
            }
            catch (NoSuchMethodException ex)
            {
              _logger.error("Error locating method "+methodName+" on "+group.getClass(), ex);
            }
            catch (InvocationTargetException ex)
            {
              _logger.error("Error invoking method "+methodName+" on "+group.getClass(), ex);
            }
            catch (IllegalAccessException ex)
            {
              _logger.error("Illegal access invoking method "+methodName+" on "+group.getClass(), ex);
            }
            
            // add group members to delete map
            if (groupElements != null && groupElements.length > 0)
            {
              // Names for one type are gathered into a single HashSet across all groups, so a name
              // listed in two groups appears once in the result.
              Collection<String> names = deleteMap.get(grouptype);
              if (names == null)
              {
                names = new HashSet<String>();
                deleteMap.put(grouptype,  names);
              }
              for (GroupElementType elem : groupElements)
              {
                names.add(elem.getName());
              }
            }
          }
        }
      }
      catch (XmlException e)
      {
        // Malformed XML and read errors both surface as TemplateLoaderException with a message
        // naming config-delete.xml.
        throw new TemplateLoaderException("Failed to parse config-delete.xml");
      }
      catch (IOException e)
      {
        throw new TemplateLoaderException("I/O Exception while parsing config-delete.xml");
      }
      finally
      {
        // The stream is closed whether parsing succeeded or threw, and a failure on close is
        // dropped so it cannot hide the original exception.
        try
        {
          is.close();
        }
        catch (IOException e)
        {
          // Ignore the exception on close
        }
      }
    }

    return deleteMap;
  }

  public StartScriptContainer getStartScriptContainer() throws TemplateLoaderException
  {
    StartScriptContainer script = null;

    InputStream is = getTemplateInputStream("startscript.xml");
    if (is != null)
    {
      // The parser is called directly here with no wrapping, and a missing startscript.xml yields
      // null.
      script = TemplateBuilder.parseStartScript(is);
    }
    

    return script;
  }

  public Properties getTemplateProperties() throws TemplateLoaderException
  {
    Properties props = null;
    
    InputStream is = getTemplateInputStream("template.properties");
    if (is != null)
    {
      // The Properties object is created only when the entry exists, so null means no
      // template.properties while an empty object means the file was present but had no keys.
      props = new Properties();
      try
      {
        props.load(is);
      }
      catch (IOException ioe)
      {
        throw new TemplateLoaderException("Error loading template.properties from template jar " + _templateFile, ioe);
      }
      finally
      {
        try
        {
          is.close();
        }
        catch (IOException e)
        {
          // Ignore the exception on close
        }
      }
    }
    
    return props;
  }

  public ConfigSecurityType getConfigSecurity() throws TemplateLoaderException
  {
    ConfigSecurityType configSecurity = null;
    InputStream is = getTemplateInputStream("config-security.xml");
    if (is != null)
    {
      try
      {
        configSecurity = TemplateBuilder.parseConfigSecurity(is);
      }
      catch (Exception e)
      {
        throw new TemplateLoaderException("Error loading config-security.xml from template jar " + _templateFile, e);
      }
    }
    // This getter never returns null: an absent config-security.xml produces a new empty instance,
    // so callers can walk it without null checks.
    if (configSecurity == null)
    {
      //create an empty one to pass out to the calling methods
      configSecurity = ConfigSecurityType.Factory.newInstance();
    }
    return configSecurity;
  }


  public ConfigOwsmResourcesType getConfigOwsmResources() throws TemplateLoaderException
  {
    ConfigOwsmResourcesType configOwsmResourcesType = null;
    InputStream is = getTemplateInputStream("config-owsm-resources.xml");
    if (is != null)
    {
      try
      {
        configOwsmResourcesType = ConfigOwsmHelper.parseConfigOwsmResources(is);
      }
      catch (Exception e)
      {
        throw new TemplateLoaderException("Error loading config-owsm-resources.xml from template jar " + _templateFile, e);
      }
    }
    // Same rule as getConfigSecurity: an absent config-owsm-resources.xml yields an empty
    // instance, never null.
    if (configOwsmResourcesType == null)
    {
      //create an empty one to pass out to the calling methods
      configOwsmResourcesType = ConfigOwsmResourcesType.Factory.newInstance();
    }
    return configOwsmResourcesType;
  }
  public Map<String, String> getEmbeddedScripts() throws TemplateLoaderException
  {
    Map<String, String> embeddedScripts = new HashMap<String, String>();
    // The pattern must match the whole entry name, so only entries under script/ are taken,
    // including nested ones such as "script/a/b.py", because ".*" also matches slashes.
    Collection<JarEntry> jarEntries = getTemplateJarEntries("script/.*");
    if (jarEntries != null && !jarEntries.isEmpty())
    {
      for (JarEntry entry: jarEntries)
      {
        String script = null;
        InputStream is = null;
        try
        {
          is = getTemplateInputStream(entry, null);
          ByteArrayOutputStream bos = new  ByteArrayOutputStream();
          IOUtil.copy(is, bos);
          // The bytes are decoded with the platform default charset, since toString() is called
          // with no argument.
          script = bos.toString();
        }
        catch (IOException ioe)
        {
          throw new TemplateLoaderException("Error loading embedded script:" + entry.getName(), ioe);
        }
        finally
        {
          if (is != null)
          {
            try
            {
              is.close();
            }
            catch (IOException ioe) {}
          }
        }
        // Keys are full entry names such as "script/init.py", not bare file names, so two scripts
        // with the same name in different folders do not collide.
        embeddedScripts.put(entry.getName(), script);
      }
    }
    return embeddedScripts;
  }

  /**
   * Calls open() itself, so callers never need to open the jar first; the null check after it
   * guards the open state before the lookup.
   */
  protected JarEntry getTemplateJarEntry(String jarEntry) throws TemplateLoaderException
  {
    // Make sure the open() method was called
    open();
    
    if (_templateJarFile == null)
    {
      throw new TemplateLoaderException("Template jar was not open.");
    }
    
    // JarFile.getJarEntry returns null for a name not in the archive, and that null is what drives
    // the resource fallback in getTemplateInputStream.
    return _templateJarFile.getJarEntry(jarEntry);
  }

  protected Collection<JarEntry> getTemplateJarEntries(String pattern) throws TemplateLoaderException
  {
    // Make sure the open() method was called
    open();
    
    if (_templateJarFile == null)
    {
      throw new TemplateLoaderException("Template jar was not open.");
    }
    // Entries are collected in archive order into a fresh list; an archive with no match gives an
    // empty list, never null.
    Collection<JarEntry> jarEntries = new ArrayList<JarEntry>();
    // Find all the entries in the archive
    Enumeration<JarEntry> entries = _templateJarFile.entries();
    while (entries.hasMoreElements())
    {
      JarEntry entry = entries.nextElement();
      // Directory entries are skipped so every returned entry can be opened as a stream.
      if (!entry.isDirectory() && entry.getName().matches(pattern))
      {
        jarEntries.add(entry);
      }
    }
    
    return jarEntries;
  }

  protected InputStream getTemplateInputStream(String jarEntry) throws TemplateLoaderException
  {
    return getTemplateInputStream(jarEntry, null);
  }

  protected InputStream getTemplateInputStream(String jarEntry, String resourceDefault) throws TemplateLoaderException
  {
    // A missing entry comes back from getTemplateJarEntry as null and is handed on unchanged, so
    // the JarEntry overload decides between the jar and the default.
    return getTemplateInputStream(getTemplateJarEntry(jarEntry), resourceDefault);
  }

  protected InputStream getTemplateInputStream(JarEntry jarEntry, String resourceDefault) throws TemplateLoaderException
  {
    // Order of precedence: a jar entry is always used when present; resourceDefault is consulted
    // only when the entry is missing; with neither, the caller gets null.
    InputStream is = null;
    if (jarEntry != null)
    {
      is = getInputStreamFromTemplateJar(jarEntry);
    }
    else if (resourceDefault != null)
    {
      is = getInputStreamFromResources(resourceDefault);
    }
    return is;
  }

  protected InputStream getInputStreamFromTemplateJar(JarEntry jr) throws TemplateLoaderException
  {
    // Make sure the open() method was called
    open();
    
    if (_templateJarFile == null)
    {
      throw new TemplateLoaderException("Template jar was not open.");
    }
    
    try
    {
      // The returned stream reads from the open JarFile and is owned by the caller, which must
      // read it before close() is called on this loader.
      return _templateJarFile.getInputStream(jr);
    }
    catch (IOException ioe)
    {
      throw new TemplateLoaderException("Error loading " + jr + " from template jar " + _templateFile, ioe);
    }
  }

  protected InputStream getInputStreamFromResources(String resource)
  {
    // Uses the class loader that loaded TemplateLoader, and getResourceAsStream returns null when
    // the resource is not on its path.
    ClassLoader cl = TemplateLoader.class.getClassLoader();
    return cl.getResourceAsStream(resource);
  }

  public JVMConfigurationType getJVMConfigurationType() throws TemplateLoaderException
  {
    JVMConfigurationType jvmConfig = null;
    
    // Like most getters here, an absent entry yields null and any parser exception is wrapped with
    // the entry name and jar path.
    InputStream is = getTemplateInputStream("jvm-config.xml");
    if (is != null)
    {
      try
      {
        jvmConfig = TemplateBuilder.parseJVMConfiguration(is);
      }
      catch (Exception e)
      {
        throw new TemplateLoaderException("Error loading jvm-config.xml from template jar " + _templateFile, e);
      }
    }
    
    return jvmConfig;
  }

  public FileDefinitionType getFileDefinition() throws TemplateLoaderException
  {
    FileDefinitionType fileDefinitions = null;
    InputStream is = getTemplateInputStream("file-definition.xml");
    if (is != null)
    {
      try
      {
        // Unlike the static TemplateBuilder calls nearby, this parse goes through the builder
        // instance from ConfigManager.
        fileDefinitions = ConfigManager.getTemplateBuilder().parseFileDefinition(is);
      }
      catch (Exception e)
      {
        throw new TemplateLoaderException("Error loading file-definition.xml from template jar " + _templateFile, e);
      }
    }

    return fileDefinitions;
  }

  public SystemCompConfigType getCamConfigurationType() throws TemplateLoaderException
  {
    SystemCompConfigType camConfig = null;
    
    // The entry sits under config/fmwconfig/components/ in the jar, with the file name taken from
    // SystemComponentHelper.
    InputStream is = getTemplateInputStream("config/fmwconfig/components/" + SystemComponentHelper.CAM_CONFIGURATION_XML_FILE);
    if (is != null)
    {
      try
      {
        // The parsed document is unwrapped to its root SystemCompConfig element, so callers get
        // the element type, not the document.
        SystemCompConfigDocument doc = SystemComponentHelper.parseCAMConfigXML(is, null);
        camConfig = doc.getSystemCompConfig();
      }
      catch (Exception e)
      {
        throw new TemplateLoaderException("Error loading " + SystemComponentHelper.CAM_CONFIGURATION_XML_FILE + " from template jar " + _templateFile, e);
      }
    }
    
    return camConfig;
  }

  public ConfigMappingType getConfigMappingType() throws TemplateLoaderException
  {
    ConfigMappingType configMapping = null;
    
    InputStream is = getTemplateInputStream("config-mapping.xml");
    if (is != null)
    {
      try
      {
        // Null when config-mapping.xml is absent; any parser error becomes
        // TemplateLoaderException.
        configMapping = TemplateBuilder.parseConfigMapping(is);
      }
      catch (Exception e)
      {
        throw new TemplateLoaderException("Error loading config-mapping.xml from template jar " + _templateFile, e);
      }
    }
    
    return configMapping;
  }

  public SoaConfigurationType getSoaConfiguration() throws TemplateLoaderException
  {
    SoaConfigurationType soaConfiguration = null;
    
    InputStream is = getTemplateInputStream("soa-configuration.xml");
    if (is != null)
    {
      try
      {
        // Null when soa-configuration.xml is absent; parse failures are wrapped with the jar path.
        soaConfiguration = TemplateBuilder.parseSoaConfiguration(is);
      }
      catch (Exception e)
      {
        throw new TemplateLoaderException("Error loading soa-configuration.xml from template jar " + _templateFile, e);
      }
    }
    
    return soaConfiguration;
  }
  
  //obtain the tokens.xml file
  public PropertiesType getTokensFile() throws TemplateLoaderException {
      PropertiesType propertiesType = null;
      
      InputStream is = getTemplateInputStream("tokens.xml");
      if (is != null) {
          try {
              // Null when tokens.xml is absent; any parse error is wrapped with the jar path.
              propertiesType = TemplateBuilder.parseTokensFile(is);
          }
          catch (Exception e) {
              throw new TemplateLoaderException("Error loading tokens.xml from template jar " + _templateFile, e);
          }
      }
      
      return propertiesType;
    
  }
    
  public KeystoreType getKeystore()throws TemplateLoaderException {
      KeystoreType keystoreType=null;
      // The entry name is the keystore path prefix from ConfigSecurityHelper joined to
      // "keystore.xml" with no separator added here.
      InputStream is = getTemplateInputStream(ConfigSecurityHelper.getTemplateKeystorePath()+"keystore.xml");
      if(is!=null){
          try {
              keystoreType = TemplateBuilder.parseKeystore(is);
          }
          catch (Exception e) {
              throw new TemplateLoaderException("Error loading keystore.xml from template jar " + _templateFile, e);
          }
      }
      return keystoreType;
    
  }

  public CredentialsType getCredentials()throws TemplateLoaderException {
      CredentialsType credentialsType=null;
      // Built the same way as the keystore lookup, from the credentials path prefix joined to
      // "credentials.xml".
      InputStream is = getTemplateInputStream(ConfigSecurityHelper.getTemplateCredentialsPath()+"credentials.xml");
      if(is!=null){
          try {
              credentialsType = TemplateBuilder.parseCredentials(is);
          }
          catch (Exception e) {
              throw new TemplateLoaderException("Error loading credentials.xml from template jar " + _templateFile, e);
          }
      }
      return credentialsType;
    
  }
    
    public ConfigSecurityFilesType getConfigSecurityFiles()throws TemplateLoaderException{
        ConfigSecurityFilesType configSecurityFilesType=null;
        InputStream is =getTemplateInputStream("config-security-files.xml");
        if(is!= null){
            try {
                // Null when config-security-files.xml is absent, unlike getConfigSecurity, which
                // substitutes an empty instance.
                configSecurityFilesType= TemplateBuilder.parseConfigSecurityFiles(is);
            }
            catch (Exception e) {
                throw new TemplateLoaderException("Error loading config-security-files.xml from template jar " + _templateFile, e);
            }
        }
        return configSecurityFilesType;
    }

    public ConfigOwsmType getConfigOwsm() throws TemplateLoaderException
    {
        ConfigOwsmType configOwsmType = null;
        InputStream is = getTemplateInputStream("config-owsm.xml");
        if (is != null)
        {
            try
            {
                // Null when config-owsm.xml is absent; this differs from getConfigOwsmResources,
                // which never returns null.
                configOwsmType = TemplateBuilder.parseConfigOwsm(is);
            }
            catch (Exception e)
            {
                throw new TemplateLoaderException("Error loading config-owsm.xml"
                + " from template jar " + _templateFile, e);
            }
        }
        return configOwsmType;
    }
    

  /**
   * Null while the loader is closed and set by open(); protected, so subclasses read the same
   * handle and the same open/close rules apply to them.
   */
  protected JarFile _templateJarFile;
  /**
   * Set once by the constructor and used both to open the jar and in every error message.
   */
  protected File _templateFile;
  
  // Define a logger for this class
  protected static final Log _logger = LogFactory.getLog(TemplateLoader.class);
}
