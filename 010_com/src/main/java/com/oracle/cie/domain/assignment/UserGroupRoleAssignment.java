/*
 * Builds the assignment between security principals and roles from the template's security info:
 * groups and users form the source tree, roles form the destination tree. validate then reads the
 * current selections back from the role tree. It requires the admin role to have a selection, and
 * each group selected there must contain a user. Certain action types skip these checks.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.xml.security.GroupType;
import com.oracle.cie.domain.xml.security.RoleType;
import com.oracle.cie.domain.xml.security.SecurityInfo;

import java.util.Collection;

/* Assigns users and groups to security roles. */
public class UserGroupRoleAssignment extends TagRefAssignment {

  /**
   * Passes the template and fixed settings to TagRefAssignment; the same value 2 is also given to
   * every createAspect call in this class.
   */
  public UserGroupRoleAssignment(Template template) {
    super(template, 2, WLSAssignmentTreeDefinition.USERGROUP_ROLE, false, "RoleMemberOf", "ref");
  }

  /**
   * The cast needs the constructor's template to be a DomainTemplate, otherwise a
   * ClassCastException follows.
   */
  public DomainTemplate getTemplate() {
    return (DomainTemplate)super.getTemplate();
  }

  /** Builds the source tree of groups and users, all selectable. */
  public Tree createSourceTree(Tree destination) {
    // The root gets two branches, localized "Group" first and "User" second, each holding one
    // aspect per entry of the matching array.
    Tree root = new GeneralTree("Main");
    SecurityInfo info = getTemplate().getSecurityInfo();
    
    WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "Group"),
                           root,
                           ConfigAspectManager.getAspectBuilder().createAspect(info.getGroupArray(), 2));
    WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "User"),
                           root,
                           ConfigAspectManager.getAspectBuilder().createAspect(info.getUserArray(), 2));
    // Marking runs after both branches are appended, so groups and users alike can be ticked
    // against a role.
    WLSAssignmentTreeHelper.getInstance().setAllSelectable(root);

    return root;
  }

  public Tree createDestinationTree() {
    // One localized "Role" tree with an aspect per role; the admin check in validate looks up its
    // "Admin" node by name.
    RoleType[] roles = getTemplate().getSecurityInfo().getRoleArray();
    return WLSAssignmentTreeHelper.getInstance().createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "Role"),
                                  ConfigAspectManager.getAspectBuilder().createAspect(roles, 2));
  }
  
  /**
    Rules:
    1. At least one user group must be assigned to admin role
    2. Any group assigned to admin role must have at least one user
   */
  public void validate() throws ValidateException {
    // Action type 3 returns before any rule is checked.
    if ( getTemplate().getActionType() == 3)
    	return;
    
    // For action types 1 and -1, new app security info is enabled and the admin rules are not
    // enforced.
    if ( getTemplate().getActionType() == 1 || getTemplate().getActionType() == -1) {
    	getTemplate().enableNewAppSecurityInfo(true);
    	return;
    }
    	
    /* Maybe iterate over multiple admin roles here in case there is more than one */
    Tree adminTree = WLSAssignmentTreeHelper.getInstance().getDestinationTreeByName(this, "Admin");
    assert(adminTree != null); /* if adminTree is null, it is a coding error */

    Collection<ConfigAspect> userGroupInAdmin = WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(adminTree);
    // A null result from the helper is taken to mean nothing is assigned to the admin role, giving
    // error 60206.
    if (userGroupInAdmin == null)
      throw new ValidateException(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "AssignmentError.UserGroup_Role.must_one_assigned_to_admin_role-60206"));

    SecurityInfo si = getTemplate().getSecurityInfo();
    // Users are skipped and only groups are tested. For example, admin holding user u1 and group g
    // with no users throws 60205 at g.
    for(ConfigAspect aspect : userGroupInAdmin) {
      if((aspect.getObject() instanceof GroupType) != true)
        continue;
      if( ! SecurityHelper.anyUserInGroup( (GroupType)aspect.getObject(), si) )
        throw new ValidateException(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "AssignmentError.UserGroup_Role.group_has_no_user-60205"));
    }
  }

}
