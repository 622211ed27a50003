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
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Performs WL-specific implementation of ConfigGroupsDeployer
 */
public class WLSConfigGroupsDeployer extends ConfigGroupsDeployer {
    private static WLSConfigGroupsDeployer _instance;

    public static WLSConfigGroupsDeployer getInstance(){
     // Created on the first call. Every later call returns the same instance.
     if(_instance == null) {
        _instance = new WLSConfigGroupsDeployer();
     }
     return _instance;
    }

    /** singleton */
    private WLSConfigGroupsDeployer() {
    }

    /**
     * Does nothing for Weblogic.
     *
     * @param template The template.
     */
    public void synchronizeTopology(Template template) {
    }

    /** 
     * Get the server clustering typerelationship (Server: cluster)
     *
     * @return TypeRelationship - The type relationship for server and cluster.
    */

    public TypeRelationship getServerClusterTypeRelationship() {
        return new TypeRelationship(WLSAspectTypeMap.SERVER, WLSAssignmentTreeDefinition.SERVER_CLUSTER);
    }

    /**
     * Get the Map type for Server.
     *
     * @return String - The Map type that represents the Server type.
     */
    public String getServerAspectType() {
        return WLSAspectTypeMap.SERVER;
    }

    /**
     * Get the Map type for Cluster.
     *
     * @return String - The Map type that represents the Cluster type.
     */
    public String getClusterAspectType() {
        return WLSAspectTypeMap.CLUSTER;
    }

 
    /**
     * Get the ConfigGroup server group name for the given ConfigAspect
     *
     * @param aServer The Server ConfigAspect.
     *
     * @return String The name of the server group.
     */

    public String getConfigGroupsServerGroupName(ConfigAspect aServer) {
        String name = aServer.getString(WLSAspectTypeMap.NAME);
        // The server must have a NAME. For example, "admin1" gives "ADMIN1-SERVER_GROUP".
        return name.toUpperCase() + "-SERVER_GROUP";
    }

    public String getConfigGroupsClusterGroupName(String aClusterName) {
        // For example, "cluster1" gives "CLUSTER1-CLUSTER_GROUP".
        return aClusterName.toUpperCase() + "-CLUSTER_GROUP";
    }

    /**
     * Initialize server groups for Servers. Does nothing for Weblogic.
     *
     * @param sgt The ServerGroupType.
     * @param servers the servers in the Template.
     * @param t The Template to create the server groups for.
     */

    public void initServers(ServerGroupType sgt, Map<String,ConfigAspect> servers, Template t) {
    }

    /**
     * Weblogic specific implementation.
     * Undeploys the resources deployed to the admin group from the admin server.
     *
     * @param targetableAspectsMaps the resources deployed to the admin group.
     * @param t the template.
     */
    protected void undeployAspectsFromAdminServer(Collection<Map<TypeRelationship,Collection<ConfigAspect>>> targetableAspectsMaps, Template t) {

        ConfigAspect adminServer = t.getAdminServer();

        // Nothing is undeployed when the template has no admin server or when no maps are given.
        if(adminServer == null) return;

        if(targetableAspectsMaps == null || targetableAspectsMaps.isEmpty()) return;
    
       //Merge the collections of aspects in the map that we are undeploying.
       Map<TypeRelationship,Collection<ConfigAspect>> mergedMap = new HashMap<TypeRelationship,Collection<ConfigAspect>>();
       for(Map<TypeRelationship,Collection<ConfigAspect>> targetableAspectsMap : targetableAspectsMaps) {
          
           for(TypeRelationship relationship : targetableAspectsMap.keySet()) {
               Collection<ConfigAspect> col = mergedMap.get(relationship);
               if(col != null) {
                   col.addAll(targetableAspectsMap.get(relationship));
               } else {
                   // The first occurrence is copied into a new HashSet, so later addAll calls
                   // never change the caller's collections, and an aspect listed by several groups
                   // (by equals) is undeployed once.
                   mergedMap.put(relationship, new HashSet<ConfigAspect>(targetableAspectsMap.get(relationship)));
               }
           }
       }

       if(!mergedMap.isEmpty()) {
          // The admin server is the only target aspects are undeployed from.
          Collection<ConfigAspect> targets = new ArrayList<ConfigAspect>();
          targets.add(adminServer);
          //now undeploy the merged map.
          for(TypeRelationship relationship : mergedMap.keySet()) {

             // Only this relationship's assignment is cleared, and before its tree is fetched
             // below. deployAdminServerGroups clears all of the template's assignments instead.
             t.clearAssignment(relationship.getAssignmentTreeType());

             AssignmentTree at = getAssignmentTree(t, relationship);

             WLSAutoDeployer.undeployAspectsFromTargets(targets, mergedMap.get(relationship), at);
          } 
       } 
    }

 
    /**
     * Add type relationships to the cached list in ConfigGroupsDeployer.java.
     */
      
