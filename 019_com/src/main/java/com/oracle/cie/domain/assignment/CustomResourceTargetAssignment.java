/*
 * Offers the domain's custom resources as sources for deployment targeting. The source tree is a
 * single flat labelled tree of the custom resource beans read from the domain configuration.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

public class CustomResourceTargetAssignment extends WlsDeploymentTargetAssignment
{
    public CustomResourceTargetAssignment(Template template)
    {
        super(template, WLSAssignmentTreeDefinition.CUSTOMRESOURCE_TARGET, true);
    }

    @Override
    public Tree createSourceTree(Tree destination)
    {
        // Only the domain configuration is read; the destination argument has no effect on which
        // resources are listed.
        ConfigAspect domainConfig = this.getTemplate().getDomainConfig();
        return WLSAssignmentTreeHelper.getInstance().
            createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "CustomResource"), 
                domainConfig.getBeanValueArray(WLSAspectTypeMap.CUSTOM_RESOURCE));
    }
    
}
