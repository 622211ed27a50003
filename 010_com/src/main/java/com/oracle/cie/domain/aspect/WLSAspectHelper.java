/*
 * Builds candidate name lists and checks for JMS configuration rows, reading a domain ConfigAspect
 * tree of servers, clusters, JMS servers with their queues and topics, distributed queues and
 * topics with their members, and stores. The available-name methods first collect every candidate
 * from the domain, sometimes narrowed to one target server or cluster, then drop values that other
 * rows of an HConfigAspectTableModel already hold. How a target is found depends on
 * SupportedFeatureHelper.isSystemResourcesSupported: when it is true, the target comes from the
 * JMS server hosting a member's destination; when it is false, it is read from the distributed
 * destination's own TARGETS property.
 */
package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import javax.swing.table.TableModel;

public class WLSAspectHelper extends AspectHelper
{

  /**
   * Flattens the members of every distributed queue into one list, in domain order.
   */
  public static Collection<ConfigAspect> getAllJMSDistributedQueueMembers(ConfigAspect domainAspect)
  {
    ConfigAspect[] distQueues =
      domainAspect.getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE);
    ArrayList<ConfigAspect> memberList = new ArrayList<ConfigAspect>();
    for (ConfigAspect distQueue : distQueues)
    {
      ConfigAspect[] queueMembers = 
          distQueue.getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE_MEMBER);
      memberList.addAll(Arrays.asList(queueMembers));        
    }
    return memberList;
  }
  
  /**
   * Same flattening as for queues, applied to distributed topics and their members.
   */
  public static Collection<ConfigAspect> getAllJMSDistributedTopicMembers(ConfigAspect domainAspect)
  {
    ConfigAspect[] distTopics =
      domainAspect.getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC);
    ArrayList<ConfigAspect> memberList = new ArrayList<ConfigAspect>();
    for (ConfigAspect distTopic : distTopics)
    {
      ConfigAspect[] topicMembers = 
          distTopic.getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC_MEMBER);
      memberList.addAll(Arrays.asList(topicMembers));        
    }
    return memberList;
  }


  /**
   * Finds the first distributed queue that has a member named like self and uses its target to
   * limit the offered queues to those on JMS servers targeted there. If self belongs to no
   * distributed queue, target stays null and the queues of every server are offered. Returns null
   * when the TARGETS path finds none, or when no server names resolve.
   */
  public static Collection<String> getAvailableJMSQueueNames(ConfigAspect domainAspect,
                                                             TableModel model, ConfigAspect self)
  {
    String target = null;
    boolean found = false;
    ConfigAspect[] distributedQueues =
      domainAspect.getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE);
    for (ConfigAspect distributedQueue : distributedQueues)
    {
      ConfigAspect[] dqms =
        distributedQueue.getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE_MEMBER);
      for (ConfigAspect dqm : dqms)
      {
        // Membership is matched by NAME only.
        if (dqm.getString(WLSAspectTypeMap.NAME).equals(self.getString(WLSAspectTypeMap.NAME,
                                                                       false)))
        {
          found = true;
          if (SupportedFeatureHelper.isSystemResourcesSupported())
          {
            target =
                getTargetFromDistMembers(domainAspect, dqms, WLSAspectTypeMap.JMS_QUEUE);
          }
          else
          {
            target = getProperty(distributedQueue, WLSAspectTypeMap.TARGETS);
            if (target == null)
            {
              return null;
            }
          }
          // This break leaves only the member loop; found then stops the outer loop, so the first
          // matching distributed queue decides the target.
          break;
        }
      }
      if (found)
      {
        break;
      }
    }
    Collection<String> list = getAllJMSQueueNames(domainAspect, target);
    HConfigAspectTableModel hmodel = getHConfigAspectTableModel(model);
    if (hmodel != null)
    {
      // includeSelf is false, so self's current queue stays selectable while names held by other
      // rows are removed.
      removePeerValues(list, hmodel, self, "JMSQueue", false);
    }
    return list;
  }
  
  /**
   * Returns null when either argument is null or the aspect lacks the property, so getString is
   * called only for a property the aspect contains.
   */
  public static String getProperty(ConfigAspect ca, String property) {
    String result = null;
    if (ca != null && property != null) {
      if (ca.contains(property)) {
        result = ca.getString(property);
      }
    }
    
    return result;
  }

  /**
   * Same as getAvailableJMSQueueNames, but works on distributed topics, their members and JMS
   * topics, with the same null returns.
   */
  public static Collection<String> getAvailableJMSTopicNames(ConfigAspect domainAspect,
                                                             TableModel model, ConfigAspect self)
  {
    String target = null;
    boolean found = false;
    ConfigAspect[] distributedTopics =
      domainAspect.getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC);
    for (ConfigAspect distributedTopic : distributedTopics)
    {
      ConfigAspect[] dtms =
        distributedTopic.getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC_MEMBER);
      for (ConfigAspect dtm : dtms)
      {
        if (dtm.getString(WLSAspectTypeMap.NAME).equals(self.getString(WLSAspectTypeMap.NAME,
                                                                       false)))
        {
          found = true;
          if (SupportedFeatureHelper.isSystemResourcesSupported())
          {
            target =
                getTargetFromDistMembers(domainAspect, dtms, WLSAspectTypeMap.JMS_TOPIC);
          }
          else
          {
            target = getProperty(distributedTopic, WLSAspectTypeMap.TARGETS);
            if (target == null)
            {
              return null;
            }
          }
          break;
        }
      }
      if (found)
      {
        break;
      }
    }
    Collection<String> list = getAllJMSTopicNames(domainAspect, target);
    HConfigAspectTableModel hmodel = getHConfigAspectTableModel(model);
    if (hmodel != null)
    {
      removePeerValues(list, hmodel, self, "JMSTopic", false);
    }
    return list;
  }


  /**
   * Lists the distributed queues that have a target, plus the aspect's current value, so an
   * existing choice stays listed even without one. Example: DQ1 resolves a target and DQ2 does
   * not; with DQ2 as the current value the result is [DQ1, DQ2], and with no current value it is
   * [DQ1].
   */
  public static Collection<String> getAvailableJMSDistributedQueueNames(ConfigAspect domainAspect,
                                                                        ConfigAspect aspect)
  {
    String oldVal = aspect.getString(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE, true);
    ConfigAspect[] queues =
      domainAspect.getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE);
    ArrayList<String> list = new ArrayList<String>();
    for (ConfigAspect queue : queues)
    {
      String target;
      if (SupportedFeatureHelper.isSystemResourcesSupported())
      {
        target =
            getTargetFromDistMembers(domainAspect,
                                     queue.getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE_MEMBER),
                                     WLSAspectTypeMap.JMS_QUEUE);
      }
      else
      {
        target = getProperty(queue, WLSAspectTypeMap.TARGETS);
      }
      if (target != null || queue.getString(WLSAspectTypeMap.NAME).equals(oldVal))
      {
        list.add(queue.getString(WLSAspectTypeMap.NAME));
      }
    }
    return list;
  }

  /**
   * Topic version of getAvailableJMSDistributedQueueNames, with the same rule for keeping the
   * current value.
   */
  public static Collection<String> getAvailableJMSDistributedTopicNames(ConfigAspect domainAspect,
                                                                        ConfigAspect aspect)
  {
    String oldVal = aspect.getString(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC, true);
    ConfigAspect[] topics =
      domainAspect.getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC);
    ArrayList<String> list = new ArrayList<String>();
    for (ConfigAspect topic : topics)
    {
      String target;
      if (SupportedFeatureHelper.isSystemResourcesSupported())
      {
        target =
            getTargetFromDistMembers(domainAspect,
                                     topic.getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC_MEMBER),
                                     WLSAspectTypeMap.JMS_TOPIC);
      }
      else
      {
        target = getProperty(topic, WLSAspectTypeMap.TARGETS);
      }
      if (target != null || topic.getString(WLSAspectTypeMap.NAME).equals(oldVal))
      {
        list.add(topic.getString(WLSAspectTypeMap.NAME));
      }
    }
    return list;
  }

  /**
   * Offers every JDBC and file store name. It removes the Store values of other rows, and the
   * PagingStore values of every row including self, so self's own paging store cannot also be
   * chosen as its store.
   */
  public static Collection<String> getAvailableJMSServerStoreNames(ConfigAspect domainAspect,
                                                                   TableModel model,
                                                                   ConfigAspect self)
  {
    Collection<String> list = getAllJMSServerStoreNames(domainAspect);
    HConfigAspectTableModel hmodel = getHConfigAspectTableModel(model);
    if (hmodel != null)
    {
      removePeerValues(list, hmodel, self, "Store", false);
      removePeerValues(list, hmodel, self, "PagingStore", true);
    }
    return list;
  }

  /**
   * Offers file stores only, and the includeSelf flags are the reverse of
   * getAvailableJMSServerStoreNames: Store values are removed from every row including self, while
   * PagingStore values are removed only for the other rows.
   */
  public static Collection<String> getAvailableJMSServerFileStoreNames(ConfigAspect domainAspect,
                                                                       TableModel model,
                                                                       ConfigAspect self)
  {
    ArrayList<String> list = new ArrayList<String>();
    ConfigAspect[] fstores =
      domainAspect.getBeanValueArray(WLSAspectTypeMap.JMS_FILESTORE);
    for (ConfigAspect fstore : fstores)
    {
      list.add(fstore.getString(WLSAspectTypeMap.NAME));
    }
    HConfigAspectTableModel hmodel = getHConfigAspectTableModel(model);
    if (hmodel != null)
    {
      removePeerValues(list, hmodel, self, "Store", true);
      removePeerValues(list, hmodel, self, "PagingStore", false);
    }
    return list;
  }

  /**
   * Returns a localized error when another row has the same JMS server and the same JNDI name as
   * aspect. Otherwise it returns null, which includes the cases where aspect has no JMS server or
   * no JNDI name.
   */
  public static String checkJMSDestinationJNDIName(HConfigAspectTableModel hmodel,
                                                   ConfigAspect aspect)
  {
    String jmsServer = aspect.getString(WLSAspectTypeMap.JMS_SERVER, false);
    if (jmsServer == null)
    {
      return null;
    }
    String jndiName = aspect.getString(WLSAspectTypeMap.JMS_JNDINAME, false);
    for (int i = 0; i < hmodel.getRowCount(); ++i)
    {
      // Only the first aspect of each row is compared, and the != identity check skips aspect
      // itself.
      ConfigAspect peer = hmodel.getConfigAspects(i)[0];
      if (peer != aspect)
      {
        if (jmsServer.equals(peer.getString(WLSAspectTypeMap.JMS_SERVER, false)) &&
            jndiName != null &&
            jndiName.equals(peer.getString(WLSAspectTypeMap.JMS_JNDINAME, false)))
        {
          // The message comes from the DomainConstants.NAME_SPACE bundle; MessageFormat puts the
          // JMS server name into its first placeholder.
          String err =
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                            "JMSError.destination." +
                                             "dupJNDIName-60250");
          Object[] arguments =
          { jmsServer };
          err = MessageFormat.format(err, arguments);
          return err;
        }
      }
    }
    return null;
  }

  /*
   * Gets the target of the JMS server holding a member's queue/topic,
   * using that server's cluster when it belongs to one.
   */
  private static String getTargetFromDistMembers(ConfigAspect domain,
                                                 ConfigAspect[] distMembers,
                                                 String type)
  {
    //find the jms member having the queue/topic
    if (distMembers != null && distMembers.length > 0)
    {
      ConfigAspect[] jmsServers =
        domain.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
      for (ConfigAspect distMember : distMembers)
      {
        // Each member names its queue or topic under the property given by type, such as
        // JMS_QUEUE.
        String name = distMember.getString(type);
        if (name != null && name.length() > 0)
        {
          for (ConfigAspect jmsServer : jmsServers)
          {
            ConfigAspect[] children = jmsServer.getBeanValueArray(type);
            for (ConfigAspect child : children)
            {
              String target = null;
              // target is set only when the names match; otherwise it stays null and the scan goes
              // on to the next child.
              if (name.equals(child.getString(WLSAspectTypeMap.NAME)))
              {
                target =
                    getProperty(jmsServer, WLSAspectTypeMap.TARGETS);
              }
              // The first match whose JMS server has a non-empty TARGETS ends the whole search.
              if (target != null && target.length() > 0)
              {
                //prefer the cluster of the target server
                ConfigAspect[] servers =
                  domain.getBeanValueArray(WLSAspectTypeMap.SERVER);
                // Example: a JMS server targeted at ms1, where ms1 is in cluster c1, returns c1;
                // if ms1 has no cluster, or the target is not a server name, the raw target is
                // returned.
                for (ConfigAspect server : servers)
                {
                  if (target.equals(server.getString(WLSAspectTypeMap.NAME)))
                  {
                    String cluster =
                      server.getString(WLSAspectTypeMap.CLUSTER);
                    if (cluster != null && cluster.length() > 0)
                    {
                      target = cluster;
                      return target;
                    }
                  }
                }
                return target;
              }
            }
          }
        }
      }
    }
    // Reached when there are no members, or when no member's destination lies on a JMS server that
    // has a target.
    return null;
  }


  /**
   * Expands a target into server names: if it names a cluster, the result is every server whose
   * CLUSTER equals it; otherwise it is the single server with that name; if it names neither, the
   * list is empty. Clusters are checked first, so a name used by both a cluster and a server is
   * treated as the cluster.
   */
  private static Collection<String> getServerTargetNames(ConfigAspect domain,
                                                         String targetName)
  {
    //check if target is a server or cluster            
    ArrayList<String> serverNames = new ArrayList<String>();
    ConfigAspect[] clusters =
      domain.getBeanValueArray(WLSAspectTypeMap.CLUSTER);
    ConfigAspect cluster = null;
    for (ConfigAspect c : clusters)
    {
      if (c.getString(WLSAspectTypeMap.NAME).equals(targetName))
      {
        cluster = c;
        break;
      }
    }
    //get servers from cluster or server
    ConfigAspect[] servers = 
      domain.getBeanValueArray(WLSAspectTypeMap.SERVER);
    for (ConfigAspect server : servers)
    {
      if (cluster != null)
      {
        if (cluster.getString(WLSAspectTypeMap.NAME).equals(server.getString(WLSAspectTypeMap.CLUSTER)))
        {
          serverNames.add(server.getString(WLSAspectTypeMap.NAME));
        }
      }
      else
      {
        if (server.getString(WLSAspectTypeMap.NAME).equals(targetName))
        {
          serverNames.add(targetName);
          break;
        }    
      }
    }
    return serverNames;
  }

  private static Collection<String> getAllJMSTopicNames(ConfigAspect domain,
                                                        String targetName)
  {
    return getAllJMSNames(domain, targetName, WLSAspectTypeMap.JMS_TOPIC);
  }

  private static Collection<String> getAllJMSQueueNames(ConfigAspect domain,
                                                        String targetName)
  {
    return getAllJMSNames(domain, targetName, WLSAspectTypeMap.JMS_QUEUE);
  }

  /**
   * Collects the names of the property children (queues or topics) of JMS servers whose TARGETS
   * value is one of the allowed server names; a null targetName allows every server. Returns null
   * when no server names resolve.
   */
  private static Collection<String> getAllJMSNames(ConfigAspect domain, 
                                                   String targetName,
                                                   String property)
  {
    Collection<String> serverNames = new ArrayList<String>();
    if (targetName != null)
    {
      serverNames = getServerTargetNames(domain, targetName);
    } 
    else 
    {
      ConfigAspect[] servers = domain.getBeanValueArray(WLSAspectTypeMap.SERVER);           
      for (ConfigAspect server : servers)
      {       
        serverNames.add(server.getString(WLSAspectTypeMap.NAME));
      }
    }
    
    if (serverNames == null || serverNames.size() == 0)
    {
      return null;
    }
    else
    {    
      ArrayList<String> list = new ArrayList<String>();
      ConfigAspect[] jmsServers =
        domain.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
      for (ConfigAspect jmsServer : jmsServers)
      {      
        // contains compares the JMS server's whole TARGETS string with each allowed server name.
        if (serverNames.contains(getProperty(jmsServer, WLSAspectTypeMap.TARGETS)))
        {
          ConfigAspect[] children = jmsServer.getBeanValueArray(property);
          for (ConfigAspect child : children)
          {
            list.add(child.getString(WLSAspectTypeMap.NAME));
          }
        }
      }
      return list;      
    }        
  }

  /**
   * JDBC store names come first, then file store names; duplicate names are kept.
   */
  private static Collection<String> getAllJMSServerStoreNames(ConfigAspect domain)
  {
    ArrayList<String> list = new ArrayList<String>();
    ConfigAspect[] stores =
      domain.getBeanValueArray(WLSAspectTypeMap.JMS_JDBCSTORE);
    for (ConfigAspect store : stores)
    {
      list.add(store.getString(WLSAspectTypeMap.NAME));
    }
    ConfigAspect[] fstores =
      domain.getBeanValueArray(WLSAspectTypeMap.JMS_FILESTORE);
    for (ConfigAspect fstore : fstores)
    {
      list.add(fstore.getString(WLSAspectTypeMap.NAME));
    }
    return list;
  }


  /**
   * Callers skip peer filtering when this returns null, which happens for any other kind of model.
   */
  private static HConfigAspectTableModel getHConfigAspectTableModel(TableModel model)
  {
    if (model instanceof HConfigAspectTableModel)
    {
      return (HConfigAspectTableModel)model;
    }
    else if (model instanceof RotatedHTableModelWrapper)
    {
      RotatedHTableModelWrapper rmodel = (RotatedHTableModelWrapper)model;
      return rmodel.getModel();
    }
    return null;
  }

  /**
   * Finds the column holding self by testing each row with equals; break leaves only the inner
   * loop, so the last row that matches sets the column. It then collects non-null property values
   * from that column in every row, skipping self by identity unless includeSelf is true. Returns
   * null when self is in no row.
   */
  private static Collection<Object> getPeerValues(HConfigAspectTableModel hmodel,
                                                  ConfigAspect self,
                                                  String property,
                                                  boolean includeSelf)
  {
    int index = -1;
    for (int i = 0; i < hmodel.getRowCount(); ++i)
    {
      ConfigAspect[] aspects = hmodel.getConfigAspects(i);
      for (int j = 0; j < aspects.length; ++j)
      {
        if (aspects[j].equals(self))
        {
          index = j;
          break;
        }
      }
    }
    if (index == -1)
    {
      return null;
    }
    ArrayList<Object> peers = new ArrayList<Object>();
    for (int i = 0; i < hmodel.getRowCount(); ++i)
    {
      ConfigAspect aspect = hmodel.getConfigAspect(i, index);
      if (aspect != self || includeSelf)
      {
        Object val = aspect.getValue(property, false);
        if (val != null)
        {
          peers.add(val);
        }
      }
    }
    return peers;
  }

  private static void removePeerValues(Collection list,
                                       HConfigAspectTableModel hmodel,
                                       ConfigAspect self, String property,
                                       boolean includeSelf)
  {
    Collection<Object> peers =
      getPeerValues(hmodel, self, property, includeSelf);
    // self not in the model, or no names to filter
    if (list == null || peers == null)
    {
      return;
    }
    // Collection.remove drops one occurrence per peer value, so if list holds a name twice (for
    // example, a JDBC store and a file store both named S1), one copy survives a single peer use.
    for (Object item : peers)
    {
      if (list.contains(item))
      {
        list.remove(item);
      }
    }
  }
}
