package com.oracle.cie.domain.aspect;

/**
 * Names for the aspect types and attributes of this configuration model. Each name is resolved
 * once, when the class is initialised, through the getTypeName method inherited from
 * AspectTypeMap.
 */
public class WasAspectTypeMap extends AspectTypeMap
{
    /**
     * These fields are not compile-time constants, because each value comes from a method call.
     * Other classes read them at run time instead of copying the text into their own code. That
     * also means they cannot be used as case labels in a switch.
     */
    public static final String WAS_CONFIG = (String)getTypeName("WAS_CONFIG", "WasConfig");
    public static final String WAS_JMS = (String)getTypeName("WAS_JMS", "WasJms");
    public static final String WAS_JDBC = (String)getTypeName("WAS_JDBC", "WasJdbc");
    public static final String WAS_CELL = (String)getTypeName("WAS_CELL", "WasCell");
    public static final String CELL = (String)getTypeName("CELL", "Cell");
    public static final String NODE = (String)getTypeName("NODE", "Node");
    public static final String TARGET = (String)getTypeName("TARGET", "Target");
    
    /**
     * The target names form their own group, separate from CLUSTER and SERVER further down. Any
     * code that branches on a target name must handle the no-cluster and application forms as
     * well.
     */
    public static final String NO_CLUSTER_TARGET = (String)getTypeName("NO_CLUSTER_TARGET", "NoClusterTarget");
    public static final String APPLICATION_TARGET = (String)getTypeName("APPLICATION_TARGET", "ApplicationTarget");

    public static final String SERVER_TYPE = (String)getTypeName("SERVER_TYPE", "ServerType");
    public static final String NODE_NAME = (String)getTypeName("NODE_NAME", "NodeName");
    public static final String CLASS_PATH = (String)getTypeName("CLASS_PATH", "ClassPath");
    public static final String NATIVE_PATH = (String)getTypeName("NATIVE_PATH", "NativePath");
    public static final String ARCHIVE_PATH = (String)getTypeName("ARCHIVE_PATH", "ArchivePath");
    public static final String STATUS = (String)getTypeName("STATUS", "Status");
    public static final String CONNECTION_FACTORY_INTERFACE = (String)getTypeName("CONNECTION_FACTORY_INTERFACE", "ConnectionFactoryInterface");
    public static final String J2C_CONNECTION_FACTORY = (String)getTypeName("J2C_CONNECTION_FACTORY", "J2CConnectionFactory");
    public static final String ISOLATED_CLASS_LOADER = (String)getTypeName("ISOLATED_CLASS_LOADER", "IsolatedClassLoader");
    public static final String PROPERTIES = (String)getTypeName("PROPERTIES", "Properties");
    public static final String PROPERTY = (String)getTypeName("PROPERTY", "Property");
    public static final String REQUIRED = (String)getTypeName("REQUIRED", "Required");
    public static final String TYPE = (String)getTypeName("TYPE", "Type");
    public static final String CLUSTER = (String)getTypeName("CLUSTER", "Cluster");
    public static final String SERVER = (String)getTypeName("SERVER", "Server");
    public static final String CLUSTER_MEMBER = (String)getTypeName("CLUSTER_MEMBER", "ClusterMember");
    public static final String NEW_CLUSTER_MEMBER = (String)getTypeName("NEW_CLUSTER_MEMBER", "NewClusterMember");
    public static final String ADMIN_SERVER = (String)getTypeName("ADMIN_SERVER", "AdminServer");
    public static final String END_POINT = (String)getTypeName("END_POINT", "EndPoint");
    public static final String LISTENER_ADDRESS = (String)getTypeName("LISTENER_ADDRESS", "ListenerAddress");
    public static final String HOST = (String)getTypeName("HOST", "Host");
    public static final String PORT = (String)getTypeName("PORT", "Port");
    public static final String DEVELOPMENT_MODE = (String)getTypeName("DEVELOPMENT_MODE", "DevelopmentMode");
    public static final String SSL_ENABLED = (String)getTypeName("SSL_ENABLED", "SslEnabled");
    public static final String CLUSTER_NAME = (String)getTypeName("CLUSTER_NAME", "ClusterName");
    public static final String SERVER_INSTANCE = (String)getTypeName("SERVER_INSTANCE", "ServerInstance");
    public static final String ENABLE_MULTIPLE_SERVER_INSTANCES = (String)getTypeName("ENABLE_MULTIPLE_SERVER_INSTANCES", "EnableMultipleServerInstances");
    public static final String MAXIMUM_NUMBER_OF_INSTANCES = (String)getTypeName("MAXIMUM_NUMBER_OF_INSTANCES", "MaximumNumberOfInstances");
    public static final String MINIMUM_NUM_OF_INSTANCES = (String)getTypeName("MINIMUM_NUM_OF_INSTANCES", "MinimumNumOfInstances");
    
