/*
 * Supplies the source tree for assigning WLS libraries to deployment targets: a flat tree of all
 * library beans in the domain configuration under a localized "library" label.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * WLS domain Library Target assignment class.
 */
public class LibraryTargetAssignment extends WlsDeploymentTargetAssignment {

    public LibraryTargetAssignment(Template template) {
        super(template, WLSAssignmentTreeDefinition.LIBRARY_TARGET, true);
    }

    @Override
    public Tree createSourceTree(Tree destination) {
        final ConfigAspect domainConfig = getTemplate().getDomainConfig();

        // The library list is read from the domain configuration on each call and is not cached,
        // so it always matches the current configuration.
        final Tree treeOfLibs = WLSAssignmentTreeHelper.getInstance()
                                        .createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                "library"),
                        domainConfig.getBeanValueArray(WLSAspectTypeMap.LIBRARY));

        return treeOfLibs;
    }
}
