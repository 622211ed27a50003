/*
 * Fills a flat set of public static final String fields, each with the result of one inherited
 * getTypeName call that takes an upper-case key and a camel-case label. The fields fall into
 * groups marked by the block comments: cells and nodes, listener addresses, targets and members,
 * applications and libraries, buses and stores, JMS resources, connection pools, auth data, work
 * managers, JDBC settings, property sets, deployment kinds and actions. The calls run once, top to
 * bottom, when the class is first initialized, after its superclass has been initialized. There
 * are no methods and no instance state, so other code only reads these fields.
 */
package com.oracle.cie.domain.aspect;

/**
 * getTypeName is called without a qualifier from static field initializers, so it has to be a
 * static method this class inherits through AspectTypeMap. By the language's rules, AspectTypeMap
 * is fully initialized before any initializer below runs, so any static state getTypeName relies
 * on there is ready.
 */
public class WasAspectTypeMap extends AspectTypeMap
{
    /**
     * A method call is not a constant expression, so none of these fields is a compile-time
     * constant. Other classes that read one read it at run time rather than having the text copied
     * in, and the first read starts this class's initialization. For the same reason these fields
     * cannot be used as switch case labels; callers compare them at run time instead.
     */
    public static final String WAS_CONFIG = getTypeName("WAS_CONFIG", "WasConfig");
    public static final String WAS_JMS = getTypeName("WAS_JMS", "WasJms");
    public static final String WAS_JDBC = getTypeName("WAS_JDBC", "WasJdbc");
    /**
     * WAS_CELL and CELL below are separate fields built from different keys and labels, so code
     * that needs one cannot use the other in its place.
     */
    public static final String WAS_CELL = getTypeName("WAS_CELL", "WasCell");
    public static final String CELL = getTypeName("CELL", "Cell");
    public static final String NODE = getTypeName("NODE", "Node");
    /**
     * TARGET is the general target entry; the two fields after it pass their own keys, so the
     * three are distinct values and not one value reused.
     */
    public static final String TARGET = getTypeName("TARGET", "Target");
    
    public static final String NO_CLUSTER_TARGET = getTypeName("NO_CLUSTER_TARGET", "NoClusterTarget");
    public static final String APPLICATION_TARGET = getTypeName("APPLICATION_TARGET", "ApplicationTarget");

    /**
     * From here through MINIMUM_NUM_OF_INSTANCES, the first argument is the field name and the
     * second is the same words in camel case. For example, SERVER_TYPE passes "SERVER_TYPE" and
     * "ServerType". Adding a field to this group means following that pairing.
     */
    public static final String SERVER_TYPE = getTypeName("SERVER_TYPE", "ServerType");
    public static final String NODE_NAME = getTypeName("NODE_NAME", "NodeName");
    public static final String CLASS_PATH = getTypeName("CLASS_PATH", "ClassPath");
    public static final String NATIVE_PATH = getTypeName("NATIVE_PATH", "NativePath");
    public static final String ARCHIVE_PATH = getTypeName("ARCHIVE_PATH", "ArchivePath");
    public static final String STATUS = getTypeName("STATUS", "Status");
    public static final String CONNECTION_FACTORY_INTERFACE = getTypeName("CONNECTION_FACTORY_INTERFACE", "ConnectionFactoryInterface");
    public static final String J2C_CONNECTION_FACTORY = getTypeName("J2C_CONNECTION_FACTORY", "J2CConnectionFactory");
    public static final String ISOLATED_CLASS_LOADER = getTypeName("ISOLATED_CLASS_LOADER", "IsolatedClassLoader");
    public static final String PROPERTIES = getTypeName("PROPERTIES", "Properties");
    public static final String PROPERTY = getTypeName("PROPERTY", "Property");
    public static final String REQUIRED = getTypeName("REQUIRED", "Required");
    public static final String TYPE = getTypeName("TYPE", "Type");
    public static final String CLUSTER = getTypeName("CLUSTER", "Cluster");
    /**
     * SERVER, CLUSTER_MEMBER, NEW_CLUSTER_MEMBER and ADMIN_SERVER are separate fields with
     * separate keys. Choosing one where another belongs changes which value is read, and the
     * compiler cannot catch it, because all of them are plain Strings.
     */
    public static final String SERVER = getTypeName("SERVER", "Server");
    public static final String CLUSTER_MEMBER = getTypeName("CLUSTER_MEMBER", "ClusterMember");
    public static final String NEW_CLUSTER_MEMBER = getTypeName("NEW_CLUSTER_MEMBER", "NewClusterMember");
    public static final String ADMIN_SERVER = getTypeName("ADMIN_SERVER", "AdminServer");
    public static final String END_POINT = getTypeName("END_POINT", "EndPoint");
    /**
     * LISTENER_ADDRESS is the general form. The cell block further down declares many named
     * listener addresses whose labels all end in "ListenerAddress", and each of them gets its own
     * call, not a value built from this one.
     */
    public static final String LISTENER_ADDRESS = getTypeName("LISTENER_ADDRESS", "ListenerAddress");
    public static final String HOST = getTypeName("HOST", "Host");
    public static final String PORT = getTypeName("PORT", "Port");
    public static final String DEVELOPMENT_MODE = getTypeName("DEVELOPMENT_MODE", "DevelopmentMode");
    public static final String SSL_ENABLED = getTypeName("SSL_ENABLED", "SslEnabled");
    public static final String CLUSTER_NAME = getTypeName("CLUSTER_NAME", "ClusterName");
    public static final String SERVER_INSTANCE = getTypeName("SERVER_INSTANCE", "ServerInstance");
    public static final String ENABLE_MULTIPLE_SERVER_INSTANCES = getTypeName("ENABLE_MULTIPLE_SERVER_INSTANCES", "EnableMultipleServerInstances");
    /**
     * The field names use "NUMBER" on one line and "NUM" on the next, and so do their labels.
     * Callers must use the exact names as declared; renaming either field breaks every reference
     * to it.
     */
    public static final String MAXIMUM_NUMBER_OF_INSTANCES = getTypeName("MAXIMUM_NUMBER_OF_INSTANCES", "MaximumNumberOfInstances");
    public static final String MINIMUM_NUM_OF_INSTANCES = getTypeName("MINIMUM_NUM_OF_INSTANCES", "MinimumNumOfInstances");
    
