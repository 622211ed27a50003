/*
 * Defines the names of domain configuration operations as slash-separated paths, mostly a
 * configuration schema prefix from the aspect type builder followed by one or more type names, and
 * groups them into arrays by area. It also answers three questions about a name or type: which
 * schema the name belongs to, whether the operation can be offered for a template, and whether a
 * type is one of the JDBC or JMS service types. The prefixes are read once when the class loads,
 * while isOtherService, getSchema and isOperationAvailable ask ConfigAspectManager for the type
 * builder on each call. isOperationAvailable counts the beans already in the template's domain
 * configuration to decide whether an operation has anything to work on.
 */
package com.oracle.cie.domain.operation;

import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.DomainConfigHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.IDomainTypeBuilder;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.xml.configmap.JDBCDataSourceMapType;

public class OperationType
{
	/**
	 * Declared before every constant that reads it, because static initializers run in textual
	 * order and a simple-name forward reference would not compile. The constants therefore hold
	 * the prefixes of the builder returned when the class is initialized. Constants built with
	 * getConfigSchema() use the default schema, while those passing a type name ask for that
	 * type's schema.
	 */
	public final static IDomainTypeBuilder _typeBuilder = ConfigAspectManager.getTypeBuilder();

	/**
	 * V_DOMAIN
	 */
	public final static String V_DOMAIN = _typeBuilder.getConfigSchema() + "/" + WLSAspectTypeMap.DOMAIN;


	/**
	 * V_ADMIN_SERVER
	 */
	public final static String V_ADMIN_SERVER = _typeBuilder.getConfigSchema() + "/AdminServer";

	/**
	 * H_SERVER
	 */
	public final static String H_SERVER = _typeBuilder.getConfigSchema() + "/" + WLSAspectTypeMap.SERVER;

	/**
	 * H_MANAGED_SERVER
	 */
	public final static String H_MANAGED_SERVER = _typeBuilder.getConfigSchema() + "/ManagedServer";

	/**
	 * H_CLUSTER
	 */
	public final static String H_CLUSTER = _typeBuilder.getConfigSchema() + "/" + WLSAspectTypeMap.CLUSTER;

	/**
	 * H_DYNAMIC_SERVERS: the dynamic servers of the clusters
	 */
	public final static String H_DYNAMIC_SERVERS = _typeBuilder.getConfigSchema() + "/" + WLSAspectTypeMap.CLUSTER + "/" + WLSAspectTypeMap.DYNAMIC_SERVERS;

	/**
	 * H_MACHINE
	 */
	public final static String H_MACHINE = _typeBuilder.getConfigSchema() + "/" + WLSAspectTypeMap.MACHINE;

	/**
	 * H_UNIX_MACHINE
	 */
	public final static String H_UNIX_MACHINE = _typeBuilder.getConfigSchema()
			+ "/" + WLSAspectTypeMap.UNIXMACHINE;

	/**
	 * Servers, clusters and both machine kinds; the admin server, managed server and dynamic
	 * servers paths are separate constants and are not part of this group.
	 */
	public final static String[] INFRA_STRUCTURE_NAMES = { H_SERVER, H_CLUSTER,
			H_MACHINE, H_UNIX_MACHINE };

	/**
	 * The single-object (vertical) panels of the infrastructure: the domain and its admin server.
	 */
	public final static String[] INFRA_STRUCTURE_VPANEL_NAMES = { V_DOMAIN, V_ADMIN_SERVER };

	/**
	 * H_JDBC_CONNECTION_POOL
	 */
	public final static String H_JDBC_CONNECTION_POOL = _typeBuilder.getConfigSchema(WLSAspectTypeMap.JDBC_CONNECTIONPOOL) + "/" + WLSAspectTypeMap.JDBC_CONNECTIONPOOL;

	/**
	 * H_JDBC_MULTIPOOL
	 */
	public final static String H_JDBC_MULTIPOOL = _typeBuilder.getConfigSchema(WLSAspectTypeMap.JDBC_MULTIPOOL) + "/" + WLSAspectTypeMap.JDBC_MULTIPOOL;

	/**
	 * H_JDBC_DATASOURCE
	 */
	public final static String H_JDBC_DATASOURCE = _typeBuilder.getConfigSchema(WLSAspectTypeMap.JDBC_DATASOURCE) + "/" + WLSAspectTypeMap.JDBC_DATASOURCE;

