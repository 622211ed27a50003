/*
 * Targets JDBC stores at migratable targets or servers through the targets property. The
 * destination tree has the same shape as the JMS server target tree: migratable targets first,
 * then servers, under one root. The source tree is a flat list of the domain's JMS JDBC stores.
 * Both trees are rebuilt from the domain config on each call, and the inherited listeners are not
 * overridden.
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
 * Assignment for targets of JDBC store.
 */
public class JdbcStoreTargetAssignment
extends PropertyAssignment {

  //
  //  Constructor
  //

  /**
   * Constructs the assignment helper object.
   * 
   * @param template The template model that owns the assignment.
   */
  public JdbcStoreTargetAssignment(Template template) {
    // The settings match the other target assignments, 0 and false, with the JDBC store tree
    // definition.
    super(template, 0, WLSAssignmentTreeDefinition.JDBC_STORE_TARGET, false, 
      WLSAssignmentTreeDefinition.TARGETS_PROPERTY);
  }

  /* (non-Javadoc)
   * @see com.oracle.cie.domain.assignment.PropertyAssignment#createDestinationTree()
   */
  public Tree createDestinationTree() {
    // The domain config is read again on every build.
    ConfigAspect domainConfig = getTemplate().getDomainConfig();
    Tree root = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                               "target"));
    // Migratable targets are appended before servers, which fixes their order beneath the root.
    WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                                     "MigratableTarget"),
                                                     root,
                                                     domainConfig.getBeanValueArray(WLSAspectTypeMap.MIGRATABLE_TARGET));
    // No cluster group is offered, so only migratable targets and servers can be chosen.
    WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                                     "Server"),
                                                     root,
                                                     domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER));
    return root;
  }

  /* (non-Javadoc)
   * @see com.oracle.cie.domain.assignment.PropertyAssignment#createSourceTree()
   */
  @Override
  public Tree createSourceTree(Tree destination) {
    ConfigAspect domainConfig = getTemplate().getDomainConfig();
    // The source tree lists JMS JDBC stores as a single level beneath one label.
    return WLSAssignmentTreeHelper.getInstance().createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                                           "jms.jdbcStore"),
                                                            domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_JDBCSTORE));
  }
}
