/*
 * Supplies the source tree for assigning OSGi frameworks to deployment targets: all OSGi framework
 * beans from the domain configuration in a flat tree under a localized label.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Only createSourceTree is overridden; everything else comes from WlsDeploymentTargetAssignment.
 */
public class OsgiFrameworkTargetAssignment extends WlsDeploymentTargetAssignment {

    public OsgiFrameworkTargetAssignment(Template template) {
        super(template, WLSAssignmentTreeDefinition.OSGI_FRAMEWORK_TARGET, true);
    }

    @Override
    public Tree createSourceTree(Tree destination) {
        final ConfigAspect domainConfig = getTemplate().getDomainConfig();

        // Frameworks are read fresh on each call; the destination argument is not used.
        final Tree frameworkTree = WLSAssignmentTreeHelper.getInstance().createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "osgiFramework"),
                        domainConfig.getBeanValueArray(WLSAspectTypeMap.OSGI_FRAMEWORK));

        return frameworkTree;
    }

}
