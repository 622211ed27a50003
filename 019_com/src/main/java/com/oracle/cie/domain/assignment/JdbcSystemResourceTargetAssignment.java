/*
 * Builds the source tree of JDBC system resources for a deployment-style target assignment,
 * reading them fresh from the domain config. The targeting behaviour and the destination tree come
 * from WlsDeploymentTargetAssignment.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Assignment for targets of JDBC system resources.
 */
public class JdbcSystemResourceTargetAssignment
    extends WlsDeploymentTargetAssignment {

  /**
   * Constructs the assignment helper object.
   * 
   * @param template The template model that owns the assignment.
   */
  public JdbcSystemResourceTargetAssignment(Template template) {
    // Only the tree definition and true are supplied here; everything else, including the
    // destination tree, comes from the deployment-target parent.
    super(template,
          WLSAssignmentTreeDefinition.JDBC_SYSTEM_RESOURCE_TARGET,
          true);
  }

  /* (non-Javadoc)
   * @see com.oracle.cie.domain.assignment.PropertyAssignment#createSourceTree()
   */
  @Override
  public Tree createSourceTree(Tree destination) {
    ConfigAspect domainConfig = getTemplate().getDomainConfig();
    // The result is a flat tree of JDBC system resources under one label, and the destination
    // argument is not used.
    return WLSAssignmentTreeHelper.getInstance().createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                                           "jdbc.systemResource"),
                                                            domainConfig.getBeanValueArray(WLSAspectTypeMap.JDBC_SYSTEM_RESOURCE));
  }
  
}
