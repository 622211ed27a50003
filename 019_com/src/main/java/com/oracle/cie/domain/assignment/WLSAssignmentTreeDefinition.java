/*
 * Decides which assignment pairs a domain template offers, when each can be used, and how they
 * depend on one another, all through one shared instance. Each pair is a two-element String array
 * naming two kinds of configuration item. buildAssignmentList fixes the order of the pairs, and
 * isAssignmentAvailable checks the template's domain config or security info for the items a pair
 * needs. The tree builders turn config arrays into labeled, selectable trees through
 * WLSAssignmentTreeHelper. Three directed graphs link operation keys and pairs to the pairs they
 * affect, and renameAffected walks the rebuild graph to pass a rename on to each affected
 * assignment.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.AdjacencyListGraph;
import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Graph;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.Vertex;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConfigHelper;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainHelper;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.WLSJmsHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.SupportedFeatureHelper;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.WlsDBHelper;
import com.oracle.cie.domain.operation.OperationType;
import com.oracle.cie.domain.xml.security.SecurityInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Logger;

/**
 * The constructor is private, so getInstance is the only way to get an object. Every caller
 * therefore shares one instance, and the mapping built by getMappedAssignmentTypes is shared too,
 * since it is held in a static field.
 */
public class WLSAssignmentTreeDefinition extends AssignmentTreeDefinition {

	/**
	 * Null until the first getInstance call; from then on it holds the single object that every
	 * later call returns.
	 */
	private static WLSAssignmentTreeDefinition _instance;

	/**
	 * Creates the instance lazily on the first call and returns that same object on every later
	 * call. Nothing ever sets the field back to null, so the instance lasts as long as the class
	 * stays loaded.
	 */
	public static WLSAssignmentTreeDefinition getInstance() {
		if (_instance == null) {
			_instance = new WLSAssignmentTreeDefinition();
		}
		return _instance;
	}
	
	/**
	 * Empty on purpose: the class's work is done by overridden builder methods and constants.
	 * Field initializers such as s_logger still run when getInstance calls it.
	 */
	private WLSAssignmentTreeDefinition() {
		
	}
	
	/**
	 * Declared per instance rather than static. Logger.getLogger returns the logger registered
	 * under this class name, so every lookup with that name gets the same logger.
	 */
	protected final Logger s_logger = Logger.getLogger(WLSAssignmentTreeDefinition.class.getName());
	
	/**
	 * Property-name aliases, most of them re-exported from WLSAspectTypeMap so callers can reach
	 * them through this class. DESTINATION_KEY_LIST_PROPERTY and POOL_LIST_PROPERTY are literals
	 * defined here instead of being taken from the map.
	 */
	public static final String CLUSTER_PROPERTY = WLSAspectTypeMap.CLUSTER;
	public static final String COHERENCE_CLUSTER_SYSTEM_RESOURCE_PROPERTY = WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE;
	public static final String TARGETS_PROPERTY = WLSAspectTypeMap.TARGETS;
	public static final String MACHINE_LIST_PROPERTY = WLSAspectTypeMap.MACHINE;
	public static final String DESTINATION_KEY_LIST_PROPERTY = "DestinationKeys";
	public static final String STORE_PROPERTY = WLSAspectTypeMap.STORE;
	public static final String WS_RELIABLE_DELIVERY_STORE_PROPERTY = WLSAspectTypeMap.WRDP_STORE_PROPERTY;
	public static final String PAGING_STORE_PROPERTY = WLSAspectTypeMap.PAGINGSTORE;
	public static final String JMS_TOPIC_PROPERTY = WLSAspectTypeMap.JMS_TOPIC;
	public static final String JMS_QUEUE_PROPERTY = WLSAspectTypeMap.JMS_QUEUE;
	public static final String SAF_AGENT_STORE_PROPERTY = WLSAspectTypeMap.SAF_AGENT_STORE;
	public static final String MIGRATABLE_TARGET_SERVER_PROPERTY = WLSAspectTypeMap.USER_PREFERRED_SERVER;
	public static final String POOL_LIST_PROPERTY = "PoolList";
	public static final String POOL_NAME_PROPERTY = WLSAspectTypeMap.POOLNAME;

	/**
	 * Element 0 of each pair names one kind of item and element 1 names the kind it is assigned
	 * to, as in a server and its cluster. isAssignmentAvailable compares the elements by content.
	 * _assignmentMappings, however, is keyed by the array objects themselves, so callers should
	 * pass these constants rather than new arrays that hold the same strings.
	 */
	public static final String[] SERVER_CLUSTER = new String[] {"Server", "Cluster"};
	public static final String[] SERVER_MACHINE = new String[] {"Server", "Machine"};
	public static final String[] SYSTEMCOMPONENT_MACHINE = new String[] {"SystemComponent", "Machine"};
	public static final String[] CLUSTER_CANDIDATE_MACHINES_FOR_MIGRATABLE_SERVER = new String[] {"Cluster", "CandidateMachinesForMigratableServer"};
	public static final String[] SERVER_CANDIDATE_MACHINE = new String[] {"Server", "CandidateMachine"};
	public static final String[] APPLICATION_TARGET = new String[] {"Application", "Target"};
	/**
	 * Deployments covers both AppDeployment and Library. Its availability check accepts either
	 * one, and the rebuild graph links it to the Application, AppDeployment and Library pairs.
	 */
	public static final String[] DEPLOYMENTS_TARGET = new String[] {"Deployments", "Target"};
	public static final String[] APPDEPLOYMENT_TARGET = new String[] {"AppDeployment", "Target"};
    public static final String[] LIBRARY_TARGET = new String[] {"Library", "Target"};
	
	/**
	 * OtherService, AllService and the Summary pairs each stand for a group of item kinds rather
	 * than one config type. Their availability is worked out from summed counts such as
	 * getServiceCount, not from a single array length.
	 */
	public static final String[] OTHER_SERVICE_TARGET = new String[]
		{"OtherService", "Target"};

	public static final String[] ALL_SERVICE_TARGET = new String[]
		{"AllService", "Target"};
	
	public static final String[] SUMMARY_SERVICE_TARGET = new String[]
		{"SummaryService", "Target"};

	public static final String[] UISUMMARY_SERVICE_TARGET = new String[]
        {"UISummaryService", "Target"};
	public static final String[] SUMMARY_DEPLOYMENT_TARGET = new String[] {"SummaryDeployment", "Target"};
	public static final String[] UISUMMARY_DEPLOYMENT_TARGET = new String[] {"UISummaryDeployment", "Target"};
	public static final String[] JDBC_SYSTEM_RESOURCE_TARGET = new String[] {"JdbcSystemResource", "Target"};
	public static final String[] JMSSERVER_SERVER = new String[] {"JMSServer", "Server"};
	public static final String[] JMSSERVER_TARGET = new String[] {"JMSServer", "Target"};
	public static final String[] JMS_DESTINATION_KEY_JMS_TEMPLATE = new String[] {"JMSDestinationKey", "JMSTemplate"};
	public static final String[] JMS_STORE_JMS_SERVER_STORE = new String[] {"JMSStore", "JMSServerStore"};

	public static final String[] JMS_FILE_STORE_JMS_SERVER_PAGING_STORE = new String[] {"JMSFileStore", "JMSServerPagingStore"};
	public static final String[] JMS_STORE_WS_RELIABLE_DELIVERY_POLICY = new String[] {"JMSStore", "WSReliableDeliveryPolicy"};

	public static final String[] JMSSERVER_WS_RELIABLE_DELIVERY_POLICY = new String[] {"JMSServer", "WSReliableDeliveryPolicy"};

	public static final String[] JMS_STORE_SAF_AGENT = new String[] {"JMSStore", "SAFAgent"};
	public static final String[] SAF_AGENT_SERVER = new String[] {"SAFAgent", "Server"};
	public static final String[] SAF_AGENT_TARGET = new String[] {"SAFAgent", "Target"};
	/**
	 * One pair serves both distributed queues and distributed topics, and its availability check
	 * accepts either kind.
	 */
	public static final String[] JMS_DISTRIBUTED_DESTINATION_TARGET = new String[] {"JMSDistributedDestination", "Target"};
	public static final String[] JMS_DISTRIBUTED_TOPIC_MEMBER_JMS_TOPIC = new String[] {"JMSDistributedTopicMember", "JMSTopic"};
	public static final String[] JMS_DISTRIBUTED_QUEUE_MEMBER_JMS_QUEUE = new String[] {"JMSDistributedQueueMember", "JMSQueue"};
	public static final String[] CAPACITY_TARGET = new String[] {"Capacity", "Target"};
	public static final String[] CONTEXT_REQUEST_CLASS_TARGET = new String[] {"ContextRequestClass", "Target"};
	public static final String[] FAIR_SHARE_REQUEST_CLASS_TARGET = new String[] {"FairShareRequestClass", "Target"};
	public static final String[] MIN_THREADS_CONSTRAINT_TARGET = new String[] {"MinThreadsConstraint", "Target"};
	public static final String[] MAX_THREADS_CONSTRAINT_TARGET = new String[] {"MaxThreadsConstraint", "Target"};
	public static final String[] RESPONSE_TIME_REQUEST_CLASS_TARGET = new String[] {"ResponseTimeRequestClass", "Target"};
	public static final String[] WORKMANAGER_TARGET = new String[] {"WorkManager", "Target"};
	public static final String[] OSGI_FRAMEWORK_TARGET = new String[] { "OsgiFramework", "Target" };
	public static final String[] CUSTOMRESOURCE_TARGET = new String[] { "CustomResource", "Target" };
	public static final String[] JMS_SYSTEM_RESOURCE_TARGET = new String[] {"JmsSystemResource", "Target"};
	public static final String[] JMS_SUBDEPLOYMENT_TARGET = new String[] {"JmsSubDeployment", "Target"};
	public static final String[] SUB_DEPLOYMENT_TARGET = new String[] {"SubDeployment", "Target"};
	public static final String[] WLDF_SYSTEM_RESOURCE_TARGET = new String[] {"WldfSystemResource", "Target"};
	public static final String[] JDBC_STORE_SERVER = new String[] {"JdbcStore", "Server"};
	public static final String[] JDBC_STORE_TARGET = new String[] {"JdbcStore", "Target"};
	public static final String[] FILE_STORE_SERVER = new String[] {"FileStore", "Server"};
	public static final String[] FILE_STORE_TARGET = new String[] {"FileStore", "Target"};

	public static final String[] SERVER_MIGRATABLE_TARGET = new String[] {"Server", "MigratableTarget"};
	/**
	 * For the security pairs, availability comes from the template's SecurityInfo rather than from
	 * the domain config.
	 */
	public static final String[] USER_GROUP = new String[] {"User", "Group"};
    public static final String[] GROUP_GROUP = new String[] {"Group", "Group"};
	public static final String[] USERGROUP_ROLE = new String[] {"UserGroup", "Role"};
	public static final String[] JDBC_DATASOURCE_JMS_JDBC_STORE = new String[] {"JDBCDataSource", "JMSJDBCStore"};
	public static final String[] JDBC_CONNECTION_POOL_JDBC_MULTI_POOL = new String[] {"JDBCConnectionPool", "JDBCMultiPool"};
	public static final String[] JDBC_POOL_JDBC_DATA_SOURCE = new String[] {"JDBCPool", "JDBCDataSource"};
	public static final String[] JDBC_POOL_JMS_JDBC_STORE = new String[] {"JDBCPool", "JMSJDBCStore"};
	/**
	 * Despite the constant name, element 1 is Cluster. isAssignmentAvailable matches this pair on
	 * element 0 alone, and it needs only one JTA migratable target to exist.
	 */
	public static final String[] JTA_MIGRATABLE_TARGET = new String[] {"JTAMigratableTarget", "Cluster"};
	public static final String[] MIGRATABLE_TARGET_CLUSTER = new String[] {"MigratableTarget", "Cluster"};