	/**
	 * H_JDBC_TXDATASOURCE
	 */
	public final static String H_JDBC_TXDATASOURCE = _typeBuilder.getConfigSchema(WLSAspectTypeMap.JDBC_TXDATASOURCE) + "/" + WLSAspectTypeMap.JDBC_TXDATASOURCE;

	/**
	 * isOperationAvailable offers this operation whenever WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE is
	 * non-null, without looking at existing pools or data sources.
	 */
	public final static String H_JDBC_SYSTEM_RESOURCE = _typeBuilder.getConfigSchema(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE)
            + "/" + WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE;

	/**
	 * H_JDBC_DATASOURCE_MAP
	 */
	public final static String H_JDBC_DATASOURCE_MAP = "configmap/JDBCDataSourceMap";

	/**
	 * H_JDBC_DATASOURCE_MAP is not in this group; its path is a fixed "configmap" string rather
	 * than a schema path, though isOtherService still matches its map type.
	 */
	public final static String[] JDBC_NAMES = { H_JDBC_CONNECTION_POOL,
			H_JDBC_DATASOURCE, H_JDBC_MULTIPOOL, H_JDBC_TXDATASOURCE, H_JDBC_SYSTEM_RESOURCE };

	/**
	 * H_JMS_CONNECTION_FACTORY
	 */
	public final static String H_JMS_CONNECTION_FACTORY = _typeBuilder.getConfigSchema(WLSAspectTypeMap.JMS_CONNECTIONFACTORY) + "/" + WLSAspectTypeMap.JMS_CONNECTIONFACTORY;

	/**
	 * H_JMS_DESTINATION_KEY
	 */
	public final static String H_JMS_DESTINATION_KEY = _typeBuilder
			.getConfigSchema(WLSAspectTypeMap.JMS_DESTINATION_KEY) + "/" + WLSAspectTypeMap.JMS_DESTINATION_KEY;

	/**
	 * H_JMS_SERVER
	 */
	public final static String H_JMS_SERVER = _typeBuilder.getConfigSchema(WLSAspectTypeMap.JMS_SERVER) + "/" + WLSAspectTypeMap.JMS_SERVER;

	/**
	 * H_JMS_FILE_STORE
	 */
	public final static String H_JMS_FILE_STORE = _typeBuilder.getConfigSchema(WLSAspectTypeMap.JMS_FILESTORE) + "/" + WLSAspectTypeMap.JMS_FILESTORE;

	/**
	 * H_JMS_JDBC_STORE
	 */
	public final static String H_JMS_JDBC_STORE = _typeBuilder.getConfigSchema(WLSAspectTypeMap.JMS_JDBCSTORE) + "/" + WLSAspectTypeMap.JMS_JDBCSTORE;

	/**
	 * H_JMS_TEMPLATE
	 */
	public final static String H_JMS_TEMPLATE = _typeBuilder.getConfigSchema(WLSAspectTypeMap.JMS_TEMPLATE) + "/" + WLSAspectTypeMap.JMS_TEMPLATE;

	/**
	 * H_JMS_TOPIC
	 */
	public final static String H_JMS_TOPIC  = _typeBuilder.getConfigSchema(WLSAspectTypeMap.JMS_TOPIC) + "/" + WLSAspectTypeMap.JMS_SERVER + "/" + WLSAspectTypeMap.JMS_TOPIC;

	/**
	 * H_JMS_QUEUE 
	 */
	public final static String H_JMS_QUEUE  = _typeBuilder.getConfigSchema(WLSAspectTypeMap.JMS_QUEUE) + "/" + WLSAspectTypeMap.JMS_SERVER  + "/" + WLSAspectTypeMap.JMS_QUEUE;
	
	/**
	 * H_JMS_DISTRIBUTED_TOPIC
	 */
	public final static String H_JMS_DISTRIBUTED_TOPIC = _typeBuilder.getConfigSchema(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC) + "/" + WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC;

	/**
	 * H_JMS_DISTRIBUTED_TOPIC_MEMBER
	 */
	public final static String H_JMS_DISTRIBUTED_TOPIC_MEMBER = _typeBuilder.getConfigSchema(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC_MEMBER) + "/" + WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC + "/" + WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC_MEMBER;

	/**
	 * H_JMS_DISTRIBUTED_QUEUE 
	 */
	public final static String H_JMS_DISTRIBUTED_QUEUE = _typeBuilder.getConfigSchema(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE) + "/" + WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE;

