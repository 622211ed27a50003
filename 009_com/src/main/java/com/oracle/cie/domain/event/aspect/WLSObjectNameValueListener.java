/*
 * Propagates a rename of a configuration object to the objects that carry its name. Renames from a
 * null old name, from names ending in _sample, and to names ending in _cloned are ignored. For
 * config types it dispatches by class to handlers for servers, clusters, Unix machines, machines
 * and server templates. Each handler acts only when fromExisting accepts the renamed aspect
 * against the matching domain list, and stored targeting is updated afterwards. For domain
 * templates, the embedded script executor and the JMS deployer are also told of the rename when
 * present.
 */
package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.domain.DomainHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jms.JMSDeployer;
import com.oracle.cie.domain.script.WLSEmbeddedScriptExecutor;

/**
 * Listener for changes to a WLS object name property.
 */
public class WLSObjectNameValueListener extends ObjectNameValueListener {

    /**
     * The constructor is private, and getInstance builds a new listener on each call rather than
     * sharing one.
     */
    private WLSObjectNameValueListener() {
    }

    public static WLSObjectNameValueListener getInstance() {
        return new WLSObjectNameValueListener();
    }

    @Override
    public void valueChanged(ConfigPropertyChangeEvent evt,
            ConfigAspect aspect, Object oldVal, Object newVal)
            throws ConfigPropertyVetoException {
        String oldName = (String) oldVal, newName = (String) newVal;
        // Ignore sample and cloned names
        if (oldName == null || oldName.endsWith("_sample")
                || (newName != null && newName.endsWith("_cloned"))) {
            return;
        }
        Class obj = aspect.getAspectClass();
        // Types that are not config types skip the handlers and stored targeting but still reach
        // the script and JMS tracking below.
        if (ConfigAspectManager.getTypeBuilder().isConfigType(obj)) {
            if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj,
                    WLSAspectTypeMap.SERVER)) { // servers
                serverNameChanged(aspect, oldName, newName);
            } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj,
                    WLSAspectTypeMap.CLUSTER)) { // clusters
                clusterNameChanged(aspect, oldName, newName);
            } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj,
                    WLSAspectTypeMap.UNIXMACHINE)) { // UnixMachine renamed
                // UNIXMACHINE is tested before MACHINE in this else-if chain, so a class that
                // matches both reaches only the Unix handler.
                unixMachineNameChanged(aspect, oldName, newName);
            } else if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj,
                    WLSAspectTypeMap.MACHINE)) { // Machine renamed
                machineNameChanged(aspect, oldName, newName);
            }
            // This test stands outside the chain above, so it runs even when one of those branches
            // already matched.
            if (ConfigAspectManager.getTypeBuilder().isClassOfType(obj,
                    WLSAspectTypeMap.SERVER_TEMPLATE)) { // server template
                // renamed
                serverTemplateNameChanged(aspect, oldName, newName);
            }
            // Runs for every config type, after any handler, with the same old and new names.
            _operation.getTemplate().updateStoredTargeting(aspect, oldName,
                    newName);
        }

        // Each tracker is optional; a null executor or deployer is skipped.
        if (_operation.getTemplate() instanceof DomainTemplate) {
            WLSEmbeddedScriptExecutor embeddedScriptExecutor = ((DomainTemplate) _operation.
                    getTemplate()).getWlsEmbeddedScriptExecutor();
            if (embeddedScriptExecutor != null) {
                embeddedScriptExecutor.trackObjectNameChanged(aspect, oldName,
                        newName);
            }
        }

        if (_operation.getTemplate() instanceof DomainTemplate) {
            JMSDeployer jmsDeployer = ((DomainTemplate) _operation.getTemplate()).getJMSDeployer();
            if (jmsDeployer != null) {
                jmsDeployer.trackObjectNameChanged(aspect, oldName, newName);
            }
        }
    }

    /*
     * If server name is changed, check whether JTA migratable target is
     * existing, update the server name associated with it.
     */
    private void serverNameChanged(ConfigAspect server, String oldName,
            String newName) {
        ConfigAspect domainConfig = _operation.getTemplate().getDomainConfig();
        ConfigAspect[] ss = domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER);

        // fromExisting decides, against the domain's server list, whether the JTA follow-up runs
        // at all.
        if (!fromExisting(ss, server)) {
            return;
        }

        // The JTA migratable target may be absent; updateJTAMigratableTarget ignores null.
        ConfigAspect jta = server.getBeanValue(WLSAspectTypeMap.JTA_MIGRATABLE_TARGET);
        updateJTAMigratableTarget(jta, oldName, newName);
    }

    /*
     * if cluster name is changed, check whether coherence tier is existing,
     * update the cluster name associated with
     */
    private void clusterNameChanged(ConfigAspect cluster, String oldName,
            String newName) {
        ConfigAspect domainConfig = _operation.getTemplate().getDomainConfig();
        ConfigAspect[] ss = domainConfig.getBeanValueArray(WLSAspectTypeMap.CLUSTER);
        if (!fromExisting(ss, cluster)) {
            return;
        }
        // The coherence tier's own name changes only if it equals the old cluster name.
        ConfigAspect coherence = cluster.getBeanValue(WLSAspectTypeMap.COHERENCE_TIER);
        updateName(coherence, oldName, newName);
    }

    private void serverTemplateNameChanged(ConfigAspect serverTemplate,
            String oldName, String newName) {
        ConfigAspect domainConfig = _operation.getTemplate().getDomainConfig();
        ConfigAspect[] ss = domainConfig.getBeanValueArray(WLSAspectTypeMap.SERVER_TEMPLATE);
        if (!fromExisting(ss, serverTemplate)) {
            return;
        }

        // The template's cluster name selects the cluster whose dynamic-servers entry may
        // reference this template by its old name; a null lookup result is ignored downstream.
        String clusterName = serverTemplate.getString(
                WLSAspectTypeMap.CLUSTER);
        ConfigAspect clusterAspect = DomainHelper.getAspectByName(domainConfig, clusterName, new String []{WLSAspectTypeMap.CLUSTER});
        updateDynamicServerServerTemplate(clusterAspect, oldName, newName);
        // The template's SSL child gets the new name only when its name equals the old one.
        ConfigAspect ssl = serverTemplate.getBeanValue(WLSAspectTypeMap.SSL);
        updateName(ssl, oldName, newName);
    }

    /*
     * if machine name is changed, check whether node manager is existing,
     * update the machine name
     */
    private void machineNameChanged(ConfigAspect machine, String oldName,
            String newName) {
        ConfigAspect domainConfig = _operation.getTemplate().getDomainConfig();
        ConfigAspect[] ms = domainConfig.getBeanValueArray(WLSAspectTypeMap.MACHINE);
        if (!fromExisting(ms, machine)) {
            return;
        }
        // As with clusters, a child node manager is renamed only when its name matches the old
        // machine name.
        ConfigAspect nodeManager = machine.getBeanValue(WLSAspectTypeMap.NODEMANAGER);
        updateName(nodeManager, oldName, newName);
    }

    /*
     * if unixmachine name is changed, check whether unix node manager is
     * existing, update the unixmachine name
     */
    private void unixMachineNameChanged(ConfigAspect machine, String oldName,
            String newName) {
        ConfigAspect domainConfig = _operation.getTemplate().getDomainConfig();
        ConfigAspect[] ums = domainConfig.getBeanValueArray(WLSAspectTypeMap.UNIXMACHINE);
        if (!fromExisting(ums, machine)) {
            return;
        }
        ConfigAspect nodeManager = machine.getBeanValue(WLSAspectTypeMap.NODEMANAGER);
        updateName(nodeManager, oldName, newName);
    }

    /*
     * update the aspect name property
     */
    private void updateName(ConfigAspect aspect, String oldName, String newName) {
        if (aspect != null) {
            String aspectName = (String) aspect.getString(WLSAspectTypeMap.NAME);
            if (aspectName != null) {
                if (aspectName.equals(oldName)) {
                    aspect.setString(WLSAspectTypeMap.NAME, newName);
                }
            }
        }
    }

    /**
     * Checks the target's name and its user preferred server separately, so either, both or
     * neither may be switched to the new server name.
     */
    private void updateJTAMigratableTarget(ConfigAspect aspect, String oldName,
            String newName) {
        if (aspect != null) {
            String aspectName = (String) aspect.getString(WLSAspectTypeMap.NAME);
            String ups = aspect.getString(WLSAspectTypeMap.USER_PREFERRED_SERVER);
            if (aspectName != null && aspectName.equals(oldName)) {
                aspect.setString(WLSAspectTypeMap.NAME, newName);
            }

            if (ups != null && ups.equals(oldName)) {
                aspect.setString(WLSAspectTypeMap.USER_PREFERRED_SERVER, newName);
            }
        }
    }

    /**
     * Looks up the cluster's dynamic-servers child and replaces its server template reference only
     * when it equals the old template name. A null cluster or a missing child does nothing.
     */
    private void updateDynamicServerServerTemplate(ConfigAspect aspect, String oldName,
            String newName) {
        if (aspect != null) {
            ConfigAspect dynSvrs = aspect.getBeanValue(WLSAspectTypeMap.DYNAMIC_SERVERS);
            if (dynSvrs != null) {
                String tempName = (String) dynSvrs.getString(WLSAspectTypeMap.SERVER_TEMPLATE);
                if (tempName != null && tempName.equals(oldName)) {
                    dynSvrs.setString(WLSAspectTypeMap.SERVER_TEMPLATE, newName);
                }
            }

        }
    }
}
