/*
 * Builds the two trees that a property assignment pairs for JMS distributed destinations, linked
 * through the targets property. The source tree groups distributed queues and distributed topics,
 * and the destination tree groups servers and clusters. Both trees are built fresh on each call
 * from the template's current domain config, so they show whatever the config holds at that
 * moment. Every label is looked up by key in the DomainConstants.NAME_SPACE resource bundle.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Assignment for targets of JMS distributed destinations.
 */
public class JMSDistributedDestinationTargetAssignment
    extends PropertyAssignment {
  
  //
  //  Constructor
  //
  
  /**
   * Constructs the assignment helper object.
   * 
   * @param template The template model that owns the assignment.
   */
  public JMSDistributedDestinationTargetAssignment(Template template) {
    // Hands PropertyAssignment four settings: the number 0, the distributed-destination target
    // tree definition, false and the targets property; the number and the flag are read there, not
    // in this class.
    super(template,
          0,
          WLSAssignmentTreeDefinition.JMS_DISTRIBUTED_DESTINATION_TARGET,
          false,
          WLSAssignmentTreeDefinition.TARGETS_PROPERTY);
  }
  
  /* (non-Javadoc)
   * @see com.oracle.cie.domain.assignment.PropertyAssignment#createDestinationTree()
   */
  public Tree createDestinationTree() {
    // The config is read again on each call, so servers or clusters added since the last build
    // appear in the new tree.
    ConfigAspect domainConfig = getTemplate().getDomainConfig();
    // The root is only a labelled container, and the Server and Cluster groups sit beneath it as
    // siblings.
    Tree root = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                               "target"));
    WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                                     "Server"),
                                                     root,
                                                     domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER));
    // This group is appended after the Server group, so under the root the clusters come after the
    // servers.
    WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                                     "Cluster"),
                                                     root,
                                                     domainConfig.getBeanValueArray(WLSAspectTypeMap.CLUSTER));
    return root;
  }
  
  /* (non-Javadoc)
   * @see com.oracle.cie.domain.assignment.PropertyAssignment#createSourceTree()
   */
  @Override
  public Tree createSourceTree(Tree destination) {
    // The source side reads the same domain config as the destination side, so both trees describe
    // one snapshot of the template.
    ConfigAspect domainConfig = getTemplate().getDomainConfig();
    // Distributed queues and distributed topics share one root, so a member of either kind can be
    // chosen as the source.
    Tree root = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                               "jms.distributedDestination"));
    WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                                     "jms.distributedQueue"),
                                                     root,
                                                     domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE));
    // Topics are appended after queues, which sets their order beneath the root.
    WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                                     "jms.distributedTopic"),
                                                     root,
                                                     domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC));
    return root;
  }

}
