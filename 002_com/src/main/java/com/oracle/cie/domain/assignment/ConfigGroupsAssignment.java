package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.event.assignment.DistributedDeploymentAssignmentListener;
import com.oracle.cie.domain.xml.configgroups.ClusterGroupType;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;

import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * Configuration Groups  assignment engine.
 *
 */
public abstract class ConfigGroupsAssignment extends PropertyAssignment {

    private static final Log _log = LogFactory.getLog(ConfigGroupsAssignment.class);

    protected String _schema;
    protected boolean _disableClusteredServers=false;
    protected boolean _clusters=true;

    public ConfigGroupsAssignment(Template t, String[] type) {
        this(t, type, true);
    }

    public ConfigGroupsAssignment(Template t, String[] type, boolean clusters) {
        this(t, type, ConfigAspectManager.getTypeBuilder().getConfigSchema(), clusters);
    }

    public ConfigGroupsAssignment(Template t, String[] type, String sourceSchema) {
        this(t, type, sourceSchema, true);
    }

    public ConfigGroupsAssignment(Template t, String[] type, String sourceSchema, boolean clusters) {
        // The type array needs at least two entries: type[0] names the source aspect type used
        // throughout this class, and type[1] is handed to the superclass.
        super(t, 2, type, false, type[1]);
        _schema = sourceSchema;
        _clusters = clusters;
    }

    /**
     * Return the name of the schema used in this assignment for sources.
     * @return The schema name.
     */
    public String getSchema() {
        return _schema;
    }

    /**
     * Returns the parent domain aspect taking schema names into account.
     *
     * @param child Not used; the parent depends only on the schema.
     * @return The domain config aspect for this assignment's schema.
     */
    public ConfigAspect getParent(ConfigAspect child) {


        // The child is ignored, so every source lookup resolves against the same domain config for
        // _schema.
        return getTemplate().getDomainConfig(_schema);

    }

