/*
 * Targets JMS servers at migratable targets or servers through the targets property. The
 * destination tree puts migratable targets first and servers second under one root, while the
 * source tree is a flat list of the domain's JMS servers. Both trees are rebuilt from the
 * template's domain config on each call. Unlike the distributed-member assignments, this class
 * always replaces the listener set with one JMS server listener, with no feature check.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.event.assignment.JMSServerServerAssignmentListener;

import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Assignment for targets of JMS server.
 */
public class JMSServerTargetAssignment
extends PropertyAssignment {

  //
  //  Constructor
  //

  /**
   * Constructs the assignment helper object.
   * 
   * @param template The template model that owns the assignment.
   */
  public JMSServerTargetAssignment(Template template) {
    // It passes 0 and false, like the other target assignments, together with its own tree
    // definition.
    super(template,
          0,
          WLSAssignmentTreeDefinition.JMSSERVER_TARGET,
          false,
          WLSAssignmentTreeDefinition.TARGETS_PROPERTY);
  }

  /* (non-Javadoc)
   * @see com.oracle.cie.domain.assignment.PropertyAssignment#createDestinationTree()
   */
  public Tree createDestinationTree() {
    // The config is read again on every build, so the tree reflects the current domain.
    ConfigAspect domainConfig = getTemplate().getDomainConfig();
    Tree root = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                               "target"));
    // Migratable targets are appended first, so they come before the servers under the root.
    WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                                     "MigratableTarget"),
                                                     root,
                                                     domainConfig.getBeanValueArray(WLSAspectTypeMap.MIGRATABLE_TARGET));
    // Clusters are not offered here, only migratable targets and servers.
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
    // The source is a single-level tree of JMS servers, and the destination argument is not
    // consulted.
    return WLSAssignmentTreeHelper.getInstance().createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                                           "jms.server"),
                                                            domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER));
  }
  
  //
  //  PropertyAssignment overrides
  //

  /* (non-Javadoc)
   * @see com.oracle.cie.domain.assignment.PropertyAssignment#createListeners()
   */
  @Override
  protected Collection<VetoableChangeListener> createListeners() {
    // The list is built unconditionally, so the parent's createListeners is never consulted for
    // this assignment.
    ArrayList<VetoableChangeListener> listeners = new ArrayList<VetoableChangeListener>();
    // The listener receives this assignment so it can work with it when a vetoable change is
    // reported.
    listeners.add(new JMSServerServerAssignmentListener(this));
    return listeners;
  }  
}
