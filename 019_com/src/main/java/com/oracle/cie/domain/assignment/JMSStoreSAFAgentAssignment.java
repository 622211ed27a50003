package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Assignment for SAF agent store of a JMS store.
 */
public class JMSStoreSAFAgentAssignment
    extends PropertyAssignment {
  
  //
  //  Constructor
  //
  
  /**
   * Constructs the assignment helper object.
   * 
   * @param template The template model that owns the assignment.
   */
  public JMSStoreSAFAgentAssignment(Template template) {
    // Writes SAF_AGENT_STORE_PROPERTY with the same int and boolean as the other JMS store
    // assignments.
    super(template,
          1,
          WLSAssignmentTreeDefinition.JMS_STORE_SAF_AGENT,
          true,
          WLSAssignmentTreeDefinition.SAF_AGENT_STORE_PROPERTY);
  }
  
  //
  //  PropertyAssignment implementations
  //
  
  /* (non-Javadoc)
   * @see com.oracle.cie.domain.assignment.PropertyAssignment#createSourceTree()
   */
  @Override
  public Tree createSourceTree(Tree destination) {   
    // Identical source tree to the JMS server store assignment, including the true flag. Change
    // them together if the offered stores should match.
    return WLSAssignmentTreeDefinition.getInstance().createJMSStoreTree(getTemplate(), true);
  }
  
  /* (non-Javadoc)
   * @see com.oracle.cie.domain.assignment.PropertyAssignment#createDestinationTree()
   */
  public Tree createDestinationTree() { 
    // Destinations are all SAF agents in the domain config.
    ConfigAspect domainConfig = getTemplate().getDomainConfig();
    return WLSAssignmentTreeHelper.getInstance().createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                                           "SAFAgent"),
                                                            domainConfig.getBeanValueArray(WLSAspectTypeMap.SAF_AGENT));
  }
  
}