    protected void addTypeRelationships() {

        addTypeRelationship(WLSAspectTypeMap.APPDEPLOYMENT, WLSAssignmentTreeDefinition.APPDEPLOYMENT_TARGET);
        addTypeRelationship(WLSAspectTypeMap.CAPACITY, WLSAssignmentTreeDefinition.CAPACITY_TARGET);
        addTypeRelationship(WLSAspectTypeMap.CONTEXT_REQUEST_CLASS, WLSAssignmentTreeDefinition.CONTEXT_REQUEST_CLASS_TARGET);
        addTypeRelationship(WLSAspectTypeMap.CUSTOM_RESOURCE, WLSAssignmentTreeDefinition.CUSTOMRESOURCE_TARGET);
        addTypeRelationship(WLSAspectTypeMap.FAIR_SHARE_REQUEST_CLASS, WLSAssignmentTreeDefinition.FAIR_SHARE_REQUEST_CLASS_TARGET);
        addTypeRelationship(WLSAspectTypeMap.LIBRARY, WLSAssignmentTreeDefinition.LIBRARY_TARGET);
        addTypeRelationship(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE, WLSAssignmentTreeDefinition.JDBC_SYSTEM_RESOURCE_TARGET);
        addTypeRelationship(WLSAspectTypeMap.JMS_JDBCSTORE, WLSAssignmentTreeDefinition.JDBC_STORE_SERVER);
        addTypeRelationship(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE, WLSAssignmentTreeDefinition.JMS_SYSTEM_RESOURCE_TARGET);
        addTypeRelationship(WLSAspectTypeMap.JOLT_CONNECTIONPOOL, null);
        addTypeRelationship(WLSAspectTypeMap.MAILSESSION, null);
        addTypeRelationship(WLSAspectTypeMap.MAX_THREADS_CONSTRAINT, WLSAssignmentTreeDefinition.MAX_THREADS_CONSTRAINT_TARGET);
        addTypeRelationship(WLSAspectTypeMap.MIN_THREADS_CONSTRAINT, WLSAssignmentTreeDefinition.MIN_THREADS_CONSTRAINT_TARGET);
        addTypeRelationship(WLSAspectTypeMap.REMOTE_SAF_CONTEXT, WLSAssignmentTreeDefinition.APPDEPLOYMENT_TARGET);
        addTypeRelationship(WLSAspectTypeMap.RESPONSE_TIME_REQUEST_CLASS, WLSAssignmentTreeDefinition.RESPONSE_TIME_REQUEST_CLASS_TARGET);
        addTypeRelationship(WLSAspectTypeMap.SAF_AGENT, WLSAssignmentTreeDefinition.SAF_AGENT_SERVER);
        addTypeRelationship(WLSAspectTypeMap.STARTUPCLASS, null);
        addTypeRelationship(WLSAspectTypeMap.SHUTDOWNCLASS, null);
        addTypeRelationship(WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE, WLSAssignmentTreeDefinition.WLDF_SYSTEM_RESOURCE_TARGET);
        // A null tree type means the relationship has no defined assignment tree, and
        // getAssignmentTree builds a GenericTargetAssignment for it.
        addTypeRelationship(WLSAspectTypeMap.WORK_MANAGER, null); /* the AssignmentTree is created dynamically */
        addTypeRelationship(WLSAspectTypeMap.WS_RELIABLE_DELIVERY_POLICY, null);
        addTypeRelationship(WLSAspectTypeMap.WTCSERVER, null);
    }

    
    /**
     * Deploys the resources of all admin server groups in the config groups
     * to the AdminServer in the template.
     *
     * @param dt The DomainTemplate to deploy AdminServer specific aspects to.
     */

