/*
 * Static helpers that walk a domain configuration tree of ConfigAspect nodes and gather JMS, JDBC,
 * mail and related beans, or one string property from each, into new lists. Each method reads
 * child arrays by a WLSAspectTypeMap key through getBeanValueArray. Queues and topics sit under
 * JMS servers, so those methods go down two levels. No state is kept between calls, and each call
 * returns a fresh ArrayList that is empty when nothing matches. setDefaultValues writes to the
 * config it is given; every other method only reads.
 */
package com.oracle.cie.domain;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.SupportedFeatureHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import weblogic.version;

public class DomainConfigHelper {

    /**
     * Adds the topics of each JMS server in server order, so only topics held under a JMS server
     * are returned.
     */
    public static Collection<ConfigAspect> getAllJMSTopics(ConfigAspect domain) {
        Collection<ConfigAspect> list = new ArrayList<ConfigAspect>();
        ConfigAspect[] servers = ((ConfigAspect) domain).getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
        for (ConfigAspect server : servers) {
            ConfigAspect topics[] = server.getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
            list.addAll(Arrays.asList(topics));
        }
        return list;
    }

    /**
     * Works like getAllJMSTopics but collects queues. getAvailableJMSQueueErrorDestination
     * searches these same server-held queues.
     */
    public static Collection<ConfigAspect> getAllJMSQueues(ConfigAspect domain) {
        Collection<ConfigAspect> list = new ArrayList<ConfigAspect>();
        ConfigAspect[] servers = ((ConfigAspect) domain).getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
        for (ConfigAspect server : servers) {
            ConfigAspect queues[] = server.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
            list.addAll(Arrays.asList(queues));
        }
        return list;
    }

    /**
     * Adds one entry per connection factory, in array order, with no filtering or de-duplication,
     * so a shared JNDI name appears once per factory.
     */
    public static Collection<String> getAllJMSConnectionFactoryJNDINames(ConfigAspect domain) {
        ConfigAspect[] facts = ((ConfigAspect) domain)
                .getBeanValueArray(WLSAspectTypeMap.JMS_CONNECTIONFACTORY);
        Collection<String> list = new ArrayList<String>();
        for (ConfigAspect connfactory : facts) {
            list.add((String) connfactory.getString(WLSAspectTypeMap.JMS_JNDINAME));
        }
        return list;
    }

    /**
     * Returns the NAME property of each JMS server, in the order the domain returns them.
     */
    public static Collection<String> getAllJMSServerNames(ConfigAspect domain) {
        ConfigAspect[] servers = ((ConfigAspect) domain)
                .getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
        Collection<String> list = new ArrayList<String>();
        for (ConfigAspect server : servers) {
            list.add((String) server.getString(WLSAspectTypeMap.NAME));
        }
        return list;
    }

    /**
     * Returns the NAME property of each JMS template, without de-duplication.
     */
    public static Collection<String> getAllJMSTemplateNames(ConfigAspect domain) {
        ConfigAspect[] temps = ((ConfigAspect) domain)
                .getBeanValueArray(WLSAspectTypeMap.JMS_TEMPLATE);
        Collection<String> list = new ArrayList<String>();
        for (ConfigAspect template : temps) {
            list.add((String) template.getString(WLSAspectTypeMap.NAME));
        }
        return list;
    }

