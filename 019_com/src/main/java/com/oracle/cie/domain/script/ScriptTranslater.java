package com.oracle.cie.domain.script;

import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Types that a script names on their own although they live under a parent object: JMS queues
 * and topics under their JMS server, distributed destination members under their distributed
 * destination.
 */
public class ScriptTranslater {

  /**
   * The parent type of the type, or null for a type that stands under the domain.
   */
  public static String getParentType(String type) {
    if (WLSAspectTypeMap.JMS_QUEUE.equals(type) || WLSAspectTypeMap.JMS_TOPIC.equals(type)) {
      return WLSAspectTypeMap.JMS_SERVER;
    }
    if (WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE_MEMBER.equals(type)) {
      return WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE;
    }
    if (WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC_MEMBER.equals(type)) {
      return WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC;
    }
    return null;
  }
}
