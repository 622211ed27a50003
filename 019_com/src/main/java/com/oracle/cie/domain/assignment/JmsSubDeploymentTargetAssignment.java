/*
 * Builds the two trees for assigning JMS subdeployments to targets. The destination tree has a
 * localized "target" root with clusters, servers and JMS servers added in that order. The source
 * tree holds every subdeployment gathered from every JMS system resource in the domain
 * configuration. Both trees are read fresh from the template's domain configuration each time they
 * are created.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * WLS domain JMS Subdeployment target assignment class.
 */
public class JmsSubDeploymentTargetAssignment extends WlsDeploymentTargetAssignment {

    /**
     * Registers under the JMS subdeployment target definition, passing true as the base class
     * expects.
     */
    public JmsSubDeploymentTargetAssignment(Template template) {
        super(template, WLSAssignmentTreeDefinition.JMS_SUBDEPLOYMENT_TARGET, true);
    }

    @Override
    public Tree createDestinationTree() {
        // Targets are read from the live domain configuration on each call, so newly added
        // clusters or servers show up the next time the tree is built.
        ConfigAspect domainConfig = getTemplate().getDomainConfig();
        Tree root = new GeneralTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "target"));
        final ConfigAspect[] clusters = domainConfig.getBeanValueArray(WLSAspectTypeMap.CLUSTER);
        WLSAssignmentTreeHelper.getInstance()
                .appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                        "Cluster"), root, clusters);

        // Servers follow clusters, and JMS servers come last, so the groups under the root appear
        // in that order.
        final ConfigAspect[] servers = domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER);
        WLSAssignmentTreeHelper.getInstance()
                .appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                        "Server"), root, servers);
        final ConfigAspect[] jmsServers = domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
        WLSAssignmentTreeHelper.getInstance()
                .appendTree(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                        "jms.server"), root, jmsServers);

        return root;
    }

    @Override
    public Tree createSourceTree(Tree destination) {
        ConfigAspect domainConfig = getTemplate().getDomainConfig();
        String name = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "jms.subDeployment");
        // Subdeployments are children of JMS system resources, not of the domain, so they have to
        // be collected resource by resource.
        final ConfigAspect[] JSRs = domainConfig.getBeanValueArray(WLSAspectTypeMap.JMS_SYSTEM_RESOURCE);
        final ArrayList<ConfigAspect> subList = new ArrayList<ConfigAspect>();
        // Flattens in resource order and then subdeployment order; for example, resources holding
        // 2 and 1 subdeployments give a 3-element list, and no resources give an empty one.
        for (ConfigAspect JSR : JSRs) {
            final ConfigAspect[] subs = JSR.getBeanValueArray(WLSAspectTypeMap.SUB_DEPLOYMENT);
            subList.addAll(Arrays.asList(subs));
        }

        // The list is turned into an array because createTree takes a ConfigAspect array.
        final ConfigAspect[] JSRSubs = subList.toArray(new ConfigAspect[subList.size()]);
        return WLSAssignmentTreeHelper.getInstance().createTree(name, JSRSubs);

    }
}
