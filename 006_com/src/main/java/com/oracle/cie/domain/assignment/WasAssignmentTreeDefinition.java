/*
 * Defines the assignment trees for the Was domain flavour and answers which of them apply to a
 * given template. A lazily created single instance supplies the list of two-part assignment keys,
 * the rebuild graph that links the server type to every target key, and availability checks that
 * count configured objects through the template's domain config or config-groups engine.
 * createAssignment turns a key into a tree object by reflection, falling back to the inherited
 * factory. The remaining methods propagate renames into the available trees and build the
 * selectable service and application trees shown in the UI.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.AdjacencyListGraph;
import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Graph;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.Vertex;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.TypeRelationship;
import com.oracle.cie.domain.WasConfigGroupsDeployer;
import com.oracle.cie.domain.WasJmsHelper;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

public class WasAssignmentTreeDefinition extends AssignmentTreeDefinition {
    /**
     * Created on the first getInstance call and reused afterwards; the private constructor leaves
     * getInstance as the only way to obtain an instance.
     */
    private static WasAssignmentTreeDefinition _instance;
    
    public static WasAssignmentTreeDefinition getInstance() {
        if (_instance == null) {
            _instance = new WasAssignmentTreeDefinition();
        }

        return _instance;
    }
    
    private WasAssignmentTreeDefinition() {
    }
    
    /**
     * Used by createAssignment to record, at debug level, why a tree could not be built.
     */
    protected final Log s_logger = LogFactory.getLog(WasAssignmentTreeDefinition.class);
    
    /**
     * Each key pairs an assigned type with the type it is assigned to; createAssignment joins both
     * parts into a class name, and isAssignmentAvailable matches on part 0, or on part 1 for the
     * server keys.
     */
    public static final String[] SERVER_CLUSTER = new String[] {"Server", "ServerCluster"};
    public static final String[] SERVER_NODE = new String[] {"Server", "Node"};
    public static final String[] APPLICATION_TARGET = new String[] {"Application", "Target"};
    public static final String[] RESOURCE_ADAPTER_TARGET = new String[] {"ResourceAdapter", "Target"};
    public static final String[] CUSTOM_SERVICE_TARGET = new String[] {"CustomService", "Target"};
    public static final String[] LIBRARY_TARGET = new String[] {"Library", "Target"};
    public static final String[] ACTIVATION_SPEC_TARGET = new String[] {"ActivationSpec", "Target"};
    public static final String[] CONNECTION_FACTORY_TARGET = new String[] {"ConnectionFactory", "Target"};
    public static final String[] QUEUE_CONNECTION_FACTORY_TARGET = new String[] {"QueueConnectionFactory", "Target"};
    public static final String[] TOPIC_CONNECTION_FACTORY_TARGET = new String[] {"TopicConnectionFactory", "Target"};
    public static final String[] QUEUE_TARGET = new String[] {"Queue", "Target"};
    public static final String[] TOPIC_TARGET = new String[] {"Topic", "Target"};
    public static final String[] DATASOURCE_TARGET = new String[] {"Datasource", "Target"};
    public static final String[] BUS_MEMBER_TARGET = new String[] {"BusMember", "Target"};
    public static final String[] SERVICES_TARGET = new String[] {"Services", "Target"};
    public static final String[] JMS_TARGET = new String[] {"Jms", "Target"};
    public static final String[] URL_PROVIDER_TARGET = new String[] {"URLProvider", "Target"};
    public static final String[] WORK_MANAGER_TARGET = new String[] {"WorkManager", "Target"};
    
    /**
     * These two keys are wired into the rebuild graph but are not part of buildAssignmentList.
     */
    public static final String[] UISUMMARY_DEPLOYMENT_TARGET = new String[] {"UISummaryDeployment", "Target"};
    public static final String[] UISUMMARY_SERVICE_TARGET = new String[] {"UISummaryService", "Target"};

    
    /**
     * Hands out the shared SERVER_CLUSTER array itself rather than a new array.
     */
    public String[] getServerToClusterAssignment() {
        return SERVER_CLUSTER;
    }

    /**
     * Builds a graph in which the server type is the single source and every edge runs from it to
     * one assignment key, so the server vertex is the starting point for finding which trees
     * depend on servers.
     */
    protected Graph buildDependencyRebuildGraph() {
        Graph g = new AdjacencyListGraph(true);
        // The server vertex is named by the config schema plus the server type, joined with a
        // slash.
        Vertex v0 = getVertex(g, ConfigAspectManager.getTypeBuilder().getConfigSchema() + "/" + WasAspectTypeMap.SERVER);
        
        g.insertDirectedEdge(v0, getVertex(g, SERVER_CLUSTER), null);
        
        g.insertDirectedEdge(v0, getVertex(g, APPLICATION_TARGET), null);
        g.insertDirectedEdge(v0, getVertex(g, LIBRARY_TARGET), null);
        g.insertDirectedEdge(v0, getVertex(g, CUSTOM_SERVICE_TARGET), null);
        g.insertDirectedEdge(v0, getVertex(g, WORK_MANAGER_TARGET), null);
        g.insertDirectedEdge(v0, getVertex(g, RESOURCE_ADAPTER_TARGET), null);
        
        g.insertDirectedEdge(v0, getVertex(g, CONNECTION_FACTORY_TARGET), null);
        g.insertDirectedEdge(v0, getVertex(g, QUEUE_CONNECTION_FACTORY_TARGET), null);
        g.insertDirectedEdge(v0, getVertex(g, TOPIC_CONNECTION_FACTORY_TARGET), null);
        g.insertDirectedEdge(v0, getVertex(g, QUEUE_TARGET), null);
        g.insertDirectedEdge(v0, getVertex(g, TOPIC_TARGET), null);
        g.insertDirectedEdge(v0, getVertex(g, ACTIVATION_SPEC_TARGET), null);
        
        g.insertDirectedEdge(v0, getVertex(g, DATASOURCE_TARGET), null);
        
        g.insertDirectedEdge(v0, getVertex(g, BUS_MEMBER_TARGET), null);
        
        g.insertDirectedEdge(v0, getVertex(g, CONNECTION_FACTORY_TARGET), null);
        g.insertDirectedEdge(v0, getVertex(g, QUEUE_CONNECTION_FACTORY_TARGET), null);
        g.insertDirectedEdge(v0, getVertex(g, TOPIC_CONNECTION_FACTORY_TARGET), null);
        g.insertDirectedEdge(v0, getVertex(g, QUEUE_TARGET), null);
        g.insertDirectedEdge(v0, getVertex(g, TOPIC_TARGET), null);
        g.insertDirectedEdge(v0, getVertex(g, ACTIVATION_SPEC_TARGET), null);
        
        g.insertDirectedEdge(v0, getVertex(g, URL_PROVIDER_TARGET), null);
        
        g.insertDirectedEdge(v0, getVertex(g, UISUMMARY_DEPLOYMENT_TARGET), null);
        g.insertDirectedEdge(v0, getVertex(g, UISUMMARY_SERVICE_TARGET), null);
        
        return g;
    }

    /**
     * This flavour defines no chain, resize or property-change graph, so these builders return
     * null.
     */
    protected Graph buildDependencyChainGraph() {
        return null;
    }

    protected Graph buildDependencyResizeGraph() {
        return null;
    }

    protected Graph buildDependencyPropertyChangeGraph() {
        return null;
    }

    /**
     * The flavour's trees whose class names the first flavour's classes hold too are built under a
     * Was name ({"Library", "Target"} gives WasLibraryTargetAssignment); the others by their plain
     * name.
     */
    @Override
    public AssignmentTree createAssignment(Template inst, String[] key) {
        Class<?> c;
        try {
            // For {"Queue", "Target"} this loads
            // com.oracle.cie.domain.assignment.WasQueueTargetAssignment.
            c = Class.forName("com.oracle.cie.domain.assignment.Was" + key[0] + key[1] + "Assignment");
            // The constructor is only probed here, so that a missing class or missing Template
            // constructor falls back to the inherited factory instead of being treated as a build
            // failure.
            c.getConstructor(Template.class);
        } catch (ClassNotFoundException e) {
            return super.createAssignment(inst, key);
        } catch (NoSuchMethodException e) {
            return super.createAssignment(inst, key);
        }
        try {
            // buildModel runs before the tree is returned, so callers receive a populated tree.
            AssignmentTree result = (AssignmentTree) c.getConstructor(Template.class).newInstance(inst);
            result.buildModel();
            return result;
        } catch (Throwable th) {
            s_logger.debug(th, th);
            return null;
        }
    }

    @Override
    public boolean isAssignmentAvailable(Template template, String[] type) {
        ConfigAspect domainConfig = template.getDomainConfig();
        ConfigGroupsEngine cge = template.getConfigGroups();
        
        // The server keys are told apart by their second part, so any key ending in
        // "ServerCluster" or "Node" takes these branches whatever its first part.
        if (SERVER_CLUSTER[1].equals(type[1])) {
            // A cluster assignment needs at least one cluster and at least one managed server;
            // with two clusters and no managed servers it returns false.
            return domainConfig.getBeanValueArrayLength(WasAspectTypeMap.SERVER_CLUSTER) > 0  && template.getManagedServers().length > 0;
        } else if (SERVER_NODE[1].equals(type[1])) {
            return domainConfig.getBeanValueArrayLength(WasAspectTypeMap.SERVER) > 0;
        } else if (cge != null) {
            if (APPLICATION_TARGET[0].equals(type[0])) {
                return cge.getAllAppServiceNames(WasAspectTypeMap.APPLICATION).size() > 0;
            } else if (LIBRARY_TARGET[0].equals(type[0])) {
                return cge.getAllAppServiceNames(WasAspectTypeMap.LIBRARY).size() > 0;
            } else if (CUSTOM_SERVICE_TARGET[0].equals(type[0])) {
                return cge.getAllAppServiceNames(WasAspectTypeMap.CUSTOM_SERVICE).size() > 0;
            } else if (WORK_MANAGER_TARGET[0].equals(type[0])) {
                return cge.getAllAppServiceNames(WasAspectTypeMap.WORK_MANAGER).size() > 0;
            } else if (URL_PROVIDER_TARGET[0].equals(type[0])) {
                return cge.getAllAppServiceNames(WasAspectTypeMap.URL_PROVIDER).size() > 0;
            } else if (BUS_MEMBER_TARGET[0].equals(type[0])) {
                return cge.getAllAppServiceNames(WasAspectTypeMap.BUS_MEMBER).size() > 0;
            } else if (RESOURCE_ADAPTER_TARGET[0].equals(type[0])) {
                return cge.getAllAppServiceNames(WasAspectTypeMap.RESOURCE_ADAPTER).size() > 0;
            } else if (SERVICES_TARGET[0].equals(type[0])) {
                // The Services key is available when any library, work manager, URL provider or
                // bus member exists; for example one URL provider and nothing else gives a count
                // of 1 and true. Custom services and resource adapters are not counted here.
                int count = 0;
                count += cge.getAllAppServiceNames(WasAspectTypeMap.LIBRARY).size();
                count += cge.getAllAppServiceNames(WasAspectTypeMap.WORK_MANAGER).size();
                count += cge.getAllAppServiceNames(WasAspectTypeMap.URL_PROVIDER).size();
                count += cge.getAllAppServiceNames(WasAspectTypeMap.BUS_MEMBER).size();
                return count > 0;
            } else if (DATASOURCE_TARGET[0].equals(type[0])) {
                return cge.getAllAppServiceNames(WasAspectTypeMap.DATASOURCE).size() > 0;
            } else if (CONNECTION_FACTORY_TARGET[0].equals(type[0])) {
                return cge.getAllAppServiceNames(WasAspectTypeMap.CONNECTION_FACTORY).size() > 0;
            } else if (QUEUE_CONNECTION_FACTORY_TARGET[0].equals(type[0])) {
                return cge.getAllAppServiceNames(WasAspectTypeMap.QUEUE_CONNECTION_FACTORY).size() > 0;
            } else if (TOPIC_CONNECTION_FACTORY_TARGET[0].equals(type[0])) {
                return cge.getAllAppServiceNames(WasAspectTypeMap.TOPIC_CONNECTION_FACTORY).size() > 0;
            } else if (QUEUE_TARGET[0].equals(type[0])) {
                return cge.getAllAppServiceNames(WasAspectTypeMap.QUEUE).size() > 0;
            } else if (TOPIC_TARGET[0].equals(type[0])) {
                return cge.getAllAppServiceNames(WasAspectTypeMap.TOPIC).size() > 0;
            } else if (ACTIVATION_SPEC_TARGET[0].equals(type[0])) {
                return cge.getAllAppServiceNames(WasAspectTypeMap.ACTIVATION_SPEC).size() > 0;
            } else if (JMS_TARGET[0].equals(type[0])) {
                // The Jms key sums all six JMS kinds, so a single activation spec alone is enough
                // to make it available.
                int count = 0;
                count += cge.getAllAppServiceNames(WasAspectTypeMap.CONNECTION_FACTORY).size();
                count += cge.getAllAppServiceNames(WasAspectTypeMap.QUEUE_CONNECTION_FACTORY).size();
                count += cge.getAllAppServiceNames(WasAspectTypeMap.TOPIC_CONNECTION_FACTORY).size();
                count += cge.getAllAppServiceNames(WasAspectTypeMap.QUEUE).size();
                count += cge.getAllAppServiceNames(WasAspectTypeMap.TOPIC).size();
                count += cge.getAllAppServiceNames(WasAspectTypeMap.ACTIVATION_SPEC).size();
                return count > 0;
            }
        }

        // Reached for unknown first parts, and for any non-server key when the engine is null.
        return false;
    }

    /**
     * The list holds 17 keys in this order, including the aggregate Services and Jms keys; the
     * BusMember and UI-summary keys are not in it.
     */
    protected ArrayList<String[]> buildAssignmentList() {
        ArrayList<String[]> assignments = new ArrayList<String[]>();
        
        assignments.add(SERVER_CLUSTER);
        assignments.add(SERVER_NODE);
        assignments.add(APPLICATION_TARGET);
        assignments.add(LIBRARY_TARGET);
        assignments.add(CUSTOM_SERVICE_TARGET);
        assignments.add(WORK_MANAGER_TARGET);
        assignments.add(RESOURCE_ADAPTER_TARGET);

        assignments.add(DATASOURCE_TARGET);
        
        assignments.add(CONNECTION_FACTORY_TARGET);
        assignments.add(QUEUE_CONNECTION_FACTORY_TARGET);
        assignments.add(TOPIC_CONNECTION_FACTORY_TARGET);
        assignments.add(QUEUE_TARGET);
        assignments.add(TOPIC_TARGET);
        assignments.add(ACTIVATION_SPEC_TARGET);
        
        assignments.add(SERVICES_TARGET);
        assignments.add(JMS_TARGET);
        
        assignments.add(URL_PROVIDER_TARGET);
        
        return assignments;
    }

    /**
     * Pushes a rename to every available assignment tree named by the deployer's type
     * relationships; the type argument does not narrow which trees are told.
     */
    public void renameAffected(Template template, String type, Object key, String oldName, String newName) {
        Map<String, TypeRelationship> relationships = WasConfigGroupsDeployer.getInstance().getTypeRelationships();
        
        if (relationships != null) {
            for (TypeRelationship relationship : relationships.values()) {
                String[] assTreeType = relationship.getAssignmentTreeType();
                // Checking availability first means getAssignment is only asked for trees whose
                // content exists; relationships without a tree type are skipped.
                if (assTreeType != null && isAssignmentAvailable(template, assTreeType)) {
                    AssignmentTree assignment = template.getAssignment(assTreeType);
                    // A reverse tree holds the renamed object on its source side, any other tree
                    // on its destination side, so the matching rename callback is chosen per tree.
                    if (assignment.isReverse()) {
                        assignment.sourceRenamed(key, oldName, newName);
                    } else {
                        assignment.destinationRenamed(key, oldName, newName);
                    }
                }
            }
        }
    }

    /**
     * Builds the service tree: five fixed categories read straight from the domain config, bus
     * members gathered from all SI buses, and, when isSummary is true, JMS and JDBC subtrees as
     * well.
     */
    public Tree createUIServiceTree(WasTemplate template, boolean isSummary) {
        ConfigAspect domainConfig = template.getDomainConfig();
        
        Tree root = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "service"));
        
        WasAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "library"), 
                                                         root, domainConfig.getBeanValueArray(WasAspectTypeMap.LIBRARY));
        WasAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "customService"), 
                                                         root, domainConfig.getBeanValueArray(WasAspectTypeMap.CUSTOM_SERVICE));
        WasAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "urlProvider"), 
                                                         root, domainConfig.getBeanValueArray(WasAspectTypeMap.URL_PROVIDER));
        WasAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "workManager"), 
                                                         root, domainConfig.getBeanValueArray(WasAspectTypeMap.WORK_MANAGER));
        WasAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "resourceAdapter"), 
                                                         root, domainConfig.getBeanValueArray(WasAspectTypeMap.RESOURCE_ADAPTER));
 
        //bus members
        ConfigAspect[] siBusses = domainConfig.getBeanValueArray(WasAspectTypeMap.SI_BUS);
        // Bus members sit under each SI bus rather than at domain level, so they are collected
        // from every bus into one list and appended under a single category; with no buses the
        // category is not added here.
        if (siBusses != null && siBusses.length > 0) {
            Collection<ConfigAspect> busMembers = new ArrayList<ConfigAspect>();
            
            for (ConfigAspect siBus : siBusses) {
                ConfigAspect[] siBusMembers = siBus.getBeanValueArray(WasAspectTypeMap.BUS_MEMBER);
                
                busMembers.addAll(Arrays.asList(siBusMembers));
            }
            
            WasAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "busMember"), 
                                                             root, busMembers.toArray());
        }
        
        
        // The JMS and JDBC parts are built only for the summary view and only when the template
        // has a default JMS provider or datasources respectively.
        if (isSummary) {
            ConfigAspect defaultProvider = template.getDefaultJmsProvider();
            if (defaultProvider != null) {
                ConfigAspect[] cfs = WasJmsHelper.getAllConnectionFactory(defaultProvider);
                ConfigAspect[] queueCFS = WasJmsHelper.getAllQueueConnectionFactory(defaultProvider);
                ConfigAspect[] topicCFS = WasJmsHelper.getAllTopicConnectionFactory(defaultProvider);
                ConfigAspect[] queues = WasJmsHelper.getAllQueues(defaultProvider);
                ConfigAspect[] topics = WasJmsHelper.getAllTopics(defaultProvider);
                ConfigAspect[] actSpecs = WasJmsHelper.getAllActivationSpec(defaultProvider);
                
                // The JMS subtree is created only if connection factories, queue or topic
                // factories, queues or topics exist; activation specs are appended once it exists
                // but do not by themselves create it.
                if (cfs.length > 0 ||
                    queueCFS.length > 0 ||
                    topicCFS.length > 0 ||
                    queues.length > 0 ||
                    topics.length > 0) {
                    
                    Tree jms = root.addSubtree(new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "jms")));
                    WasAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "connectionFactory"), 
                                                                     jms, cfs);
                    WasAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "queueConnectionFactory"), 
                                                                     jms, queueCFS);
                    WasAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "topicConnectionFactory"), 
                                                                     jms, topicCFS);
                    WasAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "queue"), 
                                                                     jms, queues);
                    WasAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "topic"), 
                                                                     jms, topics);
                    WasAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "activationSpec"), 
                                                                     jms, actSpecs);
                }
            }

            ConfigAspect[] datasources = template.getDatasources();
            if (datasources != null && datasources.length > 0) {
                // The datasource category sits one level down, under a jdbc node, just as the JMS
                // categories sit under the jms node.
                Tree jdbc = root.addSubtree(new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "jdbc")));
                WasAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "datasource"), 
                                                                 jdbc, datasources);
            }
        }
        
        // Runs after every subtree is attached so that all nodes added above, including the nested
        // JMS and JDBC ones, become selectable.
        WasAssignmentTreeHelper.getInstance().setAllSelectable(root);
        
        return root;
    }
    
    /**
     * Builds the deployment tree holding only the applications from the template's domain config,
     * with every node made selectable.
     */
    public Tree createAllAppsTree(Template template) {
        ConfigAspect domainConfig = template.getDomainConfig();
        
        Tree root = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "deployment"));
        
        WasAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "application"), 
                                                         root, domainConfig.getBeanValueArray(WasAspectTypeMap.APPLICATION));
        
        WasAssignmentTreeHelper.getInstance().setAllSelectable(root);
        
        return root;
    }
}
