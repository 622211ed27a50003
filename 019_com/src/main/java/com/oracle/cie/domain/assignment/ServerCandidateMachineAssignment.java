/*
 * Assigns servers to candidate machines through the candidate-machine property. The destination
 * tree has a "Machine" root with two groups, ordinary machines and then Unix machines. The source
 * tree is a flat list of every server in the domain. Validation is switched off by overriding it
 * with an empty body.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

/**
 * Unlike the other assignments here, the property name comes from WLSAspectTypeMap rather than
 * WLSAssignmentTreeDefinition.
 */
public class ServerCandidateMachineAssignment extends PropertyAssignment {

    public ServerCandidateMachineAssignment(Template template) {
        super(template, 0, WLSAssignmentTreeDefinition.SERVER_CANDIDATE_MACHINE, false,
            WLSAspectTypeMap.CANDIDATE_MACHINE);
    }

    public Tree createDestinationTree() {
        final ConfigAspect domainConfig = getTemplate().getDomainConfig();
        // The root and the first group both use the "Machine" label, so that label shows at two
        // levels.
        final Tree root = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "Machine"));

        final ConfigAspect[] machines = domainConfig.getBeanValueArray(WLSAspectTypeMap.MACHINE);
        WLSAssignmentTreeHelper.getInstance().appendTree(
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "Machine"), root, machines);

        // Unix machines form a separate group because they are a separate bean type in the
        // configuration.
        final ConfigAspect[] unixMachines = domainConfig
            .getBeanValueArray(WLSAspectTypeMap.UNIXMACHINE);
        WLSAssignmentTreeHelper.getInstance().appendTree(
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "UnixMachine"), root, unixMachines);

        return root;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Tree createSourceTree(Tree destination) {
        final ConfigAspect domainConfig = getTemplate().getDomainConfig();

        // All servers are listed, the admin server included, since getBeanValueArray on SERVER is
        // used and not getManagedServers.
        return WLSAssignmentTreeHelper.getInstance().createTree(
            ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "Server"),
            domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER));
    }

    @Override
    public void validate() throws ValidateException {
        // candidate machine assignments are not validated
    }
}
