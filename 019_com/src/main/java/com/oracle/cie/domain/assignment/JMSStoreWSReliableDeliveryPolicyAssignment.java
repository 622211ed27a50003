/*
 * Assigns a WS reliable delivery policy to JMS stores through the WS reliable delivery store
 * property, the same property the JMS server variant uses. The source tree of stores comes from
 * the shared tree definition, and the destination tree lists the domain's reliable delivery
 * policies.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Assignment for WS reliable delivery of a JMS store.
 */
public class JMSStoreWSReliableDeliveryPolicyAssignment
    extends PropertyAssignment {
  
  //
  //  Constructor
  //
  
  /**
   * Constructs the assignment helper object.
   * 
   * @param template The template model that owns the assignment.
   */
  public JMSStoreWSReliableDeliveryPolicyAssignment(Template template) {
    // The settings match the JMS server policy assignment except for the tree definition, so the
    // two are kept apart only by that definition.
    super(template,
          1,
          WLSAssignmentTreeDefinition.JMS_STORE_WS_RELIABLE_DELIVERY_POLICY,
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
    // This passes true, as the store-server and SAF agent store assignments do, while the
    // paging-store assignment passes false; the definition's createJMSStoreTree decides what the
    // flag selects.
    return WLSAssignmentTreeDefinition.getInstance().createJMSStoreTree(getTemplate(), true);
  }
  
  /* (non-Javadoc)
   * @see com.oracle.cie.domain.assignment.PropertyAssignment#createDestinationTree()
   */
  public Tree createDestinationTree() { 
    // The policies are read from the current domain config on each call.
    ConfigAspect domainConfig = getTemplate().getDomainConfig();
    // The result is a flat tree of policies under one label.
    return WLSAssignmentTreeHelper.getInstance().createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                                           "WSReliableDeliveryPolicy"),
                                                            domainConfig.getBeanValueArray(WLSAspectTypeMap.WS_RELIABLE_DELIVERY_POLICY));
  }
  
}
