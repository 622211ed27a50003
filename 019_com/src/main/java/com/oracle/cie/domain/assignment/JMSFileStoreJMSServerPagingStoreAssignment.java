package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Accessor class for assigning file store to JMS server paging store.
 */
public class JMSFileStoreJMSServerPagingStoreAssignment
    extends PropertyAssignment {
  
  //
  //  Constructor
  //

  /**
   * Constructs the assignment helper object.
   * 
   * @param template The template model that owns the assignment.
   */
  public JMSFileStoreJMSServerPagingStoreAssignment(Template template) {
    // Writes PAGING_STORE_PROPERTY. The int and boolean arguments match the JMS store assignments,
    // which write other store properties.
    super(template,
          1,
          WLSAssignmentTreeDefinition.JMS_FILE_STORE_JMS_SERVER_PAGING_STORE,
          true,
          WLSAssignmentTreeDefinition.PAGING_STORE_PROPERTY);
  }
  
  //
  //  PropertyAssignment implementations
  //
  
  /* (non-Javadoc)
   * @see com.oracle.cie.domain.assignment.PropertyAssignment#createSourceTree()
   */
  @Override
  public Tree createSourceTree(Tree destination) {   
    // Passes false to createJMSStoreTree, while the JMS server store, SAF agent and WS policy
    // store assignments pass true. This flag is the only difference from their source trees.
    return WLSAssignmentTreeDefinition.getInstance().createJMSStoreTree(getTemplate(), false);
  }
  
  /* (non-Javadoc)
   * @see com.oracle.cie.domain.assignment.PropertyAssignment#createDestinationTree()
   */
  public Tree createDestinationTree() { 
    // Every JMS server in the domain is a destination for a paging store.
    ConfigAspect domainConfig = getTemplate().getDomainConfig();
    return WLSAssignmentTreeHelper.getInstance().createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                                           "jms.server"),
                                                            domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER));
  }

}