    public void deployAdminServerGroups(DomainTemplate dt) {
        
        ConfigAspect as = dt.getAdminServer();
        // Returns without changes if there is no admin server, no config groups, or no server
        // groups.
        if(as == null) return;

        ConfigGroupsEngine engine = dt.getConfigGroups();
        if(engine == null || engine.isEmpty()) return;

        Collection<ServerGroupType> serverGroups = engine.getServerGroups();
        if(serverGroups == null || serverGroups.isEmpty()) return;

        Map<String,TypeRelationship> relationships = null;

        Map<TypeRelationship,Collection<ConfigAspect>> allAdminServerAspectsMap = new HashMap<TypeRelationship,Collection<ConfigAspect>>();

        for(ServerGroupType servergroup : serverGroups) {

            //Get all aspects deployed to an admin server group.

            if(servergroup.getAdminServer()) {

                //build typerelationships if necessary.
                if(relationships == null) relationships = getTypeRelationships();

                Map<TypeRelationship,Collection<ConfigAspect>> targetableAspectsMap = getTargetableAspectsMap(engine, servergroup.getName(), dt, relationships);                    
            
                // Groups that target nothing add nothing to the merged map.
                if(!targetableAspectsMap.isEmpty()) {

                    //Merge the map into one that covers ALL servergroups.

                    for(TypeRelationship tr : targetableAspectsMap.keySet()) {
                        Collection<ConfigAspect> c = allAdminServerAspectsMap.get(tr);                        
                        if(c == null) {
                            // The first group's collection is stored as it is, and the collections
                            // of later groups are added into it.
                            allAdminServerAspectsMap.put(tr, targetableAspectsMap.get(tr));
                        } else {
                            c.addAll(targetableAspectsMap.get(tr));
                        }
                    }
                }
             }   
        }
       
        //now deploy the admin group aspects to the admin server.
        if(!allAdminServerAspectsMap.isEmpty()) {

            // All of the template's assignments are cleared before the merged aspects are
            // deployed.
            dt.clearAssignments();

            Collection<ConfigAspect> targets = new ArrayList<ConfigAspect>();

            // The admin server is the only deployment target.
            targets.add(as);

            //now deploy the merged map.
            for(TypeRelationship relationship : allAdminServerAspectsMap.keySet()) {

               // Targeting is logged before each type is deployed.
               logTargeting(as, allAdminServerAspectsMap.get(relationship), relationship.getType());
 
               AssignmentTree at = getAssignmentTree(dt, relationship);             

               WLSAutoDeployer.deployAspectsToTargets(targets, allAdminServerAspectsMap.get(relationship), at);

            } 
        } 
    }


   /**
    * Retrieve the template aspects of the given type.
    * Self tuning aspects (work managers, constraints, request classes, capacity)
    * are looked up in SELF_TUNING, all others in the domain config.
    */

    public ConfigAspect[] getTemplateAspects(Template t, String type) {
        if(type != null) {
            // Self tuning types live under the SELF_TUNING bean. Every other type is read directly
            // from the domain config.
            if(type.equals(WLSAspectTypeMap.CAPACITY) ||
               type.equals(WLSAspectTypeMap.CONTEXT_REQUEST_CLASS) ||
               type.equals(WLSAspectTypeMap.FAIR_SHARE_REQUEST_CLASS) ||
               type.equals(WLSAspectTypeMap.MAX_THREADS_CONSTRAINT) ||
               type.equals(WLSAspectTypeMap.MIN_THREADS_CONSTRAINT) ||
               type.equals(WLSAspectTypeMap.RESPONSE_TIME_REQUEST_CLASS) ||
               type.equals(WLSAspectTypeMap.WORK_MANAGER)) {
                ConfigAspect st = t.getDomainConfig().getBeanValue(WLSAspectTypeMap.SELF_TUNING);
                return st == null ? new ConfigAspect[0] : st.getBeanValueArray(type);
            } else {
                return t.getDomainConfig().getBeanValueArray(type);

            }
        } 
        // A null type yields null, not an empty array.
        return null;
    }

