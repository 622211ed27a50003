/*
 * Carries a changed dynamic-server name prefix into the config-groups model. Using the old prefix,
 * it searches the template's server groups for a dynamic group that has the same server template
 * and the old prefix, then sets that group's prefix to the new value. A missing group is only
 * logged as a warning, and no veto is raised.
 */
package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.xml.configgroups.ServerGroupType;

import java.util.Collection;
import java.util.logging.Logger;

public class DynamicServerNamePrefixValueListener extends ConfigAspectValueListener
{
   protected static final Logger log = Logger.getLogger(DynamicServerNamePrefixValueListener.class.getName());

   public DynamicServerNamePrefixValueListener(String propertyName)
   {
      super(propertyName);
   }

   /**
    * Upon the change of Dynamic Server name Prefix, sets the corresponding
    * ServerGroupType's serverNamePrefix elements with the new prefix value.
    *
    * @param evt
    * @param aspect Domain aspect
    * @param oldVal Old value of the serverNamePrefix
    * @param newVal New value of the serverNamePrefix
    * @throws ConfigPropertyVetoException
    */
   public void valueChanged(ConfigPropertyChangeEvent evt, ConfigAspect aspect, Object oldVal, Object newVal) throws
      ConfigPropertyVetoException
   {

      // With no old prefix there is nothing to match, and with no new prefix there is nothing to
      // set, so either null ends the call without logging.
      if(newVal == null || oldVal == null)
      {
         return;
      }

      String oldPrefixValue = (String) oldVal;
      String newPrefixValue = (String) newVal;


      ServerGroupType serverGroupType = getDynamicServerGroupName(aspect, oldPrefixValue);

      if (serverGroupType != null){
        serverGroupType.setServerNamePrefix(newPrefixValue);
        log.info("Setting " + WLSAspectTypeMap.SERVER_NAME_PREFIX + " to " + newPrefixValue + " for " + serverGroupType);
      }
      else {
        log.warning("Unable to get ServerGroupType corresponding to old server-name-prefix: " + oldPrefixValue);
      }

   }

   /**
    * Returns the first server group that is marked dynamic, names the same server template as the
    * aspect, and carries exactly the old prefix. Returns null for a null aspect, a null or empty
    * old prefix, or when no group matches.
    */
   private ServerGroupType getDynamicServerGroupName(ConfigAspect dynamicServerAspect, String oldPrefixValue)
   {
      ServerGroupType serverGroupType = null;

      if ((dynamicServerAspect == null) || (StringUtil.isNullOrEmpty(oldPrefixValue)))
      {
         return null;
      }

      String serverTemplate = dynamicServerAspect.getString(WLSAspectTypeMap.SERVER_TEMPLATE);
      ConfigGroupsEngine cge = getTemplate().getConfigGroups();
      Collection<ServerGroupType> serverGroupTypes = cge.getServerGroups();

      for (ServerGroupType serverGroup: serverGroupTypes){
        // isSetDynamic is checked before getDynamic, and a group whose server template is null or
        // empty never matches.
        if (serverGroup.isSetDynamic() && serverGroup.getDynamic() &&
             !StringUtil.isNullOrEmpty(serverGroup.getServerTemplate()) && serverGroup.getServerTemplate().equals(serverTemplate)){
           if (oldPrefixValue.equals(serverGroup.getServerNamePrefix())){
             serverGroupType = serverGroup;
             break;
           }
        }
      }
      return serverGroupType;
   }

}
