/*
 * Static helpers that read and adjust a WebLogic domain configuration, held as a tree of
 * ConfigAspect beans reached through Template.getDomainConfig(). Most methods walk one typed bean
 * array (servers, clusters, JMS servers, stores, sub-deployments, migratable targets), match on
 * the NAME string, and return a name set, the first match or a boolean. Targeting logic resolves a
 * JMS server or SAF agent through its TARGETS value, and a migratable target through its
 * user-preferred server, first to a server and then to that server's cluster. Two static
 * collections carry state across calls: the distributed queue and topic name-to-JNDI map filled by
 * storeLastDistQueueAndTopicInformation, and the admin server name list that initAdminServer adds
 * to and later consults. Other helpers back up files, write error logs, create temporary folders
 * registered for cleanup, and validate system component XML with XMLBeans.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.ReflectionHelper;
import com.oracle.cie.common.Version;
import com.oracle.cie.common.cleanup.CleanupTaskHelper;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.comdev.TreeFilter;
import com.oracle.cie.common.comdev.TreeVisitor;
import com.oracle.cie.common.util.FileUtils;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.TempFileHandler;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigParsingException;
import com.oracle.cie.domain.aspect.SupportedFeatureHelper;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectHelper;
import com.oracle.cie.domain.aspect.XBeanSystemResourceConfigAspect;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeHelper;
import com.oracle.cie.domain.jdbc.WlsDBHelper;
import com.oracle.cie.domain.xml.cam.SystemCompConfigType;
import com.oracle.cie.domain.xml.configxb.AppDeploymentType;
import com.oracle.cie.domain.xml.configxb.DeploymentType;
import com.oracle.cie.domain.xml.configxb.SelfTuningType;
import com.oracle.cie.domain.xml.configxb.SubDeploymentType;
import com.oracle.cie.domain.xml.configxb.SystemResourceType;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlValidationError;

/**
 * All members are static and the class is used without instances; the only state is in the static
 * fields below.
 */
public class DomainHelper {

  private static Logger s_logger = Logger.getLogger(DomainHelper.class
      .getName());
  /**
   * Maps a distributed queue or topic name to its JNDI name. storeLastDistQueueAndTopicInformation
   * fills it and nothing here clears it, so entries from earlier calls stay, and a later entry
   * with the same name replaces the earlier one.
   */
  private static HashMap<String,String> _distMap = new HashMap<String,String>();
  /**
   * Holds the names of servers picked by initAdminServer, with no duplicates. Once it is
   * non-empty, initAdminServer no longer falls back to the first server of a domain.
   */
  private static List<String> _adminList = new ArrayList<String>();
  
  /**
   * Counts getTempDirectory calls so that the cleanup task for the temp folder is registered only
   * on the first call.
   */
  private static volatile int _tmpAccessCnt = 0;

  /**
   * Retrieves the application names from the template.
   * 
   * @param template
   *          the template to read the domain configuration from
   * @return a set containing the unique application names
   */
  public static Set<String> getApplicationNames(Template template) {
    HashSet<String> appNames = new HashSet<String>();
    ConfigAspect domainConfig = template.getDomainConfig();
    ConfigAspect[] apps = domainConfig
        .getBeanValueArray(WLSAspectTypeMap.APPLICATION);
    for (ConfigAspect app : apps) {
      if (s_logger.isLoggable(Level.FINE)) {
        s_logger.fine("Template <" + template.getInfo().getName()
            + ">  Application Name: " + app.getString(WLSAspectTypeMap.NAME));
      }
      // A HashSet drops repeated names, so two applications with the same NAME give a single
      // entry.
      appNames.add(app.getString(WLSAspectTypeMap.NAME));
    }
    return appNames;
  }

  /**
   * Collects the names of every JMS connection factory bean in the domain config. The result is a
   * new mutable HashSet, and containsJMSServices relies on that when it adds further names to it.
   */
  public static Set<String> getJMSConnectionFactoryNames(Template template) {
    HashSet<String> jmsConnFactNames = new HashSet<String>();
    ConfigAspect domainConfig = template.getDomainConfig();
    ConfigAspect[] facts = domainConfig
        .getBeanValueArray(WLSAspectTypeMap.JMS_CONNECTIONFACTORY);
    for (ConfigAspect fact : facts) {
      jmsConnFactNames.add(fact.getString(WLSAspectTypeMap.NAME));
    }
    return jmsConnFactNames;
  }

  /**
   * Returns the server names without the admin server, whose name is the domain's
   * ADMIN_SERVER_NAME string. When that string is null, equals never matches and every server is
   * kept.
   */
  public static Set<String> getServerNames(Template template) {
    HashSet<String> manageServerNames = new HashSet<String>();
    ConfigAspect domainConfig = template.getDomainConfig();
    ConfigAspect[] servers = domainConfig
        .getBeanValueArray(WLSAspectTypeMap.SERVER);
    for (ConfigAspect server : servers) {
      if (s_logger.isLoggable(Level.FINE)) {
        s_logger.fine("Template <" + template.getInfo().getName()
            + ">  Manage Server Name: "
            + server.getString(WLSAspectTypeMap.NAME));
      }
      // Exclude the admin server from this list.
      String adminServer = domainConfig
          .getString(WLSAspectTypeMap.ADMIN_SERVER_NAME);
      if (!server.getString(WLSAspectTypeMap.NAME).equals(adminServer)) {
        manageServerNames.add(server.getString(WLSAspectTypeMap.NAME));
      }
    }
    return manageServerNames;
  }

  /**
   * Unlike getServerNames, keeps the admin server and returns a list in bean order, so repeated
   * names are kept as well.
   */
  public static ArrayList<String> getAllServerNames(Template template) {
    ArrayList<String> manageServerNames = new ArrayList<String>();
    ConfigAspect domainConfig = template.getDomainConfig();
    ConfigAspect[] servers = domainConfig
        .getBeanValueArray(WLSAspectTypeMap.SERVER);
    for (ConfigAspect server : servers) {
      if (s_logger.isLoggable(Level.FINE)) {
        s_logger.fine("Template <" + template.getInfo().getName()
            + ">  Manage Server Name: "
            + server.getString(WLSAspectTypeMap.NAME));
      }
      manageServerNames.add(server.getString(WLSAspectTypeMap.NAME));
    }
    return manageServerNames;
  }

  /**
   * Collects the distinct NAME values of the domain's cluster beans.
   */
  public static Set<String> getClusterNames(Template template) {
    HashSet<String> clusterNames = new HashSet<String>();
    ConfigAspect domainConfig = template.getDomainConfig();
    ConfigAspect[] servers = domainConfig
        .getBeanValueArray(WLSAspectTypeMap.CLUSTER);
    for (ConfigAspect server : servers) {
      if (s_logger.isLoggable(Level.FINE)) {
        s_logger.fine("Template <" + template.getInfo().getName()
            + ">  Clusters Name: " + server.getString(WLSAspectTypeMap.NAME));
      }
      clusterNames.add(server.getString(WLSAspectTypeMap.NAME));
    }
    return clusterNames;
  }

  /**
   * Collects the distinct NAME values of the domain's machine beans.
   */
  public static Set<String> getMachineNames(Template template) {
    HashSet<String> machineNames = new HashSet<String>();
    ConfigAspect domainConfig = template.getDomainConfig();
    ConfigAspect[] servers = domainConfig
        .getBeanValueArray(WLSAspectTypeMap.MACHINE);
    for (ConfigAspect server : servers) {
      if (s_logger.isLoggable(Level.FINE)) {
        s_logger.fine("Template <" + template.getInfo().getName()
            + ">  Clusters Name: " + server.getString(WLSAspectTypeMap.NAME));
      }
      machineNames.add(server.getString(WLSAspectTypeMap.NAME));
    }
    return machineNames;
  }

  /**
   * Retrieves the JMS file store names from the template.
   * 
   * @param template
   *          the template to read the domain configuration from
   * @return a set containing the unique JMS file store names
   */
  public static Set<String> getJMSFileStoreNames(Template template) {
    // Reads the JMS file store beans from the domain root only.
    HashSet<String> jmsFileStoreNames = new HashSet<String>();
    ConfigAspect domainConfig = template.getDomainConfig();
    ConfigAspect[] stores = domainConfig
        .getBeanValueArray(WLSAspectTypeMap.JMS_FILESTORE);
    for (ConfigAspect store : stores) {
      jmsFileStoreNames.add(store.getString(WLSAspectTypeMap.NAME));
    }
    return jmsFileStoreNames;
  }

