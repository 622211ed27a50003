package com.oracle.cie.domain;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.ReflectionHelper;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.SupportedFeatureHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.env.EnvironmentServiceFactory;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper class for some of the common functions in DomainConfig.
 */
public class DomainConfigHelper {

    private static Logger _log = Logger.getLogger(DomainConfigHelper.class.getName());

    /**
     * Constructor
     */
    public DomainConfigHelper() {
    }

    /**
     * Get a list of all JMS topics defined in the JMS system resources of the
     * domain.
     *
     * @param domain The domain
     * @return A list of topic ConfigAspects
     */
    public static Collection<ConfigAspect> getAllJMSTopics(ConfigAspect domain) {
        ArrayList<ConfigAspect> list = new ArrayList<ConfigAspect>();
        // Only JMS system resources are scanned here, not JMS interop modules, so this returns
        // fewer topics than the names lookup below may.
        ConfigAspect[] jmsSysResources = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for (ConfigAspect jmsSysRes : jmsSysResources) {
            // A resource without a WeblogicJms bean has no module content and is skipped rather
            // than failing.
            ConfigAspect weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
            if (weblogicJms != null) {
                ConfigAspect[] topics = weblogicJms.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_TOPIC);
                list.addAll(Arrays.asList(topics));
            }
        }
        return list;
    }

    /**
     * Get a list of the names of all JMS topics defined in the JMS system
     * resources and JMS interop modules of the domain.
     *
     * @param domain The domain
     * @return A list of topic names
     */
    public static Collection<String> getAllJMSTopicNames(ConfigAspect domain) {
        // Scans both system resources and interop modules. Names are not de-duplicated, so a name
        // defined in two modules appears twice.
        ArrayList<String> list = new ArrayList<String>();
        ConfigAspect[] jmsSysResources = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for (ConfigAspect jmsSysRes : jmsSysResources) {
            ConfigAspect weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
            if (weblogicJms != null) {
                ConfigAspect[] topics = weblogicJms.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_TOPIC);
                for (ConfigAspect topic : topics) {
                    list.add(topic.getString(WLSAspectTypeMap.NAME));
                }
            }
        }

        ConfigAspect[] interopSysResources = domain.getBeanValueArray(WLSAspectTypeMap.JMS_INTEROP_MODULE);
        for (ConfigAspect jmsSysRes : interopSysResources) {
            ConfigAspect weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
            if (weblogicJms != null) {
                ConfigAspect[] topics = weblogicJms.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_TOPIC);
                for (ConfigAspect topic : topics) {
                    list.add(topic.getString(WLSAspectTypeMap.NAME));
                }
            }
        }
        return list;
    }


    /**
     * Get a list of all JMS queues defined in the JMS system resources and JMS
     * interop modules of the domain.
     *
     * @param domain The domain
     * @return A list of queue ConfigAspects
     */
    public static Collection<ConfigAspect> getAllJMSQueues(ConfigAspect domain) {
        // Scans both system resources and interop modules, system resources first, and keeps any
        // duplicates.
        ArrayList<ConfigAspect> list = new ArrayList<ConfigAspect>();
        ConfigAspect[] jmsSysResources = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for (ConfigAspect jmsSysRes : jmsSysResources) {
            ConfigAspect weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
            if (weblogicJms != null) {
                ConfigAspect[] queues = weblogicJms.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_QUEUE);
                list.addAll(Arrays.asList(queues));
            }
        }

        ConfigAspect[] interopSysResources = domain.getBeanValueArray(WLSAspectTypeMap.JMS_INTEROP_MODULE);
        for (ConfigAspect jmsSysRes : interopSysResources) {
            ConfigAspect weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
            if (weblogicJms != null) {
                ConfigAspect[] queues = weblogicJms.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_QUEUE);
                list.addAll(Arrays.asList(queues));
            }
        }
        return list;
    }

    /**
     * Get a list of the names of all JMS queues defined in the JMS system
     * resources of the domain.
     *
     * @param domain The domain
     * @return A list of queue names
     */
    public static Collection<String> getAllJMSQueueNames(ConfigAspect domain) {
        // Only JMS system resources are scanned here; queues in interop modules are not listed.
        ArrayList<String> list = new ArrayList<String>();
        ConfigAspect[] jmsSysResources = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for (ConfigAspect jmsSysRes : jmsSysResources) {
            ConfigAspect weblogicJms = jmsSysRes.getBeanValue("WeblogicJms");
            if (weblogicJms != null) {
                ConfigAspect[] queues = weblogicJms.getBeanValueArray(WLSAspectTypeMap.JMS_SYSRES_QUEUE);
                for (ConfigAspect queue : queues) {
                    list.add(queue.getString(WLSAspectTypeMap.NAME));
                }
            }
        }
        return list;
    }

    /**
     * Get a list of all JMS connection factories defined in the domain. Returns
     * the list as a Collection of Strings, where each string is a JNDI name.
     *
     * @param domain The domain
     * @return A list of connection factory JNDI names
     */
    public static Collection<String> getAllJMSConnectionFactoryJNDINames(ConfigAspect domain) {
        ConfigAspect[] facts = domain.getBeanValueArray(WLSAspectTypeMap.JMS_CONNECTIONFACTORY);
        ArrayList<String> list = new ArrayList<String>();
        for (ConfigAspect fact : facts) {
            list.add(fact.getString(WLSAspectTypeMap.JMS_JNDINAME));
        }
        return list;
    }


    /**
     * Get a list of all JMS Server names defined in the domain.
     *
     * @param domain The domain
     * @return A list of jms server  names
     */
    public static Collection<String> getAllJMSServerNames(ConfigAspect domain) {
        ConfigAspect[] servers = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
        ArrayList<String> list = new ArrayList<String>();
        for (ConfigAspect server : servers) {
            list.add(server.getString(WLSAspectTypeMap.NAME));
        }
        return list;
    }

    /**
     * Get a list of all JMS Template names defined in the domain.
     *
     * @param domain The domain
     * @return A list of jms template names
     */
    public static Collection<String> getAllJMSTemplateNames(ConfigAspect domain) {
        ConfigAspect[] temps = domain.getBeanValueArray(WLSAspectTypeMap.JMS_TEMPLATE);
        ArrayList<String> list = new ArrayList<String>();
        for (ConfigAspect temp : temps) {
            list.add(temp.getString(WLSAspectTypeMap.NAME));
        }
        return list;
    }


    /**
     * Get a list of all the JNDI names defined in the domain. Exclude ones of a
     * certain type.
     *
     * @param domain The domain
     * @param exceptType A type to exclude - not to include these in the list.
     * If "null" is passed as the value, all types are included in the returned
     * list.
     * @return A list of names
     */
    public static Collection<String> getAllJNDINames(ConfigAspect domain, String exceptType) {

        // Connector components, RMC factories and mail sessions are always listed when their
        // feature is supported; exceptType can only drop the JMS groups. Duplicate JNDI names are
        // kept.
        ArrayList<String> list = new ArrayList<String>();

        if (SupportedFeatureHelper.isApplicationComponentsSupported()) {
            ConfigAspect[] aspects = domain.getBeanValueArray(WLSAspectTypeMap.APPLICATION);
            for (ConfigAspect aspect : aspects) {
                ConfigAspect[] ccs = aspect.getBeanValueArray(WLSAspectTypeMap.CONNECTOR_COMPONENT);
                for (ConfigAspect cc : ccs) {
                    list.add(cc.getString(WLSAspectTypeMap.CONNECTOR_COMPONENT_JNDINAME));
                }
            }
        }

        // A null exceptType never equals any type, so every group is included.
        if (!WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC.equals(exceptType)) {
            ConfigAspect[] aspects = domain.getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC);
            for (ConfigAspect aspect : aspects) {
                list.add(aspect.getString(WLSAspectTypeMap.JMS_JNDINAME));
            }
        }

        if (!WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE.equals(exceptType)) {
            ConfigAspect[] aspects = domain.getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE);
            for (ConfigAspect aspect : aspects) {
                list.add(aspect.getString(WLSAspectTypeMap.JMS_JNDINAME));
            }
        }

        // Server-hosted queues and topics are matched against the literal names "JMSQueue" and
        // "JMSTopic", while the other groups use the WLSAspectTypeMap constants. A caller must
        // pass the matching form to exclude a group.
        if (!"JMSQueue".equals(exceptType)) {
            ConfigAspect aspects[] = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
            for (ConfigAspect aspect : aspects) {
                ConfigAspect[] queues = aspect.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
                for (ConfigAspect queue : queues) {
                    list.add(queue.getString(WLSAspectTypeMap.JMS_JNDINAME));
                }
            }
        }

        if (!"JMSTopic".equals(exceptType)) {
            ConfigAspect[] aspects = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
            for (ConfigAspect aspect : aspects) {
                ConfigAspect[] topics = aspect.getBeanValueArray(WLSAspectTypeMap.JMS_TOPIC);
                for (ConfigAspect topic : topics) {
                    list.add(topic.getString(WLSAspectTypeMap.JMS_JNDINAME));
                }
            }
        }

        if (!WLSAspectTypeMap.JMS_CONNECTIONFACTORY.equals(exceptType)) {
            ConfigAspect[] aspects = domain.getBeanValueArray(WLSAspectTypeMap.JMS_CONNECTIONFACTORY);
            for (ConfigAspect aspect : aspects) {
                list.add(aspect.getString(WLSAspectTypeMap.JMS_JNDINAME));
            }
        }

        if (SupportedFeatureHelper.isRmcFactorySupported()) {
            ConfigAspect[] aspects = domain.getBeanValueArray(WLSAspectTypeMap.RMCFACTORY);
            for (ConfigAspect aspect : aspects) {
                list.add(aspect.getString(WLSAspectTypeMap.JNDINAME));
            }
        }

        ConfigAspect[] aspects = domain.getBeanValueArray(WLSAspectTypeMap.MAILSESSION);
        for (ConfigAspect aspect : aspects) {
            list.add(aspect.getString(WLSAspectTypeMap.JNDINAME));
        }

        return list;
    }

    /**
     * Get the names of the other queues on the JMS server that hosts the given
     * queue, usable as its error destination.
     */
    public static Collection<String> getAvailableJMSQueueErrorDestination(ConfigAspect domain, ConfigAspect queue) {
        // error destination can not be itself
        ConfigAspect[] jmsservers = domain.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
        // Matching relies on ConfigAspect.equals. The break leaves only the inner loop, so the
        // outer loop keeps scanning the remaining servers.
        ConfigAspect jmsserver = null;
        for (ConfigAspect jms : jmsservers) {
            ConfigAspect[] queues = jms.getBeanValueArray(WLSAspectTypeMap.JMS_QUEUE);
            for (ConfigAspect q : queues) {
                if (q.equals(queue)) {
                    jmsserver = jms;
                    break;
                }
            }
        }
        ArrayList<String> list = new ArrayList<String>();
        // If no JMS server hosts the queue, the result is an empty list rather than an error.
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
     * Sets the configuration version to the product version. The domain version is updated only
     * when the config already has that attribute.
     */
    public static void setDefaultValues(ConfigAspect config) throws CommonException {
        String v = null;
        try {
            // Outside standalone mode the version is read by calling
            // weblogic.version.getReleaseBuildVersion reflectively through a loader on
            // weblogic.jar.
            if (ConfigExtensionManager.getManagerInstance().getHandler().isStandAlone()) {
                v = EnvironmentServiceFactory.getEnvironmentService().getWebLogicProductVersion();
            } else {

                ClassLoader classloader = getWeblogicJarClassLoader();
                try {
                    v = (String) ReflectionHelper.process("weblogic.version", null, "getReleaseBuildVersion",
                            new Class<?>[]{}, new Object[]{}, classloader);
                } finally {
                    if (classloader instanceof URLClassLoader) {
                        ((URLClassLoader) classloader).close();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure of the primary lookup, including the reflective call, falls back to the
            // environment service before giving up.
            try {
                v = EnvironmentServiceFactory.getEnvironmentService().getWebLogicProductVersion();
            } catch (Exception e1) {
                throw new CommonException("Product Version not found.", e1);
            }
        }
        // A lookup that returns null without throwing is still treated as a failure, so the config
        // is never given a null version.
        if (v == null) {
            throw new CommonException("Product version not found");
        }
        config.setString(WLSAspectTypeMap.CONFIGURATION_VERSION, v);
        if (config.contains(WLSAspectTypeMap.DOMAIN_VERSION)) {
            config.setString(WLSAspectTypeMap.DOMAIN_VERSION, v);
        }
    }

    /**
     * Returns null when the WebLogic home is null or empty, or when building the loader fails. The
     * failure is logged only at FINEST, so a null result is the caller's only signal.
     */
    public static ClassLoader getWeblogicJarClassLoader() {

        URLClassLoader classloader = null;

        try {
            String wlhome = EnvironmentServiceFactory.getEnvironmentService().getWebLogicHome();
            if (StringUtil.isNullOrEmpty(wlhome) == false) {
                // For example, a home of /opt/wl gives /opt/wl/server/lib/weblogic.jar. The
                // loader's parent is the system class loader.
                File weblogicJar = new File(wlhome, "server/lib/weblogic.jar");
                URL[] urls = { weblogicJar.toURI().toURL() };
                classloader = new URLClassLoader(urls);
            }
        } catch (Exception e) {
            _log.log(Level.FINEST, e.getMessage(), e);
        }
        return classloader;
    }

}