    /* types for cell */
    public static final String BOOTSTRAP_LISTENER_ADDRESS = getTypeName("BOOTSTRAP_LISTENER_ADDRESS", "BootstrapListenerAddress");
    /**
     * Fields in the cell group differ only in the prefix of their key and label. For example,
     * ADMIN_SSL_LISTENER_ADDRESS passes the label "AdminSSLListenerAddress", where the acronym is
     * kept in capitals and not camel-cased.
     */
    public static final String ADMIN_LISTENER_ADDRESS = getTypeName("ADMIN_LISTENER_ADDRESS", "AdminListenerAddress");
    public static final String ADMIN_SSL_LISTENER_ADDRESS = getTypeName("ADMIN_SSL_LISTENER_ADDRESS", "AdminSSLListenerAddress");
    public static final String HTTP_LISTENER_ADDRESS = getTypeName("HTTP_LISTENER_ADDRESS", "HttpListenerAddress");
    public static final String HTTPS_LISTENER_ADDRESS = getTypeName("HTTPS_LISTENER_ADDRESS", "HttpsListenerAddress");
    public static final String SOAP_LISTENER_ADDRESS = getTypeName("SOAP_LISTENER_ADDRESS", "SoapListenerAddress");
    public static final String SIB_LISTENER_ADDRESS = getTypeName("SIB_LISTENER_ADDRESS", "SibListenerAddress");
    public static final String SIB_SSL_LISTENER_ADDRESS = getTypeName("SIB_SSL_LISTENER_ADDRESS", "SibSSLListenerAddress");
    public static final String NODE_DISCOVERY_LISTENER_ADDRESS = getTypeName("NODE_DISCOVERY_LISTENER_ADDRESS", "NodeDiscoveryListenerAddress");
    public static final String NODE_MULTICAST_LISTENER_ADDRESS = getTypeName("NODE_MULTICAST_LISTENER_ADDRESS", "NodeMulticastListenerAddress");
    /**
     * Here too the acronym stays in capitals inside the label ("NodeIPV6ListenerAddress"). Code
     * that builds or matches labels by converting field names mechanically would not reproduce
     * this spelling.
     */
    public static final String NODE_IPV6_LISTENER_ADDRESS = getTypeName("NODE_IPV6_LISTENER_ADDRESS", "NodeIPV6ListenerAddress");
    public static final String ORB_LISTENER_ADDRESS = getTypeName("ORB_LISTENER_ADDRESS", "OrbListenerAddress");
    public static final String SAS_SSL_SERVER_AUTH_LISTENER_ADDRESS = getTypeName("SAS_SSL_SERVER_AUTH_LISTENER_ADDRESS", "SasSSLServerAuthListenerAddress");
    public static final String CISV2_SSL_SERVER_AUTH_LISTENER_ADDRESS = getTypeName("CISV2_SSL_SERVER_AUTH_LISTENER_ADDRESS", "Cisv2SSLServerAuthListenerAddress");
    public static final String CISV2_SSL_MUTUAL_AUTH_LISTENER_ADDRESS = getTypeName("CISV2_SSL_MUTUAL_AUTH_LISTENER_ADDRESS", "Cisv2SSLMutualAuthListenerAddress");
    /**
     * Each listener-address field is initialized on its own, so adding or removing one does not
     * change the value of any other. The only thing that depends on its position is when it runs
     * during class initialization.
     */
    public static final String DCS_UNICAST_LISTENER_ADDRESS = getTypeName("DCS_UNICAST_LISTENER_ADDRESS", "DcsUnicastListenerAddress");
    public static final String SIP_LISTENER_ADDRESS = getTypeName("SIP_LISTENER_ADDRESS", "SipListenerAddress");
    public static final String SIP_SSL_LISTENER_ADDRESS = getTypeName("SIP_SSL_LISTENER_ADDRESS", "SipSSLListenerAddress");
    public static final String SIB_MQ_LISTENER_ADDRESS = getTypeName("SIB_MQ_LISTENER_ADDRESS", "SibMQListenerAddress");
    public static final String SIB_MQ_SSL_LISTENER_ADDRESS = getTypeName("SIP_MQ_SSL_LISTENER_ADDRESS", "SibMQSSLListenerAddress");
    public static final String IPC_LISTENER_ADDRESS = getTypeName("IPC_LISTENER_ADDRESS", "IpcListenerAddress");
    public static final String DRS_CLIENT_LISTENER_ADDRESS = getTypeName("DRS_CLIENT_LISTENER_ADDRESS", "DrsClientListenerAddress");
    public static final String JMS_SERVER_DIRECT_LISTENER_ADDRESS = getTypeName("JMS_SERVER_DIRECT_LISTENER_ADDRESS", "JmsServerDirectListenerAddress");
    public static final String JMS_SERVER_QUEUED_LISTENER_ADDRESS = getTypeName("JMS_SERVER_QUEUED_LISTENER_ADDRESS", "JmsServerQueuedListenerAddress");
    public static final String CELL_DISCOVERY_LISTENER_ADDRESS = getTypeName("CELL_DISCOVERY_LISTENER_ADDRESS", "CellDiscoveryListenerAddress");
    /**
     * This is the last field of the listener-address group; the target group follows.
     */
    public static final String DATA_POWER_MGR_SSL_LISTENER_ADDRESS = getTypeName("DATA_POWER_MGR_SSL_LISTENER_ADDRESS", "DataPowerMgrSSLListenerAddress");
    
