/*
 * Targets services and applications together on one summary screen. The destination tree is the
 * parent's tree with its root relabelled "domain" or "template". The choice depends on the
 * ConfigTarget stored under "CONFIG_TARGET" in the domain object store. The source tree nests the
 * service tree and the application tree under one root.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;

public class SummaryDeploymentTargetAssignment extends 
               WlsDeploymentTargetAssignment {
    public SummaryDeploymentTargetAssignment(Template template) {
        super(template, 
              WLSAssignmentTreeDefinition.SUMMARY_DEPLOYMENT_TARGET, 
              true);
    }
    
    @Override
    public Tree createDestinationTree() {
    
        // Reuses the parent's destination tree and changes only its root key. The key falls back
        // to "template" when no ConfigTarget is stored or its type is anything other than
        // DOMAIN_CONFIGURATION.
        Tree root = super.createDestinationTree();
        IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        ConfigTarget target = (ConfigTarget)objstr.retrieveObject("CONFIG_TARGET");
        String rootNameKey = "template";
        if (target != null) {
            switch (target.getType()) {
            case ConfigTarget.DOMAIN_CONFIGURATION:
                rootNameKey = "domain";
                break;
            default:
                break;
            }
        }
        root.setKey(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, rootNameKey));
        return root;
    }

    /**
     * The root key is the literal "summary", not a localized string. Services are added before
     * applications, so they come first in the tree.
     */
    public Tree createSourceTree(Tree destination) {
        Tree root = new GeneralTree("summary");
        root.addSubtree(WLSAssignmentTreeDefinition.getInstance().createServiceTree(getTemplate(),true));
        root.addSubtree(WLSAssignmentTreeDefinition.getInstance().createApplicationTree(getTemplate()));
        return root;
    }
}
