/*
 * Builds the final summary view of deployment targeting, a destination tree of clusters and
 * servers under a root label that names the domain or template being written, and a source tree of
 * services and applications. Before the target tree is built, servers with no listen address are
 * given the literal value "All Local Addresses". The root label comes from the CONFIG_TARGET and
 * TEMPLATE objects kept in the domain namespace object store. Pinning to individual servers is
 * allowed.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.text.MessageFormat;

public class UISummaryDeploymentTargetAssignment extends WlsDeploymentTargetAssignment {

    public UISummaryDeploymentTargetAssignment(Template template) {
        super(template, WLSAssignmentTreeDefinition.UISUMMARY_DEPLOYMENT_TARGET, true);
    }

    public Tree createDestinationTree() {
        // set the server listen address to All Local Addresses if it's unset.
        ConfigAspect[] servers = getTemplate().getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SERVER);
        // A null or empty server array skips the fill-in step and goes straight to building the
        // tree.
        if (servers != null && servers.length>0) {
            for (ConfigAspect server : servers) {
                String listenAddress = server.getString(WLSAspectTypeMap.LISTEN_ADDRESS);
                if (listenAddress == null || listenAddress.length() == 0) {
                    // This runs before super.createDestinationTree builds the server nodes from
                    // these same server beans.
                    server.setString(WLSAspectTypeMap.LISTEN_ADDRESS, "All Local Addresses");
                }
            }
        }

        // The inherited tree has a Cluster branch and a Server branch listing every server,
        // because pinning is enabled in the constructor.
        Tree root = super.createDestinationTree();

        // read the configuration target and template from the object store.
        IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        ConfigTarget destination = (ConfigTarget) objstr.retrieveObject("CONFIG_TARGET");
        DomainTemplate template = (DomainTemplate) objstr.retrieveObject("TEMPLATE");
        // Stays "ERROR" when no CONFIG_TARGET is stored, so the root label makes the missing
        // target visible.
        String rootName = "ERROR";
        if (destination!=null) {
            // Both the domain configuration and the app service template importer targets use the
            // domain-style label.
            if (destination.getType() == ConfigTarget.DOMAIN_CONFIGURATION || destination.getType() == ConfigTarget.APP_SERVICE_TEMPLATE_IMPORTER) {
                String pattern = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "UISummaryDeploymentTargetAssignment.domain.root.text");
                // The domain name fills argument 0 and the target location fills argument 1 of the
                // resource pattern.
                rootName = MessageFormat.format(pattern, template.getDomainConfig().getString(WLSAspectTypeMap.NAME), destination.getLocation());
            } else {
                String pattern = ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "UISummaryDeploymentTargetAssignment.template.root.text");
                // Template targets fill argument 0 with the template name, 1 with its version and
                // 2 with the location.
                rootName = MessageFormat.format(pattern, template.getInfo().getName(), template.getInfo().getVersion(), destination.getLocation());
            }
        }

        // update root node name
        root.setKey(rootName);
        return root;
    }

    public Tree createSourceTree(Tree destination) {
        // The destination argument is not used; both subtrees are built from the template alone.
        Tree root = new GeneralTree("summary");
        Tree service = WLSAssignmentTreeDefinition.getInstance().createUIServiceTree(getTemplate(), true);
        root.addSubtree(service);
        Tree all = WLSAssignmentTreeDefinition.getInstance().createAllAppsTree(getTemplate(), true);
        root.addSubtree(all);
        return root;
    }

}