    /* types for target */
    public static final String SERVER_CLUSTER = getTypeName("CLUSTER", "ServerCluster");
    public static final String BACKUP_CLUSTER = getTypeName("BACKUP_CLUSTER", "BackupCluster");
    /**
     * ENABLE_HA and ENABLED_MEM_TO_MEM_REPLICATION pass labels that spell out more than the field
     * name: "EnableHA" and "EnabledMemoryToMemoryReplication". So a field's name does not always
     * give its label word for word.
     */
    public static final String ENABLE_HA = getTypeName("ENABLE_HA", "EnableHA");
    public static final String ENABLED_MEM_TO_MEM_REPLICATION = getTypeName("ENABLED_MEM_TO_MEM_REPLICATION", "EnabledMemoryToMemoryReplication");
    /**
     * FIRST_CLUSTER_MEMBER and FIRST_CLUSTER_MEMBER_NODE are a pair of separate fields, one named
     * for the member and one for its node.
     */
    public static final String FIRST_CLUSTER_MEMBER = getTypeName("FIRST_CLUSTER_MEMBER", "FirstClusterMember");
    public static final String FIRST_CLUSTER_MEMBER_NODE = getTypeName("FIRST_CLUSTER_MEMBER_NODE", "FirstClusterMemberNode");

    /* types for member */
    public static final String MEMBER = getTypeName("MEMBER", "Member");
    /**
     * The member group pairs MEMBER, declared just above, with the name fields here. HOST_NAME is
     * distinct from HOST in the first group, and MEMBER_NAME is distinct from NODE_NAME.
     */
    public static final String NODE_GROUP_NAME = getTypeName("NODE_GROUP_NAME", "NodeGroupName");
    public static final String MEMBER_NAME = getTypeName("MEMBER_NAME", "MemberName");
    public static final String HOST_NAME = getTypeName("HOST_NAME", "HostName");
    
    /* types for Application */
    public static final String APPLICATION = getTypeName("APPLICATION", "Application");
    /**
     * The application group runs from APPLICATION to STARTING_WEIGHT. RESOURCE_ADAPTER sits here
     * and not with the connection-factory fields further down, but its place in the file only
     * affects initialization order.
     */
    public static final String RESOURCE_ADAPTER = getTypeName("RESOURCE_ADAPTER", "ResourceAdapter");
    public static final String SOURCE_PATH = getTypeName("SOURCE_PATH", "SourcePath");
    public static final String ENABLE_DISTRIBUTION = getTypeName("ENABLE_DISTRIBUTION", "EnableDistribution");
    /**
     * BINARIES_URL passes the label "BinariesURL", keeping the acronym in capitals. The same holds
     * for EXTERNAL_CONFIG_URL and URL further down.
     */
    public static final String BINARIES_URL = getTypeName("BINARIES_URL", "BinariesURL");
    public static final String STARTING_WEIGHT = getTypeName("STARTING_WEIGHT", "StartingWeight");
    