	/**
	 * H_JMS_DISTRIBUTED_QUEUE_MEMBER
	 */
	public final static String H_JMS_DISTRIBUTED_QUEUE_MEMBER = _typeBuilder.getConfigSchema(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE_MEMBER) + "/" + WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE + "/" + WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE_MEMBER;

	/**
	 * H_JMS_SYSTEM_RESOURCE
	 */
	public final static String H_JMS_SYSTEM_RESOURCE = _typeBuilder.getConfigSchema(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE) + "/" + WLSAspectTypeMap.JMS_SYSTEM_RESOURCE;

	/**
	 * H_JMS_SUBDEPLOYMENT
	 */
	public final static String H_JMS_SUBDEPLOYMENT = H_JMS_SYSTEM_RESOURCE + "/" + WLSAspectTypeMap.SUB_DEPLOYMENT;

	/**
	 * Topics and queues sit under the JMS server path, and distributed members sit under their
	 * distributed destination, so those paths also carry their parent type. The subdeployment
	 * path, derived from the system resource path, is not listed.
	 */
	public final static String[] JMS_NAMES = { H_JMS_CONNECTION_FACTORY,
			H_JMS_DESTINATION_KEY, H_JMS_SERVER, H_JMS_QUEUE, H_JMS_TOPIC, 
			H_JMS_DISTRIBUTED_QUEUE, H_JMS_DISTRIBUTED_QUEUE_MEMBER,
			H_JMS_DISTRIBUTED_TOPIC,  H_JMS_DISTRIBUTED_TOPIC_MEMBER,
			H_JMS_FILE_STORE, H_JMS_JDBC_STORE, H_JMS_TEMPLATE,
			H_JMS_SYSTEM_RESOURCE };

	/**
	 * H_WLDF_SYSTEM_RESOURCE
	 */
	public final static String H_WLDF_SYSTEM_RESOURCE = _typeBuilder.getConfigSchema(WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE) + "/" + WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE;

	/**
	 * H_COHERENCE_SYSTEM_RESOURCE
	 */
	public final static String H_COHERENCE_SYSTEM_RESOURCE = _typeBuilder.getConfigSchema(WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE) + "/" + WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE;

	/**
	 * H_SYSTEM_COMPONENT
	 */
	public final static String H_SYSTEM_COMPONENT = _typeBuilder.getConfigSchema() + "/" + WLSAspectTypeMap.SYSTEM_COMPONENT;

	/**
	 * H_FOREIGN_JMSSERVER
	 */
	public final static String H_FOREIGN_JMSSERVER = _typeBuilder.getConfigSchema(WLSAspectTypeMap.FOREIGN_JMSSERVER) + "/" + WLSAspectTypeMap.FOREIGN_JMSSERVER;

	/**
	 * V_SIMPLE_SECURITY
	 */
	public final static String V_SIMPLE_SECURITY = "security/SimpleSecurity";

	/**
	 * H_SECURITY_USER
	 */
	public final static String H_SECURITY_USER = "security/User";

	/**
	 * H_SECURITY_GROUP
	 */
	public final static String H_SECURITY_GROUP = "security/Group";

	/**
	 * H_SECURITY_ROLE
	 */
	public final static String H_SECURITY_ROLE = "security/Role";

	/**
	 * User, group and role only; V_SIMPLE_SECURITY is a single-object path outside this group,
	 * although getSchema still maps it to "security".
	 */
	public final static String[] SECURITY_NAMES = { H_SECURITY_USER, H_SECURITY_GROUP,
			H_SECURITY_ROLE };

	/**
	 * The operations of the credential store screens. The credentials of a template are edited
	 * as simple aspects (WLSXBeanConfigAspectBuilder.createCredentialsSimpleAspects), not through
	 * table operations, so the group has none to validate.
	 */
	public final static String[] CREDENTIALS_NAMES = { };

	/**
	 * H_STARTUP_CLASS 
	 */
	public final static String H_STARTUP_CLASS = _typeBuilder.getConfigSchema() + "/" + WLSAspectTypeMap.STARTUPCLASS;
	
	/**
	 * H_SHUTDOWN_CLASS 
	 */
	public final static String H_SHUTDOWN_CLASS = _typeBuilder.getConfigSchema() + "/" + WLSAspectTypeMap.SHUTDOWNCLASS;
	
