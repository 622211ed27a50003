/*
 * Assigns servers to migratable targets. The source tree holds every Server bean in the domain
 * config, and the destination tree holds every migratable target bean. Saving and checking
 * assignments are left to PropertyAssignment, configured with MIGRATABLE_TARGET_SERVER_PROPERTY.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

public class ServerMigratableTargetAssignment extends PropertyAssignment {
    public ServerMigratableTargetAssignment(Template template) {
        super(template, 
              1, 
              WLSAssignmentTreeDefinition.SERVER_MIGRATABLE_TARGET, 
              true,
              WLSAssignmentTreeDefinition.MIGRATABLE_TARGET_SERVER_PROPERTY);
    }

    /**
     * Flat tree of all servers under a localized "Server" root; the destination argument is not
     * read.
     */
    public Tree createSourceTree(Tree destination) {
        ConfigAspect domainConfig = getTemplate().getDomainConfig();
        return WLSAssignmentTreeHelper.getInstance().createTree(
                ResourceBundleManager.getString(
                    DomainConstants.NAME_SPACE,
                    "Server"),
                domainConfig.getBeanValueArray(
                    WLSAspectTypeMap.SERVER));
    }

    /**
     * The localized label key here is the lower-case "migratableTarget", unlike "MigratableTarget"
     * in SummaryServiceTargetAssignment.
     */
    public Tree createDestinationTree() {
        ConfigAspect domainConfig = getTemplate().getDomainConfig();
        return WLSAssignmentTreeHelper.getInstance().
            createTree (
                ResourceBundleManager.getString(
                    DomainConstants.NAME_SPACE, 
                    "migratableTarget"), 
                domainConfig.getBeanValueArray(
                    WLSAspectTypeMap.MIGRATABLE_TARGET));
    }
}