    /* types for cell */
    public static final String BOOTSTRAP_LISTENER_ADDRESS = (String)getTypeName("BOOTSTRAP_LISTENER_ADDRESS", "BootstrapListenerAddress");
    public static final String ADMIN_LISTENER_ADDRESS = (String)getTypeName("ADMIN_LISTENER_ADDRESS", "AdminListenerAddress");
    public static final String ADMIN_SSL_LISTENER_ADDRESS = (String)getTypeName("ADMIN_SSL_LISTENER_ADDRESS", "AdminSSLListenerAddress");
    public static final String HTTP_LISTENER_ADDRESS = (String)getTypeName("HTTP_LISTENER_ADDRESS", "HttpListenerAddress");
    public static final String HTTPS_LISTENER_ADDRESS = (String)getTypeName("HTTPS_LISTENER_ADDRESS", "HttpsListenerAddress");
    public static final String SOAP_LISTENER_ADDRESS = (String)getTypeName("SOAP_LISTENER_ADDRESS", "SoapListenerAddress");
    public static final String SIB_LISTENER_ADDRESS = (String)getTypeName("SIB_LISTENER_ADDRESS", "SibListenerAddress");
    public static final String SIB_SSL_LISTENER_ADDRESS = (String)getTypeName("SIB_SSL_LISTENER_ADDRESS", "SibSSLListenerAddress");
    public static final String NODE_DISCOVERY_LISTENER_ADDRESS = (String)getTypeName("NODE_DISCOVERY_LISTENER_ADDRESS", "NodeDiscoveryListenerAddress");
    public static final String NODE_MULTICAST_LISTENER_ADDRESS = (String)getTypeName("NODE_MULTICAST_LISTENER_ADDRESS", "NodeMulticastListenerAddress");
    public static final String NODE_IPV6_LISTENER_ADDRESS = (String)getTypeName("NODE_IPV6_LISTENER_ADDRESS", "NodeIPV6ListenerAddress");
    public static final String ORB_LISTENER_ADDRESS = (String)getTypeName("ORB_LISTENER_ADDRESS", "OrbListenerAddress");
    public static final String SAS_SSL_SERVER_AUTH_LISTENER_ADDRESS = (String)getTypeName("SAS_SSL_SERVER_AUTH_LISTENER_ADDRESS", "SasSSLServerAuthListenerAddress");
    public static final String CISV2_SSL_SERVER_AUTH_LISTENER_ADDRESS = (String)getTypeName("CISV2_SSL_SERVER_AUTH_LISTENER_ADDRESS", "Cisv2SSLServerAuthListenerAddress");
    public static final String CISV2_SSL_MUTUAL_AUTH_LISTENER_ADDRESS = (String)getTypeName("CISV2_SSL_MUTUAL_AUTH_LISTENER_ADDRESS", "Cisv2SSLMutualAuthListenerAddress");
    public static final String DCS_UNICAST_LISTENER_ADDRESS = (String)getTypeName("DCS_UNICAST_LISTENER_ADDRESS", "DcsUnicastListenerAddress");
    public static final String SIP_LISTENER_ADDRESS = (String)getTypeName("SIP_LISTENER_ADDRESS", "SipListenerAddress");
    public static final String SIP_SSL_LISTENER_ADDRESS = (String)getTypeName("SIP_SSL_LISTENER_ADDRESS", "SipSSLListenerAddress");
    public static final String SIB_MQ_LISTENER_ADDRESS = (String)getTypeName("SIB_MQ_LISTENER_ADDRESS", "SibMQListenerAddress");
    public static final String SIB_MQ_SSL_LISTENER_ADDRESS = (String)getTypeName("SIP_MQ_SSL_LISTENER_ADDRESS", "SibMQSSLListenerAddress");
    public static final String IPC_LISTENER_ADDRESS = (String)getTypeName("IPC_LISTENER_ADDRESS", "IpcListenerAddress");
    public static final String DRS_CLIENT_LISTENER_ADDRESS = (String)getTypeName("DRS_CLIENT_LISTENER_ADDRESS", "DrsClientListenerAddress");
    public static final String JMS_SERVER_DIRECT_LISTENER_ADDRESS = (String)getTypeName("JMS_SERVER_DIRECT_LISTENER_ADDRESS", "JmsServerDirectListenerAddress");
    public static final String JMS_SERVER_QUEUED_LISTENER_ADDRESS = (String)getTypeName("JMS_SERVER_QUEUED_LISTENER_ADDRESS", "JmsServerQueuedListenerAddress");
    public static final String CELL_DISCOVERY_LISTENER_ADDRESS = (String)getTypeName("CELL_DISCOVERY_LISTENER_ADDRESS", "CellDiscoveryListenerAddress");
    public static final String DATA_POWER_MGR_SSL_LISTENER_ADDRESS = (String)getTypeName("DATA_POWER_MGR_SSL_LISTENER_ADDRESS", "DataPowerMgrSSLListenerAddress");
    