    /* types for shareable libraries */
    public static final String LIBRARY = getTypeName("LIBRARY", "Library");

    public static final String SI_BUS = getTypeName("SIBUS", "SIBus");
    /**
     * From SECURE down to PROTOCOL, the first argument matches the field name. These fields cover
     * bus members, messaging engines, file and data stores, custom services and URL providers.
     */
    public static final String SECURE = getTypeName("SECURE", "Secure");
    public static final String BUS_MEMBER = getTypeName("BUS_MEMBER", "BusMember");
    public static final String BUS_MESSAGING_ENGINE = getTypeName("BUS_MESSAGING_ENGINE", "BusMessagingEngine");
    public static final String FILE_STORE = getTypeName("FILE_STORE", "FileStore");
    public static final String DATA_STORE = getTypeName("DATA_STORE", "DataStore");
    public static final String DATA_SOURCE_NAME = getTypeName("DATA_SOURCE_NAME", "DataSourceName");
    /**
     * AUTH_ALIAS is one of several alias fields in this class, along with AUTHENTICATION_ALIAS,
     * AUTH_DATA_ALIAS, XA_RECOVERY_AUTH_ALIAS and ALIAS. Each has its own key and label, so they
     * are not interchangeable.
     */
    public static final String AUTH_ALIAS = getTypeName("AUTH_ALIAS", "AuthAlias");
    public static final String SCHEMA_NAME = getTypeName("SCHEMA_NAME", "SchemaName");
    public static final String CREATE_TABLES = getTypeName("CREATE_TABLES", "CreateTables");
    public static final String LOG_SIZE = getTypeName("LOG_SIZE", "LogSize");
    public static final String LOG_DIRECTORY = getTypeName("LOG_DIRECTORY", "LogDirectory");
    /**
     * The store-size fields come in matching minimum, maximum and unlimited forms for the
     * permanent and temporary stores, and each store also has a directory field. Code handling one
     * kind of store needs the field with the matching word, because the names differ only in
     * "PERMANENT" or "TEMPORARY".
     */
    public static final String MIN_PERMANENT_STORE_SIZE = getTypeName("MIN_PERMANENT_STORE_SIZE", "MinPermanentStoreSize");
    public static final String MIN_TEMPORARY_STORE_SIZE = getTypeName("MIN_TEMPORARY_STORE_SIZE", "MinTemporaryStoreSize");
    public static final String MAX_PERMANENT_STORE_SIZE = getTypeName("MAX_PERMANENT_STORE_SIZE", "MaxPermanentStoreSize");
    public static final String MAX_TEMPORARY_STORE_SIZE = getTypeName("MAX_TEMPORARY_STORE_SIZE", "MaxTemporaryStoreSize");
    public static final String UNLIMITED_PERMANENT_STORE_SIZE = getTypeName("UNLIMITED_PERMANENT_STORE_SIZE", "UnlimitedPermanentStoreSize");
    public static final String UNLIMITED_TEMPORARY_STORE_SIZE = getTypeName("UNLIMITED_TEMPORARY_STORE_SIZE", "UnlimitedTemporaryStoreSize");
    public static final String PERMANENT_STORE_DIRECTORY = getTypeName("PERMANENT_STORE_DIRECTORY", "PermanentStoreDirectory");
    public static final String TEMPORARY_STORE_DIRECTORY = getTypeName("TEMPORARY_STORE_DIRECTORY", "TemporaryStoreDirectory");
    public static final String CUSTOM_SERVICE = getTypeName("CUSTOM_SERVICE", "CustomService");
    /**
     * CLASSNAME passes the label "Classname" with a lower-case n. STREAM_HANDLER_CLASS_NAME,
     * IMPLEMENTATION_CLASS_NAME and DATASOURCE_HELPER_CLASSNAME each use their own spelling, so
     * label text cannot be assumed from one of them.
     */
    public static final String CLASSNAME = getTypeName("CLASSNAME", "Classname");
    public static final String EXTERNAL_CONFIG_URL = getTypeName("EXTERNAL_CONFIG_URL", "ExternalConfigURL");
    public static final String ENABLE = getTypeName("ENABLE", "Enable");
    public static final String VALUE = getTypeName("VALUE", "Value");
    public static final String URL_PROVIDER = getTypeName("URL_PROVIDER", "URLProvider");
    public static final String STREAM_HANDLER_CLASS_NAME = getTypeName("STREAM_HANDLER_CLASS_NAME", "StreamHandlerClassName");
    public static final String PROTOCOL = getTypeName("PROTOCOL", "Protocol");