  /*
   * Returns the root cluster or standalone server of the given server or JMS
   * server.
   */
  public static String getRootTarget(String target, Template templateIn) {
    DomainTemplate template = (DomainTemplate) templateIn;
    IObjectStore objstr = ObjectStoreManager
        .getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
    // When no template is passed, uses the DomainTemplate stored under TEMPLATE in the domain
    // namespace object store. If that is also missing, or target is null, the method returns null.
    if (template == null) {
      template = (DomainTemplate) objstr.retrieveObject("TEMPLATE");
    }
    if (template != null && target != null) {
      ConfigAspect domainConfig = template.getDomainConfig();
      // A JMS server name is resolved through its TARGETS. WLSJmsHelper turns a migratable target
      // or plain name into a server name, and the method then returns that server's cluster name,
      // or the server name when it has no cluster. Example: JMS1 targeted to ms1, with ms1 in
      // cluster C1, gives C1.
      if (isJMSServerName(domainConfig, target)) {
        ConfigAspect jmsServer = DomainHelper.getAspectByName(domainConfig, target,
            new String[] { WLSAspectTypeMap.JMS_SERVER });
        String jmstarget = WLSJmsHelper.getServerNameByMigratableTargetOrName(template,
            WLSAspectHelper.getProperty(jmsServer,WLSAspectTypeMap.TARGETS));
        // If the JMS server's resolved target is not a server name, this branch is skipped and the
        // original target is returned below.
        if (isServerName(domainConfig, jmstarget)) {
          ConfigAspect server = DomainHelper.getAspectByName(domainConfig, jmstarget,
              new String[] { WLSAspectTypeMap.SERVER });
          ConfigAspect clusterAspect = template.getClusterForServer(server);
          if (clusterAspect != null) {
            return clusterAspect.getString(WLSAspectTypeMap.NAME);
          }
          return jmstarget;
        }
      } else if (isServerName(domainConfig, target)) {
        ConfigAspect server = DomainHelper.getAspectByName(domainConfig, target,
            new String[] { WLSAspectTypeMap.SERVER });
        ConfigAspect clusterAspect = template.getClusterForServer(server);
        if (clusterAspect != null) {
          return clusterAspect.getString(WLSAspectTypeMap.NAME);
        }
        return target;
      }
      // Names that are neither JMS servers nor servers, such as a cluster name, come back
      // unchanged.
      return target;
    }
    return null;
  }

  /**
   * Searches the types in the given order and returns the first bean whose NAME equals name
   * exactly, or null. When the same name appears under more than one type, the earlier type wins.
   */
  public static ConfigAspect getAspectByName(ConfigAspect domainConfig,
      String name, String[] types) {
    ConfigAspect storefound = null;
    for (String type : types) {
      ConfigAspect[] stores = domainConfig.getBeanValueArray(type);
      for (ConfigAspect store : stores) {
        if (store.getString(WLSAspectTypeMap.NAME).equals(name)) {
          storefound = store;
          return storefound;
        }
      }
    }
    return storefound;
  }

  /**
   * Runs the same search as getAspectByName but matches by prefix, so it returns the first bean,
   * in type order and then array order, whose NAME starts with name. Example: name JMS1 would
   * match a bean JMS1_auto_1 if that bean comes first.
   */
  public static ConfigAspect getAspectStartsWithName(ConfigAspect domainConfig,
      String name, String[] types) {
    ConfigAspect storefound = null;
    for (String type : types) {
      ConfigAspect[] stores = domainConfig.getBeanValueArray(type);
      for (ConfigAspect store : stores) {
        if (store.getString(WLSAspectTypeMap.NAME).startsWith(name)) {
          storefound = store;
          return storefound;
        }
      }
    }
    return storefound;
  }

  /**
   * Collects the distinct names of the domain's JMS JDBC store beans.
   */
  public static Set<String> getJMSJDBCStoreNames(Template template) {
    HashSet<String> jmsJDBCStoreNames = new HashSet<String>();
    ConfigAspect domainConfig = template.getDomainConfig();
    ConfigAspect[] stores = domainConfig
        .getBeanValueArray(WLSAspectTypeMap.JMS_JDBCSTORE);
    for (ConfigAspect store : stores) {
      jmsJDBCStoreNames.add(store.getString(WLSAspectTypeMap.NAME));
    }
    return jmsJDBCStoreNames;
  }

  /**
   * Collects the distinct names of the domain's JMS server beans, logging each one at FINE.
   */
  public static Set<String> getJMSServerNames(Template template) {
    HashSet<String> jmsServerNames = new HashSet<String>();
    ConfigAspect domainConfig = template.getDomainConfig();
    ConfigAspect[] servers = domainConfig
        .getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
    for (ConfigAspect server : servers) {
      if (s_logger.isLoggable(Level.FINE)) {
        s_logger.fine("Template <" + template.getInfo().getName()
            + ">  JMS Server Name: " + server.getString(WLSAspectTypeMap.NAME));
      }
      jmsServerNames.add(server.getString(WLSAspectTypeMap.NAME));
    }
    return jmsServerNames;
  }

  /**
   * Collects the distinct names of startup class beans. The next three helpers do the same for
   * shutdown classes, mail sessions and web service reliable delivery policies.
   */
  public static Set<String> getStartupClassNames(Template template) {
    HashSet<String> startupClassNames = new HashSet<String>();
    ConfigAspect domainConfig = template.getDomainConfig();
    ConfigAspect[] startups = domainConfig
        .getBeanValueArray(WLSAspectTypeMap.STARTUPCLASS);
    for (ConfigAspect startup : startups) {
      startupClassNames.add(startup.getString(WLSAspectTypeMap.NAME));
    }
    return startupClassNames;
  }

  public static Set<String> getShutdownClassNames(Template template) {
    HashSet<String> shutdownClassNames = new HashSet<String>();
    ConfigAspect domainConfig = template.getDomainConfig();
    ConfigAspect[] shutdowns = domainConfig
        .getBeanValueArray(WLSAspectTypeMap.SHUTDOWNCLASS);
    for (ConfigAspect shutdown : shutdowns) {
      shutdownClassNames.add(shutdown.getString(WLSAspectTypeMap.NAME));
    }
    return shutdownClassNames;
  }

  public static Set<String> getMailSessionNames(Template template) {
    HashSet<String> mailSessionNames = new HashSet<String>();
    ConfigAspect domainConfig = template.getDomainConfig();
    ConfigAspect[] sessions = domainConfig
        .getBeanValueArray(WLSAspectTypeMap.MAILSESSION);
    for (ConfigAspect session : sessions) {
      mailSessionNames.add(session.getString(WLSAspectTypeMap.NAME));
    }
    return mailSessionNames;
  }

  public static Set<String> getWebServicesReliableDeliveryPolicyNames(
      Template template) {
    HashSet<String> webServicesPolicyNames = new HashSet<String>();
    ConfigAspect domainConfig = template.getDomainConfig();
    ConfigAspect[] policies = 
        domainConfig.getBeanValueArray(WLSAspectTypeMap.WS_RELIABLE_DELIVERY_POLICY);
    for (ConfigAspect policy : policies) {
      webServicesPolicyNames.add(policy.getString(WLSAspectTypeMap.NAME));
    }
    return webServicesPolicyNames;
  }

  /**
   * True when WlsDBHelper finds at least one JDBC data source; a null array counts as none.
   */
  public static boolean containsJDBCServices(Template template) {
    ConfigAspect[] dsArray = 
        WlsDBHelper.getAllJDBCDataSourceAspectArray(template.getDomainConfig());
    if (dsArray != null && dsArray.length > 0) {
      return true;
    }
    return false;
  }

  /**
   * Merges the names of connection factories, file stores, JDBC stores and JMS servers into the
   * first set. Only emptiness is tested, so a name shared between kinds does not matter, and the
   * result is true if any of the four kinds has a bean.
   */
  public static boolean containsJMSServices(Template template) {
    Set<String> s = getJMSConnectionFactoryNames(template);
    s.addAll(getJMSFileStoreNames(template));
    s.addAll(getJMSJDBCStoreNames(template));
    s.addAll(getJMSServerNames(template));
    return !s.isEmpty();
  }

  /**
   * Reads queues from the given JMS server bean, not from the domain root; the topic and session
   * pool helpers below work the same way.
   */
  public static Set<String> getJMSQueueNames(ConfigAspect server) {
    HashSet<String> jmsQueueNames = new HashSet<String>();
    ConfigAspect[] queues = server
        .getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
    for (ConfigAspect queue : queues) {
      if (s_logger.isLoggable(Level.FINE)) {
        s_logger.fine("JMS Server <" + server.getString(WLSAspectTypeMap.NAME)
            + ">  Queue Name: " + queue.getString(WLSAspectTypeMap.NAME));
      }
      jmsQueueNames.add(queue.getString(WLSAspectTypeMap.NAME));
    }
    return jmsQueueNames;
  }

  public static Set<String> getJMSTopicNames(ConfigAspect server) {
    HashSet<String> jmsTopicNames = new HashSet<String>();
    ConfigAspect[] topics = server
        .getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
    for (ConfigAspect topic : topics) {
      if (s_logger.isLoggable(Level.FINE)) {
        s_logger.fine("JMS Server <" + server.getString(WLSAspectTypeMap.NAME)
            + ">  Topic Name: " + topic.getString(WLSAspectTypeMap.NAME));
      }
      jmsTopicNames.add(topic.getString(WLSAspectTypeMap.NAME));
    }
    return jmsTopicNames;
  }

  public static Set<String> getJMSSessionPoolNames(ConfigAspect server) {
    HashSet<String> jmsPoolNames = new HashSet<String>();
    ConfigAspect[] pools = server
        .getBeanValueArray(WLSAspectTypeMap.JMS_SESSIONPOOL);
    for (ConfigAspect pool : pools) {
      if (s_logger.isLoggable(Level.FINE)) {
        s_logger.fine("JMS Server <" + server.getString(WLSAspectTypeMap.NAME)
            + ">  Session Pool Name: " + pool.getString(WLSAspectTypeMap.NAME));
      }
      jmsPoolNames.add(pool.getString(WLSAspectTypeMap.NAME));
    }
    return jmsPoolNames;
  }

  /**
   * Returns the first topic under the given server whose NAME equals name exactly, or null. The
   * queue and session pool lookups that follow use the same rule.
   */
  public static ConfigAspect getJMSTopicByName(ConfigAspect server, String name) {
    ConfigAspect foundTopic = null;
    ConfigAspect[] topics = server
        .getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
    for (ConfigAspect topic : topics) {
      if (topic.getString(WLSAspectTypeMap.NAME).equals(name)) {
        foundTopic = topic;
        break;
      }
    }
    return foundTopic;
  }

