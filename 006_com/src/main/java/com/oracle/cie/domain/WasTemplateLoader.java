package com.oracle.cie.domain;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigParsingException;
import com.oracle.cie.domain.jdbc.JdbcProviderService;
import com.oracle.cie.domain.security.WasSecurityHelper;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;
import com.oracle.cie.domain.xml.was.variable.WasVariableInfoType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.jar.JarEntry;

/**
 * An implementation of <code>TemplateLoader</code> that loads the various properties files and XML
 * files from a template jar.
 */
public class WasTemplateLoader extends TemplateLoader
{

  private static transient Log _log = LogFactory.getLog(WasTemplateLoader.class);

  /**
   * Convenience constructor to create a new instance.
   * 
   * @param templateFile
   *          a config template jar file.
   */
  public WasTemplateLoader(final File templateFile)
  {
    super(templateFile);
  }

  /**
   * Loads the config.xml.
   * 
   * @return a 'config.xml' configuration tree.
   * @throws TemplateLoaderException
   *           when an unexpected error occurs while trying to load the configuration.
   * @throws TemplateNotSupportedException
   *           when a new major version template is loaded
   */
  public ConfigAspect getDomainConfig() throws TemplateLoaderException, TemplateNotSupportedException
  {
    // Get the config.xml JAR file entry
    JarEntry jr = getTemplateJarEntry(WasTemplateBuilder.CONFIG_DIR + "config.xml");
    // config.xml is required: a missing entry throws, whereas missing jms or jdbc files only log
    // and return null.
    if (jr == null)
    {
      throw new TemplateLoaderException("The " + WasTemplateBuilder.CONFIG_DIR + "config.xml"
          + " file was missing from the template jar " + _templateFile);
    }
    ConfigAspect config;
    try
    {
      config = WasTemplateBuilder.parseConfig(_templateJarFile.getInputStream(jr));
    }
    catch (IOException e)
    {
      throw new TemplateLoaderException("Error loading " + jr + " from template jar " + _templateFile, e);
    }
    catch (ConfigParsingException e)
    {
      throw new TemplateLoaderException("Error loading config.xml from template jar "
          + _templateFile, e);
    }
    // A parser result of null is also treated as a load failure.
    if (config == null)
    {
      throw new TemplateLoaderException("Unable to load config.xml"
          + " from template jar " + _templateJarFile);
    }
    return config;
  }

  /**
   * Loads the config-jms.xml.
   * 
   * @return a 'config-jms.xml' configuration tree.
   * @throws TemplateLoaderException
   *           when an unexpected error occurs while trying to load the configuration.
   * @throws TemplateNotSupportedException
   *           when a new major version template is loaded
   */
  public ConfigAspect getJmsConfig() throws TemplateLoaderException, TemplateNotSupportedException
  {
    // config-jms.xml is optional. A missing entry is logged at info level and null is returned. An
    // entry that is present but fails to read, fails to parse or parses to null throws.
    ConfigAspect config = null;
    // Get the config-jms.xml JAR file entry
    JarEntry jr = getTemplateJarEntry(WasTemplateBuilder.CONFIG_DIR + "config-jms.xml");
    if (jr == null)
    {
      _log.info("The " + WasTemplateBuilder.CONFIG_DIR + "config-jms.xml"
          + " file was missing from the template jar " + _templateFile);
    }
    else
    {
      try
      {
        config = WasTemplateBuilder.parseJmsConfig(_templateJarFile.getInputStream(jr));
      }
      catch (IOException e)
      {
        throw new TemplateLoaderException("Error loading " + jr + " from template jar " + _templateFile, e);
      }
      catch (ConfigParsingException e)
      {
        throw new TemplateLoaderException("Error loading config-jms.xml"
            + " from template jar " + _templateFile, e);
      }
      if (config == null)
      {
        throw new TemplateLoaderException("Unable to load config-jms.xml"
            + " from template jar " + _templateJarFile);
      }
    }
    return config;
  }