    /**
     * This is the start of the JMS resource fields: the provider, connection factories, queues and
     * topics, activation-spec settings and the bus and connection settings that follow.
     */
    public static final String DEFAULT_JMSPROVIDER = getTypeName("DEFAULT_JMSPROVIDER", "DefaultJmsProvider");
    public static final String CONNECTION_FACTORY = getTypeName("CONNECTION_FACTORY", "ConnectionFactory");
    public static final String QUEUE_CONNECTION_FACTORY = getTypeName("QUEUE_CONNECTION_FACTORY", "QueueConnectionFactory");
    public static final String TOPIC_CONNECTION_FACTORY = getTypeName("TOPIC_CONNECTION_FACTORY", "TopicConnectionFactory");
    public static final String QUEUE = getTypeName("QUEUE", "Queue");
    public static final String TOPIC = getTypeName("TOPIC", "Topic");
    public static final String ACTIVATION_SPEC = getTypeName("ACTIVATION_SPEC", "ActivationSpec");
    public static final String DESTINATION_JNDI_NAME = getTypeName("DESTINATION_JNDI_NAME", "DestinationJndiName");
    public static final String DESTINATION_TYPE =  getTypeName("JNDI_NAME", "DestinationType");
    public static final String AUTHENTICATION_ALIAS =  getTypeName("AUTHENTICATION_ALIAS", "AuthenticationAlias");
    public static final String MAX_BATCH_SIZE = getTypeName("MAX_BATCH_SIZE", "MaxBatchSize");
    public static final String MAX_CONCURRENCY = getTypeName("MAX_CONCURRENCY", "MaxConcurrency");
    public static final String FAILING_MESSAGE_DELAY = getTypeName("FAILING_MESSAGE_DELAY", "FailingMessageDelay");
    /**
     * The field name shortens words that the label spells out
     * ("AutoStopSequentialMessageFailure"). Anything that works from labels has to match the full
     * text, not the field name.
     */
    public static final String AUTO_STOP_SEQ_MESSAGE = getTypeName("AUTO_STOP_SEQ_MESSAGE", "AutoStopSequentialMessageFailure");
    public static final String MESSAGE_SELECTOR = getTypeName("MESSAGE_SELECTOR", "MessageSelector");
    public static final String SHARE_DATASOURCE_WITH_CMP = getTypeName("SHARE_DATASOURCE_WITH_CMP", "ShareDataSourceWithCMP");
    public static final String SUBSCRIPTION_DURABILITY = getTypeName("SUBSCRIPTION_DURABILITY", "SubscriptionDurability");
    public static final String SUBSCRIPTION_HOME = getTypeName("SUBSCRIPTION_HOME", "SubscriptionName");
    public static final String JNDI_NAME = getTypeName("JNDI_NAME", "JndiName");
    public static final String BUS_NAME = getTypeName("BUS_NAME", "BusName");
    public static final String PROVIDER_ENDPOINTS = getTypeName("PROVIDER_ENDPOINTS", "ProviderEndPoints");
    public static final String TARGET_TRANSPORT_CHAIN = getTypeName("TARGET_TRANSPORT_CHAIN", "TargetTransportChain");
    /**
     * CLIENT_ID through SHARE_DURABLE_SUBSCRIPTION are settings that sit next to the
     * connection-factory and destination fields above. Note that SHARE_DURABLE_SUBSCRIPTION's
     * label is plural ("ShareDurableSubscriptions").
     */
    public static final String CLIENT_ID = getTypeName("CLIENT_ID", "ClientId");
    public static final String NON_PERSISTENT_MAPPING = getTypeName("NON_PERSISTENT_MAPPING", "NonPersistentMapping");
    public static final String PERSISTENT_MAPPING = getTypeName("PERSISTENT_MAPPING", "PersistentMapping");
    public static final String READ_AHEAD = getTypeName("READ_AHEAD", "ReadAhead");
    public static final String TARGET_MEMBER = getTypeName("TARGET_MEMBER", "TargetMember");
    public static final String TARGET_TYPE = getTypeName("TARGET_TYPE", "TargetType");
    public static final String TARGET_SIGNIFICANCE = getTypeName("TARGET_SIGNIFICANCE", "TargetSignificance");
    public static final String CONNECTION_PROXIMITY = getTypeName("CONNECTION_PROXIMITY", "ConnectionProximity");
    public static final String BOOTSTRAP_BASIC_MESSAGING = getTypeName("BOOTSTRAP_BASIC_MESSAGING", "BootstrapBasicMessaging");
    public static final String BOOTSTRAP_SECURE_MESSAGING = getTypeName("BOOTSTRAP_SECURE_MESSAGING", "BootstrapSecureMessaging");
    public static final String TEMP_QUEUE_NAME_PREFIX = getTypeName("TEMP_QUEUE_NAME_PREFIX", "TemporaryQueueNamePrefix");
    public static final String TEMP_TOPIC_NAME_PREFIX = getTypeName("TEMP_TOPIC_NAME_PREFIX", "TemporaryTopicNamePrefix");
    public static final String DURABLE_SUBSCRIPTION_HOME = getTypeName("DURABLE_SUBSCRIPTION_HOME", "DurableSubscriptionHome");
    public static final String SHARE_DURABLE_SUBSCRIPTION = getTypeName("SHARE_DURABLE_SUBSCRIPTION", "ShareDurableSubscriptions");
    public static final String DELIVERY_MODE = getTypeName("DELIVERY_MODE", "DeliveryMode");
	/**
	 * The four fields from here use tab indentation, unlike the lines above. Their initialization
	 * is no different.
	 */
	public static final String TIME_TO_LIVE = getTypeName("TIME_TO_LIVE", "TimeToLive");
	public static final String PRIORITY = getTypeName("PRIORITY", "Priority");
	public static final String QUEUE_NAME = getTypeName("QUEUE_NAME", "QueueName");
	public static final String TOPIC_NAME = getTypeName("TOPIC_NAME", "TopicName");
	