    /**
     * The Server and Cluster variants share element 1, so isAssignmentAvailable has to test the
     * Server variant first, before its test that looks at element 1 alone.
     */
    public static final String[] SERVER_COHERENCE_CLUSTER_SYSTEM_RESOURCE = new String[] {"Server", "CoherenceClusterSystemResource"};
    public static final String[] CLUSTER_COHERENCE_CLUSTER_SYSTEM_RESOURCE = new String[] {"Cluster", "CoherenceClusterSystemResource"};
 
	/**
	 * Built on the first getMappedAssignmentTypes call and kept for the life of the class. A
	 * HashMap with array keys uses identity hashCode and equals. Only the exact constant objects
	 * find an entry; new String[]{"OtherService","Target"} misses and yields an empty list.
	 */
	private static HashMap<String[], ArrayList<String[]>> _assignmentMappings;
	
	/**
	 * Tells the base definition which pair links servers to clusters. It returns the shared
	 * constant itself, not a copy.
	 */
	@Override
	public String[] getServerToClusterAssignment() {
		return SERVER_CLUSTER;
	}

	/**
	 * Copies getAssignmentList into a new ArrayList, so the shared list stays unchanged, then
	 * drops the copy's last two entries. If getAssignmentList returns the list from
	 * buildAssignmentList, those two are SUMMARY_SERVICE_TARGET and SUMMARY_DEPLOYMENT_TARGET. A
	 * list with fewer than two entries makes ArrayList.remove throw IndexOutOfBoundsException.
	 */
	public ArrayList<String[]> getWritableAssignments() {
		ArrayList<String[]> list = new ArrayList<String[]>(getAssignmentList());
		// After the first remove the size is one smaller, so the second call removes the new last
		// entry. Example: 40 entries become 39 and then 38.
		list.remove(list.size() - 1);
		list.remove(list.size() - 1);
		return list;
	}

