/*
 * Serves WLST online requests by reading the domain named by the DOMAIN_HOME environment variable
 * from disk on each call. getServerGroups asks the script layer for a server's groups.
 * setServerGroups changes a server's group selections and writes the domain back through a
 * generator. writeTemplate builds a template jar in a temp folder. Each generator runs on a daemon
 * thread, which the caller polls once a second until it finishes, dies or passes the deadline.
 * Template jars are kept in _artifactsMap under a generated key; download serves byte ranges of a
 * jar and drops the entry once the last byte is read.
 */
package com.oracle.cie.domain.online;

import com.oracle.cie.common.ICommonConstants;
import com.oracle.cie.common.util.FileUtils;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.TempFileHandler;
import com.oracle.cie.domain.AbstractGenerator;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.GenerationException;
import com.oracle.cie.domain.ProductDirectoryHelper;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.script.ScriptException;
import com.oracle.cie.domain.script.ScriptExecutor;
import com.oracle.cie.domain.script.ScriptHelper;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.xml.security.SecurityInfo;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Properties;

import javax.management.JMRuntimeException;
import javax.management.MBeanException;

/**
 * <p>The DomainConfigOnlineGenerator class provides support for WLST online
 * verbs.</p>
 *
 */
public class DomainConfigOnlineGenerator
{
  /**
   * Maps keys returned by writeTemplate to their temp jar files. Every access locks the map
   * itself, and download removes an entry once its file has been read to the end.
   */
  private HashMap<String, File> _artifactsMap = new HashMap<String, File>();
  /** This is the default value to generate the config using
   *  a separate thread */
  public static final int TIMEOUT = Integer.getInteger("com.oracle.cie.wls.online.timeout", 600000);


  /**
   * <p>Initializes the online generator.</p>
   */
  private void init()
  {

    // When MW_HOME is set, it is stored under both MW_HOME and BEAHOME in the domain object store
    // before product properties are loaded.
    String mwHome = System.getenv("MW_HOME");
    if(!StringUtil.isNullOrEmpty(mwHome))
    {
      IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
      objstr.storeObject("MW_HOME", mwHome);
      objstr.storeObject("BEAHOME", mwHome);
    }

    ProductDirectoryHelper.loadAllProductProperties(DomainConstants.DOMAIN_NAMESPACE);
  }


  private DomainTemplate readDomain()
  {
    String domainHome = System.getenv("DOMAIN_HOME");
    File domainFile = new File(domainHome);
    // A DOMAIN_HOME that the template builder does not recognize as a configuration directory is
    // rejected before any other setup runs.
    if (!ConfigManager.getTemplateBuilder().isConfigurationDirectory(domainFile))
    {
      throw new JMRuntimeException("Unsupported domain found at: "+domainFile.getAbsolutePath());
    }

    // The object store, product properties and resource bundles are set up first, so they are in
    // place when the template is built from the directory.
    init();
    ResourceBundleManager.manageBundles("comdev",
                                        ICommonConstants.COMMON_BUNDLES);
    ResourceBundleManager.manageBundles(DomainConstants.NAME_SPACE,
                                        DomainConstants.CONFIG_BUNDLES);

    TemplateInfoHolder templateInfoHolder = TemplateInfoHolder.createNew(domainFile);
    DomainTemplate domainTemplate;
    try
    {
      LogHelper.log("DomainConfigOnlineGenerator: Reading domain from " + domainFile.getAbsolutePath());
      // Any build failure is rethrown as a JMRuntimeException that keeps the original message and
      // stack trace.
      domainTemplate = (DomainTemplate)ConfigManager.getTemplateBuilder().buildTemplate(3,
                                                                                         templateInfoHolder);
    } catch (Exception e)
    {
      JMRuntimeException jmRuntimeException =
        new JMRuntimeException("Unable to read the domain: " + e.getMessage());
      jmRuntimeException.setStackTrace(e.getStackTrace());
      throw jmRuntimeException;
    }
    LogHelper.log("DomainConfigOnlineGenerator: read the domain");

    // Security info is parsed from the domain directory; when none is found there, the default
    // security info is used.
    SecurityInfo si = SecurityHelper.parseSecurityFromDir(domainTemplate.getLocation());
    if(si==null)
    {
      // In case Userconfig file is missing.
      si = SecurityHelper.parseDefaultSecurityInfo();
    }
    domainTemplate.setSecurityInfo(si);
    return domainTemplate;
  }