	/* connection factory / J2C connection factory */
	public static final String CONNECTION_POOL = getTypeName("CONNECTION_POOL", "ConnectionPool");
	/**
	 * The connection-pool group, headed by CONNECTION_POOL just above, covers timeouts, sizes,
	 * partitions, stuck detection, connection testing, surge control, purge policy and the auth
	 * data alias. MAX_CONNECTION has a singular name, but its label is plural ("MaxConnections").
	 */
	public static final String CONNECTION_TIMEOUT = getTypeName("CONNECTION_TIMEOUT", "ConnectionTimeout");
	public static final String MAX_CONNECTION = getTypeName("MAX_CONNECTION", "MaxConnections");
	public static final String MIN_CONNECTIONS = getTypeName("MIN_CONNECTIONS", "MinConnections");
	public static final String UNUSED_TIMEOUT = getTypeName("UNUSED_TIMEOUT", "UnusedTimeout");
	public static final String REAP_TIME = getTypeName("REAP_TIME", "ReapTime");
	public static final String AGED_TIMEOUT = getTypeName("AGED_TIMEOUT", "AgedTimeout");
	/**
	 * This call is wrapped across lines, but it is an ordinary two-argument getTypeName call like
	 * the others. The same goes for the three partition fields below it.
	 */
	public static final String FREE_POOL_DISTRIBUTION_TABLE_SIZE = 
		getTypeName("FREE_POOL_DISTRIBUTION_TABLE_SIZE", 
							"FreePoolDistributionTableSize");
	public static final String NUMBER_OF_FREE_POOL_PARTITION = 
		getTypeName("NUMBER_OF_FREE_POOL_PARTITION",
							"NumberOfFreePoolPartitions");
	public static final String NUMBER_OF_SHARED_POOL_PARTITION = 
		getTypeName("NUMBER_OF_SHARED_POOL_PARTITION",
							"NumberOfSharedPoolPartitions");
	public static final String NUMBER_OF_UNSHARED_POOL_PARTITION = 
		getTypeName("NUMBER_OF_UNSHARED_POOL_PARTITION",
							"NumberOfUnsharedPoolPartitions");
	/**
	 * STUCK_THRESHOLD, STUCK_TIME and STUCK_TIMER_TIME are three separate settings with separate
	 * keys, and no value is shared among them.
	 */
	public static final String STUCK_THRESHOLD = getTypeName("STUCK_THRESHOLD", "StuckThreshold");
	public static final String STUCK_TIME = getTypeName("STUCK_TIME", "StuckTime");
	public static final String STUCK_TIMER_TIME = getTypeName("STUCK_TIMER_TIME", "StuckTimerTime");
	public static final String TEST_CONNECTION = getTypeName("TEST_CONNECTION", "TestConnection");
	public static final String TEST_CONNECTION_INTERVAL = getTypeName("TEST_CONNECTION_INTERVAL", "TestConnectionInterval");
	public static final String SURGE_CREATION_INTERVAL = getTypeName("SURGE_CREATION_INTERVAL", "SurgeCreationInterval");
	public static final String SURGE_THRESHOLD = getTypeName("SURGE_THRESHOLD", "SurgeThreshold");
	public static final String PURGE_POLICY = getTypeName("PURGE_POLICY", "PurgePolicy");
	public static final String AUTH_DATA_ALIAS = getTypeName("AUTH_DATA_ALIAS", "AuthDataAlias");
	