  public static ConfigAspect getJMSQueueByName(ConfigAspect server, String name) {
    ConfigAspect foundQueue = null;
    ConfigAspect[] queues = server
        .getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
    for (ConfigAspect queue : queues) {
      if (queue.getString(WLSAspectTypeMap.NAME).equals(name)) {
        foundQueue = queue;
        break;
      }
    }
    return foundQueue;
  }

  public static ConfigAspect getJMSSessionPoolByName(ConfigAspect server,
      String name) {
    ConfigAspect foundSessionPool = null;
    ConfigAspect[] sessionPools = server
        .getBeanValueArray(WLSAspectTypeMap.JMS_SESSIONPOOL);
    for (ConfigAspect sessionPool : sessionPools) {
      if (sessionPool.getString(WLSAspectTypeMap.NAME).equals(name)) {
        foundSessionPool = sessionPool;
        break;
      }
    }
    return foundSessionPool;
  }

  /**
   * Searches only the domain's JMS server beans and returns the first exact NAME match, or null.
   */
  public static ConfigAspect getJMSServerByName(Template template, String name) {
    ConfigAspect foundServer = null;
    ConfigAspect[] servers = template.getDomainConfig().getBeanValueArray(
        WLSAspectTypeMap.JMS_SERVER);
    for (ConfigAspect server : servers) {
      if (server.getString(WLSAspectTypeMap.NAME).equals(name)) {
        foundServer = server;
        break;
      }
    }
    return foundServer;
  }

  /**
   * Collects every bean of the given types whose storeType attribute equals storeName, where
   * storeType is the attribute key to compare. Null beans and null attribute values are skipped,
   * and the result is a new list that may be empty but is never null.
   */
  public static Collection<ConfigAspect> getAspectsByStore(
      ConfigAspect domainConfig, String storeName, String[] types,
      String storeType) {
    List<ConfigAspect> foundAspects = new ArrayList<ConfigAspect>();
    for (String type : types) {
      ConfigAspect[] aspects = domainConfig.getBeanValueArray(type);
      for (ConfigAspect aspect : aspects) {
        if (aspect != null) {
          if (aspect.getString(storeType) != null
              && aspect.getString(storeType).equals(storeName)) {
            foundAspects.add(aspect);
          }
        }
      }
    }
    return foundAspects;
  }

  public static Collection<ConfigAspect> getAspectsByTargetAndByName(
      ConfigAspect domainConfig, String target, String name, String[] types) {
    // This is the only lookup here that returns null rather than an empty list, so callers must
    // check for it.
    if (target == null) {
      return null;
    }
    List<ConfigAspect> foundAspects = new ArrayList<ConfigAspect>();
    for (String type : types) {
      ConfigAspect[] aspects = domainConfig.getBeanValueArray(type);
      for (ConfigAspect aspect : aspects) {
        // Keeps beans whose TARGETS string equals target exactly and whose NAME starts with name.
        // A multi-target value such as "s1,s2" therefore does not match target "s1".
        if (WLSAspectHelper.getProperty(aspect,WLSAspectTypeMap.TARGETS) != null
            && aspect.getString(WLSAspectTypeMap.TARGETS).equals(target)
            && aspect.getString(WLSAspectTypeMap.NAME).startsWith(name)) {

          foundAspects.add(aspect);
        }
      }
    }
    return foundAspects;
  }

  /**
   * Searches the domain's server beans and returns the first exact NAME match, or null.
   */
  public static ConfigAspect getServerByName(Template template, String name) {
    ConfigAspect foundServer = null;
    ConfigAspect[] servers = template.getDomainConfig().getBeanValueArray(
        WLSAspectTypeMap.SERVER);
    for (ConfigAspect server : servers) {
      if (server.getString(WLSAspectTypeMap.NAME).equals(name)) {
        foundServer = server;
        break;
      }
    }
    return foundServer;
  }

  /**
   * Move the specified file to a backup file
   */
  public static boolean createBackupFile(File file) {
    // Directories and missing files are left alone and count as success.
    if (!file.isDirectory() && file.exists()) {
      // Picks the first free backup name: file.bak, then file.bak0, file.bak1 and so on. Example:
      // if config.xml.bak and config.xml.bak0 already exist, the loop passes i=0 and then i=1, and
      // the file becomes config.xml.bak1.
      File backup = new File(file.getPath() + ".bak");
      int i = 0;
      while (backup.exists()) {
        backup = new File(file.getPath() + ".bak" + i);
        i++;
      }
      // Returns the result of File.renameTo, so false means the move failed and the original file
      // stays where it was.
      return file.renameTo(backup);
    }

    return true;
  }

  /**
   * Get the domain configuration version
   * 
   * @param configXml
   *          config.xml
   * @return Version of the WebLogic domain
   */

  public static Version getDomainConfigVersion(final File configXml) {

    // Throws IllegalArgumentException for a null argument or anything that is not a regular file.
    // Read or parse failures are only logged, and the caller then gets the default version
    // 0.0.0.0.
    if (configXml != null && configXml.isFile()) {
      Version version = new Version("0.0.0.0");
      FileInputStream fis = null;
      try {
        fis = new FileInputStream(configXml);
        version = new Version(WLSXBeanConfigAspectHelper.getInstance()
            .getDomainConfigVersion(fis));
      } catch (IOException ioException) {
        s_logger.log(Level.SEVERE, "Unable to read <" + configXml + ">",
            ioException);
      } catch (ConfigParsingException parsingException) {
        s_logger.log(Level.SEVERE, "Unable to create domain config from <"
            + configXml + ">", parsingException);
      } finally {
        // The stream is closed in finally whatever the outcome, and a failing close is ignored so
        // it cannot hide the version already computed.
        if (fis != null) {
          try {
            fis.close();
          } catch (IOException ioException) {
            // Ignore
          }
        }
      }
      return version;
    } else {
      throw new IllegalArgumentException(
          "The config.xml file provided must exist!");
    }
  }

  /**
   * Reserves a unique name such as prefixNNN.log in location with createTempFile, then deletes the
   * file, so the caller gets a path that does not exist yet, ready for createErrorLog.
   * createTempFile throws IllegalArgumentException when prefix is shorter than three characters.
   */
  public static File getErrorLogFile(final String location, final String prefix)
      throws IOException {
    assert (location != null);
    File tmpFile = File.createTempFile(prefix, ".log", new File(location));
    tmpFile.delete();
    return tmpFile;
  }

  /**
   * Overwrites file with the exception's stack trace wrapped in XML comment markers, when an
   * exception is given, and then a line-by-line copy of the domain's config.xml. The config.xml
   * location is domainDir plus the type builder's config path.
   */
  public static void createErrorLog(final File file, final File domainDir,
      Exception e) throws IOException {
    assert (file != null && domainDir != null);
    FileWriter fw = new FileWriter(file);
    BufferedReader br = null;
    try {
    if (e != null) {
      fw.write("<!--***********************EXCEPTION***********************\n\n");
      e.printStackTrace(new PrintWriter(fw));
      fw
          .write("\n\n***********************EXCEPTION***********************-->\n");
    }

    // Now dump the config.xml for this domain
    br = new BufferedReader(new FileReader(new File(domainDir,
        ConfigAspectManager.getTypeBuilder().getConfigPath()
            + "config.xml")));
    // The copied config.xml is framed by comment marker lines, so the log reads as one XML-like
    // document.
    fw
        .write("\n<!--***********************CONFIG.XML***********************-->\n\n");
    String input;
    while ((input = br.readLine()) != null) {
      fw.write(input + '\n');
    }
    // Reader and writer are closed here on success and again in the finally block; closing an
    // already closed stream has no effect.
    br.close();
    fw
        .write("\n\n<!--***********************CONFIG.XML***********************-->");
    fw.flush();
    fw.close();
    } finally {
      // The nested finally closes fw even if closing br throws. If config.xml is missing,
      // FileNotFoundException is thrown after the exception section has been written, and the
      // writer is still closed.
      try {
        if (br != null) {
          br.close();
        }
      } finally {
        fw.close();
      }
    }
  }

  /**
   * Retrieve a unique temporary sub-folder under the temporary folder
   * 
   * @return Newly created sub-folder
   */
  public static File getTempDirectory() throws IOException {
    File tmpDir = null;
    tmpDir = TempFileHandler.getTempFolder();

    // On the first call, registers a CleanupTaskHelper task in the domain namespace with a delete
    // argument for the whole temp folder. Later calls skip this because the counter is already
    // above zero.
    if (_tmpAccessCnt++ == 0) {
      CleanupTaskHelper.register("CleanupDeleteTask",
          "com.oracle.cie.common.cleanup.tasks.CleanupDeleteTask", "delete="
              + tmpDir.getPath(), true,
          DomainConstants.DOMAIN_NAMESPACE);
    }
    // createTempFile reserves a unique _orcl...tmp name in the temp folder. The file is deleted
    // and the name is recreated as a directory, which is what this method returns.
    File dest = File.createTempFile("_orcl", "tmp", tmpDir);
    dest.delete();
    dest.mkdirs();
    return dest;
  }

