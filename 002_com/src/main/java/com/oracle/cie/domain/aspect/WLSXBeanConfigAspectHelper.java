package com.oracle.cie.domain.aspect;

import com.oracle.cie.domain.xml.configxb.CoherenceClusterSystemResourceType;
import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType;
import com.oracle.cie.domain.xml.configxb.JMSSystemResourceType;
import com.oracle.cie.domain.xml.configxb.SubDeploymentType;
import com.oracle.cie.domain.xml.configxb.SystemResourceType;
import com.oracle.cie.domain.xml.configxb.WLDFSystemResourceType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.DestinationKeyType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.DistributedDestinationType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.DistributedQueueType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.DistributedTopicType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.ForeignServerType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.JmsConnectionFactoryType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.QueueType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.TargetableType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.TemplateType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.TopicType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.WeblogicJmsType;
import com.oracle.cie.domain.xml.configxbmap.ForeignJMSServerMapType;
import com.oracle.cie.domain.xml.configxbmap.JMSConnectionFactoryType;
import com.oracle.cie.domain.xml.configxbmap.JMSDestinationKeyType;
import com.oracle.cie.domain.xml.configxbmap.JMSDistributedQueueType;
import com.oracle.cie.domain.xml.configxbmap.JMSDistributedTopicType;
import com.oracle.cie.domain.xml.configxbmap.JMSMapType;
import com.oracle.cie.domain.xml.configxbmap.JMSQueueType;
import com.oracle.cie.domain.xml.configxbmap.JMSTemplateType;
import com.oracle.cie.domain.xml.configxbmap.JMSTopicType;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

/**
 * The aspect helper of the domain configuration: the general XML bean helpers, plus the system
 * resources of a domain (their descriptor files), the targets of JMS sub-deployments, and the
 * older form of the JMS objects of a JMS module (the configxbmap types: a queue, a template ...
 * as the domain configuration held them before JMS modules), kept in step with the module.
 */
public class WLSXBeanConfigAspectHelper extends XBeanConfigAspectHelper {

    /** The codes of the JMS object kinds of a JMS module, as the JMS system resource handler uses them. */
    public static final int JMS_CONNECTION_FACTORY = 0;
    public static final int JMS_TEMPLATE = 1;
    public static final int JMS_TOPIC = 2;
    public static final int JMS_QUEUE = 3;
    public static final int JMS_DESTINATION_KEY = 4;
    public static final int JMS_DISTRIBUTED_TOPIC = 5;
    public static final int JMS_DISTRIBUTED_QUEUE = 7;
    public static final int FOREIGN_JMS_SERVER = 9;

    // by kind code: the module's bean type and its older (mapped) type
    private static final Class[] JMS_TYPES = new Class[10];
    private static final Class[] JMS_MAP_TYPES = new Class[10];
    static {
        JMS_TYPES[JMS_CONNECTION_FACTORY] = JmsConnectionFactoryType.class;
        JMS_TYPES[JMS_TEMPLATE] = TemplateType.class;
        JMS_TYPES[JMS_TOPIC] = TopicType.class;
        JMS_TYPES[JMS_QUEUE] = QueueType.class;
        JMS_TYPES[JMS_DESTINATION_KEY] = DestinationKeyType.class;
        JMS_TYPES[JMS_DISTRIBUTED_TOPIC] = DistributedTopicType.class;
        JMS_TYPES[JMS_DISTRIBUTED_QUEUE] = DistributedQueueType.class;
        JMS_TYPES[FOREIGN_JMS_SERVER] = ForeignServerType.class;
        JMS_MAP_TYPES[JMS_CONNECTION_FACTORY] = JMSConnectionFactoryType.class;
        JMS_MAP_TYPES[JMS_TEMPLATE] = JMSTemplateType.class;
        JMS_MAP_TYPES[JMS_TOPIC] = JMSTopicType.class;
        JMS_MAP_TYPES[JMS_QUEUE] = JMSQueueType.class;
        JMS_MAP_TYPES[JMS_DESTINATION_KEY] = JMSDestinationKeyType.class;
        JMS_MAP_TYPES[JMS_DISTRIBUTED_TOPIC] = JMSDistributedTopicType.class;
        JMS_MAP_TYPES[JMS_DISTRIBUTED_QUEUE] = JMSDistributedQueueType.class;
        JMS_MAP_TYPES[FOREIGN_JMS_SERVER] = ForeignJMSServerMapType.class;
    }