	/**
	 * H_MESSAGING_BRIDGE
	 */
	public final static String H_MESSAGING_BRIDGE = _typeBuilder.getConfigSchema() + "/" + WLSAspectTypeMap.MESSAGING_BRIDGE;
	
	
	/**
	 * H_APPLICATION
	 */
	public final static String H_APPLICATION = _typeBuilder.getConfigSchema() + "/Application";

	/**
	 * H_APPLICATION_WEBAPP
	 */
	public final static String H_APPLICATION_WEBAPP = _typeBuilder.getConfigSchema() + "/Application/WebAppComponent";

	/**
	 * H_APPLICATION_EJB
	 */
	public final static String H_APPLICATION_EJB = _typeBuilder.getConfigSchema() + "/Application/EJBComponent";

	/**
	 * H_APPLICATION_WEBSERVICE
	 */
	public final static String H_APPLICATION_WEBSERVICE = _typeBuilder.getConfigSchema() + "/Application/WebServiceComponent";

	/**
	 * H_APPLICATION_JDBCPOOL
	 */
	public final static String H_APPLICATION_JDBCPOOL = _typeBuilder.getConfigSchema() + "/Application/JDBCPoolComponent";

	/**
	 * H_APPLICATION_CONNECTOR
	 */
	public final static String H_APPLICATION_CONNECTOR = _typeBuilder.getConfigSchema() + "/Application/ConnectorComponent";

	/**
	 * H_APPLICATION_APPCONFIG
	 */
	public final static String H_APPLICATION_APPCONFIG = _typeBuilder.getConfigSchema() + "/Application/ApplicationConfiguration";
	/**
	 * H_APPDEPLOYMENT
	 */
	public final static String H_APPDEPLOYMENT = _typeBuilder.getConfigSchema() + "/AppDeployment";

	/**
	 * H_LIBRARY
	 */
	public final static String H_LIBRARY = _typeBuilder.getConfigSchema() + "/Library";
	
	
    /**
	 * Whether the type is a JDBC service or a JMS connection factory.
	 */
	public static boolean isOtherService(Class type){
		// Matches the four JDBC pool and data source types and the JMS connection factory through
		// the type builder, and the data source map class by identity, so a subclass of
		// JDBCDataSourceMapType does not match. The JDBC system resource type is not among them,
		// so that type yields false.
		return ConfigAspectManager.getTypeBuilder().isClassOfType(type, WLSAspectTypeMap.JDBC_CONNECTIONPOOL)
		    || ConfigAspectManager.getTypeBuilder().isClassOfType(type, WLSAspectTypeMap.JDBC_MULTIPOOL)
		    || ConfigAspectManager.getTypeBuilder().isClassOfType(type, WLSAspectTypeMap.JDBC_DATASOURCE)
		    || ConfigAspectManager.getTypeBuilder().isClassOfType(type, WLSAspectTypeMap.JDBC_TXDATASOURCE)
		    || type == JDBCDataSourceMapType.class 
		    || ConfigAspectManager.getTypeBuilder().isClassOfType(type, WLSAspectTypeMap.JMS_CONNECTIONFACTORY);	    
	
    }
	
	
	/**
	 * Get the schema of a given operation
	 * 
	 * @param name The operation name
	 * @return "security" for security operations, otherwise the config schema
	 */
	public static String getSchema(String name)
	{
		// Starts from the default config schema and switches to "security" only when the name is
		// the last segment of one of the four security paths.
		String schema = ConfigAspectManager.getTypeBuilder().getConfigSchema();
		// The name is matched as a final segment, not as a full path. "User" gives "security"
		// because "security/User" ends with "/User", but "security/User" itself gives the config
		// schema because no path ends with "/security/User". A null name becomes "/null" and
		// matches nothing.
		if (H_SECURITY_USER.endsWith("/" + name) || H_SECURITY_GROUP.endsWith("/" + name) || H_SECURITY_ROLE.endsWith("/" + name) || V_SIMPLE_SECURITY.endsWith("/" + name))
		{
			schema = "security";
		}		
		return schema;
	}

