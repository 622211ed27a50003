/*
 * Pairs JMS distributed queue members with JMS queues through the JMS queue property.
 * WLSAspectHelper gathers the members for the source tree, and DomainConfigHelper gathers the
 * queues for the destination tree. Each collection is copied into an array because the tree helper
 * takes arrays. When system resources are not supported, a single queue-member listener replaces
 * the inherited change listeners.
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
import com.oracle.cie.domain.event.assignment.JMSDistributedQueueMemberJMSQueueAssignmentListener;

import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Assignment for JMS queue of JMS distributed queue member.
 */
public class JMSDistributedQueueMemberJMSQueueAssignment
    extends PropertyAssignment {
  
  //
  //  Constructor
  //

  /**
   * Constructs the assignment helper object.
   * 
   * @param template The template model that owns the assignment.
   */
  public JMSDistributedQueueMemberJMSQueueAssignment(Template template) {
    // The number argument here is 3, where the target assignments pass 0; PropertyAssignment
    // decides what the value means.
    super(template,
          3,
          WLSAssignmentTreeDefinition.JMS_DISTRIBUTED_QUEUE_MEMBER_JMS_QUEUE,
          false,
          WLSAssignmentTreeDefinition.JMS_QUEUE_PROPERTY);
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
    // The helper collects the members across the whole domain aspect, rather than reading one bean
    // type with getBeanValueArray as the target assignments do.
    Collection<ConfigAspect> memberList = 
        WLSAspectHelper.getAllJMSDistributedQueueMembers(domainAspect);
    // The array is sized to match the collection exactly, so toArray fills this same array and
    // does not allocate a new one. For example, five members give a length-5 array holding all
    // five.
    ConfigAspect[] queueMembers = new ConfigAspect[memberList.size()];
    memberList.toArray(queueMembers);
    // The result is a flat tree: one labelled root with the members directly beneath it.
    return WLSAssignmentTreeHelper.getInstance().createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                                           "jms.distributedQueueMember"),
                                                            queueMembers);
  }
  
  /* (non-Javadoc)
   * @see com.oracle.cie.domain.assignment.PropertyAssignment#createDestinationTree()
   */
  public Tree createDestinationTree() {
    // The queues come from DomainConfigHelper, a different helper from the one that gathers the
    // members.
    Collection<ConfigAspect> queueList = DomainConfigHelper.getAllJMSQueues(getTemplate().getDomainConfig());
    ConfigAspect[] queues = new ConfigAspect[queueList.size()];
    queueList.toArray(queues);
    return WLSAssignmentTreeHelper.getInstance().createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                                           "jms.queue"),
                                                            queues);
  }
  
  //
  //  PropertyAssignment overrides
  //
  
  /* (non-Javadoc)
   * @see com.oracle.cie.domain.assignment.PropertyAssignment#createListeners()
   */
  @Override
  protected Collection<VetoableChangeListener> createListeners() {
    // Without system-resource support, the returned list takes the place of the inherited
    // listeners and is not added to them.
    if (!SupportedFeatureHelper.isSystemResourcesSupported()) {
      ArrayList<VetoableChangeListener> listeners = new ArrayList<VetoableChangeListener>();
      // The listener is given this assignment so it can refer back to it when a vetoable change is
      // reported.
      listeners.add(new JMSDistributedQueueMemberJMSQueueAssignmentListener(this));
      return listeners;
    }
    // With system-resource support, the parent's listeners are used unchanged and the queue-member
    // listener is never created.
    return super.createListeners();
  }  

}