    // the sub-deployment that copies of a JMS server share (see JmsSystemResourceHandler)
    private static SubDeploymentType _storedSubDeployment;

    private static WLSXBeanConfigAspectHelper _instance = null;

    public static synchronized WLSXBeanConfigAspectHelper getInstance() {
        if (_instance == null) {
            _instance = new WLSXBeanConfigAspectHelper();
        }
        return _instance;
    }

    /**
     * The names of the descriptor files of the domain's system resources, each under the config
     * folder (e.g. "config/jdbc/ds-jdbc.xml").
     */
    public List<String> getSystemResourceNames(ConfigAspect domainConfig) {
        return new ArrayList<String>(Arrays.asList(
            ((XBeanDomainConfigAspect) domainConfig.getUnfilteredAspect()).getSystemResourceNames()));
    }

    /**
     * The descriptor file of a system resource, relative to the config folder: the one it names,
     * else the usual one of its kind (jdbc/NAME-jdbc.xml, jms/NAME-jms.xml,
     * coherence/NAME-coherence.xml, diagnostics/NAME.xml), its name in lower case.
     */
    public static String getSystemResourceFileName(SystemResourceType res) {
        String fileName = res.getDescriptorFileName();
        if (fileName != null && fileName.length() > 0) {
            return fileName;
        }
        String name = res.getName().toLowerCase();
        if (res instanceof JDBCSystemResourceType) {
            return "jdbc/" + name + "-jdbc.xml";
        } else if (res instanceof JMSSystemResourceType) {
            return "jms/" + name + "-jms.xml";
        } else if (res instanceof CoherenceClusterSystemResourceType) {
            return "coherence/" + name + "-coherence.xml";
        } else if (res instanceof WLDFSystemResourceType) {
            return "diagnostics/" + name + ".xml";
        }
        return name + ".xml";
    }

    /** The targets of a comma-separated target list; empty for null. */
    public static List<String> getListOfTargets(String targets) {
        List<String> result = new ArrayList<String>();
        if (targets != null) {
            for (String target : targets.split(",")) {
                target = target.trim();
                if (target.length() > 0) {
                    result.add(target);
                }
            }
        }
        return result;
    }

    /** Adds a target to the sub-deployment's target list, unless it is there. */
    public static void addSubDeploymentTarget(SubDeploymentType sub, String target) {
        List<String> targets = getListOfTargets(sub.getTarget());
        if (!targets.contains(target)) {
            targets.add(target);
            sub.setTarget(join(targets));
        }
    }

    /** Takes a target out of the sub-deployment's target list. */
    public static void removeSubDeploymentTarget(SubDeploymentType sub, String target) {
        List<String> targets = getListOfTargets(sub.getTarget());
        if (targets.remove(target)) {
            sub.setTarget(join(targets));
        }
    }