    /* types for target */
    public static final String SERVER_CLUSTER = (String)getTypeName("CLUSTER", "ServerCluster");
    public static final String BACKUP_CLUSTER = (String)getTypeName("BACKUP_CLUSTER", "BackupCluster");
    public static final String ENABLE_HA = (String)getTypeName("ENABLE_HA", "EnableHA");
    public static final String ENABLED_MEM_TO_MEM_REPLICATION = (String)getTypeName("ENABLED_MEM_TO_MEM_REPLICATION", "EnabledMemoryToMemoryReplication");
    public static final String FIRST_CLUSTER_MEMBER = (String)getTypeName("FIRST_CLUSTER_MEMBER", "FirstClusterMember");
    public static final String FIRST_CLUSTER_MEMBER_NODE = (String)getTypeName("FIRST_CLUSTER_MEMBER_NODE", "FirstClusterMemberNode");

    /* types for member */
    public static final String MEMBER = (String)getTypeName("MEMBER", "Member");
    public static final String NODE_GROUP_NAME = (String)getTypeName("NODE_GROUP_NAME", "NodeGroupName");
    public static final String MEMBER_NAME = (String)getTypeName("MEMBER_NAME", "MemberName");
    public static final String HOST_NAME = (String)getTypeName("HOST_NAME", "HostName");
    
    /* types for Application */
    public static final String APPLICATION = (String)getTypeName("APPLICATION", "Application");
    public static final String RESOURCE_ADAPTER = (String)getTypeName("RESOURCE_ADAPTER", "ResourceAdapter");
    public static final String SOURCE_PATH = (String)getTypeName("SOURCE_PATH", "SourcePath");
    public static final String ENABLE_DISTRIBUTION = (String)getTypeName("ENABLE_DISTRIBUTION", "EnableDistribution");
    public static final String BINARIES_URL = (String)getTypeName("BINARIES_URL", "BinariesURL");
    public static final String STARTING_WEIGHT = (String)getTypeName("STARTING_WEIGHT", "StartingWeight");
    
    /* types for shareable libraries */
    public static final String LIBRARY = (String)getTypeName("LIBRARY", "Library");

