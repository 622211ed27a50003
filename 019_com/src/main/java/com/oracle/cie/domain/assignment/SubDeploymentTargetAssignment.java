/*
 * Targets sub-deployments to clusters, servers or JMS servers. Sub-deployments are gathered from
 * three kinds of owner: application deployments, libraries and JMS system resources. Each kind
 * becomes its own labelled group in the source tree. The destination tree groups clusters, servers
 * and JMS servers under a localized "target" root. Storing and checking assignments are left to
 * WlsDeploymentTargetAssignment.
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

public class SubDeploymentTargetAssignment extends 
               WlsDeploymentTargetAssignment {
    public SubDeploymentTargetAssignment(Template template) {
        super(template, 
              WLSAssignmentTreeDefinition.SUB_DEPLOYMENT_TARGET, 
              true);
    }
    
    /**
     * Groups are appended in a fixed order: clusters, then servers, then JMS servers. Each group
     * is built by appendTree from the matching bean array in the domain config.
     */
    public Tree createDestinationTree() {
        ConfigAspect domainConfig = getTemplate().getDomainConfig();
        Tree ret = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "target"));
        ConfigAspect[] clusters = domainConfig.getBeanValueArray(WLSAspectTypeMap.CLUSTER);
        WLSAssignmentTreeHelper.getInstance().
            appendTree(
                ResourceBundleManager.getString(
                    DomainConstants.NAME_SPACE, "Cluster"), 
                ret, 
                clusters);
        ConfigAspect[] servers = domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER);
        WLSAssignmentTreeHelper.getInstance().
            appendTree(
                ResourceBundleManager.getString(
                    DomainConstants.NAME_SPACE, "Server"), 
                ret, 
                servers);
        ConfigAspect[] jmsServers = domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
        WLSAssignmentTreeHelper.getInstance().
            appendTree(
                ResourceBundleManager.getString(
                    DomainConstants.NAME_SPACE, "jms.server"), 
                ret, 
                jmsServers);
        return ret;
    }
        
    /**
     * One list is reused for the three owner kinds. DomainHelper.getSubDeployments fills it, and
     * the contents are copied into a correctly sized array before appendTree gets them.
     */
    public Tree createSourceTree(Tree destination) {
        ConfigAspect domainConfig = getTemplate().getDomainConfig();
        ArrayList<ConfigAspect> subList = new ArrayList<ConfigAspect>();
        Tree ret = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "subDeployment"));
        ConfigAspect[] ADs = domainConfig.getBeanValueArray(WLSAspectTypeMap.APPDEPLOYMENT);
        DomainHelper.getSubDeployments(ADs, subList, true);
        ConfigAspect[] subs = subList.toArray(new ConfigAspect[subList.size()]);
        WLSAssignmentTreeHelper.getInstance().
            appendTree(
                ResourceBundleManager.getString(
                    DomainConstants.NAME_SPACE, "appDeployment.subDeployment"), 
                ret, 
                subs);
        
        ConfigAspect[] Libs = domainConfig.getBeanValueArray(WLSAspectTypeMap.LIBRARY);
        // Clearing is required. Without it, the library group would also hold the application
        // deployments' sub-deployments, and the JMS group would hold both earlier sets.
        subList.clear();
        DomainHelper.getSubDeployments(Libs, subList, true);
        subs = subList.toArray(new ConfigAspect[subList.size()]);
        WLSAssignmentTreeHelper.getInstance().
            appendTree(
                ResourceBundleManager.getString(
                    DomainConstants.NAME_SPACE, "library.subDeployment"), 
                ret, 
                subs);
        
        // Last group: sub-deployments of JMS system resources, appended under the localized
        // "jms.subDeployment" label.
        ConfigAspect[] JSRs = domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        subList.clear();
        DomainHelper.getSubDeployments(JSRs, subList, true);
        subs = subList.toArray(new ConfigAspect[subList.size()]);
        WLSAssignmentTreeHelper.getInstance().
            appendTree(
                ResourceBundleManager.getString(
                    DomainConstants.NAME_SPACE, "jms.subDeployment"), 
                ret, 
                subs);
        return ret;
    }

}
