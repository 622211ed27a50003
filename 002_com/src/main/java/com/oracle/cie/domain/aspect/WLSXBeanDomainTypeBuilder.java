package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.xml.configxb.DomainType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Collection;

/**
 * The type builder of the domain configuration (config.xml): the XML bean types of the
 * configxb schemas (the domain, its system resource descriptors) and of configxbmap, and the
 * layout of a domain directory.
 */
public class WLSXBeanDomainTypeBuilder extends XBeanDomainTypeBuilder {

    private static Log _log = LogFactory.getLog(WLSXBeanDomainTypeBuilder.class);

    private static WLSXBeanDomainTypeBuilder _instance = null;

    public static final String TYPE_PACKAGE_NAME = "com.oracle.cie.domain.xml";

    public static final String CONFIG_SCHEMA = "configxb";

    /**
     * The schemas, each a package under TYPE_PACKAGE_NAME. Order matters: a type name is looked
     * up in the first schema that has a class for it.
     */
    public static final String[] CONFIG_SCHEMAS = {
        CONFIG_SCHEMA,
        "configxb.weblogic.x90",
        "configxb.weblogic.coherence",
        "configxb.weblogic.webapp",
        "configxbmap",
        "configmap"
    };

    /** Classpath folder of the type map, the supported-features map and the namespace map. */
    private static final String SCHEMA_LOC = "resources/config-wls/xml/";
    public static final String TYPE_MAP_XML = "XBeanTypeMap.xml";
    public static final String SUPPORTED_FEATURES_MAP_XML = "SupportedFeaturesMap.xml";

    /** Folders of a domain, relative to the domain directory. */
    private static final String CONFIG_PATH = "config/";
    private static final String PENDING_PATH = "pending/";
    private static final String SERVERS_PATH = "servers/";
    private static final String SECURITY_PATH = "security/";
    private static final String NODE_MANAGER_PATH = "config/nodemanager/";

    public static final String CONFIG_XML = "config.xml";

    public static synchronized WLSXBeanDomainTypeBuilder getInstance() {
        if (_instance == null) {
            _instance = new WLSXBeanDomainTypeBuilder();
        }
        return _instance;
    }

    private WLSXBeanDomainTypeBuilder() {
    }

    @Override
    public String getConfigSchema() {
        return CONFIG_SCHEMA;
    }

    /**
     * The first schema that has a class for the type name (e.g. "JdbcDataSource" gives
     * "configxb.weblogic.x90"); a name no schema has a class for (ManagedServer, AdminServer: the
     * wizard's table types) is of the main schema.
     */
    @Override
    public String getConfigSchema(String typeName) {
        for (String schema : CONFIG_SCHEMAS) {
            if (getClassFromTypeName(schema, typeName) != null) {
                return schema;
            }
        }
        return CONFIG_SCHEMA;
    }

    @Override
    public boolean isConfigSchema(String schema) {
        for (String s : CONFIG_SCHEMAS) {
            if (s.equals(schema)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getSchemaLocation() {
        return SCHEMA_LOC;
    }

    @Override
    public String getConfigPath() {
        return CONFIG_PATH;
    }

    @Override
    public String getPendingPath() {
        return PENDING_PATH;
    }

    public String getServersPath() {
        return SERVERS_PATH;
    }

    public String getDomainSecurityPath() {
        return SECURITY_PATH;
    }

    public String getServerSecurityPath(String serverName) {
        return SERVERS_PATH + serverName + "/" + SECURITY_PATH;
    }

    public String getDomainNodeManagerPath() {
        return NODE_MANAGER_PATH;
    }

    @Override
    public String getTypePackageName() {
        return TYPE_PACKAGE_NAME;
    }

    @Override
    public Class getProviderRootClass() {
        return getProviderRootClass(CONFIG_SCHEMA);
    }

    /**
     * The domain type for the configxb schema; other schemas have no single root (null).
     */
    @Override
    public Class getProviderRootClass(String schema, Class aspectClass) {
        if (CONFIG_SCHEMA.equals(schema)) {
            return DomainType.class;
        }
        return null;
    }

    @Override
    public boolean isConfigType(Class c) {
        String className = c.getName();
        for (String schema : CONFIG_SCHEMAS) {
            String pkg = TYPE_PACKAGE_NAME + "." + schema + ".";
            if (className.startsWith(pkg) && className.indexOf('.', pkg.length()) < 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public InputStream getAspectTypeMap() {
        return WLSXBeanDomainTypeBuilder.class.getClassLoader().getResourceAsStream(SCHEMA_LOC + TYPE_MAP_XML);
    }

    /** The map of the optional features of this configuration (see SupportedFeatureHelper). */
    public InputStream getSupportedFeaturesMap() {
        return WLSXBeanDomainTypeBuilder.class.getClassLoader().getResourceAsStream(SCHEMA_LOC + SUPPORTED_FEATURES_MAP_XML);
    }

    /**
     * A new object of the type, in the schema that holds the type, with its Name set where the type
     * has one.
     */
    @Override
    public Object createConfigType(String typeName, String name) {
        Object obj = create(getConfigSchema(typeName), typeName);
        if (obj != null && name != null && name.length() > 0) {
            try {
                Method setName = obj.getClass().getMethod("setName", String.class);
                setName.invoke(obj, name);
            } catch (NoSuchMethodException e) {
                _log.debug(typeName + " has no name");
            } catch (Exception e) {
                _log.error("Unable to set the name of a new " + typeName, e);
            }
        }
        return obj;
    }

    /**
     * Writes the descriptor files of the domain's system resources under the domain's config
     * folder.
     *
     * @return the files written
     */
    public Collection<File> writeSystemResources(ConfigAspect domainConfig, File domainDir) throws IOException {
        return ((XBeanDomainConfigAspect) domainConfig.getUnfilteredAspect()).storeSystemResources(domainDir);
    }

    /**
     * Writes the template's domain configuration (config.xml) to the stream, with the system
     * resources as the model holds them.
     */
    public void writeTemplateConfig(Template template, OutputStream os) throws IOException {
        ((XBeanDomainConfigAspect) template.getDomainConfig().getUnfilteredAspect()).syncSystemResources();
        marshallXML(template.getDomainConfig().getObject(), os, true);
    }

    /**
     * Writes the template's domain configuration and its system resource descriptors into the
     * template jar, under the config folder.
     */
    public void writeTemplateConfig(Template template, JarHelper jar) throws IOException {
        ConfigAspect domainConfig = template.getDomainConfig();
        ((XBeanDomainConfigAspect) domainConfig.getUnfilteredAspect()).storeSystemResources(jar);
        ((XBeanDomainConfigAspect) domainConfig.getUnfilteredAspect()).syncSystemResources();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        marshallXML(domainConfig.getObject(), bos, true);
        jar.append(CONFIG_PATH + CONFIG_XML, new ByteArrayInputStream(bos.toByteArray()));
    }
}
