/*
 * Offers context request classes from the domain's self-tuning configuration as sources for
 * deployment targeting. DomainHelper collects the request classes into a list, and the list is
 * hung under a localized self-tuning branch beneath a "ContextRequestClass" root.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainHelper;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.util.ArrayList;

public class ContextRequestClassTargetAssignment extends WlsDeploymentTargetAssignment
{

    public ContextRequestClassTargetAssignment(Template template)
    {
        super(template,  WLSAssignmentTreeDefinition.CONTEXT_REQUEST_CLASS_TARGET, true);
    }

    @Override
    public Tree createSourceTree(Tree destination)
    {
        ConfigAspect domainConfig = this.getTemplate().getDomainConfig();
        ArrayList<ConfigAspect> subList =  new ArrayList<ConfigAspect>();
        Tree root =  new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "ContextRequestClass"));
        ConfigAspect[] STs = domainConfig.getBeanValueArray(WLSAspectTypeMap.SELF_TUNING);
        // Fills subList from the self-tuning beans; the array is copied out only after this call
        // has added its entries.
        DomainHelper.getContextRequestClass(STs, subList, false);
        ConfigAspect[] subs = subList.toArray(new ConfigAspect[subList.size()]);
        // An empty subList gives a zero-length array, so the branch is appended without children.
        WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "SelfTuning.ContextRequestClass"), 
                root,
                subs);
        return root;
    }
}