    public static final String SI_BUS = (String)getTypeName("SIBUS", "SIBus");
    public static final String SECURE = (String)getTypeName("SECURE", "Secure");
    public static final String BUS_MEMBER = (String)getTypeName("BUS_MEMBER", "BusMember");
    public static final String BUS_MESSAGING_ENGINE = (String)getTypeName("BUS_MESSAGING_ENGINE", "BusMessagingEngine");
    public static final String FILE_STORE = (String)getTypeName("FILE_STORE", "FileStore");
    public static final String DATA_STORE = (String)getTypeName("DATA_STORE", "DataStore");
    public static final String DATA_SOURCE_NAME = (String)getTypeName("DATA_SOURCE_NAME", "DataSourceName");
    public static final String AUTH_ALIAS = (String)getTypeName("AUTH_ALIAS", "AuthAlias");
    public static final String SCHEMA_NAME = (String)getTypeName("SCHEMA_NAME", "SchemaName");
    public static final String CREATE_TABLES = (String)getTypeName("CREATE_TABLES", "CreateTables");
    public static final String LOG_SIZE = (String)getTypeName("LOG_SIZE", "LogSize");
    public static final String LOG_DIRECTORY = (String)getTypeName("LOG_DIRECTORY", "LogDirectory");
    public static final String MIN_PERMANENT_STORE_SIZE = (String)getTypeName("MIN_PERMANENT_STORE_SIZE", "MinPermanentStoreSize");
    public static final String MIN_TEMPORARY_STORE_SIZE = (String)getTypeName("MIN_TEMPORARY_STORE_SIZE", "MinTemporaryStoreSize");
    public static final String MAX_PERMANENT_STORE_SIZE = (String)getTypeName("MAX_PERMANENT_STORE_SIZE", "MaxPermanentStoreSize");
    public static final String MAX_TEMPORARY_STORE_SIZE = (String)getTypeName("MAX_TEMPORARY_STORE_SIZE", "MaxTemporaryStoreSize");
    public static final String UNLIMITED_PERMANENT_STORE_SIZE = (String)getTypeName("UNLIMITED_PERMANENT_STORE_SIZE", "UnlimitedPermanentStoreSize");
    public static final String UNLIMITED_TEMPORARY_STORE_SIZE = (String)getTypeName("UNLIMITED_TEMPORARY_STORE_SIZE", "UnlimitedTemporaryStoreSize");
    public static final String PERMANENT_STORE_DIRECTORY = (String)getTypeName("PERMANENT_STORE_DIRECTORY", "PermanentStoreDirectory");
    public static final String TEMPORARY_STORE_DIRECTORY = (String)getTypeName("TEMPORARY_STORE_DIRECTORY", "TemporaryStoreDirectory");
    public static final String CUSTOM_SERVICE = (String)getTypeName("CUSTOM_SERVICE", "CustomService");
    public static final String CLASSNAME = (String)getTypeName("CLASSNAME", "Classname");
    public static final String EXTERNAL_CONFIG_URL = (String)getTypeName("EXTERNAL_CONFIG_URL", "ExternalConfigURL");
    public static final String ENABLE = (String)getTypeName("ENABLE", "Enable");
    public static final String VALUE = (String)getTypeName("VALUE", "Value");
    public static final String URL_PROVIDER = (String)getTypeName("URL_PROVIDER", "URLProvider");
    public static final String STREAM_HANDLER_CLASS_NAME = (String)getTypeName("STREAM_HANDLER_CLASS_NAME", "StreamHandlerClassName");
    public static final String PROTOCOL = (String)getTypeName("PROTOCOL", "Protocol");