    // Collects the JNDI names used in the domain; names of the given type are left out.
    public static Collection<String> getAllJNDINames(ConfigAspect domain, String exceptType) {
        // Duplicates are kept, and names follow a fixed order: connector components, distributed
        // topics, distributed queues, server queues, server topics, connection factories, JDBC
        // data sources, RMC factories, then mail sessions.
        Collection<String> list = new ArrayList<String>();
        // Connector component names depend only on the feature check, so exceptType cannot exclude
        // them.
        if (SupportedFeatureHelper.isApplicationComponentsSupported()) {
            ConfigAspect[] aspects = domain.getBeanValueArray(WLSAspectTypeMap.APPLICATION);
            for (ConfigAspect application : aspects) {
                ConfigAspect[] connectorComponents = application
                        .getBeanValueArray(WLSAspectTypeMap.CONNECTOR_COMPONENT);
                for (ConfigAspect connectorComponent : connectorComponents) {
                    list.add((String) connectorComponent
                            .getString(WLSAspectTypeMap.CONNECTOR_COMPONENT_JNDINAME));
                }
            }
        }
        if (!WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC.equals(exceptType)) {
            ConfigAspect[] aspects = domain.getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC);
            for (ConfigAspect aspect : aspects) {
                list.add((String) aspect.getString(WLSAspectTypeMap.JMS_JNDINAME));
            }
        }
        if (!WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE.equals(exceptType)) {
            ConfigAspect[] aspects = domain.getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE);
            for (ConfigAspect aspect : aspects) {
                list.add((String) aspect.getString(WLSAspectTypeMap.JMS_JNDINAME));
            }
        }
        // Server queues and topics are matched against literal strings, not map constants. For
        // example, passing "JMSQueue" skips only the queues held under JMS servers and still
        // includes distributed queues.
        if (!"JMSQueue".equals(exceptType)) {
            ConfigAspect[] aspects = ((ConfigAspect) domain).getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
            for (ConfigAspect aspect : aspects) {
                ConfigAspect[] queues = aspect.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
                for (ConfigAspect queue : queues) {
                    list.add((String) queue.getString(WLSAspectTypeMap.JMS_JNDINAME));
                }
            }
        }
        if (!"JMSTopic".equals(exceptType)) {
            ConfigAspect[] aspects = ((ConfigAspect) domain).getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
            for (ConfigAspect aspect : aspects) {
                ConfigAspect[] topics = aspect.getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
                for (ConfigAspect topic : topics) {
                    list.add((String) topic.getString(WLSAspectTypeMap.JMS_JNDINAME));
                }
            }
        }
        if (!WLSAspectTypeMap.JMS_CONNECTIONFACTORY.equals(exceptType)) {
            ConfigAspect[] aspects = domain.getBeanValueArray(WLSAspectTypeMap.JMS_CONNECTIONFACTORY);
            for (ConfigAspect aspect : aspects) {
                list.add((String) aspect.getString(WLSAspectTypeMap.JMS_JNDINAME));
            }
        }
        // "JDBCDataSourceMap" drops both kinds of data source at once. Otherwise each kind can be
        // excluded separately by its own type key.
        if (!"JDBCDataSourceMap".equals(exceptType)) {
            if (!WLSAspectTypeMap.JDBC_DATASOURCE.equals(exceptType)) {
                ConfigAspect[] aspects = domain.getBeanValueArray(WLSAspectTypeMap.JDBC_DATASOURCE);
                for (ConfigAspect aspect : aspects) {
                    // A data source carries an array of JNDI names rather than a single string, so
                    // all of them are added.
                    String[] jndis = (String[]) aspect.getValueArray(WLSAspectTypeMap.JDBC_JNDINAME);
                    list.addAll(Arrays.asList(jndis));
                }
            }
            if (!WLSAspectTypeMap.JDBC_TXDATASOURCE.equals(exceptType)) {
                ConfigAspect[] aspects = domain.getBeanValueArray(WLSAspectTypeMap.JDBC_TXDATASOURCE);
                for (ConfigAspect aspect : aspects) {
                    String[] jndis = (String[]) aspect.getValueArray(WLSAspectTypeMap.JDBC_JNDINAME);
                    list.addAll(Arrays.asList(jndis));
                }
            }
        }
        // RMC factories are read only when that feature is supported, and their names come from
        // the generic JNDINAME key.
        if (SupportedFeatureHelper.isRmcFactorySupported()) {
            ConfigAspect[] rmcFactories = domain.getBeanValueArray(WLSAspectTypeMap.RMCFACTORY);
            for (ConfigAspect rmcFactory : rmcFactories) {
                list.add((String) rmcFactory.getString(WLSAspectTypeMap.JNDINAME));
            }
        }
        // Mail sessions are always included, whatever exceptType is.
        ConfigAspect[] aspects = domain.getBeanValueArray(WLSAspectTypeMap.MAILSESSION);
        for (ConfigAspect aspect : aspects) {
            list.add((String) aspect.getString(WLSAspectTypeMap.JNDINAME));
        }
        return list;
    }

    // Names of the other queues on the JMS server that holds the given queue.
    public static Collection<String> getAvailableJMSQueueErrorDestination(ConfigAspect domain,
            ConfigAspect queue) {
        // The first pass finds the JMS server that owns the given queue, comparing with equals.
        ConfigAspect[] jmsservers = ((ConfigAspect) domain)
                .getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
        ConfigAspect jmsserver = null;
        for (ConfigAspect jms : jmsservers) {
            ConfigAspect[] queues = jms.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
            for (ConfigAspect q : queues) {
                if (q.equals((Object) queue)) {
                    jmsserver = jms;
                    // break leaves only the inner loop, so later servers are still scanned. If a
                    // matching queue appeared under several servers, the last one found is kept.
                    break;
                }
            }
        }
        Collection<String> list = new ArrayList<String>();
        // A queue not found under any JMS server gives an empty list.
        if (jmsserver != null) {
            ConfigAspect[] queues = jmsserver.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
            for (ConfigAspect q : queues) {
                // The queue itself is left out. For example, if its server holds A, B and C and
                // the queue is B, the result is [A, C].
                if (!q.equals((Object) queue)) {
                    list.add((String) q.getString(WLSAspectTypeMap.NAME));
                }
            }
        }
        return list;
    }

    public static void setDefaultValues(ConfigAspect config) {
        // The running release build version is read once and written to both keys, so the two
        // always match after this call.
        String v = version.getReleaseBuildVersion();
        config.setString(WLSAspectTypeMap.CONFIGURATION_VERSION, v);
        // The domain version is written only when the key is already present, so configs without
        // it do not gain one.
        if (config.contains(WLSAspectTypeMap.DOMAIN_VERSION)) {
            config.setString(WLSAspectTypeMap.DOMAIN_VERSION, v);
        }
    }
}