   /**
     * Create the source tree based on the config group definitions.
     *
     * @return  The tree.
     */
    @Override
    public Tree createSourceTree(Tree destination) {

        ConfigGroupsEngine cge = getTemplate().getConfigGroups();

        Collection<String> sourceNames = cge.getAllAppServiceNames(getType()[0]);
        Collection<ConfigAspect> sources = getSourceAspects(sourceNames);

        String type = getType()[0];
        String displayName = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, type);
        if (displayName == null) {
            // Fall back to the key with a lowercased first letter, e.g. "AppDeployment" becomes
            // "appDeployment", and finally to the raw type. An empty type would throw here.
            displayName = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, type.substring(0,1).toLowerCase() + type.substring(1));
            if (displayName == null) {
                displayName = type;
            }
        }

        Tree sourceTree = new GeneralTree(displayName);

        for (ConfigAspect aspect : sources) {
            String name = aspect.getString(AspectTypeMap.NAME);
            Tree t = sourceTree.addSubtree(new GeneralTree(aspect));
            TreeAttrHelper.setSelectable(t, true);
            // Sources that are not manually targeted group members stay in the tree but are
            // disabled, and the first such source switches on processing of disabled trees;
            // nothing here switches it back off.
            if (!cge.isManualTargetedAppServiceGroupMember(getType()[0],name)) {
                setProcessDisabledTrees(true);
                TreeAttrHelper.setDisabled(t, true);
            }
        }

        return sourceTree;
    }

    /**
     * Get all source aspects identified by type and group membership.
     *
     * @return Source aspect collection.
     */
    public Collection<ConfigAspect> getSourceAspects(Collection<String> sourceNames) {

        Collection<ConfigAspect> sources = new ArrayList<ConfigAspect>();

        // An empty name collection returns an empty list without resolving the parent. Names with
        // no matching aspect are logged and dropped, so the result can be shorter than the input.
        if (!sourceNames.isEmpty()) {
            ConfigAspect parent = getParent(null);
            for (String sourceName : sourceNames) {
                ConfigAspect match = getAspectByName(parent, getType()[0], sourceName);
                if (match != null) {
                    sources.add(match);
                } else {
                    _log.warn("Unable to locate " + getType()[0] + " corresponding to source with name: " + sourceName);
                }
            }
        }

        return sources;
    }

    /**
     * Create the destination tree based on the cluster and server group definitions.
     *
     * @return  The tree.
     */
    @Override
    public Tree createDestinationTree() {

        // Create the root node
        Tree root = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"target"));

        ConfigGroupsEngine cge = getTemplate().getConfigGroups();

        if (_clusters) {

            Collection<ClusterGroupType> clusterGroups = cge.getClusterGroups();

            // A set, so a cluster named by several cluster groups is added to the tree only once.
            Collection<String> clusterNames = new HashSet<String>();
            if (clusterGroups != null && !clusterGroups.isEmpty()) {
                for (ClusterGroupType cgt : clusterGroups) {
                    clusterNames.addAll(ConfigManager.getConfigGroupsDeployer().getClusterNames(cgt));
                }
            }

            // Locate the clusters with the collected names.
            Collection<ConfigAspect> clusters = null;
            // The deployer is queried only when names exist; with none, clusters stays null and no
            // cluster branch is appended.
            if (!clusterNames.isEmpty()) {
                clusters = ConfigManager.getConfigGroupsDeployer().getClusters(clusterNames, getTemplate());
            }

            // Clusters are appended before servers, so the cluster branch, when present, comes
            // before the server branch under the root.
            if (clusters != null && !clusters.isEmpty()) {
                AssignmentTreeManager.getAssignmentTreeHelper().appendTree(
                                  ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                  "Cluster"),
                                  root,
                                  clusters.toArray(new ConfigAspect[clusters.size()]));
            }

        }

        // Now handle server groups
        Collection<ServerGroupType> serverGroups = cge.getServerGroups();
        
        // A set, so a server named by several server groups is added only once.
        Collection<String> serverNames = new HashSet<String>();
        if (serverGroups != null && !serverGroups.isEmpty()) {
            for (ServerGroupType sgt : serverGroups) {
                serverNames.addAll(ConfigManager.getConfigGroupsDeployer().getServerNames(sgt, getTemplate()));
            }
        }

        // Locate the servers with the collected names.
        Collection<ConfigAspect> servers = null;
        if (!serverNames.isEmpty()) {
            servers = ConfigManager.getConfigGroupsDeployer().getServers(serverNames, getTemplate());
        }

        // Add server aspects to the tree.
        if (servers != null && !servers.isEmpty()) {
            Tree serverTree = AssignmentTreeManager.getAssignmentTreeHelper().appendTree(
                ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "Server"),
                                                                                         root,
                                                                                         servers.toArray(new ConfigAspect[servers.size()]));

            // Defaults to false; when set, any server that belongs to a cluster is disabled in the
            // destination tree through setUpwardDisabled.
            if (_disableClusteredServers) {
                // Now walk through the trees and disable any servers that
                // are members of a cluster.
                for (int x = 0; x < serverTree.getDegree(); x++) {
                    Tree t = serverTree.getSubtree(x);
                    if (AssignmentTreeManager.getAssignmentTreeHelper().getClusterForServer(getTemplate(),
                                                                                                                  (ConfigAspect) t.getKey()) !=
                        null) {
                        AssignmentTreeManager.getAssignmentTreeHelper().setUpwardDisabled(t, true);
                    }
                }
            }
        }

        return root;
    }

    /**
     * Check the children of the given type under the parent for a name attribute that matches.
     * If found return the match otherwise, return null.
     *
     * @param parent The parent aspect.
     * @param childType The type of the children to search.
     * @param name The name to find.
     * @return The child aspect if it exists, null otherwise.
     */
    protected ConfigAspect getAspectByName(ConfigAspect parent,
                                           String childType,
                                           String name) {

        return getAspectByType(parent, childType, name, AspectTypeMap.NAME);
    }

    /**
     * Check the children of the given type under the parent for an attribute value that matches.
     * If found return the match, otherwise, return null.
     *
     * @param parent The parent aspect.
     * @param childType The type of the children to search.
     * @param value The value to find.
     * @param attr The attribute that must match value
     * @return The child aspect if it exists, null otherwise.
     */
    protected ConfigAspect getAspectByType(ConfigAspect parent,
                                           String childType,
                                           String value,
                                           String attr) {
        // Find the first child whose attribute matches the value.
        ConfigAspect match = null;
        ConfigAspect[] children = parent.getBeanValueArray(childType);
        for (ConfigAspect child : children) {
            // value must not be null; a child whose attribute is null never matches. Only the
            // first match is kept, so duplicate names resolve to the earliest child.
            if (value.equals(child.getString(attr))) {
                match = child;
                break;
            }
        }

        return match;
    }

    @Override
    protected Collection<VetoableChangeListener> createListeners() {
        // Each call builds a new list holding a fresh listener bound to this assignment.
        Collection<VetoableChangeListener> listeners = new ArrayList<VetoableChangeListener>();
        // Add the distributed deployment listener.
        DistributedDeploymentAssignmentListener ddal = new DistributedDeploymentAssignmentListener(this);
        listeners.add(ddal);

        return listeners;
    }
}
