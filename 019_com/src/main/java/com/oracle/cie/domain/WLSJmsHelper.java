/*
 * Static helpers that read and rewrite the JMS part of a domain template's ConfigAspect tree:
 * destinations and sub-deployments inside each JMS system resource's WeblogicJms bean, JMS servers
 * and their stores, and migratable targets of clustered servers. Clone names carry _auto or
 * _auto_<n>, which many methods strip to compare original names. Edits fetch WeblogicJms, rebuild
 * an array on it, then set the bean back on the resource. getJmsSystemResources stores ignore
 * lists in the WLSConfigJms singleton that getReferenceCount and getJdbcSystemResources later
 * read. Several lookups fall back to the template kept under TEMPLATE in the object store when
 * passed null.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.ha.HAAutoConfigurationException;
import com.oracle.cie.domain.ha.HAJMServerConfig;
import com.oracle.cie.domain.jms.JMSDeployer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * A set of helper methods for generating distributed queues and topic
 * destinations.
 */
public class WLSJmsHelper {

    /**
     * The name of the directory where the jms resource beans are stored.
     */
    public static final String CONFIG_JMS_DIR = "jms";

    /**
     * Walks the clones in list order and asks getTargetedSubDeployments which sub-deployments of
     * this resource name each clone as a target. The first non-null name found is returned at
     * once, so later clones are never looked at. Example: with clones [JMSServer1_auto_1,
     * JMSServer1_auto_2], where only sub-deployment subB targets the second clone, the result is
     * subB. Null means no sub-deployment of the resource targets any of the clones, which includes
     * an empty list.
     */
    public static String getSubDeployment(ConfigAspect jmsSysRes,
        ArrayList<ConfigAspect> cloned) {
        for (ConfigAspect clonedServer : cloned) {
            String clonedServerName = clonedServer.getString(
                AspectTypeMap.NAME);
            Collection<String> targetedSubDeps =
                getTargetedSubDeployments(jmsSysRes, clonedServerName);
            if (targetedSubDeps != null && !targetedSubDeps.isEmpty()) {
                for (String sub : targetedSubDeps) {
                    // A sub-deployment without a Name yields a null entry in the collection; it is
                    // passed over so that only a usable name is returned.
                    if (sub != null) {
                        return sub;
                    }
                }
            }
        }
        return null;
    }


    /**
     * Generates an auto distributed queue or topic name given the base name.
     * @param name the queue or topic name.
     * @return the auto destination name.
     */
    public static String getDistributedDestinationName(String name) {
        StringBuffer sb = new StringBuffer();
        // Example: orders becomes dist_orders_auto. The _auto marker is what isAutoByName detects.
        // getOrignalDistributedAspectName strips it again, together with the dist_ prefix, to
        // recover orders.
        sb.append("dist_").append(name).append("_auto");
        return sb.toString();
    }


    /**
     * Generates an auto distributed queue or topic name given the base name.
     * @param name the queue or topic name.
     * @param counter tracks the sequence number of the generated distributed
     *    resource.
     * @return the auto destination name with the sequence number appended.
     */
    public static String getDistributedDestinationName(String name,
                                                      int counter) {
        StringBuffer sb = new StringBuffer();
        // Example: orders with counter 3 becomes orders_3. getDistQueueOrTopicName applies this to
        // an already suffixed name on each collision, so suffixes pile up, as in q to q_1 to
        // q_1_2.
        sb.append(name).append("_").append(counter);
        return sb.toString();
    }


    /**
     * Generates the member name of a distributed destination for a jms server.
     * @param dest the queue or topic name.
     * @param jmsServer the server the this destination part of
     * @return the destination name joined with the jms server name.
     */
    public static String getDistributedDestinationMemberName(String dest, String jmsServer) {
        StringBuffer sb = new StringBuffer();
        // Example: dest orders and JMS server JMSServer1 give orders_OF_JMSServer1, so each member
        // name carries the server it lives on.
        sb.append(dest).append("_OF_").append(jmsServer);
        return sb.toString();
    }


    /**
     * Tests for _auto as a plain substring of the Name. This covers both the dist_<name>_auto form
     * built above and clone names of the <name>_auto_<n> form. A null aspect, or an aspect without
     * a Name, is not auto.
     */
    public static boolean isAutoByName(ConfigAspect aspect) {
        if(aspect == null) {
            return false;
        }
        if (aspect != null && 
            aspect.getString(AspectTypeMap.NAME) != null && 
            aspect.getString(AspectTypeMap.NAME).indexOf("_auto") != -1) {
                return true;    
        }
        return false;
    }


    /**
     * Determine if the given subdeployment target has multiple targets.
     * @param jmsSysRes the jms system resource to look at.
     * @param subNameIn the specific sub deployment to check.
     * @return boolean if the subdeployment target has multiple targets.
     */
    public static boolean isSubDeploymentMultiTargeted(ConfigAspect jmsSysRes,
                                                       String subNameIn) {
        // Every sub-deployment whose Name equals subNameIn is examined, and one with more than one
        // comma-separated target is enough to return true. Example: Targets ms1,ms2 splits into
        // two entries and gives true. ms1 alone, or no Targets property (an empty array), gives
        // false. split without a limit drops trailing empty strings, so ms1, counts as one target.
        boolean tagreted = false;
        ConfigAspect[] subDeployments = jmsSysRes.getBeanValueArray(
                                            WLSAspectTypeMap.SUB_DEPLOYMENT);
        for(ConfigAspect subDep : subDeployments) {
            String subName = subDep.getString(AspectTypeMap.NAME);
            if(subName != null && subName.equals(subNameIn)) {
                String target = WLSAspectHelper.getProperty(subDep,
                                    WLSAspectTypeMap.TARGETS);
                String[] targets = (target != null ? target.split(",")
                                                   : new String[0]);
                if(targets.length > 1) {
                    tagreted = true;
                }
            }
        }
        return tagreted;
    }


    /**
     * Given an original topic or queue name makes the names unique.
     *
     * @param name
     *            the name of the destination to validate.
     * @param jmsSystemResources
     *            the jms system resources to scan.
     * @return a unique naming
     */
    public static String getDistQueueOrTopicName (String name, 
                                                  ConfigAspect[] jmsSystemResources,
                                                  int id,
                                                  String type) {
        // Collects the distributed destinations of the requested kind from every given resource
        // and compares their names with the candidate. On a hit the candidate gets _id appended,
        // and the method calls itself with id plus one, so the new name is checked against the
        // whole set again. Example with existing names q and q_1, name q and id 1: q clashes and
        // becomes q_1 with id 2. q_1 clashes and becomes q_1_2 with id 3, which is free and
        // returned.
        ArrayList<ConfigAspect> aspects = new ArrayList<ConfigAspect>();
        for(ConfigAspect jmsSysRes : jmsSystemResources) {
            ConfigAspect distQueuesOrTopics[] = null;
            ConfigAspect uniformQueuesOrTopics[] = null;
            ConfigAspect totQueuesOrTopics[] = null;
            // Destinations live inside the resource's WeblogicJms bean. type selects which arrays
            // are merged: JMS_SYSRES_QUEUE takes the distributed and uniform distributed queues,
            // and JMS_SYSRES_TOPIC takes the two topic arrays.
            ConfigAspect weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
            if(type != null && type.equals(WLSAspectTypeMap.JMS_SYSRES_QUEUE)) {
                distQueuesOrTopics = weblogicJms.getBeanValueArray(
                    WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE);
                uniformQueuesOrTopics = weblogicJms.getBeanValueArray(
                    WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_QUEUE);
                // The merged array holds the distributed entries first and the uniform distributed
                // ones after them, so both kinds share one namespace for the uniqueness test.
                totQueuesOrTopics = new ConfigAspect[distQueuesOrTopics.length+uniformQueuesOrTopics.length];
                System.arraycopy(distQueuesOrTopics, 0, totQueuesOrTopics, 0, distQueuesOrTopics.length);
                System.arraycopy(uniformQueuesOrTopics, 0, totQueuesOrTopics, distQueuesOrTopics.length, uniformQueuesOrTopics.length);
            }
            if(type != null && type.equals(WLSAspectTypeMap.JMS_SYSRES_TOPIC)) {
                distQueuesOrTopics = weblogicJms.getBeanValueArray(
                    WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC);
                uniformQueuesOrTopics = weblogicJms.getBeanValueArray(
                    WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_TOPIC);
                totQueuesOrTopics = new ConfigAspect[distQueuesOrTopics.length+uniformQueuesOrTopics.length];
                System.arraycopy(distQueuesOrTopics, 0, totQueuesOrTopics, 0, distQueuesOrTopics.length);
                System.arraycopy(uniformQueuesOrTopics, 0, totQueuesOrTopics, distQueuesOrTopics.length, uniformQueuesOrTopics.length);
            }
            aspects.addAll(Arrays.asList(totQueuesOrTopics));
        }
        
        for(ConfigAspect distQueueOrTopic : aspects) {
            String queueOrTopicName = distQueueOrTopic.getString(AspectTypeMap.NAME);
            if(queueOrTopicName != null && queueOrTopicName.equals(name)) {
                // After a rename the loop goes on comparing the remaining destinations with the
                // new name. ++id also advances the local counter, so a later clash in this loop
                // uses the next number.
                name = getDistributedDestinationName(name, id);
                name = getDistQueueOrTopicName(name, jmsSystemResources, ++id, type);
            }
        }
        return name;
    }


    /**
     * True when some JMS server whose name starts with name is targeted at target. The prefix test
     * lets clones such as JMSServer1_auto_1 count for JMSServer1. Only the first match matters,
     * and servers without a target or a name are skipped.
     */
    public static boolean isJMSServerTargeted(Template template, String name,
                                              String target) {
        ConfigAspect[] jmsServers = template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
        for (ConfigAspect jmsServer : jmsServers) {
            // A JMS server's Targets may hold a migratable target name. This maps it back to the
            // preferred server's name so it can be compared with a server name; a name that is
            // neither is returned as it is.
            String jmsServerTgt = WLSJmsHelper.getServerNameByMigratableTargetOrName(template,
                                            WLSAspectHelper.getProperty(jmsServer,
                                            WLSAspectTypeMap.TARGETS));
            String jmsServerName = jmsServer.getString(AspectTypeMap.NAME);
            if(jmsServerTgt != null &&
               jmsServerTgt.equals(target) && jmsServerName != null &&
               jmsServerName.startsWith(name)) {
                return true;
            }
        }
        return false;
    }


    /** The property of a JMS server that tells how its destinations spread over a cluster. */
    public static final String DISTRIBUTION_POLICY = "DistributionPolicy";
    /** The distribution policy under which a JMS server has one instance in the cluster. */
    public static final String DISTRIBUTION_POLICY_SINGLETON = "Singleton";

