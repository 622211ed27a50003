/*
 * Assigns groups and users to security roles and checks the result before it is accepted. The
 * source tree joins a Group branch and a User branch under one root, and the destination tree
 * lists the template's roles. The TagRefAssignment base stores each assignment under the
 * "RoleMemberOf" tag with the "ref" attribute. validate depends on the template's action type:
 * some action types skip the check and others turn on new application security info, while the
 * remaining types require the Admin role to have members, and every group among them must contain
 * at least one user.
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

public class UserGroupRoleAssignment extends TagRefAssignment {

    public UserGroupRoleAssignment(Template tmpl) {
        super(tmpl, 2, WLSAssignmentTreeDefinition.USERGROUP_ROLE, false, "RoleMemberOf", "ref");
    }

    public DomainTemplate getTemplate() {
        // The cast requires that every template passed to this assignment is a DomainTemplate, or
        // each call throws ClassCastException.
        return (DomainTemplate)super.getTemplate();
    }

    @Override
    public Tree createSourceTree(Tree destination) {
        // Groups are appended before users, so the Group branch comes first under the "Main" root.
        Tree tree = new GeneralTree("Main");
        SecurityInfo sec = getTemplate().getSecurityInfo();
        WLSAssignmentTreeHelper.getInstance().appendTree(
                ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "Group"),
                tree,
                ConfigAspectManager.getAspectBuilder().createAspect(sec.getGroupArray(), 2));
        WLSAssignmentTreeHelper.getInstance().appendTree(
                ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "User"),
                tree,
                ConfigAspectManager.getAspectBuilder().createAspect(sec.getUserArray(), 2));
        // Marks every node of the combined tree selectable, so both groups and users can be
        // assigned to a role.
        WLSAssignmentTreeHelper.getInstance().setAllSelectable(tree);
        return tree;
    }

    public Tree createDestinationTree() {
        RoleType[] roles = getTemplate().getSecurityInfo().getRoleArray();
        return WLSAssignmentTreeHelper.getInstance().createTree(
                ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "Role"),
                ConfigAspectManager.getAspectBuilder().createAspect(roles, 2));
    }

    @Override
    public void validate() throws ValidateException {
        // roles in admin server must be eligible.
        if (getTemplate().getActionType() == 3) {
            return;
        } else if (getTemplate().getActionType() == 1 || getTemplate().getActionType() == -1) {
            getTemplate().enableNewAppSecurityInfo(true);
        } else {
            // Looks up the destination subtree for the role named "Admin"; the assert only fires
            // when assertions are enabled.
            Tree process = WLSAssignmentTreeHelper.getInstance().getDestinationTreeByName(this, "Admin");
            assert(process != null);
            Collection<ConfigAspect> af = WLSAssignmentTreeHelper.getInstance().getSelectedSourceKeys(process);
            // A null result means nothing is assigned to the Admin role, and validation fails with
            // message 60206.
            if (af == null) {
                throw new ValidateException(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60206", new Object[0]));
            }
    
            // every group assigned to the admin role needs at least one user.
            SecurityInfo si = getTemplate().getSecurityInfo();
            for (ConfigAspect aspect : af) {
                // Users assigned directly are accepted as they are; only group members are
                // checked, and the first group with no user fails validation with message 60205.
                if (aspect.getObject() instanceof GroupType) {
                    if (!SecurityHelper.anyUserInGroup((GroupType)aspect.getObject(), si)) {
                        throw new ValidateException(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "60205", new Object[0]));
                    }
                }
            }
        }
    }
}