    public static final String DEFAULT_JMSPROVIDER = (String)getTypeName("DEFAULT_JMSPROVIDER", "DefaultJmsProvider");
    public static final String CONNECTION_FACTORY = (String)getTypeName("CONNECTION_FACTORY", "ConnectionFactory");
    public static final String QUEUE_CONNECTION_FACTORY = (String)getTypeName("QUEUE_CONNECTION_FACTORY", "QueueConnectionFactory");
    public static final String TOPIC_CONNECTION_FACTORY = (String)getTypeName("TOPIC_CONNECTION_FACTORY", "TopicConnectionFactory");
    public static final String QUEUE = (String)getTypeName("QUEUE", "Queue");
    public static final String TOPIC = (String)getTypeName("TOPIC", "Topic");
    public static final String ACTIVATION_SPEC = (String)getTypeName("ACTIVATION_SPEC", "ActivationSpec");
    public static final String DESTINATION_JNDI_NAME = (String)getTypeName("DESTINATION_JNDI_NAME", "DestinationJndiName");
    public static final String DESTINATION_TYPE =  (String)getTypeName("JNDI_NAME", "DestinationType");
    public static final String AUTHENTICATION_ALIAS =  (String)getTypeName("AUTHENTICATION_ALIAS", "AuthenticationAlias");
    public static final String MAX_BATCH_SIZE = (String)getTypeName("MAX_BATCH_SIZE", "MaxBatchSize");
    public static final String MAX_CONCURRENCY = (String)getTypeName("MAX_CONCURRENCY", "MaxConcurrency");
    public static final String FAILING_MESSAGE_DELAY = (String)getTypeName("FAILING_MESSAGE_DELAY", "FailingMessageDelay");
    public static final String AUTO_STOP_SEQ_MESSAGE = (String)getTypeName("AUTO_STOP_SEQ_MESSAGE", "AutoStopSequentialMessageFailure");
    public static final String MESSAGE_SELECTOR = (String)getTypeName("MESSAGE_SELECTOR", "MessageSelector");
    public static final String SHARE_DATASOURCE_WITH_CMP = (String)getTypeName("SHARE_DATASOURCE_WITH_CMP", "ShareDataSourceWithCMP");
    public static final String SUBSCRIPTION_DURABILITY = (String)getTypeName("SUBSCRIPTION_DURABILITY", "SubscriptionDurability");
    public static final String SUBSCRIPTION_HOME = (String)getTypeName("SUBSCRIPTION_HOME", "SubscriptionName");
    public static final String JNDI_NAME = (String)getTypeName("JNDI_NAME", "JndiName");
    public static final String BUS_NAME = (String)getTypeName("BUS_NAME", "BusName");
    public static final String PROVIDER_ENDPOINTS = (String)getTypeName("PROVIDER_ENDPOINTS", "ProviderEndPoints");
    public static final String TARGET_TRANSPORT_CHAIN = (String)getTypeName("TARGET_TRANSPORT_CHAIN", "TargetTransportChain");
    public static final String CLIENT_ID = (String)getTypeName("CLIENT_ID", "ClientId");
    public static final String NON_PERSISTENT_MAPPING = (String)getTypeName("NON_PERSISTENT_MAPPING", "NonPersistentMapping");
    public static final String PERSISTENT_MAPPING = (String)getTypeName("PERSISTENT_MAPPING", "PersistentMapping");
    public static final String READ_AHEAD = (String)getTypeName("READ_AHEAD", "ReadAhead");
    public static final String TARGET_MEMBER = (String)getTypeName("TARGET_MEMBER", "TargetMember");
    public static final String TARGET_TYPE = (String)getTypeName("TARGET_TYPE", "TargetType");
    public static final String TARGET_SIGNIFICANCE = (String)getTypeName("TARGET_SIGNIFICANCE", "TargetSignificance");
    public static final String CONNECTION_PROXIMITY = (String)getTypeName("CONNECTION_PROXIMITY", "ConnectionProximity");
    public static final String BOOTSTRAP_BASIC_MESSAGING = (String)getTypeName("BOOTSTRAP_BASIC_MESSAGING", "BootstrapBasicMessaging");
    public static final String BOOTSTRAP_SECURE_MESSAGING = (String)getTypeName("BOOTSTRAP_SECURE_MESSAGING", "BootstrapSecureMessaging");
    public static final String TEMP_QUEUE_NAME_PREFIX = (String)getTypeName("TEMP_QUEUE_NAME_PREFIX", "TemporaryQueueNamePrefix");
    public static final String TEMP_TOPIC_NAME_PREFIX = (String)getTypeName("TEMP_TOPIC_NAME_PREFIX", "TemporaryTopicNamePrefix");
    public static final String DURABLE_SUBSCRIPTION_HOME = (String)getTypeName("DURABLE_SUBSCRIPTION_HOME", "DurableSubscriptionHome");
    public static final String SHARE_DURABLE_SUBSCRIPTION = (String)getTypeName("SHARE_DURABLE_SUBSCRIPTION", "ShareDurableSubscriptions");
    public static final String DELIVERY_MODE = (String)getTypeName("DELIVERY_MODE", "DeliveryMode");
	public static final String TIME_TO_LIVE = (String)getTypeName("TIME_TO_LIVE", "TimeToLive");
	public static final String PRIORITY = (String)getTypeName("PRIORITY", "Priority");
	public static final String QUEUE_NAME = (String)getTypeName("QUEUE_NAME", "QueueName");
	public static final String TOPIC_NAME = (String)getTypeName("TOPIC_NAME", "TopicName");
	