  /**
   * Retrieve all the server groups for a specified server.
   *
   * @param serverName server name
   * @param timeout configuration timeout
   */
  public String[] getServerGroups(String serverName, long timeout) throws MBeanException
  {
    LogHelper.log("DomainConfigOnlineGenerator: getServerGroups");
    DomainTemplate domainTemplate = readDomain();
    if (domainTemplate == null)
    {
      throw new JMRuntimeException("Unable to read domain: "+ System.getenv("DOMAIN_HOME"));
    }

    String[] serverGroups = new String[0];
    try
    {
      // A script failure becomes a JMRuntimeException carrying the script exception's message and
      // stack trace.
      serverGroups = ScriptExecutor.retrieveServerGroups(domainTemplate, serverName);
    } catch (ScriptException se)
    {
      JMRuntimeException jmRuntimeException =
        new JMRuntimeException("Unable to getServerGroups: " + se.getMessage());
      jmRuntimeException.setStackTrace(se.getStackTrace());
      throw jmRuntimeException;
    }
    return serverGroups;
  }

  /**
   * <p>Sets the server groups for a specified server.</p>
   *
   * @param serverName server name
   * @param serverGroups set of server groups
   * @param timeout configuration timeout
   */
  public void setServerGroups(String serverName, String[] serverGroups, long timeout) throws MBeanException
  {
    LogHelper.log("DomainConfigOnlineGenerator: setServerGroupsOnline for server " + serverName + " >>");
    // A null or empty array is still passed on below; it is logged as removing every group from
    // the server.
    if (serverGroups != null && serverGroups.length > 0)
    {
      for (String s : serverGroups)
        LogHelper.log("DomainConfigOnlineGenerator: serverGroup: " + s);
    }
    else
    {
      LogHelper.log("DomainConfigOnlineGenerator: removing all server groups associated with server");
    }

    DomainTemplate domainTemplate = readDomain();
    if (domainTemplate == null)
    {
      throw new JMRuntimeException("Unable to read domain: "+ System.getenv("DOMAIN_HOME"));
    }

    // The server must exist in the domain just read, otherwise the call fails before any
    // selections change.
    ConfigAspect serverAspect = domainTemplate.getServer(serverName);
    if (serverAspect == null)
    {
      throw new JMRuntimeException("Unable to locate server: " + serverName);
    }

    try
    {
      ConfigManager.getConfigGroupsDeployer()
        .updateConfigGroupsSelections(domainTemplate, serverAspect,
                                      serverGroups);
    } catch (Exception e)
    {
      MBeanException exception = new MBeanException(e, "Could not set server groups for server: " + serverName);
      exception.setStackTrace(e.getStackTrace());
      throw exception;
    }

    // The generator writes back into the domain's own location as an online app-service template
    // import.
    ConfigTarget target = new DomainTarget();
    target.setLocation(domainTemplate.getLocation());
    target.setType(ConfigTarget.APP_SERVICE_TEMPLATE_IMPORTER);
    target.setOnline(true);

    // When applications are kept apart from the domain, the app directory comes from the domain
    // info. If that is null or empty, the default for the domain's name is used.
    if (domainTemplate.hasAppSeperation())
    {
      String apps = domainTemplate.getDomainInfo().getAppDir();
      if (apps == null || apps.isEmpty())
      {
        apps = WLSGeneratorHelper.getDefaultAppDir(domainTemplate.getDomainConfig().getString(WLSAspectTypeMap.NAME));
      }
      File appFile = FileUtils.getFile(apps);
      target.setAppLocation(appFile);
    }

    AbstractGenerator generator;
    try
    {
      generator = WLSGeneratorHelper.getInstance().createGenerator(domainTemplate, target);
    } catch (GenerationException e)
    {
      MBeanException exception = new MBeanException(e, "Could not persist set server groups changes for server: " + serverName);
      exception.setStackTrace(e.getStackTrace());
      throw exception;
    }

    // createGenerator may return null, which is reported as a failure to persist the changes.
    if (generator == null)
    {
      Exception e = new Exception("Could not persist set server groups changes for server: " + serverName);
      throw new MBeanException(e);
    }

    // A daemon thread, so a generator still running does not keep the JVM from exiting.
    Thread generatorThread = new Thread(generator);
    generatorThread.setDaemon(true);
    generatorThread.start();
    // The deadline uses the larger of the caller's timeout and TIMEOUT, so a caller can only
    // lengthen the wait. With the default of 600000 ms, a timeout of 30000 still allows up to
    // 600000 ms.
    long timeoutPoint = System.currentTimeMillis() + Math.max(timeout, TIMEOUT);
    // Each pass joins for at most one second, so the deadline is checked and progress is logged
    // about once a second until the generator is done or its thread ends.
    while (!generator.isDone() && generatorThread.isAlive())
    {
      if (System.currentTimeMillis() > timeoutPoint)
        throw new JMRuntimeException("DomainConfigOnlineGenerator: setServerGroups operation timed out.");
      LogHelper.log("DomainConfigOnlineGenerator: Waiting for Config generator to complete ....");
      try
      {
        generatorThread.join(1000);
      }
      catch (InterruptedException e)
      {
        // Restores the interrupt flag before failing, so callers can still see it.
        Thread.currentThread().interrupt();
        throw new JMRuntimeException("DomainConfigOnlineGenerator: setServerGroups operation interrupted.");
      }
    }
    LogHelper.log("DomainConfigOnlineGenerator: setServerGroupsOnline <<");
  }
  