	/* AuthDataEntry */
	public static final String ALIAS = getTypeName("ALIAS", "Alias");
	public static final String USER_ID = getTypeName("USER_ID", "UserId");
	/**
	 * Like its neighbours, PASSWORD is built from two literal labels passed to getTypeName. No
	 * credential value is written in this class.
	 */
	public static final String PASSWORD = getTypeName("PASSWORD", "Password");
	
	/**
	 * The work-manager fields start here and run through IS_GROWABLE. MIN_THREADS and MAX_THREADS
	 * are a pair, and each has its own call.
	 */
	public static final String WORK_MANAGER = getTypeName("WORK_MANAGER", "WorkManager");
	public static final String WORK_TIMEOUT = getTypeName("WORK_TIMEOUT", "WorkTimeout");
	public static final String WORK_REQ_Q_SIZE = getTypeName("WORK_REQ_Q_SIZE", "WorkReqQSize");
	public static final String WORK_REQ_Q_FULL_ACTION = getTypeName("WORK_REQ_Q_FULL_ACTION", "WorkReqQFullAction");
	public static final String NUM_ALARM_THREADS = getTypeName("NUM_ALARM_THREADS", "NumAlarmThreads");
	public static final String MIN_THREADS = getTypeName("MIN_THREADS", "MinThreads");
	public static final String MAX_THREADS = getTypeName("MAX_THREADS", "MaxThreads");
	public static final String THREAD_PRIORITY = getTypeName("THREAD_PRIORITY", "ThreadPriority");
	public static final String IS_GROWABLE = getTypeName("IS_GROWABLE", "IsGrowable");
	
	/* types for JDBC */
	public static final String SERVICE_NAMES = getTypeName("SERVICE_NAMES", "ServiceNames");
	/**
	 * The JDBC group covers the provider, data source, helper and statement settings, and the
	 * connection fields SERVER_NAME, DATABASE_NAME, PORT_NUMBER and URL. PORT_NUMBER is a separate
	 * field from PORT in the first group.
	 */
	public static final String JDBC_PROVIDER = getTypeName("JDBC_PROVIDER", "JdbcProvider");
	public static final String DATASOURCE_CONFIGURABLE_PARAM = getTypeName("DATASOURCE_CONFIGURABLE_PARAM", "DatasourceConfigurableParam");
	public static final String DATASOURCE = getTypeName("DATASOURCE", "Datasource");
	public static final String IMPLEMENTATION_CLASS_NAME = getTypeName("IMPLEMENTATION_CLASS_NAME", "ImplementationClassName");
	public static final String XA = getTypeName("XA", "Xa");
	public static final String CATEGORY = getTypeName("CATEGORY", "Category");
	public static final String DATASOURCE_HELPER_CLASSNAME = getTypeName("DATASOURCE_HELPER_CLASSNAME", "DatasourceHelperClassname");
	public static final String DIAGNOSE_CONNECTION_USAGE = getTypeName("DIAGNOSE_CONNECTION_USAGE", "DiagnoseConnectionUsage");
	public static final String LOG_MISSING_TRANSACTION_CONTEXT = getTypeName("LOG_MISSING_TRANSACTION_CONTEXT", "LogMissingTransactionContext");
	public static final String MANAGED_CACHED_HANDLES = getTypeName("MANAGED_CACHED_HANDLES", "ManageCachedHandles");
	public static final String PRE_TEST_CONFIG = getTypeName("PRE_TEST_CONFIG", "PreTestConfig");
	public static final String PROVIDER_KEY = getTypeName("PROVIDER_KEY", "ProviderKey");
	public static final String PROVIDER_TYPE = getTypeName("PROVIDER_TYPE", "ProviderType");
	public static final String STATEMENT_CACHE_SIZE = getTypeName("STATEMENT_CACHE_SIZE", "StatementCacheSize");
	public static final String XA_RECOVERY_AUTH_ALIAS = getTypeName("XA_RECOVERY_AUTH_ALIAS", "XaRecoveryAuthAlias");
	public static final String TEMPLATE_NAME = getTypeName("TEMPLATE_NAME", "TemplateName");
	public static final String USE_TEMPLATE_TO_CREATE = getTypeName("USE_TEMPLATE_TO_CREATE", "UseTemplateToCreate");
	public static final String SERVER_NAME = getTypeName("SERVER_NAME", "ServerName");
	/**
	 * USER_NAME passes the label "Username" with a lower-case n. It is separate from USER_ID in
	 * the auth-data group and from USER in the provider-setting group.
	 */
	public static final String USER_NAME = getTypeName("USER_NAME", "Username");
	public static final String DATABASE_NAME = getTypeName("DATABASE_NAME", "DatabaseName");
	public static final String PORT_NUMBER = getTypeName("PORT_NUMBER", "PortNumber");
	public static final String TEST_TABLE = getTypeName("TEST_TABLE", "TestTable");
	/**
	 * This is one of the few fields that pass the same text as both key and label; STANDALONE and
	 * DISTRIBUTED do the same.
	 */
	public static final String URL = getTypeName("URL", "URL");
	public static final String PRE_TEST_SQL_STRING = getTypeName("PRE_TEST_SQL_STRING", "PreTestSQLString");
	
