/*
 * Assigns a WS reliable delivery policy to JMS servers through the WS reliable delivery store
 * property. The source tree lists JMS servers and the destination tree lists reliable delivery
 * policies. Both are flat, single-level trees read fresh from the template's domain config. The
 * JMS store variant uses the same property but offers stores as the source.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Accessor class for assigning WS reliable delivery policy to JMS server.
 */
public class JMSServerWSReliableDeliveryPolicyAssignment
    extends PropertyAssignment {
  
  //
  //  Constructor
  //

  /**
   * Constructs the assignment helper object.
   * 
   * @param template The template model that owns the assignment.
   */
  public JMSServerWSReliableDeliveryPolicyAssignment(Template template) {
    // It passes 1 and true, where the target assignments pass 0 and false; PropertyAssignment
    // interprets both.
    super(template,
          1,
          WLSAssignmentTreeDefinition.JMSSERVER_WS_RELIABLE_DELIVERY_POLICY,
          true,
          WLSAssignmentTreeDefinition.WS_RELIABLE_DELIVERY_STORE_PROPERTY);
  }
  
  //
  //  PropertyAssignment implementations
  //
  
  /* (non-Javadoc)
   * @see com.oracle.cie.domain.assignment.PropertyAssignment#createSourceTree()
   */
  @Override
  public Tree createSourceTree(Tree destination) {
    // The config is re-read here instead of being shared with the destination build, so each tree
    // reflects the config at the time it is built.
    ConfigAspect domainConfig = getTemplate().getDomainConfig();
    return WLSAssignmentTreeHelper.getInstance()
                                  .createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                              "jms.server"),
                                              domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER));
  }
  
  /* (non-Javadoc)
   * @see com.oracle.cie.domain.assignment.PropertyAssignment#createDestinationTree()
   */
  public Tree createDestinationTree() {
    ConfigAspect domainConfig = getTemplate().getDomainConfig();
    // The policies are grouped under a single label with no nesting.
    return WLSAssignmentTreeHelper.getInstance().createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                                           "WSReliableDeliveryPolicy"),
                                                            domainConfig.getBeanValueArray(WLSAspectTypeMap.WS_RELIABLE_DELIVERY_POLICY));
  }

}
