/*
 * Assigns security groups as members of other groups, stored as a "GroupMember" tag whose "ref"
 * attribute names the member. Groups filtered through SecurityHelper build both trees; the source
 * leaves out the group that is the current destination.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.comdev.TreeAttrHelper;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.security.SecurityHelper;
import com.oracle.cie.domain.xml.security.GroupType;

/**
 * Group/groups assignment tree.
 * @see TagRefAssignment
 *
 */
public class GroupGroupAssignment extends TagRefAssignment
{
    public GroupGroupAssignment(Template template)
    {
        super(template, 2, WLSAssignmentTreeDefinition.GROUP_GROUP, true, 
            "GroupMember", "ref");
    }

    /**
     * Each group is wrapped as an aspect and compared with the destination key, so a group is
     * never offered as a member of itself. For example, with groups A, B and C and destination B,
     * only A and C appear, each marked selectable.
     */
    @Override
    public Tree createSourceTree(Tree destination)
    {
        GroupType[] groups = SecurityHelper.skipBuildGroups(
                      this.getTemplate().getSecurityInfo().getGroupArray());
         Tree root =  new GeneralTree(
           ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "Group"));
        for(GroupType group : groups)
        {
            ConfigAspect aspect = ConfigAspectManager.getAspectBuilder().createAspect(group);
            if(!aspect.equals(destination.getKey()))
            {
                Tree t = root.addSubtree(new GeneralTree(aspect));
                TreeAttrHelper.setSelectable(t, true);
            }
        }
        return root;
    }

    /**
     * The same filtered group array as the source is used, turned into aspects by the builder and
     * placed under a localized "Group" root.
     */
    public Tree createDestinationTree()
    {
        GroupType[] groups = SecurityHelper.skipBuildGroups(
            this.getTemplate().getSecurityInfo().getGroupArray());
        return WLSAssignmentTreeHelper.getInstance().createTree(
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "Group"),
            ConfigAspectManager.getAspectBuilder().createAspect(groups, 2));
    }
}
