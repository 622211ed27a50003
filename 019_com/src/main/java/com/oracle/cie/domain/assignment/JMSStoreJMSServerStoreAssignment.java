package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Assignment for JMS server store of a JMS store.
 */
public class JMSStoreJMSServerStoreAssignment
    extends PropertyAssignment {
  
  //
  //  Constructor
  //

  /**
   * Constructs the assignment helper object.
   * 
   * @param template The template model that owns the assignment.
   */
  public JMSStoreJMSServerStoreAssignment(Template template) {
    // Writes STORE_PROPERTY. The int and boolean arguments match the paging store, SAF agent and
    // WS policy store assignments.
    super(template,
          1,
          WLSAssignmentTreeDefinition.JMS_STORE_JMS_SERVER_STORE,
          true,
          WLSAssignmentTreeDefinition.STORE_PROPERTY);
  }
  
  //
  //  PropertyAssignment implementations
  //
  
  /* (non-Javadoc)
   * @see com.oracle.cie.domain.assignment.PropertyAssignment#createSourceTree()
   */
  @Override
  public Tree createSourceTree(Tree destination) {   
    // Same source tree as the SAF agent and WS policy store assignments. The true flag sets it
    // apart from the paging store source tree.
    return WLSAssignmentTreeDefinition.getInstance().createJMSStoreTree(getTemplate(), true);
  }
  
  /* (non-Javadoc)
   * @see com.oracle.cie.domain.assignment.PropertyAssignment#createDestinationTree()
   */
  public Tree createDestinationTree() { 
    // Every JMS server in the domain is a destination.
    ConfigAspect domainConfig = getTemplate().getDomainConfig();
    return WLSAssignmentTreeHelper.getInstance().createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                                           "jms.server"),
                                                            domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER));
  }
  
}