	/* Type for JMS */
	public static final String SERVICES = getTypeName("SERVICES", "Services");
	/**
	 * The group headed by SERVICES covers the web container, the service entries and the
	 * connection-test and retry settings. CONNECTION_TEST, PRE_TEST_CONNECTION, TEST_CONNECTION
	 * and PRE_TEST_CONFIG are all separate fields.
	 */
	public static final String WEB_CONTAINER = getTypeName("WEB_CONTAINER", "WebContainer");
	public static final String SERVICE = getTypeName("SERVICE", "Service");
	public static final String SERVICE_NAME = getTypeName("SERVICE_NAME", "ServiceName");
	public static final String CONNECTION_TEST = getTypeName("CONNECTION_TEST", "ConnectionTest");
	public static final String PRE_TEST_CONNECTION = getTypeName("PRE_TEST_CONNECTION", "PreTestConnection");
	public static final String RETRY_INTERVAL = getTypeName("RETRY_INTERVAL", "RetryInterval");
	public static final String RETRY_LIMIT = getTypeName("RETRY_LIMIT", "RetryLimit");
	public static final String ALWAYS_ACTIVATE_ALL_MDBS = getTypeName("ALWAYS_ACTIVATE_ALL_MDBS", "AlwaysActivateAllMDBs");
	
	/**
	 * PROVIDER is separate from DEFAULT_JMSPROVIDER, JDBC_PROVIDER and URL_PROVIDER, and has its
	 * own key and label.
	 */
	public static final String PROVIDER = getTypeName("PROVIDER", "Provider");
	
	/* types for property set*/
	public static final String KEY_VALUE = getTypeName("KEY_VALUE", "KeyValue");
	public static final String PROPERTY_SET = getTypeName("PROPERTY_SET", "PropertySet");
	
	/* types for jdbc provider setting*/
	public static final String JDBC_DRIVER_INFO_ENTRY_ID = getTypeName("JDBC_DRIVER_INFO_ENTRY_ID", "JdbcDriverInfoEntryID");
	/**
	 * This is the JDBC provider-setting group, headed by JDBC_DRIVER_INFO_ENTRY_ID above. Its
	 * label keeps "ID" in capitals, while CLIENT_ID's label is "ClientId".
	 */
	public static final String DESCRIPTION = getTypeName("DESCRIPTION", "Description");
	public static final String RAC_MEMBER = getTypeName("RAC_MEMBER", "RacMember");
	public static final String RAC_PERFORMANCE_SETTING = getTypeName("RAC_PERFORMANCE_SETTING", "RacPerformanceSetting");
	public static final String IS_EMBEDDED_DRIVER = getTypeName("IS_EMBEDDED_DRIVER", "IsEmbeddedDriver");
	/**
	 * CREATE_DATABASE and EMBEDDED_DATABASE_NAME sit beside IS_EMBEDDED_DRIVER. DATABASE_NAME in
	 * the JDBC group is a different field.
	 */
	public static final String CREATE_DATABASE = getTypeName("CREATE_DATABASE", "CreateDatabase");
	public static final String EMBEDDED_DATABASE_NAME = getTypeName("EMBEDDED_DATABASE_NAME", "EmbeddedDatabaseName");
	public static final String USER = getTypeName("USER", "User");
	
	/* types for dynamic deployment */
	public static final String IS_RAC = getTypeName("IS_RAC", "isRAC");
	/**
	 * IS_RAC above passes a label that starts with a lower-case letter ("isRAC"), unlike the
	 * camel-case labels elsewhere.
	 */
	public static final String CELL_TYPE = getTypeName("CELL_TYPE", "CellType");
	/**
	 * STANDALONE and DISTRIBUTED pass upper-case text for both arguments, which breaks the
	 * camel-case label pattern used by most other fields.
	 */
	public static final String STANDALONE = getTypeName("STANDALONE", "STANDALONE");
	public static final String DISTRIBUTED = getTypeName("DISTRIBUTED", "DISTRIBUTED");
	
	/* action type */
	public static final String ACTION = getTypeName("ACTION", "Action");
	/**
	 * CREATE, DELETE and MODIFY follow ACTION and each get their own getTypeName call. These are
	 * the last fields initialized when the class loads.
	 */
	public static final String CREATE = getTypeName("CREATE", "Create");
	public static final String DELETE = getTypeName("DELETE", "Delete");
	public static final String MODIFY = getTypeName("MODIFY", "Modify");
}