  /**
   * Builds a template jar from the current domain and returns an Artifact with its key and size.
   * The jar stays on disk under that key until download reads its last byte or the JVM exits.
   */
  public Object writeTemplate(long timeout) throws MBeanException
  {
    LogHelper.log("DomainConfigOnlineGenerator: writeTemplate");
    DomainTemplate domainTemplate = readDomain();
    if (domainTemplate == null)
    {
      throw new JMRuntimeException("Unable to read domain: "+ System.getenv("DOMAIN_HOME"));
    }
    init();
    ConfigTarget target = new DomainTarget();

    File tempDir;
    try
    {
      tempDir = TempFileHandler.getTempFolder("config", "tmp");
    }
    catch (IOException e1)
    {
      throw new MBeanException(e1, "Unable to create temp folder: " + e1.getLocalizedMessage());
    }
    tempDir.mkdirs();

    // The key serves as both file name and artifact ID, for example "Template-<millis>-4821.jar".
    // It is built from the current time and a random number from 0 to 9999.
    String key = "Template-" + System.currentTimeMillis() + "-" + (int)(Math.random() * 10000) + ".jar";
    File templateLocation = new File(tempDir, key);
    // Marked for deletion at JVM exit in case it is never fully downloaded.
    templateLocation.deleteOnExit();
    target.setLocation(templateLocation);

    LogHelper.log("DomainConfigOnlineGenerator: writeTemplate to " + templateLocation.getAbsolutePath());
    target.setType(ConfigTarget.TEMPLATE_BUILDER);
    target.setOnline(true);

    // The template's name, description, author and category are replaced with fixed values before
    // generation.
    domainTemplate.getInfo().setName("Template imported from Admin server");
    domainTemplate.getInfo().setDescription("Template imported from Admin server");
    domainTemplate.getInfo().setAuthor("");
    domainTemplate.getInfo().setCategory("BEA");

    AbstractGenerator generator;
    try
    {
      // App selection, string substitution and managed processing run before the generator is
      // created. When managed processing returns a domain properties file and substitution returns
      // properties, that file is updated with them.
      ScriptExecutor.doAppSelection(domainTemplate);
      @SuppressWarnings("deprecation")
      Properties props = ScriptExecutor.doStringSub(domainTemplate);
      File domainPropertiesFile = ScriptExecutor.doManagedProcessing(domainTemplate);
      if (domainPropertiesFile != null && props != null)
      {
        ScriptHelper.updateDomainPropertiesFile(domainPropertiesFile, props);
      }

      generator = WLSGeneratorHelper.getInstance().createGenerator(domainTemplate, target);
    } catch (GenerationException e)
    {
      MBeanException exception = new MBeanException(e, "Could not writeTemplate.");
      exception.setStackTrace(e.getStackTrace());
      throw exception;
    }

    Thread generatorThread = new Thread(generator);
    generatorThread.setDaemon(true);
    generatorThread.start();
    long timeoutPoint = System.currentTimeMillis() + Math.max(timeout, TIMEOUT);
    while (!generator.isDone() && generatorThread.isAlive())
    {
      if (System.currentTimeMillis() > timeoutPoint)
        throw new JMRuntimeException("DomainConfigOnlineGenerator: writeTemplate operation timed out.");
      LogHelper.log("DomainConfigOnlineGenerator: Waiting for Config generator to complete ....");
      try
      {
        generatorThread.join(1000);
      }
      catch (InterruptedException e)
      {
        Thread.currentThread().interrupt();
        throw new JMRuntimeException("DomainConfigOnlineGenerator: writeTemplate operation interrupted.");
      }
    }

    // When the generator does not report success, the jar file is deleted and never registered, so
    // no key is handed out for it.
    if (!generator.isSuccess())
    {
      templateLocation.delete();
      throw new JMRuntimeException("DomainConfigOnlineGenerator: writeTemplate failed to generate the template.");
    }

    synchronized (_artifactsMap)
    {
      _artifactsMap.put(key, templateLocation);
    }
    return new Artifact(key, templateLocation.length());
  }
  