    private static String join(List<String> targets) {
        StringBuilder sb = new StringBuilder();
        for (String t : targets) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(t);
        }
        return sb.toString();
    }

    /** The version of the domain configuration of a config.xml (its domain version). */
    public String getDomainConfigVersion(InputStream configXml) throws IOException, ConfigParsingException {
        DomainType domain = (DomainType) ConfigAspectManager.getTypeBuilder().unmarshallXML(DomainType.class, configXml);
        if (domain == null) {
            throw new ConfigParsingException("Could not parse through the config.xml");
        }
        String version = domain.getDomainVersion();
        return version != null ? version : domain.getConfigurationVersion();
    }

    /** Puts the other domain's system resources (their descriptors) into the domain's. */
    public void mergeSystemResourceHandlers(ConfigAspect domainConfig, ConfigAspect other) {
        ((XBeanDomainConfigAspect) domainConfig.getUnfilteredAspect())
            .mergeSystemResourceHandlers((XBeanDomainConfigAspect) other.getUnfilteredAspect());
    }

    /**
     * Merges an incoming JMS server into the domain's server of the same name. The existing server
     * is returned when the incoming one adds nothing to it, so the caller can tell there is
     * nothing to do. In a domain with clusters the existing server keeps its own targets.
     */
    public ConfigAspect mergeJMSServers(ConfigAspect incoming, ConfigAspect existing, boolean isClustered) {
        XmlObject before = ((XmlObject) existing.getObject()).copy();
        ConfigAspect merged = mergeConfigAspect(existing, incoming);
        if (isClustered && existing.contains(WLSAspectTypeMap.TARGETS)) {
            merged.setString(WLSAspectTypeMap.TARGETS, existing.getString(WLSAspectTypeMap.TARGETS));
        }
        if (((XmlObject) merged.getObject()).xmlText().equals(before.xmlText())) {
            return existing;
        }
        return merged;
    }

    /** A copy of the JMS server under the name (a new one when null) with its JMS children. */
    public ConfigAspect copyJmsServer(ConfigAspect jmsServer, String resName, String name) {
        return copyJmsServer(jmsServer, resName, name, 0, null);
    }

    public ConfigAspect copyJmsServer(ConfigAspect jmsServer, String resName, String name, int serverCount) {
        return copyJmsServer(jmsServer, resName, name, serverCount, null);
    }

    /**
     * A copy of the JMS server under the name (a new one when null) with the children it holds in
     * the named resource; with several servers (a uniform distributed destination) the copies share
     * one sub-deployment, targeted at target. Null when the server cannot be copied.
     */
    public ConfigAspect copyJmsServer(ConfigAspect jmsServer, String resName, String name, int serverCount,
                                      String target) {
        return (ConfigAspect) ((XBeanJmsServerConfigAspect) jmsServer.getUnfilteredAspect())
            .copy(resName, serverCount, name, target);
    }

    /** The names of the connection pools and multi pools that a JDBC object may use, except its own. */
    public List<String> getAvailableJDBCConnectionPoolName(ConfigAspect domainAspect, ConfigAspect aspect) {
        List<String> names = new ArrayList<String>();
        String own = aspect == null ? null : aspect.getString(WLSAspectTypeMap.NAME);
        for (String type : new String[] { WLSAspectTypeMap.JDBC_CONNECTIONPOOL, WLSAspectTypeMap.JDBC_MULTIPOOL }) {
            for (ConfigAspect pool : domainAspect.getBeanValueArray(type)) {
                String name = pool.getString(WLSAspectTypeMap.NAME);
                if (name != null && !name.equals(own)) {
                    names.add(name);
                }
            }
        }
        return names;
    }

    /**
     * The multi pools of the domain whose pools all use a driver that is not an XA driver (class
     * name without "XA"), the ones a transactional data source may use.
     */
    public ConfigAspect[] getNonXAMultiPools(ConfigAspect domainAspect) {
        List<ConfigAspect> result = new ArrayList<ConfigAspect>();
        for (ConfigAspect multiPool : domainAspect.getBeanValueArray(WLSAspectTypeMap.JDBC_MULTIPOOL)) {
            boolean nonXA = true;
            for (String poolName : getListOfTargets(multiPool.getString("PoolList"))) {
                for (ConfigAspect pool : domainAspect.getBeanValueArray(WLSAspectTypeMap.JDBC_CONNECTIONPOOL)) {
                    String driver = pool.getString(WLSAspectTypeMap.DRIVERNAME);
                    if (poolName.equals(pool.getString(WLSAspectTypeMap.NAME)) && driver != null
                        && driver.toUpperCase().indexOf("XA") >= 0) {
                        nonXA = false;
                    }
                }
            }
            if (nonXA) {
                result.add(multiPool);
            }
        }
        return result.toArray(new ConfigAspect[result.size()]);
    }

    /**
     * The legacy type that a JDBC descriptor records in its internal properties (a descriptor
     * converted from a connection pool, a tx data source or a multi pool), 0 for none.
     */
    public int getJdbcLegacyType(ConfigAspect jdbcDataSource) {
        XmlCursor cursor = ((XmlObject) jdbcDataSource.getUnfilteredAspect().getObject()).newCursor();
        try {
            if (toChild(cursor, "internal-properties")) {
                for (boolean more = cursor.toFirstChild(); more; more = cursor.toNextSibling()) {
                    cursor.push();
                    String name = toChild(cursor, "name") ? cursor.getTextValue().trim() : null;
                    cursor.pop();
                    cursor.push();
                    String value = toChild(cursor, "value") ? cursor.getTextValue().trim() : null;
                    cursor.pop();
                    if ("LegacyType".equals(name) && value != null) {
                        return Integer.parseInt(value);
                    }
                }
            }
            return 0;
        } catch (NumberFormatException e) {
            return 0;
        } finally {
            cursor.dispose();
        }
    }

    // moves to the first child with this local name, in any namespace
    private static boolean toChild(XmlCursor cursor, String localName) {
        for (boolean more = cursor.toFirstChild(); more; more = cursor.toNextSibling()) {
            QName name = cursor.getName();
            if (name != null && localName.equals(name.getLocalPart())) {
                return true;
            }
        }
        cursor.toParent();
        return false;
    }

    /** A new, empty JMS module object of the kind (see the kind codes). */
    public static XmlObject getNewJmsObject(int type) {
        try {
            return XBeanDomainTypeBuilder.createXmlObject(JMS_TYPES[type]);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The older form of a JMS module object: the given map object (or a new one) with the
     * object's values, and its target read from the object's sub-deployment in the resource.
     */
    public static JMSMapType getJMSMapType(int type, JMSSystemResourceType resource, XmlObject jmsObj,
                                           JMSMapType mapType) {
        if (mapType == null) {
            try {
                mapType = (JMSMapType) XBeanDomainTypeBuilder.createXmlObject(JMS_MAP_TYPES[type]);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        copyValues(jmsObj, mapType);
        String target = getJmsSubDeploymentTarget(jmsObj, resource);
        if (target != null) {
            setTarget(mapType, target);
        }
        return mapType;
    }

    /**
     * Writes the older form of a JMS module object back into it: its values, and its target into
     * the object's sub-deployment in the resource (one named after the object is made when it has
     * none).
     */
    public static XmlObject getJMSType(JMSMapType mapType, JMSSystemResourceType resource, XmlObject jmsObj) {
        copyValues(mapType, jmsObj);
        String target = getTarget(mapType);
        if (target != null && jmsObj instanceof TargetableType) {
            TargetableType targetable = (TargetableType) jmsObj;
            SubDeploymentType sub = getSubDeploymentType(targetable.getSubDeploymentName(), resource);
            if (sub == null) {
                sub = getSubDeploymentType(mapType.getName(), resource);
                if (sub == null) {
                    sub = resource.addNewSubDeployment();
                    sub.setName(mapType.getName());
                }
                targetable.setSubDeploymentName(sub.getName());
            }
            sub.setTarget(target);
        }
        return jmsObj;
    }

    /** The target of the sub-deployment that a JMS module object names, or null. */
    public static String getJmsSubDeploymentTarget(XmlObject jmsObj, JMSSystemResourceType resource) {
        if (jmsObj instanceof TargetableType) {
            SubDeploymentType sub = getSubDeploymentType(((TargetableType) jmsObj).getSubDeploymentName(), resource);
            if (sub != null) {
                return sub.getTarget();
            }
        }
        return null;
    }

    /** The target of a distributed topic: that of its sub-deployment in the resource. */
    public static String getJmsDistributedTopicTarget(DistributedDestinationType topic, JMSSystemResourceType resource,
                                                      WeblogicJmsType jms) {
        return getJmsSubDeploymentTarget(topic, resource);
    }

    /** The target of a distributed queue: that of its sub-deployment in the resource. */
    public static String getJmsDistributedQueueTarget(DistributedDestinationType queue, JMSSystemResourceType resource,
                                                      WeblogicJmsType jms) {
        return getJmsSubDeploymentTarget(queue, resource);
    }

    /** The resource's sub-deployment of that name, or null. */
    public static SubDeploymentType getSubDeploymentType(String name, JMSSystemResourceType resource) {
        if (name != null && resource != null) {
            for (SubDeploymentType sub : resource.getSubDeploymentArray()) {
                if (name.equals(sub.getName())) {
                    return sub;
                }
            }
        }
        return null;
    }

    /**
     * The sub-deployment named uniqueName that the copies of a JMS server for a uniform distributed
     * destination share, once it targets the server; null before.
     */
    public static SubDeploymentType getUDDSubDeployment(JMSSystemResourceType resource, String jmsServerName,
                                                        String uniqueName) {
        SubDeploymentType sub = getSubDeploymentType(uniqueName, resource);
        if (sub != null && getListOfTargets(sub.getTarget()).contains(jmsServerName)) {
            return sub;
        }
        return null;
    }

    public static SubDeploymentType getStoredSubDeployment() {
        return _storedSubDeployment;
    }

    public static void setStoredSubDeployment(SubDeploymentType sub) {
        _storedSubDeployment = sub;
    }

    /** Drops the resource's sub-deployments that no object of the JMS module names. */
    public static void removeUnusedSubdeployments(JMSSystemResourceType resource, WeblogicJmsType jms) {
        Set<String> used = new HashSet<String>();
        List<TargetableType> targetables = new ArrayList<TargetableType>();
        targetables.addAll(Arrays.asList(jms.getQueueArray()));
        targetables.addAll(Arrays.asList(jms.getTopicArray()));
        targetables.addAll(Arrays.asList(jms.getQuotaArray()));
        targetables.addAll(Arrays.asList(jms.getConnectionFactoryArray()));
        targetables.addAll(Arrays.asList(jms.getForeignServerArray()));
        targetables.addAll(Arrays.asList(jms.getDistributedQueueArray()));
        targetables.addAll(Arrays.asList(jms.getDistributedTopicArray()));
        for (TargetableType t : targetables) {
            if (t.getSubDeploymentName() != null) {
                used.add(t.getSubDeploymentName());
            }
        }
        List<SubDeploymentType> kept = new ArrayList<SubDeploymentType>();
        for (SubDeploymentType sub : resource.getSubDeploymentArray()) {
            if (used.contains(sub.getName())) {
                kept.add(sub);
            }
        }
        if (kept.size() != resource.sizeOfSubDeploymentArray()) {
            resource.setSubDeploymentArray(kept.toArray(new SubDeploymentType[kept.size()]));
        }
    }

    /** The queues that name the sub-deployment. */
    public static QueueType[] getJMSQueueTypesBySubDeployment(String subDeploymentName, QueueType[] queues) {
        List<QueueType> result = new ArrayList<QueueType>();
        for (QueueType queue : queues) {
            if (subDeploymentName != null && subDeploymentName.equals(queue.getSubDeploymentName())) {
                result.add(queue);
            }
        }
        return result.toArray(new QueueType[result.size()]);
    }

    /** The topics that name the sub-deployment. */
    public static TopicType[] getJMSTopicTypesBySubDeployment(String subDeploymentName, TopicType[] topics) {
        List<TopicType> result = new ArrayList<TopicType>();
        for (TopicType topic : topics) {
            if (subDeploymentName != null && subDeploymentName.equals(topic.getSubDeploymentName())) {
                result.add(topic);
            }
        }
        return result.toArray(new TopicType[result.size()]);
    }

    // simple values that both beans have (same property name ignoring case, same type) are copied
    private static void copyValues(XmlObject from, XmlObject to) {
        for (Method getter : from.getClass().getMethods()) {
            String property = propertyName(getter);
            if (property == null) {
                continue;
            }
            for (Method setter : to.getClass().getMethods()) {
                if (setter.getName().startsWith("set") && setter.getName().substring(3).equalsIgnoreCase(property)
                    && setter.getParameterTypes().length == 1
                    && setter.getParameterTypes()[0].equals(getter.getReturnType())) {
                    try {
                        Object value = getter.invoke(from);
                        if (value != null) {
                            setter.invoke(to, value);
                        }
                    } catch (Exception e) {
                        // a value the other bean refuses is not carried over
                    }
                    break;
                }
            }
        }
    }

    // the property of a getter of a simple value, or null
    private static String propertyName(Method getter) {
        String name = getter.getName();
        Class type = getter.getReturnType();
        if (getter.getParameterTypes().length != 0 || !name.startsWith("get") || name.endsWith("Array")
            || "getTarget".equals(name)
            || !(type == String.class || type == int.class || type == long.class || type == boolean.class
                 || type == BigInteger.class)) {
            return null;
        }
        return name.substring(3);
    }

    private static String getTarget(XmlObject obj) {
        try {
            return (String) obj.getClass().getMethod("getTarget").invoke(obj);
        } catch (Exception e) {
            return null;
        }
    }

    private static void setTarget(XmlObject obj, String target) {
        try {
            obj.getClass().getMethod("setTarget", String.class).invoke(obj, target);
        } catch (Exception e) {
            // a kind without a target
        }
    }
}