    /** 
     * Check if the given aspect type is of an excluded targeting type
     * (JMS_SERVER or JMS_FILESTORE).
     *
     * @param aspectType The map type.
     *
     * @return Boolean true if excluded.
     *
     */

    public boolean isExcludedTargetingType(String aspectType) {
        // aspectType must not be null.
        if(aspectType.equals(WLSAspectTypeMap.JMS_SERVER) || aspectType.equals(WLSAspectTypeMap.JMS_FILESTORE)) {
           return true;
        }

        return false;
    }

   /**
    * If the assignmenttree type is not defined in WLSAssignmentTreeDefinition
    * then it has to be generic.
    *
    * @param t The template.
    * @param relationship The TypeRelationship.
    * @return AssignmentTree The tree for the relationship.
    *
    */
     
    public AssignmentTree getAssignmentTree(Template t, TypeRelationship relationship) {
        AssignmentTree at = null;

        // A relationship without a defined tree type gets a new generic assignment on every call.
        // Defined types are looked up on the template.
        if(!relationship.hasAssignmentTreeType()) {
            //if we don't have a defined assignment tree, it must be a made up one that takes the Map type as a type.
            //ie. We don't have a definition of the assignment.
            at = new GenericTargetAssignment(t, relationship);
        } else {
            at = t.getAssignment(relationship.getAssignmentTreeType());
        }

        return at;
    }

 
    /**
     * Overridden method from ConfigGroupsDeployer for Weblogic elements.
     * Resolve JDBC and JMS resources.
     * If this is a child resource type then return the parent resource type.
     *
     * @param domainTemplate The template.
     * @param aspect The aspect
     */
    @Override
    public ConfigAspect resolveMapType(Template domainTemplate, ConfigAspect aspect) { 

       if(aspect != null && domainTemplate != null) {
           
           // Child JDBC and JMS types are mapped to their parent system resource so targeting
           // works on the resource that can hold targets. When no parent matches, or the type is
           // not listed here, the aspect itself is returned.
           String type = getAspectType(aspect);

           if(type.equals(WLSAspectTypeMap.JDBC_CONNECTIONPOOL) ||
              type.equals(WLSAspectTypeMap.JDBC_MULTIPOOL) ||
              type.equals(WLSAspectTypeMap.JDBC_TXDATASOURCE) ||
              type.equals(WLSAspectTypeMap.JDBC_DATASOURCE)) {


              /* Look for the DataSource by name. */
              ConfigAspect[] jdbcResources = domainTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE);

              String mapTypeName = aspect.getString(WLSAspectTypeMap.NAME);

              for(ConfigAspect sysres : jdbcResources) {

                 // Every JDBC system resource is expected to have a JdbcDataSource child. Unlike
                 // the JMS branch below, a missing child is not checked for.
                 ConfigAspect ds = sysres.getBeanValue("JdbcDataSource");

                 String dataSourceName = ds.getString(WLSAspectTypeMap.NAME);

                 // The first system resource whose data source name matches wins. A null data
                 // source name never matches.
                 if(dataSourceName != null && dataSourceName.equals(mapTypeName)) {
                     return sysres;
                 }
              }
           } else if(type.equals(WLSAspectTypeMap.JMS_CONNECTIONFACTORY) ||
              type.equals(WLSAspectTypeMap.JMS_TEMPLATE) ||
              type.equals(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE) ||
              type.equals(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC) ||
              type.equals(WLSAspectTypeMap.JMS_DESTINATION_KEY) ||
              type.equals(WLSAspectTypeMap.FOREIGN_JMSSERVER)) {

              /* Look for the JMS TYPE by name. */

              String mapTypeName = aspect.getString(WLSAspectTypeMap.NAME);
 
              String sysresType = null;

              if(type.equals(WLSAspectTypeMap.JMS_CONNECTIONFACTORY)) {
                 sysresType=  WLSAspectTypeMap.JMS_SYSRES_CONNECTION_FACTORY;
              } else if(type.equals(WLSAspectTypeMap.JMS_TEMPLATE)) {
                 sysresType=  WLSAspectTypeMap.JMS_SYSRES_TEMPLATE;
              } else if(type.equals(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE)) {
                 sysresType=  WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_QUEUE;
              } else if(type.equals(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC)) {
                 sysresType=  WLSAspectTypeMap.JMS_SYSRES_DISTRIBUTED_TOPIC;
              } else if(type.equals(WLSAspectTypeMap.JMS_DESTINATION_KEY)) {
                 sysresType=  WLSAspectTypeMap.JMS_SYSRES_DESTINATION_KEY;
              } else if(type.equals(WLSAspectTypeMap.FOREIGN_JMSSERVER)) {
                 sysresType=  WLSAspectTypeMap.JMS_SYSRES_FOREIGN_SERVER;
              }

              if(sysresType != null) {

                 /* get the sysres aspect */
                 ConfigAspect[] jmsResources = domainTemplate.getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
    
                 for(ConfigAspect sysres : jmsResources) {
    
                      ConfigAspect ds = sysres.getBeanValue("WeblogicJms");
                      // System resources without a WeblogicJms child are skipped.
                      if(ds != null) {
    
                          /* check for the JMS TYPE in the WeblogicJms child bean */
                          ConfigAspect[] jmsTypes = ds.getBeanValueArray(sysresType);

                          for(ConfigAspect jmsType : jmsTypes) {
                              // A null name on the input aspect throws here. A child with a null
                              // name simply does not match.
                              if(mapTypeName.equals(jmsType.getString(WLSAspectTypeMap.NAME))) {
    
                                  /* now return the parent Jms System resource for correct targeting processing */
                                  return sysres;
                              }
                         }
                     }
                 }
               }
           }
      }

