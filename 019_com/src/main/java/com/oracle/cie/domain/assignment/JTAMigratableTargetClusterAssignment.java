/*
 * Assigns JTA migratable targets, gathered from the domain's servers, to clusters through the
 * cluster property. The source tree is built by collecting those targets from all servers into a
 * list and appending them as one group under a root. The destination tree is a single Cluster
 * group under a Clusters root. Both trees are rebuilt from the template's domain config on each
 * call.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainHelper;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.util.ArrayList;

/*
 * Accessor for assignment for JTA migratable targets in a server to cluster.
 */
public class JTAMigratableTargetClusterAssignment
    extends PropertyAssignment {
  
  //
  //  Constructor
  //

  /**
   * Constructs the assignment helper object.
   * 
   * @param template The template model that owns the assignment.
   */
  public JTAMigratableTargetClusterAssignment(Template template) {
    // The number argument is 1 and the flag is false, with this class's own tree definition.
    super(template,
          1,
          WLSAssignmentTreeDefinition.JTA_MIGRATABLE_TARGET,
          false,
          WLSAssignmentTreeDefinition.CLUSTER_PROPERTY);
  }
  
  //
  //  PropertyAssignment implementations
  //
  
  /* (non-Javadoc)
   * @see com.oracle.cie.domain.assignment.PropertyAssignment#createDestinationTree()
   */
  public Tree createDestinationTree() {
    // The config is read fresh, so clusters added since the last build are included.
    ConfigAspect domainConfig = getTemplate().getDomainConfig();
    // The root label differs from the group label appended below, which gives two levels: the
    // root, then the Cluster group.
    Tree root = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                               "Clusters"));
    // The clusters are read into a local variable before the append; it is the same array that
    // getBeanValueArray returns.
    ConfigAspect[] clusters = domainConfig.getBeanValueArray(WLSAspectTypeMap.CLUSTER);
    WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                                     "Cluster"),
                                                     root,
                                                     clusters);
    return root;
  }
  
  /* (non-Javadoc)
   * @see com.oracle.cie.domain.assignment.PropertyAssignment#createSourceTree()
   */  
  @Override
  public Tree createSourceTree(Tree destination) {
    // The source tree reads the same config as the destination tree but is built independently.
    ConfigAspect domainConfig = getTemplate().getDomainConfig();
    // The list starts empty and is filled by the helper call below.
    ArrayList<ConfigAspect> subList = new ArrayList<ConfigAspect>();
    Tree root = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                               "JTAMigratableTarget"));
    // The servers are the only input, so targets are found only through server beans.
    ConfigAspect[] servers = domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER);
    // subList is an output parameter: the helper adds targets to it and the list is read only
    // after this call returns. The false argument and the type key are passed through to the
    // helper.
    DomainHelper.getJTAMigratableTargets(servers,
                                         subList,
                                         false,
                                         WLSAspectTypeMap.JTA_MIGRATABLE_TARGET);
    // Passing an array of exactly the list's size lets toArray fill it directly; three collected
    // targets give a length-3 array.
    ConfigAspect[] subs = subList.toArray(new ConfigAspect[subList.size()]);
    // All the collected targets go into one group beneath the root, whichever server they came
    // from.
    WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                                                     "Server.JTAMigratableTarget"),
                                                     root,
                                                     subs);
    return root;
  }

}