	/* connection factory / J2C connection factory */
	public static final String CONNECTION_POOL = (String)getTypeName("CONNECTION_POOL", "ConnectionPool");
	public static final String CONNECTION_TIMEOUT = (String)getTypeName("CONNECTION_TIMEOUT", "ConnectionTimeout");
	public static final String MAX_CONNECTION = (String)getTypeName("MAX_CONNECTION", "MaxConnections");
	public static final String MIN_CONNECTIONS = (String)getTypeName("MIN_CONNECTIONS", "MinConnections");
	public static final String UNUSED_TIMEOUT = (String)getTypeName("UNUSED_TIMEOUT", "UnusedTimeout");
	public static final String REAP_TIME = (String)getTypeName("REAP_TIME", "ReapTime");
	public static final String AGED_TIMEOUT = (String)getTypeName("AGED_TIMEOUT", "AgedTimeout");
	public static final String FREE_POOL_DISTRIBUTION_TABLE_SIZE = 
		(String)getTypeName("FREE_POOL_DISTRIBUTION_TABLE_SIZE", 
							"FreePoolDistributionTableSize");
	public static final String NUMBER_OF_FREE_POOL_PARTITION = 
		(String)getTypeName("NUMBER_OF_FREE_POOL_PARTITION",
							"NumberOfFreePoolPartitions");
	public static final String NUMBER_OF_SHARED_POOL_PARTITION = 
		(String)getTypeName("NUMBER_OF_SHARED_POOL_PARTITION",
							"NumberOfSharedPoolPartitions");
	public static final String NUMBER_OF_UNSHARED_POOL_PARTITION = 
		(String)getTypeName("NUMBER_OF_UNSHARED_POOL_PARTITION",
							"NumberOfUnsharedPoolPartitions");
	public static final String STUCK_THRESHOLD = (String)getTypeName("STUCK_THRESHOLD", "StuckThreshold");
	public static final String STUCK_TIME = (String)getTypeName("STUCK_TIME", "StuckTime");
	public static final String STUCK_TIMER_TIME = (String)getTypeName("STUCK_TIMER_TIME", "StuckTimerTime");
	public static final String TEST_CONNECTION = (String)getTypeName("TEST_CONNECTION", "TestConnection");
	public static final String TEST_CONNECTION_INTERVAL = (String)getTypeName("TEST_CONNECTION_INTERVAL", "TestConnectionInterval");
	public static final String SURGE_CREATION_INTERVAL = (String)getTypeName("SURGE_CREATION_INTERVAL", "SurgeCreationInterval");
	public static final String SURGE_THRESHOLD = (String)getTypeName("SURGE_THRESHOLD", "SurgeThreshold");
	public static final String PURGE_POLICY = (String)getTypeName("PURGE_POLICY", "PurgePolicy");
	public static final String AUTH_DATA_ALIAS = (String)getTypeName("AUTH_DATA_ALIAS", "AuthDataAlias");
	
