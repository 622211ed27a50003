/*
 * Deploys and undeploys config-group aspects for one template type family, using a fixed table
 * that maps each aspect type to its assignment tree. A single lazily created instance registers
 * the type relationships, reads aspects of a type from the template's domain config (some through
 * the self-tuning bean), and picks an assignment tree per relationship. Aspects are then placed on
 * or taken off the admin server through WLSAutoDeployer. The class also maps JMS module entries to
 * the system resource that holds them, drops config-group references to servers missing from the
 * template, and resets schema-default listen ports before the superclass initializes servers.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.AssignmentTree;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeHelper;
import com.oracle.cie.domain.assignment.WlsDeploymentTargetAssignment;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;
import com.oracle.cie.domain.xml.configgroups.TargetNameType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WLSConfigGroupsDeployer extends ConfigGroupsDeployer {
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static WLSConfigGroupsDeployer _instance = null;

    public static WLSConfigGroupsDeployer getInstance() {
        if (_instance == null) {
            _instance = new WLSConfigGroupsDeployer();
        }
        return _instance;
    }

    /**
     * Private, so the only instance is the one getInstance creates.
     */
    private WLSConfigGroupsDeployer() {
    }

    public void synchronizeTopology(Template template) {
    }

    public TypeRelationship getServerClusterTypeRelationship() {
        return new TypeRelationship(WLSAspectTypeMap.SERVER, WLSAssignmentTreeDefinition.SERVER_CLUSTER);
    }

    public String getServerAspectType() { return WLSAspectTypeMap.SERVER; }

    public String getClusterAspectType() { return WLSAspectTypeMap.CLUSTER; }

    /**
     * Returns early with no admin server, with null or empty input, or when every map is empty.
     * Otherwise it merges all maps per relationship and, for each relationship, clears that tree
     * type's assignment, fetches the tree, and undeploys the merged aspects from a one-element
     * target list holding the admin server.
     */
    protected void undeployAspectsFromAdminServer(Collection< Map< TypeRelationship, Collection< ConfigAspect > > > targetableAspectsMaps, Template template) {
        ConfigAspect adminServer = template.getAdminServer();
        if (adminServer == null) {
            return;
        }
        if (targetableAspectsMaps == null || targetableAspectsMaps.isEmpty()) return;

        Map< TypeRelationship, Collection< ConfigAspect > > mergedMap = new HashMap< TypeRelationship, Collection< ConfigAspect > >();
        for (Map< TypeRelationship, Collection< ConfigAspect > > targetableAspectsMap : targetableAspectsMaps) {
            for (TypeRelationship relationship : targetableAspectsMap.keySet()) {
                // Example: two maps that both hold relationship R, with {a,b} and {b,c}, merge to
                // {a,b,c} because the first copy is a HashSet.
                Collection<ConfigAspect> col = mergedMap.get( relationship );
                if (col != null) {
                    col.addAll(targetableAspectsMap.get(relationship));
                } else {
                    // A new HashSet is stored, so later addAll calls grow this copy and not the
                    // caller's collection, and duplicates collapse.
                    mergedMap.put(relationship, new HashSet< ConfigAspect >(targetableAspectsMap.get(relationship)));
                }
            }
        }

        if (mergedMap.isEmpty()) return;

        Collection< ConfigAspect > targets = new ArrayList< ConfigAspect >();
        targets.add(adminServer);

        for (TypeRelationship relationship : mergedMap.keySet()) {
            template.clearAssignment(relationship.getAssignmentTreeType());
            AssignmentTree assignmentTree = getAssignmentTree(template, relationship);
            WLSAutoDeployer.undeployAspectsFromTargets(targets, mergedMap.get(relationship), assignmentTree);
        }
    }

    /**
     * A null tree type marks a relationship with no dedicated tree; getAssignmentTree builds a
     * GenericTargetAssignment for it. REMOTE_SAF_CONTEXT shares the app-deployment target tree.
     */
    protected void addTypeRelationships() {
        addTypeRelationship(WLSAspectTypeMap.APPDEPLOYMENT, WLSAssignmentTreeDefinition.APPDEPLOYMENT_TARGET);
        addTypeRelationship(WLSAspectTypeMap.CAPACITY, WLSAssignmentTreeDefinition.CAPACITY_TARGET);
        addTypeRelationship(WLSAspectTypeMap.CONTEXT_REQUEST_CLASS, WLSAssignmentTreeDefinition.CONTEXT_REQUEST_CLASS_TARGET);
        addTypeRelationship(WLSAspectTypeMap.CUSTOM_RESOURCE, WLSAssignmentTreeDefinition.CUSTOMRESOURCE_TARGET);
        addTypeRelationship(WLSAspectTypeMap.FAIR_SHARE_REQUEST_CLASS, WLSAssignmentTreeDefinition.FAIR_SHARE_REQUEST_CLASS_TARGET);
        addTypeRelationship(WLSAspectTypeMap.LIBRARY, WLSAssignmentTreeDefinition.LIBRARY_TARGET);
        addTypeRelationship(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE, WLSAssignmentTreeDefinition.JDBC_SYSTEM_RESOURCE_TARGET);
        addTypeRelationship(WLSAspectTypeMap.JMS_JDBCSTORE, WLSAssignmentTreeDefinition.JDBC_STORE_TARGET);
        addTypeRelationship(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE, WLSAssignmentTreeDefinition.JMS_SYSTEM_RESOURCE_TARGET);
        addTypeRelationship(WLSAspectTypeMap.JOLT_CONNECTIONPOOL, null);
        addTypeRelationship(WLSAspectTypeMap.MAILSESSION, null);
        addTypeRelationship(WLSAspectTypeMap.MAX_THREADS_CONSTRAINT, WLSAssignmentTreeDefinition.MAX_THREADS_CONSTRAINT_TARGET);
        addTypeRelationship(WLSAspectTypeMap.MIN_THREADS_CONSTRAINT, WLSAssignmentTreeDefinition.MIN_THREADS_CONSTRAINT_TARGET);
        addTypeRelationship(WLSAspectTypeMap.REMOTE_SAF_CONTEXT, WLSAssignmentTreeDefinition.APPDEPLOYMENT_TARGET);
        addTypeRelationship(WLSAspectTypeMap.RESPONSE_TIME_REQUEST_CLASS, WLSAssignmentTreeDefinition.RESPONSE_TIME_REQUEST_CLASS_TARGET);
        addTypeRelationship(WLSAspectTypeMap.SAF_AGENT, WLSAssignmentTreeDefinition.SAF_AGENT_TARGET);
        addTypeRelationship(WLSAspectTypeMap.STARTUPCLASS, null);
        addTypeRelationship(WLSAspectTypeMap.SHUTDOWNCLASS, null);
        addTypeRelationship(WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE, WLSAssignmentTreeDefinition.WLDF_SYSTEM_RESOURCE_TARGET);
        addTypeRelationship(WLSAspectTypeMap.WORK_MANAGER, null);
        addTypeRelationship(WLSAspectTypeMap.WS_RELIABLE_DELIVERY_POLICY, null);
        addTypeRelationship(WLSAspectTypeMap.WTCSERVER, null);
        addTypeRelationship(WLSAspectTypeMap.OSGI_FRAMEWORK, WLSAssignmentTreeDefinition.OSGI_FRAMEWORK_TARGET);
    }

    /**
     * Gathers the targetable aspects of every server group flagged as admin server, merges them
     * per relationship, then clears all assignments once and deploys each relationship's aspects
     * to the admin server, logging each batch first.
     */
    public void deployAdminServerGroups(DomainTemplate domainTemplate) {
        ConfigAspect adminServer = domainTemplate.getAdminServer();
        if (adminServer == null) {
            return;
        }

        ConfigGroupsEngine engine = domainTemplate.getConfigGroups();
        if (engine == null || engine.isEmpty()) return;
        Collection< ServerGroupType > serverGroups = engine.getServerGroups();
        if (serverGroups == null || serverGroups.isEmpty()) return;

        Map< String, TypeRelationship > relationships = null;
        Map< TypeRelationship, Collection< ConfigAspect > > allAdminServerAspectsMap = new HashMap< TypeRelationship, Collection< ConfigAspect > >();

        for (ServerGroupType group : serverGroups) {
            if (group.getAdminServer()) {
                // The relationships map is fetched only once, and only when an admin-server group
                // is found.
                if (relationships == null) relationships = getTypeRelationships();
                Map< TypeRelationship, Collection< ConfigAspect > > targetableAspectsMap = getTargetableAspectsMap(engine, group.getName(), domainTemplate, relationships);
                if (targetableAspectsMap.isEmpty()) continue;
                for (TypeRelationship tr : targetableAspectsMap.keySet()) {
                    Collection<ConfigAspect> c = allAdminServerAspectsMap.get(tr);
                    // The first group's collection is stored as returned, and later groups append
                    // into it with addAll; no HashSet copy is made here as in the undeploy path.
                    if (c == null) allAdminServerAspectsMap.put(tr, targetableAspectsMap.get(tr));
                    else c.addAll(targetableAspectsMap.get(tr));
                }
            }
        }

        if (allAdminServerAspectsMap.isEmpty()) return;
            // A single clearAssignments call covers every tree before the loop, whereas the
            // undeploy path clears one tree type per relationship.
            domainTemplate.clearAssignments();
            Collection< ConfigAspect > targets = new ArrayList< ConfigAspect >();
            targets.add(adminServer);
            for (TypeRelationship relationship : allAdminServerAspectsMap.keySet()) {
                logTargeting(adminServer, allAdminServerAspectsMap.get(relationship), relationship.getType(), false);
                AssignmentTree assignmentTree = getAssignmentTree(domainTemplate, relationship);
                WLSAutoDeployer.deployAspectsToTargets(targets, allAdminServerAspectsMap.get(relationship), assignmentTree);
            }
    }

    /**
     * Returns null for a null type. For the work-manager family it reads the array from the
     * domain's self-tuning bean, or an empty array when that bean is absent; any other type is
     * read directly from the domain config.
     */
    public ConfigAspect[] getTemplateAspects( Template domainTemplate, String type ) {
      if ( type != null ) {
        // special cases: these types live under the self-tuning bean
        if ( type.equals(WLSAspectTypeMap.CAPACITY) ||
             type.equals(WLSAspectTypeMap.CONTEXT_REQUEST_CLASS) ||
             type.equals(WLSAspectTypeMap.FAIR_SHARE_REQUEST_CLASS) ||
             type.equals(WLSAspectTypeMap.MAX_THREADS_CONSTRAINT) ||
             type.equals(WLSAspectTypeMap.MIN_THREADS_CONSTRAINT) ||
             type.equals(WLSAspectTypeMap.RESPONSE_TIME_REQUEST_CLASS) ||
             type.equals(WLSAspectTypeMap.WORK_MANAGER) ) {
            ConfigAspect selfTuning = domainTemplate.getDomainConfig().getBeanValue(WLSAspectTypeMap.SELF_TUNING);
            return (selfTuning != null ) ? selfTuning.getBeanValueArray(type) : new ConfigAspect[0];
        }
        return domainTemplate.getDomainConfig().getBeanValueArray(type);
      }
      return null;
    }

    /**
     * Only the JMS server, JMS file store and SAF agent types are excluded; a null aspectType
     * throws NullPointerException on equals.
     */
    public boolean isExcludedTargetingType(String aspectType) {
        return aspectType.equals(WLSAspectTypeMap.JMS_SERVER) ||
               aspectType.equals(WLSAspectTypeMap.JMS_FILESTORE)  ||
               aspectType.equals(WLSAspectTypeMap.SAF_AGENT);
    }

    /**
     * For a relationship with no tree type a new GenericTargetAssignment is built on each call;
     * otherwise the template's stored assignment for that type is returned.
     */
    public AssignmentTree getAssignmentTree(Template template, TypeRelationship relationship) {
        AssignmentTree assignmentTree = null;
        if (!relationship.hasAssignmentTreeType()) {
            // Types without their own assignment tree use a generic one.
            assignmentTree = new GenericTargetAssignment(template, relationship);
        } else {
            assignmentTree = template.getAssignment(relationship.getAssignmentTreeType());
        }
        return assignmentTree;
    }

    @Override
    public ConfigAspect resolveMapType(Template domainTemplate, ConfigAspect aspect) {
        if (aspect == null) {
            return aspect;
        }

        if (domainTemplate == null) {
            return aspect;
        }

        String type = getAspectType(aspect);
        if (!(type.equals(WLSAspectTypeMap.JMS_CONNECTIONFACTORY) ||
              type.equals(WLSAspectTypeMap.JMS_TEMPLATE) ||
              type.equals(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE) ||
              type.equals(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC) ||
              type.equals(WLSAspectTypeMap.JMS_DESTINATION_KEY) ||
              type.equals(WLSAspectTypeMap.FOREIGN_JMSSERVER))) return aspect;

        String mapTypeName = aspect.getString(WLSAspectTypeMap.NAME);
        String sysresType = null;
        // Each JMS module type maps to exactly one child kind inside the WeblogicJms bean.
        if (type.equals(WLSAspectTypeMap.JMS_CONNECTIONFACTORY)) {
            sysresType = WLSAspectTypeMap.JMS_SYSRES_CONNECTION_FACTORY;
        } else if (type.equals(WLSAspectTypeMap.JMS_TEMPLATE)) {
            sysresType = WLSAspectTypeMap.JMS_SYSRES_TEMPLATE;
        } else if (type.equals(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE)) {
            sysresType = WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE;
        } else if (type.equals(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC)) {
            sysresType = WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC;
        } else if (type.equals(WLSAspectTypeMap.JMS_DESTINATION_KEY)) {
            sysresType = WLSAspectTypeMap.JMS_SYSRES_DESTINATION_KEY;
        } else if (type.equals(WLSAspectTypeMap.FOREIGN_JMSSERVER)) {
            sysresType = WLSAspectTypeMap.JMS_SYSRES_FOREIGN_SERVER;
        }

        if (sysresType == null) return aspect;

        // based on the aspect's type and its name, find which JMSSystemResource this JMS type is defined in.
        ConfigAspect[] jmsResources = domainTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        for (ConfigAspect sysres : jmsResources) {
            // Resources without a WeblogicJms bean cannot hold the entry and are skipped.
            ConfigAspect ds = sysres.getBeanValue("WeblogicJms");
            if (ds != null) {
                ConfigAspect[] jmsTypes = ds.getBeanValueArray(sysresType);
                for (ConfigAspect jmsType : jmsTypes) {
                    if (mapTypeName.equals(jmsType.getString(WLSAspectTypeMap.NAME))) {
                        return sysres;
                    }
                }
            }
        }
        return aspect;
    }

    /**
     * Removes from the config groups all references to servers that no longer exist in the domain template.
     */
    public static void removeInvalidatedServerReferences( DomainTemplate domainTemplate ) {
        // validate parameter
        if ( domainTemplate == null ) {
            return;
        }

        ConfigGroupsEngine engine = domainTemplate.getConfigGroups();
        if ( engine == null || engine.isEmpty() ) return;

        Collection< ServerGroupType > serverGroups = engine.getServerGroups();
        if ( serverGroups == null || serverGroups.isEmpty() ) return;

        // gather all the missing server names
        Collection< String > deletedServers = new HashSet<String>();
        for ( ServerGroupType serverGroup : serverGroups ) {
            TargetNameType[] servers = serverGroup.getServerNameArray();
            if ( servers == null || servers.length <= 0 ) continue;

            for ( TargetNameType server : servers ) {
                // Example: a group listing ms1 and ms2, where the template only has ms1, adds ms2
                // to the set.
                if ( domainTemplate.getServer(server.getStringValue()) == null ) {
                    deletedServers.add( server.getStringValue() );
                }
            }
        }

        // Only remove servers from config groups if we know one or more servers no longer exist in
        // the domain template
        if ( ! deletedServers.isEmpty() ) {
            // All missing names go to the engine in one call; nothing is called when every listed
            // server still exists.
            ConfigGroupsEngine.serversRemoved( engine, deletedServers );
        }
    }

    /**
     * For a non-admin group with at least one server, each server whose listen port equals the
     * schema default gets the port PortDefaults computes for it. The superclass runs afterwards in
     * every case, admin groups included. The cast throws ClassCastException if the template is not
     * a DomainTemplate.
     */
    @Override
    public void initServers(ServerGroupType sgt, Map<String, ConfigAspect> servers, Template template) {
        Set<String> serverNames = servers.keySet();
        if (
            (! sgt.getAdminServer()) &&
            // Exclude admin server from port adjustment.
            (serverNames.size() > 0)) {
            DomainTemplate domainTemplate = (DomainTemplate) template;
            // One PortDefaults instance serves every server in the loop.
            PortDefaults portDefaults = new PortDefaults(domainTemplate);
            List<String> names = new ArrayList<String>();
            names.addAll(serverNames);
            // Sorting fixes the order in which servers get ports; servers ms2 and ms1 are handled
            // as ms1 then ms2, whatever the map order.
            Collections.sort(names);
            for (String s : names) {
                ConfigAspect server = servers.get(s);
                // reset the listen port if it's the schema default.
                int currentPort = WLSPortValidator.getListenPort(server);
                int schemaDefault = PortDefaults.getDefaultSchemaPort();
                // Ports already set away from the schema default are left alone.
                if (currentPort == schemaDefault) {
                    int port = portDefaults.getDefaultListenPort(server);
                    server.setValue(WLSAspectTypeMap.LISTENPORT, Integer.valueOf(port));
                }
            }
        }

        super.initServers(sgt, servers, template);
    }

    /**
     * Inner, non-static class, so it can call the enclosing deployer's getTemplateAspects; it is
     * built for relationships whose tree type is null.
     */
    class GenericTargetAssignment extends WlsDeploymentTargetAssignment {

        private TypeRelationship _relationship;

        GenericTargetAssignment(Template template, TypeRelationship relationship) {
            super(template, relationship.getAssignmentTreeType(), true);
            // The field is set before buildModel runs, so any createSourceTree call made during
            // model building sees the relationship.
            _relationship = relationship;
            buildModel();
        }

        @Override
        public Tree createSourceTree(Tree destination) {
            // The source tree is built for the first entry of getType() from the template aspects
            // that belong to this relationship.
            return WLSAssignmentTreeHelper.getInstance().createTree(getType()[0], WLSConfigGroupsDeployer.this.getTemplateAspects(getTemplate(), _relationship));
        }
    }
}