  /**
   * Loads the config-jdbc.xml.
   * 
   * @return a 'config-jdbc.xml' configuration tree.
   * @throws TemplateLoaderException
   *           when an unexpected error occurs while trying to load the configuration.
   * @throws TemplateNotSupportedException
   *           when a new major version template is loaded
   */
  public ConfigAspect getJdbcConfig() throws TemplateLoaderException, TemplateNotSupportedException
  {
    // config-jdbc.xml follows the same optional rules as config-jms.xml.
    ConfigAspect config = null;
    // Get the config-jdbc.xml JAR file entry
    JarEntry jr = getTemplateJarEntry(WasTemplateBuilder.CONFIG_DIR + "config-jdbc.xml");
    if (jr == null)
    {
      _log.info("The " + WasTemplateBuilder.CONFIG_DIR + "config-jdbc.xml"
          + " file was missing from the template jar " + _templateFile);

    }
    else
    {
      try
      {
        config = WasTemplateBuilder.parseJdbcConfig(_templateJarFile.getInputStream(jr));

        // process the original datasource aspect for later use
        JdbcProviderService.getInstance(config).processOriginalDatasourceAspect();
      }
      catch (IOException e)
      {
        throw new TemplateLoaderException("Error loading " + jr + " from template jar " + _templateFile, e);
      }
      catch (ConfigParsingException e)
      {
        throw new TemplateLoaderException("Error loading config-jdbc.xml"
            + " from template jar " + _templateFile, e);
      }
      if (config == null)
      {
        throw new TemplateLoaderException("Unable to load config-jdbc.xml"
            + " from template jar " + _templateJarFile);
      }
    }
    return config;
  }

  /**
   * Retrieve the was variable xml-bean object from the 'was-variable.xml' file of the template, if it exists.
   * 
   * @return was variable xml-bean object or null, if it does not exist
   * 
   * @throws TemplateLoaderException
   *           If there is some error parsing the bean object from xml
   */
  public WasVariableInfoType getWasVariableInfo() throws TemplateLoaderException
  {
    WasVariableInfoType variableType = null;
    // was-variable.xml is optional: null is returned when it is absent, and any parse exception is
    // wrapped in TemplateLoaderException.
    InputStream is = getTemplateInputStream("was-variable.xml");
    if (is != null)
    {
      try
      {
        variableType = WasTemplateBuilder.parseWasVariableInfo(is);
      }
      catch (Exception e)
      {
        throw new TemplateLoaderException("Error loading was-variable.xml"
          + " from template jar " + _templateFile, e);
      }
    }
    return variableType;
  }

  /**
   * Retrieve the was specific template database information from the database.xml file, if it exists. 
   * 
   * @return templateDatabaseInfoType or null, if it does not exist
   * @throws TemplateLoaderException if the file cannot be parsed
   */
  public TemplateDatabaseInfoType getTemplateDatabaseInfo() throws TemplateLoaderException
  {
    TemplateDatabaseInfoType templateDatabaseInfoType = null;
    // database.xml is optional in the same way: null when absent, and a parse exception when
    // present but unreadable.
    InputStream is = getTemplateInputStream("database.xml");
    if (is != null)
    {
      try
      {
        templateDatabaseInfoType = WasTemplateBuilder.parseTemplateDatabaseInfo(is);
      }
      catch (Exception e)
      {
        throw new TemplateLoaderException("Error loading database.xml"
                                          + " from template jar " + _templateFile, e);
      }
    }
    return templateDatabaseInfoType;
  }
  
  /**
   * Retrieve the security information from security.xml file if it exists. Security 
   * info is not provided in all templates. 
   * 
   * @return SecurityInfo the security information for the current template.
   * @throws TemplateLoaderException in case if failing to get security.xml
   */
  public SecurityInfo getSecurityInfo() throws TemplateLoaderException
  {
    // When security.xml is absent, an empty SecurityInfo is returned instead of null, so callers
    // always receive an object.
    InputStream is = getTemplateInputStream("security.xml");
    if(is != null)
    {
      SecurityInfo security = WasSecurityHelper.parseSecurityInfo(is);
      // The info is already parsed at this point, so a failure to close the stream is ignored.
      try
      {
        is.close();
      }
      catch(IOException ioe)
      {
        // ignored
      }
      return security;
    }
    return SecurityInfo.Factory.newInstance();
  }

}
