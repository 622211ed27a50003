/*
 * Assigns users to groups: the source tree lists the template's users under a "User" label and the
 * destination tree lists its groups under a "Group" label. The TagRefAssignment base records each
 * assignment under the "GroupMemberOf" tag with the "ref" attribute.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.xml.security.GroupType;

public class UserGroupAssignment extends TagRefAssignment {

    public UserGroupAssignment(Template template) {
        super(template, 2, WLSAssignmentTreeDefinition.USER_GROUP, false, "GroupMemberOf", "ref");
    }

    @Override
    public Tree createSourceTree(Tree destination) {
        // The user beans are wrapped as config aspects, so tree keys are aspects and not raw user
        // objects.
        return WLSAssignmentTreeHelper.getInstance().createTree(
                ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "User"),
                ConfigAspectManager.getAspectBuilder().createAspect(getTemplate().getSecurityInfo().getUserArray(), 2));
    }

    public Tree createDestinationTree() {
        // Groups go through SecurityHelper.skipBuildGroups first, so only the groups it returns
        // can take members.
        GroupType[] groups = SecurityHelper.skipBuildGroups(getTemplate().getSecurityInfo().getGroupArray());
        return WLSAssignmentTreeHelper.getInstance().createTree(
                ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "Group"),
                ConfigAspectManager.getAspectBuilder().createAspect(groups, 2));
    }
}