      return aspect;
   }

    /**
     * Removes references in the server groups to servers that are not
     * in the template.
     *
     * @param t The template.
     */
    public static void removeInvalidatedServerReferences(DomainTemplate t) {   
 
       // A null template is ignored.
       if(t != null) {

          ConfigGroupsEngine engine = t.getConfigGroups();

          if(engine == null || engine.isEmpty()) return;

          Collection<ServerGroupType> serverGroups = engine.getServerGroups();
          if(serverGroups == null || serverGroups.isEmpty()) return;

          // A HashSet is used so a server named in several groups is reported only once.
          Collection<String> deletedServers = new HashSet<String>();

          for(ServerGroupType serverGroup : serverGroups) {

              TargetNameType[] servers = serverGroup.getServerNameArray();

              if(servers != null && servers.length > 0) {    

                  for(TargetNameType server : servers) {

                      // A server name counts as removed when the template has no server with that
                      // name.
                      if(t.getServer(server.getStringValue()) == null) {
                          deletedServers.add(server.getStringValue());
                      }
                  }
              }
          }

          if(!deletedServers.isEmpty()) {
             // serversRemoved is called only when at least one missing server was found.
             ConfigGroupsEngine.serversRemoved(engine, deletedServers);
          }
       }
    }

    /** 
     * Represents a dynamically created WlsDeploymentTargetAssignment 'generic' assignment.
     */
    class GenericTargetAssignment extends WlsDeploymentTargetAssignment 
    {
        private TypeRelationship _relationship;

        GenericTargetAssignment(Template template, TypeRelationship relationship)
        {
            // Generic relationships have no defined tree type, so whatever getAssignmentTreeType()
            // returns is passed through unchanged.
            super(template, relationship.getAssignmentTreeType(), true);

            // Set before buildModel() is called, since createSourceTree reads it.
            _relationship = relationship;

            buildModel(); 
        }

        @Override
        public Tree createSourceTree(Tree destination)
        {
            // The outer instance is reached through WLSConfigGroupsDeployer.this, which is why
            // this class is not static. Only the first type from getType() is used for the source
            // tree.
            return WLSAssignmentTreeHelper.getInstance().createTree(getType()[0], WLSConfigGroupsDeployer.this.getTemplateAspects(getTemplate(), _relationship));

        }
    }
}
