/*
 * Offers every application deployment in the domain configuration as a source for deployment
 * targeting. The source tree is one flat labelled tree of the domain's application deployment
 * beans.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Application deployment target assignment based on all app deployments.
 *
 */
public class AppDeploymentTargetAssignment extends WlsDeploymentTargetAssignment
{
    public AppDeploymentTargetAssignment(Template template)
    {
        super(template, WLSAssignmentTreeDefinition.APPDEPLOYMENT_TARGET, true);        
    }

    @Override
    public Tree createSourceTree(Tree destination)
    {
        // The destination argument is ignored; the list depends only on the template's domain
        // configuration.
        ConfigAspect domainConfig = this.getTemplate().getDomainConfig();
        return WLSAssignmentTreeHelper.getInstance().
            createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "appDeployment"), 
                domainConfig.getBeanValueArray(WLSAspectTypeMap.APPDEPLOYMENT));
    }

}