    /**
     * True when the JMS server of the given name has the Singleton distribution policy. The policy
     * is read from the server's DistributionPolicy property; a server whose configuration has no
     * such property, or a lookup without a template, has the default policy (Distributed).
     */
    public static boolean isDistributionPolicySingleton(String jmsServerName, DomainTemplate template) {
        if (template == null || jmsServerName == null) {
            return false;
        }
        // Only the first JMS server with exactly this name decides; the ConfigAspect overload then
        // reads its policy.
        for (ConfigAspect jmsServer : template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SERVER)) {
            if (jmsServerName.equals(jmsServer.getString(AspectTypeMap.NAME))) {
                return isDistributionPolicySingleton(jmsServer, template);
            }
        }
        return false;
    }

    /**
     * True when the JMS server has the Singleton distribution policy (see
     * {@link #isDistributionPolicySingleton(String, DomainTemplate)}).
     */
    public static boolean isDistributionPolicySingleton(ConfigAspect jmsServer, DomainTemplate template) {
        // The contains check comes first, so a server lacking the property gives false. The value
        // comparison ignores case, so singleton and SINGLETON both match.
        return jmsServer != null && jmsServer.contains(DISTRIBUTION_POLICY)
            && DISTRIBUTION_POLICY_SINGLETON.equalsIgnoreCase(jmsServer.getString(DISTRIBUTION_POLICY));
    }

    /**
     * True when some other JMS server's name begins with jmsServerName without equaling it, as a
     * clone named JMSServer1_auto_1 does for JMSServer1. This is a plain prefix test, so any
     * longer name with that start counts.
     */
    public static boolean isJMSServerCloned(Template template, String jmsServerName) {
        ConfigAspect[] jmsServers = template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
        for(ConfigAspect jmsServer : jmsServers) {
            String jmsName = jmsServer.getString(AspectTypeMap.NAME);
            if(jmsName != null && 
               !jmsName.equals(jmsServerName) && 
               jmsName.startsWith(jmsServerName)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Runs through the topic or queue and returns it's original name if it is auto-generated
     * (Represented by the _auto identifier)
     *
     * @param aspect
     * @return
     */
    public static String getOrignalDistributedAspectName(ConfigAspect aspect) {
        // A null aspect gives null, and a name without _auto is returned unchanged.
        if(aspect == null) {
            return null;
        }

        String name = aspect.getString(AspectTypeMap.NAME);
        
        // For auto names the result is the text between an optional leading dist_ and the first
        // _auto. Examples: dist_orders_auto gives orders, and orders_auto_2 gives orders because
        // startIndex stays 0.
        if(isAutoByName(aspect)) {
            int startIndex = 0;
            if(name != null && name.indexOf("dist_") != -1) {
                // The prefix is removed by skipping its length, five characters, from the start of
                // the name.
                startIndex = "dist_".length();
            }

            if(name != null)
              name = name.substring(startIndex, name.indexOf("_auto"));
        }
        return name;
    }


    /**
     * Looks in the cloned JMS server's own topic or queue array, chosen by type, for the first
     * entry whose Name contains the given name. When nothing matches, a newly built, empty aspect
     * of that type is returned instead; it is not added to the server. A type that is neither
     * JMS_TOPIC nor JMS_QUEUE leaves both lookups unset and returns null.
     */
    public static ConfigAspect getTopicOrQueue(String name, ConfigAspect clonedServer, String type) {
        ConfigAspect dummyTopicOrQueue = null;
        // A clone suffix is cut first, so q_auto_3 is searched as q. The search is by containment,
        // so q also matches names such as q_auto_1 on the clone.
        if(name != null && name.indexOf("_auto_") != -1) {
          name = name.substring(0, name.indexOf("_auto_"));
        }
        ConfigAspect[] topicsOrQueues = null;
        if(type != null && type.equals(WLSAspectTypeMap.JMS_TOPIC)) {
            topicsOrQueues = clonedServer.getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
            // The fallback aspect is built before the search and simply dropped when a real match
            // is found.
            dummyTopicOrQueue = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.JMS_TOPIC, 
                                                                                    2);
        }
        if(type != null && type.equals(WLSAspectTypeMap.JMS_QUEUE)) {
            topicsOrQueues = clonedServer.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
            dummyTopicOrQueue = ConfigAspectManager.getAspectBuilder().createAspect(WLSAspectTypeMap.JMS_QUEUE, 
                                                                                    2);
        }
        if(topicsOrQueues != null) {
          for(ConfigAspect topicOrQueue: topicsOrQueues) {
              if(topicOrQueue != null) {
                if(topicOrQueue.getString(AspectTypeMap.NAME).indexOf(name) != -1) {
                  return topicOrQueue;
                }
              }
          }
        }
        
        return dummyTopicOrQueue;
    }


    /**
     * Returns the subdeployments that are currently targeted to the given jmsServer
     *
     * @param jmsSysRes
     * @param jmsServerName
     * @return list of subdeployments that reference this jms server
     */
    public static Collection<String> getTargetedSubDeployments(ConfigAspect jmsSysRes, String jmsServerName) {
        // Collects the Name of each sub-deployment whose comma-separated Targets list contains
        // jmsServerName exactly. split with limit -1 keeps empty entries, so a,,b yields three
        // entries, and empty strings never match a server name. A sub-deployment that lists the
        // server twice is added twice. The result is a new list, empty when nothing matches or the
        // name is null. Example: Targets JMSServer1,JMSServer2 for JMSServer2 adds that
        // sub-deployment's name.
        Collection<String> targetedSubDeps = new ArrayList<String>();
        ConfigAspect[] subDeployments = jmsSysRes.getBeanValueArray(WLSAspectTypeMap.SUB_DEPLOYMENT);
        for(ConfigAspect subDep : subDeployments) {
            String targets = WLSAspectHelper.getProperty(subDep, WLSAspectTypeMap.TARGETS);
            String[] targetSplit = (targets != null ? targets.split(",", -1) : new String[0]);
            for(String target : targetSplit) {
                if(jmsServerName != null && jmsServerName.equals(target)) {
                    targetedSubDeps.add(subDep.getString(AspectTypeMap.NAME));
                }
            }

        }
        return  targetedSubDeps;
    }

    /**
     * Returns the reference count for a particular resource aspect.
     *
     * @param aspect in question aspect
     * @param template

     * @return a counter (1 if the aspect is referenced 0 if not
     */
    public static int getReferenceCount(ConfigAspect aspect, Template template) {
       // Starts at 1 and drops to 0 only when two things hold. The aspect must be tied to a
       // resource on the ignore list that getJmsSystemResources last stored in the WLSConfigJms
       // singleton, and nothing else in the domain may still use it. The answer therefore depends
       // on that earlier call; with no ignore list, every non-null aspect counts 1. template must
       // be a DomainTemplate because of the cast.
       int count = 1;
       boolean addRefFound = false;
       boolean ignoreFound = false;
       DomainTemplate domainTemplate = (DomainTemplate) template;

       if (aspect == null) {
           return 0;
       }
       ConfigAspect[] resources = template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
       String aspectName = aspect.getString(AspectTypeMap.NAME);
       List<ConfigAspect> ignoreReses = WLSConfigJms.getInstance().getResourcesIgnoreList();
       // JMS server case: an ignored JMS server matches when the aspect's name equals it or starts
       // with it, so its clones count too. The server is then still referenced when any
       // sub-deployment of any JMS system resource in the domain, the ignored one included,
       // targets its exact name.
       if(aspect.getTypeName() != null && aspect.getTypeName().equals(WLSAspectTypeMap.JMS_SERVER)) {
           if(ignoreReses != null) {
               for(ConfigAspect ignoreRes : ignoreReses) {
                   ArrayList<ConfigAspect> jmsservers = WLSConfigJms.getInstance().getResourcesIgnoreJmsServers(
                           ignoreRes.getString(WLSAspectTypeMap.NAME));
                   if(jmsservers != null) {
                       for(ConfigAspect jmsserver : jmsservers) {
                           String jmsservername = jmsserver.getString(AspectTypeMap.NAME);
                           if(aspectName != null && (aspectName.equals(jmsservername) ||
                              aspectName.startsWith(jmsservername))) {
                               ignoreFound = true;
                               for (ConfigAspect resource : resources) {
                                   Collection<String> subs = getTargetedSubDeployments(resource, 
                                   aspect.getString(WLSAspectTypeMap.NAME));
                                   if((subs != null) && (subs.size() > 0)) {
                                       addRefFound = true;
                                   }
                               }
                           }
                       }
                   }
               }
           }
       } else if (ignoreReses != null && aspect.getTypeName().equals(WLSAspectTypeMap.JMS_JDBCSTORE)) {
           for(ConfigAspect ignoreRes : ignoreReses) {
               ArrayList<ConfigAspect> jdbcstores = WLSConfigJms.getInstance().getResourcesIgnoreJdbcStores(
                 ignoreRes.getString(WLSAspectTypeMap.NAME));
               if(jdbcstores != null) {
                   for(ConfigAspect jdbcstore: jdbcstores) {
                       String jdbcstorename = jdbcstore.getString(AspectTypeMap.NAME);
                       if(aspectName.equals(jdbcstorename) ||
                          aspectName.startsWith(jdbcstorename)) {
                           ignoreFound = true;
                           ConfigAspect[] jmsservers = domainTemplate.getDomainConfig().getBeanValueArray(
                                                  WLSAspectTypeMap.JMS_SERVER);
                           for(ConfigAspect jmsserver: jmsservers) {
                               String jdbcStrore = jmsserver.getString(WLSAspectTypeMap.STORE);
                               if(jdbcStrore != null && jdbcStrore.equals(aspectName) ) {
                                   addRefFound = true;
                               }
                           }
                           ConfigAspect[] safagents = domainTemplate.getDomainConfig().getBeanValueArray(
                                                  WLSAspectTypeMap.SAF_AGENT);
                           for(ConfigAspect safagent: safagents) {
                               String jdbcStrore = safagent.getString(WLSAspectTypeMap.STORE);
                               if(jdbcStrore != null && jdbcStrore.equals(aspectName) ) {
                                   addRefFound = true;
                               }
                           }
                       }
                   }
               }
           }
       } else if (ignoreReses != null && aspect.getTypeName().equals(WLSAspectTypeMap.JMS_FILESTORE)) {
           for(ConfigAspect ignoreRes : ignoreReses) {
               ArrayList<ConfigAspect> stores = WLSConfigJms.getInstance().getResourcesIgnoreFileStores(
                 ignoreRes.getString(WLSAspectTypeMap.NAME));
               if(stores != null) {
                   for(ConfigAspect store : stores) {
                       String filestorename = store.getString(AspectTypeMap.NAME); 
                       if(aspectName.equals(filestorename) ||
                          aspectName.startsWith(filestorename)) {
                           ignoreFound = true;
                           ConfigAspect[] jmsservers = domainTemplate.getDomainConfig().getBeanValueArray(
                                                  WLSAspectTypeMap.JMS_SERVER);
                           for(ConfigAspect jmsserver: jmsservers) {
                               String filestore = jmsserver.getString(WLSAspectTypeMap.STORE);
                               if(filestore != null && filestore.equals(aspectName) ) {
                                   addRefFound = true;
                               }
                           }
                           ConfigAspect[] safagents = domainTemplate.getDomainConfig().getBeanValueArray(
                                                  WLSAspectTypeMap.SAF_AGENT);
                           for(ConfigAspect safagent: safagents) {
                               String filestore = safagent.getString(WLSAspectTypeMap.STORE);
                               if(filestore != null && filestore.equals(aspectName) ) {
                                   addRefFound = true;
                               }
                           }
                       }
                   }
               }
           }
       }

       // Example: file store FS_1 belongs to an ignored resource, and no JMS server or SAF agent
       // has Store FS_1. Then ignoreFound is true, addRefFound is false and the count becomes 0.
       // If FS_1 is not on the ignore list at all, the count stays 1.
       if(!addRefFound && ignoreFound) {
           count = 0;
       }

       return count;
    }


    /**
     * Does the queue already have a uniform distributed queue targeted to the subdeployment.
     *
     * @param jmsSysRes
     * @param queueIn
     * @return
     */
    public static boolean isQueueAlreadyHasUniformDistributedQueue(ConfigAspect jmsSysRes,
                                                                  ConfigAspect queueIn) {
        // Compares on the queue's sub-deployment name and its JNDI name with any _auto_ suffix
        // removed. Example: a queue in subA with JNDI name jms/q_auto_2 matches a uniform
        // distributed queue in subA whose JNDI name is jms/q.
        if(queueIn == null) {
            return false;
        }
        String subNameIn =
             queueIn.getString(
             WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME);
        String jndiName = getOrignalJndiName(queueIn);
        return isSubDeploymentAlreadyHasUniformDistributedQueue(jmsSysRes, subNameIn, jndiName);
    }
    

    /**
     * Does this sub deployment already have a uniform distributed topic assigned.
     *
     * @param jmsSysRes
     * @param subNameIn
     * @return
     */
    public static boolean isSubDeploymentAlreadyHasUniformDistributedTopic(ConfigAspect jmsSysRes,
                                                                          String subNameIn,
                                                                          String jndiName) {
        // A resource without a WeblogicJms bean has no uniform distributed topics and gives false.
        ConfigAspect weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
        if(weblogicJms == null) {
            return false;
        }
        ConfigAspect[] udds = weblogicJms.getBeanValueArray(
                              WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_TOPIC);
        for(ConfigAspect udd : udds) {
            String subName =
                udd.getString(
                WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME);
            String uddJndiName =
                udd.getString(WLSAspectTypeMap.JMS_JNDINAME);

            // Both the sub-deployment name and the JNDI name must match exactly. A null jndiName,
            // or a uniform distributed topic without a sub-deployment, never matches.
            if(subName != null && jndiName != null &&
                subName.equals(subNameIn) &&
                jndiName.equals(uddJndiName)) {
                return true;
            }
        }

        return false;
    }


    /**
     * Does this sub deployment already have a uniform distributed queue assigned.
     * @param jmsSysRes
     * @param subNameIn
     * @return
     */
    public static boolean isSubDeploymentAlreadyHasUniformDistributedQueue(ConfigAspect jmsSysRes,
                                                                          String subNameIn,
                                                                          String jndiName) {
        // Same test as the topic variant above, run on the uniform distributed queue array.
        // Sub-deployment and JNDI names must match exactly, and a missing WeblogicJms bean or a
        // null jndiName gives false.
        ConfigAspect weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
        if(weblogicJms == null) {
            return false;
        }
        ConfigAspect[] udds = weblogicJms.getBeanValueArray(
                              WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_QUEUE);
        for(ConfigAspect udd : udds) {
            String subName =
                udd.getString(
                WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME);
            String uddJndiName =
                udd.getString(WLSAspectTypeMap.JMS_JNDINAME);

            if(subName != null && jndiName != null && 
                subName.equals(subNameIn) &&
                jndiName.equals(uddJndiName)) {
                return true;
            }
        }

        return false;
    }


    /**
     * Check to see if the topic already has a uniform distributed topic associated.
     *
     * @param jmsSysRes
     * @param topicIn
     * @return
     */
    public static boolean isTopicAlreadyHasUniformDistributedTopic(ConfigAspect jmsSysRes,
                                                                   ConfigAspect topicIn) {
        // A null topic gives false. Otherwise the topic's sub-deployment and its JNDI name,
        // stripped of _auto_, are checked against the uniform distributed topics.
        if(topicIn == null) {
            return false;
        }
        String subNameIn =
             topicIn.getString(
             WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME);
        String jndiName = getOrignalJndiName(topicIn);
        return isSubDeploymentAlreadyHasUniformDistributedTopic(jmsSysRes, subNameIn, jndiName);
    }


    /**
     * Returns the named jmsSystemResource bean.
     *
     * @param name the name of the jms system resource to return.
     * @return the ConfigAspect representing the jms system resource.
     */
    public static ConfigAspect getJmsSystemResourceByName(
        Template templateIn, String name) {
        // A null template is replaced by the one kept under TEMPLATE in the domain namespace of
        // the object store; the store is fetched even when a template is passed. The first
        // resource whose Name equals name is returned. The result is null when there is no such
        // resource or no template at all.
        DomainTemplate template = (DomainTemplate)templateIn;
        IObjectStore objstr = ObjectStoreManager.getObjectStore(
                                                DomainConstants.DOMAIN_NAMESPACE);
        if(template == null) {
            template = (DomainTemplate) objstr.retrieveObject("TEMPLATE");
        }
        if(template == null || name == null) {
            return null;
        }
        ConfigAspect[] jmsSystemResources =
            template.getDomainConfig().getBeanValueArray(
                WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for (ConfigAspect jmsSysRes : jmsSystemResources) {
            String jmsName = jmsSysRes.getString(WLSAspectTypeMap.NAME);
            if((jmsName != null) && (jmsName.equals(name))) {
                return jmsSysRes;
            }
        }

        return null;

    }


    /**
     * Returns the named jdbcSystemResource bean.
     *
     * @param name the name of the jdbc system resource to return.
     * @return the ConfigAspect representing the jdbc system resource.
     */
    public static ConfigAspect getJdbcSystemResourceByName(
        Template templateIn, String name) {
        // Same lookup as getJmsSystemResourceByName, over the JDBC system resources: the stored
        // template is the fallback, the first exact name match wins, and the result is otherwise
        // null.
        DomainTemplate template = (DomainTemplate)templateIn;
        IObjectStore objstr = ObjectStoreManager.getObjectStore(
                                                DomainConstants.DOMAIN_NAMESPACE);
        if(template == null) {
            template = (DomainTemplate) objstr.retrieveObject("TEMPLATE");
        }
        if(template == null || name == null) {
            return null;
        }
        ConfigAspect[] jdbcSystemResources =
            template.getDomainConfig().getBeanValueArray(
                WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
        for (ConfigAspect jdbcSysRes : jdbcSystemResources) {
            String jdbcName = jdbcSysRes.getString(WLSAspectTypeMap.NAME);
            if((jdbcName != null) && (jdbcName.equals(name))) {
                return jdbcSysRes;
            }
        }

        return null;

    }

    
    /**
     * Returns the named sub deployment bean from any jms system resource.
     *
     * @param name the name of the sub deployment to return.
     * @return the ConfigAspect representing the sub deployment.
     */
    public static ConfigAspect getSubDeploymentByName(
        Template templateIn, String name) {
        // Walks the sub-deployments of every JMS system resource in domain order and returns the
        // first with the name. Same-named sub-deployments in different resources therefore resolve
        // to the earliest resource.
        DomainTemplate template = (DomainTemplate)templateIn;
        IObjectStore objstr = ObjectStoreManager.getObjectStore(
                                                DomainConstants.DOMAIN_NAMESPACE);
        if(template == null) {
            template = (DomainTemplate) objstr.retrieveObject("TEMPLATE");
        }
        if(template == null || name == null) {
            return null;
        }
        ConfigAspect[] jmsSystemResources =
            template.getDomainConfig().getBeanValueArray(
                WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for (ConfigAspect jmsSysRes : jmsSystemResources) {
            ConfigAspect[] subDeployments = jmsSysRes.getBeanValueArray(WLSAspectTypeMap.SUB_DEPLOYMENT);
            for(ConfigAspect sub : subDeployments) {
                String subName = sub.getString(WLSAspectTypeMap.NAME);
                if((subName != null) && (subName.equals(name))) {
                    return sub;
                }
            }
        }

        return null;

    }  
    
    
    
	/**
	 * Looks at the current subdeployment target and the specified target to see
	 * if they are for the same root cluster target.
	 *
	 * @param subTgt sub-deployment target(s). can be comma separated
	 * @param target given resource target
	 * @return true if the resource and source subdeployment targets for the same root cluster. 
	 * false otherwise.
	 */
    public static boolean isSubdeploymentMeantForSameCluster(String subTgt, String target) {
        // Only the first entry of a comma-separated subTgt is used for the comparison. Example:
        // subTgt ms1,ms2 and target ms3 are for the same cluster when DomainHelper.getRootTarget
        // gives ms1 and ms3 the same root. A null target gives false.
        if(target != null) {
            String[] subTgtArray = subTgt.split(",");
            String root = DomainHelper.getRootTarget(subTgtArray[0], null);
            String currentRoot = DomainHelper.getRootTarget(target, null);
            if(root != null && root.equals(currentRoot)) {
              return true;
            }
        }
        
        return false;
    }


    /**
     * Is the sub deployment clustered. In other words does the sb deployment
     * have a cluster as a target.
     *
     * @param template the template being persisted.
     * @param subName the subdeployment name to check.
     * @return true if the subdeployment is clustered.
     */
    public static boolean isSubdeploymentClustered(DomainTemplate template, String subName) {
        // The sub-deployment is found by name across all resources, falling back to the stored
        // template when template is null; an unknown name gives false.
        ConfigAspect sub = WLSJmsHelper.getSubDeploymentByName(template, subName);
        if(sub == null) {
            return false;
        }
        // Targets is read directly from the sub-deployment. The result is true as soon as one
        // target's root is the name of a cluster in the template's domain.
        String subTarget = sub.getString(WLSAspectTypeMap.TARGETS);
        if(subTarget != null) {
            String[] subTgtArray = subTarget.split(",");
            for(String subTgt : subTgtArray) {
               String root = DomainHelper.getRootTarget(subTgt, null);
               if(DomainHelper.isClusterName(template.getDomainConfig(), root)) {
                   return true;
               }
            }
        }

        return false;
    }


    /**
     * Passes no template, so the resource is looked up in the template kept in the object store;
     * an unknown resource gives false.
     */
    public static boolean isSubdeploymentHasUinformDistributedDestination(String jmsSysResName,
                                                                          String subNameIn) {
        ConfigAspect jmsSysRes = getJmsSystemResourceByName(null, jmsSysResName);
        if(jmsSysRes == null) {
            return false;
        }
        return isSubdeploymentHasUinformDistributedDestination(jmsSysRes, subNameIn);
    }

    
    public static boolean isSubdeploymentHasUinformDistributedDestination(ConfigAspect jmsSysRes,
                                                                          String subNameIn) {
        // True when a uniform distributed queue or a uniform distributed topic of the resource
        // names this sub-deployment; JNDI names play no part here.
        if(isSubdeploymentHasUinformDistributedQueue(jmsSysRes, subNameIn) ||
          isSubdeploymentHasUinformDistributedTopic(jmsSysRes, subNameIn)) {
            return true;
        }
        return false;    
    }
    
    
    /**
     * Scans only the uniform distributed queues for one whose sub-deployment name equals
     * subNameIn; a missing WeblogicJms bean gives false.
     */
    public static boolean isSubdeploymentHasUinformDistributedQueue(ConfigAspect jmsSysRes,
                                                                    String subNameIn) {
        ConfigAspect weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
        if(weblogicJms == null) {
            return false;
        }
        ConfigAspect[] queues = weblogicJms.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_QUEUE);
        for(ConfigAspect queue : queues) {
            String subName = queue.getString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME);
            if(subName != null && subName.equals(subNameIn)) {
                return true;
            }
        }
        return false;    
    }


    /**
     * Topic counterpart of the queue scan above, over the uniform distributed topics.
     */
    public static boolean isSubdeploymentHasUinformDistributedTopic(ConfigAspect jmsSysRes,
                                                                    String subNameIn) {
        ConfigAspect weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
        if(weblogicJms == null) {
            return false;
        }
        ConfigAspect[] topics = weblogicJms.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_TOPIC);
        for(ConfigAspect topic : topics) {
            String subName = topic.getString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME);
            if(subName != null && subName.equals(subNameIn)) {
                return true;
            }
        }
        return false;    
    }


    /**
     * Check to see if the given sub deployment exists in the jms system resource.
     *
     * @param jmsSysRes
     * @param subNameIn
     * @return
     */
    public static boolean isSubDeploymentExist(ConfigAspect jmsSysRes, 
                                               String subNameIn) {
        ConfigAspect[] subDeployments = jmsSysRes.getBeanValueArray(WLSAspectTypeMap.SUB_DEPLOYMENT);
        // A missing or empty sub-deployment array gives false before the name scan.
        if(subDeployments == null || subDeployments.length <= 0) {
            return false;
        }
        for(ConfigAspect sub : subDeployments) {
            String subNm = sub.getString(WLSAspectTypeMap.NAME);
            if(subNm != null && subNm.equals(subNameIn)) {
               return true; 
            }
        }

        return false;
    }


    /**
     * Rebuilds the plain queue array. Queues of other sub-deployments, and queues without a
     * sub-deployment, are always kept in their order. A queue of subNameIn is dropped when that
     * sub-deployment is clustered, which removes every one of its queues. It is also dropped when
     * a uniform distributed queue with the same original JNDI name already sits in that
     * sub-deployment.
     */
    public static void removeQueuesForASubDeployment(DomainTemplate template, 
                                                     ConfigAspect jmsSysRes,
                                                     String subNameIn) {
        ConfigAspect weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
        if(weblogicJms == null) {
            return;
        }
        Collection<ConfigAspect> aspects = new ArrayList<ConfigAspect>();
        ConfigAspect[] queues = weblogicJms.getBeanValueArray(
                                      WLSAspectTypeMap.JMS_SYSRES_QUEUE);
        for (ConfigAspect queue : queues) {
            String subName =
                queue.getString(
                WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME);
            if(subName != null && subName.equals(subNameIn)) {
                // isSubdeploymentClustered looks the sub-deployment up by name on each pass, and
                // its answer is the same for every queue of subNameIn.
                if(isSubdeploymentClustered(template, subNameIn) ||
                   isQueueAlreadyHasUniformDistributedQueue(jmsSysRes, queue)) {
                    //Do nothing
                } else {
                    aspects.add(queue);
                }
            } else {
                aspects.add(queue);
            }
        }
        // The filtered array replaces the old one, and the bean is set back on the resource. Every
        // editing method here follows the same read, rewrite, store order.
        weblogicJms.setBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_QUEUE, 
                                      aspects.toArray(
                                      new ConfigAspect[aspects.size()]));
        jmsSysRes.setBeanValue("WeblogicJms", weblogicJms);
    }


    /**
     * Topic counterpart of removeQueuesForASubDeployment. Topics of subNameIn are dropped when the
     * sub-deployment is clustered, or when the topic already has a uniform distributed topic with
     * its original JNDI name; all others are kept.
     */
    public static void removeTopicsForASubDeployment(DomainTemplate template, 
                                                     ConfigAspect jmsSysRes,
                                                     String subNameIn) {
        ConfigAspect weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
        if(weblogicJms == null) {
            return;
        }
        Collection<ConfigAspect> aspects = new ArrayList<ConfigAspect>();
        ConfigAspect[] topics = weblogicJms.getBeanValueArray(
                                      WLSAspectTypeMap.JMS_SYSRES_TOPIC);
        for (ConfigAspect topic : topics) {
            String subName =
                topic.getString(
                WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME);
            if(subName != null && subName.equals(subNameIn)) {
                if(isSubdeploymentClustered(template, subNameIn) ||
                    isTopicAlreadyHasUniformDistributedTopic(jmsSysRes, topic)) {
                    //Do Nothing
                } else {
                    aspects.add(topic);
                }
            } else {
                aspects.add(topic);
            }
        }
        weblogicJms.setBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_TOPIC, 
                                      aspects.toArray(
                                      new ConfigAspect[aspects.size()]));
        jmsSysRes.setBeanValue("WeblogicJms", weblogicJms);
    }


    /**
     * True when a collected aspect has this JNDI name and belongs to subNameIn. subNameIn is
     * dereferenced, so it must be non-null; the removeDuplicate methods only call this with a name
     * already checked for null. A null jndiName never matches.
     */
    public static boolean isAspectExistWithSameJndiName(Collection<ConfigAspect> aspects, 
                                                        String jndiName,
                                                        String subNameIn) {
        if(aspects == null) {
            return false;
        }

        for(ConfigAspect aspect : aspects) {
            String subName =
                aspect.getString(
                WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME);
            String jndi = aspect.getString(WLSAspectTypeMap.JNDINAME);
            if(jndi != null && jndi.equals(jndiName) &&
               subNameIn.equals(subName)) {
                return true;
            }
        }
        
        return false;
    }


    /**
     * Keeps the first queue of each JNDI name within subNameIn, in array order, and drops later
     * ones; queues of other sub-deployments are kept untouched. Example: A(jndi x, sub s), B(jndi
     * x, sub s) and C(jndi x, sub t) with subNameIn s keep A and C. Queues without a JNDI name are
     * never treated as duplicates.
     */
    public static void removeDuplicateQueuesWithSameJndiName(DomainTemplate template, 
                                                             ConfigAspect jmsSysRes, 
                                                             String subNameIn) {
        ConfigAspect weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
        if(weblogicJms == null) {
            return;
        }
        Collection<ConfigAspect> aspects = new ArrayList<ConfigAspect>();
        ConfigAspect[] queues = weblogicJms.getBeanValueArray(
                                      WLSAspectTypeMap.JMS_SYSRES_QUEUE);
        for (ConfigAspect queue : queues) {
            String subName =
                queue.getString(
                WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME);
            String jndiName = queue.getString(WLSAspectTypeMap.JNDINAME);
            if(subName != null && subName.equals(subNameIn)) {
                if(!isAspectExistWithSameJndiName(aspects, jndiName, subName)) {
                    aspects.add(queue);
                }
            } else {
                aspects.add(queue);
            }
        }
        weblogicJms.setBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_QUEUE, 
                                      aspects.toArray(
                                      new ConfigAspect[aspects.size()]));
        jmsSysRes.setBeanValue("WeblogicJms", weblogicJms);
    }


    /**
     * Topic counterpart: the first topic of each JNDI name in subNameIn survives, later ones are
     * removed, and topics of other sub-deployments stay.
     */
    public static void removeDuplicateTopicsWithSameJndiName(DomainTemplate template, 
                                                             ConfigAspect jmsSysRes,
                                                             String subNameIn) {
        ConfigAspect weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
        if(weblogicJms == null) {
            return;
        }
        Collection<ConfigAspect> aspects = new ArrayList<ConfigAspect>();
        ConfigAspect[] topics = weblogicJms.getBeanValueArray(
                                      WLSAspectTypeMap.JMS_SYSRES_TOPIC);
        for (ConfigAspect topic : topics) {
            String subName =
                topic.getString(
                WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME);
            String jndiName = topic.getString(WLSAspectTypeMap.JNDINAME);
            if(subName != null && subName.equals(subNameIn)) {
                if(!isAspectExistWithSameJndiName(aspects, jndiName, subName)) {
                    aspects.add(topic);
                }
            } else {
                aspects.add(topic);
            }
        }
        weblogicJms.setBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_TOPIC, 
                                      aspects.toArray(
                                      new ConfigAspect[aspects.size()]));
        jmsSysRes.setBeanValue("WeblogicJms", weblogicJms);
    }    


    /**
     * Does this jmsSysRes have any topics or queues.
     *
     * @param jmsSysRes
     * @return
     */
    public static boolean hasQueuesOrTopics(ConfigAspect jmsSysRes) {
        // Looks only at plain topics and queues, not at distributed destinations; either array
        // being non-empty gives true.
        if(jmsSysRes == null) {
            return false;
        }
        
        ConfigAspect weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
        if(weblogicJms != null) {
            ConfigAspect[] topics = weblogicJms.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_TOPIC);
            if(topics != null && topics.length > 0) {
                return true;
            }
            
            ConfigAspect[] queues = weblogicJms.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_QUEUE);
            if(queues != null && queues.length > 0) {
                return true;
            }
        }
        
        return false;
    }
    
    
    /**
     *
     * @param domain
     * @return
     */
    public static Collection<ConfigAspect> getAllUnformDistributedQueues(ConfigAspect domain) {
        // Gathers the uniform distributed queues of every JMS system resource under the given
        // domain aspect, in resource order. Resources without WeblogicJms contribute nothing.
        Collection<ConfigAspect> allQueues = new ArrayList<ConfigAspect>();
        ConfigAspect[] jmsSystemResources = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for(ConfigAspect jmsSysRes : jmsSystemResources) {
            ConfigAspect weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
            if(weblogicJms != null) {
                ConfigAspect[] queues = weblogicJms.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_QUEUE);
                if(queues != null && queues.length > 0) {
                    allQueues.addAll(Arrays.asList(queues));
                }
            }
        }

        return allQueues;
    }


    /**
     *
     * @param domain
     * @return
     */
    public static Collection<ConfigAspect> getAllUnformDistributedTopics(ConfigAspect domain) {
        // Topic counterpart, collecting the uniform distributed topics of every resource.
        Collection<ConfigAspect> allTopics = new ArrayList<ConfigAspect>();
        ConfigAspect[] jmsSystemResources = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for(ConfigAspect jmsSysRes : jmsSystemResources) {
            ConfigAspect weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
            if(weblogicJms != null) {
                ConfigAspect[] topics = weblogicJms.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_TOPIC);
                if(topics != null && topics.length > 0) {
                    allTopics.addAll(Arrays.asList(topics));
                }
            }
        }

        return allTopics;
    }
    
    
    /**
     * The owning resource is not known. Removal of the aspect is therefore attempted in every
     * resource that has a WeblogicJms bean, and each bean is stored back.
     */
    public static void removeUniformDistributedQueue(ConfigAspect domain, ConfigAspect distQueue) {
        ConfigAspect[] jmsSystemResources = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for(ConfigAspect jmsSysRes : jmsSystemResources) {
            ConfigAspect weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
            if(weblogicJms != null) {
                weblogicJms.removeBeanValue(WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_QUEUE, distQueue);
                jmsSysRes.setBeanValue("WeblogicJms", weblogicJms);
            }
        }
    }
    
    
    /**
     * Topic counterpart: the uniform distributed topic is removed from every resource's
     * WeblogicJms bean.
     */
    public static void removeUniformDistributedTopic(ConfigAspect domain, ConfigAspect distTopic) {
        ConfigAspect[] jmsSystemResources = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for(ConfigAspect jmsSysRes : jmsSystemResources) {
            ConfigAspect weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
            if(weblogicJms != null) {
                weblogicJms.removeBeanValue(WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_TOPIC, distTopic);
                jmsSysRes.setBeanValue("WeblogicJms", weblogicJms);
            }
        }        
    }

    /**
     * True when the resource holds any uniform or weighted distributed queue or topic.
     */
    public static boolean hasDistributedDestination(ConfigAspect jmsSysRes) {
        if(hasUniformDistributedDestination(jmsSysRes)) {
            return true;
        }

        if(hasWeightedDistributedDestination(jmsSysRes)) {
            return true;
        }
        
        return false;
    }


    /**
     * Uniform distributed topics are checked before queues, and either non-empty array gives true.
     * A null resource or a missing WeblogicJms gives false.
     */
    public static boolean hasUniformDistributedDestination(ConfigAspect jmsSysRes) {
        if(jmsSysRes == null) {
            return false;
        }
        
        ConfigAspect weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
        if(weblogicJms != null) {
          ConfigAspect[] topics = weblogicJms.getBeanValueArray(
              WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_TOPIC);
          if(topics != null && topics.length > 0) {
            return true;
          }
          ConfigAspect[] queues = weblogicJms.getBeanValueArray(
              WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_QUEUE);
          if(queues != null && queues.length > 0) {
            return true;
          }
        }
        
        return false;
    }


    /**
     * Same test over the weighted (plain distributed) topic and queue arrays.
     */
    public static boolean hasWeightedDistributedDestination(ConfigAspect jmsSysRes) {
        if(jmsSysRes == null) {
            return false;
        }
        
        ConfigAspect weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
        if(weblogicJms != null) {
          ConfigAspect[] topics = weblogicJms.getBeanValueArray(
              WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC);
          if(topics != null && topics.length > 0) {
            return true;
          }
          ConfigAspect[] queues = weblogicJms.getBeanValueArray(
              WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE);
          if(queues != null && queues.length > 0) {
            return true;
          }
        }
        
        return false;
    }


    /**
     * Checks to see if the jms system resource is a weblogic jms resource
     *
     * @param jmsSysRes
     * @return
     */
    public static boolean isWLSJmsResource(ConfigAspect jmsSysRes) {
        if(jmsSysRes == null) {
            return false;
        }
        ConfigAspect weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
        if(weblogicJms != null) {
            // Any connection factory, SAF element, template, quota or destination key marks the
            // resource as a WLS JMS resource. Failing those, any distributed destination, queue or
            // topic below does. Foreign JMS servers alone are not enough, which leaves room for
            // isAQJmsResource.
            ConfigAspect[] cfs = weblogicJms.getBeanValueArray(
                                 WLSAspectTypeMap.JMS_SYSRES_CONNECTION_FACTORY);
            if(cfs != null && cfs.length > 0) {
                return true;
            }
            
            ConfigAspect[] sid = weblogicJms.getBeanValueArray(
                                 WLSAspectTypeMap.JMS_SYSRES_SAF_IMPORTED_DESTINATIONS);
            if(sid != null && sid.length > 0) {
                return true;
            }
            
            ConfigAspect[] src = weblogicJms.getBeanValueArray(
                                 WLSAspectTypeMap.JMS_SYSRES_SAF_REMOTE_CONTEXT);
            if(src != null && src.length > 0) {
                return true;
            }

            ConfigAspect[] safErr = weblogicJms.getBeanValueArray(
                                 WLSAspectTypeMap.JMS_SYSRES_SAF_ERROR_HANDLING);
            if(safErr != null && safErr.length > 0) {
                return true;
            }

            ConfigAspect[] template = weblogicJms.getBeanValueArray(
                                 WLSAspectTypeMap.JMS_SYSRES_TEMPLATE);
            if(template != null && template.length > 0) {
                return true;
            }    
            
            ConfigAspect[] quota = weblogicJms.getBeanValueArray(
                                 WLSAspectTypeMap.JMS_SYSRES_QUOTA);
            if(quota != null && quota.length > 0) {
                return true;
            }

            ConfigAspect[] destKey = weblogicJms.getBeanValueArray(
                                 WLSAspectTypeMap.JMS_SYSRES_DESTINATION_KEY);
            if(destKey != null && destKey.length > 0) {
                return true;
            }            
        }
        
        if (hasDistributedDestination(jmsSysRes) || hasQueuesOrTopics(jmsSysRes)) {
            return true;
        }
        
        return false;
    }


    /**
     * An AQ resource has foreign JMS servers and none of the content isWLSJmsResource looks for. A
     * resource with both kinds therefore counts as WLS only and never as AQ.
     */
    public static boolean isAQJmsResource(ConfigAspect jmsSysRes) {
        if(jmsSysRes == null) {
            return false;
        }
        ConfigAspect weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
        if(weblogicJms != null) {
            if(isWLSJmsResource(jmsSysRes)) {
                return false;
            }

            ConfigAspect[] fs = weblogicJms.getBeanValueArray(
                                 WLSAspectTypeMap.FOREIGN_JMSSERVER);
            if(fs != null && fs.length > 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * For each foreign JMS server of the resource, every JNDI property with key datasource adds
     * one inner list: the JDBC resources bound to its Value, as given by
     * getJdbcResourcesByJndiName. Inner lists may be null when no template is found, and their
     * entries may be null; getJmsSystemResources skips null lists. A null resource gives null, and
     * any other gives an outer list, possibly empty.
     */
    public static ArrayList<ArrayList<ConfigAspect>> getReferenceJdbcResources(Template templateIn, 
                                                                                ConfigAspect jmsSysRes) {
        ArrayList<ArrayList<ConfigAspect>> aspects = new ArrayList<ArrayList<ConfigAspect>>();
        if(jmsSysRes == null) {
            return null;
        }
        ConfigAspect weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
        if(weblogicJms != null) {
            ConfigAspect[] foreignServers = weblogicJms.getBeanValueArray(
                                                WLSAspectTypeMap.FOREIGN_JMSSERVER);
            if(foreignServers != null && foreignServers.length > 0) {
                for(ConfigAspect fs : foreignServers) {
                    ConfigAspect[] proeprties = fs.getBeanValueArray("JNDIProperty");
                    for(ConfigAspect property : proeprties) {
                        String key = property.getString("Key");
                        // Only properties with the exact key datasource are followed, and each
                        // adds its own inner list even when two name the same JNDI name.
                        if(key != null && key.equals("datasource")) {
                            String jndi = property.getString("Value");
                            ArrayList<ConfigAspect> res = getJdbcResourcesByJndiName(templateIn, jndi);
                            aspects.add(res);
                        }
                    }
                }
            }
        }

        return aspects;
    }

    /**
     * Each JDBC system resource whose JdbcDataSource params carry this JNDI name is added,
     * followed by the resources named in its DataSourceList. Example: DataSourceList ds1,ds2 gives
     * [resource, ds1, ds2], and a name not found adds null. A null jndiName, or no template found
     * after the stored-template fallback, gives null.
     */
    public static ArrayList<ConfigAspect> getJdbcResourcesByJndiName(Template templateIn, 
                                                                     String jndiName) {
        ArrayList<ConfigAspect> aspects = new ArrayList<ConfigAspect>();
        DomainTemplate template = (DomainTemplate)templateIn;
        IObjectStore objstr = ObjectStoreManager.getObjectStore(
                                                DomainConstants.DOMAIN_NAMESPACE);
        if(template == null) {
            template = (DomainTemplate) objstr.retrieveObject("TEMPLATE");
        }
        if(template == null || jndiName == null) {
            return null;
        }
        ConfigAspect[] jdbcSystemResources =
            template.getDomainConfig().getBeanValueArray(
                WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
        for (ConfigAspect jdbcSysRes : jdbcSystemResources) {
            ConfigAspect weblogicJdbc = jdbcSysRes.getBeanValue("JdbcDataSource");
            if(weblogicJdbc != null) {
                ConfigAspect params = weblogicJdbc.getBeanValue(
                                                   WLSAspectTypeMap.JDBC_DATASOURCE_PARAMS);
                if(params != null) {
                    String name = params.getString(WLSAspectTypeMap.JNDINAME);
                    if(jndiName.equals(name)) {
                        aspects.add(jdbcSysRes);
                        String dataSourceLists = params.getString("DataSourceList");
                        String[] datasources = (dataSourceLists != null ? dataSourceLists.split(",") 
                                                                        : new String[0]);
                        if(datasources.length > 0) {
                            for(String datasource : datasources) {
                                ConfigAspect aspect = getJdbcSystemResourceByName(template, datasource);
                                aspects.add(aspect);
                            }
                        }
                    }
                }
            }
        }

        return aspects;
    }


    /**
     * Sets the distributed destination type on the jmsSysRes based on the contents within the
     * jmsSysRes aspect.
     *
     * @param jmsSysRes
     */
    public static void setDistributedDestinationType(DomainTemplate template, ConfigAspect jmsSysRes) {
        // Weighted destinations present: use WDD.
        if(WLSJmsHelper.hasWeightedDistributedDestination(jmsSysRes)) {
            WLSConfigJms.getInstance().setDistributedDestinationType(jmsSysRes, WLSConfigJms.WDD);
        // Uniform destinations present: use UDD.
        } else if(WLSJmsHelper.hasUniformDistributedDestination(jmsSysRes)) {
            // Reached only when no weighted destination exists, so a resource holding both kinds
            // is set to WDD.
            WLSConfigJms.getInstance().setDistributedDestinationType(jmsSysRes, WLSConfigJms.UDD);
        // Keep a type that is already set.
        } else if(WLSConfigJms.getInstance().getDistributedDestinationType(jmsSysRes) == null) {
           // No type set yet, default to UDD.
           WLSConfigJms.getInstance().setDistributedDestinationType(jmsSysRes, WLSConfigJms.UDD);
        }
    }


    /**
     * Runs the sharing check below for every JMS system resource of the application template
     * against the resources of the domain template. An application template without such resources
     * changes nothing.
     */
    public static void updateDistributedDestinationType(DomainTemplate template,
                                                        ApplicationTemplate appTemplate,
                                                        ArrayList<ConfigAspect> clusters) {
        ConfigAspect[] jmsSysResources = appTemplate.getDomainConfig().getBeanValueArray(
            WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        if ((jmsSysResources == null) || (jmsSysResources.length == 0)) {
            return;
        }
        updateDistributedDestinationType(template, jmsSysResources, clusters);
    }


    /**
     * For each given jms system resource, looks at the other resources of the domain that share
     * its targets (the given clusters, or the config group servers). If such a resource has uniform
     * distributed destinations and none of them weighted, the given resource is set to use uniform
     * distribution.
     *
     * @param template
     * @param jmsSysResources
     * @param clusters
     */
    public static void updateDistributedDestinationType(DomainTemplate template,
                                                        ConfigAspect[] jmsSysResources,
                                                        ArrayList<ConfigAspect> clusters) {
        // Resources controlled by config groups are compared by the servers the config groups
        // engine targets them to. All others are compared by the given clusters.
        ConfigGroupsEngine extSvc = template.getConfigGroups();
        ConfigAspect[] jmsSystemResources = template.getDomainConfig().getBeanValueArray(
                    WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for (ConfigAspect jmsSysRes : jmsSysResources) {
            boolean udd = false;
            Collection<String> servers = null;
            String jmsResName = jmsSysRes.getString(WLSAspectTypeMap.NAME);
            if (WLSConfigGroupsDeployer.getInstance().isConfigGroupControlledAspect(template, jmsSysRes)) {
                servers = extSvc.getTargetedServersForAppSvc(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE, jmsResName);
            }
            // The labeled scan looks at every other domain resource that shares targets with
            // jmsSysRes. A sharing resource with weighted distributed destinations ends the scan
            // with udd false, even after an earlier resource set it true. A sharing resource with
            // only uniform ones sets udd true.
            sharing:
            for (ConfigAspect jmsSysResource : jmsSystemResources) {
                String jmsSysResourceName = jmsSysResource.getString(WLSAspectTypeMap.NAME);
                // The resource is skipped when the scan meets itself by name.
                if (jmsSysResourceName.equals(jmsResName)) {
                    continue;
                }
                String target = WLSAspectHelper.getProperty(jmsSysResource, WLSAspectTypeMap.TARGETS);
                String[] tgts = (target != null ? target.split(",", -1) : new String[0]);
                List<String> resTargets = Arrays.asList(tgts);
                // Cluster names in the other resource's targets are expanded to their servers for
                // the config-group comparison. Example: targets cluster1 with servers ms1 and ms2
                // give [ms1, ms2]. That list contains the config-group servers [ms1], so the
                // resource shares targets.
                List<String> rebuildResTgts = WLSJmsHelper.rebuildResourceTargetsList(template, resTargets, true);
                if ((servers != null) && (servers.size() > 0)) {
                    if (rebuildResTgts.containsAll(servers)) {
                        if (hasWeightedDistributedDestination(jmsSysResource)) {
                            udd = false;
                            break;
                        }
                        if (hasUniformDistributedDestination(jmsSysResource)) {
                            udd = true;
                        }
                    }
                    // With config-group servers at hand, the cluster test below is not used for
                    // this resource.
                    continue;
                }
                for (ConfigAspect cluster : clusters) {
                    String name = cluster.getString(WLSAspectTypeMap.NAME);
                    // Here the raw target list is used, so only a resource targeted at the cluster
                    // name itself counts as sharing.
                    if (resTargets.contains(name)) {
                        if (hasWeightedDistributedDestination(jmsSysResource)) {
                            udd = false;
                            break sharing;
                        }
                        if (hasUniformDistributedDestination(jmsSysResource)) {
                            udd = true;
                        }
                    }
                }
            }
            // The type is set on the domain resource of the same name, not on the passed-in
            // aspect, which may belong to an application template.
            if (udd) {
                for (ConfigAspect jmsSysResource : jmsSystemResources) {
                    if (jmsSysResource.getString(WLSAspectTypeMap.NAME).equals(jmsResName)) {
                        WLSConfigJms.getInstance().setDistributedDestinationType(jmsSysResource, WLSConfigJms.UDD);
                    }
                }
            }
        }
    }


    /**
     * Returns the original jndi name of the topic or queue by removing the "_auto_#" extension
     * if found.
     *
     * @param dest the destination to check.
     * @return the original jndi name.
     */
    public static String getOrignalJndiName(ConfigAspect dest) {
        // Example: jms/orders_auto_2 gives jms/orders. A name without _auto_ is returned as it is,
        // and a missing JNDI name gives null. dest must be non-null.
        String jndiName = dest.getString(WLSAspectTypeMap.JMS_JNDINAME);
        if(jndiName != null && jndiName.indexOf("_auto_") != -1) {
            jndiName = jndiName.substring(0, jndiName.indexOf("_auto_"));
        }
        
        return jndiName;
    }


    /**
     * Clones the uniform distributed queues to those queues that apply to the jmsServer
     * that has been cloned.
     *
     * @param jmsSysRes
     * @param jmsserver
     */
    public static void createQueuesFromUniformDistQueues(ConfigAspect jmsSysRes, 
                                                         ConfigAspect jmsserver) {
        // Each uniform distributed queue in a sub-deployment that targets the JMS server gets a
        // new plain queue. The queue takes the original name (dist_orders_auto gives orders), the
        // same JNDI name and the same sub-deployment. The uniform distributed queues stay in
        // place, and a queue of the same name can be added again; createOrigDestinationsFromClones
        // follows with the JNDI duplicate removal.
        String jmsServerName = jmsserver.getString(WLSAspectTypeMap.NAME);
        Collection<String> targetedSubDeps = getTargetedSubDeployments(jmsSysRes, jmsServerName);
        // Returns early, leaving the resource untouched, when no sub-deployment targets the server
        // by its exact name.
        if(targetedSubDeps == null || targetedSubDeps.isEmpty() ) {
            return;
        }

        ConfigAspect weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
        if(weblogicJms == null) {
            return;
        }
        ConfigAspect[] udQueues = weblogicJms.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_QUEUE);
        for(ConfigAspect udQueue : udQueues) {
            String subName = udQueue.getString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME);
            if(targetedSubDeps.contains(subName)) {
                ConfigAspect queue = ConfigAspectManager.getAspectBuilder().createAspect(
                                                         WLSAspectTypeMap.JMS_SYSRES_QUEUE,
                                                         2);
                String name = WLSJmsHelper.getOrignalDistributedAspectName(udQueue);
                queue.setString(WLSAspectTypeMap.NAME, name);
                queue.setString(WLSAspectTypeMap.JMS_JNDINAME, udQueue.getString(WLSAspectTypeMap.JMS_JNDINAME));
                queue.setString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME, subName);
                weblogicJms.addBeanValue(WLSAspectTypeMap.JMS_SYSRES_QUEUE, queue);
            }
        }
        jmsSysRes.setBeanValue("WeblogicJms", weblogicJms);
    }


    /**
     * Topic counterpart of createQueuesFromUniformDistQueues. Each uniform distributed topic in a
     * sub-deployment targeting the JMS server gains a plain topic with its original name, JNDI
     * name and sub-deployment.
     */
    public static void createTopicsFromUniformDistTopics(ConfigAspect jmsSysRes, ConfigAspect jmsserver) {
        String jmsServerName = jmsserver.getString(WLSAspectTypeMap.NAME);
        Collection<String> targetedSubDeps = getTargetedSubDeployments(jmsSysRes, jmsServerName);
        if(targetedSubDeps == null || targetedSubDeps.isEmpty() ) {
            return;
        }

        ConfigAspect weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
        if(weblogicJms == null) {
            return;
        }
        ConfigAspect[] udTopics = weblogicJms.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_UNIFORM_DISTRIBUTED_TOPIC);
        for(ConfigAspect udTopic : udTopics) {
            String subName = udTopic.getString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME);
            if(targetedSubDeps.contains(subName)) {
                ConfigAspect topic = ConfigAspectManager.getAspectBuilder().createAspect(
                                                         WLSAspectTypeMap.JMS_SYSRES_TOPIC,
                                                         2);
                String name = WLSJmsHelper.getOrignalDistributedAspectName(udTopic);
                topic.setString(WLSAspectTypeMap.NAME, name);
                topic.setString(WLSAspectTypeMap.JMS_JNDINAME, udTopic.getString(WLSAspectTypeMap.JMS_JNDINAME));
                topic.setString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME, subName);
                weblogicJms.addBeanValue(WLSAspectTypeMap.JMS_SYSRES_TOPIC, topic);
            }
        }
        jmsSysRes.setBeanValue("WeblogicJms", weblogicJms);
    }



    /**
     * recreate the list of resource targets based on whether to split Clusters or not
     * @param template
     * @param serverTargets
     * @param splitCluster
     * @return resTgts
     */
    public static List<String> rebuildResourceTargetsList (DomainTemplate template,
                                                           List<String> serverTargets,
                                                           boolean splitCluster) {
        // With splitCluster false, cluster names are dropped; with true, each is replaced by the
        // names of its servers. All other targets are kept in order. Example: [c1, ms3], with c1
        // holding ms1 and ms2, gives [ms1, ms2, ms3] when splitting and [ms3] otherwise.
        // Duplicates are not removed, and a cluster without servers contributes nothing.
        List<String> resTgts = new ArrayList<String>();
        for (String target : serverTargets) {
            if (!splitCluster && 
              (DomainHelper.isClusterName(template.getDomainConfig(), target))) {
                continue;
            }

            if(splitCluster &&
             (DomainHelper.isClusterName(template.getDomainConfig(), target))) {
                Collection<ConfigAspect> servers = template.getServersForCluster(template.getCluster(target));
                if(servers != null) {
                    for (ConfigAspect server: servers) {
                      resTgts.add(server.getString(WLSAspectTypeMap.NAME));
                    }     
                }
                continue;
            }
            
            resTgts.add(target);      
        }
      return resTgts;
    }


    /**
     * Process JTA Migratable Targets that might need to be created/removed.
     * @param template
     */
    public static void processJTAMigratableTargets(DomainTemplate template) {
        // The clean-up runs first and clears JTA migratable targets and default file stores on
        // managed servers outside every cluster. Then each clustered server that lacks a JTA
        // migratable target gets one naming its cluster.
        ConfigAspect[] clusters = template.getDomainConfig().
            getBeanValueArray(WLSAspectTypeMap.CLUSTER);

        if(clusters == null) {
            return;
        }

        // Clean-up the JTA Migratble Targets -----------------------------------
        removeJTAMigratableTarget(template, clusters);
        // Ensure JTA Migratble Targets are uptodate ----------------------------
        for (ConfigAspect cluster : clusters) {
            String clusterName = cluster.getString(WLSAspectTypeMap.NAME);
            Collection<ConfigAspect> servers = template.getServersForCluster(cluster);
            if (servers != null) {
                for(ConfigAspect server: servers) {
                    createJTAMigratableTarget(template, server, clusterName);
                }
            }
        }
    }

    /**
     * Process Migratable Targets that might need to be created/removed.
     * @param template
     */
    public static void processMigratableTargets(DomainTemplate template) {
        // Same order as for JTA targets. Domain migratable targets whose preferred server is no
        // longer in a cluster are removed first, then each clustered server without one gets a new
        // migratable target.
        ConfigAspect[] clusters = template.getDomainConfig().
            getBeanValueArray(WLSAspectTypeMap.CLUSTER);

        if(clusters == null) {
            return;
        }

        // Clean-up the Migratble Targets -----------------------------------
        removeMigratableTarget(template, clusters);
        // Ensure Migratble Targets are uptodate ----------------------------
        for (ConfigAspect cluster : clusters) {
            String clusterName = cluster.getString(WLSAspectTypeMap.NAME);
            Collection<ConfigAspect> servers = template.getServersForCluster(cluster);
            if (servers != null) {
                for(ConfigAspect server: servers) {
                    WLSJmsHelper.createMigratableTarget(template, server, clusterName);
                }
            }
        }
    }


    /**
     * A migratable target is kept only when its UserPreferredServer names a server of one of the
     * given clusters. One without a preferred server is always removed.
     */
    public static void removeMigratableTarget(DomainTemplate template, ConfigAspect[] clusters) {
        ConfigAspect[] migratableTgts = template.getDomainConfig().getBeanValueArray(
                                        WLSAspectTypeMap.MIGRATABLE_TARGET);
        
        Collection<ConfigAspect> servers = new ArrayList<ConfigAspect>();
        for(ConfigAspect cluster: clusters) {
            Collection<ConfigAspect> svs = template.getServersForCluster(cluster);
            if(svs != null) {
              servers.addAll(svs);
            }
        }

        for(ConfigAspect migratableTgt : migratableTgts) {
            boolean found = false;
            String ups = migratableTgt.getString(WLSAspectTypeMap.USER_PREFERRED_SERVER);
            for(ConfigAspect server : servers) {
                String serverName = server.getString(WLSAspectTypeMap.NAME);
                if(ups != null && ups.equals(serverName)) {
                    found = true;
                }
            }
            if(!found) {
               template.getDomainConfig().removeBeanValue(WLSAspectTypeMap.MIGRATABLE_TARGET, migratableTgt);
            }
        }
    }
    
    
    /**
     * Does nothing when a migratable target already prefers this server, so repeated calls add at
     * most one. Otherwise it adds one named '<server> (migratable)', for example ms1 (migratable),
     * with the cluster, the server as preferred server and a manual migration policy. The new
     * aspect is built before the check and discarded if one exists.
     */
    public static void createMigratableTarget(DomainTemplate template, ConfigAspect server, String clusterName) {
        String serverName = server.getString(WLSAspectTypeMap.NAME);
        ConfigAspect newMigratableTgt = ConfigAspectManager.getAspectBuilder().createAspect(
                                            WLSAspectTypeMap.MIGRATABLE_TARGET,
                                            2);
        ConfigAspect[] migratableTgts = template.getDomainConfig().getBeanValueArray(
                                            WLSAspectTypeMap.MIGRATABLE_TARGET);
        for(ConfigAspect migratableTgt : migratableTgts) {
            String ups = migratableTgt.getString(WLSAspectTypeMap.USER_PREFERRED_SERVER);
            if(ups != null && ups.equals(serverName)) {
               return;
            }
        }

        newMigratableTgt.setString(WLSAspectTypeMap.NAME, serverName + " (migratable)");
        newMigratableTgt.setString(WLSAspectTypeMap.CLUSTER, clusterName);
        newMigratableTgt.setString(WLSAspectTypeMap.USER_PREFERRED_SERVER, serverName);
        newMigratableTgt.setString(WLSAspectTypeMap.MIGRATION_POLICY, "manual");
        template.getDomainConfig().addBeanValue(WLSAspectTypeMap.MIGRATABLE_TARGET, newMigratableTgt);
    }

    /**
     * The JTA migratable target is held on the server bean itself and named after the server. An
     * existing one is left unchanged, so only servers without one gain it, with a manual migration
     * policy.
     */
    public static void createJTAMigratableTarget(DomainTemplate template, ConfigAspect server, String clusterName) {
        String serverName = server.getString(WLSAspectTypeMap.NAME);
        ConfigAspect newJtaMigratableTgt = ConfigAspectManager.getAspectBuilder().createAspect(
                                            WLSAspectTypeMap.JTA_MIGRATABLE_TARGET,
                                            2);
        ConfigAspect jtaMigratableTgt = server.getBeanValue(
                                            WLSAspectTypeMap.JTA_MIGRATABLE_TARGET);
        if (jtaMigratableTgt != null) {
            return;
        }

        newJtaMigratableTgt.setString(WLSAspectTypeMap.NAME, serverName);
        newJtaMigratableTgt.setString(WLSAspectTypeMap.CLUSTER, clusterName);
        newJtaMigratableTgt.setString(WLSAspectTypeMap.USER_PREFERRED_SERVER, serverName);
        newJtaMigratableTgt.setString(WLSAspectTypeMap.MIGRATION_POLICY, "manual");
        server.setBeanValue(WLSAspectTypeMap.JTA_MIGRATABLE_TARGET, newJtaMigratableTgt);
    }    
    
    
    /**
     * Collects the servers of all given clusters. Each managed server outside that set loses its
     * JTA migratable target and its default file store bean, if set.
     */
    public static void removeJTAMigratableTarget(DomainTemplate template, ConfigAspect[] clusters) {

        Collection<ConfigAspect> servers = new ArrayList<ConfigAspect>();
        for (ConfigAspect cluster : clusters) {
          Collection<ConfigAspect> svs = template.getServersForCluster(cluster);
          if (svs != null) {
              servers.addAll(svs);
          }
        }
        ConfigAspect[] mgdServers = template.getManagedServers();
        for (ConfigAspect mgdServer : mgdServers) {
            if(!servers.contains(mgdServer)) {
                ConfigAspect t = mgdServer.getBeanValue(WLSAspectTypeMap.JTA_MIGRATABLE_TARGET);
                if(t != null) {
                    mgdServer.setBeanValue(WLSAspectTypeMap.JTA_MIGRATABLE_TARGET, null);
                }

                ConfigAspect store = mgdServer.getBeanValue(WLSAspectTypeMap.DEFAULT_FILE_STORE);
                if(store != null) {
                    mgdServer.setBeanValue(WLSAspectTypeMap.DEFAULT_FILE_STORE, null);
                }
            }
        }
    }
    
    
    /**
     * Validates and updates if necessary the migratable targets that are held 
     * within the template.
     *
     * @param template
     */
    public static void updateMigratableTarget(DomainTemplate template) {
        // Brings the Cluster attribute of each server's JTA migratable target, and of each domain
        // migratable target, in line with the cluster its server now names. A server with no
        // Cluster leaves the old value in place.
        ConfigAspect[] mgdServers = template.getManagedServers();
        ConfigAspect[] migratableTgts = template.getDomainConfig().getBeanValueArray(
                                            WLSAspectTypeMap.MIGRATABLE_TARGET);

        for (ConfigAspect mgdServer : mgdServers) {
            ConfigAspect t = mgdServer.getBeanValue(WLSAspectTypeMap.JTA_MIGRATABLE_TARGET);
            String cluserName = mgdServer.getString(WLSAspectTypeMap.CLUSTER);
            if (t != null) {
                String clusterNm = t.getString(WLSAspectTypeMap.CLUSTER);
                if (cluserName != null && !cluserName.equals(clusterNm)) {
                    t.setString(WLSAspectTypeMap.CLUSTER, cluserName);
                }
            }
        }
 
        if(migratableTgts != null) {
            for(ConfigAspect migratableTgt : migratableTgts) {
                String ups = migratableTgt.getString(WLSAspectTypeMap.USER_PREFERRED_SERVER);
                // The preferred server is looked up by name for each migratable target, and its
                // Cluster is the one copied.
                ConfigAspect server = DomainHelper.getServerByName(template, ups);
                String cluserName = server.getString(WLSAspectTypeMap.CLUSTER);
                String clusterNm = migratableTgt.getString(WLSAspectTypeMap.CLUSTER);
                if (cluserName != null && !cluserName.equals(clusterNm)) {
                    migratableTgt.setString(WLSAspectTypeMap.CLUSTER, cluserName);
                }
            }
        }
    }


    /**
     * Utility method that processes a Collection of servers to migratable targets if there
     * is one.
     * @param template The template containing the migratable targets and servers
     * @return The Collection of servers (if no migratable has been setup for a server)...or
     *         the collection of migratable targets (if a server has been migrateable)
     */
    public static Collection<ConfigAspect> populateMigratableTargetCollection(Template template, Collection<ConfigAspect> servers) {
        // Each server is replaced by its migratable target when the domain has one for its name,
        // and is kept otherwise. Order and size follow the input, and null input gives an empty
        // list.
        Collection<ConfigAspect> col = new ArrayList<ConfigAspect>();
        if(servers == null) {
            return col;
        }
        for(ConfigAspect server : servers) {
            ConfigAspect mt = getMigratableTarget(template,
                                  server.getString(WLSAspectTypeMap.NAME));
            if(mt != null) {
                col.add(mt);
            } else {
                col.add(server);
            }
        }
        return col;
    }


	/**
	 * Returns the associated ConfigAspect of a Migratable Target
	 * 
	 * @param template The domain configuration.
	 * @param serverName The name of the server in question.
	 * @return The Migratable ConfigAspect if available. Null if not found.
	 */
    public static ConfigAspect getMigratableTarget(Template template, String serverName) {
        return DomainHelper.findMigratableTarget(template.getDomainConfig(), serverName);
    }


    public static boolean isJmsServerUseCustomStore(ConfigAspect jmsServer) {
        String store = jmsServer.getString(WLSAspectTypeMap.STORE);
        if(store == null) {
            store = jmsServer.getString(WLSAspectTypeMap.PAGINGSTORE);  
        }    
            
        if((store != null)) {
            return true;
        }
        return false;
    }


    /**
     * Returns the migratable target name for the specified server.
     *
     * @param template in question template
     * @param serverName  name of server to get migratable target name for
     * @return the name of the migratable target if available
     */
    public static String getMigratableTargetName(Template template, String serverName) {
        // When the template has migratable targets disabled, the server name is returned as it is.
        // Otherwise the name of the server's migratable target is returned, such as ms1
        // (migratable) from createMigratableTarget, falling back to the server name. template must
        // be a DomainTemplate.
        if(!((DomainTemplate)template).isMigratableTargetEnabled()) {
            return serverName;
        }
        ConfigAspect mt = getMigratableTarget(template, serverName);
        String name = (mt != null ? mt.getString(WLSAspectTypeMap.NAME) : null);
        if(name == null) {
            return serverName;
        }

        return name;
    }
    
    
    /**
     * Sometimes we just pass around the name of the migratable target but really need to 
     * get the server name from the name of the migratable. This method tries to follow
     * back from the server name to the migratable and if unable to do so just returns the
     * passed in name.
     *
     * @param template
     * @param name
     * @return
     */
    public static String getServerNameByMigratableTargetOrName(Template template,
                                                               String name) {
        // When no server is found, the given name itself is returned, so callers always get a
        // string back when they pass one.
        ConfigAspect server = getServerByMigratableTargetOrName(template, name);
        return (server != null ? server.getString(WLSAspectTypeMap.NAME) : name);
    }
    
    
    /**
     * A migratable target of this name leads to its preferred server; otherwise mtName is looked
     * up as a plain server name. Example: ms1 (migratable) gives server ms1, while ms1 is found
     * directly.
     */
    public static ConfigAspect getServerByMigratableTargetOrName(Template template,
                                                                 String mtName) {   
        ConfigAspect[] migratableTgts = template.getDomainConfig().getBeanValueArray(
                                            WLSAspectTypeMap.MIGRATABLE_TARGET);
        for(ConfigAspect migratableTgt : migratableTgts) {
            String name = migratableTgt.getString(WLSAspectTypeMap.NAME);
            if(name != null && name.equals(mtName)) {
                String ups = migratableTgt.getString(WLSAspectTypeMap.USER_PREFERRED_SERVER);
                return DomainHelper.getServerByName(template, ups);
            }
        }

        return DomainHelper.getServerByName(template, mtName);
    }


    /**
     * Exact name match against the domain's migratable targets.
     */
    public static boolean isMigratableTarget(Template template, String mtName) {
        ConfigAspect[] migratableTgts = template.getDomainConfig().getBeanValueArray(
                                            WLSAspectTypeMap.MIGRATABLE_TARGET);
        for(ConfigAspect migratableTgt : migratableTgts) {
            String name = migratableTgt.getString(WLSAspectTypeMap.NAME);
            if(name != null && name.equals(mtName)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Runs through the topic or queue and returns it's original name if it is auto-generated
     * (Represented by the _auto_ identifier)
     *
     * @param aspect
     * @return
     */
    public static String getOrignalAspectName(ConfigAspect aspect) {
        // Unlike getOrignalDistributedAspectName, only the clone form _auto_ is cut. Example:
        // JMSServer1_auto_2 gives JMSServer1. dist_q_auto is auto by name but has no _auto_, so it
        // is returned unchanged.
        if(aspect == null) {
            return null;
        }

        String name = aspect.getString(WLSAspectTypeMap.NAME);
        if (isAutoByName(aspect) && name.indexOf("_auto_") != -1) {
            name = name.substring(0, name.indexOf("_auto_"));
        }
        
        return name;
    }
    
    
    /**
     *
     * @param jmsservers
     * @param storeType
     * @return
     */
    public static ArrayList<ConfigAspect> getStores(ArrayList<ConfigAspect> jmsservers,
                                                    String storeType, Template template) {
        // Adds one entry per JMS server, in order: whatever DomainHelper.getAspectByName returns
        // when looking up the server's Store name among aspects of storeType in the template's
        // domain.
        ArrayList<ConfigAspect> stores = new ArrayList<ConfigAspect>();

        for(ConfigAspect jmsserver : jmsservers) {
                          ConfigAspect store
               = DomainHelper.getAspectByName(template.getDomainConfig(),
                                jmsserver.getString(WLSAspectTypeMap.STORE),
                                new String[]{storeType});
              stores.add(store); 
        }
        
        return stores;
    }
    
    
    /**
     * Based on the given target this function iterates over the resource and finds
     * the jms servers that need to be cloned or removed given the parameters specified.
     * @param resource
     * @param serverTarget
     * @param cloneOrRemove
     * @param serverTargets
     * @param all
     * @param template
     * @return
     */
    public static ArrayList<ConfigAspect> getJmsServerToBeCloneOrRemove(ConfigAspect resource,
                                                                        String serverTarget,
                                                                        boolean cloneOrRemove,
                                                                        List<String> serverTargets,
                                                                        boolean all,
                                                                        Template template) {
        // Scans each sub-deployment's targets for JMS server names and collects servers by mode.
        // With serverTarget and cloneOrRemove set, a server not yet stored under its original name
        // is taken in two cases. One is when its own target is another server and the
        // sub-deployment roots do not match serverTarget; the other is when it sits on
        // serverTarget and is not a clone. Without cloneOrRemove but with serverTargets, all false
        // keeps servers targeted outside serverTargets, and all true keeps every server. Other
        // combinations collect nothing.
        ConfigAspect[] subs = resource.getBeanValueArray(WLSAspectTypeMap.SUB_DEPLOYMENT);
        ArrayList<ConfigAspect> jmsservers = new ArrayList<ConfigAspect>();
        for(ConfigAspect sub : subs) {
            String subtarget = WLSAspectHelper.getProperty(sub, WLSAspectTypeMap.TARGETS);
            String[] targets = (subtarget != null ? subtarget.split(",", -1) : new String[0]);
            for(String target1 : targets) {
                if(DomainHelper.isJMSServerName(template.getDomainConfig(), target1)) {
                    ConfigAspect jmssrv = DomainHelper.getJMSServerByName(template, target1);
                    String name = WLSJmsHelper.getOrignalAspectName(jmssrv);
                    if(serverTarget != null && cloneOrRemove) {
                        // The check uses the original name, so a server and its clones are not
                        // both collected in this mode.
                        if (!DomainHelper.isAspectStored(jmsservers, name)) {
                            // Need to check to see if we even have to worry about this jms server at all.
                            if ((jmssrv != null) && (!WLSJmsHelper.getServerNameByMigratableTargetOrName(template, 
                                                     WLSAspectHelper.getProperty(jmssrv, WLSAspectTypeMap.TARGETS)).equals(serverTarget))) {
                                // Need to check to make sure that the root target for sub targets from the current target 
                                // match those from the serverTarget. If they do we don't need to worry about this
                                // jms server being cloned or removed
                                if(!DomainHelper.isSubRootTargetMatch(template, subtarget, serverTarget)) {
                                    jmsservers.add(jmssrv);
                                }
                            } else if (!isAutoByName(jmssrv)) {
                                jmsservers.add(jmssrv);
                            }
                        }
                    } else if(!cloneOrRemove && serverTargets != null && !all) {
                        if ((jmssrv != null) && (!serverTargets.contains(WLSJmsHelper.getServerNameByMigratableTargetOrName(template,
                                                                         WLSAspectHelper.getProperty(jmssrv,
                                                                         WLSAspectTypeMap.TARGETS))))) {
                            jmsservers.add(jmssrv);
                        }
                    } else if (!cloneOrRemove && serverTargets != null && all) {
                        // getJmsSystemResources uses this mode, with an empty list. A server
                        // targeted by several sub-deployments appears here once per target.
                        jmsservers.add(jmssrv);
                    }
                }
            }
        }

        return jmsservers;
    }

    
    /**
     * A null resource, or a template without config groups, counts as a member. Otherwise the
     * config groups engine decides by resource name, which is null when the resource has no Name.
     */
    public static boolean isJmsResourceAppServiceGroupMember(Template template, ConfigAspect jmsSysRes) {
        if (jmsSysRes == null) {
            return true;
        }
        if (!template.hasConfigGroups()) {
            return true;
        }
        String jmsSystemResourceName = null;
        if (jmsSysRes.contains(WLSAspectTypeMap.NAME)) {
            jmsSystemResourceName = jmsSysRes.getString(WLSAspectTypeMap.NAME);
        }
        ConfigGroupsEngine configGroups = template.getConfigGroups();
        return configGroups.isAppServiceGroupMember(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE, jmsSystemResourceName);
    }


    /**
     * Matches the template's selected messaging type against the resource's kind. An unknown or
     * null type, or a resource of neither kind, gives false.
     */
    public static boolean isJmsResourceOfSelectedMessagingType(Template template, ConfigAspect jmsSysRes) {
        String selMessagingType = template.getDomainInfo().getMessagingType();
        if ((selMessagingType != null) && selMessagingType.equals(ConfigJms.WLS_JMS) && 
                        (isWLSJmsResource(jmsSysRes) == true)) {
            return true;
        }
        if ((selMessagingType != null) && selMessagingType.equals(ConfigJms.AQ_JMS) && 
                        (isAQJmsResource(jmsSysRes) == true)) {
            return true;
        }
        return false;
    }

    /**
     * Filters the result of getJmsSystemResources, so calling it also refreshes the ignore lists
     * that method stores in WLSConfigJms.
     */
    public static ConfigAspect[] getWLSJmsSystemResources(Template template) {
        ArrayList<ConfigAspect> aspects = new ArrayList<ConfigAspect>();
        ConfigAspect[] resources = getJmsSystemResources(template);
        for(ConfigAspect res : resources) {
            if(WLSJmsHelper.isWLSJmsResource(res)) {
                aspects.add(res);
            }
        }

        return aspects.toArray(new ConfigAspect[aspects.size()]);
   }


    /**
     * Reads the domain's resources directly, without the template walk of getJmsSystemResources,
     * so no ignore lists are touched.
     */
    public static ConfigAspect[] getAQJmsSystemResources(Template template) {
        ArrayList<ConfigAspect> aspects = new ArrayList<ConfigAspect>();
        DomainTemplate domainTemplate = (DomainTemplate)template;
        ConfigAspect[] resources =
            domainTemplate.getDomainConfig().getBeanValueArray(
                WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for(ConfigAspect res : resources) {
            if(WLSJmsHelper.isAQJmsResource(res)) {
                aspects.add(res);
            }
        }

        return aspects.toArray(new ConfigAspect[aspects.size()]);
   }

    /**
     * Loops through all of the ApplicationSet(s) and pulls out the jms system resources
     * that match those within the template accounting for the selected messaging type.
     *
     * @return the jms system resources without any duplicates.
     */
    public static ConfigAspect[] getJmsSystemResources(Template template) {
        DomainTemplate domainTemplate = (DomainTemplate)template;
        ArrayList<ConfigAspect> aspects = new ArrayList<ConfigAspect>();
        Map<String, ArrayList<ConfigAspect>> ignoreJmsServer = new HashMap<String, ArrayList<ConfigAspect>>();
        Map<String, ArrayList<ConfigAspect>> ignoreFileStore = new HashMap<String, ArrayList<ConfigAspect>>();
        Map<String, ArrayList<ConfigAspect>> ignoreJdbcStore = new HashMap<String, ArrayList<ConfigAspect>>();
        Map<String, ArrayList<ArrayList<ConfigAspect>>> ignoreJdbcResList = 
                              new HashMap<String, ArrayList<ArrayList<ConfigAspect>>>();
        ArrayList<ConfigAspect> templateRes = new ArrayList<ConfigAspect>();
        ArrayList<ConfigAspect> ignoreList = new ArrayList<ConfigAspect>();
        ArrayList<ArrayList<ConfigAspect>> ignoreJdbcRes = new ArrayList<ArrayList<ConfigAspect>>();
        List<ConfigAspect> templateResAspects = null;
        // For each application template, the JmsResources property lists property keys, and each
        // key's value lists resource names. Each named resource is taken from the domain template.
        for(ApplicationTemplate appTemplate : domainTemplate.getApplicationTemplates()) {
            // We don't really care to add any resources from the template. However we need to track
            // these items so that we can determine if any resources within the template are
            // part of the selected ApplicationWorkLoads
            ConfigAspect[] resources = appTemplate.getDomainConfig().getBeanValueArray(
                                            WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
            // Add original jms system resources from templates to identify
            // added optional jms resources, if any
            if (resources != null) {
                // Assigned only when the application template has resources. An application
                // template without any therefore keeps the previous one's list for the add-back
                // step below.
                templateResAspects = Arrays.asList(resources);
            }
            if(appTemplate.hasTemplateProperties()) {
                Properties props = appTemplate.getTemplateProperties();
                String resourceStdNames = props.getProperty("JmsResources");
                String[] jmsResourcesStd = (resourceStdNames != null ? resourceStdNames.split(",")
                                                                         : new String[0]);
                String JdbcRes = props.getProperty("JdbcAQResources");
                String[] standaloneJdbcRes = (JdbcRes != null ? JdbcRes.split(",")
                                                              : new String[0]);
                List<String> standaloneJdbcResList = Arrays.asList(standaloneJdbcRes);
                for(String resStdName : jmsResourcesStd) {
                    String resourceNames = props.getProperty(resStdName);
                    String[] jmsResources = (resourceNames != null ? resourceNames.split(",")
                                                                   : new String[0]);
                    for(String resName : jmsResources) {
                        ConfigAspect resource = WLSJmsHelper.getJmsSystemResourceByName(template, resName);
                        if(resource != null) {
                            // Every listed resource found goes into templateRes before the
                            // messaging-type decision. Ignored ones are thereby also kept out of
                            // the final domain-only pass.
                            templateRes.add(resource);
                            // Let us find out if this resources depends on any jdbc ones
                            if(WLSJmsHelper.isAQJmsResource(resource)) {
                                // Reset per AQ resource, so the entry stored for it holds only its
                                // own JDBC lists.
                                ignoreJdbcRes = new ArrayList<ArrayList<ConfigAspect>>();
                                ArrayList<ArrayList<ConfigAspect>> jdbcResources = 
                                                    WLSJmsHelper.getReferenceJdbcResources(domainTemplate,
                                                                                           resource);
                                // check if any of this jdbc resources are stand alone ones or not
                                for(ArrayList<ConfigAspect> jdbcResourceList : jdbcResources) {
                                    if(jdbcResourceList == null) {
                                        continue;
                                    }
                                    for(ConfigAspect jdbcResource : jdbcResourceList) {
                                        // A JDBC list is recorded when a member is named in
                                        // JdbcAQResources, so a list with two such members is
                                        // recorded twice.
                                        if(jdbcResource != null && standaloneJdbcResList.contains(jdbcResource.getString(WLSAspectTypeMap.NAME))) {
                                            ignoreJdbcRes.add(jdbcResourceList);
                                        }
                                     }
                                }
                                ignoreJdbcResList.put(resource.getString(WLSAspectTypeMap.NAME), ignoreJdbcRes);
                            }
                            if(isJmsResourceOfSelectedMessagingType(domainTemplate, resource)) {
                                aspects.add(resource);
                            } else {
                                // A resource of another messaging type is kept when it is the only one listed;
                                // otherwise it is ignored together with its jms servers and stores.
                                if(jmsResources.length == 1) {
                                    aspects.add(resource);
                                } else {
                                    // For an ignored resource, the JMS servers in its
                                    // sub-deployment targets are recorded under the resource name,
                                    // together with their file and JDBC stores, for
                                    // getReferenceCount to consult.
                                    ArrayList<ConfigAspect> jmsservers =
                                        WLSJmsHelper.getJmsServerToBeCloneOrRemove(resource,
                                                                                   null,
                                                                                   false,
                                                                                   new ArrayList<String>(),
                                                                                   true,
                                                                                   appTemplate);
                                    ignoreJmsServer.put(resource.getString(WLSAspectTypeMap.NAME), jmsservers);
                                    ignoreFileStore.put(resource.getString(WLSAspectTypeMap.NAME),
                                            getStores(jmsservers, WLSAspectTypeMap.JMS_FILESTORE, appTemplate));
                                    ignoreJdbcStore.put(resource.getString(WLSAspectTypeMap.NAME),
                                            getStores(jmsservers, WLSAspectTypeMap.JMS_JDBCSTORE, appTemplate));
                                    ignoreList.add(resource);
                                }
                            }
                        }
                    }
                }
            }
            // Now add any template resources that are missing from above
            if (templateResAspects != null && 
                !aspects.containsAll(templateResAspects)) {
                // Resources of the application template that are not yet listed and not ignored
                // are added back. They are taken from the domain template by name, so the domain's
                // aspects are returned.
                for(ConfigAspect res : templateResAspects) {
                    ConfigAspect resource = WLSJmsHelper.getJmsSystemResourceByName(template, res.getString(AspectTypeMap.NAME));
                    if(resource != null && !aspects.contains(resource) && !ignoreList.contains(resource)) {
                        templateRes.add(resource);
                        aspects.add(resource);
                    }
                }
            }
        }
        
        ConfigAspect[] resources =
            domainTemplate.getDomainConfig().getBeanValueArray(
                WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        if(resources != null) {
          // Domain resources that came from no template property are appended last. The order is
          // therefore listed resources, then added-back template resources, then the rest.
          for(ConfigAspect resource : resources) {
            if(!templateRes.contains(resource)) {
                aspects.add(resource);
            }
          }
        }

        // These calls replace the ignore state in the WLSConfigJms singleton on every run;
        // getReferenceCount and getJdbcSystemResources read it afterwards.
        WLSConfigJms.getInstance().setResourcesIgnoreList(ignoreList);
        WLSConfigJms.getInstance().setResourcesIgnoreJmsServers(ignoreJmsServer);
        WLSConfigJms.getInstance().setResourcesIgnoreFileStores(ignoreFileStore);
        WLSConfigJms.getInstance().setResourcesIgnoreJdbcStores(ignoreJdbcStore);
        WLSConfigJms.getInstance().setResourcesIgnoreJdbcResources(ignoreJdbcResList);
        return aspects.toArray(new ConfigAspect[aspects.size()]);
    }

    /**
     * Drops each JDBC system resource that appears in a JDBC list recorded for an ignored AQ
     * resource by the last getJmsSystemResources run. With no ignore list, every resource is
     * returned.
     */
    public static ConfigAspect[] getJdbcSystemResources(Template template) {
        ArrayList<ConfigAspect> aspects = new ArrayList<ConfigAspect>();
        ConfigAspect[] jdbcSystemResources =
            template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
        List<ConfigAspect> ignoreResources = WLSConfigJms.getInstance().getResourcesIgnoreList();
        for(ConfigAspect jdbcSystemResource : jdbcSystemResources) {
            boolean found = false;
            if(ignoreResources != null) {
                for(ConfigAspect resource : ignoreResources) {
                    if(!isAQJmsResource(resource)) {
                        continue;
                    }
                    ArrayList<ArrayList<ConfigAspect>> jdbcRes = 
                            WLSConfigJms.getInstance().getResourcesIgnoreJdbcResources(
                                    resource.getString(WLSAspectTypeMap.NAME));
                    if(jdbcRes != null) {
                        for(ArrayList<ConfigAspect> jdbcResourceList : jdbcRes) {
                            if(jdbcResourceList == null) {
                                continue;
                            }
                            for(ConfigAspect jdbcResource : jdbcResourceList) {
                                // Compared by reference, so only the very aspects recorded in the
                                // ignore lists are left out.
                                if(jdbcSystemResource == jdbcResource) {
                                    found = true;
                                }
                            }
                        }
                    }

                }
            }
            if(!found) {
                aspects.add(jdbcSystemResource);
            }
        }
        return aspects.toArray(new ConfigAspect[aspects.size()]);
    }


    /**
     * How many times the JMS object is referenced from the domain by objects other than the
     * given referrer: a JMS server by the sub-deployment targets of the other JMS system
     * resources, a file or JDBC store by the other JMS servers (store or paging store) and the SAF
     * agents. A null object has no references.
     */
    public static int getJmsObjectReferenceCount(ConfigAspect referrer, ConfigAspect aspect,
                                                 DomainTemplate template) {
        // Counts other users rather than testing whether any exist. Example: store FS1 is used as
        // Store by JMS server A, and as both Store and PagingStore by SAF agent B. With A as
        // referrer, the count is 2.
        if (aspect == null) {
            return 0;
        }
        String name = aspect.getString(AspectTypeMap.NAME);
        ConfigAspect domain = template.getDomainConfig();
        int count = 0;
        if (WLSAspectTypeMap.JMS_SERVER.equals(aspect.getTypeName())) {
            for (ConfigAspect resource : domain.getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE)) {
                // Each sub-deployment of another resource whose targets name this server exactly
                // adds one, and a sub-deployment listing it twice adds two.
                if (resource != referrer) {
                    count += getTargetedSubDeployments(resource, name).size();
                }
            }
        } else {
            for (String type : new String[] { WLSAspectTypeMap.JMS_SERVER, WLSAspectTypeMap.SAF_AGENT }) {
                for (ConfigAspect user : domain.getBeanValueArray(type)) {
                    if (user == referrer) {
                        continue;
                    }
                    if (name != null && name.equals(user.getString(WLSAspectTypeMap.STORE))) {
                        count++;
                    }
                    if (name != null && user.contains(WLSAspectTypeMap.PAGINGSTORE)
                        && name.equals(user.getString(WLSAspectTypeMap.PAGINGSTORE))) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * The high-availability pairing of a JMS server (by its original name): the file store and
     * the JDBC store that stand on the server's target, each under its original name. A JMS
     * server with stores of only one kind there gets null for the other kind; null when the
     * server is not in the domain or has no stores on its target. More than one store of a kind
     * on the target leaves the pairing open and is refused.
     */
    public static HAJMServerConfig getHAJmsServerConfig(DomainTemplate template, String jmsServerName)
        throws HAAutoConfigurationException {
        // Servers are matched by original name. An exact name match ends the search; otherwise the
        // last matching clone is used. Example: for JMSServer1 with servers JMSServer1_auto_1 and
        // JMSServer1, the latter is chosen.
        if (jmsServerName == null) {
            return null;
        }
        ConfigAspect domain = template.getDomainConfig();
        ConfigAspect jmsServer = null;
        for (ConfigAspect server : domain.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER)) {
            if (jmsServerName.equals(getOrignalAspectName(server))) {
                jmsServer = server;
                if (jmsServerName.equals(server.getString(AspectTypeMap.NAME))) {
                    break;
                }
            }
        }
        if (jmsServer == null) {
            return null;
        }
        // The JMS server's target is mapped to its server, so a migratable target and the server
        // it prefers lead to the same store lookup.
        String target = getRootJMSElementTargetName(domain,
            WLSAspectHelper.getProperty(jmsServer, WLSAspectTypeMap.TARGETS));
        String fileStore = getStoreOnTarget(domain, WLSAspectTypeMap.JMS_FILESTORE, target, jmsServerName);
        String jdbcStore = getStoreOnTarget(domain, WLSAspectTypeMap.JMS_JDBCSTORE, target, jmsServerName);
        if (fileStore == null && jdbcStore == null) {
            return null;
        }
        // At least one of the two store names is non-null here, and the other may be null.
        return new HAJMServerConfig(fileStore, jdbcStore);
    }

    // the original name of the one store of the type whose root target is the given one
    private static String getStoreOnTarget(ConfigAspect domain, String type, String target,
                                           String jmsServerName) throws HAAutoConfigurationException {
        // Stores are compared by root target, and a store and its clones, sharing one original
        // name, count as one. Example: FS1 and FS1_auto_1 on ms1 give FS1, while FS1 and FS2 on
        // ms1 throw.
        String found = null;
        for (ConfigAspect store : domain.getBeanValueArray(type)) {
            String storeTarget = getRootJMSElementTargetName(domain,
                WLSAspectHelper.getProperty(store, WLSAspectTypeMap.TARGETS));
            // A null store target matches only a null target; otherwise the names must be equal.
            if (storeTarget == null ? target != null : !storeTarget.equals(target)) {
                continue;
            }
            String name = getOrignalAspectName(store);
            if (found != null && !found.equals(name)) {
                throw new HAAutoConfigurationException("JMS server " + jmsServerName + " has the "
                    + type + " stores " + found + " and " + name + " on its target");
            }
            found = name;
        }
        return found;
    }

    /**
     * The store of the other kind that is paired (see getHAJmsServerConfig) with the store of the
     * given original name on the JMS server: the one whose root target is the server's, else the
     * one of the original name. Null when the server has no such pairing.
     */
    public static ConfigAspect getCorrespondingStore(DomainTemplate template, String origStoreName,
                                                     ConfigAspect jmsServer)
        throws HAAutoConfigurationException {
        // The JMS server is paired by its original name, and origStoreName decides which side of
        // the pair is known. A name on neither side gives null.
        if (origStoreName == null || jmsServer == null) {
            return null;
        }
        HAJMServerConfig ha = getHAJmsServerConfig(template, getOrignalAspectName(jmsServer));
        if (ha == null) {
            return null;
        }
        String pairedName;
        String pairedType;
        if (origStoreName.equals(ha.getFileStoreName())) {
            pairedName = ha.getJDBCStoreName();
            pairedType = WLSAspectTypeMap.JMS_JDBCSTORE;
        } else if (origStoreName.equals(ha.getJDBCStoreName())) {
            pairedName = ha.getFileStoreName();
            pairedType = WLSAspectTypeMap.JMS_FILESTORE;
        } else {
            return null;
        }
        // A pairing with only one kind of store has no counterpart to return.
        if (pairedName == null) {
            return null;
        }
        ConfigAspect domain = template.getDomainConfig();
        String target = getRootJMSElementTargetName(domain,
            WLSAspectHelper.getProperty(jmsServer, WLSAspectTypeMap.TARGETS));
        ConfigAspect byName = null;
        // Among stores of the paired type with the paired original name, one on the server's root
        // target wins at once. Failing that, the one whose current name is the original name, not
        // a clone's, is kept as fallback.
        for (ConfigAspect store : domain.getBeanValueArray(pairedType)) {
            if (!pairedName.equals(getOrignalAspectName(store))) {
                continue;
            }
            String storeTarget = getRootJMSElementTargetName(domain,
                WLSAspectHelper.getProperty(store, WLSAspectTypeMap.TARGETS));
            if (target != null && target.equals(storeTarget)) {
                return store;
            }
            if (pairedName.equals(store.getString(AspectTypeMap.NAME))) {
                byName = store;
            }
        }
        return byName;
    }

    /**
     * getCorrespondingStore for a store's current name, which may be a clone's ("_auto_") name.
     */
    public static ConfigAspect getCorrespondingStoreByName(DomainTemplate template, String storeName,
                                                           ConfigAspect jmsServer)
        throws HAAutoConfigurationException {
        // Example: FS1_auto_2 becomes FS1 before the pairing lookup.
        if (storeName != null && storeName.indexOf("_auto_") != -1) {
            storeName = storeName.substring(0, storeName.indexOf("_auto_"));
        }
        return getCorrespondingStore(template, storeName, jmsServer);
    }

    /**
     * The migratable target name for a JMS server, or for a store of it, that goes to the server:
     * a JMS server without a store of its own does not move and keeps the server name.
     */
    public static String getMigratableTargetName(Template template, String serverName,
                                                 ConfigAspect jmsServer) {
        // Only a JMS server without a store or paging store of its own keeps the server name.
        // Stores, and JMS servers with stores, go through the migratable target lookup.
        if (jmsServer != null && WLSAspectTypeMap.JMS_SERVER.equals(jmsServer.getTypeName())
            && !isJmsServerUseCustomStore(jmsServer)) {
            return serverName;
        }
        return getMigratableTargetName(template, serverName);
    }

    /**
     * The server that a JMS element's target names: the preferred server of a migratable target,
     * or the server itself; null for a cluster or an unknown name.
     */
    public static ConfigAspect getRootJMSElementTarget(ConfigAspect domain, String target) {
        // The first migratable target with this name redirects to its preferred server, and then
        // the server is looked up. Example: ms1 (migratable) gives server ms1. A cluster name such
        // as cluster1 matches no server and gives null.
        if (target == null) {
            return null;
        }
        String serverName = target;
        for (ConfigAspect mt : domain.getBeanValueArray(WLSAspectTypeMap.MIGRATABLE_TARGET)) {
            if (target.equals(mt.getString(AspectTypeMap.NAME))) {
                serverName = mt.getString(WLSAspectTypeMap.USER_PREFERRED_SERVER);
                break;
            }
        }
        for (ConfigAspect server : domain.getBeanValueArray(WLSAspectTypeMap.SERVER)) {
            if (serverName != null && serverName.equals(server.getString(AspectTypeMap.NAME))) {
                return server;
            }
        }
        return null;
    }

    /**
     * The name of the server that a JMS element's target names (see getRootJMSElementTarget); any
     * other target (a cluster) is given as it is.
     */
    public static String getRootJMSElementTargetName(ConfigAspect domain, String target) {
        ConfigAspect server = getRootJMSElementTarget(domain, target);
        // When no server is found, the target string itself is returned, so cluster names pass
        // through unchanged.
        return server != null ? server.getString(AspectTypeMap.NAME) : target;
    }

    /**
     * Drops, in every sub-deployment of every JMS system resource, the queues and topics that
     * repeat a JNDI name of an earlier one.
     */
    public static void removeDuplicateDestinations(DomainTemplate template) {
        // Both the queue and the topic pass run for every sub-deployment, and within each the
        // first destination of a JNDI name is kept.
        for (ConfigAspect jmsSysRes : template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE)) {
            for (ConfigAspect sub : jmsSysRes.getBeanValueArray(WLSAspectTypeMap.SUB_DEPLOYMENT)) {
                String subName = sub.getString(AspectTypeMap.NAME);
                removeDuplicateQueuesWithSameJndiName(template, jmsSysRes, subName);
                removeDuplicateTopicsWithSameJndiName(template, jmsSysRes, subName);
            }
        }
    }

    /**
     * The stores of the type (file or JDBC store) that are clones ("_auto_" names).
     */
    public static List<ConfigAspect> getAllClonedPersistentStoreList(DomainTemplate template, String type) {
        // Uses isAutoByName, so any store whose name contains _auto is listed, in domain order.
        List<ConfigAspect> stores = new ArrayList<ConfigAspect>();
        for (ConfigAspect store : template.getDomainConfig().getBeanValueArray(type)) {
            if (isAutoByName(store)) {
                stores.add(store);
            }
        }
        return stores;
    }

    /**
     * For JMS servers that run once in their cluster (singleton policy): the queues of the
     * resource's sub-deployments that target the clones get back their original names and JNDI
     * names, the resource's uniform distributed queues there become plain queues again, and
     * repeated JNDI names are dropped.
     */
    public static void createOrigQueuesFromClonedQueues(DomainTemplate template, ConfigAspect jmsSysRes,
                                                        ArrayList<ConfigAspect> clonedServers) {
        createOrigDestinationsFromClones(template, jmsSysRes, clonedServers, WLSAspectTypeMap.JMS_SYSRES_QUEUE);
    }

    /** The topic counterpart of createOrigQueuesFromClonedQueues. */
    public static void createOrigTopicsFromClonedTopics(DomainTemplate template, ConfigAspect jmsSysRes,
                                                        ArrayList<ConfigAspect> clonedServers) {
        createOrigDestinationsFromClones(template, jmsSysRes, clonedServers, WLSAspectTypeMap.JMS_SYSRES_TOPIC);
    }

    /**
     * Handles each clone that some sub-deployment targets in three steps. Uniform distributed
     * destinations there are first turned into plain ones. Clone-named destinations in those
     * sub-deployments then take their original name and JNDI name when free. Finally, repeated
     * JNDI names are dropped per sub-deployment. A null resource or list does nothing.
     */
    private static void createOrigDestinationsFromClones(DomainTemplate template, ConfigAspect jmsSysRes,
                                                         ArrayList<ConfigAspect> clonedServers, String type) {
        if (jmsSysRes == null || clonedServers == null) {
            return;
        }
        boolean queues = WLSAspectTypeMap.JMS_SYSRES_QUEUE.equals(type);
        for (ConfigAspect clone : clonedServers) {
            Collection<String> subs = getTargetedSubDeployments(jmsSysRes, clone.getString(AspectTypeMap.NAME));
            // Clones that no sub-deployment of this resource targets are skipped.
            if (subs.isEmpty()) {
                continue;
            }
            if (queues) {
                createQueuesFromUniformDistQueues(jmsSysRes, clone);
            } else {
                createTopicsFromUniformDistTopics(jmsSysRes, clone);
            }
            ConfigAspect weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
            if (weblogicJms == null) {
                continue;
            }
            ConfigAspect[] dests = weblogicJms.getBeanValueArray(type);
            for (ConfigAspect dest : dests) {
                String name = dest.getString(AspectTypeMap.NAME);
                // Only destinations in the clone's sub-deployments whose names carry _auto_ are
                // renamed.
                if (!subs.contains(dest.getString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME))
                    || name == null || name.indexOf("_auto_") == -1) {
                    continue;
                }
                String origName = name.substring(0, name.indexOf("_auto_"));
                boolean taken = false;
                // The rename writes to aspects held in dests, so later entries see earlier
                // renames. Example: q_auto_1 and q_auto_2 with no q. The first becomes q, and the
                // second then finds q taken and keeps its name.
                for (ConfigAspect other : dests) {
                    taken |= origName.equals(other.getString(AspectTypeMap.NAME));
                }
                if (!taken) {
                    dest.setString(AspectTypeMap.NAME, origName);
                    dest.setString(WLSAspectTypeMap.JMS_JNDINAME, getOrignalJndiName(dest));
                }
            }
            jmsSysRes.setBeanValue("WeblogicJms", weblogicJms);
            // Deduplication by JNDI name runs after the renames. Restored names and newly created
            // destinations that repeat a JNDI name are thereby reduced to the first.
            for (String sub : subs) {
                if (queues) {
                    removeDuplicateQueuesWithSameJndiName(template, jmsSysRes, sub);
                } else {
                    removeDuplicateTopicsWithSameJndiName(template, jmsSysRes, sub);
                }
            }
        }
    }

    /**
     * The sub-deployments of the resource that target the JMS server or one of its clones (a
     * server whose original name is the given one).
     */
    public static Collection<String> getTargetedMergeSubDeployments(ConfigAspect jmsSysRes, String jmsServerName) {
        // Unlike getTargetedSubDeployments, any _auto_ suffix is cut from each target before
        // comparing, and each sub-deployment is added once. Example: Targets
        // JMSServer1_auto_1,JMSServer1 for JMSServer1 add the sub-deployment once. A null name
        // gives an empty list.
        Collection<String> targetedSubDeps = new ArrayList<String>();
        if (jmsServerName == null) {
            return targetedSubDeps;
        }
        for (ConfigAspect subDep : jmsSysRes.getBeanValueArray(WLSAspectTypeMap.SUB_DEPLOYMENT)) {
            String targets = WLSAspectHelper.getProperty(subDep, WLSAspectTypeMap.TARGETS);
            for (String target : (targets != null ? targets.split(",", -1) : new String[0])) {
                String orig = target.indexOf("_auto_") != -1 ? target.substring(0, target.indexOf("_auto_")) : target;
                String subName = subDep.getString(AspectTypeMap.NAME);
                if (jmsServerName.equals(orig) && !targetedSubDeps.contains(subName)) {
                    targetedSubDeps.add(subName);
                }
            }
        }
        return targetedSubDeps;
    }

    /**
     * Copies the settings of a queue or topic that the distributed destination has too and does
     * not set itself (its name, JNDI name and sub-deployment stay); returns the distributed
     * destination.
     */
    public static ConfigAspect migratePropertiesToDistributedDestination(ConfigAspect dest,
                                                                         ConfigAspect distDest) {
        // An attribute is copied only when distDest has it, its value there is null and the source
        // value is non-null, so settings already on distDest win. distDest is changed in place,
        // and null input returns distDest as given.
        if (dest == null || distDest == null) {
            return distDest;
        }
        for (String name : dest.getAttributeNames()) {
            if (AspectTypeMap.NAME.equals(name) || WLSAspectTypeMap.JMS_JNDINAME.equals(name)
                || WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME.equals(name)
                || !distDest.contains(name) || distDest.getValue(name) != null) {
                continue;
            }
            Object value = dest.getValue(name);
            if (value != null) {
                distDest.setValue(name, value);
            }
        }
        return distDest;
    }

    /**
     * Whether the sub-deployment already has a (weighted) distributed topic with the topic's
     * original JNDI name.
     */
    public static boolean isSubDeploymentAlreadyHasWeightedDistributedTopic(ConfigAspect jmsSysRes,
                                                                           String subNameIn,
                                                                           ConfigAspect topic) {
        return hasWeightedDistributedDestination(jmsSysRes, WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC,
            subNameIn, topic);
    }

    /** The queue counterpart of isSubDeploymentAlreadyHasWeightedDistributedTopic. */
    public static boolean isSubDeploymentAlreadyHasWeightedDistributedQueue(ConfigAspect jmsSysRes,
                                                                           String subNameIn,
                                                                           ConfigAspect queue) {
        return hasWeightedDistributedDestination(jmsSysRes, WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE,
            subNameIn, queue);
    }

    /**
     * Matches the exact sub-deployment name and the destination's JNDI name, with _auto_ cut,
     * against the distributed destination's JNDI name. A missing WeblogicJms, destination or
     * sub-deployment name gives false.
     */
    private static boolean hasWeightedDistributedDestination(ConfigAspect jmsSysRes, String type,
                                                             String subNameIn, ConfigAspect dest) {
        ConfigAspect weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
        if (weblogicJms == null || dest == null || subNameIn == null) {
            return false;
        }
        String jndiName = getOrignalJndiName(dest);
        for (ConfigAspect dd : weblogicJms.getBeanValueArray(type)) {
            if (subNameIn.equals(dd.getString(WLSAspectTypeMap.JMS_SYSRES_SUB_DEPLOYMENT_NAME))
                && jndiName != null && jndiName.equals(dd.getString(WLSAspectTypeMap.JMS_JNDINAME))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The (weighted) distributed topic of the resource that has the topic as a member, or null.
     */
    public static ConfigAspect getWeightedDistributedTopicForATopic(ConfigAspect jmsSysRes, ConfigAspect topic) {
        return getWeightedDistributedDestination(jmsSysRes, WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC,
            WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC_MEMBER, topic);
    }

    /** The queue counterpart of getWeightedDistributedTopicForATopic. */
    public static ConfigAspect getWightedDistributedQueueForAQueue(ConfigAspect jmsSysRes, ConfigAspect queue) {
        return getWeightedDistributedDestination(jmsSysRes, WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE,
            WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE_MEMBER, queue);
    }

    /**
     * Membership is by the member's Name equalling the destination's current name. The first
     * distributed destination holding such a member is returned.
     */
    private static ConfigAspect getWeightedDistributedDestination(ConfigAspect jmsSysRes, String type,
                                                                  String memberType, ConfigAspect dest) {
        ConfigAspect weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
        if (weblogicJms == null || dest == null) {
            return null;
        }
        String name = dest.getString(AspectTypeMap.NAME);
        for (ConfigAspect dd : weblogicJms.getBeanValueArray(type)) {
            for (ConfigAspect member : dd.getBeanValueArray(memberType)) {
                if (name != null && name.equals(member.getString(AspectTypeMap.NAME))) {
                    return dd;
                }
            }
        }
        return null;
    }

    /**
     * Targets the JMS system resources and SAF agents again after the cluster became dynamic or
     * static: the template's JMS deployer redoes its clones as for a change of clustering.
     */
    public static void processJmsTargeting(Template template, ConfigAspect cluster) {
        // Nothing happens for templates other than DomainTemplate, for a null cluster, or when the
        // template has no JMS deployer. The cluster itself is not passed on, and the deployer gets
        // an empty map.
        if (!(template instanceof DomainTemplate) || cluster == null) {
            return;
        }
        JMSDeployer deployer = ((DomainTemplate) template).getJMSDeployer();
        if (deployer != null) {
            deployer.clusteringChanged(new HashMap<ConfigAspect, String>());
        }
    }

}