	/* AuthDataEntry */
	public static final String ALIAS = (String)getTypeName("ALIAS", "Alias");
	public static final String USER_ID = (String)getTypeName("USER_ID", "UserId");
	public static final String PASSWORD = (String)getTypeName("PASSWORD", "Password");
	
	/**
	 * The work manager names sit next to the connection pool names but are resolved independently.
	 * Moving a declaration between groups changes only the order of initialisation, never its
	 * result, as long as no initialiser reads another field of this class.
	 */
	public static final String WORK_MANAGER = (String)getTypeName("WORK_MANAGER", "WorkManager");
	public static final String WORK_TIMEOUT = (String)getTypeName("WORK_TIMEOUT", "WorkTimeout");
	public static final String WORK_REQ_Q_SIZE = (String)getTypeName("WORK_REQ_Q_SIZE", "WorkReqQSize");
	public static final String WORK_REQ_Q_FULL_ACTION = (String)getTypeName("WORK_REQ_Q_FULL_ACTION", "WorkReqQFullAction");
	public static final String NUM_ALARM_THREADS = (String)getTypeName("NUM_ALARM_THREADS", "NumAlarmThreads");
	public static final String MIN_THREADS = (String)getTypeName("MIN_THREADS", "MinThreads");
	public static final String MAX_THREADS = (String)getTypeName("MAX_THREADS", "MaxThreads");
	public static final String THREAD_PRIORITY = (String)getTypeName("THREAD_PRIORITY", "ThreadPriority");
	public static final String IS_GROWABLE = (String)getTypeName("IS_GROWABLE", "IsGrowable");
	
	/* types for JDBC */
	public static final String SERVICE_NAMES = (String)getTypeName("SERVICE_NAMES", "ServiceNames");
	public static final String JDBC_PROVIDER = (String)getTypeName("JDBC_PROVIDER", "JdbcProvider");
	public static final String DATASOURCE_CONFIGURABLE_PARAM = (String)getTypeName("DATASOURCE_CONFIGURABLE_PARAM", "DatasourceConfigurableParam");
	public static final String DATASOURCE = (String)getTypeName("DATASOURCE", "Datasource");
	public static final String IMPLEMENTATION_CLASS_NAME = (String)getTypeName("IMPLEMENTATION_CLASS_NAME", "ImplementationClassName");
	public static final String XA = (String)getTypeName("XA", "Xa");
	public static final String CATEGORY = (String)getTypeName("CATEGORY", "Category");
	public static final String DATASOURCE_HELPER_CLASSNAME = (String)getTypeName("DATASOURCE_HELPER_CLASSNAME", "DatasourceHelperClassname");
	public static final String DIAGNOSE_CONNECTION_USAGE = (String)getTypeName("DIAGNOSE_CONNECTION_USAGE", "DiagnoseConnectionUsage");
	public static final String LOG_MISSING_TRANSACTION_CONTEXT = (String)getTypeName("LOG_MISSING_TRANSACTION_CONTEXT", "LogMissingTransactionContext");
	public static final String MANAGED_CACHED_HANDLES = (String)getTypeName("MANAGED_CACHED_HANDLES", "ManageCachedHandles");
	public static final String PRE_TEST_CONFIG = (String)getTypeName("PRE_TEST_CONFIG", "PreTestConfig");
	public static final String PROVIDER_KEY = (String)getTypeName("PROVIDER_KEY", "ProviderKey");
	public static final String PROVIDER_TYPE = (String)getTypeName("PROVIDER_TYPE", "ProviderType");
	public static final String STATEMENT_CACHE_SIZE = (String)getTypeName("STATEMENT_CACHE_SIZE", "StatementCacheSize");
	public static final String XA_RECOVERY_AUTH_ALIAS = (String)getTypeName("XA_RECOVERY_AUTH_ALIAS", "XaRecoveryAuthAlias");
	public static final String TEMPLATE_NAME = (String)getTypeName("TEMPLATE_NAME", "TemplateName");
	public static final String USE_TEMPLATE_TO_CREATE = (String)getTypeName("USE_TEMPLATE_TO_CREATE", "UseTemplateToCreate");
	public static final String SERVER_NAME = (String)getTypeName("SERVER_NAME", "ServerName");
	public static final String USER_NAME = (String)getTypeName("USER_NAME", "Username");
	public static final String DATABASE_NAME = (String)getTypeName("DATABASE_NAME", "DatabaseName");
	public static final String PORT_NUMBER = (String)getTypeName("PORT_NUMBER", "PortNumber");
	public static final String TEST_TABLE = (String)getTypeName("TEST_TABLE", "TestTable");
	public static final String URL = (String)getTypeName("URL", "URL");
	public static final String PRE_TEST_SQL_STRING = (String)getTypeName("PRE_TEST_SQL_STRING", "PreTestSQLString");
	