	/**
	 * Answers whether the template holds what both sides of a pair need, by counting arrays in the
	 * domain config or, for security pairs, in SecurityInfo. The tests run top to bottom in three
	 * else-if chains, with six separate self-tuning ifs between the first two. A branch that
	 * matches but does not return lets control fall into the next block, and a pair that no branch
	 * accepts gets false at the end. Several branches test only element 0 or only element 1, so
	 * the order of the tests decides which branch a pair reaches.
	 */
	@Override
	public boolean isAssignmentAvailable(Template template, String[] type) {
		ConfigAspect domainConfig = template.getDomainConfig();
		// Matches any type whose elements 0 and 1 equal the strings in SERVER_CLUSTER.
		if (SERVER_CLUSTER[1].equals(type[1]) && SERVER_CLUSTER[0].equals(type[0])) {
			// Needs at least one cluster and a server count other than exactly one. Example: 3
			// servers and 1 cluster give true; 1 server and 2 clusters give false.
			return domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.CLUSTER) != 0 && domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.SERVER) != 1; 
		}
		else if (SERVER_COHERENCE_CLUSTER_SYSTEM_RESOURCE[1].equals(type[1]) && SERVER_COHERENCE_CLUSTER_SYSTEM_RESOURCE[0].equals(type[0])) {
			return domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE) != 0 && domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.SERVER) != 0; 
		}
		else if (CLUSTER_COHERENCE_CLUSTER_SYSTEM_RESOURCE[1].equals(type[1])) {
			return domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.COHERENCE_CLUSTER_SYSTEM_RESOURCE) != 0 && domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.CLUSTER) != 0; 
		}
		else if (APPLICATION_TARGET[0].equals(type[0])) {
			return domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.APPLICATION) > 0;
		}
		else if (DEPLOYMENTS_TARGET[0].equals(type[0])) {
			return domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.APPDEPLOYMENT) > 0 || domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.LIBRARY) > 0;
		}
		else if (WORKMANAGER_TARGET[0].equals(type[0]) && SupportedFeatureHelper.isSelfTuningSupported()) {
			ConfigAspect selfTuning = domainConfig.getBeanValue(WLSAspectTypeMap.SELF_TUNING);
			if (selfTuning != null) {
				ConfigAspect[] workManagers = selfTuning.getBeanValueArray(WLSAspectTypeMap.WORK_MANAGER);
				return workManagers.length > 0;
			}
		}
		// These self-tuning checks are separate ifs, not part of the chain above, so each one is
		// tested even after an earlier branch matched without returning. Each reads the SelfTuning
		// bean again and answers by whether its own array under that bean is non-empty. If
		// self-tuning is unsupported or the bean is absent, the pair goes on to the final return
		// false.
		if (CAPACITY_TARGET[0].equals(type[0]) && SupportedFeatureHelper.isSelfTuningSupported()) {
			ConfigAspect selfTuning = domainConfig.getBeanValue(WLSAspectTypeMap.SELF_TUNING);
			if (selfTuning != null) {
				ConfigAspect[] capacity = selfTuning.getBeanValueArray(WLSAspectTypeMap.CAPACITY);
				return capacity.length > 0;
			}
		}
		if (CONTEXT_REQUEST_CLASS_TARGET[0].equals(type[0]) && SupportedFeatureHelper.isSelfTuningSupported()) {
			ConfigAspect selfTuning = domainConfig.getBeanValue(WLSAspectTypeMap.SELF_TUNING);
			if (selfTuning != null) {
				ConfigAspect[] requestClass = selfTuning.getBeanValueArray(WLSAspectTypeMap.CONTEXT_REQUEST_CLASS);
				return requestClass.length > 0;
			}
		}
		if (FAIR_SHARE_REQUEST_CLASS_TARGET[0].equals(type[0]) && SupportedFeatureHelper.isSelfTuningSupported()) {
			ConfigAspect selfTuning = domainConfig.getBeanValue(WLSAspectTypeMap.SELF_TUNING);
			if (selfTuning != null) {
				ConfigAspect[] requestClass = selfTuning.getBeanValueArray(WLSAspectTypeMap.FAIR_SHARE_REQUEST_CLASS);
				return requestClass.length > 0;
			}
		}
		// The max and min constraint pairs are told apart by element 0, and each needs at least
		// one entry of its own kind. Example: 2 max and 0 min constraints make only the
		// MaxThreadsConstraint pair available.
		if (MAX_THREADS_CONSTRAINT_TARGET[0].equals(type[0]) && SupportedFeatureHelper.isSelfTuningSupported()) {
			ConfigAspect selfTuning = domainConfig.getBeanValue(WLSAspectTypeMap.SELF_TUNING);
			if (selfTuning != null) {
				ConfigAspect[] maxThreads = selfTuning.getBeanValueArray(WLSAspectTypeMap.MAX_THREADS_CONSTRAINT);
				return maxThreads.length > 0;
			}
		}
		if (MIN_THREADS_CONSTRAINT_TARGET[0].equals(type[0]) && SupportedFeatureHelper.isSelfTuningSupported()) {
			ConfigAspect selfTuning = domainConfig.getBeanValue(WLSAspectTypeMap.SELF_TUNING);
			if (selfTuning != null) {
				ConfigAspect[] minThreads = selfTuning.getBeanValueArray(WLSAspectTypeMap.MIN_THREADS_CONSTRAINT);
				return minThreads.length > 0;
			}
		}
		if (RESPONSE_TIME_REQUEST_CLASS_TARGET[0].equals(type[0]) && SupportedFeatureHelper.isSelfTuningSupported()) {
			ConfigAspect selfTuning = domainConfig.getBeanValue(WLSAspectTypeMap.SELF_TUNING);
			if (selfTuning != null) {
				ConfigAspect[] requestClass = selfTuning.getBeanValueArray(WLSAspectTypeMap.RESPONSE_TIME_REQUEST_CLASS);
				return requestClass.length > 0;
			}
		}
		// Start of the second chain. CustomResource needs at least one custom resource bean.
		if (CUSTOMRESOURCE_TARGET[0].equals(type[0])) {
			return domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.CUSTOM_RESOURCE) > 0;
		}
		else if (SYSTEMCOMPONENT_MACHINE[1].equals(type[1]) && SYSTEMCOMPONENT_MACHINE[0].equals(type[0])) {
			return (domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.SYSTEM_COMPONENT) > 0 && 
					(domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.MACHINE) > 0 || domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.UNIXMACHINE) > 0));
		}
		else if (APPDEPLOYMENT_TARGET[0].equals(type[0])) {
			return domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.APPDEPLOYMENT) > 0;
		}
        else if (LIBRARY_TARGET[0].equals(type[0])) {
            return domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.LIBRARY)> 0;
        }
		else if (OSGI_FRAMEWORK_TARGET[0].equals(type[0])) {
			return domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.OSGI_FRAMEWORK)> 0;
		}
		else if (OTHER_SERVICE_TARGET[0].equals(type[0])) {
			return getServiceCount(template, false) > 0;
		}
		else if (ALL_SERVICE_TARGET[0].equals(type[0])) {
			return getAllServiceCount(template) > 0;
		}
		else if (SUMMARY_SERVICE_TARGET[0].equals(type[0])) {
			return ((domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.SERVER)) > 0 &&
				 getServiceCount(template, true) > 0);
		}
		else if (SUMMARY_DEPLOYMENT_TARGET[0].equals(type[0])) {
			return ((domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.SERVER) > 0) &&
					(domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.APPLICATION) > 0 || getServiceCount(template, true) > 0));
		}
		else if (JDBC_SYSTEM_RESOURCE_TARGET[0].equals(type[0]) && SupportedFeatureHelper.isSystemResourcesSupported()) {
			return (((domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.SERVER)) > 0 || (domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.CLUSTER)) > 0)
				    && domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE) > 0);
		}
		else if (SERVER_MACHINE[1].equals(type[1])) {
			return (domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.MACHINE) > 0 || domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.UNIXMACHINE) > 0);
		}
		else if (CLUSTER_CANDIDATE_MACHINES_FOR_MIGRATABLE_SERVER[1].equals(type[1])) {
			return ((domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.MACHINE) > 0  || domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.UNIXMACHINE) > 0 ) 
					&& domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.CLUSTER) > 0);
		}
		else if (SERVER_CANDIDATE_MACHINE[1].equals(type[1])) {
			return ((domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.MACHINE) > 0 || domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.UNIXMACHINE) > 0)
					&& domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.SERVER) > 0);
		}
		else if (JMSSERVER_TARGET[0].equals(type[0]) && !JMSSERVER_WS_RELIABLE_DELIVERY_POLICY[1].equals(type[1])) {
			return (domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.SERVER) > 0 && domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_SERVER) > 0);
		}
		else if (JDBC_DATASOURCE_JMS_JDBC_STORE[0].equals(type[0]) && JDBC_DATASOURCE_JMS_JDBC_STORE[1].equals(type[1])) {
			return domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE) > 0 && domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_JDBCSTORE) > 0;
		}
		else if (JMS_DESTINATION_KEY_JMS_TEMPLATE[1].equals(type[1])) {
			return (domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_TEMPLATE) > 0 && domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_DESTINATION_KEY) > 0);
		}
		else if (JMS_STORE_JMS_SERVER_STORE[0].equals(type[0]) && JMS_STORE_JMS_SERVER_STORE[1].equals(type[1])) {
			return (domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_JDBCSTORE) > 0 || 
					domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_FILESTORE) > 0) 
					&& domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_SERVER) > 0; // have a jms store and a jms server
		}
		else if (SupportedFeatureHelper.isWSRDPtoJMSServerSupported()) {
			// With the feature on, the policy is paired with JMS servers. It needs a JMS server
			// and a WS reliable delivery policy.
			if (JMSSERVER_WS_RELIABLE_DELIVERY_POLICY[0].equals(type[0]) && JMSSERVER_WS_RELIABLE_DELIVERY_POLICY[1].equals(type[1])) {
				return (domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_SERVER) > 0 &&
						domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.WS_RELIABLE_DELIVERY_POLICY) > 0);
			}
		}
		else {
			// With the feature off, the policy is paired with a JMS store instead. It needs a JDBC
			// store or a file store, plus a policy.
			if (JMS_STORE_WS_RELIABLE_DELIVERY_POLICY[0].equals(type[0]) && JMS_STORE_WS_RELIABLE_DELIVERY_POLICY[1].equals(type[1])) {
				return (domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_JDBCSTORE) > 0 || 
						domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_FILESTORE) > 0)
					    && domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.WS_RELIABLE_DELIVERY_POLICY) > 0;
			}
		}
		// Start of the third chain. SAFAgent pairs matched by element 0 need a server and a SAF
		// agent.
		if (SAF_AGENT_TARGET[0].equals(type[0])) {
			return (domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.SERVER) > 0 && domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.SAF_AGENT) > 0);
		}
		else if (JMS_STORE_SAF_AGENT[0].equals(type[0]) && JMS_STORE_SAF_AGENT[1].equals(type[1])) {
			return (domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_JDBCSTORE) > 0 || 
					domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_FILESTORE) > 0)
				    && domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.SAF_AGENT) > 0;
		}
		else if (SupportedFeatureHelper.isStoreForJMSServerPagingSupported() && JMS_FILE_STORE_JMS_SERVER_PAGING_STORE[0].equals(type[0]) && JMS_FILE_STORE_JMS_SERVER_PAGING_STORE[1].equals(type[1])) {
			return domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_FILESTORE) > 0 && domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_SERVER) > 0;
		}
		else if (JMS_DISTRIBUTED_DESTINATION_TARGET[0].equals(type[0]) && JMS_DISTRIBUTED_DESTINATION_TARGET[1].equals(type[1])) {
			return ((domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.SERVER) > 0 || domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.CLUSTER) > 0) &&
					(domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE) > 0 || domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC) > 0));
		}
		else if (JMS_DISTRIBUTED_TOPIC_MEMBER_JMS_TOPIC[0].equals(type[0]) && JMS_DISTRIBUTED_TOPIC_MEMBER_JMS_TOPIC[1].equals(type[1])) {
			return (WLSAspectHelper.getAllJMSDistributedTopicMembers(domainConfig).size() > 0 && DomainConfigHelper.getAllJMSTopics(domainConfig).size() > 0);
		}
		else if (JMS_DISTRIBUTED_QUEUE_MEMBER_JMS_QUEUE[0].equals(type[0]) && JMS_DISTRIBUTED_QUEUE_MEMBER_JMS_QUEUE[1].equals(type[1])) {
			return (WLSAspectHelper.getAllJMSDistributedQueueMembers(domainConfig).size() > 0 && DomainConfigHelper.getAllJMSQueues(domainConfig).size() > 0);
		}
		else if (JMS_SYSTEM_RESOURCE_TARGET[0].equals(type[0]) && SupportedFeatureHelper.isSystemResourcesSupported()) {
			return (domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.SERVER) > 0 && domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE) > 0);
		}
		else if (SUB_DEPLOYMENT_TARGET[0].equals(type[0]) && SupportedFeatureHelper.isSystemResourcesSupported()) {
			return domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.SERVER) > 0 && (DomainHelper.hasAppSubDeployment(domainConfig) || DomainHelper.hasLibSubDeployment(domainConfig) || DomainHelper.hasJMSSubDeployment(domainConfig));
		}
		else if (WLDF_SYSTEM_RESOURCE_TARGET[0].equals(type[0]) && SupportedFeatureHelper.isSystemResourcesSupported()) {
			return ((domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.SERVER) > 0 || domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.CLUSTER) > 0) &&
					domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE) > 0);
		}
		else if (JDBC_STORE_TARGET[0].equals(type[0]) && SupportedFeatureHelper.isJmsStoreAssignmentSupported()) {
			return ((domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.SERVER) > 0) &&
					domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_JDBCSTORE) > 0);
		}
		else if (FILE_STORE_TARGET[0].equals(type[0]) && SupportedFeatureHelper.isJmsStoreAssignmentSupported()) {
			return ((domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.SERVER) > 0) &&
					domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_FILESTORE) > 0);
		} else if (SERVER_MIGRATABLE_TARGET[0].equals(type[0]) && SERVER_MIGRATABLE_TARGET[1].equals(type[1])) {
			return ((domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.SERVER) > 0) &&
					 (domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.MIGRATABLE_TARGET) > 0));
		} else if (USER_GROUP[0].equals(type[0])) {
			SecurityInfo security = template.getSecurityInfo();
			return security != null ? security.sizeOfUserArray() > 0 && security.sizeOfGroupArray() > 2 : false;
		} else if (GROUP_GROUP[0].equals(type[0])) {
			SecurityInfo security = template.getSecurityInfo();
			return security != null ? security.sizeOfGroupArray() > 2  : false;
		} else if (JTA_MIGRATABLE_TARGET[0].equals(type[0])) {
			return domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JTA_MIGRATABLE_TARGET) > 0;
		} else if (MIGRATABLE_TARGET_CLUSTER[0].equals(type[0])) {
			return domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.MIGRATABLE_TARGET) > 0 && 
				domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.CLUSTER) > 0;
		} else if (USERGROUP_ROLE[0].equals(type[0])) {
			SecurityInfo security = template.getSecurityInfo();
			return security != null ?
					(security.sizeOfGroupArray() > 0 || security.sizeOfUserArray() > 0) && security.sizeOfRoleArray() > 0 : false;
		}
		
		
		// Reached by any pair that no branch returned for. This includes pairs whose feature is
		// unsupported and self-tuning pairs when there is no SelfTuning bean.
		return false;
	}

	/**
	 * Passes a rename of one item on to the assignments linked to its kind. It finds the vertex
	 * keyed by type in the graph from getDependencyRebuildGraph and visits only the vertices that
	 * getOutgoingVertices returns for it, without following their edges further. Pairs that
	 * isAssignmentAvailable rejects are skipped before template.getAssignment is called.
	 */
	public void renameAffected(Template template, String type, Object key, String oldName, String newName) {
		Graph dep = getDependencyRebuildGraph();
		// No graph, or no vertex for this type, leaves every assignment untouched.
		if (dep == null) {
			return;
		}
		Vertex start = dep.getVertex(type);
		if (start == null) {
			return;
		}
		// The Iterator is raw, so each element is cast. A vertex whose key is not a String[] would
		// throw ClassCastException two lines down. Every edge target built in
		// buildDependencyRebuildGraph is a pair constant, so that cast holds for the edges built
		// there.
		Iterator it = dep.getOutgoingVertices(start);
		while (it.hasNext()) {
			Vertex v = (Vertex)it.next();
			String[] affected = (String[])v.getKey();
			// Checked first, so getAssignment is only called for pairs whose items exist in this
			// template.
			if (!isAssignmentAvailable(template, affected)) {
				continue;
			}
			AssignmentTree assignment = template.getAssignment(affected);
			// isReverse picks which side gets the rename: sourceRenamed for a reversed assignment,
			// destinationRenamed otherwise. Both receive the same key and the same old and new
			// names.
			if (assignment.isReverse()) {
				assignment.sourceRenamed(key, oldName, newName);
			}
			else {
				assignment.destinationRenamed(key, oldName, newName);
			}
		}
	}

	/**
	 * Builds a selectable tree of Application beans under a root labeled from the resource bundle.
	 * Each application becomes a subtree. When application components are supported and the
	 * application has at least one component, five labeled groups are appended to it through the
	 * helper. Example: an application with 2 EJBs and nothing else has a count of 2 and gets all
	 * five append calls; an application with no components gets only its own node.
	 */
	public Tree createApplicationTree(Template template) {
		Tree root = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"application"));
		// With no applications the loop adds nothing, and the root comes back with only its label.
		ConfigAspect[] apps = template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.APPLICATION);
		for (ConfigAspect app : apps) {
			Tree appTree = root.addSubtree(new GeneralTree(app));
			if (SupportedFeatureHelper.isApplicationComponentsSupported()) {
				int count = app.getBeanValueArrayLength(WLSAspectTypeMap.EJBCOMPONENT) 
					+ app.getBeanValueArrayLength(WLSAspectTypeMap.WEBAPPCOMPONENT)
					+ app.getBeanValueArrayLength(WLSAspectTypeMap.WEBSERVICECOMPONENT)
					+ app.getBeanValueArrayLength(WLSAspectTypeMap.CONNECTOR_COMPONENT)
					+ app.getBeanValueArrayLength(WLSAspectTypeMap.APPLICATION_CONFIGURATION);
				if (count != 0) {
					// Every category is appended once the total is non-zero, even if that
					// category's own array is empty. Whether an empty category shows up as a node
					// depends on appendTree.
					WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "ejb"), appTree, app.getBeanValueArray(WLSAspectTypeMap.EJBCOMPONENT));
					WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "webApp"), appTree, app.getBeanValueArray(WLSAspectTypeMap.WEBAPPCOMPONENT));
					WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "webService"), appTree, app.getBeanValueArray(WLSAspectTypeMap.WEBSERVICECOMPONENT));
					WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "connectorComp"), appTree, app.getBeanValueArray(WLSAspectTypeMap.CONNECTOR_COMPONENT));
					WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "applicationConfiguration"), appTree, app.getBeanValueArray(WLSAspectTypeMap.APPLICATION_CONFIGURATION));
				}
			}
		}
		// Called once, after every subtree is attached, so it is given the finished tree.
		WLSAssignmentTreeHelper.getInstance().setAllSelectable(root);
		return root;
	}
	
	/**
	 * Builds the Deployments tree. An application group holds the AppDeployment beans, each with
	 * the same component groups as in createApplicationTree, and a library group holds one leaf
	 * per Library. When addProxyApps is false, deployments whose name starts with the prefix in
	 * the literal are left out.
	 */
	public Tree createAllAppsTree(Template template, boolean addProxyApps) {
		Tree root = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"Deployments"));

        ConfigAspect[] appdeployments = template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.APPDEPLOYMENT);
        if (appdeployments.length > 0) {
		    Tree appdeploymentTree = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"application"));
            // The application group is attached only when the first kept deployment is seen, so a
            // tree whose deployments are all skipped gets no empty application group. Example: two
            // proxy deployments with addProxyApps false leave only the library group, if there is
            // one.
            boolean addedAppDepTree = false;
		    for (ConfigAspect app : appdeployments) {
				String name;
				// Because of short-circuit evaluation, the name is read only when addProxyApps is
				// false. A deployment whose name is null is kept.
				if (!addProxyApps && (name = (String)app.getValue(WLSAspectTypeMap.NAME)) != null && name.startsWith("OracleProxy4_")) {
					continue;
				}
				if (!addedAppDepTree) {
					addedAppDepTree = true;
					root.addSubtree(appdeploymentTree);
				}
			    Tree appTree = appdeploymentTree.addSubtree(new GeneralTree(app));
			    if (SupportedFeatureHelper.isApplicationComponentsSupported()) {
				    int count = app.getBeanValueArrayLength(WLSAspectTypeMap.EJBCOMPONENT)
				    		+ app.getBeanValueArrayLength(WLSAspectTypeMap.WEBAPPCOMPONENT)
						    + app.getBeanValueArrayLength(WLSAspectTypeMap.WEBSERVICECOMPONENT)
						    + app.getBeanValueArrayLength(WLSAspectTypeMap.CONNECTOR_COMPONENT)
						    + app.getBeanValueArrayLength(WLSAspectTypeMap.APPLICATION_CONFIGURATION);
				    if (count != 0) {
					    WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "ejb"), appTree, app.getBeanValueArray(WLSAspectTypeMap.EJBCOMPONENT));
					    WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "webApp"), appTree, app.getBeanValueArray(WLSAspectTypeMap.WEBAPPCOMPONENT));
					    WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "webService"), appTree, app.getBeanValueArray(WLSAspectTypeMap.WEBSERVICECOMPONENT));
						WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "connectorComp"), appTree, app.getBeanValueArray(WLSAspectTypeMap.CONNECTOR_COMPONENT));
						WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "applicationConfiguration"), appTree, app.getBeanValueArray(WLSAspectTypeMap.APPLICATION_CONFIGURATION));
					}
			    }
		    }
        }	    

        ConfigAspect[] libraries = template.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.LIBRARY);
        // The library group is created only when libraries exist, and unlike deployments none of
        // them are filtered out.
        if (libraries.length > 0) {
            Tree libraryTree = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"library"));
            root.addSubtree(libraryTree);
            for (ConfigAspect lib : libraries) {
                libraryTree.addSubtree(new GeneralTree(lib));
            }        
		}
		WLSAssignmentTreeHelper.getInstance().setAllSelectable(root);
		return root;
	}
	
	/**
	 * Builds the service tree. Plain groups go straight under the root, while rmc, jms, jdbc and
	 * selfTuning are parent nodes created only when the children they count exist. isSummary
	 * widens the jms group with JMS servers and distributed queues and topics. Groups appear in
	 * the order of the appendTree calls.
	 */
	public Tree createServiceTree(Template template, boolean isSummary) {
		ConfigAspect domainConfig = template.getDomainConfig();

		Tree root = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"service"));

		// These four kinds go under the root with no count guard, unlike the grouped kinds below.
		WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "MigratableRMIService"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.MIGRATABLE_RMI_SERVICE));
		WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "shutdownClass"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.SHUTDOWNCLASS));
		WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "startupClass"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.STARTUPCLASS));
		WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "fileT3"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.FILE_T3));
		// RMC factories count only when supported, matching whether they are appended below.
		// Example: 0 mail sessions and 3 factories, with support off, give 0, so no rmc node is
		// made.
		int count = domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.MAILSESSION);
		if (SupportedFeatureHelper.isRmcFactorySupported()) {
			count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.RMCFACTORY);
		}
		if (count > 0) {
			// Inside the rmc node, factories are appended before mail sessions.
			Tree rmc = root.addSubtree(new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "rmc")));
			if (SupportedFeatureHelper.isRmcFactorySupported()) {
				WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "rmc.rmcFactory"), rmc, domainConfig.getBeanValueArray(WLSAspectTypeMap.RMCFACTORY));
			}
			WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "rmc.mailSession"), rmc, domainConfig.getBeanValueArray(WLSAspectTypeMap.MAILSESSION));
		}
		WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "messagingBridge"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.MESSAGING_BRIDGE));
		
		WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "foreignJMSServer"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.FOREIGN_JMSSERVER));
		// Example: 0 connection factories and 2 JMS servers give 0 without isSummary, so no jms
		// node is made. With isSummary the count is 2, and the jms node holds the server entries.
		count = domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_CONNECTIONFACTORY);
		if (isSummary) {
				count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE)
				     + domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC) +
				      domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_SERVER);
		}
		if (count > 0) {
			// Connection factories are appended whenever the jms node exists, even when only
			// summary kinds made the count positive.
			Tree jms = root.addSubtree(new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "jms")));
			WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "jms.connectionFactory"), jms, domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_CONNECTIONFACTORY));
			if (isSummary) {
				WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "jms.server"), jms, domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER));				
				WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "jms.distributedQueue"), jms, domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE));
				WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "jms.distributedTopic"), jms, domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC));				
			}
		}
		
		// The JDBC system resource array is fetched twice: once here to count it, and once below
		// to fill the group.
		count = WlsDBHelper.getAllJDBCSystemResourceAspectArray(domainConfig).length;
		if (count > 0) {
			Tree jdbc = root.addSubtree(new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "jdbc")));
			WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "jdbc.connectionPool"), jdbc, WlsDBHelper.getAllJDBCSystemResourceAspectArray(domainConfig));
		}
		
		WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "joltConnectionPool"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.JOLT_CONNECTIONPOOL));
		WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "wlecConnectionPool"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.WLEC_CONNECTIONPOOL));

		WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "wtcServer"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.WTCSERVER));

		// The WLDF group is appended only when system resources are supported.
		if (SupportedFeatureHelper.isSystemResourcesSupported()) {
			WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "wldfSystemResource"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE));
		}
		
		// The selfTuning node appears only when self-tuning is supported, the SelfTuning bean
		// exists, and its seven child arrays hold at least one entry in total. Example: 1 work
		// manager and nothing else give a count of 1 and a node with all seven append calls.
		if (SupportedFeatureHelper.isSelfTuningSupported()) {
			ConfigAspect selfTuning = domainConfig.getBeanValue(WLSAspectTypeMap.SELF_TUNING);
			if (selfTuning != null) {
				count = selfTuning.getBeanValueArrayLength(WLSAspectTypeMap.CAPACITY) 
					   + selfTuning.getBeanValueArrayLength(WLSAspectTypeMap.CONTEXT_REQUEST_CLASS)
					   + selfTuning.getBeanValueArrayLength(WLSAspectTypeMap.FAIR_SHARE_REQUEST_CLASS)
					   + selfTuning.getBeanValueArrayLength(WLSAspectTypeMap.MAX_THREADS_CONSTRAINT)
					   + selfTuning.getBeanValueArrayLength(WLSAspectTypeMap.MIN_THREADS_CONSTRAINT)
					   + selfTuning.getBeanValueArrayLength(WLSAspectTypeMap.RESPONSE_TIME_REQUEST_CLASS)
					   + selfTuning.getBeanValueArrayLength(WLSAspectTypeMap.WORK_MANAGER);
				if (count > 0) {
					Tree tuning = root.addSubtree(new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "selfTuning")));
					ConfigAspect[] capacities = selfTuning.getBeanValueArray(WLSAspectTypeMap.CAPACITY);
					WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "capacity"), tuning, capacities);
					ConfigAspect[] contextRequestClasses = selfTuning.getBeanValueArray(WLSAspectTypeMap.CONTEXT_REQUEST_CLASS);
					WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "contextRequestClass"), tuning, contextRequestClasses);
					ConfigAspect[] fairShareRequestClasses = selfTuning.getBeanValueArray(WLSAspectTypeMap.FAIR_SHARE_REQUEST_CLASS);
					WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "fairShareRequestClass"), tuning, fairShareRequestClasses);
					ConfigAspect[] maxThreadsConstraints = selfTuning.getBeanValueArray(WLSAspectTypeMap.MAX_THREADS_CONSTRAINT);
					WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "maxThreadsConstraint"), tuning, maxThreadsConstraints);
					ConfigAspect[] minThreadsConstraints = selfTuning.getBeanValueArray(WLSAspectTypeMap.MIN_THREADS_CONSTRAINT);
					WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "minThreadsConstraint"), tuning, minThreadsConstraints);
					ConfigAspect[] responseTimeRequestClasses = selfTuning.getBeanValueArray(WLSAspectTypeMap.RESPONSE_TIME_REQUEST_CLASS);
					WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "responseTimeRequestClass"), tuning, responseTimeRequestClasses);
					ConfigAspect[] workManagers = selfTuning.getBeanValueArray(WLSAspectTypeMap.WORK_MANAGER);
					WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "workManager"), tuning, workManagers);					
				}
			}
		}
		// Custom resources and OSGi frameworks come last, after the selfTuning node.
		WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "CustomResource"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.CUSTOM_RESOURCE));
		WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "OsgiFramework"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.OSGI_FRAMEWORK));
		WLSAssignmentTreeHelper.getInstance().setAllSelectable(root);
		return root;
	}

	/**
	 * Variant of createServiceTree used for the AllService pair. It has no foreign JMS server
	 * group, no OSGi framework group and no isSummary option. Its jms group holds JMS system
	 * resources and JMS JDBC stores, and its jdbc group holds JDBC system resources; both are
	 * filled through WLSJmsHelper from the template.
	 */
	public Tree createAllServiceTree(Template template) {
		ConfigAspect domainConfig = template.getDomainConfig();

		Tree root = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"service"));

		WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "MigratableRMIService"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.MIGRATABLE_RMI_SERVICE));
		WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "shutdownClass"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.SHUTDOWNCLASS));
		WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "startupClass"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.STARTUPCLASS));
		WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "fileT3"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.FILE_T3));
		int count = domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.MAILSESSION);
		if (SupportedFeatureHelper.isRmcFactorySupported()) {
			count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.RMCFACTORY);
		}
		if (count > 0) {
			Tree rmc = root.addSubtree(new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "rmc")));
			if (SupportedFeatureHelper.isRmcFactorySupported()) {
				WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "rmc.rmcFactory"), rmc, domainConfig.getBeanValueArray(WLSAspectTypeMap.RMCFACTORY));
			}
			WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "rmc.mailSession"), rmc, domainConfig.getBeanValueArray(WLSAspectTypeMap.MAILSESSION));
		}
		WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "messagingBridge"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.MESSAGING_BRIDGE));
		
		// Counted from the domain config, while the entries come from
		// WLSJmsHelper.getJmsSystemResources. Example: 0 JMS system resources and 1 JMS JDBC store
		// give 1, so the jms node is created and both appends run.
		count = domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
		count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_JDBCSTORE);
		if (count > 0) {
			Tree jms = root.addSubtree(new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "jms")));
			WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "jms.systemResource"), jms, WLSJmsHelper.getJmsSystemResources(template));				
			WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "jms.jdbcStore"), jms, domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_JDBCSTORE));				
		}
		
		// The node is guarded by the JDBC system resource count in the config, and filled from
		// WLSJmsHelper.getJdbcSystemResources.
		count = domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
		if (count > 0) {
			Tree jdbc = root.addSubtree(new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "jdbc")));
			WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "jdbc.systemResource"), jdbc, WLSJmsHelper.getJdbcSystemResources(template));
		}
		
		WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "joltConnectionPool"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.JOLT_CONNECTIONPOOL));
		WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "wlecConnectionPool"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.WLEC_CONNECTIONPOOL));
		WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "wtcServer"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.WTCSERVER));

		if (SupportedFeatureHelper.isSystemResourcesSupported()) {
			WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "wldfSystemResource"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE));
		}
		
		// Same self-tuning rule as in createServiceTree: support, an existing SelfTuning bean and
		// a positive total across its seven arrays.
		if (SupportedFeatureHelper.isSelfTuningSupported()) {
			ConfigAspect selfTuning = domainConfig.getBeanValue(WLSAspectTypeMap.SELF_TUNING);
			if (selfTuning != null) {
				count = selfTuning.getBeanValueArrayLength(WLSAspectTypeMap.CAPACITY) 
					   + selfTuning.getBeanValueArrayLength(WLSAspectTypeMap.CONTEXT_REQUEST_CLASS)
					   + selfTuning.getBeanValueArrayLength(WLSAspectTypeMap.FAIR_SHARE_REQUEST_CLASS)
					   + selfTuning.getBeanValueArrayLength(WLSAspectTypeMap.MAX_THREADS_CONSTRAINT)
					   + selfTuning.getBeanValueArrayLength(WLSAspectTypeMap.MIN_THREADS_CONSTRAINT)
					   + selfTuning.getBeanValueArrayLength(WLSAspectTypeMap.RESPONSE_TIME_REQUEST_CLASS)
					   + selfTuning.getBeanValueArrayLength(WLSAspectTypeMap.WORK_MANAGER);
				if (count > 0) {
					Tree tuning = root.addSubtree(new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "selfTuning")));
					ConfigAspect[] capacities = selfTuning.getBeanValueArray(WLSAspectTypeMap.CAPACITY);
					WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "capacity"), tuning, capacities);
					ConfigAspect[] contextRequestClasses = selfTuning.getBeanValueArray(WLSAspectTypeMap.CONTEXT_REQUEST_CLASS);
					WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "contextRequestClass"), tuning, contextRequestClasses);
					ConfigAspect[] fairShareRequestClasses = selfTuning.getBeanValueArray(WLSAspectTypeMap.FAIR_SHARE_REQUEST_CLASS);
					WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "fairShareRequestClass"), tuning, fairShareRequestClasses);
					ConfigAspect[] maxThreadsConstraints = selfTuning.getBeanValueArray(WLSAspectTypeMap.MAX_THREADS_CONSTRAINT);
					WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "maxThreadsConstraint"), tuning, maxThreadsConstraints);
					ConfigAspect[] minThreadsConstraints = selfTuning.getBeanValueArray(WLSAspectTypeMap.MIN_THREADS_CONSTRAINT);
					WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "minThreadsConstraint"), tuning, minThreadsConstraints);
					ConfigAspect[] responseTimeRequestClasses = selfTuning.getBeanValueArray(WLSAspectTypeMap.RESPONSE_TIME_REQUEST_CLASS);
					WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "responseTimeRequestClass"), tuning, responseTimeRequestClasses);
					ConfigAspect[] workManagers = selfTuning.getBeanValueArray(WLSAspectTypeMap.WORK_MANAGER);
					WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "workManager"), tuning, workManagers);					
				}
			}
		}
		WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "CustomResource"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.CUSTOM_RESOURCE));
		WLSAssignmentTreeHelper.getInstance().setAllSelectable(root);
		return root;
	}

	/**
	 * Variant of createServiceTree with the same isSummary handling but a different layout. The
	 * OSGi framework group comes right after startup classes under its own label key, the jdbc
	 * child uses the jdbc.dataSource label, and no OSGi group is appended at the end.
	 */
	public Tree createUIServiceTree(Template template, boolean isSummary) {
		ConfigAspect domainConfig = template.getDomainConfig();

		Tree root = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"service"));

		WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "MigratableRMIService"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.MIGRATABLE_RMI_SERVICE));
		WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "shutdownClass"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.SHUTDOWNCLASS));
		WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "startupClass"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.STARTUPCLASS));
		// Placed early here, while createServiceTree appends OSGi frameworks after custom
		// resources.
		WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "osgiFramework"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.OSGI_FRAMEWORK));
		WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "fileT3"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.FILE_T3));
		int count = domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.MAILSESSION);
		if (SupportedFeatureHelper.isRmcFactorySupported()) {
			count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.RMCFACTORY);
		}
		if (count > 0) {
			Tree rmc = root.addSubtree(new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "rmc")));
			if (SupportedFeatureHelper.isRmcFactorySupported()) {
				WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "rmc.rmcFactory"), rmc, domainConfig.getBeanValueArray(WLSAspectTypeMap.RMCFACTORY));
			}
			WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "rmc.mailSession"), rmc, domainConfig.getBeanValueArray(WLSAspectTypeMap.MAILSESSION));
		}
		WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "messagingBridge"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.MESSAGING_BRIDGE));
		
		WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "foreignJMSServer"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.FOREIGN_JMSSERVER));
		count = domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_CONNECTIONFACTORY);
		if (isSummary) {
				count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE)
				     + domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC) +
				      domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_SERVER);
		}
		if (count > 0) {
			Tree jms = root.addSubtree(new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "jms")));
			WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "jms.connectionFactory"), jms, domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_CONNECTIONFACTORY));
			if (isSummary) {
				WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "jms.server"), jms, domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER));				
				WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "jms.distributedQueue"), jms, domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE));
				WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "jms.distributedTopic"), jms, domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC));				
			}
		}
		
		count = WlsDBHelper.getAllJDBCSystemResourceAspectArray(domainConfig).length;
		if (count > 0) {
			Tree jdbc = root.addSubtree(new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "jdbc")));
			WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "jdbc.dataSource"), jdbc, WlsDBHelper.getAllJDBCSystemResourceAspectArray(domainConfig));
		}
		
		WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "joltConnectionPool"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.JOLT_CONNECTIONPOOL));
		WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "wlecConnectionPool"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.WLEC_CONNECTIONPOOL));

		WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "wtcServer"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.WTCSERVER));

		if (SupportedFeatureHelper.isSystemResourcesSupported()) {
			WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "wldfSystemResource"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE));
		}
		
		if (SupportedFeatureHelper.isSelfTuningSupported()) {
			ConfigAspect selfTuning = domainConfig.getBeanValue(WLSAspectTypeMap.SELF_TUNING);
			if (selfTuning != null) {
				count = selfTuning.getBeanValueArrayLength(WLSAspectTypeMap.CAPACITY) 
					   + selfTuning.getBeanValueArrayLength(WLSAspectTypeMap.CONTEXT_REQUEST_CLASS)
					   + selfTuning.getBeanValueArrayLength(WLSAspectTypeMap.FAIR_SHARE_REQUEST_CLASS)
					   + selfTuning.getBeanValueArrayLength(WLSAspectTypeMap.MAX_THREADS_CONSTRAINT)
					   + selfTuning.getBeanValueArrayLength(WLSAspectTypeMap.MIN_THREADS_CONSTRAINT)
					   + selfTuning.getBeanValueArrayLength(WLSAspectTypeMap.RESPONSE_TIME_REQUEST_CLASS)
					   + selfTuning.getBeanValueArrayLength(WLSAspectTypeMap.WORK_MANAGER);
				if (count > 0) {
					Tree tuning = root.addSubtree(new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "selfTuning")));
					ConfigAspect[] capacities = selfTuning.getBeanValueArray(WLSAspectTypeMap.CAPACITY);
					WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "capacity"), tuning, capacities);
					ConfigAspect[] contextRequestClasses = selfTuning.getBeanValueArray(WLSAspectTypeMap.CONTEXT_REQUEST_CLASS);
					WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "contextRequestClass"), tuning, contextRequestClasses);
					ConfigAspect[] fairShareRequestClasses = selfTuning.getBeanValueArray(WLSAspectTypeMap.FAIR_SHARE_REQUEST_CLASS);
					WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "fairShareRequestClass"), tuning, fairShareRequestClasses);
					ConfigAspect[] maxThreadsConstraints = selfTuning.getBeanValueArray(WLSAspectTypeMap.MAX_THREADS_CONSTRAINT);
					WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "maxThreadsConstraint"), tuning, maxThreadsConstraints);
					ConfigAspect[] minThreadsConstraints = selfTuning.getBeanValueArray(WLSAspectTypeMap.MIN_THREADS_CONSTRAINT);
					WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "minThreadsConstraint"), tuning, minThreadsConstraints);
					ConfigAspect[] responseTimeRequestClasses = selfTuning.getBeanValueArray(WLSAspectTypeMap.RESPONSE_TIME_REQUEST_CLASS);
					WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "responseTimeRequestClass"), tuning, responseTimeRequestClasses);
					ConfigAspect[] workManagers = selfTuning.getBeanValueArray(WLSAspectTypeMap.WORK_MANAGER);
					WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "workManager"), tuning, workManagers);					
				}
			}
		}

		WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "CustomResource"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.CUSTOM_RESOURCE));
		WLSAssignmentTreeHelper.getInstance().setAllSelectable(root);
		return root;
	}

	/**
	 * With includeJDBC true, returns a root holding a JMS JDBC store group and a JMS file store
	 * group. Otherwise the helper builds a tree of file stores alone. setAllSelectable is not
	 * called on either result.
	 */
	public Tree createJMSStoreTree(Template template, boolean includeJDBC) {
		ConfigAspect domainConfig = template.getDomainConfig();
		if (includeJDBC) {
			// The root label is a literal rather than a resource-bundle string, unlike the roots
			// of the other trees.
			Tree root = new GeneralTree("root");
			WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "jms.jdbcStore"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_JDBCSTORE));
			WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "jms.fileStore"), root, domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_FILESTORE));				
			return root;
		}
		else {
			return WLSAssignmentTreeHelper.getInstance().createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "jms.fileStore"), domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_FILESTORE));				
		}
	}
	
	/**
	 * Returns the pairs linked to a given pair, building the mapping on first use. The list
	 * returned is the stored one, so adding to it changes later results for the same key. An
	 * unmapped key, or an equal array that is not the constant itself, gets a new empty list.
	 */
	public ArrayList<String[]> getMappedAssignmentTypes(String[] type) {
		if (_assignmentMappings == null) {
			_assignmentMappings = buildAssignmentMapppings();
		}
		ArrayList<String[]> mappedList = _assignmentMappings.get(type);
		if (mappedList == null) {
			return new ArrayList<String[]>();
		}
		return mappedList;
	}
	
	/**
	 * Sums the array lengths of the service kinds. isSummary adds JMS servers and distributed
	 * queues and topics. JDBC entries come from WlsDBHelper.getAllJDBCDataSourceAspectArray.
	 * Example: 2 startup classes, 1 mail session and 3 JMS servers give 3 without isSummary and 6
	 * with it.
	 */
	private int getServiceCount(Template template, boolean isSummary) {
		ConfigAspect domainConfig = template.getDomainConfig();
		int count = 0;
		count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.MIGRATABLE_RMI_SERVICE);
		count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.SHUTDOWNCLASS);
		count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.STARTUPCLASS);
		count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.FILE_T3);
		count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.RMCFACTORY);
		count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.MAILSESSION);
		count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.MESSAGING_BRIDGE);
		
		count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.FOREIGN_JMSSERVER);
		count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_CONNECTIONFACTORY);
		if (isSummary) {
				count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_SERVER);
				count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE);
				count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC);
		}
		count += WlsDBHelper.getAllJDBCDataSourceAspectArray(domainConfig).length;
		count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JOLT_CONNECTIONPOOL);
		count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.WLEC_CONNECTIONPOOL);
		count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.WTCSERVER);
		return count;
	}

	/**
	 * Sum behind the AllService check. It counts JMS system resources, JMS JDBC stores and JDBC
	 * system resources directly from the domain config. Example: 1 JMS system resource and 1 WTC
	 * server give 2, so AllService/Target is available.
	 */
	private int getAllServiceCount(Template template) {
		ConfigAspect domainConfig = template.getDomainConfig();
		int count = 0;
		count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.MIGRATABLE_RMI_SERVICE);
		count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.SHUTDOWNCLASS);
		count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.STARTUPCLASS);
		count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.FILE_T3);
		count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.RMCFACTORY);
		count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.MAILSESSION);
		count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.MESSAGING_BRIDGE);
		count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.FOREIGN_JMSSERVER);
		count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
		count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JMS_JDBCSTORE);
		count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);
		count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.JOLT_CONNECTIONPOOL);
		count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.WLEC_CONNECTIONPOOL);
		count += domainConfig.getBeanValueArrayLength(WLSAspectTypeMap.WTCSERVER);
		return count;
	}

	/**
	 * Lists the pairs this definition offers, in a fixed order. Some pairs are added only when
	 * SupportedFeatureHelper reports support. Exactly one of the two WS reliable delivery policy
	 * pairs is always added.
	 */
	protected ArrayList<String[]> buildAssignmentList() {
		ArrayList<String[]> list = new ArrayList<String[]>();
		list.add(SERVER_CLUSTER);
		list.add(SERVER_COHERENCE_CLUSTER_SYSTEM_RESOURCE);
		list.add(CLUSTER_COHERENCE_CLUSTER_SYSTEM_RESOURCE);
		list.add(SERVER_MACHINE);
		list.add(SYSTEMCOMPONENT_MACHINE);
		list.add(SERVER_CANDIDATE_MACHINE);
		list.add(CLUSTER_CANDIDATE_MACHINES_FOR_MIGRATABLE_SERVER);		
		list.add(APPLICATION_TARGET);
		list.add(DEPLOYMENTS_TARGET);		
		list.add(CAPACITY_TARGET);
		list.add(CONTEXT_REQUEST_CLASS_TARGET);
		list.add(FAIR_SHARE_REQUEST_CLASS_TARGET);
		list.add(MAX_THREADS_CONSTRAINT_TARGET);
		list.add(MIN_THREADS_CONSTRAINT_TARGET);
		list.add(RESPONSE_TIME_REQUEST_CLASS_TARGET);
		list.add(WORKMANAGER_TARGET);
		list.add(CUSTOMRESOURCE_TARGET);
        list.add(APPDEPLOYMENT_TARGET);
        if (SupportedFeatureHelper.isLibrarySupported()) {
            list.add(LIBRARY_TARGET);
        }
		list.add(OTHER_SERVICE_TARGET);
		list.add(OSGI_FRAMEWORK_TARGET);
		list.add(ALL_SERVICE_TARGET);
		if (SupportedFeatureHelper.isSystemResourcesSupported()) {
			list.add(JDBC_SYSTEM_RESOURCE_TARGET);
		}
		list.add(JMSSERVER_TARGET);
		list.add(JMS_DESTINATION_KEY_JMS_TEMPLATE);
		list.add(JMS_STORE_JMS_SERVER_STORE);
		// Same feature flag as the matching branch in isAssignmentAvailable, which tests only the
		// policy pair chosen here.
		if (SupportedFeatureHelper.isWSRDPtoJMSServerSupported()) {
			list.add(JMSSERVER_WS_RELIABLE_DELIVERY_POLICY);
		} else {
			list.add(JMS_STORE_WS_RELIABLE_DELIVERY_POLICY);
		}
		if (SupportedFeatureHelper.isStoreForJMSServerPagingSupported()) {
			list.add(JMS_FILE_STORE_JMS_SERVER_PAGING_STORE);
		}
		list.add(JMS_DISTRIBUTED_DESTINATION_TARGET);
		list.add(JMS_DISTRIBUTED_TOPIC_MEMBER_JMS_TOPIC);
		list.add(JMS_DISTRIBUTED_QUEUE_MEMBER_JMS_QUEUE);
		if (SupportedFeatureHelper.isSystemResourcesSupported()) {
			list.add(JMS_SYSTEM_RESOURCE_TARGET);
			list.add(SUB_DEPLOYMENT_TARGET);
		}
		if (SupportedFeatureHelper.isJmsStoreAssignmentSupported()) {
			list.add(JDBC_STORE_TARGET);
			list.add(FILE_STORE_TARGET);
		}
		if (SupportedFeatureHelper.isSAFAgentSupported()) {
			list.add(SAF_AGENT_TARGET);
			list.add(JMS_STORE_SAF_AGENT);
		}
		list.add(SERVER_MIGRATABLE_TARGET);
		list.add(USER_GROUP);
		list.add(GROUP_GROUP);
		list.add(USERGROUP_ROLE);
		list.add(JTA_MIGRATABLE_TARGET);
		list.add(MIGRATABLE_TARGET_CLUSTER);
		if (SupportedFeatureHelper.isSystemResourcesSupported()) {
			list.add(WLDF_SYSTEM_RESOURCE_TARGET);			
		}
		// These two must stay last. getWritableAssignments drops the final two entries, so a pair
		// appended after them would be dropped in their place.
		list.add(SUMMARY_SERVICE_TARGET);
		list.add(SUMMARY_DEPLOYMENT_TARGET);
		return list;
	}

	/**
	 * Directed graph with edges from an operation key or a pair to the pairs listed for it. A JMS
	 * server change reaches its store, paging store (when supported), target and OtherService
	 * pairs. A distributed queue or topic member reaches its member pair, and OtherService reaches
	 * SummaryService.
	 */
	protected Graph buildDependencyPropertyChangeGraph() {
		Graph graph = new AdjacencyListGraph(true);
		Vertex vertex = getVertex(graph, OperationType.H_JMS_SERVER);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_STORE_JMS_SERVER_STORE), null);
		if (SupportedFeatureHelper.isStoreForJMSServerPagingSupported()) {
			graph.insertDirectedEdge(vertex, getVertex(graph, JMS_FILE_STORE_JMS_SERVER_PAGING_STORE), null);
		}
		graph.insertDirectedEdge(vertex, getVertex(graph, JMSSERVER_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, OTHER_SERVICE_TARGET), null);
	
		vertex = getVertex(graph, OperationType.H_JMS_DISTRIBUTED_QUEUE_MEMBER);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_QUEUE_MEMBER_JMS_QUEUE), null);

		vertex = getVertex(graph, OperationType.H_JMS_DISTRIBUTED_TOPIC_MEMBER);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_TOPIC_MEMBER_JMS_TOPIC), null);

		vertex = getVertex(graph, OTHER_SERVICE_TARGET);
		graph.insertDirectedEdge(vertex, getVertex(graph, SUMMARY_SERVICE_TARGET), null);

		return graph;
	}
	
	/**
	 * Edges for resize changes. The server, managed server and cluster keys each point at a long
	 * list of target and assignment pairs. Machine keys point at the machine pairs, security keys
	 * at the user, group and role pairs, and resource and application keys at their own target
	 * pairs. Pair-to-pair edges at the end follow.
	 */
	protected Graph buildDependencyResizeGraph() {
		Graph graph = new AdjacencyListGraph(true);
		Vertex vertex = getVertex(graph, OperationType.H_SERVER);
		graph.insertDirectedEdge(vertex, getVertex(graph, SERVER_CLUSTER), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SERVER_COHERENCE_CLUSTER_SYSTEM_RESOURCE), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SERVER_MACHINE), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SERVER_CANDIDATE_MACHINE), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, APPLICATION_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CAPACITY_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CONTEXT_REQUEST_CLASS_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, FAIR_SHARE_REQUEST_CLASS_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, MAX_THREADS_CONSTRAINT_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, MIN_THREADS_CONSTRAINT_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, RESPONSE_TIME_REQUEST_CLASS_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, WORKMANAGER_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, OSGI_FRAMEWORK_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CUSTOMRESOURCE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JTA_MIGRATABLE_TARGET), null);
		
		graph.insertDirectedEdge(vertex, getVertex(graph, APPDEPLOYMENT_TARGET), null);
        graph.insertDirectedEdge(vertex, getVertex(graph, LIBRARY_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SUB_DEPLOYMENT_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, OTHER_SERVICE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMSSERVER_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SAF_AGENT_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_DESTINATION_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JDBC_SYSTEM_RESOURCE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_SYSTEM_RESOURCE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, WLDF_SYSTEM_RESOURCE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SERVER_MIGRATABLE_TARGET), null);
		
		graph.insertDirectedEdge(vertex, getVertex(graph, DEPLOYMENTS_TARGET), null);

		vertex = getVertex(graph, OperationType.H_MANAGED_SERVER);
		graph.insertDirectedEdge(vertex, getVertex(graph, SERVER_CLUSTER), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SERVER_COHERENCE_CLUSTER_SYSTEM_RESOURCE), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SERVER_MACHINE), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SERVER_CANDIDATE_MACHINE), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, APPLICATION_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CAPACITY_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CONTEXT_REQUEST_CLASS_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, FAIR_SHARE_REQUEST_CLASS_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, MAX_THREADS_CONSTRAINT_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, MIN_THREADS_CONSTRAINT_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, RESPONSE_TIME_REQUEST_CLASS_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, WORKMANAGER_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, OSGI_FRAMEWORK_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CUSTOMRESOURCE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JTA_MIGRATABLE_TARGET), null);
		
		graph.insertDirectedEdge(vertex, getVertex(graph, APPDEPLOYMENT_TARGET), null);
        graph.insertDirectedEdge(vertex, getVertex(graph, LIBRARY_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SUB_DEPLOYMENT_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, OTHER_SERVICE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMSSERVER_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SAF_AGENT_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_DESTINATION_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JDBC_SYSTEM_RESOURCE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_SYSTEM_RESOURCE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, WLDF_SYSTEM_RESOURCE_TARGET), null);
		
		graph.insertDirectedEdge(vertex, getVertex(graph, DEPLOYMENTS_TARGET), null);

		vertex = getVertex(graph, OperationType.H_CLUSTER);
		graph.insertDirectedEdge(vertex, getVertex(graph, SERVER_CLUSTER), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CLUSTER_COHERENCE_CLUSTER_SYSTEM_RESOURCE), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CLUSTER_CANDIDATE_MACHINES_FOR_MIGRATABLE_SERVER), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, APPLICATION_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CAPACITY_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CONTEXT_REQUEST_CLASS_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, FAIR_SHARE_REQUEST_CLASS_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, MAX_THREADS_CONSTRAINT_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, MIN_THREADS_CONSTRAINT_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, RESPONSE_TIME_REQUEST_CLASS_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, WORKMANAGER_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, OSGI_FRAMEWORK_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CUSTOMRESOURCE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JTA_MIGRATABLE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, MIGRATABLE_TARGET_CLUSTER), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, APPDEPLOYMENT_TARGET), null);
        graph.insertDirectedEdge(vertex, getVertex(graph, LIBRARY_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SUB_DEPLOYMENT_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, OTHER_SERVICE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_DESTINATION_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JDBC_SYSTEM_RESOURCE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_SYSTEM_RESOURCE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, WLDF_SYSTEM_RESOURCE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, DEPLOYMENTS_TARGET), null);
		
		vertex = getVertex(graph, OperationType.H_MACHINE);
		graph.insertDirectedEdge(vertex, getVertex(graph, SERVER_MACHINE), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SYSTEMCOMPONENT_MACHINE), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CLUSTER_CANDIDATE_MACHINES_FOR_MIGRATABLE_SERVER), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SERVER_CANDIDATE_MACHINE), null);

		vertex = getVertex(graph, OperationType.H_UNIX_MACHINE);
		graph.insertDirectedEdge(vertex, getVertex(graph, SERVER_MACHINE), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SYSTEMCOMPONENT_MACHINE), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CLUSTER_CANDIDATE_MACHINES_FOR_MIGRATABLE_SERVER), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SERVER_CANDIDATE_MACHINE), null);

		// Security vertices use literal keys, not OperationType constants. A user change reaches
		// User/Group and UserGroup/Role, a group change also reaches Group/Group, and a role
		// change reaches only UserGroup/Role.
		vertex = getVertex(graph, "security/User");
		graph.insertDirectedEdge(vertex, getVertex(graph, USER_GROUP), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, USERGROUP_ROLE), null);

		vertex = getVertex(graph, "security/Group");
		graph.insertDirectedEdge(vertex, getVertex(graph, USER_GROUP), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, GROUP_GROUP), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, USERGROUP_ROLE), null);

		vertex = getVertex(graph, "security/Role");
		graph.insertDirectedEdge(vertex, getVertex(graph, USERGROUP_ROLE), null);

		vertex = getVertex(graph, OperationType.H_JDBC_SYSTEM_RESOURCE);
		graph.insertDirectedEdge(vertex, getVertex(graph, JDBC_SYSTEM_RESOURCE_TARGET), null);

		vertex = getVertex(graph, OperationType.H_JMS_CONNECTION_FACTORY);
		graph.insertDirectedEdge(vertex, getVertex(graph, OTHER_SERVICE_TARGET), null);
		
		vertex = getVertex(graph, OperationType.H_JMS_DESTINATION_KEY);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DESTINATION_KEY_JMS_TEMPLATE), null);

		vertex = getVertex(graph, OperationType.H_JMS_FILE_STORE);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_STORE_JMS_SERVER_STORE), null);
		if (!SupportedFeatureHelper.isWSRDPtoJMSServerSupported()) {
			graph.insertDirectedEdge(vertex, getVertex(graph, JMS_STORE_WS_RELIABLE_DELIVERY_POLICY), null);
		}
		if (SupportedFeatureHelper.isStoreForJMSServerPagingSupported()) {
			graph.insertDirectedEdge(vertex, getVertex(graph, JMS_FILE_STORE_JMS_SERVER_PAGING_STORE), null);
		}
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_STORE_SAF_AGENT), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, FILE_STORE_TARGET), null);

		vertex = getVertex(graph, OperationType.H_JMS_SERVER);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMSSERVER_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_TOPIC_MEMBER_JMS_TOPIC), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_QUEUE_MEMBER_JMS_QUEUE), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_STORE_JMS_SERVER_STORE), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SUB_DEPLOYMENT_TARGET), null);
		if (SupportedFeatureHelper.isStoreForJMSServerPagingSupported()) {
			graph.insertDirectedEdge(vertex, getVertex(graph, JMS_FILE_STORE_JMS_SERVER_PAGING_STORE), null);
		}

		vertex = getVertex(graph, OperationType.H_JMS_TOPIC);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_TOPIC_MEMBER_JMS_TOPIC), null);

		vertex = getVertex(graph, OperationType.H_JMS_QUEUE);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_QUEUE_MEMBER_JMS_QUEUE), null);

		vertex = getVertex(graph, OperationType.H_JMS_DISTRIBUTED_QUEUE);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_QUEUE_MEMBER_JMS_QUEUE), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_DESTINATION_TARGET), null);

		vertex = getVertex(graph, OperationType.H_JMS_DISTRIBUTED_TOPIC);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_TOPIC_MEMBER_JMS_TOPIC), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_DESTINATION_TARGET), null);

		vertex = getVertex(graph, OperationType.H_JMS_SYSTEM_RESOURCE);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_SYSTEM_RESOURCE_TARGET), null);

        vertex = getVertex(graph, OperationType.H_COHERENCE_SYSTEM_RESOURCE);
        graph.insertDirectedEdge(vertex, getVertex(graph, SERVER_COHERENCE_CLUSTER_SYSTEM_RESOURCE), null);
        graph.insertDirectedEdge(vertex, getVertex(graph, CLUSTER_COHERENCE_CLUSTER_SYSTEM_RESOURCE), null);

		vertex = getVertex(graph, OperationType.H_WLDF_SYSTEM_RESOURCE);
		graph.insertDirectedEdge(vertex, getVertex(graph, WLDF_SYSTEM_RESOURCE_TARGET), null);

		vertex = getVertex(graph, OperationType.H_APPLICATION);
		graph.insertDirectedEdge(vertex, getVertex(graph, APPLICATION_TARGET), null);

		vertex = getVertex(graph, OperationType.H_APPLICATION_WEBAPP);
		graph.insertDirectedEdge(vertex, getVertex(graph, APPLICATION_TARGET), null);

		vertex = getVertex(graph, OperationType.H_APPLICATION_EJB);
		graph.insertDirectedEdge(vertex, getVertex(graph, APPLICATION_TARGET), null);

		vertex = getVertex(graph, OperationType.H_APPLICATION_WEBSERVICE);
		graph.insertDirectedEdge(vertex, getVertex(graph, APPLICATION_TARGET), null);

		vertex = getVertex(graph, OperationType.H_APPLICATION_APPCONFIG);
		graph.insertDirectedEdge(vertex, getVertex(graph, APPLICATION_TARGET), null);

		vertex = getVertex(graph, OperationType.H_APPLICATION_CONNECTOR);
		graph.insertDirectedEdge(vertex, getVertex(graph, APPLICATION_TARGET), null);

		vertex = getVertex(graph, OperationType.H_APPDEPLOYMENT);
		graph.insertDirectedEdge(vertex, getVertex(graph, APPDEPLOYMENT_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SUB_DEPLOYMENT_TARGET), null);

		vertex = getVertex(graph, OperationType.H_LIBRARY);
		graph.insertDirectedEdge(vertex, getVertex(graph, LIBRARY_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SUB_DEPLOYMENT_TARGET), null);

		vertex = getVertex(graph, OperationType.H_FOREIGN_JMSSERVER);
		graph.insertDirectedEdge(vertex, getVertex(graph, OTHER_SERVICE_TARGET), null);

		vertex = getVertex(graph, OperationType.H_STARTUP_CLASS);
		graph.insertDirectedEdge(vertex, getVertex(graph, OTHER_SERVICE_TARGET), null);

		vertex = getVertex(graph, OperationType.H_SHUTDOWN_CLASS);
		graph.insertDirectedEdge(vertex, getVertex(graph, OTHER_SERVICE_TARGET), null);

		vertex = getVertex(graph, OperationType.H_MESSAGING_BRIDGE);
		graph.insertDirectedEdge(vertex, getVertex(graph, OTHER_SERVICE_TARGET), null);

		vertex = getVertex(graph, OperationType.H_JMS_SUBDEPLOYMENT);
		graph.insertDirectedEdge(vertex, getVertex(graph, SUB_DEPLOYMENT_TARGET), null);
  
		// From here on, edges start at pair vertices. This links one pair to further pairs, such
		// as SERVER_CLUSTER to the distributed member pairs and to the cluster-side
		// CoherenceClusterSystemResource pair.
		vertex = getVertex(graph, SERVER_CLUSTER);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_TOPIC_MEMBER_JMS_TOPIC), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_QUEUE_MEMBER_JMS_QUEUE), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CLUSTER_COHERENCE_CLUSTER_SYSTEM_RESOURCE), null);
		
		vertex = getVertex(graph, JMSSERVER_TARGET);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_TOPIC_MEMBER_JMS_TOPIC), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_QUEUE_MEMBER_JMS_QUEUE), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SAF_AGENT_TARGET), null);

		vertex = getVertex(graph, JMS_DISTRIBUTED_DESTINATION_TARGET);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_TOPIC_MEMBER_JMS_TOPIC), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_QUEUE_MEMBER_JMS_QUEUE), null);

		// Each application, self-tuning, OSGi, custom resource, migratable, deployment and
		// OtherService pair below has an edge to SUMMARY_SERVICE_TARGET.
		vertex = getVertex(graph, APPLICATION_TARGET);
		graph.insertDirectedEdge(vertex, getVertex(graph, SUMMARY_SERVICE_TARGET), null);

		vertex = getVertex(graph, CAPACITY_TARGET);
		graph.insertDirectedEdge(vertex, getVertex(graph, SUMMARY_SERVICE_TARGET), null);

		vertex = getVertex(graph, CONTEXT_REQUEST_CLASS_TARGET);
		graph.insertDirectedEdge(vertex, getVertex(graph, SUMMARY_SERVICE_TARGET), null);

		vertex = getVertex(graph, FAIR_SHARE_REQUEST_CLASS_TARGET);
		graph.insertDirectedEdge(vertex, getVertex(graph, SUMMARY_SERVICE_TARGET), null);

		vertex = getVertex(graph, MAX_THREADS_CONSTRAINT_TARGET);
		graph.insertDirectedEdge(vertex, getVertex(graph, SUMMARY_SERVICE_TARGET), null);

		vertex = getVertex(graph, MIN_THREADS_CONSTRAINT_TARGET);
		graph.insertDirectedEdge(vertex, getVertex(graph, SUMMARY_SERVICE_TARGET), null);

		vertex = getVertex(graph, RESPONSE_TIME_REQUEST_CLASS_TARGET);
		graph.insertDirectedEdge(vertex, getVertex(graph, SUMMARY_SERVICE_TARGET), null);

		vertex = getVertex(graph, WORKMANAGER_TARGET);
		graph.insertDirectedEdge(vertex, getVertex(graph, SUMMARY_SERVICE_TARGET), null);

		vertex = getVertex(graph, OSGI_FRAMEWORK_TARGET);
		graph.insertDirectedEdge(vertex, getVertex(graph, SUMMARY_SERVICE_TARGET), null);

		vertex = getVertex(graph, CUSTOMRESOURCE_TARGET);
		graph.insertDirectedEdge(vertex, getVertex(graph, SUMMARY_SERVICE_TARGET), null);

		vertex = getVertex(graph, JTA_MIGRATABLE_TARGET);
		graph.insertDirectedEdge(vertex, getVertex(graph, SUMMARY_SERVICE_TARGET), null);

		vertex = getVertex(graph, MIGRATABLE_TARGET_CLUSTER);
		graph.insertDirectedEdge(vertex, getVertex(graph, SUMMARY_SERVICE_TARGET), null);

		vertex = getVertex(graph, APPDEPLOYMENT_TARGET);
		graph.insertDirectedEdge(vertex, getVertex(graph, SUMMARY_SERVICE_TARGET), null);

		vertex = getVertex(graph, LIBRARY_TARGET);
		graph.insertDirectedEdge(vertex, getVertex(graph, SUMMARY_SERVICE_TARGET), null);

		vertex = getVertex(graph, OTHER_SERVICE_TARGET);
		graph.insertDirectedEdge(vertex, getVertex(graph, SUMMARY_SERVICE_TARGET), null);
		return graph;
	}

	/**
	 * Edges from each operation or security key to the pairs it appears in, followed by
	 * pair-to-pair edges. Some edges are added only under the same feature checks that
	 * buildAssignmentList uses. If getDependencyRebuildGraph returns this graph, renameAffected
	 * reads the direct edges of a key from it.
	 */
	protected Graph buildDependencyRebuildGraph() {
		Graph graph = new AdjacencyListGraph(true);
		// Every edge target in this graph is a String[] pair constant, which the cast in
		// renameAffected relies on.
		Vertex vertex = getVertex(graph, OperationType.H_SERVER);
		graph.insertDirectedEdge(vertex, getVertex(graph, DEPLOYMENTS_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SERVER_COHERENCE_CLUSTER_SYSTEM_RESOURCE), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SERVER_CANDIDATE_MACHINE), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, APPLICATION_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CAPACITY_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CONTEXT_REQUEST_CLASS_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, FAIR_SHARE_REQUEST_CLASS_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, MAX_THREADS_CONSTRAINT_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, MIN_THREADS_CONSTRAINT_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, RESPONSE_TIME_REQUEST_CLASS_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, WORKMANAGER_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CUSTOMRESOURCE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JTA_MIGRATABLE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, APPDEPLOYMENT_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, LIBRARY_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SUB_DEPLOYMENT_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, OTHER_SERVICE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, OSGI_FRAMEWORK_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMSSERVER_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SAF_AGENT_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_DESTINATION_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SERVER_MIGRATABLE_TARGET), null);
		// System-resource target pairs get edges from servers only when that feature is supported.
		if (SupportedFeatureHelper.isSystemResourcesSupported()) {
			graph.insertDirectedEdge(vertex, getVertex(graph, JDBC_SYSTEM_RESOURCE_TARGET), null);
			graph.insertDirectedEdge(vertex, getVertex(graph, JMS_SYSTEM_RESOURCE_TARGET), null);
			graph.insertDirectedEdge(vertex, getVertex(graph, SUB_DEPLOYMENT_TARGET), null);
			graph.insertDirectedEdge(vertex, getVertex(graph, WLDF_SYSTEM_RESOURCE_TARGET), null);
		}
		if (SupportedFeatureHelper.isJmsStoreAssignmentSupported()) {
			graph.insertDirectedEdge(vertex, getVertex(graph, JDBC_STORE_TARGET), null);
			graph.insertDirectedEdge(vertex, getVertex(graph, FILE_STORE_TARGET), null);
		}

		vertex = getVertex(graph, OperationType.H_MANAGED_SERVER);
		graph.insertDirectedEdge(vertex, getVertex(graph, DEPLOYMENTS_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SERVER_COHERENCE_CLUSTER_SYSTEM_RESOURCE), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SERVER_CANDIDATE_MACHINE), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, APPLICATION_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CAPACITY_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CONTEXT_REQUEST_CLASS_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, FAIR_SHARE_REQUEST_CLASS_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, MAX_THREADS_CONSTRAINT_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, MIN_THREADS_CONSTRAINT_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, RESPONSE_TIME_REQUEST_CLASS_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, WORKMANAGER_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CUSTOMRESOURCE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JTA_MIGRATABLE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, APPDEPLOYMENT_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, LIBRARY_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SUB_DEPLOYMENT_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, OTHER_SERVICE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, OSGI_FRAMEWORK_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMSSERVER_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SAF_AGENT_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_DESTINATION_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SERVER_MIGRATABLE_TARGET), null);
		if (SupportedFeatureHelper.isSystemResourcesSupported()) {
			graph.insertDirectedEdge(vertex, getVertex(graph, JDBC_SYSTEM_RESOURCE_TARGET), null);
			graph.insertDirectedEdge(vertex, getVertex(graph, JMS_SYSTEM_RESOURCE_TARGET), null);
			graph.insertDirectedEdge(vertex, getVertex(graph, SUB_DEPLOYMENT_TARGET), null);
			graph.insertDirectedEdge(vertex, getVertex(graph, WLDF_SYSTEM_RESOURCE_TARGET), null);
		}
		if (SupportedFeatureHelper.isJmsStoreAssignmentSupported()) {
			graph.insertDirectedEdge(vertex, getVertex(graph, JDBC_STORE_TARGET), null);
			graph.insertDirectedEdge(vertex, getVertex(graph, FILE_STORE_TARGET), null);
		}

		vertex = getVertex(graph, OperationType.H_CLUSTER);
		graph.insertDirectedEdge(vertex, getVertex(graph, SERVER_CLUSTER), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CLUSTER_COHERENCE_CLUSTER_SYSTEM_RESOURCE), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CLUSTER_CANDIDATE_MACHINES_FOR_MIGRATABLE_SERVER), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, DEPLOYMENTS_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, APPLICATION_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CAPACITY_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CONTEXT_REQUEST_CLASS_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, FAIR_SHARE_REQUEST_CLASS_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, MAX_THREADS_CONSTRAINT_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, MIN_THREADS_CONSTRAINT_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, RESPONSE_TIME_REQUEST_CLASS_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, WORKMANAGER_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CUSTOMRESOURCE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JTA_MIGRATABLE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, MIGRATABLE_TARGET_CLUSTER), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, APPDEPLOYMENT_TARGET), null);
        graph.insertDirectedEdge(vertex, getVertex(graph, LIBRARY_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SUB_DEPLOYMENT_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, OTHER_SERVICE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, OSGI_FRAMEWORK_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_DESTINATION_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JDBC_SYSTEM_RESOURCE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_SYSTEM_RESOURCE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SUB_DEPLOYMENT_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, WLDF_SYSTEM_RESOURCE_TARGET), null);
		
		vertex = getVertex(graph, OperationType.H_MACHINE);
		graph.insertDirectedEdge(vertex, getVertex(graph, SERVER_MACHINE), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SYSTEMCOMPONENT_MACHINE), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CLUSTER_CANDIDATE_MACHINES_FOR_MIGRATABLE_SERVER), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SERVER_CANDIDATE_MACHINE), null);

		vertex = getVertex(graph, OperationType.H_UNIX_MACHINE);
		graph.insertDirectedEdge(vertex, getVertex(graph, SERVER_MACHINE), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SYSTEMCOMPONENT_MACHINE), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CLUSTER_CANDIDATE_MACHINES_FOR_MIGRATABLE_SERVER), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SERVER_CANDIDATE_MACHINE), null);

		vertex = getVertex(graph, OperationType.H_SYSTEM_COMPONENT);
		graph.insertDirectedEdge(vertex, getVertex(graph, SYSTEMCOMPONENT_MACHINE), null);

		// Only group and role keys here. A group reaches User/Group and Group/Group; a role
		// reaches UserGroup/Role.
		vertex = getVertex(graph, "security/Group");
		graph.insertDirectedEdge(vertex, getVertex(graph, USER_GROUP), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, GROUP_GROUP), null);

		vertex = getVertex(graph, "security/Role");
		graph.insertDirectedEdge(vertex, getVertex(graph, USERGROUP_ROLE), null);
		
		vertex = getVertex(graph, OperationType.H_JMS_DESTINATION_KEY);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DESTINATION_KEY_JMS_TEMPLATE), null);

		// A JDBC store change reaches the server-store pair and the SAF agent pair. It reaches the
		// store/policy pair only when the policy is paired with stores.
		vertex = getVertex(graph, OperationType.H_JMS_JDBC_STORE);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_STORE_JMS_SERVER_STORE), null);
		if (!SupportedFeatureHelper.isWSRDPtoJMSServerSupported()) {
			graph.insertDirectedEdge(vertex, getVertex(graph, JMS_STORE_WS_RELIABLE_DELIVERY_POLICY), null);
		}
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_STORE_SAF_AGENT), null);

		vertex = getVertex(graph, OperationType.H_JMS_FILE_STORE);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_STORE_JMS_SERVER_STORE), null);
				
		if (SupportedFeatureHelper.isStoreForJMSServerPagingSupported()) {
			graph.insertDirectedEdge(vertex, getVertex(graph, JMS_FILE_STORE_JMS_SERVER_PAGING_STORE), null);
		}
		if (!SupportedFeatureHelper.isWSRDPtoJMSServerSupported()) {
			graph.insertDirectedEdge(vertex, getVertex(graph, JMS_STORE_WS_RELIABLE_DELIVERY_POLICY), null);
		}
		
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_STORE_SAF_AGENT), null);

		// The policy pair is linked to JMS servers only when that feature is on, which complements
		// the store edges above.
		vertex = getVertex(graph, OperationType.H_JMS_SERVER);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_TOPIC_MEMBER_JMS_TOPIC), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_QUEUE_MEMBER_JMS_QUEUE), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SUB_DEPLOYMENT_TARGET), null);
		if (SupportedFeatureHelper.isWSRDPtoJMSServerSupported()) {
			graph.insertDirectedEdge(vertex, getVertex(graph, JMSSERVER_WS_RELIABLE_DELIVERY_POLICY), null);
		}

		vertex = getVertex(graph, OperationType.H_JMS_TOPIC);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_TOPIC_MEMBER_JMS_TOPIC), null);

		vertex = getVertex(graph, OperationType.H_JMS_QUEUE);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_QUEUE_MEMBER_JMS_QUEUE), null);

		vertex = getVertex(graph, OperationType.H_JDBC_SYSTEM_RESOURCE);
		graph.insertDirectedEdge(vertex, getVertex(graph, JDBC_SYSTEM_RESOURCE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JDBC_STORE_TARGET), null);
  
		vertex = getVertex(graph, SERVER_CLUSTER);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_TOPIC_MEMBER_JMS_TOPIC), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_QUEUE_MEMBER_JMS_QUEUE), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CLUSTER_COHERENCE_CLUSTER_SYSTEM_RESOURCE), null);
		
		vertex = getVertex(graph, JMSSERVER_TARGET);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_STORE_JMS_SERVER_STORE), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_TOPIC_MEMBER_JMS_TOPIC), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_QUEUE_MEMBER_JMS_QUEUE), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SAF_AGENT_TARGET), null);

		vertex = getVertex(graph, JMS_DISTRIBUTED_DESTINATION_TARGET);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_TOPIC_MEMBER_JMS_TOPIC), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_QUEUE_MEMBER_JMS_QUEUE), null);
			
		vertex = getVertex(graph, OperationType.H_JMS_SYSTEM_RESOURCE);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_SYSTEM_RESOURCE_TARGET), null);

        vertex = getVertex(graph, OperationType.H_COHERENCE_SYSTEM_RESOURCE);
        graph.insertDirectedEdge(vertex, getVertex(graph, SERVER_COHERENCE_CLUSTER_SYSTEM_RESOURCE), null);
        graph.insertDirectedEdge(vertex, getVertex(graph, CLUSTER_COHERENCE_CLUSTER_SYSTEM_RESOURCE), null);

		vertex = getVertex(graph, OperationType.H_WLDF_SYSTEM_RESOURCE);
		graph.insertDirectedEdge(vertex, getVertex(graph, WLDF_SYSTEM_RESOURCE_TARGET), null);

		// Deployments links to the three deployment-related pairs it covers.
		vertex = getVertex(graph, DEPLOYMENTS_TARGET);
		graph.insertDirectedEdge(vertex, getVertex(graph, APPLICATION_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, APPDEPLOYMENT_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, LIBRARY_TARGET), null);
		
		// Self-tuning, OSGi and custom resource pairs feed OtherService, and OtherService links
		// back to each of them, so these pairs form two-vertex cycles. A transitive walk over this
		// graph would revisit them unless it tracks visited vertices.
		vertex = getVertex(graph, CAPACITY_TARGET);
		graph.insertDirectedEdge(vertex, getVertex(graph, OTHER_SERVICE_TARGET), null);

		vertex = getVertex(graph, CONTEXT_REQUEST_CLASS_TARGET);
		graph.insertDirectedEdge(vertex, getVertex(graph, OTHER_SERVICE_TARGET), null);

		vertex = getVertex(graph, FAIR_SHARE_REQUEST_CLASS_TARGET);
		graph.insertDirectedEdge(vertex, getVertex(graph, OTHER_SERVICE_TARGET), null);

		vertex = getVertex(graph, MAX_THREADS_CONSTRAINT_TARGET);
		graph.insertDirectedEdge(vertex, getVertex(graph, OTHER_SERVICE_TARGET), null);

		vertex = getVertex(graph, MIN_THREADS_CONSTRAINT_TARGET);
		graph.insertDirectedEdge(vertex, getVertex(graph, OTHER_SERVICE_TARGET), null);

		vertex = getVertex(graph, RESPONSE_TIME_REQUEST_CLASS_TARGET);
		graph.insertDirectedEdge(vertex, getVertex(graph, OTHER_SERVICE_TARGET), null);

		vertex = getVertex(graph, WORKMANAGER_TARGET);
		graph.insertDirectedEdge(vertex, getVertex(graph, OTHER_SERVICE_TARGET), null);
		
		vertex = getVertex(graph, OSGI_FRAMEWORK_TARGET);
		graph.insertDirectedEdge(vertex, getVertex(graph, OTHER_SERVICE_TARGET), null);

		vertex = getVertex(graph, CUSTOMRESOURCE_TARGET);
		graph.insertDirectedEdge(vertex, getVertex(graph, OTHER_SERVICE_TARGET), null);

		vertex = getVertex(graph, OTHER_SERVICE_TARGET);
		graph.insertDirectedEdge(vertex, getVertex(graph, SUMMARY_SERVICE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CAPACITY_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CONTEXT_REQUEST_CLASS_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, FAIR_SHARE_REQUEST_CLASS_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, MAX_THREADS_CONSTRAINT_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, MIN_THREADS_CONSTRAINT_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, RESPONSE_TIME_REQUEST_CLASS_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, WORKMANAGER_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, OSGI_FRAMEWORK_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CUSTOMRESOURCE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JDBC_SYSTEM_RESOURCE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_DESTINATION_TARGET), null);

		// AllService links to the widest set of pairs. These are the JMS store pair, OtherService,
		// SummaryService, the self-tuning, OSGi and custom resource pairs, and the system-resource
		// and store target pairs.
		vertex = getVertex(graph, ALL_SERVICE_TARGET);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_STORE_JMS_SERVER_STORE), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, OTHER_SERVICE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, SUMMARY_SERVICE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CAPACITY_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CONTEXT_REQUEST_CLASS_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, FAIR_SHARE_REQUEST_CLASS_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, MAX_THREADS_CONSTRAINT_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, MIN_THREADS_CONSTRAINT_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, RESPONSE_TIME_REQUEST_CLASS_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, WORKMANAGER_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, OSGI_FRAMEWORK_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, CUSTOMRESOURCE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JDBC_SYSTEM_RESOURCE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_DISTRIBUTED_DESTINATION_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JMS_SYSTEM_RESOURCE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, WLDF_SYSTEM_RESOURCE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, FILE_STORE_TARGET), null);
		graph.insertDirectedEdge(vertex, getVertex(graph, JDBC_STORE_TARGET), null);
		return graph;
	}

	/**
	 * Returns null, so this definition supplies no chain graph, and code that asks for it gets
	 * null.
	 */
	protected Graph buildDependencyChainGraph() {
		return null;
	}

	/**
	 * Links three pairs to related pairs. JdbcSystemResource maps to OtherService; OtherService
	 * maps to JdbcSystemResource and SubDeployment; SubDeployment maps back to OtherService. Keys
	 * and list entries are the constants themselves, which the identity-keyed lookup needs, and
	 * each list is a new ArrayList held only by the map.
	 */
	private HashMap<String[], ArrayList<String[]>> buildAssignmentMapppings() {
		HashMap<String[], ArrayList<String[]>> map = new HashMap<String[], ArrayList<String[]>>();
		
		ArrayList<String[]> jdbcTargets = new ArrayList<String[]>();
		jdbcTargets.add(OTHER_SERVICE_TARGET);
		map.put(JDBC_SYSTEM_RESOURCE_TARGET, jdbcTargets);
		
		ArrayList<String[]> otherServiceTargets = new ArrayList<String[]>();
		otherServiceTargets.add(JDBC_SYSTEM_RESOURCE_TARGET);
		otherServiceTargets.add(SUB_DEPLOYMENT_TARGET);
		map.put(OTHER_SERVICE_TARGET, otherServiceTargets);

		ArrayList<String[]> subDeploymentTargets = new ArrayList<String[]>();
		subDeploymentTargets.add(OTHER_SERVICE_TARGET);
		map.put(SUB_DEPLOYMENT_TARGET, subDeploymentTargets);
		return map;
	}
		
}
