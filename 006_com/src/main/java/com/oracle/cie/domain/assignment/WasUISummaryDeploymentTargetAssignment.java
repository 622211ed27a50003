package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;

import java.text.MessageFormat;

/**
 * Defines a WasUISummaryDeploymentTargetAssignment.  This assignment deals
 * with targets of services and applications.
 * 
 */

public class WasUISummaryDeploymentTargetAssignment
    extends WasDeploymentTargetAssignment
{
    /**
     * Creates a new WasUISummaryDeploymentTargetAssignment.
     * @param   template    a non-null Template
     */
    public WasUISummaryDeploymentTargetAssignment(Template template)
    {
        super(template, WasAssignmentTreeDefinition.UISUMMARY_DEPLOYMENT_TARGET);
    }   

    /**
     * Creates the destination Tree for this Assignment
     * @return  the Tree created
     */
    @Override
    public Tree createDestinationTree()
    {   
        Tree root = super.createDestinationTree();
        
        // Target and template come from the shared domain object store, not from the constructor's
        // template; both must be stored before this runs.
        IObjectStore objstr = ObjectStoreManager.getObjectStore(
                DomainConstants.DOMAIN_NAMESPACE);
        ConfigTarget target = (ConfigTarget)objstr.retrieveObject("CONFIG_TARGET");
        Template template = (Template)objstr.retrieveObject("TEMPLATE");

        // Stays the root label when no CONFIG_TARGET is stored.
        String rootName = "ERROR";

        if (target != null)
        {
            // Target types 0 and 1 get the domain root text
            if (target.getType() == ConfigTarget.DOMAIN_CONFIGURATION ||
                target.getType() == ConfigTarget.APP_SERVICE_TEMPLATE_IMPORTER)
            {
                String pattern = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                    "UISummaryDeploymentTargetAssignment.domain.root.text");
                // The pattern gets the domain name as {0} and the target location as {1}; the
                // stored template must be non-null here.
                rootName = MessageFormat.format(pattern,
                    template.getDomainConfig().getString(WasAspectTypeMap.NAME),
                    target.getLocation());
            }
            else
            {
                String pattern = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                    "UISummaryDeploymentTargetAssignment.template.root.text");
                // The pattern gets the template name {0}, its version {1} and the target location
                // {2}.
                rootName = MessageFormat.format(pattern,
                    template.getInfo().getName(),
                    template.getInfo().getVersion(),
                    target.getLocation());
            }
        }

        // Only the root key changes; the subtrees built by the parent are kept.
        root.setKey(rootName);

        return root;
    }

    /**
     * Creates the source Tree for this Assignment
     * @param destination a non-null, possibly empty Tree
     * @return  the Tree created
     */
    public Tree createSourceTree(Tree destination)
    {
        // Two subtrees in this order: services first, then all applications.
        Tree root = new GeneralTree("summary");
        root.addSubtree
            (WasAssignmentTreeDefinition.getInstance().createUIServiceTree(getTemplate(), true));
        root.addSubtree
            (WasAssignmentTreeDefinition.getInstance().createAllAppsTree(getTemplate()));

        return root;
    }
}