	/* Type for JMS */
	public static final String SERVICES = (String)getTypeName("SERVICES", "Services");
	public static final String WEB_CONTAINER = (String)getTypeName("WEB_CONTAINER", "WebContainer");
	public static final String SERVICE = (String)getTypeName("SERVICE", "Service");
	public static final String SERVICE_NAME = (String)getTypeName("SERVICE_NAME", "ServiceName");
	public static final String CONNECTION_TEST = (String)getTypeName("CONNECTION_TEST", "ConnectionTest");
	public static final String PRE_TEST_CONNECTION = (String)getTypeName("PRE_TEST_CONNECTION", "PreTestConnection");
	public static final String RETRY_INTERVAL = (String)getTypeName("RETRY_INTERVAL", "RetryInterval");
	public static final String RETRY_LIMIT = (String)getTypeName("RETRY_LIMIT", "RetryLimit");
	public static final String ALWAYS_ACTIVATE_ALL_MDBS = (String)getTypeName("ALWAYS_ACTIVATE_ALL_MDBS", "AlwaysActivateAllMDBs");
	
	public static final String PROVIDER = (String)getTypeName("PROVIDER", "Provider");
	
	/* types for property set*/
	public static final String KEY_VALUE = (String)getTypeName("KEY_VALUE", "KeyValue");
	public static final String PROPERTY_SET = (String)getTypeName("PROPERTY_SET", "PropertySet");
	
	/* types for jdbc provider setting*/
	public static final String JDBC_DRIVER_INFO_ENTRY_ID = (String)getTypeName("JDBC_DRIVER_INFO_ENTRY_ID", "JdbcDriverInfoEntryID");
	public static final String DESCRIPTION = (String)getTypeName("DESCRIPTION", "Description");
	public static final String RAC_MEMBER = (String)getTypeName("RAC_MEMBER", "RacMember");
	public static final String RAC_PERFORMANCE_SETTING = (String)getTypeName("RAC_PERFORMANCE_SETTING", "RacPerformanceSetting");
	public static final String IS_EMBEDDED_DRIVER = (String)getTypeName("IS_EMBEDDED_DRIVER", "IsEmbeddedDriver");
	public static final String CREATE_DATABASE = (String)getTypeName("CREATE_DATABASE", "CreateDatabase");
	public static final String EMBEDDED_DATABASE_NAME = (String)getTypeName("EMBEDDED_DATABASE_NAME", "EmbeddedDatabaseName");
	public static final String USER = (String)getTypeName("USER", "User");
	
	/* types for dynamic deployment */
	public static final String IS_RAC = (String)getTypeName("IS_RAC", "isRAC");
	public static final String CELL_TYPE = (String)getTypeName("CELL_TYPE", "CellType");
	public static final String STANDALONE = (String)getTypeName("STANDALONE", "STANDALONE");
	public static final String DISTRIBUTED = (String)getTypeName("DISTRIBUTED", "DISTRIBUTED");
	
	/* action type */
	public static final String ACTION = (String)getTypeName("ACTION", "Action");
	public static final String CREATE = (String)getTypeName("CREATE", "Create");
	public static final String DELETE = (String)getTypeName("DELETE", "Delete");
	public static final String MODIFY = (String)getTypeName("MODIFY", "Modify");
}