	/**
	 * Regarding if an operation is available, this is used to filter those operations which are 
	 * not available for user to choose
	 * 
	 * @param template
	 * @param name
	 * 
	 * @return If the operation can be used in the domain, return true, otherwise false
	 */
	public static boolean isOperationAvailable(Template template, String name) 
	{
		// Read up front and used by every branch except the two system resource checks and the
		// final default.
		ConfigAspect domainConfig = template.getDomainConfig();	
		
		if (H_CLUSTER.equals(name)) {
		    // Script mode is tested first, so the cast to DomainTemplate is reached only outside
		    // script mode. Otherwise clusters are offered when the template has managed servers or
		    // the domain already has clusters.
		    return ConfigOptions.isScriptMode() ||
		            ((DomainTemplate)template).getManagedServers().length > 0 ||
		            domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.CLUSTER) > 0;
		} else if (H_JDBC_MULTIPOOL.equals(name))
		{
			// Needs at least one connection pool, or an existing multipool.
			return domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JDBC_CONNECTIONPOOL) > 0
					|| domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JDBC_MULTIPOOL) > 0;
		} else if (H_JDBC_DATASOURCE.equals(name))
		{
			// Operator precedence makes this (pools + multipools) > 0 || dataSources > 0. For
			// example, 0 pools, 1 multipool and 0 data sources give 1 > 0, which is true.
			return domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JDBC_CONNECTIONPOOL)
			    + domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JDBC_MULTIPOOL) > 0
				||  domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JDBC_DATASOURCE) > 0;
		} else if (H_JDBC_TXDATASOURCE.equals(name))
		{
			// Only connection pools qualify here, not multipools; existing transactional data
			// sources also keep the operation available.
			return domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JDBC_CONNECTIONPOOL) > 0
					|| domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JDBC_TXDATASOURCE) > 0;
		} else if (H_JDBC_DATASOURCE_MAP.equals(name))
		{
			// True when any pool, multipool, data source or transactional data source exists. Each
			// sum matters only in being non-zero: 0 + 0 > 0 is false, but 0 + 2 > 0 on the data
			// source side makes the result true.
			return domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JDBC_CONNECTIONPOOL) 
					+ domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JDBC_MULTIPOOL) > 0
					|| domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JDBC_DATASOURCE)
					+ domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JDBC_TXDATASOURCE) > 0;
		} else if (H_JDBC_SYSTEM_RESOURCE.equals(name))
		{
			// Depends only on the type map constant, not on the domain's beans; the JMS system
			// resource branch below works the same way.
			return WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE !=  null; 
		} else if (H_JMS_JDBC_STORE.equals(name))
		{
			// A JDBC store is offered when a connection pool exists or a store is already
			// configured.
			return domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JDBC_CONNECTIONPOOL) > 0
				|| domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_JDBCSTORE) > 0;				
		} else if (H_JMS_TOPIC.equals(name) || H_JMS_QUEUE.equals(name))
		{
			// Topics and queues are nested under a JMS server path, so they need at least one JMS
			// server.
			return domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_SERVER) > 0;
		} else if (H_JMS_DISTRIBUTED_TOPIC.equals(name) )
		{
		     // Needs a cluster, unless a distributed topic already exists.
		     return domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.CLUSTER) > 0
					|| domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC) > 0;
		} else if (H_JMS_DISTRIBUTED_TOPIC_MEMBER.equals(name) )
		{
		    // Members need all three conditions at once: a cluster, at least one JMS topic found
		    // by DomainConfigHelper, and an existing distributed topic.
		    return domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.CLUSTER) > 0
		            && DomainConfigHelper.getAllJMSTopics(domainConfig).size() > 0
		            && domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC) > 0; 
		} else if (H_JMS_DISTRIBUTED_QUEUE.equals(name) )
		{
			 		// Needs a cluster, unless a distributed queue already exists.
			 		return domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.CLUSTER) > 0
					|| domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE) > 0; 
		} else if (H_JMS_DISTRIBUTED_QUEUE_MEMBER.equals(name) )
		{
            // Same rule as topic members: a cluster, at least one JMS queue, and an existing
            // distributed queue.
            return domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.CLUSTER) > 0
                && DomainConfigHelper.getAllJMSQueues(domainConfig).size() > 0
                && domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE) > 0;
		} else if (H_JMS_SYSTEM_RESOURCE.equals(name))
		{
			return WLSAspectTypeMap.JMS_SYSTEM_RESOURCE !=  null;
		}
		// Every name not matched above counts as available, including the security operations, the
		// infrastructure names other than clusters, and unknown names.
		return true;
	}

}
