/*
 * Pairs JMS distributed topic members with JMS topics through the JMS topic property, mirroring
 * the queue-member assignment. WLSAspectHelper gathers the members into the source tree, and
 * DomainConfigHelper gathers the topics into the destination tree. Each collection is copied into
 * an array because the tree helper takes arrays. When system resources are not supported, a single
 * topic-member listener replaces the inherited change listeners.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConfigHelper;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.SupportedFeatureHelper;
import com.oracle.cie.domain.aspect.WLSAspectHelper;
import com.oracle.cie.domain.event.assignment.JMSDistributedTopicMemberJMSTopicAssignmentListener;

import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Accessor class for assigning JMS topic of JMS distributed topic member.
 */
public class JMSDistributedTopicMemberJMSTopicAssignment
    extends PropertyAssignment {
  
  //
  //  Constructor
  //

  /**
   * Constructs the assignment helper object.
   * 
   * @param template The template model that owns the assignment.
   */
  public JMSDistributedTopicMemberJMSTopicAssignment(Template template) {
    // The number argument is 3, the same as in the queue-member assignment; PropertyAssignment
    // decides what it means.
    super(template,
          3,
          WLSAssignmentTreeDefinition.JMS_DISTRIBUTED_TOPIC_MEMBER_JMS_TOPIC,
          false,
          WLSAssignmentTreeDefinition.JMS_TOPIC_PROPERTY);
  }
  
  //
  //  PropertyAssignment implementations
  //
  
  /* (non-Javadoc)
   * @see com.oracle.cie.domain.assignment.PropertyAssignment#createSourceTree()
   */
  @Override
  public Tree createSourceTree(Tree destination) {
    ConfigAspect domainAspect = getTemplate().getDomainConfig();
    // The helper collects the topic members across the domain aspect, not from a single bean-type
    // array.
    Collection<ConfigAspect> memberList = 
        WLSAspectHelper.getAllJMSDistributedTopicMembers(domainAspect);
    // The array is sized exactly to the collection, so toArray fills it in place. For example, two
    // members give a length-2 array.
    ConfigAspect[] topicMembers = new ConfigAspect[memberList.size()];
    memberList.toArray(topicMembers);
    // The result is a flat tree: one labelled root with the members directly beneath it.
    return WLSAssignmentTreeHelper.getInstance().createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                                           "jms.distributedTopicMember"),
                                                            topicMembers);
  }
  
  /* (non-Javadoc)
   * @see com.oracle.cie.domain.assignment.PropertyAssignment#createDestinationTree()
   */
  public Tree createDestinationTree() {
    // The topics are gathered through DomainConfigHelper, not through the helper used for the
    // members.
    Collection<ConfigAspect> topicList = DomainConfigHelper.getAllJMSTopics(getTemplate().getDomainConfig());
    ConfigAspect[] topics = new ConfigAspect[topicList.size()];
    topicList.toArray(topics);
    return WLSAssignmentTreeHelper.getInstance().createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                                           "jms.topic"),
                                                            topics);
  }
  
  //
  //  PropertyAssignment overrides
  //
  
  /* (non-Javadoc)
   * @see com.oracle.cie.domain.assignment.PropertyAssignment#createListeners()
   */
  @Override
  protected Collection<VetoableChangeListener> createListeners() {
    // The feature check decides between a custom listener and the inherited ones, so the two kinds
    // are never combined.
    if (!SupportedFeatureHelper.isSystemResourcesSupported()) {
      ArrayList<VetoableChangeListener> listeners = new ArrayList<VetoableChangeListener>();
      // The listener keeps a reference to this assignment so it can act on it when a vetoable
      // change is reported.
      listeners.add(new JMSDistributedTopicMemberJMSTopicAssignmentListener(this));
      return listeners;
    }
    // Where system resources are supported, the listener set is exactly the parent's.
    return super.createListeners();
  }  

}