  /**
   * Returns up to length bytes of a registered artifact, starting at beginIndex. Callers read the
   * jar in pieces by moving beginIndex forward, and the artifact is dropped once a piece ends
   * exactly at the end of the file.
   */
  public byte[] download(String artifactID, long beginIndex, long length, long timeout) throws MBeanException
  {
    // make sure the file exists ...
    File file;
    synchronized (_artifactsMap)
    {
      file = _artifactsMap.get(artifactID);
    }
    // Unknown keys, and artifacts whose file no longer exists, both fail here.
    if (file == null || !file.exists() )
      throw new JMRuntimeException("Could not download : " + artifactID);

    long fileLength = file.length();
    // beginIndex may equal the file length but not exceed it; a negative start or length is
    // rejected.
    if (beginIndex < 0 || length < 0 || beginIndex > fileLength)
    {
      throw new MBeanException(new IndexOutOfBoundsException("DomainConfigOnlineGenerator: Invalid range requested from " + artifactID));
    }
    // Example: for a 2500-byte file with beginIndex 2000 and length 1000, size is min(1000, 500) =
    // 500. The Integer.MAX_VALUE bound keeps the int cast from overflowing.
    int size = (int)Math.min(length, Math.min(fileLength - beginIndex, Integer.MAX_VALUE));

    int read = -1;
    byte[] bytes = new byte[size];
    RandomAccessFile raf = null;
    try
    {
      raf = new RandomAccessFile(file, "r");
      raf.seek(beginIndex);
      read = raf.read(bytes, 0, size);
    }
    catch (IOException e)
    {
      MBeanException exception = new MBeanException(e, "Could not download : " + artifactID);
      exception.setStackTrace(e.getStackTrace());
      throw exception;
    }
    finally
    {
      try
      {
        if (raf != null)
          raf.close();
      }
      catch (IOException e)
      {
        // do nothing ...
      }
    }

    // A read result of -1 means the position was already at the end of the file, which is reported
    // as an out-of-range error.
    if (read == -1)
    {
      LogHelper.log("No more data to read from " + artifactID);
      throw new MBeanException(new IndexOutOfBoundsException("DomainConfigOnlineGenerator: No more data to read from " + artifactID));
    }

    // Continuing the example, 2000 + 500 = 2500 equals the file length, so the key is removed and
    // the file deleted. Later requests for that key fail at the lookup above.
    if (beginIndex + read == file.length())
    {
      // Download is complete.
      LogHelper.log("DomainConfigOnlineGenerator: removing internal artifact: " + artifactID);
      synchronized (_artifactsMap)
      {
        _artifactsMap.remove(artifactID);
      }
      file.delete();
    }

    return bytes;
  }
}
