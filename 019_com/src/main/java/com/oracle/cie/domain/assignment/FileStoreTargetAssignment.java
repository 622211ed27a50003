/*
 * Targets JMS file stores by writing the targets property of each store. File stores make up the
 * source tree, and the destination tree puts migratable targets and servers under one localized
 * "target" root, so a store can go to either kind.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

public class FileStoreTargetAssignment extends PropertyAssignment
{
    public FileStoreTargetAssignment(Template template)
    {
        super(template, 0, WLSAssignmentTreeDefinition.FILE_STORE_TARGET, false,
            WLSAssignmentTreeDefinition.TARGETS_PROPERTY);
    }

    /**
     * Migratable targets are appended before servers, so they come first under the root.
     */
    public Tree createDestinationTree()
    {
        ConfigAspect domainConfig = this.getTemplate().getDomainConfig();
        Tree root =  new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "target"));

        WLSAssignmentTreeHelper.getInstance().appendTree(
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "MigratableTarget"), 
                root,
                domainConfig.getBeanValueArray(WLSAspectTypeMap.MIGRATABLE_TARGET));

        WLSAssignmentTreeHelper.getInstance().appendTree(
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "Server"), 
                root,
                domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER));
        
        return root;
    }

    /**
     * The list is the domain's JMS file stores whatever destination is passed in.
     */
    public Tree createSourceTree(Tree destination)
    {
        ConfigAspect domainConfig = this.getTemplate().getDomainConfig();
        return WLSAssignmentTreeHelper.getInstance().
            createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "jms.fileStore"), 
                domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_FILESTORE));
    }
}
