package com.oracle.cie.domain;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.xml.configgroups.AppSvcGroupMapping;

import java.util.Collection;

/**
 * A server belongs to a group only if every application service, of every group type, in every
 * AppSvcGroup mapped to the group is targeted to the server or to its cluster.
 */
public abstract class AllAppSvcTargetedEvaluator implements ServerGroupEvaluator
{
   private static Log _log = LogFactory.getLog(AllAppSvcTargetedEvaluator.class);
   private ConfigGroupsEngine _cge;
   private ConfigAspect _config;

   public AllAppSvcTargetedEvaluator(ConfigGroupsEngine cge, ConfigAspect config)
   {
      _cge = cge;
      _config = config;
   }
   
   public boolean isMember(String serverName, String clusterName,
         String groupName)
   {
      // Missing inputs yield "not a member" rather than an error.
      if (_cge == null || _config == null || serverName == null || groupName == null)
         return false;
      
      _log.debug("Evaluating " + serverName + " for membership in group " + groupName);
      // If there is no mapping to this group then the evaluation fails
      Collection<AppSvcGroupMapping> mappings = _cge.getMappingsForServerGroup(groupName);
      if (mappings == null || mappings.isEmpty())
      {
         _log.debug("Group " + groupName + " is not mapped to any AppSvcGroup");
         return false;
      }
      
      // First, check application services that are mapped to this server group
      for (AppSvcGroupMapping mapping : mappings)
      {
         String appSvcGrpName = mapping.getAppSvcGroup();
         for (String type : ConfigGroupsEngine.getGroupTypes())
         {
            // Check all assigned application services for targeting to this server
            // If any of them are not targeted then this server is not eligible for
            // inclusion in this group.
            for (String appSvc : _cge.getAppServiceNames(type, appSvcGrpName))
            {
               Collection<String> targets = getTargets(type, appSvc, _config);
               // A null target collection places no restriction, so that service never excludes
               // the server. With a null cluster name, only the server name can match.
               if (targets != null &&
                   !targets.contains(serverName) &&
                   (clusterName == null || !targets.contains(clusterName)))
               {
                  _log.debug(appSvc + " of type " + type + " is not targeted to " + serverName);
                  return false;
               }
            }
         }
      }
      
      // If all assigned application services passed targeting evaluation
      // then this server is eligible
      _log.debug("Server " + serverName + " should be included in group " + groupName);
      return true;
   }

   /**
    * Returning null means the service does not restrict membership.
    */
   public abstract Collection<String> getTargets(String type, String appSvc, ConfigAspect config);

}