  /**
   * Picks the admin server in this order. First, the template's current admin server, if equals
   * finds it among the server beans. Next, for a domain with no servers, a new server named
   * AdminServer. Next, the server whose name equals ADMIN_SERVER_NAME. Last, and only if no admin
   * name has been recorded yet, the first server.
   */
  public static ConfigAspect initAdminServer(Template template) {
    ConfigAspect admin = null;
    ConfigAspect domainConfig = template.getDomainConfig();
    ConfigAspect[] servers = domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER);
    // If the template names an admin server that is not in the server array, admin stays null, and
    // setAdminServer below clears the template's admin.
    if (template.getAdminServer() != null) {
      for (ConfigAspect server : servers) {
        if (server.equals(template.getAdminServer())) {
          admin = server;
          break;
        }
      }
    } else {
      if (servers.length < 1) {
        // A domain with no servers gets a new server bean named AdminServer, added to its config
        // and used as the admin.
        admin = ConfigAspectManager
            .getAspectBuilder()
            .createAspect(
                WLSAspectTypeMap.SERVER,
                2);
        admin.setString(WLSAspectTypeMap.NAME, "AdminServer");
        domainConfig.addBeanValue(WLSAspectTypeMap.SERVER, admin);
      } else if (servers.length > 0) {
        if (WLSAspectTypeMap.ADMIN_SERVER_NAME != null) {
          String adminServer = domainConfig
              .getString(WLSAspectTypeMap.ADMIN_SERVER_NAME);
          if (adminServer != null && adminServer.length() > 0) {
            for (ConfigAspect server : servers) {
              if (adminServer.equals(server
                  .getString(WLSAspectTypeMap.NAME))) {
                admin = server;
                break;
              }
            }
          }
        }

        // _adminList is static, so once any call has recorded an admin, later calls, even on other
        // templates, no longer fall back to servers[0] and may return null.
        if ((admin == null)
            && (DomainHelper.getAdminServerCount() == 0)) {
          admin = servers[0];
        }
      }
    }

