package com.oracle.cie.domain;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigParsingException;
import com.oracle.cie.domain.jdbc.JDBCInfo;
import com.oracle.cie.domain.jdbc.TemplateDatabaseInfoHelper;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType;
import com.oracle.cie.domain.xml.nodemanager.NodeManagerInfo;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.domain.xml.templatedb.TemplateDatabaseInfoType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.jar.JarEntry;

/**
 * Loads the parts of a WebLogic template jar: config.xml (required), security.xml, the node
 * manager files, database.xml, the JDBC scripts, the authorizer LDIFT files, pointbase.ini and the
 * startup plan. Optional parts that the jar lacks give null (an empty SecurityInfo for
 * security.xml); a part that is present but cannot be read throws TemplateLoaderException.
 */
public class WlsTemplateLoader extends TemplateLoader
{
  public static final String SECURITY_FILE = "security.xml";
  public static final String NODE_MANAGER_FILE = "config-nodemanager.xml";
  public static final String NODE_MANAGER_PROPERTIES_FILE = "nodemanager-properties.xml";
  public static final String DATABASE_FILE = "database.xml";

  public WlsTemplateLoader(final File templateFile)
  {
    super(templateFile);
  }

  /**
   * The template's config.xml as a configuration tree; its encoded passwords are decoded and its
   * default values set.
   */
  public ConfigAspect getDomainConfig() throws TemplateLoaderException, TemplateNotSupportedException
  {
    String entry = WLSTemplateBuilder.CONFIG_DIR + WLSTemplateBuilder.CONFIG_FILENAME;
    InputStream is = getTemplateInputStream(entry);
    if (is == null)
    {
      throw new TemplateLoaderException("The " + entry + " file was missing from the template jar " + _templateFile);
    }
    ConfigAspect config;
    try
    {
      config = WLSTemplateBuilder.parseConfig(is, _templateFile);
    }
    catch (ConfigParsingException e)
    {
      throw new TemplateLoaderException("Error loading " + entry + " from template jar " + _templateFile, e);
    }
    if (config == null)
    {
      throw new TemplateLoaderException("Unable to load " + entry + " from template jar " + _templateFile);
    }
    return config;
  }

  /** The template's users, groups and roles; empty when the jar has no security.xml. */
  public SecurityInfo getSecurityInfo() throws TemplateLoaderException
  {
    InputStream is = getTemplateInputStream(SECURITY_FILE);
    if (is == null)
    {
      return SecurityInfo.Factory.newInstance();
    }
    try
    {
      return SecurityHelper.parseSecurityInfo(is);
    }
    catch (Exception e)
    {
      throw new TemplateLoaderException("Error loading " + SECURITY_FILE + " from template jar " + _templateFile, e);
    }
    finally
    {
      close(is);
    }
  }

  public NodeManagerInfo getNodeManagerInfo() throws TemplateLoaderException
  {
    InputStream is = getTemplateInputStream(NODE_MANAGER_FILE);
    if (is == null)
    {
      return null;
    }
    try
    {
      return DomainNodeManagerHelper.parseNodeManagerInfo(is);
    }
    catch (ConfigParsingException e)
    {
      throw new TemplateLoaderException("Error loading " + NODE_MANAGER_FILE + " from template jar " + _templateFile, e);
    }
    finally
    {
      close(is);
    }
  }

  public ConfigAspect getNodeManagerProperties() throws TemplateLoaderException
  {
    InputStream is = getTemplateInputStream(NODE_MANAGER_PROPERTIES_FILE);
    if (is == null)
    {
      return null;
    }
    try
    {
      return DomainNodeManagerHelper.parseNodeManagerProperties(is);
    }
    catch (ConfigParsingException e)
    {
      throw new TemplateLoaderException("Error loading " + NODE_MANAGER_PROPERTIES_FILE + " from template jar " + _templateFile, e);
    }
    finally
    {
      close(is);
    }
  }

  public TemplateDatabaseInfoType getTemplateDatabaseInfo() throws TemplateLoaderException
  {
    InputStream is = getTemplateInputStream(DATABASE_FILE);
    if (is == null)
    {
      return null;
    }
    try
    {
      return TemplateDatabaseInfoHelper.parseTemplateDatabaseInfo(is);
    }
    catch (ConfigParsingException e)
    {
      throw new TemplateLoaderException("Error loading " + DATABASE_FILE + " from template jar " + _templateFile, e);
    }
    finally
    {
      close(is);
    }
  }

  /** The database scripts of the jar's JDBC folder and their index. */
  public JDBCInfo getJDBCInfo() throws TemplateLoaderException
  {
    open();
    return WLSTemplateBuilder.parseJDBCInfo(_templateJarFile, _templateFile);
  }

  /** Whether the template keeps its applications apart (it holds the applications folder). */
  public boolean hasAppSeparation() throws TemplateLoaderException
  {
    open();
    String prefix = WLSTemplateBuilder.APP_SEPERATION_DIR + "/";
    for (Enumeration<JarEntry> entries = _templateJarFile.entries(); entries.hasMoreElements();)
    {
      if (entries.nextElement().getName().startsWith(prefix))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * The text of the template's authorizer LDIFT files, in the order of
   * SecurityHelper.AUTHORIZER_FILES; an entry is null when the jar lacks that file.
   */
  public String[] getAuthorizers() throws TemplateLoaderException
  {
    String[] authorizers = new String[SecurityHelper.AUTHORIZER_FILES.length];
    for (int i = 0; i < authorizers.length; i++)
    {
      authorizers[i] = WLSTemplateBuilder.parseAuthorizer(
        getTemplateInputStream(SecurityHelper.getDomainSecurityPath() + SecurityHelper.AUTHORIZER_FILES[i]));
    }
    return authorizers;
  }

  /** The template's pointbase.ini, or null. */
  public Properties getPointbaseIni() throws TemplateLoaderException
  {
    InputStream is = getTemplateInputStream(WLSTemplateBuilder.POINTBASE_INI);
    if (is == null)
    {
      return null;
    }
    try
    {
      Properties props = new Properties();
      props.load(is);
      return props;
    }
    catch (IOException e)
    {
      throw new TemplateLoaderException("Error loading " + WLSTemplateBuilder.POINTBASE_INI + " from template jar " + _templateFile, e);
    }
    finally
    {
      close(is);
    }
  }

  /**
   * The template's startup plan: its startup-plan.xml, else its jvm-config.xml; null when it has
   * neither.
   */
  public static JVMConfigurationType getStartupPlan(WlsTemplateLoader loader) throws TemplateLoaderException
  {
    InputStream is = loader.getTemplateInputStream(WLSTemplateBuilder.STARTUP_PLAN_FILE);
    if (is != null)
    {
      return WLSTemplateBuilder.parseStartupPlanConfiguration(is);
    }
    return loader.getJVMConfigurationType();
  }

  private static void close(InputStream is)
  {
    try
    {
      is.close();
    }
    catch (IOException ioe)
    {
      // already read
    }
  }
}
