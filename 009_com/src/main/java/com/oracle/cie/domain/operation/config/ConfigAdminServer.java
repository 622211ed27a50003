/*
 * Drives the admin server edit table for a domain template. The constructor wires the value-check
 * listeners. createSimpleAspects builds the editable aspects from the template's admin server, and
 * getUniqueExclusiveValues supplies the name check with names already taken by the domain, the
 * managed servers and the clusters. updateContents writes the edits back in order: the first
 * aspect's name becomes the domain's admin server name, and the second aspect, when present, is
 * attached as the server's SSL bean. If the config-groups deployer then reports a changed
 * selection, the assignment service is notified and committed. updateContents reads the arrays
 * from getSimpleConfigAspects, so it expects those aspects to exist already.
 */
package com.oracle.cie.domain.operation.config;

import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanConfigAspectBuilder;
import com.oracle.cie.domain.assignment.AssignmentService;
import com.oracle.cie.domain.assignment.AssignmentServiceException;
import com.oracle.cie.domain.assignment.ExternalAssignmentEvent;
import com.oracle.cie.domain.event.aspect.AdminServerPortExternalValidateListener;
import com.oracle.cie.domain.event.aspect.AdminServerValueCombinationValidateListener;
import com.oracle.cie.domain.event.aspect.HostValueValidateListener;
import com.oracle.cie.domain.event.aspect.SSLEnabledValueListener;
import com.oracle.cie.domain.event.aspect.WLSServerNameValidateListener;
import com.oracle.cie.domain.operation.OperationType;
import com.oracle.cie.domain.operation.VTableEditOperation;

import java.util.ArrayList;
import java.util.logging.Level;

public class ConfigAdminServer extends VTableEditOperation {
    public ConfigAdminServer(DomainTemplate d) {
        // The super call binds the operation to the domain config aspect and to the class resolved
        // for the SERVER type name, so the table edits server beans.
        super(d, d.getDomainConfig(), OperationType.V_ADMIN_SERVER, ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.SERVER));

        registerListener(new AdminServerValueCombinationValidateListener(WLSAspectTypeMap.LISTEN_ADDRESS), 0, 1);
        registerListener(new AdminServerValueCombinationValidateListener(WLSAspectTypeMap.LISTENPORT), 0, 1);
        // The listen port checks are registered with both 0 and 1 as the first argument, while the
        // address and name checks use only 0.
        registerListener(new AdminServerValueCombinationValidateListener(WLSAspectTypeMap.LISTENPORT), 1, 1);
        registerListener(new AdminServerPortExternalValidateListener(WLSAspectTypeMap.LISTENPORT), 0, 1);
        registerListener(new AdminServerPortExternalValidateListener(WLSAspectTypeMap.LISTENPORT), 1, 1);
        registerListener(new HostValueValidateListener(WLSAspectTypeMap.LISTEN_ADDRESS, true, false, true), 0, 1);
        registerListener(new SSLEnabledValueListener(), 1, 0);
        registerListener(new WLSServerNameValidateListener(), 0, 1);
    }

    @Override
    public DomainTemplate getTemplate() {
        // The cast assumes that the superclass returns the DomainTemplate passed to the
        // constructor.
        return (DomainTemplate)super.getTemplate();
    }

    protected ConfigAspect[] createSimpleAspects() {
        // The order of the returned array matters: updateContents reads index 0 as the server and
        // index 1 as its SSL aspect.
        return WLSXBeanConfigAspectBuilder.getInstance().createAdminServerSimpleAspect(getTemplate().getAdminServer(), getTemplate());
    }

    @Override
    protected ArrayList<String> getUniqueExclusiveValues(String attribute) {
        // Only NAME has reserved values; any other attribute gets null rather than an empty list.
        if (WLSAspectTypeMap.NAME.equals(attribute)) {
            ArrayList<String> list = new ArrayList<>();
            ConfigAspect domain = getTemplate().getDomainConfig();
            // The domain's own name is reserved as well. For example, domain 'base' with managed
            // server 'ms1' and cluster 'c1' yields [base, ms1, c1].
            list.add(domain.getString(WLSAspectTypeMap.NAME));
            ConfigAspect[] managedServers = getTemplate().getManagedServers();
            for (int i=0; i<managedServers.length; i++) {
                list.add(managedServers[i].getString(WLSAspectTypeMap.NAME));
            }
            ConfigAspect[] clusters = domain.getBeanValueArray(WLSAspectTypeMap.CLUSTER);
            for (int i=0; i<clusters.length; i++) {
            	list.add(clusters[i].getString(WLSAspectTypeMap.NAME));
            }
            return list;
        } else {
            return null;
        }
    }

    protected void updateContents() {
        ConfigAspect domain = getTemplate().getDomainConfig();
        ConfigAspect[] aspects = getSimpleConfigAspects();
        if (aspects != null && aspects.length > 0) {
            // A null name leaves the domain's admin server name as it was instead of clearing it.
            if ((aspects[0].getString(WLSAspectTypeMap.NAME) != null))
                domain.setString(WLSAspectTypeMap.ADMIN_SERVER_NAME, aspects[0].getString(WLSAspectTypeMap.NAME));
        }

        // The SSL aspect is optional: a one-element array or a null second slot skips the SSL
        // link.
        if ( aspects!= null && aspects.length > 1 && aspects[1] != null ) {
            aspects[0].setBeanValue(WLSAspectTypeMap.SSL, aspects[1]);
        }

        // The aspects are fetched again here, and the deployer's boolean decides whether
        // assignments must be recomputed.
        boolean needToUpdateOfsa = ConfigManager.getConfigGroupsDeployer().updateConfigGroupsSelections(getTemplate(), getSimpleConfigAspects());
        if(needToUpdateOfsa) {
            AssignmentService assignmentService = ConfigManager.getConfigSessionFactory().getSession().getAssignmentService();
            // The external assignment event is raised before the commit, so the service
            // reprocesses assignments against the updated template.
            assignmentService.processExternalAssignmentEventReceived(new ExternalAssignmentEvent());

            try {
                assignmentService.commit();
            } catch ( AssignmentServiceException ase ) {
                String msg = "Error in commiting assignment service operation:" + ase.getMessage();
                _logger.log(Level.SEVERE, msg, ase);
                // The checked failure is logged with its cause and then rethrown unchecked, so
                // callers see a RuntimeException that carries only the message.
                throw new RuntimeException(msg);
            }
        }
    }
}
