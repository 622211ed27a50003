/*
 * Static helpers that read a domain's ConfigAspect tree and flatten its nested beans, mostly JMS
 * servers and their queues and topics, into plain lists of beans, names or JNDI names. Each lister
 * walks from the domain bean down through getBeanValueArray, appends to a fresh ArrayList in
 * traversal order and never removes duplicates. setDefaultValues is the one writer: it finds the
 * product version through a chain of fallbacks and stamps it onto the configuration. It relies on
 * getWeblogicJarClassLoader for a loader that it must close itself.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.ReflectionHelper;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.SupportedFeatureHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DomainConfigHelper {

    private static Logger _log =
            Logger.getLogger(DomainConfigHelper.class.getName());

    public static Collection<ConfigAspect> getAllJMSTopics(ConfigAspect domain) {

        ArrayList<ConfigAspect> list = new ArrayList<ConfigAspect>();

        // Topics are gathered only from JMS servers, server by server in array order, so topics
        // held in system-resource modules are not returned here.
        ConfigAspect[] jms = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);

        for (ConfigAspect jmsserver : jms) {
            ConfigAspect[] topics = jmsserver
                    .getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
            list.addAll(Arrays.asList(topics));
        }

        return list;
    }

    public static Collection<ConfigAspect> getAllJMSQueues(ConfigAspect domain) {

        ArrayList<ConfigAspect> list = new ArrayList<ConfigAspect>();

        ConfigAspect[] jms = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);

        for (ConfigAspect jmsserver : jms) {
            ConfigAspect[] queues = jmsserver
                    .getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
            list.addAll(Arrays.asList(queues));
        }

        return list;
    }

    public static Collection<String> getAllJMSConnectionFactoryJNDINames(
            ConfigAspect domain) {

        ConfigAspect[] facts = domain.getBeanValueArray(WLSAspectTypeMap.JMS_CONNECTIONFACTORY);

        ArrayList<String> list = new ArrayList<String>();

        for (ConfigAspect connectionFactory : facts) {
            // A factory with no JNDI name still adds its getString result, so the list keeps one
            // entry per factory.
            list.add(connectionFactory.getString(WLSAspectTypeMap.JMS_JNDINAME));
        }

        return list;
    }

    public static Collection<String> getAllJMSServerNames(ConfigAspect domain) {

        ConfigAspect[] jms = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);

        ArrayList<String> list = new ArrayList<String>();

        for (ConfigAspect jmsserver : jms) {
            list.add(jmsserver.getString(WLSAspectTypeMap.NAME));
        }

        return list;
    }

    public static Collection<String> getAllJMSTemplateNames(ConfigAspect domain) {

        ConfigAspect[] temps = domain.getBeanValueArray(WLSAspectTypeMap.JMS_TEMPLATE);

        ArrayList<String> list = new ArrayList<String>();

        for (ConfigAspect temp : temps) {
            list.add(temp.getString(WLSAspectTypeMap.NAME));
        }

        return list;
    }

    /**
     * The names of the topics of the domain: those of the JMS system resources' modules and
     * those of the JMS servers.
     */
    public static Collection<String> getAllJMSTopicNames(ConfigAspect domain) {
        return getAllJMSDestinationNames(domain, WLSAspectTypeMap.JMS_SYSRES_TOPIC, WLSAspectTypeMap.JMS_TOPIC);
    }

    /** The queue counterpart of getAllJMSTopicNames. */
    public static Collection<String> getAllJMSQueueNames(ConfigAspect domain) {
        return getAllJMSDestinationNames(domain, WLSAspectTypeMap.JMS_SYSRES_QUEUE, WLSAspectTypeMap.JMS_QUEUE);
    }

    /**
     * Shared by the topic and queue name listers: moduleType selects destinations inside
     * system-resource modules and serverType those under JMS servers. All module names come before
     * all server names, so two servers with a queue each plus one module queue give three names,
     * the module's first.
     */
    private static Collection<String> getAllJMSDestinationNames(ConfigAspect domain, String moduleType,
                                                                String serverType) {
        ArrayList<String> list = new ArrayList<String>();
        for (ConfigAspect res : domain.getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE)) {
            ConfigAspect weblogicJms = res.getBeanValue("WeblogicJms");
            // A system resource with no "WeblogicJms" child is skipped rather than dereferenced.
            if (weblogicJms != null) {
                for (ConfigAspect dest : weblogicJms.getBeanValueArray(moduleType)) {
                    list.add(dest.getString(WLSAspectTypeMap.NAME));
                }
            }
        }
        for (ConfigAspect jmsserver : domain.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER)) {
            for (ConfigAspect dest : jmsserver.getBeanValueArray(serverType)) {
                list.add(dest.getString(WLSAspectTypeMap.NAME));
            }
        }
        return list;
    }

    /**
     * exceptType names a single destination or factory category to leave out, so a caller can
     * gather the names held by everything else. Connector components, RMC factories and mail
     * sessions ignore exceptType: the first two depend only on the supported-feature checks, and
     * mail sessions are always included.
     */
    public static Collection<String> getAllJNDINames(ConfigAspect domain,
                                                     String exceptType) {

        ArrayList<String> list = new ArrayList<String>();

        if (SupportedFeatureHelper.isApplicationComponentsSupported()) {
            ConfigAspect[] apps = domain.getBeanValueArray(WLSAspectTypeMap.APPLICATION);
            for (ConfigAspect app : apps) {
                ConfigAspect[] ccs = app.getBeanValueArray(WLSAspectTypeMap.CONNECTOR_COMPONENT);
                for (ConfigAspect cc : ccs) {
                    list.add(cc.getString(WLSAspectTypeMap.CONNECTOR_COMPONENT_JNDINAME));
                }
            }
        }
        if (!WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC.equals(exceptType)) {
            ConfigAspect[] beans = domain.getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC);
            for (ConfigAspect bean : beans) {
                list.add(bean.getString(WLSAspectTypeMap.JMS_JNDINAME));
            }

        }
        if (!WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE.equals(exceptType)) {
            ConfigAspect[] beans = domain.getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE);
            for (ConfigAspect bean : beans) {
                list.add(bean.getString(WLSAspectTypeMap.JMS_JNDINAME));
            }
        }

        // This category and the topic one below are keyed by the literal strings "JMSQueue" and
        // "JMSTopic", not by WLSAspectTypeMap constants, so callers must pass exactly those
        // strings to exclude them.
        if (!"JMSQueue".equals(exceptType)) {
            ConfigAspect[] jms = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
            for (ConfigAspect jmsserver : jms) {
                ConfigAspect[] queues = jmsserver.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
                for (ConfigAspect queue : queues) {
                    list.add(queue.getString(WLSAspectTypeMap.JMS_JNDINAME));
                }
            }

        }

        if (!"JMSTopic".equals(exceptType)) {
            ConfigAspect[] jms = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
            for (ConfigAspect jmsserver : jms) {
                ConfigAspect[] topics = jmsserver.getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
                for (ConfigAspect topic : topics) {
                    list.add(topic.getString(WLSAspectTypeMap.JMS_JNDINAME));
                }
            }

        }
        if (!WLSAspectTypeMap.JMS_CONNECTIONFACTORY.equals(exceptType)) {
            ConfigAspect[] beans = domain.getBeanValueArray(WLSAspectTypeMap.JMS_CONNECTIONFACTORY);
            for (ConfigAspect bean : beans) {
                list.add(bean.getString(WLSAspectTypeMap.JMS_JNDINAME));
            }
        }
        if (SupportedFeatureHelper.isRmcFactorySupported()) {
            ConfigAspect[] beans = domain.getBeanValueArray(WLSAspectTypeMap.RMCFACTORY);
            for (ConfigAspect bean : beans) {
                list.add(bean.getString(WLSAspectTypeMap.JNDINAME));
            }
        }

        ConfigAspect[] beans = domain.getBeanValueArray(WLSAspectTypeMap.MAILSESSION);
        for (ConfigAspect bean : beans) {
            list.add(bean.getString(WLSAspectTypeMap.JNDINAME));
        }
        return list;
    }

    /**
     * Lists the names of the other queues on the same JMS server as the given queue, matched with
     * equals. If no server holds it, the result is empty.
     */
    public static Collection<String> getAvailableJMSQueueErrorDestination(ConfigAspect domain, ConfigAspect queue) {
        ConfigAspect jmsserver = null;
        ConfigAspect[] jmsservers = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
        for (ConfigAspect jms : jmsservers) {
            ConfigAspect[] queues = jms.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
            for (ConfigAspect q : queues) {
                if (q.equals(queue)) {
                    jmsserver = jms;
                    // The break leaves only the inner loop, so later servers are still scanned,
                    // and if several servers hold an equal queue, the last one found is used.
                    break;
                }
            }
        }
        ArrayList<String> list = new ArrayList<String>();
        if (jmsserver != null) {
            ConfigAspect[] queues = jmsserver.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
            for (ConfigAspect q : queues) {
                if (!q.equals(queue)) {
                    list.add(q.getString(WLSAspectTypeMap.NAME));
                }
            }
        }
        return list;
    }

    /**
     * The version is resolved in order: a fixed release string in standalone mode, otherwise
     * getReleaseBuildVersion on weblogic.version called by reflection through a loader over
     * weblogic.jar. Any exception in that block, including from the extension manager, falls back
     * to ProductDirectoryHelper. Only when the fallback also fails, or everything yields null, is
     * a CommonException thrown.
     */
    public static void setDefaultValues(ConfigAspect config) throws CommonException {
        String version  = null ;
        try {
            if (ConfigExtensionManager.getManagerInstance().getHandler().isStandAlone()){
                version = "12.1.3.0.0";
            }
            else {
                ClassLoader classloader = getWeblogicJarClassLoader() ;
                try {
                    version = (String) ReflectionHelper.process("weblogic.version",
                    null, "getReleaseBuildVersion",new Class<?>[] {}, new Object[] {},classloader) ;
                } finally {
                    // The loader from getWeblogicJarClassLoader is owned here and closed in
                    // finally, so the jar is released whether reflection succeeds or throws. A
                    // failure to close is only logged and does not change the version.
                    if (classloader instanceof URLClassLoader) {
                        try {
                            ((URLClassLoader) classloader).close();
                        } catch (Exception e2) {
                            _log.log(Level.FINEST, e2.getMessage(), e2);
                        }
                    }
                }
            }
        } catch (Exception e) {
            try {
                version = ProductDirectoryHelper.getWebLogicProductVersion();
            } catch (Exception e1) {
                throw new CommonException("Product Version not found.", e1);
            }
        }

        // Reached when reflection or the fallback returned null without throwing.
        if ( version == null) {
            throw  new CommonException("Product version not found");
        }


        // The configuration version is always set, but the domain version only if the bean already
        // has that key, so no new key is added.
        config.setString(WLSAspectTypeMap.CONFIGURATION_VERSION, version);
        if(config.contains(WLSAspectTypeMap.DOMAIN_VERSION)) {
            config.setString(WLSAspectTypeMap.DOMAIN_VERSION, version);
        }
    }

    /**
     * Builds a fresh loader over <WebLogic home>/server/lib/weblogic.jar with the JVM default
     * parent. It returns null when the home is null or empty or when building the URL throws; the
     * exception is logged at FINEST only. The caller owns the returned loader and must close it.
     */
    public static ClassLoader getWeblogicJarClassLoader() {
        URLClassLoader classloader = null;
        try {
            String wlhome = ProductDirectoryHelper.getWebLogicHome();
            if (!StringUtil.isNullOrEmpty(wlhome)) {
                File weblogicJar =
                    new File(ProductDirectoryHelper.getWebLogicHome(),
                             "server/lib/weblogic.jar");
                URL[] urls = { weblogicJar.toURI().toURL() };
                classloader = new URLClassLoader(urls);
            }
        } catch (Exception e) {
            _log.log(Level.FINEST, e.getMessage(), e);
        }
        return classloader;
    }
}