    // no cluster for admin server
    if (admin != null)
      admin.setString(WLSAspectTypeMap.CLUSTER, null);
    // The chosen admin has just had its CLUSTER set to null. Here the choice, even null, is stored
    // on the template, and a non-null admin's name is added to _adminList.
    template.setAdminServer(admin);
    if (admin != null)
      updateAdminServerList(admin);
    return admin;
  }

  /**
   * Does nothing for a null config or a domain without clusters. Otherwise it builds a map from
   * migratable target name to user-preferred server and stores it on the template. It then
   * retargets each JMS server whose TARGETS names a migratable target to that target's preferred
   * server, and records each such JMS server's original target in a second map. Example: MT1
   * prefers ms1 and JMS1 targets MT1, so JMS1's TARGETS becomes ms1 and the map gets JMS1→MT1.
   */
  public static void reTargetJMSServerFromMigratableTarget(
      ConfigAspect domainConfig, ApplicationTemplate template) {
    if (domainConfig == null
        || domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.CLUSTER) == 0) {
      return;
    }
    ConfigAspect[] mts = domainConfig
        .getBeanValueArray(WLSAspectTypeMap.MIGRATABLE_TARGET);
    HashMap<String, String> mtsMap = new HashMap<String, String>();
    if (mts != null) {
      for (ConfigAspect mt : mts) {
        mtsMap.put(mt.getString(WLSAspectTypeMap.NAME), mt
            .getString(WLSAspectTypeMap.USER_PREFERRED_SERVER));
      }
    }
    template.setMTMap(mtsMap);
    HashMap<String, String> jmsServerMTMap = new HashMap<String, String>();
    ConfigAspect[] jmsservers = domainConfig
        .getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
    // When there is no JMS server array, the JMS server map is never set on the template.
    if (jmsservers == null) {
      return;
    }

    for (ConfigAspect jmsserver : jmsservers) {
      String target = WLSAspectHelper.getProperty(jmsserver,WLSAspectTypeMap.TARGETS);
      
      if (target == null) {
        continue;
      }
      // Targets that are plain server names are not keys in mtsMap and stay unchanged. A
      // migratable target whose preferred server is null also leaves the JMS server as it was.
      String preferredServer = mtsMap.get(target);
      if (preferredServer != null) {
        jmsserver.setString(WLSAspectTypeMap.TARGETS, preferredServer);
        jmsServerMTMap.put(jmsserver.getString(WLSAspectTypeMap.NAME), target);
      }
    }
    template.setJMSServerMTMap(jmsServerMTMap);
  }

  /**
   * Walks the SERVER_CLUSTER assignment tree from its root and collects, once each, the key of
   * every source node that is not marked selected, treating those keys as servers with no cluster
   * assignment.
   */
  public static ArrayList getUnClusteredServers(final DomainTemplate template) {
    final ArrayList<ConfigAspect> unClustered = new ArrayList<ConfigAspect>();
    TreeVisitor v = new TreeVisitor() {
      public void visitTree(final Tree t, final TreeFilter filter) {
        // skip the root, non-source nodes and nodes already assigned
        if (t == getRoot() || !WLSAssignmentTreeHelper.getInstance().isSource(t)
            || TreeAttrHelper.isSelected(t)) {
          return;
        }

        ConfigAspect server = (ConfigAspect) t.getKey();
        if (!unClustered.contains(server)) {
          unClustered.add(server);
        }
      }
    };
    AssignmentTree serverCluster = template
        .getAssignment(WLSAssignmentTreeDefinition.SERVER_CLUSTER);
    serverCluster.getModel().getRoot().accept(v, null);
    return unClustered;
  }

  /**
   * Splits both comma-separated lists, ignoring spaces around the commas, and returns true only if
   * every sub target fits under at least one parent target, as isOneTargetSubTarget decides.
   * Example: parent "C1" and sub "ms1, ms2" give true when both servers belong to cluster C1.
   */
  public static boolean isSubTarget(ConfigAspect domainConfig,
      String parentTarget, String subTarget) {
    String[] parentTargets = parentTarget.split("\\s*,\\s*");
    if (parentTargets.length == 0) {
      return false;
    }
    String[] subTargets = subTarget.split("\\s*,\\s*");
    if (subTargets.length == 0) {
      return false;
    }
    for (String oneSubTarget : subTargets) {
      boolean isValid = isOneTargetSubTarget(domainConfig, parentTargets,
          oneSubTarget);
      if (!isValid) {
        return false;
      }
    }
    return true;
  }

  /**
   * Appends to extraTargets, in sub-target order, each name that getExtraServerSubTarget finds
   * outside the parent targets. The list is not cleared first, so results add to whatever the
   * caller passed in.
   */
  public static void getExtraSubTargets(ConfigAspect domainConfig,
      String parentTarget, String subTarget, ArrayList<String> extraTargets) {
    String[] parentTargets = parentTarget.split("\\s*,\\s*");
    String[] subTargets = subTarget.split("\\s*,\\s*");

    if ((parentTargets.length == 0) && (subTargets.length > 0)) {
      extraTargets.addAll(Arrays.asList(subTargets));
      return;
    } else if (subTargets.length == 0) {
      return;
    }
    for (String oneSubTarget : subTargets) {
      String extraTarget = getExtraServerSubTarget(domainConfig, parentTargets,
          oneSubTarget);
      if (extraTarget != null) {
        extraTargets.add(extraTarget);
      }
    }
  }

  /**
   * False when system resources are not supported; otherwise true if any app deployment has at
   * least one direct sub-deployment. The library and JMS variants below follow the same rule.
   */
  public static boolean hasAppSubDeployment(ConfigAspect domainConfig) {
    if (!SupportedFeatureHelper.isSystemResourcesSupported()) {
      return false;
    }

    ConfigAspect[] aspects = domainConfig
        .getBeanValueArray(WLSAspectTypeMap.APPDEPLOYMENT);
    return hasSubDeployment(aspects);
  }

  public static boolean hasLibSubDeployment(ConfigAspect domainConfig) {
    if (!SupportedFeatureHelper.isSystemResourcesSupported()) {
      return false;
    }

    ConfigAspect[] aspects = domainConfig
        .getBeanValueArray(WLSAspectTypeMap.LIBRARY);
    return hasSubDeployment(aspects);
  }

  public static boolean hasJMSSubDeployment(ConfigAspect domainConfig) {
    if (!SupportedFeatureHelper.isSystemResourcesSupported()) {
      return false;
    }

    ConfigAspect[] aspects = domainConfig
        .getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
    return hasSubDeployment(aspects);
  }

  /**
   * Copies the collection into an array and delegates. The result is always a new list, empty for
   * null or empty input.
   */
  public static ArrayList<ConfigAspect> getSubDeployments(
      Collection<ConfigAspect> aspectList, boolean recurse) {
    ArrayList<ConfigAspect> subList = new ArrayList<ConfigAspect>();

    if (aspectList == null || aspectList.size() == 0) {
      return subList;
    }

    ConfigAspect[] aspects = new ConfigAspect[aspectList.size()];
    aspectList.toArray(aspects);
    DomainHelper.getSubDeployments(aspects, subList, recurse);

    return subList;
  }

  /**
   * Handles only system resources, app deployments and sub-deployments; other beans are ignored.
   * All direct sub-deployments of one bean are added, then, with recurse, their descendants,
   * before the next bean is processed.
   */
  public static void getSubDeployments(ConfigAspect[] aspects,
      ArrayList<ConfigAspect> subList, boolean recurse) {
    if (aspects == null) {
      return;
    }
    for (ConfigAspect aspect : aspects) {
      Object obj = aspect.getObject();
      if (obj instanceof SystemResourceType
          || obj instanceof AppDeploymentType
          || obj instanceof SubDeploymentType) {
        ConfigAspect[] subs = aspect
            .getBeanValueArray(WLSAspectTypeMap.SUB_DEPLOYMENT);
        if (subs == null || subs.length == 0) {
          continue;
        }
        subList.addAll(Arrays.asList(subs));
        if (recurse) {
          DomainHelper.getSubDeployments(subs, subList, recurse);
        }
      }
    }
  }
  
  /**
   * The work manager, request class, constraint and capacity helpers here are null-guarded
   * wrappers that differ only in the child type they pass to getSelfTuningChildObject.
   */
  public static void getWorkManagers(ConfigAspect[] aspects,
      ArrayList<ConfigAspect> subList, boolean recurse){
    if (aspects == null) {
      return;
    }
    getSelfTuningChildObject(aspects, subList, recurse,WLSAspectTypeMap.WORK_MANAGER);
  }
  
  public static void getFairShareRequestClass(ConfigAspect[] aspects,
      ArrayList<ConfigAspect> subList, boolean recurse){
    if (aspects == null) {
      return;
    }
    getSelfTuningChildObject(aspects, subList, recurse,WLSAspectTypeMap.FAIR_SHARE_REQUEST_CLASS);
  }

  public static void getMinThreadsConstraint(ConfigAspect[] aspects,
      ArrayList<ConfigAspect> subList, boolean recurse){
    if (aspects == null) {
      return;
    }
    getSelfTuningChildObject(aspects, subList, recurse,WLSAspectTypeMap.MIN_THREADS_CONSTRAINT);
  }
  
  public static void getMaxThreadsConstraint(ConfigAspect[] aspects,
      ArrayList<ConfigAspect> subList, boolean recurse){
    if (aspects == null) {
      return;
    }
    getSelfTuningChildObject(aspects, subList, recurse,WLSAspectTypeMap.MAX_THREADS_CONSTRAINT);
  }


  public static void getCapacity(ConfigAspect[] aspects,
      Collection<ConfigAspect> subList, boolean recurse){
    if (aspects == null) {
      return;
    }
    getSelfTuningChildObject(aspects, subList, recurse,WLSAspectTypeMap.CAPACITY);
  }

  public static void getContextRequestClass(ConfigAspect[] aspects,
      Collection<ConfigAspect> subList, boolean recurse){
    if (aspects == null) {
      return;
    }
    getSelfTuningChildObject(aspects, subList, recurse,WLSAspectTypeMap.CONTEXT_REQUEST_CLASS);
  }

  public static void getResponseTimeRequestClass(ConfigAspect[] aspects,
      Collection<ConfigAspect> subList, boolean recurse){
    if (aspects == null) {
      return;
    }
    getSelfTuningChildObject(aspects, subList, recurse,WLSAspectTypeMap.RESPONSE_TIME_REQUEST_CLASS);
  }
  
  /**
   * For each system resource, self-tuning or deployment bean, appends its children of the given
   * type and, with recurse, looks for the same type under those children. Recursion only goes on
   * through children that are themselves one of those three kinds.
   */
  private static void getSelfTuningChildObject(ConfigAspect[] aspects,
      Collection<ConfigAspect> subList, boolean recurse,String type) {
    for (ConfigAspect aspect : aspects) {
      Object obj = aspect.getObject();
      if (obj instanceof SystemResourceType 
          || obj instanceof SelfTuningType
          || obj instanceof DeploymentType) {
        ConfigAspect[] works = aspect
            .getBeanValueArray(type);
        if (works == null || works.length == 0) {
          continue;
        }
        subList.addAll(Arrays.asList(works));
        if (recurse) {
          DomainHelper.getSelfTuningChildObject(works, subList, recurse,type);
        }
      }
    }
  }
  
  /**
   * Unlike the self-tuning walker, applies no class filter: every bean's children of the given
   * type are collected, recursing into them when asked. The aspects array must not be null.
   */
  public static void getJTAMigratableTargets(ConfigAspect[] aspects,
      ArrayList<ConfigAspect> subList, boolean recurse,
      String type) {
      for (ConfigAspect aspect : aspects) {
        ConfigAspect[] works = aspect
            .getBeanValueArray(type);
        if (works == null || works.length == 0) {
          continue;
        }
        subList.addAll(Arrays.asList(works));
        if (recurse) {
          DomainHelper.getJTAMigratableTargets (works, subList, recurse,type);
        }
      }
  }

  /**
   * Compares each server's CLUSTER string with clusterName. The list follows server array order,
   * and a null array gives an empty list.
   */
  public static ArrayList<String> getServerNamesForCluster(
      ConfigAspect domainConfig, String clusterName) {
    ArrayList<String> serverNames = new ArrayList<String>();
    ConfigAspect[] servers = domainConfig
        .getBeanValueArray(WLSAspectTypeMap.SERVER);
    if (servers == null) {
      return serverNames;
    }
    for (ConfigAspect server : servers) {
      String cluster = server
          .getString(WLSAspectTypeMap.CLUSTER);
      if (cluster != null && cluster.equals(clusterName)) {
        serverNames.add(server.getString(WLSAspectTypeMap.NAME));
      }
    }
    return serverNames;
  }

  /**
   * Returns JMS server names that start with originalJMSServerName followed by "_auto_". The
   * original name itself is not included: JMS1 matches JMS1_auto_1 but not JMS1.
   */
  public static ArrayList<String> getJMSServerNamesForCluster(
      ConfigAspect domainConfig, String originalJMSServerName) {
    ArrayList<String> jmsserverNames = new ArrayList<String>();
    ConfigAspect[] jmsservers = domainConfig
        .getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
    if (jmsservers == null) {
      return jmsserverNames;
    }
    for (ConfigAspect jmsserver : jmsservers) {
      String name = jmsserver
          .getString(WLSAspectTypeMap.NAME);
      if (name != null
          && name.startsWith(originalJMSServerName
              + "_auto_")) {
        jmsserverNames.add(name);
      }
    }
    return jmsserverNames;
  }

  /**
   * True when the JMS server's target, resolved through a migratable target or as a server name,
   * is a server that has a CLUSTER value and for which the template finds a cluster bean.
   */
  public static boolean isJMSServerCluster(DomainTemplate template,
      String jmsServerName) {
    if (jmsServerName == null) {
      return false;
    }
    ConfigAspect jmsServer = getJMSServerByName(template, jmsServerName);
    if (jmsServer != null) {
      ConfigAspect server = WLSJmsHelper.getServerByMigratableTargetOrName(template,
          WLSAspectHelper.getProperty(jmsServer,WLSAspectTypeMap.TARGETS));
      if (server != null
          && server.getString(WLSAspectTypeMap.CLUSTER) != null) {
        ConfigAspect cluster = template.getClusterForServer(server);
        if (cluster != null) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * isJMSServerCluster as the servers stood before the pending changes: a server found in the
   * map is taken in the cluster the map gives (none for a null value), any other in its present
   * cluster.
   */
  public static boolean isJMSServerCluster(DomainTemplate template,
      String jmsServerName, Map<ConfigAspect, String> origClusterValue) {
    if (jmsServerName == null) {
      return false;
    }
    ConfigAspect jmsServer = getJMSServerByName(template, jmsServerName);
    if (jmsServer == null) {
      return false;
    }
    ConfigAspect server = WLSJmsHelper.getServerByMigratableTargetOrName(template,
        WLSAspectHelper.getProperty(jmsServer, WLSAspectTypeMap.TARGETS));
    if (server == null) {
      return false;
    }
    // containsKey is used rather than get != null, so a map entry with a null value means no
    // cluster and overrides the server's current CLUSTER. Example: ms1 is now in C2 and the map
    // holds {ms1→null}, so the result is false.
    String clusterName = (origClusterValue != null && origClusterValue.containsKey(server))
        ? origClusterValue.get(server) : server.getString(WLSAspectTypeMap.CLUSTER);
    // The chosen cluster name must still name an existing cluster bean in the domain config.
    return clusterName != null && getAspectByName(template.getDomainConfig(), clusterName,
        new String[] { WLSAspectTypeMap.CLUSTER }) != null;
  }

  /**
   * The aspect of the list with the given name, or, failing that, the first whose name starts
   * with it (see isAspectStored); null for a null list.
   */
  public static ConfigAspect getStoredAspect(List<ConfigAspect> aspects, String name) {
    if (aspects == null || name == null) {
      return null;
    }
    ConfigAspect prefixed = null;
    for (ConfigAspect aspect : aspects) {
      String aspectName = aspect.getString(WLSAspectTypeMap.NAME);
      if (name.equals(aspectName)) {
        return aspect;
      }
      // Only the first prefix match is kept, but the loop goes on so that an exact match later in
      // the list still wins. Example: with [JMS1_auto_1, JMS1] and name JMS1, the method returns
      // JMS1.
      if (prefixed == null && aspectName != null && aspectName.startsWith(name)) {
        prefixed = aspect;
      }
    }
    return prefixed;
  }

  /**
   * True if a JMS server is named name or starts with name followed by "_auto_", so names derived
   * with that suffix count as well.
   */
  public static boolean wasJMSServerName(ConfigAspect domainConfig, String name) {
    ConfigAspect[] jmsServers = domainConfig
        .getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
    for (ConfigAspect jmsServer : jmsServers) {
      String jmsServerName = jmsServer
          .getString(WLSAspectTypeMap.NAME);
      if (jmsServerName != null
          && (jmsServerName.equals(name) ||(jmsServerName.startsWith(name + "_auto_")))) {
        return true;
      }
    }
    return false;
  }

  /**
   * Exact NAME match among JMS servers; the cluster, server and SAF agent checks below follow the
   * same pattern on their own bean types.
   */
  public static boolean isJMSServerName(ConfigAspect domainConfig, String name) {
    ConfigAspect[] jmsServers = domainConfig
        .getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
    for (ConfigAspect jmsServer : jmsServers) {
      String jmsServerName = jmsServer
          .getString(WLSAspectTypeMap.NAME);
      if (jmsServerName != null
          && jmsServerName.equals(name)) {
        return true;
      }
    }
    return false;
  }

  public static boolean isClusterName(ConfigAspect domainConfig, String name) {
    ConfigAspect[] clusters = domainConfig
        .getBeanValueArray(WLSAspectTypeMap.CLUSTER);
    for (ConfigAspect cluster : clusters) {
      String clusterName = cluster.getString(WLSAspectTypeMap.NAME);
      if (clusterName != null
          && clusterName.equals(name)) {
        return true;
      }
    }
    return false;
  }

  public static boolean isServerName(ConfigAspect domainConfig, String name) {
    ConfigAspect[] servers = domainConfig
        .getBeanValueArray(WLSAspectTypeMap.SERVER);
    for (ConfigAspect server : servers) {
      String serverName = server.getString(WLSAspectTypeMap.NAME);
      if (serverName != null
          && serverName.equals(name)) {
        return true;
      }
    }
    return false;
  }

  // A sub deployment target matches the root target when one of its JMS
  // servers is targeted to the root target.

  public static boolean isSubRootTargetMatch(Template template, String target,
      String rootTarget) {
    // split with limit -1 keeps empty trailing entries, which match no JMS server, and a null
    // target gives no entries and false. Entries are not trimmed, so "a, b" looks up " b".
    String[] targets = (target != null) ? target.split(
        ",", -1) : new String[0];
    for (String tgt : targets) {
      ConfigAspect jmsserver = getJMSServerByName(template, tgt);
      if (rootTarget != null
          && jmsserver != null
          && rootTarget
              .equals(WLSJmsHelper.getServerNameByMigratableTargetOrName(template,
                  WLSAspectHelper.getProperty(jmsserver,WLSAspectTypeMap.TARGETS)))) {
        return true;
      }
    }
    return false;
  }

  /**
   * Exact NAME match in the caller's array; no admin-server check is made here.
   */
  public static boolean isManagedServerName(ConfigAspect[] servers, String name) {
    for (ConfigAspect server : servers) {
      String serverName = server.getString(WLSAspectTypeMap.NAME);
      if (serverName != null
          && serverName.equals(name)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Any bean whose name starts with name counts, since startsWith already covers equality. For
   * example, JMS1 matches JMS10.
   */
  public static boolean isAspectStored(List<ConfigAspect> aspects, String name) {
    if (aspects == null) {
      return false;
    }
    for (ConfigAspect aspect : aspects) {
      String aspectName = aspect.getString(WLSAspectTypeMap.NAME);
      if (aspectName != null
          && (aspectName.equals(name) ||(aspectName.startsWith(name)))) {
        return true;
      }
    }
    return false;
  }

  /**
   * Fills parentMap with each sub-deployment's name mapped to its immediate parent bean, for the
   * same bean kinds as getSubDeployments. With recurse, nested sub-deployments map to their
   * sub-deployment parent, and a later entry with the same name replaces an earlier one. Returns
   * null for a null array, otherwise the map that was passed in.
   */
  public static HashMap<String, ConfigAspect> getSubDeploymentParentMap(
      ConfigAspect[] aspects, HashMap<String, ConfigAspect> parentMap,
      boolean recurse) {
    if (aspects == null) {
      return null;
    }
    for (ConfigAspect aspect : aspects) {
      Object obj = aspect.getObject();
      if (obj instanceof SystemResourceType
          || obj instanceof AppDeploymentType
          || obj instanceof SubDeploymentType) {
        ConfigAspect[] subs = aspect
            .getBeanValueArray(WLSAspectTypeMap.SUB_DEPLOYMENT);
        if (subs == null || subs.length == 0) {
          continue;
        }
        for (ConfigAspect sub : subs) {
          parentMap.put(sub.getString(WLSAspectTypeMap.NAME), aspect);
        }
        if (recurse) {
          DomainHelper.getSubDeploymentParentMap(subs, parentMap, recurse);
        }
      }
    }
    return parentMap;
  }

  public static boolean isSAFAgentName(ConfigAspect domainConfig, String name) {
    ConfigAspect[] safAgents = domainConfig
        .getBeanValueArray(WLSAspectTypeMap.SAF_AGENT);
    for (ConfigAspect safAgent : safAgents) {
      String safAgentName = safAgent.getString(WLSAspectTypeMap.NAME);
      if (safAgentName != null
          && safAgentName.equals(name)) {
        return true;
      }
    }
    return false;
  }

  /**
   * True if some SAF agent's target, resolved through a migratable target or as a name, equals
   * target and the agent's name starts with name.
   */
  public static boolean isSAFAgentTargeted(Template template, String name,
      String target) {
    ConfigAspect[] safAgents = template.getDomainConfig().getBeanValueArray(
        WLSAspectTypeMap.SAF_AGENT);
    for (ConfigAspect safAgent : safAgents) {
      String safAgentTarget = WLSJmsHelper.getServerNameByMigratableTargetOrName(
          template, WLSAspectHelper.getProperty(safAgent,WLSAspectTypeMap.TARGETS));
      String safAgentName = safAgent.getString(WLSAspectTypeMap.NAME);
      if (safAgentTarget != null && safAgentTarget.equals(target)
          && safAgentName.startsWith(name)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Replaces the first entry with the same NAME in place, or appends newAspect if there is none. A
   * newAspect without a NAME is silently ignored; only a null newAspect throws.
   */
  public static void addOrReplaceAspect(List<ConfigAspect> originals,
      ConfigAspect newAspect) throws IllegalArgumentException {
    if (newAspect == null) {
      throw new IllegalArgumentException("New config aspect can't be null");
    }
    String newName = newAspect.getString(WLSAspectTypeMap.NAME);
    if (newName == null) {
      return;
    }
    for (int i = 0; i < originals.size(); i++) {
      String name = originals.get(i).getString(WLSAspectTypeMap.NAME);
      if (newName.equals(name)) {
        originals.set(i, newAspect);
        return;
      }
    }

    originals.add(newAspect);

  }

  /**
   * Looks up by user-preferred server, not by the migratable target's own name, and returns the
   * first migratable target that prefers server name.
   */
  public static ConfigAspect findMigratableTarget(ConfigAspect domainConfig,
      String name) {
    if (name == null) {
      return null;
    }
    ConfigAspect[] migratables = domainConfig
        .getBeanValueArray(WLSAspectTypeMap.MIGRATABLE_TARGET);
    for (ConfigAspect migratable : migratables) {
      if (name.equals(migratable
          .getString(WLSAspectTypeMap.USER_PREFERRED_SERVER))) {
        return migratable;
      }
    }
    return null;
  }

  /**
   * A sub target is accepted if it lies directly under a parent target. Otherwise it is treated as
   * a JMS server name, and it is accepted if that JMS server's own target lies under a parent.
   */
  private static boolean isOneTargetSubTarget(ConfigAspect domainConfig,
      String[] parentTargets, String aSubTarget) {
    for (String parentTarget : parentTargets) {
      if (isOneTargetSubTarget(domainConfig, parentTarget, aSubTarget)) {
        return true;
      }
    }

    ConfigAspect[] jmsServers = domainConfig
        .getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
    if (jmsServers == null) {
      return false;
    }

    for (ConfigAspect jmsServer : jmsServers) {
      String jmsServerName = jmsServer
          .getString(WLSAspectTypeMap.NAME);
      String target = WLSAspectHelper.getProperty(jmsServer,
          WLSAspectTypeMap.TARGETS);
      if (target == null || "".equals(target)) {
        return true;
      }
      // Only the part before the first space is used as the target, so "ms1 ms2" becomes "ms1". A
      // value starting with a space (index 0) is left unchanged.
      int spaceIndex = target.indexOf(' ');
      if (spaceIndex > 0) {
        target = target.substring(0, spaceIndex);
      }

      if (aSubTarget.equals(jmsServerName)) {
        if (target == null || "".equals(target)) {
          return false;
        }

        // Example: sub target JMS1 is targeted to ms1, the parent is C1, and ms1 is in C1. The
        // direct check fails, then ms1 is checked against C1 and matches.
        for (String parentTarget : parentTargets) {
          if (isOneTargetSubTarget(domainConfig, parentTarget, target)) {
            return true;
          }
        }
      }
    }

    return false;
  }

  /**
   * Returns null when the sub target is covered by a parent. Otherwise it returns the name that
   * lies outside: for a JMS server or SAF agent, that bean's first target; for any other name, the
   * sub target itself.
   */
  private static String getExtraServerSubTarget(ConfigAspect domainConfig,
      String[] parentTargets, String aSubTarget) {
    for (String parentTarget : parentTargets) {
      if (isOneTargetSubTarget(domainConfig, parentTarget, aSubTarget)) {
        return null;
      }
    }

    ConfigAspect[] jmsServers = domainConfig
        .getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
    if (jmsServers != null) {
      for (ConfigAspect jmsServer : jmsServers) {
        String jmsServerName = jmsServer
            .getString(WLSAspectTypeMap.NAME);
        String target = WLSAspectHelper.getProperty(jmsServer,
            WLSAspectTypeMap.TARGETS);
        if (target == null || "".equals(target)) {
          return null;
        }
        int spaceIndex = target.indexOf(' ');
        if (spaceIndex > 0) {
          target = target.substring(0, spaceIndex);
        }

        if (aSubTarget.equals(jmsServerName)) {
          if (target == null || "".equals(target)) {
            return null;
          }

          for (String parentTarget : parentTargets) {
            if (isOneTargetSubTarget(domainConfig, parentTarget, target)) {
              return null;
            }
          }

          // If the host is a migratable target, its user-preferred server is also checked against
          // the parents. A missing preferred server, or one that is covered, gives null. Example:
          // JMS1 → MT1 preferring ms1 with parent C1 gives null when ms1 is in C1, and MT1 when it
          // is not.
          ConfigAspect[] mts = domainConfig
              .getBeanValueArray(WLSAspectTypeMap.MIGRATABLE_TARGET);
          if (mts == null) {
            return target;
          }
          for (ConfigAspect mt : mts) {
            String mtName = mt.getString(WLSAspectTypeMap.NAME);
            String ups = WLSAspectHelper.getProperty(mt,
                WLSAspectTypeMap.USER_PREFERRED_SERVER);
            if (target.equals(mtName)) {
              if (ups == null || "".equals(ups)) {
                return null;
              }

              for (String parentTarget : parentTargets) {
                if (isOneTargetSubTarget(domainConfig, parentTarget, ups)) {
                  return null;
                }
              }
            }
          }

          return target;
        }
      }
    }

    // SAF agents are then checked with the same first-target and migratable target rules as the
    // JMS servers above.
    ConfigAspect[] safAgents = domainConfig
        .getBeanValueArray(WLSAspectTypeMap.SAF_AGENT);
    if (safAgents != null) {
      for (ConfigAspect safAgent : safAgents) {
        String safAgentName = safAgent
            .getString(WLSAspectTypeMap.NAME);
        String target = WLSAspectHelper.getProperty(safAgent,WLSAspectTypeMap.TARGETS);
        if (target == null || "".equals(target)) {
          return null;
        }
        int spaceIndex = target.indexOf(' ');
        if (spaceIndex > 0) {
          target = target.substring(0, spaceIndex);
        }

        if (aSubTarget.equals(safAgentName)) {
          if (target == null || "".equals(target)) {
            return null;
          }

          for (String parentTarget : parentTargets) {
            if (isOneTargetSubTarget(domainConfig, parentTarget, target)) {
              return null;
            }
          }

          ConfigAspect[] mts = domainConfig
              .getBeanValueArray(WLSAspectTypeMap.MIGRATABLE_TARGET);
          if (mts == null) {
            return target;
          }
          for (ConfigAspect mt : mts) {
            String mtName = mt.getString(WLSAspectTypeMap.NAME);
            String ups = WLSAspectHelper.getProperty(mt,
                WLSAspectTypeMap.USER_PREFERRED_SERVER);
            if (target.equals(mtName)) {
              if (ups == null || "".equals(ups)) {
                return null;
              }

              for (String parentTarget : parentTargets) {
                if (isOneTargetSubTarget(domainConfig, parentTarget, ups)) {
                  return null;
                }
              }
            }
          }

          return target;
        }
      }
    }

    // A name that is not covered and names no JMS server or SAF agent is returned as is, for
    // example a server outside every parent cluster.
    return aSubTarget;
  }

  /**
   * True if the names are equal, or if aSubTarget is a server whose CLUSTER equals parentTarget
   * and parentTarget names an existing cluster bean. Example: parent C1 with sub ms1 whose CLUSTER
   * is C1 gives true; parent ms1 with sub ms1 gives true by equality.
   */
  private static boolean isOneTargetSubTarget(ConfigAspect domainConfig,
      String parentTarget, String aSubTarget) {
    if (parentTarget.equals(aSubTarget)) {
      return true;
    }

    ConfigAspect[] servers = domainConfig
        .getBeanValueArray(WLSAspectTypeMap.SERVER);

    String serverName;
    String clusterForTheServer;
    boolean isServer = false;
    clusterForTheServer = null;

    for (ConfigAspect server : servers) {
      serverName = server.getString(WLSAspectTypeMap.NAME);
      if (!aSubTarget.equals(serverName)) {
        continue;
      }

      isServer = true;

      clusterForTheServer = server
          .getString(WLSAspectTypeMap.CLUSTER);
      // Only the first server with a matching name is considered, and a server without a cluster
      // can fit under nothing but its own name.
      if (clusterForTheServer == null) {
        return false;
      } else {
        break;
      }
    }

    if (!isServer) {
      return false;
    }

    ConfigAspect[] clusters = domainConfig
        .getBeanValueArray(WLSAspectTypeMap.CLUSTER);

    for (ConfigAspect cluster : clusters) {
      String clusterName = cluster.getString(WLSAspectTypeMap.NAME);
      if (parentTarget.equals(clusterName)
          && clusterForTheServer.equals(clusterName)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Looks only at direct children and returns true at the first bean with at least one
   * sub-deployment.
   */
  private static boolean hasSubDeployment(ConfigAspect[] aspects) {
    if (aspects == null) {
      return false;
    }
    for (ConfigAspect aspect : aspects) {
      ConfigAspect[] subs = aspect
          .getBeanValueArray(WLSAspectTypeMap.SUB_DEPLOYMENT);
      if (subs != null && subs.length > 0) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * For each XBean system resource that has a WeblogicJms bean, records distributed queue and
   * topic names with their JNDI names in the static _distMap.
   */
  public static void storeLastDistQueueAndTopicInformation(Collection<ConfigAspect> extSvc) {
    if (extSvc == null) {
      return;
    }
    for (ConfigAspect svc : extSvc) {
      if (svc == null || !(svc instanceof XBeanSystemResourceConfigAspect)) {
        continue;
      }
      ConfigAspect weblogicJms = svc.getBeanValue("WeblogicJms");
      if (weblogicJms == null) {
        continue;
      }
      ConfigAspect[] distQueues = weblogicJms.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE);
      ConfigAspect[] distTopics = weblogicJms.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC);
      // The uniform distributed arrays are read only when the plain distributed array is null, not
      // when it is empty.
      if (distQueues == null) {
        distQueues = weblogicJms.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_QUEUE);
      }
      if (distTopics == null) {
        distTopics = weblogicJms.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_TOPIC);
      }
      if (distQueues != null && distQueues.length > 0 ) {
        for (ConfigAspect distQueue : distQueues) {
          _distMap.put(distQueue.getString(WLSAspectTypeMap.NAME),distQueue.getString(WLSAspectTypeMap.JMS_JNDINAME));
        }
      }
      if (distTopics != null && distTopics.length > 0) {
        for (ConfigAspect distTopic : distTopics) {
          _distMap.put(distTopic.getString(WLSAspectTypeMap.NAME),distTopic.getString(WLSAspectTypeMap.JMS_JNDINAME));
        }
      }
    }
  }

  /**
   * Returns the static map itself, so callers see later additions, and any change they make
   * affects every later reader.
   */
  public static HashMap<String,String> getLastDistQueueAndTopicInformation() {
    return _distMap;
  }
  /**
   * Checks the targeting stored for an imported app or service against a proposed target. The
   * source bean is first resolved to its mapped type, whose type and name select the stored server
   * list. For a cluster target, the result is true only when fromTarget is a stored server whose
   * cluster is toTarget; for any other target, toTarget's name must be in the list. Example: with
   * stored [ms1], fromTarget ms1 in C1 and cluster C1, the result is true.
   */
  public static boolean isStoredTargetByNameMatch(ConfigAspect sourceAspect,
      String fromTarget, ConfigAspect toTarget, DomainTemplate template) {
    if (template == null || sourceAspect == null || toTarget == null) {
      return false;
    }
    ConfigGroupsEngine stored = 
        template.getStoreTargetingForExtAppAndSvc();
    ConfigAspect actualAspect = ConfigManager.getConfigGroupsDeployer()
        .resolveMapType(template, sourceAspect);
    String type = WLSConfigGroupsDeployer.getAspectType(actualAspect);
    String name = actualAspect.getString(WLSAspectTypeMap.NAME);
    String toTargetName = toTarget.getString(WLSAspectTypeMap.NAME);

    if (name == null || stored == null || type == null || toTargetName == null) {
      return false;
    }

    Collection<String> storedTargets = stored.getTargetedServersForAppSvc(type,
        name);
    if (storedTargets == null || storedTargets.isEmpty()) {
      return false;
    }
    String toTargetType = WLSConfigGroupsDeployer.getAspectType(toTarget);
    if (WLSAspectTypeMap.CLUSTER.equals(toTargetType)) {
      if (fromTarget != null
          && storedTargets.contains(fromTarget)
          && isServerName(template.getDomainConfig(),
              fromTarget)) {
        ConfigAspect cluster = template.getClusterForServer(fromTarget);
        if (cluster != null
            && cluster.getString(WLSAspectTypeMap.NAME)
                .equals(toTargetName)) {
          return true;
        }
      }
      return false;
    }
    return storedTargets.contains(toTargetName);
  }

  /**
   * Servers and clusters never count. Any other bean counts when the stored targeting reports it
   * as a member of a targeted app/service group.
   */
  public static boolean isResourceImportedWithTarget(ConfigAspect aspect,
      DomainTemplate template) {
    if (aspect == null || template == null) {
      return false;
    }
    ConfigGroupsEngine extSvc = template
        .getStoreTargetingForExtAppAndSvc();
    if (extSvc == null) {
      return false;
    }

    ConfigAspect actualAspect = ConfigManager.getConfigGroupsDeployer()
        .resolveMapType(template, aspect);
    String type = WLSConfigGroupsDeployer.getAspectType(actualAspect);

    if (type.equals(WLSAspectTypeMap.SERVER)
        || type.equals(WLSAspectTypeMap.CLUSTER)) {
      return false;
    }

    String name = actualAspect.getString(WLSAspectTypeMap.NAME);
    return extSvc.isTargetedAppServiceGroupMember(type, name);
  }

  /**
   * For a targeted group member, passes its stored server names to template.isTargetPresent and
   * returns that answer; otherwise returns false.
   */
  public static boolean isResourceImportedAndTargetPresent(ConfigAspect aspect,
      DomainTemplate template) {
    if (aspect == null || template == null) {
      return false;
    }
    ConfigGroupsEngine extSvc = template
        .getStoreTargetingForExtAppAndSvc();
    if (extSvc == null) {
      return false;
    }
    ConfigAspect actualAspect = ConfigManager.getConfigGroupsDeployer()
        .resolveMapType(template, aspect);
    String type = WLSConfigGroupsDeployer.getAspectType(actualAspect);
    String name = actualAspect.getString(WLSAspectTypeMap.NAME);
    if (extSvc.isTargetedAppServiceGroupMember(type, name)) {
      Collection<String> servers = extSvc.getTargetedServersForAppSvc(type,
          name);
      return template.isTargetPresent(servers
          .toArray(new String[servers.size()]));
    }
    return false;
  }

  /**
   * Tests whether the resolved bean's name appears among the app/service names of the
   * NO_TARGETS_GROUP group for its type.
   */
  public static boolean isResourceImportedWithNoTarget(ConfigAspect aspect,
      DomainTemplate template) {
    if (aspect == null || template == null) {
      return false;
    }
    ConfigGroupsEngine extSvc = template
        .getStoreTargetingForExtAppAndSvc();
    if (extSvc == null) {
      return false;
    }
    ConfigAspect actualAspect = ConfigManager
        .getConfigGroupsDeployer().resolveMapType(template,
            aspect);
    String type = WLSConfigGroupsDeployer.getAspectType(actualAspect);
    String name = actualAspect
        .getString(WLSAspectTypeMap.NAME);
    return extSvc.getAppServiceNames(type, DomainTemplate.NO_TARGETS_GROUP)
        .contains(name);
  }
  
  /**
   * Returns the stored targeting's group membership answer for the resolved type and name, whether
   * or not the bean has targets.
   */
  public static boolean isResourceImported(ConfigAspect aspect, DomainTemplate template) {
    if (aspect == null || template == null) {
      return false;
    }
    ConfigGroupsEngine extSvc = template
        .getStoreTargetingForExtAppAndSvc();
    if (extSvc == null) {
      return false;
    }
    ConfigAspect actualAspect = ConfigManager
        .getConfigGroupsDeployer().resolveMapType(template,
            aspect);
    String type = WLSConfigGroupsDeployer.getAspectType(actualAspect);
    String name = actualAspect
        .getString(WLSAspectTypeMap.NAME);
    return extSvc.isAppServiceGroupMember(type, name);
  }

  /**
   * Adds the admin's name only once. The list is static and shared by every template, and admin
   * must not be null.
   */
  public static void updateAdminServerList(ConfigAspect admin) {
    String name = admin.getString(WLSAspectTypeMap.NAME);
    if (!_adminList.contains(name)) {
      _adminList.add(name);
    }
  }
  
  /**
   * Gives the number of distinct admin names recorded so far. initAdminServer allows its
   * first-server fallback only when this is zero.
   */
  private static int getAdminServerCount() {
    return _adminList.size();
  }

  /**
   * True if any comma-separated entry names a cluster. Entries are not trimmed, and empty entries
   * match nothing.
   */
  public static boolean hasCluster(Template template, String target) {
    if (target != null) {
      String[] targets = target.split(
          ",", -1);
      for (String tgt : targets) {
        if (DomainHelper.isClusterName(template.getDomainConfig(), tgt)) {
          return true;
        }
      }
    }
    return false;
  }
  
  /**
   * Returns zero when the template gives no server collection for the cluster.
   */
  public static int getClusterServersCount (DomainTemplate template,String clusterName) {
    ConfigAspect cluster = template.getCluster(clusterName);
    Collection <ConfigAspect> servers = template.getServersForCluster(cluster);
    if (servers != null) {
      return servers.size();
    } else {
      return 0;
    }
  }

  /**
   * Returns "" for a null name. The trimmed name is turned into a file name by
   * weblogic.utils.FileUtils.mapNameToFileName through reflection, and any exception, such as that
   * class being unavailable, falls back to the local FileUtils. The result is resourceDirName +
   * "/" + fileName + appendixStr.
   */
  public static String constructDefaultSystemResourceFilename(
      String resourceName, String resourceDirName, String appendixStr) {
    if (resourceName == null) {
      return "";
    }
    resourceName = resourceName.trim();
    String fileName = null;
    try {
      fileName = (String) ReflectionHelper.process(
          "weblogic.utils.FileUtils", null, "mapNameToFileName",
          new Class[] { String.class }, new Object[] { resourceName });
    } catch (Exception e) {
      fileName = FileUtils.mapNameToFileName(resourceName);
    }
    return resourceDirName + "/" + fileName + appendixStr;
  }

  /**
   * Matches JMS system resources on DESCRIPTOR_FILE_NAME exactly and returns the nested
   * WeblogicJms bean of the first match, or null. The JDBC variant below returns JdbcDataSource
   * the same way.
   */
  public static ConfigAspect getWeblogicJMSResourceByFileName(
      Template template, String fileName) {
    if (template == null || fileName == null) {
      return null;
    }
    ConfigAspect[] jmsSystemResources = template.getDomainConfig()
        .getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
    for (ConfigAspect jmsSysRes : jmsSystemResources) {
      String jmsFileName = jmsSysRes
          .getString(WLSAspectTypeMap.DESCRIPTOR_FILE_NAME);
      if (jmsFileName != null && jmsFileName.equals(fileName)) {
        return jmsSysRes.getBeanValue("WeblogicJms");
      }
    }
    return null;
  }

  public static ConfigAspect getWeblogicJDBCResourceByFileName(
      Template template, String fileName) {
    if (template == null || fileName == null) {
      return null;
    }
    ConfigAspect[] jdbcSystemResources = template.getDomainConfig()
        .getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
    for (ConfigAspect jdbcSysRes : jdbcSystemResources) {
      String jdbcFileName = jdbcSysRes
          .getString(WLSAspectTypeMap.DESCRIPTOR_FILE_NAME);
      if (jdbcFileName != null && jdbcFileName.equals(fileName)) {
        return jdbcSysRes.getBeanValue("JdbcDataSource");
      }
    }
    return null;
  }

  /**
   * Matches COMPONENT_TYPE case-insensitively. The result is an empty array, never null, when
   * nothing matches or compType is null.
   */
  public static ConfigAspect[] getSystemComponentsByType(Template template,
      String compType) {
    ArrayList<ConfigAspect> compList = new ArrayList<ConfigAspect>();
    ConfigAspect[] components = template
        .getDomainConfig().getBeanValueArray(
            WLSAspectTypeMap.SYSTEM_COMPONENT);
    if (components != null && components.length > 0 && compType != null) {
      for (ConfigAspect component : components) {
        String componentType = component
            .getString(WLSAspectTypeMap.COMPONENT_TYPE);
        if (compType != null && compType.equalsIgnoreCase(componentType)) {
          compList.add(component);
        }
      }
    }
    return compList.toArray(new ConfigAspect[compList.size()]);
  }

  public static ValidateException validateSystemComponentAspect(
      DomainTemplate template) {

    // Returns null, meaning valid, when the template has no supported CAM template; otherwise it
    // goes on to check the system components.
    boolean hasCam = SystemComponentHelper.hasCamTemplate(template,
        SystemComponentHelper.SUPPORTED_CAM_TEMPLATES);
    if (!hasCam) {
      return null;
    }

    ConfigAspect[] components = template.getDomainConfig()
        .getBeanValueArray(WLSAspectTypeMap.SYSTEM_COMPONENT);
    PublishedMessage publishedMessage = ResourceBundleManager
        .getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE,
            "40868", new Object[0]);
    ValidateException ex = new ValidateException(publishedMessage);

    // An empty but non-null component array gives the 40868 exception. A null array does not stop
    // here and goes on to the CAM configuration check.
    if (components != null && components.length == 0) {
      String errText = publishedMessage.getFullMessage();
      s_logger.finer(errText);
      return ex;
    }

    SystemCompConfigType systemCompConfigType = template
        .getCamConfigurationType();
    if (systemCompConfigType == null) {
      return ex;
    }
    // XML schema errors are logged at SEVERE and reported as the 61001 message carrying every
    // error text. A null return means validation passed.
    List<XmlValidationError> errors = validateConfigAspect(systemCompConfigType);
    if (!errors.isEmpty()) {
      String errorMessage = getValidationErrorMessage(errors);
      s_logger.severe(errorMessage);
      publishedMessage = ResourceBundleManager.getPublishedMessage(
          DomainConstants.DOMAIN_NAMESPACE,
          "61001", new Object[] { errorMessage });
      return new ValidateException(publishedMessage);
    }
    return null;
  }
  
  /**
   * Joins the error messages one per line, each followed by a newline; an empty list gives "".
   */
  private static String getValidationErrorMessage(List<XmlValidationError> errors)
  {
    if (errors.isEmpty())
      return "";
    StringBuffer buffer = new StringBuffer();
    for (XmlValidationError error : errors)
      buffer.append(error.getMessage()).append('\n');
    return buffer.toString();
  }
  
  /**
   * Validates the XmlObject against its schema and returns the XmlValidationError entries
   * collected, empty when the document is valid. Only the error listener affects validate; the
   * other options are save settings.
   */
  public static List<XmlValidationError> validateConfigAspect(XmlObject doc)
  {
    List<XmlValidationError> errors = new ArrayList<XmlValidationError>();
    XmlOptions opts = new XmlOptions();
    opts.setSavePrettyPrint();
    opts.setSavePrettyPrintIndent(2);
    opts.setCharacterEncoding("UTF-8");
    opts.setSaveAggressiveNamespaces();
    opts.setUseDefaultNamespace();
    opts.setErrorListener(errors);
    // The boolean result of validate is not used; callers test the returned error list instead.
    doc.validate(opts);
    return errors;
  }

}
