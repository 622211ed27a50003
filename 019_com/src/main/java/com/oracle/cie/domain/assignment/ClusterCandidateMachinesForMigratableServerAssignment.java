/*
 * Pairs clusters with candidate machines for migratable servers by writing the candidate-machines
 * property. Clusters form the source tree, and plain machines plus Unix machines form the
 * destination tree.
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

public class ClusterCandidateMachinesForMigratableServerAssignment extends PropertyAssignment
{

    public  ClusterCandidateMachinesForMigratableServerAssignment(Template template)
    {
        super(template, 0, WLSAssignmentTreeDefinition.CLUSTER_CANDIDATE_MACHINES_FOR_MIGRATABLE_SERVER, false,
            WLSAspectTypeMap.CANDIDATE_MACHINES_FOR_MIGRATABLE_SERVER);
    }

    /**
     * Two branches are appended in turn under a single "Machine" root, first plain machines and
     * then Unix machines, so both kinds can be chosen as candidates.
     */
    public Tree createDestinationTree()
    {
        ConfigAspect domainConfig = this.getTemplate().getDomainConfig();
        Tree root =  new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "Machine"));
        
        WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "Machine"), 
                root,
                domainConfig.getBeanValueArray(WLSAspectTypeMap.MACHINE));
        WLSAssignmentTreeHelper.getInstance().appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, 
                        "UnixMachine"), 
                root,
                domainConfig.getBeanValueArray(WLSAspectTypeMap.UNIXMACHINE));
        return root;
    }
    
    /**
     * The destination argument is not used, and the source list is the domain's clusters whatever
     * destination is shown.
     */
    public Tree createSourceTree(Tree destination)
    {
        ConfigAspect domainConfig = this.getTemplate().getDomainConfig();
        return WLSAssignmentTreeHelper.getInstance().
                createTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "Cluster"), 
                    domainConfig.getBeanValueArray(WLSAspectTypeMap.CLUSTER));
    }
    
    /**
     * The body is empty, so validation never throws for this assignment.
     */
    public void validate() throws ValidateException
    {
    }    
}
