/*
 * Builds the source tree of JMS system resources (JMS modules) and starts auto-deployment work
 * when their target assignment is accepted. The boolean field separates a batch accept, which
 * checks the deployer once at the end, from a single-tree accept, which saves JMS object copies
 * and checks the deployer right away. If the deployer rejects a single-tree change, the JMS server
 * target assignment is accepted again.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.WLSAutoDeployer;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.util.Collection;

/**
 * This class is responsible for
 * - assigning JMS modules to targets
 * - auto deploying changes based on the newly assigned targets
 */
public class JmsSystemResourceTargetAssignment extends WlsDeploymentTargetAssignment {
    /**
     * Set while accepting a collection of changes to bypass the per-tree auto deployment.
     */
    private boolean _acceptingChanges = false;

    public JmsSystemResourceTargetAssignment(Template template) {
        super(template, WLSAssignmentTreeDefinition.JMS_SYSTEM_RESOURCE_TARGET, true);
    }

    /**
     * Produces a flat tree of every JMS system resource under a localized "jms.systemResource"
     * label; the destination argument is not consulted.
     */
    @Override
    public Tree createSourceTree(Tree destination) {
        final ConfigAspect domainConfig = getTemplate().getDomainConfig();

        Tree jmsTree = WLSAssignmentTreeHelper.getInstance()
                              .createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                      "jms.systemResource"),
                        domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE));
        return jmsTree;
    }

    @Override
    public void acceptChanges(Collection alreadyAffected) {
        // The flag is raised before super runs, so any acceptChanges(Tree) call reached during the
        // batch skips its own deployer step, and the deployer is then asked once, after the batch.
        _acceptingChanges = true;
        super.acceptChanges(alreadyAffected);
        jmsSystemResourceChanged();
        _acceptingChanges = false;
    }

    @Override
    public void acceptChanges(Tree root) {
        super.acceptChanges(root);
        // A null root or an active batch skips all deployer work here.
        if (!_acceptingChanges && root != null) {
            WLSAutoDeployer deployer = (WLSAutoDeployer) getTemplate().getAutoDeployer();

            // Save copies of the JMS resource objects
            if (deployer != null) {
                // Copies are saved before jmsSystemResourceChanged is called, so the deployer
                // holds the earlier state if it has to revert.
                deployer.saveResourceJMSObjectCopies();
            }

            boolean acceptChange = jmsSystemResourceChanged();

            // if this gets vetoed, revert back
            if (!acceptChange) {
                // On a rejection, acceptChanges() is called on the JMS server target assignment to
                // bring it back in line.
                AssignmentTree jmsserverServer = getTemplate().getAssignment(WLSAssignmentTreeDefinition.JMSSERVER_TARGET);
                jmsserverServer.acceptChanges();
            }
        }
    }

    private boolean jmsSystemResourceChanged() {
        // A template without an auto-deployer counts as accepting, so with no deployer nothing is
        // ever reverted.
        WLSAutoDeployer deployer = (WLSAutoDeployer) getTemplate().getAutoDeployer();
        return (deployer == null || deployer.jmsSystemResourceChanged());
    }
}
